/*
 * Binds the bet row layout, R.layout.single_bet: a LinearLayout root with three TextViews for the
 * amount, the digit and a delete control. inflate builds the tree and passes it to bind. bind
 * finds each TextView by id and hands all three to the private constructor. A missing view ends
 * binding with an exception naming its id, so every instance has all three fields set.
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

public final class SingleBetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView textDigit;

  private SingleBetBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView btnDelete, @NonNull TextView textDigit) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnDelete = btnDelete;
    this.textDigit = textDigit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.single_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks run as amount, btn_delete, then text_digit; if several are missing, the earliest in
      // that order is the one reported.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.text_digit;
      TextView textDigit = ViewBindings.findChildViewById(rootView, id);
      if (textDigit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast requires a LinearLayout root.
      return new SingleBetBinding((LinearLayout) rootView, amount, btnDelete, textDigit);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
