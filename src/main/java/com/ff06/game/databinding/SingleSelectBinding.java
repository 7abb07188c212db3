/*
 * Gives typed access to the single_select layout, whose RelativeLayout root holds a CardView card,
 * a gameTitle TextView, image and imgArrow ImageViews and a titleSmall TextView. inflate loads the
 * layout, optionally adds it to a parent and passes the root to bind. bind searches the five IDs
 * in declaration order and builds the binding only when all are present, otherwise throwing a
 * NullPointerException naming the first missing ID.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ff06.game.R;

public final class SingleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView titleSmall;

  private SingleSelectBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView gameTitle, @NonNull ImageView image, @NonNull ImageView imgArrow,
      @NonNull TextView titleSmall) {
    this.rootView = rootView;
    this.card = card;
    this.gameTitle = gameTitle;
    this.image = image;
    this.imgArrow = imgArrow;
    this.titleSmall = titleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectBinding bind(@NonNull View rootView) {
    int id;
    // If card and game_title are found but image is not, the break leaves id holding image's ID,
    // and img_arrow and title_small are never looked up.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.title_small;
      TextView titleSmall = ViewBindings.findChildViewById(rootView, id);
      if (titleSmall == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new SingleSelectBinding((RelativeLayout) rootView, card, gameTitle, image, imgArrow,
          titleSmall);
    }
    // Converts the stored numeric ID into its resource name so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
