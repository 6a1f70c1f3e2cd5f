/*
 * Category picker widget for search that adds no behaviour of its own beyond tracing: when the
 * tracing guard is on, each construction is reported to the non-sensitive tracing aspect using a
 * join point static part built once in the static initializer.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.content.widgets.CategoryPickerWidget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The search class for the content category picker widget.
 * 
 */
public class SearchCategoryPickerWidget extends CategoryPickerWidget {

	/** Class level logger */
	private static Logger logger = Logger.getLogger(SearchCategoryPickerWidget.class.getName());

	public SearchCategoryPickerWidget() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(constructorJoinPoint, this, this));
		}
	}

	private static final JoinPoint.StaticPart constructorJoinPoint;
	static {
		// Any failure from Class.forName or from building the join point is rethrown unchanged, so
		// class initialization fails instead of leaving the final field unassigned.
		try {
			Factory factory = new Factory("SearchCategoryPickerWidget.java",
					Class.forName("com.ibm.ccd.search.widgets.SearchCategoryPickerWidget"));
			constructorJoinPoint = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.search.widgets.SearchCategoryPickerWidget", "",
							"", ""), 26);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Copyright Notice
	 */
	public static final String copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** Rethrows the given throwable unchanged, whether it is checked or not. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the erased T lets a checked throwable escape with no throws clause naming
		// it; callers write throw rethrow(t) so the catch block ends abruptly.
		throw (T) thrown;
	}
}
