package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.customization.common.MyHome;

import javax.servlet.http.HttpServletRequest;

/**
 * This class is used to display the my pages option in the navigation bean
 */
public class MyPagesNavBean extends LinksNavBean
{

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
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/MyPagesNavBean.java#1 $";
/**  cvsTagName    */
  private static final String cvsTagName
    = "$Name$";

   /**
    * Type of divider where one should store the pages
    */
   protected static final String TYPE_MY_PAGES = "my_pages";

   /**
    * Number of pages the user has added
    */
   private int m_iNumOfUserPages;

   /**
    * Default constructor
    */
   public MyPagesNavBean() {
      m_iNumOfUserPages = 0;
   }

   /**
    * Sets the attributes of this bean.
    * @throws AustinException
    */
   public void set(HttpServletRequest request, int nSubMenu) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      int sUserId = ctx.getSecurityContext().getUserId();
      String sAction = StringUtils.checkString(request.getParameter("my_pages_doit"), "");

      // Get look for the side nav bar
      String sLook = ctx.getGUIContext().getLook().getName();
      int nCellHost = 1759;
      int nCellGuest = 1763;

      if (sLook.equals(LookEnum.PROF_LOOK_ENUM.toString()))
      {
         nCellHost = 1760;
      }

      super.set(nSubMenu, nCellHost, nCellGuest, sAction);

      // Pages are read again on every call; unlike the links bean, nothing is cached.
      fetchPages(sUserId);
   }


   /**
    * Fetchs all the pages that had been added to the "my pages" option
    *
    * @param sUserId int
    * @throws AustinException
    */
   protected void fetchPages(int sUserId) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();

      String[][] asRes = MyHome.getUserPages(sUserId);
      // The count decides in display whether more pages may be added.
      m_iNumOfUserPages = asRes.length;
      m_asLinks = new String[m_iNumOfUserPages];
      for (int i = 0; i < m_iNumOfUserPages; i++)
      {
         // Column 0 is the page id and column 1 the page name, which is escaped before display.
         m_asLinks[i] =
            "<A href='" + Tools.getURL(72) +
            "?page_id=" + asRes[i][0] + "'>" +
            "<font color='#000000'><b>" + StringUtils.escapeForHTMLNoPreserve(asRes[i][1]) + "</b></font>" +
            "</a>";
      }
   }

   /**
    * Display the links of the widget.
    * If the number of added pages into the "my pages" added is less than 10
    * allows to add more
    * @return
    */
   public String display() {
      String[] asLastRow = null;
      AustinContext ctx;
      // The add link appears only below 10 pages: 9 pages show it, 10 or more pass a null last row
      // instead.
      if (m_iNumOfUserPages < 10)
      {
         asLastRow = new String[1];
         ctx = AustinContext.getCurrentContext();
         asLastRow[0] = "<a href='" + Tools.getURL(76) + "'>" +
            ctx.getImageString(1574) + "</a>";
      }
      return super.display(asLastRow);
   }

}
