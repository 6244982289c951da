/*
 * Extends the shared binding. super binds the toggle, "more" button and content area; this class
 * then binds the title, time text, icon, add area and food container, and routes add-button clicks
 * to onAddCaloriesClicked. unbind clears its own fields and listener first, then delegates to the
 * parent for the shared ones.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class ContentViewHolder_ViewBinding extends CommonAdapter_ViewBinding {
  /**
   * Typed reference of its own. The parent keeps a separate one, so each level checks for a
   * repeated unbind independently.
   */
  private ContentViewHolder target;

  /**
   * Keeps the add button so that its listener can be removed in unbind.
   */
  private View view2131361913;

  public ContentViewHolder_ViewBinding(final ContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The description view is bound to the field that shows the meal time.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.description, "field 'mTime'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mAddCaloriesView = Utils.findRequiredView(source, R.id.add_container, "field 'mAddCaloriesView'");
    target.mFoodContentView = Utils.findRequiredViewAsType(source, R.id.food_content, "field 'mFoodContentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onAddCaloriesClicked'");
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCaloriesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContentViewHolder target = this.target;
    // A second unbind throws here, before reaching the parent's unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mImage = null;
    target.mAddCaloriesView = null;
    target.mFoodContentView = null;

    view2131361913.setOnClickListener(null);
    view2131361913 = null;

    // Called last, so the parent clears the shared fields and listeners only after this level's
    // own cleanup.
    super.unbind();
  }
}
