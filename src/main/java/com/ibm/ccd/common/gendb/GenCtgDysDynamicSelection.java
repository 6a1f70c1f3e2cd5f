/*
 * Holds one dynamic selection record (company id, selection id, query text and row order) with
 * plain accessors, a debug text dump and a shallow copy.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgDysDynamicSelection implements Cloneable {
    public static final GenCtgDysDynamicSelection[] EMPTY_ARRAY = new GenCtgDysDynamicSelection[0];
    /**
     * Each int field is -1 until a constructor or setter assigns it.
     */
    protected int m_companyId = -1;
    protected int m_selectionId = -1;
    protected String m_queryString = "";
    protected int m_rowOrder = -1;

    /* constructors */
    public GenCtgDysDynamicSelection() {
    }

    /**
     * Row order is not taken here, so it stays -1.
     */
    public GenCtgDysDynamicSelection(int companyId, int selectionId,
            String queryString) {
        super();
        m_companyId = companyId;
        m_selectionId = selectionId;
        // Null becomes "" so this constructor never stores a null query.
        m_queryString = null == queryString ? "" : queryString;
    }

    /* getters and setters for each field */
    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getSelectionId() {
        return m_selectionId;
    }

    public void setSelectionId(int selectionId) {
        m_selectionId = selectionId;
    }

    public String getQueryString() {
        return m_queryString;
    }

    public void setQueryString(String queryString) {
        // Unlike the constructor, null is stored as given.
        m_queryString = queryString;
    }

    public int getRowOrder() {
        return m_rowOrder;
    }

    public void setRowOrder(int rowOrder) {
        m_rowOrder = rowOrder;
    }

    /* toString */
    @Override
    public String toString() {
        // A null query prints as 'null' here.
        return "<== object 'GenCtgDysDynamicSelection'\n"
                + "    m_companyId = '"
                + m_companyId
                + "'\n"
                + "    m_selectionId = '"
                + m_selectionId
                + "'\n"
                + "    m_queryString = '"
                + m_queryString
                + "'\n"
                + "    m_rowOrder = '"
                + m_rowOrder
                + "'\n"
                + "==>\n";
    }

    /* clone */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Because the class implements Cloneable, Object.clone copies the fields without throwing,
        // and the query String is shared rather than copied.
        return super.clone();
    }
}
