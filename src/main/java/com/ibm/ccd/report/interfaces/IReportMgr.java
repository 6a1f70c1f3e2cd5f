package com.ibm.ccd.report.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;

/**
 * The reports of the current company: built from report instances, found by id, name or type.
 */
public interface IReportMgr
{
    /**
     * The one-argument form builds the report without a destination name.
     */
    public IReport buildReport(GenRptRpiReportInstance genRpi, String sDestinationName) throws AustinException;

    public IReport buildReport(GenRptRpiReportInstance genRpi) throws AustinException;

    public void delReportById(int nReportId) throws AustinException;

    public IReport getReportById(int nReportId) throws AustinException;

    public IReport getReportByName(String sReportName) throws AustinException;

    /**
     * Gives every report of the current company, not one by id or name.
     */
    public IReport[] getAllReports() throws AustinException;
}
