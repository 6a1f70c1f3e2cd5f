/*
 * Writes gzip-compressed binary content into a DB2 BLOB column for three kinds of records, each
 * picked by a prepared query id. The three public overrides only choose the query and whether a
 * version is passed. blobUpdate checks that exactly one source is given, compresses it in memory,
 * binds the blob, the id and an optional version in that order, and runs the update on the current
 * thread's connection. Failures are wrapped in AustinException with a localized message.
 */
package com.ibm.ccd.common.util.db2;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.common.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.zip.GZIPOutputStream;

/**
 * We define here various utilities which are specific to DB2 (e.g., BLOB 
 * manipulation).
 * Each database specific class should have an equivalent in order to 
 * insert data into a database.
 * 
 */
public class DB2Utils extends DBUtils
{
	private static final String copyright
 		  	= "Licensed Material - Property of IBM , 5724-I68. "
	  			+ "Copyright IBM Corp. 2000, 2007 - " +
	  			"All Rights Reserved. "
	  			+ "US Government Users Restricted Rights - " 
	  			+ "Use, duplication or disclosure restricted by "
	  			+ "GSA ADP Schedule Contract with IBM Corp.";
	
	
	private static Logger logger = Logger.getLogger(DB2Utils.class.getName());
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.util.DBUtils#updateDoc(int, java.io.InputStream, byte[])
	 */
	@Override
	public void updateDoc(int docId, InputStream is,  byte[] bytes) {
		// The -1 version leaves the third parameter unbound, so only the blob and the document id
		// are set.
		this.blobUpdate(QueryXML.DBL_UPDATE_BLOB, docId, is, bytes, -1);
	}


    /* (non-Javadoc)
     * @see com.ibm.ccd.common.util.DBUtils#updateItd(int, java.io.InputStream, byte[], int)
     */
    @Override
    public void updateItd(int itdId, InputStream is, byte[] bytes, int nextVersion) {
        // nextVersion is bound as the third statement parameter whenever it is zero or more.
        this.blobUpdate(QueryXML.ITD_UPDATE_BLOB, itdId, is, bytes, nextVersion);
    }


    /* (non-Javadoc)
     * @see com.ibm.ccd.common.util.DBUtils#updateCad(int, java.io.InputStream, byte[], int)
     */
    @Override
    public void updateCad(int cadId, InputStream is, byte[] bytes, int nextVersion) {
        this.blobUpdate(QueryXML.CAD_UPDATE_BLOB, cadId, is, bytes, nextVersion);
    }
	
    /**
     * We update the blob field with the gzip'ed data read from either
     * the input stream or the byte array (exactly one must be given).
     * A negative version is not bound to the statement.
     */
    protected void blobUpdate(int queryId, int id, InputStream is, byte[] bytes, int version) {
    	// Exactly one source is allowed: both or neither is rejected before any connection is
    	// taken.
    	if (bytes != null && is != null) {
            throw new IllegalArgumentException("can't specify both inputstream and byte[]!");
    	}
    	if (bytes == null && is == null) {
            throw new IllegalArgumentException("can't specify both inputstream and byte[] as null!");
    	}
    	// The byte array is wrapped as a stream so both kinds of input share the compression path
    	// below.
    	if (bytes != null) {
            is = new ByteArrayInputStream(bytes);
    	}

    	Connection conn = null;
        PreparedStatement stmt = null;
        try
        {
            // The connection belongs to the thread's DB context and is handed back through
            // releaseConnection in the finally block, not closed here.
            conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
            stmt = Query.getStatement(queryId, conn);

            // Gzip the data.
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // All compressed output is buffered in memory, so its length is known when it is bound
            // as a binary stream.
            GZIPOutputStream gos = new GZIPOutputStream(os);
            Utils.readFromWriteTo(is, gos);
            byte[] gzipBytes = os.toByteArray();  // Get byte array of the gzip'ed data.
            // Sizes are logged only for byte-array input, since a stream's uncompressed length is
            // not known here.
            if (logger.isDebugEnabled() && (bytes != null)) {
            	int originalLength = bytes.length;
            	long compressedLength = gzipBytes.length;
            	logger.debug("Size of serialized form BEFORE GZIP compression = " + originalLength + " bytes");
            	logger.debug("Size of serialized form AFTER GZIP compression = " + compressedLength + " bytes");
            	if (originalLength > 0) {
            		// The arithmetic runs in long, and the guard above avoids division by zero;
            		// for example, 1000 bytes compressed to 250 gives (750 * 100) / 1000 = 75%.
            		logger.debug("GZIP Percentage compression = " + (((originalLength - compressedLength) * (long) 100) / originalLength) + "%");
            	}
            }


            if (gzipBytes.length > 0)
            {
                ByteArrayInputStream stream = new ByteArrayInputStream(gzipBytes);
                // The exact buffer length is passed so the driver reads the whole compressed
                // payload.
                stmt.setBinaryStream(1, stream, gzipBytes.length);
            }
            else
            {
                stmt.setNull(1, Types.BLOB);
            }

            stmt.setInt(2, id);
            // Parameter 3 is bound only for a non-negative version, so callers passing -1 must use
            // a query with two placeholders.
            if (version >= 0) {
            	stmt.setInt(3, version);
            }
            stmt.executeUpdate();
        }
        catch (Exception e)
        {
            // Any failure from getting the statement, compressing or executing is reported as one
            // blob-update error that keeps the cause.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_UPDATE_BLOB), e);
        }
        finally
        {
            // A close failure is held until the connection has been released, so the connection is
            // returned even when closing the statement fails.
            SQLException sqle = null;
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException e)
                {
                    sqle = e;
                }
            }
            if (conn != null) ThreadResource.getResourceForCurrentThread().getDBContext().releaseConnection(conn);
            if (sqle != null)
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_CLOSE_STMT), sqle);
            }
        }
    }  
}
