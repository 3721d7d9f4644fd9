/*
 * Unit tests for small shared helpers: a bounded synchronized pool, a thread factory, a task
 * continuation mapper, the cached process-name reader, stream copying, signing-certificate
 * hashing, crash reporting, and the notification channel and class loader factories. Each test
 * stands alone. The process-name test resets the static caches it touches in a finally block so
 * later tests see their defaults.
 */
package util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Process;

import app.messenger.DirectExecutor;
import app.messenger.RpcResponseMapper;
import app.pool.SynchronizedPool;
import app.threading.NamedThreadFactory;

import com.google.android.gms.tasks.Tasks;

import dalvik.system.InMemoryDexClassLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import ui.NotificationFactoryKt;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void poolIsBoundedAndBothCallsWaitForItsOneLock() throws InterruptedException {
        SynchronizedPool<String> pool = new SynchronizedPool<>(1);
        // With capacity 1 the first release is stored and returns true, and the second finds the
        // pool full and returns false. acquire then hands back a and empties the pool, so the next
        // acquire returns null.
        assertTrue(pool.release("a"));
        assertFalse(pool.release("b"));
        assertEquals("a", pool.acquire());
        assertNull(pool.acquire());

        Thread releaser = new Thread(() -> pool.release("c"));
        Thread acquirer = new Thread(pool::acquire);
        // While this thread holds pool.lock, each started thread must reach BLOCKED, which shows
        // that release and acquire both synchronize on that same lock. A thread that finishes
        // without blocking fails the assertion.
        synchronized (pool.lock) {
            for (Thread thread : new Thread[] {releaser, acquirer}) {
                thread.start();
                while (thread.isAlive() && thread.getState() != Thread.State.BLOCKED) {
                    Thread.sleep(1);
                }
                assertEquals(Thread.State.BLOCKED, thread.getState());
            }
        }
        // Leaving the synchronized block lets both threads run, and the joins wait for them to
        // finish before the test ends.
        releaser.join();
        acquirer.join();
    }

    @Test
    public void factoryNamesEveryThreadAlikeAndRunsTheTaskAtPriorityOne() throws InterruptedException {
        NamedThreadFactory factory = new NamedThreadFactory("ipc");
        // -100 lies outside the range of thread priorities, so the final check also proves the
        // task actually ran.
        int[] priority = {-100};
        Thread first = factory.newThread(() -> priority[0] = Process.getThreadPriority(Process.myTid()));
        assertEquals("ipc", first.getName());
        // Every thread gets the bare name, with no counter appended.
        assertEquals("ipc", factory.newThread(() -> { }).getName());
        first.start();
        first.join();
        assertEquals(1, priority[0]);
    }

    @Test
    public void rpcMapperPassesTheBundleOnOrFailsWithServiceNotAvailable() {
        Bundle bundle = new Bundle();
        // The direct executor runs the continuation at once, on this thread.
        assertSame(bundle, Tasks.forResult(bundle).continueWith(DirectExecutor.INSTANCE, RpcResponseMapper.INSTANCE).getResult());
        Exception cause = new IllegalStateException("no service");
        Exception failure = Tasks.forException(cause).continueWith(DirectExecutor.INSTANCE, RpcResponseMapper.INSTANCE).getException();
        // A failed task becomes an IOException with message SERVICE_NOT_AVAILABLE that wraps the
        // original exception as its cause.
        assertTrue(failure instanceof IOException);
        assertEquals("SERVICE_NOT_AVAILABLE", failure.getMessage());
        assertSame(cause, failure.getCause());
    }

    @Test
    public void processNameIsReadFromCmdlineRetriedAfterAFailureThenCached() throws Exception {
        java.lang.Process cat = new ProcessBuilder("cat").start(); // its cmdline is "cat\0"
        try {
            // With cachedPid at 0 the reader uses the process id, which the shadow sets to a value
            // with no /proc entry. The read fails, null is returned and nothing is cached.
            ProcessUtils.cachedPid = 0;
            ShadowProcess.setPid(Integer.MAX_VALUE); // no such /proc entry
            assertNull(ProcessUtils.getProcessName());
            // This step needs a host with /proc and a cat binary. cat's cmdline is read and its
            // trailing NUL is dropped.
            ProcessUtils.cachedPid = (int) cat.pid();
            assertEquals("cat", ProcessUtils.getProcessName());
            // Pointing the pid at a missing entry still returns cat, because the name is cached
            // after the first successful read.
            ProcessUtils.cachedPid = Integer.MAX_VALUE;
            assertEquals("cat", ProcessUtils.getProcessName());
        } finally {
            cat.destroy();
            // Both statics are reset so the cached values do not leak into other tests.
            ProcessUtils.cachedPid = 0;
            ProcessUtils.cachedProcessName = null;
        }
    }

    @Test
    public void copyMovesEveryChunkAndClosesOnlyWhenAskedEvenOnFailure() throws IOException {
        byte[] data = new byte[2500]; // three chunks
        // A nonzero last byte makes the array comparison catch a dropped final partial chunk.
        data[2499] = 7;
        boolean[] closed = new boolean[2];
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            public void close() { closed[0] = true; }
        };
        // With close set to false the output stays open, and all 2500 bytes are copied and
        // counted.
        assertEquals(2500, StreamUtils.copy(new ByteArrayInputStream(data), out, false));
        assertArrayEquals(data, out.toByteArray());
        assertFalse(closed[0]);
        InputStream failing = new InputStream() {
            public int read() throws IOException { throw new IOException("read"); }
            public void close() throws IOException { closed[1] = true; throw new IOException("close"); }
        };
        // With close set to true both streams are closed even though the read failed, and the
        // read's IOException is the one thrown.
        assertThrows(IOException.class, () -> StreamUtils.copy(failing, out, true));
        assertTrue(closed[0] && closed[1]); // the close failure was swallowed
    }

    @Test
    public void sha1IsTakenOnlyOfASingleSigningCertificate() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String own = app.getPackageName();
        assertNull(SignatureHashKt.getSha1Signature(app, own)); // Robolectric lists no signature
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(own);
        Signature signature = new Signature(new byte[] {1, 2, 3});
        // The package info is edited in place, so the next lookup sees this single signature and
        // hashes its bytes with SHA-1.
        info.signatures = new Signature[] {signature};
        byte[] expected = MessageDigest.getInstance("SHA-1").digest(new byte[] {1, 2, 3});
        assertArrayEquals(expected, SignatureHashKt.getSha1Signature(app, own));
        // Two signatures give null, even when they are identical.
        info.signatures = new Signature[] {signature, signature};
        assertNull(SignatureHashKt.getSha1Signature(app, own));
        assertThrows(PackageManager.NameNotFoundException.class, () -> SignatureHashKt.getSha1Signature(app, "no.such.app"));
    }

    @Test
    public void crashReportLogsMissingArgumentsInsteadOfThrowing() {
        CrashReporter.reportToDropBox(RuntimeEnvironment.getApplication(), new Exception());
        // A valid context logs nothing under CrashUtils. A null context is caught and logged as a
        // NullPointerException instead of propagating.
        assertTrue(ShadowLog.getLogsForTag("CrashUtils").isEmpty());
        CrashReporter.reportToDropBox(null, new Exception());
        assertTrue(ShadowLog.getLogsForTag("CrashUtils").get(0).throwable instanceof NullPointerException);
    }

    @Test
    public void placeholdersInitialiseToZero() {
        assertEquals(0, Placeholders.defaultValue);
    }

    @Test
    public void offlineChannelRegistersAtLowImportanceAndLoaderDelegatesToItsParent() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        manager.createNotificationChannel(NotificationFactoryKt.createOfflineChannel());
        NotificationChannel channel = manager.getNotificationChannel("offline_notification_channel");
        // The channel registers under the id offline_notification_channel with low importance.
        assertEquals("AdMob Offline Notifications", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        // Robolectric builds the loader but opens no dex; lookups still go to the parent first.
        ClassLoader parent = getClass().getClassLoader();
        InMemoryDexClassLoader loader = NotificationFactoryKt.createInMemoryLoader(ByteBuffer.allocate(0), parent);
        assertSame(parent, loader.getParent());
        // Parent-first delegation returns the very Class the parent already loaded, not a fresh
        // copy.
        assertSame(UtilitiesTest.class, loader.loadClass(UtilitiesTest.class.getName()));
    }
}
