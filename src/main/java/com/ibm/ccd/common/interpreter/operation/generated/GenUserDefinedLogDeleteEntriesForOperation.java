package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenUserDefinedLogDeleteEntriesForOperation extends COperation {

    /**
     *  __arg0_description:UserDefinedLog object containing the entries to be deleted for the specified category and entry
     *  __arg1_description:Entry object for which all entries present in the specified category need to be deleted
     *  __arg2_description:Category Entry object in which associated entries for the specified object to be deleted - 
if not passed the default category is used
     *  __return_description:none
     */
 
    private static Logger   logger = Logger.getLogger(GenUserDefinedLogDeleteEntriesForOperation.class.getName());
     
    /** @cmd.operation.input  */
    protected IOperation     m_iopUdl;
    /** @cmd.operation.input  */
    protected IOperation     m_iopEntry;
    /** @cmd.operation.input  */
    protected IOperation     m_iopCategory;
     
    /**
     * Creates the operation with no input operations set.
     */
    public GenUserDefinedLogDeleteEntriesForOperation()
    {
        super();
        this.m_iopUdl = null;
        this.m_iopEntry = null;
        this.m_iopCategory = null;
    }
    
    /**
     * Implements the template method
     * @param  al      An arraylist of arguments
     * @return void    The return type
     */
    protected void _init( ArrayList al) throws AustinException
    {
        // The first two arguments are required; a list shorter than two makes get throw
        // IndexOutOfBoundsException before any field is set.
        this.m_iopUdl = (IOperation) al.get(0) ;
        this.m_iopEntry = (IOperation) al.get(1) ;
        if (al.size() > 2)
        {
            // The third argument is optional; when absent the field stays null and execute
            // receives a null category.
            m_iopCategory = (IOperation) al.get(2) ;
        }
    }
    
    /**
     * Implements the template method
     * @param hmContext HashMap context (e.g. caller ID)
     * @return Object   The return type of the contained execute
     */
    protected Object _invoke( HashMap hmContext) throws AustinException
    {

        // Evaluate the parms and invoke the execute
        UserDefinedLog udl = null;
        IEntry entry = null;
        IEntry category = null;

    
        // Each input is evaluated in order udl, entry, category against the same context, and an
        // unset input passes null rather than failing here.
        if (m_iopUdl != null)
        {
            udl= (UserDefinedLog) m_iopUdl.invoke(hmContext);
        }

        if (m_iopEntry != null)
        {
            entry= (IEntry) m_iopEntry.invoke(hmContext);
        }

        if (m_iopCategory != null)
        {
            category= (IEntry) m_iopCategory.invoke(hmContext);
        }


    
        // The result of the delete call is returned unchanged, so this operation yields whatever
        // the script helper returns.
        return execute(hmContext, udl, entry, category);
    }

    /**
     * Contained Function Execute 
     * @param hmContext HashMap context (e.g. callers ID)
     * @param udl the user defined log to delete entries from
     * @param entry the entry whose log entries are deleted
     * @param category the category of the entry, may be null
     */
     
    public static Object execute( HashMap hmContext, UserDefinedLog udl, IEntry entry, IEntry category) throws AustinException
    {
    return ScriptOperationsUserdefinedlog.userDefinedLogDeleteEntriesFor(hmContext, udl, entry, category);
    }
    
   /**
    *
    * @return  always null
    */    
   public java.lang.String getReturnType()
    {
        // Returning null here marks the operation as having no declared return type.
        return null;

    }

   /**
    * Generates the Java for the function invoke
    *
    * @return   Java text to execute the contained function
    */
    public String getJava()
    {
    // Parms for the function call
    String udl = this.m_iopUdl == null ? "null" : this.m_iopUdl.getJava();
    String entry = this.m_iopEntry == null ? "null" : this.m_iopEntry.getJava();
    String category = this.m_iopCategory == null ? "null" : this.m_iopCategory.getJava();
    

        // Generate the java   
        StringBuffer sb = new StringBuffer();
        // The generated text calls the static execute with casts matching the parameter types, so
        // each argument's own Java must evaluate to a compatible value; an unset input becomes a
        // literal null.
        sb.append("GenUserDefinedLogDeleteEntriesForOperation.execute(hmContext " 
                      +", (UserDefinedLog) " + udl + ", (IEntry) " + entry + ", (IEntry) " + category + ")");
        return sb.toString();
    }

    /**
     * Adds imports required for this operation
     * @return HashSet of imports
     */
    public HashSet getImports()
    {
        // Adds to the set from the superclass so generated code compiles with the types named in
        // the casts; duplicates are absorbed by the set.
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.content.interfaces.*");
        imports.add("com.ibm.ccd.element.interfaces.*");
        // The classes for the input parms, included here
        imports.add("com.ibm.ccd.content.common.*");
        imports.add("com.ibm.ccd.common.enums.gen.*");
        imports.add("com.ibm.ccd.common.util.*");
        return imports;
    }
    
}
