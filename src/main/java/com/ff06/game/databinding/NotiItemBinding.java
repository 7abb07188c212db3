/*
 * Binds the small notification layout, R.layout.noti_item: a RelativeLayout root holding a count
 * TextView and an ImageView. inflate builds the tree and forwards it to bind. bind looks up the
 * two children by id and reuses the root as rlt1. A missing child stops binding with an exception
 * naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ff06.game.R;

public final class NotiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notiCount;

  @NonNull
  public final ImageView notification;

  /**
   * Same object as rootView; bind fills it by a cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlt1;

  private NotiItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView notiCount,
      @NonNull ImageView notification, @NonNull RelativeLayout rlt1) {
    this.rootView = rootView;
    this.notiCount = notiCount;
    this.notification = notification;
    this.rlt1 = rlt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.noti_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // noti_count is checked before notification, so it is the one reported when both are
      // missing.
      id = R.id.noti_count;
      TextView notiCount = ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // Taken from the root because the lookup searches only below it. This cast comes after both
      // checks, so a root of the wrong type surfaces only once both children are found.
      RelativeLayout rlt1 = (RelativeLayout) rootView;

      return new NotiItemBinding((RelativeLayout) rootView, notiCount, notification, rlt1);
    }
    // id holds whichever lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
