package com.ibm.ccd.report.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDisDstMktDistribution;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.report.interfaces.IReportMgr;

import java.util.ArrayList;


public class ReportMgr implements IReportMgr {

	public static final String copyright = "Licensed Material - Property of IBM "
			+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users"
			+ " Restricted Rights - Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Construct an instance of a ReportMgr
	 */
	public ReportMgr () {
		 
	}	// end of constructor

	/**
	 * Build an IReport instance from a DB instance, and specify a distribution name to use.
	 * Returns null if the built report is not valid.
	 * 
	 * @param genRpi
	 * @param sDestinationName
	 * @return IReport
	 */
	public IReport buildReport(GenRptRpiReportInstance genRpi, String sDestinationName) throws AustinException {
		IReport report = new Report(genRpi, sDestinationName);
		// A report whose constructor leaves m_bValid false is reported as null rather than
		// returned half built. The cast relies on this method always creating a Report.
		return (((Report) report).m_bValid ? report : null);
	}
	
	
	/**
	 * Build an IReport instance from a DB instance.
	 * Returns null if no distribution is found for the instance.
	 * 
	 * @param genRpi
	 * @return IReport
	 */
	public IReport buildReport(GenRptRpiReportInstance genRpi) throws AustinException {
		// Determine the distribution name for the genRpi
		AustinContext context = AustinContext.getCurrentContext();

		GenDisDstMktDistribution genDst = GenDisDstMktDistributionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), context.getCompanyId(), genRpi.getDestinationId());
		String sDestinationName = (genDst != null? genDst.getDistributionName() : "");
		IReport report = buildReport(genRpi, sDestinationName); 
		// The report is still built with an empty distribution name when no distribution row
		// exists, so any exception from the Report constructor still propagates. The result is
		// then dropped and null returned.
		return ((genDst == null) ? null : report);
	}
	
	
	/**
	 * Delete a report by id 
	 * 
	 * @param nReportId
	 * @return void
	 */
	public void delReportById(int nReportId) throws AustinException {
		// An id with no report, or one that builds invalid, is a no-op rather than an error.
		IReport reportToDelete = getReportById(nReportId);
		if( reportToDelete != null )
			reportToDelete.delete();
	}	// end of delReport method
	
	
	/**
	 * Get a report by id 
	 * 
	 * @param nReportId
	 * @return IReport
	 */
	public IReport getReportById(int nReportId) throws AustinException {
		GenRptRpiReportInstance reportRpc = GenRptRpiReportInstanceTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), nReportId);
		if (reportRpc == null) {
			return null;
		}
		return buildReport(reportRpc);
	}	// end of getReportById method

	
	/**
	 * Get a report by name
	 * 
	 * @param sReportName
	 * @return IReport
	 */
	public IReport getReportByName(String sReportName) throws AustinException {
		IReport report = null;
		
		GenRptRpiReportInstance reportRpc = GenRptRpiReportInstanceTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), sReportName);
		// A missing name yields null without building anything.
		if (reportRpc != null) {
			report = buildReport(reportRpc);
		}
		
		return report; 
	}

	/**
	 * Get all reports
	 * 
	 * @return IReport[]
	 */
	public IReport[] getAllReports() throws AustinException {
		AustinContext context = AustinContext.getCurrentContext();
		String[][] results1 = QueryExec.getAllReports(ThreadResource.getResourceForCurrentThread().getDBContext(), context.getCompanyId());

		ArrayList arList = new ArrayList();
		GenRptRpiReportInstance genRpi;
		IReport report;
		// Each row is read positionally: columns 0, 3 and 4 must parse as integers or
		// NumberFormatException aborts the whole listing. Columns 1 and 2 are passed through as
		// strings.
		for(int nx=0 ; nx<results1.length ; nx++) {
			genRpi = new GenRptRpiReportInstance(context.getCompanyId(),
									Integer.parseInt(results1[nx][0]),
									results1[nx][1],
									results1[nx][2],
									Integer.parseInt(results1[nx][3]),
									Integer.parseInt(results1[nx][4]) );
			// column 5 holds the distribution name
			report = buildReport(genRpi, results1[nx][5]);
			// Rows that build invalid reports are skipped silently, so the array can be shorter
			// than the query result.
			if (report != null) {
				arList.add(report);
			}
		}
		// No matching rows give an empty array, never null.
		return (IReport []) arList.toArray(new IReport[0]);
	}

	
	/**
	 * Get reports by type
	 * 
	 * @param sReportType
	 * @return IReport[]
	 */
	public IReport[] getReportsByType(String sReportType) throws AustinException {
		String[][] results1 = QueryExec.getReportsByType(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), sReportType);

		ArrayList arList = new ArrayList();
		GenRptRpiReportInstance genRpi;
		IReport report;
		// Same row layout and skipping rules as getAllReports.
		for(int nx=0 ; nx<results1.length ; nx++) {
			genRpi = new GenRptRpiReportInstance(AustinContext.getCurrentContext().getCompanyId(),
									Integer.parseInt(results1[nx][0]),
									results1[nx][1],
									results1[nx][2],
									Integer.parseInt(results1[nx][3]),
									Integer.parseInt(results1[nx][4]) );
			// column 5 holds the distribution name
			report = buildReport(genRpi, results1[nx][5]);
			if (report != null) {
				arList.add(report);
			}
		}
		return (IReport []) arList.toArray(new IReport[0]);
	}

}	// end of ReportMgr class
