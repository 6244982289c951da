/*
 * Wires a chat row holder to its views: the constructor finds the message and time text views and
 * the typing view by id in the row view, failing if any is absent. unbind nulls those fields and
 * drops the holder.
 */
package com.syviza.presentation.welcome.register.test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class MessageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MyViewHolder target;

  public MessageAdapter$MyViewHolder_ViewBinding(MessageAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.messageTyping = Utils.findRequiredView(source, R.id.message_typing, "field 'messageTyping'");
  }

  @Override
  public void unbind() {
    MessageAdapter.MyViewHolder target = this.target;
    // Because target is nulled below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.time = null;
    target.messageTyping = null;
  }
}
