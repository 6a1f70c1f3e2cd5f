/*
 * Renders and handles a drop-down for choosing which lookup-table spec a lookup table uses. The
 * wrapped lookup table bean is the shared state: getCurrent reads its spec id as the initial
 * selection and lists the company's lookup-table specs, doSelect writes the chosen id back from
 * the request, and getAfter reports the chosen spec's name. getCurrent fills selectTxts and
 * selectValues before the superclass renders them.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * The SelectLookupTableSpec selects the lookup table spec.
 */
public class SelectLookupTableSpec extends DropDownSelectBean {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
												+"Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
												+"US Government Users Restricted Rights - Use, duplication or disclosure "
												+"restricted by GSA ADP Schedule Contract with Example Corp.";	 
	
	//CVS Info	
	/** CVS name */
	private static final String cvsTagName = "$Name$";
	/** CVS Header */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectLookupTableSpec.java#1 $";
	
	
	/**
	 * Constructor
	 * @param lkpBean lookup table bean
	 */
	public SelectLookupTableSpec(LookupTableBean lkpBean) {
		// The lookup table is wrapped in a NamedBean with the spec bean type and an empty name;
		// getLookupTableBean relies on this wrapping to unwrap it again.
		super(new NamedBean(lkpBean, AvailableBeanTypes.TYPE_SPEC, ""));
		prefix = "lookup_table_spec";
	}
	
	/**
	 * Constructor
	 * @param lkpBean lookup table bean
	 * @param dispname display name
	 */
	public SelectLookupTableSpec(LookupTableBean lkpBean, String dispname) {
		super(new NamedBean(lkpBean, AvailableBeanTypes.TYPE_SPEC, ""), dispname);
		prefix = "lookup_table_spec";
	}
	
	/**
	 * @return the lookup table bean wrapped by this select bean
	 **/
    protected LookupTableBean getLookupTableBean() {
        // The double cast holds only because both constructors store a NamedBean around a
        // LookupTableBean in this.bean.
        return (LookupTableBean) ((NamedBean) this.bean).getBean();
    }
	
	
	/**
	 * Gets setup for the add/edit/view display.
	 */
    @Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		
		
		try {
			// The stored spec id becomes the preselected value, with "-1" passed as the fallback
			// when the bean has no usable id.
			String lookupSpecIdString = StringUtils.checkString(getLookupTableBean().getLkpSpec(), "-1");
			initialValue = lookupSpecIdString;
			// The second field name here is the request parameter that doSelect later reads to get
			// the chosen spec id.
			fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
					new String[] { "sel_lookup_table_spec_name", "sel_lookup_table_spec" });
			
			// no edit, view or new forms
			fmEdit = null;
			fmView = null;
			fmNew = null;
			
			AustinContext context = AustinContext.getCurrentContext();
			
			// Each returned row is used as column 0 for the spec id and column 1 for its display
			// name.
			String[][] specs = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(), context.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db, SpecTypeEnum.LKP_SPEC_ENUM.db);
		
			String[] selectTemp = new String[specs.length];
			String[] selectValueTemp = new String[specs.length];
			// For example, a row {"12", "Colors"} puts "Colors" into the visible texts and "12"
			// into the option values, at the same index.
			for(int i = 0; i < specs.length; i++){
				selectTemp[i] = specs[i][1];
				selectValueTemp[i] = specs[i][0];
			}
			
			selectTxts = selectTemp;
			selectValues = selectValueTemp;
			
			StringBuffer optionsBtns;
			// When the query returns no rows, no drop-down is rendered; only a message and a link
			// that calls new_spec() are shown.
			if (selectValues == null || selectValues.length == 0) {
				// no spec, give the option to create a new spec
				optionsBtns = new StringBuffer();
                optionsBtns.append("<table border=0>"
                                   +"<tr>"
                                   +"<td>"
								   +"<td nowrap>"+context.getMessage(ResourceList.CONTENT_INFO_LOOKUP_NO_SPECS_AVAILABLE)
				                   +"&nbsp;&nbsp;<a href='' onclick='new_spec(); return false'>"
								   + context.getImage(1609)
								   +"</a>"
                                   +"</td>"
								   +"<td width=100% ></td></td>"
                                   +"</tr>"
                                   +"</table>");
			} else {
				// The superclass renders the drop-down, and the extra cell adds links that call
				// new_spec() and edit_spec() next to it.
				optionsBtns = super.getCurrent(request,
						"<td>&nbsp;&nbsp;<a href='' onclick='new_spec(); return false'>"
						+ context.getImage(1609).toString() + "</a>&nbsp;&nbsp;" + "<a href='' onclick='edit_spec(); return false'>" + context.getImage(1586).toString() + "</a></td>");
			}
			return optionsBtns;
			
		} catch (AustinException e) {
		    throw e;
		}

	}
	
	
	
	/**
	 * Method to get current details within Lookup Table.
	 * @return StringBuffer
	 */
    @Override
	public StringBuffer getAfter() {
	
		
		GenCtgSpcSpecification spcSpecBean = null;
		try{
			// The stored spec id is parsed and looked up by id; a value that cannot be parsed,
			// including null, ends in the NumberFormatException branch.
			spcSpecBean = GenCtgSpcSpecificationTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), Integer.parseInt(getLookupTableBean().getLkpSpec()));
		} catch (AustinException e){
			System.out.println("blah");
		} catch (NumberFormatException e){
			spcSpecBean = null;
		}
		
        AustinContext context = AustinContext.getCurrentContext();
		
		// The spec's name is HTML-escaped before it is put into the message; without a spec, the
		// fallback below shows the none-selected text instead.
		if(spcSpecBean != null){
            return new StringBuffer(
                    "<table><tr><td>"+
                    context.getMessage(ResourceList.COMMON_INFO_SELECTED_SPEC, new Object[] { StringUtils.escapeForHTML(spcSpecBean.getName()) })+
                    "</td></tr></table>\n");

		}



        return new StringBuffer(
                "<table><tr><td>"+
                context.getMessage(ResourceList.COMMON_INFO_SELECTED_SPEC, new Object[] {context.getMessage(ResourceList.COMMON_INFO_SELECTBEANS_NONE_SELECTED)})+
                "</td></tr></table>\n");
		

	}
	
	
	
	
	/**
	 * Stores the selected spec id in the lookup table bean.
	 * @param request the current request
	 * @throws AustinException
	 */
    @Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		// A missing parameter is treated as an empty string.
		String lookupSpecIdString = StringUtils.checkString(request.getParameter("sel_lookup_table_spec"), "");
		
		// An empty selection leaves the previously stored spec id unchanged; only a non-empty
		// value is parsed and stored.
		if (lookupSpecIdString.length() > 0) {
			getLookupTableBean().setLkpSpec(Integer.parseInt(lookupSpecIdString));
		}
		
		
		return;
	}
	

}
