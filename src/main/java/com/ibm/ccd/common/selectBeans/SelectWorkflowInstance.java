/*
 * Builds a drop-down select bean for a workflow instance. It keeps the given instance bean, or the
 * session's workflow instance bean when none is passed, and makes the form prefix from that bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.WorkflowInstanceBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.SessionBeanBasket;

public class SelectWorkflowInstance extends DropDownSelectBean {
  public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectWorkflowInstance.java#1 $";
  private static final String cvsTagName = "$Name$";

  WorkflowInstanceBean m_wflInstBean;
  
  public SelectWorkflowInstance(WorkflowInstanceBean wflInstBean) throws AustinException {
    super(wflInstBean);
    m_wflInstBean = wflInstBean;
    viewOnly = false;
    // super() already received the caller's argument, so this fallback only changes the bean kept
    // here. It must run before the prefix is built, because that step dereferences m_wflInstBean.
    if (m_wflInstBean == null) {
      m_wflInstBean = SessionBeanBasket.getWorkflowInstanceBean();
    }
    prefix = "wfl_inst" + m_wflInstBean.getWhichString();
  }
  
}
