/*
 * A mutable record pairing a company id with an event name, where -1 and an empty string mark
 * unset values. Both constructors start from those defaults. The two-argument constructor and
 * setEventName pass the name through StringUtils.checkStringLength with a limit of 200. clone
 * returns a shallow field copy made by Object.clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenEvtCcpCalendarCmpPref implements Cloneable
{
    protected int m_companyId;
    protected String m_eventName;

    public static final GenEvtCcpCalendarCmpPref[] EMPTY_ARRAY = new GenEvtCcpCalendarCmpPref[0];

    public GenEvtCcpCalendarCmpPref()
    {
        m_companyId = -1;
        m_eventName = "";
    }

    public GenEvtCcpCalendarCmpPref(int companyId, String eventName) {
        m_companyId = -1;
        m_eventName = "";
        m_companyId = companyId;
        // A null name becomes an empty string before the length check at 200, so the stored name
        // is never null from this constructor.
        m_eventName = StringUtils.checkStringLength(eventName == null ? "" : eventName, 200);
    }
    
    public int getCompanyId(){ return m_companyId; } 
    
    public void setCompanyId(int companyId){
        m_companyId = companyId;
    } 

    
    public String getEventName(){ return m_eventName; } 
    
    public void setEventName(String eventName){ 
        m_eventName = StringUtils.checkStringLength(eventName,200);
    } 

    @Override
    public String toString()
    {
        return 
               "<== object 'GenEvtCcpCalendarCmpPref'\n" +
               "    m_companyId = '" + m_companyId + "'\n" +
               "    m_eventName = '" + m_eventName + "'\n" +
               "==>\n";
    }

    @Override
    public Object clone() throws CloneNotSupportedException 
    {
        try
        {
           // Object.clone copies both fields shallowly, so the copy shares the same String
           // reference as the original.
           return super.clone(); 
        }
        // Should never happen since this class implements Cloneable
        catch (Exception e)
        {
            throw e;
        }
    }

}
