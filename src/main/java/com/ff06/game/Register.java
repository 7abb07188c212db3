/*
 * Completes sign-up by reading a name, a password and an optional referral code, and sending them
 * with the mobile number stored in User. On Success the uid from the answer is stored as the user
 * id and MainActivity opens. A status other than Success is shown as the toast text.
 */
package com.ff06.game;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second step of sign-up, after Verify_OTP: registers the number that Verify_Mobile stored.
 */
public class Register extends AppCompatActivity {
    EditText edt_name,edt_password,edt_refer;
    TextView register;
    MyInterface myInterface;
    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        myInterface = ApiClient.getApiClient().create(MyInterface.class);
        user = new User(this);
        edt_name = findViewById(R.id.edt_name);
        edt_password = findViewById(R.id.edt_password);
        edt_refer = findViewById(R.id.edt_refer);
        register = findViewById(R.id.register);

        // Only the name and password are required, checked in that order. An empty referral code
        // is sent as "".
        register.setOnClickListener(v -> {
            if (edt_name.getText().toString().equals(""))
            {
                edt_name.setError("Enter Your Name");
            }
            else if (edt_password.getText().toString().equals(""))
            {
                edt_password.setError("Enter Password");
            }
            else
            {
                new_register(edt_name.getText().toString(),edt_password.getText().toString(),edt_refer.getText().toString());
            }
        });
    }

    private void new_register(String name, String password, String refer_code) {
        // The number is read from preferences when the request is made. It is "" if none was
        // stored before this screen opened.
        Call<String> call = myInterface.new_register(user.getMobile_no(),password,refer_code,name);
        ProgressUtils.showLoadingDialog(this);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ProgressUtils.cancelLoading();
                String res = response.body();
                if (res==null)
                {
                    Toast.makeText(Register.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // A Success answer without a uid key throws before anything is stored, so the
                    // player gets the generic toast and stays here.
                    if (jsonObject.getString("status").equals("Success"))
                    {
                        // The id must be stored before MainActivity starts, because later screens
                        // such as Add_Money read it once in their own onCreate.
                        user.setUser_id(jsonObject.getString("uid"));
                        Toast.makeText(Register.this, "Registration Successful", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(Register.this,MainActivity.class));
                        finish();
                    }
                    else
                    {
                        // The server's status text is shown unchanged as the error message.
                        Toast.makeText(Register.this, jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(Register.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Register.this, "Slow Network", Toast.LENGTH_LONG).show();
                ProgressUtils.cancelLoading();
            }
        });
    }
}
