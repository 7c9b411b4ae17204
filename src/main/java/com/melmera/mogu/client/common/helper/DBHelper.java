/*
 * Keeps a copy of the bundled db01.db asset under PathUtils.DOCUMENTS_PATH and opens it.
 * createDataBase copies it once and records success in GlobalSwitchManager so later calls skip the
 * copy. openDatabase opens that same path and is used by every DBAddressHelper query.
 */
package com.melmera.mogu.client.common.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lornenex.library.utils.PathUtils;
import com.melmera.mogu.client.common.manager.GlobalSwitchManager;
import com.melmera.mogu.client.common.utils.SDCardUtils;

import java.io.File;
import java.io.IOException;

/**
 * 数据库操作帮助类
 */

public class DBHelper {

    private static final String DB_FILE_NAME = "db01.db";

    public static void createDataBase(Context context) {

        boolean areaDBState = GlobalSwitchManager.getInstance(context).isAreaDBState();

        // Any existing file is deleted first, so the copy starts from scratch. The flag is set
        // only if createNewFile and the copy call throw no IOException, so a failed copy is tried
        // again on the next call.
        if (areaDBState == false) {
            String filePath = PathUtils.DOCUMENTS_PATH + File.separator + DB_FILE_NAME;
            File dbFile = new File(filePath);
            if (dbFile.exists()) {
                dbFile.delete();
            }

            try {
                dbFile.createNewFile();
                SDCardUtils.copyAssetsFileToSDCard(context, DB_FILE_NAME, dbFile.getAbsolutePath());
                GlobalSwitchManager.getInstance(context).setAreaDBState(true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static SQLiteDatabase openDatabase() {
        String filePath = PathUtils.DOCUMENTS_PATH + File.separator + DB_FILE_NAME;
        // openOrCreateDatabase creates an empty database file when none exists, so a call made
        // before the copy gets an empty database rather than null.
        return SQLiteDatabase.openOrCreateDatabase(filePath, null);
    }
}
