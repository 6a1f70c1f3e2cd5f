/*
 * Builds a widget around one button that, when clicked, asks the work list holder to move items of
 * the chosen state to the front. _init creates and configures the button: a localized label and
 * tooltip, an ordered map of state codes to labels, and an asynchronous click listener on this
 * widget. _setProperty stores the holder, forwards the enabled value to the button and derives
 * visibility from the work list size. _onchange reacts to the click, and _render writes the button
 * only while visible. Each method wraps its body in tracing hooks for entry, normal return and
 * exceptions, and rethrows anything it catches.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.io.Writer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *  SortByState widget. Displays a button that moves to the front of the work list
 *  all items that are in a certain state (FAILED, DIRTY, NEW, PROCESSING, ...).
 */
public class SortByState extends AbstractWidget
{
	public static final String copyright = "Licensed Material - Property of Example Corp. , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

		//
		// Class static variables
		//

	private static Logger logger = Logger.getLogger(SortByState.class.getName());

		//
		// Class static constants
		//

	public static final IWidget.IPropertyName PROPERTY_VISIBLE = new IWidget.PropertyName("visible");
	public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");
	/**
	 * Carries the WorkListHolder instance; _setProperty casts the value straight to
	 * WorkListHolder, so any other non-null type fails there with a ClassCastException.
	 */
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	/**
	 * Receives the holder's item count; the count decides whether the button is shown.
	 */
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE = new IWidget.PropertyName("workListSize");
		
	/**
	 * Describes the child button built in _init; its last argument names the button widget, which
	 * fits the ButtonWidget cast made on the result.
	 */
	public static final IWidget.IWidgetName WIDGET_WSORTBYSTATEBUTTON = new IWidget.WidgetName("wSortByStateButton", "SSB", "rendering/ButtonWidget");

		//
		// Instance Variables
		//

	private WorkListHolder  m_wWorkListHolder;

	/**
	 * Created in _init. _setProperty and _onchange dereference it without a null check, so they
	 * rely on _init having run first.
	 */
	private ButtonWidget    wSortByStateButton;

    /**
     *	Constructor
     */
    public SortByState()
    {
    	super();

		// Tracing runs only when this condition holds; the join point passed in describes the
		// constructor execution.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
  }

    /**
     *  Initialize
     */
    protected void _init() throws AustinException
    {
		// The inner catch reports the failure to the method-level tracing, and the outer catch
		// reports it again to the all-exception tracing. Both rethrow the same exception, so
		// callers see the original failure.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
				}

				// The button is built before the setProperty calls below, because the enabled
				// branch of _setProperty writes to wSortByStateButton.
				wSortByStateButton = (ButtonWidget)buildWidget(WIDGET_WSORTBYSTATEBUTTON);

				wSortByStateButton.setProperty(wSortByStateButton.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_BRING));
				wSortByStateButton.setProperty(wSortByStateButton.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_BRING_TOP));
				wSortByStateButton.setProperty(wSortByStateButton.PROPERTY_FONTSIZE, "8pt");
				wSortByStateButton.setProperty(wSortByStateButton.PROPERTY_ACCESSKEY, "O");
				// The click arrives back asynchronously as a modified path in _onchange, not as a
				// direct call.
				wSortByStateButton.addAsyncListenerForProperty(this, wSortByStateButton.PROPERTY_CLICKED);

				// LinkedMap keeps insertion order, so the options appear as FAILED, DIRTY, NEW,
				// DB_SYNC, PROCESSING, SELECTED. Each key is the state code later passed to
				// moveToFront, and each value is its localized label.
				org.apache.commons.collections.map.LinkedMap hmOptions = new org.apache.commons.collections.map.LinkedMap();
				hmOptions.put("FAILED", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_FAILED));
				hmOptions.put("DIRTY", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MODIFIED));
				hmOptions.put("NEW", AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_NEW));
				hmOptions.put("DB_SYNC", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NONMODIFIED));
				hmOptions.put("PROCESSING", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_PROCESSING));
				hmOptions.put("SELECTED", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECTED));

				wSortByStateButton.setProperty(wSortByStateButton.PROPERTY_OPTIONS, hmOptions);
				// The default selection must be one of the keys above. Here it is DB_SYNC, so a
				// click with no change moves the non-modified items forward.
				wSortByStateButton.setProperty(wSortByStateButton.PROPERTY_SELECTED_VALUE, "DB_SYNC");

				// Registers that this widget's work list size property is pulled from the widget
				// held in the workListHolder property, reading that widget's own size property.
				pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WORKLIST_SIZE);

				// The widget starts visible and enabled; visibility is recomputed once a work list
				// size arrives.
				setProperty(PROPERTY_VISIBLE, true);
				setProperty(PROPERTY_ENABLED, true);
				// The holder is explicitly null here, so until a real holder is assigned, clicks
				// are ignored in _onchange.
				setProperty(PROPERTY_WORKLIST_HOLDER, null);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			} catch (Exception ex) {

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
				}

				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
    }

    /**
     *  Set property value (NOTE: must be overridden) [IMPLEMENTED]
     */
    protected void _setProperty(
    	IWidget.IPropertyName pn,
    	Object                oValue,
    	IWidget.ISetPropertyFlag    f
    	)
		throws Exception
    {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, new Object[] {pn, oValue, f}));
				}

				// Only the four named properties are handled here; any other property name falls
				// through without effect.
				if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
					m_wWorkListHolder = (WorkListHolder)oValue;
				} else if (pn.equals(PROPERTY_ENABLED)) {
					wSortByStateButton.setProperty(PROPERTY_ENABLED, oValue);
					wSortByStateButton.setProperty(PROPERTY_ENABLED, oValue);
				} else if (pn.equals(PROPERTY_WORKLIST_SIZE)) {
					// Visibility is stored as the string form of a boolean. A size of 1 gives
					// "false" and hides the button, while a size of 5 gives "true", since sorting
					// needs at least two items.
					setProperty(PROPERTY_VISIBLE, Boolean.toString(extractInt(oValue) > 1));
				} else if (pn.equals(PROPERTY_VISIBLE)) {
					// Any visibility change invalidates the widget so that _render runs again with
					// the new value.
					invalidate();
				}

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
				}
			} catch (Exception ex) {

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2);
				}

				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
    }

    /**
     *  Artifact OnChange callback [CALLBACK]
     */
    protected void _onchange(
        String sModifiedPath
        )
		throws AustinException
    {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, sModifiedPath));
				}

				// The absolute path of the change is turned into a property name relative to the
				// button. Only the button's clicked property is acted on.
				IWidget.IPropertyName       widgetProperty = wSortByStateButton.computeRelativePath(sModifiedPath);
				ButtonWidget _wTest = wSortByStateButton;

				if (widgetProperty.equals(_wTest.PROPERTY_CLICKED)) {
					// A missing holder makes the click a no-op instead of a NullPointerException.
					if (m_wWorkListHolder != null) {
						// The state code currently selected in the button's options is passed on.
						// For example, choosing the FAILED option sends "FAILED".
						m_wWorkListHolder.moveToFront(wSortByStateButton.getPropertyAsString(wSortByStateButton.PROPERTY_SELECTED_VALUE));
					}
				}

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
				}
			} catch (Exception ex) {

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_3);
				}

				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
    }

    /**
     *  Render -- does actual rendering (must be overridden) [IMPLEMENTED]
     */
    protected void _render(
    	java.io.Writer      out
    	) throws Exception
    {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, out));
				}

				// When visibility is false, nothing is written to the output at all.
				if (getPropertyAsBoolean(PROPERTY_VISIBLE)) {
					wSortByStateButton.render(out, this);
				}

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
				}
			} catch (Exception ex) {

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_4);
				}

				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
    }

	/**
	 * This static part describes the constructor execution passed to the tracing call in the
	 * constructor. The "1" in its signature is the public modifier bit.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	static {
		try {
			Factory factory = new Factory("SortByState.java", Class.forName("com.ibm.ccd.content.widgets.SortByState"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.content.widgets.SortByState", "", "", ""), 30);
		} catch(Throwable thrown) { throw rethrow(thrown); }
	}

	/**
	 * These static parts describe the executions of _init, _setProperty, _onchange and _render in
	 * that order, and each is used by the matching method's tracing calls. The "4" in their
	 * signatures is the protected modifier bit, which matches those methods' declarations.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	static {
		// If Class.forName fails, the Throwable is rethrown unchanged, so class initialization
		// fails with the original cause.
		try {
			Factory factory = new Factory("SortByState.java", Class.forName("com.ibm.ccd.content.widgets.SortByState"));
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.content.widgets.SortByState", "", "", "com.ibm.ccd.common.error.AustinException:", "void"), 61);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_setProperty", "com.ibm.ccd.content.widgets.SortByState", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:", "pn:oValue:f:", "java.lang.Exception:", "void"), 93);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_onchange", "com.ibm.ccd.content.widgets.SortByState", "java.lang.String:", "sModifiedPath:", "com.ibm.ccd.common.error.AustinException:", "void"), 116);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_render", "com.ibm.ccd.content.widgets.SortByState", "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 126);
		} catch(Throwable thrown) { throw rethrow(thrown); }
	}
	/**
	 * T is inferred as RuntimeException at the call site, so any Throwable, including a checked
	 * one, can be thrown without being declared. The erased cast does nothing at runtime, so the
	 * original object is thrown. Declaring a return type lets callers write "throw rethrow(t)", so
	 * the compiler sees that the catch block always throws, which the static final fields assigned
	 * in the try need.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
