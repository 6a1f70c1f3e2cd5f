package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

/** ITEM CATEGORY SINGLE EDITOR WIDGET

  ==============
  LOCAL DATASET
  ==============

  master fields
  -------------
  element
    property => PROPERTY_WORKLIST_HOLDER
    widget => WidgetName(wCategoryCommonAttributes)
*/
public class CategorySingleEdit extends ItemSingleEdit {
    public static final String copyright="Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    @SuppressWarnings("hiding")
    private static Logger logger = Logger.getLogger(CategorySingleEdit.class.getName());

    // widget names
    public static final IWidget.IWidgetName WIDGET_WCATEGORYCOMMONATTRIBUTES = new IWidget.WidgetName("wCategoryCommonAttributes", "CCA", "content/CategoryCommonAttributes");
    public static final IWidget.IWidgetName WIDGET_WITEMCATEGORYSPECSLIST = new IWidget.WidgetName("wItemCategorySpecsList", "ICS", "content/ItemCategorySpecsList");
    public static final IWidget.IWidgetName WIDGET_WSTANDALONESPECSLIST = new IWidget.WidgetName("wStandAloneSpecsList", "SSL", "content/StandAloneSpecsList");

    // CHILD CONTROLS
    protected EntryCommonAttributes wCategoryCommonAttributes;
    protected ItemCategorySpecsList wItemCategorySpecsList;
    protected StandAloneSpecsList wStandAloneSpecsList;

    /** CTOR */
    public CategorySingleEdit() {
        super();
    }

    /** INIT
     *
     * @throws Exception
     */
    protected void _init() throws Exception {
        // build widgets
        this.wCategoryCommonAttributes = (EntryCommonAttributes) buildWidget(WIDGET_WCATEGORYCOMMONATTRIBUTES);
        // These fields must be assigned before the pushPropertyToWidget calls below, because those
        // calls take them as targets.
        this.wItemCategorySpecsList = (ItemCategorySpecsList) buildWidget(WIDGET_WITEMCATEGORYSPECSLIST);
        this.wStandAloneSpecsList = (StandAloneSpecsList) buildWidget(WIDGET_WSTANDALONESPECSLIST);

        // setdown property propagation
        // WORKLIST
        // PROPERTY_WORKLIST: pass thru to common attribute widget
        pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, this.wCategoryCommonAttributes, EntryCommonAttributes.PROPERTY_WORKLIST_HOLDER);
        // The same worklist holder is pushed to all three children, each under its own property
        // name.
        pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, this.wItemCategorySpecsList, ItemCategorySpecsList.PROPERTY_WORKLIST_HOLDER);
        pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, this.wStandAloneSpecsList, StandAloneSpecsList.PROPERTY_WORKLIST_HOLDER);

        // CHAIN TO SUPER
        _init_super();
    }

    /** SET PROPERTY
     *
     * @param pn
     * @param oValue
     * @param f
     * @throws Exception
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
        // PROPERTY: PROPERTY_WORKLIST_HOLDER
        if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
            // A value that is not a WorkListHolder throws ClassCastException here. invalidate()
            // follows every change of holder.
            m_wWorkListHolder = (WorkListHolder) oValue;
            invalidate();
        }

        // PROPERTY: PROPERTY_WORKENTRY_STATE
        else if (pn.equals(PROPERTY_WORKENTRY_STATE)) {
            // The root node widget and common attributes stay enabled for every state except
            // PROCESSING. If extractString returns null, the equals call below throws
            // NullPointerException.
            String sState = extractString(oValue);

            if (sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db)) {
            }

            // enable/disble header node widget
            this.wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENABLED, !(sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db)));

            // enable/disable common attribute fields
            this.wCategoryCommonAttributes.setProperty(EntryCommonAttributes.PROPERTY_ENABLED, !(sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db)));
        }//end if
        // FALLTHRU
        else {
            // Every other property, including ones this widget does not know, goes to
            // ItemSingleEdit.
            super._setProperty(pn, oValue, f);
        }
    }

    /** RENDER WIDGETS AFTER ROOT WIDGET
     *
     * @param out
     * @throws Exception
     */
    protected void renderWidgetsAfterRootNodeWidget(Writer out) throws Exception {
        // This call order sets the page order: category mappings, then category spec values, then
        // stand-alone specs. wCategoryMappingsList is inherited and is not built in _init here.
        this.wCategoryMappingsList.render(out, this);       // category mappings along top
        this.wItemCategorySpecsList.render(out, this);        // spec values for category
        this.wStandAloneSpecsList.render(out, this);       // loose-lsf specs along bottom :)
    }

    /** RENDER FIXED ATTRIBUTES
     *
     * @param out
     * @throws Exception
     */
    protected void renderFixedAttributes(Writer out) throws Exception {
        // The common attributes widget is the only fixed attribute block. It renders apart from
        // the lists that follow the root node widget.
        this.wCategoryCommonAttributes.render(out, this);
    }

    /** INIT ENTRYNODE WIDGETS
     *
     * @param f
     * @throws AustinException
     */
    protected void initEntryNodeWidgets(IWidget.ISetPropertyFlag f) throws AustinException {
        // CHAIN TO SUPER, TO BUILD NODE
        super.initEntryNodeWidgets(f);

        // grab root node
        EntryNode rootEntryNode = m_entry.getMasterNode();

        // find path node, dont show this one
        String pathNodePath = ((ICategoryTree) this.m_entry.getContainer()).getPathAttribute().getPath();
        // This must run after super.initEntryNodeWidgets, which builds the nodes. The cast above
        // throws ClassCastException when the container is not an ICategoryTree.
        EntryNode pathEntryNode = rootEntryNode.getEntryNode(pathNodePath);
        this.wRootNodeWidget.addEntryNodeToSkip(pathEntryNode);
    }
}
