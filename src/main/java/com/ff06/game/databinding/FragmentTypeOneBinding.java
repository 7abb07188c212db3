/*
 * Binds R.layout.fragment_type_one, whose only required child is the rv_type_one list. inflate
 * builds the tree and passes it to bind. bind finds the list below the root or throws with that
 * id's resource name.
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

public final class FragmentTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypeOne;

  private FragmentTypeOneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTypeOne) {
    this.rootView = rootView;
    this.rvTypeOne = rvTypeOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // With a single check, a failure here is always reported as rv_type_one.
      id = R.id.rv_type_one;
      RecyclerView rvTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeOne == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentTypeOneBinding((LinearLayout) rootView, rvTypeOne);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
