package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Base widget that renders postback links to entry nodes and highlights the chosen node
 * in the work entry holders when a link is clicked.
 */
public abstract class AbstractHighlightEntryNodeWidget extends AbstractWidget implements IClosableWidget{
    public static final String copyright =
            "Licensed Material - Property of Examplesoft " + //$NON-NLS-1$
            ", 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
            "disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * Logger
	 */
	private static Logger logger = Logger.getLogger(AbstractHighlightEntryNodeWidget.class.getName());

    public static final IPropertyName PROPERTY_VIEW                 = new PropertyName("view"); //$NON-NLS-1$
    public static final IPropertyName PROPERTY_WORKLIST_HOLDER      = new PropertyName("workListHolder"); //$NON-NLS-1$
    public static final IPropertyName PROPERTY_WORKENTRY_HOLDER     = new PropertyName("workEntryHolder"); //$NON-NLS-1$
    public static final IPropertyName PROPERTY_ENTRY_NODE_PATH      = new PropertyName("entryNodePath"); //$NON-NLS-1$
    public static final IPropertyName PROPERTY_HIGHLIGHT_TYPE       = new PropertyName("highlightFlag"); //$NON-NLS-1$

    public static final IPropertyName PROPERTY_TAB_INDEX            = new PropertyName("tabIndex");            // EXPR TAB INDEX //$NON-NLS-1$
    public static final IPropertyName PROPERTY_ENTRY                = new PropertyName("entry");            // EXPR ENTRY          //$NON-NLS-1$
    public static final IPropertyName PROPERTY_JS_AFTER_POST        = new PropertyName("js_after_post"); //$NON-NLS-1$

    /**
     * Static, so link names keep counting up across all instances of every subclass.
     */
    protected static int _uid                                       = 0;
    public static final IWidgetName WIDGET_POSTBACK                 = new WidgetName("wPostBack","PBK","rendering/PostbackWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    protected ICtgView m_view                                       = null;
    protected WorkEntryHolder m_wWorkEntryHolder                    = null;
    protected WorkListHolder m_wWorkListHolder                      = null;
    private int _doneCount                                          = 0;
    protected List m_PostBackWidgetsList ;
    private String m_selectedTabName;

    /**
     * Create an instance of the widget.
     */
    public AbstractHighlightEntryNodeWidget() {
    }

    /*
     * This method is responsible for initialization.
     * This method is called after the widget is associated with its renderer and host. The
     * implementer should initialize all resources acquired from ICodeContext or u, and set
     * properties to null that where pulled using pullPropertyFromHost().
     */
    protected void _init() throws AustinException {
      
        m_PostBackWidgetsList = new ArrayList();
        // The entry is pulled through the work entry holder before that property is reset to null.
        pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
        setProperty(PROPERTY_WORKENTRY_HOLDER,null);
        // After the post, this submits the opener window if it has submitFormNoUpdate, then closes
        // the popup.
        setProperty(PROPERTY_JS_AFTER_POST, "var opener = top.document.expression_popupWin.opener; if (opener && opener.submitFormNoUpdate) { opener.submitFormNoUpdate();};window.close();");

    }

    /*
     * This is the main function called when state changes cause paths to be modified.  Override
     * this to take action on changes.
     */
    protected void _onchange(String sModifiedPath) throws Exception {
        IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
        // Only changes on paths owned by one of this widget's own postback links are handled;
        // every other change is ignored.
        if (m_PostBackWidgetsList != null && m_PostBackWidgetsList.contains(wSource)) {
            int tabIndex = wSource.getPropertyAsInt(PROPERTY_TAB_INDEX);
            String entryNodePath = wSource.getPropertyAsString(PROPERTY_ENTRY_NODE_PATH);
            int highlightType = wSource.getPropertyAsInt(PROPERTY_HIGHLIGHT_TYPE);
            // The order is tab index, entry node path, highlight type, the same three values
            // stored on each link by getEntryNodeLink.
            Object[] highlighted = new Object[] {new Integer(tabIndex),entryNodePath, new Integer(highlightType)};
        
            if (m_wWorkEntryHolder != null) {
                // The highlight is first cleared on every holder of the owning work list, so only
                // this widget's holder keeps it. FORCE makes the set happen even when the same
                // array contents were already there.
                WorkEntryHolder []holders = m_wWorkEntryHolder.getWorkListHolder().getWorkEntryHolders();
                for (int i=0;i<holders.length;i++){
                    holders[i].setProperty(WorkEntryHolder.PROPERTY_HIGHLIGHTED,null);
                }
                m_wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_HIGHLIGHTED,highlighted,FORCE);
            }
            // Only highlight type 0 is spread to every work entry holder of the work list holder.
            if ((m_wWorkListHolder != null) && (highlightType == 0)) {
               WorkEntryHolder[] holders = m_wWorkListHolder.getWorkEntryHolders();
               for (int i = 0; i < holders.length; i++){
                   holders[i].setProperty(WorkEntryHolder.PROPERTY_HIGHLIGHTED,highlighted,FORCE);
               }//for each node loop
            }
            // This frees every link, including the one just clicked, so the links have to be built
            // again on the next render.
            clearCaches();
            // Post-increment gives 0 on the first click, then 1, 2 and so on, so the done value
            // differs on every click.
            setProperty(IClosableWidget.PROPERTY_DONE,_doneCount++);
        }
    }

    /*
     * This is the main function called when values change and before the base class
     * processing occurs - override this to do consistency checks etc then call the
     * base class
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        if (pn.equals(PROPERTY_ENTRY)){
            // A new entry makes the links built for the old one stale, so they are freed.
            clearCaches();
        } else
        if (pn.equals(PROPERTY_WORKENTRY_HOLDER)){
            m_wWorkEntryHolder = (WorkEntryHolder)oValue;
        } else
        if (pn.equals(PROPERTY_WORKLIST_HOLDER)){
            m_wWorkListHolder = (WorkListHolder)oValue;
        } else
        if(pn.equals(PROPERTY_VIEW)){
          m_view = (ICtgView)oValue;
        }
    }

 /*
  * This method is responsible for rendering the widget.  The implementer should render
  * the widget to the output stream.
  */
    abstract protected void _render(Writer writer)throws Exception;

    /**
     * @return String - the uid the work entry holder assigns to the given entry node
     */
    protected String buildUID(EntryNode entryNode) {
        // Requires a work entry holder to be set; it is null until one is assigned.
        return m_wWorkEntryHolder.getUID(entryNode);
    }

    protected void clearCaches() {
       clearWidgetMap();
    }

    protected void clearWidgetMap() {
        // The list is null until _init runs.
        if(m_PostBackWidgetsList != null){
            WidgetsManager.freeWidgetsInCollection(m_PostBackWidgetsList);
            m_PostBackWidgetsList.clear();
        }
    }

    protected PostbackWidget getEntryNodeLink(int tabIndex, String entryNodePath,int highlightType){
        // The link label is the entry node path itself.
        return getEntryNodeLink(tabIndex, entryNodePath,entryNodePath,highlightType);
    }

    protected PostbackWidget getEntryNodeLink(int tabIndex, String entryNodePath, String highlightPath,int highlightType) {
        // Must run after _init, because the new link is added to the list that _init creates.
        PostbackWidget wLink = (PostbackWidget)buildWidget(new IWidget.WidgetName(WIDGET_POSTBACK,_uid++ + ""));
        m_PostBackWidgetsList.add(wLink);
        // A click reaches _onchange, which finds the link in m_PostBackWidgetsList.
        wLink.addAsyncListenerForProperty(this, PostbackWidget.PROPERTY_CLICKED);
        wLink.setProperty(PostbackWidget.PROPERTY_LABEL,highlightPath);
        wLink.setProperty(PROPERTY_TAB_INDEX,tabIndex);
        wLink.setProperty(PROPERTY_ENTRY_NODE_PATH,entryNodePath);
        wLink.setProperty(PROPERTY_HIGHLIGHT_TYPE,highlightType);//these values will be the args for the entry call back
        return wLink;
    }
}
