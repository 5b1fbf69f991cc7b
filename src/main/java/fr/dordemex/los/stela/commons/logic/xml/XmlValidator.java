package fr.dordemex.los.stela.commons.logic.xml;

import fr.dordemex.los.stela.commons.logic.EnvManager;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Class responsible of the XML Validation
 */
public final class XmlValidator {

    /**
     * Logger
     */
    private static final Logger LOGGER = Logger.getLogger(XmlValidator.class);

    /**
     * Private constructor
     */
    private XmlValidator() {
        // Not used
    }

    /**
     * Validate the filePath in file and schema path in xsdFile path against the Stela configuration
     * 
     * @param filePath
     *            the XML path
     * @param xsdFile
     *            the XSD path
     * @throws CommonException
     *             XML validation error
     */
    public static void validate(final String filePath, final String xsdFile) throws CommonException {

        // Passing the configuration flag as the forced argument makes this overload validate
        // exactly when EnvManager.XML_VALIDATION is true.
        validate(filePath, xsdFile, EnvManager.XML_VALIDATION);

    }

    /**
     * Validate the XML input stream and schema path in xsdFile path against the Stela configuration
     * 
     * @param xmlInStream
     *            the XML {@link InputStream}
     * @param xsdFile
     *            the XSD path
     * @throws CommonException
     *             XML validation error
     */
    public static void validate(final InputStream xmlInStream, final String xsdFile) throws CommonException {

        validate(xmlInStream, xsdFile, EnvManager.XML_VALIDATION);

    }

    /**
     * Validate the filePath in file and schema path in xsdFile path against the parameter given
     * 
     * @param filePath
     *            the XML path
     * @param xsdFile
     *            the XSD path
     * @param forced
     *            should the XML be validated?
     * @throws CommonException
     *             XML validation error
     */
    public static void validate(final String filePath, final String xsdFile, final boolean forced)
            throws CommonException {

        try {
            final FileInputStream inputStreamXml = new FileInputStream(new File(filePath));
            try {
                validate(inputStreamXml, xsdFile, forced);
            } finally {
                inputStreamXml.close();
            }
        } catch (final IOException e) {
            // Only a failure to open or close the file is wrapped with its path. A CommonException
            // raised while validating the stream passes through unchanged and carries the
            // "InputStream" label.
            throw new CommonException(CommonMessage.invalidXml(filePath, xsdFile), e);
        }

    }

    /**
     * Validate the filePath in file and schema path in xsdFile path against the parameter given
     * 
     * @param inputStreamXML
     *            the {@link InputStream}
     * @param xsdFile
     *            the XSD path
     * @param forced
     *            should the XML be validated?
     * @throws CommonException
     *             XML validation error
     */
    public static void validate(final InputStream inputStreamXML, final String xsdFile, final boolean forced)
            throws CommonException {

        // Is forced ?
        if (!forced && !EnvManager.XML_VALIDATION) {
            // Validation is skipped only when both the argument and EnvManager.XML_VALIDATION are
            // false, so passing true validates whatever the configuration says.
            return;
        }

        try {
            // Get the schema
            SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            // The schema is parsed again on every call. A relative xsdFile is resolved against the
            // working directory, not the configuration directory.
            Schema schema = factory.newSchema(new StreamSource(new File(xsdFile)));

            // Validate the XML
            Validator validator = schema.newValidator();
            // Some parsers reject this property with a SAXException. Catching it here keeps that
            // rejection from reaching the outer handler and failing an otherwise valid document.
            try {
                // Do not resolve external DTDs of the validated document
                validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            } catch (final SAXException e) {
                // Property not supported by this parser
            }
            validator.validate(new StreamSource(inputStreamXML));

        } catch (final SAXException e) {

            // Log and throw the error
            LOGGER.warn("validate(InputStream, String, boolean) - " + e.getMessage() + ", xsd=" + xsdFile);
            // Only the stream is known here, so the message names "InputStream" rather than a
            // path. Schema parse errors and document errors both end up here.
            throw new CommonException(CommonMessage.invalidXml("InputStream", xsdFile), e);
        } catch (IOException e) {
            // Read errors on the schema or the document are wrapped without the warning log that
            // SAX errors get.
            throw new CommonException(CommonMessage.invalidXml("InputStream", xsdFile), e);
        }

    }

}
