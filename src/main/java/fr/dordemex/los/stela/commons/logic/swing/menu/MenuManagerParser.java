package fr.dordemex.los.stela.commons.logic.swing.menu;

import fr.dordemex.los.stela.commons.logic.swing.SwingException;
import fr.dordemex.los.stela.commons.logic.swing.SwingMessage;
import fr.dordemex.los.stela.commons.logic.swing.TextFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Menu parser.
 */
class MenuManagerParser extends DefaultHandler {

	/**
	 * Common logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(MenuManagerParser.class);

	private static final String TAG_ROOT = "MENU_ROOT";

	private static final String TAG_MENU = "MENU";

	private static final String TAG_ITEM = "ITEM";

	private static final String TAG_SEPARATOR = "SEPARATOR";

	private static final String TAG_NAME = "name";

	private static final String TAG_MNEMONIC = "mnemonic";

	private static final String TAG_ACCELERATOR = "accelerator";

	private static final String TAG_POSITION = "position";

	private static final String TAG_MESSAGE = "message";

	private static final String TAG_ICON = "ICON";

	private static final String TAG_ACTION = "ACTION";

	private final List<AbstractMenu> list;

	private final Stack<Menu> menuStack;

	private String messageBundle;

	private boolean menuTagRoot;

	private boolean tagItem;

	private boolean menuTagIcon;

	private boolean tagAction;

	private String currentText;

	private MenuItem currentMenuItem;

	/**
	 * Constructor.
	 */
	public MenuManagerParser() {
		super();
		list = new ArrayList<AbstractMenu>();
		menuStack = new Stack<Menu>();
		menuTagRoot = false;
		tagItem = false;
		menuTagIcon = false;
		tagAction = false;
	}

	/**
	 * Parse an xml file providing menu.
	 * 
	 * @param filename
	 *            xml file providing menu.
	 * @param bundle
	 *            bundle for messages.
	 * @return list of menu or submenu.
	 * @throws SwingException
	 *             if the file cannot be read or parsed.
	 */
	public List<AbstractMenu> parse(final String filename,
			final String bundle) throws SwingException {
		// The bundle must be set before parsing, because getMessage and getMnemonic read it during
		// the callbacks.
		messageBundle = bundle;
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("parse(String, String) - filename=" + filename);
		}

		try {
			final XMLReader parser = XMLReaderFactory
					.createXMLReader("org.apache.xerces.parsers.SAXParser");
			parser.setContentHandler(this);
			// DefaultHandler.error does nothing, so recoverable validation errors are ignored.
			// Only fatal errors stop the parse and become a SwingException.
			parser.setErrorHandler(this);
			parser.setFeature(
					"http://xml.org/sax/features/validation", true);

			final InputStream is = ClassLoader.getSystemResourceAsStream(filename);

			try {
				// Callbacks run synchronously, so list is complete when parse returns.
				parser.parse(new InputSource(is));
			} finally {
				if (is != null) {
					is.close();
				}
			}

		} catch (SAXException e) {
			LOGGER.error("parse(String) - Error parsing " + filename, e);
			throw new SwingException(SwingMessage.menuParse(filename), e);
		} catch (IOException e) {
			LOGGER.error("parse(String) - Error parsing " + filename, e);
			throw new SwingException(SwingMessage.menuParse(filename), e);
		}
		return list;
	}

	/**
	 * A start element event.
	 * 
	 * @param uri
	 *            The Namespace URI, or the empty string if the element has no
	 *            Namespace URI or if Namespace processing is not being
	 *            performed.
	 * @param localName
	 *            The local name (without prefix), or the empty string if
	 *            Namespace processing is not being performed.
	 * @param qName
	 *            The qualified name (with prefix), or the empty string if
	 *            qualified names are not available.
	 * @param attributes
	 *            The attributes attached to the element.
	 * @throws SAXException
	 */
	@Override
	public void startElement(final String uri, final String localName,
			final String qName, final Attributes attributes)
			throws SAXException {
		// Names are matched on localName, ignoring case. MENU counts only inside MENU_ROOT. ITEM
		// and SEPARATOR count only while a MENU is open. ICON and ACTION count only inside an
		// ITEM. Any other element is ignored.
		if (localName.equalsIgnoreCase(TAG_ROOT)) {
			menuTagRoot = true;
		} else if (localName.equalsIgnoreCase(TAG_MENU) && menuTagRoot) {
			readMenu(attributes);
		} else if (localName.equalsIgnoreCase(TAG_ITEM) && !menuStack.isEmpty()) {
			tagItem = true;
			currentMenuItem = readMenuItem(attributes);
		} else if (localName.equalsIgnoreCase(TAG_SEPARATOR)
				&& !menuStack.isEmpty()) {
			readSeparator(attributes);
		} else if (localName.equalsIgnoreCase(TAG_ICON) && tagItem) {
			menuTagIcon = true;
		} else if (localName.equalsIgnoreCase(TAG_ACTION) && tagItem) {
			tagAction = true;
		}
	}

	/**
	 * An end element event.
	 * 
	 * @param uri
	 *            The Namespace URI, or the empty string if the element has no
	 *            Namespace URI or if Namespace processing is not being
	 *            performed.
	 * @param localName
	 *            The local name (without prefix), or the empty string if
	 *            Namespace processing is not being performed.
	 * @param qName
	 *            The qualified name (with prefix), or the empty string if
	 *            qualified names are not available.
	 * @throws SAXException
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase(TAG_ROOT) && menuTagRoot) {
			menuTagRoot = false;
		} else if (localName.equalsIgnoreCase(TAG_MENU) && !menuStack.isEmpty()) {
			// Popping makes the elements that follow attach to the enclosing menu again.
			menuStack.pop();
		} else if (localName.equalsIgnoreCase(TAG_ITEM) && tagItem) {
			tagItem = false;
			currentMenuItem = null;
		} else if (localName.equalsIgnoreCase(TAG_ICON) && menuTagIcon) {
			menuTagIcon = false;
			// Text is trimmed, and an element with no text gives null. currentText is reset so the
			// next ICON or ACTION starts empty.
			currentMenuItem.setIcon(currentText == null ? null : currentText
					.trim());
			currentText = null;
		} else if (localName.equalsIgnoreCase(TAG_ACTION) && tagAction) {
			tagAction = false;
			currentMenuItem.setAction(currentText == null ? null : currentText
					.trim());
			currentText = null;
		}
	}

	/**
	 * Receive notification of character data.
	 * 
	 * @param ch
	 *            The characters
	 * @param start
	 *            The start position in the character array
	 * @param length
	 *            The number of characters to use from the character array
	 * @throws SAXException
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// SAX may split one element's text into several calls, so the chunks are joined until the
		// end tag.
		if (menuTagIcon || tagAction) {
			if (currentText == null) {
				currentText = new String(ch, start, length);
			} else {
				currentText = currentText + new String(ch, start, length);
			}
		}
	}

	private void readMenu(Attributes attributes) {
		final String name = attributes.getValue(TAG_NAME);
		final String mnemonicStr = attributes.getValue(TAG_MNEMONIC);
		final String positionStr = attributes.getValue(TAG_POSITION);
		final String messageStr = attributes.getValue(TAG_MESSAGE);

		final String mnemonic = getMnemonic(mnemonicStr);
		final AbstractMenuManager.Position position = getPosition(positionStr);
		final String message = getMessage(messageStr);

		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("readMenu(Attributes) - adding menu " + name);
		}
		final Menu menu = new Menu(name, mnemonic, message, position);
		// An empty stack means this is a top-level menu.
		if (menuStack.isEmpty()) {
			list.add(menu);
		} else {
			final Menu currentMenu = menuStack.peek();
			currentMenu.getSubmenus().add(menu);
		}
		// The menu is pushed after it is attached, so nested MENU, ITEM and SEPARATOR elements go
		// under it.
		menuStack.push(menu);
	}

	private MenuItem readMenuItem(Attributes attributes) {
		final String name = attributes.getValue(TAG_NAME);
		final String mnemonicStr = attributes.getValue(TAG_MNEMONIC);
		final String accelerator = attributes.getValue(TAG_ACCELERATOR);
		final String positionStr = attributes.getValue(TAG_POSITION);
		final String messageStr = attributes.getValue(TAG_MESSAGE);

		final String mnemonic = getMnemonic(mnemonicStr);
		final AbstractMenuManager.Position position = getPosition(positionStr);
		final String message = getMessage(messageStr);

		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("readMenuItem(Attributes) - adding item " + name);
		}
		// Only reached with a non-empty stack, because startElement checks it first.
		final Menu menu = menuStack.peek();
		MenuItem item = null;
		if (menu != null) {
			// Icon and action start as null. They are filled in later, when the ICON and ACTION
			// end tags arrive.
			item = new MenuItem(name, mnemonic, accelerator, message, position,
					null, null);
			menu.getSubmenus().add(item);
		}
		return item;
	}

	private void readSeparator(Attributes attributes) {
		final String name = attributes.getValue(TAG_NAME);
		final String positionStr = attributes.getValue(TAG_POSITION);
		final AbstractMenuManager.Position position = getPosition(positionStr);

		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("readSeparator(Attributes) - adding separator " + name);
		}
		final Menu menu = menuStack.peek();
		if (menu != null) {
			final MenuSeparator separator = new MenuSeparator(name, position);
			menu.getSubmenus().add(separator);
		}
	}

	private AbstractMenuManager.Position getPosition(final String position) {
		// The attribute must match a Position constant name exactly, or valueOf throws
		// IllegalArgumentException.
		return position == null ? null : AbstractMenuManager.Position.valueOf(position);
	}

	private String getMessage(final String message) {
		return message == null ? null : TextFormat.formatMessage(messageBundle,
				message);
	}

	/**
	 * null and "" are returned unchanged. For example, "VK_S" is kept as is, while any other value
	 * is replaced by its bundle message.
	 */
	private String getMnemonic(final String mnemonic) {
		String value = mnemonic;
		// Mnemonics not given as a VK_ key code are looked up in the bundle
		if (mnemonic != null && !mnemonic.isEmpty() && !mnemonic.startsWith("VK_")) {
			value = TextFormat.formatMessage(messageBundle,
					mnemonic);
		}
		return value;
	}

}
