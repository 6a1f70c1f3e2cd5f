package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntryIdSource;

/**
 * Entry id source backed by an array of entry search results.
 */
public class ArraySearchResultIdSource extends ArrayIdSource
	implements IEntryIdSource
{
  public static final String copyright = 
    "Licensed Material - " +
      "Property of Contoso Ltd. , 5724-I68. " +
	"Copyright Contoso Ltd. 2000, 2007 - All Rights Reserved. " +
	  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";

  /** Constructor
   * @param container container of entries to scan
   * @param searchResults search results for this container, if null no
   *        search results are used
   */
  public ArraySearchResultIdSource(IContainer container, 
                                   EntrySearchResult[] searchResults)
  {
    // The ids are taken from the results before the fields are set, because the super call must
    // come first; a null results array gives a null id array.
    super(getIds(searchResults));
    m_container = container;
    m_searchResults = searchResults;
  }
 
  /**
   * Gets the search result at the given index
   */
  public EntrySearchResult getEntrySearchResult(int index)
  {
    // Bounds are checked against size(), which comes from the id array, so the ids and the results
    // array must stay the same length.
    if (index<0 || index>=size()) 
      throw new IndexOutOfBoundsException(AustinContext.getCurrentContext().getMessage(
        ResourceList.SERIALIZED_ERROR_SIZE_INDEX, 
        new Object[] { Integer.valueOf( size() ),
          Integer.valueOf(index) } ));
    return getSearchResults()[index];
  }
  /**
   * Returns true if the sort order is defined.. or false otherwise
   */
  public boolean isSortOrderDefined()
  {
    // An array source keeps the order the results were given in, so no sort order is reported and
    // setSortParameters does nothing.
    return false;
  }
 
  /**
   * Returns the node id used to sort on the results
   */
  public int getSortingNodeId()
  {
    return -1;
  }
  /**
   * Returns the sorting order 
   */
  public SortingOrderEnum getSortingOrder()
  {
    return null;
  }
  /**
   * There is no sort order for this since this is an array.
   */
  public void setSortParameters(int nodeIdToSortOn, DbTypeEnum nodeIdOracleType, SortingOrderEnum order)
  {
    return;
  }

  /** 
   * Gets a integer array of the ids from the entry search results.
   */
  static int[] getIds(EntrySearchResult[] searchResults)
  {
    int[] ids = null;
    if (searchResults != null) {
      ids = new int[searchResults.length];
      for (int i = 0; i < searchResults.length; i++) {
        // A null entry is rejected here, so every later loop over the results can dereference its
        // elements without a check.
        if (searchResults[i] == null) throw new IllegalArgumentException
          (AustinContext.getCurrentContext().getMessage(
            ResourceList.SERIALIZED_ERROR_ENTRYSEARCHRESULT_CANNOT_BE_NULL));
        // Ids are copied in order, so the id at index i belongs to the search result at index i.
        ids[i] = searchResults[i].m_id;
      }
    }
    return ids;
  }

  /** 
   * Converts to a string
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer(1000);
    sb.append("{size: " + size() + "}");
    for( int i = 0; i < size(); i++ )
    {
      EntrySearchResult searchResult = getEntrySearchResult( i );
      sb.append( Debug.toStr( searchResult ) );
    }
    return sb.toString();
  }
  
  public int hashCode() {
    // The hash uses only the first id, so sources that start with the same entry share a bucket;
    // an empty or null id array hashes to 0.
    if (_ids == null || _ids.length == 0) return 0;
    return _ids[0];
  }

  public boolean equals(Object other) {
    if (other == null || !(other instanceof ArraySearchResultIdSource)) return false;
    ArraySearchResultIdSource s = (ArraySearchResultIdSource) other;
    EntrySearchResult[] otherResults = s.getSearchResults();
    // Equality compares the results pairwise with expensiveEquals, so two sources are equal only
    // when they hold the same results in the same order.
    if (getSearchResults().length != otherResults.length) return false;
    for (int i = 0; i < getSearchResults().length; i++) {
      if (!(getSearchResults()[i].expensiveEquals(otherResults[i]))) return false;
    }
    return true;
  }

  /**
   * Gets the search results
   */
  public EntrySearchResult[] getSearchResults()
  {
    return m_searchResults;
  }
 /** The search results */
  private EntrySearchResult[] m_searchResults;

  public IContainer getContainer()
  {
    return m_container;
  }
  protected IContainer m_container;
  
  
  /**
   * Appends extra results to the list. 
   */
  public void append(EntrySearchResult[] resultsToAppend)
  {
    // A null or empty append leaves both the results and the ids unchanged.
    if (resultsToAppend == null || resultsToAppend.length == 0)
      return;
    // For example, 3 existing results and 2 appended give 5 slots, with the appended results at
    // indexes 3 and 4.
    int newLen = m_searchResults.length + resultsToAppend.length;
    EntrySearchResult[] newSearchResults = new EntrySearchResult[newLen];
    int[] ids = new int[newLen];
    for (int i = 0; i < m_searchResults.length; i++) {
      newSearchResults[i] = m_searchResults[i];
      ids[i] = m_searchResults[i].getId();
    }
    for (int i = m_searchResults.length, j = 0; j < resultsToAppend.length; i++, j++) {
      newSearchResults[i] = resultsToAppend[j];
      ids[i] = resultsToAppend[j].getId();
    }
    // The results are swapped in before setIds, so the ids and the results only stay aligned once
    // both assignments have run.
    m_searchResults = newSearchResults;
    setIds(ids);
  }
}
