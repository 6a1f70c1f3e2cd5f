/*
 * Wraps a DataSourceBean record behind the DataSource API, either loading an existing record by id
 * or building a new unsaved one from a name and type. Values written through setProperty are
 * staged in a map keyed by database column name. They are copied onto the bean only when save
 * runs: save inserts a new record after checking required fields, or updates an existing one when
 * the update flag is set. getProperty reads the bean directly, so a staged value is not visible
 * there until save copies it over. Each property access is checked against the source type first,
 * and every AustinException is rethrown as PIMInternalException.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.DataSource;

import java.util.EnumSet;
import java.util.HashMap;

public class DataSourceImpl extends PIMObject implements DataSource {
	private String m_name;
	private DataSourceBean m_dsBean;
	/**
	 * Staged property values keyed by the DataSourceEnum column name; save passes the whole map to
	 * setAll, so every key held here overwrites the bean's field.
	 */
	private HashMap m_dsBeanProperty;
	/**
	 * The six properties a PULL_FTP source accepts, with DOC_STORE_PATH left out; the same set is
	 * used to reject these properties on PUSH_WWW sources.
	 */
	private EnumSet ePullFTP;
	
	public DataSourceImpl(DefaultContextImpl context, int id) {
		super(context, id);
		m_dsBean = null;
		m_dsBeanProperty = new HashMap();
		ePullFTP = EnumSet.of(Property.SERVER_ADDRESS, Property.SERVER_PORT, Property.USERNAME, Property.PASSWORD, Property.FILENAME, Property.DIRECTORY);
		try {
			ThreadResource threadRes = ThreadResource.getResourceForCurrentThread();
			threadRes.getDBContext();
			DataSourceBean dsBean = new DataSourceBean(AustinContext.getCurrentContext().getCompanyId());
			dsBean.getById(id);
			m_dsBean = dsBean;
			// Seeds the staging map with the stored values of all seven properties, so a later
			// save, which writes the whole map back, keeps fields the caller did not change.
			m_dsBeanProperty.put(DataSourceEnum.SERVER_ADDRESS_ENUM.db, dsBean.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db));
			m_dsBeanProperty.put(DataSourceEnum.SERVER_PORT_ENUM.db, dsBean.get(DataSourceEnum.SERVER_PORT_ENUM.db));
			m_dsBeanProperty.put(DataSourceEnum.USERNAME_ENUM.db, dsBean.get(DataSourceEnum.USERNAME_ENUM.db));
			m_dsBeanProperty.put(DataSourceEnum.PASSWORD_ENUM.db, dsBean.get(DataSourceEnum.PASSWORD_ENUM.db));
			m_dsBeanProperty.put(DataSourceEnum.FILENAME_ENUM.db, dsBean.get(DataSourceEnum.FILENAME_ENUM.db));
			m_dsBeanProperty.put(DataSourceEnum.DIRECTORY_ENUM.db, dsBean.get(DataSourceEnum.DIRECTORY_ENUM.db));
			m_dsBeanProperty.put(DataSourceEnum.DOC_STORE_PATH_ENUM.db, dsBean.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db));
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	/**
	 * Builds an unsaved data source with id -1; nothing is written until save, and the staging map
	 * starts empty, so only properties set afterwards reach the new record.
	 */
	public DataSourceImpl(DefaultContextImpl context, String name, Type type) {
		super(context, -1);
		m_dsBean = null;
		m_dsBeanProperty = new HashMap();
		ePullFTP = EnumSet.of(Property.SERVER_ADDRESS, Property.SERVER_PORT, Property.USERNAME, Property.PASSWORD, Property.FILENAME, Property.DIRECTORY);
		APIUtils.checkParameterForNull(type, "type");
		APIUtils.checkParameterForNullOrEmpty(name, "name");
		try {
			m_dsBean = new DataSourceBean(AustinContext.getCurrentContext().getCompanyId());
			m_dsBean.set(DataSourceEnum.SOURCE_NAME_ENUM.db, name);
			m_dsBean.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, convertAPITypeToInternalType(type));
			// A sourceId of -1 marks the bean as not yet inserted; save replaces it with the id
			// returned by insert.
			m_dsBean.sourceId = -1;
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	public String getName() {
		String	dsName;
		try {
			dsName	= getBaseDataSource().get(DataSourceEnum.SOURCE_NAME_ENUM.db);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return dsName;
	}
	
	/**
	 * Guards bean access: after a successful delete the bean reference is null, and any getter
	 * that goes through here throws IllegalStateException.
	 */
	public DataSourceBean getBaseDataSource() {
		if (m_dsBean == null) {
			throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		}
		return m_dsBean;
	}
	
	public void delete() {
		boolean status = false;
		try {
			// A stored record is removed by its sourceId, and the bean is dropped only if
			// deleteById reports success, so a failed delete leaves the object usable; an unsaved
			// object just drops its bean.
			if (persisted()) {
				status = DataSourceBean.deleteById(getBaseDataSource().sourceId);
				if (true == status) {
					m_dsBean = null;
				}
			} else {
				status = true;
				m_dsBean = null;
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	public String getProperty (Property propertyName) {
		
		APIUtils.checkParameterForNull(propertyName, "propertyName");
		
		// Returned unchanged when the property matches none of the seven branches below.
		String propVal = "";
		try {
			// Type rules: PULL_FTP allows only ePullFTP members, DOC_STORE allows only
			// DOC_STORE_PATH, and PUSH_WWW rejects both. For example, asking a DOC_STORE source
			// for SERVER_PORT fails the second check and throws UnsupportedOperationException.
			if ((getType() == Type.PULL_FTP) && !ePullFTP.contains(propertyName)) {
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE));
			}
			if ((getType() == Type.DOC_STORE) && (propertyName != Property.DOC_STORE_PATH)) {
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE));
			}
			if ((getType() == Type.PUSH_WWW) && ((propertyName == Property.DOC_STORE_PATH) || (ePullFTP.contains(propertyName)))) {
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE));
			}
			// Reads from the bean, not the staging map, so a value set but not yet saved is not
			// returned here.
			if (propertyName == Property.SERVER_ADDRESS) {
				propVal = m_dsBean.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db);
			} else if (propertyName == Property.SERVER_PORT) {
				propVal = m_dsBean.get(DataSourceEnum.SERVER_PORT_ENUM.db);
			} else if (propertyName == Property.USERNAME) {
				propVal = m_dsBean.get(DataSourceEnum.USERNAME_ENUM.db);
			} else if (propertyName == Property.PASSWORD) {
				propVal = m_dsBean.get(DataSourceEnum.PASSWORD_ENUM.db);
			} else if (propertyName == Property.FILENAME) {
				propVal = m_dsBean.get(DataSourceEnum.FILENAME_ENUM.db);
			} else if (propertyName == Property.DIRECTORY) {
				propVal = m_dsBean.get(DataSourceEnum.DIRECTORY_ENUM.db);
			} else if (propertyName == Property.DOC_STORE_PATH) {
				propVal = m_dsBean.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db);
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return propVal;
	}
	
	public Type getType() {
		Type sourceType;
		try {
			// The type is read from the bean's stored type column on every call and mapped back to
			// the API enum.
			String typeSource = getBaseDataSource().get(DataSourceEnum.SOURCE_TYPE_ENUM.db);
			sourceType = convertInternalTypeToAPIType(typeSource);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return sourceType;
	}
	
	public void save() {
		try {
			ThreadResource threadRes = ThreadResource.getResourceForCurrentThread();
			threadRes.getDBContext();
			// A new object is inserted only when paramValid passes; otherwise
			// IllegalStateException is thrown and nothing is written.
			if (!persisted()) {
				if (paramValid()) {
					getBaseDataSource().setAll(m_dsBeanProperty);
					int id = getBaseDataSource().insert();
					// The generated id is recorded both on the base object and on the bean, so
					// delete, which uses sourceId, targets the inserted record.
					updateID(id);
					getBaseDataSource().sourceId = id;
					// Cleared so that a following save without changes does not issue an update.
					updateRequired = false;
				} else {
					throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_PROPERTY_NOT_SET_PROPERLY));
				}
			} else {
				// An existing record is written back only after a setProperty call since the last
				// save; otherwise save does nothing.
				if (updateRequired) {
					m_dsBean.setAll(m_dsBeanProperty);
					m_dsBean.update();
					updateRequired = false;
				}
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	public void setProperty (Property propertyName, String propertyValue) {
		
		APIUtils.checkParameterForNull(propertyName, "propertyName");
		// Null or empty values are rejected before any type check runs.
		APIUtils.checkParameterForNullOrEmpty(propertyValue, "value");
		
		try {
			if ((getType() == Type.PULL_FTP) && !ePullFTP.contains(propertyName)) {
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE));
			}
			if ((getType() == Type.DOC_STORE) && (propertyName != Property.DOC_STORE_PATH)) {
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE));
			}
			if ((getType() == Type.PUSH_WWW) && ((propertyName == Property.DOC_STORE_PATH) || (ePullFTP.contains(propertyName)))) {
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE));
			}
			// Each branch only stages the value; the bean is untouched until save.
			if (propertyName == Property.SERVER_ADDRESS) {
				m_dsBeanProperty.put(DataSourceEnum.SERVER_ADDRESS_ENUM.db, propertyValue);
			}
			if (propertyName == Property.SERVER_PORT) {
				m_dsBeanProperty.put(DataSourceEnum.SERVER_PORT_ENUM.db, propertyValue);
			}
			if (propertyName == Property.USERNAME) {
				m_dsBeanProperty.put(DataSourceEnum.USERNAME_ENUM.db, propertyValue);
			}
			if (propertyName == Property.PASSWORD) {
				m_dsBeanProperty.put(DataSourceEnum.PASSWORD_ENUM.db, propertyValue);
			}
			if (propertyName == Property.FILENAME) {
				m_dsBeanProperty.put(DataSourceEnum.FILENAME_ENUM.db, propertyValue);
			}
			if (propertyName == Property.DIRECTORY) {
				m_dsBeanProperty.put(DataSourceEnum.DIRECTORY_ENUM.db, propertyValue);
			}
			if (propertyName == Property.DOC_STORE_PATH) {
				m_dsBeanProperty.put(DataSourceEnum.DOC_STORE_PATH_ENUM.db, propertyValue);
			}
			// Set even when no branch matched, so the next save on a stored record calls update.
			updateRequired = true;
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return;
	}
	
	/**
	 * Maps the stored type string to the API enum. An unrecognized string yields null, which then
	 * matches none of the type rules in getProperty and setProperty.
	 */
	private DataSource.Type convertInternalTypeToAPIType(String sType) {
		Type	sourceType	= null;
		if (sType.equals(DataSourceTypeEnum.PULL_FTP_ENUM.db)) {
			sourceType = Type.PULL_FTP;
		} else if (sType.equals(DataSourceTypeEnum.PUSH_WWW_ENUM.db)) {
			sourceType = Type.PUSH_WWW;
		} else if (sType.equals(DataSourceTypeEnum.DOC_STORE_ENUM.db)) {
			sourceType = Type.DOC_STORE;
		}
		return sourceType;
	}
	
	/**
	 * Inverse of the mapping above for the three API types; any other value yields null.
	 */
	private String convertAPITypeToInternalType(Type sType) {
		String internalDataSourceType = null;
		if (sType == Type.PULL_FTP) {
			internalDataSourceType = DataSourceTypeEnum.PULL_FTP_ENUM.db;
		} else if (sType == Type.PUSH_WWW) {
			internalDataSourceType = DataSourceTypeEnum.PUSH_WWW_ENUM.db;
		} else if (sType == Type.DOC_STORE) {
			internalDataSourceType = DataSourceTypeEnum.DOC_STORE_ENUM.db;
		}
		return internalDataSourceType;
	}
	
	/**
	 * Checks the staging map, not the bean, for the fields a new record needs: all six ePullFTP
	 * fields for PULL_FTP, only DOC_STORE_PATH for DOC_STORE, and nothing for PUSH_WWW or an
	 * unrecognized type. The first missing or empty field returns false. For example, a PULL_FTP
	 * source with everything set except DIRECTORY returns false at that check, so save throws.
	 */
	private boolean paramValid() {
		boolean valid = true;
		String checkStr = "";
		if (getType() == Type.PULL_FTP) {
			checkStr = (String) m_dsBeanProperty.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db);
			if ((checkStr == null) || (checkStr.equals(""))) {
				return valid = false;
			}
			checkStr = (String) m_dsBeanProperty.get(DataSourceEnum.SERVER_PORT_ENUM.db);
			if ((checkStr == null) || (checkStr.equals(""))) {
				return valid = false;
			}
			checkStr = (String) m_dsBeanProperty.get(DataSourceEnum.USERNAME_ENUM.db);
			if ((checkStr == null) || (checkStr.equals(""))) {
				return valid = false;
			}
			checkStr = (String) m_dsBeanProperty.get(DataSourceEnum.PASSWORD_ENUM.db);
			if ((checkStr == null) || (checkStr.equals(""))) {
				return valid = false;
			}
			checkStr = (String) m_dsBeanProperty.get(DataSourceEnum.FILENAME_ENUM.db);
			if ((checkStr == null) || (checkStr.equals(""))) {
				return valid = false;
			}
			checkStr = (String) m_dsBeanProperty.get(DataSourceEnum.DIRECTORY_ENUM.db);
			if ((checkStr == null) || (checkStr.equals(""))) {
				return valid = false;
			}
			checkStr = (String) m_dsBeanProperty.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db);
			if ((checkStr == null) || (checkStr.equals(""))) {
				return valid = false;
			}
		} else if (getType() == Type.DOC_STORE) {
			checkStr = (String) m_dsBeanProperty.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db);
			if ((checkStr == null) || (checkStr.equals(""))) {
				return valid = false;
			}
		}
		return valid;
	}
}
