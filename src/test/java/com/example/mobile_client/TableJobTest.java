package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TableJobTest extends AppTest {

    /** Login, play: the table screen with the machines of the first group listed. */
    static TableActivity table(String user, String password) {
        click(login(user, password), R.id.playButton);
        TableActivity table = next(TableActivity.class);
        // The first group lists ten machines. Waiting for the full count makes sure the list has
        // arrived before any row is picked.
        waitFor(() -> table.listView.getCount() == 10);
        return table;
    }

    static void pick(TableActivity table, int row) {
        shadowOf(table.listView).performItemClick(row);
    }

    static void toast(TableActivity table, int row, String text) {
        waitFor(() -> table.listView.getCount() == 10);
        pick(table, row);
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void groupListsItsMachinesAndAFreeOneStartsTheGame() {
        TableActivity table = table("budi", "budi123");
        Spinner groups = table.findViewById(R.id.tableHeaderSpinner);
        assertEquals(2, groups.getCount());
        assertEquals("GroupB", groups.getItemAtPosition(1));
        groups.setSelection(1);
        // After switching to the second group, row 0 holds machine 11. That shows the list was
        // replaced, and row 9 is machine 11 + 9 = 20.
        waitFor(() -> ((Map) table.listView.getItemAtPosition(0)).get("First").equals(11));
        pick(table, 9);
        assertEquals("20", GameJobTest.text(next(GamePlayActivity.class), R.id.roomNumberTxt));
    }

    @Test
    public void takenMachineNoCreditAndLettersOnlyPasswordShowToasts() {
        // sari takes the machine in row 0 and stays on it, so budi must then be refused that row.
        pick(table("sari", "sari123"), 0);
        next(GamePlayActivity.class);
        toast(table("budi", "budi123"), 0, "Mesin sudah terisi, silahkan pilih mesin lain");
        toast(table("joko", "joko123"), 1, "Maaf, deposit anda tidak mencukupi");
        // The password "rahasia" has letters only, which the game refuses until it is changed.
        toast(table("dewi", "rahasia"), 1, "Password harus ada kombinasi angka dan huruf. Silahkan ganti password anda terlebih dahulu.");
    }

    @Test
    public void lostConnectionClosesTheWaitOfAGroupOrMachineAndSaysSo() throws Exception {
        TableActivity table = table("budi", "budi123");
        // The connection is lost after the list loaded. Both a group switch and a machine pick
        // must then close their wait dialog.
        connectionLost();
        ((Spinner) table.findViewById(R.id.tableHeaderSpinner)).setSelection(1);
        waitFor(() -> "Connection failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(table.progressDialog.isShowing());
        // The earlier toast is cleared, so the next wait cannot match the first failure.
        ShadowToast.reset();
        pick(table, 9);
        waitFor(() -> "Connection failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(table.progressDialog.isShowing());
    }

    @Test
    public void passwordFilterRefusesDigitsOnly() {
        // The letters-only case is covered through dewi's login in the toast test.
        assertTrue(TableActivity.isMixedPassword("budi123"));
        assertFalse(TableActivity.isMixedPassword("123456"));
    }
}
