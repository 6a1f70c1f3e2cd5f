package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsImport;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.Export;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.job.Report;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.spec.DestinationSpec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.CharSet;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * The JobManagerImpl class implements the JobManager interface with its concrete implementation. 
 * 
 * @see JobManager
 */
public class JobManagerImpl extends AbstractManager implements JobManager
{
	//--------------------------------------------------------------------------
	//                      Public methods defined by the JobManager interface
	//--------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 * @see com.ibm.pim.job.JobManager#createExport(java.lang.String, com.ibm.pim.spec.DestinationSpec, com.ibm.pim.catalog.Catalog, com.ibm.pim.spec.SpecMap, com.ibm.pim.job.Export.Type, java.util.Map)
	 */
	public Export createExport(String exportName,
                               DestinationSpec destSpec,
                               Catalog sourceCatalog,
                               SpecMap destMap,
                               Export.Type exportType,
                               Map<Export.OptionalArguments, Object> optionalArgs)
	{		
		// check parameters
        APIUtils.checkParameterForNullOrEmpty(exportName, "exportName");
        APIUtils.checkParameterForNull(destSpec, "destSpec");
        APIUtils.checkParameterForNull(sourceCatalog, "sourceCatalog");
        APIUtils.checkParameterForNull(destMap, "destMap");
        APIUtils.checkParameterForNull(exportType, "exportContentType");
        

		Export export = null;
		try {
			// get the exportScriptDBName
			String exportScriptDBName = null;
			int firstVersionDBId = 0;
			int secondVersionDBId = 0;
            Export.ContentDiffType contentDiffTypeObj = null;

            // These keys are the internal names handed on to ScriptOperationsImport.createExport.
            // Renaming a key changes what the internal export receives. "synType" is always set;
            // every other key is set only when its optional argument is supplied.
            HashMap intOptArgs = new HashMap();  
            intOptArgs.put("synType", convertAPIExportTypeToInternalType(exportType));
			
			// Each optional argument is looked up by its enum key and, when present, must be of
			// the expected type, otherwise an IllegalArgumentException naming the key is thrown.
			// Null values are treated the same as absent ones.
			if (optionalArgs != null && optionalArgs.size() > 0) {
				Object obj = null;
				obj = optionalArgs.get(Export.OptionalArguments.CHARSET);
				if (obj != null) {
                    if( obj instanceof CharSet){
    					intOptArgs.put("charsetName", convertJAPICharSetEnumToWPCCharSetStr((CharSet)obj));
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "CHARSET" }));
                    }
                } 
				obj = optionalArgs.get(Export.OptionalArguments.APPROVER_USER);
				if (obj != null) {
                    if( obj instanceof User){
                        intOptArgs.put("approverUserName", ((User)obj).getUserName());
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "APPROVER_USER" }));
                    }
				}
                obj = optionalArgs.get(Export.OptionalArguments.DISTRIBUTION);
                if(obj != null){
                    if(obj instanceof Collection){
                        
                        StringBuffer distributionNameBuff = new StringBuffer();
                        String distributionName = "";
                        // The names are joined with a "|" after each one, trailing separator
                        // included; for example, distributions named A and B give "A|B|". An empty
                        // collection gives "". Every element must be a Distribution, otherwise the
                        // cast throws ClassCastException.
                        for (Iterator i = ((Collection) obj).iterator(); i.hasNext();) {
							distributionNameBuff.append(((Distribution) i.next()).getName()).append("|");
						}
                        distributionName = distributionNameBuff.toString();
                        intOptArgs.put("distributionName", distributionName);
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "DISTRIBUTION" }));
                    }
                } 
                obj = optionalArgs.get(Export.OptionalArguments.DISTRIBUTION_GROUP);
                if(obj != null){
                    if(obj instanceof Collection){
                        
                        StringBuffer distributionGroupNameBuff = new StringBuffer();
                        String distributionGroupName = "";
                        // The same "|"-terminated join as the distribution names, so groups G1 and
                        // G2 give "G1|G2|". Every element must be a DistributionGroup.
                        for (Iterator i = ((Collection) obj).iterator(); i.hasNext();) {
							distributionGroupNameBuff.append(((DistributionGroup) i.next()).getName()).append("|");
						}
                        distributionGroupName = distributionGroupNameBuff.toString();
                        intOptArgs.put("distributionGroupName", distributionGroupName);
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "DISTRIBUTION_GROUP" }));
                    }
                } 
                obj = optionalArgs.get(Export.OptionalArguments.SELECTION);
                if(obj != null){
                    if(obj instanceof Selection){
                        
                        intOptArgs.put("selectionName", ((Selection) obj).getName());
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "SELECTION" }));
                    }
                } 
                obj = optionalArgs.get(Export.OptionalArguments.PARAMS_DOCPATH);
                if(obj != null){
                    if(obj instanceof String){
                        
                        intOptArgs.put("sParamsDocPath", (String)obj);
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "PARAMS_DOCPATH" }));
                    }
                }
                obj = optionalArgs.get(Export.OptionalArguments.FIRST_VERSION);
                if(obj != null){
                    if(obj instanceof VersionInfo){
                        // The instanceof test is against the VersionInfo interface, but the cast
                        // is to VersionInfoImpl, so any other VersionInfo implementation fails
                        // here with a ClassCastException rather than an IllegalArgumentException.
                        firstVersionDBId = ((VersionInfoImpl)obj).getId();
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "FIRST_VERSION" }));
                    }
                }
                obj = optionalArgs.get(Export.OptionalArguments.SECOND_VERSION);
                if(obj != null){
                    if(obj instanceof VersionInfo){
                        secondVersionDBId = ((VersionInfoImpl)obj).getId();
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "SECOND_VERSION" }));
                    }
                }
                obj = optionalArgs.get(Export.OptionalArguments.CONTENTDIFF_TYPE);
                if(obj != null){
                    if(obj instanceof Export.ContentDiffType){
                        // The API enum is kept so the required-argument check below can tell
                        // whether a diff type was given, because the converted value goes only
                        // into the map.
                        contentDiffTypeObj = (Export.ContentDiffType)obj;
                        intOptArgs.put("diffType", convertAPIContentDiffTypeToInternalType((Export.ContentDiffType)obj));
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "CONTENTDIFF_TYPE" }));
                    }
                }                
                obj = optionalArgs.get(Export.OptionalArguments.DOCSTOREPATH_TO_SCRIPT);
                if(obj != null){
                    if(obj instanceof String){
                        // With no DOCSTOREPATH_TO_SCRIPT given, a null script name is passed on to
                        // createExport.
                        exportScriptDBName = (String)obj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "DOCSTOREPATH_TO_SCRIPT" }));
                    }
                }
			}
            // For the two diff export types and the two image export types, FIRST_VERSION,
            // SECOND_VERSION and CONTENTDIFF_TYPE are all required. A version id of 0 counts as
            // absent, so an omitted version and a VersionInfo whose id is 0 are both rejected,
            // with the same message used for a wrong-typed argument.
            if (exportType == Export.Type.CONTENT_DIFFS_BETWEEN_TWO_VERSIONS || exportType == Export.Type.CONTENT_DIFFS_SINCE_LAST_EXPORT ||
                exportType == Export.Type.IMAGES_BINARY_FILES_BETWEEN_TWO_VERSIONS || exportType == Export.Type.IMAGES_BINARY_FILES_SINCE_LAST_EXPORT){
                // check missing required parameters
                if(firstVersionDBId == 0){
                    throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                    ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "FIRST_VERSION" }));
                } if(secondVersionDBId == 0){
                    throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "SECOND_VERSION" }));
                } if(contentDiffTypeObj == null){
                    throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "CONTENTDIFF_TYPE" }));
                }
            }  
            
           
			// Only the names of the spec, catalog and map are passed, not the objects themselves.
			Syndication syn =
				ScriptOperationsImport.createExport(destSpec.getName(),
					sourceCatalog.getName(),
					destMap.getName(),
					exportScriptDBName,
					exportName,
					intOptArgs,
                    firstVersionDBId,
                    secondVersionDBId,
                    false);
			// Only AustinException is translated; the IllegalArgumentExceptions thrown above and
			// any runtime exceptions reach the caller unchanged.
			export = new ExportImpl(getContext(), syn);
		}
		catch(AustinException ae) {
			// catch an AustinException and create a PIMInternalException which
			// is a function of this outward facing interface.  The message
			// chain is kept intact.
			throw new PIMInternalException(AustinContext.getCurrentContext().
				getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
    
		return export;
	}


	/**
	 * @see com.ibm.pim.job.JobManager#getExports()
	 */
	public Collection<Export> getExports()
	{
		Collection<Export> exports = new ArrayList<Export>();
		try {
			// Only the syndications of the current context's company are listed, using the
			// database context bound to the current thread.
			GenCtgSynSyndication genSyns[] = GenCtgSynSyndicationTable.
				getByCompany(ThreadResource.getResourceForCurrentThread().
					getDBContext(), AustinContext.getCurrentContext().
						getCompanyId());
			// One ExportImpl is built per row, so a company with no exports gives an empty
			// collection rather than null.
			for (int i = 0; i < genSyns.length; i++)
				exports.add(new ExportImpl(getContext(),
					new Syndication(genSyns[i])));
		}
		catch(AustinException ae) {
			// catch an AustinException and create a PIMInternalException which
			// is a function of this outward facing interface.  The message
			// chain is kept intact.
			throw new PIMInternalException(AustinContext.getCurrentContext().
				getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return exports;
	}

	/**
	 * @see com.ibm.pim.job.JobManager#getExport(String)
	 */
	public Export getExport(String exportName)
	{
		// check parameters
		APIUtils.checkParameterForNullOrEmpty(exportName, "exportName");

		Export export = null;

		try {
			// An unknown name gives a null result rather than an exception; only internal failures
			// are rethrown.
			Syndication synTmp = Syndication.getByName(exportName);
			if (synTmp == null)
				export = null;
			else
				export = new ExportImpl(getContext(), synTmp);
		} catch(AustinException ae) {
			// catch an AustinException and create a PIMInternalException which
			// is a function of this outward facing interface.  The message
			// chain is kept intact.
			throw new PIMInternalException(AustinContext.getCurrentContext().
					getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return export;
	}

	/**
	 * @see com.ibm.pim.job.JobManager#getReports()
	 */
	public Collection<Report> getReports()
	{
		Collection<Report> reports = new ArrayList<Report>();
		try {
			// Every report known to the current context's report manager is wrapped, and an empty
			// array gives an empty collection.
			IReport ireports[] = AustinContext.getCurrentContext().getReportMgr().getAllReports();

			for (int i = 0; i < ireports.length; i++) {
				reports.add(new ReportImpl(getContext(),
					ireports[i]));
			}
		}
		catch(AustinException ae) {
			// catch an AustinException and create a PIMInternalException which
			// is a function of this outward facing interface.  The message
			// chain is kept intact.
			throw new PIMInternalException(AustinContext.getCurrentContext().
				getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return reports;
	}

	/**
	 * @see com.ibm.pim.job.JobManager#getReport(String)
	 */
	public Report getReport(String reportName)
	{
		// check parameter
		APIUtils.checkParameterForNullOrEmpty(reportName, "reportName");
		Report report = null;

		try {
			// A null from the report manager is passed on as a null Report, so callers must check
			// for null.
			IReport reportTmp = AustinContext.getCurrentContext().getReportMgr().getReportByName(reportName);
			if (reportTmp == null)
				report = null;
			else
				report = new ReportImpl(getContext(), reportTmp);
		} catch(AustinException ae) {
			// catch an AustinException and create a PIMInternalException which
			// is a function of this outward facing interface.  The message
			// chain is kept intact.
			throw new PIMInternalException(AustinContext.getCurrentContext().
					getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return report;
	}
}
