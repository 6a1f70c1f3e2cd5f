/*
 * Renders the single-entry edit view of a worklist: a top bar, optional fixed attributes and
 * script-driven additional frames, a tab strip, and the root entry-node tree inside a scrolling
 * div. _init builds the sub widgets and wires the properties so that the work entry holder, active
 * pane and container come from the worklist holder, and the work entry state and entry come from
 * the work entry holder. Each value then arrives through _setProperty. That method passes the
 * holder and entry to the tab and tree widgets only while the active pane equals
 * getPaneWhereShown. _render writes nothing until a worklist holder is set.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.DataEntryScriptUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RelationAttributesEdit
    extends AbstractWidget
{
    public static final String copyright = "Licensed Material - Property of IBM " + ", " + "5724-I68" + ". "
        + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with IBM Corp.";
    
    private static Logger logger = Logger.getLogger(RelationAttributesEdit.class.getName());

    // Common Properties
    
    public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
    /**
     * Holds the script text used inside the CSS expression() for the edit div height; _init
     * defaults it to "600".
     */
    public static final IPropertyName PROPERTY_EDIT_HEIGHT_EXPRESSION = new PropertyName("heightExpression");
    
    // Protected Properties
    
    protected static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
    /**
     * These four are filled by the pulls set up in _init rather than set by callers directly.
     */
    protected static final IPropertyName PROPERTY_WORKENTRY_STATE = new PropertyName("workEntryState");
    protected static final IPropertyName PROPERTY_ENTRY = new PropertyName("entry");
    protected static final IPropertyName PROPERTY_ACTIVE_PANE = new PropertyName("activePane");
    protected static final IPropertyName PROPERTY_CONTAINER = new PropertyName("container");
    
    // Sub Widgets
    
    public static final IWidgetName WIDGET_WEDITTOPBAR = new WidgetName("wEditTopBar", "ETB", "content/EditTopBar");
    public static final IWidgetName WIDGET_TABS = new WidgetName("wTabs", "TBS", "content/EntryNodeTabsWidget");
    public static final IWidgetName WIDGET_WENTRYNODEWIDGET = new WidgetName("wRootNodeWidget", "RNW", "content/EntryNodeWidget");
    
    // Held Properties
    protected WorkEntryHolder m_wWorkEntryHolder;
    protected WorkListHolder m_wWorkListHolder;
    
    // Sub Widgets
    
    protected EditTopBar wEditTopBar;
    protected EntryNodeTabsWidget wTabs;
    protected EntryNodeWidget wRootNodeWidget;
    
    // Render State
    
    protected IEntry m_entry;
    /**
     * Compared against getPaneWhereShown to decide whether the tab and tree widgets receive data.
     */
    protected int m_iActivePane;

    // Additional Frames
    
    protected ArrayList m_alAdditionalFrameWidget;
    
    
    /**
     * Default Constructor
     */
    public RelationAttributesEdit()
    {
        super();
        m_entry = null;
        m_iActivePane = 0;
    }
    
    // Overrides
    
    protected void _init() 
        throws Exception
    {
        // Multi mode is switched off because this view edits one entry at a time.
        wEditTopBar = (EditTopBar) buildWidget(WIDGET_WEDITTOPBAR);
        wEditTopBar.setProperty(EditTopBar.PROPERTY_MULTI_MODE, false);
        
        wTabs = (EntryNodeTabsWidget) buildWidget(WIDGET_TABS);
        wRootNodeWidget = (EntryNodeWidget) buildWidget(WIDGET_WENTRYNODEWIDGET);
        // The tree widget is given the tab widget before any holder or entry arrives, so later
        // entry-node updates can drive the tabs.
        wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_TABS_WIDGET, wTabs);

        // set defaults if needed
        setProperty(PROPERTY_WORKLIST_HOLDER, null);
        setProperty(PROPERTY_EDIT_HEIGHT_EXPRESSION, "600");
        setProperty(PROPERTY_WORKENTRY_HOLDER, null);
        setProperty(PROPERTY_ENTRY, null);
        // Passes the initial 0, which goes to _setProperty; since 0 differs from getPaneWhereShown
        // (1), nothing is pushed to the sub widgets yet.
        setProperty(PROPERTY_ACTIVE_PANE, m_iActivePane);
        this.pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
        // The state and entry pulls read from PROPERTY_WORKENTRY_HOLDER, which is itself pulled
        // from the worklist holder's active holder, forming a two-step chain.
        this.pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
        this.pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
        this.pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
        this.pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
        
        // The top bar receives both holders, so it tracks the same active work entry as this
        // widget.
        pushPropertyToWidget(PROPERTY_WORKENTRY_HOLDER, wEditTopBar, EditTopBar.PROPERTY_WORKENTRY_HOLDER);
        pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wEditTopBar, EditTopBar.PROPERTY_WORKLIST_HOLDER);
        
        
    }
    
    /**
     * Dispatches on the property name; each branch stores the value and invalidates or forwards
     * it, and unknown names are ignored.
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) 
        throws Exception
    {
        if (pn.equals(PROPERTY_CONTAINER))
        {
            // A new container replaces all additional frame widgets, since the frames come from
            // that container's scripts.
            initAdditionalFrameWidget((IContainer)oValue);
            this.invalidate();
        }
        else if (pn.equals(PROPERTY_WORKLIST_HOLDER))
        {
            m_wWorkListHolder = (WorkListHolder) oValue;
            this.invalidate();
        }
        else if (pn.equals(PROPERTY_WORKENTRY_HOLDER))
        {
            if ((m_wWorkEntryHolder == null) || (oValue == null))
            {
                this.invalidate();
            }
            
            m_wWorkEntryHolder = (WorkEntryHolder) oValue;
            
            // The holder is forwarded only when visible; for example, with active pane 0 the
            // holder is stored, and the forwarding happens later when the pane changes to 1.
            if (m_iActivePane == getPaneWhereShown())
            {
                wTabs.setProperty(EntryNodeTabsWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);
                wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);
            }
            
            this.invalidate();
        }
        else if (pn.equals(PROPERTY_ENTRY))
        {
            m_entry = (IEntry) oValue;
            // A null entry is skipped because initEntryNodeWidgets dereferences m_entry right
            // away.
            if (m_iActivePane == getPaneWhereShown() && m_entry != null)
            {
                initEntryNodeWidgets(f);
            }
        }
        else if (pn.equals(PROPERTY_WORKENTRY_STATE))
        {
            // The state arrives as a value that is converted to a string and compared with the
            // database form of the PROCESSING enum.
            String sState = this.extractString(oValue);
            if (sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db))
            {
                
            }

            // Enabled for every state except PROCESSING.
            wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENABLED, !sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db));
        }
        else if (pn.equals(PROPERTY_ACTIVE_PANE))
        {
            // Switching to the shown pane re-sends the stored holder and, with FORCE, rebuilds the
            // tree from the stored entry, so values received while hidden are applied now.
            m_iActivePane = this.extractInt(oValue);
            
            // if shown now, then initialize
            if (m_iActivePane == getPaneWhereShown())
            {
                wTabs.setProperty(EntryNodeTabsWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
                wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, FORCE);
                if (m_entry != null)
                {
                    initEntryNodeWidgets(FORCE);
                }
            }
        }
        else if (pn.equals(PROPERTY_EDIT_HEIGHT_EXPRESSION))
        {
            // Only a redraw is needed, since getDivHeightExpression reads the property at render
            // time.
            this.invalidate();
        }
    }
        
    /**
     * Without a worklist holder nothing is written; without a work entry holder an empty-workset
     * message is written instead of the editor.
     */
    protected void _render(Writer out) 
        throws Exception
    {
        if (m_wWorkListHolder != null)
        {
            /**
             * Fixed attributes will get their own span id so we can get their height
             * and substract it from the div's height.
             */
            String sFixedAttributesSpanId = getSpanId() + "/fixedAttributesSpan";
            
            renderTopBar(out);
            
            if (m_wWorkEntryHolder != null)
            {
                // Everything above the tree goes inside this span, so its measured height covers
                // the top content that the edit div must leave room for.
                out.write("<span id='" + sFixedAttributesSpanId + "'>");
                renderFixedAttributes(out);
                renderAdditionalFrames(out);
                wTabs.render(out, this);
                out.write("</span>");
                // The div style subtracts the span height from the configured height expression,
                // so the tree div fills the remaining space.
                out.write("<div id=\"singleEditDiv\" class=\"single_edit_div\" style=\"" + getDivStyle(sFixedAttributesSpanId) + "\" onafterupdate='document.recalc(true);'>");
                wRootNodeWidget.render(out, this);
                renderWidgetsAfterRootNodeWidget(out);
                out.write("</div>");
            }
            else
            {
                // This placeholder uses the plain height expression, since there is no
                // fixed-attributes span to subtract.
                out.write("<div id=\"emptySingleEditDiv\" style=\"height=expression(" + getDivHeightExpression() + "); width:100%; overflow:auto;\">");
                out.write("Empty workset.");
                out.write("</div>");
            }
        }
    }
       
    // subroutines

    /**
     * Hook for subclasses to render widgets after the root node widget;
     * renders nothing by default.
     * @param out
     * @throws Exception
     */
    protected void renderWidgetsAfterRootNodeWidget(Writer out) 
        throws Exception
    {
    }
    
    /**
     * Hook for subclasses to render fixed attributes; renders nothing by default.
     */
    protected void renderFixedAttributes(Writer out) 
        throws Exception
    {
    }
    
    protected void renderAdditionalFrames(Writer out) 
        throws Exception
    {

        // The list is null when the current container has no script info, so no frames are
        // rendered.
        if (m_alAdditionalFrameWidget != null &&
            m_alAdditionalFrameWidget.size() > 0)
        {

            for (int i = 0; i < m_alAdditionalFrameWidget.size(); i++)
            {
                AdditionalFrameWidget widget = (AdditionalFrameWidget) m_alAdditionalFrameWidget.get(i);
                widget.render(out, this);
            }
        }

    }
    
    protected void renderTopBar(Writer out) 
    {
        // Renders the top bar ahead of the span, outside the measured fixed-attributes height.
        wEditTopBar.render(out, this);        
    }
    
    /**
     * Builds the style of the edit div; its height is reduced by the height
     * of the fixed attributes span when an id is given.
     * @param sFixedAttributesSpanId
     * @return
     */
    protected String getDivStyle(String sFixedAttributesSpanId)
    {
        // With the default "600" and an id S, this yields height:expression(600 -
        // document.getElementById('S').offsetHeight) plus a width of the body client width minus
        // 9; a null id leaves just expression(600).
        return "height:expression(" + getDivHeightExpression() + (sFixedAttributesSpanId!=null?(" - document.getElementById('" + sFixedAttributesSpanId + "').offsetHeight"):"") + "); width:expression(document.body.clientWidth-9); border:0px solid #444444;";
    }
    
    protected String getDivHeightExpression()
    {
        // Returns the raw property string, "600" unless it has been set to something else.
        return getPropertyAsString(PROPERTY_EDIT_HEIGHT_EXPRESSION);
    }
    
    protected int getPaneWhereShown()
    {
        // Returns 1, the pane index this view appears in; a subclass can override it to appear in
        // another pane.
        return 1;
    }
    
    /**
     * Sets the root entry node and skips the primary key and display attribute nodes.
     * @param f
     * @throws AustinException
     */
    protected void initEntryNodeWidgets(ISetPropertyFlag f) 
        throws AustinException
    {
        // The master node is the root of the tree the widget shows; the primary key and display
        // nodes below are looked up relative to it.
        EntryNode rootEntryNode = m_entry.getMasterNode();
        wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, rootEntryNode, f);
        
        // get all the columns that we don't want to show in the grid.  Especially the Primary Key
        String sPkAttrPath = m_entry.getContainer().getSpec().getPrimaryKeyAttributePath();
        EntryNode pkEntryNode = rootEntryNode.getEntryNode(sPkAttrPath); 
        String displayPath =  m_entry.getContainer().getDisplayAttribute().getPath();
        EntryNode displayEntryNode = rootEntryNode.getEntryNode(displayPath);
        
        // Clearing first is needed because the skip list would otherwise keep nodes from the
        // previously shown entry.
        wRootNodeWidget.clearEntryNodeToSkip();
        wRootNodeWidget.addEntryNodeToSkip(pkEntryNode);
        
        if (displayEntryNode != null)
        {
            // A localized display attribute is hidden by skipping each listed-out child node,
            // while a plain one is skipped as a single node.
            if (displayEntryNode.getNode().isLocalized())
            {
                List children = displayEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
                Iterator childIterator = children.iterator();

                while (childIterator.hasNext())
                {
                    EntryNode child = (EntryNode)childIterator.next();
                    wRootNodeWidget.addEntryNodeToSkip(child);
                }
            }
            else
            {
                wRootNodeWidget.addEntryNodeToSkip(displayEntryNode);
            }
            
        }
        
        // redraw contents if necessary
        wRootNodeWidget.cleanupAndRedraw();
        
    }
    
    protected void initAdditionalFrameWidget(IContainer container) 
        throws AustinException
    {
    
        // Previous frame widgets are deleted before rebuilding, so changing the container does not
        // leave stale frames.
        if(m_alAdditionalFrameWidget != null)
        {
            for(int i = 0; i < m_alAdditionalFrameWidget.size(); i++)
            {
                IWidget widget = (IWidget)m_alAdditionalFrameWidget.get(i);
                widget.delete();
                widget = null;
            }
        }
        
        // Gets one script info holder for each additional frame the container defines.
        ArrayList alScriptInfoHolder = DataEntryScriptUtils.getScriptInfoHolderForContainer(container);
        
        if (alScriptInfoHolder != null && alScriptInfoHolder.size() != 0)
        {
            // A fresh list is created for each container, sized to the number of script info
            // holders.
            m_alAdditionalFrameWidget = new ArrayList(alScriptInfoHolder.size());
        
            for (int i = 0; i < alScriptInfoHolder.size(); i++)
            {
                DataEntryScriptUtils.ScriptInfoHolder scriptInfoHolder = (DataEntryScriptUtils.ScriptInfoHolder) alScriptInfoHolder.get(i);
                // Names are indexed by position, such as wAdditionalFrameWidget0 and
                // wAdditionalFrameWidget1, so each frame gets a distinct widget name.
                IWidgetName widgetName = new WidgetName("wAdditionalFrameWidget" + i, "AFW", "content/AdditionalFrameWidget");
                AdditionalFrameWidget widget  = (AdditionalFrameWidget) buildWidget(widgetName);
                widget.setProperty(AdditionalFrameWidget.PROPERTY_SCRIPT_INFO_HOLDER, scriptInfoHolder);
                // The push keeps later entry changes flowing to the frame, and the direct set
                // below gives it the current entry at once.
                this.pushPropertyToWidget(PROPERTY_ENTRY, widget, AdditionalFrameWidget.PROPERTY_ENTRY);
                widget.setProperty(AdditionalFrameWidget.PROPERTY_ENTRY, m_entry);
                m_alAdditionalFrameWidget.add(widget);
            }
        }
        else
        {
            // Null marks that there are no frames; renderAdditionalFrames checks for it.
            m_alAdditionalFrameWidget = null;
        }
    }

}
