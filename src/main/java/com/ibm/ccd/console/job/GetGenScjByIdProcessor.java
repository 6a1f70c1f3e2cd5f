/*
 * Turns each row of a scheduled-job result set into a Job and returns them in a map keyed by the
 * job id as a string. The whole reading loop is timed in the current thread's performance log,
 * between a begin and an end call under one label.
 */
package com.ibm.ccd.console.job;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchScjJob;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.scheduler.common.Job;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

class GetGenScjByIdProcessor implements IRsProcessor
{
  GetGenScjByIdProcessor()
  {
  }
  
  public Object process(ResultSet resultSet) throws AustinException, SQLException
  {
    GenSchScjJob scj = null;
    GenSchScjJobTable scjT = null;    
    Job job = null;
    
    String TIMING_STMT = "JobSet::GetGenScjByIdProcessor::ReadingResultSet";
    
    Map jobIdToJobMap  = null;
    // Keys are unique, so a later row with the same id replaces the earlier Job.
    jobIdToJobMap = new HashMap();
    
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(TIMING_STMT);
    while (resultSet.next())
    {
      scjT = (GenSchScjJobTable) GenSchScjJobTable.inst();
      scj = scjT.processRecord(resultSet);

      // put the result into the hashmap
      job = new Job(scj);
      // Copies the record's job id onto the Job, and the map key is then built from it.
      job.setJobId(scj.getJobId());
      // Appending an empty string makes the string key, e.g. id 42 becomes "42".
      String key = job.getId() + "";
      System.out.println("JobSet::GetGenScjByIdProcessor Adding job " + key);
      jobIdToJobMap.put(key, job);
    }
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(TIMING_STMT);
    // An empty result set yields an empty map, not null.
    return jobIdToJobMap;
  }
}
