/*
 * ButterKnife binding for SettingsActivity. The constructor looks up six views by id and assigns
 * them to the activity's fields, then attaches debounced click listeners that call the activity's
 * four button handlers. The clickable views are kept in fields so unbind() can detach their
 * listeners. unbind() also nulls every bound field and the target, so the activity can no longer
 * be reached through this object.
 */
package com.syviza.presentation.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Holds the program-menu button so unbind can clear its listener; the other three view fields do
   * the same for the message, terms and logout buttons.
   */
  private View view2131361953;

  private View view2131361927;

  private View view2131361976;

  private View view2131361944;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field when the id is missing or the view
    // has another type, so a mismatched layout fails at bind time.
    target.programNameView = Utils.findRequiredViewAsType(source, R.id.program_name, "field 'programNameView'", TextView.class);
    target.waterNotificationView = Utils.findRequiredViewAsType(source, R.id.switch_water_notification, "field 'waterNotificationView'", SwitchCompat.class);
    target.foodNotificationView = Utils.findRequiredViewAsType(source, R.id.switch_food_notification, "field 'foodNotificationView'", SwitchCompat.class);
    target.exerciseNotificationView = Utils.findRequiredViewAsType(source, R.id.switch_exercise_notification, "field 'exerciseNotificationView'", SwitchCompat.class);
    target.drainEffectNotificationView = Utils.findRequiredViewAsType(source, R.id.switch_drain_effect_notification, "field 'drainEffectNotificationView'", SwitchCompat.class);
    target.appNameView = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_program_menu, "method 'onProgramMenuClicked'");
    view2131361953 = view;
    // DebouncingOnClickListener drops a rapid second click, so a double tap opens one popup rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProgramMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dev_message, "method 'onSendMessageClicked'");
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terms, "method 'onTermsClicked'");
    view2131361976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClicked'");
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programNameView = null;
    target.waterNotificationView = null;
    target.foodNotificationView = null;
    target.exerciseNotificationView = null;
    target.drainEffectNotificationView = null;
    target.appNameView = null;

    view2131361953.setOnClickListener(null);
    view2131361953 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
