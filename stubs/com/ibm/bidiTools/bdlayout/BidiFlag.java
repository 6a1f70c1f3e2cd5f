/*
 * Stand-in for one attribute value of the bidirectional text layout library, which no registry
 * serves: a value within one of five groups (type of text, orientation, symmetric swapping,
 * numeral shapes, text shapes). BidiFlagSet holds one value per group; BidiText hands the layout
 * work on to ICU4J.
 */
package com.ibm.bidiTools.bdlayout;

public final class BidiFlag {

    static final int TYPE = 0, ORIENTATION = 1, SWAP = 2, NUMERALS = 3, TEXT = 4;

    public static final BidiFlag TYPE_IMPLICIT = new BidiFlag(TYPE, "TYPE_IMPLICIT");
    public static final BidiFlag TYPE_VISUAL = new BidiFlag(TYPE, "TYPE_VISUAL");

    public static final BidiFlag ORIENTATION_LTR = new BidiFlag(ORIENTATION, "ORIENTATION_LTR");
    public static final BidiFlag ORIENTATION_RTL = new BidiFlag(ORIENTATION, "ORIENTATION_RTL");
    public static final BidiFlag ORIENTATION_CONTEXT_LTR = new BidiFlag(ORIENTATION, "ORIENTATION_CONTEXT_LTR");
    public static final BidiFlag ORIENTATION_CONTEXT_RTL = new BidiFlag(ORIENTATION, "ORIENTATION_CONTEXT_RTL");

    public static final BidiFlag SWAP_NO = new BidiFlag(SWAP, "SWAP_NO");
    public static final BidiFlag SWAP_YES = new BidiFlag(SWAP, "SWAP_YES");

    public static final BidiFlag NUMERALS_NOMINAL = new BidiFlag(NUMERALS, "NUMERALS_NOMINAL");
    public static final BidiFlag NUMERALS_NATIONAL = new BidiFlag(NUMERALS, "NUMERALS_NATIONAL");
    public static final BidiFlag NUMERALS_CONTEXTUAL = new BidiFlag(NUMERALS, "NUMERALS_CONTEXTUAL");

    public static final BidiFlag TEXT_NOMINAL = new BidiFlag(TEXT, "TEXT_NOMINAL");
    public static final BidiFlag TEXT_SHAPED = new BidiFlag(TEXT, "TEXT_SHAPED");
    public static final BidiFlag TEXT_INITIAL = new BidiFlag(TEXT, "TEXT_INITIAL");
    public static final BidiFlag TEXT_MIDDLE = new BidiFlag(TEXT, "TEXT_MIDDLE");
    public static final BidiFlag TEXT_FINAL = new BidiFlag(TEXT, "TEXT_FINAL");
    public static final BidiFlag TEXT_ISOLATED = new BidiFlag(TEXT, "TEXT_ISOLATED");

    final int group;
    private final String name;

    private BidiFlag(int group, String name) {
        this.group = group;
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
