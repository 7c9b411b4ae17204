/*
 * Resolves six media and document folder paths once and stores them in public static fields for
 * the rest of the app. init must run first; until then the fields hold empty strings. From API 20
 * it uses the app-specific external files directories. Below that it builds folders named after
 * the package under the external storage root and creates them.
 */
package com.lornenex.library.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * 定义文件路径获取类，按照文件夹大体分为以下几类：
 * 1.Documents
 * 2.Downloads
 * 3.Pictures
 * 4.Music
 * 5.Movies
 * 6.DCIM
 *
 */
public class PathUtils {

    /**
     * Doubles as the initialised flag: once set, later init calls change nothing.
     */
    public static Application app;

    /**
     * Document目录
     */
    public static String DOCUMENTS_PATH = "";

    /**
     * Download 目录
     */
    public static String DOWNLOADS_PATH = "";

    /**
     * Pictures 目录
     */
    public static String PICTURES_PATH = "";

    /**
     * Music 目录
     */
    public static String MUSIC_PATH = "";
    /**
     * Movie 目录
     */
    public static String MOVIES_PATH = "";
    /**
     * Dcim 目录
     */
    public static String DCIM_PATH = "";

    /**
     * PathUtils.init(MyApp.getInstance());
     *
     * @param application
     */
    public static void init(Application application) {
        // Only the first call, made while app is still null, fills the paths; passing a different
        // Application later is ignored.
        if (app == null) {
            app = application;
            String sdcard_path;
            Context context = app.getApplicationContext();
            // From API 20 on, getExternalFilesDir both returns and creates each per-app folder; if
            // it returns null because external storage is unavailable, getAbsolutePath throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                DOCUMENTS_PATH = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                DOWNLOADS_PATH = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                PICTURES_PATH = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                MUSIC_PATH = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();
                MOVIES_PATH = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
                DCIM_PATH = context.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath();
            } else {
                // Example: a root of /sdcard and package a.b give /sdcard/a.b, with Pictures at
                // /sdcard/a.b/Pictures.
                sdcard_path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + app.getPackageName();
                DOCUMENTS_PATH = sdcard_path + File.separator + "Documents";
                DOWNLOADS_PATH = sdcard_path + File.separator + "Downloads";
                PICTURES_PATH = sdcard_path + File.separator + "Pictures";
                MUSIC_PATH = sdcard_path + File.separator + "Music";
                MOVIES_PATH = sdcard_path + File.separator + "Movies";
                DCIM_PATH = sdcard_path + File.separator + "DCIM";
                // mkdir makes one level only, so the package folder must exist before the six
                // subfolders below are created.
                File dir = new File(sdcard_path);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File documents_dir = new File(DOCUMENTS_PATH);
                if (!documents_dir.exists()) {
                    documents_dir.mkdir();
                }
                File download_dir = new File(DOWNLOADS_PATH);
                if (!download_dir.exists()) {
                    download_dir.mkdir();
                }
                File pictures_dir = new File(PICTURES_PATH);
                if (!pictures_dir.exists()) {
                    pictures_dir.mkdir();
                }
                File music_dir = new File(MUSIC_PATH);
                if (!music_dir.exists()) {
                    music_dir.mkdir();
                }
                File movies_dir = new File(MOVIES_PATH);
                if (!movies_dir.exists()) {
                    movies_dir.mkdir();
                }
                File dcim_dir = new File(DCIM_PATH);
                if (!dcim_dir.exists()) {
                    dcim_dir.mkdir();
                }

            }

        }
    }

}
