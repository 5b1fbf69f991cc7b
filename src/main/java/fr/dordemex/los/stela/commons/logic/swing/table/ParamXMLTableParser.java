/*
 * Reads a table configuration from an XML classpath resource into a ParamXMLTableConfig by SAX
 * streaming. parseResource sets this object as both content and error handler of a Xerces reader
 * and feeds it the resource stream. startElement then runs for each element and fills the single
 * config field, adding columns, renderers and editors in document order. The config is never
 * reset, so a second call on the same instance adds to the same lists and returns the same object.
 */
package fr.dordemex.los.stela.commons.logic.swing.table;

import fr.dordemex.los.stela.commons.logic.swing.SwingException;
import fr.dordemex.los.stela.commons.logic.swing.SwingMessage;

import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 *
 * <p>
 * Description : Lecture du fichier de configuration d'une table paramétrable :
 * </p>
 * 
 * <pre>
 * &lt;TABLE sort="true" header="true" selection="single" messages="bundle"&gt;
 *   &lt;COLUMN id="name" visible="true" editable="false" message="key" size="100"
 *           type="java.lang.String" jxpath="name"/&gt;
 *   &lt;RENDERER column="java.util.Date" renderer="...DateTableCellRenderer"/&gt;
 *   &lt;EDITOR column="java.lang.String" editor="javax.swing.DefaultCellEditor"/&gt;
 * &lt;/TABLE&gt;
 * </pre>
 */
public class ParamXMLTableParser extends DefaultHandler {

    /** Logger. */
    private static final Logger LOGGER = Logger.getLogger(ParamXMLTableParser.class);

    /** tag root */
    private static final String TAG_TABLE = "TABLE";

    /** tag column */
    private static final String TAG_COLUMN = "COLUMN";

    /** tag renderer */
    private static final String TAG_RENDERER = "RENDERER";

    /** tag editor */
    private static final String TAG_EDITOR = "EDITOR";

    /** Configuration being read. */
    private final ParamXMLTableConfig config = new ParamXMLTableConfig();

    /**
     * Lit la configuration d'une table dans une ressource du classpath.
     * 
     * @param filename
     *            nom de la ressource
     * @return configuration de la table
     * @throws SwingException
     *             si le fichier ne peut pas être lu
     */
    public ParamXMLTableConfig parseResource(final String filename) throws SwingException {
        try {
            // Asking for the Xerces class by name throws SAXException if it cannot be loaded,
            // which the catch below wraps like any parse error.
            final XMLReader parser = XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
            parser.setContentHandler(this);
            parser.setErrorHandler(this);
            // The system class loader returns null for a missing resource. Turning that into an
            // IOException sends it down the same logging and wrapping path as a read failure.
            final InputStream is = ClassLoader.getSystemResourceAsStream(filename);
            if (is == null) {
                throw new IOException(filename);
            }
            try {
                parser.parse(new InputSource(is));
            } finally {
                // Closing in finally releases the stream even when parsing throws.
                is.close();
            }
        } catch (final SAXException e) {
            // Both failure kinds are logged, then rethrown as SwingException with the same message
            // and the original cause.
            LOGGER.error("parseResource(String) - Error parsing " + filename, e);
            throw new SwingException(SwingMessage.tableParse(filename), e);
        } catch (final IOException e) {
            LOGGER.error("parseResource(String) - Error parsing " + filename, e);
            throw new SwingException(SwingMessage.tableParse(filename), e);
        }
        return this.config;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes)
            throws SAXException {
        // Matching is on the local name, ignoring case, so "column" and "COLUMN" both match. Other
        // tags fall through all branches and are ignored.
        if (localName.equalsIgnoreCase(TAG_TABLE)) {
            // Boolean.parseBoolean gives false for a missing attribute or any text but "true" (any
            // case), so sort="yes" turns sorting off.
            this.config.setSort(Boolean.parseBoolean(attributes.getValue("sort")));
            this.config.setHeader(Boolean.parseBoolean(attributes.getValue("header")));
            // getValue returns null when the attribute is absent, and the null is stored as is.
            this.config.setSelection(attributes.getValue("selection"));
            this.config.setMessages(attributes.getValue("messages"));
        } else if (localName.equalsIgnoreCase(TAG_COLUMN)) {
            final ParamXMLTableConfig.Column column = this.config.new Column();
            column.setId(attributes.getValue("id"));
            column.setVisible(Boolean.parseBoolean(attributes.getValue("visible")));
            column.setEditable(Boolean.parseBoolean(attributes.getValue("editable")));
            column.setMessage(attributes.getValue("message"));
            try {
                // parseInt also throws NumberFormatException on a missing size. For example,
                // size="100px" becomes a SAXException that stops the parse and reaches the caller
                // as a SwingException.
                column.setSize(Integer.parseInt(attributes.getValue("size")));
            } catch (final NumberFormatException e) {
                throw new SAXException(e);
            }
            column.setType(attributes.getValue("type"));
            column.setJxpath(attributes.getValue("jxpath"));
            // Columns are appended, so their order in the file is their order in the config.
            this.config.getColumns().add(column);
        } else if (localName.equalsIgnoreCase(TAG_RENDERER)) {
            final ParamXMLTableConfig.Renderer renderer = this.config.new Renderer();
            renderer.setColumn(attributes.getValue("column"));
            renderer.setRenderer(attributes.getValue("renderer"));
            this.config.getRenderers().add(renderer);
        } else if (localName.equalsIgnoreCase(TAG_EDITOR)) {
            final ParamXMLTableConfig.Editor editor = this.config.new Editor();
            editor.setColumn(attributes.getValue("column"));
            editor.setEditor(attributes.getValue("editor"));
            this.config.getEditors().add(editor);
        }
    }
}
