/*
 * Adapts a search result set from the lower query layer to the public SearchResultSet API, sending
 * every call on to the wrapped m_resultSet. Lower-layer exceptions are turned into PIM exceptions
 * with localised messages built through m_ctx. Column values that name objects are wrapped as API
 * objects: catalogs and hierarchies are built from int ids, categories are paired with a
 * HierarchyImpl, items with ItemImpl, and specs come from SpecManagerImpl. The three fields are
 * set once in the constructor and then only read, so each getter reads whichever record the
 * wrapped set is on when it is called.
 */
package com.ibm.ccd.oldapi.search;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.manager.SpecManagerImpl;
import com.ibm.ccd.oldapi.object.CatalogImpl;
import com.ibm.ccd.oldapi.object.CategoryImpl;
import com.ibm.ccd.oldapi.object.HierarchyImpl;
import com.ibm.ccd.oldapi.object.ItemImpl;
import com.ibm.ccd.search.exceptions.SearchResultInvalidIndexException;
import com.ibm.ccd.search.exceptions.SearchResultInvalidTypeException;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.exceptions.PIMSearchException;
import com.ibm.pim.exceptions.PIMUndefinedValueException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.search.SearchColumnType;
import com.ibm.pim.interfaces.search.SearchQuery;
import com.ibm.pim.interfaces.search.SearchResultSet;
import com.ibm.pim.interfaces.spec.Spec;

import java.util.Date;

public class SearchResultSetImpl implements SearchResultSet
{
//------------------------------------------------------------------------------------------------------------------
  public static final String copyright =
    "Licensed Material - Property of Example Corp " +
    ", 5724-I68." +
    " Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    " restricted by GSA ADP Schedule Contract with Example Corp.";

//------------------------------------------------------------------------------------------------------------------
  /**
   * Contains the API internal/perk info.
   */
  private DefaultContextImpl m_ctx = null;

  /**
   * Reference to the query used to generate the result set
   */
  private SearchQuery m_searchQuery = null;

  /**
   * The WPC result set, will pass all calls for a task here.
   */
  private com.ibm.ccd.search.query.SearchResultSet m_resultSet = null;

//------------------------------------------------------------------------------------------------------------------
  /**
   * Constructs a new class of the API Search Result Set. This API class will
   * wrap an existing result set from the austin prime layer in order to provide
   * the classes and data requested.
   * 
   * @param ctx The DefaultContextImpl to use internally.
   * @param searchQuery The SearchQuery that generated this results.
   * @param searchResultSet The Austin Prime SearchResultSet to pass all calls through
   */
  public SearchResultSetImpl(DefaultContextImpl ctx, SearchQuery searchQuery, com.ibm.ccd.search.query.SearchResultSet searchResultSet)
  {
    // initialize the local data
    m_ctx = ctx;
    // References are stored as given, with no checks. The context is used by every error branch to
    // build messages, so a usable ctx is a precondition for any failure to be reported as a PIM
    // exception.
    m_searchQuery = searchQuery;
    // This wrapped set holds the cursor and the data, and all record and column reads go to it.
    m_resultSet = searchResultSet;
  }

//------------------------------------------------------------------------------------------------------------------
  /**
   * Get the search query that was used to generate this result set.
   * 
   * @return SearchQuery
   * @exception PIMInternalException
   * @exception PIMAuthorizationException
   */
  @SuppressWarnings("nls")
  public SearchQuery getQuery() throws PIMInternalException, PIMAuthorizationException
  {
    // Only returns the stored reference; the wrapped set is not consulted, so nothing in this body
    // can raise the declared exceptions.
    return m_searchQuery;
  }

//------------------------------------------------------------------------------------------------------------------
  /**
   * Gets all of the column meta data from the result set. The index of the
   * column will return the correct SearchColumnType.
   * 
   * @return SearchColumnType
   * @exception PIMInternalException
   * @exception PIMAuthorizationException
   */
  public SearchColumnType[] getMetaData() throws PIMInternalException, PIMAuthorizationException
  {
    // Array position i describes column i+1, which is why the getters' type-error branches look up
    // getMetaData()[columnIndex-1].
    SearchColumnType[] result;
    SqlColumnType[] wpcColumnType = null;
    
    try
    {
      // The lower layer supplies its own column types, which are converted below into the API's
      // SearchColumnType values.
      wpcColumnType = m_resultSet.getMetaData();
    }
    catch(AustinException ae)
    {
      // Any lower-layer failure gets the same generic internal-error message, and the original
      // exception is kept as the cause.
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }    

    // The conversion sits outside the try, so anything it throws is passed on unchanged rather
    // than wrapped.
    result = SearchQueryImpl.convertToAPISqlColumnType(wpcColumnType);
    return result;
  }

//------------------------------------------------------------------------------------------------------------------
  /**
   * Advance to the next search result. The return value will be false if there are no more records.
   * 
   * @return boolean
   * @exception PIMInternalException
   * @exception PIMAuthorizationException
   */
  public boolean next() throws PIMInternalException, PIMAuthorizationException
  {
    // Moves the wrapped set's cursor; every typed getter below reads the record this call lands
    // on, so no value can be read for a record until the cursor reaches it.
    boolean result = false;
    
    try
    {
      // Returns false once the wrapped set has no further record, as the contract above states.
      result = m_resultSet.next();
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }    
    
    return result;
  }

//------------------------------------------------------------------------------------------------------------------
  /**
   * Get the size (number of data records) of the result set.
   *
   * @return int
   * @exception PIMInternalException
   * @exception PIMAuthorizationException
   */
  public int size() throws PIMInternalException, PIMAuthorizationException
  {
    // The -1 is replaced either by the wrapped set's size or by a thrown exception, so this code
    // only returns -1 if the wrapped set itself reports it.
    int result = -1; // this will start an error state
    
    try
    {
      // The size is taken straight from the wrapped set, so any paging or limits it applies show
      // up here unchanged.
      result = m_resultSet.size();
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    
    return result;
  }

//------------------------------------------------------------------------------------------------------------------
  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getBoolean(int)
   */
  @SuppressWarnings("nls")
  public boolean getBoolean(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // Every typed getter follows this pattern: delegate the read by column index, then map index
    // errors and type mismatches to PIMSearchException, other lower-layer errors to
    // PIMInternalException, and a NullPointerException to PIMUndefinedValueException.
    boolean result = false;
    
    try
    {
      // Column indexes are passed through unchanged; the 1-based numbering follows from the
      // metadata lookup below, where column 1 is entry 0.
      result = m_resultSet.getBoolean(columnIndex);
    }
    catch(SearchResultInvalidIndexException rae)
    {
      // The message takes the index as its only argument, turned into a String; the lower
      // exception is not attached as a cause in this branch.
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(SearchResultInvalidTypeException rate)
    {
      // The type message takes three arguments: the index, the column's real type and the type the
      // caller asked for. For example, asking for a boolean from column 2 reports getMetaData()[1]
      // as the real type and BOOL as the expected one.
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      // Building this argument calls getMetaData again, so if that call fails, its
      // PIMInternalException is thrown in place of the type error.
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      objArray[2] = SearchColumnTypeImpl.BOOL.toString();
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray));
    }
    catch(AustinException ae)
    {
      // Java uses the first catch that matches, so the index and type cases above are tried before
      // this general AustinException case.
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      // A NullPointerException raised while reading this column means no value is defined there;
      // it is reported with the column index and kept as the cause.
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }    

    return result;
  }

//------------------------------------------------------------------------------------------------------------------
  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getCatalog(int)
   */
  @SuppressWarnings("nls")
  public Catalog getCatalog(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // A catalog column is returned as a CatalogImpl built from the id stored in the column, not as
    // a value fetched by a typed call on the wrapped set.
    Catalog result = null;
    
    try
    {
      // validate the type and index of the data
      m_resultSet.validateTypeAndIndex(SqlColumnType.CATALOG, columnIndex);
        
      // The validation just above must pass before the id is read. A non-catalog column or a bad
      // index throws there, so no CatalogImpl is built and control goes to the matching catch.
      result = new CatalogImpl(m_ctx, m_resultSet.getInt(columnIndex));
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(SearchResultInvalidTypeException pse)
    {
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      // CATALOG is named as the expected type because catalog columns are checked against
      // SqlColumnType.CATALOG.
      objArray[2] = SearchColumnTypeImpl.CATALOG.toString();
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray),pse);
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }

    return result;
  }

//------------------------------------------------------------------------------------------------------------------
  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getCategory(int)
   */
  @SuppressWarnings("nls")
  public Category getCategory(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // Unlike catalogs, a category comes from the wrapped set as a full ICategory, and this method
    // only adds API wrappers around it.
    Category result = null;
    
    try
    {
      // If the wrapped set gives back null here, the next call on it throws a
      // NullPointerException, which the last catch reports as an undefined value for this column.
      ICategory wpcCategory = m_resultSet.getCategory(columnIndex);
      
      /* A CategoryImpl needs the HierarchyImpl in which the category resides,
       * so the hierarchy is built from the category's tree id. */
      HierarchyImpl apiHierarchy = new HierarchyImpl(m_ctx, wpcCategory.getCategoryTreeId());
      
      // The category wrapper is given both the context and the hierarchy built just above, so it
      // is tied to its own tree.
      result = new CategoryImpl(m_ctx, apiHierarchy, wpcCategory);
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(SearchResultInvalidTypeException pse)
    {
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      objArray[2] = SearchColumnTypeImpl.CATEGORY.toString();
      // The same type message as the other getters, with CATEGORY named as the expected type.
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray),pse);
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }

    return result;
  }

  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getDate(int)
   */
  @SuppressWarnings("nls")
  public Date getDate(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // Dates come back as java.util.Date from the wrapped set, with no conversion here.
    Date result = null;
    
    try
    {
      // A null date returned without an exception is passed on as null; only a thrown
      // NullPointerException becomes PIMUndefinedValueException.
      result = m_resultSet.getDate(columnIndex);
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(SearchResultInvalidTypeException pse)
    {
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      objArray[2] = SearchColumnTypeImpl.DATE.toString();
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray),pse);
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }

    return result;
  }

  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getDouble(int)
   */
  @SuppressWarnings("nls")
  public double getDouble(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // The 0 start value is never returned on failure, because every failure path throws.
    double result = 0;
    
    try
    {
      result = m_resultSet.getDouble(columnIndex);
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX, objArray));
    }
    catch(SearchResultInvalidTypeException pse)
    {
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      // The double, float, int and long getters all report NUMBER as the expected type, so the
      // message does not say which numeric width was asked for.
      objArray[2] = SearchColumnTypeImpl.NUMBER.toString();
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray),pse);
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }

    return result;
  }

  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getFloat(int)
   */
  @SuppressWarnings("nls")
  public float getFloat(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    float result = 0;
    
    try
    {
      // Reads the float straight from the wrapped set; as with getDouble, a type mismatch is
      // reported as NUMBER.
      result = m_resultSet.getFloat(columnIndex);
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(SearchResultInvalidTypeException pse)
    {
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      objArray[2] = SearchColumnTypeImpl.NUMBER.toString();
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray),pse);
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }

    return result;
  }

  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getHierarchy(int)
   */
  @SuppressWarnings("nls")
  public Hierarchy getHierarchy(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // Hierarchy columns are handled like catalog columns: check the column type, then build the
    // wrapper from the stored int id.
    Hierarchy result = null;
    
    try
    {
      // validate the type and index of the data
      m_resultSet.validateTypeAndIndex(SqlColumnType.HIERARCHY, columnIndex);
      
      // This runs only after the preceding check has accepted the column as HIERARCHY, so the int
      // read here is treated as a hierarchy id.
      result = new HierarchyImpl(m_ctx, m_resultSet.getInt(columnIndex));
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(SearchResultInvalidTypeException pse)
    {
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      objArray[2] = SearchColumnTypeImpl.HIERARCHY.toString();
      // HIERARCHY is named as the expected type, matching the SqlColumnType checked above.
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray),pse);
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }

    return result;
  }

  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getInt(int)
   */
  @SuppressWarnings("nls")
  public int getInt(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // Both this API method and the id-based getters above use the wrapped set's getInt, but only
    // this one hands the raw number to the caller.
    int result = 0;
    
    try
    {
      // The int is taken straight from the wrapped set, so any narrowing or rounding is whatever
      // that layer does.
      result = m_resultSet.getInt(columnIndex);
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(SearchResultInvalidTypeException pse)
    {
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      objArray[2] = SearchColumnTypeImpl.NUMBER.toString();
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray),pse);
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }
  
    return result;
  }

  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getItem(int)
   */
  @SuppressWarnings("nls")
  public Item getItem(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // Items, like categories, come from the wrapped set as full objects and are only wrapped here.
    Item result = null;
    
    try
    {
      // A null item from the wrapped set is not checked here; it goes into the ItemImpl
      // constructor as is.
      IItem wpcItem = m_resultSet.getItem(columnIndex);
      result = new ItemImpl(m_ctx, wpcItem);
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(SearchResultInvalidTypeException pse)
    {
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      objArray[2] = SearchColumnTypeImpl.ITEM.toString();
      // ITEM is named as the expected type when the column holds something else.
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray),pse);
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }

    return result;
  }

  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getLong(int)
   */
  @SuppressWarnings("nls")
  public long getLong(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // Same delegation as getInt but with a long, so larger id or count values keep their full
    // width.
    long result = 0;
    
    try
    {
      // A type mismatch here also reports NUMBER, as the other numeric getters do.
      result = m_resultSet.getLong(columnIndex);
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(SearchResultInvalidTypeException pse)
    {
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      objArray[2] = SearchColumnTypeImpl.NUMBER.toString();
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray),pse);
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }

    return result;
  }

  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getSpec(int)
   */
  @SuppressWarnings("nls")
  public Spec getSpec(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // Specs are not built with a constructor here; SpecManagerImpl chooses and builds the API
    // object from the lower-layer spec.
    Spec result = null;
    
    try
    {
      ISpec wpcSpec = m_resultSet.getSpec(columnIndex);
      // Which concrete Spec type is returned is left to getSpecImplObj.
      result = SpecManagerImpl.getSpecImplObj(m_ctx, wpcSpec);
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(SearchResultInvalidTypeException pse)
    {
      Object[] objArray = new Object[3];
      objArray[0] = "" + columnIndex;
      objArray[1] = this.getMetaData()[columnIndex-1].toString();
      objArray[2] = SearchColumnTypeImpl.SPEC.toString();
      // SPEC is named as the expected type in the mismatch message.
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE,objArray),pse);
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }

    return result;
  }

  /* (non-Javadoc)
   * @see com.ibm.pim.interfaces.search.SearchResultSet#getString(int)
   */
  @SuppressWarnings("nls")
  public String getString(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException
  {
    // Only three failure cases are mapped here (bad index, other lower-layer error and
    // NullPointerException); there is no separate type-mismatch branch.
    String result = null;
    
    try
    {
      // The string comes straight from the wrapped set, and a null it returns without throwing is
      // passed on as null.
      result = m_resultSet.getString(columnIndex);
    }
    catch(SearchResultInvalidIndexException rae)
    {
      Object[] objArray = new Object[1];
      objArray[0] = ""+columnIndex;
      throw new PIMSearchException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX,objArray));
    }
    catch(AustinException ae)
    {
      throw new PIMInternalException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    catch(NullPointerException npe)
    {
      Object[] objArray = new Object[1];
      objArray[0] = "" + columnIndex;    
      // As in the other getters, the index is the only message argument and the
      // NullPointerException is kept as the cause.
      throw new PIMUndefinedValueException(m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN,objArray),npe);
    }
  
    return result;
  }
}
