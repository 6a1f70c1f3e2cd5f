package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class contains the execute() static method which performs the save operation 
 * on an User.
 * <p>
 * @austin.operation.group 
 * This class has no specific values.
 * <p>
 * @austin.dataservice.imports 
 * This class imports:
 * <ul>
 * <li>com.ibm.ccd.common.gendb.*;
 * <li>com.ibm.ccd.common.util.*;
 * <li>com.ibm.ccd.common.security.common.User;
 * <li>com.ibm.ccd.element.common.ValidationError;
 * </ul>
 */
public class GenSaveUserOperation extends COperation
{
  private final static Logger logger = Logger.getLogger(GenSaveUserOperation.class.getName());

	protected IOperation m_iopUser;


  /**
   * The constructor.
   */
	public GenSaveUserOperation()
	{
		m_iopUser = null;
	}

	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first argument is used. An empty list throws IndexOutOfBoundsException.
		m_iopUser = (IOperation)al.get(0);
	}
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
	  GenSecScuUser user =
			(GenSecScuUser)(m_iopUser == null ? null : m_iopUser.invoke(hmContext));
		return execute(hmContext, user);
	}
	/**
   * This method is responsible for saving a UserProfile.
   * @param hmContext context.
   * @param user An {@link GenSecScuUser} object. Determines the security user being saved.
	 * @return null if the user was saved, else a map built from the validation errors. 
	 * <p>
	 * Java method representation in Austin:
	 * @austin.operation name="GenSaveUserOperation.execute"
	 * @austin.required.parameter name="user"
	 * value="The GenSecScuUser object with a set of attributes describing the object. (object type: GenSecScuUser)"
	 */
	public static Object execute(HashMap hmContext, GenSecScuUser user) throws AustinException
	{
		AustinContext austinCtx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		Object result = null;
		ArrayList valErrors = null;

		// The returned list must not be null, since its size is read directly.
		valErrors = User.validateUserForSave(user) ;

		// Validation comes first, so nothing is written when any error exists. An empty list
		// leaves result null, which callers read as success.
		if (valErrors.size() == 0) 
		{
			// The flag must be non-null, or equalsIgnoreCase throws. Only "Y", in any case, marks
			// LDAP, and every other value is handled as a non-LDAP user.
			boolean isLdap = (user.getLdapFlag().equalsIgnoreCase("Y") ); 

			// LDAP user names are not truncated
			if (!isLdap) {
				// The shortened name is set on the caller's own object, so both the saved row and
				// the caller see it.
				user.setUsername(StringUtils.checkStringLength
						(user.getUsername(), 400));
			}

			// Writes through the current thread's database context. The AustinContext read from
			// hmContext is not used for this update.
			GenSecScuUserTable.updUsrProfile(ThreadResource.getResourceForCurrentThread().getDBContext(), user);
		} 
		else 
		{ 
			result = ScriptUtils.buildHashMapFromArray(valErrors);	
		}

		return result;
	}
	
	/**
	 * Get the return type of this operation.
	 * @austin.op.return type="java.lang.Object"
	 * @austin.op.return.value null
	 * @return null
	 */
	public String getReturnType()
	{
		return null;
	}
	public String getJava()
	{
	  String result;
		String user = m_iopUser == null ? "null" : m_iopUser.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenSaveUserOperation.execute(hmContext , (GenSecScuUser) ");
		sb.append(user).append(")");
		result = sb.toString();
		return result;
	}
	  public HashSet getImports()
	  {
	    HashSet hs = super.getImports();
	    hs.add("com.ibm.ccd.common.gendb.*");
	    hs.add("com.ibm.ccd.common.util.*");
	    hs.add("com.ibm.ccd.common.security.common.User");
	    hs.add("com.ibm.ccd.element.common.ValidationError");
	    return hs;
	  }
}
