/*
 * A mutable pair of ints, a dequeue id and a pointer, both -1 when unset. The two-argument
 * constructor writes the -1 defaults and then overwrites them with its arguments.
 */
package com.ibm.ccd.common.gendb;

public class GenEvtQprQueuePointer implements Cloneable
{
    protected int m_dequeueId;
    protected int m_pointer;

    public static final GenEvtQprQueuePointer[] EMPTY_ARRAY = new GenEvtQprQueuePointer[0];

    public GenEvtQprQueuePointer()
    {
        m_dequeueId = -1;
        m_pointer = -1;
    }

    public GenEvtQprQueuePointer(int dequeueId, int pointer) {
        m_dequeueId = -1;
        m_pointer = -1;
        m_dequeueId = dequeueId;
        m_pointer = pointer;
    }

    public int getDequeueId(){ return m_dequeueId; } 
    
    public void setDequeueId(int dequeueId){
        m_dequeueId = dequeueId;
    } 

    
    public int getPointer(){ return m_pointer; } 
    
    public void setPointer(int pointer){
        m_pointer = pointer;
    } 

    @Override
    public String toString()
    {
        // Builds a bracketed multi-line dump with each field quoted, for debug output.
        return 
               "<== object 'GenEvtQprQueuePointer'\n" +
               "    m_dequeueId = '" + m_dequeueId + "'\n" +
               "    m_pointer = '" + m_pointer + "'\n" +
               "==>\n";
    }

    @Override
    public Object clone() throws CloneNotSupportedException 
    {
        try
        {
           // Object.clone copies both primitive fields, so changing the copy leaves the original
           // untouched.
           return super.clone(); 
        }
        // Should never happen since this class implements Cloneable
        catch (Exception e)
        {
            throw e;
        }
    }

}
