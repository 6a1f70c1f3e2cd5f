/*
 * Imports exported spec XML files into the database and reports which other objects a spec file
 * needs. importEnv makes two passes over the file list, first over files whose name begins with
 * the sub-spec type prefix and then over the rest, handing each file to importObjects, which loads
 * it inside a transaction, commits or rolls back, and logs a running count. Files that fail are
 * parked in the shared EnvObjectContainer under its current type, and importPendingObjects later
 * retries them. The m_alPendingObj field tells importObjects which of those two modes it is in.
 * getDependentsForImport reads one spec file and lists the lookup tables and sub-specs it names.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.DatabaseUploader;
import com.ibm.ccd.content.impexp.XMLDBBridgeFactory;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

public class SpecsImporter implements IEnvImporter {

	/**
	 * Set on every importEnv call and used by importObjects and importPendingObjects, so importEnv
	 * must run before either of them logs anything.
	 */
	private ExportImportLogger expimpLogger = null;

	public static final String copyright = "Licensed Material - Property of IBM "//$NON-NLS-1$
			+ ", 5724-I68. " //$NON-NLS-1$
			+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "//$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Stays null during a first import, so failures are added to the pending list;
	 * importPendingObjects makes it non-null, after which successes are removed from that list and
	 * failures are not re-added.
	 */
	private ArrayList m_alPendingObj;

	private static final Logger logger = Logger.getLogger(SpecsImporter.class
			.getName());

	private static final String type = "SPEC";

	public SpecsImporter() {
		m_alPendingObj = null;

	}

	/**
	 * With no files to read, the call becomes a retry of the specs already pending for the
	 * container's current type.
	 */
	public void importEnv(ArrayList alFileList,
			EnvObjectContainer pendingobjects, ExportImportLogger impLogger)
			throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = impLogger;
		if (alFileList == null || alFileList.size() == 0) {
			importPendingObjects(pendingobjects);
			return;
		}
		String sFileName = null;
		String sSpecName = null;
		int nCurrCount = 0;
		int nStartIndex = 0;
		boolean bSpecImported = false;

		expimpLogger.logStartAction(ctx.getInfoMessage(
				ResourceList.ENVEXPIMP_INFO_IMPORT_OF_SPECS).toString());
		// Counts only successful imports, so the first logged item is 1 of alFileList.size() and
		// failed files do not advance it.
		nCurrCount = 1;

		// Importing Sub Specs first
		Iterator itrFileList = alFileList.iterator();
		while (itrFileList.hasNext()) {
			sFileName = (String) itrFileList.next();
			sSpecName = StringUtils.getNameFromPath(sFileName);

			nStartIndex = sSpecName.indexOf(ExportTypeEnum.SUBSPEC_ENUM.db);

			// First pass: any name that does not start with the sub-spec prefix, including one
			// that only contains it later, waits for the second pass.
			if (nStartIndex != 0) {
				continue;
			}

			bSpecImported = importObjects(sFileName, pendingobjects, nCurrCount,
					alFileList.size());

			if (bSpecImported) {
				nCurrCount++;
			}
		}

		// import remaining specs
		itrFileList = alFileList.iterator();
		while (itrFileList.hasNext()) {
			sFileName = (String) itrFileList.next();
			sSpecName = StringUtils.getNameFromPath(sFileName);

			nStartIndex = sSpecName.indexOf(ExportTypeEnum.SUBSPEC_ENUM.db);

			// Second pass takes exactly the complement of the first, so each file is tried once.
			if (nStartIndex == 0) {
				continue;
			}

			bSpecImported = importObjects(sFileName, pendingobjects, nCurrCount,
					alFileList.size());

			if (bSpecImported) {
				nCurrCount++;
			}
		}

		expimpLogger.logSuccessEndAction(ctx.getInfoMessage(
				ResourceList.ENVEXPIMP_INFO_IMPORT_OF_SPECS).toString());
	}

	/**
	 * Returns true only when the file loaded with no error message and was committed; any
	 * exception, including the one thrown below for a reported error, ends in a rollback and a
	 * false result.
	 */
	private boolean importObjects(String sFileName,
			EnvObjectContainer pendingObjects, int nCurrCount, int nTotalCount) {
		AustinContext ctx = AustinContext.getCurrentContext();
		String sSpecName = null;
		boolean bDebug = false;
		IDBContext context = ThreadResource.getResourceForCurrentThread()
				.getDBContext();

		try {
			// Falls back to the default charset when no encoding can be read from the file.
			String sEncoding = Const.CHARSET_VALUE;
			sEncoding = StringUtils.checkString(XMLDBBridgeFactory
					.getXMLFileEncoding(sFileName), sEncoding);

			// Read the XML file
			AustinReader obj = new AustinReader(sFileName, sEncoding);
			Document doc = XMLUtils.read(obj, false);
			AustinNode anRoot = new AustinNode(doc);

			String version = anRoot
					.getValue("@version");

			sSpecName = StringUtils.getNameFromPath(sFileName);

			// Searching a name for itself from a position past 0 finds nothing, so iFirstIndex is
			// -1 and the substring starts at 0. For example, "My_Spec_5" cuts to "My_Spec" before
			// the last underscore, which then becomes "My Spec".
			int iFirstIndex = sSpecName.indexOf(sSpecName, sSpecName
					.indexOf("_") + 1);
			int iLastIndex = sSpecName.lastIndexOf("_");
			sSpecName = sSpecName.substring(iFirstIndex + 1, iLastIndex);
			sSpecName = StringUtils.replaceString(sSpecName, "_", " ");

			ThreadResource.getResourceForCurrentThread().getPerfLog()
					.beginIteration(
							pendingObjects.getCurrentType() + " Import: ["
									+ sSpecName + "]");

			// Only the transaction call itself runs with the do-not-log flag set; the flag is
			// cleared straight after, and the same pattern wraps commit and rollback.
			context.setDoNotLog(true);
			context.useTransaction();
			context.setDoNotLog(false);
			DatabaseUploader.logErrors(false);

			// Files with no version attribute are treated like "5.3.0" and get true as the fourth
			// toDB argument; any other version gets false.
			if ((version == null) || version.equals("5.3.0")) {
				DatabaseUploader.toDB(sFileName, bDebug, null, true, true);
			} else {
				DatabaseUploader.toDB(sFileName, bDebug, null, false, true);
			}

			// Check whether it is imported successfully
			String sErrorMessage = DatabaseUploader.getErrorMessage();

			// A null or blank error message counts as success. A missing Header/Action counts as
			// Create_or_Update, and an unrecognised action leaves msgIndex at -1.
			if (sErrorMessage == null || sErrorMessage.trim().equals("")) {
				String sActionMode = StringUtils.checkString(anRoot
						.getValue("Header/Action", false), "Create_or_Update");

				int msgIndex = -1;

				if (sActionMode.equals("Create_or_Update")) {
					msgIndex = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_CREATE_OR_UPDATE_MODE
							.getIndex();
				}
				if (sActionMode.equals("Create")) {
					msgIndex = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_CREATE_MODE
							.getIndex();
				}
				if (sActionMode.equals("Update")) {
					msgIndex = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_UPDATE_MODE
							.getIndex();
				}
				if (sActionMode.equals("Delete")) {
					msgIndex = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_DELETE_MODE
							.getIndex();
				}

				expimpLogger.logMessage(ctx.getMessage(msgIndex,
						new Object[] { sSpecName }), nCurrCount, nTotalCount);
				context.setDoNotLog(true);
				context.commit();
				context.setDoNotLog(false);
				// bDebug is still false when passed to toDB above; from here on it serves as the
				// method's return value.
				bDebug = true;

				// Removing from pending object list,if it exists.
				if (m_alPendingObj != null) {
					// Only in retry mode. The entry is matched on a new PendingImportObjInfo built
					// from the same file path and derived name.
					pendingObjects.removeObjectFromList(pendingObjects
							.getCurrentType(), new PendingImportObjInfo(
							sFileName, sSpecName));
				}
				ThreadResource.getResourceForCurrentThread().getPerfLog()
						.endIteration(
								pendingObjects.getCurrentType() + " Import: ["
										+ sSpecName + "]");
			} else {
				expimpLogger
						.logError(ctx
								.getErrorMessage(
										ResourceList.ENVEXPIMP_ERROR_IMPORTING_SPEC,
										new Object[] { sSpecName }).toString());
				// Caught by the AustinException handler below, so a reported upload error is
				// logged, rolled back and made pending like any other failure.
				throw new AustinException(
						AustinContext
								.getCurrentContext()
								.getErrorMessage(
										ResourceList.ENVEXPIMP_ERROR_IMPORTING_SPEC_0,
										new Object[] { sSpecName, sErrorMessage }));
			}
		} catch (AustinException e) {
			bDebug = false;
			expimpLogger.logError(ctx
					.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING,
							new Object[] { sFileName, sSpecName }).toString());
			logger
					.error(
							ctx
									.getErrorMessage(
											ResourceList.ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING,
											new Object[] { sFileName,
													sSpecName }), e);
			context.setDoNotLog(true);
			context.rollback();
			context.setDoNotLog(false);

			// Only a first-time failure is queued; in retry mode the file stays where it already
			// is in the pending list.
			if (m_alPendingObj == null) {
				// adding in pending list.
				pendingObjects.addObject(pendingObjects.getCurrentType(),
						new PendingImportObjInfo(sFileName, sSpecName));
			}
		} catch (Exception e) {
			e.printStackTrace();
			bDebug = false;
			expimpLogger.logError(ctx
					.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING,
							new Object[] { sFileName, sSpecName }).toString());
			logger
					.error(
							ctx
									.getErrorMessage(
											ResourceList.ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING,
											new Object[] { sFileName,
													sSpecName }), e);
			context.setDoNotLog(true);
			context.rollback();
			context.setDoNotLog(false);

			if (m_alPendingObj == null) {
				// adding in pending list.
				pendingObjects.addObject(pendingObjects.getCurrentType(),
						new PendingImportObjInfo(sFileName, sSpecName));
			}
		}
		// The returned value drives the caller's running count.
		return bDebug;
	}

	/**
	 * The loop walks a copy because a successful importObjects removes its entry from the
	 * container's list while the loop is running.
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects)
			throws AustinException {

		// getting ArrayList from object container.
		ArrayList alPendingObj = (ArrayList) pendingObjects.getObjList(pendingObjects
				.getCurrentType());
		if (alPendingObj != null) {
			/*
			 * Creating copy of ArrayList,because object from object will get
			 * removed, once imported successfully, which will lead to
			 * ConcurrentModificationException.
			 */
			ArrayList alPendingObjTemp = new ArrayList(alPendingObj);
			// Being non-null switches importObjects into retry mode for this call and every later
			// one on this instance.
			m_alPendingObj = new ArrayList();
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger
					.logStartAction(ctx.getInfoMessage(
							ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_SPECS)
							.toString());
			int nCurrCount = 1;
			// The total is read once, before any retry removes entries from the list.
			int nTotalCount = alPendingObj.size();
			for (int i = 0; i < alPendingObjTemp.size(); i++) {
				PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo) alPendingObjTemp
						.get(i);
				boolean bSpecImported = importObjects(
						pendingObjInfo.sFilePath, pendingObjects, nCurrCount,
						nTotalCount);

				// Records every retried name, whether or not it loaded.
				m_alPendingObj.add(pendingObjInfo.sObjName);

				if (bSpecImported) {
					nCurrCount++;
				}
			}
			expimpLogger
					.logSuccessEndAction(ctx.getInfoMessage(
							ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_SPECS)
							.toString());

		}

	}

	/**
	 * Returns at most two entries, one for lookup tables and one for specs. It returns an empty
	 * list when the file's Header/SpecName differs from sName.
	 */
	public List getDependentsForImport(String stype, String sName,
			Object sPath) throws IOException {
		ArrayList alDependentObjs = new ArrayList();

		Set specSet = new ArraySet();
		Set lkpSet = new ArraySet();

		String sEncoding = Const.CHARSET_VALUE;
		// If the encoding cannot be read, the default charset is kept and reading goes ahead.
		try {
			sEncoding = StringUtils.checkString(XMLDBBridgeFactory
					.getXMLFileEncoding((String) sPath), sEncoding);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		AustinReader obj = new AustinReader((String) sPath, sEncoding);
		Document doc = XMLUtils.read(obj, false);
		AustinNode anRoot = new AustinNode(doc);

		String sSpecName = anRoot
				.getValue("Header/SpecName");

		// Both scans below run only for the requested spec; nested elements absent at any level
		// simply end that loop.
		if (sName.equals(sSpecName)) {

			AustinNode[] attribs = anRoot
					.getNodes("Nodes");
			for (int i = 0; (attribs != null) && (i < attribs.length); i++) {
				AustinNode[] anAttribs = attribs[i]
						.getNodes("Node");
				for (int j = 0; (anAttribs != null) && (j < anAttribs.length); j++) {
					AustinNode[] aanAttribs = anAttribs[j]
							.getNodes("Attribs", false);
					for (int k = 0; (aanAttribs != null)
							&& (k < aanAttribs.length); k++) {
						AustinNode[] aanAttrib = aanAttribs[k]
								.getNodes("Attrib");
						for (int l = 0; (aanAttrib != null)
								&& (l < aanAttrib.length); l++) {
							AustinNode anName = aanAttrib[l].getNode(
									"Name", false);
							if (anName != null) {
								// Any attribute whose Name contains "LOOKUP" contributes its Value
								// as a lookup table name. Because lkpSet is a Set, the same table
								// named twice appears once.
								if (anName.getValue().indexOf("LOOKUP") >= 0) {
									AustinNode anValue = aanAttrib[l]
											.getNode("Value", false);
									if (anValue != null) {
										lkpSet.add(anValue.getValue());
									}
								}
							}
						}
					}
				}
			}

			AustinNode[] nodes = anRoot
					.getNodes("Nodes");
			for (int i = 0; (nodes != null) && (i < nodes.length); i++) {
				AustinNode[] anNode = nodes[i]
						.getNodes("Node");

				for (int j = 0; (anNode != null) && (j < anNode.length); j++) {
					AustinNode anName = anNode[j]
							.getNode("Name");

					// A node named subSpecAttrb contributes its SharedNodeSpec value as a spec the
					// file depends on.
					if (anName.getValue().equals("subSpecAttrb")) {
						AustinNode anSub = anNode[j].getNode("SharedNodeSpec", false);
						if (anSub != null) {
							specSet.add(anSub.getValue());
						}
					}
				}
			}
		}

		// Empty sets are left out, so a spec with no lookups yields no lookup-table entry.
		if (lkpSet.size() > 0) {
			alDependentObjs.add(new ObjTypeAndNames(
					ExportTypeEnum.LOOKUPTABLE_ENUM.db, lkpSet));
		}

		if (specSet.size() > 0) {
			alDependentObjs.add(new ObjTypeAndNames(
					ExportTypeEnum.SPEC_ENUM.db, specSet));
		}

		return alDependentObjs;
	}
}
