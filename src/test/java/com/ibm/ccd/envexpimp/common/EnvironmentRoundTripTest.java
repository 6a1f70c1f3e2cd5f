package com.ibm.ccd.envexpimp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.common.script.ScriptOperationsImportenv;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * A spec exported into an environment archive, deleted, and brought back by importing the archive,
 * through the script operations a migration script uses.
 */
public class EnvironmentRoundTripTest
{
    @Test
    public void anExportedSpecComesBackFromTheArchive() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildSpec(null, "envSpec", "PRIMARY_SPEC", null, ctx);
        String[] paths = { "envSpec/code", "envSpec/label" };
        for (int i = 0; i < paths.length; i++)
        {
            Object node = ScriptOperationsMutablespec.buildSpecNode(null, spec, paths[i], i, ctx);
            ScriptOperationsMutablespec.setAttribute(null, node, "TYPE", "STRING", null, ctx);
        }
        ScriptOperationsMutablespec.setPrimaryKeyPath(null, (com.ibm.ccd.element.common.Spec) spec, "envSpec/code");
        ScriptOperationsMutablespec.saveSpec(null, spec, ctx);

        EnvObjectContainer list = (EnvObjectContainer) ScriptOperationsExport.newEnvObjectList(null);
        ScriptOperationsExport.addObjectByNameToExport(null, list, "envSpec", "SPEC", "CREATE_OR_UPDATE");
        ScriptOperationsExport.exportEnv(null, list, "/archives/envSpec.zip", ctx, null);
        ScriptOperationsMutablespec.deleteSpec(null, ctx.getCatalogMgr().getMutableSpecByName("envSpec", ctx.getCompanyId()));
        assertNull(ctx.getCatalogMgr().getSpecByName("envSpec", ctx.getCompanyId()));

        String log = (String) ScriptOperationsImportenv.importEnv(null, "/archives/envSpec.zip", false, ctx, null);
        ISpec back = ctx.getCatalogMgr().getSpecByName("envSpec", ctx.getCompanyId());
        assertNotNull(log, back);
        assertEquals("envSpec/code", back.getPrimaryKeyNode().getPath());
        assertEquals("STRING", back.getINode("envSpec/label").getAttributeValue("TYPE"));
        // the count of the objects imported, in the message that no file gives a text
        assertTrue(log, log.contains("ENVEXPIMP_INFO_X_OF_N [       1,        1]"));
    }
}
