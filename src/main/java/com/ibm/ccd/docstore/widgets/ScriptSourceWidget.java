package com.ibm.ccd.docstore.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;

/**
 * Widget for editing source of a script, aka wrapper for TextBoxWidget showing line numbers.
 */
public class ScriptSourceWidget
		extends ExpandableInfoWidget
{
	/**
	 * Licensing Information.
	 */
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Reference to common logger for tracing and errors.
	 */
	protected static Logger logger = Logger.getLogger(ScriptSourceWidget.class.getName());

	/**
	 * Name of property that contains the path of the script being edited. 
	 */
	public static final IPropertyName PROPERTY_SCRIPT_PATH = new PropertyName("scriptPath"); //$NON-NLS-1$
	
	/**
	 * Name of property (Boolean) that returns true if source has been changed, but not saved. 
	 */
	public static final IPropertyName PROPERTY_MODIFIED = new PropertyName("modified"); //$NON-NLS-1$
	
	/**
	 * Name of property that contains the source of the script. 
	 */
	public static final IPropertyName PROPERTY_SOURCE = new PropertyName("source"); //$NON-NLS-1$
	
	/**
	 * Widget name of widget used for edit/view source of script. 
	 */
	public static final IWidgetName WIDGET_WTEXTAREA = new WidgetName("wTextArea", "TXA", "rendering/TextBoxWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/**
	 * Reference to widget used for edit/view source of script. 
	 */
	protected TextBoxWidget wTextArea;
	
	/**
	 * Used to keep track of if a script has been loaded, or if it has not been set. 
	 */
	protected boolean m_bScriptDefined;
	
	/**
	 * Used to keep original source of script when it is loaded, used to determine if source has been modified. 
	 */
	protected String m_sOriginalSource;

	/**
	 * Constructor.
	 */
	public ScriptSourceWidget()
	{
		m_bScriptDefined = false;
		// Empty rather than null, so the comparison in _setProperty works before any script is
		// loaded; with no script, empty source counts as unmodified.
		m_sOriginalSource = ""; //$NON-NLS-1$
	}

	/**
	 * Create and configure widget used for display.
	 * @throws Exception
	 */
	protected void _init() throws java.lang.Exception
	{
		wTextArea = (TextBoxWidget)buildWidget(WIDGET_WTEXTAREA);
		// 1 selects a text area
		wTextArea.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA,1);
		wTextArea.setProperty(TextBoxWidget.PROPERTY_HEIGHT, "400");
		wTextArea.setProperty(TextBoxWidget.PROPERTY_SHOW_LINE_NUMBERS, "true");
		wTextArea.setProperty(TextBoxWidget.PROPERTY_ENABLED, true);
		wTextArea.setProperty(TextBoxWidget.PROPERTY_EXTRA, "style='width=100%'");

		// Hook PROPERTY_SOURCE and PROPERTY_VALUE of text area so that any loading or
		// getting of PROPERTY_SOURCE pushes PROPERTY_VALUE, and any getting of PROPERTY_VALUE
		// returns PROPERTY_SOURCE
		pullPropertyFromWidget(PROPERTY_SOURCE,wTextArea,TextBoxWidget.PROPERTY_VALUE);
		
		// initialize base after creating and hooking sub-widgets
		super._init();
		
		// lastly, set defaults on properties that we own
		setProperty(PROPERTY_EXPANDED, false);
		setProperty(PROPERTY_MODIFIED,false);
		
		return;
	}
	
	/**
	 * When a script path is set, attempt to read the script located at the specified path.
	 * PROPERTY_MODIFIED is reset to false whether or not the script could be loaded.
	 * When the source is set, PROPERTY_MODIFIED reflects whether it differs from the loaded source.
	 */
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		// if new script path, attempt to read script source,
		// otherwise assume script path was already set
		if (pn.equals(PROPERTY_SCRIPT_PATH))
		{
			readSource();
		} else if (pn.equals(PROPERTY_SOURCE))
		{
			// Compared with the text captured at load, not with the previous value: with original
			// "a", setting "ab" gives true and setting "a" again gives false.
			boolean bModified = !m_sOriginalSource.equals(extractString(oValue));
			setProperty(PROPERTY_MODIFIED,bModified);
		}
		
		// The branches above only add side effects; every value, including the path and the
		// source, is still handed to the base class.
		super._setProperty(pn, oValue, f);
	}
	
	/**
	 * @return title of the script source section. 
	 */
	protected String getTitle()
	{
		return AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_SCRIPT_SOURCE);
	}
	
	/**
	 * Render the body of the GUI component used for the script source. 
	 */
	protected void _renderBody(Writer out) throws java.lang.Exception
	{
		// if script is not defined, print message
		if (m_bScriptDefined != true)
		{
			// While no script is loaded, only the message is written and the text area is not
			// rendered, so there is nothing to edit.
			out.write(AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_NO_SCRIPT_SELECTED));
			return;
		}

		// Render text area used for edit/view script source.
		wTextArea.render(out, this);
	}

	/**
	 * Attempt to read script source. Assume that PROPERTY_SCRIPT_PATH contains a fully resolved path.
	 * @throws AustinException
	 */
	protected void readSource() throws AustinException
	{
			// assume script path identifies a valid script, so read source and put in TextBoxWidget.
			String sPath = getPropertyAsString(PROPERTY_SCRIPT_PATH);

			// get pointer to file containing script.
			IDoc script = AustinContext.getCurrentContext().getDocStoreMgr().get(sPath,false);
			// A null document means nothing was found at the path; the else branch clears the
			// previous script's text so it is not shown under the new path.
			if (script != null)
			{
				// if file containing script is found, but an error occurs while attempting to read source, it should throw an exception.
				m_sOriginalSource = script.getContent();
				// The text area gets exactly the stored original, so unedited source compares
				// equal and PROPERTY_MODIFIED stays false.
				wTextArea.setProperty(TextBoxWidget.PROPERTY_VALUE,m_sOriginalSource);
				m_bScriptDefined = true;		
				
				// script has just been loaded, so it has not been modified
				setProperty(PROPERTY_MODIFIED,false);
				// Expanded only on a successful load; a failed load leaves the expanded state as
				// it was.
				setProperty(PROPERTY_EXPANDED,true);
			} else
			{
				m_sOriginalSource = "";
				wTextArea.setProperty(TextBoxWidget.PROPERTY_VALUE,m_sOriginalSource);
				// Makes _renderBody show the no-script message instead of the text area.
				m_bScriptDefined = false;
				setProperty(PROPERTY_MODIFIED,false);
			}
			
			// notify GUI that something has changed, once all buffers have been updated
			invalidate();
	}
}
