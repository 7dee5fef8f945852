/*
 * Connects Redeem_Activity's six view fields to views in its layout and clears them again. The
 * constructor looks up each view by resource ID under a root view and assigns it straight into the
 * activity's package-visible fields. unbind nulls the same fields and works once per binding: a
 * second call finds target already null and throws.
 */
package com.bralario.igfollowers.followers.likes;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class Redeem_Activity_ViewBinding
  implements Unbinder
{
  private Redeem_Activity target;
  
  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the lookups fail.
   */
  public Redeem_Activity_ViewBinding(Redeem_Activity target)
  {
    this(target, target.getWindow().getDecorView());
  }
  
  public Redeem_Activity_ViewBinding(Redeem_Activity target, View source)
  {
    this.target = target;
    // Each lookup throws if the ID is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.txtCoins = Utils.findRequiredViewAsType(source, R.id.txt_coins_count, "field 'txtCoins'", TextView.class);
    target.txtHoursNumber = Utils.findRequiredViewAsType(source, R.id.txt_hours_number, "field 'txtHoursNumber'", TextView.class);
    target.txtHours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txtHours'", TextView.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txtProgress'", TextView.class);
    target.cardForm = Utils.findRequiredViewAsType(source, R.id.card_form, "field 'cardForm'", CardView.class);
    target.cardSending = Utils.findRequiredViewAsType(source, R.id.card_sending, "field 'cardSending'", CardView.class);
  }
  
  public void unbind()
  {
    Redeem_Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.txtCoins = null;
    target.txtHoursNumber = null;
    target.txtHours = null;
    target.txtProgress = null;
    target.cardForm = null;
    target.cardSending = null;
  }
}
