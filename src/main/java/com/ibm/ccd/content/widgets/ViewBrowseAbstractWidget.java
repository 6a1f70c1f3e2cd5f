/*
 * Renders a composite widget made of a primary-key text box, an optional category drop-down, a
 * view button and a browse button, leaving the drop-down, the text box output and the mapping to
 * and from the entry node to subclasses. _init builds the children, registers this widget as their
 * listener, then clears the entry node and work entry holder properties. Setting the entry node
 * pushes its data into the controls. Edits to the text box or drop-down flow back through
 * _onchange into setEntryNodeFromCtrls. A browse click queues JavaScript that opens a popup.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.TextBoxEscapingQuotesWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

/**
 * Abstract widget combining a primary key text box, an optional category drop down
 * and buttons to view or browse for an item.
 */
public abstract class ViewBrowseAbstractWidget extends AbstractWidget {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. \u00ef\u00bf\u00bd Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(ViewBrowseAbstractWidget.class.getName());

    
    public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
    public static final IPropertyName PROPERTY_ENTRY_NODE = new PropertyName("entryNode");
    public static final IPropertyName PROPERTY_ONCHANGE = new PropertyName("onchange");
    
    /**
     * Child widget names passed to buildWidget in _init; the last argument is the widget type each
     * is built as, and it must match the casts made there.
     */
    public static final IWidgetName WIDGET_DROPDOWN_CTGS = new WidgetName("wDropDownCtgs", "DDC",
            "rendering/DropDownWidget");
    public static final IWidgetName WIDGET_TEXTBOX_PK = new WidgetName("wTextBoxPK", "TBP",
            "rendering/TextBoxEscapingQuotesWidget");
    public static final IWidgetName WIDGET_VIEWITMBTN = new WidgetName("wViewItmBtn", "VIB",
            "rendering/ClickableImageWidget");
    public static final IWidgetName WIDGET_BROWSEBTN = new WidgetName("wBrowseBtn", "BRB",
            "rendering/ClickableImageWidget");
    
    
    protected TextBoxEscapingQuotesWidget wTextBoxPK;
    /**
     * Stays null unless a subclass builds it in initDropDownCtgs; every use in this class checks
     * for null first.
     */
    protected DropDownWidget wDropDownCtgs;
    protected ClickableImageWidget wViewItmBtn;
    protected ClickableImageWidget wBrowseBtn;
    
    protected WorkEntryHolder m_wWorkEntryHolder;
    protected EntryNode m_entryNode;

    protected String m_sDefaultSelectedValue;

	/**
	 * Written just before the text box when non-null; when null, nothing is rendered in its place.
	 */
	protected String m_currencySymbol;
    
    /**
     * Child widgets do not exist yet; they are built only when _init runs.
     */
    public ViewBrowseAbstractWidget() {

        m_wWorkEntryHolder = null;
        m_sDefaultSelectedValue = "";
    }

    protected abstract int getCatalogId();

    protected abstract String getViewItmBtnTooltip();

    
    protected abstract void initDropDownCtgs();    	

    protected abstract void renderDropDownCtgs(Writer out) throws Exception;    	

    protected abstract void renderTextBoxPK(Writer out) throws Exception;   
    
    /**
     * Sets the entryNode of this View/Browse(<b>cdxTyp</b>) according to the current state of the controls
     * It doesn't affect other entryNode members such as originatingFeatureId, etc...
     *
     */
    protected abstract void setEntryNodeFromCtrls();

    /**
     * Inits the view/browse controls (<b>cdxTyp</b>) according to the current entryNode
     * 
     */
    protected abstract void setCtrlsFromEntryNode();
    
    /**
     * Called from _initTextBoxPK after the text box is built and sized, so implementations can
     * rely on wTextBoxPK being non-null.
     */
    protected abstract void _setTextboxOrTextarea();    	

    /**
     * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_init()
     */
    protected void _init() throws Exception {

        // init textboxPK
        _initTextBoxPK();

        // init viewItmBtn
        MessageBundle.Image viewItmIcon = AustinContext.getCurrentContext().getImage(1589);

        
        wViewItmBtn = (ClickableImageWidget) buildWidget(WIDGET_VIEWITMBTN);
        wViewItmBtn.setProperty(ClickableImageWidget.PROPERTY_SRC, viewItmIcon.getSrc());
        wViewItmBtn.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, getViewItmBtnTooltip());
        // The view button's click is registered with an async listener, while the text box value
        // uses a sync listener in _initTextBoxPK.
        wViewItmBtn.addAsyncListenerForProperty(this, ClickableImageWidget.PROPERTY_CLICKED);

        // init browseBtn
        MessageBundle.Image browseIcon = AustinContext.getCurrentContext().getImage(1611);

        
        wBrowseBtn = (ClickableImageWidget) buildWidget(WIDGET_BROWSEBTN);
        wBrowseBtn.setProperty(ClickableImageWidget.PROPERTY_SRC, browseIcon.getSrc());
        wBrowseBtn.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_SELECT_ITEM_BROWSING));
        wBrowseBtn.addAsyncListenerForProperty(this, ClickableImageWidget.PROPERTY_CLICKED);
        // The DOM id is derived from the text box's hashCode, so this must run after
        // _initTextBoxPK has built it.
        wTextBoxPK.setDomId("viewbrowsewidget_pk_" + wTextBoxPK.hashCode());
        // Runs after the text box and buttons exist, so a subclass may refer to them while
        // building the drop-down.
        initDropDownCtgs();
        
        // Goes through _setProperty, so setCtrlsFromEntryNode is called with a null node and must
        // handle it; this has to come last, once every control is built.
        setProperty(PROPERTY_ENTRY_NODE, null);
        setProperty(PROPERTY_WORKENTRY_HOLDER, null);

    }

    // builds the textBox, sets its properties and adds the listener
    private void _initTextBoxPK() {

        wTextBoxPK = (TextBoxEscapingQuotesWidget) buildWidget(WIDGET_TEXTBOX_PK);
        wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_SIZE, 16);

        _setTextboxOrTextarea();

        wTextBoxPK.addSyncListenerForProperty(this, TextBoxEscapingQuotesWidget.PROPERTY_VALUE);

    }

   /**
    * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_setProperty(com.ibm.ccd.rendering.interfaces.IWidget.IPropertyName, java.lang.Object, com.ibm.ccd.rendering.interfaces.IWidget.ISetPropertyFlag)
    */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {

        if (pn.equals(PROPERTY_ENTRY_NODE)) {
            // The node is stored before setCtrlsFromEntryNode so the subclass reads the new value,
            // then invalidate marks the widget for re-rendering.
            m_entryNode = (EntryNode) oValue;
            setCtrlsFromEntryNode();
            invalidate();
        } else if (pn.equals(PROPERTY_WORKENTRY_HOLDER)) {
            m_wWorkEntryHolder = (WorkEntryHolder) oValue;
        } else if (pn.equals(PROPERTY_ONCHANGE)) {
           
            // The onchange handler is forwarded to the text box and, if present, the drop-down;
            // property names other than these three are ignored here.
            wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_ONCHANGE, oValue);
            if (wDropDownCtgs != null) wDropDownCtgs.setProperty(DropDownWidget.PROPERTY_ONCHANGE, oValue);            
        }
    }

    protected void _onchange(String sModifiedPath) throws Exception {

        // Each child resolves the modified path relative to itself and the first match wins; a
        // text box value change or a drop-down selection both rebuild the entry node, and a view
        // button click has no branch here.
        IPropertyName pnRelative = wTextBoxPK.computeRelativePath(sModifiedPath);
        if (pnRelative.equals(TextBoxEscapingQuotesWidget.PROPERTY_VALUE)) {
            setEntryNodeFromCtrls();
        } else if (wDropDownCtgs != null && (pnRelative = wDropDownCtgs.computeRelativePath(sModifiedPath)).equals(DropDownWidget.PROPERTY_SELECTED_VALUE)) {
            setEntryNodeFromCtrls();
        } else if ((pnRelative = wBrowseBtn.computeRelativePath(sModifiedPath)).equals(ClickableImageWidget.PROPERTY_CLICKED)) {            
        	// The script hands the popup the element holding the text box value as
        	// form_name_handle, and puts the subclass catalog id in the URL query.
        	StringBuilder sb = new StringBuilder("var winArgs = new Array(); ");
        	sb.append("winArgs[\"form_name_handle\"] = getElement(\"").append( wTextBoxPK.computeAbsolutePath( TextBoxEscapingQuotesWidget.PROPERTY_VALUE )).append("\"); ");
        	sb.append("openTrigoPopupWinWithArgs(\"").append( Tools.getURL( 145 ));
        	sb.append("?doit=new").append("&sequence=2");
        	sb.append("&catalog_id=").append(getCatalogId());
        	// The popup is opened with 768 and 1024 as its size arguments and zeros for the two
        	// following arguments.
        	sb.append("\", 768, 1024, 0, 0, winArgs);" );
            // Set as one-time JavaScript on the browse button, so the popup opens in response to
            // this click only.
            wBrowseBtn.setProperty(ClickableImageWidget.PROPERTY_ONE_TIME_JS,sb.toString());
        } 
    }

    /**
     * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_render(java.io.Writer)
     */
    protected void _render(Writer out) throws Exception {

        // Output order is fixed: drop-down, currency symbol, text box, view button, then browse
        // button.
        renderDropDownCtgs(out);
        renderCurrencySymbol(out);
        
        renderTextBoxPK(out);
        wViewItmBtn.render(out, this);
        wBrowseBtn.render(out, this);
    }
	
	private void renderCurrencySymbol(Writer out) throws Exception {
		if(m_currencySymbol != null){
			out.write(m_currencySymbol);
		}
	}
}
