/*
 * Checks the typed OTP against the random_otp string passed in the intent extras, along with
 * number and otp_type. For register the number card is hidden and a match opens Register; for
 * login the number is shown and a match calls login_numbercheck, which asks the server about the
 * number and, when rec is 1, stores the returned uid in User before opening MainActivity. The code
 * comparison happens on the device, and the only request in this screen is the login check.
 */
package com.ff06.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import in.aabhasjindal.otptextview.OtpTextView;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Verify_OTP extends AppCompatActivity {
    CardView card_mobile;
    TextView verify,edt_mobile;
    OtpTextView otpview;
    MyInterface myInterface;
    User user;
    String random_otp,number,otp_type,user_id;
    int random;
    final int min = 1000;
    final int max = 9999;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);

        myInterface = ApiClient.getApiClient().create(MyInterface.class);
        user = new User(this);
        // The number extra read a few lines down replaces this value, so the number checked and
        // shown is the one the caller passed.
        number = user.getMobile_no();
        user_id = user.getUser_id();
        // getExtras() returns null when the activity is started without extras, which would throw
        // here; callers must supply random_otp, number and otp_type.
        random_otp = getIntent().getExtras().getString("random_otp");
        number = getIntent().getExtras().getString("number");
        otp_type = getIntent().getExtras().getString("otp_type");

        // A stored non-empty id sends the user straight to MainActivity and closes this screen.
        if (!user_id.equals(""))
        {
            startActivity(new Intent(Verify_OTP.this,MainActivity.class));
            finish();
        }

        verify = findViewById(R.id.verify);
        otpview = findViewById(R.id.otpview);
        edt_mobile = findViewById(R.id.edt_mobile);
        card_mobile = findViewById(R.id.card_mobile);
        
        // otp_type must be non-null; any value other than register keeps the number card visible
        // and fills it.
        if (otp_type.equals("register"))
        {
            card_mobile.setVisibility(View.GONE);
        }
        else
        {
            edt_mobile.setText(number);
        }

        verify.setOnClickListener(v -> {
            if (otpview.getOTP().equals(""))
            {
                Toast.makeText(Verify_OTP.this, "Enter OTP", Toast.LENGTH_SHORT).show();
            }
           else if (otpview.getOTP().equals(random_otp) && !number.equals(""))
           {
               if (otp_type.equals("register"))
               {
                   Toast.makeText(Verify_OTP.this, "OTP Verfication Successful", Toast.LENGTH_SHORT).show();
                   startActivity(new Intent(Verify_OTP.this,Register.class));
                   finish();
               }
               else if (otp_type.equals("login"))
               {
                   login_numbercheck();
               }
           }
           else
           {
               Toast.makeText(Verify_OTP.this, "Invalid OTP", Toast.LENGTH_SHORT).show();
               // Clearing the boxes lets the user type a fresh attempt.
               otpview.setOTP("");
           }
        });

    }

    private void login_numbercheck()
    {
    Call<String>call = myInterface.login_numbercheck(number);
    ProgressUtils.showLoadingDialog(this);
    call.enqueue(new Callback<String>() {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            String res = response.body();
            if (res==null)
            {
                Toast.makeText(Verify_OTP.this, "No Data Found", Toast.LENGTH_SHORT).show();
                ProgressUtils.cancelLoading();
            }
            else
            {
               try
               {
                   JSONObject jsonObject = new JSONObject(res);
                   // A rec of 1 means the server found the number; any other value, such as 0,
                   // shows Not verifying, and a missing key throws into the catch.
                   if (jsonObject.getString("rec").equals("1"))
                   {
                       // An id already in User is kept; only an empty one is replaced by the
                       // returned uid.
                       if (user.getUser_id().equals(""))
                       {
                           user.setUser_id(jsonObject.getString("uid"));
                       }
                       Toast.makeText(Verify_OTP.this, "OTP Verfication Successful", Toast.LENGTH_SHORT).show();
                       startActivity(new Intent(Verify_OTP.this,MainActivity.class));
                       finish();
                       ProgressUtils.cancelLoading();
                   }
                   else
                   {
                       ProgressUtils.cancelLoading();
                       Toast.makeText(Verify_OTP.this, "Not verifying", Toast.LENGTH_SHORT).show();
                   }
               }
               catch (JSONException e)
               {
                   ProgressUtils.cancelLoading();
                   Toast.makeText(Verify_OTP.this, "Something went wrong", Toast.LENGTH_SHORT).show();

               }

            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
        Toast.makeText(Verify_OTP.this, "Slow Network", Toast.LENGTH_LONG).show();
        ProgressUtils.cancelLoading();
        }
    });
    }

}
