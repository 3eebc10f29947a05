package com.example.mobile_client;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepositJobTest extends AppTest {

    @Test
    public void depositConfirmationWantsWholeHundredThousandsAndShowsTheAnswer() {
        DepositConfirmationActivity screen = others("budi", "budi123", R.id.depositConfirmationButton, DepositConfirmationActivity.class);
        type(screen, R.id.namaRekeningText, "Budi S");
        type(screen, R.id.nomorRekeningText, "123");
        type(screen, R.id.namaBankText, "BCA");
        // "150.000" is refused before anything is sent: the amount must be whole hundred
        // thousands.
        type(screen, R.id.jumlahDepositText, "150.000");
        click(screen, R.id.submitDepositBtn);
        assertTrue(shown("Deposit harus nominal 100000 (Rp 100.000)"));
        assertTrue(screen.findViewById(R.id.submitDepositBtn).isEnabled()); // nothing sent

        type(screen, R.id.jumlahDepositText, "200.000");
        click(screen, R.id.submitDepositBtn);
        // Dots are accepted as grouping: "200.000" is confirmed as 200000.
        waitFor(() -> shown("Deposit sebesar 200000 dari Budi S (BCA 123) sudah diterima"));
    }

    @Test
    public void lostConnectionAllowsAnotherTry() throws Exception {
        DepositConfirmationActivity screen = others("budi", "budi123", R.id.depositConfirmationButton, DepositConfirmationActivity.class);
        connectionLost();
        type(screen, R.id.namaRekeningText, "Budi S");
        type(screen, R.id.nomorRekeningText, "123");
        type(screen, R.id.namaBankText, "BCA");
        type(screen, R.id.jumlahDepositText, "100000");
        click(screen, R.id.submitDepositBtn);
        // After a send fails on a lost connection, the button is enabled again.
        waitFor(() -> screen.findViewById(R.id.submitDepositBtn).isEnabled());
    }

    @Test
    public void withdrawByBankShowsTheAnswer() {
        DepositWithdrawActivity screen = others("budi", "budi123", R.id.depositWithdrawButton, DepositWithdrawActivity.class);
        type(screen, R.id.jumlahText, "1000");
        type(screen, R.id.bcaPasswordText, "budi123");
        click(screen, R.id.submitBcaBtn);
        // From a balance of 1000000, withdrawing 1000 leaves 999000.
        waitFor(() -> dialogMessage().equals("Withdraw sebesar 1000 sedang diproses, saldo sekarang = 999000"));
        confirm();
        assertTrue(screen.isFinishing());
    }
}
