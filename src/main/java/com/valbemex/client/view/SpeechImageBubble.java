/*
 * Image view clipped to a speech-bubble outline, a rectangle with a triangular arrow on one edge.
 * Styled attributes set the arrow side, size and offset. buildSpeechPath turns them and the
 * current view size into speechPath, and onDraw clips the canvas to that path before the image is
 * drawn. The path is rebuilt when layout changes the bounds and from each arrow setter.
 */
package com.valbemex.client.view;

import app.analytics.Logger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import styles.Styleable;

public class SpeechImageBubble extends AppCompatImageView
{
  public final Path speechPath = new Path();

  /**
   * Represents the placement of the arrow drawn around a bubble.
   */
  public enum ArrowLocation
  {
    LEFT, TOP, RIGHT, BOTTOM, NO_ARROW
  }

  /*calculated in case of a fraction value*/
  public boolean offsetIsFraction = false;

  /**
   * Pixels from the right edge to the arrow tip, or a share of the view width when
   * offsetIsFraction is set.
   */
  public float arrowOffset;

  public ArrowLocation arrowLocation = ArrowLocation.TOP;
  public int arrowHeight;
  public int arrowWidth;

  public SpeechImageBubble(Context context, AttributeSet attrs)
  {
	this(context, attrs, 0);
  }

  public SpeechImageBubble(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, 0);
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, Styleable.SpeechImageBubble, 0, 0);
    try
    {
      // The stored int indexes ArrowLocation in declaration order, so 0 is LEFT and the default 1
      // is TOP; a value outside 0 to 4 throws.
      int arrowRef = arr.getInt(2, 1);
      arrowLocation = ArrowLocation.values()[arrowRef];

      arrowWidth = arr.getDimensionPixelSize(4, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, metrics));
      arrowHeight = arr.getDimensionPixelSize(1, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, metrics));
      
      // A fraction offset wins over the pixel one; for example 25% is read as 0.25 and later
      // scaled by the width.
      if(arr.hasValue(3))
      {
        offsetIsFraction = true;
        arrowOffset = arr.getFraction(3, 1, 1, 0.0f);
      }
      else
      {
        offsetIsFraction = false;
        arrowOffset = arr.getDimensionPixelOffset(0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26.0f, metrics));
      }
    }
    finally
    {
      arr.recycle();
    }
  }

  /**
   * Builds the path used to draw a speech bubble.
   */
  public final void buildSpeechPath()
  {
    // Resolves the offset in pixels: with width 200 and a fraction of 0.25 it is 50, putting the
    // tip at x 150.
    int offset = (int)(arrowOffset);
    if(offsetIsFraction)
      offset = (int)(getWidth() * arrowOffset);
   
    switch (arrowLocation)
    {
      case BOTTOM:
        speechPath.reset();
        speechPath.moveTo(0.0f, 0.0f);
        speechPath.lineTo(getWidth(), 0.0f);
        speechPath.lineTo(getWidth(), getHeight() - arrowHeight);
        // The arrow base spans arrowWidth centred on the tip using integer halves; with width 200,
        // offset 50 and arrowWidth 20 it runs from x 140 to 160, and the body stops arrowHeight
        // above the bottom.
        speechPath.lineTo(getWidth() - offset + arrowWidth / 2, getHeight() - arrowHeight);
        speechPath.lineTo(getWidth() - offset, getHeight());
        speechPath.lineTo(getWidth() - offset - arrowWidth / 2, getHeight() - arrowHeight);
        speechPath.lineTo(0.0f, getHeight() - arrowHeight);
        speechPath.close();
        break;

      case TOP:
        speechPath.reset();
        // The body starts arrowHeight down, leaving the top strip for the arrow with its tip on y
        // 0.
        speechPath.moveTo(0.0f, arrowHeight);
        speechPath.lineTo(getWidth() - offset + arrowWidth / 2, arrowHeight);
        speechPath.lineTo(getWidth() - offset, 0.0f);
        speechPath.lineTo(getWidth() - offset - arrowWidth / 2, arrowHeight);
        speechPath.lineTo(getWidth(), arrowHeight);
        speechPath.lineTo(getWidth(), getHeight());
        speechPath.lineTo(0.0f, getHeight());
        speechPath.close();
        break;
            
      case NO_ARROW:
        speechPath.reset();
        speechPath.addRect(0.0f, 0.0f, getWidth(), getHeight(), Path.Direction.CW);
        break;
    
      // Any location without its own case, LEFT and RIGHT included, ends with an empty path, and
      // the clip in onDraw then hides the whole image.
      default:
    	Logger.logError("com.valbemex.client.view.SpeechImageBubble", "Not implemented as of now");
    	Logger.logDebugWithTag("com.valbemex.client.view.SpeechImageBubble", "Invalid arrow location provided [" + arrowLocation + "]");
        speechPath.reset();
    }
  }

  @Override
  public final void onDraw(Canvas canvas)
  {      
	// Clipping comes first so the image the superclass draws is cut to the bubble outline.
	canvas.clipPath(speechPath);
    super.onDraw(canvas);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    // The path depends on width and height, which only change when changed is true, so an
    // unchanged layout keeps the old path.
    if(!changed)
      return;
    buildSpeechPath();
  }

  /**
   * Height of the arrow.
   *
   * @param arrowHeight Number of pixels to use for the arrow height.
   */
  public void setArrowHeight(int arrowHeight)
  {

    this.arrowHeight = arrowHeight;
	invalidate();
    // Before the first layout width and height are 0, so a path built here is replaced once layout
    // assigns real bounds.
    buildSpeechPath();
  }

  /**
   * Location of the arrow.
   *
   * @param arrowLocation
   */
  public void setArrowLocation(ArrowLocation arrowLocation)
  {
    this.arrowLocation = arrowLocation;
	invalidate();
    buildSpeechPath();
  }
  
  public void setArrowOffset(float value)
  {
    // Leaves fraction mode, so the value is read as pixels from the right edge from now on.
    offsetIsFraction = false;
    this.arrowOffset = value;
	invalidate();
    buildSpeechPath();
  }

  /**
   * Width of the arrow.
   *
   * @param arrowWidth Number of pixels to use for the arrow width;
   */
  public void setArrowWidth(int arrowWidth)
  {
    this.arrowWidth = arrowWidth;
	invalidate();
    buildSpeechPath();
  }

  public int getArrowHeight() 
  {
	return arrowHeight;
  }

  public ArrowLocation getArrowLocation() 
  {
	return arrowLocation;
  }

  public float getArrowOffset() 
  {
	return arrowOffset;
  }

  public int getArrowWidth()
  {
	return arrowWidth;
  }

  public Path getSpeechPath()
  {
	return speechPath;
  }
}
