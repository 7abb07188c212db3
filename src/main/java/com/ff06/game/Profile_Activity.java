/*
 * Shows the signed-in user's profile, payout details and wallet balance, and lets the user unlock
 * and resubmit the payout fields. onCreate binds the views, builds the MyInterface service and
 * reads user_id from User; every request below depends on both being set first. Two requests,
 * profile() and fetch_wallet(), run once at start under the shared ProgressUtils dialog. Meanwhile
 * a Timer keeps calling fetch_auto_wallet() every four seconds through a main-thread Handler until
 * onDestroy cancels it. Saving goes through update_profile(), which opens MainActivity on success.
 */
package com.ff06.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class Profile_Activity extends AppCompatActivity {
    TextView wallet;
    LinearLayout lin_withdraw,lin_add;
    TextView btn_update;
    LinearLayout lin_bank,lin_account,lin_helpline;
    MyInterface myInterface;
    String user_id;
    /**
     * Read once in onCreate; its id is cached in user_id for every request.
     */
    User user;
    EditText edit_bank_name,edit_place_holder,edit_account_number,edit_ifsc_code,edit_gpay,edit_paytm,edit_phonpe,edit_name,edit_number,edit_email;
    ImageView text_edit;
    CardView card_bank_account,card_bank;
    /**
     * Started in onCreate and cancelled in onDestroy. It runs its task on a background thread,
     * which is why ticks are posted to a Handler.
     */
    Timer walletTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Relies on the toolbar installed on the line above as the action bar. The up arrow it
        // shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // One service instance serves all four request methods below.
        myInterface = ApiClient.getApiClient().create(MyInterface.class);
        user = new User(Profile_Activity.this);
        user_id = user.getUser_id();

        btn_update=findViewById(R.id.btn_update);
        text_edit=findViewById(R.id.text_edit);

        edit_name=findViewById(R.id.edit_name);
        edit_number=findViewById(R.id.edit_number);

        lin_withdraw=findViewById(R.id.lin_withdraw);
        lin_add=findViewById(R.id.lin_add);
        lin_account=findViewById(R.id.lin_account);
        edit_bank_name =findViewById(R.id.edit_bank_name);
        edit_place_holder =findViewById(R.id.edit_place_holder);
        edit_account_number =findViewById(R.id.edit_account_number);
        edit_ifsc_code =findViewById(R.id.edit_ifsc_code);
        edit_gpay =findViewById(R.id.edit_gpay);
        edit_paytm=findViewById(R.id.edit_paytm);
        edit_phonpe=findViewById(R.id.edit_phonpe);
        wallet=findViewById(R.id.wallet);
        // Unlocks the seven payout fields and reveals btn_update. Name and mobile stay as they
        // are, and update_profile does not send them. Nothing in this class locks the fields
        // again.
        text_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_bank_name.setEnabled(true);
                edit_bank_name.setBackgroundResource(R.color.greyL);
                edit_place_holder.setEnabled(true);
                edit_place_holder.setBackgroundResource(R.color.greyL);
                edit_account_number.setEnabled(true);
                edit_account_number.setBackgroundResource(R.color.greyL);
                edit_ifsc_code.setEnabled(true);
                edit_ifsc_code.setBackgroundResource(R.color.greyL);
                edit_gpay.setEnabled(true);
                edit_gpay.setBackgroundResource(R.color.greyL);
                edit_paytm.setEnabled(true);
                edit_paytm.setBackgroundResource(R.color.greyL);
                edit_phonpe.setEnabled(true);
                edit_phonpe.setBackgroundResource(R.color.greyL);
                btn_update.setVisibility(View.VISIBLE);

            }
        });
        lin_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Profile_Activity.this, Add_Money.class);
                startActivity(intent);
            }
        });
        lin_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Profile_Activity.this,Withdraw_Money.class);
                startActivity(intent);
            }
        });
        // Submits whatever the payout fields hold at click time.
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update_profile();
            }
        });
        // Created in onCreate, so it is bound to the main thread's looper. The Timer thread must
        // not touch views, so each tick only posts Update here.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                fetch_auto_wallet();
            }
        };

        walletTimer = new Timer();
        // The first tick comes after 1000 ms, then one every 4000 ms with fixed-delay timing, e.g.
        // at about 1 s, 5 s and 9 s. Each tick enqueues a new request even if the previous one has
        // not answered.
        walletTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 1000, 4000);

        // Both calls share one dialog: the second show is a no-op while it is visible, and
        // whichever reply arrives first hides it, possibly before the other has loaded.
        profile();
        fetch_wallet();
    }
    private void profile() {

        Call<String> call=myInterface.user_profile_api(user_id);
        // The dialog goes up before enqueue, and every branch of the callback below, including
        // failure, cancels it.
        ProgressUtils.showLoadingDialog(Profile_Activity.this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res=response.body();
                // Retrofit gives a null body for non-2xx replies, so a server error lands here
                // rather than in onFailure.
                if (res==null){
                    Toast.makeText(Profile_Activity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                    return;
                }
                try {
                    JSONObject jsonObject=new JSONObject(res);
                    // Status must equal Success exactly, case included. A missing status, alldata
                    // or listed key throws JSONException and ends in the catch, leaving any fields
                    // filled before it as they are.
                    if (jsonObject.getString("status").equals("Success")){
                        JSONObject jsonObject_1=jsonObject.getJSONObject("alldata");
                        edit_name.setText(jsonObject_1.getString("name"));
                        edit_number.setText(jsonObject_1.getString("mobile"));
                        edit_bank_name .setText(jsonObject_1.getString("bank_name"));
                        edit_place_holder .setText(jsonObject_1.getString("accountholder"));
                        edit_account_number .setText(jsonObject_1.getString("account_number"));
                        edit_ifsc_code .setText(jsonObject_1.getString("ifsc_code"));
                        edit_gpay .setText(jsonObject_1.getString("gpay"));
                        edit_paytm .setText(jsonObject_1.getString("pytm"));
                        edit_phonpe .setText(jsonObject_1.getString("phonepay"));
                        // Hints only show while a field is empty. These set a prompt when the
                        // server sent an empty string for that key; for example, gpay "" shows the
                        // gPay prompt.
                        if (jsonObject_1.getString("gpay").equals("")){
                            edit_gpay.setHint("Enter gPay number");
                        }
                        if (jsonObject_1.getString("pytm").equals("")){
                            edit_paytm.setHint("Enter paytm number");
                        }
                        if (jsonObject_1.getString("phonepay").equals("")){
                            edit_phonpe.setHint("Enter phonepe number");
                        }
                        ProgressUtils.cancelLoading();
                    }
                    else {
                        Toast.makeText(Profile_Activity.this, "Please check again", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                } catch (JSONException e) {
                    Toast.makeText(Profile_Activity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The message is appended with no separator, e.g. Slow Networktimeout, and reads
                // null when the throwable has none.
                Toast.makeText(Profile_Activity.this, "Slow Network"+t.getMessage(), Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });
    }


    private void update_profile() {
        // Reads the current text of the seven payout fields; blank fields are sent as empty
        // strings too.
        String bank_name=edit_bank_name.getText().toString();
        String place_holder=edit_place_holder.getText().toString();
        String ifsc_code=edit_ifsc_code.getText().toString();
        String account_number=edit_account_number.getText().toString();
        String gpay=edit_gpay.getText().toString();
        String phonepe=edit_phonpe.getText().toString();
        String paytm=edit_paytm.getText().toString();

        // Arguments follow the interface's positional order: place_holder fills accountholder, and
        // paytm and phonepe go out as pytm and phonepay.
        Call<String> call=myInterface.update_profile_process(
                user_id,
                bank_name,
                account_number,
                ifsc_code,
                place_holder,
                paytm,
                phonepe,
                gpay
        );
        ProgressUtils.showLoadingDialog(Profile_Activity.this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res=response.body();
                if (res==null){
                    Toast.makeText(Profile_Activity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                    return;
                }
                try {
                    JSONObject jsonObject=new JSONObject(res);
                    // On success MainActivity is started without finish(), so this activity stays
                    // on the back stack and its wallet timer keeps polling until the activity is
                    // destroyed.
                    if (jsonObject.getString("status").equals("Success")){
                        Toast.makeText(Profile_Activity.this, "Profile updated successfully", Toast.LENGTH_LONG).show();
                        Intent intent=new Intent(Profile_Activity.this,MainActivity.class);
                        startActivity(intent);
                        ProgressUtils.cancelLoading();
                    }
                    else {
                        Toast.makeText(Profile_Activity.this, "Please check again", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                } catch (JSONException e) {
                    Toast.makeText(Profile_Activity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Profile_Activity.this, "Slow Network"+t.getMessage(), Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });
    }

    private void fetch_wallet(){
        // One-off balance load shown with the dialog; fetch_auto_wallet repeats the same request
        // without it.
        final Call<String> call = myInterface.wallet_balance(user_id);
        ProgressUtils.showLoadingDialog(Profile_Activity.this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final Response<String> response) {
                String res=response.body();
                if(res !=null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equals("Success")) {
                            JSONObject jsonObject_1=jsonObject.getJSONObject("alldata");
                            // The balance string is shown as is, with the rupee sign before it and
                            // .00 after it, e.g. 250 becomes ₹250.00; no number parsing happens.
                            wallet.setText("\u20B9"+jsonObject_1.getString("balance") + ".00");
                            ProgressUtils.cancelLoading();

                        }
                        else {
                            // A non-Success status or bad JSON only hides the dialog, and the
                            // previous balance text stays.
                            ProgressUtils.cancelLoading();
                        }
                    } catch (JSONException e) {
                        ProgressUtils.cancelLoading();
                    }
                }
                else{
                    // Besides network failure, a null body, such as from a non-2xx reply, is the
                    // only error this method reports.
                    ProgressUtils.cancelLoading();
                    Toast.makeText(Profile_Activity.this, "Response null", Toast.LENGTH_LONG).show();
                }

            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Profile_Activity.this, "Slow network find", Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });
    }

    /**
     * Same request and display as fetch_wallet, but without the loading dialog, so the four-second
     * polling does not cover the screen on every tick.
     */
    private void fetch_auto_wallet(){
        final Call<String> call = myInterface.wallet_balance(user_id);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final Response<String> response) {
                String res=response.body();
                if(res !=null) {
                    // Non-Success statuses and malformed JSON are ignored, leaving the last
                    // balance on screen.
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equals("Success")) {
                            JSONObject jsonObject_1=jsonObject.getJSONObject("alldata");
                            wallet.setText("\u20B9"+jsonObject_1.getString("balance") + ".00");
                        }
                        else if (jsonObject.getString("status").equals("Invalid User Credentials")){
                        }
                    } catch (JSONException e) {
                    }
                }
                else{
                    // A null body or a network failure shows a toast on every tick, so an outage
                    // yields one toast about every four seconds.
                    Toast.makeText(Profile_Activity.this, "Response null", Toast.LENGTH_LONG).show();
                }

            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Profile_Activity.this, "Slow network find", Toast.LENGTH_LONG).show();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Stops future ticks; without this the Timer thread would keep posting refreshes for a
        // destroyed screen. Requests already enqueued still call back.
        walletTimer.cancel();
        super.onDestroy();
    }
    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home. It closes the screen with a
     * fade, and the event is still passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
