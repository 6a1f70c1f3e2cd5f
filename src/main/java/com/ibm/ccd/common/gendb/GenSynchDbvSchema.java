/*
 * Holds a single version string in a cloneable value object. Both the one-argument constructor and
 * setVersion pass the value through StringUtils.checkStringLength with a limit of 20, and toString
 * prints it in a bracketed debug form.
 */
package com.ibm.ccd.common.gendb;

public class GenSynchDbvSchema implements java.lang.Cloneable{
    
    public GenSynchDbvSchema (
    ) {
    	m_version = "";
    }
    
    public GenSynchDbvSchema (
        String version
    ) { 
    	// A null argument is replaced by "" before the length check, so this constructor never
    	// hands null to checkStringLength.
    	m_version = "";
        if (version == null) {
         version = "";
        }
        m_version = com.ibm.ccd.common.util.StringUtils.checkStringLength(version, 20);
    }
    
    public String getVersion() {
        return m_version;
    }
    
    public void setVersion (
        String version
    ) {
        m_version = com.ibm.ccd.common.util.StringUtils.checkStringLength(version, 20);
    }
    
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("<== object 'GenSynchDbvSchema'\n");
        result.append("    m_version = '").append(m_version).append("'\n");
        result.append("==>\n");
        return result.toString();
    }
    
    public Object clone() throws java.lang.CloneNotSupportedException {
        Object clone = null;
        try {
            // Object.clone copies the fields one by one; the String field is immutable, so the
            // original and the copy can share it.
            clone = super.clone();
        } catch (Exception exception ) {
            throw exception;
        }
        return clone;
    }
    
    public static final GenSynchDbvSchema[] EMPTY_ARRAY = new GenSynchDbvSchema[0];
    
    protected String m_version;
}
