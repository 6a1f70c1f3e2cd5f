package com.ibm.ccd.common.context.common;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.security.ObjectTypeSecurityEntity;
import com.ibm.ccd.common.security.interfaces.ISecurityAccessHandler;

import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Security-access delegation methods: each one forwards the call to the access handler
// and wraps it in the tracing advice.
public class SecurityContext implements ISecurityContext
{
    /**
     * Every public method forwards to this handler and adds nothing to its result, so a null
     * handler fails each call with a NullPointerException before any result is produced. The
     * before-trace of that call has already fired by then.
     */
    private ISecurityAccessHandler accessHandler;
    /**
     * Each method owns one static part in this range, from 56 to 72, so before, after-returning
     * and after-throwing entries of a call can be matched to each other; reusing a number across
     * methods would merge their traces.
     */
    private static final JoinPoint$StaticPart ajc$tjp_56;
    private static final JoinPoint$StaticPart ajc$tjp_57;
    private static final JoinPoint$StaticPart ajc$tjp_58;
    private static final JoinPoint$StaticPart ajc$tjp_59;
    private static final JoinPoint$StaticPart ajc$tjp_60;
    private static final JoinPoint$StaticPart ajc$tjp_61;
    private static final JoinPoint$StaticPart ajc$tjp_62;
    private static final JoinPoint$StaticPart ajc$tjp_63;
    private static final JoinPoint$StaticPart ajc$tjp_64;
    private static final JoinPoint$StaticPart ajc$tjp_65;
    private static final JoinPoint$StaticPart ajc$tjp_66;
    private static final JoinPoint$StaticPart ajc$tjp_67;
    private static final JoinPoint$StaticPart ajc$tjp_68;
    private static final JoinPoint$StaticPart ajc$tjp_69;
    private static final JoinPoint$StaticPart ajc$tjp_70;
    private static final JoinPoint$StaticPart ajc$tjp_71;
    private static final JoinPoint$StaticPart ajc$tjp_72;

    public void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException
    {
        try
    {
        try
    {
    if (WPCAllTracing.ajc$if_1())
    {
    // The arguments are boxed into an Object array only when the tracing guard is on, so a
    // disabled trace costs one boolean check and no allocation.
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_56, this, this, new Object[] {Conversions.intObject(cmp_id), Conversions.intObject(rol_id), Conversions.intObject(oac_id)}));
    }
        
        // The removal itself happens here and only here. The trace calls around it never alter the
        // arguments or swallow the outcome.
        accessHandler.removeObjectActionForRole(cmp_id, rol_id, oac_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    // This after-returning advice takes no value because the method is void. The getters use the
    // other after-returning variant, which also receives the result.
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_56);
    }
    }
    catch (Exception ex)
{
    // The inner catch traces the failure against this method's join point and then rethrows the
    // same exception, so the caller sees exactly what the handler threw.
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_56);
    }
    throw ex;
    }
    }
    catch (Exception ex)
    {
    // The outer catch runs for every exception, including the one rethrown by the inner catch, and
    // it is not guarded by the tracing flag. A failure is therefore always reported to the
    // exception tracer, and with tracing on it is reported twice in total. Removing either catch
    // changes what gets logged, not what gets thrown.
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
    throw ex;
    }
    }

    /**
     * This overload carries an object group id. The three-argument form above leaves the group
     * choice to the handler.
     */
    public void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id, int object_group_id) throws AustinException
    {
        try
    {
        try
    {
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_57, this, this, new Object[] {Conversions.intObject(cmp_id), Conversions.intObject(rol_id), Conversions.intObject(oac_id), Conversions.intObject(object_group_id)}));
    }
        
        accessHandler.removeObjectActionForRole(cmp_id, rol_id, oac_id, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_57);
    }
    }
    catch (Exception ex)
{
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_57);
    }
    throw ex;
    }
    }
    catch (Exception ex)
    {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
    throw ex;
    }
    }

    public byte[] getCurrentByteArrayForRole(int rol_id)
    {
        // The null initial value is never returned on a normal path, because it is overwritten by
        // the handler's result. If the handler throws, nothing is returned, and this method has no
        // catch block, so no after-throwing trace is written.
        byte byteArray[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_58, this, this, Conversions.intObject(rol_id)));
    }
        
        byteArray = accessHandler.getCurrentByteArrayForRole(rol_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    // The returned array is passed to the tracer as is. Whether it is logged or copied is decided
    // by the tracing aspect.
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(byteArray, ajc$tjp_58);
    }
    return byteArray;
    }

    public byte[] getCurrentByteArrayForRole(int rol_id, int object_group_id)
    {
        byte byteArray[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    // With only two arguments, makeJP takes them directly instead of wrapping them in an Object
    // array.
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(rol_id), Conversions.intObject(object_group_id)));
    }
        
        byteArray = accessHandler.getCurrentByteArrayForRole(rol_id, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(byteArray, ajc$tjp_59);
    }
    return byteArray;
    }

    public ObjectTypeSecurityEntity getObjectTypeSecurityEntity(int object_action_id)
    {
        ObjectTypeSecurityEntity entity = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_60, this, this, Conversions.intObject(object_action_id)));
    }
        
        entity = accessHandler.getObjectTypeSecurityEntity(object_action_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entity, ajc$tjp_60);
    }
    return entity;
    }

    public GenSecObgObjectGroup getDefaultObjectGroup()
    {
        GenSecObgObjectGroup group = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_61, this, this));
    }
        
        group = accessHandler.getDefaultObjectGroup();
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(group, ajc$tjp_61);
    }
    return group;
    }

    /**
     * The 0 is only a placeholder. The value returned is always the one from the handler.
     */
    public int getDefaultObjectGroupId()
    {
        int defaultId = 0;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_62, this, this));
    }
        
        defaultId = accessHandler.getDefaultObjectGroupId();
    
    if (WPCAllTracing.ajc$if_1())
    {
    // The primitive result is boxed for the tracer only when tracing is on.
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(defaultId), ajc$tjp_62);
    }
    return defaultId;
    }

    /**
     * The new access string goes to the handler unchanged, with no check for null or empty.
     * Whatever the handler accepts is what gets stored.
     */
    public void updateObjectAccess(int cmp_id, int rol_id, String new_access) throws AustinException
    {
        try
    {
        try
    {
    if (WPCAllTracing.ajc$if_1())
    {
    // The access string is passed to the tracer in clear as part of the argument array.
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_63, this, this, new Object[] {Conversions.intObject(cmp_id), Conversions.intObject(rol_id), new_access}));
    }
    
        accessHandler.updateObjectAccess(cmp_id, rol_id, new_access);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_63);
    }
    }
    catch (Exception ex)
    {
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_63);
    }
    throw ex;
    }
    }
    catch (Exception ex)
    {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
    throw ex;
    }
    }

    /**
     * This is the group-scoped form of the update above. It uses the same wrapping, with its own
     * join point, 64.
     */
    public void updateObjectAccess(int cmp_id, int rol_id, String new_access, int object_group_id) throws AustinException
    {
        try
    {
        try
    {
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_64, this, this, new Object[] {Conversions.intObject(cmp_id), Conversions.intObject(rol_id), new_access, Conversions.intObject(object_group_id)}));
    }
        
        accessHandler.updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_64);
    }
    }
    catch (Exception ex)
{
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_64);
    }
    throw ex;
    }
    }
    catch (Exception ex)
    {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
    throw ex;
    }
    }

    /**
     * This is the only getter that declares AustinException and wraps the call in the two catch
     * layers. The company-and-group overload below has neither, so its failures skip the
     * after-throwing traces.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int company_id) throws AustinException
    {
        try
    {
        try
    {
        // The array is declared inside the inner try, so it is returned from there. The catch
        // blocks always rethrow, so they never reach a return.
        GenSecOacObjectAction actions[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_65, this, this, Conversions.intObject(company_id)));
    }
        
        actions = accessHandler.getObjectTypeActionsForCompany(company_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actions, ajc$tjp_65);
    }
    return actions;
    }
    catch (Exception ex)
    {
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_65);
    }
    throw ex;
    }
    }
    catch (Exception ex)
    {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
    throw ex;
    }
    }

    /**
     * A failure here propagates straight to the caller without any exception tracing, unlike the
     * single-argument form.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int company_id, int object_group_id)
    {
        GenSecOacObjectAction actions[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_66, this, this, Conversions.intObject(company_id), Conversions.intObject(object_group_id)));
    }
        
        actions = accessHandler.getObjectTypeActionsForCompany(company_id, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actions, ajc$tjp_66);
    }
    return actions;
    }

    public String getObjectAccessForRole(int role_id)
    {
        String access = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_67, this, this, Conversions.intObject(role_id)));
    }
        
        access = accessHandler.getObjectAccessForRole(role_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(access, ajc$tjp_67);
    }
    return access;
    }

    /**
     * The result is passed through unchanged. Whatever "combined" means is determined by the
     * handler, not by this class.
     */
    public String getCombinedObjectAccessForRole(int role_id)
    {
        String access = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_68, this, this, Conversions.intObject(role_id)));
    }
        
        access = accessHandler.getCombinedObjectAccessForRole(role_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(access, ajc$tjp_68);
    }
    return access;
    }

    public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id)
    {
        GenSecOacObjectAction actions[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(role_id)));
    }
        
        actions = accessHandler.getObjectTypeActionsForRole(role_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actions, ajc$tjp_69);
    }
    return actions;
    }

    /**
     * This overload is scoped by object group and otherwise matches the single-argument form,
     * using join point 70.
     */
    public String getObjectAccessForRole(int role_id, int object_group_id)
    {
        String access = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_70, this, this, Conversions.intObject(role_id), Conversions.intObject(object_group_id)));
    }
        
        access = accessHandler.getObjectAccessForRole(role_id, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(access, ajc$tjp_70);
    }
    return access;
    }

    public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id, int object_group_id)
    {
        GenSecOacObjectAction actions[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_71, this, this, Conversions.intObject(role_id), Conversions.intObject(object_group_id)));
    }
        
        actions = accessHandler.getObjectTypeActionsForRole(role_id, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actions, ajc$tjp_71);
    }
    return actions;
    }

    /**
     * The parameter order is user first and then company. Swapping the two ints still compiles but
     * queries the wrong entity.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id, int company_id)
    {
        GenSecOacObjectAction actions[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_72, this, this, Conversions.intObject(user_id), Conversions.intObject(company_id)));
    }
        
        actions = accessHandler.getObjectTypeActionsForUser(user_id, company_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actions, ajc$tjp_72);
    }
    return actions;
    }
}
