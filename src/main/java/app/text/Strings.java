package app.text;

public final class Strings {
    /** The text without white space at either end. */
    public static CharSequence clean(String text) {
        return text.trim();
    }
}
