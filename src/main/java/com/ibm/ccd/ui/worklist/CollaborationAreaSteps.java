/*
 * Holds one collaboration area step's name, an item count, and a flag telling whether a given user
 * may work on that step. The four-argument constructor sets the flag once, by matching the user
 * against the step's workflow performers and the area's administrators, and the setters can
 * overwrite it later. The class is also its own Comparator, so any instance can sort steps by name
 * without regard to case.
 */
package com.ibm.ccd.ui.worklist;

import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CollaborationAreaSteps implements Comparator<CollaborationAreaSteps>{

	private String caStepName;
	private int itemNo;
	private boolean isStepAccessibleByCurrentUser;
	
	public CollaborationAreaSteps(){
		this.caStepName = null;
		this.itemNo = 0;
		this.isStepAccessibleByCurrentUser = false;
	}
	
	/**
	 * The access flag is not set here, so it keeps Java's default of false.
	 */
	public CollaborationAreaSteps(String p_caStepName, int p_itemNo){
		this.caStepName = p_caStepName;
		this.itemNo = p_itemNo;
	}
	
	public CollaborationAreaSteps(CollaborationArea p_colArea, User p_user, String p_caStepName, int p_itemNo){
		this.caStepName = p_caStepName;
		this.itemNo = p_itemNo;
		isStepAccessibleByCurrentUser=false;
		
		// step performers plus the collaboration area administrators
		List<Performer> performers = (ArrayList) p_colArea.getStep(p_caStepName).getWorkflowStep().getPerformers();
		// Because the administrators are appended, an area administrator passes the check below
		// even when the step's workflow does not name them.
		performers.addAll((ArrayList)p_colArea.getAdministrators());
		if (performers != null) {
			for (Iterator<Performer> iter = performers.iterator(); iter.hasNext();) {
				String performerName = "";
				Role aRole = null;
				Performer performer = iter.next();
				// A Role matches when the user holds it. Any other performer is cast to User and
				// matches on an equal user name. The loop stops at the first match.
				if (performer instanceof Role) {
					aRole = (Role) performer;
					// if the user having this role, allow it to launch
					if (p_user.getRoles().contains(aRole)) {
						isStepAccessibleByCurrentUser=true;
						break;
					}
				} else { // a specific performer
					performerName = ((User) performer).getUserName();
					if (performerName!=null && performerName.equals(p_user.getUserName())) {
						isStepAccessibleByCurrentUser=true;
						break;
					}
				}
			}
		}
	}
	/**
	 * @return Returns the caStepName.
	 */
	
	public String getCaStepName() {
		return caStepName;
	}
	/**
	 * @param caStepName
	 *            The caStepName to set.
	 */
	public void setCaStepName(String caStepName) {
		this.caStepName = caStepName;
	}
	/**
	 * @return Returns the itemNo.
	 */
	public int getItemNo() {
		return itemNo;
	}
	/**
	 * @param itemNo
	 *            The itemNo to set.
	 */
	public void setItemNo(int itemNo) {
		this.itemNo = itemNo;
	}
	
	public int compare(CollaborationAreaSteps p_caStep1, CollaborationAreaSteps p_caStep2) {
		// Both names are upper-cased first, so case is ignored. For example, "alpha" and "Beta"
		// become "ALPHA" and "BETA", and alpha sorts first, whereas a plain compareTo would put
		// "Beta" first because capitals sort before lower-case letters.
		String caStepName1 = p_caStep1.getCaStepName().toUpperCase();
		String caStepName2 = p_caStep2.getCaStepName().toUpperCase();
		return caStepName1.compareTo(caStepName2);
	} 
	/**
	 * @return Returns the isStepAccessibleByCurrentUser.
	 */
	public boolean isStepAccessibleByCurrentUser() {
		return isStepAccessibleByCurrentUser;
	}
	/**
	 * @param isStepAccessibleByCurrentUser The isStepAccessibleByCurrentUser to set.
	 */
	public void setStepAccessibleByCurrentUser(boolean isStepAccessibleByCurrentUser) {
		this.isStepAccessibleByCurrentUser = isStepAccessibleByCurrentUser;
	}
}
