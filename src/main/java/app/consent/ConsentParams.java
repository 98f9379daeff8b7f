package app.consent;

/** An object that contains consent configuration information. */
public class ConsentParams {

  private final boolean debugMode;
  private final String debugDeviceId;
  private final ConsentInfo debugSettings;

  /**
   * All three values are copied once; the builder has no setters, so they keep their defaults of
   * false, null and null.
   */
  private ConsentParams(ParamsBuilder builder) {
    this.debugMode = builder.debugMode;
    this.debugDeviceId = builder.debugDeviceId;
    this.debugSettings = builder.debugSettings;
  }

  /**
   * Returns debug settings for testing.
   *
   * @return debug settings for testing, if specified. Otherwise, null.
   */
  public ConsentInfo getDebugSettings() {
    // Null unless the builder held a ConsentInfo at build time.
    return debugSettings;
  }

  /**
   * Returns whether debug mode is enabled.
   *
   * @return Whether debug mode is enabled.
   */
  public boolean getDebugMode() {
    return debugMode;
  }

  /**
   * Returns the ID of the current device for testing.
   *
   * @return The ID of the current device for testing.
   */
  public final String getDebugDeviceId() {
    return debugDeviceId;
  }

  /** {@code ParamsBuilder} helps build valid parameters. */
  public static final class ParamsBuilder {
    private boolean debugMode;
    private String debugDeviceId;
    private ConsentInfo debugSettings;

    /** Returns a new instance of {@code ConsentParams} initialized with the given values. */
    public ConsentParams build() {
      return new ConsentParams(this);
    }
  }
}
