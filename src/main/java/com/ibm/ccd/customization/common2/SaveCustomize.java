package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPgcPfrPreferences;
import com.ibm.ccd.common.gendb.GenPgcPfrPreferencesTable;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomization;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomizationTable;
import com.ibm.ccd.common.gendb.GenPgcPmrParamsTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Saves a customized page in one transaction: delete, create or rename the page, then remove, move
 * and add its module instances.
 */
public class SaveCustomize
{
    private static Logger logger = Logger.getLogger( SaveCustomize.class.getName() ); 
	
	public final static String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public SaveCustomize() {
	}
	
    /**
     * No matching row counts as a failure, so makePageChanges rolls back the whole save.
     */
    private static void deletePage( int page_id )
    throws AustinException
    {
        // get the context
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // delete the page from the database
        int resUpd = GenPgcPgcPageCustomizationTable.deleteByPageId( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), page_id );
        
        //if no records were deleted, then throw exception
        if( resUpd == 0 )
            throw new AustinException( ctx.getErrorMessage( ResourceList.CUSTOMIZATION_ERROR_DELETING_PAGE, null ) );
    }
    
    /**
     * The id comes from the sequence before the insert so the new id can be returned and used for
     * the instances added next.
     */
    private static int createNewPage( String page_name )
    throws AustinException
    {
        // get the context
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // first get the next available page id from table
        int page_id = GenPgcPgcPageCustomizationTable.getSequence( ThreadResource.getResourceForCurrentThread().getDBContext() );
        
        // now create a new page by posting a new record to the database
        int resUpd = GenPgcPgcPageCustomizationTable.insertAll( ThreadResource.getResourceForCurrentThread().getDBContext(), new GenPgcPgcPageCustomization( ctx.getCompanyId(), page_id, page_name ) );

        //if no records were inserted, then throw exception
        if( resUpd == 0 )
            throw new AustinException( ctx.getErrorMessage( ResourceList.CUSTOMIZATION_ERROR_CREATING_PAGE, null ) );
        
        return page_id;
    }
    
    private static void changePageName( int page_id, String page_name )
    throws AustinException
    {
        // get the context
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // perform the page name change by posting an update to the database
        int resUpd = GenPgcPgcPageCustomizationTable.changePageName( ThreadResource.getResourceForCurrentThread().getDBContext(), new GenPgcPgcPageCustomization( ctx.getCompanyId(), page_id, page_name ) );

        //if no records were updated, then throw exception
        if( resUpd == 0 )
            throw new AustinException( ctx.getErrorMessage( ResourceList.CUSTOMIZATION_ERROR_CHANGING_PAGE_NAME, null ) );
    }
    
    /**
     * Each row of the query is a pair of instance id and module class name. The class must
     * implement UserModule and have a public no-argument constructor.
     */
    private static void callModuleCleanUps( ArrayList allInstanceIds, int user_id, int effCmpId )
    throws AustinException
    {
        // this is the set of attributes and values to be passed to the cleanUpInstance() method
        HashMap modParams = new HashMap();
        // Declared outside the loop so the catch block can report which module failed.
        int index = 0;
        ArrayList modParamValues = new ArrayList();
        
        // first batch of parameters
        modParamValues.add( Integer.toString( user_id ) );
        // Every value is a single-element list of strings. The user and company entries stay in
        // the map for every module called.
        modParams.put( "__user_id__", modParamValues );
        modParamValues = new ArrayList();
        modParamValues.add( Integer.toString( effCmpId ) );
        modParams.put( "__effCmpId__", modParamValues );
        
        // create a comma-delimited list of instance ids of all modules to be removed
        String allInstanceIdsCSV = allInstanceIds.toString();
        // ArrayList.toString() wraps the ids in brackets, e.g. [12, 15] becomes "12, 15" for the
        // SQL IN list.
        allInstanceIdsCSV = allInstanceIdsCSV.substring( 1, allInstanceIdsCSV.length() - 1 );
    
        String          strSQL      = SQLCommonConst.getSvCustomize1QueryStr( allInstanceIdsCSV );
        String          dbRes[][];
        // Runs outside the try, so a query failure is not logged with the module warning below.
        dbRes = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(strSQL);
        
        try
        {
            // The first failing module stops the loop, and later modules are not cleaned up.
            for( index = 0; index < dbRes.length; index++ )
            {
                // instance id parameter for this module
                modParamValues = new ArrayList();
                modParamValues.add( dbRes[index][0] );
                // The map is reused for each module, so this entry is replaced for every row.
                modParams.put( "__instance_id__", modParamValues );
                
                // load the module class dynamically by its stored class name
                Class moduleClass = Class.forName( dbRes[index][1] );
                // create an instance of the class
                UserModule moduleClassObj = (UserModule) moduleClass.newInstance();
                
                // call the module class's cleanUpInstance method
                moduleClassObj.cleanUpInstance( modParams );
                
                // remove the instance id parameter
                modParams.remove( "__instance_id__" );
            }
        }
        // catch and report any exceptions
        catch( Exception e )
        {
            // The check keeps the warning from indexing past the end of dbRes.
            logger.warn( MessageUtils.getWarnMessage( ResourceList.CUSTOMIZATION_WARN_ERROR_IN_CLEANING_UP_BY_MODULE_CLASS,
                            new Object[] {
                                    	index < dbRes.length ? dbRes[index][1] : "none",
                                    	index < dbRes.length ? dbRes[index][0] : "none"
                                    }) );
            // Any failure, from class loading to the cleanup itself, becomes this one exception.
            throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CUSTOMIZATION_ERROR_CLEANING_UP_BY_MODULE_CLASS, null ) );
        }
    }
    
    private static void removeInstances( int page_id, String remove, int user_id, int effCmpId )
    throws AustinException
    {
        // get the context
        AustinContext ctx = AustinContext.getCurrentContext();
        
        //local fields that store the batch of instance ids to remove
        ArrayList allInstanceIds = new ArrayList();
        
        // create a tokenizer to store all the instances marked for removal
        StringTokenizer st = new StringTokenizer( remove, ",", false );
        
        // loop through all the removal parameters and remove the marked module instances
        //  + store their instance ids for the callModuleCleanUps step at the end
        while( st.hasMoreTokens() )
        {
            // instance id
            int instance_id = StringUtils.checkInt( st.nextToken(), GenPgcPfrPreferencesTable.INSTANCE_ID_DEFAULT_VALUE );
            // The parsed value is stored, so a token that is not a number adds the default
            // instance id.
            allInstanceIds.add( new Integer( instance_id ).toString() );
            
            // remove the instance by posting a delete to the database
            int resUpd = GenPgcPfrPreferencesTable.delById( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), instance_id );

            //if no records were deleted, then throw exception
            if( resUpd == 0 )
                throw new AustinException( ctx.getErrorMessage( ResourceList.CUSTOMIZATION_ERROR_DELETING_MODULE_INSTANCES, null ) );
            
            // remove the instances params by posting a delete to the database
            resUpd = GenPgcPmrParamsTable.delByInstance( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), instance_id );
        }
        
        // call the cleanup for all the modules
        callModuleCleanUps( allInstanceIds, user_id, effCmpId );
    }
    
    private static void moveInstances( int page_id, String move )
    throws AustinException
    {
        // get the context
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // create a tokenizer to store all the instances marked for moving
        StringTokenizer st = new StringTokenizer( move, ",", false );
        
        // Tokens are read in pairs (order, instance id). An odd count makes nextToken() throw,
        // which rolls back the transaction.
        int iOrder = 0;
        
        // loop through all the move parameters (order, instance id pairs) and move the marked module instances
        while( st.hasMoreTokens() )
        {
            // order
            iOrder = Checks.checkOrder( st.nextToken() );
            
            // instance id
            int iInstanceId = StringUtils.checkInt( st.nextToken(), GenPgcPfrPreferencesTable.INSTANCE_ID_DEFAULT_VALUE );
            
            // move the instance by posting an update to the database
            int resUpd = GenPgcPfrPreferencesTable.changeModuleInstanceOrder( ThreadResource.getResourceForCurrentThread().getDBContext(), new GenPgcPfrPreferences( ctx.getCompanyId(), iInstanceId, Checks.checkPgcPageId( null ), Checks.checkPgcModuleId( null ), iOrder ) );
            
            //if no records were updated, then throw exception
            if( resUpd == 0 )
                throw new AustinException( ctx.getErrorMessage( ResourceList.CUSTOMIZATION_ERROR_MOVING_MODULE_INSTANCES, null ) );
        }
    }
    
    /**
     * Tokens are read in pairs (module id, order). page_id is already the new id when the page was
     * just created.
     */
    private static void addInstances( int page_id, String add )
    throws AustinException
    {
        // get the context
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // create a tokenizer to store all the instances marked for adding
        StringTokenizer st = new StringTokenizer( add, ",", false );
        
        // loop through all the add parameters (module id, order pairs) and add the marked module instances
        while( st.hasMoreTokens() )
        {
            // instance id (placeholder)
            int instance_id = StringUtils.checkInt( null, GenPgcPfrPreferencesTable.INSTANCE_ID_DEFAULT_VALUE );
            
            // create an instance by posting a new record to the database
            int resUpd = GenPgcPfrPreferencesTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), new GenPgcPfrPreferences( ctx.getCompanyId(), instance_id, page_id, Checks.checkPgcModuleId( st.nextToken() ), Checks.checkOrder( st.nextToken() ) ) );
            
            //if no records were inserted, then throw exception
            if( resUpd == 0 )
                throw new AustinException( ctx.getErrorMessage( ResourceList.CUSTOMIZATION_ERROR_ADDING_MODULE_INSTANCES, null ) );
        }
    }
    
	/**
	 * Apply the page changes (delete, create or rename the page, and remove, move and add
	 * module instances) in a single transaction.
	 * 
	 * @return the id of the page, or 0 when the page was deleted
	 * @throws AustinException
	 */
	public static int makePageChanges(int user_id, int effCmpId, int page_id, String page_name, String remove, String move, String add, String delete_page)
		throws AustinException
	{
		// start the transaction
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        // A null delete_page or change string throws inside this try and ends in a rollback.
        try
        {
            // Check to see if we are deleting all the page
    		if( delete_page.equals( "1" ) )
    		{
                // "-1" means there are no instances to remove; the page is still deleted
                if( !remove.equals( "-1" ) )
                {
                    // perform the drop and related clean ups for the page id
                    removeInstances( page_id, remove, user_id, effCmpId );
                }
                // Instances and their cleanups go first, and the page row is deleted only
                // after they succeed.
                deletePage( page_id );
                page_id = 0;
            }
            else
            {
                // a page_id of 0 or -1 means a new page is to be created
                if( page_id == 0 || page_id == -1 )
                    page_id = createNewPage( page_name );
                else
                    changePageName( page_id, page_name );

                // The page is created or renamed first, so all instance changes use a valid
                // page_id. Removal runs before moves and adds.
                if( !remove.equals( "-1" ) )
                    removeInstances( page_id, remove, user_id, effCmpId );

                // "-1" marks an empty change list for each of remove, move and add.
                if( !move.equals( "-1" ) )
                    moveInstances( page_id, move );
                
                if( !add.equals( "-1" ) )
                    addInstances( page_id, add );
            }
            
            // commit will perform all the above SQL statements
            // if and only if ALL statements were executed successfully
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch( Exception e )
        {
        	// Every exception, including the specific ones from the helpers, is reported as a
        	// failed commit after the rollback.
        	ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_COMMIT_FAILED, null ) );
        }
        finally
        {
        	// Runs after both commit and rollback.
        	ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }

		// return the page id (new if a page was created, 0 if it was deleted)
		return page_id;
	}
}
