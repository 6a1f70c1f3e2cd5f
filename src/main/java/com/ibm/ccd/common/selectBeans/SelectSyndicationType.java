/*
 * A drop-down list bean for picking a syndication type and storing the choice on a
 * SyndicationTypeBean. getCurrent fills the option labels from the enum's display strings and the
 * option values from its database names, preselects the bean's current type, then lets the
 * superclass build the output. doSelect reads the submitted database name, maps it back to an enum
 * value and writes the type and its name onto the bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SyndicationTypeBean;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Bean that will be used to create a list box for Syndication or Non-Syndication.
 */
public class SelectSyndicationType extends DropDownSelectBean
{
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSyndicationType.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    /**
     * Create a SelectSyndicatonType bean.
     * 
     * @param syndication Current syndication type bean
     * @throws AustinException if cannot create bean instance.
     */
    public SelectSyndicationType(SyndicationTypeBean syndication) throws AustinException
    {
        super(syndication);
        // Assigned after the super call, so this is the prefix the object holds once construction
        // ends.
        this.prefix = "syndication_type";   
    }
    
    public SelectSyndicationType(SyndicationTypeBean syndication, String dispname) throws AustinException
    {
        super(syndication, dispname);
        this.prefix = "syndication_type";   
    }
    
    public SyndicationTypeBean getBean()
    {
        return (SyndicationTypeBean)this.bean;
    }

    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        // The bean's current type must be non-null here, or toString throws before any list is
        // built.
        this.initialValue = StringUtils.checkString(getBean().getSyndicationType().toString(), "");
        this.sort = false;
        this.fmSelect = new FormMapping(this.url, this.getSelectBeanString(), this.nextSequence, new String[] {"", "sel_syndication_type"});
        this.fmEdit = null;
        this.fmView = null;
        this.fmNew = null;
        this.viewOnly = false;
        this.selectTxts = SyndicationTypeEnum.getStrValues();
        this.selectValues = SyndicationTypeEnum.getDbNames();
                

        // Called last so the superclass works with every field assigned above.
        return super.getCurrent(request);
    }

    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);
        // The parameter name is the same select-bean string passed to fmSelect in getCurrent.
        String syndication_type = StringUtils.checkString(request.getParameter(getSelectBeanString()), "");
        SyndicationTypeEnum enSyndicationType = SyndicationTypeEnum.getEnumFromDbName(syndication_type);
        getBean().setSyndicationType(enSyndicationType);
        // A null result from getEnumFromDbName would make this toString call throw after the type
        // was already set.
        getBean().setSyndicationName(enSyndicationType.toString());
    }
    
}
