/*
 * Gives typed references to the views of the single_lottery layout, whose root is a RelativeLayout
 * holding a CardView, two ImageViews, a LinearLayout and three TextViews. Inflating ends in bind,
 * which finds seven children by ID in a fixed order and stops at the first absent one to throw a
 * NullPointerException with its resource name. linearChaps is not looked up: it is the root view
 * itself, so it and getRoot return the same object.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ff06.game.R;

public final class SingleLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPlay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout linearChaps;

  @NonNull
  public final TextView textPlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSmall;

  private SingleLotteryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPlay,
      @NonNull ImageView img, @NonNull ImageView imgArrow, @NonNull LinearLayout linear,
      @NonNull RelativeLayout linearChaps, @NonNull TextView textPlay, @NonNull TextView title,
      @NonNull TextView titleSmall) {
    this.rootView = rootView;
    this.cardPlay = cardPlay;
    this.img = img;
    this.imgArrow = imgArrow;
    this.linear = linear;
    this.linearChaps = linearChaps;
    this.textPlay = textPlay;
    this.title = title;
    this.titleSmall = titleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached, so bind receives the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.single_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; e.g. if img_arrow is absent the block breaks there with id set
      // to img_arrow, and linear, text_play, title and title_small are never searched.
      id = R.id.card_play;
      CardView cardPlay = ViewBindings.findChildViewById(rootView, id);
      if (cardPlay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // No lookup happens for linearChaps; the root itself is cast, so this step needs no null
      // check but throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout linearChaps = (RelativeLayout) rootView;

      id = R.id.text_play;
      TextView textPlay = ViewBindings.findChildViewById(rootView, id);
      if (textPlay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_small;
      TextView titleSmall = ViewBindings.findChildViewById(rootView, id);
      if (titleSmall == null) {
        break missingId;
      }

      return new SingleLotteryBinding((RelativeLayout) rootView, cardPlay, img, imgArrow, linear,
          linearChaps, textPlay, title, titleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
