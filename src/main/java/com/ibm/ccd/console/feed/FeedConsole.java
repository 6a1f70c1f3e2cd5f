package com.ibm.ccd.console.feed;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.CtrFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.IcmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFiles;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.per.modules.ApprovalModule;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.gen.BrowseLookupTableWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.ViewDocStoreDocWA;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class FeedConsole extends AbstractConsole
{
	public static final String copyright = "Licensed Material - Property of Example Corp, 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger.getLogger( FeedConsole.class.getName() );
	
	private Map m_fetchedFilesMap;
	
	private boolean m_bDisplayFilesAndGo;
	
	private HashMap m_dataSourceMap;
	
	private int m_iChosenCatalogId;
	private int m_iChosenCategoryTreeId;
	
	private String[] ms_aColumnHeaders;
	
	/**
	 * Constructor.
	 * @param request HttpServletRequest
	 * @param out JspWriter
	 */
	public FeedConsole( HttpServletRequest request, JspWriter out,int iSubMenu )
	{
		super( request, out, iSubMenu );
		m_fetchedFilesMap = null;
		// Starts true and is only ever set to false, in processTrigoObjectSet when column 3
		// (retrieved files) is hidden. Once false it stays false for this console instance, and no
		// row gets a load button.
		m_bDisplayFilesAndGo = true;		//will change to 'false' if the retrieved files column is hidden
		m_dataSourceMap = new HashMap();
	}

	/** Initializes display */
	public void initialize()
		throws AustinException
	{
		super.initialize();

		//determine if the user deleted a feed from it's row...
  		String sDoit = this.getStringParameter( "doit", "" );
  		if( sDoit.equals( "delete_feed" ) ) 
  		{
  			int iFeedId = Checks.checkFeedId( getStringParameter( "feed_id", null ) );
  			String sFeedName = this.getStringParameter( "feed_name", "" );
  			
  			//try to delete the feed

			AustinContext sessionObj = AustinContext.getCurrentContext();
  			
			try 
			{
				// The delete runs in its own transaction. Any failure rolls it back and shows an
				// error row instead of failing the page. Only an IOException while printing that
				// error escapes, wrapped in an AustinException.
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				Feed.deleteById( iFeedId );
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				
				// The success message shows the name sent with the request, not one read back from
				// the database.
				m_out.println( UtilBean.showResult( sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_IMPORT_FILE_SUCESSFULLY, new Object[]{ StringUtils.escapeForHTML( sFeedName )}) ) );
			} 
			catch ( Exception e ) 
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				
				try
				{
					m_out.println( UtilBean.showError( sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_IMPORT_COULD_NOT_BE_DELETED, new Object[]{ StringUtils.escapeForHTML( sFeedName )}), e) );
				}
				catch( IOException e1 )
				{
					throw new AustinException( e1 );
				}
			}
  		}
	}

	/** @see AbstractConsole#getColumnHearders() */
	public String[] getColumnHearders()
	{
		// Headers are resolved once per console instance, in the locale of the first call. The
		// leading "" is the delete column, which has no header.
		if (ms_aColumnHeaders == null)
		{
			AustinContext sessionObj = AustinContext.getCurrentContext();
			
			String[] aColumnHeaders = new String[]
			{
				""
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_IMP_TYPE )
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_NAME )
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_RETRIEVED_FILES )
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_RETRIEVE )
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_LOAD )
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_SEMANTICS )
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_SOURCE )
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_FILE_SPEC_IMPORT_SCRIPT )
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_MAP )
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_CTLG_CAT_TREE )
				, sessionObj.getMessage( ResourceList.CONSOLE_INFO_ACG )
			};
			
			ms_aColumnHeaders = aColumnHeaders;
		}
		
		return ms_aColumnHeaders;
	}
	
	/** @see AbstractConsole#getSortColumns() */
	public int[] getSortColumns()
	{
		return ms_aSortingColumnEnumInts;
	}
	
	//sorting criteria enum number of the default sort column
	public int getDefaultSortColumn() { return 7; }
	
	public int[] getSearchColumns() { return ms_aSearchColumnEnumInts; }
	
	public List getBasicSearchCriterions()
	{
		//prime member variables from form
		m_iChosenCatalogId = Checks.checkCatalogId( getStringParameter( "exp_ctg_id", null ) );						//chosen catalog id from dropdown, if any
		// The dropdown value (exp_ctg_id) takes precedence. ctg_id is used only when the dropdown
		// gave no valid id. The same order applies to category trees below.
		if( !Checks.isCatalogIdValid( m_iChosenCatalogId ) ){ m_iChosenCatalogId = Checks.checkCatalogId( getStringParameter( "ctg_id", null ) ); } //chosen catalog id we will pass ourself to console, if any
		m_iChosenCategoryTreeId = Checks.checkCategoryTreeId( getStringParameter( "exp_ctr_id", null ) );
		if( !Checks.isCategoryTreeIdValid( m_iChosenCategoryTreeId ) ){ m_iChosenCategoryTreeId = Checks.checkCategoryTreeId( getStringParameter( "ctr_id", null ) ); } 
				
		List basicSearchCriterionList = new ArrayList();
		
		AustinContext sessionObj = AustinContext.getCurrentContext();
		
		if( !m_bIsAdmin )	//not an admin
		{
			//Determine what object group ids the current user has access to, then add
			//a basic search criteria that will pull up just the import feeds in those
			//object groups
			int iObjectActionId = ObjectActionInfo.Import__list;

			//get the list of object groups that the current user has the import list action for
			MultiTypeList objectGroupIdList = sessionObj.getSecurityContext().getObjectGroupsWithObjectAction( iObjectActionId );

			//turn the list into a string
			String sDelimitedObjectGroupIds = StringUtils.checkString( DelimitedStringTools.arrayListToDelim( objectGroupIdList, "," ), "-1" );

			//create a search criteria out of the list of object group ids
			FeedSearchCriteria searchCriterion = null;

			// A chosen catalog takes precedence over a chosen category tree. Only one of them
			// narrows the search.
			if ( Checks.isCatalogIdValid( m_iChosenCatalogId ) )
			{
				searchCriterion = new FeedSearchCriteria( ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATALOG_FEEDS_ENUM, Const.MAX_VERSION );
				searchCriterion.setChosenCatalogId( m_iChosenCatalogId );
			}
			else if ( Checks.isCategoryTreeIdValid( m_iChosenCategoryTreeId ) )
			{
				searchCriterion = new FeedSearchCriteria( ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATEGORY_TREE_FEEDS_ENUM, Const.MAX_VERSION );
				searchCriterion.setChosenCategoryTreeId( m_iChosenCategoryTreeId );
			}
			else
			{
				searchCriterion = new FeedSearchCriteria( ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM, Const.MAX_VERSION );
			}

			searchCriterion.setPredicate( SearchPredicateEnum.IN_ENUM );
			searchCriterion.setSearchData( sDelimitedObjectGroupIds );

			basicSearchCriterionList.add( searchCriterion );
		}
		else	//else an admin, search for all
		{			
			//create a search criteria that will always hit everything
			FeedSearchCriteria searchCriterion = null;

			if ( Checks.isCatalogIdValid( m_iChosenCatalogId ) )
			{
				searchCriterion = new FeedSearchCriteria( ConsoleSearchCriteriaEnum.ALL_CATALOG_FEEDS_ENUM, Const.MAX_VERSION );
				searchCriterion.setChosenCatalogId( m_iChosenCatalogId );
			}
			else if ( Checks.isCategoryTreeIdValid( m_iChosenCategoryTreeId ) )
			{
				searchCriterion = new FeedSearchCriteria( ConsoleSearchCriteriaEnum.ALL_CATEGORY_TREE_FEEDS_ENUM, Const.MAX_VERSION );
				searchCriterion.setChosenCategoryTreeId( m_iChosenCategoryTreeId );
			}
			else
			{
				searchCriterion = new FeedSearchCriteria( ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, Const.MAX_VERSION );	
			}

			basicSearchCriterionList.add( searchCriterion );
		}
		
		return basicSearchCriterionList;
	}
	
	public ISearchCriteria getSearchCriterion( ConsoleSearchCriteriaEnum enSearchType
												, boolean bNegateSearchFunction
												, SearchPredicateEnum enSearchPredicate
												, String sSearchString)
	{
		FeedSearchCriteria searchCriteria = new FeedSearchCriteria( enSearchType );
		searchCriteria.setNegated( bNegateSearchFunction );
		searchCriteria.setPredicate( enSearchPredicate );
		searchCriteria.setSearchData( sSearchString, true );
		
		return searchCriteria;
	}

	public ISortCriteria getSortCriteria( ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder )
	{
		return new FeedSortCriteria( Const.MAX_VERSION, enSortType, enSortOrder );
	}

	public ITrigoObjectSet getTrigoObjectSet( int[] aIdList )
	{
		return new FeedSet( aIdList , false );
	}

	/**
	 * @param trigoObjectSet ITrigoObjectSet This is the display set to process. 
	 * This function processes the display set to prime for performance and faster
	 * access of data and other objects needed as a batch.  A good example here
	 * of the utility was to pre-fetch catalogs and cache them for later use  
	 */
	public void processTrigoObjectSet( ITrigoObjectSet trigoObjectSet )
	{
		//setup the extra attribs
		ArrayList feedFetchedFiles = new ArrayList();	//a list of feed_id's we need to get fetched file information for all at once
		
		Iterator iterator = trigoObjectSet.getIterator();
		while( iterator.hasNext() )
		{
			GenCtgFeeFeed feed = (GenCtgFeeFeed) iterator.next();
			
			// Ids are stored as strings because the returned map is keyed the same way. The row
			// lookup uses iFeedId + "" to match.
			feedFetchedFiles.add( feed.getFeedId() + "" );
		}
		
		//Go get the fetched file information for all the feeds at once
  		m_fetchedFilesMap = Feed.bulkGetFetchedFiles( feedFetchedFiles );
  		
  		//if the retrieved files column is hidden then set 'm_bDisplayFilesAndGo' to 'false'
  		//so even if the load column is displayed, the load links will be unavailable
  		if( m_consoleTable.isColumnHidden( 3 ) )
  			m_bDisplayFilesAndGo = false;
	}

	/**
	 * Returns the arguments that will be appended to each row in the results table and the hierachy table.
	 * For example, if the arguments returned are <br>
	 * align=center <br>
	 * nowrap <br>
	 * bgcolor=FF0000 <br>
	 * <br>
	 * the resulting html will be <br>
	 * &lt;td align=center nowrap bgcolor=FF0000 &gt; <br>
	 * One Row Per Return Value.
	 * @param trigoObject Object Each object from SearchSet
	 * @return String[] Argument to append.
	 */
	private final static String[] ms_aRowArguments = 
	{
		"align=center"   
		, "align=center"
		, "nowrap"
		, ""
		, "align=center"
		, "align=center"
		, "nowrap"
		, "nowrap"
		, "nowrap"
		, "align=center"
		, "nowrap"
		, ""
	};

	/**
	 * Every row gets the same 12 cell arguments. Entry i applies to column i.
	 */
	public String[] getRowArgumentsForTrigoObject( Object trigoObject )
	{
		return ms_aRowArguments;
	}
	
	/**
	 * Called from writeTableBody.  This function makes displays each row in the
	 * table.  Returned should be one TD per column needed. 
	 * @param trigoObject Object The single object from the search set which needs displaying.
	 * @param iIndex int This is the row number, this is especially useful for dropdowns 
	 * as it generates each with a unique name which allows access to chosen value 
	 * in Javascript. 
	 * @return String[] The array returned should have one entry (td) per column
	 */
	public String[] processTrigoObject( Object trigoObject, int iIndex )
	{
		GenCtgFeeFeed feed = (GenCtgFeeFeed)trigoObject;					//pull out the feed
		// One slot per header (12). Each column section below fills aRowData[iColumn] and then
		// advances iColumn. The order of sections must match the header order, ms_aRowArguments
		// and both enum-int arrays. A null feed yields a row of 12 nulls.
		String[] aRowData = new String[ this.getColumnHearders().length ];	//prime the return array with correct number of slots
		int iColumn = 0;													//initial column (i.e. slot in array to be displayed)
		
		if( feed == null )
			return aRowData;
		
		try
		{
			ICollaborationArea collaborationArea = null;
			IWorkflow wfl = null;
			IStepAtPath stepAtPath = null;
			IWorkflowStep wflStep = null;
			
			//prime some vars
			int iFeedId = feed.getFeedId();
			String sFeedName = feed.getName();
			String sFeedType = feed.getFeedType();
			String sFeedSemantics = feed.getFeedSemantics();
			String sFeedSemanticsFriendlyName = "";
			int iObjectGruopId = Checks.checkObjectGroupId( feed.getObjectGroupId() + "" );
			
			AustinContext sessionObj = AustinContext.getCurrentContext();
  			// Delete and import rights are checked against the feed's own object group, not the
  			// user's list access.
  			boolean bCannotDelete = !sessionObj.getSecurityContext().hasAccess( ObjectActionInfo.Import__delete, iObjectGruopId );
  			boolean bCanPerformImport = sessionObj.getSecurityContext().hasAccess( ObjectActionInfo.Import__perform_import, iObjectGruopId );
  			
  			//prime catalog or ht for later use
  			int iCatalogId = feed.getCtgId();
  			ICatalog catalog = null;
  			if( Checks.isCatalogIdValid( iCatalogId ) )
  				catalog = sessionObj.getCatalogMgr().getCatalogById( iCatalogId );
  			int iCategoryTreeId = feed.getCtrId();
  			ICategoryTree ht = null;
  			if( Checks.isCategoryTreeIdValid( iCategoryTreeId ) )
  				ht = sessionObj.getCatalogMgr().getCategoryTreeById( iCategoryTreeId );
  			
  			//read the available extra attribs for later logic
  			String sExtraAttribs = feed.getExtraAttribs();
  			IAttributes extraAttribs = Attributes.unflatten( sExtraAttribs );
  			String sParamsDocPath = StringUtils.checkString( extraAttribs.getValue( "params_doc_path" ), "" );
  			String sStepPath = StringUtils.checkString( extraAttribs.getValue( ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db ), null );
  			
  			//if a workflow import, get the colArea, wFl, step
  			if ( ( catalog != null && catalog.isCollaborationArea() ) || ( ht != null && ht.isCollaborationArea() ) )
  			{
  				if ( catalog != null && catalog.isCollaborationArea() )
  					collaborationArea = sessionObj.getWorkflowMgr().getCollaborationAreaByContainer( catalog );
  				
  				// If both the catalog and the hierarchy are collaboration areas, the hierarchy's
  				// area wins because it is assigned last.
  				if ( ht != null && ht.isCollaborationArea() )
  					collaborationArea = sessionObj.getWorkflowMgr().getCollaborationAreaByContainer( ht );
  				
  				// Any missing workflow piece makes the method return null instead of a row. wfl,
  				// stepAtPath and wflStep are non-null only when this block completes. Later code
  				// that dereferences them runs only for collaboration-area containers.
  				if( collaborationArea == null )
	  			{
	  				System.out.println( "colArea is null" );
	  				return null;
	  			}
	  			
  				wfl = collaborationArea.getWorkflow();
	  			if( wfl == null )
	  			{
	  				System.out.println( "wfl is null" );
	  				return null;
	  			}
  				
	  			stepAtPath = StepAtPath.getByIdPath( sStepPath );
				if( stepAtPath == null )
	  				return null;
  				wflStep = stepAtPath.getStep();
  				if( wflStep == null )
  				{
  					System.out.println( "wflStep is null" );
  					return null;
  				}
  			}
  			
  			//prime ids
  			int iLoadJobId = feed.getLoadJobId();
  			int iFetchJobId = feed.getFetchJobId();
  			
  			//check if any running jobs
  			RunningInfo[] aLoadJobRunningInfo = new RunningInfo[0];
  			RunningInfo[] aFetchJobRunningInfo = new RunningInfo[0];
  			if (Checks.isJobIdValid(iLoadJobId))
  				aLoadJobRunningInfo = JobStatus.getRunningByJobId(iLoadJobId);
  			boolean bLoadJobRunning = aLoadJobRunningInfo.length > 0;
  			
  			if (Checks.isJobIdValid(iFetchJobId))
  				aFetchJobRunningInfo = JobStatus.getRunningByJobId(iFetchJobId);
  			boolean bFetchJobRunning = aFetchJobRunningInfo.length > 0;
  			
  			//----- DELETE COLUMN -----
  			if ( !bLoadJobRunning && !bFetchJobRunning && !bCannotDelete )
  			{
  				aRowData[ iColumn ] = 
					UtilBean.getSubmitButtonJS
						(  
							sessionObj.getImage( 1581 )
							, sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_DELETE_CURRENT_IMPORT )
							, "onclick='delete_feed(\"" + iFeedId + "\", \"" + StringUtils.escapeForHTMLNoPreserve( sFeedName ) + "\") ; return false'"
							, true
							, null
						);
  				iColumn ++;
  			}
  			else
  			{
  				aRowData[ iColumn++ ] = "-";
  			}
  			
  			//----- IMPORT TYPE COLUMN -----  
  			if( sFeedType.equals( FeedTypeEnum.ITEM_FEED_ENUM.db ) )
  			{
  				// Item feeds are expected to carry a valid catalog. A null catalog throws here and
  				// the outer catch drops the row.
  				if ( catalog.isCollaborationArea() )
  				{
  					// Only a performer of the step at this path or an admin of the collaboration
  					// area gets a row. stepAtPath is non-null here because the block above ran for
  					// a collaboration-area catalog.
  					if ( ! AbstractStep.isUserPerformer( sessionObj.getSecurityContext().getUsername(), stepAtPath.getId() ) && ! collaborationArea.isUserAdmin( sessionObj.getSecurityContext().getUsername() ) )
  					{
  						return null;
  					}
  					
  					aRowData[ iColumn ] = sessionObj.getImageString( 4979, -1, -1, "absmiddle" );
  				}
  				else
  				{
  					aRowData[ iColumn ] = sessionObj.getImageString( 4975, -1, -1, "absmiddle" );
  				}
  				
  				sFeedSemanticsFriendlyName = ItmFeedSemanticsEnum.getEnumFromDbName( sFeedSemantics ).toString();
  			}
  			else if( sFeedType.equals( FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db ) )
  			{
  				aRowData[ iColumn ] = sessionObj.getImageString( 4976, -1, -1, "absmiddle" );
  				
  				sFeedSemanticsFriendlyName = IcmFeedSemanticsEnum.getEnumFromDbName( sFeedSemantics ).toString();
  			}
  			else if( sFeedType.equals( FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db ) )
  			{
  				if ( ht.isCollaborationArea() )
  				{
  					if ( ! AbstractStep.isUserPerformer( sessionObj.getSecurityContext().getUsername(), stepAtPath.getId() ) && ! collaborationArea.isUserAdmin( sessionObj.getSecurityContext().getUsername() ) )
  					{
  						return null;
  					}
  					
  					aRowData[ iColumn ] = sessionObj.getImageString( 4981, -1, -1, "absmiddle" );
  				}
  				else
  				{
  					aRowData[ iColumn ] = sessionObj.getImageString( 4977, -1, -1, "absmiddle" );
  				}
  				
  				sFeedSemanticsFriendlyName = CtrFeedSemanticsEnum.getEnumFromDbName( sFeedSemantics ).toString();
  			}
  			else if( sFeedType.equals( FeedTypeEnum.BINARY_FEED_ENUM.db ) )
  			{
  				aRowData[ iColumn ] = sessionObj.getImageString( 4978, -1, -1, "absmiddle" );
  				
  				sFeedSemanticsFriendlyName = ImgFeedSemanticsEnum.getEnumFromDbName( sFeedSemantics ).toString();
  			}
  			else
  			{
  				// Unrecognised feed types reuse the item-feed icons and show an "unknown"
  				// semantics label.
  				if ( catalog.isCollaborationArea() )
  				{
  					aRowData[ iColumn ] = sessionObj.getImageString( 4979, -1, -1, "absmiddle" );
  				}
  				else
  				{
  					aRowData[ iColumn ] = sessionObj.getImageString( 4975, -1, -1, "absmiddle" );
  				}
  				
  				sFeedSemanticsFriendlyName = "<br>" + sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_UNKNOWN ) + "</br>";
  			}
  			
  			iColumn ++;
  			
  			//----- NAME COLUMN -----
  			aRowData[ iColumn ] = StringUtils.escapeForHTML( sFeedName );
  			
  			//if needed, add in the charset label
  			String charset = feed.getCharsetName();
  			// The encoding label is added only for a non-empty, non-default charset and never for
  			// binary feeds.
  			if ( !charset.equals( Const.FILE_UPLOAD_DEFAULT_CHARSET_VALUE ) && charset.length() != 0 && ! sFeedType.equals( FeedTypeEnum.BINARY_FEED_ENUM.db ) )
  			{
  				aRowData[ iColumn ] = aRowData[ iColumn ] + " <br>[encoding: " + charset + "]";
  			}
  			
  			iColumn ++;
  			
  			
  			
  			//----- DATA SOURCE -----
  			boolean bFromStagingArea = false;
  			
  			//load the data source, cached per data source id
  			int iDataSourceId = feed.getDataSourceId();
  			DataSourceBean dataSourceBean = null;
			if( Checks.isDataSourceIdValid( iDataSourceId) )
			{	
				try
				{
					// The cache lives for this console instance and is keyed by the id as a
					// string. An entry is stored only after getById returns. A lookup that throws
					// is therefore not cached and is retried on the next row using that source.
					dataSourceBean = ( DataSourceBean )m_dataSourceMap.get( iDataSourceId + ""  );
					if( dataSourceBean == null )
					{
						dataSourceBean = new DataSourceBean( sessionObj.getCompanyId() );
						dataSourceBean.getById( iDataSourceId );
						m_dataSourceMap.put( iDataSourceId + "" , dataSourceBean );
					}
					bFromStagingArea = DataSourceTypeEnum.STAGING_AREA_ENUM.db.equals( dataSourceBean.get( DataSourceEnum.SOURCE_TYPE_ENUM.db ) );
				}
				catch( Exception e )
				{
					// A failed lookup leaves bFromStagingArea false, so the row is treated as a
					// regular source and the data source column shows the unknown message.
					dataSourceBean = null;					
				}
				
			}

			//----- RETRIEVED FILES COLUMN -----
  			aRowData[ iColumn ] = sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_NO_FILES_FOR_IMPORT );
  			
  			String[] aValuesFetched = null;
  			String[] aTextsFetched = null;
  			boolean bFoundFetched = false;
  			if( !bFromStagingArea )
	  			{
	  				//from a regular data source, have to look up a list of retrieve files
	  				ArrayList fetchedFilesList = (ArrayList)m_fetchedFilesMap.get( iFeedId + ""  );
	  				if( fetchedFilesList != null && fetchedFilesList.size() > 0 )
	  				{
	  					bFoundFetched = true;
	  					aValuesFetched = new String[ fetchedFilesList.size() ];
	  					aTextsFetched = new String[ fetchedFilesList.size() ];
	  					
	  					for( int j=0 ; j < fetchedFilesList.size() ; j++ )
	  					{
	  						GenCtgFtfFetchedFiles fetchFile = (GenCtgFtfFetchedFiles)fetchedFilesList.get( j );
	  						aValuesFetched[ j ] = fetchFile.getDocStorePath();
	  						aTextsFetched[ j ] = fetchFile.getFilename();
	  					}
	  				}
	  			}
	  			else
	  			{
	  				//from a staging area, list the documents under the data source's doc store path
	  				
	  				try
	  				{	  					
	  					// bFromStagingArea is true only when dataSourceBean was loaded, so it is
	  					// non-null here.
	  					String sStagingPath = dataSourceBean.get( DataSourceEnum.DOC_STORE_PATH_ENUM.db );
	  					String [] aResult = sessionObj.getDocStoreMgr().getSubTree( sStagingPath );
	  					
	  					if( aResult != null && aResult.length != 0 )
	  					{
	  						bFoundFetched = true;
		  					aValuesFetched = aResult;
		  					aTextsFetched = new String[ aResult.length ];
		  					for( int j=0 ; j < aResult.length ; j++ )
		  					{
		  						aTextsFetched[ j ] = StringUtils.getNameFromPath( aValuesFetched[ j ] );
		  					}
	  					}
	  				}
	  				catch( AustinException ae )
	  				{	  					
	  				}
				}
	  			
	  			if( bFoundFetched )
	  			{
	  				// The row index makes each dropdown name unique. The load button's go_load
	  				// script reads document.main_feeds_form.ftfs_dropdown<iIndex>.value, so both
	  				// names must stay built the same way. Index 0 is safe to preselect because
	  				// bFoundFetched implies at least one entry.
	  				String sDropDownName = "ftfs_dropdown" + iIndex;
	  				aRowData[ iColumn ] = "<table border=0 cellspacing=0 cellpadding=0><tr><td nowrap>" +
						UtilBean.dropDown
						(
							sDropDownName
							, aValuesFetched
							, aTextsFetched
							, aValuesFetched[ 0 ]
							, null
							, false	// do not choose a "" value
						) +
						"</td><td width=\"100%\"> </td>";
					
					ViewDocStoreDocWA docstore = new ViewDocStoreDocWA( "" );
					docstore.setDocstoreSelectedPath( new Exp( "document.main_feeds_form." + sDropDownName + ".value" ) );
					aRowData[ iColumn ] += "<td>" + docstore.getSubmit( true ) + "</td>";	
					aRowData[ iColumn ] += "</tr></table>";
				}
				
				iColumn ++;
  			
				// A staging area has nothing to fetch, so the fetch column shows "-".
				if( !bFromStagingArea )
	  			{
		  			//----- FETCH COLUMN -----
					ButtonList fetchButtonList = new ButtonList();
					
					//see if have a fetch job
		  			if ( Checks.isJobIdValid( iFetchJobId ) )
						fetchButtonList.addButton( JobStatus.getHTMLforJob( iFetchJobId, aFetchJobRunningInfo ) );
				
					//add the fetch button
					String js = "onclick=' go_fetch(\"" + iFeedId + "\","
					+ "\"" + StringUtils.escapeForHTML( sFeedName ) + "\"" 
					+ ", \"" 
					+  iDataSourceId + "\""
					+ ", \"" 
					+  iFetchJobId + "\""
					+ ") ; return false'";
					fetchButtonList.addButton( UtilBean.getSubmitButtonJS( sessionObj.getImage( 1607 ), sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_FETCH_FILE_FOR_THE_CURRENT_IMPORT ), js, true, null ) );	        
					aRowData[ iColumn ] = fetchButtonList.toString();
	  			}
	  			else
	  			{
					aRowData[ iColumn ] = "-";
				}
		  			
				iColumn ++;
		  			
		  			//----- LOAD COLUMN -----
					//button for loading
					ButtonList loadButtonList = new ButtonList();
					
					if( Checks.isJobIdValid( iLoadJobId ) )
						loadButtonList.addButton( JobStatus.getHTMLforJob( iLoadJobId, aLoadJobRunningInfo ) );
					
					int iRequestId = feed.getRequestId();
					GenAppReqRequest req = GenAppReqRequestTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), sessionObj.getSecurityContext().getEffCmpId(), iRequestId );
					RequestStatusEnum statusEnum = null;
					if( req != null )
					{
						statusEnum = RequestStatusEnum.getEnumFromDbName( req.getStatus() );
						if( statusEnum != null )
						{
							MessageBundle.Image image = ApprovalModule.getStatusImage( statusEnum );						
							// A status image is shown for every recognised request status except
							// NEW.
							if( image != null && statusEnum.num != RequestStatusEnum.NEW )
								loadButtonList.addButton( UtilBean.getSubmitButtonJS( image, "onClick='submit_request_detail_form(\"" + iRequestId + "\"); return false'", true, null ) );
						}
					}
					
					//add a 'load' button if something was found to load....
					if( bFoundFetched && m_bDisplayFilesAndGo )
					{
						if ( bCanPerformImport )
						{
							// Loading is offered when the feed has no request, or when its request
							// status is known and not PENDING. A request whose status is not
							// recognised gets no load button.
							if ( req == null || ( statusEnum != null && statusEnum.num != RequestStatusEnum.PENDING ) )
							{
								//don't know what is selected in the list, so have to let the javascript function figure it out...
								//since the values on the button come from a server-side dropdown...
								loadButtonList.addButton( UtilBean.getSubmitButtonJS( sessionObj.getImage( 1607 ), sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_LOAD_THE_SELECTED_FETCHED_FILE ), "onclick=' go_load(\"" + iFeedId + "\", " + "document.main_feeds_form.ftfs_dropdown" + iIndex + ".value, " + "\"" + StringUtils.escapeForHTMLNoPreserve( sParamsDocPath ) + "\", " + "\"" + iRequestId + "\", " + "\"" + iLoadJobId + "\") ; return false'", true, null ) );
							}
						}
					}
					aRowData[ iColumn ] = loadButtonList.toString();
		  			
		  			iColumn ++;
	  		
  			//----- SEMANTICS COLUMN -----
  			aRowData[ iColumn ] = sFeedSemanticsFriendlyName;
  			iColumn ++;
  			
  			//----- DATA SOURCE COLUMN -----
  			if( dataSourceBean != null )
  				aRowData[ iColumn ] = dataSourceBean.getDisplayString();
  			else
  				aRowData[ iColumn ] = sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_UNKNOWN_DATA_SOURCE );
  			
  			iColumn ++;
  			
  			//----- FILE SPEC COLUMN -----
  			int iFileSpecId = feed.getFileSpecId();
  			
  			String sFileSpecName = "";
  			
  			String sScriptPath = feed.getScriptPath();
  			String sScriptName = StringUtils.getNameFromPath( sScriptPath );
  			String sScriptCaption = "";
  			
  			// An empty, null or "-1" script name means there is no script, and no link is shown.
  			if ( sScriptName == null || "".equals( sScriptName ) || "-1".equals( sScriptName ) )
  			{
  				//Nothing
  			}
  			else
  			{
  				if( sFeedType.equals( FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db ) )
  				{
  					sScriptCaption = "<a href='' onClick='submit_view_script_form(\"" + StringUtils.escapeForHTMLNoPreserve( sScriptName ) + "\", \"" + 14 + "\"); return false'>" + StringUtils.escapeForHTML( sScriptName ) + "</a>";
  				}
  				else
  				{
	  				sScriptCaption = 
						"<a href='' onClick='submit_view_script_form(\"" 
						+ StringUtils.escapeForHTMLNoPreserve( sScriptName ) + "\", \"" 
						+ 0 + "\"); return false'>" 
						+ StringUtils.escapeForHTML( sScriptName ) 
						+ "</a>";
  				}
  			}
			
  			// Only non-tree feeds get a line break before the script link. Only they can have a
  			// spec link in front of it in this column, because the spec link at 758 is skipped for
  			// category tree feeds.
  			if ( ! "".equals( sScriptCaption ) && ! sFeedType.equals( FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db ) ) 
  				sScriptCaption = "<BR>" + sScriptCaption;
  			
  			aRowData[ iColumn ] = "";
  			boolean bSpecMapIsAutoGenerated = false;
  			if( Checks.isSpecIdValid( iFileSpecId ) )
  			{
  				sFileSpecName = StringUtils.checkString( sessionObj.getCatalogMgr().getSpecNameById( iFileSpecId ) );
  				
  				if( !sFeedType.equals( FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db ) )
  				{
	  				// A spec whose name ends with this suffix counts as generated during import.
	  				// The flag set here makes the map column show a plain image instead of the map
	  				// button.
	  				if( sFileSpecName.endsWith( ExpImpConstants.GEN_DURING_FEED_TXT ) )
	  				{
	  					bSpecMapIsAutoGenerated = true;
	  					aRowData[ iColumn ] = sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_SPEC_GENERATED_DURING_IMPORT );
	  				}
					else
					{
						aRowData[ iColumn ] = "<a href='' onClick='submit_view_spec_form(\"" + iFileSpecId + "\"); return false'>" + StringUtils.escapeForHTML( sFileSpecName ) + "</a>";
					}  				
  				}
  			}
			
			//params doc
  			String sParamsDocName = StringUtils.getNameFromPath( StringUtils.checkString( sParamsDocPath, "" ) );
  			String sInputSpecId = Checks.SPEC_ID_DEFAULT_VALUE + "";
  			// Without a params document the name is blanked, so no params link is rendered.
  			// sInputSpecId then keeps the default spec id.
  			IDoc docParams = sessionObj.getDocStoreMgr().get( sParamsDocPath, false );
  			if( docParams != null )
  				sInputSpecId = docParams.getAttribute( DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db );
  			else
  				sParamsDocName = "";
  			
  			aRowData[ iColumn ] +=
  				sScriptCaption +
				( ( "".equals( sParamsDocName ) ) ? "" : ( " / <a href='' onClick='submit_view_params_form(\"" + StringUtils.escapeForHTMLNoPreserve( sParamsDocPath ) + "\",\"" + sInputSpecId + "\"); return false'>" + StringUtils.escapeForHTML( sParamsDocName ) + "</a>" ) );
  			
  			iColumn ++;
  			
  			
  			//----- MAP COLUMN -----
  			if ( Checks.isSpecIdValid( iFileSpecId ) && Checks.isCatalogIdValid( iCatalogId ) )
  			{
  				int catalogSpecId = catalog.getSpecId();
  				
  				if( bSpecMapIsAutoGenerated )
  				{
  					aRowData[ iColumn ] = sessionObj.getImageString( 1612, sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_SPECMAP_GENERATED_DURING_IMPORT ) );
  				}
  				else
  				{
  					aRowData[ iColumn ] = UtilBean.getSubmitButtonJS
						(
							sessionObj.getImage( 1612 )
							, sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_FILE_SPEC_TO_CATALOG_SPEC_MAP )
							, "onClick='submit_ctg_file_spec_map_form(" + feed.getSpecMapId() + "," + catalogSpecId + "," + iFileSpecId + "); return false;'"
							, true
							, null
						);
  				}
  			}
  			else
  			{
  				aRowData[ iColumn ] = "";
  			}
  			
  			iColumn ++;
  			
  			
  			//----- CATALOG / CATEGORY TREE COLUMN -----
  			String sObjectName = "-";
  			String sHrefText = ""; 
			//If feed has a valid catalogId and isn't a hierachy feed the load the ctg
 			if ( catalog != null && ! sFeedType.equals( FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db ) )
			{
				// Lookup tables show a browse link in place of the catalog name.
				if( catalog.isLookupTable() )
				{
					sHrefText = sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_LOOKUP_TABLE ) + " " + new BrowseLookupTableWA( catalog.getId(), -1 ).getSubmit( catalog.getName() );
				}
			    else 
			    {
			        sObjectName = catalog.getName();
			        if ( catalog.isCollaborationArea() )
			        {
			        	// Add workflow to catalog name.
						String wflName = wfl.getName();
						String wflStepName = wflStep.getName();    
				
						sObjectName = sObjectName + " [" + wflName + "/" + wflStepName + "]" ;
			        }
			        sHrefText = sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_CATALOG ) + " " + StringUtils.escapeForHTML( sObjectName );
			    }
			}
			
 			// The hierarchy is listed for every feed type except item and binary feeds. A "<br>"
 			// separates it from the catalog text when both are present.
 			if ( ! sFeedType.equals( FeedTypeEnum.ITEM_FEED_ENUM.db ) && ! sFeedType.equals( FeedTypeEnum.BINARY_FEED_ENUM.db ) && feed.getCtrId() != -1 && ht != null )
  			{
				sObjectName = ht.getName();
				if( ! "".equals( sHrefText ) )
					sHrefText = sHrefText + "<br>";
				sHrefText = sHrefText + sessionObj.getMessage( ResourceList.CONSOLE_INFO_HIERARCHY )
					+ " " + "<a href='' onClick='submit_ctr_edit_form(" + "\"" + ht.getId() + "\"); return false'>" + StringUtils.escapeForHTML( sObjectName ) + "</a>";;
				// Workflow and step names are appended only for category tree feeds on a
				// collaboration area. wfl and wflStep were set by the block at 399 in that case.
				if ( sFeedType.equals( FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db ) && ht.isCollaborationArea() )
	        	{
        			// Add workflow/workflowStep to hierarchy name.
					String wflName = wfl.getName();
					String wflStepName = wflStep.getName();    
			
					sHrefText = sHrefText + " [" + StringUtils.escapeForHTML( wflName ) + "/" + StringUtils.escapeForHTML( wflStepName ) + "]" ;
				
	        	}
			}
			aRowData[ iColumn ] = sHrefText;
			iColumn ++;
			
			
			//----- ACCESS CONTROL GROUP COLUMN -----			
			boolean bViewObg = sessionObj.getSecurityContext().hasAccess( ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view );
			
			EditObjectGroupWA editObgWA = new EditObjectGroupWA(iObjectGruopId);
			String sObgName = null;
						
			try
			{
				// A missing or unreadable group falls back to the "no access control" message
				// instead of failing the row.
				GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), editObgWA.getObgId() ); 
				if( obg != null )
					sObgName = obg.getName();
			}
			catch( Exception e )
			{
				//obg not findable
			}
					
			
			if( sObgName != null )
			{
				// Only users with the view action get a link to edit the group. Others see the
				// escaped name.
				if( bViewObg )
					aRowData[ iColumn ] = editObgWA.getSubmit( sObgName );
				else
					aRowData[ iColumn ] = StringUtils.escapeForHTML( sObgName );
			}
			else
			{
				aRowData[ iColumn ] = sessionObj.getMessage( ResourceList.CONNECTIVITY_INFO_NO_ACCESS_CONTROL_AVAILABLE );
			}
  		}
  		catch( Exception e )
  		{
  			// Any failure while building the row is logged with the feed id, and the row is
  			// replaced by null.
  			logger.error( MessageUtils.getErrorMessage( ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_IMPORT, new Object[]{ Integer.valueOf ( feed.getFeedId() ) } ), e );
  			return null;
  		}
		
  		return aRowData;
	}
	
	/** Get current Catalog chosen in the dropdown.
	 * @return chosen catalog id.
	 */
	public int getChosenCatalog(){ return m_iChosenCatalogId; }
		 
	/** Get current CategoryTree chosen in the dropdown.
	 * @return chosen categoryTree id.
	 */
	public int getChosenCategoryTree(){ return m_iChosenCategoryTreeId; }
	
	/** Get the variables that will go into the form for passing between console just so they can be restored when the console is re-drawn. */
	public String[][] getConsoleParameters()
	{
		// The exp_ names are written back so that the next redraw reads them first in
		// getBasicSearchCriterions and keeps the dropdown choice.
		return new String[][]{ { "exp_ctg_id", m_iChosenCatalogId + "" }, { "exp_ctr_id", m_iChosenCategoryTreeId + "" } };
	}

	//search criteria enum number per column
	private static final int[] ms_aSearchColumnEnumInts =
	{
		0
		, 0
		, 7
		, 0
		, 0
		, 0
		, 0
		, 0
		, 0
		, 0
		, 0
		, 0
	};
	
	//sorting criteria enum number per column
	private static final int[] ms_aSortingColumnEnumInts =
	{
		0
		, 2
		, 7
		, 0
		, 0
		, 0
		, 0
		, 0
		, 0
		, 0
		, 0
		, 0
	};

}
