/*
 * Holds one shared instance and a fixed timeout value of 60.
 */
package app.config;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    private AppConfig() { }
    public static final int getTimeout() {
        return 60;
    }
}
