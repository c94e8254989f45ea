/*
 * Static helpers with no shared state, in three groups: string building, wiring views into a
 * NativeAdView, and reading config values. The view helpers depend on call order.
 * bindNativeAdViews registers the headline, body and call-to-action views. bindIconAndGetHeadline
 * registers the icon. The visibility helpers then read those registered views back from the
 * NativeAdView.
 */
package app.ads.util;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.content.AdContent;
import app.binder.BinderObject;
import app.config.ConfigValues;
import app.logging.ErrorLogger;

import app.text.Strings;

import app.utils.RemoteConfigStore;

import app.collect.NullChecks;

import org.xmlpull.v1.XmlPullParser;

import photovideo.slideshow.withmusic.videoeditor.activities.SplashActivity;

public class NativeAdUtils {

    /**
     * Logs first, then returns a new RemoteException with no message or cause instead of throwing
     * it, so the caller must throw the returned value itself.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable error) {
        ErrorLogger.log(message, error);
        return new RemoteException();
    }

    public static String concatStringInt(String str, int number) {
        return str + number;
    }

    /**
     * The capacity only presizes the builder and a small value just makes it grow, so (4, "id=",
     * 42) still gives "id=42"; a negative capacity throws NegativeArraySizeException.
     */
    public static String concatIntStringInt(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static String concatStringUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatStringFragment(String str, Fragment fragment, String suffix) {
        return str + fragment + suffix;
    }

    /**
     * Same capacity rule as concatIntStringInt; the parts are joined in argument order, so (0,
     * "a", 1, "b", 2) gives "a1b2".
     */
    public static String concatFiveParts(int capacity, String first, int second, String part3, int part4) {
        return new StringBuilder(capacity).append(first).append(second).append(part3).append(part4).toString();
    }

    public static String concatTwoStrings(String str, String other) {
        return str + other;
    }

    public static String concatThreeStrings(String str, String second, String third) {
        return str + second + third;
    }

    // Reads a strong binder from the parcel, wraps it and recycles the parcel
    public static BinderObject readInterface(Parcel parcel) {
        // The binder is read before the parcel is recycled, and the parcel must not be touched by
        // the caller after this returns.
        BinderObject result = BinderObject.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Shifts value relative to origin, scales it, then adds offset: value 5, origin 2, scale 3,
     * offset 1 gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Appends to the caller's builder, so the returned string also holds whatever the builder
     * already contained.
     */
    public static String appendRecyclerText(RecyclerView item, StringBuilder sb) {
        // The label RecyclerView gives its own error messages.
        sb.append(" ").append(item).append(", adapter:").append(item.getAdapter())
                .append(", layout:").append(item.getLayoutManager()).append(", context:").append(item.getContext());
        return sb.toString();
    }

    /**
     * Like the other append helpers, this mutates sb and returns its whole content, not just the
     * two new parts.
     */
    public static String appendIntAndString(StringBuilder sb, int number, String str) {
        sb.append(number);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String part1, String part2, String part3) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb.toString();
    }

    /**
     * The background is set before the visible frame is measured; rect is an output argument whose
     * old contents are overwritten.
     */
    public static int applyBackgroundAndGetWidth(Window window, Drawable d, Rect rect) {
        window.setBackgroundDrawable(d);
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.width();
    }

    /**
     * Plain int addition, so a sum beyond Integer.MAX_VALUE wraps to a negative number.
     */
    public static int sumFourInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Relies on an icon view already registered on the NativeAdView, for example by
     * bindIconAndGetHeadline.
     */
    public static void setImageAndIconVisibility(ImageView imageView, Drawable drawable, NativeAdView nativeAdView, int visibility) {
        imageView.setImageDrawable(drawable);
        nativeAdView.getIconView().setVisibility(visibility);
    }

    /**
     * Each id is looked up inside nativeAdView only; an id that is not found registers null for
     * that role.
     */
    public static void bindNativeAdViews(NativeAdView nativeAdView, MediaView mediaView, int headlineId, int bodyId, int ctaId) {
        nativeAdView.setMediaView(mediaView);
        View headline = nativeAdView.findViewById(headlineId);
        nativeAdView.setHeadlineView(headline);
        View body = nativeAdView.findViewById(bodyId);
        nativeAdView.setBodyView(body);
        View cta = nativeAdView.findViewById(ctaId);
        nativeAdView.setCallToActionView(cta);
    }

    public static String bindTextAndGetLabel(AdContent src, TextView textView) {
        textView.setText(src.getText());
        return src.getLabel();
    }

    /**
     * The returned headline is whatever bindNativeAdViews registered earlier.
     */
    public static View bindIconAndGetHeadline(NativeAdView nativeAdView, int iconId) {
        View icon = nativeAdView.findViewById(iconId);
        nativeAdView.setIconView(icon);
        return nativeAdView.getHeadlineView();
    }

    /**
     * Acts on the body view registered by bindNativeAdViews and returns that same view.
     */
    public static View setBodyVisibility(NativeAdView nativeAdView, int visibility) {
        nativeAdView.getBodyView().setVisibility(visibility);
        return nativeAdView.getBodyView();
    }

    public static View setCallToActionVisibility(NativeAdView nativeAdView, int visibility) {
        nativeAdView.getCallToActionView().setVisibility(visibility);
        return nativeAdView.getCallToActionView();
    }

    /**
     * The raw string read for key is what gets cleaned and saved under storeKey; key and storeKey
     * may differ, and defaultValue only reaches the check.
     */
    public static void launchActivityWithValue(ConfigValues config, String key, String defaultValue, RemoteConfigStore remoteConfigStore, SplashActivity activity, String storeKey) {
        NullChecks.checkNotNull(config);
        String value = config.getString(key);
        NullChecks.checkValueNotNull(value, defaultValue);
        remoteConfigStore.saveRemoteConfig(activity, storeKey, Strings.clean(value).toString());
    }

    /**
     * Same appends as appendFourStrings but returns nothing, so the result is only visible through
     * builder.
     */
    public static void appendFourPartsVoid(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Reads and cleans the value the same way as launchActivityWithValue but stores nothing;
     * returns true when the cleaned text has length zero.
     */
    public static boolean isResultEmpty(ConfigValues param, String key, String defaultValue) {
        NullChecks.checkNotNull(param);
        String value = param.getString(key);
        NullChecks.checkValueNotNull(value, defaultValue);
        return TextUtils.isEmpty(Strings.clean(value).toString());
    }

    /**
     * Adds the parser's current position description before the suffix, in that order.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithString(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder newBuilderWithTwoStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

}
