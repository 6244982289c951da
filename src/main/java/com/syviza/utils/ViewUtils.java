/*
 * Builds a rounded-rectangle background drawable with a coloured shadow for a view. Corner radius
 * and shadow size are read from dimension resources. The gravity decides whether the shadow is
 * even, heavier above, or heavier below, and sets a matching vertical shadow offset. The method
 * also switches the view to a software layer, so calling it changes the view as well as returning
 * the drawable.
 */
package com.syviza.utils;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;

public class ViewUtils {

    public static Drawable generateBackgroundWithShadow(View view, int cornerRadius, int shadowColor, int shadow, int gravity) {
        // cornerRadius and shadow are dimension resource ids, not pixel values. They are resolved
        // to pixels through the view's resources.
        float cornerRadiusFloat = view.getContext().getResources().getDimension(cornerRadius);

        int shadowSize = (int) view.getContext().getResources().getDimension(shadow);

        float[] outerRadius = new float[] {cornerRadiusFloat, cornerRadiusFloat, cornerRadiusFloat, cornerRadiusFloat, cornerRadiusFloat, cornerRadiusFloat, cornerRadiusFloat, cornerRadiusFloat};

        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShadowLayer(cornerRadiusFloat, 0.0f, 0.0f, 0);

        int horizontalShadow = shadowSize;
        int topShadow;
        int bottomShadow;
        int verticalOffset;

        // CENTER gives equal shadow on all sides with no offset. TOP doubles the top shadow and
        // moves it up. Any other gravity, including BOTTOM, doubles the bottom shadow and moves it
        // down.
        switch (gravity) {
            case Gravity.CENTER:
                topShadow = horizontalShadow;
                bottomShadow = horizontalShadow;
                verticalOffset = 0;
                break;

            case Gravity.TOP:
                topShadow = horizontalShadow * 2;
                bottomShadow = horizontalShadow;
                // Integer division truncates toward zero, so a shadow size of 10 gives an offset
                // of -3.
                verticalOffset = horizontalShadow * -1 / 3;
                break;

            default:
                topShadow = horizontalShadow;
                bottomShadow = horizontalShadow * 2;
                verticalOffset = horizontalShadow / 3;
                break;
        }
        Rect backgroundRect = new Rect();
        backgroundRect.left = horizontalShadow;
        backgroundRect.right = horizontalShadow;
        backgroundRect.top = topShadow;
        backgroundRect.bottom = bottomShadow;

        ShapeDrawable backgroundShape = new ShapeDrawable();
        backgroundShape.setPadding(backgroundRect);
        backgroundShape.getPaint().setShadowLayer(cornerRadiusFloat / 3, 0.0f, verticalOffset, shadowColor);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, backgroundShape.getPaint());


        RoundRectShape backgroundRectShape = new RoundRectShape(outerRadius, null, null);
        backgroundShape.setShape(backgroundRectShape);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundShape});
        int horizontalInset = shadowSize * 2;
        // Layer insets are left shadowSize, top twice shadowSize, right shadowSize and bottom
        // twice shadowSize. The shadow is drawn into that space around the rounded shape.
        layerDrawable.setLayerInset(0, shadowSize, horizontalInset, shadowSize, horizontalInset);

        return layerDrawable;
    }
}
