package com.melmera.mogu.basic.utils;

import java.util.List;
import java.util.Map;

/**
 * Description:<判空工具类><br>
 */
public class EmptyUtils {

    /**
     * String非null 安全判断后返回
     * @param str String字符串
     * @return 返回 非null的String值
     */
    public static String get(String str) {
        // Only null and "" become "". Whitespace-only strings are returned unchanged.
        return isEmpty(str) ? "" : str;
    }

    public static String get(String str,String defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }

    /**
     * Integer非null 安全判断后返回
     * @param obj 数据
     * @return 返回 非null的Integer值
     */
    public static Integer get(Integer obj) {
        // Unboxing obj happens only when it is non-null. The literal 0 is widened to the return
        // type, so Double gets 0.0.
        return isEmpty(obj) ? 0 : obj;
    }
    public static Long get(Long obj) {
        return isEmpty(obj) ? 0 : obj;
    }
    public static Double get(Double obj) {
        return isEmpty(obj) ? 0 : obj;
    }
    public static Float get(Float obj) {
        return isEmpty(obj) ? 0 : obj;
    }

    /**
     * If defaultObj is null, null is returned.
     */
    public static Double get(Double obj,Double defaultObj) {
        return isEmpty(obj) ? defaultObj : obj;
    }
    public static Float get(Float obj,Float defaultObj) {
        return isEmpty(obj) ? defaultObj : obj;
    }
    public static Integer get(Integer obj,Integer defaultObj) {
        return isEmpty(obj) ? defaultObj : obj;
    }
    public static Long get(Long obj,Long defaultObj) {
        return isEmpty(obj) ? defaultObj : obj;
    }


    /**
     * For plain objects only null counts as empty. The overload is chosen by static type, so an
     * Object-typed "" or empty list counts as non-empty.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null;
    }

    /**
     * String是否为null、空字符串""。
     * 注意：String s = "   ";当s不为null且s不为空字符串""时，返回false。
     * @param str String字符串
     * @return String为null或空字符串""时，返回true；否则返回false。
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 数组是否为null或空数组[]。
     * @param objArr 数组对象
     * @return 数组为null或空数组[]时，返回true；否则返回false。
     */
    public static boolean isEmpty(Object[] objArr) {
        return objArr == null || objArr.length == 0;
    }

    /**
     * List是否为null或空集合(不包含任何元素)。
     * @param collection List对象
     * @return List为null或空集合时，返回true；否则返回false。
     */
    public static boolean isEmpty(List collection) {
        // Sets and other non-List collections fall to the Object overload, which checks null only.
        return collection == null || collection.isEmpty();
    }

    /**
     * Map是否为null或空Map(不包含任何键值对)。
     * @param map Map对象
     * @return Map为null或空Map时，返回true；否则返回false。
     */
    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }
}
