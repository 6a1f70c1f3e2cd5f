package com.ibm.ccd.docstore.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

/**
 * Widget for editing a script. Includes a widget for selecting the script, an editor for its basic attributes, as well as an editing
 * area for the script source.
 */
public class ScriptEditorWidget
		extends AbstractWidget
{
	/**
	 * Licensing Information.
	 */
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Reference to common logger for tracing and errors.
	 */
	protected static Logger logger = Logger.getLogger(ScriptEditorWidget.class.getName());

	/**
	 * Name of property that contains the path of the script being edited.
	 */
	public static final IPropertyName PROPERTY_SCRIPT_PATH = new PropertyName("scriptPath"); //$NON-NLS-1$
	
	/**
	 * Widget name for ScriptSearchWidget. 
	 */
	public static final IWidgetName WIDGET_WSCRIPTSEARCH = new WidgetName("wScriptSearch", "SCS", "docstore/ScriptSearchWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/**
	 * Widget name for ScriptAttributesWidget. 
	 */
	public static final IWidgetName WIDGET_WSCRIPTATTRIBUTES = new WidgetName("wScriptAttributes", "SCA", "docstore/ScriptAttributesWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	/**
	 * Widget name for ScriptSourceWidget. 
	 */
	public static final IWidgetName WIDGET_WSCRIPTSOURCE = new WidgetName("wScriptSource", "SSR", "docstore/ScriptSourceWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/**
	 * Reference to widget for selecting which script to edit. 
	 */
	protected ScriptSearchWidget wScriptSearch;

	/**
	 * Reference to widget for editing the attributes of the script. 
	 */
	protected ScriptAttributesWidget wScriptAttributes;
	
	/**
	 * Reference to widget for editing and viewing the source of the script. 
	 */
	protected ScriptSourceWidget wScriptSource;
	
	/**
	 * Constructor.
	 */
	public ScriptEditorWidget()
	{
		// do nothing
	}

	/**
	 * Create and configure the sub-widgets, and establish the property mappings between them.
	 * 
	 * @throws Exception
	 */
	protected void _init() throws java.lang.Exception
	{
		// create ScriptSearchWidget
		wScriptSearch = (ScriptSearchWidget)buildWidget(WIDGET_WSCRIPTSEARCH);
		// Only the search section starts open; attributes and source stay collapsed until a script
		// is chosen. ScriptSourceWidget expands itself once it loads a script.
		wScriptSearch.setProperty(ScriptSearchWidget.PROPERTY_EXPANDED, true);
		
		// create ScriptAttributesWidget
		wScriptAttributes = (ScriptAttributesWidget)buildWidget(WIDGET_WSCRIPTATTRIBUTES);
		wScriptAttributes.setProperty(ScriptAttributesWidget.PROPERTY_EXPANDED, false);
		
		// create ScriptSourceWidget
		wScriptSource = (ScriptSourceWidget)buildWidget(WIDGET_WSCRIPTSOURCE);
		wScriptSource.setProperty(ScriptSourceWidget.PROPERTY_EXPANDED, false);

		// Hook selected path property in ScriptSearchWidget to PROPERTY_SCRIPT_PATH
		pullPropertyFromWidget(PROPERTY_SCRIPT_PATH, wScriptSearch,ScriptSearchWidget.PROPERTY_SELECTED_PATH);

		// Hook script path property in child widgets to PROPERTY_SCRIPT_PATH
		pushPropertyToWidget(PROPERTY_SCRIPT_PATH,wScriptAttributes,ScriptAttributesWidget.PROPERTY_SCRIPT_PATH);
		// The same path feeds both children. ScriptSourceWidget reads the script whenever its
		// script path is set, so this mapping is what loads the source after a selection in the
		// search widget.
		pushPropertyToWidget(PROPERTY_SCRIPT_PATH,wScriptSource,ScriptSourceWidget.PROPERTY_SCRIPT_PATH);

		return;
	}
	
	/**
	 * Render the sub-widgets. 
	 */
	protected void _render(Writer out) throws java.lang.Exception
	{
		// All three write to the same Writer in sequence, so this call order is the order of the
		// sections on the page: search, then attributes, then source.
		wScriptSearch.render(out, this);
		wScriptAttributes.render(out, this);
		wScriptSource.render(out, this);
	}
}
