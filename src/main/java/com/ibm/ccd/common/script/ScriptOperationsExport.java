package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;
import com.ibm.ccd.envexpimp.common.EnvironmentExporter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is a implementation of the environment export operations exposed to scripts.
 *
 */
public class ScriptOperationsExport
{
  /** The string copyright. */
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /** The log. */
  private static Logger logger = Logger.getLogger (ScriptOperationsExport.class.getName ());
  
  /**
   * New EnvObjectListToExport.
   *
   * @param hmContext the hm context
   *
   * @return the object
   */
  public static Object newEnvObjectList (HashMap hmContext)
  {
    return new EnvObjectContainer ();
  }

  /**
   * Sets the type to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * @param sObjectType the s object type
   *
   * @return the object
   */
  public static Object setTypeToExport (HashMap hmContext,
      EnvObjectContainer envObjectList, String sObjectType)
  {
    // The type set here decides which type later add calls apply to, since add takes no type of
    // its own.
    envObjectList.setType (sObjectType);
    return null;

  }

  /**
   * Sets the action mode to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * @param sActionMode the s action mode
   * 
   * @return null
   */
  public static Object setActionModeToExport (HashMap hmContext,
      EnvObjectContainer envObjectList, String sActionMode)
  {
    envObjectList.setActionModeToExport (sActionMode);
    return null;

  }
  
  /**
   * Adds the object by name to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * @param sEntityName the s entity name
   * @param sObjectType the s object type
   * @param sActionMode the s action mode
   * 
   * @return the object
   */
  public static Object addObjectByNameToExport (HashMap hmContext,
      EnvObjectContainer envObjectList, String sEntityName,
      String sObjectType, String sActionMode)
  {
    // A non-null type becomes the list's current type and stays in effect for later adds. With a
    // null type, the add uses whatever type was set before.
    if (sObjectType != null)
    {
      envObjectList.setType (sObjectType);
      envObjectList.add (sEntityName,sActionMode);
    }
    else
    {
      envObjectList.add (sEntityName,sActionMode);
    }
    return null;
  }

  /**
   * Add All Objects To Export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * @param sObjectType the s object type
   * @param sActionMode the s action mode
   *
   * @return the object
   */
  public static Object addAllObjectsToExport (HashMap hmContext,
      EnvObjectContainer envObjectList, String sObjectType, String sActionMode)
  {
    if (sObjectType != null)
    {
      // Item category maps cannot be added in bulk; use setItemCategoryMapToExport for them
      // instead.
      if (ExportTypeEnum.ITEMCATEGORYMAPS_ENUM.db.equals (sObjectType))
        throw new LocalizedException (
            AustinContext.getCurrentContext ().getMessage (
                ResourceList.COMMON_ERROR_ITEM_CATEGORY_MAPS_IS_NOT_SUPPORTED_IN), ResourceList.ENVEXPIMP_ERROR_TYPE_NOT_SUPPORTED_FOR_ADD_ALL.getIndex (), new Object[]
        { sObjectType});
        
        boolean bIsCorrectType=false;
        // The type must be one of ExportTypeEnum's database names; the check is case sensitive.
        for (int i=0; i<ExportTypeEnum.dbNames.length;i++)
          if(ExportTypeEnum.dbNames[i].equals (sObjectType)){
            bIsCorrectType=true;
            break;
          }
        if (!bIsCorrectType)throw new LocalizedException (
            AustinContext.getCurrentContext ().getMessage (
                ResourceList.COMMON_ERROR_IS_INVALID_TYPE_FOR,new Object[]{ sObjectType}), ResourceList.ENVEXPIMP_ERROR_INVALID_TYPE.getIndex (), new Object[]
        { sObjectType});

      // The type is set only after it passes validation, so a rejected call leaves the current
      // type unchanged.
      envObjectList.setType (sObjectType);
      envObjectList.addAll (sActionMode);
      return null;
    }
    
    // With a null type, everything is added under the type already set on the list.
    envObjectList.addAll (sActionMode);
    return null;
  }
  
  /**
   * Sets the catalog by name to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * @param sCatalog the s catalog
   * 
   * @return null
   */
  public static Object setCatalogByNameToExport (HashMap hmContext,
      EnvObjectContainer envObjectList, String sCatalog)
  {
    envObjectList.setCatalog (sCatalog);
    return null;
  }

  /**
   * Sets the hierarchy by name to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * @param sHierarchy the s hierarchy
   * 
   * @return null
   */
  public static Object setHierarchyByNameToExport (HashMap hmContext,
      EnvObjectContainer envObjectList, String sHierarchy)
  {
    envObjectList.setHierarchy (sHierarchy);
    return null;
  }
  
  /**
   * Sets the item category map to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * @param sCatalog the s catalog
   * @param sHierarchy the s hierarchy
   * @param sActionMode the s action mode
   * 
   * @return null
   */
  public static Object setItemCategoryMapToExport (HashMap hmContext,
      EnvObjectContainer envObjectList, String sCatalog, String sHierarchy,
      String sActionMode)
  {
    envObjectList.setItemCategoryMap (sCatalog, sHierarchy, sActionMode);
    return null;
  }
  
  /**
   * Sets the hierarchy map to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * @param sourceHierarchy the source hierarchy
   * @param destHierarchy the dest hierarchy
   * @param sActionMode the s action mode
   * 
   * @return null
   */
  public static Object setHierarchyMapToExport (HashMap hmContext,
      EnvObjectContainer envObjectList, String sourceHierarchy,
      String destHierarchy, String sActionMode)
  {
    envObjectList.setHierarchyMap (sourceHierarchy, destHierarchy, sActionMode);
    return null;
  }
  
  /**
   * Gets the catalog name to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * 
   * @return the catalog name to export
   */
  public static Object getCatalogNameToExport (HashMap hmContext,
      EnvObjectContainer envObjectList)
  {
    return envObjectList.getCatalog ();
  }
  
  /**
   * Gets the hierarchy name to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * 
   * @return the hierarchy name to export
   */
  public static Object getHierarchyNameToExport (HashMap hmContext,
      EnvObjectContainer envObjectList)
  {
    return envObjectList.getHierarchy ();
  }
  /**
   * Gets the type to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * 
   * @return the type to export
   */
  public static Object getTypeToExport (HashMap hmContext,
      EnvObjectContainer envObjectList)
  {
    // Returns the type from the last setType call, not the full list of types; getTypesToExport
    // gives that.
    return envObjectList.getCurrentType();
  }
  
  /**
   * Gets the types to export.
   *
   * @param hmContext the hm context
   * @param envObjectList the env object list
   * 
   * @return the types to export
   */
  public static Object getTypesToExport (HashMap hmContext,
      EnvObjectContainer envObjectList)
  {
    ArrayList alTypes = envObjectList.getObjTypeList ();
    // The list of types is returned as a map keyed by position.
    return ScriptUtils.buildHashMapFromArray (alTypes);
  }
  
  /**
   * Export Env.
   *
   * @param hmContext the hm context
   * @param envObjList the env obj list
   * @param sDocFilePath the s doc file path
   * @param ctx the ctx
   * @param progress the progress
   * 
   * @return the object
   */
  public static Object exportEnv (HashMap hmContext,
      EnvObjectContainer envObjList, String sDocFilePath, AustinContext ctx, IProgress progress)
  {
    EnvironmentExporter env = new EnvironmentExporter();
    env.startExport (envObjList, sDocFilePath, progress);
    // Returns the exporter's debug log rather than a status; the export is written to
    // sDocFilePath.
    return env.getDebugLog ();
  }

}
