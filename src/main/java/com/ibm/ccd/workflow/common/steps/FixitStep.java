package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Fixit step class.
 */
public class FixitStep extends AbstractStep {
  private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/steps/FixitStep.java#1 $";
  private final static String cvsTagName = "$Name$";
  public final static String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /** Lazily loaded union of all node ids of the workflow */
  ArrayList m_alNodeIds = null;

	/**
	 * FixitStep constructor.
	 * 
	 * @param wfl
	 *            the owning workflow
	 * @param name
	 *            String
	 */
  public FixitStep(IWorkflow wfl, String name) throws AustinException {
    super(wfl, name);
    //
    // Define the next step list for drop and checkin.
    //
    Set nextSteps1 = new HashSet(1);
    // Each exit value routes to exactly one step: drop goes to the workflow's default failure
    // step.
    nextSteps1.add(Workflow.DEFAULT_FAILURE_STEP_NAME);
    Set nextSteps2 = new HashSet(1);
    // Checkin goes to the workflow's default success step.
    nextSteps2.add(Workflow.DEFAULT_SUCCESS_STEP_NAME);
    this.setNextStepsForExitValue(WorkflowStepExitValueEnum.DROP_ENUM.db, nextSteps1, false);
    this.setNextStepsForExitValue(WorkflowStepExitValueEnum.CHECKIN_ENUM.db, nextSteps2,
        false);
  }

	/**
	 * Reports whether the node is part of the union of all node ids of the
	 * workflow.
	 * 
	 * @param iNodeId
	 *            int
	 * @return boolean
	 */
  @Override
  public boolean isNodeIncluded(int iNodeId) {
    // Loaded on the first call and reused after that. This class never clears it, so nodes added
    // to the workflow later are not seen.
    if (m_alNodeIds == null) {
      m_alNodeIds = getWorkflow().getUnionOfAllNodeIds();
    }
    // The int is boxed so contains matches list entries by Integer.equals. The lookup is linear in
    // the node count.
    if (m_alNodeIds.contains(new Integer(iNodeId)))
      return true;
    else
      return false;
  }

	/**
	 * A node is required in the fixit step whenever it is included.
	 * 
	 * @param iNodeId
	 *            int
	 * @param subView
	 *            com.ibm.ccd.content.common.CtgSubView
	 * @return boolean
	 */
  @Override
  public boolean isNodeRequired(int iNodeId, CtgSubView subView) {
    // subView is ignored, so a node is required in every subview where it is included.
    return isNodeIncluded(iNodeId);
  }

	/**
	 * A node is editable in the fixit step whenever it is included.
	 * 
	 * @param iNodeId
	 *            int
	 * @param subView
	 *            com.ibm.ccd.content.common.CtgSubView
	 * @return boolean
	 */
  @Override
  public boolean isNodeEditable(int iNodeId, CtgSubView subView) {
    // subView is ignored, so editability is the same as inclusion.
    return isNodeIncluded(iNodeId);
  }

	/**
	 * A node is viewable in the fixit step whenever it is included.
	 * 
	 * @param iNodeId
	 *            int
	 * @param subView
	 *            com.ibm.ccd.content.common.CtgSubView
	 * @return boolean
	 */
  @Override
  public boolean isNodeViewable(int iNodeId, CtgSubView subView) {
    // subView is ignored, so viewability is the same as inclusion.
    return isNodeIncluded(iNodeId);
  }

	/**
	 * Get the flag which indicates whether or not this step requires
	 * recategorize capabilities to be given to the user
	 * 
	 * @return boolean
	 */
  @Override
  public boolean getRecategorizeFlag() {
    // Recategorize is granted here whenever any step of the workflow can recategorize.
    return getWorkflow().canAnyStepRecategorize();

  }

	/**
	 * This is a constant value plug in for the fixit step because there are no
	 * required attribute groups.
	 * 
	 * @return java.util.ArrayList
	 */
  @Override
  public java.util.ArrayList getRequiredAttributeGroupIds() {

    // Returns null rather than an empty list, so callers must check for null before iterating.
    return null;

  }

}
