/*
 * Binds the content_add_money layout, a LinearLayout root holding eleven child views: an add
 * TextView, two EditText fields, two LinearLayouts, a RadioGroup, four RadioButtons and a wallet
 * TextView. inflate builds the view tree and hands it to bind, which looks up each child by
 * resource id in a fixed order and builds the binding only once all are found. The fields are
 * final and set once in the private constructor, so callers read them straight off the returned
 * binding and keep the same references for its whole life.
 */
package com.ff06.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ff06.game.R;

public final class ContentAddMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final EditText editTxnMoney;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linVoter;

  @NonNull
  public final RadioButton radioBank;

  @NonNull
  public final RadioButton radioGpay;

  /**
   * Looked up from the root like the four buttons beside it, not through the group, so each
   * RadioButton field stays usable even where a caller reads the group only for its checked id.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPaytm;

  @NonNull
  public final RadioButton radioPhonepe;

  @NonNull
  public final TextView wallet;

  /**
   * Only bind calls this, after every view has been found, so no field here is ever null.
   */
  private ContentAddMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText editMoney, @NonNull EditText editTxnMoney, @NonNull LinearLayout lin,
      @NonNull LinearLayout linVoter, @NonNull RadioButton radioBank,
      @NonNull RadioButton radioGpay, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioPaytm, @NonNull RadioButton radioPhonepe,
      @NonNull TextView wallet) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editMoney = editMoney;
    this.editTxnMoney = editTxnMoney;
    this.lin = lin;
    this.linVoter = linVoter;
    this.radioBank = radioBank;
    this.radioGpay = radioGpay;
    this.radioGroup = radioGroup;
    this.radioPaytm = radioPaytm;
    this.radioPhonepe = radioPhonepe;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent fails at addView; with false the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.content_add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddMoneyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its ID.
    int id;
    // The block is left normally only through the return below, so reaching the code after it
    // always means a break on some missing view.
    missingId: {
      // Lookups run in this order and id is overwritten before each one, so a failure names only
      // the first missing view; for example, if btn_add is found but edit_money is not, id holds
      // R.id.edit_money and the later nine views are never searched.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_txn_money;
      EditText editTxnMoney = ViewBindings.findChildViewById(rootView, id);
      if (editTxnMoney == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_voter;
      LinearLayout linVoter = ViewBindings.findChildViewById(rootView, id);
      if (linVoter == null) {
        break missingId;
      }

      id = R.id.radio_bank;
      RadioButton radioBank = ViewBindings.findChildViewById(rootView, id);
      if (radioBank == null) {
        break missingId;
      }

      id = R.id.radio_gpay;
      RadioButton radioGpay = ViewBindings.findChildViewById(rootView, id);
      if (radioGpay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_paytm;
      RadioButton radioPaytm = ViewBindings.findChildViewById(rootView, id);
      if (radioPaytm == null) {
        break missingId;
      }

      id = R.id.radio_phonepe;
      RadioButton radioPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (radioPhonepe == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than a missing-view error.
      return new ContentAddMoneyBinding((LinearLayout) rootView, btnAdd, editMoney, editTxnMoney,
          lin, linVoter, radioBank, radioGpay, radioGroup, radioPaytm, radioPhonepe, wallet);
    }
    // getResourceName returns the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
