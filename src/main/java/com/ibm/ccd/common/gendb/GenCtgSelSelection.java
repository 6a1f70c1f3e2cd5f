package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/** Object that represents selection in database.  **/
public class GenCtgSelSelection implements Cloneable
{
    // constants
    public static final GenCtgSelSelection[] EMPTY_ARRAY = new GenCtgSelSelection[ 0 ];

    // instance variables
    protected int m_companyId;
    protected int m_catalogId;
    protected int m_versionId;
    protected String m_selectionName;
    protected int m_selectionId;
    protected String m_selectionType;
    protected int m_catTreeId;
    protected String m_hiddenFlag;
    protected int m_objectGroupId;

    /** Constructor **/
    public GenCtgSelSelection()
    {
        // The value -1 marks an ID that has not been set, and an empty string marks text that has
        // not been set.
        m_companyId = -1;
        m_catalogId = -1;
        m_versionId = -1;
        m_selectionName = "";
        m_selectionId = -1;
        m_selectionType = "";
        m_catTreeId = -1;
        m_hiddenFlag = "";
        m_objectGroupId = -1;
    }

    /** Constructor with all values
        @param companyId - ID of company
        @param catalogId - ID of catalog
        @param versionId - ID of version
        @param selectionName - name of selection
        @param selectionId - ID of selection
        @param selectionType - type of selection
        @param catTreeId - ID of category tree
        @param hiddenFlag - hidden flag
        @param objectGroupId - ID of object group
     */
    public GenCtgSelSelection( int companyId, int catalogId, int versionId, String selectionName, int selectionId, String selectionType, int catTreeId, String hiddenFlag, int objectGroupId )
    {
        m_companyId = -1;
        m_catalogId = -1;
        m_versionId = -1;
        m_selectionName = "";
        m_selectionId = -1;
        m_selectionType = "";
        m_catTreeId = -1;
        m_hiddenFlag = "";
        m_objectGroupId = -1;

        m_companyId = companyId;

        m_catalogId = catalogId;

        m_versionId = versionId;

        // A null argument becomes an empty string before the length check, so the constructor
        // never stores null for the three text fields.
        if( selectionName == null )
        {
            selectionName = "";
        }
        // The name is bounded at 100 characters through checkStringLength. The setter uses the
        // same limit, so both paths agree.
        m_selectionName = StringUtils.checkStringLength( selectionName, 100 );

        m_selectionId = selectionId;

        if( selectionType == null )
        {
            selectionType = "";
        }
        // The type is held to a single character. It goes through the same limit as
        // setSelectionType.
        m_selectionType = StringUtils.checkStringLength( selectionType, 1 );

        m_catTreeId = catTreeId;

        if( hiddenFlag == null )
        {
            hiddenFlag = "";
        }
        // The hidden flag is held to a single character. It goes through the same limit as
        // setHiddenFlag.
        m_hiddenFlag = StringUtils.checkStringLength( hiddenFlag, 1 );

        m_objectGroupId = objectGroupId;
    }

    /** Get companyId
        @return companyId
    **/
    public int getCompanyId()
    {
        return m_companyId;
    }

    /** Set companyId
        @param companyId - ID of company
    **/
    public void setCompanyId( int companyId )
    {
        m_companyId = companyId;
    }

    /** Get catalogId
        @return catalogId
    **/
    public int getCatalogId()
    {
        return m_catalogId;
    }

    /** Set catalogId
        @param catalogId - ID of catalog
    **/
    public void setCatalogId( int catalogId )
    {
        m_catalogId = catalogId;
    }

    /** Get versionId
        @return versionId
    **/
    public int getVersionId()
    {
        return m_versionId;
    }

    /** Set versionId
        @param versionId - ID of version
    **/
    public void setVersionId( int versionId )
    {
        m_versionId = versionId;
    }

    /** Get selectionName
        @return selectionName
    **/
    public String getSelectionName()
    {
        return m_selectionName;
    }

    /** Set selectionName
        @param selectionName - name of selection
    **/
    public void setSelectionName( String selectionName )
    {
        // Unlike the constructor, this setter passes the argument to checkStringLength with no
        // null-to-empty step.
        m_selectionName = StringUtils.checkStringLength( selectionName, 100 );
    }

    /** Get selectionId
        @return selectionId
    **/
    public int getSelectionId()
    {
        return m_selectionId;
    }

    /** Set selectionId
        @param selectionId - ID of selection
    **/
    public void setSelectionId( int selectionId )
    {
        m_selectionId = selectionId;
    }

    /** Get selectionType
        @return selectionType
    **/
    public String getSelectionType()
    {
        return m_selectionType;
    }

    /** Set selectionType
        @param selectionType - type of selection
    **/
    public void setSelectionType( String selectionType )
    {
        // The one-character limit matches the constructor. There is no null substitution here.
        m_selectionType = StringUtils.checkStringLength( selectionType, 1 );
    }

    /** Get catTreeId
        @return catTreeId
    **/
    public int getCatTreeId()
    {
        return m_catTreeId;
    }

    /** Set catTreeId
        @param catTreeId - ID of category tree
    **/
    public void setCatTreeId( int catTreeId )
    {
        m_catTreeId = catTreeId;
    }

    /** Get hiddenFlag
        @return hiddenFlag
    **/
    public String getHiddenFlag()
    {
        return m_hiddenFlag;
    }

    /** Set hiddenFlag
        @param hiddenFlag - hidden flag
    **/
    public void setHiddenFlag( String hiddenFlag )
    {
        // The one-character limit matches the constructor. There is no null substitution here.
        m_hiddenFlag = StringUtils.checkStringLength( hiddenFlag, 1 );
    }

    /** Get objectGroupId
        @return objectGroupId
    **/
    public int getObjectGroupId()
    {
        return m_objectGroupId;
    }

    /** Set objectGroupId
        @param objectGroupId - ID of object group
    **/
    public void setObjectGroupId( int objectGroupId )
    {
        m_objectGroupId = objectGroupId;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        // Each value is wrapped in single quotes, so an unset text field prints as '' and an unset
        // ID prints as '-1'.
        sb.append( "<== object 'GenCtgSelSelection'\n" )
          .append( "    m_companyId = '" ).append( m_companyId ).append( "'\n" )
          .append( "    m_catalogId = '" ).append( m_catalogId ).append( "'\n" )
          .append( "    m_versionId = '" ).append( m_versionId ).append( "'\n" )
          .append( "    m_selectionName = '" ).append( m_selectionName ).append( "'\n" )
          .append( "    m_selectionId = '" ).append( m_selectionId ).append( "'\n" )
          .append( "    m_selectionType = '" ).append( m_selectionType ).append( "'\n" )
          .append( "    m_catTreeId = '" ).append( m_catTreeId ).append( "'\n" )
          .append( "    m_hiddenFlag = '" ).append( m_hiddenFlag ).append( "'\n" )
          .append( "    m_objectGroupId = '" ).append( m_objectGroupId ).append( "'\n" )
          .append( "==>\n" );

        return sb.toString();
    }

    /** Clone
        @return clone
    **/
    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone works here because the class implements Cloneable. The copy is shallow, but
        // every field is an int or an immutable String, so changing the copy through its setters
        // leaves the original unchanged.
        return super.clone();
    }
}
