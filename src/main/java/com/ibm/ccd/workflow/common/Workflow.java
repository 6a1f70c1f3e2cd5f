package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.InitialStep;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import java.util.Map;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.HashSet;
import java.util.Iterator;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.cache.WorkflowQueryCacheManager;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.util.PersistUtils;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroup;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroupTable;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable;

/**
 * Workflow definition held in memory: fixed initial, success, failure and fixit steps plus
 * user-defined steps kept in maps, with a flag for changes not yet written to the database.
 */
public class Workflow implements IWorkflow
{
	public static final String copyright = "Licensed Material - Property of Example Vendor Ltd. , 5724-I68. Copyright Example Vendor Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";

    
    private static Logger logger = Logger.getLogger(IWorkflow.class.getName());

	// In script
	public static final String IN = "IN";
	// Out script
    public static final String OUT = "OUT";
    // Timeout script
    public static final String TIMEOUT = "TIMEOUT";
    // Characters excluded from workflow step exit names used in javascript
    public static final String EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME_IN_JS;
    // Characters excluded from workflow descriptions used in javascript
    public static final String EXCLUDE_CHARS_FOR_WORKFLOW_DESC_IN_JS;
    
	// Default In
	private static final String DEFAULT_IN =
		"function IN(entrySet, colArea, workflow, step, stepPath)\n" +
		"{\n" +
		"  // entrySet: entry set\n" +
		"  // colArea: collaboration area\n" +
		"  // workflow: workflow\n" +
		"  // step: step\n" +
		"  // stepPath: step path\n" +
		"}\n";
	// Default Out
	private static final String DEFAULT_OUT = 
		"function OUT(entrySet, colArea, workflow, step, stepPath)\n" +
		"{\n" +
		"  // entrySet: entry set\n" +
		"  // colArea: collaboration area\n" +
		"  // workflow: workflow\n" +
		"  // step: step\n" +
		"  // stepPath: step path\n" +
		"}\n";
	// Default Timeout
	private static final String DEFAULT_TIMEOUT =
		"function TIMEOUT(entrySet, colArea, workflow, step, stepPath)\n" +
		"{\n" +
		"  // entrySet: entry set\n" +
		"  // colArea: collaboration area\n" +
		"  // workflow: workflow\n" +
		"  // step: step\n" +
		"  // stepPath: step path\n" +
		"}\n";

    // Default initial step name
    public static String DEFAULT_INITIAL_STEP_NAME;
    // Default success step name
    public static String DEFAULT_SUCCESS_STEP_NAME;
    // Default failure step name
    public static String DEFAULT_FAILURE_STEP_NAME;
    // Default fixit step name
    public static String DEFAULT_FIXIT_STEP_NAME;
	// Default initial step display name
	public static String m_defaultInitialStepDisplay;
	// Default success step display name
	public static String m_defaultSuccessStepDisplay;
	// Default failure step display name
	public static String m_defaultFailureStepDisplay;
	// Default fix it step display name
	public static String m_defaultFixitStepDisplay;
	
	/**
	 * Begins and ends with a newline so it can be appended to other output as a separate block.
	 */
	public static final String WARNING_UNSAVED_WFL_MSG = "\n" + 
	    "Warning: The workflow has unsaved changes. Please save the workflow, if you would like to save the changes to the database.\n";
	
	// Whether the workflow has changes still to be saved to the database
	protected boolean m_bTobeSaved;


    // ------------------
    // FIELDS
    // ------------------

    private GenWflWfdWorkflowDef m_wflDb;

    // Steps included in the workflow
    private InitialStep m_initialStep;
    /**
     * The success, failure and fixit steps are held apart from m_hmSteps, which keeps only
     * user-defined steps.
     */
    private SuccessStep m_successStep;
    private FailureStep m_failureStep;
    private FixitStep m_fixitStep;

	// Stores all user defined steps in this workflow
	private Map m_hmSteps;
	// Stores outer steps of the user defined steps.
	private Map m_hmOuterSteps;

    /** Previously stored step paths, keyed by StepAtPath.getKeyForStepPath. */
    private Map m_hmOldStepPaths;
	
	// Mapping between the workflow entity ids and the workflow entity names
	private Map m_hmIdToNames;
    /**
     * Marks that name-dependent data must be updated, for example after an id in m_hmIdToNames
     * changes name.
     */
    private boolean m_bUpdateNameDependencies;
   
	/**
	 * Package-private, so other classes in this package can read or set the HTML directly.
	 */
	String m_sHTML;
	/**
	 * Final with no initializer here, so it must be assigned exactly once in a static initializer,
	 * or the class will not compile.
	 */
	private static final String GUI_PATH;

	// The system step names are the db names of their step types; the excluded characters are
	// escaped so they can be placed inside a javascript string.
	static
	{
		EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME_IN_JS = StringUtils.escapeForJS(Const.EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME);
		EXCLUDE_CHARS_FOR_WORKFLOW_DESC_IN_JS = StringUtils.escapeForJS(Const.DEFAULT_EXCLUDE_CHARS);
		DEFAULT_INITIAL_STEP_NAME = WorkflowStepTypeEnum.INITIAL_ENUM.db;
		DEFAULT_SUCCESS_STEP_NAME = WorkflowStepTypeEnum.SUCCESS_ENUM.db;
		DEFAULT_FAILURE_STEP_NAME = WorkflowStepTypeEnum.FAILURE_ENUM.db;
		DEFAULT_FIXIT_STEP_NAME = WorkflowStepTypeEnum.FIXIT_ENUM.db;
		GUI_PATH = DirectoriesEnum.WORKFLOW_GUI_DIR_ENUM.str;
	}
	
    /**
     * Tracks whether m_sHTML holds a built GUI string, so that a null or empty value need not be
     * checked.
     */
    private boolean m_bHasGUIString;

    /**
     * indicator to determine whether this workflow is a new one
     */
    private boolean m_bNewWfl;


    // ------------------
    // CONSTRUCTORS
    // ------------------

    /**
     * A new, empty workflow of the current company; it gets its id now and has no steps yet.
     */
    public Workflow() throws AustinException
    {
        m_wflDb = new GenWflWfdWorkflowDef();
        m_wflDb.setCmpId(AustinContext.getCurrentContext().getCompanyId());
        m_wflDb.setId(GenWflWfdWorkflowDefTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
        m_hmSteps = new HashMap();
        m_hmOuterSteps = new HashMap();
        m_hmOldStepPaths = new HashMap();
        m_hmIdToNames = new HashMap();
        m_bUpdateNameDependencies = false;
        m_bHasGUIString = false;
        m_bTobeSaved = false;
        m_bNewWfl = true;
    }

    /**
     * A new workflow with the given name and container type, holding the default initial,
     * success, failure and fixit steps.
     */
    public Workflow(String sName, ContainerTypeEnum type) throws AustinException
    {
        this();
        setName(sName);
        setContainerType(type);
        addStep(WorkflowStepTypeEnum.INITIAL_ENUM, DEFAULT_INITIAL_STEP_NAME);
        addStep(WorkflowStepTypeEnum.SUCCESS_ENUM, DEFAULT_SUCCESS_STEP_NAME);
        addStep(WorkflowStepTypeEnum.FAILURE_ENUM, DEFAULT_FAILURE_STEP_NAME);
        addStep(WorkflowStepTypeEnum.FIXIT_ENUM, DEFAULT_FIXIT_STEP_NAME);
    }

    /**
     * A stored workflow: its steps, its GUI string and the step paths that lead to its steps are
     * read from the database.
     */
    protected Workflow(GenWflWfdWorkflowDef wflDb) throws AustinException
    {
        m_wflDb = wflDb;
        m_hmSteps = new HashMap();
        m_hmOuterSteps = new HashMap();
        m_hmOldStepPaths = new HashMap();
        m_hmIdToNames = new HashMap();
        m_bUpdateNameDependencies = false;
        m_bTobeSaved = false;
        m_bNewWfl = false;
        setStepsFromDb();
        getGUIFromDb();
        GenWflSptStepPath[] spts = GenWflSptStepPathTable.getByLeafWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), wflDb.getCmpId(), wflDb.getId());
        for (int i = 0; spts != null && i < spts.length; i++)
        {
            addStepPathToOldStepPaths(spts[i]);
        }
    }

    // ------------------
    // FACTORY AND DELETE METHODS
    // ------------------

    /**
     * The workflow with the given id: the one cached for the event being processed, else the one
     * of the workflow cache.
     */
    public static IWorkflow getById(int iWflId)
    {
        IWorkflow wfl = getEventWorkflowFromShortTermCache(iWflId);
        if (wfl == null)
        {
            wfl = (IWorkflow) WorkflowQueryCacheManager.getInstance().getObjectById(iWflId);
        }
        return wfl;
    }

    /**
     * Reads the workflow with the given id of the current company from the database; null if
     * there is none.
     */
    public static IWorkflow getByIdWorker(int iWflId)
    {
        GenWflWfdWorkflowDef wflDb = GenWflWfdWorkflowDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), iWflId);
        if (wflDb == null)
        {
            logger.debug(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_NO_WORKFLOW_FOUND_BY_ID,
                    new Object[] { Integer.valueOf(iWflId) }));
            return null;
        }
        return new Workflow(wflDb);
    }

    /** The workflow with the given name in the current company, or null. */
    public static IWorkflow getByName(String sName)
    {
        GenWflWfdWorkflowDef wflDb = GenWflWfdWorkflowDefTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), sName);
        if (wflDb == null)
            return null;
        return getById(wflDb.getId());
    }

    public static void delByName(String sName) throws AustinException
    {
        GenWflWfdWorkflowDef wflDb = GenWflWfdWorkflowDefTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), sName);
        if (wflDb != null)
            delById(wflDb.getId());
    }

    public static void delById(int iWflId) throws AustinException
    {
        delById(iWflId, false);
    }

    /**
     * Deletes the stored workflow: its steps with their data, its graph, the step paths rooted at
     * it and its definition. With bForResave (used by toDB before the workflow is written again)
     * a workflow in use by collaboration areas or nested in another workflow may be deleted.
     */
    public static void delById(int iWflId, boolean bForResave) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        int iCmpId = ctx.getCompanyId();

        if (!bForResave)
        {
            if (workflowHasCollaborationAreas(iWflId))
            {
                throw new AustinException(ctx.getErrorMessage(ResourceList.WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_CONTAINING,
                        new Object[] { Integer.valueOf(iWflId) }));
            }
            GenWflSptStepPath[] spts = GenWflSptStepPathTable.getByLeafWflId(dbContext, iCmpId, iWflId);
            for (int i = 0; spts != null && i < spts.length; i++)
            {
                if (spts[i].getRootWflId() != iWflId)
                {
                    throw new AustinException(ctx.getErrorMessage(ResourceList.WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_NESTED,
                            new Object[] { Integer.valueOf(iWflId), Integer.valueOf(spts[i].getRootWflId()) }));
                }
            }
        }

        GenWflStdStepDef[] aStepDb = GenWflStdStepDefTable.getByWflId(dbContext, iCmpId, iWflId);
        for (int i = 0; aStepDb != null && i < aStepDb.length; i++)
        {
            AbstractStep.delById(aStepDb[i].getId());
        }
        GenWflWfgWorkflowGraphTable.delByWflId(dbContext, iCmpId, iWflId);
        GenWflSptStepPathTable.delByRootWflId(dbContext, iCmpId, iWflId);
        GenWflWfdWorkflowDefTable.delById(dbContext, iCmpId, iWflId);
        WorkflowQueryCacheManager.getInstance().removeFromCache(iWflId);
    }

    /**
     * Raises the object version of every workflow of the current company that has a step using
     * the given attribute group, so that cached copies of those workflows are read again.
     */
    public static void updateDependentWorkflowObjectVersionIds(int iAttrGroupId) throws AustinException
    {
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        int iCmpId = AustinContext.getCurrentContext().getCompanyId();
        GenWflWfdWorkflowDef[] wfds = GenWflWfdWorkflowDefTable.getByCompany(dbContext, iCmpId);
        for (int w = 0; wfds != null && w < wfds.length; w++)
        {
            boolean bUsesAttrGroup = false;
            GenWflStdStepDef[] aStepDb = GenWflStdStepDefTable.getByWflId(dbContext, iCmpId, wfds[w].getId());
            for (int s = 0; !bUsesAttrGroup && aStepDb != null && s < aStepDb.length; s++)
            {
                GenWflStgStepAttrGroup[] stgs = GenWflStgStepAttrGroupTable.getByStepId(dbContext, iCmpId, aStepDb[s].getId());
                for (int g = 0; !bUsesAttrGroup && stgs != null && g < stgs.length; g++)
                {
                    bUsesAttrGroup = (stgs[g].getAttrGroupId() == iAttrGroupId);
                }
            }
            if (bUsesAttrGroup)
            {
                wfds[w].setObjectVersionId(wfds[w].getObjectVersionId() + 1);
                GenWflWfdWorkflowDefTable.delById(dbContext, iCmpId, wfds[w].getId());
                GenWflWfdWorkflowDefTable.insertAll(dbContext, wfds[w]);
                WorkflowQueryCacheManager.getInstance().removeFromCache(wfds[w].getId());
            }
        }
    }

    /**
     * A step name as stored: no name stands for the initial step, and the default step names
     * are matched regardless of case.
     */
    public static String normalizedWorkflowStepName(String sStepName)
    {
        if (sStepName == null)
            return DEFAULT_INITIAL_STEP_NAME;
        String[] aDefaultNames = { DEFAULT_INITIAL_STEP_NAME, DEFAULT_SUCCESS_STEP_NAME, DEFAULT_FAILURE_STEP_NAME, DEFAULT_FIXIT_STEP_NAME };
        for (int i = 0; i < aDefaultNames.length; i++)
        {
            if (aDefaultNames[i].equalsIgnoreCase(sStepName))
                return aDefaultNames[i];
        }
        return sStepName;
    }

    /** True for the db values of the initial, success, failure and fixit step types. */
    public static boolean isDefaultStepTypeDBEnumValue(String sStepTypeDb)
    {
        return WorkflowStepTypeEnum.INITIAL_ENUM.db.equals(sStepTypeDb)
            || WorkflowStepTypeEnum.SUCCESS_ENUM.db.equals(sStepTypeDb)
            || WorkflowStepTypeEnum.FAILURE_ENUM.db.equals(sStepTypeDb)
            || WorkflowStepTypeEnum.FIXIT_ENUM.db.equals(sStepTypeDb);
    }


    // ------------------
    // METHODS
    // ------------------

    public void setName(String sName) throws AustinException
    {
        // The lookup is scoped to this workflow's company, so the company id must be set before
        // the name; the same name under another company is not a clash.
        GenWflWfdWorkflowDef wflDb = GenWflWfdWorkflowDefTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), sName);
        AustinContext context = AustinContext.getCurrentContext();

        // another workflow of this company already uses the name
        if (wflDb != null && wflDb.getId() != getId())
        {
            // Finding the row with this workflow's own id is not a clash, so re-setting the
            // current name passes.
            throw new AustinException(context.getInfoMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_NAME_EXISTS_PLEASE_RENAME));
        }

        // The same string is both checked against and shown in the error, so changing it here
        // changes the message too.
        String sInvalidChars = "[]{}:\\/\"'#@<>,*|&.";
        boolean sIsValid = StringUtils.checkValidChars( sName, sInvalidChars);

        if (sIsValid == false)
        {
            throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NAME,
                    new String[]{"workflow", sInvalidChars}));
        }

        // The name is stored only after both checks pass; a rejected name leaves the old one in
        // place.
        m_wflDb.setName(sName);
    }

    public Collection getSteps()
    {
        // These are live views of the backing map, so changes to the map show through them.
        return m_hmSteps.values();
    }

    public Collection getStepNames()
    {
        return m_hmSteps.keySet();
    }

    public Collection getOuterSteps()
    {
        return m_hmOuterSteps.values();
    }

    public int getId()
    {
        return m_wflDb.getId();
    }

    public String getName()
    {
        return m_wflDb.getName();
    }

    public String getType()
    {
        return SessionBeanEnum.WORKFLOW_ENUM.db;
    }

    public ScriptContextEnum getScriptContextType()
    {
        return ScriptContextEnum.CURRENT_WORKFLOW_ENUM;
    }

    public int getObjectGroupId() throws AustinException
    {
        return m_wflDb.getObjectGroupId();
    }

    public void setObjectGroupId(int id)
    {
        m_wflDb.setObjectGroupId(id);
    }

    public InitialStep getInitialStep()
    {
        return m_initialStep;
    }

    public SuccessStep getSuccessStep()
    {
        return m_successStep;
    }

    public FailureStep getFailureStep()
    {
        return m_failureStep;
    }

    public FixitStep getFixitStep()
    {
        return m_fixitStep;
    }

    /**
     * The four system steps are found by their default names; any other name is looked up among
     * the user-defined steps.
     */
    public IWorkflowStep getStep(String stepName)
    {
        if (DEFAULT_INITIAL_STEP_NAME.equals(stepName))
            return m_initialStep;
        if (DEFAULT_SUCCESS_STEP_NAME.equals(stepName))
            return m_successStep;
        if (DEFAULT_FAILURE_STEP_NAME.equals(stepName))
            return m_failureStep;
        if (DEFAULT_FIXIT_STEP_NAME.equals(stepName))
            return m_fixitStep;
        return (IWorkflowStep) m_hmSteps.get(stepName);
    }

    public String getGUIString()
    {
        return m_sHTML;
    }

    public void setGUIString(String theString)
    {
        m_sHTML = theString;
        m_bHasGUIString = (theString != null && theString.length() > 0);
    }

    public boolean hasGUIString()
    {
        return m_bHasGUIString;
    }

    // The GUI document sits in the workflow GUI directory, named by the workflow id.
    public String getGUIDocStorePath()
    {
        return GUI_PATH + getId();
    }

    public boolean doesWorkflowNeedToBeSaved()
    {
        return m_bTobeSaved;
    }

    public void setWorkflowNeedToBeSaved(boolean needToBeSaved)
    {
        m_bTobeSaved = needToBeSaved;
    }

    public void setId(int id)
    {
        m_wflDb.setId(id);
    }

    public void setDesc(String sDesc) throws AustinException
    {
        // desc is optional so allow null value
        if (sDesc == null)
            sDesc = "";
        m_wflDb.setDesc(sDesc);
    }

    public String getDesc()
    {
        return m_wflDb.getDesc();
    }

    public void setContainerType(ContainerTypeEnum type)
    {
        // Stores the enum's db code rather than the enum, so getContainerType returns that code as
        // a String.
        m_wflDb.setContainerType(type.db);
    }

    public String getContainerType()
    {
        return m_wflDb.getContainerType();
    }

    public int getCompanyId()
    {
        return m_wflDb.getCmpId();
    }

    public void setCompanyId(int id)
    {
        m_wflDb.setCmpId(id);
    }

    public void setSteps (Map hmSteps)
    {
        // a null map leaves the steps as a new empty hashmap
        m_hmSteps = hmSteps == null ? new HashMap() : hmSteps;
    }

    public void setOuterSteps (Map hmOuterSteps)
    {
        // a null map leaves the outer steps as a new empty hashmap
        m_hmOuterSteps = hmOuterSteps == null ? new HashMap() : hmOuterSteps;
    }

    public boolean isNewWfl()
    {
        return m_bNewWfl;
    }

    public String getStepNameFromStepId(int iStepId)
    {
        return (String) m_hmIdToNames.get(Integer.valueOf(iStepId));
    }

    /** The default script of a step: its IN, OUT and TIMEOUT functions with empty bodies. */
    public String getDefaultScriptForStep()
    {
        return DEFAULT_IN + "\n" + DEFAULT_OUT + "\n" + DEFAULT_TIMEOUT;
    }

    /**
     * Adds the step under its name. The step must have been made for this workflow, must not nest
     * this workflow and its name must be free. The default steps are also kept in their own fields.
     */
    public IWorkflowStep addStep(IWorkflowStep step) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        if (step instanceof NestedWorkflowStep && ((NestedWorkflowStep) step).getNestedWorkflowId() == getId())
        {
            throw new AustinException(ctx.getErrorMessage(ResourceList.WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_NEST_WORKFLOW,
                    new Object[] { getName(), step.getName() }));
        }
        if (step.getWorkflow() != this)
        {
            throw new AustinException(ctx.getErrorMessage(ResourceList.WORKFLOW_ERROR_ADDSTEP_WORKFLOW_INTEGRITY,
                    new Object[] { step.getName(), getName() }));
        }
        String sName = step.getName();
        if (m_hmSteps.containsKey(sName))
        {
            throw new AustinException(ctx.getErrorMessage(ResourceList.WORKFLOW_ERROR_STEP_WITH_NAME_ALREADY,
                    new Object[] { sName, getName() }));
        }
        if (step instanceof InitialStep)
            m_initialStep = (InitialStep) step;
        else if (step instanceof SuccessStep)
            m_successStep = (SuccessStep) step;
        else if (step instanceof FailureStep)
            m_failureStep = (FailureStep) step;
        else if (step instanceof FixitStep)
            m_fixitStep = (FixitStep) step;
        m_hmSteps.put(sName, step);
        m_hmOuterSteps.put(sName, step);
        m_hmIdToNames.put(Integer.valueOf(step.getId()), sName);
        return step;
    }

    public IWorkflowStep addStep(WorkflowStepTypeEnum type, String name) throws AustinException
    {
        return addStep(createStep(type, name));
    }

    public IWorkflowStep addStep(String name, String desc, WorkflowStepTypeEnum type, ArrayList performers, Set exitValues, WorkflowDeadline deadline, ArrayList requiredAttrGroups, ArrayList editableAttrGroups, ArrayList viewableAttrGroups, String scriptPath, String entryNotificationsEmails, String deadlineNotificationsEmails, boolean bCanAddEntries, boolean bRecategorize, boolean bLockRequired, int iViewId) throws AustinException
    {
        IWorkflowStep step = createStep(name, desc, type, performers, exitValues, deadline, requiredAttrGroups, editableAttrGroups, viewableAttrGroups, scriptPath, entryNotificationsEmails, deadlineNotificationsEmails, bCanAddEntries, bRecategorize, bLockRequired, iViewId, Checks.STEP_ID_DEFAULT_VALUE);
        return addStep(step);
    }

    /** As above, keeping the default exit values of the step type. */
    public IWorkflowStep addStep(String name, String desc, WorkflowStepTypeEnum type, ArrayList performers, WorkflowDeadline deadline, ArrayList requiredAttrGroups, ArrayList editableAttrGroups, ArrayList viewableAttrGroups, String scriptPath, String entryNotificationsEmails, String deadlineNotificationsEmails, boolean bCanAddEntries, boolean bRecategorize, boolean bLockRequired, int iViewId) throws AustinException
    {
        return addStep(name, desc, type, performers, (Set) null, deadline, requiredAttrGroups, editableAttrGroups, viewableAttrGroups, scriptPath, entryNotificationsEmails, deadlineNotificationsEmails, bCanAddEntries, bRecategorize, bLockRequired, iViewId);
    }

    /** As above, with the notification addresses given as lists. */
    public IWorkflowStep addStep(String name, String desc, WorkflowStepTypeEnum type, ArrayList performers, Set exitValues, WorkflowDeadline deadline, ArrayList requiredAttrGroups, ArrayList editableAttrGroups, ArrayList viewableAttrGroups, String scriptPath, ArrayList entryNotifications, ArrayList deadlineNotifications, boolean bCanAddEntries, boolean bRecategorize, boolean bLockRequired, int iViewId) throws AustinException
    {
        IWorkflowStep step = createStep(name, desc, type, performers, exitValues, deadline, requiredAttrGroups, editableAttrGroups, viewableAttrGroups, scriptPath, (String) null, (String) null, bCanAddEntries, bRecategorize, bLockRequired, iViewId, Checks.STEP_ID_DEFAULT_VALUE);
        if (entryNotifications != null)
            step.setEntryNotifications(entryNotifications);
        if (deadlineNotifications != null)
            step.setDeadlineNotifications(deadlineNotifications);
        return addStep(step);
    }

    /**
     * Makes, without adding it, a step that runs the stored workflow with the given id.
     */
    public NestedWorkflowStep createNestedWorkflowStep( int iWflId, String name, String desc, ArrayList performers,
                                                        WorkflowDeadline deadline, ArrayList requiredAttrGroups,
                                                        ArrayList editableAttrGroups, ArrayList viewableAttrGroups,
                                                        String scriptPath, String entryNotificationsEmails,
                                                        String deadlineNotificationsEmails ) throws AustinException
    {
        GenWflWfdWorkflowDef nestedWflDb = GenWflWfdWorkflowDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), iWflId);
        if (nestedWflDb == null)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_NESTED_WORKFLOW_MUST_BE_VALIDLY,
                    new Object[] { name, Integer.valueOf(iWflId) }));
        }
        NestedWorkflowStep step = (NestedWorkflowStep) createStep(name, desc, WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM, performers, (Set) null, deadline,
                requiredAttrGroups, editableAttrGroups, viewableAttrGroups, scriptPath, entryNotificationsEmails, deadlineNotificationsEmails,
                false, false, false, Checks.CTG_VIEW_ID_DEFAULT_VALUE, Checks.STEP_ID_DEFAULT_VALUE);
        step.setNestedWorkflow(nestedWflDb);
        return step;
    }

    public NestedWorkflowStep addNestedWorkflowStep( GenWflWfdWorkflowDef childWflDb, String name, String desc, ArrayList performers,
                                                     WorkflowDeadline deadline, ArrayList requiredAttrGroups,
                                                     ArrayList editableAttrGroups, ArrayList viewableAttrGroups,
                                                     String scriptPath, String entryNotificationsEmails,
                                                     String deadlineNotificationsEmails ) throws AustinException
    {
        return addNestedWorkflowStep(childWflDb.getId(), name, desc, performers, deadline, requiredAttrGroups, editableAttrGroups,
                viewableAttrGroups, scriptPath, entryNotificationsEmails, deadlineNotificationsEmails);
    }

    /** The location hierarchy availabilities of the workflow: the union over all its steps. */
    public HashMap getLocationHierarchyAvailabilities()
    {
        return getUnionOfLocationAvailabilities();
    }

    /** True when the workflow marks the location hierarchy available ("Y") for modification. */
    public boolean canModifyAvailabilities(int locationHierarchyId)
    {
        return canModifyAvailabilities(locationHierarchyId, getLocationHierarchyAvailabilities());
    }

    public boolean canModifyAvailabilities(int locationHierarchyId, HashMap hmAvailabilities)
    {
        return hmAvailabilities != null && "Y".equals(hmAvailabilities.get(locationHierarchyId + ""));
    }

    /**
     * Puts each outer step under its text path and, under "/" followed by the text path, its id
     * path; the steps of nested workflows follow below their nesting step. Null parent paths stand
     * for the top level.
     */
    private void getUnionOfAllStepInfo(String sParentTxtPath, String sParentIdPath, HashMap hmPathToStep) throws AustinException
    {
        for (Iterator it = getOuterSteps().iterator(); it.hasNext(); )
        {
            IWorkflowStep step = (IWorkflowStep) it.next();
            String sTxtPath = (sParentTxtPath == null) ? step.getName() : sParentTxtPath + "/" + step.getName();
            String sIdPath = StepAtPath.getChildPath(sParentIdPath == null ? "/" : sParentIdPath, step);
            hmPathToStep.put(sTxtPath, step);
            hmPathToStep.put("/" + sTxtPath, sIdPath);
            if (step instanceof NestedWorkflowStep)
            {
                Workflow nestedWfl = (Workflow) ((NestedWorkflowStep) step).getNestedWorkflow();
                nestedWfl.getUnionOfAllStepInfo(sTxtPath, sIdPath, hmPathToStep);
            }
        }
    }

    public IWorkflowStep createStep(WorkflowStepTypeEnum type, String name) throws AustinException
    {
        return AbstractStep.createStep(type, this, name);
    }

    public IWorkflowStep createStep(String name, String desc, WorkflowStepTypeEnum type, ArrayList performers, Set exitValues, WorkflowDeadline deadline, ArrayList requiredAttrGroups, ArrayList editableAttrGroups, ArrayList viewableAttrGroups, String scriptPath, String entryNotificationsEmails, String deadlineNotificationsEmails, boolean bCanAddEntries, boolean bRecategorize, boolean bLockRequired, int iViewId, int iStepId) throws AustinException
    {
        // The step is built with this workflow as owner and the given id, and is returned without
        // being added to the step map.
        IWorkflowStep step = AbstractStep.createStep(type, this, name, iStepId);

        // The workflow is passed again here, so the base fields and the owner are set in one call.
        step.setBase(this, name, desc, performers, exitValues, deadline, requiredAttrGroups, editableAttrGroups, viewableAttrGroups, scriptPath, entryNotificationsEmails, deadlineNotificationsEmails, bCanAddEntries, bRecategorize, bLockRequired, iViewId);
        return step;
    }

	
	public NestedWorkflowStep addNestedWorkflowStep( int iWflId, String name, String desc, ArrayList performers,
													 WorkflowDeadline deadline, ArrayList requiredAttrGroups, 
													 ArrayList editableAttrGroups, ArrayList viewableAttrGroups, 
													 String scriptPath, String entryNotificationsEmails,
													 String deadlineNotificationsEmails ) throws AustinException {

		// The result is null, and nothing is added, when the nested workflow would lead back to
		// this one.
		NestedWorkflowStep step = ((NestedWorkflowStep) null);
		
		NestedWorkflowStep returnValue = null;
		
		try {	
			
			step = createNestedWorkflowStep( iWflId, name, desc, performers, deadline, requiredAttrGroups, 
						    			     editableAttrGroups, viewableAttrGroups, scriptPath, entryNotificationsEmails,
						    			     deadlineNotificationsEmails );
			 
			// make sure wfls are not nested inside each other (nested wfl1 contains nested wfl2 contains nested wfl1)
			
			if ( ((Workflow) step.getNestedWorkflow()).checkForCyclicalNestings(this) ) {
				returnValue = null;
			} else {
				returnValue = ((NestedWorkflowStep)addStep(step));
			}
			
			return returnValue;
		} catch( Exception ex ) {
			throw ex;
		}			

	}

	
	/**
	 * Returns true if the workflow `wf` is reached anywhere below this one. Workflows are compared
	 * by id, not by reference. The check recurses through each nested workflow's own nested steps,
	 * so a chain like A -> B -> A is found at any depth.
	 */
	public boolean checkForCyclicalNestings( Workflow wf ) {

		boolean returnValue = false;
		
		Iterator iter = getSteps().iterator(); // cycle through the steps of this wfl
		while (iter.hasNext()) {
			IWorkflowStep step = (IWorkflowStep) iter.next();
			step.getLocationHierarchyAvailabilities();
			if ( step instanceof NestedWorkflowStep ) {
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				if ( ((Workflow) wflWflStep.getNestedWorkflow()).getId() == wf.getId() ) {
					returnValue = true;
					break;
				}
				if ( ((Workflow) wflWflStep.getNestedWorkflow()).checkForCyclicalNestings( wf ) ) {
					returnValue = true;
					break;
				}
			}
		}
		
		return returnValue;
		
	}

	
	public String replaceStep( IWorkflowStep oldStep, IWorkflowStep newStep ) throws AustinException {
		
		try {

			// Initial, success, failure and fixit steps can only be swapped for a step of the same
			// kind, in both directions. This keeps the set of special steps unchanged.
			if ((oldStep instanceof InitialStep && !(newStep instanceof InitialStep))
				||
				(oldStep instanceof SuccessStep && !(newStep instanceof SuccessStep))
				||
				(oldStep instanceof FailureStep && !(newStep instanceof FailureStep))
				||
				(oldStep instanceof FixitStep && !(newStep instanceof FixitStep))
				||
				(!(oldStep instanceof InitialStep) && (newStep instanceof InitialStep))
				||
				(!(oldStep instanceof SuccessStep) && (newStep instanceof SuccessStep))
				||
				(!(oldStep instanceof FailureStep) && (newStep instanceof FailureStep))
				||
				(!(oldStep instanceof FixitStep) && (newStep instanceof FixitStep)) ) {
				String msg = AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_REPLACE,
										  									   new Object[] {getName(),
																                 			 getClass().getName(),
																                 			 newStep.getName(),
																                 			 newStep.getClass().getName()}).toString();
				throw new AustinException(msg);
			}
			
			// The new step takes over the old id, so anything that refers to the step by id, such
			// as feeds, keeps pointing to it.
			int idToReuse = oldStep.getId();
			
			String sNewStepName = newStep.getName();
			String sOldStepName = oldStep.getName();

			// The new step is validated before the old one is removed. If validation fails, the
			// workflow is left untouched.
			String msg = newStep.isValid();
			if (msg != null) {
				msg = AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.WORKFLOW_ERROR_REPLACEMENT_FAILS_STEP, new Object[]{sNewStepName}).toString();
				throw new AustinException(msg);
			}
			
			// The old name is freed before `addStep`, so a replacement that keeps the same name
			// can be added.
			m_hmSteps.remove(sOldStepName);
			m_hmOuterSteps.remove(sOldStepName);

			try {
				
				((AbstractStep)newStep).trustedSetId(idToReuse);
				addStep(newStep);
				
				// After a rename, every transition in other steps that targeted the old name is
				// redirected to the new name.
				if (!sNewStepName.equals(sOldStepName)) {
					mergeNextSteps(newStep,
								   sOldStepName,
								   (HashMap)oldStep.getNextSteps());
					renameDestinationNextStepInAllSteps(sOldStepName,
							   						    sNewStepName);
				} else {
					mergeNextSteps(newStep,
							   	   sOldStepName,
							       (HashMap)oldStep.getNextSteps());
				}
				
				// A null result means the whole workflow is valid. Otherwise the result holds the
				// numbered error text.
				return isValid();
				
			} catch (AustinException e) {
				
				// Only AustinException triggers the restore. The old step goes back under its own
				// name.
				addStep(oldStep); // restore the old step
				throw e;
			}
		
		} catch(Exception ex ) {
			throw ex;
		}	
	}

	
	public void removeStep( String sStepName ) throws AustinException {
		
		try {

			IWorkflowStep sameNameStep = getStep(sStepName);
			if (sameNameStep == null) {
				String msg = AustinContext.getCurrentContext()
				 						  .getErrorMessage(ResourceList.WORKFLOW_ERROR_NO_STEP_WITH_NAME_FOUND,
				 								  		new Object[] {sStepName}).toString();
				throw new AustinException(msg);
			}
			m_hmSteps.remove(sStepName);
			m_hmOuterSteps.remove(sStepName);
			
			// Transitions from other steps into the removed step are dropped, so no step points at
			// a missing name.
			removeNextStepFromAllSteps(sStepName);
			deleteDependentObjectsForStep( sameNameStep );
			
			return;
			
		} catch(Exception ex ) {
			throw ex;
		}
	}

	
	/**
	 * Errors are printed, not thrown, so the step removal that has already happened stands even if
	 * feed cleanup fails.
	 */
	private void deleteDependentObjectsForStep( IWorkflowStep step ) {
		
		try {
			
			//--------------------------------------------------------------------------------------
			//														Find all workflow-related feeds
			//--------------------------------------------------------------------------------------
			
			String[][] res;
			// The SQL LIKE pattern selects feeds whose extra attributes contain the workflow step
			// path key anywhere.
			res = QueryExec.getWflRelatedFeeds( ThreadResource.getResourceForCurrentThread().getDBContext(),
												AustinContext.getCurrentContext().getCompanyId(),
												"%" + ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db + "%" );

			//--------------------------------------------------------------------------------------
			//										Remove all feeds pointing to the current step
			//--------------------------------------------------------------------------------------
			
			if ( res!=null && res.length>0 )
			{
				for ( int j=0; j<res.length; j++ )
				{
					IStepAtPath wflStepAtPath;
					// A feed id that is not a number becomes -1.
					int feed_id = StringUtils.checkInt(res[j][0],-1);
					GenCtgFeeFeed fee = GenCtgFeeFeedTable.getById( ThreadResource.getResourceForCurrentThread()
																				  .getDBContext(), 
																				  feed_id
																	);
					
					// resolve the step path stored in the feed's extra attributes; delete the feed if it points to this step
					
					IAttributes attrs = Attributes.unflatten( fee.getExtraAttribs() );
					String sStepPath = StringUtils.checkString( attrs.getValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db), null );
					wflStepAtPath = StepAtPath.getByIdPath(sStepPath);
					IWorkflowStep wflStep = wflStepAtPath.getStep();
					
					// Feeds are matched to the step by id, not by name. This is why `replaceStep`
					// keeps the old id.
					if (step.getId() == wflStep.getId())
						Feed.deleteById( feed_id );
				} 
			}
		} catch(Exception ex ) {
			ex.printStackTrace();
		}
	}

	
	private void removeNextStepFromAllSteps(String nextStepName) {
		
		Iterator it = getSteps().iterator();
		while(it.hasNext()) {
			IWorkflowStep step = (IWorkflowStep)it.next();
			Map hmNextSteps = step.getNextSteps();
			Iterator it2 = hmNextSteps.keySet().iterator();
			while(it2.hasNext()) {
				String srcExitValue = (String)it2.next();
				HashSet nextSteps = (HashSet)hmNextSteps.get(srcExitValue);
				nextSteps.remove(nextStepName);
			}
		}
	}

	
	private void renameDestinationNextStepInAllSteps(String oldDestStepName,
													 String newDestStepName) {
		
		Iterator it = getSteps().iterator();
		while(it.hasNext()) {
			IWorkflowStep step = (IWorkflowStep)it.next();
			Map hmNextSteps = step.getNextSteps();
			Iterator it2 = hmNextSteps.keySet().iterator();
			while(it2.hasNext()) {
				String srcExitValue = (String)it2.next();
				HashSet nextSteps = (HashSet)hmNextSteps.get(srcExitValue);
				// The old name is swapped for the new one only in sets that held it. Since these
				// are sets, a name already present is not duplicated.
				boolean found = nextSteps.remove(oldDestStepName);
				if (found)
					nextSteps.add(newDestStepName);
			}
		}
	}

	
	/**
	 * Copies the old step's transitions onto the new step for each exit value the new step still
	 * has. Exit values the new step lacks are dropped. Self-loops on the old name are rewritten to
	 * the new name in the old step's own sets, before they are copied.
	 */
	private void mergeNextSteps(IWorkflowStep newStep,
							    String         sOldStepName,
							    HashMap        hmOldNextSteps) {
		
		String sNewStepName = newStep.getName();
		
		Set newExitValues = newStep.getExitValues();
		
		Iterator it = hmOldNextSteps.keySet().iterator();
		while(it.hasNext()) {
			String oldExitValue = (String)it.next();
			if (newExitValues.contains(oldExitValue)) {
				HashSet oldNextSteps = (HashSet)hmOldNextSteps.get(oldExitValue);
				boolean found = oldNextSteps.remove(sOldStepName);
				if (found)
					oldNextSteps.add(sNewStepName);
				HashSet newNextSteps = (HashSet)newStep.getNextStepsForExitValue(oldExitValue);
				newNextSteps.addAll(oldNextSteps);
			}
		}
	}

	
	/**
	 * Returns null when nothing fails. Otherwise it returns the messages concatenated in order,
	 * each prefixed with a running number. For example, an unreachable final step followed by one
	 * invalid step gives errors 1 and 2.
	 */
	public String isValid() {
		
		InitialStep initial = getInitialStep();
		String message = "";
		int errorCount = 0;
		
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		// Every path from the initial step must end in a final step. A fresh visited set is passed
		// for each check.
		if (!allPathsReachFinalStep( initial, new HashSet())) {
			String msg = currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR,
												   new Object[] { String.valueOf(++errorCount) });
	   	msg += currentContext.getMessage(ResourceList.WORKFLOW_INFO_SOME_PATHS_DO_NOT_REACH_FINAL_STEP);
	   	message += msg;
		}
		Iterator it = getSteps().iterator();
		while (it.hasNext()) {
			IWorkflowStep step = (IWorkflowStep)it.next();
			String msg = step.isValid();
			if (msg != null) {
				message += currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR,
													 new Object[] {String.valueOf(++errorCount)})
				;
				message += currentContext.getMessage(ResourceList.WORKFLOW_INFO_FAILED_VALIDATION_MESSAGES,
													 new Object[] {step.getName()});
				message += msg;
			}
			// Steps that allow entries to be added act as extra entry points, so paths starting
			// from them must reach a final step too.
			if (step.getAddEntriesFlag()) {
				if (!allPathsReachFinalStep( step, new HashSet() )) {
					message += currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR,
														 new Object[] {String.valueOf(++errorCount)});
					message += currentContext.getMessage(ResourceList.WORKFLOW_INFO_STEP_ALLOWS_ENTRY_TO_BE_ADDED_DO_NOT_REACH_FINAL_STEP,
														 new Object[] {step.getName()});
				}
			}
		}
		// An empty message is turned into null, so callers can treat null as valid.
		if (message.length() == 0)
			message = null;
		
		return message;
	}

    /** Returns true if every path leaving the given step ends in a success, failure or fixit step. */
    private boolean allPathsReachFinalStep(IWorkflowStep step, Set stepsVisited)
    {
 		// Recording the name before any recursion is what stops cycles: a step already in the set
 		// counts as terminating, so a loop back to an earlier step does not recurse forever.
 		stepsVisited.add(step.getName());
        // Check if this is the final step
        if (step instanceof SuccessStep || step instanceof FailureStep || step instanceof FixitStep) 
		    return true;
		// Otherwise check if there are any more steps:
		Map hmNextSteps = step.getNextSteps();
		// The key set is never null here, so the null test only guards the cast; an empty map
		// means the step has no exits at all.
		Collection cValues = (Collection)(hmNextSteps.keySet());
		if (cValues == null || cValues.size() <= 0)
		    return false;			// a non-final step without exits leads nowhere
		else
		{  // THE generic case: every step reached by each value must reach a final step:
		    boolean bTerminates = true;
		    Iterator iterAllValues = cValues.iterator();
	    	while (iterAllValues.hasNext())
		    {
		        String exitValue = (String)iterAllValues.next();
		        // Each exit value maps to a set of target step names; the cast assumes the map
		        // holds HashSet values only.
		        Set sSteps = (HashSet)hmNextSteps.get(exitValue);
		        // An exit value with an empty target set is allowed only for the timeout value;
		        // any other empty set makes the whole step fail the check.
		        if (sSteps.size() > 0)
		        {
		            Iterator iterNextSteps = sSteps.iterator();  // This is a condition branching point.
		            boolean bStepTerminates = true;
		            // Stops at the first target that cannot reach a final step, since one such
		            // branch already fails this exit value.
		            while ( bStepTerminates && iterNextSteps.hasNext() )
		            {
		                String nextStepName = (String)iterNextSteps.next();
		                IWorkflowStep nextStep = getStep(nextStepName);
		                // A target name that does not resolve to a step in this workflow means the
		                // path is broken, so the whole check fails at once.
		                if (nextStep == null)
		                {
		                    return false;
		                }
		                if (stepsVisited.contains(nextStep.getName()))
		                	bStepTerminates = true;
		                else
		                	bStepTerminates = allPathsReachFinalStep(nextStep, stepsVisited);
		            }
		            if ( !bStepTerminates )
		            {
		            	bTerminates = false;
		                break;
		            }
		        }
   			else if (!exitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db))
   			{
			       // Only the timeout exit value may have no target step:
   			    bTerminates = false;
   			// The first failing exit value decides the result, so later exit values are not
   			// examined.
   			break;
   			}
		    }
			return bTerminates;
		}
    }

		
    /** Returns true if this workflow has any collaboration areas. */
    public boolean hasCollaborationAreas() throws AustinException
    {
    	return workflowHasCollaborationAreas(getId());
    }

    
    /** Returns true if the given workflow has any collaboration areas. */
    private static boolean workflowHasCollaborationAreas(int iWflId) throws AustinException
    {
    	boolean hasAreas = false;
        GenWflCoaCollaborationArea[] coas = GenWflCoaCollaborationAreaTable.getByWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), iWflId);
        if (coas != null)
            hasAreas = coas.length > 0;
        return hasAreas;
    }

    
    /** Returns true if there is at least one CA entry in a root workflow in which this workflow is nested. 
    */
    public boolean hasCollaborationAreaEntries() throws AustinException
    {
    	// Get the nestings of this workflow:
        GenWflSptStepPath[] spts = GenWflSptStepPathTable.getByLeafWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), getId());
		// Several step paths can share one root workflow; the set keeps each root id once so its
		// areas are counted only once.
		HashSet hs_wfls = new HashSet(spts.length);
		for (int s=0; s<spts.length; s++)
		{
			int curRootWflId = spts[s].getRootWflId();
			// A root id of -1 marks a path without a root workflow, which has no collaboration
			// areas to check.
			if (curRootWflId != -1)
				hs_wfls.add(new Integer(curRootWflId));
		}
		
		// Check if any of the affected workflows have any entries:
		boolean hasCAEntries = false;
		Iterator i = hs_wfls.iterator();
		while (i.hasNext())
		{
			Integer wflId = (Integer)i.next();
			// Keeps looping after the first hit, so every root workflow is queried even when the
			// answer is already true.
			if (workflowHasCollaborationAreaEntries(wflId.intValue()))
				hasCAEntries = true;
		}
		return hasCAEntries;
    }

	
	private static boolean workflowHasCollaborationAreaEntries(int iWflId) throws AustinException
    { 
        boolean hasEntriesInColAreasOfWfl = false;
		AustinContext ctx = AustinContext.getCurrentContext();
        GenWflCoaCollaborationArea[] coas = GenWflCoaCollaborationAreaTable.getByWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), iWflId);
        if (coas != null && coas.length > 0)
        {
        	for (int w=0; w<coas.length; w++)
        	{
        		int iColAreaId = coas[w].getId();
        		// Counts only non-empty entries in the area's steps; the first area with a
        		// positive count settles the answer.
        		int entriesCount = QueryExec.getColAreaNonEmptyEntriesCountInSteps(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iColAreaId);
				if (entriesCount > 0)
				{
					hasEntriesInColAreasOfWfl = true;
					break;
				}
			}
        }
		return hasEntriesInColAreasOfWfl;
	}

    /** Returns the parent paths of all step paths that have this workflow as leaf workflow. */
    public Set getNestingPoints() throws AustinException
    {
        Set nestingPoints = new HashSet();
        int iWflId = getId();
        AustinContext currentContext = AustinContext.getCurrentContext();
        GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByLeafWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), iWflId);
        if (aNestedDb != null  && aNestedDb.length > 0)
        {
            for (int i=0; i<aNestedDb.length; i++)
            {
                String path = aNestedDb[i].getLeafStepPath();

				// A path of depth 1 is the workflow's own top level and has no enclosing step, so
				// it adds no nesting point.
				if (StepAtPath.pathDepth(path) >= 2)   
				{												// Only nested paths have a parent path:
	                String parentPath = StepAtPath.getParentPath(path); // skip this leaf step name from parent
	                // The set drops duplicate parent paths when several leaf paths share the same
	                // enclosing step.
	                nestingPoints.add(parentPath);
				}
            }
        }
        return nestingPoints;
    }

    /* Stores the text form of this workflow's step paths, and of those paths extended below each nesting point. */
    public void addTextPaths(Set nestingPoints) throws AustinException
    {
        int iWflId = getId();
        AustinContext currentContext = AustinContext.getCurrentContext();
        GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByRootWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), iWflId);
        		// Gets all step paths that have this workflow as root.
        if (aNestedDb != null  &&  aNestedDb.length > 0)
        {
            for (int i=0; i<aNestedDb.length; i++)
            {
                String path = aNestedDb[i].getLeafStepPath();

                // Every path rooted at this workflow first gets its own text form, before the
                // nested copies below are updated.
                String shortTextPath = StepAtPath.pathAsText(path);
                aNestedDb[i].setLeafStepTextPath(shortTextPath);
                GenWflSptStepPathTable.updateTextPath(ThreadResource.getResourceForCurrentThread().getDBContext(), aNestedDb[i]);
            }
            for (Iterator it = nestingPoints.iterator(); it.hasNext(); )
            {							// For each different path that nests this one:
				String nestingPoint = (String)it.next();
	            for (int i=0; i<aNestedDb.length; i++)
	            {						// Nest one level further:
			            // Prefixes each of this workflow's paths with the nesting point, giving
			            // the path as seen from the outer workflow.
			            String newPath = StepAtPath.extendPathToNestedPath(nestingPoint, aNestedDb[i].getLeafStepPath());
			            // The extended path must already be stored, since its row is fetched and
			            // updated here rather than created.
			            IStepAtPath sap = StepAtPath.getByIdPath(newPath);
	                	GenWflSptStepPath sapDb = sap.getPathDb();
	                	String shortTextPath = StepAtPath.pathAsText(newPath);
	                	sapDb.setLeafStepTextPath(shortTextPath);
	                	GenWflSptStepPathTable.updateTextPath(ThreadResource.getResourceForCurrentThread().getDBContext(), sapDb);
	            }
            }
        }
        else
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_UNEXPECTED_NULL_OR_SPT, new Object[]{Integer.valueOf(iWflId)}));
    }


	/** For each nesting point, deletes the step paths whose root workflow is that of the nesting point and whose leaf workflow is this one. */
	public void deleteNestingPointDescendants(Set nestingPoints) throws AustinException
	{
		Iterator it = nestingPoints.iterator();
		while (it.hasNext())
		{
			String nestingPoint = (String)it.next();
		    // Only the root workflow of the nesting point is used, so every path from that root
		    // down to this workflow is deleted, not just those under this nesting point.
		    int iRootWflId = StepAtPath.getRootWflIdFromPath(nestingPoint);

    	   	AustinContext currentContext = AustinContext.getCurrentContext();
        	GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByRootWflIdLeafWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), iRootWflId, getId());
        	if (aNestedDb != null  && aNestedDb.length > 0)
        	{
		        for (int i=0; i<aNestedDb.length; i++)
		        {
		            GenWflSptStepPath nestedDb = aNestedDb[i];
			   		GenWflSptStepPathTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), nestedDb.getId());
		        }
			}
		}
	}

    public Map getOldStepPaths()
    {
    	return m_hmOldStepPaths;
    }

    
    /** Returns the id of the previously stored step path with the same key, or -1 if there is none. */
    public int checkIfStepPathExists(GenWflSptStepPath spt)
    {
    	// The key is built from company, root workflow, leaf parent step, leaf workflow and leaf
    	// step, so two paths match only when all five agree.
    	String keyForPath = StepAtPath.getKeyForStepPath(spt.getCmpId(), spt.getRootWflId(), spt.getLeafParentStepId(), spt.getLeafWflId(), spt.getLeafStepId());
    	int curSptId = -1;
    	GenWflSptStepPath oldSpt = null;
    	// The old step path map must be set before this call; with no match the id stays -1.
    	if (getOldStepPaths().containsKey(keyForPath))
    	{
    		oldSpt = (GenWflSptStepPath)getOldStepPaths().get(keyForPath);
    		curSptId = oldSpt.getId();
    	}
    	return curSptId;
    }

      /**
       * Keys are built from company, root workflow, leaf parent step, leaf workflow and leaf step;
       * a second path with the same five values replaces the first.
       */
      public void addStepPathToOldStepPaths(GenWflSptStepPath spt)
      {
            String key = StepAtPath.getKeyForStepPath(spt.getCmpId(), spt.getRootWflId(), spt.getLeafParentStepId(),
                        spt.getLeafWflId(), spt.getLeafStepId());
            m_hmOldStepPaths.put(key, spt);
      }

      /**
       * Puts the sets of nesting points that have been modified into the
       * GenWflSptStepPath table
       *
       * @param nestingPoints
       */
      public void insertNestingPointDescendants(Set nestingPoints) throws AustinException
      {
            final int iRootWflId = getId();
            AustinContext currentContext = AustinContext.getCurrentContext();
            GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByRootWflIdLeafWflId(ThreadResource
                        .getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), iRootWflId,
                        getId());
            Iterator it = nestingPoints.iterator();
            String nestingPoint;
            while (it.hasNext())
            {
                  nestingPoint = (String) it.next();
                  // For each nesting point, append its path to each of aNestedDb
                  // and insert it into the database
                  if (aNestedDb != null && aNestedDb.length > 0)
                  {
                        for (int i = 0; i < aNestedDb.length; i++)
                        {
                              GenWflSptStepPath nestedDb = aNestedDb[i];
                              String newPath = StepAtPath.extendPathToNestedPath(nestingPoint, nestedDb
                                          .getLeafStepPath());
                              int iParentStepId = 0;
                              // A stored path with the default parent step id takes its parent
                              // from the last step in the nesting point's path; otherwise its own
                              // parent is kept.
                              if (Checks.STEP_ID_DEFAULT_VALUE == nestedDb.getLeafParentStepId())
                              {
                                    iParentStepId = StepAtPath.getLeafStepIdFromPath(nestingPoint);
                              }
                              else
                              {
                                    iParentStepId = nestedDb.getLeafParentStepId();
                              }
                              GenWflSptStepPath pathDb = new GenWflSptStepPath(nestedDb.getCmpId(),
                                          Checks.PATH_ID_DEFAULT_VALUE, StepAtPath.getRootWflIdFromPath(nestingPoint),
                                          iParentStepId, nestedDb.getLeafWflId(), nestedDb.getLeafStepId(), newPath,
                                          newPath);
                              // A new row is inserted only when no matching path exists; an
                              // existing match is written again under its old id, so repeated
                              // saves update rows rather than duplicate them.
                              if (checkIfStepPathExists(pathDb) == -1)
                              {
                                    GenWflSptStepPathTable.insert(ThreadResource.getResourceForCurrentThread()
                                                .getDBContext(), pathDb);
                                    // The new row is recorded in m_hmOldStepPaths so later lookups
                                    // in this save see it as already loaded.
                                    addStepPathToOldStepPaths(pathDb);
                              }
                              else
                              {
                                    // record already there so when saving
                                    // multiple times get update not duplicate
                                    // insert
                                    int oldSptId = checkIfStepPathExists(pathDb);
                                    pathDb.setId(oldSptId);
                                    GenWflSptStepPathTable.insertAll(ThreadResource.getResourceForCurrentThread()
                                                .getDBContext(), pathDb);
                              }
                        }
                  }
            }
      }

      /**
       * Rebuilds the fixit step from the whole workflow: editable groups become the union of all
       * non-location groups, each location gets its own union, and required and viewable lists
       * stay empty.
       */
      private void setFixitAttrsFromWfl()
      {
            // The step is assumed to exist; with no fixit step the call on the next line would
            // throw.
            IWorkflowStep fstep = this.getStep(WorkflowStepTypeEnum.FIXIT_ENUM.db);
            // Ensure fixit CtgViews are up-to-date with current subscription
            // attributes
            AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForWflView(this.getId(), fstep.getViewId());
            fstep.getAttributeGroups().clear(); // includes all attrs
            fstep.getEditableAttributeGroups().clear(); // includes all
            // attrs
            fstep.getViewableAttributeGroups().clear(); // includes all
            // attrs
            fstep.getRequiredAttributeGroups().clear(); // includes all
            // attrs
            fstep.setLocationHierachyAvailabilities(new HashMap<>());
            // Location availabilities and views are replaced with empty maps so nothing from the
            // previous setup is kept.
            fstep.setViews(new HashMap<>());
            // All of the tasks consider mod permissions to be the same
            ArrayList editGrps = this.getUnionOfAllNonLocAttrGroups();
            ArrayList reqGrps = new ArrayList<Integer>(0);
            ArrayList viewGrps = new ArrayList<Integer>(0);
            ArrayList modifiableGrps = new ArrayList<Integer>();
            modifiableGrps.addAll(editGrps);
            HashMap hmUnionLocAvail = this.getUnionOfLocationAvailabilities();
            Iterator locIdIterator = hmUnionLocAvail.keySet().iterator();
            while (locIdIterator.hasNext())
            {
                  String locIdStr = (String) locIdIterator.next();
                  // Location keys are stored as strings and must parse as integers; otherwise
                  // NumberFormatException stops the rebuild.
                  int locId = Integer.parseInt(locIdStr);
                  ArrayList grpForLocId = this.getUnionOfAllAttrGroupsForLocId(locId);
                  fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locId),
                              grpForLocId);
                  // A location is available only when its union value is exactly "Y".
                  fstep.setAvailabilityForLocationHierarchy(locId, hmUnionLocAvail.get(locIdStr).equals("Y"));
                  // The step's attribute groups end up as the non-location editable groups plus
                  // every location's groups; duplicates are not removed.
                  modifiableGrps.addAll(grpForLocId);
            }
            // add editable as well
            fstep.setAttributeGroups(modifiableGrps);
            // The same editable list is set on each of the five item and category sub-views.
            fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM), editGrps);
            fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM), editGrps);
            fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM), editGrps);
            fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM), editGrps);
            fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM), editGrps);
            // add viewable
            fstep.setViewableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM), viewGrps);
            fstep.setViewableAttributeGroups(new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM), viewGrps);
            fstep.setViewableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM), viewGrps);
            fstep.setViewableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM), viewGrps);
            fstep.setViewableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM), viewGrps);
            // add required
            fstep.setRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM), reqGrps);
            fstep.setRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM), reqGrps);
            fstep.setRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM), reqGrps);
            fstep.setRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM), reqGrps);
            fstep.setRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM), reqGrps);
      }

      /**
       * Takes the nesting points from this workflow and saves with them.
       */
      public boolean toDB(int action) throws AustinException
      {
            Set nestingPoints = getNestingPoints();
            return toDB(action, nestingPoints);
      }

      public boolean toDB(int action, Set nestingPoints) throws AustinException
      {
            boolean saved = false;
            // Only actions 0, 2 and 3 save the workflow
            if (DatabaseActionEnum.INSERT == action || DatabaseActionEnum.REPLACE == action || DatabaseActionEnum.UPDATE == action)
            {
                  AustinContext currentContext = AustinContext.getCurrentContext();
                  // Remember whether a caller already opened a transaction; only then does this
                  // method commit or roll back, so a save nested inside a larger transaction
                  // leaves the outer one in control.
                  boolean isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext()
                              .inTransaction();
                  try
                  {
                        if (!isInTransactionPreviously)
                              ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                        // clear cache
                        WorkflowQueryCacheManager.getInstance().removeFromCache(this.getId());
                        // check metadata

                        if (!StringUtils.checkValidChars(m_wflDb.getName()))
                        {
                              // The name must not contain any of the characters listed in the
                              // message.
                              throw new Exception(currentContext.getMessage(ResourceList.COMMON_ERROR_INVALID_NAME,
                                          new String[] { "workflow name", "[]{}:\\/\"'#@<>,*|&." }));
                        }

                        // A workflow with no steps is never saved.
                        if (m_hmSteps == null || m_hmSteps.size() == 0)
                        {
                              throw new Exception(AustinContext.getCurrentContext().getMessage(
                                          ResourceList.WORKFLOW_ERROR_NO_STEPS_DEFINED_FOR_WORKFLOW));
                        }
                        String message = this.isValid();
                        if (message != null)
                        {
                              throw new Exception(AustinContext.getCurrentContext().getMessage(
                                          ResourceList.WORKFLOW_ERROR_WORKFLOW_FAILS_ERROR,
                                          new Object[] { this.getName(), this.getId(), message }));
                        }
                        int iWflId = m_wflDb.getId();
                        int iCmpId = currentContext.getCompanyId();
                        // remove old records
                        if (!isNewWfl()) delById(iWflId, true);
                        else
                        {
                              // A new workflow may not reuse the name of one already stored for
                              // the same company; the check runs only here because a saved
                              // workflow is never new.
                              GenWflWfdWorkflowDef oldWflDb = GenWflWfdWorkflowDefTable.getByName(ThreadResource
                                          .getResourceForCurrentThread().getDBContext(), iCmpId, m_wflDb.getName());
                              if (oldWflDb != null)
                              {
                                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                                ResourceList.WORKFLOW_ERROR_A_WORKFLOW_WITH_THE_SAME));
                              }
                              // Set this flag to false because the Workflow
                              // instance
                              // no longer represents a new Workflow
                              m_bNewWfl = false;
                        }

                        // now create wfl
                        m_wflDb.setCmpId(iCmpId);
                        // Every save raises the object version by one, including the first save of
                        // a new workflow.
                        m_wflDb.setObjectVersionId(m_wflDb.getObjectVersionId() + 1);
                        // The stored flag is 'T' when a GUI string is present and 'F' otherwise.
                        m_wflDb.setGuiAvailable(hasGUIString() ? 'T' : 'F');
                        // if no object group id use the default for the current
                        // user
                        if (!Checks.isObjectGroupIdValid(m_wflDb.getObjectGroupId()))
                        {
                              m_wflDb.setObjectGroupId(currentContext.getSecurityContext().getDefaultObjectGroupId());
                        }

                        GenWflWfdWorkflowDefTable.insertAll(ThreadResource.getResourceForCurrentThread()
                                    .getDBContext(), m_wflDb);
                        if (null != m_hmSteps)
                        {
                              Collection stepsToUse = null;
                              // Action 0 saves every step, while actions 2 and 3 save only the
                              // outer steps; the next-step links below are written for every step
                              // whatever the action.
                              if (DatabaseActionEnum.INSERT == action)
                              {
                                    stepsToUse = getSteps();
                              }
                              else
                              {
                                    stepsToUse = getOuterSteps();
                              }
                              // The fixit step's attribute groups are rebuilt from the whole
                              // workflow before any step is written, so that step is stored with
                              // the current union.
                              this.setFixitAttrsFromWfl();
                              Iterator it = stepsToUse.iterator();
                              while (it.hasNext())
                              {
                                    IWorkflowStep step = (IWorkflowStep) it.next();
                                    // task file path handle updates
                                    if (m_bUpdateNameDependencies) // rename
                                    {
                                          String wflStepName = step.getName();
                                          // Step scripts are renamed only after
                                          // updateNameDependencies has been called; each new path
                                          // is built as the workflow name, a slash and the step
                                          // name.
                                          ScriptBean scriptBean = SessionBeanBasket.getScriptBean(21);
                                          scriptBean.setName(getName() + "/" + wflStepName);
                                          String scriptPath = StringUtils.checkString(scriptBean.getPath(), "");
                                          step.renameScript(scriptPath);
                                    }
                                    step.toDB(action);
                              }
                        }
                        // Next-step links are written in a second pass after all steps are stored,
                        // so every step a link points to is already there.
                        if (m_hmSteps != null)
                        {
                              Iterator it = this.getSteps().iterator();
                              while (it.hasNext())
                              {
                                    IWorkflowStep step = (IWorkflowStep) it.next();
                                    step.nextStepsToDB(action);
                              }
                        }
                        // Update the GenWflSptStepPath table with the step data
                        deleteNestingPointDescendants(nestingPoints);
                        insertNestingPointDescendants(nestingPoints);
                        // add record for each path that does not have one
                        addTextPaths(nestingPoints);

                        // save html to doc store
                        if (m_sHTML != null)
                        {
                              // The GUI HTML is written to the doc store only when it is set; a
                              // null value leaves any stored document as it is.
                              IDoc doc = currentContext.getDocStoreMgr().create(this.getGUIDocStorePath(), false);
                              doc.setContent(m_sHTML);
                        }
                        this.refreshCollaborationAreas();
                        // clear any cached collaborationArea object and
                        // replace with new values as may of changed status
                        // due to update
                        currentContext.getWorkflowMgr().clearCollaborationAreaCache();
                        if (!isInTransactionPreviously) ThreadResource.getResourceForCurrentThread().getDBContext()
                                    .commit();
                        saved = true;
                  }
                  catch (Exception e)
                  {
                        // Roll back only a transaction this method opened itself; any failure,
                        // including the validation failures above, is rethrown as an
                        // AustinException that carries the original message and cause.
                        if (!isInTransactionPreviously) ThreadResource.getResourceForCurrentThread().getDBContext()
                                    .rollback();
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                    ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW, new Object[] { e.getMessage() }),
                                    e);
                  }
            }
            // The result is false when the action is not 0, 2 or 3; on those actions the method
            // returns true or throws.
            return saved;
      }

      /**
       * Refreshes every collaboration area that uses this workflow.
       */
      private void refreshCollaborationAreas()
      {
            AustinContext currentContext = AustinContext.getCurrentContext();
            GenWflCoaCollaborationArea[] coas = GenWflCoaCollaborationAreaTable.getByWflId(ThreadResource
                        .getResourceForCurrentThread().getDBContext(), this.getId());
            IWorkflowMgr wflMgr = currentContext.getWorkflowMgr();
            for (int i = 0; i < coas.length; i++)
            {
                  GenWflCoaCollaborationArea coa = coas[i];
                  ICollaborationArea ca = wflMgr.getCollaborationAreaById(coa.getId());
                  ca.refresh();
            }
      }

      public void updateNameDependencies()
      {
            m_bUpdateNameDependencies = true;
      }

      /**
       * Loads the GUI HTML from the doc store; a missing document or an AustinException leaves the
       * GUI string null.
       */
      private void getGUIFromDb()
      {
            String sHTML = null;
            try
            {
                  IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(this.getGUIDocStorePath(), false);
                  if (doc != null) sHTML = doc.getContent();
            }
            catch (AustinException aExp)
            {
                  // do nothing
            }
            this.setGUIString(sHTML);
      }

	private void setStepsFromDb() throws AustinException {

		// Both step maps are replaced, so calling this again drops all steps loaded earlier.
		// m_hmIdToNames is not cleared.
		m_hmSteps = new HashMap();
		m_hmOuterSteps = new HashMap();

		GenWflStdStepDef[] aStepDb;

		// When there is no workflow definition, the step maps are left empty.
		if (m_wflDb != null) {
			AustinContext.getCurrentContext();
			
			aStepDb = GenWflStdStepDefTable.getByWflId(
							ThreadResource.getResourceForCurrentThread().
							getDBContext(),
							m_wflDb.getCmpId(),m_wflDb.getId());

			// A null or empty result from the step table leaves the workflow with no steps.
			if (aStepDb != null && aStepDb.length > 0) {
				// Create a map that can translate a step ID (int) into a step name
				// (String)
				for (int i = 0; i < aStepDb.length; i++) {
					GenWflStdStepDef std = aStepDb[i];
					// Every id-to-name entry is filled before any step object is built, so each
					// step can resolve other steps by id whatever order the rows come in. This map
					// is never created in the shown code and must exist before this method runs.
					m_hmIdToNames.put(
						new Integer(std.getId()),
							std.getName());
				}
				// Populate the HashMap of inner steps for each step object
				for (int i = 0; i < aStepDb.length; i++) {
					GenWflStdStepDef stepDb = aStepDb[i];
					// Find out type of step (standard, wfl-dc, wfl-wfl, etc)
					// and convert the db version into the apt step object

					IWorkflowStep step = AbstractStep.getTheRest(this, stepDb);

					// And build views
					
					step.buildViews();
					//And build location hierarchy availabilities
					step.buildLocationHierarchyAvalabilities();					

					//add its inner steps
					if (step instanceof NestedWorkflowStep) {
						//TODO : multi level of nestedworkflow
						NestedWorkflowStep nestedwfstep = (NestedWorkflowStep) step;
						IWorkflow wf = nestedwfstep.getNestedWorkflow();
						Collection cl = wf.getSteps();
						Iterator it = cl.iterator();
						while(it.hasNext())
						{
							IWorkflowStep nestedStep = (IWorkflowStep)it.next();
							//only calculate the 2nd level steps
							String shortNestedStepName = nestedStep.getName();
							// Inner steps of a nested workflow are keyed "outerName/innerName".
							// For example, inner step "Review" under step "Approve" is stored as
							// "Approve/Review". Only one level is walked, and inner steps without
							// a name are left out.
							String nestedName = step.getName() +"/"+shortNestedStepName;
							if (shortNestedStepName != null && !"".equals(shortNestedStepName))
								m_hmSteps.put(nestedName, nestedStep);
						}
					}
					// The outer step is added only after its inner steps are in m_hmSteps.
					addStep(step);

				}
			}
		}

	}

	/* Get string representations of the paths to each step. */
	public String[] getStepPaths() {
		String[] pathsOut = null;
		try {
			String[][] res = QueryExec.getWflFullStepPaths(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				getCompanyId(),
				getId());
			// Each row contributes only its first column. The result is null, not an empty array,
			// when there are no paths or when the query throws.
			if (res != null && res.length > 0) {
				final String[] paths = new String[res.length];
				for (int i = 0; i < res.length; i++) {
					paths[i] = res[i][0];
				}
				pathsOut = paths;
			}
		} catch (AustinException e) {
			// The error is only printed, and callers see null just as they would for no paths.
			e.printStackTrace();
		}
		return pathsOut;
	}

	/* Get a list of Nodes ids referenced by the	collection of steps in this
	 * workflow. */
	public ArrayList getUnionOfAllNodeIds() {
		return getUnionOfAllNodeIds(false);
	}

	
	/**
	 * The result keeps duplicates, because the lists from nested workflows and plain steps are
	 * simply appended. With fromScratch true, each step is asked to recompute its node ids instead
	 * of using what it already has.
	 */
	public ArrayList getUnionOfAllNodeIds( boolean fromScratch ) {
		ArrayList alNodeIds = new ArrayList(10);
		// Get list of nodes for each step. Do not go into outer steps.
		for (Iterator stepIter = getSteps().iterator();
			stepIter.hasNext();
			) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
			//TODO: if nested workflow,remove DISABLED nodes	
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				final ArrayList nodes =
					wflWflStep.getNestedWorkflow().getUnionOfAllNodeIds(fromScratch);
				alNodeIds.addAll(nodes);
			} else {
				// if standard step, just get list of nodes
				final ArrayList nodes = step.getNodeIds( fromScratch );
				alNodeIds.addAll(nodes);
			}
		}
		return alNodeIds;
	}

	/* Get a list of Nodes ***OBJECTS*** referenced by the collection of steps
	 * in this workflow. */
	public ArrayList getUnionOfAllNodes() {
		return getUnionOfAllNodes(false);
	}

	
	/**
	 * This is the same walk as getUnionOfAllNodeIds, but it returns node objects. Duplicates are
	 * kept here as well.
	 */
	public ArrayList getUnionOfAllNodes( boolean fromScratch ) {
		ArrayList alNodes = new ArrayList(10);
		// Get list of nodes for each step. Do not go into outer steps.
		for (Iterator stepIter = getSteps().iterator();
			stepIter.hasNext();
			) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
			//TODO: if nested workflow,remove DISABLED nodes	
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				final ArrayList nodes =
					wflWflStep.getNestedWorkflow().getUnionOfAllNodes(fromScratch);
				alNodes.addAll(nodes);
			} else {
				// if standard step, just get list of nodes
				final ArrayList nodes = step.getNodes( fromScratch );
				alNodes.addAll(nodes);
			}
		}
		return alNodes;
	}

	/* Get a list of attribute group IDS referenced by the collection of steps
	 * in this workflow. */
	public ArrayList getUnionOfAllAttrGroupIds() {
		// Unlike the attribute-group methods that follow, this list is not deduplicated.
		ArrayList alAttrGroupIds = new ArrayList(10);
		// Get list of attribute group ids for each step. Do not go into outer steps.
		for (Iterator stepIter = getSteps().iterator();
			stepIter.hasNext();
			) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				final ArrayList attrGroupIds =
					wflWflStep.getNestedWorkflow().getUnionOfAllAttrGroupIds();
				alAttrGroupIds.addAll(attrGroupIds);
			} else {
				// if standard step, just get list of attribute group ids
				final ArrayList attrGroupIds =
					step.getAttributeGroupIds();
				alAttrGroupIds.addAll(attrGroupIds);
				logger.debug("getUnionOfAllAttrGroupIds, for step=" +
						step.getName() + " got attr group ids=" +
						alAttrGroupIds);
			}
		}
		return alAttrGroupIds;
	}

	/**
	 * Get a list of all non location-specific attribute groups referenced by 
	 * the collection of steps in this workflow; does not contain duplicates.
	 */
	public ArrayList getUnionOfAllNonLocAttrGroups() {
		// The HashSet removes duplicates. As a result, the order of the returned list is not
		// defined.
		HashSet hsAttrGroups = new HashSet();
		// Get list of attribute groups for each step. Do not go into outer steps.
		for (Iterator stepIter = getSteps().iterator();
			stepIter.hasNext();
			) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				final ArrayList attrGroups =
					wflWflStep
						.getNestedWorkflow()
						.getUnionOfAllNonLocAttrGroups();
				hsAttrGroups.addAll(attrGroups);
			} else {
				final ArrayList alAttrGroups = step.getNonLocAttrGrps();
				hsAttrGroups.addAll(alAttrGroups);
			}
		}
		ArrayList retval = new ArrayList(hsAttrGroups.size());
		retval.addAll(hsAttrGroups);

		return retval;
	}

	/**
	 * Get a list of all location-specific attribute groups, for the specified
	 * location, referenced by the collection of steps in this workflow.
	 * 
	 * @param locId the id of the relevant location. 
	 */
	public ArrayList getUnionOfAllAttrGroupsForLocId(
		final int locId) {
		// The HashSet removes duplicates, and the result order is not defined. Nested workflows
		// are asked for the same locId.
		HashSet hsAttrGroups = new HashSet();

		// Get list of attribute groups for each step. Do not go into outer steps.
		for (Iterator stepIter = getSteps().iterator();
			stepIter.hasNext();
			) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				final ArrayList attrGroups =
					wflWflStep
						.getNestedWorkflow()
						.getUnionOfAllAttrGroupsForLocId(locId);
				hsAttrGroups.addAll(attrGroups);
			} else {
				final ArrayList alAttrGroups = step.getLocAttrGrps(locId);
				hsAttrGroups.addAll(alAttrGroups);
			}
		}
		ArrayList retval = new ArrayList(hsAttrGroups.size());
		retval.addAll(hsAttrGroups);

		return retval;

	}

	
	/**
	 * Helper method to copy the location availabilities contained in the
	 * source to the master. For locations for which there is a conflict, if
	 * the source has it set to "Y," it is copied over; if not, the master 
	 * version endures. 
	 */
	private void mergeLocationAvailabilities(HashMap master, HashMap source) {
		
		// A null source map adds nothing and leaves the master unchanged.
		if (source != null) {
			for (
				Iterator keyIter = source.keySet().iterator(); 
				keyIter.hasNext();) {
				// Try to get location id and availability from source hashmap
				String locId = (String) keyIter.next();
				// Availability "Y" wins: an existing location is only overwritten when the source
				// value is "Y", so a "Y" from any step is never lost to a later non-"Y". A
				// location missing from the master takes the source value, whatever it is.
				if (master.containsKey(locId)) {
					String avail = (String) source.get(locId);
					// The source value must be non-null here, or this call throws.
					if (avail.equals("Y")) {
						master.put(locId, avail);
					}
				} else {
					master.put(locId, source.get(locId));
				}
			}
		}
	}

	/**
	 * Get a union of the location hierarchy availabilities of all steps of this 
	 * workflow, including those of nested workflows.
	 */
	public HashMap getUnionOfLocationAvailabilities() {
		// Availabilities from plain steps and from whole nested workflows are combined with the
		// same "Y"-wins merge. Because of that rule, the order of the steps does not change the
		// result.
		HashMap hmLocAvail = new HashMap();
		// Get availabilities for each step. Do not go into outer steps.
		for (
			Iterator stepIter = getSteps().iterator(); 
			stepIter.hasNext();) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;

				HashMap hmStepAvail =
					wflWflStep
						.getNestedWorkflow()
						.getUnionOfLocationAvailabilities();
				mergeLocationAvailabilities(hmLocAvail, hmStepAvail);
			} else {
				HashMap hmStepAvail = step.getLocationHierarchyAvailabilities();
				mergeLocationAvailabilities(hmLocAvail, hmStepAvail);
			}
		}

		return hmLocAvail;
	}

	/**
	 * Determines whether any step of this workflow, or of a nested workflow,
	 * can recategorize. Returns false if the recategorization count cannot be
	 * read.
	 */
	public boolean canAnyStepRecategorize() {
		// A stored recategorization count of one or more is enough on its own. Only when it is
		// zero are nested workflows checked, and plain steps are not looked at individually. Any
		// AustinException, including one raised by a nested workflow, makes the whole answer
		// false.
		boolean retval = false;
		try {
			// See if there are any step instances already categorized by
			// this workflow
			retval = QueryExec.getRecategorizationCount(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				getCompanyId(),
				getId()
			) >= 1;
		
			if (!retval) {
				for (
						Iterator stepIter = getSteps().iterator(); 
						stepIter.hasNext();) {
					IWorkflowStep step = (IWorkflowStep) stepIter.next();
					// if nested workflow, do recursive call
					if (step instanceof NestedWorkflowStep) {
						final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
						retval = wflWflStep.getNestedWorkflow().canAnyStepRecategorize();
						if (retval) {
							// The search stops at the first nested workflow that reports true.
							break;
						}						
					}
				}				
			}
			
		} catch (AustinException ae) {
			// the count could not be read: treat as not recategorizable
			retval = false;
		}

		return retval;
	}

	/**
	 * Returns the object version id of the workflow definition.
	 */
	public int getObjectVersionId() {
		// This requires a loaded workflow definition. If m_wflDb is null, this call throws.
		int objectVersionId = (m_wflDb.getObjectVersionId());

		return objectVersionId;
	}

	
	public HashMap getUnionOfAllStepInfo() throws AustinException {
		// Collect step info keyed by step path, starting at the top level
		HashMap hmPathToStep = new HashMap();
		// Null parent values start the walk at the top level of this workflow.
		getUnionOfAllStepInfo(null, null, hmPathToStep);
		
		return hmPathToStep;
	}

    
    public static void cacheEventWorkflowInShortTermContext(IWorkflow wfl) 
    {
        int wflId = wfl.getId();
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
        ctx.getSessionContext().putInShortTermCache(getKeyForShortTermCachedEventWorkflow(wflId), wfl);
        
        if (logger.isDebugEnabled()) {
            logger.debug("put WFL into short term cache: WFL = " + wfl);
        }
    }

    public static void removeEventWorkflowFromShortTermCache(int wflId)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        ctx.getSessionContext().flushShortTermCacheByKey(getKeyForShortTermCachedEventWorkflow(wflId));
    }

    public static IWorkflow getEventWorkflowFromShortTermCache(int wflId)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // Returns whatever is cached under the key, or the cache's result for a miss.
        return (IWorkflow) ctx.getSessionContext().getFromShortTermCache(getKeyForShortTermCachedEventWorkflow(wflId));
    }

    
    private static String getKeyForShortTermCachedEventWorkflow(int wflId)
    {
        // One key per workflow id, e.g. id 7 gives "EVENT_WORKFLOW:7". Put, get and flush must all
        // use this same key.
        String key = "EVENT_WORKFLOW:" + wflId;
        
        return key;
    }

    
    @Override
    public FastIntArrayList getCategoryTreeIdsForRecategorization() {
        
        FastIntArrayList categoryTreeIdsList = new FastIntArrayList();
        // The path is the scripts directory string with the workflow id appended directly, e.g. id
        // 42 gives that directory followed by "42". The setter builds the same path, so both must
        // change together.
        String docStoreScriptPath = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str
                                    + this.getId();
        IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(docStoreScriptPath, false);
        if(null != doc) {
            // Reads back what setCategoryTreesForRecategorization stores: a flattened attribute
            // string under "ATTRIBUTES" in the workflow's script document. A missing document,
            // attribute value or unflatten result yields an empty list, never null.
            String flattenedAttributes = null;
            Object oValue = doc.getAttributes().get("ATTRIBUTES");
            if (oValue != null)
                flattenedAttributes = oValue.toString();
            if(null != flattenedAttributes) {
                IAttributes attributes = Attributes.unflatten(flattenedAttributes);
                if(null != attributes) {
                    ArrayList ctrIdsList = attributes.getValues("CATEGORY_TREE_IDS");
                    for (Object ctrIdObj : ctrIdsList) {
                        // Each value is cast to String and parsed, so a non-numeric entry throws
                        // NumberFormatException and nothing is returned.
                        String strId = (String) ctrIdObj;
                        int id = Integer.parseInt(strId);
                        categoryTreeIdsList.add(id);
                    }
                }
            }
        }
     
        return categoryTreeIdsList;
    }

    @Override
    public void setCategoryTreesForRecategorization(FastIntArrayList ids) {
        // IDs are stored as decimal strings because the getter parses them back from strings, e.g.
        // 17 becomes "17".
        ArrayList alCtrIds = new ArrayList();
        for (Integer id : ids.toNativeArray())
        {
            alCtrIds.add(Integer.toString(id));
        }
        IAttributes attributes = new Attributes();
        attributes.setValues("CATEGORY_TREE_IDS", alCtrIds);
        String docStoreScriptPath = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str
                                    + this.getId();
        // Overwrites the whole "ATTRIBUTES" parameter, so an empty list stores no category tree
        // IDs.
        PersistUtils.saveParameter(docStoreScriptPath, "ATTRIBUTES", attributes.flatten());
    }
}
;
