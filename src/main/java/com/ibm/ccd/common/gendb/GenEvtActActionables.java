/*
 * Holds one row of the tevt_act_actionables table as plain fields, with a no-argument constructor
 * that leaves every column at its default and a full constructor that fills all thirteen columns
 * in one call. String columns pass through StringUtils.checkStringLength with a per-column limit,
 * both in the full constructor and in each string setter, so the limits 100, 25, 200 and 4000 must
 * be kept in step in both places. Integer and date columns are stored as given. toString renders
 * every column for display, and clone produces a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Declaration (data only class) for table tevt_act_actionables.
 */
public class GenEvtActActionables implements Cloneable
{
    // ------------------------------------------------------------------------
    // Convenience for table generation.
    //
    public static final GenEvtActActionables[] EMPTY_ARRAY = new GenEvtActActionables[0];
    // ------------------------------------------------------------------------

    // ------------------------------------------------------------------------
    // members for columns of table tevt_act_actionables.
    //    
    protected int m_id = -1;
    /**
     * Integer columns default to -1 and string columns to the empty string, so an object built
     * with the no-argument constructor starts with no null strings. Only m_timeStamp starts as
     * null.
     */
    protected int m_cmpId = -1;
    protected String m_type = "";
    protected int m_descSubId = -1;
    protected String m_recipientType = "";
    protected int m_userRoleId = -1;
    protected String m_level = "";
    protected String m_eventGroupName = "";
    protected String m_eventName = "";
    protected String m_paramValues = "";
    protected Date m_timeStamp = null;
    protected String m_text = "";
    protected String m_status = "";
    // ------------------------------------------------------------------------

    // ------------------------------------------------------------------------
    // Constructors.
    //
    public GenEvtActActionables()
    {
    }

    /**
     * Takes every column in table order and applies the same per-column limits as the individual
     * setters.
     */
    public GenEvtActActionables(
        int id,
        int cmpId,
        String type,
        int descSubId,
        String recipientType,
        int userRoleId,
        String level,
        String eventGroupName,
        String eventName,
        String paramValues,
        Date timeStamp,
        String text,
        String status )
    {
        m_id = id;
        m_cmpId = cmpId;
        // A null string argument is replaced by the empty string before the length check, which
        // keeps the no-null default. For example, a null type becomes "" and is then checked
        // against the limit of 100.
        m_type = StringUtils.checkStringLength(null == type ? "" : type, 100);
        m_descSubId = descSubId;
        m_recipientType = StringUtils.checkStringLength(null == recipientType ? "" : recipientType, 100);
        m_userRoleId = userRoleId;
        m_level = StringUtils.checkStringLength(null == level ? "" : level, 100);
        // The event group name has the tightest limit, 25, while text allows 4000. These figures
        // must match the ones used in the corresponding setters.
        m_eventGroupName = StringUtils.checkStringLength(null == eventGroupName ? "" : eventGroupName, 25);
        m_eventName = StringUtils.checkStringLength(null == eventName ? "" : eventName, 200);
        m_paramValues = StringUtils.checkStringLength(null == paramValues ? "" : paramValues, 200);
        // The Date is stored by reference, so later changes to the caller's Date object show
        // through getTimeStamp.
        m_timeStamp = timeStamp;
        m_text = StringUtils.checkStringLength(null == text ? "" : text, 4000);
        m_status = StringUtils.checkStringLength(null == status ? "" : status, 100);
    }
    // ------------------------------------------------------------------------

    // ------------------------------------------------------------------------
    // Accessors for columns of table tevt_act_actionables.
    //
    public int getId()
    {
        return m_id;
    }
    public void setId(int id)
    {
        m_id = id;
    }

    public int getCmpId()
    {
        return m_cmpId;
    }
    public void setCmpId(int cmpId)
    {
        m_cmpId = cmpId;
    }

    public String getType()
    {
        return m_type;
    }
    public void setType(String type)
    {
        // Unlike the full constructor, the setters pass their argument straight to the length
        // check without swapping null for the empty string. What a null argument yields therefore
        // depends on checkStringLength.
        m_type = StringUtils.checkStringLength(type, 100);
    }

    public int getDescSubId()
    {
        return m_descSubId;
    }
    public void setDescSubId(int descSubId)
    {
        m_descSubId = descSubId;
    }

    public String getRecipientType()
    {
        return m_recipientType;
    }
    public void setRecipientType(String recipientType)
    {
        m_recipientType = StringUtils.checkStringLength(recipientType, 100);
    }

    public int getUserRoleId()
    {
        return m_userRoleId;
    }
    public void setUserRoleId(int userRoleId)
    {
        m_userRoleId = userRoleId;
    }

    public String getLevel()
    {
        return m_level;
    }
    public void setLevel(String level)
    {
        m_level = StringUtils.checkStringLength(level, 100);
    }

    public String getEventGroupName()
    {
        return m_eventGroupName;
    }
    public void setEventGroupName(String eventGroupName)
    {
        // Uses the same limit of 25 as the constructor. Changing one without the other would let
        // the two entry points accept different lengths.
        m_eventGroupName = StringUtils.checkStringLength(eventGroupName, 25);
    }

    public String getEventName()
    {
        return m_eventName;
    }
    public void setEventName(String eventName)
    {
        m_eventName = StringUtils.checkStringLength(eventName, 200);
    }

    public String getParamValues()
    {
        return m_paramValues;
    }
    public void setParamValues(String paramValues)
    {
        m_paramValues = StringUtils.checkStringLength(paramValues, 200);
    }

    public Date getTimeStamp()
    {
        // Returns the stored Date itself, not a copy, so a caller that mutates it changes this
        // object.
        return m_timeStamp;
    }
    public void setTimeStamp(Date timeStamp)
    {
        m_timeStamp = timeStamp;
    }

    public String getText()
    {
        return m_text;
    }
    public void setText(String text)
    {
        m_text = StringUtils.checkStringLength(text, 4000);
    }

    public String getStatus()
    {
        return m_status;
    }
    public void setStatus(String status)
    {
        m_status = StringUtils.checkStringLength(status, 100);
    }
    // ------------------------------------------------------------------------

    // -------------------------------------------------------------------------
    // Display helpers.
    //
    @Override
    public String toString()
    {
        // Each column appears on its own indented line as name = 'value', between an opening and a
        // closing marker. A null m_timeStamp prints as null because StringBuilder.append renders a
        // null reference that way.
        StringBuilder sb = new StringBuilder();

        sb.append("<== object 'GenEvtActActionables'\n    m_id = '");
        sb.append(m_id).append("'\n");
        sb.append("    m_cmpId = '");
        sb.append(m_cmpId).append("'\n");
        sb.append("    m_type = '");
        sb.append(m_type).append("'\n");
        sb.append("    m_descSubId = '");
        sb.append(m_descSubId).append("'\n");
        sb.append("    m_recipientType = '");
        sb.append(m_recipientType).append("'\n");
        sb.append("    m_userRoleId = '");
        sb.append(m_userRoleId).append("'\n");
        sb.append("    m_level = '");
        sb.append(m_level).append("'\n");
        sb.append("    m_eventGroupName = '");
        sb.append(m_eventGroupName).append("'\n");
        sb.append("    m_eventName = '");
        sb.append(m_eventName).append("'\n");
        sb.append("    m_paramValues = '");
        sb.append(m_paramValues).append("'\n");
        sb.append("    m_timeStamp = '");
        sb.append(m_timeStamp).append("'\n");
        sb.append("    m_text = '");
        sb.append(m_text).append("'\n");
        sb.append("    m_status = '");
        sb.append(m_status).append("'\n");
        sb.append("==>\n");

        return sb.toString();
    }
    // -------------------------------------------------------------------------

    // -------------------------------------------------------------------------
    // Clonable interface.
    //
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone makes a shallow copy: ints and String references are copied, which is
        // enough for Strings because they are immutable. The clone does share the same Date
        // instance for m_timeStamp with the original. Because the class implements Cloneable, this
        // call does not throw CloneNotSupportedException in practice.
        return (super.clone());
    }
    // -------------------------------------------------------------------------

}
