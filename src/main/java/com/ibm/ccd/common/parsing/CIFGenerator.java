/*
 * Builds one comma-separated row from an array of field values: each value passes through a CSV
 * escaping helper and is appended to a single buffer, with commas only between fields. main prints
 * a six-field sample row.
 */
package com.ibm.ccd.common.parsing;

import com.ibm.ccd.common.util.StringUtils;

public class CIFGenerator
{
    public final static String copyright = 
            "Licensed Material - Property of Example Corp , 5724-I68. " +
            "Copyright Example Corp. 2000, 2007 - " + 
            "All Rights Reserved. US Government Users Restricted " +
            "Rights - Use, duplication or disclosure restricted by " +
            "GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/parsing/CIFGenerator.java#1 $";
    private static final String cvsTagName = "$Name$";
    /**
     * Creates a new instance of CIFGenerator
     */
    public CIFGenerator()
    {
    }

    /**
     * A null array throws NullPointerException at length, and an empty array returns an empty
     * buffer. The 5000-character capacity is only a starting size, since the buffer grows as
     * needed.
     */
    public static StringBuffer generateCIF(String[] cifArray)
    {
        StringBuffer cifS = new StringBuffer(5000);
        int length = cifArray.length;
        for (int i = 0; i < length; i++)
        {
            // Only quotes, commas and line breaks trigger wrapping; quotes are doubled, e.g.
            // hello "world" becomes "hello ""world""". A null field appends nothing.
            cifS.append(StringUtils.escapeForCSV(cifArray[i]));
            // Skipping the last index gives n fields n-1 commas, so no trailing empty column
            // appears.
            if (i != (length - 1))
            {
                cifS.append(',');
            }
        }
        return cifS;
    }

    public static void main(String[] argv) {
        String[] cifArray = new String[6];
        cifArray[0] = "ahahaha";
        cifArray[1] = "3.123";
        cifArray[2] = "";
        // Every field, the empty ones included, keeps its own column, so five commas separate the
        // six values.
        cifArray[3] = "hello \"world\"";
        cifArray[4] = "";
        cifArray[5] = "";
        System.out.println(CIFGenerator.generateCIF(cifArray));
    }
}
