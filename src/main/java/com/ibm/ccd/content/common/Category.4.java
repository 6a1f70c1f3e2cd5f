package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;

/**
 * Category entry that records which parts changed since the last commit and which locks a save
 * must take before writing them.
 */
public class Category extends AbstractEntry implements ICategory
{
	private static Logger logger = Logger.getLogger(Category.class);
	private boolean m_deleted;
	private boolean m_attribUpdated;
	private boolean m_pathUpdated;
	private boolean m_inserted;
	private boolean m_parents_changed;
	ArrayList m_itemSpecs;
	private boolean m_needsPathLock;
	private boolean m_needsCatLock;
	/**
	 * Descendant path locks are taken only when the category's own path lock was granted and the
	 * category is not new.
	 */
	private boolean m_lockChildren = false; // when true, path locks are also taken
											// for all descendent categories

	public ArrayList getItemSpecs(ICatalog ctg, boolean mutable) throws AustinException
	{
		// Only specs present in both the catalog's id list and this category's id list are
		// returned, in this category's order; a missing match yields an empty list.
		MultiTypeList ids = getItemSpecIds(ctg);

		ArrayList spcs = getItemSpecIds();
		ArrayList ret = new ArrayList();
		ICatalogMgr catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();
		for (int i = 0; i < spcs.size(); i++)
		{
			int specId = ((Integer) spcs.get(i)).intValue();
			if (ids.containsInt(specId))
			{
				ISpec spec = null;

				if (mutable)
				{
					spec = (ISpec) catalogMgr.getMutableSpecById(specId);
				}
				else
				{
					spec = (ISpec) catalogMgr.getSpecById(specId);
				}

				ret.add(spec);
			}

		}

		return ret;
	}

	public ArrayList getItemSpecs() throws AustinException
	{
		// Cached after the first load, so later calls return the same list even if the spec ids
		// change.
		if (m_itemSpecs == null)
		{
			m_itemSpecs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs(getItemSpecIds().toArrayInt(),
					getVersionId());

		}

		return m_itemSpecs;
	}

	/**
	 * Returns null when every needed lock was granted, otherwise the first lock that could not be
	 * acquired. When a category lock is required and fails, path locks are not attempted.
	 */
	public LockInfo obtainNecessaryLocks()
	{
		LockInfo retLock = null;

		if (m_needsCatLock)
		{
			retLock = getCategoryLock();
		}

		if (m_needsPathLock && (retLock == null))
		{
			retLock = getPathLocks(m_lockChildren);
		}

		return retLock;
	}
	
	@Override
	public LockInfo getRequiredLocks(DatabaseActionEnum dae)
	{
		LockInfo retLock = null;

		if (m_needsCatLock)
		{
			retLock = getCategoryLock();
		}

		if (m_needsPathLock && (retLock == null))
		{
			retLock = getPathLocks(m_lockChildren);
		}

		return retLock;

	}

	private LockInfo getCategoryLock()
	{
		LockInfo retLock = null;
		LockInfo catLock = new LockInfo(getId(), LockObjectEnum.CATEGORY_ENUM, 1);

		// A new category has no stored row, so no lock is requested and null is returned.
		if (!isNewCategory() && !ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(catLock))
		{
			retLock = catLock;
		}

		return retLock;
	}

	private LockInfo getPathLocks(boolean withDescendents)
	{
		LockInfo pathLock = null;
		LockInfo retLock = null;

		try
		{
			pathLock = new LockInfo(getId(), LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, 1);

			if (!isNewCategory() && !ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(pathLock))
			{
				retLock = pathLock;
			}
			else if (!isNewCategory() && withDescendents)
			{
				int[] descIds = getDescendentIds();

				// Stops at the first descendant whose lock is refused; locks acquired before that
				// are not released here.
				for (int i = 0; i < descIds.length; i++)
				{
					LockInfo descentdentPath = new LockInfo(descIds[i], LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, 1);
					if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(descentdentPath))
					{
						retLock = descentdentPath;
						break;
					}

				}

			}

		}
		catch (AustinException e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_EXCEPTION_CAUGHT_IN_GETPATHLOCKS), e);
			// Any failure is reported as the category's own path lock not being obtained.
			retLock = pathLock;
		}

		return retLock;

	}

	public boolean isFullyCommitted()
	{
		boolean ret = false;

		// True only when no delete, attribute, path, insert or parent change is pending.
		ret = (!m_deleted && !m_attribUpdated && !m_pathUpdated && !m_inserted && !m_parents_changed);

		return ret;
	}

	public int partialToDb(int current_version, EntryValidationErrors invalidAttrs) throws AustinException
	{
		// perf log
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::paritaltoDB()");
 
		int ret = -1;

		// Inserted categories are not handled by a partial save and report -1.
		if (m_inserted)
		{
			setSaveResult(-1);
			ret = -1;
		} else
		{
			LockInfo li = obtainNecessaryLocks();
			if (li != null)
			{
				invalidAttrs.addValidationError(new ValidationError(li.toString()));
				// Result 7 means a required lock was held elsewhere; the blocking lock is added as
				// a validation error.
				setSaveResult(7);
				ret = 7;
			} else
			{
				if (m_pathUpdated)
				{
					// Path rows for the prior version are closed and new ones opened for
					// current_version. When the next version id is 999999999, rows already written
					// for current_version are deleted first so they are not duplicated.
					failIfNot();
					// close the open path rows and insert new ones for this version
					if (m_dbEntry.getNextVersionId() == 999999999)
					{
						deleteCfp(current_version, 999999999);
						updateCfp(current_version - 1, 999999999);
						insertCfp(current_version, 999999999);
					} else
					{
						updateCfp(current_version - 1, 999999999);
						insertCfp(current_version, 999999999);
					}

					ret = 2;
				}

				// reset all the update flags
				m_needsPathLock = false;
				m_pathUpdated = false;
				
				// peforlog
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::paritaltoDB()");
				
				setSaveResult(ret);
			}

		}

		return ret;
	}

	public int toDB(int current_version, EntryValidationErrors invalidAttrs, boolean skipValidation,
			com.ibm.ccd.common.enums.gen.SaveEventTypeEnum saveEvent, boolean clearChangedEntryNodesSinceLastSave,
			boolean fromUI) throws AustinException
	{
		int ret = toDB(current_version, invalidAttrs, skipValidation, saveEvent, clearChangedEntryNodesSinceLastSave,
				fromUI, null, null);

		return ret;
	}

}
