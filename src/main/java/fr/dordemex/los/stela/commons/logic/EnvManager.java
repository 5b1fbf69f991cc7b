package fr.dordemex.los.stela.commons.logic;

/**
 * Class EnvManager extracting environment variables defined in {@link Constants}.
 */
public final class EnvManager
{
    /**
     * Extraction of {@link Constants#ENV_ROOT_DIR}.
     */
    public static final String ROOT_DIR = System.getenv(Constants.ENV_ROOT_DIR);

    /**
     * Extraction of {@link Constants#ENV_LANGUAGE}.
     */
    public static final String LANGUAGE = System.getenv(Constants.ENV_LANGUAGE);

    /**
     * Extraction of {@link Constants#ENV_XML_VALIDATION}.
     */
    public static final boolean XML_VALIDATION = System.getenv(Constants.ENV_XML_VALIDATION) == null ? false
            : Boolean.parseBoolean(System.getenv(Constants.ENV_XML_VALIDATION));

    /**
     * Constructor.
     */
    private EnvManager()
    {
    }
}
