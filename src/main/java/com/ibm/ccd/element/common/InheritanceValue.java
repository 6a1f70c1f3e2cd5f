/*
 * Holds one inherited value together with the ids of the category and container it came from; all
 * three are set once in the constructor and never change. Readers can get the value as stored, or
 * passed through EntryNodeManager.processRawValue, which the no-argument getter and toString both
 * use.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.common.EntryNodeManager;

/**
 * An inherited attribute value together with the category and container
 * it comes from.
 */
public class InheritanceValue {
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 " +
        "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private final Object value;
    private final int categoryId;
    private final int containerId;

    /**
     * Rejects a null value with an IllegalArgumentException whose message comes from the current
     * AustinContext, so that context must be available when the constructor runs.
     */
    public InheritanceValue(Object value,
                            int categoryId,
                            int categoryTreeId){
        super();
        if (value == null) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_GOT_NULL_VALUE_FOR_VALUE));
        }       
        this.value = value;
        this.categoryId = categoryId;
        // The categoryTreeId argument is what getContainerId later returns.
        this.containerId = categoryTreeId;        
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getContainerId() {
        return containerId;
    }

    /**
     * Defaults to the processed form of the value.
     */
    public Object getValue() {
        return this.getValue(true);
    }

    /**
     * Returns the value; when processRawValue is true it is first passed
     * through EntryNodeManager.processRawValue.
     * 
     * @param processRawValue
     */
    public Object getValue(boolean processRawValue) {           
        return (processRawValue ? EntryNodeManager.processRawValue(value) : value);       
    }
    
    @Override
    public String toString() {
        // The text form is built from the processed value, not the raw one.
        return this.getValue().toString();
    }
   
}
