/*
 * Provides a search panel for a catalog view: a text box and a button are rendered above a
 * two-column table of matching attributes, and clicking the button scans each tab's attribute
 * paths for the entered text. _init builds and wires the two child widgets. _onchange reacts to
 * the button click by calling the private runSearch, which fills m_results with tab-name and link
 * pairs, and _render writes the box and then the table built from those pairs. m_results is the
 * state shared between searching and rendering, and clearCaches resets it. A separate static
 * runSearch matches node display names in a view against a wildcard pattern and returns rows of
 * tab name, entry node and display path, sorted by display path.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.ViewNodeHolder;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.rendering.widgets.TextButtonWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public class ViewSearchWidget extends AbstractHighlightEntryNodeWidget {
    public static final String copyright = "Licensed Material - Property of Example Corp. " + "All Rights Reserved. Use, " + "duplication or disclosure restricted by contract.";

    private static Logger logger = Logger.getLogger(ValidationErrorWidget.class.getName());

    public static final IWidget.IWidgetName WIDGET_WSEARCHBOX = new IWidget.WidgetName("wSearchBox", "SRB", "rendering/TextBoxWidget");
    public static final IWidget.IWidgetName WIDGET_WSEARCH = new IWidget.WidgetName("wSearch", "SRC", "rendering/TextButtonWidget");

    private static final String SEARCH_BOX_SPAN = "search_box_span";

    private TextBoxWidget wSearchBox;
    private TextButtonWidget wSearch;
    /**
     * Rows of the last search, each an Object[] holding the tab name and a PostbackWidget link;
     * null before any search or after clearCaches, in which case the table shows its empty
     * message.
     */
    private List m_results;

    public ViewSearchWidget() {
    }

    protected void _init() throws AustinException {
        super._init();
        AustinContext ctx = AustinContext.getCurrentContext();

        m_results = null;
        wSearchBox = (TextBoxWidget) buildWidget(WIDGET_WSEARCHBOX);

        // Value changes from the box reach _onchange, but only a button click starts a search;
        // runSearch reads the typed text from this property.
        wSearchBox.addAsyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);
        wSearchBox.setProperty(TextBoxWidget.PROPERTY_ONENTER_SUBMIT, true);

        wSearch = (TextButtonWidget) buildWidget(WIDGET_WSEARCH);
        wSearch.setProperty(TextButtonWidget.PROPERTY_LABEL, ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH));

        // This click listener is what leads _onchange to call runSearch.
        wSearch.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);

        setProperty(PROPERTY_WORKENTRY_HOLDER, null);
    }

    protected void _onchange(String sModifiedPath) throws Exception {
        super._onchange(sModifiedPath);

        // The modified path is resolved relative to the button, so only the button's clicked
        // property triggers a search.
        IWidget.IPropertyName name = wSearch.computeRelativePath(sModifiedPath);
        if (name.equals(TextButtonWidget.PROPERTY_CLICKED)) {
            runSearch();
        }
    }

    protected void _render(Writer out) throws Exception {
        renderSearchBox(out);
        renderSearchResults(out);
    }

    /**
     * Dropping m_results with the widget map makes the next render show an empty results table
     * until a new search runs.
     */
    protected void clearCaches() {
        clearWidgetMap();
        m_results = null;
    }

    private void renderSearchBox(Writer out) throws Exception {
        AustinContext ctx = AustinContext.getCurrentContext();

        out.write("<span id='" + computeAbsolutePath(SEARCH_BOX_SPAN) + "'>");
        out.write(ctx.getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH), -1));
        out.write("<table cellspacing=0 cellpadding=0 border=0>");
        out.write("<tr>");
        out.write("<td>");
        out.write(ctx.getMessage(ResourceList.SEARCH_INFO_SEARCH_FOR) + "&nbsp;");
        out.write("</td>");
        out.write("<td>");
        wSearchBox.render(out, this);
        out.write("</td>");
        out.write("<td>");
        out.write("&nbsp;&nbsp;&nbsp;");
        out.write("</td>");
        out.write("<td>");
        wSearch.render(out, this);
        out.write("</td>");
        out.write("</tr>");
        out.write("</table>");
        out.write(ctx.getGUIContext().getLook().endParagraph());
        out.write("</span>");
    }

    private void renderSearchResults(Writer out) throws Exception {
        AustinContext ctx = AustinContext.getCurrentContext();

        // Two columns: the tab name and the rendered link to the attribute.
        String[] columnNames = new String[2];
        columnNames[0] = ctx.getMessage(ResourceList.COMMON_INFO_TAB_NAME);
        columnNames[1] = ctx.getMessage(ResourceList.COMMON_INFO_ATTRIBUTE);

        TableBean resultsTable = new TableBean(null, m_rend.getSubMenu(), ctx.getMessage(ResourceList.SEARCH_INFO_ATTRIBUTE_SEARCH_RESULTS), 2, columnNames, null);
        resultsTable.setMsgIfEmpty("<b>" + ctx.getMessage(ResourceList.COMMON_INFO_NO_ATTRIBUTES) + "</b>");

        if (m_results != null) {
            Iterator it = m_results.iterator();
            while (it.hasNext()) {
                Object[] result = (Object[]) it.next();
                String tabName = (String) result[0];
                // Each link is rendered into its own StringWriter because addRow takes plain
                // strings, not widgets.
                Writer tmpOut = new StringWriter();
                PostbackWidget wLink = (PostbackWidget) result[1];
                wLink.render(tmpOut, this);
                resultsTable.addRow(new String[] { tabName, tmpOut.toString() });
            }
        }

        out.write(resultsTable.displayTable());
    }

    private void runSearch() throws AustinException, RESyntaxException {
        RE re = null;
        boolean isOk = true;

        // The widget map is cleared before the new result links are built.
        clearWidgetMap();

        String sSearchName = wSearchBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
        // Stars change the search into a pattern: "*size*" loses one leading and one trailing star
        // and becomes the plain text "size", "*" alone becomes "" and then ".", and "col*or"
        // becomes "col.*or".
        boolean isContainStar = (sSearchName.indexOf("*") != -1) ? true : false;

        if (isContainStar) {
            if (sSearchName.startsWith("*")) {
                sSearchName = sSearchName.substring(1);
            }
            if (sSearchName.endsWith("*")) {
                sSearchName = sSearchName.substring(0, sSearchName.length() - 1);
            }
            if (sSearchName.equals("")) {
                sSearchName = ".";
            } else {
                sSearchName = StringUtils.replaceString(sSearchName, "*", ".*");
            }

            // Matching ignores case; if the pattern fails to compile, isOk is false, so the
            // cleared results stay empty and invalidate is not called.
            try {
                re = new RE(sSearchName, RE.MATCH_CASEINDEPENDENT);
            } catch (Exception e) {
                isOk = false;
            }
        }

        // The existing list is reused when present, so old rows never mix with new ones.
        if (m_results != null) {
            m_results.clear();
        } else {
            m_results = new ArrayList();
        }

        if (isOk) {
            ICtgView view = (ICtgView) getProperty(PROPERTY_VIEW);
            int tabCount = view.getTabsCount();
            for (int tabIndex = 0; tabIndex < tabCount; tabIndex++) {
                String tabName = ((CtgTab) view.getTabs().get(tabIndex)).getTabName();

                String[] attribPaths = view.getAttribPathsForTab(tabIndex);
                String[] localized_attribPaths = view.getLocAttribPathsForTab(tabIndex);
                
                // The upper-cased search text is compared against upper-cased names, making the
                // substring test case-insensitive.
                String sSearchName_upper = sSearchName.toUpperCase();
                
                for (int i = 0; i < attribPaths.length; i++) {
                    String attribPath = attribPaths[i];
                    String attribPath_upper = attribPath.toUpperCase();
                    // attribName is the part after the first slash, so "Spec/Colour" gives
                    // "COLOUR".
                    int index = attribPath_upper.indexOf("/");
                    String attribName = attribPath_upper.substring(index + 1);
                    
                    //Search is against the attribute name (internal name)
                    if (attribPath.indexOf("/") > 0 && (attribName.indexOf(sSearchName_upper) != -1 || (isContainStar && re.match(attribName))) && !"".equals(sSearchName)) {
                        // Both path arguments are the internal path with a leading slash added.
                        m_results.add(new Object[] { tabName, getEntryNodeLink(tabIndex, "/" + attribPath, "/" + attribPath, 0) });
                    }
                    
                    // The localized array is indexed with the same i, so it is read in step with
                    // attribPaths.
                    String localized_attribPath = localized_attribPaths[i];
                    String localized_attribPath_upper = localized_attribPath.toUpperCase();
                    int index1 = localized_attribPath_upper.indexOf("/");
                    String localized_attribName = localized_attribPath_upper.substring(index1 + 1);
                    
                    //Find also the attributes using the localized names,
                    //skipping those whose localized path equals the internal one
                    if (localized_attribPath.indexOf("/") > 0 && (localized_attribName.indexOf(sSearchName_upper) != -1 || (isContainStar && re.match(localized_attribName))) && !"".equals(sSearchName) && !attribPaths[i].equals(localized_attribPaths[i])) {
                        // The link still targets the internal path; only the third argument
                        // carries the localized path.
                        m_results.add(new Object[] { tabName, getEntryNodeLink(tabIndex, "/" + attribPath, "/" + localized_attribPath, 0) });
                    }
                }
            }
            // The widget is marked for re-rendering only after a valid search, so the new table
            // appears.
            invalidate();
        }
    }

    /**
     * Executes a search for an entry node using the parameters specified. The search is for an entry node anywhere inside the rootEntryNode.
     */
    public static ArrayList runSearch(ICtgView ctgView, String sSearchName, EntryNode rootEntryNode, boolean forLocationAttributes) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        ArrayList results = new ArrayList();
        // An empty search text returns an empty list without scanning any nodes.
        if (!StringUtils.isEmpty(sSearchName)) {
            try {
                sSearchName = sSearchName.toUpperCase();
                // The whole display name must match: "col*" becomes "^COL.*$", which matches
                // "Colour" but not "Main colour".
                RE regularExpression = new RE("^" + StringUtils.replaceString(sSearchName, "*", ".*") + "$", RE.MATCH_CASEINDEPENDENT);
                List nodes = ctgView.getNodesInView();
                for (Iterator it = nodes.iterator(); it.hasNext();) {
                    ViewNodeHolder vnh = (ViewNodeHolder) it.next();
                    INode n = vnh.getNode();
                    // The root node is never a result.
                    if (!n.isRoot()) {
                        boolean match = false;
                        String displayName = n.getEntryNodeDisplayName();
                        // A node with no display name counts as no match.
                        if (displayName != null) {
                            match = regularExpression.match(displayName);
                        }
                        String path = n.getPath();
                        if (match) {
                        	List tabsForNodeId = ctgView.getTabsForNodeId(n.getId());
                            // A node shown on several tabs yields one row per non-null tab. A node
                            // on no tab is added only when forLocationAttributes is set, and then
                            // with an empty tab name.
                            if (tabsForNodeId != null && tabsForNodeId.size() > 0) {
                                for (Iterator tabI = tabsForNodeId.iterator(); tabI.hasNext();) {
                                	CtgTab tab = (CtgTab)tabI.next();
                                	if (tab != null) {
                                		String tabName = tab.getTabName();
                                		addSearchResultInfo(n, rootEntryNode, path, results, tabName);
                                	}
                                }
                            } else if (forLocationAttributes) {
                            	addSearchResultInfo(n, rootEntryNode, path, results, "");
                            }
                        }
                    }
                }
            } catch (RESyntaxException e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_PATTERN), e);
                // The exception can only come from compiling the pattern, before any row is added,
                // so an empty, unsorted list is returned.
                return results;
            }
            // Rows are ordered by their display path, element [2], using the collator for the
            // current locale.
            Collections.sort(results, new Comparator() {
                public int compare(Object o1, Object o2) {
                    Object[] first = (Object[]) o1;
                    Object[] second = (Object[]) o2;

                    return SortingHelper.getCollator(ctx.getLocaleContext().getLocale()).compare((String) first[2], (String) second[2]);
                }
            });
        }
        return results;
    }

    private static void addSearchResultInfo(INode n, EntryNode rootEntryNode, String path, ArrayList results, String tabName) {
        // The localized path becomes element [2], the key the caller sorts on.
        String displayPath = n.getLocalizedPath("\uf8ff");
        try {
            // A path that resolves to no entry node under rootEntryNode, or that throws
            // AustinException, leaves the node out of the results.
            EntryNode entryNode = rootEntryNode.getEntryNode(path);
            if (entryNode != null) {
                results.add(new Object[] { tabName, entryNode, displayPath });
            }
        } catch (AustinException e) {
        }
    }

}
