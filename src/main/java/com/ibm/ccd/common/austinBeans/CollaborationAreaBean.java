package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * Simple bean wrapper around a collaboration area.
 */
public class CollaborationAreaBean implements INamed
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/CollaborationAreaBean.java#1 $";

    private static final String cvsTagName = "$Name$";
    
    ICollaborationArea bean = null;
    
    private final static String type = AvailableBeanTypes.TYPE_COLLABORATION_AREA;
    
    String whichBean = null; // This is the selected search bean used to get this collaboration area
    
    public CollaborationAreaBean(ICollaborationArea col)
    {
        bean = col;
    }
    
    public CollaborationAreaBean(ICollaborationArea col, String whichBean) 
    {
        // Both constructors store the area the same way; this one only adds the optional
        // search-bean name.
        this(col);
        
        // whichBean stays null unless checkString yields a non-empty value, so a blank name adds
        // no suffix.
        if (!StringUtils.checkString(whichBean, "").equals("")) {
            this.whichBean = whichBean;
        }
    }
    
    public ICollaborationArea getBean() 
    {
        return bean;
    }
    
    public void setBean(ICollaborationArea newBean)
    {
        bean = newBean;
    }
    
    /** Convenience method to retrieve a collab area's type. */
    public String getType() 
    {
        String returnString;
        if (this.whichBean != null) {
            // With whichBean "s" the result is the collaboration area type, one space, then "s".
            returnString = type+" "+this.whichBean;
        } else {
            returnString=type;
        }
        return returnString;
    }
    
    /**
     * @see com.ibm.ccd.element.interfaces.INamed#getName
     */
    public String getName() 
    {
        // bean must be non-null here; a null area from either constructor or setBean throws
        // NullPointerException.
        return bean.getName();
    }
    
    /** Returns "_" followed by the selected search bean, or an empty string if none is set. */
    
    public String getWhichString()
    {
        String returnString = "";
        // With whichBean "s" this returns "_s".
        if (this.whichBean != null) {
            returnString = "_"+this.whichBean;
        }
        return returnString;
    }
}
