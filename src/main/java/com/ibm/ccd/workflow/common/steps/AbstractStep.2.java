package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * This is the base class for workflow steps. It keeps per-type capability tables shared by every
 * concrete step class. The tables cover default exit values, the timeout rule, and the permissions
 * for nodes, entries, performers, deadlines, recategorizing and reserving.
 */
public abstract class AbstractStep implements IWorkflowStep {
    /**
     * This logger is shared by the base class and every step subclass.
     */
    protected static Logger logger;
    /**
     * This table maps a step type's db string to its default exit values.
     */
    private static final HashMap m_hmTypeExitValues;
    /**
     * This table maps a step type's db string to "cannot", "can" or "must" for the timeout exit
     * value.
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
     * These fields hold AspectJ static join point descriptors, one per advised method or
     * constructor. They are filled once in the static block below.
     */
    private static final JoinPoint$StaticPart ajc$tjp_0;
    private static final JoinPoint$StaticPart ajc$tjp_1;
    private static final JoinPoint$StaticPart ajc$tjp_2;
    private static final JoinPoint$StaticPart ajc$tjp_3;
    private static final JoinPoint$StaticPart ajc$tjp_4;
    private static final JoinPoint$StaticPart ajc$tjp_5;
    private static final JoinPoint$StaticPart ajc$tjp_6;
    private static final JoinPoint$StaticPart ajc$tjp_7;
    private static final JoinPoint$StaticPart ajc$tjp_8;
    private static final JoinPoint$StaticPart ajc$tjp_9;
    private static final JoinPoint$StaticPart ajc$tjp_10;
    private static final JoinPoint$StaticPart ajc$tjp_11;
    private static final JoinPoint$StaticPart ajc$tjp_12;
    private static final JoinPoint$StaticPart ajc$tjp_13;
    private static final JoinPoint$StaticPart ajc$tjp_14;
    private static final JoinPoint$StaticPart ajc$tjp_15;
    private static final JoinPoint$StaticPart ajc$tjp_16;
    private static final JoinPoint$StaticPart ajc$tjp_17;
    private static final JoinPoint$StaticPart ajc$tjp_18;
    private static final JoinPoint$StaticPart ajc$tjp_19;
    private static final JoinPoint$StaticPart ajc$tjp_20;
    private static final JoinPoint$StaticPart ajc$tjp_21;
    private static final JoinPoint$StaticPart ajc$tjp_22;
    private static final JoinPoint$StaticPart ajc$tjp_23;
    private static final JoinPoint$StaticPart ajc$tjp_24;
    private static final JoinPoint$StaticPart ajc$tjp_25;
    private static final JoinPoint$StaticPart ajc$tjp_26;
    private static final JoinPoint$StaticPart ajc$tjp_27;
    private static final JoinPoint$StaticPart ajc$tjp_28;
    private static final JoinPoint$StaticPart ajc$tjp_29;
    private static final JoinPoint$StaticPart ajc$tjp_30;
    private static final JoinPoint$StaticPart ajc$tjp_31;
    private static final JoinPoint$StaticPart ajc$tjp_32;
    private static final JoinPoint$StaticPart ajc$tjp_33;
    private static final JoinPoint$StaticPart ajc$tjp_34;
    private static final JoinPoint$StaticPart ajc$tjp_35;
    private static final JoinPoint$StaticPart ajc$tjp_36;
    private static final JoinPoint$StaticPart ajc$tjp_37;
    private static final JoinPoint$StaticPart ajc$tjp_38;
    private static final JoinPoint$StaticPart ajc$tjp_39;
    private static final JoinPoint$StaticPart ajc$tjp_40;
    private static final JoinPoint$StaticPart ajc$tjp_41;
    private static final JoinPoint$StaticPart ajc$tjp_42;
    private static final JoinPoint$StaticPart ajc$tjp_43;
    private static final JoinPoint$StaticPart ajc$tjp_44;
    private static final JoinPoint$StaticPart ajc$tjp_45;
    private static final JoinPoint$StaticPart ajc$tjp_46;
    private static final JoinPoint$StaticPart ajc$tjp_47;
    private static final JoinPoint$StaticPart ajc$tjp_48;
    private static final JoinPoint$StaticPart ajc$tjp_49;
    private static final JoinPoint$StaticPart ajc$tjp_50;
    private static final JoinPoint$StaticPart ajc$tjp_51;
    private static final JoinPoint$StaticPart ajc$tjp_52;
    private static final JoinPoint$StaticPart ajc$tjp_53;
    private static final JoinPoint$StaticPart ajc$tjp_54;
    private static final JoinPoint$StaticPart ajc$tjp_55;
    private static final JoinPoint$StaticPart ajc$tjp_56;
    private static final JoinPoint$StaticPart ajc$tjp_57;
    private static final JoinPoint$StaticPart ajc$tjp_58;
    private static final JoinPoint$StaticPart ajc$tjp_59;
    private static final JoinPoint$StaticPart ajc$tjp_60;


    static {
        // All twelve per-type tables are built once, here, and shared by every step instance. Each
        // table is keyed by the step type's db string rather than by the enum object, so a lookup
        // must pass the same db value. Passing the enum itself finds nothing.
        try {
            // The join point descriptors below record each method's and constructor's signature
            // for AspectJ. They are all built before any table is filled, so they exist even when
            // a later table step fails.
            Factory factory = new Factory("AbstractStep.java", Class.forName("com.ibm.ccd.workflow.common.steps.AbstractStep"));
            // The descriptor strings follow AspectJ's format: modifier flags, then the name, the
            // declaring type, the parameter types, the parameter names and the thrown types, each
            // list ending with a colon. They must stay in step with the real signatures if a
            // method is renamed or its parameters change.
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
            // The logger is created first, so it is available to any code in this block that runs
            // after it.
            logger = Logger.getLogger(AbstractStep.class.getName());
            // The tables are plain raw maps. Values are a String[] in the exit-value table, a
            // String in the timeout table, and a Boolean in the others. Callers cast on lookup, so
            // putting a different value type in a table fails only when that entry is read.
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
            // Each step type maps to its default exit values, in the order listed. Approval steps
            // start with approved then rejected. A nested workflow starts with success, failure
            // and timeout. A fix-it step starts with drop then checkin. Every other non-terminal
            // type starts with the single value done. The arrays are shared, so a caller that
            // changes one changes the default for every step of that type.
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, new String[]{WorkflowStepExitValueEnum.SUCCESS_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, new String[]{WorkflowStepExitValueEnum.SUCCESS_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, new String[]{WorkflowStepExitValueEnum.FAILURE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.WAIT_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, new String[]{WorkflowStepExitValueEnum.APPROVED_ENUM.db, WorkflowStepExitValueEnum.REJECTED_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, new String[]{WorkflowStepExitValueEnum.APPROVED_ENUM.db, WorkflowStepExitValueEnum.REJECTED_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.MERGE_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            // This is the only type whose defaults include the timeout exit value. That matches
            // its "must" entry in the timeout table below, so the two entries have to change
            // together.
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, new String[]{WorkflowStepExitValueEnum.SUCCESS_ENUM.db, WorkflowStepExitValueEnum.FAILURE_ENUM.db, WorkflowStepExitValueEnum.TIMEOUT_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, new String[]{WorkflowStepExitValueEnum.DONE_ENUM.db});
            m_hmTypeExitValues.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, new String[]{WorkflowStepExitValueEnum.DROP_ENUM.db, WorkflowStepExitValueEnum.CHECKIN_ENUM.db});
            // The timeout rule per type is one of three strings: "cannot", "can" or "must". The
            // rule decides whether a timeout exit value is forbidden, optional or required. Only
            // the nested workflow type is "must". The terminal types, the initial type, fix-it,
            // automated, make-unique, merge and condenser are "cannot". The types a person works
            // on, plus wait and the interim checkout and checkin types, are "can".
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.WAIT_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MERGE_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, "cannot");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, "can");
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, "can");
            // A "must" here goes with the timeout value in this type's default exit values above.
            // If that default is removed, this entry has to drop to "can" or the type's own
            // defaults would break its rule.
            m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, "must");
            // This table says whether the default exit values of a type may be removed. Only
            // dispatch, general, automated and wait allow it. They are also exactly the types that
            // may add new exit values in the next table, so a type that is open for one kind of
            // change is open for both.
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
            // This table says whether new exit values may be added beyond the defaults. Its true
            // entries match the delete table above: dispatch, general, automated and wait. Keep
            // the two tables aligned when adding a type.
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
            // Every type may hold nodes except the nested workflow type. The "at least one node"
            // table below must never be true for a type that is false here, because that pair
            // could never be satisfied.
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
            // A nested workflow step holds no nodes of its own, and its "at least one node" entry
            // below is false to match.
            m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, Boolean.FALSE);
            // This table says whether entries may be added at a step of the given type. Initial,
            // modify, general and automated allow it. The terminal types, approvals, dispatch,
            // wait and the structural types do not.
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
            // This table says whether a step of the given type needs at least one node. The true
            // entries are approvals, dispatch, modify, general, automated and the interim checkout
            // and checkin types. Each of these is also true in the can-have-nodes table above.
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
            // This table says whether recategorizing is allowed at a step of the given type. Only
            // modify, general and automated allow it, which is a subset of the types that may add
            // entries.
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
            // This table says whether performers may be assigned. Approvals, dispatch, modify,
            // general and wait allow it. Automated and the structural types run without people and
            // are false.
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
            // This table says whether a deadline may be set. Approvals, modify, general, wait and
            // nested workflow allow it. Dispatch is false here even though it can take performers
            // and a timeout exit value.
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
            // This table says whether entries may be reserved. Only modify and general allow it.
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
            // This table says whether reserving entries is mandatory. Only modify requires it, and
            // modify is also true in the can-reserve table above. A type set to true here must
            // also be true there, or the requirement could not be met.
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
            // The checks run only after every table is filled, so each check sees the complete set
            // of step types. A new step type added to one table and not the others would be caught
            // here at class load time rather than when a step of that type is first looked up. The
            // names passed in are the field names as strings, so renaming a field without updating
            // its string leaves the check working but reporting the old name.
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
            throw rethrow$(undeclared$);
        }
    }
}
