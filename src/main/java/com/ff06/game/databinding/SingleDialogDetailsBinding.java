/*
 * Holds the single_dialog_details layout's LinearLayout root plus its textAmount and textDigit
 * TextViews. The inflate path loads the layout, optionally adds it to a parent, then calls bind.
 * bind checks both IDs in order and throws naming whichever is missing first; when both exist the
 * root is cast and all three views are stored.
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

public final class SingleDialogDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDigit;

  private SingleDialogDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView textDigit) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textDigit = textDigit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDialogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout parameters here; adding to it is left to the
    // attachToParent check so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.single_dialog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDialogDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If text_amount is absent the block is left at once and text_digit is never looked up.
      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_digit;
      TextView textDigit = ViewBindings.findChildViewById(rootView, id);
      if (textDigit == null) {
        break missingId;
      }

      return new SingleDialogDetailsBinding((LinearLayout) rootView, textAmount, textDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
