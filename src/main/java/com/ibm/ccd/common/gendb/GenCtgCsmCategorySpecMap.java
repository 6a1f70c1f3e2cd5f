/*
 * Holds the seven integer columns of one category spec map row as a mutable value object. Each
 * field starts at -1 until the full constructor or a setter assigns it, and each getter and setter
 * reads or writes one field on its own.
 */
package com.ibm.ccd.common.gendb;

/**
 * Holds the values of one category spec map row.
 */
 public class GenCtgCsmCategorySpecMap  implements Cloneable {

    /**
     * A shared zero-length array: since it has no elements, no caller can change its contents, so
     * it can be reused anywhere.
     */
    public final static GenCtgCsmCategorySpecMap [] EMPTY_ARRAY = new GenCtgCsmCategorySpecMap [] {};


    /**
     * Assigns all seven fields in parameter order without validation, so any int, including a
     * negative one, is stored as given.
     */
    public GenCtgCsmCategorySpecMap(int companyId,
                                  int catTreeId,
                                  int categoryId,
                                  int specId,
                                  int filterCatalogId,
                                  int versionId,
                                  int nextVersionId) {
        super();
        this.m_companyId = companyId;
        this.m_catTreeId = catTreeId;
        this.m_categoryId = categoryId;
        this.m_specId = specId;
        this.m_filterCatalogId = filterCatalogId;
        this.m_versionId = versionId;
        this.m_nextVersionId = nextVersionId;
    }

    /**
     * Leaves every field at the -1 set by its initializer.
     */
    public GenCtgCsmCategorySpecMap() {
        super();
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        this.m_companyId = companyId;
    }

    public int getCatTreeId() {
        return m_catTreeId;
    }

    public void setCatTreeId(int catTreeId) {
        this.m_catTreeId = catTreeId;
    }

    public int getCategoryId() {
        return m_categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.m_categoryId = categoryId;
    }

    public int getSpecId() {
        return m_specId;
    }

    public void setSpecId(int specId) {
        this.m_specId = specId;
    }

    public int getFilterCatalogId() {
        return m_filterCatalogId;
    }

    public void setFilterCatalogId(int filterCatalogId) {
        this.m_filterCatalogId = filterCatalogId;
    }

    public int getVersionId() {
        return m_versionId;
    }

    public void setVersionId(int versionId) {
        this.m_versionId = versionId;
    }

    public int getNextVersionId() {
        return m_nextVersionId;
    }

    public void setNextVersionId(int nextVersionId) {
        this.m_nextVersionId = nextVersionId;
    }

    /**
     * Prints each field as a quoted value on its own indented line between the opening and closing
     * markers, with a newline after the closing marker.
     */
    public String toString() {
        return "<== object 'GenCtgCsmCategorySpecMap'\n" +
            "    m_companyId = '" + this.m_companyId + "'\n" +
            "    m_catTreeId = '" + this.m_catTreeId + "'\n" +
            "    m_categoryId = '" + this.m_categoryId + "'\n" +
            "    m_specId = '" + this.m_specId + "'\n" +
            "    m_filterCatalogId = '" + this.m_filterCatalogId + "'\n" +
            "    m_versionId = '" + this.m_versionId + "'\n" +
            "    m_nextVersionId = '" + this.m_nextVersionId + "'\n" +
            "==>\n";
    }

    /**
     * These initializers run before either constructor body, so the full constructor replaces
     * every -1 with its arguments.
     */
    protected int m_companyId = -1;
    protected int m_catTreeId = -1;
    protected int m_categoryId = -1;
    protected int m_specId = -1;
    protected int m_filterCatalogId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;

    // clone method
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each int field, so the copy shares no mutable state with the
        // original; it succeeds because the class implements Cloneable.
        return super.clone();
    }

}
