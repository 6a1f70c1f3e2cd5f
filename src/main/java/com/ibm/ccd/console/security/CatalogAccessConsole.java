package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrvTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.DeleteCtgAccessPrvWA;
import com.ibm.ccd.common.web.webactions.gen.DeleteCtrAccessPrvWA;
import com.ibm.ccd.common.web.webactions.gen.EditCtgAccessPrvWA;
import com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Console for a list of all the catalog(/hierarchy) and their permitted access.
 * 
 */
public class CatalogAccessConsole extends AbstractConsole
{

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 " +
		"- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with IBM Corp.";                          

	//	Logging: reference the logger
	private static Logger logger = Logger.getLogger(CatalogAccessConsole.class.getName());
   /**
    * list of interger values of enumerated search columns this class allows
    */
   private static final int[] ms_aSearchColumnEnumInts = new int[] { 1, 22, 0 };
   /**
    * list of interger values of sorting criteria this class allows
    */
   private static final int[] ms_aSortingColumnEnumInts = new int[] { 3, 13, 0 };
   
   /**
    * type of values to be displayed in the table
    */
   private int m_iContainerType;

   /**
    * creates an new instance of this class
    * @param request HTTP servlet request
    * @param out jsp writer
    * @param iSubMenu console submenu the type of data
    */
   public CatalogAccessConsole(HttpServletRequest request, JspWriter out, int iSubMenu)
   {
      super(request, out, iSubMenu);
      // catalog access submenu shows catalogs, any other shows hierarchies
      if (m_iSubMenu == 69)
      {
         // Every other method tests for 8 to pick the catalog variants (Ctg actions,
         // Catalog__list). Any other value takes the hierarchy variants.
         m_iContainerType = 8;
      }
      else
      {
         m_iContainerType = 4;
      }
   }
   
   /**
    * Initializes the UI.
    * @throws AustinException on error, no content
    * @see com.ibm.ccd.console.common.AbstractConsole#initialize()
    */
   public void initialize() throws AustinException
   {
      super.initialize();
      // Only a doit value matching one of the two delete actions starts a delete. Either value is
      // accepted for both container types, and m_iContainerType decides which action class reads
      // the ids from the request.
      String sDoit = getStringParameter("doit", "");
      if (DeleteCtgAccessPrvWA.DOIT.equals(sDoit) ||
         DeleteCtrAccessPrvWA.DOIT.equals(sDoit))
      {
		  try
		  {
		  	  int iContainerId;
			  int iRoleId;
			  if (m_iContainerType == 8)
			  {
				  DeleteCtgAccessPrvWA action = new DeleteCtgAccessPrvWA(m_request);
				  iContainerId = action.getCtgId();
				  iRoleId = action.getRoleId();
			  }
			  else //Hierarchy
			  {
				  DeleteCtrAccessPrvWA action = new DeleteCtrAccessPrvWA(m_request);
				  iContainerId = action.getCtrId();
				  iRoleId = action.getRoleId();
			  }
			  // This is set only after the commit returns. An AustinException from the lookup,
			  // either delete or the commit leaves it false, so the finally block rolls back and
			  // the error message is printed instead.
			  boolean bSucceeded = false;
			  try
			  {
				  // The lookup and both deletes run inside one transaction, so the commit below or
				  // the rollback in the finally block ends all of them together.
				  ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

				  // The mapping is read before it is deleted because its cap id is needed to
				  // remove the access privileges. If no mapping exists, nothing is deleted, but
				  // the transaction still commits and success is reported.
				  GenSecCmaCapRoleObjectMap gen = GenSecCmaCapRoleObjectMapTable.getByObjectRole(ThreadResource.getResourceForCurrentThread().getDBContext(), iContainerId, SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db, iRoleId);
				  if (gen != null)
				  {
                     GenSecCmaCapRoleObjectMapTable.delByObjectRole(ThreadResource.getResourceForCurrentThread().getDBContext(), iContainerId, SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db, iRoleId);
					 // This uses the cap id taken from the row read above. The mapping row is
					 // already gone at this point, so this step must stay after the lookup.
					 GenSecCapCtgAccessPrvTable.delByCapId(ThreadResource.getResourceForCurrentThread().getDBContext(), gen.getCapId());
				  }
				  ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				  bSucceeded = true;
			  }
			  catch(AustinException austinException)
			  {
			  }
			  finally
			  {
				  if (!bSucceeded)
				  {
					  ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				  }
			  }
	          AustinContext context = AustinContext.getCurrentContext();
			  if (bSucceeded)
			  {
				  m_out.println(UtilBean.showResult(context.getMessage(ResourceList.COMMON_INFO_ACG_ACG_SUCCESSFULLY_DELETED)));
			  }
			  else
			  {
				  m_out.println(UtilBean.showError(context.getMessage(ResourceList.CONTENT_ERROR_FAILED_DELETE_ACG)));
			  }
		  }
		  catch (IOException ioe)
		  {
			  // By this point the transaction is already committed or rolled back. The IOException
			  // is wrapped because this method declares only AustinException.
			  throw new AustinException(ioe);
		  }
      }
   }

   /**
    * returns a string array of all column headers for this content list
    * @see com.ibm.ccd.console.interfaces.IConsole#getColumnHearders()
    */
   public String[] getColumnHearders()
   {
      String[] aHeaders = null;
      AustinContext context = AustinContext.getCurrentContext();
	  if (m_iSubMenu == 69)
      { 
         aHeaders = new String[]
         { 
     	   context.getMessage(ResourceList.CONTENT_INFO_CATALOG_NAME1), 
           context.getMessage(ResourceList.COMMON_INFO_GENERAL_ROLE),
           context.getMessage(ResourceList.CONSOLE_INFO_ACTION)		 
         };		  
      }
	  else
	  {
		  aHeaders = new String[]
        {
          context.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_NAME),
          context.getMessage(ResourceList.COMMON_INFO_GENERAL_ROLE),
          context.getMessage(ResourceList.CONSOLE_INFO_ACTION)
        };		  
	  }
      return aHeaders;
   }

   /**
    * returns which columns can be sorted
    */
   public int[] getSortColumns()
   {
      return ms_aSortingColumnEnumInts;
   }

   /**
    * Returns the initial sort column that should be used for this content list.
    * This must equal one of the values returned by getSortColumns().
    * @return the initial sort column that should be used for this content list
    */
   public int getDefaultSortColumn()
   {
      // This must stay one of the values in ms_aSortingColumnEnumInts, where 3 is the first entry.
      return 3;
   }

   /**
    * returns which columns can be searched on
    */
   public int[] getSearchColumns()
   {
      return ms_aSearchColumnEnumInts;
   }

   /** 
    * returns a List of ISearchCriteria instances: for an admin a single
    * criteria matching all entries, otherwise a single criteria limiting
    * the entries to the object groups the user may list.
    * @return a List of ISearchCriteria instances
    */
   public List getBasicSearchCriterions()
   {
      List basicSearchCriterionList = new ArrayList();
      AustinContext context = AustinContext.getCurrentContext();
      // Admins get a single unrestricted criteria. Everyone else is limited to the object groups
      // granting the list action for this container type.
      if (m_bIsAdmin)
      {
         CatalogAccessSearchCriteria catalogAccessSearchCriteria = new CatalogAccessSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, m_iContainerType);
         basicSearchCriterionList.add(catalogAccessSearchCriteria);
      }
      else
      {
         int iObjectActionId;
         // A container type of 8 selects the catalog list action. Any other value selects the
         // hierarchy list action, matching the branch in the constructor.
         if (m_iContainerType == 8)
         {
            iObjectActionId = ObjectActionInfo.Catalog__list;
         }
         else
         {
            iObjectActionId = ObjectActionInfo.Hierarchy__list;
         }
         MultiTypeList objectGroupIdList = context.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);
         // Group ids are joined with commas, so groups 5 and 7 give "5,7". "-1" is passed as the
         // fallback for an empty joined string, so the IN search always receives a value.
         String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
         CatalogAccessSearchCriteria catalogAccessSearchCriteria = new CatalogAccessSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM, m_iContainerType);
         catalogAccessSearchCriteria.setPredicate(SearchPredicateEnum.IN_ENUM);
         catalogAccessSearchCriteria.setSearchData(sDelimitedObjectGroupIds);
         basicSearchCriterionList.add(catalogAccessSearchCriteria);
      }
      return basicSearchCriterionList;
   }

   /**
    * Generates the ISearchCriteria from the the search data
    * 
    * @param enSearchType the search type (column) the builds this
    *     criteria for
    * @param bNegateSearchFunction whether the search is negated
    * @param enSearchPredicate the predicate (equals, less-than, not equals...)
    *    for the build search criteria
    * @param sSearchString the data to search for
    * @return a ISearchCriterion instance for these search data
    */
   public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction, SearchPredicateEnum enSearchPredicate, String sSearchString)
   {
      CatalogAccessSearchCriteria searchCriteria = new CatalogAccessSearchCriteria(enSearchType, m_iContainerType);
      searchCriteria.setNegated(bNegateSearchFunction);
      searchCriteria.setPredicate(enSearchPredicate);
      searchCriteria.setSearchData(sSearchString, true);
      return searchCriteria;
   }

   /**
    * Gets the sort criteria for the given parameters
    * @param enSortType the ConsoleSortingCriteriaEnum to get the criteria for
    * @param enSortOrder should the results be sorted in ascending or
    *     descending order
    * @return a new instance of ISortCriteria with these parameters
    */
   public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
   {
      return new CatalogAccessSortCriteria(enSortType, enSortOrder, m_iContainerType);
   }

   /**
    * Get an ITrigoObjectSet for catalogs in the internal db with the 
    *    given ids
    * @param aIdList set of catalog ids for the catalogs of interest
    * @return an ITrigoObjectSet for catalogs in the internal db with the 
    *    given ids
    */
   public ITrigoObjectSet getTrigoObjectSet(int[] aIdList)
   {
      // The second argument is always false here, and the container type is passed through so the
      // set matches the rows shown.
      return new CatalogAccessSet(aIdList, false, m_iContainerType);
   }

   /**
    * Process the catalogs in the internal db with the 
    *    given ids
    * @param trigoObjectSet set of objects to process
    */
   public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet)
   {
   }

   /**
    * returns the ordered string arguments to print into the HTML table for
    * a given object
    * @param trigoObject whose row arguments should be retrieved
    * @return the ordered string arguments to print into the HTML table 
    *    for a given object
    */
   public String[] getRowArgumentsForTrigoObject(Object trigoObject)
   {
      return null;
   }

   /**
    * Process the catalog in the internal db with the given id
    * @param trigoObject object to process
    * @param iIndex index of this object (i.e.: the row number for this object)
    * @return the ordered string arguments to print into the HTML table 
    *    for  given object
    */
   public String[] processTrigoObject(Object trigoObject, int iIndex)
   {
      // Each row is a String array. Index 0 is read only for the error log, 1 is the container id,
      // 2 the container name, 3 the role id and 4 the role name.
      String[] containerAccess = (String [])trigoObject;
      // The row has one cell per header. If the object is null, no cell is filled and every cell
      // stays null.
      String[] aRowData = new String[getColumnHearders().length];
      int iColumn = 0;
      try
      {
         if (containerAccess != null)
         {

            String sContainerName = containerAccess[2];
            // -1 is passed as the fallback for an id that is missing or not numeric. The action
            // buttons are still built with it.
            int iContainerId = StringUtils.checkInt(containerAccess[1],-1);
            String sRoleName = containerAccess[4];

            int iRoleId = StringUtils.checkInt(containerAccess[3],-1);
			// Container and role names are HTML-escaped because they go straight into table cells.
			// The action cell below is markup and is not escaped.
			aRowData[iColumn] = StringUtils.escapeForHTML(sContainerName);

			iColumn++;
			aRowData[iColumn] = StringUtils.escapeForHTML(sRoleName);

			iColumn++;
			WebAction editWebAction;
			WebAction deleteWebAction;
			if (m_iContainerType == 8)
			{
				editWebAction = new EditCtgAccessPrvWA(iContainerId, iRoleId, sRoleName);
				deleteWebAction = new DeleteCtgAccessPrvWA(iContainerId, iRoleId);
			}
			else
			{
				editWebAction = new EditCtrAccessPrvWA(iContainerId, iRoleId, sRoleName);
				deleteWebAction = new DeleteCtrAccessPrvWA(iContainerId, iRoleId);
			}
			StringBuilder actionBuffer = new StringBuilder();
			// The edit and delete buttons share the action column, side by side in a nested
			// one-row table.
			actionBuffer.append("<table cellpadding=0 cellspacing=0><tr><td>");
			actionBuffer.append(editWebAction.getSubmit(true));
            actionBuffer.append("</td>");
            actionBuffer.append("<td>");
            actionBuffer.append(deleteWebAction.getSubmit(true));
            actionBuffer.append("</td>");
            actionBuffer.append("</tr></table>");
            aRowData[iColumn] = actionBuffer.toString();
         }
      }
      catch (Exception e)
      {
         // If anything fails, the whole row is dropped by returning null. Index 0 of the raw row
         // identifies the row in the log.
         logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_CATALOG_ACCESS_PRIVILEGE, new Object[]{containerAccess[0]}), e);    
         return null;
      }
      return aRowData;
   }


}
