/*
 * Tests that build scripts from source text with Script.getScriptWithContent and run them against
 * a HashMap, which acts as the script's variable context. Global variables the script assigns
 * appear as keys after the run, and objects put in beforehand, such as an output writer or item
 * sets, are visible to the script. Many tests run the same text twice, once with the
 * "script_execution_mode=" header set to compiled only and once to not compiled, to show both
 * engines give the same result. Everything runs in the admin context opened once before the tests.
 * A few tests call script operation classes or ScriptManager directly from Java.
 */
package com.ibm.ccd.common.interpreter.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.ZipFile;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.ScriptParsingException;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.page.interfaces.IPageLayout;
import com.ibm.ccd.common.script.ScriptOperationsArchive;
import com.ibm.ccd.common.script.ScriptOperationsLayout;
import com.ibm.ccd.common.util.AustinZipArchive;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.spec.Spec;

/**
 * Scripts built from text and run as the program runs them, in the administrator's context of
 * the test company.
 */
public class ScriptTest
{
    /**
     * fact(3) is 6, not 24, so the else branch runs and s becomes "ababab:" + fact(4), which is
     * "ababab:24". res is that string in upper case, plus "@" and the company code. len is the
     * script's length of res.
     */
    private static final String JOB = String.join("\n",
        "function fact(n) {",
        "    var r = 1;",
        "    var i;",
        "    for (i = 2; i <= n; i++) {",
        "        r = r * i;",
        "    }",
        "    return r;",
        "}",
        "var s = \"\";",
        "var k = 0;",
        "while (k < 3) {",
        "    s = s + \"ab\";",
        "    k++;",
        "}",
        "if (fact(3) == 24) {",
        "    s = s + \":bad\";",
        "} else {",
        "    s = s + \":\" + fact(4);",
        "}",
        "res = s.toUpperCase() + \"@\" + getCompanyCode();",
        "len = res.length();");

    @BeforeClass
    public static void login() throws Exception
    {
        TestDatabase.adminContext();
    }

    /** The same script compiled to Java and interpreted leaves the same results. */
    @Test
    public void scriptRunsCompiledAndInterpreted()
    {
        for (String mode : new String[] { Script.EXECUTION_MODE_COMPILED_ONLY, Script.EXECUTION_MODE_NOT_COMPILED })
        {
            // The first line chooses the engine. Each mode also gets its own script path.
            Script sc = Script.getScriptWithContent("script_execution_mode=" + mode + "\n" + JOB, false, null, "test/job/" + mode);
            HashMap<String, Object> hmContext = new HashMap<String, Object>();
            sc.run(hmContext);
            assertEquals(mode, "ABABAB:24@" + TestDatabase.COMPANY, hmContext.get("res"));
            assertEquals(mode, 16, ((Number) hmContext.get("len")).intValue());
            // runFunction calls fact in the context the run left behind, with the argument list
            // [5], which gives 120.
            assertEquals(mode, 120, ((Number) sc.runFunction(hmContext, "fact", new ArrayList(Arrays.asList(5)))).intValue());
        }
    }

    /**
     * A variable that takes a value of another type, a loop variable declared in the loop, and
     * arithmetic on parsed numbers give the interpreter's results when compiled too.
     */
    @Test
    public void numbersOfAnotherTypeRunCompiledAndInterpreted()
    {
        for (String mode : new String[] { Script.EXECUTION_MODE_COMPILED_ONLY, Script.EXECUTION_MODE_NOT_COMPILED })
        {
            // total is 2.5 + 5 + 7.5 = 15.0. A parsed number with a fraction doubles to 2469.0,
            // while one without a fraction stays whole: 1234 * 2 prints 2468.
            Script sc = Script.getScriptWithContent("script_execution_mode=" + mode + "\n"
                + "var total = 0;\n"
                + "for (var j = 1; j <= 3; j++) { total = total + j * 2.5; }\n"
                + "out.writeln(\"total=\" + total);\n"
                + "var p = parseNumber(\"1234.5\", null, null); out.writeln(\"p*2=\" + (p * 2));\n"
                + "var q = parseNumber(\"1234\", null, null); out.writeln(\"q*2=\" + (q * 2));\n",
                false, null, "test/types/" + mode);
            StringWriter out = new StringWriter();
            HashMap<String, Object> hmContext = new HashMap<String, Object>();
            hmContext.put("out", out);
            sc.run(hmContext);
            assertEquals(mode, "total=15.0\np*2=2469.0\nq*2=2468\n", out.toString());
        }
    }

    /**
     * Assignments used as values (global and local, chained too), == on an operand of unknown
     * type, String operators on a String operation that gives null, and a variable whose value
     * changes type after it is read in a loop: compiled, the script prints what it prints
     * interpreted.
     */
    @Test
    public void constructsPrintTheSameCompiledAndInterpreted()
    {
        String body = String.join("\n",
            "function nxt(st) { var i = st[\"i\"]; if (i >= 3) { return null; } st[\"i\"] = i + 1; return \"v\" + i; }",
            "function local(st) {",
            "    var y; var n = 0;",
            "    while ((y = nxt(st)) != null) { n = n + 1; }",
            "    var a = 1; var b = (a = 7); var d; d = y = a;",
            "    return \"n=\" + n + \" b=\" + b + \" d=\" + d;",
            "}",
            "var st = []; st[\"i\"] = 0; seen = \"\";",
            "while ((x = nxt(st)) != null) { seen = seen + x; }",
            "w = (z = 5); u = \"old\";",
            "out.writeln(seen + \" w=\" + w + \" \" + (u = \"new\"));",
            "st[\"i\"] = 0; out.writeln(local(st));",
            "st[\"i\"] = 0; if (nxt(st) == \"v0\") { out.writeln(\"eq\"); } else { out.writeln(\"ne\"); }",
            "out.writeln(\"line=\" + getCurrentLine());",
            "if (getCurrentLine() == \"x\") { out.writeln(\"eq\"); } else { out.writeln(\"not eq\"); }",
            "var b = 10; var k = 0;",
            "while (k < 2) { var c = b + 1; out.writeln(\"c=\" + c); b = \"x\"; k = k + 1; }");
        String[] outputs = new String[2];
        String[] modes = { Script.EXECUTION_MODE_NOT_COMPILED, Script.EXECUTION_MODE_COMPILED_ONLY };
        for (int i = 0; i < modes.length; i++)
        {
            StringWriter out = new StringWriter();
            HashMap<String, Object> hmContext = new HashMap<String, Object>();
            hmContext.put("out", out);
            Script.getScriptWithContent("script_execution_mode=" + modes[i] + "\n" + body, false, null, "test/constructs/" + modes[i]).run(hmContext);
            outputs[i] = out.toString();
        }
        // nxt returns "v0", "v1" and "v2", then null once i reaches 3. In local, n counts three
        // values, b = (a = 7) is 7, and d = y = a is 7. getCurrentLine prints null here, so
        // comparing it with "x" gives "not eq". Once b becomes the string "x", b + 1 concatenates
        // to "x1".
        assertEquals("v0v1v2 w=5 new\nn=3 b=7 d=7\neq\nnull\nnot eq\nc=11\nc=x1\n", outputs[0]);
        // The compiled output must match the interpreted output exactly, and the interpreted
        // output is checked against the literal first.
        assertEquals(outputs[0], outputs[1]);
    }

    /**
     * An attribute assignment used as a value gives the assigned value, and one into maps not yet
     * there makes them, compiled as interpreted.
     */
    @Test
    public void attributeAssignmentsRunCompiledAndInterpreted()
    {
        for (String mode : new String[] { Script.EXECUTION_MODE_NOT_COMPILED, Script.EXECUTION_MODE_COMPILED_ONLY })
        {
            HashMap<String, Object> hmContext = new HashMap<String, Object>();
            // a takes the value of the assignment, 5. The script also assigns n.p.q and m.x.y
            // without building those maps first. r is 7 + 2 = 9.
            Script.getScriptWithContent("script_execution_mode=" + mode + "\n"
                + "function f() { var m; m.x.y = 2; return m.x.y; }\n"
                + "var m = []; m[\"a\"] = 1; a = (m[\"a\"] = 5); n.p.q = 7; r = n.p.q + f();", false, null, "test/setattr/" + mode).run(hmContext);
            assertEquals(mode, 5, ((Number) hmContext.get("a")).intValue());
            assertEquals(mode, 9, ((Number) hmContext.get("r")).intValue());
        }
    }

    /** An item's root entry node for a location is made when the script asks for it to be made. */
    @Test
    public void itemLocationRootEntryNodeIsMadeOnRequest()
    {
        Context api = PIMContextFactory.getCurrentContext();
        Spec[] specs = { api.getSpecManager().createSpec("Loc spec", Spec.Type.PRIMARY_SPEC), api.getSpecManager().createSpec("Loc data", Spec.Type.SECONDARY_SPEC) };
        for (Spec spec : specs)
        {
            AttributeDefinition attr = spec.createAttributeDefinition(spec.getName() + "/id", 0);
            attr.createProperty(AttributeDefinitionProperty.Name.TYPE).setValue("STRING");
            attr.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("0");
            attr.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("1");
        }
        ((PrimarySpec) specs[0]).setPrimaryKey("Loc spec/id");
        specs[0].save();
        specs[1].save();
        Hierarchy stores = api.getHierarchyManager().createHierarchy((PrimarySpec) specs[0], "Loc stores");
        stores.save();
        stores.createCategory("", "/", "Shop");
        stores.save();
        Catalog catalog = api.getCatalogManager().createCatalog((PrimarySpec) specs[0], "Loc catalog", stores);
        catalog.save();
        // Location data on the stores hierarchy uses the secondary spec, so its root node can
        // exist for the Shop category.
        catalog.addLocationDataConfiguration(stores, (SecondarySpec) specs[1]);
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        Script.getScriptWithContent("var item = new CtgItem(getCtgByName(\"Loc catalog\"));\n"
            + "var loc = getCategoryByPath(getCategoryTreeByName(\"Loc stores\"), \"Shop\", \"/\", false, false);\n"
            + "makeItemAvailableInLocation(item, loc, false);\n"
            + "kept = getItemRootEntryNodeForLocation(item, loc, false); made = getItemRootEntryNodeForLocation(item, loc, true);",
            false, null, "test/location").run(hmContext);
        // A call with false only fetches the node and gives null here. The call with true makes
        // it.
        assertEquals(null, hmContext.get("kept"));
        assertNotNull(hmContext.get("made"));
    }

    /** A work list made from a selection lists the selection's items, in the asked order. */
    @Test
    public void workEntryListOfASelectionListsItsItemsSorted()
    {
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // The items are saved with keys w2, w1 and w3 and are listed sorted DESCENDING on that
        // attribute, which gives w3w2w1.
        Script.getScriptWithContent(String.join("\n",
            "var spec = buildTestSpec(\"WL spec\", \"PRIMARY_SPEC\", 2); spec.saveSpec();",
            "var ctg = new Catalog(spec, \"WL catalog\", new CategoryTree(spec, \"WL tree\"));",
            "var sel = new StaticSelection(ctg, \"WL sel\"); var keys = []; keys[0] = \"w2\"; keys[1] = \"w1\"; keys[2] = \"w3\";",
            "var i; for (i = 0; i < 3; i++) { var item = new CtgItem(ctg); item.setCtgItemAttrib(\"WL spec/attr_0\", keys[i]); item.saveCtgItem(); sel.addCtgItemToSelection(item); }",
            "sel.saveSelection(); var wl = newWorkEntryList(sel, getNodeId(getNodeByPath(spec, \"WL spec/attr_0\")), \"DESCENDING\"); res = \"\";",
            "for (i = 0; i < getWorkEntryListSize(wl); i++) { res = res + getEntryFromWorkEntry(getWorkEntryAt(wl, i)).getPrimaryKey(); }"),
            false, null, "test/worklist").run(hmContext);
        assertEquals("w3w2w1", hmContext.get("res"));
    }

    /** An empty exclusion map excludes no action: the role gets every action in the group. */
    @Test
    public void emptyExclusionsGrantEveryActionOfTheGroup()
    {
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // Passing null and passing an empty map as exclusions must grant the same number of
        // actions, and that number must be above zero.
        Script.getScriptWithContent("var role = createRole(\"Acg all\", \"all\"); var none = [];\n"
            + "setAllAccessControlGroupForRole(role, \"Default\", null); all = getAccessControlGroupPrivsForRole(role, \"Default\");\n"
            + "setAllAccessControlGroupForRole(role, \"Default\", none); empty = getAccessControlGroupPrivsForRole(role, \"Default\");",
            false, null, "test/acg").run(hmContext);
        assertTrue(((HashMap) hmContext.get("all")).size() > 0);
        assertEquals(((HashMap) hmContext.get("all")).size(), ((HashMap) hmContext.get("empty")).size());
    }

    /** An Excel sheet with a gap of missing rows is read by the Excel parser up to its last row. */
    @Test
    public void excelParserReadsRowsAfterAGap()
    {
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // Row 1 is never made. The reader goes past the gap to rows 2 and 3 and adds nothing for
        // the missing row, so the result is "acd".
        Script.getScriptWithContent(String.join("\n",
            "function put(sheet, r, v) { var c = createExcelCell(createRow(sheet, r), 0); setCellType(c, \"STRING\"); setStringCellValue(c, v); }",
            "var sheet = createExcelSheet(new ExcelBook(), \"s\");",
            "put(sheet, 0, \"a\"); put(sheet, 2, \"c\"); put(sheet, 3, \"d\");",
            "var parser = new ExcelParser(sheet);",
            "var attrs; rows = \"\";",
            "while ((attrs = parser.splitLine()) != null) { rows = rows + attrs[0]; }"),
            false, null, "test/excel/parser").run(hmContext);
        assertEquals("acd", hmContext.get("rows"));
    }

    /** A cell or row that the sheet doesn't hold reads as null. */
    @Test
    public void missingExcelCellReadsAsNull()
    {
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // Both a missing cell in an existing row and a cell in a row that was never made must read
        // as null.
        Script.getScriptWithContent("var sheet = createExcelSheet(new ExcelBook(), \"s\"); createRow(sheet, 0);\n"
            + "if (getExcelCell(sheet, 0, 1) == null && getExcelCell(sheet, 3, 0) == null) { res = \"null\"; }",
            false, null, "test/excel/cell").run(hmContext);
        assertEquals("null", hmContext.get("res"));
    }

    /** A postfix increment or decrement used as a value gives the value before the change. */
    @Test
    public void postfixGivesTheOldValue()
    {
        for (String mode : new String[] { Script.EXECUTION_MODE_NOT_COMPILED, Script.EXECUTION_MODE_COMPILED_ONLY })
        {
            HashMap<String, Object> hmContext = new HashMap<String, Object>();
            // h = g++ stores the old 1 and leaves g at 2. In f, j = i-- gives j = 5 and i = 4, so
            // f returns 5 * 10 + 4 = 54.
            Script.getScriptWithContent("script_execution_mode=" + mode + "\n"
                + "function f() { var i = 5; var j = i--; return j * 10 + i; }\n"
                + "g = 1; h = g++; r = f();", false, null, "test/postfix/" + mode).run(hmContext);
            assertEquals(mode, 1, ((Number) hmContext.get("h")).intValue());
            assertEquals(mode, 2, ((Number) hmContext.get("g")).intValue());
            assertEquals(mode, 54, ((Number) hmContext.get("r")).intValue());
        }
    }

    /** A function that returns in one branch only, or in both, compiles and returns null where it has no return. */
    @Test
    public void functionsWithReturnInBranchesCompile()
    {
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // one(0) skips its only return and falls off the end, so it gives null.
        Script.getScriptWithContent("script_execution_mode=" + Script.EXECUTION_MODE_COMPILED_ONLY + "\n"
            + "function one(x) { if (x > 1) { return \"big\"; } }\n"
            + "function both(x) { if (x > 1) { return \"big\"; } else { return \"small\"; } }\n"
            + "a = one(5); b = one(0); c = both(0);", false, null, "test/returns").run(hmContext);
        assertEquals("big", hmContext.get("a"));
        assertEquals(null, hmContext.get("b"));
        assertEquals("small", hmContext.get("c"));
    }

    /** A catalog item loop over no item sets runs its body never, compiled and interpreted. */
    @Test
    public void forEachCtgItemOverNoItemSetsDoesNothing()
    {
        for (String mode : new String[] { Script.EXECUTION_MODE_NOT_COMPILED, Script.EXECUTION_MODE_COMPILED_ONLY })
        {
            HashMap<String, Object> hmContext = new HashMap<String, Object>();
            // An empty array of item sets under the items key gives forEachCtgItem nothing to loop
            // over, so r stays 0.
            hmContext.put(ScriptContextEnum.ITEMS_ENUM.db, new IItemSet[0]);
            Script.getScriptWithContent("script_execution_mode=" + mode + "\n"
                + "var n = 0; var item; forEachCtgItem(item) { n = n + 1; } r = n;", false, null, "test/noitemsets/" + mode).run(hmContext);
            assertEquals(mode, 0, ((Number) hmContext.get("r")).intValue());
        }
    }

    @Test
    public void operatorPrecedence()
    {
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // 2 + 3 * 4 = 14 shows multiplication binds tighter. 10 - 4 - 3 = 3 shows left-to-right
        // grouping, which would give 9 the other way. The last expression reads as ((1 + 1 == 2)
        // && !false) || false, which is true.
        Script.getScriptWithContent("a = 2 + 3 * 4; b = (2 + 3) * 4; c = 10 - 4 - 3; d = 1 + 1 == 2 && !false || false;",
            false, null, "test/precedence").run(hmContext);
        assertEquals(14, ((Number) hmContext.get("a")).intValue());
        assertEquals(20, ((Number) hmContext.get("b")).intValue());
        assertEquals(3, ((Number) hmContext.get("c")).intValue());
        assertEquals(Boolean.TRUE, hmContext.get("d"));
    }

    /** A catalog file added to a zip archive is stored under its own name, upper-cased when asked. */
    @Test
    public void aCatalogFileIsZippedUnderItsOwnName() throws Exception
    {
        String dir = FileUtils.getDirOffSupplierBase(TestDatabase.COMPANY_ID, DirectoriesEnum.CATALOG_DIR_ENUM.str);
        // Writes a three-byte file into the company's catalog file directory so that addCtgFile
        // finds it.
        Files.write(new File(dir, "pic1.jpg").toPath(), new byte[] { 1, 2, 3 });
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        Script.getScriptWithContent("zip = new ZipArchive(\"pics.zip\"); ok = zip.addCtgFile(\"pic1.jpg\", true);",
            false, null, "test/zip").run(hmContext);
        AustinZipArchive zip = (AustinZipArchive) hmContext.get("zip");
        // The archive is closed before it is opened as a ZipFile to read its entries. Because the
        // second argument was true, the one entry is upper-cased as "PIC1.JPG".
        zip.closeArchive();
        try (ZipFile zf = new ZipFile(zip.getArchiveFile()))
        {
            assertEquals(Boolean.TRUE, hmContext.get("ok"));
            assertEquals(1, zf.size());
            assertNotNull(zf.getEntry("PIC1.JPG"));
        }
    }

    /** The archive and page layout operations called from Java make and find what scripts do. */
    @Test
    public void archiveAndLayoutOperationsRunFromJava()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // The operations read the context from the map under the context key, and it is also
        // passed as an argument.
        hmContext.put(ScriptContextEnum.CTX_ENUM.db, ctx);
        AustinZipArchive zip = (AustinZipArchive) ScriptOperationsArchive.newZipArchive(hmContext, "java.zip", ctx);
        zip.closeArchive();
        assertEquals(Boolean.FALSE, ScriptOperationsArchive.getCtgFileExists(hmContext, "none.jpg", ctx));
        assertEquals("javaLayout", ((IPageLayout) ScriptOperationsLayout.newPageLayout(hmContext, "javaLayout", ctx)).getName());
        // The layout was made without a save here, and lookup by name is expected to give null.
        assertEquals(null, ScriptOperationsLayout.getPageLayoutByName(hmContext, "javaLayout", ctx));
    }

    /**
     * A clone of a user that fails midway on an unknown role, and a SOAP call to an endpoint that
     * refuses it, raise an error: the clone's transaction leaves no user, the call no reply.
     */
    @Test
    public void failingCloneAndSoapCallRaiseErrors()
    {
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // The clone fails on the unknown role inside useTransaction, so catchError holds the error
        // and no user Clone1 exists. The endpoint refuses the call, so the assignment to res never
        // happens and reply stays "none".
        Script.getScriptWithContent(String.join("\n",
            "var roles = []; roles[0] = \"No such role\"; var res = \"none\";",
            "catchError(cloneErr) { useTransaction { cloneUser(\"Admin\", \"Clone1\", \"C\", \"L\", \"c@l\", true, \"pw\", null, roles); } }",
            "clone = getUserByUsername(\"Clone1\");",
            "catchError(soapErr) { res = invokeSoapServerForDocLit(\"http://localhost:1/none\", \"<a/>\"); }",
            "reply = res;"),
            false, null, "test/failing").run(hmContext);
        assertNotNull(hmContext.get("cloneErr"));
        assertEquals(null, hmContext.get("clone"));
        assertNotNull(hmContext.get("soapErr"));
        assertEquals("none", hmContext.get("reply"));
    }

    /** Each script type's directory is found as that type's directory again. */
    @Test
    public void scriptTypeOfEachScriptDirectoryIsFound() throws Exception
    {
        for (ScriptTypeEnum type : ScriptTypeEnum.getEnums())
        {
            // The directory of each type must map back to the same type.
            assertEquals(type, ScriptManager.getScriptTypeByDirectory(ScriptManager.getScriptDirectoryByType(type)));
        }
    }

    /** A node counted back from the last match past the first one is not there, so it reads as null. */
    @Test
    public void xmlNodeCountedBackPastTheFirstIsNull()
    {
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // "b#-1" counts back from the last match and gives "2". "b#-3" counts back past the first
        // of the two matches. containsKey shows the variable was assigned null, not left out.
        Script.getScriptWithContent("var doc = new XmlDocument(\"<a><b>1</b><b>2</b></a>\");\n"
            + "last = doc.getXMLNode(\"b#-1\").getXMLNodeValue(\"\"); none = doc.getXMLNode(\"b#-3\");",
            false, null, "test/xmlnode").run(hmContext);
        assertEquals("2", hmContext.get("last"));
        assertTrue(hmContext.containsKey("none"));
        assertEquals(null, hmContext.get("none"));
    }

    /** A function that returns from inside forEachXMLNode gives that value, interpreted as compiled. */
    @Test
    public void returnFromInsideForEachXMLNodeGivesItsValue()
    {
        for (String mode : new String[] { Script.EXECUTION_MODE_NOT_COMPILED, Script.EXECUTION_MODE_COMPILED_ONLY })
        {
            HashMap<String, Object> hmContext = new HashMap<String, Object>();
            // find returns at the second b, so the loop ends there and the third b is never read.
            Script.getScriptWithContent("script_execution_mode=" + mode + "\n"
                + "function find(doc) { var n; forEachXMLNode(doc, \"b\", n) { var v = n.getXMLNodeValue(\"\"); if (v == \"2\") { return \"got\" + v; } } return null; }\n"
                + "r = find(new XmlDocument(\"<a><b>1</b><b>2</b><b>3</b></a>\"));", false, null, "test/xmlreturn/" + mode).run(hmContext);
            assertEquals(mode, "got2", hmContext.get("r"));
        }
    }

    /** A syntax error or an unknown operation stops the build and is reported with its line. */
    @Test
    public void errorsAreReported()
    {
        for (String text : new String[] { "a = 1;\nb = ;\n", "a = 1;\nb = noSuchOperation(a);\n" })
        {
            ArrayList errors = new ArrayList();
            try
            {
                Script.getScriptWithContent(text, false, errors, "test/error/" + text.hashCode());
                fail(text);
            }
            catch (ScriptParsingException e)
            {
                assertTrue(text, errors.size() > 0);
                assertEquals(text, 2, ((ScriptError) errors.get(0)).m_nLine);
            }
        }
    }

    /**
     * An XSD whose element has a type extending another, and a group repeated without bound, is
     * imported into a spec with each inherited child once and the group's bound on its child.
     */
    @Test
    public void xsdImportKeepsInheritedChildrenOnceAndGroupBounds() throws Exception
    {
        File xsd = File.createTempFile("spec", ".xsd");
        // Derived extends Base, so d has the inherited id and its own extra child. The unbounded
        // sequence wraps tag.
        Files.write(xsd.toPath(), String.join("\n",
            "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">",
            " <xs:complexType name=\"Base\"><xs:sequence><xs:element name=\"id\" type=\"xs:string\"/></xs:sequence></xs:complexType>",
            " <xs:complexType name=\"Derived\"><xs:complexContent><xs:extension base=\"Base\">",
            "  <xs:sequence><xs:element name=\"extra\" type=\"xs:string\"/></xs:sequence></xs:extension></xs:complexContent></xs:complexType>",
            " <xs:element name=\"root\"><xs:complexType><xs:sequence><xs:element name=\"d\" type=\"Derived\"/>",
            "  <xs:sequence maxOccurs=\"unbounded\"><xs:element name=\"tag\" type=\"xs:string\"/></xs:sequence>",
            " </xs:sequence></xs:complexType></xs:element>",
            "</xs:schema>").getBytes("UTF-8"));
        Script.getScriptWithContent("importXSD(\"" + xsd.getPath() + "\", \"XsdSpec\", \"FILE_SPEC\", null, null, null, \"root\", null);",
            false, null, "test/xsd").run(new HashMap<String, Object>());
        ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByName("XsdSpec", TestDatabase.COMPANY_ID);
        String children = "";
        for (INode node : spec.getRootNode().getChildren())
        {
            children = children + " " + node.getPath() + (node.getMaxOccurrence() > 1 ? "*" : "");
            for (INode child : node.getChildren())
            {
                children = children + " " + child.getPath();
            }
        }
        // Each inherited child appears once, in order id then extra. The "*" marks a maximum
        // occurrence above one, which tag takes from its unbounded sequence.
        assertEquals(" XsdSpec/d XsdSpec/d/id XsdSpec/d/extra XsdSpec/tag*", children);
    }

    /** The Ariba timestamp ends in a signed, padded zone offset, as cXML reads it. */
    @Test
    public void aribaTimestampHasASignedZoneOffset()
    {
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        Script.getScriptWithContent("t = getAribaAttribute(\"timestamp\");", false, null, "test/aribaTimestamp").run(hmContext);
        String t = (String) hmContext.get("t");
        // The timestamp is a date, the letter T, a time to the second, then a sign and a two-digit
        // hours:minutes zone offset.
        assertTrue(t, t.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d\\d:\\d\\d"));
    }
}
