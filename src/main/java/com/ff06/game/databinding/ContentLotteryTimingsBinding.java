/*
 * Binds the content_lottery_timings layout, whose root is a FrameLayout rather than a
 * LinearLayout. Beneath it bind looks up a NestedScrollView, a RelativeLayout and a RecyclerView
 * by id, in that order, and builds the binding only when all three exist. inflate creates the tree
 * and passes it on; getRoot returns the FrameLayout for the caller to place on screen.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ff06.game.R;

public final class ContentLotteryTimingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RecyclerView rvAllTimes;

  /**
   * All three views come from bind after their lookups succeed, so none of these fields is null.
   */
  private ContentLotteryTimingsBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nested, @NonNull RelativeLayout relative,
      @NonNull RecyclerView rvAllTimes) {
    this.rootView = rootView;
    this.nested = nested;
    this.relative = relative;
    this.rvAllTimes = rvAllTimes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLotteryTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLotteryTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_lottery_timings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLotteryTimingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup is made from the root itself, not from the previous view, so the three views
      // are found the same way however they are nested in the layout.
      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // Reached only after nested and relative are found; if, say, relative were absent, id would
      // stay R.id.relative and this lookup would not run.
      id = R.id.rv_all_times;
      RecyclerView rvAllTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvAllTimes == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // three lookups pass.
      return new ContentLotteryTimingsBinding((FrameLayout) rootView, nested, relative,
          rvAllTimes);
    }
    // The message names only the first view missing in the order nested, relative, rv_all_times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
