package i.a.a.a.d;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread: at once when called there, else posted. */
public final class b {
    private static final b INSTANCE = new b();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private b() {
    }

    public static b b() {
        return INSTANCE;
    }

    public void d(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else handler.post(runnable);
    }
}
