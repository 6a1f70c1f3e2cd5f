package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.BitMapUtils;

/**
 * Utility class used for reformatting the access field in the
 * new ACG related Tables.
 * 
 */
public class MigrateACGStepTwo
{
    public final static String copyright =
    "Licensed Material - Property of Acme Software , " + 
    "5724-I68. " +
    "Copyright Acme Software 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Acme " +
    "Software.";

    public MigrateACGStepTwo()
    {
    }
    
    /**
     * Update ObjectGroupRoleMapTable for a company.
     * This method gets all ACG records for a company and
     * updates the access field accordingly
     * 
     * @param       companyId
     *          the company id
     * @return      int
     *          0 = successful; -2 = already migrated; other negative = failed
     */
    public static int updateObjectGroupRoleMapTableForCompany(int companyId)
    {
        AustinContext   ctx = AustinContext.getCurrentContext();
        int             rc = 0;
        
        try
        {
            /*
             * Get all the ACG records of the company
             */
            GenSecOrmObjectGroupRoleMap    aGroupRoleMaps[] =
                GenSecOrmObjectGroupRoleMapTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    companyId);

            //check if migration has been done before
            if (aGroupRoleMaps.length > 0)
            {
                // Only the first record is checked, on the assumption that every record of a
                // company was migrated together in one transaction. Hex strings of at least 92
                // digits (46 bytes) are treated as new-format values.
                String accessStr = aGroupRoleMaps[0].getAccess();
                //access has been migrated before if it is not null and at least 92 hex digits long
                if (accessStr != null && accessStr.length() >= 92) // 4*23 = 92
                {
                    System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED));
                    System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED));
                    // The company's records are left untouched. The caller keeps -2 as the minimum
                    // return code unless a lower failure code turns up.
                    return -2; // special return code means it has been migrated before
                }
            }

            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            
            /*
             * Now update the fields, plus extending the field by one byte,
             * then saving the changes.
             */
            for (int i = 0; i < aGroupRoleMaps.length; i++)
            {
                //append one more byte (two hex digits) to the access value
                String access = aGroupRoleMaps[i].getAccess() + "00";
                // The "00" suffix adds one zero byte so that bits shifted past the old end still
                // fit in the array. An access value that is already migrated would grow again,
                // which is why the length check above must run first.
                byte[] bAccess = BitMapUtils.convertHexStringToByteArray(access);
    
                //Migration of the bit values
                migrateAccess(bAccess);
    
                //construct the hex string for access
                access = BitMapUtils.convertByteArrayToHexString(bAccess);
                aGroupRoleMaps[i].setAccess(access);
    
                //now save the new value to DB table
                int returnCode = GenSecOrmObjectGroupRoleMapTable.updateAccess(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), aGroupRoleMaps[i]);
                // Keeps the most negative return code seen, so one failed update is still reported
                // after later rows succeed. The loop continues either way; if any update failed,
                // the whole company is rolled back so a rerun sees it unmigrated.
                rc = (returnCode < rc) ? returnCode : rc;
            }

            if (rc < 0)
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
            else
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
        }
        catch (Exception e)
        {
            // Undoes every access update for this company, because all of them were made inside
            // the single transaction started above.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

            e.printStackTrace();
            System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR) + e);
            rc = -1;
        }

        return rc;
    }

    /**
     * Update ObjectGroupRoleMapTable.
     * This method updates all ACG records and replace the
     * access field values accordingly
     * 
     * @return      int
     *          0 = successful; !0 = failed
     */
    public static int updateObjectGroupRoleMapTable()
    {
        AustinContext   ctx = AustinContext.getCurrentContext();

        System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_MIGRATING_TABLE,
            new Object[]{"tsec_orm_object_group_role_map"}));

        int             rc = 0;
        
        try
        {
            /*
             * Get all companies
             */
            GenSecCmpCompany   aCompanies[] =
                GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());

            for (int i = 0; i < aCompanies.length; i++)
            {                
                // ignore row in tsec_cmp_company table that reference the "ALL" company
                if ("all".equalsIgnoreCase(aCompanies[i].getCompanyCode())) 
                {
                    continue;
                }
                
                int returnCode = updateObjectGroupRoleMapTableForCompany(
                    aCompanies[i].getCompanyId());
                // The smallest code wins, so -1 outranks -2 and -2 outranks 0.
                rc = (returnCode < rc) ? returnCode : rc;

                // After the first failing company no further companies are migrated. A -2
                // ("already migrated") result does not stop the loop.
                if (returnCode < 0 && returnCode != -2)
                {
                    break;
                }
            }
        }
        catch (Exception e)
        {
            // Rolls back any transaction still open on the thread's DB context when an exception
            // escapes the company loop itself.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

            e.printStackTrace();
            System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR) + e);
            rc = -1;
        }

        return rc;
    }

    /**
     * The work involves:
     * 1. Reusing those old bits, and yet do not confuse what they really mean, move them all to new bit places
     *    and make sure that the meanings do not change.
     * 2. Adding the new bits that represent the new meanings associated with the existing functional areas.
     * 
     * @param       access a binary array, modified in place
     * @return      none
     */
    private static void migrateAccess(byte[] access)
    {
        int bitPosition;
        
        for(bitPosition = ObjectActionInfo.max_oac_id;
            bitPosition >= ObjectActionInfo.PAGE_OBJ_FETCH_EXECUTE__view;
            bitPosition--)
        {
            // Bits are shifted from the highest position downward so each source bit
            // (bitPosition-8) is read before any write can reach it; iterating upward would
            // overwrite lower bits before they are copied. The same top-down order is needed in
            // every block below.
            if(BitMapUtils.isBitSet(access, bitPosition-8))
            {
                BitMapUtils.setBit(access,bitPosition); 
            }
            else
            {
                BitMapUtils.unsetBit(access,bitPosition);
            }
        }

        
        // Each block shifts a smaller range by a smaller offset, and the blocks run from the
        // highest range to the lowest. A lower range must not be moved before a higher range has
        // copied its old bits out of it, so the block order must be kept.
        for(bitPosition = ObjectActionInfo.PAGE_OBJ_IMPORT_ENV_MAIN__view;
            bitPosition >= ObjectActionInfo.PAGE_OBJ_COLLABORATION_AREA_SETUP__view;
            bitPosition--)
        {
            if(BitMapUtils.isBitSet(access, bitPosition-6))
            {
                BitMapUtils.setBit(access,bitPosition); 
            }
            else
            {
                BitMapUtils.unsetBit(access,bitPosition);
            }

        }


        
        for(bitPosition =ObjectActionInfo.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view;
            bitPosition >=ObjectActionInfo.PAGE_OBJ_EXPRESSION_EDITOR__view;
            bitPosition--)
        {
            if(BitMapUtils.isBitSet(access, bitPosition-5))
            {
                BitMapUtils.setBit(access,bitPosition); 
            }
            else
            {
                BitMapUtils.unsetBit(access,bitPosition);
            }
        }


        
        for(bitPosition = ObjectActionInfo.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view;
            bitPosition >=ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes;
            bitPosition--)
        {
            if(BitMapUtils.isBitSet(access, bitPosition-4))
            {
                BitMapUtils.setBit(access,bitPosition); 
            }
            else
            {
                BitMapUtils.unsetBit(access,bitPosition);
            }
        }


        
        for(bitPosition = ObjectActionInfo.SelectionMembers__add_hierarchy_nodes;
            bitPosition >= ObjectActionInfo. SelectionMembers__modify_items;
            bitPosition--)
        {
            if(BitMapUtils.isBitSet(access, bitPosition-3))
            {
                BitMapUtils.setBit(access,bitPosition); 
            }
            else
            {
                BitMapUtils.unsetBit(access,bitPosition);
            }
        }


        
        for(bitPosition = ObjectActionInfo.SelectionMembers__add_items;
            bitPosition >= ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes;
            bitPosition--)
        {
            if(BitMapUtils.isBitSet(access, bitPosition-2))
            {
                BitMapUtils.setBit(access,bitPosition); 
            }
            else
            {
                BitMapUtils.unsetBit(access,bitPosition);
            }
        }


        
        for(bitPosition = ObjectActionInfo.Hierarchy__add_hierarchy_nodes;
            bitPosition >= ObjectActionInfo.Catalog__modify_items;
            bitPosition--)
        {
            if(BitMapUtils.isBitSet(access, bitPosition-1))
            {
                BitMapUtils.setBit(access,bitPosition); 
            }
            else
            {
                BitMapUtils.unsetBit(access,bitPosition);
            }
        }



        // The single-bit moves below depend on the block shifts above having already vacated or
        // filled their neighbours; moving any of them earlier would read a bit that has not yet
        // reached its final place.
        bitPosition = ObjectActionInfo.PAGE_OBJ_SELECTIVE_EXPORT__view;
        if(BitMapUtils.isBitSet(access, bitPosition-1))
        {
            BitMapUtils.setBit(access,bitPosition); 
        }
        else
        {
            BitMapUtils.unsetBit(access,bitPosition);
        }

        
        bitPosition = ObjectActionInfo.PAGE_OBJ_SELECTIVE_IMPORT__view;
        if(BitMapUtils.isBitSet(access, bitPosition-2))
        {
            BitMapUtils.setBit(access,bitPosition); 
        }
        else
        {
            BitMapUtils.unsetBit(access,bitPosition);
        }


        bitPosition = ObjectActionInfo.PAGE_OBJ_COL_AREA_INFO__view;
        if(BitMapUtils.isBitSet(access, bitPosition-2))
        {
            BitMapUtils.setBit(access,bitPosition); 
        }
        else
        {
            BitMapUtils.unsetBit(access,bitPosition);
        }


        bitPosition = ObjectActionInfo.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view;
        if(BitMapUtils.isBitSet(access, bitPosition-5))
        {
            BitMapUtils.setBit(access,bitPosition); 
        }
        else
        {
            BitMapUtils.unsetBit(access,bitPosition);
        }


        bitPosition = ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes;
        if(BitMapUtils.isBitSet(access, bitPosition-1))
        {
            BitMapUtils.setBit(access,bitPosition); 
        }
        else
        {
            BitMapUtils.unsetBit(access,bitPosition);
        }

        bitPosition = ObjectActionInfo.SelectionMembers__clone_items;
        if(BitMapUtils.isBitSet(access, bitPosition-1))
        {
            BitMapUtils.setBit(access,bitPosition); 
        }
        else
        {
            BitMapUtils.unsetBit(access,bitPosition);
        }



        bitPosition = ObjectActionInfo.Hierarchy__clone_hierarchy_nodes;
        if(BitMapUtils.isBitSet(access, bitPosition-1))
        {
            BitMapUtils.setBit(access,bitPosition); 
        }
        else
        {
            BitMapUtils.unsetBit(access,bitPosition);
        }



        bitPosition = ObjectActionInfo.Catalog__clone_items;
        if(BitMapUtils.isBitSet(access, bitPosition-1))
        {
            BitMapUtils.setBit(access,bitPosition); 
        }
        else
        {
            BitMapUtils.unsetBit(access,bitPosition);
        }
    }

    /**
     * Main method.
     * This method can be invoked from command line.
     * It brings back JVM exit code to shell for better error handling.
     * 
     * @param   args    unused
     * @throws  AustinException
     */
    public static void main(String args[]) throws AustinException
    {
        int rc = updateObjectGroupRoleMapTable();
        
        // A negative rc becomes the process exit status, so the shell sees a non-zero value both
        // on failure and when a company was already migrated.
        System.exit(rc);
    }
}
