/*
 * Gives typed access to the views of the home screen layout, R.layout.fragment_home. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each required child by
 * id and hands them all to the private constructor. Each field is set once there and is only read
 * afterwards. The root itself doubles as frameHome. Because instances exist only after bind
 * succeeds, a layout that lacks any of the sixteen looked-up ids fails at bind time with an
 * exception naming that id, not later with a null field.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ff06.game.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as frameHome.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout frameHome;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final LinearLayout linBids;

  @NonNull
  public final LinearLayout linProfile;

  @NonNull
  public final LinearLayout linTransaction;

  @NonNull
  public final LinearLayout linWhatsapp;

  @NonNull
  public final LinearLayout linWithdraw;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final RecyclerView rvGames2;

  @NonNull
  public final TextView textMove;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView walletMoney;

  /**
   * Private, so only bind creates instances, and every argument has already passed its null check.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout frameHome,
      @NonNull DotsIndicator indicator, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout linAdd, @NonNull LinearLayout linBids,
      @NonNull LinearLayout linProfile, @NonNull LinearLayout linTransaction,
      @NonNull LinearLayout linWhatsapp, @NonNull LinearLayout linWithdraw,
      @NonNull LinearLayout linear, @NonNull RelativeLayout rel1, @NonNull RecyclerView rvGames,
      @NonNull RecyclerView rvGames2, @NonNull TextView textMove, @NonNull ViewPager viewPager,
      @NonNull TextView walletMoney) {
    this.rootView = rootView;
    this.frameHome = frameHome;
    this.indicator = indicator;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.linAdd = linAdd;
    this.linBids = linBids;
    this.linProfile = linProfile;
    this.linTransaction = linTransaction;
    this.linWhatsapp = linWhatsapp;
    this.linWithdraw = linWithdraw;
    this.linear = linear;
    this.rel1 = rel1;
    this.rvGames = rvGames;
    this.rvGames2 = rvGames2;
    this.textMove = textMove;
    this.viewPager = viewPager;
    this.walletMoney = walletMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; the caller
   * must attach the view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that the root gets layout parameters suited
    // to that container; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checks run in a fixed order, so when several views are missing only the first in this order
    // is reported; for example, indicator is named ahead of lin_1.
    missingId: {
      // This cast runs before any check, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout frameHome = (RelativeLayout) rootView;

      // id is assigned before each lookup so that a break leaves it holding exactly the id that
      // failed.
      id = R.id.indicator;
      // findChildViewById searches below the root, which is why the root's own view is bound by a
      // cast rather than by id.
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lin_1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_add;
      LinearLayout linAdd = ViewBindings.findChildViewById(rootView, id);
      if (linAdd == null) {
        break missingId;
      }

      id = R.id.lin_bids;
      LinearLayout linBids = ViewBindings.findChildViewById(rootView, id);
      if (linBids == null) {
        break missingId;
      }

      id = R.id.lin_profile;
      LinearLayout linProfile = ViewBindings.findChildViewById(rootView, id);
      if (linProfile == null) {
        break missingId;
      }

      id = R.id.lin_transaction;
      LinearLayout linTransaction = ViewBindings.findChildViewById(rootView, id);
      if (linTransaction == null) {
        break missingId;
      }

      id = R.id.lin_whatsapp;
      LinearLayout linWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linWhatsapp == null) {
        break missingId;
      }

      id = R.id.lin_withdraw;
      LinearLayout linWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (linWithdraw == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rv_games;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.rv_games_2;
      RecyclerView rvGames2 = ViewBindings.findChildViewById(rootView, id);
      if (rvGames2 == null) {
        break missingId;
      }

      id = R.id.text_move;
      TextView textMove = ViewBindings.findChildViewById(rootView, id);
      if (textMove == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wallet_money;
      TextView walletMoney = ViewBindings.findChildViewById(rootView, id);
      if (walletMoney == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new FragmentHomeBinding((RelativeLayout) rootView, frameHome, indicator, lin1, lin2,
          linAdd, linBids, linProfile, linTransaction, linWhatsapp, linWithdraw, linear, rel1,
          rvGames, rvGames2, textMove, viewPager, walletMoney);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id the
    // resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
