/*
 * Sets the typeface to heebo_regular.ttf from assets in each of the three constructors. Views made
 * in code and views inflated from XML, with or without a default style attribute, therefore all
 * get the same font.
 */
package com.ixtero.vehicle.upto2020.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's body font, heebo_regular.ttf from assets.
 */
public class CustomFontTextView extends TextView {

    public CustomFontTextView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "heebo_regular.ttf"));
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "heebo_regular.ttf"));
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "heebo_regular.ttf"));
    }
}
