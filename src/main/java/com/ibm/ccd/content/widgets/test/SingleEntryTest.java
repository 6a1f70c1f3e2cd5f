/*
 * Builds a test page that shows the widgets tied to one work entry alongside introspector widgets
 * that display them. Initialisation creates each child widget from a widget name and links each
 * introspector to the widget it inspects. It also hands one shared WorkEntryHolder to the viewer,
 * the grid row header and the entry node widget, so all three work on the same holder. _init must
 * run before _render, because rendering reads the fields that initialisation fills. Each method
 * reports entry, normal return and exceptions to the tracing aspects.
 */
package com.ibm.ccd.content.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.content.widgets.EntryStatusIcon;
import com.ibm.ccd.content.widgets.GridRowHeader;
import com.ibm.ccd.content.widgets.InputParamsWidget;
import com.ibm.ccd.content.widgets.WorkEntryHolder;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Test widget that shows the widgets of a single entry together with their introspectors
 */
public class SingleEntryTest extends AbstractWidget
{
    /** The copyright statement */
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /** The Constant logger. */
    private static Logger logger = null;

    /* ============WidgetNames and Fields============= */

    public final static IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName("wBackButton", "BKB",
            "rendering/BackButtonWidget");
    /**
     * Each widget name pairs a name matching the field it fills, a short code and a widget path;
     * buildWidget in _init receives these names to create each child.
     */
    public final static IWidget.IWidgetName WIDGET_WWORKENTRYHOLDER = new IWidget.WidgetName(
            "wWorkEntryHolder",
            "WEH", "content/WorkEntryHolder");
    /**
     * All five introspector names share the rendering/WidgetIntrospector path and differ only in
     * name and code, so one widget type serves every introspected widget.
     */
    public final static IWidget.IWidgetName WIDGET_WWORKENTRYHOLDERINTROSPECTOR = new IWidget.WidgetName(
            "wWorkEntryHolderIntrospector",
            "WEI", "rendering/WidgetIntrospector");
    public final static IWidget.IWidgetName WIDGET_WWORKENTRYHOLDERVIEWER = new IWidget.WidgetName(
            "wWorkEntryHolderViewer",
            "WEV", "content/test/WorkEntryHolderViewer");
    public final static IWidget.IWidgetName WIDGET_WENTRYSTATUSICON = new IWidget.WidgetName("wEntryStatusIcon",
            "ESI", "content/EntryStatusIcon");
    public final static IWidget.IWidgetName WIDGET_WENTRYSTATUSICONINTROSPECTOR = new IWidget.WidgetName(
            "wEntryStatusIconIntrospector",
            "SII", "rendering/WidgetIntrospector");
    public final static IWidget.IWidgetName WIDGET_WENTRYNODEWIDGET = new IWidget.WidgetName("wEntryNodeWidget",
            "ENW", "content/EntryNodeWidget");
    public final static IWidget.IWidgetName WIDGET_WENTRYNODEWIDGETINTROSPECTOR = new IWidget.WidgetName(
            "wEntryNodeWidgetIntrospector",
            "ENI", "rendering/WidgetIntrospector");
    public final static IWidget.IWidgetName WIDGET_WINPUTPARAMS = new IWidget.WidgetName("wInputParams",
            "IPR", "content/InputParamsWidget");
    public final static IWidget.IWidgetName WIDGET_WINPUTPARAMSINTROSPECTOR = new IWidget.WidgetName(
            "wInputParamsIntrospector",
            "IPI", "rendering/WidgetIntrospector");
    public final static IWidget.IWidgetName WIDGET_WGRIDROWHEADER = new IWidget.WidgetName("wGridRowHeader",
            "GRH", "content/GridRowHeader");
    public final static IWidget.IWidgetName WIDGET_WGRIDROWHEADERINTROSPECTOR = new IWidget.WidgetName(
            "wGridRowHeaderIntrospector",
            "GRI", "rendering/WidgetIntrospector");

    /* ============ Private Members ====================*/
    /** The widget back button */
    private BackButtonWidget wBackButton;
    
    /** The widget work entry holder */
    private WorkEntryHolder wWorkEntryHolder;
    /**
     * Bound to wWorkEntryHolder through PROPERTY_INTROSPECTED_WIDGET in _init.
     */
    private WidgetIntrospector wWorkEntryHolderIntrospector;
    
    /** The widget entry status icon */
    private EntryStatusIcon wEntryStatusIcon;
    /**
     * Bound to wEntryStatusIcon in _init; _render shows the icon only through this introspector.
     */
    private WidgetIntrospector wEntryStatusIconIntrospector;
    
    /**
     * Rendered only through wInputParamsIntrospector, whose suggestions target it.
     */
    private InputParamsWidget wInputParams;
    private WidgetIntrospector wInputParamsIntrospector;

    /**
     * Receives the shared holder in _init and is rendered only through
     * wEntryNodeWidgetIntrospector.
     */
    private EntryNodeWidget wEntryNodeWidget;
    private WidgetIntrospector wEntryNodeWidgetIntrospector;

    /**
     * The one child, besides the back button, that _render draws directly; it receives the shared
     * holder but has no introspector.
     */
    private WorkEntryHolderViewer wWorkEntryHolderViewer;
    
    /**
     * Receives the shared holder and is rendered only through wGridRowHeaderIntrospector.
     */
    private GridRowHeader wGridRowHeader;
    private WidgetIntrospector wGridRowHeaderIntrospector;

    /* ============ Tracing join points ====================*/
    private static final StaticPart ajc$tjp_0;
    /**
     * ajc$tjp_0 describes the constructor and ajc$tjp_1 to ajc$tjp_3 describe _init, _render and
     * setSuggestions in that order; the static block assigns each exactly once.
     */
    private static final StaticPart ajc$tjp_1;
    private static final StaticPart ajc$tjp_2;
    private static final StaticPart ajc$tjp_3;
    
    /* ============ Constructors ====================*/

    public SingleEntryTest()
    {
		// The constructor only reports its own execution, and only when the tracing condition
		// holds; it builds no widgets.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_0, this, this));
		}
    }

    /**
     * Creates and links every child widget, then sets the script suggestions. Each widget is built
     * before the introspector or viewer that receives it. A failed build or cast stops the
     * sequence, so later fields stay null.
     */
    @Override
	protected void _init()
                    throws Exception
    {
		// The inner catch reports to the non-sensitive tracer only when tracing is on. The outer
		// catch reports every exception to the exception tracer regardless of that flag. Both
		// rethrow the same exception, so a failure is reported up to twice and still reaches the
		// caller.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(ajc$tjp_1, this, this));
				}
				// Each cast relies on the widget path producing the matching type; otherwise a
				// ClassCastException passes through both catches.
				wBackButton = (BackButtonWidget) buildWidget(WIDGET_WBACKBUTTON);
				wEntryStatusIcon = (EntryStatusIcon) buildWidget(WIDGET_WENTRYSTATUSICON);
				wEntryStatusIconIntrospector =  (WidgetIntrospector) buildWidget(WIDGET_WENTRYSTATUSICONINTROSPECTOR);
				// Binds the introspector to the status icon; the same build-then-bind step repeats
				// below for every introspected widget.
				wEntryStatusIconIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wEntryStatusIcon);
				wInputParams = (InputParamsWidget) buildWidget(WIDGET_WINPUTPARAMS);
				wInputParamsIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WINPUTPARAMSINTROSPECTOR);
				wInputParamsIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wInputParams);
				// The holder must exist before the viewer, grid row header and entry node widget,
				// which all receive this same instance.
				wWorkEntryHolder = (WorkEntryHolder) buildWidget(WIDGET_WWORKENTRYHOLDER);
				wWorkEntryHolderIntrospector =  (WidgetIntrospector) buildWidget(WIDGET_WWORKENTRYHOLDERINTROSPECTOR);
				wWorkEntryHolderIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wWorkEntryHolder);
				
				wWorkEntryHolderViewer = (WorkEntryHolderViewer) buildWidget(WIDGET_WWORKENTRYHOLDERVIEWER);
				wWorkEntryHolderViewer.setProperty(WorkEntryHolderViewer.PROPERTY_WORKENTRY_HOLDER, wWorkEntryHolder);
				
				wGridRowHeader = (GridRowHeader) buildWidget(WIDGET_WGRIDROWHEADER);
				wGridRowHeader.setProperty(GridRowHeader.PROPERTY_WORKENTRY_HOLDER, wWorkEntryHolder);
				wGridRowHeaderIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WGRIDROWHEADERINTROSPECTOR);
				wGridRowHeaderIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wGridRowHeader);
				
				wEntryNodeWidget = (EntryNodeWidget) buildWidget(WIDGET_WENTRYNODEWIDGET);
				wEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, wWorkEntryHolder);
				wEntryNodeWidgetIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WENTRYNODEWIDGETINTROSPECTOR);
				wEntryNodeWidgetIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wEntryNodeWidget);

				// Runs last because it writes into three introspectors that must already be built;
				// called earlier it would throw NullPointerException.
				setSuggestions();
				// Return is reported only when every step above completed without throwing.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_1);
				}
			} catch (Exception exc) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exc, ajc$tjp_1);
				}
				// Rethrown unchanged so the outer catch and the caller still see the original
				// exception.
				throw exc;
			}
		} catch (Exception exc) {
			// Runs without the tracing check, so exception tracing happens even when method
			// tracing is off.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
			throw exc;
		}
	}

    /**
     * Writes the back button, a rule, the status icon and input params introspectors, a rule, the
     * holder viewer, a rule, then the holder, entry node and grid row header introspectors. Every
     * child renders with this widget as its parent. If _init has not run, the first field read is
     * null and the NullPointerException passes through the same report-and-rethrow catches as
     * _init.
     */
    @Override
    protected void _render(Writer out)
                    throws Exception
    {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(ajc$tjp_2, this, this, out));
				}
				this.wBackButton.render(out, this);
				out.write("<hr>");
				// Only the introspectors are rendered here; the status icon and input params
				// widgets appear through them.
				this.wEntryStatusIconIntrospector.render(out, this);
				this.wInputParamsIntrospector.render(out, this);
				out.write("<hr>");
				this.wWorkEntryHolderViewer.render(out, this);
				out.write("<hr>");
				this.wWorkEntryHolderIntrospector.render(out, this);
				this.wEntryNodeWidgetIntrospector.render(out, this);
				this.wGridRowHeaderIntrospector.render(out, this);
				// The class name is read at run time, so a subclass would show its own name as the
				// title.
				out.write("<script>top.document.title='" + this.getClass().getName() + "';</script>\n"); // show the class name as page title
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_2);
				}
			} catch (Exception exc) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exc, ajc$tjp_2);
				}
				throw exc;
			}
		} catch (Exception exc) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
			throw exc;
		}
	}

    /**
     * Set script suggestions on the introspector widgets
     */
    private void setSuggestions()
    {
		// Fills the suggestion text of three introspectors; the status icon and grid row header
		// introspectors get none.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_3, this, this));
		}
		// A script path line followed by a loop that prints each key and value of the map read
		// from a widget property, in the form [key]->[value]. Each sample line ends with a br tag
		// and a newline.
		wInputParamsIntrospector
				.setSuggestions("sScriptPath <- /scripts/export/ctg/xCBL 3.0\n\n"
						+ "<br><br>hm = widget.getWidgetProperty(property);\n"
						+ "<br>forEachHmElement(hm, key, value)\n"
						+ "<br>{\n" + "<br>    out.println(\"["
						+ "\" + key + \"]->[\" + checkString(value,\"null\") + \"]\");\n"
						+ "<br>}\n<br>");

		// Three samples, each under a // heading: one returns a catalog view, one returns an item
		// wrapped in a WorkEntry and one returns a category wrapped in a WorkEntry.
		wWorkEntryHolderIntrospector
				.setSuggestions("// View\n"
						+ "<br>ctg = getCtgByName(\"testCatalog001\");\n"
						+ "<br>return ctg.getCtgViewByName(ctg.getDefaultCtgViewName(), \"ITEM_EDIT\");\n"
						+ "\n<br><br>// Item Entry\n"
						+ "<br>entry = getCtgByName(\"testCatalog001\").getCtgItemByPrimaryKey(\"item_0\");\n"
						+ "<br>return new WorkEntry(entry);\n"
						+ "\n<br><br>// Category Entry\n"
						+ "<br>entry = getCategoryTreeByName(\"testCategoryTree001\").getCategoryByPath(\"0/0\", \"/\");\n"
						+ "<br>return new WorkEntry(entry);\n"
						+ "\n<br><br>");
		// Five samples, each reading the entry from the widget's workEntryHolder property. One
		// returns the global root entry node. The others look up a node by spec path for items and
		// categories, with multi-value and single-value attributes.
		wEntryNodeWidgetIntrospector
				.setSuggestions("// List\n"
						+ "<br>entry = widget.getWidgetProperty(\"workEntryHolder\").getWidgetProperty(\"workEntry\").getEntryFromWorkEntry();\n"
						+ "<br>return entry.getGlobalRootEntryNode();\n"

						+ "\n<br><br>// Multi Values - item\n"
						+ "<br>entry = widget.getWidgetProperty(\"workEntryHolder\").getWidgetProperty(\"workEntry\").getEntryFromWorkEntry();\n"
						+ "<br>return entry.getGlobalRootEntryNode().getEntryNode(\"testCatalog001Spec/GROUP/M-SUB-GROUP/SUB-SUB-GROUP/M-ALL-TYPES/M-STRING\");\n"

						+ "\n<br><br>// Multi Values - category\n"
						+ "<br>entry = widget.getWidgetProperty(\"workEntryHolder\").getWidgetProperty(\"workEntry\").getEntryFromWorkEntry();\n"
						+ "<br>return entry.getGlobalRootEntryNode().getEntryNode(\"testCategoryTree001Spec/GROUP/M-SUB-GROUP/SUB-SUB-GROUP/M-ALL-TYPES/M-STRING\");\n"

						+ "\n<br><br>// Single Value - item\n"
						+ "<br>entry = widget.getWidgetProperty(\"workEntryHolder\").getWidgetProperty(\"workEntry\").getEntryFromWorkEntry();\n"
						+ "<br>return entry.getGlobalRootEntryNode().getEntryNode(\"testCatalog001Spec/GROUP/M-SUB-GROUP/SUB-SUB-GROUP/ALL-TYPES/STRING\");\n"

						+ "\n<br><br>// Single Value - category\n"
						+ "<br>entry = widget.getWidgetProperty(\"workEntryHolder\").getWidgetProperty(\"workEntry\").getEntryFromWorkEntry();\n"
						+ "<br>return entry.getGlobalRootEntryNode().getEntryNode(\"testCategoryTree001Spec/GROUP/M-SUB-GROUP/SUB-SUB-GROUP/ALL-TYPES/STRING\");\n"

						+ "\n<br><br>");
		// setSuggestions has no catch of its own, so a failure skips this report and propagates
		// into the catches of _init.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							ajc$tjp_3);
		}
	}

	static {
		// Runs once at class load, before any constructor can read ajc$tjp_0.
		try {
			// Class.forName on this class's own name supplies the class the join point descriptors
			// refer to.
			Factory factory = new Factory("SingleEntryTest.java",
					Class.forName("com.ibm.ccd.content.widgets.test.SingleEntryTest"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.content.widgets.test.SingleEntryTest", "", "", ""),
					28);

			ajc$tjp_1 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("4", "_init", "com.ibm.ccd.content.widgets.test.SingleEntryTest", "", "",
							"java.lang.Exception:", "void"), 87);

			ajc$tjp_2 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("4", "_render", "com.ibm.ccd.content.widgets.test.SingleEntryTest",
							"java.io.Writer:", "out:", "java.lang.Exception:", "void"), 132);

			ajc$tjp_3 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("2", "setSuggestions", "com.ibm.ccd.content.widgets.test.SingleEntryTest", "", "", "",
							"void"), 153);

			// The logger is assigned in the same block, after all four descriptors.
			logger = Logger.getLogger(SingleEntryTest.class.getName());
		} catch (ClassNotFoundException ex) {
			// A lookup failure becomes ExceptionInInitializerError, so the class fails to load
			// rather than running with unassigned final join point fields.
			throw new ExceptionInInitializerError(ex);
		}
	}
}
