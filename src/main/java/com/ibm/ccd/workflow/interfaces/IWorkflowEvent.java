/*
 * Declares the contract for a workflow event that acts on a set of integer entry ids within a
 * collaboration area, together with source, destination and prior steps. Callers run an event
 * through process(), one of the two synchronous variants, or one of the transactional variants.
 * Per-entry results come from the local status map: postEntryStatus writes to it by entry id, and
 * the synchronous variants return it keyed by entry id or by primary key. The event can be bound
 * to a GenWflWfeWorkflowEvent row through setDb and getDb.
 */
package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;

import java.util.HashMap;
import java.util.Map;

public interface IWorkflowEvent {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * These map keys name the event's parameters, so any stored value must be read back with the
	 * same constant.
	 */
	public static final String EVENT_TYPE_KEY 					= "EVENT_TYPE";
	public static final String COLLABORATION_AREA_KEY 			= "COLLABORATION_AREA";
	public static final String ENTRY_IDS_KEY 					= "ENTRY_IDS";
	public static final String SOURCE_STEP_KEY 					= "SOURCE_STEP";
	public static final String DESTINATION_STEPS_KEY 			= "DESTINATION_STEPS";
	public static final String PRIOR_STEP_KEY 					= "PRIOR_STEP";
	public static final String COMMENT_KEY 						= "COMMENT";
	public static final String EXIT_VALUE_KEY 					= "EXIT_VALUE";
	/**
	 * The string value is LOG_ATTRIBS, not the constant's own name, so lookups must use the
	 * constant rather than a literal.
	 */
	public static final String ATTRIBUTES_FOR_LOGGING_KEY 		= "LOG_ATTRIBS";
	public static final String ENTRY_DIFFERENCES_KEY 			= "ENTRY_DIFFERENCES";
	public static final String DEADLINE_STEP_AT_PATH_ID_KEY 	= "DEADLINE_STEP_AT_PATH_ID";

	//STATE
	public ColAreaEventTypeEnum	getEventType();			
	/**
	 * These plain int ids are the keys of the local status map and of
	 * processSynchronouslyAndReturnStatusByEntryId's result.
	 */
	public int[] 				getEntryIds();			
	public ICollaborationArea 	getCollaborationArea();	
	public IStepAtPath 			getSourceStepAtPath();	
	public IStepAtPath 			getDestinationStepAtPath();	
	public AustinContext 		getContext();			
	public String               getComment();
	public void                 setComment(String comment);
	/**
	 * The prior step has a setter, while the source and destination steps are read-only through
	 * this interface.
	 */
	public IStepAtPath getPriorStepAtPath();
	public void setPriorStepAtPath(IStepAtPath priorStepAtPath);
	public String               getExitValue();

	//ATTRIBUTES FOR LOGGING
	public HashMap              getAttributesForLogging();
	/**
	 * The entry id here is a String, although entry ids elsewhere in this interface are ints.
	 */
	public String               tweakAttributesForLogging(HashMap attribs,
			String entryId) throws AustinException ;
	public String               tweakAttributesForLogging(HashMap attribs) throws AustinException ;

	//BEHAVIOR
	public boolean              validateParams() throws AustinException ;
	public void                 logCEH() ; 
	public FastIntObjectHashMap getPrimaryKeysForEntries();
	public FastIntObjectHashMap getLocalStatus();
	/**
	 * This records one entry's state in the local status map that the synchronous process methods
	 * return.
	 */
	public void                 postEntryStatus(int entryId,  WorkEntryStateEnum updatingStatus) ;  
	public boolean              canHaveStepScript();
	public void                 runStepScript(); 

	public boolean              shouldProcessEvent();
	public void                 deleteCollabAreaIfEmpty();
	
	/**
	 * The result is an untyped Object array, so callers must know the element types before using
	 * them.
	 */
	public Object[]             createGenDbObjectsForPersistence();
	public int getId();

	public void setDb(GenWflWfeWorkflowEvent workflowEventDb);
	public GenWflWfeWorkflowEvent getDb();
	
	public int getUserId();

	/**
	 * This returns a single overall status, whereas the two synchronous variants below return one
	 * state per entry.
	 */
	public WorkflowEventStatusEnum process();
	/**
	 * Returns a Map with the entry primary key as the key and the
	 * entry's state in the event's local "status" map as the value:
	 * the WorkEntryStateEnum if statusAsEnum is true, else its db string.
	 */
	public Map processSynchronouslyAndReturnStatusByPk(boolean statusAsEnum);
	/**
	 * Returns a FastIntObjectHashMap with the WorkflowEventStatusEnum
	 * in the event's local "status" map as the value and the
	 * integer entry id as the key.
	 */
	public FastIntObjectHashMap processSynchronouslyAndReturnStatusByEntryId();	

	
	/**
	 * processNonStepScriptEventWithGranularTransactions also takes its own forceAllEntriesLocking
	 * argument alongside this flag.
	 */
	public boolean getSingleEntryLocking();
	public void    setSingleEntryLocking(boolean singleEntryLocking);
	
	public boolean getCheckinFailureStayInStep();
	public void    setCheckinFailureStayInStep(boolean checkinFailureStayInStep);
	
	public void processFullEventWithTransactions();
	/**
	 * The arguments choose an initial commit, a forced new transaction and its name, whether
	 * shouldProcessEvent is tested first, and whether all entries are locked.
	 */
	public void processNonStepScriptEventWithGranularTransactions(boolean initialCommit, boolean forceNewTransaction, String txName,
			boolean testShouldProcessEvent,
			boolean forceAllEntriesLocking);
	
}
