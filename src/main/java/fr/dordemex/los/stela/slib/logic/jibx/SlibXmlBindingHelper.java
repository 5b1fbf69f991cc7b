package fr.dordemex.los.stela.slib.logic.jibx;

import fr.dordemex.los.stela.commons.logic.StelaCommonProp;
import fr.dordemex.los.stela.commons.logic.StelaCommonProperties;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.logic.xml.XmlValidator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.JiBXParseException;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * STELA slib XMLBindingHelper
 *
 */
public final class SlibXmlBindingHelper {

	/**
	 * Logger
	 */
	private static final Logger LOGGER = Logger.getLogger(SlibXmlBindingHelper.class);

	/**
	 * Private constructor hides default
	 */
	private SlibXmlBindingHelper() {

	}

	/**
	 * A null URI means the version attribute is looked up without a namespace.
	 */
	private static final String VERSION_URI = null;
	private static final String VERSION_NAME = "version";
	/**
	 * Version texts and binding names are paired by index, so the binding list must keep the same
	 * order and have at least as many entries.
	 */
	private static final String[] VERSION_TEXTS = { "1.0.0", "2.3.0", "2.6.0" };
	/**
	 * The last entry is the binding used for saving, so newer versions must be appended at the
	 * end.
	 */
	private static final String[] SLIB_VERSION_BINDINGS = { "STELA_slib_binding_1_0_0", "STELA_slib_binding_2_3_0",
			"STELA_slib_binding_2_6_0" };

	private static <T> Object unmarshalVersioned(final Class<T> clas, final FileInputStream fis,
			final String[] versionBindings) throws JiBXException {

		// Finds the version of the document by parsing up until the starting
		// tag of the document and looking at the version attribute
		UnmarshallingContext m_context = new UnmarshallingContext();
		m_context.setDocument(fis, null);
		// Parses only up to the root start tag, so the version can be read before a binding is
		// chosen.
		m_context.toStart();

		// A root element without a version attribute is treated as the first version, "1.0.0".
		final String version = m_context.attributeText(VERSION_URI, VERSION_NAME, VERSION_TEXTS[0]);

		for (int i = 0; i < VERSION_TEXTS.length; i++) {
			if (version.equals(VERSION_TEXTS[i])) {
				// Using this version, gets the appropriate binding factory from
				// the binding directory
				final IBindingFactory fact = BindingDirectory.getFactory(versionBindings[i], clas);
				// Unmarshals the element
				final UnmarshallingContext context = (UnmarshallingContext) fact.createUnmarshallingContext();
				// Continues from the position already reached, so the root start tag is not parsed
				// a second time.
				context.setFromContext(m_context);
				return context.unmarshalElement();
			}
		}
		// Any other version text, e.g. "2.4.0", ends here and load reports it as a load error
		// rather than a format error.
		throw new JiBXException("Unrecognized document version " + version);
	}

	/**
	 * Load a xml file
	 * 
	 * @param clazz
	 *            Class result type
	 * @param xmlFilename
	 *            In File location
	 * @param xsdFilename
	 *            XSD location
	 * @return Object
	 * @throws CommonException
	 *             error
	 */
	@SuppressWarnings("resource")
	public static <T> T load(final Class<T> clazz, final String xmlFilename, final String xsdFilename)
			throws CommonException {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("load(Class<T>, String, String) - [clazz=" + clazz + ", xmlFilename=" + xmlFilename
					+ ", xsdFilename=" + xsdFilename + "]");
		}

		T object = null;
		FileInputStream fis = null;
		try {

			// A null xsdFilename skips validation and loads the file unchecked.
			if (xsdFilename != null) {
				XmlValidator.validate(xmlFilename, xsdFilename);
			}

			fis = new FileInputStream(xmlFilename);

			// using binding versioning
			object = (T) unmarshalVersioned(clazz, fis, SLIB_VERSION_BINDINGS);

			fis.close();

		} catch (final JiBXParseException e) {

			// JiBXParseException extends JiBXException, so it must be caught first to be reported
			// as a format error.
			LOGGER.error("Error parsing file ", e);
			throw new CommonException(CommonMessage.fileFormatError(xmlFilename), e);

		} catch (final JiBXException e) {

			LOGGER.error("Error loading file " + xmlFilename, e);
			throw new CommonException(CommonMessage.fileLoadError(xmlFilename), e);

		} catch (final FileNotFoundException e) {
			LOGGER.error("load(Class<T>, String, String) - Error loading file " + xmlFilename, e);
			throw new CommonException(CommonMessage.fileLoadError(xmlFilename), e);

		} catch (final IOException e) {
			// FileNotFoundException extends IOException and is caught above; this branch handles
			// the remaining I/O errors.
			LOGGER.error("Error closing file " + xmlFilename, e);
			throw new CommonException(CommonMessage.fileLoadError(xmlFilename), e);

		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (final IOException e) {
					LOGGER.error("Error closing file " + xmlFilename, e);
				}
			}
		}

		return object;
	}

	/**
	 * Save as a xml file a object
	 * 
	 * @param object
	 *            Object
	 * @param xmlFilename
	 *            Out file location
	 * @param xsdFilename
	 *            XSD location
	 * @throws CommonException
	 *             error
	 */
	public static void save(final Object object, final String xmlFilename, final String xsdFilename)
			throws CommonException {

		boolean success;

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("save(Object, String, String) - [object=" + (object == null ? null : object.getClass())
					+ ", xmlFilename=" + xmlFilename + ", xsdFilename=" + xsdFilename + "]");
		}

		// A null object fails before any temporary file is created.
		if (object == null) {
			throw new CommonException(CommonMessage.nullPointer(), new NullPointerException());
		}

		final File xmlFile = new File(xmlFilename);
		// Writes to a sibling file first, e.g. "orbit.xml" gives "jibx.orbit.xml" in the same
		// directory, so the target is replaced only after marshalling and validation succeed.
		File xmlFileTemp = new File(xmlFile.getParentFile(), "jibx." + xmlFile.getName());

		/** Output stream for xml marshalling **/
		FileOutputStream fos = null;

		try {

			final IBindingFactory bfact = findSaveBindingFactory(object);

			// serialize to xml
			final IMarshallingContext mctx = bfact.createMarshallingContext();
			// One tab per nesting level, with each element on its own line.
			mctx.setIndent(1, "\n", '\t');

			fos = new FileOutputStream(xmlFileTemp);
			mctx.marshalDocument(object, StelaCommonProperties.getString(StelaCommonProp.DEFAULT_ENCODING_FILE), null,
					fos);

			fos.close();

			// The temporary file is validated, so a document that fails the XSD never replaces the
			// target.
			if (xsdFilename != null) {
				// validate with xsd
				XmlValidator.validate(xmlFileTemp.getAbsolutePath(), xsdFilename);
			}

			// replacing
			success = xmlFileTemp.renameTo(xmlFile);
			// If renaming over the target fails, the target is deleted and the rename is tried
			// once more.
			if (!success) {
				success = xmlFile.delete();
				success = xmlFileTemp.renameTo(xmlFile);
				if (!success) {
					if (!xmlFile.exists()) {
						// The target is gone, so the temporary file is kept as the only copy.
						xmlFileTemp = null;
					}
					LOGGER.error("save(Object, String, String) - Error renaming to file " + xmlFilename);
					throw new CommonException(CommonMessage.fileSaveError(xmlFilename));
				}
			}

		} catch (final JiBXException e) {

			LOGGER.error("save(Object, String, String) - Error saving file " + xmlFilename, e);
			throw new CommonException(CommonMessage.fileSaveError(xmlFilename), e);

		} catch (final FileNotFoundException e) {

			LOGGER.error("save(Object, String, String) - Error saving file " + xmlFilename, e);
			throw new CommonException(CommonMessage.fileSaveError(xmlFilename), e);

		} catch (final IOException e) {

			LOGGER.error("save(Object, String, String) - Error closing saved file " + xmlFilename, e);
			throw new CommonException(CommonMessage.fileSaveError(xmlFilename), e);

		} finally {

			if (fos != null) {
				try {
					fos.close();
				} catch (final IOException e) {
					LOGGER.error("save(Object, String, String) - Error closing saved file " + xmlFilename, e);
				}
			}

			// Removes the temporary file, including after a failed validation or rename, unless it
			// is the only remaining copy.
			if (xmlFileTemp != null) {
				if (xmlFileTemp.exists()) {
					success = xmlFileTemp.delete();
				}
			}
			xmlFileTemp = null;

		}
	}

	/**
	 * Find the factory used for save action. It is the current version.
	 * 
	 * @param object
	 *            Object
	 * @return factory
	 * @throws JiBXException
	 *             error
	 */
	private static IBindingFactory findSaveBindingFactory(final Object object) throws JiBXException {
		// Saving always uses the last binding, so files are written in the newest version format.
		return BindingDirectory.getFactory(SLIB_VERSION_BINDINGS[SLIB_VERSION_BINDINGS.length - 1], object.getClass());
	}

}
