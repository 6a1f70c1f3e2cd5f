package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;

import javax.servlet.http.HttpServletRequest;

/**
 * Format a drop-down list of Input Specs for a ScriptTypeEnum
 *
 */
public class SelectScriptInputSpecName extends DropDownSelectBean {

   public final static String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";
   private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectScriptInputSpecName.java#1 $";
   private final static String cvsTagName = "$Name$";

   /**
    * Constructor
    * @param scriptBean ScriptBean to use in get*
    */
   public SelectScriptInputSpecName(ScriptBean scriptBean) {
       // Wrap the script in a NamedBean with an empty name so the base class can handle it;
       // getScriptBean unwraps it again.
       super(new NamedBean(scriptBean, AvailableBeanTypes.TYPE_INPUT_PARAMETERS_SPEC,
                    ""));//$NON-NLS-1$  
      prefix = "script_params_specname";  //$NON-NLS-1$
   }

   /**
    * Get ScriptBean
    *
    * @return ScriptBean
    */
   protected ScriptBean getScriptBean() {
       // The cast holds only because the constructor always wraps a ScriptBean.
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
      initialValue = getScriptBean().getInputSpecId();

      AustinContext austinContext = AustinContext.getCurrentContext();
           
      // Set up for actions and run array
      viewOnly = !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);
      // The second field name must match the parameter doSelect reads, or the chosen spec id is
      // lost on submit.
      fmSelect = new  FormMapping(url, getSelectBeanString(), nextSequence, new String[] {"sel_script_input_spec_name", "sel_script_input_spec_id"});  //$NON-NLS-1$   //$NON-NLS-2$
      fmEdit =   new  FormMapping(Tools.getURL(98), "edit", 1,         new String[] {"","specid"});             //$NON-NLS-1$   //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$
      // The hidden spec_type makes a spec created from here a script input spec, so it shows up in
      // this list.
      fmNew =    new  FormMapping(Tools.getURL(98), "new_with_type", 1, null,     // $NON-NLS-1$   //$NON-NLS-2$
                                            "<input type=hidden name=spec_type value='" + SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db + "'>");   //$NON-NLS-1$  //$NON-NLS-2$

      // Get specs of the right type 

      // Get Type
      ScriptTypeEnum.getEnumFromIntValue(getScriptBean().getScriptType());

      int companyId = austinContext.getCompanyId();  
        
      // Each row is used as [0] = spec id and [1] = spec name. Only script input specs of the
      // current company are listed.
      String[][] res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, -2, "TYPE", SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db ); // $NON-NLS-1$

      // Format out these specs........

      boolean bWithNone = ! getScriptBean().scriptTypeRequiresParams();

      // Request array
      selectTxts =   new String[res.length + (bWithNone ? 1 : 0)];
      // Both arrays get one extra slot when a None entry is offered. For example, 3 specs plus
      // None gives 4 entries, with the specs at indexes 1 to 3.
      selectValues = new String[res.length + (bWithNone ? 1 : 0)];

      // None is offered only when the script type does not require parameters. Its value "-1" is
      // what doSelect receives when nothing is chosen.
      if (bWithNone) {
        selectTxts[0] = austinContext.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE); //$NON-NLS-1$
        selectValues[0] = "-1";  //$NON-NLS-1$
      }

      // Shift each spec by one slot when None takes index 0, so texts and values stay parallel.
      for (int i=0; i<res.length; i++) {
         selectTxts[i+(bWithNone ? 1 : 0)] = res[i][1];
         selectValues[i+(bWithNone ? 1 : 0)] = res[i][0];      
      }
      // The arrays and form mappings must be set before the base class renders them.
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

      // This shows the spec name stored on the script bean, not the one in the request.
      sb.append("<table><tr><td>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECTED_INPUT_PARAMETERS_SPEC,   //$NON-NLS-1$
                                                              new Object[] {getScriptBean().getInputSpecName()}));
      sb.append("</td></tr></table>\n");  //$NON-NLS-1$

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

      // Get the selected spec id
      int sInputSpecId = Checks.checkSpecId(request.getParameter("sel_script_input_spec_id"));  //$NON-NLS-1$

      // The value "-1" from the None entry is passed to checkSpecId like any other id.
      getScriptBean().setInputSpecId(sInputSpecId);
   }
}
