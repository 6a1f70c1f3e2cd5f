/*
 * Holds one scheduled job record as a mutable bean with three integer ids, a description, an
 * executable string and a one-character recurring flag. Both string fields go through
 * StringUtils.checkStringLength when built and when set, while the int and char fields are stored
 * as given. toString lists every field for debugging, and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSchScjJob
    implements Cloneable
{

    /**
     * Defaults mark an unset record: -1 for each id, empty strings, and the NUL character for the
     * recurring flag.
     */
    public GenSchScjJob()
    {
        m_jobId = -1;
        m_description = "";
        m_userId = -1;
        m_executable = "";
        m_companyId = -1;
        m_recurring = '\0';
    }

    public GenSchScjJob(int jobId, String description, int userId, String executable, int companyId, char recurring)
    {
        // Resets every field to the no-argument defaults first; the assignments below then
        // overwrite each one.
        m_jobId = -1;
        m_description = "";
        m_userId = -1;
        m_executable = "";
        m_companyId = -1;
        m_recurring = '\0';
        m_jobId = jobId;
        // A null description becomes "" before the length check with limit 1000, so this
        // constructor never passes null to the check.
        m_description = StringUtils.checkStringLength(description != null ? description : "", 1000);
        m_userId = userId;
        m_executable = StringUtils.checkStringLength(executable != null ? executable : "", 100);
        m_companyId = companyId;
        m_recurring = recurring;
    }

    public int getJobId()
    {
        return m_jobId;
    }

    public void setJobId(int jobId)
    {
        m_jobId = jobId;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        // Unlike the constructor, a null argument is passed straight to the check, with the same
        // limit of 1000.
        m_description = StringUtils.checkStringLength(description, 1000);
    }

    public int getUserId()
    {
        return m_userId;
    }

    public void setUserId(int userId)
    {
        m_userId = userId;
    }

    public String getExecutable()
    {
        return m_executable;
    }

    public void setExecutable(String executable)
    {
        // Uses the same limit of 100 as the constructor, but a null argument reaches the check
        // unchanged.
        m_executable = StringUtils.checkStringLength(executable, 100);
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public char getRecurring()
    {
        return m_recurring;
    }

    public void setRecurring(char recurring)
    {
        m_recurring = recurring;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<== object 'GenSchScjJob'").append("\n");
        sb.append("    m_jobId = '").append(m_jobId).append("'").append("\n");
        sb.append("    m_description = '").append(m_description).append("'").append("\n");
        sb.append("    m_userId = '").append(m_userId).append("'").append("\n");
        sb.append("    m_executable = '").append(m_executable).append("'").append("\n");
        sb.append("    m_companyId = '").append(m_companyId).append("'").append("\n");
        sb.append("    m_recurring = '").append(m_recurring).append("'").append("\n");
        sb.append("==>\n");
        return sb.toString();
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares the String instances; strings are
     * immutable, so no deep copy is needed.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        Object retVal;
        try
        {
            retVal = super.clone();
        }
        catch(Exception ex)
        {
            throw ex;
        }
        return retVal;
    }

    protected int m_jobId;
    protected String m_description;
    protected int m_userId;
    protected String m_executable;
    protected int m_companyId;
    protected char m_recurring;
    /**
     * Shared zero-length array; having no elements, it can be handed out repeatedly.
     */
    public static final GenSchScjJob EMPTY_ARRAY[] = new GenSchScjJob[0];
}
