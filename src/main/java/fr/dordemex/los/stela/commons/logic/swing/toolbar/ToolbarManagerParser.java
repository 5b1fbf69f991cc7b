package fr.dordemex.los.stela.commons.logic.swing.toolbar;

import fr.dordemex.los.stela.commons.logic.swing.SwingException;
import fr.dordemex.los.stela.commons.logic.swing.SwingMessage;
import fr.dordemex.los.stela.commons.logic.swing.TextFormat;
import fr.dordemex.los.stela.commons.logic.swing.toolbar.ToolbarManager.Position;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * SAX handler that turns a toolbar XML file into groups, items and separators. State is never
 * reset, so a second parse returns the previous entries too. Use one parser per file.
 */
class ToolbarManagerParser extends DefaultHandler {


	private static final Logger LOGGER = Logger.getLogger(ToolbarManagerParser.class);

	/** tag root */
	private static final String TAG_ROOT = "TOOLBAR_ROOT";

	/** tag for toolbar.xml parsing */
	private static final String TAG_GROUP = "GROUP";

	/** tag for toolbar.xml parsing */
	private static final String TAG_ITEM = "ITEM";

	/** tag for toolbar.xml parsing */
	private static final String TAG_NAME = "name";

	/** tag for toolbar.xml parsing */
	private static final String TAG_POSITION = "position";

	/** tag for toolbar.xml parsing */
	private static final String TAG_TOOLTIP = "tooltip";

	/** tag for toolbar.xml parsing */
	private static final String TAG_TEXT = "text";

	/** tag for toolbar.xml parsing */
	private static final String TAG_ICON = "ICON";

	/** tag for toolbar.xml parsing */
	private static final String TAG_ACTION = "ACTION";

	/** tag toolbar separator */
	private static final String TAG_SEPARATOR = "SEPARATOR";

	/**
	 * Filled in document order. Items reach this list only through their group.
	 */
	private final List<AbstractToolbar> list = new ArrayList<AbstractToolbar>();

	/** current treated toolbar group */
	private ToolbarGroup group = null;

	/** internationalized message bundle */
	private String messageBundle;

	/** tag toolbar root treated */
	private boolean toolbarTagRoot;

	/** tag group treated */
	private boolean tagGroup;

	/** tag item treated */
	private boolean tagItem;

	/** tag icon treated */
	private boolean toolbarTagIcon;

	/** tag action treated */
	private boolean tagAction;

	/**
	 * current Text
	 */
	private String currentText = null;

	/**
	 * currentToolbarItem
	 */
	private ToolbarItem currentToolbarItem = null;

	/**
	 * Constructor
	 */
	public ToolbarManagerParser() {
		super();
		this.toolbarTagRoot = false;
		this.tagGroup = false;
		this.tagItem = false;
		this.toolbarTagIcon = false;
		this.tagAction = false;
	}

	/**
	 * This method parse toolbar xml file in order to generate the toolbar list
	 * 
	 * @param filename
	 * @return
	 * @throws SwingException
	 */
	public List<AbstractToolbar> parse(final String filename, final String bundle) throws SwingException {
		// Kept for readToolbarItem, which formats tooltip and text with it.
		messageBundle = bundle;
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("parse(String, String) - filename=" + filename);
		}
		try {
			// The Xerces parser is requested by class name. If it cannot be loaded, the
			// SAXException becomes a SwingException.
			final XMLReader parser = XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
			parser.setContentHandler(this);
			parser.setErrorHandler(this);
			// The document is validated against its DTD. Recoverable errors go to error(), which
			// this class does not override, so only fatal errors stop the parse.
			parser.setFeature("http://xml.org/sax/features/validation", true);
			// The file name is a resource path resolved by the system class loader, not a
			// file-system path.
			final InputStream is = ClassLoader.getSystemResourceAsStream(filename);

			try {
				parser.parse(new InputSource(is));
			} finally {
				if (is != null) {
					is.close();
				}
			}
		} catch (final SAXException e) {
			LOGGER.error("parse(String) - Error parsing " + filename, e);
			throw new SwingException(SwingMessage.toolbarParse(filename), e);
		} catch (final IOException e) {
			LOGGER.error("parse(String) - Error parsing " + filename, e);
			throw new SwingException(SwingMessage.toolbarParse(filename), e);
		}

		return this.list;

	}

	// *****************************************************************************
	// Overriden SAX methods
	// *****************************************************************************

	/**
	 * Overriding the default start element.
	 * 
	 * @param uri
	 *            - url
	 * @param localName
	 *            - local name
	 * @param qName
	 *            - qualified name
	 * @param attributes
	 *            - attributes
	 * @throws SAXException
	 *             - SAX Exception
	 */
	@Override
	public void startElement(final String uri, final String localName, final String qName, final Attributes attributes)
			throws SAXException {
		// Tag names match case-insensitively. GROUP counts only inside the root, ITEM only inside
		// a group, and ICON and ACTION only inside an item. SEPARATOR is accepted anywhere.
		if (localName.equalsIgnoreCase(TAG_ROOT)) {
			this.toolbarTagRoot = true;
		} else if (localName.equalsIgnoreCase(TAG_GROUP) && this.toolbarTagRoot) {
			this.tagGroup = true;
			readToolbarGroup(attributes);
		} else if (localName.equalsIgnoreCase(TAG_ITEM) && this.tagGroup) {
			this.tagItem = true;
			this.currentToolbarItem = readToolbarItem(attributes);
		} else if (localName.equalsIgnoreCase(TAG_ICON) && this.tagItem) {
			this.toolbarTagIcon = true;
		} else if (localName.equalsIgnoreCase(TAG_ACTION) && this.tagItem) {
			this.tagAction = true;
		} else if (localName.equalsIgnoreCase(TAG_SEPARATOR)) {
			readToolbarSeparator(attributes);
		}
	}

	/**
	 * Overriding the default end element.
	 * 
	 * @param uri
	 *            - url
	 * @param localName
	 *            - local name
	 * @param qName
	 *            - qualified name
	 * @throws SAXException
	 *             - SAX exception
	 */
	@Override
	public void endElement(final String uri, final String localName, final String qName) throws SAXException {
		// An end tag only clears a flag that is set. Closing ICON or ACTION stores the collected
		// text, trimmed, on the current item and then clears that text.
		if (localName.equalsIgnoreCase(TAG_ROOT) && this.toolbarTagRoot) {
			this.toolbarTagRoot = false;
		} else if (localName.equalsIgnoreCase(TAG_GROUP) && this.tagGroup) {
			this.tagGroup = false;
			this.group = null;
		} else if (localName.equalsIgnoreCase(TAG_ITEM) && this.tagItem) {
			this.tagItem = false;
			this.currentToolbarItem = null;
		} else if (localName.equalsIgnoreCase(TAG_ICON) && this.toolbarTagIcon) {
			this.toolbarTagIcon = false;
			this.currentToolbarItem.setIcon(this.currentText == null ? null : this.currentText.trim());
			this.currentText = null;
		} else if (localName.equalsIgnoreCase(TAG_ACTION) && this.tagAction) {
			this.tagAction = false;
			this.currentToolbarItem.setAction(this.currentText == null ? null : this.currentText.trim());
			this.currentText = null;
		}
	}

	/**
	 * Overriding the default start characters.
	 * 
	 * @param ch
	 *            - char
	 * @param start
	 *            - start
	 * @param length
	 *            - length
	 * @throws SAXException
	 *             - SAX Exception
	 */
	@Override
	public void characters(final char[] ch, final int start, final int length) throws SAXException {
		// Text may arrive in several chunks, for example "op" then "en", so chunks are
		// concatenated until the end tag.
		if (this.toolbarTagIcon || this.tagAction) {
			if (this.currentText == null) {
				this.currentText = new String(ch, start, length);
			} else {
				this.currentText = this.currentText + new String(ch, start, length);
			}

		}
	}

	// *****************************************************************************
	// TOOLBAR_GROUP READING AND PARSING
	// *****************************************************************************

	/**
	 * Method to read and parse a toolbar group.
	 * 
	 * @param attributes
	 *            - attributes
	 */
	private void readToolbarGroup(final Attributes attributes) {
		final String name = attributes.getValue(TAG_NAME);
		final String positionStr = attributes.getValue(TAG_POSITION);
		// valueOf is case-sensitive, so "first" throws IllegalArgumentException. A missing
		// attribute gives a null position.
		final Position position = positionStr == null ? null : Position.valueOf(positionStr);

		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("readToolbarGroup(Attributes) - adding group " + name);
		}

		final ToolbarGroup newGroup = new ToolbarGroup(name, position);
		this.list.add(newGroup);
		this.group = newGroup;
	}

	/**
	 * Method to read and parse a toolbar separator.
	 * 
	 * @param attributes
	 *            - attributes
	 */
	private void readToolbarSeparator(final Attributes attributes) {
		final String name = attributes.getValue(TAG_NAME);
		final ToolbarSeparator separator = new ToolbarSeparator(name, Position.NEXT);
		this.list.add(separator);

	}

	/**
	 * Method to read and parse a toolbar item or stela function.
	 * 
	 * @param attributes
	 *            - attributes
	 * @return the parsed toolbar item
	 */
	private ToolbarItem readToolbarItem(final Attributes attributes) {
		final String name = attributes.getValue(TAG_NAME);
		final String positionStr = attributes.getValue(TAG_POSITION);
		final String tooltipStr = attributes.getValue(TAG_TOOLTIP);
		final String textStr = attributes.getValue(TAG_TEXT);

		// Same rule as for groups: exact enum names only, and null when the attribute is absent.
		final Position position = positionStr == null ? null : Position.valueOf(positionStr);
		// Tooltip and text are passed through TextFormat with the bundle given to parse. A missing
		// attribute stays null.
		final String tooltip = tooltipStr == null ? null : TextFormat.formatMessage(this.messageBundle, tooltipStr);
		final String text = textStr == null ? null : TextFormat.formatMessage(this.messageBundle, textStr);

		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("readToolbarItem(Attributes) - adding item " + name);
		}

		final ToolbarItem item = new ToolbarItem(name, position, tooltip, null, text, null);

		// group is set whenever an ITEM start tag is accepted, so each parsed item lands in its
		// enclosing group.
		if (this.group != null) {
			this.group.getItems().add(item);
		}
		return item;
	}

}
