/*
 * Starts phone-number registration: a tap on verify checks that the field holds exactly ten
 * characters, draws a four-digit code on the device and sends it with the number through
 * otp_register. On a success status it saves the number in User and opens Verify_OTP with the
 * code, the number and otp_type register as extras, then closes this screen. A user with a stored
 * id skips straight to MainActivity, and the login link opens Login_Activity. The loading dialog
 * from ProgressUtils is shown before the request and cancelled in every response and failure
 * branch.
 */
package com.ff06.game;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Verify_Mobile extends AppCompatActivity {
    EditText edt_mobile;
    TextView btn_login,verify;
    MyInterface myInterface;
    User user;
    String user_id,status;
    /**
     * Holds the last generated code; the response callback reads this field, not a local copy, so
     * it carries whatever the most recent verify_number call produced.
     */
    int random;
    final int min = 1000;
    final int max = 9999;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_mobile);

        myInterface = ApiClientTwo.getApiClient().create(MyInterface.class);
        user = new User(this);
        user_id = user.getUser_id();
        edt_mobile = findViewById(R.id.edt_mobile);
        btn_login = findViewById(R.id.login);
        verify = findViewById(R.id.verify);

        // An empty id is the only case treated as not signed in, so getUser_id must return a
        // non-null string; finish() closes this screen, though onCreate still goes on to wire the
        // listeners.
        if (!user_id.equals(""))
        {
            startActivity(new Intent(Verify_Mobile.this,MainActivity.class));
            finish();
        }

        verify.setOnClickListener(v -> {
            // The empty test comes first so a blank field gets its own message; length()==10
            // counts characters, so 9876543210 passes while 98765 gets the ten-digit error.
            if (edt_mobile.getText().toString().equals(""))
            {
                edt_mobile.setError("Enter Your Mobile Number");
            }
            else if (edt_mobile.getText().length()==10)
            {
                verify_number(edt_mobile.getText().toString());
            }
            else
            {
                edt_mobile.setError("Enter 10 digit Mobile Number");
            }

        });

        btn_login.setOnClickListener(v -> startActivity(new Intent(Verify_Mobile.this,Login_Activity.class)));
    }

    private void verify_number(final String mobile) {
        // four-digit OTP in [min, max]
        random = new SecureRandom().nextInt(max - min + 1) + min;
        Call<String> call = myInterface.otp_register(mobile,String.valueOf(random));
        ProgressUtils.showLoadingDialog(this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                // Retrofit leaves the body null for non-2xx replies, so this branch also covers
                // server errors.
                if (res==null)
                {
                    Toast.makeText(Verify_Mobile.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    ProgressUtils.cancelLoading();
                }
                else
                {
                    try {
                        JSONObject jsonObject  = new JSONObject(res);
                        // getString throws JSONException when status is absent, which lands in the
                        // catch below.
                        if (jsonObject.getString("status").equals("success"))
                        {
                           user.setMobile_no(mobile);
                           // The code travels as a string so Verify_OTP can compare it directly
                           // with the typed text; otp_type register makes that screen hide the
                           // number card and open Register on a match.
                           Bundle bundle = new Bundle();
                           bundle.putString("random_otp",String.valueOf(random));
                           bundle.putString("number",mobile);
                           bundle.putString("otp_type","register");
                           startActivity(new Intent(Verify_Mobile.this,Verify_OTP.class).putExtras(bundle));
                           finish();
                            Toast.makeText(Verify_Mobile.this, "OTP successfully sent", Toast.LENGTH_SHORT).show();
                           ProgressUtils.cancelLoading();
                        }
                        else if(jsonObject.getString("status").equals("User already exists"))
                        {
                            Toast.makeText(Verify_Mobile.this, "User already exists", Toast.LENGTH_SHORT).show();
                            ProgressUtils.cancelLoading();
                        }
                        else
                        {
                            ProgressUtils.cancelLoading();
                            Toast.makeText(Verify_Mobile.this, "Not verifying", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                       ProgressUtils.cancelLoading();
                       Toast.makeText(Verify_Mobile.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
              Toast.makeText(Verify_Mobile.this, "Slow Network", Toast.LENGTH_LONG).show();
              ProgressUtils.cancelLoading();

            }
        });

    }
}
