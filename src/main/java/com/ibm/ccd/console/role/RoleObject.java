/*
 * Wraps one GenSecRolRole record as an ITrigoObject, exposing its role id as both id and name and
 * carrying a user count that is set separately from the record. Company and context come from the
 * thread's current AustinContext rather than the record, so their results depend on which context
 * is active at call time. Attribute access does nothing: reads return an empty string and writes
 * are dropped. Each public method reports entry and normal return to AspectJ tracing through a
 * static join point built once in the static initializer, but only while WPCAllTracing.ajc$if_1()
 * is true.
 */
package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.interfaces.ITrigoObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RoleObject
implements ITrigoObject
{

    /**
     * Stores the record without checks. A null record is accepted here, but getId and getName then
     * fail with a NullPointerException. The user count keeps Java's int default of 0 until
     * setNumberOfUsers runs.
     */
    public RoleObject(GenSecRolRole genSecRolRole)
    {
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this, genSecRolRole));
		}
		m_genSecRolRole = genSecRolRole;
    }


    /**
     * Returns the same fixed string for every instance; nothing in the record affects it.
     */
    @Override
	public String getType()
    {
    	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getTypeJoinPoint, this, this));
    	}
    	String string = "TDB";
     	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, getTypeJoinPoint);
    	}
		return string;
    }
    /**
     * One static join point per traced method, all assigned in the static initializer. Because
     * they are final, each must be assigned there exactly once, and a method added later needs its
     * own field and makeSJP call.
     */
    private static final JoinPoint.StaticPart getTypeJoinPoint;
    private static final JoinPoint.StaticPart getNameJoinPoint;
    private static final JoinPoint.StaticPart getIdJoinPoint;
    private static final JoinPoint.StaticPart getScriptContextTypeJoinPoint;
    private static final JoinPoint.StaticPart getCompanyIdJoinPoint;
    private static final JoinPoint.StaticPart getContextJoinPoint;
    private static final JoinPoint.StaticPart getAttributeValueJoinPoint;
    private static final JoinPoint.StaticPart setAttributeValueJoinPoint;
    private static final JoinPoint.StaticPart getGenSecRolRoleJoinPoint;
    private static final JoinPoint.StaticPart getNumberOfUsersJoinPoint;
    private static final JoinPoint.StaticPart setNumberOfUsersJoinPoint;

    @Override
	public String getName()
    {
    	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getNameJoinPoint, this, this));
    	}
    	// The name is just the role id in decimal, so a role with id 42 is named "42". No other
    	// label is read from the record.
    	String name = Integer.toString(getId());
     	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(name, getNameJoinPoint);
    	}
		return name;
    }

    @Override
	public int getId()
    {
    	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIdJoinPoint, this, this));
    	}
    	// Read from the record on every call, so getId and getName always reflect the record's
    	// current role id.
    	int id = m_genSecRolRole.getRoleId();
		if (WPCAllTracing.ajc$if_1()){
			// Conversions.intObject boxes the int because the return hook takes an Object.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(id), getIdJoinPoint);
		}
		return id;
    }

    @Override
	public ScriptContextEnum getScriptContextType()
    {
    	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getScriptContextTypeJoinPoint, this, this));
    	}
    	// The same context type is returned for every role, whatever the record holds.
    	ScriptContextEnum scriptContextEnum = ScriptContextEnum.CURRENT_ROLE_ENUM;
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(scriptContextEnum, getScriptContextTypeJoinPoint);
		}
		return scriptContextEnum;

    }

    @Override
	public int getCompanyId()
    {
    	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCompanyIdJoinPoint, this, this));
    	}
        // The company comes from the thread's current AustinContext via getContext, not from the
        // record. Two RoleObjects used on the same thread therefore report the same company even
        // if they wrap different records.
        int companyId = getContext().getCompanyId();
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(companyId), getCompanyIdJoinPoint);
		}
		return companyId;
        
    }

	public AustinContext getContext()
    {
    	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getContextJoinPoint, this, this));
    	}
    	// Looked up on every call, so the object holds no context of its own and the result
    	// follows whichever context is current on the calling thread.
    	AustinContext austinContext = AustinContext.getCurrentContext();
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(austinContext, getContextJoinPoint);
		}
		return austinContext;
    }
    
    /**
     * Returns an empty string for any attribute name, including null. Inside the try, only the
     * tracing hooks can throw; such an exception is reported to both tracers and then rethrown.
     */
    public String getAttributeValue(String attr_name)
    throws AustinException
    {
    	try{
	    	if (WPCAllTracing.ajc$if_1()){
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getAttributeValueJoinPoint, this, this, attr_name));
	    	}
	    	// role objects expose no attributes
	    	String string = "";
    		if (WPCAllTracing.ajc$if_1()){
    			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, getAttributeValueJoinPoint);
    		}
    		return string;
    	}
    	catch(Exception e){
 	    	try {
 	        	if (WPCAllTracing.ajc$if_1()){
 	        		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, getAttributeValueJoinPoint);
 	        	}
 		    	throw e;
 	    	}
 	    	catch(Exception exception){
 	    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
 	    		throw exception;
 	    	}
 	    }
    }

    /**
     * Accepts any name and value and stores nothing, so a later getAttributeValue still returns an
     * empty string.
     */
    public void setAttributeValue(String attr_name, String value)
    throws AustinException
    {
		try{
			if (WPCAllTracing.ajc$if_1()){
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setAttributeValueJoinPoint, this, this, attr_name, value));
			}
			// setting attributes on a role object has no effect
			if (WPCAllTracing.ajc$if_1()){
				// The void-return variant of the hook is used because there is no result value to
				// report.
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setAttributeValueJoinPoint);
			}
		}
		catch(Exception e){
			try {
				if (WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, setAttributeValueJoinPoint);
				}
				// Precise rethrow keeps the declared AustinException and unchecked types. The
				// inner catch passes the same exception to the exception tracer before it
				// propagates.
				throw e;
			}
			catch(Exception exception){
				WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
				throw exception;
			}
		}
    }

    public GenSecRolRole getGenSecRolRole()
    {
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getGenSecRolRoleJoinPoint, this, this));
		}
		// Returns the stored record itself, so changes a caller makes to it are seen by getId and
		// getName.
		GenSecRolRole genSecRolRole = m_genSecRolRole;
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(genSecRolRole, getGenSecRolRoleJoinPoint);
		}
		return genSecRolRole;
    }

    public int getNumberOfUsers()
    {
    	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getNumberOfUsersJoinPoint, this, this));
    	}
    	// 0 unless setNumberOfUsers has been called, because the field is never set anywhere else.
    	int numberOfUsers = m_iNumberOfUsers;
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(numberOfUsers), getNumberOfUsersJoinPoint);
		}
		return numberOfUsers;
    }

    public void setNumberOfUsers(int iNumberOfUsers)
    {
    	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setNumberOfUsersJoinPoint, (Object) this, (Object) this, (Object) Conversions.intObject(iNumberOfUsers)));
    	}
    	// No range check is made, so negative or zero counts are stored as given.
    	m_iNumberOfUsers = iNumberOfUsers;
    	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setNumberOfUsersJoinPoint);
    	}

    }
	private static final JoinPoint.StaticPart constructorJoinPoint;
	
    static
    {
    	try{
    		Factory factory = new Factory("RoleObject.java",Class.forName("com.ibm.ccd.console.role.RoleObject"));
    		// Each makeSJP call pairs a join point kind and signature with the field whose method
    		// reports to it. Signature strings list parameter types and names separated by colons.
    		// The assignments are independent of one another, so their order does not matter.
    		constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.console.role.RoleObject", "com.ibm.ccd.common.gendb.GenSecRolRole:", "role:", ""), 35);
    		getTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.ibm.ccd.console.role.RoleObject", "", "", "", "java.lang.String"), 43);
    		getNumberOfUsersJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNumberOfUsers", "com.ibm.ccd.console.role.RoleObject", "", "", "", "int"), 99);
    		setNumberOfUsersJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNumberOfUsers", "com.ibm.ccd.console.role.RoleObject", "int:", "iNumberOfUsers:", "", "void"), 103);
    		getNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.console.role.RoleObject", "", "", "", "java.lang.String"), 48);
    		getIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.ibm.ccd.console.role.RoleObject", "", "", "", "int"), 56);
    		getScriptContextTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScriptContextType", "com.ibm.ccd.console.role.RoleObject", "", "", "", "com.ibm.ccd.common.enums.gen.ScriptContextEnum"), 61);
    		getCompanyIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.console.role.RoleObject", "", "", "", "int"), 69);
    		getContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContext", "com.ibm.ccd.console.role.RoleObject", "", "", "", "com.ibm.ccd.common.context.AustinContext"), 74);
    		getAttributeValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttributeValue", "com.ibm.ccd.console.role.RoleObject", "java.lang.String:", "attr_name:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 81);
    		setAttributeValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttributeValue", "com.ibm.ccd.console.role.RoleObject", "java.lang.String:java.lang.String:", "attr_name:value:", "com.ibm.ccd.common.error.AustinException:", "void"), 87);
    		getGenSecRolRoleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGenSecRolRole", "com.ibm.ccd.console.role.RoleObject", "", "", "", "com.ibm.ccd.common.gendb.GenSecRolRole"), 93);
    	}catch (Throwable throwable){
    		// Rethrown unchanged, which makes class initialization fail rather than leave a final
    		// join point unassigned.
    		throw rethrowUnchecked(throwable);
    	}
        // Set last in the initializer, so it is reached only if every join point was built.
        logger = Logger.getLogger(com.ibm.ccd.console.role.RoleObject.class.getName());
    }

    /**
     * The backing record; getId and getName read the role id from it.
     */
    private GenSecRolRole m_genSecRolRole;
    /**
     * Held only in this object and kept separate from the record; this class neither loads it from
     * the record nor writes it back.
     */
    private int m_iNumberOfUsers;
    private static Logger logger;

	/*
	 * Rethrows any throwable without the compiler requiring it to be declared.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable arg0) throws T {
		// The cast to the erased T never fails, so the original throwable is thrown unchanged. The
		// RuntimeException return type exists only so callers can write throw
		// rethrowUnchecked(...).
		throw (T) arg0;
	}
	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
}
