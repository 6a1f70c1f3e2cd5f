/*
 * Runs an environment import session over an unpacked archive. unZip extracts the archive, and
 * createNewDirectory copies the listed files into a working directory, srcDir, named from a
 * timestamp prefix. parseControlFile reads ImportEnvControl.xml and records, for each enabled
 * type, its unpacked file paths (hmFileList) and working-copy paths (hmFileType). It also starts a
 * UserSelection with every type set to CREATE_OR_UPDATE. The object listing methods read names and
 * actions from the XML files, and the save methods record the user's choices in that
 * UserSelection. createFile and zipFile then refresh the working copies and the control file and
 * strip every unselected type or object. zipFile also packs the result into a new .ZIP beside
 * srcDir. parseControlFile builds its working-copy paths from srcDir, which only
 * createNewDirectory assigns, so unZip is expected to run first.
 */
package com.ibm.ccd.envexpimp.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.XMLDBBridgeFactory;
import com.ibm.ccd.envexpimp.common.AbstractExporterImporter;
import com.ibm.ccd.envexpimp.common.ImportEnvFactory;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * One instance holds the state of one import session. Its maps are keyed by the type string read
 * from each Import element's type attribute.
 */
public class ImportExplorerImpl implements IExplorer {
	/**
	 * Only the keys are read, through getObjectTypes. A type gets a key only when its Import
	 * element has at least one File child.
	 */
	private HashMap hmTypeAction;

	private HashMap hmChangedObjects;

	/**
	 * Entries are built from the dirPath argument of parseControlFile.
	 */
	private HashMap hmFileList; // type -> list of source file paths

	/**
	 * createControlFileNames pairs this list with the hmFileList list of the same type by index,
	 * so both must keep the same length and order.
	 */
	private HashMap hmFileType; // type -> list of working copy file paths

	private HashMap hmFileImpList; // type -> import mode

	private String UNCHECKED = "UnCheck", CHECKED = "Check";

	/**
	 * Created in parseControlFile. Every method that reads or updates a selection needs that call
	 * to have happened first.
	 */
	private UserSelection sel;

	/**
	 * Set by createNewDirectory to srcDir/ImportEnvControl.xml. It is rewritten by
	 * createControlFileType and by the spec and role filters, and zipFile adds it to the archive
	 * last.
	 */
	private String destControlFile = null;

	/**
	 * The control file inside the unpacked directory. createControlFileType copies it over
	 * destControlFile each time, so every filtering pass starts from the unedited control file.
	 */
	private String srcControlFile = null;

	/**
	 * Each put overwrites the previous one, so only the last File value of each type is kept.
	 */
	private HashMap hmTypePath = new HashMap();

	/**
	 * Working directory built by createNewDirectory as parent of the unpacked directory, then the
	 * timestamp, then the rest of the directory name.
	 */
	private String srcDir = null;

	/**
	 * Shared between zipFile and the recursive compressFiles, which write their entries into the
	 * same stream.
	 */
	private ZipOutputStream zipOut;

	/**
	 * Name of the unpacked directory without its first 15 characters. zipFile uses it as the base
	 * name of the output archive.
	 */
	String sUniqueFileName = null;

	String sTimeStamp = null;

	/**
	 * Directory the archive was unpacked into. createMapControlFile reads the control file and map
	 * listings from here.
	 */
	String srcFilePath = null;

	/**
	 * Maps each browsed docstore directory to the listing getDocstoreNames built for it. Later
	 * listings of the same directory replace earlier ones.
	 */
	private HashMap hmDocStorePaths;

	private HashMap hmUnusedDocStorePaths;

	/**
	 * Docstore directory currently being browsed, where "/" is the root. It is read by
	 * getDocstoreNames, getObjectNamesByType and saveObjSelection.
	 */
	private String sDocstoreDir;

	/**
	 * Package-private, so instances come from within this package. Browsing starts at the docstore
	 * root.
	 */
	ImportExplorerImpl() {
		hmTypeAction = new HashMap();
		hmChangedObjects = new HashMap();
		hmFileList = new HashMap();
		hmFileType = new HashMap();
		hmFileImpList = new HashMap();
		hmDocStorePaths = new HashMap();
		hmUnusedDocStorePaths = new HashMap();
		sDocstoreDir = "/";
	}

	/**
	 * Fills the per-type maps and the initial selection from the control file and returns
	 * hmFileList. It returns null when the version check is on and the version attribute differs.
	 * If the file is missing, it logs the error and returns the map as filled so far, and sel
	 * stays as before. Other AustinExceptions propagate to the caller.
	 */
	public HashMap parseControlFile(String dirPath, String sControlFile)
			throws AustinException {
		Logger logger = Logger.getLogger(ImportExplorerImpl.class.getName());
		try {
			Document doc = XMLUtils.read(new FileReader(sControlFile), true);
			AustinNode rootNode = new AustinNode(doc);

			// to check whether the version check is enabled or not
			String sEnableVersion = StringUtils.checkString(Configuration
					.getValue("enable_version_check"), "false");
			// A missing setting defaults to "false". Boolean.valueOf ignores case, and any value
			// other than "true" leaves the check off.
			boolean bEnableVersion = Boolean.valueOf(sEnableVersion)
					.booleanValue();

			// only the current version of the control file is supported
			String sVersion = rootNode.getValue("@version");
			// The attribute must equal this constant character for character, including the
			// trailing space.
			String scurrRelVersion = "6.0.0 ";
			logger.debug("the Version is :" + sVersion + "constant : "
					+ scurrRelVersion);
			// With the check off, a control file of any version is read.
			if (bEnableVersion && !scurrRelVersion.equals(sVersion)) {
				return null;
			}

			AustinNode[] importListNodes = rootNode.getNodes("Import");
			for (int i = 0; importListNodes != null && i < importListNodes.length; i++) {
				String enable = importListNodes[i].getValue("@enable");

				// Only Import elements enabled with "true", in any letter case, contribute types.
				// Disabled types never enter the maps.
				if (enable.toLowerCase().equals("true")) {
					String type = importListNodes[i].getValue("@type");
					AustinNode fileListNodes[] = importListNodes[i]
							.getNodes("File");

					ArrayList afileList = new ArrayList();
					ArrayList afileType = new ArrayList();
					// Each File value yields two paths at the same index: one under dirPath for
					// reading, and one under srcDir for the working copy that gets filtered.
					for (int j = 0; fileListNodes != null
							&& j < fileListNodes.length; j++) {
						afileList.add(StringUtils.concatPath(dirPath, fileListNodes[j]
								.getValue()));
						afileType.add(StringUtils.concatPath(srcDir,
								fileListNodes[j].getValue()));
						hmTypePath.put(type, fileListNodes[j].getValue());
						// initially the whole type is selected
						hmTypeAction.put(type, "*");
					}
					// A type with no File children still gets an empty list here, but it has no
					// hmTypeAction key, so getObjectTypes does not return it.
					hmFileList.put(type, afileList);
					hmFileType.put(type, afileType);
					hmFileImpList.put(type, "Import");
				}
			}
			// The "*" key stands for the whole import.
			hmFileImpList.put("*", "Import");

			// Every type starts with CREATE_OR_UPDATE. A new UserSelection replaces any earlier
			// one, so calling this again discards the user's previous choices.
			HashMap hmTypeSelection = new HashMap();
			ArrayList alObjectTypes = getObjectTypes();
			for (int i = 0; i < alObjectTypes.size(); i++) {
				hmTypeSelection.put(alObjectTypes.get(i), "CREATE_OR_UPDATE"); //initialize default action of type to all create_or_update
			}
			sel = new UserSelection();
			sel.updateTypeSelection(hmTypeSelection);
		} catch (FileNotFoundException fe) {
			logger
					.error(
							AustinContext
									.getCurrentContext()
									.getErrorMessage(
											ResourceList.ENVEXPIMP_ERROR_FINDING_IMPORT_FILE),
							fe);
		}
		return hmFileList;
	}

	/**
	 * Applies the selection to the working copies without archiving and always returns null.
	 * createControlFileType must come first: it recopies the control file, and
	 * createControlFileNames then removes spec and role File entries from that copy. In the
	 * reverse order, those removals would be overwritten.
	 */
	public HashMap createFile() {
		createControlFileType();
		createControlFileNames();
		return null;
	}

	// returns the names and actions of the objects of the given type
	public ArrayList getObjectNamesActionByType(String sObjectType) {
		// The result stays empty for MYSETTINGS, for COMPANYATTR, and for types without a file
		// list. Each element pairs a name with the action written in the file.
		ArrayList alObjAction = new ArrayList();
		final String XML_NAME = "Name";
		final String XML_ACTION = "Action";

		String filePath = null;
		ObjNameAndActionMode objAction = null;
		AustinReader readerObj = null;

		if (!(sObjectType.equals(ExportTypeEnum.MYSETTINGS_ENUM.db) ||
				sObjectType.equals(ExportTypeEnum.COMPANYATTR_ENUM.db))
				) {
			ArrayList fileList = (ArrayList) hmFileList.get(sObjectType); // files of that object type
			if (fileList != null) {
				// Only the role and spec branches read every file of the type. All other branches
				// read just this first file.
				filePath = (String) fileList.get(0);
				if (sObjectType.equals(ExportTypeEnum.ROLES_ENUM.db)
						|| sObjectType
								.equals(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db)) {
					String sRoleName = null;
					if (sObjectType.equals(ExportTypeEnum.ROLES_ENUM.db)) {
						sRoleName = "Name";
					} else {
						sRoleName = "RoleName";
					}

					// Every role file is read, and each node of the type yields one entry.
					for (int i = 0; i < fileList.size(); i++) {
						filePath = (String) fileList.get(i);
						try {
							readerObj = new AustinReader(filePath);
						} catch (IOException e) {
							e.printStackTrace();
						}
						AustinNode anRootObj = new AustinNode(XMLUtils.read(
								readerObj, false).getDocumentElement());
						AustinNode[] aanObj = anRootObj
								.getNodes(sObjectType);

						// These are declared per file rather than per node. A node without a name
						// or Action element therefore reuses the value of the previous node in the
						// same file.
						String sName = null;
						String sAction = null;
						if (aanObj != null) {
							for (int k = 0; k < aanObj.length; k++) {
								if (aanObj[k].getValue(sRoleName, false) != null) {
									sName = aanObj[k].getValue(sRoleName,
											false);
								}
								if (aanObj[k].getValue(XML_ACTION, false) != null) {
									sAction = aanObj[k].getValue(XML_ACTION, false);
								}
								objAction = new ObjNameAndActionMode(sName,
										sAction);
								alObjAction.add(objAction);
							} // for
						} // if
					} // for
				} else {

					// A spec file describes one spec through its Header element. The entry takes
					// the spec name and action from there.
					if (sObjectType.equals(ExportTypeEnum.SPEC_ENUM.db)) {

						for (int i = 0; i < fileList.size(); i++) {
							filePath = (String) fileList.get(i);
							try {
								readerObj = new AustinReader(filePath);
							} catch (IOException e) {
								e.printStackTrace();
							}
							AustinNode anRootObj = new AustinNode(XMLUtils
									.read(readerObj, false).getDocumentElement());
							AustinNode[] aanObj = anRootObj
									.getNodes("Header", false);

							String sName = null;
							String sAction = null;
							if (aanObj != null) {
								for (int k = 0; k < aanObj.length; k++) {

									// here sName contains spec name
									if (aanObj[k].getValue(
											"SpecName", false) != null) {
										sName = aanObj[k].getValue(
												"SpecName",
												false);
									}

									if (aanObj[k].getValue(XML_ACTION, false) != null) {
										sAction = aanObj[k].getValue(
												XML_ACTION, false);
									}

									objAction = new ObjNameAndActionMode(sName,
											sAction);
									alObjAction.add(objAction);
								} // for
							} // if

						}
					} else { // Added for Containers with Views
						// Any type whose string contains "VIEW" is read as ContainerView elements
						// named by their name attribute.
						if (sObjectType.indexOf("VIEW") >= 0) {
							try {
								readerObj = new AustinReader(filePath);
							} catch (IOException e) {
								e.printStackTrace();
							}
							AustinNode anRootObj = new AustinNode(XMLUtils
									.read(readerObj, false).getDocumentElement());
							AustinNode[] aanObj = anRootObj
									.getNodes("ContainerView");

							String sName = null;
							String sAction = null;
							if (aanObj != null) {
								for (int k = 0; k < aanObj.length; k++) {
									sName = aanObj[k].getValue("@name");
									if (aanObj[k].getValue(XML_ACTION, false) != null) {
										sAction = aanObj[k].getValue(
												XML_ACTION, false);
									}

									objAction = new ObjNameAndActionMode(sName,
											sAction);
									alObjAction.add(objAction);
								} // for
							} // if
						} else {
							// Content types are matched by substring, so any type string
							// containing one of these names takes this branch.
							if (sObjectType
									.indexOf(ExportTypeEnum.HIERCONTENT_ENUM.db) >= 0
									|| sObjectType
											.indexOf(ExportTypeEnum.CTGCONTENT_ENUM.db) >= 0
									|| sObjectType
											.indexOf(ExportTypeEnum.LKPTBLCONTENT_ENUM.db) >= 0) {
								try {
									readerObj = new AustinReader(filePath);
								} catch (IOException e) {
									e.printStackTrace();
								}
								AustinNode anRootObj = new AustinNode(XMLUtils
										.read(readerObj, false)
										.getDocumentElement());
								anRootObj.getNodes("Container");
								AustinNode[] anContainers = anRootObj.getNodes(
										"Container", false);

								String sName = null;
								String sAction = null;

								for (int c = 0; anContainers != null
										&& c < anContainers.length; c++) {
									// Container names go through readHierarchyAttribute. The
									// action is left empty because content entries carry no
									// action.
									sName = AbstractExporterImporter
											.readHierarchyAttribute(anContainers[c]
													.getNode("ContainerName"));
									sAction = "";
									objAction = new ObjNameAndActionMode(sName,
											sAction);
									alObjAction.add(objAction);
								}
							} else {
								if (sObjectType
										.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
									// The docstore listing depends on sDocstoreDir, so the same
									// type gives different lists for different browsed
									// directories.
									alObjAction = getDocstoreNames(filePath);
								} else {
									// A hierarchy map has no single name. Its entry name is a
									// one-entry map from source hierarchy to destination
									// hierarchy.
									if (sObjectType
											.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
										try {
											readerObj = new AustinReader(
													filePath);
										} catch (IOException e) {
											e.printStackTrace();
										}
										AustinNode anRootObj = new AustinNode(
												XMLUtils.read(readerObj, false)
														.getDocumentElement());
										AustinNode[] aanObj = anRootObj
												.getNodes(sObjectType);

										String sAction = null;
										if (aanObj != null) {
											String sSrcHier = null;
											String sDestHier = null;
											for (int k = 0; k < aanObj.length; k++) {
												if (aanObj[k]
														.getValue(
																"SourceHierarchyTree",
																false) != null) {
													sSrcHier = aanObj[k]
															.getValue(
																	"SourceHierarchyTree",
																	false);
												}
												if (aanObj[k]
														.getValue(
																"DestinationHierarchyTree",
																false) != null) {
													sDestHier = aanObj[k]
															.getValue(
																	"DestinationHierarchyTree",
																	false);
												}
												// A new map for each node keeps each entry's key and
												// value separate from those of other nodes.
												HashMap hmHierMap = new HashMap();
												hmHierMap.put(sSrcHier,
														sDestHier);

												if (aanObj[k].getValue(
														XML_ACTION, false) != null) {
													sAction = aanObj[k]
															.getValue(
																	XML_ACTION,
																	false);
												}
												objAction = new ObjNameAndActionMode(
														hmHierMap, sAction);
												alObjAction.add(objAction);
											} // for
										} // if
									} else {
										if (sObjectType
												.equals(ExportTypeEnum.JOBS_ENUM.db)) {
											try {
												readerObj = new AustinReader(
														filePath);
											} catch (IOException e) {
												e.printStackTrace();
											}
											AustinNode anRootObj = new AustinNode(
													XMLUtils.read(readerObj,
															false)
															.getDocumentElement());
											AustinNode[] aanObj = anRootObj
													.getNodes(sObjectType);

											String sName = null;
											String sAction = null;
											if (aanObj != null) {
												for (int k = 0; k < aanObj.length; k++) {
													// The name is reset for each node, so a job without
													// a Description gets a null name, while the action
													// still carries over from the previous job.
													sName = null;
													// jobs are named by their description
													if (aanObj[k].getValue(
															"Description",
															false) != null) {
														sName = aanObj[k]
																.getValue(
																		"Description",
																		false);
													}

													if (aanObj[k].getValue(
															XML_ACTION, false) != null) {
														sAction = aanObj[k]
																.getValue(
																		XML_ACTION,
																		false);
													}
													objAction = new ObjNameAndActionMode(
															sName, sAction);
													alObjAction.add(objAction);
												} // for
											} // if
										} else {
											if (sObjectType
													.equals(ExportTypeEnum.EXPORTS_ENUM.db)) {
												try {
													readerObj = new AustinReader(
															filePath);
												} catch (IOException e) {
													e.printStackTrace();
												}
												AustinNode anRootObj = new AustinNode(
														XMLUtils.read(
																readerObj,
																false)
																.getDocumentElement());
												AustinNode[] aanObj = anRootObj
														.getNodes(sObjectType);

												String sName = null;
												String sAction = null;
												if (aanObj != null) {
													for (int k = 0; k < aanObj.length; k++) {
														// Exports are named by the name attribute of their
														// element.
														sName = aanObj[k]
																.getValue("@name");

														if (aanObj[k]
																.getValue(
																		XML_ACTION,
																		false) != null) {
															sAction = aanObj[k]
																	.getValue(
																			XML_ACTION,
																			false);
														}
														objAction = new ObjNameAndActionMode(
																sName, sAction);
														alObjAction
																.add(objAction);
													} // for
												} // if
											} else {
												if (sObjectType
														.equals(ExportTypeEnum.MAPS_ENUM.db))	{
													// Here filePath is a plain-text listing with one map
													// file path per line. The first pass only counts the
													// lines.
													int nTotalCount = 0;
													String sControlFileName = filePath;
													FileInputStream fcontrolFileReader = null;
													try {
														fcontrolFileReader = new FileInputStream(
																sControlFileName);
														String sParentPath = StringUtils
																.getParentPath(sControlFileName);

														BufferedReader in = new BufferedReader(
																new InputStreamReader(
																		fcontrolFileReader));
														while (StringUtils
																.checkString(in
																		.readLine(),
																		"") != "") {
															nTotalCount++;
														}
														fcontrolFileReader
																.close();
														in.close();

														fcontrolFileReader = new FileInputStream(
																sControlFileName);
														in = new BufferedReader(
																new InputStreamReader(
																		fcontrolFileReader));
														String line = null;
														line = in.readLine();
														while (StringUtils
																.checkString(
																		line, "") != "") {
															// Only the file name of each listed path is kept and
															// resolved against the listing's own directory. For
															// example, the line "/old/exp/M/m1.xml" with the
															// listing in "/work/M" becomes "/work/M/m1.xml", so
															// paths written at export time still resolve after
															// unpacking.
															String XMLfile = StringUtils
																	.getNameFromPath(line);
															// map file next to the control file
															String sFileName = sParentPath	+ "/"	+ XMLfile;
															// The next line is read before the current map is
															// parsed, so the loop condition always tests the
															// line after the one being handled.
															line = in.readLine();
															String sEncoding = Const.CHARSET_VALUE;
															// The file's declared encoding is used when one is
															// found. Otherwise Const.CHARSET_VALUE is used.
															sEncoding = StringUtils.checkString(XMLDBBridgeFactory.	getXMLFileEncoding	(sFileName),sEncoding);

															// read the map file for its name and action
															Document doc = XMLUtils.read(new AustinReader(sFileName, sEncoding),false);
															AustinNode anRoot = new AustinNode(doc);
															String sMapName = anRoot
																	.getValue(
																			"Header/Name",
																			false);
															String sAction = anRoot
																	.getValue(
																			"Header/Action",
																			false);

															objAction = new ObjNameAndActionMode( sMapName, sAction);
															alObjAction.add(objAction);
														}
													} catch (Exception e) {
														e.printStackTrace();
													}
												} else {
													// all other types
													try {
														readerObj = new AustinReader(
																filePath);
													} catch (IOException e) {
														e.printStackTrace();
													}
													AustinNode anRootObj = new AustinNode(
															XMLUtils
																	.read(
																			readerObj,
																			false)
																	.getDocumentElement());
													AustinNode[] aanObj = anRootObj
															.getNodes(sObjectType);

													String sName = null;
													String sAction = null;
													if (aanObj != null) {
														for (int k = 0; k < aanObj.length; k++) {
															// Alerts are listed by event group rather than by
															// event. Two alerts whose events share a group give
															// one entry carrying the first alert's action.
															if (sObjectType
																	.equals(ExportTypeEnum.ALERT_ENUM.db)) {
																String sEventName = null;
																if (aanObj[k]
																		.getValue(
																				"EventName",
																				false) != null) {
																	sEventName = aanObj[k]
																			.getValue(
																					"EventName",
																					false);
																}
																if (aanObj[k]
																		.getValue(
																				XML_ACTION,
																				false) != null) {
																	sAction = aanObj[k]
																			.getValue(
																					XML_ACTION,
																					false);
																}

																// map the event name to its event group
																int eventId = EventXML
																		.getEventId(sEventName);
																sName = EventXML.eventGroup[eventId];

																if (!ObjNameAndActionMode.contains(alObjAction, sName)) {
																	objAction = new ObjNameAndActionMode(sName,
																		sAction);
																	alObjAction.add(objAction);
																}
															} else {
																if (sObjectType
																		.equals(ExportTypeEnum.USERS_ENUM.db)) {
																	// Users are identified by the Username element.
																	if (aanObj[k]
																			.getValue(
																					"Username",
																					false) != null) {
																		sName = aanObj[k]
																				.getValue(
																						"Username",
																						false);
																	}

																	if (aanObj[k]
																			.getValue(
																					XML_ACTION,
																					false) != null) {
																		sAction = aanObj[k]
																				.getValue(
																						XML_ACTION,
																						false);
																	}
																	objAction = new ObjNameAndActionMode(
																			sName,
																			sAction);
																	alObjAction
																			.add(objAction);
																} else {
																	// All remaining types use the Name element.
																	if (aanObj[k]
																			.getValue(
																					XML_NAME,
																					false) != null) {
																		sName = aanObj[k]
																				.getValue(
																						XML_NAME,
																						false);
																	}

																	if (aanObj[k]
																			.getValue(
																					XML_ACTION,
																					false) != null) {
																		sAction = aanObj[k]
																				.getValue(
																						XML_ACTION,
																						false);
																	}
																	// UDL content has no action
																	if(sObjectType.equals(ExportTypeEnum.UDL_CONTENT_ENUM.db))
																	{
																		sAction="";
																	}

																	objAction = new ObjNameAndActionMode(
																			sName,
																			sAction);
																	alObjAction
																			.add(objAction);
																}
															}
														} // for
													} // if
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return alObjAction;
	}

	/**
	 * The types come from the hmTypeAction key set, so their order is that of the HashMap and is
	 * not defined. A new list is returned on each call.
	 */
	public ArrayList getObjectTypes() {

		ArrayList alObjectTypes = new ArrayList();
		Iterator itTypes = hmTypeAction.keySet().iterator();
		while (itTypes.hasNext()) {
			alObjectTypes.add(itTypes.next());
		}

		return alObjectTypes;

	}

	/**
	 * Builds type -> (object name -> dependents) for everything selected that is not marked
	 * DELETE. A "*" selection is expanded to every object in the type's files. Each name is passed
	 * with the working-copy path to the type's IEnvImporter. A hierarchy map is named by joining
	 * source and destination, so "H1" mapped to "H2" becomes "H1H2".
	 */
	public HashMap getDependentObjects() {
		HashMap hmDependents = new HashMap();
		HashMap hmObjNameAndDeps = null;
		Iterator itTypes = sel.getObjectTypes().iterator();
		while (itTypes.hasNext()) {
			hmObjNameAndDeps = null;
			String sType = (String) itTypes.next();
			IEnvImporter importer = ImportEnvFactory.getEnvImporter(sType);
			ArrayList alObjNames = (ArrayList) sel.getSelectionForType(sType);
			// "*" selects all objects of the type unless it is to be deleted
			if (ObjNameAndActionMode.contains(alObjNames, "*")
					&& !ObjNameAndActionMode.getActionModeForObjectName(alObjNames, "*").equals("DELETE")) {
				// The expanded list replaces the selection, so objects take the actions written in
				// the files rather than the action chosen for "*".
				alObjNames = getObjectNamesActionByType(sType);
			}

			if (alObjNames != null) {
				hmObjNameAndDeps = new HashMap();
				for (int i = 0; i < alObjNames.size(); i++) {
					// Every object of a type is resolved against the first working copy of that
					// type.
					ArrayList alPath = (ArrayList) hmFileType.get(sType);
					String sPath = (String) alPath.get(0);
					ObjNameAndActionMode objNameAndMode =
							(ObjNameAndActionMode) alObjNames.get(i);
					String sName = null;

					HashMap hmHierMap = new HashMap();
					if (sType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
						hmHierMap =
								(HashMap) objNameAndMode.getObjName();
						Map.Entry entry =
								(Map.Entry) hmHierMap.entrySet()
										.iterator()
										.next();
						String sSrcHier =
								(String) entry.getKey();
						String sDestHier =
								(String) entry.getValue();
						sName = sSrcHier + sDestHier;
					} else {
						sName =
								(String) objNameAndMode.getObjName();
					}
					String sActionMode =
							objNameAndMode.getActionMode();

					// Deleted objects are skipped. An IOException from the importer is printed,
					// and that object then has no entry.
					if (!sActionMode.equals("DELETE")) {
						List alDependents = null;
						try {
							alDependents =
									importer.getDependentsForImport(sType,
											sName, sPath);
						} catch (IOException e) {
							e.printStackTrace();
						}
						if (alDependents != null) {
							hmObjNameAndDeps.put(sName, alDependents);
						}
					}
					// The type's map is added as soon as one object has been processed, so a type
					// whose objects have no dependents still appears with an empty map.
					if (hmObjNameAndDeps != null) {
						hmDependents.put(sType, hmObjNameAndDeps);
					}
				}
			}
		}
		return hmDependents;
	}

	/**
	 * Returns whatever UserSelection reports. Docstore choices are passed with the current
	 * sDocstoreDir, so they apply to the directory being browsed.
	 */
	public boolean saveObjSelection(String sType, HashMap hmTypeSelection) {
		boolean saved = false;
		if (sType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
			saved =
					sel.updateDocstoreSelection(this, hmTypeSelection, sDocstoreDir);
		} else {
			saved = sel.updateObjectSelection(this, sType, hmTypeSelection);
		}
		return saved;
	}

	/**
	 * Returns the working directory and the working control file path from createNewDirectory. It
	 * returns null if extraction fails. If the copy step fails, the returned array holds nulls.
	 */
	public String[] unZip(String sPath, String m_dir) {
		String[] newPath = null;
		try {
			FileUtils.unzip(sPath, m_dir);
			newPath = createNewDirectory(m_dir);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return newPath;
	}

	/**
	 * The parameter also sets the srcFilePath field, which createMapControlFile reads later. For a
	 * directory named by 15 timestamp characters followed by "envA", sTimeStamp gets those 15
	 * characters, sUniqueFileName becomes "envA", and srcDir becomes parent/timestamp/envA. A name
	 * shorter than 15 characters throws StringIndexOutOfBoundsException, which is not caught here.
	 */
	private String[] createNewDirectory(String srcFilePath) {
		this.srcFilePath = srcFilePath;
		String[] newPath = new String[2];
		final String XML_FILE = "File";
		final String XML_IMPORT = "Import";
		// the directory name starts with a 15 character time stamp
		sUniqueFileName = new File(srcFilePath).getName();
		sTimeStamp = sUniqueFileName.substring(0, 15);
		sUniqueFileName = sUniqueFileName.substring(15, sUniqueFileName
				.length());
		srcDir = StringUtils.getParentPath(srcFilePath);
		// working directory for the copied files
		srcDir =
				srcDir + "/" + sTimeStamp + "/" + sUniqueFileName;
		try {
			AustinReader reader = new AustinReader(srcFilePath
					+ "/ImportEnvControl.xml");
			AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false)
					.getDocumentElement());
			// Both arrays come from the same query, so index i refers to the same Import element
			// in each.
			AustinNode[] aan = anRoot.getNodes(XML_IMPORT);
			AustinNode[] importListNodes = anRoot.getNodes("Import");

			for (int i = 0; i < aan.length; i++) {
				String type = importListNodes[i].getValue("@type");
				AustinNode[] an = aan[i].getNodes(XML_FILE);

				for (int j = 0; j < an.length; j++) {
					String filePath = an[j].getValue();
					// A File value that resolves outside either directory throws IOException. The
					// catch at the end of the method then stops all further copying, and the
					// returned array keeps its null entries.
					checkInside(srcFilePath, filePath);
					checkInside(srcDir, filePath);
					// Each File value must contain a '/'. Its first segment names the type
					// directory that is created under srcDir.
					int indexOfSlash = filePath.indexOf('/');
					String m_dir = filePath.substring(0, indexOfSlash);
					new File(srcDir + "/" + m_dir).mkdirs();

					// added for Specs
					if (m_dir.indexOf(ExportTypeEnum.SPEC_ENUM.db) != -1) {
						// Spec files sit one level deeper. For "A/B/s.xml", dir is "/B" with its
						// leading slash, and srcDir/A/B is created. The value needs a second '/'
						// for this substring.
						int indexOfNextSlash = filePath.indexOf('/', indexOfSlash + 1);
						String dir = filePath.substring(indexOfSlash, indexOfNextSlash);
						new File(srcDir + "/" + m_dir + dir).mkdirs();
					} else if (type.indexOf(ExportTypeEnum.DOCSTORE_ENUM.db) != -1) {
						// Every file in the unpacked FILES folder of the docstore directory is
						// copied into srcDir/DOCSTORE/FILES, whatever the directory's own name is.
						new File(srcDir + "/DOCSTORE/FILES").mkdirs();

						new File(srcDir + "/DOCSTORE/FILES").mkdirs();
						File flFiles =
								new File(srcFilePath + "/" + m_dir + "/" + "FILES");
						File[] alFiles = flFiles.listFiles();
						for (int k = 0; k < alFiles.length; k++) {
							String srcPath = alFiles[k].getPath();
							String sName = alFiles[k].getName();
							FileUtils.copyFile(srcPath, srcDir
									+ "/DOCSTORE/FILES/" + sName);
						}

					} else {
						// Content files refer to separate entry data files. Each Container's
						// EntryDataFilePath passes the same containment checks and is copied
						// alongside.
						if (m_dir.indexOf(ExportTypeEnum.HIERCONTENT_ENUM.db) >= 0
								|| m_dir.indexOf(ExportTypeEnum.CTGCONTENT_ENUM.db) >= 0
								|| m_dir.indexOf(ExportTypeEnum.LKPTBLCONTENT_ENUM.db) >= 0) {
							Document docc = null;
							String sPath = srcFilePath + "/" + filePath;
							try {
								docc =
										XMLUtils.read(new FileReader(sPath),
												true);
							} catch (AustinException e) {
								e.printStackTrace();
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							}
							AustinNode rootNode = new AustinNode(docc);
							AustinNode typeListNodes[] =
									rootNode.getNodes("Container");
							for (int k = 0; typeListNodes != null && k < typeListNodes.length; k++) {
								String sEntryDataFilePath = typeListNodes[k]
										.getValue("EntryDataFilePath");
								checkInside(srcFilePath, sEntryDataFilePath);
								checkInside(srcDir, sEntryDataFilePath);

								String srcFile =
										srcFilePath + "/"
												+ sEntryDataFilePath;
								String destFile = srcDir + "/"
										+ sEntryDataFilePath;
								FileUtils.copyFile(srcFile, destFile);
							}
						}
					}

					// Every listed file is copied after the type-specific work, including spec,
					// docstore and content files.
					String srcFile = srcFilePath + "/" + filePath;
					String destFile = srcDir + "/" + filePath;
					FileUtils.copyFile(srcFile, destFile);

					// MAPS are processed from their control file
					if (m_dir.equals(ExportTypeEnum.MAPS_ENUM.db)) {
						// This rebuilds the map listings for all map files in the control file and
						// copies the map folder. Its returned path list is not needed here.
						createMapControlFile();
					}
				}
			}

			// These two paths are what createControlFileType and zipFile later read and write.
			srcControlFile = srcFilePath + "/ImportEnvControl.xml";
			destControlFile = srcDir + "/ImportEnvControl.xml";

			FileUtils.copyFile(srcControlFile, srcDir + "/ImportEnvControl.xml");
			newPath[0] = srcDir;
			newPath[1] = destControlFile;

		} catch (IOException e) {
			e.printStackTrace();
		}

		return newPath;
	}

	/**
	 * Delegates to UserSelection and returns its result. It needs sel from parseControlFile.
	 */
	public boolean saveTypeSelection(HashMap hmTypeSelection) {
		return sel.updateTypeSelection(hmTypeSelection);
	}

	public HashMap getHmTypeAction() {
		return hmTypeAction;
	}

	/**
	 * Returns UserSelection's map, keyed by type and holding ObjNameAndActionMode lists.
	 */
	public HashMap getUserSelection() {
		return sel.getUserSelection();
	}

	/**
	 * Writes the DOM with a default identity Transformer. Transformer errors are caught and
	 * ignored, so callers get no indication that the write did not happen.
	 */
	public void writeXmlFile(Document doc, String filename) {
		try {
			// Prepare the DOM document for writing
			DOMSource source = new DOMSource(doc);

			// Prepare the output file
			File file = new File(filename);
			Result result = new StreamResult(file);

			// Write the DOM document to the file
			Transformer xformer = TransformerFactory.newInstance().newTransformer();
			xformer.transform(source, result);
		} catch (TransformerConfigurationException e) {
		} catch (TransformerException e) {
		}
	}

	/**
	 * Recopies the unpacked control file over the working one. It then removes every enabled
	 * Import element whose type has no entry in the user selection and writes the result back.
	 * When the version check is on and the version differs, the fresh copy is left unedited.
	 */
	private void createControlFileType() {
		Logger logger = Logger.getLogger(ImportExplorerImpl.class.getName());
		try {

			// First copy the control file.
			FileUtils.copyFile(srcControlFile, destControlFile);

			// this section removes the types that are not selected
			Document doc = XMLUtils.read(new FileReader(destControlFile), true);
			AustinNode rootNode = new AustinNode(doc);

			String sEnableVersion = StringUtils.checkString(Configuration
					.getValue("enable_version_check"), "false");
			boolean bEnableVersion = Boolean.valueOf(sEnableVersion)
					.booleanValue();

			String sVersion = rootNode.getValue("@version");
			String scurrRelVersion = "6.0.0 ";
			if (!bEnableVersion || scurrRelVersion.equals(sVersion)) {

				AustinNode[] importListNodes = rootNode.getNodes("Import");
				HashMap hmUserSelection = sel.getUserSelection();

				for (int i = 0; importListNodes != null && i < importListNodes.length; i++) {
					String enable = importListNodes[i].getValue("@enable");
					if (enable.toLowerCase().equals("true")) {
						String type = importListNodes[i].getValue("@type");

						if (hmUserSelection.get(type) == null) {
							// remove the sub-tree
							Node n = importListNodes[i].getNode();
							Node parent = n.getParentNode();
							parent.removeChild(n);

						}
					}
				}

				// write the control file with the user selection
				writeXmlFile(doc, destControlFile);
			}

		} catch (FileNotFoundException fe) {
			logger
					.error(
							AustinContext
									.getCurrentContext()
									.getErrorMessage(
											ResourceList.ENVEXPIMP_ERROR_FINDING_IMPORT_FILE),
							fe);
		}

	}

	/**
	 * For each type with working copies, the source file is copied over its working copy, so
	 * repeated runs always start from the unpacked files. Unselected objects are then removed.
	 * Types absent from the selection are left whole except the docstore. Their Import elements
	 * were already dropped by createControlFileType. Types selected with "*" are kept whole.
	 */
	private void createControlFileNames() {
		String sTypeName = null;
		HashMap hmUserSelection = sel.getUserSelection();
		Iterator itTypeNames = hmFileType.keySet().iterator();
		while (itTypeNames.hasNext()) {
			sTypeName = (String) itTypeNames.next();
			ArrayList alPath = (ArrayList) hmFileType.get(sTypeName);
			ArrayList alPathSrc = (ArrayList) hmFileList.get(sTypeName);

			for (int ii = 0; ii < alPath.size(); ii++) {
				String sPath = (String) alPath.get(ii);
				// The same index is used in both lists. See the note on hmFileType.
				String sPathSrc = (String) alPathSrc.get(ii);

				Document doc = null;
				DocumentBuilder docBuilder = null;
				DocumentBuilderFactory docBuilderFactory = null;
				ArrayList alMapFilePaths = null;
				// MAPS are processed from their control file
				if (sTypeName.equals(ExportTypeEnum.MAPS_ENUM.db)) {
					// Map files are not copied here. createMapControlFile rewrites the listing to
					// point at srcDir and returns the paths that the map filter below may trim.
					alMapFilePaths = createMapControlFile();
				} else {
					// copy source to destination
					FileUtils.copyFile(sPathSrc, sPath);
					// SPEC files are only copied; no DOM is built for them here
					if (!sTypeName.equals(ExportTypeEnum.SPEC_ENUM.db)) {
						// create the DOM builder
						docBuilderFactory = newDocumentBuilderFactory();
						try {
							docBuilder = docBuilderFactory.newDocumentBuilder();
						} catch (ParserConfigurationException e) {
							e.printStackTrace();
						}

						// parse the destination file
						try {
							doc = docBuilder.parse(sPath);
						} catch (SAXException e1) {
							e1.printStackTrace();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
				}

				// check whether type exist in user selection
				ArrayList alUserObjAction = (ArrayList) hmUserSelection.get(sTypeName);
				if (alUserObjAction == null) {
					// A docstore with no selection keeps its file, but every Doc element is
					// removed from it.
					if (sTypeName.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
						Document docc = null;
						try {
							docc = XMLUtils.read(new FileReader(sPath), true);
						} catch (AustinException e) {
							e.printStackTrace();
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
						AustinNode rootNode = new AustinNode(docc);
						AustinNode typeListNodes[] =
								rootNode.getNodes("Doc");
						for (int j = 0; typeListNodes != null
								&& j < typeListNodes.length; j++) {
							Node n = typeListNodes[j].getNode();
							Node parent = n.getParentNode();
							parent.removeChild(n);
						}
						writeXmlFile(docc, sPath);
					}

				} else if (alUserObjAction != null && !ObjNameAndActionMode.contains(alUserObjAction, "*")) {
					if (sTypeName.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
						createControlFileNamesForDocStore(alUserObjAction, sPath);
					} else if (sTypeName.equals(ExportTypeEnum.MAPS_ENUM.db)) {
						// sPath is the map listing written by createMapControlFile, with one
						// absolute map file path per line. Each map is parsed, and if any Name in
						// it is not selected, that path is dropped from alMapFilePaths. The
						// listing is rewritten from the remaining entries only when at least one
						// path was dropped.
						String sControlFileName = sPath;
						FileInputStream scontrolFileReader = null;
						try {
							scontrolFileReader = new FileInputStream(sControlFileName);
							BufferedReader sin = new BufferedReader(new InputStreamReader(scontrolFileReader));
							scontrolFileReader = new FileInputStream(sControlFileName);

							sin = new BufferedReader(new InputStreamReader(scontrolFileReader));

							String sLine = null;
							sLine = sin.readLine();
							boolean removePath = false;

							while (StringUtils.checkString(sLine, "") != "") {
								// read the map file to check whether it is selected
								docBuilderFactory = newDocumentBuilderFactory();
								try {
									docBuilder = docBuilderFactory.newDocumentBuilder();
								} catch (ParserConfigurationException e) {
									e.printStackTrace();
								}

								// parse the map file
								try {
									doc = docBuilder.parse(sLine);
								} catch (SAXException e1) {
									e1.printStackTrace();
								} catch (IOException e1) {
									e1.printStackTrace();
								}

								NodeList listOfNames = doc.getElementsByTagName("Name");
								Node firstNameNode = null;
								Element firstNameElement = null;
								NodeList textNList = null;

								for (int nameIndex = 0; nameIndex < listOfNames.getLength(); nameIndex++) {
									firstNameNode = listOfNames.item(nameIndex);
									firstNameElement = (Element) firstNameNode;
									textNList = firstNameElement.getChildNodes();
									// The first child of a Name element holds its text, which is
									// compared with the selected names.
									if (!ObjNameAndActionMode.contains( alUserObjAction, textNList.item(0).getNodeValue())) {
										removePath = true;
										alMapFilePaths.remove(sLine);
									}
								}
								sLine = sin.readLine();
							}

							sin.close();
							if (removePath) {	// rewrite the control file with the selected map files only
								BufferedWriter dout = new BufferedWriter(new FileWriter(sControlFileName));
								String dLine = null;
								for (int j = 0; j < alMapFilePaths.size(); j++) {
									dLine = (String) alMapFilePaths.get(j);
									dout.write(dLine);
									dout.write("\n");
								}

								dout.close();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else { // add other types here

						// Jobs are matched by Description, as in the listing, and unselected job
						// elements are removed from the working copy.
						if (sTypeName.equals(ExportTypeEnum.JOBS_ENUM.db)) {
							Document docc = null;
							try {
								docc = XMLUtils.read(new FileReader(sPath), true);
							} catch (AustinException e) {
								e.printStackTrace();
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							}
							AustinNode rootNode = new AustinNode(docc);
							AustinNode typeListNodes[] =
									rootNode.getNodes(sTypeName);
							for (int j = 0; typeListNodes != null && j < typeListNodes.length; j++) {
								// here sName contains Description
								String sName = typeListNodes[j]
										.getValue("Description");
								if (!ObjNameAndActionMode.contains(
										alUserObjAction, sName)) {
									Node n = typeListNodes[j].getNode();
									Node parent = n.getParentNode();
									parent.removeChild(n);
								}
							}
							writeXmlFile(docc, sPath);
						}

						else if (sTypeName.equals(ExportTypeEnum.EXPORTS_ENUM.db)) {
							Document docc = null;
							try {
								docc = XMLUtils.read(new FileReader(sPath), true);
							} catch (AustinException e) {
								e.printStackTrace();
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							}
							AustinNode rootNode = new AustinNode(docc);
							AustinNode typeListNodes[] =
									rootNode.getNodes(sTypeName);
							for (int j = 0; typeListNodes != null && j < typeListNodes.length; j++) {
								String sName = typeListNodes[j]
										.getValue("@name");
								if (!ObjNameAndActionMode.contains(
										alUserObjAction, sName)) {
									Node n = typeListNodes[j].getNode();
									Node parent = n.getParentNode();
									parent.removeChild(n);
								}

							}
							writeXmlFile(docc, sPath);
						} else {
							// Containers and other VIEWs
							if (sTypeName.indexOf("VIEW") >= 0) {
								Document docc = null;
								try {
									docc = XMLUtils.read(new FileReader(sPath), true);
								} catch (AustinException e) {
									e.printStackTrace();
								} catch (FileNotFoundException e) {
									e.printStackTrace();
								}
								AustinNode rootNode = new AustinNode(docc);
								AustinNode typeListNodes[] =
										rootNode.getNodes("ContainerView");
								for (int j = 0; typeListNodes != null && j < typeListNodes.length; j++) {
									String sName = typeListNodes[j].getValue("@name");
									if (!ObjNameAndActionMode.contains(
											alUserObjAction, sName)) {
										Node n = typeListNodes[j].getNode();
										Node parent = n.getParentNode();
										parent.removeChild(n);
									}

								}
								writeXmlFile(docc, sPath);

							} else {
								// A spec file holds one spec, so an unselected spec is not edited.
								// Instead, its File entry is removed from the working control file
								// and the file is not imported. A File entry matches when its
								// value is a substring of sPath, so "S/a/s1.xml" matches
								// ".../work/S/a/s1.xml".
								if (sTypeName.equals(ExportTypeEnum.SPEC_ENUM.db)) {
									String sEncoding = Const.CHARSET_VALUE;
									Document docc = null;

									try {
										sEncoding	= StringUtils.checkString(	XMLDBBridgeFactory.getXMLFileEncoding(sPath),sEncoding) ;
										docc = XMLUtils.read((new AustinReader(sPath, sEncoding)),false);
									} catch (Exception e) {
										e.printStackTrace();
									}

									AustinNode anRoot = new AustinNode(docc);

									String sSpecName =
											anRoot.getValue("Header/SpecName");

									if (!ObjNameAndActionMode.contains(alUserObjAction,
												sSpecName)) {
										// remove the file of the spec from the control file
										try {
											Document dc = XMLUtils.read(
												new FileReader(destControlFile),
													true);
											AustinNode rtNode = new AustinNode(dc);
											AustinNode importListNodes[] =
												rtNode
													.getNodes("Import");
											for (int ctrlIndex = 0; importListNodes != null && ctrlIndex < importListNodes.length; ctrlIndex++) {
												String enable =
													importListNodes[ctrlIndex]
															.getValue("@enable");
												if (enable.toLowerCase()
														.equals("true")) {
													String type =
															importListNodes[ctrlIndex]
																	.getValue("@type");
													if (type.equals(sTypeName)) {
													AustinNode fileListNodes[] =
																importListNodes[ctrlIndex]
																		.getNodes("File");
														for (int j = 0; fileListNodes != null
																&& j < fileListNodes.length; j++) {
															if (sPath.indexOf(
																fileListNodes[j]
																		.getValue()) >= 0) {
																Node nImp =
																importListNodes[ctrlIndex]
																			.getNode();
																Node nFile =
																fileListNodes[j]
																		.getNode();
																nImp.removeChild(nFile);
															}
														} // for
													} // if
												} // if
											} // for
											writeXmlFile(dc , destControlFile);
										} catch (FileNotFoundException fe) {
											fe.printStackTrace();

										}

									}
								} else {
									// Content containers are matched by ContainerName. The listing
									// used readHierarchyAttribute on the same element to produce
									// names.
									if (sTypeName.indexOf(ExportTypeEnum.HIERCONTENT_ENUM.db) >= 0
										|| sTypeName.indexOf(ExportTypeEnum.CTGCONTENT_ENUM.db) >= 0
										|| sTypeName.indexOf(ExportTypeEnum.LKPTBLCONTENT_ENUM.db) >= 0) {
										Document docc = null;
										try {
											docc = XMLUtils.read(new FileReader(sPath), true);
										} catch (AustinException e) {
											e.printStackTrace();
										} catch (FileNotFoundException e) {
											e.printStackTrace();
										}

										AustinNode rootNode = new AustinNode(docc);

										AustinNode typeListNodes[] =
												rootNode.getNodes("Container");

										for (int j = 0; typeListNodes != null && j < typeListNodes.length; j++) {
											String sName = typeListNodes[j].getValue(
													"ContainerName");
											if (!ObjNameAndActionMode.contains(
													alUserObjAction, sName)) {
												Node n =typeListNodes[j].getNode();
												Node parent = n.getParentNode();
												parent.removeChild(n);
											}
										}
										writeXmlFile(docc, sPath);
									} else {
										if (sTypeName	.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)){
											Document docc = null;
											try {
												docc =	XMLUtils.read(new FileReader(sPath), true);
											} catch (AustinException e) {
												e.printStackTrace();
											} catch (FileNotFoundException e) {
												e.printStackTrace();
											}
											AustinNode rootNode = new AustinNode(docc);
											AustinNode[] aanObj =	rootNode.getNodes(sTypeName);

											for (int j = 0; aanObj != null	&& j < aanObj.length; j++) {
												String sSrcHier = null;
												String sDestHier = null;
												HashMap hmHierMap = new HashMap();
												if (aanObj[j].getValue(
														"SourceHierarchyTree",	false) != null) {
													sSrcHier =
														aanObj[j]	.getValue(
																		"SourceHierarchyTree",false);
												}
												if (aanObj[j].getValue("DestinationHierarchyTree",	false) != null) {
													sDestHier =
														aanObj[j]	.getValue(
																		"DestinationHierarchyTree",false);
												}
												// a hierarchy map is identified by its source and destination
												hmHierMap.put(sSrcHier, sDestHier);
												// Selected hierarchy maps are stored as one-entry
												// source -> destination maps, so the comparison uses
												// the same form.
												if (!ObjNameAndActionMode.contains(	alUserObjAction,hmHierMap)) {
													Node n = aanObj[j].getNode();
													Node parent = n.getParentNode();
													parent.removeChild(n);
												}
											}
											writeXmlFile(docc, sPath);
										} else {
											// Roles are filtered per file. If any role node in a
											// file is not selected, that file's File entry is
											// removed from the working control file, so a file
											// mixing selected and unselected roles is dropped
											// whole. The control file is reread and rewritten for
											// each unselected role.
											if (sTypeName.equals(ExportTypeEnum.ROLES_ENUM.db) || sTypeName.equals(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.	db)) {

												Document docc = null;

												String sRoleName = null;
												if (sTypeName.equals(ExportTypeEnum.	ROLES_ENUM.db)) {
													sRoleName	= "Name";
												} else {
													sRoleName = "RoleName";
												}

												try {
													docc =
														XMLUtils.read( new FileReader(sPath), true);
												} catch (AustinException e) {
													e.printStackTrace();
												} catch (FileNotFoundException e) {
													e.printStackTrace();
												}

												AustinNode rootNode = new AustinNode(docc);
												AustinNode[] aanObj = rootNode.getNodes(sTypeName);

												String sName = null;
												if (aanObj != null) {
													for (int k = 0; k < aanObj.length; k++) {
														if (aanObj[k].getValue(sRoleName, false) != null) {
															sName = aanObj[k]
																.getValue(sRoleName,false);
														}

														if (!ObjNameAndActionMode.contains(alUserObjAction, sName)) {
															// remove the file from the control file
															try {
																Document dc = XMLUtils
																.read(new FileReader(destControlFile),true);
																AustinNode rtNode = new AustinNode(dc);
																AustinNode importListNodes[] = rtNode
																		.getNodes("Import");
																for (int ctrlIndex = 0; importListNodes != null	&& ctrlIndex	< importListNodes.length; ctrlIndex++) {
																	String enable = importListNodes[ctrlIndex] .getValue("@enable");
																	if (enable.toLowerCase()	.equals("true")) {
																		String type = importListNodes[ctrlIndex] .getValue("@type");
																		if (type.equals(sTypeName)) {
																			AustinNode fileListNodes[] = importListNodes[ctrlIndex]	.getNodes("File");

																			for (int j = 0; fileListNodes != null	&& j < fileListNodes.length; j++) {
																				if (sPath.indexOf(fileListNodes[j]
																				.getValue()) >= 0) {
																					Node nImp =	importListNodes[ctrlIndex]	.getNode();
																					Node nFile = fileListNodes[j]	.getNode();
																					nImp.removeChild( nFile);
																				}
																			}
																		}
																	}
																}
																writeXmlFile(dc,destControlFile);
															} catch (FileNotFoundException fe) {
																fe.printStackTrace();
															}
														}
													} // for

												} // if
											} else {
												// Alerts use their event group, users use Username
												// and all other types use Name, matching the keys
												// getObjectNamesActionByType produced.
												Document docc = null;
												try {
													docc =	XMLUtils.read(	new FileReader(sPath),	true);
												} catch (AustinException e) {
													e.printStackTrace();
												} catch (FileNotFoundException e) {
													e.printStackTrace();
												}
												AustinNode rootNode = new AustinNode(docc);
												AustinNode typeListNodes[] = rootNode	.getNodes(sTypeName);
												for (int j = 0;	typeListNodes != null && j < typeListNodes.length;	j++) {
													String sName = null;
													if (sTypeName .equals(ExportTypeEnum.ALERT_ENUM.db)) {
														// map the event name to its event group
														String sEventName = typeListNodes[j] .getValue("EventName");
														int eventId = EventXML .getEventId(sEventName);
														sName = EventXML.eventGroup[eventId];
													} else {
														if(sTypeName .equals(ExportTypeEnum.USERS_ENUM.db)) {
															sName = typeListNodes[j].getValue("Username");
														} else {
															sName =typeListNodes[j].getValue("Name");
														}
													}
													if (!ObjNameAndActionMode.contains( alUserObjAction, sName)) {
														Node n =typeListNodes[j].getNode();
														Node parent = n.getParentNode();
														parent.removeChild(n);
													}
												} // for
												writeXmlFile(docc, sPath);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Applies the selection, then writes the archive next to srcDir. For srcDir "/w/T/envA" the
	 * archive is "/w/T/envA.ZIP", the same file getZipFilePath returns as its second path. The
	 * control file goes in last as "/ImportEnvControl.xml".
	 */
	public void zipFile() {
		createControlFileType();
		createControlFileNames();
		File fl = new File(srcDir);
		String sPath = fl.getParent() + "/";
		try {
			// delete an existing archive before creating it again
			if (new File(sPath + sUniqueFileName + ".ZIP").exists()) {
				new File(sPath + sUniqueFileName + ".ZIP").delete();
			}

			zipOut =
					new ZipOutputStream(new FileOutputStream(sPath
							+ sUniqueFileName + ".ZIP"));
			// Entries are written without closeEntry. ZipOutputStream.putNextEntry closes the
			// previous entry before starting the next one.
			compressFiles(srcDir, new File(srcDir));
			// add the control file at the root of the archive
			ZipEntry entry = new ZipEntry("/ImportEnvControl.xml");
			zipOut.putNextEntry(entry);
			BufferedInputStream in =
					new BufferedInputStream(new FileInputStream(
							destControlFile));
			// The file is streamed in chunks of up to 1,000,000 bytes.
			byte[] buffer = new byte[1000000];
			int readLength = -1;
			while ((readLength = in.read(buffer)) != -1) {
				zipOut.write(buffer, 0, readLength);
			}
			buffer = null;
			in.close();
			zipOut.closeEntry();
			if (zipOut != null) {
				zipOut.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// to archive the given folder
	private void compressFiles(String sSrcPath, File root) {

		// Recursively adds every file under root to zipOut. Each entry name is only the file's
		// immediate parent folder plus its file name, so deeper paths are flattened to one level.
		// For "/w/T/envA/A/f.xml", parentName is "/A" with its leading slash, and the entry is
		// "/A/f.xml". The index arithmetic assumes File.getPath uses '/' separators.
		if (sSrcPath.indexOf("ImportEnvControl.xml") == -1) { // do not zip the control file here
			try {
				File[] files = root.listFiles();

				// do for every file in folder
				for (int i = 0; files != null && i < files.length; i++) {

					// recurse into sub-directories
					if (files[i].isDirectory()) {
						compressFiles(sSrcPath + "/" + files[i].getName(),
								files[i]);
					}

					String parentName = null;
					// zip every file except the control file
					if (files[i].isFile() && files[i].getName().indexOf("ImportEnvControl") != 0)  {

						String parentPath = files[i].getPath();

						int startIndexParentFolder =
								parentPath.lastIndexOf("/");
						int endIndexParentFolder =
								parentPath.lastIndexOf("/",
										startIndexParentFolder - 1);
						parentName =
								parentPath
										.substring(endIndexParentFolder,
												startIndexParentFolder);
						// Folders containing the spec type name get an "SPECS" prefix, and FILES
						// folders get a "DOCSTORE/" prefix, so these files land under those
						// top-level paths.
						if (parentName
								.indexOf(ExportTypeEnum.SPEC_ENUM.db) != -1) {
							parentName = "SPECS" + parentName;
						}else if (parentName.indexOf("FILES") != -1) {

							parentName = "DOCSTORE/" + parentName;

						}

						ZipEntry entry =
								new ZipEntry(parentName + "/"
										+ files[i].getName());
						zipOut.putNextEntry(entry);

						BufferedInputStream in =
								new BufferedInputStream(
										new FileInputStream(files[i]));
						byte[] buffer = new byte[1000000];
						int readLength = -1;
						while ((readLength = in.read(buffer)) != -1) {
							zipOut.write(buffer, 0, readLength);
						}
						buffer = null;
						in.close();
					}

				}
			} catch (IOException e) {
				// An IOException ends the archiving of this folder only. The calling level
				// continues with its remaining files.
				System.out.println("Error occurred while archiving...");
			}

		}
	}

	/**
	 * Rereads the unpacked control file. For each File in the maps directory, it writes a working
	 * copy of the map listing whose lines point at srcDir, and copies that folder's other files.
	 * It returns those new map paths, plus the relative paths of spec files. It needs srcFilePath
	 * and srcDir from createNewDirectory. A path that escapes either directory ends processing
	 * with the list gathered so far.
	 */
	private ArrayList createMapControlFile() {

		// paths of the map files and of the spec entries
		ArrayList alMapFilePaths = new ArrayList();
		final String XML_FILE = "File";
		final String XML_IMPORT = "Import";
		// the directory name starts with a 15 character time stamp
		sUniqueFileName = new File(srcFilePath).getName();
		// This gives the same value createNewDirectory stored, since both strip the 15-character
		// prefix from the same name.
		sUniqueFileName = sUniqueFileName.substring(15, sUniqueFileName
				.length());
		try {
			AustinReader reader = new AustinReader(srcFilePath
					+ "/ImportEnvControl.xml");
			AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false)
					.getDocumentElement());
			AustinNode aan[] = anRoot.getNodes(XML_IMPORT);
			for (int i = 0; i < aan.length; i++) {

				AustinNode an[] = aan[i].getNodes(XML_FILE);

				for (int j = 0; j < an.length; j++) {
					String filePath = an[j].getValue();
					checkInside(srcFilePath, filePath);
					checkInside(srcDir, filePath);
					int indexOfSlash = filePath.indexOf('/');
					String m_dir = filePath.substring(0, indexOfSlash);
					// create destination directory
					new File(srcDir + "/" + m_dir).mkdirs();
					// MAPS are processed from their control file
					if (m_dir.equals(ExportTypeEnum.MAPS_ENUM.db)) {
						String dControlFileName = srcDir + "/" + filePath;
						String sControlFileName = srcFilePath + "/" + filePath;

						FileInputStream scontrolFileReader = null;

						try {
							scontrolFileReader = new FileInputStream(sControlFileName);
							BufferedReader sin = new BufferedReader(new InputStreamReader(scontrolFileReader));
							BufferedWriter dout = new BufferedWriter(new FileWriter(dControlFileName));
							sin.close();

							scontrolFileReader = new FileInputStream(sControlFileName);
							String dLine = null;
							sin = new BufferedReader(new InputStreamReader(scontrolFileReader));
							String sLine = null;
							sLine = sin.readLine();
							while (StringUtils.checkString(sLine, "") != "") {
								File flSrc = new File(sLine);
								String sSrcName = flSrc.getName();

								// Only the file name of each listed path is kept. A line
								// "/old/exp/M/m1.xml" becomes srcDir + "/M/m1.xml" when m_dir is
								// "M".
								dLine = srcDir + "/" + m_dir + "/" + sSrcName;
								alMapFilePaths.add(dLine);
								dout.write(dLine);
								dout.write("\n");
								sLine = sin.readLine();
							}
							dout.close();

							// copy all files of this folder except the control file
							File flFiles = new File(srcFilePath + "/" + m_dir);
							File[] alFiles = flFiles.listFiles();
							for (int k = 0; k < alFiles.length; k++) {
								String srcPath = alFiles[k].getPath();
								String sName = alFiles[k].getName();
								// Skipping MAPS.xml keeps the copy loop from overwriting the
								// rewritten listing whenever the listing has that name.
								if (!sName.equals("MAPS.xml")) {
									FileUtils.copyFile(srcPath, srcDir
											+ "/" + m_dir + "/" + sName);
								}

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					else if (m_dir.equals(ExportTypeEnum.SPEC_ENUM.db)) {
						// Spec entries keep their relative path from the control file, not a
						// srcDir path.
						alMapFilePaths.add(filePath);
					}

				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return alMapFilePaths;
	}

	/**
	 * Element 0 is srcDir with the Const.TOP plus supplier_base_dir prefix cut off, placed under
	 * "/suppliers/" with ".ZIP" appended. If that prefix is "P", then srcDir "Px/envA" gives
	 * "/suppliers/x/envA.ZIP". Element 1 is srcDir plus ".ZIP", the file zipFile writes. srcDir
	 * must be at least as long as the prefix, or subSequence throws.
	 */
	public String[] getZipFilePath() {

		String sZipPath = null;
		String[] fullAndRelativePaths = new String[2];
		// length of the supplier base directory prefix
		int indexOfPub =
				(Const.TOP + Configuration
						.getValue("supplier_base_dir")).length();
		sZipPath =
				"/suppliers/"
						+ srcDir.subSequence(indexOfPub, srcDir.length())
						+ ".ZIP";
		fullAndRelativePaths[0] = sZipPath;
		fullAndRelativePaths[1] = srcDir + ".ZIP";

		return fullAndRelativePaths;
	}

	/**
	 * Merges the file listing with the user's selection into name, mode and checked-status
	 * triples. With no selection for the type, each object keeps its file action and is unchecked.
	 * With "*", each object is checked and keeps its file action. Otherwise, an object is checked
	 * only when it is named in the selection, which also supplies its mode, or, for the docstore,
	 * when an enclosing directory carries a mode other than PARTIAL.
	 */
	public ArrayList getObjectNamesByType(String sObjectType) {
		ArrayList alObjNameAndActionMode = null;
		ArrayList alObjAction = getObjectNamesActionByType(sObjectType);
		if (alObjAction != null) {
			alObjNameAndActionMode = new ArrayList();
			Object sObjName = null;
			String sActionMode = null;
			String sDocstoreActionMode = null;
			boolean bStatus = false;
			ArrayList alUserSelectionForType =
					(ArrayList) sel.getSelectionForType(sObjectType);
			boolean bExportAll = false;

			if (alUserSelectionForType != null) {
				bExportAll =
						ObjNameAndActionMode.contains(
								alUserSelectionForType, "*");
				if (bExportAll)
					bStatus = true;

				if(!bExportAll)	{
					if (sObjectType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
						// use the action of the nearest selected parent directory
						String parentDir = sDocstoreDir;
						String currDir = null;
						// The search tries the current directory first, then each parent path with
						// a trailing slash. It stops once a mode is found or "/" itself has been
						// tried.
						do {
							currDir = parentDir;
							sDocstoreActionMode	= ObjNameAndActionMode
										.getActionModeForObjectName(
														alUserSelectionForType,	parentDir);
							System.out.println("Parent: " + parentDir + " " + sDocstoreActionMode);
							if(parentDir.endsWith("/"))
								{parentDir = parentDir.substring(0, parentDir.length() - 1);}
							parentDir = StringUtils.getParentPath(parentDir) + "/";
						} while (!currDir.equals("/") && sDocstoreActionMode == null);
					}
				}
			} // if UserSelection for type is not null

			for (int i = 0; i < alObjAction.size(); i++) {
				if (sObjectType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
					sObjName =
							(HashMap) ((ObjNameAndActionMode) alObjAction.get(i)).getObjName();
				} else {
					sObjName =
							(String) ((ObjNameAndActionMode) alObjAction.get(i)).getObjName();
				}

				sActionMode =
						((ObjNameAndActionMode) alObjAction.get(i)).getActionMode();

				if (!bExportAll) {
					if (alUserSelectionForType != null) {
						bStatus = false;

						// The inherited directory mode applies first, so an explicit entry for the
						// object checked next can still override it.
						if(sDocstoreActionMode != null && !sDocstoreActionMode.equals("PARTIAL"))	{
							sActionMode = sDocstoreActionMode;
							bStatus = true;
						}
						if (ObjNameAndActionMode.contains(
								alUserSelectionForType, sObjName)) {
							sActionMode =	ObjNameAndActionMode	.getActionModeForObjectName				(alUserSelectionForType, sObjName);
							// An object named in the selection without a mode is shown as
							// CREATE_OR_UPDATE but stays unchecked, unless a directory mode
							// already checked it.
							if (sActionMode != null) {bStatus = true;}	sActionMode = StringUtils.checkString(sActionMode, "CREATE_OR_UPDATE");
						}
					}
				}

				ObjNameModeAndStatus objNameModeAndStatus =
						new ObjNameModeAndStatus(sObjName, sActionMode, bStatus);
				alObjNameAndActionMode.add(objNameModeAndStatus);
			}
		}
		return alObjNameAndActionMode;
	}

	/**
	 * Set this before listing, saving or merging docstore entries, since all three read the
	 * current directory.
	 */
	public void setDocstoreDir(String sDocstoreDir) {
		this.sDocstoreDir = sDocstoreDir;
	}

	/**
	 * Lists the docstore one level below sDocstoreDir and caches the listing in hmDocStorePaths.
	 * At "/", StorePath "/a/b/c.txt" gives the entry "/a/" and "/f.txt" stays "/f.txt". At "/a/",
	 * the search for '/' starts at index 4, so "/a/b/c.txt" gives "/a/b/" and "/a/c.txt" stays
	 * whole. Repeated directories are listed once, with the first action seen.
	 */
	private ArrayList getDocstoreNames(String filePath) {
		ArrayList alDocStoreObjects = new ArrayList();
		Set alUnusedDocStoreObjects = new ArraySet();

		AustinReader readerObj = null;
		ObjNameAndActionMode objAction = null;

		final String XML_ACTION = "Action";

		try {
			readerObj = new AustinReader(filePath);
		} catch (IOException e) {
			e.printStackTrace();
		}
		AustinNode anRootObj = new AustinNode(XMLUtils.read(readerObj, false).getDocumentElement());
		AustinNode[] aanObj = anRootObj.getNodes("Doc");

		String sName = null;
		String sAction = null;
		if (aanObj != null) {
			for (int k = 0; k < aanObj.length; k++) {
				if (aanObj[k].getValue("StorePath", false) != null) {
					sName = aanObj[k].getValue("StorePath", false);
				}

				int indexOfDir = 0;
				if (!sDocstoreDir.equals("/")) {
					indexOfDir = sDocstoreDir.length();
				}
				if (indexOfDir != -1) {
					// end of the next directory level below the current directory
					int indexOfNextDir = sName.indexOf("/", indexOfDir + 1);
					String sDir = null;

					if (indexOfNextDir != -1) {
						// StorePaths that do not contain the current directory anywhere produce no
						// entry. The test is a substring test, not a prefix test.
						if (sName.indexOf(sDocstoreDir) != -1) {
							sDir = (String) sName.subSequence(0, indexOfNextDir + 1);
						}
					} else { // no directory inside
						if (sName.indexOf(sDocstoreDir) != -1) {
							sDir = (String) sName.subSequence(0, sName.length());
						}
					}

					// The action is declared outside the loop, so a Doc without an Action element
					// reuses the previous one.
					if (aanObj[k].getValue(XML_ACTION, false) != null) {
						sAction = aanObj[k].getValue(XML_ACTION, false);
					}

					objAction = new ObjNameAndActionMode(sName, sAction);
					alUnusedDocStoreObjects.add(objAction);

					if (sDir != null) {
						objAction =	new ObjNameAndActionMode(sDir, sAction);
						if (!ObjNameAndActionMode.contains(alDocStoreObjects, sDir)) {
							alDocStoreObjects.add(objAction);
						}
					}
				} // If (indexOfDir !=-1)
			} // for
		} // if

		// Below the root, a "../" entry is added so the caller can step back up. It carries the
		// action of the last Doc read.
		if (!sDocstoreDir.equals("/")) {
			// Put ../ as a filename
			sName = "../";
			objAction = new ObjNameAndActionMode(sName, sAction);
			alDocStoreObjects.add(objAction);
		}

		hmDocStorePaths.put(sDocstoreDir, alDocStoreObjects);
		return alDocStoreObjects;
	}

	/**
	 * For every entry in any cached listing that the user did not select, this removes each Doc
	 * whose StorePath contains that entry's name. An unselected "/a/" therefore removes "/a/x.txt"
	 * and "/a/b/y.txt". The file is reread and rewritten once per unselected entry.
	 */
	private void createControlFileNamesForDocStore(ArrayList alUserObjAction, String sPath) {
		ArrayList alDocObjs = new ArrayList();
		ObjNameAndActionMode objAct = null;
		Iterator itTypes = hmDocStorePaths.keySet().iterator();
		while (itTypes.hasNext()) {
			String sDocDir = (String) itTypes.next();
			alDocObjs = (ArrayList) hmDocStorePaths.get(sDocDir);

			for (int i = 0; i < alDocObjs.size(); i++) {

				objAct = (ObjNameAndActionMode) alDocObjs.get(i);
				String sName = (String) objAct.getObjName();
				if (!ObjNameAndActionMode.contains(alUserObjAction, sName)) {
					Document docc = null;
					try {
						docc = XMLUtils.read(new FileReader(sPath), true);
					} catch (AustinException e) {
						e.printStackTrace();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					AustinNode rootNode = new AustinNode(docc);
					AustinNode typeListNodes[] =
							rootNode.getNodes("Doc");
					for (int j = 0; typeListNodes != null && j < typeListNodes.length; j++) {
						sName = typeListNodes[j].getValue("StorePath");
						if (sName.indexOf((String) objAct.getObjName()) != -1) {
							Node n = typeListNodes[j].getNode();
							Node parent = n.getParentNode();
							parent.removeChild(n);
						}
					}
					writeXmlFile(docc, sPath);
				} // outer if
			} // inner for
		} // outer for
	}

	// ensures that a relative path from the archive stays inside the given directory
	private static void checkInside(String baseDir, String relPath) throws IOException {
		// Both paths are resolved to canonical form before comparison, which collapses ".."
		// segments and links. With base "/w/u", "../x" resolves to "/w/x" and throws. A path
		// resolving to the base itself also throws, because a separator must follow the base.
		File base = new File(baseDir).getCanonicalFile();
		File target = new File(base, relPath).getCanonicalFile();
		if (!target.getPath().startsWith(base.getPath() + File.separator)) {
			throw new IOException("Path outside of import directory: " + relPath);
		}
	}

	// factory for parsers that do not load external entities or DTDs
	private static DocumentBuilderFactory newDocumentBuilderFactory() {
		// Turns off external general and parameter entities and external DTD loading. If the
		// parser rejects one of these features, the remaining setFeature calls are skipped, but
		// entity reference expansion is still turned off.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		factory.setExpandEntityReferences(false);
		return factory;
	}
}
