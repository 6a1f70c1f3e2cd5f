package com.ibm.ccd.common.event;

import com.ibm.ccd.admin.common.AbstractJobRunnerRemoteSvc;
import com.ibm.ccd.admin.interfaces.IRemoteEvtProc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.enums.gen.AlertEnum;
import com.ibm.ccd.common.event.common.GenericAlertHandler;
import com.ibm.ccd.common.event.common.GenericAuditor;
import com.ibm.ccd.common.event.interfaces.IAlertHandler;
import com.ibm.ccd.common.event.interfaces.IAuditor;
import com.ibm.ccd.common.event.queue.DeQueue;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.perf.common.AustinTimer;

import java.rmi.RemoteException;

/**
 * This job is a listener that watches the event queue and processes events
 * accordingly.
 */
public class EventProcessor extends AbstractJobRunnerRemoteSvc implements
		IRemoteEvtProc {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

    protected EventProcessor()  throws Exception {
        super(SvcUtils.getCurrentRmiPort(), AdminSvcTypeEnum.EVENTPROCESSOR_ENUM);
    }

	/**
	 * wait this many milliseconds when the queue is empty
	 */
	private static final int m_epPollTime = Integer.parseInt(Configuration
			.getValue("evp_poll_time", "5000"));

	public static void main(String[] args) throws Exception {
        RMIUtils.setSvcTypeAndName(AdminSvcTypeEnum.EVENTPROCESSOR_ENUM);
        FuzaoThread.registerThreadWithPool("evt_root", "system", true);
        try {
            EventProcessor svc = new EventProcessor();
            System.out.println("Network Listener started! \n");

            /* Make sure JVM registration stuff is combed out */
            svc.validateExistsJVMRegistration();

            /* Register this object with RMI */
            RMIUtils.bindLocalSvc(svc);

            /* Register JVM */
            svc.registerJVM();

            /* Start the heartbeat */
            svc.scheduleHeartBeat();

            /* Do our internal run loop here */
            svc.run();

            /* Stop the service */
            svc.stop();

            /* Unregister the JVM since we are done */
            svc.unregisterJVM();

            /* Unbind this object from RMI */
            System.out.println("Unbinding");
            RMIUtils.unbindSvc(svc);

            System.out.println("Event Processor is now exiting safely");
            System.exit(0);
        } catch (Exception e) {
            System.out.println(e);
            e.printStackTrace();
            System.out.println("exiting");
            // Startup and shutdown failures also exit with status 0.
            System.exit(0);
        }
	}
	
	
	protected static Logger m_logger = Logger.getLogger(EventProcessor.class
			.getName());

	private boolean m_running = true;

	/**
	 * Each iteration runs in its own transaction. The dequeued row is deleted and committed before
	 * auditing starts, so a later failure rolls back only the audit or alert work and the event is
	 * not put back on the queue.
	 */
	private void run() {
        AustinTimer at = new AustinTimer();
        while (m_running) {
            int eid = -1;

            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            try {
                Event evt = null;
                evt = DeQueue.getTop();
                if (null == evt) {
                    // An empty queue waits m_epPollTime ms, 5000 by default, so after stopSystem()
                    // the loop can take up to that long to exit. An interrupt here lands in the
                    // catch below and the loop carries on.
                    Thread.sleep(m_epPollTime);
                    continue;
                }
                DeQueue.deleteById(evt);
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                at.start();
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                eid = evt.id;
                performAudit(evt);
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();

                // The event id indexes the EventXML arrays directly, so it must lie within their
                // bounds. Alerts run in a separate transaction from the audit, so an alert failure
                // leaves the committed audit in place.
                if (EventXML.eventAlertable[eid]) {
                    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                    processEvent(evt);
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                }

            } catch (Exception e) {
                e.printStackTrace();
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                System.out.println("ERROR " + e);
                // eid is still -1 here if the failure happened before an event was dequeued.
                m_logger.debug("Could not complete auditing of event " + eid
                        + ".", e);
            }
        }
    }

	public String getStatusMessage() {
		String ret = "";
		if (m_running){
			ret = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_RUNNING, null);
		}
		else{
			ret = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_STOPPING, null);
		}
		
		ret += "\n" + AustinContext.getStatus();
		
		return ret; 
	}
	
    public String getStatusForCommandLine() throws RemoteException {
		return getSvcStatus();
	}

	public void stopSystem() {
		m_running = false;
	}

	public String _kill(int n) {

		return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NOTHING_TO_KILL, null);
	}

	/**
	 * Private method processEvent takes as a parameter Event, looks up the
	 * enabled alert descriptions for its event type, then calls the handler
	 * configured for this event type.
	 * 
	 * @param givenEvt
	 */
	private static void processEvent(Event givenEvt) throws Exception {

		int eid = givenEvt.id;

		int companyId = -1;
		// A "cmpid" parameter of "-1" falls back to the event's own cmpId, while any other number
		// is used as is, e.g. "7" gives 7. A non-numeric value makes parseInt throw.
		if (companyId == Integer.parseInt(givenEvt.getParamValue("cmpid")))
			companyId = givenEvt.cmpId;
		else
			companyId = Integer.parseInt(givenEvt.getParamValue("cmpid"));

		GenEvtAldAlertDescription[] alertDesc = GenEvtAldAlertDescriptionTable
				.getByEventType(ThreadResource.getResourceForCurrentThread().getDBContext(),
						companyId, AlertEnum.ENABLED_ENUM.db,
						EventXML.eventName[eid]);
		IAlertHandler alertHandler;
		Event tmpEvt = givenEvt.sixthDay();

		/*
		 * Instantiate handler and pass alertDesc and tmpEvt on to the
		 * configured handler
		 */
		for (int i = 0; i < alertDesc.length; i++) {
			// An empty handler name selects the generic handler. Any other name is resolved inside
			// com.ibm.ccd.common.event.common and needs a public no-argument constructor.
			if(EventXML.eventHandler[eid].equals("") ) {
				alertHandler = new GenericAlertHandler();
			}
			else {
				Class c = Class
					.forName("com.ibm.ccd.common.event.common."+EventXML.eventHandler[eid]);
				alertHandler = (IAlertHandler) c.newInstance();
			}
			alertHandler.handleAlert(alertDesc[i], tmpEvt);
		}
	}

	/**
	 * The performAudit method takes as a parameter Event. It will find
	 * out which auditor is configured for this event. If there is no
	 * auditor for the event type a default auditor is assigned. Then the
	 * auditor is instantiated and called to do the audit job.
	 * 
	 * @param evt
	 */
	private static void performAudit(Event evt) throws Exception {
		/* Instantiate audit and pass evt it */

		int eid = evt.id;

		// Auditor names follow the same rule as handler names: empty selects GenericAuditor,
		// otherwise the class is loaded from com.ibm.ccd.common.event.common.
		if( EventXML.eventAuditor[eid].equals("")) {
			IAuditor auditor = new GenericAuditor();
			auditor.audit(evt);
		}
		else {
			Class c = Class
			.forName("com.ibm.ccd.common.event.common."+EventXML.eventAuditor[eid]);
			IAuditor auditor = (IAuditor) c.newInstance();
			auditor.audit(evt);
		}
	}

	public String stopSvc(int i) throws RemoteException {
		String ret = "";
		// Only -1 stops the loop. Any other value goes to _kill, which changes nothing and returns
		// a message.
		if (-1 == i) {
			stopSystem();
			ret = "event processor stopped";
		} else {
			ret = _kill(i);
		}
		return ret;
	}

}
