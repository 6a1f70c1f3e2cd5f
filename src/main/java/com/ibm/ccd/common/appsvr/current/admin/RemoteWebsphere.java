package com.ibm.ccd.common.appsvr.current.admin;

import com.ibm.ccd.admin.common.AbstractJobRunnerRemoteSvc;
import com.ibm.ccd.admin.interfaces.IRemoteAppSvr;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.TimerThread;
import com.ibm.ccd.common.util.interfaces.ICallBack;
import com.ibm.ccd.connectivity.common.WebService;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.Configuration.ClassList;
import org.eclipse.jetty.webapp.WebAppContext;

	/**
	 * Handles all the necessary RMI implementation to create a generic
	 * Service
	 */
	public class RemoteWebsphere
		extends AbstractJobRunnerRemoteSvc
		implements IRemoteAppSvr, IRemoteSvc, ICallBack, javax.servlet.Servlet {

		public static final String copyright =
			"Licensed Material - Property of IBM , 5724-I68. " +
			"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with IBM Corp.";

		private static final String cvsHeader =
			"$Header: /cvs/repo/com/ibm/ccd/common/src/java/com/ibm/ccd/common/appsvr/websphere6/admin/Attic/RemoteWebsphere.java,v 1.1.2.1 2003/07/25 21:04:29 devuser Exp $";
		private static final String cvsTagName = "$Name:  $";

		static private String m_sRmiName = null;
		// the server of the web application (see main)
		static private Server m_server = null;
		static {
			RMIUtils.setSvcTypeAndName(IRemoteAppSvr.SVC_ENUM);
		}
		/**
		 * Constructs a RemoteWebshere object
		 */
		public RemoteWebsphere() throws Exception {
			super(SvcUtils.getCurrentRmiPort(), AdminSvcTypeEnum.APPSVR_ENUM);

			m_logger = Logger.getLogger(RemoteWebsphere.class.getName());

			try {

				String sThreadName = Thread.currentThread().getName();

				FuzaoThread.registerThreadWithPool(
					sThreadName,
					"system",
					false
				);
				// An exception at any step skips all later ones, including heartbeat scheduling
				// and unregisterThread, so the pool registration stays in place after a failure.
				validateExistsJVMRegistration();
				RMIUtils.bindLocalSvc(this);
				registerJVM();

				scheduleHeartBeat();
				scheduleInactiveJVMMaintenance();
				FuzaoThread.unregisterThread(sThreadName);

			} catch (Exception e) {
				System.out.println(
					"could not bind service to '" + m_sRmiName + "'");
				System.out.println(e);
				e.printStackTrace();
				System.out.println("exiting");
				throw e;
			}
		}

		/**
		 * clean up (from a preious binding)
		 */
		public void unbind() {
			System.out.println("unbinding");
			RMIUtils.unbindSvc(this);
		}

		/**
		 * schedule the stop of this instance after a short delay
		 * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#stopSvc(int)
		 */
		public String stopSvc(int i) throws java.rmi.RemoteException {
			(new TimerThread(this, "websphere_timer", 5000)).start();

			return AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_INFO_WEBSPHERE_WILL_STOP);
		}

		/* (non-Javadoc)
		 * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#getStatusForCommandLine()
		 */
		public String getStatusForCommandLine() throws java.rmi.RemoteException {
			return getSvcStatus();
		}

		/* (non-Javadoc)
		 * @see com.ibm.ccd.common.util.interfaces.ICallBack#callBack()
		 */
		public void callBack() {

			// The order is stop, then JVM unregistration, unbind, the web server and the exit. An
			// exception skips every later step and is only printed.
			try {
				stop();

				unregisterJVM();

				System.out.println("Unbinding websphere");

				unbind();

				m_server.stop();
				System.exit(0);
			} catch (Exception e) {
				System.out.println(e);
				e.printStackTrace();
			}
		}

		/**
		* start the RMI server
		*/
		public static void main(String[] args) {

			// Stays empty if construction throws, because the name is read only after the object
			// exists.
			String svcName = "";
			try {
				System.out.println("Starting up WebSphere process...");

				RemoteWebsphere svc = new RemoteWebsphere();
				svcName = svc.getSvcFullName();

				// The web application is served from this JVM, on appsvr_port.
				m_server = new Server(Integer.parseInt(Configuration.getValue("appsvr_port")));
				// the annotation configuration runs the JSP engine's initializer (JSP support)
				ClassList.setServerDefault(m_server).addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
						"org.eclipse.jetty.annotations.AnnotationConfiguration");
				m_server.setHandler(new WebAppContext(Const.TOP + "/src/main/webapp", "/"));
				m_server.start();
				// the web services stored as deployed go back into the SOAP engine just started; one
				// that can't be deployed leaves the web application serving
				try {
					WebService.deployDeployed();
				} catch (Exception e) {
					System.out.println(e);
					e.printStackTrace();
				}

				System.out.println("Successful.");

			} catch (Exception e) {
				System.out.println(
					"could not bind service to '" + svcName + "'");
				System.out.println(e);
				e.printStackTrace();
				System.out.println("exiting");
				// The process exits with status 0 even on this failure path.
				System.exit(0);
			}
		}

		/**
		 * Create a message indicating the status of the system.
		 * @return String
		 */
		public String getStatusMessage() {
			return AustinContext.getStatus();
		}

		/**
		 * Shutdown the system; not implemented, always throws
		 */
		public void stopSystem() {
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_NOT_IMPLEMENTED));
		}

		/* (non-Javadoc)
		 * @see com.ibm.ccd.admin.interfaces.IRemoteAppSvr#_kill(int)
		 */
		public String _kill(int num) {
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_NOT_IMPLEMENTED));
		}

		/* (non-Javadoc)
		 * @see javax.servlet.Servlet#destroy()
		 */
		public void destroy() {
		}

		/* (non-Javadoc)
		 * @see javax.servlet.Servlet#getServletConfig()
		 */
		public ServletConfig getServletConfig() {
			// This class does not keep a servlet config, so this is always null.
			return null;
		}

		/* (non-Javadoc)
		 * @see javax.servlet.Servlet#getServletInfo()
		 */
		public String getServletInfo() {
			return null;
		}

		/* (non-Javadoc)
		 * @see javax.servlet.Servlet#init(javax.servlet.ServletConfig)
		 */
		public void init(ServletConfig config) throws ServletException {
		}

		/* (non-Javadoc)
		 * @see javax.servlet.Servlet#service(javax.servlet.ServletRequest, javax.servlet.ServletResponse)
		 */
		public void service(ServletRequest request, ServletResponse response)
			throws ServletException, IOException {
		}

	}
