package com.ibm.ccd.console.user;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.security.common.User;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * File: UserSet.java
 *
 */
class GetGenScuByIdProcessor implements IRsProcessor {

    /**
     * Empty Constructor.
     */
    GetGenScuByIdProcessor() {

    }//end constructor

    /**
     * Process a result set by populating a Map with users and returning the map.
     */
    public Object process(ResultSet resultSet) throws AustinException, SQLException {

        String THIS_FUNCTION = "UserSet::" + GetGenScuByIdProcessor.class.getSimpleName() +
                                    "::ReadingResultSet";

        Map userIdToUserMap = new HashMap();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(THIS_FUNCTION);
        User user;
        while (resultSet.next()) {

            GenSecScuUserTable table = (GenSecScuUserTable) GenSecScuUserTable.inst();
            user = new User(GenSecScuUserTable.processRecord(resultSet));
            // Keys are the id as a string, so callers must look up with a String; if an id
            // repeats, only the last row's user is kept.
            String sUserId = "" + user.getId();
            // users are keyed by their id as a string
            userIdToUserMap.put(sUserId, user);
        }//end iterate through resultSet

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(THIS_FUNCTION);

        // An empty result set yields an empty map, never null.
        return userIdToUserMap;
    }//end process()
}//end GetGenScuByIdProcessor
