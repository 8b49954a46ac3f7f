/*
 * Uses Jackson to read a JSON array into a list of question models, printing the stack trace and
 * returning null if parsing fails.
 */
package com.bralador.aniquiz.converter.impl;

import android.util.Log;

import com.lormeria.converter.Converter;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bralador.android.aniquiz.model.QuestionM;

import java.util.List;

public class JSONToQuestionMDataListConverter implements Converter<String, List<QuestionM>> {

	@Override
	public List<QuestionM> doConvert(String jsonString) {
		
		ObjectMapper mapper = new ObjectMapper();
		List<QuestionM> QuestionMList = null;
		
		try {
			Log.d("bralador - aniquiz", "jsonString - " + jsonString);
			// The anonymous TypeReference keeps the generic element type, so Jackson builds
			// QuestionM instances rather than maps.
			QuestionMList = mapper
					.readValue(
							jsonString, new TypeReference<List<QuestionM>>(){});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return QuestionMList;
	}

}
