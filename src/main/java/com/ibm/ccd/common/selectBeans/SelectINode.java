package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.ObjectBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.controls.AttributeSelectionCtrl;
import com.ibm.ccd.element.common.CategorySpecAttrib;

import javax.servlet.http.HttpServletRequest;

/**
 * Drop-down select bean used to pick a spec attribute (<code>CategorySpecAttrib</code>),
 * rendered either as a dropdown list or as an inline selection form depending on the user setting.
 */
public class SelectINode extends DropDownSelectBean 
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , " +
    "5724-I68. Copyright Example Vendor Inc. 2000, 2007" +
    " - All Rights Reserved. US Government Users Restricted Rights" +
    " - Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Example Vendor Inc.";
    private static final String cvsHeader = 
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectINode.java#1 $";
    private static final String cvsTagName = "$Name:  $";

	CatalogBean m_ctgBean = null;	//	Source of the attributes offered by the selection control
	CategoryTreeBean m_ctrBean = null;
	SpecBean m_specBean = null;
    ObjectBean	m_objBean = null;	//	Might include the current CategorySpecAttrib if there is one

	boolean		m_getCtr = false;
	boolean		m_getCtg = false;
	boolean		m_getSpec = false;
	int			m_selectAttributeGroupType = 2;
	
	String		m_display_text = "";
	
	/**
	 * Constructs the SelectINode object with it's starting parms
	 * @param obj The target ObjectBean, possibly including the current CategorySpecAttrib
	 * @param specBean The current SpecBean
	 * @param ctgBean The current CatalogBean
	 * @param ctrBean The current CategoryTreeBean
	 */
    public SelectINode(ObjectBean obj, SpecBean specBean, CatalogBean ctgBean, CategoryTreeBean ctrBean) 
    {
        super(obj);
		m_objBean = obj;
        m_specBean = specBean;
        m_ctrBean = ctrBean;
        m_ctgBean = ctgBean;
		// The prefix also names the inline form, giving "inode_sel_form".
		prefix = "inode";
	 	// Needs a current AustinContext at construction; setDisplayString can replace this default
	 	// text later.
	 	m_display_text = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_AN_SPEC_NODE);
    }

    
    /**
     * Generate the current control.
     *   
     * @param request The request being serviced
     * @exception com.ibm.ccd.common.error.AustinException
     */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
	{
		//	Preselect the current attribute, if the bean holds one
		if ( ( m_objBean != null ) && 
             ( m_objBean.getBean() != null) &&
             ( (m_objBean.getBean() instanceof CategorySpecAttrib) ) )
		{
			// Set only when the bean holds a CategorySpecAttrib; otherwise initialValue keeps
			// whatever value it already had.
			initialValue = ((CategorySpecAttrib)m_objBean.getBean()).flatten();
		}

		// Only the select mapping is built; the edit, view and new mappings are cleared on every
		// call.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"", ""});
		fmEdit = null;
		fmView = null;
		fmNew = null;
		
		AustinContext ac = AustinContext.getCurrentContext();
		String dropdownUserSetting = ac.getSecurityContext().getUserSettingValue(UserSettingEnum.SPEC_ATTRIBUTE_DISPLAY_ENUM.db, 
			"DEFAULT_INSTANCE");
		dropdownUserSetting = StringUtils.checkString(dropdownUserSetting, "Dropdown");
		// Any setting other than exactly "Dropdown" selects the inline form.
		boolean bDropDown = dropdownUserSetting.equals("Dropdown") ? true : false;
		
		DynamicRuleTypeEnum iDynamicRuleTypesToUse = DynamicRuleTypeEnum.EXPRESSION_ENUM;
		StringBuffer rc;

		String sName = prefix + "_sel_form";
		Form form = new Form(sName);
		// This id is the request parameter name that doSelect reads back, so the two must stay
		// equal.
		String sId = "dd_sel";
        // m_ctgBean is dereferenced without a check, so a null catalog bean fails here.
        AttributeSelectionCtrl asc = new AttributeSelectionCtrl(sId, m_ctgBean.getBean(), form, m_display_text, iDynamicRuleTypesToUse, 
        	false, true, true);
        asc.setSelectAttributeGroupType(m_selectAttributeGroupType);
		asc.setShowButton(false);
        if(bDropDown)
        {
			// Take the options from the selection control and let the base class render the dropdown
			String[] asTxts = ((SelectInputCtrl)asc.getCtrl()).getOptionLabels();
			// Labels and values must be assigned before super.getCurrent, which renders the
			// dropdown from them; both arrays come from the same control, so they stay in step.
			selectTxts = asTxts;

	        String[] asValues = ((SelectInputCtrl)asc.getCtrl()).getOptionValues();
	        selectValues = asValues;

            rc = super.getCurrent(request);
            
        }
        else
        {
			//	Render the inline selection form
			StringBuffer sb = new StringBuffer(1000);
			sb.append("<form method=post name=\"" + form.getName() + "\" action=\"" + url + "\" onSubmit=\"return true;\">\n");
			sb.append("<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n");
			// Posts the sequence together with the selection, using the same nextSequence as the
			// select mapping.
			sb.append("<input type=hidden name=\"sequence\" value=\"" + nextSequence + "\">\n");	//	from the base class
			sb.append(currentBackLinks.getIntoForm() + "\n");

			sb.append("<table border=0>\n<tr>\n<td>\n");
		
			sb.append("<td nowrap valign='middle'>");

            sb.append(asc.toString());
		
			String imgSubmit = ac.getImage(1822).toString();
			sb.append(UtilBean.getSubmitButtonJS(imgSubmit, "onclick='submitFormSelect(); return false;'", true, 						
				ac.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)));			
			
			sb.append("</td>");
            
			sb.append("</td>\n</tr>\n</table>\n\n");
			sb.append("</form>\n");
            
			sb.append("<script>\n");
			// The client check compares the control's text with the instructional text before
			// submitting, so changing m_display_text also changes what is treated as no selection.
			sb.append( "\n" +
					"function submitFormSelect()\n" +
					"{\n" +
						"   var f = document." + form.getName() + ";" +
						"\n   var s = checkText(f.dd_sel_name, '" + m_display_text + "');" +
						"\n   if (s != \"\")" +
						"\n   {" +
						"\n      showError(s);" +
						"\n      return;" +
						"\n   }" +
						"\n   f.submit();" +
						"\n   return false;" +
						"\n}");
			sb.append("</script>\n");

			rc = sb;	
        }

		return rc;
	}

	/**
	 * Handles the results of the select by the user.
	 * @param request containing the post items from the user form
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException
	{
		setRequest(request);

		// A missing parameter or the value "-1" leaves the current bean unchanged.
		if ( ( request.getParameter("dd_sel") != null ) &&
			 ( !(request.getParameter("dd_sel")).equals("-1") ) )
		{
            //	Set the current bean with the selected
            String sId = request.getParameter("dd_sel");
            // Replaces the bean with the attribute rebuilt from the posted value, the reverse of
            // the flatten used to preselect it in getCurrent. m_objBean must be non-null whenever
            // a value is posted, since this line has no null check.
            m_objBean.setBean( CategorySpecAttrib.unflatten(sId));
		}
	}
    
    /**
     * Return the "after" part, naming the currently selected attribute if there is one
     * @return The completed 'after' part of the box
     */
    @Override
    public StringBuffer getAfter() 
    {
		StringBuffer rc;
		if ( ( m_objBean != null ) && 
                ( m_objBean.getBean() != null ) &&
                ( (m_objBean.getBean() instanceof CategorySpecAttrib) ) )
		{
			StringBuffer sb = new StringBuffer("\n<table border=0><tr>\n");
			// Names the selected attribute; only reached when the bean holds a CategorySpecAttrib,
			// otherwise the base class text is used.
			sb.append("<td>" + this.getAfterMsg(bean.getType(), ((CategorySpecAttrib) m_objBean.getBean()).getName()) + "</td>\n");
			sb.append("</tr></table>\n");
			rc = sb;
            
		}
		else
        {
			rc = super.getAfter();
        }

		return rc;
    }

	/**
	 * Set the flag to include spec attributes.
	 * @param b The value to assign to getSpecAttrs
	 */
	public void setGetSpecAttrs(boolean b)
	{
	
		m_getSpec = b;
	}

	/**
	 * Set the flag to include catalog attributes.
	 * @param b The value to assign to getCtgAttrs
	 */
	public void setGetCtgAttrs(boolean b)
	{
	
		m_getCtg = b;
	}

	/**
	 * Set the flag to include category tree attributes.
	 * @param b The value to assign to getCtrAttrs
	 */
	public void setGetCtrAttrs(boolean b)
	{
	
		m_getCtr = b;
	}

	/**
	 * Set the text that will be displayed in list for instructional purposes. 
	 * @param s Dropdown description
	 */
	public void setDisplayString(String s)
	{
	
		m_display_text = s;
	}

    /**
     * Set the attribute group type passed on to the selection control.
     * @param i The value to assign to SelectAttributeGroupType
     */
    public void setSelectAttributeGroupType(int i)
    {
        m_selectAttributeGroupType = i;
    }

}
