package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.scheduler.common.Job;

/**
 * 
 * Does the housework needed when porting data from one 
 * structure to another. It takes care of 2 different tables; one that
 * contains Syndication information and another one Feeds information.
 *
 */
public class Migration {
	
	public static final String copyright =
		"Licensed Material - Property of Acme Software "
			+ ", 5724-I68. "
			+ "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with Acme Software.";

	public Migration() {
		super();
	}

	/**
	 * This method reads tctg_syn_syndication, creates a new job for every syndication
	 * and moves the existing schedules of that syndication to the new job.
	 */
	public static boolean createSyndicationDesc( int userId )
		throws com.ibm.ccd.common.error.AustinException {
		// One context is reused for every row; getUserData below switches its security data to
		// each row's company before that company's objects are built.
		AustinContext austinContext = AustinContext.getCurrentContext();
		
		System.out.println ("========Updating SYNDICATIONS=============");
		
		try {
			// All rows share one transaction: any failure rolls back every job, update and delete
			// made so far, including those for earlier syndications.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			
			String stmt= "select syn_company_id, syn_syndication_id from tctg_syn_syndication";
			String  synIds[][] = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( stmt );
			
			GenCtgSynSyndication synDb;
			int syn_id, cmpId;
			
			if(synIds != null){
				for (int idx = 0; idx < synIds.length; idx++) {
					cmpId = Integer.parseInt( synIds[idx][0] );
					syn_id = Integer.parseInt( synIds[idx][1] );
					System.out.println("+++ SyndicationId  "+syn_id+"   CompanyId "+cmpId);
										
					// load the user's data for this company into the security context
					austinContext.getSecurityContext().getUserData( userId, cmpId );
					// instantiate SynDb
					synDb = GenCtgSynSyndicationTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, syn_id );					
					Syndication new_syn = new Syndication (synDb);
					// The syndication id is set again on the generated record before the job is
					// built from it.
					new_syn.getGenSyn().setSyndicationId( syn_id );
					
					Job j = new_syn.setupJob();			
					// The job is inserted before its id is written to the syndication row and
					// before old schedules are moved onto it, since both steps need the id from
					// the insert.
					j.insertToDb();
					stmt = "UPDATE tctg_syn_syndication SET syn_job_id = "+j.getJobId()+" where syn_syndication_id = "+syn_id;
					ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( stmt );
					System.out.println(" Job Id  : "+ j.getJobId());
					
					
					// Old schedules are found through the job parameter 'syn_id' stored as text,
					// so the id is quoted as a string; only jobs with executable DBTOMKT are
					// matched.
					stmt = "SELECT sch_schedule_id, scj_job_id FROM tsch_sch_schedule, tsch_scj_job, tsch_scp_params "
						+"WHERE sch_job_id = scj_job_id AND scj_executable = 'DBTOMKT'  AND scp_job_id = scj_job_id "
						+"AND scp_param_name='syn_id' AND scp_param_value = '"+syn_id+"'";
					String[][] schjob = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( stmt );
					updateInfo(schjob, j.getJobId());
				}
			}
			
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} catch (Exception e) {			
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();			
			e.printStackTrace();
			System.out.println("ERROR -> "+e);
			return false;
		} 
		return true;
	}
	
	/**
	 * This method reads the tsch_scp_params looking for rows that are referencing a syndication, feed,
	 * order import or order export that does not exist anymore.
	 * These rows are referencing jobs that should not be there, so we are removing them.
	 */
	public static boolean deleteVoidJobs( )
	throws com.ibm.ccd.common.error.AustinException {
		try {
			// Each of the four checks only looks at one parameter name, so jobs whose parameters
			// name none of them are never touched here.
			String[][] voidJobs = null;
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			String stmt = "";
			System.out.println("========DELETING OLD SYNDICATIONS=============");
			// delete all the schedules that belong to the job and then the job itself
			stmt = "select scp_job_id from tsch_scp_params where scp_param_name='syn_id' and "+
					"scp_param_value NOT IN (select "+DBConst.getIntToChar("syn_syndication_id")+" from tctg_syn_syndication)";
							
			voidJobs = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( stmt );
			AustinContext.getCurrentContext();
			deleteJobs( voidJobs );
			
			System.out.println("========DELETING OLD FEEDS=============");
			
			stmt = "select scp_job_id from tsch_scp_params where scp_param_name='feed_id' and "+
			"scp_param_value NOT IN (select "+DBConst.getIntToChar("fee_feed_id")+" from tctg_fee_feed)";
			voidJobs = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( stmt );
			deleteJobs( voidJobs );
			
			System.out.println("========DELETING OLD ORDER IMPORTS=============");
			
			stmt = "select scp_job_id from tsch_scp_params where scp_param_name='order_import_id' and "+
			"scp_param_value NOT IN (select "+DBConst.getIntToChar("oic_id")+" from tpor_oic_order_imp_console)";
			voidJobs = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( stmt );
			deleteJobs( voidJobs );
			
			System.out.println("========DELETING OLD ORDER EXPORT=============");
			
			stmt = "select scp_job_id from tsch_scp_params where scp_param_name='po_export_id' and "+
			"scp_param_value NOT IN (select "+DBConst.getIntToChar("pex_po_export_id")+" from tpor_pex_po_export)";
			voidJobs = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( stmt );
			deleteJobs( voidJobs );
			
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} catch (Exception e) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace();
			System.out.println("ERROR -> "+e);
		}
		return true;
	}
	
	/**
	 * Deletes every given job together with its schedules, completed schedules and parameters.
	 * @param voidJobs rows whose first column is the job id
	 * @throws com.ibm.ccd.common.error.AustinException
	 */
	private static void deleteJobs( String[][] voidJobs )
		throws com.ibm.ccd.common.error.AustinException {
		String stmt = "";
		if(voidJobs != null){
			for (int k = 0; k < voidJobs.length; k++) {
				// DELETE FROM tsch_scc_completedschedules
				stmt = "DELETE FROM tsch_scc_completedschedules WHERE scc_schedule_id IN "+
						"(SELECT sch_schedule_id FROM tsch_sch_schedule WHERE sch_job_id = "+voidJobs[k][0]+")";
				ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( stmt );
				
				// DELETE FROM tsch_sch_schedule
				stmt = "DELETE FROM tsch_sch_schedule WHERE sch_schedule_id IN "+
						"(SELECT sch_schedule_id FROM tsch_sch_schedule WHERE sch_job_id = "+voidJobs[k][0]+")";
				ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( stmt );
				
				// DELETE FROM tsch_scp_params
				stmt = "DELETE FROM tsch_scp_params WHERE scp_job_id = "+voidJobs[k][0];
				ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( stmt );
				
				// DELETE FROM tsch_scj_job
				stmt = "DELETE FROM tsch_scj_job WHERE scj_job_id = "+voidJobs[k][0];
				ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( stmt );
			}
			System.out.println("Deleted "+voidJobs.length+" jobs ");
				
		}
	}
	
	
	/**
	 * This method reads tctg_fee_feed, creates new fetch and load jobs for every feed
	 * and moves the existing schedules of that feed to the new jobs.
	 */
	public static boolean createFeedJobs( int userId )
		throws com.ibm.ccd.common.error.AustinException {
				
		AustinContext austinContext = AustinContext.getCurrentContext();
		System.out.println("========Updating Feeds=============");
		try {
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			
			//gets the feed id and creates the job for both Fetch and Load for that feed
			String stmt= "select fee_company_id, fee_feed_id from tctg_fee_feed";
			String  feedsIds[][] = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( stmt );
			
			Feed fee = null;
			int feed_id, cmpId, fetchId, loadId;
			
			// An empty or null result skips the loop and just commits an empty transaction.
			if (feedsIds != null && feedsIds.length > 0) {
				for (int idx = 0; idx < feedsIds.length; idx++) {					
					cmpId = Integer.parseInt( feedsIds[idx][0] );
					feed_id = Integer.parseInt( feedsIds[idx][1] );					
					austinContext.getSecurityContext().getUserData( userId, cmpId );
					//try to instantiate a new Feed based on the id 
					System.out.print("+++ Feed ID : "+feed_id+" Company Id: "+cmpId);
					fee = Feed.getById(feed_id);					
					// The fetch job is saved and recorded before the load job; each id is written
					// to its own column of the feed row.
					fetchId = fee.saveFetchJobInfo();					
					stmt = "UPDATE tctg_fee_feed SET fee_fetch_job_id = "+fetchId+" where fee_feed_id = "+feed_id;
					ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( stmt );					
					loadId = fee.saveLoadJobInfo();					
					stmt = "UPDATE tctg_fee_feed SET fee_load_job_id = "+loadId+" where fee_feed_id = "+feed_id; 
					ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( stmt );
					System.out.println(" FetchJobId : "+fetchId+" LoadJobId  "+loadId);
					
					// move the schedules of the old load jobs to the new load job
					stmt = "SELECT sch_schedule_id, scj_job_id FROM tsch_sch_schedule, tsch_scj_job, tsch_scp_params "
							+"WHERE sch_job_id = scj_job_id AND (scj_executable = 'CTGTODB' OR scj_executable = 'IMGTOFS')  AND scp_job_id = scj_job_id "
							+"AND scp_param_name='feed_id' AND scp_param_value = '"+feed_id+"'";
					String[][] schjob = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( stmt );
					updateInfo(schjob, loadId);
					
					stmt = "SELECT sch_schedule_id, scj_job_id FROM tsch_sch_schedule, tsch_scj_job, tsch_scp_params "
						 +"WHERE sch_job_id = scj_job_id AND scj_executable = 'FETCHDOCSTORE' AND scp_job_id = scj_job_id "
						 +"AND scp_param_name='feed_id' AND scp_param_value = '"+feed_id+"'";
					
					schjob = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( stmt );
					updateInfo(schjob, fetchId);	
				}
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} catch (Exception e) {			
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();			
			e.printStackTrace();
			System.out.println("ERROR -> "+e);
			return false;
		} 
		return true;
	}
	
	/**
	 * Deletes the old jobs (second column) and points their schedules (first column) to the job jid.
	 * @param schjob
	 * @param jid
	 * @throws com.ibm.ccd.common.error.AustinException
	 */
	private static void updateInfo( String[][] schjob, int jid)
		throws com.ibm.ccd.common.error.AustinException {
		
			String stmt = "";
					
			if(schjob != null){
				// The count is printed before the loop runs, so it reports the rows found even if
				// a later update fails.
				System.out.println( ("     -----")+schjob.length+(" entries have been fixed."));
				for (int x = 0; x < schjob.length; x++) {
					// Parameters are removed before the job row so no parameter row points at a
					// deleted job; the schedule keeps its id and is only repointed to jid.
					stmt = "delete from tsch_scp_params where scp_job_id = "+ schjob[x][1];
					ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( stmt );

					stmt = "delete from tsch_scj_job where scj_job_id = " + schjob[x][1];
					ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( stmt );

					stmt = "update tsch_sch_schedule set sch_job_id = " + jid + " WHERE sch_schedule_id = " + schjob[x][0];
					ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( stmt );
				}					
			}
		}
	
	/**
	 * @param args
	 * @throws com.ibm.ccd.common.error.AustinException
	 */
	public static void main( String[] args )
		throws com.ibm.ccd.common.error.AustinException{
		
		// Without a creator id the usage text is printed and the program exits with status 0; a
		// non-numeric argument throws NumberFormatException from parseInt.
		if (args.length < 1) {
			System.err.println( "\nUsage: java com.ibm.ccd.common.setup.Migration creatorId\n" );
			System.exit( 0 );
		}
		
		//set the user id for which we will create all the Objects (Feeds, syndications etc)
		int userId  = Integer.parseInt( args[0] );
		
		// Feeds and syndications are migrated before void jobs are deleted, so orphans are judged
		// only after every live feed and syndication has its new job.
		boolean feedsDone = createFeedJobs(userId);
		boolean syndicationsDone = createSyndicationDesc(userId);
		if (!feedsDone || !syndicationsDone) {
			System.exit(1);
		}
		
		// only when everything is set deleteVoidJobs is called to clean up
		deleteVoidJobs();
		
		// Exits explicitly so the process ends even if context or database threads are still
		// running.
		System.exit(0);
	}
}
