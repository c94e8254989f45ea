/*
 * Posted by PlayClickListener after a delay to turn play/pause clicks back on for its holder.
 */
package app.audio.viewholder;

public class EnableClickRunnable implements Runnable {

    public final PlayerViewHolder holder;

    public EnableClickRunnable(PlayerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.clickEnabled = true;
    }
}
