/*
 * Exports a company's spec maps, one XML file per map, into an output directory, and lists each
 * written path in the control file spec_maps.txt in that directory. main parses the arguments,
 * sets the effective company, creates the directory and opens the control writer. It then queries
 * five spec map types in a fixed order and hands each result table to exportSpecMaps, which turns
 * each map into XML through SpecMapBridge. exportSpecMaps reads the static m_dir and m_outfile, so
 * both must be set first, either by main or through setDir and setControlFilePath. flushcontrol
 * closes the control file afterwards.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

import java.io.File;
import java.util.HashMap;

import org.w3c.dom.Document;

public class ExportSpecMaps  {

	public static final String copyright = "Licensed Material - Property of Northwind Ltd. , 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";
	
	/**
	 * Static, so the instance setters below change these fields for every caller of the static
	 * exportSpecMaps.
	 */
	static String m_dir;
	static AustinWriter m_outfile;
	
	
	public ExportSpecMaps() {
		super();
	}


	public static void printUsage() {
	    	System.out.println( "Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportSpecMaps \n"
	                + "--company_code=xxx\n"
	                + "--output_directory=zzz\n"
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
	        companyCode = StringUtils.checkString( companyCode, "" );
	        if (companyCode == null) {
	        	System.err.println( "FAILED company code not specified" );
	        	printUsage();
	        	System.exit( 0 );
	        }
	        

	        /*
	         * Set the company
	         */
            AustinContext ac = AustinContext.getInitializedContext("trigo", "trigo_root");
	        boolean setCompanyStatus = ac.getSecurityContext().setEffCmpUsingCode( companyCode );           
	        
	        if (!setCompanyStatus) {
	        	System.err.println( "FAILED Unknown company code <" + companyCode + ">" );
	        	printUsage();	
	        	System.exit( 0 );
	        }
	        
	        /* directory to paste the export XML files */

	        m_dir = (String) hmParameters.get( "output_directory" );
	        // Only a missing argument is rejected; an empty value gets past this check and skips
	        // mkdirs below.
	        if (m_dir == null) {
	        	System.err.println( "FAILED Output directory not specified" );
	        	printUsage();
	        	System.exit( 0 );
	        }
	        
	        if (!StringUtils.isEmpty( m_dir ))
	        	(new File(m_dir)).mkdirs();
	        
    		/*
    		 * Worker section 
    		 */     		
    		int ret = 0;
    		
        	try {
				
        			/* Control file to store paths of files for import */
        			
        			String fullPath = m_dir + "/spec_maps.txt";
    				// With --output_directory=out the control file is out/spec_maps.txt, and it
    				// stays open across all five type exports.
    				m_outfile = new AustinWriter(fullPath);
			
	        		int eff_comp_id = ac.getCompanyId();
    		        // Each returned row carries a spec map id in column 0, which exportSpecMaps
    		        // parses; the company id comes from the context set above.
    		        String asMap[][] = QueryExec.getSpecMapListByType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id , SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db, Const.MAX_VERSION ,Const.MAX_VERSION);
    		        // The order of these five calls fixes the order of paths in the control file.
    		        exportSpecMaps(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM , asMap);
    		        
    		        asMap = QueryExec.getSpecMapListByType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id , SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db, Const.MAX_VERSION ,Const.MAX_VERSION);
    		        exportSpecMaps(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM , asMap);
    		        
    		        asMap = QueryExec.getSpecMapListByType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id , SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db, Const.MAX_VERSION ,Const.MAX_VERSION);
    		        exportSpecMaps(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM , asMap);
    		        
    		        asMap = QueryExec.getSpecMapListByType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id , SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db, Const.MAX_VERSION ,Const.MAX_VERSION);
    		        exportSpecMaps(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM , asMap);
    		        
    		        asMap = QueryExec.getSpecMapListByType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id , SpecMapType.CATALOG_CATALOG_MAP_ENUM.db, Const.MAX_VERSION ,Const.MAX_VERSION);
    		        exportSpecMaps(SpecMapType.CATALOG_CATALOG_MAP_ENUM , asMap);
    		        
        			// Reached only if all five queries and calls finish; per-map failures are
        			// caught inside exportSpecMaps and still leave ret at 1.
        			ret = 1;
			    
			} catch (Exception e) {
				e.printStackTrace();
				ret = 0;
				
			}	finally {
				// The writer stays null if opening the control file threw, so it is closed only
				// when it was opened.
				if (m_outfile != null)
					m_outfile.close();
			}
        	
    		System.out.println( "Exporting of SpecMaps completed" );
    		// The exit status is 1 after a full run and 0 after an exception.
    		System.exit( ret );
	}
	
	
	public void setDir (String dir) {
		m_dir = dir;
	}
	
	
	/**
	 * A failure to open is only printed, and m_outfile is left unchanged.
	 */
	public void setControlFilePath (String path) {
		
		try {
			m_outfile = new AustinWriter(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Call this after the last exportSpecMaps, since that method writes each path to m_outfile.
	 */
	public void flushcontrol () {
		if (m_outfile != null)
			m_outfile.close();
	}
	
	
	/**
	 * Each row is handled on its own: an error in lookup, conversion or writing is caught for that
	 * row and logged with the id from column 0, and the next row is processed. An empty table
	 * exports nothing.
	 */
	public static void exportSpecMaps(SpecMapType smt, String asMap[][]) {
	    
		AustinContext  ctx = AustinContext.getCurrentContext();
	    
	    for (int x = 0; x < asMap.length; x++) {
			
			try {				
				ISpecMap specMap = ctx.getCatalogMgr().getSpecMapById(Integer.parseInt(asMap[x][0]));
				
				// Maps whose source object name contains the GEN_DURING_FEED_TXT marker are
				// skipped and get neither an XML file nor a control entry.
				if (specMap.getSrcObject().getName().indexOf(ExpImpConstants.GEN_DURING_FEED_TXT) != -1 ||
					specMap.getSrcObject().getName().indexOf(ExpImpConstants.GEN_DURING_FEED_TXT) != -1   ) {
					
					System.out.println( "[" + specMap.getName() + "] generated for a feed ... skipping ..." );
					continue;
				}
				

				SpecMapBridge bridge = new SpecMapBridge(specMap);
				
				Document doc = bridge.toXML();

				// With smt.db of D and spec map id 17 the file is D_17_SPEC_MAP.xml under m_dir.
				String quote = smt.db + "_" + specMap.getId() + "_SPEC_MAP.xml";
				String fullPath = m_dir + "/" + quote;
			
				// Done for each map because m_dir may have been set through setDir without main
				// having created it.
				if (!StringUtils.isEmpty( m_dir ))
					(new File(m_dir)).mkdirs();  // If any folder(s) dont exists ... create them
				
				AustinWriter outfile = new AustinWriter(fullPath);
				XMLUtils.write( doc, outfile );
				// The XML file is closed before its path goes into the control file, so a map
				// whose XML write throws gets no control entry.
				outfile.close();
				
	            /*
				 * This is the control file that now contains the paths of the files written out
	             * through the export process.
				 */
				m_outfile.write( fullPath + "\n");
				
				System.out.println( "XML for [" + specMap.getName() + "] SpecMap written to: " + fullPath );

	    	} catch (Exception e) {
	    		e.printStackTrace();
	    		System.err.println( "Error exporting spec of type " + smt.toString() + "  for Src Spec Id(" + asMap[x][0] + ") and Dst Spec Id (" + asMap[x][0] + ") " );
	    	}
	    }		
	}
		
}
