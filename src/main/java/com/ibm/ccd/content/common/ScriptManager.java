package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Resolves each ScriptTypeEnum to its script directory in the doc store and lists the scripts
 * found there.
 */
public class ScriptManager {
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    /**
     * getScriptNames() - Returns a list of all of the names of scripts in the
     * specified scripts subtree (not the full path names, just the names, e.g. not
     * .../scripts/foo, but just foo,
     * 
     * @param type
     * @return String[] scriptList - an array of all of the script names in the
     *         script subtree that matches the specified type.
     * @throws AustinException
     */
    public String[] getScriptNames(ScriptTypeEnum type) throws AustinException {
        String[] scriptList = null;
        String dir = getScriptDirectoryByType(type);
        // The doc store may return null for a subtree; that case becomes an empty array below, so
        // callers never need a null check.
        scriptList = AustinContext.getCurrentContext().getDocStoreMgr().getSubTree(dir);
        if (scriptList != null) {
            // Entries are rewritten in place to the bare last name, so nested paths lose their
            // subfolders here.
            for (int i = 0; i < scriptList.length; i++) {
                scriptList[i] = StringUtils.getNameFromPath(scriptList[i]);
            }
        } else {
            scriptList = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        }
        return scriptList;
    }

    /**
     * Returns a two dimensional array containing the names of all the scripts of
     * specified ScriptTypeEnum, that also contain the specified attribute. The
     * first column of each row holds the script path relative to the script
     * directory of the given type.
     * 
     * returns an empty array if no matching scripts are found
     */
    public String[][] getScriptNamesWithAttrib(ScriptTypeEnum type, DocAttrsEnum attribEnum) throws AustinException {
        String[][] scriptList;

        String dir = getScriptDirectoryByType(type);
        scriptList = AustinContext.getCurrentContext().getDocStoreMgr().getSubTreeWithAttribute(dir, attribEnum);

        if (scriptList != null) {
            for (int i = 0; i < scriptList.length; i++) {
                // Only column 0 is rewritten. It drops dir.length() + 1 characters, the directory
                // plus one separator, so every returned path must start with dir. For example, dir
                // "a/b" (length 3) and "a/b/x/foo" give "x/foo", keeping subfolders, unlike
                // getScriptNames.
                scriptList[i][0] = scriptList[i][0].substring(dir.length() + 1);
            }
        } else {
            // Empty array rather than null, as the method comment promises.
            scriptList = Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D;
        }
        return scriptList;
    }

    /**
     * Get the script file path based on script type and script name.
     */
    public static String getScriptPath(ScriptTypeEnum type, String scriptName) throws AustinException {
        // Plain concatenation with no separator inserted; scriptName must match how the directory
        // string ends.
        return getScriptDirectoryByType(type) + scriptName;
    }

    /**
     * Return the directory which contains scripts of specified type.
     * @param type
     * @return
     * @throws AustinException
     */
    public static String getScriptDirectoryByType(ScriptTypeEnum type) throws AustinException {
        // Stays null if no case matches and the assertion call returns, so callers may receive
        // null. A null type throws NullPointerException on type.num.
        String dir = null;
        // numeric codes of ScriptTypeEnum mapped to their script directories
        switch (type.num) {
        case ScriptTypeEnum.CTG_IMPORT:
            dir = DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.CTG_EXPORT:
            dir = DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.CTG_DIFF_EXPORT:
            dir = DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.CATALOG:
            dir = DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.CATEGORY_TREE:
            dir = DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.ENTRY_PREVIEW:
            dir = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.CATALOG_PREVIEW:
            dir = DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.ENTRY_BUILD:
            dir = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.ENTRY_MACRO:
            dir = DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.PO_IMPORT:
            dir = DirectoriesEnum.PO_IMPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.PO_EXPORT:
            dir = DirectoriesEnum.PO_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.PO_STATUS_UPDATE_IMPORT:
            dir = DirectoriesEnum.PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.IMG_EXPORT:
            dir = DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.IMG_DIFF_EXPORT:
            dir = DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.CTR_IMPORT:
            dir = DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.LKP_IMPORT:
            dir = DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.DISTRIBUTION:
            dir = DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.REPORT:
            dir = DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.WBS:
            dir = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.TRIGGER:
            dir = DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.SECURE_TRIGGER:
            dir = DirectoriesEnum.SECURE_TRIGGER_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.WORKFLOW_STEP:
            dir = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.QMSG_PROCESSOR:
            dir = DirectoriesEnum.QMSG_PROCESSOR_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.CTLG_CTLG_EXPORT:
            dir = DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.TRIGO_APP:
            dir = DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.LOGIN:
            dir = DirectoriesEnum.LOGIN_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.LOGOUT:
            dir = DirectoriesEnum.LOGOUT_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.LDAP_USR_FETCH:
            dir = DirectoriesEnum.LDAP_USR_FETCH_DIR_ENUM.str;
            break;
        case ScriptTypeEnum.SEARCH_RESULT_REPORT:
            dir = DirectoriesEnum.SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM.str;
            break;
        default:
            Assertion.fellThroughSwitch(type.num);
        }
        return dir;
    }
}
