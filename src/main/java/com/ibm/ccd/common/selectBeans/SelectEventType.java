/*
 * Builds a drop-down of the alertable event types in one event group and writes the chosen type to
 * an EventTypeBean. The group comes from the EventGroupBean given at construction. getCurrent
 * reads that group's id and picks matching entries from EventXML's parallel event arrays. It
 * passes the filled option arrays to the superclass for rendering. doSelect loads the type bean
 * from the submitted "sel_event_type_id".
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.EventGroupBean;
import com.ibm.ccd.common.austinBeans.EventTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SelectEventType extends DropDownSelectBean {

	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. "
			+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";		
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectEventType.java#1 $"; 	
	private static final String cvsTagName = "$Name$";

	/**
	 * Its id chooses which group's event types are listed on each call to getCurrent.
	 */
	EventGroupBean egb;
	
	/**
	 * @param etb
	 * @param egb
	 * @throws AustinException
	 */
	public SelectEventType(EventTypeBean etb, EventGroupBean egb) throws AustinException {
		super(etb);
		prefix = "event_type";
		this.egb= egb;
	}
	
	/**
	 * @param etb
	 * @param egb
	 * @param dispname
	 * @throws AustinException
	 */
	public SelectEventType(EventTypeBean etb, EventGroupBean egb, String dispname) throws AustinException {
		super(etb, dispname);
		prefix = "event_type";
		this.egb = egb;
	}
	
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException{		
		initialValue = StringUtils.checkString(((EventTypeBean) bean).eventTypeId, "");
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
				new String[] {"", "sel_event_type_id"});
		fmEdit = null;
		fmView = null;
		fmNew = null;
		
		ArrayList events = new ArrayList();
		ArrayList events_id = new ArrayList();
		// The id must be an integer index into EventXML.groups, as the values from
		// SelectEventGroup are. A non-numeric id throws NumberFormatException, and an out-of-range
		// one throws ArrayIndexOutOfBoundsException.
		int j = Integer.parseInt(egb.getId());
		// only alertable events belonging to the selected group
		for (int i = 0; i < EventXML.eventAlertable.length; i++) {

			// Groups are matched by name. For example, if entry 4 is alertable and its group name
			// equals groups[j], the option shows the translated eventDesc[4] with value "4".
			// Unlike SelectEventGroup, a failed message lookup here propagates.
			if (EventXML.eventAlertable[i]
					&& EventXML.eventGroup[i].equals(EventXML.groups[j])) {

				events.add(AustinContext.getCurrentContext().getMessage(ResourceList.getId(EventXML.eventDesc[i])));
				events_id.add("" + i);
			}
		}

		// Passing a typed empty array makes toArray return String[]. When no event matches, both
		// arrays are empty.
		this.selectTxts = (String[]) events.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
		this.selectValues = (String[]) events_id.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

		return super.getCurrent(request);
	}
	
	public void doSelect(HttpServletRequest request) throws AustinException {		
		// A missing parameter becomes "-1" before the type bean is loaded.
		setRequest(request);
		((EventTypeBean) bean).getById(StringUtils.checkString(request.getParameter("sel_event_type_id"), "-1"));
	}
	
}
