/*
 * Rolls a category tree back to a stored version as a runnable job whose outcome is reported only
 * through a localized message, since every return from execute yields true. Inside one database
 * transaction it first takes a master lock on the tree, then on each catalog that references the
 * tree through its category-tree attribute, and only then performs the rollback and commits. Any
 * failure to lock ends the job early with an in-use message, and any throwable rolls the
 * transaction back. The tree is kept in a field so the progress methods can report its completion
 * while the job runs.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.HashMap;

public class RollbackCtr implements IExecutable {
	
	public RollbackCtr() {

	}
	
    public boolean execute(HashMap args) throws AustinException {
        AustinContext cxt = AustinContext.getCurrentContext();
        returnValue = cxt.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING);

        int ctr_id = Checks.checkCatalogId((String)args.get("ctr_id"));
        int version_id = Checks.checkVersionId((String)args.get("version_id"));
        try {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            /* 
             * We need to get a list of the catalogs that reference this 
             * Category tree.  Idea is that we get the attributes
             * that contain a reference to this category tree
             * id.  Work backwards from this list to find out
             * what catalogs reference this category tree.
             * 
             */
            ctr = cxt.getCatalogMgr().getCategoryTreeById(ctr_id);
            // The tree is locked before any catalog; if the lock is refused the in-use message
            // names the tree, and the finally block still cleans up the database context.
            if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, ctr.getId())) {
                returnValue = cxt.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_IN_USE, new Object[] { ctr.getName() });
                return true;                
            }

            // Finds catalog attribute rows whose category-tree-id attribute holds this tree's id
            // as text (id 42 is matched as "42"); each row gives one catalog that references the
            // tree.
            GenCtgCaaCatalogAttributes[] caas = GenCtgCaaCatalogAttributesTable.getByNameValueVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), cxt.getCompanyId(), CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, "" + ctr.getId(), Const.MAX_VERSION, Const.MAX_VERSION);
            for (int catId = 0; catId < caas.length; ++catId) {
                ICatalog ctg = cxt.getCatalogMgr().getCatalogById(caas[catId].getCatalogId());
                // Every referencing catalog must also be locked; the first refusal stops the loop
                // before any rollback happens.
                if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATALOG_ENUM, ctg.getId())) {
                    returnValue = cxt.getMessage(ResourceList.CONTENT_ERROR_CATALOG_IN_USE, null);
                    return true;                
                }
            }
              
            
            // Runs only once the tree and all its referencing catalogs are locked.
            ctr.rollbackToVersion(version_id);
            this.returnValue = cxt.getMessage(ResourceList.CONTENT_INFO_CATEGORY_TREE_ROLLBACK_SUCCESSFUL, new Object[] { ctr.getName() });
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        } catch (Throwable t) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), t);
            // Undoes the transaction opened above and replaces any earlier message with the
            // generic rollback error.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            returnValue = cxt.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_ROLLBACK_ERROR, new Object[0]);
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }

        return true;
    }
    public boolean _kill() {
        return false;
    }
    
    public String getReturnValue() {
        return returnValue;
    }
    
    /**
     * Labels are given in the same order execute reads its arguments: tree id, then version id.
     */
    public String[] getRequiredParams() {
        String[] output = new String[2];
        output[0] = "Category Tree Id";
        output[1] = "Version Id";
        return output;
    }

    public String[] getAddedParams() {
        return new String[0];
    }

    public int getPercentCompleted() {
        // Reports 0 until execute has looked up the tree, then delegates to the tree's own
        // progress.
        return (ctr == null) ? 0 : ctr.getPercentCompleted();
    }
    public int getProgress() {
        return getPercentCompleted();
    }

    public String getDescription() {
        AustinContext en = AustinContext.getCurrentContext();
        return en.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_ROLLBACK_HIERARCHY);
    }

    private String returnValue;
    private ICategoryTree ctr;
    private static Logger logger = Logger.getLogger(RollbackCtr.class.getName());
}
