/*
 * Drives the splash's background font sync end to end. Launching the splash enqueues the work, and
 * the test waits on WorkManager until the work tagged for the download finishes. It then checks
 * that the server saw the font-list request, that the font file was unpacked into the cache folder
 * and that the done flag was stored. Finally it builds the text style view model by hand and loads
 * the pro fonts with a lifecycle owner that is already resumed, polling until the LiveData holds a
 * list containing the downloaded file's absolute path.
 */
package com.brirevio.design.digital.businessadsmaker.data.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.textstyle.TextStyleViewModel;
import host.Host;
import stubs.server.LocalApiServer;

/** The splash's background work: the font list from the server, then the font zip downloaded and unzipped. */
@RunWith(RobolectricTestRunner.class)
public class FontSyncWorkersTest {
    /**
     * Records incoming requests as strings, which the test streams to prove the font list was
     * asked for by POST.
     */
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 200 rounds of 100 ms looper time plus a 50 ms sleep, which is about 10 s of
     * looper time. Returns the first WorkInfo for the tag once its state is terminal (succeeded,
     * failed or cancelled), or null on timeout. A failed result is returned too, so callers must
     * check the state themselves.
     */
    private static WorkInfo finished(WorkManager workManager, String tag) throws Exception {
        for (int step = 0; step < 200; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<WorkInfo> infos = workManager.getWorkInfosByTag(tag).get();
            if (!infos.isEmpty() && infos.get(0).getState().isFinished()) {
                return infos.get(0);
            }
        }
        return null;
    }

    @Test
    public void theSplashSyncsTheFontListAndTheFontsAreDownloadedForTheTextStylePanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Started before the splash is set up, so the work the splash enqueues has a manager to
        // run on.
        Host.startWorkManager(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();

        WorkInfo download = finished(WorkManager.getInstance(app), "DownloadWorker-tag-task");
        assertNotNull(download);
        assertEquals(WorkInfo.State.SUCCEEDED, download.getState());
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/font_new")));
        File fonts = new File(app.getCacheDir(), "download_font");
        assertTrue(new File(fonts, "DejaVuSans_kriadl_premium.ttf").isFile());
        // The default of false makes this pass only if the flag was written as true.
        assertTrue(app.getSharedPreferences("fontDownload", 0).getBoolean("isDone", false));

        // the text style panel lists the downloaded fonts as its pro fonts
        TextStyleViewModel panel = new TextStyleViewModel();
        // Set directly because the view model is built outside any activity; loadProFont is given
        // the same application context.
        panel.mContext = app;
        panel.loadProFont(app, owner());
        // Waits at most 40 rounds, about 4 s of looper time, for the LiveData to receive a value
        // before the list is read.
        for (int step = 0; step < 40 && panel.getProFontList().getValue() == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(panel.getProFontList().getValue().contains(new File(fonts, "DejaVuSans_kriadl_premium.ttf").getAbsolutePath()));
    }

    /**
     * Holds its registry in RESUMED, so LiveData observers registered with this owner are active
     * at once. createUnsafe skips LifecycleRegistry's main-thread check on state changes.
     */
    private static LifecycleOwner owner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }
}
