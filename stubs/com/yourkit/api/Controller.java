/*
 * Stand-in for the YourKit profiler agent's control API, which no registry serves and which only
 * works inside a JVM started with that agent. No such agent is attached to this build, so a
 * connection is refused with an Exception, the failure the adapter's init passes on to its caller.
 */
package com.yourkit.api;

public class Controller {

    private final String host;
    private final int port;

    public Controller(String host, int port) throws Exception {
        this.host = host;
        this.port = port;
        throw notAttached();
    }

    private Exception notAttached() {
        return new Exception("No profiler agent is attached: cannot connect to " + host + ":" + port);
    }

    public String captureMemorySnapshot() throws Exception {
        throw notAttached();
    }

    public String captureSnapshot(long flags) throws Exception {
        throw notAttached();
    }

    public void startCPUProfiling(long mode, String filters) throws Exception {
        throw notAttached();
    }

    public void stopCPUProfiling() throws Exception {
        throw notAttached();
    }

    public void startAllocationRecording(long mode) throws Exception {
        throw notAttached();
    }

    public void stopAllocationRecording() throws Exception {
        throw notAttached();
    }
}
