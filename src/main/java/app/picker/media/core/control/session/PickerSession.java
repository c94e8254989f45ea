package app.picker.media.core.control.session;

import android.content.Context;
import android.content.res.Configuration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.picker.grid.FolderAdapter;
import app.picker.grid.ImageAdapter;
import app.picker.media.core.control.PickerController;
import app.picker.media.core.model.ImageItem;

/**
 * The picker's grid with its two adapters and its configuration.
 */
public class PickerSession {
    public final RecyclerView recyclerView;
    public final Context context;
    public final PickerController config;
    public ImageAdapter imageAdapter;
    public FolderAdapter folderAdapter;
    public int columnCount;

    public PickerSession(RecyclerView recyclerView, PickerController config, int orientation) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        this.config = config;
        columnCount = columnsFor(orientation);
    }

    private int columnsFor(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? config.spanCount.landscape : config.spanCount.portrait;
    }

    public void setupRecyclerView() {
        updateLayout(columnCount);
    }

    public void updateLayout(int columns) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
    }

    public void onOrientationChanged(int orientation) {
        columnCount = columnsFor(orientation);
        updateLayout(columnCount);
    }

    /** Whether the grid shows the folders rather than images. */
    public boolean isShowingFolders() {
        return recyclerView.getAdapter() == folderAdapter;
    }

    /** The selected images, in the order they were picked. */
    public List<ImageItem> getImages() {
        return new ArrayList<>(imageAdapter.selectedItems);
    }

    /** Makes sure the grid's adapter is set before its selection is changed. */
    public void prepare() {
        if (imageAdapter == null) {
            throw new IllegalStateException("The image adapter is not set up");
        }
    }
}
