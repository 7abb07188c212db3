/*
 * Wraps the single_jodi_result layout, whose LinearLayout root contains one TextView, textDigit.
 * Inflating passes the new root to bind, which looks that view up by ID and returns the binding,
 * or throws a NullPointerException naming the ID if it is absent.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ff06.game.R;

public final class SingleJodiResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDigit;

  private SingleJodiResultBinding(@NonNull LinearLayout rootView, @NonNull TextView textDigit) {
    this.rootView = rootView;
    this.textDigit = textDigit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleJodiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleJodiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root, not parent, and bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.single_jodi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleJodiResultBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed; the missing-view error is raised
    // inline, and the root is cast only after the lookup has succeeded.
    int id = R.id.text_digit;
    TextView textDigit = ViewBindings.findChildViewById(rootView, id);
    if (textDigit == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SingleJodiResultBinding((LinearLayout) rootView, textDigit);
  }
}
