// Replaces the core library's SchedulerFunction; one thread is the main thread.
package com.dalneto.unrealcore.application.method;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public class SchedulerFunction {

    private static final ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor();

    public static void runLater(JavaPlugin plugin, Runnable runnable, long delay) {
        mainThread.schedule(runnable, delay * 50, TimeUnit.MILLISECONDS);
    }
}
