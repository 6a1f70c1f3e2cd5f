package com.ibm.ccd.api.job;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.spec.ScriptInputSpecImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.DistributionImpl;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.docstore.common.Doc;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.job.Report;
import com.ibm.pim.spec.ScriptInputSpec;
import com.ibm.pim.utils.Distribution;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Java API wrapper around a report and its scheduler job. Input parameter values set through this
 * object are held in memory until save() writes them to the report's input parameters document.
 */
public class ReportImpl extends UserJobImpl implements Report {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
            "Copyright IBM Corp. 2000, 2007 - All Rights Reserved." + " " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.";
        
    /**
     * '/' forward slash required.
     */
    private static final String FORWARD_SLASH = "/";
    
    /**
     * Parameter name "parameterPath" used for method parameter validation.
     */
    private static final String PARAM_NAME_PARAMETER_PATH = "parameterPath";
    
    /**
     * Empty String.
     */
    private static final String EMPTY_STRING = "";

    /**
     * For report objects created by report manager code.
     */
    private IReport m_report;

    /**
     * Used to maintain reports input parameters.
     */
    private Map<String, String> reportParameters;

    /**
     * Report object identified by report id.
     * 
     * @param context Non-null context value.
     * @param reportId Existing report id.
     */
    public ReportImpl(DefaultContextImpl context, int reportId) {
        // No job exists yet. The real job is looked up from the report, and the id is updated to
        // match it.
        super(context, -1);
        try {
            m_report = AustinContext.getCurrentContext().getReportMgr().getReportById(reportId);
            job = Job.getById(m_report.getJobId());
            updateID(job.getId());
            setDescription(com.ibm.ccd.report.common.Report.getJobDescription(m_report.getName()));
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Report object wrapping an existing report.
     * 
     * @param context Non-null context value.
     * @param report Report object.
     */
    public ReportImpl(DefaultContextImpl context, IReport report) {
        // The job is looked up from the report before it is wrapped, so the report must already
        // have a job.
        super(context, Job.getById(report.getJobId()));
        try {
            m_report = report;
            setDescription(com.ibm.ccd.report.common.Report.getJobDescription(m_report.getName()));
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Create a new report object.
     * 
     * @param context Non-null user context value.
     * @param reportName Non-null/Non-empty Report name value.
     * @param reportScript Script document.
     * @param reportInputSpec Report input specification.
     * @param distribution Report distribution value.
     */
    public ReportImpl(DefaultContextImpl context,
                      String reportName,
                      Document reportScript,
                      ScriptInputSpec reportInputSpec,
                      Distribution distribution) {
        super(context, -1);

        APIUtils.checkParameterForNullOrEmpty(reportName, "reportName");

        try {
            // Validation runs before the script document is modified, so a rejected path leaves
            // the document untouched.
            validateReportScript(reportScript.getPath());
            
            // Setting report script input spec attributes
            ((DocumentImpl)reportScript).getBaseDocument().setAttribute(
                    DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM, ((SpecImpl)reportInputSpec).getID() + "");
            ((DocumentImpl)reportScript).getBaseDocument().setAttribute(
                    DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM, reportInputSpec.getName());
            
            // Creating report object
            GenRptRpiReportInstance rpi = new GenRptRpiReportInstance(AustinContext.getCurrentContext()
                                                                                    .getCompanyId(),
                                                                      -1,
                                                                      getReportScriptName(reportScript.getPath()),
                                                                      reportName, ((DistributionImpl) distribution).getID(),
                                                                      -1);
            // The report is only built in memory here. It is stored, and gets its job, on the
            // first save().
            m_report = AustinContext.getCurrentContext().getReportMgr().buildReport(rpi);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Delete a Report object.
     */
    @Override
    public void delete() {
        try {
            // An unsaved report has nothing to remove from the store. Clearing the reference makes
            // later calls through getBaseReport() throw IllegalStateException.
            if (persisted()) getBaseReport().delete();
            m_report = null;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Get input parameter value for given report.
     * 
     * @param parameterPath Non-null/Non-empty parameter path.
     * @return Parameter value.
     */
    public String getInputParameterValue(String parameterPath) {
        try {
            APIUtils.checkParameterForNullOrEmpty(parameterPath, PARAM_NAME_PARAMETER_PATH);
            // Reading also validates the path, so an unknown path throws PIMInvalidPathException
            // even if a value is cached.
            validateParameterPathExistsInSpec(parameterPath, null, false);
            // Unsaved values set through setInputParameterValue take precedence over the stored
            // document. A pending null value is not returned; the stored value is read instead.
            if (reportParameters != null && reportParameters.get(parameterPath) != null) {
                return reportParameters.get(parameterPath);
            }
            IDoc reportParametersDoc = Doc.get(getInputParametersDocumentPath(), true);
            return reportParametersDoc.getAttribute(parameterPath);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Get report name.
     * 
     * @return Report Name.
     */
    public String getName() {
        try {
            return getBaseReport().getName();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Save report object to the store.
     */
    @Override
    public void save() {
        try {
            // The parameters document is created before insert because its path and spec come from
            // the in-memory report. The job only exists after insert, so the job, description and
            // id are read afterwards.
            if (!persisted()) {
                // Creating report input parameter document
                createReportInputParametersDocument();
                getBaseReport().insert(true);
                job = Job.getById(getBaseReport().getJobId());
                setDescription(com.ibm.ccd.report.common.Report.getJobDescription(getBaseReport().getName()));
                updateID(getBaseJob().getId());
            }
            // This runs after document creation, so pending values overwrite any defaults written
            // there.
            if (updateRequired) {
                // Updating input parameter document
                setReportParameters();
                updateRequired = false;
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Sets the input parameter value for a report object.
     * 
     * @param parameterPath Non-null/Non-empty parameter path.
     * @param parameterValue Parameter value. It could be non-null.
     */
    public void setInputParameterValue(String parameterPath, String parameterValue) {
        try {
            APIUtils.checkParameterForNullOrEmpty(parameterPath, PARAM_NAME_PARAMETER_PATH);
            // The value is checked against the spec before it is cached, so save() writes only
            // values that passed validation.
            validateParameterPathExistsInSpec(parameterPath, parameterValue, true);

            if (reportParameters == null) {
                reportParameters = new HashMap<String, String>();
            }
            reportParameters.put(parameterPath, parameterValue);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns the reference value of report object currently referenced by BaseReport object.
     * 
     * @return Report Object referred by BaseJob.
     */
    public IReport getBaseReport() {
        // The reference is null after delete(). Every accessor that uses the report fails here.
        if (m_report == null) {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        return m_report;
    }

    /**
     * Returns script input specification for a given report.
     *
     * @return Script input specification of this report.
     */
    public ScriptInputSpec getScriptInputSpec() {
        try {
            // A new wrapper is built on every call from the report's stored spec id.
            return new ScriptInputSpecImpl(getContext(), getBaseReport().getSpecId());
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns destination attached to a given report.
     *
     * @return Destination attached to this report.
     */
    public Distribution getDistribution() {
        try {
            return new DistributionImpl(getContext(), getBaseReport().getDestinationId());
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * This method initializes report input parameters document. Attributes without value
     * gets default value set.
     */
    private void createReportInputParametersDocument() {
        ScriptInputSpec inputSpec = getScriptInputSpec();
        IDoc reportParamsDoc = Doc.create(getInputParametersDocumentPath(), false);
        
        // Setting report input spec attributes
        reportParamsDoc.setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM, ((SpecImpl)inputSpec).getID() + "");
        reportParamsDoc.setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM, inputSpec.getName());
        
        // Spec defaults are written for every attribute; values set before the first save are
        // written over them afterwards in save().
        // Setting attribute default value
        ISpec spec = ((SpecImpl)inputSpec).getBaseSpec();
        for (String specAttributePath : (Set<String>)spec.getPathMap().keySet()) {
            String paramValue = spec.getINode(specAttributePath).getDefaultValue();
            // Attributes with no default are left unset in the document.
            if (paramValue != null) {
                reportParamsDoc.setAttribute(specAttributePath, paramValue);    
            }
        }
    }

    /**
     * Validates the parameter path and parameter value. This method
     * also validates possible values for enumeration types.
     * 
     * @param parameterPath report parameter path.
     * @param parameterValue report parameter value.
     * @param checkValue flag used to control check for report parameter values.
     */
    private void validateParameterPathExistsInSpec(String parameterPath, 
                                                   String parameterValue,
                                                   boolean checkValue) {
        try {
            // Get saved specification for a given report
            ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(getBaseReport().getSpecId());
            
            // Creating a dummy catalog and item to validate parameter path that user provided
            ICatalog dummyCatalog = AustinContext.getCurrentContext().getCatalogMgr().newCatalog();
            dummyCatalog.setSpec(spec);
            IItem dummyItem = dummyCatalog.newItem();
            EntryNode entryNode = null;
            
            try {
                // If this lookup throws, the finally block still runs with entryNode null, so the
                // caller gets the "parameter does not exist" exception rather than the lookup's
                // own error.
                entryNode = dummyItem.getMasterNode().getEntryNodeCreateOcurrencesIfNecessary(parameterPath);
            } finally {
                if (entryNode != null ) {
                    // We check for possible values that attribute path can have
                    if (checkValue) {
                        INode node = spec.getINode(parameterPath);
                        // Only these four types are checked against a possible values set. Other
                        // types are checked only by setting the value on the throwaway item below.
                        if (node.getBasicType().equals(BasicTypeEnum.STRING_ENUMERATION_ENUM) ||
                            node.getBasicType().equals(BasicTypeEnum.NUMBER_ENUMERATION_ENUM) ||
                            node.getBasicType().equals(BasicTypeEnum.TIMEZONE_ENUM) ||
                            node.getBasicType().equals(BasicTypeEnum.LOOKUP_TABLE_ENUM)) {
                            // Possible values are computed for this entry node, so they can depend
                            // on the item context, such as a lookup table.
                            Set possibleValues = PossibleValueValidator.getPossibleValues(spec.getINode(parameterPath), entryNode);
                            // The message lists the allowed values so the caller can correct the
                            // input.
                            if (!possibleValues.contains(parameterValue)) {
                                throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                                        .getMessage(ResourceList.JAVAAPI_ERROR_INVALID_VALUE_FOR_PARAMETER_PATH,
                                                    new Object[] {parameterValue, parameterPath, possibleValues.toString()}));
                            }
                        }
                        // This writes to the throwaway item only. The real value is kept in
                        // reportParameters by the caller.
                        dummyItem.setAttributeValue(parameterPath, parameterValue);
                    }
                } else {
                    throw new PIMInvalidPathException(AustinContext.getCurrentContext()
                            .getMessage(ResourceList.JAVAAPI_ERROR_PARAMETER_DOES_NOT_EXIST,
                                        new Object[] {parameterPath, getBaseReport().getName()}));
                }
            }   
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Set report input parameter values in input parameter document.
     */
    private void setReportParameters() {
        IDoc reportParametersDoc = Doc.get(getInputParametersDocumentPath(), true);
        // setInputParameterValue creates this map before it sets updateRequired.
        for (String parameterPath : reportParameters.keySet()) {
            reportParametersDoc.setAttribute(parameterPath, reportParameters.get(parameterPath));
        }
        // The values now live in the document, so the cache is emptied and later reads go to the
        // document.
        reportParameters.clear();
    }

    /**
     * Gets report script name from report script path.
     * 
     * @param reportScriptPath Non-null/Non-empty report script path.
     * @return Report script name.
     */
    private String getReportScriptName(String reportScriptPath) {
        // Example: "/dir/myReport" gives "myReport". With no slash, lastIndexOf gives -1, so the
        // whole string is returned.
        return reportScriptPath.substring(reportScriptPath.lastIndexOf(FORWARD_SLASH) + 1);
    }

    /**
     * Returns report input parameters document path, prefixing the report's params path by '/' when missing.
     * 
     * @return Report input parameters document path.
     */
    private String getInputParametersDocumentPath() {
        // Example: a params path of "params/r1" becomes "/params/r1"; "/params/r1" is returned
        // unchanged.
        return getBaseReport().getParamsPath().startsWith(FORWARD_SLASH) ? getBaseReport().getParamsPath()
                                                                         : FORWARD_SLASH + getBaseReport().getParamsPath();
    }

    /**
     * Returns report script path.
     * 
     * @return Report script path.
     */
    @Override
    String getScriptPath() {
        return getBaseReport().getScriptPath();
    }

    /**
     * Validates report script path.
     * 
     * @param reportScriptPath Non-null/Non-empty report script path.
     */
    private void validateReportScript(String reportScriptPath) {
        // Report script name validation
        PIMStringValidator.getInstance().checkNamingString(StringUtils.getNameFromPath(reportScriptPath), 
                                                           // We don't allow following characters in report script name
                                                           "'\"<>/"); 
        // Only report scripts placed directly in the report scripts directory are supported.
        if (!reportScriptPath.equals(FORWARD_SLASH + DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str + getReportScriptName(reportScriptPath))) {
            throw new PIMInvalidPathException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_REPORT_SCRIPT_AT_INCORRECT_PATH));
        }
    } 
}
