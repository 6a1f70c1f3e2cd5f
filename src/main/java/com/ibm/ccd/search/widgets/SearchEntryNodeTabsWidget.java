/*
 * Entry node tabs widget for search whose only change is where its view comes from: pullView
 * copies the view property from the work entry holder widget's search view property. When the
 * tracing guard is on, the constructor reports to the tracing aspect before running, and pullView
 * reports both before running and after returning normally. Both use join point static parts built
 * once in the static initializer.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.content.widgets.EntryNodeTabsWidget;
import com.ibm.ccd.content.widgets.WorkEntryHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The Search Markup for the work entry node tabs widget.
 * 
 */

public class SearchEntryNodeTabsWidget extends EntryNodeTabsWidget {

	/**
	 * default constructor
	 */
	public SearchEntryNodeTabsWidget() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(constructorJoinPoint, this, this));
		}
	}

	private static final JoinPoint.StaticPart constructorJoinPoint;
	private static final JoinPoint.StaticPart pullViewJoinPoint;
	static {
		// If Class.forName or join point creation throws, the throwable escapes unchanged through
		// rethrow and class initialization fails, so neither final field is left unassigned.
		try {
			Factory factory = new Factory("SearchEntryNodeTabsWidget.java",
					Class.forName("com.ibm.ccd.search.widgets.SearchEntryNodeTabsWidget"));
			constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1",
					"com.ibm.ccd.search.widgets.SearchEntryNodeTabsWidget", "", "", ""), 20);
			pullViewJoinPoint = factory
					.makeSJP("method-execution", factory.makeMethodSig("4", "pullView",
							"com.ibm.ccd.search.widgets.SearchEntryNodeTabsWidget", "", "", "", "void"), 24);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Copyright Notice
	 */
	public static final String copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The after-returning trace runs only when pullPropertyFromWidget returns without throwing, so
	 * a failed pull is traced on entry alone.
	 */
	@Override
	protected void pullView() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(pullViewJoinPoint, this, this));
		}
		/*
		 *  The view is taken from the search view of the work entry holder widget
		 */
		pullPropertyFromWidget(PROPERTY_VIEW, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_SEARCH_VIEW);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(pullViewJoinPoint);
		}
	}

	/** Rethrows the given throwable unchanged, whether it is checked or not. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the erased T lets a checked throwable leave with no throws clause naming it;
		// the RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
