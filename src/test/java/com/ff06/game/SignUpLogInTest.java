package com.ff06.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignUpLogInTest {
    User user = new User(RuntimeEnvironment.getApplication());

    @Before
    public void standIn() throws Exception {
        StandIn.start();
    }

    Verify_OTP otpScreen(Intent intent, String otp) {
        Verify_OTP screen = Robolectric.buildActivity(Verify_OTP.class, intent).setup().get();
        screen.otpview.setOTP(otp);
        screen.verify.performClick();
        return screen;
    }

    Intent sendNumber(String number) {
        Verify_Mobile screen = Robolectric.buildActivity(Verify_Mobile.class).setup().get();
        screen.edt_mobile.setText(number);
        screen.verify.performClick();
        return StandIn.started(screen);
    }

    Intent logInNumber(String number) {
        Login_Activity screen = Robolectric.buildActivity(Login_Activity.class).setup().get();
        screen.edt_mobile.setText(number);
        screen.verify.performClick();
        return StandIn.started(screen);
    }

    @Test
    public void signUp() throws Exception {
        String number = StandIn.newNumber();
        Intent toOtp = sendNumber(number);
        assertEquals("register", toOtp.getStringExtra("otp_type"));

        Intent toRegister = shadowOf(otpScreen(toOtp, toOtp.getStringExtra("random_otp"))).getNextStartedActivity();
        assertEquals(Register.class.getName(), toRegister.getComponent().getClassName());
        Register register = Robolectric.buildActivity(Register.class, toRegister).setup().get();
        register.edt_name.setText("Asha");
        register.edt_password.setText("secret");
        register.register.performClick();

        assertEquals(MainActivity.class.getName(), StandIn.started(register).getComponent().getClassName());
        JSONObject known = new JSONObject(StandIn.api().login_numbercheck(number).execute().body());
        assertEquals(known.getString("uid"), user.getUser_id());
    }

    @Test
    public void logIn() throws Exception {
        String number = StandIn.newNumber();
        String uid = StandIn.register(number, 0);
        Verify_Mobile start = Robolectric.buildActivity(Verify_Mobile.class).setup().get();
        start.btn_login.performClick();
        assertEquals(Login_Activity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        Intent toOtp = logInNumber(number);
        assertEquals("login", toOtp.getStringExtra("otp_type"));
        Verify_OTP otp = otpScreen(toOtp, toOtp.getStringExtra("random_otp"));

        assertEquals(MainActivity.class.getName(), StandIn.started(otp).getComponent().getClassName());
        assertEquals(uid, user.getUser_id());
    }

    @Test
    public void numberChecks() throws Exception {
        Verify_Mobile signUp = Robolectric.buildActivity(Verify_Mobile.class).setup().get();
        Login_Activity logIn = Robolectric.buildActivity(Login_Activity.class).setup().get();
        signUp.verify.performClick();
        logIn.verify.performClick();
        assertEquals("Enter Your Mobile Number", signUp.edt_mobile.getError().toString());
        assertEquals("Enter Your Mobile Number", logIn.edt_mobile.getError().toString());
        signUp.edt_mobile.setText("98765");
        logIn.edt_mobile.setText("98765432101");
        signUp.verify.performClick();
        logIn.verify.performClick();
        assertEquals("Enter 10 digit Mobile Number", signUp.edt_mobile.getError().toString());
        assertEquals("Enter 10 digit Mobile Number", logIn.edt_mobile.getError().toString());

        String registered = StandIn.newNumber();
        StandIn.register(registered, 0);
        signUp.edt_mobile.setText(registered);
        signUp.verify.performClick();
        StandIn.awaitToast("User already exists");
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void otpChecks() throws Exception {
        Intent toOtp = sendNumber(StandIn.newNumber());
        Verify_OTP empty = otpScreen(toOtp, "");
        StandIn.awaitToast("Enter OTP");

        String wrong = toOtp.getStringExtra("random_otp").equals("1111") ? "2222" : "1111";
        empty.otpview.setOTP(wrong);
        empty.verify.performClick();
        StandIn.awaitToast("Invalid OTP");
        assertEquals("", empty.otpview.getOTP());
        assertNull(shadowOf(empty).getNextStartedActivity());

        Intent unknown = logInNumber(StandIn.newNumber());
        otpScreen(unknown, unknown.getStringExtra("random_otp"));
        StandIn.awaitToast("Not verifying");
        assertEquals("", user.getUser_id());
    }

    @Test
    public void registerChecks() throws Exception {
        String taken = StandIn.newNumber();
        StandIn.register(taken, 0);
        user.setMobile_no(taken);
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        register.register.performClick();
        assertEquals("Enter Your Name", register.edt_name.getError().toString());
        register.edt_name.setText("Ravi");
        register.register.performClick();
        assertEquals("Enter Password", register.edt_password.getError().toString());

        register.edt_password.setText("secret");
        register.register.performClick();
        StandIn.awaitToast("User already exists");
        assertEquals("", user.getUser_id());
    }
}
