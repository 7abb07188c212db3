/*
 * Binds the transaction layout, R.layout.fragment_transaction, which has a list of transactions
 * and a text_no_bet TextView. inflate builds the tree and forwards it to bind. bind resolves both
 * views by id below the root and passes them to the private constructor. A missing view stops
 * binding with an exception that names its id, so every built instance has both fields set.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ff06.game.R;

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final TextView textNoBet;

  private FragmentTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTransaction, @NonNull TextView textNoBet) {
    this.rootView = rootView;
    this.rvTransaction = rvTransaction;
    this.textNoBet = textNoBet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done separately and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // rv_transaction is looked up before text_no_bet, so if both are missing the error names
      // rv_transaction.
      id = R.id.rv_transaction;
      RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.text_no_bet;
      TextView textNoBet = ViewBindings.findChildViewById(rootView, id);
      if (textNoBet == null) {
        break missingId;
      }

      // Reached only when both lookups found their views; the root must be a LinearLayout or the
      // cast throws.
      return new FragmentTransactionBinding((LinearLayout) rootView, rvTransaction, textNoBet);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
