package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * The SelectLookupTableType selects the type to be listed in the lookup table.
 */
public class SelectLookupTableType extends DropDownSelectBean {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
												+"Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
												+"US Government Users Restricted Rights - Use, duplication or disclosure "
												+"restricted by GSA ADP Schedule Contract with Example Corp.";	 
	
	//CVS Info	
	/** CVS name */
	private static final String cvsTagName = "$Name$";
	/** CVS Header */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectLookupTableType.java#1 $";
	

public SelectLookupTableType(LookupTableBean lkpBean) {
		// The lookup table bean is wrapped as a type bean. getLookupTableBean relies on this
		// wrapping to cast it back.
		super(new NamedBean(lkpBean, AvailableBeanTypes.TYPE_TYPE, ""));
		// Java allows no statement before super(), so this is set after the base constructor runs.
		prefix = "lookup_table_type";
	}
	
	/**
	 * @return the lookup table bean wrapped by this select bean
	 **/
    protected LookupTableBean getLookupTableBean() {
        return (LookupTableBean) ((NamedBean) this.bean).getBean();
    }
	
	
	/**
	 * Gets setup for the add/edit/view display.
	 */
    @Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		
		// If the bean holds no accepted type, the single-string lookup type is preselected.
		String typeString = StringUtils.checkString(getLookupTableBean().getLkpType(), CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);
		initialValue = typeString;
		// "sel_lookup_table_type" must match the parameter that doSelect reads.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
				new String[] { "sel_lookup_table_type_name", "sel_lookup_table_type" });
		
		// no edit, view or new forms
		fmEdit = null;
		fmView = null;
		fmNew = null;
		
		// The single-string lookup is the only type offered. Texts and values are parallel, one
		// entry each.
		selectTxts = new String[] {CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.toString()};
		selectValues = new String[] {CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db};

		
		
		return super.getCurrent(request);

	}
	
	
	
	/**
	 *  Method to get current details for Lookup Table
	 * @return StringBuffer
	 */
    @Override
	public StringBuffer getAfter() {
		return new StringBuffer(
                "<table><tr><td>"+
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECTED_TYPE, new Object[] { CatalogAttributeEnum.getEnumFromDbName(getLookupTableBean().getLkpType()).toString()})+
                "</td></tr></table>\n");


	}
	
	
	
	
	/**
	 * Stores the selected type in the lookup table bean.
	 * @param request the current request
	 * @throws AustinException
	 */
    @Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		// An absent parameter becomes "", and it is stored unchanged.
		String sType = StringUtils.checkString(request.getParameter("sel_lookup_table_type"), "");
		
		getLookupTableBean().setLkpType(sType);
		
		return;
	}
	

}
