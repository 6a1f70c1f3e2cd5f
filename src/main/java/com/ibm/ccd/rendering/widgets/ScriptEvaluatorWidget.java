/*
 * Provides a script console widget: the user types script source, runs it against a context map,
 * and sees the captured output and return value, with an Apply button that sets the done property.
 * _init builds the source box, result box, output box and the two buttons, and subscribes this
 * widget to each button's clicked property. _onchange tells the two clicks apart by computing the
 * modified path relative to each button, running the script for Evaluate and setting PROPERTY_DONE
 * for Apply. _render lays the children out as an HTML table and omits Apply and the result box
 * while m_bOnlyShowEval is true.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;

/**
 * This widget provides a small script box: the entered script is evaluated
 * and its output and return value are shown.
 * 
 */
public class ScriptEvaluatorWidget
	extends AbstractWidget
{
public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

    private static Logger logger = Logger.getLogger(ScriptEvaluatorWidget.class.getName());

	/** Property Name : Initial Context */
	static public final IWidget.IPropertyName PROPERTY_INITIAL_CONTEXT = new PropertyName("hmContext");
	/** Property Name : Result value */
	static public final IWidget.IPropertyName PROPERTY_VALUE = new PropertyName("value");
	/** Property Name : Done */
	static public final IWidget.IPropertyName PROPERTY_DONE = new PropertyName("done");
	/** Property Name : Only show the evaluate button */
	static public final IWidget.IPropertyName PROPERTY_ONLY_SHOW_EVAL = new PropertyName("bOnlyShowEval");	

	/** Widget Name */
	static public final IWidget.IWidgetName WIDGET_WEVALBTN = new WidgetName("wEvalBtn", "ELB", "rendering/TextButtonWidget");
	/** Widget Name */
	static public final IWidget.IWidgetName WIDGET_WSRCBOX = new WidgetName("wSrcBox", "RCB", "rendering/TextBoxWidget");
	/** Widget Name */
	static public final IWidget.IWidgetName WIDGET_WRESULTBOX = new WidgetName("wResultBox", "RSB", "rendering/TextBoxWidget");
	/** Widget Name */
	static public final IWidget.IWidgetName WIDGET_WOUTBOX = new WidgetName("wOutBox", "OTB", "rendering/TextBoxWidget");
	/** Widget Name */
	static public final IWidget.IWidgetName WIDGET_WAPPLYBTN = new WidgetName("wApplyBtn", "APB", "rendering/TextButtonWidget");

	// Controls
	protected TextBoxWidget wSrcBox;
	protected TextBoxWidget wResultBox;
	protected TextBoxWidget wOutBox;
	protected TextButtonWidget wEvalBtn;
	protected TextButtonWidget wApplyBtn;
	
	protected boolean m_bRefreshMain = false;	
	/**
	 * Starts false here; _setProperty copies PROPERTY_ONLY_SHOW_EVAL into it, and _render reads it
	 * to decide whether the Apply button and result box appear.
	 */
	protected boolean m_bOnlyShowEval = false;
		
	public ScriptEvaluatorWidget() 
	{
		super();
	}

	@Override
	protected void _init() throws Exception {
		wEvalBtn = (TextButtonWidget)buildWidget(ScriptEvaluatorWidget.WIDGET_WEVALBTN);
		AustinContext context = AustinContext.getCurrentContext();
		wEvalBtn.setProperty(TextButtonWidget.PROPERTY_LABEL, context.getMessage(7817));
		wEvalBtn.setProperty(TextButtonWidget.PROPERTY_TOOLTIP, context.getMessage(7816));
		// Registers this widget for the button's clicked property, which _onchange then matches by
		// relative path.
		wEvalBtn.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);
		
		wSrcBox = (TextBoxWidget)buildWidget(ScriptEvaluatorWidget.WIDGET_WSRCBOX);
		wSrcBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "");
		wSrcBox.setProperty(TextBoxWidget.PROPERTY_SIZE, "600");
		wSrcBox.setProperty(TextBoxWidget.PROPERTY_EXTRA, "style='width=100%'");		

		wResultBox = (TextBoxWidget)buildWidget(ScriptEvaluatorWidget.WIDGET_WRESULTBOX);
		wResultBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "");
		wResultBox.setProperty(TextBoxWidget.PROPERTY_SIZE, "30");
		wResultBox.setProperty(TextBoxWidget.PROPERTY_ENABLED, false);

		wOutBox = (TextBoxWidget)buildWidget(ScriptEvaluatorWidget.WIDGET_WOUTBOX);
		wOutBox.setProperty(TextBoxWidget.PROPERTY_ENABLED, false);
		wOutBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "");
		wOutBox.setProperty(TextBoxWidget.PROPERTY_SIZE, "600");
		wOutBox.setProperty(TextBoxWidget.PROPERTY_EXTRA, "style='width=100%; height=100%'");		

		wApplyBtn = (TextButtonWidget)buildWidget(ScriptEvaluatorWidget.WIDGET_WAPPLYBTN);
		wApplyBtn.setProperty(TextButtonWidget.PROPERTY_LABEL, context.getMessage(7819));
		wApplyBtn.setProperty(TextButtonWidget.PROPERTY_TOOLTIP, context.getMessage(7818));
		// Apply starts disabled; _onchange enables it only after a script ends with a return
		// statement.
		wApplyBtn.setProperty(TextButtonWidget.PROPERTY_ENABLED, false);
		wApplyBtn.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);
		
		// The stored context map is only a template: each run copies it into a fresh map, so
		// entries placed in one run's map are not seen by later runs.
		setProperty(PROPERTY_INITIAL_CONTEXT, new HashMap());
		setProperty(PROPERTY_VALUE, "");
		setProperty(PROPERTY_DONE, "", IWidget.CANCEL);
		setProperty(PROPERTY_ONLY_SHOW_EVAL, true);
	}

	@Override
	protected void _setProperty(final IWidget.IPropertyName pn, final Object oValue, final ISetPropertyFlag f) throws Exception {
		if (pn.equals(PROPERTY_ONLY_SHOW_EVAL)) {			
			m_bOnlyShowEval = extractBoolean(oValue);
		} 
	}	

	@Override
	protected void _onchange(final String sModifiedPath) throws Exception {
		// How we react depends on WHO has changed and how, so we break this
		// out into relative path identifier pieces...
		IWidget.IPropertyName pn;
		
		// Checks the Evaluate button first; the Apply button is tested only when this change did
		// not come from the Evaluate click.
		pn = wEvalBtn.computeRelativePath(sModifiedPath);
		if (pn.equals(TextButtonWidget.PROPERTY_CLICKED) == true) {
			
			// Get the current script and evaluate it ... 
			Object retValue  = null;
			StringWriter out = new StringWriter();
			
			HashMap hmContext = new HashMap();
			// Disabled before every run so that a value from an earlier run cannot be applied when
			// the new run fails or returns nothing.
			wApplyBtn.setProperty(TextButtonWidget.PROPERTY_ENABLED, false);
			try {
				// The initial context must be a HashMap; any other type throws ClassCastException,
				// which the Throwable handler turns into a failure message.
				hmContext.putAll((HashMap)getProperty(PROPERTY_INITIAL_CONTEXT));
				// Putting the StringWriter under the output key captures what the script prints,
				// so it can be copied into the output box afterwards.
				hmContext.put(ScriptContextEnum.OUT_ENUM.db,out);

				Script sc = ScriptCache.getInstance().buildScript(
								wSrcBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE),
								false,
								null,
								sModifiedPath+"ScriptEvaluator",
								false);
				
				// A script return surfaces as ReturnBreakContinueException; if the script finishes
				// without one, retValue stays null and Apply stays disabled.
				sc.run(hmContext);

			} catch (ReturnBreakContinueException ret) {
				// Only a return yields a value; break or continue leave retValue null. For
				// example, a script "return 5;" makes retValue 5, shows 5 in the result box and
				// enables Apply.
				if (ret.isReturn()) {
					try {
						retValue = ret.getReturnValue();
						wApplyBtn.setProperty(TextButtonWidget.PROPERTY_ENABLED, true);
					} catch (Throwable t) {
						// If reading the return value throws, the enable call above is skipped, so
						// Apply stays disabled and the error text becomes the result.
						retValue = "SCRIPT FAILED: "+t;
					}
				}
			} catch (Throwable t) {
				// Build errors, runtime errors and the cast failure all end up here as the text
				// "SCRIPT FAILED: " plus the throwable's string form.
				retValue = "SCRIPT FAILED: "+t;
			} finally {
				// Runs on success and failure alike, so any output written before an error is
				// still shown.
				wOutBox.setProperty(TextBoxWidget.PROPERTY_VALUE, out.toString());
			}	

			// The result box and PROPERTY_VALUE both receive retValue, which is null when the
			// script returned nothing.
			wResultBox.setProperty(TextBoxWidget.PROPERTY_VALUE, retValue);
			
			// Set the variables...
			setProperty(PROPERTY_VALUE, retValue);
		} else {
			pn = wApplyBtn.computeRelativePath(sModifiedPath);
			if (pn.equals(TextButtonWidget.PROPERTY_CLICKED) == true) {
				// Jam the value to the widget and be done...
				setProperty(PROPERTY_DONE, "", IWidget.FORCE);
				invalidate();
			}
		}
	}
	
	@Override
	protected void _render(Writer out) throws Exception {
		// Render the sub widgets...
		out.write("<table border=0 width='100%' height='100%' bgColor='#c4c4c4' >");
			
			// Row #1 = Source Code box
			out.write("<tr>");
			out.write("<td valign=center align=center>");
			wSrcBox.render(out, this);
			out.write("</td>");
			out.write("</tr>");
			
			// Row #2 = Evaluate + Apply buttons
			out.write("<tr>");
				out.write("<td valign=center align=center>");
				out.write("<table border=0 width='100%'>");
				out.write("<tr>");
					out.write("<td valign=center>");
					wEvalBtn.render(out, this);
					out.write("</td>");
					
					// Only show Apply button if we're in "show it all" mode...
					if (m_bOnlyShowEval==false) {
						out.write("<td valign=center align=left>");
						wApplyBtn.render(out, this);
						out.write("</td>");
					}
				out.write("</tr>");
				out.write("</table>");
				out.write("</td>");
			out.write("</tr>");
			
			// Row #3 = Results box
			// Only show Results box if we're in "show it all" mode...
			if (m_bOnlyShowEval==false) {
				out.write("<tr>");
					out.write("<td valign=center align=center>");
					wResultBox.render(out, this);
					out.write("</td>");
				out.write("</tr>");
			}
			
			// Row #4 = Output script ...
			out.write("<tr style='height=200'>");
				out.write("<td valign=center align=center>");
				wOutBox.render(out, this);
				out.write("</td>");
			out.write("</tr>");			
			
			// Row #5 = empty row
			out.write("<tr>");
			out.write("</tr>");
			
		out.write("</table>");
	}	
}
