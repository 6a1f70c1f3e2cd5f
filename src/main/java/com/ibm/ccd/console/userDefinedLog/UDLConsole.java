/*
 * Builds the console view of one user-defined log, turning each log entry into a five-column row
 * of date, entry type, entry name, log text and a delete button. The constructor binds the log,
 * and every search criterion, sort criterion and object set this class creates is built with that
 * same log. Column headers are fetched as localized messages from the current context on each
 * call. processTrigoObject sizes each row from those headers, so header count and row width stay
 * equal.
 */
package com.ibm.ccd.console.userDefinedLog;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class UDLConsole extends AbstractConsole
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private static Logger logger = Logger.getLogger( UDLConsole.class.getName() );

  /**
   * Null until getColumnHearders is first called, then rebuilt on every call.
   */
  private String[] ms_aColumnHeaders;
  /**
   * Returned unchanged for every row object, one empty string per column.
   */
  private static final String[] ms_aRowArguments = { "", "", "", "", "" };
  private static final int[] ms_aSearchColumnEnumInts = new int[5];
  /**
   * One value per column; getDefaultSortColumn returns the first, the only non-zero one.
   */
  private static final int[] ms_aSortingColumnEnumInts = { 23, 0, 0, 0, 0 };

  private UserDefinedLog m_userDefinedLog;

  public UDLConsole( HttpServletRequest request, JspWriter out, int iSubMenu, UserDefinedLog userDefiledLog )
  {
    super( request, out, iSubMenu );
        
    ms_aColumnHeaders  = null;
    m_userDefinedLog   = userDefiledLog;
  }

  @Override
  public String[] getColumnHearders()
  {        
    AustinContext austinContext = AustinContext.getCurrentContext();
    // The fifth header is empty because that column holds the delete button rather than text.
    ms_aColumnHeaders = new String[]
                                   { austinContext.getMessage(ResourceList.CONSOLE_INFO_DATE_LABEL),
                                     austinContext.getMessage(ResourceList.CONSOLE_INFO_ENTRY_TYPE),
                                     austinContext.getMessage(ResourceList.CONSOLE_INFO_ENTRY_NAME),
                                     austinContext.getMessage(ResourceList.CONSOLE_INFO_LOG_LABEL),
                                     "" };   
    return ms_aColumnHeaders;
  }
    
  @Override
  public int[] getSortColumns()
  {
    return ms_aSortingColumnEnumInts;
  }

  @Override
  public int getDefaultSortColumn()
  {
    return ms_aSortingColumnEnumInts[0];
  }

  @Override
  public int[] getSearchColumns()
  {
    return ms_aSearchColumnEnumInts;
  }

  @Override
  public List getBasicSearchCriterions()
  {
    List basicSearchCriterionList = new ArrayList();
    // Basic search offers a single criterion, DEFAULT_ALL_ENUM, built with this console's log.
    ISearchCriteria searchCriterion = new UDLSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, m_userDefinedLog);
    basicSearchCriterionList.add(searchCriterion);
    return basicSearchCriterionList;
  }

  @Override
  public ISearchCriteria getSearchCriterion( ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction, SearchPredicateEnum enSearchPredicate, String sSearchString )
  {
    ISearchCriteria searchCriteria;
    // Built with the bound log, then negation, predicate and search text are applied in turn.
    searchCriteria = new UDLSearchCriteria(enSearchType, m_userDefinedLog);
    searchCriteria.setNegated(bNegateSearchFunction);
    searchCriteria.setPredicate(enSearchPredicate);
    searchCriteria.setSearchData(sSearchString, true);
    return searchCriteria; 
  }

  @Override
  public ISortCriteria getSortCriteria( ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder )
  {
    return new UDLSortCriteria(enSortType, enSortOrder, m_userDefinedLog);
  }

  @Override
  public ITrigoObjectSet getTrigoObjectSet( int[] aIdList )
  {
    return new UDLSet(aIdList, false, m_userDefinedLog);
  }

  @Override
  public void processTrigoObjectSet( ITrigoObjectSet trigoObjectSet )
  {
  }

  @Override
  public String[] getRowArgumentsForTrigoObject( Object trigoObject )
  {
    return ms_aRowArguments;
  }

  @Override
  public String[] processTrigoObject( Object trigoObject, int iIndex )
  {
    GenCtgUleUserLogEntry logEntry = (GenCtgUleUserLogEntry)trigoObject;
    // Width follows the header count, five; if logEntry is null no cell is filled and a row of
    // five nulls is returned rather than null itself.
    String[] aRowData = new String[getColumnHearders().length];
    
    try
    {
      if ( logEntry != null )
      {
        int containerId = logEntry.getContainerId();
        int entryId     = logEntry.getEntryId();

        String entryType = null;
        // container type 0 holds items, anything else categories
        if ( m_userDefinedLog.getContainerType() == ContainerTypeEnum.CATALOG )
        {
          entryType = EntryTypeEnum.ITEM_ENUM.db;
        }
        else
        {
          entryType = EntryTypeEnum.CATEGORY_ENUM.db;
        }
        
        AustinContext austinContext = AustinContext.getCurrentContext();
        IEntry entry = null;
        try
        {
          // The chosen database name is mapped back to its enum so items are looked up in the
          // catalog and categories in the category tree.
          if ( EntryTypeEnum.getEnumFromDbName(entryType).num == EntryTypeEnum.ITEM )
          {
            entry = austinContext.getCatalogMgr().getCatalogById(containerId).getItemById(entryId);
          }
          else
          {
            entry = austinContext.getCatalogMgr().getCategoryTreeById(containerId).getCategory(entryId);
          }
        }
        catch (AustinException ae)
        {
          // A failed lookup is treated as a deleted entry, so the row still appears with a
          // placeholder name instead of being dropped.
          entry = null;
        }
        
        String entryDisplay = null;
        if ( entry == null )
        {
          entryDisplay = austinContext.getMessage(ResourceList.CONSOLE_INFO_ENTRY_DELETED);
        }
        else
        {
          // Entry names and log text are escaped because the cells are written into HTML.
          entryDisplay = StringUtils.escapeForHTML(entry.getName());
        }
        
        // The date is formatted with the current thread's date settings.
        aRowData[0] = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(logEntry.getDate(), true);
        aRowData[1] = EntryTypeEnum.getEnumFromDbName(entryType).toString();
        aRowData[2] = entryDisplay;
        aRowData[3] = StringUtils.escapeForHTML(logEntry.getLog()); 
        // The button's onclick passes both the log entry id and the entry id to
        // submitDeleteLogEntry, so one entry is removed per click.
        aRowData[4] = UtilBean.getSubmitButtonJS(austinContext.getImage(1581), "onclick=\"submitDeleteLogEntry('" + logEntry.getLogEntryId() + "', '" + entryId + "'); return false\"", true, null);
      }
    }
    catch (Exception e)
    {
      // Any other failure, such as one from date formatting or from building the button, drops the
      // whole row: it is logged with the log entry id and null is returned.
      logger.error( MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_LOG_ENTRY, new Object[] { Integer.valueOf(logEntry.getLogEntryId()) } ),
          e );
      aRowData = null;
    }
    
    return aRowData;
  }

}
