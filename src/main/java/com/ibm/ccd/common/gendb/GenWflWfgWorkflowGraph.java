package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * One edge of a workflow graph, mapped to the table twfl_wfg_workflow_graph.
 */
public class GenWflWfgWorkflowGraph implements Cloneable
{
    // An empty array of this type of object for conversions
    public static final GenWflWfgWorkflowGraph[] EMPTY_ARRAY = new GenWflWfgWorkflowGraph[0];

    // Attributes corresponding to database fields
    // Integer
    // Limits: -2 ^ 31 to 2 ^ 31.
    protected int m_cmpId = -1;

    // Integer
    // Limits: -2 ^ 31 to 2 ^ 31.
    protected int m_wflId = -1;

    // Integer
    // Limits: -2 ^ 31 to 2 ^ 31.
    protected int m_srcStepId = -1;

    // Variable length string
    // Maximum legal length is 200 characters.
    protected String m_exitValue = "";

    // Integer
    // Limits: -2 ^ 31 to 2 ^ 31.
    protected int m_dstStepId = -1;

    // Get the value of the attribute 'CmpId'.
    // Integer
    // Limits: -2 ^ 31 to 2 ^ 31.
    public int getCmpId()
    {
        return m_cmpId;
    }

    public void setCmpId( int cmpId )
    {
        m_cmpId = cmpId;
    }

    // Get the value of the attribute 'WflId'.
    // Integer
    // Limits: -2 ^ 31 to 2 ^ 31.
    public int getWflId()
    {
        return m_wflId;
    }

    public void setWflId( int wflId )
    {
        m_wflId = wflId;
    }

    // Get the value of the attribute 'SrcStepId'.
    // Integer
    // Limits: -2 ^ 31 to 2 ^ 31.
    public int getSrcStepId()
    {
        return m_srcStepId;
    }

    public void setSrcStepId( int srcStepId )
    {
        m_srcStepId = srcStepId;
    }

    // Get the value of the attribute 'ExitValue'.
    // Variable length string
    // Maximum legal length is 200 characters.
    public String getExitValue()
    {
        return m_exitValue;
    }

    public void setExitValue( String exitValue )
    {
        // Unlike the constructor, a null exitValue is handed to checkStringLength as is, so this
        // setter does not turn null into an empty string.
        m_exitValue = StringUtils.checkStringLength( exitValue, 200 );
    }

    // Get the value of the attribute 'DstStepId'.
    // Integer
    // Limits: -2 ^ 31 to 2 ^ 31.
    public int getDstStepId()
    {
        return m_dstStepId;
    }

    public void setDstStepId( int dstStepId )
    {
        m_dstStepId = dstStepId;
    }

    /**
     * Field order matches the column order read back in processRecord: company, workflow, source
     * step, exit value, destination step.
     */
    public GenWflWfgWorkflowGraph( int cmpId, int wflId, int srcStepId, String exitValue, int dstStepId )
    {
        super();

        // Attributes corresponding to database fields
        m_cmpId = cmpId;
        m_wflId = wflId;
        m_srcStepId = srcStepId;
        // Null becomes "" before the length check, so an edge built here never holds a null exit
        // value; the limit of 200 matches the varchar(200) column.
        m_exitValue = StringUtils.checkStringLength( ( ( null == exitValue )? "": exitValue ), 200 );
        m_dstStepId = dstStepId;
    }

    // Construct an instance of the object with default values.
    public GenWflWfgWorkflowGraph()
    {
        super();
    }

    // Return a string representation of the object instance.
    public String toString()
    {
        // Each field is quoted, so an empty exit value shows as '' rather than vanishing.
        return "<== object 'GenWflWfgWorkflowGraph'\n" +
            "    m_cmpId = '" + m_cmpId + "'\n" +
            "    m_wflId = '" + m_wflId + "'\n" +
            "    m_srcStepId = '" + m_srcStepId + "'\n" +
            "    m_exitValue = '" + m_exitValue + "'\n" +
            "    m_dstStepId = '" + m_dstStepId + "'\n" +
            "==>\n";
    }

    /**
     * A shallow copy is enough, since every field is an int or an immutable String.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
