/*
 * Holds one row of ids (company, category, container, version, next version) plus two byte
 * payloads, with a get and set pair for each and stream helpers that move the blob payload in and
 * out with optional gzip compression. Each getter, setter and stream method calls a before-hook
 * and an after-returning hook when WPCAllTracing.ajc$if_1() is true, passing the
 * JoinPoint.StaticPart that the static initializer built for that method. getBinaryDataValue
 * chooses between the two payloads, and setBlob fills m_blob that getBlob and getBlobValue later
 * read. Instances share only the static descriptors and EMPTY_ARRAY.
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
 * Implementing Cloneable is what lets the clone override below call Object.clone without it
 * throwing CloneNotSupportedException.
 */
public class GenCtgCadCategoryDetail implements Cloneable
{
  /**
   * Only a before-hook is traced for constructors; neither constructor has an after-returning
   * call.
   */
  public GenCtgCadCategoryDetail()
  {
    // Factory.makeJP runs only inside the guard, so no join point object is built while tracing is
    // off; every traced method below repeats this pattern.
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(defaultConstructorJp, this, this));

    // With this constructor each id getter reports -1 until its setter is called, and both payload
    // getters report null.
    this.m_companyId = -1;
    this.m_categoryId = -1;
    this.m_containerId = -1;
    this.m_blob = null;
    this.m_versionId = -1;
    this.m_nextVersionId = -1;
    this.m_bitVarchar = null;
  }

  public GenCtgCadCategoryDetail(int companyId, int categoryId,
      int containerId, byte[] blob, int versionId, int nextVersionId,
      byte[] bitVarchar)
  {
    // The ints are boxed through Conversions.intObject because the join point takes its arguments
    // as an Object array.
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(constructorJp, this, this, new Object[] {
                  Conversions.intObject(companyId),
                  Conversions.intObject(categoryId),
                  Conversions.intObject(containerId), blob,
                  Conversions.intObject(versionId),
                  Conversions.intObject(nextVersionId), bitVarchar }));

    this.m_companyId = -1;
    this.m_categoryId = -1;
    this.m_containerId = -1;
    this.m_blob = null;
    this.m_versionId = -1;
    this.m_nextVersionId = -1;
    this.m_bitVarchar = null;
    // These assignments replace the defaults set just above, so the final state is exactly the
    // arguments; no id or array is checked, so negative ids and null arrays are stored as given.
    this.m_companyId = companyId;
    this.m_categoryId = categoryId;
    this.m_containerId = containerId;
    // Arrays are kept by reference, so changes the caller later makes to blob or bitVarchar show
    // through the getters.
    this.m_blob = blob;
    this.m_versionId = versionId;
    this.m_nextVersionId = nextVersionId;
    this.m_bitVarchar = bitVarchar;
  }

  public int getCompanyId()
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(getCompanyIdJp, this, this));

    // Held in a local so the one value read is both handed to the after-returning hook and
    // returned.
    int returnValue = m_companyId;

    // The guard is read again rather than reused, so if it changes during the call only one of the
    // two hooks runs.
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
              Conversions.intObject(returnValue), getCompanyIdJp);

    return returnValue;
  }

  public void setCompanyId(int companyId)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(setCompanyIdJp, this, this,
                  Conversions.intObject(companyId)));

    this.m_companyId = companyId;

    // Void methods use the $3 after-returning hook, which takes only the descriptor; methods that
    // return a value use the $4 hook, which also gets the result.
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
              setCompanyIdJp);
  }

  public int getCategoryId()
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(getCategoryIdJp, this, this));

    int returnValue = m_categoryId;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
              Conversions.intObject(returnValue), getCategoryIdJp);

    return returnValue;
  }

  public void setCategoryId(int categoryId)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(setCategoryIdJp, this, this,
                  Conversions.intObject(categoryId)));

    this.m_categoryId = categoryId;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
              setCategoryIdJp);
  }

  public int getContainerId()
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(getContainerIdJp, this, this));

    int returnValue = m_containerId;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
              Conversions.intObject(returnValue), getContainerIdJp);

    return returnValue;
  }

  public void setContainerId(int containerId)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(setContainerIdJp, this, this,
                  Conversions.intObject(containerId)));

    this.m_containerId = containerId;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
              setContainerIdJp);
  }

  /**
   * Returns the stored array itself; if setBlob last ran with bGZip true this is the compressed
   * form, and it is null if no blob was ever given.
   */
  public byte[] getBlobValue()
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(getBlobValueJp, this, this));

    byte returnValue[] = m_blob;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
              returnValue, getBlobValueJp);

    return returnValue;
  }

  /**
   * Reads the same field as getBitVarchar; the two differ only in the descriptor passed to the
   * hooks.
   */
  public byte[] getVarcharForBitDataValue()
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(getVarcharForBitDataValueJp, this, this));

    byte returnValue[] = m_bitVarchar;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
              returnValue, getVarcharForBitDataValueJp);

    return returnValue;
  }

  /**
   * Example: with m_bitVarchar null and m_blob {1,2} the result is {1,2}; with m_bitVarchar a
   * zero-length array the result is that empty array even though m_blob is set.
   */
  public byte[] getBinaryDataValue()
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(getBinaryDataValueJp, this, this));

    byte returnValue[];

    // the bit varchar column takes precedence over the blob column
    if (this.m_bitVarchar != null)
    {
      returnValue = this.m_bitVarchar;
    } else
    {
      // m_blob may be null too, so the result is null when neither payload is set.
      returnValue = this.m_blob;
    }

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
              returnValue, getBinaryDataValueJp);

    return returnValue;
  }

  /**
   * Writes the stored m_blob bytes to outstream, decompressing them first when bGZip is true. The
   * stream is neither flushed nor closed here; that is left to the caller.
   */
  public void getBlob(OutputStream outstream, boolean bGZip)
      throws AustinException
  {
    // Three nested try blocks: the innermost wraps work failures in AustinException, the middle
    // one reports to the per-method after-throwing hook, and the outer one reports to
    // WPCAllExceptionTracing; each rethrows the same object.
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf()
              .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                  this, Factory.makeJP(getBlobJp, this, this, outstream,
                      Conversions.booleanObject(bGZip)));

        try
        {
          // Used only by the gzip branch, which copies at most 1024 decompressed bytes per pass.
          byte bufferBytes[] = new byte[1024];

          // A null blob writes nothing and throws nothing; the after-returning hook still runs.
          if (this.m_blob != null)
          {
            if (bGZip)
            {
              // m_blob must hold complete gzip data here, as setBlob with bGZip true produces;
              // otherwise the constructor or read throws an IOException that the catch below
              // wraps.
              GZIPInputStream zipIn = new GZIPInputStream(new ByteArrayInputStream(this.m_blob));
              int nLength;
              // read returns -1 only at the end of the decompressed data, and each pass writes
              // exactly the nLength bytes read, which can be fewer than 1024.
              while ((nLength = zipIn.read(bufferBytes)) != -1)
              {
                outstream.write(bufferBytes, 0, nLength);
              }
              zipIn.close();
            } else
            {
              // Without gzip the stored bytes go out in a single write, unchanged.
              outstream.write(this.m_blob);
            }
          }
        } catch (Exception e)
        {
          // Any Exception is wrapped, including runtime ones such as a NullPointerException from a
          // null outstream, so callers see AustinException with the cause attached.
          throw new AustinException(
              "Failed trying to retrieve a blob",
              e);
        }

        // This hook sits outside the innermost try, so an exception thrown by it is not wrapped
        // but still passes through both outer catches.
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf()
              .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                  getBlobJp);
        return;
      } catch (Exception e)
      {
        // Reports to the per-method hook only when the guard is true, then rethrows the exception
        // unchanged.
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf()
              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                  e, getBlobJp);
        throw e;
      }
    } catch (Exception e)
    {
      // Called without the guard, so every exception leaving this method reaches
      // WPCAllExceptionTracing.
      WPCAllExceptionTracing.aspectOf()
          .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
              e);
      throw e;
    }
  }

  /**
   * Reads instream to its end and replaces m_blob with the bytes, gzip-compressed when bGZip is
   * true; instream is not closed, and m_bitVarchar is left as it is, so getBinaryDataValue still
   * returns m_bitVarchar when it is non-null.
   */
  public void setBlob(InputStream instream, boolean bGZip)
      throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf()
              .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                  this, Factory.makeJP(setBlobJp, this, this, instream,
                      Conversions.booleanObject(bGZip)));

        try
        {
          // available() only sizes the buffer: if it reports 10 the buffer is 10 bytes and the
          // read loop still continues until -1, so a longer stream is read in full.
          int nColumnSize = instream.available();
          byte buffer[] = new byte[4096];
          // When available() reports 0 or less the 4096-byte default is kept.
          if (nColumnSize > 0)
            buffer = new byte[nColumnSize];

          int nLength = -1;

          if (bGZip)
          {
            ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();
            // The compressor writes into the in-memory byteArrStream, whose bytes become the new
            // blob.
            GZIPOutputStream zipOut = new GZIPOutputStream(byteArrStream);

            while ((nLength = instream.read(buffer)) != -1)
            {
              zipOut.write(buffer, 0, nLength);
            }

            // finish() must run before toByteArray so the remaining compressed data and the gzip
            // trailer are in the array; an empty input still yields a non-empty array of header
            // and trailer.
            zipOut.finish();

            // m_blob is replaced only after the whole input has been read, so a failure earlier
            // leaves the previous blob in place.
            this.m_blob = byteArrStream.toByteArray();
            zipOut.close();
          } else
          {
            ByteArrayOutputStream outstream = new ByteArrayOutputStream();

            while ((nLength = instream.read(buffer)) != -1)
            {
              outstream.write(buffer, 0, nLength);
            }

            // An empty stream gives a zero-length array, not null, so getBlob then writes nothing.
            this.m_blob = outstream.toByteArray();
            outstream.close();
          }
        } catch (Exception e)
        {
          // As in getBlob, every Exception from the read and copy is wrapped in AustinException
          // with its cause.
          throw new AustinException(
              "Failed trying to update a blob",
              e);
        }

        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf()
              .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                  setBlobJp);
        return;
      } catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf()
              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                  e, setBlobJp);
        throw e;
      }
    } catch (Exception e)
    {
      // Same outer reporting as getBlob: every exception reaches WPCAllExceptionTracing and is
      // rethrown.
      WPCAllExceptionTracing.aspectOf()
          .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
              e);
      throw e;
    }
  }

  public int getVersionId()
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(getVersionIdJp, this, this));

    int returnValue = m_versionId;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
              Conversions.intObject(returnValue), getVersionIdJp);

    return returnValue;
  }

  public void setVersionId(int versionId)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(setVersionIdJp, this, this,
                  Conversions.intObject(versionId)));

    this.m_versionId = versionId;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
              setVersionIdJp);
  }

  public int getNextVersionId()
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(getNextVersionIdJp, this, this));

    int returnValue = m_nextVersionId;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
              Conversions.intObject(returnValue), getNextVersionIdJp);

    return returnValue;
  }

  public void setNextVersionId(int nextVersionId)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(setNextVersionIdJp, this, this,
                  Conversions.intObject(nextVersionId)));

    this.m_nextVersionId = nextVersionId;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
              setNextVersionIdJp);
  }

  /**
   * Returns the stored array itself, so changes to its contents affect this object.
   */
  public byte[] getBitVarchar()
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(getBitVarcharJp, this, this));

    byte returnValue[] = m_bitVarchar;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
              returnValue, getBitVarcharJp);

    return returnValue;
  }

  public void setBitVarchar(byte[] bitVarchar)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
              this, Factory.makeJP(setBitVarcharJp, this, this, bitVarchar));

    // A null here makes getBinaryDataValue fall back to m_blob.
    this.m_bitVarchar = bitVarchar;

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
              setBitVarcharJp);
  }

  /**
   * Not traced; builds a multi-line dump of every field.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("<== object 'GenCtgCadCategoryDetail'\n");
    sb.append("    m_companyId = '" + this.m_companyId + "'\n");
    sb.append("    m_categoryId = '" + this.m_categoryId + "'\n");
    sb.append("    m_containerId = '" + this.m_containerId + "'\n");
    // The blob is decoded as text with the platform default charset, so gzip or other binary
    // content prints as unreadable characters; a null blob prints as null.
    sb.append("    m_blob = '" + (this.m_blob == null ? null : new String(this.m_blob)) + "'\n");
    sb.append("    m_versionId = '" + this.m_versionId + "'\n");
    sb.append("    m_nextVersionId = '" + this.m_nextVersionId + "'\n");
    // Concatenating a byte array prints its type and identity hash rather than its contents.
    sb.append("    m_bitVarchar = '" + this.m_bitVarchar + "'\n");
    sb.append("==>\n");
    return sb.toString();
  }

  /**
   * Protected fields let subclasses read and write them directly, which skips the tracing hooks in
   * the accessors.
   */
  protected int m_companyId;
  protected int m_categoryId;
  protected int m_containerId;
  /**
   * Holds either raw or gzip bytes and does not record which, so getBlob must be called with the
   * same bGZip that setBlob used.
   */
  protected byte m_blob[];
  protected int m_versionId;
  protected int m_nextVersionId;
  protected byte m_bitVarchar[];
  /**
   * A single shared zero-length array; having no elements, it can be returned or passed wherever
   * an empty result is needed instead of allocating a new one.
   */
  public static final GenCtgCadCategoryDetail EMPTY_ARRAY[] = new GenCtgCadCategoryDetail[0];

  /**
   * Makes a shallow copy; only the exception-tracing call is made here, no per-method hooks.
   */
  @Override
  public Object clone()
      throws CloneNotSupportedException
  {
    try
    {

      // Object.clone copies the fields, so both payload arrays are shared with the original:
      // changing their bytes shows in both objects, while a setter on one replaces only that
      // object's reference.
      Object obj = super.clone();

      return obj;

    } catch (Exception e)
    {
      // Reports the exception without any guard, then rethrows it unchanged.
      WPCAllExceptionTracing.aspectOf()
          .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
              e);
      throw e;
    }
  }

  /**
   * One descriptor per traced method or constructor; each method passes its own to Factory.makeJP
   * and the hooks, so a descriptor must stay paired with the signature that names its method.
   */
  private static final JoinPoint.StaticPart defaultConstructorJp;
  private static final JoinPoint.StaticPart constructorJp;
  private static final JoinPoint.StaticPart getCompanyIdJp;
  private static final JoinPoint.StaticPart setCompanyIdJp;
  private static final JoinPoint.StaticPart getCategoryIdJp;
  private static final JoinPoint.StaticPart setCategoryIdJp;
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

  /**
   * Runs once when the class is initialized, before any constructor or method, so every descriptor
   * exists before the first hook needs it.
   */
  static
  {
    // The factory is given the file name and this class, and builds every descriptor below.
    Factory factory = new Factory(
        "GenCtgCadCategoryDetail.java",
        com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail.class);
    defaultConstructorJp = factory
        .makeSJP(
            "constructor-execution",
            factory.makeConstructorSig("1",
                "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail", "", "", ""),
            45);
    // Parameter types and names are listed separated by colons; [B is the JVM name for byte[].
    constructorJp = factory
        .makeSJP(
            "constructor-execution",
            factory.makeConstructorSig("1",
                "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                "int:int:int:[B:int:int:[B:",
                "companyId:categoryId:containerId:blob:versionId:nextVersionId:bitVarchar:",
                ""),
            51);
    // Descriptors are built in a different order from the field declarations, which is harmless
    // because each is assigned exactly once here before any use.
    getBinaryDataValueJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "getBinaryDataValue",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "", "", "", "[B"),
            130);
    getBlobJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig(
                    "1",
                    "getBlob",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "java.io.OutputStream:boolean:",
                    "outstream:bGZip:",
                    "com.ibm.ccd.common.error.AustinException:",
                    "void"),
            148);
    setBlobJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig(
                    "1",
                    "setBlob",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "java.io.InputStream:boolean:",
                    "instream:bGZip:",
                    "com.ibm.ccd.common.error.AustinException:",
                    "void"),
            174);
    getVersionIdJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "getVersionId",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "", "", "", "int"),
            206);
    setVersionIdJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "setVersionId",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "int:",
                    "versionId:",
                    "", "void"),
            213);
    getNextVersionIdJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "getNextVersionId",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "", "", "", "int"),
            220);
    setNextVersionIdJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "setNextVersionId",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "int:",
                    "nextVersionId:",
                    "", "void"),
            227);
    getBitVarcharJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "getBitVarchar",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "", "", "", "[B"),
            234);
    setBitVarcharJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "setBitVarchar",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "[B:",
                    "bitVarchar:",
                    "", "void"),
            241);
    getCompanyIdJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "getCompanyId",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "", "", "", "int"),
            70);
    setCompanyIdJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "setCompanyId",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "int:",
                    "companyId:",
                    "", "void"),
            77);
    getCategoryIdJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "getCategoryId",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "", "", "", "int"),
            84);
    setCategoryIdJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "setCategoryId",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "int:",
                    "categoryId:",
                    "", "void"),
            91);
    getContainerIdJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "getContainerId",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "", "", "", "int"),
            98);
    setContainerIdJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "setContainerId",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "int:",
                    "containerId:",
                    "", "void"),
            105);
    getBlobValueJp = factory
        .makeSJP(
            "method-execution",
            factory.makeMethodSig("1", "getBlobValue",
                "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail", "",
                "", "", "[B"),
            112);
    getVarcharForBitDataValueJp = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig("1", "getVarcharForBitDataValue",
                    "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail",
                    "", "", "", "[B"),
            121);
  }
}
