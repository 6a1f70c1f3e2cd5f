package com.ibm.ccd.common.jspTools;

/**
 * This class creates Horizontal or Vertical Bar charts based on HTML tags.
 * <p>
 * See the doc for <code>drawHorizontalBars()</code> or <code>drawVerticalBars()</code> 
 * to see the format of the output.
 * </p>
 */
public final class HTMLBarChart
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68." +
    " Copyright IBM Corp. 2000, 2007 - All Rights " +
    "Reserved. US Government " +
    "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/HTMLBarChart.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Creates a Vertical Bar-Chart.
     * <p>
     * Example of use:
     * </p>
     * <pre><code>
     * int ai[] = { 10, 5, 22, 15 };
     * String as[] = { "Apples", "Pears", "Oranges", "Bananas" };
     * System.out.println(HTMLBarChart.drawVerticalBars(ai, 15, 50, as));
     * </code></pre>
     * 
     * @param anLengths		the values of the bars, scaled to the height.
     * @param nWidth		the width of each bar in pixels.
     * @param nHeight		the maximum height in pixels Ex: 50.
     * @param asLabels		the labels for the bars for the ALT tag.
     * @return the HTML of a Vertical Bar Chart.
     */
    public static String drawVerticalBars(int anLengths[], int nWidth, int nHeight, String asLabels[] )
    {
        int nMaxLength=0, nLength=0;
        
        // find the max length
        for ( int i=0 ; i<anLengths.length ; i++)
        {
            nMaxLength = ( anLengths[i] > nMaxLength ) ? anLengths[i] : nMaxLength;
        }
        // Adding one keeps the divisor above zero for an empty or all-zero array, so the tallest
        // bar falls just short of nHeight. Example: {10, 5, 22, 15} with nHeight 50 gives a
        // divisor of 23 and bars of 21, 10, 47 and 32 pixels.
        nMaxLength ++;
        
        StringBuffer sbResult = new StringBuffer();
        sbResult.append("<table border=1 style='border-style:solid;border-collapse:collapse' cellspacing=0 cellpadding=0><tr>");
        
        // asLabels must have at least as many entries as anLengths, and each value times nHeight
        // is computed in int.
        for (int i=0 ; i<anLengths.length ; i++)
        {
            // first we calculate the length of this bar
            nLength = anLengths[i] * nHeight / nMaxLength;

            // draw a bar
            sbResult.append("<td><table border=0 cellspacing=0 cellpadding=0>");
            
            // The spacer above takes nHeight minus the bar, so every column is nHeight tall and
            // the red bars share a baseline.
            sbResult.append("<tr><td valign=bottom>");
            sbResult.append("<img src='/images/newlook/spacer.gif' height=" + (nHeight-nLength) + " width=" + nWidth + ">"); 
            sbResult.append("</td></tr>");

            sbResult.append("<tr><td bgcolor=red valign=bottom>");
            sbResult.append("<img src='/images/newlook/spacer.gif' height=" + nLength);
            sbResult.append(" width=" + nWidth + " alt=\"" + escapeAttribute(asLabels[i]) +"\">"); 
            sbResult.append("</td></tr>");
            
            sbResult.append("</table></td>");
            
        }
        // end the main table
        sbResult.append("</tr></table>");
        return ( sbResult.toString());
    }

    /**
	 * @param anLengths		the values of the bars, scaled to the width.
	 * @param nWidth		the maximum width in pixels.
	 * @param nHeight		the height of each bar in pixels.
	 * @param asLabels		the labels for the bars for the ALT tag.
	 * @return the HTML of a Horizontal Bar Chart.
     */
    public static String drawHorizontalBars(int anLengths[], int nWidth, int nHeight, String asLabels[])
    {
        int nMaxLength=0, nLength=0;
        
        // find the max length
        for (int i=0 ; i<anLengths.length ; i++)
        {
            nMaxLength = (anLengths[i] > nMaxLength) ? anLengths[i] : nMaxLength;
        }
        StringBuffer sbResult = new StringBuffer();
        
        sbResult.append("<table border=1 style='border-style:solid;border-collapse:collapse' cellspacing=0 cellpadding=0>");
        // This is the same guard as in the vertical chart. With nWidth 100 and values {10, 5}, the
        // divisor is 11 and the bars are 90 and 45 pixels wide.
        nMaxLength++;
        for (int i=0 ; i<anLengths.length ; i++)
        {
            // first we calculate the length of this bar
            nLength = anLengths[i] * nWidth / nMaxLength;
            // draw a bar
            sbResult.append("<tr><td>");
            sbResult.append("<table border=0 cellspacing=0 cellpadding=0><tr>");
            sbResult.append("<td bgcolor=red valign=bottom>");
            sbResult.append("<img src='/images/newlook/spacer.gif' height=" + nHeight + " width=" + nLength + ">"); 
            sbResult.append("</td>");
            // The trailing spacer fills the row out to nWidth, so each row's cells have the same
            // total width.
            sbResult.append("<td valign=bottom>");
            sbResult.append("<img src='/images/newlook/spacer.gif' height=" + nHeight);
            sbResult.append(" width=" + (nWidth-nLength) + " alt=\"" + escapeAttribute(asLabels[i]) + "\">"); 
            sbResult.append("</td>");

            sbResult.append("</tr></table>");
            sbResult.append("</td></tr>");
        }
        sbResult.append("</table>");
        return(sbResult.toString());
        
    }

    // keeps a label from closing the double-quoted ALT attribute
    private static String escapeAttribute(String s)
    {
        // A null label passes through and is appended as the text null.
        return s == null ? null : s.replace("\"", "&quot;");
    }

}
