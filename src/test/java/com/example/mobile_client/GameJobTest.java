package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.stubs.TangkasServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameJobTest extends AppTest {

    static GamePlayActivity game(String user, String password) {
        // Always takes the table at position 0.
        TableJobTest.pick(TableJobTest.table(user, password), 0);
        return next(GamePlayActivity.class);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void await(Activity activity, int id, String value) {
        waitFor(() -> text(activity, id).equals(value));
    }

    /** A click as a user can make it: on an enabled button only. */
    static void press(Activity activity, int id) {
        assertTrue(activity.findViewById(id).isEnabled());
        click(activity, id);
    }

    /**
     * Moves the main looper's clock forward, so delayed posts run without waiting in real time.
     */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the card views from position 1 on show these drawables. */
    static void cards(GamePlayActivity game, String names) {
        // Name i is checked against cardViews[i], starting at index 0.
        String[] name = names.split(" ");
        waitFor(() -> {
            for (int i = 0; i < name.length; i++) {
                View card = game.cardViews[i];
                // getIdentifier returns 0 for an unknown name, so a mistyped name never matches
                // and the wait times out.
                if (card.getVisibility() != View.VISIBLE || card.getBackground() == null || shadowOf(card.getBackground())
                        .getCreatedFromResId() != game.getResources().getIdentifier(name[i], "drawable", game.getPackageName())) return false;
            }
            return true;
        });
    }

    @Test
    public void fourBukasDealAndAWinIsCountedIntoCredit() {
        GamePlayActivity game = game("budi", "budi123");
        press(game, R.id.coinPlusBtn);
        // Each press moves 100 into credit: two presses give 200 credit and take the balance from
        // 1000000 to 999800.
        await(game, R.id.creditTxtValue, "100");
        press(game, R.id.coinPlusBtn);
        await(game, R.id.creditTxtValue, "200");
        assertEquals("999800", text(game, R.id.balanceTxt));
        press(game, R.id.betButton);
        // The first bet shows three card positions.
        cards(game, "card_jr closemini card_5d");
        int[] bets = {R.id.firstBetResult, R.id.secondBetResult, R.id.thirdBetResult, R.id.fourthBetResult};
        for (int bet : bets) {
            // Four bets of 50 each use up the 200 credit, so credit shows 0 once all seven cards
            // are dealt.
            await(game, bet, "50");
            if (bet != bets[3]) press(game, R.id.betButton);
        }
        cards(game, "card_jr card_8h card_5d card_5c card_js card_as card_qs");
        assertEquals("0", text(game, R.id.creditTxtValue));
        // 1700 ms gives the win animation time to start.
        later(1700);
        assertNotNull(game.threeOfAKindTxt.getAnimation());
        for (int i = 0; i < 7; i++) {
            assertEquals(i == 1 || i == 4, game.cardViews[i].getBackground().getColorFilter() != null); // 8H, JS: out of the hand
        }
        // The win shown is 400.
        assertEquals("400", text(game, R.id.threeOfAKindVal));
        press(game, R.id.betButton);
        // Credit counts up in two steps: 200 after 2000 ms, then 400 after a further 2100 ms.
        later(2000);
        assertEquals("200", text(game, R.id.creditTxtValue));
        later(2100);
        assertEquals("400", text(game, R.id.creditTxtValue));
        // Deleting the coins returns all credit to the balance: 999800 + 400 = 1000200.
        press(game, R.id.coinDeleteBtn);
        await(game, R.id.balanceTxt, "1000200");
        assertEquals("0", text(game, R.id.creditTxtValue));
        press(game, R.id.coinPlusBtn);
        await(game, R.id.creditTxtValue, "100");
        press(game, R.id.betButton);
        await(game, R.id.firstBetResult, "50");
    }

    @Test
    public void buangEndsLostRoundsAndArrowsChangeColokan() throws Exception {
        // Restarted with seed 12; stopServer later stops this new server.
        server.stop();
        System.setProperty("tangkas.seed", "12"); // three lost rounds
        server = new TangkasServer(Paths.get("stubs"));
        waitFor(() -> { // the port is free once the old accept() has returned
            try {
                return server.start(2823) > 0;
            } catch (IOException e) {
                return false;
            }
        });
        GamePlayActivity game = game("budi", "budi123");
        for (int i = 1; i <= 4; i++) {
            press(game, R.id.coinPlusBtn);
            // Four presses: credit goes 100, 200, 300, 400.
            await(game, R.id.creditTxtValue, i + "00");
        }
        int[] bets = {R.id.firstBetResult, R.id.secondBetResult, R.id.thirdBetResult};
        String[] deals = {"card_ks card_td card_8s card_2c card_2h card_3s card_5d",
                "card_5c card_4s card_7s card_ts card_kc card_5s card_qh", "card_8c card_7h card_as card_3d card_2d card_jh card_4s"};
        for (int round = 0; round < 3; round++) {
            // Round r places r + 1 bets of 50 and then folds: 50 + 100 + 150 = 300 lost, leaving
            // 400 - 300 = 100.
            for (int buka = 0; buka <= round; buka++) {
                press(game, R.id.betButton);
                await(game, bets[buka], "50");
            }
            press(game, R.id.foldButton);
            cards(game, deals[round]);
            // After a fold the first bet result goes back to 0.
            await(game, R.id.firstBetResult, "0");
        }
        assertEquals("100", text(game, R.id.creditTxtValue));
        // Colokan starts at A: right gives 2, left goes back to A, and left again wraps to K.
        press(game, R.id.arrowRightBtn);
        await(game, R.id.colokanTxtValue, "2");
        press(game, R.id.arrowLeftBtn);
        await(game, R.id.colokanTxtValue, "A");
        press(game, R.id.arrowLeftBtn);
        await(game, R.id.colokanTxtValue, "K");
    }

    @Test
    public void unfinishedRoundResumesAfterNewLoginAndOtherMachineIsForbidden() {
        GamePlayActivity game = game("budi", "budi123");
        press(game, R.id.coinPlusBtn);
        await(game, R.id.creditTxtValue, "100");
        press(game, R.id.betButton);
        await(game, R.id.firstBetResult, "50");
        LoginActivity login = loginScreen();
        type(login, R.id.usernameText, "budi");
        type(login, R.id.passwordText, "budi123");
        click(login, R.id.loginButton);
        // the game is started after the homescreen: take it first, next() takes the latest
        waitFor(() -> String.valueOf(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()).contains("GamePlay"));
        GamePlayActivity resumed = next(GamePlayActivity.class);
        HomescreenActivity home = next(HomescreenActivity.class);
        cards(resumed, "card_jr closemini card_5d");
        assertEquals("50", text(resumed, R.id.firstBetResult));
        // Resumed with 50 credit: 100 minus the 50 already bet.
        assertEquals("50", text(resumed, R.id.creditTxtValue));
        press(resumed, R.id.betButton);
        await(resumed, R.id.secondBetResult, "50");
        click(home, R.id.playButton);
        // While the round is unfinished, the table at position 1 is refused with a toast.
        TableJobTest.toast(next(TableActivity.class), 1, "Silahkan selesaikan permainan terlebih dahulu");
    }

    @Test
    public void settingOpensMainMenuAndBackQuitsToLogin() {
        GamePlayActivity game = game("budi", "budi123");
        press(game, R.id.settingButton);
        next(MainMenuActivity.class);
        // Back from the game asks "Quit this game?", and Yes ends on the login screen.
        game.onBackPressed();
        assertEquals("Quit this game?", dialogMessage());
        confirm();
        next(LoginActivity.class);
    }
}
