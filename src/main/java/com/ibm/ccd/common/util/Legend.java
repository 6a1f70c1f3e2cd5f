package com.ibm.ccd.common.util;

import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.MessageBundle;

/** This class is used to display the legend.
 */
public class Legend {

	/** Copyright
     *
     */
    public static final String copyright =
        "Licensed Material - Property of Examplesoft , 5724-I68. "
        + "Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, "
        + "duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with Examplesoft Inc.";

    /** CVS header
     *
     */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/Legend.java#1 $"; //$NON-NLS$
    private static final String cvsTagName = "$Name:  $"; //$NON-NLS$

    String[] aTxt;
    MessageBundle.Image[] aImg;
    int iNbImgsPerLine;
	int iSubMenu;

	/**
	 * Constructor
	 * @param 	String[] aTxt An array containing the text associated to the image
	 * @param 	Image[] aImg An array containing the image files
	 * @param 	int iNbImgsPerLine How many images on one line (not counting blanks)
	 * @param 	int iSubMenu Which question sub menu
	 */
	public Legend(	String[] aTxt, 
					MessageBundle.Image[] aImg,
					int      iNbImgsPerLine,
					int      iSubMenu
				 )	{
		this.aTxt = aTxt;
		this.aImg = aImg;
		// iNbImgsPerLine must be at least 1. aImg must be at least as long as aTxt, or toString
		// throws ArrayIndexOutOfBoundsException.
		this.iNbImgsPerLine = iNbImgsPerLine;
		this.iSubMenu = iSubMenu;
	}
	
	/**
	 * Create an empty line
	 * @returns String[]
	 */
	private String[] createEmptyRow(){
		// Unused cells stay as empty strings, so a short last row still has the full width.
		String[] row = new String[iNbImgsPerLine];
		for (int j = 0; j < iNbImgsPerLine; j++) {
			row[j] = "";
		}
		return row;
	}
	
	/**
	 * Returns the HTML code of the Legend.
	 */
	public String toString(){
	
		// Create the empty TableBean
		TableBean legend = new TableBean(null, iSubMenu, "", 2, null, null, "");
		
		// Create an empty row
		String[] row = createEmptyRow();
		// This is the index of the next free cell in the current row.
		int iLineIndex = 0;
		// For all images, fill up the rows
		for (int i = 0; i < aTxt.length; i++) {
		
			// Nested table with three columns:
			// 1) the image
			// 2) blank
			// 3) the associated text
			String sCell =  "<table border=0 cellpadding=0 cellspacing=0>" + 
							"<tr>" +
								"<td>" + aImg[i].toString() + "</td>" +
								"<td>&nbsp;</td>" +
								"<td>" + aTxt[i] + "</td>" + 
							"</tr>" +
							"</table>";
			// With 5 images at 2 per line, toString adds rows of 2, 2, and 1 plus one blank cell.
			row[iLineIndex++] = sCell;		//  Put it in the current row
			if (iNbImgsPerLine == iLineIndex) {
				// Add to the TableBean this row
				iLineIndex = 0;
				legend.addRow(row);
				// A new array is taken instead of clearing this one, so the row just added is
				// never written again.
				row = createEmptyRow();
			}
		}
		
		// Take care of the last incomplete line if needed
		if (0 != iLineIndex) {
			// Add to the TableBean this row
			legend.addRow(row);
		}
		return legend.displayTable();
	}

	public static void main(String argv[]) {}
}
