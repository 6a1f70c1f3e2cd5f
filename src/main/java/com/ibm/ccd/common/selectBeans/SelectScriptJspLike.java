package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Use a drop down to select the JSP Like ness of the script text
 *
 */
public class SelectScriptJspLike extends DropDownSelectBean {

   public final static String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";
   private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectScriptJspLike.java#1 $";
   private final static String cvsTagName = "$Name$";
   /**
    * Constructor
    * @param scriptBean ScriptBean to use in get*
    */
   public SelectScriptJspLike(ScriptBean scriptBean) {
      // The bean type given here is what getAfter later passes to getAfterMsg through
      // bean.getType().
      super(new NamedBean(scriptBean,AvailableBeanTypes.TYPE_TYPE, ""));   //$NON-NLS-1$     
      prefix = "script_jsp_like";   //$NON-NLS-1$
   }

   /**
    * Get ScriptBean
    *
    * @return ScriptBean
    */
   protected ScriptBean getScriptBean() {
       return (ScriptBean) ((NamedBean) bean).getBean();
   }

   /**
    * Get current list and return HTML text
    *
    * @return StringBuffer to respond with
    * @throws AustinException
    */
   @Override
   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

      // Initialize
      initialValue = StringUtils.checkString(getScriptBean().getJspLike(),"false");   //$NON-NLS-1$

      // Set up for actions and run array
      fmSelect = new  FormMapping(url, getSelectBeanString(), nextSequence,    //$NON-NLS-1$
             new String[] {"sel_script_jsp_like_display", "sel_script_jsp_like"} );         //$NON-NLS-1$  //$NON-NLS-2$


        // JSP like
        fmEdit = null;
        // A fixed two-way choice has nothing to edit, view or create, so these actions stay off.
        fmView = null;
        fmNew = null;


      AustinContext austinContext = AustinContext.getCurrentContext(); 

      // Texts and values are parallel arrays: index 0 is JSP-like ("true") and index 1 is Regular
      // ("false").
      selectTxts =   new String[] {austinContext.getMessage(ResourceList.COMMON_INFO_ASP_JSP_LIKE),
                                    austinContext.getMessage(ResourceList.COMMON_INFO_REGULAR)};
      selectValues = new String[] {"true","false"}; //$NON-NLS-1$   //$NON-NLS-2$
      return super.getCurrent(request);
   }

   /**
    * Get after text for ScriptBean
    *
    * @return HTML text
    */
   @Override
   public StringBuffer getAfter() {

   		 StringBuffer sb = new StringBuffer();

         AustinContext austinContext = AustinContext.getCurrentContext(); 

         // Only the exact string "true" counts as JSP-like. Null or any other value shows Regular,
         // matching the "false" default used in getCurrent and doSelect.
         String sJspLike = "true".equals(getScriptBean().getJspLike()) ? austinContext.getMessage(ResourceList.COMMON_INFO_ASP_JSP_LIKE) : austinContext.getMessage(ResourceList.COMMON_INFO_REGULAR); //$NON-NLS-1$
         sb.append("<table><tr><td>" + getAfterMsg(bean.getType(), sJspLike) + "</td></tr></table>\n"); //$NON-NLS-1$

      return sb;
   }

   /**
    * Do what is needed to make the selection
    *
    * @throws AustinException
    */
   @Override
   public void doSelect(HttpServletRequest request) throws AustinException {

      // Save request for this pass
      setRequest(request);

      // Get the selected JSP-like flag
      String sJspLike = StringUtils.checkString(request.getParameter("sel_script_jsp_like"),"false"); //$NON-NLS-1$ //$NON-NLS-2$
      // A missing parameter falls back to "false", the same default that getCurrent uses for the
      // initial value.
      getScriptBean().setJspLike(sJspLike);
   }
}
