/*
 * Runs actions after a set number of server ticks. init registers a post-tick listener once, and
 * schedule adds tasks to a shared static queue. Each tick the listener counts every pending task
 * down, then runs and drops those that reach zero. Tasks advance only after init has been called.
 */
package com.rentebex.slimefunmod.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class TaskQueue {

    private static final Queue<ScheduledTask> tasks = new LinkedList<>();
    private static boolean initialized = false;

    public static void init() {
        if (!initialized) {
            NeoForge.EVENT_BUS.addListener(TaskQueue::onServerTick);
            initialized = true;
        }
    }

    /**
     * A delay of 1 runs the action on the next tick, and zero or negative delays also run on the
     * first tick.
     */
    public static void schedule(int delayTicks, Runnable action) {
        tasks.add(new ScheduledTask(delayTicks, action));
    }

    private static void onServerTick(ServerTickEvent.Post event) {
        // Runs over a snapshot, so an action may schedule more tasks; those wait for the next tick.
        Iterator<ScheduledTask> iterator = new ArrayList<>(tasks).iterator();

        while (iterator.hasNext()) {
            ScheduledTask task = iterator.next();

            if (task.tick()) {
                // ScheduledTask keeps Object equality, so this removes exactly this task.
                tasks.remove(task);
            }
        }
    }

    private static class ScheduledTask {

        private int ticksRemaining;
        private final Runnable action;

        ScheduledTask(int delayTicks, Runnable action) {
            this.ticksRemaining = delayTicks;
            this.action = action;
        }

        boolean tick() {
            // Decrements before testing, so a delay of 3 goes 2, 1, 0 and runs on the third tick.
            if (--ticksRemaining <= 0) {
                action.run();
                return true;
            }

            return false;
        }
    }

}
