/*
 * Holds one record of three integer ids, two path strings and an arrival Date, with a getter and
 * setter for each field. Both paths pass through StringUtils.checkStringLength with a limit of
 * 2000 whenever they are set. Instances can be copied with clone and printed field by field with
 * toString.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWbsWtrTransaction implements Cloneable
{
    /**
     * Shared zero-length array, usable wherever a method must return no records without allocating
     * a new array.
     */
    public static final GenWbsWtrTransaction[] EMPTY_ARRAY = {
    };

    protected int m_id;
    protected int m_wbsId;
    protected int m_cmpId;
    protected String m_incomingPath;
    protected String m_outgoingPath;
    protected Date m_arrivalTime;

    public GenWbsWtrTransaction()
    {
        // Defaults mark an unfilled record: ids at -1, paths empty and no arrival time.
        m_id = -1;
        m_wbsId = -1;
        m_cmpId = -1;
        m_incomingPath = "";
        m_outgoingPath = "";
        m_arrivalTime = null;
    }

    public GenWbsWtrTransaction(int id, int wbsId, int cmpId, String incomingPath, String outgoingPath, Date arrivalTime)
    {
        m_id = -1;
        m_wbsId = -1;
        m_cmpId = -1;
        m_incomingPath = "";
        m_outgoingPath = "";
        m_arrivalTime = null;
        m_id = id;
        m_wbsId = wbsId;
        m_cmpId = cmpId;
        // A null path becomes the empty string before the length check, so the field starts
        // non-null.
        m_incomingPath = ( incomingPath != null ? incomingPath : "" );
        m_incomingPath = StringUtils.checkStringLength( m_incomingPath, 2000 );
        m_outgoingPath = ( outgoingPath != null ? outgoingPath : "" );
        m_outgoingPath = StringUtils.checkStringLength( m_outgoingPath, 2000 );
        m_arrivalTime = arrivalTime;
    }

    public int getId()
    {
        int rc = m_id;
        return rc;
    }

    public void setId(int id)
    {
        m_id = id;
    }

    public int getWbsId()
    {
        int rc = m_wbsId;
        return rc;
    }

    public void setWbsId(int wbsId)
    {
        m_wbsId = wbsId;
    }

    public int getCmpId()
    {
        int rc = m_cmpId;
        return rc;
    }

    public void setCmpId(int cmpId)
    {
        m_cmpId = cmpId;
    }

    public String getIncomingPath()
    {
        String rc = m_incomingPath;
        return rc;
    }

    public void setIncomingPath(String incomingPath)
    {
        // Unlike the constructor, no null-to-empty substitution happens here, so a null argument
        // goes straight to checkStringLength.
        m_incomingPath = StringUtils.checkStringLength( incomingPath, 2000 );
    }

    public String getOutgoingPath()
    {
        String rc = m_outgoingPath;
        return rc;
    }

    public void setOutgoingPath(String outgoingPath)
    {
        m_outgoingPath = StringUtils.checkStringLength( outgoingPath, 2000 );
    }

    public Date getArrivalTime()
    {
        Date rc = m_arrivalTime;
        return rc;
    }

    public void setArrivalTime(Date arrivalTime)
    {
        m_arrivalTime = arrivalTime;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append( "<== object 'GenWbsWtrTransaction'\n" );
        sb.append( "    m_id = '" ).append( m_id ).append( "'\n" );
        sb.append( "    m_wbsId = '" ).append( m_wbsId ).append( "'\n" );
        sb.append( "    m_cmpId = '" ).append( m_cmpId ).append( "'\n" );
        sb.append( "    m_incomingPath = '" ).append( m_incomingPath ).append( "'\n" );
        sb.append( "    m_outgoingPath = '" ).append( m_outgoingPath ).append( "'\n" );
        // A null arrival time appends the text null, as StringBuffer does for null objects.
        sb.append( "    m_arrivalTime = '" ).append( m_arrivalTime ).append( "'\n" );
        sb.append( "==>\n" );
        return sb.toString();
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        try
        {
            // Object.clone copies fields one by one, so the copy shares the same Date object with
            // the original.
            return super.clone();
        }
        catch (Exception e)
        {
            throw e;
        }
    }
}
