/*
 * Holds one search condition on a single catalog node and turns it into a query fragment for that
 * node. Callers store raw input through the setSearchData, setLookupSearchData or
 * setRelationshipSearchData overloads. isSearchDataValid then converts the input to the node's
 * basic type, caching parsed dates and rewriting the stored values. getQuery chooses among the
 * link, relationship, date-equality, between and plain builders. Each builder reads the shared
 * m_sSearchData and m_alSearchData fields, so input must be set, and validated for date or numeric
 * nodes, before the query is built.
 */
package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.search.widgets.util.SearchCriteriaUtils;

public class NodeSearchCriteria
  extends com.ibm.ccd.search.widgets.criteria.AbstractEntrySearchCriteria   
  
{

  //=================================================================================
  // CLASS COPYRIGHT
  //=================================================================================

    public static final java.lang.String copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  
  //=================================================================================
  // CLASS VARIABLES
  //=================================================================================
  
  private static com.ibm.ccd.common.logger.Logger logger = 
      com.ibm.ccd.common.logger.Logger.getLogger(NodeSearchCriteria.class.getName());
  
  //=================================================================================
  // INSTANCE VARIABLES
  //=================================================================================
  
  private com.ibm.ccd.element.interfaces.INode m_node;
  
  /**
   * Catalog name for relationship searches; it is the first value returned by getValues and is
   * quoted into the catalog.name clause.
   */
  private java.lang.String m_relationshipCatalog;
  
  /**
   * Positional raw values: slot 0 holds the start or only value and slot 1 the end value of a
   * BETWEEN search.
   */
  private java.util.ArrayList m_alSearchData;
  
  /**
   * When true, validation parses with DateInputCtrl.dateTimeFormatString instead of the user's
   * output format setting.
   */
  private boolean m_bIsFullDate;
  
  /**
   * Date parsed by isSearchDataValid and reused by getSearchData; each setSearchData call resets
   * it to null.
   */
  private Object cachedDateObj;

  /**
   * Flag that is only set, cleared and read through the three accessors below.
   */
  private boolean useRestoredValues;
 
  /**
   * Lookup item id, returned by getValues as the first value for lookup-table nodes.
   */
  private String m_itmId;
  private String m_ctgId;
  /**
   * m_ctgId and m_relId are filled only by the four-argument setRelationshipSearchData.
   */
  private String m_relId;
  
  //=================================================================================
  // INSTANCE CONSTRUCTOR
  //=================================================================================

  public NodeSearchCriteria (com.ibm.ccd.element.interfaces.IContainer container, 
                             com.ibm.ccd.element.interfaces.INode node)
  {
    
    // The name passed up is the node path wrapped in square brackets.
    super (container, "["+node.getPath()+"]");
    m_alSearchData = new java.util.ArrayList();
    cachedDateObj = null;
    useRestoredValues = false;
    m_node = node;
    
    m_bIsFullDate = false;
    
  } 
  

  //=================================================================================
  // INTERFACE METHOD IMPLEMENTATIONS
  //=================================================================================

  public boolean isSearchDataValid ()
  throws com.ibm.ccd.common.error.AustinException
  {
     
    // Context supplies the user's date output format and the locale used for parsing and number
    // formatting.
    AustinContext ctx = AustinContext.getCurrentContext();
    
    try
    {
      // Lookup and relationship nodes, and EMPTY predicates, carry no value to convert, so they
      // pass unchanged.
      if (! ( com.ibm.ccd.common.enums.gen.BasicTypeEnum.LOOKUP_TABLE_ENUM == getNode().getBasicType() ||
           com.ibm.ccd.common.enums.gen.BasicTypeEnum.RELATIONSHIP_ENUM == getNode().getBasicType() ||
           getPredicate().db.equals (com.ibm.ccd.common.enums.gen.SearchPredicateEnum.EMPTY_ENUM.db)))
      {
        // For example, a full-date entry uses the date input control's fixed pattern, while a
        // partial entry falls back to the user's DATETIMEOUTPUTFORMAT setting or "" when unset.
        String dateTimeOutputFormat;
        if (m_bIsFullDate)
          dateTimeOutputFormat = DateInputCtrl.dateTimeFormatString;
        else 
          dateTimeOutputFormat = com.ibm.ccd.common.util.StringUtils.checkString(
              ctx.getSecurityContext().getUserSettingValue(
                  com.ibm.ccd.common.enums.gen.UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "");
  
        Object obj = null;
        obj= com.ibm.ccd.element.common.DBTypeUtility.convertStringToValueWithBasicTypeEnum(m_sSearchData,
            getNode().getBasicType(), false, dateTimeOutputFormat, ctx.getLocaleContext().getLocale() );
        // Dates are stored back in a fixed US pattern so later parsing in
        // doGetQueryForBetweenDates reads one format regardless of user locale.
        if (obj instanceof java.util.Date)
        {
          //save off the date obj to use and format later (in getSearchData)
          cachedDateObj = obj;
          
          String sDdate = com.ibm.ccd.common.globalization.DateGlobalizationHelper.formatDate((java.util.Date)obj, 
              "EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US);
          
          // Requires slot 0 to exist, meaning setSearchData must have run first.
          m_alSearchData.set(0,sDdate);
          
          // The end date of a range is converted only when present and not blank, using the same
          // format and locale as the start.
          if (m_alSearchData.size() > 1 && m_alSearchData.get(1) != null && ((String)m_alSearchData.get(1)).trim().length() > 0)
          {
            obj = com.ibm.ccd.element.common.DBTypeUtility.convertStringToValueWithBasicTypeEnum(
                ((String)m_alSearchData.get(1)).trim(),
                getNode().getBasicType(), false, dateTimeOutputFormat, ctx.getLocaleContext().getLocale() );
            m_alSearchData.set(1,com.ibm.ccd.common.globalization.DateGlobalizationHelper.formatDate((java.util.Date)obj, 
              "EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US));
          }

        }
        else if (obj instanceof Double)
        {
          java.util.Locale locale = ctx.getLocaleContext().getLocale();
          // Numbers are rewritten in fixed-point form for the current locale, so a value parsed as
          // 1.5E3 is stored as a plain decimal string.
          m_sSearchData = com.ibm.ccd.search.util.SearchUtils.doubleToFixedPoint(((Double)obj).doubleValue(), locale);
        }
        else
          m_sSearchData = obj == null ? "" : String.valueOf(obj);
      }
    }
    catch (AustinException ausExc)
    {
      throw ausExc;
    }
    catch (com.ibm.ccd.element.common.TypeConversionException error)
    {
      // Conversion failures surface as AustinException, so callers handle a single exception type.
      throw new AustinException(error);
    }
    // Reaching here means the input converted; invalid input ends in an exception rather than
    // false.
    return true;    
  }
  
  public void setSearchData (Object oSearchData)
  {
    // Single-value form writes slot 0 and clears the full-date flag.
    setSearchData (oSearchData, 0, false);
  }

  /**
   * Writes a value at a given slot, for example index 1 for the end of a range.
   */
  public void setSearchData (Object oSearchData, int index, boolean bIsFullDate)
  {
  
    // Any new input invalidates the previously parsed date.
    cachedDateObj = null;
    m_bIsFullDate = bIsFullDate;
    String searchString = oSearchData == null ? null : oSearchData.toString();
    searchString = StringUtils.checkString(searchString,"", true);
    // Overwrites an existing slot; otherwise grows the list. For example, index 2 on an empty list
    // gives ["", "", value].
    if (m_alSearchData.size() > index)
    {
      m_alSearchData.set(index, searchString);
    }
    else
    {
      // pad the positions before index with empty strings
      if (index > m_alSearchData.size())
         for (int i = m_alSearchData.size(); i < index; i++)
           m_alSearchData.add (i, "");
      m_alSearchData.add(index, searchString);
    }
    //conditionally do this only if the index is 0
    if (index == 0)
    { 
      // Only slot 0 mirrors into m_sSearchData, which the query builders read as the primary
      // value.
      m_sSearchData = searchString;
    }
  }
  
  /**
   * For date nodes with a cached parse, returns the date in the fixed US pattern instead of the
   * raw text.
   */
  public String getSearchData ()
  {
    if (BasicTypeEnum.DATE_ENUM == getNode().getBasicType())
    {
       if (cachedDateObj != null)
       {
         //basictypeenum is a date and we have the parsed value available
         return DateGlobalizationHelper.formatDate((java.util.Date)cachedDateObj, 
               "EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US);
       }
       else
         return m_sSearchData;
    }
    else
      return m_sSearchData;
  }
  
  public void clear()
  {
    super.clear();
    m_bIsFullDate = false;
    // cachedDateObj is not reset here; the next setSearchData call resets it.
    m_alSearchData.clear();
  }
  
  /**
   * Always returns two entries whose meaning depends on the node type.
   */
  public String[] getValues()
 {
    String[] result = new String[2];
    BasicTypeEnum type = getNode().getBasicType();
    // For date nodes, toArray fills the two-slot array from the list and leaves missing slots
    // null. A list longer than two yields a new, larger array.
    if (BasicTypeEnum.DATE_ENUM == type)
      result = (String[])m_alSearchData.toArray(result);
    else if (BasicTypeEnum.RELATIONSHIP_ENUM == type)
    {
      // Relationship values are the catalog name followed by the key.
      result[0] = m_relationshipCatalog;
      result[1] = m_sSearchData;
    }
    else if (BasicTypeEnum.LOOKUP_TABLE_ENUM == type)
    {
      // Lookup values carry only the item id, not the displayed value.
      result[0] = m_itmId;
      result[1] = null;
    }
    else
    {
      result[0] = m_sSearchData;
      result[1] = null;
    }
    return result;
  }
  
  /**
   * These three methods only toggle and expose useRestoredValues; nothing else in this class reads
   * it.
   */
  public void setUseRestoredValues()
  {
    useRestoredValues = true;
  }
  
  public void clearUseRestoredValues()
  {
    useRestoredValues = false;
  }
  
  public boolean getUseRestoredValues()
  {
    return useRestoredValues;
  }
  
  //=================================================================================
  // OVERRIDE METHODS
  //=================================================================================
  
  /***********************************************************************************************************************************
  This method will sequentially print out the values of the Node in the SearchCriteria
  
   @return     <P>String:
   ***********************************************************************************************************************************/
  public String toString()
  {
    
    // Appends the node path to the parent's description.
    return
      (super.toString()) + 
      "NODE=[" + getNode().getPath() + "]\n";   
    
  }
  
  //=================================================================================
  // CLASS METHODS
  //=================================================================================
  
  /***********************************************************************************************************************************
  This method will return the path of the node.
  
   @return     <P>String:
  ***********************************************************************************************************************************/
  public String getPath()
  {
    return getNode().getPath();
  }
  
  /***********************************************************************************************************************************
  Returns a unique identifier for a NodeSearchCriteria.
  
   @return     <P>String:
  ***********************************************************************************************************************************/
  public String getId()
  {
    // For example, container id "c1" and path "spec/price" give "c1_spec/pricesearchByNode".
    return (this.getContainer().getId() + "_" + this.getNode().getPath() + "searchByNode");
  }
  
  /***********************************************************************************************************************************
  This method will return the actual search as a String.
  
   @return     <P>String:
   ***********************************************************************************************************************************/
  public String getQuery ()
  {
    // Subclasses may prepend text through getExtraPredicate; here it is empty.
    String sExtraPredicate = getExtraPredicate();
    
    String sLeftOperand = getLeftOperand();
    // Link nodes are checked first, then relationships; every other node goes through the date or
    // regular builders.
    if (getNode().isLink())
      return sExtraPredicate + getQueryForLinkingNode (sLeftOperand);
    else if (getNode().getBasicType().num == BasicTypeEnum.RELATIONSHIP)
      return sExtraPredicate + getQueryForRelationship (sLeftOperand);
    else 
    {    
      // Rounding in seconds: a whole day for date-only nodes, one minute when the user's input
      // format lacks seconds, and otherwise 0 for exact matching.
      int dateRoundingValue = 0;
      
      if (getNode().isDateOnly())
        dateRoundingValue = 24*60*60;
      else if (!userSettingSecondsPrecision())
        dateRoundingValue = 60;        
      
      // Equality on a date with nonzero rounding becomes a range, so a minute-precision value
      // matches any seconds within that minute.
      if (dateRoundingValue != 0 && 
          getNode().getBasicType().num == BasicTypeEnum.DATE &&
          this.getPredicate().num == SearchPredicateEnum.EQ)
      {
        return sExtraPredicate + getQueryForDateEquals (sLeftOperand, dateRoundingValue);
      }
      else if (this.getPredicate().num == SearchPredicateEnum.BETWEEN)
      {
        // Between searches take this path for any basic type and read the end value from slot 1.
        return sExtraPredicate + getQueryForBetweenDates (sLeftOperand, dateRoundingValue);
      }
      else
      {
        return sExtraPredicate + getQueryForRegularNode (sLeftOperand, dateRoundingValue);
      }
    }
  }
  
  //=================================================================================
  // NEW METHODS
  //=================================================================================
  
  
  protected String getExtraPredicate()
  {
    // Hook for subclasses; the returned text is placed directly before the node condition.
    return "";
  }
  
  protected String getLeftOperand ()
  {
    // Appends the node path in bracketed single quotes to the query object expression.
    return getObjectForQueryString() + "['" + getPath() + "']";
  }
  
  protected String getQueryForRegularNode (String sLeftOperand, int dateRoundingValue)
  {
    String sRightOperand = getSearchData();
    // Case is ignored only for non-location criteria when global ignore-case is on, the node is
    // indexed and its basic type allows it. Both sides are then upper-cased.
    if (!isLocationSearchCriteria() && 
        com.ibm.ccd.search.util.SearchUtils.doesSearchIgnoreCase() &&
        getNode().isIndexed() &&
        com.ibm.ccd.search.util.SearchUtils.canIgnoreCaseForBasicType(getNode().getBasicType()))
    {
      sLeftOperand = "upper(" + sLeftOperand + ")";
      sRightOperand = com.ibm.ccd.search.util.SearchUtils.toUpperCaseForSearchString(sRightOperand);
    }
 
    String sOperator = com.ibm.ccd.search.util.SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), getPredicate());
    SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());
    // Quoting and date rounding of the value depend on the node's SQL column type and the
    // predicate.
    sRightOperand = com.ibm.ccd.search.widgets.util.SearchCriteriaUtils.
          buildRightOperandFromSearchData (sRightOperand, columnType, getPredicate(), true, dateRoundingValue);
    return sLeftOperand + " " + sOperator + " " + sRightOperand;
  }
  
  protected String getQueryForDateEquals (String sLeftOperand, int dateRoundingValue)
  {
    String sDate = getSearchData();
    // Uses the same value for both bounds with realBetween false, so it always emits the two-sided
    // range form.
    return doGetQueryForBetweenDates (sLeftOperand, sDate, sDate, dateRoundingValue, false);
    
  }
  
  protected String getQueryForBetweenDates (String sLeftOperand, int dateRoundingValue)
  {
    String sStartDate = getSearchData();
    // Assumes slot 1 exists; a BETWEEN search without an end value fails here.
    String sEndDate = (String) m_alSearchData.get(1);

    return doGetQueryForBetweenDates (sLeftOperand, sStartDate, sEndDate, dateRoundingValue, true);
    
  }
  
  /**
   * True only when the user's input format, trimmed and lower-cased, ends in ":ss". "HH:mm" or a
   * missing context gives false.
   */
  private boolean userSettingSecondsPrecision ()
  {

    AustinContext ctx = AustinContext.getCurrentContext();

    String sPrefs = (ctx == null) ? null : ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE");
    
    if (sPrefs != null && sPrefs.trim().toLowerCase().endsWith(":ss"))
      return true;
    return false;
    
  }
  
  /**
   * Builds "(left >= start AND left <= end)" with operators built using the negation flag, joined
   * with OR when negated.
   */
  private String doGetQueryForBetweenDates (String sLeftOperand, String sStartDate, String sEndDate, int dateRoundingValue, boolean realBetween)
  {
    StringBuffer sb = new StringBuffer();
 
    java.util.Date dStartDate;
    java.util.Date dEndDate;
    
    if (realBetween)
    {
      // Both dates are parsed only for a real between, to order them and detect a single-instant
      // range.
      dStartDate = com.ibm.ccd.common.util.DateUtils.parseDate(sStartDate);
      dEndDate = com.ibm.ccd.common.util.DateUtils.parseDate(sEndDate);
    
      // Reversed bounds are swapped, so "to" before "from" still matches the intended span.
      if (dStartDate.after(dEndDate))
      {
        //swap
        String sTempDate = sStartDate;
        sStartDate = sEndDate;
        sEndDate = sTempDate;
      }
      else if (dStartDate.equals(dEndDate) && dateRoundingValue == 0)
      {
        // Equal bounds with no rounding collapse to one equality test, for example "x = d" instead
        // of "(x >= d AND x <= d)".
        sb.append(sLeftOperand);
        sb.append(" ");
        sb.append(com.ibm.ccd.search.util.SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(),
            com.ibm.ccd.common.enums.gen.SearchPredicateEnum.EQ_ENUM));
        sb.append(" ");
        SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());
        sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData(sStartDate, columnType, com.ibm.ccd.common.enums.gen.SearchPredicateEnum.EQ_ENUM, true, 0));
        return sb.toString();    
      }
    }
    
    sb.append("(");
    sb.append(sLeftOperand);
    sb.append(" ");
    sb.append(com.ibm.ccd.search.util.SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(),
        com.ibm.ccd.common.enums.gen.SearchPredicateEnum.GE_ENUM));
    sb.append(" ");
    SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());
    // Each bound is rounded by dateRoundingValue when the right operand is built.
    sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData(sStartDate, columnType, com.ibm.ccd.common.enums.gen.SearchPredicateEnum.GE_ENUM, true, dateRoundingValue));
    if (isNegated())
      sb.append(" OR ");
    else
      sb.append(" AND ");
    sb.append(sLeftOperand);
    sb.append(" ");
    sb.append(com.ibm.ccd.search.util.SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), 
        com.ibm.ccd.common.enums.gen.SearchPredicateEnum.LE_ENUM));
    sb.append(" ");
    sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData(sEndDate, columnType, com.ibm.ccd.common.enums.gen.SearchPredicateEnum.LE_ENUM, true, dateRoundingValue));
    sb.append(")");
    return sb.toString();    
  }/* end doGetQueryForBetweenDates */
  
  /**
   * Link nodes compare through the linked node's path rather than their own value.
   */
  protected String getQueryForLinkingNode (String sLeftOperand)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(sLeftOperand);
    com.ibm.ccd.common.enums.gen.SearchPredicateEnum predicate = getPredicate();
    // Non-negated EMPTY becomes "is null" with no value; negated EMPTY takes the operator path
    // below.
    if (predicate.num == SearchPredicateEnum.EMPTY && !isNegated())
    {
      sb.append(" is null");
    }
    else
    {
      try
      {
        // The container must be a catalog; any failure here, including a failed cast, is reported
        // as a missing linked node.
        com.ibm.ccd.element.interfaces.INode linkedNode = ((com.ibm.ccd.content.interfaces.ICatalog)getContainer()).getLinkedNode(this.getNode());
        sb.append("[\'"+linkedNode.getPath()+"\'] ");
      }
      catch (Exception ex)
      {
        LocalizedException locEx = new LocalizedException("Linked node for the linked attribute could not be found.", ex);
        // The message carries the attribute path so the user can see which link failed.
        locEx.setMsg(ResourceList.SEARCH_ERROR_LINKED_NODE_NOT_FOUND.getIndex(),
                     new Object[]{this.getPath()});
        throw locEx;
      }
      sb.append(com.ibm.ccd.search.util.SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), getPredicate()));
      sb.append(" ");
      SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());
      sb.append(com.ibm.ccd.search.widgets.util.SearchCriteriaUtils.buildRightOperandFromSearchData(
                   getSearchData(), columnType, getPredicate(), true, 0));
    }
    
    return sb.toString();
  }
  
  /**
   * Relationship matches need both the target catalog name and the key, joined by "and".
   */
  protected String getQueryForRelationship (String sLeftOperand)
  {
    // make a relationship query needs: catalog, primary key value and operator
    StringBuffer sb = new StringBuffer();
    com.ibm.ccd.common.enums.gen.SearchPredicateEnum predicate = getPredicate();
    // EMPTY emits only the operand and operator, with no catalog or key clause.
    if (predicate.num == SearchPredicateEnum.EMPTY)
    {
      sb.append(sLeftOperand);
      sb.append(" ");
      sb.append(com.ibm.ccd.search.util.SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), predicate));
    }
    else
    {
      // Trimmed so the ".catalog.name" and ".pk" suffixes attach directly to the operand.
      String sLeftOperand1 = sLeftOperand.trim();
      sb.append(sLeftOperand1);
      // Single quotes in the catalog name are doubled; a null catalog becomes the text null.
      sb.append(".catalog.name = \'"+String.valueOf(m_relationshipCatalog).replace("'", "''")+"\' and ");
      sb.append(sLeftOperand1 + ".pk ");
      sb.append(com.ibm.ccd.search.util.SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(),predicate));
      sb.append(" ");
      // Keys are always compared as strings with no rounding.
      sb.append(com.ibm.ccd.search.widgets.util.SearchCriteriaUtils.
                buildRightOperandFromSearchData(getSearchData(), SqlColumnType.STRING, predicate, true, 0));
    }
    return sb.toString();
  }
   
  public INode getNode ()
  {
    return m_node;
  }

  /**
   * Stores the display value in slot 0 and the item id separately; getValues reports only the id.
   */
  public void setLookupSearchData(Object item, String itemId)
  {
    setSearchData(item);
    m_itmId = itemId;
  }
  
  /**
   * Restores only the item id; the displayed value stays as it is.
   */
  public void restoreLookupSearchData(String itemId)
  {
    m_itmId = itemId;
    //Note not restoring the value in the field
  }
  
  public boolean isLookup()
  {
    return (BasicTypeEnum.LOOKUP_TABLE_ENUM == getNode().getBasicType());
  }
  
  /**
   * Writes m_sSearchData directly and bypasses m_alSearchData and cachedDateObj.
   */
  public void setRelationshipSearchData(String sCatalog, String sKey)
  {
    m_relationshipCatalog = sCatalog;
    m_sSearchData = sKey;
  }
  
  public String getRelationshipCatalog()
  {
    return m_relationshipCatalog;
  }
  
  public void setRelationshipSearchData(String sCatalog, String sKey, int ctgId, String relId)
  {
    setRelationshipSearchData(sCatalog, sKey);
    m_ctgId = Integer.toString(ctgId);
    m_relId = relId;
  }
  
  /**
   * Same fields as setRelationshipSearchData, with the arguments in the opposite order.
   */
  public void restoreRelationshipSearchData(String ctgName, String searchData)
  {
    m_sSearchData = searchData;
    m_relationshipCatalog = ctgName;
  }

  public boolean isRelationship()
  {
    return (BasicTypeEnum.RELATIONSHIP_ENUM == getNode().getBasicType());
  }
  
  private static boolean isEmptyString(String s)
  {
    return (s == null || s.trim().length() == 0);
  }
  
  /**
   * Returns 1 when input is complete, 0 when absent, and a negative value when only partly given.
   */
  @Override
  public int isSearchDataSpecified()
  {
    int result = 0;
    SearchPredicateEnum predicate = getPredicate();
    // For this basic-type and predicate pair, two values are required.
    if (m_node.getBasicType().num == 3 && predicate != null && predicate.num == 12)
    {
      // With fewer than two slots the result is 0 or -1, matching an empty list or a single value.
      if (m_alSearchData.size() < 2)
        result = (0 - m_alSearchData.size());
      else
      {
        boolean haveD1 = !isEmptyString((String)m_alSearchData.get(0));
        boolean haveD2 = !isEmptyString((String)m_alSearchData.get(1));
        // Both values give 1, exactly one gives -1, and neither leaves 0.
        if (haveD1 & haveD2)
          result = 1;
        else if (haveD1 ^ haveD2)
          result = -1;
      }
    }
    else
    {
      result = super.isSearchDataSpecified();
      // For this basic type, any predicate other than the one excluded here treats the localized
      // "none" text as no input.
      if (result == 1 && m_node.getBasicType().num == 10 && predicate != null && predicate.num != 4)
      {
        // a "none" search value on an integer node is ignored
        if (getSearchData() != null)
        {
          // Compared against the current context's localized message, so the match depends on the
          // user's language.
          String searchNoneStr = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
          if (searchNoneStr.equals(getSearchData()))
            result = 0;
        }
      }
    }
    return result;
  }
}
