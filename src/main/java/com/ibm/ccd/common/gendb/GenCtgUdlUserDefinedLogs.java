/*
 * Holds the fields of one user-defined log record (company, id, name, container, description,
 * running-log value and table name) as a mutable value object. Values arrive through the full
 * constructor or the setters, and each String passes through StringUtils.checkStringLength with a
 * fixed per-field limit; the getters return the stored values directly. toString prints all eight
 * fields, and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgUdlUserDefinedLogs implements Cloneable
{
         /**
          * Shared zero-length array, so callers can return "no records" without allocating a new
          * array each time.
          */
         public static final GenCtgUdlUserDefinedLogs[] EMPTY_ARRAY = new GenCtgUdlUserDefinedLogs[0];

     
    /**
     * The int fields start at -1 and the String fields at "" when the no-argument constructor is
     * used.
     */
    protected int m_companyId = -1;
 
    protected int m_id = -1;
 
    protected String m_name = "";
 
    protected int m_containerId = -1;
 
    protected String m_containerType = "";
 
    protected String m_description = "";
 
    protected String m_runningLog = "";
 
    protected String m_tableName = "";

    

    //
    // constructor
    //
    public GenCtgUdlUserDefinedLogs() {}
    
    public GenCtgUdlUserDefinedLogs(
        int companyId,
        int id,
        String name,
        int containerId,
        String containerType,
        String description,
        String runningLog,
        String tableName
        )
    {
        this.m_companyId = companyId;
 
        this.m_id = id;
 
        // Null arguments become "" before the length check, so a record built here never holds
        // null Strings. The limits are 200 for name, 128 for container type and table name, 3000
        // for description and 1 for running log.
        this.m_name = StringUtils.checkStringLength((null == name) ? "" : name, 200);
 
        this.m_containerId = containerId;
 
        this.m_containerType = StringUtils.checkStringLength((null == containerType) ? "" : containerType, 128);
 
        this.m_description = StringUtils.checkStringLength((null == description) ? "" : description, 3000);
 
        // The limit of 1 lets running log hold at most one character.
        this.m_runningLog = StringUtils.checkStringLength((null == runningLog) ? "" : runningLog, 1);
 
        this.m_tableName = StringUtils.checkStringLength((null == tableName) ? "" : tableName, 128);
 

    }



    //
    // setter / getter
    //
    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { this.m_companyId = companyId; }
 
    public int getId() { return m_id; }
    public void setId(int id) { this.m_id = id; }
 
    public String getName() { return m_name; }
    /**
     * Unlike the constructor, the setters pass the argument to checkStringLength without replacing
     * null with "", using the same limits.
     */
    public void setName(String name) { this.m_name = StringUtils.checkStringLength(name,200); }
 
    public int getContainerId() { return m_containerId; }
    public void setContainerId(int containerId) { this.m_containerId = containerId; }
 
    public String getContainerType() { return m_containerType; }
    public void setContainerType(String containerType) { this.m_containerType = StringUtils.checkStringLength(containerType,128); }
 
    public String getDescription() { return m_description; }
    public void setDescription(String description) { this.m_description = StringUtils.checkStringLength(description,3000); }
 
    public String getRunningLog() { return m_runningLog; }
    public void setRunningLog(String runningLog) { this.m_runningLog = StringUtils.checkStringLength(runningLog,1); }
 
    public String getTableName() { return m_tableName; }
    public void setTableName(String tableName) { this.m_tableName = StringUtils.checkStringLength(tableName,128); }
 

         //
         // toString
         //
         public String toString()
         {
             // Each field is printed on its own line between "<==" and "==>" markers, with its
             // value in single quotes.
             return
                 "<== object 'GenCtgUdlUserDefinedLogs'\n" +
                 "    m_companyId = '" + m_companyId + "'\n" +
 
                 "    m_id = '" + m_id + "'\n" +
 
                 "    m_name = '" + m_name + "'\n" +
 
                 "    m_containerId = '" + m_containerId + "'\n" +
 
                 "    m_containerType = '" + m_containerType + "'\n" +
 
                 "    m_description = '" + m_description + "'\n" +
 
                 "    m_runningLog = '" + m_runningLog + "'\n" +
 
                 "    m_tableName = '" + m_tableName + "'\n" +
 
                 "==>\n";
         }    // toString
     
     
     
         //
         // Clone
         //
         public Object clone() throws CloneNotSupportedException
         {
             // Object.clone copies the fields one by one; since they are ints and immutable
             // Strings, the copy can be changed without affecting the original.
             return super.clone();
         }
}
