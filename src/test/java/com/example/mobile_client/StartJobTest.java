package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends AppTest {

    private HttpServer http;

    @After
    public void stopHttp() {
        // stop(0) closes at once, without waiting for open exchanges.
        if (http != null) http.stop(0);
    }

    /** Splash screen whose version check (3 s after onCreate) gets this body; null: nothing answers. */
    private SplashScreen splash(byte[] body) throws Exception {
        // Port 1 is kept when there is no body, so the version check finds no listener and fails.
        int port = 1;
        if (body != null) {
            // Port 0 lets the system pick a free port, which is read back once started.
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", t -> {
                // The full length is announced up front, so the client must keep reading past the
                // pause to get the whole body.
                t.sendResponseHeaders(200, body.length);
                // in two parts, as a slow network hands them over
                t.getResponseBody().write(body, 0, body.length / 2);
                t.getResponseBody().flush();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // The second part takes the remainder: a 7-byte body goes out as 3 bytes, then 4.
                t.getResponseBody().write(body, body.length / 2, body.length - body.length / 2);
                t.close();
            });
            http.start();
            port = http.getAddress().getPort();
        }
        // This is set before the activity is built, so the delayed check uses this address.
        System.setProperty("tangkas.update.url", "http://127.0.0.1:" + port + "/depversion.json");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    private static byte[] version(String latest, boolean critical) {
        // The client gets Base64 of the JSON, not the JSON itself. For example, ("1.1", false)
        // encodes {"latestVersion":"1.1","criticalUpdate":false}.
        return Base64.getEncoder().encode(("{\"latestVersion\":\"" + latest + "\",\"criticalUpdate\":" + critical + "}").getBytes());
    }

    private static void alert(String title) {
        assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void upToDateGoesToLogin() throws Exception {
        // The path is relative to the working directory, so the test must run from the project
        // root.
        splash(Files.readAllBytes(Paths.get("stubs/depversion.json")));
        next(LoginActivity.class);
    }

    @Test
    public void newerVersionAlertsThenOkGoesToLogin() throws Exception {
        splash(version("1.1", false));
        alert("Pengumuman Versi Baru");
        confirm();
        next(LoginActivity.class);
    }

    @Test
    public void requiredUpdateAlertsThenOkExits() throws Exception {
        SplashScreen splash = splash(version("1.1", true));
        alert("Mohon Update Game");
        // Every permission is allowed, but exit is turned into an exception, so System.exit shows
        // up as its status instead of ending the JVM. From Java 18 on, this call throws unless
        // -Djava.security.manager=allow is set.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertEquals("exit 0", assertThrows(SecurityException.class, AppTest::confirm).getMessage());
        } finally {
            // This is restored even when the assertion fails, so later tests can exit normally.
            System.setSecurityManager(null);
        }
        // The exception ends the dialog handler at the exit call, so this passes only if finish()
        // ran before it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheDelayChecksNothing() {
        // Nothing listens on port 1, so a check that still ran would raise the offline message
        // asserted against below.
        System.setProperty("tangkas.update.url", "http://127.0.0.1:1/depversion.json");
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().onBackPressed();
        // The activity is destroyed before the clock advances, so the delayed check falls on a
        // screen that is already gone.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(shown("You are offline, please check your internet connection, or connection is not stable"));
    }

    @Test
    public void offlineAlerts() throws Exception {
        splash(null);
        alert("No Internet Connection");
    }
}
