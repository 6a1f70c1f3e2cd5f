/*
 * Stand-in for text with a bidirectional layout, from the bidi layout library, which no registry
 * serves. transform() converts the text to another layout, handing the work on to ICU4J's
 * BidiTransform (reordering between logical and visual order, paragraph direction, mirroring,
 * Arabic letter and digit shaping). A null flag set means the defaults of BidiFlagSet.
 */
package com.ibm.bidiTools.bdlayout;

import com.ibm.icu.text.ArabicShaping;
import com.ibm.icu.text.Bidi;
import com.ibm.icu.text.BidiTransform;

public class BidiText {

    private final BidiFlagSet flags;
    private final String text;

    public BidiText(BidiFlagSet flags, String text) {
        this.flags = flags == null ? new BidiFlagSet() : flags;
        this.text = text;
    }

    public BidiText transform(BidiFlagSet target) {
        BidiFlagSet to = target == null ? new BidiFlagSet() : target;
        BidiFlag[] src = flags.flags;
        BidiFlag[] dst = to.flags;
        boolean srcVisual = src[BidiFlag.TYPE] == BidiFlag.TYPE_VISUAL;
        boolean dstVisual = dst[BidiFlag.TYPE] == BidiFlag.TYPE_VISUAL;
        // Between orders, mirrored characters are swapped when the visual side holds them
        // swapped; within one order, when the two sides disagree on swapping.
        boolean mirror = srcVisual != dstVisual
                ? (srcVisual ? src : dst)[BidiFlag.SWAP] == BidiFlag.SWAP_YES
                : src[BidiFlag.SWAP] != dst[BidiFlag.SWAP];
        int shaping = 0;
        if (src[BidiFlag.NUMERALS] != dst[BidiFlag.NUMERALS]) {
            shaping |= dst[BidiFlag.NUMERALS] == BidiFlag.NUMERALS_NATIONAL ? ArabicShaping.DIGITS_EN2AN
                    : dst[BidiFlag.NUMERALS] == BidiFlag.NUMERALS_CONTEXTUAL ? ArabicShaping.DIGITS_EN2AN_INIT_AL
                    : ArabicShaping.DIGITS_AN2EN;
        }
        if (src[BidiFlag.TEXT] != dst[BidiFlag.TEXT]) {
            // ICU chooses initial, middle, final or isolated forms from each letter's context.
            shaping |= dst[BidiFlag.TEXT] == BidiFlag.TEXT_NOMINAL ? ArabicShaping.LETTERS_UNSHAPE
                    : ArabicShaping.LETTERS_SHAPE;
        }
        String result = new BidiTransform().transform(text, level(src), srcVisual ? BidiTransform.Order.VISUAL
                : BidiTransform.Order.LOGICAL, level(dst), dstVisual ? BidiTransform.Order.VISUAL
                : BidiTransform.Order.LOGICAL, mirror ? BidiTransform.Mirroring.ON : BidiTransform.Mirroring.OFF,
                shaping);
        return new BidiText(to, result);
    }

    private static byte level(BidiFlag[] flags) {
        BidiFlag orientation = flags[BidiFlag.ORIENTATION];
        if (orientation == BidiFlag.ORIENTATION_RTL) {
            return Bidi.RTL;
        }
        if (orientation == BidiFlag.ORIENTATION_CONTEXT_LTR) {
            return Bidi.LEVEL_DEFAULT_LTR;
        }
        if (orientation == BidiFlag.ORIENTATION_CONTEXT_RTL) {
            return Bidi.LEVEL_DEFAULT_RTL;
        }
        return Bidi.LTR;
    }

    public String toString() {
        return text;
    }
}
