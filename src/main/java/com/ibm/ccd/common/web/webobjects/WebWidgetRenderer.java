package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Java renderer utility for web widgets.
 */

public class WebWidgetRenderer
{
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart renderJSEventHandlersJp;
	private static final JoinPoint.StaticPart renderHandlerJp;
	private static final JoinPoint.StaticPart toHTMLAttributeValueJp;
	private static final JoinPoint.StaticPart formatAsIntegerJp;

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/WebWidgetRenderer.java#1 $";
	private static final String cvsTagName = "$Name$";
	public static final int TEXTAREA_ITEM_LENGTH = 50;

	// tracing join points, as registered with the tracing aspect
	static
	{
		try
		{
			Factory factory = new Factory("WebWidgetRenderer.java",
					Class.forName("com.ibm.ccd.common.web.webobjects.WebWidgetRenderer"));
			constructorJp = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webobjects.WebWidgetRenderer", "", "", ""),
					23);
			renderJSEventHandlersJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "renderJSEventHandlers",
					"com.ibm.ccd.common.web.webobjects.WebWidgetRenderer", "java.lang.StringBuffer:java.util.Map:",
					"buf:mappedHandlers:", "", "void"), 37);
			renderHandlerJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "renderHandler", "com.ibm.ccd.common.web.webobjects.WebWidgetRenderer",
					"java.lang.String:java.util.List:java.lang.StringBuffer:", "event:stmts:buf:", "", "void"), 75);
			toHTMLAttributeValueJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "toHTMLAttributeValue",
					"com.ibm.ccd.common.web.webobjects.WebWidgetRenderer", "java.lang.String:", "value:", "",
					"java.lang.String"), 88);
			formatAsIntegerJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "formatAsInteger", "com.ibm.ccd.common.web.webobjects.WebWidgetRenderer",
					"java.lang.String:", "value:", "", "java.lang.String"), 93);
		}
		catch (Throwable thrown)
		{
			// A checked exception leaves the static initialiser unwrapped, and the class fails to
			// initialise.
			throw rethrow(thrown);
		}
	}

	public WebWidgetRenderer()
	{
		// Tracing advice runs only while the guard is on, so no join point is built otherwise.
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(constructorJp, this, this));
		}
	}

	/**
	 * Renders the Javascript handler functions as onXXXX="..." attributes of an HTML tag.
	 *
	 * @param buf The StringBuffer used to render the output
	 * @param mappedHandlers The Map of onXXXXX events
	 */
	public static void renderJSEventHandlers(StringBuffer buf, Map mappedHandlers)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(renderJSEventHandlersJp, null, null, buf, mappedHandlers));
		}

		// A null map renders nothing and appends nothing to buf.
		if (mappedHandlers != null)
		{
			// Map of String xxx where the if that uniquely identifies the event e.g. onxxx=""
			// to a List of statements that are to be executed on the event
			Iterator it = mappedHandlers.keySet().iterator();

			while (it.hasNext())
			{
				// Integer id identifies a specific event e.g. 'onclick' etc.
				String key = (String) it.next();
				// Each value must be a List of JSEventHandler; renderHandler casts every element.
				List handlers = (List) mappedHandlers.get(key);

				// Keys must be decimal strings, or parseInt throws NumberFormatException. A
				// numeric key with no case here, such as 2, is skipped with no output. Attributes
				// appear in the map's key iteration order.
				switch (Integer.parseInt(key))
				{
					case 0 :
						renderHandler("onchange", handlers, buf);
						break;

					case 7 :
						renderHandler("onkeyup", handlers, buf);
						break;

					case 3 :
						renderHandler("onclick", handlers, buf);
						break;

					case 4 :
						renderHandler("onfocus", handlers, buf);
						break;

					case 1 :
						renderHandler("ondblclick", handlers, buf);
						break;

					case 5 :
						renderHandler("onkeypress", handlers, buf);
						break;

					case 6 :
						renderHandler("onpaste", handlers, buf);
						break;
				}
			}
		}

		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(renderJSEventHandlersJp);
		}
	}

	/**
	 * Renders the Javascript handler functions associated with a specific event.
	 *
	 * @param buf The StringBuffer used to render the output
	 */
	public static void renderHandler(String event, List stmts, StringBuffer buf)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(renderHandlerJp, null, null, new Object[] { event, stmts, buf }));
		}
		// The leading and trailing spaces keep the attribute apart from its neighbours in the tag.
		buf.append(" " + event + "=\"");

		for (Iterator it = stmts.iterator(); it.hasNext();)
		{
			JSEventHandler handler = (JSEventHandler) it.next();
			handler.render(buf);
			// Every statement is followed by ';', the last one too. Two handlers give
			// onclick="h1;h2;" and an empty list gives onclick="".
			buf.append(";");
		}

		buf.append("\" ");

		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(renderHandlerJp);
		}
	}

	/**
	 * Convert (escape) String for use as an HTML attribute value.
	 *
	 * @param value The String to be rendered.
	 * @return value with reserved HTML characters escaped.
	 */
	public static String toHTMLAttributeValue(String value)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(toHTMLAttributeValueJp, null, null, value));
		}
		String escaped = StringUtils.escapeForHTMLNoPreserve(value);

		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(escaped, toHTMLAttributeValueJp);
		}
		return escaped;
	}

	/**
	 * Format a numeric String as an integer; returns "" if value is null or not a number.
	 */
	public static String formatAsInteger(String value)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(formatAsIntegerJp, null, null, value));
		}
		// The empty string is the result for a null value and for text that cannot be parsed.
		String intString = "";
		// The pattern "0" has no fraction digits and no grouping. It rounds half-even, so "2.5"
		// gives "2", "3.5" gives "4" and "3.7" gives "4".
		DecimalFormat dfFormat = new DecimalFormat("0");//$NON-NLS-1$

		if (value != null)
		{
			try
			{
				// Parsing as double first also accepts fractions and exponents; "1e3" gives
				// "1000".
				intString = dfFormat.format(Double.parseDouble(value));
			}
			catch (NumberFormatException ne)
			{
				try
				{
					intString = dfFormat.format(Long.parseLong(value));
				}
				catch (NumberFormatException nex)
				{
				}
			}
		}

		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(intString, formatAsIntegerJp);
		}
		return intString;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
