package fr.dordemex.los.stela.commons.logic;

import java.util.List;

/**
 * Interface Constants
 */
public interface Constants
{
    /**
     * STELA Common property file containing all constants required by STELA.
     */
    String STELA_COMMON_FILE = "stela_common.properties";

    /**
     * Environment variable to set to the STELA root directory.
     */
    String ENV_ROOT_DIR = StelaCommonProperties.getString(StelaCommonProp.ENV_ROOT_DIR);

    /**
     * Environment variable to set to the language used by STELA.
     */
    String ENV_LANGUAGE = StelaCommonProperties.getString(StelaCommonProp.ENV_LANGUAGE);

    /**
     * Environment variable to set in order to enable XML file validation.
     */
    String ENV_XML_VALIDATION = StelaCommonProperties.getString(StelaCommonProp.ENV_XML_VALIDATION);

    /**
     * Default language when unable to read properly the given one.
     */
    String DEFAULT_LANGUAGE = StelaCommonProperties.getString(StelaCommonProp.DEFAULT_LANGUAGE);

    /**
     * <p>
     * Name of the STELA config directory.
     * </p>
     * <p>
     * This directory will be in root dir (see {@link #ENV_ROOT_DIR}).
     * </p>
     */
    String STELA_DIR_CONFIG_FILE = StelaCommonProperties.getString(StelaCommonProp.STELA_DIR_CONFIG_FILE);

    /**
     * List of STELA internal internationalization files.
     */
    List<String> STELA_INTERNAL_MESSAGES_FILE_LIST = StelaCommonProperties.getStrings(StelaCommonProp.STELA_INTERNAL_MESSAGES_FILE_LIST);

    /**
     * STELA front-end name.
     */
    String STELA_NAME = "STELA";

    /**
     * Name of the mean area tool.
     */
    String MEAN_AREA_TOOL_NAME = "STELA Mean Area Tool";

    /**
     * Name of the TLE convertor tool.
     */
    String TLE_CONVERTOR_TOOL_NAME = "STELA TLE Convertor Tool";

    /**
     * STELA version.
     */
    String STELA_VERSION = StelaCommonProperties.getString(StelaCommonProp.STELA_VERSION);

}
