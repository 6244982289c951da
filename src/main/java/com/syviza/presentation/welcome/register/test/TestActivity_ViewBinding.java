/*
 * Binds a TestActivity's views to its fields and wires its click handlers, then undoes both in
 * unbind. The constructor looks each view up by id under a root view, assigns the target's fields
 * (typed as RecyclerView, EditText or ButtonShadow where needed), and attaches a debounced click
 * listener that forwards to a matching target method. Each clickable view is also kept in a
 * private field here, so unbind can remove its listener. Call unbind no more than once: a second
 * call throws IllegalStateException.
 */
package com.syviza.presentation.welcome.register.test;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;
import com.syviza.widget.ButtonShadow;

/**
 * Holds the target plus one reference per clickable view; the plain layout fields are held only on
 * the target.
 */
public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private TestActivity target;

  /**
   * These per-button fields are what unbind uses to detach listeners, including buttons such as
   * btn_close that have no field on the target.
   */
  private View view7f0a00ab;

  private View view7f0a0078;

  private View view7f0a0086;

  private View view7f0a008f;

  private View view7f0a0090;

  private View view7f0a0083;

  private View view7f0a00a9;

  private View view7f0a0075;

  private View view7f0a0077;

  private View view7f0a0076;

  private View view7f0a0072;

  private View view7f0a0074;

  private View view7f0a0073;

  private View view7f0a0071;

  private View view7f0a008b;

  private View view7f0a008c;

  private View view7f0a009e;

  private View view7f0a009d;

  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has the wrong type, and the quoted
    // description names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageView'", EditText.class);
    // The gender, fail and yes/no layouts are kept as plain View, with no cast.
    target.mGenderView = Utils.findRequiredView(source, R.id.gender_layout, "field 'mGenderView'");
    View view;
    // This button is both a target field and a click source, so the same View is stored in three
    // places.
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'mSetView' and method 'onSetDataClicked'");
    target.mSetView = view;
    view7f0a00ab = view;
    // A debounced listener ignores further clicks until the one just handled has been posted
    // through, so a fast double tap calls onSetDataClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads the final constructor parameter, not this.target, so the handler still reaches the
        // activity after unbind until the listener is removed.
        target.onSetDataClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'mAcceptView' and method 'onAcceptClicked'");
    target.mAcceptView = view;
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
    target.mFailView = Utils.findRequiredView(source, R.id.fail_layout, "field 'mFailView'");
    target.mYesNoView = Utils.findRequiredView(source, R.id.yes_no_layout, "field 'mYesNoView'");
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'mContinueView' and method 'onContinueClicked'");
    target.mContinueView = view;
    view7f0a0086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gender_man, "field 'mManView' and method 'onGenderManClicked'");
    // The View is found first and cast afterwards, so the listener goes on the found View and a
    // wrong type is reported against mManView.
    target.mManView = Utils.castView(view, R.id.btn_gender_man, "field 'mManView'", ButtonShadow.class);
    view7f0a008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderManClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gender_woman, "field 'mWomanView' and method 'onGenderWomanClicked'");
    target.mWomanView = Utils.castView(view, R.id.btn_gender_woman, "field 'mWomanView'", ButtonShadow.class);
    view7f0a0090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderWomanClicked();
      }
    });
    // The two goal layouts are only looked up here; their click targets are the separate goal
    // buttons below.
    target.layoutGoal = Utils.findRequiredView(source, R.id.layoutGoal, "field 'layoutGoal'");
    target.layoutGoalConfirm = Utils.findRequiredView(source, R.id.layoutGoalConfirm, "field 'layoutGoalConfirm'");
    // No target field for this button; the view is kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseTestClicked'");
    view7f0a0083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseTestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_message, "method 'onSendMessageClicked'");
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessageClicked();
      }
    });
    // Each goal button has its own handler, from marathon through change, and each is looked up as
    // required, so the layout must contain all of them.
    view = Utils.findRequiredView(source, R.id.btnGoalMarathon, "method 'onGoalMarathonClicked'");
    view7f0a0075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalMarathonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoalWeight, "method 'onGoalWeightClicked'");
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalWeightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoalSlim, "method 'onGoalSlimClicked'");
    view7f0a0076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalSlimClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoalClear, "method 'onGoalClearClicked'");
    view7f0a0072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoalExpress, "method 'onGoalExpressClicked'");
    view7f0a0074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalExpressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoalConfirm, "method 'onGoalConfirmClicked'");
    view7f0a0073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoalChange, "method 'onGoalChangeClicked'");
    view7f0a0071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalChangeClicked();
      }
    });
    // The fail and parameter buttons follow the same pattern: required lookup, a field kept for
    // unbind, and a debounced forward to the target.
    view = Utils.findRequiredView(source, R.id.btn_fail_continue, "method 'onFailContinueClicked'");
    view7f0a008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFailContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fail_stop_test, "method 'onFailStopTestClicked'");
    view7f0a008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFailStopTestClicked();
      }
    });
    // Yes and no call separate handlers rather than one handler with a flag.
    view = Utils.findRequiredView(source, R.id.btn_parameter_yes, "method 'onParameterYesClicked'");
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParameterYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_parameter_no, "method 'onParameterNoClicked'");
    view7f0a009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParameterNoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind finds target already null and fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the loops so that a later call is rejected even if an exception interrupts
    // the steps below.
    this.target = null;

    // Nulling these lets the activity release its views; using them after unbind gives null.
    target.mRecyclerView = null;
    target.mMessageView = null;
    target.mGenderView = null;
    target.mSetView = null;
    target.mAcceptView = null;
    target.mFailView = null;
    target.mYesNoView = null;
    target.mContinueView = null;
    target.mManView = null;
    target.mWomanView = null;
    target.layoutGoal = null;
    target.layoutGoalConfirm = null;

    // Removing the listener drops the anonymous object that holds target, so the button no longer
    // keeps the activity reachable.
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
    view7f0a008f.setOnClickListener(null);
    view7f0a008f = null;
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a0075.setOnClickListener(null);
    view7f0a0075 = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
    view7f0a0076.setOnClickListener(null);
    view7f0a0076 = null;
    view7f0a0072.setOnClickListener(null);
    view7f0a0072 = null;
    view7f0a0074.setOnClickListener(null);
    view7f0a0074 = null;
    view7f0a0073.setOnClickListener(null);
    view7f0a0073 = null;
    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
  }
}
