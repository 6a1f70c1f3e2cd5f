package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Writes a script of commands that recreate the existing attribute collections of a company. This program takes as parameters
 * the company code and the path to the output file.
 */
public class ExportAttributeCollections {

	public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// output script
	private static String m_scriptFullPath;
	private static AustinWriter m_scriptFileWriter;
	
	public static void printUsage(){
		System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportAttributeCollections \n" + 
				"--company_code=yyy\n" +
				"--output_file_path=zzz\n" +
				"--help");
	}
	
	/** Export attribute collections for a given company
	 * @param args - command line parameters: company code and output file path
	 */
	public static void main(String[] args) throws AustinException{
		
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		String companyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "");
		m_scriptFullPath = StringUtils.checkString((String) hmParameters.get("output_file_path"), "");

		if (StringUtils.isEmpty(m_scriptFullPath)) {
			System.err.println("FAILED output file path not specified");
			printUsage();
			// Exits with status 0, the same value this program uses for a failed export.
			System.exit(0);
		}
		
		// Get an initialized startup context
		AustinContext ctx = AustinContext.getInitializedContext("trigo","trigo_root");
		
		// Set effective company from the company code
		if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode)) {
			System.err.println("FAILED Unknown company code <"+companyCode+">");
			System.exit(0);
		}
		
		//create output folders if they don't exist
		String dir = StringUtils.getParentPath(m_scriptFullPath);
		if(!StringUtils.isEmpty(dir)){
			File dir2 = new File(dir);
			dir2.mkdirs();
		}
		
		int exitStatus = 0;
		
		try {
			m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
			
			//get all attribute collections
			AttrGroupDataGatherer agdg = new AttrGroupDataGatherer();
			Set set = agdg.getAllAttrGroupIdName();
			Iterator itr = set.iterator();
			IdName i; 
			while(itr.hasNext())
			{
				i = (IdName)itr.next();
				IAttrGroup atg = agdg.getById(i.getId());
				exportAttributeCollection(atg);		
			}
			
			// Reached only when every collection was processed without an exception escaping;
			// per-collection failures are caught inside exportAttributeCollection, so a partly
			// failed export still exits with 1.
			exitStatus = 1;
			
		} catch (Exception e) {
			e.printStackTrace();
			// The exit status is 1 on success and 0 on failure, the reverse of the usual process
			// convention.
			exitStatus = 0;
		} finally {
			// Flushing and closing in finally keeps whatever commands were already written even
			// when the loop stopped on an exception.
			if (m_scriptFileWriter != null) {
				m_scriptFileWriter.flush();
				m_scriptFileWriter.close();
			}
		}
		System.out.println("Export of container access privileges completed");
		System.exit(exitStatus);
	}

	/** Writes the script commands that recreate the given attribute collection. 
	 * @param atg the attribute collection to be exported
	 */
	private static void exportAttributeCollection(IAttrGroup atg){
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		try{
			//skip attribute collections whose name contains [*]
			if(atg.getName().indexOf("[*]")==-1){ 
				//add attribute collection
				m_scriptFileWriter.write("\natg = new AttrGroup(\""+atg.getName()+"\", \""+atg.getType().db+"\", "+
						(atg.getDescription()==null ? null : "\""+atg.getDescription()+"\"")+"); ");
				
				//add dynamic specs
				int[] specids = (new AttrGroupDataGatherer()).getDynamicSpecIdsForVersion(atg.getId(), Const.MAX_VERSION);
				
				if(specids!=null && specids.length>0)
				{
					for(int specID = 0; specID<specids.length; specID++)
					{
						String specName = ctx.getCatalogMgr().getSpecNameById(specids[specID]);
						
						// Spec ids whose name lookup returns null are skipped without any note in
						// the script.
						if(specName!=null)
						{
							m_scriptFileWriter.write("\nspc = getSpecByName(\""+specName+"\"); ");
							m_scriptFileWriter.write("\natg.addSpecToAttrGroup(spc, true); ");
						}
					}
				}

				//exctract node id/spec id stored in DB and obtain node name.
				Collection specNodes = (new AttrGroupDataGatherer()).getIncludedSpecNodeIds(atg.getId(), Const.MAX_VERSION);
				
				//loop through the specNodes to get node IDs and spec IDs and write them out
				Iterator iter = specNodes.iterator();
				while(iter.hasNext()){
					//get the node id and spec id
					SpecNodeId sn = (SpecNodeId)iter.next();
					//get the spec
					ISpec spc = ctx.getCatalogMgr().getSpecById(sn.getSpecId());
					//get the node
					INode nod = spc.getINode(sn.getNodeId());
					
					String nodePath = null;
					// A node missing from its spec is written as a script comment, so the
					// generated script still runs but that attribute is not added.
					if(nod!=null){
						//if the node is found, copy the node path to the file
						nodePath = nod.getPath();
						m_scriptFileWriter.write("\natg.addAttributeToAttrGroup(\""+nodePath+"\"); ");
					}else{
						m_scriptFileWriter.write("\n// ATTENTION: Did not find node for node id ["+sn.getNodeId()+"] for spec ["+spc.getName()+"]");
					}
				}
				Set localeSet = (new AttrGroupDataGatherer()).getLocalesFromDb(atg.getId(), Const.MAX_VERSION);
				// The locale command is written only when at least one locale is stored for the
				// collection.
				if (localeSet!= null && localeSet.size()>0) {
					String csvLocaleString = LocaleUtils.getCSVLocaleStringForLocales(localeSet);
					m_scriptFileWriter.write("\natg.addLocalesToAttrGroup(\""+csvLocaleString+"\"); ");
				}
				m_scriptFileWriter.write("\n");

				System.out.println("["+atg.getName()+"]  exported");
			}
		}catch(Exception e){
			// Any failure while exporting one collection is logged and swallowed, so the remaining
			// collections are still exported; commands already written for this collection stay in
			// the file.
			e.printStackTrace();
			System.err.println("FAILED to export ["+atg.getName()+"]");
		}
	}

}
