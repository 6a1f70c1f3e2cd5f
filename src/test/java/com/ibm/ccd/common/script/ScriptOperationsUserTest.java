package com.ibm.ccd.common.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.testsupport.TestDatabase;

/** The script operations that link users to organizations, run in a script of the test company's administrator. */
public class ScriptOperationsUserTest
{
    /**
     * A user's only organization is not removed, though an item that has the user's id relates to
     * another item (a live entry map row of another map type with the user's id as its source).
     */
    @Test
    public void theOnlyOrganizationStaysThoughAnItemHasTheUsersId() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        Script.getScriptWithContent(String.join("\n",
            "var spec = buildTestSpec(\"UO spec\", \"PRIMARY_SPEC\", 1); spec.saveSpec();",
            "var ctr = new CategoryTree(spec, \"UO organizations\"); newCategory(ctr, \"Clerks\", \"/\", \"Clerks\"); saveCategoryTree(ctr);",
            "org = getCategoryByPath(ctr, \"Clerks\", \"/\", false, false); ctg = new Catalog(spec, \"UO catalog\", new CategoryTree(spec, \"UO tree\"));"),
            false, null, "test/user/organizations").run(hmContext);
        ICategory org = (ICategory) hmContext.get("org");
        int userId = ctx.getSecurityContext().addUser("uoclerk", "Una", "Clerk", org.getId(), org.getCategoryTreeId());
        // items and users are numbered apart: the relationship of the catalog's item that has the user's id
        int catalogId = ((ICatalog) hmContext.get("ctg")).getId();
        GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
            new DbEntryToEntryMap(TestDatabase.COMPANY_ID, userId, catalogId, userId + 1, catalogId, 0, Const.MAX_VERSION, MapTypeEnum.IIM_ENUM.db));
        Script.getScriptWithContent("var user = getUserByUsername(\"uoclerk\", getCompanyCode()); var e = null;\n"
            + "catchError(e) { removeUserFromOrganization(user, org); } err = e; left = getUserOrganizations(user).size();",
            false, null, "test/user/remove").run(hmContext);
        assertNotNull(hmContext.get("err"));
        assertEquals(1, ((Number) hmContext.get("left")).intValue());
    }
}
