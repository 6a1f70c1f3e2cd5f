package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * This class implements the Austin Attribute Group element descriptor
 */
public class AttrGroupBean implements INamed {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/AttrGroupBean.java#1 $";
    private final static String cvsTagName = "$Name$";

    /**
     * Shared by every instance, so getType never varies per bean.
     */
    static final private String type = AvailableBeanTypes.TYPE_ATTRIBUTE_COLLECTION;
    private String m_sAttrGroupName;
    private int m_iAttrGroupId;

    /**
     * Constructor
     */
    public AttrGroupBean() {
        // An empty name and id -1 are what an unset bean reports.
        m_sAttrGroupName = "";
        m_iAttrGroupId = -1;
    }

    // Implement INamed interface
    /*
     * Implement INamed getType method
     */
    public String getType() {
        return type;
    }

    /*
     * Implement INamed getName method
     */
    public String getName() {
        // Same field as getAttrGroupName, so both always return the same value.
        return m_sAttrGroupName;
    }

    /**
     * Get the attribute group element name
     * @return the attribute group name
     */
    public String getAttrGroupName() {
        return m_sAttrGroupName;
    }

    /**
     * Set the attribute group element name
     * @param sAttrGroupName new name for this instance
     */
    public void setAttrGroupName(String sAttrGroupName) {
        // Stored as given; a null here is later returned by getName.
        m_sAttrGroupName = sAttrGroupName;
    }

    /**
     * Get the local attribute group ID
     */
    public int getAttrGroupId() {
        return m_iAttrGroupId;
    }

    /**
     * Set the local attribute group Id
     * @param iAttrGroupId unique instance Id for this element
     */
    public void setAttrGroupId(int iAttrGroupId) {
        // Stored without any check; -1 is the value a new bean starts with.
        m_iAttrGroupId = iAttrGroupId;
    }

}
