/*
 * Builds one CSV record from the string forms of its child operations. _invoke evaluates each
 * child in order against the shared context and turns each result into text. It then hands the
 * array to the static execute, which adds separators and quoting. getJava emits source that calls
 * the same execute, so interpreted and generated code format fields the same way. The result type
 * is always String.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

//=============================================================================
// Constants

public class BuildCSVOperation extends COperation 
{
    public static final String copyright = 
        "Licensed Material - Property of Acme Software " +
        ", 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Software.";
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/BuildCSVOperation.java#1 $";
    private static final String cvsTagName =
        "$Name$";


    //=========================================================================
    public BuildCSVOperation() {
    }
    //=========================================================================

    protected void _init(ArrayList alChildren) throws AustinException {
        // The caller's list is kept by reference, not copied.
        m_alChildren = alChildren;
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        // There is one slot per child. With no children, execute returns an empty string.
        String[] asValues = new String[m_alChildren.size()];
        
        for (int i = 0; i < m_alChildren.size(); i++) {
            IOperation op = (IOperation)m_alChildren.get(i);
            // Concatenating with "" converts any result to text; a null result becomes the text
            // "null".
            asValues[i] = op.invoke(hmContext) + "";
        }
        
        return execute(hmContext, asValues);
    }

  
    public static Object execute(HashMap hmContext, String[] asValues) throws AustinException {
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < asValues.length; i ++) {
            String sChildValue = asValues[i];
            // A comma goes before every field except the first, so there is no trailing comma:
            // {"a","b"} gives a,b.
            if (i > 0) sb.append(",");

            // A field containing a comma, newline, carriage return or double quote is quoted, and
            // other fields are copied as is. Entries must be non-null, or indexOf throws
            // NullPointerException.
            if (sChildValue.indexOf(",") < 0 &&
                sChildValue.indexOf("\n") < 0 &&
                sChildValue.indexOf("\r") < 0 &&
                sChildValue.indexOf("\"") < 0) 
            { // No special characters
                sb.append(sChildValue);
            } else { // Enclose in quotes to prevent misinterpretation
                sb.append("\"");
                // Embedded quotes are doubled inside the quoted field, so a"b becomes "a""b".
                sb.append(
                    StringUtils.replaceString(sChildValue, "\"", "\"\""));
                sb.append("\"");
            }   
        }

        return sb.toString();
    }

    /**
    *   Returns a C/Java implementation of this operation
    */
    public String getJava() {
        StringBuffer sb = new StringBuffer();
        // The emitted expression refers to a variable named hmContext, which must exist where the
        // code is placed.
        sb.append("BuildCSVOperation.execute(hmContext, new String[] {");
        
        for (int i = 0; i < m_alChildren.size(); i++) {
            IOperation iop = (IOperation)m_alChildren.get(i);
            
            String sJava = iop.getJavaUnboxed();
            String sBoxed = iop.getJava();
            
            String sValue;
            // A child declared to return String that has an unboxed form is cast directly. Others
            // get "" prepended, matching the conversion in _invoke.
            if ("java.lang.String".equals(iop.getReturnType()) &&
                sJava != null) 
            {
                sValue = "(String)" + sJava;
            } else {
                sValue = "\"\" + " + sBoxed;
            }
            
            sb.append((i > 0 ? ", " : "") +  sValue);
        }
        
        sb.append("} )");
        return sb.toString();
    }
    
    /**
    *   Gets the Java return datatype
    */
    public String getReturnType() {
        // Matches the String that execute builds.
        return "java.lang.String";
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
