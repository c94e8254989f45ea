/*
 * Lazily creates one shared AppLogger; getInstance is synchronized so concurrent first calls still
 * create just one.
 */
package lib.slideshow.modules.imagepicker.helper;

/**
 * The picker's one logger.
 */
public class AppLogger {
    private static AppLogger instance;

    public static synchronized AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger();
        }
        return instance;
    }
}
