/*
 * Reads a result set of collaboration area rows into a HashMap from the id, as a string, to its
 * row object. The read loop is bracketed by begin and end markers in the current thread's
 * performance log.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

class GetGenCoaByIdProcessor implements IRsProcessor
{
    // Package-private constructor
    GetGenCoaByIdProcessor()
    {
    }

    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // Builds the label "CollaborationAreaSet::GetGenCoaByIdProcessor::ReadingResultSet". The
        // same label is passed to beginIteration and endIteration, so both calls mark the same
        // timed span.
        String sRsName = new StringBuilder().append(CollaborationAreaSet.class.getSimpleName()).append("::").append(
                GetGenCoaByIdProcessor.class.getSimpleName()).append("::ReadingResultSet").toString();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sRsName);
        // Instantiate an hash map to store collaboration areas
        Map colAreaIdToCoaMap = new HashMap();

        // Process the result set
        while (rs.next())
        {
            // The table singleton turns the current row into a row object. A null result is
            // skipped.
            GenWflCoaCollaborationArea genColArea = ((GenWflCoaCollaborationAreaTable) GenWflCoaCollaborationAreaTable.inst())
                    .processRecord(rs);
            if (genColArea != null)
            {
                // The key is the id in decimal, so id 42 becomes "42". If two rows share an id,
                // the later row replaces the earlier one.
                String key=new StringBuilder().append(genColArea.getId()).toString();
                
                // Add collaboration area to the map, keyed by its id
                colAreaIdToCoaMap.put(key, genColArea);
            }
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sRsName);

        // An empty result set gives an empty map, not null.
        return colAreaIdToCoaMap;
    }
}
