// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// Change listeners are called on the thread that added them when that thread has a Looper
// (posted to its Handler, as Realm notifies asynchronously), otherwise directly after the commit.
// A write on another thread holds the main thread between two of its messages until it is committed:
// Realm's main thread sees another thread's write only whole, when it next refreshes.
package io.realm;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class LooperSupport {

    private LooperSupport() {
    }

    static Object handlerForCurrentThread() {
        try {
            android.os.Looper looper = android.os.Looper.myLooper();
            return looper == null ? null : new android.os.Handler(looper);
        } catch (Throwable noAndroidRuntime) {
            return null;
        }
    }

    static boolean post(Object handler, Runnable call) {
        try {
            return ((android.os.Handler) handler).post(call);
        } catch (Throwable noAndroidRuntime) {
            return false;
        }
    }

    /**
     * Holds the main thread at its next message while the calling thread writes; returns what lets it go,
     * or null on the main thread itself, off Android, or when the main thread takes no message in time.
     */
    static CountDownLatch holdMainThread() {
        try {
            android.os.Looper main = android.os.Looper.getMainLooper();
            if (main == null || main.getThread() == Thread.currentThread()) {
                return null;
            }
            CountDownLatch held = new CountDownLatch(1);
            CountDownLatch done = new CountDownLatch(1);
            new android.os.Handler(main).post(() -> {
                held.countDown();
                try {
                    done.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
            if (!held.await(5, TimeUnit.SECONDS)) {
                done.countDown();
                return null;
            }
            return done;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Throwable noAndroidRuntime) {
            return null;
        }
    }

}
