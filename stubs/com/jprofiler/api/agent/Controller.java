/*
 * Stand-in for the JProfiler agent's in-process control API, which no registry serves and which
 * only works inside a JVM started with that agent. No such agent is attached to this build, so
 * every call fails with IllegalStateException, which the adapter's callers receive as its
 * Exception.
 */
package com.jprofiler.api.agent;

import java.io.File;

public final class Controller {

    private Controller() {
    }

    private static IllegalStateException notAttached() {
        return new IllegalStateException("No profiler agent is attached to this JVM");
    }

    /**
     * Throws here; the real API ignores calls without a loaded agent.
     */
    public static void triggerHeapDump(boolean fullGc, boolean onlyRecorded, boolean primitiveData) {
        throw notAttached();
    }

    public static void saveSnapshot(File file) {
        throw notAttached();
    }

    public static void saveSnapshotOnExit(File file) {
        throw notAttached();
    }

    public static void startCPURecording(boolean reset) {
        throw notAttached();
    }

    public static void stopCPURecording() {
        throw notAttached();
    }

    public static void startAllocRecording(boolean reset) {
        throw notAttached();
    }

    public static void stopAllocRecording() {
        throw notAttached();
    }
}
