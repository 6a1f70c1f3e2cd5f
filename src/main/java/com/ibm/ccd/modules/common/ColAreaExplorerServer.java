/*
 * Renders compact XML-like fragments describing a collaboration area, its workflow steps and the
 * entries waiting in a step, appending them to a caller-supplied StringBuffer, and reserves or
 * releases a single entry. Every public method reads the current thread's AustinContext, and the
 * query methods also use its ThreadResource database context. listSteps runs one count query over
 * the workflow's steps, filters and pages the rows. browseStep builds SQL against either the item
 * or the category tables, counts the matches, then fetches one page. Booleans are written as
 * single characters through StringUtils.getCharForBoolean.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.ActiveLockingTypeEnum;
import com.ibm.ccd.common.enums.gen.ColAreaExplorerErrEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaConsole;
import com.ibm.ccd.content.widgets.WorkflowStepBottomBar;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.List;

public class ColAreaExplorerServer {
   /**
    * Looks up the collaboration area by name and throws if none exists. Emits a ca element with
    * its id, a (whether the current user is a performer for the area), u (simplified edit UI) and
    * t (container type), then a wfl element with l set when the user may list the workflow's
    * object group.
    */
   public static void moduleInit(StringBuffer buf, String caName) {
      AustinContext ctx = AustinContext.getCurrentContext();
      ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByName(caName);
      if (ca == null) throw new ModuleServerException(ColAreaExplorerErrEnum.E_NO_SUCH_COL_AREA_ENUM);
      int caId = ca.getId();

      boolean isAdminForCA = CollaborationArea.isUserPerformer(ctx.getSecurityContext().getUsername(), caId);
      ContainerTypeEnum caType = ca.getContainer().getContainerType();

      boolean isNewUI = Utils.isSimplifiedSingleEditUi();

      buf.append("<ca id=\""+caId+"\" a=\""+StringUtils.getCharForBoolean(isAdminForCA)+"\" u=\""+StringUtils.getCharForBoolean(isNewUI)+"\" t=\""+StringUtils.escapeForHTML(caType.db)+"\"/>");

      IWorkflow wfl = ca.getWorkflow();
      boolean canListWorkflow = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Workflow__list, wfl.getObjectGroupId());
      buf.append("<wfl id=\""+wfl.getId()+"\" name=\""+StringUtils.escapeForHTMLNoPreserve(wfl.getName())+"\" l=\""+StringUtils.getCharForBoolean(canListWorkflow)+"\"/>");
   }

   /**
    * Callers compare the result with null before use, except reserveReleaseItem.
    */
   private static ICollaborationArea getColArea(int caId) {
      AustinContext ctx = AustinContext.getCurrentContext();
      return ctx.getWorkflowMgr().getCollaborationAreaById(caId);
   }
   private static IStepAtPath getStepAtPath(int stepPathId) {
      return StepAtPath.getById(stepPathId);
   }

   /**
    * Appends a steps element whose cnt is the number of displayable steps, followed by one s
    * element per step on the requested page.
    */
   public static void listSteps(StringBuffer buf, int caId, int start, int cnt, boolean getPerformerInfo) {
      ICollaborationArea ca = getColArea(caId);
      if (ca == null) throw new ModuleServerException(ColAreaExplorerErrEnum.E_NO_SUCH_COL_AREA_ENUM);

      AustinContext ctx = AustinContext.getCurrentContext();
      ThreadResource tr = ThreadResource.getResourceForCurrentThread();

      IQuery q = QueryExec.getColAreaEntriesCountInStepsQ(tr.getDBContext(), ctx.getCompanyId(), ca.getId(), ctx.getCompanyId(), ca.getWorkflow().getId());

      String[][] res;
      List displayableSteps = new ArrayList();
      // Each row is read by position: 0 step path id, 1 step name, 3 step type, 5 add-entries
      // flag, 6 entry count.
      res = (String[][])q.execute();
      for (int i = 0; i < res.length; i++) {
         String stepType = res[i][3];
         String itmCntStr = res[i][6];
         int itmCnt = Integer.parseInt(itmCntStr);
         // Zero-count steps are dropped only when their type is shown only when it has items;
         // filtering before paging keeps cnt and the page limited to visible steps.
         if (itmCnt != 0 || !CollaborationAreaConsole.displayStepOnlyIfHasItems(stepType))
            displayableSteps.add(res[i]);
      }
      res = (String[][]) displayableSteps.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);

      int stepCnt = res.length;
      // Clamps start to the last multiple of cnt at or below stepCnt, e.g. stepCnt 23, cnt 10
      // gives 23 - 3 = 20, so a start of 50 becomes 20. cnt must be nonzero or the modulo throws
      // ArithmeticException.
      start = Math.min(start, stepCnt - stepCnt % cnt);
      int end = start + cnt; // not inclusive
      buf.append("<steps cnt=\""+stepCnt+"\">");
      for (int i = start; i < res.length && i < end; i++) {
         String stepPathIdStr = res[i][0];
         String stepName = res[i][1];
         String stepType = res[i][3];
         boolean allowAddEntries = res[i][5].toUpperCase().equals("Y");
         String itmCntStr = res[i][6];
         String stepDisplayName = "";
         // One StepAtPath lookup per emitted row supplies the display path written as d.
         stepDisplayName = StepAtPath.getById(Integer.parseInt(stepPathIdStr)).getDisplayPath();

         int itmCnt = Integer.parseInt(itmCntStr);
         if (itmCnt != 0 || !CollaborationAreaConsole.displayStepOnlyIfHasItems(stepType)) {

            // a is written as a literal t or f from the upper-cased flag equal to Y, while other
            // booleans go through getCharForBoolean.
            buf.append("<s t=\""+StringUtils.escapeForHTML(stepType)+"\" i=\""+stepPathIdStr+"\" n=\""+StringUtils.escapeForHTMLNoPreserve(stepName)+"\" a=\""+(allowAddEntries ? "t" : "f")+"\" c=\""+itmCntStr+"\" d=\""+StringUtils.escapeForHTMLNoPreserve(stepDisplayName)+"\"");
            // The performer check runs per step only when requested, since it costs an extra
            // lookup for each row.
            if (getPerformerInfo) {
               boolean isPerformer = AbstractStep.isUserPerformer(ctx.getSecurityContext().getUsername(), Integer.parseInt(stepPathIdStr));
               buf.append(" p=\""+StringUtils.getCharForBoolean(isPerformer)+"\"");
            }
            buf.append("/>");
         }
      }

      buf.append("</steps>");
   }

   /**
    * Writes a stepMeta element whose exitValues is a comma-joined list of escaped exit values,
    * chosen according to whether the user belongs to the area's admin performers, plus the step's
    * reserve flag.
    */
   private static void renderMetaDataForStep(ICollaborationArea ca, IWorkflowStep step, StringBuffer buf) {
	   AustinContext ctx = AustinContext.getCurrentContext();
	   boolean	isUserAdminForCA = ctx.getWorkflowMgr().isUserPermissioned(ctx.getSecurityContext().getUserId(), ctx.getCompanyId(), ca.getAdminPerformers());
	   String[] exitValues = WorkflowStepBottomBar.getStepExitValues(step, isUserAdminForCA);
      buf.append("<stepMeta exitValues=\"");
      for (int i = 0, size = exitValues.length; i < size; i++) {
         if (i > 0)
            buf.append(",");
         buf.append(StringUtils.escapeForHTML(exitValues[i]));
      }
      buf.append("\" reserve=\""+StringUtils.getCharForBoolean(step.getReserveEntriesFlag())+"\"/>");
   }

   /**
    * Releases the active lock on one entry; nothing is written to sb, and failure is reported only
    * by exception.
    */
   public static void releaseItem(StringBuffer sb, int caId, int stepPathId, int itmId) {
      reserveReleaseItem(caId, stepPathId, itmId, ActiveLockingTypeEnum.RELEASE_ENUM);
   }
   /**
    * Reserves the active lock on one entry; nothing is written to sb, and failure is reported only
    * by exception.
    */
   public static void reserveItem(StringBuffer sb, int caId, int stepPathId, int itmId) {
      reserveReleaseItem(caId, stepPathId, itmId, ActiveLockingTypeEnum.RESERVE_ENUM);
   }

   /**
    * Wraps the single entry id in an array, fires a reserve or release event with an empty
    * comment, runs it synchronously and inspects the state returned for that entry.
    */
   private static void reserveReleaseItem(int caId, int stepPathId, int itmId, ActiveLockingTypeEnum action) {
      IStepAtPath stepAtPath = getStepAtPath(stepPathId);

      ICollaborationArea ca = getColArea(caId);

      int[] entryIds = {itmId};

      String comment = "";
      IWorkflowEvent evt;
      if (action == ActiveLockingTypeEnum.RESERVE_ENUM)
         evt = new ReserveActiveLockEvent(ca, entryIds, comment, stepAtPath);
      else // RELEASE
         evt = new ReleaseActiveLockEvent(ca, entryIds, comment, stepAtPath);
      // The returned map is keyed by entry id, so the state for itmId is read back directly.
      FastIntObjectHashMap statusMap = evt.processSynchronouslyAndReturnStatusByEntryId();

      WorkEntryStateEnum state = (WorkEntryStateEnum)statusMap.get(itmId);

      // 15 and 22 mean the lock operation succeeded, 16 and 23 that it was refused
      switch (state.num) {
         // A refused lock in either direction maps to the specific reserve/release error.
         case WorkEntryStateEnum.RESERVE_FAILED:
         case WorkEntryStateEnum.RELEASE_FAILED:
            throw new ModuleServerException(ColAreaExplorerErrEnum.E_RESERVE_RELEASE_FAILED_ENUM);
         case WorkEntryStateEnum.RESERVE_SUCCESSFUL:
         case WorkEntryStateEnum.RELEASE_SUCCESSFUL:
            break;
         // Any state other than the four handled ones is reported as a generic module error.
         default:
            throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
      }
   }

   /**
    * Appends optional step metadata, then an entries element with the total count c and, unless
    * cntOnly, the clamped start s and one i element per entry on the page.
    */
   public static void browseStep(StringBuffer buf, int caId, boolean cntOnly, int stepPathId, int start, int cnt, boolean getStepMeta, String stepName) {
      ICollaborationArea ca = getColArea(caId);
      if (ca == null) throw new ModuleServerException(ColAreaExplorerErrEnum.E_NO_SUCH_COL_AREA_ENUM);

      IStepAtPath stepAtPath = getStepAtPath(stepPathId);
      IWorkflowStep step = stepAtPath.getStep();

      IContainer container = ca.getContainer();
      ContainerTypeEnum caType = container.getContainerType();
      String entryTableSyn;
      String entryTableName;
      String entryTypeLowerCase;
      String attrTableSyn;
      String attrTableName;
      // 0 is an item container, 1 a category container
      switch (caType.num) {
         case ContainerTypeEnum.CATEGORY_TREE:
            entryTableSyn = "cat";
            entryTableName = "tctg_cat_category";
            entryTypeLowerCase = "category";
            attrTableSyn = "cab";
            attrTableName = "tctg_cab_category_attributes";
            break;
         case ContainerTypeEnum.CATALOG:
            entryTableSyn = "itm";
            entryTableName = "tctg_itm_item";
            entryTypeLowerCase = "item";
            attrTableSyn = "ita";
            attrTableName = "tctg_ita_item_attributes";
            break;
         // Containers that are neither category trees nor catalogs are rejected with a message
         // naming their type.
         default:
            throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM, AustinContext.getCurrentContext().getMessage(ResourceList.MODULES_ERROR_INVALID_CONTAINER_TYPE, new Object[]{caType.db}));
      }

      INode displayNode = container.getDisplayAttributeForViewing();
      INode pkNode = container.getSpec().getPrimaryKeyNode();

      StringBuffer queryBuf = new StringBuffer();
      // Column order is fixed as id, primary key, display value, which the result loop reads by
      // index 0, 1, 2.
      queryBuf.append("SELECT "+entryTableSyn+"_id, "+entryTableSyn+"_primary_key pk,");

      // if the PK is selected as display node, leave the display column blank.

      boolean displayIsNotPk = (pkNode.getId() != displayNode.getId());
      // The display value comes from the string or the numeric attribute column depending on its
      // database type, e.g. a VARCHAR2 display attribute on a catalog reads ita_value_string.
      if (displayIsNotPk) {
         DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(displayNode.getBasicType());
         String colName = dbType == DbTypeEnum.VARCHAR2_ENUM ? attrTableSyn+"_value_string" : attrTableSyn+"_value_numeric";
         queryBuf.append("display_row."+colName+" d FROM ");
         SQLConstJava.entryDataGathererAppendFromSubClause(queryBuf, false, true, false, entryTableSyn, entryTableName, attrTableSyn, attrTableName, entryTypeLowerCase, pkNode, displayNode, null, Const.MAX_VERSION, false, -1, -1, null);
      } else {
         // A constant empty column keeps the result at three columns when the display attribute is
         // the primary key.
         queryBuf.append("'' d FROM "+entryTableName);
      }

      AustinContext ctx = AustinContext.getCurrentContext();
      // Restricts to entries of this area, company and step path, joined on entry id, and to the
      // current version only (next version id equal to Const.MAX_VERSION).
      queryBuf.append(",twfl_cae_coll_area_entry where cae_step_path_id = "+stepPathId+" and cae_cmp_id = "+ctx.getCompanyId()+" and cae_ca_id = "+ca.getId() + " and cae_entry_id = "+entryTableSyn+"_id and "+entryTableSyn+"_next_version_id = "+Const.MAX_VERSION);

      if (displayIsNotPk) {
         // The attribute join conditions are appended after the WHERE clause started above, so
         // they must come after it.
         SQLConstJava.entryDataGathererAppendAttributeTableJoins(queryBuf, false, true, false, entryTableSyn, attrTableSyn, entryTypeLowerCase, pkNode, displayNode, null, Const.MAX_VERSION);
      }

      ThreadResource tr = ThreadResource.getResourceForCurrentThread();

      IQuery q = tr.getDBContext().newQuery(queryBuf.toString());
      // The count query is derived from the same SQL, and its first value is the total number of
      // matching entries.
      IQuery cntQuery = q.getCountQuery();
      int itemCnt = ((int[])cntQuery.execute(Int1DProcessor.inst()))[0];

      boolean getExitValues = getStepMeta;
      // Metadata is written before the entries element, so it precedes the entry list in the
      // output.
      if (getExitValues)
    	  renderMetaDataForStep(ca, step, buf);

      if (!cntOnly) {
         // Clamps start to the first index of the last non-empty page: itemCnt 23, cnt 10 gives 22
         // - 2 = 20; itemCnt 20 gives 19 - 9 = 10; itemCnt 0 gives -1 - (-1) = 0.
         start = Math.min(start, itemCnt - 1 - (itemCnt - 1) % cnt);
      }

      buf.append("<entries c=\""+itemCnt+"\""+(!cntOnly ? " s=\""+start+"\"" : "")+">");
      if (!cntOnly) {
         int end = start + cnt; // not inclusive
         // The range is start inclusive to end exclusive, matching the page size cnt.
         q = q.getRangeQuery(start, end);
         String[][] res = (String[][])q.execute(String2DProcessor.inst());

         boolean reserveRequired = step.getReserveEntriesFlag();

         for (int i= 0; i < res.length; i++) {
            String entryIdStr = res[i][0];
            String pk = res[i][1];
            String display = res[i][2];

            // Both raw database values are formatted for the user's locale according to their
            // attribute nodes before escaping.
            pk = G11NHelper.formatDbValueForPKAndDisplayNode(pk, pkNode, ctx.getLocaleContext().getLocale());
            display = G11NHelper.formatDbValueForPKAndDisplayNode(display, displayNode, ctx.getLocaleContext().getLocale());

            buf.append("<i i=\""+entryIdStr+"\" n=\""+StringUtils.escapeForHTMLNoPreserve(pk)+"\"");
            // d is omitted when empty, as in the case where the display attribute is the primary
            // key.
            if (display != null && !"".equals(display))
               buf.append(" d=\""+StringUtils.escapeForHTMLNoPreserve(display)+"\"");
            // r is written only for steps requiring reservation, as two flags joined by a comma:
            // reserved at all, then reserved by a user other than the current one.
            if (reserveRequired) {
               int entryId = Integer.parseInt(entryIdStr);
               boolean isReserved = ca.isEntryReserved(entryId, stepAtPath);
               boolean isReservedByOtherUser = ca.isEntryReservedByAnotherUser(entryId, stepAtPath, ctx.getSecurityContext().getUserId());
               buf.append(" r=\""+StringUtils.getCharForBoolean(isReserved)+","+StringUtils.getCharForBoolean(isReservedByOtherUser)+"\"");
            }
            buf.append("/>");
         }
      }
      buf.append("</entries>");
   }
}
