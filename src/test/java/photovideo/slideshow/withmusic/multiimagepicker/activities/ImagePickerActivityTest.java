/*
 * Exercises the image picker activity on a temporary folder of three images listed by
 * TestHost.MediaStore. Most tests take the picker configuration that HomeActivity really sends,
 * pass it through a Parcel as the system would, wait for the background load, then tap grid,
 * folder and preview rows and check the selection, toasts and the intent started on done. Other
 * tests cover a denied storage permission, an unavailable media store, camera-only mode and the
 * answers passed back from the editor. launch keeps the ActivityController in a static field so a
 * test can change the configuration of the activity it started.
 */
package photovideo.slideshow.withmusic.multiimagepicker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.picker.media.core.control.PickerController;
import app.picker.media.core.model.ImageItem;
import lib.slideshow.modules.imagepicker.core.OutputConfig;
import lib.slideshow.modules.imagepicker.core.settings.CameraPickerSettings;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.TestHost;
import photovideo.slideshow.withmusic.videoeditor.activities.HomeActivity;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {
    /**
     * Holds the image files; each test gets a fresh folder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by each launch; the rotation test drives its configuration change through it.
     */
    private static ActivityController<ImagePickerActivity> controller;
    /**
     * Kept so a test can make the store unavailable before launching.
     */
    private TestHost.MediaStore mediaStore;
    private String beach;
    private String dog;
    private String receipt;

    @Before
    public void setUp() throws Exception {
        // With the storage permission already granted the picker loads at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mediaStore = Robolectric.setupContentProvider(TestHost.MediaStore.class, "media");
        // Dates 300, 200 and 100 give the grid order beach, receipt, dog when sorted newest first;
        // Camera holds beach and dog, Download holds receipt.
        beach = addImage("Camera", "beach.jpg", 300);
        receipt = addImage("Download", "receipt.png", 200);
        dog = addImage("Camera", "dog.jpg", 100);
    }

    private String addImage(String bucket, String name, long dateAdded) throws Exception {
        File dir = new File(folder.getRoot(), bucket);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file has to exist, since done drops images whose files are gone; only its
            // existence matters to the assertions.
            out.write(new byte[]{1, 2, 3});
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        row.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file.getAbsolutePath();
    }

    /** The configuration that HomeActivity's "Generate video" sends, once its ads failed to load. */
    private static PickerController homeConfig() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs what HomeActivity posted on start before the button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_generate_video).performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        // Started activities are recorded in one shared place, so clearing here keeps
        // HomeActivity's start from showing up when a test later reads the picker's started
        // activities.
        shadowOf(home).clearNextStartedActivities();
        // The configuration travels in the extra keyed by the class's simple name.
        return request.getParcelableExtra(PickerController.class.getSimpleName());
    }

    private static ImagePickerActivity launch(PickerController config) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class);
        intent.putExtra(PickerController.class.getSimpleName(), config);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The activity receives an intent rebuilt from a Parcel, so its configuration is an
        // unmarshalled copy: writing and reading the Parcelable are both exercised, and later
        // changes to config reach only later launches.
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Stored so the test can later rotate this same activity.
        controller = Robolectric.buildActivity(ImagePickerActivity.class, received).setup();
        ImagePickerActivity activity = controller.get();
        finishLoading(activity);
        return activity;
    }

    /** Waits for the background load and runs what it posted to the main thread. */
    private static void finishLoading(ImagePickerActivity activity) throws Exception {
        activity.presenter.fileLoader.executor.submit(() -> { }).get();
        // Runs on the main thread what the load posted; without it the adapters stay empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapItem(RecyclerView recyclerView, int position) {
        // Lays the list out at a fixed size so the holder at position exists before it is clicked.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> paths(List<ImageItem> images) {
        List<String> paths = new ArrayList<>();
        for (ImageItem image : images) {
            paths.add(image.path);
        }
        return paths;
    }

    @Test
    public void picksImagesByFolderAndStartsArrangingThemInSelectionOrder() throws Exception {
        ImagePickerActivity activity = launch(homeConfig());

        // Grid order follows the newest-first date order, not insertion order.
        assertEquals(Arrays.asList(beach, receipt, dog), paths(activity.pickerSession.imageAdapter.items));
        // One folder row per bucket, Camera first.
        assertEquals(2, activity.foldersRecycler.getAdapter().getItemCount());
        assertEquals("Camera", activity.pickerSession.folderAdapter.folders.get(0).name);
        assertEquals("Tap to select", activity.selectedCountText.getText().toString());

        // Dog is selected first, then beach; done must send them in that order, not in grid order.
        tapItem(activity.imagesRecycler, 2);
        tapItem(activity.imagesRecycler, 0);
        assertEquals("2 / 50 selected", activity.selectedCountText.getText().toString());
        // Turning the phone keeps the screen and its selection.
        Configuration landscape = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The same instance shows the activity was not recreated, so its selection and views
        // survive the turn.
        assertSame(activity, controller.get());
        assertEquals(2, activity.previewAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.doneButton.getVisibility());
        // Nothing is started until done is tapped.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        activity.findViewById(R.id.iv_images_done).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        assertEquals(ImagesRecyclerActivity.class.getName(), started.intent.getComponent().getClassName());
        // Selection order: dog, then beach.
        assertEquals(Arrays.asList(dog, beach), started.intent.getStringArrayListExtra("image path list"));
        assertEquals("goToEditor", started.intent.getStringExtra("goToEditor"));
    }

    @Test
    public void aFolderFiltersTheGridAndAPreviewTapDeselects() throws Exception {
        ImagePickerActivity activity = launch(homeConfig());
        tapItem(activity.imagesRecycler, 0);
        tapItem(activity.imagesRecycler, 1);

        // Folder 1 is Download, so the grid shows only receipt while beach stays selected.
        tapItem(activity.foldersRecycler, 1);
        assertEquals(Arrays.asList(receipt), paths(activity.pickerSession.imageAdapter.items));

        // Preview 0 is beach, the first pick, and tapping it deselects it even though the grid no
        // longer shows it.
        tapItem(activity.previewsRecycler, 0);
        assertEquals(Arrays.asList(receipt), paths(activity.pickerSession.getImages()));
        assertEquals(1, activity.previewAdapter.getItemCount());
        assertEquals("1 / 50 selected", activity.selectedCountText.getText().toString());

        // Tapping a selected image in the grid deselects it, leaving nothing selected.
        tapItem(activity.imagesRecycler, 0);
        assertTrue(activity.pickerSession.getImages().isEmpty());
    }

    @Test
    public void refusesOneImageAndPicksPastTheLimit() throws Exception {
        PickerController config = homeConfig();
        config.maxSize = 2;
        ImagePickerActivity activity = launch(config);

        tapItem(activity.imagesRecycler, 0);
        activity.findViewById(R.id.iv_images_done).performClick();
        // With maxSize 2 and one image picked, done refuses with a toast and starts nothing.
        assertEquals("Select atleast 2 images", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tapItem(activity.imagesRecycler, 1);
        // Receipt fills the limit of 2, so dog is refused with the limit message and stays
        // unselected.
        tapItem(activity.imagesRecycler, 2);
        assertEquals(activity.getString(R.string.ss_msg_limit_images), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(beach, receipt), paths(activity.pickerSession.getImages()));
    }

    @Test
    public void doneDropsImagesWhoseFilesAreGone() throws Exception {
        ImagePickerActivity activity = launch(homeConfig());
        tapItem(activity.imagesRecycler, 0);
        tapItem(activity.imagesRecycler, 1);
        tapItem(activity.imagesRecycler, 2);
        // The file goes after it was selected, so only the check made on done can catch it.
        new File(receipt).delete();

        activity.findViewById(R.id.iv_images_done).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The missing receipt is dropped while beach and dog keep their selection order.
        assertEquals(Arrays.asList(beach, dog), started.getStringArrayListExtra("image path list"));
    }

    @Test
    public void theLoaderSkipsGifsAndExcludedFilesWhenAsked() throws Exception {
        // A newer GIF in Download, so it would head the grid if it were not skipped.
        String gif = addImage("Download", "funny.gif", 400);
        PickerController config = homeConfig();
        config.hideGifs = true;
        config.excludedFiles.add(new File(receipt));
        ImagePickerActivity activity = launch(config);

        // Skipping the GIF and the excluded receipt empties Download, so only the Camera folder is
        // left.
        assertEquals(Arrays.asList(beach, dog), paths(activity.pickerSession.imageAdapter.items));
        assertEquals(1, activity.pickerSession.folderAdapter.folders.size());
        // Skipping a file leaves it on disk.
        assertTrue(new File(gif).exists());

        // With every image left out, the picker says it has none.
        config.excludedFiles.addAll(Arrays.asList(new File(beach), new File(dog)));
        // The first launch got a Parcel copy, so these exclusions reach only this second launch,
        // which finds no image at all.
        assertEquals(View.VISIBLE, launch(config).emptyImagesText.getVisibility());
    }

    @Test
    public void aMissingMediaStoreShowsImagesNotExist() throws Exception {
        // The fake store now answers every query with null.
        mediaStore.unavailable = true;
        launch(homeConfig());
        assertEquals("Images not exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedPermissionOffersTheAppSettings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built without launch, since with the permission denied there is no load to wait for.
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class,
                new Intent().putExtra(PickerController.class.getSimpleName(), homeConfig())).setup().get();
        assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);

        // -1 is PackageManager.PERMISSION_DENIED, the answer of a user who refused.
        activity.onRequestPermissionsResult(1000, activity.permissions, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        TextView action = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.permission_settings), action.getText().toString());
        action.performClick();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens on this app's own package.
        assertEquals("package:photovideo.slideshow.withmusic", settings.getData().toString());
    }

    @Test
    public void cameraOnlyModeAsksForTheCameraAndReturnsThePhotoTaken() throws Exception {
        // Clears the roots FileProvider kept from an earlier test, whose external files folder
        // differs from this one's.
        TestHost.clearFileProviderCache();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registers a camera app so the ACTION_IMAGE_CAPTURE intent resolves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // A full path under external storage, which the file provider serves (the host keeps the
        // public Pictures folder elsewhere).
        CameraPickerSettings settings = new CameraPickerSettings();
        settings.savePath = new OutputConfig(new File(Environment.getExternalStorageDirectory(), "Pictures/Camera").getPath(), true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)
                .putExtra(CameraPickerSettings.class.getSimpleName(), settings);
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Camera-only mode asks for its permission before anything else.
        assertEquals(24, asked.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission is granted first, so the re-check after this callback passes and the
        // capture starts.
        activity.onRequestPermissionsResult(24, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2000, shot.requestCode);
        String photo = activity.presenter.cameraModule.imagePath;
        // The output file exists before the camera returns.
        assertTrue(new File(photo).exists());

        // The camera sends no data, so the returned path must come from the camera module's own
        // imagePath.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        List<ImageItem> taken = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("selectedImages");
        assertEquals(Arrays.asList(photo), paths(taken));
    }

    @Test
    public void theEditorsFinalAnswerGoesBackToHome() throws Exception {
        Intent[] answers = {new Intent().putExtra("goToVideoPreview", "goToVideoPreview").putExtra("videoPath", "/videos/v.mp4"),
                new Intent().putExtra("goToHome", "goToHome")};
        for (Intent answer : answers) {
            // Each pass launches anew, replacing the static controller.
            ImagePickerActivity activity = launch(homeConfig());
            tapItem(activity.imagesRecycler, 0);
            tapItem(activity.imagesRecycler, 1);
            activity.findViewById(R.id.iv_images_done).performClick();

            // Plays the editor's answer back to the picker as the result of the activity it
            // started on done.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, answer);

            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            Intent result = shadowOf(activity).getResultIntent();
            for (String key : new String[]{"goToVideoPreview", "videoPath", "goToHome"}) {
                // Each extra is copied as is; a key missing from the answer must be missing from
                // the result too.
                assertEquals(answer.getStringExtra(key), result.getStringExtra(key));
            }
        }
    }
}
