package com.ibm.ccd.element.common;

import com.ibm.ccd.common.gendb.GenCtgCtgCatalog;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTree;

public class DbContainer {

    private static final String cvsHeader =   "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/element/common/DbContainer.java#1 $"; //$NON-NLS-1$
    private static final String cvsTagName =  "$Name$";  //$NON-NLS-1$
    public static final String copyright =    "Licensed Material - Property of IBM"  //$NON-NLS-1$
        + " , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "  //$NON-NLS-1$
        + "US Government Users Restricted Rights - "  //$NON-NLS-1$
        + "Use, duplication or disclosure restricted "  //$NON-NLS-1$
        + "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Zero-length arrays cannot be changed, so this one instance can be shared by every caller
     * that needs an empty result.
     */
    public static final DbContainer[] EMPTY_ARRAY = new DbContainer[0];
    
    /** the company id. */
    private int m_companyId;
    
    /** the native id. */
    private int m_id;
    
    /** the container name. */
    private String m_name;
    
    /** the container type. */
    private String m_type;
    
    /** the object group id. */
    private int m_objectGroupId;


    /**
     * constructor.
     */
    public DbContainer(final int companyId, 
                       final int id, 
                       final String name, 
                       final String type, 
                       final int objectGroupId) {
        // Arguments are stored as given with no checks, so name and type may be null.
        super();
        
        m_companyId = -1;
        m_id = -1;
        m_name = "";
        m_type = "";
        m_objectGroupId = -1;
 
        m_companyId = companyId;
        m_id = id;
        m_name = name;
        m_type = type;
        m_objectGroupId = objectGroupId;
    }//DbContainer()


    /**
     * returns companyId.
     * 
     * @return int.
     */
    public int getCompanyId() {
        return m_companyId;
    }//getCompanyId()
    
    
    /**
     * sets the companyId.
     * 
     * @param aCompanyId - int.
     */
    public void setCompanyId(final int aCompanyId) {
        m_companyId = aCompanyId;
    }//setCompanyId()
    
    
    /**
     * returns native Id.
     * 
     * @return int.
     */
    public int getId() {
        return m_id;
    }//getId()

    
    /**
     * sets the nativeId.
     * 
     * @param aId - int.
     */
    public void setId(final int aId) {
        m_id = aId;
    }//setId()
    
    
    /**
     * returns container name.
     * 
     * @return String.
     */
    public String getName() {
        return m_name;
    }//getName()
    
    
    /**
     * sets the container name.
     * 
     * @param aName - String.
     */
    public void setName(final String aName) {
        m_name = aName;
    }//setName()
    
    
    /**
     * returns container type.
     * 
     * @return String.
     */
    public String getType() {
        return m_type;
    }//getType()
    
    
    /**
     * sets the container type.
     * 
     * @param aType - String.
     */
    public void setType(final String aType) {
        m_type = aType;
    }//setType()
    
    
    /**
     * returns the object group id.
     * 
     * @return int.
     */
    public int getObjectGroupId() {
        return m_objectGroupId;
    }//getObjectGroupId()
    
    
    /**
     * sets the object group id.
     * 
     * @param aObjectGroupId - int.
     */
    public void setObjectGroupId(final int aObjectGroupId) {
        m_objectGroupId = aObjectGroupId;
    }//setObjectGroupId()
    
    
    /**
     * returns a string representation.
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // A null name or type prints as the text null. Each value is wrapped in single quotes so
        // empty or blank strings stay visible.
        return "<== object 'DbContainer'\n" + //$NON-NLS-1$ 
            "    m_companyId = '" + m_companyId + "'" + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "    m_id = '" + m_id + "'" + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "    m_name = '" + m_name + "'" + "\n" + //$NON-NLS-1$ //$NON-NLS-2$ 
            "    m_type = '" + m_type + "'" + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "    m_objectGroupId = '" + m_objectGroupId + "'" + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "==>\n"; //$NON-NLS-1$
    }//toString()
    
    
    /**
     * Constructs from DB Object.
     * 
     * @param genObj - GenCtgCtgCatalog.
     */
    public DbContainer(final GenCtgCtgCatalog genObj) {
        
        // A null genObj throws NullPointerException at the first getter below, so no DbContainer
        // reaches the caller.
        m_companyId = -1;
        m_id = -1;
        m_name = "";
        m_type = "";
        m_objectGroupId = -1;
 
        m_companyId = genObj.getCompanyId();
        m_id = genObj.getId();
        m_name = genObj.getName();
        m_type = genObj.getType();
        m_objectGroupId = genObj.getObjectGroupId();
    } //DbContainer()
    
    
    /**
     * Constructs from DB Object.
     * 
     * @param genObj - GenCtgCtrCategoryTree.
     */
    public DbContainer(final GenCtgCtrCategoryTree genObj) {
        
        // This uses the same field mapping as the catalog constructor, and a null genObj likewise
        // throws NullPointerException.
        m_companyId = -1;
        m_id = -1;
        m_name = "";
        m_type = "";
        m_objectGroupId = -1;
 
        m_companyId = genObj.getCompanyId();
        m_id = genObj.getId();
        m_name = genObj.getName();
        m_type = genObj.getType();
        m_objectGroupId = genObj.getObjectGroupId();
    } //DbContainer()
    
    
    /**
     * translate into Db Object.
     */
    public GenCtgCtgCatalog getGenCtgCtgCatalog() {
	    // Builds a new object on every call from the current field values, so later setter calls
	    // do not change one already returned.
	    return new GenCtgCtgCatalog(m_companyId, m_id, m_name, m_type, m_objectGroupId);
    } //getGenCtgCtgCatalog()
    
    
    /**
     * translate into Db Object.
     */
    public GenCtgCtrCategoryTree getGenCtgCtrCategoryTree() {
	    // Takes the same five values in the same order as the catalog conversion, so one
	    // DbContainer can be turned into either kind.
	    return new GenCtgCtrCategoryTree(m_companyId, m_id, m_name, m_type, m_objectGroupId);
    } //getGenCtgCtrCategoryTree()
    
}//DbContainer
