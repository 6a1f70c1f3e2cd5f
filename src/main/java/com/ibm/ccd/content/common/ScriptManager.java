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
        String path = getScriptDirectoryByType(type) + scriptName;
        return path;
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
        case 0:
            dir = DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 1:
            dir = DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 2:
            dir = DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 3:
            dir = DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str;
            break;
        case 4:
            dir = DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str;
            break;
        case 5:
            dir = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str;
            break;
        case 6:
            dir = DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM.str;
            break;
        case 7:
            dir = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str;
            break;
        case 8:
            dir = DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str;
            break;
        case 9:
            dir = DirectoriesEnum.PO_IMPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 10:
            dir = DirectoriesEnum.PO_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 11:
            dir = DirectoriesEnum.PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 12:
            dir = DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 13:
            dir = DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 14:
            dir = DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 15:
            dir = DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 16:
            dir = DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR_ENUM.str;
            break;
        case 17:
            dir = DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 18:
            dir = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str;
            break;
        case 19:
            dir = DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str;
            break;
        case 20:
            dir = DirectoriesEnum.SECURE_TRIGGER_SCRIPTS_DIR_ENUM.str;
            break;
        case 21:
            dir = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str;
            break;
        case 22:
            dir = DirectoriesEnum.QMSG_PROCESSOR_SCRIPTS_DIR_ENUM.str;
            break;
        case 23:
            dir = DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM.str;
            break;
        case 24:
            dir = DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR_ENUM.str;
            break;
        case 25:
            dir = DirectoriesEnum.LOGIN_DIR_ENUM.str;
            break;
        case 26:
            dir = DirectoriesEnum.LOGOUT_DIR_ENUM.str;
            break;
        case 27:
            dir = DirectoriesEnum.LDAP_USR_FETCH_DIR_ENUM.str;
            break;
        case 28:
            dir = DirectoriesEnum.SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM.str;
            break;
        default:
            Assertion.fellThroughSwitch(type.num);
        }
        return dir;
    }
}
