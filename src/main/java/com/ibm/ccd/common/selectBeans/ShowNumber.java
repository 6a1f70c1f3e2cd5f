package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 *  A purely utility class, used to show number
 */
public class ShowNumber {
    //-----------------------------------------------------------------------
    // Variable declaration section

    public static final String copyright = "Licensed Material - Property of Acme Vendor , 5724-I68. Copyright Acme Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.";
    /**
     * Version-control keyword strings; they are private and never read in this class.
     */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/ShowNumber.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    public static final boolean B_LIGHT = true;

    //-----------------------------------------------------------------------
    
    // method definition section
    
    // never need to create instance
    
    public ShowNumber() {
        
    }
    /**
     * Creates the hidden html form used to jump to a previous step
     * @param url the url to the appropriate page for this current step
     * @param current_back_links the setting of the next and back links
     * @return String contains the html string
     */
    public static String initNumbers(String url, String current_back_links) {
        String traced;
        // The back links value is escaped because it sits inside a double-quoted attribute. The
        // sequence field is left empty here; the step links fill it in before submitting.
        traced = new StringBuilder()
            .append("<form method=post name=select_step_form action='").append(url).append("' >")
            .append("<input type=hidden name=doit value=select_step>")
            .append("<input type=hidden name=back_links value=\""+StringUtils.escapeForHTML(String.valueOf(current_back_links))+"\">\n")
            .append("<input type=hidden name=sequence>")
            .append("</form>").toString();
        
        return traced;
    }
    
    /**
     * This method create the html code for display the number.
     * @param sequence This the the index (or number) of this page in the sequence
     * @param current This is the current number (or index) in the sequence
     * @param subMenu the sub menu whose page color scheme supplies the separator
     * @return String a string containing the image tags
     */
    public static String showNumber(int sequence, int current, int subMenu) {
        AustinContext context = AustinContext.getCurrentContext();

        // The current step is drawn with the light image and followed by the sub menu's separator
        // image.
        if( sequence == current ) {
            return new StringBuilder()
            .append("<table border=0 cellspacing=0 cellpadding=0><tr>")
            .append("<td><img border=0 src='")
            .append(getNumberImgrSrc(sequence,B_LIGHT))
            .append("'></td>")
            .append("<td>&nbsp;&nbsp;") //separate from fulcrum
            .append(context.getGUIContext().getColorScheme(context.getPageColorScheme(subMenu)).getSeparatorImgTag())
            .append("</td>")
            .append("</tr>")
            .append("</table>\n").toString();
        }
        // Later steps get the light image with no link, so the user cannot jump ahead.
        if( sequence  > current ) {
            return new StringBuilder()
            .append("<img border=0 src='")
            .append(getNumberImgrSrc(sequence,B_LIGHT)).append("'>").toString();
        }
        // Earlier steps get the dark image and a link. The link writes its number into
        // select_step_form and submits it, so the page must also contain initNumbers() output.
        return new StringBuilder()
            .append("<a href='' onclick='document.select_step_form.sequence.value=")
            .append(sequence)
            .append("; document.select_step_form.submit(); return false'>")
            .append("<img border=0 src='")
            .append(getNumberImgrSrc(sequence,false)).append("'></a>").toString();
    }
    
    /**
     * Return the sequence number from the parameter string. 
     * Return the passed default sequence value is null is found 
     * @param defaultSequence The default sequence number
     * @param request The HTTP request that holds the parameter string.
     * @return int Is the sequence (page number) to be shown.
     */
    public static int getSequence(int defaultSequence, HttpServletRequest request) {
        int traced;
        // A missing or non-numeric sequence parameter gives defaultSequence, as far as checkInt
        // falls back on its default.
        traced = StringUtils.checkInt(request.getParameter("sequence"),defaultSequence);
        
        return traced;
    }
    
    /**
     * @param index 1 - 13
     * @param bLight B_LIGHT to get the lighter colored fulcrum
     * @return Image source for the selected fulcrum
     */
    public static String getNumberImgrSrc(int index, boolean bLight) {
        String traced;
        AustinContext context = AustinContext.getCurrentContext();
        
        // Only steps 1 to 13 have images, and each step has one light and one dark id. For
        // example, step 3 gives 1624 when light and 1637 when dark.
        switch( index )
        {
            case 1: return context.getImageSrc(bLight?1622:1635);
            case 2: return context.getImageSrc(bLight?1623:1636);
            case 3: return context.getImageSrc(bLight?1624:1637);
            case 4: return context.getImageSrc(bLight?1625:1638);
            case 5: return context.getImageSrc(bLight?1626:1639);
            case 6: return context.getImageSrc(bLight?1627:1640);
            case 7: return context.getImageSrc(bLight?1628:1641);
            case 8: return context.getImageSrc(bLight?1629:1642);
            case 9: return context.getImageSrc(bLight?1630:1643);
            case 10: return context.getImageSrc(bLight?1631:1644);
            case 11: return context.getImageSrc(bLight?1632:1645);
            case 12: return context.getImageSrc(bLight?1633:1646);
            case 13: return context.getImageSrc(bLight?1634:1647);
            // An index outside 1 to 13 returns an empty string, so the img tag gets an empty src.
            default: traced = "";
        }
        
		return traced;
	}
}
