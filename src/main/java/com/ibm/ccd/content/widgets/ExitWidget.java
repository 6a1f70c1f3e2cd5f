/*
 * Renders an exit button that either navigates back through a back link or closes the enclosing
 * window. During _init the back-link and close-on-exit values are copied from the top widget, and
 * the button is built and registered as this widget's work-list action. When applyAction runs, it
 * sets a flag and invalidates the widget. The next render then emits a script that submits the
 * back-link form, or closes the parent window when there is no back link.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.io.Writer;

public class ExitWidget extends WorkListActionWidget
{
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
   private static Logger logger = Logger.getLogger(ExitWidget.class.getName());	


	public static final String B_CLOSE_ONEXIT = "bCloseOnExit";

        /**
         * Both properties are read from the top widget in _init rather than set by callers of this
         * widget.
         */
        private static final IWidget.IPropertyName PROPERTY_BACKLINK = new IWidget.PropertyName("$fromRequest$sBackLink");
        private static final IWidget.IPropertyName PROPERTY_CLOSE_ONEXIT = new IWidget.PropertyName("$fromRequest$" + B_CLOSE_ONEXIT);


	public static final IWidget.IWidgetName WIDGET_WEXIT = new IWidget.WidgetName("wExit", "EXT", "rendering/ButtonWidget");


	// set once the exit button was clicked; the next render then navigates back or closes the window
	private boolean m_bNavigateBack;
	/**
	 * Parsed from the back-link property string, or null when that property is null.
	 */
	private BackLink m_bl;
	private ButtonWidget wExit;
 	
	
	public ExitWidget()
	{
		super();
		m_bNavigateBack = false;
		m_bl = null;
	}

	protected void _init() throws Exception
	{
		setProperty(PROPERTY_BACKLINK, getTopWidget().getProperty(PROPERTY_BACKLINK));
        pullPropertyFromWidget(PROPERTY_BACKLINK,getTopWidget(),PROPERTY_BACKLINK);

		// Set directly as well as pulled, so the value is already present when it is passed to the
		// button's exit-on-click property below.
		setProperty(PROPERTY_CLOSE_ONEXIT, getTopWidget().getProperty(PROPERTY_CLOSE_ONEXIT)); 
		pullPropertyFromWidget(PROPERTY_CLOSE_ONEXIT,getTopWidget(),PROPERTY_CLOSE_ONEXIT);
		
				
        wExit=(ButtonWidget)buildWidget(WIDGET_WEXIT);
        wExit.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EXIT_LABEL));
        wExit.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "X");
        wExit.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EXIT_TOOLTIP));
        wExit.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wExit.setProperty(ButtonWidget.PROPERTY_CONFIRM_WITH_OK, false);
        wExit.setProperty(ButtonWidget.PROPERTY_EXIT_ON_CLICK, getProperty(PROPERTY_CLOSE_ONEXIT));
        // Clicks reach this widget asynchronously through the property listener.
        wExit.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
                

		// The button is registered before super._init runs, and the widget is enabled only
		// afterwards.
		setWorkListActionWidget(wExit);
		super._init();
		setProperty(PROPERTY_ENABLED, true);
	}

	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if(pn.equals(PROPERTY_BACKLINK))
		{
			m_bl = (oValue == null) ? null : new BackLink(extractString(oValue));
			// Invalidated so the next render reflects the new back link.
			invalidate();
		}
		else
			super._setProperty(pn, oValue, f);
	}

	protected void _render(Writer out) throws Exception
	{
		if (getPropertyAsBoolean(PROPERTY_VISIBLE))
		{
			// With neither a back link nor close-on-exit, nothing is written, not even the button.
			if (m_bl != null || getPropertyAsBoolean(PROPERTY_CLOSE_ONEXIT))
			{
				if (m_bNavigateBack)
				{
				   	// When both a back link and close-on-exit are present, the back link takes
				   	// precedence.
				   	if (m_bl != null)
					{
								
							// Escaped because the name is placed inside a single-quoted JavaScript
							// string.
							String sFormName = escapeJsString(m_bl.getBackButtonFormName());
							out.write("<span refresh=true>");
							out.write("<script>");
							out.write("var backLinkForm;");
							// Inside a frame, the form is looked up in the parent document instead
							// of this one.
							out.write("if (g_rend.m_bInFrame)");
							out.write(" backLinkForm = parent.document.forms['" + sFormName + "']; ");
							out.write("else");
							out.write(" backLinkForm = document.forms['" + sFormName + "']; ");
							out.write("if (null != backLinkForm) ");
							out.write("{ ");
							// Any error from the submit is swallowed, so the button below is still
							// written.
							out.write(" try { backLinkForm.submit(); } catch (e) {} ");
							out.write("} ");
							out.write("</script>");
							out.write("</span>");
						
						wExit.render(out, this);
					}
					else {
							out.write("<span refresh=true>");
							out.write("<script>");
							out.write("window.parent.close();");
							out.write("</script>");
							out.write("</span>");
						
						wExit.render(out, this);
					}
				}
				else
					wExit.render(out, this);
			}
		}
	}

	private static String escapeJsString(String s)
	{
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-' || c == '.' || c == ' ')
				sb.append(c);
			else
				sb.append(String.format("\\u%04x", (int) c));
		}
		return sb.toString();
	}

	public String getWidgetTypeForRendering() { return "content/ExitWidget"; }
	/**
	 * Writes the back link's form markup, or nothing when there is no back link.
	 */
	protected void _renderForType(Writer out) throws Exception
	{
		if (m_bl != null)
			out.write(m_bl.getBackButtonForm());
	}
	
	protected String buildAlertMsgForInvalidWorkList() throws Exception { return null; }
	protected String _buildConfirmMsg() throws Exception { return null; }

	/**
	 * Only flags and invalidates; the navigation script itself is emitted by the next _render.
	 */
	protected void applyAction() throws Exception
	{
		m_bNavigateBack= true;
		invalidate();
	}
}
