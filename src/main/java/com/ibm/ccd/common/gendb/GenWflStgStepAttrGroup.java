package com.ibm.ccd.common.gendb;

public class GenWflStgStepAttrGroup implements Cloneable {
    /**
     * An empty array of this type.
     */
    public static final GenWflStgStepAttrGroup[] EMPTY_ARRAY = new GenWflStgStepAttrGroup[0];

    protected int m_cmpId;

    protected int m_stepId;

    protected int m_attrGroupId;

    protected char m_viewableFlag;

    /**
     * Constructs an empty instance of {@code GenWflStgStepAttrGroup}.
     */
    public GenWflStgStepAttrGroup()
    {
        super();
        m_cmpId = -1;
        m_stepId = -1;
        m_attrGroupId = -1;
        m_viewableFlag = '\u0000';
    }

    /**
     * Constructs a populated instance of {@code GenWflStgStepAttrGroup}.
     */
    public GenWflStgStepAttrGroup(final int cmpId, final int stepId,
                                  final int attrGroupId, final char viewableFlag)
    {
        super();
        m_cmpId = -1;
        m_stepId = -1;
        m_attrGroupId = -1;
        m_viewableFlag = '\u0000';
        m_cmpId = cmpId;
        m_stepId = stepId;
        m_attrGroupId = attrGroupId;
        m_viewableFlag = viewableFlag;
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
     * Gets the value of attrGroupId.
     * 
     * @return the attrGroupId
     */
    public int getAttrGroupId()
    {
        return m_attrGroupId;
    }

    /**
     * Sets the value of attrGroupId.
     * 
     * @param attrGroupId
     *            the attrGroupId to set
     */
    public void setAttrGroupId(final int attrGroupId)
    {
        m_attrGroupId = attrGroupId;
    }

    /**
     * Gets the value of viewableFlag.
     * 
     * @return the viewableFlag
     */
    public char getViewableFlag()
    {
        return m_viewableFlag;
    }

    /**
     * Sets the value of viewableFlag.
     * 
     * @param viewableFlag
     *            the viewableFlag to set
     */
    public void setViewableFlag(final char viewableFlag)
    {
        m_viewableFlag = viewableFlag;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return new StringBuilder(1024)
                .append("<== object 'GenWflStgStepAttrGroup'")
                .append("\n").append("    m_cmpId = '")
                .append(m_cmpId).append('\'').append("\n")
                .append("    m_stepId = '").append(m_stepId).append('\'')
                .append("\n").append("    m_attrGroupId = '")
                .append(m_attrGroupId).append('\'').append("\n")
                .append("    m_viewableFlag = '").append(m_viewableFlag)
                .append('\'').append("\n").append("==>")
                .append("\n").toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
