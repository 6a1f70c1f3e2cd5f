package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class supports conversion of a BLOB field to another file such as an
 * OutputStream. The compressed blob is decompressed into the OutputStream
 * given to the processor.
 * 
 */
public class BlobProcessor implements IRsProcessor
{
	/**************************************************************************
	 * Construct the blob processor with the output stream where this blob
	 * should be decompressed to and the result set field index that represents
	 * this blob
	 * 
	 * @param blob_fieldIdx
	 *          The index of the BLOB field in the ResultSet (starts at 1,
	 *          consistent with other JDBC access)
	 * @param os
	 *          The output stream where the blob data should be saved
	 **************************************************************************
	 */
	public BlobProcessor(int blob_fieldIdx, OutputStream os)
	{
		this.populateVariables(blob_fieldIdx, os);
	}

	/**************************************************************************
	 * Construct the blob processor with the output stream where this blob
	 * should be decompressed to and the result set field index that represents
	 * this blob An additional VARCHAR BIT DATA field added to deal with translation
	 * of blob to VARCHAR FOR BIT DATA The OuputStream will be written either from
	 * the blob field or the VARCHAR FOR BIT DATA depending on the return value
	 * from the rs.get(field)
	 * 
	 * @param blob_fieldIdx
	 *          The index of the BLOB field in the ResultSet (starts at 1,
	 *          consistent with other JDBC access)
	 * @param bit_varchar_fieldIdx
	 *          The index of the BLOB in VARCHAR FOR BIT DATA format in the
	 *          ResultSet (starts at 1, consistent with other JDBC access)
	 * @param os
	 *          The output stream where the blob data should be saved
	 **************************************************************************
	 */
	public BlobProcessor(int blob_fieldIdx, int bit_varchar_fieldIdx, OutputStream os)
	{
		// Equal indexes would be taken as single-field mode, so the two-field form requires
		// distinct columns.
		if (blob_fieldIdx == bit_varchar_fieldIdx)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_INVALID_SPECIFICATION_ON_BLOB_PROCESSOR));
		}
		this.populateVariables(blob_fieldIdx, os);
		// Must come after populateVariables, which resets this index to the BLOB index.
		this.m_bit_varchar_fieldIdx = bit_varchar_fieldIdx;
	}

	/**************************************************************************
	 * Generic method to populate variables when blob processor is constructed
	 * 
	 * @param blob_fieldIdx
	 *          The index of the BLOB field in the ResultSet (starts at 1,
	 *          consistent with other JDBC access)
	 * @param os
	 *          The output stream where the blob data should be saved
	 **************************************************************************
	 */
	private void populateVariables(int blob_fieldIdx, OutputStream os)
	{
		this.m_blob_fieldIdx = blob_fieldIdx;
		// Equal indexes mark single-field mode, where only the BLOB column is read.
		this.m_bit_varchar_fieldIdx = blob_fieldIdx;
		this.m_os = os;
	}

	/**************************************************************************
	 * Process the ResultSet object and convert it to a meaningful form. This
	 * implementation processes the first record of the result set and decompresses
	 * the first record. It then checks that no more records exist.
	 * 
	 * @param rs
	 *          The ResultSet object from the database query
	 * 
	 * @return Always null; the blob data is written to the output stream
	 **************************************************************************
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		InputStream blobStream = null;
		boolean isNull = true;
		// Exactly one row is expected. No row throws an error, and a second row throws after the
		// first row's data has already been written.
		if (rs.next())
		{
			// Can't just check the blob of the zip file is null
			// or no record has been returned. So use WasNull method
			// of the result set to check the result
			// Decompressed the blob stream to the output stream
			// if we got a blob back
			if (this.m_blob_fieldIdx == this.m_bit_varchar_fieldIdx)
			{
				// wasNull must be called right after the getter it refers to, before any other
				// column is read.
				blobStream = rs.getBinaryStream(this.m_blob_fieldIdx);
				isNull = rs.wasNull();
			}
			else
			{
				// Check VARCHAR FOR BIT DATA first, then fall back to the BLOB
				blobStream = rs.getBinaryStream(this.m_bit_varchar_fieldIdx);
				// A SQL NULL in the VARCHAR FOR BIT DATA column falls back to the BLOB column.
				// Only when both columns are NULL is the value treated as absent.
				isNull = rs.wasNull();
				if (isNull)
				{
					blobStream = rs.getBinaryStream(this.m_blob_fieldIdx);
					isNull = rs.wasNull();
				}
			}
			if (isNull)
			{
				// On a NULL value nothing is written, and this processor drops its reference to
				// the output stream.
				this.m_os = null;
			}
			else
			{
				// The column data is expected to be gzip-compressed, and the decompressed bytes go
				// to the caller's stream.
				Utils.gunzipInputStream(blobStream, this.m_os);
			}
			// Should only have one record so do one more check
			if (rs.next())
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.COMMON_ERROR_GOT_MORE_THAN_ONE_ROW));
			}
		}
		else
		{
			// No rows were returned
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_FIND_A_ROW_WITH_BLOB));
		}
		// The result is delivered through the output stream, so nothing is returned.
		return null;
	}

	// ************************************************************************
	//
	// Instance Variables
	//
	// ************************************************************************

	private OutputStream m_os;
	private int m_blob_fieldIdx;
	private int m_bit_varchar_fieldIdx;
} // end class
