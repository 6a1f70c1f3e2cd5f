package com.ibm.ccd.console.audit;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class AuditConsole extends AbstractConsole {

    public AuditConsole(HttpServletRequest request, JspWriter out,
            int iSubMenu) {
        super(request, out, iSubMenu);
        // Clears the headers after the superclass constructor runs, so the next getColumnHearders
        // call builds them from the current context's messages.
        ms_aColumnHeaders = null;
    }

    static {
        // A single search column entry, unlike the four entries used for sorting.
        ms_aSearchColumnEnumInts = new int[]{
                0, 
        };
        // One entry per column header, in header order. Only the first column has a non-zero
        // value, the same value getDefaultSortColumn returns.
        ms_aSortingColumnEnumInts = new int[]{
                23, 0, 0, 0
        };
    }
    
    public void initialize() throws AustinException {
        super.initialize();
    }

    private static final int[] ms_aSearchColumnEnumInts;

    private static final int[] ms_aSortingColumnEnumInts;
    private int m_userid;
    private String[] m_eventlist;
    private Date m_fromdate;
    private Date m_todate;

    /**
     * Overload this method to return an array of column headers.
     * @return  String array of column headers.
     */
    public String[] getColumnHearders() {
        // Built once per instance, using the messages of the context current at the first call.
        if (ms_aColumnHeaders == null) {
            AustinContext ctx = AustinContext.getCurrentContext();
            ms_aColumnHeaders = new String[] {           
                	ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_DATE),
                	ctx.getMessage(ResourceList.COMMON_INFO_USER_NAME),                    
                    ctx.getMessage(ResourceList.COMMON_INFO_EVENT_NAME),                    
                    ctx.getMessage(ResourceList.COMMON_INFO_ACG_DESCRIPTION)                
            }; 
        }
        return ms_aColumnHeaders;
    }

    /**
     * Overload this method to return an array of sort column enumerations
     * associated with each column.
     * @return  int array of column enumerated values (corresponding to
     * values of columns enumeration.
     */
    public int[] getSortColumns() {
        return ms_aSortingColumnEnumInts;
    }

    /**
     * Overload this method to return the int enumerated value of the
     * default sorting column enumeration (corresponds to a value from the
     * SortingColumnEnum enumeration.
     * @return  int enumerated value.
     */
    public int getDefaultSortColumn() {
        return 23;
    }

    /**
     * Overload this method to return an array of search column enumerations
     * associated with each column.
     * @return  int array of column enumerated values (corresponding to
     * values of columns enumeration.
     */
    public int[] getSearchColumns() {
        return ms_aSearchColumnEnumInts;
    }

    /**
     * Overload this method to return a List of basic search criterions that
     * will be used on when the user is trying to view data without hitting
     * the search button.
     * @return  List of AbstractSearchCriterions
     */
    public List getBasicSearchCriterions() {
    
        List basicSearchCriterionList = new ArrayList();
        // A missing user_id attribute becomes -1. A present value must be an Integer, or the cast
        // throws ClassCastException.
        m_userid = m_request.getAttribute("user_id") != null ? ((Integer)m_request
        		.getAttribute("user_id")).intValue() : -1;
        // The event list and both dates are passed on as found and may each be null.
        m_eventlist = (String[])m_request.getAttribute("eventlist");
        m_fromdate = (Date)m_request.getAttribute("from_date");
        m_todate = (Date)m_request.getAttribute("to_date");        
        // Built fresh on every call from the request attributes, so the list always holds exactly
        // one criterion.
        AuditSearchCriteria sc = new AuditSearchCriteria(
            ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM,m_userid,m_eventlist,m_fromdate,m_todate);
        basicSearchCriterionList.add(sc);
        
        return basicSearchCriterionList;
    }

    /**
     * Overload this method to return a Search criterion based on the
     * criterion type, and the search string and predicate.
     * @param   enSearchType        Type of search criterion.
     * @param   bNegateSearchFunction whether on not to negate the search function.
     * @param   enSearchPredicate   search predicate
     * @param   sSearchString       String to be used in the search
     * @return  SearchCriterion (or subclass thereof)
     */
    public ISearchCriteria getSearchCriterion(
            ConsoleSearchCriteriaEnum enSearchType,
            boolean bNegateSearchFunction,
            SearchPredicateEnum enSearchPredicate, String sSearchString) {
        
        AuditSearchCriteria sc = new AuditSearchCriteria(
            enSearchType);
        
        sc.setNegated(bNegateSearchFunction);
        sc.setPredicate(enSearchPredicate);
        sc.setSearchData(sSearchString, true);
        
        return sc;
    }

    /**
     * Overload this method to return a sorting criterion with the specified
     * sorting type and order.
     * @param   enSortType      Type of sorting, see enumerated values in SortingColumnEnum.
     * @param   enSortOrder     Order of the sort
     * @return  New sorting criterion.
     */
    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType,
            SortingOrderEnum enSortOrder) {
    
        // Sort type and order are passed through unchanged.
        return new AuditSortCriteria(enSortType, enSortOrder);
    }

    /**
     * Overload this method to return a TrigoObjectSet of associated objects.
     * @param   aIdList     Array of int id's for the associated objects.
     * @return  TrigoObjectSet of objects.
     */
    public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {
    
        // Wraps the given ids in an AuditSet. The true flag is forwarded as is.
        return new AuditSet(aIdList, true);
    }

    /**
     * Does nothing for this console.
     * @param   trigoObjectSet  TrigoObjectSet to write to the console display.
     */
    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet)
            throws AustinException {
    }
    
    /**
     * Overload this method to write a set of Strings formed from 
     * a single TrigoObject.
     * @param   trigoObject         object from which to derive the array
     * @param   iIndex              index of this object in the set
     * @return  String[] of formed from the single TrigoObject
     * @throws AustinException      any austin exception
     */
    public String[] processTrigoObject(Object trigoObject, int iIndex) throws AustinException {
        AuditLog audlog = (AuditLog) trigoObject;
        AustinContext ctx = AustinContext.getCurrentContext();
        // The row length comes from the header count. The four writes below assume exactly four
        // headers, matching the four sort entries.
        String[] aRowData = new String[getColumnHearders().length];
        int i = 0;
        
        
        // Any exception while formatting the date, resolving the user or looking up the event
        // message makes the method return null instead of a partially filled row.
        try {
            // A null object yields a row of four nulls rather than null.
            if (audlog != null) {
                Date dt = audlog.getTimestamp();
                String formattedDate = ThreadResource.getResourceForCurrentThread().getDateContext().
	    		 formatDateAsUserSpecified(dt, true);
	    		aRowData[i++] = formattedDate;
                aRowData[i++] =UtilBean.displayUser(audlog.getUserId(), null, null, m_request);

                // The event name is mapped to an event id. The id indexes EventXML.eventDesc, and
                // the description found there is resolved to a resource message.
                aRowData[i++] = ctx.getMessage(ResourceList.getId(EventXML.eventDesc[EventXML
				.getEventId(audlog.getEventName())]));
	
                aRowData[i++] = audlog.getDescription();
            }
        }
        catch (Exception e) {
            System.out.print("Error !!");
            return null;
        }
        return aRowData;        
    }

    /**
     * Takes a TrigoObject and produces an array of
     * arguments as a String array.
     * @param trigoObject       TrigoObject from which to derive arguments
     * @return  String array of arguments from the plucked from the object
     */
    public String[] getRowArgumentsForTrigoObject(Object trigoObject) {   
        // One empty argument per column, the same count as the headers.
        return new String[] { "", "", "", ""};
    }

    private String[] ms_aColumnHeaders;

    /**
     * Logger for logging.
     */
    private static Logger logger = Logger.getLogger(AuditConsole.class
            .getName());

}
