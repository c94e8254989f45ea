package photovideo.slideshow.withmusic.videoeditor.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The video editor that TimeSettingsActivity opens with request 101; its screen is written with its
 * own issue.
 */
public class VideoEditorActivity extends AppCompatActivity {
}
