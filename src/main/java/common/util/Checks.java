package common.util;

/**
 * Argument and text checks.
 */
public final class Checks {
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
