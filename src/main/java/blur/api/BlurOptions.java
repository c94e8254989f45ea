package blur.api;

/**
 * What a blur task is told to do; BlurBitmapTask reads it as a blur.core.BlurParams.
 */
public interface BlurOptions {
}
