/*
 * Checks that AustinTokenizer splits on a single-character delimiter and on a multi-character one.
 */
package com.ibm.ccd.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class AustinTokenizerTest {

    // Imports split delimited fields with it: empty fields are kept, unlike java.util.StringTokenizer.
    @Test
    public void keepsEmptyFieldsAndWholeMultiCharDelimiters() {
        AustinTokenizer tok = new AustinTokenizer("a||b|", '|');
        // The trailing delimiter gives a trailing empty token, so "a||b|" yields a, "", b, "": 4
        // tokens.
        assertEquals(4, tok.countTokens());
        assertEquals("a", tok.nextToken());
        assertEquals("", tok.nextToken());
        assertEquals("b", tok.nextToken());
        assertEquals("", tok.nextToken());
        assertFalse(tok.hasMoreTokens());

        // "///" is matched only as a whole, so the single "/" inside XY/CO stays within its token.
        tok = new AustinTokenizer("Merchandise///XY/CO///CAT", "///");
        assertEquals(3, tok.countTokens());
        assertEquals("Merchandise", tok.nextToken());
        assertEquals("XY/CO", tok.nextToken());
    }
}
