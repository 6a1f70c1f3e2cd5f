/*
 * Records and checks which database schema version is stored, and offers a command-line entry
 * point for doing so. main reads the first argument and either prints usage, reports whether the
 * stored version matches the version compiled into the code, or writes a new version through
 * update. Both update and isSynchronized reach the database through the current thread's DB
 * context. Database failures are logged rather than thrown, so main's output does not show whether
 * a write succeeded.
 */
package com.ibm.ccd.synchronize;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSynchDbvSchema;
import com.ibm.ccd.common.gendb.GenSynchDbvSchemaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

public class DBSchemaVersion{

	   public  static final String copyright = "Licensed Material - Property of IBM " +
	                                          ", 5724-I68" +
	                                          ". Copyright IBM Corp. 2000, 2007" +
	                                          " - All Rights Reserved." +
	                                          " US Government Users Restricted Rights - " +
	                                          "Use, duplication or disclosure restricted by GSA ADP Schedule " +
	                                          "Contract with IBM Corp.";

	 private static Logger logger = Logger.getLogger( DBSchemaVersion.class.getName() );
	 
	 /*
	  * Used when Synchronising database and code versioning
	  */
	   private static final String VERIFY = "--verify";
	   /**
	    * Matched with equals, so only the exact argument selects automatic update; --update= is
	    * instead matched by prefix because the version follows it.
	    */
	   private static final String AUTO = "--autoupd";	  
	   private static final String UPDATE = "--update=";
	   /**
	    * Because of the trailing "=", a bare "--help" does not equal this constant, but it still
	    * reaches the final else in main and prints usage.
	    */
	   private static final String HELP = "--help=";
	   
	/**
	 * Sets the database schema version to the given version
	 * 
	 * @param version [Major].[Minor].[Release]
	 */
	public void update(String version) {

		// Delete and insert share one try, so if the delete throws, the insert is skipped and the
		// old rows stay; if the insert throws, the table is left with no version row. Neither case
		// reaches the caller.
		try {
			
			// delete any existing rows
			
			GenSynchDbvSchemaTable.delVersion( ThreadResource.getResourceForCurrentThread().getDBContext() );
				
			// insert new row
			
			GenSynchDbvSchemaTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
					                      new GenSynchDbvSchema( version ) );
		} catch ( AustinException ae ) {
			logger.error( MessageUtils.getErrorMessage( ResourceList.SYNCHRONIZE_ERROR_UNABLE_TO_PERFORM_DATABASE_SCHEMA_FUNCTIONS ),
					      ae );
		}

	}

	/**
	 * Checks to see if code and data are synchronised
	 * 
	 * Returns true if they are, false otherwise
	 */
	public boolean isSynchronized( ) {

		String code_version = "6.0.0";
		// Placeholder kept when the read throws, so the comparison below yields false instead of
		// failing.
		String database_version = "*--*";

		try {

			// Trimmed so that padding in the stored column does not break the exact string
			// comparison.
			database_version = GenSynchDbvSchemaTable.getVersion( ThreadResource.getResourceForCurrentThread().getDBContext() )
			                                         .getVersion()
			                                         .trim();

		} catch ( AustinException ae ) {
			logger.error( MessageUtils.getErrorMessage( ResourceList.SYNCHRONIZE_ERROR_UNABLE_TO_PERFORM_DATABASE_SCHEMA_FUNCTIONS ),
					      ae );
		}

		// Exact, case-sensitive match; "6.0" or "6.0.00" count as out of sync.
		return ( code_version.equals( database_version ) );

	}

	/**
	 * Provides an convenient interface to synchronize the database and code versioning
	 * 
	 * @param args
	 *            java com.ibm.ccd.common.DBSchemaVersion --autoupd|--verify|-help
	 */
	public static void main( String args[] ) {

		DBSchemaVersion schema = new DBSchemaVersion( );

		// Missing arguments are checked before args[0] is read, which avoids an index error.
		if ( ( args == null )
		     || ( args.length < 1 )
		     || HELP.equals( args[0] ) ) {

			printUsage( );

		} else if ( VERIFY.equals( args[0] ) ) {

			System.out.println( schema.isSynchronized( )
			                            ? "True"
			                            : "False" );

		} else if ( AUTO.equals( args[0] ) ) {

			// Must equal code_version in isSynchronized, or an automatic update would never verify
			// as synchronized.
			String newVersion = "6.0.0"; // current code version
			System.out.println( "Updating to... " + newVersion );
			schema.update( newVersion );

		} else if ( args[0].startsWith( UPDATE ) ) {

			// Everything after the prefix is taken, so "--update= 6.1.2 " stores "6.1.2", and
			// "--update=" alone stores an empty string.
			String update_level = ( args[0].substring( UPDATE.length( ) ) ).trim( );
			System.out.println( "Updating to... " + update_level );
			schema.update( update_level );

		} else {

			printUsage( );
		}

	}

	/**
	 * Console helper function
	 */
	private static void printUsage( ) {

		System.out.println( "DBSchemaVersion: Migration Update tool\n" );
		System.out.println( "usage: $JAVA_RT com.ibm.ccd.common.DBSchemaVersion [argument] \n" );
		System.out.println( "arguments:" );
		System.out.println( "--verify  " + "Perform verification schema synchronisation - outputs True or False" );
		System.out.println( "--autoupd " + "Automatically updates the database to the cuurent code level" );
		System.out.println( "--update=V.R.n  " + "Sets the Database Schema Version value to a specific value" );
		System.out.println( "--help    " + "Print Help (this message) and exit\n" );

	}

}
