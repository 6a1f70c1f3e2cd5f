package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractWorkEntryList;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntryProcessingFormatter;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IWorkEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * CategoryWorkEntryList is the Category subclass of AbstractWorkEntryList.
 */ 

public class CategoryWorkEntryList extends AbstractWorkEntryList {
	
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp." ;

	private static Logger logger = Logger.getLogger(CategoryWorkEntryList.class.getName());

	/**
	 * No-args constructor.
	 */
	public CategoryWorkEntryList() {}

	/**
	 * Constructor.
	 *
	 * @param container The container of this entry list (which may be vitual).
	 */
	public CategoryWorkEntryList(IContainer container) {
		// The container must be an ICategoryTree. Otherwise the cast below throws
		// ClassCastException once the base constructor has run.
		super( container );
		// The container is cast explicitly instead of going through getCategoryTree.
		((ICategoryTree)container).enforceGetCategoryByIdInvariance();
	}
	
	/**
	 * Constructor 
	 *
	 * @param selection The IEntrySelection object 
	 * @exception AustinException thrown if the base class throws it
	 */
	public CategoryWorkEntryList(IEntrySelection selection) throws AustinException {
		super(selection);
		((ICategoryTree)selection.getContainer()).enforceGetCategoryByIdInvariance();
	}

	/**
	 * Constructor
	 *
	 * @param container The container of this entry list (which may be virtual).
	 * @param idSource The source of IDs for this entry list.
	 */
	public CategoryWorkEntryList(IContainer container, IEntryIdSource idSource) throws AustinException {
		super(container, idSource);
		((ICategoryTree)container).enforceGetCategoryByIdInvariance();
	}

	/** 
	 * Check whether the indexed entries are clonable (all must be clonable).
	 *
	 * @param nStart The start index to check.
	 * @param nEnd The end index to check.
	 * @return true if all entries are clonable, false if not.
	 */
	public boolean areMarkedClonable( int nStart, int nEnd ) 
		throws AustinException {

		// Check if all of the selected entries are clonable
		for ( int nIdx = nStart; nIdx < nEnd; nIdx++ ) {
			IWorkEntry we = shallowGet( nIdx );
			// Only marked entries count, so an empty range or a range with no marks returns true.
			if ( we.isMarked() ) {
				ICategory c = (ICategory)( get( nIdx ).getEntry() ) ;
				
				// Prohibit to clone a root category.
				if ( c.isRoot() ) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Checks whether the marked entries are all deletable.
	 * @param nStart The start index.
	 * @param nEnd The end index.
	 * @return A String containing error text if at least one entry cannot 
	 * be deleted, or null if all can be deleted.
	 */
	public String areMarkedDeletable(int nStart, int nEnd) throws AustinException { 
		for ( int nIndex = nStart; nIndex < nEnd; nIndex++ ) { 
			IWorkEntry we = shallowGet(nIndex);
			if ( we.isMarked() ) { 
				IEntry entry = get(nIndex).getEntry();
				ICategory category = ((ICategory)entry);
				// Only the first error is returned. Later marked entries are not checked.
				String error = category.checkCanDelete();
				if (error != null) { 
					return error;
				}
			}
		}
		return null;
	}

	/** 
	 * Deletes the entries marked for delete.  Marked new entries are only removed from the list.  
	 *
	 * @param nStart The start index to delete.
	 * @param nEnd The end index to delete.
	 * @param errs if there were validation errors, this parameters
	 *   container holds details about the errors.
	 * @param failFast true will indicate to abort at first error
	 */
	public void deleteMarked( int nStart, int nEnd, EntryValidationErrors errs, boolean failFast ) 
		throws AustinException {

		HashMap hmCategoriesToCommit = new HashMap();
		// Delete local deleted categories
		for (int nIdx = nEnd - 1; nIdx >= nStart; nIdx--) {
			IWorkEntry we = shallowGet( nIdx );
			if ( we.isMarked() ) {
				if (!we.isMarkedNew()) {
					try {
						ICategory c = (ICategory)(we.getEntry());
						c.delete();
						// Keyed by category id, so a category that shows up twice is committed
						// once.
						hmCategoriesToCommit.put( new Integer (c.getId()), c ); 
					} catch ( AustinException e ) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
						ValidationError ve = new ValidationError( AustinContext.getCurrentContext().getMessage(
							ResourceList.ELEMENT_INFO_FAILURE_IN_DELETE, new Object[] {e.getMessage()}) );
						errs.addValidationError(ve);

						// Returning here skips the toDB call below, so categories already deleted
						// in this pass are not committed.
						if( failFast ) { 
							return;
						}
					}
				}
				// This runs even when delete() threw and failFast is false, so a failed entry
				// still leaves the list. Marked new entries have no stored category and are only
				// removed.
				remove(nIdx);
			}
		}
		
		this.getCategoryTree().toDB( DatabaseActionEnum.UPDATE, errs, 
									 hmCategoriesToCommit, false, SaveEventTypeEnum.DELETE_ENUM, true);
	}

	/**
	 * Adds new entries to the list below the given parent.  If the parent entry is null, 
	 * the entries are created without a parent.
	 *
	 * @param cToAdd The number to add.
	 * @param parentEntry The parent for all of the new entries.
	 */
	public void addNewEntries( int cToAdd, IEntry parentEntry ) 
		throws AustinException {
		// Create the new entries below parent.
		ArrayList alParentEntries = new ArrayList();
		// A null parent gives an empty list, which creates the entries without a parent.
		if( parentEntry != null ) {
			alParentEntries.add( parentEntry );
		}
		addNewEntries( cToAdd, alParentEntries );
	}
	
	/**
	 * Adds new entries to the list.  Each new entry is added as a child of every 
	 * entry in the parent list.
	 *
	 * @param cToAdd The number of new entries to add.
	 * @param alParentEntries The list of parent entries of the new entries.
	 *   If this list is empty, the new entries don't have a parent.
	 */
	public void addNewEntries( int cToAdd, ArrayList alParentEntries ) 
		throws AustinException {
		int cSizeBefore = size();

		for ( int nIdx = 0; nIdx < cToAdd; nIdx++ ) {
			// With an empty parent list the new category has no parent. Otherwise it becomes a
			// child of every listed parent.
			ICategory c = getCategoryTree().newCategory( "", "", false, true, false, alParentEntries );
			for ( int i = 0; i < alParentEntries.size(); i++ ) { 
				ICategory parent = (ICategory)alParentEntries.get( i );
				parent.addChild( c );
			}
			EntryPopulator populator = new EntryPopulator( false, false, false, false, true, true );
			populator.populateEntry( c, null );
			c.getMasterNode().populateNonPersisted(null);
			c.setColAreaInfoString(c.getCollabInfo());
			// New entries are appended in creation order after the entries that existed before the
			// call. A cToAdd of zero or less adds nothing.
			add( cSizeBefore + nIdx, new WorkEntry( c, true, true ) );
		}
	}


	/**
	 * Cut/copy the marked categories under the selected categories. Returns the 
	 * destination categories that could not take a marked category.
	 *
	 * @param nStart The start index.
	 * @param nEnd The end index.
	 * @param ctr Container Category Tree
	 * @param alSelectedCategoriesIds Selected categories Id 
	 * @param bCut Whether to remove the categories from their original parents.
	 * @return HashSet of destination categories that could not take a category
	 */
	public HashSet cutCopyCategoriesForMarked( int nStart, int nEnd, ICategoryTree ctr, ArrayList alSelectedCategoriesIds, boolean bCut ) 
		throws AustinException {
		HashSet result;
		// Containers are compared by id alone, not by identity.
		if ( ctr.getId() != this.getContainer().getId() ) { 
			// move category/virtual category to other category
			result = cutCopyCategoriesInOtherCtr(nStart, nEnd, ctr, alSelectedCategoriesIds, bCut);
		} else { 
			// move category in same category
			result = cutCopyCategoriesInSameCtr(nStart, nEnd, alSelectedCategoriesIds, bCut);
		}
		return result;
	}

	/**
	 * Cut/Copy a stand alone item spec for selected categories.
	 * 
	 * @param nStart	Start index containing seleted categories.
	 * @param nEnd		End index containing seleted categories.
	 * @param alSelectedSpecsIds	Selected item specs.
	 * @param bCut		If spec will be removed from orginal category. 
	 * @throws AustinException
	 */
	public void cutCopyStandAloneSpecsForMarked( int nStart, int nEnd, ArrayList alSelectedSpecsIds, boolean bCut ) throws AustinException { 

		for ( int nIdx = nStart; nIdx < nEnd; nIdx++ ) {
			IWorkEntry we = shallowGet( nIdx );
			if ( we.isMarked() ) {
				shallowGet( nIdx ).markEntryDirty();
				
				ICategory category = (ICategory)( get( nIdx ).getEntry() ) ;
				ArrayList alOldSpecs = category.getSecondarySpecsDefiningMyAttrs();
				
				// Stores old spec ids.
				HashSet hsOldSpecIds = new HashSet();
				// Old specs {1, 2} with selected {2, 3} add 3. On cut, 1 is then removed, which
				// leaves {2, 3}.
				for (int i = 0; i < alOldSpecs.size(); i++) {
					hsOldSpecIds.add(new Integer(((ISpec) alOldSpecs.get(i)).getId()));
				}
				
				// Push selected specs to selected categories accordingly. 
				AustinContext context = AustinContext.getCurrentContext();
				for ( int i = 0; i < alSelectedSpecsIds.size(); i++ ) {
					String sCurId = (String) alSelectedSpecsIds.get(i);
					int nCurItmId = Checks.checkSpecId( sCurId );
					
					ISpec itmSpec = context.getCatalogMgr().getSpecById(nCurItmId);
					if (itmSpec != null) { 
						if( !category.getSecondarySpecIdsDefiningMyAttrs( ).contains( new Integer( nCurItmId ) ) ) {
							category.addSecondarySpecDefiningMyAttr( itmSpec );
			
							// populate category's navigational attrs with new navigational item attr
							EntryPopulator populator = new EntryPopulator( false, false, false, false, true, true );
							populator.populateEntry( category, null );
						}
						
						// A selected spec is kept, so it is no longer an old spec to remove.
						hsOldSpecIds.remove(new Integer(nCurItmId));
					}
				}
				
				// If cut, remove left cut specs from selected items. 
				if ( bCut ) {
					for (Iterator iter = hsOldSpecIds.iterator(); iter.hasNext();) {
						int nCurItmId = ((Integer) iter.next()).intValue();
						ISpec itmSpec = context.getCatalogMgr().getSpecById(nCurItmId);
						category.removeSecondarySpecDefiningMyAttrs(itmSpec);
					}
				}				
			}
		}
	}

	/**
	 * Cut/copy item spec for selected categories including sub entries.
	 * 
	 * @param nStart	Start index containing seleted categories.
	 * @param nEnd		End index containing seleted categories.
	 * @param alSelectedSpecsIds	Selected item specs.
	 * @param bCut		If spec will be removed from orginal category.
	 * @param bAddToChildren		If include children.
	 * @param bAddToCousins			If include cousins.
	 * @param alContainerIds		The collection area ids for push.
	 * @throws AustinException
	 */
	public void cutCopySubEntrySpecsForMarked( int nStart, int nEnd, ArrayList alSelectedSpecsIds, boolean bCut,
											  boolean bAddToChildren, boolean bAddToCousins, ArrayList alContainerIds ) 
		throws AustinException {

		for ( int nIdx = nStart; nIdx < nEnd; nIdx++ ) {
			IWorkEntry we = shallowGet( nIdx );
			if ( we.isMarked() ) {
				shallowGet( nIdx ).markEntryDirty();
				ICategory category = (ICategory)( get( nIdx ).getEntry() ) ;
				ArrayList alOldSpecs = category.getItemSpecs();
				
				// Stores old item spec ids.
				HashSet hsOldSpecIds = new HashSet();
				for (int i = 0; i < alOldSpecs.size(); i++) {
					hsOldSpecIds.add(new Integer(((ISpec) alOldSpecs.get(i)).getId()));
				}
				
				// Push selected specs to selected categories accordingly. 
				AustinContext context = AustinContext.getCurrentContext();
				for ( int i = 0; i < alSelectedSpecsIds.size(); i++ ) {
					String sCurId = (String) alSelectedSpecsIds.get(i);
					int nCurItmId = Checks.checkSpecId( sCurId );
					
					ISpec itmSpec = context.getCatalogMgr().getSpecById(nCurItmId);
					if (itmSpec != null) { 
						// Create new collection area list for push
						ArrayList alNewIds = (ArrayList) alContainerIds.clone();
						
						// A spec that is already present is removed and added again so that it
						// takes the new id list. A copy keeps its old ids as well, unless the list
						// holds "-3".
						if ( category.getItemSpecIds().contains( new Integer( nCurItmId ) ) ) {
							// If not cut, add old ctg ids to new ctg ids list.
							if ( !bCut && !alNewIds.contains( "-3" ) ) { 
								// Keep the ctg ids already assigned to this spec.
								ArrayList alOldIds = category.getCtgIdsForItemSpecId(nCurItmId);
								for (int k = 0; k < alOldIds.size(); k++) {
									if (!alNewIds.contains(alOldIds.get(k))) { 
										alNewIds.add(alOldIds.get(k));
									}
								}
							}
							
							// Delete old sub entry.
							category.removeItemSpec(itmSpec);
						}
						
						// Add new specs to current category
						category.addItemSpec(itmSpec, alNewIds);
						
						if (bAddToCousins) { 
							category.onSavePushItemSpecToCousins(itmSpec);
						}
						
						if (bAddToChildren) { 
							category.onSavePushItemSpecToChildren(itmSpec);
						}

						// A selected spec is kept, so it is no longer an old spec to remove.
						hsOldSpecIds.remove(new Integer(nCurItmId));
					}
				}
				
				// If cut, remove left cut specs from selected items. 
				if ( bCut ) {
					for (Iterator iter = hsOldSpecIds.iterator(); iter.hasNext();) {
						int nCurItmId = ((Integer) iter.next()).intValue();
						ISpec itmSpec = context.getCatalogMgr().getSpecById(nCurItmId);
							category.removeItemSpec(itmSpec);
					}
				}					
			}
		}
	}


	/**
	 * Returns a new category-based entry formatter configured for this object instance.
	 * 
	 * @return IEntryProcessingFormatter
	 */
	public IEntryProcessingFormatter newProcessingFormatter() throws AustinException {
		return new XmlCategoryProcessingFormatter( (ICategoryTree)getContainer() );
	}

	/** 
	 * Returns an IEntrySet for the given array of IDs.
	 * @param aIds ID array.
	 */
	@Override
	protected IEntrySet getEntrySet(int[] aIds) throws AustinException {
		return AustinContext.getCurrentContext().getCatalogMgr().getCategorySet(getCategoryTree(), aIds);
	}

	/** 
	 * Returns an entry set from the given list of work entries.
	 * @param alEntries List of work entries.
	 */	
	@Override
	protected IEntrySet buildEntrySetFromWorkEntryList(List alEntries) {
		ICategory[] cates = new ICategory[alEntries.size()];
		for (int i = 0; i < alEntries.size(); i++) {
			IWorkEntry we = (IWorkEntry) alEntries.get(i);
			cates[i] = (ICategory) we.getEntry();
		}

		IEntrySet set = null;
		try {
			// On AustinException this returns null, so callers must handle a null set.
			set = AustinContext.getCurrentContext().getCatalogMgr().getCategorySet(getCategoryTree(), cates);
		}
		catch (AustinException e) {
			// Prevent checked exception.
		}
		
		return set;
	}


	/** 
	 * Clones the entry at the index indicated.
	 * @param nIndex The index of the entry to clone.
	 * @param bCloneSubEntries Whether the items of the category are copied too.
	 * @return The cloned category.
	 */
	@Override
	protected IEntry cloneEntry(int nIndex, boolean bCloneSubEntries) {
		IEntry entry = get(nIndex).getEntry();
		ICategory entryParent = ((ICategory)entry);
		// Sub entries (items) are copied only when asked for. The category clone itself is always
		// made with true.
		ICategory entryClone  = (ICategory) entryParent.cloneEntry(true);

		if (bCloneSubEntries) {
			entryClone.onSaveCopyItemsFrom(entryParent);
		}

		return entryClone;		
	}


	/**
	 * Returns a virtually buffered ICategory object, that may either be copied or returned.
	 * @param id The ID of the entry to return.
	 * @return IEntry The virtually buffered entry.
	 * @throws AustinException.
	 */
	@Override
	protected IEntry getEntryFromDb(int id) throws AustinException {
		
		// The buffered state for this id is reverted before the category is fetched, so unsaved
		// changes to it are not returned.
		this.getCategoryTree().revert(id);
		return this.getCategoryTree().getCategory(id);
	}

	// PRIVATE ----------------------------------------------------------------------------------- 

	private ICategoryTree getCategoryTree() { 
		// Every category-specific call here relies on the ICategoryTree checks made by the
		// constructors.
		return (ICategoryTree)m_container;
	}

	private HashSet cutCopyCategoriesInOtherCtr( int nStart, int nEnd, ICategoryTree ctr, ArrayList alSelectedCategoriesIds, boolean bCut ) 
			throws AustinException { 
		ICategoryTreeMap ccm = ((ICategoryTree) this.getContainer()).getCategoryTreeMap(ctr);
		for ( int nIndex = nStart; nIndex < nEnd; nIndex++ ) {
			IWorkEntry we = shallowGet(nIndex);
			if ( we.isMarked() ) {
				shallowGet( nIndex ).markEntryDirty();
				
				// First get current working instance.
				ICategory category = (ICategory)( get( nIndex ).getEntry() );
				if (bCut) { // cut
					// On cut, every existing mapping of the category is dropped before the new
					// targets are mapped, so the result holds only the selected targets.
					ccm.removeMappings(category); // remove mapping from src context to all its targets
				}
				for (int j = 0; j < alSelectedCategoriesIds.size(); j++) { 
					String sCurrentCat = (String) alSelectedCategoriesIds.get(j);
					int nCatId = Checks.checkCategoryId( sCurrentCat ); 
					ICategory newParent = ctr.getCategory(nCatId); // get new target category
					// Ids that resolve to no category in the target tree are skipped without being
					// reported.
					if (newParent != null) { //add the mapping
						ccm.addMapping(category, newParent);
					}
				}
			}
		}
		// This path never reports a destination as invalid, so the set is always empty.
		return new HashSet();
	}


	private HashSet cutCopyCategoriesInSameCtr( int nStart, int nEnd, ArrayList alSelectedCategoriesIds, boolean bCut ) 
		throws AustinException { 

		// Stores destination categories that cannot take the category.
		HashSet hsInvalidCategories = new HashSet();
		ICategoryTree ctr = (ICategoryTree) this.getContainer();

		// Paste marked categories under the selected categories.
		for ( int nIndex = nStart; nIndex < nEnd; nIndex++ ) {
			IWorkEntry we = shallowGet(nIndex);
			if ( we.isMarked() ) {
				shallowGet( nIndex ).markEntryDirty();
				
				// First get current working instance.
				ICategory category = (ICategory)( get( nIndex ).getEntry() ) ;

				// Starts as every current parent. Each selected destination is taken out, and on
				// cut whatever is left is detached. For example, parents {A, B} and selected {B,
				// C} leave {A}, so a cut moves the category from A to C and keeps B.
				HashSet hsOldParentIds = new HashSet();
				hsOldParentIds.addAll(category.getParentIds());

				// Insert it to selected parent categories.
				for ( int j = 0; j < alSelectedCategoriesIds.size(); j++ ) {
					String sCurrentCat = (String) alSelectedCategoriesIds.get(j);
					int nCatId = Checks.checkCategoryId( sCurrentCat );
					ICategory category2 = ctr.getCategory(nCatId);
					if ( category2 != null ) {
						int nCurrentCat = category2.getId();
						// A category cannot be insert/delete to its descendants.
						if ( !category.hasDescendant( nCurrentCat ) && nCurrentCat != category.getId() ) {
							category2.addChild(category); 
						}
						else {
							hsInvalidCategories.add( category2 );
						}
						// The id is dropped from the old parents even when the destination was
						// rejected, so a cut never detaches the category from a rejected parent.
						hsOldParentIds.remove(new Integer(nCurrentCat));
					}
				}

				// If cut, remove left cut categories from original category.
				if ( bCut ) {
					for (Iterator iter = hsOldParentIds.iterator(); iter.hasNext();) {
						int nParentId = ((Integer) iter.next()).intValue();
						ICategory parent = ctr.getCategory(nParentId);
						try {
							parent.removeChild(category);
						} catch (AustinException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		return hsInvalidCategories;
	}
}
