/*
 * Binds the content_bet_status layout, a LinearLayout root with a RecyclerView and a TextView
 * beneath it. inflate creates the views and passes the root to bind, which finds both children by
 * id and hands them with the root to the private constructor. The two public fields stay fixed for
 * the life of the binding.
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

public final class ContentBetStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBetStatus;

  @NonNull
  public final TextView textNoBet;

  /**
   * Called only from bind with views that were all found, so the fields are never null.
   */
  private ContentBetStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBetStatus, @NonNull TextView textNoBet) {
    this.rootView = rootView;
    this.rvBetStatus = rvBetStatus;
    this.textNoBet = textNoBet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.content_bet_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBetStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its ID.
    int id;
    missingId: {
      // rv_bet_status is searched first, so if both views are missing the exception names this one
      // and text_no_bet is never searched.
      id = R.id.rv_bet_status;
      RecyclerView rvBetStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvBetStatus == null) {
        break missingId;
      }

      id = R.id.text_no_bet;
      TextView textNoBet = ViewBindings.findChildViewById(rootView, id);
      if (textNoBet == null) {
        break missingId;
      }

      // The cast happens after both lookups succeed; any root other than a LinearLayout throws
      // ClassCastException here.
      return new ContentBetStatusBinding((LinearLayout) rootView, rvBetStatus, textNoBet);
    }
    // id still holds the failed lookup, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
