/*
 * Turns each row of a role result set into a RoleObject and collects them in a map keyed by the
 * role id as a decimal string. Reading a row is delegated to processRecord on the
 * GenSecRolRoleTable singleton, so the rows must have the layout that processRecord reads. The
 * caller passes an open ResultSet and casts the returned Object to a Map. Tracing hooks fire only
 * while WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GetGenRolByIdProcessor
implements IRsProcessor
{

    @Override
	public Object process(ResultSet resultSet)
    throws AustinException, SQLException
    {
        try
          {
    	if (WPCAllTracing.ajc$if_1()){
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(processJoinPoint, this, this, resultSet));
    	}
    	String function = "RoleSet::GetGenRolByIdProcessor::ReadingResultSet";
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(function);
        // role id (as string) -> role object
        Map map = new HashMap();
         while (resultSet.next()) {
        	 // processRecord reads the current row, so it may only run after next() has returned
        	 // true. Each new RoleObject starts with a user count of 0 until setNumberOfUsers is
        	 // called on it.
        	 RoleObject roleObject = new RoleObject(((GenSecRolRoleTable)GenSecRolRoleTable.inst()).processRecord(resultSet));
        	 // String.valueOf gives the int id in decimal, so id 12 becomes "12". This is the same
        	 // key form that GetGenNumberOfUsersByRolIdProcessor builds, so entries in the two
        	 // maps can be matched by key. Rows that share an id overwrite the earlier entry.
        	 String key = (new StringBuilder(String.valueOf(roleObject.getId()))).toString();
        	 map.put(key, roleObject);
         }
         // Reached only when the loop finishes; an exception from next() or processRecord skips
         // it.
         ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(function);
	    	if (WPCAllTracing.ajc$if_1()){
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(map, processJoinPoint);
	    	}
         return map;
          }
        catch(Exception e){
 	    	try {
 	        	if (WPCAllTracing.ajc$if_1()){
 	        		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, processJoinPoint);
 	        	}
 		    	// Precise rethrow keeps the declared checked types. The inner catch reports the
 		    	// exception once more to the exception tracer, then lets it propagate.
 		    	throw e;
 	    	}
 	    	catch(Exception exception){
 	    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
 	    		throw exception;
 	    	}
 	    }
    }
	private static final JoinPoint.StaticPart constructorJoinPoint;
	private static final JoinPoint.StaticPart processJoinPoint;

    static
    {
		try{
			Factory factory = new Factory("RoleSet.java", Class.forName("com.ibm.ccd.console.role.GetGenRolByIdProcessor"));
			constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.ibm.ccd.console.role.GetGenRolByIdProcessor", "", "", ""), 141);
			processJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.console.role.GetGenRolByIdProcessor", "java.sql.ResultSet:", "resultSet:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 143);
		}
		catch(Throwable throwable){
			// Any failure in building the join points, including Class.forName, is rethrown
			// unchanged, which makes class initialization fail.
			throw rethrowUnchecked(throwable);
		}
    	
    }

	GetGenRolByIdProcessor(){
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
		}
	}

	/*
	 * Rethrows any throwable without the compiler requiring it to be declared.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable arg0) throws T {
		// The erased cast cannot fail, so the original throwable propagates. Returning
		// RuntimeException only allows the throw form used by the caller.
		throw (T) arg0;
	}
}
