package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xerces.dom.TextImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class  GenScriptDitaDescription {

	public static final String copyright = "Licensed Material - Property of IBM "
		+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users "
		+ "Restricted Rights - Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with IBM Corp.";

	// Hashmap holds files in each directory
	private HashMap<String,ArrayList> ditaLocaleFiles;
	private DocumentBuilderFactory docFactory;

	private String ditaPathPrefix;
	
	private String shortDesc;

public  GenScriptDitaDescription() {
	super();
	ditaLocaleFiles = new HashMap<String,ArrayList>();
	docFactory = null;
	ditaPathPrefix = new String(Const.TOP + "/dita/");
	shortDesc = null;

	docFactory = DocumentBuilderFactory.newInstance();

}

/**
 * Records all the DITA files in the locale directory.
 * 
 * @param loc Locale
 * 
 */
public void initDitaLocale(String loc){
	
	ArrayList tempFiles = new ArrayList();
	// Rebuilding a locale discards its earlier list; files found in each subdirectory are appended
	// to one list under the locale key.
	if (ditaLocaleFiles.containsKey(loc)){
		ditaLocaleFiles.remove(loc);
	}
	
	String localeDirSet = new String(ditaPathPrefix+loc+"/"+"User_goals/Reference/scripts");			
	File ditaDir = new File(localeDirSet);
				
	if(ditaDir.exists()) {
		String listDitaDirs[] = ditaDir.list();			
					
			if(listDitaDirs.length!=0){
				for (int i=0; i<listDitaDirs.length; i++ ) {
					
					File ditaFilesDir = new File(localeDirSet + "/" + listDitaDirs[i]);
					 
					if (ditaFilesDir.exists()){
						if (ditaFilesDir.isDirectory()){

							String[] dirFiles;

							//create a filename filter to get the dita summary files 
							FilenameFilter ditaFilter= new FilenameFilter() {

								 /**
					 			* This method will check whether a specific file in a directory should be included in the array of file names that 
								 * will be returned when the list() method is used. 
					 			* @param dir java.io.File, The directory being scanned.
								 * @param name java.lang.String, The name of the file being checked.
				 				 * @return boolean: If the specified filename should be included then true will be returned 
					 			*/ 		
								public boolean accept(File dir, String name) {
									// Only files whose names start with this prefix are recorded;
									// entries are stored as "subdirectory/filename".
									return name.startsWith("wpc_ref_scr");
								}
							};
		
		
							dirFiles = ditaFilesDir.list(ditaFilter);				
							
							if (dirFiles != null ){
								if (ditaLocaleFiles.containsKey(loc)){
									tempFiles = ditaLocaleFiles.get(loc);
								}
								
								for (int j=0; j< dirFiles.length; j++ ){
									tempFiles.add(new String(listDitaDirs[i]+"/"+dirFiles[j]));
								}
								
								ditaLocaleFiles.put(loc, tempFiles);
								
							}else {
								System.out.println("GenScriptDitaDescription - Dita file filter did not return any files");
							}
						}
					} else {
							System.out.println("GenScriptDitaDescription - Dita directory "+listDitaDirs[i]+" does not exist");
						}
				} 
	
			}else{
				System.out.println("GenScriptDitaDescription - List of Dita directories not found");
			}

		}else {
			System.out.println("GenScriptDitaDescription - Dita directory not found at "+localeDirSet);
			}
}


/**
 * This method returns the name of the dita file that contains the documentation for the script operation options
 * 
 * @param scriptOp String script operation option
 * @return String name of the dita file
 */
public String getDitaFile(String scriptOp){
	
	String cleanedScriptOp = new String();
	// Dollar signs in the operation name are matched as hyphens in the file names.
	cleanedScriptOp = scriptOp.replace('$', '-');
	
	String curFileToken = new String();

	// Lookup always uses en_US, so initDitaLocale("en_US") must have run first; otherwise the list
	// is null and the size check throws.
	ArrayList ditaFiles = ditaLocaleFiles.get("en_US");
	
	if (ditaFiles.size() != 0){
		for (int i=0; i < ditaFiles.size(); i++){
			String thisFileName = (String)ditaFiles.get(i);
			int lastNdx1 = thisFileName.lastIndexOf("_");
			//'5' is the length of ".dita"
			curFileToken = thisFileName.substring(lastNdx1+1,thisFileName.length()-5);
			
			if (curFileToken.equals(cleanedScriptOp)){
				return (String)ditaFiles.get(i);
			}
		}
		
	}else{
		System.out.println("GenScriptDitaDescription - The dita files for the locale were not found");
	}
		
	return null;
}


/**
 * Returns the description of the given script operation, read from the
 * en_US dita files.
 * 
 * @param scriptOp String the options string for the script operation
 * @return A String description of the script operation
 */
public String getDitaDescription(String scriptOp){
	
	String scriptOpDitaFile = new String();
	String scriptOpDesc = new String("");
	scriptOpDitaFile = getDitaFile(scriptOp);
	String stripScriptOpDesc = new String("");
	
	try {
		if (scriptOpDitaFile != null){
			Document ditaDocument = null;
			try {
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				FileInputStream fileIn = new FileInputStream(ditaPathPrefix+"/en_US/"+"User_goals/Reference/scripts"+"/"+scriptOpDitaFile);
				// The empty system id means relative references inside the document cannot be
				// resolved against the file's location.
				ditaDocument = docBuilder.parse(fileIn, "" );
				
				// Reset so findDesc searches this document instead of returning the previous
				// description.
				this.shortDesc = null;
				
				stripScriptOpDesc  = findDesc(ditaDocument);
			}catch(Exception e) {
	    		System.out.println("GenScriptDitaDescription document builder creation failed "+e.getMessage());
	    		e.printStackTrace();
	    	} 
	
	    	// Newlines become spaces so the description fits on one line; on a parse failure this
	    	// yields an empty string.
	    	scriptOpDesc = stripScriptOpDesc.replaceAll("\n", " ");

		}else {
			scriptOpDesc = "Not Found";
		}
	}catch  (Exception e){
		e.printStackTrace();
	}

	return scriptOpDesc;
}

  /**
   * Recursive method to walk the dom tree
   * and find the content of the first shortdesc element node
   * 
   * @param currNode Node
   * @return String content of the shortdesc found, or null
   */
   public String findDesc(Node currNode) {


        // The loop stops as soon as shortDesc is set, so only the first shortdesc in document
        // order is kept. The caller must reset shortDesc to null before each walk, or the previous
        // result is returned unchanged.
        for(Node child = currNode.getFirstChild(); child != null && this.shortDesc == null; child = child.getNextSibling()) {

        	// The test is on currNode, not child, so a shortdesc element is detected when the walk
        	// is on it and it has at least one child; an empty shortdesc is never matched.
        	if(currNode.getNodeName() == "shortdesc") {
           		this.shortDesc = getShortDescContent(currNode);
        	}else {
           		findDesc(child);
        	}
        }
        return this.shortDesc;
    }

/**
  * Walks through the children of shortdesc and collects character data
  * except comments and ignorable white space.
  * The text of "tm" children is appended as well.
  * 
  * @param shortdescNode Element node
  * @return String data corresponding to the short description found
  */

public String getShortDescContent(Node shortdescNode){
	String result = "Not Found";
	Node scNode = shortdescNode.getFirstChild();
		
	if(scNode != null) {
		StringBuffer buf = new StringBuffer();
		do {
			switch (scNode.getNodeType()) {

				case Node.PROCESSING_INSTRUCTION_NODE: {
						break;
	
				}
				case Node.COMMENT_NODE: {
				// leave out comments
					break;
				}				

				case Node.TEXT_NODE: {
			
					// skip ignorable white space;
					// otherwise append the text
				
					if (!((TextImpl)scNode).isIgnorableWhitespace()) {
						String nodeVal = scNode.getNodeValue();
						if (nodeVal != null) {
							buf.append(nodeVal);
						}
					}
					break;
				}		
	
				default:
			
				}		
		
		// step to next node in document
				
		scNode = scNode.getNextSibling();	
		
		// A "tm" sibling contributes only its first child's value, and the loop then steps past it
		// on the next pass, so its text is added once.
		if ((scNode != null) && scNode.getNodeName().equals("tm") && (scNode.hasChildNodes())) {
			Node child = scNode.getFirstChild();
		
			String tmSymbol = child.getNodeValue();
			buf.append(tmSymbol);
		}
		
		}while (scNode != null);	
		
		// With no collected text the result stays "Not Found", the same string used for a missing
		// file.
		if (buf.length() > 0) {
		// string buffer is not empty
			result = buf.toString();
		}	
	}
	return result;
}
}
