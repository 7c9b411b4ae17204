/*
 * Serves province, city and county lookups from a prepackaged SQLite database copied from assets
 * into the documents directory. createDataBase must run first: it copies the file once and records
 * that in ConfigureManager. openDatabase opens the file at the same path, or creates an empty one
 * if it is absent. Every query method opens the database, runs a select on shop_area, reads the
 * rows into AreaCityModel objects or strings and closes it again, so no connection is held between
 * calls. The public by-code and by-name methods only pass fixed column names to four generic
 * helpers.
 */
package com.melmera.mogu.client.common.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lornenex.library.utils.HanziToPinyin;
import com.lornenex.library.utils.PathUtils;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.common.utils.SDCardUtils;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */

public class AreaManager {
    /**
     * The flag is set only after the copy returns. If the try block throws IOException, the flag
     * stays false and the next call deletes and copies again. Any existing file is deleted first
     * so each copy starts from an empty file.
     */
    public static void createDataBase(Context context) {
        boolean isData = ConfigureManager.getInstance(context).isAreaDBState();
        if (!isData) {
            String databaseFilename = PathUtils.DOCUMENTS_PATH
                    + File.separator + "db01.db";
            File dbFile = new File(databaseFilename);
            if (dbFile.exists())
                dbFile.delete();

            try {
                dbFile.createNewFile();
                // 将assets中的数据库复制到SD卡
                SDCardUtils.copyAssetsFileToSDCard(context, "db01.db", dbFile.getAbsolutePath());
                ConfigureManager.getInstance(context).setAreaDBState(true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 打开数据库
    public static SQLiteDatabase openDatabase() {
        // The path must match the one in createDataBase. Opening before the copy creates an empty
        // file with no shop_area table, so the queries below would fail.
        String databaseFilename = PathUtils.DOCUMENTS_PATH
                + File.separator + "db01.db";
        //	打开已存在的数据库文件，不存在时会新建
        return SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
    }

    /**
     * columnName is concatenated into the SQL and must be a column of shop_area; only columnValue
     * is bound as a parameter. Only the first matching row is read. With no match, the model comes
     * back with no fields set.
     */
    public static AreaCityModel getData(String columnName, String columnValue) {
        AreaCityModel areaCityModel = new AreaCityModel();
        SQLiteDatabase database = AreaManager.openDatabase();
        String sql;
        Cursor cursor;
        if (database != null) {
            sql = "select distinct province_name,province_number,city_name,city_number,area_name,area_number from shop_area where "
                    + columnName + " = ?";
            cursor = database.rawQuery(sql, new String[]{columnValue});
            if (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("province_name"));
                areaCityModel.setProvinceName(name);
                String number = cursor.getString(cursor.getColumnIndex("province_number"));
                areaCityModel.setProvinceNumber(number);
                name = cursor.getString(cursor.getColumnIndex("city_name"));
                areaCityModel.setCityName(name);
                number = cursor.getString(cursor.getColumnIndex("city_number"));
                areaCityModel.setCityNumber(number);
                name = cursor.getString(cursor.getColumnIndex("area_name"));
                areaCityModel.setAreaName(name);
                number = cursor.getString(cursor.getColumnIndex("area_number"));
                areaCityModel.setAreaNumber(number);

                // The first letter of the uppercased city pinyin is used for grouping, and
                // anything outside A to Z becomes "#"; for example, "BEIJING" gives "B". The
                // pinyin must be non-empty, because substring(0, 1) throws on an empty string.
                String pinyin = HanziToPinyin.getInstance().getPinyin(areaCityModel.getCityName()).toUpperCase();
                areaCityModel.setPinyin(pinyin);
                String firstLetter = pinyin.substring(0, 1);
                if (firstLetter.matches("[A-Z]")) {
                    areaCityModel.setFirstLetter(firstLetter);
                } else {
                    areaCityModel.setFirstLetter("#");
                }
            }
            cursor.close();
        }
        database.close();
        return areaCityModel;
    }

    public static AreaCityModel getDataForProvinceCode(String provinceCode) {
        return getData("province_number", provinceCode);
    }

    public static AreaCityModel getDataForProvinceName(String provinceName) {
        return getData("province_name", provinceName);
    }

    public static AreaCityModel getDataForCityCode(String cityCode) {
        return getData("city_number", cityCode);
    }

    public static AreaCityModel getDataForCityName(String cityName) {
        return getData("city_name", cityName);
    }

    public static AreaCityModel getDataForCountyCode(String countyCode) {
        return getData("area_number", countyCode);
    }

    public static AreaCityModel getDataForCountyName(String countyName) {
        return getData("area_name", countyName);
    }

    /**
     * 获取省、市、县列表
     */
    public static List<AreaCityModel> getList(String nameColumn, String numberColumn) {
        // Each distinct name-number pair becomes one model. The name and number always go into the
        // city fields whatever level is queried, so callers read getCityName and getCityNumber for
        // provinces and counties too. Row order is whatever SQLite returns, since there is no
        // ORDER BY.
        List<AreaCityModel> areaCityModels = new ArrayList<>();
        SQLiteDatabase database = AreaManager.openDatabase();
        AreaCityModel areaCityModel;
        String sql;
        Cursor cursor;
        if (database != null) {
            sql = "select distinct " + nameColumn + ", " + numberColumn + " from shop_area";
            cursor = database.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                areaCityModel = new AreaCityModel();
                String name = cursor.getString(cursor.getColumnIndex(nameColumn));
                areaCityModel.setCityName(name);
                String number = cursor.getString(cursor.getColumnIndex(numberColumn));
                areaCityModel.setCityNumber(number);

                String pinyin = HanziToPinyin.getInstance().getPinyin(areaCityModel.getCityName()).toUpperCase();
                areaCityModel.setPinyin(pinyin);
                String firstLetter = pinyin.substring(0, 1);
                if (firstLetter.matches("[A-Z]")) {
                    areaCityModel.setFirstLetter(firstLetter);
                } else {
                    areaCityModel.setFirstLetter("#");
                }
                areaCityModels.add(areaCityModel);
            }
            cursor.close();
        }
        database.close();
        return areaCityModels;
    }

    public static List<AreaCityModel> getProvinces() {
        return getList("province_name", "province_number");
    }

    public static List<AreaCityModel> getCitys() {
        return getList("city_name", "city_number");
    }

    public static List<AreaCityModel> getCountys() {
        return getList("area_name", "area_number");
    }

    /**
     * 根据所选省或所选市获取市、县列表
     */
    public static List<AreaCityModel> getPartList(String nameColumn, String numberColumn, String conditionColumn, String conditionValue) {
        // Works like getList but keeps only rows where conditionColumn equals the bound
        // conditionValue. For example, getCitysByProvinceCode selects the distinct city_name and
        // city_number pairs whose province_number matches.
        List<AreaCityModel> areaCityModels = new ArrayList<>();
        SQLiteDatabase database = AreaManager.openDatabase();
        AreaCityModel areaCityModel;
        String sql;
        Cursor cursor;
        if (database != null) {
            sql = "select distinct " + nameColumn + ", " + numberColumn
                    + " from shop_area where " + conditionColumn + " = ? ";
            cursor = database.rawQuery(sql, new String[]{conditionValue});
            while (cursor.moveToNext()) {
                areaCityModel = new AreaCityModel();
                String name = cursor.getString(cursor.getColumnIndex(nameColumn));
                areaCityModel.setCityName(name);
                String number = cursor.getString(cursor.getColumnIndex(numberColumn));
                areaCityModel.setCityNumber(number);

                String pinyin = HanziToPinyin.getInstance().getPinyin(areaCityModel.getCityName()).toUpperCase();
                areaCityModel.setPinyin(pinyin);
                String firstLetter = pinyin.substring(0, 1);
                if (firstLetter.matches("[A-Z]")) {
                    areaCityModel.setFirstLetter(firstLetter);
                } else {
                    areaCityModel.setFirstLetter("#");
                }
                areaCityModels.add(areaCityModel);
            }
            cursor.close();
        }
        database.close();
        return areaCityModels;
    }

    public static List<AreaCityModel> getCitysByProvinceCode(String provinceCode) {
        return getPartList("city_name", "city_number", "province_number", provinceCode);
    }

    public static List<AreaCityModel> getCitysByProvinceName(String provinceName) {
        return getPartList("city_name", "city_number", "province_name", provinceName);
    }

    public static List<AreaCityModel> getCountysByCityCode(String cityCode) {
        return getPartList("area_name", "area_number", "city_number", cityCode);
    }

    public static List<AreaCityModel> getCountysByCityName(String cityName) {
        return getPartList("area_name", "area_number", "city_name", cityName);
    }

    /**
     * 根据属性返回名字
     */
    public static String getName(String nameColumn, String conditionColumn, String conditionValue) {
        // Returns the named column from the first matching row, or "" when no row matches.
        String result = "";
        SQLiteDatabase database = AreaManager.openDatabase();
        String sql;
        Cursor cursor;
        if (database != null) {
            sql = "select " + nameColumn + " from shop_area where " + conditionColumn + " = ?";
            cursor = database.rawQuery(sql, new String[]{conditionValue});
            if (cursor.moveToNext()) {
                result = cursor.getString(cursor.getColumnIndex(nameColumn));
            }
            cursor.close();
        }
        database.close();
        return result;
    }

    public static String getProvinceNameByCode(String provinceCode) {
        return getName("province_name", "province_number", provinceCode);
    }

    public static String getCityNameByCode(String cityCode) {
        return getName("city_name", "city_number", cityCode);
    }

    public static String getCountyNameByCode(String countyCode) {
        return getName("area_name", "area_number", countyCode);
    }

    /**
     * 根据属性返回代号
     */
    public static String getNumber(String nameColumn, String conditionColumn, String conditionValue) {
        // Here nameColumn is the WHERE column and conditionColumn is the column returned. So
        // getCityCodeByName runs select city_number from shop_area where city_name = ?, and
        // returns "" when nothing matches.
        String result = "";
        SQLiteDatabase database = AreaManager.openDatabase();
        String sql;
        Cursor cursor;
        if (database != null) {
            sql = "select " + conditionColumn + " from shop_area where " + nameColumn + " = ?";
            cursor = database.rawQuery(sql, new String[]{conditionValue});
            if (cursor.moveToNext()) {
                result = cursor.getString(cursor.getColumnIndex(conditionColumn));
            }
            cursor.close();
        }
        database.close();
        return result;
    }

    public static String getProvinceCodeByName(String provinceName) {
        return getNumber("province_name", "province_number", provinceName);
    }

    public static String getCityCodeByName(String cityName) {
        return getNumber("city_name", "city_number", cityName);
    }

    public static String getCountyCodeByName(String countyName) {
        return getNumber("area_name", "area_number", countyName);
    }
}
