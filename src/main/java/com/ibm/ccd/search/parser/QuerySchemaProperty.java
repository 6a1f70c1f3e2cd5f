package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Represents a property of an object 
 * defined in the QuerySchema
 */
public class QuerySchemaProperty {   
	
	/**
	 * Object this property belongs to
	 */
	private final QuerySchemaObject m_owner;
	
	/**
	 * Name of the property
	 */
	private final String m_name;
	
	/**
	 * Type of the property
	 */
	private final String m_type;

	/**
	 * Creates a query schema property with 
	 * the given name, owner and type.
	 * 
	 * @param name Name of the property; cannot be null
	 * @param owner Owner of the property; cannot be null
	 * @param type Type of the property; cannot be null
	 * 
	 * @throws IllegalArgumentException Thrown if one of the arguments is equal to null
	 */
	QuerySchemaProperty(String name, QuerySchemaObject owner, String type) {
				   
        // Checks run in the order name, owner, type, so when several arguments are null only the
        // name error is reported.
        if (name == null) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_NAME_BE_NULL));   
        }
        
        if (owner == null) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_OWNER_BE_NULL));  
        }
        
        if (type == null) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_TYPE_BE_NULL));        
        }
        
        // The fields are final and never null after this point, so the getters need no null
        // handling.
        m_name = name;
        m_owner = owner;
        m_type = type;
    }
	
	/**
	 * Gets the name of the property
	 * 
	 * @return Name of the property
	 */
	public String getName() {
		return m_name;
	}
	
	/**
	 * Gets the owner of the property
	 * 
	 * @return Owner of the property
	 */
	public QuerySchemaObject getOwner() {
		return m_owner;
	}
	
	/**
	 * Gets the schema object of the property
	 * 
	 * @return Schema object of the property
	 */
	public QuerySchemaObject getSchemaObject() {
		// The type string doubles as the key for an object in the shared schema, and the lookup
		// runs on every call rather than being stored.
		return QuerySchema.getInstance().getObject(getType());
	}
	
	/**
	 * Gets the type of the property
	 * 
	 * @return Type of the property
	 */
	public String getType() {
		return m_type;
	}
}
