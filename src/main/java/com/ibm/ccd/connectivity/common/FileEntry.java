package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.FileEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFi2File;
import com.ibm.ccd.common.gendb.GenCtgFi2FileTable;
import com.ibm.ccd.common.gendb.GenCtgFiaFileAttribute;
import com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * This class represents an entry in the Fi2 CTG table.
 */
public class FileEntry
{
	/** Copyright statement */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " //$NON-NLS-1$
			+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/** Version id and CVS tag */
	static final private String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/common/FileEntry.java#1 $"; //$NON-NLS-1$
	@SuppressWarnings("unused")
	static final private String cvsTagName = "$Name:  $"; //$NON-NLS-1$

	/**
	 * Class Constructor
	 */
	public FileEntry()
	{
	}

	/**
	 * Creates a new file in the ctg tables
	 * 
	 * @param hmAttributes Attributes for new file entry. Must include element of FileEnum.ATTR_TYPE_ENUM (type).
	 * @return The id of the newly created file entry
	 * @throws AustinException if an error occurs accessing the ctg tables
	 */
	public static int create( HashMap hmAttributes ) throws AustinException
	{
		AustinContext oContext = AustinContext.getCurrentContext();
		// This starting value is always replaced by the sequence value below.
		int sFileId = Checks.checkFileId( null );
		String sType = null;
		GenCtgFi2File genFi2Row = null;
		GenCtgFiaFileAttribute genFiaRow = null;

		// get type from user specified attributes
		sType = (String)hmAttributes.get( FileEnum.ATTR_TYPE_ENUM.db );
		// type is handled separately, so it is removed from the hashmap
		hmAttributes.remove( FileEnum.ATTR_TYPE_ENUM.db );
		// The type key is removed from the caller's map before the null check, so the map is
		// changed even when this throws. Every key left afterwards becomes its own attribute row.
		if ( null == sType )
		{
			// if type is not defined, we can't continue 
			throw new AustinException( oContext.getErrorMessage( ResourceList.CONNECTIVITY_ERROR_TYPE_NOT_DEFINED, null ) );
		}

		// get new id
		sFileId = GenCtgFi2FileTable.getSequence( ThreadResource.getResourceForCurrentThread().getDBContext() );

		// create fi2 row
		genFi2Row = new GenCtgFi2File( sFileId, oContext.getCompanyId(), new Date(), sType );
		// The CTG_FI2_FILE row is written before any attribute row. If an attribute insert fails,
		// this row stays unless the caller's transaction is rolled back, as main does.
		GenCtgFi2FileTable.insertAll( ThreadResource.getResourceForCurrentThread().getDBContext(), genFi2Row );

		// add attributes as individual rows in CTG_FIA_FILE_ATTRIBUTE
		Object[] aoAttributeNames = hmAttributes.keySet().toArray();
		String sAttributeName = null;
		for ( int i = 0; i < aoAttributeNames.length; i++ )
		{
			sAttributeName = (String)aoAttributeNames[i];
			// Values are cast to String, so a non-String value throws ClassCastException after the
			// file row already exists.
			genFiaRow = new GenCtgFiaFileAttribute( sFileId, oContext.getCompanyId(), sAttributeName, (String)hmAttributes.get( sAttributeName ) );
			GenCtgFiaFileAttributeTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), genFiaRow );
		}

		return sFileId;
	}

	/**
	 * Updates the file's attributes in the ctg tables
	 *
	 * @param sFileId The file's id
	 * @param hmAttributes Attributes for the file entry; they replace all existing attributes
	 * @throws AustinException if an error occurs accessing the ctg tables
	 */
	public static void update( int sFileId, HashMap hmAttributes ) throws AustinException
	{
		AustinContext oContext = AustinContext.getCurrentContext();
		GenCtgFi2File genFi2Row = null; 
		GenCtgFiaFileAttribute genFiaRow = null;

		// check if file exists
		genFi2Row = GenCtgFi2FileTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), oContext.getCompanyId(), sFileId );
		// The lookup is scoped to the current company, so an id belonging to another company is
		// reported as not found.
		if ( genFi2Row == null )
		{
			// if we cannot find the entry, throw an exception
			throw new AustinException( oContext.getErrorMessage( ResourceList.CONNECTIVITY_ERROR_NOT_FOUND, new Object[] { String.valueOf( sFileId ) } ) );
		}

		// delete existing attributes (file_attribute)
		GenCtgFiaFileAttributeTable.delByFile( ThreadResource.getResourceForCurrentThread().getDBContext(), oContext.getCompanyId(), sFileId );

		// add attributes
		Object[] aoAttributeNames = hmAttributes.keySet().toArray();
		for ( int i = 0; i < aoAttributeNames.length; i++ )
		{
			// String.valueOf accepts any value type, so a null value is stored as the text "null",
			// unlike the cast in create.
			genFiaRow = new GenCtgFiaFileAttribute( sFileId, oContext.getCompanyId(), (String)aoAttributeNames[i], String.valueOf( hmAttributes.get( aoAttributeNames[i] ) ) );
			GenCtgFiaFileAttributeTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), genFiaRow );
		}
	}

	/**
	 * Retrieves a file's attributes
	 *
	 * @param sFileId The file's id
	 * @return HashMap with all file's attributes
	 * @throws AustinException - if an error occurs accessing the ctg tables
	 */
	public static HashMap get( int sFileId ) throws AustinException
	{
		AustinContext oContext = AustinContext.getCurrentContext();
		GenCtgFi2File genFi2Row = null; 
		GenCtgFiaFileAttribute[] genFiaRows = null;
		HashMap hmAttributes = new HashMap();

		// read entry in CTG_FI2_FILE to get basic record
		genFi2Row = GenCtgFi2FileTable.getById(	ThreadResource.getResourceForCurrentThread().getDBContext(), oContext.getCompanyId(), sFileId );
		if ( genFi2Row == null )
		{
			// if we cannot find the entry, throw an exception
			throw new AustinException( oContext.getErrorMessage( ResourceList.CONNECTIVITY_ERROR_NOT_FOUND, new Object[] { String.valueOf( sFileId ) } ) );
		}

		// read entries in CTG_FIA_FILE_ATTRIBUTE to retrieve file attributes
		genFiaRows = GenCtgFiaFileAttributeTable.getByFile( ThreadResource.getResourceForCurrentThread().getDBContext(), oContext.getCompanyId(), sFileId );

		// add fixed attributes
		hmAttributes.put( FileEnum.ATTR_COMPANY_ID_ENUM.db, String.valueOf( oContext.getCompanyId() ) );
		// The creation date goes in as a Date object, not a String, so callers must not assume
		// every value in the map is a String.
		hmAttributes.put( FileEnum.ATTR_DATE_CREATED_ENUM.db, genFi2Row.getDateCreated() ); // maybe this one should be a String too???
		hmAttributes.put( FileEnum.ATTR_TYPE_ENUM.db,  genFi2Row.getType() );

		// add retrieved attributes
		for ( int i = 0; i < genFiaRows.length; i++ )
		{
			// Stored attributes are added after the fixed ones, so an attribute row whose name
			// matches a fixed key overwrites that fixed value.
			hmAttributes.put( genFiaRows[ i ].getAttributeName(), genFiaRows[ i ].getAttributeValue() );
		}

		return hmAttributes;
	}

	/**
	 * Deletes a file stored in CTG tables given its id
	 * 
	 * @param sFileId id of file to delete
	 * @return no. of file rows deleted
	 * @throws AustinException if an error occurs accessing the ctg tables
	 */
	public static int delete( int sFileId ) throws AustinException
	{
		AustinContext oContext = AustinContext.getCurrentContext();
		int cDeleted = 0;

		// delete file from CTG_FI2_FILE
		cDeleted = GenCtgFi2FileTable.delById( ThreadResource.getResourceForCurrentThread().getDBContext(), oContext.getCompanyId(), sFileId );

		// delete all related attributes to the file
		GenCtgFiaFileAttributeTable.delByFile( ThreadResource.getResourceForCurrentThread().getDBContext(), oContext.getCompanyId(), sFileId );

		// The count covers only CTG_FI2_FILE rows. Attribute rows for the id are deleted even when
		// this is 0.
		return cDeleted;
	}

	/**
	 * Returns list of files filtered by type and creation date.
	 * 
	 * @param nSpecId spec id to filter by, or -1 for no spec filter
	 * @param sType file type to filter by, or "" for no type filter
	 * @param sDateFrom start of the creation date range
	 * @param sDateTo end of the creation date range
	 * @return list of attribute maps of the files found
	 * @throws AustinException if an error occurs accessing the ctg tables
	 */
	public static ArrayList getEntries( int nSpecId, String sType, String sDateFrom, String sDateTo ) throws AustinException
	{
		ArrayList alEntries = new ArrayList();
		String[][] aasRes = null;

		// issue query
		aasRes = QueryExec.listFiles( ThreadResource.getResourceForCurrentThread().getDBContext(),
									  AustinContext.getCurrentContext().getCompanyId(), "".equals( sType )? "false" : "true", sType, sDateFrom, sDateTo,
									  -1 != nSpecId? "true" : "false", nSpecId );

		// figure out what files were listed
		if ( aasRes != null )
		{
			// Column 1 of each result row holds the file id. A bad id, or a file that get() cannot
			// find, is skipped by the broad catch below without any report.
			for ( int i = 0; i < aasRes.length; i++ )
			{
				// if file can be found, add it to the list
				try
				{
					// if the file was deleted, the call should fail, and no attributes will be returned
					alEntries.add( FileEntry.get( Integer.parseInt( aasRes[ i ][ 1 ] ) ) );
				}
				catch ( Exception eCannotFind )
				{
					// no need to add to the list					
				}
			}
		}

		return alEntries;
	}

	/**
	 * Returns the time stamp for the last file of a given type.
	 * 
	 * @param sType file type
	 * @param sAttrName attribute name the file must have
	 * @param sAttrValue value of that attribute
	 * @return time stamp of the last file, or the epoch if none was found
	 * @throws AustinException if an error occurs accessing the ctg tables
	 */
	public static Date getLastFileOfTypeTimestamp( String sType, String sAttrName, String sAttrValue )  throws AustinException
	{
		String[][] aaRes = null;
		Date dateRes = null;

	    AustinContext currentContext = AustinContext.getCurrentContext();
		// do query
		aaRes = QueryExec.getLastFileOfTypeTimestamp( ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), currentContext.getCompanyId(), sType, sAttrName, sAttrValue );

		// now format the date returned
		if ( aaRes.length > 0 )  // if we got a file
		{
			// Only the first column of the first row is used. Any further rows are ignored.
			dateRes = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB( aaRes[ 0 ][ 0 ] );
		}
		else
		{
			// When no file matches, the epoch is returned, so callers comparing timestamps treat
			// that case as older than any real file.
			dateRes = new Date( 0L );
		}

		return dateRes;
	}

	/**
	 * Method invoked if run as a command line application
	 * 
	 * @param argv command line arguments
	 */
	public static void main( String[] argv )
	{
		// temp hashmap to create a local list of parameters for this program
		HashMap hmParameters = null;

		// buffers
		HashMap hmInAttributes = null;
		HashMap hmOutAttributes = null;

		// tag attributes from the command line
		String sAction = null;
		int sCmpId = 0;
		int sFileId = 0;
		String sType = null;
		String sDateFrom = null;
		String sDateTo = null;

		// verify arguments
		if ( argv.length == 0 )
		{
			// printUsage calls System.exit, so parsing never runs with an empty argument list.
			printUsage( 0 );
		}
		hmParameters = TestUtils.parseInputParameters( argv );

		// get current context
		AustinContext oContext = AustinContext.getCurrentContext();

		// start transaction
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

		// Every action runs in the transaction started above. It is committed only when the action
		// completes, and rolled back on any exception.
		try
		{
			// create buffers
			hmOutAttributes = null;
			hmInAttributes = new HashMap();

			// get arguments
			sAction = (String)hmParameters.get( "action" );
			// A missing or non-numeric company_id throws NumberFormatException here, which the
			// catch below turns into a rollback and a printed trace.
			sCmpId = Integer.parseInt( (String)hmParameters.get( "company_id" ) );
			sFileId = Checks.checkFileId( (String)hmParameters.get( "file_id" ) );
			sType = (String)hmParameters.get( "type" );
			sDateFrom = (String)hmParameters.get( "date_from" );
			sDateTo = (String)hmParameters.get( "date_to" );

			// remove default arguments from attribute list
			hmParameters.remove( "action" );
			// Only these three keys are removed. Keys such as type and the date keys remain in the
			// map and are used as file attributes by update and create.
			hmParameters.remove( "company_id" );
			hmParameters.remove( "file_id" );

			// set security context
			oContext.getSecurityContext().setCompanyId( sCmpId );
			oContext.getSecurityContext().setEffCmpId( sCmpId );

			// buffer parameters
			hmInAttributes = hmParameters;

			// execute on appropriate action
			if ( "get".equals( sAction ) )
			{
				// printUsage exits the JVM from inside the try block, so neither the commit nor
				// the cleanup in finally runs on this path.
				if ( !Checks.isFileIdValid( sFileId ) ) printUsage( 0 );
				hmOutAttributes = FileEntry.get( sFileId );
				System.out.println( "Attributes for file entry id [" + sFileId + "]: " + hmOutAttributes ); 
			}
			else if ( "update".equals( sAction ) )
			{
				if ( !Checks.isFileIdValid( sFileId ) ) printUsage( 0 );
				FileEntry.update( sFileId, hmInAttributes );
				System.out.println( "Updated attributes for file entry id [" + sFileId+ "] with: " + hmInAttributes ); 
			}
			else if ( "create".equals( sAction ) )
			{
				sFileId = FileEntry.create( hmInAttributes );
				System.out.println( "Created file entry id [" + sFileId+ "] with: " + hmInAttributes ); 
			}
			else if ( "delete".equals( sAction ) )
			{
				if ( !Checks.isFileIdValid( sFileId ) ) printUsage( 0 );
				FileEntry.delete( sFileId );
				System.out.println( "Deleted file entry id [" + sFileId +"]" ); 
			}
			else if ( "getEntries".equals( sAction ) )
			{
				// An empty type disables the type filter in getEntries, and passing -1 as spec id
				// disables the spec filter.
				sType = StringUtils.checkString( sType, "" );
				sDateFrom = StringUtils.checkString( sDateFrom, "" );
				sDateTo = StringUtils.checkString( sDateTo, "" );
				System.out.println( "Files\n" + FileEntry.getEntries( -1, sType, sDateFrom, sDateTo ) ); 
			}
			else
			{
				// invalid parameter
				printUsage( 0 );
			}

			// commit transaction
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch( Exception eCannotPerformInAction )
		{
			// rollback transaction
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

			// print error message
			eCannotPerformInAction.printStackTrace( System.out ); 
		}
		finally
		{
			// cleanup resources
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}

		// exit
		System.exit( 0 ); 
	}

    /**
     * Method to print parameters in case of usage error. Always exits the program with the error provided.
     * @param nReturnCode Return code to exit program.
     */
    public static void printUsage( int nReturnCode )
    {
    	// print usage
    	System.out.println( "Usage:\n"
       			+ "\tFileEntry -action=get    -company_id=xx -file_id=yy\n"
       			+ "\tFileEntry -action=update -company_id=xx -file_id=yy -name_a=value_a -name_b=value_b etc\n"
       			+ "\tFileEntry -action=create -company_id=xx -type=yy    -name_a=value_a -name_b=value_b etc\n"
       			+ "\tFileEntry -action=delete -company_id=xx -file_id=yy\n"
       			+ "\tFileEntry -action=getEntries -company_id=xx -type=yy -date_from=zz -date_to=aa" ); 

		// exit
		System.exit( nReturnCode );
    }
}
