/*
 * Defines the base type for request commands: each subclass implements execute, which takes the
 * servlet request, the response and a Flow, and returns an ActionForward. A command can hold a
 * reference to the controller servlet through the getter and setter, and getControllerServlet
 * returns null until setControllerServlet has been called. The constructor and both accessors
 * report to the tracing aspects only when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.ui.infrastructure.dispatcher;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.ui.infrastructure.flow.ActionForward;
import com.ibm.ccd.ui.infrastructure.flow.Flow;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class UIAbstractCommand {

	/**
	 * Protected, so subclasses can read it directly without going through the traced getter.
	 */
	protected WPCControllerServlet controllerServlet;

	private static final JoinPoint.StaticPart CONSTRUCTOR_JOIN_POINT;
	private static final JoinPoint.StaticPart GET_CONTROLLER_SERVLET_JOIN_POINT;
	private static final JoinPoint.StaticPart SET_CONTROLLER_SERVLET_JOIN_POINT;

	// Join point descriptors used by the tracing aspects
	static {
		try {
			// Builds one static descriptor per traced member, once at class load; the Factory
			// needs the Class object.
			Factory factory = new Factory("UIAbstractCommand.java",
					Class.forName("com.ibm.ccd.ui.infrastructure.dispatcher.UIAbstractCommand"));
			CONSTRUCTOR_JOIN_POINT = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.ui.infrastructure.dispatcher.UIAbstractCommand", "",
							"", ""), 27);
			GET_CONTROLLER_SERVLET_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getControllerServlet",
							"com.ibm.ccd.ui.infrastructure.dispatcher.UIAbstractCommand", "", "", "",
							"com.ibm.ccd.ui.infrastructure.dispatcher.WPCControllerServlet"), 37);
			SET_CONTROLLER_SERVLET_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setControllerServlet",
							"com.ibm.ccd.ui.infrastructure.dispatcher.UIAbstractCommand",
							"com.ibm.ccd.ui.infrastructure.dispatcher.WPCControllerServlet:", "controllerServlet:", "",
							"void"), 42);
		} catch (ClassNotFoundException e) {
			// If the class lookup fails, class initialization fails, and every later use of
			// UIAbstractCommand throws.
			throw new ExceptionInInitializerError(e);
		}
	}

	public UIAbstractCommand() {
		// The before-advice runs only when the tracing condition holds, and the join point is
		// built fresh on each call, with this as both the executing object and the target.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(CONSTRUCTOR_JOIN_POINT, this, this));
		}
	}

	/**
	 * Returns the control servlet
	 * @return WPCControllerServlet
	 */
	public WPCControllerServlet getControllerServlet() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GET_CONTROLLER_SERVLET_JOIN_POINT, this, this));
		}

		// The value is held in a local so the after-returning advice is given exactly the
		// reference that is returned.
		WPCControllerServlet result = controllerServlet;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							result, GET_CONTROLLER_SERVLET_JOIN_POINT);
		}
		return result;
	}

	/**
	 * Sets the control servlet
	 * @param controllerServlet
	 */
	public void setControllerServlet(WPCControllerServlet controllerServlet) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(SET_CONTROLLER_SERVLET_JOIN_POINT, this, this, controllerServlet));
		}

		this.controllerServlet = controllerServlet;

		// Void methods use the after-returning advice that takes only the descriptor, since there
		// is no result to report.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(SET_CONTROLLER_SERVLET_JOIN_POINT);
		}
	}

	/**
	 * 
	 * Method - Execute
	 * 
	 * @param - HttpServletRequest, HttpServletResponse, Flow
	 * @return ActionForward
	 * 
	 * Every command must implement this method.
	 **/
	public abstract ActionForward execute(HttpServletRequest request,
			HttpServletResponse response, Flow flow) throws Exception;

}
