package com.ibm.ccd.content.impexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.selection.DynamicItemSelection;
import com.ibm.pim.selection.SelectionManager;

/**
 * The selection export's scripts, run in place of a deleted dynamic selection, make it again.
 */
public class ExportSelectionsTest
{
    @Test
    public void theExportedScriptMakesADynamicSelectionAgain() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildTestSpec(null, "DynExp spec",
            SpecTypeEnum.PRIMARY_SPEC_ENUM.db, 2, ctx);
        ScriptOperationsMutablespec.saveSpec(null, spec, ctx);
        ICategoryTree tree = (ICategoryTree) ScriptOperationsCategory.newCategoryTree(null, spec, "DynExp hierarchy", null, ctx);
        ScriptOperationsCatalog.newCatalog(null, spec, "DynExp catalog", tree, null, ctx);
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        String query = "select item from catalog('DynExp catalog') where item['DynExp spec/attr_1'] = 'red'";
        SelectionManager selections = PIMContextFactory.getCurrentContext().getSelectionManager();
        selections.createDynamicItemSelection("DynExp \"red\"", query).save();

        // the command line ends the JVM, so its writers and step are reached directly
        String[] writers = { "m_scriptFileWriter", "m_contentScriptFileWriter" };
        File[] scripts = new File[writers.length];
        AustinWriter[] outs = new AustinWriter[writers.length];
        for (int i = 0; i < writers.length; i++)
        {
            scripts[i] = File.createTempFile("dynExp", ".wpcs");
            outs[i] = new AustinWriter(scripts[i].getPath());
            Field writer = ExportSelections.class.getDeclaredField(writers[i]);
            writer.setAccessible(true);
            writer.set(null, outs[i]);
        }
        Method export = ExportSelections.class.getDeclaredMethod("exportSelection", ISelection.class);
        export.setAccessible(true);
        export.invoke(null, ctx.getCatalogMgr().getSelectionByName("DynExp \"red\""));
        selections.getSelection("DynExp \"red\"").delete();
        assertNull(selections.getSelection("DynExp \"red\""));
        for (int i = 0; i < writers.length; i++)
        {
            outs[i].close();
            Script.getScriptWithContent(new String(Files.readAllBytes(scripts[i].toPath()), "UTF-8"), false, null, "test/dynExp" + i)
                .run(new HashMap<String, Object>());
        }

        DynamicItemSelection back = (DynamicItemSelection) selections.getSelection("DynExp \"red\"");
        assertNotNull(back);
        assertEquals(query, back.getQuery());
    }
}
