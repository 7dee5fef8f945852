/*
 * Binds the five layout views ViewTagActivity needs, two buttons, two countdown texts and the
 * banner container, into its fields, and nulls them on unbind. No click handling is bound here;
 * the activity attaches its own listeners after ButterKnife.bind returns. A second unbind on the
 * same binding throws.
 */
package com.bralario.igfollowers.followers.likes;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewTagActivity_ViewBinding
  implements Unbinder
{
  private ViewTagActivity target;
  
  public ViewTagActivity_ViewBinding(ViewTagActivity target)
  {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }
  
  public ViewTagActivity_ViewBinding(ViewTagActivity target, View source)
  {
    this.target = target;
    // Each lookup throws if the view is absent or has the wrong type, naming the field in the
    // message.
    target.btnRestartProcess = Utils.findRequiredViewAsType(source, R.id.btn_restart_process, "field 'btnRestartProcess'", Button.class);
    target.btnHashtags = Utils.findRequiredViewAsType(source, R.id.btn_hashtags, "field 'btnHashtags'", Button.class);
    target.txtCountdownLabel = Utils.findRequiredViewAsType(source, R.id.txt_countdown_label, "field 'txtCountdownLabel'", TextView.class);
    target.txtCountdown = Utils.findRequiredViewAsType(source, R.id.txt_countdown, "field 'txtCountdown'", TextView.class);
    target.rlAdview = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'rlAdview'", RelativeLayout.class);
  }
  
  public void unbind()
  {
    ViewTagActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.btnRestartProcess = null;
    target.btnHashtags = null;
    target.txtCountdownLabel = null;
    target.txtCountdown = null;
    target.rlAdview = null;
  }
}
