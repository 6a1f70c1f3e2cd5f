package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecOacObjectActionTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.gendb.GenSecObtObjectTypeTable;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

/**
 * <p>
 * Migrates the security tables so that they contain the entries for the
 * view collaboration area setup page.
 * </p>
 */
public class CollAreaMigration
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  static final int PAGE_OBJ_COLLABORATION_AREA_SETUP__view_OBJ_TYPE_ID = ObjectTypeInfo.PAGE_OBJ_COLLABORATION_AREA_SETUP;

  /**
   * <p>
   * Update the object action table.
   * Since the object action table has a primary key constraint, the existing
   * rows are shifted up by one and the new row
   * PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view is written afterwards.
   * The tsec_oac_object_action.oac_obt_id of the shifted rows is adjusted
   * as well.
   * </p>
   *
   * @param  ctx                 the context required for the message table
   *                             for this locale
   * @return                     return code for the migration, 0 for success,
   *                             -1 for failure to update repository, 
   *                             -2 for repository is already updated.
   */
  public static int updateObjectActionTable (AustinContext ctx)
  {
    int rc = 0;

    try
    {
      // Need to check to see if this migration was done, if so, just return
      GenSecOacObjectAction obg = GenSecOacObjectActionTable.getByObjectActionName ( ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                     "PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view" );
      // A null result means the new action name is absent, so the migration has not run yet. Any
      // existing row makes the method return -2 without touching the table.
      if ( obg == null )
      {
        System.out.println( ctx.getMessage(ResourceList.COMMON_INFO_MIGRATING_TABLE, new Object[] {"tsec_oac_object_action"}));
    	obg = GenSecOacObjectActionTable.getById ( ThreadResource.getResourceForCurrentThread().getDBContext(),
    			                                   1 );
    	int cntShiftRows = 1;

    	int nextOac_id = ObjectActionInfo.max_oac_id + 1;
    	int lowestProcessedOac_id = nextOac_id;

    	// Reads the current highest action row so it can be copied one id higher. This getById
    	// replaces the result of the lookup just above it.
    	obg = GenSecOacObjectActionTable.getById ( ThreadResource.getResourceForCurrentThread().getDBContext(),
    											   nextOac_id - cntShiftRows );
    	// The copy gets the next object type id, e.g. a last row with type 150 becomes type 151 at
    	// id max_oac_id + 1.
    	int nextObt_id = obg.getObjectTypeId() + 1;
    	
    	// First create the new row as a copy of the last one
    	int[] orderParams = { nextOac_id, nextObt_id };
    	String[] searchStrings = { obg.getName(),
    			                   obg.getDesc(),
    			                   obg.getCompanyType(),
    			                   obg.getDefaultObg() };
    	Object[] objParams = null;
    	String errmsg = ctx.getMessage(ResourceList.COMMON_INFO_FAILED_TO_INSERT_GENSECOACOBJECTACTION);
     	ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_INSERT, orderParams, searchStrings, objParams, errmsg);
    	
    	// Then shift the existing rows up by one
    	nextOac_id = lowestProcessedOac_id - 1;
    	cntShiftRows = 1;
    	// Runs CollaborationArea__list - PAGE_OBJ_QUEUE_TOP__view + 1 times, moving one row per
    	// pass from the top down. Each pass reads id nextOac_id - 1 and rewrites it as nextOac_id,
    	// so the highest id is freed before the row below is moved onto it and no two rows share
    	// an id mid-loop.
    	for ( int ii = 1; ii <= ( ObjectActionInfo.CollaborationArea__list - ObjectActionInfo.PAGE_OBJ_QUEUE_TOP__view + 1); ii++ )
    	{
    		obg = GenSecOacObjectActionTable.getById ( ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                       nextOac_id - cntShiftRows);

    		obg.setId( nextOac_id );
    		// Shifted actions also move up one object type, matching the obt_id shift done in
    		// updateObtForViewCollAreaSetup.
    		obg.setObjectTypeId( obg.getObjectTypeId() + 1 );
    		GenSecOacObjectActionTable.update ( ThreadResource.getResourceForCurrentThread().getDBContext(), obg);
    		nextOac_id-=1;
    	}
        // Lastly write the new entry
        obg = new GenSecOacObjectAction();
        // Id 158 and object type 113 are fixed values and do not follow from the shift above. The
        // row is written with update instead of insert, so it lands on a slot that the shift loop
        // has already vacated by copying it upward.
        obg.setId(158);
        obg.setName ( "PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view" );
        obg.setDesc ( "View 'Collaboration Area Details' screen ." );
        obg.setObjectTypeId ( 113 );
        obg.setCompanyType ( " " );
        obg.setDefaultObg ( "Y" );
        GenSecOacObjectActionTable.update ( ThreadResource.getResourceForCurrentThread().getDBContext(), obg);
      }
      else
      {
    	System.out.println( ctx.getMessage(ResourceList.COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED));
        System.out.println( ctx.getMessage(ResourceList.COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED));
        // main relies on -2 to skip the remaining table updates.
        rc = -2;
      }
    }
    catch ( Exception ex )
    {
      ex.printStackTrace();
      System.out.println( ctx.getMessage(ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR) + ex);
      // The action table changes are not wrapped in a transaction here, so steps that already ran
      // are not rolled back by this catch.
      rc = -1;
    }

    return rc;
  }
  /**
   * <p>
   * Check if OBT contains the ViewCollaborationAreaSetup entry
   * </p>
   *
   * @param  ctx                 the context required for the message table
   *                             for this locale
   * @return                     returns true if the entry exists
   *
   * @exception  AustinException  thrown if any severe error
   */
  public static boolean existsObtViewCollAreaSetup (AustinContext ctx) throws AustinException
  {
    IQuery q;
    GenSecObtObjectType[] rows = null;

    String selectStmt = "SELECT * \n" +
                        "FROM tsec_obt_object_type \n" +
                        "WHERE obt_name = 'PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP'\n";

    q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery ( selectStmt );
    rows = (GenSecObtObjectType[])q.execute ( new GenSecObtObjectTypeTable() );
    // True once the new object type row exists, which marks the obt and ogm migration as done.
    return rows.length > 0 ? true : false;
  }

  /**
   * <p>
   * Get all group map rows of a company whose object type id is above the
   * collaboration area setup view object type id.
   * </p>
   *
   * @param  ctx                 the context required for the message table
   *                             for this locale
   * @param  companyId           company
   *
   * @return                     the group map rows, highest object type id first
   *
   * @exception  AustinException  thrown if any severe error
   */
  public static GenSecOgmObjectGroupMap[] getAllOgmRowsAfterColAreaSetup ( AustinContext ctx, int companyId )
    throws AustinException
  {
    IQuery q;
    String errMsg = null;
    GenSecOgmObjectGroupMap[] rows = null;

    String selectStmt = "SELECT * \n" +
                        "FROM tsec_ogm_object_group_map \n" +
                        "WHERE ogm_company_id = " + companyId + " \n" +
                        "AND ogm_object_type_id > " + PAGE_OBJ_COLLABORATION_AREA_SETUP__view_OBJ_TYPE_ID + " \n" +
                        "order by ogm_object_type_id desc, ogm_object_group_id\n";

    errMsg = ctx.getMessage(ResourceList.COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP);

    q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery ( selectStmt );
    q.setErrMsg ( errMsg );
    rows = (GenSecOgmObjectGroupMap[])q.execute ( new GenSecOgmObjectGroupMapTable() );

    return rows;
  }

  /**
   * <p>
   * Update just the object_type_id for an existing group map row.
   * </p>
   *
   * @param  ctx                 the context required for the message table
   *                             for this locale
   * @param  value               group map value
   * @param  prevObjectTypeId    object type id currently stored for the row
   *
   * @return                     count of successful updates.
   *
   * @exception  AustinException  thrown if any severe error
   */
  public static int updateOgmObjectTypeId (AustinContext ctx, GenSecOgmObjectGroupMap value, int prevObjectTypeId )
    throws AustinException
  {
    String errmsg, updateStmt;

    updateStmt = "UPDATE tsec_ogm_object_group_map \n" +
                "SET ogm_object_type_id = " + value.getObjectTypeId() + "\n" +
                "WHERE ogm_company_id = " + value.getCompanyId() + "\n" +
                "  AND ogm_object_group_id = " + value.getObjectGroupId() + "\n" +
                "  AND ogm_object_type_id = " + prevObjectTypeId + "\n";

    errmsg = ctx.getMessage(ResourceList.COMMON_INFO_FAILED_TO_EXECUTE_UPDATEOGMOBJECTTYPEID);
    int resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate ( updateStmt, errmsg );
    if ( resUpd == 0 )
    {
      throw new AustinException ( errmsg );
    }
    return resUpd;
  }

  /**
   * <p>
   * Update object group map table for a company.
   * </p>
   *
   * @param  ctx               the context required for the message table
   *                             for this locale
   * @param  companyId         company
   *
   * @return                   0 for success, a negative value for failure
   */
  public static int updateOgmViewCollAreaSetup ( AustinContext ctx, int companyId )
  {
    int rc = 0;
    GenSecOgmObjectGroupMap[] rows = null;

    try
    {
      rows = getAllOgmRowsAfterColAreaSetup ( ctx, companyId );
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

      for (int ii=0; ii < rows.length; ii++ )
      {
        // We need to increment only the object_type_id > collaboration area setup view object type id
        int objTypeId = rows[ii].getObjectTypeId();

        // The query already limits rows to this range, so this check always passes for rows it
        // returned.
        if ( objTypeId > PAGE_OBJ_COLLABORATION_AREA_SETUP__view_OBJ_TYPE_ID )
        {
          rows[ii].setObjectTypeId ( objTypeId + 1 );
          int retVal = updateOgmObjectTypeId ( ctx, rows[ii], objTypeId );
          rc = retVal < rc ? retVal : rc;
        }
      }

      // Create the new OGM entry only if more than one row was found
      if ( rows.length > 1 )
      {
        // Now add the new entry using the default ACG of the company.
        // The object group id is looked up with GenSecObgObjectGroupTable.getByName
        int objGroupMapId = GenSecObgObjectGroupTable.getByName ( ThreadResource.getResourceForCurrentThread().getDBContext(), ExpImpConstants.defaultACG, companyId ).getId();

        GenSecOgmObjectGroupMap ogg2update = new GenSecOgmObjectGroupMap( rows[0].getCompanyId(),
                                                                          objGroupMapId, PAGE_OBJ_COLLABORATION_AREA_SETUP__view_OBJ_TYPE_ID + 1);
        int retVal = GenSecOgmObjectGroupMapTable.insert ( ThreadResource.getResourceForCurrentThread().getDBContext(), ogg2update );
        rc = retVal < rc ? retVal : rc;
      }

      // The shifts and the insert for one company are committed together. Any failure rolls back
      // the whole company.
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    }
    catch ( Exception ex )
    {
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      ex.printStackTrace();
      System.out.println( ctx.getMessage(ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR) + ex);
      rc = -1;
    }

    return rc;
  }
  /**
   * <p>
   * Update object group map table for a company.
   * </p>
   *
   * @param  ctx               the context required for the message table
   *                             for this locale
   * @param  companyId         company
   *
   * @return                   0 for success, a negative value for failure
   *
   * @exception  AustinException  thrown if any severe error
   */
  public static int updateObjectGroupMapTableForCompany ( AustinContext ctx, int companyId )
  {
    int rc = 0;

    // Both this and updateObjectTypeTable skip their work once the object type row exists. main
    // runs the group map step first, while the row is still absent.
    if ( !existsObtViewCollAreaSetup (ctx) )
    {
      rc = updateOgmViewCollAreaSetup ( ctx, companyId );
    }

    return rc;
  }
  /**
   * <p>
   * Update object group map table for all companies.
   * </p>
   *
   * @param  ctx               the context required for the message table
   *                             for this locale
   *
   * @return                     0 for success
   *                             other values for error condition
   */
  public static int updateObjectGroupMapTable ( AustinContext ctx )
  {
    System.out.println( ctx.getMessage(ResourceList.COMMON_INFO_MIGRATING_TABLE, new Object[] {"tsec_ogm_object_group_map"}));

    int rc = 0;
    int retVal = 0;

    try
    {
      // Get the list of companies to update
      GenSecCmpCompany[] aCompanies = GenSecCmpCompanyTable.getAll ( ThreadResource.getResourceForCurrentThread().getDBContext() );

      // Now add the collaboration area setup entries to all company accounts
      for ( int ii=0; ii < aCompanies.length && rc >= 0; ii++ )
      {
        // ignore the 'all' company
        if ( "all".equalsIgnoreCase(aCompanies[ii].getCompanyCode()) ) continue;

        retVal = updateObjectGroupMapTableForCompany ( ctx, aCompanies[ii].getCompanyId() );
        rc = retVal < rc ? retVal : rc;
      }
    }
    catch ( Exception ex )
    {
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      ex.printStackTrace();
      System.out.println( ctx.getMessage(ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR) + ex);
      rc = -1;
    }


    return rc;
  }
  /**
   * <p>
   * Update object type table for collaboration area setup.
   * </p>
   *
   * @param  ctx               the context required for the message table
   *                             for this locale
   *
   * @return                   0 for success, -1 for failure
   */
  static int updateObtForViewCollAreaSetup ( AustinContext ctx )
  {
    int rc = 0;

    try
    {
      String errMsg;

      // Shift the object types after the collaboration area setup first
      String updateStmt = "update tsec_obt_object_type set obt_id = obt_id + 1" +
                          " where obt_id > " + ObjectTypeInfo.PAGE_OBJ_COLLABORATION_AREA_SETUP;
      errMsg = ctx.getMessage(ResourceList.COMMON_INFO_FAILED_TO_UPDATE_OBT_ID);
      ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate ( updateStmt, errMsg );

      // Then create a new entry for the new objectType PageId
      GenSecObtObjectType objectType = ObjectTypeInfo.getObjectType( ObjectTypeInfo.PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP );

      // The new type takes the id freed by the shift. Its default OBG comes from ObjectTypeInfo.
      int[] orderParams = { ObjectTypeInfo.PAGE_OBJ_COLLABORATION_AREA_SETUP + 1  };
      String[] searchStrings = { "PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP",
                                 "'Collaboration Area Details' screen",
                                 objectType.getDefaultObg() };
      Object[] objParams = null;
      errMsg = ctx.getMessage(ResourceList.COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE, new Object[] {"PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP"});
      ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate ( QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERT,
                                                orderParams, searchStrings, objParams, errMsg );
    }
    catch ( AustinException ex )
    {
      ex.printStackTrace();
      System.out.println( ctx.getMessage(ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR) + ex);
      rc = -1;
    }

    return rc;
  }
  /**
   * <p>
   * Update object type table.
   * </p>
   *
   * @param  ctx               the context required for the message table
   *                             for this locale
   *
   * @return                   0 for success, -1 for failure
   *
   * @exception  AustinException  thrown if any severe error
   */
  static int updateObjectTypeTable ( AustinContext ctx )
  {
    System.out.println( ctx.getMessage(ResourceList.COMMON_INFO_MIGRATING_TABLE, new Object[] {"tsec_obt_object_type"}));

    int rc = 0;

    if ( !existsObtViewCollAreaSetup (ctx) )
    {
      rc = updateObtForViewCollAreaSetup ( ctx );
    }

    return rc;
  }
  /**
   * <p>
   * Update repository to support new release.
   * </p>
   *
   * @param  args      the args that will be passed into the utility.
   *                   No arguments are required for this Migration utility
   */
  public static void main ( String[] args )
  {
    int rc = 0;
    int retVal = 0;
    AustinContext ctx = new AustinContext();

    // Update object action table first since that row id will be referenced in
    // subsequent steps.
    rc = updateObjectActionTable ( ctx );
    
    // -2 means the tables have already been migrated
    if ( rc != -2 )
    {
      retVal = updateObjectGroupMapTable ( ctx );
      // Keeps the most negative code seen so far.
      rc = retVal < rc ? retVal : rc;
      retVal = updateObjectTypeTable ( ctx );
      rc = retVal < rc ? retVal : rc;
    }
    // The process exit status is 0, -1 or -2. -2 means the tables were already migrated.
    System.exit ( rc );
  }

}
