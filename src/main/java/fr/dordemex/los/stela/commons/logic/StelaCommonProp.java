package fr.dordemex.los.stela.commons.logic;

/**
 * Enum Class StelaCommonProp defining list of property for stela_common.properties file.
 */
public enum StelaCommonProp
{
    /**
     * Each key must match an entry in stela_common.properties. An absent key makes
     * StelaCommonProperties.getString return null, and any Constants field built from it is then
     * null.
     */
    ENV_ROOT_DIR("env.root_dir"),
    ENV_LANGUAGE("env.language"),
    ENV_XML_VALIDATION("env.xml_validation"),
    DEFAULT_LANGUAGE("default.language"),
    STELA_VERSION("stela.version"),
    STELA_DIR_CONFIG_FILE("stela.dir.config.file"),
    STELA_INTERNAL_MESSAGES_FILE_LIST("stela.internal.messages.file_list"),
    DEFAULT_ENCODING_FILE("default.encoding_file");

    /**
     * Key.
     */
    private String key;

    /**
     * Instantiates a new stela common prop.
     *
     * @param key
     *            the key
     */
    StelaCommonProp(final String key)
    {
        this.key = key;
    }

    /**
     * Gets the key.
     *
     * @return the key
     */
    public String getKey()
    {
        return key;
    }
}
