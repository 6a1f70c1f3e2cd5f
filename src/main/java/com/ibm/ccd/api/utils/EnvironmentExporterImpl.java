/*
 * Adapts the public export API to an internal environment exporter. Callers get an export list
 * bound to the stored context, fill it, then pass it with a target document path to an export
 * method. Each export method checks its arguments and then calls doExport, which hands the list's
 * container list to the shared internal exporter and returns that exporter's debug log. Internal
 * AustinException failures are rethrown as PIMInternalException carrying a localized
 * unexpected-error message. Lists passed in must be ExportListImpl instances, because the code
 * casts them.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.Progress;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.EnvironmentExporter;
import com.ibm.pim.utils.ExportList;

import java.util.Map;

public class EnvironmentExporterImpl implements EnvironmentExporter {

	private static final String PARAM_NAME_EXPORT_LIST = "exportList";

	private static final String PARAM_NAME_DOCUMENT_PATH = "documentPath";

	private DefaultContextImpl m_baseContext = null;

	/**
	 * Created once per instance and reused by every export call; doExport reads its debug log
	 * right after each startExport.
	 */
	private com.ibm.ccd.envexpimp.common.EnvironmentExporter m_envExporter = null;

	/**
	 * Stores the specified context and creates the underlying environment exporter.
	 * 
	 * @param ctx the context used for created export lists
	 */
	public EnvironmentExporterImpl(DefaultContextImpl ctx) {
		m_baseContext = ctx;
		m_envExporter = new com.ibm.ccd.envexpimp.common.EnvironmentExporter();
	}

	/*
	 * 
	 * @see
	 * com.ibm.pim.utils.EnvironmentExporter#createExportList()
	 */
	public ExportList createExportList() {
		// Each call returns a new, independent list that shares the base context given to the
		// constructor.
		return new ExportListImpl(m_baseContext);
	}

	/*
	 * 
	 * @see
	 * com.ibm.pim.utils.EnvironmentExporter#export(com.ibm.pim.utils.ExportList,
	 * java.lang.String)
	 */
	public String export(ExportList exportList, String documentPath) {
		APIUtils.checkParameterForNull(exportList, PARAM_NAME_EXPORT_LIST);
		APIUtils.checkParameterForNullOrEmpty(documentPath, PARAM_NAME_DOCUMENT_PATH);
		String exportLog = null;
		try {
			exportLog = doExport(exportList, documentPath);
		} catch (AustinException ae) {
			// The message is looked up from the current thread's context, not from m_baseContext.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return exportLog;
	}

	/*
	 * @see
	 * com.ibm.pim.utils.EnvironmentExporter#export(com.ibm.pim.utils.ExportList,
	 * java.lang.String, boolean)
	 */
	public String export(ExportList exportList, String documentPath, boolean checkForRequisites) {
		APIUtils.checkParameterForNull(exportList, PARAM_NAME_EXPORT_LIST);
		APIUtils.checkParameterForNullOrEmpty(documentPath, PARAM_NAME_DOCUMENT_PATH);
		String exportLog = null;
		try {
			// If checkForRequisites=true, check for missing object dependencies and
			// throw an exception if any are found
			if (checkForRequisites) {
				// A null or empty dependency map lets the export proceed; any entry rejects the
				// whole export before doExport runs, so nothing is written.
				Map objectDependency = ((ExportListImpl) exportList).getObjectDependencies();
				if ((objectDependency != null) && (objectDependency.size() > 0)) {
					throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_EXPORT));
				}
			}
			exportLog = doExport(exportList, documentPath);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return exportLog;
	}

	/*
	 * @see com.ibm.pim.utils.EnvironmentExporter#exportAll(java.lang.String)
	 */
	public String exportAll(String documentPath) {
		APIUtils.checkParameterForNullOrEmpty(documentPath, PARAM_NAME_DOCUMENT_PATH);
		String exportLog = null;
		try {
			ExportList list = createExportList();
			// Adding every Type with CREATE_OR_UPDATE makes the document cover all object types
			// the list supports.
			for (ExportList.Type type : ExportList.Type.values()) {
				list.addAllObjects(type, ExportList.ActionMode.CREATE_OR_UPDATE);
			}
			exportLog = doExport(list, documentPath);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return exportLog;
	}

	/**
	 * Execute an export operation using the provided list of things to be exported.
	 * 
	 * @param exportList
	 * 
	 * @param documentPath
	 * 
	 * @return the debug log of the export
	 */
	private String doExport(ExportList exportList, String documentPath) throws AustinException {
		// A new Progress is made for each export; its state is not read after the call.
		IProgress progress = new Progress();
		m_envExporter.startExport(((ExportListImpl) exportList).getContainerList(), documentPath, progress);
		return m_envExporter.getDebugLog();
	}
}
