package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import javax.servlet.http.HttpServletRequest;

/**
 * Used for selecting a Distribution Name
 */
public class SelectDistributionName extends SelectTextFieldBean {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDistributionName.java#1 $";
	private static final String cvsTagName = "$Name$";
	/** 
	 * The distribution we represent
	 * */
	private Distribution dist;

	/**
	 * Constructor
	 * @param dist a distribution
	 * @param uiString The string to use in the various user iterface fields
	 * @throws AustinException
	 */
	public SelectDistributionName( Distribution dist, String uiString )
		throws AustinException {
			// Init the selectFieldBean
		super( new NamedBean( dist, AvailableBeanTypes.TYPE_DISTRIBUTION_NAME, dist.getName() ),
				"dist_name", "[]{}:\\/\"'#@<>,*|", uiString );
			// Save off the distribution
		this.dist = dist;
	}

	/**
	 * Generate the HTML to display our control with the correct current
	 * value
	 * @param request The request being served
	 * @return HTML for the control's display (or edit as the case may be)
	 * @throws AustinException
	 */
	@Override
	public StringBuffer getCurrent( HttpServletRequest request )
		throws AustinException {
		// Read the distribution from the bean rather than the field, so the render reflects
		// whatever object the bean currently holds.
		Distribution dist = (Distribution)( (NamedBean)bean ).getBean();
		((NamedBean)bean).setName( dist.getName() );
		// Refresh the bean's name and the initial value on every render, so a name changed by
		// doSelect or setName shows up in the generated HTML.
		initialValue = StringUtils.checkString( dist.getName(), "" );
		return super.getCurrent( request );
	}

	/**
	 * Handle any selection, taking over a non-empty name from the request
	 * @param request the request
	 * @throws AustinException
	 */
	@Override
	public void doSelect( HttpServletRequest request ) throws AustinException {
		setRequest( request );
		super.doSelect( request );
		
		String ds_name = StringUtils.checkString( request.getParameter(elementName), "" );
		
		// A missing or empty parameter leaves the current name untouched; only a non-empty value
		// overwrites it.
		if ( ds_name != null && !ds_name.equals("") ) {
			( (Distribution)( (NamedBean)bean ).getBean() ).setName( ds_name );
			this.setElementValue( ds_name );
			// The field is updated alongside the bean's distribution, so both hold the posted
			// name.
			this.dist.setName( ds_name );
		}
		
	}
	
	/**
	 * Applies the same non-empty rule as doSelect, but updates only the bean's distribution and
	 * the element value, not the dist field.
	 */
	public void setName( String ds_name ) throws AustinException
	{
		if ( ds_name != null && !ds_name.equals("") ) {
			( (Distribution)( (NamedBean)bean ).getBean() ).setName( ds_name );
			this.setElementValue( ds_name );
		}
	}

}
