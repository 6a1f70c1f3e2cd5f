/*
 * Stores a completion percentage as an int that starts at zero; the setter keeps any value without
 * clamping it to 0–100.
 */
package com.ibm.ccd.common.util;

/**
 * A base implementation of IProgress
 */
public class Progress implements IProgress {
    private int _progress;

    public Progress() {
        _progress = 0;
    }

    public int getPercentCompleted() {
        return _progress;
    }

    public void setPercentCompleted(int n) {
        _progress = n;
    }
}
