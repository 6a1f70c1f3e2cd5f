/*
 * Builds web drop-down controls that list the current company's users, roles or object groups as
 * paired arrays of display labels and numeric id strings. The shorter overloads pass a fixed id or
 * type argument to a fuller overload, so only three methods query the database. Each of those
 * reads the company id from the current AustinContext and queries through the current thread's DB
 * context. Each returns a SelectIdCtrl built with the given name and id. Every method and the
 * constructor report entry to a tracing aspect when WPCAllTracing.ajc$if_1() is true, using a
 * static join-point part made once in the static initializer. Public methods also report their
 * return value and any exception; exceptions additionally always reach an exception-tracing aspect
 * and are rethrown unchanged.
 */
package com.ibm.ccd.common.security.ctrls;

/**
 * Holds only static factory methods plus a public no-argument constructor whose sole work is the
 * entry trace.
 */
public class SecurityCtrls
{
    public static final java.lang.String copyright = "Licensed Material - Property of Example Corp. " +
        "All Rights Reserved.";


    /**
     * Join-point static part for the constructor; it is handed to Factory.makeJP together with
     * this when constructor tracing runs.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJp;


    /**
     * Fills all seven static parts when the class loads, before any method can run. Each describes
     * one constructor or method signature for the tracing advice. Assigning the static finals
     * declared further down is legal here because they are only written, not read. A signature or
     * overload added later needs its own static part created here, or its trace calls have nothing
     * to pass.
     */
    static
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory( "SecurityCtrls.java", com.ibm.ccd.common.security.ctrls.SecurityCtrls.class );
        constructorJp = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1", "com.ibm.ccd.common.security.ctrls.SecurityCtrls", "", "", "" ), 30 );
        usersNameJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "9", "newDropDownUsers", "com.ibm.ccd.common.security.ctrls.SecurityCtrls", "java.lang.String:", "name:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl" ), 38 );
        usersNameIdJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "9", "newDropDownUsers", "com.ibm.ccd.common.security.ctrls.SecurityCtrls", "java.lang.String:int:", "name:userId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl" ), 43 );
        rolesNameJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "9", "newDropDownRoles", "com.ibm.ccd.common.security.ctrls.SecurityCtrls", "java.lang.String:", "name:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl" ), 83 );
        rolesNameIdJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "9", "newDropDownRoles", "com.ibm.ccd.common.security.ctrls.SecurityCtrls", "java.lang.String:int:", "name:roleId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl" ), 88 );
        obgsNameIdTypeJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "9", "newDropDownObgs", "com.ibm.ccd.common.security.ctrls.SecurityCtrls", "java.lang.String:int:com.ibm.ccd.common.austinBeans.ObjectTypeBean:", "name:obgId:obt:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl" ), 113 );
        obgsNameIdJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "9", "newDropDownObgs", "com.ibm.ccd.common.security.ctrls.SecurityCtrls", "java.lang.String:int:", "name:obgId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl" ), 122 );
        obgsNameIdTypeIdJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "9", "newDropDownObgs", "com.ibm.ccd.common.security.ctrls.SecurityCtrls", "java.lang.String:int:int:", "name:obgId:obt_id:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl" ), 129 );
    }


    /**
     * Each of the following finals pairs with exactly one overload, and each method passes only
     * its own part so traces name the right signature.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart usersNameJp;


    private static final org.aspectj.lang.JoinPoint.StaticPart usersNameIdJp;


    private static final org.aspectj.lang.JoinPoint.StaticPart rolesNameJp;


    private static final org.aspectj.lang.JoinPoint.StaticPart rolesNameIdJp;


    private static final org.aspectj.lang.JoinPoint.StaticPart obgsNameIdTypeJp;


    private static final org.aspectj.lang.JoinPoint.StaticPart obgsNameIdJp;


    private static final org.aspectj.lang.JoinPoint.StaticPart obgsNameIdTypeIdJp;


    /**
     * The constructor builds a join point only when the tracing switch is on, so untraced
     * construction creates no extra objects.
     */
    public SecurityCtrls()
    {
        if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, org.aspectj.runtime.reflect.Factory.makeJP( constructorJp, this, this ) ); } }
    }


    /**
     * Delegates to the two-argument overload with Integer.MIN_VALUE as the id handed to the
     * control.
     */
    public static com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl newDropDownUsers( java.lang.String name )
    throws com.ibm.ccd.common.error.AustinException
    {
        // The outer try reports every exception to WPCAllExceptionTracing regardless of the
        // switch. The inner try reports it to the tracing aspect only when the switch is on. Both
        // then rethrow the same exception, so callers see the original failure. The same two-level
        // pattern wraps every public method below.
        try
        {
            try
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( org.aspectj.runtime.reflect.Factory.makeJP( usersNameJp, null, null, name ) ); }
                // The delegate call runs its own entry, return and exception tracing too, so one
                // call produces traces for both overloads.
                com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl retVal = newDropDownUsers( name, java.lang.Integer.MIN_VALUE );
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( retVal, usersNameJp ); }
                return retVal;
            }
            catch( java.lang.Exception e )
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, usersNameJp ); }
                throw e;
            }
        }
        catch( java.lang.Exception e )
        {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }


    /**
     * Lists every user of the current company, with labels and values kept as parallel arrays by
     * index. If the query returns null, setOptions is never called and the control keeps whatever
     * options its constructor gave it.
     */
    public static com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl newDropDownUsers( java.lang.String name, int userId )
    throws com.ibm.ccd.common.error.AustinException
    {
        try
        {
            try
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( org.aspectj.runtime.reflect.Factory.makeJP( usersNameIdJp, null, null, name, org.aspectj.runtime.internal.Conversions.intObject( userId ) ) ); }
                // The context is kept in a local because it supplies both the company id for the
                // query and the LDAP manager inside the loop.
                com.ibm.ccd.common.context.AustinContext ctx = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
                com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl ctrl = new com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl( name, userId );
                // The default id comes from the user table's constant, not from the userId
                // argument, which only sets the control's current id.
                ctrl.setIdDefaultValue( com.ibm.ccd.common.gendb.GenSecScuUserTable.USER_ID_DEFAULT_VALUE );
                ctrl.setSelectStr( "" );
                // The company id from the current context limits the rows to one company; the
                // options keep the order of the returned array.
                com.ibm.ccd.common.gendb.GenSecScuUser[] res = com.ibm.ccd.common.gendb.GenSecScuUserTable.getByCompanyOrderedLastName( com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId() );
                if( res != null )
                {
                    java.lang.String[] labels = new java.lang.String[res.length];
                    java.lang.String[] values = new java.lang.String[res.length];
                    for( int li = 0; li < res.length; li++ )
                    {
                        // Rows whose LDAP flag is exactly "Y" are replaced in the array by
                        // populated LDAP data before any name is read. So the label and id below
                        // come from the populated object, not the database row. A null flag or any
                        // other value, such as "y", skips the replacement.
                        java.lang.String ldapFlag = res[li].getLdapFlag();

                        if ((ldapFlag != null) && (ldapFlag.equals("Y")))
                            res[li] = ctx.getLDAPMgr().populateLDAPUserData(res[li]);
                        java.lang.String firstName = res[li].getFirstName();
                        java.lang.String lastName  = res[li].getLastName();
                        // Uses "first last" only when both names are non-null and non-empty;
                        // otherwise it falls back to the username. For example, "Ann" and "Lee"
                        // give "Ann Lee", while "Ann" with an empty last name shows the username
                        // alone.
                        if ((firstName  != null) && !firstName.equals("") &&
                            (lastName != null) && !lastName.equals(""))
                           labels[li] = res[li].getFirstName() + " " + res[li].getLastName();
                        else
                           labels[li] = res[li].getUsername();

                        // Each option value is the numeric user id as a decimal string, for
                        // example 42 becomes "42".
                        values[li] = java.lang.Integer.toString( res[li].getUserId() );
                    }
                    // Passed only after the loop fills every index, so both arrays have res.length
                    // entries with no null gaps.
                    ctrl.setOptions( labels, values );
                }
                com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl retVal = ctrl;
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( retVal, usersNameIdJp ); }
                return retVal;
            }
            catch( java.lang.Exception e )
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, usersNameIdJp ); }
                throw e;
            }
        }
        catch( java.lang.Exception e )
        {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }


    /**
     * Delegates to the two-argument roles overload with Integer.MIN_VALUE as the id handed to the
     * control.
     */
    public static com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl newDropDownRoles( java.lang.String name )
    throws com.ibm.ccd.common.error.AustinException
    {
        try
        {
            try
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( org.aspectj.runtime.reflect.Factory.makeJP( rolesNameJp, null, null, name ) ); }
                com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl retVal = newDropDownRoles( name, java.lang.Integer.MIN_VALUE );
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( retVal, rolesNameJp ); }
                return retVal;
            }
            catch( java.lang.Exception e )
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, rolesNameJp ); }
                throw e;
            }
        }
        catch( java.lang.Exception e )
        {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }


    /**
     * Lists the current company's roles by role name, with the role id as a string value; a null
     * result leaves the options unset, as with users.
     */
    public static com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl newDropDownRoles( java.lang.String name, int roleId )
    throws com.ibm.ccd.common.error.AustinException
    {
        try
        {
            try
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( org.aspectj.runtime.reflect.Factory.makeJP( rolesNameIdJp, null, null, name, org.aspectj.runtime.internal.Conversions.intObject( roleId ) ) ); }
                com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl ctrl = new com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl( name, roleId );
                ctrl.setIdDefaultValue( com.ibm.ccd.common.gendb.GenSecRolRoleTable.ROLE_ID_DEFAULT_VALUE );
                ctrl.setSelectStr( "" );
                // Unlike the user query, this call reads the current context inline.
                com.ibm.ccd.common.gendb.GenSecRolRole[] res = com.ibm.ccd.common.gendb.GenSecRolRoleTable.getByCompany( com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), com.ibm.ccd.common.context.AustinContext.getCurrentContext().getCompanyId() );
                if( res != null )
                {
                    java.lang.String[] labels = new java.lang.String[res.length];
                    java.lang.String[] values = new java.lang.String[res.length];
                    for( int li = 0; li < res.length; li++ )
                    {
                        // Labels come straight from getRoleName with no fallback, so a null or
                        // empty name stays in the option list as it is.
                        labels[li] = res[li].getRoleName();
                        values[li] = ( ""+res[li].getRoleId() );
                    }
                    ctrl.setOptions( labels, values );
                }
                com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl retVal = ctrl;
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( retVal, rolesNameIdJp ); }
                return retVal;
            }
            catch( java.lang.Exception e )
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, rolesNameIdJp ); }
                throw e;
            }
        }
        catch( java.lang.Exception e )
        {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }


    /**
     * Reads the type id from the bean wrapped by obt and passes it to the integer overload. obt
     * and its getBean() result must be non-null, or the dereference throws and the exception goes
     * through both traces.
     */
    public static com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl newDropDownObgs( java.lang.String name, int obgId, com.ibm.ccd.common.austinBeans.ObjectTypeBean obt )
    throws com.ibm.ccd.common.error.AustinException
    {
        try
        {
            try
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( org.aspectj.runtime.reflect.Factory.makeJP( obgsNameIdTypeJp, null, null, new java.lang.Object[]{ name, org.aspectj.runtime.internal.Conversions.intObject( obgId ), obt } ) ); }
                // Converting to the integer id here is the only work this overload adds before
                // delegating.
                int obt_id = ( obt.getBean() ).getId();
                com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl retVal = newDropDownObgs( name, obgId, obt_id );
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( retVal, obgsNameIdTypeJp ); }
                return retVal;
            }
            catch( java.lang.Exception e )
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, obgsNameIdTypeJp ); }
                throw e;
            }
        }
        catch( java.lang.Exception e )
        {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }


    /**
     * Passes -1 as the object type id to the integer overload unchanged, so it is used as-is in
     * the mapping query.
     */
    public static com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl newDropDownObgs( java.lang.String name, int obgId )
    throws com.ibm.ccd.common.error.AustinException
    {
        try
        {
            try
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( org.aspectj.runtime.reflect.Factory.makeJP( obgsNameIdJp, null, null, name, org.aspectj.runtime.internal.Conversions.intObject( obgId ) ) ); }
                // The -1 goes straight into getByObjectTypeId; this method itself adds no special
                // handling for it.
                com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl retVal = newDropDownObgs( name, obgId, -1 );
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( retVal, obgsNameIdJp ); }
                return retVal;
            }
            catch( java.lang.Exception e )
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, obgsNameIdJp ); }
                throw e;
            }
        }
        catch( java.lang.Exception e )
        {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }


    /**
     * Builds a control whose options are object groups named in group-map rows for the company and
     * object type id. Options are keyed by group name in a HashMap, so their order follows
     * hashing, not the query. When no rows come back, the control offers only the security
     * context's default group.
     */
    public static com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl newDropDownObgs( java.lang.String name, int obgId, int obt_id )
    throws com.ibm.ccd.common.error.AustinException
    {
        try
        {
            try
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( org.aspectj.runtime.reflect.Factory.makeJP( obgsNameIdTypeIdJp, null, null, new java.lang.Object[]{ name, org.aspectj.runtime.internal.Conversions.intObject( obgId ), org.aspectj.runtime.internal.Conversions.intObject( obt_id ) } ) ); }
                com.ibm.ccd.common.context.AustinContext ctx = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
                int cmp_id = ctx.getCompanyId();
                // The empty array assigned here is immediately overwritten by the query result,
                // which may be null.
                com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap[] ogmList = new com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap[0];
                ogmList = com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable.getByObjectTypeId( com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, obt_id );
                com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl ctrl = new com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl( name, obgId );
                // Unlike the user and role lists, this control leaves out the none option and sets
                // a localized message for when the list is empty.
                ctrl.setIdDefaultValue( com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable.OBJECT_GROUP_ID_DEFAULT_VALUE );
                ctrl.setNoneOptionIncluded( false );
                ctrl.setEmptyMsg( ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.COMMON_INFO_NO_ACG ) );
                java.lang.String[] values = new java.lang.String[0];
                java.lang.String[] texts = new java.lang.String[0];
                if( ogmList != null )
                {
                    // Keys are group names and values are id strings. Two distinct groups with the
                    // same name keep only the id put last, so the list shows one entry per name.
                    java.util.HashMap hm_vals = new java.util.HashMap( ogmList.length );
                    for( int li = 0; li < ogmList.length; li++ )
                    {
                        int obg_id = ogmList[li].getObjectGroupId();
                        // For the first row prev_obg_id stays -1, so the first group is always
                        // looked up unless its id is itself -1.
                        int prev_obg_id = -1;
                        if( li > 0 )
                        {
                            prev_obg_id = ogmList[( li-1 )].getObjectGroupId();
                        }
                        // only look up a group when it differs from the previous entry
                        if( obg_id != prev_obg_id )
                        {
                            // Only adjacent repeats are skipped. If ids arrive as 5, 5, 7, 5,
                            // group 5 is fetched twice and group 7 once, and the map still ends
                            // with one entry per name. Ids whose getById returns null are left out
                            // of the options.
                            com.ibm.ccd.common.gendb.GenSecObgObjectGroup obg = com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable.getById( com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), obg_id );
                            if( obg != null )
                            {
                                hm_vals.put( obg.getName(), ( "" + obg_id ) );
                            }
                        }
                    }
                    // keySet() and values() of the same unmodified HashMap iterate its entries in
                    // the same order, so texts[i] and values[i] stay paired.
                    texts = ( java.lang.String[] )hm_vals.keySet().toArray( new java.lang.String[0] );
                    values = ( java.lang.String[] )hm_vals.values().toArray( new java.lang.String[0] );
                    ctrl.setOptions( texts, values );
                }
                // no mapped groups: offer the default object group
                if( ogmList == null || ogmList.length == 0 )
                {
                    // Runs for a null or empty ogmList. For an empty array the block above has
                    // already set empty options, and this call replaces them with the single
                    // default group. The default group's name and id become the only text and
                    // value.
                    java.util.HashMap hm_vals = new java.util.HashMap();
                    com.ibm.ccd.common.gendb.GenSecObgObjectGroup obg = ( ctx.getSecurityContext() ).getDefaultObjectGroup();
                    hm_vals.put( obg.getName(), ( "" + obg.getId() ) );
                    texts = ( java.lang.String[] )hm_vals.keySet().toArray( new java.lang.String[0] );
                    values = ( java.lang.String[] )hm_vals.values().toArray( new java.lang.String[0] );
                    ctrl.setOptions( texts, values );
                }
                // Whichever setOptions call ran last decides the options returned here.
                com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl retVal = ctrl;
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( retVal, obgsNameIdTypeIdJp ); }
                return retVal;
            }
            catch( java.lang.Exception e )
            {
                if( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) { com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, obgsNameIdTypeIdJp ); }
                throw e;
            }
        }
        catch( java.lang.Exception e )
        {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }
}
