/*
 * Acts as the HTTP front controller: init loads the flow XML configuration, and doGet and doPost
 * both send each request to doProcess. doProcess gets a RequestProcessor from getRequestProcessor
 * and calls process on it. getRequestProcessor reuses the processor stored in the ServletContext
 * under REQUEST_PROCESSOR_KEY; when none is stored, it creates one, initializes it with this
 * servlet and flowConfig, and stores it. Later requests therefore reuse that processor while the
 * attribute stays set. init has to run before the first request, because the processor is built
 * from flowConfig. Most methods report entry, normal return and exceptions to the tracing aspects
 * when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.ui.infrastructure.dispatcher;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.ui.infrastructure.UIConstants;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.configuration.XMLConfiguration;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WPCControllerServlet extends HttpServlet {

	/**
	 * Holds the relative name of the flow file, read from the flow_control_location property
	 * during init.
	 */
	String flowConfigLocation;

	/**
	 * Stays null if loading in init failed, and is then passed to the processor as null.
	 */
	XMLConfiguration flowConfig;

	private static final JoinPoint.StaticPart CONSTRUCTOR_JOIN_POINT;
	private static final JoinPoint.StaticPart INIT_JOIN_POINT;
	private static final JoinPoint.StaticPart DO_GET_JOIN_POINT;
	private static final JoinPoint.StaticPart DO_POST_JOIN_POINT;
	private static final JoinPoint.StaticPart DO_PROCESS_JOIN_POINT;
	private static final JoinPoint.StaticPart GET_REQUEST_PROCESSOR_JOIN_POINT;
	private static final JoinPoint.StaticPart GET_PROCESSOR_JOIN_POINT;

	// Join point descriptors used by the tracing aspects
	static {
		try {
			// One descriptor is built for each traced constructor and method, once at class load.
			Factory factory = new Factory("WPCControllerServlet.java",
					Class.forName("com.ibm.ccd.ui.infrastructure.dispatcher.WPCControllerServlet"));
			CONSTRUCTOR_JOIN_POINT = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.ui.infrastructure.dispatcher.WPCControllerServlet", "",
							"", ""), 34);
			INIT_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "init", "com.ibm.ccd.ui.infrastructure.dispatcher.WPCControllerServlet",
							"javax.servlet.ServletConfig:", "config:", "javax.servlet.ServletException:", "void"), 40);
			DO_GET_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "doGet", "com.ibm.ccd.ui.infrastructure.dispatcher.WPCControllerServlet",
							"javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse:",
							"request:response:", "java.io.IOException:javax.servlet.ServletException:", "void"), 60);
			DO_POST_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "doPost",
							"com.ibm.ccd.ui.infrastructure.dispatcher.WPCControllerServlet",
							"javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse:",
							"request:response:", "java.io.IOException:javax.servlet.ServletException:", "void"), 65);
			DO_PROCESS_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "doProcess",
							"com.ibm.ccd.ui.infrastructure.dispatcher.WPCControllerServlet",
							"javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse:",
							"request:response:", "java.io.IOException:javax.servlet.ServletException:", "void"), 71);
			GET_REQUEST_PROCESSOR_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("24", "getRequestProcessor",
							"com.ibm.ccd.ui.infrastructure.dispatcher.WPCControllerServlet", "", "", "",
							"com.ibm.ccd.ui.infrastructure.dispatcher.RequestProcessor"), 78);
			GET_PROCESSOR_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getProcessor",
							"com.ibm.ccd.ui.infrastructure.dispatcher.WPCControllerServlet", "", "", "",
							"com.ibm.ccd.ui.infrastructure.dispatcher.RequestProcessor"), 91);
		} catch (ClassNotFoundException e) {
			// Turns a failed class lookup into a class-initialization failure, so the servlet
			// class cannot be used.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Constructor for ControllerServlet.
	 */
	public WPCControllerServlet() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(CONSTRUCTOR_JOIN_POINT, this, this));
		}
	}

	/**
	 * @see javax.servlet.Servlet#init(ServletConfig)
	 */
	public void init(ServletConfig config) throws ServletException {
		// The argument is kept in a local so the before-advice join point records the config that
		// init received.
		ServletConfig savedConfig = config;

		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
									Factory.makeJP(INIT_JOIN_POINT, this, this, savedConfig));
				}

				// Must run first: the superclass stores the config, and the getServletContext call
				// made later in getRequestProcessor depends on that.
				super.init(config);

				// Retrieve the flow configuration file from the properties file
				flowConfigLocation = UIConstants.getProperty("flow_control_location");

				// add ccd_etc directory to flowConfigLocation
				String configFileName = UIConstants.CCD_ETC_DIR + "/default/" + flowConfigLocation;
				// For example, if the property value is flow.xml, the path becomes CCD_ETC_DIR
				// followed by /default/flow.xml.
				try {
					// Any exception while loading is caught and printed to standard error, and
					// init still returns normally, leaving flowConfig as it was.
					flowConfig = new XMLConfiguration(configFileName);
				} catch (Exception e) {
					e.printStackTrace();
					System.err.println("MainServlet: initializing ScreenFlowManager malformed URL exception: " + e);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									INIT_JOIN_POINT);
				}

			} catch (Exception throwable) {
				// The inner catch reports the exception to the per-method after-throwing advice
				// and then rethrows it.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									throwable, INIT_JOIN_POINT);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			// The outer catch then passes the same exception to WPCAllExceptionTracing, so each
			// failure reaches both aspects with the inner one first. Rethrowing Exception compiles
			// because Java's precise rethrow narrows it to the checked exceptions the try block
			// can throw.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							throwable);
			throw throwable;
		}
	}

	/**
	 * @see javax.servlet.http.HttpServlet#doGet(HttpServletRequest, HttpServletResponse)
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		HttpServletRequest savedRequest = request;
		HttpServletResponse savedResponse = response;

		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
									Factory.makeJP(DO_GET_JOIN_POINT, this, this, savedRequest, savedResponse));
				}

				// GET and POST are handled identically. An exception from doProcess is reported by
				// doProcess's own catch blocks first and then again here, once per level.
				doProcess(request, response);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									DO_GET_JOIN_POINT);
				}

			} catch (Exception throwable) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									throwable, DO_GET_JOIN_POINT);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							throwable);
			throw throwable;
		}
	}

	/**
	 * @see javax.servlet.http.HttpServlet#doPost(HttpServletRequest, HttpServletResponse)
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		HttpServletRequest savedRequest = request;
		HttpServletResponse savedResponse = response;

		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
									Factory.makeJP(DO_POST_JOIN_POINT, this, this, savedRequest, savedResponse));
				}

				doProcess(request, response);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									DO_POST_JOIN_POINT);
				}

			} catch (Exception throwable) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									throwable, DO_POST_JOIN_POINT);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							throwable);
			throw throwable;
		}
	}

	/**
	 * Runs the shared request path: it gets the processor, has it handle the request, and wraps
	 * both steps in the same tracing and exception reporting as the public methods.
	 */
	private void doProcess(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		HttpServletRequest savedRequest = request;
		HttpServletResponse savedResponse = response;

		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
									Factory.makeJP(DO_PROCESS_JOIN_POINT, this, this, savedRequest, savedResponse));
				}

				// Obtain processor
				RequestProcessor processor = getRequestProcessor();

				// Process the request through individual processor.
				processor.process(request, response);

				// Reached only when both getRequestProcessor and process returned normally;
				// otherwise control goes to the catch below.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									DO_PROCESS_JOIN_POINT);
				}

			} catch (Exception throwable) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									throwable, DO_PROCESS_JOIN_POINT);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							throwable);
			throw throwable;
		}
	}

	// Obtain processor configuration data
	protected synchronized RequestProcessor getRequestProcessor() {

		// The method is synchronized on the servlet instance, so the check-then-create below
		// cannot run twice at once within this servlet, and concurrent first requests build only
		// one processor.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(GET_REQUEST_PROCESSOR_JOIN_POINT, this, this));
		}
		RequestProcessor result = null;

		// getProcessor returns null when the context holds no processor under the key.
		RequestProcessor processor = getProcessor();

		// /Initialize processor (first-time)
		if (processor == null) {
			processor = new RequestProcessor();
			// The processor is initialized before it is stored, so getProcessor never hands out
			// one whose init has not finished. If init throws, nothing is stored and the next
			// request tries again.
			processor.init(this, flowConfig);

			// ServletContext is shared by servlets in this application
			// and persists as long as application is alive.
			getServletContext().setAttribute(UIConstants.REQUEST_PROCESSOR_KEY,
			processor);
		}

		// The local result lets the after-returning advice see the same processor that is
		// returned.
		result = processor;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					result, GET_REQUEST_PROCESSOR_JOIN_POINT);
		}
		return result;
	}

	/**
	 * Reads only the context attribute and does no locking of its own; its one caller here holds
	 * the servlet lock.
	 */
	private RequestProcessor getProcessor() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(GET_PROCESSOR_JOIN_POINT, this, this));
		}
		RequestProcessor result = null;

		// Return configuration info if it exists
		RequestProcessor processor = (RequestProcessor) getServletContext()
				.getAttribute(UIConstants.REQUEST_PROCESSOR_KEY);

		// The value is returned as stored, and the cast fails with ClassCastException if some
		// other object sits under the key.
		result = processor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					result, GET_PROCESSOR_JOIN_POINT);
		}
		return result;
	}

}
