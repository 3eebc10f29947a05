package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJobTest extends AppTest {

    private static String status(ChangePasswordActivity screen) {
        return ((TextView) screen.findViewById(R.id.statusText)).getText().toString();
    }

    private static void change(ChangePasswordActivity screen, String old, String fresh, String again) {
        type(screen, R.id.oldPasswordText, old);
        type(screen, R.id.newPasswordText, fresh);
        type(screen, R.id.confirmPasswordText, again);
        click(screen, R.id.submitPasswordBtn);
    }

    @Test
    public void newPasswordIsShownAndKeptForLaterRequests() {
        click(login("budi", "budi123"), R.id.othersButton);
        OthersMainActivity menu = next(OthersMainActivity.class);
        click(menu, R.id.changePasswordButton);
        ChangePasswordActivity screen = next(ChangePasswordActivity.class);
        change(screen, "budi123", "budi456", "budi456");
        // The question comes before anything is sent to the server.
        assertEquals("Anda yakin ingin mengganti password?", dialogMessage());
        confirm();
        waitFor(() -> dialogMessage().equals("Password berhasil diganti"));
        assertEquals("Ganti password berhasil", status(screen));
        // The second OK closes the success dialog and finishes the screen.
        confirm();
        assertTrue(screen.isFinishing());

        // the deposit confirmation sends the kept password
        click(menu, R.id.depositConfirmationButton);
        DepositConfirmationActivity deposit = next(DepositConfirmationActivity.class);
        type(deposit, R.id.namaRekeningText, "Budi S");
        type(deposit, R.id.nomorRekeningText, "123");
        type(deposit, R.id.namaBankText, "BCA");
        type(deposit, R.id.jumlahDepositText, "100000");
        click(deposit, R.id.submitDepositBtn);
        waitFor(() -> shown("Deposit sebesar 100000 dari Budi S (BCA 123) sudah diterima"));
    }

    @Test
    public void emptyMismatchedOrWrongPasswordIsRefused() {
        ChangePasswordActivity screen = others("budi", "budi123", R.id.changePasswordButton, ChangePasswordActivity.class);
        // Empty and mismatched passwords are refused on the device, right after the click, with no
        // question and no waiting.
        change(screen, "budi123", "", "");
        assertEquals("Password tidak boleh kosong", dialogMessage());
        change(screen, "budi123", "budi456", "budi465");
        assertEquals("Konfirmasi password baru tidak sama", dialogMessage());
        // A wrong old password passes the local checks, so the question appears and the refusal
        // comes from the server.
        change(screen, "salah1", "budi456", "budi456");
        confirm();
        waitFor(() -> status(screen).equals("Ganti password gagal"));
        // After a refusal the button is enabled again for another try.
        assertTrue(screen.findViewById(R.id.submitPasswordBtn).isEnabled());
    }

    @Test
    public void lostConnectionIsShownAndAllowsAnotherTry() throws Exception {
        ChangePasswordActivity screen = others("budi", "budi123", R.id.changePasswordButton, ChangePasswordActivity.class);
        // The socket is closed before submitting; the status must name the lost connection, and
        // the button comes back.
        connectionLost();
        change(screen, "budi123", "budi456", "budi456");
        confirm();
        waitFor(() -> screen.findViewById(R.id.submitPasswordBtn).isEnabled());
        assertEquals("Ganti password gagal, kemungkinan koneksi terputus", status(screen));
    }
}
