/*
 * Holds one name/value pair tagged with a job id and a record id, with plain getters and setters
 * for each field. The four-argument constructor and both string setters pass the name and value
 * through StringUtils.checkStringLength with a limit of 256. toString prints every field, and
 * clone makes a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

public class GenLdrDatDataTable implements Cloneable 
{
    public GenLdrDatDataTable()
    {
    }
    
    public GenLdrDatDataTable(int jobId, int recordId, String name, String value)
    {
        m_jobId = jobId;
        m_recordId = recordId;
        
        // Null becomes an empty string before the length check. The setters skip this step, so a
        // null passed to setName or setValue goes straight to checkStringLength.
        m_name  = name == null ? "" : name;
        m_name  = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_name, 256);
        
        m_value = value == null ? "" : value;
        m_value = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_value, 256);
    }
    
    public int getJobId() {return m_jobId;}
    public void setJobId(int jobId) 
    {
        m_jobId = jobId;
    }
    
    public int getRecordId() {return m_recordId;}
    public void setRecordId(int recordId) 
    {
        m_recordId = recordId;
    }
    
    public String getName() {return m_name;}
    public void setName(String name) 
    {
        m_name = name;
        m_name = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_name, 256);
    }
    
    public String getValue() {return m_value;}
    public void setValue(String value) 
    {
        m_value = value;
        m_value = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_value, 256);
    }
    
    @Override
    public String toString()
    {
        StringBuilder strBuilder = new StringBuilder();
        
        // Each field is printed on its own line in single quotes, framed by <== and ==> marker
        // lines.
        strBuilder.append("<== object \'GenLdrDatDataTable\'\n");
        strBuilder.append("    m_jobId = \'").append(m_jobId).append("\'\n");
        strBuilder.append("    m_recordId = \'").append(m_recordId).append("\'\n");
        strBuilder.append("    m_name = \'").append(m_name).append("\'\n");
        strBuilder.append("    m_value = \'").append(m_value).append("\'\n");
    strBuilder.append("==>\n");
        return strBuilder.toString();
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        Object obj = null;
        
        // Object.clone copies the fields shallowly, so the copy shares the same String references.
        try{obj = super.clone();}
        catch(Exception exc)
        {
            throw exc;
        }
    
        return obj;
    }
    
    /**
     * Shared zero-length array for callers that need an empty array of this type.
     */
    public static final GenLdrDatDataTable EMPTY_ARRAY[] = new GenLdrDatDataTable[0];
    
    /**
     * -1 is what the no-argument constructor leaves in both ids.
     */
    protected int    m_jobId    = -1;
    protected int    m_recordId = -1;
    protected String m_name     = "";
    protected String m_value    = "";
}
