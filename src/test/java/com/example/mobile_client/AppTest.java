package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.deposit.SocketClient;
import com.example.stubs.TangkasServer;

import java.lang.reflect.Field;
import java.nio.channels.SocketChannel;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Starts the stand-in server on 127.0.0.1:2823 for each test and drives the app's screens as a user does. */
public abstract class AppTest {

    /**
     * Protected and not final, so a test may replace it; stopServer stops whichever server is
     * current.
     */
    protected TangkasServer server;

    /** Exceptions that ended one of the app's threads (a worker that touched a view, say). */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Uncaught exceptions on the app's threads are collected, and stopServer fails the test if
        // there are any.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        System.setProperty("tangkas.host", "127.0.0.1");
        // GameJobTest's expected cards depend on seed 7.
        System.setProperty("tangkas.seed", "7");
        server = new TangkasServer(Paths.get("stubs"));
        // A fixed port: the next test binds it again, so the server must be stopped after each
        // test.
        server.start(2823);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // The handler is cleared before the assert, so a failing assert does not leave it set for
        // the next test.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals(List.of(), crashes);
    }

    /** The server goes away: waits until the app's socket thread has read the end and closed its channel. */
    protected void connectionLost() throws Exception {
        server.stop();
        // Reads SocketClient's private field "channel" by name; renaming that field breaks this
        // helper.
        Field channel = SocketClient.class.getDeclaredField("channel");
        channel.setAccessible(true);
        SocketChannel open = (SocketChannel) channel.get(LoginActivity.client);
        // The channel is captured once, so the wait watches the socket that was open when the
        // server stopped.
        waitFor(() -> !open.isOpen());
    }

    /** Runs the main looper until the condition holds (the socket thread answers in the background). */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 s. Each pass runs the main looper's pending tasks, then sleeps 20 ms
        // so the socket thread can post.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity the app started, built and shown as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so started intents of other
        // classes are dropped while waiting.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(type.getName()));
        return (T) Robolectric.buildActivity(type, started[0]).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns false when no listener is set, so clicking an unwired view fails
        // here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Splash → login screen, as SplashScreen does once the version check passes. */
    protected static LoginActivity loginScreen() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Calls proceedToLogin directly, so no version check is made.
        splash.get().proceedToLogin();
        return next(LoginActivity.class);
    }

    /** The message of the latest dialog shown ("" before any). */
    protected static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Whether a dialog with this message has been shown. */
    protected static boolean shown(String message) {
        // Searches every dialog shown so far, so a later dialog cannot hide this one.
        return ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof AlertDialog && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())));
    }

    /** Clicks the latest dialog's positive button (OK / Yes). */
    protected static void confirm() {
        // Fails with an exception when no dialog has been shown.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Login, then the screen that a button of the "others" menu opens. */
    protected static <T extends Activity> T others(String user, String password, int button, Class<T> type) {
        // Assumes login lands on HomescreenActivity; a refused login times out in next().
        click(login(user, password), R.id.othersButton);
        click(next(OthersMainActivity.class), button);
        return next(type);
    }

    protected static HomescreenActivity login(String user, String password) {
        LoginActivity login = loginScreen();
        type(login, R.id.usernameText, user);
        type(login, R.id.passwordText, password);
        click(login, R.id.loginButton);
        return next(HomescreenActivity.class);
    }
}
