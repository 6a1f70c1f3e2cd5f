/*
 * Checks the database setup from the command line in numbered steps printed to standard error. It
 * opens a plain JDBC connection with the configured user, password, URL and driver class and
 * prints driver and product metadata. It then initialises the common context, runs a count query
 * through the thread's database context and compares the schema version. A failure in step 2 or in
 * steps 5 and 6 prints a stack trace and "Connection not OK"; every call to System.exit uses
 * status 0, so only the output tells success from failure.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;

/**
 * 
 * TestDB - a small tool that tests the connection to the database.
 * Prints out useful information about the driver and does a small
 * query on the database.
 * If there is anything wrong with your configuration, e.g. bad user/password,
 * this should be able to spot this.
 */
public class TestDB {

   public static final String copyright =
      "Licensed Material - Property of Acme , 5724-I68" +
	   ". Copyright Acme Corp. 2000, 2007 - All Rights Reserved. "+
      "US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Acme Corp.";

   public TestDB() {
   }

   // simple select statement
   static final String sQuery = "select count(*) from dual";
   
   /**
    * The main entry point
    * @param args command line arguments
    */
   public static void main( String[] args) {

      System.err.println( "1. trying to connect to database");
      
      String sUser =      Configuration.getValue("db_userName");
      String sPassword =  Configuration.getValue("db_password");
      String sUrl =       Configuration.getValue("db_url");
      String sDriver =    Configuration.getValue("db_class_name");
      
      System.err.println( "   user:     " + sUser);
      // The password is masked; when it is unset, "null" is printed, so a missing password still
      // shows.
      System.err.println( "   password: " + (sPassword == null ? null : "********"));
      System.err.println( "   url:      " + sUrl);
      System.err.println( "   driver:   " + sDriver);
      
      System.err.println( "\n2. getting driver info");
      try {
         // Loads the driver class by name before asking DriverManager for a connection; a wrong
         // class name ends up in the catch below.
         Class.forName( sDriver);
         // This direct connection only verifies the URL and credentials; the query in step 5 runs
         // through the separate database context.
         Connection conn = DriverManager.getConnection( sUrl, sUser, sPassword);
         DatabaseMetaData meta = conn.getMetaData();
         System.err.println( "  jdbc driver name:           " + meta.getDriverName() );
         System.err.println( "  jdbc driver version:        " + meta.getDriverVersion());
         System.err.println( "  jdbc driver major version:  " + meta.getDriverMajorVersion());
         System.err.println( "  jdbc driver minor version:  " + meta.getDriverMinorVersion());
         System.err.println( "  db product name:            " + meta.getDatabaseProductName());
         System.err.println( "  db product version:         " + meta.getDatabaseProductVersion());
      } catch (Exception e) {
         System.err.println( "Failed to get driver info.");
         e.printStackTrace();
         System.err.println( "!!! Connection not OK");
         // Exits with status 0 even on failure.
         System.exit(0);
      }
      
      System.err.println( "\n3. creating common context");
         // The returned context is not kept, since the call is made for its side effect; steps 3
         // and 4 lie outside any try, so an exception here leaves main uncaught.
         AustinContext.getCurrentContext();  // init the context
      System.err.println( "  ok");
         
      System.err.println( "\n4. trying to initialize db broker");    
         IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sQuery);
      System.err.println( "  ok");
         
      try {
         System.err.println( "\n5. trying to run a simple query");
            // The result is cast to int[], and only its first element is checked.
            int[] res = (int[]) query.execute(Int1DProcessor.inst());
         System.err.println( "  ok");
            String sRes = "nothing returned -> that's strange";
            // if connection is ok, the result should be 1
            if ((res != null) && (res.length > 0) ) {
               if (res[0] == 1) {
                  sRes = res[0]+" -> that's fine";
               } else {
                  sRes = res[0]+" -> we expected 1. Please check 'dual' table";
               }
            }
         System.err.println( "  result from '" + sQuery + "': " + sRes);
         System.err.println( "--> Connection OK");
         
         System.err.println( "\n6. Checking database Schema");
         DBSchemaVersion schemaVersion = new DBSchemaVersion();
         // The check runs inside the same try, so an exception from it is also reported as a
         // failed query.
         if (schemaVersion.isSynchronized()) {
            System.err.println("--> Database Schema OK with WPC version");
         } else {
            System.err.println("WARNING! Database Schema does not match WPC version");
         }
         
      } catch (Exception e) {
         System.err.println( "Failed to execute simple query.");
         e.printStackTrace();
         System.err.println( "!!! Connection not OK");
         System.exit(0);
      }
      
      // Reached after step 6 passes or only warns; the status is 0 either way.
      System.exit(0);
      
   } // main
   
}
