package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;

/**
 * Interface for handling the workflow step path information, both in the root register as well as in the
 * workflow defintion. Encapsulates all related functions.
 */
public interface IStepAtPath 
{
  /**
   * Separators: MAJOR_PATH_SEP divides nodes from root to leaf, and MINOR_PATH_SEP comes before
   * the instance number of a replicated node, as in "/step1.2".
   */
  static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

// The following are to indicate separators in various situations.
  /** From the top level to a particular node, the path begins at the root node and descends the workflow 
      hierarchy separating each node with this character. */
  static final String MAJOR_PATH_SEP = "/";
  /** The path of the root node. */
  static final String ROOT_PATH = "/";
  /** For a replicated instance of a node, information to the right of this character indicates which instance 
  of the node it is. */
  static final String MINOR_PATH_SEP = ".";

  /**
   * The the node ID identifier for this node.
   */
  public int getId() throws AustinException;

  /**
   * Returns the path information from the root and up to excluding this node
   * using appropriate separator. <br>
   * Eg. "root.1/step1.2/lastChildStep.1" (no parent) <br>
   * Eg. "/WFrootStepName.1/step1.2/lastChildStep.1/parentStep.1 (has parent)
   * 
   */
  public String getParentPath() throws AustinException;

  /** @return the parent of this step path. */
  public IStepAtPath getParent() throws AustinException;

  /**
   * Returns the generated database row backing this step path.
   */
  public GenWflSptStepPath getPathDb() throws AustinException;

  /**
   * Returns the workflow step id for the node this path points to, as opposed to getId, which
   * identifies the path node itself.
   */
  public int getStepId() throws AustinException;

  /**
   * Returns the workflow step definition that this path node refers to.
   */
  public IWorkflowStep getStep() throws AustinException;

  /**
   Returns the step Id of the node direcly under the root
   */
  public int getLeafParentStepId() throws AustinException;
  
  /**
    @return the depth of the step hierarchy path
   */
  public int pathDepth() throws AustinException;

  /**
    @return true iff this step has a nestedWorkflow step
   */
  public boolean isNestedWorkflowStep() throws AustinException;
  /**
   * Tells whether this path node is the success step of a nested workflow.
   */
  public boolean isNestedSuccessStep() throws AustinException;
  
  /**
    @return the initial step of the nested workflow
   */
  public IStepAtPath getNestedWorkflowInitialStep() throws AustinException;

  /** Retrieves the sibling of this step with specified step.
   * @param sibStep The step that is a sibling of this step.
   * @return The sibling of this step with specified step.*/
  public IStepAtPath getSibling(IWorkflowStep sibStep) throws AustinException;
    
  /** Retrieves the child of this collaboration area step in the given collaboration area.
   * @param childStep The step that is a child of this step.
   * @return the child of this collaboration area step in the given collaboration area. */
  public IStepAtPath getChild(IWorkflowStep childStep) throws AustinException;

  /** Retrieves the child of this collaboration area step in the given collaboration area.
   * @param iWflId the id of the nested workflow
   * @param iStepId the id of the step in that workflow
   * @return the child of this collaboration area step in the given collaboration area. */
  public IStepAtPath getChild(int iWflId,int iStepId) throws AustinException;

  //--------------------------------------------------------------------------
  public int getRootWorkflowId() throws AustinException;
    
  /**
   * Returns the workflow that directly contains this step; inside a nested workflow this can
   * differ from the one named by getRootWorkflowId.
   */
  public IWorkflow getWorkflow() throws AustinException ;

  /**
   * Returns the id of the workflow returned by getWorkflow.
   */
  public int getWorkflowId()throws AustinException;

  /**
   * These return the success, failure and fix-it steps of the workflow that contains this path, so
   * for a nested path they point into the nested workflow.
   */
  public IStepAtPath getMyWorkflowSuccessStep() throws AustinException;
  public IStepAtPath getMyWorkflowFailureStep() throws AustinException;
  public IStepAtPath getMyWorkflowFixitStep() throws AustinException;

  /**
   * toString(int) takes an int argument that changes how the path is rendered.
   */
  public String toString();
  public String toString(int indent);
    
  /** @return this path's text. */
  public String getPathAsText() throws AustinException;
    
  /** @return the human readable display path, i.e. with use of MINOR_PATH_SEP and MAJOR_PATH_SEP for display. */
  public String getDisplayPath() throws com.ibm.ccd.common.error.AustinException;
  /**
   * Returns the path written with node ids instead of step names.
   */
  public String getIdPath() throws AustinException;

}
