/*
 * Holds one tabbed-pane row as nine plain fields: company, view, sub-view, tab and container ids,
 * plus tab name, order, container type and attribute order. The no-argument constructor leaves
 * every int at -1 and every String empty. The full constructor and the three String setters pass
 * text through StringUtils.checkStringLength with a per-field limit. toString gives a multi-line
 * dump, and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgEtpEntryTabbedPane implements Cloneable {
    /**
     * Callers can share this one array instead of allocating new ones, because a zero-length array
     * has no elements to change.
     */
    public static final GenCtgEtpEntryTabbedPane[] EMPTY_ARRAY = new GenCtgEtpEntryTabbedPane[0];
    /**
     * The -1 int defaults and "" String defaults are what the no-argument constructor leaves in
     * place until the setters run.
     */
    protected int m_companyId = -1;
    protected int m_ctgViewId = -1;
    protected int m_ctgSubViewId = -1;
    protected int m_tabId = -1;
    protected String m_tabName = "";
    protected int m_tabOrder = -1;
    protected String m_containerType = "";
    protected int m_containerId = -1;
    protected String m_tabAttrOrder = "";

    public GenCtgEtpEntryTabbedPane() {
    }

    public GenCtgEtpEntryTabbedPane(
            int companyId,
            int ctgViewId,
            int ctgSubViewId,
            int tabId,
            String tabName,
            int tabOrder,
            String containerType,
            int containerId,
            String tabAttrOrder) {
        this.m_companyId = companyId;
        this.m_ctgViewId = ctgViewId;
        this.m_ctgSubViewId = ctgSubViewId;
        this.m_tabId = tabId;
        // A null argument becomes "" before the length check. The limits 80, 128 and 100 match
        // those in setTabName, setContainerType and setTabAttrOrder.
        this.m_tabName = StringUtils.checkStringLength((null == tabName ? "" : tabName), 80);
        this.m_tabOrder = tabOrder;
        this.m_containerType = StringUtils.checkStringLength((null == containerType ? "" : containerType), 128);
        this.m_containerId = containerId;
        this.m_tabAttrOrder = StringUtils.checkStringLength((null == tabAttrOrder ? "" : tabAttrOrder), 100);
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        this.m_companyId = companyId;
    }

    public int getCtgViewId() {
        return m_ctgViewId;
    }

    public void setCtgViewId(int ctgViewId) {
        this.m_ctgViewId = ctgViewId;
    }

    public int getCtgSubViewId() {
        return m_ctgSubViewId;
    }

    public void setCtgSubViewId(int ctgSubViewId) {
        this.m_ctgSubViewId = ctgSubViewId;
    }

    public int getTabId() {
        return m_tabId;
    }

    public void setTabId(int tabId) {
        this.m_tabId = tabId;
    }

    public String getTabName() {
        return m_tabName;
    }

    public void setTabName(String tabName) {
        // Unlike the constructor, the setter passes tabName to checkStringLength without first
        // replacing null, so the stored value for a null argument depends on that method.
        this.m_tabName = StringUtils.checkStringLength(tabName, 80);
    }

    public int getTabOrder() {
        return m_tabOrder;
    }

    public void setTabOrder(int tabOrder) {
        this.m_tabOrder = tabOrder;
    }

    public String getContainerType() {
        return m_containerType;
    }

    public void setContainerType(String containerType) {
        this.m_containerType = StringUtils.checkStringLength(containerType, 128);
    }

    public int getContainerId() {
        return m_containerId;
    }

    public void setContainerId(int containerId) {
        this.m_containerId = containerId;
    }

    public String getTabAttrOrder() {
        return m_tabAttrOrder;
    }

    public void setTabAttrOrder(String tabAttrOrder) {
        this.m_tabAttrOrder = StringUtils.checkStringLength(tabAttrOrder, 100);
    }

    /**
     * Each field is printed on its own line, wrapped in single quotes, so empty strings stay
     * visible in the output.
     */
    public String toString() {
        return "<== object 'GenCtgEtpEntryTabbedPane'\n"
                + "    m_companyId = '" + m_companyId + "'\n"
                + "    m_ctgViewId = '" + m_ctgViewId + "'\n"
                + "    m_ctgSubViewId = '" + m_ctgSubViewId + "'\n"
                + "    m_tabId = '" + m_tabId + "'\n"
                + "    m_tabName = '" + m_tabName + "'\n"
                + "    m_tabOrder = '" + m_tabOrder + "'\n"
                + "    m_containerType = '" + m_containerType + "'\n"
                + "    m_containerId = '" + m_containerId + "'\n"
                + "    m_tabAttrOrder = '" + m_tabAttrOrder + "'\n"
                + "==>\n";
    }

    /**
     * Object.clone copies each field, and it works because the class implements Cloneable. The
     * fields are ints and immutable Strings, so the copy shares no state that could change.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
