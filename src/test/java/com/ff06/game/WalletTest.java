package com.ff06.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;

import com.ff06.game.databinding.SingleSelectBinding;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    StandInServer server;

    @Before
    public void standIn() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void homeShowsItsTilesAndGames() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> home.binding.rvGames.getChildCount() == 2 && home.binding.rvGames2.getChildCount() == 2);
        for (View shown : new View[] {home.binding.linProfile, home.binding.linAdd, home.binding.linWithdraw,
                home.binding.rvGames.getChildAt(1), home.binding.rvGames2.getChildAt(1)}) {
            Rect onScreen = new Rect();
            assertTrue(shown.getGlobalVisibleRect(onScreen) && onScreen.height() == shown.getHeight() && shown.getHeight() > 0);
        }
        SingleSelectBinding row = SingleSelectBinding.bind(home.binding.rvGames2.getChildAt(1));
        assertEquals("Night", row.gameTitle.getText().toString());
        assertTrue(row.titleSmall.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

        home.binding.linProfile.performClick();
        assertEquals(Profile_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.linAdd.performClick();
        assertEquals(Add_Money.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.linWithdraw.performClick();
        assertEquals(Withdraw_Money.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileLoadsAndUpdates() throws Exception {
        String uid = StandIn.signIn(250);
        ActivityController<Profile_Activity> opened = Robolectric.buildActivity(Profile_Activity.class).setup();
        Profile_Activity profile = opened.get();
        StandIn.await(() -> profile.wallet.getText().toString().equals("₹250.00") && profile.edit_name.getText().toString().equals("Tester"));
        assertEquals("Enter gPay number", profile.edit_gpay.getHint().toString());
        assertTrue(!profile.edit_bank_name.isEnabled() && profile.btn_update.getVisibility() == View.GONE);

        profile.text_edit.performClick();
        assertTrue(profile.edit_bank_name.isEnabled() && profile.edit_phonpe.isEnabled());
        assertEquals(View.VISIBLE, profile.btn_update.getVisibility());
        profile.edit_bank_name.setText("State Bank");
        profile.edit_gpay.setText("9876543210");
        profile.btn_update.performClick();

        assertEquals(MainActivity.class.getName(), StandIn.started(profile).getComponent().getClassName());
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        JSONObject kept = new JSONObject(StandIn.api().user_profile_api(uid).execute().body()).getJSONObject("alldata");
        assertEquals("State Bank", kept.getString("bank_name"));
        assertEquals("9876543210", kept.getString("gpay"));

        StandIn.assertLeftScreenPollsNoMore(opened, uid, profile.wallet);
    }

    @Test
    public void profileServerErrorsAreShown() throws Exception {
        StandIn.signIn(0);
        ActivityController<Profile_Activity> opened = StandIn.setUpNotServed(() -> Robolectric.buildActivity(Profile_Activity.class).setup());
        Profile_Activity profile = opened.get();
        StandIn.await(() -> ShadowToast.showedToast("Something went wrong"));
        ShadowToast.reset();
        profile.text_edit.performClick();
        profile.btn_update.performClick();
        StandIn.await(() -> ShadowToast.showedToast("Something went wrong"));
        assertNull(shadowOf(profile).getNextStartedActivity());
        opened.pause().stop().destroy();
    }

    @Test
    public void moneyAddedReachesTheWallet() throws Exception {
        String uid = StandIn.signIn(100);
        Add_Money add = Robolectric.buildActivity(Add_Money.class).setup().get();
        StandIn.await(() -> add.wallet.getText().toString().equals("₹100.00"));
        add.edit_money.setText("500");
        add.edit_txn_money.setText("UTR123");
        add.radioGroup.check(R.id.radio_gpay);
        add.btn_add.performClick();

        assertEquals(MainActivity.class.getName(), StandIn.started(add).getComponent().getClassName());
        assertEquals("600", StandIn.balance(uid));
    }

    @Test
    public void addMoneyRefusesEmptyFieldsBeforeAnyCall() throws Exception {
        String uid = StandIn.signIn(100);
        Add_Money add = Robolectric.buildActivity(Add_Money.class).setup().get();
        add.btn_add.performClick();
        assertEquals("Please fill this field", add.edit_money.getError().toString());
        add.edit_money.setText("50");
        add.btn_add.performClick();
        assertEquals("Please fill this field", add.edit_txn_money.getError().toString());
        add.edit_txn_money.setText("UTR9");
        add.btn_add.performClick();
        assertEquals("Choose transfer mode", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());
        assertEquals("100", StandIn.balance(uid));
    }

    Withdraw_Money withdraw(Withdraw_Money screen, String amount) {
        screen.edit_money.setText(amount);
        screen.radioGroup.check(R.id.radio_bank);
        screen.btn_add.performClick();
        return screen;
    }

    @Test
    public void withdrawalIsAccepted() throws Exception {
        String uid = StandIn.signIn(1000);
        ActivityController<Withdraw_Money> opened = Robolectric.buildActivity(Withdraw_Money.class).setup();
        Withdraw_Money screen = opened.get();
        StandIn.await(() -> screen.wallet.getText().toString().equals("₹1000.00"));
        withdraw(screen, "400");

        assertEquals(MainActivity.class.getName(), StandIn.started(screen).getComponent().getClassName());
        assertEquals("Withdrawal Request Successful", ShadowToast.getTextOfLatestToast());
        assertEquals("600", StandIn.balance(uid));
        StandIn.await(() -> screen.wallet.getText().toString().equals("₹600.00"));

        StandIn.assertLeftScreenPollsNoMore(opened, uid, screen.wallet);
    }

    @Test
    public void withdrawShowsLostNetwork() throws Exception {
        StandIn.signIn(0);
        Withdraw_Money screen = Robolectric.buildActivity(Withdraw_Money.class).setup().get();
        StandIn.connectivityChanged(screen, false);
        assertTrue(screen.dialog.isShowing());
        StandIn.connectivityChanged(screen, true);
        assertTrue(!screen.dialog.isShowing());
    }

    @Test
    public void withdrawStatusesAndRefusals() throws Exception {
        StandIn.signIn(1000);
        Withdraw_Money screen = Robolectric.buildActivity(Withdraw_Money.class).setup().get();
        screen.btn_add.performClick();
        assertEquals("Please fill this field", screen.edit_money.getError().toString());
        screen.edit_money.setText("500");
        screen.btn_add.performClick();
        assertEquals("Choose transfer mode", ShadowToast.getTextOfLatestToast());

        withdraw(screen, "200");
        Dialog minimum = StandIn.awaitDialog(R.id.text_message, "Minimum Withdrawl\nAmount 300 rupees !!!");
        ((Button) minimum.findViewById(R.id.btn_delete)).performClick();
        assertTrue(!minimum.isShowing() && screen.radioGroup.getCheckedRadioButtonId() == -1);

        withdraw(screen, "5000");
        StandIn.awaitToast("Balance Is Low");
        withdraw(screen, "300");
        StandIn.awaitToast("Withdrawal Request Successful");
        withdraw(screen, "300");
        StandIn.awaitDialog(R.id.text_message, "Your Previous Withdrawal\nIs Still Pending !!!");

        server.withdrawalsOpen = false;
        try {
            withdraw(screen, "300");
            StandIn.awaitToast("Withdrawal time is closed");
        } finally {
            server.withdrawalsOpen = true;
        }
        new User(RuntimeEnvironment.getApplication()).setUser_id("no-such-user");
        withdraw(Robolectric.buildActivity(Withdraw_Money.class).setup().get(), "300");
        StandIn.awaitToast("You are no longer a user");
    }
}
