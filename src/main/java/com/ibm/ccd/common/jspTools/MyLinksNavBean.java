/*
 * Builds the "my links" side-navigation widget. set reads the action posted by the hidden form
 * that endDisplay writes, adds or deletes the user's stored link row for the current page, and
 * clears the cached links so they are fetched again. fetchLinks turns each stored link string into
 * sorted anchor HTML behind the static links, and records the raw page ids. set then uses those
 * ids to set m_bThere, which display reads to decide whether the delete image is clickable, so set
 * must run before display.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLnkMylinks;
import com.ibm.ccd.common.gendb.GenSecLnkMylinksTable;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

public class MyLinksNavBean extends LinksNavBean {

   /**
    *  copyright
    */
   public static final String copyright =
                      "Licensed Material - Property of Example Vendor " +
                      ", 5724-I68. " +
                      "Copyright Example Vendor 2000, 2007 - All Rights Reserved. " +
                      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
                      "GSA ADP Schedule Contract with Example Vendor";

 /** cvsHeader  */
  private static final String cvsHeader =
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/MyLinksNavBean.java#1 $";
/**  cvsTagName    */
  private static final String cvsTagName
    = "$Name$";

   /**
    * Type of divider where one should store the link
    */
   protected static final String TYPE_MY_LINKS = "my_links";
   /**
    * Default action name
    */
   public static final String ACTION_ADD_LINK = "add_lnk";
   /**
    * Default action name
    */
   public static final String ACTION_DEL_LINK = "del_lnk";


   /**
    * Raw page ids of the stored links
    */
   protected HashSet m_hsLinkMenus;
   /**
    * Whether the current page is already among the stored links
    */
   protected boolean m_bThere;
   /**
    * Links shown ahead of the stored links
    */
   protected String[] m_staticLinks;

   /**
    *
    */
   public MyLinksNavBean()
   {
      m_staticLinks = null;
   }
   /**
    * Sets the attributes of this bean.
    *
    * @param request ServletRequest
    * @param nSubMenu The sub-menu link that will have its sub-links displayed in this widget
    * @throws AustinException
    */
   public void set(HttpServletRequest request, int nSubMenu) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();

      // Get look for the side nav bar
      String sLook = ctx.getGUIContext().getLook().getName();
      // Only the host cell changes under the PROF look; the guest cell stays the same.
      int nCellHost = 1744;
      int nCellGuest = 1748;
      if (sLook.equals(LookEnum.PROF_LOOK_ENUM.toString()))
      {
         nCellHost = 1745;
      }

      int sUserId = ctx.getSecurityContext().getUserId();
      // A missing parameter becomes "", which matches neither action, so no database change
      // happens.
      String sAction = StringUtils.checkString(request.getParameter("my_links_doit"), "");
      String sPackedExtra = StringUtils.checkString(request.getParameter("my_links_extra"), "");
      String sUnpackedExtra = StringUtils.unpackQueryString(sPackedExtra);
      String sTitle = StringUtils.checkString(request.getParameter("my_links_title"), "");
      // Stored link format is the bare page id, or "id|extra|title" when an extra query is posted;
      // e.g. id p1, extra a=1, title T gives "p1|a=1|T". With an empty extra the title is dropped.
      String sDbLink = ctx.getPageId(nSubMenu) +
                       (sUnpackedExtra.equals("") ? "" : ("|" + sUnpackedExtra + "|" + sTitle));
      String sURL = "<a href='" + ctx.getPageURL(nSubMenu) +
                       (sUnpackedExtra.equals("") ? "" : "?" + escapeHtml(sUnpackedExtra)) +
                       "'><font color='#000000'><b>" + escapeHtml(sTitle) + "</b></font></a>";
      // The base bean is set up before any insert or delete, on both paths.
      super.set(nSubMenu, nCellHost, nCellGuest, sAction);

      if (sAction.equals(ACTION_ADD_LINK) || sAction.equals(ACTION_DEL_LINK))
      {
         if (sAction.equals(ACTION_ADD_LINK))
         {
            // Create a new row
            GenSecLnkMylinksTable.insert(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               new GenSecLnkMylinks(ctx.getCompanyId(), sUserId, sDbLink, new Date()));
         }
         else
         {
            // Delete the row
            GenSecLnkMylinksTable.delByUserLink(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               ctx.getCompanyId(), sUserId, sDbLink);
         }
         // refresh links in this bean
         refreshLinks();
      }

      // Links are fetched only when never loaded or just cleared; m_hsLinkMenus is rebuilt by the
      // same call.
      if (m_asLinks == null)
      {
         // Fetch the links to build display vector
         fetchLinks(sUserId, QueryXML.GET_LINKS);
      }

      // Compares against the raw page id, so a page stored only with an extra query still counts
      // as present, because index 0 of each split link is recorded.
      m_bThere = m_hsLinkMenus.contains(ctx.getPageId(nSubMenu));
   }
   /**
    * Clears the cached links so they are fetched again.
    */
   public void refreshLinks()
   {
      // Setting this to null is what makes set refetch on its next call.
      m_asLinks = null;
   }

   /**
    *  display
    */
   public String display()
   {
      String[] asLastRow = new String[2];
      AustinContext ctx = AustinContext.getCurrentContext();

      // The add image is a link only when the page allows adding; otherwise the bare image is
      // shown.
      if (ctx.getPageAddFlag(m_nSubMenu))
      {
         asLastRow[0] = "<a href=\"\" onclick='submitMyLinks(\"" + ACTION_ADD_LINK + "\"); return false;'>" + ctx.getImageString(1574) + "</a>";
      }
      else
      {
         asLastRow[0] = ctx.getImageString(1574);
      }
      // Delete is offered only when adding is allowed and the page is already stored, which relies
      // on m_bThere from set.
      if (ctx.getPageAddFlag(m_nSubMenu) && m_bThere)
      {
         asLastRow[1] = "<a href=\"\" onclick='submitMyLinks(\"" + ACTION_DEL_LINK + "\"); return false;'>" + ctx.getImageString(1581) + "</a>";
      }
      else
      {
         asLastRow[1] = ctx.getImageString(1581);
      }

      // The two cells form the last row that the base display renders after the links.
      return super.display(asLastRow);
   }


   /**
    * End the display for the divider  with the table data
    * @return
    */
   protected String endDisplay()
   {
      StringBuffer sb = new StringBuffer();

      AustinContext ctx = AustinContext.getCurrentContext();

      // The form posts back to the sub-menu URL, and its hidden field names are the ones set
      // reads.
      sb.append("\n<form name=\"my_links_form\" action=\"" + Tools.getURL(m_nSubMenu) + "\">");
      sb.append("<input type=hidden name=my_links_doit>");
      sb.append("<input type=hidden name=my_links_extra>");
      sb.append("<input type=hidden name=my_links_title>");
      sb.append("<input type=hidden name=my_links_page_id" +
         " value='" + ctx.getPageId(m_nSubMenu) + "'>");
      sb.append("</form>");

      sb.append("\n<script>\n");
      // The script sets only my_links_doit, so extra and title reach set empty and the stored link
      // is the bare page id.
      sb.append("function submitMyLinks(action)\n");
      sb.append("{\n");
      sb.append("    var f = document.my_links_form;\n");
      sb.append("    f.my_links_doit.value = action;\n");
      // A delete needs the user's confirmation; cancelling returns before the form is submitted.
      sb.append("    if (action == \"" + ACTION_DEL_LINK + "\" && !confirm(\"Are you sure you want to delete this link?\"))\n");
      sb.append("    {\n");
      sb.append("        return false;\n");
      sb.append("    }\n");
      sb.append("    f.submit();\n");
      sb.append("    return false;\n");
      sb.append("}\n");
      sb.append("</script>\n");

      // The base class's closing markup comes after the form and script.
      sb.append("\n" + super.endDisplay() + "\n");
      return sb.toString();
   }


   /**
    * Fetch all the links from the database and put them into an array,
    * sorted by title and preceded by the static links.
    *
    * @param sUserId int
    * @param iQueryXML int
    * @throws AustinException
    */
   protected void fetchLinks(int sUserId, int iQueryXML) throws AustinException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      ArrayList alStaticLinks = new ArrayList();
      // Populate static links
      alStaticLinks.add(Tools.displayLink(234));
      // Static links are rebuilt on every fetch and always come first in the list.
      m_staticLinks = (String[])alStaticLinks.toArray(new String[0]);

      String[][] allLinksSet;
      String[] singleLinkSet;
      String sUnpackedExtra;
      AustinPage link;
      String sTitle;
      String sSelURL;
      // A fresh set means ids from earlier fetches never linger.
      m_hsLinkMenus = new HashSet();
      TreeMap tmSortLinks = new TreeMap();
      // The user id is the only bind value, and column 0 of each row holds the packed link string.
      allLinksSet = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(iQueryXML,
                                new int[] {sUserId},
                                null);

      for (int i = 0; i < allLinksSet.length; i++)
      {
         // E.g. "p1|a=1|Zed" splits into id p1, query a=1 and title Zed; a row "p2" yields only
         // the id.
         singleLinkSet = StringUtils.getFields(allLinksSet[i][0], "|");

         link = ctx.getLocaleContext().getPage(singleLinkSet[0]);

         sUnpackedExtra = "";
         if (singleLinkSet.length > 1)
         {
            // The stored query is HTML-escaped before it goes into the href, and gets its "?"
            // here.
            sUnpackedExtra = "?" + escapeHtml(singleLinkSet[1]);
         }
         // The raw title is the sort key, while the escaped form is what is shown; without a
         // stored title the page's own title serves as both.
         sTitle = singleLinkSet.length > 2 ? singleLinkSet[2] : link.getTitle();
         String sDisplayTitle = singleLinkSet.length > 2 ? escapeHtml(singleLinkSet[2]) : link.getTitle();
         sSelURL = "<a href='" + link.getURL() + sUnpackedExtra + "'><font color='#000000'><b>" + sDisplayTitle + "</b></font></a>";
         // TreeMap orders links by title in String order; two links with the same title keep only
         // the later one.
         tmSortLinks.put(sTitle, sSelURL);

         m_hsLinkMenus.add(singleLinkSet[0]); // Store raw IDs
      }

      // The sorted anchors are copied after the static links, so m_asLinks ends up holding static
      // links followed by stored ones.
      m_asLinks = (String[])tmSortLinks.values().toArray(new String[0]);
      String[] allLinks = new String[m_staticLinks.length+m_asLinks.length];
      for(int i=0;i<m_staticLinks.length;i++)
         allLinks[i] = m_staticLinks[i];
      for(int i=0;i<m_asLinks.length;i++)
         allLinks[i+m_staticLinks.length] = m_asLinks[i];
      m_asLinks = allLinks;
   }

   /**
    * Encodes plain text for use in HTML content and attribute values.
    */
   private static String escapeHtml(String s)
   {
      // Null gives an empty string rather than an exception.
      if (s == null)
      {
         return "";
      }
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         // Five characters are replaced by entities, both quote kinds included, so the result is
         // usable inside single- or double-quoted attributes.
         switch (c)
         {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }

   }// MyLinksNavBean
