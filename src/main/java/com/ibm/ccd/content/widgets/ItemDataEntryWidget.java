/*
 * Supplies the item-specific child widget names to the data-entry widget it extends by overriding
 * four protected getters from DataEntryWidget. Each getter returns one of four shared WidgetName
 * constants created once in the static initializer, so every instance hands out the same objects.
 * When WPCAllTracing.ajc$if_1() returns true, the constructor and each getter report a before
 * event to the non-sensitive tracing aspect, and the getters also report the value they return.
 * The static initializer must finish first, because the getters and tracing calls read the
 * constants and join point descriptors it assigns.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.rendering.interfaces.IWidget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Represents an <code>ItemDataEntryWidget</code> - a data entry widget that
 * supplies the item specific child widgets
 * 
 */
public class ItemDataEntryWidget extends DataEntryWidget {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	private static Logger logger;
	/**
	 * Each name is built from three strings, for example wRichSearch, RSR and
	 * search/ItemRichSearch, and is returned as is by its getter.
	 */
	public static final IWidget.IWidgetName WIDGET_WRICHSEARCH;
	public static final IWidget.IWidgetName WIDGET_WSINGLEEDIT;
	public static final IWidget.IWidgetName WIDGET_WMULTIEDIT;
	public static final IWidget.IWidgetName WIDGET_WDATAENTRYBOTTOMBAR;
	/**
	 * One descriptor per traced member: 0 is the constructor and 1 to 4 are the four getters in
	 * the order they are declared.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;

	// join point descriptors for the woven tracing advice
	static {
		try {
			// Class.forName throws the checked ClassNotFoundException, which the catch below turns
			// into an undeclared throw, so a failure here makes class initialization fail.
			Factory factory = new Factory("ItemDataEntryWidget.java",
					Class.forName("com.ibm.ccd.content.widgets.ItemDataEntryWidget"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
							"com.ibm.ccd.content.widgets.ItemDataEntryWidget",
							"", "", ""), 23);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getSingleEditWN",
							"com.ibm.ccd.content.widgets.ItemDataEntryWidget",
							"", "", "",
							"com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName"),
					52);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getMultiEditWN",
							"com.ibm.ccd.content.widgets.ItemDataEntryWidget",
							"", "", "",
							"com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName"),
					57);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getRichSearchWN",
							"com.ibm.ccd.content.widgets.ItemDataEntryWidget",
							"", "", "",
							"com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName"),
					62);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getDataEntryBottomBarWN",
							"com.ibm.ccd.content.widgets.ItemDataEntryWidget",
							"", "", "",
							"com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName"),
					67);
			logger = Logger.getLogger(ItemDataEntryWidget.class.getName());
			WIDGET_WRICHSEARCH = new IWidget.WidgetName("wRichSearch", "RSR",
					"search/ItemRichSearch");
			WIDGET_WSINGLEEDIT = new IWidget.WidgetName("wSingleEdit", "SED",
					"content/ItemSingleEdit");
			WIDGET_WMULTIEDIT = new IWidget.WidgetName("wMultiEdit", "MED",
					"content/ItemMultiEdit");
			WIDGET_WDATAENTRYBOTTOMBAR = new IWidget.WidgetName(
					"wDataEntryBottomBar", "DBB", "content/ItemDataEntryBottomBar");
		} catch (Throwable t) {
			// Writing this as a throw lets the Java flow analysis see that this path ends, so the
			// final fields still count as definitely assigned.
			throw rethrow$(t);
		}
	}

	public ItemDataEntryWidget() {
		// The JoinPoint object is created only when tracing is on, so untraced construction
		// allocates nothing extra.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_0, this, this));
		}
	}

	@Override
	protected IWidget.IWidgetName getSingleEditWN() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_1, this, this));
		}
		// The value is held in a local so that the after-returning event reports exactly the
		// object that is returned.
		IWidget.IWidgetName result = WIDGET_WSINGLEEDIT;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							result, ajc$tjp_1);
		}
		return result;
	}

	@Override
	protected IWidget.IWidgetName getMultiEditWN() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_2, this, this));
		}
		IWidget.IWidgetName result = WIDGET_WMULTIEDIT;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							result, ajc$tjp_2);
		}
		return result;
	}

	@Override
	protected IWidget.IWidgetName getRichSearchWN() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_3, this, this));
		}
		IWidget.IWidgetName result = WIDGET_WRICHSEARCH;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							result, ajc$tjp_3);
		}
		return result;
	}

	@Override
	protected IWidget.IWidgetName getDataEntryBottomBarWN() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		IWidget.IWidgetName result = WIDGET_WDATAENTRYBOTTOMBAR;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							result, ajc$tjp_4);
		}
		return result;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
