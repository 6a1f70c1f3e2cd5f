/*
 * A composite widget that shows a clickable image and a popup holding a script evaluator, and
 * copies the evaluator's result into its own value when evaluation finishes. _init builds the
 * three child widgets and registers this widget as a sync listener on the evaluator's done
 * property. _setProperty forwards the enabled state to the image and the initial context to the
 * evaluator. _onchange reacts to the done notification, and _render draws only the popup, which
 * was given the image and the evaluator's apply button.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class PopupScriptEvaluatorWidget extends AbstractWidget {

	private static Logger logger = Logger.getLogger(PopupScriptEvaluatorWidget.class.getName());

	public static final IPropertyName PROPERTY_INITIAL_CONTEXT = new PropertyName("hmContext");
	public static final IPropertyName PROPERTY_VALUE = new PropertyName("value");
	public static final IPropertyName PROPERTY_ENABLED = new PropertyName("enabled");

	public static final IWidgetName WIDGET_WPOPUP = new WidgetName("wPopup", "POP", "rendering/PopupWidget");
	public static final IWidgetName WIDGET_WSCRIPTEVAL = new WidgetName("wScriptEval", "SRV", "rendering/ScriptEvaluatorWidget");	
	public static final IWidgetName WIDGET_WCLKIMG = new WidgetName("wClkImg", "CIM", "rendering/ClickableImageWidget");

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private PopupWidget wPopup;
	private ClickableImageWidget wClkImg;
	private ScriptEvaluatorWidget wScriptEval;

	public PopupScriptEvaluatorWidget() {
	}

	/**
	 * The child fields are set only here, and _setProperty, _onchange and _render use them without
	 * null checks, so initialisation must run first.
	 */
	protected void _init() throws Exception
	{
		wClkImg = (ClickableImageWidget) buildWidget(WIDGET_WCLKIMG);

		AustinContext context = AustinContext.getCurrentContext();

		wClkImg.setProperty(ClickableImageWidget.PROPERTY_SRC, context.getImageString(9618));
		wClkImg.setProperty(ClickableImageWidget.PROPERTY_WIDTH, "20");
		wClkImg.setProperty(ClickableImageWidget.PROPERTY_HEIGHT, "20");
		wClkImg.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, context.getMessage(ResourceList.RENDER_INFO_POPULATE_USING_SCRIPTLET));

		wScriptEval = (ScriptEvaluatorWidget)buildWidget(WIDGET_WSCRIPTEVAL);
		// Registering for the done property is what routes completion through _onchange below.
		wScriptEval.addSyncListenerForProperty(this,ScriptEvaluatorWidget.PROPERTY_DONE);
		wScriptEval.setProperty(ScriptEvaluatorWidget.PROPERTY_ONLY_SHOW_EVAL, false);
			   
		wPopup = (PopupWidget) buildWidget(WIDGET_WPOPUP);
		// The popup receives the title message, the evaluator as its content, the image, and the
		// evaluator's apply button.
		wPopup.setContent(context.getMessage(ResourceList.RENDER_INFO_SCRIPT_EVALUATOR), wScriptEval, wClkImg, (IActionWidget) wScriptEval.getSubWidget(ScriptEvaluatorWidget.WIDGET_WAPPLYBTN));
		wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "400");
		wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, "600");
	}


	/**
	 * Any property other than enabled or initial context is ignored here.
	 */
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag flag) throws Exception
	{

		if (pn.equals(PROPERTY_ENABLED)) {
			wClkImg.setProperty(ClickableImageWidget.PROPERTY_ENABLED, oValue);
		} else if (pn.equals(PROPERTY_INITIAL_CONTEXT)) {
			wScriptEval.setProperty(ScriptEvaluatorWidget.PROPERTY_INITIAL_CONTEXT, oValue);
		}

	}

	protected void _onchange(String sModifiedPath) 
	{
		// Converts the modified path into a name relative to the evaluator, so it can be compared
		// with PROPERTY_DONE.
		IPropertyName relPath = wScriptEval.computeRelativePath(sModifiedPath);

		if(relPath.equals(ScriptEvaluatorWidget.PROPERTY_DONE))
		{
			// Publishes the evaluator's value as this widget's own value property.
			setProperty(PROPERTY_VALUE, wScriptEval.getProperty(ScriptEvaluatorWidget.PROPERTY_VALUE));
		}
	}

	protected void _render(Writer out) throws Exception
	{
		wPopup.render(out, this);
	}

}
