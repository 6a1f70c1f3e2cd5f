/*
 * A program entry point that does no work; apart from main, the class holds only string constants
 * and an empty constructor.
 */
package com.ibm.ccd.content.common;

public class TestLookupTable {
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    
    private static final String cvsHeader  = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/common/TestLookupTable.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    public TestLookupTable() {
    }    
    
    public static void main(String[] argv) {

        // Ends the whole JVM with status 0 and ignores argv, so nothing placed after this call
        // would run.
        System.exit(0);
    }
}
