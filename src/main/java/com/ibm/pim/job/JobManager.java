/*
 * Declares the creation and lookup of jobs: item and category imports into a catalog, a hierarchy
 * or a collaboration-area workflow step, plus exports, reports and schedules. Imports and exports
 * take their extra settings as a map keyed by the OptionalArguments enum of Import or Export. A
 * schedule is created for an existing Job with a Schedule.Type and an optional start time.
 * searchSchedules filters schedules by job description, status type, date range and creator.
 */
package com.ibm.pim.job;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.DestinationSpec;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.ScriptInputSpec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.DataSource;
import com.ibm.pim.utils.Distribution;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Creates and finds the imports, exports, reports and schedules of the company.
 */
public interface JobManager
{
    ItemImport createItemImport(String importName, DataSource dataSource, FileSpec fileSpec, Catalog destCatalog,
                                Map<Import.OptionalArguments, Object> optionalArgs);

    /**
     * The collaboration-area form adds a workflow step path string and otherwise takes the same
     * arguments as the catalog form.
     */
    ItemImport createItemImport(String importName, DataSource dataSource, FileSpec fileSpec,
                                ItemCollaborationArea itemCollabArea, String workflowStepPath,
                                Map<Import.OptionalArguments, Object> optionalArgs);

    /**
     * Only this overload declares checked exceptions. Its collaboration-area form and both
     * item-import overloads declare none.
     */
    CategoryImport createCategoryImport(String importName, DataSource dataSource, FileSpec fileSpec,
                                        Hierarchy destHierarchy, Map<Import.OptionalArguments, Object> optionalArgs)
        throws PIMInternalException, PIMAuthorizationException;

    CategoryImport createCategoryImport(String importName, DataSource dataSource, FileSpec fileSpec,
                                        CategoryCollaborationArea categoryCollabArea, String workflowStepPath,
                                        Map<Import.OptionalArguments, Object> optionalArgs);

    Job getJob(String jobDescription);

    Collection<Job> getJobs();

    Import getImport(String importName);

    Collection<Import> getImports();

    Export createExport(String exportName, DestinationSpec destSpec, Catalog sourceCatalog, SpecMap destMap,
                        Export.Type exportType, Map<Export.OptionalArguments, Object> optionalArgs);

    Export getExport(String exportName);

    Collection<Export> getExports();

    Report createReport(String reportName, Document reportScript, ScriptInputSpec reportInputSpec, Distribution distribution);

    Report getReport(String reportName);

    Collection<Report> getReports();

    /**
     * The two overloads differ only in the Date start time that the second one takes.
     */
    Schedule createSchedule(Job job, String scheduleName, Schedule.Type scheduleType);

    Schedule createSchedule(Job job, String scheduleName, Schedule.Type scheduleType, Date startTime);

    /**
     * The job is named by its description string, as in getJob, and the creator is given by user
     * name and company name as separate strings.
     */
    Collection<Schedule> searchSchedules(String jobDescription, ScheduleStatus.Type statusType, Date startDate,
                                         Date endDate, String creatorName, String creatorCompanyName);

    /**
     * JobManager does not extend Manager, but it declares the same getManagerName method.
     */
    String getManagerName();
}
