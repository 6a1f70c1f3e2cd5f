package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenWflSteStepExitValue implements Cloneable {
    /**
     * An empty array of this type.
     */
    public static final GenWflSteStepExitValue[] EMPTY_ARRAY = new GenWflSteStepExitValue[0];

    protected int m_cmpId;

    protected int m_stepId;

    protected String m_exitValue;

    /**
     * Constructs an empty instance of {@code GenWflSteStepExitValue}.
     */
    public GenWflSteStepExitValue()
    {
        super();
        // -1 ids and an empty exit value mark an instance whose fields are not yet set.
        m_cmpId = -1;
        m_stepId = -1;
        m_exitValue = "";
    }

    /**
     * Constructs a populated instance of {@code GenWflSteStepExitValue}.
     */
    public GenWflSteStepExitValue(final int cmpId, final int stepId,
                                  final String exitValue)
    {
        super();
        m_cmpId = -1;
        m_stepId = -1;
        m_exitValue = "";
        m_cmpId = cmpId;
        m_stepId = stepId;
        // Null becomes an empty string before the 200-character length check, so a populated
        // instance never holds a null exit value.
        m_exitValue = StringUtils.checkStringLength(exitValue == null ?
                        "" : exitValue, 200);
    }

    /**
     * Gets the value of cmpId.
     * 
     * @return the cmpId
     */
    public int getCmpId()
    {
        return m_cmpId;
    }

    /**
     * Sets the value of cmpId.
     * 
     * @param cmpId
     *            the cmpId to set
     */
    public void setCmpId(final int cmpId)
    {
        m_cmpId = cmpId;
    }

    /**
     * Gets the value of stepId.
     * 
     * @return the stepId
     */
    public int getStepId()
    {
        return m_stepId;
    }

    /**
     * Sets the value of stepId.
     * 
     * @param stepId
     *            the stepId to set
     */
    public void setStepId(final int stepId)
    {
        m_stepId = stepId;
    }

    /**
     * Gets the value of exitValue.
     * 
     * @return the exitValue
     */
    public String getExitValue()
    {
        return m_exitValue;
    }

    /**
     * Sets the value of exitValue.
     * 
     * @param exitValue
     *            the exitValue to set
     */
    public void setExitValue(final String exitValue)
    {
        // Unlike the constructor, this setter does not turn null into an empty string before the
        // length check.
        m_exitValue = StringUtils.checkStringLength(exitValue, 200);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // 1024 is only a starting capacity; longer exit values make the builder grow.
        return new StringBuilder(1024).append("<== object 'GenWflSteStepExitValue'")
                .append("\n").append("    m_cmpId = '")
                .append(m_cmpId).append('\'').append("\n")
                .append("    m_stepId = '").append(m_stepId).append('\'')
                .append("\n").append("    m_exitValue = '")
                .append(m_exitValue).append('\'').append("\n")
                .append("==>").append("\n").toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // The class implements Cloneable, so this copy succeeds. It is shallow, but every field is
        // a primitive or an immutable String, so the copy shares no mutable state.
        return super.clone();
    }
}
