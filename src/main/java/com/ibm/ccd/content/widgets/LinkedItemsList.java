/*
 * Renders an expandable panel listing the items linked to the entry currently selected through a
 * worklist holder, with one table row per linked item showing its catalog name, primary key and an
 * edit icon. _init binds the container, holder and entry properties to other widgets. _setProperty
 * responds to a new entry by loading its linked item list. It responds to a container or expand
 * change by calling getLinkedItems, which queries once per container for an id-to-name map of the
 * catalogs linked to it. _renderBody joins the two, and an item is shown only when its container
 * id is a key in that map. Each traced method reports entry, return and exceptions to tracing
 * hooks and rethrows exceptions unchanged.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Supplies the title and body of an expandable info panel by overriding getTitle and _renderBody
 * of the base widget.
 */
public class LinkedItemsList extends com.ibm.ccd.rendering.widgets.ExpandableInfoWidget {

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    //Constants
    private static Logger logger=Logger.getLogger(com.ibm.ccd.content.widgets.LinkedItemsList.class.getName());

    /**
     * Property names read and written through setProperty and pullPropertyFromWidget: the two
     * holders are filled by the pulls in _init, the entry drives the item list, and the container
     * drives the catalog-name query.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
    public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");
    public static final IWidget.IPropertyName PROPERTY_ENTRY = new IWidget.PropertyName("entry");
    public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");

    //Member variables
    private HashMap m_hmCtgIdName;
    /**
     * Holds the linked items of the current entry as returned by getItemsLinkedToThisItem;
     * _renderBody casts every element to DbEntry, so the list must hold only DbEntry objects.
     */
    private ArrayList m_alLinkedGenItm;
    /**
     * Current entry, set only from _setProperty; null makes _renderBody print the no-linked-items
     * message.
     */
    private IEntry m_entry;

    /**
     * Flag: whether the linked catalogs of the current container were already queried
     */
    private boolean m_bLinkedItemsQueried;

    /**
     * Constructor
     */
    public LinkedItemsList(){
        // The join point for tracing is built only when the tracing guard is on, so disabled
        // tracing costs a single check.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this));
        }
        //default setup
        m_hmCtgIdName = new HashMap();
        // Starting with empty collections lets the map lookup and the list size check in
        // _renderBody work before any entry or container arrives.
        m_alLinkedGenItm = new ArrayList();
        m_entry = null;
        // False so the first expand or container change runs the catalog query.
        m_bLinkedItemsQueried = false;
    }

    /**
     * _init
     * protected because it's called by base widget class
     *
     * Throws:
     *      Exception
     */
    protected void _init() throws Exception {
        // The inner handler reports to the method tracer when tracing is on, and the outer handler
        // always reports to the exception tracer; both rethrow the same exception, so callers see
        // it unchanged whatever the tracing state.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_1, this, this));
                }
                super._init();

                //Default setup
                setProperty(PROPERTY_WORKLIST_HOLDER, null);
                setProperty(PROPERTY_WORKENTRY_HOLDER, null);
                setProperty(PROPERTY_ENTRY, null);
                setProperty(ExpandableInfoWidget.PROPERTY_EXPANDED, false);

                //Pull properties
                pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
                pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
                pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            } catch(Exception e){
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                throw e;
            }
        } catch(Exception e){
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * _setProperty
     * Override from base class
     * protected because it's called by base widget class
     *
     * Parameters:
     *      IPropertyName pn
     *      Object oValue
     *      ISetPropertyFlag f
     * Throws:
     *      Exception
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_2, this, this, new Object[] {pn, oValue, f}));
                }
                // A new entry replaces the linked item list and invalidates the widget so it is
                // drawn again; an IItem supplies its linked items, while null or an ICategory
                // gives an empty list.
                if (pn.equals(PROPERTY_ENTRY)){
                    m_entry = (IEntry)oValue;
                    //Each time when it's correctly pulled from worklistholder and workentryholder
                    if (m_entry == null)    m_alLinkedGenItm = new ArrayList();
                    else if (m_entry instanceof IItem) m_alLinkedGenItm = ((IItem)m_entry).getItemsLinkedToThisItem();
                    else if (m_entry instanceof ICategory) m_alLinkedGenItm = new ArrayList();
                    invalidate();
                }
                else if (pn.equals(PROPERTY_CONTAINER)){
                    // A new container clears the query flag so getLinkedItems queries again; the
                    // query runs now only if the panel is expanded, otherwise it waits for the
                    // expand branch below.
                    m_bLinkedItemsQueried = false;
                    if (getPropertyAsBoolean(ExpandableInfoWidget.PROPERTY_EXPANDED))
                        getLinkedItems();
                }
                else if (pn.equals(ExpandableInfoWidget.PROPERTY_EXPANDED)){
                    //Expand/collapse triggers this
                    if (getProperty(PROPERTY_CONTAINER) != null)
                        getLinkedItems();
                }

                // The base class receives the value only after the branches above have run.
                super._setProperty(pn, oValue, f);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
                }
            } catch(Exception e){
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                }
                throw e;
            }
        } catch(Exception e){
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * getLinkedItems
     *
     * Throws:
     *      AustinException
     */
    protected void getLinkedItems() throws AustinException{
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_3, this, this));
                }
                // The flag limits the database query to one per container, however often the panel
                // is expanded or collapsed.
                if (!m_bLinkedItemsQueried){
                    Object oContainer = getProperty(PROPERTY_CONTAINER);
                    ICatalog ctg;
                    int iCtgId = 0;
                    //We use this IF block to allow IWorkListHolder run through
                    //In this case, oContainer is not instance of ICatalog
                    if (oContainer != null && oContainer instanceof ICatalog){
                        ctg = (ICatalog)oContainer;
                        // For a collaboration area the links are looked up by its source catalog's
                        // id, while the version id still comes from the area's own catalog.
                        if (ctg.isCollaborationArea()){
                            ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(ctg);
                            ICatalog srcCtg = (ICatalog)ca.getSrcContainer();
                            iCtgId = srcCtg.getId();
                        }
                        else{
                            iCtgId = ctg.getId();
                        }
                        // Each result row is used as catalog id in column 0 and catalog name in
                        // column 1; the same version id is passed for both version arguments.
                        String [][] res = QueryExec.getAllCatalogsLinkedToThisCatalog(ThreadResource.getResourceForCurrentThread().getDBContext(), iCtgId, ctg.getVersionId(), ctg.getVersionId());
                        // Only a non-empty result replaces the map; a null or empty result leaves
                        // it unchanged.
                        if (res != null && res.length > 0){
                            m_hmCtgIdName = new HashMap();
                            for (int i=0; i<res.length; ++i){
                                // Keys are the id strings from the result, matched in _renderBody
                                // against Integer.toString of an item's container id, so container
                                // id 42 needs the key "42"; a duplicate id keeps the last name.
                                m_hmCtgIdName.put(res[i][0], res[i][1]);
                            }
                        }
                    }
                    // Set even when no query ran, so nothing is re-examined until a new container
                    // resets the flag.
                    m_bLinkedItemsQueried = true;
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
                }
            } catch(Exception e){
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                }
                throw e;
            }
        } catch(Exception e){
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    // Official overrides

    /**
     * getTitle
     * Override from ExpandableInfoWidget
     * protected because it's called by base widget class
     *
     * Return type: String
     */
    protected String getTitle(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_4, this, this));
        }
        // The title is the localized message, fetched again on each call.
        String title = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LINKED_ITEMS);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(title, ajc$tjp_4);
        }
        return title;
    }

    /**
     * _renderBody
     *
     * Parameters:
     *      Writer out
     * Throws:
     *      Exception
     */
    protected void _renderBody(Writer out) throws Exception{
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_5, this, this, out));
                }
                // A null entry, a null list or an empty list all produce one no-linked-items
                // message followed by an image built by getImageString.
                if (m_entry == null || m_alLinkedGenItm == null || m_alLinkedGenItm.size() == 0) {
                    out.write("&nbsp;<b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NO_LINKED_ITEMS_FOUND) + ".</b>");
                    out.write(AustinContext.getCurrentContext().getImageString(6345, "", 1, 20, "absmiddle", 0));
                }
                else {
                    //Print out linked items
                    DbEntry genItem;
                    for (int i=0; i<m_alLinkedGenItm.size(); ++i){
                        // Rows are striped by list position: i=0 gives #e4e4e4 and i=1 gives
                        // #f4f4f4. Skipped items still advance i, so two shown rows can share a
                        // color.
                        String sBgColor = (i % 2 == 0) ? "#e4e4e4" : "#f4f4f4";
                        genItem = (DbEntry)m_alLinkedGenItm.get(i);
                        // An item whose container id is not a key in the map, for example before
                        // any query has filled it, writes nothing at all.
                        String sLinkedCtgName = (String)m_hmCtgIdName.get(Integer.toString(genItem.getContainerId()));
                        if (sLinkedCtgName != null){
                            out.write("<table border=0 cellspacing=1 cellpadding=1 width=\"100%\">");
                            out.write("<tr>");
                            //Table
                            out.write("<td bgcolor=\"" + sBgColor + "\" width=\"100%\" nowrap>");
                            // Both the catalog name and the primary key are escaped before output;
                            // a null key becomes the text null through String.valueOf.
                            out.write(escapeHtml(sLinkedCtgName)
                                                + " : " + escapeHtml(String.valueOf(genItem.getPrimaryKey())));
                            out.write("</td>");
                            //Icons
                            out.write("<td bgcolor=\"" + sBgColor + "\" align=right>");
                            // getIconForItem returns the complete edit anchor as markup for the
                            // right-hand cell.
                            out.write(getIconForItem(genItem));
                            out.write("</td>");
                            out.write("</tr>");
                            out.write("</table>");
                        }
                    } //end for
                } //end else

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
                }
            } catch(Exception e){
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_5);
                }
                throw e;
            }
        } catch(Exception e){
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * escapeHtml
     * Escapes text for output inside HTML markup
     *
     * Parameters:
     *      String s
     * Return type: String
     */
    private static String escapeHtml(String s){
        // Null passes through as null. Each of & < > " ' becomes an entity and every other
        // character is copied, so a&"b becomes a&amp;&quot;b.
        if (s == null) return null;
        // The builder starts at the input length and grows when entities make the output longer.
        StringBuilder sb = new StringBuilder(s.length());
        for (int i=0; i<s.length(); ++i){
            char c = s.charAt(i);
            switch (c){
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

    /**
     * getIconForItem
     *
     * Parameters:
     *      DbEntry genItem
     * Return type: String
     */
    private String getIconForItem(DbEntry genItem){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_6, this, this, genItem));
        }
        // Builds one anchor around the edit icon; tabindex=0 makes it focusable, and both a click
        // and keyboardClick on a key press call openTrigoWin with a popup URL for editing this
        // item.
        String result = "";
        //Edit item
        MessageBundle.Image iconEdit = AustinContext.getCurrentContext().getImage(1586);
        // The popup name is the top widget's path without its first character; item_id and
        // catalog_id identify the item, Const.MAX_VERSION is sent as version_id, and bStandAlone
        // and bCloseOnExit are both passed as true.
        result += "<a tabindex=0 onkeydown='keyboardClick(this)' onclick='openTrigoWin(\"" + Tools.getURL(129)
			+ "?name=popup_" + getTopWidget().getWidgetPath().substring(1)
			+ "&bStandAlone=true"
			+ "&doit=" + "modify_item_in_data_entry"
			+ "&item_id=" + genItem.getId()
			+ "&version_id=" + Const.MAX_VERSION
			+ "&catalog_id=" + genItem.getContainerId()
			+ "&" + "bCloseOnExit" + "=true"
			+ "\", 768, 1024, 0, 0)' >";
        // The icon's label is the localized edit-item message, and the remaining arguments go
        // straight to the image's toString.
        result += iconEdit.toString(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EDIT_ITEM), -1, -1, "absmiddle");
        result += "</a>";

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
        }
        return result;
    }


	/**
	 * Static join point descriptions indexed by member: 0 constructor, 1 _init, 2 _setProperty, 3
	 * getLinkedItems, 4 getTitle, 5 _renderBody, 6 getIconForItem.
	 */
	private static final  JoinPoint.StaticPart ajc$tjp_0;
	private static final  JoinPoint.StaticPart ajc$tjp_1;
	private static final  JoinPoint.StaticPart ajc$tjp_2;
	private static final  JoinPoint.StaticPart ajc$tjp_3;
	private static final  JoinPoint.StaticPart ajc$tjp_4;
	private static final  JoinPoint.StaticPart ajc$tjp_5;
	private static final  JoinPoint.StaticPart ajc$tjp_6;

	static {
		// The static initializer runs before any instance exists, so these fields are set before
		// the constructor's tracing call reads ajc$tjp_0. The first string in each signature is a
		// java.lang.reflect.Modifier value: 1 for public, 4 for protected and 2 for private.
		Factory factory = new Factory("LinkedItemsList.java", com.ibm.ccd.content.widgets.LinkedItemsList.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.content.widgets.LinkedItemsList", "", "", ""), 59);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_init", "com.ibm.ccd.content.widgets.LinkedItemsList", "", "",
				"java.lang.Exception:", "void"), 67);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_setProperty", "com.ibm.ccd.content.widgets.LinkedItemsList",
				"com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:",
				"pn:oValue:f:", "java.lang.Exception:", "void"), 84);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getLinkedItems", "com.ibm.ccd.content.widgets.LinkedItemsList", "", "",
				"com.ibm.ccd.common.error.AustinException:", "void"), 115);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getTitle", "com.ibm.ccd.content.widgets.LinkedItemsList", "", "", "",
				"java.lang.String"), 150);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_renderBody", "com.ibm.ccd.content.widgets.LinkedItemsList",
				"java.io.Writer:", "out:", "java.lang.Exception:", "void"), 155);
		ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "getIconForItem", "com.ibm.ccd.content.widgets.LinkedItemsList",
				"com.ibm.ccd.element.common.DbEntry:", "genItem:", "", "java.lang.String"), 192);
	}
}
