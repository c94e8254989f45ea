// Stand-in for the AppIntro library (not served here): the page transitions of the slides.
package com.github.appintro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class AppIntroPageTransformerType implements ViewPager2.PageTransformer {

    /** Pages shrink and fade as they move off centre. */
    public static final class Zoom extends AppIntroPageTransformerType {
        public static final Zoom INSTANCE = new Zoom();

        @Override
        public void transformPage(View page, float position) {
            float scale = Math.max(0.85f, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(Math.max(0f, 1 - Math.abs(position)));
        }
    }
}
