/*
 * Stand-in for the encoding parameters of the old JDK-internal JPEG codec, removed from the JDK:
 * the quality (0 to 1) that JPEGImageEncoder hands on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {

    private float quality = 0.75f;
    private boolean forceBaseline;

    public void setQuality(float quality, boolean forceBaseline) {
        this.quality = Math.max(0f, Math.min(1f, quality));
        this.forceBaseline = forceBaseline;
    }

    public float getQuality() {
        return quality;
    }

    public boolean isForceBaseline() {
        return forceBaseline;
    }
}
