package com.lormeria.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.animation.Animation;

/**
 * Carries display settings for a text view, each field starting with a default so callers set only
 * what differs.
 */
public class TextViewParameterM extends ModelM{
	
	/**
	 * Scaled-pixel unit, so size 12 is read as 12 sp.
	 */
	private int unitType = TypedValue.COMPLEX_UNIT_SP;
	private float size = 12;
	private int textStyle = Typeface.NORMAL;
	/**
	 * Null until set; textStyle alone carries the style by default.
	 */
	private Typeface typeFace;
	/**
	 * Color.WHITE as a packed ARGB int.
	 */
	private int color = Color.WHITE;
	private int minHeight = 0;
	/**
	 * Null unless an animation is supplied.
	 */
	private Animation animation;
	/**
	 * Defaults to 1; getLinespacing returns it unchanged.
	 */
	private float linespacing = 1;
	
	public int getUnitType() {
		return unitType;
	}
	public void setUnitType(int unitType) {
		this.unitType = unitType;
	}
	public float getSize() {
		return size;
	}
	public void setSize(float size) {
		this.size = size;
	}
	public int getTextStyle() {
		return textStyle;
	}
	public void setTextStyle(int textStyle) {
		this.textStyle = textStyle;
	}
	public Typeface getTypeFace() {
		return typeFace;
	}
	public void setTypeFace(Typeface typeFace) {
		this.typeFace = typeFace;
	}
	public int getColor() {
		return color;
	}
	public void setColor(int color) {
		this.color = color;
	}
	public int getMinHeight() {
		return minHeight;
	}
	public void setMinHeight(int minHeight) {
		this.minHeight = minHeight;
	}
	public Animation getAnimation() {
		return animation;
	}
	public void setAnimation(Animation anim) {
		this.animation = anim;
	}
	public float getLinespacing() {
		return linespacing;
	}
	public void setLinespacing(float linespacing) {
		this.linespacing = linespacing;
	}
}
