package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
 * Implementation of an item category specs widget
 **/

public class ItemCategorySpecsList extends ExpandableInfoWidget
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP Schedule Contract " + "with IBM Corp.";
    // ----------------------------------------------------------------------------
    // Private Members
    // ----------------------------------------------------------------------------

    private static Logger logger = Logger.getLogger(ItemCategorySpecsList.class.getName());
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
    public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");
    public static final IWidget.IPropertyName PROPERTY_ENTRY = new IWidget.PropertyName("entry");

    private ArrayList m_alSpecs;
    private IEntry m_entry;

    // --------------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------------

    public ItemCategorySpecsList()
    {
        super();

        m_alSpecs = new ArrayList();
        m_entry = null;
    }

    // --------------------------------------------------------------------------
    // Widget implementation
    // --------------------------------------------------------------------------

    /**
     * Initializes this widget
     **/
    protected void _init() throws Exception
    {
        super._init();

        // Registers all three properties as null first, so they exist before the pulls below bind
        // to them.
        setProperty(PROPERTY_WORKLIST_HOLDER, null);
        setProperty(PROPERTY_WORKENTRY_HOLDER, null);
        setProperty(PROPERTY_ENTRY, null);

        // Chains the pulls so the entry follows the active work entry holder of the work list
        // holder; PROPERTY_WORKENTRY_HOLDER must be pulled before PROPERTY_ENTRY can be pulled
        // from it.
        pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);

        pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
    } // end _init()

    /**
     * Allows you to set the value of a property on the widget. Supports:
     * PROPERTY_ENTRY: updates the entry and its list of specs
     * 
     * @param pn the property name to be set. Must be defined in this class or superclass.
     * @param oValue the value to be set
     * @param f indicates whether or not an update should "fully" refresh by re-pulling values from
     *            related parent properties, etc. It is up to the widget implementation to decide what the implications of a refresh are.
     **/
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
    {
        if (pn.equals(PROPERTY_ENTRY))
        {
            m_entry = (IEntry) oValue;

            // A null entry maps to an empty list rather than null, so _renderBody can call size()
            // without a null check on the list.
            if (m_entry == null)
            {
                m_alSpecs = new ArrayList();
            }
            else
            {
                m_alSpecs = getSpecs(m_entry);
            }

            // Marks the widget for re-rendering, since both the entry and its spec list may have
            // changed.
            invalidate();
        }
        else
        {
            super._setProperty(pn, oValue, f);
        }
    }

    // --------------------------------------------------------------------------
    // Render implementation
    // --------------------------------------------------------------------------

    /**
     * gets the widget title, used on default render() implementation
     **/
    protected String getTitle()
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MAPPED_ITEM_SECONDARY_SPECS);
    }

    /**
     * Gets a message to display when the grouping has no children to show.
     **/
    protected String getEmptyListMessage()
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_ITEM_SECONDARY_SPECS);
    }

    /**
     * Get the specs for the entry
     * 
     * @param entry the entry whose specs are needed
     * @returns list of specs for the entry
     **/
    protected ArrayList getSpecs(IEntry entry) throws AustinException
    {
        // Only categories carry item specs; any other entry gets an empty list and renders the
        // empty message.
        return entry instanceof ICategory ? ((ICategory) entry).getItemSpecs() : new ArrayList();
    }

    /**
     * Renders out this grouping
     * 
     * @param out the writer to which you should write.
     * @exception Exception
     **/
    protected void _renderBody(Writer out) throws Exception
    {
        // Shows the empty message both when there is no entry and when the entry has no specs.
        if (m_entry == null || m_alSpecs.size() == 0)
        {
            out.write("&nbsp;<b>" + getEmptyListMessage() + "</b>");
            out.write(AustinContext.getCurrentContext().getImageString(6345, "", 1, 20, "absmiddle", 0));
        }
        else
        {
            for (int i = 0; i < m_alSpecs.size(); i++)
            {
                // determine the background color to use for the row
                String sBgColor;

                // Alternates row shading: even indexes use the darker grey, so rows 0, 2, 4 share
                // one color and rows 1, 3, 5 the other.
                if (i % 2 == 0)
                    sBgColor = "#e4e4e4";
                else
                    sBgColor = "#f4f4f4";

                ISpec spec = (ISpec) m_alSpecs.get(i);

                // Each spec is written as its own one-row table.
                out.write("<table border=0 cellspacing=1 cellpadding=1 width=100%>");
                out.write("<tr>");
                out.write("<td bgcolor=\"" + sBgColor + "\" nowrap>");
                // Spec names are escaped because they are written straight into the page markup.
                out.write(escapeHtml(spec.getName()));
                out.write("</td>");

                out.write("<td bgcolor=\"" + sBgColor + "\" width=\"100%\" nowrap>");
                out.write(getContainerList(spec.getId()));
                out.write("</td>");

                out.write("<td bgcolor=\"" + sBgColor + "\" align=right>"); // align cell to the right
                out.write(getIconForSpec(spec.getId()));
                out.write("</td>");
                out.write("</tr>");
                out.write("</table>");
            }
        }
    }

    /**
     * get list of containers that the spec is attached to
     * 
     * @param iSpecId the spec id whose containers are needed
     * @returns list of containers that the spec is attached to
     **/
    protected String getContainerList(int iSpecId) throws AustinException 
    {
        String sReturn = "";
        if (m_entry != null && m_entry instanceof ICategory)
        {
            // Each id is turned into a string and parsed back to an int; anything that does not
            // parse falls back to Checks.CATALOG_ID_DEFAULT_VALUE.
            ArrayList alContainerList = ((ICategory) m_entry).getCtgIdsForItemSpecId(iSpecId);

            if (alContainerList.size() != 0)
            {
                // Builds a bracketed, comma-separated list of names, e.g. ids 3 and 7 give
                // "[name3, name7]".
                sReturn = "[";

                for (int j = 0; j < alContainerList.size(); j++)
                {
                    sReturn += (j > 0 ? ", " : "")
                            + escapeHtml(AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(
                                    StringUtils.checkInt("" + alContainerList.get(j), Checks.CATALOG_ID_DEFAULT_VALUE)));
                }

                sReturn += "]";
            }
            else
            {
                // An empty id list means the spec is not tied to specific catalogs, so the "all
                // catalogs" message is shown instead.
                sReturn = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_ALL_CATALOGS);
            }

        }

        // A non-category entry yields an empty string, leaving the container cell blank.
        return sReturn;
    }

    /**
     * Get the spec icon to display in the spec group
     * 
     * @param iSpecId the spec id whose icon is needed
     * @returns icon to display
     **/
    protected String getIconForSpec(int iSpecId)
    {
        // Fetch the icon
        MessageBundle.Image icon = AustinContext.getCurrentContext().getImage(1586);

        // The spec id is an int and the spec type comes from the enum, so no escaping is applied
        // to the popup URL; the popup opens at 800 by 600.
        return "<a tabindex=0 onkeydown='keyboardClick(this)' onclick='openTrigoPopupWin(\""  
                + Tools.getURL(98) + "?doit=view"
                + "&specid="
                + iSpecId
                + "&spec_type="+SpecTypeEnum.SECONDARY_SPEC_ENUM.db+"\", 800, 600, 0, 0)' >"
                + icon.toString(SpecTypeEnum.SECONDARY_SPEC_ENUM.toString(), -1, -1, "absmiddle" )
                + "</a>";
    }

    // escapes markup characters in names written into the page
    private static String escapeHtml(String s)
    {
        // A null input is passed through as null rather than turned into an empty string.
        if (s == null)
            return null;

        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            // A single pass that replaces each character at most once, so "a&b" becomes "a&amp;b"
            // and "<" becomes "&lt;" with no double escaping of the inserted entities.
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
}
