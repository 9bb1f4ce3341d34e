/*
 * Builds a clickable, focusable horizontal row holding an icon and a label inflated from a layout
 * and filled from styled attributes. Most public methods forward to one child: text and colour
 * calls go to the label, animation and drawable calls to the icon, and setAlphaValue fades both.
 */
package com.valbemex.client.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.valbemex.client.R;

import app.ui.widgets.FontLoader;

import styles.Styleable;

/**
 * Composite widget showing label and icon in an horizontal layout.
 *
 */
public class SocialActionButton extends LinearLayoutCompat
{
  public ImageView icon;
  public TextView label;

  public SocialActionButton(Context context, AttributeSet attrs)
  {
	this(context, attrs, 0);
  }

  public SocialActionButton(Context context, AttributeSet attrs, int defStyle)
  {
	super(context, attrs, 0);
	// Index 1 holds the text and index 0 the drawable, and either may come back null if unset; the
	// array is recycled in finally even if a read throws.
	TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, Styleable.SocialActionButton, 0, 0);
	Drawable drawable = null;
	CharSequence text = null;
	try
	{
	  text = arr.getText(1);
	  drawable = arr.getDrawable(0);
	}
	finally
	{
	  arr.recycle();
	}
	
	// 5 dp and 10 dp become truncated pixels; at density 2.0 that is 10 px left and right and 20
	// px top and bottom.
	int paddingX = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics());
	int paddingY = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics());

	setOrientation(HORIZONTAL);
	setPadding(paddingX, paddingY, paddingX, paddingY);
	setClickable(true);
	setFocusable(true);
	setBackgroundResource(R.drawable.button_social_selector);
	// With attachToRoot true the layout's views become children of this button, which is why the
	// findViewById calls below find them.
	LayoutInflater.from(getContext()).inflate(R.layout.social_action_view, this, true);
	icon = (ImageView)findViewById(R.id.social_icon);
	icon.setImageDrawable(drawable);
	label = (TextView)findViewById(R.id.social_label);
	label.setText(text);
  }

  @Override
  public final void clearAnimation() 
  {
    icon.clearAnimation();
  }

  public int getCurrentTextColor() 
  {
    return label.getCurrentTextColor();
  }

  public Drawable getDrawable() 
  {
    return icon.getDrawable();
  }

  public TextView getTextView() 
  {
    return label;
  }

  public final void applyFont(AssetManager assets)
  {
    FontLoader.applyTypeface(label, 9, assets);
  }

  public void setIconColor(int color)
  {
    Drawable drawable = icon.getDrawable();
    // mutate gives this icon its own drawable state, so the filter does not tint other views
    // sharing the resource; a null drawable throws here.
    drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
  }

  public void setText(CharSequence text) 
  {
    label.setText(text);
  }

  public void setTextColor(int color) 
  {
    label.setTextColor(color);
  }

  @Override
  public final void startAnimation(Animation animation) 
  {
    icon.startAnimation(animation);
  }

  public void setAlphaValue(int value)
  {
	// Maps a 0 to 255 alpha to the label's 0 to 1 range, so 255 gives about 1.0 and 128 about
	// 0.502, while the drawable takes the integer unchanged.
	float floatValue = value * 0.003921569f;
	if(getDrawable() != null)
	  getDrawable().setAlpha(value);
	label.setAlpha(floatValue);
  }

}
