/*
 * JUnit base class that, before each test, copies the sample admin data into a fresh temporary
 * folder, starts AdminServer on it and publishes its URL through system properties. After each
 * test it stops the server and clears those properties. write lets a test replace a data file, and
 * idleUntil pumps the main looper until a condition holds.
 */
package com.braronor.setcallertune;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adminserver.AdminServer;

import com.braronor.setcallertune.ui.MoreAppActivity;

import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

/** Runs the admin server replacement on a copy of the sample data and points the app at it. */
public abstract class AppServerBase {

    public AdminServer server;
    public File data;

    @Before
    public void startServer() throws Exception {
        // A new folder per test lets write change data without touching stubs/sample-data.
        data = Files.createTempDirectory("admin-data").toFile();
        File sample = new File("stubs/sample-data");
        new File(data, "files").mkdirs();
        for (String name : new String[]{"database.json", "ads.json", "apps.json", "categories.json", "ringtones.json"}) {
            Files.copy(new File(sample, name).toPath(), new File(data, name).toPath());
        }
        for (File file : new File(sample, "files").listFiles()) {
            Files.copy(file.toPath(), new File(data, "files/" + file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        server = new AdminServer(data, 0);
        System.setProperty("setcallertune.server", server.url());
        System.setProperty("setcallertune.database", server.url() + "/database");
        // apiKey is static, so it is reset here to keep one test's value from reaching the next.
        MoreAppActivity.apiKey = "";
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("setcallertune.server");
        System.clearProperty("setcallertune.database");
    }

    public void write(String name, String json) throws Exception {
        // Tests call this before building an activity, so that activity's requests are served from
        // the rewritten file.
        Files.write(new File(data, name).toPath(), json.getBytes("UTF-8"));
    }

    /** Idles the main looper until the condition holds, as replies land from the server. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 500 rounds. The short sleep gives background threads time to post
        // replies, which the next idle then runs.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
