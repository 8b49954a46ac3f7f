/*
 * Converter from Base64 text to a Bitmap, with an overload that takes explicit target dimensions.
 */
package com.bralador.aniquiz.converter;

import android.graphics.Bitmap;

import com.lormeria.converter.Converter;

public interface Base64ToBitmapImageConverter extends Converter<String, Bitmap> {
	public Bitmap doConvert(String base64String, int imageWidth, int imageHeight);
}
