package com.ibm.ccd.console.lookupTable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.gen.BrowseLookupTableWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.console.catalog.CatalogSet;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.controls.CatalogCtrls;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Lookup table console
 */

public class LookupTableConsole
  extends AbstractConsole 
{
  public static final String copyright =
    "Licensed Material - Property of Acme , 5724-I68. " +
    "Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Acme Ltd.";

  private static Logger logger = 
          Logger.getLogger(LookupTableConsole.class.getName());

  private String ms_aColumnHeaders[] = null;
  /**
   * Each column array holds one entry per column, in the order built by getColumnHearders, so all
   * four arrays must stay six long and aligned with the headers.
   */
  private static final int ms_aSearchColumnEnumInts[] = 
          new int[] { 0, 47, 0, 48, 0, 0 };
  private static final int ms_aSortingColumnEnumInts[] = 
          new int[] { 0, 27, 2, 28, 0, 0 }; 

  private static final boolean ms_aRequiredColumns [] = new boolean[] { true, false, false, false, true, false };
  
  private ICatalog m_selectedLookupTable=null; //If selected
  
  /**
   * Construct a LookupTableConsole for a specific HTTP request.
   * @param request the servlet request
   * @param out The <tt>JspWriter</tt> that this class uses to send output
   * to the client. Pass the value of <tt>pageContext.getOut()</tt>.
   * @param iSubMenu The sub menu for the console.
   */
  public LookupTableConsole(HttpServletRequest request, JspWriter out,
          int iSubMenu)
  {
    super(request, out, iSubMenu);
  }

  /**
   * Initialize the lookup table console.
   *
   * @exception AustinException
   */
  public void initialize() throws AustinException
  {
    super.initialize();

    String doit = getStringParameter("doit","");

    // Call lookup table manager to delete the given lookup table.
    if (doit.equals("delete"))
    {
      // Only the "delete" action does any work; every other doit value leaves initialize as the
      // base class set it.
      String sLookupTableId = m_request.getParameter("lkp_id");

      //Checks if the sLookupTableId is valid
      int iLookupTableId = Checks.checkCatalogId(sLookupTableId);
      try
      {
        // Get context
        AustinContext myContext = AustinContext.getCurrentContext();

        // Get lookup table
        try {
          // The table is loaded first because its name goes into the job description; if loading
          // fails, nothing is scheduled and the deleted-table error is shown.
          ILookupTable tmpICatalog = myContext.getLkpMgr().getById(iLookupTableId);

          // Schedule delete lookup table
          try {
            try {
              int userId = myContext.getSecurityContext().getUserId();
            
              ExecutableEnum executable = ExecutableEnum.CATALOG_DELETE_ENUM;
              
              Attributes inputAttr = new Attributes();
              inputAttr.addToValues("catalog_id", iLookupTableId);
            
              //Create and insert job
              Job job = new Job(executable, myContext.getMessage(
                (ResourceList.CONTENT_INFO_LOOKUP_DELETING),new Object[]{tmpICatalog.getName()})
                , userId, myContext.getSecurityContext().getEffCmpId(), inputAttr, 'N');  

              //Create Schedule object
              Schedule sch = new Schedule(-1, myContext.getMessage(
                (ResourceList.CONTENT_INFO_LOOKUP_TABLE_DELETE)), ScheduleTypeEnum.IMMEDIATE_ENUM);
            
              //Add schedule to job
              job.addSchedule(sch);
              // The schedule id is read only after the job is stored, and the button built next
              // passes that id to submit_schedule_information_form.
              job.insertToDb();
              String sSchId = String.valueOf(sch.getScheduleId());
              String changeSchedule = UtilBean.getSubmitButtonJS(myContext.getImage(1596),
                "onClick='parent.submit_schedule_information_form("+sSchId+"); return false'",
                true, null);
              m_out.println(UtilBean.showResult(myContext.getMessage(
                ResourceList.CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED,
                new Object[]{changeSchedule}).toString()));
            } catch (AustinException e) {
              // A scheduling failure is reported on the page and not rethrown, so the console
              // still renders.
              m_out.println(UtilBean.showError(myContext.getMessage(
                ResourceList.CONTENT_ERROR_LOOKUP_TABLE_SCHEDULE_FAILED), e));
            }
          } catch (IOException ie) {
            // This AustinException is thrown inside the try that starts above the lookup, so the
            // handler below catches it and shows the deleted-table error.
            throw new AustinException(ie);
          }
        } catch(AustinException e) {
          m_out.println(UtilBean.showError(myContext.getMessage(
            ResourceList.CONTENT_ERROR_LOOKUP_TABLE_DELETED), e));
        }
      }
      catch (IOException ie)
      {
        // Only an IOException from writing that error reaches here and leaves initialize.
        throw new AustinException(ie);
      }
    }
  }

  /**
   * @return String array of the headers
   */
  public String[] getColumnHearders()
  {
      AustinContext myContext = AustinContext.getCurrentContext();
      
      // The headers are rebuilt on each call from the current context's messages, so they follow
      // that context rather than a cached copy.
      ms_aColumnHeaders = new String[] {
          myContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_SELECT),
          myContext.getMessage(ResourceList.CONTENT_INFO_NAME),
          myContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_TYPE),
          myContext.getMessage(ResourceList.CONTENT_INFO_CATEGORY_SPEC),
          myContext.getMessage(ResourceList.CONTENT_INFO_VERSION),
          myContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_ACTION)
      };
      
    return ms_aColumnHeaders;
  }

  /**
   * @return int array that indicates which columns are used for sorting.
   */
  public int[] getSortColumns()
  {
    return ms_aSortingColumnEnumInts;
  }

  /**
   * @return int indicates which column is to be used for default sorting.
   */
  public int getDefaultSortColumn()
  {
    // 27 is the sorting value given to the second column in ms_aSortingColumnEnumInts, so the
    // default sort uses that column; keep the two in step.
    return 27;
  }

  /**
   * @return int array that indicates which columns are used for search
   */
  public int[] getSearchColumns()
  {
    return ms_aSearchColumnEnumInts;
  }

  /**
   * @return boolean array that indicates which columns are required.
   */
  public boolean[] getRequiredColumns()
  {
    return ms_aRequiredColumns;
  }

  /**
   * To get a list of default search criterion
   * @return List default search criterion list:
   *   <ul>
   *     <li>Include all lookup tables in the search result.
   *   </ul>
   */
  public List getBasicSearchCriterions()
  {
    List basicSearchCriterionList = new ArrayList();

    LookupTableSearchCriteria searchCriterion =
      new LookupTableSearchCriteria(
        ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM);
    basicSearchCriterionList.add(searchCriterion);

    return basicSearchCriterionList;
  }

  /**
   * @param enSearchType
   * @param bNegateSearchFunction
   * @param enSearchPredicate
   * @param sSearchString
   * @return ISearchCriteria
   */
  public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType,
          boolean bNegateSearchFunction, SearchPredicateEnum enSearchPredicate,
          String sSearchString)
  {
    LookupTableSearchCriteria searchCriteria =
      new LookupTableSearchCriteria(enSearchType);
    searchCriteria.setNegated(bNegateSearchFunction);
    searchCriteria.setPredicate(enSearchPredicate);
    searchCriteria.setSearchData(sSearchString, true);

    return searchCriteria;
  }

  /**
   * @param enSortType
   * @param enSortOrder
   * @return ISortCriteria
   */
  public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType,
          SortingOrderEnum enSortOrder)
  {
    LookupTableSortCriteria sortCriteria =
      new LookupTableSortCriteria(enSortType, enSortOrder);

    return sortCriteria;
  }

  /**
   * @param aIdList
   * @return ITrigoObjectSet
   */
  public ITrigoObjectSet getTrigoObjectSet(int[] aIdList)
  {
    ITrigoObjectSet trigoObjectSet;
    
    trigoObjectSet = new CatalogSet(aIdList, false);
    
    return trigoObjectSet;
  }

  /**
   * @param trigoObjectSet
   */
  public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet)
  {
    //nothing to do
    
  }
  
  
  public String[] getRowArgumentsForTrigoObject(Object trigoObject)
  {
    return null;
  }
  
  
  /**
   * @param trigoObject
   * @param iIndex
   * @return String[]
   */
  public String[] processTrigoObject(Object trigoObject, int iIndex)
  {
    // Fills one row in header order, advancing iColumn per cell. A null object gives a row of six
    // nulls; any exception gives a null row after logging.
    ICatalog lookupTable = (ICatalog)trigoObject;

    // Initialize columns info.
    String[] aRowData = new String[getColumnHearders().length];

    // Process columns.
    int iColumn = 0;
    try
    {
      if (lookupTable != null)
      {
        String sLookupTableName = lookupTable.getName();
        int iLookupTableId = lookupTable.getId();
        //the lookup_Id is stored so that the delete function may be done with this id
        boolean chk = iLookupTableId == getIntParameter("radio_lkp_id", -1);
        if (chk)
        	m_selectedLookupTable = lookupTable;
        
        // The id is an int, so only the name in the next cell needs HTML escaping.
        aRowData[iColumn++] = "<input type=radio name=radio_lkp_id value='"+iLookupTableId+"'" + (chk?" checked":"") +">";
        aRowData[iColumn++] = StringUtils.escapeForHTML(sLookupTableName);
        String sSchemaType = lookupTable.getAttributeValue(CatalogAttributeEnum
          .LOOKUP_KEY_TYPE_ENUM.db);
        //translate the sSchemaType to the value in CatalogAttributeEnum
        sSchemaType = (CatalogAttributeEnum.getEnumFromDbName(sSchemaType)).
          toString();
        aRowData[iColumn++] = sSchemaType;
        int iSpecId = lookupTable.getSpecId();

        // Add Spec Name.
        ViewSpecWA viewSpecWA = new ViewSpecWA(iSpecId, 
          SpecTypeEnum.LKP_SPEC_ENUM.toString());
        
        AustinContext myContext = AustinContext.getCurrentContext();
        aRowData[iColumn++] = viewSpecWA.getSubmit(
           myContext.getCatalogMgr().getSpecNameById(iSpecId));

       // Add Drop-Down List for Version.
        String sDropDownVersionName = "version_id_" + iIndex;

        SelectIdCtrl dropDownListVersion =
          CatalogCtrls.newDropDownVersions(sDropDownVersionName, 
          iLookupTableId);
        
        Form form = new Form(m_consoleTable.getTableBeanFormName());
        form.addCtrl(dropDownListVersion);
        // Filling the control from the request keeps the version the user picked across resubmits
        // of the same form.
        form.populateCtrls(m_request);
        
        aRowData[iColumn++] = dropDownListVersion.toString();

        // Add View Lookup Table button
        BrowseLookupTableWA wa = new BrowseLookupTableWA(iLookupTableId,-1);
        // The version is passed as a script expression read when the button is clicked, so the
        // browse uses the drop-down's current value.
        wa.setVersionId(new Exp(dropDownListVersion.getJSHandle()+".value"));
        aRowData[iColumn++] = wa.getSubmit(true);
      }
    }
    catch (Exception e)
    {
      logger.error(
        MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_LOOKUP_TABLE,
        new Object[]{Integer.valueOf(lookupTable.getId())}), e);
      aRowData = null;
    }

    return aRowData;
  }

	/**
	 * Stays null until processTrigoObject meets the row matching radio_lkp_id; if several rows
	 * match, the last one is kept.
	 */
	public ICatalog getSelectedLookupTable() {
		return m_selectedLookupTable;
	}
}
