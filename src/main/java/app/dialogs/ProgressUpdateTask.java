/*
 * Refreshes the dialog's current-time label from its player and reposts itself on uiHandler every
 * 50 ms.
 */
package app.dialogs;

public final class ProgressUpdateTask implements Runnable {
    public final MusicEditDialog owner;

    public ProgressUpdateTask(MusicEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            owner.currentPosition = owner.mediaPlayer.getCurrentPosition();
            owner.currentTimeView.setText(owner.formatTime(owner.mediaPlayer.getCurrentPosition()));
            owner.uiHandler.postDelayed(owner.progressTask, 50L);
        } catch (IllegalStateException e) {
            // When the player throws IllegalStateException the task is not reposted, so the label
            // stops updating.
            e.printStackTrace();
        }
    }
}
