package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.SpecBridge;
import com.ibm.ccd.content.impexp.SpecXSDBridge;
import com.ibm.ccd.content.impexp.XMLDBBridgeFactory;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.CreateXMLSchema;
import com.ibm.ccd.element.common.MutableNode;
import com.ibm.ccd.element.common.MutableSpec;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IUnique;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Static script operations that build, edit, save, delete, import and export specs and their
 * nodes. Each takes the script's global variables first. Operations with nothing to return return
 * null.
 */
public class ScriptOperationsMutablespec 
{
public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
	private static Logger logger = Logger.getLogger(ScriptOperationsMutablespec.class.getName());
	
	public ScriptOperationsMutablespec() 
	{
	}

	/**
	 * Returns a new empty spec definition.<br>
	 * The returned object implements ISpec.<br>
	 * The spec built by this method is not saved to database (to do using saveSpec method).
	 *
	 * @param hmContext				Global variables
	 * @param sSpecName				New spec name
	 * @param sSpecType				New spec type (i.e. "FILE_SPEC",
	 *                                  or a lookup spec type, or "PRIMARY_SPEC")
	 * @param sSpecFileType			Code of spec file type. Can be null if sSpecType is not "FILE_SPEC".
	 * @return ISpec				New empty mutable spec
	 */
    public static Object buildSpec (HashMap hmContext, String sSpecName, String sSpecType, String sSpecFileType, AustinContext ctx)
	{
		// Taking over the id of an existing spec with this name in the company ties the new
		// definition to that stored spec.
		ISpec oldSpec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
		IMutableSpec spec = ctx.getCatalogMgr().newSpec();
		if (oldSpec != null)
			spec.setId(oldSpec.getId());
		// Category tree and catalog types are both stored as PRIMARY_SPEC. SECONDARY_SPEC and
		// every other value pass through unchanged. A null sSpecType throws NullPointerException
		// here.
		if (sSpecType.equals ("SECONDARY_SPEC"))
			sSpecType = "SECONDARY_SPEC";
		else
		if (sSpecType.equals ("CATEGORY_TREE_SPEC"))
			sSpecType = "PRIMARY_SPEC";
		else
		if (sSpecType.equals ("CATALOG_SPEC"))
			sSpecType = "PRIMARY_SPEC";
        
        //Set mandatory file type if sSpecType is "FILE_SPEC"
        if (sSpecType.equals ("FILE_SPEC"))
        {
        	// FILE_SPEC needs a file type, so null is rejected. For other types sSpecFileType is
        	// ignored.
        	if (sSpecFileType == null)
        		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_NO_MANDATORY_SPEC_FILE_TYPE));
            spec.setAttributeValue (SpecAttributeEnum.FILE_TYPE_ENUM.db, sSpecFileType);
        }
        
        
		spec.setName (sSpecName);
		spec.setType (sSpecType);
		
		spec.getRootNode ();
        
        // set company
        spec.setCompanyId(ctx.getCompanyId());
        
		return spec;
	} // buildSpec
    
	/**
	 * Returns a new spec node.<br>
	 * The returned object implements INode.<br>
	 * The built node is not saved to database (to do using saveSpec method).
	 *
	 * @param hmContext				Global variables
	 * @param specObj				Mutable spec (i.e. last object returned by a script operation)
	 * @param sPath					Path of the new node in spec
	 * @param nOrder                                Order integer value
	 * @return INode				New empty node
	 */
	public static Object buildSpecNode (HashMap hmContext, Object specObj, String sPath, Integer nOrder, AustinContext ctx)
	{
		if (!(specObj instanceof IMutableSpec))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_THIS_SPEC_IS_NOT_EDITABLE));
		IMutableSpec s = (IMutableSpec) specObj;
        // The parent path is the text before the last slash, so "a/b/c" gives "a/b". With no
        // slash, or only a leading one as in "/c", it is the empty string.
        int pathlen = sPath.lastIndexOf("/") > 0 ? sPath.lastIndexOf("/") : 0;
        String ppath = sPath.substring(0, pathlen);
        IMutableNode nParent = (IMutableNode) s.getINode(ppath);
        // A parent that exists must be a grouping node. A parent that is not found passes this
        // check.
        if (nParent != null && !nParent.isGrouping()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_THIS_PARENT_NODE_AT_PATH, new Object[]{ppath}));
        }
        int i;
        //check for invalid node names
        String[] nodesStrings = sPath.split("/");
        int size = nodesStrings.length;
        int j = 0;
        if (size > 0 && nodesStrings[0].length() == 0) {
            j = 1; // skip the empty string produced by a leading "/"
        }
        for (i = j; i < size; i++) {
            String msg = Node.isNameValid(nodesStrings[i]);
            if (msg != null) {
                throw new AustinException(msg);
            }
        }
        // newNode may return null. In that case null is returned and no defaults are set.
        IMutableNode node = s.newNode(sPath);
		if (node != null)
		{
			// Defaults: a single optional attribute (max 1, min 0) with a maximum length of 3000.
			node.setNodeType (NodeTypeEnum.ATTRIBUTE_ENUM);
			node.addToAttributeValues ( SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
			node.addToAttributeValues ( SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
			node.addToAttributeValues ( SchemaFacetEnum.MAXLENGTH_ENUM.db, "3000");
            node.setOrder (nOrder);
		}
		return node;
	} // buildSpecNode
    
	/**
	 * Returns a new lookup table spec node.<br>
	 * The returned object implements INode.<br>
	 * The built node is not saved to database (to do using saveSpec method).
	 *
	 * @param hmContext				Global variables
	 * @param specObj				Mutable spec (i.e. last object returned by a script operation)
	 * @param sPath					Path of the new node in spec
	 * @param lkpTableName			Name of the lookup table to which the node is linked
	 * @param nOrder                                Order integer value
	 * @return INode				New empty lkptable node
	 */
	public static Object newSpecLookupTableNode (HashMap hmContext, Object specObj, String sPath, String lkpTableName, Integer nOrder, AustinContext ctx)
	{
		if (!(specObj instanceof IMutableSpec))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage ( ResourceList.COMMON_ERROR_THIS_SPEC_IS_NOT_EDITABLE));
		IMutableSpec s = (IMutableSpec) specObj;
		IMutableNode node = s.newNode(sPath);
		if (node != null)
		{
			node.setNodeType (NodeTypeEnum.ATTRIBUTE_ENUM);
			node.addToAttributeValues ( SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
			// The table name is stored under the lookup-table type code itself as the attribute
			// key.
			node.addToAttributeValues ( BasicTypeEnum.LOOKUP_TABLE_ENUM.db, lkpTableName);
			node.addToAttributeValues ( SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
			node.addToAttributeValues ( SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
			node.addToAttributeValues ( SchemaFacetEnum.MAXLENGTH_ENUM.db, "3000");
            node.setOrder (nOrder);
		}
		return node;
	} // newSpecLookupTableNode

	/**
	 * Builds a spec definition with nNbFields fields, saves it to database and returns it reloaded.<br>
	 * The returned object implements ISpec.<br>
	 * The spec built by this method has the following properties:<br>
	 * <ul>
	 * <li>name: sSpecName</li>
	 * <li>type: sSpecType</li>
	 * <li>fields are named attr_0, attr_1, attr_2, etc</li>
	 * <li>fields are ordered: attr_x takes order value x+1</li>
	 * <li>fields are strings, dates or numbers depending on their index.</li>
	 * </ul>
	 *
	 * @param hmContext				Global variables
	 * @param sSpecName				New spec name
	 * @param sSpecType				New spec type
     * @param nNbFields				Number of fields to add to spec
	 * @return ISpec				Saved mutable spec
	 *
	 */
	public static Object buildTestSpec (HashMap hmContext, String sSpecName, String sSpecType, Integer nNbFields, AustinContext ctx)
	{
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Script::run::buildTestSpec");
		// Only the id of an existing same-named spec is kept. Its nodes and attributes are not
		// carried into the new definition.
		IMutableSpec oldSpec = ctx.getCatalogMgr().getMutableSpecByName(sSpecName, ctx.getCompanyId());
		IMutableSpec spec = ctx.getCatalogMgr().newSpec();
		if (oldSpec != null)
			spec.setId(oldSpec.getId());
		spec.setCompanyId(ctx.getCompanyId());		
		spec.setName (sSpecName);
		spec.setType (sSpecType);
		if (sSpecType.equals (SpecTypeEnum.FILE_SPEC_ENUM.db))
		{
			// File specs built here are always CSV.
			spec.setAttributeValue (SpecAttributeEnum.FILE_TYPE_ENUM.db, SpecFileTypeEnum.CSV_ENUM.db);
		} // if
		if 	(
				sSpecType.equals (SpecTypeEnum.PRIMARY_SPEC_ENUM.db)
				||
				sSpecType.equals (SpecTypeEnum.LKP_SPEC_ENUM.db)
			)
		{
			// Primary and lookup specs key on attr_0, which is always built as a string field.
			spec.setAttributeValue (SpecAttributeEnum.PRIMARY_KEY_ENUM.db, sSpecName+"/attr_0");
		} // if
		IMutableNode node = null;
		String sNodeName=null;
		for (int i=0; i<nNbFields.intValue(); i++)
		{
			sNodeName = "attr_"+i;
			node = spec.newNode (sNodeName);
			node.setNodeType (NodeTypeEnum.ATTRIBUTE_ENUM);
			node.addToAttributeValues ( SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
			node.addToAttributeValues ( SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
			node.addToAttributeValues ( SchemaFacetEnum.MAXLENGTH_ENUM.db, "100");
			if (i==0)
				node.addToAttributeValues ( SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.STRING_ENUM.db);
			else
			{
				// Type by index: 0 is a string, multiples of 5 are dates, other multiples of 3 are
				// numbers, and the rest are strings. With 16 fields, 5, 10 and 15 are dates (15 is
				// tested against 5 first) and 3, 6, 9 and 12 are numbers.
				if ((i%5==0) && (i != 0))
					node.addToAttributeValues ( SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.DATE_ENUM.db);
				else
				{
					if ((i%3)==0)
						node.addToAttributeValues ( SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.NUMBER_ENUM.db);
					else
						node.addToAttributeValues ( SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.STRING_ENUM.db);
				} // else
			} // else
            // Order is 1-based, so attr_0 gets order 1.
            node.setOrder (i+1);
		} // for
		// 2 updates the existing spec, 0 saves a new one
		if (oldSpec != null) 
			spec.toDB (DatabaseActionEnum.UPDATE);
		else
			spec.toDB (DatabaseActionEnum.INSERT);
		// The spec is reloaded after saving, so the caller gets the stored state rather than the
		// in-memory builder.
		spec = ctx.getCatalogMgr().getMutableSpecByName(sSpecName, ctx.getCompanyId());
		spec.getNodes ();
		ThreadResource.getResourceForCurrentThread().getPerfLog().end("Script::run::buildTestSpec");
		return spec;
	} // buildTestSpec

	/**
	 * Sets the primary key path.<br>
	 * 
	 * @param hmContext				Global variables
	 * @param spec				mutable spec
     * @param primaryKeyPath				primary key path
	 * 
	 */
	public static Object setPrimaryKeyPath(HashMap hmContext, Spec spec, String primaryKeyPath)
	{
		((MutableSpec)spec).setPrimaryKeyAttributePath(primaryKeyPath);

		// note -- this function does not return a value so the return is always null
		return (Object) null;
	}

	/**
	 * Sets attribute on mutable object (spec or node).<br>
	 * You can also use this method to change the type of a node
	 *
	 * @param hmContext				Global variables
	 * @param obj				Mutable spec or node on which to set attribute
	 * @param sAttribName			attribute name
	 * @param sAttribValue			attribute value
	 * @param bAddToAttr			True if add to collection of attribute. False is set attribute. Optional parameter. Defaulted to false.
	 * 
	 */
	public static Object setAttribute(HashMap hmContext, Object obj, String sAttribName, String sAttribValue, Boolean bAddToAttr, AustinContext ctx)
	{
		// A null flag means set rather than add.
		boolean b_bAddToAttr = false;
		if (bAddToAttr != null)
		{
			b_bAddToAttr = bAddToAttr.booleanValue ();
		}

		// Read-only nodes and specs are rejected. Any other object type falls through both
		// branches with no change.
		if (obj instanceof INode && !(obj instanceof IMutableNode))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_NODE_IS_NOT_EDITABLE));
		if ((obj instanceof ISpec) && !(obj instanceof IMutableSpec))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_NODE_IS_NOT_EDITABLE));
		// Nodes always add the value whatever bAddToAttr says; the flag only chooses add or set
		// for specs. In a lookup spec a max occurrence above 1 is rejected. The value is parsed
		// only in that case, so a non-numeric value there throws NumberFormatException.
		if (obj instanceof IMutableNode)
		{
			// check to make sure we are not setting max occurrence to greater than 1 for a node in a lookup table
			if ( ((INode)obj).getSpec().getType().equals(SpecTypeEnum.LKP_SPEC_ENUM.db) &&
				 sAttribName.equals(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db) &&
				 Integer.parseInt(sAttribValue)>1 )
				 throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_MAXIMUM_OCCURRENCE_FOR_NODES_IN));
			((IMutableNode)obj).addToAttributeValues (sAttribName, sAttribValue);
		}
		else
			if (obj instanceof IMutableSpec)
			{
				if (b_bAddToAttr)
				{
					((IMutableSpec)obj).addToAttributeValues  (sAttribName, sAttribValue);
				} // if
				else
				{
					((IMutableSpec)obj).setAttributeValue  (sAttribName, sAttribValue);
				} // else
			}

		// note -- this function does not return a value so the return is always null
		return (Object) null;
	} // setAttribute
	
	/**
	 * Sets attribute list on mutable object (spec or node).
	 *
	 * @param hmContext				Global variables
	 * @param node				Mutable spec or node on which to set attribute
	 * @param sAttributeName			attribute name
	 * @param sValues			Hash Map of values
	 * 
	 */
	public static Object setAttributes(HashMap hmContext, IUnique node, String sAttributeName, HashMap sValues)
	{		
		// Values are taken both as a list and as a set before the type checks. Nodes receive the
		// set, so duplicates collapse, while specs receive the list.
		ArrayList valueList = ScriptUtils.buildArrayListFromHashMap(sValues);
		HashSet valueSet = ScriptUtils.buildHashSetFromHashMap(sValues);
		// Only nodes and specs are accepted, and only in their mutable forms.
		if (!(node instanceof INode) && !(node instanceof ISpec))
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_NODE_IS_OF_WRONG_TYPE));
		}
		if (node instanceof INode && !(node instanceof IMutableNode))
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_NODE_IS_NOT_EDITABLE));
		}
		if ((node instanceof ISpec) && !(node instanceof IMutableSpec))
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_NODE_IS_NOT_EDITABLE));
		}
		if (node instanceof IMutableNode)
		{
			((IMutableNode)node).setAttributeValues (sAttributeName, valueSet);
		} // if
		else
			if (node instanceof IMutableSpec)
			{
				((IMutableSpec)node).setAttributeValues  (sAttributeName, valueList);
			} // else if
	
		// note -- this function does not return a value so the return is always null
		return (Object) null;
	} // setAttributes
	
	/**
	 * Persists a spec in database. The name and the type of the
	 * imported spec do not change.<br>
	 * If an old version of the spec already exists in database then it is replaced by the new spec.<br>
	 *
	 * @param hmContext				Global variables
	 * @param specObj				Mutable spec (i.e. last object returned by a script operation)
	 *
	 */
	public static Object saveSpec (HashMap hmContext, Object specObj, AustinContext ctx)
	{
		if (!(specObj instanceof IMutableSpec))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_THIS_SPEC_IS_NOT_EDITABLE));
		IMutableSpec spec = (IMutableSpec) specObj;
		// Update (2) if a spec with this name already exists, otherwise save as new (0)
		int replaceOrAcceptable = 2;
		IMutableSpec old_spec;
		if ((old_spec = ctx.getCatalogMgr().getMutableSpecByName(spec.getName(), ctx.getCompanyId())) == null)
			replaceOrAcceptable = 0;
		else spec.setId(old_spec.getId());
		spec.toDB (replaceOrAcceptable);
		// After a first save, direct root children still marked with owning spec id -1 get the new
		// spec's id. Deeper nodes are not visited.
		if (replaceOrAcceptable == 0) //if this is a save we need to check the root children ids
		{
			ArrayList nodes = ((IMutableNode)spec.getRootNode()).getChildrenList();
			if (nodes != null)
			{
				int csize = nodes.size();
				int i;
				for (i=0;i<csize;i++)
				{
					MutableNode node = (MutableNode)nodes.get(i);
					if (node != null && node.getOwningSpecId() == -1)
					{
						node.setOwningSpecId(spec.getId());
					}
				}
			}
		}
		// note -- this function does not return a value so the return is always null
		return (Object) null;
	} // saveSpec

	/**
	 * Deletes a spec in database.
	 *
	 * @param hmContext		Global variables
	 * @param spec			Mutable spec
	 *
	 */
	public static Object deleteSpec (HashMap hmContext, IMutableSpec spec)
	{
		// 1 is the toDB mode used for deletion, next to 0 (new) and 2 (update) in saveSpec.
		spec.toDB (DatabaseActionEnum.DELETE);

		// note -- this function does not return a value so the return is always null
		return (Object) null;
	} // deleteSpec

	/**
	 * Remove node from spec
	 * @param spec  the mutable spec to remove the node from
	 * @param path the path of the node to remove
	 */
	public static Object removeNode(HashMap hmContext, IMutableSpec spec, String path)
	{
		spec.removeNode(path);

		// note -- this function does not return a value so the return is always null
		return (Object) null;
	}

	/**
	 * Import XSD file in spec.
	 * @param hmContext	 Global variables
	 * @param filename				The filename to import from
	 * @param specName				The new spec name
	 * @param specType				The new spec type
	 * @param primaryKeyPath		The path in the spec of the primary key
	 * @param maxAncestors			The max ancestor count
	 * @param topLevelNamespace		The XML spec top level namespace
	 * @param topLevelName			The XML spec top level name
	 * @param archivedFilename		The archived file name
	 */
	public static Object importXSD(HashMap hmContext, String filename, String specName, String specType, String primaryKeyPath, String maxAncestors, String topLevelNamespace, String topLevelName, String archivedFilename, AustinContext ctx)
	{		
		// Specs imported from XSD always get the XML file type.
		return new SpecXSDBridge(filename, specName, specType, primaryKeyPath, maxAncestors, topLevelNamespace, topLevelName, archivedFilename, SpecFileTypeEnum.XML_ENUM.db).toDB();		
	} // importXSD

	/**
	 * Import xml file in spec.
	 * @param hmContext
	 * @param filename				The filename to import from
	 */
	public static Object importXML(HashMap hmContext, String filename, AustinContext ctx)
	{
		return XMLDBBridgeFactory.getBridge(filename).toDB();
	} // importXML

	/**
	 * Export spec to XSD
	 * @param hmContext
	 * @param spc
	 */
	public static Object exportXSD(HashMap hmContext, IMutableSpec  spc)
	{
		return CreateXMLSchema.createXMLSchema(spc, true);
	} // exportXSD

	/**
	 * Export spec to XML
	 * @param hmContext
	 * @param spc
	 */
	public static Object exportXML(HashMap hmContext, IMutableSpec  spc, AustinContext ctx)
	{
		SpecBridge bridge = new SpecBridge(spc);
		return XMLUtils.docToString(bridge.toXML());
	} // exportXML
	
	/**
	 * Set the name of a node of a spec
	 * @param spec mutable spec
	 * @param path path of node
	 * @param newNodeName
	 */
	public static Object setNodeName(HashMap hmContext, IMutableSpec spec, String path, String newNodeName, AustinContext ctx)
	{
		INode node = spec.getINode(path);
		if (node == null)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_NO_NODE_AT_PATH , new Object[]{path, spec.getName()}));
		// The node at the primary key path cannot be renamed. Existence is checked first, so a
		// missing path reports that no node is there.
		if (path.equals(spec.getPrimaryKeyAttributePath()))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_YOU_CANNOT_RENAME_THE_PRIMARY , new Object[]{path, spec.getName()}));
		if (!(node instanceof IMutableNode))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (ResourceList.COMMON_ERROR_NODE_AT_PATH_IN , new Object[]{path, spec.getName()}));
		// The new name must pass the same validity rule as node paths built by buildSpecNode.
		String msg = Node.isNameValid(newNodeName);
		if (msg != null)
			throw new AustinException(msg);
		((IMutableNode)node).setName(newNodeName);

		// note -- this function does not return a value so the return is always null
		return (Object) null;
	}

	/**
	 * Tries to add subSpec under spec
	 *  The new nodes can be accessed using the getNode() method
     *  Returns true if successful (i.e. paths in subSpec are not already used in spec)
	 * @param spec		the spec definition to add subspec to
	 * @param subSpec		the sub spec whose nodes are added to spec
	 */
	public static Object addSubSpec(HashMap hmContext, IMutableSpec  spec, IMutableSpec subSpec, AustinContext ctx)
	{
		return addSubSpec(spec,subSpec,ctx);
	} // addSubSpec
	
	/**
	 * Returns Boolean true only when subSpec is a SUB_SPEC and each of its non-root nodes was
	 * added without a path clash.
	 */
	public static Object addSubSpec(IMutableSpec spec, IMutableSpec subSpec, AustinContext ctx)
	throws AustinException
	{
        boolean ret = true;
        String subSpecType = subSpec.getType();
        // Only sub specs can be added
        if (SpecTypeEnum.SUB_SPEC_ENUM.db.equals(subSpecType))
        {
            //test for locales
            if (!spec.getLocales().containsAll(subSpec.getLocales()))
            {
                // Missing locales throw rather than return false. Every locale of the subspec must
                // already be on the spec.
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.COMMON_ERROR_SPEC_DOES_NOT_HAVE_LOCALE , new Object[] {spec.getName(), subSpec.getLocales().toString()}));            	
            }
            
            HashMap hmPathMap = subSpec.getPathMap();
            String[] aPaths = (String[]) hmPathMap.keySet().toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
            // Sorting puts every path after its own prefixes, so a parent is added before its
            // children. The root path, a prefix of all others, lands at index 0 and is skipped by
            // the loop.
            Arrays.sort(aPaths);
            // add node for each path except for root which is index 0
            for (int i = 1; i < aPaths.length; i++)
            {
                IMutableNode newNode = spec.addSubNode((IMutableNode)hmPathMap.get(aPaths[i]));
                if (newNode != null)
                {
                	// A null path on the returned node counts as a clash only if the spec already
                	// holds a node at that relative path under its own name.
                	if (newNode.getPath() == null)
                	{
                		// a null path with an existing node at the same relative path means the path is already used
                		if (spec.getINode(spec.getName()+"/"+newNode.getRelativePath()) != null)
                			ret = false;
                	}
                } // if
                else
                {
                	// A failed node does not stop the loop. The remaining paths are still added,
                	// and nodes already added stay in the spec.
                	ret = false;
                }
            }

        }
        else
        {
            // A subspec of any type other than SUB_SPEC yields false and leaves spec untouched.
            ret = false;
        }

		return new Boolean(ret);
	} // addSubSpec

}
