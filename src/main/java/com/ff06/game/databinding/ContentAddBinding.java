/*
 * Wraps the content_add layout, whose root must be a ConstraintLayout and which has no child views
 * to look up. Both inflate overloads end in bind, which only checks the root for null and casts
 * it, so getRoot always returns the same view that was inflated or passed in.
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

public final class ContentAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached until addView below; calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.content_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ContentAddBinding((ConstraintLayout) rootView);
  }
}
