package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An implementation that represents a sequence of operations.
 * The Java code in the list are blocks of executable Java.
 * The execution occurs sequentially.
 *
 */
public class SequenceOperation extends COperation
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/SequenceOperation.java#1 $";
	private static final String cvsTagName = "$Name$";
	
	
    /**
     * Constructor
     */
    public SequenceOperation()
    {
        // With no children, invoking does nothing and getJava returns an empty string.
        m_alChildren = new ArrayList<IOperation>();
    }

    
    /**
     * Adds the specified child operation.
     * @param iop the operation to append
     */
    public void add(IOperation iop)
    {
        m_alChildren.add(iop); 
    }

    
    /**
     * Invokes the children in order.
     * @param hmContext the invocation context
     * @return null
     * @throws AustinException if a child fails
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // Children run in the order they were added and all share the same context map; an
        // exception from one child stops the rest from running.
        for(int ii=0; ii < m_alChildren.size(); ii++)
            ((IOperation) m_alChildren.get(ii)).invoke(hmContext);
        
        // Results returned by the children are discarded.
        return null;
    }

    
    /**
     * Concatenate the Java of the children.
     */
    @Override
    public String getJava()
    {
        String sJava = "";

        StringBuffer sbJava = new StringBuffer();

        for(int ii=0; ii < m_alChildren.size(); ii++)
        {
            IOperation iop = (IOperation) m_alChildren.get(ii);
            sJava = iop.getJava();
            
            if (iop.shouldPrint())
            	sbJava.append(iop.getSourceAsComment(true));

            sbJava.append(getScript().getIndentation() + sJava);
            // A semicolon is added only when the child's code does not already end a statement or
            // block, so "a = b" becomes "a = b;" but "}" stays as is.
            sbJava.append(needsSemiColon(sJava) ? ";" : "");
            sbJava.append("\n");
        }

        return sbJava.toString();
    }
    
    
    /**
     * true if it should automatically add a semicolon at the end.
     * @param sJava the Java source to check
     * @return boolean
     */
    public boolean needsSemiColon(String sJava)
    {
        // Code that already ends a statement or a block needs no semicolon
        sJava = sJava.trim();

        // Blank code gets no semicolon, so an empty child never produces a lone ";" line.
        if (sJava.length() == 0)
            return false;
        
        return ! ( sJava.endsWith(";") || sJava.endsWith("}") );
    }
}
