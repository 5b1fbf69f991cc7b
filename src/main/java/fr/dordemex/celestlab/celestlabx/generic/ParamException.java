package fr.dordemex.celestlab.celestlabx.generic;

/**
 * A parameter is missing, has the wrong type or an invalid value.
 */
public class ParamException extends Exception {

  private static final long serialVersionUID = -3851260193867544152L;

  /**
   * @param paramName name of the parameter
   * @param reason what is wrong with it
   */
  public ParamException(String paramName, String reason) {
    super(String.format("Parameter '%s': %s", paramName, reason));
  }
}
