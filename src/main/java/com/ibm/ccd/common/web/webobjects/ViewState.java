/*
 * Records name/value pairs from input controls and renders them as one hidden VIEWSTATE form
 * field. On a later request, the static getChangedAttributes reads that field back and compares
 * each recorded value with the request's current parameter of the same name. The add overloads
 * append two-element String arrays to the attributes list in call order, and getHiddenInput joins
 * them as comma-separated name=value entries. Each public method and the constructor reports its
 * entry to the tracing aspect when WPCAllTracing.ajc$if_1() is true, using static join-point parts
 * built once in the static initializer.
 */
package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Collects name/value pairs of input controls and renders them into a hidden
 * VIEWSTATE field, so that changed values can be detected on the next request.
 */

public class ViewState
{
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart addInputCtrlJp;
	private static final JoinPoint.StaticPart addCheckboxInputCtrlJp;
	private static final JoinPoint.StaticPart addInputCtrlArrayJp;
	private static final JoinPoint.StaticPart getHiddenInputJp;
	private static final JoinPoint.StaticPart getChangedAttributesJp;

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/ViewState.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Ordered list of String[2] entries {name, value}; filled by the add overloads and read only
	 * by getHiddenInput.
	 */
	private List attributes;

	// tracing join points, as registered with the tracing aspect
	static
	{
		try
		{
			// Join-point descriptors are created once when the class loads and shared by every
			// traced call; their signature strings and numbers are passed to the tracing factory
			// as they stand.
			Factory factory = new Factory("ViewState.java",
					Class.forName("com.ibm.ccd.common.web.webobjects.ViewState"));
			constructorJp = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webobjects.ViewState", "", "", ""), 32);
			addInputCtrlJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "add", "com.ibm.ccd.common.web.webobjects.ViewState",
					"com.ibm.ccd.common.web.webobjects.controls.InputCtrl:", "ctrl:", "", "void"), 36);
			addCheckboxInputCtrlJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "add", "com.ibm.ccd.common.web.webobjects.ViewState",
					"com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl:", "ctrl:", "", "void"), 49);
			addInputCtrlArrayJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "add", "com.ibm.ccd.common.web.webobjects.ViewState",
					"[Lcom.ibm.ccd.common.web.webobjects.controls.InputCtrl;:", "ctrls:", "", "void"), 59);
			getHiddenInputJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getHiddenInput", "com.ibm.ccd.common.web.webobjects.ViewState", "", "",
					"", "java.lang.String"), 67);
			getChangedAttributesJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getChangedAttributes", "com.ibm.ccd.common.web.webobjects.ViewState",
					"javax.servlet.http.HttpServletRequest:", "request:", "", "java.util.List"), 82);
		}
		catch (Throwable thrown)
		{
			// Lets any failure, checked or not, leave the static initializer unchanged, so loading
			// the class fails instead of leaving the join-point fields unset.
			throw rethrow(thrown);
		}
	}

	public ViewState()
	{
		// Tracing runs only while this guard is true; otherwise the constructor just creates the
		// empty attribute list.
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(constructorJp, this, this));
		}
		attributes = new ArrayList();
	}

	public void add(InputCtrl ctrl)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(addInputCtrlJp, this, this, ctrl));
		}
		String value = ctrl.getValue();

		// A null value is stored as "" so the rendered entry reads "name=" and later compares
		// equal to an empty request parameter.
		if (value == null)
		{
			value = "";
		}

		// Disabled controls are not recorded, so getChangedAttributes never reports them.
		if (!ctrl.isDisabled())
		{
			attributes.add(new String[] { ctrl.getName(), value });
		}

		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(addInputCtrlJp);
		}
	}

	public void add(CheckboxInputCtrl ctrl)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(addCheckboxInputCtrlJp, this, this, ctrl));
		}
		String value = "";

		// An unchecked box records "", and a checked one records its value.
		if (ctrl.isChecked())
		{
			value = ctrl.getValue();
		}
		// Unlike add(InputCtrl), a checkbox is recorded even when disabled.
		attributes.add(new String[] { ctrl.getName(), value });

		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(addCheckboxInputCtrlJp);
		}
	}

	public void add(InputCtrl[] ctrls)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			// the array is passed as a single argument, not spread into several
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(addInputCtrlArrayJp, (Object) this, (Object) this, (Object) ctrls));
		}

		// Each element goes through add(InputCtrl), because the overload is chosen by the array's
		// static element type, so the disabled and null-value rules apply to every element.
		for (int i = 0; i < ctrls.length; i++)
		{
			add(ctrls[i]);
		}

		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(addInputCtrlArrayJp);
		}
	}

	public String getHiddenInput()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getHiddenInputJp, this, this));
		}
		StringBuffer buf = new StringBuffer();
		buf.append("<input type=hidden name=VIEWSTATE value='");

		boolean first = true;

		for (Iterator it = attributes.iterator(); it.hasNext();)
		{
			String nameValue[] = (String[]) it.next();
			// The comma separator is escaped together with its entry. For example, entries {a,1}
			// and {b,""} are escaped as the pieces "a=1" and ",b=", inside value='...'.
			buf.append(StringUtils.escapeForHTML((first ? "" : ",")
					+ nameValue[0] + "=" + nameValue[1]));
			first = false;
		}

		buf.append("'>\n");
		String result = buf.toString();

		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getHiddenInputJp);
		}
		return result;
	}

		// in case some attributes have changed in the request, build a
		// list of the changed attributes
		public static List getChangedAttributes(HttpServletRequest request)
		{
			if (WPCAllTracing.ajc$if_1())
			{
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
						Factory.makeJP(getChangedAttributesJp, null, null, request));
			}
			List changed = new ArrayList();
			String viewState = request.getParameter("VIEWSTATE");
			// Splitting the comma-joined field gives one "name=value" piece per recorded control,
			// in the order they were added.
			List params = StringUtils.split(viewState, ",");

			for (Iterator it = params.iterator(); it.hasNext();)
			{
				List nameValue = StringUtils.endWithDelimSplit((String) it.next(), "=");
				String name = (String) nameValue.get(0);
				String value = "";
				// A piece that does not split into exactly two parts is treated as having recorded
				// the value "".
				if(nameValue.size() == 2)
					value=(String)nameValue.get(1);

				String newValue = request.getParameter(name);
				newValue = StringUtils.checkString(newValue, "");

				// Only differences are returned, each as {name, newValue} in VIEWSTATE order. For
				// example, VIEWSTATE "a=1,b=" with request parameters a=2 and b="" yields one
				// entry, {a, 2}.
				if (!value.equals(newValue))
				{
					changed.add(new String[] { name, newValue });
				}
			}

			if (WPCAllTracing.ajc$if_1())
			{
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(changed, getChangedAttributesJp);
			}
			return changed;
		}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
