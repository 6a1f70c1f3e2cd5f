/*
 * Turns a result set of syndication rows into a HashMap from each record's syndication id, as a
 * string, to the record, and times the read in the current thread's performance log. ExportSet
 * runs its query through this processor and looks records up by string id.
 */
package com.ibm.ccd.console.export;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

class GenCtgSynSyndicationByIdProcessor implements IRsProcessor 
{
    GenCtgSynSyndicationByIdProcessor()
        
    {
    }// constructor
    
	public Object process(ResultSet resultSet) throws AustinException, SQLException 
    {
        final String sThisFunction = "ExportSet::GenCtgSynSyndicationByIdProcessor::ReadingResultSet";
        
        // beginIteration and endIteration use the same label to bracket the loop; if reading a row
        // throws, endIteration is not reached.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sThisFunction);
    	         

         Map idToTrigoObjectMap = new HashMap();         

        while (resultSet.next()) 
        {
        	GenCtgSynSyndication record = GenCtgSynSyndicationTable.processRecord(resultSet);
            
            if (record != null) 
            {
                // Keys are strings, e.g. id 42 becomes "42", matching the aIds[i] + "" lookup in
                // ExportSet; a repeated id keeps the last row, and rows for which processRecord
                // gives null are skipped.
                idToTrigoObjectMap.put(record.getSyndicationId() + "", record);
            }
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sThisFunction);
                
    	return idToTrigoObjectMap;
    }
}
