package common.util;

/**
 * Argument and text checks.
 */
public final class Checks {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Whether text contains part. The last argument only says which of the others were given
     * (2: ignoreCase left at its default), as in the callers' compiled Kotlin.
     */
    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase, int defaults) {
        if (ignoreCase) {
            return text.toString().toLowerCase().contains(part.toString().toLowerCase());
        }
        return text.toString().contains(part);
    }
}
