package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTree;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Static operations called from scripts to read and change a workflow step. Each one takes the
 * script context map first and returns Object. Lists are handed back as HashMaps built by
 * StringUtils or ScriptUtils, and calls with nothing to return give null.
 */
public class ScriptOperationsWflstep {

  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger.getLogger(ScriptOperationsWflstep.class.getName());

    /**
     * Sets the description of an <code>IWorkflowStep</code> object
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> to be modified
     * @param String stepDesc, the new description
     * @return Object, <code>null</code>
     */
    public static Object setWflStepDesc(HashMap hmContext, IWorkflowStep wflStep, String stepDesc) {
      wflStep.setDesc(stepDesc);
      return null;
    }

    /**
     * Gets the name of a <code>IWorkflowStep</code> object
     * @param IWorkflowStep wfl, the <code>IWorkflowStep</code> object
     * @return Object, the name of the <code>IWorkflowStep</code> object
     */
    public static Object getWflStepName(HashMap hmContext, IWorkflowStep wflStep) {
      return wflStep.getName();
    }


    /**
     * Gets the description of a <code>IWorkflowStep</code> object
     * @param IWorkflowStep wfl, the <code>IWorkflowStep</code> object
     * @return Object, the description of the <code>IWorkflowStep</code> object
     */
    public static Object getWflStepDesc(HashMap hmContext, IWorkflowStep wflStep) {
      return wflStep.getDesc();
    }

    /**
     * Gets whether the entries of this step are reserved for editing
     * @param HashMap hmContext The Hash map containing the context for the spiral
     *
     */
    public static Object getWflStepReserveToEdit(HashMap hmContext, IWorkflowStep wflStep){
      // Wrapped in a Boolean because every script operation returns Object.
      return new Boolean(wflStep.getReserveEntriesFlag());
    }

    /**
     * Sets the <code>IWorkflowStep</code> object to save in reserve mode
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> to be modified
     * @param Boolean flag, the flag to set the step
     * @return Object, <code>Boolean.TRUE</code> if the flag was set (modify or general step),
     *         <code>Boolean.FALSE</code> otherwise
     */
    public static Object setWflStepReserveToEdit(HashMap hmContext, IWorkflowStep wflStep, Boolean flag) {
      // A null step, or any type other than modify or general, returns FALSE and leaves the step
      // unchanged.
      Boolean isReserveStep = Boolean.FALSE;
      if (wflStep != null) {
        WorkflowStepTypeEnum type = wflStep.getStepType();
        // Types are compared by their num codes, not by object identity.
        if (type.num == WorkflowStepTypeEnum.MODIFY_ENUM.num || type.num == WorkflowStepTypeEnum.GENERAL_ENUM.num) {
          wflStep.setReserveEntriesFlag(flag);
          isReserveStep = Boolean.TRUE;
        }
      }

      return isReserveStep;
    }

    /**
     * Sets the required attributes for a view.
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param String subViewType, The name of the type of view:
     * 1) General: DEF_VIEW 2) ITEM_ENUM 3) SA_ENUM 4) ITEM_LOCATION_ENUM 5) SA_LOCATION_ENUM
     * @param HashMap hmAttrGroups, the list of required attrubutes to be assigned to a view
     * @param String locationHierarchyName, the 'Location by Catalog' view's
     *        location hierarchy name.  Required for ITEM_LOCATION_ENUM; if it is
     *        null for other types the step's view does not apply a location
     *        hierarchy
     * @return Object, <code>null</code>
     */
    public static Object setRequiredAttributeGroups(HashMap hmContext, IWorkflowStep wflStep,
                                                    String subViewType, HashMap hmAttrGroups,
                                                    String locationHierarchyName, AustinContext ctx) {
      // Each map value may be an attribute collection name or an AttrGroup object. Names are
      // looked up one at a time; any other value, including an IAttrGroup that is not an
      // AttrGroup, ends up as not found.
      ArrayList alAttrGroupNameOrObj = ScriptUtils.buildArrayListFromHashMap(hmAttrGroups);
      ArrayList alAttrGroups = new ArrayList(alAttrGroupNameOrObj.size());
      for (int i = 0; i < alAttrGroupNameOrObj.size(); i++) {
        Object obj = alAttrGroupNameOrObj.get(i);
        IAttrGroup atg = null;
        if (obj instanceof String) {
          atg = new AttrGroupDataGatherer().getByName((String)obj);
        }
        if (obj instanceof AttrGroup) {
          atg = (AttrGroup)obj;
        }
        // Unresolved entries are only printed and skipped, so the step still receives the groups
        // that did resolve. An empty map, or one where nothing resolves, sets an empty list on the
        // view.
        if (atg == null) {
          System.out.println("Attribute Collection: [" + obj + "] not found");
        }else {
          alAttrGroups.add(atg);
        }
      }
      int iSubViewId = 0;
      if (locationHierarchyName != null) {
        // A name that resolves to no category tree leaves the id at 0 instead of failing, so the
        // groups land on the view without a location hierarchy. Only a null name is rejected, and
        // only for ITEM_LOCATION_ENUM.
        GenCtgCtrCategoryTree ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), locationHierarchyName).getGenCtgCtrCategoryTree();
        if (ctr != null) {
          iSubViewId = ctr.getId();
        }
      }else {
        // subViewType is dereferenced on this branch, so it must not be null when no hierarchy
        // name is given.
        if (subViewType.equals(CatalogViewEnum.ITEM_LOCATION_ENUM.db)) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT));
        }else {
          //do nothing, subViewId = 0
        }
      }
      // The sub view pairs the view type with the hierarchy id (0 for none); the same pair must be
      // used when reading the groups back.
      CtgSubView subView = new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType), iSubViewId);
      wflStep.setRequiredAttributeGroups(subView, alAttrGroups);
      return null;
    }

    /**
     * Sets the Editable attributes for a view.
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param String subViewType, The name of the type of view:
     * 1) General: DEF_VIEW 2) ITEM_ENUM 3) SA_ENUM 4) ITEM_LOCATION_ENUM 5) SA_LOCATION_ENUM
     * @param HashMap hmAttrGroups, the list of Editable attrubutes to be assigned to a view
     * @param String locationHierarchyName, the 'Location by Catalog' view's
     *        location hierarchy name.  Required for ITEM_LOCATION_ENUM; if it is
     *        null for other types the step's view does not apply a location
     *        hierarchy
     * @return Object, <code>null</code>
     */
    public static Object setEditableAttributeGroups(HashMap hmContext, IWorkflowStep wflStep,
                                                    String subViewType, HashMap hmAttrGroups,
                                                    String locationHierarchyName, AustinContext ctx) {
      // Same resolution rules as setRequiredAttributeGroups: names are looked up, AttrGroup
      // objects are used as they are, and anything else is printed and skipped.
      ArrayList alAttrGroupNameOrObj = ScriptUtils.buildArrayListFromHashMap(hmAttrGroups);
      ArrayList alAttrGroups = new ArrayList(alAttrGroupNameOrObj.size());
      for (int i = 0; i < alAttrGroupNameOrObj.size(); i++) {
        Object obj = alAttrGroupNameOrObj.get(i);
        IAttrGroup atg = null;
        if (obj instanceof String) {
          atg = new AttrGroupDataGatherer().getByName((String)obj);
        }
        if (obj instanceof AttrGroup) {
          atg = (AttrGroup)obj;
        }
        if (atg == null) {
          System.out.println("Attribute Collection: [" + obj + "] not found");
        }else {
          alAttrGroups.add(atg);
        }
      }
      int iSubViewId = 0;
      // An unresolved hierarchy name leaves the id at 0; only a null name is rejected, and only
      // for ITEM_LOCATION_ENUM.
      if (locationHierarchyName != null) {
        GenCtgCtrCategoryTree ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), locationHierarchyName).getGenCtgCtrCategoryTree();
        if (ctr != null) {
          iSubViewId = ctr.getId();
        }
      }else {
        if (subViewType.equals(CatalogViewEnum.ITEM_LOCATION_ENUM.db)) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT));
        }else {
          //do nothing, subViewId = 0
        }
      }
      CtgSubView subView = new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType), iSubViewId);
      wflStep.setEditableAttributeGroups(subView, alAttrGroups);
      return null;
    }

    /**
     * Sets the viewable attributes for a view.
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param String subViewType, The name of the type of view:
     * 1) General: DEF_VIEW 2) ITEM_ENUM 3) SA_ENUM 4) ITEM_LOCATION_ENUM 5) SA_LOCATION_ENUM
     * @param HashMap hmAttrGroups, the list of viewable attrubutes to be assigned to a view
     * @param String locationHierarchyName, the 'Location by Catalog' view's
     *        location hierarchy name.  Required for ITEM_LOCATION_ENUM; if it is
     *        null for other types the step's view does not apply a location
     *        hierarchy
     * @return Object, <code>null</code>
     */
    public static Object setViewableAttributeGroups(HashMap hmContext, IWorkflowStep wflStep,
                                                    String subViewType, HashMap hmAttrGroups,
                                                    String locationHierarchyName, AustinContext ctx) {
      // Same resolution rules as setRequiredAttributeGroups: names are looked up, AttrGroup
      // objects are used as they are, and anything else is printed and skipped.
      ArrayList alAttrGroupNameOrObj = ScriptUtils.buildArrayListFromHashMap(hmAttrGroups);
      ArrayList alAttrGroups = new ArrayList(alAttrGroupNameOrObj.size());
      for (int i = 0; i < alAttrGroupNameOrObj.size(); i++) {
        Object obj = alAttrGroupNameOrObj.get(i);
        IAttrGroup atg = null;
        if (obj instanceof String) {
          atg = new AttrGroupDataGatherer().getByName((String)obj);
        }
        if (obj instanceof AttrGroup) {
          atg = (AttrGroup)obj;
        }
        if (atg == null) {
          System.out.println("Attribute Collection: [" + obj + "] not found");
        }else {
          alAttrGroups.add(atg);
        }
      }
      int iSubViewId = 0;
      // An unresolved hierarchy name leaves the id at 0; only a null name is rejected, and only
      // for ITEM_LOCATION_ENUM.
      if (locationHierarchyName != null) {
        GenCtgCtrCategoryTree ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), locationHierarchyName).getGenCtgCtrCategoryTree();
        if (ctr != null) {
          iSubViewId = ctr.getId();
        }
      }else {
        if (subViewType.equals(CatalogViewEnum.ITEM_LOCATION_ENUM.db)) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT));
        }else {
          //do nothing, subViewId = 0
        }
      }
      CtgSubView subView = new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType), iSubViewId);
      wflStep.setViewableAttributeGroups(subView, alAttrGroups);
      return null;
    }

    /**
     * Gets the views of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @return Object, the views of the <code>IWorkflowStep</code> object
     */
    public static Object getWflStepViews(HashMap hmContext, IWorkflowStep wflStep) {
      // Only the views are kept; the "<type>:<id>" keys are dropped, and their order follows
      // HashMap iteration, which is unspecified.
      HashMap hmViews = wflStep.getViews();
      ArrayList alViews = new ArrayList(hmViews.size());
      Iterator i = hmViews.entrySet().iterator();
      while (i.hasNext()) {
        Map.Entry entry = (Map.Entry)i.next();
        String key = (String)entry.getKey();
        ICtgView value = (ICtgView)entry.getValue();
        alViews.add(value);
      }
      return StringUtils.convertArrayListToHashMap(alViews);
    }

    /**
     * Gets the view of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param String subViewType, The name of the type of sub view.  Known types are:
     *         'DEF_VIEW', 'ITEM_ENUM', 'SA_ENUM', 'ITEM_LOCATION_ENUM', 'SA_LOCATION_ENUM'
     * @param String locationHierarchyName, optional argument, if used should be for the
     *        'ITEM_LOCATION_ENUM' or 'SA_LOCATION_ENUM' sub view types.  It is required for
     *        'ITEM_LOCATION_ENUM'; if it is null for other types the step's view does not
     *        apply a location hierarchy
     * @return Object, the view of the type specified of the <code>IWorkflowStep</code> object
     */
    public static Object getWflStepView(HashMap hmContext, IWorkflowStep wflStep, String subViewType, String locationHierarchyName, AustinContext ctx) {
      HashMap hmViews = wflStep.getViews();
      int iSubViewId = 0;
      // The id worked out here must match the one used when the view was stored, or the key built
      // below finds nothing.
      if (locationHierarchyName != null) {
        GenCtgCtrCategoryTree ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), locationHierarchyName).getGenCtgCtrCategoryTree();
        if (ctr != null) {
          iSubViewId = ctr.getId();
        }
      }else {
        if (subViewType.equals(CatalogViewEnum.ITEM_LOCATION_ENUM.db)) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT));
        }else {
          //do nothing, subViewId = 0
        }
      }
      // Step views are keyed as "<subViewType>:<hierarchy id>", for example "DEF_VIEW:0" or
      // "ITEM_LOCATION_ENUM:1205". When the hierarchy name resolves to no tree the id stays 0, so
      // the lookup falls back to the key without a hierarchy and may return null.
      String curStepViewkey = subViewType + ":" + iSubViewId;
      return (ICtgView)hmViews.get(curStepViewkey);
    }

    /**
     * Gets the location hierarchies of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wfl, the <code>IWorkflowStep</code> object
     * @param Boolean canModifyAvailability, optional argument, if null returns all
     *        location hierarchies, otherwise returns only those which have the
     *        specified 'modify availability' setting
     * @return Object, the location hierarchies of the <code>IWorkflowStep</code> object
     */
    public static Object getLocationHierarchyNames(HashMap hmContext, IWorkflowStep wflStep, Boolean canModifyAvailability, AustinContext context) {
      HashMap locHierAvailabilities = wflStep.getLocationHierarchyAvailabilities();
      ArrayList alLocationHierarchyNames = new ArrayList();
      Iterator i = locHierAvailabilities.entrySet().iterator();
      while (i.hasNext()) {
        Map.Entry entry = (Map.Entry)i.next();
        String key = (String)entry.getKey();
        String value = (String)entry.getValue();
        // Entries with a null key or value are skipped, as are ids whose category tree is not
        // found, so the result can hold fewer names than the availability map has entries.
        if ((key != null) && (value != null)) {
          // Keys of the availability map are hierarchy ids stored as decimal strings; a
          // non-numeric key throws NumberFormatException and ends the whole listing.
          int locHierId = Integer.parseInt(key);
          GenCtgCtrCategoryTree ctr = GenCtgCtrCategoryTreeTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), locHierId).getGenCtgCtrCategoryTree();
          if (ctr != null) {
            String locationHierarchyName = ctr.getName();
            if (canModifyAvailability == null) {
              alLocationHierarchyNames.add(locationHierarchyName);
            }else {
              boolean curLocHierModifyAvailability = false;
              // Only the exact value "Y" counts as modifiable; "y", "true" or any other string is
              // treated as false.
              if (value.equals("Y")) {
                curLocHierModifyAvailability = true;
              }
              // With canModifyAvailability FALSE, a hierarchy stored with "N" is listed and one
              // stored with "Y" is not; with null both are listed.
              if (curLocHierModifyAvailability == canModifyAvailability.booleanValue()) {
                alLocationHierarchyNames.add(locationHierarchyName);
              }
            }
          }
        }
      }
      return StringUtils.convertArrayListToHashMap(alLocationHierarchyNames);
    }

    /**
     * Sets the modify availability setting for a location hierarchy registered in the
     *  <code>IWorkflowStep</code> object.
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wfl, the <code>IWorkflowStep</code> object to be modified
     * @param String locationHierarchyName, this is the location hierarchy's name, nothing
     *        is set if it is null
     * @param Boolean canModifyAvailability, indicates whether the user can modify
     *        the view item's location hierarchy availability
     * @return Object, <code>null</code>
     */
    public static Object setModifyLocationHierarchyAvailability(HashMap hmContext, IWorkflowStep wflStep, String locationHierarchyName, Boolean canModifyAvailability, AustinContext ctx) {
      // A null name, or one that matches no hierarchy, changes nothing and reports nothing.
      if (locationHierarchyName != null) {
        GenCtgCtrCategoryTree ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), locationHierarchyName).getGenCtgCtrCategoryTree();
        if (ctr != null) {
          int locHierId = ctr.getId();
          wflStep.setAvailabilityForLocationHierarchy(locHierId, canModifyAvailability);
        }
      }
      return null;
    }

    /**
     * Gets the modify availability setting for a location hierarchy registered in the
     *  <code>IWorkflowStep</code> object.  Returns null if there is no locationHierarchy
     *  defined, or if no locationHierarchyName is specified.
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wfl, the <code>IWorkflowStep</code> object
     * @param String locationHierarchyName, this is the location hierarchy's name
     * @return Object, the modify availability setting of the <code>IWorkflowStep</code> object,
     *         null is returned if no location hierarchy name is given or no location
     *         hierarchy with that name exists.
     */
    public static Object getModifyLocationHierarchyAvailability(HashMap hmContext, IWorkflowStep wflStep, String locationHierarchyName, AustinContext ctx) {
      // Stays null when no name is given or the name resolves to no hierarchy, so callers can tell
      // "unknown" apart from false.
      Boolean result = null;
      if (locationHierarchyName != null) {
        GenCtgCtrCategoryTree ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), locationHierarchyName).getGenCtgCtrCategoryTree();
        if (ctr != null) {
          int locHierId = ctr.getId();
          boolean canModifyAvailability = wflStep.getAvailabilityForLocationHierarchy(locHierId);
          result = new Boolean(canModifyAvailability);
        }
      }
      return result;
    }

    /**
     * Gets the attribute groups of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @return Object, the attribute group names of the <code>IWorkflowStep</code> object
     */
    public static Object getWflStepAttributeGroups(HashMap hmContext, IWorkflowStep wflStep) {
      // Only the group names are returned, in the step's list order.
      ArrayList alAttrGroups = wflStep.getAttributeGroups();
      ArrayList alAttrGroupName = new ArrayList(alAttrGroups.size());
      for (int i = 0; i < alAttrGroups.size(); i++) {
        IAttrGroup atg = (IAttrGroup)alAttrGroups.get(i);
        alAttrGroupName.add(atg.getName());
      }
      return StringUtils.convertArrayListToHashMap(alAttrGroupName);
    }

    /**
     * Gets the required attribute groups of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param String subViewType, The name of the type of sub view.  Known types are:
     *         'DEF_VIEW', 'ITEM_ENUM', 'SA_ENUM', 'ITEM_LOCATION_ENUM', 'SA_LOCATION_ENUM'.
     *         If null, the required attribute groups of the step are returned
     * @param String locationHierarchyName, optional argument, if used should be for the
     *        'ITEM_LOCATION_ENUM' or 'SA_LOCATION_ENUM' sub view types.  It is required for
     *        'ITEM_LOCATION_ENUM'; if it is null for other types the step's view does not
     *        apply a location hierarchy
     * @return Object, the attribute group names of the <code>IWorkflowStep</code> object (required ones of the specified view)
     */
    public static Object getRequiredAttributeGroups(HashMap hmContext, IWorkflowStep wflStep, String subViewType, String locationHierarchyName, AustinContext ctx) {
      ArrayList alAttrGroups = null;
      // With no sub view type the step-wide list is returned and locationHierarchyName is ignored,
      // so no hierarchy check or lookup happens.
      if (subViewType == null) {
        alAttrGroups = wflStep.getRequiredAttributeGroups();
      }else {
        int iSubViewId = 0;
        // An unresolved hierarchy name leaves the id at 0 and reads the view without a hierarchy;
        // only a null name is rejected for ITEM_LOCATION_ENUM.
        if (locationHierarchyName != null) {
          GenCtgCtrCategoryTree ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), locationHierarchyName).getGenCtgCtrCategoryTree();
          if (ctr != null) {
            iSubViewId = ctr.getId();
          }
        }else {
          if (subViewType.equals(CatalogViewEnum.ITEM_LOCATION_ENUM.db)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT));
          }else {
            //do nothing, subViewId = 0
          }
        }
        CtgSubView subView = new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType), iSubViewId);
        alAttrGroups = wflStep.getRequiredAttributeGroups(subView);
      }
      // Groups are handed back as names, not objects, so scripts can pass the result straight to
      // the setters, which accept names.
      ArrayList alAttrGroupName = new ArrayList(alAttrGroups.size());
      for (int i = 0; i < alAttrGroups.size(); i++) {
        IAttrGroup atg = (IAttrGroup)alAttrGroups.get(i);
        alAttrGroupName.add(atg.getName());
      }
      return StringUtils.convertArrayListToHashMap(alAttrGroupName);
    }

    /**
     * Gets the editable attribute groups of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param String subViewType, The name of the type of sub view.  Known types are:
     *         'DEF_VIEW', 'ITEM_ENUM', 'SA_ENUM', 'ITEM_LOCATION_ENUM', 'SA_LOCATION_ENUM'.
     *         If null, the editable attribute groups of the step are returned
     * @param String locationHierarchyName, optional argument, if used should be for the
     *        'ITEM_LOCATION_ENUM' or 'SA_LOCATION_ENUM' sub view types.  It is required for
     *        'ITEM_LOCATION_ENUM'; if it is null for other types the step's view does not
     *        apply a location hierarchy
     * @return Object, the attribute group names of the <code>IWorkflowStep</code> object (editable ones of the specified view)
     */
    public static Object getEditableAttributeGroups(HashMap hmContext, IWorkflowStep wflStep, String subViewType, String locationHierarchyName, AustinContext ctx) {
      ArrayList alAttrGroups = null;
      // With no sub view type the step-wide list is returned and locationHierarchyName is ignored.
      if (subViewType == null) {
        alAttrGroups = wflStep.getEditableAttributeGroups();
      }else {
        int iSubViewId = 0;
        if (locationHierarchyName != null) {
          GenCtgCtrCategoryTree ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), locationHierarchyName).getGenCtgCtrCategoryTree();
          if (ctr != null) {
            iSubViewId = ctr.getId();
          }
        }else {
          if (subViewType.equals(CatalogViewEnum.ITEM_LOCATION_ENUM.db)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT));
          }else {
            //do nothing, subViewId = 0
          }
        }
        CtgSubView subView = new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType), iSubViewId);
        alAttrGroups = wflStep.getEditableAttributeGroups(subView);
      }
      ArrayList alAttrGroupName = new ArrayList(alAttrGroups.size());
      for (int i = 0; i < alAttrGroups.size(); i++) {
        IAttrGroup atg = (IAttrGroup)alAttrGroups.get(i);
        alAttrGroupName.add(atg.getName());
      }
      return StringUtils.convertArrayListToHashMap(alAttrGroupName);
    }

    /**
     * Gets the viewable attribute groups of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param String subViewType, The name of the type of sub view.  Known types are:
     *         'DEF_VIEW', 'ITEM_ENUM', 'SA_ENUM', 'ITEM_LOCATION_ENUM', 'SA_LOCATION_ENUM'.
     *         If null, the viewable attribute groups of the step are returned
     * @param String locationHierarchyName, optional argument, if used should be for the
     *        'ITEM_LOCATION_ENUM' or 'SA_LOCATION_ENUM' sub view types.  It is required for
     *        'ITEM_LOCATION_ENUM'; if it is null for other types the step's view does not
     *        apply a location hierarchy
     * @return Object, the attribute group names of the <code>IWorkflowStep</code> object (viewable ones of the specified view)
     */
    public static Object getViewableAttributeGroups(HashMap hmContext, IWorkflowStep wflStep, String subViewType, String locationHierarchyName, AustinContext ctx) {
      ArrayList alAttrGroups = null;
      // With no sub view type the step-wide list is returned and locationHierarchyName is ignored.
      if (subViewType == null) {
        alAttrGroups = wflStep.getViewableAttributeGroups();
      }else {
        int iSubViewId = 0;
        if (locationHierarchyName != null) {
          GenCtgCtrCategoryTree ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), locationHierarchyName).getGenCtgCtrCategoryTree();
          if (ctr != null) {
            iSubViewId = ctr.getId();
          }
        }else {
          if (subViewType.equals(CatalogViewEnum.ITEM_LOCATION_ENUM.db)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT));
          }else {
            //do nothing, subViewId = 0
          }
        }
        CtgSubView subView = new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType), iSubViewId);
        alAttrGroups = wflStep.getViewableAttributeGroups(subView);
      }
      ArrayList alAttrGroupName = new ArrayList(alAttrGroups.size());
      for (int i = 0; i < alAttrGroups.size(); i++) {
        IAttrGroup atg = (IAttrGroup)alAttrGroups.get(i);
        alAttrGroupName.add(atg.getName());
      }
      return StringUtils.convertArrayListToHashMap(alAttrGroupName);
    }

    /**
     * Sets the performers of type role of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param HashMap roles, the roles to be the step performers
     * @return Object, <code>null</code>
     */
    public static Object setWflStepPerformerRoles(HashMap hmContext, IWorkflowStep wflStep, HashMap roles, AustinContext ctx) {
    	// Only role performers are removed; user performers stay in the list, so setting roles
    	// leaves the step's users as they were.
    	ArrayList alPerformers = wflStep.getPerformers();
      	Iterator i = alPerformers.iterator();
      	while (i.hasNext()) {
      		WorkflowPerformer var = (WorkflowPerformer)i.next();
      		// Performer types are compared by reference to the enum constants.
      		if (var.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM) {
      			i.remove();
      		}
      	}

    	// Only the map values are read, as role names, and the keys are ignored. An empty map
    	// leaves the step with no role performers at all.
    	Iterator k = roles.entrySet().iterator();
    	while(k.hasNext()) {
    		Map.Entry entry = (Map.Entry)k.next();
    		String value = (String)entry.getValue();
    		GenSecRolRole rol = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), value, ctx.getCompanyId());
    		// The first unknown role name throws, so setPerformers is not reached in this call and
    		// later names in the map are not looked up.
    		if (rol == null) {
    			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ROLE_NOT_FOUND, new Object []  {value}));
    		}else {
    			int performerId = rol.getRoleId();
    			WorkflowPerformer performer = new WorkflowPerformer(performerId, WorkflowPerformerTypeEnum.ROLE_ENUM);
    			alPerformers.add(performer);
    		}
    	}
    	wflStep.setPerformers(alPerformers);
    	return null;
    }

    /**
     * Gets performers of type role of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @return Object, the role performers
     */
    public static Object getWflStepPerformerRoles(HashMap hmContext, IWorkflowStep wflStep, AustinContext context) {
      ArrayList alPerformers = wflStep.getPerformers();
      HashMap hmPerformers = null;

      // A null performer list gives null rather than an empty map, so scripts have to handle both.
      if (alPerformers != null) {
        ArrayList roleNames = new ArrayList();
        for(int i=0;i<alPerformers.size();i++) {
          WorkflowPerformer performer = ((WorkflowPerformer)alPerformers.get(i));
          if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType()) {
            roleNames.add(performer.getName());
          }
        }
        hmPerformers = ScriptUtils.buildHashMapFromArray(roleNames);
      }
      return hmPerformers;
    }

    /**
     * Sets the performers of type user of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param HashMap users, the users to be the step performers
     * @return Object, <code>null</code>
     */
    public static Object setWflStepPerformerUsers(HashMap hmContext, IWorkflowStep wflStep, HashMap users, AustinContext ctx) {
    	// Only user performers are removed; role performers stay in the list, so setting users
    	// leaves the step's roles as they were.
    	ArrayList alPerformers = wflStep.getPerformers();
      	Iterator i = alPerformers.iterator();
      	while (i.hasNext()) {
      		WorkflowPerformer var = (WorkflowPerformer)i.next();
      		if (var.getType() == WorkflowPerformerTypeEnum.USER_ENUM) {
      			i.remove();
      		}
      	}
    	// Only the map values are read, as user names; an empty map leaves the step with no user
    	// performers.
    	Iterator k = users.entrySet().iterator();
    	while(k.hasNext()) {
    		Map.Entry entry = (Map.Entry)k.next();
    		String value = (String)entry.getValue();
    		GenSecScuUser scu = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), value, ctx.getCompanyId());
    		// The first unknown user name throws, so setPerformers is not reached in this call.
    		if (scu == null) {
    			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_USER_NOT_FOUND, new Object []  {value}));
    		}else {
    			int performerId = scu.getUserId();
    			WorkflowPerformer performer = new WorkflowPerformer(performerId, WorkflowPerformerTypeEnum.USER_ENUM);
    			alPerformers.add(performer);
    		}
    	}
    	wflStep.setPerformers(alPerformers);

    	return null;
    }

    /**
     * Gets performers of type user of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @return Object, the users performers
     */
    public static Object getWflStepPerformerUsers(HashMap hmContext, IWorkflowStep wflStep, AustinContext context) {
      ArrayList alPerformers = wflStep.getPerformers();
      HashMap hmPerformers = null;

      // A null performer list gives null rather than an empty map, so scripts have to handle both.
      if (alPerformers != null) {
        ArrayList userNames = new ArrayList();
        for(int i=0;i<alPerformers.size();i++) {
          WorkflowPerformer performer = ((WorkflowPerformer)alPerformers.get(i));
          if(WorkflowPerformerTypeEnum.USER_ENUM == performer.getType()) {
            userNames.add(performer.getName());
          }
        }
        hmPerformers = ScriptUtils.buildHashMapFromArray(userNames);
      }

      return hmPerformers;
    }

    /**
     * Sets the list of e-mail addresses that will be notified at the beginning of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param String emailAdresses, semicolon delimited e-mail address list
     * @return Object, <code>null</code>
     */
    public static Object setWflStepEntryNotification(HashMap hmContext, IWorkflowStep wflStep, String emailAdresses) {
      wflStep.setEntryNotifications(emailAdresses);
      return null;
    }

    /**
     * Gets the list of e-mail addresses that will be notified at the beginning of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @return Object, semicolon delimited e-mail address list
     */
    public static Object getWflStepEntryNotification(HashMap hmContext, IWorkflowStep wflStep) {
      return wflStep.getEntryNotifications();
    }

    /**
     * Gets the list of e-mail addresses that will be notified at the end of the timeout for a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @return Object, semicolon delimited e-mail address list
     */
    public static Object getWflStepTimeoutNotification(HashMap hmContext, IWorkflowStep wflStep) {
      return wflStep.getDeadlineNotifications();
    }

    /**
     * Sets the list of e-mail addresses that will be notified at the end of the timeout for a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param String emailAdresses, semicolon delimited e-mail address list
     * @return Object, <code>null</code>
     */
    public static Object setWflStepTimeoutNotification(HashMap hmContext, IWorkflowStep wflStep, String emailAdresses) {
      wflStep.setDeadlineNotifications(emailAdresses);
      return null;
    }

    /**
     * Sets at what time a <code>IWorkflowStep</code> object's timeout occurs
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param Date date, the moment the timeout will occur
     * @return Object, <code>null</code>
     */
    public static Object setWflStepTimeoutDate(HashMap hmContext, IWorkflowStep wflStep, Date date) {
      WorkflowDeadline duration = new WorkflowDeadline(date);
      wflStep.setDeadline(duration);
      return null;
    }

    /**
     * Gets at what time a <code>IWorkflowStep</code> object's timeout occurs
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @return Object, the moment the timeout will occur
     */
    public static Object getWflStepTimeoutDate(HashMap hmContext, IWorkflowStep wflStep) {
      return wflStep.getDeadline().getDate();
    }

    /**
     * Sets after how many seconds a <code>IWorkflowStep</code> object's timeout occurs
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param Integer seconds, the seconds
     * @return Object, <code>null</code>
     */
    public static Object setWflStepTimeoutDuration(HashMap hmContext, IWorkflowStep wflStep, Integer seconds) {
      WorkflowDeadline duration = new WorkflowDeadline(WorkflowDeadlineTypeEnum.DURATION_ENUM);
      // The multiplication is done in long because the deadline duration is held in milliseconds.
      // In int arithmetic anything above 2147483 seconds (about 24.8 days) would overflow, while 3
      // days, 259200 seconds, correctly becomes 259200000 ms. Zero or negative seconds are passed
      // through without a check.
      duration.setDuration(seconds.intValue() * 1000L);
      wflStep.setDeadline(duration);
      return null;
    }

    /**
     * Gets after how many seconds a <code>IWorkflowStep</code> object's timeout occurs
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @return Object, the seconds till the timeout
     */
    public static Object getWflStepTimeoutDuration(HashMap hmContext, IWorkflowStep wflStep) {
      // Stored milliseconds are divided by 1000 with integer division, so fractions of a second
      // are dropped: 90500 ms comes back as 90 seconds. A duration set through
      // setWflStepTimeoutDuration always fits back into an int, because it started as an int
      // number of seconds.
      return new Integer((int)(wflStep.getDeadline().getDuration() / 1000));
    }

    /**
     * Gets the list of possible exit values of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @return Object, a map with the exit values of the <code>IWorkflowStep</code> object
     */
    public static Object getWflStepExitValues(HashMap hmContext, IWorkflowStep wflStep) {
      Set exitValues = wflStep.getExitValues();
      return ScriptUtils.buildHashMapFromSet(exitValues);
    }

    /**
     * Gets the list of steps that can follow a <code>IWorkflowStep</code> object when return this value
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param String exitValue, the exit value of wflStep
     * @return Object, a map of the following steps
     */
    public static Object getNextWflStepsForExitValue(HashMap hmContext, IWorkflowStep wflStep, String exitValue) {
      // Step names that do not resolve in the owning workflow are left out, so the result can hold
      // fewer steps than the exit value maps to.
      Set nextSteps = wflStep.getNextStepsForExitValue(exitValue);
      IWorkflow wfl = wflStep.getWorkflow();
      ArrayList alSteps = new ArrayList();
      Iterator i = nextSteps.iterator();
      while (i.hasNext()) {
        String sStepName = (String)i.next();
        IWorkflowStep step = wfl.getStep(sStepName);
        if (step != null) {
          alSteps.add(step);
        }
      }
      return ScriptUtils.buildHashMapFromArray(alSteps);
    }

    /**
     * Maps an <code>IWorkflowStep</code> object's exit value to the next step
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param String exitValue, the exit value to be mapped
     * @param Object nextStep, the target step or list of steps, <code>null</code> for no step
     * @return Object, <code>null</code>
     */
    public static Object mapWflStepExitValueToNextStep(HashMap hmContext, IWorkflowStep wflStep, String exitValue, Object nextStep) {
      String stepName = null;
      // With a HashMap, every value is linked to the same exit value, one addNextStep call per
      // entry, in the map's iteration order.
      if (nextStep instanceof HashMap) {
        HashMap hm = (HashMap)nextStep;
        Iterator i = hm.entrySet().iterator();
        while (i.hasNext()) {
          Map.Entry entry = (Map.Entry)i.next();
          Object obj = entry.getValue();
          // Step objects are reduced to their names, because links are stored by step name.
          if (obj instanceof IWorkflowStep) {
            IWorkflowStep step = (IWorkflowStep)entry.getValue();
            stepName = step.getName();
          }else if (obj instanceof String) {
            stepName = (String)obj;
          }
          wflStep.addNextStep(exitValue, stepName, true);
        }
      }else {
        // A null nextStep, or any type other than String or IWorkflowStep, reaches addNextStep
        // with a null step name; this is how "no step" is passed.
        if (nextStep instanceof String) {
          // Appending "" yields the same text as the String itself.
          stepName = nextStep + "";
        }else if (nextStep instanceof IWorkflowStep) {
          stepName = ((IWorkflowStep)nextStep).getName();
        }
        wflStep.addNextStep(exitValue, stepName, true);
      }
      return null;
    }

    /**
     * Sets the list of possible exit values of a <code>IWorkflowStep</code> object
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object
     * @param HashMap hmExitValues, a list of exit values
     * @return Object, <code>null</code>
     */
    public static Object setWflStepExitValues(HashMap hmContext, IWorkflowStep wflStep, HashMap hmExitValues) {
      ArrayList alExitValues = ScriptUtils.buildArrayListFromHashMap(hmExitValues);
      // Putting the values in a HashSet collapses duplicate exit values into one and drops the
      // map's order.
      Set set = new HashSet(alExitValues);
      wflStep.setExitValues(set);
      return null;
    }

    /**
     * Gets if new entries will be added in the step
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wfl, the <code>IWorkflowStep</code> object
     * @return Object, the add entries flag
     */
    public static Object getWflStepAddEntries(HashMap hmContext, IWorkflowStep wflStep) {
      return new Boolean(wflStep.getAddEntriesFlag());
    }

    /**
     * Sets if new entries will be added in the step
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object to be modified
     * @param Boolean bFlag, wether new entries will be added or not
     * @return Object, <code>null</code>
     */
    public static Object setWflStepAddEntries(HashMap hmContext, IWorkflowStep wflStep, Boolean bFlag) {
      wflStep.setAddEntriesFlag(bFlag);
      return null;
    }

    /**
     * Gets if new entries will be categorized in the step
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wfl, the <code>IWorkflowStep</code> object
     * @return Object, the recategorize flag
     */
    public static Object getWflStepCategorizeEntries(HashMap hmContext, IWorkflowStep wflStep) {
      return new Boolean(wflStep.getRecategorizeFlag());
    }

    /**
     * Sets if new entries will be categorized in the step
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object to be modified
     * @param Boolean bFlag, wether new entries will be categorized or not
     * @return Object, <code>null</code>
     */
    public static Object setWflStepCategorizeEntries(HashMap hmContext, IWorkflowStep wflStep, Boolean bFlag) {
      wflStep.setRecategorizeFlag(bFlag);
      return null;
    }

    /**
     * Gets the path of the script that will be executed in the step
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wfl, the <code>IWorkflowStep</code> object
     * @return Object, scriptPath
     */
    public static Object getWflStepScriptPath(HashMap hmContext, IWorkflowStep wflStep) {
      return wflStep.getScriptPath();
    }

    /**
     * Gets the default path of the script that will be executed in the step
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wfl, the <code>IWorkflowStep</code> object
     * @return Object, defaultScriptPath
     */
    public static Object getWflStepDefaultScriptPath(HashMap hmContext, IWorkflowStep wflStep) {
      return wflStep.getDefaultScriptPath();
    }

    /**
     * Sets the path of the script that will be executed in the step
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wflStep, the <code>IWorkflowStep</code> object to be modified
     * @param String sScriptPath, the path of the script
     * @return Object, <code>null</code>
     */
    public static Object setWflStepScriptPath(HashMap hmContext, IWorkflowStep wflStep, String sScriptPath) {
      //If sScriptPath is null or empty, set the default script
      if (null == sScriptPath || "".equals(sScriptPath)) {
        // A null or empty path falls back to the step's default script, so this method cannot
        // leave a step without a script path.
        sScriptPath = wflStep.getDefaultScriptPath();
      }
      wflStep.setScriptPath(sScriptPath);
      return null;
    }

    /**
     * Gets the type of the step
     * @param HashMap hmContext The Hash map containing the context for the spiral
     * @param IWorkflowStep wfl, the <code>IWorkflowStep</code> object
     * @return Object, the type of the <code>IWorkflowStep</code> object
     */
    public static Object getWflStepType(HashMap hmContext, IWorkflowStep wflStep) {
      // Returns the enum's db string rather than the enum, so scripts compare step types as text.
      return wflStep.getStepType().db;
    }
  }
