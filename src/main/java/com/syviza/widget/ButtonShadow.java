/*
 * Wraps an inflated Button in a FrameLayout whose background is a bitmap of a blurred
 * rounded-rectangle shadow, with padding on the left, right and bottom leaving room for it. The
 * Type enum supplies the button background, text color and default shadow color, and
 * setShadowColor can override the shadow color. Changing the type or color only sets a flag and
 * requests layout. The bitmap is then rebuilt at the current size in onSizeChanged or onLayout, so
 * the shadow follows the view's bounds.
 */
package com.syviza.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.syviza.R;

public class ButtonShadow extends FrameLayout {

    private Button mButton;
    private Type mType;
    private float mCornerRadius;
    private float mShadowRadius;
    /**
     * -1 means no custom color, so the Type's shadow color is used; -1 is also the int value of
     * opaque white (0xFFFFFFFF), so passing that color has the same effect.
     */
    private int mCustomShadowColor = -1;

    /**
     * Set by invalidateShadow and cleared by whichever of onSizeChanged or onLayout rebuilds the
     * bitmap first.
     */
    private boolean mForceInvalidateShadow = false;

    /**
     * Size of the last built shadow bitmap; the initial 200 by 50 only matters as the fallback in
     * onLayout when a rebuild is forced while the laid-out size is zero.
     */
    private int mWidth = 200;
    private int mHeight = 50;

    /**
     * The first value of each constant is the id read from the type attribute; the other three are
     * resource ids for the button background, default shadow color and text color.
     */
    public enum Type {
        RED(0, R.drawable.button_bg_red, R.color.red_shadow_color, android.R.color.white),
        GREEN(1, R.drawable.button_bg_green, R.color.green_shadow_color, android.R.color.white),
        WHITE(2, R.drawable.button_bg_white, R.color.white_shadow_color, R.color.colorAccent);

        int type;
        int background;
        int shadowColor;
        int textColor;

        Type(int type, int background, int shadowColor, int textColor) {
            this.type = type;
            this.background = background;
            this.shadowColor = shadowColor;
            this.textColor = textColor;
        }

        /**
         * Linear search over the constants; an id that matches none of them throws
         * IllegalArgumentException, so an unknown attribute value fails during inflation.
         */
        static Type fromId(int id) {
            for (Type type : Type.values()) {
                if (type.type == id) {
                    return type;
                }
            }
            throw new IllegalArgumentException();
        }
    }

    public ButtonShadow(Context context) {
        super(context);
        initView(context, null);
    }

    public ButtonShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ButtonShadow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setText(String text) {
        mButton.setText(text);
    }

    public void setText(int textResId) {
        mButton.setText(textResId);
    }

    /**
     * Only flags the shadow; when called before the first layout, the bitmap is built later in
     * onSizeChanged with this type's shadow color.
     */
    public void setType(Type type) {
        mType = type;
        mButton.setBackgroundResource(type.background);
        mButton.setTextColor(ResourcesCompat.getColor(getResources(), mType.textColor, null));
        invalidateShadow();
    }

    /**
     * Takes a resolved ARGB color, not a resource id.
     */
    public void setShadowColor(int color) {
        mCustomShadowColor = color;
        invalidateShadow();
    }

    private void initView(Context context, AttributeSet attrs) {
        // Both style arguments are 0, so the defStyleAttr passed to the three-argument constructor
        // has no effect on these values.
        final TypedArray a = getTypedArray(context, attrs,
                R.styleable.ButtonShadow);
        if (a == null) {
            return;
        }
        try {
            // Index 0 lets XML substitute another layout, which must still contain a Button with
            // id btn because the lookup result is used directly.
            int layoutId = a.getResourceId(0, R.layout.layout_include_button_with_shadow);
            LayoutInflater.from(context).inflate(layoutId, this);

            mButton = findViewById(R.id.btn);
            // Clicks on the inner button are forwarded as clicks on this wrapper, so listeners set
            // on ButtonShadow fire.
            mButton.setOnClickListener(v -> performClick());

            final Resources res = getResources();
            // Read before the padding below and before any bitmap build, both of which use these
            // radii.
            mCornerRadius = res.getDimension(R.dimen.default_corner_radius);
            mShadowRadius = res.getDimension(R.dimen.default_shadow_radius);

            setText(a.getString(1));
            // Defaults to the type with id 1
            mType = Type.fromId(a.getInt(2, 1));
            // Called even though mType was just assigned, so that the background and text color
            // are applied to the button.
            setType(mType);
        } finally {
            // Recycled in finally, so the TypedArray is released even when fromId throws.
            a.recycle();
        }
        // The cast truncates, so a radius of 8.75 px gives 8 px of padding; with no top padding
        // the button starts at the top edge and only the sides and bottom get room for the shadow.
        int padding = (int) mShadowRadius;
        setPadding(padding, 0, padding, padding);
    }

    private void setBackgroundCompat(int w, int h, int color) {
        // Fill color 0 is fully transparent, so the rounded shape adds no body color of its own.
        final Bitmap bm = createShadowBitmap(w, h, mCornerRadius, mShadowRadius, color, 0);
        final BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bm);
        setBackground(bitmapDrawable);
    }

    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius,
                                      float shadowRadius, int shadowColor, int fillColor) {

        // Bitmap creation fails for a zero width or height, which is why both callers make sure
        // the size is positive first.
        final Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        // Inset by shadowRadius on every side so the blur fits inside the bitmap; for 200 by 50 px
        // and an 8 px radius the rectangle is (8, 8, 192, 42).
        final RectF shadowRect = new RectF(
                shadowRadius,
                shadowRadius,
                shadowWidth - shadowRadius,
                shadowHeight - shadowRadius);

        final Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The shadow layer is left off in the layout editor preview.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        }

        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

        return output;
    }

    private TypedArray getTypedArray(Context context, AttributeSet attributeSet, int[] attr) {
        return context.obtainStyledAttributes(attributeSet, attr, 0, 0);
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        // View's default minimum includes the background's size, and the background is a bitmap as
        // large as the last layout, so returning 0 keeps it from stopping the view from shrinking.
        return 0;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        // Same reason as the height override.
        return 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-size view cannot get a bitmap background.
        if (w > 0 && h > 0) {
            // A new background is built when none exists, a redraw was requested or the size changed.
            if (getBackground() == null || mForceInvalidateShadow || w != mWidth || h != mHeight) {
                // onSizeChanged runs before onLayout in the same layout pass, so clearing the flag
                // here keeps onLayout from building the same bitmap again.
                mForceInvalidateShadow = false;
                int shadowColor = mCustomShadowColor == -1 ?
                        ResourcesCompat.getColor(getResources(), mType.shadowColor, null) :
                        mCustomShadowColor;
                setBackgroundCompat(w, h, shadowColor);
                mHeight = h;
                mWidth = w;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Handles invalidateShadow when the size did not change, since onSizeChanged is not called
        // in that case.
        if (mForceInvalidateShadow) {
            mForceInvalidateShadow = false;
            int color = mCustomShadowColor == -1 ?
                    ResourcesCompat.getColor(getResources(), mType.shadowColor, null) :
                    mCustomShadowColor;

            int w = right - left;
            int h = bottom - top;
            // A zero dimension falls back to the last built size; for example, right == left
            // reuses mWidth, which starts at 200.
            w = w > 0 ? w : mWidth;
            h = h > 0 ? h : mHeight;
            setBackgroundCompat(w, h, color);
            mWidth = w;
            mHeight = h;
        }
    }

    /**
     * requestLayout makes onLayout run with the flag set, and invalidate redraws with the new
     * background.
     */
    private void invalidateShadow() {
        mForceInvalidateShadow = true;
        requestLayout();
        invalidate();
    }

}
