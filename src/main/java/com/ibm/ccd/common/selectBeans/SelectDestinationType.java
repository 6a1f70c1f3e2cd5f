package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.enums.gen.DestinationEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import javax.servlet.http.HttpServletRequest;

public class SelectDestinationType extends DropDownSelectBean {
    public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. "
        + "Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
        + "by GSA ADP Schedule Contract with Examplesoft Corp.";
    

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDestinationType.java#1 $"; 
    private static final String cvsTagName = "$Name$"; 



    private Distribution dist;

    /**
        constructor with bean to manage
        @param dist distribution whose destination type is selected
    */
    public SelectDestinationType(Distribution dist)
        throws AustinException
    {
        // The display name is the enum's string form looked up from the stored database name, not
        // the database name itself. The lookup is part of the super call's argument, so a null
        // dist fails here before any field is set.
        super(new NamedBean(dist, "destination type", DestinationEnum.getEnumFromDbName(dist.getDestinationType()).toString()));
        this.dist = dist;
        prefix = "dest_type";
    }

    /**
        get current presentation of select
        @param request servlet request
        @return StringBuffer with presentation
        @throws AustinException if form mapping failed
    */
    public StringBuffer getCurrent(HttpServletRequest request)
        throws AustinException
    {
    	// This local shadows the field and is read back from the wrapped bean.
    	Distribution dist = (Distribution)((NamedBean)bean).getBean();
    	initialValue = StringUtils.checkString(dist.getDestinationType(), "");
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {"" , "sel_"+ "dest_type"});
        
        fmEdit = null;
        fmView = null;
        fmNew = null;
        
        viewOnly = false;
        
    
    	// Texts are the enum strings and values are the database names; the two arrays pair up by
    	// index, so both must come from DestinationEnum in the same order.
    	selectTxts = DestinationEnum.getStrValues();
    	selectValues = DestinationEnum.getDbNames();
    	
        return super.getCurrent(request);
    }

    /**
        do selection
        @param request servlet request
        @throws AustinException if AustinBean failed
    */
    public void doSelect(HttpServletRequest request)
        throws AustinException
    {
        setRequest(request);

		// This parameter name must match the select name that getCurrent gives to fmSelect.
		String dest_type = StringUtils.checkString(request.getParameter(getSelectBeanString()), "");      
		// The name is refreshed after the type is set because it is looked up from the new type.
		dist.setDestinationType(dest_type);
		((NamedBean)bean).setName(DestinationEnum.getEnumFromDbName(dist.getDestinationType()).toString());
    }
}
