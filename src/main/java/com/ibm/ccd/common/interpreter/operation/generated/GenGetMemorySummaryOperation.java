package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated operation wrapper that reports the JVM memory usage in kilobytes.
 */

public class GenGetMemorySummaryOperation extends COperation {
	
   private static Logger logger = Logger.getLogger(GenGetMemorySummaryOperation.class.getName());



   /**
    * Constructor
    */    
    
    public GenGetMemorySummaryOperation() {
   	 super();
   }

    /**
     * Initializes this operation with the provided constructor data
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {
    }

   /** 
    * Calls the execute method.
    */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
		 
       return execute(hmContext);
    }


	 
    public static Object execute(HashMap hmContext) throws AustinException {
		 // collect garbage and pause briefly before reading the figures
		 System.gc();
							
		 // An interrupt ends the pause early and is ignored, and the figures are still returned.
		 try { Thread.sleep(5); } catch (java.lang.InterruptedException ie) {
		 }


		 
		 // Each figure is read separately, so used plus free may not exactly equal total. For
		 // example, total 268435456 and free 67108864 bytes give
		 // "MEMORY:used:196608:free:65536:total:262144" followed by a newline.
		 return "MEMORY:used:" 
		 + (int) ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024) + ":" 
		 + "free:"
		 + (int) (Runtime.getRuntime().freeMemory() / 1024) + ":" 
		 + "total:" 
		 + (int) (Runtime.getRuntime().totalMemory() / 1024) 
		 + "\n";
	 }
		 
    /**
     * Returns the type of the memory summary result.
     */
    @Override
    public String getReturnType() {
       return "java.lang.String";
    }


   @Override
   public String getJava() {
      StringBuffer sb = new StringBuffer();
      // The emitted call passes only the context, matching the single-argument execute.
      sb.append("GenGetMemorySummaryOperation.execute(hmContext )");
      return sb.toString();
   }

	 // Return the imports needed by this operation to the script interpreter.
    @Override
    public HashSet getImports() {
      HashSet hs = super.getImports();
      return hs;
    }
}
