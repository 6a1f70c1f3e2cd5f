package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * This class provides the script operations for attribute group management
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class ScriptOperationsAttr_group {
  public final static String copyright =
    "Licensed Material - Property of Examplecorp , 5724-I68. "
     + "Copyright Examplecorp 2000, 2007 - All Rights Reserved. "
     + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp.";

  private static Logger logger = Logger.getLogger(ScriptOperationsAttr_group.class.getName());
  
  /**
	 * Tags: newAttrGroup
	 * new_attribute_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Create new attribute group.
	 * 
	 * @param name 
	 * Name of the attribute group, alphanumeric characters only, 
	 * no spaces allowed. 
	 * 
	 * @param type 
	 * Static or Dynamic.
	 * 
	 * @param desc 
	 * Description of the attribute.
	 * 
	 * @return Object
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */  
  public static Object newAttrGroup(HashMap hmContext, String name, String type, String desc, AustinContext ctx) {
	  // The group is saved before it is returned, so the script receives a stored group.
	  AttrGroup ag = new AttrGroupDataGatherer().createAttrGroup(name, desc, ctx);
	  ag.save();
	  return ag;
  }
    
  /**
	 * Tags: getAttrGroupByName
	 * get_attribute_group_by_name_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Get an attribute group by name.
	 * 
	 * @param name 
	 * Name of the attribute group, alphanumeric characters only, 
	 * no spaces allowed.
	 * 
	 * @return Object
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */  
  public static Object getAttrGroupByName(HashMap hmContext, String name, AustinContext ctx) {
	  return new AttrGroupDataGatherer().getByName(name);
  }
  
  /**
	 * Tags: getAttrGroupName
	 * get_attribute_group_name_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Get the name of an attributeGroup.
	 * 
	 * @param attrGroup 
	 * Attribute Group.
	 * 
	 * @return String
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */  
  public static Object getAttrGroupName(HashMap hmContext, IAttrGroup attrGroup) {
	  return attrGroup.getName();
  }
  
    /**
	 * Tags: getAttrGroupType
	 * get_attribute_group_type_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Get the type of an attributeGroup.
	 * 
	 * @param attrGroup
	 * Attribute Group.
	 * 
	 * @return String
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */  
  public static Object getAttrGroupType(HashMap hmContext, IAttrGroup attrGroup) {
	  // Returns the type's db value rather than the type object, so scripts get a plain value.
	  return attrGroup.getType().db;
  }
  
    /**
	 * Tags: addAttributeToAttrGroup
	 * add_attribute_to_attribute_group_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Add an attribute to an attribute group.
	 * 
	 * @param attrGroup
	 * Attribute Group.
	 * 
	 * @param attrPath
     * The Attribute Path to be added to the Attribute Group.
	 * 
	 * @param throwError
     * If true, throw an error if the attribute path is invalid. 
	 * 
	 * @return null
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */  
  public static Object addAttributeToAttrGroup(HashMap hmContext, IAttrGroup attrGroup, String attrPath, Boolean throwError, AustinContext ctx) {
      // Generated groups are rejected before any lookup, so nothing is read or changed for them.
      if(attrGroup.isGeneratedAttrGroup()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_MODIFY_DEFAULT_GENERATED_ATTRIBUTE));
      }
      //get spec node id
      // now get the ISpec from path
      String specName = StringUtils.getRootNameFromPath(attrPath, "/");
      // A path with no root segment is taken as a spec name by itself, so the whole path is used
      // for the spec lookup.
      if (StringUtils.isEmpty(specName)) {
          specName = attrPath;
      }
      ISpec spc = ctx.getCatalogMgr().getSpecByName(specName, ctx.getCompanyId());
      boolean bValidPath = false;
      if (spc != null) {
          INode nod = spc.getINode(attrPath);
          if (nod != null) {
              // found, now add the node to the attribute group
              bValidPath = true;
              int specId = spc.getId();
              int nodeId = nod.getId();

              SpecNodeId specNodeId = new SpecNodeId(specId, nodeId);
              // Grouping nodes are stored as dynamic grouping entries, while plain attributes are
              // stored as single spec node members.
              if(nod.isGrouping()) {
                  new AttrGroupDataGatherer().addDynamicGroupingNode(attrGroup.getId(), specId, nodeId, true);
              } else {
                  new AttrGroupDataGatherer().add(attrGroup.getId(), specNodeId, true);
              }
          }
      }
      
      //do we have a throw error pending?
      if(throwError != null && throwError.booleanValue() && !bValidPath)
      {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID, new Object[]{attrPath}));
      }
      
      return null;
  }
  
 
  /**
	 * Tags: removeAttributeFromAttrGroup
	 * remove_attribute_from_attribute_group_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Remove an attribute from an attribute group.
	 * 
	 * @param attrGroup
	 * Attribute Group.
	 * 
	 * @param attrPath
     * The Attribute to be removed from the Attribute Group.
	 * 
	 * @return null
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */  
  public static Object removeAttributeFromAttrGroup(HashMap hmContext, IAttrGroup attrGroup, String attrPath, AustinContext ctx) {
      if(attrGroup.isGeneratedAttrGroup()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_MODIFY_DEFAULT_GENERATED_ATTRIBUTE));
      }
      //get spec node id
      // now get the ISpec from path
      String specName = StringUtils.getRootNameFromPath(attrPath, "/");
      
      // in case of a grouping node path is not of the form spec/node
      if (StringUtils.isEmpty(specName)) {
          specName = attrPath;
      }      
      
      ISpec spc = ctx.getCatalogMgr().getSpecByName(specName, ctx.getCompanyId());
      boolean bValidPath = false;
      if (spc != null) {
          INode nod = spc.getINode(attrPath);
          if (nod != null) {
      		int specId = spc.getId();
      		int nodeId = nod.getId();
      		
      		SpecNodeId specNodeId = new SpecNodeId(specId, nodeId);
      		new AttrGroupDataGatherer().remove(attrGroup.getId(), specNodeId, true);
      		bValidPath = true;
          }
      }
      
      //do we have a throw error pending?
      if(!bValidPath)
      {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID, new Object[]{attrPath}));
      }
      
      return null;
  }
  
   /**
	 * Tags: getAllAttributePathsFromAttrGroup
	 * get_all_attribute_paths_from_attribute_group_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Get all attribute paths from attribute group.
	 * 
	 * @param attrGroup
	 * Attribute Group.
	 * 
	 * @return Hashmap
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */ 
  public static Object getAllAttributePathsFromAttrGroup(HashMap hmContext, IAttrGroup attrGroup, AustinContext ctx) {
      //returns a Set of specNodeIds
      Set attrPathSet = new AttrGroupDataGatherer().getSpecNodeIdSet(attrGroup.getId(), Const.MAX_VERSION);
      //convert it to a hash map
      HashMap hmAttrPaths = new HashMap(attrPathSet.size());
      // Keys are "0", "1", ... and count advances only for ids that still resolve to a spec and
      // node, so the keys stay gapless; e.g. three ids whose second spec is gone give keys "0" and
      // "1".
      int count = 0;
      for(Iterator it = attrPathSet.iterator(); it.hasNext();) {
          SpecNodeId specNodeId = (SpecNodeId)it.next();
          ISpec spc = ctx.getCatalogMgr().getSpecById(specNodeId.getSpecId());
          if(spc != null){
              INode nod = spc.getINode(specNodeId.getNodeId());
              if(nod != null){
                  // The map holds node paths, not SpecNodeIds, so callers get the same path form
                  // that addAttributeToAttrGroup accepts.
                  hmAttrPaths.put(count + "", nod.getPath());
                  count++;
              }
          }
      }
      return hmAttrPaths;
  }
  
	 /**
	 * Tags: addSpecToAttrGroup
	 * add_spec_to_attribute_group_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Add all attributes of a spec to an attribute group.
	 * 
	 * @param attrGroup
	 * Attribute Group.
	 * 
	 * @param spec
	 * Spec to add to Attribute Group.
	 * 
	 * @param bDynamic
	 * Is this spec's membership in the attribute group dynamic?
	 * 
	 * @return null
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */ 
  public static Object addSpecToAttrGroup(HashMap hmContext, IAttrGroup attrGroup, ISpec spec, Boolean bDynamic, AustinContext ctx) {
      if(attrGroup.isGeneratedAttrGroup()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_MODIFY_DEFAULT_GENERATED_ATTRIBUTE));
      }
      
      // Leaving bDynamic out makes the spec a dynamic member rather than copying its current
      // nodes.
      if(bDynamic == null){
          bDynamic = new Boolean(true);
      }
      
      //dynamic?
      if(!bDynamic.booleanValue()) {
          //loop through all of the spec's attributes and add them all to the attr group
          boolean cleanCache = false;
          // Static membership snapshots the spec's nodes as they are now; nodes added to the spec
          // later are not picked up.
          ArrayList alNodes = spec.getNodeList();
          for(int i = 0; i < alNodes.size(); i++){
              INode nod = (INode)alNodes.get(i);
              // Each add passes false, and the view cache is cleaned once after the loop instead
              // of once per node.
              new AttrGroupDataGatherer().add(attrGroup.getId(), new SpecNodeId(spec.getId(), nod.getId()), false);
              cleanCache = true;
          }
          
          // An empty node list adds nothing, so the cache clean is skipped.
          if(cleanCache){
      		//clean the viewobject cache       
    	      ctx.getCtgViewMgr().cleanCacheForAttrGroup(attrGroup.getId());
          }
          
      } else {
          //clean the viewobject cache
          new AttrGroupDataGatherer().addDynamicSpec(attrGroup.getId(), spec.getId(), true); //clean cache at the end
      }
      return null;
      
  }
  
  /**
	 * Tags: removeSpecFromAttrGroup
	 * remove_spec_from_attribute_group_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Remove a dynamic spec from an attribute group.
	 * 
	 * @param attrGroup
	 * Attribute Group.
	 * 
	 * @param spec
	 * Spec to remove from Attribute Group.
	 * 
	 * @return null
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */ 
  public static Object removeSpecFromAttrGroup(HashMap hmContext, IAttrGroup attrGroup, ISpec spec, AustinContext ctx) {
      if(attrGroup.isGeneratedAttrGroup()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_MODIFY_DEFAULT_GENERATED_ATTRIBUTE));
      }   
      
      // Only a dynamic spec entry is removed; nodes added one by one by a static
      // addSpecToAttrGroup call stay in the group.
      new AttrGroupDataGatherer().removeDynamicSpec(attrGroup.getId(), spec.getId());
      return null;
  }
  
  /**
	 * Tags: addLocalizedNodeToAttrGroup
	 * add_spec_to_attribute_group_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Add a dynamic localized node to an attribute group.
	 * 
	 * @param attrGroup
	 * Attribute Group.
	 * 
	 * @param node
	 * Node to add to Attribute Group.
	 * 
	 * @return null
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */ 
  public static Object addLocalizedNodeToAttrGroup(HashMap hmContext, IAttrGroup attrGroup, INode node, AustinContext ctx){
      if(attrGroup.isGeneratedAttrGroup()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_MODIFY_DEFAULT_GENERATED_ATTRIBUTE));
      }   
      
      // The generated check runs first, so a null node on a generated group reports the
      // generated-group error.
      if(node == null)
      {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NULL_NODE));
      }
      
      // The spec id comes from the node's own spec, which must be set before the node can be
      // stored.
      if(node.getSpec() == null)
      {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NULL_SPEC_OR_NULL_ID
                  , new Object[]{node}));
      }
      
      // Localized nodes are stored the same way as grouping nodes in addAttributeToAttrGroup.
      new AttrGroupDataGatherer().addDynamicGroupingNode(attrGroup.getId(), node.getSpec().getId(), node.getId(), true);
      return null;
  }
  
  /**
	 * Tags: deleteAttrGroup
	 * delete_attribute_group_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Delete an attribute group.
	 * 
	 * @param attrGroup
	 * Attribute Group to be deleted.
	 * 
	 * @return null
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */
  public static Object deleteAttrGroup(HashMap hmContext, IAttrGroup attrGroup, AustinContext ctx){
      if(attrGroup.isGeneratedAttrGroup()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_MODIFY_DEFAULT_GENERATED_ATTRIBUTE));
      }   
      
      // Generated groups are refused above, so only user-made groups can be deleted here.
      new AttrGroupDataGatherer().delete(attrGroup.getId());
	  return null;
  }
  
  /**
	 * Tags: getAllAttrGroupsForAttribute
	 * get_all_attribute_groups_for_attribute_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Get all Attribute Groups for an attribute.
	 * 
	 * @param attrPath
	 * Path of the attribute.
	 * 
	 * @return HashMap
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */
  public static Object getAllAttrGroupsForAttribute(HashMap hmContext, String attrPath, AustinContext ctx) {
	  HashMap hmResult = null;
      //get the spec name
      String specName = StringUtils.getRootNameFromPath(attrPath, "/");
      
      // in case of a grouping node path is not of the form spec/node
      if (StringUtils.isEmpty(specName)) {
          specName = attrPath;
      }      
      
      ISpec spc = ctx.getCatalogMgr().getSpecByName(specName, ctx.getCompanyId());
      INode nod;
      boolean bValidPath = false;
      // The assignment inside the condition runs only when the spec was found, so nod is set
      // whenever bValidPath becomes true.
      if(spc != null && ((nod = spc.getINode(attrPath)) != null))
      {
	      bValidPath = true;
	      int specId = spc.getId();
	      int nodeId = nod.getId();
	      
	      int[] attrGroupIds = new AttrGroupDataGatherer().getAttributeGroupIdsForSpecNode(specId, nodeId);
	      //now get the attr group object for each
	      Set attrGroupObjects = new AttrGroupDataGatherer().bulkGetByIds(attrGroupIds);
	      HashMap hmAttrGroups = ScriptUtils.buildHashMapFromSet(attrGroupObjects);
	      hmResult = hmAttrGroups;
      }
      //do we have a throw error pending?
      if(!bValidPath)
      {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID, new Object[]{attrPath}));
      }      	
      
      // This is reached only after the path resolved, because an unresolved path throws above.
      return hmResult;
  }
  
  
  /**
	 * Tags: getLocalesOfAttrGroup
	 * get_locales_of_attribute_group_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Get the locales available in an attribute group.
	 * 
	 * @param attrGroup
	 * Attribute Group.
	 * 
	 * @return String
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */
  public static Object getLocalesOfAttrGroup(HashMap hmContext, IAttrGroup attrGroup, AustinContext ctx) {
      String localesCSVString = "";
      boolean first = true;
      for (Iterator iter = attrGroup.getLocales().iterator(); iter.hasNext();) {
          String locale = ((Locale)iter.next()).toString();
          // Entries with an empty string form are skipped, and the separator goes only between
          // kept entries; e.g. en_US and fr_FR give "en_US, fr_FR", and a group with no locales
          // gives "".
          if (locale != null && locale.length() > 0) {
              localesCSVString += ((first) ? "" : ", ") + locale;
              first = false;
          }
      }
      return localesCSVString;
  }
  
  /**
	 * Tags: addLocalesToAttrGroup
	 * add_locales_to_attribute_group_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Add locales to an attribute group.
	 * 
	 * @param attrGroup
	 * Attribute Group.
	 * 
	 * @param localesCSVString
	 * String of locales, separated by commas.
	 * 
	 * @return null
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */
  public static Object addLocalesToAttrGroup(HashMap hmContext, IAttrGroup attrGroup, String localesCSVString, AustinContext ctx) {
      if(attrGroup.isGeneratedAttrGroup()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_MODIFY_DEFAULT_GENERATED_ATTRIBUTE));
      }
      // The input uses the same comma-separated form that getLocalesOfAttrGroup returns.
      Set locales = LocaleUtils.getLocalesFromCSVLocaleString(localesCSVString);
      attrGroup.addLocales(locales);
      // The change is persisted right away, so the caller does not need to save the group.
      attrGroup.save();
      return null;
  }
  
  /**
	 * Tags: removeLocalesFromAttrGroup
	 * removes_locales_to_attribute_group_template
	 * 
	 * [OPERATION DESCRIPTION] 
	 * Remove locales from an attribute group.
	 * 
	 * @param attrGroup
	 * Attribute Group.
	 * 
	 * @param localesCSVString
	 * String of locales, separated by commas.
	 * 
	 * @return null
	 * @throws AustinException
	 * 
	 * @austin.function 
	 */
  public static Object removeLocalesFromAttrGroup(HashMap hmContext, IAttrGroup attrGroup, String localesCSVString, AustinContext ctx) {
      if(attrGroup.isGeneratedAttrGroup()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_MODIFY_DEFAULT_GENERATED_ATTRIBUTE));
      }
      Set locales = LocaleUtils.getLocalesFromCSVLocaleString(localesCSVString);
      // Removal is persisted right away, the same way as for addLocalesToAttrGroup.
      attrGroup.removeLocales(locales);
      attrGroup.save();
      return null;
  }  
}
