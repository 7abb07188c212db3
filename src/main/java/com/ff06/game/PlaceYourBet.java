/*
 * Runs one betting screen for a single game. The user types a digit string and an amount, each
 * accepted bet is sent to the server, and the server's list of bets is shown. A Play action then
 * confirms the whole set. gid, playtype, gametype, end_time and multi_type come from the launching
 * intent: gametype MULTI or OPENCLOSE picks the endpoints for clearing, listing, deleting and
 * finalising, and playtype picks the digit rules and the add endpoint. The status field links
 * these steps, since an add sets it to Success, an empty server list resets it, and only Success
 * lets Play reach the final call. A countdown to end_time, a timed wallet poll and a connectivity
 * receiver run alongside and are stopped in onDestroy.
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
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ff06.game.Model.Bet_Model;
import com.google.android.material.textfield.TextInputEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit delivers these callbacks on the main thread, so each one updates views directly. Every
 * call that shows the ProgressUtils loading dialog hides it again in its success, error and
 * failure branches.
 */
public class PlaceYourBet extends AppCompatActivity {
    /**
     * edt_digit holds the digit string, whose allowed length depends on playtype. edt_amount holds
     * the stake, which the add button parses as an int after its empty check.
     */
    TextInputEditText edt_digit,edt_amount;
    TextView text_add_bet,text_no_bet,text_view_countdown,text_game_name,text_play,play_type,wallet_money;
    RecyclerView rv_all_bet,rv_data;
    CardView card_bets;
    /**
     * modelList backs Bet_Adapter. Every allbid call clears it and refills it from the server's
     * alldata array, and the add calls clear it before reloading, so it mirrors the server's list
     * rather than local edits.
     */
    List<Bet_Model> modelList = new ArrayList<>();
    /**
     * details_model holds only the rows of the summary dialog built by final_bet and
     * final_openclose_bet. Its ids are empty strings because those rows offer no delete.
     */
    List<Bet_Model> details_model = new ArrayList<>();
    Bet_Adapter adapter;
    Details_Adapter details_adapter;
    MyInterface myInterface;
    User user;
    /**
     * Only status has an initial value in this declaration, and it starts empty, so Play shows "No
     * Bet Is Added Yet" until an add succeeds. add_bet, add_bet_cp and add_bet_two set it to
     * Success, and an allbid reply with no rows sets it back to empty.
     */
    String user_id,gid,playtype,gametype,multi_type,status = "";
    /**
     * Digit lengths by play type: exact for single, patti and jodi, and cpMinLength up to
     * cpMaxLength for CP.
     */
    int singleLength=  1,pattiLength= 3,jodiLength = 2,cpMinLength = 4,cpMaxLength =6;
    /**
     * millis is the countdown length in milliseconds, set in onCreate from end_time. It stays 0
     * when end_time cannot be parsed.
     */
    int hours, min, days, millis, millis2, difference;
    public int counter;
    String  timeDiffString, end_time, current_time;
    ImageView refresh;
    //dialog internet
    private NetworkChangeReceiver receiver;
    /**
     * isConnected remembers the last known connectivity state, so isNetworkAvailable dismisses the
     * offline dialog only when the state changes from offline to online.
     */
    private boolean isConnected = false;
    AlertDialog.Builder builder;
    /**
     * dialog is the offline notice built at the end of onCreate. The connectivity receiver shows
     * or dismisses it, and the user cannot cancel it.
     */
    AlertDialog dialog;
    /**
     * The countdown and the wallet timer are kept in fields so onDestroy can stop them. Otherwise
     * the closed-game dialog could still fire, and the poll could keep calling the server, after
     * the screen is gone.
     */
    CountDownTimer mCountDownTimer;
    Timer walletTimer;
    /**
     * The launching screen must put gid, playtype, gametype, end_time, multi_type and game_name in
     * the intent extras. onCreate first clears earlier bids on the server, then starts the
     * countdown, wires the input, add, Play and refresh controls, starts the wallet poll and
     * registers for connectivity changes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_your_bet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home arrow is handled in onOptionsItemSelected, which finishes this screen.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // Every server call in this class goes through this Retrofit interface, and most of them
        // also send user_id from the stored User.
        myInterface = ApiClient.getApiClient().create(MyInterface.class);
        user = new User(PlaceYourBet.this);
        user_id = user.getUser_id();
        // gid identifies the game and is sent with every bet, list, delete and final call below.
        gid = getIntent().getExtras().getString("gid");
        playtype = getIntent().getExtras().getString("playtype");
        gametype = getIntent().getExtras().getString("gametype");
        // end_time must be in HH:mm:ss form, because the countdown setup parses it with that
        // pattern.
        end_time = getIntent().getExtras().getString("end_time");
        // multi_type is read only by Bet_Adapter, where a value of CP hides the per-row delete
        // control.
        multi_type = getIntent().getExtras().getString("multi_type");
        text_add_bet = findViewById(R.id.text_add_bet);
        text_no_bet = findViewById(R.id.text_no_bet);
        text_play = findViewById(R.id.text_play);
        card_bets = findViewById(R.id.card_bets);
        edt_digit = findViewById(R.id.edt_digit);
        edt_amount = findViewById(R.id.edt_amount);
        rv_all_bet = findViewById(R.id.rv_all_bet);
        play_type = findViewById(R.id.play_type);
        text_view_countdown = findViewById(R.id.text_view_countdown);
        wallet_money = findViewById(R.id.wallet_money);
        text_game_name = findViewById(R.id.text_game_name);
        refresh = findViewById(R.id.refresh);
        text_game_name.setText(getIntent().getExtras().getString("game_name"));

        // gametype picks which clearing endpoint runs on entry, and any value other than MULTI or
        // OPENCLOSE clears nothing. The same split later picks the list, delete and final calls.
        if (gametype.equals("MULTI")){
            delete_mybidhistory_multi();
        }else if (gametype.equals("OPENCLOSE")){
            delete_mybidhistory_openclose();
        }

        play_type.setText(playtype);

        // current_time takes its clock value from the device's default zone. Both strings are then
        // parsed with the same GMT format, so only their clock values matter.
        current_time = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        // In GMT the parsed times have no daylight-saving shifts, so subtracting them gives the
        // plain clock difference.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date1;
        Date date2;

        try {
            // Both strings parse to instants on the same epoch day, so mills is end minus now in
            // milliseconds; with end_time "18:30:00" and a clock of "17:15:20" it is 4,480,000.
            // Once end_time has passed it is 0, so the game shows as closed.
            date1 = format.parse(end_time);
            date2 = format.parse(current_time);
            long mills = Math.max(0, date1.getTime() - date2.getTime());

            // The difference goes back through the same GMT format to a clock string and then to
            // seconds of the day. For example, 4,480,000 ms becomes "01:14:40", which LocalTime
            // reads as 4480 seconds, so millis is 4,480,000. Only whole seconds survive this round
            // trip.
            Date dateDiff = new Date(mills);
            timeDiffString = format.format(dateDiff);

            LocalTime localTime = LocalTime.parse( timeDiffString );
            millis = localTime.toSecondOfDay()*1000;

        } catch (ParseException e) {
            // On a parse error millis keeps its earlier value, 0 on first creation, so the
            // countdown starts from zero.
            e.printStackTrace();
        }




        // Counts down in one-second ticks from millis.
        CountDownTimer countDownTimer = new CountDownTimer(millis,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                    // Splits the remaining time into hours, minutes past the hour and seconds past
                    // the minute. For example, 4,479,000 ms gives 1 hour, 74 − 60 = 14 minutes and
                    // 4479 − 4440 = 39 seconds, shown as "01 : 14 : 39 ".
                    String hms = String.format("%02d : %02d : %02d ",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                    text_view_countdown.setText(hms);
            }

            @Override
            public void onFinish() {
                text_view_countdown.setText("Time Out !!");

                // The dialog_delete layout serves as a general one-button dialog here and in the
                // Play and delete flows. Its image, message and button text are set for each use.
                Dialog dialog_delete = new Dialog(PlaceYourBet.this);
                dialog_delete.setContentView(R.layout.dialog_delete);

                Button btn_delete = dialog_delete.findViewById(R.id.btn_delete);
                TextView text_message = dialog_delete.findViewById(R.id.text_message);
                ImageView img_dialog = dialog_delete.findViewById(R.id.img_dialog);
                img_dialog.setImageResource(R.drawable.timing);
                text_message.setText("OOppss!!! Game is Closed");
                btn_delete.setText("Back To Home");

                btn_delete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The only way out of the closed-game dialog is this button, which opens
                        // MainActivity.
                        dialog_delete.dismiss();
                        Intent intent = new Intent(PlaceYourBet.this,MainActivity.class);
                        startActivity(intent);

                    }
                });

                dialog_delete.show();
                // The dialog is made non-cancellable after show, so back presses and outside taps
                // do not close it.
                dialog_delete.setCancelable(false);

                // Also hides the loading dialog in case a request was still showing it.
                ProgressUtils.cancelLoading();
            }
        };
        // start() returns the same timer, so mCountDownTimer is the running instance that
        // onDestroy cancels. With millis at 0 the timer finishes at once, and the closed dialog
        // appears as the screen opens.
        mCountDownTimer = countDownTimer.start();


        // Caps edt_digit at the length for the current playtype and moves focus to the amount once
        // that length is reached, so a SINGLE entry jumps to the amount after one key. The filter
        // is set again on each change because this watcher is the only place it is applied.
        edt_digit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Play types not named in any branch get no length filter and no focus jump.
                if (playtype.equals("SINGLE") || playtype.equals("OPENSINGLE") || playtype.equals("CLOSESINGLE")) {

                    edt_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(singleLength)});
                    int textLength = edt_digit.getText().length();

                    if (textLength >= singleLength) {
                        edt_amount.requestFocus();
                    }


                } else if (playtype.equals("PATTI") || playtype.equals("OPENPATTI") || playtype.equals("CLOSEPATTI")) {

                    edt_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pattiLength)});
                    int textLength = edt_digit.getText().length();

                    if (textLength >= pattiLength) {
                        edt_amount.requestFocus();
                    }


                } else if (playtype.equals("JODI") || playtype.equals("OPENJODI"))  {

                    edt_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(jodiLength)});
                    int textLength = edt_digit.getText().length();

                    if (textLength >= jodiLength) {
                        edt_amount.requestFocus();
                    }


                } else if (playtype.equals("CP")) {
                    // CP is capped at cpMaxLength and jumps to the amount only at six digits.
                    // Entries of four or five digits still pass the add button, but the user must
                    // move to the amount field by hand.
                    edt_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(cpMaxLength)});
                    int textLength = edt_digit.getText().length();

                    if (textLength >= cpMaxLength) {
                        edt_amount.requestFocus();
                    }

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Checks run in this order: empty digit, then empty amount, then the rules for the
        // playtype. Because the empty cases are handled first, Integer.parseInt below only sees
        // non-empty amount text. A passing entry goes to add_bet for SINGLE, PATTI and JODI,
        // add_bet_cp for CP, and add_bet_two for the OPEN and CLOSE types. Any other playtype does
        // nothing.
        text_add_bet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (edt_digit.getText().toString().equals("")){
                    edt_digit.setError("Enter digit");
                } else if (edt_amount.getText().toString().equals("")){
                    edt_amount.requestFocus();
                    edt_amount.setError("Enter minimum amount 1/-");
                }else if (playtype.equals("SINGLE")){
                    // SINGLE needs exactly singleLength (1) digit and an amount below 10000, so at
                    // most 9999.
                    if (edt_digit.getText().toString().length() != singleLength || Integer.parseInt(edt_amount.getText().toString()) >= 10000){
                        // When either check fails, both fields get an error message. Focus ends on
                        // edt_amount because it is requested last.
                        edt_digit.requestFocus();
                        edt_amount.requestFocus();
                        edt_digit.setError("Enter one digit");
                        edt_amount.setError("Max amount 9999/-");
                    } else {
                        add_bet();
                    }

                }else if (playtype.equals("PATTI")){
                    // PATTI needs exactly pattiLength (3) digits and an amount of at most 500.
                    if (edt_digit.getText().toString().length() != pattiLength || Integer.parseInt(edt_amount.getText().toString()) >= 501){

                        edt_digit.requestFocus();
                        edt_digit.setError("Enter three digits");
                        edt_amount.requestFocus();
                        edt_amount.setError("Max amount 500/-");
                    } else {
                        add_bet();
                    }

                }else if (playtype.equals("JODI")){
                    // JODI needs exactly jodiLength (2) digits and an amount of at most 500.
                    if (edt_digit.getText().toString().length() != jodiLength || Integer.parseInt(edt_amount.getText().toString()) >= 501){

                        edt_digit.requestFocus();
                        edt_digit.setError("Enter two digits");
                        edt_amount.requestFocus();
                        edt_amount.setError("Max amount 500/-");
                    } else {
                        add_bet();
                    }

                }else if (playtype.equals("CP")){
                    // CP needs cpMinLength (4) to cpMaxLength (6) digits and an amount of at most 500,
                    // and goes through add_bet_cp rather than add_bet.
                    if (edt_digit.getText().toString().length() < cpMinLength || edt_digit.getText().toString().length() > cpMaxLength || Integer.parseInt(edt_amount.getText().toString()) >= 501){

                        edt_digit.requestFocus();
                        edt_digit.setError("Enter atleast four digits");
                        edt_amount.requestFocus();
                        edt_amount.setError("Max amount 500/-");
                    } else {
                        add_bet_cp();
                    }

                }else if (playtype.equals("OPENSINGLE")){
                    // OPENSINGLE keeps the SINGLE limits, one digit and at most 9999, but adds
                    // through add_bet_two. So "9999" passes and "10000" is refused.
                    if (edt_digit.getText().toString().length() != singleLength || Integer.parseInt(edt_amount.getText().toString()) >= 10000){
                        edt_digit.requestFocus();
                        edt_digit.setError("Enter one digit");
                        edt_amount.requestFocus();
                        edt_amount.setError("Max amount 9999/-");
                    } else {
                        add_bet_two();
                    }

                }else if (playtype.equals("OPENPATTI")){
                    // OPENPATTI keeps the PATTI limits of three digits and at most 500. So "500"
                    // passes and "501" is refused.
                    if (edt_digit.getText().toString().length() != pattiLength || Integer.parseInt(edt_amount.getText().toString()) >= 501){

                        edt_digit.requestFocus();
                        edt_digit.setError("Enter three digits");
                        edt_amount.requestFocus();
                        edt_amount.setError("Max amount 500/-");

                    } else {
                        add_bet_two();
                    }

                }
                else if (playtype.equals("CLOSESINGLE")){
                    // CLOSESINGLE uses the same one-digit and 9999 limits as OPENSINGLE and also
                    // adds through add_bet_two.
                    if (edt_digit.getText().toString().length() != singleLength || Integer.parseInt(edt_amount.getText().toString()) >= 10000){
                        edt_digit.requestFocus();
                        edt_digit.setError("Enter one digits");
                        edt_amount.requestFocus();

                        edt_amount.setError("Max amount 9999/-");
                    } else {
                        add_bet_two();
                    }

                }else if (playtype.equals("CLOSEPATTI")){
                    // CLOSEPATTI uses the same three-digit and 500 limits as OPENPATTI.
                    if (edt_digit.getText().toString().length() != pattiLength || Integer.parseInt(edt_amount.getText().toString()) >= 501){

                        edt_digit.requestFocus();
                        edt_digit.setError("Enter three digits");
                        edt_amount.requestFocus();

                        edt_amount.setError("Max amount 500/-");
                    } else {
                        add_bet_two();
                    }

                }else if (playtype.equals("OPENJODI")){
                    // OPENJODI keeps the JODI limits of two digits and at most 500, then adds
                    // through add_bet_two.
                    if (edt_digit.getText().toString().length() != jodiLength || Integer.parseInt(edt_amount.getText().toString()) >= 501){

                        edt_digit.requestFocus();
                        edt_digit.setError("Enter two digits");
                        edt_amount.requestFocus();

                        edt_amount.setError("Max amount 500/-");

                    } else {
                        add_bet_two();
                    }

                }


            }
        });



        // Play proceeds only when status is Success, meaning at least one add succeeded and no
        // later list reload came back empty. status holds no value other than Success or empty in
        // this class, so exactly one branch runs.
        text_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (status.equals("Success")){

                    Dialog dialog_delete = new Dialog(PlaceYourBet.this);
                    dialog_delete.setContentView(R.layout.dialog_delete);

                    Button btn_delete = dialog_delete.findViewById(R.id.btn_delete);
                    TextView text_message = dialog_delete.findViewById(R.id.text_message);
                    ImageView img_dialog = dialog_delete.findViewById(R.id.img_dialog);
                    img_dialog.setImageResource(R.drawable.how_to_play);
                    text_message.setText("Are you sure you want to play ???");
                    btn_delete.setText("Play Now");

                    btn_delete.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            dialog_delete.dismiss();

                            // The confirm button calls final_bet for MULTI and final_openclose_bet
                            // for OPENCLOSE, the same split used for adding and listing.
                            if (gametype.equals("MULTI")){
                                final_bet();
                            } else if (gametype.equals("OPENCLOSE")){
                                final_openclose_bet();
                            }


                        }
                    });

                    dialog_delete.show();
                    // Nothing in this click shows a loading dialog, so this only clears one left
                    // over from an earlier call.
                    ProgressUtils.cancelLoading();



                }else if (status.equals("")){

                    Dialog dialog_delete = new Dialog(PlaceYourBet.this);
                    dialog_delete.setContentView(R.layout.dialog_delete);

                    Button btn_delete = dialog_delete.findViewById(R.id.btn_delete);
                    TextView text_message = dialog_delete.findViewById(R.id.text_message);
                    ImageView img_dialog = dialog_delete.findViewById(R.id.img_dialog);
                    img_dialog.setImageResource(R.drawable.how_to_play);
                    text_message.setText("No Bet Is Added Yet !!!");
                    btn_delete.setText("OK");

                    btn_delete.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            dialog_delete.dismiss();


                        }
                    });

                    dialog_delete.show();
                    dialog_delete.setCancelable(false);
                    ProgressUtils.cancelLoading();
                }

            }
        });

        // The bets appear as a vertical list. setHasFixedSize tells RecyclerView that changes to
        // its items do not change the list's own size.
        rv_all_bet.setHasFixedSize(true);
        rv_all_bet.setLayoutManager(new LinearLayoutManager(PlaceYourBet.this,LinearLayoutManager.VERTICAL,false));


        // The Handler is created on the main thread, so posting Update from the Timer's background
        // thread runs fetch_auto_wallet on the main thread, where it may change wallet_money.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                fetch_auto_wallet();
            }
        };


        walletTimer = new Timer();
        // The first poll runs after 1000 ms and then every 4000 ms until onDestroy cancels
        // walletTimer. fetch_wallet below shows the balance at once, with a loading dialog.
        walletTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 1000, 4000);

        fetch_wallet();

        // The refresh icon repeats the visible wallet fetch, loading dialog included, between
        // timed polls.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fetch_wallet();
            }
        });

        // Dialog for no internet
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered before the offline dialog is built. Its onReceive runs on the
        // main thread only after onCreate returns, so dialog is set by then. onDestroy unregisters
        // it.
        receiver = new NetworkChangeReceiver();
        registerReceiver(receiver, filter);

        // The offline dialog is built once from custom_no_internet and reused. The receiver only
        // calls show and dismiss on it.
        builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_no_internet, null);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.setCancelable(false);


    }




    /**
     * Sends user_id, gid, playtype and gametype to the delete_mybidhistory_multi endpoint before
     * any new bet is added. Success only hides the loading dialog, and any other status shows Not
     * Deleted.
     */
    private void delete_mybidhistory_multi() {
        Call<String> call = myInterface.delete_mybidhistory_multi(user_id,gid,playtype,gametype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit gives a null body for non-success HTTP codes, and that case ends the
                // callback with a toast.
                String res = response.body();
                if (res == null) {
                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(res);

                    // This local status shadows the field of the same name, so the Play state is
                    // left unchanged.
                    String status = jsonObject.getString("status");
                    if (status.equals("Success")) {
                        ProgressUtils.cancelLoading();

                    } else {
                        Toast.makeText(PlaceYourBet.this, "Not Deleted", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                } catch (JSONException e) {

                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow Network"+t.getMessage(), Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });

    }


    /**
     * Same flow as delete_mybidhistory_multi, on the openclose endpoint. onCreate chooses between
     * the two by gametype.
     */
    private void delete_mybidhistory_openclose() {
        Call<String> call = myInterface.delete_mybidhistory_openclose(user_id,gid,playtype,gametype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res == null) {
                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(res);

                    String status = jsonObject.getString("status");
                    if (status.equals("Success")) {
                        ProgressUtils.cancelLoading();


                    } else {
                        Toast.makeText(PlaceYourBet.this, "Not Deleted", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                } catch (JSONException e) {

                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow Network"+t.getMessage(), Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });

    }



    /**
     * Sends the current digit and amount to type_multi_single with gid and playtype, after the add
     * button has checked them. The fields are read when the call is built, so edits made while it
     * is in flight do not change the request.
     */
    private void add_bet() {
        String digit = edt_digit.getText().toString();
        String amount = edt_amount.getText().toString();
        Call<String> call = myInterface.type_multi_single(user_id,digit,amount,gid,playtype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res == null) {
                    Toast.makeText(PlaceYourBet.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    ProgressUtils.cancelLoading();
                }else {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equals("Success")){

                            // On Success it marks status, shows the bet card, turns Play green and
                            // clears the inputs. It then reloads through typemultisingle_allbid,
                            // which replaces modelList with the server's rows.
                            status = "Success";
                            text_no_bet.setVisibility(View.GONE);
                            card_bets.setVisibility(View.VISIBLE);
                            text_play.setBackground(getResources().getDrawable(R.drawable.green_box));
                            text_play.setTextColor(getResources().getColor(R.color.white));
                            // The inputs are cleared only after a reply, so a failed call leaves
                            // the entry in place for another try.
                            edt_digit.setText("");
                            edt_amount.setText("");
                            modelList.clear();
                            typemultisingle_allbid();
                            Toast.makeText(PlaceYourBet.this, "Bet added", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else if (jsonObject.getString("status").equals("Invalid User")){
                            edt_digit.setText("");
                            edt_amount.setText("");
                            Toast.makeText(PlaceYourBet.this, "Invalid User", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else if (jsonObject.getString("status").equals("Insufficient balance")){
                            edt_digit.setText("");
                            edt_amount.setText("");
                            Toast.makeText(PlaceYourBet.this, "Insufficient balance", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else if (jsonObject.getString("status").equals("Balance is low")){
                            edt_digit.setText("");
                            edt_amount.setText("");
                            Toast.makeText(PlaceYourBet.this, "Balance is low", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else {
                            ProgressUtils.cancelLoading();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(PlaceYourBet.this, "Something Went Wrong", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                }



            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow Network", Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });
    }


    /**
     * CP bets go to cpaddbet_process_typeone, which is sent gametype where the other adds send
     * playtype. Unlike the other adds, a null body is reported as "CP time is over" and also
     * clears the inputs and modelList.
     */
    private void add_bet_cp() {
        String digit = edt_digit.getText().toString();
        String amount = edt_amount.getText().toString();
        Call<String> call = myInterface.cpaddbet_process_typeone(user_id,digit,amount,gid,gametype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res == null) {
                    Toast.makeText(PlaceYourBet.this, "CP time is over", Toast.LENGTH_SHORT).show();
                    edt_digit.setText("");
                    edt_amount.setText("");
                    modelList.clear();
                    ProgressUtils.cancelLoading();
                }else {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equals("Success")){

                            status = "Success";
                            text_no_bet.setVisibility(View.GONE);
                            card_bets.setVisibility(View.VISIBLE);
                            text_play.setBackground(getResources().getDrawable(R.drawable.green_box));
                            text_play.setTextColor(getResources().getColor(R.color.white));
                            edt_digit.setText("");
                            edt_amount.setText("");
                            modelList.clear();
                            // After a CP bet, the list is reloaded with the MULTI list call
                            // typemultisingle_allbid.
                            typemultisingle_allbid();
                            Toast.makeText(PlaceYourBet.this, "Bet added cp", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else if (jsonObject.getString("status").equals("Invalid User")){
                            edt_digit.setText("");
                            edt_amount.setText("");
                            Toast.makeText(PlaceYourBet.this, "Invalid User", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else if (jsonObject.getString("status").equals("Insufficient balance")){
                            edt_digit.setText("");
                            edt_amount.setText("");
                            Toast.makeText(PlaceYourBet.this, "Insufficient balance", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else if (jsonObject.getString("status").equals("Balance is low")){
                            edt_digit.setText("");
                            edt_amount.setText("");
                            Toast.makeText(PlaceYourBet.this, "Balance is low", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else {
                            ProgressUtils.cancelLoading();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(PlaceYourBet.this, "Something Went Wrong", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                }



            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow Network", Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });
    }


    /**
     * Used by the OPEN and CLOSE play types. It sends both playtype and gametype to
     * type_two_opensingeadd, and on Success reloads through typeopenclose_allbid. Its other status
     * handling matches add_bet.
     */
    private void add_bet_two() {
        String digit = edt_digit.getText().toString();
        String amount = edt_amount.getText().toString();
        Call<String> call = myInterface.type_two_opensingeadd(user_id,digit,amount,gid,playtype,gametype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res == null) {
                    Toast.makeText(PlaceYourBet.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    ProgressUtils.cancelLoading();
                }else {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equals("Success")){

                            status = "Success";
                            text_no_bet.setVisibility(View.GONE);
                            card_bets.setVisibility(View.VISIBLE);
                            text_play.setBackground(getResources().getDrawable(R.drawable.green_box));
                            text_play.setTextColor(getResources().getColor(R.color.white));
                            edt_digit.setText("");
                            edt_amount.setText("");
                            modelList.clear();
                            typeopenclose_allbid();
                            Toast.makeText(PlaceYourBet.this, "Bet added", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else if (jsonObject.getString("status").equals("Invalid User")){
                            edt_digit.setText("");
                            edt_amount.setText("");
                            Toast.makeText(PlaceYourBet.this, "Invalid User", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else if (jsonObject.getString("status").equals("Insufficient balance")){
                            edt_digit.setText("");
                            edt_amount.setText("");
                            Toast.makeText(PlaceYourBet.this, "Insufficient balance", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else if (jsonObject.getString("status").equals("Balance is low")){
                            edt_digit.setText("");
                            edt_amount.setText("");
                            Toast.makeText(PlaceYourBet.this, "Balance is low", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }else {
                            ProgressUtils.cancelLoading();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(PlaceYourBet.this, "Something Went Wrong", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                }



            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow Network", Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });
    }



    /**
     * Deletes one bet by the id stored in its Bet_Model. On Success it reloads the MULTI list, and
     * that reload resets status and greys Play if the deleted bet was the last one. Bet_Adapter
     * calls it when gametype is MULTI.
     */
    private void bet_delete(String bet_id) {
        Call<String> call = myInterface.delete_typeone_single(bet_id,gid,gametype,playtype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res == null) {
                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(res);

                    String status = jsonObject.getString("status");
                    if (status.equals("Success")) {

                        // The loading dialog is hidden before the reload, which shows its own.
                        ProgressUtils.cancelLoading();
                        Toast.makeText(PlaceYourBet.this, "Bet Deleted", Toast.LENGTH_SHORT).show();

                        typemultisingle_allbid();


                    } else {
                        Toast.makeText(PlaceYourBet.this, "Not Deleted", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                } catch (JSONException e) {

                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow Network"+t.getMessage(), Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });

    }


    /**
     * OPENCLOSE counterpart of bet_delete. It uses delete_typetwo_single and reloads through
     * typeopenclose_allbid.
     */
    private void bet_delete_typeTwo(String bet_id) {
        Call<String> call = myInterface.delete_typetwo_single(bet_id,gid,gametype,playtype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res == null) {
                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(res);

                    String status = jsonObject.getString("status");
                    if (status.equals("Success")) {

                        ProgressUtils.cancelLoading();
                        Toast.makeText(PlaceYourBet.this, "Bet Deleted", Toast.LENGTH_SHORT).show();

                        typeopenclose_allbid();


                    } else {
                        Toast.makeText(PlaceYourBet.this, "Not Deleted", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                } catch (JSONException e) {

                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow Network"+t.getMessage(), Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });

    }




    /**
     * Fetches this user's bets for gid and playtype and rebuilds modelList from the alldata array,
     * making each row from its id, digit and rupees fields. An empty array resets status, greys
     * Play, shows the no-bet text and hides the list. A missing key throws JSONException, whose
     * message is shown as a toast.
     */
    private void typemultisingle_allbid() {
        Call<String> call = myInterface.typemultisingle_allbid(user_id,gid,playtype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // A null body only hides the loading dialog and leaves the shown list as it was.
                if (response.body() != null) {
                    String  res = response.body();
                    try {

                        JSONObject jsonObject_main = new JSONObject(res);
                        JSONArray jsonArray = jsonObject_main.getJSONArray("alldata");
                        if (jsonArray.length() == 0) {
                            ProgressUtils.cancelLoading();

                            status = "";
                            modelList.clear();
                            text_play.setBackground(getDrawable(R.drawable.grey_box));
                            text_play.setTextColor(getResources().getColor(R.color.grey));
                            text_no_bet.setVisibility(View.VISIBLE);
                            rv_all_bet.setVisibility(View.GONE);

                        } else {

                            rv_all_bet.setVisibility(View.VISIBLE);
                            text_no_bet.setVisibility(View.GONE);
                            modelList.clear();

                            for (int j = 0; j < jsonArray.length(); j++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                modelList.add(new Bet_Model(jsonObject.getString("id"),
                                        jsonObject.getString("digit"),
                                        jsonObject.getString("rupees")));
                                // A new Bet_Adapter is set for every row. All of them share
                                // modelList, so the adapter left after the loop shows every row.
                                adapter = new Bet_Adapter(PlaceYourBet.this,modelList);
                                rv_all_bet.setAdapter(adapter);
                                ProgressUtils.cancelLoading();

                            }

                    }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressUtils.cancelLoading();

                        Toast.makeText(PlaceYourBet.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                    }

                } else {
                    ProgressUtils.cancelLoading();
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                ProgressUtils.cancelLoading();
                Toast.makeText(PlaceYourBet.this, "Error_3", Toast.LENGTH_SHORT).show();

            }
        });

    }





    /**
     * Open and close version of typemultisingle_allbid that also sends gametype. On an empty array
     * it hides the whole bet card instead of only the list. On rows it shows the list without
     * changing text_no_bet.
     */
    private void typeopenclose_allbid() {
        Call<String> call = myInterface.typeopenclose_allbid(user_id,gid,playtype,gametype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.body() != null) {
                    String  res = response.body();
                    try {

                        JSONObject jsonObject_main = new JSONObject(res);
                        JSONArray jsonArray = jsonObject_main.getJSONArray("alldata");
                        if (jsonArray.length() == 0) {
                            ProgressUtils.cancelLoading();

                            status = "";
                            modelList.clear();
                            card_bets.setVisibility(View.GONE);
                            text_play.setBackground(getDrawable(R.drawable.grey_box));
                            text_play.setTextColor(getResources().getColor(R.color.grey));
                            text_no_bet.setVisibility(View.VISIBLE);

                        } else {

                            rv_all_bet.setVisibility(View.VISIBLE);
                            modelList.clear();

                            for (int j = 0; j < jsonArray.length(); j++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                modelList.add(new Bet_Model(jsonObject.getString("id"),
                                        jsonObject.getString("digit"),
                                        jsonObject.getString("rupees")));
                                adapter = new Bet_Adapter(PlaceYourBet.this,modelList);
                                rv_all_bet.setAdapter(adapter);
                                ProgressUtils.cancelLoading();

                            }

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressUtils.cancelLoading();

                        Toast.makeText(PlaceYourBet.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                    }

                } else {
                    ProgressUtils.cancelLoading();
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                ProgressUtils.cancelLoading();
                Toast.makeText(PlaceYourBet.this, "Error_3", Toast.LENGTH_SHORT).show();

            }
        });

    }




    /**
     * Confirms the MULTI bets through type_multi_single_finalbet. On Success it reloads the list
     * and opens a non-cancellable summary whose gamename, playtype and alldata come from the same
     * reply, with the rows in a four-column grid. A missing key lands in the catch block after the
     * toast and the reload have already run.
     */
    private void final_bet() {
        Call<String> call = myInterface.type_multi_single_finalbet(user_id,gid,playtype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res == null) {
                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(res);

                    // This local status shadows the field. The field changes only through the
                    // reload started below.
                    String status = jsonObject.getString("status");
                    if (status.equals("Success")) {
                        ProgressUtils.cancelLoading();
                        Toast.makeText(PlaceYourBet.this, "Successful", Toast.LENGTH_SHORT).show();
                        // The reload runs while the dialog is being built. Its own reply later
                        // updates status and the Play button beneath the dialog.
                        typemultisingle_allbid();

                        Dialog dialog_delete = new Dialog(PlaceYourBet.this);
                        dialog_delete.setContentView(R.layout.dialog_addbet_details);

                        Button btn_dismiss = dialog_delete.findViewById(R.id.btn_dismiss);
                        TextView text_game = dialog_delete.findViewById(R.id.text_game);
                        TextView text_type = dialog_delete.findViewById(R.id.text_type);
                        ImageView cancel = dialog_delete.findViewById(R.id.cancel);

                        text_game.setText(jsonObject.getString("gamename"));
                        text_type.setText("Type: "+jsonObject.getString("playtype"));

                        rv_data = dialog_delete.findViewById(R.id.rv_data);
                        rv_data.setHasFixedSize(true);
                        rv_data.setLayoutManager(new GridLayoutManager(PlaceYourBet.this, 4));

                        JSONArray jsonArray1 = jsonObject.getJSONArray("alldata");
                        details_model.clear();
                        for (int i = 0; i < jsonArray1.length(); i++)

                        {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(i);

                            details_model.add(new Bet_Model("",
                                    jsonObject1.getString("digit"),
                                    jsonObject1.getString("rupees")));

                            // As in the list reload, an adapter is set for each row over the
                            // shared details_model, and the last one shows every row.
                            details_adapter = new Details_Adapter(PlaceYourBet.this,details_model);
                            rv_data.setAdapter(details_adapter);
                            ProgressUtils.cancelLoading();

                        }


                        btn_dismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dismiss button and the cancel icon both close the summary
                                // and open MainActivity.
                                dialog_delete.dismiss();
                                Intent intent = new Intent(PlaceYourBet.this,MainActivity.class);
                                startActivity(intent);

                            }
                        });

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog_delete.dismiss();
                                Intent intent = new Intent(PlaceYourBet.this,MainActivity.class);
                                startActivity(intent);

                            }
                        });


                        dialog_delete.show();
                        dialog_delete.setCancelable(false);
                        ProgressUtils.cancelLoading();


                    } else {
                        Toast.makeText(PlaceYourBet.this, "Not Played", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                } catch (JSONException e) {

                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow Network"+t.getMessage(), Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });

    }


    /**
     * OPENCLOSE version of final_bet. It calls type_two_opensingefianlbet, which also sends
     * gametype, labels the dismiss button Done, and reloads through typeopenclose_allbid.
     */
    private void final_openclose_bet() {
        Call<String> call = myInterface.type_two_opensingefianlbet(user_id,gid,playtype,gametype);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res == null) {
                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(res);

                    String status = jsonObject.getString("status");
                    if (status.equals("Success")) {
                        ProgressUtils.cancelLoading();
                        Toast.makeText(PlaceYourBet.this, "Successful", Toast.LENGTH_SHORT).show();
                        typeopenclose_allbid();

                        Dialog dialog_delete = new Dialog(PlaceYourBet.this);
                        dialog_delete.setContentView(R.layout.dialog_addbet_details);

                        Button btn_dismiss = dialog_delete.findViewById(R.id.btn_dismiss);
                        TextView text_game = dialog_delete.findViewById(R.id.text_game);
                        TextView text_type = dialog_delete.findViewById(R.id.text_type);
                        ImageView cancel = dialog_delete.findViewById(R.id.cancel);

                        btn_dismiss.setText("Done");
                        text_game.setText(jsonObject.getString("gamename"));
                        text_type.setText("Type: "+jsonObject.getString("playtype"));

                        rv_data = dialog_delete.findViewById(R.id.rv_data);
                        rv_data.setHasFixedSize(true);
                        rv_data.setLayoutManager(new GridLayoutManager(PlaceYourBet.this, 4));

                        JSONArray jsonArray1 = jsonObject.getJSONArray("alldata");
                        details_model.clear();
                        for (int i = 0; i < jsonArray1.length(); i++)

                        {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(i);

                            details_model.add(new Bet_Model("",
                                    jsonObject1.getString("digit"),
                                    jsonObject1.getString("rupees")));

                            details_adapter = new Details_Adapter(PlaceYourBet.this,details_model);
                            rv_data.setAdapter(details_adapter);
                            ProgressUtils.cancelLoading();

                        }


                        btn_dismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog_delete.dismiss();
                                Intent intent = new Intent(PlaceYourBet.this,MainActivity.class);
                                startActivity(intent);

                            }
                        });

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog_delete.dismiss();
                                Intent intent = new Intent(PlaceYourBet.this,MainActivity.class);
                                startActivity(intent);

                            }
                        });


                        dialog_delete.show();
                        dialog_delete.setCancelable(false);
                        ProgressUtils.cancelLoading();


                    } else {
                        Toast.makeText(PlaceYourBet.this, "Not Played", Toast.LENGTH_LONG).show();
                        ProgressUtils.cancelLoading();
                    }
                } catch (JSONException e) {

                    Toast.makeText(PlaceYourBet.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    ProgressUtils.cancelLoading();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow Network"+t.getMessage(), Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });

    }






    /**
     * Shows the balance with ".00" appended, so "250" becomes "250.00". Any other status and
     * parse errors leave the label unchanged and only hide the loading dialog.
     */
    private void fetch_wallet() {
        // Runs once from onCreate and again from the refresh icon. Unlike the timed poll, it shows
        // the loading dialog.
        Call<String> call = myInterface.wallet_balance(user_id);
        ProgressUtils.showLoadingDialog(PlaceYourBet.this);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getString("status").equals("Success")) {
                            // Here alldata is an object holding balance, not the array used by the
                            // bet calls.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("alldata");

                            wallet_money.setText(jsonObject1.getString("balance")+".00");
                            ProgressUtils.cancelLoading();

                        } else {

                            ProgressUtils.cancelLoading();
                        }
                    } catch (JSONException e) {

                        ProgressUtils.cancelLoading();
                    }

                } else {
                    ProgressUtils.cancelLoading();
                    Toast.makeText(PlaceYourBet.this, "Response null", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow network find", Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });

    }


    /**
     * Runs every four seconds from the wallet timer, without a loading dialog. It updates the
     * balance the same way as fetch_wallet. Other statuses and parse errors change nothing, while
     * a null body or a failed call shows a toast on each poll.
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
                            JSONObject jsonObject1 = jsonObject.getJSONObject("alldata");

                            wallet_money.setText(jsonObject1.getString("balance")+".00");

                        } else if (jsonObject.getString("status").equals("Invalid User Credentials")) {

                        }
                    } catch (JSONException e) {

                    }

                } else {
                    Toast.makeText(PlaceYourBet.this, "Response null", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(PlaceYourBet.this, "Slow network find", Toast.LENGTH_LONG).show();
            }
        });

    }


    @Override
    protected void onDestroy() {
        // The wallet poll, the countdown and the receiver end with the screen.
        walletTimer.cancel();
        mCountDownTimer.cancel();
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * The toolbar's home arrow finishes the screen with a fade. The default handling still runs
     * afterwards for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Inner, not static, so it can read multi_type and gametype and call bet_delete or
     * bet_delete_typeTwo on the enclosing activity. It keeps the list it is given, modelList in
     * this class, so changes to that list show on the next bind.
     */
    public class Bet_Adapter extends RecyclerView.Adapter<Bet_Adapter.MyViewHolder>{
        Context context;
        List<Bet_Model> models;

        public Bet_Adapter(Context context, List<Bet_Model> models) {
            this.context = context;
            this.models = models;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.single_bet,parent,false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.text_digit.setText(models.get(position).getText_digit());
            // Amounts get a trailing "/-", so "100" reads "100/-".
            holder.amount.setText(models.get(position).getAmount()+"/-");

            // When multi_type is CP, the delete control is made INVISIBLE, which hides it but
            // keeps its space in the row. Any other value shows it in red.
            if (multi_type.equals("CP")){
                holder.btn_delete.setVisibility(View.INVISIBLE);
            }else {
                holder.btn_delete.setVisibility(View.VISIBLE);
                holder.btn_delete.setTextColor(getResources().getColor(R.color.red));
            }

            // The listener keeps the position it was bound with. When the user confirms, it reads
            // that row's id from models and sends it to the delete call chosen by gametype.
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Dialog dialog_delete = new Dialog(context);
                    dialog_delete.setContentView(R.layout.dialog_delete);

                    Button btn_delete = dialog_delete.findViewById(R.id.btn_delete);
                    TextView text_message = dialog_delete.findViewById(R.id.text_message);
                    ImageView img_dialog = dialog_delete.findViewById(R.id.img_dialog);
                    img_dialog.setImageResource(R.drawable.how_to_play);
                    text_message.setText("Do you want to delete this bet ???");
                    btn_delete.setText("Delete");

                    btn_delete.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            dialog_delete.dismiss();

                            if (gametype.equals("MULTI")){
                                bet_delete(models.get(position).getId());
                            } else if (gametype.equals("OPENCLOSE")){
                                bet_delete_typeTwo(models.get(position).getId());
                            }


                        }
                    });

                    dialog_delete.show();
                    ProgressUtils.cancelLoading();



                }
            });
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{
            TextView text_digit,amount,btn_delete;

            public MyViewHolder(View itemView) {
                super(itemView);
                text_digit = itemView.findViewById(R.id.text_digit);
                amount = itemView.findViewById(R.id.amount);
                btn_delete = itemView.findViewById(R.id.btn_delete);


            }
        }
    }


    /**
     * Read-only grid for the final summary dialog. Digit 5 with amount 100 shows "Digit: 5" and
     * the symbol in rupee followed by "100/-".
     */
    public class Details_Adapter extends RecyclerView.Adapter<Details_Adapter.MyViewHolder>{
        Context context;
        List<Bet_Model> models;

        public Details_Adapter(Context context, List<Bet_Model> models) {
            this.context = context;
            this.models = models;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.single_dialog_details,parent,false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.text_digit.setText("Digit: "+models.get(position).getText_digit());
            String rupee = "\u20B9"+ " ";
            holder.amount.setText(rupee+models.get(position).getAmount()+"/-");

        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{
            TextView text_digit,amount;

            public MyViewHolder(View itemView) {
                super(itemView);
                text_digit = itemView.findViewById(R.id.text_digit);
                // In this row layout the amount view's id is text_amount, not the amount id used
                // in the bet list row.
                amount = itemView.findViewById(R.id.text_amount);

            }
        }
    }


    // check internet connectivity
    private boolean isNetworkAvailable(Context context) {
        // Returns true as soon as any network from getAllNetworkInfo is CONNECTED, dismissing the
        // offline dialog only when isConnected was false. If none is connected, or the manager or
        // array is null, it shows the dialog unless the activity is finishing and sets isConnected
        // to false. context must be an Activity for the cast below.
        ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE));
        if (connectivityManager != null) {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos != null) {
                for (int i = 0; i < networkInfos.length; i++) {
                    if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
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
     * On each connectivity broadcast it checks again with isNetworkAvailable, then repeats the
     * matching show or dismiss and the isConnected update. The end state matches what
     * isNetworkAvailable alone leaves.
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
