/*
 * Holds a pair of integer ids, ctgId and ctrId, set by the constructor through its setters, read
 * and changed through getters and setters, and rendered as one tab-separated line by toString.
 */
package com.ibm.ccd.content.common;

class SelectionContainerInfo {

    public int m_ctgId;

    public int m_ctrId;

    public SelectionContainerInfo(int ctgId, int ctrId) {
        this.setCtgId(ctgId);
        this.setCtrId(ctrId);
    }

    public int getCtgId() {
        return m_ctgId;
    }

    public void setCtgId(int ctgId) {
        m_ctgId = ctgId;
    }

    public int getCtrId() {
        return m_ctrId;
    }

    public void setCtrId(int ctrId) {
        m_ctrId = ctrId;
    }

    /**
     * Example: ids 3 and 7 give "<= ----------  SelectionContainerInfo\tctgId = 3\tctrId =
     * 7--------- =>", with no space before the closing marker.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append("<= ----------  SelectionContainerInfo");
        buf.append("\t" + "ctgId = " + this.getCtgId());
        buf.append("\t" + "ctrId = " + this.getCtrId());
        buf.append("--------- =>");

        return buf.toString();
    }
}
