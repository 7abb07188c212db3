/*
 * Lets the player report a deposit and shows the current wallet balance. onCreate reads the stored
 * user id once and starts fetch_wallet; a tap on the add button checks amount, transaction number
 * and transfer mode in that order, then add_money posts them for that user id. Both requests show
 * the shared ProgressUtils loading dialog and close it in either callback, whether the request
 * succeeds or fails. A Success answer to add_money opens MainActivity and finishes this screen;
 * any other answer keeps the form so the player can retry.
 */
package com.ff06.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports a deposit: the amount, the transaction number of the transfer and its mode. Its views
 * are those of content_add_money.
 */
public class Add_Money extends AppCompatActivity {
    TextView btn_add,wallet;
    /**
     * Read once in onCreate from User. It is "" when no id has been stored, and that empty id is
     * still sent to both calls.
     */
    String user_id;
    MyInterface myInterface;
    EditText edit_money,edit_txn_money;
    RadioGroup radioGroup;
    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here rather than null.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        myInterface = ApiClient.getApiClient().create(MyInterface.class);
        user = new User(this);
        user_id = user.getUser_id();
        edit_money = findViewById(R.id.edit_money);
        edit_txn_money = findViewById(R.id.edit_txn_money);
        btn_add = findViewById(R.id.btn_add);
        wallet = findViewById(R.id.wallet);

        radioGroup = findViewById(R.id.radioGroup);

        // Only the first failing check is reported, so an empty amount hides a missing transaction
        // number until it is filled. The checks test for an empty string only, so text made of
        // spaces passes.
        btn_add.setOnClickListener(v -> {
            if (edit_money.getText().toString().equals(""))
            {
                edit_money.setError("Please fill this field");
            }
            else if (edit_txn_money.getText().toString().equals(""))
            {
                edit_txn_money.setError("Please fill this field");
            }
            else if (radioGroup.getCheckedRadioButtonId() == -1)
            {
                Toast.makeText(this, "Choose transfer mode", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // The checked id belongs to a RadioButton in this layout. Its visible label, not
                // its id, is sent as the transfer type, so renaming a button in the layout changes
                // the value the server receives.
                RadioButton transfer_mode = findViewById(radioGroup.getCheckedRadioButtonId());
                add_money(edit_money.getText().toString(),edit_txn_money.getText().toString(),transfer_mode.getText().toString());
            }
        });

        // Runs on every onCreate, so the balance is the one at opening. Nothing here refreshes it
        // after a deposit, because a successful deposit leaves this screen.
        fetch_wallet();
    }

    private void add_money(String amount, String txnnumber, String transfer_type)
    {
        Call<String> call = myInterface.add_money(user_id,amount,txnnumber,transfer_type);
        // The dialog is shown before the request is enqueued, and each callback path below closes
        // it.
        ProgressUtils.showLoadingDialog(this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ProgressUtils.cancelLoading();
                String res = response.body();
                try {
                    // The status must be exactly "Success". A null body, which Retrofit gives for
                    // a non-2xx reply, or any other status shows "Try Again". A body that is not
                    // JSON, or one with no status key, throws and ends in the generic toast.
                    if (res != null && new JSONObject(res).getString("status").equals("Success"))
                    {
                        Toast.makeText(Add_Money.this, "Money Added Successfully", Toast.LENGTH_LONG).show();
                        // finish() removes this form from the back stack, so Back from the home
                        // screen does not return to a deposit that was already sent.
                        startActivity(new Intent(Add_Money.this,MainActivity.class));
                        finish();
                    }
                    else
                    {
                        Toast.makeText(Add_Money.this, "Try Again", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(Add_Money.this, "Some thing went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Add_Money.this, "Slow network..", Toast.LENGTH_SHORT).show();
                ProgressUtils.cancelLoading();
            }
        });
    }

    private void fetch_wallet() {
        Call<String> call = myInterface.wallet_balance(user_id);
        ProgressUtils.showLoadingDialog(this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ProgressUtils.cancelLoading();
                String res = response.body();
                // A null body, a status other than "Success" or malformed JSON leaves the wallet
                // text as the layout set it; JSON errors are dropped without a toast.
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equals("Success")) {
                            // The balance string is shown as it arrives, with a rupee sign in
                            // front and ".00" after it: a balance of "250" shows as "₹250.00".
                            wallet.setText("₹" + jsonObject.getJSONObject("alldata").getString("balance") + ".00");
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Add_Money.this, "Slow network find", Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            // The home arrow closes the screen with the fade animations; the result of the
            // superclass call is still returned.
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
