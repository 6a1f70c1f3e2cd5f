/*
 * Holds one item detail record (company, item and container ids, a version id and a next-version
 * id, and two byte arrays) and moves binary data into and out of it. Callers either set fields
 * directly or stream data in through setBlob, which can gzip-compress what it reads. They read it
 * back through getBlob, which can decompress, so the same bGZip choice must be used on both sides
 * for the bytes to round-trip. getBinaryDataValue picks between the two arrays and prefers the bit
 * varchar one. Every constructor and every method except toString, clone and rethrow reports entry
 * and return to the tracing aspects when WPCAllTracing.ajc$if_1() is true, using join point
 * descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
** Holds the ids, version ids and binary data of an item detail.
**/

public class GenCtgItdItemDetail implements Cloneable
{

	/**
	** The integer representation of the company id for the reference object.
	**/

	protected int m_companyId;

	/**
	** The integer representation of the item id for the reference object.
	**/

	protected int m_itemId;

	/**
	** The integer representation of the container id for the reference object.
	**/

	protected int m_containerId;

	/**
	** The byte array representation of the blob for the reference object.
	**/

	protected byte[] m_blob;

	/**
	** The integer representation of the version id for the reference object.
	**/

	protected int m_versionId;

	/**
	** The integer representation of the nextVersion id for the reference object.
	**/

	protected int m_nextVersionId;

	/**
	** The byte array representation of the bit varchar data for the reference object.
	**/

	protected byte[] m_bitVarchar;

	/**
	 * Sets -1 to mark each id as not yet set and null to mark absent data, so an object built here
	 * returns null from getBinaryDataValue until one of the arrays is set.
	 */
	public GenCtgItdItemDetail() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ctorJp, this, this));
		}
		m_companyId = -1;
		m_itemId = -1;
		m_containerId = -1;
		m_blob = null;
		m_versionId = -1;
		m_nextVersionId = -1;
		m_bitVarchar = null;

	}

	/**
	 * Both arrays are stored by reference, not copied, so later changes the caller makes to blob
	 * or bitVarchar show through the getters.
	 */
	public GenCtgItdItemDetail(int companyId, int itemId, int containerId,
			byte[] blob, int versionId, int nextVersionId, byte[] bitVarchar) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ctorArgsJp, this, this,
							new Object[] { Conversions.intObject(companyId),
									Conversions.intObject(itemId),
									Conversions.intObject(containerId), blob,
									Conversions.intObject(versionId),
									Conversions.intObject(nextVersionId), bitVarchar }));
		}
		// These defaults are overwritten by the arguments just below, so the final state is
		// exactly the arguments, nulls included.
		m_companyId = -1;
		m_itemId = -1;
		m_containerId = -1;
		m_blob = null;
		m_versionId = -1;
		m_nextVersionId = -1;
		m_bitVarchar = null;
		m_companyId = companyId;
		m_itemId = itemId;
		m_containerId = containerId;
		m_blob = blob;
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
		m_bitVarchar = bitVarchar;

	}

	public int getCompanyId() {
		// Each accessor brackets its work with the same pair of tracing hooks, and both are
		// skipped when WPCAllTracing.ajc$if_1() returns false.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getCompanyIdJp, this, this));
		}
		int m_companyId1;
		// The field is read once into a local so that the same number goes to the after-returning
		// advice and to the caller.
		int retval = m_companyId1 = m_companyId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					Conversions.intObject(retval), getCompanyIdJp);
		}
		return m_companyId1;

	}

	public void setCompanyId(int companyId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setCompanyIdJp, this, this,
							Conversions.intObject(companyId)));
		}
		// There is no range check, so any int, including -1 or another negative value, is stored
		// as given.
		m_companyId = companyId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJp);
		}

	}

	public int getItemId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getItemIdJp, this, this));
		}
		int m_itemId1;
		// Uses the same read-once pattern as getCompanyId; it returns -1 for an object built with
		// the no-argument constructor and never set.
		int retval = m_itemId1 = m_itemId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					Conversions.intObject(retval), getItemIdJp);
		}
		return m_itemId1;

	}

	public void setItemId(int itemId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setItemIdJp, this, this,
							Conversions.intObject(itemId)));
		}
		m_itemId = itemId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setItemIdJp);
		}

	}

	public int getContainerId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getContainerIdJp, this, this));
		}
		int m_containerId1;
		int retval = m_containerId1 = m_containerId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					Conversions.intObject(retval), getContainerIdJp);
		}
		return m_containerId1;

	}

	public void setContainerId(int containerId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setContainerIdJp, this, this,
							Conversions.intObject(containerId)));
		}
		m_containerId = containerId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setContainerIdJp);
		}

	}

	public byte[] getBlobValue() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getBlobValueJp, this, this));
		}
		byte[] m_blob1;
		// The stored array itself is returned, so writes to it change this object's blob; after
		// setBlob with bGZip true it holds compressed bytes.
		byte[] retval = m_blob1 = m_blob;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					retval, getBlobValueJp);
		}
		return m_blob1;

	}

	/**
	 * Returns the same array reference as getBitVarchar; the two differ only in the join point
	 * they report to tracing.
	 */
	public byte[] getVarcharForBitDataValue() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getVarcharForBitDataValueJp, this, this));
		}
		byte[] m_bitVarchar1;
		byte[] retval = m_bitVarchar1 = m_bitVarchar;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					retval, getVarcharForBitDataValueJp);
		}
		return m_bitVarchar1;

	}

	/**
	** Returns the BIT VARCHAR data if it is set, otherwise the blob.
	**/

	public byte[] getBinaryDataValue() {
		byte[] data = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getBinaryDataValueJp, this, this));
		}
		// Any non-null bit varchar wins, even a zero-length one: with m_bitVarchar set to new
		// byte[0] and a 500-byte blob, the result is the empty array. Only when m_bitVarchar is
		// null is the blob returned, and that may itself be null.
		if (m_bitVarchar != null) {
			data = m_bitVarchar;
		}
		else {
			data = m_blob;
		}
		byte[] retval = data;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					retval, getBinaryDataValueJp);
		}
		return data;

	}

	/**
	** An accessor to get access to the blob through an OutputStream.
	** With bGZip the stored gzip-compressed blob is decompressed as it is written.
	**/

	public void getBlob(OutputStream outstream, boolean bGZip)
			throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(getBlobJp, this, this,
									new Object[] { outstream,
											Conversions.booleanObject(bGZip) }));
				}
				try {
					// The 1024-byte buffer bounds each write: a blob that inflates to 2500 bytes
					// reaches outstream as writes of at most 1024 bytes, such as 1024, 1024 and
					// 452, though GZIPInputStream may return fewer bytes per read.
					byte[] buf = new byte[1024];
					// A null blob writes nothing and does not throw. Without bGZip the stored
					// bytes are written as they are; with bGZip they are decompressed first.
					// The stream is neither flushed nor closed.
					if (m_blob != null) {
						if (bGZip) {
							// The blob must hold a full gzip stream, such as setBlob writes with
							// bGZip true; other bytes make the header read or a later read fail,
							// and that IOException is wrapped below.
							GZIPInputStream instream = new GZIPInputStream(
									new ByteArrayInputStream(m_blob));
							int cc = -1;
							while ((cc = instream.read(buf)) != -1) {
								outstream.write(buf, 0, cc);
							}
							instream.close();
						}
						else {
							// Without bGZip the bytes go out as stored, so a compressed blob read
							// this way reaches the stream still compressed.
							outstream.write(m_blob);
						}
					}
				}
				catch (Exception e) {
					// Every failure inside, including a NullPointerException from a null outstream
					// when the blob is non-null, surfaces as an AustinException with the original
					// cause kept.
					throw new AustinException(
							"Failed trying to retrieve a blob", e);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(getBlobJp);
				}
			}
			catch (Exception e) {
				// The AustinException from above is reported as an after-throwing event on
				// getBlobJp and rethrown unchanged.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							e, getBlobJp);
				}
				throw e;
			}
		}
		catch (Exception e) {
			// The same exception is then reported a second time, to the all-exceptions aspect,
			// before it leaves the method. Rethrowing the Exception-typed variable is accepted
			// because the only checked exception the try can throw is AustinException.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}

	}

	/**
	** An accessor indicating the blob to be set will come through an
	** InputStream. With bGZip the data is stored gzip-compressed.
	**/

	public void setBlob(InputStream instream, boolean bGZip)
			throws AustinException {
		int available = 0;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(setBlobJp, this, this,
									new Object[] { instream,
											Conversions.booleanObject(bGZip) }));
				}
				try {
					byte[] buf = null;
					// available() only sizes the buffer and never limits how much is read: with
					// 10000 bytes available the buffer is 10000 bytes, and with 0 it falls back to
					// 4096. Either way, the loop reads until end of stream.
					available = instream.available();
					if (available > 0) {
						buf = new byte[available];
					}
					else {
						buf = new byte[4096];
					}
					int cc = -1;
					// m_blob is assigned only after the whole input has been read, so if reading
					// fails the earlier blob is kept.
					if (bGZip) {
						ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();
						GZIPOutputStream outstream = new GZIPOutputStream(
								byteArrStream);
						while ((cc = instream.read(buf)) != -1) {
							outstream.write(buf, 0, cc);
						}
						// finish() writes the gzip trailer into byteArrStream; taking toByteArray
						// before it would give truncated data that getBlob cannot inflate.
						outstream.finish();
						// Empty input still yields a non-empty blob, holding the gzip header and
						// trailer with no payload, which getBlob with bGZip turns back into zero
						// bytes.
						byte[] byteArr = byteArrStream.toByteArray();
						m_blob = byteArr;
						outstream.close();
					}
					else {
						ByteArrayOutputStream outstream = new ByteArrayOutputStream();
						while ((cc = instream.read(buf)) != -1) {
							outstream.write(buf, 0, cc);
						}
						// Empty input gives a zero-length array rather than null. m_bitVarchar is
						// not touched, so getBinaryDataValue still returns it whenever it is set.
						m_blob = outstream.toByteArray();
						outstream.close();
					}
				}
				catch (Exception e) {
					// A null instream fails at available() and is wrapped here too. The input
					// stream is not closed by this method in any branch.
					throw new AustinException(
							"Failed trying to update a blob", e);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setBlobJp);
				}
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							e, setBlobJp);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}

	}

	public int getVersionId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getVersionIdJp, this, this));
		}
		int m_versionId1;
		int retval = m_versionId1 = m_versionId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					Conversions.intObject(retval), getVersionIdJp);
		}
		return m_versionId1;

	}

	public void setVersionId(int versionId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setVersionIdJp, this, this,
							Conversions.intObject(versionId)));
		}
		// Stored without any check against m_nextVersionId, and neither version setter enforces an
		// order between the two values.
		m_versionId = versionId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setVersionIdJp);
		}

	}

	public int getNextVersionId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getNextVersionIdJp, this, this));
		}
		int m_nextVersionId1;
		int retval = m_nextVersionId1 = m_nextVersionId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					Conversions.intObject(retval), getNextVersionIdJp);
		}
		return m_nextVersionId1;

	}

	public void setNextVersionId(int nextVersionId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setNextVersionIdJp, this, this,
							Conversions.intObject(nextVersionId)));
		}
		m_nextVersionId = nextVersionId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setNextVersionIdJp);
		}

	}

	public byte[] getBitVarchar() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getBitVarcharJp, this, this));
		}
		byte[] m_bitVarchar1;
		byte[] retval = m_bitVarchar1 = m_bitVarchar;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					retval, getBitVarcharJp);
		}
		return m_bitVarchar1;

	}

	public void setBitVarchar(byte[] bitVarchar) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setBitVarcharJp, this, this, bitVarchar));
		}
		// Stores the reference as given; passing null makes getBinaryDataValue fall back to the
		// blob.
		m_bitVarchar = bitVarchar;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setBitVarcharJp);
		}

	}

	/**
	 * Builds the text by string concatenation without tracing hooks; ids print as plain numbers,
	 * including -1 for unset ones.
	 */
	public String toString() {
		String tab = "    ";
		String data = "<== object 'GenCtgItdItemDetail'\n";
		String end = "==>\n";
		String out = "";
		out += data;
		out += tab + "m_companyId = '" + m_companyId + "'\n";
		out += tab + "m_itemId = '" + m_itemId + "'\n";
		out += tab + "m_containerId = '" + m_containerId + "'\n";
		// The blob is decoded with the platform default charset, so compressed or binary content
		// prints as unreadable characters.
		out += tab + "m_blob = '" + (m_blob == null ? "null" : new String(m_blob)) + "'\n";
		out += tab + "m_versionId = '" + m_versionId + "'\n";
		out += tab + "m_nextVersionId = '" + m_nextVersionId + "'\n";
		// The bit varchar array is concatenated directly, so it prints as the array's type and
		// identity hash rather than its content.
		out += tab + "m_bitVarchar = '" + m_bitVarchar + "'\n";
		out += end;
		return out;

	}

	/**
	 * Object.clone makes a shallow copy: the clone shares m_blob and m_bitVarchar with this
	 * object, so changing bytes in one changes the other, while setBlob or setBitVarchar on one
	 * replaces only its own reference.
	 */
	public Object clone() throws CloneNotSupportedException {
		try {
			return super.clone();
		}
		catch (Exception e) {
			// A failure is reported to the all-exceptions aspect and rethrown unchanged.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}

	}

	/**
	** This EMPTY_ARRAY represents a zero length array of GenCtgItdItemDetail. It
	** is used to avoid allocating zero length array's.
	**/

	public static final GenCtgItdItemDetail[] EMPTY_ARRAY = new GenCtgItdItemDetail[] {};

	/**
	 * These are static descriptors for each traced constructor and method, built once in the
	 * static block below and handed to Factory.makeJP and to the after-returning and
	 * after-throwing advice.
	 */
	private static final JoinPoint.StaticPart ctorJp;

	private static final JoinPoint.StaticPart ctorArgsJp;

	private static final JoinPoint.StaticPart getCompanyIdJp;

	private static final JoinPoint.StaticPart setCompanyIdJp;

	private static final JoinPoint.StaticPart getItemIdJp;

	private static final JoinPoint.StaticPart setItemIdJp;

	private static final JoinPoint.StaticPart getContainerIdJp;

	private static final JoinPoint.StaticPart setContainerIdJp;

	private static final JoinPoint.StaticPart getBlobValueJp;

	private static final JoinPoint.StaticPart getVarcharForBitDataValueJp;

	private static final JoinPoint.StaticPart getBinaryDataValueJp;

	private static final JoinPoint.StaticPart getBlobJp;

	private static final JoinPoint.StaticPart setBlobJp;

	private static final JoinPoint.StaticPart getVersionIdJp;

	private static final JoinPoint.StaticPart setVersionIdJp;

	private static final JoinPoint.StaticPart getNextVersionIdJp;

	private static final JoinPoint.StaticPart setNextVersionIdJp;

	private static final JoinPoint.StaticPart getBitVarcharJp;

	private static final JoinPoint.StaticPart setBitVarcharJp;

	// Static join point descriptors used by the tracing advice
	static {
		try {
			// Class.forName loads this same class; the factory and the descriptors built from it
			// identify the source file and class to the tracing advice.
			Factory factory = new Factory(
					"GenCtgItdItemDetail.java",
					Class.forName("com.ibm.ccd.common.gendb.GenCtgItdItemDetail"));
			// ctorJp and ctorArgsJp separate the no-argument constructor from the seven-argument
			// one; the second lists the parameter types and names in the order the constructor
			// declares them.
			ctorJp = factory
					.makeSJP(
							"constructor-execution",
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"", "", ""), 45);
			ctorArgsJp = factory
					.makeSJP(
							"constructor-execution",
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"int:int:int:[B:int:int:[B:",
											"companyId:itemId:containerId:blob:versionId:nextVersionId:bitVarchar:",
											""), 51);
			// The order in which descriptors are built does not matter, because each goes to its
			// own final field, but every such field must be assigned exactly once here for the
			// class to compile.
			getBinaryDataValueJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getBinaryDataValue",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"", "", "", "[B"), 130);
			// getBlob's descriptor also names AustinException as its declared exception, matching
			// the method's throws clause; setBlob's does the same below.
			getBlobJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getBlob",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"java.io.OutputStream:boolean:",
											"outstream:bGZip:",
											"com.ibm.ccd.common.error.AustinException:",
											"void"), 148);
			setBlobJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setBlob",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"java.io.InputStream:boolean:",
											"instream:bGZip:",
											"com.ibm.ccd.common.error.AustinException:",
											"void"), 174);
			getVersionIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getVersionId",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"", "", "", "int"), 206);
			setVersionIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setVersionId",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"int:", "versionId:", "", "void"),
							213);
			getNextVersionIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getNextVersionId",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"", "", "", "int"), 220);
			setNextVersionIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setNextVersionId",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"int:", "nextVersionId:", "",
											"void"), 227);
			getBitVarcharJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getBitVarchar",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"", "", "", "[B"), 234);
			setBitVarcharJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setBitVarchar",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"[B:", "bitVarchar:", "", "void"),
							241);
			getCompanyIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getCompanyId",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"", "", "", "int"), 70);
			setCompanyIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setCompanyId",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"int:", "companyId:", "", "void"),
							77);
			getItemIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getItemId",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"", "", "", "int"), 84);
			setItemIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setItemId",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"int:", "itemId:", "", "void"), 91);
			getContainerIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getContainerId",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"", "", "", "int"), 98);
			setContainerIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setContainerId",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"int:", "containerId:", "", "void"),
							105);
			getBlobValueJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getBlobValue",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"", "", "", "[B"), 112);
			getVarcharForBitDataValueJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getVarcharForBitDataValue",
											"com.ibm.ccd.common.gendb.GenCtgItdItemDetail",
											"", "", "", "[B"), 121);
		}
		catch (Throwable e) {
			// Any failure here, such as Class.forName not finding the class, is rethrown as is and
			// fails class initialisation. Writing throw lets the block end abruptly under the
			// definite-assignment rules, since rethrow itself never returns.
			throw rethrow(e);
		}

	}

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T has no run-time check because of erasure, which lets a checked throwable
		// leave a method that declares only a type variable. The RuntimeException return type
		// exists so callers can write throw rethrow(e).
		throw (T) thrown;
	}

}
