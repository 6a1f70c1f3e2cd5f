package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.pim.workflow.WorkflowStep;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Workflow step implementation. The static join point descriptors below are
 * built once when the class loads and identify the constructors and methods
 * of this class to the tracing aspects.
 */
public class WorkflowStepImpl extends PIMObject implements WorkflowStep {
	/**
	 * Each descriptor is static final, so it is assigned exactly once in the static initializer
	 * below and shared by every instance; the tracing aspects read it rather than building
	 * signature data on every call.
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

	static {
		// Class.forName throws the checked ClassNotFoundException, and a static initializer cannot
		// declare checked exceptions, so the whole block sits inside this try.
		try {
			// The file name and class given here are attached to every descriptor this factory
			// creates. Renaming or moving the class without updating this string makes the
			// descriptors name a class that no longer matches.
			Factory factory = new Factory("WorkflowStepImpl.java",
					Class.forName("com.ibm.ccd.api.workflow.WorkflowStepImpl"));
			// The modifier argument is a hexadecimal string in java.lang.reflect.Modifier bit
			// values: "4" is protected, "1" is public, "2" is private. Parameter types and
			// parameter names are each joined with ':' and end with a trailing ':'. The empty
			// string means no declared exceptions. The final int is the source line reported for
			// the join point.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("4", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.api.workflow.WorkflowImpl:",
					"context:workflowImpl:", ""), 116);
			// This descriptor and the others must keep their parameter type and name lists in the
			// same order and of the same length. Here that is five types and five names, matched
			// position by position.
			ajc$tjp_1 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.api.workflow.WorkflowImpl:java.lang.String:java.lang.String:com.ibm.pim.workflow.WorkflowStep$Type:",
					"context:workflowImpl:workflowStepName:workflowStepDescription:workflowStepType:", ""), 137);
			// The assignments follow the string order of the field names (0, 1, 10, 11, ... 19, 2,
			// 20, ...), not numeric order. Each field is independent, so the order has no effect.
			// A new descriptor can go anywhere, as long as it is assigned exactly once.
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getTimeoutDuration", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "",
					"", "", "int"), 310);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasExitValue", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.lang.String:", "exitValue:", "", "boolean"), 332);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasExitValue", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.workflow.ExitValue:", "exitValue:", "", "boolean"), 361);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isAutomatedStep", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "",
					"", "boolean"), 371);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isFixitStep", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"boolean"), 389);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isFailureStep", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"boolean"), 397);
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isImportAllowed", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "",
					"", "boolean"), 416);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isInitialStep", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"boolean"), 433);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isNestedWorkflowStep", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "",
					"", "", "boolean"), 453);
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isRecategorizeEnabled", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "",
					"", "", "boolean"), 472);
			// The IWorkflowStep parameter type sits in a package other than com.ibm.ccd.api. Types
			// are given by fully qualified name, because the factory resolves them by name at
			// class-load time.
			ajc$tjp_2 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.workflow.interfaces.IWorkflowStep:com.ibm.ccd.api.workflow.WorkflowImpl:",
					"context:wflStep:workflowImpl:", ""), 180);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isReserveToEditEnabled", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"", "", "", "boolean"), 489);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isSuccessStep", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"boolean"), 506);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setAllowImportIntoStep", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"boolean:", "allowImportIntoStep:", "", "void"), 522);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setStepScript", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.docstore.Document:", "docstorePath:", "", "void"), 540);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRecategorize", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"boolean:", "recategorize:", "", "void"), 558);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setReserveToEdit", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"boolean:", "reserveToEdit:", "", "void"), 574);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setTimeoutDuration", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"int:", "timeoutDuration:", "", "void"), 591);
			// A nested type is written in binary form with '$' (WorkflowStep$Type), as
			// Class.forName expects, not with the '.' used in source.
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getType", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"com.ibm.pim.workflow.WorkflowStep$Type"), 619);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getExitValue", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.lang.String:", "inputExitValue:", "", "com.ibm.pim.workflow.ExitValue"), 640);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNextSteps", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"java.util.Collection"), 669);
			// Primitive parameters are written by their keyword ("int"). The line number 199
			// places this constructor after the one at 180, even though this descriptor is
			// assigned later.
			ajc$tjp_3 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.api.workflow.WorkflowImpl:int:",
					"context:workflowImpl:wflStepId:", ""), 199);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNextSteps", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.lang.String:", "inputExitValue:", "", "java.util.Collection"), 707);
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNextSteps", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.workflow.ExitValue:", "exitValue:", "", "java.util.Collection"), 734);
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEntranceNotificationAddresses",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "java.util.Collection"), 742);
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getTimeoutDate", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "",
					"", "java.util.Date"), 768);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getTimeoutNotificationAddresses",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "java.util.Collection"), 786);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setTimeoutDate", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.util.Date:", "timeoutDate:", "", "void"), 813);
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setDescription", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.lang.String:", "description:", "", "void"), 836);
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getExitValues", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"java.util.Collection"), 857);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntranceNotificationAddresses",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "java.util.Collection:", "entryNotificationAddresses:",
					"", "void"), 882);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setTimeoutNotificationAddresses",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "java.util.Collection:",
					"timeoutNotificationAddresses:", "", "void"), 906);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getBaseWorkflow", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "",
					"", "com.ibm.ccd.workflow.interfaces.IWorkflow"), 210);
			// Overloads such as the two createExitValue methods differ only in the parameter type
			// string. That string is what tells their join points apart, so it must match the
			// declared parameter type exactly.
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "createExitValue", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.lang.String:", "inputStrExitValue:", "", "com.ibm.pim.workflow.ExitValue"), 929);
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "createExitValue", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.workflow.ExitValue:", "exitValue:", "", "com.ibm.pim.workflow.ExitValue"), 956);
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setNextStep", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.workflow.ExitValue:com.ibm.pim.workflow.WorkflowStep:", "exitValue:nextStep:", "",
					"void"), 965);
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setNextStep", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.lang.String:com.ibm.pim.workflow.WorkflowStep:", "exitValue:nextStep:", "", "void"), 976);
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setNextSteps", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.lang.String:java.util.Collection:", "exitValue:pcNextSteps:", "", "void"), 1005);
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setNextSteps", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.workflow.ExitValue:java.util.Collection:", "exitValue:pcNextSteps:", "", "void"), 1031);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeExitValue", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.lang.String:", "exitValue:", "", "void"), 1041);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeExitValue", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.workflow.ExitValue:", "exitValue:", "", "void"), 1064);
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCanModifyLocationHierarchyAvailability",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.hierarchy.Hierarchy:",
					"locationHierarchy:", "", "boolean"), 1073);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPerformers", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"java.util.Collection"), 1092);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getBaseWorkflowStep", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "",
					"", "", "com.ibm.ccd.workflow.interfaces.IWorkflowStep"), 214);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addPerformers", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.util.Collection:", "performers:", "", "void"), 1118);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCtgSubView", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.hierarchy.Hierarchy:", "locationHierarchy:", "",
					"com.ibm.ccd.content.common.CtgSubView"), 1160);
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCtgSubView", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.view.ScreenType:", "screenType:", "", "com.ibm.ccd.content.common.CtgSubView"), 1165);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCtgSubView", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.view.ScreenType:com.ibm.pim.hierarchy.Hierarchy:", "screenType:locationHierarchy:", "",
					"com.ibm.ccd.content.common.CtgSubView"), 1180);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeCollections", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"", "", "", "java.util.Collection"), 1218);
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeCollections", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.view.ScreenType:", "screenType:", "", "java.util.Collection"), 1236);
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttributeCollections", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.hierarchy.Hierarchy:", "locationHierarchy:", "", "java.util.Collection"), 1255);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEditableAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "java.util.Collection"), 1274);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEditableAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.view.ScreenType:", "screenType:", "",
					"java.util.Collection"), 1286);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getEditableAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.hierarchy.Hierarchy:",
					"locationHierarchy:", "", "java.util.Collection"), 1300);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDefaultStepScriptPath", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"", "", "", "java.lang.String"), 225);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLocationHierarchiesWithCanModifyAvailabilitySettings",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "java.util.Collection"), 1314);
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRequiredAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "java.util.Collection"), 1333);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRequiredAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.view.ScreenType:", "screenType:", "",
					"java.util.Collection"), 1346);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRequiredAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.hierarchy.Hierarchy:",
					"locationHierarchy:", "", "java.util.Collection"), 1361);
			ajc$tjp_64 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getViewableAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "java.util.Collection"), 1376);
			ajc$tjp_65 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getViewableAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.view.ScreenType:", "screenType:", "",
					"java.util.Collection"), 1389);
			ajc$tjp_66 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getViewableAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.hierarchy.Hierarchy:",
					"locationHierarchy:", "", "java.util.Collection"), 1404);
			ajc$tjp_67 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setCanModifyLocationHierarchyAvailability",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.hierarchy.Hierarchy:boolean:",
					"locationHierarchy:modifiable:", "", "void"), 1419);
			ajc$tjp_68 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEditableAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "java.util.Collection:com.ibm.pim.view.ScreenType:",
					"editableAttributeCollections:screenType:", "", "void"), 1437);
			ajc$tjp_69 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEditableAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.util.Collection:com.ibm.pim.hierarchy.Hierarchy:",
					"editableAttributeCollections:locationHierarchy:", "", "void"), 1475);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDescription", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "",
					"", "java.lang.String"), 243);
			ajc$tjp_70 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addPerformer", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.pim.organization.Performer:", "performer:", "", "void"), 1513);
			ajc$tjp_71 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRequiredAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "java.util.Collection:com.ibm.pim.view.ScreenType:",
					"requiredAttributeCollections:screenType:", "", "void"), 1529);
			ajc$tjp_72 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRequiredAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.util.Collection:com.ibm.pim.hierarchy.Hierarchy:",
					"requiredAttributeCollections:locationHierarchy:", "", "void"), 1566);
			ajc$tjp_73 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setViewableAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "java.util.Collection:com.ibm.pim.view.ScreenType:",
					"viewableAttributeCollections:screenType:", "", "void"), 1604);
			ajc$tjp_74 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setViewableAttributeCollections",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.util.Collection:com.ibm.pim.hierarchy.Hierarchy:",
					"viewableAttributeCollections:locationHierarchy:", "", "void"), 1641);
			// "2" marks a private method. Private helpers get descriptors too, so aspects matching
			// on execution see them as well as the public API.
			ajc$tjp_75 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "createJavaAPIAttributeCollectionsFromInternalAttrGroups",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "java.util.ArrayList:", "attrGroups:", "",
					"java.util.Collection"), 1689);
			ajc$tjp_76 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "checkWorkflowStepTypeNotNestedWorkflow",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.workflow.WorkflowStep$Type:",
					"workflowStepType:", "", "void"), 1708);
			ajc$tjp_77 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "checkWorkflowStepTypeValidForCreation",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.workflow.WorkflowStep$Type:",
					"workflowStepType:", "", "boolean"), 1727);
			ajc$tjp_78 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "convertAPITypeToInternalType",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "com.ibm.pim.workflow.WorkflowStep$Type:", "apiType:",
					"", "java.lang.String"), 1753);
			ajc$tjp_79 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "convertInternalTypeToAPIType",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "java.lang.String:", "apiType:", "",
					"com.ibm.pim.workflow.WorkflowStep$Type"), 1799);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getName", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"java.lang.String"), 264);
			ajc$tjp_80 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "createSingleEditSubViewForAttrGroups",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "com.ibm.ccd.content.common.CtgSubView"),
					1848);
			ajc$tjp_81 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "formatEmailAddresses", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.util.Collection:", "emailAddr:", "", "java.lang.String"), 1872);
			// "[I" is the JVM descriptor for int[]. Array return types are written in this form,
			// not as "int[]".
			ajc$tjp_82 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getStepIds", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.util.Set:", "nextSteps:", "", "[I"), 1891);
			// "1008" is hex 0x1008: 0x1000 (synthetic) plus 0x8 (static). Both switch-table
			// helpers report line 64, because they have no source line of their own.
			ajc$tjp_83 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1008", "$SWITCH_TABLE$com$ibm$pim$view$ScreenType",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "[I"), 64);
			// This second switch-table helper uses the same modifiers and line as the one above.
			// Only its name separates the two descriptors.
			ajc$tjp_84 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1008", "$SWITCH_TABLE$com$ibm$pim$workflow$WorkflowStep$Type",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "[I"), 64);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getStepScript", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"com.ibm.pim.docstore.Document"), 285);
		} catch (Throwable thrown) {
			// Any failure while building the descriptors, including a class that cannot be found
			// by name, is handed to rethrow$ and its result thrown. The initializer therefore
			// never finishes normally with a final field left unassigned, and a failure here stops
			// the class from loading.
			throw rethrow$(thrown);
		}
	}
}
