/*
 * Shows one help page. newInstance stores a layout resource and a status string as arguments,
 * onCreate reads them back into fields, and onCreateView inflates that layout and fills the image
 * and the two text views according to the status. Each of the four recognised statuses picks a
 * drawable loaded through Glide plus its texts. Any other status, including the default "brush",
 * leaves the views as the layout defines them. The arguments must exist before onCreate, so
 * instances should come from newInstance.
 */
package ui.helpscreen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import common.util.Checks;

import photovideo.slideshow.withmusic.R;

public final class HelpScreenFragment extends Fragment {

    /**
     * Looked up in onCreateView; each stays null if the layout lacks that id.
     */
    public ImageView gifImageView;
    public TextView topText;
    public TextView bottomText;
    /**
     * Set in onCreate from the arguments; it is 0 when no arguments were set.
     */
    public int layoutResId;
    /**
     * Selects which help page is shown; the default "brush" matches none of the four pages.
     */
    public String status;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflates without attaching the view, because the fragment manager adds the returned view
        // to the container itself.
        View view = inflater.inflate(this.layoutResId, container, false);
        this.gifImageView = view != null ? view.findViewById(R.id.gifImageView) : null;
        this.bottomText = view != null ? view.findViewById(R.id.tv_bottom) : null;
        this.topText = view != null ? view.findViewById(R.id.tv_top) : null;

        // The branches are tried in order, and only the first whose Checks.contains test passes
        // runs.
        if (Checks.contains(status, "helping_scr_one", false, 2))
        {
            Context context = getContext();
            // Without a context, null is passed to Glide instead of a drawable.
            RequestBuilder<Drawable> request = Glide.with(this).load(
                    context != null ? context.getDrawable(R.drawable.helping_screen_1) : null);

            request.into(this.gifImageView);
            TextView textView = this.topText;
            if (textView != null) {
                textView.setText(getString(R.string.screen_1_head));
            }

            textView = this.bottomText;
            if (textView != null) {
                textView.setText(getString(R.string.screen_1_message));
            }

            textView = this.bottomText;
            if (textView != null) {
                // Page one centres its message; pages two to four align it to the start edge
                // instead.
                textView.setGravity(Gravity.CENTER);
            }
        }
        else if (Checks.contains(status, "helping_scr_two", false, 2))
        {
            Context context = getContext();
            RequestBuilder<Drawable> request = Glide.with(this).load(
                    context != null ? context.getDrawable(R.drawable.helping_screen_2) : null);
            request.into(this.gifImageView);
            TextView textView = this.topText;
            if (textView != null) {
                // Pages two to four have no heading, so the top text is cleared and then set to
                // GONE so it takes no space.
                textView.setText("");
            }

            textView = this.topText;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }

            textView = this.bottomText;
            if (textView != null) {
                textView.setText(getString(R.string.screen_2_message));
            }

            textView = this.bottomText;
            if (textView != null) {
                textView.setGravity(GravityCompat.START);
            }
        }
        else if (Checks.contains(status, "helping_scr_three", false, 2))
        {
            Context context = getContext();
            RequestBuilder<Drawable> request = Glide.with(this).load(
                    context != null ? context.getDrawable(R.drawable.helping_screen_3) : null);
            request.into(this.gifImageView);
            TextView textView = this.topText;
            if (textView != null) {
                textView.setText("");
            }
            textView = this.topText;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            textView = this.bottomText;
            if (textView != null) {
                textView.setGravity(GravityCompat.START);
            }

            TextView messageText = this.bottomText;
            if (messageText != null) {
                // Built from HTML so the button names show in a highlight colour; SPANNABLE keeps
                // the styling as spans in the text view.
                messageText.setText(Html.fromHtml("1. Click the <font color=\"#00B177\">Transition</font> button for add transitions.<br><br>2. Click the <font color=\"#00B177\">Duration</font> button for time adjustment.<br><br>3. Click the <font color=\"#00B177\">Export</font> button for saving your artwork."), TextView.BufferType.SPANNABLE);
            }
        }
        else if (Checks.contains(status, "helping_scr_four", false, 2))
        {
            Context context = getContext();
            RequestBuilder<Drawable> request = Glide.with(this).load(
                    context != null ? context.getDrawable(R.drawable.helping_screen_4) : null);

            request.into(this.gifImageView);
            TextView textView = this.topText;
            if (textView != null) {
                textView.setText("");
            }

            textView = this.topText;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }

            textView = this.bottomText;
            if (textView != null) {
                textView.setGravity(GravityCompat.START);
            }

            TextView messageText = this.bottomText;
            if (messageText != null) {
                // Same layout as page three, with the steps for trimming and replacing the music.
                messageText.setText(Html.fromHtml("1. Click the <font color=\"#00B177\">Edit Music</font> button trim & replace music.<br><br>2. Adjust the sliders for trimming music length.<br><br>3. Click the arrow button to replace music."), TextView.BufferType.SPANNABLE);
            }
        }
        // Returned whether or not any branch matched.
        return view;
    }

    /**
     * The keys written here must match those read in onCreate; the arguments survive fragment
     * recreation, which plain fields would not.
     */
    public static final HelpScreenFragment newInstance(int resId, String status) {
        HelpScreenFragment fragment = new HelpScreenFragment();

        Bundle args = new Bundle();
        args.putInt("layoutResId", resId);
        args.putString("GifStatus", status);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();

        // Either call to getArguments may return null; both paths fall back, giving layout id 0
        // and status "brush".
        this.layoutResId = args != null ? args.getInt("layoutResId") : 0;
        args = this.getArguments();
        if (args != null) {
            // A missing "GifStatus" key yields null, which also falls back to "brush".
            status = args.getString("GifStatus");
            this.status = status != null ? status : "brush";
        } else {
            this.status = "brush";
        }
    }
}
