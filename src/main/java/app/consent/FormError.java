package app.consent;

/** An object that represents an error while requesting consent information or showing a form. */
public class FormError {
    
  /**
   * Kept but not exposed by any getter; only the message can be read back.
   */
  private final int errorCode;
  private final String message;
    
  /**
   * Neither argument is checked, so a null message is stored and returned as is.
   */
  public FormError(int errorCode, String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  /**
   * Returns a human-readable error message.
   *
   * @return A human-readable error message.
   */
  public String getMessage() {
    return message;
  }
}
