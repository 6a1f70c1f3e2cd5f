/*
 * Builds a script input spec, a docstore script and a custom distribution, and makes reports from
 * them through the Java API. The first test runs a report with ReportExe, passing the job
 * parameters the scheduler would pass, and follows the link in the run summary to the saved
 * output. The second test exports a report to a script file through the export's private static
 * writer and step, deletes the report, and makes it again by running that script. Each test first
 * takes the test database's admin context, which the later calls rely on.
 */
package com.ibm.ccd.report.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.content.impexp.ExportReports;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.job.Report;
import com.ibm.pim.spec.ScriptInputSpec;
import com.ibm.pim.utils.Distribution;

/**
 * A report made through the Java API, with an input parameter and a script that writes it to its
 * output, run by the report job's executable with the parameters the scheduler hands it; another
 * made again by the script that the report export writes for it.
 */
public class ReportRunTest
{
    @Test
    public void theReportJobSavesWhatTheScriptWrote() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildSpec(null, "rptInput", "SCRIPT_INPUT_SPEC", null, ctx);
        Object node = ScriptOperationsMutablespec.buildSpecNode(null, spec, "rptInput/title", 0, ctx);
        ScriptOperationsMutablespec.setAttribute(null, node, "TYPE", "STRING", null, ctx);
        // a parameter left at its spec default while another is set before the first save
        Object format = ScriptOperationsMutablespec.buildSpecNode(null, spec, "rptInput/format", 1, ctx);
        ScriptOperationsMutablespec.setAttribute(null, format, "TYPE", "STRING", null, ctx);
        ScriptOperationsMutablespec.setAttribute(null, format, "DEFAULT_VALUE", "pdf", null, ctx);
        // The spec is saved before the report looks it up by name through getSpec.
        ScriptOperationsMutablespec.saveSpec(null, spec, ctx);

        Context pim = PIMContextFactory.getCurrentContext();
        Document script = pim.getDocstoreManager().createAndPersistDocument("/" + DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str + "rptScript");
        // The script writes the title input, a space and 6 * 7, so with the title Weekly the
        // output reads "Weekly 42" followed by a line break.
        script.setContent("var n = 6 * 7;\nout.writeln(inputs[\"title\"] + \" \" + n);");
        Distribution dist = pim.getRoutingManager().createDistribution("rptDist",
            Distribution.Type.CUSTOM);
        dist.save();
        Report report = pim.getJobManager().createReport("rptWeekly", script, (ScriptInputSpec) pim.getSpecManager().getSpec("rptInput"), dist);
        report.setInputParameterValue("rptInput/title", "Weekly");
        report.save();
        // The report never sets format, so this value comes from the spec's default value.
        assertEquals("pdf", report.getInputParameterValue("rptInput/format"));

        IReport saved = ctx.getReportMgr().getReportByName("rptWeekly");
        ReportExe exe = new ReportExe();
        // jobParams takes the first value of each job parameter. The executable's return value is
        // the docstore path of a run summary, which is read next.
        assertTrue(exe.execute(TestDatabase.jobParams(saved.getJobId())));
        String summary = ctx.getDocStoreMgr().get(exe.getReturnValue()).getContent();
        // The summary links to the output as docstore_selected_path= followed by the path, so the
        // path runs from after that key up to the next "'>".
        int at = summary.indexOf("docstore_selected_path=");
        String out = summary.substring(at + "docstore_selected_path=".length(), summary.indexOf("'>", at));
        // The output lies under the reports directory in a file named report.out.
        assertTrue(out, out.startsWith("/" + DirectoriesEnum.REPORTS_DIR_ENUM.str) && out.endsWith("/report.out"));
        assertEquals("Weekly 42\n", ctx.getDocStoreMgr().get(out).getContent());
    }

    @Test
    public void theExportScriptOfAReportNamedWithAQuoteMakesItAgain() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildSpec(null, "rptQInput", "SCRIPT_INPUT_SPEC", null, ctx);
        ScriptOperationsMutablespec.setAttribute(null, ScriptOperationsMutablespec.buildSpecNode(null, spec, "rptQInput/title", 0, ctx), "TYPE", "STRING", null, ctx);
        ScriptOperationsMutablespec.saveSpec(null, spec, ctx);
        Context pim = PIMContextFactory.getCurrentContext();
        Document script = pim.getDocstoreManager().createAndPersistDocument("/" + DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str + "rptQScript");
        // The distribution and report names contain double quotes. The recreated report must carry
        // exactly the same name for the final lookup to find it.
        Distribution dist = pim.getRoutingManager().createDistribution("rpt \"Q\" dist", Distribution.Type.CUSTOM);
        dist.save();
        pim.getJobManager().createReport("rpt \"Q\"", script, (ScriptInputSpec) pim.getSpecManager().getSpec("rptQInput"), dist).save();

        // the export's command line ends the JVM, so its writer and step are reached directly
        File file = File.createTempFile("rptQ", ".wpcs");
        // m_scriptFileWriter is static, so setting it on null sends the export's output to the
        // temp file.
        Field writer = ExportReports.class.getDeclaredField("m_scriptFileWriter");
        writer.setAccessible(true);
        writer.set(null, new AustinWriter(file.getPath()));
        Method export = ExportReports.class.getDeclaredMethod("exportReport", IReport.class);
        export.setAccessible(true);
        // exportReport is static as well and is invoked with the saved report.
        export.invoke(null, ctx.getReportMgr().getReportByName("rpt \"Q\""));
        ((AustinWriter) writer.get(null)).close();
        // The report is deleted so that only running the exported script can make it exist again.
        ctx.getReportMgr().getReportByName("rpt \"Q\"").delete();

        // The file is read as UTF-8 and run as a script with an empty context map.
        Script.getScriptWithContent(new String(Files.readAllBytes(file.toPath()), "UTF-8"), false, null, "test/rptQ").run(new HashMap<String, Object>());
        assertNotNull(ctx.getReportMgr().getReportByName("rpt \"Q\""));
    }
}
