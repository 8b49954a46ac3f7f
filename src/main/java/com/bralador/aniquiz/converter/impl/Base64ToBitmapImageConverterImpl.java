/*
 * Decodes Base64 text into a bitmap and scales it to a requested size. The one-argument form uses
 * the default width and height from Constants.
 */
package com.bralador.aniquiz.converter.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.bralador.aniquiz.converter.Base64ToBitmapImageConverter;
import com.lormeria.android.constants.Constants;

import java.io.ByteArrayInputStream;

public class Base64ToBitmapImageConverterImpl implements
		Base64ToBitmapImageConverter {
	private Bitmap ConvertBase64ToBitMap(String base64Str, int imageWidth, int imageHeight) {
		Bitmap bitmap = null;

		// Any failure is logged and gives null, for example malformed Base64, or bytes
		// BitmapFactory cannot decode, which makes it return null and createScaledBitmap then
		// throw.
		try {
			byte[] decode = Base64.decode(base64Str.getBytes(), Base64.DEFAULT);
			ByteArrayInputStream bytes = new ByteArrayInputStream(decode);
			Bitmap decodedByte = BitmapFactory.decodeStream(bytes);
			// The bitmap is stretched to exactly the given size without keeping its aspect ratio,
			// and a filter of false means no smoothing.
			bitmap = Bitmap.createScaledBitmap(decodedByte, imageWidth, imageHeight, false);
		} catch(Exception e) {
			Log.e("bralador - aniquiz", "Error - ", e);
		}
		
		return bitmap;
	}

	@Override
	public Bitmap doConvert(String base64String) {
		return doConvert(base64String, Constants.DEFAULT_IMAGE_WIDTH, Constants.DEFAULT_IMAGE_HEIGHT);
	}

	@Override
	public Bitmap doConvert(String base64String, int imageWidth,
			int imageHeight) {
		return ConvertBase64ToBitMap(base64String, imageWidth, imageHeight);
	}

}
