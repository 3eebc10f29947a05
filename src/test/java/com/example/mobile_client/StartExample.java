package com.example.mobile_client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the launcher activity under Robolectric against the stand-ins started by hand
 * (run only with -Dtest=StartExample). Prints each screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // This moves the main looper's clock past the splash screen's delay, so the login screen
        // gets started. StartJobTest uses 3 s for the same wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Only AppTest's static helpers are used here, so the server answering the login has to be
        // running already.
        LoginActivity login = AppTest.next(LoginActivity.class);
        System.out.println("Screen: " + login.getClass().getSimpleName());
        AppTest.type(login, R.id.usernameText, "budi");
        AppTest.type(login, R.id.passwordText, "budi123");
        AppTest.click(login, R.id.loginButton);
        HomescreenActivity home = AppTest.next(HomescreenActivity.class);
        System.out.println("Screen: " + home.getClass().getSimpleName() + ": "
                + ((TextView) home.findViewById(R.id.welcomeText)).getText());
    }
}
