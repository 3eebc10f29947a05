package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends AppTest {

    @Test
    public void rightPasswordReachesHomescreenWithSaldo() {
        HomescreenActivity home = login("budi", "budi123");
        String welcome = ((TextView) home.findViewById(R.id.welcomeText)).getText().toString();
        // The name and the saldo are checked by substring, so the wording around them is free. The
        // saldo must still appear as plain digits, with no grouping separators.
        assertTrue(welcome, welcome.contains("budi") && welcome.contains("1000000"));
    }

    @Test
    public void wrongPasswordShowsToastThenRetryLogsIn() {
        LoginActivity login = loginScreen();
        type(login, R.id.usernameText, "budi");
        type(login, R.id.passwordText, "salah1");
        click(login, R.id.loginButton);
        // The toast shows only once the server's reply has been handled, so the text is compared
        // only after it appears.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Maaf, password atau username anda salah", ShadowToast.getTextOfLatestToast());
        // The retry happens on the same screen, so a refused login must leave the fields and
        // button usable.
        type(login, R.id.passwordText, "budi123");
        click(login, R.id.loginButton);
        next(HomescreenActivity.class);
    }

    private static String text(LoginActivity login, int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }

    @Test
    public void rememberMeFillsTheFieldsNextTime() {
        LoginActivity login = loginScreen();
        type(login, R.id.usernameText, "budi");
        type(login, R.id.passwordText, "budi123");
        // The checkbox toggles here and again below: the first login saves the fields, and the
        // second clears them.
        login.findViewById(R.id.saveLoginCheckBox).performClick();
        click(login, R.id.loginButton);
        next(HomescreenActivity.class);
        login = loginScreen();
        // Both fields are joined with a space, so a failure shows which one differs.
        assertEquals("budi budi123", text(login, R.id.usernameText) + " " + text(login, R.id.passwordText));
        login.findViewById(R.id.saveLoginCheckBox).performClick();
        click(login, R.id.loginButton);
        next(HomescreenActivity.class);
        login = loginScreen();
        // The fields are joined with no separator, so this equals "" only when both are empty.
        assertEquals("", text(login, R.id.usernameText) + text(login, R.id.passwordText));
        assertFalse(((CheckBox) login.findViewById(R.id.saveLoginCheckBox)).isChecked());
    }

    @Test
    public void emptyUserNameOrPasswordSendsNothing() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.passwordText, "budi123");
        click(login, R.id.loginButton);
        // The wait is for the progress dialog to close, whether or not it ever opened.
        waitFor(() -> !login.progressDialog.isShowing());
        type(login, R.id.usernameText, "budi");
        type(login, R.id.passwordText, "");
        click(login, R.id.loginButton);
        waitFor(() -> !login.progressDialog.isShowing());
        // Neither an empty username nor an empty password may open a connection or start the
        // client.
        assertFalse(login.connected || LoginActivity.client.isRunning());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownClosesTheWaitAndSaysSo() throws Exception {
        // The server is stopped before the screen opens, so the attempt finds nothing listening.
        // The wait dialog must close as well as the toast appearing.
        server.stop();
        LoginActivity login = loginScreen();
        type(login, R.id.usernameText, "budi");
        type(login, R.id.passwordText, "budi123");
        click(login, R.id.loginButton);
        waitFor(() -> "Connection failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.progressDialog.isShowing());
    }
}
