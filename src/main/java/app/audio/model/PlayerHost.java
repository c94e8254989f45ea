/*
 * Empty marker type; click listeners cast a host of this type to PlayerAudioActivity.
 */
package app.audio.model;

public interface PlayerHost {

}
