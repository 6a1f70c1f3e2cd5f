package com.ibm.ccd.workflow.common.events;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import java.util.HashMap;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.interfaces.IContainer;
import java.util.Map;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntry;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.workflow.dbutils.DataAccessForStatus;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import java.util.Date;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckinStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckoutStep;
import com.ibm.ccd.workflow.common.steps.MergeStep;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import java.util.Iterator;
import java.util.ArrayList;
import com.ibm.ccd.api.extensionpoints.WorkflowStepFunctionArgumentsImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * Abstract base for workflow events that carries the state common to all of them: event type,
 * collaboration area, source, destination and prior steps, exit values, entry ids and locking
 * flags.
 */
public abstract class AbstractWorkflowEvent implements IWorkflowEvent
{

    public static final String copyright = 
        "Licensed Material - Property of Acme , 5724-I68. " +  //$NON-NLS-1$
        "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
    /**
     * Read once when the class loads, so a configuration change takes effect only after restart. A
     * non-numeric value makes Long.parseLong throw, which fails class initialization.
     */
    public static final long m_wfeEventStatusPollTime = Long.parseLong(Configuration.getValue("wfl_engine_poll_time", "5000"));
	/**
	 * Not final, so code can change this limit at runtime.
	 */
	public static long MAX_POLLING_TRIES = Long.parseLong(Configuration.getValue("wfe_event_status_poll_max_attempts", "100"));
	/**
	 * Falls back to "Default" when the key is absent.
	 */
	protected static final String CHECKIN_FAILURE_BEHAVIOR = Configuration.getValue("checkin_failure_behavior", "Default");
    protected static final String WORKFLOW_ENTRY_LOCKING_GRANULARITY = Configuration.getValue("workflow_entry_locking_granularity", "all_entries");

    /**
     * Each key starts with the class name and a four-digit number, and the numbers must stay
     * unique within the class.
     */
    private static final String AWE0001_SHOULD_PROCESS_IN_TX  =
        "AbstractWorkflowEvent:0001:ShouldProcessInTX"; //$NON-NLS-1$
    private static final String AWE0002_RUN_STEP_SCRIPT_IN_TX  =
        "AbstractWorkflowEvent:0002:runStepScriptInTX"; //$NON-NLS-1$
    private static final String AWE0003_PROCESS_STEP_SCRIPT_EVENT_IN_TX  =
        "AbstractWorkflowEvent:0003:processStepScriptEventInTX"; //$NON-NLS-1$
    private static final String AWE0004_PROCESS_NON_STEP_SCRIPT_EVENT_IN_TX  =
        "AbstractWorkflowEvent:0004:processNonStepScriptEventInTX"; //$NON-NLS-1$
    private static final String AWE0005_PROCESS_NON_STEP_SCRIPT_EVENT_INLINE  =
        "AbstractWorkflowEvent:0005:processNonStepScriptEventInline"; //$NON-NLS-1$

    //*************************************************************************
    // Configuration-driven constants and logger.
    //*************************************************************************
    protected static Logger logger = Logger.getLogger( AbstractWorkflowEvent.class.getName() );

	/**
	 * Defaults to true in the constructor.
	 */
	protected boolean m_bAcquireLock;       //Acquire a lock on the item - local use only
    
    protected boolean m_canHaveStepScript;


	ColAreaEventTypeEnum m_eventType;
    ICollaborationArea m_collaborationArea;
    IStepAtPath m_sourceStepAtPath;
    IStepAtPath m_destinationStepAtPath;
    IStepAtPath m_priorStepAtPath;
    String m_exitValue;

	// Entry ids are mapped to their stepScript return code.
	FastIntObjectHashMap m_hmEntryIdToExitValue;

	HashMap m_attributesForLogging;


	private String m_comment;        		// Optional processing hint - for local use only

    /**
     * list of the entry ids in this workflow event
     */
    private int [] m_entryIds;

    /**
     * workflow event database object
     */
    private GenWflWfeWorkflowEvent m_db;
	/**
	 * Keyed by int entry id; values read back in getLocalStatusByPk are cast to
	 * WorkEntryStateEnum, so subclasses must store that type.
	 */
	private FastIntObjectHashMap m_entryIdToResults;		// Subclasses update with status of their work
    private boolean m_processSynchronously;
    private FastIntObjectHashMap m_hmIdToPk;
    /**
     * When set, initializeLocking requires locking events to carry exactly one entry.
     */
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
		return AustinContext.getCurrentContext();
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

    /** ************************************************************************
     * method createGenDbObjectsForPersistence
     * 
     * Creates the database objects required for persisting this workflow event 
     * to the database.
     * 
     * @return Object [] holding the GenWflWfeWorkflowEvent and the
     *         GenWflWeeWorkflowEventEntry array
     */
    public Object [] createGenDbObjectsForPersistence() {
        // Load entry ids array if we have not yet done so
        setPrimaryKeysForEntries();
        int iCompanyId = AustinContext.getCurrentContext().getCompanyId();
        String sStatus = WorkflowEventStatusEnum.NEW_ENUM.db;
        Date dtTime = new Date();
        GenWflWfeWorkflowEvent wfe = new GenWflWfeWorkflowEvent();
        wfe.setCmpId(iCompanyId);
        // The event id is taken from the table sequence in the current thread's DB context, when
        // the objects are created and before any insert.
        wfe.setId(GenWflWfeWorkflowEventTable.getSequence(ThreadResource
                .getResourceForCurrentThread().getDBContext()));
        ColAreaEventTypeEnum eventType = getEventType();
        wfe.setEventType(eventType.db);
        wfe.setEventStatus(sStatus);
        wfe.setStartTime(dtTime);
        wfe.setFinishTime(null);
        int iCollabAreaId = getCollaborationArea().getId();
        // The lock flag is stored as the character 'T' or 'F'.
        wfe.setAcquireLock(m_bAcquireLock ? 'T' : 'F');
        wfe.setCollaborationAreaId(iCollabAreaId);
        wfe.setExitValue(getExitValue());
        wfe.setUserId(getUserId());
        wfe.setComment(getComment());
        IStepAtPath stepAtPath;
        stepAtPath = getSourceStepAtPath();
        if (stepAtPath != null) {
            wfe.setSourceStepAtPathId(stepAtPath.getId());
        }
        stepAtPath = getDestinationStepAtPath();
        if (stepAtPath != null) {
            // The destination ids are stored as a comma-separated string; with a single
            // destination it holds just that id, e.g. "42".
            FastIntArrayList colStepAtPaths = new FastIntArrayList(1);
            StringBuffer sbIds = new StringBuffer();
            colStepAtPaths.add(stepAtPath.getId());
            for (int i = 0; i < colStepAtPaths.size(); i++) {
                if (i != 0) {
                    sbIds.append(",");
                }
                sbIds.append(colStepAtPaths.get(i));
            }
            wfe.setDestStepAtPathIds(sbIds.toString());
        }
        stepAtPath = getPriorStepAtPath();
        if (stepAtPath != null) {
            wfe.setPriorStepAtPathId(stepAtPath.getId());
        }
        // Create a wee entry for every entry associated with this event
        GenWflWeeWorkflowEventEntry[] rcWee = new GenWflWeeWorkflowEventEntry[m_entryIds.length];
        for (int iIndex = 0; iIndex < m_entryIds.length; iIndex++) {
            int iEntryId = m_entryIds[iIndex];
            GenWflWeeWorkflowEventEntry workEntry = new GenWflWeeWorkflowEventEntry();
            workEntry.setEntryId(iEntryId);
            workEntry.setEventId(wfe.getId());
            rcWee[iIndex] = workEntry;
        }
        return new Object[] { wfe, rcWee };
    }

    /** ************************************************************************
     * Method getId
     * 
     * @return int The id for the event, or -1 if there is no database object
     */
    public int getId() {
        // The id is -1 until a database object is attached with setDb; postEntryStatus relies on
        // -1 to skip the database update.
        return m_db != null ? m_db.getId() : -1;
    }

    /***************************************************************************
     * Method getWorkEntryStatesAfterCheckout Returns a list of work entry states
     * and their entry ids.
     * 
     * @param lastEventIds
     *            the last events prior to the assignment event.
     * @param entryIds
     *            the list of entries we are looking for info on
     * @param containerType
     *            The container type that contains these entries.
     * @param versionId
     *            the version the entries must be valid in
     * 
     * @return a list of string arrays, first element is the entry id, second
     *         is the state, third the collaboration area id, fourth the collab info
     */
    public static String[][] getWorkEntryStatesAfterCheckout(FastIntHashSet lastEventIds, FastIntHashSet entryIds,
            ContainerTypeEnum containerType, int versionId) {

        String[][] result;
        // an empty id set gives an empty result without querying
        if (lastEventIds.size() == 0 || entryIds.size() == 0) {
            result = new String[0][];
        } else {
            // The IN expressions are built through fixInStatementMaxExpression, which receives
            // each id set together with its column prefix.
            String lastEventInExpression = DelimitedStringTools.fixInStatementMaxExpression("wee_event_id in ", lastEventIds, false);
            String entryInExpression = DelimitedStringTools.fixInStatementMaxExpression("wee_entry_id in ", entryIds, false);

            // Catalog containers join against the item table and all other container types against
            // the category table; the alias ("itm" or "cat") also prefixes the column names used
            // below.
            String table = containerType == ContainerTypeEnum.CATALOG_ENUM ? "tctg_itm_item" : "tctg_cat_category";
            String tbName = containerType == ContainerTypeEnum.CATALOG_ENUM ? "itm" : "cat";

            StringBuilder sql = new StringBuilder();
            sql.append("SELECT wee_entry_id, wee_event_entry_status, \n");
            sql.append("wfe.wfe_collaboration_area_id, ");
            sql.append(tbName).append(".").append(tbName).append("_collab_info ");
            sql.append("\n");
            sql.append("FROM twfl_wee_workflow_event_entry wee, \n");
            sql.append("     twfl_wfe_workflow_event wfe,\n");
            sql.append("     ").append(table).append(" ").append(tbName).append("\n");
            sql.append("WHERE ").append(lastEventInExpression).append("\n");
            sql.append("AND ").append(entryInExpression).append("\n");
            sql.append("AND wee.wee_event_id = wfe.wfe_id \n");
            sql.append("AND ").append(tbName).append(".").append(tbName).append("_id = wee.wee_entry_id \n");
            // An entry row matches only when versionId lies within its version range, inclusive at
            // both ends, e.g. version 5 matches a row with version id 3 and next version id 7.
            sql.append("AND ").append(tbName).append(".").append(tbName).append("_version_id <= ").append(versionId)
                    .append("\n");
            sql.append("AND ").append(tbName).append(".").append(tbName).append("_next_version_id >= ")
                    .append(versionId).append("\n");

            IQuery statement = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
            result = (String[][]) statement.execute(String2DProcessor.inst());
        }
        return result;
    }

    /*************************************************************************
     * method getDb
     * 
     * @return GenWflWfeWorkflowEvent The database workflow event object
     */
    public GenWflWfeWorkflowEvent getDb() {
        return m_db;
    }

    /***************************************************************************
     * Method getUserId
     * 
     * @return int The id of the user
     */
    public int getUserId() {
        // Before the event is stored, the user is taken from the current security context; after
        // that, the stored user is used.
        return m_db != null ? m_db.getUserId() : AustinContext.getCurrentContext().getSecurityContext().getUserId();
    }

    /***************************************************************************
     * Method setLocalStatusFromDatabase
     */
    private void setLocalStatusFromDatabase() {
        m_entryIdToResults = DataAccessForStatus.getEventEntryStatusMapFromWEE(getId());
    }

    /***************************************************************************
     * Method convertIntStringToIntWorkEntryStatusEnumMap Convert DB values to hm
     * containing WorkEntryStateEnums
     * 
     * @param hmRes
     *            map of entry id to db status string
     * @return map of entry id to WorkEntryStateEnum
     */
    private static FastIntObjectHashMap convertIntStringToIntWorkEntryStatusEnumMap(FastIntObjectHashMap hmRes) {
        // A fresh map is always returned, so a null or empty input gives an empty map rather than
        // null.
        FastIntObjectHashMap hmResContainingStatus = new FastIntObjectHashMap();
        if (hmRes != null && hmRes.size() > 0) {
            int[] ids = hmRes.keys();
            for (int i = 0; i < ids.length; i++) {
                int entryIdKey = ids[i];
                String dbVal = (String) hmRes.get(entryIdKey);
                // Each db status string is mapped to its WorkEntryStateEnum through
                // getEnumFromStrValue.
                WorkEntryStateEnum enumVal = WorkEntryStateEnum.getEnumFromStrValue(dbVal);
                hmResContainingStatus.put(entryIdKey, enumVal);
            }
        }
        return hmResContainingStatus;
    }

    /**
     * method internalProcessSynchronouslyWithReturnValue
     * 
     * Called by processSynchronously*. Processes the event synchronously and,
     * if requested, returns a value (Map or FastIntObjectHashMap) that
     * reflects the final status of all entries in the event.
     * 
     * @param bReturnStatus
     *            true if return value should be returned
     * @param bByPk
     *            if true, then status should be returned by primary key, otherwise
     *            by entry id
     * @param bAsEnum
     *            if true, then status should be returned as WorkEntryStateEnums,
     *            otherwise db strings
     * @return the return value
     */
    private Object internalProcessSynchronouslyWithReturnValue(boolean bReturnStatus, boolean bByPk, boolean bAsEnum) {
        Object returnValue = null;
        // Load entry ids array if we have not yet done so
        setPrimaryKeysForEntries();
        // Must be set before any processing starts so the event is handled as synchronous by the
        // code it reaches below.
        setProcessSynchronously(true);

        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        // Only a transaction opened here is committed or rolled back here; when the caller already
        // holds one, commit and rollback stay with the caller, so a failure inside joins the outer
        // transaction instead of ending it early.
        boolean bTransactionOwnedHere = !dbContext.inTransaction();
        String txToken = null;
        if (bTransactionOwnedHere) {
            // we will commit or rollback the transaction that we create here
            txToken = dbContext.useTransaction("AbstractWorkflowEvent.internalProcessSynchronouslyWithReturnValue");
        }

        try {
            if (bReturnStatus) {
                // tell process that we want to keep local status so we can
                // get the status later
                setKeepLocalStatus();
            }

            // Events that can have a step script are handed to the workflow manager; all others
            // are processed inline in this thread.
            if (canHaveStepScript()) {
                // there is a step script
                AustinContext ctx = AustinContext.getCurrentContext();
                IWorkflowMgr wflManager = ctx.getWorkflowMgr();
                if (bReturnStatus) {
                    logger.error(MessageUtils.getErrorMessage(
                            ResourceList.WORKFLOW_ERROR_SYNCHRONOUS_CALL_TO_WORKFLOW_DISRUPTED, new Object[] { this }));
                    // wait for the event to process before reading its status
                    wflManager.postEventAndWaitForEventCompletion(this);
                    // The status map is rebuilt from the workflow event entry rows only after the
                    // wait returns, since an event processed through the workflow manager records
                    // entry states in the database rather than in this object's local map.
                    setLocalStatusFromDatabase();
                } else {
                    // just enqueue the event for processing
                    wflManager.postEvent(this);
                }
            } else {
                // there is no step script; call event processing directly
                String txName = "AbstractWorkflowEvent:0005:processNonStepScriptEventInline";
                // The non-step-script event is processed in this thread under the transaction name
                // given above.
                processNonStepScriptEventWithGranularTransactions(false, false, txName, true, true);
            }

            // the event has been processed now so get the status
            if (bReturnStatus) {
                if (bByPk) {
                    returnValue = getLocalStatusByPk(bAsEnum);
                } else {
                    returnValue = getLocalStatus();
                }
            }

            if (bTransactionOwnedHere) {
                dbContext.commit(txToken);
            }
        } catch (Exception e) {
            if (bTransactionOwnedHere) {
                // Rollback happens only for the transaction this method opened, mirroring the
                // commit above; exceptions are rethrown as AustinException, wrapping any other
                // exception type.
                dbContext.rollback(txToken);
            }
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            throw e instanceof AustinException ? (AustinException) e : new AustinException(e);
        }
        return returnValue;
    }

    /***************************************************************************
     * Method processSynchronouslyAndReturnStatusByPk Process the event
     * synchronously and return status by pk
     * 
     * @param statusAsEnum
     *            True if status should be returned in enum form; false if status
     *            should be returned in db string form
     * @return the status
     */
    public Map processSynchronouslyAndReturnStatusByPk(boolean statusAsEnum) {
        // The cast holds because a true bByPk leads the shared method to return
        // getLocalStatusByPk.
        return (Map) internalProcessSynchronouslyWithReturnValue(true, true, statusAsEnum);
    }

    /***************************************************************************
     * Method processSynchronouslyAndReturnStatusByEntryId Process the event
     * synchronously and return status by entry id
     * 
     * @return a hashmap keyed by entry id
     */
    public FastIntObjectHashMap processSynchronouslyAndReturnStatusByEntryId() {
        // The cast holds because a false bByPk leads the shared method to return getLocalStatus.
        return (FastIntObjectHashMap) internalProcessSynchronouslyWithReturnValue(true, false, false);
    }

    /***************************************************************************
     * Method processSynchronously Processes the event synchronously without
     * returning its status.
     */
    public void processSynchronously() {
        internalProcessSynchronouslyWithReturnValue(false, false, false);
    }

    /** **************************************************************************
     * method process()
     * 
     * This method is specific to this object so each class must implement it.
     *************************************************************************** 
     */
    public abstract WorkflowEventStatusEnum process();

    /** **************************************************************************
     * method setDb
     * 
     * @param db
     *            The database object
     *************************************************************************** 
     */
    public void setDb(GenWflWfeWorkflowEvent db) {
        m_db = db;
    }

    /** **************************************************************************
     * method postEntryStatus
     * 
     * Post a status change to a workflow event entry, locally and in the
     * workflow event entry table.
     * 
     * @param entryId
     *            The id of the entry.
     * @param workEntryStateEnum
     *            The resulting state.
     *************************************************************************** 
     */
    public void postEntryStatus(int entryId, WorkEntryStateEnum workEntryStateEnum) {
        int wfeEventId = getId();

        // Post locally, if not null
        if (m_entryIdToResults != null) {
            m_entryIdToResults.put(entryId, workEntryStateEnum);
        }
        // If contained in a workflow event, update status of work entry states.
        if (wfeEventId != -1) {
            int updRes = QueryExec.updateWeeStatus(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    workEntryStateEnum.db, wfeEventId, entryId);
            // Now check results
            if (updRes != 1) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.WORKFLOW_ERROR_ERROR_UPDATING_WORKFLOWEVENTENTRY_WEE_STATUS,
                        new Object[] { entryId, wfeEventId }));
            }
        }
    }

	public int[] getEntryIds() {
		return m_entryIds;
	}

	public ICollaborationArea getCollaborationArea() {
		return m_collaborationArea;
	}

	protected void setCollaborationArea(ICollaborationArea collaborationArea) {
		m_collaborationArea = collaborationArea;
	}

	public IStepAtPath getSourceStepAtPath() {
		return m_sourceStepAtPath;
	}

	protected void setSourceStepAtPath(IStepAtPath sourceStepAtPath) {
		m_sourceStepAtPath = sourceStepAtPath;
	}

	public IStepAtPath getDestinationStepAtPath() {
		return m_destinationStepAtPath;
	}

	protected void setDestinationStepAtPath(IStepAtPath destinationStepAtPath) {
		m_destinationStepAtPath = destinationStepAtPath;
	}

	public IStepAtPath getPriorStepAtPath() {
		return m_priorStepAtPath;
	}

	public void setPriorStepAtPath(IStepAtPath priorStepAtPath) {
		m_priorStepAtPath = priorStepAtPath;
	}

	public String getComment() {
		return m_comment;
	}

	public void setComment(String comment) {
		m_comment = comment;
	}

	public String getExitValue() {
		return m_exitValue;
	}

	protected void setExitValue(String exitValue) {
		m_exitValue = exitValue;
	}

	public HashMap getAttributesForLogging() {
		return m_attributesForLogging;
	}

	public boolean canHaveStepScript() {
		return m_canHaveStepScript;
	}

	public boolean getSingleEntryLocking() {
		return m_single_entry_locking;
	}

	public void setSingleEntryLocking(boolean singleEntryLocking) {
		m_single_entry_locking = singleEntryLocking;
	}

	public boolean getCheckinFailureStayInStep() {
		return m_checkin_failure_stay_in_step;
	}

	public void setCheckinFailureStayInStep(boolean checkinFailureStayInStep) {
		m_checkin_failure_stay_in_step = checkinFailureStayInStep;
	}

	public void setProcessSynchronously(boolean processSynchronously) {
		m_processSynchronously = processSynchronously;
	}

	protected boolean isProcessSynchronously() {
		return m_processSynchronously;
	}

	/**
	 * The entry set of the given entries of the container.
	 */
	protected IEntrySet getEntrySet(IContainer container, int[] entryIds) {
		return AbstractEntrySet.getEntrySet(container, entryIds);
	}

	/**
	 * Adds the attributes common to all events to the attributes to be logged: the comment, if
	 * there is one. Returns null, so the logged step path is not changed.
	 */
	public String tweakAttributesForLogging(HashMap hm) throws AustinException {
		String comment = getComment();
		if (comment != null && comment.length() > 0) {
			ArrayList al = new ArrayList();
			al.add(comment);
			hm.put(COMMENT_KEY, al);
		}
		return null;
	}

	public String tweakAttributesForLogging(HashMap hm, String entryId) throws AustinException {
		return tweakAttributesForLogging(hm);
	}

	/**
	 * Logs the event to the collaboration area history.
	 */
	public void logCEH() {
		ColAreaHistory.logColAreaEntryEvent(this);
	}

	/**
	 * Events without a step script have no script to run.
	 */
	public void runStepScript() {
	}

	/**
	 * Deletes the collaboration area when it is marked to be deleted once empty and no entries are
	 * left in it.
	 */
	public void deleteCollabAreaIfEmpty() {
		ICollaborationArea ca = getCollaborationArea();
		if (ca != null && ca.getDeleteOnExitFlag() && !ca.hasEntries()) {
			ca.toDB(DatabaseActionEnum.DELETE);
		}
	}

	/**
	 * Locks the collaboration entry mapping rows of the event's entries. Entries that no longer
	 * have such a row, or that are not in the given step (when one is given), are taken out of the
	 * event. The event is to be processed when entries remain.
	 */
	protected boolean shouldProcessEvent(ICollaborationArea ca, IStepAtPath stepAtPath) {
		int[] entryIds = getEntryIds();
		if (entryIds == null || entryIds.length == 0) {
			return false;
		}
		if (!ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction()) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_LOCK_OF_CEM_CALLED_OUTSIDE, new Object[] { this }));
		}
		int[][] rows = DataAccessForEntries.selectEntriesInCEM(entryIds, ca.getId(), true);
		FastIntHashSet hsMapped = new FastIntHashSet();
		for (int i = 0; rows != null && i < rows.length; i++) {
			hsMapped.add(rows[i][0]);
		}
		FastIntArrayList alRemaining = new FastIntArrayList(entryIds.length);
		for (int i = 0; i < entryIds.length; i++) {
			if (hsMapped.contains(entryIds[i])
				&& (stepAtPath == null || DataAccessForEntries.isEntryInStep(entryIds[i], stepAtPath.getId()))) {
				alRemaining.add(entryIds[i]);
			}
		}
		if (alRemaining.size() != entryIds.length) {
			setEntryIds(alRemaining.toNativeArray());
		}
		return alRemaining.size() > 0;
	}

	protected boolean shouldProcessEvent(ICollaborationArea ca) {
		return shouldProcessEvent(ca, null);
	}

	/**
	 * Gives every entry of the event the event's exit value.
	 */
	protected void setInitialExitValueMappings() {
		int[] entryIds = getEntryIds();
		if (entryIds != null) {
			setAllExitValuesToSameValue(m_hmEntryIdToExitValue, entryIds, getExitValue());
		}
	}

	protected void setAllExitValuesToSameValue(FastIntObjectHashMap hmEntryIdToExitValue, int[] entryIds, String exitValue) {
		for (int i = 0; i < entryIds.length; i++) {
			hmEntryIdToExitValue.put(entryIds[i], exitValue);
		}
	}

	/**
	 * One list of entry ids per exit value, in the order of the given exit values: the entries
	 * whose exit value is that one. Entries with an exit value not in the list are left out.
	 */
	protected FastIntArrayList[] partitionEntriesByExitValue(ArrayList exitValues) {
		FastIntArrayList[] buckets = new FastIntArrayList[exitValues.size()];
		for (int i = 0; i < buckets.length; i++) {
			buckets[i] = new FastIntArrayList();
		}
		int[] entryIds = getEntryIds();
		for (int i = 0; entryIds != null && i < entryIds.length; i++) {
			Object exitValue = m_hmEntryIdToExitValue.get(entryIds[i]);
			int index = exitValues.indexOf(exitValue);
			if (index >= 0) {
				buckets[index].add(entryIds[i]);
			} else {
				logger.error("entry " + entryIds[i] + " has exit value " + exitValue + " that is not one of " + exitValues + ", event=" + this);
			}
		}
		return buckets;
	}

	/**
	 * Runs the named function (IN, OUT or TIMEOUT) of the step's script with the event's entry
	 * set, the collaboration area, the workflow, the step and the step path. The script sets the
	 * exit value of each entry in the given map.
	 */
	protected void runScriptFunction(IWorkflowStep step, String functionName, String stepPath, FastIntObjectHashMap hmEntryIdToExitValue) {
		Script script = ScriptUtils.getScript(step.getScriptPath());
		if (!script.hasFunction(functionName)) {
			return;
		}
		ICollaborationArea ca = getCollaborationArea();
		HashMap hmContext = new HashMap();
		hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_ENUM.db, step.getWorkflow());
		hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEP_ENUM.db, step);
		hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db, stepPath);
		hmContext.put(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db, ca);
		hmContext.put(ScriptContextEnum.CURRENT_COLAREA_ENUM.db, ca);
		hmContext.put(ScriptContextEnum.EXIT_VALUES_ENUM.db, hmEntryIdToExitValue);
		hmContext.put(ScriptContextEnum.DEFAULT_EXIT_VALUE_ENUM.db, getExitValue());
		script.setExitPoint(hmContext, new WorkflowStepFunctionArgumentsImpl());
		ArrayList args = new ArrayList(5);
		args.add(getEntrySet(ca.getContainer(), getEntryIds()));
		args.add(ca);
		args.add(step.getWorkflow());
		args.add(step);
		args.add(stepPath);
		script.runFunction(hmContext, functionName, args);
	}

	/**
	 * Looks up the primary keys of this event's entries in the container of the collaboration
	 * area, keyed by entry id.
	 */
	protected void setPrimaryKeysForEntries() {
		m_hmIdToPk = AbstractEntrySet.getPrimaryKeysForIds(getContainerForEntryIds(), m_entryIds);
	}

	public FastIntObjectHashMap getPrimaryKeysForEntries() {
		return m_hmIdToPk;
	}

	// associate the current transaction with the lock of the given collaboration area entry
	public void setTxIdForLocks(IItem caEntry) {
		setTxIdForLocks(caEntry.getId());
	}

    // associate the current transaction with the item lock of the given entry
    public void setTxIdForLocks(int srcEntryId) {

        try {
            // The default item id marks "no entry". It is rejected, then caught below, so only an
            // error is logged.
            if (srcEntryId == Checks.ITEM_ID_DEFAULT_VALUE) {
                throw new Exception("invalid srcEntryId=" + srcEntryId);
            }

            // A count of -1 is taken to mean no transaction is open, so the lock is left unbound.
            int txCount = ThreadResource.getResourceForCurrentThread().getDBContext().getTXCount();
            if (txCount != -1) {
                // The lock is keyed by entry id and item type, so it matches the item lock taken
                // for that entry.
                LockInfo lockInfo = new LockInfo(srcEntryId, LockObjectEnum.ITEM_ENUM, 1);
                ThreadResource.getResourceForCurrentThread().getLockMgr().setTxCountForLock(txCount, lockInfo);
            }
        } catch (Exception e) {
            // Every failure is logged and swallowed, so callers never see an exception from this
            // method.
            logger.error("failed to setTxForLock for item [" + srcEntryId + "]");
        }
    }

    /* initializeLocking() checks, in single_entry locking mode, that a locking event
     * (checkout, checkin, drop, reserve/release active lock, begin/end merge,
     * end interim checkin/checkout, end and_approval) carries exactly one entry.
     */
    public boolean initializeLocking() {

        boolean success = true;

        int[] numEntries = this.getEntryIds();
        // With no entries there is nothing to check, and the result is success.
        if ((null == numEntries) || (numEntries.length == 0)) {
            return success;
        }

        ICollaborationArea ca = getCollaborationArea();
        IStepAtPath sourceSAP = this.getSourceStepAtPath();
        IStepAtPath destSAP = this.getDestinationStepAtPath();

        // beginEvent step Merge
        boolean bBeginMerge = (this instanceof BeginStepEvent) &&
                                (destSAP.getStep() instanceof MergeStep);
        // endEvent step Merge
        boolean bEndMerge = (this instanceof EndStepEvent) &&
                                 (sourceSAP.getStep() instanceof MergeStep);
        // endEvent step InterimCheckin
        boolean bInterimCheckin = (this instanceof EndStepEvent) &&
                                    (sourceSAP.getStep() instanceof InterimCheckinStep);
        // endEvent step InterimCheckout
        boolean bInterimCheckout = (this instanceof EndStepEvent) &&
                                    (sourceSAP.getStep() instanceof InterimCheckoutStep);
        // endEvent step and_approval
        boolean bAndApproval = (this instanceof EndStepEvent) &&
                                (sourceSAP.getStep() instanceof AndApprovalStep);

        // These prefixes only label log lines. Merge wins when several step types would match.
        String beginEventStepType = (bBeginMerge ? "Merge-" : "");
        String endEventStepType = (bEndMerge ? "Merge-" :
                                        bInterimCheckin ? "InterimCheckin-" :
                                        bInterimCheckout ? "InterimCheckout-" :
                                        bAndApproval ? "AndApproval-" : "");

        boolean bCheckout = (this instanceof CheckoutEvent);
        boolean bCheckin  = (this instanceof CheckinEvent);
        boolean bDrop = (this instanceof DropEvent);
        boolean bReserve = (this instanceof ReserveActiveLockEvent);
        boolean bRelease = (this instanceof ReleaseActiveLockEvent);

        // single_entry locking mode: a locking event must carry exactly one entry
        if (m_single_entry_locking &&
                (bCheckout || bBeginMerge || bEndMerge || bAndApproval || bInterimCheckout ||
                 bInterimCheckin || bReserve || bRelease || bCheckin || bDrop) &&
                numEntries.length != 1) {

            // Only the result changes. Nothing is thrown, so callers must check the returned
            // value.
            success = false;

            if (logger.isDebugEnabled())
                logger.debug(Thread.currentThread().getName() + ", " +
                        beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                        ", unexpected numEventEntries=" + numEntries.length +
                        " in single_entry workflow entry locking mode");
        }

        return success;
    }

    /* acquireLocksNow(...) acquires master and ITM locks for the event entries of a catalog
     * collaboration area. Checkout events lock the source entries; other events lock the
     * source entries and/or the collaboration area entries as requested. Each entry's
     * status is posted as succeeded, failed or, after a failure, abandoned.
     */
    public boolean acquireLocksNow(boolean lockSrcEntries, boolean lockCollabAreaEntries,
                                    WorkEntryStateEnum acquireLockAbandoned,
                                    WorkEntryStateEnum acquireLockFailed,
                                    WorkEntryStateEnum acquireLockSucceeded,
                                    WorkEntryStateEnum waitingForDetails) {

        boolean success = true;

        int[] entries = this.getEntryIds();
        // With no event entries there is nothing to lock, and the result is success.
        if ((null == entries) || (0 == entries.length)) {
            return success;
        }

        ICollaborationArea collaborationArea = this.getCollaborationArea();
        IContainer destContainerObj = collaborationArea.getContainer();
        IContainer srcContainerObj = collaborationArea.getSrcContainer();
        IStepAtPath sourceSAP = this.getSourceStepAtPath();
        IStepAtPath destSAP = this.getDestinationStepAtPath();
        // Only catalog collaboration areas take these locks. For any other container type the
        // method reports success without locking anything.
        boolean bCatalogContainer = (ContainerTypeEnum.CATALOG_ENUM == srcContainerObj.getContainerType()) ? true : false;
        if (!bCatalogContainer) {
            return success;
        }

        boolean bCheckout = (this instanceof CheckoutEvent);
        // beginEvent step Merge
        boolean bBeginMerge = (this instanceof BeginStepEvent) &&
                                (destSAP.getStep() instanceof MergeStep);
        // endEvent step Merge
        boolean bEndMerge = (this instanceof EndStepEvent) &&
                                 (sourceSAP.getStep() instanceof MergeStep);
        // endEvent step interim_checkin
        boolean bInterimCheckin = (this instanceof EndStepEvent) &&
                                    (sourceSAP.getStep() instanceof InterimCheckinStep);
        // endEvent step interim_checkout
        boolean bInterimCheckout = (this instanceof EndStepEvent) &&
                                    (sourceSAP.getStep() instanceof InterimCheckoutStep);
        // endEvent step and_approval
        boolean bAndApproval = (this instanceof EndStepEvent) &&
                                      (sourceSAP.getStep() instanceof AndApprovalStep);

        String beginEventStepType = (bBeginMerge ? "Merge-" : "");
        String endEventStepType = (bEndMerge ? "Merge-" :
                                        bInterimCheckin ? "InterimCheckin-" :
                                        bInterimCheckout ? "InterimCheckout-" :
                                        bAndApproval ? "AndApproval-" : "");

        // Get AUSTIN entry objects from item ids
        IEntrySet entrySet = AbstractEntrySet.getEntrySet(bCheckout ? srcContainerObj : destContainerObj, entries);

        try {

            boolean gotRequestedLocks = true;

            for (Iterator it = entrySet.getIterator(); it.hasNext(); ) {

                IItem caEntry;
                caEntry = (IItem) it.next();

                // Once any entry fails, every later entry is posted as abandoned with no lock
                // attempt, so the status list separates the first failure from entries never
                // tried. Locks taken for earlier entries are not released here.
                if (!gotRequestedLocks) {
                    postEntryStatus(caEntry.getId(), acquireLockAbandoned);
                    continue;
                }

                // Both flags start true, so a lock that is not requested counts as granted. For
                // checkout getCAEntryLock is never touched, and success depends only on the source
                // locks.
                boolean getSrcEntryLock = true;
                boolean getCAEntryLock = true;
                GenWflCemCollEntryMapping cem = null;

                // For checkout the entry set was built from the source container, so caEntry here
                // is itself the source entry and its id is locked directly.
                if (bCheckout) {
                    getSrcEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(srcContainerObj.getLockEntityType(), caEntry.getId(), true, false);

                    // get a source entry ITM lock
                    if (getSrcEntryLock) {
                        // The ITM lock is taken only after the master lock succeeds. If it fails,
                        // the master lock is kept, and the entry still counts as failed.
                        getSrcEntryLock = DataAccessForEntries.acquireITMLockForEntry(AustinContext.getCurrentContext(), caEntry.getId(), srcContainerObj);

                        // associate TX ID with these locks
                        if (getSrcEntryLock) {
                            setTxIdForLocks(caEntry);
                        } else {
                            logger.error(
                                        Thread.currentThread().getName() + ", " +
                                        "ca='" + collaborationArea.getName() + "', " +
                                        beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                                        ", got entry master lock, failed to get COLLLAB_INFO lock" +
                                        ", lockSrcEntries=" + lockSrcEntries +
                                        ", gotSrcEntryLock=" + getSrcEntryLock +
                                        ", lockCollabAreaEntries=" + lockCollabAreaEntries +
                                        ", gotCAEntryLock=" + getCAEntryLock +
                                        (lockSrcEntries ? (bCheckout ? (", srcEntry=[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]") : (", srcEntry=[" + cem.getSrcEntryId() + "]")) : "") +
                                        (lockCollabAreaEntries ? (", caEntry=" + caEntry.getId() + "[" + caEntry.getPrimaryKey() + "]") : ""));
                        }
                    }

                    // For checkout these two flags are forced so the log lines below describe
                    // source entries by ca id and primary key. Being parameters, the change lasts
                    // for the remaining entries of this call only.
                    lockSrcEntries = true;
                    lockCollabAreaEntries = false;

                } else {

                    // lock src entries if requested
                    if (lockSrcEntries) {
                        // find source entry through coll_entry_map using caEntryId
                        cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), collaborationArea.getCompanyId(), collaborationArea.getId(), caEntry.getId());
                        // A mapping whose source id is the default value has no source entry, so
                        // no source lock is tried and getSrcEntryLock stays true.
                        if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) {

                            // The master lock comes first, then the ITM lock, the same order as
                            // the checkout branch, so both paths take locks in one sequence.
                            getSrcEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(srcContainerObj.getLockEntityType(), cem.getSrcEntryId(), true, false);

                            // get a source entry ITM lock
                            if (getSrcEntryLock) {
                                getSrcEntryLock = DataAccessForEntries.acquireITMLockForEntry(AustinContext.getCurrentContext(), cem.getSrcEntryId(), srcContainerObj);

                                // associate TX ID with these locks
                                if (getSrcEntryLock) {
                                    setTxIdForLocks(cem.getSrcEntryId());
                                } else {
                                    logger.error(
                                                Thread.currentThread().getName() + ", " +
                                                "ca='" + collaborationArea.getName() + "', " +
                                                beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                                                ", got entry master lock, failed to get COLLLAB_INFO lock" +
                                                ", lockSrcEntries=" + lockSrcEntries +
                                                ", gotSrcEntryLock=" + getSrcEntryLock +
                                                ", lockCollabAreaEntries=" + lockCollabAreaEntries +
                                                ", gotCAEntryLock=" + getCAEntryLock +
                                                (lockSrcEntries ? (bCheckout ? (", srcEntry=[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]") : (", srcEntry=[" + cem.getSrcEntryId() + "]")) : "") +
                                                (lockCollabAreaEntries ? (", caEntry=" + caEntry.getId() + "[" + caEntry.getPrimaryKey() + "]") : ""));
                                }
                            }
                        }
                    }

                    // lock ca entries
                    if (getSrcEntryLock && lockCollabAreaEntries) {
                        // Ca entry locks are tried only after the source lock is held. A source
                        // failure therefore never leaves a ca entry locked by this call.
                        getCAEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(destContainerObj.getLockEntityType(), caEntry.getId(), true, false);

                        // associate TX ID with these locks
                        if (getCAEntryLock)
                            setTxIdForLocks(caEntry);

                    } else {
                        // Reached when the source lock failed or ca entry locks were not
                        // requested. An unrequested ca entry lock counts as granted.
                        getCAEntryLock = !lockCollabAreaEntries;
                    }
                }

                // For checkout this needs only the source lock, since getCAEntryLock is never
                // cleared on that path.
                if (getCAEntryLock && getSrcEntryLock) {

                    if (logger.isDebugEnabled())
                        logger.debug(Thread.currentThread().getName() + ", " +
                                    beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                                    ", both getSrcEntryLock, getCAEntryLock succeeded for entry" +
                                    ", lockSrcEntries=" + lockSrcEntries +
                                    ", lockCollabAreaEntries=" + lockCollabAreaEntries +
                                    (lockSrcEntries ? (bCheckout ? (", srcEntry=[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]") : (", srcEntry=[" + cem.getSrcEntryId() + "]")) : "") +
                                    (lockCollabAreaEntries ? (", caEntry=" + caEntry.getId() + "[" + caEntry.getPrimaryKey() + "]") : ""));

                    // Each entry gets exactly one status per call: succeeded, failed or abandoned.
                    postEntryStatus(caEntry.getId(), acquireLockSucceeded);

                    continue;
                }

                // failed to acquire all the given entry locks
                gotRequestedLocks = false;

                // Only the first failing entry is posted as failed. All later entries take the
                // abandoned branch above.
                postEntryStatus(caEntry.getId(), acquireLockFailed);

                if (logger.isDebugEnabled())
                    logger.debug(Thread.currentThread().getName() + ", " +
                                "ca='" + collaborationArea.getName() + "', " +
                                beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                                ", one of getSrcEntryLock, getCAEntryLock failed for entry" +
                                ", lockSrcEntries=" + lockSrcEntries +
                                ", gotSrcEntryLock=" + getSrcEntryLock +
                                ", lockCollabAreaEntries=" + lockCollabAreaEntries +
                                ", gotCAEntryLock=" + getCAEntryLock +
                                (lockSrcEntries ? (bCheckout ? (", srcEntry=[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]") : (", srcEntry=[" + cem.getSrcEntryId() + "]")) : "") +
                                (lockCollabAreaEntries ? (", caEntry=" + caEntry.getId() + "[" + caEntry.getPrimaryKey() + "]") : ""));
            }

            // The result is false if any entry failed, even though earlier entries may hold their
            // locks.
            if (!gotRequestedLocks) {

                // failed to acquire all the requested master locks
                success = false;

            } else {

                // got all the requested master locks for all entries
                if (logger.isDebugEnabled())
                    logger.debug(Thread.currentThread().getName() + ", " +
                                "ca='" + collaborationArea.getName() + "', " +
                                beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                                ", Got requested master locks for all event entries, continuing ...");

            }

        } catch (Exception e) {

            // Any exception raised while locking is rethrown as an AustinException carrying the
            // thread name, so the entry statuses posted so far stay as they are.
            throw new AustinException(Thread.currentThread().getName() +
                        ", unhandled acquireLocksNow error" +
                        e);
        }

        return success;
    }

	/**
	 * Releases the thread's master locks on this event's entries. Nothing happens unless the
	 * source container is a catalog. Any failure, including a missing mapping row, is rethrown as
	 * an AustinException carrying the original message.
	 */
	public void releaseLocksNow(boolean releaseSrcEntries, boolean releaseCollabAreaEntries) {	
		int[] entryIds = getEntryIds();
		ICollaborationArea ca = getCollaborationArea();
		IContainer caCtg = ca.getContainer();
		IContainer srcCtg = ca.getSrcContainer();
		IStepAtPath stepAtPath = getSourceStepAtPath();
		IStepAtPath destStepAtPath = getDestinationStepAtPath();
		boolean bCatalogContainer = srcCtg.getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
		// master locks are only released when the source container is a catalog
		if (bCatalogContainer) { 
			boolean bCheckout = this instanceof CheckoutEvent;
			boolean bBeginMerge = (this instanceof BeginStepEvent) && (destStepAtPath.getStep() instanceof MergeStep);
			boolean bEndMerge = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof MergeStep);
			boolean bAndApproval = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof AndApprovalStep);
			boolean bInterimCheckin = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof InterimCheckinStep);
			boolean bInterimCheckout = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof InterimCheckoutStep);

			String beginEventStepType = "";
			String endEventStepType = "";
			if (bBeginMerge) {
				beginEventStepType = "Merge-";
			}
			if (bEndMerge) {
				endEventStepType = "Merge-";
			} else if (bInterimCheckin) {
				endEventStepType = "InterimCheckin-";
			} else if (bInterimCheckout) {
				endEventStepType = "InterimCheckout-";
			} else if (bAndApproval) {
				endEventStepType = "AndApproval-";
			}
			// get the source and catalog entry items from entryIds
			IEntrySet entrySet = AbstractEntrySet.getEntrySet((bCheckout ? srcCtg : caCtg), entryIds);
			try {
				if (entrySet != null) {
					Iterator it = entrySet.getIterator();
					while (it.hasNext()) {
						IItem eventEntry = (IItem)it.next();
						if (eventEntry == null) {
							continue;
						}
						GenWflCemCollEntryMapping cem = null;
						if (bCheckout) {
							ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(
									srcCtg.getLockEntityType(), eventEntry.getId());
							// A checkout always releases source-catalog locks only, whatever the
							// caller passed; the reassigned flags also drive the debug output
							// below.
							releaseSrcEntries = true;
							releaseCollabAreaEntries = false;
						} else {
							if (releaseSrcEntries) {
								cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ca.getCompanyId(),
																		  ca.getId(), eventEntry.getId());
								// Collaboration-area entries with no mapped source entry carry the
								// default item id, and have no source master lock to release.
								if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) {
									ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(
										srcCtg.getLockEntityType(), cem.getSrcEntryId());
								}
							}
						}
						if (releaseCollabAreaEntries) {
							ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(
																			caCtg.getLockEntityType(), eventEntry.getId());
						}
						if (logger.isDebugEnabled()) {
							StringBuilder sb = new StringBuilder();
							sb.append(Thread.currentThread().getName()).append(", ");
							sb.append(beginEventStepType).append(endEventStepType).append(getEventType().db).append("[").append(getId()).append("]");							
							sb.append(", Master lock released");
							sb.append(", releaseSrcEntries=").append(releaseSrcEntries);
							sb.append(", releaseCollabAreaEntries=").append(releaseCollabAreaEntries);							
							// For checkouts the event entry is itself the source entry; otherwise
							// the source id comes from the mapping row read above.
							sb.append(releaseSrcEntries ? (bCheckout? (", srcEntry=[" + eventEntry.getId() + ":" + eventEntry.getPrimaryKey() +"]") : (", srcEntry=[" + cem.getSrcEntryId() + "]")) : "");
							sb.append(releaseCollabAreaEntries ? (", caEntry=" + eventEntry.getId() + "[" + eventEntry.getPrimaryKey() +"]"): "");
							logger.debug(sb.toString());
						}

					}
				}
				if (logger.isDebugEnabled()) {
					StringBuilder sb = new StringBuilder();
					sb.append(Thread.currentThread().getName()).append(", ");
					sb.append(beginEventStepType).append(endEventStepType).append(getEventType().db).append("[").append(getId()).append("]");
					sb.append(", Released master locks for all event entries");
					sb.append(", releaseSrcEntries=").append(releaseSrcEntries);
					sb.append(", releaseCollabAreaEntries=").append(releaseCollabAreaEntries);
					logger.debug(sb.toString());
				}
			} catch (Exception e) {
				throw new AustinException("unhandled releaseLocksNow error" + e);
			}
		}
	}

	/**
	 * Process the event, all the way through to logCEH, demarcating transactions as necessary
	 */
	public void processFullEventWithTransactions() {
		// Step-script events run in three separate transactions, so a failing step script, which
		// runStepScriptInTX() only logs and rolls back, does not undo the shouldProcessEvent()
		// test and does not stop the event processing that follows.
		if (this.canHaveStepScript()) {
			// test shouldProcessEvent() and run step script and process
			// with granular, appropriate transaction boundaries
			boolean shouldProcess = shouldProcessInTX();
			if (shouldProcess) {
				runStepScriptInTX();
				processStepScriptEventInTX();
			}
		} else {
			processNonStepScriptEventInTX();
		}
	}

	/**
	 * Test shouldProcessEvent in TX
	 * @return true if the event should go on to step script processing
	 */
	private boolean shouldProcessInTX() {
		boolean shouldProcess = false;
		IDBContext dbContext = null;
		String txName = "AbstractWorkflowEvent:0001:ShouldProcessInTX";
		String txToken = null;
		try {
			dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
			txToken = dbContext.useTransaction(txName);
			// shouldProcessEvent() gets its own transaction, so anything it reads or writes is
			// committed before the step script runs.
			shouldProcess = this.shouldProcessEvent();
			dbContext.commit(txToken);
		} catch (AustinException ae) {
			dbContext.rollback(txToken);
			throw ae;
		}
		return shouldProcess;
	}

	/**
	 * run step script in TX
	 */
	private void runStepScriptInTX() {
		IDBContext dbContext = null;
		String txName = "AbstractWorkflowEvent:0002:runStepScriptInTX";
		String txToken = null;
		try {
			dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
			txToken = dbContext.useTransaction(txName);
			this.runStepScript();
			if (logger.isDebugEnabled() && (!dbContext.inTransaction())) {
				logger.debug("Step script ended out of a transaction for event " + this);
			}
			dbContext.commit(txToken);
		} catch (Throwable t) {
			// a failing step script is logged and its transaction rolled back
			logger.error("Error (i.e. Java Throwable) encountered running step script for workflow event=" + this
				+ "; Step Script error was: " + t);
			// The error is swallowed on purpose here; processing goes on with
			// processStepScriptEventInTX() afterwards.
			dbContext.rollback(txToken);
		}
	}

	/**
	 * for step script workflow events, process the rest of the event
	 * in its own transaction
	 */
	private void processStepScriptEventInTX() {
		String txName = "AbstractWorkflowEvent:0003:processStepScriptEventInTX";

		IStepAtPath destStepAtPath = this.getDestinationStepAtPath();
		boolean bBeginMerge = (this instanceof BeginStepEvent) && (destStepAtPath.getStep() instanceof MergeStep);
		// End-step events and begin-merge events test shouldProcessEvent() again before
		// processing; other step-script events were already tested in shouldProcessInTX().
		if ((this instanceof EndStepEvent) || bBeginMerge) {
			processNonStepScriptEventWithGranularTransactions(false, true, txName, true, false);
		} else {
			processNonStepScriptEventWithGranularTransactions(false, true, txName, false, false);
		}
	}

	/**
	 * For non-step script workflow events, process the event in its own transaction,
	 * testing shouldProcessEvent() first.
	 */
	private void processNonStepScriptEventInTX() {
		String txName = "AbstractWorkflowEvent:0004:processNonStepScriptEventInTX";
		processNonStepScriptEventWithGranularTransactions(false, true, txName, true, false);
	}

	/**
	 * Processes the event and logs it with logCEH(). With single entry locking and more than one entry,
	 * each entry is processed as its own subevent in its own transaction.
	 * 
	 * @param initialCommit -- commit the existing transaction and start a new one first
	 * @param forceNewTransaction -- start a new transaction if none was started
	 * @param txName -- name of the transaction used
	 * @param testShouldProcessEvent -- test shouldProcessEvent() before processing the event and each subevent
	 * @param forceAllEntriesLocking -- turn off single entry locking for this event
	 */
	public void processNonStepScriptEventWithGranularTransactions(boolean initialCommit, boolean forceNewTransaction, String txName,
				boolean testShouldProcessEvent, boolean forceAllEntriesLocking) {
		if (this == null) {
			logger.error("Null this passed in for processing");
			return;
		}
		boolean newTransactionStarted = false;
		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
		String txToken = null;
		try {
			// Committing first gives the event a transaction of its own, separate from the
			// caller's earlier work. Without an open transaction, the error is logged and a new
			// one is started only if forceNewTransaction is set.
			if (initialCommit) {
				if (dbContext.inTransaction()) {
					dbContext.commit();
					txToken = dbContext.useTransaction(txName);
					newTransactionStarted = true;
				} else {
					logger.error("Called with initialCommit=true, but not in a transaction!");
				}
			}
			if (forceNewTransaction && (!newTransactionStarted)) {
				txToken = dbContext.useTransaction(txName);
				newTransactionStarted = true;
			}
			int[] entryIds = this.getEntryIds();
			boolean doProcessing = false;
			if (!testShouldProcessEvent) { 
				doProcessing = true;
			}
			if (testShouldProcessEvent) { 
				doProcessing = this.shouldProcessEvent();
			}
			// Rejected events do not go through logCEH(); each entry is sent back in the
			// CEM-locked state instead.
			if (!doProcessing) {
				// send back entries
				for (int i=0; i < entryIds.length; i++) {
					this.postEntryStatus(entryIds[i], WorkEntryStateEnum.ENTRY_CEM_LOCKED_ENUM);
				}
			} else {
				// forceAllEntriesLocking turns off single entry locking
				this.setSingleEntryLocking((this.getSingleEntryLocking() && !forceAllEntriesLocking));
				ICollaborationArea ca = this.getCollaborationArea();
				IStepAtPath stepAtPath = this.getSourceStepAtPath();
				IStepAtPath destStepAtPath = this.getDestinationStepAtPath();
				IStepAtPath priorStepAtPath = this.getPriorStepAtPath();
				String exitValue = this.getExitValue();
				WorkflowEventStatusEnum status = WorkflowEventStatusEnum.DONE_ENUM;
				boolean bBeginMerge = (this instanceof BeginStepEvent) && (destStepAtPath.getStep() instanceof MergeStep);
				boolean bEndMerge = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof MergeStep);
				boolean bInterimCheckin = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof InterimCheckinStep);
				boolean bInterimCheckout = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof InterimCheckoutStep);
				boolean bAndApproval = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof AndApprovalStep);
				String beginEventStepType = "";
				String endEventStepType = "";
				if (bBeginMerge) {
					beginEventStepType = "Merge-";
				}
				if (bEndMerge) {
					endEventStepType = "Merge-";
				} else if (bInterimCheckin) {
					endEventStepType = "InterimCheckin-";
				} else if (bInterimCheckout) {
					endEventStepType = "InterimCheckout-";
				} else if (bAndApproval) {
					endEventStepType = "AndApproval-";
				}

				boolean bCheckout = this instanceof CheckoutEvent;
				boolean bCheckin = this instanceof CheckinEvent;
				boolean bDrop = this instanceof DropEvent;
				boolean bReserve = this instanceof ReserveActiveLockEvent;
				boolean bRelease = this instanceof ReleaseActiveLockEvent;
				// checkout subevents keep the post begin step setting of this event
				boolean doPost = (bCheckout ? ((CheckoutEvent)this).getPostBeginStepEvent() : false);
				// with single entry locking, each entry is processed as its own subevent
				if (this.getSingleEntryLocking()
				&&	(entryIds.length > 1)
				&& 	(bCheckout
				||	 bBeginMerge
				||	 bEndMerge
				||	 bAndApproval
				||	 bInterimCheckout
				||	 bInterimCheckin
				||	 bReserve
				||   bRelease 
				||   bCheckin
				||   bDrop)) {
					IWorkflowEvent subevent = null;
					WorkflowEventStatusEnum substatus = null;
					for (int i=0; i < entryIds.length; i++) {
						// The first iteration reuses the transaction opened above when
						// forceNewTransaction was set; every later entry, or the first one without
						// that flag, opens its own named transaction.
						if ((i > 0) || ((i == 0) && (!forceNewTransaction))) {
							txToken = dbContext.useTransaction(txName);
						}
						if (bBeginMerge) {
							subevent = new BeginStepEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(),
													  	  stepAtPath, destStepAtPath, priorStepAtPath, exitValue);
						} else if (bEndMerge || bInterimCheckin || bInterimCheckout || bAndApproval) {
							subevent = new EndStepEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(),
													  	stepAtPath, priorStepAtPath, exitValue);
						} else {
							if (bCheckin) {
								subevent = new CheckinEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(), stepAtPath);
							} else if (bCheckout) {
								subevent = new CheckoutEvent(ca, new int[] {entryIds[i]}, stepAtPath, doPost);
							} else if (bDrop) {
								subevent = new DropEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(), stepAtPath);
							} else if (bReserve) {
								subevent = new ReserveActiveLockEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(), stepAtPath);
							} else {
								subevent = new ReleaseActiveLockEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(), stepAtPath);
							}
						}
						// Subevents share this event's db setting.
						subevent.setDb(this.getDb());
						if (logger.isDebugEnabled()) {
							StringBuilder sb = new StringBuilder();
							sb.append(Thread.currentThread().getName()).append(", ");
							sb.append("processNonStepScriptEventWithGranularTransactions, single_entry, constructs subevent i=").append(i).append(" of event ");
							sb.append(beginEventStepType).append(endEventStepType).append(this.getEventType().db).append("[").append(this.getId()).append("]");
							logger.debug(sb.toString());
						}
						
						if (!testShouldProcessEvent || (testShouldProcessEvent && subevent.shouldProcessEvent())) {
							substatus = subevent.process();
						}
						// substatus keeps its previous value when shouldProcessEvent() rejects a
						// subevent, so a skipped entry is judged by the status of the entry before
						// it; throwing here rolls back only the current open transaction, and
						// entries already committed stay processed.
						if (substatus == WorkflowEventStatusEnum.ERROR_ENUM) {
							status = WorkflowEventStatusEnum.ERROR_ENUM;
							throw new AustinException("Error status from event " + this + ", subevent=" + subevent);
						}
						// commit subtransaction here
						if (i < (entryIds.length - 1)) {
							dbContext.commit(txToken);
							if (logger.isDebugEnabled()) {
								StringBuilder sb = new StringBuilder();
								sb.append(Thread.currentThread().getName()).append(", ");
								sb.append("processNonStepScriptEventWithGranularTransactions commits named Tx=").append(txName).append(" for subevent, i=").append(i);
								sb.append(" of event ").append(this.getEventType().db).append("[").append(this.getId()).append("]");
								logger.debug(sb.toString());
							}
						}
								
					}
				} else {
					status = this.process();
					if (status == WorkflowEventStatusEnum.ERROR_ENUM) {
						throw new AustinException("Error status from event " + this);
					}
				}
				
				this.logCEH();
			}
			// Transactions that the caller owns are left open for the caller to commit.
			if (newTransactionStarted) {
				dbContext.commit(txToken);
				if (logger.isDebugEnabled()) {
					StringBuilder sb = new StringBuilder();
					sb.append(Thread.currentThread().getName()).append(", ");
					sb.append("processNonStepScriptEventWithGranularTransactions, commits Tx for final event or subevent(+logCEH): ").append(this.getEventType().db).append("[").append(this.getId()).append("]");
					logger.debug(sb.toString());
				}
			}
		} catch (AustinException ae) {
			// Only a transaction this method started is rolled back; a non-AustinException passes
			// through without any rollback.
			if (newTransactionStarted) {
				dbContext.rollback(txToken);
			}
			throw ae;
		}
	}
}
