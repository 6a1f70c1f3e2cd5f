/*
 * Generates a script that recreates a company's workflow definitions. main reads the company code
 * and the output path, makes that company effective in a context, opens a writer and passes each
 * workflow of the company to exportWorkflow. exportWorkflow writes each workflow in order: a
 * constructor call, one block per ordinary step with its properties, attribute groups, exit
 * values, performers and script path, then the exit-value-to-next-step mappings, and finally a
 * save call. The two static fields carry the output path and the open writer from main into
 * exportWorkflow, so exportWorkflow can only run once main has opened the writer.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ExportWorkflows {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Set from the output_file_path option in main. It is used both to create the parent
     * directories and to open the writer.
     */
    private static String m_scriptFullPath;
    /**
     * Opened once in main and shared by every exportWorkflow call, so the output for all workflows
     * goes to one file. It is flushed and closed in main's finally block.
     */
    private static AustinWriter m_scriptFileWriter;

    // =========================================================================
    /**
     * constructor
     */
    public ExportWorkflows() {
    }

    // =========================================================================
    /**
     * printUsage
     */
    public static void printUsage() {
        System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportWorkflows \n" + //
                "--company_code=yyy\n" + //
                "--output_file_path=zzz\n" + //
                "--help");
    }

    // =========================================================================
    /**
     * this method takes in input the following:
     * -company_code : used to set the company context for the export
     * -output_file_path : used to set the output path and file name for export
     *
     * @param args
     * @throws AustinException
     */
    public static void main(String[] args) throws AustinException {

        // checkString is given "" as the fallback for a missing option. The emptiness test below
        // therefore treats an absent path and an empty path the same way.
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        String companyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "");
        m_scriptFullPath = StringUtils.checkString((String) hmParameters.get("output_file_path"), "");

        // Without a path there is nowhere to write. The program prints the usage text and
        // terminates before any context or database work starts.
        if (StringUtils.isEmpty(m_scriptFullPath)) {
            System.err.println("FAILED output file path not specified");
            printUsage();
            System.exit(0);
        }

        AustinContext ctx = null;
        // The context must exist before a company can be chosen. ctx.getCompanyId() in the table
        // query depends on the effective company set on the next line.
        ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
        boolean bValidCompanyCode = ctx.getSecurityContext().setEffCmpUsingCode(companyCode);

        // setEffCmpUsingCode reports an unknown code by returning false. The program stops here so
        // it never queries workflows for the wrong company.
        if (!bValidCompanyCode) {
            System.err.println("FAILED Unknown company code <" + companyCode + ">");
            System.exit(0);
        }

        // =========================================
        // prepare output script file writer
        // =========================================
        String dir = StringUtils.getParentPath(m_scriptFullPath);
        // Creates any missing parent directories so the writer can open the file. This is skipped
        // when the path has no parent part.
        if (!StringUtils.isEmpty(dir)) {
            File outDir = new File(dir);
            outDir.mkdirs();
        }

        try {
            m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
            // =========================================
            // for each workflow definition:
            // generate the script that creates the
            // workflow definition in the system
            // =========================================
            GenWflWfdWorkflowDef[] wflDefs = GenWflWfdWorkflowDefTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());

            // Each table row supplies only an id. The full workflow, with its steps, is loaded
            // through the workflow manager before it is exported, and workflows are written in the
            // order the table returns them.
            for (int i = 0; i < wflDefs.length; i++) {
                IWorkflow wfl = ctx.getWorkflowMgr().getWorkflowById(wflDefs[i].getId());
                exportWorkflow(wfl);
            }
        } catch (Exception e) {
            // Only failures outside exportWorkflow get here, such as opening the writer or reading
            // the table. Errors for a single workflow are caught inside exportWorkflow and do not
            // stop the loop.
            e.printStackTrace();
            System.exit(0);
        } finally {
            m_scriptFileWriter.flush();
            m_scriptFileWriter.close();
        }

        System.out.println("Export of workflows completed");
        System.exit(1);
    }

    // =========================================================================
    /**
     * exportWorkflow
     *
     * @param wfl
     */
    private static void exportWorkflow(IWorkflow wfl) {
        // A failure anywhere in this workflow is caught below. Lines already written for it stay
        // in the file, and the export moves on to the next workflow.
        try {
            // ================================
            // Create workflow definition
            // ================================
            m_scriptFileWriter.write("\nwfl = new Workflow(\"" + wfl.getName() + "\", \"" + wfl.getContainerType() + "\"); " + "\n");

            Collection steps = wfl.getSteps();

            for (Iterator iterator = steps.iterator(); iterator.hasNext();) {
                IWorkflowStep step = (IWorkflowStep) iterator.next();
                WorkflowStepTypeEnum stepType = step.getStepType();
                // Initial, failure, success, fixit and nested-workflow steps are skipped here. No
                // createWflStep line is written for them.
                if (stepType != WorkflowStepTypeEnum.INITIAL_ENUM //
                && stepType != WorkflowStepTypeEnum.FAILURE_ENUM //
                        && stepType != WorkflowStepTypeEnum.SUCCESS_ENUM //
                && stepType != WorkflowStepTypeEnum.FIXIT_ENUM //
                && stepType != WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM //
                   ) {
                    // The step name becomes a script variable, so spaces turn into underscores.
                    // For example, "Legal Review" becomes Legal_Review, while the quoted name
                    // passed to createWflStep keeps its spaces.
                    String stepName = StringUtils.replaceString(step.getName(), " ", "_");

                    // The deadline duration is divided by 1000 before it is written, so a duration
                    // of 90000 appears as setWflStepTimeoutDuration(90).
                    m_scriptFileWriter.write("\n" + "\n" + stepName + " = wfl.createWflStep(\"" + step.getStepType().db + "\", \"" + step.getName() + "\"); " + "\n" + stepName + ".setWflStepDesc(\"" + step.getDesc() + "\"); " + "\n" + stepName + ".setWflStepAddEntries(" + step.getAddEntriesFlag() + "); " + "\n" + stepName + ".setWflStepCategorizeEntries(" + step.getRecategorizeFlag() + "); " + "\n" + stepName + ".setWflStepReserveToEdit(" + step.getReserveEntriesFlag() + "); " + "\n" + stepName + ".setWflStepTimeoutDuration(" + (step.getDeadline().getDuration() / (long) 1000) + "); " + "\n" + "\n");

                    // set edit attribute groups
                    ArrayList alAttrGroups = step.getAttributeGroups();
                    if (null != alAttrGroups && alAttrGroups.size() > 0) {
                        m_scriptFileWriter.write("\nattrGroups=[];  ");

                        for (int attrIndex = 0; attrIndex < alAttrGroups.size(); attrIndex++) {
                            AttrGroup attrGroup = (AttrGroup) alAttrGroups.get(attrIndex);
                            // attrIndex also counts null entries, so a null in the list leaves a
                            // gap in the indices. For example, groups [G1, null, G3] produce
                            // attrGroups[0] and attrGroups[2].
                            if (attrGroup != null) {
                                m_scriptFileWriter.write("\nattrGroups[" + attrIndex + "]=\"" + attrGroup.getName() + "\"; ");
                            }
                        }
                        m_scriptFileWriter.write("\n" + stepName + ".setEditableAttributeGroups(\"ITEM_EDIT\", attrGroups); ");
                    }

                    // set step exit values
                    m_scriptFileWriter.write("\ngeneralStepExitValues = []; ");
                    // A Set has no index, so a separate counter numbers the exit values. Their
                    // order follows the set's iteration order. An empty set still writes an empty
                    // array and the setWflStepExitValues call.
                    int exitValueCounter = 0;
                    Set exitValues = step.getExitValues();
                    for (Iterator iterator2 = exitValues.iterator(); iterator2.hasNext();) {
                        m_scriptFileWriter.write("\ngeneralStepExitValues[" + exitValueCounter + "] = \"" + (String) iterator2.next() + "\"; ");
                        exitValueCounter++;
                    }
                    m_scriptFileWriter.write("\n" + stepName + ".setWflStepExitValues(generalStepExitValues); " + "\n");

                    // set performers roles
                    ArrayList alPerformers = step.getPerformers();
                    if (null != alPerformers && alPerformers.size() > 0) {
                        // The performer list is scanned twice, once for roles and once for users.
                        // Each pass keeps its own counter j, so both arrays are contiguous. For
                        // example, [user A, role R, user B] gives roles[0]=R, users[0]=A and
                        // users[1]=B.
                        m_scriptFileWriter.write("\nroles=[];  ");
                        ArrayList alTmp = new ArrayList();
                        WorkflowPerformer performer;
                        int j = 0;
                        for (int i = 0; i < alPerformers.size(); i++) {
                            performer = (WorkflowPerformer) alPerformers.get(i);
                            if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType()) {
                                m_scriptFileWriter.write("\nroles[" + j + "]=\"" + ExportColAreas.quoteEsc(performer.getName()) + "\"; ");
                                j++;
                            }
                        }
                        m_scriptFileWriter.write("\n" + stepName + ".setWflStepPerformerRoles(roles); ");
                    }

                    // set performers users
                    if (null != alPerformers && alPerformers.size() > 0) {
                        // Written whenever any performer exists, so a step whose performers are
                        // all roles still gets an empty users array and a setWflStepPerformerUsers
                        // call.
                        m_scriptFileWriter.write("\nusers=[];  ");
                        ArrayList alTmp = new ArrayList();
                        WorkflowPerformer performer;
                        int j = 0;
                        for (int i = 0; i < alPerformers.size(); i++) {
                            performer = (WorkflowPerformer) alPerformers.get(i);
                            if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType()) {
                                m_scriptFileWriter.write("\nusers[" + j + "]=\"" + ExportColAreas.quoteEsc(performer.getName()) + "\"; ");
                                j++;
                            }
                        }
                        m_scriptFileWriter.write("\n" + stepName + ".setWflStepPerformerUsers(users); ");
                    }

                    // set script path
                    String scriptPath = step.getScriptPath();
                    // The script path line is only written when the path is non-null and
                    // non-empty.
                    if (null != scriptPath && !scriptPath.equals("")) {
                        m_scriptFileWriter.write("\n" + stepName + ".setWflStepScriptPath(\"" + scriptPath + "\"); ");
                    }
                }
            }
            m_scriptFileWriter.write("\n");
            // The first loop created no variables for the built-in steps. These lines bind
            // Initial, Success and Failure from the workflow, so the mapping lines below can refer
            // to them.
            m_scriptFileWriter.write("\nInitial = wfl.getWflInitialStep();");
            m_scriptFileWriter.write("\nSuccess = wfl.getWflSuccessStep();");
            m_scriptFileWriter.write("\nFailure = wfl.getWflFailureStep();");

            // Map Steps
            for (Iterator iterator = steps.iterator(); iterator.hasNext();) {
                // This second pass over every step runs only after all createWflStep lines are
                // written. That way each step variable already exists when a mapping line uses it.
                IWorkflowStep step = (IWorkflowStep) iterator.next();

                String stepName = StringUtils.replaceString(step.getName(), " ", "_");
                Set exitValues = step.getExitValues();
                for (Iterator iterator2 = exitValues.iterator(); iterator2.hasNext();) {

                    String exitValue = (String) iterator2.next();
                    Set nextStepNames = step.getNextStepsForExitValue(exitValue);
                    // Exit values with no next steps produce no mapping line and no nextSteps
                    // array.
                    if (null != nextStepNames && nextStepNames.size() != 0) {

                        m_scriptFileWriter.write("\n\nnextSteps = [];");
                        int idx = 0;
                        for (Iterator iterator3 = nextStepNames.iterator(); iterator3.hasNext();) {
                            String nextStepName = (String) iterator3.next();
                            m_scriptFileWriter.write("\nnextSteps[" + idx + "]=\"" + nextStepName + "\"; ");
                            idx++;
                        }

                        m_scriptFileWriter.write("\n" + stepName + ".mapWflStepExitValueToNextStep(\"" + exitValue + "\", nextSteps); ");
                    }
                }
            }

            // Saving comes last, so the script persists the workflow only after all steps and
            // mappings have been set.
            m_scriptFileWriter.write("\n\nwfl.saveWfl(); \n");
            System.out.println("[" + wfl.getName() + "] exported");
        } catch (Exception e) {
            e.printStackTrace();
            // Only the workflow name is reported on stderr. The stack trace printed above carries
            // the cause.
            System.err.println("FAILED to export [" + wfl.getName() + "].");
        }
    }

}
