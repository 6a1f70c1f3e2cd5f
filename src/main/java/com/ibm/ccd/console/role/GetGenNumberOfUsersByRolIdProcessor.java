/*
 * Reads a result set whose rows hold a role id in the first column and a user count in the second,
 * and collects them into a map from the id's decimal string to the count. As an IRsProcessor it is
 * handed an open ResultSet, and the caller casts the returned Object back to a Map. The static
 * join points are built once when the class loads and are passed to AspectJ tracing hooks, which
 * fire only while WPCAllTracing.ajc$if_1() is true. Perf-log begin and end calls bracket the row
 * loop.
 */
package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GetGenNumberOfUsersByRolIdProcessor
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
		String function = "RoleSet::GetGenNumberOfUsersByRolIdProcessor::ReadingResultSet";
            // Begin and end are paired around the loop. If reading a row throws, endIteration is
            // skipped and the exception goes straight to the catch below.
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(function);
        // role id (as string) -> number of users holding that role
        Map map = new HashMap();
         while (resultSet.next()) {
        	 // getInt returns 0 for SQL NULL, so a null id becomes the key "0". A row with role id
        	 // 7 and count 3 gives the entry "7" -> 3. A repeated id keeps the last row's count
        	 // because put replaces the earlier value.
        	 String roleId = (new Integer(resultSet.getInt(1))).toString();
        	 Integer numberOfUsers = new Integer(resultSet.getInt(2));
        	 map.put(roleId, numberOfUsers);
         }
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
 		    	// Rethrowing the caught variable lets Java's precise rethrow limit it to the
 		    	// declared AustinException and SQLException plus unchecked types. The inner catch
 		    	// then reports the same exception to the exception tracer before it leaves the
 		    	// method.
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
			Factory factory = new Factory("RoleSet.java", Class.forName("com.ibm.ccd.console.role.GetGenNumberOfUsersByRolIdProcessor"));
			constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.ibm.ccd.console.role.GetGenNumberOfUsersByRolIdProcessor", "", "", ""), 166);
			processJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.console.role.GetGenNumberOfUsersByRolIdProcessor", "java.sql.ResultSet:", "resultSet:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 168);
		}
		catch(Throwable throwable){
			// The throwable is rethrown unchanged through the unchecked cast, so class
			// initialization fails and the JVM reports a class initialization error instead of
			// leaving the join points unset.
			throw rethrowUnchecked(throwable);
		}
    	
    }

	GetGenNumberOfUsersByRolIdProcessor(){
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
		}
	}

	/*
	 * Rethrows any throwable without the compiler requiring it to be declared.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable arg0) throws T {
		// T is erased, so the cast never fails and the original throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw rethrowUnchecked(...).
		throw (T) arg0;
	}
}
