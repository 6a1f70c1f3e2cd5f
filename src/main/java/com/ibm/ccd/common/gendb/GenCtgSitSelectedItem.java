package com.ibm.ccd.common.gendb;

/**
 * Selected item within a selection.
 */
public class GenCtgSitSelectedItem implements Cloneable
{
    /**
     * Shared zero-length array that table processors pass to toArray to get a typed result array.
     */
    public static final GenCtgSitSelectedItem[] EMPTY_ARRAY = new GenCtgSitSelectedItem[0];

    /**
    * Member for the Company Id column
    */
    protected int m_companyId = -1;

    /**
    * Member for the selection id column
    */
    protected int m_selectionId = -1;

    /**
    * Member for the Category Tree Id column
    */
    protected int m_catTreeId = -1;

    /**
    * Member for the catalog id column
    */
    protected int m_catalogId = -1;

    /**
    * Member for the item id column
    */
    protected int m_itemId = -1;

    /**
    * Ctor
    */
    public GenCtgSitSelectedItem()
    {
    }

    /**
    * Ctor
    */
    public GenCtgSitSelectedItem( int argCompanyId, int argSelectionId, int argCatTreeId, int argCatalogId, int argItemId )
    {
        m_companyId = argCompanyId;
        m_selectionId = argSelectionId;
        m_catTreeId = argCatTreeId;
        m_catalogId = argCatalogId;
        m_itemId = argItemId;
    }

    /**
    * getter for the 'Company Id' column
    *
    * @return The currently set company id for the unique item
    */
    public int getCompanyId()
    {
        return m_companyId;
    }

    /**
    * setter for the 'Company Id' column
    */
    public void setCompanyId( int argCompanyId )
    {
        m_companyId = argCompanyId;
    }

    /**
    * @return The currently set selection id for the unique item
    */
    public int getSelectionId()
    {
        return m_selectionId;
    }

    public void setSelectionId( int argSelectionId )
    {
        m_selectionId = argSelectionId;
    }

    /**
    * getter for the 'Category Tree Id' column
    *
    * @return The currently set catTree id for the unique item
    */
    public int getCatTreeId()
    {
        return m_catTreeId;
    }

    /**
    * setter for the 'Category Tree Id' column
    */
    public void setCatTreeId( int argCatTreeId )
    {
        m_catTreeId = argCatTreeId;
    }

    /**
    * getter for the 'Catalog Id' column
    *
    * @return The currently set catalog id for the unique item
    */
    public int getCatalogId()
    {
        return m_catalogId;
    }

    /**
    * setter for the 'Catalog Id' column
    */
    public void setCatalogId( int argCatalogId )
    {
        m_catalogId = argCatalogId;
    }

    /**
    * getter for the 'Item Id' column
    *
    * @return The currently set item id for the unique item
    */
    public int getItemId()
    {
        return m_itemId;
    }

    /**
    * setter for the 'Item Id' column
    */
    public void setItemId( int argItemId )
    {
        m_itemId = argItemId;
    }

    /**
    * returns a string with current values of object.
    *
    * @return The string with the currently stored data
    */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("<== object 'GenCtgSitSelectedItem'\n" );

        sb.append("    m_companyId = '");
        sb.append(m_companyId);
        sb.append("'\n");

        sb.append("    m_selectionId = '");
        sb.append(m_selectionId);
        sb.append("'\n");

        sb.append("    m_catTreeId = '");
        sb.append(m_catTreeId);
        sb.append("'\n");

        sb.append("    m_catalogId = '");
        sb.append(m_catalogId);
        sb.append("'\n");

        sb.append("    m_itemId = '");
        sb.append(m_itemId);
        sb.append("'\n");

        sb.append("==>\n");

        return sb.toString();
    }

    /**
     * Shallow copy. This is enough here because every field is a primitive int.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
