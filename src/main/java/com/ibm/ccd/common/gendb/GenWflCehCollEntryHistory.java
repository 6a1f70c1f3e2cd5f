/*
 * Holds one history record for a workflow collection entry as a mutable value object with public
 * getters and setters. The full constructor and the string setters pass each text field through
 * StringUtils.checkStringLength with a fixed limit per field, and the limits match between the two
 * paths. The row order field is set only through its setter. toString gives a multi-line dump of
 * every field, and clone gives a shallow field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenWflCehCollEntryHistory implements Cloneable
{
    // define constant array of zero lenght 
    public static final GenWflCehCollEntryHistory[] EMPTY_ARRAY = new GenWflCehCollEntryHistory[0];

    // define variables default values    
    protected int m_cmpId = -1; 
    /**
     * The id fields and row order start at -1, the strings at "" and the date at null, so an
     * object built with the no-args constructor has these values until setters run.
     */
    protected int m_id = -1; 
    protected java.util.Date m_date = null; 
    protected String m_entryKey = ""; 
    protected String m_caName = ""; 
    protected String m_wflName = ""; 
    protected String m_userName = ""; 
    protected String m_stepPath = ""; 
    protected String m_event = ""; 
    protected String m_data = ""; 
    /**
     * The full constructor leaves this at -1; only setRowOrder changes it.
     */
    protected int m_rowOrder = -1;

    // No args constructor
    public GenWflCehCollEntryHistory()
    {
    }

    // full args constructor
    public  GenWflCehCollEntryHistory(
                int          CmpId,
                int          Id,
                java.util.Date Date,
                String      EntryKey,
                String      CaName,
                String      WflName,
                String      UserName,
                String      StepPath,
                String      Event,
                String      Data)

    {

        m_cmpId = CmpId; 
        m_id = Id; 
        m_date = Date; 
        // Null becomes "" before the length check, so each text field set here is non-null. The
        // limits are entry key 300, application and workflow names 200, user name 400, step path
        // 3000 and event 100.
        m_entryKey = StringUtils.checkStringLength((null == EntryKey) ? "" : EntryKey,300);
        m_caName = StringUtils.checkStringLength((null == CaName) ? "" : CaName,200);
        m_wflName = StringUtils.checkStringLength((null == WflName) ? "" : WflName,200);
        m_userName = StringUtils.checkStringLength((null == UserName) ? "" : UserName,400);
        m_stepPath = StringUtils.checkStringLength((null == StepPath) ? "" : StepPath,3000);
        m_event = StringUtils.checkStringLength((null == Event) ? "" : Event,100);
        // Data is the only text field with no length check; it is stored in full, with only null
        // replaced by "".
        m_data = ((null == Data) ? "" : Data);
    }

    // Interface for getters/setters
    public int getCmpId() { return m_cmpId; } 
    public void setCmpId(int CmpId) {  m_cmpId = CmpId; } 
    public int getId() { return m_id; } 
    public void setId(int Id) {  m_id = Id; } 
    public java.util.Date getDate() { return m_date; } 
    public void setDate(java.util.Date Date) {  m_date = Date; } 
    public String getEntryKey() { return m_entryKey; } 
    /**
     * Unlike the constructor, the setters pass a null argument straight to checkStringLength.
     */
    public void setEntryKey(String EntryKey) {  m_entryKey = StringUtils.checkStringLength(EntryKey,300); } 
    public String getCaName() { return m_caName; } 
    public void setCaName(String CaName) {  m_caName = StringUtils.checkStringLength(CaName,200); } 
    public String getWflName() { return m_wflName; } 
    public void setWflName(String WflName) {  m_wflName = StringUtils.checkStringLength(WflName,200); } 
    public String getUserName() { return m_userName; } 
    public void setUserName(String UserName) {  m_userName = StringUtils.checkStringLength(UserName,400); } 
    public String getStepPath() { return m_stepPath; } 
    public void setStepPath(String StepPath) {  m_stepPath = StringUtils.checkStringLength(StepPath,3000); } 
    public String getEvent() { return m_event; } 
    public void setEvent(String Event) {  m_event = StringUtils.checkStringLength(Event,100); } 
    public String getData() { return m_data; } 
    /**
     * Data is stored as given, null included.
     */
    public void setData(String Data) {  m_data = Data; } 
    public int getRowOrder() { return m_rowOrder; } 
    public void setRowOrder(int RowOrder) {  m_rowOrder = RowOrder; }

    public String toString()
    {
    	// Each field goes on its own line with its value in single quotes, between opening and
    	// closing marker lines.
    	return "<== object 'GenWflCehCollEntryHistory'\n" +
 		       "    m_cmpId = '"+ m_cmpId + "'\n" +
 		       "    m_id = '"+ m_id + "'\n" +
 		       "    m_date = '"+ m_date + "'\n" +
 		       "    m_entryKey = '"+ m_entryKey + "'\n" +
 		       "    m_caName = '"+ m_caName + "'\n" +
 		       "    m_wflName = '"+ m_wflName + "'\n" +
 		       "    m_userName = '"+ m_userName + "'\n" +
 		       "    m_stepPath = '"+ m_stepPath + "'\n" +
 		       "    m_event = '"+ m_event + "'\n" +
 		       "    m_data = '"+ m_data + "'\n" +
 		       "    m_rowOrder = '"+ m_rowOrder + "'\n" +
 		       "==>\n";
    }

    public Object clone() throws CloneNotSupportedException
    {
      // Object.clone copies the fields shallowly, so the copy shares the same Date instance.
      // Calling setDate on one object does not affect the other, but changing that Date object in
      // place shows up in both. Because the class implements Cloneable, the declared exception is
      // not raised here.
      return (Object) super.clone();
    }

}
