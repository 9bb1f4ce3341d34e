// Stand-in for Stream's AvatarView (io.getstream.avatarview.AvatarView), which no registry serves:
// an image view that, while it holds no image, draws its initials centred on a filled circle or
// rounded rectangle. Only the members the code calls are here.
package io.getstream.avatarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AvatarView extends AppCompatImageView {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private String avatarInitials;
    private AvatarShape avatarShape = AvatarShape.CIRCLE;
    private float avatarBorderRadius;
    private Drawable placeholder;
    private Drawable errorPlaceholder;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike Stream's AvatarView, this stub reads no avatar attributes from attrs; only the
        // setters set them.
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getAvatarInitials() {
        return avatarInitials;
    }

    public void setAvatarInitials(String initials) {
        avatarInitials = initials;
        invalidate();
    }

    public void setAvatarInitialsBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public AvatarShape getAvatarShape() {
        return avatarShape;
    }

    public void setAvatarShape(AvatarShape shape) {
        avatarShape = shape;
        invalidate();
    }

    public float getAvatarBorderRadius() {
        return avatarBorderRadius;
    }

    public void setAvatarBorderRadius(float radius) {
        avatarBorderRadius = radius;
        invalidate();
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(Drawable drawable) {
        placeholder = drawable;
    }

    public Drawable getErrorPlaceholder() {
        return errorPlaceholder;
    }

    public void setErrorPlaceholder(Drawable drawable) {
        errorPlaceholder = drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null || avatarInitials == null) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        float radius = avatarShape == AvatarShape.CIRCLE
                ? Math.min(getWidth(), getHeight()) / 2f : avatarBorderRadius;
        // Only the fill is drawn; Stream's AvatarView also strokes a border around the shape.
        canvas.drawRoundRect(bounds, radius, radius, backgroundPaint);
        // Stream's AvatarView takes avatarInitialsTextSize; here the size is fixed from the
        // smaller side.
        textPaint.setTextSize(Math.min(getWidth(), getHeight()) / 2.5f);
        float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(avatarInitials, bounds.centerX(), baseline, textPaint);
    }
}
