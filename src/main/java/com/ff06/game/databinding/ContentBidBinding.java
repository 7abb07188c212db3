/*
 * Binds the content_bid layout, a LinearLayout root with two RecyclerViews, rv_type_one and
 * rv_type_two. inflate creates the tree and calls bind, which requires both lists under the root
 * before building the binding; if either is absent no binding is returned and a
 * NullPointerException names the absent id instead.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ff06.game.R;

public final class ContentBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypeOne;

  @NonNull
  public final RecyclerView rvTypeTwo;

  /**
   * Receives views that bind has already found, so both list fields are always set.
   */
  private ContentBidBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTypeOne,
      @NonNull RecyclerView rvTypeTwo) {
    this.rootView = rootView;
    this.rvTypeOne = rvTypeOne;
    this.rvTypeTwo = rvTypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine unless attachToParent is true, in which case addView is called on it.
    View root = inflater.inflate(R.layout.content_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBidBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its ID.
    int id;
    missingId: {
      // rv_type_one is checked before rv_type_two; when both are absent, only rv_type_one appears
      // in the message.
      id = R.id.rv_type_one;
      RecyclerView rvTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeOne == null) {
        break missingId;
      }

      id = R.id.rv_type_two;
      RecyclerView rvTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeTwo == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up as a ClassCastException only when
      // both lists exist.
      return new ContentBidBinding((LinearLayout) rootView, rvTypeOne, rvTypeTwo);
    }
    // Uses the id of the lookup that failed to build the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
