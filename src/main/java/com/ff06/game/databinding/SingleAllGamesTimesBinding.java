/*
 * Binds the list item layout R.layout.single_all_games_times: a LinearLayout root holding a
 * CardView, an ImageView, a selectable LinearLayout and a title TextView. inflate builds the tree
 * and bind resolves each child by id in a fixed order. The found views go to the private
 * constructor, so every instance has all four fields set. If any child is missing, bind throws a
 * NullPointerException carrying that child's resource name.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ff06.game.R;

public final class SingleAllGamesTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOrder;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linSelect;

  @NonNull
  public final TextView title;

  private SingleAllGamesTimesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOrder,
      @NonNull ImageView img, @NonNull LinearLayout linSelect, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardOrder = cardOrder;
    this.img = img;
    this.linSelect = linSelect;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAllGamesTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAllGamesTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the item layout parameters for its container
    // without adding it; addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.single_all_games_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAllGamesTimesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is card_order, img, lin_select, then title; only the first missing view is
      // reported.
      id = R.id.card_order;
      CardView cardOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardOrder == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_select;
      LinearLayout linSelect = ViewBindings.findChildViewById(rootView, id);
      if (linSelect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new SingleAllGamesTimesBinding((LinearLayout) rootView, cardOrder, img, linSelect,
          title);
    }
    // id was set just before the failed lookup, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
