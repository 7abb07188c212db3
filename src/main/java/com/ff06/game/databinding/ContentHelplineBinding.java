/*
 * Binds the content_helpline layout, a LinearLayout root with two child LinearLayouts,
 * linear_helpline and linear_wp. inflate builds the tree and bind requires both children before
 * constructing the binding. The public fields are final, so a caller keeps the same two containers
 * for the binding's whole life.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ff06.game.R;

public final class ContentHelplineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearHelpline;

  @NonNull
  public final LinearLayout linearWp;

  /**
   * Only bind calls this, with both containers found, so neither field is null.
   */
  private ContentHelplineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearHelpline, @NonNull LinearLayout linearWp) {
    this.rootView = rootView;
    this.linearHelpline = linearHelpline;
    this.linearWp = linearWp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHelplineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHelplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.content_helpline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHelplineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its ID.
    int id;
    missingId: {
      // linear_helpline is searched before linear_wp, so it is the one reported when both are
      // absent.
      id = R.id.linear_helpline;
      LinearLayout linearHelpline = ViewBindings.findChildViewById(rootView, id);
      if (linearHelpline == null) {
        break missingId;
      }

      id = R.id.linear_wp;
      LinearLayout linearWp = ViewBindings.findChildViewById(rootView, id);
      if (linearWp == null) {
        break missingId;
      }

      // Casts the root only after both lookups succeed; a non-LinearLayout root throws
      // ClassCastException.
      return new ContentHelplineBinding((LinearLayout) rootView, linearHelpline, linearWp);
    }
    // The failed id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
