package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.selectBeans.BackLink;

import java.util.ArrayList;
import java.util.Iterator;

// This class provides a template for creating a row of buttons.

public class ButtonList {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/ButtonList.java#1 $";

    private static final String cvsTagName = "$Name$";

    private ArrayList alButton;

    private ArrayList alNewLine;

    private StringBuffer sbTxt;

    private boolean m_bVertical;

    public ButtonList() {
        alButton = new ArrayList();
        alNewLine = new ArrayList();
        sbTxt = new StringBuffer(100);
        m_bVertical = false;
    }

    /****************************************************************************
     * Adds a button generated from the given BackLink to the list.
     * 
     * @param backLink The BackLink bean. The method uses
     *            this to generate the button HTML.
     ***************************************************************************/
    public void addButton(BackLink backLink) throws AustinException {
        addButton(backLink.displayBackButton());
    }

    /****************************************************************************
     * Adds a button to the list.
     * 
     * @param sButton The button string.
     ***************************************************************************/
    public void addButton(String sButton) {

        // Empty strings are dropped, so they don't count in size(). A null string is not equal to
        // "" and is added.
        if (!"".equals(sButton)) {
            alButton.add(sButton);
        }
    }

    /****************************************************************************
     * Add a small space between two items.
     ***************************************************************************/
    public void addSpace() {
        alButton.add("&nbsp");
    }

    /****************************************************************************
     * Add a vertical separator between two items.
     ***************************************************************************/
    public void addSeparator() {

        AustinContext context = AustinContext.getCurrentContext();
        alButton
                .add("<table height=100% border=0 cellspacing=0 cellpadding=0>"
                        + "<tr><td width=1>"
                        + context.getImageString(1677, 1, 22, "")
                        + "</td><td width=1 bgcolor='#545454'>"
                        + context.getImageString(1677, 1, 1, "")
                        + "</td><td width=1 bgcolor='#ffffff'>"
                        + context.getImageString(1677, 1, 22, "")
                        + "</td><td width=1>"
                        + context.getImageString(1677, 1, 1, "")
                        + "</td></tr></table>");
    }

    /****************************************************************************
     * Encode a newline after the last button added so far.
     ***************************************************************************/
    public void newLine() {
        // Stores the index of the last button at the time of the call, so a break only follows
        // buttons already added. Buttons inserted later with addButton(String, int) shift
        // positions, but recorded breaks stay at their old index. With no buttons yet, it records
        // -1, which display never matches.
        alNewLine.add(Integer.toString(alButton.size() - 1));
    }

    /****************************************************************************
     * Adds a button to the list.
     * 
     * @param sButton The button string.
     * @param iIndex The index to insert the button before
     ***************************************************************************/
    public void addButton(String sButton, int iIndex) {

        if (!"".equals(sButton)) {
            // iIndex must lie between 0 and size() inclusive, or the list throws
            // IndexOutOfBoundsException.
            alButton.add(iIndex, sButton);
        }
    }

    /****************************************************************************
     * put something as the first button the list
     ***************************************************************************/
    public void addFirstButton(String sButton) {
        addButton(sButton, 0);
    }

    /****************************************************************************
     * Add some JavaScript or HTML to the display.
     ***************************************************************************/

    public void addFormOrJsAfterButtons(String txt) {
        sbTxt.append(txt);
    }

    /****************************************************************************
     * Displays the complete list of buttons.
     ***************************************************************************/
    public StringBuffer display() {
        StringBuffer sb = new StringBuffer(5000);
        Iterator nl = alNewLine.iterator();

        // index of the button after which the next line break goes
        int nextLine = -1;
        if (alNewLine.size() > 0) {
            // -1 means no break is pending. It never equals a loop index.
            nextLine = Integer.parseInt((String) nl.next());
        }

        sb.append("<table border='0' cellspacing='0' cellpadding='0'>");

        // In horizontal mode all buttons share one row, opened here and closed after the loop.
        // Vertical mode gives each button its own row instead.
        if (!m_bVertical) {
            sb.append("<tr>");
        }

        for (int i = 0; i < alButton.size(); i++) {
            String sButton = (String) alButton.get(i);

            if (m_bVertical) {
                sb.append("<tr>");
            }

            sb.append("<td valign='top'>");
            sb.append(sButton);
            sb.append("</td>");

            if (m_bVertical) {
                sb.append("</tr>");
            }

            // A break closes the current table and opens a new one, so each line is laid out as
            // its own table. Recorded indexes are consumed in the order they were added, so they
            // only take effect if they ascend.
            if (i == nextLine) {
                sb
                        .append("</tr></table><table border='0' cellspacing='0' cellpadding='0'><tr valign='top'>");
                sb.append("<script>vertDockHeight = 58</script>");
                // Reading the next recorded index here keeps one pass over both lists.
                nextLine = nl.hasNext() ? Integer.parseInt((String) nl.next()) : -1;
            }
        }

        if (!m_bVertical) {
            sb.append("</tr>");
        }
        sb.append("</table>");
        // Extra text goes after the closing table tag, outside the button layout.
        sb.append(sbTxt);
        return sb;
    }

    /****************************************************************************
     * Overrides the toString method.
     ***************************************************************************/
    @Override
    public String toString() {
        // The HTML is rebuilt on every call.
        return display().toString();
    }

    /****************************************************************************
     * Makes a list of icons vertical for use by the side menu.
     ***************************************************************************/
    public void setVerticalButtons() {
        // This only changes how display renders the list. It has no reset, so call it before
        // display.
        m_bVertical = true;
    }

    /****************************************************************************
     * Returns the number of buttons in the list.
     ***************************************************************************/
    public int size() {
        return alButton.size();
    }
}
