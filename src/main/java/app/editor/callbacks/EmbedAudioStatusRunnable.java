/*
 * Sets the export progress dialog's title to the audio-embedding message, reaching the dialog
 * through the owning save callback's activity.
 */
package app.editor.callbacks;

public final class EmbedAudioStatusRunnable implements Runnable {
  public final VideoSaveCallback host;

  @Override
  public final void run() {
      host.activity.exportProgressDialog.titleView.setText("Embedding audio. Please wait..");
  }

  public EmbedAudioStatusRunnable(VideoSaveCallback host) {
    super();
    this.host = host;
  }
}
