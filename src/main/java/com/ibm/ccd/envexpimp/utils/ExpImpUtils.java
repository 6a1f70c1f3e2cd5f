package com.ibm.ccd.envexpimp.utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utility functions for exporting/importing a CPF, CTR, HTR, or CTG environment
 */
public class ExpImpUtils {
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor " +
            "2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    public static final String ENTRY_BUID_SCRIPTS = "ENTRY_BUID_SCRIPTS";
    public static final String ENTRY_PREPROCESS_SCRIPTS = "ENTRY_PREPROCESS_SCRIPTS";
    public static final String ENTRY_POSTPROCESS_SCRIPTS = "ENTRY_POSTPROCESS_SCRIPTS";
    public static final String ENTRY_POSTSAVE_SCRIPTS = "ENTRY_POSTSAVE_SCRIPTS";
    public static final String ENTRY_PREVIEW_SCRIPTS = "ENTRY_PREVIEW_SCRIPTS";
    public static final String ENTRY_MACRO_SCRIPTS = "ENTRY_MACRO_SCRIPTS";


    /**
     * Default empty constructor
     */
    public ExpImpUtils() {
    }


    /**
     * Get the names of the EntryPreviewScripts that belong to ENTRYs.
     * @param cntId container id the scripts are assigned to
     * @param bIncludeFullPath true to return full doc store paths instead of names
     * @return the script names or paths
     */
    public static String[] getEntryPreviewScript(int cntId, boolean bIncludeFullPath) {
        String[] entryScripts = null;
        entryScripts = getEntryScripts(DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str, cntId, bIncludeFullPath);
        return entryScripts;
    }


    /**
     * Get the names of the EntryMacroScripts that belong to ENTRYs.
     * @param cntId container id the scripts are assigned to
     * @param bIncludeFullPath true to return full doc store paths instead of names
     * @return the script names or paths
     */
    public static String[] getEntryMacroScript(int cntId, boolean bIncludeFullPath) {
        String[] entryScripts = null;
        entryScripts = getEntryScripts(DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str, cntId, bIncludeFullPath);
        return entryScripts;
    }


    /**
     * Get the names of the EntryPreviewScripts/MacroScripts that belong to ENTRYs.
     * @param scriptType doc store directory of the scripts
     * @param cntId container id the scripts are assigned to
     * @param bIncludeFullPath true to return full doc store paths instead of names
     * @return the script names or paths
     */
    private static String[] getEntryScripts(String scriptType, int cntId, boolean bIncludeFullPath) {
        String[] entryScripts = null;
        AustinContext opCntxt = AustinContext.getCurrentContext();
        // The container ID is matched as its decimal string, e.g. 42 becomes "42".
        String[] fullPathsThisCnt = opCntxt.getDocStoreMgr().getDocsWithAttributes(scriptType,
                new String[] {DocAttrsEnum.CONTAINER_ID_ENUM.db},
                new String[] {""+cntId});

        // One entry per matching doc, in the doc store's order; no match gives an empty array.
        String[] names = new String[fullPathsThisCnt.length];
        for (int i = 0; i < names.length; i++) {
            if (bIncludeFullPath) {
                names[i] = fullPathsThisCnt[i];
            } else {
                // getAllScriptDocs prepends the directory itself, so pass it the names from this
                // branch, not full paths.
                names[i] = StringUtils.getNameFromPath(fullPathsThisCnt[i]);
            }
        }

        entryScripts = names;
        return entryScripts;
    }


    /**
     *
     * @param cntType
     * @param sEntryBuildScript
     * @param sPreProcScript
     * @param sPostProcScript
     * @param sPostSaveScript
     * @param sEntryPreviewScripts
     * @param sEntryMacroScripts
     * @return a hash map of the script docs with keys:
     *   ENTRY_BUID_SCRIPTS, ENTRY_PREPROCESS_SCRIPTS, ENTRY_POSTPROCESS_SCRIPTS, ENTRY_POSTSAVE_SCRIPTS,
     *   ENTRY_PREVIEW_SCRIPTS, ENTRY_MACRO_SCRIPTS
     */
    public static Map getAllScriptDocs(String cntType, String sEntryBuildScript, String sPreProcScript, String sPostProcScript,
                                       String sPostSaveScript, String[] sEntryPreviewScripts, String[] sEntryMacroScripts) {
        AustinContext opCntxt = AustinContext.getCurrentContext();
        Map hm = new HashMap();
        ArrayList alScriptDocList=null;

        IDoc doc = null;
        // Any type other than "CATALOG" reads pre-process, post-process and post-save scripts from
        // the CTR directory. A null cntType throws here.
        String docStoreDir = (cntType.equals("CATALOG")) ?
                DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str : DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str;
        // A null or blank name adds no key, so the map holds only the scripts that were supplied.
        if (sEntryBuildScript != null && !sEntryBuildScript.trim().equals("")) {
            // Build scripts always come from their own directory, whatever the container type.
            doc = opCntxt.getDocStoreMgr().get(DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str + sEntryBuildScript);
            hm.put(ENTRY_BUID_SCRIPTS, doc);
        }
        if (sPreProcScript != null && !sPreProcScript.trim().equals("")) {
            doc = opCntxt.getDocStoreMgr().get(docStoreDir + sPreProcScript);
            hm.put(ENTRY_PREPROCESS_SCRIPTS, doc);
        }
        if (sPostProcScript != null && !sPostProcScript.trim().equals("")) {
            doc = opCntxt.getDocStoreMgr().get(docStoreDir + sPostProcScript);
            hm.put(ENTRY_POSTPROCESS_SCRIPTS, doc);
        }
        if (sPostSaveScript != null && !sPostSaveScript.trim().equals("")) {
            doc = opCntxt.getDocStoreMgr().get(docStoreDir + sPostSaveScript);
            hm.put(ENTRY_POSTSAVE_SCRIPTS, doc);
        }

        // A null or empty array adds no key, rather than an empty list.
        if (sEntryPreviewScripts != null && sEntryPreviewScripts.length > 0) {
            alScriptDocList = new ArrayList();
            for (int i=0; i<sEntryPreviewScripts.length; i++) {
                System.out.println("Adding Entry Preview Script '"+sEntryPreviewScripts[i]+"'");
                doc = opCntxt.getDocStoreMgr().get(DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str + sEntryPreviewScripts[i]);
                alScriptDocList.add(doc);
            }
            hm.put(ENTRY_PREVIEW_SCRIPTS, alScriptDocList);
        }
        if (sEntryMacroScripts != null && sEntryMacroScripts.length > 0) {
            // A new list is made so the macro list does not share the preview list already stored
            // in the map.
            alScriptDocList = new ArrayList();
            for (int i=0; i<sEntryMacroScripts.length; i++) {
                doc = opCntxt.getDocStoreMgr().get(DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str + sEntryMacroScripts[i]);
                alScriptDocList.add(doc);
            }
            hm.put(ENTRY_MACRO_SCRIPTS, alScriptDocList);
        }
        return hm;
    }


    /**
     * Assign all the container docs/scripts to the specified container ID
     * @param cntType container type
     * @param cntId
     * @param scriptMap - Map (string/doc) of id/data as return from getAllScriptDocs()
     */
    public static void setScriptDocAttributes(String cntType, int cntId, Map scriptMap) {
        // Any type other than "HIERARCHY" is tagged with the catalog ID attribute.
        String attrType = (cntType.equals("HIERARCHY")) ?
                DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db : DocAttrsEnum.CATALOG_ID_ENUM.db;
        IDoc doc = null;
        Iterator iter = scriptMap.keySet().iterator();
        while (iter.hasNext()) {
            String scriptType = (String)iter.next();
            // Values differ by key: the preview and macro keys hold an ArrayList of IDoc, every
            // other key holds a single IDoc. A map not built by getAllScriptDocs can fail the
            // casts below.
            if (scriptType.equals(ENTRY_PREVIEW_SCRIPTS) || scriptType.equals(ENTRY_MACRO_SCRIPTS)) {
                ArrayList scriptList = (ArrayList)scriptMap.get(scriptType);
                for (int j=0; j<scriptList.size(); j++) {
                    doc = (IDoc)scriptList.get(j);
                    // Written as the decimal string of cntId, the same form getEntryScripts
                    // matches on, so these scripts are found again for this container.
                    doc.setAttribute(DocAttrsEnum.CONTAINER_ID_ENUM.db, "" + cntId);
                }
            } else {
                doc = (IDoc)scriptMap.get(scriptType);
                doc.setAttribute(attrType, "" + cntId);
            }
        }
    }


}
