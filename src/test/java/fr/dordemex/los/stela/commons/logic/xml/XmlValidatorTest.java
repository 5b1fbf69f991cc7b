/*
 * Writes a small schema to a temporary file once for the class, then validates in-memory documents
 * against it through XmlValidator.validate. A valid resolution passes, and a non-integer
 * resolution raises CommonException naming the schema path. With the third argument false, the
 * same bad document passes because validation is not switched on in the environment.
 */
package fr.dordemex.los.stela.commons.logic.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.Prop;

/**
 * Validation of an XML document against a schema file.
 */
public class XmlValidatorTest {

    /**
     * Absolute path of the temporary schema, set once in setUpClass and used by every test and by
     * the expected error message.
     */
    private static String xsd;

    @BeforeClass
    public static void setUpClass() throws Exception {
        // Sets the data root shared by the library before any test runs.
        Prop.defineROOT("data/stela/");
        final File file = File.createTempFile("scene", ".xsd");
        // Removed when the JVM exits, so repeated runs leave no schema files behind.
        file.deleteOnExit();
        // The schema declares one element, scene, with a required integer attribute resolution, so
        // a text value such as high fails validation.
        Files.write(file.toPath(), ("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
                + "<xs:element name=\"scene\"><xs:complexType><xs:attribute name=\"resolution\" type=\"xs:int\""
                + " use=\"required\"/></xs:complexType></xs:element></xs:schema>").getBytes(StandardCharsets.UTF_8));
        xsd = file.getAbsolutePath();
    }

    @Test
    public void acceptsAValidDocument() throws CommonException {
        XmlValidator.validate(stream("<scene resolution=\"10000\"/>"), xsd, true);
    }

    @Test
    public void rejectsAnInvalidDocument() {
        try {
            XmlValidator.validate(stream("<scene resolution=\"high\"/>"), xsd, true);
            fail();
        } catch (final CommonException e) {
            // The message ends with the schema's absolute path, which is why the expected text is
            // built from the stored xsd.
            assertEquals("The XML file InputStream is not valid against the schema " + xsd, e.getMessage());
        }
    }

    @Test
    public void skipsValidationUnlessForcedOrConfigured() throws CommonException {
        // STELA_XML_VALIDATION is not set in the test environment
        XmlValidator.validate(stream("<scene resolution=\"high\"/>"), xsd, false);
    }

    /**
     * Encodes the text as UTF-8 bytes so the validator reads it from an InputStream, matching the
     * wording of the error message.
     */
    private static ByteArrayInputStream stream(final String xml) {
        return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
    }
}
