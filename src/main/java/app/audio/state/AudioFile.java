/*
 * Empty type used as the element type of AudioEntry's children list.
 */
package app.audio.state;

public class AudioFile
{
}
