/*
 * Binds the fragment_third_login layout, whose root is a ConstraintLayout holding one required
 * button, by finding that button by its ID. Both inflate overloads end in bind, which is the only
 * place an instance is made, and bind throws when the button is absent.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class FragmentThirdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWechatLogin;

  private FragmentThirdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWechatLogin) {
    this.rootView = rootView;
    this.btnWechatLogin = btnWechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterward, so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the ID that was
    // not found.
    missingId: {
      id = R.id.btn_wechat_login;
      AppCompatButton btnWechatLogin = (AppCompatButton) rootView.findViewById(id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      // Casting the root assumes that the layout root is a ConstraintLayout.
      return new FragmentThirdLoginBinding((ConstraintLayout) rootView, btnWechatLogin);
    }
    // Turns the ID into its resource name, in package:type/name form, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
