package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ExportViews {

	public static final String copyright = 

		"Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	// private arrays for catalog view types
	private static String m_scriptFullPath;
	private static AustinWriter m_scriptFileWriter;
	private static ArrayList subViewEnumsCtg;
	private static ArrayList subViewEnumsCtr;
	
	// load ctg subview enums in the array
	static {
		// Each enum goes into exactly one list: a db value starting with "CATEGORY_" marks a
		// category-tree subview, and every other value marks a catalog subview.
		subViewEnumsCtg = new ArrayList();
		subViewEnumsCtr = new ArrayList();
		CatalogViewEnum ctgViewEnums[] = CatalogViewEnum.getEnums();
		for (int i = 0; i<ctgViewEnums.length; i++) {
			if (ctgViewEnums[i].db.startsWith("CATEGORY_"))
				subViewEnumsCtr.add(ctgViewEnums[i]);
			else
				subViewEnumsCtg.add(ctgViewEnums[i]);
		}
	}
	
	// usage instructions
	public static void printUsage() {
		
		System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportViews " +
				"\n--company_code=yyy" + 
				"\n--output_file_path=zzz" +
				"\n--help");
		
	}  
	
    public static void main(String args[]) throws AustinException {
    	
    	boolean result = true; // by default, return success

    	// parse input arguments into a parameter map
    	HashMap hmParameters = TestUtils.parseInputParameters(args);

    	// retrieve the company code and output path arguments
    	String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"), "");
    	m_scriptFullPath = StringUtils.checkString((String)hmParameters.get("output_file_path"), "");

    	// validate the inputs
    	if (StringUtils.isEmpty(m_scriptFullPath)) {
 			System.err.println("FAILED output file path not specified");
			printUsage();
			// Exits with 0, the same status that a failed export returns below.
			System.exit(0);
    	}

    	// create the context
		AustinContext austinContext = AustinContext.getInitializedContext("trigo", "trigo_root");

		// set the effective company
		if (!austinContext.getSecurityContext().setEffCmpUsingCode(companyCode)) {
			System.err.println("FAILED Unknown company code <"+companyCode+">");
			System.exit(0);
		}
		
		// check if parent folder exists - if not, create it as it is required for the next steps
		String parentPath = StringUtils.getParentPath(m_scriptFullPath);
		// A bare file name has no parent path, so no directory is created and the file is written
		// relative to the working directory.
		if (!StringUtils.isEmpty(parentPath))
		    new File(parentPath).mkdirs();
	
		// open file
		try {
			// If this constructor throws, the finally block below still runs with
			// m_scriptFileWriter null, so it skips flushing and closing the writer.
			m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
			
			// get all view ids
			GenSecCviCtgView views[] = GenSecCviCtgViewTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(), austinContext.getCompanyId());
			
			// process views
			for (int i = 0; i<views.length; i++)
				exportView(views[i]);
	
			// A failing view does not reach this catch, because exportView handles its own
			// exceptions, so the run still counts as successful.
			result = true;
		} catch (Exception exc) {
			exc.printStackTrace();
			result = false;
		}  finally {
			// close file
			if (m_scriptFileWriter != null) {
				m_scriptFileWriter.flush();
				m_scriptFileWriter.close();
			}
		}

		System.out.println("Export of views completed");
		// The exit status is inverted from the usual convention: success exits with 1 and failure
		// with 0.
		System.exit(result ? 1 : 0);
		
   }
    
    private static void exportView(GenSecCviCtgView view) {
    	AustinContext austinContext = AustinContext.getCurrentContext();
		String sViewName = view.getViewName();
		try {
			// Views whose object type is not the catalog value are all handled as category-tree
			// views, so any other type falls into the category-tree branch.
			ArrayList subViewEnums = SessionBeanEnum.CTG_ENUM.db.equals(view.getObjectType()) ? subViewEnumsCtg : subViewEnumsCtr;
			ContainerTypeEnum cntEnum = SessionBeanEnum.CTG_ENUM.db.equals(view.getObjectType()) ? ContainerTypeEnum.CATALOG_ENUM : ContainerTypeEnum.CATEGORY_TREE_ENUM;

			// check if the catalog still exists
			IContainer cnt = null;
			// A missing container is not an error here: the view is skipped silently, with nothing
			// written and no "Exported" message.
			try {
				cnt = austinContext.getCatalogMgr().getContainerByIdType(view.getObjectId(), cntEnum);
			} catch (AustinException exc) {
				return;
			}
		
			if (cntEnum == ContainerTypeEnum.CATALOG_ENUM)
				m_scriptFileWriter.write("\ncontainer = getCtgByName(\""+cnt.getName()+"\");");
			else 
				m_scriptFileWriter.write("\ncontainer = getCategoryTreeByName(\""+cnt.getName()+"\");");
			// The view name and container name are written unescaped between quotes, so a name
			// holding a double quote would break the generated script.
			m_scriptFileWriter.write("\nctgView = new CtgView(container, \""+sViewName+"\");");
						
			for (int i = 0; i<subViewEnums.size(); i++) {
				CatalogViewEnum subViewEnum = (CatalogViewEnum)subViewEnums.get(i);
				// work with main attributes
				ICtgView ctgView = austinContext.getCtgViewMgr().getById(cnt, view.getViewId(), new CtgSubView(subViewEnum, 0), true);
				
				// get attribute group permissions
				m_scriptFileWriter.write("\nattrGroupNames = [];");
				m_scriptFileWriter.write("\npermissions = [];");
				
				// The index numbers the holders from 0 in map iteration order, so
				// attrGroupNames[i] and permissions[i] always describe the same group.
				int mainGroupCounter = 0;
				HashMap hmAttrGroupHolder = ctgView.getHmAttrGroupHolder();
				Iterator iter = hmAttrGroupHolder.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry)iter.next();
					String key = (String)entry.getKey();
					AttrGroupHolder value = (AttrGroupHolder)entry.getValue();
    				String attrGroupName = new AttrGroupDataGatherer().getNameById(value.getAttrGroupId());
					m_scriptFileWriter.write("\nattrGroupNames["+mainGroupCounter+"] = \""+attrGroupName+"\";");
					m_scriptFileWriter.write("\npermissions["+mainGroupCounter+"] = \""+value.getViewable()+"\";");
					mainGroupCounter++;
				}
				
				// write call to setCtgView
				m_scriptFileWriter.write("\nctgView = ctgView.setCtgView(\""+subViewEnum.db+"\", attrGroupNames, permissions);");
				// write call to save catalog view
				m_scriptFileWriter.write("\nctgView.saveCtgView();");
				
				// work with tabs
				ArrayList ctgTabs = ctgView.getTabs();
				// get tabs and process only if present
				for (int j = 0; j<ctgTabs.size(); j++) {
					CtgTab ctgTab = (CtgTab)ctgTabs.get(j); 
					ArrayList groups = ctgTab.getOrderedAttrGroupList();
				
					// collect the attribute groups of the tab
					m_scriptFileWriter.write("\nrows = [];");
				
					int tabGroupCounter = 0;
					for (int k = 0; k<groups.size(); k++) {
	    				// A group id that is not a number becomes -1 before the name lookup is
	    				// made.
	    				String atgName = new AttrGroupDataGatherer().getNameById(StringUtils.checkInt((String)groups.get(k), -1));
						m_scriptFileWriter.write("\nrows["+tabGroupCounter+"] = getAttrGroupByName(\""+atgName+"\");");
						tabGroupCounter++;
					}
					
					// write calls to create the tab and add it to the view
					m_scriptFileWriter.write("\nnewCtgTab = ctgView.getNewCtgTab(\""+ctgTab.getTabName()+"\", rows);" +
							"\nctgView.addCtgTab(newCtgTab); ");
				}
				
				// saveCtgTabs is written only when at least one tab was added for this subview.
				if (ctgTabs.size()>0)
					m_scriptFileWriter.write("\nctgView.saveCtgTabs();");
				
			}					

			System.err.println("Exported "+sViewName);
			
		} catch (Exception exc) {
			exc.printStackTrace();
			System.err.println("FAILED to export "+sViewName);
		}
 	}
    
}
