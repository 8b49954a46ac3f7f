/*
 * Provides map helpers: a check that a map is non-null and non-empty, and a reflection-based
 * conversion of an object's own fields into a name-to-string map.
 */
package com.lormeria.util;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MapUtil {

    public static boolean isHasMoreElements(Map aMap) {
        boolean isHasMoreElements = false;
        if (aMap != null && !aMap.isEmpty() && aMap.size() > 0) {
            isHasMoreElements = true;
        }
        return isHasMoreElements;
    }

    /**
     * Reads only the fields declared on the object's own class, not inherited ones, and static
     * fields are included. A LinkedHashMap keeps the order that getDeclaredFields returns.
     */
    public static Map<String, String> convertObjectToMapData(Object aO) throws Exception {
        Map<String, String> retVal = new LinkedHashMap<String, String>();
        Field[] fields = aO.getClass().getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true); //설정한 Field 접근 가능하도록 설정
            String strvalue = String.valueOf(f.get(aO));
            // A null field becomes the string "null" through String.valueOf, so both null and
            // empty values are dropped. For example, name="" and age=3 give just {age=3}.
            if (!StringUtils.isEmpty(strvalue) && !"null".equals(strvalue)) {
                retVal.put(f.getName(), strvalue);
            }
        }
        return retVal;
    }
}
