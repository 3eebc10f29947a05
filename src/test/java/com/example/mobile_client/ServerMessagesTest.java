package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServerMessagesTest extends AppTest {

    /**
     * Every booked message, even the 73 correction, must show a dialog with this title. The dialog
     * is closed so the next push's message is not hidden behind it.
     */
    private void push(int type, String text, String message) {
        assertTrue(server.push("budi", type, text));
        waitFor(() -> message.equals(dialogMessage()));
        assertEquals("Deposit Sukses", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        confirm();
    }

    /**
     * These types show no dialog; they are only seen as a log line under the given tag.
     */
    private void push(int type, String text, String tag, String logged) {
        assertTrue(server.push("budi", type, text));
        waitFor(() -> ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> logged.equals(log.msg)));
    }

    @Test
    public void depositMessagesShowTheirDialog() {
        login("budi", "budi123");
        // The saldos run on from each other, so the order matters: 1000000 + 5000 = 1005000, +
        // 1000 = 1006000, - 500 = 1005500.
        push(90, "5000", "Deposit berhasil ditambah sebesar 5000, saldo sekarang = 1005000");
        push(71, "1000", "Deposit berhasil ditambah sebesar 1000, saldo sekarang = 1006000");
        push(73, "500", "Maaf ada kesalahan tambah deposit, deposit akan dikurangi sebesar 500 dari 1006000, saldo akhir = 1005500");
    }

    @Test
    public void kasirWithdrawAndRunningTextAreLogged() {
        login("budi", "budi123");
        push(72, "2000", "HandleKasirWithdrawResponse", "Kasir");
        push(97, "Selamat bermain", "Text Jalan", "Selamat bermain");
    }

    @Test
    public void kartuBesarReachesTheGame() {
        // A 53 is checked only once the game screen is open, so the table and a machine are picked
        // first.
        click(login("budi", "budi123"), R.id.playButton);
        TableActivity table = next(TableActivity.class);
        waitFor(() -> table.listView.getAdapter() != null);
        table.listView.performItemClick(null, 0, 0);
        next(GamePlayActivity.class);
        push(53, "AS KS", "JadiKartuBesarInfoGamePlay", "AS KS");
    }
}
