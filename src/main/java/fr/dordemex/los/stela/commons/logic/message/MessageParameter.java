package fr.dordemex.los.stela.commons.logic.message;

/**
 * A message parameter: the value that replaces the placeholder ${key} in a message text.
 */
public class MessageParameter {

    /** Parameter key (the name between ${ and } in the message text) */
    private final String key;

    /** Parameter value (can be null) */
    private final Object value;

    /**
     * Constructor
     * 
     * @param key
     *            parameter key
     * @param value
     *            parameter value
     */
    public MessageParameter(final String key, final Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Getter
     * 
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * Getter
     * 
     * @return the value
     */
    public Object getValue() {
        return value;
    }
}
