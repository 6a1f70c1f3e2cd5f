package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 * PopupWidget - dependencies:
 * 	-	side-effects with {@code PopupContentWidget}
 */

public class PopupWidget extends AbstractWidget
{
	//=========================================================================
	private static Logger logger = Logger.getLogger(PopupWidget.class.getName());
		
	// This property adjusts the default behavior of opening a popup window as a content pane below the battleship
	// to opening a stand alone, virtually borderless window via Javascript window.open(),
	
	public static final IPropertyName
		PROPERTY_IN_NEW_BROWSER_WINDOW = new PropertyName("bInNewBrowserWindow"),
		PROPERTY_MODELESS = new PropertyName("bModeless"),
		PROPERTY_FEATURES = new PropertyName("features"),
		
		// cancel_popup, when true tells the next _render(...) to NOT do any popup behaviors.
		PROPERTY_CANCEL_POPUP = new PropertyName("cancel_popup"),
		// bringup_popup, when true tell the _render(...) to NOT do any popup behaviors.
		PROPERTY_DONOT_POPUP = new PropertyName("bringup_popup"),
		PROPERTY_HEIGHT = new PropertyName("height"),
		PROPERTY_WIDTH = new PropertyName("width"),
		PROPERTY_ENABLED = new PropertyName("enabled"),
		// Button that when clicked opens the popup
		PROPERTY_OPEN_BUTTON = new PropertyName("openButton"),
		
		// sub-widget that is rendered in the popup
		PROPERTY_CONTENT = new PropertyName("contentWidget"),
		
		PROPERTY_TITLE = new PropertyName("title"),
		
		// enable popup window delivery of the content widget only.
		PROPERTY_RENDER_BARE = new PropertyName("renderBare"),
		
		// enable internal _render usage of a custom renderer URL
		PROPERTY_RENDERER_URL = new PropertyName("rendererUrl");
	
	public static final String WIDGET_WPOPUPCONTENT_ABBRVNAME = "PCN";
	
	public static final IWidgetName
		WIDGET_WPOPUPCONTENT = 	new WidgetName ("wPopupContent",WIDGET_WPOPUPCONTENT_ABBRVNAME, "rendering/PopupContentWidget");
	//=========================================================================
	
	
	private boolean m_bBringPopup;
	
	// {@code cancel_popup} when true will cancel popup behaviors on the next render, and then be reset to false. 
	private boolean m_bCancelPopup;
	
	private IActionWidget wOpenButton;
	private PopupContentWidget wPopupContent;
	
	/**
	 * Both flags start false, so the first render never opens the popup.
	 */
	public PopupWidget()
	{
		m_bBringPopup = false;
		m_bCancelPopup = false;
	}
	
	/**
	 * Set the various attributes of the Popup.
	 * 
	 * @param sTitle - The text in the title of the popup.
	 * @param wContent - The content to show in the popup.
	 * @param wOpenButton - The button that opens the popup when clicked.
	 */
	public void setContent (
			String sTitle, IWidget wContent, IActionWidget wOpenButton)
	{
		setContent (sTitle, wContent, wOpenButton, null);
	}
	
	/**
	 * Set the various attributes of the Popup.
	 * 
	 * @param sTitle - The text in the title of the popup.
	 * @param wContent - The content to show in the popup.
	 * @param wOpenButton - The button that opens the popup when clicked.
	 * @param wCommitButton - The commit button of the popup content.
	 */
	public void setContent (
		String sTitle, IWidget wContent, IActionWidget wOpenButton, IActionWidget wCommitButton)
	{
		
		// Each call builds a new content widget and replaces the previous one.
		wPopupContent = (PopupContentWidget)buildWidget(WIDGET_WPOPUPCONTENT);
		
		wPopupContent.setProperty(PopupContentWidget.PROPERTY_CONTENT, wContent);
		wPopupContent.setProperty(PopupContentWidget.PROPERTY_COMMIT_BUTTON, wCommitButton);
		
		setProperty(PROPERTY_TITLE,sTitle);
		// This passes through _setProperty, which assigns wPopupContent again to the same widget.
		setProperty(PROPERTY_CONTENT, wPopupContent);
		setProperty(PROPERTY_OPEN_BUTTON, wOpenButton);
		setProperty(PROPERTY_MODELESS,true);
		setProperty(PROPERTY_FEATURES,"");
		setProperty(PROPERTY_RENDER_BARE,false);
		setProperty(PROPERTY_RENDERER_URL,"");
	}

	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if(pn.equals(PROPERTY_ENABLED))
		{
			if(wOpenButton != null)
				wOpenButton.setProperty(IActionWidget.PROPERTY_ENABLED, oValue);
		} 
		else if(pn.equals(PROPERTY_OPEN_BUTTON))
		{
			// The value must be a non-null IActionWidget, since it is dereferenced at once.
			// Registering here is what makes a button click reach _onchange.
			wOpenButton = (IActionWidget)oValue;
			wOpenButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
		}
		else if(pn.equals(PROPERTY_CONTENT))
		{
			wPopupContent = (PopupContentWidget)oValue;
		}
		else if(pn.equals(PROPERTY_CANCEL_POPUP))
		{
			m_bCancelPopup = extractBoolean(oValue);
		}
		else if(pn.equals(PROPERTY_ENABLED))
		{
			if (wOpenButton != null)
				wOpenButton.setProperty(IActionWidget.PROPERTY_ENABLED, oValue);
		}

		// in any any case we need to get the popup to re-render
		invalidate();
	}
	
	@Override
	protected void _onchange (String sModifiedPath) throws Exception 
	{
		// The only change listener this widget registers is on the open button (see _setProperty),
		// so the modified path is resolved relative to that button. This call needs the button to
		// be set before any change arrives.
		IPropertyName propName = wOpenButton.computeRelativePath(sModifiedPath);
		IActionWidget source = wOpenButton;
		if(propName.equals(IActionWidget.PROPERTY_CLICKED))
		{	
			m_bBringPopup = true;
			invalidate();
		}
	}
	
    @Override
    protected void _render(Writer out) throws Exception 
    {
		// The open button is rendered on every pass, ahead of any popup script, so wOpenButton
		// must be set before the first render.
		wOpenButton.render(out, this);

		// Allow parent script to nicely indicate that all these popup behaviors 
		// are not to be done with this render.
		if (getPropertyAsBoolean(PROPERTY_DONOT_POPUP)==true)
			m_bBringPopup = false;			
			
		// All three must hold: a click since the last render, no one-shot cancel, and content
		// assigned through setContent or PROPERTY_CONTENT.
		if(m_bBringPopup && !m_bCancelPopup && wPopupContent != null)
		{
			StringBuffer buf = new StringBuffer();
			
			// Script that cancels focus restoration and opens the popup window
			
			buf.append("<span refresh=true>");
			buf.append("<script>");
			
			boolean bInNewBrowserWindow = getPropertyAsBoolean(PROPERTY_IN_NEW_BROWSER_WINDOW);
			
			buf.append("cancelRestoreFocus();");
			
			// allow a customized popup renderer below
			boolean renderBare = getPropertyAsBoolean(PROPERTY_RENDER_BARE);
			
			String rendererUrl;
			
			if (renderBare) {
				// special browser window url to deliver only the popup content 
				rendererUrl = Tools.getURL(334);
			} else {
				// this popup handling will be customized by the contained mechanism.
				rendererUrl = getPropertyAsString(PROPERTY_RENDERER_URL);
				
				// setContent stores an empty renderer URL, so the default renderer applies unless
				// a caller sets one.
				if (rendererUrl==null || rendererUrl.length()<=0) {
					// this is the normal mode using trigoRenderer 
					rendererUrl = Tools.getURL(332);
				}
			}
			
			if(bInNewBrowserWindow)
			{
				// Height and width are spliced in as raw script expressions, which centres the
				// window. For example, a height of 400 yields screen.height/2-(400)/2, putting the
				// top 200 pixels above mid-screen. Only this variant passes renderbare=true to the
				// renderer.
				buf.append(									
					"delayedEval('var w = openTrigoWin(" + "\"" + rendererUrl + "?" + "type=" + m_rend.getTopWidget().getWidgetType() + "&name=" + m_rend.getTopWidget().getWidgetPath() + (renderBare?"&renderbare=true":"") + "&subwidgetpath=" + wPopupContent.getWidgetPath() + "\", " + 
					"\"" + getProperty(PROPERTY_HEIGHT) + "\", " + 
					"\"" + getProperty(PROPERTY_WIDTH) + "\", " +
					" screen.height/2-(" + getProperty(PROPERTY_HEIGHT) + ")/2, " + 
					" screen.width/2-(" + getProperty(PROPERTY_WIDTH) + ")/2, " +
					"\"" + getPropertyAsString(PROPERTY_FEATURES) + "\", " +
					"\"" + StringUtils.escapeForJS(StringUtils.escapeForJS(getPropertyAsString(PROPERTY_TITLE))) + "\");'" + ");"); 
			}
			else
			{
				// The last argument is the literal true or false, the inverse of
				// PROPERTY_MODELESS. setContent sets modeless to true, so this passes false unless
				// it is changed later.
				buf.append(
					"delayedEval('var w = openTrigoPopupWin(" + "\"" + rendererUrl + "?" + "type=" + m_rend.getTopWidget().getWidgetType() + "&name=" + m_rend.getTopWidget().getWidgetPath() + 
					"&subwidgetpath=" + wPopupContent.getWidgetPath() + "\", " +
					"\"" + getProperty(PROPERTY_HEIGHT) + "\", " + 
					"\"" + getProperty(PROPERTY_WIDTH) + "\", " +
					" screen.height/2-(" + getProperty(PROPERTY_HEIGHT) + ")/2, " + 
					" screen.width/2-(" + getProperty(PROPERTY_WIDTH) + ")/2, " +
					"\"" + getPropertyAsString(PROPERTY_FEATURES) + "\", " +
					" null, " + " null, " + 
					"\"" + StringUtils.escapeForJS(StringUtils.escapeForJS(getPropertyAsString(PROPERTY_TITLE)))+ "\", " + 
					(!getPropertyAsBoolean(PROPERTY_MODELESS)) + " );');"
					);
			}

			buf.append("</script>");
			buf.append("</span>");


			out.write(buf.toString());
		}			
		// The click flag is cleared after every render, even when no script was written. One click
		// opens the popup at most once, and a later render without a new click leaves it closed.
		m_bBringPopup = false;
		// This goes through _setProperty, so it clears m_bCancelPopup and invalidates again. A
		// cancel therefore suppresses exactly one render.
		setProperty(PROPERTY_CANCEL_POPUP, false);
	}
}
