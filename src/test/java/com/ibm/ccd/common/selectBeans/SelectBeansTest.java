/*
 * Builds a spec, hierarchy and catalog once through the script operations and shares that catalog
 * among the tests. Each test first draws a select bean with an empty request, as a wizard page
 * shows its form. Then it passes doSelect a request holding the form's fields and checks the text
 * the bean gives afterwards.
 */
package com.ibm.ccd.common.selectBeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.SearchBean;
import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.austinBeans.SpecAttributeBean;
import com.ibm.ccd.common.austinBeans.WorkflowBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.ccd.testsupport.WebSession;

/** Select beans drawn and then given the request of their form, as the wizard pages do. */
public class SelectBeansTest
{
    /**
     * Set once by createCatalog and only read by the tests.
     */
    private static ICatalog catalog;

    @BeforeClass
    public static void createCatalog() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        // Spec, hierarchy and catalog are made in one transaction that is committed at the end of
        // the method.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        // Built with 2 attributes; the inheritance test expects them to be named attr_0 and
        // attr_1.
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildTestSpec(null, "SB spec",
            SpecTypeEnum.PRIMARY_SPEC_ENUM.db, 2, ctx);
        ScriptOperationsMutablespec.saveSpec(null, spec, ctx);
        ICategoryTree tree = (ICategoryTree) ScriptOperationsCategory.newCategoryTree(null, spec, "SB hierarchy", null, ctx);
        catalog = (ICatalog) ScriptOperationsCatalog.newCatalog(null, spec, "SB catalog", tree, null, ctx);
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    }

    /** A bean built from a catalog offers the attributes of the catalog's spec. */
    @Test
    public void inheritanceAttributesOfACatalogAreItsSpecsAttributes()
    {
        // An empty request draws the select list as it first appears, with one option for each
        // spec attribute.
        String html = new SelectAttributeForInheritance(new SpecAttributeBean(null), catalog, null, true)
            .getCurrent(WebSession.request(Map.of())).toString();
        assertTrue(html, html.contains(">attr_0</option>") && html.contains(">attr_1</option>"));
    }

    /** The "none" entry of the search parameters is submitted as no selection. */
    @Test
    public void noneSearchParametersSelectNothing()
    {
        SelectSearchParameters select = new SelectSearchParameters(new SearchParametersBean(new SearchBean(), new CatalogBean(catalog)));
        String html = select.getCurrent(WebSession.request(Map.of())).toString();
        // The "none" label is read from the current locale's messages, so the check holds in any
        // language.
        String none = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NONE2);
        assertTrue(html, html.contains("<option value=\"-1\">" + none + "</option>"));
        // Submitting -1 must give the same after-text as getAfterMsg with no selection.
        select.doSelect(WebSession.request(Map.of("sel_search_name", "-1")));
        assertEquals(select.getAfterMsg(select.getBean().getType(), null), select.getAfter().toString());
    }

    /** The steps form of a workflow, submitted, is read for each of the workflow's steps. */
    @Test
    public void workflowStepsFormIsReadForEachStep()
    {
        // A new, unsaved workflow and an empty request; the bean reads its steps from the
        // workflow.
        SelectWorkflowSteps select = new SelectWorkflowSteps(
            new WorkflowBean(AustinContext.getCurrentContext().getWorkflowMgr().newWorkflow("SB workflow")), WebSession.request(Map.of()), -1);
        // Only step 0's timeout field is sent, and the after-text is still the finished message.
        select.doSelect(WebSession.request(Map.of("0_timeout", "60")));
        assertEquals("Done Selecting Workflow steps", select.getAfter().toString());
    }
}
