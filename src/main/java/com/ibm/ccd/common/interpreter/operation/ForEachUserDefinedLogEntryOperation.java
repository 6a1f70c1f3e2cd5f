/*
 * Runs a script foreach over the rows of a user-defined log's container log table. Rows are
 * grouped by entry and by log entry, and each group is handed to the loop body as a map. The work
 * is done either by interpreting directly in _invoke or by emitting equivalent Java source in
 * getJava. _init fixes the operands once. _invoke evaluates them on each run, builds a SQL query
 * and walks the ordered result set with three nested loops, binding the collected logs to the loop
 * variable through invokeUDLIteration before running the body. When the second operand yields an
 * IEntry, only that entry's rows are read and the body runs after each log entry; otherwise all
 * rows are read and the body runs once per entry, with break, continue and return from the body
 * arriving as ReturnBreakContinueException at both loop levels.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.IEntry;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ForEachUserDefinedLogEntryOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    //examples:  foreach udl.entries( logEntry1 ) { script },  foreach udl.entries( logEntry1, false ) { script }, foreach udl.entries( log1 , logEntry1) { script }
    
    IOperation m_iopParam1;
    /**
     * Either an expression yielding the IEntry whose logs are wanted, or the GetOperation naming
     * the loop variable; _invoke decides which by evaluating it.
     */
    IOperation m_iopParam2;
    /**
     * In entry mode, the GetOperation naming the loop variable; otherwise an optional Boolean
     * expression choosing whether every log entry of an entry is kept (true or absent) or only the
     * first. Stays null when _init got three operands.
     */
    IOperation m_iopParam3;
    /**
     * The loop body, always the last operand given to _init.
     */
    IOperation m_iop;

    /**
     * Operands are filled in by _init; until then every field is null.
     */
    public ForEachUserDefinedLogEntryOperation(){
        m_iopParam1 = null;
        m_iopParam2 = null;
        m_iopParam3 = null;
        m_iop = null;
    }

    /**
     * Accepts three operands (log, entry-or-variable, body) or four (adding a third that is a
     * variable or a flag); any other count leaves every field null.
     */
    protected void _init(ArrayList al) throws AustinException
    {

        if (al.size() == 3){                 
            m_iopParam1 = (IOperation)(al.get(0));
            m_iopParam2 = (IOperation)(al.get(1));
            m_iop = (IOperation)(al.get(2));
        }
        else if (al.size() == 4){                 
            m_iopParam1 = (IOperation)(al.get(0));
            m_iopParam2 = (IOperation)(al.get(1));
            m_iopParam3 = (IOperation)(al.get(2));            
            m_iop = (IOperation)(al.get(3));
        }
        
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {  
        
       AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
       
       // The first operand must evaluate to a UserDefinedLog; its container log table is the one
       // queried.
       UserDefinedLog udl = ((UserDefinedLog)m_iopParam1.invoke(hmContext));

       IEntry containerEntry = null;
       String sUDLEntryVarName = null;
       boolean bReturnMultipleLogEntries = true;
       
       // The second operand's result picks the mode; in entry mode it is evaluated a second time
       // on the next line, and the variable name comes from the third operand, which must then be
       // a GetOperation.
       if ( m_iopParam2.invoke(hmContext) instanceof IEntry){
           containerEntry = (IEntry)m_iopParam2.invoke(hmContext);
           sUDLEntryVarName = ((GetOperation) m_iopParam3).getObjName();
       }
       else {
           sUDLEntryVarName = ((GetOperation) m_iopParam2).getObjName();
           // A missing third operand means true; a present one must evaluate to a Boolean.
           bReturnMultipleLogEntries = (m_iopParam3 == null) ? true : ((Boolean) m_iopParam3.invoke(hmContext)).booleanValue();
       }
       
    
       String sql = "";
       // The ordering keeps each entry's rows together, each log entry's rows together inside it,
       // and the pieces of one log in multi-row order. The nested loops below rely on this to find
       // where a group ends by comparing ids with the next row. In entry mode the entry id is
       // appended straight into the statement text.
       if (containerEntry != null)
       {
           sql = "SELECT * " +
                  "  FROM " + udl.getContainerLogTableName() +
                  "  WHERE ule_entry_id = " + containerEntry.getId() + 
                  "  ORDER BY ule_entry_id, ule_log_entry_id, ule_multi_row_order";
       }
       else
       {
           sql = "SELECT * " +
                 "  FROM " + udl.getContainerLogTableName() +
                 "  ORDER BY ule_entry_id, ule_log_entry_id, ule_multi_row_order";
       }
       
       Statement stmt = null;
       ResultSet rs = null;
       try {
           // The connection belongs to the thread's DB context and is not closed here; only the
           // statement and result set are.
           Connection conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
           stmt = conn.createStatement();
           rs = stmt.executeQuery(sql); 
       
           pushStackFrame(hmContext);
           // bResultSetNotEmpty means the cursor is on an unread row; the inner loops advance it
           // and the outer loop ends once it is false, so an empty table runs the body zero times.
           boolean bResultSetNotEmpty = rs.next();
           while (bResultSetNotEmpty)
           {
               try {
                 // Per-entry state: logs go into a map keyed by their position as strings ("0",
                 // "1", ...) in ule_log_entry_id order.
                 int iEntryLogCounter = 0;
                 int iCurrentEntryID = rs.getInt("ule_entry_id");
                 HashMap aLogsForCurrentEntry = new HashMap();
                 boolean bMoreLogsForThisEntry = true;

                 // Worked example with rows (entry, log, text) = (5,1,"ab"), (5,1,"cd"),
                 // (5,2,"x"), (7,3,"y") and no entry: entry 5 yields {"0":"abcd","1":"x"} and
                 // entry 7 yields {"0":"y"}, so the body runs twice. With the flag false, entry 5
                 // yields only {"0":"abcd"} and the (5,2) row is skipped.
                 while (bMoreLogsForThisEntry)
                 {
                     try{
                     bMoreLogsForThisEntry = false;
                     int iCurrentULEID = rs.getInt("ule_log_entry_id");
                     String sCurrentLog = "";
                     boolean bMoreRowsForThisLog = true;
                     // Concatenates ule_log from consecutive rows that share the current
                     // ule_log_entry_id; when it stops, the cursor is on the first row of the next
                     // log or past the end.
                     while (bMoreRowsForThisLog){
                        bMoreRowsForThisLog = false;
                        sCurrentLog += rs.getString("ule_log");
                        bResultSetNotEmpty = rs.next();
                        if (bResultSetNotEmpty)
                            bMoreRowsForThisLog = ( rs.getInt("ule_log_entry_id") == iCurrentULEID );
                     }   //end of while bMoreRowForThisLog
                     
                     // In entry mode the body runs after each log is added and sees the same map
                     // grow: with the example rows for entry 5 it first sees {"0":"abcd"}, then
                     // {"0":"abcd","1":"x"}.
                     if (containerEntry != null){  // script iteration per log entry
                        aLogsForCurrentEntry.put("" + iEntryLogCounter++, sCurrentLog);
                        invokeUDLIteration(hmContext, sUDLEntryVarName, aLogsForCurrentEntry);
                     }
                     else
                         aLogsForCurrentEntry.put("" + iEntryLogCounter++, sCurrentLog);

                     } // try
                     catch (ReturnBreakContinueException re){
                         // Only entry mode runs the body inside this loop, so these cases come
                         // from that body. Return propagates. Break clears bResultSetNotEmpty so
                         // both loops end and the per-entry call below is skipped. Continue moves
                         // on to the next log.
                         if (re.isReturn())
                             throw re;
                         else if (re.isBreak()){
                             bResultSetNotEmpty = false;
                             break;
                         }
                         else if (re.isContinue())
                             ;
                     }
                     // Another log of the same entry is read only when multiple logs are wanted
                     // and the next row still carries this entry id.
                     if ( bResultSetNotEmpty ){
                         bMoreLogsForThisEntry = ( bReturnMultipleLogEntries && rs.getInt("ule_entry_id") == iCurrentEntryID );
                         // With the flag false, the cursor is moved past the remaining rows of
                         // this entry, so the next outer pass starts on a new entry.
                         if ( ! bReturnMultipleLogEntries ){  // don't bother instantiating more logs in memory
                             while ( bResultSetNotEmpty && rs.getInt("ule_entry_id") == iCurrentEntryID ){
                                 bResultSetNotEmpty = rs.next();
                             }
                         }

                     }
                 }// while (bMoreLogsForThisEntry

                 // Without an entry, the body runs once per entry after all its logs, or just the
                 // first one, have been collected.
                 if (containerEntry == null){  // script iteration per entry
                    invokeUDLIteration(hmContext, sUDLEntryVarName, aLogsForCurrentEntry);
                 }
   
               }
               catch (ReturnBreakContinueException re){
                 // Break ends the whole foreach and return propagates. Continue re-tests
                 // bResultSetNotEmpty, whose cursor has already moved past this entry.
                 if (re.isReturn())
                         throw re;
                     else if (re.isBreak())
                         break;
                     else if (re.isContinue())
                         continue;
               }
               
           } //while (bResultSetNotEmpty) 

        } //try
        catch (SQLException e) {
            e.printStackTrace();
            // Any SQL failure, from getting the connection through reading rows, is rethrown as an
            // AustinException with the localized query-failed message and the cause attached.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_QUERY_FAILED), e);
        }

        finally {
            // The result set is closed before its statement; failures while closing are swallowed
            // so they cannot replace the result or the error above.
            try {
                if (rs != null)
                    rs.close();
                if (stmt != null)
                    stmt.close();
            }
            catch(Exception e){}
        }
        // The foreach yields no value.
        return null;
        
    }
    

    
    /**
     * Emits Java source that does what _invoke does, with the body's source inlined. Every local
     * is prefixed with this operation's hash code, so that several such loops in one generated
     * method do not clash on names. The mode test on the second operand still runs when the
     * generated code executes, but which operand names the loop variable is decided here.
     */
    public String getJava()
    {
        String sPrefix = "_" + Math.abs(hashCode()) + "_";
        // Cast at generation time in both modes, so the second operand must be a GetOperation when
        // this runs.
        String sUDLEntryVarName_Param2 = ((GetOperation) m_iopParam2).getObjName();
        String sUDLEntryVarName_Param3 = null;
        boolean b_param2 = true;
        
        StringBuffer sb = new StringBuffer();
        sb.append(m_iop.getSourceAsComment(true));
        
        sb.append("     AustinContext " + sPrefix + "ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n");
        sb.append("     UserDefinedLog " + sPrefix + "udl = (UserDefinedLog)(" + m_iopParam1.getJava() + ");\n");
        sb.append("     IEntry " + sPrefix + "containerEntry = null;\n");
        sb.append("     String " + sPrefix + "sUDLEntryVarName = null;\n");
        sb.append("     boolean " + sPrefix + "bReturnMultipleLogEntries = true;\n");

        sb.append("     if (" + m_iopParam2.getJava() + " instanceof IEntry)\n");
        sb.append("     {\n");
        sb.append("         " + sPrefix + "containerEntry = (IEntry)(" + m_iopParam2.getJava() + ");\n");
        // A third operand whose return type is not java.lang.Boolean is taken as the loop
        // variable. b_param2 is cleared so the binding code below names that operand instead of
        // the second.
        if (m_iopParam3 != null && m_iopParam3.getReturnType() != "java.lang.Boolean") {
        	sUDLEntryVarName_Param3 = ((GetOperation) m_iopParam3).getObjName();
        	sb.append("         " + sPrefix + "sUDLEntryVarName = \"" +  sUDLEntryVarName_Param3 + "\";\n");
        	b_param2 = false;     	
        }
        sb.append("     }\n");
        
        sb.append("     else\n");
        sb.append("     {\n");
        sb.append("         " + sPrefix + "sUDLEntryVarName = \"" +  sUDLEntryVarName_Param2 + "\";\n");
        // The emitted flag expression evaluates the third operand twice, once for the null test
        // and once for its value.
        if (m_iopParam3 != null)
            sb.append("         " + sPrefix + "bReturnMultipleLogEntries = (" + m_iopParam3.getJava() + " == null) ? true : ((Boolean)(" + m_iopParam3.getJava() + ")).booleanValue();\n");
        else
            sb.append("         " + sPrefix + "bReturnMultipleLogEntries = true;\n");
            
        sb.append("     }\n");
            
        
        
        sb.append("     String " + sPrefix + "sql = \"\";\n");
        sb.append("     if (" + sPrefix + "containerEntry != null)");
        sb.append("     {\n");
        sb.append("         " + sPrefix + "sql = \"SELECT * FROM \"+" + sPrefix + "udl.getContainerLogTableName() + \"" +
                               "  WHERE ule_entry_id = \"+" + sPrefix + "containerEntry.getId() + \"" +
                               "  ORDER BY ule_entry_id, ule_log_entry_id, ule_multi_row_order" + "\";\n");
        sb.append("     }\n");
        sb.append("     else\n");
        sb.append("     {\n");
        sb.append("         " + sPrefix + "sql = \"SELECT * FROM \"+" + sPrefix + "udl.getContainerLogTableName() + \"" +
                              "  ORDER BY ule_entry_id, ule_log_entry_id, ule_multi_row_order" + "\";\n");
        sb.append("     }\n");
        
        
        sb.append("     Statement " + sPrefix + "stmt = null;\n");
        sb.append("     ResultSet " + sPrefix + "rs = null;\n");
        
        sb.append("     try {\n");
        sb.append("         Connection " + sPrefix + "conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();\n");
        sb.append("         " + sPrefix + "stmt = " + sPrefix + "conn.createStatement();\n");
        sb.append("         " + sPrefix + "rs = " + sPrefix + "stmt.executeQuery(" + sPrefix + "sql);\n");
        sb.append("         boolean " + sPrefix + "bResultSetNotEmpty = " + sPrefix + "rs.next();\n");
        sb.append("         while (" + sPrefix + "bResultSetNotEmpty)\n");
        sb.append("         {\n");
        sb.append("             try {\n");
        sb.append("                 int " + sPrefix + "iEntryLogCounter = 0;\n");
        sb.append("                 int " + sPrefix + "iCurrentEntryID = " + sPrefix + "rs.getInt(\"ule_entry_id\");\n");
        sb.append("                 HashMap " + sPrefix + "aLogsForCurrentEntry = new HashMap();\n");
        sb.append("                 boolean " + sPrefix + "bMoreLogsForThisEntry = true;\n");
        sb.append("                 while (" + sPrefix + "bMoreLogsForThisEntry){\n");
        sb.append("                     try{\n");
        sb.append("                         " + sPrefix + "bMoreLogsForThisEntry = false;\n");
        sb.append("                         int " + sPrefix + "iCurrentULEID = " + sPrefix + "rs.getInt(\"ule_log_entry_id\");\n");
        sb.append("                         String " + sPrefix + "sCurrentLog = \"\";\n");
        sb.append("                         boolean " + sPrefix + "bMoreRowsForThisLog = true;\n");
        sb.append("                         while (" + sPrefix + "bMoreRowsForThisLog){\n");
        sb.append("                             " + sPrefix + "bMoreRowsForThisLog = false;\n");
        sb.append("                             " + sPrefix + "sCurrentLog += " + sPrefix + "rs.getString(\"ule_log\");\n");
        sb.append("                             " + sPrefix + "bResultSetNotEmpty = " + sPrefix + "rs.next();\n");
        sb.append("                             if (" + sPrefix + "bResultSetNotEmpty)\n");
        sb.append("                                 " + sPrefix + "bMoreRowsForThisLog = ( " + sPrefix + "rs.getInt(\"ule_log_entry_id\") == " + sPrefix + "iCurrentULEID );\n");
        sb.append("                         }   //end of while bMoreRowForThisLog\n");
        
        sb.append("                         if (" + sPrefix + "containerEntry != null){  // script iteration per log entry\n");
        sb.append("                             " + sPrefix + "aLogsForCurrentEntry.put(\"\" + " + sPrefix + "iEntryLogCounter++, " + sPrefix + "sCurrentLog);\n");
        
        // Binds the loop variable: a variable declared in the generated code is assigned directly,
        // otherwise the map is stored in hmContext under its name. This choice is made now, so the
        // emitted source holds only one of the branches.
        if (b_param2)
             if (((GetOperation) m_iopParam2).isDeclared())
                   sb.append("        " + sUDLEntryVarName_Param2 + " = " + sPrefix + "aLogsForCurrentEntry;\n");
             else
                   sb.append("hmContext.put(\"" + sUDLEntryVarName_Param2 + "\", " + sPrefix + "aLogsForCurrentEntry);\n");
        else
            if (((GetOperation) m_iopParam3).isDeclared())
                sb.append("        " + sUDLEntryVarName_Param3 + " = " + sPrefix + "aLogsForCurrentEntry;\n");
            else
                sb.append("hmContext.put(\"" + sUDLEntryVarName_Param3 + "\", " + sPrefix + "aLogsForCurrentEntry);\n");                

        
        // The body's generated source is spliced in here, inside the entry-mode branch.
        sb.append("                             " + m_iop.getJava());
        sb.append("                         }\n");
        sb.append("                         else\n");
        sb.append("                             " + sPrefix + "aLogsForCurrentEntry.put(\"\" + " + sPrefix + "iEntryLogCounter++, " + sPrefix + "sCurrentLog);\n");
                      

        sb.append("                     } // try\n");
        // Same return, break and continue handling as in _invoke, emitted as source.
        sb.append("                     catch (ReturnBreakContinueException re){\n");
        sb.append("                         if (re.isReturn())\n");
        sb.append("                             throw re;\n");
        sb.append("                         else if (re.isBreak()){\n");
        sb.append("                             " + sPrefix + "bResultSetNotEmpty = false;\n");
        sb.append("                             break;\n");
        sb.append("                         }\n");
        sb.append("                         else if (re.isContinue())\n");
        sb.append("                             ;\n");
        sb.append("                     }\n");
        
        sb.append("                     if ( " + sPrefix + "bResultSetNotEmpty ){\n");
        sb.append("                         " + sPrefix + "bMoreLogsForThisEntry = ( " + sPrefix + "bReturnMultipleLogEntries && " + sPrefix + "rs.getInt(\"ule_entry_id\") == " + sPrefix + "iCurrentEntryID );\n");                
        sb.append("                         if ( ! " + sPrefix + "bReturnMultipleLogEntries ){  // don't bother instantiating more logs in memory\n");
        sb.append("                             while ( " + sPrefix + "bResultSetNotEmpty && " + sPrefix + "rs.getInt(\"ule_entry_id\") == " + sPrefix + "iCurrentEntryID ){\n");
        sb.append("                                 " + sPrefix + "bResultSetNotEmpty = " + sPrefix + "rs.next();\n");
        sb.append("                             }\n");
        sb.append("                         }\n");
        sb.append("                     }\n");
        sb.append("                 }// while (bMoreLogsForThisEntry\n");
               
        
        // Per-entry body call for the mode without an entry, using the same binding choice as
        // above.
        sb.append("                 if (" + sPrefix + "containerEntry == null){  // script iteration per entry\n");
        if (b_param2)
             if (((GetOperation) m_iopParam2).isDeclared())
                   sb.append("        " + sUDLEntryVarName_Param2 + " = " + sPrefix + "aLogsForCurrentEntry;\n");
             else
                   sb.append("hmContext.put(\"" + sUDLEntryVarName_Param2 + "\", " + sPrefix + "aLogsForCurrentEntry);\n");
        else
            if (((GetOperation) m_iopParam3).isDeclared())
                sb.append("        " + sUDLEntryVarName_Param3 + " = " + sPrefix + "aLogsForCurrentEntry;\n");
            else
                sb.append("hmContext.put(\"" + sUDLEntryVarName_Param3 + "\", " + sPrefix + "aLogsForCurrentEntry);\n");                
    
        
        sb.append("                     " + m_iop.getJava());
        sb.append("                 }\n");

        
        sb.append("             }\n");
        sb.append("             catch (ReturnBreakContinueException re){\n");
        sb.append("                 if (re.isReturn())\n");
        sb.append("                     throw re;\n");
        sb.append("                 else if (re.isBreak())\n");
        sb.append("                     break;\n");
        sb.append("                 else if (re.isContinue())\n");
        sb.append("                     continue;\n");
        sb.append("             }\n");
        sb.append("         } //while (bResultSetNotEmpty) \n");
        sb.append("     } //try\n");

        // SQL failures in the generated code are wrapped exactly as in _invoke.
        sb.append("     catch (SQLException e) {\n");
        sb.append("         e.printStackTrace();\n");
        sb.append("         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_QUERY_FAILED), e);\n");
        sb.append("     }\n");

        sb.append("     finally {\n");
        sb.append("         try {\n");
        sb.append("             if (" + sPrefix + "rs != null) \n");
        sb.append("                " + sPrefix + "rs.close();\n");
        sb.append("             if (" + sPrefix + "stmt != null)\n");
        sb.append("                 " + sPrefix + "stmt.close();\n");
        sb.append("         }\n");
        sb.append("         catch(Exception e) {}\n");
        sb.append("     }\n");

        
         
        return sb.toString();
    }
    
 
    /**
     * Adds the types that the emitted source names to the superclass's import set; java.sql.*
     * covers Connection, Statement, ResultSet and SQLException.
     */
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException");
        hs.add("com.ibm.ccd.common.enums.gen.ScriptContextEnum");
        hs.add("com.ibm.ccd.common.error.AustinException");
        hs.add("com.ibm.ccd.content.common.UserDefinedLog");
        hs.add("com.ibm.ccd.element.interfaces.IEntry");
        hs.add("java.sql.*");

        return hs;
    }
    
    /**
     * Binds the collected log map to the loop variable in hmContext and runs the body; a
     * ReturnBreakContinueException from the body reaches the catch blocks in _invoke.
     */
    public void invokeUDLIteration(HashMap hmContext, String sUDLEntryVarName, HashMap hmLogs)
    {
       setVariable(hmContext, sUDLEntryVarName, hmLogs);
       IOperation iop = m_iop;
       iop.invoke(hmContext);
    }

    /**
     * Same as invokeUDLIteration, but binds a single log string instead of a map.
     */
    public void invokeULEIteration(HashMap hmContext, String sUDLEntryVarName, String sLog)
    {
       setVariable(hmContext, sUDLEntryVarName, sLog);
       IOperation iop = m_iop;
       iop.invoke(hmContext);
    }    

   
}
