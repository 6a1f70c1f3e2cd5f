package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Migrates Audit Log Table
 */

public class AuditLogMigration {
	public static final String copyright = "Licensed Material - Property of Northwind , 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";
	/**
	 * Compared without regard to case against the first parsed element; a match means the message
	 * is returned as it came in.
	 */
	private static final String NO_VAL = "no";
	
	public AuditLogMigration(){
		
	}
	
	
	/**
	 * Rewrites an audit log message so that its message id is replaced by the message name.
	 * @param message the stored audit log description
	 * @return the migrated message, or the original one if it cannot be migrated
	 */
	public static String MessageUpdater(String message){
		// Element 0 is a flag, element 1 the numeric message id as text, and element 2 the
		// argument array or null.
		Object[] array = AuditLog.getIdAndArgsFromXMLForMessages(message);
		int messageID;
		// Stays empty when no mapping entry has the id, and the message is then kept as it is.
		String tokenID = "";//Msg name
		if(array == null){
			//it is not in xml form now
			return message;
		} else if(((String)array[0]).equalsIgnoreCase(AuditLogMigration.NO_VAL)){
			//dont do anything
			return message;
		}
		
		// A non-numeric id, for example "abc", leaves the message unchanged instead of stopping
		// the migration.
		try{
			messageID = Integer.parseInt((String)array[1]);
		} catch (NumberFormatException nfe) {
			return message;
		}
			
		
		//Get the message name for the message ID
		//Using reflection
		try {
			// Loaded by name at run time, so a missing class or field lands in the catch below and
			// the message is kept.
			Class xlat = Class.forName("com.ibm.ccd.common.migration.ResourceListGA");
			Field fld = xlat.getField("msgNameToIdMapping");
		    HashMap keyvalue = (HashMap)fld.get(null);
		    Set keypairs = keyvalue.entrySet();
		    Iterator iterator = keypairs.iterator();

		    while(iterator.hasNext()) {
		        Map.Entry entry = (Map.Entry) iterator.next();
		        // A linear scan over the map values: the first key whose value equals the id wins,
		        // and duplicate ids resolve in map iteration order.
		        if (((Integer)entry.getValue()).intValue() == messageID) {
		        	// if value is found
		        	tokenID = (String)entry.getKey();
		        	break;
		        }
		    }
		    if(tokenID.length() == 0) {
		    	return message;
		    }
		
			// Checking arguments and returning appropriate formatted xml object
			if(array[2] == null) {
				// A null element 2 means no arguments, so the overload without an argument array
				// is used.
				return AuditLog.getFormattedXMLForMessages(tokenID);
			} else {
				return AuditLog.getFormattedXMLForMessages(tokenID, (Object[])array[2]);
			}
		} catch (Exception exception){
			//Leave the message unchanged
			return message;
		}
		
	}
	
	/**
	 * @param args the command line arguments
	 */
	public static void main(String[] args) {
		//Create a select query on the table
		//Based on the primary key and get al records from the table
		//For each record get the migrated message
		//and write an update to set the description to it
		//The code below goes through all Records in ALO table
		//And updates the corresponding descriptions
		IDBContext dbctx = ThreadResource.getResourceForCurrentThread().getDBContext(); 
		//Get Row Count
		long cnt = Long.parseLong(dbctx.executeQuery(SQLConstJava.getCountQuery("SELECT * FROM ALO"))[0][0]);
		// These are reused on every pass; each holds only the current batch or row.
		String query = "";
		String update_query = "";
		String message = "";
		String res[][] = null;
		int batch_size = 100;
		if(cnt != 0){
			// With cnt = 250 the windows start at 0, 100 and 200; the <= also runs a window at 300
			// when cnt is a multiple of 100, and the empty-result check below ends it.
			for (int i = 0; i <= cnt; i += batch_size ){
			query = SQLConstJava.getRowNumQuery("SELECT ALO_ID, ALO_DESCRIPTION FROM ALO",i, i+batch_size);
			res = dbctx.executeQuery(query);
			// An empty window stops the loop early rather than asking for further pages.
			if(res == null || res.length < 1 ){
				break;
			}
			dbctx.useBatch();
			for (int j = 0; j< res.length; j++){
				
				message = res[j][1];
				// The new description is escaped before it is placed in quotes; the id is added to
				// the SQL text unquoted.
				update_query = "\n UPDATE ALO \n SET ALO_DESCRIPTION = '" + StringUtils.escapeSqlExact(MessageUpdater(message)) +
						  "' WHERE ALO_ID = " + res[j][0];
				//Use Batching instead of doing the updates one by one
				dbctx.executeUpdate(update_query);
				
			}
			// One commit for each window, so rows from earlier windows remain updated if a later
			// window fails.
			dbctx.commitBatch();
			}
		}
		 
	}
	
}
