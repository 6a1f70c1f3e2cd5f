package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class is  generated for the body of the operation 
 * GetSelectionName
 * 
 * Contains
 * Generated method builder <code>execute</code> which takes a HashMap and an Input of type 
 * ISelection and returns an Output of type java.lang.String  
 *
 */
public class GenGetSelectionNameOperation extends COperation    {

    private static Logger logger = Logger.getLogger(GenGetSelectionNameOperation.class.getName()); 
     
    

    protected IOperation				m_iopSelection;

    //---------------------------------------------
    // Constructor for this operation
    //---------------------------------------------
    
    public GenGetSelectionNameOperation ()  {
        m_iopSelection = null;
        return;
    }
    
    /**
     * <code>_init</code> initializes the internals for the Operation by getting all of the input Operations from the parameter.
     */
    protected void _init(ArrayList al) throws AustinException {
        // The first element of the argument list is the selection operand; an empty list throws
        // IndexOutOfBoundsException here.
        m_iopSelection = (IOperation)al.get(0);

    
    }
    
    
    /**
     * <code>_invoke()</code> determines if the input data is available and then calls the user body.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        ISelection dInSelection		= null;        
    

        if( m_iopSelection != null ) {  // assure the input parametr is valid
            // The operand's result must be an ISelection, or the cast throws ClassCastException.
            dInSelection	= (ISelection)m_iopSelection.invoke(hmContext);
        }

        // This runs even with no operand set, and execute then receives a null selection.
        return(  execute((HashMap)hmContext, dInSelection) );
    }

    public static Object execute( HashMap hmContext, ISelection selection )
        throws AustinException    {
        return( ScriptOperationsCatalog.getSelectionName( (HashMap)hmContext, (ISelection)selection ));
    }
    
    
    /*
     * These methods are required for every operation 
     */
    
     /*
      * This method returns the typename of the output produced by the operation referenced in this instance
      */
     public String getReturnType() {
            return ("java.lang.String");
     }
     
     public String getJava() {
         String selection = (m_iopSelection == null)?"null": m_iopSelection.getJava();
        
     
      StringBuffer sBuf = new StringBuffer();
      // The emitted text must keep the order and types of execute's parameters, and it needs a
      // variable named hmContext wherever it is compiled. An absent operand becomes the literal
      // null, which matches what _invoke passes.
      sBuf.append("GenGetSelectionNameOperation.execute(hmContext " +" , (com.ibm.ccd.content.interfaces.ISelection) "+ selection +")");
      return(sBuf.toString());         
     }

     public HashSet getImports() {
         HashSet impHash = super.getImports();
         // These are added to the inherited import set; adding an entry already present leaves the
         // set unchanged.
         impHash.add("com.ibm.ccd.content.interfaces.*");
         impHash.add("com.ibm.ccd.content.common.*");
         
         return(impHash);
     }
     

    
    
} // end GenGetSelectionNameOperation class
