/*
 * Stand-in for the set of layout attributes of the bidirectional text layout library, which no
 * registry serves: one BidiFlag per group. Groups not given keep the defaults: implicit text,
 * left-to-right, symmetric swapping on, nominal numerals, nominal (unshaped) text.
 */
package com.ibm.bidiTools.bdlayout;

public class BidiFlagSet {

    final BidiFlag[] flags = { BidiFlag.TYPE_IMPLICIT, BidiFlag.ORIENTATION_LTR, BidiFlag.SWAP_YES,
            BidiFlag.NUMERALS_NOMINAL, BidiFlag.TEXT_NOMINAL };

    public BidiFlagSet(BidiFlag... given) {
        for (BidiFlag flag : given) {
            flags[flag.group] = flag;
        }
    }

    public String toString() {
        return java.util.Arrays.toString(flags);
    }
}
