/*
 * Builds pieces of SQL text: an ORDER BY and LIMIT/OFFSET tail taken from a model, and an AND
 * condition that picks LIKE or = from the value's characters.
 */
package com.lormeria.util;

import com.lormeria.model.ModelM;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLUtil {
    public static String addSqlTail(ModelM aModelM) {
        StringBuffer sqlTailSb = new StringBuffer();
        // The ORDER BY clause is added only when orderBy is non-null and non-empty; the direction
        // is DESC when isDesc is true, otherwise ASC.
        if (StringUtil.chkNotNull(aModelM.getOrderBy())) {
            sqlTailSb.append(" ORDER BY " + aModelM.getOrderBy());
            sqlTailSb.append(aModelM.isDesc() ? " DESC " : " ASC ");
        }
        // With rowPerPage 10 and rowStart 20, this appends " LIMIT 10 OFFSET 20 ".
        if (aModelM.getRowStart() >= -1) {
            sqlTailSb.append(String.format(" LIMIT %s OFFSET %s ", aModelM.getRowPerPage(), aModelM.getRowStart()));
        }
        return sqlTailSb.toString();
    }

    /**
     * Returns only the column test with a ? placeholder, so the caller must bind colVal. colVal
     * must be non-null, because the matcher is built from it.
     */
    public static String generateConditionStringForLike(String colName, String colVal) {
        String retValue = "";

        Pattern regex = Pattern.compile("[$%_|]");
        Matcher matcher = regex.matcher(colVal);
        retValue += " AND ";
        retValue += colName;
        // When colVal contains $, %, _ or |, LIKE is used; for example name with "ab%" gives " AND
        // name LIKE  ? ", while "abc" gives " AND name =  ? ".
        if (matcher.find()) {
            retValue += " LIKE ";
        } else {
            retValue += " = ";
        }
        retValue += " ? ";
        return retValue;
    }
}
