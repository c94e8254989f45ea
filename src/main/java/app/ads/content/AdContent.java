package app.ads.content;

/**
 * The texts of a native ad: its main text and its label.
 */
public interface AdContent {
    String getText();

    String getLabel();
}
