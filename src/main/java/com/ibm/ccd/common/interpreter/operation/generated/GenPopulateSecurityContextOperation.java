/*
 * Builds a new security context for a user, optionally with role names, an LDAP context and an
 * organization. _init stores up to four operand operations by position. _invoke evaluates each
 * present operand against the context map and passes the results to the static execute, which
 * takes the current context from the map and picks one of two populate overloads. getJava emits
 * source text calling that same execute, and getImports supplies the imports that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.naming.ldap.InitialLdapContext;

public class GenPopulateSecurityContextOperation extends COperation {
	
	private static com.ibm.ccd.common.logger.Logger logger = 
		com.ibm.ccd.common.logger.Logger.getLogger(GenPopulateSecurityContextOperation.class.getName());

	protected IOperation m_iopUser;
	protected IOperation m_iopRoleNames;
	protected IOperation m_iopLdapContext;
	protected IOperation m_iopOrganization;


	public GenPopulateSecurityContextOperation() {
		super();
		m_iopUser = null;
		m_iopRoleNames = null;
		m_iopLdapContext = null;
		m_iopOrganization = null;
	}

	
	protected void _init(ArrayList operands) throws AustinException {
		try {
			// The user operand is always read from index 0, so an empty list makes get throw
			// before any field is set.
			m_iopUser = (IOperation)operands.get(0);
			// Operands past the first are optional; any not supplied stay null, and _invoke and
			// getJava treat null as absent.
			if (operands.size() > 1) {
				m_iopRoleNames = (IOperation)operands.get(1);
			}
			if (operands.size() > 2) {
				m_iopLdapContext = (IOperation)operands.get(2);
			}
			if (operands.size() > 3) {
				m_iopOrganization = (IOperation)operands.get(3);
			}
		}
		catch (Exception e) {
			throw e;
		}
	}


	protected Object _invoke(HashMap hmContext) throws AustinException {		
		try {
			// Operands are evaluated in order user, roles, LDAP, organization; an absent operand
			// is not invoked and yields null.
			GenSecScuUser user = (m_iopUser != null ? (GenSecScuUser)m_iopUser.invoke(hmContext) : null);
			HashMap roleNames = (m_iopRoleNames != null ? (HashMap)m_iopRoleNames.invoke(hmContext) : null);
			InitialLdapContext ldapContext = (m_iopLdapContext != null ? (InitialLdapContext)m_iopLdapContext.invoke(hmContext) : null);
			ICategory organization = (m_iopOrganization != null ? (ICategory)m_iopOrganization.invoke(hmContext) : null);
			return execute(hmContext , user, roleNames, ldapContext, organization);
		}
		catch (Exception e) {
			throw e;
		}
	}

	public static Object execute(HashMap hmContext, GenSecScuUser user, HashMap roleNames, InitialLdapContext ldapContext, ICategory organization) throws AustinException {
		try {
			com.ibm.ccd.common.context.AustinContext ctx = ((com.ibm.ccd.common.context.AustinContext)hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db));
			com.ibm.ccd.common.context.AustinContext newCtx = null;

			// Only the user given: use the user-only overload
			if ((roleNames == null) && (ldapContext == null) && (organization == null)) {
				newCtx = ctx.getSecurityContext().populateSecurityContext(user);
			}
			else {
				// Reached when any of the three optional values is present, so the others may
				// still be null here.
				newCtx = ctx.getSecurityContext().populateSecurityContext(user, com.ibm.ccd.common.interpreter.util.ScriptUtils.buildArrayListFromHashMap(roleNames), ldapContext, organization);
			}

			return newCtx;
		}
		catch (Exception e) {
			throw e;
		}
	}

	public String getReturnType() {
		return null;
	}
    
    
    public String getJava() {
    	// An absent operand becomes the literal null, so the call always keeps four positional
    	// arguments; with only a user operand emitting u, the text is execute(hmContext ,
    	// (GenSecScuUser) u, (HashMap) null, (InitialLdapContext) null, (ICategory) null).
    	String user = (m_iopUser == null ? "null" : m_iopUser.getJava());
    	String roleNames = (m_iopRoleNames == null ? "null" : m_iopRoleNames.getJava());
    	String ldapContext = (m_iopLdapContext == null ? "null" : m_iopLdapContext.getJava());
    	String organization = (m_iopOrganization == null ? "null" : m_iopOrganization.getJava());
    	
        StringBuffer sb = new StringBuffer();

		// The emitted text refers to a variable named hmContext, which must be in scope wherever
		// it is placed.
		sb.append("GenPopulateSecurityContextOperation.execute(hmContext , " +
				"(GenSecScuUser) " + user + ", " +
				"(HashMap) " + roleNames + ", " +
				"(InitialLdapContext) " + ldapContext + ", " +
				"(ICategory) " + organization + ")");

		return sb.toString();
    }

	public HashSet getImports() {
		// Extends the superclass's set rather than replacing it.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.common.gendb.*");
		imports.add("javax.naming.ldap.*");
		imports.add("com.ibm.ccd.content.interfaces.ICategory");
		return imports;
	}
	
}
