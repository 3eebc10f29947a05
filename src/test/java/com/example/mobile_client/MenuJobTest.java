package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuJobTest extends AppTest {

    /**
     * setup() runs the activity through create, start and resume, so its views exist on return.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The next screen started, without building it. */
    private static Intent started(Class<?> screen) {
        // This is a one-element array because the lambda cannot assign a local; it keeps the
        // intent that the wait found.
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each call consumes one started
        // screen. Calling this twice for one click would wait for a second start.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static Intent clickTo(Activity activity, int id, Class<?> screen) {
        click(activity, id);
        return started(screen);
    }

    private void waitLoggedOut() {
        // This polls until a push to budi is no longer delivered. Type 97 only carries text, so
        // polling books nothing on his saldo.
        waitFor(() -> !server.push("budi", 97, "?"));
    }

    @Test
    public void homescreenPlaysAndLogsOut() {
        HomescreenActivity home = login("budi", "budi123");
        // The default is true, so a missing extra also fails. A fresh game must send IsLanjutGame
        // as false.
        assertFalse(clickTo(home, R.id.playButton, TableActivity.class).getBooleanExtra("IsLanjutGame", true));
        clickTo(home, R.id.othersButton, OthersMainActivity.class);
        click(home, R.id.logoutButton);
        confirm();
        waitLoggedOut();
        waitFor(home::isFinishing);
    }

    @Test
    public void mainMenuReachesSettingsAndOthersAndLogsOut() {
        login("budi", "budi123");
        MainMenuActivity menu = open(MainMenuActivity.class);
        clickTo(menu, R.id.settingsButton, SettingActivity.class);
        clickTo(menu, R.id.othersButton, OthersMainActivity.class);
        // The intent from the logout is reused below, so the login screen is built the way the
        // logout started it.
        Intent intent = clickTo(menu, R.id.logoutButton, LoginActivity.class);
        waitLoggedOut();
        waitFor(menu::isFinishing);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.usernameText, "budi");
        type(login, R.id.passwordText, "budi123");
        click(login, R.id.loginButton);
        next(HomescreenActivity.class);

        menu = open(MainMenuActivity.class);
        // Quit asks for confirmation first, then leads back to the login screen.
        click(menu, R.id.quitButton);
        confirm();
        started(LoginActivity.class);

        menu = open(MainMenuActivity.class);
        click(menu, R.id.closeButton);
        // This is checked with no wait, so close must finish the screen during the click itself.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void othersMenuReachesEveryScreen() {
        OthersMainActivity others = open(OthersMainActivity.class);
        clickTo(others, R.id.transferTemanButton, TransferAntarTemanActivity.class);
        clickTo(others, R.id.chatButton, ChatActivity.class);
        clickTo(others, R.id.changePasswordButton, ChangePasswordActivity.class);
        clickTo(others, R.id.depositConfirmationButton, DepositConfirmationActivity.class);
        clickTo(others, R.id.depositWithdrawButton, DepositWithdrawActivity.class);
        click(others, R.id.closeButton);
        assertTrue(others.isFinishing());
    }

    @Test
    public void settingsAreSavedAndRestored() {
        int[] choices = {R.id.chatOffRadio, R.id.imageOffRadio, R.id.soundOffRadio, R.id.cardSlowRadio};
        SettingActivity settings = open(SettingActivity.class);
        for (int id : choices) settings.findViewById(id).performClick();
        click(settings, R.id.backButton);
        assertTrue(settings.isFinishing());
        settings = open(SettingActivity.class);
        // A newly opened screen must show the choices saved by the back button.
        for (int id : choices) assertTrue(((RadioButton) settings.findViewById(id)).isChecked());
    }
}
