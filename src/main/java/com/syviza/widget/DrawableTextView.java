/*
 * A TextView that tints its compound drawables with one color, read from attribute index 3 or set
 * later with setDrawableTintColor. Both overloads of setCompoundDrawablesWithIntrinsicBounds are
 * overridden. The resource-id overload loads drawables and passes them to the Drawable overload,
 * which stores them, tints them and only then hands them to TextView, so every drawable set
 * through these methods gets tinted.
 */
package com.syviza.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.syviza.R;

public class DrawableTextView extends AppCompatTextView {

    private Drawable mDrawableLeft;
    private Drawable mDrawableTop;
    private Drawable mDrawableRight;
    private Drawable mDrawableBottom;
    /**
     * Resolved ARGB tint; 0 means no tint, so fully transparent black cannot serve as a tint.
     */
    private int mColor;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // With no AttributeSet, as from the one-argument constructor, no tint and no drawables are
        // read.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
            mColor = a.getColor(3, 0);
            // Styleable indices: 1 left, 4 top, 2 right, 0 bottom; from Lollipop the TypedArray
            // loads the drawables, while older versions pass resource ids so AppCompatResources
            // loads them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setDrawables(a.getDrawable(1),
                        a.getDrawable(4),
                        a.getDrawable(2),
                        a.getDrawable(0));
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                        a.getResourceId(1, 0),
                        a.getResourceId(4, 0),
                        a.getResourceId(2, 0),
                        a.getResourceId(0, 0));
            }
            a.recycle();
        }
    }

    public void setDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Also clears top, right and bottom; a resId of 0 clears all four sides.
     */
    public void setDrawableLeft(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setDrawableRight(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        mDrawableLeft = left;
        mDrawableTop = top;
        mDrawableRight = right;
        mDrawableBottom = bottom;
        // Tinting comes before TextView receives the drawables, so they are shown already tinted.
        setDrawableColor(mColor);
        super.setCompoundDrawablesWithIntrinsicBounds(mDrawableLeft, mDrawableTop, mDrawableRight, mDrawableBottom);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        Context context = getContext();

        // An id of 0 means no drawable on that side.
        Drawable drawableLeft = left != 0 ? AppCompatResources.getDrawable(context, left) : null;
        Drawable drawableTop = top != 0 ? AppCompatResources.getDrawable(context, top) : null;
        Drawable drawableRight = right != 0 ? AppCompatResources.getDrawable(context, right) : null;
        Drawable drawableBottom = bottom != 0 ? AppCompatResources.getDrawable(context, bottom) : null;

        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    /**
     * Takes a color resource id, not a color; tints the stored drawables now and keeps the color
     * for later calls.
     */
    public void setDrawableTintColor(int colorId) {
        mColor = ContextCompat.getColor(getContext(), colorId);
        setDrawableColor(mColor);
    }

    private void setDrawableColor(int color) {
        if (color == 0) {
            return;
        }
        if (mDrawableLeft != null) {
            // mutate gives the drawable its own state, so the tint does not spread to other users
            // of the same resource.
            DrawableCompat.setTint(mDrawableLeft.mutate(), color);
        }

        if (mDrawableTop != null) {
            DrawableCompat.setTint(mDrawableTop.mutate(), color);
        }

        if (mDrawableRight != null) {
            DrawableCompat.setTint(mDrawableRight.mutate(), color);
        }

        if (mDrawableBottom != null) {
            DrawableCompat.setTint(mDrawableBottom.mutate(), color);
        }
    }
}
