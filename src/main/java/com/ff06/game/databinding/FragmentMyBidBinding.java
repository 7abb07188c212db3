/*
 * Binds the bid screen layout, R.layout.fragment_my_bid, which holds two recycler views. inflate
 * builds the tree, and bind finds both lists by id below the root. If either list is absent, bind
 * throws with the missing id's resource name. Since only bind creates instances, both fields are
 * non-null once built.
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

public final class FragmentMyBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypeOne;

  @NonNull
  public final RecyclerView rvTypeTwo;

  private FragmentMyBidBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTypeOne,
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
  public static FragmentMyBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_my_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // rv_type_one is checked before rv_type_two, so if both are missing the error names
      // rv_type_one.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMyBidBinding((LinearLayout) rootView, rvTypeOne, rvTypeTwo);
    }
    // Runs only after a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
