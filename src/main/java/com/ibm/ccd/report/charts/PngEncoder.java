package com.ibm.ccd.report.charts;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Encodes a chart image as PNG bytes.
 */
public class PngEncoder {

    private Image m_image;

    public PngEncoder(Image image) {
        m_image = image;
    }

    /**
     * @return the PNG bytes of the image, or null when there is no image or it can't be encoded.
     */
    public byte[] pngEncode() {
        if (m_image == null) {
            return null;
        }
        BufferedImage buffered;
        if (m_image instanceof BufferedImage) {
            buffered = (BufferedImage) m_image;
        } else {
            // AWT gives -1 while the size is not yet known, so such images give null.
            int width = m_image.getWidth(null);
            int height = m_image.getHeight(null);
            if (width <= 0 || height <= 0) {
                return null;
            }
            // ARGB keeps the transparency of the source image in the PNG.
            buffered = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            buffered.getGraphics().drawImage(m_image, 0, 0, null);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // ImageIO.write returns false when no PNG writer takes the image.
            if (!ImageIO.write(buffered, "png", out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }
}
