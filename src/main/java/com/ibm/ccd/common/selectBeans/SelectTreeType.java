/*
 * Drives a drop-down for choosing a category tree type, backed by a StringBean whose name holds
 * the chosen type's database value. getCurrent fills the inherited drop-down fields with two
 * choices, the category tree and the organization tree, and then hands rendering to the
 * superclass. doSelect writes the submitted choice back into the bean's name. getAfter shows that
 * stored value as its display string inside a one-cell HTML table. When tracing is on, each public
 * member reports entry, return and thrown exceptions to tracing aspects, using join-point
 * descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectTreeType extends DropDownSelectBean {
	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Sample Vendor.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectTreeType.java#1 $";
	private static final String cvsTagName = "$Name$";
	/**
	 * One descriptor per traced member, shared by all instances; the static initializer sets each
	 * before any constructor or method can run.
	 */
	private static final JoinPoint.StaticPart constructorJoinPoint;
	private static final JoinPoint.StaticPart getAfterJoinPoint;
	private static final JoinPoint.StaticPart getCurrentJoinPoint;
	private static final JoinPoint.StaticPart doSelectJoinPoint;

	/**
	 * Creates a new <code>SelectTreeType</code>.
	 * 
	 * @param treeType
	 *            - the <code>StringBean</code> that holds the tree enum
	 */
	public SelectTreeType(StringBean treeType) throws AustinException {
		super(treeType);
		StringBean treeType1 = treeType;
		// The inner handler reports to the non-sensitive tracing aspect only when tracing is
		// enabled. The outer handler always reports to the exception-tracing aspect. Both rethrow
		// the same exception, so the caller sees the original failure.
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(
											constructorJoinPoint, this, this, treeType1));
				prefix = "tree_type"; // unique tag for this bean
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							e, constructorJoinPoint);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Returns the after information about this bean.
	 * 
	 * @return <code>StringBuffer</code> - the after information about this
	 *         bean.
	 * @see com.ibm.ccd.common.selectBeans.SelectBean#getAfter()
	 */
	public StringBuffer getAfter() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(getAfterJoinPoint, this, this));
		CategoryTreeTypeEnum treeTypeEnum = null;
		// The bean name holds the tree type's database value. Converting it back to the enum lets
		// the message show the enum's display string instead of the raw stored value.
		String treeEnum = bean.getName();
		treeTypeEnum = CategoryTreeTypeEnum.getEnumFromDbName(treeEnum);
		String treeTypeEnumName = treeTypeEnum.toString();
		// For a message M the result is "<table> <tr>\n<td>M</td>\n</tr></table>\n".
		StringBuffer s = new StringBuffer("<table> <tr>\n");
		s.append("<td>" + getAfterMsg(bean.getType(),
				treeTypeEnumName) + "</td>\n");

		s.append("</tr></table>\n");
		// The same buffer is both passed to the after-returning trace hook and returned to the
		// caller.
		StringBuffer stringbuffer = s;
		StringBuffer stringbuffer1 = s;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							stringbuffer1, getAfterJoinPoint);
		return stringbuffer;
	}

	/**
	 * Returns the current information about this bean.
	 * 
	 * @param request
	 *            - the <code>HttpServletRequest</code>
	 * @return <code>StringBuffer</code> - the current information about this
	 *         bean.
	 * @throws AustinException
	 * @see com.ibm.ccd.common.selectBeans.SelectBean#getCurrent(javax.servlet.http.HttpServletRequest)
	 */
	public StringBuffer getCurrent(HttpServletRequest request)
			throws AustinException {
		HttpServletRequest request1 = request;
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(getCurrentJoinPoint, this,
											this, request1));
				// initial selected value
				initialValue = StringUtils.checkString(bean.getName(),
						CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db);

				// form mapping for eventual online selector
				fmSelect = new FormMapping(url, getSelectBeanString(),
						nextSequence, new String[] { "", "sel_tree_type" });
				// currently no online edit / view / new features
				fmEdit = null;
				fmView = null;
				fmNew = null;
				viewOnly = false;
				sort = false;

				// text and values for the drop down
				selectTxts = new String[] {
						CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.toString(),
						CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.toString() };
				selectValues = new String[] {
						CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db,
						CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db };

				// The superclass renders from the fields assigned above, so every assignment must
				// come before this call.
				StringBuffer stringbuffer = super.getCurrent(request);
				StringBuffer stringbuffer1 = stringbuffer;
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									stringbuffer1, getCurrentJoinPoint);
				return stringbuffer;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							e, getCurrentJoinPoint);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * This method extracts the value from the <code>HttpServletRequest</code>
	 * and sets the internal value to match the passed in value.
	 * 
	 * @param request
	 *            - the <code>HttpServletRequest</code>
	 * @throws AustinException
	 * @see com.ibm.ccd.common.selectBeans.SelectBean#doSelect(javax.servlet.http.HttpServletRequest)
	 */
	public void doSelect(HttpServletRequest request) throws AustinException {
		HttpServletRequest request1 = request;
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(doSelectJoinPoint, this,
											this, request1));
				// set the request
				this.setRequest(request);

				// get the type out of the request
				String type = StringUtils.checkString(request.getParameter(this
						.getSelectBeanString()), "");
				((StringBean) bean).setName(type);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(doSelectJoinPoint);
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							e, doSelectJoinPoint);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	static {
		// The class literal is resolved by name and used to build one static descriptor for the
		// constructor and one for each of the three traced methods.
		try {
			Factory factory = new Factory("SelectTreeType.java", Class
					.forName("com.ibm.ccd.common.selectBeans.SelectTreeType"));
			constructorJoinPoint = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
							"com.ibm.ccd.common.selectBeans.SelectTreeType",
							"com.ibm.ccd.common.austinBeans.StringBean:",
							"treeType:",
							"com.ibm.ccd.common.error.AustinException:"), 34);
			getAfterJoinPoint = factory
					.makeSJP("method-execution", factory.makeMethodSig("1",
							"getAfter",
							"com.ibm.ccd.common.selectBeans.SelectTreeType",
							"", "", "", "java.lang.StringBuffer"), 41);
			getCurrentJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getCurrent",
											"com.ibm.ccd.common.selectBeans.SelectTreeType",
											"javax.servlet.http.HttpServletRequest:",
											"request:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.StringBuffer"), 58);
			doSelectJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"doSelect",
											"com.ibm.ccd.common.selectBeans.SelectTreeType",
											"javax.servlet.http.HttpServletRequest:",
											"request:",
											"com.ibm.ccd.common.error.AustinException:",
											"void"), 80);
		} catch (Throwable throwable) {
			// Any failure here, such as the class name not resolving, leaves the initializer and
			// stops the class from loading.
			throw rethrow(throwable);
		}
	}

	// Rethrows the given throwable unchanged, without wrapping checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because generic types are erased, the cast is not checked, so a checked exception passes
		// through without being declared or wrapped. The RuntimeException return type only lets
		// callers write "throw rethrow(...)" so the compiler sees the block end. The method never
		// returns normally.
		throw (T) thrown;
	}
}
