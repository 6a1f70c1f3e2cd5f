package com.ibm.ccd.docstore.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;
import com.ibm.ccd.rendering.widgets.PostbackWidget;

import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Widget that lists the scripts in the docstore matching name, user and type criteria.
 */
public class ScriptsListWidget extends AbstractWidget
{
    public static final String copyright =
            "Licensed Material - Property of Example Corp , 5724-I68. "
            + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


    // ==========================================
    // STATIC CONSTANTS, ENUMERATION TYPES, ... 
    // ==========================================
    
    /**
     * The log class
     */
    protected static Logger logger = Logger.getLogger( ScriptsListWidget.class.getName() );

	//=================================
	// PUBLIC STATIC CONST's
	//=================================
	
	/**
	 * Property for the path of the selected script.
	 */
	public static final IWidget.IPropertyName PROPERTY_SELECTED_PATH = new PropertyName("selectedPath");
	/**
	 * Property for quick selecting criteria for the search, filters on document name
	 */
	public static final IWidget.IPropertyName PROPERTY_CRITERIA_NAME = new PropertyName("criteriaName");
	/**
	 * Property for quick selecting criteria for the search, filters on last modified by userid
	 */
	public static final IWidget.IPropertyName PROPERTY_CRITERIA_USER = new PropertyName("criteriaUser");
	/**
	 * Property for quick selecting criteria for the search, filters on script type
	 */
	public static final IWidget.IPropertyName PROPERTY_CRITERIA_TYPE = new PropertyName("criteriaType");

	/**
	 * Property for sorting results by a property (ORDER_BY_*)
	 */
	public static final IWidget.IPropertyName PROPERTY_ORDER_BY = new PropertyName("orderBy");
	/**
	 * Property for sorting results in asc or desc order
	 */
	public static final IWidget.IPropertyName PROPERTY_ORDER_BY_DIRECTION = new PropertyName("orderByDirection");

	/**
	 * Property for changing the window (HashMap)
	 */
	public static final IWidget.IPropertyName PROPERTY_WINDOW = new PropertyName("window");	
	/**
	 * Property for setting the window size
	 */
	public static final IWidget.IPropertyName PROPERTY_WINDOW_SIZE = new PropertyName("windowSize");	

	/**
	 * Property for the number of rows returned.
	 */
	public static final IWidget.IPropertyName PROPERTY_LISTSIZE = new PropertyName("listSize");

	/**
	 * ORDER_BY property for results ordered by path
	 */
	public static final int ORDER_BY_PATH = 0;
	/**
	 * ORDER_BY property for ordering results by date
	 */
	public static final int ORDER_BY_DATE = 1;
	/**
	 * ORDER_BY property for orderint results by username
	 */
	public static final int ORDER_BY_USER = 2;
	
	/**
	 * Identifier for WPager widget in list
	 */
	public static final IWidget.IWidgetName WIDGET_WPAGER = new WidgetName("wPager", "PAG", "rendering/MultiPagerWidget");
	/**
	 * Identifier for WLink widget(s) in list
	 */
	public static final IWidget.IWidgetName WIDGET_WLINK = new WidgetName("wLink", "LNK", "rendering/PostbackWidget");
	
	//=================================
	// INSTANCE FIELDS
	//=================================
	/**
	 * The data from the list query
	 */
	protected String[][] m_aasResults;
	
	/**
	 * The pager used to display the resulting rows in the list
	 */
	protected MultiPagerWidget wPager;
	/**
	 * The query
	 */
	protected IQuery m_query;
	
	/**
	 * The count of rows returned from the query
	 */
	protected int m_cResults;
	
	/**
	 * The flag to rebuild the query.
	 */
	protected boolean m_bBuildQuery;
	
	/**
	 * The flag to re-run the query.
	 */
	protected boolean m_bRunQuery;
	
	/**
	 * The list of links generated in the render method
	 */
	protected ArrayList m_alLinks;
	
	/**
	 * Default ctor.
	 * Traced as non-sensitive.
	 */
	public ScriptsListWidget()
	{
	    // Both flags start true, so the first render builds the query, counts the rows and fetches
	    // the first window.
	    m_aasResults = null;
	    wPager = null;
	    m_query = null;
	    m_cResults = 0;
	    m_bBuildQuery = true;
	    m_bRunQuery = true;
	    m_alLinks = new ArrayList();
	}

	/**
	 * Sets the window positions for viewing the result table.
	 * This actual property stored in wPager.
	 * Traced as non-sensitive.
	 */
	public void setWindow(int windowStart, int windowEnd)
	{
        // The keys "0" and "1" are the ones getWindowStart and getWindowEnd read back, and the
        // values are stored as strings.
        HashMap hm = new HashMap();
        hm.put( "0", String.valueOf(windowStart));
        hm.put( "1", String.valueOf(windowEnd));
        setProperty(PROPERTY_WINDOW, hm);
	}

	/**
	 * Gets the starting window row number.
	 * This actual property stored in wPager.
	 * Traced as non-sensitive.
	 * @return the window start row number
	 */
	public int getWindowStart()
	{
        HashMap hm = (HashMap)getProperty(PROPERTY_WINDOW);
        return hm != null ? extractInt(hm.get("0")) : 0;
	}

	/**
	 * Gets the ending window row number.
	 * This actual property stored in wPager.
	 * Traced as non-sensitive.
	 * @return the window end row number
	 */
	public int getWindowEnd()
	{
        // With no window set, the end is -1 and the start is 0.
        HashMap hm = (HashMap)getProperty(PROPERTY_WINDOW);
        return hm != null ? extractInt(hm.get("1")) : -1;
	}

	/**
	 * Executes the query and sets up the data for the list.
	 * Traced as non-sensitive.
	 * @throws AustinException
	 */
	public void runQuery()
	throws AustinException
	{
		// re-do the query's sql if required.
	    if ( m_query == null || m_bBuildQuery)
	    {
			// build the query using the "static" query
			m_query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(getQuery());
			// get the query for select count(*)
			IQuery q = m_query.getCountQuery();
			// parse result (it is possible to have 0 results)
			m_cResults = Integer.parseInt(
				StringUtils.checkString(
				    ((String[][])q.execute())
				        [0][0]
				        , "0"
				)
			);

			// tell wPager.
			wPager.setProperty( MultiPagerWidget.PROPERTY_LISTSIZE, m_cResults );

			// reset the window for the new result count
	        resetWindow();

	        // mark query as done - till criteria changes
	        m_bBuildQuery = false;
		}

		// append order by info
		IQuery q = m_query.getOrderByQuery( this.getPropertyAsInt( PROPERTY_ORDER_BY ),
		    this.getPropertyAsBoolean( PROPERTY_ORDER_BY_DIRECTION ) );

		// append limit info
		q = q.getRangeQuery( this.getWindowStart(), this.getWindowEnd() );
	    
	    // The range comes from PROPERTY_WINDOW, which is pulled from the pager, so paging in the
	    // pager changes which rows are fetched.
	    m_aasResults = (String[][])
                    // execute the query
                    q.execute( String2DProcessor.inst() );
	    
	    // query run completed.
	    m_bRunQuery = false;
	}
	

	/**
	 * Sets the wPager actual window from the result count and window size.
	 * Traced as non-sensitive.
	 */
	public void resetWindow()
	{
	    // set the window to display
		wPager.setWindow(
		    0,
		    Math.min(
		        m_cResults,
		        getPropertyAsInt( PROPERTY_WINDOW_SIZE )
		    )
		);
	}

	/**
	 * Override the default init to build our custom widget(s).
	 * Traced as non-sensitive.
	 */
	protected void _init()
	throws Exception
	{
		// build some needed widgets
		wPager = (MultiPagerWidget)buildWidget( WIDGET_WPAGER );
		// hide the pager's text boxes
		wPager.setProperty(MultiPagerWidget.PROPERTY_SHOW_TEXT_BOXES, false);

		// keep this widget's window in sync with the pager's window
		pullPropertyFromWidget(PROPERTY_WINDOW,
		        wPager,
		        MultiPagerWidget.PROPERTY_WINDOW);

		// setup the defaults for this widget
		setProperty( PROPERTY_CRITERIA_NAME, "" );
		// Changes to these properties reach _setProperty, which calls resetWindow on wPager, so
		// the pager must be built before these defaults are set.
		setProperty( PROPERTY_CRITERIA_USER, "" );
		setProperty( PROPERTY_CRITERIA_TYPE, "" );
		setProperty( PROPERTY_ORDER_BY, ORDER_BY_PATH );
		setProperty( PROPERTY_ORDER_BY_DIRECTION, true );
		// Worked example: with 25 matching scripts and a size of 10, resetWindow shows rows 0 to
		// 10. With 3 matches it shows rows 0 to 3.
		setProperty( PROPERTY_WINDOW_SIZE, 10);
		// The pager's window size is copied from this widget only here. A later change to
		// PROPERTY_WINDOW_SIZE resets the window but does not update the pager's own size.
		wPager.setProperty(MultiPagerWidget.PROPERTY_WINDOWSIZE, getPropertyAsInt(PROPERTY_WINDOW_SIZE));
	}

	/**
	 * Override the default _onchange to record the path of a clicked
	 * script link.
	 * Traced as non-sensitive.
	 */
	protected void _onchange(String sModifiedPath)
	throws Exception
	{
		// Only the link widgets built by the last render are handled. Changes to any other widget,
		// or to any other property of a link, are ignored.
		IWidget w = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
		//only listen for the clicked flag
		if (m_alLinks.contains(w) && w.computeRelativePath(sModifiedPath).equals(PostbackWidget.PROPERTY_CLICKED))
		{
			// The link holds the full script path set in addResultRow, not the name shown as its
			// label.
			setProperty(PROPERTY_SELECTED_PATH, w.getPropertyAsString(PROPERTY_SELECTED_PATH));
			//this is the property that is the "real" path to the selected script
		}
	}
	
	
	/**
	 * Override the default _setProperty to listen for (and handle) changes
	 * to PROPERTY_CRITERIA_* (to rebuild query if needed), PROPERTY_ORDER_*
	 * and PROPERTY_WINDOW_SIZE (re-run the query and readjust the window)
	 * or PROPERTY_WINDOW (re-run the query)
	 * Traced as non-sensitive.
	 */
	protected void _setProperty(IPropertyName pn, Object value, ISetPropertyFlag flag)
	throws Exception
	{
		// some of our changes require updates
		if ( pn.equals( PROPERTY_CRITERIA_NAME ) ||
		    pn.equals( PROPERTY_CRITERIA_USER ) ||
		    pn.equals( PROPERTY_CRITERIA_TYPE ) )
		{
		    // build the query again
		    m_bRunQuery = true;
		    // A rebuilt query must also be run, so both flags are set. resetWindow here still uses
		    // the old count, and runQuery resets the window again once the new count is known.
		    m_bBuildQuery = true;
		    // fix the window positions
		    resetWindow();
		    // needed for query rebuild
		    invalidate();
		}
		else if ( pn.equals( PROPERTY_ORDER_BY ) ||
		    pn.equals( PROPERTY_ORDER_BY_DIRECTION ) || 
		    pn.equals( PROPERTY_WINDOW_SIZE ) )
		{
		    // just need to re-run the query
		    m_bRunQuery = true;
		    // Ordering and window size leave the matching set and its count unchanged, so the SQL
		    // is kept and only the ordered, ranged query runs again.
		    resetWindow();
		    // needed for query rerun
		    invalidate();
		}
		else if ( pn.equals( PROPERTY_WINDOW ) )
		{
		    // need to re-run the query
		    m_bRunQuery = true;
		    // needed for query rerun
		    invalidate();
		}

	}
	
	
	/**
	 * Override the default _render 
	 * to provide a table of the result set 
	 * Traced as non-sensitive.
	 */
	protected void _render( Writer out )
	throws Exception
	{
		// run the query if needed
		if ( m_bRunQuery )
		{
		    // runQuery refreshes m_cResults whenever the query is rebuilt, so it must run before
		    // the count check below.
		    runQuery();
		}

		
		// The empty branch is chosen from the count query, not from the length of the row array.
		if ( m_cResults != 0 )
        {
			// free the link widgets of the previous render
			WidgetsManager.freeWidgetsInCollection(m_alLinks);
        	
			// column sizes
			String[] saSize = new String[]{"20%", "50%", "20%", "10%"};
			
			// build the table
			String[] saHeader = new String[]{"Type", "Path", "Last Modified", "Username"};
			
			TableBean tblResults = new TableBean(
			        null,
			        m_rend.getSubMenu(),
			        AustinContext.getCurrentContext().getMessage( ResourceList.DOCSTORE_INFO_MATCHING_SCRIPTS ),
			        0, 
			        saHeader,
			        saSize,
			        "width=100%"
			);
			
			// add the results
			for (int i = 0; i < m_aasResults.length; i++)
			{
			    // add the row to the results
			    addResultRow( tblResults, i );
			}
			// add a footer
			addFooterRow( tblResults );
			
			// Display the table
			out.write(tblResults.displayTable());
			// This hidden field's id is this widget's absolute path for PROPERTY_SELECTED_PATH,
			// and it always starts empty.
			out.write("<input type=hidden id='"+ computeAbsolutePath(PROPERTY_SELECTED_PATH) + "' value=''>");
        }
		else
		{
			// With no matches, only a titled paragraph with the no-match message is written, with
			// no table, pager or hidden field.
			out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(
			        m_rend.getSubMenu(),
			        AustinContext.getCurrentContext().getMessage( ResourceList.DOCSTORE_INFO_MATCHING_SCRIPTS ),
			        -1 ));
			out.write(AustinContext.getCurrentContext().getMessage( ResourceList.DOCSTORE_INFO_NO_MATCHING_SCRIPTS_FOUND ));
			out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
		}
	}

	//=================================
	// PROTECTED METHODS
	//=================================

	/**
	 * Adds a result row to the list table.
	 * Traced as non-sensitive.
	 * @param tblResults the table to add the row to
	 * @param i the row in the results to build the row data from
	 */
	protected void addResultRow( TableBean tblResults, int i )
	throws AustinException
	{
		// The query selects path, date and user in that order, so the date is column 1 and the
		// user column 2, although the table shows the user last.
		String sPath = m_aasResults[i][0];
		String sUser = m_aasResults[i][2];
		String sDate = m_aasResults[i][1];
		
        // get the script type by its directory
        String sDir = StringUtils.getParentPath( sPath ).substring( 1 ) + "/";
        // just get the script name
        String sName = StringUtils.getNameFromPath( sPath );
        // find the enum that matches the directory
        ScriptTypeEnum type = ScriptManager.getScriptTypeByDirectory( sDir );
        // The script type comes from the script's parent directory. A path outside every known
        // script directory is shown as "Unknown".
        String sType = type == null ? "Unknown" : type.toString();

        
        // build a clickable link widget to house the "path" that we are using
		PostbackWidget wLink = (PostbackWidget)buildWidget( new WidgetName(WIDGET_WLINK, ""+i) );
		// set the label to be the name only portion of the path
		wLink.setProperty( PostbackWidget.PROPERTY_LABEL, sName );
		// set the tooltip to show the path
		wLink.setProperty( PostbackWidget.PROPERTY_TOOLTIP, sPath );
		// set the widget's value to remember the path of the link
		wLink.setProperty( PROPERTY_SELECTED_PATH, sPath );
		// register for an event when the widget is clicked.
		wLink.addAsyncListenerForProperty(this, PostbackWidget.PROPERTY_CLICKED);
		// tuck away the links for later disposal
		m_alLinks.add( wLink );
		
		
		// add the row to the results
		tblResults.addRow(
		    new String[]{
		        sType
		        , renderAsString(wLink)
		        , sDate
		        , sUser
		    }
		);
	}

	/**
	 * Adds a summary row to the list
	 * Here we just stick the wPager widget for number of rows found.
	 * Traced as non-sensitive.
	 */
	protected void addFooterRow(TableBean tblResults)
	throws Exception
	{
		// The pager is rendered into its own row spanning all four columns, so the span must
		// change if a column is added to the header.
		StringWriter w = new StringWriter();
		wPager.render(w, this);
		tblResults.addRow(new String[]{w.toString()}, new int[]{4}, true);
	}
	
	/**
	 * Gets the base query for the list.
	 * Gets the qualifing statements from getCriteria()
	 * @return The "static" query to run
	 * Traced as non-sensitive.
	 */
	protected String getQuery() 
	throws AustinException
	{
		// get the formatted criteria for each search parameter
		String sCriteriaName = getCriteria( PROPERTY_CRITERIA_NAME );
		// "%" from getCriteria means no user filter is added to the query.
		String sCriteriaUser = getCriteria( PROPERTY_CRITERIA_USER );
		// apply special logic for script types
		String sCriteriaType = this.getPropertyAsString( PROPERTY_CRITERIA_TYPE );
		String sCriteriaDir;
		//check to see if get all returned
		ScriptTypeEnum typeEnum = ScriptTypeEnum.getEnumFromDbName( sCriteriaType );
		// The text "%" or a name that matches no script type searches the whole scripts folder.
		if (sCriteriaType.equals( "%" ) || typeEnum == null)
		{
		    // get everything in the scripts folder
		    sCriteriaDir = "/scripts/%";
		}
		else
	    {
	        // get the qualified directory from search criteria enum
			sCriteriaDir = ScriptManager.getScriptDirectoryByType( typeEnum );
	    }
		
		// build the final searchable path
		String sCriteriaPath = StringUtils.concatPath( "/",
		        StringUtils.concatPath( sCriteriaDir, sCriteriaName )
		);

		// DOA is joined twice, once for the last-modified username and once for the timestamp, and
		// the company id limits all three tables. A document lacking either attribute does not
		// appear. The column order here is the order addResultRow reads.
		String sQuery =
				"SELECT DHI_DOC_PATH"
				+ ", doa_for_date.DOA_VALUE as d"
				+ ", doa_for_user.DOA_VALUE as u"
			+ " FROM DHI"
			+ ", DOA doa_for_user"
			+ ", DOA doa_for_date"
			+ " WHERE DHI_DOC_PATH LIKE '" + sCriteriaPath + "' escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "'"
			// global data filters
			+ "AND DHI_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId()
			+ "AND DHI_DOC_ID = doa_for_user.DOA_DOC_ID "
			+ "AND doa_for_user.DOA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId()
			+ "AND doa_for_user.DOA_NAME = '" + DocAttrsEnum.LAST_MODIFIED_USERNAME_ENUM.db + "' "
			// optional user criteria
			+ (sCriteriaUser.equals( "%" ) ?
			        // no filters
			        ""
			        // build the filter
			        : "AND doa_for_user.DOA_VALUE LIKE '" + sCriteriaUser + "' "
			        + "escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "'"
			)
			// global data filters
			+ "AND DHI_DOC_ID = doa_for_date.DOA_DOC_ID "
			+ "AND doa_for_date.DOA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId()
			+ "AND doa_for_date.DOA_NAME = '" + DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM.db + "' "
			;

		return sQuery;
	}

	/**
	 * Handles escaping of quick search parameters.
	 * An empty search parameter becomes %.
	 * @param pn The property name to get the search parameter from
	 * @return The escaped search criteria, or % if it is empty
	 * Traced as non-sensitive.
	 */
	protected String getCriteria( IPropertyName pn )
	{
	    // escape the search parameter
		String sCriteria = StringUtils.escapeSqlSearch( 
		        this.getPropertyAsString( pn ),
		        false );
		
		// an empty criteria matches anything
		if (sCriteria.equals( "" )) sCriteria = "%";

	    // An empty parameter becomes "%", which getQuery treats as "match all". For the user
	    // criterion, this means the filter is left out entirely.
	    return sCriteria;
	}
	
	//=================================
	// END OF CLASS
	//=================================
}
