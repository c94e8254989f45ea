/*
 * Static slot holding one shared image file, null until assigned.
 */
package app.utils;

import java.io.File;

public class ImageFileHolder {
    public static File imageFile;
}
