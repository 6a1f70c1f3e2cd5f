package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Widget that renders an EntryNode as tabs of attribute controls; it keeps per-node maps of
 * sub-widgets and reacts in _setProperty to entry node, view, tab, highlight, work entry holder,
 * enabled and control-property changes.
 */
public class EntryNodeWidget extends AbstractWidget
{
    
    public EntryNodeWidget()
    {
        super();
        m_hmExpandButtonsByPath = new HashMap();
        
        m_hmCtrlPropEntryNodes = new HashMap();
        m_hmInheritOverrideButtons = new HashMap();
        
        m_hmCtrls = new HashMap();
        m_hmCtrlWidgets = new HashMap();
        m_hmLinkWidgets = new HashMap();
        m_hmPagers = new HashMap();
        
        m_hmAddButtons = new HashMap();
        m_hmDelButtons = new HashMap();
        
        m_hmReadOnlyCache = new HashMap();
        
        m_entryNodeInvalidated = null;
        
        m_bEnabled = false;
        
        m_ctgView = null;
        m_iActiveViewTab = -1;
        
        m_entryNode = null;
        m_entryNodesToSkip = null;
        
        m_pkEntryNodeNoMenu = null;
        m_wWorkEntryHolder = null;
        m_container = null;
        m_highlightEntryNode = null;
        
        m_sSpanId = null;
        
        m_activeTabInvalidated = false;
        m_bRedrawAllTabs = true;
        
        m_requiredNodeIdSetArrayList = null;
        inValidateEntryPath = null;
    }

    /**
     * When false, entry attribute values set through control properties are trimmed.
     */
    public static final boolean TRIM_ENTRY_ATTRIBUTE_VALUES;

    /**
     * PropertyName: PROPERTY_TABS_WIDGET the tabs widget whose selected tab index is pulled into
     * PROPERTY_ACTIVE_VIEW_TAB.
     */
    public static final IWidget.IPropertyName PROPERTY_TABS_WIDGET;

    /**
     * PropertyName: PROPERTY_WORKENTRY_HOLDER PropertyValue should be a WorkEntryHolder.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER;

    /**
     * PropertyName: PROPERTY_ENTRY_NODE the entry node shown by this widget. If PropertyValue is
     * not null, its parent Entry's Container is cached in m_container.
     */
    public static final IWidget.IPropertyName PROPERTY_ENTRY_NODE;

    /**
     * PropertyName: PROPERTY_ENTRY_NODE_NO_MENU entry node kept in m_pkEntryNodeNoMenu; setting it
     * cleans up and redraws the widget.
     */
    public static final IWidget.IPropertyName PROPERTY_ENTRY_NODE_NO_MENU;

    public static final IWidget.IPropertyName PROPERTY_ENABLED;

    public static final IWidget.IPropertyName PROPERTY_EXPANDED;

    public static final IWidget.IPropertyName PROPERTY_SPECPREFIX;

    /**
     * non public property, filled from the PROPERTY_TABS_WIDGET tab indicator.
     */
    private static final IWidget.IPropertyName PROPERTY_ACTIVE_VIEW_TAB;

    /**
     * non public property, filled from the PROPERTY_WORKENTRY_HOLDER's single view.
     */
    protected static final IWidget.IPropertyName PROPERTY_VIEW;

    /**
     * non public property, filled from the PROPERTY_WORKENTRY_HOLDER's work entry state.
     */
    private static final IWidget.IPropertyName PROPERTY_WORKENTRY_STATE;

    /**
     * This property controls highlighted property of this widget. Pull from WorkEntryHolder
     */
    public static final IWidget.IPropertyName PROPERTY_HIGHLIGHTED;

    /**
     * This property holds the worklist size; a change redraws all tabs. Pull from WorkEntryHolder
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE;

    /**
     * m_hmExpandButtonsByPath - keep a map of the expander widgets, by node path.
     */
    protected HashMap m_hmExpandButtonsByPath;

    /**
     * m_hmCtrlPropEntryNodes - keep a map of entry nodes, by control property name. Setting such a
     * property writes its value into the mapped entry node.
     */
    protected HashMap m_hmCtrlPropEntryNodes;

    protected HashMap m_hmInheritOverrideButtons;

    /**
     * m_hmCtrls - keep a map to controls. m_hmCtrlWidgets - keep a map to control-widgets, by
     * uniquifier. m_hmLinkWidgets - keep a map to link-widgets, by uniquifier.
     */
    protected HashMap m_hmCtrls, m_hmCtrlWidgets, m_hmLinkWidgets;

    /**
     * m_hmPagers - keep a map to pagers, by node uniquifier.
     */
    protected HashMap m_hmPagers;

    /**
     * m_hmAddButtons - keep a map to add-buttons, by node uniquifier. m_hmDelButtons - keep a map
     * to del-buttons, by node uniquifier.
     */
    protected HashMap m_hmAddButtons, m_hmDelButtons;

    /*
     * m_hmReadOnlyCache - keep a map of the entrynodes by uniquifier which will be painted as
     * non-editable.
     */
    protected HashMap m_hmReadOnlyCache;

    /*
     * The entry node marked as invalidated.
     */
    protected EntryNode m_entryNodeInvalidated;

    /*
     * Whether this widget is enabled.
     */
    protected boolean m_bEnabled;

    /*
     * The view set through PROPERTY_VIEW.
     */
    protected ICtgView m_ctgView;

    /*
     * Index of the active view tab.
     */
    protected int m_iActiveViewTab;

    /*
     * The entry node shown by this widget.
     */
    protected EntryNode m_entryNode;

    protected List m_entryNodesToSkip;

    /*
     * Entry node set through PROPERTY_ENTRY_NODE_NO_MENU.
     */
    protected EntryNode m_pkEntryNodeNoMenu;

    /*
     * The work entry holder set through PROPERTY_WORKENTRY_HOLDER.
     */
    protected WorkEntryHolder m_wWorkEntryHolder;

    /*
     * Container of the entry of m_entryNode.
     */
    protected IContainer m_container;

    /**
     * entrynode whose highlight is currently set.
     */
    protected EntryNode m_highlightEntryNode;

    /**
     * m_sSpanId the span id returned by getSpanId(); if null, the superclass's span id is used.
     */
    protected String m_sSpanId;

    /**
     * To indicate if the active view tab was invalidated.
     */
    protected boolean m_activeTabInvalidated;

    /**
     * m_bRedrawAllTabs whether all the tabs are to be redrawn.
     */
    protected boolean m_bRedrawAllTabs;

    /**
     * m_requiredNodeIdSetArrayList cache the spec node id sets of the attribute groups required by
     * the current workflow step.
     */
    private ArrayList m_requiredNodeIdSetArrayList;

    /**
     * inValidateEntryPath is set during highlight if no entry node exists at the highlighted path.
     */
    private String inValidateEntryPath;

    /*
     * Returns m_sSpanId if set, otherwise the span id of the superclass.
     */
    public String getSpanId()
    {
        // Null falls back to the superclass span id, so clearing m_sSpanId restores default
        // behaviour.
        return m_sSpanId == null ? super.getSpanId() : m_sSpanId;
    }

    /*
     * _init() links the properties pulled from the tabs widget and the work entry holder and sets
     * the default property values.
     */
    protected void _init() throws Exception
    {
        // The active tab and highlight are linked before default values are set, so later property
        // changes propagate through these pulls.
        pullPropertyFromWidget(PROPERTY_ACTIVE_VIEW_TAB, PROPERTY_TABS_WIDGET,
                EntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX);
        pullPropertyFromWidget(PROPERTY_HIGHLIGHTED, PROPERTY_WORKENTRY_HOLDER,
                WorkEntryHolder.PROPERTY_HIGHLIGHTED);

        // Defaults: expanded, enabled, no entry node, holder or view, empty spec prefix.
        setProperty(PROPERTY_EXPANDED, true);

        setProperty(PROPERTY_ENABLED, true);

        setProperty(PROPERTY_ENTRY_NODE, null);
        setProperty(PROPERTY_ENTRY_NODE_NO_MENU, null);
        setProperty(PROPERTY_WORKENTRY_HOLDER, null);
        setProperty(PROPERTY_VIEW, null);
        setProperty(PROPERTY_SPECPREFIX, ""); //$NON-NLS-1$

        // These pulls are registered after PROPERTY_WORKENTRY_HOLDER is reset to null.
        pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE, PROPERTY_WORKENTRY_HOLDER,
                WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
        pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE, PROPERTY_WORKENTRY_HOLDER,
                WorkEntryHolder.PROPERTY_WORKLIST_SIZE);
        pullViewPropertyFromWidget();

        /*
         * turn off automatic span wrapping.
         */
        wrapInSpan(false);
    }

    /*
     * clearEntryNodeToSkip set m_entryNodesToSkip to null
     */
    public void clearEntryNodeToSkip()
    {
        m_entryNodesToSkip = null;
    }

    /*
     * addEntryNodeToSkip initialize the list if needed and add the input EN to it
     */
    public void addEntryNodeToSkip(EntryNode en)
    {
        // The skip list is created lazily, so null means nothing to skip; duplicates are not
        // filtered.
        if (m_entryNodesToSkip == null)
        {
            m_entryNodesToSkip = new ArrayList();
        }
        m_entryNodesToSkip.add(en);
    }

    /*
     * pullViewPropertyFromWidget() pulls PROPERTY_VIEW from the work entry holder's single view.
     */
    protected void pullViewPropertyFromWidget()
    {
        pullPropertyFromWidget(PROPERTY_VIEW, PROPERTY_WORKENTRY_HOLDER,
                WorkEntryHolder.PROPERTY_SINGLE_VIEW);
    }

    /*
     * _setProperty(..) Use the input value of 'pn' to determine how to refresh this widget and its
     * sub-widgets, once the property has been set.
     * 
     * @param pn PropertyName of the property which has been set.
     * 
     * @param oValue Value of the property which is set, may be null.
     * 
     * @param policy policy
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag policy)
            throws Exception
    {
        // Setting a new entry node discards all cached sub-widgets and the invalidated node and
        // forces every tab to redraw. m_container is kept unchanged when the new node is null.
        if (pn.equals(PROPERTY_ENTRY_NODE))
        {
            m_entryNode = (EntryNode) oValue;
            if (m_entryNode != null)
            {
                m_container = m_entryNode.getEntry().getContainer();
            }

            cleanupWidget();
            setInvalidatedEntryNode(null);
            redrawAllTabs();
            invalidate();
        }
        else if (pn.equals(PROPERTY_ENTRY_NODE_NO_MENU))
        {
            m_pkEntryNodeNoMenu = (EntryNode) oValue;
            cleanupAndRedraw();
        }
        else if (pn.equals(PROPERTY_VIEW))
        {
            m_ctgView = (ICtgView) oValue;
            cleanupAndRedraw();
        }
        else if (pn.equals(PROPERTY_ACTIVE_VIEW_TAB))
        {
            // USE HANDLER METHOD
            int newTabIndex = extractInt(oValue, -1);
            handleTabChange(newTabIndex);
        }
        else if (pn.equals(PROPERTY_HIGHLIGHTED))
        {
            // Only a non-null highlight value is acted on; reads the holder directly, so
            // m_wWorkEntryHolder must be set before a highlight arrives.
            if (oValue != null)
            {
                handleEntryNodeHighlight(m_wWorkEntryHolder.getHighlightedTabIndex(),
                        m_wWorkEntryHolder.getHighlihtedEntryNodePath());
            }
        }
        else if (pn.equals(PROPERTY_WORKENTRY_HOLDER))
        {
            m_wWorkEntryHolder = (WorkEntryHolder) oValue;
            // A null holder resets the worklist size to 0, which in turn redraws all tabs.
            if (oValue == null)
            {
                setProperty(PROPERTY_WORKLIST_SIZE, 0);
            }
            else if (m_requiredNodeIdSetArrayList == null)
            {
                IEntry entry = m_wWorkEntryHolder.getEntry();
                if (entry != null && entry.getContainer().isCollaborationArea())
                {
                    WorkflowWorkListHolder workListHolder = (WorkflowWorkListHolder) m_wWorkEntryHolder.getProperty(WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
                    IStepAtPath stepAtPath = workListHolder.getWorkflowStep();
                    IWorkflowStep step = stepAtPath == null ? null : stepAtPath.getStep();
                    // Any missing link (no step at path, no step, no required ids) leaves the
                    // cache null and is retried on the next holder.
                    ArrayList requiredGroupIds = step == null ? null
                            : step.getRequiredAttributeGroupIds();
                    m_requiredNodeIdSetArrayList = requiredGroupIds == null ? null
                            : AttrGroupCache.getInstance().getSpecNodeIdSetArrayList(
                                    requiredGroupIds);
                }
            }
        }
        else if (pn.equals(PROPERTY_ENABLED))
        {
            m_bEnabled = extractBoolean(oValue);
        }
        else if (m_hmCtrlPropEntryNodes.containsKey(pn.getName()))
        {
            // The control map may hold a null entry node; such properties, and any set before a
            // holder exists, are ignored.
            EntryNode entryNode = (EntryNode) m_hmCtrlPropEntryNodes.get(pn.getName());
            if (entryNode != null && m_wWorkEntryHolder != null)
            {
                // Control values arrive as objects; toString() is called unconditionally, so a
                // null value for a mapped control property throws here. The third argument asks
                // for trimming only when TRIM_ENTRY_ATTRIBUTE_VALUES is false.
                String value = StringUtils.checkString(oValue.toString(), "",
                        !TRIM_ENTRY_ATTRIBUTE_VALUES); // $NON-NLS-1$

                /*
                 * handle a relationship node (basic type 14)
                 */
                if (entryNode.getNode().getBasicType().num == 14)
                {
                    /*
                     * value of the control should have the form "catalogName/itemPrimaryKey".
                     */
                    final int catalogIndex = value.indexOf("/");//$NON-NLS-1$
                    String sCtgName = "";//$NON-NLS-1$
                    String sItmPk = "";//$NON-NLS-1$
                    int ctgId = -1;

                    // Without a "/" the catalog id stays -1, so the relationship branch is skipped
                    // and the raw string is written as the node value.
                    if (catalogIndex >= 0)
                    {
                        sCtgName = value.substring(0, catalogIndex);
                        sItmPk = value.substring(catalogIndex + 1, value.length());
                        /*
                         * get the catalog Id
                         */
                        ctgId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogIdByName(
                                sCtgName);
                    }
                    // When ctgId is -1 (no "/" or unknown catalog name), the value is stored
                    // unchanged instead of being resolved to an item id.
                    if (ctgId != -1)
                    {
                        /*
                         * if the catalog Id is != -1, it is a valid catalog
                         */
                        int primSpecId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogSpecById(
                                ctgId); // get the primary spec of the relationship
                        ISpec spec = null;
                        spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(primSpecId);
                        BasicTypeEnum type = spec.getPrimaryKeyNode().getBasicType();
                        /*
                         * parse a numeric (basic type 11 or 2) itemPK in reference to locale,
                         * which can affect the decimal delimiter.
                         */
                        if (type.num == 11 || type.num == 2)
                        {
                            // Only numeric primary keys are normalised, e.g. "1,5" under a
                            // comma-decimal locale becomes "1.5" so it matches the stored key; a
                            // parse failure or a null result keeps the text as typed.
                            try
                            {
                                Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(
                                        sItmPk,
                                        AustinContext.getCurrentContext().getLocaleContext().getLocale());
                                if (nm != null)
                                {
                                    sItmPk = nm.toString();
                                }
                            }
                            catch (TypeConversionException tce)
                            {}
                        }

                        // Relation type and precision are set on the entry before the lookup so
                        // the related entry is resolved with the primary key's type.
                        entryNode.getEntry().setRelationType(type.num);
                        // A NUMBER primary key with both total and fraction digits uses its
                        // fraction digits as precision; every other key uses the node's own
                        // precision.
                        if (spec.getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM
                                && spec.getSpec().getPrimaryKeyNode().hasTotalDigits()
                                && spec.getSpec().getPrimaryKeyNode().hasFractionDigits())
                        {
                            entryNode.getEntry().setRelationPrecision(
                                    spec.getPrimaryKeyNode().getFractionDigits());
                        }
                        else
                        {
                            entryNode.getEntry().setRelationPrecision(
                                    spec.getPrimaryKeyNode().getPrecision());
                        }

                        RelatedEntry relEntry = null;
                        // An empty key after the "/" (e.g. "Catalog/") skips the database lookup
                        // and always yields the INVALID RELATIONSHIP marker.
                        if (!sItmPk.equals(""))//$NON-NLS-1$
                        {
                            relEntry = entryNode.getEntry().getRelatedEntryFromDB(sItmPk, sCtgName);
                            if (relEntry != null)
                            {
                                entryNode.getEntry().addRelatedEntryInfo(relEntry);
                            }
                        }
                        // A resolved relationship stores the related item id; otherwise the marker
                        // with catalog name and key, separated by "|", is stored so the failure
                        // stays visible.
                        value = (relEntry != null) ? relEntry.getItemId() + "" //$NON-NLS-1$
                                : ("INVALID RELATIONSHIP SPECIFIED" //$NON-NLS-1$
                                        + "|" + sCtgName + "|" + sItmPk); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                }

                m_wWorkEntryHolder.setEntryNodeValue(entryNode, value);
            }
        }
        else if (pn.equals(PROPERTY_WORKLIST_SIZE))
        {
            redrawAllTabs();
        }
    }

    /**
     * Highlights the entry node at the given path: selects the given tab, expands the tree down to
     * the entry node and redraws. If no entry node exists at the path, the path is kept in
     * inValidateEntryPath.
     * 
     * @param tabIndex The tab index of the highlighted entry; ignored if negative.
     * @param entryNodePath The path of the highlighted entry node, may be null.
     */
    private void handleEntryNodeHighlight(int tabIndex, String entryNodePath) throws Exception
    {
        // Does nothing until an entry node is shown; the highlight is lost rather than queued.
        if (m_entryNode != null)
        {
            if (entryNodePath != null)
            {
                /* select the tab of the highlighted entry node */
                EntryNodeTabsWidget wTabs = (EntryNodeTabsWidget) getProperty(PROPERTY_TABS_WIDGET);
                // Tab selection is pushed with CANCEL so the tabs widget does not feed the index
                // back through PROPERTY_ACTIVE_VIEW_TAB; handleTabChange is then called directly.
                if (wTabs != null && tabIndex >= 0)
                {
                    wTabs.setProperty(EntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX, tabIndex,
                            CANCEL);
                    wTabs.invalidate();
                    handleTabChange(tabIndex);
                }
            }

            /* fetch current highlight */
            m_highlightEntryNode = (entryNodePath == null) ? null : m_entryNode.getEntry().getEntryNode(
                    entryNodePath);

            // When the path resolves, inValidateEntryPath is not cleared, so a previous unresolved
            // path remains.
            if (m_highlightEntryNode != null)
            {
                // expand the tree down to the highlighted node
                setExpandedToEntryNode(m_highlightEntryNode);
            }
            else
            {
                // remember the path that could not be resolved
                inValidateEntryPath = entryNodePath;
            }

            // Clearing the invalidated node before invalidate() makes the whole widget redraw, not
            // just one node.
            setInvalidatedEntryNode(null);
            invalidate();
        }
    }

    /**
     * Makes the given tab the active view tab and redraws the widget.
     * 
     * @param newTabIndex new active tab index
     */
    private void handleTabChange(int newTabIndex)
    {
        // Negative index is stored as is; -1 means no tab is active.
        m_iActiveViewTab = newTabIndex;
        setInvalidatedEntryNode(null);
        invalidate();
    }

}
