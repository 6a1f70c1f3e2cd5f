package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.EntrySearchResult;
import com.ibm.ccd.serialized.parser.QuerySearchResultIdSource;
import com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list of work entries (entries that have changed or are in the state of changing).
 * The entries behind the work entries are fetched lazily, a window of entries at a time,
 * as the work entries are accessed through get(int) or the iterator.
 * The iterator implemented by this list returns the work entries in list order.
 */
public abstract class AbstractWorkEntryList implements IWorkEntryList
{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


    private static Logger logger = Logger.getLogger( AbstractWorkEntryList.class.getName() );

    public static final int DEFAULT_FETCH_WINDOW_SIZE = 10;

    /*
     * Fetch window size.
     */
    private int m_nFetchWindowSize;

    /*
     * Fetch window start.
     */
    private int m_nFetchWindowStart;

  /**
   * The property is read once, when the class loads, and later changes to it have no effect. A
   * value of 0 makes checkMemory use only the free part of the current heap.
   */
  private static final long maxMemory = parseMemoryFlags();

  /**
   * Parses the "trigo.memflags" system property for an MX flag giving the
   * maximum memory in megabytes.
   * @return the maximum memory in bytes, or 0 if it is not set or can't be parsed.
   */
    private static long parseMemoryFlags()
    {
        long lValue = 0;
        try
        {
            String sValue = System.getProperty("trigo.memflags");
            if (sValue == null)
                return lValue;
            else
            {
                sValue = sValue.toUpperCase();
                // Upper-casing makes the match case-insensitive. Example: "-Xmx512m" becomes
                // "-XMX512M". "MX" is found at 2 and the next "M" at 7, so the digits are "512".
                int i = sValue.indexOf("MX");
                int j = sValue.indexOf("M",i+2);
                if(i != -1 && j != -1)
                {
                    // 512 * 1024 * 1024 = 536870912 bytes. A size not ending in M, such as 2g,
                    // finds either no later M or non-digits, so the result is 0. A number too
                    // large for an int fails parseInt and also gives 0.
                    lValue = Integer.parseInt(sValue.substring(i+2, j));
                    lValue *= 1024*1024;
                }
            }
        }
        catch(Exception e)
        {
            // unparseable flags count as not set
            return 0;
        }
        return lValue;
    }//parseMemoryFlags



    /**
     * Checks if the VM has got enough memory left.
     * An out of memory condition is detected if less than a certain
     * threshold value is left.
     *
     * @throws OutOfMemoryError if the memory left is below the threshold.
     */
    private void checkMemory()
    {
        // 3 * 1024 * 1024 = 3145728 bytes.
        long minFree = 3*1024*1024;
        long freeMemory = 0;
        if (maxMemory != 0)
        {
            // With a known maximum, headroom is the maximum minus the memory in use, which
            // includes heap the VM may still grow into. Example: max 512 MB, total 256 MB, free 10
            // MB gives used 246 MB and headroom 266 MB, so no error.
            long totalMemory = Runtime.getRuntime().totalMemory();
            long usedMemory = totalMemory - Runtime.getRuntime().freeMemory();
            freeMemory = maxMemory - usedMemory;
        }
        else
    {
      // Without a known maximum only the free part of the currently allocated heap counts. This
      // can be far less than the VM could still obtain.
      freeMemory = Runtime.getRuntime().freeMemory();
        }
        if (freeMemory < minFree)
            throw new OutOfMemoryError();

    }//checkMemory

    /*
     * Entry container.
     */
    protected IContainer m_container;


    /*
     * Selection id.
     */
    protected int m_selectionId;

    /**
     * Work entries.
     */
    protected ArrayList m_alWorkEntries;

	 /**
     * Default constructor.
     */
    public AbstractWorkEntryList()
    {
        m_nFetchWindowSize  = DEFAULT_FETCH_WINDOW_SIZE;
        m_nFetchWindowStart = 0;
        // The list has no container until a subclass sets one. Methods that call the container,
        // such as getWorkEntryStatusesFromDB, need it.
        m_container         = null;
        m_alWorkEntries = new ArrayList();
    }//constructor



	/**
     * Constructor.
     * @param container IContainer.
     */
    public AbstractWorkEntryList(IContainer container)
    {
        m_nFetchWindowSize  = DEFAULT_FETCH_WINDOW_SIZE;
        m_nFetchWindowStart = 0;
        m_container         = null;
        m_alWorkEntries = new ArrayList();
		m_container = container;
    }//constructor



    /**
     * Constructor.
     * @param selection IEntrySelection.
     */
    public AbstractWorkEntryList(IEntrySelection selection)
        throws AustinException
    {
        this(selection.getContainer(), selection.getIdSource());
        // This is set after the delegated constructor has run, so it is 0 while the ids are
        // loaded. It is read only later, by fetchIfNecessary.
        m_selectionId = selection.getId();

    }//constructor




    /**
     * Constructor.
     * @param container IContainer.
     * @param idSource IIdSource
     */
    public AbstractWorkEntryList(IContainer container, IIdSource idSource)
            throws AustinException
    {
        m_nFetchWindowSize = DEFAULT_FETCH_WINDOW_SIZE;
        m_nFetchWindowStart = 0;
        m_container = null;
        m_alWorkEntries = new ArrayList();
        m_container = container;

        AustinContext context = AustinContext.getCurrentContext();
        String sortAllSetting = context.getSecurityContext().getUserSettingValue(UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM.db, "DEFAULT_INSTANCE");
        // Only the exact string "true" returned by checkString selects the in-page limit. Any
        // other value selects the sort-all limit.
        boolean sortInPage = "true".equals(StringUtils.checkString(sortAllSetting,"true"));

        /*
         * This limit is only used when sort all is not enabled.
         */
        int nMaxEntriesToRetrieve ;
        if (sortInPage)
        {
            nMaxEntriesToRetrieve = StringUtils.checkInt(
                    Configuration.getValue("worklist_initial_size_limit"), 5000);
            // Zero and negative configured values fall back to the default of 5000.
            if (nMaxEntriesToRetrieve < 1)
                nMaxEntriesToRetrieve = 5000;
        }
        else
        {
            /*
             * This limit is only used when sort all is enabled.
             */
            nMaxEntriesToRetrieve = StringUtils.checkInt(
                    Configuration.getValue("worklist_initial_size_limit_with_sort_all_enabled"), 500);

            // The same fallback applies to the sort-all limit, with a default of 500.
            if (nMaxEntriesToRetrieve < 1)
                nMaxEntriesToRetrieve = 500;
        }

        // Only the first min(limit, size) ids become work entries, and the rest of the id source
        // is never added. Example: 12000 ids give 5000 work entries with in-page sort and 500 with
        // sort all.
        int[] ids = idSource.getIds(0, Math.min(nMaxEntriesToRetrieve,idSource.size()));

        /*
         * Only in case of array search result, we load the search result from memory.
         * In case of query search result, we let them load on demand (by fetchIfNecessary).
         */
        boolean bArrayBasedSearchResult = idSource instanceof ArraySearchResultIdSource;
        boolean bQueryBasedSearchResult = idSource instanceof QuerySearchResultIdSource;
        // ids starts at position 0 of the id source, so ids[i] and getEntrySearchResult(i)
        // describe the same entry.
        for(int i = 0; i < ids.length; i++ )
        {
            WorkEntry entryWrapper = new WorkEntry(ids[i]);
            if (bArrayBasedSearchResult)
                entryWrapper.setEntrySearchResult(((ArraySearchResultIdSource)idSource).getEntrySearchResult(i));
            else if (bQueryBasedSearchResult)
                entryWrapper.setEntrySearchResult(EntrySearchResult.ESR_REQUIRED);
            m_alWorkEntries.add(entryWrapper);
        }
    }//constructor






	/**
	 * Inserts the specified IWorkEntry at the specified position in this list.
	 * @param index int.
	 * @param wentry IWorkEntry.
	 */
	 public void add(int index, IWorkEntry wentry)
	 {
		 m_alWorkEntries.add(index,wentry);
	 }//add






	/**
     * Appends the specified IWorkEntry to the end of this list.
     * @param wentry IWorkEntry.
     * @return boolean.
     */
    public boolean add(IWorkEntry wentry)
    {
        return m_alWorkEntries.add(wentry);
	 }//add






    /**
     * Appends the set of specified entry ids (including orphans) to the end of this list.
     * @param entryIds MultiTypeList.
     * @return boolean.
     */
    public boolean addAll(MultiTypeList entryIds)
                   throws AustinException
    {
        return addAll( m_alWorkEntries.size(), entryIds );
    }//addAll





    /**
     * Appends work entries for all entries of the specified entry set to the end of this list.
     * @param entrySet IEntrySet.
     * @return boolean.
     */
    public boolean addAll(IEntrySet entrySet)
                   throws AustinException
    {
        return addAll(m_alWorkEntries.size(), entrySet);
    }//addAll




    /**
     * Inserts work entries for all entries of the specified entry set into this list,
     * starting at the specified position.
     * @param index int.
     * @param entrySet IEntrySet.
     * @return boolean.
     */
    public boolean addAll(int index, IEntrySet entrySet)
                   throws AustinException
    {
        int[] ids = entrySet.getIdSource().getIds();
        return _addAll(index, ids);
    }//addAll






    /**
     * Inserts work entries for all of the specified entry ids into
     * this list, starting at the specified position.  Shifts the
     * element currently at that position (if any) and any subsequent
     * elements to the right (increases their indices).
     *
     * @param index int.
     * @param entryIds MultiTypeList.
     * @return boolean.
     */
    public boolean addAll(int index, MultiTypeList entryIds)
        throws AustinException
    {
        int[] ids = entryIds.toArrayInt();
        return _addAll(index, ids);
    }//addAll





    /**
     * Retrives the set of ids of the contained entries.
     * @return MultiTypeList the ids of the work entries in this list.
     */
    public MultiTypeList getEntryIds()
    {
        MultiTypeList entryIds = new MultiTypeList();
        if (m_alWorkEntries != null)
        {
            for(int i = 0; i < m_alWorkEntries.size(); i++)
            {
                IWorkEntry wentry = shallowGet(i);
                entryIds.addInt(wentry.getId());
            }//for
        }
        return entryIds;
    }//getEntryIds()




    /**
     * Returns a MultiTypeList of the indexes of entries having the specified state.
     * @param state WorkEntryStateEnum.
     * @return MultiTypeList the indexes of the matching work entries, in list order.
     */
    public MultiTypeList getIndexesOfEntriesHavingState(WorkEntryStateEnum state)
    {
        MultiTypeList indexes = new MultiTypeList();
        if (m_alWorkEntries != null)
        {
            for(int i = 0; i < m_alWorkEntries.size(); i++)
            {
                IWorkEntry wentry = shallowGet(i);
                if (wentry.getState() == state) {
                    indexes.addInt(i);
                }
            }//for
        }
        return indexes;
    }//getIndexesOfEntriesHavingState()




    /**
     * Moves marked entries to front of this list.
     */
    public void moveMarkedToFront()
    {
         int cInsertPosition = 0;
         if (m_alWorkEntries != null)
         {
             for(int i = 0; i < m_alWorkEntries.size(); i++)
             {
                 IWorkEntry wentry = shallowGet(i);
                 if (wentry.isMarked())
                 {
                     // Marked entries keep their relative order, and so do unmarked ones. Example:
                     // [A, b, C] with A and C marked becomes [A, C, b].
                     if (i != cInsertPosition)
                     {
                         // Removing at i and inserting at cInsertPosition (never after i) keeps
                         // the count of elements up to i unchanged, so i + 1 is still the next
                         // unvisited element.
                         m_alWorkEntries.remove(i);
                         m_alWorkEntries.add(cInsertPosition, wentry);
                     }
                     cInsertPosition ++;
                 }
             }//for
         }
    }//moveMarkedToFront




    /**
     * Moves entries in the specified state to front of this list.
     * @param state WorkEntryStateEnum.
     *
     */
    public void moveToFront(WorkEntryStateEnum state)
    {
        int cInsertPosition = 0;
        if (m_alWorkEntries != null)
        {
            for(int i = 0; i < m_alWorkEntries.size(); i++)
            {
                IWorkEntry wentry = shallowGet(i);
                if (wentry.getState() == state)
                {
                    // Same stable move as moveMarkedToFront, selecting entries by identity of the
                    // state constant.
                    if (i != cInsertPosition)
                    {
                        m_alWorkEntries.remove(i);
                        m_alWorkEntries.add(cInsertPosition, wentry);
                    }
                    cInsertPosition ++;
                }//if
            }//for
        }
    }//moveToFront



    /**
     * Removes all of the work entries.
     */
    public void clear()
    {
        m_alWorkEntries.clear();
    }//clear()




    /**
     * Revertes all work entries in this list.
     */
	 public void flush()
			 throws AustinException
	 {

		 for(int i = 0; i < m_alWorkEntries.size(); i++)
		 {
             //read the list directly, get(int) would activate the lazy fetch.
			 WorkEntry wentry = (WorkEntry)m_alWorkEntries.get(i);
			 // Entries in processing are left untouched, whether new or not.
			 if (wentry.isMarkedNew() == false && wentry.getState() != WorkEntryStateEnum.PROCESSING_ENUM)
			 {
				 if(wentry.getId() == -1) {
					 //brand new, should not be in the list.
					 m_alWorkEntries.remove(i);
					 // Steps back so the element that moved into position i is still visited.
					 i--;
				 }
				 else {
                     //null out the entry, need to refresh
					 wentry.setEntry(null);
                     // With the entry dropped, the next get reloads it from the database.
                     wentry.onEntryReverted();
				 }
			 }
			 else {
                 if (wentry.getState() != WorkEntryStateEnum.PROCESSING_ENUM)
                     wentry.onNewEntryReverted();
			 }//if
		 }//for
	 }//flush




    /**
     * Gets a work entry form the work entry list.
     * This method is inteded to be light meaning that if the IEntry object in the IWorkEntry
     * object is null, then it will be fetched into memory if and only if fetch is activated by get(int index).
     *
     * @param index index.
     * @return IWorkEntry work entry, or null if the list is empty.
     */
	 public IWorkEntry shallowGet(int index)
	 {
		 // Returns null only when the list is empty. On a non-empty list an out-of-range index
		 // throws IndexOutOfBoundsException from the ArrayList. This method never fetches.
		 return (m_alWorkEntries != null && m_alWorkEntries.size() != 0) ? (IWorkEntry)m_alWorkEntries.get(index) : null;
	 }//shallowGet






    /**
     * Gets a work entry form the work entry list, fetching its entry if necessary.
     * @param index index.
     * @return IWorkEntry work entry.
     */
    public IWorkEntry get(int index)
    {
        // The range is checked first, so fetchIfNecessary never sees an invalid index.
        if (index >= 0  && index < size())
        {
            /*
             * use a soft reference to detect whether memory got low while fetching.
             * If this soft reference was cleared, check the memory left.
             */
            try {
                // A soft reference to an otherwise unreachable object is cleared by the garbage
                // collector when memory runs short, and always before an OutOfMemoryError is
                // thrown. A cleared reference after the fetch is the cheap sign that memory got
                // tight, so checkMemory runs only then. Its OutOfMemoryError is not caught below
                // and leaves get and the iterator.
                SoftReference clearDetector = new SoftReference(new Object());
                //first fetch a mini window of work entries
                fetchIfNecessary(index);
                if(clearDetector.get() == null)
                    checkMemory();
            }
            catch(AustinException e) {
                //ignore if something bad happened
            }

            return (IWorkEntry)m_alWorkEntries.get(index);
        }
        else {
            AustinContext context = AustinContext.getCurrentContext();
            throw new NoSuchElementException( context.getMessage(ResourceList.ELEMENT_ERROR_INDEX_SIZE,
                                                                      new Object[] {Integer.valueOf(index), Integer.valueOf(size())}) );
		 }
	 }//get




	/**
	 * Returns an iterator over the elements (IWorkEntry objects) in this list
	 * in proper sequence (in the order they were put into the list!).
	 * @return Iterator.
	 */
    public Iterator iterator()
	 {
		 return new AbstractWorkEntryListIterator();
	 }//iterator








	/**
	 * Returns an iterator over the elements (IWorkEntry objects) in this list
	 * in proper sequence (in the order they were put into the list!).
	 */
	 public ListIterator listIterator()
	 {
		 return new AbstractWorkEntryListIterator();
	 }//listIterator








	/**
	 * Returns a list iterator of the elements in this list (in proper sequence),
	 * starting at the specified position in this list.  The specified index
	 * indicates the first element that would be returned by an initial call
	 * to the next method.  An initial call to the previous method would
	 * return the element with the specified index minus one.
	 * @param index int.
	 * @return java.util.ListIterator.
	 */
    public ListIterator listIterator(int index)
	 {
		 return new AbstractWorkEntryListIterator(index);
	 }//listIterator








	 /**
	  * Removes the element at the specified position in this list.
	  * Shifts any subsequent elements to the left (subtracts one from their indices).
	  * Returns the element that was removed from the list.
	  * @param index int.
	  * @return IWorkEntry.
	  */
    public IWorkEntry remove(int index)
	 {
		 return (IWorkEntry)m_alWorkEntries.remove(index);
	 }//remove







	 /**
	  * Replaces the element at the specified position in this list with the specified element.
	  * @param index int.
	  * @param wentry IWorkEntry.
	  * @return IWorkEntry the IWorkEntry previously at the specified position.
	  */
    public IWorkEntry set(int index, IWorkEntry wentry)
	 {
		 return (IWorkEntry)m_alWorkEntries.set(index, wentry);
	 }//set







	/**
	 * Returns the number of work entries in this list.
	 * Note, is often not the number of entries in the container.
     * @return int.
     */
    public int size()
    {
        return m_alWorkEntries.size();
    }//size()



	 /**
	  * Returns an IEntrySet object based on the marked work entries in the given range.
	  * @param nStart int.
	  * @param nEnd int.
	  * @return IEntrySet a subset of entries (latent entry set).
	  */
    public IEntrySet getMarkedEntries(int nStart, int nEnd)
	 {
		 return buildEntrySetFromWorkEntryList(getMarkedWorkEntries(nStart,nEnd, false));
	 }//getMarkedEntries









	 /**
	  * Returns an IEntrySet object based on the work entries in the given range.
	  * @param nStart int.
	  * @param nEnd int.
	  * @return IEntrySet a subset of entries (latent entry set).
	  */
    public IEntrySet getEntries(int nStart, int nEnd)
    {
        ArrayList alEntries = new ArrayList();
        for(int i = nStart; i < nEnd; i++)
        {
            IWorkEntry wentry = shallowGet(i);
            if (wentry != null)
                alEntries.add(wentry);
        }//for
        return buildEntrySetFromWorkEntryList(alEntries);
    }//getEntries




   /**
     * Returns an IEntrySet object based on the marked work entries in the given range,
     * unmarking them and marking them as queued.
     * @param nStart int.
     * @param nEnd int.
     * @return IEntrySet a subset of entries (latent entry set).
     */
    public IEntrySet getMarkedEntriesForProcessing(int nStart, int nEnd)
    {
        return buildEntrySetFromWorkEntryList(getMarkedWorkEntries(nStart,nEnd, true));
    }//getMarkedEntriesForProcessing()



     /**
      * Returns a list representing a subset of work entries from the window indicated.
      * IMPORTANT NOTE: The following method uses the marked attribute of entries to
      * find entries as it is designed to find entries on the marked list.
      *
      * @param nStart int.
      * @param nEnd int.
      * @param forProcessing unmark and queue the found entries.
      * @return List of entries, or null if nStart or nEnd is negative.
      */
    private List getMarkedWorkEntries(int nStart, int nEnd, boolean forProcessing)
    {
        ArrayList alEntries = null;
        if( nStart < 0 || nEnd < 0 )
        {
            // Negative bounds log a stack trace and return null, and the null is passed on to
            // buildEntrySetFromWorkEntryList.
            Thread.dumpStack();
            return null;
        }


        alEntries = new ArrayList();
        // nEnd is exclusive and must not exceed size() on a non-empty list.
        for(int i = nStart; i < nEnd; i++)
        {
            IWorkEntry wentry = shallowGet(i);

            //only marked entries in one of these states are collected
            if (wentry != null && wentry.isMarked() && (wentry.getState() == WorkEntryStateEnum.DIRTY_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.VALIDATION_FAILED_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.SAVE_FAILED_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.NEW_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.RESERVE_FAILED_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.RELEASE_FAILED_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.MOVEOUT_FAILED_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.CHECKOUT_FAILED_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.ALREADY_RESERVED_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.DB_SYNC_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM
                                                      || wentry.getState() == WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM))
                {
                    alEntries.add(wentry);
                    // Marked entries in other states, such as processing, are left out and stay
                    // marked.
                    if (forProcessing) {
                        //mark as queued and "unmark" the list
                        //marked refer to entries that need queuing
                        wentry.setMarked(false);
                        wentry.onEntryQueued();
                    }
                }
          }//for

          return alEntries;
     }//getMarkedWorkEntries()



     /**
      * Marks all work entries marked for processing in the given range as queued.
      * @param nStart int.
      * @param nEnd int.
      * @return int the number of entries queued.
      */
    public int queueMarkedEntries(int nStart, int nEnd)
    {
        int c = 0;
        for(int i = nStart; i < nEnd; i++)
        {
            // Unlike getMarkedWorkEntries, this keeps marks set. It does not queue the checkout
            // states, ALREADY_RESERVED, CHECKOUT_FAILED_DUE_TO_DEPENDANT or ATTRIBUTE_LOCKED.
            IWorkEntry wentry = shallowGet(i);
            //marked refer to entries that need queuing
            if (wentry.isMarked() && (wentry.getState() == WorkEntryStateEnum.DIRTY_ENUM
                                || wentry.getState() == WorkEntryStateEnum.VALIDATION_FAILED_ENUM
                                || wentry.getState() == WorkEntryStateEnum.SAVE_FAILED_ENUM
                                || wentry.getState() == WorkEntryStateEnum.NEW_ENUM
                                      || wentry.getState() == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM
                                      || wentry.getState() == WorkEntryStateEnum.RESERVE_FAILED_ENUM
                                      || wentry.getState() == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM
                                      || wentry.getState() == WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM
                                      || wentry.getState() == WorkEntryStateEnum.RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM
                                      || wentry.getState() == WorkEntryStateEnum.RELEASE_FAILED_ENUM
                                      || wentry.getState() == WorkEntryStateEnum.MOVEOUT_FAILED_ENUM
                                || wentry.getState() == WorkEntryStateEnum.DB_SYNC_ENUM)) {
                wentry.onEntryQueued();
                c ++;
            }//if
        }//for
        return c;
     }//queueMarkedEntries()







    /**
     * Retrieves the states of the work entries from the database.
     * Calls AbstractWorkflowEvent.getWorkEntryStatesAfterCheckout.
     *
     * @param lastEventIds FastIntHashSet.
     * @param entryIds FastIntHashSet
     * @return String[][] the result rows.
     */
    protected String[][] getWorkEntryStatusesFromDB(FastIntHashSet lastEventIds, FastIntHashSet entryIds)
    {
        // This needs m_container to be set.
        return AbstractWorkflowEvent.getWorkEntryStatesAfterCheckout(lastEventIds,
                                                           entryIds,
                                                           m_container.getContainerType(),
                                                           m_container.getVersionId());
    } //getWorkEntryStatusesFromDB




    /**
     * Sets the size of fetch window.
     * @param size Fetch window size.
     */
    public void setFetchWindowSize(int size)
    {
        // Sizes below the default are raised to it: 3 gives 10, while 25 stays 25. So zero or
        // negative sizes never produce an empty window.
        if (size < DEFAULT_FETCH_WINDOW_SIZE)
            m_nFetchWindowSize = DEFAULT_FETCH_WINDOW_SIZE;
        else
            m_nFetchWindowSize = size;
    }//setFetchWindowSize()



    /**
     * Gets the size of fetch window.
     * @return int fetch window size.
     */
    public int getFetchWindowSize()
    {
        return m_nFetchWindowSize;
    }//getFetchWindowSize()



    /**
     * Sets the start of fetch window.
     * @param start Fetch window start position.
     */
    public void setFetchWindowStart(int start)
    {
        // There is no bounds check. A start whose window does not hold the requested index is
        // ignored by getFetchWindow.
        m_nFetchWindowStart = start;
    }//setFetchWindowStart()




    /**
     * Gets the start of fetch window.
     * @return int fetch window start position.
     */
    public int getFetchWindowStart()
    {
        return m_nFetchWindowStart;
    }//getFetchWindowStart()



	 /**
	  * Synchronizes the index entry of this work entry list with the corresponding entry in DB.
	  * If index is out of range an exception will be thrown.
	  * Entries marked as "New" are left as they are; an entry that no longer exists in DB
	  * is removed from this list.
	  * @param index Index.
	  * @throws AustinException Austin exception.
	  */
	 public void sync(int index)
			 throws AustinException
	 {

		 //immediaete return if index is out of range
		 if (index < 0 || index >= size() ) {
			 throw new NoSuchElementException( AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_INDEX_SIZE,
																	   new Object[] {Integer.valueOf(index), Integer.valueOf(size())}) );
		 }


		 //get the work entry and sync it with the latest that exists in DB.
		 WorkEntry workEntry = (WorkEntry) get(index);


		 WorkEntryStateEnum state = workEntry.getState();
		 if (state == WorkEntryStateEnum.PROCESSING_ENUM) {
			 throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_THE_ENTRY_WITH_INDEX, new Object[] {Integer.valueOf(index)}),
																	 ResourceList.COMMON_INFO_WAIT_COMPLETION);
		 }
		 //because sync will not care abut new entries. no point in doing anything with them.
		 if (workEntry.isMarkedNew() == false) {
			 //ok, now we can gon to DB to "check" if entry exists in DB.
			 IEntry entry = workEntry.getEntry();
			 if (entry != null) {
				 entry.notifyEventSubmitted(-1);
				 entry = getEntryFromDb(entry.getId());
				 // If the row no longer exists, the work entry is removed, so the caller's index
				 // now refers to the following entry. The removed work entry is still reverted and
				 // unmarked below.
				 if (entry != null) {
					 //refresh entry (means we always have entry unless we remove and delete)
					 workEntry.setEntry(entry);
				 }
				 else {
					 //entry not found, so entry removed
					 remove(index);
				 }
		  }
        	 else
			 {
				 logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_ENTRY_IS_NULL, new Object[] {workEntry}));
			 }
            // This runs for every persisted entry, whether it was reloaded, removed or had a null
            // entry.
            workEntry.onEntryReverted();
			workEntry.setMarked(false);
		 }//if
	 }//sync







	/**
	 * Counts the marked entries in the given range.
	 * @param nStart int.
	 * @param nEnd int.
	 * @return int.
	 */
	 public int countMarked(int nStart, int nEnd)
	 {
		 int c = 0;
		 if (m_alWorkEntries != null)
		 {
			 for(int i = nStart; i < nEnd; i++)
			 {
				 IWorkEntry wentry = shallowGet(i);
				 if (wentry.isMarked())
					 c ++;
			 }//for
		 }
		 return c;
	 }//countMarked







	 /**
	  * Returns the number of new marked entries.
	  * @return int.
	  */
	 public int countMarkedNew()
	 {
		 int c = 0;
		 if (m_alWorkEntries != null)
		 {
			 for(int i = 0; i < m_alWorkEntries.size(); i++)
			 {
				 IWorkEntry wentry = shallowGet(i);
				 if (wentry.isMarkedNew())
					 c ++;
			 }//for
		 }
		 return c;
	 }//countMarkedNew








	 /**
	  * Counts the entries in the given range having the specified state.
	  * @param nStart int.
	  * @param nEnd int.
	  * @param state WorkEntryStateEnum.
	  * @return int.
	  */
         public int countHavingState(int nStart, int nEnd, WorkEntryStateEnum state)
	 {
		 int c = 0;
		 if (m_alWorkEntries != null)
		 {
			 for(int i = nStart; i < nEnd; i++)
			 {
				 IWorkEntry wentry = shallowGet(i);
                                 // This compares by num rather than by identity and skips work
                                 // entries or states that are null. The other state filters use
                                 // ==.
                                 if ( wentry != null)
                                   if ( (wentry.getState() != null) )
                                     if (wentry.getState().num == state.num)
                                   c ++;
			 }//for
		 }
		 return c;
	 }//countHavingState






    /**
     * Counts the entries having the specified state.
     * @param state WorkEntryStateEnum.
     * @return int the number of entries.
     */
    public int countHavingState(WorkEntryStateEnum state)
    {
        return (m_alWorkEntries != null) ? countHavingState(0, m_alWorkEntries.size(), state) : 0;
    }//countHavingState




	 /**
	  * Clear entry marks.
	  * @param nStart int.
	  * @param nEnd int.
	  * @return int number of cleared entries.
	  */
	 public int clearMarked(int nStart, int nEnd)
	 {
		 int c = 0;
		 if (m_alWorkEntries != null)
		 {
			 for(int i = nStart; i < nEnd; i++)
			 {
				 IWorkEntry wentry = shallowGet(i);
				 if (wentry != null && wentry.isMarked())
				 {
					 wentry.setMarked(false);
					 c ++;
				 }//if
			 }
		 }
		 return c;
	 }//clearMarked







	 /**
	  * Clones the marked entries in the given range and appends the clones as new work entries.
	  * @param nStart int.
	  * @param nEnd int.
	  * @param bCloneSubEntries boolean.
	  */
    public void cloneMarked(int nStart, int nEnd, boolean bCloneSubEntries)
    {
		 ArrayList alIndexesToClone = new ArrayList();
		 // nEnd is fixed before cloning. Clones are appended after the end, so indices in the
		 // range do not shift and clones are not revisited.
		 for(int i = nStart; i < nEnd; i++)
		 {
			 IWorkEntry wentry = shallowGet(i);
			 if (wentry.isMarked())
			 {
				 alIndexesToClone.add(new Integer(i));
				 // Marked new entries keep their mark, while the originals of persisted entries
				 // are unmarked.
				 if (wentry.isMarkedNew() == false)
					 wentry.setMarked(false);


				 //---------------------------------------------------------------------------------------------------------------
				 //clone for wentry the corresponding IEntry object.
				 //---------------------------------------------------------------------------------------------------------------
				 IEntry cloneEntry = cloneEntry(i, bCloneSubEntries);
				 IWorkEntry cloneWorkEntry = new WorkEntry(cloneEntry, true);
				 add(cloneWorkEntry);
			 }//if
		 }//for

	 }//cloneMarked






	 /**
	  * Removes all marked entries in the given range from this list.
	  * @param nStart int.
	  * @param nEnd int.
	  * @throws AustinException Austin exception.
	  */
	 public void dropMarked(int nStart, int nEnd)
			 throws AustinException
	 {
		 // Iterating backwards means a removal only shifts indices that were already visited.
		 for(int i = nEnd - 1; i >= nStart; i--)
		 {
			 IWorkEntry wentry = shallowGet(i);
			 if (wentry.isMarked())
			 {
				 remove(i);
			 }
		 }//for
	 }//dropMarked








	 /**
	  * Removes all new marked entries in the given range from this list.
	  * @param nStart int.
	  * @param nEnd int.
	  * @throws AustinException Austin exception.
	  */
        public void dropMarkedNew(int nStart, int nEnd)
                       throws AustinException
	 {
		 // Backwards for the same reason as dropMarked.
		 for(int i = nEnd - 1; i >= nStart; i--)
		 {
			 IWorkEntry wentry = shallowGet(i);
			 if (wentry.isMarkedNew())
			 {
				 remove(i);
			 }
		 }//for
	 }//dropMarkedNew






	 /**
	  * Removes the work entries in the given range whose entries are contained in entriesToDrop.
	  * @param entriesToDrop IEntrySet.
	  * @param nStart int.
	  * @param nEnd int.
	  * @throws AustinException Austin exception.
	  */
	 public void dropEntrySet(IEntrySet entriesToDrop, int nStart, int nEnd)
			 throws AustinException
	 {
		 if (entriesToDrop != null && entriesToDrop.isEmpty() == false && entriesToDrop.getSize() >= 1) {
			 //first put all entry ids to drop in a hash set
			 FastIntHashSet  entryIds = new FastIntHashSet();
			 // The ids are collected first, so each work entry needs only a hash lookup instead of
			 // a scan of the set.
			 for(Iterator it = entriesToDrop.getIterator(); it.hasNext();) {
				 IEntry entry = (IEntry)it.next();
				 entryIds.add(entry.getId());//null entries are not allowed
			 }//for

			 //iterate backwards
			 for(int i = nEnd - 1; i >= nStart; i--)
			 {
				 IWorkEntry wentry = shallowGet(i);
				 if ( entryIds.contains( wentry.getId() ) )
				 {
					 remove(i);
				 }
			 }//for
		}
	}//dropEntrySet








	 /**
	  * Refreshes all new marked entries in this list by replacing them with freshly created entries.
	  * @param nStart int.
	  * @param nEnd int.
	  * @throws AustinException Austin exception.
	  */
	 public void refreshMarkedNew(int nStart, int nEnd)
			 throws AustinException
	 {
		 // The work entry keeps its position and state, and only its entry is replaced by a fresh
		 // one.
		 for(int i = nEnd - 1; i >= nStart; i--)
		 {
			 IWorkEntry wentry = shallowGet(i);
			 if (wentry.isMarkedNew())
			 {
				 IEntry newEntry = null;

				 IContainer container = getContainer();
				 IEntry old = wentry.getEntry();
				 if (container instanceof ICatalog) {
					 // The old item's categories are read before the new item is created, and then
					 // copied to it.
					 Collection oldColection = ( (IItem)old).getCategories();
					 newEntry = ( (ICatalog)container).newItem(false, false, false);

					 //transfer the categories!
					 for(Iterator it = oldColection.iterator(); it.hasNext(); ) {
						 ICategory category = (ICategory)it.next();
						 ((IItem)newEntry).addToCategoryMapAndCCMCategories(category);
					 }//for

					 EntryPopulator ep = new EntryPopulator(false, false, false, false, true, true);
					 ep.populateEntry(newEntry, null);

					 //initialize the master node.
					 newEntry.getMasterNode().populateNonPersisted(null);

					 // Invoke the build script since the entry is new
					((IItem)newEntry).runEntryBuildScript();
				 }//if
				 else if (container instanceof ICategoryTree) {
					 Collection oldCollection = ((ICategory)old).getParents().values();
					 // The new category gets the old one's parents. Each parent then drops the old
					 // category and takes the new one in its place.
					 newEntry = ((ICategoryTree)container).newCategory("", "", false, true, false, oldCollection);

					 //transfer the parents!
					 for(Iterator it = oldCollection.iterator(); it.hasNext(); ) {
						 ICategory parent = (ICategory)it.next();
						 ((Category)parent).removeChild((Category)old, true);
						 parent.addChild( (ICategory) newEntry);
					 }//for
				 }
				 else {
					 // Only catalogs and category trees can create a replacement entry.
					 throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_FAILED_TO_INSTANTIATE_AN_ENTRY) );
				 }
				 EntryPopulator ep = new EntryPopulator(false, false, false, false, true, true);
				 ep.populateEntry(newEntry, null);

				 newEntry.getMasterNode().populateNonPersisted(null);
				 // Categories take their collab area info from the freshly built category.
				 if (container instanceof ICategoryTree)
					 newEntry.setColAreaInfoString(((Category)newEntry).getCollabInfo());
				 wentry.setEntry(newEntry);
			 }//if
		 }//for
	 }//refreshMarkedNew







	 /**
	  * Refreshes the state of the work entries in this list from the database.
	  *
	  * USED WHEN YOU WANT TO QUERY THE DATABASE TO GET THE STATUS OF TABLE ENTRIES.
	  */
	 public void refreshState() {
     /*
      * Retrieves the statuses of all entries in one shot.
      */
     /*
      * IF WE HAVE NO ENTRY, OR NO ENTRY WITH AN EVENT ID, WE DONT EVEN GO TO DATABASE.
      */
      FastIntHashSet lastEventIds = new FastIntHashSet();
      FastIntHashSet entryIds = new FastIntHashSet();
      FastIntObjectHashMap entryIdToWorkEntry = new FastIntObjectHashMap(m_alWorkEntries.size());
      // The list is read directly so no fetch happens. Work entries without a last event id (-1)
      // are not queried.
      for(Iterator i = m_alWorkEntries.iterator(); i.hasNext(); ) {
        IWorkEntry wentry = (IWorkEntry)i.next();
        int lastEventId = wentry.getLastEventId();
        if(lastEventId != -1) {
          lastEventIds.add(lastEventId);
          int entryId = wentry.getId();
          entryIds.add(entryId);
          // If two work entries share an id, the map keeps the last one, and only that one is
          // updated.
          entryIdToWorkEntry.put(entryId, wentry);
        }//if
      }//for

      // With no work entry carrying an event, the database is not queried at all.
      if(entryIds.size() != 0) {
        String[][] result = getWorkEntryStatusesFromDB(lastEventIds, entryIds);
        /*
         * Parse the rows returned by getWorkEntryStatusesFromDB one by one.
         */
        for(int i = 0; i < result.length; i++)
        {
          // Each row holds the entry id, status, collab area id and collab area info string, in
          // that order.
          String[] hRec = result[i];
          String sEntryId = hRec[0];
          // Column 0 must be numeric. Otherwise NumberFormatException ends the refresh, and rows
          // not yet handled keep their old state.
          int entryId = Integer.parseInt(sEntryId);
          String status = hRec[1];
          String sColAreaId = hRec[2];
          String sColAreaInfoString = hRec[3];
          WorkEntryStateEnum workEntryStatus = WorkEntryStateEnum.getEnumFromDbName(status);
          /*
            We will start from workEntry
          */
          WorkEntry workEntry = (WorkEntry)entryIdToWorkEntry.get(entryId);
          if(workEntry == null)
          {
              logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_FINDING_WORK_ENTRY, new Object[] {Integer.valueOf(entryId), entryIdToWorkEntry}));
          } else
          {
	          // A status that WorkEntryStateEnum does not know is treated as processing.
	          if ( workEntryStatus != null )
	           workEntry.setState( workEntryStatus );
	          else
	           workEntry.setState(WorkEntryStateEnum.PROCESSING_ENUM);
	             // Optmization: updating colarea info since we already have it here.
	             // If the state of the entry is not check outon success, don't update.
	            IEntry entry = workEntry.getEntry();
	            // Collab area info is copied only after a successful checkout, and only when the
	            // entry is already loaded.
	            if ( (entry != null) && (workEntryStatus == WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM) )
	            {
	               IAttributes colAreaInfo = new Attributes();
	               colAreaInfo.setValue( Checks.NODE_ID_DEFAULT_VALUE + "", sColAreaId );
	               entry.setColAreaInfoString( sColAreaInfoString );
	            }
	            else if( workEntryStatus == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM)
	              workEntry.setEntryReserved(true);
	            else if( workEntryStatus == WorkEntryStateEnum.RESERVE_FAILED_ENUM || workEntryStatus == WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM )
	              workEntry.setEntryReserved(false);
	            
	            /*
	             * workEntry has been checked out but it failed due to an attribute being locked by someone
	             * or an aspect was already checked out 
	             */
	            else if(workEntryStatus == WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM)
	              workEntry.onEntryCheckedOut(false);//and update entry object
	            else if(workEntryStatus ==  WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM)
	              workEntry.onEntryCheckedOut(false);//and update entry object
	            else if(workEntryStatus ==  WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM)
	              workEntry.onEntryCheckedOut(false);//and update entry object
          }
        }//for
      }//if
    }//refreshState()





     /**
      * Reverts the state of mark entries to what currently exists in the database.
      * @param nStart int.
      * @param nEnd int.
      * @throws AustinException Austin exception.
      */
     public void revertMarked(int nStart, int nEnd)
                    throws AustinException
     {
         for(int i = nEnd - 1; i >= nStart; i--)
         {
             IWorkEntry workEntry = shallowGet(i);
             if( workEntry.isMarked() )
                sync(i);
         }//for
     }//revertMarked





    /**
     * Reserves all marked entries.
     * @param nStart int.
     * @param nEnd int.
     * @throws AustinException Austin exception.
     */
    public void reserveMarked(int nStart, int nEnd)
                   throws AustinException
    {
        for(int i = nEnd - 1; i >= nStart; i--)
        {
            IWorkEntry workEntry = shallowGet(i);
            if( workEntry.isMarked() )
            {
                IEntry entry = workEntry.getEntry();
                if(entry.isReserved() == false)
                      entry.reserve();
            }//if
        }//for
    }//reserveMarked






    /**
     * Releases all marked entries.
     * @param nStart int.
     * @param nEnd int.
     * @throws AustinException Austin exception.
     */
    public void releaseMarked(int nStart, int nEnd)
                   throws AustinException
    {
        for(int i = nEnd - 1; i >= nStart; i--)
        {
            IWorkEntry workEntry = shallowGet(i);
            if( workEntry.isMarked() )
            {
                IEntry entry = workEntry.getEntry();
                entry.release();
            }//if
        }//for
    }//releaseMarked






    /**
     * Obtains the container that goes with this list.
     * @return IContainer.
     */
    public IContainer getContainer()
    {
        return m_container;
    }//getContainer



     /**
      * Retrieves an entry set for the given ids.
      * @param ids array of ids.
      * @return IEntrySet entries.
      * @throws AustinException Austin exception.
      */
     protected abstract IEntrySet getEntrySet(int[] ids)
             throws AustinException;


     /**
      * Builds an IEntrySet from a list of IWorkEntry objects.
      * @param alWorkEntries The work entries.
      * @return IEntrySet result.
      */
     protected abstract IEntrySet buildEntrySetFromWorkEntryList(List alWorkEntries);



     /**
      * Clones the entry at a particular index in this work entry list.
      * Sub-entries are always cloned.
      * @param index Index to clone.
      * @param bCloneSubEntries not used.
      * @return Cloned entry.
      */
    protected IEntry cloneEntry(int index, boolean bCloneSubEntries)
    {
        IEntry entry = get(index).getEntry();
        return entry.cloneEntry(true);

     }//cloneEntry





    /**
     * Finds the window of work entries that require a fetch.
     * If the index lies outside the current fetch window, a window starting at the index is used.
     *
     * @param nIndex Index.
     * @return int[] the begin (inclusive) and end (exclusive) index of the window.
     */
    protected int[] getFetchWindow(int nIndex)
    {
        int[] window = null;
        int nWindowBeginIndex = getFetchWindowStart();
        int nWindowEndIndex = Math.min(nWindowBeginIndex + getFetchWindowSize(), m_alWorkEntries.size());

        //we get the right window here
        if (nIndex < nWindowBeginIndex || nIndex >= nWindowEndIndex)
        {
            nWindowBeginIndex = nIndex;
            nWindowEndIndex = Math.min(nIndex + getFetchWindowSize(), m_alWorkEntries.size());
        }

        window = new int[]{nWindowBeginIndex, nWindowEndIndex};
        return window;
    }//getFetchWindow





    /**
     * Fetches the entries of the fetch window around nIndex if the work entry
     * at nIndex has no entry yet.
     *
     * @param nIndex int index of work entry to check.
     */
    protected void fetchIfNecessary(int nIndex)
                                 throws AustinException
    {
            String strFetchNecessary = "AbstractWorkEntryList::fetchIfNecessary";
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(strFetchNecessary);

            // The fetch happens only when the requested work entry has no entry yet. An entry that
            // is already loaded costs one list lookup and no database access.
            if( ((IWorkEntry)m_alWorkEntries.get(nIndex)).getEntry() == null )
            {
                String strFetchIsNeeded = "AbstractWorkEntryList::fetchIfNecessary-fetch-neded";
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(strFetchIsNeeded);

                HashMap hmIdWorkEntry = new HashMap();
                MultiTypeList entryIds = new MultiTypeList();
                MultiTypeList entrySearchResultIds = new MultiTypeList();

                int[] aWindow = getFetchWindow(nIndex);
                int nWindowBeginIndex = aWindow[0];
                int nWindowEndIndex = aWindow[1];

                // get the entry ids
                for(int i = nWindowBeginIndex; i < nWindowEndIndex; i++)
                {
                    IWorkEntry wentry = (IWorkEntry)m_alWorkEntries.get(i);
                    // New entries have no database row to fetch, so they are skipped even when
                    // their entry is null.
                    if( wentry.getEntry() == null && wentry.isNewEntry() == false ) //meaning that it should not be null if it is not new!!!
                    {
                        int id = wentry.getId();
                        entryIds.addInt(id);

                        // put entry id <-> work entry into hmIdWorkEntry
                        if (hmIdWorkEntry.put("" + id, wentry) != null)
                        {
                            AustinContext context = AustinContext.getCurrentContext();
                            throw new AustinException(context.getErrorMessage( ResourceList.ELEMENT_ERROR_GOT_DUPLICATE_ENTRY_ID_FOR,
                                                 new Object[] {Integer.valueOf(id)}) );
                        }

                        if (wentry.getEntrySearchResult() == EntrySearchResult.ESR_REQUIRED)
                            entrySearchResultIds.addInt(id);
                    }
                }

                // fetch the entries from db
                int[] aIds = entryIds.toArrayInt();

                // Each entry is matched to its work entry through hmIdWorkEntry, so the returned
                // set may come back in any order. Iteration stops at the first null element. Work
                // entries whose entry is not returned keep a null entry.
                IEntrySet entrySet = getEntrySet(aIds);
                Iterator iter = entrySet.getIterator();

                // add entries produced back into the appropriate work entries
                while( iter.hasNext() )
                {
                    IEntry entry = (IEntry)iter.next();
                    if( entry == null )
                        break;

                    // connect entry with corresponding work entry
                    int id = entry.getId();
                    IWorkEntry wentry = (IWorkEntry)hmIdWorkEntry.get("" + id);
                    // reset the work entry's id; the fetched entry is attached next
                    wentry.setId(-1);
                    wentry.setEntry(entry);
                }

                if (entrySearchResultIds.size() != 0)
                {
                    // Search results for all work entries in the window marked ESR_REQUIRED are
                    // fetched in one call, keyed by container id and m_selectionId. m_selectionId
                    // stays 0 unless the list was built from an IEntrySelection.
                    EntrySearchResult[] aEntrySearchResults = EntrySearchResult.fetchEntrySearchResults(m_container.getId(), m_selectionId, entrySearchResultIds.toArrayInt());
                    if (aEntrySearchResults != null)
                    {
                        for(int k = 0; k < aEntrySearchResults.length; k++)
                        {
                            EntrySearchResult entrySearchResult = aEntrySearchResults[k];
                            IWorkEntry wentry = (IWorkEntry)hmIdWorkEntry.get(
                                    ""+entrySearchResult.getId());
                            wentry.setEntrySearchResult(entrySearchResult);
                        }
                    }
                }

                // outside the window, drop the entries of work entries in DB sync state
                for(int i = 0; i < m_alWorkEntries.size(); i++)
                {
                    if (i < nWindowBeginIndex || i >= nWindowEndIndex)
                    {
                        IWorkEntry wentry = (IWorkEntry)m_alWorkEntries.get(i);
                        if( wentry.getState() == WorkEntryStateEnum.DB_SYNC_ENUM )
                        {
                            wentry.setEntry( null );
                        }// if the work entry needs to be synced
                    }
                }// for each i of m_alWorkEntries

                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(strFetchIsNeeded);
            }

            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(strFetchNecessary);

    }//fetchIfNecessary()






    /**
     * Gets an entry object from database.
     * @param nEntryId Entry id.
     * @return Entry object or null if the entry can't be found.
     * @throws AustinException an AustinException
     */
    protected abstract IEntry getEntryFromDb(int nEntryId)
                           throws AustinException;



    /**
     * Inserts a new work entry for each of the ids at the given index, in the given order.
     * No duplicate rejection here: two work entries can hold on to the same id.
     */
    private boolean _addAll(int index, int[] ids)
            throws AustinException
    {
        boolean modified = false;

        // All work entries are built first and inserted with one addAll, so existing elements
        // shift only once.
        ArrayList alWorkEntries = new ArrayList(ids.length);

        for (int i = 0; i < ids.length; i++)
        {
            int id = ids[i];
            WorkEntry workEntry = new WorkEntry(id);
            alWorkEntries.add(workEntry);
     	}//for

       // index must be between 0 and size(), or the ArrayList throws IndexOutOfBoundsException.
       // The result is false only when ids is empty. These work entries carry no search result
       // state, so fetchIfNecessary does not request search results for them.
       modified = m_alWorkEntries.addAll( index, alWorkEntries );

       return modified;
	 }//_addAll







     /*INNER CLASSES SHOULD HAVE KNOWLEDGE OF THE INTERNAL STRUCTURE AND METHODS OF THIS OBJECT.*/
     /**
      * This is an Iterator designed to return the work entries of this list, fetching their entries as needed.
      */
     public class AbstractWorkEntryListIterator implements ListIterator
     {
         /**
          * The index of the element returned by the next call to next().
          */
         protected int m_index = 0;

         /**
          * The index of the element last returned by next() or previous().
          */
         protected int m_lastIndex = -1;

         /**
          * Creates an iterator starting at the beginning of the list.
          */
         public AbstractWorkEntryListIterator()
         {
             m_index = 0;
         }




         /**
          * Creates an iterator starting at the given index.
          * @param index start index.
          */
         public AbstractWorkEntryListIterator(int index)
         {
             // The index is not checked. Beyond size(), hasNext is false. A negative index makes
             // next() fail in get with NoSuchElementException.
             m_index = index;
         }




         public Object next()
		 {
			 if (hasNext()) {
				 return AbstractWorkEntryList.this.get(m_lastIndex = m_index++);
			 }
			 else
			 {
				 throw new NoSuchElementException();
			 }
		 }//next






		 /**
		  * Useful for refreshing the current entry in real-time mode.
		  * @return Previous element.
		  */
         public Object previous()
		 {
			 if (hasPrevious()) {
				 return AbstractWorkEntryList.this.get(m_lastIndex = --m_index);
			 }
			 else {
				 throw new NoSuchElementException();
			}
		 }//previous






         /**
          * Returns true if this list iterator has more elements when traversing the list in the forward direction.
          * (In other words, returns true if next would return an element rather than throwing an exception.)
          * @return Flag for has next.
          */
         public boolean hasNext()
		 {
			 // The live size is read on every call, so entries added or removed during iteration
			 // are seen. There is no concurrent modification check.
			 return (m_index < AbstractWorkEntryList.this.m_alWorkEntries.size()) ?  true : false;
		 }//hasNext




		 /**
		  * Returns true if this list iterator has more elements when traversing the list in the reverse direction.
		  * (In other words, returns true if previous would return an element rather than throwing an exception.)
		  * @return Flag for has previous.
		  */
		public boolean hasPrevious()
		{
			return ( (m_index - 1) >= 0) ?  true : false;
		}//hasPrevious






		/**
		 * Returns the index of the element that would be returned by a
		 * subsequent call to next. (Returns list size if the list iterator is at the end of the list.)
		 * @return next index.
		 */
        public int nextIndex()
		{
			return m_index;
		}//nextIndex






		 /**
		  * Returns the index of the element that would be returned by a subsequent call to previous.
		  * (Returns -1 if the list iterator is at the beginning of the list.)
		  * @return index.
		  */
        public int previousIndex()
		{
			return m_index - 1;
		}//previousIndex






		 /**
		  * Inserts the specified element into the list at the current index.
		  * @param wentry Work entry to add.
		  */
        public void add(Object wentry)
		{
			 // The cursor moves past the element just added, so the next call to next() returns
			 // the element it would have returned before.
			 AbstractWorkEntryList.this.add(m_index++, (IWorkEntry)wentry);
			 m_lastIndex = -1;
		}//add







		 /**
		  * Removes the element last returned by next() or previous() from the list.
		  */
         public void remove()
		 {
			AbstractWorkEntryList.this.remove(m_lastIndex);
			if (m_lastIndex < m_index) m_index--;
			m_lastIndex = -1;
		 }//remove








		 /**
		  * Replaces the element last returned by next() or previous() with the specified element.
		  * @param wentry IWorkEntry.
		  */
        public void set(Object wentry)
		{
			AbstractWorkEntryList.this.set(m_lastIndex, (IWorkEntry)wentry);
		}//set




     }//AbstractWorkEntryList.AbstractWorkEntryListIterator




}//AbstractWorkEntryList
