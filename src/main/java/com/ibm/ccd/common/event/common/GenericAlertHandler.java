package com.ibm.ccd.common.event.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.ActionableTypeEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.interfaces.IAlertHandler;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.connectivity.interfaces.IMessage;

import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

public class GenericAlertHandler implements IAlertHandler{
	
	public final static String copyright = 
		"Licensed Material - Property of IBM , 5724-I68."+
		" Copyright IBM Corp. 2000, 2007 - All Rights Reserved."+
		" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Constructor
	 */
	public GenericAlertHandler() {
	}

	/**
	 * Handles an alert when an event is fired. The alert condition is a list of '&amp;'-separated terms
	 * of the form param|operator|value, each of which is checked against the parameters of the event.
	 * @param ald alert description to handle
	 * @param evt prime event that this alert is listening to
	 * @return the id of the actionable if the event matches the alert conditions otherwise an empty string
	 * @throws AustinException thrown if an error occurs
	 * @see com.ibm.ccd.common.event.interfaces.IAlertHandler#handleAlert(com.ibm.ccd.common.gendb.GenEvtAldAlertDescription, com.ibm.ccd.common.event.Event)
	 */
	public String handleAlert(GenEvtAldAlertDescription ald, Event evt) throws AustinException {
		String ret = "";
		// Starts true, so an empty condition or one whose first term is malformed still fires the
		// alert.
		boolean b = true;
		Oper operator= new Oper();
		StringTokenizer st = new StringTokenizer(ald.getCondition(),"&");
		try{
			while(st.hasMoreTokens()){
				StringTokenizer trp = new StringTokenizer(st.nextToken(),"|");
				// Each term must have three parts, param|operator|value; a missing part throws and
				// leaves the rest unchecked.
				String input = evt.getParamValue(trp.nextToken());
				int oper = Integer.parseInt(trp.nextToken());
				String value = trp.nextToken();
				// Terms are combined with AND, but check runs first, so every term is evaluated
				// even after one fails.
				b = operator.check(input, oper, value)&&b;
			}
		}catch(Exception e){
			//a malformed term ends the evaluation with the result so far
		}
		if(b){ //condition true
			// The returned string is the actionable sequence id; an empty string means the
			// condition failed.
			ret = Integer.toString(GenericAlertHandler.fireAlert(ald,evt));
		}
		return ret;
	}

	/**
	 * Fires an alert. The event will be set as prime and the actionable entries will be generated based on all listerners.
	 * @param alert The alert to fire
	 * @param prime The prime event
	 * @throws AustinException Thrown if an error occurs
	 * @return the sequence id of the actionable
	 */
	private static int fireAlert(GenEvtAldAlertDescription alert, Event prime) throws AustinException{
		//the alert can be passed to the notification system
		AustinContext ctx = AustinContext.getCurrentContext();
		int eid = prime.id;
		GenEvtAdsAlertSubscription subs = GenEvtAdsAlertSubscriptionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),alert.getArlDescId(),alert.getCmpId());
		// One unread actionable is inserted for each subscribed user id; an empty list inserts
		// none.
		StringTokenizer userTokens = new StringTokenizer(subs.getUserIdList(), "|");
		while (userTokens.hasMoreTokens()) {
			GenEvtActActionablesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), new GenEvtActActionables(
					Checks.checkActionableId(null),
					alert.getCmpId(),
					ActionableTypeEnum.TRIGO_EVENT_ALERT_ENUM.db,
					alert.getArlDescId(),
					RecipientTypeEnum.USER_ENUM.db,
					Checks.checkUserId(userTokens.nextToken()),
					EventXML.eventLevel[eid],
					EventXML.eventGroup[eid],
					EventXML.eventName[eid],	
					prime.getNameValueString(),
					prime.timeStamp,
					prime.message,
					ActionableStatusEnum.UNREAD_ENUM.db
					));			
		}
		
		// This sequence value becomes both the id of the alert owner's actionable and the method's
		// return value.
		int seq = GenEvtActActionablesTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
		GenEvtActActionables act = new GenEvtActActionables(
				seq,
				alert.getCmpId(),
				ActionableTypeEnum.TRIGO_EVENT_ALERT_ENUM.db,
				alert.getArlDescId(),
				RecipientTypeEnum.USER_ENUM.db,
				alert.getUserId(),
				EventXML.eventLevel[eid],
				EventXML.eventGroup[eid],
				EventXML.eventName[eid],
				prime.getNameValueString(),
				prime.timeStamp,
				prime.message,
				ActionableStatusEnum.UNREAD_ENUM.db);
		GenEvtActActionablesTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),act);
		
		
		HashMap replacementMap = new HashMap();
		// The returned user data is not used.
		ctx.getSecurityContext().getUserData(alert.getUserId(), alert.getCmpId());
			
		String messageToSend = "";
		// The description line comes first only when one is set; the event message is always sent,
		// even without it.
		if ((null != alert) && (null != alert.getAlertDescription())) {
		    messageToSend += "Alert Description: " + alert.getAlertDescription() + "\n";
		}
        messageToSend += prime.message;
        // The message goes to the distributions and distribution groups named by the subscription.
        QueueManager.handleOutBound(null, subs.getDists(), subs.getDistGrps(),messageToSend);
		return seq;
	}

	/**
	 * Generates an Actionable(Not a Alert)
	 * @param type The type of actionable
	 * @param action The actionable action
	 * @param entityIdentifier The name of the entity associated with this actionable
	 * @param msg The Message
	 * @param state The status of the actionable
	 * @throws AustinException
	 * @return The id of the actionable
	 */
	public static int logActionable(String type,String action,String entityIdentifier,IMessage msg,String state) throws AustinException{
		// The actionable goes to all recipients and starts as unread, stamped with the current
		// time.
		ActionableMessage am = new ActionableMessage(msg,action,state,type
				,RecipientTypeEnum.ALL_ENUM,ActionableStatusEnum.UNREAD_ENUM,new Date(),entityIdentifier);
		am.log();
		return am.getId();
	}
	
	
}
