/*
 * Shows the launch screen that prepares Firebase Remote Config and the ad ids, then hands off to
 * the next step after a fixed delay. onCreate runs its steps in order: it gets the default remote
 * config and applies settings with a zero fetch interval, then parses the in-app defaults from an
 * XML resource and stores them. It then passes non-empty ad id values on through
 * ensureAdIdDefaults, starts a fetch when a network is available and reports its completion to
 * SplashCompleteListener, writes the saved app id into the application meta-data bundle, and posts
 * SplashRunnable two seconds later. The remoteConfig field is the shared state: onCreate assigns
 * it and ensureAdIdDefaults reads it, so ensureAdIdDefaults needs onCreate to have run first.
 * playStoreInstalled checks which package installed the app and either opens ActivityPrivacy or
 * shows a toast.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.google.android.gms.tasks.Tasks;

import app.ads.util.NativeAdUtils;
import app.editor.callbacks.SplashCompleteListener;
import app.editor.callbacks.SplashRunnable;
import app.utils.AppHelpers;
import app.utils.RemoteConfigStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import photovideo.slideshow.withmusic.R;

/**
 * Splash activity called on App launch. Sets up the remote config and the AdMob
 * application id in the meta-data of the application info.
 * */
public final class SplashActivity extends AppCompatActivity {

  public static final int defaultValue = 0;
  /**
   * Null until onCreate assigns it. ensureAdIdDefaults and every later step of onCreate read this
   * field rather than a local copy.
   */
  public FirebaseRemoteConfig remoteConfig;

  /**
   * Opens the privacy screen if the app was installed from Google Play, otherwise shows a
   * toast. Finishes this activity either way.
   */
  public final void playStoreInstalled() {
    // Holds the installer package names that count as valid. The installer name must equal one of
    // these two strings exactly.
    final ArrayList<Object> arrayList = new ArrayList<>(Arrays.asList(new String[]{"com.android.vending", "com.google.android.feedback"}));

    // The platform reports null here when it has no installing package on record, for example
    // after a sideload.
    String installer = getPackageManager().getInstallerPackageName(getPackageName());
    // A null installer is treated as invalid without searching the list.
    boolean validInstaller = installer != null && arrayList.contains(installer);
    if (!validInstaller) {
      // The duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this, "Apk not installed from Google Play Store", 0).show();
    } else {
      final Intent intent = new Intent(this, ActivityPrivacy.class);
      startActivity(intent);
    }
    // Runs after both branches, so this activity closes whether the privacy screen opened or the
    // toast was shown.
    finish();
  }

  @Override
  public void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_splash);
    // FirebaseApp.getInstance throws IllegalStateException if the default app has not been
    // initialized, and onCreate would fail at this point.
    final FirebaseApp firebaseApp = FirebaseApp.getInstance();
    firebaseApp.a();
    // Every remote config step below works on the instance assigned here.
    remoteConfig = firebaseApp.g.a(RemoteConfigComponent.class).getDefault();

    final FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
    // With a minimum interval of zero, a fetch is not held back by a recent earlier fetch.
    settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
    final FirebaseRemoteConfigSettings settings = settingsBuilder.build();

    final FirebaseRemoteConfig firebaseConfig = remoteConfig;
    // Tasks.call runs the callable asynchronously on the given executor, and onCreate does not
    // wait for it, so the settings may not yet be in effect when the next steps run.
    Tasks.call(firebaseConfig.c, new e.c.d.u.a(firebaseConfig, settings));

    // Reads the in-app defaults from R.xml.release_map and applies them
    final FirebaseRemoteConfig fC = remoteConfig;
    final Context context = fC.a;
    // Keyed by the text of each key tag. If two entries share a key, the later one overwrites the
    // earlier because HashMap.put replaces the value.
    final HashMap<String, String> defaults = new HashMap<>();
    // Declared outside the try block so the finally block can close it. It stays null when no
    // resources are found, and then the close is skipped.
    XmlResourceParser xml = null;
    try {
      final Resources resources = context.getResources();
      if (resources == null) {
        Log.e("FirebaseRemoteConfig",
            "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        xml = resources.getXml(R.xml.release_map);
        // The parser begins at START_DOCUMENT, and the loop calls next() until END_DOCUMENT is
        // reached.
        int eventType = xml.getEventType();
        String currentTag = null;
        String key = null;
        String value = null;
        // For an entry whose key tag holds k and whose value tag holds v, the loop does the
        // following. The key start tag sets currentTag to key, the text sets key to k, and the key
        // end tag clears currentTag. The value tag fills value the same way. Then the entry end
        // tag stores the pair k to v.
        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
          if (eventType == XmlPullParser.START_TAG) {
            // Remembers the most recent start tag so that the next TEXT event knows which field it
            // fills.
            currentTag = xml.getName();
          } else if (eventType == XmlPullParser.END_TAG) {
            // Only the closing entry tag stores a pair. Closing a key or value tag only clears
            // currentTag.
            if (xml.getName().equals("entry")) {
              // An entry that lacks a key or a value is logged and dropped rather than stored.
              if (key != null && value != null) {
                defaults.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig",
                    "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              // Both fields are reset so that a key or value from one entry cannot be paired with
              // the next entry.
              key = null;
              value = null;
            }
            // Text that appears after any closing tag and before the next opening tag is ignored
            // because currentTag is null.
            currentTag = null;
          } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
            if (currentTag.equals("key")) {
              key = xml.getText();
            } else if (currentTag.equals("value")) {
              value = xml.getText();
            } else {
              Log.w("FirebaseRemoteConfig",
                  "Encountered an unexpected tag while parsing the defaults XML.");
            }
          }
        }
      }
    } catch (final XmlPullParserException | IOException exception) {
      // Entries collected before a parse error remain in the map and are still stored below.
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception);
    } finally {
      if (xml != null) xml.close();
    }

    ConfigContainer defaultsContainer = null;
    try {
      // new JSONObject(defaults) copies the map entries. An empty map still yields a container, so
      // storing still proceeds.
      defaultsContainer = new ConfigContainer(new JSONObject(defaults), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject());
    } catch (final JSONException exception) {
      // defaultsContainer stays null in this case, so the storing step below is skipped.
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception);
      Tasks.forResult(null);
    }
    if (defaultsContainer != null) {
      fC.f.put(defaultsContainer).onSuccessTask(e.c.d.u.c_2.a);
    }
    // Runs before the fetch below is started, so it works from whatever values the config holds at
    // this moment, not from fetched values.
    ensureAdIdDefaults();

    // When the device is offline, no fetch is started, and the steps below rely on the defaults
    // and on the saved preferences.
    if (AppHelpers.isNetworkAvailable(getBaseContext())) {
      final FirebaseRemoteConfig config = remoteConfig;

      final ConfigFetchHandler fetchHandler = config.g;
      // Uses the saved interval if one was stored, otherwise the default of twelve hours.
      final long minimumFetchInterval = fetchHandler.i.c.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);

      // The fetch result passes through the chained success steps. The Activity form of
      // addOnCompleteListener removes the listener when this activity stops, so
      // SplashCompleteListener is not called on a stopped splash screen.
      fetchHandler.g.get().continueWithTask(fetchHandler.e_3, new e.c.d.u.q.d_2(fetchHandler, minimumFetchInterval)).
          onSuccessTask(e.c.d.u.b.a).onSuccessTask(config.c,
              new e.c.d.u.d_2(config)).addOnCompleteListener(this, new SplashCompleteListener<>(this));
    }

    try {
      // GET_META_DATA is needed for metaData to be filled. Without it the bundle is null, and the
      // NullPointerException branch below handles that case.
      final ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA);
      Log.d("Name","Name Found: "+applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));

      final Bundle metaData = applicationInfo.metaData;
      final RemoteConfigStore store = RemoteConfigStore.getInstance();
      // Used only when the preference below has no saved app id.
      final String defaultAppId = getResources().getString(R.string.ADMOB_APP_UNIT_ID);
      Objects.requireNonNull(store);
      // Reads KEY_AD_ID_ADMOB_APP from the private preferences file remote_config_preferences
      // (mode 0 is MODE_PRIVATE). The result is put into the metaData bundle of the
      // ApplicationInfo object fetched above.
      metaData.putString("com.google.android.gms.ads.APPLICATION_ID", getSharedPreferences("remote_config_preferences",0).getString("KEY_AD_ID_ADMOB_APP", defaultAppId));
    } catch (final PackageManager.NameNotFoundException exception) {
      Log.e("Name", "Failed to load meta-data, NameNotFound: " + exception.getMessage());
    } catch (final NullPointerException exception) {
      // Covers a null metaData bundle as well as a null store.
      Log.e("Name", "Failed to load meta-data, NullPointer: " + exception.getMessage());
    }

    // new Handler() binds to the looper of the calling thread, which here is the main thread.
    // SplashRunnable runs after 2000 ms whether or not the fetch has completed.
    new Handler().postDelayed(new SplashRunnable(this), 2000L);
  }

  /**
   * Passes each ad id key that has a value in the remote config on to the remote config store.
   */
  public final void ensureAdIdDefaults() {
    // Each of the 24 blocks follows one pattern. If the value for the key is not empty, the remote
    // config, the same key, the same second string argument, the store and this activity are
    // passed to launchActivityWithValue. The keys are checked independently, so an empty key is
    // skipped without affecting the others.
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_ADMOB_APP",
        "mFirebaseRemoteConfig!!.\u2026nces.KEY_AD_ID_ADMOB_APP)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig, "KEY_AD_ID_ADMOB_APP",
          "mFirebaseRemoteConfig!!.\u2026nces.KEY_AD_ID_ADMOB_APP)",
          RemoteConfigStore.getInstance(), this, "KEY_AD_ID_ADMOB_APP"
      );
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_ADMOB_INTERSTITIAL_HOME",
        "mFirebaseRemoteConfig!!.\u2026_ADMOB_INTERSTITIAL_HOME)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig, "KEY_AD_ID_ADMOB_INTERSTITIAL_HOME",
          "mFirebaseRemoteConfig!!.\u2026_ADMOB_INTERSTITIAL_HOME)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_ADMOB_INTERSTITIAL_HOME");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_ADMOB_INTERSTITIAL_DEMO",
        "mFirebaseRemoteConfig!!.\u2026_ADMOB_INTERSTITIAL_DEMO)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig, "KEY_AD_ID_ADMOB_INTERSTITIAL_DEMO",
          "mFirebaseRemoteConfig!!.\u2026_ADMOB_INTERSTITIAL_DEMO)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_ADMOB_INTERSTITIAL_DEMO");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_ADMOB_INTERSTITIAL_CHOOSE_AUDIO",
        "mFirebaseRemoteConfig!!.\u2026NTERSTITIAL_CHOOSE_AUDIO)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_CHOOSE_AUDIO", "mFirebaseRemoteConfig!!.\u2026"
              + "NTERSTITIAL_CHOOSE_AUDIO)", RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_CHOOSE_AUDIO");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_INTERSTITIAL_OPEN_RESUME",
        "mFirebaseRemoteConfig!!.\u2026INTERSTITIAL_OPEN_RESUME)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_OPEN_RESUME", "mFirebaseRemoteConfig!!.\u2026"
              + "INTERSTITIAL_OPEN_RESUME)", RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_OPEN_RESUME");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_INTERSTITIAL_REARRANGE_IMAGES",
        "mFirebaseRemoteConfig!!.\u2026STITIAL_REARRANGE_IMAGES)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_REARRANGE_IMAGES",
          "mFirebaseRemoteConfig!!.\u2026STITIAL_REARRANGE_IMAGES)",
          RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_REARRANGE_IMAGES");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_INTERSTITIAL_TIME_SETTINGS",
        "mFirebaseRemoteConfig!!.\u2026TERSTITIAL_TIME_SETTINGS)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_TIME_SETTINGS",
          "mFirebaseRemoteConfig!!.\u2026TERSTITIAL_TIME_SETTINGS)",
          RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_TIME_SETTINGS");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_ADMOB_INTERSTITIAL_VIDEO_EDITOR",
        "mFirebaseRemoteConfig!!.\u2026NTERSTITIAL_VIDEO_EDITOR)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_VIDEO_EDITOR", "mFirebaseRemoteConfig!!.\u2026"
              + "NTERSTITIAL_VIDEO_EDITOR)", RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_VIDEO_EDITOR");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_INTERSTITIAL_VIDEO_VIEW",
        "mFirebaseRemoteConfig!!.\u2026_INTERSTITIAL_VIDEO_VIEW)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_INTERSTITIAL_VIDEO_VIEW",
          "mFirebaseRemoteConfig!!.\u2026_INTERSTITIAL_VIDEO_VIEW)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_ADMOB_INTERSTITIAL_VIDEO_VIEW");
    }
    // Handles the banner key between the interstitial keys and the native keys. The call has the
    // same shape as the blocks around it.
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_ADMOB_BANNER_VIDEO_EDITOR",
        "mFirebaseRemoteConfig!!.\u2026DMOB_BANNER_VIDEO_EDITOR)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_BANNER_VIDEO_EDITOR",
          "mFirebaseRemoteConfig!!.\u2026DMOB_BANNER_VIDEO_EDITOR)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_ADMOB_BANNER_VIDEO_EDITOR");
    }
    // The six native keys start here and run through the privacy key. They are checked one after
    // another in the same way.
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_HOME",
        "mFirebaseRemoteConfig!!.\u2026MOB_ADVANCED_NATIVE_HOME)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_HOME",
          "mFirebaseRemoteConfig!!.\u2026MOB_ADVANCED_NATIVE_HOME)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_HOME");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_CHOOSE_AUDIO",
        "mFirebaseRemoteConfig!!.\u2026NCED_NATIVE_CHOOSE_AUDIO)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_CHOOSE_AUDIO",
          "mFirebaseRemoteConfig!!.\u2026NCED_NATIVE_CHOOSE_AUDIO)",
          RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_CHOOSE_AUDIO");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_IMAGE_PICKER",
        "mFirebaseRemoteConfig!!.\u2026NCED_NATIVE_IMAGE_PICKER)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_IMAGE_PICKER",
          "mFirebaseRemoteConfig!!.\u2026NCED_NATIVE_IMAGE_PICKER)",
          RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_IMAGE_PICKER");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_MY_CREATION",
        "mFirebaseRemoteConfig!!.\u2026ANCED_NATIVE_MY_CREATION)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_MY_CREATION",
          "mFirebaseRemoteConfig!!.\u2026ANCED_NATIVE_MY_CREATION)",
          RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_MY_CREATION");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_REARRANGE_IMAGES",
        "mFirebaseRemoteConfig!!.\u2026_NATIVE_REARRANGE_IMAGES)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_REARRANGE_IMAGES",
          "mFirebaseRemoteConfig!!.\u2026_NATIVE_REARRANGE_IMAGES)",
          RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_REARRANGE_IMAGES");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_TIME_SETTINGS",
        "mFirebaseRemoteConfig!!.\u2026CED_NATIVE_TIME_SETTINGS)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_TIME_SETTINGS",
          "mFirebaseRemoteConfig!!.\u2026CED_NATIVE_TIME_SETTINGS)",
          RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_TIME_SETTINGS");
    }

    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_PRIVACY",
        "mFirebaseRemoteConfig!!.\u2026_ADVANCED_NATIVE_PRIVACY)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_PRIVACY",
          "mFirebaseRemoteConfig!!.\u2026_ADVANCED_NATIVE_PRIVACY)",
          RemoteConfigStore.getInstance(), this,
          "KEY_AD_ID_ADMOB_ADVANCED_NATIVE_PRIVACY");
    }
    // The seven keys starting here use the FB prefix instead of the ADMOB prefix. The checks and
    // calls are unchanged.
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_FB_INTERSTITIAL_HOME",
        "mFirebaseRemoteConfig!!.\u2026_ID_FB_INTERSTITIAL_HOME)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_FB_INTERSTITIAL_HOME",
          "mFirebaseRemoteConfig!!.\u2026_ID_FB_INTERSTITIAL_HOME)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_FB_INTERSTITIAL_HOME");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_FB_INTERSTITIAL_VIDEO_EDITOR",
        "mFirebaseRemoteConfig!!.\u2026NTERSTITIAL_VIDEO_EDITOR)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_FB_INTERSTITIAL_VIDEO_EDITOR",
          "mFirebaseRemoteConfig!!.\u2026NTERSTITIAL_VIDEO_EDITOR)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_FB_INTERSTITIAL_VIDEO_EDITOR");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_FB_INTERSTITIAL_VIDEO_VIEW",
        "mFirebaseRemoteConfig!!.\u2026_INTERSTITIAL_VIDEO_VIEW)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_FB_INTERSTITIAL_VIDEO_VIEW",
          "mFirebaseRemoteConfig!!.\u2026_INTERSTITIAL_VIDEO_VIEW)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_FB_INTERSTITIAL_VIDEO_VIEW");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_FB_INTERSTITIAL_DEMO",
        "mFirebaseRemoteConfig!!.\u2026_ID_FB_INTERSTITIAL_DEMO)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig, "KEY_AD_ID_FB_INTERSTITIAL_DEMO",
          "mFirebaseRemoteConfig!!.\u2026_ID_FB_INTERSTITIAL_DEMO)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_FB_INTERSTITIAL_DEMO");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_FB_INTERSTITIAL_REARRANGE_IMAGES",
        "mFirebaseRemoteConfig!!.\u2026STITIAL_REARRANGE_IMAGES)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_FB_INTERSTITIAL_REARRANGE_IMAGES",
          "mFirebaseRemoteConfig!!.\u2026STITIAL_REARRANGE_IMAGES)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_FB_INTERSTITIAL_REARRANGE_IMAGES");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig,
        "KEY_AD_ID_FB_INTERSTITIAL_TIME_SETTINGS",
        "mFirebaseRemoteConfig!!.\u2026TERSTITIAL_TIME_SETTINGS)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_FB_INTERSTITIAL_TIME_SETTINGS",
          "mFirebaseRemoteConfig!!.\u2026TERSTITIAL_TIME_SETTINGS)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_FB_INTERSTITIAL_TIME_SETTINGS");
    }
    if (!NativeAdUtils.isResultEmpty(remoteConfig, "KEY_AD_ID_FB_INTERSTITIAL_CHOOSE_AUDIO",
        "mFirebaseRemoteConfig!!.\u2026NTERSTITIAL_CHOOSE_AUDIO)")) {
      NativeAdUtils.launchActivityWithValue(remoteConfig,
          "KEY_AD_ID_FB_INTERSTITIAL_CHOOSE_AUDIO",
          "mFirebaseRemoteConfig!!.\u2026NTERSTITIAL_CHOOSE_AUDIO)", RemoteConfigStore.getInstance(),
          this, "KEY_AD_ID_FB_INTERSTITIAL_CHOOSE_AUDIO");
    }
  }

  @Override
  public void onWindowFocusChanged(final boolean hasFocus) {
    // The super call comes first so that the base class handles the focus change before the flags
    // are set.
    super.onWindowFocusChanged(hasFocus);
    final Window window = getWindow();
    final View decorView = window.getDecorView();
    // The flags are applied again on every focus change, so the bars are hidden again each time
    // the window regains focus. The LAYOUT flags let the content lay out as though the bars were
    // absent, so the layout does not shift when the bars briefly appear in sticky immersive mode.
    decorView.setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
  }

}
