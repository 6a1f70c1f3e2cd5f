/*
 * Builds a navigation menu of "useful links" for the current user and its display settings. The
 * constructor turns fixed link ids into display strings through Tools.displayLink and stores them
 * in the inherited m_asLinks, adding more entries when the security context reports an admin. set
 * reads this menu's action parameter from the request, chooses the title and closed image ids from
 * the current look, and hands them to the superclass. display delegates rendering to the
 * superclass.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * Navigation bean holding the static "useful links" menu.
 */
public class StaticLinksNavBean extends LinksNavBean
{

  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Prefix for this menu's request parameters; set reads "useful_links_doit".
   */
  protected static final String TYPE_USEFUL_LINKS = "useful_links";



  /**
   * Builds the list of links; administrators get additional entries.
   */
  public StaticLinksNavBean()
  {
    super();
    AustinContext ctx = AustinContext.getCurrentContext();
    ArrayList aliLinks = new ArrayList();
    aliLinks.add(Tools.displayLink(234));
    aliLinks.add(Tools.displayLink(86));
    aliLinks.add(Tools.displayLink(236));
    aliLinks.add(Tools.displayLink(321));
    aliLinks.add(Tools.displayLink(74));
    aliLinks.add(Tools.displayLink(248));
    aliLinks.add(Tools.displayLink(250));
    aliLinks.add(Tools.displayLink(201));
    // Admin
    if ( ctx.getSecurityContext().isTrigoAdmin() )
    {
      // Admin-only entries are appended after the eight shared ones, so they always appear at the
      // end of the menu.
      aliLinks.add(Tools.displayLink(226));
      aliLinks.add(Tools.displayLink(224));
      aliLinks.add(Tools.displayLink(258));
      aliLinks.add(Tools.displayLink(206));
      aliLinks.add(Tools.displayLink(232));
    }
    // Copies the list into the String array the superclass reads.
    m_asLinks = (String[]) aliLinks.toArray(new String[0]);

  }



  /**
   * Sets up the menu state from the request, picking the title image by look.
   */
  public void set(HttpServletRequest request, int nSubMenu)
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    ctx.getSecurityContext().getUserId();
    // Passes "" as the fallback for the action parameter.
    String sAction = StringUtils.checkString(request.getParameter(TYPE_USEFUL_LINKS + "_doit"), "");
    String sLook = ctx.getGUIContext().getLook().getName();
    // These defaults hold for every look except the professional one, which changes only the title
    // image; the closed image stays 1758.
    int nTitleImageSrc = 1754;
    int nClosedImageSrc = 1758;
    if (sLook.equals(LookEnum.PROF_LOOK_ENUM.toString()))
    {
      nTitleImageSrc = 1755;
    }
    super.set(nSubMenu, nTitleImageSrc, nClosedImageSrc, sAction);

  }



  /**
   * Renders the links menu.
   */
  @Override
  public String display()
  {
    // Passes null to the superclass's one-argument display overload.
    return super.display(null);
  }

}
