/*
 * Plain RecyclerView holder that PlayerViewHolder extends; it adds nothing to ViewHolder.
 */
package app.audio.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

}
