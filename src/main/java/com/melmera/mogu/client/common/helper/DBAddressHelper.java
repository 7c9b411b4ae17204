/*
 * Read-only lookups on the shop_area table of the address database from DBHelper.openDatabase.
 * Each call opens the database, runs one query, and closes the cursor and database before
 * returning. The generic methods getData, getList, getPartList, getName and getNumber build SQL by
 * concatenating the column names they receive and bind only the value as a "?" argument. The named
 * wrappers pass fixed column names. When openDatabase returns null, the result is an empty model,
 * an empty list or "".
 */
package com.melmera.mogu.client.common.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lornenex.library.utils.HanziToPinyin;
import com.melmera.mogu.client.module.address.entity.AddressCityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址数据库帮助类
 */

public class DBAddressHelper {

    /**
     * 按指定列的值查询一条完整的地址信息
     */
    public static AddressCityModel getData(String column, String value) {
        // Returned even when no row matches, in which case none of its fields are set.
        AddressCityModel addressCityModel = new AddressCityModel();
        SQLiteDatabase db = DBHelper.openDatabase();
        if (db != null) {
            // column is pasted into the SQL and must be a real column; value is bound. Several
            // rows can match, for example every area of a province.
            String sql = "select distinct province_name,province_number,city_name,city_number,area_name,area_number from shop_area where " + column + " = ?";

            Cursor cursor = db.rawQuery(sql, new String[]{value});

            // Only the first row is read. For a lookup by province name, the city and area fields
            // come from whichever matching row SQLite returns first.
            if (cursor.moveToNext()) {
                String provinceName = cursor.getString(cursor.getColumnIndex("province_name"));
                addressCityModel.setProvinceName(provinceName);

                String provinceNumber = cursor.getString(cursor.getColumnIndex("province_number"));
                addressCityModel.setProvinceNumber(provinceNumber);

                String cityName = cursor.getString(cursor.getColumnIndex("city_name"));
                addressCityModel.setCityName(cityName);

                String cityNumber = cursor.getString(cursor.getColumnIndex("city_number"));
                addressCityModel.setCityNumber(cityNumber);

                String areaName = cursor.getString(cursor.getColumnIndex("area_name"));
                addressCityModel.setAreaName(areaName);

                String areaNumber = cursor.getString(cursor.getColumnIndex("area_number"));
                addressCityModel.setAreaNumber(areaNumber);

                // Pinyin is taken from the city name, even when the lookup was by province or
                // area. An empty pinyin would make substring(0, 1) throw
                // StringIndexOutOfBoundsException.
                String pinyin = HanziToPinyin.getInstance().getPinyin(addressCityModel.getCityName()).toUpperCase();
                addressCityModel.setPinyin(pinyin);
                String firstLetter = pinyin.substring(0, 1);
                // For example, a pinyin of "beijing" is uppercased to "BEIJING", giving "B". Any
                // first character outside A–Z gives "#".
                if (firstLetter.matches("[A-Z]")) {
                    addressCityModel.setFirstLetter(firstLetter);
                } else {
                    addressCityModel.setFirstLetter("#");
                }
            }

            // Both handles are closed before returning, so callers never hold an open database and
            // each call reopens the file.
            cursor.close();
            db.close();
        }
        return addressCityModel;
    }

    /**
     * 根据省份编号获取地址信息
     *
     * @param provinceNumber 省份编号
     */
    public static AddressCityModel getDataForProvinceCode(String provinceNumber) {
        // The wrappers pin column names to known shop_area columns, so no caller-supplied text
        // reaches the SQL.
        return getData("province_number", provinceNumber);
    }

    /**
     * 根据省份名称获取地址信息
     *
     * @param provinceName 省份名称
     */
    public static AddressCityModel getDataForProvinceName(String provinceName) {
        return getData("province_name", provinceName);
    }

    /**
     * 根据城市编号获取地址信息
     *
     * @param cityNumber 城市编号
     */
    public static AddressCityModel getDataForCityCode(String cityNumber) {
        return getData("city_number", cityNumber);
    }

    /**
     * 根据城市名称获取地址信息
     *
     * @param cityName 城市名称
     */
    public static AddressCityModel getDataForCityName(String cityName) {
        return getData("city_name", cityName);
    }

    /**
     * 根据区县编号获取地址信息
     *
     * @param areaNumber 区县编号
     */
    public static AddressCityModel getDataForCountyCode(String areaNumber) {
        return getData("area_number", areaNumber);
    }

    /**
     * 根据区县名称获取地址信息
     *
     * @param areaName 区县名称
     */
    public static AddressCityModel getDataForCountyName(String areaName) {
        return getData("area_name", areaName);
    }

    /**
     * 查询指定名称列和编号列的全部去重数据
     */
    public static List<AddressCityModel> getList(String column, String number) {
        List<AddressCityModel> dataList = new ArrayList<>();
        SQLiteDatabase db = DBHelper.openDatabase();
        if (db != null) {
            // Both names are concatenated into the SQL. DISTINCT on the name/number pair removes
            // repeats caused by one province or city appearing in many area rows.
            String sql = "select distinct " + column + ", " + number + " from shop_area";
            Cursor c = db.rawQuery(sql, null);
            while (c.moveToNext()) {
                AddressCityModel model = new AddressCityModel();

                String cityName = c.getString(c.getColumnIndex(column));
                // Whatever level is queried, the name and number are stored in the model's city
                // fields.
                model.setCityName(cityName);
                String cityNumber = c.getString(c.getColumnIndex(number));
                model.setCityNumber(cityNumber);
                // Same pinyin and first-letter rule as getData, but applied to the queried name,
                // and with the same failure on an empty pinyin.
                String pinyin = HanziToPinyin.getInstance().getPinyin(model.getCityName()).toUpperCase();
                model.setPinyin(pinyin);
                String firstLetter = pinyin.substring(0, 1);
                if (firstLetter.matches("[A-Z]")) {
                    model.setFirstLetter(firstLetter);
                } else {
                    model.setFirstLetter("#");
                }

                dataList.add(model);
            }
            c.close();
            db.close();
        }
        return dataList;
    }

    /**
     * 获取省份信息
     */
    public static List<AddressCityModel> getProvinces() {
        // For example, this runs "select distinct province_name, province_number from shop_area",
        // and each returned model holds a province name in getCityName.
        return getList("province_name", "province_number");
    }

    /**
     * 获取城市信息
     */
    public static List<AddressCityModel> getCitys() {
        return getList("city_name", "city_number");
    }

    /**
     * 获取区域信息
     */
    public static List<AddressCityModel> getCountys() {
        return getList("area_name", "area_number");
    }

    /**
     * 按条件列的值查询指定名称列和编号列的去重数据
     */
    public static List<AddressCityModel> getPartList(String column, String number, String partColumn, String value) {
        List<AddressCityModel> dataList = new ArrayList<>();
        SQLiteDatabase db = DBHelper.openDatabase();
        if (db != null) {
            // Like getList, with a WHERE clause on partColumn. Only value is bound; all three
            // column names are concatenated.
            String sql = "select distinct " + column + ", " + number + " from shop_area where " + partColumn + " = ? ";
            Cursor c = db.rawQuery(sql, new String[]{value});
            while (c.moveToNext()) {
                AddressCityModel model = new AddressCityModel();
                String cityName = c.getString(c.getColumnIndex(column));
                model.setCityName(cityName);
                String cityNumber = c.getString(c.getColumnIndex(number));
                model.setCityNumber(cityNumber);
                String pinyin = HanziToPinyin.getInstance().getPinyin(model.getCityName()).toUpperCase();
                model.setPinyin(pinyin);
                String firstLetter = pinyin.substring(0, 1);
                if (firstLetter.matches("[A-Z]")) {
                    model.setFirstLetter(firstLetter);
                } else {
                    model.setFirstLetter("#");
                }
                dataList.add(model);
            }
            c.close();
            db.close();
        }
        return dataList;
    }

    /**
     * 根据省份编号获取市级数据
     *
     * @param provinceCode 省份编号
     * @return 返回市级数据
     */
    public static List<AddressCityModel> getCitysByProvinceCode(String provinceCode) {
        // Returns the distinct cities whose province_number equals provinceCode, each with its own
        // number in cityNumber.
        return getPartList("city_name", "city_number", "province_number", provinceCode);
    }

    /**
     * 根据省份名称获取市级数据
     *
     * @param provinceName 省份名称
     * @return 返回市级数据
     */
    public static List<AddressCityModel> getCitysByProvinceName(String provinceName) {
        return getPartList("city_name", "city_number", "province_name", provinceName);
    }

    /**
     * 根据城市编号获取区县数据
     *
     * @param cityCode 城市编号
     * @return 返回区县数据
     */
    public static List<AddressCityModel> getCountysByCityCode(String cityCode) {
        // Area names and numbers are also returned through the city fields of each model.
        return getPartList("area_name", "area_number", "city_number", cityCode);
    }

    /**
     * 根据城市名称获取区县数据
     *
     * @param cityName 城市名称
     * @return 返回区县数据
     */
    public static List<AddressCityModel> getCountysByCityName(String cityName) {
        return getPartList("area_name", "area_number", "city_name", cityName);
    }

    /**
     * 按条件列的值查询名称
     */
    public static String getName(String column, String partColumn, String value) {
        // Returns "" when no row matches or the database is null. Without DISTINCT or ordering,
        // the first matching row decides the name.
        String name = "";
        SQLiteDatabase db = DBHelper.openDatabase();
        if (db != null) {
            String sql = "select " + column + " from shop_area where " + partColumn + " = ?";
            Cursor c = db.rawQuery(sql, new String[]{value});
            if (c.moveToNext()) {
                name = c.getString(c.getColumnIndex(column));
            }
            c.close();
            db.close();
        }
        return name;
    }

    /**
     * 根据省份编号获取省份名称
     *
     * @param provinceCode 省份编号
     * @return 省份名称
     */
    public static String getProvinceNameByCode(String provinceCode) {
        return getName("province_name", "province_number", provinceCode);
    }

    /**
     * 根据城市编号获取市级名称
     *
     * @param cityCode 城市编号
     * @return 市级名称
     */
    public static String getCityNameByCode(String cityCode) {
        return getName("city_name", "city_number", cityCode);
    }

    /**
     * 根据区县编号获取县级名称
     *
     * @param areaCode 区县编号
     * @return 县级名称
     */
    public static String getCountyNameByCode(String areaCode) {
        return getName("area_name", "area_number", areaCode);
    }

    /**
     * 按名称列的值查询编号
     */
    public static String getNumber(String column, String numberColumn, String value) {
        // Mirror of getName with the roles swapped: it filters on the name column and returns the
        // number column, or "" when nothing is found.
        String number = "";
        SQLiteDatabase db = DBHelper.openDatabase();
        if (db != null) {
            String sql = "select " + numberColumn + " from shop_area where " + column + " = ?";
            Cursor c = db.rawQuery(sql, new String[]{value});
            if (c.moveToNext()) {
                number = c.getString(c.getColumnIndex(numberColumn));
            }
            c.close();
            db.close();
        }
        return number;
    }

    /**
     * 根据省份名称获取省份编号
     *
     * @param provinceName 省份名称
     * @return 省份编号
     */
    public static String getProvinceCodeByName(String provinceName) {
        return getNumber("province_name", "province_number", provinceName);
    }

    /**
     * 根据城市名称获取市级编号
     *
     * @param cityName 城市名称
     * @return 市级编号
     */
    public static String getCityCodeByName(String cityName) {
        return getNumber("city_name", "city_number", cityName);
    }

    /**
     * 根据区县名称获取区县编号
     *
     * @param areaName 区县名称
     * @return 区县编号
     */
    public static String getCountyCodeByName(String areaName) {
        return getNumber("area_name", "area_number", areaName);
    }
}
