/*
 * Holds one named attribute value tied to a file id and a company id, as a mutable record. Both
 * constructors start from the instance initializer's defaults, and the four-argument one then
 * overwrites them. Strings pass through StringUtils.checkStringLength with a limit of 4000, both
 * in that constructor and in the setters. toString gives a multi-line dump, and clone gives a
 * field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgFiaFileAttribute implements Cloneable {   

    protected int m_fileId;
    protected int m_companyId;
    protected String m_attributeName; /* 4000 */
    protected String m_attributeValue; /* 4000 */
    
    {
        m_fileId = -1;
        m_companyId = -1;
        m_attributeName = "";
        m_attributeValue = "";
    }
    
    /**
     * Shared zero-length array for returning an empty result without allocating a new one.
     */
    public final static GenCtgFiaFileAttribute[] EMPTY_ARRAY = new GenCtgFiaFileAttribute[0];

    public GenCtgFiaFileAttribute(){
        super();
    }
    
    public GenCtgFiaFileAttribute(int fileId, int companyId,
            String attributeName, String attributeValue){
        super();
        m_fileId = fileId;
        m_companyId = companyId;
        // Null becomes an empty string before the length check, so a constructed object starts
        // with non-null strings.
        m_attributeName = StringUtils.checkStringLength(attributeName == null ? "":attributeName, 4000);
        m_attributeValue = StringUtils.checkStringLength(attributeValue == null ? "":attributeValue, 4000);
    }

    public int getFileId(){
        return m_fileId;
    }
    
    public void setFileId(int fileId){
        m_fileId = fileId;
    }

    public int getCompanyId(){
        return m_companyId;
    }
    
    public void setCompanyId(int companyId){
        m_companyId = companyId;
    }

    public String getAttributeName(){
        return m_attributeName;
    }
    
    public void setAttributeName(String attributeName){
        // Unlike the constructor, a null argument is handed to the check unchanged.
        m_attributeName = StringUtils.checkStringLength(attributeName, 4000);
    }

    public String getAttributeValue(){
        return m_attributeValue;
    }
    
    public void setAttributeValue(String attributeValue){
        m_attributeValue = StringUtils.checkStringLength(attributeValue, 4000);
    }

    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("<== object 'GenCtgFiaFileAttribute'\n");
        sbuf.append("    m_fileId = '").append(m_fileId).append("'\n");        
        sbuf.append("    m_companyId = '").append(m_companyId).append("'\n");        
        sbuf.append("    m_attributeName = '").append(m_attributeName).append("'\n");        
        sbuf.append("    m_attributeValue = '").append(m_attributeValue).append("'\n");        
        sbuf.append("==>\n");
        return sbuf.toString();
    }
    
    public Object clone() throws CloneNotSupportedException {
        try{
            // Object.clone copies the fields directly, and the copy shares the immutable strings.
            return (super.clone());
        }catch (Exception e){
            // Precise rethrow lets this compile under the throws clause, since only
            // CloneNotSupportedException is checked here.
            throw (e);
        }
    }
}
