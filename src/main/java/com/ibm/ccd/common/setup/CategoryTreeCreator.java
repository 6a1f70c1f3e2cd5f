/*
 * Command-line tool that inserts one category tree into the database for a company chosen by code.
 * main parses name=value arguments, sets the effective company and then calls createCategoryTree.
 * That method resolves an object group and, when a spec name is given, the spec and its display
 * and path attribute nodes, then inserts the tree. Both methods use the current thread's database
 * context. main opens the transaction and commits, rolls back and cleans up around the call, while
 * createCategoryTree itself commits or rolls back according to the validation errors from the
 * insert.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

/**
 * Creates a category tree.
 */
public class CategoryTreeCreator
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/setup/CategoryTreeCreator.java#1 $";
    private static final String cvsTagName = "$Name:  $";


// =============================================================
//     Public Methods
// =============================================================

    /**
     * Creates the CategoryTreeCreator program
     */
    public CategoryTreeCreator()
    {
    }

    /**
     * Main. Parses the input parameters then creates the category tree.
     */
    public static void main(String[] argv)
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        // With no arguments or a lone --help, printUsage prints the usage and exits with status 0,
        // so the rest of main never runs.
        if (argv.length == 0 || (argv.length == 1 && "--help".equals(argv[0])))
        {
            printUsage(0);
        }

        int nExitCode = 0;
        // The transaction is opened before the try block, so every path through it ends in a
        // commit or a rollback, followed by cleanUp in the finally block.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        try
        {
// -----------------------------------
// Parse input parameters
// -----------------------------------
            HashMap hmParameters          = TestUtils.parseInputParameters(argv);
            // Each parameter passes through StringUtils.checkString with a default. The company
            // code falls back to a fixed code, the tree type to the database value of
            // CATEGORY_TREE_ENUM, and the other values to an empty string.
            String sCompanyCode           = StringUtils.checkString((String) hmParameters.get("company_code"), "trigo");
            String sCtrName               = StringUtils.checkString((String) hmParameters.get("category_tree_name"), "");
            String sCtrType               = StringUtils.checkString((String) hmParameters.get("category_tree_type"), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db);
            String sObgName               = StringUtils.checkString((String) hmParameters.get("object_group_name"), "");
            String sDisplayAttributePath  = StringUtils.checkString((String) hmParameters.get("display_attribute"), "");
            String sPathAttributePath     = StringUtils.checkString((String) hmParameters.get("path_attribute"), "");
            String sSpecName              = StringUtils.checkString((String) hmParameters.get("spec_name"), "");


// -----------------------------------
// Set the company
// -----------------------------------
            ctx.getSecurityContext().setCompanyId(1);
            // The company id is set to 1 before this lookup. A false result means the code could
            // not be resolved, which yields exit code 1 without creating any tree.
            boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            if (!bSucc)
            {
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                nExitCode = 1;
            }
            else
            {
                CategoryTreeCreator.createCategoryTree( sCtrName, sCtrType, sObgName, sSpecName, sDisplayAttributePath, sPathAttributePath );
            }
            // This commit runs for an unknown company as well as after createCategoryTree, which
            // may already have committed or rolled back itself. A tree that failed validation
            // still leaves the exit code at 0.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e)
        {
            // Any exception, such as the missing path attribute thrown by createCategoryTree,
            // rolls back the transaction and sets exit code 1.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
            nExitCode = 1;
        }
        finally
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }

        // The exit code is 1 when the company is unknown or an exception was caught, else 0.
        System.exit(nExitCode);
    }

    /**
     * createCategoryTree - Creates a category tree in the db.
     * @param sCtrName              - name of category tree
     * @param sCtrType              - type of category tree
     * @param sSpecName             - name of the spec
     * @param sObgName              - object group name
     * @param sDisplayAttributePath - node path of the display attribute.
     * @param sPathAttributePath    - node path of the path attribute.
     * @return ICategoryTree
     */
    public static ICategoryTree createCategoryTree(String sCtrName, String sCtrType, String sObgName, String sSpecName, String sDisplayAttributePath, String sPathAttributePath)
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        // A blank tree is created first. It is what gets saved and returned when sSpecName is
        // null, and it is replaced by a fully built tree otherwise.
        ICategoryTree ctr = ctx.getCatalogMgr().newCategoryTree();

        // ----------------------------------------
        // Get the object group
        // ----------------------------------------
        GenSecObgObjectGroup obg = null;
        // An empty object group name selects the security context's default object group;
        // otherwise the group is looked up by name within the current company.
        if (!StringUtils.isEmpty(sObgName))
        {
            obg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), sObgName, ctx.getCompanyId());
        }
        else
        {
            obg = ctx.getSecurityContext().getDefaultObjectGroup();
        }

        // Only a null spec name skips the spec lookup; an empty name still goes through
        // getSpecByName.
        if (sSpecName != null)
        {
            ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());

            INode oPathAttributeNode = null;
            INode oDisplayAttributeNode = null;
            // The display attribute is optional and stays null when its path is empty; the path
            // attribute is required below.
            if (!StringUtils.isEmpty(sDisplayAttributePath))
            {
                oDisplayAttributeNode = spec.getINode(sDisplayAttributePath);
            }
            if (!StringUtils.isEmpty(sPathAttributePath))
            {
                oPathAttributeNode = spec.getINode(sPathAttributePath);
            }

            // Example: spec_name is given but path_attribute is empty, so oPathAttributeNode stays
            // null. This throws with the path and spec name as message arguments, which main turns
            // into a rollback and exit code 1. The same happens when getINode returns null for the
            // given path.
            if (oPathAttributeNode == null)
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PATH_ATTRIBUTE_NOT_FOUND,
                    new Object[]
                {
                    sPathAttributePath, sSpecName
                }));
            }
            // obg.getId() is read here, so the object group resolved above must be non-null
            // whenever a spec name is given.
            ctr = ctx.getCatalogMgr().newCategoryTree(sCtrName, sCtrType, spec, oDisplayAttributeNode, oPathAttributeNode, obg.getId());
        }

        EntryValidationErrors invalidAttrs = new EntryValidationErrors();

        // Save the category tree, collecting any validation errors
        ctr.toDB(DatabaseActionEnum.INSERT, invalidAttrs, SaveEventTypeEnum.OTHER_ENUM);

        // Validation errors roll back the current transaction and are printed formatted, with no
        // exception thrown. The tree is returned in both branches, so callers cannot tell failure
        // from the return value.
        if (invalidAttrs.size() > 0)
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

            String errors = EntryValidationErrors.formatErrors(invalidAttrs);

            System.out.println("FAILED to create hierarchy <" + sCtrName + ">. Errors are [" + errors + "]");
        }
        else
        {
            // Success commits inside this method, before main's own commit.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            System.out.println("+++ Created hierarchy <" + sCtrName + ">");
        }
        return ctr;
    }

    /**
     * Prints the execution usage
     */
    public static void printUsage(int nReturnCode)
    {
        // Prints the usage text and ends the JVM with the given code, so a call never returns.
        System.out.println("Usage:\n\t-company_code=aaa  -category_tree_name=bbb -spec_name=ccc -display_attribute=ddd -path_attribute=eee [-inheritance_on={yes/no}]\n--help");
        System.exit(nReturnCode);
    }
}
