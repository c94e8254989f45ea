/*
 * Shows the images whose paths arrive in the "image path list" extra as a two-column grid. The
 * user can drag to reorder them, drop one on the delete label to remove it, and press done to pick
 * a video quality. onCreate reads the paths and starts LoadImagesTask, which builds imageModels
 * off the main thread. Back on the main thread it copies them into objectList, creates
 * ImagesAdapter over that copy and attaches a drag helper. The drag callbacks share deleteArmed:
 * onMoved sets it and onReleased reads it. Alongside the grid the activity loads an interstitial
 * and a native ad. openBlurActivity sends the images and chosen sizes onward with request 101,
 * whose result onActivityResult passes back to this activity's caller.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import e.c.b.b.e.a.au2;
import e.c.b.b.e.a.ct2;
import e.c.b.b.e.a.dd;
import e.c.b.b.e.a.g5;
import e.c.b.b.e.a.hg;
import e.c.b.b.e.a.j1;
import e.c.b.b.e.a.j2;
import e.c.b.b.e.a.k1;
import e.c.b.b.e.a.q;
import e.c.b.b.e.a.vs2;
import e.c.b.b.e.a.vt2;
import e.c.b.b.e.a.w1;
import e.c.b.b.e.a.x1;
import e.c.b.b.e.a.yt2;

import app.ads.util.NativeAdUtils;
import app.editor.callbacks.ImagesAdListener;
import app.editor.callbacks.ImagesAdLoadCallback;
import app.editor.callbacks.ImagesGestureListener;
import app.editor.callbacks.ImagesNativeAdListener;
import app.editor.callbacks.ImagesRecyclerListener;
import app.editor.callbacks.ImagesShowAdTask;
import app.dialogs.VideoQualityDialog;
import app.listeners.DragAware;
import app.listeners.DragListener;
import app.listeners.ViewStateHandler;
import app.model.ImageItem;
import app.utils.AppHelpers;
import app.utils.ReorderTouchCallback;
import app.utils.RemoteConfigStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import photovideo.slideshow.withmusic.R;

/**
 * Implements the click handler for the back and done toolbar buttons, and ViewStateHandler, which
 * is passed to the adapter as its item listener.
 */
public class ImagesRecyclerActivity extends AppCompatActivity implements View.OnClickListener, ViewStateHandler {

    public static final int defaultState = 0;

    // State Variables
    public RecyclerView recyclerView;
    /**
     * Built by LoadImagesTask in path order. It must stay index-aligned with the adapter's items,
     * because a delete removes the same position from both.
     */
    public ArrayList<ImageItem> imageModels;
    public Activity hostActivity;
    public Boolean isInitialized = false;
    public TextView deleteText;
    public ItemTouchHelper itemTouchHelper;
    public Handler handler;
    public Runnable pendingRunnable;
    public TextView viewContainerText;
    /**
     * Stays null when the launch intent lacks the "image path list" extra.
     */
    public ArrayList<String> imagePathList;
    public ImagesAdapter adapter;
    /**
     * Null until LoadImagesTask finishes with at least one image; it then holds the same ImageItem
     * objects as imageModels and becomes the adapter's item list.
     */
    public ArrayList<Object> objectList = null;
    public Toolbar toolbar;
    public AppCompatImageView backButton, doneButton;
    public boolean firstLoad = true;
    public Intent launchIntent;
    /**
     * Set by onMoved while the dragged cell is above the delete label's bottom edge, and read by
     * onReleased to decide whether to delete.
     */
    public boolean deleteArmed;
    public String titleText = "Slide Show";
    /**
     * Both start at 0 and are forwarded to BlurImageActivity by openBlurActivity.
     */
    public int selectedVideoQuality = 0, selectedVideoSize = 0;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;
    public FrameLayout adContainer;
    public boolean adShown;
    public TextView toolbarTitle;
    public TextView adStatusText;

    /**
     * Static and takes the activity explicitly. Request code 101 is the one onActivityResult
     * checks before relaying the result.
     */
    public static void openBlurActivity(ImagesRecyclerActivity activity) {
        // Sends the current imageModels order, which reflects any deletions made on this screen.
        activity.startActivityForResult(new Intent(activity.hostActivity, BlurImageActivity.class).
                putParcelableArrayListExtra("image path list", activity.imageModels).putExtra("selectedVideoQuality", activity.selectedVideoQuality).putExtra("selectedVideoSize", activity.selectedVideoSize), 101);
        Log.e("calculateVideoQuality", "selectedQuality: " + activity.selectedVideoQuality + " selectedVideoSize: " + activity.selectedVideoSize);
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_recycler);
        hostActivity = this;
        deleteText = findViewById(R.id.tvDelete);

        launchIntent = getIntent();
        if (launchIntent != null && launchIntent.hasExtra("image path list")) {
            imagePathList = launchIntent.getStringArrayListExtra("image path list");
        }

        viewContainerText = findViewById(R.id.tv_view_container);

        adContainer = findViewById(R.id.admobNativeFrameContainer);
        adStatusText = findViewById(R.id.tv_showing_ad);
        recyclerView = findViewById(R.id.recyclerView);

        // Two columns; each row is inflated from row_images_recycler.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(ImagesRecyclerActivity.this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        if (recyclerView.getItemAnimator() != null) {
            // A zero change duration makes item change animations finish at once when rows are
            // rebound.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        // Kept hidden until LoadImagesTask finds at least one image.
        recyclerView.setVisibility(View.INVISIBLE);
        handler = new Handler();
        // Only the handler's pending callbacks are cleared in onDestroy, so anything posted with
        // this runnable cannot run after the activity is gone.
        pendingRunnable = new ImagesShowAdTask(ImagesRecyclerActivity.this);

        // The view container label is shown only while a network connection is available.
        if (AppHelpers.isNetworkAvailable(hostActivity)) {
            viewContainerText.setVisibility(View.VISIBLE);
        } else viewContainerText.setVisibility(View.GONE);

        backButton = findViewById(R.id.iv_back);
        doneButton = findViewById(R.id.iv_done);
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        toolbarTitle = findViewById(R.id.tv_toolbar);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(titleText);
        invalidateOptionsMenu();

        // The argument is ignored; doInBackground reads imagePathList instead.
        new LoadImagesTask().execute("");

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        RemoteConfigStore.getInstance();
        String interstitialDefaultId = hostActivity.getResources().getString(R.string.ADMOB_INTERSTITIAL_AD_REARRANGE_IMAGES_ACTIVITY_UNIT_ID);
        // The interstitial unit id comes from the "remote_config_preferences" store, with the
        // resource string as the default; the loaded ad is delivered to ImagesAdLoadCallback.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(ImagesRecyclerActivity.this, hostActivity.getSharedPreferences("remote_config_preferences", 0).getString("KEY_AD_ID_ADMOB_INTERSTITIAL_REARRANGE_IMAGES", interstitialDefaultId), request, new ImagesAdLoadCallback(ImagesRecyclerActivity.this));

        // Build the native ad loader with muted video and load an ad
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        Activity adContext = hostActivity;
        RemoteConfigStore.getInstance();
        String nativeDefaultId = hostActivity.getResources().getString(R.string.ADMOB_ADVANCED_NATIVE_REARRANGE_IMAGES_ACTIVTY_UNIT_ID);
        String nativeAdId = hostActivity.getSharedPreferences("remote_config_preferences", 0).getString("KEY_AD_ID_ADMOB_ADVANCED_NATIVE_REARRANGE_IMAGES", nativeDefaultId);
        Objects.requireNonNull(adContext, "context cannot be null");
        yt2 clientFactory = au2.a.c;
        dd adapterCreator = new dd();
        // Starts the native ad loader chain for the chosen unit id. Each following step logs its
        // RemoteException and lets the remaining steps run.
        q adLoaderBuilder = (q) new vt2(clientFactory, adContext, nativeAdId, adapterCreator).d(adContext, false);
        ImagesNativeAdListener nativeAdListener = new ImagesNativeAdListener(ImagesRecyclerActivity.this);
        try {
            // Registers ImagesNativeAdListener to receive the loaded native ad.
            adLoaderBuilder.Y1(new hg(nativeAdListener));
        } catch (RemoteException exception) {
            e.c.b.b.b.k.f_2.Y1("Failed to add google native ad listener", exception);
        }
        ImagesAdListener adListener = new ImagesAdListener(ImagesRecyclerActivity.this);
        try {
            // ImagesAdListener receives the ad lifecycle events.
            adLoaderBuilder.k0(new vs2(adListener));
        } catch (RemoteException exception) {
            e.c.b.b.b.k.f_2.Y1("Failed to set AdListener.", exception);
        }
        try {
            // The native ad options carry the muted videoOptions built above.
            adLoaderBuilder.K2(new g5(4, false, -1, false, 1, new j2(videoOptions), false, 0));
        } catch (RemoteException exception) {
            e.c.b.b.b.k.f_2.Y1("Failed to specify native ad options", exception);
        }
        AdLoader adLoader;
        try {
            // If building fails, a fallback loader is created, so adLoader is always assigned
            // before the load step.
            adLoader = new AdLoader(adContext, adLoaderBuilder.b(), ct2.a);
        } catch (RemoteException exception) {
            e.c.b.b.b.k.f_2.P1("Failed to build AdLoader.", exception);
            adLoader = new AdLoader(adContext, new w1(new x1()), ct2.a);
        }

        j1 adRequestBuilder = new j1();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 adRequest = new k1(adRequestBuilder);
        try {
            // A failed load request is only logged; the screen works without the ad.
            adLoader.c.R(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException exception) {
            e.c.b.b.b.k.f_2.P1("Failed to load ad.", exception);
        }

        // Taps are detected by RecyclerTouchListener. The handler only acts when images exist,
        // isInitialized is false and the tapped position is not 0. Any exception, including one
        // from imageModels or objectList still being null before loading ends, is caught and
        // logged.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(hostActivity, new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                try {
                    if (imageModels.size() != 0) {
                        if (!isInitialized) {
                            if (position != 0) {
                                // Since position is non-zero here, the log shows position minus
                                // one; a tap at position 3 logs 2.
                                Log.e("onClickItems", "position: " + (position != 0 ? (position - 1) : position));
                                Log.e("onClickItems", "objectArrayList: " + objectList.size());
                                Log.e("onClickItems", "modelImagesList: " + imageModels.size());
                                Gson gson = new Gson();
                                gson.toJson(imageModels);
                            }
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    Log.e("oncreateCropper", "exception " + e1.toString());

                }
            }
        }));
    }

    /**
     * Renumbers only rows that currently have a bound holder, because
     * findViewHolderForAdapterPosition returns null for off-screen rows. Those rows get their
     * numbers in onBindViewHolder when they are rebound. For example, after deleting index 1 of
     * four, the row that showed "3" now sits at index 1 and shows "2".
     */
    public final void updateItemNumbers() {
        for (int i = 0; i < objectList.size(); i++) {
            ImagesAdapter.ImageViewHolder holder = (ImagesAdapter.ImageViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.numberText.setText(String.valueOf(i + 1));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_done) {
            // ImagesRecyclerListener receives the dialog's choice.
            Dialog dialog = new VideoQualityDialog(hostActivity, new ImagesRecyclerListener(this));
            Window window = dialog.getWindow();
            Rect bounds = new Rect();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The dialog takes 90% of the width returned after the background is applied; 1080
                // gives 972.
                lp.width = (int) (NativeAdUtils.applyBackgroundAndGetWidth(window, null, bounds) * 0.9);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Height wraps its content and the dialog is centred on screen.
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
            // With cancel disabled, the dialog closes only through its own controls.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    public final void loadInterstitialAd() {
        // Does nothing while interstitialAd is null. Otherwise it loads with
        // interstitialAdListener and every cache flag.
        if (interstitialAd != null) {
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .withCacheFlags(CacheFlag.ALL)
                            .build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "Image Recycler");
        // Only results from BlurImageActivity, request 101, with RESULT_OK and data, are handled.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("goToVideoPreview")) {
                // Passes the video path on, so the caller can open the preview, then closes this
                // screen.
                setResult(Activity.RESULT_OK, new Intent().putExtra("goToVideoPreview", "goToVideoPreview").putExtra("videoPath", data.getStringExtra("videoPath")));
                finish();
            }
            if (data.hasExtra("goToHome")) {
                // A "goToHome" result is relayed the same way, without extra data.
                setResult(Activity.RESULT_OK, new Intent().putExtra("goToHome", "goToHome"));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // The slide-in-left and slide-out-right pair reverses the forward transition used by
        // openBlurActivity.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the interstitial ad if one was created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Removes every pending post, including pendingRunnable, so none runs after destruction.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the fullscreen immersive flags on every focus change, so system bars stay
        // hidden after another window, such as the quality dialog, has held focus.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Receives the layout position of a tapped grid cell.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Turns imagePathList into ImageItem models off the main thread, then builds the adapter and
     * drag handling on the main thread.
     */
    public class LoadImagesTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {

        }

        @Override
        public String doInBackground(String... strings) {
            // Replaces imageModels with a fresh list holding one ImageItem per path, in order; an
            // empty path list gives an empty list.
            imageModels = new ArrayList<>();
            for (int i = 0; i < imagePathList.size(); i++) {
                ImageItem imageModel = new ImageItem();
                imageModel.imagePath = imagePathList.get(i);
                imageModels.add(imageModel);
            }
            return "";
        }

        @Override
        public void onPostExecute(String result) {

            int imageListSize = imageModels.size();
            Log.e("modelImagesList", "modelImagesList Size: " + imageModels.size());
            if (imageListSize > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                // A new list with the same ImageItem objects. The adapter edits this one, while
                // deletes also edit imageModels at the same index.
                objectList = new ArrayList<>(imageModels);
                // Clears firstLoad after the first successful load.
                if (firstLoad) {
                    firstLoad = false;
                }
                adapter = new ImagesAdapter(objectList, ImagesRecyclerActivity.this);

                // ReorderTouchCallback gets the adapter so drag gestures act on its items; the
                // helper is attached before the adapter is set.
                ReorderTouchCallback reorderTouchCallback = new ReorderTouchCallback(adapter);

                itemTouchHelper = new ItemTouchHelper(reorderTouchCallback);

                itemTouchHelper.attachToRecyclerView(recyclerView);

                recyclerView.setAdapter(adapter);
            } else {
                // With no images the grid stays hidden and no adapter is created.
                recyclerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Turns gestures detected over grid children into OnItemClickListener calls, without taking
     * the touch away from the RecyclerView.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        public OnItemClickListener listener;
        public GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, OnItemClickListener listener) {
            this.listener = listener;

            // ImagesGestureListener decides which gestures onTouchEvent reports as handled.
            gestureDetector = new GestureDetector(context, new ImagesGestureListener(this));
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            View view = rv.findChildViewUnder(e.getX(), e.getY());
            int position;
            // Fires only when the touch lies over a child, a listener is set and the gesture
            // detector reports the event as handled.
            if (view != null && listener != null && gestureDetector.onTouchEvent(e)) {
                // Uses the layout position, falling back to -1 when no holder is found.
                position = rv.getChildViewHolder(view) != null ? rv.getChildViewHolder(view).getLayoutPosition() : -1;
                listener.onClick(position);
            }
            // Always returns false so the RecyclerView and the drag helper keep receiving the full
            // touch stream.
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }

    /**
     * Binds ImageItem paths into numbered image cells; its holders handle the drag and
     * drop-to-delete callbacks.
     */
    public class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DragAware {
        // Members
        public List<Object> items;
        public ViewStateHandler itemListener;

        // Constructor
        public ImagesAdapter(List items, ViewStateHandler listener) {
            // Keeps the passed list itself, so removals through items change objectList as well.
            this.items = items;
            this.itemListener = listener;

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_images_recycler, parent, false);
            return new ImageViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // Every entry is an ImageItem, since items is built from imageModels.
            String imagesPath = ((ImageItem) items.get(position)).imagePath;
            ImagesRecyclerActivity activity = ImagesRecyclerActivity.this;
            Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // Glide loads the image file; DiskCacheStrategy.DATA caches the source data, not the
            // transformed image.
            Glide.with(activity).asDrawable().load(imagesPath).diskCacheStrategy(DiskCacheStrategy.DATA).into(viewHolder.imageView);
            // Labels are one-based: position 0 shows "1".
            viewHolder.numberText.setText(String.valueOf(position + 1));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses one view type, so any recycled holder fits any position.
            return 1;
        }

        /**
         * Holds one cell's image and number label, and reacts to drag selection, movement and
         * release.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder implements DragListener {
            // Widgets
            public ImageView imageView;
            public TextView numberText;

            public ImageViewHolder(View view) {
                super(view);

                // Setup Widgets
                numberText = view.findViewById(R.id.tv_img_number);
                imageView = view.findViewById(R.id.aspectRatioImageView);
                // Looked up here but not stored in a field.
                ImageView imageViewBack = view.findViewById(R.id.aspectRatioImageViewBack);
            }

            @Override
            public void onReleased() {
                // Delete happens only on drop, and only if the last onMoved left
                // deleteArmed set and the holder still has a position.
                final int position = getAdapterPosition(); // the current position of the cell being dragged
                if (deleteArmed && position != RecyclerView.NO_POSITION) { // if we are near the delete text view

                    // Delete Current Item from the ArrayList
                    if (adapter.items != null && adapter.items.size() > 0) {
                        // delete from array list
                        adapter.items.remove(position);
                        // Removes the same index from imageModels, which relies on both lists
                        // being in the same order.
                        imageModels.remove(position);
                        // update the array adapter
                        adapter.notifyItemRangeRemoved(position, 1);
                        // Confirms the deletion with a short toast.
                        Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.no_file), Toast.LENGTH_SHORT).show();
                    }
                    // notifyItemRangeRemoved does not rebind the rows that shift up, so their
                    // labels are renumbered here.
                    updateItemNumbers();
                }
                // The delete label is hidden after every release, whether or not an item was
                // deleted.
                deleteText.setVisibility(View.GONE);
            }

            @Override
            public void onSelected() {
                // The delete label appears as soon as a drag begins.
                deleteText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMoved(int[] location) {
                // Finds the delete label's bottom edge on screen. For a label with top y 100 and
                // height 60 the edge is 160: a location[0] of -120 arms the delete, and 200
                // disarms it.
                int[] location1 = new int[2];
                deleteText.getLocationOnScreen(location1);

                // Going through a String and back gives the same int sum.
                String txtDeleteHeight = String.valueOf(location1[1] + deleteText.getHeight());
                if (Math.abs(location[0]) < Integer.parseInt(txtDeleteHeight)) {
                    deleteArmed = true;
                    // Red marks the delete as armed and grey as disarmed, matching the flag set on
                    // each call.
                    deleteText.setBackground(hostActivity.getDrawable(R.drawable.background_gradient_shape_red));
                } else {
                    deleteText.setBackground(hostActivity.getDrawable(R.drawable.background_gradient_shape_grey));
                    deleteArmed = false;
                }
            }
        }
    }
}
