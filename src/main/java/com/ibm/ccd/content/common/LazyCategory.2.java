package com.ibm.ccd.content.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IVersioned;

import java.util.ArrayList;

/**
 * Stands in for an ICategory and forwards each ICategory call shown here to the wrapped instance,
 * so callers can hold it before the real category is needed.
 */
public class LazyCategory implements IVersioned, IEntry, ICategory {
    
    /**
     * Must not be read directly. Every method reaches it only after checkCategoryFetched(), so a
     * new delegating method has to keep that call first.
     */
    private ICategory m_category;
    
    /*
     * Each method makes sure the wrapped category has been fetched,
     * then delegates to it.
     */

    public void addSecondarySpecDefiningMyAttr(ISpec spec) throws AustinException {
        checkCategoryFetched();
        m_category.addSecondarySpecDefiningMyAttr(spec);
    }


    public void addSecondarySpecDefiningMyAttr(ISpec spec, boolean bAddToPicture) throws AustinException {
        checkCategoryFetched();
        m_category.addSecondarySpecDefiningMyAttr(spec, bAddToPicture);
    }


    public void addSecondarySpecDefiningMyAttrById(int spec_id) throws AustinException {
        checkCategoryFetched();
        m_category.addSecondarySpecDefiningMyAttrById(spec_id);
    }
    
    public void addSecondarySpecDefiningMyAttrById(int spec_id, boolean bAddToPicture) throws AustinException {
        checkCategoryFetched();
        m_category.addSecondarySpecDefiningMyAttrById(spec_id, bAddToPicture);
    }



    public void removeSecondarySpecDefiningMyAttrs(ISpec spec) throws AustinException {
        checkCategoryFetched();
        m_category.removeSecondarySpecDefiningMyAttrs(spec);
    }


    public void removeSecondarySpecDefiningMyAttrsById(int rem_spec_id) throws AustinException {
        checkCategoryFetched();
        m_category.removeSecondarySpecDefiningMyAttrsById(rem_spec_id);
    }

    public void addItemSpec(ISpec spec, ArrayList ctgList) throws AustinException {
        checkCategoryFetched();
        m_category.addItemSpec(spec, ctgList);
    }


    public void addItemSpecById(int spec_id, ArrayList ctgList) throws AustinException {
        checkCategoryFetched();
        m_category.addItemSpecById(spec_id, ctgList);
    }


    public void removeItemSpec(ISpec spec) throws AustinException {
        checkCategoryFetched();
        m_category.removeItemSpec(spec);
    }


    public void removeItemSpecById(int rem_spec_id) throws AustinException {
        checkCategoryFetched();
        m_category.removeItemSpecById(rem_spec_id);
    }

// Attribute update override

    public void prepareForAttributeUpdate(INode node, Object newValue) throws AustinException {
        checkCategoryFetched();
        m_category.prepareForAttributeUpdate(node, newValue);
    }
    
    /**
     * This method declares no AustinException, so checkCategoryFetched() cannot throw that checked
     * exception. Adding such a throws clause to it would stop this method and the two setSys
     * methods from compiling.
     */
    public int setGlobalAttribute(String attrPath, Object value) {
        checkCategoryFetched();
        // The result code from the wrapped category is returned unchanged.
        int result = m_category.setGlobalAttribute(attrPath, value);
        return result;
    }
    
    public void deleteAttributeValueUsingPath(String attr_path) throws AustinException {
        checkCategoryFetched();
        m_category.deleteAttributeValueUsingPath(attr_path);
    }

    /**
     * No check or conversion happens here, so a null name or value goes straight to the wrapped
     * category.
     */
    public void setSysAttributeValue(String attr_name, String attr_value) {
        checkCategoryFetched();
        m_category.setSysAttributeValue(attr_name, attr_value);
    }


    /**
     * The list is handed over as the same reference, not copied, so later changes the caller makes
     * to it are visible to the wrapped category.
     */
    public void setSysAttributeValues(String attr_name, ArrayList attr_values) {
        checkCategoryFetched();
        m_category.setSysAttributeValues(attr_name, attr_values);
    }
    
}
