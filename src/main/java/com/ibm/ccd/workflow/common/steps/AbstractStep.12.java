package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Date;

public abstract class AbstractStep implements IWorkflowStep {

    /**
     * A node is viewable only if it is among the nodes this step exposes for the given subview.
     */
    public boolean isNodeViewable(int iNodeId, CtgSubView subView) {
        ArrayList alNodes = getViewableNodes(subView);
        return isNodeIncluded(iNodeId, alNodes);
    }

    public String[] mapEscapeDelimiter(String[] sSkus) {
        String[] rc = sSkus;
        if (sSkus.length != 0) {
            rc = new String[sSkus.length];
            for (int i = 0; i < sSkus.length; i++) {
                rc[i] = StringUtils.replaceString(sSkus[i], "\uf8ff", "/");
            }
        } else {
            rc = new String[0];
        }
        return rc;
    }

    /**
     * Sends one HTML mail listing the entries, one per line. With no recipients nothing is sent
     * and false is returned. sInOut is put into the text as given, for example "into" or "out of".
     */
    public boolean sendEmailNotification(String sTos, String sInOut, String sCaName,
                                         String[] saPrimaryKeys, String sStepPath) throws AustinException {
        boolean rc = false;
        if ((sTos != null) && (sTos.length() > 0)) {
            String wflName = getWorkflow().getName();
            // The mail shows keys with the delimiter mapped back. The log line below uses the
            // first raw and escaped key.
            String[] escapekeys = mapEscapeDelimiter(saPrimaryKeys);
            System.out.println("sendEmailNotification, primaryKey=" + saPrimaryKeys[0] + ", escaped=" +
                               escapekeys[0]);
            String sSku = StringUtils.getDelimiterSeperatedList(escapekeys, "<br>");
            String eSubject = wflName + " notification";
            String eBody =
                "The following entries have moved " + sInOut + " step <b>[" + sStepPath + "]</b> of workflow <b>[" +
                wflName + "]</b> used by collaboration area" +
                " <b>[" + sCaName + "]</b> on " + new Date() + ":" +
                " <p> " + sSku;

            EmailBean emailBean = new EmailBean(sTos, eSubject, eBody, false);
            // Several recipients in sTos are split on commas.
            emailBean.setEmailAddressSeperator(",");
            rc = emailBean.send();
        }
        return rc;
    }


    /**
     * Same mail layout as sendEmailNotification, but keys are listed without delimiter mapping and
     * no address separator is set.
     */
    public boolean sendTimeoutEmailNotification(String sTos, String sCaName,
                                                String[] saPrimaryKeys, String sStepPath) throws AustinException {
        boolean rc = false;
        if ((sTos != null) && (sTos.length() > 0)) {
            String wflName = getWorkflow().getName();
            String sSku = StringUtils.getDelimiterSeperatedList(saPrimaryKeys, "<br>");
            String eSubject = wflName + " notification";
            String eBody =
                "The following entries have timed out of step <b>[" + sStepPath + "]</b> of workflow <b>[" + wflName +
                "]</b> used by collaboration area" + " <b>[" +
                sCaName + "]</b> on " + new Date() + " <p> " + sSku;
            EmailBean emailBean = new EmailBean(sTos, eSubject, eBody, false);
            rc = emailBean.send();
        }
        return rc;
    }


    /**
     * Delete the entry lock and collaboration area entry records for the input entries
     * @param collArea collaboration area
     * @param entryIds entry ids
     */
    public static void deleteEntryIdsInSteps(ICollaborationArea collArea, final int[] entryIds) {
        // A null or empty id array means nothing to delete, so no query is sent.
        if (entryIds == null || entryIds.length < 1) {
            return;
        }

        // The lock delete is filtered by entry id only, across all step paths. The entry delete
        // below is also limited to the current company and this collaboration area.
        String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK" +
                       " \nWHERE " + DelimitedStringTools.fixInStatementMaxExpression(" CEL_ENTRY_ID IN ", entryIds, false);

        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

        AustinContext currentContext = AustinContext.getCurrentContext();
        query =
        "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " + " \n WHERE CAE_CMP_ID = " + currentContext.getCompanyId() + "\n" +
        "   AND CAE_CA_ID" + " = " + collArea.getId() + "\n" +
        "   AND " + DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", entryIds, false);

        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

    }

    public static void deleteEntryIdsInStep(ICollaborationArea collArea, final int[] entryIds, IStepAtPath pathAtStep) {
        String this_function = "AbstractStep::deleteEntryIdsInStep";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        // This returns before endIteration, so only the non-empty path closes the perf log
        // iteration begun above.
        if (entryIds == null || entryIds.length < 1) {
            return;
        }

        // only records of this step path are deleted
        int stepPathId = pathAtStep.getPathDb().getId();
        // On a merge step only rows whose CAE_DATA is '0' are deleted. Other rows of the same
        // entry on the merge path stay.
        boolean isMergeStep = (pathAtStep.getStep().getStepType() == WorkflowStepTypeEnum.MERGE_ENUM);

        // Lock rows are deleted before the collaboration area entry rows, for the same entries and
        // this step path only.
        String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK \n" +
                       "WHERE CEL_STEP_PATH_ID = " + stepPathId + "\n" +
                       "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CEL_ENTRY_ID IN ", entryIds, false);

        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

        AustinContext currentContext = AustinContext.getCurrentContext();
        query =
        "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
        "WHERE CAE_CMP_ID = " + currentContext.getCompanyId() + "\n" +
        "  AND CAE_CA_ID = " + collArea.getId() + "\n" +
        "  AND CAE_STEP_PATH_ID = " + stepPathId +
        ((isMergeStep) ? "\n  AND CAE_DATA = '0'" : "") + "\n" +
        "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", entryIds, false);


        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }


    /**
     * The mirror of deleteEntryIdsInStep. It deletes lock and entry rows for the given entries on
     * every step path except this one, with no merge-step filter.
     */
    protected static void deleteEntryIdsInOtherSteps(ICollaborationArea collArea, final int[] entryIds, IStepAtPath pathAtStep) {
        String this_function = "AbstractStep::deleteEntryIdsInStep";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        if (entryIds == null || entryIds.length < 1) {
            return;
        }

        // only records of the other step paths are deleted
        int stepPathId = pathAtStep.getPathDb().getId();

        String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK \n" +
                       "WHERE CEL_STEP_PATH_ID != " + stepPathId + "\n" +
                       "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CEL_ENTRY_ID IN ", entryIds, false);

        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

        AustinContext currentContext = AustinContext.getCurrentContext();
        query =
        "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
        "WHERE CAE_CMP_ID = " + currentContext.getCompanyId() + "\n" +
        "  AND CAE_CA_ID" + " = " + collArea.getId() + "\n" +
        "  AND CAE_STEP_PATH_ID != " + stepPathId + "\n" +
        "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", entryIds, false);


        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }


    /**
     * Removes this collaboration area's entry rows on every step path except the given one, so
     * each entry stays only at this step. Lock rows are left alone. Ids go into IN lists of at
     * most 1000; for 2500 ids this runs three deletes with 1000, 1000 and 500 ids. An empty array
     * runs no query.
     */
    public static void makeUnique(ICollaborationArea collArea, int[] entryIds, IStepAtPath pathAtStep) throws AustinException {
        int iChunk = 0;
        StringBuffer sIds = new StringBuffer();
        for (int i = 0; i < entryIds.length; i++) {
            int id = entryIds[i];
            String sep = (iChunk == 0) ? "" : ",";
            sIds.append(sep + (id));
            iChunk++;
            // A full chunk is flushed and the buffer restarted, so the next id starts a fresh list
            // without a leading comma.
            if (iChunk == 1000) {
                iChunk = 0;
                String query =
                "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
                "WHERE CAE_CMP_ID = " + collArea.getCompanyId() + "\n" +
                "  AND CAE_CA_ID" + " = " + collArea.getId() + "\n" +
                "  AND CAE_STEP_PATH_ID != " + pathAtStep.getPathDb().getId() + "\n" +
                "  AND CAE_ENTRY_ID IN (" + sIds + ")";
                ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
                sIds = new StringBuffer();
            }
        }
        // Flushes the last partial chunk. It is skipped when the count is an exact multiple of
        // 1000, since that chunk was already sent inside the loop.
        if (iChunk > 0) {
            String query =
            "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
            "WHERE CAE_CMP_ID = " + collArea.getCompanyId() + "\n" +
            "  AND CAE_CA_ID" + " = " + collArea.getId() + "\n" +
            "  AND CAE_STEP_PATH_ID != " + pathAtStep.getPathDb().getId() + "\n" +
            "  AND CAE_ENTRY_ID IN (" + sIds + ")";
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        }
    }

}
