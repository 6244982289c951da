/*
 * Connects a WaterViewHolder to its layout on top of the base binding: the parent constructor
 * binds the inherited views first, then this class fills its own fields and routes the close
 * button of the water warning to onCloseWaterWarningClicked through a debouncing listener. unbind
 * clears its own fields and listener before handing off to the parent's unbind.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class WaterViewHolder_ViewBinding extends CommonAdapter_ViewBinding {
  private WaterViewHolder target;

  private View closeWaterWarningView;

  public WaterViewHolder_ViewBinding(final WaterViewHolder target, View source) {
    // Must run first so the inherited fields, such as the "more" view hidden in the holder's
    // constructor, are set before the holder uses them.
    super(target, source);

    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.description, "field 'mCountView'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mWaterContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mWaterContent'", GridLayout.class);
    // Bound as a plain View because only its visibility is toggled.
    target.waterWarningView = Utils.findRequiredView(source, R.id.water_warning, "field 'waterWarningView'");
    // The close button has no field, only a click method, so the view is kept here just to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_close_water_warning, "method 'onCloseWaterWarningClicked'");
    closeWaterWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseWaterWarningClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WaterViewHolder target = this.target;
    // Repeating unbind throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCountView = null;
    target.mImage = null;
    target.mWaterContent = null;
    target.waterWarningView = null;

    closeWaterWarningView.setOnClickListener(null);
    closeWaterWarningView = null;

    // Runs last so the parent clears the inherited bindings after this class's own fields are
    // gone.
    super.unbind();
  }
}
