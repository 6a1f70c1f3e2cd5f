/*
 * Maps the API's Permission and SystemWideAccessPrivilege enum values to the integer object-action
 * codes of ObjectActionInfo, and answers access questions for the current user by passing those
 * codes to the security context from AustinContext.getCurrentContext(). The static initializer
 * fills the forward maps and derives name-keyed reverse maps from them before any instance exists.
 * Each thread gets its own helper through getInstance, and that helper's secure flag decides
 * whether checks consult the security context at all or simply grant access. The checkAccess
 * methods turn a false answer from hasAccess into a PIMAuthorizationException. The
 * canCurrentUserView and canCurrentUserEdit methods reduce a catalog or hierarchy question to one
 * group-scoped hasAccess call, and every public method reports entry, return and thrown exceptions
 * to the WPC tracing aspects.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.SystemWideAccessPrivilege;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances hold only the secure flag, while the permission data is static and shared by every
 * instance and thread; the maps are filled during class initialization and the methods here only
 * read them.
 */
public class AuthorizationHelper {
    /**
     * Forward table from each API Permission to its ObjectActionInfo integer code. Both Permission
     * overloads of hasAccess read it with get(...).intValue(), so on a secure helper a Permission
     * with no entry here makes those calls throw NullPointerException. EnumMap iterates keys in
     * enum declaration order, which fixes the order in which the reverse map is built.
     */
    static EnumMap<Permission, Integer> permissionsMap = new EnumMap<>(Permission.class);
    /**
     * Reverse table keyed by the name that ObjectActionInfo.getObjectActionName returns for a
     * code. It holds one entry per distinct name, so if two permissions resolved to the same name,
     * the one later in enum order would replace the earlier one.
     */
    static HashMap<String, Permission> objectActionToPermissionMap = new HashMap<>();
    /**
     * Plays the same role as permissionsMap for system-wide privileges, which
     * hasAccess(SystemWideAccessPrivilege) checks without a group id; on a secure helper a
     * privilege with no entry here likewise throws NullPointerException.
     */
    static EnumMap<SystemWideAccessPrivilege, Integer> privilegeMap = new EnumMap<>(SystemWideAccessPrivilege.class);
    /**
     * Name-keyed reverse of privilegeMap, built the same way and with the same rule that a
     * repeated name keeps only the privilege iterated last.
     */
    static HashMap<String, SystemWideAccessPrivilege> objectActionToPrivilegeMap = new HashMap<>();
    /**
     * Per-thread holder. The first getInstance call on a thread creates a fresh helper through
     * initialValue, and later calls on that thread return the same object, so setSecure on it
     * affects only that thread's checks.
     */
    private static ThreadLocal<AuthorizationHelper> instance;
    /**
     * When false, every hasAccess overload returns true without touching the security context or
     * the maps, so the checkAccess and canCurrentUser methods never deny. The constructor sets it
     * from Const.JAVAAPI_SECURITY, and setSecure can change it for each instance.
     */
    private boolean secure;
    /**
     * Static join point descriptors, one for the constructor and one for each traced method,
     * created once in the static initializer. Each method builds its runtime join point from its
     * own descriptor plus this and its arguments.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;

    static {
        // The Factory records this source file name and class so the descriptors built below can
        // identify each traced constructor or method. The whole static block finishes before any
        // constructor runs, so ajc$tjp_0 is set by the time the constructor reads it.
        Factory factory = new Factory("AuthorizationHelper.java", AuthorizationHelper.class);
        // Each makeSJP call pairs a join point kind with a signature made of modifiers, name,
        // declaring type, parameter types and names, and thrown types, matching the method that
        // reads that descriptor. Changing a method's signature without updating its entry here
        // would make traces report the old one.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.CONSTRUCTOR_EXECUTION, factory.makeConstructorSig("1", "com.ibm.ccd.api.organization.AuthorizationHelper", "", "", ""), 459);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setSecure", "com.ibm.ccd.api.organization.AuthorizationHelper", "boolean:", "secure:", "", "void"), 469);
        ajc$tjp_10 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "getInstance", "com.ibm.ccd.api.organization.AuthorizationHelper", "", "", "", "com.ibm.ccd.api.organization.AuthorizationHelper"), 614);
        ajc$tjp_11 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "hasAccess", "com.ibm.ccd.api.organization.AuthorizationHelper", "com.ibm.pim.organization.Permission:int:", "permission:groupId:", "", "boolean"), 628);
        ajc$tjp_12 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "hasAccess", "com.ibm.ccd.api.organization.AuthorizationHelper", "com.ibm.pim.organization.Permission:", "permission:", "", "boolean"), 648);
        ajc$tjp_13 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "hasAccess", "com.ibm.ccd.api.organization.AuthorizationHelper", "com.ibm.pim.organization.SystemWideAccessPrivilege:", "privilege:", "", "boolean"), 665);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "isSecure", "com.ibm.ccd.api.organization.AuthorizationHelper", "", "", "", "boolean"), 480);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "checkAccess", "com.ibm.ccd.api.organization.AuthorizationHelper", "com.ibm.pim.organization.Permission:", "permission:", "com.ibm.pim.common.exceptions.PIMAuthorizationException:", "void"), 493);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "checkAccess", "com.ibm.ccd.api.organization.AuthorizationHelper", "com.ibm.pim.organization.SystemWideAccessPrivilege:", "privilege:", "com.ibm.pim.common.exceptions.PIMAuthorizationException:", "void"), 508);
        ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "checkAccess", "com.ibm.ccd.api.organization.AuthorizationHelper", "com.ibm.pim.organization.Permission:int:", "permission:groupId:", "com.ibm.pim.common.exceptions.PIMAuthorizationException:", "void"), 526);
        ajc$tjp_6 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "canCurrentUserView", "com.ibm.ccd.api.organization.AuthorizationHelper", "com.ibm.pim.catalog.Catalog:com.ibm.pim.attribute.AttributeInstance:", "catalog:attribute:", "com.ibm.pim.common.exceptions.PIMInternalException:", "boolean"), 542);
        ajc$tjp_7 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "canCurrentUserEdit", "com.ibm.ccd.api.organization.AuthorizationHelper", "com.ibm.pim.catalog.Catalog:com.ibm.pim.attribute.AttributeInstance:", "catalog:attribute:", "com.ibm.pim.common.exceptions.PIMInternalException:", "boolean"), 560);
        ajc$tjp_8 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "canCurrentUserView", "com.ibm.ccd.api.organization.AuthorizationHelper", "com.ibm.pim.hierarchy.Hierarchy:com.ibm.pim.attribute.AttributeInstance:", "hierarchy:attribute:", "com.ibm.pim.common.exceptions.PIMInternalException:", "boolean"), 582);
        ajc$tjp_9 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "canCurrentUserEdit", "com.ibm.ccd.api.organization.AuthorizationHelper", "com.ibm.pim.hierarchy.Hierarchy:com.ibm.pim.attribute.AttributeInstance:", "hierarchy:attribute:", "com.ibm.pim.common.exceptions.PIMInternalException:", "boolean"), 602);
        // Each put pairs an API permission with the ObjectActionInfo constant for the same object
        // and action, grouped by object type. A Permission without an entry here cannot be checked
        // while the helper is secure, because hasAccess would unbox a null.
        permissionsMap.put(Permission.CATALOG_ADD_ITEMS, Integer.valueOf(ObjectActionInfo.Catalog__add_items));
        permissionsMap.put(Permission.CATALOG_ATTRIBUTES, Integer.valueOf(ObjectActionInfo.Catalog__attributes));
        permissionsMap.put(Permission.CATALOG_CLONE_ITEMS, Integer.valueOf(ObjectActionInfo.Catalog__clone_items));
        permissionsMap.put(Permission.CATALOG_DELETE, Integer.valueOf(ObjectActionInfo.Catalog__delete));
        permissionsMap.put(Permission.CATALOG_DELETE_ITEMS, Integer.valueOf(ObjectActionInfo.Catalog__delete_items));
        permissionsMap.put(Permission.CATALOG_DIFFERENCES, Integer.valueOf(ObjectActionInfo.Catalog__differences));
        permissionsMap.put(Permission.CATALOG_EDIT_CATALOG_VIEWS, Integer.valueOf(ObjectActionInfo.Catalog__edit_catalog_views));
        permissionsMap.put(Permission.CATALOG_EXPORT, Integer.valueOf(ObjectActionInfo.Catalog__export));
        permissionsMap.put(Permission.CATALOG_LIST, Integer.valueOf(ObjectActionInfo.Catalog__list));
        permissionsMap.put(Permission.CATALOG_MODIFY_ITEMS, Integer.valueOf(ObjectActionInfo.Catalog__modify_items));
        permissionsMap.put(Permission.CATALOG_RECATEGORIZE_ITEMS, Integer.valueOf(ObjectActionInfo.Catalog__recategorize_items));
        permissionsMap.put(Permission.CATALOG_SUMMARY_ITEMS, Integer.valueOf(ObjectActionInfo.Catalog__summary_items));
        permissionsMap.put(Permission.CATALOG_ROLLBACK, Integer.valueOf(ObjectActionInfo.Catalog__rollback));
        permissionsMap.put(Permission.CATALOG_RUN_PREVIEW_SCRIPT, Integer.valueOf(ObjectActionInfo.Catalog__run_preview_script));
        permissionsMap.put(Permission.CATALOG_SEARCH, Integer.valueOf(ObjectActionInfo.Catalog__search));
        permissionsMap.put(Permission.CATALOG_VIEW_ITEMS, Integer.valueOf(ObjectActionInfo.Catalog__view_items));
        permissionsMap.put(Permission.COLLABORATION_AREA_LIST, Integer.valueOf(ObjectActionInfo.CollaborationArea__list));
        permissionsMap.put(Permission.COLLABORATION_AREA_CHECKOUT_ENTRIES, Integer.valueOf(ObjectActionInfo.CollaborationArea__checkout_entries));
        permissionsMap.put(Permission.DOCSTORE_DELETE_FILES, Integer.valueOf(ObjectActionInfo.DocStore__delete_files));
        permissionsMap.put(Permission.DOCSTORE_VIEW_FILES, Integer.valueOf(ObjectActionInfo.DocStore__view_files));
        permissionsMap.put(Permission.HIERARCHY_ADD_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.Hierarchy__add_hierarchy_nodes));
        permissionsMap.put(Permission.HIERARCHY_ATTRIBUTES, Integer.valueOf(ObjectActionInfo.Hierarchy__attributes));
        permissionsMap.put(Permission.HIERARCHY_CLONE_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes));
        permissionsMap.put(Permission.HIERARCHY_DELETE, Integer.valueOf(ObjectActionInfo.Hierarchy__delete));
        permissionsMap.put(Permission.HIERARCHY_DELETE_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes));
        permissionsMap.put(Permission.HIERARCHY_EDIT_HIERARCHY_VIEWS, Integer.valueOf(ObjectActionInfo.Hierarchy__edit_hierarchy_views));
        permissionsMap.put(Permission.HIERARCHY_LIST, Integer.valueOf(ObjectActionInfo.Hierarchy__list));
        permissionsMap.put(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, Integer.valueOf(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes));
        permissionsMap.put(Permission.HIERARCHY_RECATEGORIZE_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes));
        permissionsMap.put(Permission.HIERARCHY_ROLLBACK, Integer.valueOf(ObjectActionInfo.Hierarchy__rollback));
        permissionsMap.put(Permission.HIERARCHY_SPECMAP_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.Hierarchy__specmap_hierarchy_nodes));
        permissionsMap.put(Permission.HIERARCHY_SUMMARY_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.Hierarchy__summary_hierarchy_nodes));
        permissionsMap.put(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.Hierarchy__view_hierarchy_nodes));
        permissionsMap.put(Permission.IMPORT_DELETE, Integer.valueOf(ObjectActionInfo.Import__delete));
        permissionsMap.put(Permission.IMPORT_LIST, Integer.valueOf(ObjectActionInfo.Import__list));
        permissionsMap.put(Permission.IMPORT_PERFORM_IMPORT, Integer.valueOf(ObjectActionInfo.Import__perform_import));
        permissionsMap.put(Permission.SELECTION_DELETE, Integer.valueOf(ObjectActionInfo.Selection__delete));
        permissionsMap.put(Permission.SELECTION_EDIT_RULE, Integer.valueOf(ObjectActionInfo.Selection__edit_rule));
        permissionsMap.put(Permission.SELECTION_LIST, Integer.valueOf(ObjectActionInfo.Selection__list));
        permissionsMap.put(Permission.SELECTION_MEMBERS_ADD_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes));
        permissionsMap.put(Permission.SELECTION_MEMBERS_ADD_ITEMS, Integer.valueOf(ObjectActionInfo.SelectionMembers__add_items));
        permissionsMap.put(Permission.SELECTION_MEMBERS_CLONE_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes));
        permissionsMap.put(Permission.SELECTION_MEMBERS_CLONE_ITEMS, Integer.valueOf(ObjectActionInfo.SelectionMembers__clone_items));
        permissionsMap.put(Permission.SELECTION_MEMBERS_DELETE_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes));
        permissionsMap.put(Permission.SELECTION_MEMBERS_DELETE_ITEMS, Integer.valueOf(ObjectActionInfo.SelectionMembers__delete_items));
        permissionsMap.put(Permission.SELECTION_MEMBERS_MODIFY_HIERARCHY_NODE_ATTRIBUTES, Integer.valueOf(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes));
        permissionsMap.put(Permission.SELECTION_MEMBERS_MODIFY_ITEMS, Integer.valueOf(ObjectActionInfo.SelectionMembers__modify_items));
        permissionsMap.put(Permission.SELECTION_MEMBERS_RECATEGORIZE_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes));
        permissionsMap.put(Permission.SELECTION_MEMBERS_RECATEGORIZE_ITEMS, Integer.valueOf(ObjectActionInfo.SelectionMembers__recategorize_items));
        permissionsMap.put(Permission.SELECTION_MEMBERS_SPECMAP_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes));
        permissionsMap.put(Permission.SELECTION_MEMBERS_VIEW_HIERARCHY_NODES, Integer.valueOf(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
        permissionsMap.put(Permission.SELECTION_MEMBERS_VIEW_ITEMS, Integer.valueOf(ObjectActionInfo.SelectionMembers__view_items));
        permissionsMap.put(Permission.WORKFLOW_DELETE, Integer.valueOf(ObjectActionInfo.Workflow__delete));
        permissionsMap.put(Permission.WORKFLOW_EDIT, Integer.valueOf(ObjectActionInfo.Workflow__edit));
        permissionsMap.put(Permission.WORKFLOW_LIST, Integer.valueOf(ObjectActionInfo.Workflow__list));
        // Reverse lookup from object action name to permission
        Iterator<Permission> it = permissionsMap.keySet().iterator();
        // Runs only after every permissionsMap.put above, because the reverse map is derived from
        // the forward one; a put moved below this loop would be missing from
        // objectActionToPermissionMap. For example, CATALOG_LIST maps to
        // ObjectActionInfo.Catalog__list, and the name returned for that code becomes the key that
        // points back to CATALOG_LIST.
        while (it.hasNext()) {
            Permission permission = it.next();
            // getObjectActionName turns the integer code back into its name string. HashMap.put
            // replaces any earlier value stored under an equal name, so for duplicate names only
            // the permission iterated last is kept.
            objectActionToPermissionMap.put(ObjectActionInfo.getObjectActionName(permissionsMap.get(permission).intValue()), permission);
        }
        // new Integer and Integer.valueOf produce the same numeric value here, and every reader
        // unboxes with intValue, so the choice of boxing does not affect any check.
        privilegeMap.put(SystemWideAccessPrivilege.ADMIN_ACCESS, new Integer(ObjectActionInfo.Admin__access));
        privilegeMap.put(SystemWideAccessPrivilege.SCHEDULER_VIEW_COMPANY_JOBS, Integer.valueOf(ObjectActionInfo.Scheduler__view_company_jobs));
        privilegeMap.put(SystemWideAccessPrivilege.SCREEN_VIEW, Integer.valueOf(ObjectActionInfo.Screen__view));
        privilegeMap.put(SystemWideAccessPrivilege.SCRIPT_CREATE_MODIFY_SCRIPTS, Integer.valueOf(ObjectActionInfo.Script__create_modify_scripts));
        privilegeMap.put(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS, Integer.valueOf(ObjectActionInfo.Security__modify_roles_access));
        privilegeMap.put(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS, Integer.valueOf(ObjectActionInfo.Security__modify_users));
        privilegeMap.put(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC, Integer.valueOf(ObjectActionInfo.Spec__modify_spec));
        privilegeMap.put(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC_MAP, Integer.valueOf(ObjectActionInfo.Spec__modify_spec_map));
        // Reverse lookup from object action name to privilege
        Iterator<SystemWideAccessPrivilege> it2 = privilegeMap.keySet().iterator();
        // Derives the privilege reverse map the same way; it must follow the last privilegeMap.put
        // for the same reason as the permission loop above.
        while (it2.hasNext()) {
            SystemWideAccessPrivilege privilege = it2.next();
            objectActionToPrivilegeMap.put(ObjectActionInfo.getObjectActionName(privilegeMap.get(privilege).intValue()), privilege);
        }
        // Anonymous ThreadLocal subclass that supplies a new AuthorizationHelper for each thread.
        // It carries its own two join point descriptors, so its construction and its initialValue
        // calls are traced like the outer class's methods.
        instance = new ThreadLocal<AuthorizationHelper>() {
            private static final JoinPoint.StaticPart ajc$tjp_0;
            private static final JoinPoint.StaticPart ajc$tjp_1;

            static {
                Factory factory;
                try {
                    // Class.forName loads the anonymous class by its binary name to give the
                    // Factory a Class object. A ClassNotFoundException is rethrown as
                    // ExceptionInInitializerError, which aborts this class's initialization and,
                    // because this runs inside AuthorizationHelper's static block, makes
                    // AuthorizationHelper's initialization fail as well.
                    factory = new Factory("AuthorizationHelper.java", Class.forName("com.ibm.ccd.api.organization.AuthorizationHelper$1"));
                } catch (ClassNotFoundException e) {
                    throw new ExceptionInInitializerError(e);
                }
                ajc$tjp_0 = factory.makeSJP(JoinPoint.CONSTRUCTOR_EXECUTION, factory.makeConstructorSig("0", "com.ibm.ccd.api.organization.AuthorizationHelper$1", "", "", ""), 1);
                ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("24", "initialValue", "com.ibm.ccd.api.organization.AuthorizationHelper$1", "", "", "", "com.ibm.ccd.api.organization.AuthorizationHelper"), 450);
            }

            {
                // Runs when the ThreadLocal is constructed and only reports constructor entry to
                // the tracing aspects; it sets no state.
                JoinPoint.StaticPart staticPart = ajc$tjp_0;
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
                // ajc$if_1 and ajc$if_0 are the runtime conditions of the two tracing aspects.
                // When a condition is false, its before advice is skipped, and the only cost left
                // is the check itself and the join point built above.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
            }

            // ThreadLocal.get invokes initialValue the first time a thread asks for a value, so
            // each thread constructs one helper on first use. synchronized makes creations on
            // different threads run one at a time, but each thread still receives its own object.
            @Override
            protected synchronized AuthorizationHelper initialValue() {
                JoinPoint.StaticPart staticPart = ajc$tjp_1;
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                // The new helper's secure flag comes from Const.JAVAAPI_SECURITY as read at this
                // moment, which is the calling thread's first getInstance call.
                AuthorizationHelper helper = new AuthorizationHelper();
                if (WPCAllTracing.ajc$if_1()) {
                    // The after-returning advice receives the new helper as the returned value
                    // before ThreadLocal stores it for the thread.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(helper, staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(helper, staticPart);
                }
                return helper;
            }
        };
    }

    /**
     * Public, so callers can also build helpers outside the per-thread holder. Such an instance is
     * independent of the one getInstance returns on the same thread, and its setSecure calls do
     * not affect that one.
     */
    public AuthorizationHelper() {
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // Every new helper starts from the global default Const.JAVAAPI_SECURITY; after that, only
        // setSecure on the same instance changes it.
        this.secure = Const.JAVAAPI_SECURITY;
    }

    /**
     * Changes only this instance. For the helper from getInstance, the value stays on that thread
     * until it is set again, including for any later work that runs on the same thread.
     */
    public void setSecure(boolean secure) {
        JoinPoint.StaticPart staticPart = ajc$tjp_1;
        // The argument is boxed with Conversions.booleanObject so the tracing advice can receive
        // it as an Object inside the join point.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, Conversions.booleanObject(secure));
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        this.secure = secure;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(staticPart);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(staticPart);
        }
    }

    /**
     * Returns the flag that decides whether hasAccess consults the security context; true means
     * checks are enforced.
     */
    public boolean isSecure() {
        JoinPoint.StaticPart staticPart = ajc$tjp_2;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // Copied to a local so the same value is both passed to the after-returning advice and
        // returned.
        boolean secure = this.secure;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(secure), staticPart);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(secure), staticPart);
        }
        return secure;
    }

    /**
     * Throws PIMAuthorizationException when hasAccess(permission) is false and returns normally
     * otherwise, so an unsecured helper never denies here. Example: on a secure helper where the
     * security context refuses ObjectActionInfo.Catalog__delete, checkAccess(CATALOG_DELETE)
     * throws with the current username in the message.
     */
    public void checkAccess(Permission permission) throws PIMAuthorizationException {
        JoinPoint.StaticPart staticPart = ajc$tjp_3;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, permission);
        // The inner catch reports a failure to the two guarded tracing aspects and rethrows it.
        // The outer catch then hands the same exception to WPCAllExceptionTracing, with no
        // condition check, and rethrows it unchanged.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                // Delegates to the single-argument hasAccess, so no group id reaches the security
                // context for this check.
                if (!hasAccess(permission)) {
                    // The message is looked up from
                    // ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION with the current user's
                    // name as its only argument. AustinContext.getCurrentContext() is called twice
                    // here, and only on the denial path.
                    throw new PIMAuthorizationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION, new Object[]{AustinContext.getCurrentContext().getSecurityContext().getUsername()}));
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(staticPart);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                throw e;
            }
        } catch (Exception e2) {
            // Reached for every exception that leaves the inner block, including those already
            // reported there. This advice has no condition check, so it always receives the
            // exception before the rethrow.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Privilege version of checkAccess(Permission). It resolves the privilege through privilegeMap
     * inside hasAccess and, on denial, throws the same PIMAuthorizationException with the same
     * message and username. System-wide privileges take no group id.
     */
    public void checkAccess(SystemWideAccessPrivilege privilege) throws PIMAuthorizationException {
        JoinPoint.StaticPart staticPart = ajc$tjp_4;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, privilege);
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                // Example: for SystemWideAccessPrivilege.ADMIN_ACCESS on a secure helper, the
                // context is asked about ObjectActionInfo.Admin__access, and a false answer leads
                // to the throw below.
                if (!hasAccess(privilege)) {
                    throw new PIMAuthorizationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION, new Object[]{AustinContext.getCurrentContext().getSecurityContext().getUsername()}));
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(staticPart);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Group-scoped version: groupId is passed unchanged to the security context together with the
     * permission's code. The denial message is the same as in the ungrouped overloads, so it does
     * not say which group was refused.
     */
    public void checkAccess(Permission permission, int groupId) throws PIMAuthorizationException {
        JoinPoint.StaticPart staticPart = ajc$tjp_5;
        // groupId is boxed with Conversions.intObject so the tracing aspects receive it as a join
        // point argument.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, permission, Conversions.intObject(groupId));
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                // Example: checkAccess(Permission.CATALOG_VIEW_ITEMS, g) on a secure helper asks
                // the context hasAccess(ObjectActionInfo.Catalog__view_items, g) and throws if the
                // answer is false.
                if (!hasAccess(permission, groupId)) {
                    throw new PIMAuthorizationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION, new Object[]{AustinContext.getCurrentContext().getSecurityContext().getUsername()}));
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(staticPart);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Decides from catalog-level access alone. The catalog is cast to CatalogImpl to reach its
     * base catalog's object group id, and the permission is checked for that group, while
     * securityAttribute is used only in the tracing join point. A Catalog that is not a
     * CatalogImpl fails the cast with ClassCastException, which passes through both catch blocks
     * and leaves the method.
     */
    public boolean canCurrentUserView(Catalog catalog, AttributeInstance securityAttribute) throws PIMInternalException {
        JoinPoint.StaticPart staticPart = ajc$tjp_6;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, catalog, securityAttribute);
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                // Attribute-level security is not enforced here; every attribute is viewable to a user who may view the catalog's items
                boolean allowed = hasAccess(Permission.CATALOG_VIEW_ITEMS, ((CatalogImpl) catalog).getBaseCatalog().getObjectGroupId());
                // The result goes to the tracing aspects before it is returned; on an unsecured
                // helper it is always true.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(allowed), staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(allowed), staticPart);
                }
                return allowed;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Has the same shape as the catalog view check but tests CATALOG_MODIFY_ITEMS on the base
     * catalog's group, so view and edit answers can differ for one user. The CatalogImpl cast and
     * its ClassCastException apply here too.
     */
    public boolean canCurrentUserEdit(Catalog catalog, AttributeInstance securityAttribute) throws PIMInternalException {
        JoinPoint.StaticPart staticPart = ajc$tjp_7;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, catalog, securityAttribute);
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                // Attribute-level security is not enforced here; every attribute is editable by a user who may modify the catalog's items
                boolean allowed = hasAccess(Permission.CATALOG_MODIFY_ITEMS, ((CatalogImpl) catalog).getBaseCatalog().getObjectGroupId());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(allowed), staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(allowed), staticPart);
                }
                return allowed;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Hierarchy version of the view check. The hierarchy is cast to HierarchyImpl to get its base
     * hierarchy's object group id, and HIERARCHY_VIEW_HIERARCHY_NODES is checked for that group.
     * Other Hierarchy implementations fail the cast with ClassCastException, which is traced and
     * rethrown.
     */
    public boolean canCurrentUserView(Hierarchy hierarchy, AttributeInstance securityAttribute) throws PIMInternalException {
        JoinPoint.StaticPart staticPart = ajc$tjp_8;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, hierarchy, securityAttribute);
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                // Attribute-level security is not enforced here; every attribute is viewable to a user who may view the hierarchy's nodes
                boolean allowed = hasAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, ((HierarchyImpl) hierarchy).getBaseHierarchy().getObjectGroupId());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(allowed), staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(allowed), staticPart);
                }
                return allowed;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Edit check for hierarchies. It tests HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES for the base
     * hierarchy's group, and securityAttribute again appears only in the join point.
     */
    public boolean canCurrentUserEdit(Hierarchy hierarchy, AttributeInstance securityAttribute) throws PIMInternalException {
        JoinPoint.StaticPart staticPart = ajc$tjp_9;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, hierarchy, securityAttribute);
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                // Attribute-level security is not enforced here; every attribute is editable by a user who may modify the hierarchy's node attributes
                boolean allowed = hasAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, ((HierarchyImpl) hierarchy).getBaseHierarchy().getObjectGroupId());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(allowed), staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(allowed), staticPart);
                }
                return allowed;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                if (WPCAPITracing.ajc$if_0()) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, staticPart);
                }
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Static entry point to the per-thread helper. Repeated calls on one thread return the same
     * object and calls on different threads return different ones, so a secure setting made
     * through one thread's helper is not seen by another thread.
     */
    public static AuthorizationHelper getInstance() {
        JoinPoint.StaticPart staticPart = ajc$tjp_10;
        // A static method has no this or target, so both are passed as null, and the static form
        // of the before advice is used.
        JoinPoint joinPoint = Factory.makeJP(staticPart, (Object) null, (Object) null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
        }
        // instance.get() triggers initialValue on this thread's first call, which creates the
        // helper and keeps it for the thread.
        AuthorizationHelper authorizationHelper = instance.get();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(authorizationHelper, staticPart);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(authorizationHelper, staticPart);
        }
        return authorizationHelper;
    }

    /**
     * Group-scoped check used by checkAccess(Permission, int) and by all four canCurrentUser
     * methods. Example: with secure false it returns true at once for any permission and groupId,
     * even one missing from permissionsMap; with secure true it returns the security context's
     * answer for the mapped code and groupId.
     */
    public boolean hasAccess(Permission permission, int groupId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_11;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, permission, Conversions.intObject(groupId));
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // Starting from true means the unsecured path grants access; only the branch below can
        // make it false.
        boolean hasAccess = true;
        if (this.secure) {
            // The current thread's AustinContext supplies the security context, so the answer is
            // for whichever user that context holds at call time, not a user fixed when the helper
            // was created. permissionsMap.get returns null for a Permission with no entry, and
            // intValue then throws NullPointerException.
            hasAccess = AustinContext.getCurrentContext().getSecurityContext().hasAccess(permissionsMap.get(permission).intValue(), groupId);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(hasAccess), staticPart);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(hasAccess), staticPart);
        }
        return hasAccess;
    }

    /**
     * Works like the grouped overload but calls the security context's single-argument hasAccess
     * with no group id; checkAccess(Permission) relies on it.
     */
    public boolean hasAccess(Permission permission) {
        JoinPoint.StaticPart staticPart = ajc$tjp_12;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, permission);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        boolean hasAccess = true;
        if (this.secure) {
            // Example: hasAccess(Permission.WORKFLOW_EDIT) on a secure helper passes
            // ObjectActionInfo.Workflow__edit to the security context and returns its answer
            // unchanged.
            hasAccess = AustinContext.getCurrentContext().getSecurityContext().hasAccess(permissionsMap.get(permission).intValue());
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(hasAccess), staticPart);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(hasAccess), staticPart);
        }
        return hasAccess;
    }

    /**
     * Privilege check backed by privilegeMap instead of permissionsMap. Otherwise it follows the
     * same rule: true when not secure, else the security context's answer for the privilege's
     * code.
     */
    public boolean hasAccess(SystemWideAccessPrivilege privilege) {
        JoinPoint.StaticPart staticPart = ajc$tjp_13;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, privilege);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        boolean hasAccess = true;
        if (this.secure) {
            // Only the eight privileges put into privilegeMap in the static initializer can be
            // checked here while secure; any other value yields null from the EnumMap and a
            // NullPointerException from intValue.
            hasAccess = AustinContext.getCurrentContext().getSecurityContext().hasAccess(privilegeMap.get(privilege).intValue());
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(hasAccess), staticPart);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(hasAccess), staticPart);
        }
        // Returned only after the after-returning advice has received the same boolean.
        return hasAccess;
    }
}
