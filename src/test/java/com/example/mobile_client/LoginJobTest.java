package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        assertTrue(welcome, welcome.contains("budi") && welcome.contains("1000000"));
    }

    @Test
    public void wrongPasswordShowsToast() {
        LoginActivity login = loginScreen();
        type(login, R.id.usernameText, "budi");
        type(login, R.id.passwordText, "salah1");
        click(login, R.id.loginButton);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Maaf, password atau username anda salah", ShadowToast.getTextOfLatestToast());
    }
}
