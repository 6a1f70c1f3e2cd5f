/*
 * Presents a category from a category tree as a node of an organization hierarchy, and adds user
 * membership on top of the tree operations inherited from the secure category base class. Child,
 * parent, descendant and hierarchy queries hand off to the superclass or return the stored parent
 * hierarchy. User association, disassociation and listing read and write user-to-organization map
 * rows through QueryExec and GenCntEemEntryEntryMapTable, using the current thread's database
 * context and the current company. Each public member begins with guarded AspectJ tracing calls
 * that share one lazily built join point per call, built from static parts that the static
 * initializer creates before any instance exists.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractSecureCategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPIExceptionTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.organization.User;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Organization node backed by an ICategory. It keeps a reference to the hierarchy it was created
 * for, so that user mappings and newly wrapped categories can be tied to that hierarchy's id.
 */
public class OrganizationImpl extends AbstractSecureCategoryImpl
    implements Organization
{

    /**
     * Hierarchy this organization belongs to, set once by the constructor and handed on unchanged
     * to every OrganizationImpl that instantiateAbstractCategoryImpl creates. Its getID() becomes
     * part of the key of the user mapping rows, so replacing it would make associateUser and
     * disassociateUser look up rows for a different hierarchy.
     */
    OrganizationHierarchyImpl m_parentHierarchy;
    /**
     * Static join-point descriptions, one per traced member. Tracing calls pair them with the
     * runtime arguments when a JoinPoint is built, and the after-returning and after-throwing
     * calls take them directly, so each one must describe the member it is used in.
     */
    private static final JoinPoint.StaticPart ctorPart;
    private static final JoinPoint.StaticPart getParentHierarchyPart;
    private static final JoinPoint.StaticPart addChildPart;
    private static final JoinPoint.StaticPart associateUserPart;
    private static final JoinPoint.StaticPart disassociateUserPart;
    private static final JoinPoint.StaticPart getChildrenPart;
    private static final JoinPoint.StaticPart getDescendentsPart;
    private static final JoinPoint.StaticPart getHierarchyPart;
    private static final JoinPoint.StaticPart getParentPart;
    private static final JoinPoint.StaticPart getParentsPart;
    private static final JoinPoint.StaticPart getUsersPart;
    private static final JoinPoint.StaticPart removeChildPart;
    private static final JoinPoint.StaticPart instantiatePart;
    private static final JoinPoint.StaticPart getOriginalAttributeOwnerPart;

    /**
     * Builds all the static parts once, when the class loads, so that they are non-null before the
     * constructor or any method can reach the tracing code that reads them.
     */
    static 
    {
        try
        {
            // The Factory needs the class object itself. Class.forName may throw a checked
            // ClassNotFoundException, which is why the whole block sits inside a catch of
            // Throwable.
            Factory factory = new Factory("OrganizationImpl.java", Class.forName("com.ibm.ccd.api.organization.OrganizationImpl"));
            // Signature strings list parameter types, parameter names and declared exceptions,
            // each entry ending in a colon. If a traced member's parameters or throws clause
            // change, the matching string here has to change with it, or the traces will describe
            // the wrong signature.
            ctorPart = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.api.organization.OrganizationImpl", "com.ibm.pim.context.Context:com.ibm.ccd.api.organization.OrganizationHierarchyImpl:com.ibm.ccd.content.interfaces.ICategory:", "context:parent:baseCategory:", "com.ibm.pim.common.exceptions.PIMInternalException:"), 51);
            // A method with no parameters and no declared exceptions gets empty strings for those
            // three lists. The last text argument is the fully qualified return type.
            getParentHierarchyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentHierarchy", "com.ibm.ccd.api.organization.OrganizationImpl", "", "", "", "com.ibm.ccd.api.organization.OrganizationHierarchyImpl"), 60);
            getUsersPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsers", "com.ibm.ccd.api.organization.OrganizationImpl", "", "", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:", "com.ibm.pim.collection.PIMCollection"), 174);
            removeChildPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeChild", "com.ibm.ccd.api.organization.OrganizationImpl", "com.ibm.pim.organization.Organization:", "childOrganization:", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:", "void"), 204);
            instantiatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "instantiateAbstractCategoryImpl", "com.ibm.ccd.api.organization.OrganizationImpl", "com.ibm.ccd.content.interfaces.ICategory:", "baseCat:", "", "com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl"), 213);
            getOriginalAttributeOwnerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalAttributeOwner", "com.ibm.ccd.api.organization.OrganizationImpl", "", "", "", "com.ibm.pim.attribute.AttributeOwner"), 216);
            // Static parts are assigned in a different order from their field declarations. Order
            // does not matter, because each final field is assigned exactly once before the block
            // ends.
            addChildPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addChild", "com.ibm.ccd.api.organization.OrganizationImpl", "com.ibm.pim.organization.Organization:", "childOrganization:", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:", "void"), 65);
            associateUserPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "associateUser", "com.ibm.ccd.api.organization.OrganizationImpl", "com.ibm.pim.organization.User:", "user:", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:", "void"), 73);
            disassociateUserPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disassociateUser", "com.ibm.ccd.api.organization.OrganizationImpl", "com.ibm.pim.organization.User:", "user:", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:", "void"), 110);
            getChildrenPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildren", "com.ibm.ccd.api.organization.OrganizationImpl", "", "", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:", "java.util.Collection"), 145);
            getDescendentsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescendents", "com.ibm.ccd.api.organization.OrganizationImpl", "", "", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:", "com.ibm.pim.collection.PIMCollection"), 151);
            getHierarchyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHierarchy", "com.ibm.ccd.api.organization.OrganizationImpl", "", "", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:", "com.ibm.pim.organization.OrganizationHierarchy"), 159);
            getParentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParent", "com.ibm.ccd.api.organization.OrganizationImpl", "", "", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:", "com.ibm.pim.organization.Organization"), 163);
            getParentsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParents", "com.ibm.ccd.api.organization.OrganizationImpl", "", "", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:", "java.util.Collection"), 169);
        }
        catch(Throwable undeclared)
        {
            // Any failure while building the static parts is thrown on unchanged through
            // sneakyThrow. Because it escapes a static initializer, the JVM wraps any non-Error
            // throwable in an ExceptionInInitializerError, and the class then cannot be used.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Wraps baseCategory as an organization of the given hierarchy. The base class gets the
     * context and the category, and this class only records the hierarchy. An exception raised
     * after the superclass call passes through four reporting handlers and is then rethrown as it
     * is.
     */
    public OrganizationImpl(Context context, OrganizationHierarchyImpl parent, ICategory baseCategory)
        throws PIMInternalException
    {
        // The third argument is a message key, passed in so that the base class can report
        // operations that are not supported on the root organization.
        super(context, baseCategory, ResourceList.JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_ORGANIZATION);
        // Local copies of the arguments feed the Object array built for the join point. They hold
        // exactly the values the caller passed in.
        Context context1 = context;
        OrganizationHierarchyImpl hierarchy = parent;
        ICategory category = baseCategory;
        // Starts as null and is built at most once per call, and only when at least one of the two
        // tracing guards is on. If both are on, the second block reuses the object the first one
        // made.
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    // Innermost of four nested handlers. From the inside out, they report to
                    // all-tracing, to API tracing, to API exception tracing and to all-exception
                    // tracing. Each catch rethrows the same exception, so a single failure can be
                    // reported up to four times and still reaches the caller unchanged.
                    try
                    {
                        // The ajc$if_1 guard decides whether the all-component tracing aspect
                        // records this call. When it is off, no JoinPoint is allocated for it.
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(ctorPart, this, this, new Object[] {
                                    context1, hierarchy, category
                                });
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // A separate guard controls API-level tracing. It is checked on its own,
                        // so one call may be traced by neither aspect, by one, or by both.
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(ctorPart, this, this, new Object[] {
                                    context1, hierarchy, category
                                });
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // Assigned only after the before-tracing calls. Any tracing that inspects
                        // this object at that point sees m_parentHierarchy still null.
                        m_parentHierarchy = parent;
                        return;
                    }
                    catch(Exception exception)
                    {
                        // Reports the failure to the all-tracing aspect only when its guard is on,
                        // and rethrows the exception so that the outer handlers also see it.
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ctorPart);
                        throw exception;
                    }
                }
                catch(Exception exception1)
                {
                    // Second layer: API tracing records the after-throwing event under the same
                    // static part, again only when its own guard is on.
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1, ctorPart);
                    throw exception1;
                }
            }
            catch(Exception exception2)
            {
                // API exception tracing runs with no guard. Any exception that leaves the
                // constructor body is handed to this aspect whether or not tracing is on.
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(exception2);
                throw exception2;
            }
        }
        catch(Exception exception3)
        {
            // The outermost layer is also unguarded. It gives the general exception tracer the
            // same exception object that the inner layers already rethrew.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception3);
            throw exception3;
        }
    }

    /**
     * Returns the hierarchy stored at construction. There are no exception-reporting layers here,
     * only the before and after-returning trace calls.
     */
    @Override
    public OrganizationHierarchyImpl getParentHierarchy()
    {
        JoinPoint joinPoint = null;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if(joinPoint == null)
                joinPoint = Factory.makeJP(getParentHierarchyPart, this, this);
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        if(WPCAPITracing.ajc$if_0())
        {
            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
            if(joinPoint == null)
                joinPoint = Factory.makeJP(getParentHierarchyPart, this, this);
            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // Held in a local so that the after-returning calls can log the value that is actually
        // returned.
        OrganizationHierarchyImpl parentHierarchy = m_parentHierarchy;
        // Uses the after-returning variant that takes the result. Void methods such as addChild
        // use a variant that takes only the static part.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parentHierarchy, getParentHierarchyPart);
        if(WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parentHierarchy, getParentHierarchyPart);
        return parentHierarchy;
    }

    /**
     * Adds another organization as a child of this one through the base class's tree operation.
     * Callers must pass an OrganizationImpl, because the argument is cast before it is used.
     */
    public void addChild(Organization childOrganization)
        throws PIMInternalException, PIMAuthorizationException
    {
        Organization organization = childOrganization;
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    try
                    {
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(addChildPart, this, this, organization);
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(addChildPart, this, this, organization);
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // Checks for null first, so a missing argument is reported by name. Both
                        // later steps cast the argument and pass it on, and neither has a check of
                        // its own.
                        APIUtils.checkParameterForNull(childOrganization, "childOrganization");
                        // The cast throws ClassCastException for any Organization implementation
                        // other than OrganizationImpl, before the state check runs.
                        APIUtils.checkParameterForIllegalObjectState((OrganizationImpl)childOrganization, "childOrganization");
                        // The base class performs the actual attachment. This method adds only the
                        // argument checks and tracing around it.
                        super.addChild((OrganizationImpl)childOrganization);
                        // Reached only when super.addChild returns normally. If it throws, the
                        // catch layers below do the reporting instead.
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(addChildPart);
                        if(WPCAPITracing.ajc$if_0())
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(addChildPart);
                        return;
                    }
                    catch(Exception exception)
                    {
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, addChildPart);
                        throw exception;
                    }
                }
                catch(Exception exception1)
                {
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1, addChildPart);
                    throw exception1;
                }
            }
            catch(Exception exception2)
            {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(exception2);
                throw exception2;
            }
        }
        catch(Exception exception3)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception3);
            throw exception3;
        }
    }

    /**
     * Records that a user belongs to this organization by inserting a user-to-organization map
     * row, unless a matching row already exists. A second call with the same user and organization
     * therefore finds the first row and inserts nothing.
     */
    public void associateUser(User user)
        throws PIMInternalException, PIMAuthorizationException
    {
        User user1 = user;
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    try
                    {
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(associateUserPart, this, this, user1);
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(associateUserPart, this, this, user1);
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // The argument is checked before the cast on the next line, so a null user
                        // is reported under the parameter name "user".
                        APIUtils.checkParameterForNull(user, "user");
                        APIUtils.checkParameterForIllegalObjectState((UserImpl)user, "user");
                        // This organization's own state is also checked before any database work,
                        // because its id and its hierarchy's id become part of the mapping key.
                        APIUtils.checkForIllegalObjectState(this, "Organization");
                        try
                        {
                            // Looks up existing rows keyed by company, user id, -1, this
                            // organization's id and its hierarchy's id, passing the same constant
                            // for both of the last two arguments. The result holds one String
                            // array per matching row.
                            String existing[][] = QueryExec.eemExists(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), ((UserImpl)user).getID(), -1, getID(), getParentHierarchy().getID(), 0x3b9ac9ff, 0x3b9ac9ff);
                            // Only an empty result leads to an insert. Any match, even more than
                            // one row, leaves the table untouched, so this call never adds a
                            // second copy of a mapping that the lookup can find.
                            if(existing.length == 0)
                            {
                                // The new row repeats the lookup key, adds the catalog manager's
                                // current version and the same constant the lookup used, and is
                                // typed as a user-to-organization mapping by MapTypeEnum.UOM_ENUM.
                                DbEntryToEntryMap userOrgMap = new DbEntryToEntryMap(AustinContext.getCurrentContext().getCompanyId(), ((UserImpl)user).getID(), -1, getID(), getParentHierarchy().getID(), AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion(), 0x3b9ac9ff, MapTypeEnum.UOM_ENUM.db);
                                // Writes the row through the same thread-bound database context
                                // that the existence check used.
                                GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), userOrgMap);
                            }
                        }
                        catch(AustinException austinException)
                        {
                            // Database failures come back as AustinException. They are rethrown as
                            // PIMInternalException with a localized unexpected-error message and
                            // the original exception as the cause, so the API's callers see only
                            // PIM exception types.
                            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), austinException);
                        }
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(associateUserPart);
                        if(WPCAPITracing.ajc$if_0())
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(associateUserPart);
                        return;
                    }
                    catch(Exception e)
                    {
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, associateUserPart);
                        throw e;
                    }
                }
                catch(Exception e1)
                {
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e1, associateUserPart);
                    throw e1;
                }
            }
            catch(Exception e2)
            {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e2);
                throw e2;
            }
        }
        catch(Exception e3)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e3);
            throw e3;
        }
    }

    /**
     * Ends a user's membership in this organization. Instead of deleting the mapping row, it
     * rewrites the row's version id, and it does nothing when the lookup finds no mapping.
     */
    public void disassociateUser(User user)
        throws PIMInternalException, PIMAuthorizationException
    {
        User user1 = user;
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    try
                    {
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(disassociateUserPart, this, this, user1);
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(disassociateUserPart, this, this, user1);
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // Uses the same validation order as associateUser: a null check on the
                        // user, then the user's state through a cast to UserImpl, then this
                        // organization's own state.
                        APIUtils.checkParameterForNull(user, "user");
                        APIUtils.checkParameterForIllegalObjectState((UserImpl)user, "user");
                        APIUtils.checkForIllegalObjectState(this, "Organization");
                        try
                        {
                            // Same existence lookup as in associateUser, so both methods agree on
                            // which row stands for this user and organization.
                            String existing[][] = QueryExec.eemExists(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), ((UserImpl)user).getID(), -1, getID(), getParentHierarchy().getID(), 0x3b9ac9ff, 0x3b9ac9ff);
                            // The version written is one less than the catalog manager's current
                            // version. For example, with a current version of 42 the matching row
                            // is stamped 41. The update selects rows by user id, organization id,
                            // the base category's tree id and the UOM map type.
                            if(existing.length > 0)
                                QueryExec.updEemVersionIdBySrcEntryTypeAndDstEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion() - 1, ((UserImpl)user).getID(), getID(), getBaseCategory().getCategoryTreeId(), MapTypeEnum.UOM_ENUM.db);
                        }
                        catch(AustinException austinException)
                        {
                            // Wraps database errors exactly as associateUser does, with the same
                            // message key, keeping the AustinException as the cause.
                            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), austinException);
                        }
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(disassociateUserPart);
                        if(WPCAPITracing.ajc$if_0())
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(disassociateUserPart);
                        return;
                    }
                    catch(Exception e)
                    {
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, disassociateUserPart);
                        throw e;
                    }
                }
                catch(Exception e1)
                {
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e1, disassociateUserPart);
                    throw e1;
                }
            }
            catch(Exception e2)
            {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e2);
                throw e2;
            }
        }
        catch(Exception e3)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e3);
            throw e3;
        }
    }

    /**
     * Returns the base class's children unchanged. The generic return type only declares what the
     * collection is expected to hold, because the local variable is a raw Collection.
     */
    @Override
    public Collection<Organization> getChildren()
        throws PIMInternalException, PIMAuthorizationException
    {
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    try
                    {
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getChildrenPart, this, this);
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getChildrenPart, this, this);
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // The base class builds the child collection. Its elements are presumably
                        // built through instantiateAbstractCategoryImpl, but that depends on the
                        // superclass.
                        Collection children = super.getChildren();
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(children, getChildrenPart);
                        if(WPCAPITracing.ajc$if_0())
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(children, getChildrenPart);
                        return children;
                    }
                    catch(Exception exception)
                    {
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, getChildrenPart);
                        throw exception;
                    }
                }
                catch(Exception exception1)
                {
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1, getChildrenPart);
                    throw exception1;
                }
            }
            catch(Exception exception2)
            {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(exception2);
                throw exception2;
            }
        }
        catch(Exception exception3)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception3);
            throw exception3;
        }
    }

    /**
     * Returns the base class's descendant collection as a PIMCollection, with the usual tracing
     * and exception layers around it.
     */
    @Override
    public PIMCollection<Organization> getDescendents()
        throws PIMInternalException, PIMAuthorizationException
    {
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    try
                    {
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getDescendentsPart, this, this);
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getDescendentsPart, this, this);
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // Whether this holds every level below this node or only some levels is
                        // decided in the superclass. This override leaves the superclass result
                        // untouched.
                        PIMCollection descendents = super.getDescendents();
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(descendents, getDescendentsPart);
                        if(WPCAPITracing.ajc$if_0())
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(descendents, getDescendentsPart);
                        return descendents;
                    }
                    catch(Exception exception)
                    {
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, getDescendentsPart);
                        throw exception;
                    }
                }
                catch(Exception exception1)
                {
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1, getDescendentsPart);
                    throw exception1;
                }
            }
            catch(Exception exception2)
            {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(exception2);
                throw exception2;
            }
        }
        catch(Exception exception3)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception3);
            throw exception3;
        }
    }

    /**
     * Returns the same object as getParentHierarchy, typed as the public OrganizationHierarchy
     * interface.
     */
    public OrganizationHierarchy getHierarchy()
        throws PIMInternalException, PIMAuthorizationException
    {
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    try
                    {
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getHierarchyPart, this, this);
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getHierarchyPart, this, this);
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // Going through the traced getter instead of reading the field means the
                        // inner call is traced too, so one getHierarchy call can log two sets of
                        // before and after entries.
                        OrganizationHierarchyImpl parentHierarchy = getParentHierarchy();
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parentHierarchy, getHierarchyPart);
                        if(WPCAPITracing.ajc$if_0())
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parentHierarchy, getHierarchyPart);
                        return parentHierarchy;
                    }
                    catch(Exception e3)
                    {
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e3, getHierarchyPart);
                        throw e3;
                    }
                }
                catch(Exception e2)
                {
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e2, getHierarchyPart);
                    throw e2;
                }
            }
            catch(Exception e1)
            {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e1);
                throw e1;
            }
        }
        catch(Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns the parent node as an Organization. The base class chooses the node, and this method
     * only narrows its type.
     */
    public Organization getParent()
        throws PIMInternalException, PIMAuthorizationException
    {
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    try
                    {
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getParentPart, this, this);
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getParentPart, this, this);
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // The cast assumes every parent node in an organization tree is an
                        // OrganizationImpl. A null from getParentNode passes through the cast and
                        // is returned as null.
                        OrganizationImpl parentNode = (OrganizationImpl)super.getParentNode();
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parentNode, getParentPart);
                        if(WPCAPITracing.ajc$if_0())
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parentNode, getParentPart);
                        return parentNode;
                    }
                    catch(Exception exception)
                    {
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, getParentPart);
                        throw exception;
                    }
                }
                catch(Exception exception1)
                {
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1, getParentPart);
                    throw exception1;
                }
            }
            catch(Exception exception2)
            {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(exception2);
                throw exception2;
            }
        }
        catch(Exception exception3)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception3);
            throw exception3;
        }
    }

    /**
     * Returns the base class's parents collection unchanged under a raw Collection type.
     */
    @Override
    public Collection getParents()
        throws PIMInternalException, PIMAuthorizationException
    {
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    try
                    {
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getParentsPart, this, this);
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getParentsPart, this, this);
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // Unlike getParent, this does no cast, so the element types are whatever
                        // the superclass produces.
                        Collection parents = super.getParents();
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parents, getParentsPart);
                        if(WPCAPITracing.ajc$if_0())
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parents, getParentsPart);
                        return parents;
                    }
                    catch(Exception exception)
                    {
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, getParentsPart);
                        throw exception;
                    }
                }
                catch(Exception exception1)
                {
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1, getParentsPart);
                    throw exception1;
                }
            }
            catch(Exception exception2)
            {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(exception2);
                throw exception2;
            }
        }
        catch(Exception exception3)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception3);
            throw exception3;
        }
    }

    /**
     * Lists the users mapped to this organization. It collects their ids from the map table, then
     * returns a PIMCollection that turns the ids into User objects through the organization
     * manager's resolver.
     */
    public PIMCollection<User> getUsers()
        throws PIMInternalException, PIMAuthorizationException
    {
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    try
                    {
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getUsersPart, this, this);
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(getUsersPart, this, this);
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // The list of ids is filled from the query below. If there are no mapping
                        // rows, it stays empty and the returned collection holds no ids.
                        FastIntArrayList userIdList = new FastIntArrayList();
                        // The state check comes before the query, because the query uses this
                        // organization's id and its base category's version.
                        APIUtils.checkForIllegalObjectState(this, "Organization");
                        try
                        {
                            // Selects rows of the user-to-organization type whose destination is
                            // this organization, passing the base category's version id as both
                            // version arguments. This version comes from the category, not from
                            // the catalog manager's current version used when the rows are
                            // written.
                            DbEntryToEntryMap userOrgMaps[] = GenCntEemEntryEntryMapTable.getByTypeDstEntryVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), getID(), MapTypeEnum.UOM_ENUM.db, getBaseCategory().getVersionId(), getBaseCategory().getVersionId());
                            // The source entry of each row is the user id that associateUser wrote
                            // as the source, so collecting source ids gives the member users.
                            for(DbEntryToEntryMap userOrgMap : userOrgMaps)
                            {
                                userIdList.add(userOrgMap.getSrcEntryId());
                            }

                        }
                        catch(AustinException austinException)
                        {
                            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), austinException);
                        }
                        // The manager must be an OrganizationManagerImpl, because UserIDResolver
                        // is an inner class of it. Its instance is created with that manager as
                        // the outer object and paired with the collected ids as a native int
                        // array.
                        PIMCollection userCollection = new PIMCollectionImpl(((OrganizationManagerImpl)getContext().getOrganizationManager()).new UserIDResolver(), userIdList.toNativeArray());
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(userCollection, getUsersPart);
                        if(WPCAPITracing.ajc$if_0())
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(userCollection, getUsersPart);
                        return userCollection;
                    }
                    catch(Exception exception3)
                    {
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception3, getUsersPart);
                        throw exception3;
                    }
                }
                catch(Exception exception2)
                {
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception2, getUsersPart);
                    throw exception2;
                }
            }
            catch(Exception exception1)
            {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(exception1);
                throw exception1;
            }
        }
        catch(Exception exception)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }

    /**
     * Detaches a child organization through the base class, with the same null, cast and state
     * checks that addChild uses.
     */
    public void removeChild(Organization childOrganization)
        throws PIMInternalException, PIMAuthorizationException
    {
        Organization organization = childOrganization;
        JoinPoint joinPoint = null;
        try
        {
            try
            {
                try
                {
                    try
                    {
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(removeChildPart, this, this, organization);
                            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        if(WPCAPITracing.ajc$if_0())
                        {
                            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
                            if(joinPoint == null)
                                joinPoint = Factory.makeJP(removeChildPart, this, this, organization);
                            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                        }
                        // Checks for null before the cast, so a missing child is reported under
                        // the name "childOrganization" and not as a state error.
                        APIUtils.checkParameterForNull(childOrganization, "childOrganization");
                        APIUtils.checkParameterForIllegalObjectState((OrganizationImpl)childOrganization, "childOrganization");
                        // Removal itself, and any check that the argument really is a child of
                        // this node, is left to the base class.
                        super.removeChild((OrganizationImpl)childOrganization);
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(removeChildPart);
                        if(WPCAPITracing.ajc$if_0())
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(removeChildPart);
                        return;
                    }
                    catch(Exception exception1)
                    {
                        if(WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1, removeChildPart);
                        throw exception1;
                    }
                }
                catch(Exception exception2)
                {
                    if(WPCAPITracing.ajc$if_0())
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception2, removeChildPart);
                    throw exception2;
                }
            }
            catch(Exception exception3)
            {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(exception3);
                throw exception3;
            }
        }
        catch(Exception exception4)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception4);
            throw exception4;
        }
    }

    /**
     * Factory override that wraps a base category as an OrganizationImpl. The new object shares
     * this instance's context and parent hierarchy, so nodes reached from here stay tied to the
     * same hierarchy.
     */
    @Override
    public AbstractCategoryImpl instantiateAbstractCategoryImpl(ICategory baseCat)
    {
        ICategory category = baseCat;
        JoinPoint joinPoint = null;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if(joinPoint == null)
                joinPoint = Factory.makeJP(instantiatePart, this, this, category);
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        if(WPCAPITracing.ajc$if_0())
        {
            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
            if(joinPoint == null)
                joinPoint = Factory.makeJP(instantiatePart, this, this, category);
            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // Reads the field directly rather than calling getParentHierarchy, so this step adds no
        // nested trace entry.
        OrganizationImpl organization = new OrganizationImpl(getContext(), m_parentHierarchy, baseCat);
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(organization, instantiatePart);
        if(WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(organization, instantiatePart);
        return organization;
    }

    /**
     * Returns an organization built on the original entry behind this one's base entry. The result
     * is a new OrganizationImpl in the same hierarchy, not this object.
     */
    @Override
    public AttributeOwner getOriginalAttributeOwner()
    {
        JoinPoint joinPoint = null;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if(joinPoint == null)
                joinPoint = Factory.makeJP(getOriginalAttributeOwnerPart, this, this);
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        if(WPCAPITracing.ajc$if_0())
        {
            WPCTracing tracing1 = WPCAPINonSensitiveTracing.aspectOf();
            if(joinPoint == null)
                joinPoint = Factory.makeJP(getOriginalAttributeOwnerPart, this, this);
            tracing1.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // Assumes the original entry is an ICategory. Any other type fails the cast with
        // ClassCastException.
        ICategory baseOriginalEntry = (ICategory)getBaseEntry().getOriginalEntry();
        // Unlike instantiateAbstractCategoryImpl, this takes the context from
        // PIMContextFactory.getCurrentContext() and not from this object. That context must be a
        // DefaultContextImpl for the cast to succeed.
        OrganizationImpl organization = new OrganizationImpl((DefaultContextImpl)PIMContextFactory.getCurrentContext(), getParentHierarchy(), baseOriginalEntry);
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(organization, getOriginalAttributeOwnerPart);
        if(WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(organization, getOriginalAttributeOwnerPart);
        return organization;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        // Because of erasure, the cast to T is not checked at runtime, so the original throwable
        // is thrown as it is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(x)" to satisfy flow analysis, although the method never actually returns.
        throw (T)thrown;
    }

}
