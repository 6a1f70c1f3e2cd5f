package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base that holds the state common to every workflow step type; it cannot be instantiated
 * directly.
 */
public abstract class AbstractStep implements IWorkflowStep
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Static and not final, so one logger is shared by every step subclass and it stays null until
	 * something assigns it.
	 */
	protected static Logger logger;
	
	/**
	 * Starts null, so any code that reads it must handle a step that has no workflow set.
	 */
	private IWorkflow m_wfl = null;
	private Map m_hmNextSteps;
	private int m_id;	
	private String m_name;
	private String m_desc;
	private WorkflowStepTypeEnum m_type;
	private ArrayList m_performers;
	private WorkflowDeadline m_deadline;
	private ArrayList m_alAttrGroups;
	private ArrayList m_alRequiredAttrGroups;
	private ArrayList m_alEditableAttrGroups;
	private ArrayList m_alViewableAttrGroups;

	private ArrayList m_alNodes;
	private ArrayList m_alRequiredNodes;
	private ArrayList m_alEditableNodes;
	private ArrayList m_alViewableNodes;
	private ArrayList m_alNodeIds;
	private ArrayList m_alRequiredNodeIds;
	private ArrayList m_alEditableNodeIds;
	private ArrayList m_alViewableNodeIds;
	
	private HashMap m_hmEditableNodesBySubView;
	private HashMap m_hmViewableNodesBySubView;
	private HashMap m_hmRequiredNodesBySubView;

	private String m_scriptPath;
	private String m_entryNotifications;
	private String m_deadlineNotifications;
	private boolean m_bCanAddEntries;
	private boolean m_bRecategorize;
	private boolean m_bReserveEntries;
	private int m_iViewId;

	private HashMap m_hmViews;
	private HashMap m_hmLocHierarchyAvailabilities;
	
	// Per-step-type settings, keyed by WorkflowStepTypeEnum
	private static final HashMap m_hmTypeExitValues;
	/**
	 * These static maps are shared by all instances, so changing an entry affects every step of
	 * that type.
	 */
	private static final HashMap m_hmTypeTimeoutExitValueStatus;
	private static final HashMap m_hmTypeCanDeleteDefaultExitValues;
	private static final HashMap m_hmTypeCanAddNewExitValues;
	private static final HashMap m_hmTypeCanHaveNodes;
	private static final HashMap m_hmTypeCanAddEntries;
	private static final HashMap m_hmTypeCanHavePerformers;
	private static final HashMap m_hmTypeCanHaveDeadline;
	private static final HashMap m_hmTypeCanRecategorize;
	private static final HashMap m_hmTypeCanReserveEntries;
	private static final HashMap m_hmTypeAtleastOneNode;
	private static final HashMap m_hmTypeReserveEntriesRequired;

	/**
	 * Three-way timeout exit value status. Code compares against these string values, so changing
	 * a literal changes its meaning everywhere it is used.
	 */
	public static final String MUST_HAVE_TIMEOUT_EXIT_VALUE = "must";
	public static final String CAN_HAVE_TIMEOUT_EXIT_VALUE = "can";
	public static final String CANNOT_HAVE_TIMEOUT_EXIT_VALUE = "cannot";
}
