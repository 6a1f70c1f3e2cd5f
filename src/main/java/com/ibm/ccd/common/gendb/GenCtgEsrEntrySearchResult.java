/*
 * Holds one entry search result as a mutable record of four integer ids, a data string and a row
 * order, each read and written through a getter and setter. Every int field starts at -1 until a
 * constructor or setter assigns it, and toString prints all fields.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgEsrEntrySearchResult implements Cloneable{
    /**
     * Zero-length and so without elements, this one array can be shared by every caller.
     */
    public static final GenCtgEsrEntrySearchResult[] EMPTY_ARRAY = new GenCtgEsrEntrySearchResult[0];

    protected int m_companyId = -1;
    protected int m_entryId = -1;
    protected int m_selId = -1;
    protected int m_ctgId = -1;
    protected String m_data = "";
    protected int m_rowOrder = -1;

    public GenCtgEsrEntrySearchResult() {
    }

    /**
     * Row order stays -1 here; only setRowOrder assigns it.
     */
    public GenCtgEsrEntrySearchResult(int companyId, int entryId, int selId, int ctgId, String data) {
        m_companyId = companyId;
        m_entryId = entryId;
        m_selId = selId;
        m_ctgId = ctgId;
        // A null argument becomes "", whereas setData stores null as given.
        m_data = (null == data) ? "" : data;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getEntryId() {
        return m_entryId;
    }

    public void setEntryId(int entryId) {
        m_entryId = entryId;
    }

    public int getSelId() {
        return m_selId;
    }

    public void setSelId(int selId) {
        m_selId = selId;
    }

    public int getCtgId() {
        return m_ctgId;
    }

    public void setCtgId(int ctgId) {
        m_ctgId = ctgId;
    }

    public String getData() {
        return m_data;
    }

    public void setData(String data) {
        m_data = data;
    }

    public int getRowOrder() {
        return m_rowOrder;
    }

    public void setRowOrder(int rowOrder) {
        m_rowOrder = rowOrder;
    }

    public String toString() {
        return 
            "<== object 'GenCtgEsrEntrySearchResult'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_entryId = '" + m_entryId + "'\n" +
            "    m_selId = '" + m_selId + "'\n" +
            "    m_ctgId = '" + m_ctgId + "'\n" +
            "    m_data = '" + m_data + "'\n" +
            "    m_rowOrder = '" + m_rowOrder + "'\n" +
            "==>\n";
    }

     /**
      * Because the class implements Cloneable, Object.clone copies each field; all are ints or an
      * immutable String, so the copy shares no mutable state.
      */
     public Object clone() throws CloneNotSupportedException {
         return super.clone();
     }
}
