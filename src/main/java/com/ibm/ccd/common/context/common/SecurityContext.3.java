package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.security.common.DefaultAuthenticationHandler;
import com.ibm.ccd.common.security.common.ObjectTypeAccessHandler;
import com.ibm.ccd.common.security.common.UserData;
import com.ibm.ccd.common.security.common.UserSettingMgr;
import com.ibm.ccd.common.security.interfaces.ISecurityAccessHandler;
import com.ibm.ccd.common.security.interfaces.ISecurityAuthenticationHandler;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.security.interfaces.IUserSettingMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import java.util.List;

import javax.naming.ldap.InitialLdapContext;

/**
 * Security facade that forwards authentication calls to one handler and authorization and role
 * calls to another. Every public method wraps its delegate call in the same tracing pattern.
 */
public class SecurityContext implements ISecurityContext {
	
	private IUserData userData = null;
	
	private ISecurityAuthenticationHandler authenticationHandler = null;

	private ISecurityAccessHandler accessHandler=null;

	protected IUserSettingMgr userSettingMgr = null;
	
	// join point descriptors used by the tracing aspects
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_12;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_13;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_14;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_15;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_16;
	
	/**
	 * The constructor always installs the default handler and manager implementations, so no field
	 * is null once construction finishes.
	 */
	public SecurityContext() {
		super();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
		}
		
		// The fields are reset to null before they are assigned. Each assignment below then
		// replaces that null.
		this.userData = null;
		this.authenticationHandler = null;
		this.accessHandler=null;
		this.userSettingMgr = null;

		// The user data created here is the object that the no-argument getUserData returns. It is
		// not looked up through the authentication handler.
		this.userData = new UserData();
		this.userSettingMgr = new UserSettingMgr();
		this.authenticationHandler = new DefaultAuthenticationHandler();	
		this.accessHandler=new ObjectTypeAccessHandler();
		
	}

	/**
	 * Validates the credentials by delegating to the authentication handler. Tracing runs only
	 * while WPCAllTracing.ajc$if_1() is true.
	 */
	public boolean validate(String userId, String password, String companyCode) {
		if (WPCAllTracing.ajc$if_1()) {
			// The entry trace receives the full argument array in declared order. If parameters
			// are added or reordered, this array must match the new signature.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, new Object[]{userId, password, companyCode}));
		}
		
		boolean ret = authenticationHandler.validate(userId, password,companyCode);
		// The boolean result is boxed so the after-returning trace can take it as an Object.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_1);
		}
		
		return ret;
	}

	
	/**
	 * Same as the three-argument validate, but the handler is also told whether the password is
	 * already encoded.
	 */
	public boolean validate(
		String userId,
		String password,
		String companyCode,
		boolean bPasswordEncoded) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, new Object[]{userId, password, companyCode, org.aspectj.runtime.internal.Conversions.booleanObject(bPasswordEncoded)}));
		}
		
		boolean ret = authenticationHandler.validate(userId, password,companyCode,bPasswordEncoded);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_2);
		}
		
		return ret;
	}

	
	/**
	 * Builds the context for an already identified user through the authentication handler, which
	 * fixes the result.
	 */
	public AustinContext populateSecurityContext(GenSecScuUser user) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, this, this, user));
		}
		
		AustinContext ret = authenticationHandler.populateSecurityContext(user);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_3);
		}
		
		return ret;
	}
	
	/**
	 * Builds the context from a user, role names, an LDAP context and an organization category.
	 * All four are passed through unchanged.
	 */
	public AustinContext populateSecurityContext(
		GenSecScuUser scuuser,
		List roleNames,
		InitialLdapContext ldapContext,
		ICategory organization) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this, new Object[]{scuuser, roleNames, ldapContext, organization}));
		}
		
		AustinContext ret = authenticationHandler.populateSecurityContext(scuuser, roleNames, ldapContext, organization);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_4);
		}
		
		return ret;
	}

	/**
	 * The user comes from the authentication handler, not from the userData field, so the two can
	 * differ.
	 */
	public GenSecScuUser getUser() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this));
		}
		
		GenSecScuUser ret = authenticationHandler.getUser();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_5);
		}
		
		return ret;
	}

	/**
	 * Returns the instance created in the constructor. It is never null unless a subclass replaces
	 * it.
	 */
	public IUserData getUserData() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
		}
		
		// Only the field is read here, so this overload throws no AustinException, unlike the
		// overloads that take an id.
		IUserData ret = userData;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_6);
		}
		
		return ret;
	}

	/**
	 * Looks up user data by id through the authentication handler.
	 */
	public IUserData getUserData(int iUserId) throws AustinException {
		// The outer try records every exception with the exception tracer, whether or not tracing
		// is enabled. The inner try adds a method-level after-throwing trace only when tracing is
		// on.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_7, this, this, org.aspectj.runtime.internal.Conversions.intObject(iUserId)));
				}
				
				IUserData ret = authenticationHandler.getUserData(iUserId);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_7);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_7);
				}
				// The exception is rethrown unchanged, so callers see the handler's own exception
				// after both traces.
				throw ex;
			}
		} catch (Exception ex) {
			// This line runs for exceptions from the inner block, so each failure reaches the
			// exception tracer once.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}
	
	/**
	 * Same as the single-id lookup, but scoped to a company id. Both ints are boxed for the entry
	 * trace.
	 */
	public IUserData getUserData(int iUserId, int iCmpId) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_8, this, this, org.aspectj.runtime.internal.Conversions.intObject(iUserId), org.aspectj.runtime.internal.Conversions.intObject(iCmpId)));
				}
				
				IUserData ret = authenticationHandler.getUserData(iUserId, iCmpId);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_8);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_8);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}
	
	
	/**
	 * Authorization checks go to the access handler, not the authentication handler.
	 */
	public boolean hasAccess(Object aObjEntity)
	 {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_9, this, this, aObjEntity));
		}
		
		boolean ret = accessHandler.hasAccess(aObjEntity);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_9);
		}
		
		return ret;	
	}

	/**
	 * Checks access for an action within an object group. Argument order matters: the action id
	 * comes first, then the group id.
	 */
	public boolean hasAccess(int objectActionId,int objectGroupId)
	 {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_10, this, this, org.aspectj.runtime.internal.Conversions.intObject(objectActionId), org.aspectj.runtime.internal.Conversions.intObject(objectGroupId)));
		}
		
		boolean ret = 	accessHandler.hasAccess(objectActionId, objectGroupId);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_10);
		}
		
		return ret;	
	}
	
	/**
	 * Checks access for an action with no group given. How that is interpreted is up to the access
	 * handler.
	 */
	public boolean hasAccess(int objectActionId)
	 {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_11, this, this, org.aspectj.runtime.internal.Conversions.intObject(objectActionId)));
		}
		
		boolean ret = 	accessHandler.hasAccess(objectActionId);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_11);
		}
		
		return ret;	
	}
	
	/***
	 * This method get all the roles
	 */
	public GenSecRolRole[] getAllRoles() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_12, this, this));
				}
				
				// A returned array, whether empty or null, passes through as is, and nothing is
				// filtered here.
				GenSecRolRole[] ret = accessHandler.getAllRoles();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_12);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_12);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}
	
	/***
	 * This method get all roles that are for the company
	 * @param cmp_id
	 */
	public GenSecRolRole[] getAllRolesForCompany(int cmp_id)throws AustinException  {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_13, this, this, org.aspectj.runtime.internal.Conversions.intObject(cmp_id)));
				}
				
				// The company id is passed through without validation, so a zero or negative id
				// reaches the handler unchanged.
				GenSecRolRole[] ret = accessHandler.getAllRolesForCompany(cmp_id);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_13);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_13);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}
	
	
	/***
	 * This method get the role information
	 * @param aRoleID
	 */
	public GenSecRolRole getRoleInfo(int aRoleID)throws AustinException  {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_14, this, this, org.aspectj.runtime.internal.Conversions.intObject(aRoleID)));
				}
				
				// No null check is made on the result. Callers must handle whatever the handler
				// returns for an unknown role id.
				GenSecRolRole ret = accessHandler.getRoleInfo(aRoleID);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_14);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_14);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}
	
	/***
	 * This method adds a role entry
	 * @param aRoleName
	 * @param aRoleDesc
	 */
	public int addRole(String aRoleName,String aRoleDesc)throws AustinException  {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_15, this, this, aRoleName, aRoleDesc));
				}
				
				// The int returned by the access handler is passed back unchanged and is boxed
				// only for the trace.
				int ret = accessHandler.addRole(aRoleName, aRoleDesc);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.intObject(ret), ajc$tjp_15);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_15);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}
	
	
	/***
	 * This method update a role
	 * @param aGenSecRolRole
	 * @throws AustinException
	 */
	public boolean updateRole(GenSecRolRole aGenSecRolRole) throws AustinException  {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_16, this, this, aGenSecRolRole));
				}
				
				// The role object is handed to the access handler as given. The boolean result
				// comes straight from that handler.
				boolean ret = accessHandler.updateRole(aGenSecRolRole);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_16);
				}
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_16);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}
	
}
