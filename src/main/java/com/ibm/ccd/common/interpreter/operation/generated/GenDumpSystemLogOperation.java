package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDumpSystemLogOperation extends COperation
{
    /** trace and log */
    private static Logger logger = Logger.getLogger(GenDumpSystemLogOperation.class.getName());

    protected IOperation     m_iopSName;        

    protected IOperation     m_iopNbLines;        

    /**
     * The default constructor, sub operations are set by _init(ArrayList)
     */
    public GenDumpSystemLogOperation()
	{
		        
        m_iopSName = null;        
        m_iopNbLines = null;        
    }
    
	/**
     * Initialize the object (after instantiation)<br>     
     * 
     * @param ArrayList List of sub operations
     * 
     * @exception AustinException
     */
	protected void _init (ArrayList al)
        throws AustinException
    {        
        // The list must hold at least two entries, in this order: name first, then line count.
        m_iopSName = (IOperation) al.get(0);        
        m_iopNbLines = (IOperation) al.get(1);        
    }
    
    
    
    /**
     * Invoke this operation recursively<br>
     * 
     * @param HashMap context passed to the sub operations
     *         
     * @return Object the result of execute
     * 
     * @exception AustinException
     */
    protected Object _invoke( HashMap hmContext )
        throws AustinException
    {       
        String          sName  = null;        
        Integer         nbLines  = null;        
        // A missing sub operation leaves its argument null.
        if( m_iopSName != null )
        {
            sName  = (String) m_iopSName.invoke( hmContext );
        }        
        if( m_iopNbLines != null )
        {
            nbLines  = (Integer) m_iopNbLines.invoke( hmContext );
        }        
        return( execute(hmContext, (String) sName, (Integer) nbLines ));        
    }
	
	
  /**
   * Returns the last nbLines lines of the named file in the logs directory,
   * each line filtered by StringUtils.getRidOfLessThan
   */
  public static Object execute(  HashMap hmContext, String  sName,  Integer  nbLines  )
    throws AustinException
  {
  
	StringBuffer sb = new StringBuffer();
	String      sLine = null;      
  try { 

    String sNameA = null;
    sNameA = StringUtils.getNameFromPath( sName );
	    
	// Each array element goes to tail as its own argument with no shell parsing; nbLines 50 gives
	// "-50", and the file is always looked up under Const.TOP + "/logs/".
	String[] cmdLine = { "tail", "-"+nbLines, Const.TOP+"/logs/"+sNameA };
      
    Process pr = Runtime.getRuntime().exec( cmdLine );

    // Only standard output of tail is read, until tail closes it.
    BufferedReader er = new BufferedReader (new InputStreamReader (pr.getInputStream() ) );        
     		  
    while((sLine = er.readLine()) != null) 
    {
      // Every line is filtered and followed by "\n", so non-empty output always ends with a
      // newline.
      sb.append(StringUtils.getRidOfLessThan(sLine));
      sb.append("\n");         
    } 
  } catch( Exception e ) {
      // Any failure is only printed, so callers get the lines read so far, possibly an empty
      // string, never an AustinException.
      e.printStackTrace();
  } 
  return( sb.toString() );
  }

    /**
     * The return type for this operation<br>
     * 
     * @return String The return type
     */
    public String getReturnType()
    {
      return( "java.lang.String" );
    }

    /**
     * Convert the subtree to Java source code
     *
     * @returns String Java source code
     */
    public String getJava()
    {
        String m_iopSNameJava = m_iopSName == null ? "null" : m_iopSName.getJava();                
        String m_iopNbLinesJava = m_iopNbLines == null ? "null" : m_iopNbLines.getJava();                
        StringBuffer    sb      = new StringBuffer();        
        // The generated call must keep the same argument order and casts as _invoke.
        sb.append( "GenDumpSystemLogOperation.execute(hmContext " ).append(", (String) " + m_iopSNameJava ).append(", (Integer) " + m_iopNbLinesJava ).append(")"); 
        return( sb.toString() );
    }
    /**
     * Collect the list of necessary imports for Java code placeHolder<br>     
     * 
     * @returns HashSet of import statements
     */
    public HashSet getImports()
    {
        HashSet hs = super.getImports();        
        return( hs );
    }
}
