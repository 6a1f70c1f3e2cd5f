package com.ibm.ccd.element.common;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;

/**
 * A holder class to keep attribute group information.    
 *  
 */

public class AttrGroupHolder 
{    
    public static final String copyright = 
        "Licensed Material - Property of Contoso , 5724-I68. " +
        "Copyright Contoso 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
        "ADP Schedule Contract with Contoso.";
    
    /**
     * Attr Group Id.
     */
    private int m_iAttrGroupId;

    
    /**
     * Constant indicating that no specific order has been assigned to the attribute group.
     */
    public static final int NO_ORDER = -1;
    
    /**
     * Order at which attribute group is to be displayed.
     */
    private int m_iOrder = NO_ORDER;
    
    /**
     * Displayable Attribute Group ('V') or not.
     */
    private char m_cViewable;


    /**
     * Constructor.
     *
     * @param iAttrGroupId - attribute group id.
     */
    public AttrGroupHolder(int iAttrGroupId)
    {
        // A group built from an id alone is viewable ('V') and has no assigned order.
        this(iAttrGroupId, 'V', NO_ORDER);
    }

    /**
     * Constructor.
     *
     * @param iAttrGroupId - attribute group id.
     * @param cViewable - flag to indicate if group is to be displayed or not.
     */
    public AttrGroupHolder(int iAttrGroupId, 
                           char cViewable)
    {
        this(iAttrGroupId, cViewable, NO_ORDER);
    }
    
    /**
     * Constructor.
     *
     * @param iAttrGroupId - attribute groupa id. 
     * @param cViewable - flag to inicate if group is to be displayed or not.
     * @param iOrder - display order of the the group.
     */
    public AttrGroupHolder(int iAttrGroupId, 
                           char cViewable, 
                           int iOrder)
    {
        m_iAttrGroupId = iAttrGroupId;
        m_cViewable = cViewable;
        // The order is stored unchecked. NO_ORDER (-1) marks it as unassigned.
        m_iOrder = iOrder;
    }

    /**
     * Sets whether or not this group can be displayed.
     * @param cViewable
     */
    public void setViewable(char cViewable)
    {
        m_cViewable = cViewable;
    }
    
    /**
     * Returns the id of the group represented by this object.
     *
     * @return int
     */
    public int getAttrGroupId()
    {
        return m_iAttrGroupId;
    }

    /**
     * Returns the display order of this group represented by this object.
     *
     * @return int
     */
    public int getOrder()
    {
        return m_iOrder;
    }

    /**
     * Returns the display or not value for the group represented by 
     * this object.
     * 
     * @return char
     */
    public char getViewable()
    {
        return m_cViewable;
    }

    /**
     * Returns a String representation of this holder.
     * @return String
     */
    public String toString()
    {
        return "AttrGroupHolder: id:[" + this.getAttrGroupId() + 
            "] view type:[" + this.getViewable() + 
            "] order: [" + this.getOrder() + "]";
    }

    /**
     * Returns a hashcode that will be the same as id of the group.
     * @return int
     */
    public int hashCode()
    {
        // Holders with the same id hash alike even when their viewable flag or order differ.
        return this.getAttrGroupId();
    }

    /**
     * Returns a flattened version of this group holder.
     * @return String
     */
    public String flatten()
    {
        IAttributes attr = new Attributes();
        // Only the id is written out. The viewable flag and the order are not kept.
        attr.setValue("attrGroupId",String.valueOf(this.getAttrGroupId()) );

        
        return attr.flatten();
    }

    /**
     * Turns a flattened attr grp holder String back into an AttrGroupHolder object.
     * 
     * @param flatNodeHolder - flattened attribute group holder.
     * @return AttrGroupHolder
     */
    public static AttrGroupHolder unflatten(String flatNodeHolder)
    {
        // Only "attrGroupId" is read back, so the viewable flag and the order fall to the
        // one-argument constructor's defaults. For example, a holder (7, 'N', 3) round-trips
        // through flatten and unflatten to (7, 'V', -1).
        IAttributes attr = Attributes.unflatten(flatNodeHolder);
        
        // NO_ORDER (-1) is passed to StringUtils.checkInt as the fallback for the id value. It is
        // not used as an order here.
        AttrGroupHolder groupInfo = 
                new AttrGroupHolder(
                        StringUtils.checkInt(
                                attr.getValue("attrGroupId"), 
                                AttrGroupHolder.NO_ORDER));
        
        return groupInfo; 
    }

    
}
