package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class UserSettingsExporterImporter extends AbstractExporterImporter{

    public static final String copyright =
        "Licensed Material - Property of Northwind Ltd. , 5724-I68. " + //$NON-NLS-1$
        "Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplication or disclosure restricted " + //$NON-NLS-1$
        "by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

    private static Logger logger =
        Logger.getLogger(UserSettingsExporterImporter.class.getName());

    private static final String XML_USER_SETTINGS = "UserSettings";  //$NON-NLS-1$
    private static final String XML_USER_SETTING = "MY_SETTINGS";  //$NON-NLS-1$
    private static final String XML_USERNAME = "Username";  //$NON-NLS-1$
    private static final String XML_ACTION = "Action";  //$NON-NLS-1$
    private static final String XML_SETTING_NAME = "Setting";  //$NON-NLS-1$
    private static final String XML_SETTING_VALUE = "Value";  //$NON-NLS-1$
    private static final String XML_SETTING_INSTANCE = "Instance";  //$NON-NLS-1$
    private static final String XML_USER_SETTABLE = "UserSettable";  //$NON-NLS-1$

    private ExportImportLogger expimpLogger;

    // import specific
    private ArrayList alPendingObjList = null;
    /**
     * Shared by every instance and thread, and entries are never removed. It maps a company id and
     * user name to its user id stored as a decimal string, and only names found in the database are added, so
     * an unknown name queries the database on every lookup.
     */
    private static HashMap hmNameToId = new HashMap();

    public UserSettingsExporterImporter() {
    }

    @Override
    protected String getExportImportType() {
        return XML_USER_SETTINGS;
    }

    @Override
    protected String getEntityType() {
        return XML_USER_SETTING;
    }

    @Override
    protected void _import(AustinNode anRoot, ExportImportLogger impLogger)
        throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        expimpLogger = impLogger;

        AustinNode[] aan = anRoot.getNodes(XML_USER_SETTING);
        int nTotalCount = 0;
        int nCurrCount = 1;
        ArrayList alFailedUserList = null;
        nTotalCount = aan.length;

        String sUsername = null;
        String sSetting = null;
        for (int i=0; i<nTotalCount; i++) {
            sUsername = aan[i].getValue(XML_USERNAME);
            sSetting = aan[i].getValue(XML_SETTING_NAME);

            // if there is alPendingObjList.. does this object in that list?
            if ((alPendingObjList != null) && (!alPendingObjList.contains(sUsername))) {
                continue;
            }

            // Progress counts only successful settings, so nCurrCount may end below nTotalCount.
            if (buildSettingFromXML(aan[i]) == true) {  // If this was successful
                // remove the object from the pending objects if this was the one
                if (alPendingObjList != null) {
                    // A user leaves the pending list as soon as one of its settings succeeds on
                    // the pending pass.
                    m_envPendingObjects.
                        removeObjectFromList(ExportTypeEnum.MYSETTINGS_ENUM.db,
                            new PendingImportObjInfo("filename is not important", //$NON-NLS-1$
                                sUsername ));
                }

                expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORTED,
                    new Object[] { sUsername + ":" + sSetting }).toString(), nCurrCount++, nTotalCount); //$NON-NLS-1$

            } else {

                // Failures on the pending pass are logged but not queued again, so the pending
                // pass runs at most once per failure.
                if (alPendingObjList == null) {
                    // failed users are queued as pending only on the first pass

                    if (alFailedUserList == null) {
                        alFailedUserList = new ArrayList();
                    }

                    // only add to list if does not already exist
                    if (!alFailedUserList.contains(sUsername)) {
                        alFailedUserList.add(sUsername);
                        m_envPendingObjects.addObject(ExportTypeEnum.MYSETTINGS_ENUM.db,
                            new PendingImportObjInfo(m_sFileName, sUsername));
                    }
                }

                expimpLogger.logError( ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_US,
                        new Object[] { sUsername + ":" + sSetting } ).toString()); //$NON-NLS-1$
            }
        }

    }

    @Override
    public void importPendingObjects(EnvObjectContainer pendingObjects,
            ExportImportLogger impLogger)
        throws AustinException {

        try {
            expimpLogger = impLogger;

            // A null iterator means nothing is pending, and the method does nothing.
            Iterator i = pendingObjects
                .getObjIterator(ExportTypeEnum.MYSETTINGS_ENUM.db);

            if (i != null) {

                // This list stays set on the instance, so any later _import on this instance only
                // handles these users.
                alPendingObjList = new ArrayList();
                int nCount = 0;

                String sFileName = null;

                while (i.hasNext()) {
                    PendingImportObjInfo pendingImportObjInfo =
                        (PendingImportObjInfo)i.next();

                    alPendingObjList.add(pendingImportObjInfo.sObjName);

                    // The file path comes from the first pending entry only, so all pending user
                    // settings are read from that one file.
                    if (nCount==0) {
                        sFileName = pendingImportObjInfo.sFilePath;
                        nCount++;
                    }
                }

                AustinReader reader = new AustinReader(sFileName);

                AustinNode anRoot =
                    new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

                _import(anRoot, impLogger);
            }
        } catch (IOException ioe) {
            AustinContext ctx = AustinContext.getCurrentContext();
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.
                ENVEXPIMP_ERROR_IMPORTING_PENDING_USS).toString());

            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_USS), ioe);
        }
    }


    @Override
    protected void _export(Writer writer, Collection names,
            ExportImportLogger expLogger) throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        expimpLogger = expLogger;

        // if they selected all, don't bother searching any more
        boolean bExportAll = ObjNameAndActionMode.contains(names, "*");
        if (bExportAll) {
            ObjNameAndActionMode.getActionModeForObjectName(names, "*");
        }

        // Settings are exported per user, but only for users named in names unless "*" was given.
        GenSecScuUser[] genUsers = SecurityUtils.getUsers();

        // If there are no user settings generated at the end, abort the XML
        // gen
        abortXML = true;

        int nCurrCount = 1;
        int nTotalCount = 0;

        // first pass only counts the settings so progress can show a total
        for (int i = 0; i < genUsers.length; i++) {
            String sUsername = genUsers[i].getUsername();
            // make sure this user exists in the definitions
            if (bExportAll ||
                ObjNameAndActionMode.contains(names, sUsername)) {

                IUserSetting[] settings = ctx.getSecurityContext().
                    directGetUserSettingAll(genUsers[i].getUserId());

                for (int j=0; j<settings.length; j++) {
                    // total number of exported settings
                    nTotalCount++;
                }

            }
        }

        for (int i = 0; i < genUsers.length; i++) {
            String sUsername = genUsers[i].getUsername();

            // make sure this user exists in the definitions
            if (bExportAll || ObjNameAndActionMode.contains(names, sUsername)) {

                if (!bExportAll) {
                    ObjNameAndActionMode.getActionModeForObjectName(names,
                        sUsername);
                }

                IUserSetting[] settings = ctx.getSecurityContext().
                    directGetUserSettingAll(genUsers[i].getUserId());

                for (int j=0; j<settings.length; j++) {
                    if (writeSettingToXML(writer, sUsername, settings[j])) {
                        expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED,
                            new Object[] { sUsername + ":" + settings[j].getSetting() }).toString(), nCurrCount++, nTotalCount); //$NON-NLS-1$
                    } else {
                        expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_US,
                                new Object[] { sUsername + ":" + settings[j].getSetting() } ).toString()); //$NON-NLS-1$
                    }
                    // at least one setting was processed, so keep the XML
                    abortXML = false;
                }
            }
        }
    }

    /**
     * Writes the given user setting to XML format via the given writer.
     *
     * @param writer
     *            the writer to write the XML data to
     * @param sUsername
     *            the name of the user owning the setting
     * @param setting
     *            the user setting to write out
     * @return true if the setting was written, false otherwise
     */
    private boolean writeSettingToXML(Writer writer, String sUsername,
        IUserSetting setting) {
        boolean bSuccess = false;
        try {
            writeEntityHeader(writer);

            writeEntityAttribute(writer, XML_USERNAME, sUsername);
            writeEntityAttribute(writer, XML_SETTING_NAME, setting.getSetting());
            writeEntityAttribute(writer, XML_SETTING_INSTANCE, setting.getInstance());
            writeEntityAttribute(writer, XML_SETTING_VALUE, setting.getValue());
            writeEntityAttribute(writer, XML_USER_SETTABLE, setting.getUserSettable());

            writeEntityFooter(writer);
            bSuccess = true;
        } catch (Exception e) {
            bSuccess = false;
        }

        return bSuccess;
    }

    /**
     * Stores the user setting described by the given node.
     *
     * @param an
     *            the xml document node containing the user setting values
     * @return true if the setting was stored, false otherwise
     */
    private boolean buildSettingFromXML(AustinNode an) {
        boolean bSuccess = false;
        AustinContext ctx = AustinContext.getCurrentContext();

        try {
            String sUsername = an.getValue(XML_USERNAME);
            String sSetting = an.getValue(XML_SETTING_NAME);
            String sInstance = an.getValue(XML_SETTING_INSTANCE);
            String sValue = an.getValue(XML_SETTING_VALUE);

            // An unknown user gives -1, which is never a valid id here.
            int userId = this.getUserIdByName(sUsername);
            if (userId == -1) {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_US,
                    new Object[] { sUsername } ).toString());
                bSuccess = false;
            } else {
                    ctx.getSecurityContext().
                        directSetUserSettingValue(userId, sSetting, sInstance,
                            sValue);
                    bSuccess = true;
            }
        } catch (Exception e) {
            bSuccess = false;
        }
        return bSuccess;
    }

    private int getUserIdByName(String sUsername) {
        int id = -1;
        AustinContext ctx = AustinContext.getCurrentContext();
        String sKey = ctx.getCompanyId() + ":" + sUsername; //$NON-NLS-1$
        // A cache miss or a non-numeric entry yields -1 and falls through to the database lookup.
        id = StringUtils.checkInt((String)hmNameToId.get(sKey),-1);

        if (id == -1) {
            // The lookup is scoped to the current company, and so is the cache key.
            GenSecScuUser genUser =
                GenSecScuUserTable.getByUserCompany(ThreadResource.
                        getResourceForCurrentThread().getDBContext(),
                        sUsername,
                        ctx.getCompanyId());
            if (genUser != null) {
                id = genUser.getUserId();
                // The id is cached as a string to match the string parsing above.
                hmNameToId.put(sKey, id + "");
            }
        }

        return id;
    }

    //-----------------------------------PROCESS PENDING INTERFACE METHODS

    /**
     * User settings have no dependents for export.
     */

    public List getDependentsForExport(String sObjType, Object sACGName) {
        // Null, not an empty list, signals no dependents.
        return null;
    }

    /**
     * User settings have no dependents for import.
     */
    public List getDependentsForImport(String sType, String sName,
        Object sACGName)
        throws IOException {
        return null;
    }




}
