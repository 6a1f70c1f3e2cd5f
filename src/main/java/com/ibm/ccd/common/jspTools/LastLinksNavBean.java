/*
 * Keeps a five-slot history of recently visited page links, newest first, and renders it through
 * the inherited table builder. The constructor fills every slot with an empty string, which marks
 * an unused slot. Each call to set passes the request's action and image ids to the base set,
 * which stores the images and may toggle the expanded state, and then moves the current page to
 * the front of the history. display renders the links, stopping at the first empty slot, with no
 * extra row.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * Nav Bean for last visited links section.
 */
public class LastLinksNavBean extends LinksNavBean 
{
    public static final String  copyright =
    	"Licensed Material - Property of Example Corp " +
    	", 5724-I68. Copyright Example Corp. 2000, "+ "2007" + " - All Rights Reserved. " +
    	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
    	"GSA ADP Schedule Contract with Example Corp.";
    
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/LastLinksNavBean.java#1 $";          	
    private static final 	String  cvsTagName  = "$Name$";
    
    protected static final String  TYPE_LAST_LINKS  = "last_visited";
    protected static final int   HISTORY_MAX_LENGTH = 5;
    
    /**
     * Constructor. Start with an empty history.
     */
    public LastLinksNavBean() 
    {
        super();
        
        // Slots start as "" rather than null so the equals calls in set never hit a null entry.
        m_asLinks   = new String[HISTORY_MAX_LENGTH];
        
        for (int i = 0; i < m_asLinks.length; i++)
        {
            m_asLinks[i] = "";
        }
    }
    
    /**
     * Set variables, update links and call base set method.
     * 
     * @param   request - HttpServletRequest.
     * @param   nSubMenu - int - the new sub menu id.
     * @throws  AustinException
     */
    public void set(HttpServletRequest request, int nSubMenu) 
    throws  AustinException
    {
        AustinContext context = AustinContext.getCurrentContext();
        
        context.getSecurityContext().getUserId();
        // A missing parameter becomes "", which matches neither expand nor collapse, so the
        // expanded state is left as it was.
        String sAction = StringUtils.checkString(request.getParameter("last_visited_doit"), "");
        
        int iOpenImg    = 1739;
        int iClosedImg  = 1743;
        
        String sLook = context.getGUIContext().getLook().getName();

        if (sLook.equals(LookEnum.PROF_LOOK_ENUM.toString()))
        {
            iOpenImg    = 1740;
        }
                
        super.set(nSubMenu, iOpenImg, iClosedImg, sAction);
        
        // Only update when the page is not already first and the context allows adding it.
        if ((! m_asLinks[0].equals(Tools.displayLink(nSubMenu))) && (context.getPageAddFlag(nSubMenu)))
        {
            int nShiftOffset = 0;
            String[] asNewLinks = new String[HISTORY_MAX_LENGTH];
            
            // Shift the history down by one, skipping entries equal to the current page.
            for (int i = 0; i < m_asLinks.length - 1; i++)
            {
                // Skips copies of the current page. For [A,B,C,D,E] with current page C, the new
                // slots 1 to 4 get A,B,D,E and slot 0 gets C, giving [C,A,B,D,E]. A new page X
                // instead gives [X,A,B,C,D], dropping E.
                while ((i + nShiftOffset < m_asLinks.length) && (m_asLinks[i + nShiftOffset].equals(Tools.displayLink(nSubMenu))))
                {
                    nShiftOffset += 1;
                }
                
                int nShift = i + nShiftOffset;
                
                // Past the end of the old history, the slot is padded with "" so it reads as
                // unused.
                asNewLinks[i + 1] = (nShift < m_asLinks.length) ? m_asLinks[i + nShiftOffset] : "";
                
            }

            m_asLinks = asNewLinks;
            m_asLinks[0] = Tools.displayLink(nSubMenu);
        }
    }
     
   /**
    * Get a table that displays links.
    * 
    * @return String - HTML table of the links.
    * 
    */
    @Override
    public String display()
    {
        return super.display(null);
    }
}
