package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.content.common.DataEntryScriptUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;

import java.io.Writer;

/**
 * This is a BODY renderable widget that renders IFRAMe contained within Script
 * 
 */
public class AdditionalFrameWidget extends ExpandableInfoWidget {

    public static final String copyright = "Licensed Material - Property of IBM " + //$NON-NLS-1$
	    ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + //$NON-NLS-1$
	    "US Government Users Restricted Rights - " + //$NON-NLS-1$
	    "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	    "Contract with IBM Corp."; //$NON-NLS-1$

    //
    // CVS tag information.
    //
    @SuppressWarnings("unused")
    private static final String cvsHeader = "$Header: //depot/dev/main/src/java/com.ibm.ccd.content/widgets/UOMBrowser.java#1 $"; //$NON-NLS-1$
    @SuppressWarnings("unused")
	private static final String cvsTagName = "$Name$"; //$NON-NLS-1$

    //
    // Named properties.
    //
    /**
     * <code>(IPropertyName) scriptInfoHolder</code> - Reference to script
     * holder object
     */
    public static final IWidget.IPropertyName PROPERTY_SCRIPT_INFO_HOLDER = new IWidget.PropertyName("scriptInfoHolder"); //$NON-NLS-1$

    /**
     * <code>(IPropertyName) entry</code> - Reference to entry
     */
    public static final IWidget.IPropertyName PROPERTY_ENTRY = new IWidget.PropertyName("entry"); //$NON-NLS-1$

    // ----------------------------------------------------------------------
    //
    // Generic widget
    //
    // ----------------------------------------------------------------------
    
    /**
     * Entry
     */
    protected IEntry m_entry;

    /**
     * script info
     */
    protected DataEntryScriptUtils.ScriptInfoHolder m_scriptInfoHolder;

    /**
     * Constructor.
     */
    public AdditionalFrameWidget() {
	super();
	m_entry = null;
	m_scriptInfoHolder = null;
    }

    // ----------------------------------------------------------------------
    //
    // Generic methods.
    //
    // ----------------------------------------------------------------------

    /**
     * Init, must call super.
     * 
     * @exception Exception
     *                in case of difficulties.
     */
    @Override
    protected void _init() throws Exception {
	// The parent must be initialised first, as this override's contract requires.
	super._init();
	// Going through setProperty clears both fields and invalidates the widget, so init always
	// leaves no entry and no holder.
	setProperty(PROPERTY_SCRIPT_INFO_HOLDER, null);
	setProperty(PROPERTY_ENTRY, null);
    }

    /**
     * Set property, must call super.
     * 
     * @param pn
     *                Property name.
     * @param oValue
     *                Property value.
     * @param f
     *                Set property flag, applies to set of objects.
     * @exception Exception
     *                in case of difficulties.
     */
    @Override
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {

	// Entry and holder are kept here and not passed to super; every other property goes to the
	// parent widget.
	if(pn.equals(PROPERTY_ENTRY)){
	    // A null value clears the entry; a value of another type throws ClassCastException.
	    m_entry = (IEntry) oValue;
	    Debug.print("AdditionalFrameWidget :: entry changed"); //$NON-NLS-1$
	    invalidate();
	}else if (pn.equals(PROPERTY_SCRIPT_INFO_HOLDER)) {
	    m_scriptInfoHolder = (DataEntryScriptUtils.ScriptInfoHolder) oValue;
	    invalidate();
	} else {
	    super._setProperty(pn, oValue, f);
	}
	
	
    }

    /**
     * Get title
     * 
     * @return The title.
     */
    @Override
    protected String getTitle() {
	// Without a holder the title falls back to the fixed text Undefined.
	String title = m_scriptInfoHolder == null ? "Undefined" : m_scriptInfoHolder.getTitle(); //$NON-NLS-1$
	return title;
    }

    /** 
     * Render the body.
     * @param out HTML output.
     * @exception Exception in case of difficulties.
     */
    @Override
    protected void _renderBody(Writer out) throws Exception {

	// The body stays empty until both the script holder and the entry are set. A null iframe
	// string also writes nothing.
	if(m_scriptInfoHolder!=null && m_entry!=null){
	    String sRes = m_scriptInfoHolder.getIFrameForEntry(m_entry);
	    if(sRes!=null){
    		// The holder's string goes into the HTML output unchanged, so it must already be
    		// markup.
    		out.write(sRes);
	    }
	    
	}
    }

}
