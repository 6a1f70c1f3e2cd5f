/*
 * Builds an event-group drop-down for a web form and writes the user's choice back to an
 * EventGroupBean. getCurrent preselects the bean's group id, fills labels and values from the
 * EventXML group arrays, and leaves rendering to the superclass. doSelect reads the submitted
 * "sel_group_id" and loads the bean by it. getCurrent sets the shared option arrays and form
 * mapping, so it must run before the superclass renders them.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.EventGroupBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectEventGroup extends DropDownSelectBean {
	
	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. "
			+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";		
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectEventGroup.java#1 $"; 	
	private static final String cvsTagName = "$Name$";
	
	/**
	 * @param egb
	 * @throws AustinException
	 */
	public SelectEventGroup(EventGroupBean egb) throws AustinException {
		super(egb);
		// Set after the superclass constructor, so this prefix is the one in effect once
		// construction ends.
		prefix = "event_group";
	}
	
	public SelectEventGroup(EventGroupBean egb, String dispname) throws AustinException {
		super(egb, dispname);
		prefix = "event_group";
	}
	
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException{		
		initialValue = StringUtils.checkString(((EventGroupBean) bean).groupId, "");
		sort = false;
		// Only a select mapping is kept; the edit, view and new mappings are cleared. The
		// parameter named here is the one doSelect reads back.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
				new String[] {"", "sel_group_id"});
		fmEdit = null;
		fmView = null;
		fmNew = null;
		
		// Both arrays share one length, so a label and its value are paired by index.
		selectTxts = new String[EventXML.groups.length];
		selectValues = new String[EventXML.groups.length];
		
		for(int i=0; i<EventXML.groups.length; i++)
		{
			String groupName="";
			try
			{
				String msgName = EventXML.groupsIndex[i];
				// A failed message lookup of any kind falls back to the raw name in
				// EventXML.groups.
				groupName = AustinContext.getCurrentContext().getMessage(ResourceList.getId(msgName));
			}
			catch(Exception e)
			{
				// fall back to the untranslated group name
				groupName=EventXML.groups[i];
			}								
			  
			selectTxts[i] = groupName;
		  	// The value is the array position, so the third group submits "2". SelectEventType
		  	// parses the group id as that position.
		  	selectValues[i] = i+"";
		}
		return super.getCurrent(request);
	}
	
	public void doSelect(HttpServletRequest request) throws AustinException {		
		// A missing parameter becomes "-1" before the bean is loaded.
		setRequest(request);
		((EventGroupBean) bean).getById(StringUtils.checkString(request.getParameter("sel_group_id"), "-1"));
	}
	
}
