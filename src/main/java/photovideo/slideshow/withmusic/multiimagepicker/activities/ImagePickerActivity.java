/*
 * Lets the user pick device images from a grid with a folder strip, a preview strip of the current
 * selection and a done button, then hands their paths to ImagesRecyclerActivity. When the launch
 * intent carries a CameraPickerSettings extra, it runs in camera-only mode instead: no layout is
 * inflated, and it only requests the camera permission, captures one photo and returns it. In grid
 * mode, onStart registers a MediaStore observer and, once storage permission is granted,
 * loadImages starts a background scan. The presenter then reports back through showLoading,
 * showFetchedImages, showEmpty or showError. The presenter, pickerSession and the lazily parsed
 * pickerConfig are shared by all of these steps, and getPickerConfig needs the intent extras to be
 * present.
 */
package photovideo.slideshow.withmusic.multiimagepicker.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import e.c.b.b.e.a.au2;
import e.c.b.b.e.a.ct2;
import e.c.b.b.e.a.dd;
import e.c.b.b.e.a.g5;
import e.c.b.b.e.a.hg;
import e.c.b.b.e.a.j1;
import e.c.b.b.e.a.j2;
import e.c.b.b.e.a.k1;
import e.c.b.b.e.a.n;
import e.c.b.b.e.a.q;
import e.c.b.b.e.a.vs2;
import e.c.b.b.e.a.vt2;
import e.c.b.b.e.a.w1;
import e.c.b.b.e.a.x1;
import e.c.b.b.e.a.yt2;

import app.utils.AppHelpers;
import app.utils.RemoteConfigStore;
import app.picker.grid.FolderAdapter;
import app.picker.grid.ImageAdapter;
import app.picker.grid.SelectedImageAdapter;
import lib.slideshow.modules.imagepicker.core.ImageCollectionCallback;
import lib.slideshow.modules.imagepicker.core.ImageLoadListener;
import lib.slideshow.modules.imagepicker.core.ImagePresenter;
import lib.slideshow.modules.imagepicker.core.OutputConfig;
import app.picker.media.core.control.PickerController;
import lib.slideshow.modules.imagepicker.core.PresenterRunnable;
import lib.slideshow.modules.imagepicker.core.base.BaseConfig;
import lib.slideshow.modules.imagepicker.core.base.PickerPresenter;
import lib.slideshow.modules.imagepicker.core.camera.CameraModule;
import lib.slideshow.modules.imagepicker.core.contract.PickerView;
import lib.slideshow.modules.imagepicker.core.loader.ImageFileLoader;
import app.picker.media.core.control.loader.ThumbnailLoader;
import lib.slideshow.modules.imagepicker.core.session.FolderListener;
import app.picker.media.core.control.session.PickerSession;
import lib.slideshow.modules.imagepicker.core.settings.CameraPickerSettings;
import lib.slideshow.modules.imagepicker.helper.AppLogger;
import lib.slideshow.modules.imagepicker.helper.PickerHelper;
import app.picker.bridge.ActivityBinding;
import app.picker.bridge.ActivityHolder;
import app.picker.bridge.AdListenerAdapter;
import app.picker.bridge.FolderSelectionCallback;
import app.picker.bridge.ImageSelectionListener;
import app.picker.bridge.NativeAdLoadedListener;
import app.picker.bridge.PermissionRequestClickListener;
import app.picker.bridge.SettingsRedirectClickListener;
import app.picker.media.core.model.FolderItem;
import app.picker.media.core.model.ImageItem;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

/**
 * Implements PickerView so the presenter can call back into it. It uses four request codes: 24 for
 * the camera permission, 1000 for the storage permission, 2000 for the camera capture and 101 for
 * ImagesRecyclerActivity.
 */
public class ImagePickerActivity extends AppCompatActivity implements PickerView, View.OnClickListener {
    public Context context;

    public FrameLayout adContainer;
    public ImagePresenter presenter;
    public ImageView doneButton;
    /**
     * True when the launch intent has the CameraPickerSettings extra. In that mode onCreate
     * returns before any view is looked up, so every view field stays null.
     */
    public boolean hasPickerConfig;
    /**
     * Cache filled by getPickerConfig on its first call and reused afterwards.
     */
    public PickerController pickerConfig;
    public ProgressBar progressBar;
    public ActionBar actionBar;
    /**
     * Created on the first onStart and used to run mediaObserver callbacks on the main thread.
     * onDestroy clears its pending messages and sets it to null.
     */
    public Handler handler;
    public ContentObserver mediaObserver;
    public PickerHelper pickerHelper;

    public PickerSession pickerSession;

    public AppLogger logger = AppLogger.getInstance();

    public View mainView;

    public RecyclerView imagesRecycler;
    public RecyclerView previewsRecycler;
    public RecyclerView foldersRecycler;

    public ConstraintLayout imagesSheet;
    
    /**
     * Set in onCreate; updateSelectedPreviews assumes it is non-null.
     */
    public SelectedImageAdapter previewAdapter = null;

    public TextView emptyImagesText;
    public TextView selectedCountText;

    @Override
    public void showEmpty() {
        progressBar.setVisibility(View.GONE);
        imagesRecycler.setVisibility(View.GONE);
        emptyImagesText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // While loading, the progress bar replaces the grid. The empty text is hidden in both
        // states so a new result clears an earlier empty state.
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        imagesRecycler.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        emptyImagesText.setVisibility(View.GONE);
    }

    @Override
    public void onSelectionConfirmed(List<ImageItem> images) {
        // Zero or one selected image only shows a toast; with exactly 1 image, 1 <= 1 holds and
        // nothing is launched.
        if (images.size() <= 1) {
            Toast.makeText(context, "Select atleast 2 images", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("getResult", "getResult ");
        // Only the file paths are passed on, in the order the list holds them.
        ArrayList<String> pathList = new ArrayList<String>();
        for (int i = 0; i < images.size(); i++) {
            pathList.add(images.get(i).path);
        }
        Intent intent = new Intent(context, ImagesRecyclerActivity.class);
        intent.putStringArrayListExtra("image path list", pathList);
        intent.putExtra("goToEditor", "goToEditor");
        // Request code 101 is the one onActivityResult checks for editor replies.
        startActivityForResult(intent, 101);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The language comes from AppHelpers.pickerLanguage and falls back to the device's default
        // language when that is null or empty.
        String localeVal = AppHelpers.pickerLanguage;
        if (localeVal == null || localeVal.isEmpty()) {
            localeVal = Locale.getDefault().getLanguage();
        }
        Locale locale = new Locale(localeVal);
        // Also changes the JVM default locale, which later Locale.getDefault() calls such as the
        // timestamp format in openCamera pick up.
        Locale.setDefault(locale);

        Resources resources = newBase.getResources();
        // Works on a copy so the incoming context's configuration object is left as it is; the new
        // context is built from the copy.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);

        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    public void showFetchedImages(final List<ImageItem> images, final List<FolderItem> folders) {
        // The folder strip scrolls horizontally and stacks from the end; its layout manager is
        // replaced on every call.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        foldersRecycler.setLayoutManager(linearLayoutManager1);
        linearLayoutManager1.setStackFromEnd(true);
        PickerSession session = pickerSession;
        RecyclerView recyclerView = foldersRecycler;
        FolderAdapter folderAdapter = session.folderAdapter;
        // A null folder list keeps the adapter's previous folders, but the adapter is still
        // notified and reattached.
        if (folders != null) {
            folderAdapter.folders.clear();
            folderAdapter.folders.addAll(folders);
        }
        folderAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(session.folderAdapter);
        // refreshImageList calls updateTitle again after filling the grid, so the title also
        // reflects the new image list.
        updateTitle();
        refreshImageList(images);
    }

    @Override
    public void showError(Throwable throwable) {
        // Only a NullPointerException gets its own message; a null throwable or any other type
        // shows "Unknown Error".
        String errorMessage = "Unknown Error";
        if (throwable != null) {
            if (throwable instanceof NullPointerException) {
                errorMessage = "Images not exist";
            }
        }
        Toast.makeText(ImagePickerActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    public final void openCamera() {
        // Checks whether any installed activity resolves the image-capture intent; if none does,
        // only the no-camera toast is shown.
        boolean isPossible = new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(getPackageManager()) != null;
        if (!isPossible) {
            Context context = getApplicationContext();
            Toast.makeText(context, context.getString(R.string.ss_error_no_camera), Toast.LENGTH_SHORT).show();
        }
        if (isPossible) {
            ImagePresenter presenter = this.presenter;
            // Camera-only mode reads its settings from the intent extra, and grid mode uses the
            // PickerController. Both are used only as a BaseConfig here, for savePath.
            BaseConfig settings = hasPickerConfig
                    ? (CameraPickerSettings) getIntent().getParcelableExtra(CameraPickerSettings.class.getSimpleName())
                    : getPickerConfig();
            final Context context = getApplicationContext();
            // Makes sure a CameraModule exists before the photo's path is stored in it.
            if (presenter.cameraModule == null) {
                presenter.cameraModule = new CameraModule();
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            OutputConfig savePath = settings.savePath;
            String path = savePath.path;
            File directory;
            // A full path is used as given. Otherwise the path is relative to the public Pictures
            // directory, for example "Slideshow" becomes Pictures/Slideshow.
            if (savePath.isFullPath) {
                directory = new File(path);
            } else {
                directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), path);
            }
            File imageFile = null;
            // If the directory is missing and cannot be created, imageFile stays null, the intent
            // becomes null and the create-file error toast is shown.
            if (!directory.exists() && !directory.mkdirs()) {
                Log.d("ImagePickerSlider", "Oops! Failed create " + path);
            } else {
                // The file name is IMG_ followed by the yyyyMMdd_HHmmss timestamp and random
                // digits that createTempFile adds before ".jpg".
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                try {
                    imageFile = File.createTempFile("IMG_" + timeStamp, ".jpg", directory);
                } catch (IOException e) {
                    Log.d("ImagePickerSlider", "Oops! Failed create " + path + " file");
                }
            }
            if (imageFile == null) {
                intent = null;
            } else {
                Context appContext = getApplicationContext();
                String.format(Locale.ENGLISH, "%s%s", appContext.getPackageName(), ".imagepicker.provider");
                // Wraps the file in a content URI from the FileProvider authority so the camera
                // app can write to it.
                Uri uri = FileProvider.getUriForFile(appContext, "photovideo.slideshow.withmusic.fileprovider", imageFile);
                // The absolute path is kept in cameraModule so onActivityResult can find the
                // photo. onSaveInstanceState also saves it, so it survives the activity being
                // recreated.
                presenter.cameraModule.imagePath = imageFile.getAbsolutePath();
                // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app where to
                // write the full-size image.
                intent.putExtra("output", uri);
                // Let every camera app that can handle the intent write to the output file
                for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                    grantUriPermission(info.activityInfo.packageName, uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }
            if (intent == null) {
                Toast.makeText(context, context.getString(R.string.ss_error_create_image_file), Toast.LENGTH_LONG).show();
            } else {
                // Request code 2000 is handled at the top of onActivityResult.
                startActivityForResult(intent, 2000);
            }
        }
    }

    public final void checkCameraPermission() {

        // Runtime permissions only exist from Android M on, so older versions open the camera
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            Log.w("ImagePickerSlider", "Camera permission is not granted. Requesting permission");
            Log.w("ImagePickerSlider", "Write External permission is not granted. Requesting permission");

            final String[] permissions = new String[]{Manifest.permission.CAMERA};

            // When no rationale is to be shown, this is either the first request or a permanent
            // refusal. The stored PREF_CAMERA_REQUESTED flag tells the two apart.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                boolean permissionRequested = PreferenceManager.getDefaultSharedPreferences(pickerHelper.context)
                        .getBoolean("PREF_CAMERA_REQUESTED", false);
                // If the permission was already requested once, this counts as refused.
                // Camera-only mode shows a toast and finishes, while grid mode returns silently.
                if (permissionRequested) {
                    if (hasPickerConfig) {
                        Toast.makeText(getApplicationContext(), getString(R.string.ss_msg_no_camera_permission), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    return;
                }
                // The first time through, the flag is recorded and the code falls through to the
                // request below.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(pickerHelper.context).edit();
                editor.putBoolean("PREF_CAMERA_REQUESTED", true);
                editor.apply();
            }

            // Request code 24 is answered in onRequestPermissionsResult, which opens the camera
            // when it is granted.
            ActivityCompat.requestPermissions(this, permissions, 24);
        }

    }

    public void loadImages() {
        // Shuts down the previous executor so it accepts no new tasks. A fresh executor is created
        // further down for the new scan.
        PickerController config = getPickerConfig();
        ImageFileLoader loader = presenter.fileLoader;
        ExecutorService executor = loader.executor;
        if (executor != null) {
            executor.shutdown();
            loader.executor = null;
        }
        ImagePresenter presenter = this.presenter;
        boolean hideVideos = config.hideVideos;
        boolean hideGifs = config.hideGifs;
        ArrayList<File> excludedFiles = config.excludedFiles;
        // The scan runs only while the presenter still has a view; onDestroy sets the view to
        // null, so later observer events do nothing.
        if (presenter.view != null) {
            ImageCollectionCallback callback = new ImageCollectionCallback(presenter);
            // A runnable is posted on the presenter's handler before the background scan is
            // queued.
            presenter.handler.post(new PresenterRunnable(presenter, callback));
            ImageFileLoader fileLoader = presenter.fileLoader;
            ImageLoadListener listener = new ImageLoadListener(presenter);
            if (fileLoader.executor == null) {
                fileLoader.executor = Executors.newSingleThreadExecutor();
            }
            // The scan runs on a single-thread executor with the video and GIF filter flags and
            // the excluded files. ImageLoadListener receives its outcome.
            fileLoader.executor.execute(fileLoader.new LoaderRunnable(hideVideos, hideGifs, excludedFiles, listener));
        }
    }

    @Override
    public void onBackPressed() {
        // Camera-only mode uses the default back behaviour. Grid mode explicitly reports
        // RESULT_CANCELED before finishing.
        if (hasPickerConfig) {
            super.onBackPressed();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // A non-empty "pref_locale" value is applied to the resources only when it differs from
        // the current language.
        SharedPreferences sharedpreferences = getSharedPreferences("app_preference", MODE_PRIVATE);
        String language = sharedpreferences.getString("pref_locale", "");

        Configuration configuration = getBaseContext().getResources().getConfiguration();

        if (!language.equals("") && !configuration.locale.getLanguage().equals(language)) {
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration resourcesConfiguration = resources.getConfiguration();
            resourcesConfiguration.setLocale(new Locale(language.toLowerCase()));
            resources.updateConfiguration(resourcesConfiguration, displayMetrics);
        }

        Intent intent = getIntent();
        // Without extras there is no configuration to read, so the activity closes before
        // presenter is created.
        if (intent == null || intent.getExtras() == null) {
            Log.d("ImagePickerSlider", "This should not happen. Please open an issue!");
            finish();
            return;
        }

        // The mode is decided by whether the CameraPickerSettings extra is present.
        hasPickerConfig = getIntent().hasExtra(CameraPickerSettings.class.getSimpleName());
        pickerHelper = new PickerHelper(this);

        // The presenter is created before the mode branch because camera-only mode also needs its
        // cameraModule.
        presenter = new ImagePresenter(new ImageFileLoader(this));
        presenter.view = this;

        // Camera-only mode never inflates the layout, so pickerSession and the views stay unset in
        // that mode.
        if (hasPickerConfig) {
            checkCameraPermission();
            return;
        }

        PickerController config = getPickerConfig();
        // The theme is set before setContentView so the inflated views use it.
        setTheme(config.themeRes);
        setContentView(R.layout.activity_image_picker);

        adContainer = findViewById(R.id.admobNativeFrameContainer);
        mainView = findViewById(R.id.main);

        // UI
        progressBar = findViewById(R.id.progress_bar);
        emptyImagesText = findViewById(R.id.tv_empty_images);

        selectedCountText = findViewById(R.id.tv_images_selected);

        imagesRecycler = findViewById(R.id.recyclerView);

        previewsRecycler = findViewById(R.id.recycler_view_previews);
        foldersRecycler = findViewById(R.id.recycler_view_folders);

        imagesSheet = findViewById(R.id.const_images_sheet);

        doneButton = findViewById(R.id.iv_images_done);
        doneButton.setOnClickListener(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back);
            // A tint colour of -1 leaves the back arrow untinted.
            int tintColor = config.tintColor;
            if (tintColor != -1 && upArrow != null) {
                upArrow.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(upArrow);
            // The toolbar title is hidden; updateTitle writes the title into selectedCountText
            // instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        //AdvanceNativeAd Advertisement
        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        optionsBuilder.setStartMuted(true);
        VideoOptions options = optionsBuilder.build();
        final Context context = this.context;
        RemoteConfigStore remoteConfigStore = RemoteConfigStore.getInstance();
        String defaultId = this.context.getResources().getString(R.string.ADMOB_ADVANCED_NATIVE_IMAGE_PICKER_ACTIVTY_UNIT_ID);
        String advertismentId = this.context.getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_ADMOB_ADVANCED_NATIVE_IMAGE_PICKER", defaultId);
        Objects.requireNonNull(context, "context cannot be null");
        yt2 adClientFactory = au2.a.c;
        dd adapterCreator = new dd();
        q loaderBuilder = (q) new vt2(adClientFactory, context, advertismentId, adapterCreator).d(context, false);

        NativeAdLoadedListener onUnifiedNativeAdLoadedListener = new NativeAdLoadedListener(this);
        // Each builder step catches its own RemoteException and only logs it, so a failure in one
        // step does not stop the rest of onCreate.
        try {
            loaderBuilder.Y1(new hg(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e2) {
            e.c.b.b.b.k.f_2.Y1("Failed to add google native ad listener", e2);
        }

        AdListenerAdapter adListener = new AdListenerAdapter(this);
        try {
            loaderBuilder.k0(new vs2(adListener));
        } catch (RemoteException e3) {
            e.c.b.b.b.k.f_2.Y1("Failed to set AdListener.", e3);
        }

        try {
            loaderBuilder.K2(new g5(4, false, -1, false, 1, new j2(options), false, 0));
        } catch (RemoteException e4) {
            e.c.b.b.b.k.f_2.Y1("Failed to specify native ad options", e4);
        }

        // If building the loader fails, a substitute AdLoader is built in the catch block, so
        // adLoader is never null when the load call runs.
        AdLoader adLoader;
        try {
            n loaderInterface = loaderBuilder.b();
            adLoader = new AdLoader(context, loaderInterface, ct2.a);
        } catch (RemoteException e5) {
            e.c.b.b.b.k.f_2.P1("Failed to build AdLoader.", e5);
            x1 nativeAdBuilder = new x1();
            w1 adLoader2 = new w1(nativeAdBuilder);
            adLoader = new AdLoader(context, adLoader2, ct2.a);
        }
        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 adRequest = new k1(requestBuilder);

        // A failed ad load is only logged, and the rest of the picker setup still runs.
        try {
            adLoader.c.R(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e6) {
            e.c.b.b.b.k.f_2.P1("Failed to load ad.", e6);
        }

        // The session keeps the grid, the configuration and the current orientation, and owns the
        // image and folder adapters created below.
        PickerSession session = new PickerSession(imagesRecycler, config, getResources().getConfiguration().orientation);
        pickerSession = session;

        ActivityHolder imageClickListener = new ActivityHolder(this);
        FolderSelectionCallback folderSelectionCallback = new FolderSelectionCallback(this);
        // Preselected images are passed to the grid only when the mode is 2 and the configured
        // list is non-empty; otherwise null is passed.
        ArrayList selectedImages = config.mode == 2 && !config.selectedImages.isEmpty() ? config.selectedImages : null;
        ThumbnailLoader thumbnailLoader = config.thumbnailLoader;
        session.imageAdapter = new ImageAdapter(session.context, thumbnailLoader, selectedImages, imageClickListener);
        session.folderAdapter = new FolderAdapter(session.context, thumbnailLoader,
                new FolderListener(session, folderSelectionCallback));

        final ActivityBinding activityBinding = new ActivityBinding(this, config);
        // setupRecyclerView runs after both adapters are assigned, and the binding is attached to
        // the image adapter after that.
        pickerSession.setupRecyclerView();
        pickerSession.imageAdapter.binding = activityBinding;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        previewsRecycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setStackFromEnd(true);
        // The preview strip starts out with whatever the session currently reports as selected.
        List<ImageItem> images = pickerSession.getImages();

        previewAdapter = new SelectedImageAdapter(images, new ImageSelectionListener(this));
        previewsRecycler.setAdapter(previewAdapter);

        Animation bottomAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_right);
        bottomAnim1.setInterpolator(new BounceInterpolator());
        foldersRecycler.startAnimation(bottomAnim1);

        Animation bottomAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_up);
        bottomAnim.setInterpolator(new DecelerateInterpolator());
        imagesSheet.startAnimation(bottomAnim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null when onCreate finished early for lack of extras, so this cleanup is
        // guarded.
        if (presenter != null) {
            ImageFileLoader loader = presenter.fileLoader;
            ExecutorService executor = loader.executor;
            if (executor != null) {
                executor.shutdown();
                loader.executor = null;
            }
            // Detaching the view makes loadImages skip any further scans.
            presenter.view = null;
        }
        if (mediaObserver != null) {
            // The observer is also unregistered here, and set to null, in case onStop did not
            // already remove it.
            getContentResolver().unregisterContentObserver(mediaObserver);
            mediaObserver = null;
        }
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the new orientation to the session, which was built with the starting orientation
        // in onCreate.
        pickerSession.onOrientationChanged(newConfig.orientation);
    }

    /**
     * The storage permission that onStart requests with code 1000.
     */
    public final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ss_image_picker_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // The done menu item is consumed without any action; selections are returned through
        // doneButton instead.
        if (id == R.id.menu_done) {
            return true;
        }
        if (id == R.id.menu_camera) {
            checkCameraPermission();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem cameraItem = menu.findItem(R.id.menu_camera);
        if (cameraItem != null) {
            PickerController pickerConfig = getPickerConfig();
            // The camera action is shown only when the configuration enables the camera button.
            cameraItem.setVisible(pickerConfig.showCameraButton);
        }
        MenuItem doneItem = menu.findItem(R.id.menu_done);
        if (doneItem != null) {
            // The done menu item is always hidden. The on-screen done button is shown only when
            // the image grid (not the folder list) is visible, at least one image is selected and
            // returnMode is neither 2 nor 4. With returnMode 4 it stays hidden even when images
            // are selected.
            doneItem.setVisible(false);
            PickerSession session = pickerSession;
            // updateTitle invalidates the menu, so every title refresh leads back here and
            // recomputes this visibility.
            boolean hasImages = !session.isShowingFolders()
                    && !session.imageAdapter.selectedItems.isEmpty()
                    && session.config.returnMode != 2
                    && session.config.returnMode != 4;
            doneButton.setVisibility(hasImages ? View.VISIBLE : View.GONE);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 24) {
            // An empty results array counts as a refusal. In grid mode a refused camera permission
            // just leaves the grid as it is.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else if (hasPickerConfig) {
                // Camera-only mode has nothing else to show and closes.
                finish();
            }
            return;
        }
        if (requestCode == 1000) {
            // Any result other than PERMISSION_DENIED counts as granted and starts the scan.
            if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
                loadImages();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // When a rationale should be shown, an indefinite snackbar explains the need for
                // the permission, and its action is handled by PermissionRequestClickListener.
                Snackbar snackbar = Snackbar.make(mainView, getString(R.string.permission_info_gallery), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(getString(R.string.permission_ok), new PermissionRequestClickListener(this));
                snackbar.show();

            } else {
                // Otherwise the refusal is treated as permanent, and the snackbar's action is
                // handled by SettingsRedirectClickListener.
                Snackbar snackbar = Snackbar.make(mainView, getString(R.string.permission_force_gallery), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(getString(R.string.permission_settings), new SettingsRedirectClickListener(this));
                snackbar.show();
            }
            return;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the camera module with its stored photo path, so a capture result arriving
        // after recreation can still be located.
        this.presenter.cameraModule = (CameraModule) bundle.getSerializable("Key.InterfaceCameraModule");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Creates an empty module if none exists, so the saved bundle always holds a CameraModule
        // for onRestoreInstanceState.
        if (this.presenter.cameraModule == null) {
            this.presenter.cameraModule = new CameraModule();
        }
        bundle.putSerializable("Key.InterfaceCameraModule", this.presenter.cameraModule);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Camera-only mode registers no observer and runs no scan.
        if (hasPickerConfig) {
            return;
        }
        if (handler == null) {
            handler = new Handler();
        }

        // The observer runs on handler's thread and reloads the whole list for any media change it
        // is notified of.
        mediaObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                loadImages();
            }
        };

        // With notifyForDescendants set to false, only notifications for the collection URI itself
        // or an ancestor of it trigger the observer.
        getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                false,
                mediaObserver
        );

        if (hasPickerConfig) {
            return;
        }

        boolean checkedPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;

        // The grid is reloaded on every start when storage access is granted. Otherwise the
        // permission is requested, and loading waits for request 1000's result.
        if (checkedPermission) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each start registers a new observer, so each stop removes the one it registered.
        if (mediaObserver != null) {
            getContentResolver().unregisterContentObserver(mediaObserver);
        }
    }

    public void updateSelectedPreviews() {
        // Rebuilds the preview strip from the session's current selection and redraws all of it.
        SelectedImageAdapter adapter = previewAdapter;
        List<ImageItem> images = pickerSession.getImages();
        adapter.items.clear();
        adapter.items.addAll(images);
        adapter.notifyDataSetChanged();
    }

    public void updateTitle() {
        // Invalidating the menu makes onPrepareOptionsMenu re-evaluate the done button on every
        // title change.
        supportInvalidateOptionsMenu();
        PickerSession session = pickerSession;
        String title;
        if (session.isShowingFolders()) {
            // A blank folderTitle falls back to the default folder title string.
            title = session.config.folderTitle;
            if (AppHelpers.isBlank(title)) {
                title = session.context.getString(R.string.ss_title_folder);
            }
        } else {
            PickerController config = session.config;
            // Mode 1 shows only the configured image title, or the select-image string when that
            // title is blank, without a count.
            if (config.mode == 1) {
                title = config.imageTitle;
                if (AppHelpers.isBlank(title)) {
                    title = session.context.getString(R.string.ss_title_select_image);
                }
            } else {
                int size = session.imageAdapter.selectedItems.size();
                // A custom image title is used only while nothing is selected. After that, a count
                // is shown instead.
                if (!AppHelpers.isBlank(config.imageTitle) && size == 0) {
                    title = config.imageTitle;
                } else if (config.maxSize == 999) {
                    title = String.format(session.context.getString(R.string.ss_selected), Integer.valueOf(size));
                } else {
                    title = String.format(session.context.getString(R.string.ss_selected_with_limit),
                            Integer.valueOf(size), Integer.valueOf(config.maxSize));
                }
            }
        }
        selectedCountText.setText(title);
    }

    public final void returnSelectedImages() {
        PickerPresenter pickerPresenter = presenter;
        List<ImageItem> selectedImages = pickerSession.getImages();
        // A null or empty selection returns nothing and shows no message.
        if (selectedImages != null && selectedImages.size() > 0) {
            // Drop images whose files were deleted meanwhile
            for (int i = 0; i < selectedImages.size(); i++) {
                if (!new File(selectedImages.get(i).path).exists()) {
                    // After a removal the next element moves into index i, so i is stepped back.
                    // For [a, b, c] with b missing, removing at i=1 moves c to index 1, i drops to
                    // 0, and the next pass checks c.
                    selectedImages.remove(i);
                    i--;
                }
            }
            // Pruning can leave fewer than two images, in which case onSelectionConfirmed() shows the minimum-count
            // toast instead.
            pickerPresenter.view.onSelectionConfirmed(selectedImages);
        }
    }

    public final void refreshImageList(List<ImageItem> imageList) {
        PickerSession session = pickerSession;
        ImageAdapter imageAdapter = session.imageAdapter;
        // Replaces the grid's contents with the given list, then applies the session's current
        // column count before reattaching the adapter.
        imageAdapter.items.clear();
        imageAdapter.items.addAll(imageList);
        session.updateLayout(session.columnCount);
        session.recyclerView.setAdapter(session.imageAdapter);
        updateTitle();
    }

    public final PickerController getPickerConfig() {
        // The configuration is read only once, under the PickerController class's simple name. The
        // method throws when the intent has no extras.
        if (pickerConfig == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                throw new IllegalStateException("This should not happen. Please open an issue!");
            }
            pickerConfig = bundle.getParcelable(PickerController.class.getSimpleName());
        }
        return pickerConfig;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2000 is the camera capture started in openCamera; its photo path comes from
        // cameraModule.
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                // The photo is added to the media store, which the grid's observer reloads from;
                // camera-only mode hands it to its caller.
                MediaScannerConnection.scanFile(this, new String[]{presenter.cameraModule.imagePath}, null, null);
                ArrayList<ImageItem> taken = new ArrayList<>();
                taken.add(new ImageItem(presenter.cameraModule.imagePath));
                // The result holds a single ImageItem for the captured photo under
                // "selectedImages". Grid mode sets it as well, but stays open.
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", taken));
            }
            // Camera-only mode has nothing else to show.
            if (hasPickerConfig) finish();
            return;
        }
        // Results for any other request code are ignored here.
        if (requestCode != 101) return;
        Log.e("onActivityResult", "Image Picker: " + requestCode + " : " +resultCode);
        // -1 is RESULT_OK; cancelled or failed editor runs leave the picker as it is.
        if (resultCode != -1) return;
        Log.e("onActivityResult", "Image Picker: " + resultCode);
        if (data == null) return;
        // A video-preview reply (with its path) or a go-home reply is forwarded to the caller and
        // closes the picker; other OK replies keep the picker open for further edits.
        if (data.hasExtra("goToVideoPreview")) {
            // Forwards the video path from the reply so the caller receives it together with the
            // goToVideoPreview flag.
            setResult(-1, new Intent().putExtra("goToVideoPreview", "goToVideoPreview")
                    .putExtra("videoPath", data.getStringExtra("videoPath")));
            finish();
        }
        // If a reply carries both extras, this second setResult replaces the first one.
        if (data.hasExtra("goToHome")) {
            setResult(-1, new Intent().putExtra("goToHome", "goToHome"));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the done button is routed here; returnSelectedImages then applies the two-image
        // minimum.
        if (v.getId() == R.id.iv_images_done)
            returnSelectedImages();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
