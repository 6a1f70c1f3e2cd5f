package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

@SuppressWarnings({"PMD.AvoidUtilityClass"})
public class NewUiHelper {
  private static Logger logger = Logger.getLogger(NewUiHelper.class);

  /** Returns the names of the given scripts, each without its path. */
  public static String[] getScriptNames(String[] originalScripts) {
    /* Each entry holds a script path, for example:
      applibs/imageuploaddialog/imageUpload1.js
    Only the part after the last '/' is kept.
    */

    int previewScriptsLength = originalScripts.length;
    // An empty input gives an empty array; a null array or null entry throws.
    String[] scriptNames = new String[previewScriptsLength];

    if (previewScriptsLength > 0) {
      for (int i = 0; i < previewScriptsLength; i++) {
        // Find the script name (the string after the last '/') and store in scriptNames array
        int len = originalScripts[i].lastIndexOf('/') + 1;
        scriptNames[i] = originalScripts[i].substring(len);
      }
    }

    return scriptNames;
  }

  // Returns the sorted names of the collaboration areas for the container, quoted for JS
  public static String getCollabNames(final IContainer container) throws AustinException {
    String[] areaNames =
        (String[])
            CollaborationArea.getNamesBySrcContainerForUser(container)
                .toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

    // Names are sorted so the list comes out in a stable alphabetical order.
    Arrays.sort(areaNames);
    StringBuffer buf = new StringBuffer();

    // Create a comma separated list of strings
    for (int i = 0; i < areaNames.length; i++) {
      String areaName = areaNames[i];

      if (i > 0) {
        buf.append(',');
      }

      // Each name is escaped and wrapped in single quotes, giving a JS list body such as 'A','B';
      // no areas gives an empty string.
      buf.append('\'');
      buf.append(StringUtils.escapeForJS(areaName));
      buf.append('\'');
    }

    String result = buf.toString();

    return result;
  }

  /**
   * Returns the image associated with the given item status image name.
   *
   * @param itemStatusImage String containing the name (including extension) of the image
   *     information
   * @return the image information associated with the item status, or null if the name is unknown
   */
  public static MessageBundle.Image getMainImage(String itemStatusImage) {
    MessageBundle.Image mainImg = null;

    // Only these four status image names map to an image; any other name returns null. A null name
    // throws, as equals is called on it.
    if (itemStatusImage.equals("state_db_sync_single.gif")) {
      mainImg = AustinContext.getCurrentContext().getImage(6332);
    } else if (itemStatusImage.equals("state_validation_failed.gif")) {
      mainImg = AustinContext.getCurrentContext().getImage(6315);
    } else if (itemStatusImage.equals("state_dirty.gif")) {
      mainImg = AustinContext.getCurrentContext().getImage(6314);
    } else if (itemStatusImage.equals("state_new.gif")) {
      mainImg = AustinContext.getCurrentContext().getImage(6334);
    }

    return mainImg;
  }

  /**
   * Handles adding or deleting an instance of a multi occurrence element. Call the appropriate
   * method based on what user wants to do.
   *
   * @param doit The action the user wants to do - add or delete.
   * @param info Info - will add or remove this instance.
   * @param cat The parent category.
   * @param enPath The path to the parent multi occurence node in relation to the en root.
   * @param root The entry node root.
   * @param startIdx The current instance.
   * @return The new instance. Will be adjusted if delete leaves it out of range, or will be the
   *     same.
   */
  public static int handleMultiOccurence(
      String doit,
      Info info,
      ICategory cat,
      String enPath,
      EntryNode root,
      int startIdx) {
    // Any action other than "add" or "del" leaves the tree untouched and returns the start index
    // unchanged.
    if (doit.equals("add") || doit.equals("del")) {
      String targetPath = getMultiValueBasePath(enPath);
      EntryNode targetNode = root.getEntryNode(targetPath);

      // Add and delete only make sense on a multi-occurrence directory node; any other node is
      // rejected with an error before anything is changed.
      if (!targetNode.isMultiDir()) {
        throw new AustinException(
            AustinContext.getCurrentContext()
                .getErrorMessage(ResourceList.CONTENT_ERROR_ADD_DELETE_INSTANCE_CALLED_ON));
      }

      if ("add".equals(doit)) {
        NewUiHelper.actionAddOccurrences(info, cat, targetNode);
      } else if ("del".equals(doit)) {
        int numInstances = NewUiHelper.actionDelOccurrences(info, cat, targetNode, startIdx);
        // After a delete, a start index at or past the new instance count is pulled back to the
        // last instance, e.g. 3 instances with index 2, delete one, index becomes 1. If no
        // instances remain the result is -1.
        if (startIdx >= numInstances) {
          startIdx = numInstances - 1;
        }
      }
    }

    return startIdx;
  }

  public static void editActionOnEntry(
      final EntryValidationErrors errs, final String enPath) {
    AustinContext ctx = AustinContext.getCurrentContext();
    Set locationErrorSet = errs.getValidationErrorEntryNodes();
    Iterator setIter = locationErrorSet.iterator();
    while (setIter.hasNext()) {
      EntryNode node = (EntryNode) setIter.next();
      // Only the node at exactly this path has its last failed conversion value kept in the
      // session, keyed by the path, so the rejected input can be shown again.
      if (enPath.equals(node.getExactPath())) {
        Object val = node.getFailedTypeConversionLastSetAttempt();
        ctx.getSessionContext().saveIntoSession(enPath, val);
      }
    }
  }

  public static String tempSave(
      HttpServletRequest request,
      IEntry entry,
      int lastCatId,
      ICategoryTree ctr,
      EntryValidationErrors errs) {
    String entryType = "";
    AustinContext ctx = AustinContext.getCurrentContext();

    // The request values are copied into the entry before it is put in the session, so the stored
    // entry holds the user's unsaved edits.
    saveIntoItem(request, entry, lastCatId, ctr);
    String entryId = "";
    String type = "";

    if (entry instanceof IItem) {
      entryId = StringUtils.checkString(request.getParameter("itmId"), "");
      type = "NewItem";
    } else {
      entryId = StringUtils.checkString(request.getParameter("category_id"), "");
      type = "NewCategory";
    }

    // An id of "-1" marks an entry not yet stored; the new-entry type is returned only when that
    // entry also saved without validation errors, otherwise the empty string.
    if (entryId.equals("-1") && !errs.hasErrors()) {
      entryType = type;
    }

    // The entry is kept in the session under "LCTR" plus the request id, so an unsaved entry is
    // stored under "LCTR-1" and a missing id gives just "LCTR".
    String key = "LCTR" + entryId;
    ctx.getSessionContext().saveIntoSession(key, entry);

    return entryType;
  }

  public static EntryValidationErrors saveActionOnEntry(
      String isEntryInWorkflow,
      HttpServletRequest request,
      IEntry entry,
      int lastCatId,
      ICategoryTree ctr,
      ICollaborationArea collabArea,
      StepAtPath stepAtPath,
      AbstractStep step,
      String comment,
      boolean isAddWorkflowEntry,
      boolean isCloneWorkflowEntry) {
    EntryValidationErrors errs = null;
    ArrayList primaryKeyList = new ArrayList();
    AustinContext ctx = AustinContext.getCurrentContext();

    NewUiHelper.saveIntoItem(request, entry, lastCatId, ctr);

    // The flag arrives as a string; anything other than "true", ignoring case, including null,
    // saves straight to the database instead of the workflow.
    if (Boolean.parseBoolean(isEntryInWorkflow)) {
      if (entry instanceof IItem) {
        errs = NewUiHelper.saveItemIntoWorkflow(collabArea, (IItem) entry, stepAtPath, step, comment);
        primaryKeyList = (ArrayList) ctx.getSessionContext().getFromSession("itemPkList");
      } else {
        errs =
            NewUiHelper.saveCategoryIntoWorkflow(
                (ICategory) entry, ctr.getId(), collabArea, stepAtPath, comment);
        primaryKeyList = (ArrayList) ctx.getSessionContext().getFromSession("categoryPkList");
      }
      // Primary keys are recorded only for an add or clone that saved without errors, and each key
      // is added at most once.
      if (!errs.hasErrors()) {
        // keep track of the added entries
        if (isAddWorkflowEntry || isCloneWorkflowEntry) {
          // The session may not yet hold a key list; a new list is then started.
          if (primaryKeyList == null) {
            primaryKeyList = new ArrayList();
          }
          if (!primaryKeyList.contains(entry.getPrimaryKey())) {
            primaryKeyList.add(entry.getPrimaryKey());
          }
        }
      }
    } else {
      if (entry instanceof IItem) {
        errs = NewUiHelper.saveToDB2((IItem) entry);
      } else {
        errs = NewUiHelper.saveCategoryToDB2((ICategory) entry, ctr.getId());
      }
    }
    // Items and categories keep their errors under separate session keys, so saving one kind does
    // not overwrite the errors shown for the other.
    if (entry instanceof IItem) {
      ctx.getSessionContext().saveIntoSession("ValidationErrs", errs);
    } else {
      ctx.getSessionContext().saveIntoSession("CategoryValidationErrs", errs);
    }
    return errs;
  }

  /** Set the system wide default view */
  public static void setDefaultView(final int iCatalogId, final ICtgView view) {
    int iViewId = view.getViewId();

    AustinContext currentContext = AustinContext.getCurrentContext();

    try {
      // The default view change runs in its own transaction; on any failure it is logged with the
      // company, user and catalog id and rolled back, and the exception is not passed on.
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

      currentContext
          .getCtgViewMgr()
          .setDefault(SessionBeanEnum.CTG_ENUM, iCatalogId, iViewId);

      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    } catch (Exception e) {
      logger.error(
          MessageUtils.getErrorMessage(
              ResourceList.CONSOLE_ERROR_ERROR_SETTING_THE_SYSTEM_DEFAULT_VIEW,
              new Object[] {
                Integer.valueOf(currentContext.getCompanyId()),
                Integer.valueOf(currentContext.getSecurityContext().getUserId()),
                Integer.valueOf(iCatalogId)
              }),
          e);

      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
    }
  }

  public static void setDefaultViewCategory(final int iCategoryTreeId, final ICtgView view) {
    int iViewId = view.getViewId();

    AustinContext currentContext = AustinContext.getCurrentContext();

    try {
      // Same transaction handling as for a catalog, but keyed by the category tree id.
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      currentContext
          .getCtgViewMgr()
          .setDefault(SessionBeanEnum.CATTREE_ENUM, iCategoryTreeId, iViewId);
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    } catch (Exception e) {
      logger.error(
          MessageUtils.getErrorMessage(
              ResourceList.CONSOLE_ERROR_ERROR_SETTING_THE_SYSTEM_DEFAULT_VIEW,
              new Object[] {
                Integer.valueOf(currentContext.getCompanyId()),
                Integer.valueOf(currentContext.getSecurityContext().getUserId()),
                Integer.valueOf(iCategoryTreeId)
              }),
          e);
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
    }
  }

  public static String getQueryStringForHistory(String colAreaName, int entryId) {
    AustinContext ctx = AustinContext.getCurrentContext();
    ICollaborationArea collabArea =
        ctx.getWorkflowMgr().getCollaborationAreaByName(colAreaName);
    int srcCtgId;
    // The source container is a catalog or a category tree; either id is sent as src_catalog_id.
    if (collabArea.isContainerTypeCatalog()) {
      ICatalog srcCtg = (ICatalog) collabArea.getSrcContainer();
      srcCtgId = srcCtg.getId();
    } else {
      ICategoryTree srcCtr = (ICategoryTree) collabArea.getSrcContainer();
      srcCtgId = srcCtr.getId();
    }
    int col_area_id = collabArea.getId();
    int col_area_item_id = entryId;
    GenWflCemCollEntryMapping cem =
        GenWflCemCollEntryMappingTable.getByCaEntryId(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            collabArea.getCompanyId(),
            col_area_id,
            entryId);

    // If no mapping links the collaboration entry to a source entry, src_item_id is sent as -1.
    // Example result: src_catalog_id=5&src_item_id=-1&col_area_id=7&col_area_item_id=12.
    int src_item_id = -1;
    if (cem != null) {
      src_item_id = cem.getSrcEntryId();
    }
    String queryString = "src_catalog_id=" + srcCtgId;
    queryString += "&src_item_id=" + src_item_id;
    queryString += "&col_area_id=" + col_area_id;
    queryString += "&col_area_item_id=" + col_area_item_id;
    return queryString;
  }
}
