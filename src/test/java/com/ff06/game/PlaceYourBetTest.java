/*
 * Robolectric tests of PlaceYourBet, run against what StandIn serves, with StandIn.start called
 * before each test. A screen is opened either directly through opened(), with extras and an end
 * time taken from the current clock, or through fromHome. fromHome taps the first game and the
 * wanted play type on the real home screen, so the extras are the ones MainActivity builds. The
 * helpers enter bets through the digit and amount fields and wait for the list and the loading
 * dialog. confirm presses the button of the custom dialog whose message matches. Balances are
 * checked on the server with StandIn.balance, not only on the screen.
 */
package com.ff06.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaceYourBetTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void standIn() throws Exception {
        StandIn.start();
    }

    /** The screen as the home opens it for the stand-in's MULTI game 1, closing at end_time. */
    ActivityController<PlaceYourBet> opened(String playtype, String endTime) {
        Intent intent = new Intent(app, PlaceYourBet.class)
                .putExtra("gid", "1").putExtra("playtype", playtype).putExtra("gametype", "MULTI")
                .putExtra("end_time", endTime)
                .putExtra("multi_type", "MULTI").putExtra("game_name", "Morning Star");
        return Robolectric.buildActivity(PlaceYourBet.class, intent).setup();
    }

    /** The same, closing in this many seconds. */
    ActivityController<PlaceYourBet> opened(String playtype, int secondsLeft) {
        // The end time is now plus the given seconds, as HH:mm:ss: at 10:00:00 a value of 3600
        // gives "11:00:00". LocalTime wraps at midnight, so 23:59:30 plus 60 gives "00:00:30".
        return opened(playtype, LocalTime.now().plusSeconds(secondsLeft).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
    }

    PlaceYourBet open(String playtype, int secondsLeft) {
        return opened(playtype, secondsLeft).get();
    }

    /** The screen that the home opens for its first game in this list and this play type. */
    PlaceYourBet fromHome(boolean openClose, String playtype) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second list holds the OPENCLOSE games and the first holds the MULTI games.
        RecyclerView games = openClose ? home.binding.rvGames2 : home.binding.rvGames;
        // Both lists fill asynchronously, so the click must wait until rows exist.
        StandIn.await(() -> games.getChildCount() > 0);
        games.getChildAt(0).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView playtypes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < playtypes.getCount(); i++) {
            if (playtypes.getItemAtPosition(i).equals(playtype)) playtypes.performItemClick(null, i, i);
        }
        // Robolectric records the activity the home screen started instead of launching it, so the
        // Intent from StandIn.started is built and set up here as a real screen.
        return Robolectric.buildActivity(PlaceYourBet.class, StandIn.started(home)).setup().get();
    }

    void add(PlaceYourBet screen, String digit, String amount) {
        screen.edt_digit.setText(digit);
        screen.edt_amount.setText(amount);
        screen.text_add_bet.performClick();
    }

    void addAndAwait(PlaceYourBet screen, String digit, String amount, int listed) {
        add(screen, digit, amount);
        // Waits until the list shows the expected number of rows and the latest dialog, the
        // loading dialog, has closed, so the next step never races the request.
        StandIn.await(() -> screen.rv_all_bet.getAdapter() != null && screen.rv_all_bet.getAdapter().getItemCount() == listed
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The row at this position as the list shows it. */
    PlaceYourBet.Bet_Adapter.MyViewHolder row(PlaceYourBet screen, int position) {
        PlaceYourBet.Bet_Adapter adapter = (PlaceYourBet.Bet_Adapter) screen.rv_all_bet.getAdapter();
        // Binds a fresh holder at that position instead of reading a child view, so rows off
        // screen can be checked as well.
        PlaceYourBet.Bet_Adapter.MyViewHolder holder = adapter.onCreateViewHolder(screen.rv_all_bet, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    void confirm(String message) {
        ((Button) StandIn.awaitDialog(R.id.text_message, message).findViewById(R.id.btn_delete)).performClick();
    }

    @Test
    public void betsAreAddedDeletedAndPlayed() throws Exception {
        // Starts with a balance of 1000, which the wallet text must show below.
        String uid = StandIn.signIn(1000);
        // A bet placed through the API before the screen opens is not among the screen's rows: the
        // counts start at 1, and the balance later falls only by the 100 that was played.
        StandIn.api().type_multi_single(uid, "9", "10", "1", "SINGLE").execute();
        PlaceYourBet screen = fromHome(false, "SINGLE");
        Intent extras = screen.getIntent();
        assertEquals("1 MULTI MULTI", extras.getStringExtra("gid") + " " + extras.getStringExtra("gametype") + " " + extras.getStringExtra("multi_type"));
        assertTrue(extras.getStringExtra("end_time").matches("\\d\\d:\\d\\d:\\d\\d"));
        StandIn.await(() -> screen.wallet_money.getText().toString().equals("1000.00"));
        // The game name comes from the home list answer ("Sunrise"), not from the name opened()
        // would pass.
        assertEquals("Sunrise", screen.text_game_name.getText().toString());
        assertEquals("SINGLE", screen.play_type.getText().toString());
        // The countdown shows hours, minutes and seconds separated by " : ", with a trailing
        // space.
        assertTrue(screen.text_view_countdown.getText().toString().matches("\\d\\d : \\d\\d : \\d\\d "));

        addAndAwait(screen, "5", "50", 1);
        addAndAwait(screen, "7", "100", 2);
        assertEquals("5", row(screen, 0).text_digit.getText().toString());
        assertEquals("100/-", row(screen, 1).amount.getText().toString());
        // With at least one bet listed, the play button turns white; the open-close test checks
        // that it is grey again once the list is empty.
        assertEquals(app.getColor(R.color.white), screen.text_play.getCurrentTextColor());

        row(screen, 0).btn_delete.performClick();
        confirm("Do you want to delete this bet ???");
        StandIn.await(() -> screen.modelList.size() == 1 && screen.modelList.get(0).getText_digit().equals("7"));

        screen.text_play.performClick();
        confirm("Are you sure you want to play ???");
        Dialog summary = StandIn.awaitDialog(R.id.text_game, "Sunrise");
        assertEquals("Type: SINGLE", ((TextView) summary.findViewById(R.id.text_type)).getText().toString());
        RecyclerView played = summary.findViewById(R.id.rv_data);
        assertEquals(1, played.getAdapter().getItemCount());
        assertEquals("7", screen.details_model.get(0).getText_digit());
        // 1000 minus the 100 that was played gives 900; the 50 that was deleted is not charged.
        assertEquals("900", StandIn.balance(uid));

        ((Button) summary.findViewById(R.id.btn_dismiss)).performClick();
        assertEquals(MainActivity.class.getName(), StandIn.started(screen).getComponent().getClassName());
    }

    @Test
    public void openCloseBetsGoThroughTheirOwnCalls() throws Exception {
        String uid = StandIn.signIn(1000);
        PlaceYourBet screen = fromHome(true, "OPENPATTI");
        assertEquals("2 OPENCLOSE", screen.gid + " " + screen.gametype);
        addAndAwait(screen, "123", "200", 1);
        assertEquals(View.VISIBLE, screen.card_bets.getVisibility());

        row(screen, 0).btn_delete.performClick();
        confirm("Do you want to delete this bet ???");
        // Deleting the only bet resets status to "" and hides the card, and the checks below
        // expect the "no bet" text and a grey play button.
        StandIn.await(() -> screen.status.equals("") && screen.card_bets.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.text_no_bet.getVisibility());
        assertEquals(app.getColor(R.color.grey), screen.text_play.getCurrentTextColor());

        addAndAwait(screen, "456", "300", 1);
        screen.text_play.performClick();
        confirm("Are you sure you want to play ???");
        Dialog summary = StandIn.awaitDialog(R.id.text_game, "Noon");
        assertEquals("Done", ((Button) summary.findViewById(R.id.btn_dismiss)).getText().toString());
        assertEquals("Type: OPENPATTI", ((TextView) summary.findViewById(R.id.text_type)).getText().toString());
        // 1000 minus the 300 that was played gives 700; the deleted 200 is not charged.
        assertEquals("700", StandIn.balance(uid));
    }

    @Test
    public void cpBetsHaveNoDeleteButton() throws Exception {
        StandIn.signIn(1000);
        PlaceYourBet screen = fromHome(false, "CP");
        assertEquals("CP", screen.multi_type);
        // The text is set twice, and the CP field ends up with only its first six characters.
        screen.edt_digit.setText("1234567");
        screen.edt_digit.setText("1234567");
        assertEquals("123456", screen.edt_digit.getText().toString());
        add(screen, "1234", "501");
        // 501 is over the 500 limit, so it is refused on the field, and status staying "" shows
        // that no bet was recorded.
        assertEquals("Max amount 500/-", screen.edt_amount.getError().toString());
        assertEquals("", screen.status);
        addAndAwait(screen, "1234", "50", 1);
        assertEquals(View.INVISIBLE, row(screen, 0).btn_delete.getVisibility());
    }

    @Test
    public void refusals() throws Exception {
        // A balance of 100 makes the low-balance refusals below reachable.
        StandIn.signIn(100);
        PlaceYourBet screen = open("PATTI", 3600);
        screen.text_play.performClick();
        StandIn.awaitDialog(R.id.text_message, "No Bet Is Added Yet !!!");

        screen.text_add_bet.performClick();
        assertEquals("Enter digit", screen.edt_digit.getError().toString());
        screen.edt_digit.setText("12345");
        screen.edt_digit.setText("12345");
        // PATTI keeps only the first three of five digits typed.
        assertEquals("123", screen.edt_digit.getText().toString());
        screen.text_add_bet.performClick();
        assertEquals("Enter minimum amount 1/-", screen.edt_amount.getError().toString());
        add(screen, "12", "50");
        assertEquals("Enter three digits", screen.edt_digit.getError().toString());
        add(screen, "123", "501");
        assertEquals("Max amount 500/-", screen.edt_amount.getError().toString());
        assertEquals("", screen.status);

        // An amount of 200 is over the balance of 100 and gives "Balance is low". Then 80 is
        // accepted, and a further 50 would total 130, over 100, so it gives "Insufficient balance"
        // and the digit field is cleared.
        add(screen, "123", "200");
        StandIn.awaitToast("Balance is low");
        addAndAwait(screen, "123", "80", 1);
        add(screen, "124", "50");
        StandIn.awaitToast("Insufficient balance");
        assertEquals("", screen.edt_digit.getText().toString());

        // An id the server does not know gives "Invalid User" on a fresh JODI screen.
        new User(app).setUser_id("no-such-user");
        add(open("JODI", 3600), "12", "10");
        StandIn.awaitToast("Invalid User");
    }

    @Test
    public void gameClosesWhenTimeRunsOut() throws Exception {
        StandIn.signIn(0);
        // A screen with 20 seconds left is destroyed at once. At 30 seconds the loop below finds
        // no closed-game dialog, so a screen that is gone shows none.
        opened("SINGLE", 20).pause().stop().destroy();
        PlaceYourBet screen = open("SINGLE", 60);
        // Moves the main looper clock 30 seconds ahead: the 60-second game then has about 30
        // seconds left, and the display reads "00 : 00 : ..".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(screen.text_view_countdown.getText().toString().startsWith("00 : 00 : "));
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertNull("a screen left shows no closed game", shown.findViewById(R.id.text_message));
        // 31 seconds more makes 61, past the 60-second end, so the countdown shows Time Out and
        // the closed dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("Time Out !!", screen.text_view_countdown.getText().toString());
        Button home = StandIn.awaitDialog(R.id.text_message, "OOppss!!! Game is Closed").findViewById(R.id.btn_delete);
        assertEquals("Back To Home", home.getText().toString());
        home.performClick();
        assertEquals(MainActivity.class.getName(), StandIn.started(screen).getComponent().getClassName());

        // An end time of 00:00:00 has already passed, so the first idle shows Time Out.
        PlaceYourBet late = opened("SINGLE", "00:00:00").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Time Out !!", late.text_view_countdown.getText().toString());
    }

    @Test
    public void walletIsRefreshedAndPolledAndLostNetworkShows() throws Exception {
        String uid = StandIn.signIn(100);
        ActivityController<PlaceYourBet> opened = opened("SINGLE", 3600);
        PlaceYourBet screen = opened.get();
        StandIn.await(() -> screen.wallet_money.getText().toString().equals("100.00"));
        StandIn.api().add_money(uid, "50", "UTR1", "Bank").execute();
        // A refresh shows the loading dialog at once, and then the +50 deposit appears as 150.
        screen.refresh.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        StandIn.await(() -> screen.wallet_money.getText().toString().equals("150.00"));
        // No refresh is pressed after this +25 deposit, so 175 can only appear through the
        // screen's own polling.
        StandIn.api().add_money(uid, "25", "UTR2", "Bank").execute();
        StandIn.await(() -> screen.wallet_money.getText().toString().equals("175.00"));

        // A lost connection shows the screen's dialog, and a restored connection hides it again.
        StandIn.connectivityChanged(screen, false);
        assertTrue(screen.dialog.isShowing());
        StandIn.connectivityChanged(screen, true);
        assertFalse(screen.dialog.isShowing());

        StandIn.assertLeftScreenPollsNoMore(opened, uid, screen.wallet_money);
    }

    @Test
    public void serverErrorsAreShown() throws Exception {
        StandIn.signIn(1000);
        // Opening the screen while requests are not answered must lead to the generic error toast;
        // the screen is then torn down so it cannot affect later steps.
        ActivityController<PlaceYourBet> failing = StandIn.setUpNotServed(() -> opened("SINGLE", 3600));
        StandIn.await(() -> ShadowToast.showedToast("Something went wrong"));
        failing.pause().stop().destroy();

        ActivityController<PlaceYourBet> opened = opened("SINGLE", 3600);
        PlaceYourBet screen = opened.get();
        addAndAwait(screen, "5", "50", 1);
        // Swaps in a client whose base URL is StandIn.notServed(), so the play request fails after
        // a bet was added normally.
        screen.myInterface = ApiClient.create(StandIn.notServed()).create(MyInterface.class);
        // Clears earlier toasts so that an old "Something went wrong" cannot satisfy the wait
        // below.
        ShadowToast.reset();
        screen.text_play.performClick();
        confirm("Are you sure you want to play ???");
        StandIn.await(() -> ShadowToast.showedToast("Something went wrong"));
        opened.pause().stop().destroy();
    }
}
