/*
 * Binds UserActivity's name field and banner container, and routes clicks on btn_login to
 * btnLogin. The button is kept in loginButton so unbind can remove its listener as well as null
 * the fields. unbind throws if the binding was already cleared.
 */
package com.bralario.igfollowers.followers.likes;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserActivity_ViewBinding
  implements Unbinder
{
  private UserActivity target;
  private View loginButton;
  
  public UserActivity_ViewBinding(UserActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }
  
  public UserActivity_ViewBinding(final UserActivity target, View source)
  {
    this.target = target;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editText'", EditText.class);
    target.rlAdview = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'rlAdview'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_login, "method 'btnLogin'");
    loginButton = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // calls btnLogin once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View clickedView)
      {
        target.btnLogin(clickedView);
      }
    });
  }
  
  public void unbind()
  {
    UserActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.editText = null;
    target.rlAdview = null;
    // Detaching the listener stops later clicks from reaching an activity whose fields are already
    // null.
    loginButton.setOnClickListener(null);
    loginButton = null;
  }
}
