/*
 * Adds a user-defined log entry from a script. _init stores the child operations for date,
 * container, entry, log text and an optional category. _invoke evaluates each one against the
 * context map and passes the results to the static execute. execute takes the AustinContext from
 * the map and delegates to ScriptOperationsUserdefinedlog.newUserDefinedLogEntry. getJava emits
 * source text that calls the same execute method, and getImports supplies the packages that text
 * needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewUserDefinedLogEntryOperation extends com.ibm.ccd.common.interpreter.operation.COperation {
  
  private static Logger logger = Logger.getLogger(GenNewUserDefinedLogEntryOperation.class.getName());
  protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopDate = null;
  protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopContainer = null;
  protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopEntry = null;
  protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopLog = null;
  protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopCategory = null;
  
  
public GenNewUserDefinedLogEntryOperation() {
        
        
    }
    
  
@Override    
    protected void _init(ArrayList al) throws AustinException {
        // The list must hold at least four elements, or al.get throws IndexOutOfBoundsException.
        // Each element is cast to IOperation, so any other type fails here with
        // ClassCastException.
        m_iopDate = (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(0);
        m_iopContainer = (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(1);
        m_iopEntry = (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(2);
        m_iopLog = (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(3);
        
        // the category argument is optional
        if (al.size() > 4) {
            // With only four arguments, m_iopCategory stays null and _invoke passes a null
            // category.
            m_iopCategory = (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(4);
        }
    }
    
  
@Override    
    protected Object _invoke (HashMap hmContext) throws AustinException {
        Date date = null;
        IContainer container = null;
        IEntry entry = null;
        String log = null;
        IEntry category = null;
        
        // Children are evaluated in a fixed order: date, container, entry, log, then category. A
        // null child becomes a null argument. A child that returns the wrong type fails its cast
        // with ClassCastException.
        if (m_iopDate != null) {
            date = (Date)m_iopDate.invoke (hmContext);
        }
        
        if (m_iopContainer != null) {
            container = (IContainer)m_iopContainer.invoke (hmContext);
        }
        
        if (m_iopEntry != null) {
            entry = (IEntry)m_iopEntry.invoke (hmContext);
        }
        
        if (m_iopLog != null) {
            log = (String)m_iopLog.invoke (hmContext);
        }
        
        if (m_iopCategory != null) {
            category = (IEntry)m_iopCategory.invoke (hmContext);
        }
        
        return execute (hmContext, date , container , entry , log , category );
    }
    
  
public static Object execute(HashMap hmContext , Date date , IContainer container , IEntry entry , String log , IEntry category ) throws AustinException
    {
        // The database context is read from the same map the children were evaluated against. If
        // that key is absent, ctx is null and still gets passed on.
        AustinContext ctx = (AustinContext)hmContext.get (ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsUserdefinedlog.newUserDefinedLogEntry(hmContext , date , container , entry , log , category , ctx);
    }
    
@Override    
    public String getReturnType () {
        return null;
    }
    
@Override    
    public String getJava()
    {
        // A missing child is rendered as the literal null, so the emitted call always has five
        // arguments after hmContext. For example, with no category the text ends ", (IEntry)
        // null)".
        String strDate = (m_iopDate == null ? "null" : m_iopDate.getJava());
        String strContainer = (m_iopContainer == null ? "null" : m_iopContainer.getJava());
        String strEntry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());
        String strLog = (m_iopLog == null ? "null" : m_iopLog.getJava());
        String strCategory = (m_iopCategory == null ? "null" : m_iopCategory.getJava());
        
        StringBuffer sb = new StringBuffer();
        
        // The emitted expression refers to a variable named hmContext, so the generated code
        // around it must declare one.
        sb.append ("GenNewUserDefinedLogEntryOperation.execute(hmContext , (java.util.Date) ");
        sb.append (strDate);
        sb.append (", (IContainer) ");
        sb.append (strContainer);
        sb.append (", (IEntry) ");
        sb.append (strEntry);
        sb.append (", (String) ");
        sb.append (strLog);
        sb.append (", (IEntry) ");
        sb.append (strCategory);
        sb.append (")");
        
        return sb.toString();
    }
    
@Override    
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        // These wildcard imports let the short names IContainer and IEntry in the emitted casts
        // resolve.
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.content.common.*");
        hs.add("com.ibm.ccd.common.gendb.*");
        hs.add("com.ibm.ccd.common.util.*");
        return hs;
    }
    
}
