/*
 * Loads scheduler jobs for a fixed list of job ids in ranges, using the shared set machinery of
 * AbstractTrigoObjectSet. The constructor only stores the ids in an ArrayIdSource.
 * fetchTrigoObjects takes the ids for a start and end, joins them into a comma list and passes it
 * to populateGenScjMap. That method queries tsch_scj_job for those ids within the current company
 * and returns a map, which then fills m_trigoObjectArray in the same order as the ids.
 */
package com.ibm.ccd.console.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.scheduler.common.Job;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A set of Jobs.  Conforms to TrigoObjectSet.
 *
 */
public class JobSet extends AbstractTrigoObjectSet {

    public static final String copyright =
            "Licensed Material - Property of Examplesoft , 5724-I68. "
                    + "Copyright Examplesoft 2000, 2007 - All Rights Reserved. "
                    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    private static Logger logger = Logger.getLogger(JobSet.class.getName());

    private Set m_jobIdSet = null;

    /**
     * Constructor.
     * @param aJobIds job id's.
     * @param bReadOnly read only flag.
     * @throws AustinException
     */
    public JobSet(int[] aJobIds, boolean bReadOnly) throws AustinException {
        setReadOnly(bReadOnly);
        // No job is read here; rows are only queried when fetchTrigoObjects asks for a range of
        // these ids.
        m_idSource = new ArrayIdSource(aJobIds);
    }

    /**
     * Populate the map of Job objects.
     * @param sDelimitedJobIds delimited job id's.
     * @return the map.
     * @throws AustinException
     */
    private Map populateGenScjMap(String sDelimitedJobIds) throws AustinException {
        /*------------------------------****
          Build SQL statement.
          ------------------------------*/
        StringBuilder sbQuery = new StringBuilder();
        sbQuery.append("\n");
        sbQuery.append("  SELECT tsch_scj_job.* \n");
        sbQuery.append("  FROM tsch_scj_job\n");

        String sWhere = null;
        // Turns the comma list into the scj_job_id IN condition placed after WHERE, so the ids
        // must already be joined with commas.
        sWhere = DelimitedStringTools.fixInStatementMaxExpression("scj_job_id in", sDelimitedJobIds, false);
        sbQuery.append("  WHERE ");
        sbQuery.append(sWhere);

        sbQuery.append("\n");
        sbQuery.append("  AND scj_company_id = ");
        // Limits rows to the company of the current context, so an id that belongs to another
        // company gets no entry in the map.
        sbQuery.append(AustinContext.getCurrentContext().getCompanyId());

        /*--------------------------------------**
          Query DB to get the jobs by id
         ---------------------------------------*/
        IQuery query = new Query(sbQuery.toString());
        // The cast expects the processor to return a Map, and fetchTrigoObjects looks entries up
        // by the decimal string of each id.
        return (Map)query.execute(new GetGenScjByIdProcessor());
    }

    /**
     *
     * @see com.ibm.ccd.element.common.AbstractTrigoObjectSet#fetchTrigoObjects(int, int)
     */
    @Override
    protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {

        int aIds[] = m_idSource.getIds(iStart, iEnd);
        /*--------------------------------------------------------**
          Convert array of Ids into comma delimited string
          -----------------------------------------------------------*/
        String sDelimitedJobIds = DelimitedStringTools.arrayToDelim(aIds, ",");
        /*--------------------------------------------------------**
        * Get map of Job objects with retrieved Ids as key
        -----------------------------------------------------------*/
        Map jobIdToJobMap = populateGenScjMap(sDelimitedJobIds);
        /*--------------------------------------------------------**
        * Initialize trigo object array
        -----------------------------------------------------------*/
        m_trigoObjectArray = new Job[aIds.length];

        // Slots follow the order of aIds, not the order of the query rows; an id with no matching
        // row leaves a null slot, so ids {7, 12} with only job 7 found give [job 7, null].
        for (int i = 0; i < aIds.length; i++) {
            /*------------------------------------------**
             * Key
             ------------------------------------------*/
            String sId = "" + aIds[i];
            // The key is the id as text, so id 7 is looked up as "7".
            Job job = (Job)jobIdToJobMap.get(sId);
            m_trigoObjectArray[i] = job;
        }
    }

    /**
     * Dump out all the data.
     * @return String dump
     */
    @Override
    public String toString() {
        StringBuffer sbBuffer = new StringBuffer("");
        // Any exception from getSize or the iterator is caught, its stack trace is printed and the
        // text built so far is returned, without the closing bracket.
        try {
            sbBuffer.append("JobSet: size[").append(getSize());
            Iterator it = getIterator();
            while (it.hasNext()) {
                Job job = (Job)it.next();
                sbBuffer.append("\n").append(job);
            }
            sbBuffer.append("]");

        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return sbBuffer.toString();
    }
}
