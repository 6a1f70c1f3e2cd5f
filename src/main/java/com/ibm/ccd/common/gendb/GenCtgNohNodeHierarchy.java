/*
 * Holds seven int values that describe one parent-to-child link, with an order and a pair of
 * version ids, behind plain getters and setters that do no checking and share no state. The
 * no-argument constructor leaves every field at -1, and the seven-argument constructor assigns
 * them all at once. Beyond field access, the class gives a multi-line string dump and a shallow
 * clone.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgNohNodeHierarchy implements Cloneable {
	
    /**
     * It is used whenever the client wants to return an empty array.
     */
    public static final GenCtgNohNodeHierarchy[] EMPTY_ARRAY = new GenCtgNohNodeHierarchy[0];
    
    
    /**
     * Each field starts at -1, so any field that is never set afterward reads as -1; the setters
     * accept any int, including -1 and negative values.
     */
    protected int m_companyId = -1;
    protected int m_specId = -1;
    protected int m_parentNodeId = -1;
    protected int m_childNodeId = -1;
    protected int m_order = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    
    
    

    public GenCtgNohNodeHierarchy() {
        super();
    }
    
    
    /**
     * Each argument goes to the field declared in the same position; nothing is checked, so two
     * swapped int arguments compile and store silently.
     */
    public GenCtgNohNodeHierarchy(int val_COMPANY_ID, int val_SPEC_ID, int val_PARENT_NODE_ID, int val_CHILD_NODE_ID, int val_ORDER, int val_VERSION_ID, int val_NEXT_VERSION_ID) {
        super();

        m_companyId = val_COMPANY_ID;
        m_specId = val_SPEC_ID;
        m_parentNodeId = val_PARENT_NODE_ID;
        m_childNodeId = val_CHILD_NODE_ID;
        m_order = val_ORDER;
        m_versionId = val_VERSION_ID;
        m_nextVersionId = val_NEXT_VERSION_ID;
        
    }//GenCtgNohNodeHierarchy

    
	public int getCompanyId() {
		return m_companyId;
	}//getCompanyId

	public void setCompanyId(int val) {
		m_companyId = val;
	}//setCompanyId
	public int getSpecId() {
		return m_specId;
	}//getSpecId

	public void setSpecId(int val) {
		m_specId = val;
	}//setSpecId
	public int getParentNodeId() {
		return m_parentNodeId;
	}//getParentNodeId

	public void setParentNodeId(int val) {
		m_parentNodeId = val;
	}//setParentNodeId
	public int getChildNodeId() {
		return m_childNodeId;
	}//getChildNodeId

	public void setChildNodeId(int val) {
		m_childNodeId = val;
	}//setChildNodeId
	public int getOrder() {
		return m_order;
	}//getOrder

	public void setOrder(int val) {
		m_order = val;
	}//setOrder
	public int getVersionId() {
		return m_versionId;
	}//getVersionId

	public void setVersionId(int val) {
		m_versionId = val;
	}//setVersionId
	public int getNextVersionId() {
		return m_nextVersionId;
	}//getNextVersionId

	public void setNextVersionId(int val) {
		m_nextVersionId = val;
	}//setNextVersionId


    @Override
    public String toString() {
        // Builds a multi-line dump with one quoted field per line between the opening and closing
        // markers; for example, a default object prints m_companyId = '-1' and so on for all seven
        // fields.
        return new StringBuilder("<== object \'GenCtgNohNodeHierarchy\'\n    m_companyId = \'")
                .append(m_companyId)
                .append("\'\n").append("    m_specId = \'")
                .append(m_specId)
                .append("\'\n").append("    m_parentNodeId = \'")
                .append(m_parentNodeId)
                .append("\'\n").append("    m_childNodeId = \'")
                .append(m_childNodeId)
                .append("\'\n").append("    m_order = \'")
                .append(m_order)
                .append("\'\n").append("    m_versionId = \'")
                .append(m_versionId)
                .append("\'\n").append("    m_nextVersionId = \'")
                .append(m_nextVersionId).append("\'\n")
                .append("==>\n")
                .toString();
    } //toString
    
    /**
     *This method supports the standard Java clone.  It provides a shallow
     * copy of the object.
     *
     * @return           A shallow copy of this object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        // Object.clone copies the seven ints directly, and because every field is primitive, the
        // copy shares nothing with the original. Since the class implements Cloneable, this call
        // does not throw CloneNotSupportedException.
        return super.clone();
}

}//GenCtgNohNodeHierarchy
