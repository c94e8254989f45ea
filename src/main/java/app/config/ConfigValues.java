package app.config;

/**
 * A source of config values by key.
 */
public interface ConfigValues {
    String getString(String key);
}
