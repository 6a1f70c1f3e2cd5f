/*
 * Renders a multi-item edit view: an edit top bar followed either by a grid child widget or by a
 * localized empty-worklist message. _init builds both children, sets default property values and
 * ties the size property to the work list holder; _setProperty then forwards the holder and height
 * to the children and tracks the worklist size, invalidating only when the display must change.
 * _render reads that stored size to choose the grid or the empty block. The children exist only
 * after _init, so property updates and rendering depend on _init having run. Each method also
 * reports entry, return and exceptions to the tracing aspects.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Represents an <code>ItemMultiEdit</code> widget; it edits the items of a
 * worklist in a grid
 * 
 */
public class ItemMultiEdit extends AbstractWidget {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	private static Logger logger;

	// properties
	public static final IWidget.IPropertyName PROPERTY_EDIT_HEIGHT_EXPRESSION;
	/**
	 * Holds a WorkListHolder or null; _setProperty casts the value, so any other type fails with
	 * ClassCastException.
	 */
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER;
	/**
	 * Converted to an int by extractInt in _setProperty and stored in m_nWorkListSize.
	 */
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE;

	// child widgets
	public static final IWidget.IWidgetName WIDGET_WEDITTOPBAR;
	/**
	 * Null until _init runs; _setProperty and _render dereference it without a check.
	 */
	private EditTopBar wEditTopBar;
	public static final IWidget.IWidgetName WIDGET_WMULTIEDITGRID;
	private ItemMultiEditGrid wMultiEditGrid;

	// private
	private int m_nWorkListSize;
	/**
	 * Kept so the last holder passed in stays known; a null value replaces the previous holder but
	 * is not passed to the children.
	 */
	private WorkListHolder m_wWorkListHolder;

	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;

	// join point descriptors for the woven tracing advice
	static {
		try {
			Factory factory = new Factory("ItemMultiEdit.java",
					Class.forName("com.ibm.ccd.content.widgets.ItemMultiEdit"));
			// Descriptor 0 is the constructor, then getMultiEditGridWN, _init, _setProperty and
			// _render; modifier 1 marks public members and 4 protected ones.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
							"com.ibm.ccd.content.widgets.ItemMultiEdit", "", "",
							""), 49);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getMultiEditGridWN",
							"com.ibm.ccd.content.widgets.ItemMultiEdit", "", "",
							"",
							"com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName"),
					58);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_init",
							"com.ibm.ccd.content.widgets.ItemMultiEdit", "", "",
							"java.lang.Exception:", "void"), 63);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_setProperty",
							"com.ibm.ccd.content.widgets.ItemMultiEdit",
							"com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:",
							"pn:oValue:f:", "java.lang.Exception:", "void"), 81);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "_render",
							"com.ibm.ccd.content.widgets.ItemMultiEdit",
							"java.io.Writer:", "out:", "java.lang.Exception:",
							"void"), 115);
			logger = Logger.getLogger(ItemMultiEdit.class.getName());
			PROPERTY_EDIT_HEIGHT_EXPRESSION = new IWidget.PropertyName(
					"heightExpression");
			PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName(
					"workListHolder");
			PROPERTY_WORKLIST_SIZE = new IWidget.PropertyName("workListSize");
			WIDGET_WEDITTOPBAR = new IWidget.WidgetName("wEditTopBar", "ETB",
					"content/EditTopBar");
			WIDGET_WMULTIEDITGRID = new IWidget.WidgetName("wMultiEditGrid",
					"MEG", "content/ItemMultiEditGrid");
		} catch (Throwable t) {
			// Any failure here, including ClassNotFoundException from Class.forName, propagates
			// and makes class initialization fail.
			throw rethrow$(t);
		}
	}

	public ItemMultiEdit() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		// -1 means no size is known yet. _render shows the empty message until a size above zero
		// arrives. A move from -1 to a positive size invalidates.
		m_nWorkListSize = -1;
	}

	// methods

	protected IWidget.IWidgetName getMultiEditGridWN() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_1, this, this));
		}
		IWidget.IWidgetName result = WIDGET_WMULTIEDITGRID;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							result, ajc$tjp_1);
		}
		return result;
	}

	@Override
	protected void _init() throws Exception {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(ajc$tjp_2, this, this));
				}

				// Both children are built before the setProperty calls below, because _setProperty
				// sends the height and the holder straight to them.
				wEditTopBar = (EditTopBar) buildWidget(WIDGET_WEDITTOPBAR);
				// The top bar is switched to its multi mode.
				wEditTopBar.setProperty(EditTopBar.PROPERTY_MULTI_MODE, true);
				// The name comes from the overridable getter rather than the constant, but the
				// widget it names must still be an ItemMultiEditGrid or this cast throws
				// ClassCastException.
				wMultiEditGrid = (ItemMultiEditGrid) buildWidget(getMultiEditGridWN());
				// Default height expression; through _setProperty the grid receives the string
				// 600-85.
				setProperty(PROPERTY_EDIT_HEIGHT_EXPRESSION, "600");
				// A null holder skips the forwarding to the children but still invalidates this
				// widget.
				setProperty(PROPERTY_WORKLIST_HOLDER, null);
				// Connects this widget's size property to WorkListHolder.PROPERTY_WORKLIST_SIZE on
				// the widget held in PROPERTY_WORKLIST_HOLDER.
				pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE,
						PROPERTY_WORKLIST_HOLDER,
						WorkListHolder.PROPERTY_WORKLIST_SIZE);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
				}
				return;
			} catch (Exception e) {
				// The inner catch reports to the non-sensitive tracing aspect only when tracing is
				// on; the outer catch then reports the same exception to the exception tracer
				// every time before rethrowing it.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_2);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue,
			IWidget.ISetPropertyFlag f) throws Exception {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					Object[] args = new Object[3];
					args[0] = pn;
					args[1] = oValue;
					args[2] = f;
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_3, this, this, args));
				}

				// pn must not be null. Names that match none of the three branches are accepted
				// silently with no effect.
				if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {

					m_wWorkListHolder = (WorkListHolder) oValue;
					if (m_wWorkListHolder != null) {
						wMultiEditGrid.setProperty(
								ItemMultiEditGrid.PROPERTY_WORKLIST_HOLDER,
								m_wWorkListHolder);
						wEditTopBar.setProperty(
								EditTopBar.PROPERTY_WORKLIST_HOLDER,
								m_wWorkListHolder);
					}
					invalidate();
				} else if (pn.equals(PROPERTY_EDIT_HEIGHT_EXPRESSION)) {

					// The value is concatenated as text, so 600 becomes 600-85 and a null value
					// becomes null-85; the grid receives an expression, not a computed number.
					wMultiEditGrid.setProperty(
							ItemMultiEditGrid.PROPERTY_GRID_HEIGHT, oValue + "-85");
					invalidate();
				} else if (pn.equals(PROPERTY_WORKLIST_SIZE)) {
					// A failure in extractInt is reported by both catch blocks and leaves
					// m_nWorkListSize unchanged.
					int iWorkListSize = extractInt(oValue);

					// The widget redraws only when the size moves to zero or from zero or the unset -1, because that
					// switches between the grid and the empty message. For example 5 to 0, 0 to 5
					// and -1 to 0 invalidate, while 5 to 7 does not. The size is stored in every
					// case.
					if (m_nWorkListSize <= 0 || iWorkListSize == 0) {
						invalidate();
					}

					m_nWorkListSize = iWorkListSize;
				}

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
				}
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_3);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	@Override
	public void _render(Writer out) throws Exception {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(ajc$tjp_4, this, this, out));
				}

				// The top bar is rendered whatever the size is.
				wEditTopBar.render(out, this);
				// The unset value -1 and 0 both fall to the empty block, so the grid appears only
				// after a positive size has been set.
				if (m_nWorkListSize > 0) {
					wMultiEditGrid.render(out, this);
				} else {
					// The height expression is written unescaped into the style; with the default
					// it produces height=expression(600).
					out.write("<div id=\"emptyMultiEditDiv\" style=\"height=expression("
							+ getPropertyAsString(PROPERTY_EDIT_HEIGHT_EXPRESSION)
							+ "); width:100%; overflow:auto;\">");

					// The message text comes from the current context's resources, so it follows
					// that context's locale.
					out.write(AustinContext.getCurrentContext().getMessage(
							ResourceList.CONTENT_INFO_EMPTY_WORKSET));

					out.write("</div>");
				}

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
				}
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_4);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
