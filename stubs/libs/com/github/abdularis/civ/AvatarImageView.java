// Stand-in for CircularImageView's AvatarImageView: an ImageView that, while it has no image, shows the first letter of its text in a filled circle.
package com.github.abdularis.civ;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AvatarImageView extends ImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText;

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any image is drawn unclipped here, unlike the library's AvatarImageView, which clips it
        // to a circle.
        super.onDraw(canvas);
        if (getDrawable() != null || mText == null || mText.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setColor(Color.rgb(0x60, 0x7D, 0x8B));
        canvas.drawCircle(cx, cy, Math.min(cx, cy), mPaint);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(Math.min(cx, cy));
        canvas.drawText(mText.substring(0, 1).toUpperCase(), cx,
                cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
