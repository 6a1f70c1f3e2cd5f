package com.ibm.ccd.common.script;

import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.jspTools.HTMLBarChart;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.report.interfaces.IReport;

/**
 * Utility class for the scripting report handling operations.
 */


public class ScriptOperationsReport
{
  private static com.ibm.ccd.common.logger.Logger logger;
  static
  {
  logger  =  com.ibm.ccd.common.logger.Logger.getLogger(ScriptOperationsReport.class.getName());
  }




/**
 * Constructor for ScriptOperationsReport
 */
public ScriptOperationsReport() { 
  super();}





  
  /**
  * <p>Returs a String with the HTML to render vertical bars.</p>
 * @param barWidth Width of the bar you want to render, in pixels.
 * @param barHeight Height of the bar you want to render, in pixels.
 * @param hmLengths HashMap of Integers for the lengths to map.  The key is the
 *        index of the bars starting with a 0.  Values of 0 are interpreted to
 *        be non-rendered bars.
 * @param hmLabels HashMap of Strings that contain the labels to render on the
 *         X axis below the bars.  The key is the
 *        index of the bars starting with a 0.
 * @return String The HTML to render the chart.
  *
  * @scr.method name="renderVerticalBars"
  */

public static Object renderVerticalBars(java.util.HashMap hmContext, java.lang.Integer barWidth, java.lang.Integer barHeight, java.util.HashMap hmLengths, java.util.HashMap hmLabels) {

 // Both arrays take their size from the lengths map, so the labels map never adds bars. Extra
 // labels are ignored.
 int[] anLengths = new int[hmLengths.size()];
 String[] asLabels = new String[hmLengths.size()];
 Integer nValue;

 for(int i=0;i<hmLengths.size();i++)
 {
  // Keys are looked up as the strings "0", "1", and so on, so Integer keys never match. Only
  // indices 0 to size-1 are read. For example, keys "0" and "2" give size 2, bars [v0, 0], and "2"
  // is dropped.
  nValue = (Integer)hmLengths.get(""+i);
  anLengths[i] = (nValue==null) ? 0 : nValue.intValue();
  // A missing label becomes an empty string, so every bar gets a label.
  asLabels[i] = StringUtils.checkString((String)hmLabels.get(""+i),"");
 }

 // A null barWidth or barHeight throws NullPointerException on intValue().
 return HTMLBarChart.drawVerticalBars(anLengths,barWidth.intValue(),barHeight.intValue(),asLabels);
}


  
  /**
  * <p>Returs a String with the HTML to render horizontal bars.</p>
 * @param barWidth Width of the bar you want to render, in pixels.
 * @param barHeight Height of the bar you want to render, in pixels.
 * @param hmLengths HashMap of Integers for the lengths to map.  The key is the
 *        index of the bars starting with a 0.  Values of 0 are interpreted to
 *        be non-rendered bars.
 * @param hmLabels HashMap of Strings that contain the labels to render on the
 *         Y axis next to to the bars.  The key is the
 *        index of the bars starting with a 0.
 * @return String The HTML to render the chart.
  *
  * @scr.method name="renderHorizontalBars"
  */

public static Object renderHorizontalBars(java.util.HashMap hmContext, java.lang.Integer barWidth, java.lang.Integer barHeight, java.util.HashMap hmLengths, java.util.HashMap hmLabels) {

 int[] anLengths = new int[hmLengths.size()];
 String[] asLabels = new String[hmLengths.size()];
 Integer nValue;

 for(int i=0;i<hmLengths.size();i++)
 {
  // The same key rules as renderVerticalBars apply: the keys are the strings "0" to size-1, and
  // gaps become 0-length bars.
  nValue = (Integer)hmLengths.get(""+i);
  anLengths[i] = (nValue==null) ? 0 : nValue.intValue();
  asLabels[i] = StringUtils.checkString((String)hmLabels.get(""+i),"");
 }

 return HTMLBarChart.drawHorizontalBars(anLengths,barWidth.intValue(),barHeight.intValue(),asLabels);
}


  
  /**
  * <p>Create a new empty report, deleting any existing report with the same name.
  *    This will not populate it with data - you use getReportByName for that.  If you
  *    want to continue to work on an existing report partway through, do not use this
  *    function, but rather getReportByName.  This only creates a report definition, but
 * does not add it to the UI or reports pane.  </p>
  * 
  * @param reportName The name of the report to create.  This must match the naming rules 
  *		for files, i.e., alphanumeric only, no spaces.
  * @param reportScriptName The UG Script to use when running the report.  This must match the 
  *		name normally used in the Tasks pane of the UI.
  * @param distribution The distribution under which the report will be loaded in the Reports Pane.
  *
  * @scr.method name="newReport"
  */

public static Object newReport(java.util.HashMap hmContext, java.lang.String reportName, java.lang.String reportScriptName, com.ibm.ccd.connectivity.common.Distribution distribution, com.ibm.ccd.common.context.AustinContext ctx) {

 // An existing report with this name is deleted first, so only the new definition keeps the name.
 IReport report = ctx.getReportMgr().getReportByName(reportName);

 if(report!=null)
 	report.delete();

 // symbol key = -1 as this is a report not diff'd by any symbol
 GenRptRpiReportInstance rpi = new GenRptRpiReportInstance(ctx.getCompanyId(), -1,
	reportScriptName, reportName, distribution.getDistributionId(), -1);

 // The report is built under the distribution's name, and its id goes into the instance above.
 report = ctx.getReportMgr().buildReport(rpi, distribution.getName());
 // The report is inserted before it is returned, so the caller gets a stored definition rather
 // than an unsaved one.
 report.insert();

 return report;
}


  
  /**
  * <p>Returns an IReport with the given name.</p>
  *
  * @param reportName Name of the report to find.
  * @return IReport with the report, null if it did not find one.
  * 
  * @scr.method name="getReportByName"
  */

public static Object getReportByName(java.util.HashMap hmContext, java.lang.String reportName, com.ibm.ccd.common.context.AustinContext ctx) {
  // The result is null when no report has this name, so callers must check before use.
  return ctx.getReportMgr().getReportByName(reportName);
}
}
