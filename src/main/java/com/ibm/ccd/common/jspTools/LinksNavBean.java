package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.menu.Tools;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * 
 * Base class for last visited and most visited left panel links sections.
 */
public abstract class LinksNavBean 
{
    public static final String  copyright =
    	"Licensed Material - Property of Example Corp " +
    	", 5724-I68. Copyright Example Corp. 2000, "+ "2007" + " - All Rights Reserved. " +
    	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
    	"GSA ADP Schedule Contract with Example Corp.";
    
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/LinksNavBean.java#1 $";          	
    private static final 	String  cvsTagName  = "$Name$";
    public static final boolean B_GIF             = true;
    protected static final String ACTION_EXPAND_LINK    = "expand_lnk";
    protected static final String ACTION_COLLAPSE_LINK  = "collapse_lnk";
    
    protected boolean   m_bExpanded;
    protected String    m_sOpenImg;
    protected String    m_sClosedImg;
    protected int       m_nSubMenu;
    /**
     * Display order of the links; an empty string marks the end of the filled entries. Null until
     * a subclass or fetchLinks sets it.
     */
    protected String[]	m_asLinks;
    
    /**
     * Constructor. Clear images and assume links are expanded.
     */
    public LinksNavBean()
    {
        m_bExpanded = true;
        m_sOpenImg = null;
        m_sClosedImg = null;
        m_asLinks = null;
    }
      
    /**
     * Handle variables from Nav Bean and user actions from display.
     * 
     * @param   nSubMenu - int - the menu
     * @param   openImg - int - image for expanded section
     * @param   closedImg - int - image for collapsed section
     * @param   sAction - String - link action
     * 
     */
    protected void set(int nSubMenu, int openImg, int closedImg, String sAction)
    {        
        m_nSubMenu = nSubMenu;
        
        AustinContext context = AustinContext.getCurrentContext();
        m_sOpenImg = context.getImageString(openImg);
        m_sClosedImg = context.getImageString(closedImg);
        
        // Handle action links.
        if (ACTION_COLLAPSE_LINK.equals(sAction))
        {
            m_bExpanded = false;
        }
        else if (ACTION_EXPAND_LINK.equals(sAction))
        {
            m_bExpanded = true;
        }
    } 
   
    /**
    * Get a table that displays links.
    * 
    * @return String - HTML table of the links.
    */
    public abstract String display();

    /**
     * Fetch the list of links, sorted by page title.
     * 
     * @param   sUserId - user id to filter links.
     * @param   iQueryXML - query to fetch links.
     * @throws  AustinException - couldn't fetch links.
     */
    protected void fetchLinks(int sUserId, int iQueryXML) 
    throws AustinException
    {
		AustinContext context = AustinContext.getCurrentContext();
        // The user id is the only bind value passed to the query, and the first column of each row
        // is read as the page key.
        String[][] apRet = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(iQueryXML, new int[] { sUserId }, null);
       
        // Keyed by page title, so links come out sorted by title, and of two pages with the same
        // title only the last one read is kept.
        TreeMap tmLinkList = new TreeMap();

        for (int i = 0; i < apRet.length; i++)
        {
            String sLink = apRet[i][0];
            AustinPage pg = context.getLocaleContext().getPage(sLink);
            
            tmLinkList.put(pg.getTitle(), pg);
        }
        
        Collection ccd = tmLinkList.values();
        
        // Sized to the number of distinct titles, so the array can be shorter than the query
        // result and holds no empty entries.
        m_asLinks = new String[ccd.size()];
        int i = 0;
        Iterator it = ccd.iterator();
        
        while (it.hasNext())
        {
            AustinPage url = (AustinPage) it.next();
            m_asLinks[i++] = Tools.displayLink(url.getIntRef());
        }
    }
    
    /**
     * Start layout.
     * 
     * @return String - Begin table.
     */
    protected String beginDisplay()
    {
        return "<table>";
    }
    
    /**
     * Add row with a single cell/column.
     * 
     * @param   sRow - String - cell's data for a full row span.
     * @return String - HTML TR
     */
    protected String addRow(String sRow)
    {        
        String sRet ="<tr><td height='15'>" +
                "<table width='100%' cellspacing='0' border='0' cellpadding='0'>" +
                	"<tr><td width='5' bgcolor='#c4c4c4'>" + AustinContext.getCurrentContext().getImageString(1677,5,15,"") + 
                	"</td><td height='15' bgcolor='#c4c4c4'>" +
                	"<div align='left'><font size='1'>" + sRow + "</font></div></td></tr></table></td></tr>";
        return sRet;
    }
    
    /**
     * Add row with as many columns as the array has.
     * 
     * @param   asRow - String[] - cell's list. First cell is left aligned, last right aligned, others centered.
     * @return String - HTML TR
     */
    protected String addRow(String[] asRow)
    {        
        String sRet = "";
        
        sRet += "<tr><td bgcolor='#c4c4c4'><table border ='0' cellpadding='2' width ='100%'><tr>";
        
        // A single cell is left aligned, because the first-index check is tested before the
        // last-index one.
        for (int i = 0; i < asRow.length; i++)
        {
            String sAlign = "right";
        
            if (i == 0)
            {
                sAlign = "left";
            }
            else if (asRow.length == (i+1))
            {
                sAlign = "right";
            }
            else
            {
                sAlign = "center";     
            }
            
            sRet += "<td  align =" + sAlign + ">" + asRow[i] +"</td>";
        }
        
        sRet += "</tr></table></td></tr>";
        
        return sRet;
    }
   
    /**
     * End layout.
     * 
     * @return String - End table.
     */
    protected String endDisplay()
    {
        return "</table>";
    }
    
    /**
     * Build the links table.
     * 
     * @param   asLastRow - String[] - extra row for Table TR.
     * @return  String - The HTML.
     */
    protected String display(String[] asLastRow)
    {
        String sRet = "";
        
        sRet += beginDisplay();
        
        // A collapsed section renders only the empty table, with neither links nor the last row.
        if (m_bExpanded)
        {
            // Handle the case where there are zero links and we want
            // to skip displaying the last visited header.
            if (m_asLinks.length > 0 && !"".equals(m_asLinks[0]))
            {
                for (int i = 0; i < m_asLinks.length; i++)
                {     
                    if ("".equals(m_asLinks[i]))
                    {
                        // Entries after the first empty string are never shown.
                        break;
                    }
                    
                    sRet += addRow(m_asLinks[i]);
                }
            }
            
            // The extra row is added even when no links are shown.
            if (asLastRow != null)
            {
                sRet += addRow(asLastRow);
            }
        }
        
        sRet += endDisplay();
        
        return sRet;
    }
}
