package fr.dordemex.celestlab.celestlabx.generic;

/**
 * Result status of a computation: 0 when it succeeded, another value with a message otherwise.
 */
public class Information {

  /** Status (0 = OK). */
  private final int status;

  /** Message (empty when OK). */
  private final String message;

  /**
   * @param status status (0 = OK)
   * @param message error message
   */
  public Information(int status, String message) {
    this.status = status;
    this.message = message;
  }

  /**
   * @return the status (0 = OK)
   */
  public int getStatus() {
    return status;
  }

  /**
   * @return the message
   */
  public String getMessage() {
    return message;
  }
}
