package com.ibm.ccd.common.util;

import com.ibm.ccd.common.austinBeans.AttrGroupBean;
import com.ibm.ccd.common.austinBeans.BooleanBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.austinBeans.WorkflowBean;
import com.ibm.ccd.common.austinBeans.WorkflowInstanceBean;
import com.ibm.ccd.common.austinBeans.WorkflowStepBean;
import com.ibm.ccd.common.austinBeans.ZipPathBean;
import com.ibm.ccd.common.error.AustinException;

public class SessionBeanBasket {
	
	//Each getter passes its bean enum to getBean
	public static CtgViewBean getCtgViewBean()throws AustinException{
				// The cast throws ClassCastException if getBean returns an object of another type
				// for this enum.
				return (CtgViewBean) getBean(13);
			}
	
	
	public static AttrGroupBean getAttrGroupBean()throws AustinException{
				return (AttrGroupBean) getBean(1);
			}

	public static BooleanBean getBooleanBean()throws AustinException{
				return (BooleanBean) getBean(2);
			}
	
	/**
	 * Shares enum 2 with the no-argument getter; only whichBean, passed as the first extra, tells
	 * the two calls apart.
	 */
	public static BooleanBean getBooleanBean(String whichBean)throws AustinException{
				return (BooleanBean) getBean(2, whichBean);
			}
	
	public static WorkflowBean getWorkflowBean()throws AustinException{
				return (WorkflowBean) getBean(74);
			}
	
	public static WorkflowStepBean getWorkflowStepBean()throws AustinException{
				return (WorkflowStepBean) getBean(75);
			}
	
	public static WorkflowInstanceBean getWorkflowInstanceBean()throws AustinException{
				return (WorkflowInstanceBean) getBean(77);
			}
	/**
	 * The argument goes in the first extra slot and the second is null, matching getBean(77)
	 * except for that one value.
	 */
	public static WorkflowInstanceBean getWorkflowInstanceBean(Object one)throws AustinException{
		return (WorkflowInstanceBean) getBean(77, one, null);
	}
	
	public static ZipPathBean getZipPathBean()throws AustinException{
				return (ZipPathBean) getBean(78);
			}
	

	

	private static Object getBean(int sBeanEnum)throws AustinException{
		return getBean(sBeanEnum, null, null);
	}
	
	private static Object getBean(int sBeanEnum, Object oExtra)throws AustinException{
		return getBean(sBeanEnum, oExtra, null);
	}
	
	/**
	 * Every shorter overload ends here, filling each extra argument it lacks with null, so a call
	 * with no extras and one with explicit nulls reach the five-argument getBean identically.
	 */
	private static Object getBean(int bean, Object oExtra, Object oExtra2)throws AustinException{
		return getBean(bean, oExtra, oExtra2, null, null);
	}
	
}
