/*
 * Builds the common component's messages. Each static factory pairs a fixed message code with zero
 * or more named MessageParameter values and hands both to the SuperMessage constructor. Several
 * factories are overloaded by argument type, and some overloads use different codes. Factories
 * taking a File put NULL_PATH in place of a null argument instead of calling getPath, so they can
 * still be built while handling a missing file.
 */
package fr.dordemex.los.stela.commons.logic.message;

import fr.dordemex.los.stela.commons.logic.Constants;

import java.io.File;

/**
 * 
 * Common component messages.
 * 
 */
public final class CommonMessage extends SuperMessage {

    /**
     * Parameter key shared by most factories that report a file; parseError, fileReadError and
     * invalidXml use their own keys instead.
     */
    private static final String FILENAME = "filename";

    /**
     * Text put under the filename key when a File argument is null, so building the message never
     * calls getPath on null.
     */
    private static final String NULL_PATH = "null path";

    /**
     * Constructor
     * 
     * @param messageCode
     *            message key
     * @param parameters
     *            list of parameters to instanciate message
     */
    public CommonMessage(final String messageCode, final MessageParameter... parameters) {
        // A call with no parameters arrives here as a zero-length array rather than null, by Java
        // varargs rules.
        super(messageCode, parameters);
    }

    /**
     * Constructor
     * 
     * @param messageCode
     *            message key
     */
    public CommonMessage(final String messageCode) {
        // Used by every factory whose message carries no parameter.
        super(messageCode);
    }

    /**
     * The config value joins the JVM name and Java version with one space; an unset property shows
     * up as "null" through string concatenation, and the version comes from
     * Constants.STELA_VERSION.
     */
    public static CommonMessage initialization() {
        String conf = System.getProperty("java.vm.name") + " " + System.getProperty("java.version");
        return new CommonMessage("STELA_COMMON_INIT", new MessageParameter("version", Constants.STELA_VERSION),
                new MessageParameter("config", conf));
    }

    /**
     * languageEnv is passed as given, so a null value reaches the parameter unchanged.
     */
    public static CommonMessage languageError(final String languageEnv) {
        return new CommonMessage("STELA_INTERNAL_COMMON_LANGUAGE_ERROR", new MessageParameter("languageEnv", languageEnv));
    }

    /**
     * Overload of the parameterless parseError with a distinct code, carrying the file under the
     * key "file" rather than FILENAME.
     */
    public static CommonMessage parseError(final String file) {
        return new CommonMessage("STELA_INTERNAL_COMMON_PARSE_FILE_ERROR", new MessageParameter("file", file));
    }

    public static CommonMessage rootDirError() {
        return new CommonMessage("STELA_INTERNAL_COMMON_ROOT_DIR_ERROR");
    }

    public static CommonMessage codeNotFound(final String code) {
        return new CommonMessage("STELA_COMMON_MESSAGE_CODE_NOT_FOUND", new MessageParameter("code", code));
    }

    public static CommonMessage nullPointer() {
        return new CommonMessage("STELA_COMMON_NULL_POINTER");
    }

    /**
     * The unparsed date string goes in as received, letting the message show the exact input.
     */
    public static CommonMessage parseDateError(final String date) {
        return new CommonMessage("STELA_COMMON_PARSE_DATE_ERROR", new MessageParameter("date", date));
    }

    public static CommonMessage fileLoadError(final String filename) {
        return new CommonMessage("STELA_COMMON_FILE_LOAD_ERROR", new MessageParameter(FILENAME, filename));
    }

    public static CommonMessage fileFormatError(final String filename) {
        return new CommonMessage("STELA_COMMON_FILE_FORMAT_ERROR", new MessageParameter(FILENAME, filename));
    }

    public static CommonMessage fileSaveError(final String filename) {
        return new CommonMessage("STELA_COMMON_FILE_SAVE_ERROR", new MessageParameter(FILENAME, filename));
    }

    /**
     * String overload: the name goes in as given, and a null name is not replaced by NULL_PATH.
     */
    public static CommonMessage fileNotFound(final String filename) {
        return new CommonMessage("STELA_COMMON_FILE_NOT_FOUND", new MessageParameter(FILENAME, filename));
    }

    /**
     * File overload with the same code; a File built from "data.txt" gives filename "data.txt"
     * through getPath, and a null File gives "null path".
     */
    public static CommonMessage fileNotFound(final File file) {
        return new CommonMessage("STELA_COMMON_FILE_NOT_FOUND", new MessageParameter(FILENAME, file != null ? file.getPath() : NULL_PATH));
    }

    /**
     * Carries the XML file and the schema file under two separate keys, both as given.
     */
    public static CommonMessage invalidXml(final String xmlFilename, final String xsdFilename) {
        return new CommonMessage("STELA_COMMON_INVALID_XML", new MessageParameter("xmlFilename", xmlFilename),
                new MessageParameter("xsdFilename", xsdFilename));
    }

    public static CommonMessage pathNotFound(final String params, final String configfile) {
        return new CommonMessage("STELA_DIRECTORY_PATH_NOT_FOUND", new MessageParameter("params", params),
                new MessageParameter("configfile", configfile));
    }

    public static CommonMessage parseError() {
        return new CommonMessage("STELA_COMMON_PARSE_ERROR");
    }

    public static CommonMessage codingError() {
        return new CommonMessage("STELA_COMMON_CODING_ERROR");
    }

    public static CommonMessage apiIError() {
        return new CommonMessage("STELA_COMMON_API_ERROR");
    }

    public static CommonMessage libError() {
        return new CommonMessage("STELA_COMMON_LIB_ERROR");
    }

    public static CommonMessage fatalError() {
        return new CommonMessage("STELA_COMMON_FATAL_ERROR");
    }

    /**
     * Like fatalError but with its own code and a location parameter.
     */
    public static CommonMessage fatalErrorIn(final String location) {
        return new CommonMessage("STELA_COMMON_FATAL_ERROR_IN", new MessageParameter("location", location));
    }

    public static CommonMessage inconsistentStatus() {
        return new CommonMessage("STELA_COMMON_INCONSISTENT_STATUS");
    }

    public static CommonMessage convergenceFail() {
        return new CommonMessage("STELA_COMMON_CONVERGENCE_FAIL");
    }

    public static CommonMessage densityComputationFail() {
        return new CommonMessage("STELA_COMMON_NRLMSISE-00_FAIL");
    }

    public static CommonMessage switchDefault() {
        return new CommonMessage("STELA_COMMON_SWITCH_DEFAULT");
    }

    public static CommonMessage inconsistentToleranceVector() {
        return new CommonMessage("STELA_COMMON_INCONSISTENT_TOLERANCE_VECTOR");
    }

    public static CommonMessage mathBadInput() {
        return new CommonMessage("STELA_COMMON_MATH_BAD_INPUT");
    }

    public static CommonMessage conventionChange() {
        return new CommonMessage("STELA_COMMON_CONVENTION_CHANGE");
    }

    /**
     * The int line number is boxed with Integer.valueOf; Message.getMessage renders each value
     * with toString, so 42 becomes "42" in the text.
     */
    public static CommonMessage fileReadError(final String file, final int lineNumber) {
        return new CommonMessage("STELA_COMMON_FILE_READ_ERROR", new MessageParameter("file", file),
                new MessageParameter("lineNumber", Integer.valueOf(lineNumber)));
    }

    public static CommonMessage zonalCoefficientNotFound(final int n) {
        return new CommonMessage("STELA_COMMON_ZONAL_COEFF_NOT_FOUND", new MessageParameter("n", Integer.valueOf(n)));
    }

    /**
     * n and m go under separate keys; for n=4 and m=2 both are boxed Integers, whose toString
     * gives "4" and "2".
     */
    public static CommonMessage tesseralCoefficientNotFound(final int n, final int m) {
        return new CommonMessage("STELA_COMMON_TESSERAL_COEFF_NOT_FOUND", new MessageParameter("n", Integer.valueOf(n)),
                new MessageParameter("m", Integer.valueOf(m)));
    }

    public static CommonMessage nullLanguage(final String language) {
        return new CommonMessage("STELA_COMMON_NULL_LANGUAGE", new MessageParameter("language", language));
    }

    public static CommonMessage nullRoot(final String root) {
        return new CommonMessage("STELA_COMMON_NULL_ROOT", new MessageParameter("root", root));
    }

    public static CommonMessage variableDragCoefInitError() {
        return new CommonMessage("STELA_COMMON_DYNAMIC_DRAG_COEF_INIT_ERROR");
    }

    /**
     * File overload of the drag coefficient read error; the no-argument and line-plus-file
     * overloads below use two other codes.
     */
    public static CommonMessage variableDragCoefFileReadError(final File file) {
        return new CommonMessage("STELA_COMMON_VARIABLE_DRAG_COEF_FILE_READ_ERROR", new MessageParameter(FILENAME, file != null ? file.getPath() : NULL_PATH));
    }

    public static CommonMessage variableDragCoefFileReadError() {
        return new CommonMessage("STELA_COMMON_VARIABLE_DRAG_COEF_FILE_ERROR");
    }

    /**
     * Carries the given line text plus the file path, with NULL_PATH when file is null.
     */
    public static CommonMessage variableDragCoefFileReadError(final String line, final File file) {
        return new CommonMessage("STELA_COMMON_DYNAMIC_DRAG_COEF_FILE_READ_ERROR", new MessageParameter("line", line),
                new MessageParameter(FILENAME, file != null ? file.getPath() : NULL_PATH));
    }

    public static CommonMessage solarActivityFileInitError() {
        return new CommonMessage("STELA_COMMON_SOLAR_ACTIVITY_FILE_INIT_ERROR");
    }

    public static CommonMessage solarActivityFileReadError(final File file) {
        return new CommonMessage("STELA_COMMON_SOLAR_ACTIVITY_FILE_READ_ERROR", new MessageParameter(FILENAME, file != null ? file.getPath() : NULL_PATH));
    }

    /**
     * Same line-plus-file shape as the drag coefficient variant, with its own code.
     */
    public static CommonMessage solarActivityFileReadLineError(final String line, final File file) {
        return new CommonMessage("STELA_COMMON_SOLAR_ACTIVITY_LINE_READ_ERROR", new MessageParameter("line", line),
                new MessageParameter(FILENAME, file != null ? file.getPath() : NULL_PATH));
    }

    public static CommonMessage solarActivityInitError() {
        return new CommonMessage("STELA_COMMON_SOLAR_ACTIVITY_INIT_ERROR");
    }

    public static CommonMessage variableSolarActivityFileReadError(final File file) {
        return new CommonMessage("STELA_COMMON_VARIABLE_SOLAR_ACTIVITY_FILE_READ_ERROR",
                new MessageParameter(FILENAME, file != null ? file.getPath() : NULL_PATH));
    }

    /**
     * No-argument overload with a different code from the File version, for errors that have no
     * file to name.
     */
    public static CommonMessage variableSolarActivityFileReadError() {
        return new CommonMessage("STELA_COMMON_VARIABLE_SOLAR_ACTIVITY_FILE_ERROR");
    }

    /**
     * The property and enum names are both passed as given, with no null substitution.
     */
    public static CommonMessage unknownProperty(final String property, final String anEnum) {
        return new CommonMessage("STELA_COMMON_UNKNOWN_PROPERTY_ERROR", new MessageParameter("property", property),
                new MessageParameter("anEnum", anEnum));
    }

    public static CommonMessage conversionError() {
        return new CommonMessage("STELA_COMMON_CONVERSION_ERROR");
    }

    /**
     * Carries no parameter, so any dimensions involved are not part of the message.
     */
    public static CommonMessage dimensionMismatchError() {
        return new CommonMessage("STELA_COMMON_DIMENSION_MISMATCH_ERROR");
    }

}
