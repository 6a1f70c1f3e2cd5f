/*
 * Migrates stored role access bitmaps for a new collaboration area setup view bit. For each
 * company except the one coded "all", each object-group role map row's hex access string is
 * decoded to bytes, its page bits from the queue-top view bit upward are shifted one position
 * higher, and the setup view bit is copied from the bit five below it, before the row is written
 * back. Each company's rows are updated in one transaction that is committed after the last row or
 * rolled back on any exception. Return codes are combined by taking the minimum, so the first
 * negative result stops the company loop and becomes the exit status.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.BitMapUtils;

public class CollAreaMigration2 {
	
	public CollAreaMigration2(){
		
	}
	
	// Shifts the page access bits up by one position and derives the collaboration area setup view bit
	private static void migrateAccess(byte[] access){
		int max = ObjectActionInfo.max_oac_id+1;
		int pageBase = ObjectActionInfo.PAGE_OBJ_QUEUE_TOP__view;
		// Walks downward so each bit i-1 is read before it is overwritten; with pageBase 10, bit 9
		// is copied into bit 10 while bit 9 itself keeps its old value.
		for(int i = max; i >= pageBase; i--){
			if(BitMapUtils.isBitSet(access,i-1)){
				BitMapUtils.setBit(access,i);
			} else {
				BitMapUtils.unsetBit(access,i);
			}
		}
		int subPageBase = ObjectActionInfo.PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view;
		// Runs after the shift, so it reads the already shifted bit at subPageBase-5.
		if(BitMapUtils.isBitSet(access,subPageBase-5)){
			BitMapUtils.setBit(access,subPageBase);
		} else {
			BitMapUtils.unsetBit(access,subPageBase);
		}		
		System.out.println("AFter setting: " + access.length);
	}
	
	public static int updateObjectGroupRoleMapTableForCompany(AustinContext ctx, int companyId){
		int rc = 0;
		try{
			GenSecOrmObjectGroupRoleMap maps[] =
				GenSecOrmObjectGroupRoleMapTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext(),companyId);
			if(maps.length > 0){
				maps[0].getAccess();
			}
			// One transaction per company: a failure rolls back only that company's rows.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			for(int i  = 0; i < maps.length; i++){
				String access = maps[i].getAccess();
				byte[] bAccess = BitMapUtils.convertHexStringToByteArray(access);
				System.out.println("Bacess lt: " + bAccess.length);
				migrateAccess(bAccess);
				access = BitMapUtils.convertByteArrayToHexString(bAccess);
				maps[i].setAccess(access);
				int res = 
				GenSecOrmObjectGroupRoleMapTable.updateAccess(ThreadResource.getResourceForCurrentThread().getDBContext(),maps[i]);
				// rc stays 0 unless an update returns a negative value, then keeps the lowest one.
				rc = (res < rc)? res : rc;
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			
		} catch (Exception e){
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace();
			System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR) + e);
			return -1;
		}
			
		return rc;
	}
	
	public static int updateObjectGroupRoleMapTable(AustinContext ctx){
		System.out.println(ctx.getMessage(
				ResourceList.COMMON_INFO_MIGRATING_TABLE, 
				new Object [] { "tsec_orm_object_group_role_map" }));
		int rc = 0;
		try {

			GenSecCmpCompany aCompanies[] =
				GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());
			
			// Once rc turns negative the remaining companies are skipped.
			for(int i = 0; i < aCompanies.length && rc >= 0; i++ ){
				if("all".equalsIgnoreCase(aCompanies[i].getCompanyCode())){
					continue;	
				}
				int res = updateObjectGroupRoleMapTableForCompany(ctx, aCompanies[i].getCompanyId());
				rc = (res < rc)? res : rc;
			}
		} catch (Exception e){
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace();
			System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR) + e);
			return -1;
		}
		return rc;
		
	}
	
	public static void main (String args[]){
		AustinContext ctx = new AustinContext();
		int rc = updateObjectGroupRoleMapTable(ctx);
		// Exit status is 0 on success and negative after any failure.
		System.exit(rc);		
	}

}
