/*
 * Models a return, break or continue statement of the interpreted language, with the kind chosen
 * by the integer code passed to the constructor. Invoking it never yields a value: it throws a
 * ReturnBreakContinueException carrying that code, leaving the caller to unwind control flow.
 * getJava emits the matching bare Java statement for translated code.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;

import java.util.ArrayList;
import java.util.HashMap;

//=============================================================================
// Constants

public class BreakContinueOperation extends COperation 
{
    public static final String copyright = 
        "Licensed Material - Property of Acme Software " +
        ", 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Software.";
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/BreakContinueOperation.java#1 $";
    private static final String cvsTagName =
        "$Name$";  


    //=========================================================================
    // Members
    protected int m_nType = 0;

    //=========================================================================
    // Construction/Destruction
    public BreakContinueOperation(int nType) throws AustinException {
        // The statement takes no operands, so its child list starts empty.
        m_alChildren = new ArrayList();
        // The code is stored unchecked, so any value other than RETURN or BREAK behaves as
        // continue in getJava.
        m_nType = nType;
    }
    //=========================================================================
    // Methods
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // Control flow is signalled by throwing, so this method never returns normally.
        throw new ReturnBreakContinueException(m_nType);
    }

    /**
    *   Returns a C/Java implementation of this operation
    */
    public String getJava() {
        String sRV;
        // RETURN is tested first and emits a bare return with no value. Every other code,
        // including unknown ones, falls through to continue.
        if (m_nType == ReturnBreakContinueException.RETURN)
            sRV = "return;";
        else if (m_nType == ReturnBreakContinueException.BREAK)
            sRV = "break;";
        else
            sRV = "continue;";
    
        return sRV;
    }

}


/*
 * Local variables:
 * mode: java
 * c-basic-offset: 4
 * tab-width: 4
 * indent-tabs-mode: nil
 * end:
 */
