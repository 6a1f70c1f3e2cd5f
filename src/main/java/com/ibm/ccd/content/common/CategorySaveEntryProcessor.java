package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractSaveEntryProcessor;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryProcessingLogger;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Save entry processor for the categories of a category tree.
 */
public class CategorySaveEntryProcessor extends AbstractSaveEntryProcessor 
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static Logger logger = Logger.getLogger(CategorySaveEntryProcessor.class.getName());
	
	protected HashMap m_hmCategoriesToCommit;
	
	private ArrayList m_alNewCategories;	
	private ArrayList m_alExistingCategories;	

	/**
	 * @see <P>{@link AbstractSaveEntryProcessor#AbstractSaveEntryProcessor(IWorkEntryList, int, int, DatabaseActionEnum, ICollaborationArea, IStepAtPath, String, boolean)}</P>
	 */
	public CategorySaveEntryProcessor (
		IWorkEntryList workEntryList,
		int nStart,
		int nEnd, 
		DatabaseActionEnum dbAction,
		ICollaborationArea collaborationArea,
		IStepAtPath wflStepAtPath,
		String comment,
		boolean skipValidation) throws AustinException
	{
		super( workEntryList, nStart, nEnd, dbAction, collaborationArea, wflStepAtPath, comment, skipValidation );

		m_hmCategoriesToCommit = new HashMap();

		m_alNewCategories = new ArrayList();
		m_alExistingCategories = new ArrayList();		
		
	}	

	/**
	 * Returns a specific runnable name for this processor.
	 * @return <P><CODE><B>String</B></CODE></P>
	 */
	public String getRunnableName (
	)
	{
		// The current time is appended so names of processors for the same container differ
		// between runs.
		return new StringBuilder( "CategorySaveEntryProcessor for [" ).append( _workEntryList.getContainer().getName() ).append( "] @ " ).append( System.currentTimeMillis() ).toString();
	}

	/** 
	 * Returns the type of this processor, the db value of the EntryProcessorTypeEnum.
	 * @return <P><CODE><B>String</B></CODE></P>
	 */
	public String getType(	) 
	{
		return EntryProcessorTypeEnum.CATEGORY_SAVE_ENUM.db;
	}	
	
	/**
	 * Call the superclass to validate and save the categories.  Then call
	 * toDB on the category tree.
	 */	
	@Override
	public boolean processEntries( EntryProcessingLogger epl, GenCtgEprEntryProcessorRun runEntry, boolean useTran,
			boolean bSynchronous )
	{
		if ( useTran )
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		}

		boolean  bCommitted = false;

		ICategoryTree ctr = (ICategoryTree) _workEntryList.getContainer();

		try
		{
			// The superclass is told not to use its own transaction so that validation, the tree
			// commit and any rollback all share the one transaction opened above.
			boolean bCommit = super.processEntries( epl, runEntry, false, bSynchronous );

			// A collaboration area always goes on to commit.
			if ( !bCommit && ctr.isCollaborationArea() )
			{
				bCommit = true;
			}
	
			if ( bCommit )
			{
				// process all categories
				EntryValidationErrors invalidAttribs = new EntryValidationErrors();
				
				// Commit the categories to db.
				ctr.toDB( 
					2, 
					invalidAttribs, 
					m_hmCategoriesToCommit, 
					true, 
					SaveEventTypeEnum.DATA_ENTRY_ENUM, 
					true, 
					m_wflStepAtPath, 
					m_collaborationArea );
	
				// toDB reports problems through invalidAttribs rather than by throwing, so the
				// commit depends on it staying empty.
				if ( invalidAttribs.size() == 0 )
				{
					if ( useTran )
					{
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					}
					bCommitted = true;
				}
			}
		}
		catch( AustinException ae )
		{
			logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), ae );
		}
		
		// Reached both when validation or toDB reported errors and when an exception was caught;
		// every marked entry in the range [_start, _end) is then told its save failed.
		if ( !bCommitted )
		{
			if ( useTran )
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}

			for ( int i=_start; i < _end; i++ )
			{
				IWorkEntry workEntry = _workEntryList.shallowGet( i );
				if ( workEntry.isMarked() )
				{
					IEntry wflEntry = _workEntryList.get( i ).getEntry();
					wflEntry.notifySaved( false );
				}
			}
		}
		else if ( ctr.isCollaborationArea() )
		{
			// See if there are new categories that might need to be checked out from the SrcCtr.  

			try
			{
				AustinContext currentContext = AustinContext.getCurrentContext();
				ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer( ctr );
				CategoryTree srcCtr = (CategoryTree)ca.getSrcContainer();		
					
				FastIntArrayList alEntries = new FastIntArrayList();
				// Every new category gets a reserve lock when the step asks for it, whether or not
				// its checkout succeeded.
				FastIntArrayList alNewEntries = new FastIntArrayList();
				
				for ( int i=0; i < m_alNewCategories.size(); i++ )
				{
					Category category = (Category) m_alNewCategories.get( i );	
					alNewEntries.add( category.getId() );
					// Only the first path is used to find the matching category in the source
					// tree.
					String sCatPath = (String) category.getPaths().get( 0 ); 
					String sSrcCatPath = CategoryTree.getChangedPathInCtr( srcCtr, sCatPath );
					ICategory srcCategory = srcCtr.getCategoryByPathInsideOfCategoriesToCommit( sSrcCatPath );
					
					boolean status = true;
					if ( srcCategory == null )
					{
						// A new entry is being added to a step in the collaboration area. 
						ca.addEntryToStepAtPath( category.getId(), Checks.CATEGORY_ID_DEFAULT_VALUE, m_wflStepAtPath );
					}
					else
					{
						// Check out against the matching source category.		
						status = ca.targetedCheckout( category, srcCategory );
 
						// Add the category to the step as well.
						DataAccessForEntries.insertEntryIntoCAE( category.getId(), m_wflStepAtPath, ca );						
					}
						
					// Only categories whose targeted checkout succeeded, or which were newly added
					// to the step, take part in the BeginStep event.
					if ( status )
					{
						alEntries.add( category.getId() );
					}
				}
				
				// Log the changed attributes of the existing categories to the collaboration area history.
				
				if ( m_wflStepAtPath != null )
				{
					for ( int i=0; i < m_alExistingCategories.size(); i++ )
					{
						IEntry category = (IEntry) m_alExistingCategories.get( i );
						logChangedAttributesXML( category );
					}
				}

				if ( alEntries.size() > 0 )
				{
					// We have checked out one or more categories from the source container.
																			
					int[] caSet = alEntries.toNativeArray();
					BeginStepEvent evt = new BeginStepEvent(
					    ca,		
						caSet,
						"",
						null,
						m_wflStepAtPath );
						
					// In synchronous mode the event runs before this method returns, so a
					// following save sees the categories already in the step.
					if ( bSynchronous )
					{
						// Process the BeginStep event prior to next save for these CategoryTree categories.
						evt.processSynchronously();
					}
					else
					{
						currentContext.getWorkflowMgr().postEvent( evt );
					}
					logger.debug( new StringBuilder( "CollaborationArea checkout " ).append( " evt=" ).append( evt ).toString() );
				}
				
				if ( m_alNewCategories.size() > 0 )
				{
					// Now post the reserve lock event for these categories.
					if ( m_wflStep.getReserveEntriesFlag() )
					{
						int[] caSet = alNewEntries.toNativeArray();
						ReserveActiveLockEvent evt = new ReserveActiveLockEvent(
						    ca,		
							caSet,
							"",
							m_wflStepAtPath );

						if ( bSynchronous )
						{
							evt.processSynchronously();
						}
						else
						{
							currentContext.getWorkflowMgr().postEvent( evt );
						}
					}
				}					
				
					
			}
			catch( AustinException ae )
			{
				logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), ae );
			}
		}
		return bCommitted;
	}
	
	
	
	/**
	 * Populates and validates a category and, if it may be saved, collects it for the commit
	 * of the category tree.
	 * @param entry
	 * @param errs
	 * @param sete
	 * @throws AustinException
	 */
	@Override
	protected void _saveEntry( 
		IEntry entry, 
		EntryValidationErrors errs, 
		SaveEventTypeEnum sete 
	) throws AustinException 
	{
		ICategory category = (ICategory) entry;

		int cInvalidAttrsBefore = errs.getGlobals().size();				
		
		EntryPopulator ep = entry.getContainer().getEntryPopulator();

		// Set the value for each of the entry's attributes.
		// Do this here so that the validate method can have the most
		// up-to-date data for the entry.
		ep.populateEntry( entry, errs, m_wflStepAtPath, m_collaborationArea );

		AustinContext currentContext = AustinContext.getCurrentContext();
		
		// An id of -1 or less, or a new category, means it is not yet stored, so the step
		// membership check applies only to stored categories.
		if ( (entry.getId() > -1) && (! category.isNew()) && (m_wflStepAtPath != null) && (! DataAccessForEntries.isEntryInStep( entry.getId(), m_wflStepAtPath.getId() ) ) )
		{
			// The category is already in the database but not in this step, so it may not be saved to this step.
			errs.addValidationError( new ValidationError( currentContext.getMessage( ResourceList.CONTENT_INFO_CATEGORY_NOT_IN_STEP ) ) );	
		}
		else
		{
			if ( !m_skipValidation )
			{
				// An Exit value has been selected for this step.  See if it is allowed to leave the step
				// without validation.
				boolean allowItemToLeaveStep = false;
				// An exit value chosen for this step may let the category leave without
				// validation; when no exit value is set, validation always runs.
				if ( category.getContainer().isCollaborationArea() && m_wflStepAtPath != null )
				{
					if ( category.getExitValue( m_wflStepAtPath.getPathAsText() ) != null )
					{
						allowItemToLeaveStep = DataAccessForEntries.checkAllowEntryToLeaveStep( currentContext, 
								category.getId(), m_collaborationArea, m_wflStepAtPath );
					}
				}
				
				if ( allowItemToLeaveStep == false )
				{
					category.validate( m_wflStep, errs );
				}
			}
	
			// A non-null lock result means a lock could not be obtained; it is recorded as a
			// validation error rather than thrown.
			LockInfo lock = category.obtainNecessaryLocks();
			if ( lock != null )
			{
				errs.addValidationError( new ValidationError( lock.toString() ) );
			}
	
			// Computed before the collaboration area checks below; the missing primary key case
			// stops the commit by returning early, and a duplicate primary key marks the
			// category invalid.
			boolean bInvalid = cInvalidAttrsBefore < errs.getGlobals().size();
			if ( category.getContainer().isCollaborationArea() )
			{
				String categoryprimaryKey = category.getPrimaryKeyWithoutThrowingException();
				// Null and empty primary keys are treated alike; the error is tied to the primary
				// key node of the container's spec.
				if ( categoryprimaryKey == null || "".equals( categoryprimaryKey ) )
				{
					errs.addValidationError( 
							new ValidationError(
									NodeValidationErrEnum.MIN_OCCURENCE_ENUM,
									entry.getEntryNode( 
											entry.getContainer().getSpec().getPrimaryKeyNode().getPath() ), 
											currentContext.getMessage(ResourceList.ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION ) ) );
					// A category without a primary key is not committed.
					return;
				}
				else if ( category.isNew() )
				{
					// Its a new entry.  Make sure a category does not already exist with the same primary key in the source
					// container.

					IContainer ctr = category.getContainer();	
					ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer( ctr );
					ICategoryTree srcCtr = (ICategoryTree) ca.getSrcContainer();
					// Duplicate check against the source container only; a clash is reported and
					// marks the category invalid.
					ICategory srcCat = (ICategory) srcCtr.getEntryByPrimaryKey( category.getPrimaryKey() );
					if ( srcCat != null )
					{
						errs.addValidationError( 
							new ValidationError( 	
								 currentContext.getMessage( ResourceList.CONTENT_INFO_CATEGORY_ALREADY_EXISTS, new String[] { srcCtr.getName() } ) ) );
						bInvalid = true;
					}
				}
				else if ( m_wflStepAtPath != null )
				{
					// A fixit step keeps every populated value; other steps copy only the step's
					// node ids onto the latest database version, so attributes outside the step
					// keep their stored values.
					if ( !(m_wflStep instanceof FixitStep) )
					{
						// For an existing record only copy the values required by the step.
	
						IEntry origCategory = ((Category) category).getLatestDatabaseVersion();
	
						ArrayList arrStepNodeIds = m_wflStep.getNodeIds();
						ArrayList arrStepGroups = m_wflStep.getAttributeGroups();
						
						// Add the attribute groups to the set of attrib groups to process for the entry attributes.
						category.getContainer().addToAttributeGroupsToProcess( arrStepGroups );
			
						boolean useChangedEntryNodes = true;
						origCategory.copyAttributesWithLocationsFromSource( category, arrStepNodeIds, useChangedEntryNodes );
						
						// Copy the enumeration values over as well.
						origCategory.copyEntryToEntryMaps( category );
						
						// Also copy the exit values as well from saved entry to cached
						origCategory.setExitValuesMap( category.getExitValuesMap() );
						
						// From here on the cached database version, now carrying the step's
						// values, is what gets committed instead of the populated entry.
						category = ( Category )origCategory;
					}
				}
			}
	
			// A category with new validation errors is still collected when the category allows
			// drafts; only the count of global errors added during this call decides validity, so
			// errors already in errs from earlier entries do not count.
			if ( !bInvalid || category.allowDraftsToBeSaved() )
			{	
				// Keyed by category id, so saving the same id twice keeps only the last category
				// while the new or existing list gets a second element.
				m_hmCategoriesToCommit.put( new Integer( category.getId() ), category );	
				
				if ( category.isNewCategory() )
				{
					m_alNewCategories.add( category );
				}
				else
				{
					m_alExistingCategories.add( category );
				}
			}
		}
	}

	/**
	 * Logs the changed attributes of the entry as a save event in the collaboration area history.
	 * 
	 * @param entry the entry associated with the content
	 * @throws AustinException	
	 */
	private void logChangedAttributesXML( IEntry entry ) throws AustinException
	{		
		ICategory category = (ICategory) entry;
		String sDiffXML = buildCategoryDifferencesXML( entry );

		HashMap hmAttributes = new HashMap();
		
		ArrayList al = new ArrayList();
		al.add( sDiffXML );
		
		hmAttributes.put( "ENTRY_DIFFERENCES", al );
		String comment = getComment();
		
		// The comment entry is added only when a non-empty comment is present.
		if ( comment.length() > 0 )
		{
			ArrayList al2 = new ArrayList();
			al2.add( comment );
			hmAttributes.put( "COMMENT", al2 );	
		}

		// Relies on m_wflStepAtPath being non-null, which the only caller checks first.
		ColAreaHistory.logColAreaEntryEvent(
		    ColAreaEventTypeEnum.SAVEENTRY_ENUM,
			category.getPrimaryKeyWithoutThrowingException(),
			category.getCategoryTree().getName(),
			m_wflStepAtPath.getWorkflow().getName(),
			m_wflStepAtPath.getPathAsText(),
			hmAttributes );		
	}

	/**
	 * This method creates and returns an XML string that describes the changed entry nodes of the category
	 * with their old and new values.  The string will look something like the following:
	 * 		
	 * <EntryDifferencesXML>
	 * 	<Node>
	 *		<Path>General/LocaleGenDetails/SeriesName</Path>
	 *		<OldValue>-</OldValue>
	 *		<NewValue>Accounts</NewValue>
	 *	</Node>
	 * </EntryDifferencesXML>
	 *
 	 * @param entry the changed entry
	 * @return XMl formatted difference string
	 */
	private String buildCategoryDifferencesXML( IEntry entry ) 
	{
		EntryChangedData changedEntryDataSinceLastSave = new EntryChangedData( entry );
		StringBuffer sb = new StringBuffer();
		sb.append( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" );
		sb.append( "<EntryDifferencesXML>\n" );
		Set hsChangedAttrs = entry.getChangedEntryNodes();
		
		ICategory originalEntry = (ICategory)entry.getOriginalEntry();
		
		for ( Iterator iterator = hsChangedAttrs.iterator(); iterator.hasNext();)
		{
			EntryNode entryNode = (EntryNode)iterator.next();
			INode node = entryNode.getNode();
			
		    EntryPath entryPath = entryNode.getEntryPath();
		    
		    // Unset values are written as empty elements so the XML always has both OldValue and
		    // NewValue.
		    Object newValue = changedEntryDataSinceLastSave.getValueForNewEntry( entryPath );
		    if ( newValue instanceof UnsetObject )
				newValue = "";
		    
		    Object oldValue = changedEntryDataSinceLastSave.getValueForOldEntry( entryPath );
		    if ( oldValue instanceof UnsetObject )
				oldValue = "";					
						
			String nodeName = node.getName();
			logger.debug( new StringBuilder( "nodeName :[" ).append( nodeName ).append("] oldValue:[").append( oldValue ).append("] newValue:[").append(newValue).append("]").toString() );
			
			sb.append( "\t<Node>\n" );

			// Values are appended as their toString text without escaping.
			sb.append( new StringBuilder( "\t\t<Path>" ).append( node.getPath() ).append( "</Path>\n" ).toString() );
			sb.append( new StringBuilder( "\t\t<OldValue>" ).append( oldValue ).append( "</OldValue>\n" ).toString() );
			sb.append( new StringBuilder( "\t\t<NewValue>" ).append( newValue ).append( "</NewValue>\n" ).toString() );

			sb.append( "\t</Node>\n" );			
		}
		sb.append( "</EntryDifferencesXML>\n" );

		return sb.toString();
	}	
	

	/**
	 * Get the category path associated with this category which uniquely identifies it.
	 */
	@Override
	protected String getUniqueIdForLock(IEntry entry)
	{
		ICategory category = (ICategory) entry;
		String sPath;
		try
		{
			ArrayList alPaths = category.getFullPaths( "/", true );
			// Uses the first full path joined with "/"; an entry with no paths, or an exception
			// while reading them, gives an empty string as lock id.
			sPath = ( alPaths.size() > 0 ) ? ((String) alPaths.get( 0 )) : "";
		}
		catch( AustinException ae )
		{
			sPath = "";
		}		
		return sPath;
	}
}
