/*
 * Declares a list of IWorkEntry objects tied to one IContainer, with add, get, set, remove and
 * iterator methods shaped like java.util.List. Entries can also be added as an IEntrySet or as ids
 * in a MultiTypeList, and getEntryIds returns ids in that type. Many batch operations take a
 * startIndex and endIndex and act on the marked entries in that range. setFetchWindowSize and
 * setFetchWindowStart, with their getters, hold a fetch window. flush and sync declare
 * AustinException, as do most operations on marked entries.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;

public interface IWorkEntryList {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public abstract IContainer getContainer();

	/**
	 * add(int, IWorkEntry) returns nothing while add(IWorkEntry) returns a boolean, the same split
	 * as List.add.
	 */
	public abstract void add(int i, IWorkEntry iworkentry);

	public abstract boolean add(IWorkEntry object);

	/**
	 * Each source, an IEntrySet or a MultiTypeList of ids, has one form with a leading int and one
	 * without.
	 */
	public abstract boolean addAll(int i, IEntrySet entryList)
			throws AustinException;

	public abstract boolean addAll(IEntrySet entryList) throws AustinException;

	public abstract boolean addAll(int i, MultiTypeList entryIds)
			throws AustinException;

	public abstract boolean addAll(MultiTypeList entryIds) throws AustinException;

	public abstract void clear();

	public abstract void flush() throws AustinException;

	public abstract IWorkEntry get(int i);

	public abstract Iterator iterator();

	public abstract ListIterator listIterator();

	public abstract ListIterator listIterator(int i);

	public abstract IWorkEntry remove(int i);

	public abstract IWorkEntry set(int i, IWorkEntry iworkentry);

	public abstract MultiTypeList getEntryIds();

	public abstract int size();

	public abstract void moveMarkedToFront();

	/**
	 * Both addNewEntries forms take an int first; one adds a single IEntry, the other a raw
	 * ArrayList.
	 */
	public abstract void addNewEntries(int entriesByReference, IEntry newEntry)
			throws AustinException;

	public abstract void addNewEntries(int entriesByReference,
			ArrayList _entryRefs) throws AustinException;

	// Operations
	public abstract IEntrySet getMarkedEntriesForProcessing(int startIndex,
			int endIndex);

	public abstract IEntrySet getMarkedEntries(int startIndex, int endIndex);

	public abstract IEntrySet getEntries(int startIndex, int endIndex);

	public abstract int queueMarkedEntries(int startIndex, int endIndex);

	/**
	 * areMarkedClonable returns a boolean, but areMarkedDeletable below returns a String.
	 */
	public abstract boolean areMarkedClonable(int startIndex, int endIndex)
			throws AustinException;

	public abstract String areMarkedDeletable(int startIndex, int endIndex)
			throws AustinException;

	/**
	 * countMarked works on a range, while countMarkedNew takes no range at all.
	 */
	public abstract int countMarked(int startIndex, int endIndex);

	public abstract int countMarkedNew();

	// Operations
	public abstract void cloneMarked(int startIndex, int endIndex,
			boolean bCloneSubEntries) throws AustinException;

	/**
	 * dropMarked, dropMarkedNew, dropEntrySet, refreshMarkedNew and revertMarked all take the same
	 * startIndex and endIndex pair and declare AustinException.
	 */
	public abstract void dropMarked(int startIndex, int endIndex)
			throws AustinException;

	public abstract void dropMarkedNew(int startIndex, int endIndex)
			throws AustinException;

	/**
	 * @param setOfEntriesToBeDeleted
	 * @param startIndex
	 * @param endIndex
	 * @throws AustinException
	 */
	public abstract void dropEntrySet(IEntrySet setOfEntriesToBeDeleted,
			int startIndex, int endIndex) throws AustinException;

	public abstract void refreshMarkedNew(int startIndex, int endIndex)
			throws AustinException;

	/**
	 * Beyond the range, deleteMarked takes an EntryValidationErrors object and a
	 * touchBeforeDeletion flag.
	 */
	public abstract void deleteMarked(int startIndex, int endIndex,
			EntryValidationErrors validationData,
			boolean touchBeforeDeletion) throws AustinException;

	public abstract void revertMarked(int startIndex, int endIndex)
			throws AustinException;

	/**
	 * All three cut and copy methods share the isCopy flag; only this category form returns a
	 * value, a raw HashSet.
	 */
	public abstract HashSet cutCopyCategoriesForMarked(int specId,
			int catId, ICategoryTree tree, ArrayList offLimitCategories,
			boolean isCopy) throws AustinException;

	public abstract void cutCopyStandAloneSpecsForMarked(int groupId,
			int entryId, ArrayList specs, boolean isCopy)
			throws AustinException;

	public abstract void cutCopySubEntrySpecsForMarked(int groupId,
			int entryId, ArrayList groups, boolean isSubEntry, boolean isCopy,
			boolean skipDrivers, ArrayList removedCollateralCategories)
			throws AustinException;

	/**
	 * moveToFront takes a state where moveMarkedToFront takes none; getIndexesOfEntriesHavingState
	 * returns the indexes for one state as a MultiTypeList.
	 */
	public abstract void moveToFront(WorkEntryStateEnum workEntryState);

	public abstract MultiTypeList getIndexesOfEntriesHavingState(
			WorkEntryStateEnum workEntryState);

	/**
	 * countHavingState has a ranged and an unranged form.
	 */
	public abstract int countHavingState(int startIndex, int endIndex,
			WorkEntryStateEnum stateForCounting);

	public abstract int countHavingState(WorkEntryStateEnum stateForCounting);

	/**
	 * clearMarked returns an int and declares no exception, unlike dropMarked.
	 */
	public abstract int clearMarked(int startIndex, int endIndex);

	// Set the window size
	public abstract void setFetchWindowSize(int fetchWindowSize);

	public abstract int getFetchWindowSize();

	/**
	 * The window start is set and read separately from the window size.
	 */
	public abstract void setFetchWindowStart(int positionToStartFrom);

	public abstract int getFetchWindowStart();

	// Flush a collection
	public abstract void sync(int i) throws AustinException;

	// Obtain the state of the workEntryEntity in Hand
	public abstract IWorkEntry shallowGet(int i);

	/**
	 * Creates a formatter for entry processing.
	 * @throws AustinException
	 */
	public IEntryProcessingFormatter newProcessingFormatter()
			throws AustinException;

	/**
	 * Refresh the state of the previously requested entry. Should be used 
	 * when using the IEntryProcessingFormatter independently
	 */
	public void refreshState();
}
