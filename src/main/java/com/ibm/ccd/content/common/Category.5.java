package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Category extends AbstractEntry implements ICategory
{
    private boolean             m_lockChildren;
    private boolean             m_needsCatLock;
    private boolean             m_needsPathLock;

    private boolean             m_pathUpdated;
    private boolean             m_attribUpdated;
    private boolean             m_inserted;
    private boolean             m_deleted;
    private boolean             m_parents_changed;

    private MultiTypeList       m_descendantIds;

    private ICategory           m_categoryToCopyItemsFrom;
    private HashSet             m_itemSpecIdsToPushToChildren;
    private HashSet             m_itemSpecIdsToPushToCousins;

    /**
     * Modified entries from referenced entry nodes since the last save
     */
    private HashSet             m_hsModifiedCCMs;

    /**
     * Parent IDs since the last populate or save
     */
    private HashSet             m_hsOldParents;

    /**
     * New parent IDs since the last save
     */
    private HashSet             m_hsNewParents;

    /**
     * Parents removed and added since the last save
     */
    private HashSet             m_removedParents;
    private HashSet             m_addedParents;

    /**
     * @param fromUI
     *            whether attributes were collected from the UI; if not, the category is populated here
     * @return 0 if inserted, 2 if updated, 1 if deleted, 7 on error, -1 if nothing changed
     */
    public int toDB(int current_version, EntryValidationErrors invalidAttrs, boolean skipValidation, SaveEventTypeEnum saveEvent,
            boolean clearChangedEntryNodesSinceLastSave, boolean fromUI, IStepAtPath step, ICollaborationArea ca)
            throws AustinException
    {
        EntryValidationErrors thisCategoryInvalidAttrs;
        ArrayList thisCategoryInvalidAttrsList;
        boolean isInTransactionPreviously = false;
        int returnValue = -1;
        AustinContext currentContext = AustinContext.getCurrentContext();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::toDB()"); //$NON-NLS-1$
        thisCategoryInvalidAttrs = new EntryValidationErrors();
        EntryPopulator ep = getContainer().getEntryPopulator();
        isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
        try
        {
            // start a transaction unless one is already open
            if (!isInTransactionPreviously)
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            }

            if (!fromUI)
            {
                // the root category only gets its primary key populated
                if (!this.isRoot())
                {
                    ep.populateEntry(this, thisCategoryInvalidAttrs, step, ca);
                }
                else
                {
                    ep.populatePrimaryKey(this);
                }
            }

            thisCategoryInvalidAttrsList = thisCategoryInvalidAttrs.getGlobals();

            // Keep the stored primary key consistent with the current one
            String oldPk = m_dbEntry.getPrimaryKey();
            String currentPk = getPrimaryKeyValue() + "";
            // The primary key is compared as a string; "null" results when getPrimaryKeyValue
            // returns null, which still counts as a change from an empty key.
            if (oldPk == null || oldPk.length() == 0 || // If primary key was not set before
                    !oldPk.equals(currentPk)) // If it was already set but we are changing it
            {
                m_dbEntry.setPrimaryKey(currentPk);
                // Paths depend on the primary key, so they are recalculated whenever the key is
                // first set or changed.
                calculateAndSetPaths(false);
            }

            // An organization category that contains users may not be deleted
            if (m_deleted && isOrgCategory())
            {
                if (hasChildUsers())
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_YOU_MAY_NOT_DELETE_AN_ORGANIZATION));
                }
                // Do not allow the deletion of an organization that is checked out.
                if (isCheckedOut())
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_DELETE_FAILED_ENTRY_HAVING_CHECKED_OUT_ENTRIES));
                }
            }
            if (m_inserted)
            {
                // A new category without a valid id takes one from the table sequence before lock
                // entries are created for it.
                if (!Checks.isCategoryIdValid(getId()))
                {
                    // need to use sequence in order to have valid ids for locking
                    int seq = GenCtgCatCategoryTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
                    m_dbEntry.setId(seq);
                }
                ILockMgr lockMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
                lockMgr.initForEntity(LockObjectEnum.CATEGORY_ENUM, getId(), false);
                lockMgr.initForEntity(LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, getId(), false);
            }

            /* check if any of the destination parents is locked */
            if (m_addedParents != null)
            {
                Iterator it = m_addedParents.iterator();
                while (it.hasNext())
                {
                    Category parent = getRealCategory((ICategory) it.next());
                    LockInfo info = parent.getCategoryLock();
                    if (info != null)
                    {
                        invalidAttrs.addValidationError(new ValidationError(info.toString()));
                        setSaveResult(7);
                        // Returning here skips the rollback and commit, so a transaction opened by
                        // this method stays open; the perf-log iteration also stays open.
                        return 7; // return error if a locked category is found
                    }
                }
            }
            // Runs after the lock check, so a locked parent fails the save even if it would have
            // been dropped here as missing from the database.
            this.removeDeletedParentsFromListOfAddedParents();

            // do not allow adding a category to the category hierarchy that would result in an orphaned branch.
            // this rule is not enforced for a collaboration area
            if ((m_inserted && !isRoot() && !getCategoryTree().isCollaborationArea() && (m_addedParents.size() == 0)))
            {
                // trying to create a new category that would have no valid parents.
                invalidAttrs.addValidationError(new ValidationError(currentContext
                        .getMessage(ResourceList.CONTENT_ERROR_NO_PARENTS_HIERARCHIES_EXIST)));
                setSaveResult(7);
                return 7; // return error
            }

            // lock needed objects, except for a new category
            LockInfo info;
            // The lock condition is tested only when the category is not new; the assignment to
            // info happens only on that branch, so info is read only when locking returned a
            // conflict.
            if (!isNewCategory() && (info = obtainNecessaryLocks()) != null)
            {
                invalidAttrs.addValidationError(new ValidationError(info.toString()));
                setSaveResult(7);
                return 7; // return error
            }

            // modifications
            if (m_deleted)
            {
                // Child-parent rows of removed parents are updated before the version rows are
                // closed; the later parent-change step skips removed parents for a deleted
                // category so they are not processed twice.
                updateChiForRemovedParents(current_version); // remove the rows of removed parents first
                // When the stored row already carries this version, rows written for this version
                // are deleted and the previous version's rows are closed with current_version - 1;
                // otherwise only the closing update is needed.
                if (m_dbEntry.getVersionId() == current_version)
                {
                    deleteCatCab(current_version, 999999999);
                    deleteCfp(current_version, 999999999);
                    updateCfp(current_version - 1, 999999999);
                    QueryExec.deleteCcmNextVersionForCategory(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            getId(), getId(), 999999999);
                }
                else
                {
                    updateCatCab(current_version - 1, 999999999);
                    updateCfp(current_version - 1, 999999999);
                    QueryExec.updateCcmNextVersionForCategory(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            current_version - 1, getId(), getId(), 999999999);
                }
                returnValue = 1; // deleted
            }
            else if (m_attribUpdated || m_pathUpdated || m_inserted)
            {
                // inserted also covers a new root category
                failIfNot();

                if (!skipValidation)
                {
                    IWorkflowStep wflstep = step == null ? null : step.getStep();
                    boolean allowItemToLeaveStep = false;
                    if (getContainer().isCollaborationArea())
                    {
                        if (step != null && getExitValue(step.getPathAsText()) != null)
                        {
                            allowItemToLeaveStep = DataAccessForEntries.checkAllowEntryToLeaveStep(currentContext, getId(), ca,
                                    step);
                        }

                    }
                    if (!allowItemToLeaveStep )
                    {
                        validate(wflstep, thisCategoryInvalidAttrs);
                    }

                    // This list was taken from thisCategoryInvalidAttrs before validate ran and
                    // reflects errors added by validate only if getGlobals returns the live list.
                    if (thisCategoryInvalidAttrsList.size() > 0)
                    {
                        invalidAttrs.addAll(thisCategoryInvalidAttrsList);
                        setSaveResult(7);
                        // Inside a collaboration area a validation failure does not stop the save:
                        // the result is set to 7, but the write continues and the code below
                        // replaces that result.
                        if (getCategoryTree().isCollaborationArea() == false)
                        {
                            return 7;
                        }
                    }
                }

                if (m_dbEntry.getVersionId() == current_version)
                {
                    if (m_attribUpdated || m_inserted)
                    {
                        // Order matters: rows of this version are deleted first, the previous
                        // version's open row is then closed, and the new row is inserted last.
                        deleteCatCab(current_version, 999999999);
                        updateCatCab(current_version - 1, 999999999);
                        insertCat(current_version, 999999999);
                    }
                    if (m_pathUpdated)
                    {

                        // calculate paths
                        deleteCfp(current_version, 999999999);
                        // Paths are recalculated after the old rows of this version are gone and
                        // before new path rows are inserted, so the inserted rows carry the
                        // current paths.
                        calculateAndSetPaths(false);
                        updateCfp(current_version - 1, 999999999);
                        insertCfp(current_version, 999999999);
                    }
                }
                else
                {
                    if (m_attribUpdated || m_inserted)
                    {
                        updateCatCab(current_version - 1, 999999999);
                        insertCat(current_version, 999999999);
                    }
                    if (m_pathUpdated)
                    {
                        // calculate paths
                        calculateAndSetPaths(false);
                        updateCfp(current_version - 1, 999999999);
                        insertCfp(current_version, 999999999);
                    }
                }
                returnValue = m_inserted ? 0 : 2; // 0 = inserted, 2 = updated
            }

            if (m_parents_changed)
            {
                updateChiForAddedParents(current_version);
                if (!m_deleted)
                {
                    updateChiForRemovedParents(current_version);
                }
                // updateChiForAddedParents clears the added set; the flag stays set only while
                // removed parents are still pending.
                m_parents_changed = ((m_addedParents != null && m_addedParents.size() > 0) || (m_removedParents != null && m_removedParents
                        .size() > 0));
            }

            // Clone entry set mappings
            if (m_categoryToCopyItemsFrom != null)
            {

                String query = SQLConstJava.categoryToDBCloneCategorySetMappings(this.getId(), current_version, currentContext
                        .getCompanyId(), 999999999, m_categoryToCopyItemsFrom.getId(), this.getCategoryTree().getId());
                ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
            }

            // Push item specs to cousins and children

            if (m_itemSpecIdsToPushToCousins.size() > 0)
            {
                pushItemSpecsToCousins(saveEvent);
            }

            if (m_itemSpecIdsToPushToChildren.size() > 0)
            {
                pushItemSpecsToChildren(saveEvent);
            }

            // a deleted category loses its old entry and its id
            if (returnValue == 1)
            {
                setOldEntry(null);
                m_dbEntry.setId(Checks.checkCategoryId(null));
            }

            setSaveResult(returnValue);

            // run the post save script
            this.runPostSaveScript(saveEvent, step, ca);
            // The change flags are reset only after a save that reaches this point; an early
            // return with 7 or an exception leaves them set, so the same changes are attempted
            // again on the next save.
            m_deleted = false;
            m_descendantIds = null;
            m_needsPathLock = false;
            m_lockChildren = false;
            m_needsCatLock = false;
            m_pathUpdated = false;
            m_attribUpdated = false;
            m_inserted = false;
            m_itemSpecIdsToPushToCousins = new HashSet();
            m_categoryToCopyItemsFrom = null;
            m_hsOldParents = new HashSet(); // clear the list of old parents
            m_hsNewParents = new HashSet(); // clear the list of new parents
            m_hsModifiedCCMs = new HashSet(); // clear the list of modified entries from referenced nodes
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::toDB()"); //$NON-NLS-1$
            // Only inserts and updates copy the current entry into the in-database entry; deletes
            // and no-change saves leave it as is.
            if ((returnValue == 0) || (returnValue == 2))
            {
                setMemberVariableEntryInDBToMatchCurrentEntry();
            }

            // Clear entry node change queue
            if (clearChangedEntryNodesSinceLastSave)
            {
                this.getEntryNodeManager().flushChangedEntryNodesSinceLastSave();
            }

            // commit the transaction started here
            if (!isInTransactionPreviously)
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }

            setRelationshipPopulated(false);

        }
        catch (Exception e)
        {
            // roll back the transaction started here
            if (!isInTransactionPreviously)
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONTENT_ERROR_PROBLEM_SAVING_CATEGORY, new Object[] { getPrimaryKeyWithoutThrowingException() }),
                    e);
        }

        return returnValue;
    }

    public boolean isOrgCategory()
    {
        boolean ret = getCategoryTree().getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM;
        return ret;
    }

    /**
     * @return whether users are mapped to this organization category
     */
    protected boolean hasChildUsers()
    {
        String rsQuery[][] = QueryExec.orgCategoryHasUsers(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCategoryTreeId(), getId(), MapTypeEnum.UOM_ENUM.db, 999999999, 999999999);

        // Any returned row means at least one user is mapped to this organization category.
        boolean ret = (rsQuery.length > 0);
        return ret;
    }

    // drops added parents that are neither pending commit nor present in the database
    private void removeDeletedParentsFromListOfAddedParents()
    {
        if (m_addedParents == null || m_addedParents.size() == 0)
        {
            return;
        }
        List parentIdsToTestInDb = new ArrayList(m_addedParents.size());
        CategoryTree categoryTree = (CategoryTree) getCategoryTree();
        for (Iterator parentIterator = m_addedParents.iterator(); parentIterator.hasNext();)
        {
            IEntry parent = (IEntry) parentIterator.next();
            int parentId = parent.getId();
            boolean isCategoryToCommit = categoryTree.isCategoryToCommit(parentId);
            if (isCategoryToCommit == false)
            {
                parentIdsToTestInDb.add("" + parentId);
            }
        }
        if (parentIdsToTestInDb.size() > 0)
        {
            StringBuffer query = new StringBuffer();
            query.append("select cat_id"); //$NON-NLS-1$
            query.append("\n from tctg_cat_category"); //$NON-NLS-1$
            query.append("\n where cat_next_version_id = ").append(999999999); //$NON-NLS-1$
            // The IN list holds only added parents that are not pending commit in the tree;
            // parents pending commit are kept without a database check.
            query.append("\n and "); //$NON-NLS-1$
            String inClause = DelimitedStringTools.fixInStatementMaxExpression("cat_id in", parentIdsToTestInDb, false); //$NON-NLS-1$
            query.append(inClause);
            IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query.toString());
            int ids[] = (int[]) q.execute(Int1DProcessor.inst());
            // check the parents one by one only when some of them were not found
            if (ids.length < m_addedParents.size())
            {
                // convert found ids to strings to avoid int to string conversions in the loop
                Set existingParentIds = new HashSet(ids.length);
                for (int i = 0; i < ids.length; i++)
                {
                    int parentId = ids[i];
                    existingParentIds.add("" + parentId); //$NON-NLS-1$
                }
                Iterator addedParentsIterator = m_addedParents.iterator();
                while (addedParentsIterator.hasNext())
                {
                    IEntry category = (IEntry) addedParentsIterator.next();
                    boolean isCategoryToCommit = categoryTree.isCategoryToCommit(category.getId());
                    if (!isCategoryToCommit && !existingParentIds.contains(category.getId() + "")) //$NON-NLS-1$
                    {
                        // Removal goes through the iterator so the set can be changed while it is
                        // walked; a plain set remove here would throw
                        // ConcurrentModificationException.
                        addedParentsIterator.remove();
                    }
                }
            }
        }
    }

    private void updateChiForAddedParents(int current_version) throws AustinException
    {
        if (m_addedParents != null)
        {
            for (Iterator parentIterator = m_addedParents.iterator(); parentIterator.hasNext();)
            {
                IEntry parent = (IEntry) parentIterator.next();
                // The child row for this parent is deleted at this version before it is inserted,
                // so saving the same parent twice leaves a single open row.
                deleteChi(parent.getId(), this.getId(), current_version);
                insertChi(parent.getId(), this.getId(), current_version, 999999999);
            }
            // Cleared after writing so the same parents are not inserted again on the next save.
            m_addedParents.clear();
        }
    }
}
