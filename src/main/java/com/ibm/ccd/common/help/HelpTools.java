package com.ibm.ccd.common.help;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinHelpPage;
import com.ibm.ccd.common.locale.AustinPage;

import java.util.ArrayList;
import java.util.Iterator;

public class HelpTools {
    public static final String copyright = "Licensed Material - Property of IBM " //$NON-NLS-1$
            + ", 5724-I68. " //$NON-NLS-1$
            + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/help/HelpTools.java#1 $"; //$NON-NLS-1$
    private static final String cvsTagName = "$Name$"; //$NON-NLS-1$
    
    public HelpTools() { }
    
    /**
     * Description: Returns the URL without HTML tags
     * 
     * @param ref -
     *            Reference identification for the help page.
     * @return URL to the help page
     */
    public static String getURL(int ref) {
        String ret = ""; //$NON-NLS-1$

        AustinContext ctx = AustinContext.getCurrentContext();
        ret = ctx.getPageURL(ref);

        return ret;
    }
    
    /**
     * Description: Returns the URL with HTML tags using the help page's title
     * 
     * @param ref -
     *            Reference identification for the help page
     * @return HTML formated link
     */
    public static String getLink(int ref) {
        AustinContext ctx = AustinContext.getCurrentContext();
        return getLink(ref, ctx.getPageTitle(ref));

    }
    
    /**
     * Description: Returns the URL with HTML tags using the passed link text
     * 
     * @param ref -
     *            Reference id used to retrieve the requested help page
     * @param text -
     *            Text to be used in the link
     * @return HTML formated link
     */
    public static String getLink(int ref, String text) {
        String ret;

        // The URL and the text are inserted as given, inside a single-quoted href.
        ret = "<a href='" + getURL(ref) + "'>" + text + "</a>"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

        return ret;
    }
    
    /**
     * Description: Returns any entries that may be related to the current help
     * page
     * 
     * @param ref -
     *            Reference identification for the current help page
     * @return HTML string of related help pages
     */
    public static String getRelated(int ref) {
        String ret = ""; //$NON-NLS-1$

        AustinContext ctx = AustinContext.getCurrentContext();
        AustinHelpPage cur = (AustinHelpPage) ctx.getPage(ref);
        Iterator it = null;
        String name = ""; //$NON-NLS-1$
        StringBuffer sb = new StringBuffer(200);
        AustinHelpPage mem = null;
        ArrayList al = null;

        boolean flag = false;
        // Every relation group that contains the current page adds all its other members. A page
        // that shares several groups with it is listed once per group.
        it = ctx.getLocaleContext().getHelpRelations().keySet().iterator();
        while (it.hasNext()) {
            name = (String) it.next();
            al = (ArrayList) ctx.getLocaleContext().getHelpRelations().get(name);
            if (al != null) {
                if (al.contains(cur)) {
                    for (int x = 0; x < al.size(); x++) {
                        mem = (AustinHelpPage) al.get(x);
                        // This is an identity check, so only the very same page object is left
                        // out.
                        if (mem != cur) {
                            flag = true;
                            sb.append("&nbsp;&nbsp;<a href='" + mem.getURL() + "'><i>" + mem.getTitle() + "</i></a>&nbsp;&nbsp;|"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                        }
                    }

                }
            }

        }

        // flag keeps the heading from appearing when no related page was found.
        if (flag) {
            ret = "<b> Related Links</b>: "//$NON-NLS-1$
                    + sb.toString();
        } else {
            ret = ""; //$NON-NLS-1$
        }

        return ret;
    }
    
    /**
     * Method: search Returns a list of help pages containing the string
     * searched for.
     * 
     * @param src-
     *            String to search for
     * @param caseSensitive-
     *            Not used; the search is always case-insensitive
     * @return ArrayList<AustinHelpPage>
     */
    public static ArrayList search(String src, boolean caseSensitive) {
        AustinPage cur = null;
        AustinHelpPage cur2 = null;
        // Only page indexes 0 to 374 are searched. Pages registered at higher indexes never appear
        // in results.
        int total = 375;
        int index = 0;
        ArrayList al = new ArrayList();
        String title = " "; //$NON-NLS-1$
        String desc = " "; //$NON-NLS-1$

        for (index = 0; index < total; index++) {
            cur = AustinContext.getCurrentContext().getPage(index);
            if (cur instanceof AustinHelpPage) {
                cur2 = (AustinHelpPage) cur;
                title = cur2.getTitle();
                desc = cur2.getDescription();
                
                // caseSensitive is ignored, because both sides are upper-cased. An empty src
                // matches every help page. A null title, description or src throws inside the try,
                // and that page is silently skipped.
                try {
                    title = title.toUpperCase();
                    desc = desc.toUpperCase();
                    src = src.toUpperCase();
                    
                    int titleIndex = title.indexOf(src);
                    int descIndex = desc.indexOf(src);
                    if (titleIndex >= 0 || descIndex >= 0) //if we find the string
                        al.add(cur);
                } catch (Exception e) { }
            }
        }

        return al;
    }
    
    /**
     * Description: Returns the help page path for a secondary menu
     * 
     * @param subMenu
     * @return path of the help page
     */
    public static String getHelpReference(int subMenu) {
        String result = "/help/help_intro.jsp";

        AustinContext ctx = AustinContext.getCurrentContext();
        // The reference is looked up, but both branches return the same intro page, so the result
        // never depends on subMenu.
        int ref = ctx.getLocaleContext().getHelpPageReference(subMenu);
        
        if (ref > 0) {
            result = "/help/help_intro.jsp"; //$NON-NLS-1$
        } else {
            result = "/help/help_intro.jsp"; //$NON-NLS-1$
        }

        return result;
    }

}
