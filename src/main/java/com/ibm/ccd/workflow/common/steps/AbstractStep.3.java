package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class AbstractStep implements IWorkflowStep
{
	/**
	 * This is a reference to the workflow to which this step is associated.
	 */
	private IWorkflow m_wfl;

	/**
	 * Created empty in the constructor, so it is never null for a constructed step.
	 */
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

	private static final HashMap m_hmTypeExitValues;
	private static final HashMap m_hmTypeTimeoutExitValueStatus;

  /**
   * Reports on standard error every step type that has no entry in the given hashmap.
   *
   * @param          hm              Hashmap.
   * @param          sHmName         Name of hashmap.
   */
  public static final void validateStaticHM( HashMap hm, String sHmName )
  {
    // Only missing keys are reported; a type mapped to null counts as missing, and extra keys in
    // the map are not checked. Nothing is thrown, so startup continues with the gap.
    String[] aStepTypes = WorkflowStepTypeEnum.getDbNames();
    for ( int i = 0; i < aStepTypes.length; i++ )
    {
      String sStepType = aStepTypes[ i ];
      if ( hm.get( sStepType ) == null )
      {
        System.err.println( "Error initializing AbstractStep: '" +
            sStepType + "' not present in hashmap '" + sHmName + "'" );
      }
    }
  }

	/**
	 * Constructor.
	 * @param wfl          Parent workflow to which this step will be added.
   * @param name         Name of workflow step.
	 *
	 * @throws AustinException
	 */
	public AbstractStep( IWorkflow wfl, String name )
    throws AustinException
	{
    // initialize data
    m_wfl = null;
    m_hmNextSteps = new HashMap();
    // Fields are reset before the setters run so that every optional list and map starts as null
    // and the performers list and deadline start as empty objects.
    m_id = Checks.STEP_ID_DEFAULT_VALUE;
    m_name = null;
    m_desc = null;
    m_type = null;
    m_performers = new ArrayList();
    m_deadline = new WorkflowDeadline();
    m_alAttrGroups = null;
    m_alRequiredAttrGroups = null;
    m_alEditableAttrGroups = null;
    m_alViewableAttrGroups = null;
    m_alNodes = null;
    m_alRequiredNodes = null;
    m_alEditableNodes = null;
    m_alViewableNodes = null;
    m_alNodeIds = null;
    m_alRequiredNodeIds = null;
    m_alEditableNodeIds = null;
    m_alViewableNodeIds = null;
    m_hmEditableNodesBySubView = null;
    m_hmViewableNodesBySubView = null;
    m_hmRequiredNodesBySubView = null;
    m_scriptPath = null;
    m_entryNotifications = null;
    m_deadlineNotifications = null;
    m_bCanAddEntries = false;
    m_bRecategorize = false;
    m_bReserveEntries = false;
    m_iViewId = Checks.CTG_VIEW_ID_DEFAULT_VALUE;
    m_hmViews = null;
    m_hmLocHierarchyAvailabilities = null;

    setName( name );
    // The description starts as an empty string rather than null.
    setDesc( "" );
    setId( Checks.STEP_ID_DEFAULT_VALUE );
    setWorkflow( wfl );
    // The type comes from the runtime class, so it is known here even though the subclass
    // constructor has not run yet; getDefaultExitValues below depends on it being set first.
    setStepType( getStepTypeFromClass() );
    String[] aExitValues = getDefaultExitValues();
    // A step type with no entry in the exit value map yields null; it is replaced by an empty
    // array so the step starts with an empty exit value set rather than failing.
    if ( aExitValues == null ) {
      aExitValues = new String[ 0 ];
    }

    // Duplicate default exit values collapse into one entry because they are held in a set.
    Set exitValueSet = new HashSet( Arrays.asList( aExitValues ) );
    setExitValues( exitValueSet );
	}

  /**
   * Sets the base properties of this step.
   *
   * @throws AustinException
   */
  public void setBase( IWorkflow wfl, String name, String desc, ArrayList performers, Set setExitValues,
      WorkflowDeadline deadline, ArrayList requiredAttrGroups, ArrayList editableAttrGroups,
      ArrayList viewableAttrGroups, String scriptPath, String entryNotificationsEmails,
      String deadlineNotificationsEmails, boolean bCanAddEntries, boolean bRecategorize, boolean bReserveEntries,
      int iViewId )
    throws AustinException
  {
    setName( name );
    setDesc( desc );
    // An id already set to a valid value is kept, so calling setBase on an existing step does not
    // reset its id; only an invalid id is replaced by the default.
    int idToUse = Checks.isStepIdValid( getId() ) ? getId() : Checks.STEP_ID_DEFAULT_VALUE;
    setId( idToUse );
    setWorkflow( wfl );
    setPerformers( performers );
    // A null set leaves the exit values from the constructor defaults in place instead of clearing
    // them.
    if ( setExitValues != null ) {
      setExitValues( setExitValues );
    }
    setDeadline( deadline );
    setRequiredAttributeGroups( requiredAttrGroups );
    setEditableAttributeGroups( editableAttrGroups );
    setViewableAttributeGroups( viewableAttrGroups );

    // attribute groups to lock are the required and the editable ones
    ArrayList attrGroupsToLock = new ArrayList();
    // Either list may be null; the locked groups are then just the other list, or empty if both
    // are null. A group in both lists appears twice.
    if ( requiredAttrGroups != null ) {
      attrGroupsToLock.addAll( requiredAttrGroups );
    }
    if ( editableAttrGroups != null ) {
      attrGroupsToLock.addAll( editableAttrGroups );
    }
    setAttributeGroups( attrGroupsToLock );

    setScriptPath( scriptPath );
    setEntryNotifications( entryNotificationsEmails );
    setDeadlineNotifications( deadlineNotificationsEmails );
    setAddEntriesFlag( bCanAddEntries );
    setRecategorizeFlag( bRecategorize );
    setReserveEntriesFlag( bReserveEntries );
    setViewId( iViewId );
  }

  /**
   * Is this a final step (no next steps)?
   *
   * @return        <code>true</code> if it is a final step; <code>false</code> otherwise.
   */
  public boolean isFinalStep()
  {
    // Membership in this set is what makes a step final; a new terminal step class must be added
    // here or it will be treated as having next steps.
    if ( (this instanceof SuccessStep) || (this instanceof FailureStep) ||
        (this instanceof FixitStep) )
    {
      return true;
    }
    return false;
  }

  /**
   * Returns the type (WorkflowStepTypeEnum) for the class of this step.
   *
   * @return        <code>WorkflowStepTypeEnum</code> enum object.
   */
  public WorkflowStepTypeEnum getStepTypeFromClass()
  {
    // Order matters: the first matching instanceof wins, so a subclass must be tested before any
    // step class it extends. Any class not listed falls through to the automated type, which is
    // also the type a new subclass silently gets if it is forgotten here.
    if ( this instanceof InitialStep) {
      return WorkflowStepTypeEnum.INITIAL_ENUM;
    } else if (this instanceof SuccessStep) {
      return WorkflowStepTypeEnum.SUCCESS_ENUM;
    } else if (this instanceof FailureStep) {
      return WorkflowStepTypeEnum.FAILURE_ENUM;
    } else if (this instanceof FixitStep) {
      return WorkflowStepTypeEnum.FIXIT_ENUM;
    } else if (this instanceof AndApprovalStep) {
      return WorkflowStepTypeEnum.AND_APPROVAL_ENUM;
    } else if (this instanceof OrApprovalStep) {
      return WorkflowStepTypeEnum.OR_APPROVAL_ENUM;
    } else if (this instanceof DispatchStep) {
      return WorkflowStepTypeEnum.DISPATCH_ENUM;
    } else if (this instanceof ModifyStep) {
      return WorkflowStepTypeEnum.MODIFY_ENUM;
    } else if (this instanceof GeneralStep) {
      return WorkflowStepTypeEnum.GENERAL_ENUM;
    } else if (this instanceof WaitStep) {
      return WorkflowStepTypeEnum.WAIT_ENUM;
    } else if (this instanceof MakeUniqueStep) {
      return WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM;
    } else if (this instanceof MergeStep) {
      return WorkflowStepTypeEnum.MERGE_ENUM;
    } else if (this instanceof CondenserStep) {
      return WorkflowStepTypeEnum.CONDENSER_ENUM;
    } else if (this instanceof InterimCheckoutStep) {
      return WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM;
    } else if (this instanceof InterimCheckinStep) {
      return WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM;
    } else if (this instanceof NestedWorkflowStep) {
      return WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM;
    } else {
      return WorkflowStepTypeEnum.AUTOMATED_ENUM;
    }
  }

  /**
   * Returns map of workflow step type db names to their image strings.
   *
   * @return        <code>Map</code> of steps to their images.
   */
  public static Map getStepImageStrings()
  {
    // The map is rebuilt on every call from the current context, so the image strings follow that
    // context; nothing is cached across calls.
    AustinContext ctx = AustinContext.getCurrentContext();
    HashMap hmTypeImages = new HashMap();
    hmTypeImages.put( WorkflowStepTypeEnum.INITIAL_ENUM.db, ctx.getImageString( 10756, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.SUCCESS_ENUM.db, ctx.getImageString( 10763, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.FAILURE_ENUM.db, ctx.getImageString( 10753, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.AUTOMATED_ENUM.db, ctx.getImageString( 10750, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.WAIT_ENUM.db, ctx.getImageString( 10764, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, ctx.getImageString( 10757, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, ctx.getImageString( 10749, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, ctx.getImageString( 10760, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.DISPATCH_ENUM.db, ctx.getImageString( 10752, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.MODIFY_ENUM.db, ctx.getImageString( 10759, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.GENERAL_ENUM.db, ctx.getImageString( 10755, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.MERGE_ENUM.db, ctx.getImageString( 10758, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, ctx.getImageString( 10765, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.CONDENSER_ENUM.db, ctx.getImageString( 10751, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, ctx.getImageString( 10761, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, ctx.getImageString( 10762, -1, -1, "absmiddle", "" ) );
    hmTypeImages.put( WorkflowStepTypeEnum.FIXIT_ENUM.db, ctx.getImageString( 10754, -1, -1, "absmiddle", "" ) );
    return hmTypeImages;
  }

  /**
   * Returns the workflow step type image string for the class of this step.
   *
   * @return        <code>String</code> name of image to use.
   */
  public String getStepImageString()
  {
    // Builds the whole type-to-image map just to read one entry; returns null if the step type has
    // no image entry.
    return (String) getStepImageStrings().get( getStepTypeFromClass().db );
  }

  /**
   * Returns the map of step type db names to their default exit values.
   *
   * @return        default exit values.
   */
  public static Map getStepDefaultExitValues()
  {
    // This is the shared static map itself, so changes made through the returned reference affect
    // every step.
    return m_hmTypeExitValues;
  }

  /**
   * Returns the default exit values for the type of this step.
   *
   * @return        default exit values.
   */
  public String[] getDefaultExitValues()
  {
    // Looked up by the db name of the class-derived type; null when that type has no entry, which
    // the constructor turns into an empty set.
    return (String[]) getStepDefaultExitValues().get( getStepTypeFromClass().db );
  }

  /**
   * Returns the map of step timeout exit value status.
   *
   * @return     <code>Map</code> where key is db name of step type.
   */
  public static Map getStepTimeoutExitValueStatus()
  {
    // Keys are step type db names; like the exit value map, this is the shared static instance.
    return m_hmTypeTimeoutExitValueStatus;
  }

}
