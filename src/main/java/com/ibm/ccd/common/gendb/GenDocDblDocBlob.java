package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.error.AustinException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Holds the data of one document blob row: the component ID,
 * the document ID and the binary data of the document.
 */
public class GenDocDblDocBlob implements Cloneable
{
    /**
     * This static field makes it easy to describe a method that
     * returns an array of <code>GenDocDblDocBlob</code> objects,
     * without having to allocate an array just to get Java to
     * read what you mean!
     */
    public static final GenDocDblDocBlob[] EMPTY_ARRAY = new GenDocDblDocBlob[0];
    
    /**
     * Component ID.
     */
    protected int   m_cmpId;
    
    /**
     * Doc ID.
     */
    protected int   m_docId;
    
    /**
     * Contains the <code>BLOB</code> data. Can be
     * <code>NULL</code>, in which case the <code>bitVarchar</code>
     * parameter should be set.
     */
    protected byte[] m_blob;
    
    /**
     * Contains the <code>VARCHAR FOR BIT DATA</code>
     * information that may or may not be present.
     */
    protected byte[] m_bitVarchar;
    
    
    /** 
     * Default Constructor 
     */
    public GenDocDblDocBlob()
    {
        // -1 is the value for an ID that has not been set.
        m_cmpId = -1;
        m_docId = -1;
        m_blob = null;
        m_bitVarchar = null;
    }
    
    /**
     * Constructor used to create an object that contains its
     *  corresponding bytes of data.
     */
    public GenDocDblDocBlob( int cmpId, int docId, 
                             byte[] blob, byte[] bitVarchar )
    {
        m_cmpId = -1;
        m_docId = -1;
        m_blob = null;
        m_bitVarchar = null;
        
        // The arrays are kept by reference, not copied, so later changes by the caller show up in
        // this object.
        m_cmpId = cmpId;
        m_docId = docId;
        m_blob  = blob;
        m_bitVarchar = bitVarchar;
    }
    
    
    /**
     * Gets the component ID.
     * 
     *  @return The current CMPId value.
     */
    public int getCmpId() 
    { 
        return( m_cmpId );
    }
    
    /**
     * Sets the component ID.
     *
     *  @param cmpId [in] The new component ID.
     */
    public void setCmpId( int cmpId ) 
    {
        m_cmpId = cmpId;
    }    
    
    
    /**
     * Gets the document ID.
     * 
     *  @return The current DocId value.
     */
    public int getDocId() 
    { 
        return( m_docId );
    }
    
    /**
     * Sets the document ID.
     *
     *  @param docId [in] The new document ID.
     */
    public void setDocId( int docId ) 
    {
        m_docId = docId;
    }
    
    
    /**
     * Returns the <code>m_blob</code> data contained in this relation.
     *
     *  @return The <code>m_blob</code> data, or <code>NULL</code>
     *          if there is none.
     */
    public byte[] getBlobValue()
    {
        // This returns the internal array itself, so changing it changes this object.
        return( m_blob );
    }
    
    
    /**
     * Returns binary data contained in this column 
     * for a <code>VARCHAR FOR BIT DATA</code> type.
     *
     *  @return <code>m_bitVarchar</code> data, if any.
     */
    public byte[] getVarcharForBitDataValue()
    {
        return( m_bitVarchar );
    }
    
    
    /**
     * Returns binary data contained in this column:
     *  <code>m_bitVarchar</code> if it is set, otherwise
     *  <code>m_blob</code>.
     *  <b>CAUTION!</b> If the column data contains
     *  a <code>BLOB</code> type, this method does
     *  <b>NOT</b> uncompress data! It is up to user
     *  to uncompress the data!
     */
    public byte[] getBinaryDataValue()
    {
        // A non-null m_bitVarchar wins even when m_blob is also set; the result is null only when
        // both are null.
        byte[] serializedData = ( m_bitVarchar != null ) ?
                                  m_bitVarchar : m_blob;
        
        return( serializedData );
    }
    
    
    /**
     * Writes the stored blob data to the passed stream.
     * Nothing is written if there is no blob data.
     *
     *  @param outstream [out] A stream in which the blob is to be
     *                         placed.
     *  @param bGZip [in] Indicates whether the stored blob data is
     *                    compressed and is to be decompressed.
     */
    public void getBlob( OutputStream outstream, boolean bGZip )
           throws AustinException
    {
        try
        {
            byte[] buffer = new byte[1024];
            
            try
            {
                if( m_blob != null && bGZip )
                {
                    GZIPInputStream instream = new GZIPInputStream( new ByteArrayInputStream( m_blob ) );
                    int readBytes;
                    while( ( readBytes = instream.read(buffer) ) != -1 )
                    {
                        outstream.write( buffer, 0, readBytes );
                    }
                    instream.close();
                }
                else if( m_blob != null )
                {
                    // The whole array is written in one call. The stream is neither flushed nor
                    // closed; that is left to the caller.
                    outstream.write( m_blob );
                }
                
            }
            catch( Exception e )
            {
                throw new AustinException( "Failed trying to retrieve a blob", e );
            }
        }
        catch( Exception e )
        {
            throw e;
        }
    }
    
    
    /**
     * Stores blob data from given stream
     *
     *  @param instream [in] A stream from which the blob data
     *                       is read. 
     *  @param bGZip [in] Indicates whether actual blob data is to
     *                    be compressed or not.
     */
    public void setBlob( InputStream instream, boolean bGZip )
           throws AustinException
    {
        try
        {
            int     readBytes = 1;
            
            try
            {
                // available() is only an estimate, so it sizes the read buffer and nothing else.
                // For example, 10000 available bytes gives a 10000-byte buffer, and 0 keeps the
                // 4096-byte one; the loops below still read until end of stream.
                int     availableBytes = instream.available();
                byte[] buffer = new byte[4096]; // 4K chunks of data
                
                if( availableBytes > 0 )
                {
                    buffer = new byte[availableBytes];
                }
                
                
                // Read data from the stream
                
                if( bGZip )
                {
                    ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();
                    GZIPOutputStream      outstream = new GZIPOutputStream( byteArrStream );
                    
                    // The loop ends only at -1, so the input stream must reach its end. An empty
                    // stream still produces a GZIP header and trailer here.
                    while( ( readBytes = instream.read(buffer) ) != -1 ) 
                    {
                        outstream.write( buffer, 0, readBytes );
                    }
                    
                    // finish() must run before toByteArray() so the captured bytes include the
                    // final compressed block and the GZIP trailer; without it the stored data
                    // would be cut short.
                    outstream.finish();
                    
                     //to GZip stream
                    byte[] serializedData = byteArrStream.toByteArray();
                    
                    // m_blob is replaced only after the whole stream has been read, so a read
                    // failure leaves the previous value in place.
                    m_blob = serializedData;
                    
                    // Close compression stream 
                    outstream.close();
                }
                else
                {
                     //to uncompressed stream
                    ByteArrayOutputStream outstream = new ByteArrayOutputStream();
                    
                    while( ( readBytes = instream.read(buffer) ) != -1 ) 
                    {
                        outstream.write( buffer, 0, readBytes );
                    }
                    
                    byte[] serializedData = outstream.toByteArray();
                    
                    // An empty input stream stores an empty array here, not null.
                    m_blob = serializedData;
                    
                    // Close output stream 
                    outstream.close();
                }
                
                // Now we have the serialized blob data
            }
            catch( Exception e )
            {
                // Any failure while reading or compressing reaches the caller as an
                // AustinException that wraps the cause.
                throw new AustinException( "Failed trying to update a blob", e );
            }
        }
        catch( Exception e )
        {
            throw e;
        }
    }
    

    /**
     * Returns the internal <code>m_bitVarchar</code>,
     *  without performing any gZip decompression.
     */
    public byte[] getBitVarchar()
    {
        return( m_bitVarchar );
    }
    
    
    /**
     * Stores the internal <code>m_bitVarchar</code>,
     *  without performing any gZip compression.
     */
    public void setBitVarchar( byte[] bitVarchar )
    {
        m_bitVarchar = bitVarchar;
    }
    
    
    /**
     * Returns a readable description of this object.
     */
    public String toString()
    {
        String retMsg = new String
        (
            "<== object 'GenDocDblDocBlob'\n" +
            "    m_cmpId = '" + m_cmpId + "'\n" +
            "    m_docId = '" + m_docId + "'\n" +
            "    m_blob = '" + (m_blob == null ? "null" : new String(m_blob)) + "'\n" +
            "    m_bitVarchar = '" + m_bitVarchar + "'\n" +
            "==>\n"
        );
        
        return( retMsg );
    }
    
    /**
     * Overrides <code>clone()</code> method.
     *
     *  @return a copy of this object
     */
    public Object clone() throws CloneNotSupportedException 
    {
        // Object.clone() makes a shallow copy, so the clone shares the m_blob and m_bitVarchar
        // arrays with this object.
        Object objRet = super.clone();        
                
        return objRet;
    }
}
