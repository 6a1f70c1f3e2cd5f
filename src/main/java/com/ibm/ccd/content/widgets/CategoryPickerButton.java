/*
 * Shows a category-tree drop-down next to a popup button that adds or replaces hierarchy mappings
 * for the marked entries of a work list. Setting the container property fills the drop-down, and a
 * drop-down change stores the chosen category tree. A button click builds a fresh category picker
 * inside the popup and sets it up from the work list holder's container, its marked entries and
 * its workflow step. When the picker reports done, the marked entries are cut or copied to the
 * picked categories and the picker is deleted. Any categories that were refused become an error
 * message, which the next render shows once.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class CategoryPickerButton extends AbstractWidget {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
                                           "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
                                           "US Government Users Restricted Rights - Use, duplication or disclosure " +
                                           "restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(CategoryPickerButton.class.getName());

    /**
     * The work list holder arrives later through PROPERTY_WORKLIST_HOLDER, and m_sError stays null
     * until an operation produces a message to render.
     */
    public CategoryPickerButton() {
        m_wWorkListHolder = null;
        m_sError = null;
    }

    /**
     * This value is not stored here: _setProperty forwards it to the popup's enabled property.
     */
    public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");

    /**
     * Setting this property stores the container and rebuilds the drop-down's category-tree
     * options.
     */
    public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");

    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");

    /**
     * Each child widget name pairs the field name, a short code and the widget path that
     * buildWidget uses to create it.
     */
    public static final IWidget.IWidgetName WIDGET_WCTRDROPDOWN = new IWidget.WidgetName("wCtrDropDown", "CDD", "rendering/DropDownWidget");

    public static final IWidget.IWidgetName WIDGET_WCATEGORYPICKER = new IWidget.WidgetName("wCategoryPicker", "CPK", "content/CategoryPickerWidget");

    public static final IWidget.IWidgetName WIDGET_WPOPUP = new IWidget.WidgetName("wPopup", "POP", "rendering/PopupWidget");

    public static final IWidget.IWidgetName WIDGET_WBUTTON = new IWidget.WidgetName("wButton", "BUT", "rendering/ButtonWidget");

    /**
     * Joins one path per category, placing the separator between entries; for each category it
     * takes the alphabetically first of its "/"-separated full paths. Categories come in HashSet
     * order, so their order in the text is not fixed. For example, paths ["B/x","A/y"] and ["C"]
     * with ", " give "A/y, C" or "C, A/y". An empty set gives "".
     */
    public static String getInvalidCategories(HashSet hsInvalidCategories, String seperator) throws AustinException {

        String result = "";
        if (hsInvalidCategories.size() > 0) {
            int j = 0;
            for (Iterator i = hsInvalidCategories.iterator(); i.hasNext();) {
                ICategory cat = (ICategory) i.next();
                final ArrayList alPaths = cat.getFullPaths("/", true);
                Collections.sort(alPaths);
                result = result +
                         (j > 0 ? seperator : "") +
                         (alPaths.get(0) == null ? "" : alPaths.get(0));
                j++;
            }
        }
        return result;
    }

    /**
     * Builds the drop-down, the button and the popup once. The picker is not created here because
     * each button click builds a new one. Drop-down selections are listened to synchronously and
     * button clicks asynchronously, and _onchange handles both.
     */
    protected void _init() throws Exception {

        wCtrDropDown = (DropDownWidget) buildWidget(WIDGET_WCTRDROPDOWN);
        wCtrDropDown.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);

        // The picker is non-null only between a click and its done event, and _onchange relies on
        // that null check.
        wCategoryPicker = null;

        wButton = (ButtonWidget) buildWidget(WIDGET_WBUTTON);
        wButton.setProperty(ButtonWidget.PROPERTY_LABEL,
                            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_HIERARCHY_LABEL));
        wButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
                            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_HIERARCHY_ADD_REPLACE_TOOLTIP));

        wButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "Y");
        wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wButton.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

        // The keys are the internal constants and the values are localized labels. The button
        // later reports the chosen key as its selected value, and _onchange compares that with
        // REPLACE_HIERARCHY_MAPPINGS to choose cut or copy.
        HashMap hmOptions = new HashMap();

        hmOptions.put(REPLACE_HIERARCHY_MAPPINGS,
                      AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_REPLACE_HIERARCHY_MAPPINGS));
        hmOptions.put(ADD_HIERARCHY_MAPPINGS,
                      AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_HIERARCHY_MAPPINGS));

        wButton.setProperty(ButtonWidget.PROPERTY_OPTIONS, hmOptions);

        wPopup = (PopupWidget) buildWidget(WIDGET_WPOPUP);

        // The popup first receives a null picker; each button click replaces this content with the
        // new picker.
        wPopup.setContent(" " +
                          AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES),
                          wCategoryPicker, wButton);

        wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "670");
        wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, "600");
        wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);
        // This call goes through _setProperty to wPopup, so it must come after the popup is built.
        setProperty(PROPERTY_ENABLED, true);
        // Passes PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER and
        // WorkListHolder.PROPERTY_CONTAINER to pullPropertyFromWidget, so this widget's container
        // is taken from the work list holder's container property.
        pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
    }

    /**
     * Property names that match none of the three branches are ignored.
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
        if (pn.equals(PROPERTY_ENABLED)) {
            wPopup.setProperty(PopupWidget.PROPERTY_ENABLED, oValue);
        } else if (pn.equals(PROPERTY_CONTAINER)) {
            m_container = (IContainer) oValue;
            buildDropDown();
        } else if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
            m_wWorkListHolder = (WorkListHolder) oValue;
        }
    }

    /**
     * The picker's done event is tested first, and only while a picker exists. Drop-down
     * selections and button clicks are tested after it.
     */
    protected void _onchange(String sModifiedPath) throws AustinException {

        if (wCategoryPicker != null &&
            wCategoryPicker.computeRelativePath(sModifiedPath).equals(CategoryPickerWidget.PROPERTY_DONE)) {
            // The button's option is read again when the picker finishes, so bCut reflects the
            // current add/replace choice.
            final String sSelectedValue =
                wButton.getPropertyAsString(ButtonWidget.PROPERTY_SELECTED_VALUE);
            final boolean bCut = sSelectedValue.equals(REPLACE_HIERARCHY_MAPPINGS);
            final ArrayList alSelectedCategoriesIds = wCategoryPicker.getSelectedCategoriesIds();
            // Returns the categories that could not be applied to the marked entries; an empty set
            // means every mapping succeeded.
            final HashSet hsInvalidCategories =
                m_wWorkListHolder.cutCopyCategoriesForMarked(m_ctrSelected, alSelectedCategoriesIds, bCut);
            // Deleting and nulling the picker stops later paths from matching the done branch and
            // makes the next click build a fresh picker.
            wCategoryPicker.delete();
            wCategoryPicker = null;

            if (hsInvalidCategories.size() > 0) {
                final String sInvalidCategories =
                    getInvalidCategories(hsInvalidCategories,
                                         AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMA));

                // The cut message is used for replace and the copy message for add, each with the
                // joined category paths as its argument.
                if (bCut) {
                    m_sError =
                            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CUT_CATEGORY_LEAF_CANCELLED,
                                                                         new Object[] { sInvalidCategories });
                } else {
                    m_sError =
                            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COPY_CATEGORY_LEAF_CANCELLED,
                                                                         new Object[] { sInvalidCategories });
                }
                // Invalidating makes the widget render again, so the error set above is displayed.
                invalidate();
            }
        } else if (wCtrDropDown.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE)) {
            // The selected value is a category tree id string, as placed in the options by
            // buildDropDown; it is checked and converted before the lookup.
            String sCtrId = wCtrDropDown.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
            m_ctrSelected = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(Checks.checkCategoryTreeId(sCtrId));
        } else if (wButton.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
            final String sSelectedValue =
                wButton.getPropertyAsString(ButtonWidget.PROPERTY_SELECTED_VALUE);
            final boolean bCut = sSelectedValue.equals(REPLACE_HIERARCHY_MAPPINGS);
            // A new picker is created on every click and registered asynchronously for its done
            // property, which the first branch handles.
            wCategoryPicker = (CategoryPickerWidget) buildWidget(WIDGET_WCATEGORYPICKER);
            wCategoryPicker.addAsyncListenerForProperty(this, CategoryPickerWidget.PROPERTY_DONE);

            wPopup.setContent(" " +
                              AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES),
                              wCategoryPicker, wButton);

            // Empty selection is allowed only when the chosen tree is not the work list's own
            // container. For example, a container id of 5 and a chosen tree id of 5 give false.
            wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_ALLOW_EMPTY_SELECTION,
                                        m_ctrSelected.getId() != m_wWorkListHolder.getContainer().getId());

            // Root categories can be picked only when the work list's container is a category
            // tree.
            wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_ALLOW_ROOT_SELECTION,
                                        m_wWorkListHolder.getContainer().getContainerType().num == ContainerTypeEnum.CATEGORY_TREE);

            wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_CATEGORYTREE, m_ctrSelected);

            // For catalog containers the picker is given a catalog. Workflow work lists use their
            // collaboration area's source container instead of the work list's own container.
            if (m_wWorkListHolder.getContainer().getContainerType().num == ContainerTypeEnum.CATALOG) {
                ICatalog ctg = (ICatalog) m_wWorkListHolder.getContainer();
                if (m_wWorkListHolder instanceof WorkflowWorkListHolder) {
                    ctg = (ICatalog)
                          ((WorkflowWorkListHolder) m_wWorkListHolder).getCollaborationArea().getSrcContainer();
                }
                wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_CATALOG, ctg);
            }

            // The picker is cleared after all of its properties are set and before any entry is
            // preselected below.
            wCategoryPicker.clear();

            // With nothing marked, an alert is shown and the popup is cancelled. With exactly one
            // marked entry in replace mode, that entry is preselected: pane 2 supplies the marked
            // entry for hierarchy mapping, and any other pane supplies the entry at the active
            // index when a holder exists there. Add mode and multiple marked entries get no
            // preselection.
            final int cMarked = m_wWorkListHolder.countMarked();
            if (cMarked == 0) {
                wButton.setProperty(ButtonWidget.PROPERTY_ALERT,
                                    AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ONE_ENTRY));
                wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true);
            } else if (bCut && cMarked == 1) {
                // look at marked entry
                if (m_wWorkListHolder.getPropertyAsInt(WorkListHolder.PROPERTY_ACTIVE_PANE) == 2) {
                    wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_SELECTED_ENTRY,
                                                m_wWorkListHolder.getMarkedEntryForHierarchyMapping());
                } else {
                    // look at selected entry
                    final WorkEntryHolder workEntryHolder =
                        m_wWorkListHolder.getWorkEntryHolder(m_wWorkListHolder.getActiveIndex());
                    if (workEntryHolder != null) {
                        wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_SELECTED_ENTRY,
                                                    workEntryHolder.getEntry());
                    }
                }
            }

            // The reservation check runs only in workflow work lists whose step requires reserved
            // entries and allows recategorizing. If any entry is not yet reserved, the error is
            // plural when more than one entry is marked, and the popup is cancelled.
            if (m_wWorkListHolder instanceof WorkflowWorkListHolder) {
                IWorkflowStep wflStep = ((WorkflowWorkListHolder) m_wWorkListHolder).getWorkflowStep().getStep();
                if (wflStep != null) {
                    if (wflStep.getReserveEntriesFlag() &&
                        wflStep.getReserveEntriesRequired()) {
                        if (wflStep.getRecategorizeFlag()) {
                            // entries must be reserved before they can be recategorized
                            IEntrySet hsNotYetReservedEntries =
                                ((WorkflowWorkListHolder) m_wWorkListHolder).validateEntriesForRecategorizationByReserveProperty();
                            if (hsNotYetReservedEntries != null &&
                                hsNotYetReservedEntries.getSize() > 0) {
                                if ((((WorkflowWorkListHolder) m_wWorkListHolder).getMarkedEntrySet().getSize() >
                                     1)) {
                                    m_sError =
                                            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_ENTRIES_NOT_YET_RESERVED);
                                } else {
                                    m_sError =
                                            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_ENTRY_NOT_YET_RESERVED);
                                }
                                invalidate();
                                wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays out a one-row table with the drop-down, a spacer cell and the popup.
     */
    protected void _render(Writer out) throws Exception {

        out.write("<table cellspacing=0 cellpadding=0 border=0>");
        out.write("<tr>");
        out.write("<td>");
        wCtrDropDown.render(out, this);
        out.write("</td>");
        out.write("<td>");
        out.write("&nbsp;");
        out.write("</td>");
        out.write("<td>");
        wPopup.render(out, this);
        out.write("</td>");
        out.write("</tr>");
        out.write("</table>");

        // The error is written once and then cleared, so later renders do not repeat it.
        if (m_sError != null) {
            out.write("<span refresh=true>");
            out.write(UtilBean.showError(m_sError));
            out.write("</span>");
            m_sError = null;
        }

    }

    /**
     * Leaves the drop-down unchanged when there is no container or the container is a lookup
     * table.
     */
    protected void buildDropDown() throws AustinException {

        if (m_container != null &&
            !m_container.isLookupTable()) {

            HashMap hmOptions = new HashMap();
            ArrayList alCtrs = new ArrayList();

            // For a catalog, the options map tree id to name, and the ordered options map index to
            // id so the name order is kept; the primary tree is preselected. For example, rows
            // [["7","Alpha"],["3","Beta"]] with primary 3 give options {7:Alpha, 3:Beta}, ordered
            // {"0":"7", "1":"3"}, and selected "3".
            if (m_container instanceof ICatalog) {

                int indexOfPrimaryTreeEntry = -1;
                int primaryCategoryTreeId =
                    ((Catalog) m_container).getPrimaryCategoryTreeId();
                // get ordered ctrs
                String[][] categoryTreeIdsAndNames =
                    ((Catalog) m_container).getCategoryTreeListIdsAndNamesOrderedByName();

                HashMap hmOrderedOptions = new HashMap();
                for (int i = 0; i < categoryTreeIdsAndNames.length; i++) {
                    hmOptions.put(categoryTreeIdsAndNames[i][0],
                                  categoryTreeIdsAndNames[i][1]);
                    hmOrderedOptions.put(String.valueOf(i), categoryTreeIdsAndNames[i][0]);
                    if (primaryCategoryTreeId ==
                        Integer.parseInt(categoryTreeIdsAndNames[i][0]))
                        indexOfPrimaryTreeEntry = i;
                }

                wCtrDropDown.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
                wCtrDropDown.setProperty(DropDownWidget.PROPERTY_ORDERED_OPTIONS,
                                         hmOrderedOptions);
                if (categoryTreeIdsAndNames.length > 0)
                    wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE,
                                             categoryTreeIdsAndNames[indexOfPrimaryTreeEntry][0]);

            } else if (m_container instanceof ICategoryTree) {
                // For a category tree, the tree itself comes first and is followed by its mapped
                // trees. Its own id becomes the default selection.
                alCtrs.add(m_container);
                alCtrs.addAll(((ICategoryTree) m_container).getMappedCategoryTreeList());

                for (int i = 0; i < alCtrs.size(); i++) {
                    ICategoryTree ctr = (ICategoryTree) alCtrs.get(i);
                    hmOptions.put(String.valueOf(ctr.getId()), ctr.getName());
                }

                wCtrDropDown.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
                if (alCtrs.size() > 0)
                    wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE,
                                             String.valueOf(((ICategoryTree) alCtrs.get(0)).getId()));
            }

        }
    }

    protected DropDownWidget wCtrDropDown;

    /**
     * Non-null only between a button click and the picker's done event.
     */
    protected CategoryPickerWidget wCategoryPicker;

    protected ButtonWidget wButton;

    protected PopupWidget wPopup;

    protected IContainer m_container;

    /**
     * Set by drop-down selection and used as both the picker's tree and the argument to
     * cutCopyCategoriesForMarked.
     */
    protected ICategoryTree m_ctrSelected;

    /**
     * Must be set before a click or done event, because both branches of _onchange dereference it.
     */
    protected WorkListHolder m_wWorkListHolder;

    /**
     * Holds a pending message that _render writes once and then resets to null.
     */
    protected String m_sError;

    /**
     * These are option keys rather than labels; only REPLACE_HIERARCHY_MAPPINGS is compared, and
     * any other selected value means copy.
     */
    private static final String ADD_HIERARCHY_MAPPINGS = "add hierarchy mappings";

    private static final String REPLACE_HIERARCHY_MAPPINGS = "replace hierarchy mappings";
}
