/*
 * Exports catalog specs into XML files, one file per spec, under a SPECS directory with one
 * subdirectory per spec type. exportEnv is the entry point: it resolves the requested names (or
 * "*") to spec ids, then calls exportSpec for each id. exportSpec picks the output path and hands
 * a writer to writeSpectoXML, which writes a Header (including the spec attributes) and then the
 * node hierarchy in its defined order. exportEnv stores the ExportImportLogger and the total spec
 * count in fields that the other methods read, so it must run before them. getDependentsForExport
 * separately lists the specs that own shared nodes and the lookup tables that a spec's nodes refer
 * to.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SpecsExporter implements IEnvExporter
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    //Root XML tag
    private final static String   XML_SPECS       = "TrigoXML";

    //Common XML Tags
    private final static String   XML_HEADER       = "Header";
    private final static String   XML_ACTION       = "Action";
    private final static String   XML_COMPANY          = "CompanyName";
    private final static String   XML_SPEC_NAME         = "SpecName";
    private final static String   XML_ATTRIBS       = "Attribs";
    private final static String   XML_ATTRIB           = "Attrib";
    private final static String   XML_NODES            = "Nodes";
    private final static String   XML_NODE             = "Node";
    private final static String   XML_SHARED_NODE      = "SharedNodeSpec";
    private final static String   XML_NAME         = "Name";
    private final static String   XML_TYPE         = "Type";
    private final static String   XML_VALUE        = "Value";

    private static Logger logger                    = Logger.getLogger(SpecsExporter.class.getName());

    //Hash map for mapping ExportTypeEnum.FOO to SpecTypeEnum.FOO
    private static HashMap specTypeEnumMap = new HashMap();
    static {
        //populate specTypeEnumMap
        specTypeEnumMap.put(ExportTypeEnum.SUBSPEC_ENUM.db,
                            SpecTypeEnum.SUB_SPEC_ENUM);
        // Keys are the db strings of export types and values are spec types. getSpecIdsFromName
        // uses every value as its filter when the request is for SPEC, and only the matching value
        // otherwise.
        specTypeEnumMap.put(ExportTypeEnum.SECONDARYSPEC_ENUM.db,
                            SpecTypeEnum.SECONDARY_SPEC_ENUM);
        specTypeEnumMap.put(ExportTypeEnum.FILESPEC_ENUM.db,
                            SpecTypeEnum.FILE_SPEC_ENUM);
        specTypeEnumMap.put(ExportTypeEnum.PRIMARYSPEC_ENUM.db,
                            SpecTypeEnum.PRIMARY_SPEC_ENUM);
        specTypeEnumMap.put(ExportTypeEnum.LOOKUPTBLSPEC_ENUM.db,
                            SpecTypeEnum.LKP_SPEC_ENUM);
        specTypeEnumMap.put(ExportTypeEnum.DESTINATIONSPEC_ENUM.db,
                            SpecTypeEnum.MKT_SPEC_ENUM);
        specTypeEnumMap.put(ExportTypeEnum.SCRIPTINPUTSPEC_ENUM.db,
                            SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM);
    };

    /**
     * Set by exportEnv to the number of resolved spec ids and used by exportSpec as the total in
     * progress messages. It stays 0 if exportSpec runs without exportEnv.
     */
    private int    m_nNumOfSpecs;
    
    /**
     * Assigned on each exportEnv call. exportSpec, writeSpectoXML, setSpecAttribsToXML and
     * getSpecIdsFromName all log through it, so it must be set before they run.
     */
    private ExportImportLogger expimpLogger;

    public SpecsExporter()
    {
        m_nNumOfSpecs = 0;
    }

    /**
     * Builds the name from the spec type's db string, the spec id and a fixed suffix, then strips
     * spaces. For example, type db "A B" with id 42 gives "AB_42_SPEC.xml".
     */
    private static String getFileName(IMutableSpec spc)
    {
        StringBuffer fname = new StringBuffer();
        fname.append(spc.getSpecType().db).append("_").append(spc.getSpecId())
                .append("_SPEC.xml");
        return StringUtils.removeSpaces(fname.toString());
    }

    // Returns a list of Integers
    private List getSpecIdsFromName(ArrayList arrSpecNames, String specType)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        ArrayList allSpecIds = new ArrayList();

        //If "*" is not part of the list, get ids from names
        if (!arrSpecNames.contains("*"))
        {
            Iterator it = arrSpecNames.iterator();
            while (it.hasNext())
            {
                String sValue = (String) it.next();
                try
                {
                    // Any exception from the name lookup is treated as an invalid name. It is
                    // logged to both loggers and skipped, so the result can be shorter than the
                    // input list, or empty.
                    Integer intspecId = new Integer(ctx.getCatalogMgr().getSpecIdByName(sValue));
                    allSpecIds.add(intspecId);
                }
                catch(Exception e) {
                    //if an exception occurred here, the spec name is invalid
                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_SPEC_NAME, new Object[]{specType, sValue}).toString());
                    logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_SPEC_NAME, new Object[]{specType, sValue}),e);
                }
            }

        } else {
            //We have the "*", so we have to get a list of all specids of
            //the requested type
            
            //if the specType == SPEC, get spectypelist which is a list of sTypes
            //else it can only contain the current type
            ArrayList filter = new ArrayList();
            // A SPEC request filters on every spec type in the map; any other request filters on
            // its own mapped type only.
            if(specType.equals(ExportTypeEnum.SPEC_ENUM.db))
            {
                //Add all
                Iterator it = specTypeEnumMap.keySet().iterator();
                while(it.hasNext())
                {
                    String sType = (String)it.next();
                    filter.add(specTypeEnumMap.get(sType));
                }          
            } else 
            {
                 filter.add(specTypeEnumMap.get(specType));
            }
            
            //Get all specs of the requested type from catalogmgr
            allSpecIds.addAll(ctx.getCatalogMgr().getSpecIdsByType(filter, false));
        }
        return allSpecIds;
    }

    public List exportEnv(EnvObjectContainer envObjList, String sLocalFilePath,ExportImportLogger expLogger) throws AustinException
    {   
        AustinContext ctx = AustinContext.getCurrentContext();
        ArrayList arrFileList = null;
        expimpLogger = expLogger;
        try
        {
            // The base path is used as a plain prefix, so it needs a trailing separator. For
            // example, "/tmp/exp/" becomes "/tmp/exp/SPECS/", and every type subdirectory is
            // created beneath it.
            String sLocalFilePathSpecs = (new StringBuilder()).append(sLocalFilePath).append("SPECS/").toString();
            if(!StringUtils.isEmpty(sLocalFilePathSpecs))
            {
                File temp = new File(sLocalFilePathSpecs);
                temp.mkdirs();
                temp = null;
            }
           	expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_SPECS).toString());
           
            // Get all the Specs which are in scope
            String sCurrType = envObjList.getCurrentType();
            List specList = envObjList.getObjList(sCurrType);
            String sSpecName = "";

            // Construct list of spec names
            ArrayList arrSpecNames = new ArrayList();
            Iterator specIt = specList.iterator();
            while(specIt.hasNext())
            {
                // Only the object names are collected here; the action modes stay in specList and
                // are looked up again per spec below.
                sSpecName = (String) ((ObjNameAndActionMode) specIt.next()).getObjName();
                arrSpecNames.add(sSpecName);
            }

            // Returns a list of Integers
            List allSpecIds = getSpecIdsFromName(arrSpecNames, sCurrType);

            // When no ids resolve, the action is logged as failed and null is returned instead of
            // an empty list.
            if((allSpecIds == null) || (allSpecIds != null && allSpecIds.size() == 0))
            {
            	expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_SPECS_DEFINED).toString());
                expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_SPECS).toString());
                return null;
            }

            // Check if we must export all
            boolean bExportAll = ObjNameAndActionMode.contains(specList, "*");	
            // With "*", a single action mode applies to every spec; otherwise the mode is looked
            // up by each spec's own name inside the loop.
            String sActionMode = null;
            if(bExportAll)
            {
            	sActionMode = ObjNameAndActionMode.getActionModeForObjectName(specList, "*");
            }
            int nCount = 1;
            arrFileList = new ArrayList();
            String sSpecType = "";
            // Get all default specs
            GenCtgSpcSpecification[] genSpecs = GenCtgSpcSpecificationTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), -2);
            // The total used in the "n of m" progress messages. It counts resolved ids, including
            // specs that are later skipped.
            m_nNumOfSpecs = allSpecIds.size();
            ISpec spec;
            Iterator idIt = allSpecIds.iterator();
            while(idIt.hasNext())
            {
                // The id is turned into a string here and parsed back to an int both below and in
                // exportSpec.
                String spcId = idIt.next().toString();
                if(spcId !=null)
                {
                	spec = ctx.getCatalogMgr().getSpecById(Integer.parseInt(spcId));
                	// Skip messages are logged whenever the type differs from that of the previous
                	// spec, so they follow the id order from the catalog. For example, types A, A,
                	// B, A log A's default specs twice and B's once.
                	if(!spec.getType().equals(sSpecType))
                	{
                		sSpecType = spec.getType();
                		//log every default spec of this type as skipped
                		for(int idx = 0; idx < genSpecs.length; idx++)
                		{
                			ISpec defaultSpec = ctx.getCatalogMgr().getSpecById(genSpecs[idx].getId());
                			if(sSpecType.equals(defaultSpec.getType()))
                			{
                				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[]{defaultSpec.getName()}).toString());
                			}
                		}
                	}

                	if(!bExportAll)
                	{
                		sActionMode = ObjNameAndActionMode.getActionModeForObjectName(specList, spec.getName());
                	}
                	// nCount is the position of the next file and is only incremented when a file
                	// was actually written, so skipped or failed specs do not use up a number.
                	String exportedFile = exportSpec(spcId, sLocalFilePathSpecs, nCount, sActionMode);
                	if(exportedFile != null)
                	{
                		nCount++;
                		arrFileList.add(exportedFile);
                	}          
                }
            } 

            //          Check if we have atleast one result
            if(nCount <= 1)
            {
            	// nCount starts at 1 and rises once per written file, so a value of 1 means
            	// nothing was written; null is then returned even though ids resolved.
            	expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_SPECS).toString());
                return null;
            }
            else
            {
            	expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_SPECS).toString());
            }
        }
        catch(Exception e)
        {
        	// Any exception ends the action as failed but is not rethrown. The return value is
        	// then null, or the partial file list if the failure came after the list was created.
        	expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_SPECS).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORT_OF_SPECS), e);
        }
        return arrFileList;
    }

    /**
     * Returns the path of the written file, or null when the spec cannot be found, is skipped or
     * could not be written.
     */
    String exportSpec(String specId, String sDocFilePath, int nCurrSpecCount,String sActionMode) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean bSuccess = false;
        // A non-numeric id falls back to the default spec id from Checks rather than throwing.
        int nSpecId = StringUtils.checkInt(specId, Checks.SPEC_ID_DEFAULT_VALUE);
        
        //Create XML file inside a sub-directory per spec type, name it as sSpecType_sSpecId_SPEC.xml
        //open up filewriter and write to the xml file
        String sFullPath = null;
        String sSpecType = null;
        String sSpecName = null;
        IMutableSpec specToExport = null;
        try
        {
            // A lookup failure only prints to standard error; the null check below then returns
            // null.
            specToExport = ctx.getCatalogMgr().getMutableSpecById(nSpecId);
        }
        catch(Exception e) 
        {
            //We were unable to retrieve the spec with specId
        	e.printStackTrace();
        	System.err.println(new StringBuilder("FAILED to find spec with id [").append(specId).append("]").toString());
        }
        
        if(specToExport == null){
        	System.err.println(new StringBuilder("FAILED to find spec with id [").append(specId).append("]").toString());
        	return null;
        }
        else
        {
	        try
	        {
	            sSpecType = specToExport.getSpecType().db;
	            sSpecName = specToExport.getName();
	            //Retrieve the default specs, in order to exclude export behavior.
	            String msgIndex = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME";
	            // Both names are resolved in the default locale. A spec is skipped when it is
	            // generated or when its name equals either of these names in that locale.
	            String defaultSpecName = ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale()); 
	            String ldapSpecIndex = "COMMON_INFO_LDAP_PROPERTIES_SPEC_NAME";
	            String ldapSpecName = ctx.getMessageByNameAndLocale(ldapSpecIndex, LocaleContext.getDefaultLocale());
	           
	            if((specToExport.isGenerated()) || (specToExport.getName().equals(defaultSpecName)) || (specToExport.getName().equals(ldapSpecName)))
	            {
	            	expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[]{sSpecName}).toString());
	            	return null;
	            }	                
	            // create the subdirectory
	            String sLocalDocPath = new StringBuilder(String.valueOf(sDocFilePath)).append(StringUtils.removeSpaces(sSpecType)).append("/").toString();
	            if(!StringUtils.isEmpty(sLocalDocPath))
	            {
	                File temp = new File(sLocalDocPath);
	                temp.mkdirs();
	                temp = null;
	            }
	            sFullPath = new StringBuilder(sLocalDocPath).append(getFileName(specToExport)).toString();
	            Writer tempFileWriter = new BufferedWriter(new AustinWriter(sFullPath));
	            // The write result decides success; the writer is flushed and closed only after
	            // writeSpectoXML returns normally.
	            bSuccess = writeSpectoXML(tempFileWriter, specToExport, sActionMode);
	            tempFileWriter.flush();
	            tempFileWriter.close();
	            specToExport = null;
	        }
	        catch(Exception e)
	        {
	            // Any exception while writing, including a runtime one from writeSpectoXML, turns
	            // into a failure that is logged below, and null is returned.
	            bSuccess = false;
	        }
	        if(bSuccess)
	        {
	            // The message depends on the action mode and is logged with this spec's position
	            // and the total set by exportEnv.
	            int msgIndex = AbstractExporterImporter.getMessageIndexForExportInActionMode(sActionMode);
	            expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{sSpecName}), nCurrSpecCount, m_nNumOfSpecs);
	        }
	        else
	        {
	        	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC, new Object[]{sSpecName}).toString());
	        	return null;
	        }
	        return sFullPath;
        }
    }

    private boolean writeSpectoXML(Writer writer, ISpec mSpec, String sActionMode) throws AustinException
    {
        String sViewMode = null;
        boolean success = true;
        
        AustinContext ctx = AustinContext.getCurrentContext();

        try
        {
           // Action modes map to the Action text in the header; any value other than CREATE,
           // UPDATE or DELETE is written as Create_or_Update.
           if(sActionMode.equals("CREATE"))
           {
               sViewMode = "Create";
           } 
           else if(sActionMode.equals("UPDATE"))
           {
               sViewMode = "Update";
           }
           else if(sActionMode.equals("DELETE"))
           {
               sViewMode = "Delete";
           }
           else
           {
               sViewMode = "Create_or_Update";
           }
            
           
           
            // The document order is: XML declaration, root element, a Header holding Type, Action,
            // CompanyName, SpecName and the spec Attribs, then Nodes, then the root close tag.
            writeHeader(writer);
            writeGroupHeader(writer, XML_HEADER);
            writeEntityAttribute(writer, XML_TYPE, "Spec");
            writeEntityAttribute(writer, XML_ACTION, sViewMode);
            writeEntityAttribute(writer, XML_COMPANY, Companies.getCmpNameFromId(mSpec.getCompanyId()));
            writeEntityAttribute(writer, XML_SPEC_NAME, mSpec.getName());

            // write out all spec attributes
            if(!setSpecAttribsToXML(writer, mSpec))
            {
                success = false;
            }
            else
            {
                writeGroupFooter(writer, XML_HEADER);

                // A Delete export contains only the header, because the importer needs only the
                // spec's identity to delete it.
                if (!sViewMode.equals("Delete"))
                {
                    // write out hierarchy 
                    HashMap hmPathMap = mSpec.getPathMap();
                    
                    // we want to walk the hierarchy in the order in which the nodes were defined
                    // the order in which nodes are defined is stored in the INode.getOrder attribute
                    IMutableNode[] orderedNodes = new IMutableNode[hmPathMap.size()];
                    // Entries with null nodes are not copied, so the array is filled from the
                    // front in map iteration order before sorting.
                    int iIndex = 0;
                    for (Iterator keyIt = hmPathMap.keySet().iterator(); keyIt.hasNext(); ) {
                    	String a_path = (String)keyIt.next();
                    	IMutableNode a_node = (IMutableNode)hmPathMap.get(a_path);
                    	if (a_node != null) {
                    		orderedNodes[iIndex++] = a_node;
                    	}
                    }
                    
                    // now sort the nodes in this array based on their order property
            		Arrays.sort(orderedNodes, new Comparator() {
        				public int compare(Object o1, Object o2) {
        					// Sorts by ascending order value. For example, nodes with orders 5 and
        					// 3 compare as 2, so the node with order 3 is written first.
        					return ( (INode)o1).getOrder() - ( (INode)o2).getOrder();
        				}
        				public boolean equals(Object o1, Object o2) {
        					return (compare(o1, o2) == 0);
        				}
            		});
                    
                    //Write Nodes
                    writeGroupHeader(writer, XML_NODES);
                    
                    //Write out nodes
                    for (int nodeIdx = 0; nodeIdx < orderedNodes.length; nodeIdx++) {
                    	IMutableNode a_node = orderedNodes[nodeIdx];
                    	if (a_node != null) {
	                        String sRelativePath = a_node.getRelativePath();
	                        // The root node is not written; every other node gets a Node element
	                        // named by its relative path.
	                        if (!a_node.isRoot())
	                        {
	                            writeGroupHeader(writer, XML_NODE);
	                            // Backslashes become forward slashes, so a path "a\b" is written
	                            // as "a/b".
	                            sRelativePath = StringUtils.replaceString(sRelativePath, "\\","/");
	                            writeEntityAttribute(writer, XML_NAME, sRelativePath);
	                            writeEntityAttribute(writer, XML_TYPE, a_node.getNodeType().db);
	                            if (!a_node.isSharedNode()) 
	                            {
	                                HashMap hmAttrs = a_node.getAttributes();
	                                // Put back the lkp tbl name from id
	                                int lkp_table_id = StringUtils.checkInt(a_node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
	                                if (-1 != lkp_table_id)
	                                {
	                                    ILookupTable lkp = ctx.getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);
	                                    if(lkp != null)
                                        {
	                                        a_node.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lkp.getName());
	                                    }
                                    }
	                                writeGroupHeader(writer, XML_ATTRIBS);
	                                String sAttrName;
	                                String sAttrValue;
	                                Collection values;
	                                // an attribute may have multiple values
	                                for(Iterator attrIterator = hmAttrs.keySet().iterator(); attrIterator.hasNext(); )
	                                {
	                                    sAttrName = (String) attrIterator.next();
	                                    values = (Collection)hmAttrs.get(sAttrName);
	                                    writeGroupHeader(writer, XML_ATTRIB);
	                                    // Every value of a node attribute goes into the same
	                                    // Attrib element as a Name and Value pair. For example,
	                                    // two values produce Name, Value, Name, Value inside one
	                                    // Attrib.
	                                    for(Iterator valueIt = values.iterator(); valueIt.hasNext(); )
	                                    {
	                                        writeEntityAttribute(writer, XML_NAME, sAttrName);
	                                        // The value is wrapped in CDATA and written without
	                                        // XML escaping, unlike values written through
	                                        // writeEntityAttribute.
	                                        sAttrValue = "<![CDATA[" + (String) valueIt.next() + "]]>"; 
	                                        writeEntityAttributeForCDATA(writer, XML_VALUE, sAttrValue);
	                                    }
	                                    writeGroupFooter(writer, XML_ATTRIB);
	                                }
	                                writeGroupFooter(writer, XML_ATTRIBS);
	        
	                                // Remember to put back the lkp_tbl_id since it was overwritten up above
	                                if(-1 != lkp_table_id) {
	                                    a_node.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, new StringBuilder().append(lkp_table_id).toString());
	                                }
	                            } 
                                else
                                {
	                                // this is a shared node
                                    int ownId = a_node.getOwningSpecId();
                                    String owningName = ctx.getCatalogMgr().getSpecNameById(ownId);
                                    writeEntityAttribute(writer, XML_SHARED_NODE, owningName);
                                }
	                            writeGroupFooter(writer, XML_NODE);
	                        }
                    	}   
                    }
                    
                    //End Nodes
                    writeGroupFooter(writer, XML_NODES);
                }
                writeFooter(writer);
            }
            
            return success;
        }
        catch(IOException ie)
        {
        	// Write failures are logged to both loggers and reported as false rather than thrown.
        	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC, new Object[]{mSpec.getName()}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC, new Object[]{mSpec.getName()}), ie);
            return false;
        }

    }

    private boolean setSpecAttribsToXML(Writer writer, ISpec mSpec) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        try
        {
            writeGroupHeader(writer, XML_ATTRIBS);

            String sAttrName;
            String sAttrValue;
            ArrayList alAttrValue;
            String[] names = mSpec.getAttributeNames();

            // Unlike node attributes, each value of a spec attribute gets its own Attrib element
            // with a repeated Name.
            for(int nameIdx = 0; nameIdx < names.length; nameIdx++) {
                sAttrName = names[nameIdx];
                alAttrValue = mSpec.getAttributeValues(sAttrName);
                for(int valueIdx = 0; valueIdx < alAttrValue.size(); valueIdx++){
                    writeGroupHeader(writer, XML_ATTRIB);
                    writeEntityAttribute(writer, XML_NAME, sAttrName);
                    sAttrValue = (String) alAttrValue.get(valueIdx);
                    // The primary key is stored as a node id and is written as that node's path,
                    // so the value is readable without ids.
                    if(SpecAttributeEnum.PRIMARY_KEY_ENUM.db.equals(sAttrName))
                    {
                        // for primary key, attribute value is an id, we want to 
                        // write out name instead
                        INode node = mSpec.getINode(sAttrValue);
                        sAttrValue = node.getPath();
                    }
                    writeEntityAttribute(writer, XML_VALUE, sAttrValue);
                    writeGroupFooter(writer, XML_ATTRIB);
                }
            }
            writeGroupFooter(writer, XML_ATTRIBS);
            return true;
        }
        catch(IOException ie)
        {
        	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC, new Object[]{mSpec.getName()}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC, new Object[]{mSpec.getName()}), ie);
            return false;
        }

    }
    
    /**
     * Writes the UTF-8 XML declaration and opens the root element with a version attribute;
     * writeFooter closes it.
     */
    protected void writeHeader(Writer writer) throws IOException
    {
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        writer.write((new StringBuilder()).append("<").append(XML_SPECS).append(" version=\"").append("6.0.0").append("\">\n").toString());
    }

    protected void writeFooter(Writer writer) throws IOException
    {
        writer.write((new StringBuilder()).append("</").append(XML_SPECS).append(">\n").toString());
    }

    protected void writeGroupHeader(Writer writer, String sGroup) throws IOException
    {
        writer.write((new StringBuilder()).append("<").append(sGroup).append(">\n").toString());
    }

    protected void writeGroupFooter(Writer writer, String sGroup) throws IOException
    {
        writer.write((new StringBuilder()).append("</").append(sGroup).append(">\n").toString());
    }

    /**
     * The value is escaped for XML, so markup characters in names or values cannot break the
     * document structure.
     */
    protected void writeEntityAttribute(Writer writer, String sName, String sValue) throws IOException
    {
        //Escape XML characters
        writer.write((new StringBuilder()).append("<").append(sName).append(">").append(StringUtils.escapeForXML(sValue)).append("</").append(sName).append(">\n").toString());
    }

    /**
     * Writes the value as given, with no escaping; callers pass text already wrapped in a CDATA
     * section.
     */
    protected void writeEntityAttributeForCDATA(Writer writer, String sName, String sValue) throws IOException
    {
        writer.write((new StringBuilder()).append("<").append(sName).append(">").append(sValue).append("</").append(sName).append(">\n").toString());
    }
    
    public List getDependentsForExport(String sObjType, Object sSpecName)
    {
        // Looks the spec up by name in the context's current company, then walks every node except
        // the root and null entries. Shared nodes add their owning spec's name and other nodes add
        // the name of any lookup table they reference. The result always holds two entries, specs
        // then lookup tables, even when either set is empty.
        AustinContext ctx = AustinContext.getCurrentContext();
        ArrayList alDependents = new ArrayList();
        
        ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName.toString(), ctx.getCompanyId());
        
        HashMap hmPathMap = spec.getPathMap();
        Set specSet = new ArraySet();
        Set lkpSet = new ArraySet();

        for (Iterator itPath = hmPathMap.keySet().iterator(); itPath.hasNext();) 
        {
            //retrieve attributes of INodes of specobj
            //for lookuptable attributes, put them in lookuptablelist
            //for shared node attributes, put them in specnamelist
            INode node = (INode)hmPathMap.get(itPath.next());                
            if (node == null || node.isRoot()) {
                continue;
            }
            if(node.isSharedNode()) 
            {
                // The owning spec's name is added only once, whatever the number of shared nodes
                // that point to it.
                int ownId = node.getOwningSpecId();
                String owningName = ctx.getCatalogMgr().getSpecNameById(ownId);
                if(!specSet.contains(owningName))
                {
                    specSet.add(owningName);
                }
            }
            else 
            {
                // Put back the lkp tbl name from id
                int lkp_table_id = StringUtils.checkInt(node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
                if(-1 != lkp_table_id) 
                {
                    // Lookup tables are fetched at Const.MAX_VERSION; an id with no matching table
                    // adds nothing.
                    ILookupTable lkp = ctx.getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);
                    if(lkp != null)
                    {
                        lkpSet.add(lkp.getName());
                    }
                }
            }
        }
        
        //Construct ObjTypeAndNames - <OBJECT_TYPE, <ARRAY OF NAMES>>

        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specSet));
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.LOOKUPTABLE_ENUM.db, lkpSet));
        return alDependents;
    }

}
