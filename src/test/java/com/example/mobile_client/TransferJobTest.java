package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransferJobTest extends AppTest {

    private static String text(TransferAntarTemanActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void transfer(TransferAntarTemanActivity screen, String password, String receiver, String amount) {
        type(screen, R.id.transferPasswordText, password);
        type(screen, R.id.nicknamePenerimaText, receiver);
        type(screen, R.id.jumlahTransferText, amount);
        // The button must be enabled before each submit; after a lost connection it must come back
        // enabled.
        assertTrue(screen.findViewById(R.id.submitTransferBtn).isEnabled());
        click(screen, R.id.submitTransferBtn);
    }

    @Test
    public void transferLogsSuccessWithNewSaldoThenFailure() {
        TransferAntarTemanActivity screen = others("budi", "budi123", R.id.transferTemanButton, TransferAntarTemanActivity.class);
        transfer(screen, "budi123", "sari", "1500");
        assertEquals("Anda yakin ingin melakukan transfer sebesar 1500 ke sari?", dialogMessage());
        confirm();
        waitFor(() -> text(screen, R.id.keteranganTransferText).contains("Penerima : sari"));
        String log = text(screen, R.id.keteranganTransferText);
        assertTrue(log, log.contains("BERHASIL : Transfer deposit dari budi ke sari sebesar 1500\n"));
        // The new saldo is 1000000 - 1500 = 998500.
        assertTrue(log, log.contains("saldo awal = 1000000, jumlah transfer = 1500, saldo akhir = 998500\n"));
        assertEquals("998500", text(screen, R.id.lastSaldoText));

        // 999000 is more than the 998500 left, so the transfer is refused and the saldo stays the
        // same.
        transfer(screen, "budi123", "sari", "999000");
        confirm();
        waitFor(() -> text(screen, R.id.keteranganTransferText).contains("tidak mencukupi"));
        log = text(screen, R.id.keteranganTransferText);
        assertTrue(log, log.contains("GAGAL : Tansfer deposit dari budi ke sari sebesar 999000\n"));
        assertEquals("998500", text(screen, R.id.lastSaldoText));
    }

    @Test
    public void lostConnectionIsLoggedAndAllowsAnotherTry() throws Exception {
        TransferAntarTemanActivity screen = others("budi", "budi123", R.id.transferTemanButton, TransferAntarTemanActivity.class);
        // The connection is lost after the screen opened, so only the transfer itself meets it.
        connectionLost();
        transfer(screen, "budi123", "sari", "1500");
        confirm();
        waitFor(() -> screen.findViewById(R.id.submitTransferBtn).isEnabled());
        assertTrue(text(screen, R.id.keteranganTransferText).contains("Transfer deposit GAGAL dilakukan!!!"));
    }

    @Test
    public void eachWrongFieldShowsItsMessage() {
        TransferAntarTemanActivity screen = others("budi", "budi123", R.id.transferTemanButton, TransferAntarTemanActivity.class);
        // Each row breaks one rule and keeps the others valid. The receiver is compared trimmed
        // and without case, so " " counts as empty and "Budi " counts as the sender. 750 is not a
        // multiple of 500.
        String[][] cases = {
            {"", "sari", "500", "Password tidak boleh kosong"},
            {"budi123", " ", "500", "Nama penerima tidak boleh kosong"},
            {"budi123", "Budi ", "500", "Nama penerima tidak boleh sama dengan nama pengirim"},
            {"budi123", "sari", "", "Jumlah transfer tidak valid"},
            {"budi123", "sari", "0", "Jumlah transfer harus lebih besar dari nol"},
            {"budi123", "sari", "750", "Jumlah transfer harus nominal 500"},
        };
        for (String[] c : cases) {
            transfer(screen, c[0], c[1], c[2]);
            // No confirm is needed between cases; the latest dialog's message is read each time.
            assertEquals(c[3], dialogMessage());
        }
    }
}
