/*
 * Binds Reward_Activity's txtCoins field to the txt_coins_count view and clears it on unbind,
 * which throws if called a second time on the same binding.
 */
package com.bralario.igfollowers.followers.likes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class Reward_Activity_ViewBinding
  implements Unbinder
{
  private Reward_Activity target;
  
  public Reward_Activity_ViewBinding(Reward_Activity target)
  {
    // Looks up views under the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }
  
  public Reward_Activity_ViewBinding(Reward_Activity target, View source)
  {
    this.target = target;
    target.txtCoins = Utils.findRequiredViewAsType(source, R.id.txt_coins_count, "field 'txtCoins'", TextView.class);
  }
  
  public void unbind()
  {
    Reward_Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.txtCoins = null;
  }
}
