package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.WorkflowStepObjectBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SelectWorkflowStep extends DropDownSelectBean {
  public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectWorkflowStep.java#1 $";
  private static final String cvsTagName = "$Name$";

  WorkflowStepObjectBean m_wflStepBean;
  CatalogBean m_ctgBean;
  CategoryTreeBean m_ctrBean;
  
  public SelectWorkflowStep(WorkflowStepObjectBean wflStep, CatalogBean ctg) throws AustinException {
    super(wflStep);
    m_wflStepBean = wflStep;
    m_ctgBean = ctg;
  }

  /**
   * Clearing the catalog makes getCurrent use this tree, because a set catalog always takes
   * precedence.
   */
  public void setCtrBean(CategoryTreeBean ctr) {
    m_ctrBean = ctr;
    m_ctgBean = null;
  }

  public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
    StringBuffer current;

    // Set up the form mapping for the select.
    this.fmSelect = new FormMapping(this.url, getSelectBeanString(), nextSequence, new String[] { "", "sel_workflow_step_path_id" });

    // Retrieve the list of available steps for selects
    ICollaborationArea ca = null;
    AustinContext currentContext = AustinContext.getCurrentContext();
    // A catalog wins when set; otherwise a category tree must have been given through setCtrBean.
    if ( m_ctgBean != null ) {
      ICatalog ctg = m_ctgBean.getBean();
      // The container must be a collaboration area, or the assertion fails before the workflow
      // lookup.
      Assertion.failIfNot(ctg.isCollaborationArea());
      ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(ctg);
    } else {
      ICategoryTree ctr = m_ctrBean.getBean();
      Assertion.failIfNot(ctr.isCollaborationArea());
      ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(ctr);
    }
    IWorkflow wf = ca.getWorkflow();
    // Loads every step path under the workflow's root id, scoped to the current company.
    GenWflSptStepPath[] stepPaths = GenWflSptStepPathTable.getByRootWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), wf.getId());
    
    // Now filter on steps which we can add entries to.
    ArrayList addableSteps = new ArrayList();
    for (int i=0; i<stepPaths.length; i++) {
      StepAtPath stepAtPath = new StepAtPath(stepPaths[i]);
      IWorkflowStep step = stepAtPath.getStep();
      // Only steps flagged to accept added entries are offered; an empty result gives zero-length
      // option arrays.
      if (step.getAddEntriesFlag()) {
        addableSteps.add(stepAtPath);
      }
    }

    // Now that we know how many total addable steps there are, build the arrays for the Select Bean.
    // Create arrays to be used by the select bean and formMapping object.
    int addableStepsCount = addableSteps.size();
    
    String[] selectTxts = new String[addableStepsCount];
    String[] selectValues = new String[addableStepsCount];
    // The fields point at the same arrays that the loop below fills, so they end up holding the
    // filled options.
    this.selectTxts = selectTxts;
    this.selectValues = selectValues;

    // Text and value stay index-aligned: the label is the step's path text and the value is its
    // path id as a string.
    for ( int i=0; i<addableStepsCount; i++) {
      StepAtPath stepAtPath = (StepAtPath)addableSteps.get(i);
      selectTxts[i] = stepAtPath.getPathAsText();
      selectValues[i] = ""+stepAtPath.getId();
    }

    // Now build the HTML for the current select.
    current = super.getCurrent(request);
    return current;
  }

  @Override
  public StringBuffer getAfter() {
    StringBuffer after;

    // Set up the after. This will be a single row with the bean's type and name if a workflow step bean is set, and the default otherwise.
    if ( m_wflStepBean != null ) {
      after = new StringBuffer("\n<table border=0><tr>\n");
      after.append("<td>" + getAfterMsg(bean.getType(), bean.getName()) + "</td>\n");
      after.append("</tr></table>\n");
    } else {
      after = super.getAfter();
    }

    return after;
  }
  
  public void doSelect(HttpServletRequest request) throws AustinException {
    setRequest(request);

    // Set the selected step path on the workflow step bean.
    String id = request.getParameter("sel_workflow_step_path_id");
    // The parameter name must match the one registered in the form mapping; a missing or
    // non-numeric value keeps the current selection.
    try {
      m_wflStepBean.setBean(StepAtPath.getById(Integer.parseInt(id)));
    } catch (NumberFormatException e) {
      ;//missing or non-numeric id: keep the current selection
    }
  }  

}
