package com.ibm.ccd.rendering.interfaces;


/**
 * Collects what the rendering of a page did, for debugging.
 */
public interface IRenderingDebugger
{
    /**
     * When bDumpProperties is false, widget properties are left out of the dump.
     */
    public void dump(boolean bDumpProperties);
}
