/*
 * Keeps one process-wide set of executors, created lazily on first request: a disk executor, two
 * fixed pools of three threads for network and general parallel work, and an executor that runs
 * work on the main thread.
 */
package com.quaratec.app.uitls.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * 全局线程管理
 */
class AppExecutors private constructor(
    private val diskIO: Executor = SingleThreadExecutor(),
    private val networkIO: Executor = Executors.newFixedThreadPool(THREAD_COUNT),
    private val mainThread: Executor = MainThreadExecutor(),
    private val multiThread: Executor = Executors.newFixedThreadPool(THREAD_COUNT)
)  {

    fun diskIO(): Executor = diskIO

    fun mainThread(): Executor = mainThread

    fun multiThread(): Executor = multiThread

    fun networkIO(): Executor = networkIO

    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Posting queues the runnable on the main looper, so it runs after current main-thread
            // work rather than inline, even when called from the main thread.
            mainThreadHandler.post(command)
        }
    }
    companion object{
        private const val THREAD_COUNT = 3

        @Volatile
        private var sInstance: AppExecutors? = null

        fun globalAppExecutors(): AppExecutors?{
            // The outer check skips locking once the instance exists. The inner check under the
            // lock stops two threads that both saw null from each creating one.
            if (sInstance == null) {
                synchronized(AppExecutors::class.java){
                    if (sInstance == null) {
                        sInstance = AppExecutors()
                    }
                }
            }
            return sInstance
        }
    }

}
