/*
 * Holds the root of the content_add_money2 layout, a ConstraintLayout with no child views looked
 * up. The one-argument inflate forwards with a null parent and no attaching, and every path ends
 * in bind, so a binding always wraps exactly the view it was built from.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ff06.game.R;

public final class ContentAddMoney2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAddMoney2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddMoney2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddMoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false, then adding by hand, keeps attaching in one place;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_add_money2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddMoney2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is some other layout type.
    return new ContentAddMoney2Binding((ConstraintLayout) rootView);
  }
}
