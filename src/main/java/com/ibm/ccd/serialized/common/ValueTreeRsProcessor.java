/*
 * Turns a result set of stored trees into an array of serialized trees, one per row, through a
 * single shared processor instance. Each row gives an id in column 1 and gzipped tree data in
 * column 2 or 3. The read loop is bracketed by a begin/end pair on the current thread's
 * performance log.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads gzipped serialized value trees from a result set.
 */
public class ValueTreeRsProcessor implements IRsProcessor {
    public static final String copyright =   "Licensed Material - Property of Example Co , 5724-I68. " +
    "Copyright Example Co. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Co.";
    
    /**
     * Created once in the static initializer and returned by inst(). The class has no instance
     * fields, so this one object serves every caller.
     */
    private static ValueTreeRsProcessor _inst;
    
    static {
        _inst = new ValueTreeRsProcessor();
    }

    /**
     * Constructor.
     */
    private ValueTreeRsProcessor() {
    }
    
    /**
     * Singleton.
     */
    public static IRsProcessor inst() {
        return _inst;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        List l = new ArrayList();
        ThreadResource.getResourceForCurrentThread().
                getPerfLog().beginIteration("ValueTreeRsProcessor::ReadingResultSet");
        while(rs.next()) {
            int id = rs.getInt(1);
            // fall back to the third column when the second holds no data
            byte[] bytes = Utils.gunzipInputStream(rs.getBinaryStream(2));
            if(bytes == null) {
                bytes = Utils.gunzipInputStream(rs.getBinaryStream(3));            
            }

            // A row with no data in either column still yields a tree, empty apart from its id, so
            // the output keeps one element per row.
            SerializedTree vt = new EditableSerializedTree();
            if(bytes != null) {
                SerializedTree.populateFromByteArray(bytes, vt);
            }
            vt.setId(id);
            l.add(vt);
        }
        ThreadResource.getResourceForCurrentThread().
        getPerfLog().endIteration("ValueTreeRsProcessor::ReadingResultSet");
        // An empty result set gives an empty array rather than null.
        return (ISerializedTree[]) l.toArray(new ISerializedTree[0]);
    }

}
