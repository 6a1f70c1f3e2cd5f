/*
 * Exports spec maps into a subdirectory named after the current object type. exportEnv picks the
 * maps to export: every current-version map of the company when the request list holds "*",
 * otherwise each named entry. It passes each map to exportSpecMaps, which writes one XML file for
 * that map and appends the file's path to the shared control file MAPS.xml. Because exportEnv
 * opens the controlfile field and exportSpecMaps writes to it, exportSpecMaps relies on an
 * exportEnv run being in progress. getDependentsForExport works separately: it lists the specs and
 * catalogs a named map reads from or writes to, grouped by type.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMap;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.SpecMapBridge;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

public class MapsExporter implements com.ibm.ccd.envexpimp.interfaces.IEnvExporter {
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Class-wide logger that receives stack traces when the whole export fails; progress and per-map
   * messages go to expimpLogger instead.
   */
  private static Logger logger = Logger.getLogger(MapsExporter.class.getName());
  /**
   * Replaced on every exportEnv call by the logger passed in, and used for all user-facing
   * messages of that run.
   */
  private ExportImportLogger expimpLogger;
  /**
   * Holds one exported map file path per line. exportEnv opens it before exporting any map and
   * closes it after the last one.
   */
  AustinWriter controlfile = null;

  /**
   * Constructor
   */
  public MapsExporter() {
  }

  /**
   * exportEnv() is the entry point to the Maps environment exporter This method assumes that the envObject list which contains
   * object names and depend-dents as needed
   * 
   * @param envObjList
   *          the object container
   * @param sLocalFilePath
   *          the export file path
   * @param expLogger
   *          the logg object
   * @return the list of export file names
   */

  public List exportEnv(EnvObjectContainer envObjList, String sLocalFilePath, ExportImportLogger expLogger)
      throws AustinException {

    AustinContext ctx = AustinContext.getCurrentContext();

    try {

      expimpLogger = expLogger;
      String objType = envObjList.getCurrentType();
      List lSpecList = envObjList.getObjList(objType);
      ArrayList alList = new ArrayList();
      // From here on, sLocalFilePath is the type subdirectory, so the map files and MAPS.xml are
      // all written there.
      sLocalFilePath = StringUtils.concatPath(sLocalFilePath, objType);
      if (!StringUtils.isEmpty(sLocalFilePath)) {
        File targetDir = new File(sLocalFilePath);
        // mkdirs also creates missing parent directories, and its result is ignored, so a
        // directory that already exists causes no error.
        targetDir.mkdirs();
      }
      controlfile = new AustinWriter(StringUtils.concatPath(sLocalFilePath, "MAPS.xml"));

      // A "*" entry switches to export-all mode, and any other names in the list are then ignored.
      boolean bExportAll = ObjNameAndActionMode.contains(lSpecList, "*");

      //
      // Log export start message
      //

      expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_MAPS).toString());

      if (bExportAll) {

        int msgIndex;
        // processing a request to export-all maps
        GenCtgObmObjectMap[] aMaps = GenCtgObmObjectMapTable.getByCompanyIdVersion(ThreadResource.getResourceForCurrentThread()
            .getDBContext(), ctx.getCompanyId(), Const.MAX_VERSION);

        // When the company has no maps, the action ends as failed and the method returns null
        // rather than a list.
        if (aMaps.length == 0 || aMaps == null) {

          expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_MAPS_DEFINED).toString());
          expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_MAPS).toString());
          return null;
        }

        // Only successful exports advance currCount, so progress such as 3 of 5 counts exported
        // maps against a total that also includes skipped and failed ones.
        int currCount = 1;

        final int totalCount = aMaps.length;
        // The action mode of the "*" entry is applied to every map in the export-all run.
        String sActionMode = ObjNameAndActionMode.getActionModeForObjectName(lSpecList,
            "*");

        for (int i = 0; i < aMaps.length; i++) {
          ISpecMap specMap = ctx.getCatalogMgr().getSpecMapById((aMaps[i]).getId());

          String sSpecMapName = specMap.getName();

          // SKIP maps with this classification
          if (specMap.getSrcObject().getName().indexOf(ExpImpConstants.GEN_DURING_FEED_TXT) != -1
              || specMap.getDstObject().getName().indexOf(ExpImpConstants.GEN_DURING_FEED_TXT) != -1) {
            expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[] { sSpecMapName })
                .toString());
            continue;
          }

          boolean bIsExported = exportSpecMaps(specMap, sLocalFilePath, sActionMode);

          if (bIsExported) {
            // create message and add MapName value to it
            msgIndex = AbstractExporterImporter.getMessageIndexForExportInActionMode(sActionMode);
            expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { sSpecMapName }), currCount++, totalCount);
          } else
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPECMAP,
                new Object[] { sSpecMapName }).toString());

        }
      } else // processing a request to export specifics
      if (lSpecList != null) {

        // The total includes entries whose names do not resolve, so the progress count can stay
        // below it.
        final int totalCount = lSpecList.size();

        int currCount = 1;

        for (int i = 0; i < totalCount; i++) {
          ISpecMap specMap = null;
          GenCtgObmObjectMap aMaps = null;

          ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode) lSpecList.get(i);

          String specMapName = (String) objNameAndMode.getObjName();
          String sActionMode = objNameAndMode.getActionMode();

          // The lookup result is checked in finally. If getByNameVersion throws, the finally block
          // still runs with aMaps null and logs an invalid name, and the exception then reaches
          // the outer catch, which ends the whole export.
          try {
            aMaps = GenCtgObmObjectMapTable.getByNameVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx
                .getCompanyId(), specMapName, Const.MAX_VERSION, Const.MAX_VERSION);
          } finally {
            if (aMaps == null)
              expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_SPEC_MAP_NAME,
                  new Object[] { specMapName }).toString());
            else {
              // The table row only confirms that the name exists; the map object itself is loaded
              // by name through the catalog manager.
              specMap = ctx.getCatalogMgr().getSpecMapByName(specMapName);
              boolean bIsExported = exportSpecMaps(specMap, sLocalFilePath, sActionMode);
              if (bIsExported) {
                final int msgIndex = AbstractExporterImporter.getMessageIndexForExportInActionMode(sActionMode);
                expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { specMapName }), currCount++, totalCount);
              } else
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPECMAP,
                    new Object[] { specMapName }).toString());
            }
          }
        }
      }

      // The control file is closed only on the normal path; any exception goes to the catch below.
      controlfile.close();
      //
      // Log success-export end message
      //

      expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_MAPS).toString());

      // The returned list holds only the control file path; the individual map files are listed
      // inside that file.
      alList.add(StringUtils.concatPath(sLocalFilePath, "MAPS.xml"));
      return alList;
    } catch (Exception e) {
      // Any exception stops the export: it is logged to both loggers and the method returns null.
      expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC_MAPS).toString());
      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC_MAPS), e);
      return null;
    }
  }

  /**
   * Writes one spec map as XML and records its path in the control file.
   * 
   * @param specMap
   * @param sLocalFilePath
   * @param sActionMode
   * @return true if the map was written
   */
  protected boolean exportSpecMaps(ISpecMap specMap, String sLocalFilePath, String sActionMode) {
    try {
      SpecMapBridge specMapXMLFactory = new SpecMapBridge(specMap);
      String sAction;
      // Maps the action mode to the value passed to toXML: "CREATE" becomes "Create", "UPDATE"
      // becomes "Update", "DELETE" becomes "Delete", and any other string becomes
      // "Create_or_Update". A null mode throws, which is caught and returns false.
      if (sActionMode.equals("CREATE"))
        sAction = "Create";
      else if (sActionMode.equals("UPDATE"))
        sAction = "Update";
      else if (sActionMode.equals("DELETE"))
        sAction = "Delete";
      else
        sAction = "Create_or_Update";
      final Document doc = specMapXMLFactory.toXML(sAction);

      final AustinNode rootNode = new AustinNode(doc);
      // Sets the version attribute on the root element of the generated document.
      rootNode.setValue("@version", "6.0.0 ".trim());

      // The file name comes from the map id, so id 42 gives "map42.xml"; the map's name never
      // becomes part of a path.
      String spcmFilePath = "map" + specMap.getId() + ".xml";
      spcmFilePath = StringUtils.concatPath(sLocalFilePath, spcmFilePath);
      AustinWriter writer = new AustinWriter(spcmFilePath);
      XMLUtils.write(doc, writer);
      writer.close();
      // The path is recorded only after the map file is written and closed.
      controlfile.write(spcmFilePath + "\n");
      return true;

    } catch (Exception e) {
      // The failure is only printed and returned as false; exportEnv then logs an error for this
      // map and moves on to the next one.
      e.printStackTrace();
    }

    return false;
  }

  /**
   * getDependentsForExport
   * 
   * @param sObjType
   *          obj type defined in this class - SPEC_MAPS
   * @param sMapName
   *          item - a name of a map
   * 
   * @return a list of dependent objects
   */
  public List getDependentsForExport(String sObjType, Object sMapName) {

    ArrayList alDependents = new ArrayList();

    // prepare object lists:
    Set specSet = new ArraySet();
    Set ctgSet = new ArraySet();
    AustinContext ctx = AustinContext.getCurrentContext();

    ISpecMap map = ctx.getCatalogMgr().getSpecMapByName(sMapName.toString());
    map.getType();
    // A source of catalog type goes into ctgSet and any other type is counted as a spec. The
    // destination is sorted the same way, so a source and destination of the same kind and name
    // give one set entry.
    if (map.getSrcObject().getType().equals(SessionBeanEnum.CTG_ENUM.db))
      ctgSet.add(map.getSrcObject().getName());
    else
      specSet.add(map.getSrcObject().getName());

    if (map.getDstObject().getType().equals(SessionBeanEnum.CTG_ENUM.db))
      ctgSet.add(map.getDstObject().getName());
    else
      specSet.add(map.getDstObject().getName());

    // A group is added only when it has names. Since each side lands in one of the two sets, the
    // result always has one or two entries, with specs first when both are present.
    if (specSet.size() > 0)
      alDependents.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specSet));
    if (ctgSet.size() > 0)
      alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, ctgSet));

    return alDependents;
  }

}
