/*
 * Turns a question model into string request parameters, made of its properties read through
 * MapUtil plus ordering flags and a comma-joined set of ids to exclude. Errors are logged and give
 * null.
 */
package com.bralador.aniquiz.converter.impl;

import android.util.Log;

import com.lormeria.converter.Converter;
import com.lormeria.util.MapUtil;
import com.bralador.android.aniquiz.model.QuestionM;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class QuestionMToParameterMapConverter implements Converter<QuestionM, Map<String,String>>{

	@Override
	public Map<String, String> doConvert(QuestionM questionM) {
		
		Map<String,String> parameterMap = null;
		
		try {
			
			Set<String> excludeDataSet = getExcludeDataSet(questionM);
			// This clears the image on the caller's own object, not on a copy, and it is done
			// before MapUtil reads the model.
			questionM.setQuestionImage(null);
			// A null or empty set gives "", and ids 3 and 7 give "3,7" or "7,3", because HashSet
			// order is undefined.
			String excludeDataSetString = CollectionUtils.isEmpty(excludeDataSet) ? "" : StringUtils.join(excludeDataSet, ",");
			
			// Set Map data
			parameterMap = MapUtil.convertObjectToMapData(questionM);
			parameterMap.put("orderBy", questionM.getOrderBy());
			parameterMap.put("isDesc", questionM.isDesc() ? "Y" : "N");
			parameterMap.put("excludeDataList", excludeDataSetString);
			
			Log.d("Bralador - aniquiz", "parameterMap - " + parameterMap);	
			
		} catch (Exception ex) {
			Log.e("Bralador - aniquiz", "Error - ", ex);
		}
		
		return parameterMap;
	}

	/**
	 * Collects the exclude-question ids as strings. A null list yields null, and duplicate ids
	 * collapse into one entry.
	 */
	private Set<String> getExcludeDataSet(QuestionM questionM) {
		List<QuestionM> excludeQuestionMList = questionM.getExcludeQuestionM();
		Set<String> excludeIdSet = null;
		if (excludeQuestionMList == null) {
			excludeIdSet = null;
		} else {
			excludeIdSet = new HashSet<String>();
			
			for (QuestionM excludeQuestionM : excludeQuestionMList) {
				excludeIdSet.add(String.valueOf(excludeQuestionM.getId()));
			}
		
		}
		
		return excludeIdSet; 
	}
}
