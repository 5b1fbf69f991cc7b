package fr.dordemex.los.stela.commons.logic.jibx;

import fr.dordemex.los.stela.commons.logic.StelaCommonProp;
import fr.dordemex.los.stela.commons.logic.StelaCommonProperties;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.logic.xml.XmlValidator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;
import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Load XML file using JiBX.
 * 
 */
public class XmlBindingHelper {

	/** Logger */
	private static final Logger LOGGER = Logger.getLogger(XmlBindingHelper.class);

	// Version common management

	/** XML versionning: attribute namespace */
	private static final String VERSION_URI = null;
	/** XML versionning: attribute name */
	private static final String VERSION_NAME = "version";
	/** XML versionning: supported version */
	private static final String[] VERSION_TEXTS = { "0", "1.0.0", "1.3.0", "2.0.0", "2.2.0",
			"2.3.0", "2.3.1", "2.4.0", "2.4.1", "2.5.0", "2.6.0", "3.0.0", "3.6.0" };
	/** ETOO XML binding file */
	private static final String[] ETOO_VERSION_BINDINGS = { "STELA_etoo_binding",
			"STELA_etoo_binding_1_0_0", "STELA_etoo_binding_1_3_0", "STELA_etoo_binding_2_0_0",
			"STELA_etoo_binding_2_2_0", "STELA_etoo_binding_2_3_0", "STELA_etoo_binding_2_3_1",
			"STELA_etoo_binding_2_4_0", "STELA_etoo_binding_2_4_1", "STELA_etoo_binding_2_5_0",
			"STELA_etoo_binding_2_6_0", "STELA_etoo_binding_3_0_0", "STELA_etoo_binding_3_6_0" };
	/** ELIB XML binding file */
	private static final String[] ELIB_VERSION_BINDINGS = { "STELA_elib_binding",
			"STELA_elib_binding_1_0_0", "STELA_elib_binding_1_3_0", "STELA_elib_binding_2_0_0",
			"STELA_elib_binding_2_2_0", "STELA_elib_binding_2_3_0", "STELA_elib_binding_2_3_1",
			"STELA_elib_binding_2_4_0", "STELA_elib_binding_2_4_1", "STELA_elib_binding_2_5_0",
			"STELA_elib_binding_2_6_0", "STELA_elib_binding_3_0_0", "STELA_elib_binding_3_0_0" };
	/** COMMONS XML binding file */
	private static final String[] COMMONS_VERSION_BINDINGS = { "STELA_commons_binding",
			"STELA_commons_binding_1_0_0", "STELA_commons_binding_1_3_0",
			"STELA_commons_binding_2_0_0", "STELA_commons_binding_2_2_0",
			"STELA_commons_binding_2_3_0", "STELA_commons_binding_2_3_1",
			"STELA_commons_binding_2_4_0", "STELA_commons_binding_2_4_1",
			"STELA_commons_binding_2_5_0", "STELA_commons_binding_2_6_0",
			"STELA_commons_binding_3_0_0", "STELA_commons_binding_3_0_0" };

	/**
	 * Unmarshal using XML versionning.
	 * 
	 * @param clas
	 * @param inputStream
	 * @param versionBindings
	 * @return Object
	 * @throws JiBXException
	 */
	private synchronized static <T> Object unmarshalVersioned(final Class<T> clas,
			final InputStream inputStream, final String[] versionBindings) throws JiBXException {
		// get version from document
		UnmarshallingContext documentContext = new UnmarshallingContext();
		documentContext.setDocument(inputStream, null);
		// toStart moves to the root element, so the version attribute is read from it; a missing
		// attribute yields "0", which selects the first, unsuffixed binding name.
		documentContext.toStart();
		String version = documentContext.attributeText(VERSION_URI, VERSION_NAME,
				VERSION_TEXTS[0]);

		// find binding file
		for (int i = 0; i < VERSION_TEXTS.length; i++) {
			// Index i pairs VERSION_TEXTS with versionBindings, so all four arrays must keep the
			// same length and order; e.g. "2.3.1" is index 6 and picks "STELA_etoo_binding_2_3_1"
			// for ETOO.
			if (version.equals(VERSION_TEXTS[i])) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("USE xml version file <" + VERSION_TEXTS[i] + ">");
				}
				// get XML content
				IBindingFactory fact = BindingDirectory.getFactory(versionBindings[i], clas);
				UnmarshallingContext context = (UnmarshallingContext) fact
						.createUnmarshallingContext();
				// Continues from the position documentContext already parsed to, so the stream is
				// not read again from the start.
				context.setFromContext(documentContext);
				// then unmarshall
				return context.unmarshalElement();
			}
		}
		// Versions match by exact string only, so "2.3" or "3.0" end here; callers turn this into
		// a CommonException.
		throw new JiBXException("Unrecognized document version " + version);
	}

	/** Binding type enum */
	private enum BindingType {
		ETOO, ELIB, COMMONS;
	}

	/**
	 * Load Object from XML file.
	 * 
	 * @param clazz
	 *            Class to load
	 * @param xmlFilename
	 *            XML file to check
	 * @param xsdFilename
	 *            XSD file to validate
	 * @return Object
	 * @throws CommonException
	 *             Could not load file
	 */
	public synchronized static <T> T load(final Class<T> clazz, final String xmlFilename,
			final String xsdFilename) throws CommonException {

		// Holds the class lock, as do save and unmarshalVersioned, so all loads and saves run one
		// at a time.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("load(Class<T>, String, String) - [clazz=" + clazz + ", xmlFilename="
					+ xmlFilename + ", xsdFilename=" + xsdFilename + "]");//$NON-NLS-1$ //$NON-NLS-2$
		}

		// find binding from class name
		String clazzName = clazz.getName();
		BindingType bindingType;
		// The package in the class name picks the binding family; order matters, so a name
		// containing both ".etoo." and ".commons." uses ETOO, and ".stat." classes share the ELIB
		// bindings.
		if (clazzName.contains(".etoo.")) {
			bindingType = BindingType.ETOO;
		} else if (clazzName.contains(".elib.") || clazzName.contains(".stat.")) {
			bindingType = BindingType.ELIB;
		} else if (clazzName.contains(".commons.")) {
			bindingType = BindingType.COMMONS;
		} else {
			LOGGER.error("Unreconized type of clazz " + clazzName);
			throw new CommonException(CommonMessage.fileLoadError(xmlFilename));
		}

		T object = null;

		FileInputStream fis = null;

		try {
			// Validation reads the file by name, while unmarshalling reads this stream.
			fis = new FileInputStream(xmlFilename);

		} catch (FileNotFoundException e) {
			LOGGER.error("load(Class<T>, String, String) - Error loading file " + xmlFilename, e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.fileLoadError(xmlFilename), e);
		}

		try {
			// XSD validation
			if (xsdFilename != null) {
				XmlValidator.validate(xmlFilename, xsdFilename);
			}

			// get XML content
			switch (bindingType) {
			case COMMONS:
				// The cast to T is unchecked: the object is whatever root element the binding
				// maps, and a mismatch shows only where the caller uses it as T.
				object = (T) unmarshalVersioned(clazz, fis, COMMONS_VERSION_BINDINGS);
				break;
			case ELIB:
				object = (T) unmarshalVersioned(clazz, fis, ELIB_VERSION_BINDINGS);
				break;
			case ETOO:
				object = (T) unmarshalVersioned(clazz, fis, ETOO_VERSION_BINDINGS);
				break;
			default:
				// Never reachs here
				throw new CommonException(CommonMessage.fileLoadError(xmlFilename));
			}

			fis.close();

		} catch (JiBXException e) {
			LOGGER.error("Error loading file " + xmlFilename, e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.fileLoadError(xmlFilename), e);

		} catch (IOException e) {
			LOGGER.error("Error closing file " + xmlFilename, e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.fileLoadError(xmlFilename), e);
		} finally {
			try {
				fis.close();
			} catch (IOException e) {
				LOGGER.error("Error closing file " + xmlFilename, e); //$NON-NLS-1$
			}
		}

		return object;
	}

	/**
	 * Load Object from byte array.
	 * 
	 * @param clazz
	 *            Class to load
	 * @param byteBuffer
	 *            XML content to load
	 * @param xsdFilename
	 *            XSD file to validate
	 * @return Object
	 * @throws CommonException
	 *             Could not load content
	 */
	public synchronized static <T> T load(final Class<T> clazz, final byte[] byteBuffer,
			final String xsdFilename) throws CommonException {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.info("load(Class<T>, String, String) - [clazz=" + clazz + ", byteBuffer");//$NON-NLS-1$ //$NON-NLS-2$
		}

		// find binding from class name
		String clazzName = clazz.getName();
		BindingType bindingType;
		if (clazzName.contains(".etoo.")) {
			bindingType = BindingType.ETOO;
		} else if (clazzName.contains(".elib.") || clazzName.contains(".stat.")) {
			bindingType = BindingType.ELIB;
		} else if (clazzName.contains(".commons.")) {
			bindingType = BindingType.COMMONS;
		} else {
			LOGGER.error("Unreconized type of clazz " + clazzName);
			// Without a file name, failures here report codingError rather than fileLoadError.
			throw new CommonException(CommonMessage.codingError());
		}

		T object = null;

		ByteArrayInputStream bais = new ByteArrayInputStream(byteBuffer);

		// XSD validation
		if (xsdFilename != null) {
			XmlValidator.validate(new ByteArrayInputStream(byteBuffer), xsdFilename);
		}

		try {
			// get XML content
			switch (bindingType) {
			case COMMONS:
				object = (T) unmarshalVersioned(clazz, bais, COMMONS_VERSION_BINDINGS);
				break;
			case ELIB:
				object = (T) unmarshalVersioned(clazz, bais, ELIB_VERSION_BINDINGS);
				break;
			case ETOO:
				object = (T) unmarshalVersioned(clazz, bais, ETOO_VERSION_BINDINGS);
				break;
			default:
				// Never reachs here
				throw new CommonException(CommonMessage.codingError());
			}
			bais.close();
		} catch (JiBXException e) {
			LOGGER.error("Error loading byteArray", e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.codingError(), e);
		} catch (IOException e) {
			LOGGER.error("Error closing byteArray ", e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.codingError(), e);
		}

		return object;
	}

	/**
	 * Save Object to file.
	 * 
	 * @param object
	 *            Object to save
	 * @param xmlFilename
	 *            XML file
	 * @param xsdFilename
	 *            XSD file to validate
	 * @throws CommonException
	 *             Could not save file
	 */
	public synchronized static void save(final Object object, final String xmlFilename,
			final String xsdFilename) throws CommonException {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("save(Object, String, String) - [object=" + (object == null ? null : object.getClass())//$NON-NLS-1$
					+ ", xmlFilename=" + xmlFilename + ", xsdFilename=" + xsdFilename + "]");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (object == null) {
			throw new CommonException(CommonMessage.nullPointer(), new NullPointerException());
		}

		File xmlFile = new File(xmlFilename);
		// The temporary file sits beside the target, e.g. out/result.xml is written as
		// out/jibx.result.xml; a bare file name has a null parent and resolves against the working
		// directory.
		File xmlFileTemp = new File(xmlFile.getParentFile(), "jibx." + xmlFile.getName());

		FileOutputStream fos = null;
		boolean keepTemp = false;
		try {
			IBindingFactory bfact = findSaveBindingFactory(object);
			IMarshallingContext mctx = bfact.createMarshallingContext();
			// One tab per nesting level, lines ended by "\n".
			mctx.setIndent(1, "\n", '\t');

			fos = new FileOutputStream(xmlFileTemp);

			LOGGER.debug("Marshall document : object=" + object + " with xml file="
					+ xmlFileTemp);//$NON-NLS-1$ //$NON-NLS-2$
			// Writes with the encoding set in the common properties.
			mctx.marshalDocument(object,
					StelaCommonProperties.getString(StelaCommonProp.DEFAULT_ENCODING_FILE), null,
					fos);
			fos.close();
			// XSD validation
			if (xsdFilename != null) {
				// Validation runs on the temporary file before the rename, so the existing target
				// is untouched until the new document is written and checked.
				XmlValidator.validate(xmlFileTemp.getAbsolutePath(), xsdFilename);
			}
			// Rename
			boolean success = xmlFileTemp.renameTo(xmlFile);
			// renameTo can fail when the target already exists on some platforms; the target is
			// then deleted and the rename retried, and only the second rename decides. Between the
			// two, the target does not exist.
			if (!success) {
				// Force file delete
				success = xmlFile.delete();
				// try again
				success = xmlFileTemp.renameTo(xmlFile);
				if (!success) {
					// With the target gone, the temporary file is the only copy of the document.
					keepTemp = !xmlFile.exists();
					LOGGER.error("save(Object, String, String) - Error renaming to file "
							+ xmlFilename);
					throw new CommonException(CommonMessage.fileSaveError(xmlFilename));
				}
			}
		} catch (JiBXException e) {
			LOGGER.error("save(Object, String, String) - Error saving file " + xmlFilename, e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.fileSaveError(xmlFilename), e);

		} catch (FileNotFoundException e) {
			LOGGER.error("save(Object, String, String) - Error saving file " + xmlFilename, e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.fileSaveError(xmlFilename), e);

		} catch (IOException e) {
			LOGGER.error(
					"save(Object, String, String) - Error closing saved file " + xmlFilename, e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.fileSaveError(xmlFilename), e);
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					LOGGER.error(
							"save(Object, String, String) - Error closing saved file " + xmlFilename, e); //$NON-NLS-1$
				}
			}
			// Check if delete temp file is needed
			if (!keepTemp && (xmlFileTemp != null) && (xmlFileTemp.exists())) {
				// Removes the temporary file left after a failure, unless it is the only remaining
				// copy; a failed delete is not reported.
				boolean success = xmlFileTemp.delete();
			}
		}

	}

	/**
	 * Save Object to byte array.
	 * 
	 * @param object
	 *            Object to save
	 * @param xsdFilename
	 *            XSD file to validate
	 * @return byte array
	 * @throws CommonException
	 *             Could not save file
	 */
	public synchronized static byte[] save(final Object object, final String xsdFilename)
			throws CommonException {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.info("save(Object, String, String) - [object=" + (object == null ? null : object.getClass())//$NON-NLS-1$
					+ "to byte array"); //$NON-NLS-1$
		}

		if (object == null) {
			throw new CommonException(CommonMessage.nullPointer(), new NullPointerException());
		}

		// 1KB
		int BUFSIZE = 1024;
		// Starting capacity only; the buffer grows as the document needs.
		ByteArrayOutputStream out = new ByteArrayOutputStream(BUFSIZE);
		try {
			IBindingFactory bfact = findSaveBindingFactory(object);
			IMarshallingContext mctx = bfact.createMarshallingContext();
			mctx.setIndent(1, "\n", '\t');

			LOGGER.info("Marshall document : object=" + object + " with ByteBuffer=");
			mctx.marshalDocument(object,
					StelaCommonProperties.getString(StelaCommonProp.DEFAULT_ENCODING_FILE), null,
					out);
			// Closing a ByteArrayOutputStream has no effect, so toByteArray still works
			// afterwards.
			out.close();
			// XSD validation
			if (xsdFilename != null) {
				// Validation reads a copy of the bytes, leaving out unchanged.
				ByteArrayInputStream bais = new ByteArrayInputStream(out.toByteArray());
				XmlValidator.validate(bais, xsdFilename);
				bais.close();
			}
		} catch (JiBXException e) {
			LOGGER.error("save(Object, String, String) - Error saving byteBuffer ", e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.codingError(), e);

		} catch (FileNotFoundException e) {
			LOGGER.error("save(Object, String, String) - Error saving byteBuffer  ", e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.codingError(), e);

		} catch (IOException e) {
			LOGGER.error("save(Object, String, String) - Error closing saved byteBuffer ", e); //$NON-NLS-1$
			throw new CommonException(CommonMessage.codingError(), e);
		}

		// Returns a new copy of the written bytes each call.
		return out.toByteArray();

	}

	/**
	 * Find binding factory from object type.
	 * 
	 * @param object
	 *            Object to save
	 * @return IBindingFactory
	 * @throws JiBXException
	 *             if can not find it
	 */
	private static IBindingFactory findSaveBindingFactory(final Object object)
			throws JiBXException {
		// Saving always uses the newest binding of a family, so files are written in the latest
		// format whatever version they were loaded from; families are tried ETOO, ELIB, then
		// COMMONS, and the first that binds the class wins.
		IBindingFactory bfact = null;
		// try ETOO binding
		JiBXException etooException = null;
		try {
			// length - 1 is the last entry, so a new version must be appended at the end of every
			// array.
			bfact = BindingDirectory.getFactory(ETOO_VERSION_BINDINGS[ETOO_VERSION_BINDINGS.length
					- 1], object.getClass());
		} catch (JiBXException e) {
			etooException = e;
		}
		if (etooException != null) {
			// try ELIB binding
			JiBXException elibException = null;
			try {
				bfact = BindingDirectory.getFactory(ELIB_VERSION_BINDINGS[ELIB_VERSION_BINDINGS.length
						- 1], object.getClass());
			} catch (JiBXException e) {
				elibException = e;
			}
			if (elibException != null) {
				// try COMMONS binding
				try {
					bfact = BindingDirectory.getFactory(COMMONS_VERSION_BINDINGS[COMMONS_VERSION_BINDINGS.length
							- 1], object.getClass());
				} catch (JiBXException e) {
					// Only the COMMONS failure reaches the caller; the ETOO and ELIB exceptions
					// are dropped.
					throw e;
				}
			}
		}
		return bfact;
	}

}
