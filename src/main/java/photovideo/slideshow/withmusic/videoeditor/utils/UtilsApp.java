/*
 * An Application subclass whose startup initializes the ad SDKs, creates the shared app-open
 * manager, and fills the static holders other code reads. Those holders are the audio holder's
 * application context and the "outputs" picture directory. Startup then copies a bundled mp3 asset
 * into internal storage. attachBaseContext installs MultiDex, and that has to happen before
 * onCreate runs.
 */
package photovideo.slideshow.withmusic.videoeditor.utils;

import android.content.Context;
import android.os.Environment;
import android.os.RemoteException;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;

import e.c.b.b.b.k.f_2;
import e.c.b.b.e.a.c3;
import e.c.b.b.e.a.dd;
import e.c.b.b.e.a.n1;
import e.c.b.b.e.a.o1;
import e.c.b.b.e.a.zc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.slideshow.core.MAudioDataHolder;
import app.utils.ImageFileHolder;
import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;

public class UtilsApp extends MultiDexApplication {

    /**
     * Static so other components can reach it; it stays null until onCreate has run.
     */
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();


        AudienceNetworkAds.initialize(this);

        Context applicationContext = getApplicationContext();
        o1 mobileAdsSettingManager = o1.a();
        // Work runs under the lock on field c, and only while both flags are false. Setting e_3
        // first makes a later pass through this block skip the body, even when a step below
        // throws.
        synchronized (mobileAdsSettingManager.c) {
            if (!mobileAdsSettingManager.e_3 && !mobileAdsSettingManager.f) {
                mobileAdsSettingManager.e_3 = true;
                // A null context is rejected with IllegalArgumentException instead of being passed
                // into the calls below.
                if (applicationContext != null) {
                    try {
                        // Creates the shared zc instance lazily, on first use.
                        if (zc.a == null) {
                            zc.a = new zc();
                        }
                        zc.a.a(applicationContext, null);
                        mobileAdsSettingManager.c(applicationContext);
                        mobileAdsSettingManager.d_5.U0(new dd());
                        mobileAdsSettingManager.d_5.b();
                        mobileAdsSettingManager.d_5.a2(null, new com.google.android.gms.dynamic.ObjectWrapper<>(null));
                        c3.a(applicationContext);
                        // Only when the boolean read from c3.c3 is false and b() returns a string
                        // not ending in "0" does it log the message and assign h.
                        if (!e.c.b.b.e.a.b.a.d.a(c3.c3).booleanValue() && !mobileAdsSettingManager.b().endsWith("0")) {
                            f_2.J1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            mobileAdsSettingManager.h = new n1(mobileAdsSettingManager);
                        }
                    } catch (RemoteException e) {
                        f_2.Y1("MobileAdsSettingManager initialization failed", e);
                    }
                } else {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
            }
        }


        //Monetization
        appOpenManager = new AppOpenManager(this);

        MAudioDataHolder audioDataHolder = MAudioDataHolder.Holder.instance;
        // Stores the application context rather than an activity, so the holder outlives any
        // single screen.
        audioDataHolder.appContext = getApplicationContext();

        // Uses the app-specific external Pictures directory; mkdir creates only the final
        // "outputs" level.
        ImageFileHolder.imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "outputs");
        if (!ImageFileHolder.imageFile.exists())
            ImageFileHolder.imageFile.mkdir();


        File file = new File("inspirational_breakthrough.mp3");
        if (!file.exists()) {

            try {
                // The asset is written into the internal files directory under SlideShowAudio,
                // replacing any earlier copy there.
                File customDir = new File(getFilesDir() + "/" + "SlideShowAudio");

                if (!customDir.exists()) {
                    customDir.mkdir();
                }

                File outputfile = new File(customDir, "inspirational_breakthrough.mp3");
                InputStream in = getAssets().open("inspirational_breakthrough.mp3");
                OutputStream out = new FileOutputStream(outputfile);
                // The copy moves 5120 bytes per read; a 12,000-byte asset takes reads of 5120,
                // 5120 and 1760 before read returns -1 and the loop ends.
                byte[] buffer = new byte[5 * 1024];
                int read = 0;

                // The inner try means a failed read or write still reaches the flush and close
                // calls below.
                try {

                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                out.flush();
                out.close();
                in.close();


            } catch (IOException e) {
                // Errors opening the asset or the output file are only logged, so startup
                // continues without the audio copy.
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs before onCreate; MultiDex.install follows super so the secondary dex files can be
     * loaded before onCreate touches their classes.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
}
