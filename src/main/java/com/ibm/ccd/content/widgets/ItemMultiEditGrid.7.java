package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IColWidget;
import com.ibm.ccd.rendering.interfaces.IRowWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;

import java.io.Writer;
import java.util.HashMap;

public class ItemMultiEditGrid extends AbstractWidget {

  /**
   * {@link IWidget.IPropertyName} for the width of the column header area.
   */
  public static final IWidget.IPropertyName PROPERTY_GRID_WIDTH;

  /**
   * {@link IWidget.IPropertyName} for the width of the row header area.
   */
  public static final IWidget.IPropertyName PROPERTY_ROW_HEADER_WIDTH;

  /**
   * {@link IWidget.IPropertyName} for the height of the column header area.
   */
  public static final IWidget.IPropertyName   PROPERTY_COL_HEADER_HEIGHT;

  public static final IWidget.IPropertyName   PROPERTY_COLORODD;

  public static final IWidget.IPropertyName   PROPERTY_COLOREVEN;

  protected WorkListHolder m_wWorkListHolder;

  protected HashMap        m_hmGridRows;

  protected HashMap        m_hmGridColTops;
  
  protected HashMap        m_hmGridColBottoms;

  protected SelectAll      wSelectAll;

  /**
   * The columns pager
   */
  protected MultiPagerWidget      wColsPager;

  /**
   * Return correct linked catalog.<br>
   * @param catalog assumed not null
   * @param node_id identifies a linked catalog
   * @return null if linked catalog couldn't be found.
   * @throws AustinException if something goes wrong
   */
  private ICatalog getLinkedCatalogForNode(ICatalog catalog, int node_id) throws AustinException {
    // For an ordinary catalog the link is resolved on the catalog itself.
    ICatalog ctg = catalog;
    if (ctg.isCollaborationArea()) {
        // a collaboration area links through its source container
        if (m_wWorkListHolder != null && m_wWorkListHolder instanceof WorkflowWorkListHolder) {
            // Only a workflow work list holder can supply the collaboration area whose source
            // container holds the links; any other holder gives no linked catalog.
            ctg = (ICatalog) ((WorkflowWorkListHolder)m_wWorkListHolder).getCollaborationArea().getSrcContainer();
        } else {
            ctg = null;
        }
    }
    return ctg == null ? null : ctg.getLinkedCatalogForNode(node_id);
};

  /**
   * Render grid top left
   * @param out out
   * @exception Exception exception
   */
  protected void renderTopLeft(Writer out) throws Exception {
    out.write("<td bgcolor='#c4c4c4' align=left valign=center style=\"border-bottom-width=1; border-bottom-style:solid; border-bottom-color:#000000\">");
    out.write("<div id='topleftdiv'");
    out.write(" style=\"");
    out.write(" width:" + getProperty(PROPERTY_ROW_HEADER_WIDTH) + ";");
    out.write(" height:" + getProperty(PROPERTY_COL_HEADER_HEIGHT) + "\" >");
    out.write("<table border=0 width=\"100%\">");
    out.write("<tr>");
    out.write("<td align=left>");
    // wSelectAll and wColsPager must be set before rendering, since they are used without a null
    // check.
    wSelectAll.render(out,this);
    out.write("</td>");
    out.write("</tr>");

    // The attribute caption and the column pager are written only when the pager is visible.
    if (wColsPager.getPropertyAsBoolean(IActionWidget.PROPERTY_VISIBLE)) {
      out.write("<tr>");
      out.write("<td align=left>");
      out.write(  "<font style=\"font-size=8pt\">" + 
                  AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ATTRIBUTES_TXT) + 
                  "</font>&nbsp;");
      wColsPager.render(out,this);
      out.write("</td>");
      out.write("</tr>");
    }
    out.write("</table>");
    out.write("</div>\n");
    out.write("</td>");
  }

  /**
   * Render grid top right
   * @param out out
   * @exception Exception exception
   */
  protected void renderTopRight(Writer out) throws Exception {

    // The m_nbrCols attribute counts all top headers, hidden ones included.
    out.write("<div id='colheadercelldiv' m_nbrCols=" + m_hmGridColTops.size() );
    // Scrolling this header pane moves maincelldiv horizontally to keep headers and cells aligned;
    // the id strings must match the element ids used elsewhere in the page.
    out.write(" onscroll=\"getElement('maincelldiv').scrollLeft = this.scrollLeft;\" ");
    out.write(" style=\"");
    out.write(" width:" + getProperty(PROPERTY_GRID_WIDTH) + ";");
    out.write(" height:" + getProperty(PROPERTY_COL_HEADER_HEIGHT) + ";overflow:hidden\" >");

    out.write("<table border=1 style=\"border-collapse=collapse; border-color:#c4c4c4\" cellpadding=0 cellspacing=0>\n");

    //--- render the columm headerTop ---
    out.write("<tr>\n");
    // iCol counts only visible columns, so hidden columns leave no gap: with columns 0..3 and
    // column 1 hidden, the ids are colheader_0, colheader_1, colheader_2.
    int iCol = 0;
    for (int i = 0; i < m_hmGridColTops.size(); i++) {
        // The column maps are keyed by the decimal string of the index ("0", "1", ...), not by
        // Integer, so lookups use i + ""; a missing key yields null and the property call below
        // throws.
        IColWidget wColHeaderTop = (IColWidget) m_hmGridColTops.get(i + "");
        if (wColHeaderTop.getPropertyAsBoolean(IColWidget.PROPERTY_VISIBLE)) {
            wColHeaderTop.setProperty(IColWidget.PROPERTY_COLNUMBER, iCol + "");
            out.write("<td>");
            out.write("<div id='colheader_" + iCol + "' style=\"width=" + 
                      wColHeaderTop.getProperty(IColWidget.PROPERTY_WIDTH) + ";overflow=hidden\">");
            wColHeaderTop.render(out,this);
            out.write("</div>");
            out.write("</td>\n");
            iCol++;
        }
    }
    out.write("</tr>\n");

    //--- render the columm captions ---
    out.write("<tr>\n");
    // Caption numbering restarts at zero and skips hidden columns the same way as the top row, so
    // colheader_n and colheaderbottom_n refer to the same visible column.
    iCol = 0;
    for (int i = 0; i < m_hmGridColBottoms.size(); i++) {
        IColWidget wColHeaderBottom = (IColWidget) m_hmGridColBottoms.get(i + "");
        if (wColHeaderBottom instanceof GridColHeaderBottom) {
            GridColHeaderBottom gCHB = (GridColHeaderBottom)wColHeaderBottom;
            // The input suffix is set before the visibility check, so a hidden caption still
            // receives the current visible index and shares it with the next visible column.
            gCHB.setInputElementSuffix(""+iCol);
        }
        if (wColHeaderBottom.getPropertyAsBoolean(IColWidget.PROPERTY_VISIBLE)) {
            wColHeaderBottom.setProperty(IColWidget.PROPERTY_COLNUMBER, iCol + "");
            out.write("<td valign=top>");
            out.write("<div id='colheaderbottom_" + iCol + "' style=\"width=" + 
                      wColHeaderBottom.getProperty(IColWidget.PROPERTY_WIDTH) + ";overflow=hidden\">");
            wColHeaderBottom.render(out,this);
            out.write("</div>");
            out.write("</td>\n");
            iCol++;
        }
    }
    out.write("</tr>\n");

    out.write("</table>\n");

    out.write("</div>\n");
  }

  /**
   * Render grid left bottom
   * @param out out
   * @exception Exception exception
   */
  protected void renderBottomLeft(Writer out) throws Exception {

    int nbRows = m_hmGridRows.size();

    out.write("<td valign=top bgcolor='#dfdfdf'>\n");

    // NumberOfChkBoxesInPane reports every row in the map, visible or not.
    out.write("<div id='rowheadercelldiv' NumberOfChkBoxesInPane=" + nbRows );
    // Row headers scroll maincelldiv vertically, mirroring the column header pane.
    out.write(" onscroll=\"getElement('maincelldiv').scrollTop = this.scrollTop;\" ");
    out.write(" style=\"position:relative; top:0; left:0;");
    out.write(" height:" + getGridHeight() + ";" );
    out.write(" width:" + "100%" + " ; overflow:hidden\" >");

    out.write("<table border=0 width=\"100%\" cellpadding=0 cellspacing=0>\n");

    //--- render the row headers
    for (int j = 0; j < nbRows; j++) {
        IRowWidget wRow = (IRowWidget) m_hmGridRows.get(j + "");
        if (wRow.getPropertyAsBoolean(IRowWidget.PROPERTY_VISIBLE)) {
            String sBgColor;

            // Stripe colour follows the row index j, not the count of visible rows, so hiding a
            // row can put two rows of the same colour next to each other.
            if ((j % 2) != 0) {
                sBgColor = getPropertyAsString(PROPERTY_COLORODD);
            } else {
                sBgColor = getPropertyAsString(PROPERTY_COLOREVEN);
            }

            out.write("<tr bgcolor=" + sBgColor + ">");
            out.write("<td>");
            // Row header ids also use j, so they may have gaps where rows are hidden, unlike the
            // column ids.
            out.write("<div id='rowheader_" + j + "' " + "style=\"height=" + 
                      wRow.getProperty(IRowWidget.PROPERTY_HEIGHT) + "\">");
            wRow.render(out,this);
            out.write("</div>");
            out.write("</td>\n");
            out.write("</tr>");
        }
    }
    //Tout en bas, on ajoute une ligne vide
    out.write("<tr style=\"height=18\"><td></td></tr>\n");
    out.write("</table>\n");

    out.write("</div>\n");
    out.write("</td>\n");
  }

}
