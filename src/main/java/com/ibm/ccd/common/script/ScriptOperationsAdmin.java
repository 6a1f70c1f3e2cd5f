package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.common.GenericAlertHandler;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.SystemDB;
import com.ibm.ccd.connectivity.interfaces.IMessage;

import java.util.HashMap;

/**
 * Static entry points for administration script operations. Each takes the script context map
 * first, which these methods do not read.
 */
public class ScriptOperationsAdmin {

	 public static final String copyright = "Licensed Material - Property of Examplesoft" +
	     " , 5724-I68." + " Copyright Examplesoft Ltd. 2000, 2007" +
	     " - All Rights Reserved."+
	     " US Government Users Restricted Rights" +
	     " - Use, duplication or disclosure restricted by GSA ADP Schedule" +
	     " Contract with Examplesoft Ltd.";
	  
    //
    //  m e m b e r   v a r i a b l e s
    //
    
    private static Logger logger = Logger.getLogger(ScriptOperationsAdmin.class.getName());

    //
    //  m e t h o d s
    //
  
    public static Object newSystemDB
    (HashMap hmContext, AustinContext ctx) {
      /* GET a reference to SystemDB object  (system administration) */
      return new SystemDB();
    } 

    /**
     * The caller must supply the object from newSystemDB; a null one throws NullPointerException.
     */
    public static Object reportMissingIndexes
    (HashMap hmContext, SystemDB systemDBObj) {
      /* report any missing indexes  (system administration) */
      return systemDBObj.reportMissingIndexes();
    } 

   public static Object reportExtraIndexes
    (HashMap hmContext,  SystemDB systemDBObj) {
      /* report any extra indexes */
      return systemDBObj.reportExtraIndexes();
    } 

   public static Object reportChangedIndexes
    (HashMap hmContext,  SystemDB systemDBObj) {
      /* report any changed indexes */
      return systemDBObj.reportChangedIndexes();
    } 
    public static Object reportIndexStatistics
    (HashMap hmContext, SystemDB systemDBObj) {
      /* report index statistics */
      return systemDBObj.reportIndexStatistics();
    } 

   public static Object reportAllTableIndexes
    (HashMap hmContext, SystemDB systemDBObj) {
      /* report all table indexes */
      return systemDBObj.reportAllTableIndexes();
    }

   public static Object logActionableMessage
   (HashMap hmContext, String type, String action, String comment, IMessage msg, String state, AustinContext ctx) {
       /* logs a new actionable message  (system administration) */
       int i = GenericAlertHandler.logActionable(type, action, comment, msg, state);
       // Boxed so the script layer gets an Object.
       return new Integer(i);
   }

   public static Object flushScriptCache
   (HashMap hmContext, AustinContext ctx) {
       /* forces the script cache to be cleared */
       ScriptCache sc = ScriptCache.getInstance();
       // Passing true forces clearing whatever version the database reports.
       final boolean flush_cached_scripts = true;
       sc.checkVersionOnDatabaseAndClearCacheIfNecessary(flush_cached_scripts); // ignores this return val
       return null;
   }


}//end class ScriptOperationsAdmin
