package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecUstUserSetting;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.interfaces.IUserSetting;

/**
 * UserSetting.java Wrapper around the GenSecUstUserSetting database class
 * 
 *  
 */
public class UserSetting implements IUserSetting
{
    /** Copyright statement */
    public static final String copyright = "Licensed Material - Property of Examplesoft "
            + ", 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Examplesoft Corp.";


    /** CVS Header information */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/common/UserSetting.java#1 $";

    /** CVS Tag Name information */
    private static final String cvsTagName = "$Name:  $";

    /** Static Logger for class */
    private static Logger logger = Logger.getLogger( UserSetting.class.getName() );


    /**
     * Markers for whether the user may change a setting: "Y" yes, "N" no, "-" for neither.
     */
    public static final String USER_SETTABLE_TRUE = "Y";

    public static final String USER_SETTABLE_FALSE = "N";

    public static final String USER_SETTABLE_NOP = "-";

    /** Backing database record */
    private GenSecUstUserSetting m_dbUserSetting = null;

    /**
     * Creates a new UserSetting backed by a new GenSecUstUserSetting for the current company
     * 
     * @throws AustinException never
     * 
     */
    public UserSetting() throws AustinException
    {
        // A fresh record is tied to the company active on this thread at construction time.
        m_dbUserSetting = new GenSecUstUserSetting();
        m_dbUserSetting.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
    }

    /**
     * Creates a new UserSetting wrapping the given record and sets its company to the current one
     * 
     * @param dbUst user setting record (GenSecUstUserSetting)
     * @throws AustinException never
     * 
     */
    public UserSetting(GenSecUstUserSetting dbUst) throws AustinException
    {
        m_dbUserSetting = dbUst;
        // The company on the given record is overwritten with the current company, so records from
        // another company are moved to this one in memory.
        m_dbUserSetting.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
    }

    /**
     * Creates a new UserSetting and assigns the passed in values to it
     * 
     * @param user_id
     * @param user_settable
     * @param setting
     * @param instance
     * @param value
     * @throws AustinException
     *             never
     *  
     */
    public UserSetting(int user_id, String user_settable, String setting, String instance, String value)
            throws AustinException
    {

        // Company is set first, then the fields in turn, all stored on the new record without
        // checks.
        m_dbUserSetting = new GenSecUstUserSetting();
        m_dbUserSetting.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
        m_dbUserSetting.setUserId(user_id);
        m_dbUserSetting.setUserSettable(user_settable);
        m_dbUserSetting.setSetting(setting);
        m_dbUserSetting.setInstance(instance);
        m_dbUserSetting.setValue(value);
    }

    public int getCompanyId()
    {
        // Read from the current context on every call, not from the record, so it can differ from
        // the company stored at construction if the thread's company changes.
        return AustinContext.getCurrentContext().getCompanyId(); 
    }

    public int getUserId()
    {
        return m_dbUserSetting.getUserId();
    }

    public String getUserSettable()
    {
        return m_dbUserSetting.getUserSettable();
    }

    public String getSetting()
    {
        return m_dbUserSetting.getSetting();
    }

    public String getInstance()
    {
        return m_dbUserSetting.getInstance();
    }

    public String getValue()
    {
        return m_dbUserSetting.getValue();
    }

    /** Value as boolean: true only for "Yes" */
    public boolean getValueBoolean()
    {
        // Only the exact text "Yes" is true; "yes", "Y", "true" and null all give false.
        return ("Yes".equals(m_dbUserSetting.getValue()) ? true : false);
    }

    public void setUserId(int user_id)
    {
        m_dbUserSetting.setUserId(user_id);
    }

    public void setUserSettable(String user_settable)
    {
        m_dbUserSetting.setUserSettable(user_settable);
    }

    public void setSetting(String setting)
    {
        m_dbUserSetting.setSetting(setting);
    }

    public void setInstance(String instance)
    {
        m_dbUserSetting.setInstance(instance);
    }

    public void setValue(String Value)
    {
        m_dbUserSetting.setValue(Value);
    }

}
