/*
 * Holds one version record as a mutable bean: a company id, an owning object id and type, the
 * version's own id, name and type, and a date. The string fields pass through
 * StringUtils.checkStringLength with caps of 100 or 200 characters, both in the full constructor
 * and in the setters. toString builds a multi-line dump of every field, and clone returns a
 * shallow field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenCtgVerVersion implements Cloneable
{
    /**
     * Shared zero-length array that callers can return for empty results without allocating a new
     * one.
     */
    public final static GenCtgVerVersion[] EMPTY_ARRAY = new GenCtgVerVersion[0];

    protected int m_companyId;

    protected int m_objectId;

    protected String m_objectType;

    protected int m_id;

    protected String m_name;

    protected String m_type;

    protected Date m_date;

    public GenCtgVerVersion()
    {
        // Ids start at -1 and strings at empty rather than null, so the string getters return
        // non-null values until a setter stores something else.
        m_companyId = -1;
        m_objectId = -1;
        m_objectType = "";
        m_id = -1;
        m_name = "";
        m_type = "";
        m_date = null;
    }

    public GenCtgVerVersion( int companyId, int objectId, String objectType, int id, String name, String type, Date date )
    {
        this.m_companyId = companyId;

        this.m_objectId = objectId;

        // Null is replaced by an empty string before the length check, so checkStringLength never
        // receives null from this constructor; the setters below skip this step and pass their
        // argument straight through.
        objectType = null == objectType ? "" : objectType;
        this.m_objectType = StringUtils.checkStringLength( objectType, 100 );

        this.m_id = id;

        name = null == name ? "" : name;
        // Names are capped at 200 characters, while both type fields are capped at 100.
        this.m_name = StringUtils.checkStringLength( name, 200 );

        type = null == type ? "" : type;
        this.m_type = StringUtils.checkStringLength( type, 100 );

        // The Date reference is stored as given rather than copied, so later changes to the
        // caller's Date object show through getDate.
        this.m_date = date;
    }

    public int getCompanyId()
    {
        return this.m_companyId;
    }

    public void setCompanyId( int companyId )
    {
        this.m_companyId = companyId;
        return;
    }

    public int getObjectId()
    {
        return this.m_objectId;
    }

    public void setObjectId( int objectId )
    {
        this.m_objectId = objectId;
        return;
    }

    public String getObjectType()
    {
        return this.m_objectType;
    }

    public void setObjectType( String objectType )
    {
        this.m_objectType = StringUtils.checkStringLength( objectType, 100 );
        return;
    }

    public int getId()
    {
        return this.m_id;
    }

    public void setId( int id )
    {
        this.m_id = id;
        return;
    }

    public String getName()
    {
        return this.m_name;
    }

    public void setName( String name )
    {
        this.m_name = StringUtils.checkStringLength( name, 200 );
        return;
    }

    public String getType()
    {
        return this.m_type;
    }

    public void setType( String type )
    {
        this.m_type = StringUtils.checkStringLength( type, 100 );
        return;
    }

    public Date getDate()
    {
        return this.m_date;
    }

    public void setDate( Date date )
    {
        this.m_date = date;
        return;
    }

    @Override
    public String toString()
    {
        StringBuilder infoString = new StringBuilder();

        infoString.append( "<== object 'GenCtgVerVersion'\n" );

        infoString.append( "    m_companyId = '" );
        infoString.append( m_companyId );
        infoString.append( "'\n" );

        infoString.append( "    m_objectId = '" );
        infoString.append( m_objectId );
        infoString.append( "'\n" );

        infoString.append( "    m_objectType = '" );
        infoString.append( m_objectType );
        infoString.append( "'\n" );

        infoString.append( "    m_id = '" );
        infoString.append( m_id );
        infoString.append( "'\n" );

        infoString.append( "    m_name = '" );
        infoString.append( m_name );
        infoString.append( "'\n" );

        infoString.append( "    m_type = '" );
        infoString.append( m_type );
        infoString.append( "'\n" );

        infoString.append( "    m_date = '" );
        // StringBuilder.append(Object) writes the text null when no date is set, giving a line
        // like m_date = 'null'.
        infoString.append( m_date );
        infoString.append( "'\n" );

        infoString.append( "==>\n" );

        return infoString.toString();
    }

    @Override
    public Object clone() throws java.lang.CloneNotSupportedException
    {
        // Object.clone copies each field, which is allowed because this class implements
        // Cloneable; the copy shares the same Date instance as the original.
        return super.clone();
    }
}
