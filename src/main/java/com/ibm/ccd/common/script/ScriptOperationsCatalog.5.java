package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IUnique;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Script-callable operations on catalogs and category trees.
 */
public class ScriptOperationsCatalog {


    public static Object insertNewVersion(HashMap hmInput, IUnique unique, String sName, AustinContext ctx) {
        // A null name becomes an empty version name.
        String sVersionName = StringUtils.checkString(sName, "");
        GenCtgVerVersion ctgVersion = ctx.getCatalogMgr().insertNewVersion(unique, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, sVersionName);
        return ctgVersion;
    }

    public static Object setAttributeGroupsToProcess(HashMap hmInput, IContainer container, HashMap hmAttributeGroups) {
        Collection coll = null;
        if (hmAttributeGroups != null) {
        	coll = hmAttributeGroups.values();
        }

        // Need to make sure the core attribute groups are present
        container.addToAttributeGroupsToProcess(container.getDefaultCoreAttributeGroupId());
        container.addToAttributeGroupsToProcess(container.getUserDefinedCoreAttributeGroupId());

        // A null map passes a null collection; the two core groups are added before the set call.
        container.setAttributeGroupsToProcess(coll);
        return null;
    }
	

    public static Object getAttributeGroupsToProcess(HashMap hmInput, IContainer contOrHierarchy) {
        HashMap hm = ScriptUtils.buildHashMapFromCollection(contOrHierarchy.getAttributeGroupsToProcess());
        return hm;
    }
	

    public static Object disableContainerProcessingOptions(HashMap hmInput, IContainer container, HashMap aOptions, AustinContext ctx) {
        if ((container == null) || aOptions == null) {
            return null;
        }
        
        // Remove all the processing options that need to be disabled.
        ProcessingOptions options = container.getValidateOptions();

        Iterator haysfork = aOptions.values().iterator();
        while (haysfork.hasNext()) {
            String sOption = (String)haysfork.next();
            ProcessingOptions option = ProcessingOptions.getOptionForStr(sOption);
            // Unknown option names are ignored instead of raising an error.
            if (option != null) {
                options = options.remove(option);
            }
        }

        container.setValidateOptions(options);
        // Both the populator and the validator read the options again after they are set, so they
        // must run after setValidateOptions.
        container.getEntryPopulator().recalculateValidateOptions(container);
        container.getEntryValidator().recalculateValidateOptions(container);
        return null;
    }
	

    public static Object setContainerProperties(HashMap hmInput, IContainer container, HashMap properties, AustinContext ctx) {
		
		// Do the actual work
		Iterator haysfork = properties.keySet().iterator();
		while (haysfork.hasNext()) {
			String strKeysEnm = (String)haysfork.next();
			Object value = properties.get(strKeysEnm);
            ContainerAttributeEnum eType = null;
			try {
				// Get the enum from the string value passed in.
				eType = (ContainerAttributeEnum)ScriptUtils.getEnumFromStringName("ContainerAttributeEnum", strKeysEnm+"_ENUM");
			} catch (Exception e) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_PROPERTY_SPECIFIED, new Object[]{strKeysEnm}), e);
			}
			// eType is never null here, because a failed lookup has already thrown; any number
			// outside 2 to 6, 8, 10 and 11 is rejected by the default case.
			switch (eType.num) {
				// script attributes
				case 2:
	            case 3:
	            case 4:
	            case 5:
	            case 6:

	            	// First check that this validate script exists and that it is associated with this catalog
					IDoc doc = ctx.getDocStoreMgr().get(container.getScriptDirectory(eType) + value, false);
					if (doc == null) {
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_NOT_FOUND, new Object[]{value, eType.db}));
					}

	                String conId = String.valueOf(container.getId());
	                
					String docId = doc.getAttribute(DocAttrsEnum.CATALOG_ID_ENUM);
					// A CATALOG_ID of "-2" is accepted for any container, and a null CATALOG_ID is
					// accepted too; any other value must equal this container's id.
					if (docId != null && !conId.equals(docId) && !docId.equals("-2")) {
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_ASSOCIATED_WITH_CATALOG, 
								new Object[]{value, container.getName()}));
					}
	                
	                // Only collaboration areas get the source-override flags; types 2 and 3 both
	                // set the same SCRIPT_SOURCE_OVERRIDE flag.
	                if (container.isCollaborationArea()){
	                    if (eType.num == 6) {
	                        container.setAttributeValue(ContainerAttributeEnum.EBS_SOURCE_OVERRIDE_ENUM.db, "true");
	                    }
	                    if (eType.num == 5) {
	                        container.setAttributeValue(ContainerAttributeEnum.POST_SCRIPT_SOURCE_OVERRIDE_ENUM.db, "true");
	                    }
	                    if (eType.num == 4) {
	                        container.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_SOURCE_OVERRIDE_ENUM.db, "true");
	                    }
	                    if ((eType.num == 3) || 
	                            (eType.num == 2)){
	                        container.setAttributeValue(ContainerAttributeEnum.SCRIPT_SOURCE_OVERRIDE_ENUM.db, "true");
	                    }
	                }
	                // Type 3 is stored under the attribute of type 2, so both share one stored
	                // value; the other script types are stored under their own name.
	                if (eType.num == 3) {
	                	container.setAttributeValue(ContainerAttributeEnum.getEnumFromIntValue(2).db, (String)value);
	                } else {
	                	container.setAttributeValue(eType.db, (String)value);
	                }
					break;

	            // attribute group
	            case 10:
	            	// The value must be an IAttrGroup; its id is stored as a decimal string.
	            	container.setAttributeValue(eType.db, ((IAttrGroup)value).getId() + "");
					break;
				case 11:
					container.setAttributeValue(eType.db, (String)value);
					break;

				// display attribute
				case 8:
					container.setDisplayAttribute((INode)value);
					break;
				default:
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_PROPERTY_SPECIFIED2));
			}
		}
		
		// Need to update after the change to make it effective
        if (container instanceof ICatalog) {
        	((ICatalog) container).toDB(2);
        } else if (container instanceof ICategoryTree) {
        	EntryValidationErrors errors = new EntryValidationErrors();
        	((ICategoryTree) container).toDB(2, errors, SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);
        	// Any validation error from saving a category tree becomes an exception; catalog saves
        	// are not checked this way.
        	if (errors.size() > 0) {
        		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_UNABLE_TO_SET_PROPERTIES, new Object[]{container.getName()}));
        	}
        }
        
		return null;
	}


    public static Object getCatalogsByAttributeValue(HashMap hmInput, Object oNodePath, Object oValue, AustinContext ctx)
    {
        java.util.ArrayList coll  = new java.util.ArrayList();
        // Concatenation with "" turns a null argument into the string "null" rather than throwing.
        String  sNodePath = oNodePath + "";
        String  sValue    = oValue + "";

        try
        {
            // The limit of 999999999 means nearly all matches are returned; on an AustinException
            // the empty list from above is returned.
            coll = ctx.getCatalogMgr().getCatalogsByAttributeValue(sNodePath, sValue, 999999999);
        }
        catch (AustinException aex)
        {
            // Lookup failures leave the result empty
        }

        HashMap catalogs = ScriptUtils.buildHashMapFromArray(coll);

        return catalogs;
    }

    public static Object getCatalogAttribute(HashMap hmInput, ICatalog catalog, String sAttribName) {
        HashMap values = ScriptUtils.buildHashMapFromArray(catalog.getAttributeValues(sAttribName));
        return values;
    }
 
	public static void replaceSpecNodeNameToNodeId(String attr_name, ArrayList attr_values, IContainer container, AustinContext ctx)
	{
		// Only the first value is read as the node name; the list is replaced by one element, the
		// node's id as a string.
		String specNodeName =(String) attr_values.get(0);
		INode specNode =  container.getSpec().getINode(specNodeName);

		if (specNode != null)
		{
			attr_values.clear();
			attr_values.add(specNode.getId() + "");
		
		}else
		{
			// An unknown node name raises an error, and the list is left as it was.
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SPEC_ATTRIBUTE_VALUE, new Object[]{attr_name, specNodeName}));
		}
	}

	public static Object setContainerAttribute(HashMap hmInput, IContainer container, String sAttribName, HashMap sAttribValues, AustinContext ctx) {
		// Nothing happens when the values or container are null, or when the container is neither
		// a catalog nor a category tree.
		if (sAttribValues != null && container != null) {
			ArrayList attributeValues = ScriptUtils.buildArrayListFromHashMap(sAttribValues);
			if (container instanceof ICatalog) {
				// Check that DISPLAY_ATTRIBUTE is node name then convert it to node id.
				if(sAttribName.equals(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db)){
					replaceSpecNodeNameToNodeId(sAttribName, attributeValues, container, ctx);
				}
	            ((ICatalog)container).setAttributeValues(sAttribName, attributeValues);
	        } else if (container instanceof ICategoryTree) {
	        	// Check that PATH_ATTRIBUTE or DISPLAY_ATTRIBUTE is node name then convert it to node id.
	        	if(sAttribName.equals(CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db) || sAttribName.equals(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db)){
	        		replaceSpecNodeNameToNodeId(sAttribName, attributeValues, container, ctx);
				}
				((ICategoryTree)container).setAttributeValues(sAttribName, attributeValues);
	        } 
		}
		return null;
	}

	public static Object setContainerLocalesForRole(HashMap hmInput, IContainer container, GenSecRolRole role, String localesCSVString, AustinContext context) {
		if ((role != null) && (container != null)) {
			LocaleUtils.setRoleLocales(role.getRoleId(), localesCSVString, container);
		}
		return null;
	}
	
	public static Object resetContainerLocalesForRole(HashMap hmInput, IContainer container, GenSecRolRole role, AustinContext context) {
		String roleAttrName = "ROLE_LOCALES_";
		if ((role != null) && (container != null)) {
			// The attribute name is "ROLE_LOCALES_" plus "CATALOG_" or "CATEGORY_TREE_" and the
			// container id, for example "ROLE_LOCALES_CATALOG_42"; any non-catalog container takes
			// the category tree form.
			if (container instanceof ICatalog) 
				roleAttrName += "CATALOG_" + container.getId();
			else
				roleAttrName += "CATEGORY_TREE_" + container.getId();
			LocaleUtils.deleteRoleLocales(role.getRoleId(), roleAttrName);
		}
		return null;
	}
}
