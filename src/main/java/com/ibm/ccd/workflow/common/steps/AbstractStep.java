package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchy;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchyTable;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import java.util.Iterator;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.workflow.common.Workflow;
import java.util.Collection;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValue;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValueTable;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroup;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroupTable;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformer;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformerTable;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import java.util.Date;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.common.db.QueryExec;
import java.util.List;

/**
 * Abstract base of the concrete step classes. The type comes from getStepTypeFromClass, which
 * tests the runtime class, and each capability getter looks up a static table by that type's db
 * name. A new step class therefore needs a branch there, a case in createStep and an entry in each
 * static table; for a new enum value, validateStaticHM reports a missing entry when the class
 * loads.
 */
public abstract class AbstractStep implements IWorkflowStep
{
	/**
	 * Public string constant; no method in this class reads it.
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Shared logger, set in the static initializer; it records performer rows that have neither a
	 * valid role id nor a valid user id, and attribute group rows whose flag or id cannot be
	 * matched.
	 */
	protected static Logger logger;
	
	/**
	 * Owning workflow. It is used for step lookups by name, for the container type in the
	 * availability and view code, and for the workflow name in script paths, view names and email
	 * text; the constructor sets it through setWorkflow.
	 */
	private IWorkflow m_wfl = null;

	/**
	 * Maps each exit value (a String) to a Set of next-step names. Its key set is the step's exit
	 * value set, so getExitValues copies the keys and setExitValues rebuilds the map, carrying
	 * over the next-step sets of the values that stay.
	 */
	private Map m_hmNextSteps;

	/**
	 * Step id; it starts at Checks.STEP_ID_DEFAULT_VALUE and is replaced by createStep with the
	 * caller's id when valid, otherwise with the next database sequence value.
	 */
	private int m_id;

    /**
     * The name of the step.
     */
    private String m_name;

	/**
	 * Free-text description; the constructor sets it to an empty string, and toDB writes it to the
	 * step definition row.
	 */
	private String m_desc;
	/**
	 * Type enum set in the constructor from getStepTypeFromClass. The capability getters call
	 * getStepTypeFromClass again rather than reading this field, while the validation code
	 * compares getStepType against enum constants.
	 */
	private WorkflowStepTypeEnum m_type;
	/**
	 * List of WorkflowPerformer objects. setPerformers stores the caller's list itself, and
	 * validatePerformers reports an error when a type that can have performers has none.
	 */
	private ArrayList m_performers;
	/**
	 * Deadline of the step; setDeadline substitutes an unset WorkflowDeadline for null, and
	 * whether it is set decides the TIMEOUT exit value for types whose timeout status is "can".
	 */
	private WorkflowDeadline m_deadline;

    /**
     * Attribute groups associated with the step.
     */
    private ArrayList m_alAttrGroups;

    
    /**
     * Required attribute groups (AttrGroup objects). The setters merge new groups into this list
     * by id rather than replace it, and toDB writes them with the flag 'R'.
     */
    private ArrayList m_alRequiredAttrGroups;
	/**
	 * Editable attribute groups, merged by id like the required ones and saved with the flag 'E'.
	 */
	private ArrayList m_alEditableAttrGroups;

	/**
	 * Viewable attribute groups, merged by id and saved with the flag 'V'; unlike required and
	 * editable groups they are not added to the lock list in setBase.
	 */
	private ArrayList m_alViewableAttrGroups;

	/**
	 * Cached nodes of m_alAttrGroups; filled on the first getNodes call and recomputed only when
	 * fromScratch is passed.
	 */
	private ArrayList m_alNodes;
	/**
	 * Cached nodes of the required groups; filled once by getRequiredNodes and not cleared by the
	 * attribute group setters.
	 */
	private ArrayList m_alRequiredNodes;
	/**
	 * Cached nodes of the editable groups, filled once by getEditableNodes.
	 */
	private ArrayList m_alEditableNodes;
	/**
	 * Cached nodes of the viewable groups, filled once by getViewableNodes.
	 */
	private ArrayList m_alViewableNodes;

	/**
	 * Cached Integer ids of m_alNodes, recomputed together with the nodes when fromScratch is
	 * passed.
	 */
	private ArrayList m_alNodeIds;
	/**
	 * Cached Integer ids of the required nodes.
	 */
	private ArrayList m_alRequiredNodeIds;
	/**
	 * Cached Integer ids of the editable nodes.
	 */
	private ArrayList m_alEditableNodeIds;
	/**
	 * Cached Integer ids of the viewable nodes.
	 */
	private ArrayList m_alViewableNodeIds;
	
	/**
	 * Editable nodes per sub-view, keyed "<sub-view type db>:<sub-view id>", the same key format
	 * as the step views; created on first use.
	 */
	private HashMap m_hmEditableNodesBySubView;
	/**
	 * Viewable nodes per sub-view, keyed like m_hmEditableNodesBySubView.
	 */
	private HashMap m_hmViewableNodesBySubView;
	/**
	 * Required nodes per sub-view, keyed like m_hmEditableNodesBySubView.
	 */
	private HashMap m_hmRequiredNodesBySubView;

    /**
     * Script path
     */
    private String m_scriptPath;

    /**
     * Path to notification script associated with step entry
     */
    private String m_entryNotifications;

    /** Path to notification script associated with step deadline
     */
    private String m_deadlineNotifications;
	/**
	 * Instance flag for adding entries, separate from the per-type table m_hmTypeCanAddEntries;
	 * toDB stores it as 'Y' or 'N'.
	 */
	private boolean m_bCanAddEntries;
	/**
	 * Instance recategorize flag, stored as 'Y' or 'N' by toDB and read back by getTheRest.
	 */
	private boolean m_bRecategorize;
	/**
	 * Instance reserve-entries flag, stored as 'Y' or 'N' by toDB.
	 */
	private boolean m_bReserveEntries;
	/**
	 * Catalog view id of the step's views. setViews resets it from the first view, saveViews from
	 * each saved view, and buildViews builds views only when it is valid.
	 */
	private int m_iViewId;

    /** (Custom) Views associated with the step */
    private HashMap m_hmViews;

    /** Location hierarchy availabilities associated with the step */
    private HashMap m_hmLocHierarchyAvailabilities;
    /**
     * Default exit values per step type db name, as String arrays; the constructor starts a step
     * with these, and validateExitValueSet demands them for types whose defaults cannot be
     * deleted.
     */
    private static final HashMap m_hmTypeExitValues;
	/**
	 * Per type db name, one of the literal strings "must", "can" or "cannot": whether the TIMEOUT
	 * exit value is mandatory, tied to the deadline, or forbidden.
	 */
	private static final HashMap m_hmTypeTimeoutExitValueStatus;


	/***************************************************************************
	 * #1 Members
	 **************************************************************************/
	// Per step type capability tables, keyed by the step type's db value
	private static final HashMap m_hmTypeCanDeleteDefaultExitValues;

	/**
	 * Boolean per type: whether new exit values may be added; a step type's answer is read by
	 * getCanAddNewExitValues.
	 */
	private static final HashMap m_hmTypeCanAddNewExitValues;

	/**
	 * Boolean per type: whether the step may have nodes (attribute groups); NESTED_WORKFLOW is the
	 * only type with FALSE.
	 */
	private static final HashMap m_hmTypeCanHaveNodes;

	/**
	 * Boolean per type: whether entries may be added at this kind of step; this is the type
	 * capability, not the per-step flag m_bCanAddEntries.
	 */
	private static final HashMap m_hmTypeCanAddEntries;

	/**
	 * Boolean per type: whether performers may be assigned; for TRUE types validatePerformers
	 * requires at least one performer.
	 */
	private static final HashMap m_hmTypeCanHavePerformers;
	/**
	 * Boolean per type: whether a deadline may be set; read through getCanHaveDeadline, which is
	 * the only capability getter here without tracing calls.
	 */
	private static final HashMap m_hmTypeCanHaveDeadline;

	/**
	 * Boolean per type: whether entries may be recategorized at this kind of step.
	 */
	private static final HashMap m_hmTypeCanRecategorize;

	/**
	 * Boolean per type: whether entries may be reserved at this kind of step.
	 */
	private static final HashMap m_hmTypeCanReserveEntries;

	/**
	 * Boolean per type: whether the step should hold at least one node.
	 */
	private static final HashMap m_hmTypeAtleastOneNode;

	/**
	 * Boolean per type: whether reserving entries is mandatory; MODIFY is the only type with TRUE.
	 */
	private static final HashMap m_hmTypeReserveEntriesRequired;

	/**
	 * The three timeout status values held in m_hmTypeTimeoutExitValueStatus. The table and the
	 * three timeout predicates use literals with the same text, so changing a constant here alone
	 * changes neither.
	 */
	public static final String MUST_HAVE_TIMEOUT_EXIT_VALUE = "must";
	public static final String CAN_HAVE_TIMEOUT_EXIT_VALUE = "can";
	public static final String CANNOT_HAVE_TIMEOUT_EXIT_VALUE = "cannot";
    /**
     * Static join point descriptors from the AspectJ runtime Factory, one per traced method or
     * constructor; the tracing aspects receive them in their before, after-returning and
     * after-throwing calls. They are built in the static initializer before the tables.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_73;
    private static final JoinPoint.StaticPart ajc$tjp_74;
    private static final JoinPoint.StaticPart ajc$tjp_75;
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;
    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;
    private static final JoinPoint.StaticPart ajc$tjp_88;
    private static final JoinPoint.StaticPart ajc$tjp_89;
    private static final JoinPoint.StaticPart ajc$tjp_90;
    private static final JoinPoint.StaticPart ajc$tjp_91;
    private static final JoinPoint.StaticPart ajc$tjp_92;
    private static final JoinPoint.StaticPart ajc$tjp_93;
    private static final JoinPoint.StaticPart ajc$tjp_94;
    private static final JoinPoint.StaticPart ajc$tjp_95;
    private static final JoinPoint.StaticPart ajc$tjp_96;
    private static final JoinPoint.StaticPart ajc$tjp_97;
    private static final JoinPoint.StaticPart ajc$tjp_98;
    private static final JoinPoint.StaticPart ajc$tjp_99;
    private static final JoinPoint.StaticPart ajc$tjp_100;
    private static final JoinPoint.StaticPart ajc$tjp_101;
    private static final JoinPoint.StaticPart ajc$tjp_102;
    private static final JoinPoint.StaticPart ajc$tjp_103;
    private static final JoinPoint.StaticPart ajc$tjp_104;
    private static final JoinPoint.StaticPart ajc$tjp_105;
    private static final JoinPoint.StaticPart ajc$tjp_106;
    private static final JoinPoint.StaticPart ajc$tjp_107;
    private static final JoinPoint.StaticPart ajc$tjp_108;
    private static final JoinPoint.StaticPart ajc$tjp_109;
    private static final JoinPoint.StaticPart ajc$tjp_110;
    private static final JoinPoint.StaticPart ajc$tjp_111;
    private static final JoinPoint.StaticPart ajc$tjp_112;
    private static final JoinPoint.StaticPart ajc$tjp_113;
    private static final JoinPoint.StaticPart ajc$tjp_114;
    private static final JoinPoint.StaticPart ajc$tjp_115;
    private static final JoinPoint.StaticPart ajc$tjp_116;
    private static final JoinPoint.StaticPart ajc$tjp_117;
    private static final JoinPoint.StaticPart ajc$tjp_118;
    private static final JoinPoint.StaticPart ajc$tjp_119;
    private static final JoinPoint.StaticPart ajc$tjp_120;
    private static final JoinPoint.StaticPart ajc$tjp_121;
    private static final JoinPoint.StaticPart ajc$tjp_122;
    private static final JoinPoint.StaticPart ajc$tjp_123;
    private static final JoinPoint.StaticPart ajc$tjp_124;
    private static final JoinPoint.StaticPart ajc$tjp_125;
    private static final JoinPoint.StaticPart ajc$tjp_126;
    private static final JoinPoint.StaticPart ajc$tjp_127;
    private static final JoinPoint.StaticPart ajc$tjp_128;
    private static final JoinPoint.StaticPart ajc$tjp_129;
    private static final JoinPoint.StaticPart ajc$tjp_130;
    private static final JoinPoint.StaticPart ajc$tjp_131;
    private static final JoinPoint.StaticPart ajc$tjp_132;
    private static final JoinPoint.StaticPart ajc$tjp_133;
    private static final JoinPoint.StaticPart ajc$tjp_134;
    private static final JoinPoint.StaticPart ajc$tjp_135;
    private static final JoinPoint.StaticPart ajc$tjp_136;
    private static final JoinPoint.StaticPart ajc$tjp_137;
    private static final JoinPoint.StaticPart ajc$tjp_138;
    private static final JoinPoint.StaticPart ajc$tjp_139;
    private static final JoinPoint.StaticPart ajc$tjp_140;
    private static final JoinPoint.StaticPart ajc$tjp_141;
    private static final JoinPoint.StaticPart ajc$tjp_142;
    private static final JoinPoint.StaticPart ajc$tjp_143;
    private static final JoinPoint.StaticPart ajc$tjp_144;
    private static final JoinPoint.StaticPart ajc$tjp_145;
    private static final JoinPoint.StaticPart ajc$tjp_146;
    private static final JoinPoint.StaticPart ajc$tjp_147;
    private static final JoinPoint.StaticPart ajc$tjp_148;
    private static final JoinPoint.StaticPart ajc$tjp_149;
    private static final JoinPoint.StaticPart ajc$tjp_150;
    private static final JoinPoint.StaticPart ajc$tjp_151;
    private static final JoinPoint.StaticPart ajc$tjp_152;
    private static final JoinPoint.StaticPart ajc$tjp_153;
    private static final JoinPoint.StaticPart ajc$tjp_154;
    private static final JoinPoint.StaticPart ajc$tjp_155;
    private static final JoinPoint.StaticPart ajc$tjp_156;
    private static final JoinPoint.StaticPart ajc$tjp_157;
    private static final JoinPoint.StaticPart ajc$tjp_158;
    private static final JoinPoint.StaticPart ajc$tjp_159;
    private static final JoinPoint.StaticPart ajc$tjp_160;
    private static final JoinPoint.StaticPart ajc$tjp_161;
    private static final JoinPoint.StaticPart ajc$tjp_162;
    private static final JoinPoint.StaticPart ajc$tjp_163;
    private static final JoinPoint.StaticPart ajc$tjp_164;
    private static final JoinPoint.StaticPart ajc$tjp_165;
    private static final JoinPoint.StaticPart ajc$tjp_166;
    private static final JoinPoint.StaticPart ajc$tjp_167;
    private static final JoinPoint.StaticPart ajc$tjp_168;
    private static final JoinPoint.StaticPart ajc$tjp_169;
    private static final JoinPoint.StaticPart ajc$tjp_170;
    private static final JoinPoint.StaticPart ajc$tjp_171;
    private static final JoinPoint.StaticPart ajc$tjp_172;
    private static final JoinPoint.StaticPart ajc$tjp_173;


    static {
        // The whole initializer runs inside one try so that any Throwable, checked or not, is
        // passed on unchanged through rethrow$ and class loading fails with it.
        try {
            // The Factory is bound to this class and its source name; every descriptor below is
            // made from it.
            Factory factory = new Factory("AbstractStep.java", Class.forName("com.ibm.ccd.workflow.common.steps.AbstractStep"));
            // Each descriptor records the member kind, modifier bits, name, declaring type,
            // parameter types and names, declared exceptions and return type of one member of this
            // class.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "validateStaticHM", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.HashMap:java.lang.String:", "hm:sHmName:", "", "void"), 524);
            ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.IWorkflow:java.lang.String:", "wfl:name:", "com.ibm.ccd.common.error.AustinException:"), 541);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBase", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.IWorkflow:java.lang.String:java.lang.String:java.util.ArrayList:java.util.Set:com.ibm.ccd.workflow.common.WorkflowDeadline:java.util.ArrayList:java.util.ArrayList:java.util.ArrayList:java.lang.String:java.lang.String:java.lang.String:boolean:boolean:boolean:int:", "wfl:name:desc:performers:setExitValues:deadline:requiredAttrGroups:editableAttrGroups:viewableAttrGroups:scriptPath:entryNotificationsEmails:deadlineNotificationsEmails:bCanAddEntries:bRecategorize:bReserveEntries:iViewId:", "com.ibm.ccd.common.error.AustinException:", "void"), 580);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFinalStep", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "boolean"), 650);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStepTypeFromClass", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum"), 663);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepImageStrings", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 689);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStepImageString", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 719);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepDefaultExitValues", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 726);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultExitValues", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "[Ljava.lang.String;"), 733);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepTimeoutExitValueStatus", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 740);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeoutExitValueStatus", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 747);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepCanDeleteDefaultExitValues", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 758);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCanDeleteDefaultExitValues", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 765);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepCanAddNewExitValues", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 772);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCanAddNewExitValues", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 779);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepCanHaveNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 786);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCanHaveNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 793);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepCanAddEntries", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 800);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepCanRecategorize", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 807);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCanAddEntries", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 814);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepCanReserveEntries", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 821);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCanReserveEntries", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 828);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepReserveEntriesRequired", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 835);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReserveEntriesRequired", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 842);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepShouldHaveAtleastOneNode", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 849);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShouldHaveAtleastOneNode", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 856);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepCanHavePerformers", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 863);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCanHavePerformers", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 870);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepCanHaveDeadline", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 877);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCanHaveDeadline", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 884);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validatePerformers", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 888);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateExitValueSet", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 907);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createStep", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum:com.ibm.ccd.workflow.interfaces.IWorkflow:java.lang.String:", "type:wfl:name:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.workflow.interfaces.IWorkflowStep"), 982);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createStep", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum:com.ibm.ccd.workflow.interfaces.IWorkflow:java.lang.String:int:", "type:wfl:name:iStepId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.workflow.interfaces.IWorkflowStep"), 991);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflow", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "com.ibm.ccd.workflow.interfaces.IWorkflow"), 1093);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWorkflow", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.IWorkflow:", "wfl:", "", "void"), 1102);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextSteps", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Map"), 1111);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "int"), 1134);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setId", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:", "id:", "", "void"), 1142);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "trustedSetId", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:", "id:", "", "void"), 1152);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 1157);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "name:", "com.ibm.ccd.common.error.AustinException:", "void"), 1162);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDesc", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 1166);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDesc", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "desc:", "com.ibm.ccd.common.error.AustinException:", "void"), 1170);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStepType", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum"), 1177);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setStepType", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum:", "type:", "", "void"), 1183);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformers", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1191);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPerformers", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:", "performers:", "", "void"), 1196);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserPerformer", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "userName:", "", "boolean"), 1203);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isUserPerformer", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:int:", "userName:stepPathId:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 1207);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExitValues", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.Set"), 1244);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExitValuesAsArrayList", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1253);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeadline", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "com.ibm.ccd.workflow.common.WorkflowDeadline"), 1266);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeadline", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.common.WorkflowDeadline:", "deadline:", "com.ibm.ccd.common.error.AustinException:", "void"), 1270);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddEntriesFlag", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "boolean"), 1281);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddEntriesFlag", "com.ibm.ccd.workflow.common.steps.AbstractStep", "boolean:", "bCanAddEntries:", "", "void"), 1285);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecategorizeFlag", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "boolean"), 1289);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRecategorizeFlag", "com.ibm.ccd.workflow.common.steps.AbstractStep", "boolean:", "bRecategorize:", "", "void"), 1293);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReserveEntriesFlag", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "boolean"), 1297);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReserveEntriesFlag", "com.ibm.ccd.workflow.common.steps.AbstractStep", "boolean:", "bReserveEntries:", "", "void"), 1301);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewId", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "int"), 1305);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewId", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:", "iViewId:", "", "void"), 1309);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1316);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "boolean:", "fromScratch:", "", "java.util.ArrayList"), 1321);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:boolean:", "attrGroups:fromScratch:", "", "java.util.ArrayList"), 1326);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequiredNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1336);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequiredNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:", "subView:", "", "java.util.ArrayList"), 1343);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEditableNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1367);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEditableNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:", "subView:", "", "java.util.ArrayList"), 1374);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewableNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1397);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewableNodes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:", "subView:", "", "java.util.ArrayList"), 1404);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1430);
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "boolean:", "fromScratch:", "", "java.util.ArrayList"), 1434);
            ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequiredNodeIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1461);
            ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEditableNodeIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1475);
            ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewableNodeIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1489);
            ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1504);
            ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequiredAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1509);
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequiredAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:", "subView:", "", "java.util.ArrayList"), 1514);
            ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEditableAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1518);
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEditableAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:", "subView:", "", "java.util.ArrayList"), 1523);
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewableAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1527);
            ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewableAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:", "subView:", "", "java.util.ArrayList"), 1532);
            ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_getAttrGroupIdsFromAttrGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:", "alAttrGroups:", "", "java.util.ArrayList"), 1536);
            ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttributeGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1546);
            ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequiredAttributeGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1551);
            ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequiredAttributeGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:", "subView:", "", "java.util.ArrayList"), 1556);
            ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEditableAttributeGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1561);
            ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEditableAttributeGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:", "subView:", "", "java.util.ArrayList"), 1566);
            ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewableAttributeGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 1571);
            ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewableAttributeGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:", "subView:", "", "java.util.ArrayList"), 1576);
            ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_getListOfAttrGroupIdsFromAttrGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:", "alAttrGroups:", "", "[I"), 1581);
            ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListofAttrGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "[I"), 1592);
            ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListofRequiredAttrGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "[I"), 1597);
            ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListofEditableAttrGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "[I"), 1602);
            ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListofViewableAttrGroupIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "[I"), 1607);
            ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocationHierarchyAvailabilities", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.HashMap"), 1612);
            ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViews", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.HashMap"), 1616);
            ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildViews", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "boolean"), 1620);
            ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildLocationHierarchyAvalabilities", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "boolean"), 1652);
            ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocationHierachyAvailabilities", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.HashMap:", "hmLocHierAvail:", "", "void"), 1671);
            ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViews", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.HashMap:", "hmViews:", "", "void"), 1675);
            ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "saveLocationHierarchyAvailabilities", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "void"), 1695);
            ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "saveViews", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "void"), 1719);
            ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScriptPath", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 1745);
            ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultScriptSubPath", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 1749);
            ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultScriptPath", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 1753);
            ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameScript", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "newScriptPath:", "com.ibm.ccd.common.error.AustinException:", "void"), 1757);
            ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryNotifications", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 1796);
            ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeadlineNotifications", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 1803);
            ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "_setAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:java.util.ArrayList:", "memberList:listToSet:", "", "java.util.ArrayList"), 1826);
            ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:", "attrGroups:", "", "void"), 1848);
            ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRequiredAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:", "attrGroups:", "", "void"), 1852);
            ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEditableAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:", "attrGroups:", "", "void"), 1856);
            ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewableAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:", "attrGroups:", "", "void"), 1860);
            ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRequiredAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:java.util.ArrayList:", "subView:attrGroups:", "", "void"), 1864);
            ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEditableAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:java.util.ArrayList:", "subView:attrGroups:", "", "void"), 1869);
            ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewableAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:java.util.ArrayList:", "subView:attrGroups:", "", "void"), 1874);
            ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:char:", "subView:cViewable:", "", "java.util.ArrayList"), 1879);
            ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.content.common.CtgSubView:java.util.ArrayList:char:", "subView:attrGroups:cViewable:", "", "void"), 1907);
            ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAvailabilityForLocationHierarchy", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:", "locHierId:", "", "boolean"), 1976);
            ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAvailabilityForLocationHierarchy", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:boolean:", "locHierId:available:", "", "void"), 1987);
            ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearLocationHierarchyAvailabilities", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "void"), 2000);
            ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScriptPath", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "scriptPath:", "", "void"), 2005);
            ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntryNotifications", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "emails:", "", "void"), 2009);
            ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntryNotifications", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:", "emails:", "", "void"), 2013);
            ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeadlineNotifications", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:", "emails:", "", "void"), 2017);
            ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeadlineNotifications", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "emails:", "", "void"), 2021);
            ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addExitValue", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "sExitValue:", "com.ibm.ccd.common.error.AustinException:", "void"), 2088);
            ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeExitValue", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "sExitValue:", "com.ibm.ccd.common.error.AustinException:", "void"), 2096);
            ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextStepsForExitValue", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "exitValue:", "", "java.util.Set"), 2110);
            ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNextStepsForExitValue", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:java.util.Set:boolean:", "sExitValue:setNextStepsNames:bCheckNextStepsPresent:", "com.ibm.ccd.common.error.AustinException:", "void"), 2140);
            ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addNextStep", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:java.lang.String:boolean:", "sExitValue:sNextStepName:bCheckNextStepPresent:", "com.ibm.ccd.common.error.AustinException:", "void"), 2179);
            ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "mustHaveTimeoutExitValue", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "boolean"), 2198);
            ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "canHaveTimeoutExitValue", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "boolean"), 2202);
            ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "cannotHaveTimeoutExitValue", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "boolean"), 2206);
            ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExitValues", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.Set:", "requestedExitValues:", "com.ibm.ccd.common.error.AustinException:", "void"), 2234);
            ajc$tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocAttrNodeIdMap", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.HashMap"), 2269);
            ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocAttrGrps", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:", "locId:", "", "java.util.ArrayList"), 2298);
            ajc$tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNonLocAttrGrps", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 2310);
            ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNonLocAttrNodeIds", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.ArrayList"), 2333);
            ajc$tjp_141 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateTargetAgainstSrc", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.Collection:java.util.Collection:", "sourceSet:targetSet:", "", "boolean"), 2345);
            ajc$tjp_142 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEquivalentOrGreaterForEditPurposes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.IWorkflow:", "sourceWorkflow:", "", "boolean"), 2366);
            ajc$tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isEquivalentOrGreaterForEditPurposes", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:java.util.HashMap:java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:", "thisNonLocIds:thisLocIdMap:locAvailabilities:targetStep:", "", "java.lang.String"), 2424);
            ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValid", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 2516);
            ajc$tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDB", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:", "action:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 2655);
            ajc$tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_insertAttributeGroups", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:java.util.ArrayList:char:", "cmpId:attrGroupIds:cViewable:", "", "void"), 2833);
            ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delById", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:", "iStepId:", "com.ibm.ccd.common.error.AustinException:", "void"), 2852);
            ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextStepsToDB", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:", "action:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 2895);
            ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getById", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.IWorkflow:int:", "wfl:iStepId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.workflow.interfaces.IWorkflowStep"), 2940);
            ajc$tjp_150 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTheRest", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.IWorkflow:com.ibm.ccd.common.gendb.GenWflStdStepDef:", "wfl:stepDb:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.workflow.interfaces.IWorkflowStep"), 2953);
            ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextStepsData", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:", "iStepId:", "com.ibm.ccd.common.error.AustinException:", "void"), 3107);
            ajc$tjp_152 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntrySetForMoveOut", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.IWorkflowEvent:[I:com.ibm.ccd.workflow.interfaces.IStepAtPath:com.ibm.ccd.common.fastcollections.FastIntObjectHashMap:", "evt:entryIds:stepAtPath:hmEntryIdToExitValue:", "com.ibm.ccd.common.error.AustinException:", "[I"), 3138);
            ajc$tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "nameFromId", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:int:", "iCmpId:iStepId:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 3148);
            ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNodeIncluded", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:java.util.ArrayList:", "iNodeId:alNodes:", "", "boolean"), 3159);
            ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNodeIncluded", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:", "iNodeId:", "", "boolean"), 3171);
            ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNodeRequired", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:com.ibm.ccd.content.common.CtgSubView:", "iNodeId:subView:", "", "boolean"), 3177);
            ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNodeEditable", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:com.ibm.ccd.content.common.CtgSubView:", "iNodeId:subView:", "", "boolean"), 3183);
            ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNodeViewable", "com.ibm.ccd.workflow.common.steps.AbstractStep", "int:com.ibm.ccd.content.common.CtgSubView:", "iNodeId:subView:", "", "boolean"), 3189);
            ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mapEscapeDelimiter", "com.ibm.ccd.workflow.common.steps.AbstractStep", "[Ljava.lang.String;:", "strings:", "", "[Ljava.lang.String;"), 3195);
            ajc$tjp_160 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendEmailNotification", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.String;:java.lang.String:", "sTos:inOut:caName:primaryKeys:stepPath:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 3207);
            ajc$tjp_161 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendTimeoutEmailNotification", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:java.lang.String:[Ljava.lang.String;:java.lang.String:", "sTos:caName:primaryKeys:stepPath:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 3228);
            ajc$tjp_162 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "deleteEntryIdsInSteps", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.ICollaborationArea:[I:", "ca:entryIds:", "", "void"), 3251);
            ajc$tjp_163 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "deleteEntryIdsInStep", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.ICollaborationArea:[I:com.ibm.ccd.workflow.interfaces.IStepAtPath:", "ca:entryIds:stepAtPath:", "", "void"), 3274);
            ajc$tjp_164 = factory.makeSJP("method-execution", factory.makeMethodSig("c", "deleteEntryIdsInOtherSteps", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.ICollaborationArea:[I:com.ibm.ccd.workflow.interfaces.IStepAtPath:", "ca:entryIds:stepAtPath:", "", "void"), 3311);
            ajc$tjp_165 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "makeUnique", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.ICollaborationArea:[I:com.ibm.ccd.workflow.interfaces.IStepAtPath:", "ca:entryIds:stepAtPath:", "com.ibm.ccd.common.error.AustinException:", "void"), 3344);
            ajc$tjp_166 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "makeUniqueInWorkflowNest", "com.ibm.ccd.workflow.common.steps.AbstractStep", "com.ibm.ccd.workflow.interfaces.ICollaborationArea:[I:com.ibm.ccd.workflow.interfaces.IStepAtPath:", "ca:entryIds:stepAtPath:", "com.ibm.ccd.common.error.AustinException:", "void"), 3394);
            ajc$tjp_167 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDisplayName", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.lang.String"), 3467);
            ajc$tjp_168 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStepDisplayName", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.lang.String:", "displayName:", "", "java.lang.String"), 3472);
            ajc$tjp_169 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHashMapsOfAttrGroupsFromStepViews", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.HashMap:java.util.HashMap:java.util.HashMap:", "hmAttrGroupsRequired:hmAttrGroupsEditable:hmAttrGroupsViewable:", "", "void"), 3487);
            ajc$tjp_170 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArrayListsOfAttrGroupsFromStepViews", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.ArrayList:java.util.ArrayList:java.util.ArrayList:", "alRequiredAttrGroups:alEditableAtrrGroups:alViewableAtrrGroups:", "", "void"), 3533);
            ajc$tjp_171 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getHashMapOfAttrGroupIdsToViewable", "com.ibm.ccd.workflow.common.steps.AbstractStep", "", "", "", "java.util.HashMap"), 3577);
            ajc$tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sortExitVals", "com.ibm.ccd.workflow.common.steps.AbstractStep", "[Ljava.lang.String;:", "exitVals:", "", "[Ljava.lang.String;"), 3647);
            ajc$tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "swapExitVal", "com.ibm.ccd.workflow.common.steps.AbstractStep", "java.util.List:int:int:java.lang.String:", "list:index1:index2:exitVal:", "", "[Ljava.lang.String;"), 3678);
            // The logger is created before the tables, so it exists even though validateStaticHM
            // reports to standard error rather than through it.
            logger = Logger.getLogger(AbstractStep.class.getName());
            // All twelve capability tables are created empty here and then filled; each table gets
            // one entry for seventeen step types.
            m_hmTypeExitValues = new HashMap<>();
            m_hmTypeTimeoutExitValueStatus = new HashMap<>();
            m_hmTypeCanDeleteDefaultExitValues = new HashMap<>();
            m_hmTypeCanAddNewExitValues = new HashMap<>();
            m_hmTypeCanHaveNodes = new HashMap<>();
            m_hmTypeCanAddEntries = new HashMap<>();
            m_hmTypeCanHavePerformers = new HashMap<>();
            m_hmTypeCanHaveDeadline = new HashMap<>();
            m_hmTypeCanRecategorize = new HashMap<>();
            m_hmTypeCanReserveEntries = new HashMap<>();
            m_hmTypeAtleastOneNode = new HashMap<>();
            m_hmTypeReserveEntriesRequired = new HashMap<>();
            // Default exit values: most working types start with DONE, the initial and success
            // steps with SUCCESS, the failure step with FAILURE.
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, new String[]{WorkflowStepExitValueEnum.SUCCESS_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, new String[]{WorkflowStepExitValueEnum.SUCCESS_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, new String[]{WorkflowStepExitValueEnum.FAILURE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.WAIT_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            // Approval steps start with two exit values, APPROVED and REJECTED; neither can be
            // deleted, because their can-delete entry is FALSE.
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, new String[]{WorkflowStepExitValueEnum.APPROVED_ENUM.db, WorkflowStepExitValueEnum.REJECTED_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, new String[]{WorkflowStepExitValueEnum.APPROVED_ENUM.db, WorkflowStepExitValueEnum.REJECTED_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.MERGE_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            // A nested workflow step starts with SUCCESS, FAILURE and TIMEOUT; its timeout status
            // is "must", so setExitValues also keeps TIMEOUT present.
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, new String[]{WorkflowStepExitValueEnum.SUCCESS_ENUM.db, WorkflowStepExitValueEnum.FAILURE_ENUM.db, WorkflowStepExitValueEnum.TIMEOUT_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            // The fixit step's defaults are DROP and CHECKIN rather than DONE.
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, new String[]{WorkflowStepExitValueEnum.DROP_ENUM.db, WorkflowStepExitValueEnum.CHECKIN_ENUM.db});
            // Timeout status per type. "can" types (approvals, dispatch, modify, general, wait,
            // interim checkout and checkin) gain or lose TIMEOUT as their deadline is set or
            // unset.
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, "can");
            // An automated step may not have TIMEOUT, and its deadline capability is also FALSE.
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.WAIT_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MERGE_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, "can");
            // NESTED_WORKFLOW is the only type whose status is "must".
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, "must");
            // Can-delete-defaults: TRUE for DISPATCH, GENERAL, AUTOMATED and WAIT; for the FALSE
            // types validateExitValueSet lists each default that is missing.
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, Boolean.TRUE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, Boolean.TRUE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.WAIT_ENUM.db, Boolean.TRUE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, Boolean.FALSE);
            m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.FALSE);
            // Can-add-new-exit-values: TRUE for the same four types as the can-delete table
            // (DISPATCH, GENERAL, AUTOMATED, WAIT).
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, Boolean.TRUE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, Boolean.TRUE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.WAIT_ENUM.db, Boolean.TRUE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.FALSE);
            // Can-have-nodes: TRUE for every type in this table but NESTED_WORKFLOW.
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.WAIT_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.FALSE);
            // Can-add-entries: TRUE for INITIAL, MODIFY, GENERAL and AUTOMATED.
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, Boolean.TRUE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, Boolean.TRUE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.WAIT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, Boolean.FALSE);
            m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.FALSE);
            // At-least-one-node: TRUE for the approval, dispatch, modify, general, automated and
            // interim checkout and checkin types.
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, Boolean.FALSE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, Boolean.FALSE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, Boolean.FALSE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, Boolean.FALSE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, Boolean.TRUE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, Boolean.TRUE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, Boolean.TRUE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, Boolean.TRUE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, Boolean.TRUE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, Boolean.TRUE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.WAIT_ENUM.db, Boolean.FALSE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.TRUE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, Boolean.TRUE);
            m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.FALSE);
            // Can-recategorize: TRUE for MODIFY, GENERAL and AUTOMATED.
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, Boolean.TRUE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, Boolean.TRUE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.WAIT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, Boolean.FALSE);
            m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.FALSE);
            // Can-have-performers: TRUE for AND_APPROVAL, OR_APPROVAL, DISPATCH, MODIFY, GENERAL
            // and WAIT.
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.WAIT_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.FALSE);
            // Can-have-deadline: TRUE for the approvals, MODIFY, GENERAL, WAIT and
            // NESTED_WORKFLOW. DISPATCH has FALSE here although its timeout status is "can".
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.WAIT_ENUM.db, Boolean.TRUE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, Boolean.FALSE);
            m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.TRUE);
            // Can-reserve-entries: TRUE for MODIFY and GENERAL.
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, Boolean.TRUE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, Boolean.TRUE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.WAIT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, Boolean.FALSE);
            m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.FALSE);
            // Reserve-entries-required: TRUE for MODIFY alone.
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, Boolean.TRUE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.WAIT_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, Boolean.FALSE);
            m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.FALSE);
            // Checked after all tables are filled. A missing type is only printed, not thrown, so
            // a later boolean getter for that type would unbox a null Boolean and fail with a
            // NullPointerException.
            validateStaticHM(m_hmTypeExitValues, "m_hmTypeExitValues");
            validateStaticHM(m_hmTypeTimeoutExitValueStatus, "m_hmTypeTimeoutExitValueStatus");
            validateStaticHM(m_hmTypeCanDeleteDefaultExitValues, "m_hmTypeCanDeleteDefaultExitValues");
            validateStaticHM(m_hmTypeCanAddNewExitValues, "m_hmTypeCanAddNewExitValues");
            validateStaticHM(m_hmTypeCanHaveNodes, "m_hmTypeCanHaveNodes");
            validateStaticHM(m_hmTypeCanAddEntries, "m_hmTypeCanAddEntries");
            validateStaticHM(m_hmTypeCanRecategorize, "m_hmTypeCanRecategorize");
            validateStaticHM(m_hmTypeAtleastOneNode, "m_hmTypeAtleastOneNode");
            validateStaticHM(m_hmTypeCanHavePerformers, "m_hmTypeCanHavePerformers");
            validateStaticHM(m_hmTypeCanHaveDeadline, "m_hmTypeCanHaveDeadline");
            validateStaticHM(m_hmTypeCanReserveEntries, "m_hmTypeCanReserveEntries");
            validateStaticHM(m_hmTypeReserveEntriesRequired, "m_hmTypeReserveEntriesRequired");
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable itself; the throw keyword here only satisfies
            // the compiler's flow checks.
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Reports on standard error every step type that has no entry in the given hashmap.
   *
   * @param          hm              Hashmap.
   * @param          sHmName         Name of hashmap.
   */
  public static final void validateStaticHM( HashMap hm, String sHmName )
  {
    // The type list comes from WorkflowStepTypeEnum, so the check covers every db name the enum
    // knows, not just the seventeen types put in the tables.
    String[] aStepTypes = WorkflowStepTypeEnum.getDbNames();
    for ( int i = 0; i < aStepTypes.length; i++ )
    {
      String sStepType = aStepTypes[ i ];
      // Only a null value counts as missing; Boolean.FALSE or an empty String array are accepted.
      if ( hm.get( sStepType ) == null )
      {
        // Reports on standard error, because this runs during class initialization.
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
    // The next-steps map must exist before setExitValues runs below, since setExitValues reads it
    // to carry over next-step sets.
    m_hmNextSteps = new HashMap();
    m_id = Checks.STEP_ID_DEFAULT_VALUE;
    m_name = null;
    m_desc = null;
    m_type = null;
    m_performers = new ArrayList();
    // An unset deadline, so setDeadline logic and isSet checks never meet a null here; the TIMEOUT
    // exit value is not added because setDeadline is not called.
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
    // Checks.CTG_VIEW_ID_DEFAULT_VALUE marks "no view"; buildViews only builds views once the id
    // is valid.
    m_iViewId = Checks.CTG_VIEW_ID_DEFAULT_VALUE;
    m_hmViews = null;
    m_hmLocHierarchyAvailabilities = null;

    // setName and setDesc are public and may be overridden; they run after all fields have their
    // initial values.
    setName( name );
    setDesc( "" );
    // The id stays at the default until createStep or the caller assigns one.
    setId( Checks.STEP_ID_DEFAULT_VALUE );
    setWorkflow( wfl );
    // The type is derived from the runtime class, so a subclass constructor does not have to pass
    // it.
    setStepType( getStepTypeFromClass() );
    // Null when the type has no entry in m_hmTypeExitValues; an empty array is used instead so the
    // HashSet build does not fail.
    String[] aExitValues = getDefaultExitValues();
    if ( aExitValues == null ) {
      aExitValues = new String[ 0 ];
    }

    // Example: a NestedWorkflowStep gets {SUCCESS, FAILURE, TIMEOUT}, each mapped to an empty
    // next-step set; for an AND approval step the set is {APPROVED, REJECTED} and no TIMEOUT is
    // added, since the deadline is unset.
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
    // Fills a step in one call, used for example with values read from the database; each setter
    // runs in the order below, and that order matters for the exit values.
    setName( name );
    setDesc( desc );
    // A step that already has a valid id keeps it; otherwise the id is reset to the default, so
    // setBase never takes an id from its arguments.
    int idToUse = Checks.isStepIdValid( getId() ) ? getId() : Checks.STEP_ID_DEFAULT_VALUE;
    setId( idToUse );
    setWorkflow( wfl );
    // The caller's list is stored as is, not copied.
    setPerformers( performers );
    // A null set leaves the exit values from construction (the type defaults) unchanged.
    if ( setExitValues != null ) {
      setExitValues( setExitValues );
    }
    // Runs after setExitValues because setExitValues rebuilds the map from the given set; a set
    // deadline then adds TIMEOUT for "can" types, an unset one removes it. In the other order the
    // TIMEOUT added for a set deadline could be dropped.
    setDeadline( deadline );
    // These setters merge by id into the existing lists, so calling setBase on a step that already
    // has groups adds to them rather than replacing them.
    setRequiredAttributeGroups( requiredAttrGroups );
    setEditableAttributeGroups( editableAttrGroups );
    setViewableAttributeGroups( viewableAttrGroups );

    // attribute groups to lock are the required and the editable ones
    ArrayList attrGroupsToLock = new ArrayList();
    if ( requiredAttrGroups != null ) {
      attrGroupsToLock.addAll( requiredAttrGroups );
    }
    if ( editableAttrGroups != null ) {
      attrGroupsToLock.addAll( editableAttrGroups );
    }
    setAttributeGroups( attrGroupsToLock );

    // Script path and notification strings are stored as given, with no validation.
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
    // True for SuccessStep, FailureStep and FixitStep; this test is by class, not by whether the
    // step has next steps.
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
    // Tested in order, first match wins. Anything not matched, AutomatedStep included, falls
    // through to AUTOMATED_ENUM, so a new subclass without a branch is treated as automated by
    // every capability table.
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
    // Built afresh on each call from the current context; nothing is cached, so callers per step
    // (getStepImageString) repeat the whole map build.
    AustinContext ctx = AustinContext.getCurrentContext();
    HashMap hmTypeImages = new HashMap();
    // Each type gets the image string the context returns for its own image key, with the same
    // alignment argument "absmiddle"; all seventeen types in the tables have an entry.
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
    // Looks up this step's type in a freshly built map; null if the class maps to a type missing
    // from the map.
    return (String) getStepImageStrings().get( getStepTypeFromClass().db );
  }

  /**
   * Returns the map of step type db names to their default exit values.
   *
   * @return        default exit values.
   */
  public static Map getStepDefaultExitValues()
  {
    // Returns the shared static table itself, not a copy, so a change made through it affects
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
    // The array in the table is returned itself; callers that edit it would change the defaults
    // for every step of that type.
    return (String[]) getStepDefaultExitValues().get( getStepTypeFromClass().db );
  }

  /**
   * Returns the map of step timeout exit value status.
   *
   * @return     <code>Map</code> where key is db name of step type.
   */
  public static Map getStepTimeoutExitValueStatus()
  {
    // The shared static table, as with getStepDefaultExitValues.
    return m_hmTypeTimeoutExitValueStatus;
  }

	/***************************************************************************
	 * #5 Public Methods
	 **************************************************************************/
	
	/*
	 * Get required timeout exit value status
	 */
	public String getTimeoutExitValueStatus() {
		// WPCAllTracing.ajc$if_1() gates the tracing calls, so with tracing off the method only
		// does the table lookup.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
		}
		// Returns "must", "can" or "cannot" for this step's class type, or null if the type is
		// absent from the table; the three timeout predicates call .equals on this result.
		String result = (String)getStepTimeoutExitValueStatus().get(getStepTypeFromClass().db);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_10);
		}
		// The result is passed to the after-returning tracing call before being returned
		// unchanged.
		return result;
	}

	
	/*
	 * Get can delete default exit values 
	 */
	public static Map getStepCanDeleteDefaultExitValues() {
		// Static lookup, so the join point is made with null this and target objects.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_11, null, null));
		}
		// The shared table is returned as a Map, not copied.
		HashMap result = m_hmTypeCanDeleteDefaultExitValues;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_11);
		}
		return (Map)result;
	}

	
	/*
	 * Get can delete default values or not
	 */
	public boolean getCanDeleteDefaultExitValues() throws AustinException {
		// Two nested handlers: the inner one reports the exception to the method's tracing aspect,
		// the outer one to the all-exception tracing aspect; both rethrow the same exception, so
		// callers see it unchanged.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this));
				}
				// Example: for a GeneralStep the table holds TRUE, so any default exit value may
				// be removed; for a ModifyStep it holds FALSE. A type missing from the table makes
				// the unboxing throw.
				boolean result = ((Boolean)this.getStepCanDeleteDefaultExitValues().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					// The boolean is boxed with Conversions.booleanObject only for the tracing
					// call.
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_12);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_12);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	
	/**
	 * Retrieve step type specific information for operation can add new exit value
	 */
	public static Map getStepCanAddNewExitValues() {
		// Static accessor for the add-new-exit-values table, traced like the other static
		// accessors.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
		}
		HashMap result = m_hmTypeCanAddNewExitValues;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_13);
		}
		return (Map)result;
	}

	
	/**
	 * Check to see if new values are allowed
	 */	
	public boolean getCanAddNewExitValues() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this));
				}
				// Example: a WaitStep reads TRUE and may gain custom exit values; an
				// OrApprovalStep reads FALSE.
				boolean result = ((Boolean)this.getStepCanAddNewExitValues().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_14);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	
	/**
	 * Retrieve step type specific information on whether a step type can have nodes
	 */
	public static Map getStepCanHaveNodes() {
		// Static accessor for the can-have-nodes table.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null));
		}
		HashMap result = m_hmTypeCanHaveNodes;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_15);
		}
		return (Map)result;
	}

	
	/**
	 * Check to see if a node can be added for a step type
	 */
	public boolean getCanHaveNodes() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_16, this, this));
				}
				// Example: a NestedWorkflowStep reads FALSE; every other type in the table reads
				// TRUE.
				boolean result = ((Boolean)this.getStepCanHaveNodes().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_16);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	
	/**
	 * Retrieve step type specific information on whether entries can be added
	 */
	public static Map getStepCanAddEntries() {
		// Static accessor for the per-type can-add-entries table, distinct from the instance flag
		// returned by getAddEntriesFlag.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null));
		}
		HashMap result = m_hmTypeCanAddEntries;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_17);
		}
		return (Map)result;
	}

	/**
	 * Retrieve step type specific information on whether a step can recategorize entries
	 */
	public static Map getStepCanRecategorize() {
		// Static accessor for the recategorize table; no instance-level traced getter in this
		// class reads it.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null));
		}
		HashMap result = m_hmTypeCanRecategorize;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_18);
		}
		return (Map)result;
	}

	
	/**
	 * Check to see if a entries can be added for a step type
	 */
	public boolean getCanAddEntries() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_19, this, this));
				}
				// Example: an InitialStep reads TRUE, a WaitStep FALSE; the per-step flag set by
				// setAddEntriesFlag is not consulted here.
				boolean result = ((Boolean)this.getStepCanAddEntries().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_19);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_19);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	
	/**
	 * Retrieve step type specific information on whether entries can be reserved
	 */
	public static Map getStepCanReserveEntries() {
		// Static accessor for the can-reserve-entries table.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null));
		}
		HashMap result = m_hmTypeCanReserveEntries;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_20);
		}
		return (Map)result;
	}

	
	/**
	 * Check to see if a entries can be reserved for a step type
	 */
	public boolean getCanReserveEntries() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_21, this, this));
				}
				// Example: a ModifyStep or GeneralStep reads TRUE, an AutomatedStep FALSE.
				boolean result = ((Boolean)this.getStepCanReserveEntries().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_21);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_21);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	
	/**
	 * Retrieve step type specific information on whether reserving entries is required
	 */
	public static Map getStepReserveEntriesRequired() {
		// Static accessor for the reserve-entries-required table.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null));
		}
		HashMap result = m_hmTypeReserveEntriesRequired;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_22);
		}
		return (Map)result;
	}

	
	/**
	 * Check to see if reserving entries is required for a step type
	 */
	public boolean getReserveEntriesRequired() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_23, this, this));
				}
				// Example: a ModifyStep reads TRUE, so reserving is mandatory there; a GeneralStep
				// may reserve (previous table) but reads FALSE here.
				boolean result = ((Boolean)this.getStepReserveEntriesRequired().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_23);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_23);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	
	/**
	 * Retrieve step type specific information on whether a step should have atleast one node
	 */
	public static Map getStepShouldHaveAtleastOneNode() {
		// Static accessor for the at-least-one-node table.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_24, null, null));
		}
		HashMap result = m_hmTypeAtleastOneNode;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_24);
		}
		return (Map)result;
	}

	
	/**
	 * Check to see if a step should have atleast one node
	 */
	public boolean getShouldHaveAtleastOneNode() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_25, this, this));
				}
				// Example: a DispatchStep reads TRUE, a MergeStep FALSE.
				boolean result = ((Boolean)this.getStepShouldHaveAtleastOneNode().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_25);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_25);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	
	/**
	 * Retrieve step type specific information on whether a step can have performers
	 */
	public static Map getStepCanHavePerformers() {
		// Static accessor for the can-have-performers table.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_26, null, null));
		}
		HashMap result = m_hmTypeCanHavePerformers;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_26);
		}
		return (Map)result;
	}

	
	/**
	 * Check if this step can have a performer or not
	 */
	public boolean getCanHavePerformers() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_27, this, this));
				}
				// Example: a WaitStep reads TRUE and so needs a performer to pass
				// validatePerformers; an AutomatedStep reads FALSE.
				boolean result = ((Boolean)this.getStepCanHavePerformers().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_27);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_27);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Unlike the neighbouring accessors this one has no tracing calls.
	 */
	public static Map getStepCanHaveDeadline() {
		return m_hmTypeCanHaveDeadline;
	}

	/**
	 * Example: a NestedWorkflowStep reads TRUE, a DispatchStep FALSE; an absent type makes the
	 * unboxing throw.
	 */
	public boolean getCanHaveDeadline() throws AustinException {
		return ((Boolean) getStepCanHaveDeadline().get(
				getStepTypeFromClass().db)).booleanValue();
	}

	/**
	 * Returns an empty string when valid, so isValid can append the result directly.
	 */
	private String validatePerformers() {
		String sResult = new String();
		try {
			// Example: a GeneralStep with an empty performer list produces the message; an
			// AutomatedStep with none passes because its type cannot have performers.
			if (getCanHavePerformers() && getPerformers().size() <= 0) {
				sResult = "Step :[" + getName()
						+ "] must have atleast one performer.";

			}
		} catch (AustinException ae) {
			// A failed capability lookup is printed and treated as valid, returning the empty
			// string.
			ae.printStackTrace();
		}

		return sResult;
	}

	/**
	 * Builds one message line per broken rule, or "" when the exit values fit the step type and
	 * deadline.
	 */
	private String validateExitValueSet() {

		// A copy of the keys of m_hmNextSteps.
		Set exitValues = getExitValues();
		String sError = "";

		try {
			// When defaults cannot be deleted, each missing default is reported; example: a
			// ModifyStep whose exit values are {TIMEOUT} lacks DONE and gets one line.
			if (getCanDeleteDefaultExitValues() == false) {
				String[] badExitValues = getDefaultExitValues();
				for (int i = 0; i < badExitValues.length; i++) {
					if (!exitValues.contains(badExitValues[i])) {
						sError = sError + "validateExitValueSet: exitValues="
								+ exitValues + " for " + "step="
								+ getName() + ", type="
								+ getStepTypeFromClass().db
								+ ", fails to contain default exit value="
								+ badExitValues[i] + "\n";
					}
				}
			} else if (1 > exitValues.size()) {
				// Types that may delete defaults still need at least one exit value; an empty set
				// yields this line.
				sError = sError + "validateExitValueSet: erroneous exitValues="
						+ exitValues + " for " + "step=" + getName()
						+ ", type=" + getStepTypeFromClass().db + "\n";
			}

			// "must" types (nested workflow) need TIMEOUT; setExitValues adds it, so this fires
			// only if the map was changed by other means.
			if (mustHaveTimeoutExitValue())
				if (exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db) == false) {
					sError = sError + "validateExitValueSet: exitValues="
							+ exitValues + " for " + "step=" + getName()
							+ ", type=" + getStepTypeFromClass().db
							+ ", fails to contain exit value="
							+ WorkflowStepExitValueEnum.TIMEOUT_ENUM.db + "\n";
				}

			// For "can" types TIMEOUT must follow the deadline exactly; example: a WaitStep with a
			// set deadline and exit values {DONE} is reported as missing TIMEOUT, and one with no
			// deadline and {DONE, TIMEOUT} as illegally containing it.
			if (canHaveTimeoutExitValue()) {
				if (getDeadline().isSet()) {
					if (exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db) == false) {
						sError = sError + "validateExitValueSet: exitValues="
								+ exitValues + " for " + "step=" + getName()
								+ ", type=" + getStepTypeFromClass().db
								+ ", fails to contain "
								+ WorkflowStepExitValueEnum.TIMEOUT_ENUM.db
								+ "\n";
					}
				} else {
					if (exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
						sError = sError + "validateExitValueSet: exitValues="
								+ exitValues + " for " + "step=" + getName()
								+ ", type=" + getStepTypeFromClass().db
								+ ", illegally contains "
								+ WorkflowStepExitValueEnum.TIMEOUT_ENUM.db
								+ "\n";
					}
				}
			}
			// "cannot" types (initial, success, failure, fixit, automated, make unique, merge,
			// condenser) must not hold TIMEOUT.
			if (cannotHaveTimeoutExitValue()) {
				if (exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
					sError = sError + "validateExitValueSet: exitValues="
							+ exitValues + " for " + "step=" + getName()
							+ ", type=" + getStepTypeFromClass().db
							+ ", illegally contains exit value="
							+ WorkflowStepExitValueEnum.TIMEOUT_ENUM.db + "\n";
				}
			}
		} catch (AustinException e) {
			// A lookup failure is appended to the message text rather than thrown.
			sError = sError + e;
		}
		return sError;
	}

	/**
	 * Delegates with the default id, so the id comes from the database sequence.
	 */
	public static IWorkflowStep createStep(WorkflowStepTypeEnum type,
			IWorkflow wfl, String name) throws AustinException {
		return createStep(type, wfl, name, Checks.STEP_ID_DEFAULT_VALUE);
	}

	/**
	 * Instantiates the subclass for the type's number, then assigns the id; the constructor has
	 * already set the name, workflow, type and default exit values.
	 */
	public static IWorkflowStep createStep(WorkflowStepTypeEnum type,
			IWorkflow wfl, String name, int iStepId) throws AustinException {
		AbstractStep step = null;
		switch (type.num) {
		case WorkflowStepTypeEnum.INITIAL:
			step = new InitialStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.FIXIT:
			step = new FixitStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.GENERAL:
			step = new GeneralStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.OR_APPROVAL:
			step = new OrApprovalStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.MODIFY:
			step = new ModifyStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.AND_APPROVAL:
			step = new AndApprovalStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.DISPATCH:
			step = new DispatchStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.MERGE:
			step = new MergeStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.FAILURE:
			step = new FailureStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.SUCCESS:
			step = new SuccessStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.INTERIM_CHECKOUT:
			step = new InterimCheckoutStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.INTERIM_CHECKIN:
			step = new InterimCheckinStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.AUTOMATED:
			step = new AutomatedStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.CONDENSER:
			step = new CondenserStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.WAIT:
			step = new WaitStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.MAKE_UNIQUE:
			step = new MakeUniqueStep(wfl, name);
			break;
		case WorkflowStepTypeEnum.NESTED_WORKFLOW:
			// A nested workflow step is built from a new, empty workflow definition row; its real
			// nested workflow is set later, as getTheRest does with setNestedWorkflow.
			step = new NestedWorkflowStep(new GenWflWfdWorkflowDef(), wfl, name);
			break;
		// A type number without a case raises an AustinException rather than returning null.
		default:
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.WORKFLOW_ERROR_WORKFLOW_ADDSTEP_SWITCH));
		}

		// use the given id if valid, otherwise take the next sequence value
		step.setId(Checks.isStepIdValid(iStepId) ? iStepId
				: GenWflStdStepDefTable
						.getSequence(ThreadResource.getResourceForCurrentThread()
								.getDBContext()));

		// The step is not added to the workflow here; the caller is responsible for that.
		return step;
	}

	/**
	 * Returns the owning workflow set through setWorkflow.
	 */
	public IWorkflow getWorkflow() {
		return m_wfl;
	}

	/**
	 * Replaces the owner only; next-step names are not checked against the new workflow.
	 */
	public void setWorkflow(IWorkflow wfl) {
		m_wfl = wfl;
	}

	/**
	 * The live map, not a copy; changes made through it bypass setExitValues and its TIMEOUT rule.
	 */
	public Map getNextSteps() {
		return m_hmNextSteps;
	}

	/**
	 * Returns the current id; it equals Checks.STEP_ID_DEFAULT_VALUE until an id is assigned.
	 */
	public int getId() {
		return m_id;
	}

	/**
	 * Protected so only subclasses and this package set the id directly; outside code goes through
	 * trustedSetId.
	 */
	protected void setId(int id) {
		m_id = id;
	}

	/**
	 * Public entry to setId with no checks on the value.
	 */
	public void trustedSetId(int id) {
		setId(id);
	}

	/**
	 * Returns the name; isValid checks it for forbidden characters and getDefaultScriptSubPath and
	 * view names embed it.
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Stores the name without checks; the declared exception lets subclasses validate.
	 */
	public void setName(String name) throws AustinException {
		m_name = name;
	}

	/**
	 * Returns the description.
	 */
	public String getDesc() {
		return m_desc;
	}

	/**
	 * Stores the description without checks.
	 */
	public void setDesc(String desc) throws AustinException {
		m_desc = desc;
	}

	/**
	 * Returns the type stored in the constructor.
	 */
	public WorkflowStepTypeEnum getStepType() {
		return m_type;
	}

	/**
	 * Final so subclasses cannot change how the type is stored.
	 */
	public final void setStepType(WorkflowStepTypeEnum type) {
		m_type = type;
	}

	/**
	 * The live list, so callers can add performers to it in place.
	 */
	public ArrayList getPerformers() {
		return m_performers;
	}

	/**
	 * A null list is stored as given; validatePerformers would then fail on size() for types that
	 * can have performers.
	 */
	public void setPerformers(ArrayList performers) {
		m_performers = performers;
	}

	/**
	 * True when the user is one of this step's performers, directly or through a role.
	 */
	public boolean isUserPerformer(String userName) {
		// Delegates the user and role matching to the workflow manager with the in-memory
		// performer list.
		return AustinContext.getCurrentContext().getWorkflowMgr().isUserPermissioned(userName, getPerformers());
	}

	/**
	 * Reads the performers of the leaf step of the given step path from the database and tells
	 * whether the user is one of them, directly or through a role.
	 */
	public static boolean isUserPerformer(String userName, int stepPathId) throws AustinException {
		// Static variant that reads performers from the database instead of from a step object.
		AustinContext ctx = AustinContext.getCurrentContext();
		IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
		GenWflSptStepPath pathDb = GenWflSptStepPathTable.getById(idbContext, ctx.getCompanyId(), stepPathId);
		// An unknown step path id answers false rather than throwing.
		if (pathDb == null) {
			return false;
		}
		// Performers belong to the leaf step of the path, so a path into a nested workflow checks
		// the nested step's performers.
		int iStepId = pathDb.getLeafStepId();
		ArrayList performers = new ArrayList();
		GenWflStpStepPerformer[] aPerformerDb = GenWflStpStepPerformerTable.getByStepId(idbContext, ctx.getCompanyId(), iStepId);
		if (aPerformerDb != null) {
			for (int i = 0; i < aPerformerDb.length; i++) {
				// as in getTheRest, a valid role id takes precedence over the user id
				if (Checks.isRoleIdValid(aPerformerDb[i].getRoleId())) {
					performers.add(new WorkflowPerformer(aPerformerDb[i].getRoleId(), WorkflowPerformerTypeEnum.ROLE_ENUM));
				} else if (Checks.isUserIdValid(aPerformerDb[i].getUserId())) {
					performers.add(new WorkflowPerformer(aPerformerDb[i].getUserId(), WorkflowPerformerTypeEnum.USER_ENUM));
				} else {
					logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ISUSERPERFORMER_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS_FOR,
							new Object[]{Integer.valueOf(iStepId)}), new Throwable());
				}
			}
		}
		// The role-or-user matching is left to the workflow manager, as in the instance method.
		return ctx.getWorkflowMgr().isUserPermissioned(userName, performers);
	}

	/**
	 * The exit values are the keys of the next steps map; a copy is returned, so callers change
	 * them through setExitValues.
	 */
	public Set getExitValues() {
		// A new HashSet each call; editing it has no effect until passed back through
		// setExitValues.
		return new HashSet(m_hmNextSteps.keySet());
	}

	/**
	 * Same values as getExitValues in the HashSet's iteration order, which has no defined
	 * sequence.
	 */
	public ArrayList getExitValuesAsArrayList() {
		Set exitValues = getExitValues();
		ArrayList alExitValues = new ArrayList(exitValues.size());
		Iterator it = exitValues.iterator();
		while (it.hasNext()) {
			alExitValues.add(it.next());
		}
		return alExitValues;
	}

	/**
	 * Never null after the constructor or setDeadline.
	 */
	public WorkflowDeadline getDeadline() {
		return m_deadline;
	}

	/**
	 * For a step type whose timeout exit value is optional, the TIMEOUT exit value follows the
	 * deadline: it is added when the deadline is set and removed when it is not.
	 */
	public void setDeadline(WorkflowDeadline deadline) throws AustinException {
		// Example: a WaitStep with {DONE} gets a set deadline, so TIMEOUT is added with an empty
		// next-step set; a later setDeadline(null) stores an unset deadline and removes TIMEOUT
		// together with its next steps. For "must" and "cannot" types the exit values are left
		// alone.
		m_deadline = (deadline == null) ? new WorkflowDeadline() : deadline;
		if (canHaveTimeoutExitValue()) {
			if (m_deadline.isSet()) {
				addExitValue(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
			} else {
				removeExitValue(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
			}
		}
	}

	/**
	 * Returns the instance add-entries flag.
	 */
	public boolean getAddEntriesFlag() {
		return m_bCanAddEntries;
	}

	/**
	 * Stores the flag; the per-type capability table is not consulted.
	 */
	public void setAddEntriesFlag(boolean bCanAddEntries) {
		m_bCanAddEntries = bCanAddEntries;
	}

	/**
	 * Returns the instance recategorize flag.
	 */
	public boolean getRecategorizeFlag() {
		return m_bRecategorize;
	}

	/**
	 * Stores the flag without checking the type's capability.
	 */
	public void setRecategorizeFlag(boolean bRecategorize) {
		m_bRecategorize = bRecategorize;
	}

	/**
	 * Returns the instance reserve-entries flag.
	 */
	public boolean getReserveEntriesFlag() {
		return m_bReserveEntries;
	}

	/**
	 * Stores the flag without checking the type's capability.
	 */
	public void setReserveEntriesFlag(boolean bReserveEntries) {
		m_bReserveEntries = bReserveEntries;
	}

	/**
	 * Returns the current view id, which setViews and saveViews may have replaced.
	 */
	public int getViewId() {
		return m_iViewId;
	}

	/**
	 * Stores the view id; buildViews reads it to find the sub-views.
	 */
	public void setViewId(int iViewId) {
		m_iViewId = iViewId;
	}

	/**
	 * Node objects of all attribute groups of this step; computed once and then kept.
	 */
	public ArrayList getNodes() {
		// Uses the cached node list when there is one.
		return getNodes(false);
	}

	/**
	 * With fromScratch the nodes are computed again without the attribute group cache.
	 */
	public ArrayList getNodes(boolean fromScratch) {
		// Uses the lock list from getAttributeGroups, which setBase fills with required plus
		// editable groups.
		return getNodes(getAttributeGroups(), fromScratch);
	}

	public ArrayList getNodes(ArrayList attrGroups, boolean fromScratch) {
		// With a cached list and fromScratch false, attrGroups is ignored and the cached nodes are
		// returned. The gatherer's third argument is the inverse of fromScratch.
		if (m_alNodes == null || fromScratch) {
			m_alNodes = new AttrGroupDataGatherer().getNodes(attrGroups, false, !fromScratch);
			// A null result is stored as an empty list, so the gatherer is not called again on the
			// next request.
			if (m_alNodes == null) {
				m_alNodes = new ArrayList();
			}
		}
		return m_alNodes;
	}

	public ArrayList getRequiredNodes() {
		// Filled once; later required group changes do not reach this cache.
		if (m_alRequiredNodes == null) {
			m_alRequiredNodes = new AttrGroupDataGatherer().getNodes(getRequiredAttributeGroups());
		}
		return m_alRequiredNodes;
	}

	/**
	 * Nodes of the attribute groups required in the given sub-view, kept per sub-view under the
	 * same "type:id" key as the step views.
	 */
	public ArrayList getRequiredNodes(CtgSubView subView) {
		// The map is created on first use; each sub-view gets its own entry.
		if (m_hmRequiredNodesBySubView == null) {
			m_hmRequiredNodesBySubView = new HashMap();
		}
		// Same key format as the step views map, for example a sub-view of type T with id 5 gives
		// "T:5" with T being the type's db name.
		String sKey = subView.getType().db + ":" + subView.getId();
		ArrayList alNodes = (ArrayList) m_hmRequiredNodesBySubView.get(sKey);
		if (alNodes == null) {
			// Computed from the sub-view's view with the 'R' flag and cached; unlike getNodes a
			// null result is cached as is.
			alNodes = new AttrGroupDataGatherer().getNodes(getRequiredAttributeGroups(subView));
			m_hmRequiredNodesBySubView.put(sKey, alNodes);
		}
		return alNodes;
	}

	/**
	 * Filled once from the editable groups.
	 */
	public ArrayList getEditableNodes() {
		if (m_alEditableNodes == null) {
			m_alEditableNodes = new AttrGroupDataGatherer().getNodes(getEditableAttributeGroups());
		}
		return m_alEditableNodes;
	}

	/**
	 * Cached per sub-view key like the required variant.
	 */
	public ArrayList getEditableNodes(CtgSubView subView) {
		if (m_hmEditableNodesBySubView == null) {
			m_hmEditableNodesBySubView = new HashMap();
		}
		String sKey = subView.getType().db + ":" + subView.getId();
		ArrayList alNodes = (ArrayList) m_hmEditableNodesBySubView.get(sKey);
		if (alNodes == null) {
			// Computed from the sub-view's view with the 'E' flag.
			alNodes = new AttrGroupDataGatherer().getNodes(getEditableAttributeGroups(subView));
			m_hmEditableNodesBySubView.put(sKey, alNodes);
		}
		return alNodes;
	}

	/**
	 * Filled once from the viewable groups.
	 */
	public ArrayList getViewableNodes() {
		if (m_alViewableNodes == null) {
			m_alViewableNodes = new AttrGroupDataGatherer().getNodes(getViewableAttributeGroups());
		}
		return m_alViewableNodes;
	}

	/**
	 * Cached per sub-view key like the required variant.
	 */
	public ArrayList getViewableNodes(CtgSubView subView) {
		if (m_hmViewableNodesBySubView == null) {
			m_hmViewableNodesBySubView = new HashMap();
		}
		String sKey = subView.getType().db + ":" + subView.getId();
		ArrayList alNodes = (ArrayList) m_hmViewableNodesBySubView.get(sKey);
		if (alNodes == null) {
			// Computed from the sub-view's view with the 'V' flag.
			alNodes = new AttrGroupDataGatherer().getNodes(getViewableAttributeGroups(subView));
			m_hmViewableNodesBySubView.put(sKey, alNodes);
		}
		return alNodes;
	}

	/**
	 * Node ids are held as Integer objects.
	 */
	public ArrayList getNodeIds() {
		// Uses the cached id list when there is one.
		return getNodeIds(false);
	}

	/**
	 * fromScratch also recomputes the nodes, so ids and nodes stay in step.
	 */
	public ArrayList getNodeIds(boolean fromScratch) {
		if (m_alNodeIds == null || fromScratch) {
			m_alNodeIds = _getNodeIdsFromNodes(getNodes(fromScratch));
		}
		return m_alNodeIds;
	}

	/**
	 * Built once from the required nodes.
	 */
	public ArrayList getRequiredNodeIds() {
		if (m_alRequiredNodeIds == null) {
			m_alRequiredNodeIds = _getNodeIdsFromNodes(getRequiredNodes());
		}
		return m_alRequiredNodeIds;
	}

	/**
	 * Built once from the editable nodes.
	 */
	public ArrayList getEditableNodeIds() {
		if (m_alEditableNodeIds == null) {
			m_alEditableNodeIds = _getNodeIdsFromNodes(getEditableNodes());
		}
		return m_alEditableNodeIds;
	}

	/**
	 * Built once from the viewable nodes.
	 */
	public ArrayList getViewableNodeIds() {
		if (m_alViewableNodeIds == null) {
			m_alViewableNodeIds = _getNodeIdsFromNodes(getViewableNodes());
		}
		return m_alViewableNodeIds;
	}

	/**
	 * Turns INode objects into Integer ids in the same order; a null list gives an empty result.
	 */
	private ArrayList _getNodeIdsFromNodes(ArrayList alNodes) {
		ArrayList alNodeIds = new ArrayList(alNodes == null ? 0 : alNodes.size());
		for (int i = 0; alNodes != null && i < alNodes.size(); i++) {
			INode node = (INode) alNodes.get(i);
			alNodeIds.add(Integer.valueOf(node.getId()));
		}
		return alNodeIds;
	}

	/**
	 * Like the other attribute group lists, created empty on first use and returned itself.
	 */
	public ArrayList getAttributeGroups() {
		// Created empty on first use and returned itself, so callers may add to it directly.
		if (m_alAttrGroups == null) {
			m_alAttrGroups = new ArrayList();
		}
		return m_alAttrGroups;
	}

	/**
	 * Created empty on first use and returned itself.
	 */
	public ArrayList getRequiredAttributeGroups() {
		if (m_alRequiredAttrGroups == null) {
			m_alRequiredAttrGroups = new ArrayList();
		}
		return m_alRequiredAttrGroups;
	}

	/**
	 * Reads the view stored for the sub-view, not m_alRequiredAttrGroups.
	 */
	public ArrayList getRequiredAttributeGroups(CtgSubView subView) {
		// 'R' selects the required attribute groups for the given sub-view.
		return getAttributeGroups(subView, 'R');
	}

	/**
	 * Created empty on first use and returned itself.
	 */
	public ArrayList getEditableAttributeGroups() {
		if (m_alEditableAttrGroups == null) {
			m_alEditableAttrGroups = new ArrayList();
		}
		return m_alEditableAttrGroups;
	}

	/**
	 * Reads the view stored for the sub-view with the 'E' flag.
	 */
	public ArrayList getEditableAttributeGroups(CtgSubView subView) {
		// 'E' selects the editable attribute groups for the given sub-view.
		return getAttributeGroups(subView, 'E');
	}


	
	/**
	 * Created empty on first use and returned itself.
	 */
	public ArrayList getViewableAttributeGroups()
	{
		if (m_alViewableAttrGroups == null)
		{
			m_alViewableAttrGroups = new ArrayList();
		}
		return m_alViewableAttrGroups;
	}

	
	/**
	 * Reads the view stored for the sub-view with the 'V' flag.
	 */
	public ArrayList getViewableAttributeGroups(CtgSubView subView)
	{
		// 'V' selects the viewable attribute groups for the given sub-view.
		return getAttributeGroups(subView, 'V');
	}

	
	/**
	 * Ids are returned as Strings; _insertAttributeGroups parses them back to int when saving.
	 */
	private ArrayList _getAttrGroupIdsFromAttrGroups(ArrayList alAttrGroups)
	{
		// Each element must be an AttrGroup; another type fails the cast.
		ArrayList alAttrGroupIds = new ArrayList(alAttrGroups.size());
		for (int i=0; i<alAttrGroups.size(); i++)
		{
			AttrGroup attrGroup = (AttrGroup)alAttrGroups.get(i);
			int iAttrGroupId = attrGroup.getId();
			alAttrGroupIds.add(String.valueOf(iAttrGroupId));
		}
		return alAttrGroupIds;
	}

	
	/**
	 * String ids of the lock list.
	 */
	public ArrayList getAttributeGroupIds()
	{
		//get the list of AttrGroup objs
		ArrayList alAttrGroups = getAttributeGroups();
		return _getAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * String ids of the required groups, as written by toDB with 'R'.
	 */
	public ArrayList getRequiredAttributeGroupIds()
	{
		//get the list of required AttrGroup objs
		ArrayList alAttrGroups = getRequiredAttributeGroups();
		return _getAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * String ids of the groups marked required in the sub-view's view.
	 */
	public ArrayList getRequiredAttributeGroupIds(CtgSubView subView)
	{
		//get the list of Required AttrGroup objs
		ArrayList alAttrGroups = getRequiredAttributeGroups(subView);
		return _getAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * String ids of the editable groups, as written by toDB with 'E'.
	 */
	public ArrayList getEditableAttributeGroupIds()
	{
		//get the list of editable AttrGroup objs
		ArrayList alAttrGroups = getEditableAttributeGroups();
		return _getAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * String ids of the groups marked editable in the sub-view's view.
	 */
	public ArrayList getEditableAttributeGroupIds(CtgSubView subView)
	{
		//get the list of editable AttrGroup objs
		ArrayList alAttrGroups = getEditableAttributeGroups(subView);
		return _getAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * String ids of the viewable groups, as written by toDB with 'V'.
	 */
	public ArrayList getViewableAttributeGroupIds()
	{
		//get the list of viewable AttrGroup objs
		ArrayList alAttrGroups = getViewableAttributeGroups();
		return _getAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * String ids of the groups marked viewable in the sub-view's view.
	 */
	public ArrayList getViewableAttributeGroupIds(CtgSubView subView)
	{
		//get the list of viewable AttrGroup objs
		ArrayList alAttrGroups = getViewableAttributeGroups(subView);
		return _getAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * Same ids as _getAttrGroupIdsFromAttrGroups but as a primitive int array in list order.
	 */
	private int[] _getListOfAttrGroupIdsFromAttrGroups(ArrayList alAttrGroups)
	{
		int[] iAttrGroupIds = new int[alAttrGroups.size()];
		for (int i=0; i<alAttrGroups.size(); i++)
		{
			AttrGroup attrGroup = (AttrGroup)alAttrGroups.get(i);
			int iAttrGroupId = attrGroup.getId();
			iAttrGroupIds[i] = iAttrGroupId;
		}
		return iAttrGroupIds;
	}

	
	/**
	 * int ids of the lock list.
	 */
	public int[] getListofAttrGroupIds()
	{
		//get the list of AttrGroup objs
		ArrayList alAttrGroups = getAttributeGroups();
		return _getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * int ids of the required groups.
	 */
	public int[] getListofRequiredAttrGroupIds()
	{
		//get the list of required AttrGroup objs
		ArrayList alAttrGroups = getRequiredAttributeGroups();
		return _getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * int ids of the editable groups.
	 */
	public int[] getListofEditableAttrGroupIds()
	{
		//get the list of editable AttrGroup objs
		ArrayList alAttrGroups = getEditableAttributeGroups();
		return _getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * int ids of the viewable groups.
	 */
	public int[] getListofViewableAttrGroupIds()
	{
		//get the list of viewable AttrGroup objs
		ArrayList alAttrGroups = getViewableAttributeGroups();
		return _getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
	}

	
	/**
	 * Keys are location hierarchy ids as Strings, values "Y" or "N"; null until built, set or
	 * first used.
	 */
	public HashMap getLocationHierarchyAvailabilities()
	{
		return m_hmLocHierarchyAvailabilities;
	}

	
	/**
	 * Keys are "<sub-view type db>:<sub-view id>", values ICtgView objects; null until built or
	 * set.
	 */
	public HashMap getViews()
	{
		return m_hmViews;
	}

	
	/**
	 * Loads one view per sub-view of the step's catalog view, keyed like getViews, and installs
	 * them with setViews; returns false and clears the views when the view id is invalid.
	 */
	public boolean buildViews()
	{
		int viewId = -1;
		boolean bRC = true;
		viewId = getViewId();
		// Without a valid view id there is nothing to load the sub-views from.
		if(Checks.isCtgViewIdValid(viewId))
		{
			HashMap hmViews = new HashMap();
			// Walks the enum by int value from 0 to the number of enum constants minus one; values
			// with no enum are skipped.
			for (int i=0; i < CatalogViewEnum.getEnums().length; i++)
			{
				CatalogViewEnum cve = CatalogViewEnum.getEnumFromIntValue(i);
				if(cve != null)
				{
					// Item list views are left out of step views.
					if(!cve.db.equals("ITEM_LIST"))
					{//We don't allow Item List views on steps. 
						AustinContext australContext = AustinContext.getCurrentContext();
						ICtgViewMgr viewMgr = australContext.getCtgViewMgr();
						// Sub-view ids of the step's catalog view for this view type; each becomes
						// one entry.
						int[] stepViewIds = viewMgr.getSubViewsByViewId(getViewId(), cve);
	
						for (int s=0; s < stepViewIds.length; s++)
						{
							int iStepViewId = stepViewIds[s];
							// The step itself is passed so the view is bound to this step.
							ICtgView stepView = viewMgr.getWorkflowStepViewById(getViewId(), null, new CtgSubView(cve, iStepViewId), this, false);
							// Key format shared with setAttributeGroups and getAttributeGroups for
							// a sub-view.
							String sKey = cve.db + ":" + iStepViewId;
							hmViews.put(sKey, stepView);
						}
					}
				}
			}
			// setViews also resets the view id from the first entry; with no sub-views found the
			// map is empty and the id goes back to the default.
			setViews(hmViews);
			bRC = true;
		}
		else
		{
			// Clearing the views also resets the view id to the default.
			setViews(null);
			bRC = false;//Failure
		}
		return bRC;
	}

	
	/**
	 * Merges the step's stored location hierarchy rows into the availability map; returns true in
	 * every case.
	 */
	public boolean buildLocationHierarchyAvalabilities()
	{
		boolean bRC = true;   // Success
		int iStepId = getId();
		
		// The switch has only a default branch, so the body runs for every id, including the
		// default id.
		switch (iStepId)
		{
			default:
			{
				// Existing entries are kept and overwritten only for hierarchies read from the
				// database.
				if(m_hmLocHierarchyAvailabilities == null)
				{
					m_hmLocHierarchyAvailabilities = new HashMap();
				}
				GenWflStlStepLocHierarchy[] recs;
				recs = GenWflStlStepLocHierarchyTable.getByStepId(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iStepId);
				if(recs != null)
				{
					for(int l=0;l<recs.length;l++)
					{
						// Key is the hierarchy id as text, value the stored availability char as
						// text, for example "12" mapped to "Y".
						m_hmLocHierarchyAvailabilities.put(recs[l].getLocHierarchyId() + "", recs[l].getModifyAvailability() + "");
					}
				}
				
				break;
			}
		}
		
		return bRC;
	}

	
	public void setLocationHierachyAvailabilities(HashMap hmLocHierAvail)
	{
		// Stores the caller's map itself.
		m_hmLocHierarchyAvailabilities = hmLocHierAvail;
	}

    /**
     * Accessor method for setting the (Custom) Views associated with the step. 
     * This method also sets the view id to the first view information, if any.
     *
     * @param hmViews the (Custom) Views associated with the step
     */
    public void setViews( HashMap hmViews )
    {
        m_hmViews = hmViews;

        // Set the step's view id to the first view's id.
        if ( ( ( hmViews != null ) ) && ( ( hmViews.size() > 0 ) ) )
        {
            // HashMap key order has no defined sequence, so the id comes from whichever entry the
            // key set lists first; this matters only if the views carry different ids.
            String key = ( String )( hmViews.keySet().toArray() )[ 0 ];
            ICtgView view = ( ICtgView ) hmViews.get( key );
            // A key holding null resets the id to the default rather than keeping the previous
            // one.
            if ( view != null )
            {
                setViewId( view.getViewId() );
            }
            else
            {
                setViewId( Checks.CTG_VIEW_ID_DEFAULT_VALUE );
            }
        }
        else
        {
            setViewId( Checks.CTG_VIEW_ID_DEFAULT_VALUE );
        }
    }

    /**
     * Saves Location Hierarchy Availabilities in the database.
     */
    protected void saveLocationHierarchyAvailabilities()
    {
        // Nothing is written when the map is null; stored rows for hierarchies missing from the
        // map are left in the database.
        if ( m_hmLocHierarchyAvailabilities != null )
        {
            for ( Iterator it = m_hmLocHierarchyAvailabilities.keySet().iterator() ; it.hasNext() ; )
            {
                String sLocHierId = ( String ) it.next();
                // Keys must be decimal ids, as written by the availability setters; another key
                // makes parseInt throw.
                int locHierId = Integer.parseInt( sLocHierId );

                String sAvailable = ( String ) m_hmLocHierarchyAvailabilities.get( sLocHierId );
                // Only the first char of the value is stored; a null value is stored as 'N'.
                char available = sAvailable != null ? sAvailable.charAt( 0 ) : 'N';

                // Check if a record already exists, and delete it if it does.
                int stepId = getId();
                // An existing row for this step and hierarchy is deleted so the insert below acts
                // as a replace.
                GenWflStlStepLocHierarchy locHier = GenWflStlStepLocHierarchyTable.getByStepLocationHierarchy( ThreadResource
                        .getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(),
                        stepId, locHierId );
                if ( locHier != null )
                {
                    GenWflStlStepLocHierarchyTable.delByStepLocationHierarchy( ThreadResource.getResourceForCurrentThread()
                            .getDBContext(), AustinContext.getCurrentContext().getCompanyId(), stepId, locHierId );
                }

                // Insert a new record.
                locHier = new GenWflStlStepLocHierarchy( AustinContext.getCurrentContext().getCompanyId(), stepId, locHierId,
                        available );
                // One row per map entry, with the current step id; the step id must already be the
                // saved one.
                GenWflStlStepLocHierarchyTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), locHier );
            }
        }
    }

    /**
     * Saves views in the database.
     */
    protected void saveViews()
    {
        // With no views nothing is saved and the id is set to -2 instead.
        if ( m_hmViews != null )
        {
            // Save inner views.
            for ( Iterator it = m_hmViews.keySet().iterator() ; it.hasNext() ; )
            {
                String dbName = ( String ) it.next();
                ICtgView ctgView = ( ICtgView ) m_hmViews.get( dbName );
                // Each view is written as an update together with its tab-level data.
                ctgView.toDB( DatabaseActionEnum.UPDATE, true );

                // Also save the tab-level elements of the view.
                ctgView.tabsToDB( true );

                // Ensure we set the real view id.
                setViewId( ctgView.getViewId() );
            }
        }
        else
        {
            setViewId( -2 );
        }
    }

    /**
     * Accessor method for getting the script path.
     *
     * @return String A <i>String</i> containing the script path.
     */
    public String getScriptPath()
    {
        // Returns the stored path, which may be null or empty when no script is set.
        return m_scriptPath;
    }

    /**
     * Accessor method for getting the <b>default</b> script subpath associated
     * with this step.
     *
     * @return String the defautl subpath of this workflow step.
     */
    public String getDefaultScriptSubPath()
    {
        // Example: workflow "Approve" and step "Review" give "Approve/Review"; it needs a workflow
        // to be set.
        return getWorkflow().getName() + "/" + m_name;
    }

    /**
     * Accessor method for getting the <b>default</b> script path associated
     * with this step.
     *
     * @return String the defautl path of this workflow step.
     */
    public String getDefaultScriptPath()
    {
        // The workflow scripts directory prefix from DirectoriesEnum followed by the sub path.
        return DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str + getDefaultScriptSubPath();
    }

    /**
     * Renames the workflow step script.
     *
     * @param newScriptPath the new script path to be assigned to the script.
     */
    public void renameScript( String newScriptPath )
            throws AustinException
    {
        // Copies the script at the old path to the new path, deletes the old one, then stores the
        // new path; does nothing when no script is set or the paths are equal.
        String oldScriptPath = getScriptPath();

        // A null or empty path means no script, so there is nothing to move.
        boolean bHasScriptSet = ( oldScriptPath != null ) && ( ( oldScriptPath.equals( "" ) == false ) );
        if ( bHasScriptSet )
        {
            // The new path must not be null when a script is set, because equals is called on it.
            boolean bMustRename = ( newScriptPath.equals( oldScriptPath ) == false );
            if ( bMustRename )
            {
                // get the old script
                ScriptBean oldScriptBean = SessionBeanBasket.getScriptBean( 21 );
                // Both beans are obtained and initialized with the same constant arguments, so
                // they share the same directory.
                oldScriptBean.init( 21, 0 );
                // The bean name is the part of the path after the bean's directory, so both paths
                // must start with that directory prefix.
                oldScriptBean.setName( oldScriptPath.substring( oldScriptBean.getDir().length(), oldScriptPath.length() ) );
                oldScriptBean.fromDb();
                String oldContent = oldScriptBean.getContent();
                // Attributes and content of the old script are copied as they are.
                HashMap oldAttrs = oldScriptBean.getAttributes();
                        
                // create the new script
                ScriptBean newScriptBean = SessionBeanBasket.getScriptBean( 21 );
                newScriptBean.init( 21, 0 );
                newScriptBean.setName( newScriptPath.substring( newScriptBean.getDir().length(), newScriptPath.length() ) );
                newScriptBean.setAttributes( oldAttrs );
                newScriptBean.setContent( oldContent );
                // The new script is written before the old one is deleted, so a failure here
                // leaves the old script in place.
                newScriptBean.toDB();
                
                // delete the old script after the new one has been created
                AustinContext.getCurrentContext().getDocStoreMgr().delete( oldScriptPath );

                // finally, reset location
                setScriptPath( newScriptPath );
            }
        }
    }

    /**
     * Accessor method for getting the path to the notification script
     * associated with step entry.
     *
     * @return String A <i>String</i> containing the enter notifications script path.
     */
    public String getEntryNotifications()
    {
        // The stored entry notification string; the ArrayList setter stores a list's toString form
        // here.
        return m_entryNotifications;
    }

    /**
     * Accessor method for getting the path to the notification script
     * associated with step deadline.
     *
     * @return String A <i>String</i> containing the deadline notifications script path.
     */
    public String getDeadlineNotifications()
    {
        // The stored deadline notification string.
        return m_deadlineNotifications;
    }

    /**
     * Merges a collection of attribute groups into an existing one,
     * dropping duplicates by attribute group id.
     *
     * @param attrGroupIdsInternal the full collection of <i>AttrGroup</i>
     *                             instances, as currently defined in the object
     *                             data member.
     * @param attrGroupIds         the collection of <i>AttrGroup</i> instances
     *                             to be added to the list.
     * @return the merged collection, or <code>attrGroupIdsInternal</code> if
     *         <code>attrGroupIds</code> is null.
     */
    public static ArrayList _setAttributeGroups( ArrayList attrGroupIdsInternal, ArrayList attrGroupIds )
    {
        // Returns a new merged list, or the internal list itself when nothing is added.
        ArrayList retInternal = null;

        // A null addition leaves the internal list as it was, possibly null.
        if ( attrGroupIds != null )
        {
            // Ok, the caller has given us a non-null list of attribute groups to add.

            // Add attrGroupIds to a hash map so that we skim off
            // duplicates.
            int lenAlloc = ( attrGroupIdsInternal == null ? 0 : attrGroupIdsInternal.size() ) + ( attrGroupIds == null ? 0 : attrGroupIds.size() );
            ArrayList al = new ArrayList( lenAlloc );
            if ( attrGroupIdsInternal != null )
            {
                al.addAll( attrGroupIdsInternal );
            }
            if ( attrGroupIds != null )
            {
                al.addAll( attrGroupIds );
            }

            HashMap hm_attrGroups;
            hm_attrGroups = new HashMap();
            // Example: internal [A(id 1), B(id 2)] and new [B2(id 2), C(id 3)] give keys "1", "2",
            // "3"; B2 replaces B because the later put wins. Null elements are dropped.
            for ( int i = 0; i < lenAlloc; i++ )
            {
                AttrGroup attrGroup = ( AttrGroup )al.get( i );
                if ( attrGroup != null )
                {
                    hm_attrGroups.put( attrGroup.getId() + "", attrGroup );
                }
            }

            // The order comes from the HashMap, not from the input lists.
            retInternal = new ArrayList( hm_attrGroups.values() );
        }
        else
        {
            // Returns the internal reference itself, so the caller's field is unchanged.
            retInternal = attrGroupIdsInternal;
        }
        return retInternal;
    }

    /**
     * Sets the collection of attribute group ids for this <i>AbstractStep</i>
     * instance.
     *
     * @param attrGroupIds the collection of <i>AttrGroup</i> instances to be added to the list.
     */
    public void setAttributeGroups( ArrayList attrGroupIds )
    {
        // Merges into the lock list; there is no way to remove a group through this method.
        m_alAttrGroups = _setAttributeGroups( m_alAttrGroups, attrGroupIds );
    }

    /**
     * Merges into the required list by id.
     */
    public void setRequiredAttributeGroups( ArrayList attrGroupIds )
    {
        m_alRequiredAttrGroups = _setAttributeGroups( m_alRequiredAttrGroups, attrGroupIds );
    }

    /**
     * Merges into the editable list by id.
     */
    public void setEditableAttributeGroups( ArrayList attrGroupIds )
    {
        m_alEditableAttrGroups = _setAttributeGroups( m_alEditableAttrGroups, attrGroupIds );
    }

    /**
     * Merges into the viewable list by id.
     */
    public void setViewableAttributeGroups( ArrayList attrGroupIds )
    {
        m_alViewableAttrGroups = _setAttributeGroups( m_alViewableAttrGroups, attrGroupIds );
    }

    /**
     * Sets the collection of attribute group ids for this <i>AbstractStep</i>
     * instance.
     *
     * @param subView the Custom View to which to associate attrGroupIds, if
     * any.
     * @param attrGroupIds the collection of <i>AttrGroup</i> instances to be added to the list.
     */
    public void setRequiredAttributeGroups( CtgSubView subView, ArrayList attrGroupIds )
    {
        // Updates the sub-view's view first, then merges the same groups into the flat required
        // list, so both places reflect them.
        setAttributeGroups( subView, attrGroupIds, 'R' );
        setRequiredAttributeGroups( attrGroupIds );
    }

    /**
     * Updates the sub-view's view with 'E', then the flat editable list.
     */
    public void setEditableAttributeGroups( CtgSubView subView, ArrayList attrGroupIds )
    {
        setAttributeGroups( subView, attrGroupIds, 'E' );
        setEditableAttributeGroups( attrGroupIds );
    }

    /**
     * Updates the sub-view's view with 'V', then the flat viewable list.
     */
    public void setViewableAttributeGroups( CtgSubView subView, ArrayList attrGroupIds )
    {
        setAttributeGroups( subView, attrGroupIds, 'V' );
        setViewableAttributeGroups( attrGroupIds );
    }

    /**
     * Gets all attribute groups marked viewable/required/editable for this step
     * in the given view.
     *
     * @param subView the view whose attribute groups are looked up.
     * @param cAttrGroupHolderViewable any 'V'iewable, 'R'equired or 'E'ditable
     * instances of the <i>AttrGroup</i> type to be returned.
     * @return A collection of attribute group instances, marked accordingly
     * as viewable/required/editable for this step.
     */
    private ArrayList getAttributeGroups( CtgSubView subView, char cAttrGroupHolderViewable )
    {
        // Returns the groups of the sub-view's view whose holder flag equals the requested char;
        // the lists are fetched by id on each call.
        ArrayList attrGroupIdsRet = new ArrayList();

        // Initialize.
        HashMap hmCurWflStepViews = getViews();
        // With no views the lookup below finds nothing and an empty list is returned.
        if ( hmCurWflStepViews == null )
        {
            hmCurWflStepViews = new HashMap();
        }
        // Same "<type db>:<id>" key as buildViews and setAttributeGroups.
        String curStepViewkey = subView.getType().db + ":" + subView.getId();
        ICtgView curView = ( ICtgView ) hmCurWflStepViews.get( curStepViewkey );

        AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();

        if ( curView != null )
        {
            HashMap hmAttrGroupHolder = curView.getHmAttrGroupHolder();
            for ( Iterator i = hmAttrGroupHolder.entrySet().iterator() ; i.hasNext() ; )
            {
                Map.Entry entry = ( Map.Entry ) i.next();

                String key = ( String ) entry.getKey();
                AttrGroupHolder value = ( AttrGroupHolder ) entry.getValue();

                // An exact flag match: a group marked 'E' is not returned when 'V' is requested.
                if ( cAttrGroupHolderViewable == value.getViewable() )
                {
                    // Each group is fetched by id from the gatherer; a missing group may add null.
                    attrGroupIdsRet.add( attrGroupDataGatherer.getById( value.getAttrGroupId() ) );
                }
            }
        }
        return attrGroupIdsRet;
    }


   /**************************** entry view section ***************************/


   /**
     * Sets the attribute groups on the step's view
     *   that is associated with the given subview.<p>
     *
     * If no view exists yet for the subview, a new one is created with the
     *   given groups; otherwise the groups are merged into the existing view.
     *
     * @param subView		The subview whose view receives the attribute groups.
     * @param alAttrGroups	The attribute groups to set.
     * @param chViewable	the viewable flag for the groups
     */
   private void setAttributeGroups(CtgSubView subView, 
                             ArrayList alAttrGroups,
                             char chViewable)
      {
      
      // Mark the location hierarchy as available
      if (subView.getType() == CatalogViewEnum.ITEM_LOCATION_ENUM &&
            subView.getId() != 0)
         {
         // A location sub-view with a non-zero id marks that hierarchy available; the availability
         // setter itself records it only for catalog workflows.
         setAvailabilityForLocationHierarchy(subView.getId(), true);
         }		

      // Look up the view for this subview
      HashMap hmCurWflStepViews = getViews();
      // A step without views gets a new map, which setViews stores when a view is created below.
      if (hmCurWflStepViews == null)
         {
         hmCurWflStepViews = new HashMap();
         }

      String curStepViewkey = subView.getType().db +
                              ":" + subView.getId();

      // An existing view is changed in place; otherwise a new view is created for this sub-view.
      ICtgView curView = (ICtgView) hmCurWflStepViews.get(curStepViewkey);
      // didn't find view in the hashmap, so create a new one
      if (curView == null)
         {
         // New holders get orders 0, 1, 2 in the list's order, keyed by the group id as text.
         HashMap hmAttrGroupHolder = new HashMap();
         int order = 0;
         for (Iterator attrGroupIterator = alAttrGroups.iterator(); 
              attrGroupIterator.hasNext(); )
            {
            AttrGroup attrGroup = (AttrGroup)attrGroupIterator.next();

            int iAttrGroupId = attrGroup.getId();

            AttrGroupHolder attrGroupHolder = 
               new AttrGroupHolder(iAttrGroupId, chViewable, order);

            // attr group entry key is '<id>'
            String attrGroupHolderKey = iAttrGroupId + "";
            hmAttrGroupHolder.put(attrGroupHolderKey, attrGroupHolder);

            ++order;
            }

         // view name
         String viewname = getName() + 
		"__" + getWorkflow().getName();
         // The new view takes the step's current view id and this step as owner.
         curView = new CtgView(getViewId(),
                        viewname,
                        subView,
                        null,
                        hmAttrGroupHolder,
                        this,
                        false);

         hmCurWflStepViews.put(curStepViewkey, curView);

         // Storing the views again also resets the step's view id from the first entry.
         setViews(hmCurWflStepViews);
         } // end of creating new view

      // modifying existing view
      else
         {
         // Changes are made to the map returned by getHmAttrGroupHolder; no setter stores it back
         // on the view.
         HashMap hmAttrGroupHolder = curView.getHmAttrGroupHolder();

         // Find last order of existing attr groups

         int maxOldOrder = 0;
         for (Iterator entryIterator = 
                 hmAttrGroupHolder.entrySet().iterator(); 
              entryIterator.hasNext(); )
            {
            // get a member of the AttrGroupHolder hashmap
            Map.Entry entry = (Map.Entry)entryIterator.next();

            // AttrGroupHolder hashmap entry key is numeric on id
            String key = (String)entry.getKey();

            // AttrGroupHolder hashmap entry value is of type 
            //  AttrGroupHolder
            AttrGroupHolder value = 
               (AttrGroupHolder)entry.getValue();

            // Finds the largest order already used so new groups go after it.
            if (maxOldOrder < value.getOrder())
               {
               maxOldOrder = value.getOrder();
               }
            } // end of finding max order of all attr groups

         // Example: existing orders 0, 1 and 4 give new groups orders 5, 6 and so on.
         int order = maxOldOrder + 1;

         // Treat each new attr group in turn

         for (Iterator newAttrGroupIterator = alAttrGroups.iterator(); 
              newAttrGroupIterator.hasNext(); )
            {
            AttrGroup attrGroup = (AttrGroup)newAttrGroupIterator.next();

            int iAttrGroupId = attrGroup.getId();
            String attrGroupHolderKey = iAttrGroupId + "";

            AttrGroupHolder attrGroupHolder = null;

            // already in hashmap, just replace viewable if needed
            if (hmAttrGroupHolder.containsKey(attrGroupHolderKey))
               {
               attrGroupHolder = (AttrGroupHolder) 
                  hmAttrGroupHolder.get(attrGroupHolderKey);

               // viewable field logic
               char prevViewable = attrGroupHolder.getViewable();

               // resolve the new viewable value
               attrGroupHolder.setViewable(
                  CtgView.getMaxViewable(chViewable, prevViewable));
               }

            // new one so create new and put on hashmap
            else
               {
               // create new field
               attrGroupHolder = new AttrGroupHolder(iAttrGroupId, 
                                                     chViewable, order);
               // The order advances only for groups that are new to the view.
               ++order;
               } // end of creating new attrGroupHolder entry

            // Putting the same holder back is harmless for existing keys and adds the new ones.
            hmAttrGroupHolder.put(attrGroupHolderKey, attrGroupHolder);
            } // end of treating each new attr group in turn
         } // end of modifying existing view

      return;
      } // end of setAttributeGroups


   /**
     * Is the given location hierarchy available for this step?<p>
     *
     * @param id		The identifier of the location hierarchy.
     *
     * @return			true if the location hierarchy is marked available;
     *  				false otherwise
     *
     * @see IWorkflowStep#getAvailabilityForLocationHierarchy
     */
   public boolean getAvailabilityForLocationHierarchy(int id)
      {

      // Creates the map as a side effect, so after this call getLocationHierarchyAvailabilities no
      // longer returns null.
      if (m_hmLocHierarchyAvailabilities == null)
         {
         m_hmLocHierarchyAvailabilities = new HashMap();
         }

      String sAvailable = (String) m_hmLocHierarchyAvailabilities.get(
                            id + "");
      // Only "Y" counts as available; a missing id or "N" answers false.
      return sAvailable != null && sAvailable.equals("Y");	
      }



   /**
     * Marks the given location hierarchy as available or unavailable
     *   for this step.<p>
     *
     * Only recorded for catalog workflows and a non-zero id.
     *
     * @param id	the identifier of the location hierarchy
     * @param available	whether the location hierarchy is available
     *
     * @see IWorkflowStep#setAvailabilityForLocationHierarchy
     */
   public void setAvailabilityForLocationHierarchy(int id, boolean available)
      {
      // Creates the map on first use even when nothing is recorded below.
      if (m_hmLocHierarchyAvailabilities == null)
         {
         m_hmLocHierarchyAvailabilities = new HashMap();
         }

      // if this is a catalog and the id is set, then 
      // set to available / unavailable
      if (m_wfl.getContainerType().equalsIgnoreCase(
             ContainerTypeEnum.CATALOG_ENUM.db)
          && id != 0)
         {
         // map key is id ; map value has "Y" or "N"
         m_hmLocHierarchyAvailabilities.put(id + "", 
                (available ? "Y" : "N"));
         }

      return;
      } // end of setAvailabilityForLocationHierarchy

   
   /**
     * Clear all Location Hierarchy availabilities.
      *
      * @see IWorkflowStep#clearLocationHierarchyAvailabilities
      */
   public void clearLocationHierarchyAvailabilities()
      {
      // Sets the map to null; the getter and setter above create a fresh one on next use, and
      // saveLocationHierarchyAvailabilities then writes nothing.
      m_hmLocHierarchyAvailabilities = null;	
      }


   /*********** end of entry view section **********/


   /*********************** workflow step control **********************/

   /** @see IWorkflowStep#setScriptPath */
   public void setScriptPath(String scriptPath)
      {
      // Stores the path; use renameScript to move an existing script.
      m_scriptPath = scriptPath;
      return;
      }

   /** @see IWorkflowStep#setEntryNotifications */
   public void setEntryNotifications(String emails)			
      { 
      // Stored as given.
      m_entryNotifications = emails;		
      }

   /** @see IWorkflowStep#setEntryNotifications */
   public void setEntryNotifications(ArrayList emails)			
      { 
      // Stores the list's toString form, brackets and comma separators included, not a plain
      // delimited string.
      m_entryNotifications = emails.toString();	
      }

   
   /** @see IWorkflowStep#setDeadlineNotifications */
   public void setDeadlineNotifications(ArrayList emails)			
      { 
      // Stores the list's toString form, brackets included.
      m_deadlineNotifications = emails.toString();		
      }

   /** @see IWorkflowStep#setDeadlineNotifications */
   public void setDeadlineNotifications(String emails)			
      { 
      // Stored as given.
      m_deadlineNotifications = emails;		
      }

   /*********************** end of workflow step control **********************/
   
   // Java Debugging Method
   
   /**
    * Brief description of step 
    * as the step's name, id and view id
    *
    *
    * @return description
    */
   @Override
   public String toString()
      { 
      // Used in debug output and in the error raised by getNextStepsForExitValue.
      return "workflowstep '" + m_name + 
             "' (id=" + m_id + ", viewId=" + m_iViewId + ")";
      }

   /**
    * Add an exit value, unless it is already present.
    *
    * @param sExitValue The step exit value to add
    * @exception AustinException Thrown if any getter or setter call fails.
    * @see IWorkflowStep#addExitValue
    */
   public void addExitValue(String sExitValue) throws AustinException
      {
      // Works on a copy and hands it back to setExitValues, which keeps the next-step sets of the
      // existing values and gives the new one an empty set.
      Set exitValues = getExitValues();
      if (!exitValues.contains(sExitValue))
         {
         exitValues.add(sExitValue);
         setExitValues(exitValues);
         }

      }


   /**
    * Remove an exit value.
    *
    * @param sExitValue The step exit value to remove
    * @exception AustinException Thrown if any getter or setter call fails.
    *
    * @see IWorkflowStep#removeExitValue
    */
   public void removeExitValue(String sExitValue) throws AustinException
      {
      // Removing a value through setExitValues also drops its next-step names.
      Set exitValues = getExitValues();
      if (exitValues.contains(sExitValue))
         {
         exitValues.remove(sExitValue);
         setExitValues(exitValues);
         }

      }

   /**
    * From the internal hashmap, given an exit value, return the "next steps"
    *
    * @param exitValue  A step's exit value
    *
    * @see IWorkflowStep#getNextStepsForExitValue
    */
   public Set getNextStepsForExitValue(String exitValue)
      {

      Set returnedSteps;

      // Fix it steps don't store the next steps in the hashmap
      if (!exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
         {
         // This is the live set from the map, so changes to it change the step's next steps.
         returnedSteps = (Set)m_hmNextSteps.get(exitValue);

         // An exit value with no entry raises an error naming the value, the map and the step.
         if (returnedSteps == null)
            {
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                   ResourceList.WORKFLOW_ERROR_NO_NEXT_STEPS_FOR_EXIT,
                     new Object[]{exitValue, m_hmNextSteps, this }));
            }
         }
      else
         {
         // A new set on each call, holding only Workflow.DEFAULT_FIXIT_STEP_NAME.
         returnedSteps = new HashSet();
         returnedSteps.add(Workflow.DEFAULT_FIXIT_STEP_NAME);
         }
      return returnedSteps;
      } // end of getNextStepsForExitValue

   /**
    * Set the "next step" names for the given exit value.
    *
    * Throws an AustinException if the exit values or the names are missing,
    * if the exit value is not one of this step's exit values, or, when
    * checking is requested, if a named step does not exist in the workflow.
    *
    * @param sExitValue  The exit value
    * @param setNextStepsNames   The set of step names to be set with the given step's 
    *                           given exit value
    * @param checkNextStepsPresent		If checking for the existence of the named steps; 
    *        			if false, just forge ahead
    *
    * @see IWorkflowStep#setNextStepsForExitValue
    */
   public void setNextStepsForExitValue(String sExitValue, 
                              Set setNextStepsNames,
                              boolean checkNextStepsPresent)
      throws AustinException
      {
      // A fresh copy, so it is never null here; the null check below matters only for
      // setNextStepsNames.
      Set setExitValues = getExitValues();

      if (setExitValues == null || setNextStepsNames == null )
         {
         throw new AustinException(
             AustinContext.getCurrentContext().getErrorMessage(
                ResourceList.WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_CALLED,
                new Object[]{getName(), sExitValue, setNextStepsNames }));
         }


      // Check that exit value is in exit valid list
      if (!setExitValues.contains(sExitValue))
         {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_DOES,
               new Object[]{getName(), sExitValue }));
         }
  
       // Check for set name validity
      if (checkNextStepsPresent)
         {
         for (Iterator nextStepsIterator = setNextStepsNames.iterator(); 
                        nextStepsIterator.hasNext(); )
            {
            String nextStepName = (String)nextStepsIterator.next();
            IWorkflowStep nextStep = getWorkflow().getStep(nextStepName);
            if ( nextStep == null )
               {
               throw new AustinException(
                   AustinContext.getCurrentContext().getErrorMessage(
                      ResourceList.WORKFLOW_ERROR_STEP_DISPLAY_VALUE,
                      new Object[]{getName(), 
                                   getDisplayName(), 
                                   sExitValue, 
                                   getWorkflow().getOuterSteps(), 
                                   nextStepName}));
               }
            } // end of checking set name validity
         }

         // Store off the new step(s) for the exit value
         m_hmNextSteps.put(sExitValue, setNextStepsNames);
      return;
      } // end of setNextStepsForExitValue

    /**
     * Adds one next step for an exit value, creating the exit value if it is missing; with
     * checking on, the named step must exist in the workflow.
     */
    public void addNextStep(String sExitValue, String sNextStepName, boolean bCheckNextStepPresent)
    throws AustinException {
        // Adding the exit value first guarantees the map holds a set for it, which the lookup
        // below relies on.
        this.addExitValue(sExitValue);
        if (bCheckNextStepPresent) {
            IWorkflowStep nextStep = this.getWorkflow().getStep(sNextStepName);
            if (nextStep == null) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEP_WITH_NAME_NOT, new Object[]{sNextStepName}));
            }
        }
        Set setNextSteps = (Set)this.m_hmNextSteps.get(sExitValue);
        // Set semantics already ignore duplicates; the contains check only skips the add.
        if (!setNextSteps.contains(sNextStepName)) {
            setNextSteps.add(sNextStepName);
        }
    }

    /**
     * True only for "must" types; it throws if the type has no timeout status.
     */
    protected boolean mustHaveTimeoutExitValue() {
        return this.getTimeoutExitValueStatus().equals("must");
    }

    /**
     * True only for "can" types, whose TIMEOUT follows the deadline.
     */
    protected boolean canHaveTimeoutExitValue() {
        return this.getTimeoutExitValueStatus().equals("can");
    }

    /**
     * True only for "cannot" types, which must not hold TIMEOUT.
     */
    protected boolean cannotHaveTimeoutExitValue() {
        return this.getTimeoutExitValueStatus().equals("cannot");
    }

    public void setExitValues(Set requestedExitValues)
    throws AustinException {
        // The requested set is copied, so later changes to the caller's set do not reach the step.
        HashSet setExitValues = new HashSet(requestedExitValues);
        if (setExitValues == null) {
            setExitValues = new HashSet();
        }
        // Forced for nested workflow steps, so TIMEOUT cannot be removed from them.
        if (this.mustHaveTimeoutExitValue()) {
            setExitValues.add(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
        }
        // Keep the next steps already known for exit values that remain
        HashMap hmNewNextSteps = new HashMap();
        // Example: current {DONE:{A}, TIMEOUT:{B}} and request {DONE, X} give {DONE:{A}, X:{}};
        // TIMEOUT and its next step B are dropped.
        Iterator i = setExitValues.iterator();
        while (i.hasNext()) {
            String sExitValue = (String)i.next();
            Set nextSteps = (Set)this.m_hmNextSteps.get(sExitValue);
            if (nextSteps == null) {
                nextSteps = new HashSet();
            }
            hmNewNextSteps.put(sExitValue, nextSteps);
        }
        // The map is replaced, so references to the old map held by callers of getNextSteps no
        // longer reflect the step.
        this.m_hmNextSteps = hmNewNextSteps;
    }

    /**
     * Maps each location hierarchy id in the availability map, whether "Y" or "N", to a HashSet of
     * the nodes of that hierarchy's editable and required groups.
     */
    public HashMap getLocAttrNodeIdMap() {
        HashMap hmLocIdToNodeList = new HashMap();
        HashMap locIds = this.getLocationHierarchyAvailabilities();
        if (locIds != null) {
            Iterator i = locIds.keySet().iterator();
            while (i.hasNext()) {
                ArrayList locNodeIds;
                String locIdStr = (String)i.next();
                int locId = Integer.parseInt(locIdStr);
                ArrayList locGrps = this.getLocAttrGrps(locId);
                // The set holds what AttrGroupDataGatherer.getNodes returns for the groups.
                locNodeIds = new AttrGroupDataGatherer().getNodes(locGrps);
                HashSet hsLocIds = new HashSet(locNodeIds.size());
                hsLocIds.addAll(locNodeIds);
                hmLocIdToNodeList.put(locIdStr, hsLocIds);
            }
        }
        return hmLocIdToNodeList;
    }

    /**
     * Editable and required groups of the location sub-view for this id, with duplicates removed
     * by the HashSet; the list order is not defined.
     */
    public ArrayList getLocAttrGrps(int locId) {
        HashSet hsLocIds = new HashSet();
        CtgSubView ctgSubView = new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locId);
        hsLocIds.addAll(this.getEditableAttributeGroups(ctgSubView));
        CtgSubView ctgSubView2 = new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locId);
        hsLocIds.addAll(this.getRequiredAttributeGroups(ctgSubView2));
        ArrayList locIds = new ArrayList(hsLocIds.size());
        locIds.addAll(hsLocIds);
        return locIds;
    }

    /**
     * Editable then required groups of five non-location sub-view types (item edit, bulk edit,
     * item popup, category edit, category bulk edit); a group in several views appears several
     * times.
     */
    public ArrayList getNonLocAttrGrps() {
        ArrayList thisIds = new ArrayList();
        CtgSubView ctgSubView = new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM);
        thisIds.addAll(this.getEditableAttributeGroups(ctgSubView));
        CtgSubView ctgSubView2 = new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM);
        thisIds.addAll(this.getEditableAttributeGroups(ctgSubView2));
        CtgSubView ctgSubView3 = new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM);
        thisIds.addAll(this.getEditableAttributeGroups(ctgSubView3));
        CtgSubView ctgSubView4 = new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM);
        thisIds.addAll(this.getEditableAttributeGroups(ctgSubView4));
        CtgSubView ctgSubView5 = new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM);
        thisIds.addAll(this.getEditableAttributeGroups(ctgSubView5));
        CtgSubView ctgSubView6 = new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM);
        thisIds.addAll(this.getRequiredAttributeGroups(ctgSubView6));
        CtgSubView ctgSubView7 = new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM);
        thisIds.addAll(this.getRequiredAttributeGroups(ctgSubView7));
        CtgSubView ctgSubView8 = new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM);
        thisIds.addAll(this.getRequiredAttributeGroups(ctgSubView8));
        CtgSubView ctgSubView9 = new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM);
        thisIds.addAll(this.getRequiredAttributeGroups(ctgSubView9));
        CtgSubView ctgSubView10 = new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM);
        thisIds.addAll(this.getRequiredAttributeGroups(ctgSubView10));
        return thisIds;
    }

    /**
     * Nodes of the groups from getNonLocAttrGrps, used as the non-location side of the edit
     * comparison.
     */
    public ArrayList getNonLocAttrNodeIds() {
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        return gatherer.getNodes(this.getNonLocAttrGrps());
    }

    /**
     * True when the target holds each element of the source; an empty source gives true. Example:
     * source {1,2}, target {1,2,3} gives true, target {1} gives false.
     */
    private boolean validateTargetAgainstSrc(Collection sourceSet, Collection targetSet) {
        boolean allFound = true;
        for (Object id : sourceSet) {
            if (targetSet.contains(id)) continue;
            allFound = false;
            break;
        }
        return allFound;
    }

    /**
     * Builds the source workflow's union of non-location nodes and per-hierarchy nodes and
     * availabilities, then checks them against this step itself; true when nothing is missing.
     */
    public boolean isEquivalentOrGreaterForEditPurposes(IWorkflow sourceWorkflow) {
        boolean good = true;
        ArrayList srcIds = null;
        HashMap srcLocAttrIds = null;
        HashMap srcLocAvail = null;
        ArrayList nonAttrGrps = sourceWorkflow.getUnionOfAllNonLocAttrGroups();
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        srcIds = gatherer.getNodes(nonAttrGrps);
        srcLocAvail = sourceWorkflow.getUnionOfLocationAvailabilities();
        srcLocAttrIds = new HashMap();
        // Each hierarchy in the source availability map gets the set of nodes of its groups across
        // the source workflow.
        Iterator i = srcLocAvail.keySet().iterator();
        while (i.hasNext()) {
            ArrayList nodesForLocId;
            String locIdStr = (String)i.next();
            int locId = Integer.parseInt(locIdStr);
            ArrayList grpForLocId = sourceWorkflow.getUnionOfAllAttrGroupsForLocId(locId);
            AttrGroupDataGatherer gatherer2 = new AttrGroupDataGatherer();
            nodesForLocId = gatherer2.getNodes(grpForLocId);
            HashSet hsNodeIdsForLocId = new HashSet(nodesForLocId.size());
            hsNodeIdsForLocId.addAll(nodesForLocId);
            srcLocAttrIds.put(locIdStr, hsNodeIdsForLocId);
        }
        // This step is passed as the target of the comparison.
        String msg = this.isEquivalentOrGreaterForEditPurposes(srcIds, srcLocAttrIds, srcLocAvail, this);
        if (msg != null) {
            good = false;
        }
        return good;
    }

    /**
     * Returns null when the target covers the source requirements, otherwise the
     * insufficient-attribute message naming this step and the target.
     */
    private String isEquivalentOrGreaterForEditPurposes(ArrayList thisNonLocIds, HashMap thisLocIdMap, HashMap locAvailabilities, IWorkflowStep targetStep) {
        String msg = null;
        boolean allFound = true;
        // A nested workflow step is checked through the initial step of its nested workflow
        if (targetStep.getStepType() == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM && targetStep instanceof NestedWorkflowStep) {
            NestedWorkflowStep wflWflStep = (NestedWorkflowStep)targetStep;
            IWorkflowStep targetInitialStep = wflWflStep.getNestedWorkflow().getStep(WorkflowStepTypeEnum.INITIAL_ENUM.db);
            targetStep = targetInitialStep;
        }
        // A fixit target is not checked, so it yields null.
        if (targetStep.getStepType() != WorkflowStepTypeEnum.FIXIT_ENUM) {
            ArrayList targetIds = targetStep.getNonLocAttrNodeIds();
            // The target's non-location nodes must include each source node.
            if (!this.validateTargetAgainstSrc(thisNonLocIds, targetIds)) {
                allFound = false;
            }
            // Location checks run only when non-location nodes passed and the source has
            // hierarchies.
            if (allFound && thisLocIdMap.size() > 0) {
                HashMap targetLocAttrMap = targetStep.getLocAttrNodeIdMap();
                Iterator i = thisLocIdMap.keySet().iterator();
                while (i.hasNext()) {
                    String locIdStr = (String)i.next();
                    HashSet srcSet = (HashSet)thisLocIdMap.get(locIdStr);
                    HashSet targetSet = (HashSet)targetLocAttrMap.get(locIdStr);
                    // A hierarchy the target has no nodes for fails when the source needs nodes
                    // there.
                    if (targetSet == null && srcSet.size() > 0) {
                        allFound = false;
                        break;
                    }
                    if (!this.validateTargetAgainstSrc(srcSet, targetSet)) {
                        allFound = false;
                        break;
                    }
                    // A hierarchy available ("Y") in the source must be present in the target's
                    // availability map and not "N" there.
                    if (locAvailabilities.get(locIdStr).equals("Y")) {
                        HashMap targetLocAvailabilities = targetStep.getLocationHierarchyAvailabilities();
                        if (targetLocAvailabilities != null && targetLocAvailabilities.containsKey(locIdStr) && !targetLocAvailabilities.get(locIdStr).equals("N")) continue;
                        allFound = false;
                        break;
                    }
                }
            }
            if (!allFound) {
                if (msg == null) {
                    msg = "";
                }
                // The message text is localized and takes this step's name and the target's name.
                msg = msg + AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION, new String[]{this.m_name, targetStep.getName()});
            }
        }
        return msg;
    }

	
    public String isValid()
    {
    	// Collects every problem into one message; returns null when there are none.
    	String message="";
    	// The name must avoid each character of the listed set.
    	if (!StringUtils.checkValidChars(m_name, "[]{}:\\/\"'#@<>,*|&."))
    		message += AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_INVALID_NAME, new String[] {"workflow step name '"+m_name+"'","[]{}:\\/\"'#@<>,*|&."} ) + "\n";
    	
    	// Empty strings from the sub-checks add nothing.
    	message += validateExitValueSet();

    	message += validatePerformers();
    	
        //validate nextsteps
    	Iterator it = m_hmNextSteps.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pairs = (Map.Entry)it.next();

			String sExitValue = (String)pairs.getKey();
			
			Set setNextSteps = (Set)pairs.getValue();
            Iterator it2 = setNextSteps.iterator();
            while (it2.hasNext()) {
            	String sNextStep = (String)it2.next();
            	IWorkflowStep step = m_wfl.getStep(sNextStep);
            	if (null == step)
            		message += "for step '"+m_name+"', invalid next step '"+sNextStep+"' for exit value '"+sExitValue+"'\n";
            }
            
        }
        
        //Validate whether location hierarchy requirements of next steps on timeout path are an equivalent or greater superset of this step's requirements
        if ((this instanceof NestedWorkflowStep) || getDeadline().isSet()  )
        {
        	Set timeoutTargets = getNextStepsForExitValue(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
        	// The lookup throws rather than returning null for a missing value, so this test
        	// passes whenever it returns.
        	if (null != timeoutTargets)
        	{
        	
        		String msg = null;
        		ArrayList thisIds = null;
                HashMap locAttrIds = null;
                HashMap locAvail = null;
            	// A nested step's requirements are the union over its nested workflow; other steps
            	// use their own views and availabilities.
            	if (getStepType() == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM)
            	{
            		NestedWorkflowStep wflWflStep = (NestedWorkflowStep)this;
            		
            		IWorkflow nestedWfl = wflWflStep.getNestedWorkflow();

            		ArrayList nonAttrGrps = nestedWfl.getUnionOfAllNonLocAttrGroups();

            		thisIds = new AttrGroupDataGatherer().getNodes(nonAttrGrps);
            		locAvail = nestedWfl.getUnionOfLocationAvailabilities();
        			locAttrIds = new HashMap();
        			Iterator itLoc = locAvail.keySet().iterator();
        			while (itLoc.hasNext())
        			{
        				String locIdStr = (String)itLoc.next();
        				int locId = Integer.parseInt(locIdStr);
                		ArrayList grpForLocId = nestedWfl.getUnionOfAllAttrGroupsForLocId(locId);
                		ArrayList nodesForLocId = new AttrGroupDataGatherer().getNodes(grpForLocId);
                		HashSet hsNodeIdsForLocId = new HashSet(nodesForLocId.size());
                		hsNodeIdsForLocId.addAll(nodesForLocId);
                		locAttrIds.put(locIdStr, hsNodeIdsForLocId);
        			}
            		
            	}
            	else {

            		thisIds = getNonLocAttrNodeIds();
        			locAttrIds = getLocAttrNodeIdMap();
        			locAvail = getLocationHierarchyAvailabilities();
            		
            	}
	        	// Each timeout target must offer at least the same nodes and availabilities,
	        	// checked by the private comparison.
	        	Iterator itTargets = timeoutTargets.iterator();
	        	while (itTargets.hasNext())
	        	{
	        		String targetName = (String) itTargets.next();
	        		IWorkflowStep target = m_wfl.getStep(targetName);
	        		
	        		msg = isEquivalentOrGreaterForEditPurposes(thisIds, locAttrIds, locAvail, target);
	        		
	        		if (msg != null)
	        			message += msg;
	        	}
			
        	}
        }
        
        // An empty message becomes null so callers, including toDB, test for null.
        if (message.length() == 0)
                message = null;

        return message;
    }

	








	/**
     * Save to database
     * @param action
     * @return true on success, false on failure
     * @throws AustinException
     */
    public boolean toDB(int action) throws AustinException
    {
        boolean success = false;
        // Only insert, replace and update actions write; any other action returns false without
        // touching the database.
        if ((DatabaseActionEnum.INSERT == action) || (DatabaseActionEnum.REPLACE == action) || (DatabaseActionEnum.UPDATE == action))
        {
            try {
                int iCmpId = AustinContext.getCurrentContext().getCompanyId();
                IWorkflow wfl = getWorkflow();
                int iWflId = wfl.getId();

                //validate step id
                int iStepId = getId();
                // The step must have a real id first, from createStep or trustedSetId.
                if (!Checks.isStepIdValid(iStepId))
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_INVALID_ISTEPID, new Object[] {iStepId}));
                
                // isValid errors stop the save; they are raised here and rewrapped by the catch
                // below.
                String sErrors = isValid();
                if (null != sErrors)
                    throw new AustinException(sErrors);

                //save step to db
                Date deadlineDate = getDeadline().getDate();
                long deadlineDuration = getDeadline().getDuration();

                // The three booleans are stored as 'Y' or 'N'; getTheRest reads them back with ==
                // 'Y'.
                GenWflStdStepDef stepDb = new GenWflStdStepDef(iCmpId, iWflId, getId(), getName(), getDesc(), getStepType().db, getScriptPath(), deadlineDate, deadlineDuration, getEntryNotifications(), getDeadlineNotifications(), getAddEntriesFlag() ? 'Y' : 'N', getRecategorizeFlag() ? 'Y' : 'N', getReserveEntriesFlag() ? 'Y' : 'N', getViewId());
                GenWflStdStepDefTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), stepDb);

                //the step itself is stored as a leaf step of its workflow
                String path = StepAtPath.extendPathToChildPath("/", iWflId, getId());
                
                // A path row for the step with default path id and default step id placeholders,
                // the workflow id twice, this step's id, and the same string for both path
                // columns.
                GenWflSptStepPath pathDb = new GenWflSptStepPath(iCmpId, Checks.PATH_ID_DEFAULT_VALUE, iWflId, Checks.STEP_ID_DEFAULT_VALUE, iWflId, getId(), path, path);
                GenWflSptStepPathTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), pathDb);

                // A nesting step also copies the nested workflow's path rows under its own path.
                if( this instanceof NestedWorkflowStep )
                {
                    NestedWorkflowStep wflWflStep = (NestedWorkflowStep)this;
                    
                    int iThisWflId = getWorkflow().getId();

                    int iNestedWflId = wflWflStep.getNestedWorkflowId();
                    // The nested workflow must be valid; the error reports the outer workflow id.
                    if (!Checks.isWorkflowIdValid(iNestedWflId))
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_TODB_FINDS_INVALID_NESTED_WORKFLOW, new Object[] {iWflId}));

                    //copy the step paths of the nested workflow below this nesting step
                    GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByRootWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iNestedWflId);
                    if ( (null != aNestedDb) && (aNestedDb.length>0) )
                    {
                        for( int index=0; index<aNestedDb.length; index++)
                        {
                            GenWflSptStepPath nestedDb = aNestedDb[index];
                            
                            // Each copied row is re-rooted at the outer workflow.
                            nestedDb.setRootWflId(iThisWflId);
                            
                            // The copied path is prefixed with this step's position, and the text
                            // path is set to the same value.
                            String newPath = StepAtPath.extendPathToDirectNestingPath(iThisWflId, getId(), nestedDb.getLeafStepPath());
                            nestedDb.setLeafStepPath(newPath);
                            nestedDb.setLeafStepTextPath(newPath);

                            //if the nested leaf has no parent step, set it to this nesting step id
                            if( Checks.STEP_ID_DEFAULT_VALUE == nestedDb.getLeafParentStepId())
                                nestedDb.setLeafParentStepId(getId());
                            
                            GenWflSptStepPathTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), nestedDb);
                        }
                    }
                }

                //add steps exit values to db
                if (null != getExitValues())
                {
                    Iterator it = getExitValues().iterator();
                    while (it.hasNext()) {
                        String s = (String)it.next();
                        GenWflSteStepExitValue exitValueDb = new GenWflSteStepExitValue(iCmpId, getId(), s);
                        GenWflSteStepExitValueTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), exitValueDb);
                    }
                }
                //Save performers
                if (null != getPerformers())
                {
                    Iterator it = getPerformers().iterator();
                    while (it.hasNext()) {
                        // User performers store a user id, role performers a role id; the other id
                        // keeps its default. A missing database object leaves both defaults.
                        WorkflowPerformer performer = (WorkflowPerformer)it.next();
                        int iUserId = Checks.USER_ID_DEFAULT_VALUE;
                        int iRoleId = Checks.ROLE_ID_DEFAULT_VALUE;
                        if( WorkflowPerformerTypeEnum.USER_ENUM == performer.getType() )
                        {
                            GenSecScuUser userDb = performer.getUserDBPerformer();
                            if( null != userDb )
                                iUserId = userDb.getUserId();
                        }
                        else if( WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType() )
                        {
                            GenSecRolRole roleDb = performer.getRoleDBPerformer();
                            if( null != roleDb )
                                iRoleId = roleDb.getRoleId();
                        }
                        else
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_UNRECOGNIZED_PERFORMER_GETTYPE, new Object[] {performer.getType()})); 

                            GenWflStpStepPerformer performerDb = new GenWflStpStepPerformer(iCmpId, getId(), iRoleId, iUserId);
                        GenWflStpStepPerformerTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), performerDb);
                    }
                }

                // Saves the required, editable and viewable lists with their flags; the lock list
                // m_alAttrGroups is not written.
                _insertAttributeGroups(iCmpId, getRequiredAttributeGroupIds(), 'R');
                _insertAttributeGroups(iCmpId, getEditableAttributeGroupIds(), 'E');
                _insertAttributeGroups(iCmpId, getViewableAttributeGroupIds(), 'V');
                
                // Views are saved before availabilities; saveViews can change the view id, which
                // the step row written above does not pick up.
                saveViews();
                saveLocationHierarchyAvailabilities();
                
                success = true;
            } 
            catch (Throwable e) 
            {
	            e.printStackTrace();
	            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_STEP_TO),e);
            } 
        }
        return success;
    }

	/**
	 * Inserts one row per String id with the given flag; a null list writes nothing.
	 */
	private void _insertAttributeGroups(int cmpId, ArrayList attrGroupIds, char cViewable) 
	{
		if(attrGroupIds != null)
        {
            Iterator it = attrGroupIds.iterator();
            while (it.hasNext()) 
            {
            	String sAttrGroup = (String)it.next();
            	
            	// The ids must be decimal text, as produced by _getAttrGroupIdsFromAttrGroups.
            	GenWflStgStepAttrGroup attrGrpDb = new GenWflStgStepAttrGroup(cmpId, getId(), Integer.parseInt(sAttrGroup), cViewable);
                GenWflStgStepAttrGroupTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGrpDb);
            }
        }
	}

    
	/**
	 * Delete from database the step with the particular id, also deletes join records in other tables that linked to this step id
	 * @param iStepId
	 * @throws AustinException
	 */
	public static void delById(int iStepId) throws AustinException
	{
        // Deletes a step's dependent rows, its view rows and then its definition row.
        AustinContext ctx = AustinContext.getCurrentContext();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

        // Exit values, performers, attribute groups and location availabilities go first, by step
        // id.
        GenWflSteStepExitValueTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
        GenWflStpStepPerformerTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
		GenWflStgStepAttrGroupTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
		GenWflStlStepLocHierarchyTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
		// The definition row is read before it is deleted to learn its view id; a missing row
		// makes getViewId fail.
		GenWflStdStepDef std = GenWflStdStepDefTable.getById(idbContext, ctx.getCompanyId(), iStepId);
		int delViewId = std.getViewId();
		// The step's view and its detail rows are deleted by that view id.
		GenSecCviCtgViewTable.delById(idbContext, ctx.getCompanyId(), delViewId);
		GenSecCvdCtgViewDetailTable.delByViewId(idbContext, ctx.getCompanyId(), delViewId);
		// The definition row goes last.
		GenWflStdStepDefTable.delById(idbContext, ctx.getCompanyId(), iStepId);
	}

	/**
     * Save to database the next steps table
	 * @param action
	 * @return true for success, false for failure
     * @throws AustinException
	 */
    public boolean nextStepsToDB(int action) throws AustinException
    {
        boolean success = false;
        // Only insert, replace and update actions write edges; other actions return false.
        if ((DatabaseActionEnum.INSERT == action) || (DatabaseActionEnum.REPLACE == action) || (DatabaseActionEnum.UPDATE == action))
        {
            try {
                int iCmpId = AustinContext.getCurrentContext().getCompanyId();
                IWorkflow wfl = getWorkflow();
                int iWflId = wfl.getId();

                //build wfg table
                Iterator it = m_hmNextSteps.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pairs = (Map.Entry)it.next();

                    String sExitValue = (String)pairs.getKey();
                    
                    Set setNextSteps = (Set)pairs.getValue();
                    Iterator it2 = setNextSteps.iterator();
                    while (it2.hasNext()) {
                        String sNextStepName = (String)it2.next();

                        //skip next steps not found in the workflow
                            IWorkflowStep nextStep = wfl.getStep(sNextStepName);
                            if (nextStep == null)
                                continue;

                        // One graph row per exit value and next step, storing the next step's id
                        // rather than its name.
                        GenWflWfgWorkflowGraph wfg = new GenWflWfgWorkflowGraph(iCmpId, iWflId, getId(), sExitValue, nextStep.getId());
                        GenWflWfgWorkflowGraphTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), wfg);
                    }
                }
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_NEXT_STEPS),e);
            }
        }
        return success;
    }

  /**
   * Resolves a step id to a name through the workflow, then returns the workflow's step of that
   * name.
   */
  public static IWorkflowStep getById(IWorkflow wfl, int iStepId) throws AustinException
  {
    //look up the name and then use getStep
    String sName = wfl.getStepNameFromStepId(iStepId);
    // An id unknown to the workflow raises an error carrying the id, workflow name and workflow
    // id.
    if(sName == null)
    {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPNAME_IS_NULL_FOR_STEPID, new Object[]{Integer.valueOf(iStepId), wfl.getName(), Integer.valueOf(wfl.getId())}));
    }
    else
    {
      return wfl.getStep(sName);
    }
  }

  /**
   * Builds a step from its definition row: reads performers, exit values, deadline and attribute
   * groups, creates the step through the workflow, and loads its next steps.
   */
  public static IWorkflowStep getTheRest(IWorkflow wfl, GenWflStdStepDef stepDb) throws AustinException
  {
    //If no step db, then this is the workflow and there's nothing to do there
    if(stepDb == null)
    {
      // A null row raises an error rather than returning null.
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPDB_IS_WORKFLOW, new Object[]{wfl.getName(), Integer.valueOf(wfl.getId())}));
    }
    else
    {
      AustinContext ctx = AustinContext.getCurrentContext();
      int iCmpId = ctx.getCompanyId();
      int iStepId = stepDb.getId();

      //get this step's performers
      ArrayList performers = new ArrayList();
      IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
      GenWflStpStepPerformer[] aPerformerDb = GenWflStpStepPerformerTable.getByStepId(idbContext,
                                                                                      iCmpId,
                                                                                      iStepId);
      if(aPerformerDb != null)
      {
        for(int iPerformerIx = 0 ; iPerformerIx < aPerformerDb.length ; iPerformerIx++)
        {
          // A valid role id takes precedence; the user id is used only when the role id is
          // invalid.
          if(Checks.isRoleIdValid(aPerformerDb[iPerformerIx].getRoleId()))
          {
            //Add this performer to the mix
            performers.add(new WorkflowPerformer((aPerformerDb[iPerformerIx].getRoleId()),
                                                 WorkflowPerformerTypeEnum.ROLE_ENUM));
          }
          else if(Checks.isUserIdValid(aPerformerDb[iPerformerIx].getUserId()))
          {
            //Add this performer to the mix
            performers.add(new WorkflowPerformer((aPerformerDb[iPerformerIx].getUserId()),
                                                 WorkflowPerformerTypeEnum.USER_ENUM));
          }
          // both invalid is an error !!
          else
          {
             logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS),
                          new Throwable());
          }
        }
      }

      //get this step's exit values
      Set exitValues = new HashSet();
      GenWflSteStepExitValue[] aExitValueDb = GenWflSteStepExitValueTable.getByStepId(idbContext,
                                                                                      iCmpId,
                                                                                      iStepId);
      // Stored exit values become the step's set; with none stored the set is empty and the type's
      // defaults from construction are replaced.
      if(aExitValueDb != null && aExitValueDb.length > 0)
      {
        for(int iExitValIx = 0 ; iExitValIx < aExitValueDb.length ; iExitValIx++)
        {
           GenWflSteStepExitValue exitValueDb = aExitValueDb[iExitValIx];
           exitValues.add(exitValueDb.getExitValue());
        }
      }

      //get the deadline date
      WorkflowDeadline deadline = null;
      // A stored date wins; without one a non-zero duration gives a duration deadline, and zero
      // gives an unset deadline. Example: no date and duration 5000 give new
      // WorkflowDeadline(5000).
      if(stepDb.getDeadlineDate() == null)
      {
        if(stepDb.getDeadlineDuration() == 0l)
        {
          deadline = new WorkflowDeadline();
        }
        else
        {
          deadline = new WorkflowDeadline(stepDb.getDeadlineDuration());
        }
      }
      else
      {
        deadline =  new WorkflowDeadline(stepDb.getDeadlineDate());
      }

      //get this step's attrGroups
      ArrayList requiredAttrGroups = new ArrayList();
      ArrayList editableAttrGroups = new ArrayList();
      ArrayList viewableAttrGroups = new ArrayList();

      GenWflStgStepAttrGroup[] aAttrGroupDb = GenWflStgStepAttrGroupTable.getByStepId(idbContext, iCmpId, iStepId);
      if(aAttrGroupDb != null)
      {
         // Group ids and their flags are gathered so all groups can be fetched in one bulk call.
         int[] grpIds = new int[aAttrGroupDb.length];
         FastIntIntHashMap grpIdToViewableFlag= new FastIntIntHashMap();
         for(int i = 0; i < aAttrGroupDb.length; i++)
         {
            GenWflStgStepAttrGroup attrGroupDb = aAttrGroupDb[i];
            grpIds[i] = attrGroupDb.getAttrGroupId();
            // A group id stored twice keeps only the last flag read.
            grpIdToViewableFlag.put(grpIds[i], attrGroupDb.getViewableFlag());
         }

         Set attrGrps = (new AttrGroupDataGatherer()).bulkGetByIds(grpIds);
         Iterator iter = attrGrps.iterator();
         while (iter.hasNext())
         {
            IAttrGroup attrGroup = (IAttrGroup) iter.next();
            if (attrGroup != null)
            {
               int grpId = attrGroup.getId();
               // The entry is removed as it is used, so ids left afterwards are those the bulk
               // call did not return.
               char flag = (char) grpIdToViewableFlag.remove(grpId);
               switch (flag) {
                  case 'E':
                     editableAttrGroups.add(attrGroup);
                     break;
                  case 'R':
                     requiredAttrGroups.add(attrGroup);
                     break;
                  case 'V':
                     viewableAttrGroups.add(attrGroup);
                     break;
                  // A flag other than 'E', 'R' or 'V' is logged and the group is dropped.
                  default:
                     logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GOT_INVALID_FLAG, new Object[]{Character.valueOf(flag), Integer.valueOf(grpId)}));
               }
            }
         }
         // Leftover ids are logged, with the map itself in the message.
         if (grpIdToViewableFlag.size() > 0)
         {
            logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS, new Object[]{grpIdToViewableFlag}));
         }
      }

      //Make the returned step
      IWorkflowStep step = wfl.createStep(stepDb.getName(), stepDb.getDesc(), WorkflowStepTypeEnum.getEnumFromDbName(stepDb.getType()), performers, exitValues, deadline, requiredAttrGroups, editableAttrGroups, viewableAttrGroups, stepDb.getScriptPath(), stepDb.getEntryNotification(), stepDb.getDeadlineNotification(), stepDb.getAllowAddEntries() == 'Y', stepDb.getRecategorize() == 'Y', stepDb.getAllowReserveEntries() == 'Y', stepDb.getViewId(), iStepId);
      // A nested step's workflow is taken from the first path row whose parent is this step; at
      // least one such row must exist.
      if(step instanceof NestedWorkflowStep)
      {
        NestedWorkflowStep nestedStep = (NestedWorkflowStep)step;
        GenWflSptStepPath[] nestedDb = GenWflSptStepPathTable.getByParentStepId(idbContext, iCmpId, iStepId);
        int iNestedWflId = nestedDb[0].getLeafWflId();
        nestedStep.setNestedWorkflow(iNestedWflId);
      }
      // Next steps are loaded after the step exists, since addNextStep works on its exit value
      // map.
      step.getNextStepsData(iStepId);
      return step;
    }
  }

  /**
   * Adds an exit value and next-step name for each stored graph edge of the given step id.
   */
  public void getNextStepsData(int iStepId) throws AustinException{
    //first get the edges for this step from the db
    AustinContext ctx = AustinContext.getCurrentContext();
    int iCmpId = ctx.getCompanyId();
    GenWflWfgWorkflowGraph[] aGraphEdgeDb = GenWflWfgWorkflowGraphTable.getBySrcStepId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                       iCmpId,
                                                                                       iStepId);
    if(aGraphEdgeDb != null && aGraphEdgeDb.length > 0)
    {
      for(int iWflGrphIx = 0 ; iWflGrphIx < aGraphEdgeDb.length ; iWflGrphIx++)
      {
         GenWflWfgWorkflowGraph graphEdgeDb = aGraphEdgeDb[iWflGrphIx];
         String exitValue = graphEdgeDb.getExitValue();
         int iDstId = graphEdgeDb.getDstStepId();

         //The following bit is cheap and avoids a db trip
         String sDstName = m_wfl.getStepNameFromStepId(iDstId);
         if(sDstName == null)
         {
           //so we make the big call to the db
           sDstName = AbstractStep.nameFromId(iCmpId, iDstId);
         }
         // Checking is off because the target step may not be loaded into the workflow yet.
         addNextStep(exitValue, sDstName, false);
      }
    }
  }

  /**
   * This method returns the entries that will be moved out of the step
   * based on the entryIds array.
   * @param event is the input event
   * @param entryIds is the set of entries.
   * @param path is the step at path.
   * @param map is a map of entries.
   * @return set of entries.
   */
  public int[] getEntrySetForMoveOut(IWorkflowEvent event,
                                       int[] entryIds, IStepAtPath path,
                                       FastIntObjectHashMap map)
                                       throws AustinException
  {
     // The base version moves every given entry; subclasses can override to choose a subset.
     return entryIds; //base implementation
  }

  /**
   * Reads a step's name from its definition row; a missing row raises an error naming the id.
   */
  public static String nameFromId(int iCmpId, int iStepId) throws AustinException
  {
    GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                            iCmpId,
                                                            iStepId);
    if(stepDb == null)
    {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED_FOR_ISTEPID, new Object[]{Integer.valueOf(iStepId)}));
    }
    else
    {
      return stepDb.getName();
    }
  }

  /**
   * Linear scan comparing node ids; true on the first match.
   */
  public boolean isNodeIncluded(int iNodeId, ArrayList alNodes)
  {
     for(int iIx = 0; iIx < alNodes.size(); iIx++)
     {
         INode node = (INode)alNodes.get(iIx);
         if (node.getId() == iNodeId)
         {
            return true;
         }
     }
     return false;
  }

  /**
   * Uses the cached nodes of the lock list.
   */
  public boolean isNodeIncluded(int iNodeId)
  {
     ArrayList alNodes = getNodes();
     return isNodeIncluded(iNodeId, alNodes);
  }

  /**
   * Uses the cached required nodes of the sub-view.
   */
  public boolean isNodeRequired(int iNodeId, CtgSubView subView)
  {
     ArrayList alNodes = getRequiredNodes(subView);
     return isNodeIncluded(iNodeId, alNodes);
  }

  /**
   * Uses the cached editable nodes of the sub-view.
   */
  public boolean isNodeEditable(int iNodeId, CtgSubView subView)
  {
     ArrayList alNodes = getEditableNodes(subView);
     return isNodeIncluded(iNodeId, alNodes);
  }


    /**
     * Uses the cached viewable nodes of the sub-view.
     */
    public boolean isNodeViewable(int iNodeId, CtgSubView subView) {
        ArrayList alNodes = getViewableNodes(subView);
        return isNodeIncluded(iNodeId, alNodes);
    }

    /**
     * Returns a new array in which each occurrence of the private-use character U+F8FF is replaced
     * with a slash; an empty input gives a new empty array.
     */
    public String[] mapEscapeDelimiter(String[] sSkus) {
        String[] rc = sSkus;
        if (sSkus.length != 0) {
            rc = new String[sSkus.length];
            for (int i = 0; i < sSkus.length; i++) {
                rc[i] = StringUtils.replaceString(sSkus[i], "\uf8ff", "/");
            }
        } else {
            rc = new String[0];
        }
        return rc;
    }

    public boolean sendEmailNotification(String sTos, String sInOut, String sCaName,
                                         String[] saPrimaryKeys, String sStepPath) throws AustinException {
        boolean rc = false;
        // A null or empty recipient string sends nothing and returns false.
        if ((sTos != null) && (sTos.length() > 0)) {
            String wflName = getWorkflow().getName();
            String[] escapekeys = mapEscapeDelimiter(saPrimaryKeys);
            // The console line reads element 0 of both arrays, so callers pass at least one key.
            System.out.println("sendEmailNotification, primaryKey=" + saPrimaryKeys[0] + ", escaped=" +
                               escapekeys[0]);
            // The keys are joined with <br> so each appears on its own line of the HTML body.
            String sSku = StringUtils.getDelimiterSeperatedList(escapekeys, "<br>");
            String eSubject = wflName + " notification";
            String eBody =
                "The following entries have moved " + sInOut + " step <b>[" + sStepPath + "]</b> of workflow <b>[" +
                wflName + "]</b> used by collaboration area" +
                " <b>[" + sCaName + "]</b> on " + new Date() + ":" +
                " <p> " + sSku;

            // The body is built as HTML with the direction word, step path, workflow,
            // collaboration area and current time; the addresses are split on commas.
            EmailBean emailBean = new EmailBean(sTos, eSubject, eBody, false);
            emailBean.setEmailAddressSeperator(",");
            rc = emailBean.send();
        }
        return rc;
    }


    /**
     * Sends the timeout notice; unlike sendEmailNotification, keys are not passed through
     * mapEscapeDelimiter and no address separator is set on the bean.
     */
    public boolean sendTimeoutEmailNotification(String sTos, String sCaName,
                                                String[] saPrimaryKeys, String sStepPath) throws AustinException {
        boolean rc = false;
        // A null or empty recipient string sends nothing and returns false.
        if ((sTos != null) && (sTos.length() > 0)) {
            String wflName = getWorkflow().getName();
            String sSku = StringUtils.getDelimiterSeperatedList(saPrimaryKeys, "<br>");
            String eSubject = wflName + " notification";
            String eBody =
                "The following entries have timed out of step <b>[" + sStepPath + "]</b> of workflow <b>[" + wflName +
                "]</b> used by collaboration area" + " <b>[" +
                sCaName + "]</b> on " + new Date() + " <p> " + sSku;
            EmailBean emailBean = new EmailBean(sTos, eSubject, eBody, false);
            rc = emailBean.send();
        }
        return rc;
    }


    /**
     * Delete the entry lock and collaboration area entry records for the input entries
     * @param collArea collaboration area
     * @param entryIds entry ids
     */
    public static void deleteEntryIdsInSteps(ICollaborationArea collArea, final int[] entryIds) {
        // Removes lock rows and collaboration area entry rows for the ids; a null or empty array
        // does nothing.
        if (entryIds == null || entryIds.length < 1) {
            return;
        }

        // This lock delete is filtered by entry id alone, with no step path, company or area
        // condition.
        String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK" +
                       " \nWHERE " + DelimitedStringTools.fixInStatementMaxExpression(" CEL_ENTRY_ID IN ", entryIds, false);

        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

        AustinContext currentContext = AustinContext.getCurrentContext();
        // The area entry delete is limited to the current company and this collaboration area.
        query =
        "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " + " \n WHERE CAE_CMP_ID = " + currentContext.getCompanyId() + "\n" +
        "   AND CAE_CA_ID" + " = " + collArea.getId() + "\n" +
        "   AND " + DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", entryIds, false);

        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

    }

    /**
     * Like deleteEntryIdsInSteps but limited to rows of the given step path.
     */
    public static void deleteEntryIdsInStep(ICollaborationArea collArea, final int[] entryIds, IStepAtPath pathAtStep) {
        String this_function = "AbstractStep::deleteEntryIdsInStep";
        // The perf log iteration begins before the empty-input check, so an early return leaves it
        // without a matching end.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        if (entryIds == null || entryIds.length < 1) {
            return;
        }

        // only records of this step path are deleted
        int stepPathId = pathAtStep.getPathDb().getId();
        // For a merge step only area entry rows with CAE_DATA '0' are deleted.
        boolean isMergeStep = (pathAtStep.getStep().getStepType() == WorkflowStepTypeEnum.MERGE_ENUM);

        String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK \n" +
                       "WHERE CEL_STEP_PATH_ID = " + stepPathId + "\n" +
                       "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CEL_ENTRY_ID IN ", entryIds, false);

        // Lock rows of this step path for the ids are deleted first.
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

        AustinContext currentContext = AustinContext.getCurrentContext();
        query =
        "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
        "WHERE CAE_CMP_ID = " + currentContext.getCompanyId() + "\n" +
        "  AND CAE_CA_ID = " + collArea.getId() + "\n" +
        "  AND CAE_STEP_PATH_ID = " + stepPathId +
        ((isMergeStep) ? "\n  AND CAE_DATA = '0'" : "") + "\n" +
        "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", entryIds, false);


        // Then the area entry rows of this step path, company and area.
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }


    /**
     * The opposite filter of deleteEntryIdsInStep: rows of every step path except the given one
     * are deleted.
     */
    protected static void deleteEntryIdsInOtherSteps(ICollaborationArea collArea, final int[] entryIds, IStepAtPath pathAtStep) {
        String this_function = "AbstractStep::deleteEntryIdsInStep";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        if (entryIds == null || entryIds.length < 1) {
            return;
        }

        // only records of the other step paths are deleted
        int stepPathId = pathAtStep.getPathDb().getId();

        // Lock rows for the ids on other step paths, with no company or area filter.
        String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK \n" +
                       "WHERE CEL_STEP_PATH_ID != " + stepPathId + "\n" +
                       "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CEL_ENTRY_ID IN ", entryIds, false);

        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

        AustinContext currentContext = AustinContext.getCurrentContext();
        query =
        "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
        "WHERE CAE_CMP_ID = " + currentContext.getCompanyId() + "\n" +
        "  AND CAE_CA_ID" + " = " + collArea.getId() + "\n" +
        "  AND CAE_STEP_PATH_ID != " + stepPathId + "\n" +
        "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", entryIds, false);


        // Area entry rows for the ids on other step paths of this company and area.
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }


    /**
     * Deletes the entries' rows in this area on other step paths, building the IN lists in chunks
     * of 1000 ids.
     */
    public static void makeUnique(ICollaborationArea collArea, int[] entryIds, IStepAtPath pathAtStep) throws AustinException {
        int iChunk = 0;
        StringBuffer sIds = new StringBuffer();
        for (int i = 0; i < entryIds.length; i++) {
            int id = entryIds[i];
            // The first id of a chunk gets no leading comma.
            String sep = (iChunk == 0) ? "" : ",";
            sIds.append(sep + (id));
            iChunk++;
            // Example: 2500 ids run deletes of 1000, 1000 and then 500 ids.
            if (iChunk == 1000) {
                iChunk = 0;
                String query =
                "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
                "WHERE CAE_CMP_ID = " + collArea.getCompanyId() + "\n" +
                "  AND CAE_CA_ID" + " = " + collArea.getId() + "\n" +
                "  AND CAE_STEP_PATH_ID != " + pathAtStep.getPathDb().getId() + "\n" +
                "  AND CAE_ENTRY_ID IN (" + sIds + ")";
                ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
                sIds = new StringBuffer();
            }
        }
        // The remainder chunk; an empty array runs no delete.
        if (iChunk > 0) {
            String query =
            "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
            "WHERE CAE_CMP_ID = " + collArea.getCompanyId() + "\n" +
            "  AND CAE_CA_ID" + " = " + collArea.getId() + "\n" +
            "  AND CAE_STEP_PATH_ID != " + pathAtStep.getPathDb().getId() + "\n" +
            "  AND CAE_ENTRY_ID IN (" + sIds + ")";
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        }
    }

  /**
   * Flush out entryIds in the specified CA's CA Entries that are no longer
   * part of the steppath's flow.  
   * This involves running a DELETE statement in the twfl_cae_coll_area_entry
   * table for the specified workflow ca, related self & subflows, for the entry
   * ids provided.  The entries should specifically not be deleted for the
   * step path of the provided stepAtPath.  
   * 
   * Note the delete statements are split in chunks of 1000 ids at a time, 
   * each chunk going into a single IN list. 
   * 
   * This method does not ensure the presence of ids in the entry ids array has
   * entry in the workflow doc or cloc tables. It also doesn't affect ordinals
   * at all.   
   * 
   * @param ca - The divergent ca from which the entries were just flushed out. 
   * @param entryIds - ids that were just flushed out of CA from which should now
   * be deleted from child/other self/sub workflow instance CAs, if present in 
   * the same ca context. 
   * @param stepAtPath - used to find ids of workflows whose CAs the entries 
   * should be deleted from. The intent here is to ensure entries don't hang 
   * around in any container level that's in the starting entry ca so items 
   * eventually flowing to downstream cas are not get duplicated in the 
   * downstream ca.  
   *  
   * @throws AustinException if ca or stepAtPath is null
   */
  public static void makeUniqueInWorkflowNest(ICollaborationArea ca, 
      int[] entryIds, IStepAtPath stepAtPath) 
      throws AustinException
  {
    // A null area or step path raises an error carrying both values.
    if(ca == null || stepAtPath == null)
    {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
        ResourceList.WORKFLOW_ERROR_NULL_CA_OR_STEPATPATH, 
        new Object[] {ca, stepAtPath}));
    }

    // get the root workflow for the step at path...  
    int rootWorkflowId = stepAtPath.getRootWorkflowId();    
    
    // flush out IDs from the obj's CA that should no longer exist:  

    // loop through entryIds so we can chunk it up by 1000, and run a delete for 
    // each group.  
    int batchControl = 0;
    StringBuffer ids = new StringBuffer();
    // One database context is fetched for all batches.
    IDBContext conn = ThreadResource.getResourceForCurrentThread().getDBContext();
    for (int id = 0; id < entryIds.length; id++)
    {
      int tmpId = entryIds[id];
      
      // pad the leading buffer so theres no trailing comma
      String padding = batchControl == 0 ? "" : ",";
      // The first id of a batch gets no leading comma.
      ids.append(padding + tmpId);
      
      // time to process a batch at 1000
      if (++batchControl == 1000)
      {
        // reset the batch counter 
        batchControl = 0;
        
        // This delete statement is verbose due to the checking of the 
        // steppath chain for self/subflows.
        String delStmt = 
          "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
          "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() + "\n" +
          " AND CAE_CA_ID = " + ca.getId() + "\n" +
          " AND CAE_STEP_PATH_ID != " + stepAtPath.getId() + "\n" +
          " AND CAE_ENTRY_ID IN (" + ids + ")\n" +
          " AND CAE_STEP_PATH_ID in \n" +
          " (select s1.spt_id from spt s1, spt s2 \n" +
          " where cae_step_path_id = s1.spt_id \n" +
          " and cae_step_path_id = s1.spt_id \n" +
          " and s1.spt_root_wfl_id = " + stepAtPath.getRootWorkflowId() + "\n" +
          " and ( (s1.spt_leaf_wfl_id = " + stepAtPath.getWorkflowId() + "\n" +
          " ) or (s2.spt_root_wfl_id = " + stepAtPath.getWorkflowId() + "\n" +
          " and s2.spt_leaf_wfl_id = s1.spt_leaf_wfl_id) )\n" +
          " )";
        
        // The buffer is renewed after each batch so ids are not repeated.
        conn.executeUpdate(delStmt);
        ids = new StringBuffer();
      }
    }
    
    // process any left over ids (fewer than 1000) 
    if (batchControl > 0)
    {
      // Same statement for the remaining ids; an empty array runs no delete.
      String delStmt = 
        "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
        "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() + "\n" +
        " AND CAE_CA_ID = " + ca.getId() + "\n" +
        " AND CAE_STEP_PATH_ID != " + stepAtPath.getId() + "\n" +
        " AND CAE_ENTRY_ID IN (" + ids + ")\n" +
        " AND CAE_STEP_PATH_ID in \n" +
        " (select s1.spt_id from spt s1, spt s2 \n" +
        " where cae_step_path_id = s1.spt_id \n" +
        " and cae_step_path_id = s1.spt_id \n" +
        " and s1.spt_root_wfl_id = " + stepAtPath.getRootWorkflowId() + "\n" +
        " and ( (s1.spt_leaf_wfl_id = " + stepAtPath.getWorkflowId() + "\n" +
        " ) or (s2.spt_root_wfl_id = " + stepAtPath.getWorkflowId() + "\n" +
        " and s2.spt_leaf_wfl_id = s1.spt_leaf_wfl_id) )\n" +
        " )";
       
      conn.executeUpdate(delStmt);
    }
  }

  /**
   * Gets the display name for this step - in the current user's locale.
   * 
   * @return - the display name for this Step.
   */
  public String 
    getDisplayName()
  {
    // Localizes the default step names and returns other names unchanged.
    return getStepDisplayName( getName() );
  }

  
  /**
   * Gets the locale sensitive name for a given step.  In the case of default 
   * Workflows, the stepName parameter is passed in a constant name for a default 
   * step and this method will translate the it into a language sensitive 
   * localized name.  Otherwise the Step name passed in is the name returned.  
   * 
   * @param stepName 
   * 
   * @return - step name for display
   */
  public static String getStepDisplayName(String stepName) {
    AustinContext ctx = AustinContext.getCurrentContext();
    String displayName = stepName;

    // Only the four default names are translated; other names come back unchanged.
    if (Workflow.DEFAULT_INITIAL_STEP_NAME.equals(stepName))
    {
      displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_INITIAL);
    }
    else if (Workflow.DEFAULT_SUCCESS_STEP_NAME.equals(stepName))
    {
      displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_SUCCESS);
    }
    else if (Workflow.DEFAULT_FAILURE_STEP_NAME.equals(stepName))
    {
      displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_FAILURE);
    }
    else if (Workflow.DEFAULT_FIXIT_STEP_NAME.equals(stepName))
    {
      displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_FIXIT);
    }
    return displayName;
  }

  
  /**
   * Gather all of the views that users can take with this step and returns the
   * different types of attribute groups that result from those views.
   * 
   * @param hmAttrGroupsRequired
   *          hashmap that will contain all the required attribute groups to
   *          open the views that this step can take as a user
   * @param hmAttrGroupsEditable
   *          hashmap that will contain all the editable attribute groups to
   *          open the views that this step can take as a user
   * @param hmAttrGroupsViewable
   *          hashmap that will contain all the viewable attribute groups to
   *          open the views that this step can take as a user
   */
  // Gets all workflow view ids & viewables used for a specific workflow.
  public void getHashMapsOfAttrGroupsFromStepViews(HashMap hmAttrGroupsRequired,
    HashMap hmAttrGroupsEditable, HashMap hmAttrGroupsViewable)
  {
    // Get attr group ids, names
    String[][] idNameStr = QueryExec.getAllAttrGroups(
      ThreadResource.getResourceForCurrentThread().getDBContext(), 
      AustinContext.getCurrentContext().getCompanyId());
    // Id-to-name table of the company's attribute groups, taken from the first two columns of each
    // query row.
    HashMap hmAttrIdNames = new HashMap(idNameStr.length);
    for(int a = 0; a < idNameStr.length; a++)
    {
      hmAttrIdNames.put(idNameStr[a][0], idNameStr[a][1]);
    }
    
    // A null argument is replaced by a local map, so the results for that kind are not seen by the
    // caller.
    if (hmAttrGroupsRequired == null)
      hmAttrGroupsRequired = new HashMap();

    if (hmAttrGroupsEditable == null)
      hmAttrGroupsEditable = new HashMap();

    if (hmAttrGroupsViewable == null)
      hmAttrGroupsViewable = new HashMap();

    HashMap hmAttrGroupIdToViewable = getHashMapOfAttrGroupIdsToViewable();

    // Looping through and grabbing viewable values and attr group id
    Iterator h = hmAttrGroupIdToViewable.entrySet().iterator();
    while (h.hasNext()) 
    {
      Map.Entry entry = (Map.Entry) h.next();
      String attrGroupId = (String) entry.getKey();
      String viewableValue = (String) entry.getValue();
      String attrFamilyName = (String)hmAttrIdNames.get(attrGroupId);
      // Example: a group named "Pricing" with flag 'E' gives the key "Pricing (E)" mapped to its
      // id text; an id with no name gives "null (E)".
      String attrFamilyNameId = attrFamilyName + " (" + viewableValue + ")";
      String attr_group_val = attrGroupId;

      // The first char of the combined flag picks the target map; other chars are ignored.
      switch (viewableValue.charAt(0)) 
      {
        case 'R':
          hmAttrGroupsRequired.put(attrFamilyNameId, attr_group_val);
          break;
        case 'E':
          hmAttrGroupsEditable.put(attrFamilyNameId, attr_group_val);
          break;
        case 'V':
          hmAttrGroupsViewable.put(attrFamilyNameId, attr_group_val);
      }
    }
  }

  /**
   * Gather all of the views that users can take with this step and returns the
   * different types of attribute groups that result from those views.
   * 
   * @param alRequiredAttrGroups
   *          array containing all the required attribute groups to open the 
   *          views that this step can take as a user
   * @param alEditableAtrrGroups
   *          array that will contain all the editable attribute groups to open
   *          the views that this step can take as a user
   * @param alViewableAtrrGroups
   *          array that will contain all the viewable attribute groups to open
   *          the views that this step can take as a user
   */
  public void getArrayListsOfAttrGroupsFromStepViews(
    ArrayList alRequiredAttrGroups, ArrayList alEditableAtrrGroups,
    ArrayList alViewableAtrrGroups)
  {
    // A null argument is replaced by a local list, so those results are not seen by the caller.
    if (alRequiredAttrGroups == null)
      alRequiredAttrGroups = new ArrayList();

    if (alEditableAtrrGroups == null)
      alEditableAtrrGroups = new ArrayList();

    if (alViewableAtrrGroups == null)
      alViewableAtrrGroups = new ArrayList();

    // The same combined id-to-flag map as the hash map variant.
    HashMap hmAttrGroupIdToViewable = getHashMapOfAttrGroupIdsToViewable();

    // Looping through and grabbing viewable values and attr group id -
    // constructing the lists of attr group objects to be returned via each
    // applicable attr group array in the parameter.
    Iterator h = hmAttrGroupIdToViewable.entrySet().iterator();
    while (h.hasNext()) 
    {
      Map.Entry entry = (Map.Entry) h.next();
      String attrGroupId = (String) entry.getKey();
      String viewableValue = (String) entry.getValue();
      String attr_group_val = attrGroupId;

      int iAttrGroupId = -1;
      IAttrGroup attrGroup = null;
      switch (viewableValue.charAt(0)) 
      {
        case 'R':
        {
          // Each group is fetched by id and added to the list for its flag.
          iAttrGroupId = Integer.parseInt(attr_group_val);
          attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
          alRequiredAttrGroups.add(attrGroup);
        }
        break;
        case 'E':
        {
          iAttrGroupId = Integer.parseInt(attr_group_val);
          attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
          alEditableAtrrGroups.add(attrGroup);
        }
        break;
        case 'V':
        {
          iAttrGroupId = Integer.parseInt(attr_group_val);
          attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
          alViewableAtrrGroups.add(attrGroup);
        }
        break;
      }
    }
  }

  /**
   * This method is meant as a helper method for any method that wants to
   * retrieve all Attribute Groups in this step and the corresponding viewable
   * values.
   */
  private HashMap getHashMapOfAttrGroupIdsToViewable()
  {
    // Combines the flags of each attribute group across the step's views into one flag per group
    // id, skipping views unrelated to the workflow's container type.
    HashMap hmCurWflStepViews = this.getViews();
    HashMap hmAttrGroupIdToViewable = new HashMap();

    // only need to do this if there are views to loop thru..
    if (hmCurWflStepViews != null)
    {
      // determine container type for this workflow. This is for discriminating
      // container level in case views correspond to actions on workflows in 
      // which a view may correspond to a more specific container level (ex: 
      // cat/itm vs cat/ctg vs itm/loc) -- not a generic view that could be used 
      // for all containers.
      String container = m_wfl.getContainerType();

      boolean isCatalog = false, isHierarchy = false;
      if(ContainerTypeEnum.CATALOG_ENUM.db.equals(container)) 
      {
        isCatalog = true;
      }
      else if (ContainerTypeEnum.CATEGORY_TREE_ENUM.db.equals(container))
      {
        isHierarchy = true;
      }
      
      // Looping through views.. 
      Iterator i = hmCurWflStepViews.entrySet().iterator();
      while (i.hasNext()) 
      {
        Map.Entry entry = (Map.Entry) i.next();
        String air = (String) entry.getKey();
        ICtgView ctgView = (ICtgView) entry.getValue();

        if (ctgView != null) 
        {
          CatalogViewEnum ctgType = ctgView.getSubView().getType();
          
          // Catalog workflows skip category edit views; category tree workflows skip item edit,
          // popup, bulk edit and location views.
          if((isCatalog && ctgType != null && 
                ((ctgType == CatalogViewEnum.CATEGORY_EDIT_ENUM) || 
                 (ctgType == CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM)))
              || (isHierarchy && ctgType != null && 
                ((ctgType == CatalogViewEnum.ITEM_EDIT_ENUM) || 
                 (ctgType == CatalogViewEnum.ITEM_POPUP_ENUM) ||
                 (ctgType == CatalogViewEnum.BULK_EDIT_ENUM) ||
                 (ctgType == CatalogViewEnum.ITEM_LOCATION_ENUM)))
              )
          {
            continue; // skip unrelated views...
          }
          
          // get all attr group holders associated with this ctgView
          HashMap hmAttrGroupHolder = ctgView.getHmAttrGroupHolder();

          // getting all of the attr group holders for the hm & getting proper
          // viewable values
          Iterator h = hmAttrGroupHolder.entrySet().iterator();
          while (h.hasNext()) 
          {
            Map.Entry holderEntry = (Map.Entry) h.next();
            AttrGroupHolder holder = (AttrGroupHolder) holderEntry.getValue();
            char cViewable = holder.getViewable();
            int attrGroupId = holder.getAttrGroupId();

            // A group in several views keeps whichever flag CtgView.getMaxViewable returns for the
            // pair, stored as a one-char string.
            if (hmAttrGroupIdToViewable.containsKey(attrGroupId + "")) 
            {
              // get max of current & prev viewable
              String oldViewable = (String) hmAttrGroupIdToViewable.get(attrGroupId + "");
              String newViewable = CtgView.getMaxViewable(oldViewable.charAt(0),
                              cViewable) + "";
              hmAttrGroupIdToViewable.put(attrGroupId + "", newViewable);
            }
            else 
            {
              hmAttrGroupIdToViewable.put(attrGroupId + "", cViewable + "");
            }
          }
        }
      }
    }    
    return hmAttrGroupIdToViewable;
  }

  
  /**
   * This method takes a String[] of exit value definitions.  It sorts the
   * exit values so that the DONE and FIXIT values are first and last values
   * in the list. Non default (user defined) exit values are sorted
   * alphabetically between these two default values.  This value is returned
   * as a string array with the default values first and last.
   * 
   * @param exitVals
   *          an array of exit values to be sorted alphabetically and returned
   * @return a string array with the exit values sorted, DONE and FIXIT values
   *         first and last
   */
  public static String[] sortExitVals(String[] exitVals)
  {
    // Arrays.asList is backed by exitVals, so the swaps write into the caller's array; the sorts
    // then run on the copy that swapExitVal returns.
    List list = Arrays.asList(exitVals);
    // Detect Fixit/Done values and assign to results array.
    if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db))
    {
      // Move DONE to front of list
      int doneInt = list.indexOf(WorkflowStepExitValueEnum.DONE_ENUM.db);
      // Example: [x, D, a] with D the DONE value becomes [D, x, a], and with no FIXIT the sort
      // from index 1 gives [D, a, x].
      exitVals = swapExitVal(list, doneInt, 0, 
        WorkflowStepExitValueEnum.DONE_ENUM.db);
    }

    if (list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
    {
      // Move FIXIT to the end of the list.
      int fixitInt = list.indexOf(WorkflowStepExitValueEnum.FIXIT_ENUM.db);
      int arrayLength = exitVals.length;
      // FIXIT is swapped into the last slot; the first swap already happened in the shared list,
      // so its index is found in the updated order.
      exitVals = swapExitVal(list, fixitInt, arrayLength - 1,
        WorkflowStepExitValueEnum.FIXIT_ENUM.db);
    }

    if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db) &&
      list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
    {
      // Sort everything except the DONE and FIXIT values
      Arrays.sort(exitVals, 1, exitVals.length - 1,
        String.CASE_INSENSITIVE_ORDER);
    }
    // If DONE is present, but not FIXIT, exclude DONE from sort
    else if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db))
    {
      // Sort everything except the DONE value
      Arrays.sort(exitVals, 1, exitVals.length, String.CASE_INSENSITIVE_ORDER);
    }
    else if (list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
    {
      // Sort everything except the FIXIT value
      Arrays.sort(exitVals, 0, exitVals.length - 1,
        String.CASE_INSENSITIVE_ORDER);
    }
    else
    {
      // Sort entire array if both FIXIT and DONE are not present
      Arrays.sort(exitVals, String.CASE_INSENSITIVE_ORDER);
    }
    // A new array when a swap happened, otherwise the caller's array sorted in place.
    return exitVals;
  }

  
  /**
   * Swaps the value at toSwap with the one at the target index in the list and returns a copy of
   * the whole list as an array.
   */
  private static String[] swapExitVal(List list, int toSwap, int directionFromUnsorted, 
    String exitVal) 
  {
    list.set(toSwap, list.get(directionFromUnsorted));
    list.set(directionFromUnsorted, exitVal);
    
    return (String[])list.toArray(new String[0]);
  }

	/**
	 * Throws any Throwable, checked ones included, without declaring it; the declared return type
	 * lets callers write throw rethrow$(...) so the compiler sees the branch end.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
// end of AbstractStep class
