package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 * This command line utility will export specs to xml files.
 * The file name is built from the spec type and the spec id:
 * 	- [spectype]_[specid]_SPEC.xml
 * 
 */
public class ExportSpecs
{
	/** copyright statement */
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** store the output directory */
    static String m_dir;
    
    /**
     * Constructor
     */
    public ExportSpecs()
    {
    }
    /**
     * print the usage of the class
     */
    public static void printUsage()
    {
        System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportSpecs \n--company_code=xxx\n--output_directory=zzz\n--help");
        return;        
    }
    
    /**
     * Get the filename based on the spec type and id
     */
    public static String getFileName(IMutableSpec spc)
    {
        // The spec type's db value, the id and a fixed suffix are joined with underscores. For
        // example, db value ABC with id 42 gives ABC_42_SPEC.xml.
        return spc.getSpecType().db + "_"+spc.getId() +"_SPEC.xml";
    }

    /**
     * Entry point for the utility
     * @param args array of arguments
     */
    public static void main( String[] args )
    	throws AustinException
    {
    	// store the parameters
        HashMap hmParameters = TestUtils.parseInputParameters( args);
		
	    // check if company code has been passed in
	    String strCompanyCode = StringUtils.checkString( (String)hmParameters.get( "company_code"), "");
	    if ( strCompanyCode == null) {
	        System.err.println("FAILED company code not specified"); 
	        printUsage();
	        System.exit(0);
	    }
	    
		// now get the context
		AustinContext ctx = AustinContext.getInitializedContext( "trigo", "trigo_root");
        if (!ctx.getSecurityContext().setEffCmpUsingCode( strCompanyCode)) {
            System.err.println("FAILED Unknown company code <" + strCompanyCode +">");
            System.exit(0);
        }
        // now check if directory has been passed in
        m_dir = (String)hmParameters.get( "output_directory");
        if ( m_dir == null) {
            System.err.println("FAILED Output directory not specified");
            printUsage();
            System.exit(0);
        }
        // The directory tree is created only for a non-empty value. An empty value makes every
        // path start with "/", so files land in the root.
        if ( !StringUtils.isEmpty( m_dir))
            (new File(m_dir)).mkdirs();
        
        boolean bSuccess = false;
        AustinWriter outfile = null;
        try
        {
	        // get the spec ids from the catalog manager
	        ArrayList allSpecIds = new ArrayList();
	        ArrayList filter = new ArrayList();
	        // An empty filter gives every spec of the company.
	        allSpecIds.addAll( ctx.getCatalogMgr().getSpecIdsByType( filter, false));
	
	        System.out.println( "allSpecIds is [" + allSpecIds.size() + "]");
	        
	        // now loop thru the spec ids
	        String fullPath = m_dir+"/"+"specs.txt";
	        outfile = new AustinWriter(fullPath);
	        Iterator iterElements = allSpecIds.iterator();
	        while( iterElements.hasNext())
	        {
	            // get the next spec id
	            String strSpecId = (String)iterElements.next();
	            // Null entries in the id list are skipped without any message.
	            if ( strSpecId != null)
	            {
	                // exportSpec catches and reports its own failures, so one bad spec does not
	                // stop the loop over the remaining ids.
	                exportSpec( strSpecId);
	            }
	        }
	        bSuccess = true;
        }
        catch( Exception ex)
        {
            ex.printStackTrace();
            bSuccess = false;
        }
        finally
        {
            // The writer is closed in the finally block, so it is released even when reading the
            // spec ids or an export throws.
            if ( outfile != null)
                outfile.close();
        }
    
        System.out.println("Exporting of Specs completed");
        System.exit( bSuccess?1:0);
    }
    
    /**
     * Export a spec identified by it's id into an xml file
     */
    private static void exportSpec( String specId)
    {
        // This relies on the context that main initialized and bound to the company code, so
        // exportSpec must only be called after that setup.
        AustinContext ctx = AustinContext.getCurrentContext();

        // parse the spec id
        int iId = StringUtils.checkInt( specId, Checks.SPEC_ID_DEFAULT_VALUE);
        // An id that does not parse as an int takes the checked default value and then has to pass
        // this validity check like any other id.
        if ( !Checks.isSpecIdValid( iId)) {
            System.err.println("FAILED to find spec with id [" + specId + "]");
            return;
        }
        
        // will hold the spec to be exported  
        IMutableSpec specToExport = null;
        
        // first get the spec from the spec id
        try
        {
            specToExport = ctx.getCatalogMgr().getMutableSpecById( iId);
        }
        catch( Exception ex)
        {
            ex.printStackTrace();
            System.err.println("FAILED to find spec with id [" + specId + "]");
        }
        // A lookup that threw leaves specToExport null, so that case also ends here after its
        // stack trace has been printed.
        if ( specToExport == null)
        {
            System.err.println("FAILED to find spec with id [" + specId + "]");
            return;
        }
        
        // Generated specs and the default hierarchy spec are not written out. The default spec is
        // matched by its name as given in the default locale.
        try
        {
            // name of the default hierarchy spec, which is not exported
	        String defaultSpecName =
	            ctx.getMessageByNameAndLocale("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME", 
	                                           LocaleContext.getDefaultLocale());
	        
	        // if the spec being exported is a generated or the default spec, then skip this one
	        if ( specToExport.isGenerated() || defaultSpecName.equals( specToExport.getName()))
	        {
	            // This message is also printed for the default hierarchy spec, which is not itself
	            // generated.
	            System.out.println("[" + specToExport.getName() + "] is a generated spec ... skipping ...");
	            return;
	        }
	        
	        // now create the dom
	 		SpecBridge assetBridge = new SpecBridge( specToExport);
	 		Document result = assetBridge.toXML();
	
	        // now create the appropriate filename        
	        String fullPath = m_dir + "/" + getFileName( specToExport);

	        // now write out the actual file
	        AustinWriter outfile = new AustinWriter( fullPath);
	        XMLUtils.write( result, outfile);
	        outfile.close();
	        System.out.println( "[" + specToExport.getName() + "] of type [" + specToExport.getSpecType().toString() 
	                           + "] exported to " + fullPath);
	    }
        catch( Exception ex)
        {
            ex.printStackTrace();
            System.err.println( "FAILED to export [" + specToExport.getName() + "].");
        }
   }
}
