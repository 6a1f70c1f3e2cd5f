/*
 * Exports every sequence returned by Sequence.getAllSequences as a setSequenceValueForMigration
 * call in one script file. main checks the arguments, sets the effective company from the given
 * code, creates missing parent folders and opens the writer in the static field
 * m_scriptFileWriter. exportSequence writes through that field, so it must run only after main has
 * opened it. A failure on one sequence is reported and skipped, while a failure opening the file
 * or listing the sequences ends the process with status 0.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.element.common.Sequence;
import com.ibm.ccd.element.interfaces.IUnique;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ExportSequences  {

	public static final String copyright = "Licensed Material - Property of Northwind Ltd. , 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";
	
	private static String m_scriptFullPath;
	/**
	 * Shared by main and exportSequence; main opens it once and every sequence line goes through
	 * it.
	 */
	private static AustinWriter m_scriptFileWriter;
	
	
	public ExportSequences() {
		super();
	}
	
	
	public static void printUsage() {
    	System.out.println( "Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportSequences \n"
    	                    + "--company_code=yyy\n"
    	                    + "--output_file_path=zzz\n"
    	                    + "--help" );
	}
	
	
	public static void main(String[] args) throws AustinException {
        
		String companyCode;
 
	    	/*
	    	 * Parse command line arguments
	    	 */
	        HashMap hmParameters = TestUtils.parseInputParameters( args );
	    	
	    	// 1. Company Code (Mandatory)
	    	companyCode = (String) hmParameters.get( "company_code" );
	        // The company code is not checked for emptiness here; only setEffCmpUsingCode below
	        // tests it.
	        companyCode = StringUtils.checkString( companyCode, "" );
	        
	        // 2. Script output file path (Mandatory)
	        m_scriptFullPath = StringUtils.checkString( (String) hmParameters.get( "output_file_path" ), "" );
	        if (StringUtils.isEmpty( m_scriptFullPath )) {
	        	System.err.println( "FAILED output file path not specified" );
	        	printUsage();
	        	System.exit( 0 );
	        }
	        

	        /*
	         * Set the company
	         */
	        AustinContext ac = AustinContext.getInitializedContext("trigo", "trigo_root");
	        boolean setCompanyStatus = ac.getSecurityContext().setEffCmpUsingCode( companyCode );           
	        
	        // An unresolved company code stops the run before any output file is created.
	        if (!setCompanyStatus) {
	        	System.err.println( "FAILED Unknown company code <" + companyCode + ">" );
	        	System.exit( 0 );
	        }
		        	
    		/*
    		 * Worker section 
    		 */     		
    		String dir = StringUtils.getParentPath(m_scriptFullPath);
    		// A bare file name has an empty parent, so no folders are made.
    		if (!StringUtils.isEmpty( dir ))
					(new File(dir)).mkdirs();  // If any folder(s) dont exists ... create them
    		
			try {    				
				
    			m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
    			
    			// A null list writes nothing, which leaves the script file empty.
    			ArrayList seqs = Sequence.getAllSequences();
    			if (seqs != null) {
	    			for (int i = 0; i < seqs.size(); i++) {
	    				Sequence  seq = (Sequence) seqs.get(i);
		        		
		        		/*
		        		 * Export the sequence to the script
		        		 */    
	    				exportSequence(seq);
	    			}
    			}
				
			} catch (Exception e) {
				e.printStackTrace();
				// System.exit halts the JVM here, so the finally block does not run on this path.
				System.exit( 0 );
				
			}	finally {
				/* 
				 * Close the handle to the file
				 */
				m_scriptFileWriter.flush();
				m_scriptFileWriter.close();
			}
    			
    		System.out.println( "Export of sequences completed" );
    		// A completed export ends with status 1.
    		System.exit(1);
	}
	
	
    /**
     * Appends one line per sequence: sequence S1 on object Cat of type T with last allocated value
     * 42 becomes setSequenceValueForMigration("S1", "Cat", "T" , 42); exceptions are caught here,
     * so the loop in main moves on to the next sequence.
     */
    private static void exportSequence(Sequence seq) {

    	try {
    		
			IUnique obj = seq.getObject();
			
			/*
			 * Each sequence becomes a script call that restores its last allocated value
			 */
			m_scriptFileWriter.write( "\n" + "setSequenceValueForMigration(" + 
								       "\"" + seq.getName() + "\", " +
								       "\"" + obj.getName() + "\", " +
								       "\"" + obj.getType() + "\" , " +
								       seq.getDbLastAllocatedValue() + ");" +
								       "\n");

			System.out.println( "[" + seq.getName() + "] exported" );

    	} catch (Exception e) {
    		
    		e.printStackTrace();
    		System.err.println( "FAILED to export [" + seq.getName() + "]" );
    		
    	}
	}
	
}
