/*
 * Builds Android views and view parts. It makes ViewSwitcher factories that produce TextViews or
 * ImageViews, and it creates text style models with a size and an optional typeface loaded from
 * bundled font assets. It also loads those typefaces directly, builds a single styled TextView,
 * reads the display width and loads drawables. TextViewParameterM carries the style: the text
 * builders read its color, unit, size, typeface, style, minimum height and animation.
 */
package com.lormeria.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher.ViewFactory;

import com.lormeria.model.TextViewParameterM;

public class ViewUtil {

    /**
     * Uses a new TextViewParameterM with none of its values set here.
     */
    public static ViewFactory doCreateTextViewFactory(final Context context) {
        final TextViewParameterM textViewParameterM = new TextViewParameterM();
        return doCreateTextViewFactory(context, textViewParameterM);
    }

    public static TextViewParameterM getDottedTextViewParameterM(int size, final Context context) {
        TextViewParameterM dottedTextViewParameterM = new TextViewParameterM();
        dottedTextViewParameterM.setSize(size);
        // Each call loads the font from assets again; nothing is cached.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/erbos_draco_1st_open_nbp.ttf");
        dottedTextViewParameterM.setTypeFace(typeFace);
        return dottedTextViewParameterM;
    }


    public static TextViewParameterM getGosMickTextViewParameterM(int size, final Context context) {
        TextViewParameterM gosmickTextViewParameterM = new TextViewParameterM();
        gosmickTextViewParameterM.setSize(size);
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/GosmickSans.ttf");
        gosmickTextViewParameterM.setTypeFace(typeFace);
        return gosmickTextViewParameterM;
    }

    /**
     * Like getDottedTypeFace, each call creates a new Typeface from the asset.
     */
    public static Typeface getGosMickTypeFace(final Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/GosmickSans.ttf");
    }

    public static Typeface getDottedTypeFace(final Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/erbos_draco_1st_open_nbp.ttf");
    }


    /**
     * Only the size is set here, to 14; the unit and other values come from the model as
     * constructed.
     */
    public static TextViewParameterM getDefaultTextViewParameterM() {
        TextViewParameterM textViewParameterM = new TextViewParameterM();
        textViewParameterM.setSize(14f);
        return textViewParameterM;
    }

    /**
     * The model is captured by reference, so changes made to it after this call affect every view
     * made later. Each makeView call returns a new TextView.
     */
    public static ViewFactory doCreateTextViewFactory(final Context context, final TextViewParameterM textViewParameterM) {
        ViewFactory fa = new ViewFactory() {

            @Override
            public View makeView() {
                TextView t = new TextView(context);
                t.setGravity(Gravity.LEFT);
                t.setTextColor(textViewParameterM.getColor());
                t.setTextSize(textViewParameterM.getUnitType(), textViewParameterM.getSize());
                t.setTypeface(textViewParameterM.getTypeFace(), textViewParameterM.getTextStyle());
                t.setMinHeight(textViewParameterM.getMinHeight());
                // Adds the model's line spacing as extra space and keeps the multiplier at 1.0.
                t.setLineSpacing(textViewParameterM.getLinespacing(), 1.0f);

                // The animation is started only when the model has one.
                if (textViewParameterM.getAnimation() != null) {
                    t.startAnimation(textViewParameterM.getAnimation());
                }
                return t;
            }
        };
        return fa;

    }


    /**
     * Applies the same styling as the factory except line spacing, and builds one view right away.
     */
    public static TextView doCreateTextView(final Context context, final TextViewParameterM textViewParameterM) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.LEFT);
        t.setTextColor(textViewParameterM.getColor());
        t.setTextSize(textViewParameterM.getUnitType(), textViewParameterM.getSize());
        t.setTypeface(textViewParameterM.getTypeFace(), textViewParameterM.getTextStyle());
        t.setMinHeight(textViewParameterM.getMinHeight());
        if (textViewParameterM.getAnimation() != null) {
            t.startAnimation(textViewParameterM.getAnimation());
        }
        return t;
    }

    /**
     * Returns a factory that gives an unstyled ImageView on each makeView call.
     */
    public static ViewFactory doCreateImageViewFactory(final Context context) {
        ViewFactory fa = new ViewFactory() {

            @Override
            public View makeView() {
                return new ImageView(context);
            }
        };
        return fa;

    }

    /**
     * Reads the default display's metrics into a new DisplayMetrics and returns the width in
     * pixels.
     */
    public static int getDisplayWidth(Activity aActivity) {
        DisplayMetrics metrics = new DisplayMetrics();
        aActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Looks up the drawable by resource ID through the context's resources.
     */
    public static Drawable getDrawableImage(int aDrawableID, Context aContext) {
        return aContext.getResources().getDrawable(aDrawableID);
    }


}
