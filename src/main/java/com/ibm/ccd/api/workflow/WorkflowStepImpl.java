/*
 * Wraps one internal workflow step (IWorkflowStep) of a workflow as the public WorkflowStep object
 * and translates each API call into calls on that internal step. Step types, exit values, next
 * steps, performers, timeouts, notification addresses and attribute collection settings are
 * converted between API objects and internal names, ids, enums and strings. Every modifying method
 * checks WORKFLOW_EDIT on the owning workflow's object group before writing, and AustinException
 * from the internal step is rethrown as PIMInternalException with a localized message. Overloads
 * that take an ExitValue or a Hierarchy reduce it to a string or a CtgSubView and then delegate to
 * a single shared form. Several methods bracket their body with before and after-returning calls
 * to two tracing aspects, using the static join point descriptors that are built when the class
 * loads.
 */
package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.pim.workflow.WorkflowStep;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.RoleImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.User;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.workflow.ExitValue;
import java.util.ArrayList;
import java.util.Collection;
import org.aspectj.runtime.internal.Conversions;
import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import java.util.Iterator;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import java.util.Set;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.pim.docstore.Document;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Workflow step implementation. The static join point descriptors below are
 * built once when the class loads and identify the constructors and methods
 * of this class to the tracing aspects.
 */
public class WorkflowStepImpl extends PIMObject implements WorkflowStep {
	/**
	 * Each descriptor is assigned exactly once in the static block below; the number in the field
	 * name is only a key, and each traced constructor or method passes its own descriptor, for
	 * example removeExitValue(ExitValue) uses ajc$tjp_47 and getPerformers uses ajc$tjp_49.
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

	static {
		// If building any descriptor throws, for example when Class.forName cannot find the class,
		// the throwable is rethrown unchecked through rethrow$, so class initialization fails
		// instead of leaving final descriptors unassigned.
		try {
			// The factory is bound to this class and its source file name, so every descriptor it
			// makes names WorkflowStepImpl as the declaring type.
			Factory factory = new Factory("WorkflowStepImpl.java",
					Class.forName("com.ibm.ccd.api.workflow.WorkflowStepImpl"));
			// Constructor descriptors pair a colon-separated list of parameter types with a
			// colon-separated list of parameter names in the same order; this one describes the
			// two-argument constructor taking a context and a WorkflowImpl.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("4", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.api.workflow.WorkflowImpl:",
					"context:workflowImpl:", ""), 116);
			// Descriptor for the five-argument constructor that adds a new step; the nested Type
			// class is written with a dollar sign, as the JVM names nested classes.
			ajc$tjp_1 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.api.workflow.WorkflowImpl:java.lang.String:java.lang.String:com.ibm.pim.workflow.WorkflowStep$Type:",
					"context:workflowImpl:workflowStepName:workflowStepDescription:workflowStepType:", ""), 137);
			// Method descriptors give the method name, declaring type, parameter types, parameter
			// names, an empty exception list and the return type; no descriptor is read inside
			// this block, so the order of the assignments does not matter.
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getTimeoutDuration", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "",
					"", "", "int"), 310);
			// The two hasExitValue overloads get separate descriptors that differ only in their
			// parameter type, String here and ExitValue in the next one, so tracing can tell which
			// overload ran.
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
			// Descriptor for the constructor that wraps an already existing internal step.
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
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getType", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"com.ibm.pim.workflow.WorkflowStep$Type"), 619);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getExitValue", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.lang.String:", "inputExitValue:", "", "com.ibm.pim.workflow.ExitValue"), 640);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNextSteps", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"java.util.Collection"), 669);
			// Descriptor for the constructor that looks a step up by its numeric id.
			ajc$tjp_3 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.api.workflow.WorkflowImpl:int:",
					"context:workflowImpl:wflStepId:", ""), 199);
			// The three getNextSteps overloads each have their own descriptor: no argument, a
			// String exit value, and an ExitValue.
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
			// Private helpers have descriptors as well, built the same way as those of the public
			// methods.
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
			// The return type "[I" is the JVM descriptor for int[], matching what getStepIds
			// returns.
			ajc$tjp_82 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getStepIds", "com.ibm.ccd.api.workflow.WorkflowStepImpl",
					"java.util.Set:", "nextSteps:", "", "[I"), 1891);
			// Descriptors for the two static switch-table methods named after ScreenType and
			// WorkflowStep.Type; like the others they are identified only by name and signature.
			ajc$tjp_83 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1008", "$SWITCH_TABLE$com$ibm$pim$view$ScreenType",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "[I"), 64);
			ajc$tjp_84 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1008", "$SWITCH_TABLE$com$ibm$pim$workflow$WorkflowStep$Type",
					"com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "", "[I"), 64);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getStepScript", "com.ibm.ccd.api.workflow.WorkflowStepImpl", "", "", "",
					"com.ibm.pim.docstore.Document"), 285);
		} catch (Throwable thrown) {
			// rethrow$ throws the original throwable unchanged, so the error raised at class
			// initialization carries the real cause.
			throw rethrow$(thrown);
		}
	}


    /**
     * The internal step that every accessor and setter reads or writes; the two-argument protected
     * constructor leaves it null, and any method that dereferences it throws NullPointerException
     * until a subclass sets it.
     */
    protected IWorkflowStep      wpcWorkflowStep            = null;

    /**
     * For subclasses that create their own base step, such as a nested workflow step; the id is
     * set once the base step exists.
     */
    protected WorkflowStepImpl(DefaultContextImpl context, WorkflowImpl workflowImpl) {
        // The id is -1 because no internal step exists yet; the creating constructor replaces it
        // through updateID once the step has been added to the workflow.
        super(context, -1);
        // Later calls to getBaseWorkflow, createNextSteps and createSingleEditSubViewForAttrGroups
        // all go through this owning workflow.
        apiOwningWorkflow = workflowImpl;
    }

    /**
     * Adds a new step of the given type to the workflow. The initial, success, failure and fixit
     * steps and nested workflow steps cannot be created this way.
     */
    public WorkflowStepImpl(DefaultContextImpl context, WorkflowImpl workflowImpl, String workflowStepName,
            String workflowStepDescription, WorkflowStep.Type workflowStepType) {
        // Delegating first sets the placeholder id and the owning workflow before any validation,
        // so a rejected type or a duplicate name leaves the workflow without a new step.
        this(context, workflowImpl);
        // Nested workflow steps are rejected here with PIMInternalException, before the general
        // type check, which returns true for that type.
        checkWorkflowStepTypeNotNestedWorkflow(workflowStepType);
        // Failure, success, fixit and requirement-data types give false and an
        // IllegalArgumentException that names the rejected type.
        if (!checkWorkflowStepTypeValidForCreation(workflowStepType)) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_CANNOT_CREATE_STEP_OF_TYPE, new Object[] { workflowStepType.toString() }));
        }
        // Step names must be unique within the workflow: a non-null lookup by name means the name
        // is taken, and the constructor throws before anything is added.
        if (workflowImpl.getBaseWorkflow().getStep(workflowStepName) != null) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_WORKFLOWSTEP_ALREADY_EXISTS, new Object[] { workflowStepName }));
        }
        // The API type is converted to its internal db code string and back into the internal enum
        // through getEnumFromDbName; for example AGGREGATOR_STEP becomes CONDENSER_ENUM's db code,
        // and that enum is passed to addStep.
        wpcWorkflowStep = workflowImpl.getBaseWorkflow().addStep(
                WorkflowStepTypeEnum.getEnumFromDbName(convertAPITypeToInternalType(workflowStepType)), workflowStepName);
        // The description is stored without the null check that setDescription applies.
        wpcWorkflowStep.setDesc(workflowStepDescription);
        // Replaces the placeholder -1 with the id the internal workflow gave the new step, so the
        // wrapper and the internal step share one id.
        updateID(wpcWorkflowStep.getId());
    }

    /**
     * Wraps an existing internal step as it is; wflStep must not be null, because its id is read
     * for the super call before the field is set.
     */
    public WorkflowStepImpl(DefaultContextImpl context, IWorkflowStep wflStep, WorkflowImpl workflowImpl) {
        super(context, wflStep.getId());
        wpcWorkflowStep = wflStep;
        apiOwningWorkflow = workflowImpl;
    }

    /**
     * Wraps the step of the workflow with the given step id.
     */
    public WorkflowStepImpl(DefaultContextImpl context, WorkflowImpl workflowImpl, int wflStepId) {
        // Resolves the id to a step name and then the name to the internal step, both through the
        // owning workflow's base workflow; createNextSteps builds every next step through this
        // constructor.
        this(context, workflowImpl.getBaseWorkflow().getStep(workflowImpl.getBaseWorkflow().getStepNameFromStepId(wflStepId)),
                workflowImpl);
    }

    /**
     * Read through apiOwningWorkflow on each call; the permission checks in the setters use this
     * workflow's object group id.
     */
    public IWorkflow getBaseWorkflow() {
        return apiOwningWorkflow.getBaseWorkflow();
    }

    public IWorkflowStep getBaseWorkflowStep() {
        return wpcWorkflowStep;
    }

    /**
     * setStepScript falls back to this path when it is given no document.
     */
    public String getDefaultStepScriptPath() {
        return wpcWorkflowStep.getDefaultScriptPath();
    }

    public String getDescription() {
        return wpcWorkflowStep.getDesc();
    }

    public String getName() {
        return wpcWorkflowStep.getName();
    }

    /**
     * @return the script of the step, or null if it has none
     */
    public Document getStepScript() {
        // A null path and an empty path both mean the step has no script.
        String path = wpcWorkflowStep.getScriptPath();
        // A non-empty path is wrapped as a docstore document in this object's context.
        return (path == null || path.length() == 0) ? null : new DocumentImpl(getContext(), path);
    }

    /**
     * @return the seconds after which an entry times out in the step
     */
    public int getTimeoutDuration() {
        // A step without a deadline reports a timeout of 0 seconds.
        WorkflowDeadline deadline = wpcWorkflowStep.getDeadline();
        // The deadline holds milliseconds, as setTimeoutDuration stores seconds times 1000;
        // integer division truncates, so 90500 ms reports 90 seconds.
        return (deadline == null) ? 0 : (int) (deadline.getDuration() / 1000);
    }

    public boolean hasExitValue(String exitValue) {
        // A null exit value is rejected here, which also guards createExitValue, removeExitValue
        // and getExitValue that call this method.
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        // Matching uses the equality of the step's own exit value collection, so the string must
        // match exactly.
        return wpcWorkflowStep.getExitValues().contains(exitValue);
    }

    public boolean hasExitValue(ExitValue exitValue) {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        // An ExitValue counts as present when its toString matches one of the step's exit value
        // strings.
        return hasExitValue(exitValue.toString());
    }

    public boolean isAutomatedStep() {
        // Type tests compare the internal enum constant by identity with the step's current type.
        return wpcWorkflowStep.getStepType() == WorkflowStepTypeEnum.AUTOMATED_ENUM;
    }

    public boolean isFixitStep() {
        return wpcWorkflowStep.getStepType() == WorkflowStepTypeEnum.FIXIT_ENUM;
    }

    public boolean isFailureStep() {
        return wpcWorkflowStep.getStepType() == WorkflowStepTypeEnum.FAILURE_ENUM;
    }

    public boolean isImportAllowed() {
        // Reads the add-entries flag that setAllowImportIntoStep writes.
        return wpcWorkflowStep.getAddEntriesFlag();
    }

    public boolean isInitialStep() {
        return wpcWorkflowStep.getStepType() == WorkflowStepTypeEnum.INITIAL_ENUM;
    }

    public boolean isNestedWorkflowStep() {
        return wpcWorkflowStep.getStepType() == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM;
    }

    public boolean isRecategorizeEnabled() {
        return wpcWorkflowStep.getRecategorizeFlag();
    }

    public boolean isReserveToEditEnabled() {
        return wpcWorkflowStep.getReserveEntriesFlag();
    }

    public boolean isSuccessStep() {
        return wpcWorkflowStep.getStepType() == WorkflowStepTypeEnum.SUCCESS_ENUM;
    }

    public void setAllowImportIntoStep(boolean allowImportIntoStep) {
        // The WORKFLOW_EDIT check on the owning workflow's object group runs before the write, as
        // in the other modifying methods here.
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        wpcWorkflowStep.setAddEntriesFlag(allowImportIntoStep);
    }

    /**
     * Sets the script of the step; without a document the step gets its default script.
     */
    public void setStepScript(Document docstorePath) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        // A null document restores the default script path rather than clearing the script;
        // otherwise the document's docstore path is stored.
        wpcWorkflowStep.setScriptPath((docstorePath == null) ? wpcWorkflowStep.getDefaultScriptPath() : docstorePath.getPath());
    }

    public void setRecategorize(boolean recategorize) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        wpcWorkflowStep.setRecategorizeFlag(recategorize);
    }

    public void setReserveToEdit(boolean reserveToEdit) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        wpcWorkflowStep.setReserveEntriesFlag(reserveToEdit);
    }

    public void setTimeoutDuration(int timeoutDuration) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        try {
            // The seconds are multiplied by the long 1000L, so a value such as 3,000,000 seconds
            // (3,000,000,000 ms) does not overflow int; setTimeoutDate writes the same deadline,
            // so the last of the two calls decides the timeout.
            wpcWorkflowStep.setDeadline(new WorkflowDeadline(timeoutDuration * 1000L));
        } catch (AustinException ae) {
            // The AustinException is kept as the cause inside the PIMInternalException, with a
            // generic localized message.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public Type getType() {
        // Maps the internal type's db code back to the API type; a code that
        // convertInternalTypeToAPIType does not know makes this throw
        // UnsupportedOperationException.
        return convertInternalTypeToAPIType(wpcWorkflowStep.getStepType().db);
    }

    /**
     * @return the exit value, or null if the step has no such exit value
     */
    public ExitValue getExitValue(String inputExitValue) {
        // Each call returns a new ExitValueImpl bound to this step, so two calls for the same
        // value give distinct objects with the same string.
        return hasExitValue(inputExitValue) ? new ExitValueImpl(inputExitValue, this) : null;
    }

    /**
     * Returns the steps that follow this step for any of its exit values.
     */
    public Collection<WorkflowStep> getNextSteps() {
        // A set merges the targets of all exit values, so a step reached through several exit
        // values appears once; for exit values OK to {B, C} and FAIL to {C}, the result holds B
        // and C.
        Set nextStepNames = new HashSet();
        for (Object stepNames : wpcWorkflowStep.getNextSteps().values()) {
            // Exit values that map to null are skipped instead of failing in addAll.
            if (stepNames != null) {
                nextStepNames.addAll((Set) stepNames);
            }
        }
        return createNextSteps(nextStepNames);
    }

    public Collection<WorkflowStep> getNextSteps(String inputExitValue) {
        APIUtils.checkParameterForNull(inputExitValue, "inputExitValue");
        try {
            // The exit value is passed to the internal step without checking that it exists;
            // setNextSteps, by contrast, checks it first.
            return createNextSteps(wpcWorkflowStep.getNextStepsForExitValue(inputExitValue));
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public Collection<WorkflowStep> getNextSteps(ExitValue exitValue) {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        return getNextSteps(exitValue.toString());
    }

    // Wraps the steps of the owning workflow with the given names.
    private Collection<WorkflowStep> createNextSteps(Set nextStepNames) {
        // Each name becomes an id and then a new wrapper in the owning workflow; the order follows
        // the iteration order of the given set.
        Collection<WorkflowStep> nextSteps = new ArrayList<WorkflowStep>();
        int[] stepIds = getStepIds(nextStepNames);
        for (int i = 0; i < stepIds.length; i++) {
            nextSteps.add(new WorkflowStepImpl(getContext(), apiOwningWorkflow, stepIds[i]));
        }
        return nextSteps;
    }

    public Collection<String> getEntranceNotificationAddresses() {
        // The stored string is split into single addresses; a step without entry notifications
        // gives an empty collection.
        return splitEmailAddresses(wpcWorkflowStep.getEntryNotifications());
    }

    /**
     * @return the date the step times out at, or null if its timeout is not a date
     */
    public Date getTimeoutDate() {
        // Returns null when the step has no deadline; otherwise the deadline's own date value is
        // passed through.
        WorkflowDeadline deadline = wpcWorkflowStep.getDeadline();
        return (deadline == null) ? null : deadline.getDate();
    }

    public Collection<String> getTimeoutNotificationAddresses() {
        // Uses the same splitting as the entry notifications, applied to the deadline notification
        // string.
        return splitEmailAddresses(wpcWorkflowStep.getDeadlineNotifications());
    }

    public void setTimeoutDate(Date timeoutDate) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        // The null check follows the permission check, so a caller without access gets the access
        // failure even for a null date.
        APIUtils.checkParameterForNull(timeoutDate, "timeoutDate");
        // The date is compared with the current time at the call; a date even one millisecond in
        // the past throws UnsupportedOperationException before anything is changed.
        if (timeoutDate.before(new Date())) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_WORKFLOW_STEP_TIMEOUT_IS_IN_THE_PAST));
        }
        try {
            // Replaces any duration deadline set by setTimeoutDuration, since both write the
            // single deadline of the step.
            wpcWorkflowStep.setDeadline(new WorkflowDeadline(timeoutDate));
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public void setDescription(String description) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        // Unlike the creating constructor, a null description is rejected here.
        APIUtils.checkParameterForNull(description, "description");
        try {
            wpcWorkflowStep.setDesc(description);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public Collection<ExitValue> getExitValues() {
        Collection<ExitValue> exitValues = new ArrayList<ExitValue>();
        // Each raw element is cast to String; the result keeps the order of the internal
        // collection and holds a new ExitValueImpl for each value.
        for (Object exitValue : wpcWorkflowStep.getExitValues()) {
            exitValues.add(new ExitValueImpl((String) exitValue, this));
        }
        return exitValues;
    }

    public void setEntranceNotificationAddresses(Collection<String> entryNotificationAddresses) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        // The collection is stored as one comma-joined string built by formatEmailAddresses;
        // getEntranceNotificationAddresses splits it again.
        wpcWorkflowStep.setEntryNotifications(formatEmailAddresses(entryNotificationAddresses));
    }

    public void setTimeoutNotificationAddresses(Collection<String> timeoutNotificationAddresses) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        // Stored in the same comma-joined form, and read back through
        // getTimeoutNotificationAddresses.
        wpcWorkflowStep.setDeadlineNotifications(formatEmailAddresses(timeoutNotificationAddresses));
    }

    // Splits a stored address list, separated by commas or semicolons, into its addresses.
    private Collection<String> splitEmailAddresses(String addresses) {
        Collection<String> result = new ArrayList<String>();
        if (addresses != null) {
            // Both commas and semicolons separate addresses, so for the string "p;q, ,r" the split
            // gives "p", "q", " " and "r".
            for (String address : addresses.split("[,;]")) {
                // Parts that are empty after trimming are dropped, so empty entries and doubled
                // separators add nothing; the example above yields p, q and r.
                if (address.trim().length() > 0) {
                    result.add(address.trim());
                }
            }
        }
        return result;
    }

    public ExitValue createExitValue(String inputStrExitValue) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        // Adding a value that already exists is an error rather than a no-op; a null value is
        // rejected inside hasExitValue.
        if (hasExitValue(inputStrExitValue)) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_EXIT_VALUE_ALREADY_EXISTS, new Object[] { inputStrExitValue }));
        }
        // The wrapper is built before the internal add, but it is returned only if addExitValue
        // succeeds.
        ExitValue exitValue = new ExitValueImpl(inputStrExitValue, this);
        try {
            wpcWorkflowStep.addExitValue(inputStrExitValue);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return exitValue;
    }

    public ExitValue createExitValue(ExitValue exitValue) {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        // Delegates by the value's string, so the created exit value is always named by the
        // argument's toString.
        return createExitValue(exitValue.toString());
    }

    public void setNextStep(ExitValue exitValue, WorkflowStep nextStep) {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        // Only the ExitValue is checked here; nextStep is checked by the String overload.
        setNextStep(exitValue.toString(), nextStep);
    }

    public void setNextStep(String exitValue, WorkflowStep nextStep) {
        APIUtils.checkParameterForNull(nextStep, "nextStep");
        // A one-element list, so the single step becomes the only next step for the exit value
        // through setNextSteps.
        Collection<WorkflowStep> nextSteps = new ArrayList<WorkflowStep>(1);
        nextSteps.add(nextStep);
        setNextSteps(exitValue, nextSteps);
    }

    /**
     * Makes the steps the only ones that follow this step for the exit value.
     */
    public void setNextSteps(String exitValue, Collection<WorkflowStep> pcNextSteps) {
        // Steps are checked in this order: permission, null arguments, existence of the exit
        // value, then the write.
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        APIUtils.checkParameterForNull(pcNextSteps, "pcNextSteps");
        // Next steps can only be set for an exit value that the step already has; create it first
        // with createExitValue.
        if (!hasExitValue(exitValue)) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_EXIT_VALUE_NOT_FOUND, new Object[] { exitValue }));
        }
        Set nextStepNames = new HashSet();
        for (WorkflowStep nextStep : pcNextSteps) {
            // Only each step's name is kept, and the set drops repeated names, so passing the same
            // step twice stores it once.
            nextStepNames.add(nextStep.getName());
        }
        try {
            wpcWorkflowStep.setNextStepsForExitValue(exitValue, nextStepNames, true);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public void setNextSteps(ExitValue exitValue, Collection<WorkflowStep> pcNextSteps) {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        setNextSteps(exitValue.toString(), pcNextSteps);
    }

    public void removeExitValue(String exitValue) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        // Removing an unknown value throws IllegalArgumentException instead of doing nothing; a
        // null value is rejected inside hasExitValue.
        if (!hasExitValue(exitValue)) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_EXIT_VALUE_NOT_FOUND, new Object[] { exitValue }));
        }
        try {
            // The removal works on a copy and writes the whole set back through setExitValues,
            // rather than changing the collection that getExitValues returned.
            Set exitValues = new HashSet(wpcWorkflowStep.getExitValues());
            exitValues.remove(exitValue);
            wpcWorkflowStep.setExitValues(exitValues);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public Collection<AttributeCollection> getAttributeCollections(ScreenType screenType) {
        // Concatenates required, editable and viewable collections in that order; a group found in
        // more than one list appears more than once.
        Collection<AttributeCollection> allAttributes = new ArrayList<AttributeCollection>();
        // For ITEM_LOCATION_DATA the first call already throws, since that screen type needs a
        // location hierarchy.
        allAttributes.addAll(getRequiredAttributeCollections(screenType));
        allAttributes.addAll(getEditableAttributeCollections(screenType));
        allAttributes.addAll(getViewableAttributeCollections(screenType));
        return allAttributes;
    }

    public Collection<AttributeCollection> getAttributeCollections(Hierarchy locationHierarchy) {
        // Same concatenation for one location hierarchy, each list read from the hierarchy's
        // ITEM_LOCATION sub view.
        Collection<AttributeCollection> allAttributes = new ArrayList<AttributeCollection>();
        allAttributes.addAll(getRequiredAttributeCollections(locationHierarchy));
        allAttributes.addAll(getEditableAttributeCollections(locationHierarchy));
        allAttributes.addAll(getViewableAttributeCollections(locationHierarchy));
        return allAttributes;
    }

    public Collection<AttributeCollection> getEditableAttributeCollections() {
        try {
            // The no-argument form reads the step-wide groups without naming a sub view.
            return createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getEditableAttributeGroups());
        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }

    public Collection<AttributeCollection> getEditableAttributeCollections(ScreenType screenType) {
        APIUtils.checkParameterForNull(screenType, "screenType");
        try {
            // The screen type is turned into a sub view first; ITEM_LOCATION_DATA makes
            // getCtgSubView throw before any group is read.
            return createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getEditableAttributeGroups(getCtgSubView(screenType)));
        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }

    public Collection<AttributeCollection> getEditableAttributeCollections(Hierarchy locationHierarchy) {
        APIUtils.checkParameterForNull(locationHierarchy, "locationHierarchy");
        try {
            // The hierarchy's id becomes the id of an ITEM_LOCATION sub view.
            return createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getEditableAttributeGroups(getCtgSubView(locationHierarchy)));
        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }

    /**
     * Returns the location hierarchies for which the step holds a can-modify-availability setting.
     */
    public Collection<Hierarchy> getLocationHierarchiesWithCanModifyAvailabilitySettings() {
        Collection<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
        // The map is read as it is; a null map gives an empty result.
        HashMap availabilities = wpcWorkflowStep.getLocationHierarchyAvailabilities();
        if (availabilities != null) {
            for (Object o : availabilities.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Entries with a null key or a null value are skipped; any non-null value counts,
                // whether the setting is true or false.
                if (entry.getKey() != null && entry.getValue() != null) {
                    // The key's string form must be a decimal hierarchy id, for example key 12
                    // gives HierarchyImpl 12; a non-numeric key throws NumberFormatException.
                    hierarchies.add(new HierarchyImpl(getContext(), Integer.parseInt(entry.getKey().toString())));
                }
            }
        }
        return hierarchies;
    }

    public Collection<AttributeCollection> getRequiredAttributeCollections() {
        try {
            // No sub view is named, so these are the step-wide required groups.
            return createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getRequiredAttributeGroups());
        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }

    public Collection<AttributeCollection> getRequiredAttributeCollections(ScreenType screenType) {
        APIUtils.checkParameterForNull(screenType, "screenType");
        try {
            // Shares the screen-type-to-sub-view mapping with the editable and viewable getters.
            return createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getRequiredAttributeGroups(getCtgSubView(screenType)));
        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }

    public Collection<AttributeCollection> getRequiredAttributeCollections(Hierarchy locationHierarchy) {
        APIUtils.checkParameterForNull(locationHierarchy, "locationHierarchy");
        try {
            // Required groups for the ITEM_LOCATION sub view whose id is the hierarchy's id.
            return createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getRequiredAttributeGroups(getCtgSubView(locationHierarchy)));
        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }

  /**
   * A static int array named after ScreenType.
   */
  private static int[] $SWITCH_TABLE$com$ibm$pim$view$ScreenType;

  
  public void removeExitValue(ExitValue exitValue)
  {
    ExitValue value = exitValue;
    // The join point stays null until one of the two tracing aspects is enabled, and it is built
    // at most once, so both aspects receive the same object.
    JoinPoint point = null;
    // Each enabled test guards one aspect: the general tracing aspect here, the API tracing aspect
    // below; either, both or neither may run.
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_47, this, this, value);
      }
      // Before-advice receives this object and the join point, which carries the exitValue
      // argument.
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_47, this, this, value);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    // The body runs between the before and after-returning calls; a null ExitValue throws here,
    // and the after-returning calls below are skipped.
    APIUtils.checkParameterForNull(exitValue, "exitValue");
    // Delegates by string, so permission and existence checks happen in the String overload.
    removeExitValue(exitValue.toString());
    // After-returning advice runs only on a normal return; this void form passes just the
    // descriptor.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_47);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_47);
    }
  }

  
  public boolean getCanModifyLocationHierarchyAvailability(Hierarchy locationHierarchy)
  {
    Hierarchy hierarchy = locationHierarchy;
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_48, this, this, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_48, this, this, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    boolean availability;
    try {
      // The hierarchy must be a HierarchyImpl, since only its id is used; a null hierarchy throws
      // NullPointerException because nothing checks it first.
      availability = this.wpcWorkflowStep.getAvailabilityForLocationHierarchy(((HierarchyImpl)locationHierarchy).getID());
    }
    catch (AustinException ae)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    if (WPCAllTracing.ajc$if_1()) {
      // The boolean result is boxed, because the after-returning advice takes the returned value
      // as an object.
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(availability), ajc$tjp_48);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(availability), ajc$tjp_48);
    }
    return availability;
  }

  
  public Collection<Performer> getPerformers()
  {
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_49, this, this);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_49, this, this);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    // A fresh list on each call; changing it does not change the step's performers.
    Collection<Performer> performers = new ArrayList();
    try
    {
      ArrayList<WorkflowPerformer> wpcPerformers = this.wpcWorkflowStep.getPerformers();
      for (WorkflowPerformer wpcPerformer : wpcPerformers)
      {
        // The internal performer id is used as the user id or the role id, according to the
        // performer type.
        int javaAPIPerformerId = wpcPerformer.getId();
        // Each performer is checked against both types; a performer that is neither a user nor a
        // role is left out of the result.
        if (WorkflowPerformerTypeEnum.USER_ENUM == wpcPerformer.getType()) {
          performers.add(new UserImpl(getContext(), javaAPIPerformerId));
        }
        if (WorkflowPerformerTypeEnum.ROLE_ENUM == wpcPerformer.getType()) {
          performers.add(new RoleImpl(getContext(), javaAPIPerformerId));
        }
      }
    }
    catch (AustinException ae)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(performers, ajc$tjp_49);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(performers, ajc$tjp_49);
    }
    return performers;
  }

  
  public void addPerformers(Collection<Performer> performers)
  {
    Collection<Performer> performerArg = performers;
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_50, this, this, performerArg);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_50, this, this, performerArg);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    // Access and null checks run after the before-advice, so a rejected call is still traced on
    // entry.
    checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
    APIUtils.checkParameterForNull(performers, "performers");
    try
    {
      // The full list is built before anything is written, so a bad element stops the call before
      // setPerformers.
      ArrayList<WorkflowPerformer> wpcPerformers = new ArrayList();
      for (Performer performer : performers)
      {
        WorkflowPerformer wpcPerformer = null;
        // A User is read through UserImpl and a Role through RoleImpl, so implementations of those
        // interfaces from elsewhere throw ClassCastException.
        if ((performer instanceof User))
        {
          GenSecScuUser wpcUser = ((UserImpl)performer).getBaseUser();
          wpcPerformer = new WorkflowPerformer(wpcUser.getUserId(), WorkflowPerformerTypeEnum.USER_ENUM);
        }
        else if ((performer instanceof Role))
        {
          GenSecRolRole wpcRole = ((RoleImpl)performer).getBaseRole();
          wpcPerformer = new WorkflowPerformer(wpcRole.getRoleId(), WorkflowPerformerTypeEnum.ROLE_ENUM);
        }
        else
        {
          // Any other performer, including a null element (which no instanceof test matches),
          // throws UnsupportedOperationException.
          throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_PERFORMER_NOT_USER_OR_ROLE));
        }
        wpcPerformers.add(wpcPerformer);
      }
      // The internal step receives only the performers passed in; addPerformer includes the
      // current performers in that collection.
      this.wpcWorkflowStep.setPerformers(wpcPerformers);
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_50);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_50);
    }
  }

  
  public CtgSubView getCtgSubView(Hierarchy locationHierarchy)
  {
    Hierarchy hierarchy = locationHierarchy;
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_51, this, this, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_51, this, this, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    
    // Hierarchy sub views always use the item location screen type, whose sub view id is the
    // hierarchy's id.
    CtgSubView view = getCtgSubView(ScreenType.ITEM_LOCATION_DATA, locationHierarchy);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_51);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_51);
    }
    return view;
  }

  
  public CtgSubView getCtgSubView(ScreenType screenType)
  {
    ScreenType type = screenType;
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_52, this, this, type);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_52, this, this, type);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    // Item location data needs a hierarchy for its sub view id, so it is rejected without one.
    if (screenType == ScreenType.ITEM_LOCATION_DATA) {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_MISSING_LOCATION_HIERARCHY));
    }
    // A null screen type passes the test above and then throws NullPointerException in the switch
    // of the three-argument form.
    CtgSubView view = getCtgSubView(screenType, null);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_52);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_52);
    }
    return view;
  }

  
  public CtgSubView getCtgSubView(ScreenType screenType, Hierarchy locationHierarchy)
  {
    ScreenType type = screenType;
    Hierarchy hierarchy = locationHierarchy;
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_53, this, this, type, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_53, this, this, type, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    // Without a hierarchy the sub view id is 0; otherwise it is the hierarchy's id, for example
    // hierarchy 7 with ITEM_LOCATION_DATA gives CtgSubView(ITEM_LOCATION_ENUM, 7).
    int subViewId = 0;
    if (locationHierarchy != null) {
      subViewId = ((HierarchyImpl)locationHierarchy).getID();
    }
    CatalogViewEnum cve = CatalogViewEnum.ITEM_EDIT_ENUM;
    // the item single edit screen keeps the ITEM_EDIT default
    switch (screenType)
    {
    case ITEM_POPUP: 
      cve = CatalogViewEnum.ITEM_POPUP_ENUM;
      break;
    case ITEM_LOCATION_DATA: 
      cve = CatalogViewEnum.ITEM_LOCATION_ENUM;
      break;
    case CATEGORY_SINGLE_EDIT: 
      cve = CatalogViewEnum.CATEGORY_EDIT_ENUM;
      break;
    case ITEM_LIST: 
      cve = CatalogViewEnum.ITEM_LIST_ENUM;
      break;
    case CATEGORY_MULTI_EDIT: 
      cve = CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM;
      break;
    case ITEM_MULTI_EDIT: 
      cve = CatalogViewEnum.BULK_EDIT_ENUM;
    }
    // A new sub view object is built on each call; callers use it only to select the internal
    // step's group lists.
    CtgSubView view = new CtgSubView(cve, subViewId);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_53);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_53);
    }
    return view;
  }

  
  public Collection<AttributeCollection> getAttributeCollections()
  {
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_54, this, this);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_54, this, this);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    Collection<AttributeCollection> allAttributes = new ArrayList();
    try
    {
      // The three step-wide lists are concatenated in the order required, editable, viewable, as
      // in the overloads that take an argument.
      allAttributes.addAll(getRequiredAttributeCollections());
      allAttributes.addAll(getEditableAttributeCollections());
      allAttributes.addAll(getViewableAttributeCollections());
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(allAttributes, ajc$tjp_54);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(allAttributes, ajc$tjp_54);
    }
    return allAttributes;
  }

	public Collection<AttributeCollection> getViewableAttributeCollections() {
		Collection<AttributeCollection> results = null;

		try {
			// The step-wide viewable groups, wrapped one by one as attribute collections.
			results = createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getViewableAttributeGroups());
		}
		catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return results;
	}

	
	public Collection<AttributeCollection> getViewableAttributeCollections(ScreenType screenType) {
		Collection<AttributeCollection> results = null;
		
		// Check parameters.
		APIUtils.checkParameterForNull(screenType, "screenType");
		
		try {
			// ITEM_LOCATION_DATA throws inside getCtgSubView before anything is read.
			results = createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getViewableAttributeGroups(getCtgSubView(screenType)));
		}
		catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return results;
	}

	
	
	
	public Collection<AttributeCollection> getViewableAttributeCollections(Hierarchy locationHierarchy) {
		Collection<AttributeCollection> results = null;
		
		// Check parameters.
		APIUtils.checkParameterForNull(locationHierarchy, "locationHierarchy");
		
		try {
			// Read from the ITEM_LOCATION sub view whose id is the hierarchy's id.
			results = createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getViewableAttributeGroups(getCtgSubView(locationHierarchy)));
		}
		catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return results;
	}

	
	
	@Override
	public void setCanModifyLocationHierarchyAvailability(Hierarchy locationHierarchy, boolean modifiable) {
		checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
		try {
			// The setting is stored under the hierarchy's id, which is the key that
			// getLocationHierarchiesWithCanModifyAvailabilitySettings parses back; a null
			// hierarchy throws NullPointerException.
			wpcWorkflowStep.setAvailabilityForLocationHierarchy(((HierarchyImpl)locationHierarchy).getID(), modifiable);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	
	
	/**
	 * @param editableAttributeCollections
	 */
	public void setEditableAttributeCollections(Collection<AttributeCollection> editableAttributeCollections, ScreenType screenType) {
		checkAccess(com.ibm.pim.organization.Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
		
		// Check parameters.
		APIUtils.checkParameterForNull(editableAttributeCollections, "editableAttributeCollections");
		// Both arguments are checked after the permission check and before anything is read or
		// changed.
		APIUtils.checkParameterForNull(screenType, "screenType");
		
		try{
			// Get the list of base IAttrGroups that underlie the provided AttributeCollections.
			ArrayList<IAttrGroup> baseGroups = new ArrayList<IAttrGroup>();
			
			for(Iterator<AttributeCollection> iter=editableAttributeCollections.iterator();
				iter.hasNext();){
				AttributeCollection ac = iter.next();
				// Each element must be an AttributeCollectionImpl; a null element or another
				// implementation throws here, before the step's groups are touched.
				IAttrGroup baseAttrGroup = ((AttributeCollectionImpl)ac).getBaseAttrGroup();
				baseGroups.add(baseAttrGroup);
			}
			
			// Set the IAttrGroups on the IWorkflowStep for the provided screen type.
			CtgSubView subView = getCtgSubView(screenType);
			// Clearing the list the step returns for this sub view and then setting the new one
			// replaces the editable groups of that sub view only; other sub views keep theirs.
			wpcWorkflowStep.getEditableAttributeGroups(subView).clear();
			// An empty input collection leaves the sub view with no editable groups.
			wpcWorkflowStep.setEditableAttributeGroups(subView, baseGroups);
		}catch(AustinException e){
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}

	/**
	 * @param editableAttributeCollections
	 */
	public void setEditableAttributeCollections(Collection<AttributeCollection> editableAttributeCollections, Hierarchy locationHierarchy) {
		checkAccess(com.ibm.pim.organization.Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
		
		// Check parameters.
		APIUtils.checkParameterForNull(editableAttributeCollections, "editableAttributeCollections");
		// The hierarchy overload checks its hierarchy for null, so getCtgSubView never receives
		// null here.
		APIUtils.checkParameterForNull(locationHierarchy, "locationHierarchy");
		
		try{
			// Get the list of base IAttrGroups that underlie the provided AttributeCollections.
			ArrayList<IAttrGroup> baseGroups = new ArrayList<IAttrGroup>();
			
			for(Iterator<AttributeCollection> iter=editableAttributeCollections.iterator();
				iter.hasNext();){
				AttributeCollection ac = iter.next();
				// Same unwrapping as the screen type overload: every element must be a non-null
				// AttributeCollectionImpl.
				IAttrGroup baseAttrGroup = ((AttributeCollectionImpl)ac).getBaseAttrGroup();
				baseGroups.add(baseAttrGroup);
			}
			
			// Set the IAttrGroups on the IWorkflowStep for the provided location hierarchy.
			CtgSubView subView = getCtgSubView(locationHierarchy);
			// The ITEM_LOCATION sub view of this hierarchy is emptied and then filled, leaving
			// other hierarchies and screen types unchanged.
			wpcWorkflowStep.getEditableAttributeGroups(subView).clear();
			wpcWorkflowStep.setEditableAttributeGroups(subView, baseGroups);
		}catch(AustinException e){
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}


	
	/**
	 * Add the user or group identified by the specified Performer object to the list of performers for 
	 * this workflow step. This method is a convenience method that keeps the step's existing performers
	 * and passes them, together with the new one, to
	 * 
	 * addPerformers(performers);
	 * 
	 * @param performer The user or group to add as a performer.
	 */
	public void addPerformer(Performer performer) {
		// Check parameters.
		APIUtils.checkParameterForNull(performer, "performer");
		
		// The current performers come first and the new one last; a performer already present is
		// passed again, since no duplicate check is made.
		Collection<Performer> col = new ArrayList<Performer>();
		
		try {
			col.addAll(getPerformers());
			col.add(performer);
			// The existing performers and the new one are passed together so the list form carries
			// the actual work; AustinException from it is rethrown as PIMInternalException.
			addPerformers(col);
		} catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}

	
	
	
	
	/**
	 * @param requiredAttributeCollections
	 */
	public void setRequiredAttributeCollections(Collection<AttributeCollection> requiredAttributeCollections, ScreenType screenType) {
		// The permission check runs first, then the null checks, then the unwrapping, then the
		// write.
		checkAccess(com.ibm.pim.organization.Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
		
		// Check parameters.
		APIUtils.checkParameterForNull(requiredAttributeCollections, "requiredAttributeCollections");
		APIUtils.checkParameterForNull(screenType, "screenType");
		
		try {
			// Get the list of base IAttrGroups that underlie the provided AttributeCollections.
			ArrayList<IAttrGroup> baseGroups = new ArrayList<IAttrGroup>();
			
			for (Iterator<AttributeCollection> iter=requiredAttributeCollections.iterator(); iter.hasNext();) {
				AttributeCollection ac = iter.next();
				// A null element or a collection that is not an AttributeCollectionImpl fails
				// here, before the existing required groups are cleared.
				IAttrGroup baseAttrGroup = ((AttributeCollectionImpl)ac).getBaseAttrGroup();
				baseGroups.add(baseAttrGroup);
			}
			
			// Set the IAttrGroups on the IWorkflowStep for the provided screen type.
			CtgSubView subView = getCtgSubView(screenType);
			// The list for this screen type's sub view is cleared in place and then replaced;
			// ITEM_LOCATION_DATA has already been rejected by getCtgSubView.
			wpcWorkflowStep.getRequiredAttributeGroups(subView).clear();
			wpcWorkflowStep.setRequiredAttributeGroups(subView, baseGroups);
		} catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}


    /**
     * Sets the location specific required attribute collections against which data entry in that
     * specific hierarchy is validated.
     * 
     * @param requiredAttributeCollections The required attribute collections.
     * @param locationHierarchy The location hierarchy where the required attribute collections apply to the workflow step.
     * @throws NullPointerException Thrown if requiredAttributeCollections ArrayList, or any of it's elements, is null or
     *                                if the locationHierarchy is null.
     */
    public void setRequiredAttributeCollections(Collection<AttributeCollection> requiredAttributeCollections, Hierarchy locationHierarchy) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        APIUtils.checkParameterForNull(requiredAttributeCollections, "requiredAttributeCollections");
        APIUtils.checkParameterForNull(locationHierarchy, "locationHierarchy");

        try {
            ArrayList<IAttrGroup> requiredAttrGroup = new ArrayList<IAttrGroup>();
            Iterator<AttributeCollection> itr = requiredAttributeCollections.iterator();
            while (itr.hasNext()) {
                AttributeCollection nextAttrColl = itr.next();
                AttributeCollectionImpl nextAttrCollImpl = (AttributeCollectionImpl)nextAttrColl;
                IAttrGroup nextAttrGroup = nextAttrCollImpl.getBaseAttrGroup();
                requiredAttrGroup.add(nextAttrGroup);
            }

            // The sub view is the ITEM_LOCATION one keyed by this hierarchy's id, the same one the
            // hierarchy getter reads.
            CtgSubView ctgSubView = getCtgSubView(locationHierarchy);
            // The required groups of only this hierarchy's sub view are cleared and then replaced;
            // an empty input leaves it with none.
            wpcWorkflowStep.getRequiredAttributeGroups(ctgSubView).clear();
            wpcWorkflowStep.setRequiredAttributeGroups(ctgSubView, requiredAttrGroup);

        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }


    /**
     * Sets the viewable attribute collections based upon which user-specific views are generated for object properties.
     * 
     * @param viewableAttributeCollections The viewable attribute collections.
     * @param screenType The screen type of where the collections applies.
     * @throws NullPointerException Thrown if viewableAttributeCollections ArrayList, or any of it's elements, is null or if screenType is null.
     */
    public void setViewableAttributeCollections(Collection<AttributeCollection> viewableAttributeCollections, ScreenType screenType) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        APIUtils.checkParameterForNull(viewableAttributeCollections, "viewableAttributeCollections");
        APIUtils.checkParameterForNull(screenType, "screenType");

        try {
            ArrayList<IAttrGroup> viewableAttrGroup = new ArrayList<IAttrGroup>();
            Iterator<AttributeCollection> itr = viewableAttributeCollections.iterator();
            while (itr.hasNext()) {
                AttributeCollection nextAttrColl = itr.next();
                // The cast requires an AttributeCollectionImpl, since the internal group is read
                // from it.
                AttributeCollectionImpl nextAttrCollImpl = (AttributeCollectionImpl)nextAttrColl;
                IAttrGroup nextAttrGroup = nextAttrCollImpl.getBaseAttrGroup();
                viewableAttrGroup.add(nextAttrGroup);
            }

            // Like the location hierarchy overload, only the sub view's own list is cleared.
            CtgSubView ctgSubView = getCtgSubView(screenType);
            // Clearing and then setting leaves exactly the given groups for the sub view, in the
            // input's order.
            wpcWorkflowStep.getViewableAttributeGroups(ctgSubView).clear();
            wpcWorkflowStep.setViewableAttributeGroups(ctgSubView, viewableAttrGroup);

        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }


    /**
     * Sets the location specific viewable attribute collections based upon which user-specific views are generated for object properties.
     * 
     * @param viewableAttributeCollections The viewable attribute collections.
     * @param locationHierarchy The location hierarchy where the viewable attribute collections apply to the workflow step.
     * @throws NullPointerException Thrown if viewableAttributeCollections ArrayList, or any of it's elements, or if locationHierarchy is null.
     */
    public void setViewableAttributeCollections(Collection<AttributeCollection> viewableAttributeCollections, Hierarchy locationHierarchy) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        APIUtils.checkParameterForNull(viewableAttributeCollections, "viewableAttributeCollections");
        APIUtils.checkParameterForNull(locationHierarchy, "locationHierarchy");

        try {
            ArrayList<IAttrGroup> viewableAttrGroups = new ArrayList<IAttrGroup>();
            Iterator<AttributeCollection> itr = viewableAttributeCollections.iterator();
            while (itr.hasNext()) {
                AttributeCollection nextAttrColl = itr.next();
                // Same cast and unwrapping as the other setters; a bad element stops the call
                // before any list is cleared.
                AttributeCollectionImpl nextAttrCollImpl = (AttributeCollectionImpl)nextAttrColl;
                IAttrGroup nextAttrGroup = nextAttrCollImpl.getBaseAttrGroup();
                viewableAttrGroups.add(nextAttrGroup);
            }

            CtgSubView ctgSubView = getCtgSubView(locationHierarchy);
            // Only the ITEM_LOCATION sub view for this hierarchy is cleared and replaced.
            wpcWorkflowStep.getViewableAttributeGroups(ctgSubView).clear();
            wpcWorkflowStep.setViewableAttributeGroups(ctgSubView, viewableAttrGroups);

        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }


    // Wraps each internal attribute group in an API attribute collection.
    private Collection<AttributeCollection> createJavaAPIAttributeCollectionsFromInternalAttrGroups(ArrayList<IAttrGroup> wpcIAttrGroups) {
        // Each call builds new wrappers in the input order; an empty input gives an empty
        // collection and a null input throws NullPointerException.
        Collection<AttributeCollection> returnAttrCollections = new ArrayList<AttributeCollection>();
        Iterator<IAttrGroup> itr = wpcIAttrGroups.iterator();
        while (itr.hasNext()) {
            IAttrGroup nextWpcIAttrGroup = itr.next();
            // Each wrapper uses this object's context and refers to the internal group directly.
            AttributeCollection nextApiAttrCollection = new AttributeCollectionImpl(getContext(), nextWpcIAttrGroup);
            returnAttrCollections.add(nextApiAttrCollection);
        }

        return returnAttrCollections;
    }


    private void checkWorkflowStepTypeNotNestedWorkflow(WorkflowStep.Type workflowStepType) {
        // Only this one type is refused here; the broader creation check is
        // checkWorkflowStepTypeValidForCreation.
        if (workflowStepType == WorkflowStep.Type.NESTED_WORKFLOW_STEP) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_CANNOT_CREATE_NESTED_WORKFLOW_STEP));
        }
    }


    // Initial, success, failure and fixit steps cannot be created through the API.
    private boolean checkWorkflowStepTypeValidForCreation(WorkflowStep.Type workflowStepType) {
        // A type listed in neither group below keeps the initial true.
        boolean typeValidForCreation = true;
        switch (workflowStepType) {
            case MODIFY_STEP:
            case APPROVAL_OR_STEP:
            case APPROVAL_AND_STEP: 
            case DISPATCH_STEP:
            case AUTOMATED_STEP:
            case TRANSFORM_STEP:
            case MERGE_STEP:
            case AGGREGATOR_STEP:
            case INTERIM_CHECK_IN_STEP:
            case INTERIM_CHECK_OUT_STEP:
            case NESTED_WORKFLOW_STEP:
            case GENERAL_STEP:
            case WAIT_STEP:    
                typeValidForCreation = true;
                break;

            // Only these four types are refused, so the creating constructor throws
            // IllegalArgumentException for them.
            case FAILURE_STEP:
            case REQUIREMENT_DATA_STEP:
            case SUCCESS_STEP:
            case FIXIT_STEP:
                typeValidForCreation = false;
                break;
        }
        return typeValidForCreation;
    }


   // Maps an API step type to the internal workflow step type code.
   private String convertAPITypeToInternalType(WorkflowStep.Type apiType) {
        // The API and internal names differ for some types: REQUIREMENT_DATA_STEP maps to
        // INITIAL_ENUM, TRANSFORM_STEP to MAKE_UNIQUE_ENUM and AGGREGATOR_STEP to CONDENSER_ENUM.
        String wpcWorkflowTypeString = null;
        switch (apiType) {
            case MODIFY_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.MODIFY_ENUM.db;
            break;
            case APPROVAL_OR_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db;
            break;
            case APPROVAL_AND_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db;
            break;
            case DISPATCH_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.DISPATCH_ENUM.db;
            break;
            case AUTOMATED_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.AUTOMATED_ENUM.db;
            break;
            case TRANSFORM_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db;
            break;
            case MERGE_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.MERGE_ENUM.db;
            break;
            case AGGREGATOR_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.CONDENSER_ENUM.db;
            break;
            case INTERIM_CHECK_IN_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db;
            break;
            case INTERIM_CHECK_OUT_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db;
            break;
            case NESTED_WORKFLOW_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db;
            break;
            case GENERAL_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.GENERAL_ENUM.db;
            break;
            case WAIT_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.WAIT_ENUM.db;
            break;
            case REQUIREMENT_DATA_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.INITIAL_ENUM.db;
            break;
            case FIXIT_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.FIXIT_ENUM.db;
            break;
            case SUCCESS_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.SUCCESS_ENUM.db;
            break;
            case FAILURE_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.FAILURE_ENUM.db;
            break;
            default:
               // Any type without a case throws UnsupportedOperationException that names it; a
               // null type throws NullPointerException at the switch.
               throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_TYPE, new Object[]{apiType.toString()}));
        }
        return wpcWorkflowTypeString;
    }

    /**
     * The API workflow this step belongs to; the subclass constructor and both public constructors
     * set it, and next-step wrappers and permission checks go through it.
     */
    protected WorkflowImpl apiOwningWorkflow;

    
    /**
     * This method converts type name in the model layer back to APIType
     * @param internalTypeName
     *            The type name used by the model layer
     * @return APIType. The corresponding API type of the model Type
     */
    private Type convertInternalTypeToAPIType(String internalTypeName) {

        Type type = null;
        
        // Names are matched by exact, case-sensitive string equality; every db code a step can
        // have must appear here, or getType throws.
        if (internalTypeName.equals("INITIAL")) {
            // The internal INITIAL step is reported as REQUIREMENT_DATA_STEP, the reverse of
            // convertAPITypeToInternalType.
            type = Type.REQUIREMENT_DATA_STEP;
        } else if (internalTypeName.equals("FAILURE")) {
            type = Type.FAILURE_STEP;
        } else if (internalTypeName.equals("SUCCESS")) {
            type = Type.SUCCESS_STEP;
        } else if (internalTypeName.equals("FIXIT")) {
            type = Type.FIXIT_STEP;
        } else if (internalTypeName.equals("AND_APPROVAL")) {
            type = Type.APPROVAL_AND_STEP;
        } else if (internalTypeName.equals("OR_APPROVAL")) {
            type = Type.APPROVAL_OR_STEP;
        } else if (internalTypeName.equals("MODIFY")) {
            type = Type.MODIFY_STEP;
        } else if (internalTypeName.equals("DISPATCH")) {
            type = Type.DISPATCH_STEP;
        } else if (internalTypeName.equals("MERGE")) {
            type = Type.MERGE_STEP;
        } else if (internalTypeName.equals("GENERAL")) {
            type = Type.GENERAL_STEP;
        } else if (internalTypeName.equals("AUTOMATED")) {
            type = Type.AUTOMATED_STEP;
        } else if (internalTypeName.equals("WAIT")) {
            type = Type.WAIT_STEP;
        } else if (internalTypeName.equals("MAKE_UNIQUE")) {
            type = Type.TRANSFORM_STEP;
        } else if (internalTypeName.equals("INTERIM_CHECKOUT")) {
            type = Type.INTERIM_CHECK_OUT_STEP;
        } else if (internalTypeName.equals("INTERIM_CHECKIN")) {
            type = Type.INTERIM_CHECK_IN_STEP;
        } else if (internalTypeName.equals("NESTED_WORKFLOW")) {
            type = Type.NESTED_WORKFLOW_STEP;
        } else if (internalTypeName.equals("CONDENSER")) {
            // CONDENSER maps back to AGGREGATOR_STEP, as MAKE_UNIQUE maps back to TRANSFORM_STEP
            // above.
            type = Type.AGGREGATOR_STEP;
        } else {
            // An unknown name throws UnsupportedOperationException; a null name throws
            // NullPointerException at the first equals call.
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_TYPE, new Object[]{internalTypeName}));
        }

        return type;
    }

    /**
     * This method creates the single edit subview for the owning workflow's item or category
     * catalog view, using a subview id of 0.
     * 
     * @return CtgSubView- the newly minted subview
     */
    private CtgSubView createSingleEditSubViewForAttrGroups() {
        
        // The suffix is shared and the prefix is chosen by the workflow kind, so an item workflow
        // gives "ITEM_EDIT" and any other workflow gives "CATEGORY_EDIT".
        String subViewType = "_EDIT";
        
        //Based on whether this is dealing with category or item workflow...determine which
        //single edit subview is needed
        if(this.apiOwningWorkflow.isItemWorkflow()) {
            subViewType = "ITEM"+subViewType;
        } else {
            subViewType = "CATEGORY"+subViewType;
        }
        // The built string is resolved to a catalog view enum by db name, and the sub view id 0
        // means no location hierarchy.
        return new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType), 0);   
    }

    /**
     * formatEmailAddresses is a private method which takes
     * in a collection of email addresses and formats them
     * as a single string in the form address1,address2,address3
     * @param emailAddr collection - A collection of email
     * addresses as strings
     * @return a String of the String collection
     */
    private String formatEmailAddresses(Collection<String> emailAddr) {
        String listOfEmailAddresses = null;
        try {
            // The collection's string form is the starting point; for the addresses p and q it is
            // "[p, q]".
            listOfEmailAddresses = emailAddr.toString();
            
            // The brackets become spaces, turning "[p, q]" into " p, q ".
            listOfEmailAddresses = listOfEmailAddresses.replace(']', ' ');
            listOfEmailAddresses = listOfEmailAddresses.replace('[', ' ');
            //Finally remove all spaces so that the addresses are separated by bare commas.
            listOfEmailAddresses = listOfEmailAddresses.replaceAll(" ", "");
            
        } catch (Exception e) {

            // Any exception, including NullPointerException for a null collection, is rethrown as
            // PIMInternalException; an empty collection yields an empty string.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return listOfEmailAddresses;        
    }

    
    /**
     * getStepIds simply returns an int[] of step ids for the step ids represented by a Set
     * containing step names, looked up in the workflow of the native step.
     * @return int[] - the id's of the next steps
     */
    private int[] getStepIds(Set nextSteps) {
        Iterator stepIterator = nextSteps.iterator();
        // The array length is fixed from the set size, and the loop advances the iterator once per
        // slot.
        int [] stepIDs = new int[nextSteps.size()];
        String stepName;
        IWorkflowStep nativeWflStep;
        int i = 0;
        // The ids come out in the set's iteration order; an empty set gives an empty array.
        while(i<nextSteps.size()) {
            stepName = (String) stepIterator.next();
            // Names are looked up in the workflow of the internal step itself, not through
            // apiOwningWorkflow.
            nativeWflStep = wpcWorkflowStep.getWorkflow().getStep(stepName);
            stepIDs[i] = nativeWflStep.getId();
            i++;
        }
        return stepIDs;
    }

	/**
	 * The unchecked cast to T lets any throwable, checked or not, leave without a throws clause;
	 * the RuntimeException return type exists only so callers can write throw rethrow$(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
