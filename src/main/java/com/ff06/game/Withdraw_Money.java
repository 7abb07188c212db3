/*
 * Submits withdrawal requests and keeps the wallet balance on screen current. A tap on btn_add
 * sends user_id, the typed amount and mode_check, which the radio listener fills from the checked
 * button's label, through withdrawal_money, and each known status string maps to a toast or an OK
 * dialog. fetch_wallet loads the balance once with a loading dialog, then a Timer posts
 * fetch_auto_wallet to a main-thread Handler every four seconds. A connectivity receiver shows or
 * hides a no-internet dialog through isNetworkAvailable, with isConnected holding the last state;
 * onDestroy stops the timer and unregisters the receiver.
 */
package com.ff06.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Withdraw_Money extends AppCompatActivity {
    TextView btn_add,wallet;
    /**
     * mode_check holds the label of the checked transfer-mode button and stays null until one is
     * checked.
     */
    String user_id,mode_check;
    MyInterface myInterface;
    LinearLayout lin_voter,lin_add;
    EditText edit_money,edit_txn_money;
    AlertDialog.Builder builder;
    CardView card_add_money,card_add;
    RadioButton transfer_mode;
    RadioGroup radioGroup;
    User user;
    /**
     * Starts false, so the first CONNECTED result in isNetworkAvailable dismisses the dialog and
     * flips it to true.
     */
    private boolean isConnected = false;
    private Withdraw_Money.NetworkChangeReceiver receiver;
    AlertDialog dialog;
    Timer walletTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_money);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        myInterface = ApiClient.getApiClient().create(MyInterface.class);
        user = new User(this);
        user_id = user.getUser_id();
        lin_voter = findViewById(R.id.lin_voter);
        edit_money = findViewById(R.id.edit_money);
        btn_add = findViewById(R.id.btn_add);
        wallet = findViewById(R.id.wallet);

        radioGroup = findViewById(R.id.radio_withdraw);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck reports id -1, and findViewById(-1) gives null, so the guard skips it
                // and mode_check keeps the previous label.
                transfer_mode =  group.findViewById(checkedId);
                if(null != transfer_mode && checkedId > -1){
                    mode_check = transfer_mode.getText().toString();
                }
            }
        });

        btn_add.setOnClickListener(v -> {
            // The amount goes to the server as raw text; limits such as the minimum are judged by
            // the server and come back as status strings.
            if (edit_money.getText().toString().equals(""))
            {
                edit_money.setError("Please fill this field");
            }
            else if (radioGroup.getCheckedRadioButtonId() == -1)
            {
                Toast.makeText(this, "Choose transfer mode", Toast.LENGTH_SHORT).show();
            }
            else
            {
                withdraw_money(edit_money.getText().toString());
            }

        });

        // A Handler made here binds to the main thread's looper; Timer tasks run on the Timer's
        // own thread, so posting Update moves each refresh back onto the main thread.
        final Handler handler = new Handler();

        final Runnable Update = new Runnable() {
            @Override
            public void run() {
                fetch_auto_wallet();
            }
        };
        walletTimer = new Timer();
        walletTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 1000, 4000);

        // This one-off fetch with a loading dialog fills the balance before the first timed
        // refresh.
        fetch_wallet();

        receiver = new NetworkChangeReceiver();
        // onReceive is dispatched on the main thread, so it cannot run before onCreate returns,
        // and the dialog built below is in place by the time the receiver uses it.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        builder = new AlertDialog.Builder(this);
        dialog = builder.setView(getLayoutInflater().inflate(R.layout.custom_no_internet, null)).create();
        // Not cancelable, so back cannot hide it; only a connected result dismisses it.
        dialog.setCancelable(false);
    }
    private void withdraw_money(String amount)
    {
        Call<String>call = myInterface.withdrawal_money(user_id,amount,mode_check);
        ProgressUtils.showLoadingDialog(this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res==null)
                {
                    Toast.makeText(Withdraw_Money.this, "Try Again", Toast.LENGTH_SHORT).show();
                    ProgressUtils.cancelLoading();
                }
                else
                {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        // Status strings are compared exactly and case-sensitively; this endpoint
                        // uses Success with a capital S.
                        if (jsonObject.getString("status").equals("Success"))
                        {
                            Toast.makeText(Withdraw_Money.this, "Withdrawal Request Successful", Toast.LENGTH_LONG).show();
                            // MainActivity is started without finishing this screen, so the fields
                            // are reset for when the user comes back.
                            startActivity(new Intent(Withdraw_Money.this,MainActivity.class));
                            edit_money.setText("");
                            radioGroup.clearCheck();
                            ProgressUtils.cancelLoading();
                        }
                        else if (jsonObject.getString("status").equals("Minimum Withdrawl 300 rupees"))
                        {
                            edit_money.setText("");
                            radioGroup.clearCheck();
                            final Dialog dialog_pending = new Dialog(Withdraw_Money.this);
                            dialog_pending.setContentView(R.layout.dialog_delete);
                            Button btn_delete = dialog_pending.findViewById(R.id.btn_delete);
                            TextView text_message = dialog_pending.findViewById(R.id.text_message);
                            ImageView img_dialog = dialog_pending.findViewById(R.id.img_dialog);
                            img_dialog.setImageResource(R.drawable.withdraw);
                            text_message.setText("Minimum Withdrawl\nAmount 300 rupees !!!");
                            btn_delete.setText("OK");
                            btn_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_pending.dismiss();
                                }
                            });
                            dialog_pending.show();
                            // Set after show, this still makes the dialog ignore back and outside
                            // taps; only OK closes it.
                            dialog_pending.setCancelable(false);
                            ProgressUtils.cancelLoading();
                        }
                        else if (jsonObject.getString("status").equals("Balance Is Low"))
                        {
                            edit_money.setText("");
                            radioGroup.clearCheck();
                            Toast.makeText(Withdraw_Money.this, "Balance Is Low", Toast.LENGTH_LONG).show();
                            ProgressUtils.cancelLoading();
                        }
                        else if (jsonObject.getString("status").equals("Previous withdrawl incomplate"))
                        {
                            edit_money.setText("");
                            radioGroup.clearCheck();
                            final Dialog dialog_pending = new Dialog(Withdraw_Money.this);
                            dialog_pending.setContentView(R.layout.dialog_delete);
                            Button btn_delete = dialog_pending.findViewById(R.id.btn_delete);
                            TextView text_message = dialog_pending.findViewById(R.id.text_message);
                            ImageView img_dialog = dialog_pending.findViewById(R.id.img_dialog);
                            img_dialog.setImageResource(R.drawable.withdraw);
                            text_message.setText("Your Previous Withdrawal\nIs Still Pending !!!");
                            btn_delete.setText("OK");
                            btn_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_pending.dismiss();
                                }
                            });
                            dialog_pending.show();
                            dialog_pending.setCancelable(false);
                            ProgressUtils.cancelLoading();
                        }
                        else if (jsonObject.getString("status").equals("Empty User"))
                        {
                            // Unlike the other refusals, the amount and mode are left as entered.
                            Toast.makeText(Withdraw_Money.this, "You are no longer a user", Toast.LENGTH_LONG).show();
                            ProgressUtils.cancelLoading();
                        }
                        else if (jsonObject.getString("status").equals("Withdrawl Closed"))
                        {
                            edit_money.setText("");
                            radioGroup.clearCheck();
                            Toast.makeText(Withdraw_Money.this, "Withdrawal time is closed", Toast.LENGTH_LONG).show();
                            ProgressUtils.cancelLoading();
                        }
                        else
                        {
                            // Any status not matched above only closes the loading dialog, with no
                            // message.
                            ProgressUtils.cancelLoading();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(Withdraw_Money.this, "Some thing went wrong", Toast.LENGTH_SHORT).show();
                        ProgressUtils.cancelLoading();
                    }

                }

            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Withdraw_Money.this, "Slow network..", Toast.LENGTH_SHORT).show();
                ProgressUtils.cancelLoading();
            }
        });
    }

    /**
     * Loads the balance once with the loading dialog; a Success reply shows alldata.balance with a
     * rupee sign in front and .00 appended, so a balance of 250 displays as ₹250.00. Every branch,
     * including JSON errors, cancels the loading dialog.
     */
    private void fetch_wallet() {
        Call<String> call = myInterface.wallet_balance(user_id);
        ProgressUtils.showLoadingDialog(this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equals("Success")) {
                            JSONObject alldata = jsonObject.getJSONObject("alldata");
                            wallet.setText("₹" + alldata.getString("balance") + ".00");
                            ProgressUtils.cancelLoading();
                        } else {
                            ProgressUtils.cancelLoading();
                        }

                    } catch (JSONException e) {
                        ProgressUtils.cancelLoading();
                    }
                } else {
                    ProgressUtils.cancelLoading();

                    Toast.makeText(Withdraw_Money.this, "Response null", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Withdraw_Money.this, "Slow network find", Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });
    }

    /**
     * Same request as fetch_wallet but without the loading dialog, so the four-second refresh does
     * not block the screen; parse errors and an Invalid User Credentials status leave the text
     * unchanged, while a null body or a failure shows a toast on each refresh.
     */
    private void fetch_auto_wallet() {
        Call<String> call = myInterface.wallet_balance(user_id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equals("Success")) {
                            JSONObject alldata = jsonObject.getJSONObject("alldata");
                            wallet.setText("₹" + alldata.getString("balance") + ".00");
                        } else if (jsonObject.getString("status").equals("Invalid User Credentials")) {

                        }

                    } catch (JSONException ignored) {
                    }
                } else {

                    Toast.makeText(Withdraw_Money.this, "Response null", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Withdraw_Money.this, "Slow network find", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the Timer thread from posting further refreshes, and the receiver
        // registered in onCreate must be unregistered before the activity goes away.
        walletTimer.cancel();
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            // Setting the fade transition before finish makes it apply to the closing animation.
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true on the first network in CONNECTED state; only a change from disconnected to
     * connected dismisses the dialog here. With none connected it shows the dialog unless the
     * activity is finishing, which keeps show from running on a closing window. The cast requires
     * context to be an Activity.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)

                    {
                        if (!isConnected) {


                            dialog.dismiss();
                            isConnected = true;
                        }
                        return true;
                    }
                }
            }
        }
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
        isConnected = false;
        return false;
    }

    /**
     * An inner class so it reaches dialog and isConnected; it repeats the dismiss and show that
     * isNetworkAvailable already did, so the final state matches the current connectivity.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            if (isNetworkAvailable(context)) {

                dialog.dismiss();

                isConnected = true;

            } else {
                if (!((Activity) context).isFinishing()) {

                    dialog.show();
                }
                isConnected = false;
            }

        }
    }
}
