/*
 * Returns the database context bound to the calling thread, looked up through ThreadResource, and
 * takes no child operations. _invoke performs that lookup directly, while getJava emits Java
 * source that calls the static execute with the script context map.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 GenGetWPCDBContextOperation class generated automatically
*/

public class GenGetWPCDBContextOperation extends COperation
{
   private static Logger logger = Logger.getLogger( GenGetWPCDBContextOperation.class.getName() );

	
 public GenGetWPCDBContextOperation()
  {
  }

 /**
  * No arguments are expected, so the list passed in is ignored.
  */
 protected void _init(ArrayList al)
        throws AustinException
  {
	}
 protected Object _invoke(HashMap hmContext)
        throws AustinException
  {

  return this.execute(hmContext );}
 public static Object execute(HashMap hmContext)
  throws AustinException {

    AustinContext dbCtx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    IDBContext iDBContext;

	ThreadResource resource = ThreadResource.getResourceForCurrentThread();
    // The result depends on the current thread, so code running on another thread gets that
    // thread's context.
    iDBContext = resource.getDBContext();

    return iDBContext;
  }

 public String getReturnType()
  {

String ret=null;
	  return ret;}
 public String getJava()
  {
    

StringBuffer sb = new StringBuffer();

String dbContextString =  "";
	sb.append("GenGetWPCDBContextOperation.execute(hmContext " + dbContextString  +  ")");

	
	  return sb.toString();}
 public HashSet getImports()
  {
    HashSet hs;

// Adds no imports beyond those of the base class.
hs = super.getImports();
	  return hs;}
}
