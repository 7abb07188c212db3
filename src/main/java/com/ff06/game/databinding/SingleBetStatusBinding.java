/*
 * Gives typed access to the LinearLayout root and the five TextViews of the single_bet_status
 * layout. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * amount, baji, bet, date and status by ID in that order and fails on the first one absent, so a
 * caller gets either a full binding or an exception.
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

public final class SingleBetStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView baji;

  @NonNull
  public final TextView bet;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  private SingleBetStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView baji, @NonNull TextView bet, @NonNull TextView date,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.baji = baji;
    this.bet = bet;
    this.date = date;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it resolve the root's layout
    // parameters against that parent while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.single_bet_status, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBetStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first absent
    // view: if amount is found but baji is not, the message names baji and bet, date and status
    // are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.baji;
      TextView baji = ViewBindings.findChildViewById(rootView, id);
      if (baji == null) {
        break missingId;
      }

      id = R.id.bet;
      TextView bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new SingleBetStatusBinding((LinearLayout) rootView, amount, baji, bet, date, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
