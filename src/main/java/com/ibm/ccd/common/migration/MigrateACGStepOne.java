/*
 * Migrates the security tables to the new access-control-group layout in three phases.
 * updateObjectActionTable makes room for eight new object actions in tsec_oac_object_action, and
 * shifts the object type ids of the moved rows. updateObjectGroupMapTable then raises
 * ogm_object_type_id in tsec_ogm_object_group_map for every company, and updateObjectTypeTable
 * makes the matching gaps in tsec_obt_object_type and inserts the new types. The order matters:
 * the exists checks on tsec_obt_object_type decide which ogm stages run, so the object type rows
 * must not be inserted before the group map is shifted. main runs the phases in this order and
 * exits with the lowest return code.
 */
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
 * 
 * This class covers part of the migration to the new ACG model.
 * There is one entry point: main method.
 *
 */
public class MigrateACGStepOne
{
	public static final String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
			", 5724-I68" + //$NON-NLS-1$
			". " + //$NON-NLS-1$
			"Copyright Acme Corp. 2000, 2007" + //$NON-NLS-1$
			" - All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
			"Acme Corp."; //$NON-NLS-1$
	/**
	 * Object action id from ObjectActionInfo, used here only as the ogm_object_type_id bound for
	 * the dynamic-selection stage of the group map.
	 */
	final static int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view_OBJ_TYPE_ID = ObjectActionInfo.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view;
	/**
	 * Object action id from ObjectActionInfo, used as the ogm_object_type_id bound for the
	 * checked-out-attributes stage of the group map.
	 */
	final static int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view_OBJ_TYPE_ID = ObjectActionInfo.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view;
	/**
	 * Object action id from ObjectActionInfo, used as the ogm_object_type_id bound for the
	 * selective export/import stage of the group map.
	 */
	final static int PAGE_OBJ_IMPORT_ENV_MAIN__view_OBJ_TYPE_ID = ObjectActionInfo.PAGE_OBJ_IMPORT_ENV_MAIN__view;

	public MigrateACGStepOne() {
	}

	/**
	 * Adds 8 new rows to the Object Action List and shifts the ids of the
	 * existing rows so that the list keeps its sequencing.
	 * 
	 * @return 0 on success, -2 if the table has already been migrated, -1 on error
	 */
	public static int updateObjectActionTable() { 
		int rc = 0;
		try { 
			AustinContext ctx = AustinContext.getCurrentContext();
			GenSecOacObjectAction oa;
			// Catalog__clone_items is the lowest of the eight new actions and is written last.
			// Finding it by name is taken as proof that this table was already migrated.
			oa = GenSecOacObjectActionTable.getByObjectActionName( 
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				"Catalog__clone_items");
			if( oa == null )
			{
				// Table has not yet been migrated
				System.out.println(ctx.getMessage( ResourceList.COMMON_INFO_MIGRATING_TABLE,
						new Object[]{"tsec_oac_object_action"})); //$NON-NLS-1$
				// Whether a row with id 1 exists decides where the shifted block starts.
				oa = GenSecOacObjectActionTable.getById( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						1);
				// adjust where to start inserting gaps
				int add;
				// If id 1 is absent the ids are taken to be offset by one, so every target id
				// below is one higher.
				if( oa == null )
				{
					add = 2;
				}
				else
				{
					add = 1;
				}
				// Worked example: if max_oac_id is 100 and row 1 exists, oacId = 100 - 8 + 1 + 1 =
				// 94. The loop below then inserts ids 94 to 101, copied from ids 86 to 93.
				int oacId = ObjectActionInfo.max_oac_id - 8 + 1 + add;
				
				// Insert 8 new rows past the end of the table, copied from the rows 8 ids below
				int firstLowestOacId = oacId;
				// Each pass copies the row eight ids below and inserts it at oacId. These are the
				// rows pushed past the old end of the table by the eight new actions.
				for( int n=1; n<=8; n++ )
				{
					oa = GenSecOacObjectActionTable.getById( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oacId - 8);
					// The rows at the top sit above all four new object types, so their object
					// type id rises by 4.
					int objectTypeId = oa.getObjectTypeId() + 4;
					int[] aiParams = new int[] {oacId, objectTypeId};
					String[] asParams = new String[] {oa.getName( ), oa.getDesc( ), oa.getCompanyType( ), oa.getDefaultObg( )};
					Object[] aoParams = null;
					String error = ctx.getMessage( ResourceList.COMMON_INFO_FAILED_TO_INSERT_GENSECOACOBJECTACTION);
					ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_INSERT, aiParams, asParams, aoParams, error);
					oacId++;
				}
				
				// Move the existing rows up by 8 ids, starting from the highest
				oacId = firstLowestOacId;
				// Rows are moved from the top down so each source row, eight ids lower, is read
				// before anything overwrites it. Going upward would copy rows that were already
				// moved.
				for( int n=1; n<=(ObjectActionInfo.Security__modify_roles_access - ObjectActionInfo.PAGE_OBJ_FETCH_EXECUTE__view); n++ )
				{
					oa = GenSecOacObjectActionTable.getById( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oacId - 8);
					// The row read from oacId - 8 is saved under id oacId with its object type
					// raised by 4. Its old slot stays as a stale copy until something lower
					// overwrites it.
					oa.setId(oacId);
					oa.setObjectTypeId(oa.getObjectTypeId() + 4);
					GenSecOacObjectActionTable.update( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oa);
					oacId--;
				}
				
				// PAGE_OBJ_SELECTIVE_IMPORT__view
				oa = new GenSecOacObjectAction( );
				oa.setId( oacId );
				oa.setName( "PAGE_OBJ_SELECTIVE_IMPORT__view"); 
				oa.setDesc( "View 'Selective Import' screen .");
				GenSecOacObjectAction oa2 = GenSecOacObjectActionTable.getById( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oacId+1);
				// The new action takes the object type one below the row just placed above it. It
				// also takes that row's company type and default object group.
				oa.setObjectTypeId( oa2.getObjectTypeId( ) - 1 );
				oa.setCompanyType( oa2.getCompanyType( ) );
				oa.setDefaultObg( oa2.getDefaultObg( ) );
				GenSecOacObjectActionTable.update( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oa);
				oacId--;

				// PAGE_OBJ_SELECTIVE_EXPORT__view
				oa = new GenSecOacObjectAction( );
				oa.setId( oacId );
				oa.setName( "PAGE_OBJ_SELECTIVE_EXPORT__view"); 
				oa.setDesc( "View 'Selective Export' screen .");
				oa2 = GenSecOacObjectActionTable.getById( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oacId+1);
				// PAGE_OBJ_SELECTIVE_EXPORT__view likewise gets the type one below the selective
				// import action placed just above it.
				oa.setObjectTypeId( oa2.getObjectTypeId( ) - 1 );
				oa.setCompanyType( oa2.getCompanyType( ) );
				oa.setDefaultObg( oa2.getDefaultObg( ) );
				GenSecOacObjectActionTable.update( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oa);
				oacId--;

				// Two new actions now fill part of the gap, so the remaining rows move up by 6.
				// Their object type rises by 2, because they are above the two selective
				// export/import types only.
				for( int n=1; n<=(ObjectActionInfo.PAGE_OBJ_IMPORT_ENV_MAIN__view - ObjectActionInfo.PAGE_OBJ_COLLABORATION_AREA_SETUP__view + 1); n++ )
				{
					oa = GenSecOacObjectActionTable.getById( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oacId - 6);
					oa.setId(oacId);
					oa.setObjectTypeId(oa.getObjectTypeId() + 2);
					GenSecOacObjectActionTable.update( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oa);
					oacId--;
				}

				// PAGE_OBJ_COL_AREA_INFO__view
				oa = new GenSecOacObjectAction( );
				oa.setId( oacId );
				oa.setName( "PAGE_OBJ_COL_AREA_INFO__view"); 
				oa.setDesc( "View 'Information on Checked Out Attributes' screen .");
				oa2 = GenSecOacObjectActionTable.getById( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oacId+1);
				// Same rule as before: one object type below the neighbour above, which has
				// already been shifted.
				oa.setObjectTypeId( oa2.getObjectTypeId( ) - 1 );
				oa.setCompanyType( oa2.getCompanyType( ) );
				oa.setDefaultObg( oa2.getDefaultObg( ) );
				GenSecOacObjectActionTable.update( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oa);
				oacId--;

				// The gap is now 5 ids, and these rows lie above only the checked-out-attributes
				// type, so their type rises by 1.
				for( int n=1; n<=(ObjectActionInfo.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view - ObjectActionInfo.PAGE_OBJ_EXPRESSION_EDITOR__view + 1); n++ )
				{
					oa = GenSecOacObjectActionTable.getById( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oacId - 5);
					oa.setId(oacId);
					oa.setObjectTypeId(oa.getObjectTypeId() + 1);
					GenSecOacObjectActionTable.update( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oa);
					oacId--;
				}

				// PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view
				oa = new GenSecOacObjectAction( );
				oa.setId( oacId );
				oa.setName( "PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view"); 
				oa.setDesc( "View 'New Dynamic Selection' screen .");
				oa2 = GenSecOacObjectActionTable.getById( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oacId+1);
				// The dynamic-selection action again takes the type one below the row above it.
				oa.setObjectTypeId( oa2.getObjectTypeId( ) - 1 );
				oa.setCompanyType( oa2.getCompanyType( ) );
				oa.setDefaultObg( oa2.getDefaultObg( ) );
				GenSecOacObjectActionTable.update( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oa);
				oacId--;

				// The gap is 4 and no new object type lies below these rows, so only their id
				// changes.
				for( int n=1; n<=(ObjectActionInfo.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view - ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes + 1); n++ )
				{
					oa = GenSecOacObjectActionTable.getById( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oacId - 4);
					oa.setId(oacId);
					GenSecOacObjectActionTable.update( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oa);
					oacId--;
				}
				oa = new GenSecOacObjectAction( );
				oa.setId( oacId );
				oa.setName( "SelectionMembers__clone_hierarchy_nodes"); 
				oa.setDesc( "Allows user to use the Clone button to clone a hierarchy node from an existing node in a hierarchy");
				// Id oacId - 3 still holds the stale copy of the row now at oacId + 1, because
				// that row came from oacId + 1 - 4. The new action therefore gets the same object
				// type as its upper neighbour.
				oa2 = GenSecOacObjectActionTable.getById( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oacId-3);
				oa.setObjectTypeId( oa2.getObjectTypeId( ) );
				oa.setCompanyType( oa2.getCompanyType( ) );
				oa.setDefaultObg( oa2.getDefaultObg( ) );
				GenSecOacObjectActionTable.update( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oa);
				oacId--;

				// The gap shrinks to 3 after the clone-hierarchy-nodes action was placed.
				for( int n=1; n<=(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes - ObjectActionInfo.SelectionMembers__modify_items + 1); n++ )
				{
					oa = GenSecOacObjectActionTable.getById( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oacId - 3);
					oa.setId(oacId);
					GenSecOacObjectActionTable.update( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oa);
					oacId--;
				}
				oa = new GenSecOacObjectAction( );
				oa.setId( oacId );
				oa.setName( "SelectionMembers__clone_items"); 
				oa.setDesc( "Allows user to use the Clone button to clone an item from an existing item in a catalog");
				// As above: oacId - 2 is the stale source of the row at oacId + 1 (moved by 3), so
				// the type matches the upper neighbour.
				oa2 = GenSecOacObjectActionTable.getById( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oacId-2);
				oa.setObjectTypeId( oa2.getObjectTypeId( ) );
				oa.setCompanyType( oa2.getCompanyType( ) );
				oa.setDefaultObg( oa2.getDefaultObg( ) );
				GenSecOacObjectActionTable.update( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oa);
				oacId--;

				// The gap shrinks to 2.
				for( int n=1; n<=(ObjectActionInfo.SelectionMembers__add_items - ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes + 1); n++ )
				{
					oa = GenSecOacObjectActionTable.getById( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oacId - 2);
					oa.setId(oacId);
					GenSecOacObjectActionTable.update( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oa);
					oacId--;
				}
				oa = new GenSecOacObjectAction( );
				oa.setId( oacId );
				oa.setName( "Hierarchy__clone_hierarchy_nodes"); 
				oa.setDesc( "Allows user to use the Clone button to clone a hierarchy node from an existing node in a hierarchy");
				// oacId - 1 is the stale source of the row at oacId + 1, which was moved by 2.
				oa2 = GenSecOacObjectActionTable.getById( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oacId-1);
				oa.setObjectTypeId( oa2.getObjectTypeId( ) );
				oa.setCompanyType( oa2.getCompanyType( ) );
				oa.setDefaultObg( oa2.getDefaultObg( ) );
				GenSecOacObjectActionTable.update( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oa);
				oacId--;

				// Last gap of 1. After this loop, every row below oacId stays where it is.
				for( int n=1; n<=(ObjectActionInfo.Hierarchy__add_hierarchy_nodes - ObjectActionInfo.Catalog__modify_items + 1); n++ )
				{
					oa = GenSecOacObjectActionTable.getById( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oacId - 1);
					oa.setId(oacId);
					GenSecOacObjectActionTable.update( 
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							oa);
					oacId--;
				}
				oa = new GenSecOacObjectAction( );
				oa.setId( oacId );
				oa.setName( "Catalog__clone_items"); 
				oa.setDesc( "Allows user to use the Clone button to clone an item from an existing item in a catalog");
				// The row at oacId was moved to oacId + 1, so oacId - 1 is the unmoved row
				// directly below. Catalog__clone_items copies its object type and defaults from
				// that row.
				oa2 = GenSecOacObjectActionTable.getById( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oacId-1);
				oa.setObjectTypeId( oa2.getObjectTypeId( ) );
				oa.setCompanyType( oa2.getCompanyType( ) );
				oa.setDefaultObg( oa2.getDefaultObg( ) );
				GenSecOacObjectActionTable.update( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						oa);
			}
			else
			{
				// Already migrated: warnings are printed, nothing is written, and -2 tells main to
				// skip the other two phases.
				System.out.println(ctx.getMessage( ResourceList.COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED ));
				System.out.println(ctx.getMessage( ResourceList.COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED ));
				rc = -2;
			}
		}
		catch( Exception e )
		{
			// Any failure in the shifting sequence ends up here as -1. Rows already rewritten
			// before the failure are not restored by this method.
			e.printStackTrace();
			System.out.println(AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR ) + e );
			rc = -1;
		}
		return rc;
	}

	/**
	 * This method checks if the OBT name PAGE_OBJ_SELECTIVE_EXPORT exists.   
	 * 
	 * @return boolean
	 * @throws AustinException
	 */
	public static boolean existsObtSelectiveExport()  throws AustinException{
		// The name is a fixed literal, so the check needs no parameters.
		String 	selectStmt 	= "SELECT * \n" +
							  "FROM tsec_obt_object_type \n" +
							  "WHERE obt_name = 'PAGE_OBJ_SELECTIVE_EXPORT'\n"; //$NON-NLS-1$
		GenSecObtObjectType 	res[]; 
		IQuery					q;
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( selectStmt );		
		res = ( GenSecObtObjectType[] )( q.execute( new GenSecObtObjectTypeTable() ) );
		boolean found;
		// Any matching row counts. A duplicate name gives the same answer as a single row.
		if( res.length > 0 )
			found = true;
		else 
			found = false;
		// A true result means this stage was already applied to the object type table.
		return found;
	}

	/**
	 * This method checks if the OBT name PAGE_OBJ_COL_AREA_INFO exists.   
	 * 
	 * @return boolean
	 * @throws AustinException
	 */
	public static boolean existsObtColAreaInfo() throws AustinException {
		String 	selectStmt 	= "SELECT * \n" +
							  "FROM tsec_obt_object_type \n" +
							  "WHERE obt_name = 'PAGE_OBJ_COL_AREA_INFO'\n"; //$NON-NLS-1$
		GenSecObtObjectType 	res[]; 
		IQuery					q;
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( selectStmt );		
		res = ( GenSecObtObjectType[] )( q.execute( new GenSecObtObjectTypeTable() ) );
		boolean found;
		if( res.length > 0 )
			found = true;
		else 
			found = false;
		return found;
	}

	/**	 
	 * This method checks if the OBT name PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC exists.   
	 * 
	 * @return boolean
	 * @throws AustinException
	 */
	public static boolean existsObtCatItemSelDynamic() throws AustinException {
		String 	selectStmt 	= "SELECT * \n" +
							  "FROM tsec_obt_object_type \n" +
							  "WHERE obt_name = 'PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC'\n"; //$NON-NLS-1$
		GenSecObtObjectType 	res[]; 
		IQuery					q;
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( selectStmt );		
		res = ( GenSecObtObjectType[] )( q.execute( new GenSecObtObjectTypeTable() ) );
		boolean found;
		if( res.length > 0 )
			found = true;
		else 
			found = false;
		return found;
	}

	/**	 
	 * This method fetches all TSEC_OGM_OBJECT_GROUP_MAP rows defined for the specified company
	 * whose OBJECT_TYPE_ID is greater than PAGE_OBJ_IMPORT_ENV_MAIN.   
	 * 
	 * @return GenSecOgmObjectGroupMap[]
	 * @throws AustinException
	 */
	public static GenSecOgmObjectGroupMap[] getAllOgmRowsAfterImportEnvMain( int companyId )
	throws AustinException {
		String 					selectStmt;
		IQuery					q;
		GenSecOgmObjectGroupMap res[];
		GenSecOgmObjectGroupMap rows[];

		// The company id and bound are concatenated into the SQL. Descending type order makes the
		// caller shift the highest types first. With ascending order, moving a group's type t to t
		// + 1 would let the later update for that group's original t + 1 row match both rows.
		selectStmt = "SELECT * \n" +
			 "FROM tsec_ogm_object_group_map \n" +
			 "WHERE ogm_company_id = " + companyId + " \n" +
			 "AND ogm_object_type_id > "+PAGE_OBJ_IMPORT_ENV_MAIN__view_OBJ_TYPE_ID+" \n" +
			 "order by ogm_object_type_id desc, ogm_object_group_id\n"; //$NON-NLS-1$
		// The localized message is attached to the query, so a failing read reports it.
		String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP);
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( selectStmt );
		q.setErrMsg( error );
		res = ( GenSecOgmObjectGroupMap[] )( q.execute( new GenSecOgmObjectGroupMapTable() ) );
		rows = res;
		return( rows );	
	}

	/**	 
	 * This method fetches all TSEC_OGM_OBJECT_GROUP_MAP rows defined for the specified company
	 * whose OBJECT_TYPE_ID is greater than PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES.   
	 * 
	 * @return GenSecOgmObjectGroupMap[]
	 * @throws AustinException
	 */
	public static GenSecOgmObjectGroupMap[] getAllOgmRowsAfterColAreaItemDifferences( int companyId )
	throws AustinException {
		String 					selectStmt;
		IQuery					q;
		GenSecOgmObjectGroupMap res[];
		GenSecOgmObjectGroupMap rows[];

		selectStmt = "SELECT * \n" +
					 "FROM tsec_ogm_object_group_map \n" +
					 "WHERE ogm_company_id = " + companyId + " \n" +
					 "AND ogm_object_type_id > "+PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view_OBJ_TYPE_ID+" \n" +
					 "order by ogm_object_type_id desc, ogm_object_group_id\n"; //$NON-NLS-1$
		String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP);
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( selectStmt );
		q.setErrMsg( error );
		res = ( GenSecOgmObjectGroupMap[] )( q.execute( new GenSecOgmObjectGroupMapTable() ) );
		rows = res;
		return( rows );	
	}

	/**	 
	 * This method fetches all TSEC_OGM_OBJECT_GROUP_MAP rows defined for the specified company
	 * whose OBJECT_TYPE_ID is greater than PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view.   
	 * 
	 * @return GenSecOgmObjectGroupMap[]
	 * @throws AustinException
	 */
	public static GenSecOgmObjectGroupMap[] getAllOgmRowsAfterCatBrowseSelectPopup( int companyId )
	throws AustinException {
		String 					selectStmt;
		IQuery					q;
		GenSecOgmObjectGroupMap res[];
		GenSecOgmObjectGroupMap rows[];

		selectStmt = "SELECT * \n" +
					 "FROM tsec_ogm_object_group_map \n" +
					 "WHERE ogm_company_id = " + companyId + " \n" +
					 "AND ogm_object_type_id > "+PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view_OBJ_TYPE_ID+" \n" +
					 "order by ogm_object_type_id desc, ogm_object_group_id\n"; //$NON-NLS-1$
		String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP);
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( selectStmt );
		q.setErrMsg( error );
		res = ( GenSecOgmObjectGroupMap[] )( q.execute( new GenSecOgmObjectGroupMapTable() ) );
		rows = res;
		return( rows );	
	}

	/**	 
	 * This method updates TSEC_OGM_OBJECT_GROUP_MAP rows defined for the specified company
	 *
	 * @return int
	 * @throws AustinException
	 */	
	public static int updateOgmObjectTypeId( GenSecOgmObjectGroupMap value, int prevObjectTypeId )
	throws AustinException { 
		int 		return0 = 0;  
		String 	updateStmt; 
		int		resUpd;	
		// value already carries the new type. prevObjectTypeId picks the old row by company, group
		// and previous type.
		updateStmt = "UPDATE tsec_ogm_object_group_map \n" +
							  "SET ogm_object_type_id = " + value.getObjectTypeId() + "\n" +
							  "WHERE ogm_company_id = "		+ value.getCompanyId() + "\n" +
							  "  AND ogm_object_group_id = " + value.getObjectGroupId() + "\n" +
							  "  AND ogm_object_type_id = " + prevObjectTypeId + "\n"; //$NON-NLS-1$
			String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_FAILED_TO_EXECUTE_UPDATEOGMOBJECTTYPEID );
			resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( updateStmt, error);		
			// An update that matches no row is treated as an error. It raises the exception, which
			// makes the calling stage roll back.
			if( resUpd == 0 )
				throw new AustinException( error );
			// The number of updated rows is returned. It is positive, so the caller's minimum with
			// 0 leaves rc unchanged on success.
			return0 = resUpd;
			return return0;
	}

	/**	 
	 * This method applies each pending stage of the TSEC_OGM_OBJECT_GROUP_MAP
	 * migration for the specified company.
	 * 
	 * @return int
	 */
	public static int updateObjectGroupMapTableForCompany( int companyId )
	{ 
		AustinContext ctx = AustinContext.getCurrentContext();
		int rc1 = 0;
		int rc2 = 0;
		
		// The object type table is shifted later in main, so here the checks see the unmigrated
		// state for every company. Exceptions from these checks are not caught in this method and
		// reach updateObjectGroupMapTable.
		if( !existsObtSelectiveExport()) // Check if this stage has already been used
			rc1 = updateOgmSelectiveExportImportForCompany( companyId );

		if( !existsObtColAreaInfo() ) // Check if this stage has already been used
			rc1 = Math.min( rc1, updateOgmColAreaInfoForCompany( companyId ) );

		if( !existsObtCatItemSelDynamic() ) // Check if this stage has already been used
			rc1 = Math.min( rc1, updateOgmCatItemSelDynamicForCompany( companyId ) );

		// rc2 is never changed, so this returns rc1 capped at 0.
		return rc1 < rc2 ? rc1 : rc2;
  }
	
	/**	 
	 * This method performs the actual modifications to the TSEC_OGM_OBJECT_GROUP_MAP rows
	 * for the specified company.
	 * Handles PAGE_OBJ_SELECTIVE_EXPORT and PAGE_OBJ_SELECTIVE_IMPORT.
	 * 
	 * @return int
	 */
	public static int updateOgmSelectiveExportImportForCompany( int companyId )
	{ 
		int rc = 0;
		try {
			// The rows are read before the transaction starts. They arrive sorted by type, highest
			// first.
			GenSecOgmObjectGroupMap aOGM[] = getAllOgmRowsAfterImportEnvMain( companyId );
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			int objectTypeId;
			for( int k=0; k<aOGM.length; k++ ) {
				objectTypeId = aOGM[k].getObjectTypeId();
				// The query already filters on this bound, so each row returned is shifted up by
				// 2. This makes room for the selective export and import types.
				if( objectTypeId > PAGE_OBJ_IMPORT_ENV_MAIN__view_OBJ_TYPE_ID )
				{
					aOGM[k].setObjectTypeId( objectTypeId + 2 );
					int res = updateOgmObjectTypeId( aOGM[k], objectTypeId );
					// Only negative results can lower rc. Row counts from successful updates leave
					// it at 0.
					rc = res < rc ? res : rc;
				}
			}
			// Default mappings are added only when more than one row was returned. With zero or
			// one row, the stage only commits the shifts.
			if( aOGM.length > 1 )
			{
				// The company's default access control group is found by the name in
				// ExpImpConstants.defaultACG. Any exception from this lookup rolls back the whole
				// stage.
				int defaultGroupId = GenSecObgObjectGroupTable.getByName(	
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						ExpImpConstants.defaultACG, 
						companyId).getId();
				GenSecOgmObjectGroupMap ogm;
				int res;
				// Maps the default group to the two freed type ids, bound + 1 and bound + 2. These
				// are the ids the object type phase gives to the selective export and import
				// types.
				ogm = new GenSecOgmObjectGroupMap( aOGM[0].getCompanyId(), 
												   defaultGroupId, 
												   PAGE_OBJ_IMPORT_ENV_MAIN__view_OBJ_TYPE_ID + 1 );
				res = GenSecOgmObjectGroupMapTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), ogm );
				rc = res < rc ? res : rc;
				ogm = new GenSecOgmObjectGroupMap( aOGM[0].getCompanyId(), 
												   defaultGroupId, 
												   PAGE_OBJ_IMPORT_ENV_MAIN__view_OBJ_TYPE_ID + 2 );
				res = GenSecOgmObjectGroupMapTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), ogm );
				rc = res < rc ? res : rc;
			}
			// The shifts and inserts of this stage for this company are committed together.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch( Exception e )
		{
			// On any failure, all changes of this stage for this company are undone and -1 is
			// returned.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();	
			e.printStackTrace();
			System.out.println(AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR ) + e );
			rc = -1;
		}
		return rc;
  }
	
	/**	 
	 * This method performs the actual modifications to the TSEC_OGM_OBJECT_GROUP_MAP rows
	 * for the specified company.
	 * Handles PAGE_OBJ_COL_AREA_INFO.
	 * 
	 * @return int
	 */
	public static int updateOgmColAreaInfoForCompany( int companyId)
	{ 
		int rc = 0;
		try {
			GenSecOgmObjectGroupMap aOGM2[] = getAllOgmRowsAfterColAreaItemDifferences( companyId );
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			int objectTypeId;
			for( int k=0; k<aOGM2.length; k++ ) {
				objectTypeId = aOGM2[k].getObjectTypeId();
				// Rows above the checked-out-attributes bound move up by one, highest first.
				if( objectTypeId > PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view_OBJ_TYPE_ID )
				{
					aOGM2[k].setObjectTypeId( objectTypeId + 1 );
					int res = updateOgmObjectTypeId( aOGM2[k], objectTypeId );
					rc = res < rc ? res : rc;
				}
			}
			// The same rule applies: only more than one row adds the default mapping.
			if( aOGM2.length > 1 )
			{
				int defaultGroupId = GenSecObgObjectGroupTable.getByName(	
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						ExpImpConstants.defaultACG, 
						companyId).getId();
				GenSecOgmObjectGroupMap ogm;
				int res;
				// A single new mapping gives the default group the freed id bound + 1.
				ogm = new GenSecOgmObjectGroupMap( aOGM2[0].getCompanyId(), 
												   defaultGroupId, 
												   PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view_OBJ_TYPE_ID + 1 );
				res = GenSecOgmObjectGroupMapTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), ogm );
				rc = res < rc ? res : rc;
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch( Exception e )
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();	
			e.printStackTrace();
			System.out.println(AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR ) + e );
			rc = -1;
		}
		return rc;
  }
	
	/**	 
	 * This method performs the actual modifications to the TSEC_OGM_OBJECT_GROUP_MAP rows
	 * for the specified company.
	 * Handles PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC.
	 * 
	 * @return int
	 */
	public static int updateOgmCatItemSelDynamicForCompany( int companyId)
	{ 
		int rc = 0;
		try {
			GenSecOgmObjectGroupMap aOGM2[] = getAllOgmRowsAfterCatBrowseSelectPopup( companyId );
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			int objectTypeId;
			for( int k=0; k<aOGM2.length; k++ ) {
				objectTypeId = aOGM2[k].getObjectTypeId();
				// Rows above the dynamic-selection bound move up by one, in descending type order.
				if( objectTypeId > PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view_OBJ_TYPE_ID )
				{
					aOGM2[k].setObjectTypeId( objectTypeId + 1 );
					int res = updateOgmObjectTypeId( aOGM2[k], objectTypeId );
					rc = res < rc ? res : rc;
				}
			}
			if( aOGM2.length > 1 )
			{
				int defaultGroupId = GenSecObgObjectGroupTable.getByName(	
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						ExpImpConstants.defaultACG, 
						companyId).getId();
				GenSecOgmObjectGroupMap ogm;
				int res;
				// The default group gets the freed id right above the popup bound.
				ogm = new GenSecOgmObjectGroupMap( aOGM2[0].getCompanyId(), 
												   defaultGroupId, 
												   PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view_OBJ_TYPE_ID + 1 );
				res = GenSecOgmObjectGroupMapTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), ogm );
				rc = res < rc ? res : rc;
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch( Exception e )
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();	
			e.printStackTrace();
			System.out.println(AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR ) + e );
			rc = -1;
		}
		return rc;
  }

	/**
	 * Using GenSecCmpCompanyTable.getAll() to get a list of all companies, 
	 * updateObjectGroupMapTableForCompany() is called for each company
  	 * 
	 * @return int return code
	 */
	public static int updateObjectGroupMapTable()
	{ 
		AustinContext ctx = AustinContext.getCurrentContext();
		System.out.println(ctx.getMessage( ResourceList.COMMON_INFO_MIGRATING_TABLE,
				new Object[]{"tsec_ogm_object_group_map"})); //$NON-NLS-1$
		int rc = 0;
		try {
			// The company list is read once, and each company is migrated in its own stage
			// transactions.
			GenSecCmpCompany[] aCompanies = GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext() );
			// The loop stops at the first company whose result is negative. Companies already
			// committed keep their changes.
			for( int k=0; k < aCompanies.length && rc >= 0; k++ )
			{
				// The company whose code is "all", compared without case, is skipped.
				if( !"all".equalsIgnoreCase(aCompanies[k].getCompanyCode()) ) //$NON-NLS-1$
				{
					int res = updateObjectGroupMapTableForCompany( aCompanies[k].getCompanyId() );
					rc = res < rc ? res : rc;
				}
			}
		}
		catch( Exception e )
		{
			// An exception here, such as one from the exists checks, rolls back the open work and
			// returns -1.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();	
			e.printStackTrace();
			System.out.println(ctx.getMessage( ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR ) + e );
			rc = -1;
		}
		return rc;
  }
	
	/**
	 * Applies each pending stage of the TSEC_OBT_OBJECT_TYPE migration.   
	 * 
	 * @return rc
	 */
	static int updateObjectTypeTable()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		System.out.println(ctx.getMessage( ResourceList.COMMON_INFO_MIGRATING_TABLE,
				new Object[]{"tsec_obt_object_type"})); //$NON-NLS-1$
		int rc1 = 0;
		int rc2 = 0;
		// Stages already present in tsec_obt_object_type are skipped. Each stage inserts the row
		// that its own check looks for.
		if( !existsObtSelectiveExport()) // Check if this stage has already been used
		{
			rc1 = updateObtForSelectiveExportImport();
		}
		if( !existsObtColAreaInfo() ) // Check if this stage has already been used
		{
			rc1 = Math.min( rc1, updateObtForColAreaInfo() );
		}
		if( !existsObtCatItemSelDynamic() ) // Check if this stage has already been used
		{
			rc1 = Math.min( rc1, updateObtForCatItemSelDynamic() );
		}
		// rc2 stays 0, so the result is the lowest stage code, capped at 0.
		return rc1 < rc2 ? rc1 : rc2;
	}
	
	/**
	 * Performs the modifications for PAGE_OBJ_SELECTIVE_EXPORT and PAGE_OBJ_SELECTIVE_IMPORT  
	 * 
	 * @return rc
	 */
	static int updateObtForSelectiveExportImport()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		int rc = 0;
		try {
			// A single set-based update moves every type above the bound up by 2. Example: with
			// the bound at 50, id 51 becomes 53, which frees 51 and 52.
			String updateStmt = "update tsec_obt_object_type set obt_id = obt_id + 2 where obt_id > " + ObjectTypeInfo.PAGE_OBJ_IMPORT_ENV_MAIN; //$NON-NLS-1$
			String error = ctx.getMessage( ResourceList.COMMON_INFO_FAILED_TO_UPDATE_OBT_ID );
			ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( updateStmt, error );
			// The bound's own id is not shifted, so its default object group is reused for both
			// new types.
			GenSecObtObjectType objectType = ObjectTypeInfo.getObjectType( ObjectTypeInfo.PAGE_OBJ_IMPORT_ENV_MAIN );
			// The new types take the freed ids bound + 1 and bound + 2, matching the ogm rows
			// inserted for the default group.
			int[] aiParams = new int[] {ObjectTypeInfo.PAGE_OBJ_IMPORT_ENV_MAIN + 1};
			String[] asParams = new String[] {"PAGE_OBJ_SELECTIVE_EXPORT", "'Selective Export' screen", objectType.getDefaultObg()}; //$NON-NLS-1$
			Object[] aoParams = null;
			error = ctx.getMessage( ResourceList.COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE, new Object[]{"PAGE_OBJ_SELECTIVE_EXPORT"});
			ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERT, aiParams, asParams, aoParams, error  );
			aiParams = new int[] {ObjectTypeInfo.PAGE_OBJ_IMPORT_ENV_MAIN + 2};
			asParams = new String[] {"PAGE_OBJ_SELECTIVE_IMPORT", "'Selective Import' screen", objectType.getDefaultObg()}; //$NON-NLS-1$
			aoParams = null;
			error = ctx.getMessage( ResourceList.COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE, new Object[]{"PAGE_OBJ_SELECTIVE_IMPORT"});
			ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERT, aiParams, asParams, aoParams, error  );
		}
		catch( AustinException e )
		{
			e.printStackTrace();
			System.out.println(ctx.getMessage( ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR ) + e );
			// Only AustinException is caught. A failure after the shift leaves the shifted ids in
			// place and returns -1.
			rc = -1;
		}
		return rc;
	}
	
	/**
	 * Performs the modifications for PAGE_OBJ_COL_AREA_INFO  
	 * 
	 * @return rc
	 */
	static int updateObtForColAreaInfo()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		int rc = 0;
		try {
			// Types above the checked-out-attributes bound move up by one. The new type takes the
			// freed id bound + 1.
			String updateStmt = "update tsec_obt_object_type set obt_id = obt_id + 1 where obt_id > " + ObjectTypeInfo.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES; //$NON-NLS-1$
			String error = ctx.getMessage( ResourceList.COMMON_INFO_FAILED_TO_UPDATE_OBT_ID );
			ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( updateStmt, error );
			// The default object group comes from the unshifted bound row.
			GenSecObtObjectType objectType = ObjectTypeInfo.getObjectType( ObjectTypeInfo.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES );
			int[] aiParams = new int[] {ObjectTypeInfo.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES + 1};
			String[] asParams = new String[] {"PAGE_OBJ_COL_AREA_INFO", "'Information on Checked Out Attributes' screen", objectType.getDefaultObg()}; //$NON-NLS-1$
			Object[] aoParams = null;
			error = ctx.getMessage( ResourceList.COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE, new Object[]{"PAGE_OBJ_COL_AREA_INFO"});
			ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERT, aiParams, asParams, aoParams, error  );
		}
		catch( AustinException e )
		{
			e.printStackTrace();
			System.out.println(ctx.getMessage( ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR ) + e );
			rc = -1;
		}
		return rc;
	}
	
	/**
	 * Performs the modifications for PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC  
	 * 
	 * @return rc
	 */
	static int updateObtForCatItemSelDynamic()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		int rc = 0;
		try {
			// Types above the popup bound move up by one, to free the id for the dynamic-selection
			// type.
			String updateStmt = "update tsec_obt_object_type set obt_id = obt_id + 1 where obt_id > " + ObjectTypeInfo.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP; //$NON-NLS-1$
			String error = ctx.getMessage( ResourceList.COMMON_INFO_FAILED_TO_UPDATE_OBT_ID );
			ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( updateStmt, error );
			// The default object group is copied from the popup type, which stays at the bound.
			GenSecObtObjectType objectType = ObjectTypeInfo.getObjectType( ObjectTypeInfo.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP );
			int[] aiParams = new int[] {ObjectTypeInfo.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP + 1};
			String[] asParams = new String[] {"PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC", "'New Dynamic Selection' screen", objectType.getDefaultObg()}; //$NON-NLS-1$
			Object[] aoParams = null;
			error = ctx.getMessage( ResourceList.COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE, new Object[]{"PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC"});
			ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERT, aiParams, asParams, aoParams, error  );
		}
		catch( AustinException e )
		{
			e.printStackTrace();
			System.out.println(ctx.getMessage( ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR ) + e );
			rc = -1;
		}
		return rc;
	}
	
	/**
	 * The preliminary phase of migration. main ends with System.exit().   
	 * 
	 * @param args
	 * @throws AustinException
	 */
	public static void main(String[] args) throws AustinException 
	{
		// The object action table is migrated first. Its -2 result means the migration already
		// ran.
		int rc = updateObjectActionTable();
		// Any other result, including -1, still runs the group map phase and then the object type
		// phase, in that order.
		if( rc != -2 )
		{		
			int rc2;
			rc2 = updateObjectGroupMapTable();
			// The lowest code wins: -1 from any phase makes the exit code -1.
			rc = rc2 < rc ? rc2 : rc;
			rc2 = updateObjectTypeTable();
			rc = rc2 < rc ? rc2 : rc;
		}
		// The process exit status is 0 on success, -1 on error, or -2 when the migration is
		// ignored.
		System.exit(rc);
	}
}
