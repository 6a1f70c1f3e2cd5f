/*
 * Creates and looks up schedules, item and category imports, exports and reports for the company
 * of the current context. Each create method first checks its required parameters and turns the
 * typed optional-argument map into a HashMap keyed by internal option names. It then calls a
 * native operation (ScheduleOperations, ScriptOperationsImport or the report manager) and wraps
 * the result in an API Impl object. Lookups read native jobs, feeds, syndications or reports and
 * wrap each one the same way. A checked AustinException becomes PIMInternalException with the
 * unexpected-internal-error message and the cause kept, while a wrong optional-argument type
 * surfaces as IllegalArgumentException.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.JobManager;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.scheduler.common.ScheduleOperations;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.job.ScheduleStatus;
import com.ibm.pim.organization.User;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.script.ScriptOperationsImport;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.job.CategoryImport;
import com.ibm.pim.job.Import;
import com.ibm.pim.job.ItemImport;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.DataSource;
import java.util.HashMap;
import java.util.Map;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.utils.CharSet;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.job.Export;
import com.ibm.pim.job.Report;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.spec.DestinationSpec;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.spec.ScriptInputSpecImpl;
import com.ibm.ccd.api.utils.DistributionImpl;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.enums.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.spec.ScriptInputSpec;

/**
 * Keeps no fields of its own. Every method hands the context held by AbstractManager, via
 * getContext(), to each Impl object it builds. The methods that look up jobs, imports or exports,
 * and the schedule search that uses them, scope their search with the company id of
 * AustinContext.getCurrentContext().
 */
public class JobManagerImpl extends AbstractManager implements JobManager {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String PARAM_NAME_REPORT_NAME = "reportName";
    private static final String PARAM_NAME_REPORT_SCRIPT = "reportScript";
    private static final String PARAM_NAME_REPORT_INPUT_SPEC = "reportInputSpec";
    private static final String PARAM_NAME_DISTRIBUTION = "distribution";

    /**
     * Constructor.
     * @param context The context to pass on to AbstractManager.
     */
    public JobManagerImpl(DefaultContextImpl context) {
        // The context is stored by AbstractManager and is what getContext() later returns to every
        // Impl object this manager creates.
        super(context);
    }

	/**
	 * @return A Job, which is a PIMObject.  
	 * @throws PIMInternalException if any problems occur.
	 */
	@Override
	public PIMObject getByID(int id) throws PIMInternalException {
		// JobImpl loads the job for the given id itself. A failed load arrives as AustinException
		// and is rethrown below, so on normal return the result is never null.
		PIMObject j = null;
		try {
			j = new JobImpl(getContext(), id);
		} catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return j;
	}

	
	/**
	 * Schedules the job from now.
	 */
	public Schedule createSchedule(com.ibm.pim.job.Job job, String scheduleName, Schedule.Type scheduleType) {
		// Passing null as the start time makes createScheduleInternal take the current time as the
		// first run.
		return createScheduleInternal(job, scheduleName, scheduleType, null);
	}

	/**
	 * Schedules the job from the given start time.
	 */
	public Schedule createSchedule(com.ibm.pim.job.Job job, String scheduleName, Schedule.Type scheduleType,
			Date startTime) {
		// startTime must not lie before the moment of the call, or createScheduleInternal rejects
		// it with PIMInternalException.
		return createScheduleInternal(job, scheduleName, scheduleType, startTime);
	}

	/**
	 * Shared body of both createSchedule overloads. It validates the arguments and resolves the
	 * native job from the job's description. It then maps the API schedule type to the native
	 * enum, stores the schedule through ScheduleOperations and wraps the new schedule id.
	 */
	private Schedule createScheduleInternal(com.ibm.pim.job.Job job, String scheduleName, Schedule.Type scheduleType, 
			Date startTime) {

		APIUtils.checkParameterForNull(job, "job");
		APIUtils.checkParameterForNull(scheduleType, "scheduleType");
		APIUtils.checkParameterForNullOrEmpty(scheduleName, "scheduleName");

		com.ibm.pim.job.Schedule schedule = null;
		// currentTime is read once, so the past-time check and the default start use the same
		// instant. A startTime equal to it passes because before() is strict. Example: a start
		// time one second before the call throws SCHEDULE_NEXT_RUNNING_TIME_INVALID with that time
		// as the message argument.
		Date currentTime = new Date();
		if (startTime != null) {
			if (startTime.before(currentTime)) {
				throw new PIMInternalException(AustinContext
						.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_SCHEDULE_NEXT_RUNNING_TIME_INVALID,
								new Object[] { startTime }), null);
			}
		}
		else {
			// setup default next running time.
			startTime = currentTime;
		}

		// The job is found by its description within the current company, not by the passed object
		// itself. When nothing matches, the lookup returns an unsaved job whose id fails
		// Checks.isJobIdValid, and that produces JOB_NOT_FOUND instead of a null pointer.
		try {
			// search for the native job
			int jobId = getNativeJobByDescriptioin(job.getDescription())
					.getJobId();
			if (!Checks.isJobIdValid(jobId)) {
				throw new PIMInternalException(AustinContext
						.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_JOB_NOT_FOUND), null);
			}
			// Translates each API schedule type one to one onto the native ScheduleTypeEnum. A
			// Schedule.Type value without a case here fails with UnsupportedOperationException
			// naming createSchedule, and that exception is not wrapped.
			ScheduleTypeEnum nativeScheduleType = ScheduleTypeEnum.IMMEDIATE_ENUM;
			switch (scheduleType) {
			case IMMEDIATE:
				nativeScheduleType = ScheduleTypeEnum.IMMEDIATE_ENUM;
				break;
			case ONE_TIME:
				nativeScheduleType = ScheduleTypeEnum.ONE_TIME_ENUM;
				break;
			case DAILY:
				nativeScheduleType = ScheduleTypeEnum.DAILY_ENUM;
				break;
			case MONTHLY:
				nativeScheduleType = ScheduleTypeEnum.MONTHLY_ENUM;
				break;
			case HOURLY:
				nativeScheduleType = ScheduleTypeEnum.HOURLY_ENUM;
				break;
			case MINUTE:
				nativeScheduleType = ScheduleTypeEnum.MINUTE_ENUM;
				break;
			case WEEKLY:
				nativeScheduleType = ScheduleTypeEnum.WEEKLY_ENUM;
				break;
			case YEARLY:
				nativeScheduleType = ScheduleTypeEnum.YEARLY_ENUM;
				break;
			default:
				throw new UnsupportedOperationException(AustinContext
						.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED,
								new Object[] { "createSchedule" }), null);
			}
			// The native call stores the schedule for the resolved job id and returns the new
			// schedule id, which ScheduleImpl is then built from.
			int scheduleId = ScheduleOperations.scheduleJob(jobId, scheduleName,
					nativeScheduleType, startTime);
			schedule = new ScheduleImpl(getContext(), scheduleId);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return schedule;
	}


	/**
	 * Validates the date window, chooses which jobs to search and concatenates the per-job results
	 * of the private overload. Equal start and end dates are accepted, since only a startDate
	 * strictly after endDate is rejected. A null or empty jobDescription means every job of the
	 * current company, while an unknown description yields an empty collection rather than an
	 * error.
	 */
	@Override
	public Collection<Schedule> searchSchedules(String jobDescription,
			ScheduleStatus.Type statusType, Date startDate,
			Date endDate, String creatorName, String creatorCompanyName) {
		if (startDate!=null && endDate!=null && startDate.after(endDate)){
			throw new IllegalArgumentException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_SCHEDULE_END_DATE_IS_BEFORE_START_DATE,new Date[] { startDate , endDate}));
		}
		// Starts empty so that a description matching no job leaves nothing to search.
		Collection<com.ibm.pim.job.Job> jobs = new ArrayList<com.ibm.pim.job.Job>();
		if (jobDescription != null && !jobDescription.isEmpty()) {
			com.ibm.pim.job.Job  job = getJob(jobDescription);
			if (job!=null){
			 jobs.add(job);
			}
		} else {
			// getJobs throws PIMInternalException on a native failure, so the search never runs
			// over a partial job list.
			jobs = getJobs();
		}

		Collection<Schedule> schedules = new ArrayList<Schedule>();
		// Results are appended job by job, so the returned schedules are grouped by job in the
		// order the jobs were listed.
		for (com.ibm.pim.job.Job job: jobs){
			schedules.addAll(searchSchedules(job, statusType ,startDate,endDate,creatorName,creatorCompanyName));
		}

		return schedules;
	}

	
    /**
     * Filters the schedules of one job. A schedule survives only if it passes every filter that is
     * set: status, creator name, creator company and start-time window. Null filters are skipped,
     * and so are empty creator filters.
     */
    private Collection<Schedule> searchSchedules(com.ibm.pim.job.Job job, ScheduleStatus.Type statusType, Date startDate, Date endDate, String creatorName, String creatorCompanyName) throws PIMInternalException, PIMAuthorizationException {
    	//get all schedules of specified job
         Collection<Schedule> schedules = job.getSchedules();
         // Copies the schedules first, so removals happen on the copy while the loop below walks
         // the original collection; removing from the collection being iterated would disturb its
         // iterator.
         Collection<Schedule> retSchedules = new ArrayList<Schedule>();
         Iterator<Schedule> iterator = schedules.iterator();
         while(iterator.hasNext()){
         	Schedule schedule = iterator.next();
         	retSchedules.add(schedule);
         }
         
         
         // Restarts iteration over the original collection for the filtering pass.
         iterator = schedules.iterator();

         while(iterator.hasNext()){
         	Schedule schedule = iterator.next();
         	// A status filter matches in any of three ways. NOT_STARTED matches a schedule with
         	// empty history, RUNNING matches an in-progress latest run, and any type matches when
         	// some history entry has exactly that type. Example: filtering on RUNNING keeps a
         	// schedule whose latest run is at 40 percent even though its history holds no RUNNING
         	// entry.
         	if (statusType!=null){
         		boolean isStatusConform = false;
         		List<ScheduleStatus> statusHistory = schedule.getHistory();
         		if (statusHistory.isEmpty() && statusType == ScheduleStatus.Type.NOT_STARTED) {
         			isStatusConform = true;
         		}
         		// running schedule must be in progress
         		int runCompletionPercentage = schedule.getLatestRunCompletionPercentage();
         		
         		// Any completion percentage from 0 up to but not including 100 counts as RUNNING,
         		// so a schedule whose latest run finished at 100 does not match here; a negative
         		// value means no run in progress.
         		if ( runCompletionPercentage>=0 && runCompletionPercentage< 100 && statusType == ScheduleStatus.Type.RUNNING) {
        			isStatusConform = true;
         		}
         		// Runs even when an earlier rule already matched; the break only stops at the
         		// first history entry of the requested type.
         		for (ScheduleStatus scheduleStatus : statusHistory) {
         			if (scheduleStatus.getType() == statusType) {
         				isStatusConform = true;
         				break;
         			}
         		}
         		// continue skips the creator and date checks once a schedule is dropped, so each
         		// schedule is removed at most once.
         		if (!isStatusConform) {
         			retSchedules.remove(schedule);
         			continue;
         		}
         	}
         	
         	// Creator names are compared exactly and case-sensitively through equals. A
         	// creatorName of "alice" drops a schedule created by "Alice".
         	User creator = schedule.getCreator();
         	if (creatorName != null && creatorName.length() > 0 && !creatorName.equals(creator.getUserName())) {
         		retSchedules.remove(schedule);
         		continue;
         	}
         	
         	// Compares against the name of the creator's company, again with exact equals.
         	if (creatorCompanyName != null && creatorCompanyName.length() > 0 && !creatorCompanyName.equals(creator.getCompany().getName())) {
         		retSchedules.remove(schedule);
         		continue;
         	}
         	
         	// The window is inclusive: a schedule is dropped only if its start time lies strictly
         	// before startDate or strictly after endDate. Example: with a window of 09:00 to
         	// 17:00, a 17:00 start is kept and a 17:01 start is dropped. When filtering on
         	// NOT_STARTED both date checks are skipped, so not-started schedules are returned
         	// whatever their start time.
         	Date scheduleTime = schedule.getStartTime();
         	if (startDate != null && startDate.after(scheduleTime) && statusType != ScheduleStatus.Type.NOT_STARTED) {
         		retSchedules.remove(schedule);
         		continue;
         	}
         	
         	if (endDate != null && endDate.before(scheduleTime) && statusType != ScheduleStatus.Type.NOT_STARTED) {
         		retSchedules.remove(schedule);
         		continue;
         	}
         	
         }
         
         // Holds the schedules of this job that passed every set filter, in the order the job
         // supplied them.
         return retSchedules;
    	
    }


    /**
     * {@inheritDoc}
     */
    public CategoryImport createCategoryImport(final String importName, final DataSource dataSource,
            final FileSpec fileSpec, final Hierarchy destHierarchy,
            final Map<Import.OptionalArguments, Object> optionalArgs) throws PIMInternalException,
            PIMAuthorizationException {

        // Creates a category tree import into a hierarchy. Only the names of the data source, file
        // spec, hierarchy, access control group and spec objects reach the native layer.
        CategoryImportImpl result = null;

        // One try covers the argument checks, feed creation and file transfer, so any
        // AustinException from them becomes PIMInternalException. The feed is created with the
        // category tree feed type, no catalog and no spec map, with the hierarchy name in the
        // destination slot.
        try {
            APIUtils.checkParameterForNullOrEmpty(importName, "importName");
            APIUtils.checkParameterForNull(dataSource, "dataSource");
            APIUtils.checkParameterForNull(destHierarchy, "destHierarchy");
            APIUtils.checkParameterForNull(fileSpec, "fileSpec");

            // set optional args if user specified.
            AccessControlGroup acg = null;
            String docStorePathToScript = null;
            String feedFilePath = null;
            HashMap optArgs = null;

            // With no optionalArgs, optArgs stays null and createImport receives null rather than
            // an empty map. populateImportInternalOptAgrs runs first, so a wrongly typed CHARSET,
            // PARAMS_DOCPATH, IMPORT_SEMANTICS or APPROVER_USER fails before the options checked
            // below.
            if (optionalArgs != null) {
                // false leaves out the collaboration-area flag, and null means no workflow step is
                // recorded in the internal map.
                optArgs = populateImportInternalOptAgrs(optionalArgs, false, null);

                // user specified access ctrl group
                Object aObj = optionalArgs.get(Import.OptionalArguments.ACCESSCONTROLGROUP);
                // A value of the wrong type raises IllegalArgumentException naming the option.
                // That exception is not an AustinException, so it leaves the method unwrapped
                // instead of as PIMInternalException.
                if (aObj != null) {
                    if (aObj instanceof AccessControlGroup) {
                        acg = (AccessControlGroup) aObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "ACCESSCONTROLGROUP" }));

                    }
                }

                // user specified script import
                Object sc = optionalArgs.get(Import.OptionalArguments.DOCSTOREPATH_TO_SCRIPT);
                // The script path is passed to createImport as given; an absent option passes
                // null.
                if (sc != null) {
                    if (sc instanceof String) {
                        docStorePathToScript = (String) sc;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
                                new Object[] { "DOCSTOREPATH_TO_SCRIPT" }));
                    }
                }

                // user specified feedfile (path) to be used
                Object feedObj = optionalArgs.get(Import.OptionalArguments.FEEDFILE_PATH);
                // The feed file path is only remembered here and is attached after the feed
                // exists, because the transfer needs the new feed id.
                if (feedObj != null) {
                    if (feedObj instanceof String) {
                        feedFilePath = (String) feedObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "FEEDFILE_PATH" }));
                    }
                }

            }

            // create feed
            Feed feed = ScriptOperationsImport.createImport(importName,
                    FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db, dataSource.getName(), fileSpec.getName(),
                    null, null, destHierarchy.getName(), (docStorePathToScript == null) ? null : docStorePathToScript,
                    (acg == null) ? null : acg.getName(), optArgs, false);

            // file to feed transfer
            if (feedFilePath != null) {
                String sFileName = feedFilePath.substring(feedFilePath.lastIndexOf("/") + 1);
                Aggregation.storeFtfForFeed(feed.getFeedId(), sFileName, feedFilePath);

            }

            // result
            result = new CategoryImportImpl(getContext(),feed);

        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);

        }
        // Non-null on normal return; every failure path throws.
        return (result);

    }

    /**
     * {@inheritDoc}
     */
    public ItemImport createItemImport(final String importName, final DataSource dataSource, final FileSpec fileSpec,
            final Catalog destCatalog, final Map<Import.OptionalArguments, Object> optionalArgs) {

        // Follows the same flow as the hierarchy category import, but uses the item feed type,
        // puts the catalog name in the destination slot and accepts an extra SPECMAP option whose
        // name is passed to createImport.
        ItemImport result = null;

        try {
            APIUtils.checkParameterForNullOrEmpty(importName, "importName");
            APIUtils.checkParameterForNull(dataSource, "dataSource");
            APIUtils.checkParameterForNull(fileSpec, "fileSpec");
            APIUtils.checkParameterForNull(destCatalog, "destCatalog");

            // set optional args if user specified.
            AccessControlGroup acg = null;
            SpecMap specMap = null;
            String docStorePathToScript = null;
            String feedFilePath = null;
            HashMap optArgs = null;

            if (optionalArgs != null) {
                // Not a collaboration area and no workflow step, as in the hierarchy import.
                optArgs = populateImportInternalOptAgrs(optionalArgs, false, null);
                // user specified access ctrl group
                Object aObj = optionalArgs.get(Import.OptionalArguments.ACCESSCONTROLGROUP);
                if (aObj != null) {
                    if (aObj instanceof AccessControlGroup) {
                        acg = (AccessControlGroup) aObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "ACCESSCONTROLGROUP" }));

                    }

                }

                // user specified spec map to be used
                Object smObj = optionalArgs.get(Import.OptionalArguments.SPECMAP);
                // SPECMAP is read only by the two item import methods; the category import methods
                // never look it up.
                if (smObj != null) {
                    if (smObj instanceof SpecMap) {
                        specMap = (SpecMap) smObj;
                        
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "SPECMAP" }));
                    }

                }

                // user specified script import
                Object sc = optionalArgs.get(Import.OptionalArguments.DOCSTOREPATH_TO_SCRIPT);
                if (sc != null) {
                    if (sc instanceof String) {
                        docStorePathToScript = (String) sc;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
                                new Object[] { "DOCSTOREPATH_TO_SCRIPT" }));

                    }

                }

                // user specified feedfile (path) to be used
                Object feedObj = optionalArgs.get(Import.OptionalArguments.FEEDFILE_PATH);
                if (feedObj != null) {
                    if (feedObj instanceof String) {
                        feedFilePath = (String) feedObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "FEEDFILE_PATH" }));
                    }

                }

            }

            // create feed
            Feed feed = ScriptOperationsImport.createImport(importName,
                    FeedTypeEnum.ITEM_FEED_ENUM.db, dataSource.getName(), fileSpec.getName(), destCatalog
                            .getName(), (specMap == null) ? null : specMap.getName(), null,
                    (docStorePathToScript == null) ? null : docStorePathToScript, (acg == null) ? null : acg.getName(),
                    optArgs, false);

            // file to feed transfer
            if (feedFilePath != null) {
                // Same base-name rule as for category imports: everything after the last slash, or
                // the whole path when there is none.
                String sFileName = feedFilePath.substring(feedFilePath.lastIndexOf("/") + 1);
                Aggregation.storeFtfForFeed(feed.getFeedId(), sFileName, feedFilePath);

            }

            // result
            result = new ItemImportImpl(getContext(),feed);

        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);

        }
        return (result);

    }

    /**
     * {@inheritDoc}
     */
    public CategoryImport createCategoryImport(final String importName, final DataSource dataSource,
            final FileSpec fileSpec, final CategoryCollaborationArea categoryCollabArea, final String workflowStepPath,
            final Map<Import.OptionalArguments, Object> optionalArgs) {

        // Creates a category import into a category collaboration area at a given workflow step.
        // Unlike the hierarchy variant it requires a non-empty workflowStepPath, and it passes the
        // collaboration area name where the hierarchy name would go.
        CategoryImportImpl result = null;

        try {
            APIUtils.checkParameterForNullOrEmpty(importName, "importName");
            APIUtils.checkParameterForNull(dataSource, "dataSource");
            APIUtils.checkParameterForNull(fileSpec, "fileSpec");
            APIUtils.checkParameterForNull(categoryCollabArea, "categoryCollabArea");
            APIUtils.checkParameterForNullOrEmpty(workflowStepPath, "workflowStepPath");

            // Only an area whose type is ITEM is refused here, with CATEGORY as the message
            // argument; any other type proceeds.
            if (categoryCollabArea.getType() == CollaborationObject.Type.ITEM) {
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR,
                        new String[] { "CATEGORY" }));

            }

            // set optional args if user specified.
            AccessControlGroup acg = null;
            String docStorePathToScript = null;
            String feedFilePath = null;

            HashMap optArgs = null;

            if (optionalArgs != null) {
                // true adds bIsCollaborationArea and the step path adds sWflStepPath to the
                // internal map. Both are added only on this non-null branch; with null
                // optionalArgs, createImport receives a null map and neither key.
                optArgs = populateImportInternalOptAgrs(optionalArgs, true, workflowStepPath);
                // user specified access ctrl group
                Object aObj = optionalArgs.get(Import.OptionalArguments.ACCESSCONTROLGROUP);
                if (aObj != null) {
                    if (aObj instanceof AccessControlGroup) {
                        acg = (AccessControlGroup) aObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "ACCESSCONTROLGROUP" }));

                    }

                }
                // user specified script import
                Object sc = optionalArgs.get(Import.OptionalArguments.DOCSTOREPATH_TO_SCRIPT);
                if (sc != null) {
                    if (sc instanceof String) {
                        docStorePathToScript = (String) sc;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
                                new Object[] { "DOCSTOREPATH_TO_SCRIPT" }));
                    }

                }
                // user specified feedfile (path) to be used
                Object feedObj = optionalArgs.get(Import.OptionalArguments.FEEDFILE_PATH);
                if (feedObj != null) {
                    if (feedObj instanceof String) {
                        feedFilePath = (String) feedObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "FEEDFILE_PATH" }));
                    }

                }

            }

            // create feed
            Feed feed = ScriptOperationsImport.createImport(importName,
                    FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db, dataSource.getName(), fileSpec.getName(),
                    null, null, categoryCollabArea.getName(), (docStorePathToScript == null) ? null
                            : docStorePathToScript, (acg == null) ? null : acg.getName(), optArgs, false);

            // file to feed transfer
            if (feedFilePath != null) {
                // Same base-name extraction as the other import creators.
                String sFileName = feedFilePath.substring(feedFilePath.lastIndexOf("/") + 1);
                Aggregation.storeFtfForFeed(feed.getFeedId(), sFileName, feedFilePath);

            }
            // result
            result = new CategoryImportImpl(getContext(),feed);

        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return (result);
    }


	/**
	 * Creates a new item import into the given item collaboration area.
	 * 
	 * @param importName
	 * @param dataSource 
	 * @param fileSpec
	 * @param itemCollabArea 
	 * @param workflowStepPath 
	 * @param optionalArgs
	 * @throws IllegalArgumentException if an optional argument has the wrong type
	 */
	public ItemImport createItemImport(String importName, DataSource dataSource,
			FileSpec fileSpec, ItemCollaborationArea itemCollabArea,
			String workflowStepPath,
			Map<Import.OptionalArguments, Object> optionalArgs) {

		// Locals are declared before the try so the feed call below can read whatever the option
		// checks found. The flow matches the catalog item import, with the item collaboration area
		// name in the catalog slot.
		String docStorePathToScript = null;
		String feedFilePath =null;
		AccessControlGroup activeAcg = null;
		SpecMap activeSpecMap = null;
		HashMap	intOptAgrs = null;
		 
		try {
			APIUtils.checkParameterForNullOrEmpty(importName, "importName");
			APIUtils.checkParameterForNull(dataSource, "dataSource");
			APIUtils.checkParameterForNull(fileSpec, "fileSpec");
			APIUtils.checkParameterForNull(itemCollabArea, "itemCollabArea");
			APIUtils.checkParameterForNullOrEmpty(workflowStepPath, "workflowStepPath");

			// An area of type CATEGORY is refused, mirroring the ITEM check in the category
			// collaboration import.
			if (itemCollabArea.getType() == CollaborationObject.Type.CATEGORY)
				throw new PIMInternalException(
						AustinContext.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR,
								new String[] {
										"ITEM"
								}));

			if(optionalArgs!=null){
				
				// As in the category collaboration import, the collaboration flag and step path
				// reach the internal map only when optionalArgs is non-null.
				intOptAgrs = populateImportInternalOptAgrs(optionalArgs, true, workflowStepPath);
				
				// accessControlGroup optional argument
				Object optionalARGObj = optionalArgs
				.get(Import.OptionalArguments.ACCESSCONTROLGROUP);
				if (optionalARGObj != null) {
					if (!(optionalARGObj instanceof AccessControlGroup))
						throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
										ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
										new Object[] { "ACCESSCONTROLGROUP"} ));						
					else 
						activeAcg = (AccessControlGroup) optionalARGObj;
				}
					
				// specMap optional argument
				optionalARGObj = optionalArgs
				.get(Import.OptionalArguments.SPECMAP);
				if (optionalARGObj != null) {
					if (!(optionalARGObj instanceof SpecMap))
						throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
										ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
										new Object[] { "SPECMAP"} ));					
					else
						activeSpecMap = (SpecMap) optionalARGObj;			
				}	
					
				// DOCSTOREPATH_TO_SCRIPT optional argument
				optionalARGObj = optionalArgs
				.get(Import.OptionalArguments.DOCSTOREPATH_TO_SCRIPT);
				if (optionalARGObj != null) {
					if (!(optionalARGObj instanceof String))
						throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
										ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
										new Object[] { "DOCSTOREPATH_TO_SCRIPT"} ));					
					else{
						docStorePathToScript = (String) optionalARGObj;
					}									
				}
				
				// FEEDFILE_PATH optional argument
			  optionalARGObj = optionalArgs
				.get(Import.OptionalArguments.FEEDFILE_PATH);
				if (optionalARGObj != null) {
					if (!(optionalARGObj instanceof String))
						throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
										ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
										new Object[] { "FEEDFILE_PATH"} ));
					else 
						feedFilePath = (String) optionalARGObj;
				}
						
			}
			
	        // Argument order follows the other creators: feed name, feed type, data source name,
	        // file spec name, destination catalog slot, spec map name, hierarchy slot (null for
	        // item feeds), script path, access control group name, internal options and a trailing
	        // false.
	        Feed feed = ScriptOperationsImport.createImport(importName, FeedTypeEnum.ITEM_FEED_ENUM.db,
	        		dataSource.getName(), fileSpec.getName(), itemCollabArea.getName(), 
	        		activeSpecMap==null?null:activeSpecMap.getName(), null, docStorePathToScript==null?null:docStorePathToScript,
	        		activeAcg==null?null:activeAcg.getName(), intOptAgrs, false);
	        
	        // store the feed file under its base name
	        if (feedFilePath != null) {
	        	// The base name is everything after the last slash, for example items.csv from
	        	// /in/items.csv.
	        	String sFileName = feedFilePath.substring(feedFilePath.lastIndexOf("/")+1);
	        	Aggregation.storeFtfForFeed(feed.getFeedId(), sFileName, feedFilePath);
	        }
	        
			return new ItemImportImpl (getContext(), feed);
			
		
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		
	}

	/**
	 * Converts the API optional arguments into the internal optional argument map.
	 */
	private HashMap populateImportInternalOptAgrs(
			Map optionalArgs, boolean isCollArea, String strWflStepPath) {
		// Builds the internal option map shared by all four import creators. A key is added only
		// for an option that is present: sCharsetName, bIsCollaborationArea, sWflStepPath,
		// sParamsDocPath, sImportSemantic and sApproverUserName. Example: CHARSET UTF8 plus an
		// APPROVER_USER named u1 gives sCharsetName=UTF-8 and sApproverUserName=u1, and nothing
		// else.
		HashMap intOptArgs = new HashMap();
		
		//charset optional argument
		Object optionalARGObj = optionalArgs
		.get(Import.OptionalArguments.CHARSET);
		// A present value of the wrong type raises IllegalArgumentException naming the option; an
		// absent option adds nothing.
		if (optionalARGObj != null) {
			if (!(optionalARGObj instanceof CharSet))
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
								new Object[] { "CHARSET"} ));					
			else
				intOptArgs.put("sCharsetName",
						convertJAPICharSetEnumToWPCCharSetStr((CharSet) optionalARGObj));		
		}
		
		// Only TRUE is ever stored; for a non-collaboration import the key is left out rather than
		// set to FALSE.
		if(isCollArea) {
			intOptArgs.put("bIsCollaborationArea", Boolean.TRUE);
		}
		
		// add work flow step
		if(strWflStepPath != null) {
			// Stored as given; the collaboration import methods have already rejected a null or
			// empty step path.
			intOptArgs.put("sWflStepPath", strWflStepPath);
		}

		
		// PARAMS_DOCPATH optional argument
		optionalARGObj = optionalArgs
		.get(Import.OptionalArguments.PARAMS_DOCPATH);
		if (optionalARGObj != null) {
			if (!(optionalARGObj instanceof String))
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
						new Object[] { "PARAMS_DOCPATH"} ));						
			else 
				intOptArgs.put("sParamsDocPath",
					 					(String) optionalARGObj);
		}
		
		
		//IMPORT_SEMANTICS optional argument
		optionalARGObj = optionalArgs
		.get(Import.OptionalArguments.IMPORT_SEMANTICS);
		if (optionalARGObj != null) {
			// Stored as the native feed semantics string; an ImportSemantics value without a
			// mapping stores null under the key.
			if (!(optionalARGObj instanceof ItemImport.ImportSemantics))
					throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
							new Object[] { "IMPORT_SEMANTICS" } ));
			else
				intOptArgs.put("sImportSemantic",
						convertAPIImportSemanticsToInternalType((ItemImport.ImportSemantics) optionalARGObj));
		} 
		
		//APPROVER_USER optional argument
		optionalARGObj = optionalArgs
		.get(Import.OptionalArguments.APPROVER_USER);
		// Only the user name is passed on, not the User object.
		if (optionalARGObj != null) {
				if (!(optionalARGObj instanceof User)) {
					throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
						new Object[] { "APPROVER_USER" } ));
				}
				else
					intOptArgs.put("sApproverUserName",
						((User) optionalARGObj).getUserName());
		} 
		
		// A map with no keys is returned when none of the options apply, which differs from the
		// null map callers pass when optionalArgs itself is null.
		return intOptArgs;
	}

	
	public String getManagerName() {
		// Reports the interface name rather than the name of this implementation class.
		return JobManager.class.getName();
	}

	/**
	 * Returns the job of the current company with the given description, or null if there is none.
	 */
	public com.ibm.pim.job.Job getJob(String jobDescription) {
		// A null or empty description is rejected. A description that matches no job of the
		// current company returns null, which is detected through the invalid id of the
		// placeholder job.
		APIUtils.checkParameterForNullOrEmpty(jobDescription, "jobDescription");
		try {
			com.ibm.ccd.scheduler.common.Job nativeJob = getNativeJobByDescriptioin(jobDescription);
			// Wrapping the found native job avoids a second load by id.
			return Checks.isJobIdValid(nativeJob.getJobId()) ? new JobImpl(getContext(), nativeJob) : null;
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Returns all jobs of the current company.
	 */
	public Collection<com.ibm.pim.job.Job> getJobs() {
		// Wraps every native job of the current company in the order getJobsByCmpId returns them;
		// a company without jobs gives an empty collection.
		Collection<com.ibm.pim.job.Job> jobs = new ArrayList<com.ibm.pim.job.Job>();
		try {
			com.ibm.ccd.scheduler.common.Job[] nativeJobs = com.ibm.ccd.scheduler.common.Job
					.getJobsByCmpId(AustinContext.getCurrentContext().getCompanyId());
			for (int i = 0; i < nativeJobs.length; i++) {
				jobs.add(new JobImpl(getContext(), nativeJobs[i]));
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return jobs;
	}

	/**
	 * Finds the native job of the current company with the given description. When there is
	 * none, a new unsaved job is returned, whose job id is not valid.
	 */
	private com.ibm.ccd.scheduler.common.Job getNativeJobByDescriptioin(String jobDescription) {
		// Scans the jobs linearly, so when several jobs share a description the first one in the
		// returned order wins. Callers test the result with Checks.isJobIdValid instead of
		// checking for null.
		com.ibm.ccd.scheduler.common.Job[] nativeJobs = com.ibm.ccd.scheduler.common.Job
				.getJobsByCmpId(AustinContext.getCurrentContext().getCompanyId());
		for (int i = 0; i < nativeJobs.length; i++) {
			// Calling equals on the argument means a job whose own description is null is skipped
			// rather than matched.
			if (jobDescription.equals(nativeJobs[i].getDescription())) {
				return nativeJobs[i];
			}
		}
		return new com.ibm.ccd.scheduler.common.Job();
	}

	/**
	 * Returns the item or category import with the given name, or null if none exists.
	 */
	public Import getImport(String importName) {
		
		try {
			APIUtils.checkParameterForNullOrEmpty(importName, "importName");
			
			Feed importFeed = Feed.getByName(importName);
			
			// Chooses the wrapper by stored feed type: item feeds give ItemImportImpl and category
			// tree feeds give CategoryImportImpl. A feed of any other type gives null, just like a
			// missing name.
			return ((importFeed)==null?null:
						(importFeed.getFeedType().equals(FeedTypeEnum.ITEM_FEED_ENUM.db)?new ItemImportImpl(getContext(), importFeed):
							(importFeed.getFeedType().equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db)? new CategoryImportImpl(getContext(), importFeed):null))
						);	
				
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	
	/**
	 * Returns all imports of the current company.
	 */
	public Collection<Import> getImports() {
		
		GenCtgFeeFeed[] importArr;
		Collection<Import> importCollection = new ArrayList<Import>();
		try {
			// Reads the raw feed rows of the current company through the thread's database
			// context. Each row is wrapped as a plain ImportImpl, unlike getImport, which picks
			// the item or category subclass by feed type.
			importArr = GenCtgFeeFeedTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());
			for (int i=0; i < importArr.length ; i++) {
				importCollection.add( new ImportImpl(getContext(),new Feed(importArr[i])) );
			}

			return importCollection;
			
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		
	}

	//--------------------------------------------------------------------------
	//                      Public methods defined by the JobManager interface
	//--------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 * @see com.ibm.pim.job.JobManager#createExport(java.lang.String, com.ibm.pim.spec.DestinationSpec, com.ibm.pim.catalog.Catalog, com.ibm.pim.spec.SpecMap, com.ibm.pim.job.Export.Type, java.util.Map)
	 */
	public Export createExport(String exportName,
                               DestinationSpec destSpec,
                               Catalog sourceCatalog,
                               SpecMap destMap,
                               Export.Type exportType,
                               Map<Export.OptionalArguments, Object> optionalArgs)
	{		
		// check parameters
        APIUtils.checkParameterForNullOrEmpty(exportName, "exportName");
        // These checks run outside the try, so their failures are never wrapped as
        // PIMInternalException.
        APIUtils.checkParameterForNull(destSpec, "destSpec");
        APIUtils.checkParameterForNull(sourceCatalog, "sourceCatalog");
        APIUtils.checkParameterForNull(destMap, "destMap");
        APIUtils.checkParameterForNull(exportType, "exportContentType");
        

		Export export = null;
		try {
			// get the exportScriptDBName
			String exportScriptDBName = null;
			// 0 means that version was not supplied; the required-argument check for diff exports
			// relies on it.
			int firstVersionDBId = 0;
			int secondVersionDBId = 0;
            Export.ContentDiffType contentDiffTypeObj = null;

            // synType is always set from exportType; every other key is added only when its option
            // is present.
            HashMap intOptArgs = new HashMap();  
            // An Export.Type without a mapping stores null as synType.
            intOptArgs.put("synType", convertAPIExportTypeToInternalType(exportType));
			
			// An empty map is treated like null, so none of the optional keys are set.
			if (optionalArgs != null && optionalArgs.size() > 0) {
				Object obj = null;
				obj = optionalArgs.get(Export.OptionalArguments.CHARSET);
				if (obj != null) {
                    if( obj instanceof CharSet){
    					intOptArgs.put("charsetName", convertJAPICharSetEnumToWPCCharSetStr((CharSet)obj));
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "CHARSET" }));
                    }
                } 
				obj = optionalArgs.get(Export.OptionalArguments.APPROVER_USER);
				if (obj != null) {
                    if( obj instanceof User){
                        intOptArgs.put("approverUserName", ((User)obj).getUserName());
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "APPROVER_USER" }));
                    }
				}
                obj = optionalArgs.get(Export.OptionalArguments.DISTRIBUTION);
                if(obj != null){
                    if(obj instanceof Collection){
                        
                        // Names are joined with a '|' after each one, including the last:
                        // distributions A and B give "A|B|", and an empty collection gives an
                        // empty string. Every element is cast to Distribution.
                        StringBuffer distributionNameBuff = new StringBuffer();
                        String distributionName = "";
                        for (Iterator i = ((Collection) obj).iterator(); i.hasNext();) {
							distributionNameBuff.append(((Distribution) i.next()).getName()).append("|");
						}
                        distributionName = distributionNameBuff.toString();
                        intOptArgs.put("distributionName", distributionName);
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "DISTRIBUTION" }));
                    }
                } 
                obj = optionalArgs.get(Export.OptionalArguments.DISTRIBUTION_GROUP);
                if(obj != null){
                    if(obj instanceof Collection){
                        
                        // Same joining rule for distribution groups, with every element cast to
                        // DistributionGroup: groups G1 and G2 give "G1|G2|".
                        StringBuffer distributionGroupNameBuff = new StringBuffer();
                        String distributionGroupName = "";
                        for (Iterator i = ((Collection) obj).iterator(); i.hasNext();) {
							distributionGroupNameBuff.append(((DistributionGroup) i.next()).getName()).append("|");
						}
                        distributionGroupName = distributionGroupNameBuff.toString();
                        intOptArgs.put("distributionGroupName", distributionGroupName);
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "DISTRIBUTION_GROUP" }));
                    }
                } 
                obj = optionalArgs.get(Export.OptionalArguments.SELECTION);
                if(obj != null){
                    if(obj instanceof Selection){
                        
                        // Only the selection name is passed to the native export.
                        intOptArgs.put("selectionName", ((Selection) obj).getName());
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "SELECTION" }));
                    }
                } 
                obj = optionalArgs.get(Export.OptionalArguments.PARAMS_DOCPATH);
                if(obj != null){
                    if(obj instanceof String){
                        
                        intOptArgs.put("sParamsDocPath", (String)obj);
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "PARAMS_DOCPATH" }));
                    }
                }
                obj = optionalArgs.get(Export.OptionalArguments.FIRST_VERSION);
                if(obj != null){
                    if(obj instanceof VersionInfo){
                        // The value is accepted as any VersionInfo, but its database id is read
                        // through VersionInfoImpl.getId, so it must be that implementation to
                        // supply the id.
                        firstVersionDBId = ((VersionInfoImpl)obj).getId();
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "FIRST_VERSION" }));
                    }
                }
                obj = optionalArgs.get(Export.OptionalArguments.SECOND_VERSION);
                if(obj != null){
                    if(obj instanceof VersionInfo){
                        secondVersionDBId = ((VersionInfoImpl)obj).getId();
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "SECOND_VERSION" }));
                    }
                }
                obj = optionalArgs.get(Export.OptionalArguments.CONTENTDIFF_TYPE);
                if(obj != null){
                    if(obj instanceof Export.ContentDiffType){
                        // Kept both as the API object, for the required-argument check below, and
                        // as the native diff string in the map.
                        contentDiffTypeObj = (Export.ContentDiffType)obj;
                        intOptArgs.put("diffType", convertAPIContentDiffTypeToInternalType((Export.ContentDiffType)obj));
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "CONTENTDIFF_TYPE" }));
                    }
                }                
                obj = optionalArgs.get(Export.OptionalArguments.DOCSTOREPATH_TO_SCRIPT);
                if(obj != null){
                    if(obj instanceof String){
                        // Passed as the script argument of the native createExport; it stays null
                        // when the option is absent.
                        exportScriptDBName = (String)obj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "DOCSTOREPATH_TO_SCRIPT" }));
                    }
                }
			}
            // The four diff export types need both versions and a content diff type. These checks
            // also run when optionalArgs is null or empty, and they fail on the first missing
            // option in the order FIRST_VERSION, SECOND_VERSION, CONTENTDIFF_TYPE. Example:
            // CONTENT_DIFFS_SINCE_LAST_EXPORT with only FIRST_VERSION set fails naming
            // SECOND_VERSION.
            if (exportType == Export.Type.CONTENT_DIFFS_BETWEEN_TWO_VERSIONS || exportType == Export.Type.CONTENT_DIFFS_SINCE_LAST_EXPORT ||
                exportType == Export.Type.IMAGES_BINARY_FILES_BETWEEN_TWO_VERSIONS || exportType == Export.Type.IMAGES_BINARY_FILES_SINCE_LAST_EXPORT){
                // check missing required parameters
                if(firstVersionDBId == 0){
                    throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                    ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "FIRST_VERSION" }));
                } if(secondVersionDBId == 0){
                    throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "SECOND_VERSION" }));
                } if(contentDiffTypeObj == null){
                    throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "CONTENTDIFF_TYPE" }));
                }
            }  
            
           
			// Only the names of destSpec, sourceCatalog and destMap reach the native call. Version
			// ids go as ints, with 0 for any not set, and the options map carries everything else.
			Syndication syn =
				ScriptOperationsImport.createExport(destSpec.getName(),
					sourceCatalog.getName(),
					destMap.getName(),
					exportScriptDBName,
					exportName,
					intOptArgs,
                    firstVersionDBId,
                    secondVersionDBId,
                    false);
			// The syndication returned by the native call backs the ExportImpl, so the result
			// refers to the export just stored.
			export = new ExportImpl(getContext(), syn);
		}
		catch(AustinException ae) {
			// catch an AustinException and create a PIMInternalException which
			// is a function of this outward facing interface.  The message
			// chain is kept intact.
			throw new PIMInternalException(AustinContext.getCurrentContext().
				getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
    
		return export;
	}


	/**
	 * @see com.ibm.pim.job.JobManager#getExports()
	 */
	public Collection<Export> getExports()
	{
		Collection<Export> exports = new ArrayList<Export>();
		try {
			// Reads every syndication row of the current company and wraps each one as ExportImpl;
			// a company with none yields an empty collection.
			GenCtgSynSyndication genSyns[] = GenCtgSynSyndicationTable.
				getByCompany(ThreadResource.getResourceForCurrentThread().
					getDBContext(), AustinContext.getCurrentContext().
						getCompanyId());
			for (int i = 0; i < genSyns.length; i++)
				exports.add(new ExportImpl(getContext(),
					new Syndication(genSyns[i])));
		}
		catch(AustinException ae) {
			// catch an AustinException and create a PIMInternalException which
			// is a function of this outward facing interface.  The message
			// chain is kept intact.
			throw new PIMInternalException(AustinContext.getCurrentContext().
				getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return exports;
	}

	/**
	 * @see com.ibm.pim.job.JobManager#getExport(String)
	 */
	public Export getExport(String exportName)
	{
		// check parameters
		APIUtils.checkParameterForNullOrEmpty(exportName, "exportName");

		Export export = null;

		try {
			// A name with no syndication returns null instead of throwing.
			Syndication synTmp = Syndication.getByName(exportName);
			if (synTmp == null)
				export = null;
			else
				export = new ExportImpl(getContext(), synTmp);
		} catch(AustinException ae) {
			// catch an AustinException and create a PIMInternalException which
			// is a function of this outward facing interface.  The message
			// chain is kept intact.
			throw new PIMInternalException(AustinContext.getCurrentContext().
					getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return export;
	}

	/**
	 * @see com.ibm.pim.job.JobManager#getReports()
	 */
	public Collection<Report> getReports()
	{
		Collection<Report> reports = new ArrayList<Report>();
		try {
			// Asks the report manager of the current context for all reports and wraps each one as
			// ReportImpl, in the manager's order.
			IReport ireports[] = AustinContext.getCurrentContext().getReportMgr().getAllReports();

			for (int i = 0; i < ireports.length; i++) {
				reports.add(new ReportImpl(getContext(),
					ireports[i]));
			}
		}
		catch(AustinException ae) {
			// catch an AustinException and create a PIMInternalException which
			// is a function of this outward facing interface.  The message
			// chain is kept intact.
			throw new PIMInternalException(AustinContext.getCurrentContext().
				getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return reports;
	}

	/**
	 * @see com.ibm.pim.job.JobManager#getReport(String)
	 */
	public Report getReport(String reportName)
	{
		// check parameter
		APIUtils.checkParameterForNullOrEmpty(reportName, "reportName");
		Report report = null;

		try {
			// A name the report manager does not know returns null.
			IReport reportTmp = AustinContext.getCurrentContext().getReportMgr().getReportByName(reportName);
			if (reportTmp == null)
				report = null;
			else
				report = new ReportImpl(getContext(), reportTmp);
		} catch(AustinException ae) {
			// catch an AustinException and create a PIMInternalException which
			// is a function of this outward facing interface.  The message
			// chain is kept intact.
			throw new PIMInternalException(AustinContext.getCurrentContext().
					getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return report;
	}

	
	
	@Override
	public Report createReport(String reportName, Document reportScript,
			ScriptInputSpec reportInputSpec, Distribution distribution) {

		APIUtils.checkParameterForNullOrEmpty(reportName, "reportName");
		APIUtils.checkParameterForNull(reportScript, "reportScript");
		APIUtils.checkParameterForNull(reportInputSpec, "reportInputSpec");
		APIUtils.checkParameterForNull(distribution, "distribution");
				
		// The casts require the arguments to be these Impl classes; any other implementation of
		// the interfaces fails with ClassCastException before its state is checked.
		APIUtils.checkParameterForIllegalObjectState((DocumentImpl)reportScript, "reportScript");
		APIUtils.checkParameterForIllegalObjectState((ScriptInputSpecImpl)reportInputSpec, "reportInputSpec");
		APIUtils.checkParameterForIllegalObjectState((DistributionImpl)distribution, "distribution");
	
		try {
			
			// The ReportImpl constructor creates the report from the given name, script, input
			// spec and distribution; only an AustinException it raises is wrapped.
			Report newReport =  new ReportImpl(getContext(), reportName, reportScript, reportInputSpec,distribution);
		
			return newReport;
		} catch (AustinException  ae) {
			
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	
	
	/**
	 * This method takes the JAPI semantics enum as a parameter
	 * and returns a WPC string of how the semantics should be
	 * represented within the core.
	 */
	private String convertAPIImportSemanticsToInternalType(
			ItemImport.ImportSemantics semantics) {
		
		// Returns the native item feed semantics string; a value without a case returns null.
		String result = null;
		
		switch (semantics) {
		
		
		case UPDATE:
			
			result = ItmFeedSemanticsEnum.FEED_UPDATE_ENUM.db;
			break;

		case REPLACE:
			
			result = ItmFeedSemanticsEnum.FEED_REPLACE_ENUM.db;
			break;
			
		case DELETE:
			
			result = ItmFeedSemanticsEnum.FEED_DELETE_ENUM.db;
			break;
			
		default:
			
		}
		
		return result;
	}

	
	
	/**
	 * Converts the JAPI Export.Type enum into the corresponding
	 * internal WPC export type string.
	 */
	private String convertAPIExportTypeToInternalType(
			Export.Type exportType) {
		
		// A value without a case returns null, which createExport then stores as synType.
		String result = null;
		
		switch (exportType) {
		
		case ALL:
			
			// Each API export type maps one to one onto a SyndicationTypeEnum entry, returned in
			// its stored .db form (the reverse of ExportImpl.getType).
			result = SyndicationTypeEnum.CONTENT_ALL_ENUM.db;
			break;
		
		case CONTENT_DIFFS_SINCE_LAST_EXPORT:
			
			result = SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM.db;
			break;
			
		case CONTENT_DIFFS_BETWEEN_TWO_VERSIONS:
			
			result = SyndicationTypeEnum.CONTENT_DIFF_VERS_ENUM.db;
			break;
			
		case ALL_IMAGES_AND_BINARY_FILES:
			
			result = SyndicationTypeEnum.IMAGES_ALL_ENUM.db;
			break;
			
		case IMAGES_BINARY_FILES_SINCE_LAST_EXPORT:
			
			result = SyndicationTypeEnum.IMAGES_DIFF_SYND_ENUM.db;
			break;
			
		case IMAGES_BINARY_FILES_BETWEEN_TWO_VERSIONS:
			
			result = SyndicationTypeEnum.IMAGES_DIFF_VERS_ENUM.db;
			break;
		default: 
			
			// we should never get here, but just in case do nothing.
		}
		
		return result;
	}

	
	/**
	 * Converts the JAPI Export.ContentDiffType to the corresponding
	 * internal WPC DiffTypeEnum.
	 */
	private String convertAPIContentDiffTypeToInternalType(
			Export.ContentDiffType contentDiffType) {
		
		// Each ContentDiffType maps to the DiffTypeEnum entry of the same meaning, returned in its
		// .db form, with MODIFIED_ATTRIBUTES mapping to MODIFIED_ATTRS_ENUM. An unmapped value
		// returns null.
		String result = null;
		
		switch (contentDiffType) {
		
		case ALL:
			
			result = DiffTypeEnum.ALL_ENUM.db;
			break;
		
		case ADDED:
			
			result = DiffTypeEnum.ADDED_ENUM.db;
			break;
			
		case DELETED:
			
			result = DiffTypeEnum.DELETED_ENUM.db;
			break;
			
		case MODIFIED:
			
			result = DiffTypeEnum.MODIFIED_ENUM.db;
			break;
			
		case UNCHANGED:
			
			result = DiffTypeEnum.UNCHANGED_ENUM.db;
			break;
			
		case MODIFIED_ATTRIBUTES:
			
			result = DiffTypeEnum.MODIFIED_ATTRS_ENUM.db;
			break;
			
		case MODIFIED_ICMS:
			
			result = DiffTypeEnum.MODIFIED_ICMS_ENUM.db;
			break;
			
		default: 
			
			//we should never get here, but just in case do nothing.
		}
				
		return result;
	}

	
	
	
	/**
	 * Maps the JAPI CharSet enum to the charset name used by WPC.
	 */
	protected String convertJAPICharSetEnumToWPCCharSetStr(CharSet enumValue) {
		
		// Returns the charset name the native layer expects. Most names equal the enum constant
		// name; the only ones that differ are ISO_2022_JP and ISO_2022_KR, which take hyphens, and
		// UTF8 and UTF16, which become UTF-8 and UTF-16. An unlisted value returns null.
		String result = null;
		
		switch (enumValue) {
		
		case ASCII:
			
			result = "ASCII"; 
			break;
			
		case Big5:		
			result = "Big5";							
			break;
		
		case Big5_HKSCS:		
			result = "Big5_HKSCS";							
			break;
		
		case Cp037:		
			result = "Cp037";							
			break;
		
		case Cp273:		
			result = "Cp273";							
			break;
		
		case Cp277:		
			result = "Cp277";							
			break;
		
		case Cp278:		
			result = "Cp278";							
			break;
		
		case Cp280:		
			result = "Cp280";							
			break;
		
		case Cp284:		
			result = "Cp284";							
			break;
		
		case Cp285:		
			result = "Cp285";							
			break;
		
		case Cp297:		
			result = "Cp297";							
			break;
		
		case Cp420:		
			result = "Cp420";							
			break;
		
		case Cp424:		
			result = "Cp424";							
			break;
		
		case Cp437:		
			result = "Cp437";							
			break;
		
		case Cp500:		
			result = "Cp500";							
			break;
		
		case Cp737:		
			result = "Cp737";							
			break;
		
		case Cp775:		
			result = "Cp775";							
			break;
		
		case Cp838:		
			result = "Cp838";							
			break;
		
		case Cp850:		
			result = "Cp850";							
			break;
		
		case Cp852:		
			result = "Cp852";							
			break;
		
		case Cp855:		
			result = "Cp855";							
			break;
		
		case Cp856:		
			result = "Cp856";							
			break;
		
		case Cp857:		
			result = "Cp857";							
			break;
		
		case Cp858:		
			result = "Cp858";							
			break;
		
		case Cp860:		
			result = "Cp860";							
			break;
		
		case Cp861:		
			result = "Cp861";							
			break;
		
		case Cp862:		
			result = "Cp862";							
			break;
		
		case Cp863:		
			result = "Cp863";							
			break;
		
		case Cp864:		
			result = "Cp864";							
			break;
		
		case Cp865:		
			result = "Cp865";							
			break;
		
		case Cp866:		
			result = "Cp866";							
			break;
		
		case Cp868:		
			result = "Cp868";							
			break;
		
		case Cp869:		
			result = "Cp869";							
			break;
		
		case Cp870:		
			result = "Cp870";							
			break;
		
		case Cp871:		
			result = "Cp871";							
			break;
		
		case Cp874:		
			result = "Cp874";							
			break;
		
		case Cp875:		
			result = "Cp875";							
			break;
		
		case Cp918:		
			result = "Cp918";							
			break;
		
		case Cp921:		
			result = "Cp921";							
			break;
		
		case Cp922:		
			result = "Cp922";							
			break;
		
		case Cp930:		
			result = "Cp930";							
			break;
		
		case Cp933:		
			result = "Cp933";							
			break;
		
		case Cp935:		
			result = "Cp935";							
			break;
		
		case Cp937:		
			result = "Cp937";							
			break;
		
		case Cp939:		
			result = "Cp939";							
			break;
		
		case Cp942:		
			result = "Cp942";							
			break;
		
		case Cp942C:		
			result = "Cp942C";							
			break;
		
		case Cp943:		
			result = "Cp943";							
			break;
		
		case Cp943C:		
			result = "Cp943C";							
			break;
		
		case Cp948:		
			result = "Cp948";							
			break;
		
		case Cp949:		
			result = "Cp949";							
			break;
		
		case Cp949C:		
			result = "Cp949C";							
			break;
		
		case Cp950:		
			result = "Cp950";							
			break;
		
		case Cp964:		
			result = "Cp964";							
			break;
		
		case Cp970:		
			result = "Cp970";							
			break;
		
		case Cp1006:		
			result = "Cp1006";							
			break;
		
		case Cp1025:		
			result = "Cp1025";							
			break;
		
		case Cp1026:		
			result = "Cp1026";							
			break;
		
		case Cp1046:		
			result = "Cp1046";							
			break;
		
		case Cp1097:		
			result = "Cp1097";							
			break;
		
		case Cp1098:		
			result = "Cp1098";							
			break;
		
		case Cp1112:		
			result = "Cp1112";							
			break;
		
		case Cp1122:		
			result = "Cp1122";							
			break;
		
		case Cp1123:		
			result = "Cp1123";							
			break;
		
		case Cp1124:		
			result = "Cp1124";							
			break;
		
		case Cp1140:		
			result = "Cp1140";							
			break;
		
		case Cp1141:		
			result = "Cp1141";							
			break;
		
		case Cp1142:		
			result = "Cp1142";							
			break;
		
		case Cp1143:		
			result = "Cp1143";							
			break;
		
		case Cp1144:		
			result = "Cp1144";							
			break;
		
		case Cp1145:		
			result = "Cp1145";							
			break;
		
		case Cp1146:		
			result = "Cp1146";							
			break;
		
		case Cp1147:		
			result = "Cp1147";							
			break;
		
		case Cp1148:		
			result = "Cp1148";							
			break;
		
		case Cp1149:		
			result = "Cp1149";							
			break;
		
		case Cp1250:		
			result = "Cp1250";							
			break;
		
		case Cp1251:		
			result = "Cp1251";							
			break;
		
		case Cp1252:		
			result = "Cp1252";							
			break;
		
		case Cp1253:		
			result = "Cp1253";							
			break;
		
		case Cp1254:		
			result = "Cp1254";							
			break;
		
		case Cp1255:		
			result = "Cp1255";							
			break;
		
		case Cp1256:		
			result = "Cp1256";							
			break;
		
		case Cp1257:		
			result = "Cp1257";							
			break;
		
		case Cp1258:		
			result = "Cp1258";							
			break;
		
		case Cp1381:		
			result = "Cp1381";							
			break;
		
		case Cp1383:		
			result = "Cp1383";							
			break;
		
		case Cp33722:		
			result = "Cp33722";							
			break;
		
		case EUC_CN:		
			result = "EUC_CN";							
			break;
		
		case EUC_JP:		
			result = "EUC_JP";							
			break;
		
		case EUC_JP_LINUX:		
			result = "EUC_JP_LINUX";							
			break;
		
		case EUC_KR:		
			result = "EUC_KR";							
			break;
		
		case EUC_TW:		
			result = "EUC_TW";							
			break;
		
		case GBK:		
			result = "GBK";							
			break;
		
		case GB18030:		
			result = "GB18030";							
			break;
		
		case ISO_2022_JP:		
			// Hyphenated, unlike the enum constant name.
			result = "ISO-2022-JP";							
			break;
		
		case ISO_2022_KR:		
			result = "ISO-2022-KR";							
			break;
		
		case ISO8859_1:		
			result = "ISO8859_1";							
			break;
		
		case ISO8859_2:		
			result = "ISO8859_2";							
			break;
		
		case ISO8859_3:		
			result = "ISO8859_3";							
			break;
		
		case ISO8859_4:		
			result = "ISO8859_4";							
			break;
		
		case ISO8859_5:		
			result = "ISO8859_5";							
			break;
		
		case ISO8859_6:		
			result = "ISO8859_6";							
			break;
		
		case ISO8859_7:		
			result = "ISO8859_7";							
			break;
		
		case ISO8859_8:		
			result = "ISO8859_8";							
			break;
		
		case ISO8859_9:		
			result = "ISO8859_9";							
			break;
		
		case ISO8859_13:		
			result = "ISO8859_13";							
			break;
		
		case ISO8859_15_FDIS:		
			result = "ISO8859_15_FDIS";							
			break;
		
		case JIS0201:		
			result = "JIS0201";							
			break;
		
		case JIS0208:		
			result = "JIS0208";							
			break;
		
		case JIS0212:		
			result = "JIS0212";							
			break;
		
		case Johab:		
			result = "Johab";							
			break;
		
		case KOI8_R:		
			result = "KOI8_R";							
			break;
		
		case MS874:		
			result = "MS874";							
			break;
		
		case MS932:		
			result = "MS932";							
			break;
		
		case MS936:		
			result = "MS936";							
			break;
		
		case MS949:		
			result = "MS949";							
			break;
		
		case MS950:		
			result = "MS950";							
			break;
		
		case MacArabic:		
			result = "MacArabic";							
			break;
		
		case MacCentralEurope:		
			result = "MacCentralEurope";							
			break;
		
		case MacCroatian:		
			result = "MacCroatian";							
			break;
		
		case MacCyrillic:		
			result = "MacCyrillic";							
			break;
		
		case MacDingbat:		
			result = "MacDingbat";							
			break;
		
		case MacGreek:		
			result = "MacGreek";							
			break;
		
		case MacHebrew:		
			result = "MacHebrew";							
			break;
		
		case MacIceland:		
			result = "MacIceland";							
			break;
		
		case MacRoman:		
			result = "MacRoman";							
			break;
		
		case MacRomania:		
			result = "MacRomania";							
			break;
		
		case MacSymbol:		
			result = "MacSymbol";							
			break;
		
		case MacThai:		
			result = "MacThai";							
			break;
		
		case MacTurkish:		
			result = "MacTurkish";							
			break;
		
		case MacUkraine:		
			result = "MacUkraine";							
			break;
		
		case SJIS:		
			result = "SJIS";							
			break;
		
		case TIS620:		
			result = "TIS620";							
			break;
		
		case UnicodeBig:		
			result = "UnicodeBig";							
			break;
		
		case UnicodeBigUnmarked:		
			result = "UnicodeBigUnmarked";							
			break;
		
		case UnicodeLittle:		
			result = "UnicodeLittle";							
			break;
		
		case UnicodeLittleUnmarked:		
			result = "UnicodeLittleUnmarked";							
			break;
		
		case UTF8:		
			// Hyphenated, unlike the enum constant name; the same holds for UTF16 below.
			result = "UTF-8";							
			break;
		
		case UTF16:		
			result = "UTF-16";							
			break;
		
		// Reached only for constants without a case, leaving result null.
		default:
			
			break;
				
		}
		
		return result;
	}


	/**
	 * Rethrows a throwable without declaring it as a checked exception.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast to T is erased at run time, so the throwable is thrown unchanged and
		// a checked exception can leave a method that does not declare it. The RuntimeException
		// return type lets a caller write throw rethrow$(e) so the compiler sees the path end.
		throw (T) thrown;
	}
}
