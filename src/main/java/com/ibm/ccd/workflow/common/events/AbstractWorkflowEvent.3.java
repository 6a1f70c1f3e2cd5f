package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractWorkflowEvent implements IWorkflowEvent {

	protected static final String CHECKIN_FAILURE_BEHAVIOR;
	protected static final String WORKFLOW_ENTRY_LOCKING_GRANULARITY;

	/**
	 * Defaults to true in the constructor.
	 */
	protected boolean m_bAcquireLock;       //Acquire a lock on the item - local use only

	protected boolean m_canHaveStepScript;

	// Entry ids are mapped to their stepScript return code.
	FastIntObjectHashMap m_hmEntryIdToExitValue;

	HashMap m_attributesForLogging;


	ColAreaEventTypeEnum m_eventType;


	private String m_comment;        		// Optional processing hint - for local use only
	private int[] m_entryIds;        					// The entries to be processed
	/**
	 * Keyed by int entry id; values read back in getLocalStatusByPk are cast to
	 * WorkEntryStateEnum, so subclasses must store that type.
	 */
	private FastIntObjectHashMap m_entryIdToResults;		// Subclasses update with status of their work
	private boolean m_processSynchronously;
	private FastIntObjectHashMap m_hmIdToPk;

	protected boolean m_single_entry_locking;
	protected boolean m_checkin_failure_stay_in_step;


	/**
	 * The collaboration area, step paths etc are used by all events, so
	 * include them in the abstract's constructors.
	 */
	public AbstractWorkflowEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStepAtPath) {
		this(collArea, entryIds, comment, sourceStepAtPath, null);
	}

	public AbstractWorkflowEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStepAtPath, IStepAtPath priorStepAtPath) {
		this(collArea, entryIds, comment, sourceStepAtPath, null, priorStepAtPath);
	}

	public AbstractWorkflowEvent(ICollaborationArea collArea, int[] entryIds, IStepAtPath sourceStepAtPath) {
		this(collArea, entryIds, "", sourceStepAtPath);
	}

	public AbstractWorkflowEvent(ICollaborationArea collArea, int[] entryIds, IStepAtPath sourceStepAtPath, IStepAtPath priorStepAtPath) {
		this(collArea, entryIds, "", sourceStepAtPath, priorStepAtPath);
	}

	/**
	 * Initializes the event state, including source, destination and prior steps.
	 */
	public AbstractWorkflowEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStepAtPath, IStepAtPath destinationStepAtPath, IStepAtPath priorStepAtPath) {
		m_bAcquireLock = true;
		m_canHaveStepScript = false;
		m_hmEntryIdToExitValue = new FastIntObjectHashMap();
		m_attributesForLogging = new HashMap();

		// This value is replaced by setComment below; three of the constructors pass "" rather
		// than null.
		m_comment = null;
		m_entryIdToResults = new FastIntObjectHashMap();

		m_processSynchronously = false;
		
		m_hmIdToPk = null;

		// Both flags are read from the static settings once per event; a null setting would throw
		// here, since equalsIgnoreCase is called on the constant.
		m_single_entry_locking = WORKFLOW_ENTRY_LOCKING_GRANULARITY.equalsIgnoreCase("single_entry");

		m_checkin_failure_stay_in_step = CHECKIN_FAILURE_BEHAVIOR.equalsIgnoreCase("stay_in_step");

		// The collaboration area and entry ids are set before setPrimaryKeysForEntries runs, since
		// that lookup reads both.
		setCollaborationArea(collArea);
		setEntryIds(entryIds);

		setComment(comment);
		setSourceStepAtPath(sourceStepAtPath);
		setPriorStepAtPath(priorStepAtPath);
		setDestinationStepAtPath(destinationStepAtPath);

		// Primary keys are only looked up when a collaboration area exists, because the lookup
		// needs its container; events built with a null area skip this step.
		if (collArea!=null) setPrimaryKeysForEntries();

	}		

	/**
	 * Initializes the event state as above and also sets the exit value.
	 */
	public AbstractWorkflowEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStepAtPath, IStepAtPath destinationStepAtPath, IStepAtPath priorStepAtPath, String exitValue) {
		this(collArea, entryIds, comment, sourceStepAtPath, destinationStepAtPath, priorStepAtPath);
		// The exit value is set only after the full constructor chain, including the primary-key
		// lookup, has run.
		setExitValue(exitValue);
	}



	/**
	 * Resets the per-entry local status map.
	 */
	private void setKeepLocalStatus() {
		// Replaces the map rather than clearing it, so a reference handed out earlier by
		// getLocalStatus keeps its old contents.
		m_entryIdToResults = new FastIntObjectHashMap();
	}


	/**
	 * Return the status map that has entry_id as the key.
	 * @return the entry id to status map
	 */
	public FastIntObjectHashMap getLocalStatus() {
		return m_entryIdToResults;
	}

	protected IContainer getContainerForEntryIds() {
		return getCollaborationArea().getContainer();
	}
	
	
	/**
	 * Builds a map from entry primary key to status, keyed by String. Entries whose status is null
	 * are left out, so the result can hold fewer keys than m_entryIdToResults. When
	 * returnEntryStateEnum is false the stored value is the enum's db field rather than the enum
	 * itself.
	 */
	private Map getLocalStatusByPk( boolean returnEntryStateEnum) {
		IContainer container = getContainerForEntryIds();
		int[] keys = m_entryIdToResults.keys();
		// Keys come from the results map, not from m_entryIds, so only entries that a subclass has
		// reported on are resolved.
		FastIntObjectHashMap hmIdToPk = AbstractEntrySet.getPrimaryKeysForIds(container, keys);
		HashMap<String, Object> hmPkToStatus = new HashMap(keys.length);
		WorkEntryStateEnum value = null;
		Object key;
		for (int i=0; i<keys.length; i++) {
			int id = keys[i];
			key = hmIdToPk.get(id);
			value = (WorkEntryStateEnum) m_entryIdToResults.get(id);
			if (value != null)  {
				// An id with no primary key in hmIdToPk yields a null key, and HashMap accepts it,
				// so several such ids collapse onto one null entry.
				if (returnEntryStateEnum) hmPkToStatus.put((String) key, value);
				else hmPkToStatus.put((String) key, value.db);
			}
		}
		return hmPkToStatus;
	}

	/**
	 * Return a string representation of event.  WARNING: Do not put 'sensitive' properties
	 * of this object, or any ancestor/descendent event class in this string!!!   
	 */
	public String oldToString() {
		String dsString = "";
		IStepAtPath destinationStepAtPath = getDestinationStepAtPath();
		if (destinationStepAtPath != null)
			dsString += destinationStepAtPath.toString(1);
		int[] entryIds = getEntryIds();
		StringBuffer sbEntryIds = new StringBuffer();
		if ( entryIds != null )
			for (int i = 0; i < entryIds.length; i++ ) {
				int entryId = entryIds[i];
				sbEntryIds.append( entryId + ", " );
			}
		String result =  "<== object " + getClass().getName() + "\n"
				+ "  collaborationArea=" + (getCollaborationArea()==null ? "null" : getCollaborationArea().getName()) + "\n"
				+ "  entryIds size=" + (entryIds == null ? 0 : entryIds.length) + "\n"
				+ "  entryIds = " + sbEntryIds.toString() + "\n"
				+ "  comment=" + getComment() + "\n"
				+ "  sourceStepAtPath=" + (getSourceStepAtPath()==null ? "null" : getSourceStepAtPath().toString(1)) + "\n"
				+ "  destinationStepAtPath=" + (getDestinationStepAtPath()==null ? "null" : getDestinationStepAtPath().toString(1)) + "\n"
				+ (getPriorStepAtPath()==null ? "" :"  priorStepAtValue=" + getPriorStepAtPath().toString(1) + "\n")
				+ (getExitValue()==null ? "" : "  exitValue=" + getExitValue() + "\n")
	            + (getAttributesForLogging().size() > 0? "  attributesForLogging=" + getAttributesForLogging() + "\n" : "")
				+ "==>" + "\n" ;
		return result;
	} // end of oldToString()



	@Override
	public String toString() { 
		String eventType = getEventType().db;
		String tab = "    ";
		String indent = "\n" + tab;
		String ssString = ", sourceStepAtPath: ";
		// A failure while rendering the source step is appended as text instead of being thrown,
		// so toString still returns.
		try {
			ssString += getSourceStepAtPath()==null ? "null" : getSourceStepAtPath().getPathAsText() + "(" + getSourceStepAtPath().getIdPath() + ")";
		} catch (Throwable t) { ssString += t; }
		String psString = ", priorStepAtPath: ";
		try {
			psString += getPriorStepAtPath()==null ? "null" : getPriorStepAtPath().getPathAsText() + "(" + getPriorStepAtPath().getIdPath() + ")";
		} catch (Throwable t) { psString += t; }
		// The destination step is not wrapped in a try block, so an exception from it escapes
		// toString.
		String dsString = ", destinationStepAtPath: null";
		if (getDestinationStepAtPath()!=null)
			dsString = " destinationStepAtPath: " + getDestinationStepAtPath().getPathAsText() + "(" + getDestinationStepAtPath().getIdPath() + ")";

		// Calls getEventType().db with no null check, so this throws until setEventType has been
		// called.
		return eventType 
		+ ", collaborationArea=" + (getCollaborationArea()==null ? "null" : getCollaborationArea().getName())
		+ ssString 
		+ dsString
		+ (getPriorStepAtPath()==null ? "" : psString)
		+ ", entrySet size=" + (m_entryIds == null ? 0 : m_entryIds.length)
		+ (getComment() == null || getComment().length() == 0 ? "" :  ", comment=" + getComment())
		+ (getExitValue() == null ? "": ", exitValue=" + getExitValue())
        + (getAttributesForLogging().size() > 0? ", attributesForLogging=" + getAttributesForLogging() : "")
		+ "]";

	}


	/**
	 * Sets the event's type.
	 */
	protected void setEventType( ColAreaEventTypeEnum evtType) {
		m_eventType = evtType;
	}

	public ColAreaEventTypeEnum getEventType() {
		return m_eventType;
	}
	
	
	/**
	 * Returns the current context.
	 */
	public AustinContext getContext() {
		AustinContext context = AustinContext.getCurrentContext();
		return context;
	}
	
	
	/**
	 * Validates the values for this Event.
	 */
	public boolean validateParams(){
		// An empty entry id array is valid here; only null fails.
		if(getCollaborationArea() == null)
			return false;

		if(getEntryIds() == null)
			return false;
		else
			return true;
	}



	/**
	 * The array is stored as given, not copied, so later changes by the caller are seen by this
	 * event.
	 */
	protected void setEntryIds(int[] entryIds) {
		m_entryIds = entryIds;
	}		

}
