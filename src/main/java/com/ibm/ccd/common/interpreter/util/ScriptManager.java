/*
 * Maps script types to document-store directories and lists the scripts stored under those
 * directories. Three instance methods take a ScriptTypeEnum, resolve its directory through
 * getScriptDirectoryByType, ask the current context's document store manager for that subtree,
 * then rewrite each returned path into a script name. When the store returns null, they return a
 * constant from Const instead, so callers can loop without a null check. The static
 * getScriptTypeByDirectory maps a directory string back to a script type, keyed on DirectoriesEnum
 * numbers rather than ScriptTypeEnum numbers.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;


public class ScriptManager {

  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  public ScriptManager() {
  }

  /**
   * Returns script names, not full paths, for every document under the type's directory; an empty
   * subtree or a null result from the store gives a zero-length array.
   */
  public String[] getScriptNames(ScriptTypeEnum type) throws AustinException {
    String[] scriptPaths =  AustinContext.getCurrentContext ().
      getDocStoreMgr ().getSubTree (getScriptDirectoryByType(type));

    if (scriptPaths != null) {
      // The array from the store is overwritten in place, so each slot ends up holding the result
      // of StringUtils.getNameFromPath rather than the stored path.
      for (int i=0; i<scriptPaths.length; i++) {
        scriptPaths[i] = StringUtils.getNameFromPath ( scriptPaths[i] );
      }
    } else {
      scriptPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
    }
    return scriptPaths;
  }


  /**
   * Each row holds a path in column 0 and its id in column 1; only column 0 is rewritten, so the
   * pairing of name and id in a row is kept.
   */
  public String[][] getScriptNamesAndIds (ScriptTypeEnum type)
      throws AustinException {
    String[][] scriptPathsAndIds = AustinContext.getCurrentContext ()
        .getDocStoreMgr ().getSubTreePathsAndIds (
            getScriptDirectoryByType (type));

    if (scriptPathsAndIds != null) {
      for (int i = 0; i < scriptPathsAndIds.length; i++) {
        scriptPathsAndIds[i][0] = StringUtils
            .getNameFromPath (scriptPathsAndIds[i][0]);
      }
    } else {
      scriptPathsAndIds = Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D;
    }
    return scriptPathsAndIds;
  }

  /**
   * Returns rows for documents under the type's directory that carry the given attribute, with the
   * directory prefix cut from column 0.
   */
  public String[][] getScriptNamesWithAttrib (ScriptTypeEnum type,
      DocAttrsEnum attribEnum) throws AustinException {
    String directory = getScriptDirectoryByType (type);
    String[][] scriptPathsAndIds = AustinContext.getCurrentContext ()
        .getDocStoreMgr ().getSubTreeWithAttribute (directory, attribEnum);
    if (scriptPathsAndIds != null) {
      for (int i = 0; i < scriptPathsAndIds.length; i++) {
        // we're not processing the directory path further. Just offset it:
        scriptPathsAndIds[i][0] = scriptPathsAndIds[i][0].substring (directory
            .length () + 1);
      }
    } else {
      scriptPathsAndIds = Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D;
    }
    return scriptPathsAndIds;
  }

  /**
   * Joins the directory and the name with plain string concatenation and adds no separator, so the
   * result has one between them only if the directory string already ends with it.
   */
  public static String getScriptPath(ScriptTypeEnum type, String scriptName)
      throws AustinException {
    // script directory of the type + scriptName:
    return getScriptDirectoryByType(type) + scriptName;
  }

  /**
   * Translates ScriptTypeEnum.num values 0 to 28 into directory strings. A new script type needs a
   * case here and a matching case in getScriptTypeByDirectory, or it reaches the default branch.
   */
  public static String getScriptDirectoryByType(ScriptTypeEnum type)
      throws AustinException {
    String dirPath = null;
    switch (type.num) {
    case 0: 
      dirPath = DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str;
      break;
    case 1: 
      dirPath = DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str;
      break;
    case 2: 
      dirPath = DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;
      break;
    case 3: 
      dirPath = DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str;
      break;
    case 4: 
      dirPath = DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str;
      break;
    case 5:
      dirPath = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str;
      break;
    case 6:
      dirPath = DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM.str;
      break;
    case 7:
      dirPath = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str;
      break;
    case 8:
      dirPath = DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str;
      break;
    case 9:
      dirPath = DirectoriesEnum.PO_IMPORT_SCRIPTS_DIR_ENUM.str;
      break;
    case 10:
      dirPath = DirectoriesEnum.PO_EXPORT_SCRIPTS_DIR_ENUM.str;
      break;
    case 11:
      dirPath = DirectoriesEnum.PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR_ENUM.str;
      break;
    case 12: 
      dirPath = DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str;
      break;
    case 13:
      dirPath = DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;
      break;
    case 14:
      dirPath = DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str;
      break;
    case 15:
      dirPath = DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR_ENUM.str;
      break;
    case 16:
      dirPath = DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR_ENUM.str;
      break;
    case 17:
      dirPath = DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str;
      break;
	case 18:
	  dirPath = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str;
	  break;
    case 19:
      dirPath = DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str;
      break;
    case 20:
      dirPath = DirectoriesEnum.SECURE_TRIGGER_SCRIPTS_DIR_ENUM.str;
      break;
    case 21:
      dirPath = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str;
      break;
   case 22:
      dirPath = DirectoriesEnum.QMSG_PROCESSOR_SCRIPTS_DIR_ENUM.str;
      break;
   case 23:
      dirPath = DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM.str;
      break;
   case 24:
       dirPath = DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR_ENUM.str;
       break;
   case 25:
     dirPath = DirectoriesEnum.LOGIN_DIR_ENUM.str;
     break;
   case 26:
     dirPath = DirectoriesEnum.LOGOUT_DIR_ENUM.str;
     break;
   case 27:
     dirPath = DirectoriesEnum.LDAP_USR_FETCH_DIR_ENUM.str;
     break;
  case 28:
    dirPath = DirectoriesEnum.SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM.str;
    break;
    // An unlisted type number is handed to Assertion.fellThroughSwitch. If that call returns
    // normally, dirPath is still null and null is returned, which the listing methods would then
    // pass to the store.
    default:
      Assertion.fellThroughSwitch(type.num);
    break;
    
    }
    return dirPath;
  }

  /**
   * Reverse lookup from a directory string to a script type. The case labels are
   * DirectoriesEnum.num values, which follow a different numbering from the forward switch, so the
   * two switches cannot be checked against each other by number alone.
   */
  public static ScriptTypeEnum getScriptTypeByDirectory(String sDir)
      throws AustinException {
    ScriptTypeEnum retVal = null;
    
    /* here we need to convert a path to a script directory to something
     * independent of the root directory */
    DirectoriesEnum dir =
      DirectoriesEnum.getEnumFromStrValue( sDir );
    // A string that DirectoriesEnum does not recognise becomes -1. No case matches -1, so the
    // method returns null instead of failing.
    int dirIntVal = (dir == null) ? -1 : dir.num;
    
    switch (dirIntVal) {
    case 10: 
      retVal = ScriptTypeEnum.CTG_IMPORT_ENUM;
      break;
    case 8: 
      retVal = ScriptTypeEnum.CTG_EXPORT_ENUM;
      break;
    case 7: 
      retVal = ScriptTypeEnum.CTG_DIFF_EXPORT_ENUM;
      break;
    case 16: 
      retVal = ScriptTypeEnum.CATEGORY_TREE_ENUM;
      break;
    case 12: 
      retVal = ScriptTypeEnum.CATALOG_ENUM;
      break;
    case 15: 
      retVal = ScriptTypeEnum.CATALOG_PREVIEW_ENUM;
      break;
    case 23:
      retVal = ScriptTypeEnum.ENTRY_BUILD_ENUM;
      break;
    case 14:
      retVal = ScriptTypeEnum.ENTRY_PREVIEW_ENUM;
      break;
    case 37:
      retVal = ScriptTypeEnum.PO_IMPORT_ENUM;
      break;
    case 36:
      retVal = ScriptTypeEnum.PO_EXPORT_ENUM;
      break;
    case 44:
      retVal = ScriptTypeEnum.PO_STATUS_UPDATE_IMPORT_ENUM;
      break;
    // Two directory numbers map to the same type, so this lookup is not one-to-one, while
    // getScriptDirectoryByType returns only one directory for ENTRY_MACRO.
    case 11:
    case 13:
      retVal = ScriptTypeEnum.ENTRY_MACRO_ENUM;
      break;
    case 27:
      retVal = ScriptTypeEnum.IMG_EXPORT_ENUM;
      break;
    case 26:
      retVal = ScriptTypeEnum.IMG_DIFF_EXPORT_ENUM;
      break;
    case 19:
      retVal = ScriptTypeEnum.CTR_IMPORT_ENUM;
      break;
    case 30:
      retVal = ScriptTypeEnum.LKP_IMPORT_ENUM;
      break;
    case 21: 
      retVal = ScriptTypeEnum.DISTRIBUTION_ENUM;
      break;
    case 49:
      retVal = ScriptTypeEnum.REPORT_ENUM;
      break;
    case 65: 
	  retVal = ScriptTypeEnum.WBS_ENUM;
	  break;
	  
    case 56:
      retVal = ScriptTypeEnum.TRIGGER_ENUM;
      break;
    case 50: 
        retVal = ScriptTypeEnum.SECURE_TRIGGER_ENUM;
        break;
    case 59:
        retVal = ScriptTypeEnum.WORKFLOW_STEP_ENUM;
        break;
    case 61:
        retVal = ScriptTypeEnum.QMSG_PROCESSOR_ENUM;
        break;
    case 18:
        retVal = ScriptTypeEnum.CTLG_CTLG_EXPORT_ENUM;
        break;
    case 60:
            retVal = ScriptTypeEnum.TRIGO_APP_ENUM;
            break;
    case 69:
        retVal = ScriptTypeEnum.LOGIN_ENUM;
        break;
    case 70:
      retVal = ScriptTypeEnum.LOGOUT_ENUM;
      break;
    case 71:
      retVal = ScriptTypeEnum.LDAP_USR_FETCH_ENUM;
      break;
    case 72:
        retVal = ScriptTypeEnum.SEARCH_RESULT_REPORT_ENUM;
        // With no default branch, any directory number not listed above leaves retVal null, so
        // callers must handle a null result.
        break;
    
    }
    return retVal;
  }
}
