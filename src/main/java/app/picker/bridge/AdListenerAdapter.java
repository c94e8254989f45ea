package app.picker.bridge;

import e.c.b.b.a.m;

import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;

// Ad load results are ignored.
public class AdListenerAdapter extends e.c.b.b.a.c_2 {
    /**
     * The activity argument is accepted but not kept.
     */
    public AdListenerAdapter(ImagePickerActivity imagePickerActivity) {
    }

    @Override
    public void c(m loadAdError) {
    }

    @Override
    public void f() {
    }
}
