/*
 * Renders a collapsible info panel that embeds a hierarchy-browser page for one entry inside an
 * inline frame. During init the widget links three properties in a chain: the work list holder's
 * active work entry holder is pulled in, and that holder's entry is pulled in from it. Setting the
 * entry stores it and invalidates the widget, so the body is rendered again. The frame URL
 * combines a configurable base with the effective company code and the entry's container name and
 * primary key.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;

import java.io.Writer;
import java.net.URLEncoder;

public class UOMBrowser extends ExpandableInfoWidget {

    public static final String copyright =// NLSRV0500
        "Licensed Material - Property of IBM , 5724-I68. " + // NLSRV0500
        "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + // NLSRV0500
        "US Government Users Restricted Rights - " + // NLSRV0500
        "Use, duplication or disclosure restricted " + // NLSRV0500
        "by GSA ADP Schedule Contract with " + // NLSRV0500
        "IBM Corp.";// NLSRV0500

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/widgets/UOMBrowser.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * These three property names form the chain wired in _init: work list holder, then active work
     * entry holder, then entry.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
    public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");
    public static final IWidget.IPropertyName PROPERTY_ENTRY = new IWidget.PropertyName("entry");

    private IEntry m_entry = null;
    protected WorkListHolder m_wWorkListHolder;

    public UOMBrowser() {}

    protected void _init() throws Exception {
        super._init();

        // Each property starts at null before the pulls are wired, so nothing is read until a
        // holder is supplied.
        setProperty(PROPERTY_WORKLIST_HOLDER, null);
        setProperty(PROPERTY_WORKENTRY_HOLDER, null);
        setProperty(PROPERTY_ENTRY, null);

        pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
        // This depends on the previous pull: the entry is read from whatever work entry holder the
        // work list holder currently exposes.
        pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
    }

    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {

        if (pn.equals(PROPERTY_ENTRY)) {
            m_entry = (IEntry)oValue;
            // Invalidating makes the next render rebuild the frame URL from the new entry.
            invalidate();
        } else if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
            // The holder is only stored here, without invalidating, because the body reads the
            // entry rather than the holder.
            m_wWorkListHolder = (WorkListHolder)oValue;
        } else {
            super._setProperty(pn, oValue, f);
        }
    }

    protected String getTitle() {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_UOM_BROWSER);
    }

    protected void _renderBody(Writer out) throws Exception {

        // The second argument is the default that checkString is given when the uom_browser_url
        // setting is used.
        String requestUrl = StringUtils.checkString(Configuration.getValue("uom_browser_url"),
                                                    "/utils/invoker.jsp?script=productHierarchyBrowser&action=displayHierarchy&bUserOutput=false");

        // This needs a non-null entry with a container. Only the name and key are URL-encoded, so
        // a name "A B" becomes "A+B", while the company code is added as it stands.
        String appendString = "&company_code=" +
                              AustinContext.getCurrentContext().getSecurityContext().getEffCmpCode() +
                              "&itemCtgName=" +
                              URLEncoder.encode(m_entry.getContainer().getName(),
                                                Configuration.getValue("charset_value")) +
                              "&itemPrimaryKey=" +
                              URLEncoder.encode(m_entry.getPrimaryKey(),
                                                Configuration.getValue("charset_value"));

        requestUrl += appendString;
        // The frame has a fixed height of 100 pixels and scrolling turned off, so content taller
        // than that is cut off.
        out.write("<IFRAME id='uomframe' frameborder=0 height='100' width='100%' scrolling='no' src='" + requestUrl +
                  "' style='visibility: visible'></IFRAME>");
    }

    // Two-argument property sets are ignored by this widget.
    protected void _setProperty(IWidget.IPropertyName name, Object o) {}

    public boolean isViewable() {
        boolean showUOMBrowser;
        // The panel stays hidden unless the user setting for the default instance reads as true.
        try {
            showUOMBrowser =
                    StringUtils.checkBoolean(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_UOM_BROWSER_ENUM.db,
                                                                                                                        "DEFAULT_INSTANCE"),
                                             false);
        } catch (Exception e) {
            // If reading the setting throws, the panel is hidden rather than letting the error
            // propagate.
            showUOMBrowser = false;
        }
        return showUOMBrowser;
    }


}
