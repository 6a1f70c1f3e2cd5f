package com.ibm.ccd.common.gendb;

/**
 * The persistent class for the twfl_stp_step_performer database table.
 */
@SuppressWarnings("unchecked")
public class GenWflStpStepPerformer implements Cloneable 
{
    /**
     * Shared zero-length array used as the toArray type token in the table processor, so results
     * come back typed as GenWflStpStepPerformer[].
     */
    public static final GenWflStpStepPerformer[] EMPTY_ARRAY = new GenWflStpStepPerformer[0];
    
    /**
     * Every id starts at -1, the same value the table processor substitutes for a SQL NULL, so
     * unset and NULL read back the same.
     */
    protected int m_cmpId = -1;
    protected int m_stepId = -1;
    /**
     * Role and user ids are separate columns; the shown code does not require either to be set,
     * both may stay -1.
     */
    protected int m_roleId = -1;
    protected int m_userId = -1;
    
    /************** Constructors *****************/
    /**
     ** Constructor for GenWflStpStepPerformer.
     */
    public GenWflStpStepPerformer()
    {
    }
    
    /**
     ** Constructor for GenWflStpStepPerformer.
     */
    public GenWflStpStepPerformer(
        int cmpId,
        int stepId,
        int roleId,
        int userId )
    {
        // Values are stored as given; no check ties roleId and userId together.
        m_cmpId = cmpId;
        m_stepId = stepId;
        m_roleId = roleId;
        m_userId = userId;
    }
    
    /************** Generic Getters and Setters **************/
    /**
     ** Getter for column CMP_ID.
     **
     ** @return [int]
     */
    public int getCmpId()
    {
        return m_cmpId;
    }
    
    /**
     ** Setter for column CMP_ID.
     */
    public void setCmpId(int cmpId)
    {
        m_cmpId = cmpId;
    }
    
    /**
     ** Getter for column STEP_ID.
     **
     ** @return [int]
     */
    public int getStepId()
    {
        return m_stepId;
    }
    
    /**
     ** Setter for column STEP_ID.
     */
    public void setStepId(int stepId)
    {
        m_stepId = stepId;
    }
    
    /**
     ** Getter for column ROLE_ID.
     **
     ** @return [int]
     */
    public int getRoleId()
    {
        return m_roleId;
    }
    
    /**
     ** Setter for column ROLE_ID.
     */
    public void setRoleId(int roleId)
    {
        m_roleId = roleId;
    }
    
    /**
     ** Getter for column USER_ID.
     **
     ** @return [int]
     */
    public int getUserId()
    {
        return m_userId;
    }
    
    /**
     ** Setter for column USER_ID.
     */
    public void setUserId(int userId)
    {
        m_userId = userId;
    }
    
    /**************** Generated Object Utility Methods **************/    
    /**
     * Overridden to dump object contents
     */
     public String toString()
     {
         // Output is for diagnostics only; each field is printed between single quotes.
         StringBuilder sb = new StringBuilder();
         sb.append("<== object 'GenWflStpStepPerformer'\n");
         sb.append("    m_cmpId = '").append( m_cmpId).append("'\n");
         sb.append("    m_stepId = '").append( m_stepId).append("'\n");
         sb.append("    m_roleId = '").append( m_roleId).append("'\n");
         sb.append("    m_userId = '").append( m_userId).append("'\n");
         sb.append("==>\n");
         return sb.toString();
    }
     
    /**
     * Shallow copy from Object.clone; all fields are primitives, so the copy shares no state with
     * the source.
     */
    public Object clone() throws CloneNotSupportedException
    {
          return super.clone();
    }
}
