/*
 * Wraps the script operation that exports a mutable spec as XSD. _init stores one argument
 * operation, and _invoke evaluates it against the context to get the spec. The spec goes to the
 * static execute, which hands the work to ScriptOperationsMutablespec.exportXSD. getJava emits
 * source text for that same execute call, and getImports adds the packages that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExportXSDOperation extends COperation
{    private static Logger logger = Logger.getLogger(GenExportXSDOperation.class.getName());
     protected IOperation      m_iopSpc = null;
     /**
      * Only index 0 is read, and there is no size check, so an empty list throws
      * IndexOutOfBoundsException.
      */
     protected void _init(ArrayList args)             throws AustinException     {
        m_iopSpc = (IOperation) args.get(0);
     }
     protected Object _invoke(HashMap hmContext)       throws AustinException
     {
        // With no argument operation a null spec is passed on; a result that is not an
        // IMutableSpec fails here with ClassCastException.
        IMutableSpec spc = (m_iopSpc != null) ? (IMutableSpec) m_iopSpc.invoke(hmContext) : null;
        return execute(hmContext, spc);
     }

     public static Object execute(HashMap hmContext, IMutableSpec spc)
                                    throws AustinException
     {
         return ScriptOperationsMutablespec.exportXSD(hmContext, spc);
     }
     public String getReturnType()
     {
         return "java.lang.String";
     }
     public String getJava()
     {
        // A missing argument is written as the literal null, giving
        // "GenExportXSDOperation.execute(hmContext , (IMutableSpec) null)".
        String spc = (m_iopSpc == null) ? "null" : m_iopSpc.getJava();
        StringBuffer sb=new StringBuffer();
        sb.append("GenExportXSDOperation.execute(hmContext");
        sb.append(" , (IMutableSpec) "+spc); 
        sb.append(")");
        return sb.toString();
     }
     public HashSet getImports()
     {
         HashSet hs=super.getImports();
         hs.add("com.ibm.ccd.element.interfaces.*");
         hs.add("com.ibm.ccd.content.impexp.xml_schema.impl.ccd.*");
         return hs;
     }
    
}
