package com.quaratec.app.uitls.thread

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs commands one at a time, in order, on one background thread.
 */
class SingleThreadExecutor : Executor {
    /**
     * Commands run in submission order. If one throws, the pool replaces its thread and later
     * commands still run.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}
