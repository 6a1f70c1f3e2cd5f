/*
 * Holds five mutable integer ids that all start at -1 unless given to the constructor, with a
 * multi-line text dump and a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

public class GenWflCemCollEntryMapping implements Cloneable {
    /**
     * Shared zero-length array for returning no mappings without a new allocation; with no slots
     * it holds no state to leak.
     */
    public static final GenWflCemCollEntryMapping[] EMPTY_ARRAY = new GenWflCemCollEntryMapping[0];

    // -1 marks an id that has not been set
    protected int m_cmpId = -1;
    protected int m_caId = -1;
    protected int m_caEntryId = -1;
    protected int m_srcCtgId = -1;
    protected int m_srcEntryId = -1;

    /**
     * Leaves every id at -1, the unset marker.
     */
    public GenWflCemCollEntryMapping() {
    }

    /**
     * Stores each argument as given, with no range check.
     */
    public GenWflCemCollEntryMapping(int cmpId, int caId, int caEntryId, int srcCtgId, int srcEntryId) {
        m_cmpId = cmpId;
        m_caId = caId;
        m_caEntryId = caEntryId;
        m_srcCtgId = srcCtgId;
        m_srcEntryId = srcEntryId;
    }

    public int getCmpId() {
        return m_cmpId;
    }

    /**
     * Setters take any int, so passing -1 marks an id unset again.
     */
    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }

    public int getCaId() {
        return m_caId;
    }

    public void setCaId(int caId) {
        m_caId = caId;
    }

    public int getCaEntryId() {
        return m_caEntryId;
    }

    public void setCaEntryId(int caEntryId) {
        m_caEntryId = caEntryId;
    }

    public int getSrcCtgId() {
        return m_srcCtgId;
    }

    public void setSrcCtgId(int srcCtgId) {
        m_srcCtgId = srcCtgId;
    }

    public int getSrcEntryId() {
        return m_srcEntryId;
    }

    public void setSrcEntryId(int srcEntryId) {
        m_srcEntryId = srcEntryId;
    }

    /**
     * Prints each field on its own quoted line between markers, so a default object shows m_cmpId
     * = '-1'.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<== object 'GenWflCemCollEntryMapping'\n");
        sb.append("    m_cmpId = '"+m_cmpId+"'\n");
        sb.append("    m_caId = '"+m_caId+"'\n");
        sb.append("    m_caEntryId = '"+m_caEntryId+"'\n");
        sb.append("    m_srcCtgId = '"+m_srcCtgId+"'\n");
        sb.append("    m_srcEntryId = '"+m_srcEntryId+"'\n");
        sb.append("==>\n");
        return sb.toString();
    }

    /**
     * Object.clone copies the five ints directly, and since the class is Cloneable the declared
     * exception does not arise here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
