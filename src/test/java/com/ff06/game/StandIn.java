package com.ff06.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The stand-in server for the tests, on a free loopback port, and ways to wait for its answers. */
class StandIn {
    static StandInServer server;
    static long lastNumber = 9000000000L;

    static StandInServer start() throws IOException {
        if (server == null) {
            server = new StandInServer(0);
            String url = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("ff06.api_url", url);
            System.setProperty("ff06.otp_url", url);
        }
        return server;
    }

    static String newNumber() {
        return String.valueOf(++lastNumber);
    }

    static MyInterface api() {
        return ApiClient.getApiClient().create(MyInterface.class);
    }

    /** Registers a new number at the stand-in with this much in its wallet; gives its uid. */
    static String register(String number, int rupees) throws IOException, JSONException {
        String uid = new JSONObject(api().new_register(number, "secret", "", "Tester").execute().body()).getString("uid");
        if (rupees > 0) api().add_money(uid, String.valueOf(rupees), "T" + uid, "Bank").execute();
        return uid;
    }

    /** A new player with this much in the wallet, stored as the app's user. */
    static String signIn(int rupees) throws IOException, JSONException {
        String uid = register(newNumber(), rupees);
        new User(RuntimeEnvironment.getApplication()).setUser_id(uid);
        return uid;
    }

    static String balance(String uid) throws IOException, JSONException {
        return new JSONObject(api().wallet_balance(uid).execute().body()).getJSONObject("alldata").getString("balance");
    }

    /** Runs the main looper, as a device does, until the condition holds. */
    static void await(BooleanSupplier condition) {
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            assertTrue("timed out", tries < 1000);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Leaves the screen, adds to the wallet and runs the main looper past a poll: the wallet shown stays. */
    static void assertLeftScreenPollsNoMore(ActivityController<?> opened, String uid, TextView wallet) throws IOException {
        String shown = wallet.getText().toString();
        opened.pause().stop().destroy();
        api().add_money(uid, "5", "LEFT" + uid, "Bank").execute();
        long until = System.currentTimeMillis() + 5000;
        await(() -> System.currentTimeMillis() >= until);
        assertEquals("a screen left polls no more", shown, wallet.getText().toString());
    }

    /** A base URL under which the stand-in serves nothing: each call gets 404 and no body. */
    static String notServed() {
        return "http://127.0.0.1:" + server.port() + "/missing/";
    }

    /** Sets the screen up with the app pointed at notServed(), then points it back at the stand-in. */
    static <T extends Activity> ActivityController<T> setUpNotServed(Supplier<ActivityController<T>> setUp) {
        String url = System.getProperty("ff06.api_url");
        System.setProperty("ff06.api_url", notServed());
        try {
            return setUp.get();
        } finally {
            System.setProperty("ff06.api_url", url);
        }
    }

    static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen that the activity starts, once it has started one. */
    static Intent started(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Turns the network off or on and delivers the broadcast to the screen's registered receiver
     * as a device does, with the activity as its context.
     */
    static void connectivityChanged(Activity screen, boolean connected) {
        shadowOf(screen.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(connected);
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (registered.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
                registered.getBroadcastReceiver().onReceive(screen, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    /** The latest dialog once it shows this view with this text. */
    static Dialog awaitDialog(int id, String text) {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(id) instanceof TextView
                    && text.equals(((TextView) dialog.findViewById(id)).getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }
}
