/*
 * Shows, inside an expandable info panel, the hierarchy nodes an item or category is mapped to.
 * _init sets default properties and chains PROPERTY_ENTRY to the entry of the active work entry
 * holder in the work list holder. Setting PROPERTY_ENTRY refills m_alContainerEntryIds, works out
 * the expanded state through spanExpanded and invalidates the widget. _renderBody then turns those
 * ids into display paths with CategoryTree and writes one HTML table per path, adding a popup link
 * icon from getIconForCategory where allowed. Every method reports entry, return and exceptions to
 * the WPC tracing aspects when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * Display the category mappings that the category or item has.
 *
 **/
public class CategoryMappingsList extends ExpandableInfoWidget {
    public static final String copyright = "Licensed Material - Property of Examplesoft , " +
            "5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US " +
            "Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Examplesoft.";

	private static Logger logger = Logger.getLogger(CategoryMappingsList.class.getName());
    /**
     * Work list holder widget; its active holder property is the source that _init pulls
     * PROPERTY_WORKENTRY_HOLDER from.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
    /**
     * Work entry holder widget; its entry property is the source that _init pulls PROPERTY_ENTRY
     * from.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");
    /**
     * Property whose change in _setProperty recomputes the id list and the expanded state.
     */
    public static final IWidget.IPropertyName PROPERTY_ENTRY = new IWidget.PropertyName("entry");
    public static final IWidget.IPropertyName PROPERTY_TITLE = new IWidget.PropertyName("title");
    /**
     * Text shown in bold by _renderBody when there is no entry or no mapped id.
     */
    public static final IWidget.IPropertyName PROPERTY_EMPTY_MESSAGE = new IWidget.PropertyName("emptyMessage");

    /**
     * Category ids that _renderBody turns into paths. For an item it is the list returned by
     * getParentCategoryIds. For a category it is cleared and refilled with the destination ids
     * from every mapped tree.
     */
    private List m_alContainerEntryIds;
	
    private IEntry m_entry;
    
    /**
     * Last expanded state received through PROPERTY_EXPANDED. spanExpanded reuses it while a save,
     * revert or refresh is running.
     */
    private boolean m_expanded;

    /**
     * Set only through PROPERTY_WORKLIST_HOLDER. _renderBody leaves out the edit icon when this is
     * a WorkflowWorkListHolder.
     */
    protected WorkListHolder m_wWorkListHolder;

    /**
     * Tracing descriptors, one for the constructor and one for each traced method, built once in
     * the static block and passed to Factory.makeJP on each call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    static {
        Factory factory = new Factory("CategoryMappingsList.java", CategoryMappingsList.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.ibm.ccd.content.widgets.CategoryMappingsList", "", "", ""), 60);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "_init", "com.ibm.ccd.content.widgets.CategoryMappingsList", "", "",
                "java.lang.Exception:", "void"), 68);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "_setProperty", "com.ibm.ccd.content.widgets.CategoryMappingsList",
                "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:",
                "pn:oValue:f:", "java.lang.Exception:", "void"), 84);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "spanExpanded", "com.ibm.ccd.content.widgets.CategoryMappingsList",
                "com.ibm.ccd.element.interfaces.IEntry:", "entry:", "com.ibm.ccd.common.error.AustinException:",
                "boolean"), 137);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getTitle", "com.ibm.ccd.content.widgets.CategoryMappingsList", "", "",
                "", "java.lang.String"), 166);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "_renderBody", "com.ibm.ccd.content.widgets.CategoryMappingsList",
                "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 171);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getIconForCategory", "com.ibm.ccd.content.widgets.CategoryMappingsList",
                "java.lang.String:java.lang.String:", "categoryId:categoryTreeId:", "", "java.lang.String"), 221);
    }

    /**
     * Starts with an empty id list and no entry, so a render before any entry is set writes the
     * empty message.
     */
    public CategoryMappingsList() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this));
        }
        m_alContainerEntryIds = new ArrayList();
        m_entry = null;
    }

    /**
     * Defaults must be set after super._init(). The two pull links are declared in dependency
     * order: the work entry holder comes from the work list holder, and the entry comes from that
     * work entry holder.
     */
    @Override
    protected void _init() throws Exception {
        // The inner catch reports to the non-sensitive tracing aspect and the outer one to the
        // exception tracing aspect. Both rethrow, so callers see the original exception unchanged.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_1, this, this));
                }
                super._init();
                setProperty(PROPERTY_WORKLIST_HOLDER, null);
                setProperty(PROPERTY_WORKENTRY_HOLDER, null);
                setProperty(PROPERTY_ENTRY, null);
                // Title and empty message are localized through the current context's message
                // lookup.
                setProperty(PROPERTY_TITLE, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MAPPED_HIERARCHY_NODES));
                setProperty(PROPERTY_EMPTY_MESSAGE, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS));
                // Links PROPERTY_WORKENTRY_HOLDER to WorkListHolder.PROPERTY_ACTIVE_HOLDER of the
                // widget held in PROPERTY_WORKLIST_HOLDER.
                pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
                // Links PROPERTY_ENTRY to WorkEntryHolder.PROPERTY_ENTRY of the widget held in
                // PROPERTY_WORKENTRY_HOLDER.
                pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * PROPERTY_ENTRY and PROPERTY_WORKLIST_HOLDER are handled here without calling super.
     * PROPERTY_EXPANDED is recorded and then passed to super, and every other property goes
     * straight to super.
     */
    @Override
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_2, this, this, new Object[] {pn, oValue, f}));
                }
                if (pn.equals(PROPERTY_ENTRY)) {
                    m_entry = (IEntry)oValue;
                    // A null entry gets a fresh empty list, so the next render shows the empty
                    // message.
                    if (null == m_entry) 
                        m_alContainerEntryIds = new ArrayList();
                    else if(null != m_entry) {
                        // An entry that is neither IItem nor ICategory leaves the list as it was
                        // from the previous entry.
                        if(m_entry instanceof IItem) {
                           m_alContainerEntryIds = ((IItem)m_entry).getParentCategoryIds();
                        } else if(m_entry instanceof ICategory) {
                            ICategory cat = (ICategory)m_entry;
                            // Cleared first so ids from an earlier entry do not build up before
                            // the refill.
                            m_alContainerEntryIds.clear();

                            ICategoryTree ctr = cat.getCategoryTree();
                            // Example: a category in tree A, where A is mapped to trees B and C,
                            // collects its destination ids from the A-to-B map and then from the
                            // A-to-C map. addAll keeps any id that appears in both maps.
                            ArrayList dstTrees = ctr.getMappedCategoryTreeList();
                            // With no mapped trees the list stays empty after the clear.
                            if(null != dstTrees) {
                                for(int i=0; i < dstTrees.size(); i++) {
                                    ICategoryTree dstCtr = (ICategoryTree)dstTrees.get(i);
                                    m_alContainerEntryIds.addAll(ctr.getCategoryTreeMap(dstCtr).getDstCategoryIdList(cat.getId()));
                                }
                            }
                        }
                    }
                    // The short circuit means a null entry is always collapsed and spanExpanded,
                    // which calls entry.getId(), is never reached with null.
                    boolean mappedHierarchyNodesExpanded = m_entry != null && spanExpanded(m_entry);
                    setProperty(ExpandableInfoWidget.PROPERTY_EXPANDED, mappedHierarchyNodesExpanded);
                    // Forces a redraw so the new id list and expanded state show up.
                    invalidate();
                } else if(pn.equals(PROPERTY_WORKLIST_HOLDER)) {
                    m_wWorkListHolder = (WorkListHolder)oValue;
                } else if(pn.equals(ExpandableInfoWidget.PROPERTY_EXPANDED)) {
                    // Only a value equal to the String "true" sets m_expanded. Any other value,
                    // including null, sets it false.
                    m_expanded = "true".equals(oValue);
                    super._setProperty(pn, oValue, f);
                } else {
                    super._setProperty(pn, oValue, f);
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    /**
     * Whether the mappings section is shown expanded. A new entry follows the
     * user setting unless it says COLLAPSED; while a save, revert or refresh is
     * running the current state is kept.
     */
	private boolean spanExpanded(IEntry entry) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_3, this, this, entry));
                }
                boolean expanded;
                // The two branches differ on unknown setting values. With a setting of "OTHER", a
                // new entry (id -1) expands because only "COLLAPSED" collapses it, while an
                // existing entry stays collapsed because only "EXPANDED" expands it.
                if(entry.getId() == -1 )
                {
                    String defaultExpanded = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
                            UserSettingEnum.SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION_ENUM.db, 
                            "DEFAULT_INSTANCE");
                    // "EXPANDED" is passed to checkString as the fallback value.
                    defaultExpanded = StringUtils.checkString(defaultExpanded, "EXPANDED");
                    expanded = !"COLLAPSED".equals(defaultExpanded);
                }
                else
                {
                    WorkListHolder wlh = (WorkListHolder) getProperty(PROPERTY_WORKLIST_HOLDER);
                    // A null holder, or a holder with none of the three flags set, falls through
                    // to the user setting.
                    if( wlh != null  && ( wlh.getPropertyAsBoolean(WorkListHolder.PROPERTY_SAVE_BEING_PROCESSED)
                       || wlh.getPropertyAsBoolean(WorkListHolder.PROPERTY_REVERT_BEING_PROCESSED)
                       || wlh.getPropertyAsBoolean(WorkListHolder.PROPERTY_REFRESH_BEING_PROCESSED) ) ) {
                        // Keeps the state the user last had, so the panel does not snap back to
                        // the default when the entry is reloaded by one of these operations.
                        expanded = m_expanded;
                    } else {
                        String defaultExpanded = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
                               UserSettingEnum.SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION_ENUM.db, 
                               "DEFAULT_INSTANCE");
                        defaultExpanded = StringUtils.checkString(defaultExpanded, "EXPANDED");
                        expanded = "EXPANDED".equals(defaultExpanded);
                    }
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(expanded),
                            ajc$tjp_3);
                }
                return expanded;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
	}
	
	@Override
	protected String getTitle() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_4, this, this));
        }
        String title = getPropertyAsString(PROPERTY_TITLE);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(title, ajc$tjp_4);
        }
		return title;
    }

    @Override
    protected void _renderBody(Writer out) throws Exception {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_5, this, this, out));
                }
                String displayPath;
                String rawPath;
                String categoryId;
                String categoryTreeId;
                // The image after the message comes from the current context's getImageString.
                if(m_entry == null || m_alContainerEntryIds.size() == 0) {
                    out.write("&nbsp;<b>" + getPropertyAsString(PROPERTY_EMPTY_MESSAGE) + "</b>");
                    out.write(AustinContext.getCurrentContext().getImageString(6345, "", 1, 20, "absmiddle", 0));
                } else {
                    // Each result is a String array read by index: display path at 0, raw path at
                    // 1, category id at 2 and tree id at 3. The raw path is built with "/" as its
                    // delimiter, which is what the root test below relies on.
                    List paths = CategoryTree.getDisplayPathsForCategories(m_alContainerEntryIds, m_entry.getVersionId(), 
                                AustinContext.getCurrentContext().getCategoryDisplayPathDelimiter(), "/", "/");

                    String sBgColor;
                    for(int j=0; j<paths.size(); j++) {
                        String[] tuple = (String[])paths.get(j);
                        displayPath = tuple[0];
                        rawPath = tuple[1];
                        categoryId = tuple[2];
                        categoryTreeId = tuple[3];
                        // A raw path with no "/" has a single level and is treated as a root.
                        // Example: "Shoes" is a root, while "Shoes/Boots" is not.
                        boolean isRootCategory = rawPath.indexOf("/") == -1;
                        // Each path gets its own one-row table.
                        out.write("<table border='0' cellspacing='1' cellpadding='1' width='100%'>");
                        out.write("<tr>");
                        // Rows alternate shades: j=0 gets #e4e4e4, j=1 gets #f4f4f4, j=2 gets
                        // #e4e4e4 again.
                        sBgColor = j%2==0 ? "#e4e4e4" : "#f4f4f4";
                        out.write("<td bgcolor='" + sBgColor + "' width='100%'>");
                        // Both paths are HTML-escaped because they are written into markup. The
                        // raw path becomes a hover title and the display path becomes the visible
                        // text.
                        out.write("<map style='word-break:break-all;word-wrap:break-word;' title='" + StringUtils.escapeForHTMLNoPreserve(rawPath) + "'>" + StringUtils.escapeForHTMLNoPreserve(displayPath) + "</map>");
                        out.write("</td>");
                        // The link icon is left out for root categories and whenever the holder is
                        // a WorkflowWorkListHolder.
                        if(!(m_wWorkListHolder instanceof WorkflowWorkListHolder) && !isRootCategory) {
                            out.write("<td bgcolor='" + sBgColor + "' align='right'>");
                            out.write(getIconForCategory(categoryId, categoryTreeId));
                            out.write("</td>");
                        }
                        out.write("</tr>");
                        out.write("</table>");
                    }
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_5);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Builds the link HTML that opens the view_category popup for one category at
     * Const.MAX_VERSION, with stand-alone and close-on-exit flags set.
     */
    private String getIconForCategory(String categoryId, String categoryTreeId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_6, this, this, categoryId, categoryTreeId));
        }
        // The popup name drops the first character of the top widget's path, so a path "/X" gives
        // "popup_X". The ids are appended as they come, without URL encoding.
        String param = "name=popup_" +
                                     this.getTopWidget().getWidgetPath().substring(1) +
                                     "&bStandAlone=true" +
                                     "&doit=view_category" +
                                     "&category_id=" + categoryId +
                                     "&version_id=" + Const.MAX_VERSION +
                                     "&ctr_id=" + categoryTreeId +
                                     "&bCloseOnExit" +
                                     "=true";

        // The anchor is focusable and calls keyboardClick on key down, so it can be triggered from
        // the keyboard as well as by a click. Its image carries the localized edit-hierarchy-node
        // message.
        String retval = "<a tabindex=0 onkeydown='keyboardClick(this)' " +
                        "onclick='openTrigoWin(\"" + Tools.getURL(130) +
                        "?" + param + "\", " +
                        768 +
                        ", " + 1024 + ", 0, 0)' >" + 
                        AustinContext.getCurrentContext().getImage(1586).toString(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EDIT_HIERARCHY_NODE), -1, -1, "absmiddle") +
                        "</a>";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_6);
        }
        return retval;
    }

}
