package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Simple bean wrapper around a CategoryTree.
 */
public class CategoryTreeBean implements INamed
{
    
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/CategoryTreeBean.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    ICategoryTree bean = null;
    
    private final static String type = AvailableBeanTypes.TYPE_HIERARCHY;
    
    String whichBean = null; // This is the selected search bean that used to get this category Tree
    
    private boolean m_allCategoryTrees = false; // When set to true, this bean stands for all CategoryTrees
    
    public CategoryTreeBean(ICategoryTree ctr, String whichBean)
    {
        bean = ctr;
        // whichBean stays null unless checkString yields a non-empty value, so a blank name adds
        // no suffix in getType or getWhichString.
        if (!StringUtils.checkString(whichBean, "").equals("")) {
            this.whichBean = whichBean;
        }
    }
    
    public ICategoryTree getBean() {
        return bean;
    }
    
    public void setBean(ICategoryTree newBean)
    {
        bean = newBean;
        // Assigning a specific tree ends the "all trees" mode, so the flag and the held tree never
        // both claim to apply.
        m_allCategoryTrees = false;
    }
    
    /** Convenience method to retrieve a hierarchy's type. */
    
    public String getType() 
    {
        String returnString;
        if (this.whichBean != null) {
            // With whichBean "s" the result is the hierarchy type, one space, then "s".
            returnString = type+" "+this.whichBean;
        } else {
            returnString=type;
        }
        return returnString;
    }
 
    /** Returns "_" followed by the selected search bean, or an empty string if none is set. */
    
    public String getWhichString()
    {
        String returnString = "";
        if (this.whichBean != null) {
            returnString = "_"+this.whichBean;
        }
        return returnString;
    }
    
    /**
     * @see com.ibm.ccd.element.interfaces.INamed#getName()
     */
    public String getName() 
    {
        String name = "";
        if (bean != null)
            name = bean.getName();
        
        return name;
    }
    
    /**
     * get all CategoryTrees Name
     * @return String Name
     */
    public static String getAllCategoryTreeName()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        return ctx.getMessage(ResourceList.CONTENT_INFO_ALL_HIERARCHIES);
    }

    /**
     * set the flag to allCategoryTrees; setting it to true clears the bean
     * @param value the new flag value
     */
    public void setAllCategoryTrees(boolean value)
    {
        m_allCategoryTrees = value;
        if (value)
        {
            // In "all trees" mode no single tree is held, so getName returns "" and getBeanId
            // returns -2. Passing false does not restore a tree; bean stays null until setBean is
            // called.
            bean = null;
        }
    }

    /**
     * get the flag allCategoryTrees
     * @return the flag value
     */
    public boolean getAllCategoryTrees()
    {
        return m_allCategoryTrees;
    }
    
    /** 
     * Returns the Id of the CategoryTree, or -2 if no CategoryTree is set
     * @return int
     */
    public int getBeanId() {
        // -2 means no tree is held, which includes the "all trees" mode.
        int id = -2;
        if (bean != null) {
            id = bean.getId();
        } 
    
        return id;
    }

}
