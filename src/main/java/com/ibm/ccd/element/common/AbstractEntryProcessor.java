/*
 * Runs a batch over a range of a work-entry list and records each run in a table. fuzaoRun
 * restores the captured context and inserts a RUNNING row. It opens a doc-store log whose path
 * comes from the user, type, start time and run id, then hands off to processEntries. Its finally
 * block stamps completion time, digest and a COMPLETED or ERROR status, then trims the user's
 * history for this type to RUN_HISTORY_SIZE by purging the oldest runs and their log docs. Static
 * helpers notify marked entries after saving or processing, and saveEntries compares a count with
 * a per-user threshold.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryProcessorStatusEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessor;
import com.ibm.ccd.element.interfaces.IEntryProcessorListener;
import com.ibm.ccd.element.interfaces.IWorkEntryList;

import java.io.PrintWriter;
import java.util.Date;

public abstract class AbstractEntryProcessor implements IEntryProcessor
{

	public static final String copyright = "Licensed Material - Property of Example Corp., 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger.getLogger( AbstractEntryProcessor.class.getName() );
	
	/**
	 * Only read and written through the getter and setter.
	 */
	private int _percentCompleted;
	protected int _processed;
	protected int _failedValidation;
	/**
	 * The notify helpers treat start as inclusive and end as exclusive.
	 */
	protected int _start;
	protected int _end;
	protected DatabaseActionEnum _dbAction;
	protected IWorkEntryList _workEntryList;
	protected IEntryProcessorListener _listener;
	/**
	 * Starts true and is cleared only by an exception in fuzaoRun; it picks the digest and status
	 * written at completion.
	 */
	protected boolean _lastRunSuccessful;
	/**
	 * Set when the completion update or history pruning fails; the run's recorded status is not
	 * changed by it.
	 */
	protected boolean _nonFatalErrorOccurred;
	/**
	 * Captured at construction so fuzaoRun can reinstall it as the current context on whichever
	 * thread runs it.
	 */
	protected AustinContext m_ctx;
	
	/**
	 * Largest number of run rows kept per user and entry-processor type.
	 */
	protected static int RUN_HISTORY_SIZE = 25;
	
	
	/**
	 * The counters are reset before the null check, and a null list throws
	 * IllegalArgumentException.
	 */
	public AbstractEntryProcessor( IWorkEntryList workEntryList, int nStart, int nEnd, DatabaseActionEnum dbAction ) throws AustinException
	{
		_processed = 0;
		_failedValidation = 0;
		_lastRunSuccessful = true;
		_nonFatalErrorOccurred = false;
		if( workEntryList == null )
			throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage( ResourceList.ELEMENT_ERROR_WORKENTRYLIST_DBACTION, new Object[] { workEntryList, dbAction } ) );
		m_ctx = AustinContext.getCurrentContext();
		_workEntryList = workEntryList;
		_start = nStart;
		_end = nEnd;
		_dbAction = dbAction;
	}
	
	public void fuzaoRun()
	{
		//set the stored context as the current one
		AustinContext.setCurrentContext( m_ctx );
		ISecurityContext ctx = m_ctx.getSecurityContext();
		int userId = ctx.getUserId();
		Date start = new Date();
		GenCtgEprEntryProcessorRun entry = null;
		
		try
		{
			IContainer cnt = _workEntryList.getContainer();
			int objectGroupId,containerId;
			String ctr;
			
			// Stays the user's default object group, and ctr stays empty, unless the container is
			// a catalog or category tree.
			objectGroupId = ctx.getDefaultObjectGroupId();
			ctr = "";
			if ( cnt instanceof ICatalog )
			{
				ctr = ContainerTypeEnum.CATALOG_ENUM.db;
				objectGroupId = ( (ICatalog) cnt ).getObjectGroupId();
			}
			else if ( cnt instanceof ICategoryTree )
			{
				ctr = ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
				objectGroupId = ( (ICategoryTree) cnt ).getObjectGroupId();
			}
			containerId = cnt.getId();
			
			// The same run id names the table row and the log doc, so purgeOldestEntry can rebuild
			// the doc path from the row.
			int runId = GenCtgEprEntryProcessorRunTable.getSequence( ThreadResource.getResourceForCurrentThread().getDBContext() );
			// Completion time and digest start as null, with the status as the first character of
			// the RUNNING code.
			entry = new GenCtgEprEntryProcessorRun( runId, m_ctx.getCompanyId(), userId, getType(),
					countMarked(), start, null, null, EntryProcessorStatusEnum.RUNNING_ENUM.db.charAt(0), ctr, containerId );
			GenCtgEprEntryProcessorRunTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), entry );
			
			String path = buildDocPath( ctx.getUsername(), getType(), entry.getStartTime(), runId );
			IDoc doc = m_ctx.getDocStoreMgr().create( path, true, objectGroupId );
			PrintWriter pw = doc.getWriter();
			EntryProcessingLogger epl = new EntryProcessingLogger( pw, _workEntryList.newProcessingFormatter() );
			epl.open();
			processEntries( epl, entry, true, false );
		}
		catch ( Exception e )
		{
			_lastRunSuccessful = false;
			logger.error( MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e );
		}
		finally
		{
			if( entry != null )
			{
				entry.setCompletionTime( new Date() );
				if( _lastRunSuccessful )
				{
					// The digest message carries the processed and failed-validation counts.
					entry.setDigest( m_ctx.getMessage( ResourceList.ELEMENT_INFO_PROCESSED_COUNT, new Object[] { new Integer( _processed ).toString(), new Integer(  _failedValidation )} ) );
					entry.setStatus( EntryProcessorStatusEnum.COMPLETED_ENUM.db.charAt( 0 ) );
				}
				else
				{
					entry.setDigest( m_ctx.getMessage( ResourceList.COMMON_INFO_ERROR_OCCURRED ) );
					entry.setStatus( EntryProcessorStatusEnum.ERROR_ENUM.db.charAt( 0 ) );
				}
				try
				{
					GenCtgEprEntryProcessorRunTable.updOnCompletionInfo(ThreadResource.getResourceForCurrentThread().getDBContext(),  entry );
					int count = QueryExec.getEprCount(ThreadResource.getResourceForCurrentThread().getDBContext(),  ctx.getUserId(), getType() );
					// With a limit of 25 and a count of 27, two purges bring the count to 25 and
					// the loop stops. A purge that leaves the count unchanged or higher breaks
					// out.
					while( count > RUN_HISTORY_SIZE )
					{
						purgeOldestEntry();
						int newcount = QueryExec.getEprCount(ThreadResource.getResourceForCurrentThread().getDBContext(),  ctx.getUserId(), getType() );
						if( newcount >= count )
						{
							break;//break out of loop when there was no progress, avoids infinite loop.
						}
						count = newcount;
					}
				}
				catch ( AustinException e )
				{
					_nonFatalErrorOccurred = true;
					logger.error( MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
				}
			}
		}
	}

	public int getPercentCompleted()
	{
		return _percentCompleted;
	}

	public void setPercentCompleted( int n )
	{
		_percentCompleted = n;
	}

	public static void notifySaved( IWorkEntryList workEntryList, int start, int end, boolean success )
	{
		if ( workEntryList != null )
		{
			// shallowGet is used to test the mark, and the full get is only done for marked
			// entries.
			for ( int i=start; i<end; i++ )
		    {
		    	if( workEntryList.shallowGet( i ).isMarked() )//only notify those that are marked
		    	{
			    	IEntry entry = workEntryList.get( i ).getEntry();
					entry.notifySaved( success );
		    	}
		    }
		}
	}

	public static void notifyDoneProcessing( IWorkEntryList workEntryList, int start, int end, boolean success )
	{
		if ( workEntryList != null )
		{
			for ( int i=start; i<end; i++ )
		    {
		    	if( workEntryList.shallowGet( i ).isMarked() )//only notify those that are marked
		    	{
			    	IEntry entry = workEntryList.get( i ).getEntry();
					entry.notifyDoneProcessing();
		    	}
		    }
		}
	}
	
	/**
	 * Uses the current context rather than m_ctx, and deletes the oldest run's row by company and
	 * run id. It then rebuilds the log path from the stored start time, so the path must match the
	 * one built when the run began.
	 */
	public void purgeOldestEntry() throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		int userId = ctx.getSecurityContext().getUserId(); 
		IQuery q = QueryExec.getOldestEntryProcessorRunQ(ThreadResource.getResourceForCurrentThread().getDBContext(),  userId, getType(), userId, getType() );
		GenCtgEprEntryProcessorRun runs[] = (GenCtgEprEntryProcessorRun[])q.execute( GenCtgEprEntryProcessorRunTable.inst() );
		GenCtgEprEntryProcessorRun run = runs[0];
		int companyId = ctx.getCompanyId();
		GenCtgEprEntryProcessorRunTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),  companyId, run.getRunId() );
		String path = buildDocPath( ctx.getSecurityContext().getUsername(), getType(), run.getStartTime(), run.getRunId() );
		ctx.getDocStoreMgr().delete(path,  false, true );
	}
	
	/**
	 * For user u1, type T, a normalized start time of 1000 ms and run 7, this gives
	 * /entryprocessor/u1/T-1000_runid_7.
	 */
	public static String buildDocPath( String username, String type, Date startTime, int runId )
	{
		String path = "/entryprocessor/" + username + "/" + type + "-" 
			+ ThreadResource.getResourceForCurrentThread().getDateContext().dbNormalizeDate( startTime ).getTime() + "_runid_" + runId;
		return path;
	}
	
	public void setListener( IEntryProcessorListener listener )
	{
		_listener = listener;
	}
	
	public IEntryProcessorListener getListener()
	{
		return _listener;
	}
	
	/**
	 * Delegates to the list with this processor's range.
	 */
	public int countMarked()
	{
		return _workEntryList.countMarked( _start, _end );
	}
	
	/**
	 * Does nothing when no listener is set.
	 */
	protected void entryProcessingFailed( IEntry entry )
	{
		if ( _listener != null )
			_listener.onEntryProcessingFailed( entry );
	}

	protected boolean saveEntries( int iNoOfEntries ) throws AustinException
	{
		boolean save;

		// The threshold comes from the user's data-entry save-threshold setting for the default
		// instance.
		int iThreshold = StringUtils.checkInt( 
				AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue( UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE" ),
				1 );

		// The comparison is strict: with a threshold of 10, 11 entries gives true and 10 gives
		// false.
		if (iNoOfEntries > iThreshold) {
			save = true;
		} else {
			save = false;
		}

		return save;
	}
}
