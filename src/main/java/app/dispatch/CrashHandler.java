/*
 * Routes each uncaught exception, together with its thread, to the static
 * MyApp.handleUncaughtException wherever this handler is installed.
 */
package app.dispatch;

import com.quaratec.app.MyApp;

// 未捕获异常转交 MyApp 处理
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        MyApp.handleUncaughtException(thread, throwable);
    }
}
