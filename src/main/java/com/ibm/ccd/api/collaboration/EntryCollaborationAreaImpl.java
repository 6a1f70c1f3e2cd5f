/*
 * Adapts a base workflow collaboration area to the Java API. It covers naming, administrators,
 * container scripts, steps, locking and timeouts, and it moves catalog items or hierarchy
 * categories through checkout, interim check-in, adding, step exit and drop. The constructor
 * stores the base area and reads its workflow once; almost every later call goes through
 * getBaseCollaborationArea, and delete clears the three instance fields. Caller objects are
 * unwrapped into base entries and then into int id arrays before a workflow event is built. Each
 * event is either processed synchronously or posted to the workflow manager. AustinException from
 * the base layer is rethrown as PIMInternalException with a localized message.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.pim.workflow.Workflow;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.pim.collaboration.CheckoutStatus;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.exceptions.PIMInternalException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.Item;
import java.util.ArrayList;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.GenericItemImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.AbstractContainerImpl;
import com.ibm.ccd.api.common.ProcessingOptionsImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.organization.RoleImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.workflow.WorkflowImpl;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.events.DropEvent;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.common.events.InterimCheckinEvent;
import com.ibm.ccd.workflow.common.events.callbacks.AddEntryCallback;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.User;
import com.ibm.pim.workflow.WorkflowStep;
import java.util.Date;
import java.util.List;

/**
 * Abstract base for the item and category collaboration areas. Several methods cast this to
 * CollaborationArea or PIMIDResolver, so a concrete subclass must implement both or those calls
 * fail with ClassCastException.
 */
public abstract class EntryCollaborationAreaImpl extends PIMObject
{
	/**
	 * Collaboration area that tracks entries of the given type that have been checked out.
	 * The base collaboration area is used in this implementation to store objects in the database.
	 */
	protected com.ibm.ccd.workflow.interfaces.ICollaborationArea m_baseColArea;
    
    /**
     * Workflow of the base area, read once by initializeWorkflow; null when the area has none.
     * getSteps, getStep and addEntryIntoCollaborationArea read its id, and delete sets it to null.
     */
    protected IWorkflow m_baseWorkflow;
    
    /**
     * API wrapper around m_baseWorkflow, kept null exactly when m_baseWorkflow is null; it is
     * returned unchanged by getWorkflow.
     */
    protected Workflow m_workflow;
    

    /**
     * Static join point descriptors for AspectJ, all filled once by the static initializer below.
     * The first one describes the constructor and each later one describes one method signature,
     * so every overload has its own entry.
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

    // Builds the join point descriptors for the class's constructor and methods.
    static {
        // Class.forName and the Factory calls can throw checked exceptions, which the catch passes
        // on through rethrow$.
        try {
            // The factory is bound to the source file name and to this class, loaded by its fully
            // qualified name.
            Factory factory = new Factory("EntryCollaborationAreaImpl.java", Class.forName("com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl"));
            // Each makeSJP call pairs a join point kind with a signature made of colon-terminated
            // strings listing the parameter types and the parameter names in matching order.
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.workflow.interfaces.ICollaborationArea:", "context:colArea:", ""), 99);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initializeWorkflow", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "void"), 111);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBaseCollaborationArea", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.ccd.workflow.interfaces.ICollaborationArea"), 132);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBaseWorkflow", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.ccd.workflow.interfaces.IWorkflow"), 142);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCollaborationArea", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.api.context.DefaultContextImpl:java.lang.String:", "context:collaborationAreaName:", "", "com.ibm.pim.collaboration.CollaborationArea"), 157);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCollaborationAreaByName", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.api.context.DefaultContextImpl:java.lang.String:", "context:collaborationAreaName:", "", "com.ibm.pim.collaboration.CollaborationArea"), 188);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCollaborationAreaById", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.api.context.DefaultContextImpl:int:", "context:collaborationAreaId:", "", "com.ibm.pim.collaboration.CollaborationArea"), 193);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.pim.collaboration.CollaborationObject$Type"), 222);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflow", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.pim.workflow.Workflow"), 252);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAdministrators", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "java.util.Collection"), 285);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAdministrators", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:", "performers:", "", "void"), 327);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProcessingOptions", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.pim.common.ProcessingOptions"), 404);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getContainerFromBaseContainer", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.ccd.api.common.AbstractContainerImpl"), 430);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPostSaveScript", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.pim.docstore.Document"), 455);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPostScript", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.pim.docstore.Document"), 485);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreScript", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.pim.docstore.Document"), 515);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDefinedAttributeCollection", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.pim.attribute.AttributeCollection"), 541);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBuildScript", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.pim.docstore.Document"), 571);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPostSaveScript", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.docstore.Document:", "docStoreDoc:", "", "void"), 601);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPostScript", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.docstore.Document:", "docStoreDoc:", "", "void"), 627);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreScript", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.docstore.Document:", "docStoreDoc:", "", "void"), 653);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserDefinedAttributeCollection", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.attribute.AttributeCollection:", "attributeCollection:", "", "void"), 679);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBuildScript", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.docstore.Document:", "docStoreDoc:", "", "void"), 705);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "java.lang.String"), 733);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.lang.String:", "name:", "", "void"), 747);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "java.lang.String"), 757);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.lang.String:", "desc:", "", "void"), 771);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSteps", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.organization.Performer:", "performer:", "", "java.util.List"), 784);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNonEmptySteps", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "java.util.List"), 899);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSteps", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "java.util.List"), 963);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSteps", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.workflow.WorkflowStep$Type:", "stepType:", "", "java.util.List"), 1017);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessibleSteps", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.organization.Performer:", "performer:", "", "java.util.List"), 1088);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStep", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.lang.String:", "stepName:", "", "com.ibm.pim.collaboration.CollaborationStep"), 1138);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocked", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "boolean"), 1179);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lock", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "void"), 1208);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unlock", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "void"), 1231);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "void"), 1254);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "void"), 1288);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAccessControlGroup", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.organization.AccessControlGroup:", "accessControlGroup:", "", "void"), 1303);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessControlGroup", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.pim.organization.AccessControlGroup"), 1324);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSourceContainer", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "com.ibm.ccd.element.interfaces.IContainer"), 1350);
            // The two checkout_helper overloads differ only in the trailing comment parameter, so
            // they get separate descriptors.
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkout_helper", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:boolean:", "entries:checkoutStep:bWaitForStatus:", "", "java.util.Map"), 1392);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkout_helper", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:boolean:java.lang.String:", "entries:checkoutStep:bWaitForStatus:commentString:", "", "java.util.Map"), 1412);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "filterMapValuesToJavaAPIEnums", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Map:", "m:", "", "java.util.Map"), 1499);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "extractBaseEntriesFromCollaborationItems", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:", "collaborationItems:", "", "java.util.Collection"), 1550);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "extractBaseEntriesFromItems", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:", "items:", "", "java.util.Collection"), 1566);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "extractBaseEntriesFromCollaborationCategories", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:", "collaborationCategories:", "", "java.util.Collection"), 1578);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "extractBaseEntriesFromCategories", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:", "categories:", "", "java.util.Collection"), 1594);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutItems", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:java.lang.String:", "items:commentString:", "", "void"), 1606);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutCategories", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:java.lang.String:", "categories:commentString:", "", "void"), 1612);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutEntries", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:java.lang.String:", "entries:commentString:", "", "void"), 1621);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getWPCEntries", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:", "entries:", "", "java.util.Collection"), 1630);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getWPCEntriesFromCollaborationObjects", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:", "entries:", "", "java.util.Collection"), 1646);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutItems", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "items:checkoutStep:commentString:", "", "void"), 1662);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutCategories", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "categories:checkoutStep:commentString:", "", "void"), 1669);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutEntries", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "entries:checkoutStep:commentString:", "", "void"), 1679);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutItemsAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "items:checkoutStep:commentString:", "", "java.util.Map"), 1688);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutCategoriesAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "categories:checkoutStep:commentString:", "", "java.util.Map"), 1695);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutEntriesAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "entries:checkoutStep:commentString:", "", "java.util.Map"), 1712);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getArrayListOfEntriesGivenEntry", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.element.interfaces.IEntry:", "entry:", "", "java.util.ArrayList"), 1722);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutItem", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.content.common.Item:java.lang.String:", "item:commentString:", "", "void"), 1734);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutCategory", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.content.common.Category:java.lang.String:", "category:commentString:", "", "void"), 1740);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutEntry", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.element.interfaces.IEntry:java.lang.String:", "entry:commentString:", "", "void"), 1749);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutItemToStep", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.content.interfaces.IItem:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "item:checkoutStep:commentString:", "", "void"), 1759);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutCategoryToStep", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.content.common.Category:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "category:checkoutStep:commentString:", "", "void"), 1766);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutEntry", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.element.interfaces.IEntry:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "entry:checkoutStep:commentString:", "", "void"), 1775);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutItemAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.content.common.Item:java.lang.String:", "item:commentString:", "", "java.util.Map"), 1788);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutCategoryAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.content.common.Category:java.lang.String:", "category:commentString:", "", "java.util.Map"), 1794);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutEntryAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.element.interfaces.IEntry:java.lang.String:", "entry:commentString:", "", "java.util.Map"), 1803);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckoutStatusFromCheckoutMapResult", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Map:", "map:", "", "com.ibm.pim.collaboration.CheckoutStatus"), 1816);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutItemAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.content.common.Item:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "item:checkoutStep:commentString:", "", "void"), 1842);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutCategoryAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.content.common.Category:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "category:checkoutStep:commentString:", "", "void"), 1849);
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutEntryAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.element.interfaces.IEntry:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "entry:checkoutStep:commentString:", "", "void"), 1859);
            ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEntryIdsFromEntries", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:", "entries:", "", "[I"), 1873);
            ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dropItems", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:java.lang.String:", "items:commentString:", "", "void"), 1891);
            ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dropCategories", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:java.lang.String:", "categories:commentString:", "", "void"), 1897);
            ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dropEntries", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:java.lang.String:", "entries:commentString:", "", "void"), 1906);
            ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dropItem", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.collaboration.CollaborationItem:java.lang.String:", "item:commentString:", "", "void"), 1931);
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dropCategory", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.collaboration.CollaborationCategory:java.lang.String:", "category:commentString:", "", "void"), 1937);
            ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dropEntry", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.collaboration.CollaborationObject:java.lang.String:", "collaborationObject:commentString:", "", "void"), 1946);
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNumberOfObjects", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "int"), 1961);
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "interimCheckinItems", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "items:currentStep:commentString:", "", "boolean"), 1972);
            ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "interimCheckinCategories", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "categories:currentStep:commentString:", "", "boolean"), 1979);
            ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "interimCheckinEntries", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "colAreaObjects:currentStep:commentString:", "", "boolean"), 1993);
            ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addItemIntoCollaborationArea", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.collaboration.CollaborationItem:java.lang.String:", "item:commentString:", "", "boolean"), 2048);
            ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addCategoryIntoCollaborationArea", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.collaboration.CollaborationCategory:java.lang.String:", "category:commentString:", "", "boolean"), 2056);
            ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addEntryIntoCollaborationArea", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.element.interfaces.IEntry:java.lang.String:", "entry:commentString:", "", "boolean"), 2070);
            ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addItemIntoCollaborationArea", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.collaboration.CollaborationItem:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "item:destinationStep:commentString:", "", "boolean"), 2076);
            ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addCategoryIntoCollaborationArea", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.collaboration.CollaborationCategory:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "category:destinationStep:commentString:", "", "boolean"), 2085);
            ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addEntryIntoCollaborationArea", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.element.interfaces.IEntry:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "entry:destinationStep:commentString:", "", "boolean"), 2100);
            ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addEntryIntoCollaborationAreaAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.element.interfaces.IEntry:java.lang.String:", "entry:commentString:", "", "boolean"), 2113);
            ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addEntryIntoCollaborationAreaAndWaitForStatus", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.element.interfaces.IEntry:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:", "entry:destinationStep:commentString:", "", "boolean"), 2126);
            ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addEntryIntoCollaborationArea", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.element.interfaces.IEntry:com.ibm.pim.collaboration.CollaborationStep:boolean:java.lang.String:", "entry:destinationStep:waitForStatus:commentString:", "", "boolean"), 2133);
            ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "moveItemsToNextStep", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:java.lang.String:", "items:currentStep:exitValue:commentString:", "", "boolean"), 2256);
            ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "moveCategoriesToNextStep", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:java.lang.String:", "categories:currentStep:exitValue:commentString:", "", "boolean"), 2264);
            ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "moveEntriesToNextStep", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Collection:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:java.lang.String:", "colObjects:currentStep:exitValue:commentString:", "", "boolean"), 2275);
            ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "moveItemToNextStep", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.collaboration.CollaborationItem:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:java.lang.String:", "item:currentStep:exitValue:commentString:", "", "boolean"), 2340);
            ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "moveCategoryToNextStep", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.collaboration.CollaborationCategory:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:java.lang.String:", "category:currentStep:exitValue:commentString:", "", "boolean"), 2348);
            ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "moveEntryToNextStep", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.pim.collaboration.CollaborationObject:com.ibm.pim.collaboration.CollaborationStep:java.lang.String:java.lang.String:", "colObject:currentStep:exitValue:commentString:", "", "boolean"), 2359);
            ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollaborationObject", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.lang.String:", "primaryKey:", "", "com.ibm.pim.collaboration.CollaborationObject"), 2383);
            ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContents", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "java.util.Collection"), 2426);
            ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollaborationObjects", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.List:", "primaryKeys:", "", "java.util.Collection"), 2463);
            ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPIMIDResolverForColArea", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "com.ibm.ccd.workflow.interfaces.ICollaborationArea:", "baseColArea:", "", "com.ibm.ccd.api.collection.PIMIDResolver"), 2502);
            ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeleteWhenEmpty", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "boolean"), 2519);
            ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeleteWhenEmpty", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "boolean:", "deleteWhenEmpty:", "", "void"), 2528);
            ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeoutDate", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "java.util.Date"), 2538);
            ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeoutDate", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "java.util.Date:", "timeoutDate:", "", "void"), 2561);
            ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeoutDuration", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "", "", "", "int"), 2586);
            ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeoutDuration", "com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl", "int:", "timeoutDuration:", "", "void"), 2609);
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this catch path never completes normally and every static
            // final field is definitely assigned whenever initialization succeeds.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Wraps the given collaboration area; its workflow is read at once.
	 */
	public EntryCollaborationAreaImpl(DefaultContextImpl context, ICollaborationArea colArea) {
		// colArea.getId() is evaluated before anything else, so a null colArea fails here with
		// NullPointerException before any field is set.
		super(context, colArea.getId());
		// The field must be assigned before initializeWorkflow, because that method reads the
		// workflow from it.
		m_baseColArea = colArea;
		initializeWorkflow();
	}

	private void initializeWorkflow() {
		// Called only from the constructor, so the workflow is captured once and later changes to
		// the base area's workflow are not picked up.
		m_baseWorkflow = m_baseColArea.getWorkflow();
		// The wrapper receives the context stored by the super constructor, so both share one
		// context.
		m_workflow = (m_baseWorkflow == null) ? null : new WorkflowImpl(getContext(), m_baseWorkflow);
	}

	public ICollaborationArea getBaseCollaborationArea() {
		// Hands out the same reference the field holds, so callers change the live base area;
		// after delete this returns null.
		return m_baseColArea;
	}

	public IWorkflow getBaseWorkflow() {
		return m_baseWorkflow;
	}

	/**
	 * ITEM for a collaboration area on a catalog, CATEGORY for one on a hierarchy.
	 */
	public CollaborationObject.Type getType() {
		// Every choice between items and categories in this class, including getWPCEntries and
		// getWPCEntriesFromCollaborationObjects, comes down to this catalog test.
		return getBaseCollaborationArea().isContainerTypeCatalog() ? CollaborationObject.Type.ITEM : CollaborationObject.Type.CATEGORY;
	}

	public Workflow getWorkflow() {
		return m_workflow;
	}

	/**
	 * Returns the users and roles that administer the collaboration area.
	 */
	public Collection<Performer> getAdministrators() {
		// A fresh list is built on each call, so changing the returned collection does not change
		// the area's administrators.
		Collection<Performer> administrators = new ArrayList<Performer>();
		// The raw list holds WorkflowPerformer objects; a null list is treated like an empty one
		// and yields an empty collection.
		ArrayList adminPerformers = getBaseCollaborationArea().getAdminPerformers();
		if (adminPerformers != null) {
			for (Object o : adminPerformers) {
				WorkflowPerformer performer = (WorkflowPerformer) o;
				// Performers that are neither USER_ENUM nor ROLE_ENUM are skipped silently rather
				// than reported.
				if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType()) {
					// Wrappers are created from the stored ids only. For example, a user performer
					// with id 42 becomes a UserImpl built with id 42.
					administrators.add(new UserImpl(getContext(), performer.getId()));
				} else if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType()) {
					administrators.add(new RoleImpl(getContext(), performer.getId()));
				}
			}
		}
		return administrators;
	}

	/**
	 * Replaces the administrators of the collaboration area; the area keeps them once it is saved.
	 */
	public void setAdministrators(Collection<Performer> performers) {
		// An empty collection passes this check and leads to both setAdminPerformers calls
		// receiving empty lists.
		APIUtils.checkParameterForNull(performers, "performers");
		ArrayList<WorkflowPerformer> users = new ArrayList<WorkflowPerformer>();
		ArrayList<WorkflowPerformer> roles = new ArrayList<WorkflowPerformer>();
		// Users and roles are gathered into separate lists, because the base area takes each
		// performer type in its own call.
		for (Performer performer : performers) {
			if (performer instanceof User) {
				// The cast requires the UserImpl implementation; any other User implementation
				// throws ClassCastException. Roles below likewise require RoleImpl.
				users.add(new WorkflowPerformer(((UserImpl) performer).getBaseUser().getUserId(), WorkflowPerformerTypeEnum.USER_ENUM));
			} else if (performer instanceof Role) {
				roles.add(new WorkflowPerformer(((RoleImpl) performer).getBaseRole().getRoleId(), WorkflowPerformerTypeEnum.ROLE_ENUM));
			} else {
				// Throwing inside the loop happens before either setAdminPerformers call, so an
				// unsupported performer leaves the area's administrators unchanged.
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_PERFORMER_NOT_USER_OR_ROLE));
			}
		}
		// Users are passed first and roles second. Each call is tagged with its performer type, so
		// the two lists do not overwrite each other.
		getBaseCollaborationArea().setAdminPerformers(users, WorkflowPerformerTypeEnum.USER_ENUM);
		getBaseCollaborationArea().setAdminPerformers(roles, WorkflowPerformerTypeEnum.ROLE_ENUM);
	}

	public ProcessingOptions getProcessingOptions() {
		// A new options wrapper around the area's container is built on every call.
		return new ProcessingOptionsImpl(getBaseCollaborationArea().getContainer());
	}

	/**
	 * Wraps the container of the collaboration area, a catalog or a hierarchy, which holds its
	 * scripts and its user-defined attribute collection.
	 */
	private AbstractContainerImpl getContainerFromBaseContainer() {
		// The container is cast by the same catalog test that getType uses. A catalog area yields
		// a CatalogImpl; any other area is treated as a category tree.
		IContainer container = getBaseCollaborationArea().getContainer();
		if (getBaseCollaborationArea().isContainerTypeCatalog()) {
			return new CatalogImpl(getContext(), (ICatalog) container);
		}
		return new HierarchyImpl(getContext(), (ICategoryTree) container);
	}

	public Document getPostSaveScript() {
		// Each script getter and setter builds a new container wrapper and delegates to it, so
		// nothing is cached on this object.
		return getContainerFromBaseContainer().getPostSaveScript();
	}

	public Document getPostScript() {
		return getContainerFromBaseContainer().getPostScript();
	}

	public Document getPreScript() {
		return getContainerFromBaseContainer().getPreScript();
	}

	public AttributeCollection getUserDefinedAttributeCollection() {
		return getContainerFromBaseContainer().getUserDefinedAttributeCollection();
	}

	public Document getBuildScript() {
		return getContainerFromBaseContainer().getBuildScript();
	}

	public void setPostSaveScript(Document docStoreDoc) {
		APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
		// The null check runs before the wrapper is built; the wrapper's setter does the actual
		// storing on the container.
		getContainerFromBaseContainer().setPostSaveScript(docStoreDoc);
	}

	public void setPostScript(Document docStoreDoc) {
		APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
		getContainerFromBaseContainer().setPostScript(docStoreDoc);
	}

	public void setPreScript(Document docStoreDoc) {
		APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
		getContainerFromBaseContainer().setPreScript(docStoreDoc);
	}

	public void setUserDefinedAttributeCollection(AttributeCollection attributeCollection) {
		APIUtils.checkParameterForNull(attributeCollection, "attributeCollection");
		getContainerFromBaseContainer().setUserDefinedAttributeCollection(attributeCollection);
	}

	public void setBuildScript(Document docStoreDoc) {
		APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
		getContainerFromBaseContainer().setBuildScript(docStoreDoc);
	}

	public String getName() {
		// Name and description are read live from the base area on every call.
		return getBaseCollaborationArea().getName();
	}

	public void setName(String name) {
		// The name must be non-empty, while setDescription below accepts an empty string and
		// rejects only null.
		APIUtils.checkParameterForNullOrEmpty(name, "name");
		try {
			getBaseCollaborationArea().setName(name);
		} catch (AustinException ae) {
			// The original AustinException is kept as the cause, so the base-layer detail is not
			// lost.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public String getDescription() {
		return getBaseCollaborationArea().getDesc();
	}

	public void setDescription(String desc) {
		APIUtils.checkParameterForNull(desc, "desc");
		try {
			getBaseCollaborationArea().setDesc(desc);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Returns the steps of which the user or role is itself a performer.
	 */
	public List<CollaborationStep> getSteps(Performer performer) {
		APIUtils.checkParameterForNull(performer, "performer");
		// Any performer that is not a User is treated as a role. The RoleImpl cast on the next
		// line then throws ClassCastException for other performer types.
		WorkflowPerformerTypeEnum type = (performer instanceof User) ? WorkflowPerformerTypeEnum.USER_ENUM : WorkflowPerformerTypeEnum.ROLE_ENUM;
		// The id comes from the base user or role and is compared with the ids stored on each
		// step's performers.
		int id = (performer instanceof User) ? ((UserImpl) performer).getBaseUser().getUserId() : ((RoleImpl) performer).getBaseRole().getRoleId();
		List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
		try {
			// Scans every workflow step as returned by getSteps(), so the result keeps the
			// workflow's step-path order.
			for (CollaborationStep step : getSteps()) {
				// The cast relies on getSteps() creating only CollaborationStepImpl objects.
				ArrayList stepPerformers = ((CollaborationStepImpl) step).getBaseCollaborationStep().getStep().getPerformers();
				for (Object o : stepPerformers) {
					WorkflowPerformer stepPerformer = (WorkflowPerformer) o;
					// Both type and id must match. A user id never matches a role entry that
					// carries the same number, and membership through roles is not considered
					// here; getAccessibleSteps handles that.
					if (stepPerformer.getType() == type && stepPerformer.getId() == id) {
						steps.add(step);
						// The break makes each step appear at most once, even if the performer is
						// listed on it twice.
						break;
					}
				}
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return steps;
	}

	/**
	 * Returns the steps that hold at least one entry.
	 */
	public List<CollaborationStep> getNonEmptySteps() {
		List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
		for (CollaborationStep step : getSteps()) {
			// Each step is asked for its own count, one query per step. For example, steps holding
			// 0, 3 and 0 objects yield a list with only the middle step.
			if (step.getNumberOfObjects() > 0) {
				steps.add(step);
			}
		}
		return steps;
	}

	/**
	 * Returns every step of the workflow of the collaboration area, nested steps included.
	 */
	public List<CollaborationStep> getSteps() {
		List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
		// Throws NullPointerException when the area has no workflow, because getBaseWorkflow
		// returns null in that case.
		int wflId = getBaseWorkflow().getId();
		// The workflow's step paths drive both the number and the order of the returned steps;
		// nested steps appear as their own paths.
		String[] stepPaths = getBaseWorkflow().getStepPaths();
		for (int i = 0; i < stepPaths.length; i++) {
			// A path that cannot be resolved to a StepAtPath is skipped, so the list can be
			// shorter than stepPaths.
			IStepAtPath stepAtPath = StepAtPath.getByTextPath(wflId, stepPaths[i]);
			if (stepAtPath != null) {
				// Each step wrapper is given this area, cast to CollaborationArea, as its owner.
				steps.add(new CollaborationStepImpl(getContext(), (CollaborationArea) this, stepAtPath));
			}
		}
		return steps;
	}

	public List<CollaborationStep> getSteps(WorkflowStep.Type stepType) {
		APIUtils.checkParameterForNull(stepType, "stepType");
		List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
		for (CollaborationStep step : getSteps()) {
			// The step type enum constants are compared by identity.
			if (step.getWorkflowStep().getType() == stepType) {
				steps.add(step);
			}
		}
		return steps;
	}

	/**
	 * Returns the steps the performer may work in: for a user also those of which one of the
	 * user's roles is a performer.
	 */
	public List<CollaborationStep> getAccessibleSteps(Performer performer) {
		APIUtils.checkParameterForNull(performer, "performer");
		// Roles have no further role memberships to consider, so they get exactly the steps they
		// are a direct performer of.
		if (!(performer instanceof User)) {
			return getSteps(performer);
		}
		// The base step decides by user name whether the user is a performer, directly or through
		// a role, per the comment above.
		String userName = ((User) performer).getUserName();
		List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
		try {
			for (CollaborationStep step : getSteps()) {
				if (((CollaborationStepImpl) step).getBaseCollaborationStep().getStep().isUserPerformer(userName)) {
					steps.add(step);
				}
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return steps;
	}

	/**
	 * Returns the step with the given path, or null if the workflow has none.
	 */
	public CollaborationStep getStep(String stepName) {
		APIUtils.checkParameterForNullOrEmpty(stepName, "stepName");
		// The name is normalized with normalizedWorkflowStepName before the lookup, the same
		// normalization checkout_helper applies to checkout step names.
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(getBaseWorkflow().getId(), com.ibm.ccd.workflow.common.Workflow.normalizedWorkflowStepName(stepName));
		return (stepAtPath == null) ? null : new CollaborationStepImpl(getContext(), (CollaborationArea) this, stepAtPath);
	}

	public boolean isLocked() {
		try {
			// The base area reports whether it is unlocked, so the result is inverted.
			return !getBaseCollaborationArea().isUnlocked();
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public void lock() {
		// lock and unlock forward directly and do not wrap AustinException the way most other
		// methods here do.
		getBaseCollaborationArea().lock();
	}

	public void unlock() {
		getBaseCollaborationArea().unlock();
	}

	/**
	 * Each extract helper casts every element to one implementation class and keeps input order.
	 * An element of another class throws ClassCastException, and an empty input gives an empty
	 * list.
	 */
	private Collection<IEntry> extractBaseEntriesFromCollaborationItems(Collection collaborationItems) {
		Collection<IEntry> entries = new ArrayList<IEntry>();
		for (Object o : collaborationItems) {
			// Collaboration items contribute their base item; the category variant below
			// contributes the base category.
			entries.add(((CollaborationItemImpl) o).getBaseItem());
		}
		return entries;
	}

	private Collection<IEntry> extractBaseEntriesFromItems(Collection items) {
		Collection<IEntry> entries = new ArrayList<IEntry>();
		for (Object o : items) {
			// Catalog items from the API are unwrapped through GenericItemImpl, not
			// CollaborationItemImpl, because checkout takes source entries rather than
			// collaboration objects.
			entries.add(((GenericItemImpl) o).getBaseItem());
		}
		return entries;
	}

	private Collection<IEntry> extractBaseEntriesFromCollaborationCategories(Collection collaborationCategories) {
		Collection<IEntry> entries = new ArrayList<IEntry>();
		for (Object o : collaborationCategories) {
			entries.add(((CollaborationCategoryImpl) o).getBaseCategory());
		}
		return entries;
	}

	private Collection<IEntry> extractBaseEntriesFromCategories(Collection categories) {
		Collection<IEntry> entries = new ArrayList<IEntry>();
		for (Object o : categories) {
			// Categories from the API are unwrapped through AbstractCategoryImpl for the same
			// reason.
			entries.add(((AbstractCategoryImpl) o).getBaseCategory());
		}
		return entries;
	}

	public void checkoutItems(Collection items, String commentString) {
		// The item and category variants only delegate; the area's type, not the method name,
		// decides how the elements are unwrapped.
		checkoutEntries(items, commentString);
	}

	public void checkoutCategories(Collection categories, String commentString) {
		checkoutEntries(categories, commentString);
	}

	/**
	 * Checks the catalog items or hierarchy categories out into the first step of the workflow,
	 * without waiting for the status.
	 */
	public void checkoutEntries(Collection entries, String commentString) {
		// A null step makes checkout_helper fall back to the workflow's initial step.
		checkoutEntries(entries, null, commentString);
	}

	/**
	 * Turns the items or categories, by the type of the collaboration area, into their base entries.
	 */
	private Collection<IEntry> getWPCEntries(Collection entries) {
		APIUtils.checkParameterForNull(entries, "entries");
		// Passing categories to an item area, or items to a category area, fails with
		// ClassCastException inside the chosen extract helper.
		return (getType() == CollaborationObject.Type.ITEM) ? extractBaseEntriesFromItems(entries) : extractBaseEntriesFromCategories(entries);
	}

	private Collection<IEntry> getWPCEntriesFromCollaborationObjects(Collection entries) {
		APIUtils.checkParameterForNull(entries, "entries");
		// The same type switch, applied to collaboration objects that are already in the area
		// rather than to source entries.
		return (getType() == CollaborationObject.Type.ITEM) ? extractBaseEntriesFromCollaborationItems(entries)
				: extractBaseEntriesFromCollaborationCategories(entries);
	}

	public void checkoutItems(Collection items, CollaborationStep checkoutStep, String commentString) {
		checkoutEntries(items, checkoutStep, commentString);
	}

	public void checkoutCategories(Collection categories, CollaborationStep checkoutStep, String commentString) {
		checkoutEntries(categories, checkoutStep, commentString);
	}

	public void checkoutEntries(Collection entries, CollaborationStep checkoutStep, String commentString) {
		// false requests asynchronous posting, and the returned map, null in that mode, is
		// ignored.
		checkout_helper(getWPCEntries(entries), checkoutStep, false, commentString);
	}

	public Map checkoutItemsAndWaitForStatus(Collection items, CollaborationStep checkoutStep, String commentString) {
		return checkoutEntriesAndWaitForStatus(items, checkoutStep, commentString);
	}

	public Map checkoutCategoriesAndWaitForStatus(Collection categories, CollaborationStep checkoutStep, String commentString) {
		return checkoutEntriesAndWaitForStatus(categories, checkoutStep, commentString);
	}

	/**
	 * Checks the entries out and returns their checkout status by primary key.
	 */
	public Map checkoutEntriesAndWaitForStatus(Collection entries, CollaborationStep checkoutStep, String commentString) {
		// The map is null when the area is locked or the step cannot be found. Otherwise it maps
		// each key to a CheckoutStatus, as built by filterMapValuesToJavaAPIEnums.
		return checkout_helper(getWPCEntries(entries), checkoutStep, true, commentString);
	}

	private ArrayList<IEntry> getArrayListOfEntriesGivenEntry(IEntry entry) {
		// Capacity 1 because this list only wraps a single entry for the collection-based
		// checkout_helper.
		ArrayList<IEntry> entries = new ArrayList<IEntry>(1);
		entries.add(entry);
		return entries;
	}

	/**
	 * Drops the collaboration items or categories from the collaboration area.
	 */
	public void dropEntries(Collection entries, String commentString) {
		// The comment is checked first; a null collection is then rejected inside
		// getWPCEntriesFromCollaborationObjects.
		APIUtils.checkParameterForNull(commentString, "commentString");
		int[] entryIds = getEntryIdsFromEntries(getWPCEntriesFromCollaborationObjects(entries));
		// An empty collection creates no event and returns without error.
		if (entryIds.length > 0) {
			try {
				DropEvent evt = new DropEvent(getBaseCollaborationArea(), entryIds, commentString, null);
				// The drop is processed synchronously, so the entries are gone from the area when
				// the call returns unless an exception is thrown.
				evt.processSynchronously();
			} catch (AustinException ae) {
				throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}
		}
	}

	public void dropItem(CollaborationItem item, String commentString) {
		dropEntry(item, commentString);
	}

	public void dropCategory(CollaborationCategory category, String commentString) {
		dropEntry(category, commentString);
	}

	public void dropEntry(CollaborationObject collaborationObject, String commentString) {
		APIUtils.checkParameterForNull(collaborationObject, "collaborationObject");
		// Wraps the single object in a list so that a drop of one object follows the same path as
		// a batch drop.
		ArrayList<CollaborationObject> entries = new ArrayList<CollaborationObject>(1);
		entries.add(collaborationObject);
		dropEntries(entries, commentString);
	}

	public int getNumberOfObjects() {
		try {
			// Counts every entry in the area across all steps.
			return getBaseCollaborationArea().getAllEntriesCount();
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public boolean interimCheckinItems(Collection items, CollaborationStep currentStep, String commentString) {
		return interimCheckinEntries(items, currentStep, commentString);
	}

	public boolean interimCheckinCategories(Collection categories, CollaborationStep currentStep, String commentString) {
		return interimCheckinEntries(categories, currentStep, commentString);
	}

	/**
	 * Checks the collaboration objects in to the source container at the given step while they stay
	 * in the collaboration area.
	 * 
	 * @return true if every object was checked in
	 */
	public boolean interimCheckinEntries(Collection colAreaObjects, CollaborationStep currentStep, String commentString) {
		// The step and the comment are checked, but the collection is null-checked only inside the
		// unwrapping helper.
		APIUtils.checkParameterForNull(currentStep, "currentStep");
		APIUtils.checkParameterForNull(commentString, "commentString");
		// There is no emptiness check here, unlike dropEntries, so an empty collection still
		// builds and processes an event with no ids.
		int[] entryIds = getEntryIdsFromEntries(getWPCEntriesFromCollaborationObjects(colAreaObjects));
		try {
			InterimCheckinEvent evt = new InterimCheckinEvent(getBaseCollaborationArea(), entryIds, commentString,
					((CollaborationStepImpl) currentStep).getBaseCollaborationStep());
			evt.processSynchronously();
			// Returns true only when the event reports no failed entries. For example, three
			// objects with one failure give false, while the other two remain checked in.
			return evt.getFailedEntries().size() == 0;
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public boolean addItemIntoCollaborationArea(CollaborationItem item, String commentString) {
		// A null destination step makes addEntryIntoCollaborationArea use the workflow's initial
		// step.
		return addItemIntoCollaborationArea(item, null, commentString);
	}

	public boolean addCategoryIntoCollaborationArea(CollaborationCategory category, String commentString) {
		return addCategoryIntoCollaborationArea(category, null, commentString);
	}

	public boolean addItemIntoCollaborationArea(CollaborationItem item, CollaborationStep destinationStep, String commentString) {
		APIUtils.checkParameterForNull(item, "item");
		// Adding an item always posts the start event asynchronously; only
		// addEntryIntoCollaborationArea with waitForStatus set waits.
		return addEntryIntoCollaborationArea(((CollaborationItemImpl) item).getBaseItem(), destinationStep, false, commentString);
	}

	public boolean addCategoryIntoCollaborationArea(CollaborationCategory category, CollaborationStep destinationStep, String commentString) {
		APIUtils.checkParameterForNull(category, "category");
		return addEntryIntoCollaborationArea(((CollaborationCategoryImpl) category).getBaseCategory(), destinationStep, false, commentString);
	}

	/**
	 * Saves a new entry into the collaboration area and starts it in the destination step, or in
	 * the first step of the workflow when none is given. Only collaboration areas on a catalog take
	 * new entries, and only entries whose primary key is in neither the source catalog nor the
	 * collaboration area.
	 * 
	 * @return true if the entry was added
	 */
	private boolean addEntryIntoCollaborationArea(IEntry entry, CollaborationStep destinationStep, boolean waitForStatus, String commentString) {
		// These checks run before the catalog test, so a null argument throws even for a hierarchy
		// area.
		APIUtils.checkParameterForNull(entry, "entry");
		APIUtils.checkParameterForNull(commentString, "commentString");
		ICollaborationArea colArea = getBaseCollaborationArea();
		try {
			// Hierarchy areas never take new entries: false is returned and nothing is saved.
			if (!colArea.isContainerTypeCatalog()) {
				return false;
			}
			// With no destination step, the initial step is looked up by its type's text as a path
			// in the area's workflow.
			IStepAtPath stepAtPath = (destinationStep != null) ? ((CollaborationStepImpl) destinationStep).getBaseCollaborationStep()
					: StepAtPath.getByTextPath(getBaseWorkflow().getId(), WorkflowStepTypeEnum.INITIAL_ENUM.db);
			// An unknown step returns false before the item is saved.
			if (stepAtPath == null) {
				return false;
			}
			// The cast relies on the catalog-only check above, which makes every entry reaching
			// this point an item.
			IItem item = (IItem) entry;
			String primaryKey = item.getPrimaryKey();
			// Both the source catalog and the area's own container are checked. A key found in
			// either one returns false before anything is written, so duplicates are not inserted.
			if (colArea.getSrcContainer().getEntryByPrimaryKey(primaryKey) != null
					|| colArea.getContainer().getEntryByPrimaryKey(primaryKey) != null) {
				return false;
			}
			// The callback carries the area, the item and the target step into the insert.
			AddEntryCallback callBack = new AddEntryCallback(colArea, item, stepAtPath);
			// A new validation error holder is passed and not read afterwards, so validation
			// details are not returned to the caller.
			int ret = item.toDB(DatabaseActionEnum.INSERT_ENUM, new EntryValidationErrors(), SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, callBack);
			// only these return codes of the insert mean the item was saved
			if (!(ret == 0 || ret == 2 || ret == 3)) {
				return false;
			}
			// The item id is read after the insert, because only a saved item has the id the event
			// needs. For example, ret 1 returns false above and no event is created.
			BeginStepEvent evt = new BeginStepEvent(colArea, new int[] { item.getId() }, commentString, null, stepAtPath);
			if (waitForStatus) {
				// The returned status is discarded, so waiting only makes the start synchronous;
				// the method still returns true.
				evt.processSynchronouslyAndReturnStatusByPk(false);
			} else {
				// In the asynchronous case the event is queued with the workflow manager and
				// processed later.
				AustinContext.getCurrentContext().getWorkflowMgr().postEvent(evt);
			}
			// true means the item was saved and its start event was processed or queued, not that
			// the step finished successfully.
			return true;
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public boolean moveItemsToNextStep(Collection items, CollaborationStep currentStep, String exitValue, String commentString) {
		return moveEntriesToNextStep(items, currentStep, exitValue, commentString);
	}

	public boolean moveCategoriesToNextStep(Collection categories, CollaborationStep currentStep, String exitValue, String commentString) {
		return moveEntriesToNextStep(categories, currentStep, exitValue, commentString);
	}

	/**
	 * Moves the collaboration objects out of the current step with the exit value. Objects that
	 * fail the validation of the step stay where they are; no validation is done when leaving with
	 * the fixit exit value or from the fixit step.
	 * 
	 * @return true if every object was moved
	 */
	public boolean moveEntriesToNextStep(Collection colObjects, CollaborationStep currentStep, String exitValue, String commentString) {
		APIUtils.checkParameterForNull(currentStep, "currentStep");
		// The exit value must be non-empty, because it is compared with the fixit value and passed
		// to the end-step event.
		APIUtils.checkParameterForNullOrEmpty(exitValue, "exitValue");
		APIUtils.checkParameterForNull(commentString, "commentString");
		ICollaborationArea colArea = getBaseCollaborationArea();
		// The cast requires a CollaborationStepImpl; its base step both selects the validation
		// rules and is named in the end-step event.
		IStepAtPath stepAtPath = ((CollaborationStepImpl) currentStep).getBaseCollaborationStep();
		int[] entryIds = getEntryIdsFromEntries(getWPCEntriesFromCollaborationObjects(colObjects));
		// Collects validation errors from the filter below; whether it stays empty is the method's
		// result.
		HashMap hmPkeyToValidationErrs = new HashMap();
		try {
			// The entry set is taken from the area's own container, where the collaboration
			// objects live.
			IEntrySet entriesToMove = AbstractEntrySet.getEntrySet(colArea.getContainer(), entryIds);
			// Validation is skipped when leaving with the fixit exit value or from the fixit step,
			// so such moves keep every object and leave the error map empty.
			if (!exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db)
					&& !stepAtPath.getStep().getName().equals(com.ibm.ccd.workflow.common.Workflow.DEFAULT_FIXIT_STEP_NAME)) {
				// The filter returns only the entries that pass the step's validation and records
				// errors for the rest, which are left in the current step.
				entriesToMove = WorkflowWorkListHolder.filterEntrySetToValid(colArea.getContainer(), entriesToMove, stepAtPath,
						hmPkeyToValidationErrs, null);
			}
			// For example, three objects with one invalid produce an end-step event for two ids
			// and a false result. If none are valid, no event is sent at all.
			if (entriesToMove != null && entriesToMove.getSize() > 0) {
				EndStepEvent evt = new EndStepEvent(colArea, entriesToMove.getIdSource().getIds(), commentString, stepAtPath, exitValue);
				evt.processSynchronously();
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		// The result reflects validation only; an event failure surfaces as PIMInternalException
		// instead.
		return hmPkeyToValidationErrs.isEmpty();
	}

	public boolean moveItemToNextStep(CollaborationItem item, CollaborationStep currentStep, String exitValue, String commentString) {
		return moveEntryToNextStep(item, currentStep, exitValue, commentString);
	}

	public boolean moveCategoryToNextStep(CollaborationCategory category, CollaborationStep currentStep, String exitValue, String commentString) {
		return moveEntryToNextStep(category, currentStep, exitValue, commentString);
	}

	public boolean moveEntryToNextStep(CollaborationObject colObject, CollaborationStep currentStep, String exitValue, String commentString) {
		// The object is checked here so that a null element is reported by name before the list is
		// built.
		APIUtils.checkParameterForNull(colObject, "colObject");
		ArrayList<CollaborationObject> colObjects = new ArrayList<CollaborationObject>(1);
		colObjects.add(colObject);
		return moveEntriesToNextStep(colObjects, currentStep, exitValue, commentString);
	}

	/**
	 * Returns the collaboration object with the given primary key, or null if the area holds none.
	 */
	public CollaborationObject getCollaborationObject(String primaryKey) {
		APIUtils.checkParameterForNullOrEmpty(primaryKey, "primaryKey");
		try {
			// The lookup uses the area's container, not the source container, so a key that exists
			// only in the source catalog gives null.
			IEntry entry = getBaseCollaborationArea().getContainer().getEntryByPrimaryKey(primaryKey);
			// The found id is resolved through this object as PIMIDResolver, which produces the
			// matching collaboration item or category.
			return (entry == null) ? null : (CollaborationObject) ((PIMIDResolver) this).getByID(entry.getId());
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Returns all objects of the collaboration area, resolved as they are read.
	 */
	public Collection<CollaborationObject> getContents() {
		try {
			// The ids are a snapshot taken at call time; entries added to the area later are not
			// included.
			int[] entryIds = getBaseCollaborationArea().getAllEntries().getIdSource().getIds();
			// The collection keeps only the ids and resolves each object through this area as the
			// caller reads it.
			return new PIMCollectionImpl<CollaborationObject>((PIMIDResolver) this, entryIds);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Primary keys with no object in the collaboration area are skipped.
	 */
	public Collection<CollaborationObject> getCollaborationObjects(List<String> primaryKeys) {
		APIUtils.checkParameterForNull(primaryKeys, "primaryKeys");
		Collection<CollaborationObject> objects = new ArrayList<CollaborationObject>();
		// Keys are looked up one by one in list order. A key listed twice adds the matching object
		// twice, and empty or null keys throw from getCollaborationObject.
		for (String primaryKey : primaryKeys) {
			CollaborationObject object = getCollaborationObject(primaryKey);
			if (object != null) {
				objects.add(object);
			}
		}
		return objects;
	}

	public boolean getDeleteWhenEmpty() {
		// Reads the base area's delete-on-exit flag.
		return getBaseCollaborationArea().getDeleteOnExitFlag();
	}

	public void setDeleteWhenEmpty(boolean deleteWhenEmpty) {
		getBaseCollaborationArea().setDeleteOnExitFlag(deleteWhenEmpty);
	}

	/**
	 * @return the date the collaboration area times out at, or null if its timeout is not a date
	 */
	public Date getTimeoutDate() {
		WorkflowDeadline deadline = getBaseCollaborationArea().getDeadline();
		// The base deadline can also hold a duration instead of a date, in which case getDate
		// supplies the result.
		return (deadline == null) ? null : deadline.getDate();
	}

	public void setTimeoutDate(Date timeoutDate) {
		APIUtils.checkParameterForNull(timeoutDate, "timeoutDate");
		// Replaces the whole deadline, so any duration set earlier by setTimeoutDuration is
		// replaced by this date.
		getBaseCollaborationArea().setDeadline(new WorkflowDeadline(timeoutDate));
	}

	/**
	 * @return the seconds after which an entry times out in the collaboration area
	 */
	public int getTimeoutDuration() {
		WorkflowDeadline deadline = getBaseCollaborationArea().getDeadline();
		// The stored duration is in milliseconds. For example, 90000 ms returns 90, and an area
		// without a deadline returns 0.
		return (deadline == null) ? 0 : (int) (deadline.getDuration() / 1000);
	}

	public void setTimeoutDuration(int timeoutDuration) {
		// Multiplying by 1000L makes the product a long. For example, 3000000 seconds becomes
		// 3000000000 ms, which would overflow an int.
		getBaseCollaborationArea().setDeadline(new WorkflowDeadline(timeoutDuration * 1000L));
	}

	/**
	 * Persists information in the CollaborationGroup object - should be used when at least one entry is checked in or out
	 * again, this will reflect the new information in the database.
	 * 
	 * @throws com.ibm.pim.common.exceptions.PIMInternalException to indicate that an internal error has occurred
	 *         with extended information about the internal error.
	 * 
	 */
	public void save() {
		// With no base area, as after delete, save does nothing.
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
		// 2 = update, 0 = insert
		int nAction = DatabaseActionEnum.UPDATE;
		if(colArea != null){
			// a collaboration area without an id yet has to be inserted
			if(colArea.getId() < 0){
				nAction = DatabaseActionEnum.INSERT;
			}
			try {
				// Writes the base area with the chosen action; script and container changes are
				// stored through their own wrappers.
				colArea.toDB(nAction);
			} catch (com.ibm.ccd.common.error.AustinException ae) {
				throw new com.ibm.pim.common.exceptions.PIMInternalException(
					com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(
							com.ibm.ccd.common.locale.ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}
		}
	}

	/**
	 * Deletes an object from the database.
	 * 
	 * @throws IllegalArgumentException to indicate that there is no base collaboration area
	 */
	public void delete() {
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
		// After a successful delete the field is null, so a second delete fails at this check.
		APIUtils.checkParameterForNull(colArea, "baseCollaborationArea");
		// 1 = delete
		try {
			colArea.toDB(DatabaseActionEnum.DELETE);
		} catch (com.ibm.ccd.common.error.AustinException ae) {
			throw new com.ibm.pim.common.exceptions.PIMInternalException(
				com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(
						com.ibm.ccd.common.locale.ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		// the base collaboration area and workflow are gone now
		m_baseColArea = null;
		m_baseWorkflow = null;
		m_workflow = null;
	}

	/**
	 * Sets the access control group of the collaboration area.
	 * 
	 * @param accessControlGroup the new access control group, null is forbidden
	 * @throws IllegalArgumentException to indicate that the parameter is null 
	 */
	public void setAccessControlGroup(com.ibm.pim.organization.AccessControlGroup accessControlGroup) {
		APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
		// The base area is linked to the group by its name rather than by a wrapper object.
		if (colArea != null && accessControlGroup != null) {
			String acgName = accessControlGroup.getName();
			colArea.setACG(acgName);
		}
	}

	/**
	 * Returns the access control group of the collaboration area.
	 * 
	 * @return AccessControlGroup of the collaboration area, or null if there is no base collaboration area
	 */
	public com.ibm.pim.organization.AccessControlGroup getAccessControlGroup() {
		com.ibm.pim.organization.AccessControlGroup result = null;
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
		if (colArea != null) {
			// The group id is read through the concrete base class, so a base area of another
			// ICollaborationArea class throws ClassCastException here.
			int acgID =  ((com.ibm.ccd.workflow.common.CollaborationArea)colArea).getObjectGroupId();
			// A new group wrapper is built from the id on every call.
			result = new AccessControlGroupImpl(getContext(), acgID);
		}
		return result;
	}

	/**
	 * Retrieve the source container for the checked out entries of an entry type. as the source container is loaded using the
	 * background rights, we need to check now whether the user has access on the container or not
	 * 
	 * @return The source container
	 */
	public com.ibm.ccd.element.interfaces.IContainer getSourceContainer() {
		com.ibm.ccd.element.interfaces.IContainer container = null;
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
		if (colArea != null) {
			com.ibm.ccd.element.interfaces.IContainer parent = colArea.getSrcContainer();
			// The permission is checked against the source container's object group, not against
			// the collaboration area's own group.
			int objectgroupId = parent.getObjectGroupId();
			com.ibm.pim.organization.Permission permission = com.ibm.pim.organization.Permission.CATALOG_LIST;
			// container type 1 is a hierarchy
			if(parent.getContainerType().num == ContainerTypeEnum.CATEGORY_TREE){
				permission = com.ibm.pim.organization.Permission.HIERARCHY_LIST;
			} 
			// The access check runs before the container is assigned, so if it throws, the caller
			// gets no container.
			AuthorizationHelper.getInstance().checkAccess(permission, objectgroupId);
			// This is the base container itself, not an API wrapper, so callers work on base-layer
			// objects.
			container = parent;
		}
		return container;
	}


	private Map checkout_helper(Collection<IEntry> entries, CollaborationStep checkoutStep, boolean bWaitForStatus){
		// Passes an empty comment, which the four-argument helper replaces with its default
		// checkout comment.
		return checkout_helper(entries, checkoutStep, bWaitForStatus, "");
	}

	
	private Map checkout_helper(Collection<IEntry> entries, CollaborationStep checkoutStep, boolean bWaitForStatus, final String commentString) {
		// Both checks run before the lock test, so a null argument throws even when the area is
		// locked.
		APIUtils.checkParameterForNull(entries, "entries");
		APIUtils.checkParameterForNull(commentString, "commentString");
		
		Map result = null;
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
			try {
				// With no step given, the initial step type's text is used as the step name and
				// normalized like any other name.
				String stepName = (checkoutStep != null) ? checkoutStep.getName() : WorkflowStepTypeEnum.INITIAL_ENUM.db;
				// A locked area returns null silently: no event is created and no exception is
				// thrown.
				if (colArea.isUnlocked()) {
					// Retrieve WorkflowStep
					IStepAtPath workflowStep = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), com.ibm.ccd.workflow.common.Workflow.normalizedWorkflowStepName(stepName));		
					String comments = "";
					
					// an empty comment means the default comment is used
					if (commentString != null && !commentString.equals("")) {
						// For example, "price update" is kept as the comment, while "" or null
						// gets the fixed default text below.
						comments = commentString;
					} else {
						comments = ("Checkout entries through JAVA API");
					}
					// An unresolved step name returns null, again without an event, so callers
					// cannot tell it from a locked area.
					if(workflowStep == null){
						return result;
					}
					// Ids are taken in the iteration order of entries.
					int[] entryIds = this.getEntryIdsFromEntries(entries);
					// Check out the specified entries
					CheckoutEvent evt = new CheckoutEvent(colArea, entryIds, workflowStep, true);
					// The comment is set on the event before it is processed or posted.
					evt.setComment(comments);

					// Execute event and update results Map
					if (bWaitForStatus == true) {
						// Process the event and wait for the status
						Object returnObj = evt.processSynchronouslyAndReturnStatusByPk(false);

						// reload the checked out items to get their updated collaboration area info
						Iterator it = entries.iterator();
						while(it.hasNext()) {
							IEntry element = (IEntry) it.next();
							// Only items are refreshed; categories keep whatever collaboration
							// area info they already held.
							if (element.getEntryType() == EntryTypeEnum.ITEM_ENUM) {
								IContainer container = element.getContainer();
								// The item is fetched again from its own container by primary key,
								// and its fresh collaboration area info is copied onto the
								// caller's object.
								IEntry item = container.getEntryByPrimaryKey(((IItem) element).getPrimaryKey());
								element.setColAreaInfoString(item.getColAreaInfoString());
							}
						}
							result = (Map)returnObj;
							//Filtering needs to be done, as the map contains String values we need to convert the same to Enum constants.
							result = filterMapValuesToJavaAPIEnums(result);
					} else {
						//just post the event to the workflow mgr directly to force asynch processing
						AustinContext.getCurrentContext().getWorkflowMgr().postEvent(evt);
					}				
				} 

			} catch (AustinException e) {
				throw new PIMInternalException(
					com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(
						com.ibm.ccd.common.locale.ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
			}
		return result;
	}

	 /**
	  * Converts a map of work entry state strings into a new map with the same keys and
	  * CheckoutStatus values. A null map returns null.
	  */
	 private static Map  filterMapValuesToJavaAPIEnums(Map m) {
		Map result = null;
		if (m != null) {
			// A new map is built, so the input map is left unchanged.
			result = new HashMap(m.size());
			Iterator it = m.keySet().iterator();
			while(it.hasNext()) {
				Object key = it.next();
				// Map the work entry state DB values to CheckoutStatus
				String entryState = (String)m.get(key);
				if (WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM.db.equals(entryState)) {
					result.put(key, CheckoutStatus.CHECKOUT_SUCCESSFUL);
				} else if (WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM.db.equals(entryState)) {
					result.put(key, CheckoutStatus.ALREADY_CHECKEDOUT);
				} else if (WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM.db.equals(entryState)) {
					result.put(key, CheckoutStatus.ATTRIBUTE_LOCKED);
				} else {
					// Any state other than the three matched values, including null, becomes
					// CHECKOUT_FAILED. For example, an unknown state maps to CHECKOUT_FAILED.
					result.put(key, CheckoutStatus.CHECKOUT_FAILED);
				} 
			}
		}
		return result;
	}


    public void checkoutEntry(IEntry entry, CollaborationStep checkoutStep, String commentString) {
        APIUtils.checkParameterForNull(entry, "entry");
        ArrayList<IEntry> entries = getArrayListOfEntriesGivenEntry(entry);
        // false makes checkout_helper post the event instead of processing it, so this call
        // returns before the checkout is done.
        checkout_helper(entries, checkoutStep, false, commentString); // checks out the object, but does not wait for status
    }

    public Map checkoutItemAndWaitForStatus(Item item, String commentString) {
        return checkoutEntryAndWaitForStatus(item, commentString);
    }

    public Map checkoutCategoryAndWaitForStatus(Category category, String commentString) {
        return checkoutEntryAndWaitForStatus(category, commentString);
    }

    public Map checkoutEntryAndWaitForStatus(IEntry entry, String commentString) {
        APIUtils.checkParameterForNull(entry, "entry");
        ArrayList<IEntry> entries = getArrayListOfEntriesGivenEntry(entry);
        // A null step checks the entry out into the workflow's initial step; the map holds at most
        // one key because the list has one entry.
        return checkout_helper(entries, null, true, commentString);
    }

    /**
     * Returns the first checkout status held in the given map, or null if the map is null or empty.
     */
    public CheckoutStatus getCheckoutStatusFromCheckoutMapResult(Map checkoutStatusMapResult) {
        // Returns the first value the map's iterator yields. With several keys, which status is
        // returned depends on the map's iteration order, which is unspecified for a HashMap.
        CheckoutStatus retVal = null;
        if (checkoutStatusMapResult != null) {
            Collection ccValuesCollectionOfCheckoutStatuses = checkoutStatusMapResult.values();
            Iterator ccIteratorOfInterestOfCheckoutStatuses = ccValuesCollectionOfCheckoutStatuses.iterator();
            while (ccIteratorOfInterestOfCheckoutStatuses.hasNext()) {
                CheckoutStatus checkoutStatus = (CheckoutStatus) ccIteratorOfInterestOfCheckoutStatuses.next();
                retVal = checkoutStatus;
                break;
            }
        }
        return retVal;
    }

    public void checkoutItemAndWaitForStatus(Item item, CollaborationStep checkoutStep, String commentString) {
        // The status map from checkout_helper is discarded, so this overload only makes the
        // checkout synchronous.
        checkoutEntryAndWaitForStatus(item, checkoutStep, commentString);
    }

    public void checkoutCategoryAndWaitForStatus(Category category, CollaborationStep checkoutStep, String commentString) {
        checkoutEntryAndWaitForStatus(category, checkoutStep, commentString);
    }

    public void checkoutEntryAndWaitForStatus(IEntry entry, CollaborationStep checkoutStep, String commentString) {
        APIUtils.checkParameterForNull(entry, "entry");
        ArrayList<IEntry> entries = getArrayListOfEntriesGivenEntry(entry);
        // true waits for the checkout and refreshes an item's collaboration area info, but the
        // status map is discarded.
        checkout_helper(entries, checkoutStep, true, commentString);
    }

    /**
     * This utility method builds an int array of ids given a set of IEntrys
     */
    private int[] getEntryIdsFromEntries(Collection<IEntry> entries) {
        // The array is sized from the collection, so every entry supplies exactly one id. For
        // example, entries with ids 7, 9 and 4 give {7, 9, 4}.
        int[] entryIds = new int[entries.size()];
        int i = 0;
        for (IEntry entry : entries) {
            entryIds[i++] = entry.getId();
        }
        return entryIds;
    }

    public void dropItems(Collection items, String commentString) {
        // Drops are routed through dropEntries, where the area's type decides how the objects are
        // unwrapped.
        dropEntries(items, commentString);
    }

    public void dropCategories(Collection categories, String commentString) {
        dropEntries(categories, commentString);
    }

	/**
	 * Throws any Throwable unchanged, checked or not. The cast to T is unchecked and erased, and
	 * the declared RuntimeException return type lets callers write throw rethrow$(x) so the
	 * compiler sees the path ends.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// No cast happens at run time, so the original exception object keeps its class and stack
		// trace.
		throw (T) thrown;
	}
}
