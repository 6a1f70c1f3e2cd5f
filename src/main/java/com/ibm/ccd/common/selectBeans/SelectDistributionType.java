package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * Used for selecting a Distribution Type
 */
public class SelectDistributionType extends DropDownSelectBean {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDistributionType.java#1 $";
	private static final String cvsTagName = "$Name$";
	/**
	 * The array of acceptable methods (identified by their DB type names)
	 */
	protected ArrayList m_alDisplayTypes;

	/**
	 * Constructor
	 * @param dist a distribution
	 * @param aDisplayTypes the types offered for selection
	 * @throws AustinException
	 */
	public SelectDistributionType( Distribution dist, LocModeEnum[] aDisplayTypes )
		throws AustinException {
			// Init the dropdown select bean
		super( new NamedBean( dist, AvailableBeanTypes.TYPE_DISTRIBUTION_TYPE, dist.getDistributionType() ) );
		// Nothing is offered until the list is built from aDisplayTypes below.
		m_alDisplayTypes = null;
			// Set the name in the bean as well
		((NamedBean)bean).setName(
			LocModeEnum.getEnumFromDbName( dist.getDistributionType() ).toString() );
			// And update the element name
		prefix = "source_type";
			// Create the array list of types
		m_alDisplayTypes = new ArrayList( aDisplayTypes.length );
			// Populate the array list
		for ( int i = 0; i < aDisplayTypes.length; ++i )
			m_alDisplayTypes.add( aDisplayTypes[i].db );
	}

	/**
	 * Constructor
	 * @param dist a distribution
	 * @throws AustinException
	 */
	public SelectDistributionType( Distribution dist )
		throws AustinException {
			// Let our main constructor do the work
		this( dist, new LocModeEnum[] { LocModeEnum.FTP_ENUM, LocModeEnum.EMAIL_ENUM, LocModeEnum.POST_ENUM, LocModeEnum.ARIBA_CATALOG_UPLOAD_ENUM, LocModeEnum.CUSTOM_ENUM } );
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
		Distribution dist = (Distribution)( (NamedBean)bean ).getBean();
		initialValue = StringUtils.checkString( dist.getDistributionType(), "" );
		// Only the select mapping is kept; edit, view and new are cleared and viewOnly is forced
		// off, so this control always renders as an editable dropdown.
		fmSelect = new FormMapping( url, getSelectBeanString(), nextSequence, new String[] { "", "sel_source_type" } );
		fmEdit = null;
		fmView = null;
		fmNew = null;
		viewOnly = false;
		// Option values are the DB type names, and each label at the same index is that type's
		// enum text. An empty aDisplayTypes gives a dropdown with no options.
		selectValues = (String[])m_alDisplayTypes.toArray( new String[ m_alDisplayTypes.size() ] );
		selectTxts = new String[ selectValues.length ];
		for ( int i = 0; i < selectValues.length; ++i )
			selectTxts[i] = LocModeEnum.getEnumFromDbName( selectValues[i] ).toString();
		return super.getCurrent( request );
	}

	/**
	 * Handle any selection
	 * @param request the request
	 * @throws AustinException
	 */
	@Override
	public void doSelect( HttpServletRequest request ) throws AustinException {
		setRequest( request );
		// The selection is read under the same name passed to the select form mapping in
		// getCurrent.
		String source_type =
			StringUtils.checkString( request.getParameter( getSelectBeanString() ), "" );
		Distribution dist = (Distribution)( (NamedBean)bean ).getBean();
		// Unlike the name bean, an empty value is still written to the distribution.
		dist.setType( source_type );
			// Set the name in the bean as well
		((NamedBean)bean).setName(
			LocModeEnum.getEnumFromDbName( dist.getDistributionType() ).toString() );
	}
	
	/**
	 * Changes only the bean's display name; the next doSelect replaces it with the text derived
	 * from the stored type.
	 */
	public void setName( String name ) throws AustinException {
		((NamedBean)bean).setName( name);
	}
}
