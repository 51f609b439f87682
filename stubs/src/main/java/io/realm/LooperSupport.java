// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// Change listeners are called on the thread that added them when that thread has a Looper
// (posted to its Handler, as Realm notifies asynchronously), otherwise directly after the commit.
package io.realm;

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

}
