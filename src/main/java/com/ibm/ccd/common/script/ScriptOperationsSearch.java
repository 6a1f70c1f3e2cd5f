/*
 * Exposes static, script-callable search operations: creating a result selection over a catalog,
 * copying item and location data into it, and creating, looking up, naming and deleting search
 * templates. Each method takes the script context first and returns an Object, which is null for
 * operations that only change state. Template creation saves a new attribute group first, because
 * its generated ID keys the spec links, the generic search row and the search-specific record that
 * follow. A collaboration area and step path, when given, fix the container and workflow step the
 * template is tied to.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.common.SearchAttrGroup;
import com.ibm.ccd.serialized.common.ScriptSearchResultSelection;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ScriptOperationsSearch {

  static public final String copyright =
    "Licensed Material - Property of IBM , 5724-I68." +
    " Copyright IBM Corp. 2000, 2007 - All Rights Reserved." +
    " US Government Users Restricted Rights - Use, duplication" +
    " or disclosure restricted by GSA ADP Schedule Contract"  +
    " with IBM Corp.";
  //---------------------------------------------------------------------------
  public ScriptOperationsSearch() {
  }
  //---------------------------------------------------------------------------
  public static Object newSearchSelection(AustinContext ctx, ICatalog ctg, String name) {
    return new ScriptSearchResultSelection(ctg, name);
  }
  //---------------------------------------------------------------------------
  public static Object setItemLocationData(AustinContext ctx, ScriptSearchResultSelection selection, IItem item, ICategoryTree locationTree, HashMap locFullPaths, String delimiter, Boolean rootIncluded, Boolean append) {
    // A null append flag means overwrite: it defaults to false rather than failing when unboxed.
    boolean bAppend = (append == null) ? false : append.booleanValue();
    // rootIncluded is unboxed directly, so it must be non-null, and the script map of full paths
    // is passed on as a list.
    selection.setItemLocationData(item, locationTree, ScriptUtils.buildArrayListFromHashMap(locFullPaths), delimiter, rootIncluded.booleanValue(), bAppend);
    return null;
  }
  //---------------------------------------------------------------------------
  public static Object copySearchItemLocationTreeData(AustinContext ctx, ScriptSearchResultSelection selection, IItem item, ICategoryTree locationTree, Boolean append) {
    boolean bAppend = (append == null) ? false : append.booleanValue();
    selection.setItemLocationData(item, locationTree, bAppend);
    return null;
  }
  //---------------------------------------------------------------------------
  public static Object copySearchItemData(AustinContext ctx, ScriptSearchResultSelection selection, IItem item,  Boolean append) {
    boolean bAppend = (append == null) ? false : append.booleanValue();
    selection.setItemLocationData(item, bAppend);
    return null;
  }
  //---------------------------------------------------------------------------
  public static Object newSearchTemplate(AustinContext ctx, String name,  HashMap hmAttrGroups, IContainer container, String desc, String colAreaName, String stepPath) {
    //create generic attr group
    AttrGroup templAttrGroup = new AttrGroup(ctx.getCompanyId(), name, AttributeGroupTypeEnum.SEARCH_TEMPLATE_ENUM, ((null!=desc) ? desc : ("Search template: " + name)));
    // Saved before anything else so that getId() returns the new group's ID, which every later
    // record references.
    templAttrGroup.save();
    //populate 
    AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
    ArrayList arrAttrGroups = ScriptUtils.buildArrayListFromHashMap(hmAttrGroups);
    ArrayList alAttrGroupIds = new ArrayList(arrAttrGroups.size());
    for (int i = 0; i < arrAttrGroups.size(); i++) {
      String attrGroupName = (String)arrAttrGroups.get(i);
      // Each map entry is read as an attribute group name and resolved to its ID, so a non-String
      // value fails the cast.
      alAttrGroupIds.add(new Integer(attrGroupDataGatherer.getIdByName(attrGroupName)));
    }
    // Collects the spec node IDs of all named groups at the latest version, and because they come
    // back as a Set, a node shared by two groups is linked only once.
    Set attrGroupSpecs = attrGroupDataGatherer.getSpecNodeIdSetForIds(alAttrGroupIds, Const.MAX_VERSION);
    ArrayList specNodeIds = new ArrayList(attrGroupSpecs);
    // Links the collected spec nodes to the new template group.
    attrGroupDataGatherer.addAll(templAttrGroup.getId(), specNodeIds);

    // -1 means no container when neither a container nor a collaboration area is given.
    int containerId = (null != container) ? container.getId() : -1;
    int userId = ctx.getSecurityContext().getUserId();
    int stepAtPathId = -1; 
    // A collaboration area requires a step path, and together they replace the container argument
    // with the area's own container and set the step ID.
    if (null != colAreaName) {
      if (null == stepPath) {
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_STEP_PATH_IS_NULL, new Object[] { colAreaName }));
      }
      ICollaborationArea colArea = ctx.getWorkflowMgr().getCollaborationAreaByName(colAreaName);
      if (null == colArea) {
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_COLLABORATION_AREA_NOT_FOUND_WITH_NAME, new Object[] { colAreaName }));
      }
      // The step is resolved against the area's workflow, so the same path can give different IDs
      // in different areas.
      IStepAtPath stepAtPath = new StepAtPath(stepPath, colArea.getWorkflow().getId()); 
      stepAtPathId = stepAtPath.getId();
      containerId = colArea.getContainer().getId();
    }
    //generic
    GenRssRsaSearchAttrGroup genRsa = new GenRssRsaSearchAttrGroup(templAttrGroup.getId(), ctx.getCompanyId(), ctx.getSecurityContext().hasAccessToObjectActionForUser(userId, ctx.getCompanyId(), ObjectActionInfo.Admin__access) ? Checks.USER_ID_DEFAULT_VALUE : userId, containerId, stepAtPathId, name);
    GenRssRsaSearchAttrGroupTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), genRsa);
    //search specific 
    SearchAttrGroup searchAttrGroup = new SearchAttrGroup(templAttrGroup.getId(), ctx.getCompanyId(), ctx.getSecurityContext().hasAccessToObjectActionForUser(userId, ctx.getCompanyId(), ObjectActionInfo.Admin__access) ? Checks.USER_ID_DEFAULT_VALUE : userId, containerId, stepAtPathId, name, ((null!=desc) ? desc : ("Search template: " + name)));
    // update() persists the search-specific record, which is returned to the script as the new
    // template.
    searchAttrGroup.update();
    return searchAttrGroup;
  }
  //---------------------------------------------------------------------------
  public static Object getSearchTemplateByName(AustinContext ctx, String name) {
    return SearchAttrGroup.getByName(name);
  }
  //---------------------------------------------------------------------------
  public static Object getSearchTemplateName(SearchAttrGroup attrGroup) {
    return attrGroup.getName();
  }
  //---------------------------------------------------------------------------
  public static Object deleteSearchTemplate(AustinContext ctx, SearchAttrGroup attrGroup) {
    // Deletes by the template's ID, so attrGroup must be non-null.
    SearchAttrGroup.delete(attrGroup.getId());
    return null;
  }
  //---------------------------------------------------------------------------
}
