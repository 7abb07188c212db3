/*
 * Starts sign-in by phone: the number typed must be non-empty and exactly ten characters long.
 * send_otp then asks the OTP service, through ApiClientTwo, to send a four-digit code to that
 * number. When the service answers "success", the number, the code and the type "login" go as
 * extras to Verify_OTP, and this screen finishes.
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

public class Login_Activity extends AppCompatActivity {
    EditText edt_mobile;
    TextView verify;
    MyInterface myInterface;
    /**
     * Holds the code from the latest send_otp. The callback reads it later, so a second tap before
     * the first answer arrives overwrites it.
     */
    int random;
    final int min = 1000;
    final int max = 9999;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Uses the OTP service's base URL, not the game API used by the other screens.
        myInterface = ApiClientTwo.getApiClient().create(MyInterface.class);
        edt_mobile = findViewById(R.id.edt_mobile);
        verify = findViewById(R.id.verify);

        verify.setOnClickListener(v -> {
            if (edt_mobile.getText().toString().equals(""))
            {
                edt_mobile.setError("Enter Your Mobile Number");
            }
            else if (edt_mobile.getText().length()==10)
            {
                send_otp(edt_mobile.getText().toString());
            }
            else
            {
                edt_mobile.setError("Enter 10 digit Mobile Number");
            }
        });
    }

    private void send_otp(final String mobile) {
        // nextInt(9000) gives a value from 0 to 8999; adding 1000 gives a range from 1000 to 9999,
        // so the code always has four digits.
        random = new SecureRandom().nextInt(max - min + 1) + min;
        Call<String> call = myInterface.getotp(mobile,String.valueOf(random));
        ProgressUtils.showLoadingDialog(this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ProgressUtils.cancelLoading();
                String res = response.body();
                // Retrofit gives a null body for a non-2xx reply, and that case also ends here.
                if (res==null)
                {
                    Toast.makeText(Login_Activity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The match is exact and case-sensitive against lowercase "success". Any other
                    // status shows "Not verifying"; a body that is not JSON, or one with no status
                    // key, shows the generic toast.
                    if (new JSONObject(res).getString("status").equals("success"))
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("random_otp",String.valueOf(random));
                        bundle.putString("number",mobile);
                        bundle.putString("otp_type","login");
                        startActivity(new Intent(Login_Activity.this,Verify_OTP.class).putExtras(bundle));
                        finish();
                        Toast.makeText(Login_Activity.this, "OTP successfully sent", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(Login_Activity.this, "Not verifying", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(Login_Activity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Login_Activity.this, "Slow Network", Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });
    }
}
