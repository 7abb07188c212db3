/*
 * Wraps the single_child_time layout, a LinearLayout root with amount and textDigit TextViews, as
 * one object. inflate builds the views from the layout and forwards the root to bind, which finds
 * both children by ID and throws if either is absent. bind can also be called directly on a tree
 * inflated elsewhere.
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

public final class SingleChildTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView textDigit;

  private SingleChildTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView textDigit) {
    this.rootView = rootView;
    this.amount = amount;
    this.textDigit = textDigit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChildTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChildTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_child_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChildTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path below, with
    // id still holding the ID of that lookup, e.g. text_digit when only amount was found.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.text_digit;
      TextView textDigit = ViewBindings.findChildViewById(rootView, id);
      if (textDigit == null) {
        break missingId;
      }

      return new SingleChildTimeBinding((LinearLayout) rootView, amount, textDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
