package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class is  generated for the body of the operation 
 * GetSelectionNamesList
 * 
 * Contains
 * Generated method builder <code>execute</code> which takes a HashMap and an Input of type 
 * ICatalog and returns the list of selection names  
 *
 */
public class GenGetSelectionNamesListOperation extends COperation    {

    private static Logger logger = Logger.getLogger(GenGetSelectionNamesListOperation.class.getName()); 
     
    

    protected IOperation				m_iopCatalog;

    //---------------------------------------------
    // Constructor for this operation
    //---------------------------------------------
    
    public GenGetSelectionNamesListOperation ()  {
        m_iopCatalog = null;
        return;
    }
    
    /**
     * <code>_init</code> initializes the internals for the Operation by getting all of the input Operations from the parameter.
     */
    protected void _init(ArrayList al) throws AustinException {
        // The first element is the catalog operand; an empty list throws
        // IndexOutOfBoundsException.
        m_iopCatalog = (IOperation)al.get(0);

    
    }
    
    
    /**
     * <code>_invoke()</code> determines if the input data is available and then calls the user body.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        ICatalog dInCatalog		= null;        
    

        if( m_iopCatalog != null ) {  // assure the input parametr is valid
            dInCatalog	= (ICatalog)m_iopCatalog.invoke(hmContext);
        }

        // With no operand set, execute still runs and receives a null catalog.
        return(  execute((HashMap)hmContext, dInCatalog) );
    }

    public static Object execute( HashMap hmContext, ICatalog catalog )
        throws AustinException    {
        // The database context is read from hmContext under the CTX_ENUM.db key. If the key is
        // missing, get returns null and a null context is passed on; a value of another type
        // throws ClassCastException.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return( ScriptOperationsCatalog.getSelectionNamesList( (HashMap)hmContext, (ICatalog)catalog, (AustinContext)ctx ));
    }
    
    
    /*
     * These methods are required for every operation 
     */
    
     /*
      * This method returns the typename of the output produced by the operation referenced in this instance
      */
     public String getReturnType() {
            // This returns null rather than a type name for this operation's output.
            return (null);
     }
     
     public String getJava() {
         String catalog = (m_iopCatalog == null)?"null": m_iopCatalog.getJava();
        
     
      StringBuffer sBuf = new StringBuffer();
      // The emitted call passes only hmContext and the catalog, since execute fetches the context
      // itself; hmContext must be in scope wherever the text is compiled.
      sBuf.append("GenGetSelectionNamesListOperation.execute(hmContext " +" , (com.ibm.ccd.content.interfaces.ICatalog) "+ catalog +")");
      return(sBuf.toString());         
     }

     public HashSet getImports() {
         HashSet impHash = super.getImports();
         impHash.add("com.ibm.ccd.common.db.QueryExec");
         
         return(impHash);
     }
     

    
    
} // end GenGetSelectionNamesListOperation class
