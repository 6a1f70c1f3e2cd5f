/*
 * Exposes category hierarchy operations to scripts as static functions that all take the script
 * context map first and then the script's own arguments, delegating to the category tree,
 * category, category set, cache and tree-map interfaces. Nullable Boolean wrappers from scripts
 * are unwrapped with a default when absent, and many collection results are returned as maps keyed
 * by position strings such as "0", "1". Creating, deleting and saving a tree go through toDB with
 * an EntryValidationErrors collector. Saving a tree and creating a category wrap their work in
 * begin/end perf-log iterations on the current thread's resource. Error writers, script stats and
 * the workflow step path are read from the context map instead of being passed as arguments.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTree;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Methods for treetype, trees and categories
 */
public class ScriptOperationsCategory
{
    public static final String copyright =
        "Licensed Material - Property of Example Vendor. All Rights Reserved.";

    /**
     * Used only by saveCategoryTree when writing validation errors fails; the tree create and
     * delete paths log through a separate "CategoryTree" logger instead.
     */
    private static Logger logger = Logger.getLogger(ScriptOperationsCategory.class.getName());

    /**
     * Returns the db code of the tree's type enum rather than the enum itself, so scripts compare
     * plain strings.
     */
    public static Object getHierarchyType(HashMap hmContext, ICategoryTree hierarchy)
    {
        return hierarchy.getCategoryTreeTypeEnum().db;
    }


    /**
     * Lists the names of the trees the caller may reach for one privilege: the privilege picks an
     * object action, the security context turns it into object groups, and the catalog manager
     * returns the matching tree rows for the company.
     */
    public static Object getCategoryTreeNamesList(HashMap hmContext, String filterByPrivilege, AustinContext ctx)
    {
        int object_action_id = ObjectActionInfo.Hierarchy__list;

        // narrow the object action to the requested privilege
        if (null != filterByPrivilege)
        {
            // These are three separate ifs, not else-ifs, but the strings differ so at most one
            // matches; null or any other value keeps the list action set above.
            if (filterByPrivilege.equals("LIST"))
            {
                object_action_id = ObjectActionInfo.Hierarchy__list;
            }
            if (filterByPrivilege.equals("VIEW_CATEGORIES"))
            {
                object_action_id = ObjectActionInfo.Hierarchy__view_hierarchy_nodes;
            }
            if (filterByPrivilege.equals("MODIFY_CATEGORY_ATTRIBUTES"))
            {
                object_action_id = ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes;
            }
        }
        MultiTypeList mObgIds = ctx.getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
        // The object group ids are joined with commas, and "-1" is handed to checkString as its
        // fallback value for the joined string.
        String delimObgIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(mObgIds,",") , "-1");
        // The admin flag is passed through, so the accessible-tree query can treat administrators
        // differently from the group list.
        String[][] tres = CatalogMgr.getCategoryTreesAccessible(ctx.getCompanyId(),
                  delimObgIds,
                  ctx.getSecurityContext().isAdmin());

        List  res = new ArrayList(tres.length);
        for (int i = 0; i < tres.length; ++i)
        {
            // Each row is rebuilt as a tree record only to read its name: columns 0, 1 and 4 are
            // parsed as ints with -1 when unparsable, and columns 2 and 3 are passed as strings.
            GenCtgCtrCategoryTree ctr =
               new GenCtgCtrCategoryTree
                   (StringUtils.checkInt(tres[i][0], -1),
                    StringUtils.checkInt(tres[i][1], -1),
                    tres[i][2],
                    tres[i][3],
                    StringUtils.checkInt(tres[i][4], -1));
            res.add(ctr.getName());
        }
        // Names are converted to an array before building the script map, keeping the row order
        // returned by the query.
        return ScriptUtils.buildHashMapFromArray(res.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY));
    }

    /**
     * Returns the same value as getDefaultCategoryTreeName; both read the name of the tree they
     * are given.
     */
    public static Object getCategoryTreeName(HashMap hmContext, ICategoryTree ctr, AustinContext ctx)
    {
        return ctr.getName();
    }

    public static Object getCategoryTreeSpec(HashMap hmContext, ICategoryTree categorytree, AustinContext ctx)
    {
        return categorytree.getSpec();
    }

    public static Object getDefaultCategoryTreeName(HashMap hmContext, ICategoryTree ctr)
    {
        return ctr.getName();
    }

    /**
     * Resolves a tree by name. A null or empty name returns the tree passed in, a name equal to
     * that tree's name returns it unchanged with its read-only state untouched, and any other name
     * is loaded through the catalog manager.
     */
    public static Object getCategoryTreeByName(HashMap hmContext,
                                      String sCtrName,
                                      Boolean bReadOnly,
                                      GenCtgVerVersion genEndVer,
                                      AustinContext ctx,
                                      ICategoryTree ctr)
    {
        if ((null == sCtrName) || "".equals(sCtrName))
        {
            return ctr;
        }
        else
        {
            if (null != ctr && ctr.getName().equals(sCtrName))
            {
                return ctr;
            }
            boolean bRO = false;
            if (null != bReadOnly)
            {
                bRO = bReadOnly.booleanValue();
            }

            ICategoryTree newCtr = null;
            // Without an end version the lookup uses Const.MAX_VERSION; with one, the tree as of
            // that version id is requested.
            int versionId = (null != genEndVer) ? genEndVer.getId() : Const.MAX_VERSION;
            newCtr = ctx.getCatalogMgr().getCategoryTreeByNameVersion(sCtrName, versionId);
            // The read-only flag is applied only to a tree the lookup found, and null is returned
            // to the script when the name is unknown.
            if (null != newCtr)
            {
                newCtr.setReadOnly(bRO);
            }
            return newCtr;
        }
    }

    /**
     * Creates and inserts a tree. The optional map may hold "isOrganizationTree",
     * "displayAttribute", "pathAttribute" and "accessControlGroup"; missing keys or a null map
     * fall back to defaults worked out below.
     */
    public static Object newCategoryTree(HashMap hmContext, ISpec ctrSpec, String sCtrName, HashMap optionalArgs, AustinContext ctx)
    {
        Boolean bIsOrganizationTree = null;
        INode displayAttribute = null;
        INode pathAttribute = null;
        GenSecObgObjectGroup accessControlGroup = null;
        if (optionalArgs != null) {
            bIsOrganizationTree = (Boolean) optionalArgs.get("isOrganizationTree");
            displayAttribute = (INode) optionalArgs.get("displayAttribute") ;
            pathAttribute = (INode) optionalArgs.get("pathAttribute") ;
            accessControlGroup = (GenSecObgObjectGroup) optionalArgs.get("accessControlGroup") ;
        }

        // Example: {"isOrganizationTree": true} yields the organization tree type; a missing key
        // or false yields the ordinary category tree type.
        boolean isOrganizationTree = (bIsOrganizationTree != null) ? bIsOrganizationTree.booleanValue() : false;
        String treeType = isOrganizationTree ? CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db : CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db;

        // The default object group comes from the caller's security context and is replaced only
        // when an access control group was supplied.
        int objectGroupId = ctx.getSecurityContext().getDefaultObjectGroup().getId();
        if (null != accessControlGroup) {
            objectGroupId = accessControlGroup.getId();
        }
        // Order matters: the path attribute defaults to the spec's primary key node first, and the
        // display attribute then copies whatever the path attribute became, so with neither given
        // both are the primary key node.
        if (pathAttribute == null) {
            pathAttribute = ctrSpec.getPrimaryKeyNode();
        }
        if (displayAttribute == null) {
            displayAttribute = pathAttribute;
        }

        ICategoryTree ctr = ctx.getCatalogMgr().newCategoryTree(sCtrName, treeType, ctrSpec, displayAttribute, pathAttribute, objectGroupId);

        EntryValidationErrors invalidAttrs = new EntryValidationErrors();
        // The insert reports attribute problems by filling invalidAttrs instead of throwing.
        ctr.toDB(DatabaseActionEnum.INSERT, invalidAttrs, SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);
        // push a WARN error to the error stream
        if (invalidAttrs.size() > 0)
        {
            String errors = EntryValidationErrors.formatErrors(invalidAttrs);
            Logger
                .getLogger("CategoryTree")
                .warn(
                    MessageUtils
                        .getWarnMessage(
                            ResourceList.COMMON_WARN_GENERIC_WARNING,
                            new Object[] { errors }));
            // On validation errors the script gets null, and the formatted details go only to the
            // warning log.
            return null;
        }
        // return the new tree on success with no invalid attributes
        return ctr;
    } // newCategoryTree

    /**
     * Deletes a tree through toDB. Unlike newCategoryTree, null here means success, and a non-null
     * map holds the validation errors.
     */
    public static Object deleteCategoryTree(HashMap hmContext, ICategoryTree ctr)
    {
        EntryValidationErrors invalidAttrs = new EntryValidationErrors();
        ctr.toDB(DatabaseActionEnum.DELETE, invalidAttrs, SaveEventTypeEnum.DELETE_ENUM);
        // push a WARN error to the error stream
        if (invalidAttrs.size() > 0)
        {
            String errors = EntryValidationErrors.formatErrors(invalidAttrs);
            Logger
                .getLogger("CategoryTree")
                .warn(
                    MessageUtils
                        .getWarnMessage(
                            ResourceList.COMMON_WARN_GENERIC_WARNING,
                            new Object[] { errors }));
            // The same errors that were logged are returned to the script as a position-keyed map.
            return ScriptUtils.buildHashMapFromArray(invalidAttrs);
        }
        // null on success
        return null;
    } // deleteCategoryTree


    /**
     * Updates the tree in the database and reports validation errors to the script's error stream.
     * The error writer, error-lines writer, stats and current script line all come from the
     * context map.
     */
    public static Object saveCategoryTree(HashMap hmContext, ICategoryTree ctr, AustinContext ctx)
    {

        Writer lineWriter = (Writer)hmContext.get(ScriptContextEnum.ERR_LINES_ENUM.db);
        Writer errWriter =  (Writer)hmContext.get(ScriptContextEnum.ERR_ENUM.db);
        ScriptStats stats       = (ScriptStats)hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);
        String errLine = (String)hmContext.get(ScriptContextEnum.LINE_ENUM.db);
        
        // The same label must be passed to beginIteration and endIteration so the perf log pairs
        // the two calls.
        String this_function = "Script::run::SaveCategoryTreeOperation";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        int action = DatabaseActionEnum.UPDATE;
        EntryValidationErrors errs = new EntryValidationErrors();
        // UPDATE is used because the tree already exists; errors are collected in errs rather than
        // thrown.
        ctr.toDB(action, errs, SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);

        if (errs.size() != 0)
        {
            try
            {  // write it out to the error stream
                // Builds a message of the form "(Validation Errors: ...)" with each error's
                // toString appended in iteration order.
                StringBuffer sb = new StringBuffer(100);
                sb.append("(Validation Errors: ");
                Iterator it = errs.iterator();
                while (it.hasNext())
                {
                    ValidationError err = (ValidationError)it.next();
                    AustinContext effCtx = (ctx!=null)?ctx:AustinContext.getCurrentContext();
                    sb.append(err.toString());
               } // for all errors
                sb.append(")");
                // The tree name is HTML-escaped before being written with the message, and the
                // failing script line is written to the separate lines writer next.
                ScriptLog.writeError(stats, errWriter, StringUtils.escapeForHTML(ctr.getName()), "Validation of this category tree failed. " + sb.toString());
                ScriptLog.writeErrorLine(stats, lineWriter, errLine);
            }

            catch(Exception e)
            {
                // A failure while writing errors is logged and swallowed, so the perf iteration is
                // still closed and the errors are still returned.
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_LOGGING_SAVECATEGORYTREE_SCRIPT_SAVE));
            }
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        // Returns null when the save had no errors, otherwise the errors as a position-keyed map.
        return ( ((errs.size() > 0) ? ScriptUtils.buildHashMapFromArray(errs): null) );


    }

    /*
     * the following are category ctr ops
     */

    public static Object newCategory(HashMap hmContext,
                                      ICategoryTree ctr,
                                      String sFullPath,
                                      String sCatDelimiter,
                                      String sPrimaryKey,
                                      AustinContext ctx,
                                      String sCatDelimCtx,
                                      Long ocbRead,
                                      Long ocbSize,
                                      IProgress progress)
    {
        // newCategory builds a category from a path relative to the tree; the current workflow
        // step path is read from the context and passed to the build so it knows the step it runs
        // under.
        String sStepPath = (String)hmContext.get(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db);

        String this_function = "Script::run::GenNewCategoryOperation";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        // Without a byte count the defaults 0 read and 1 total give 0 percent, which is not
        // reported.
        long cbRead = (null != ocbRead) ? ocbRead.longValue() : 0L;
        long cbSize = (null != ocbSize) ? ocbSize.longValue() : 1L;
        if ((cbSize > 0) && (null != progress))
        {
            // The multiplication is done in long before dividing. Example: 250 read of 1000 gives
            // 100*250/1000 = 25, so 25 percent is set; reading more than the size gives over 100
            // and is skipped.
            int prog = (int)((((long)100) * cbRead) / cbSize);
            // only report percentages within 1..100
            if ((prog > 0) && (prog <= 100))
            {
                progress.setPercentCompleted(prog);
            }
        }

        // fall back to "/" when no context delimiter is given
        String sCatDefaultDelim = (null==sCatDelimCtx) ? "/" : sCatDelimCtx;
        // Delimiter priority: the explicit argument, else the context delimiter, else "/".
        sCatDelimiter = (null==sCatDelimiter) ? sCatDefaultDelim: sCatDelimiter;
        // The tree name is prefixed to form a full path; example: tree "Products", "/" and "A/B"
        // give "Products/A/B".
        sFullPath = ctr.getName() + sCatDelimiter + sFullPath;

        ICategory category =  ctr.scriptBuildCategory(sFullPath, sCatDelimiter, sPrimaryKey, sStepPath);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

        return category;

    }


    /**
     * Passes the size and the get-all flag straight to the tree, including nulls.
     */
    public static Object getCategoryCache(HashMap hmContext, ICategoryTree ctr, Integer size, Boolean get_all_categories, AustinContext ctx)
    {
        return ctr.getCategoryCache(size, get_all_categories);
    }

    public static Object setCategoryCacheFetchSize(HashMap hmContext, ICategoryCache cat_cache, Integer i)
    {
        // The fetch size controls bulk gets on the cache; the script receives null.
        cat_cache.setFetchSizeForBulkGet(i);
        return null;
    }

    /**
     * An absent read-only flag means a writable set.
     */
    public static Object getCategorySet(HashMap hmContext, ICategoryTree ctr, Boolean bReadOnly)
    {
        boolean bRO = false;
        if ( null != bReadOnly )  // convert only if not null (might have defaulted to null)
        {
            bRO = bReadOnly.booleanValue();
        }
        return ctr.getCategorySetWithoutRootAndDuplicates(bRO);
    }



    /**
     * Builds a set of every descendant of a category by running the descendant-id query and
     * wrapping the resulting int array as the set's id source.
     */
    public static Object getDescendentCategorySetForCategory(HashMap hmContext,
                                      ICategory cat,
                                      Boolean bReadOnly,
                                      AustinContext ctx)
    {
        boolean bRO = false;
        if ( null != bReadOnly )  // convert only if not null (might have defaulted to null)
        {
            bRO = bReadOnly.booleanValue();
        }

        ICategoryTree ctr = cat.getCategoryTree();
        int ctrId = ctr.getId();
        int cmpId = ctx.getCompanyId();
        // The version used is the tree's version, not one taken from the category itself.
        int verId = ctr.getVersionId();
        int catId = cat.getId();
        // Int1DProcessor turns the query result into an int array, which the cast relies on.
        IIdSource idSource = new ArrayIdSource(
            (int[])CallDebrisMethods.getDescendentCatIdsQ(cmpId, ctrId, catId, verId).
                execute(Int1DProcessor.inst()));
        return new CategorySet(ctr, idSource, bRO);

    }

    public static Object getCategorySetByAttributeValue(HashMap hmContext,
                                                        ICategoryTree ctr, String attribPath,
                                                        Object attribValue, Boolean bReadOnly,
                                                        AustinContext ctx)
    {
        boolean bRO = false;
        if ( null != bReadOnly )  // convert only if not null (might have defaulted to null)
        {
            bRO = bReadOnly.booleanValue();
        }
        // Any value is compared as its toString form, so a number 5 is searched as "5"; null stays
        // null.
        String strValue = ((attribValue == null) ? null : attribValue.toString());
        return ctr.getCategorySetByAttributeValue(attribPath, strValue, bRO);
    }



    /**
     * Passes the key and read-only flag to the tree; an absent flag means a writable set.
     */
    public static Object getCategorySetByPrimaryKey(HashMap hmContext,
                                                    ICategoryTree ctr, String primaryKey,
                                                    Boolean bReadOnly,
                                                    AustinContext ctx)
    {
        boolean bRO = false;
        if ( null != bReadOnly )  // convert only if not null (might have defaulted to null)
        {
            bRO = bReadOnly.booleanValue();
        }
        return ctr.getCategorySetByPrimaryKey(primaryKey, bRO);
    }


    /**
     * Passes the level through unchanged, including null, with an absent read-only flag meaning
     * writable.
     */
    public static Object getCategorySetByLevel(HashMap hmContext,
                                               ICategoryTree ctr,
                                               Integer level,
                                               Boolean bReadOnly,
                                               AustinContext ctx)
    {
        boolean bRO = false;
        if ( null != bReadOnly )  // convert only if not null (might have defaulted to null)
        {
            bRO = bReadOnly.booleanValue();
        }
        return ctr.getCategorySetByLevel(level, bRO);
    }

    public static Object getCategorySetByFullNamePath(HashMap hmContext,
                                                        ICategoryTree ctr, HashMap paths,
                                                        String delimiter,
                                                        AustinContext ctx)
    {
        // The script's position-keyed map of paths is flattened into a list of strings before the
        // lookup.
        ArrayList alPaths = ScriptUtils.buildStringArrayListFromHashMap(paths);
        return ctr.getCategorySetByFullNamePath(alPaths, delimiter);

    }

    public static Object getCategorySetByItemSecondarySpec(HashMap hmContext,
                                                           ICategoryTree ctr, String specName,
                                                           AustinContext ctx)
    {

        // The spec is resolved by name within the caller's company and only its id is passed to
        // the tree.
        return ctr.getCategoriesHavingItemSecondarySpec(
                ctx.getCatalogMgr().getSpecByName(specName, ctx.getCompanyId()).getId());
    }

    public static Object getCategorySetByStandAloneSpec(HashMap hmContext,
                                                        ICategoryTree ctr,
                                                        String specName,
                                                        AustinContext ctx)
    {

        // Same name-to-id resolution as the item secondary spec lookup, but matching categories by
        // stand-alone spec.
        return ctr.getCategoriesHavingStandAloneSpec(
                ctx.getCatalogMgr().getSpecByName(specName, ctx.getCompanyId()).getId());

    }

    /**
     * Finds a category by a path relative to the tree, prefixing the delimiter and the tree name
     * before a lazy lookup.
     */
    public static Object getCategoryByPath(HashMap hmContext,
                                           ICategoryTree ctr,
                                           String path,
                                           String delimiter,
                                           Boolean bLight,
                                           Boolean bReadOnly)
    {
        boolean bLightbool = false;
        if ( null != bLight )  // convert only if not null (might have defaulted to null)
        {
            bLightbool = bLight.booleanValue();
        }
        boolean bRO = false;
        if ( null != bReadOnly )  // convert only if not null (might have defaulted to null)
        {
            bRO = bReadOnly.booleanValue();
        }

        // put the category delimeter in front o the string
        if (! ("".equals(delimiter) || "".equals(path)))
            path = delimiter + path;
        // put the tree name in front of the path for the lazy
        path = ctr.getName() + path;
        // create and return a category from the path provided as a string
        ICategory category = null;
        try
        {
            // An AustinException from the lookup becomes null, so scripts test the result rather
            // than catching.
            category = ctr.getLazyCategoryByPath(path, delimiter, false, false);
        }
        catch (AustinException e) {
            category = null;
        }
        return category;
    }


    /**
     * Composes the path the same way as getCategoryByPath, but resolves it through
     * getCategoryByPathNoCfp and passes the light and read-only flags on.
     */
    public static Object getCategoryByPathNoCfp(HashMap hmContext,
                               ICategoryTree ctr,
                               String path,
                               String delimiter,
                               Boolean bLight,
                               Boolean bReadOnly)
{
boolean bLightbool = false;
if ( null != bLight )  // convert only if not null (might have defaulted to null)
{
bLightbool = bLight.booleanValue();
}
boolean bRO = false;
if ( null != bReadOnly )  // convert only if not null (might have defaulted to null)
{
bRO = bReadOnly.booleanValue();
}

// put the category delimeter in front o the string
if (! ("".equals(delimiter) || "".equals(path)))
path = delimiter + path;
// put the tree name in front of the path
path = ctr.getName() + path;
// create and return a category from the path provided as a string
ICategory category = null;
try
{
// As in getCategoryByPath, an AustinException turns into a null result.
category = ctr.getCategoryByPathNoCfp(path, delimiter, bLightbool, bRO);
}
catch (AustinException e) {
category = null;
}
return category;
}
    public static Object getCategoryTree(HashMap hmContext, ICategory categ){
        return categ.getCategoryTree();
    }

    /**
     * Moves an entry within a parent category for a catalog. Any null required argument returns
     * null; an absent bInsertBefore defaults to true.
     */
    public static Object reorderEntry(HashMap hmContext, ICategory parent, ICatalog ctg, IEntry child, Integer position, Boolean bInsertBefore) {
        boolean bRF = true;
        if ((parent == null)||(ctg == null)||(child == null)||(position == null)){
            return null;
        }
        if (bInsertBefore != null){
            bRF = bInsertBefore.booleanValue();
        }
        // Any exception from the reorder is swallowed and reported as null; success returns the
        // Integer the category gives back.
        try {
            return new Integer(parent.reorderEntry(ctg, child, position.intValue(), bRF));
        }catch (Exception e){
            return null;
        }
    }


   /**
    * Gets the path attribute value of the category.
    */
    public static Object getPathValue(HashMap hmContext, ICategory cat, AustinContext ctx)
    {
        return cat.getPathAttributeValue();
    }

    /**
     * Returns the category's levels as a map from position to Integer; example: levels ["0","2"]
     * give {"0": 0, "1": 2}. A non-numeric level throws NumberFormatException.
     */
    public static Object getCategoryLevels(HashMap hmContext, ICategory cat, AustinContext ctx)
    {
        Map res = new HashMap();
        List levelsAsStrings = cat.getLevels();
        for(int i = 0; i < levelsAsStrings.size(); i++)
        {
            res.put("" + i, new Integer(Integer.parseInt((String)levelsAsStrings.get(i))));
        }
        return res;
    }

    public static Object getCategoryCode(HashMap hmContext, ICategory cat, AustinContext ctx)
    {
        return cat.getCode();
    }

    /**
     * Returns every full path of the category joined with the given delimiter, with the root
     * excluded unless bWithRoot is true; paths are keyed "0", "1" and so on.
     */
    public static Object getFullPaths(HashMap hmContext, ICategory category,
                                      String sDelimiter, Boolean bWithRoot, AustinContext ctx)
    {
        ArrayList alThisCatFullPaths = category.getFullPaths(sDelimiter,
            (bWithRoot != null) ? bWithRoot.booleanValue() : false);
        HashMap hmFullPaths = new HashMap();

        for (int i = 0; i < alThisCatFullPaths.size(); i++ )
        {
                hmFullPaths.put("" + i ,alThisCatFullPaths.get(i));
        }
                return hmFullPaths;
    }



    /**
     * Returns one parent of the category, or null when it has none.
     */
    public static Object getCategoryParent(HashMap hmContext, ICategory category, ICategoryCache cat_cache)
    {
        HashMap hmParents;
        // The cache is used only if it belongs to the category's own tree; otherwise the parents
        // are loaded without it.
        if (null != cat_cache && cat_cache.getCategoryTree().getId() == category.getCategoryTreeId()) {
            hmParents = category.getParents(cat_cache);
        } else {
            hmParents = category.getParents();
        }
        ICategory parentCategory = null;
        if (hmParents != null && hmParents.size() > 0) {
            // With several parents, the one returned is the first key the HashMap iterator yields,
            // which is not tied to insertion order.
            parentCategory = (ICategory)hmParents.get(hmParents.keySet().iterator().next());
        }
        return parentCategory;

    }

    /**
     * Re-keys the parent map by position: j advances with the iterator, so the n parents become
     * "0" to "n-1" in key iteration order.
     */
    public static Object getCategoryParents(HashMap hmContext, ICategory category, AustinContext ctx)
    {
        HashMap hmParents = category.getParents();
        HashMap hmRes  = new HashMap();
        int j=0;
        for(Iterator i = hmParents.keySet().iterator(); i.hasNext();j++)
        {
            String sId = (String)i.next();
            hmRes.put("" + j, hmParents.get(sId));
        }
        return hmRes;

    }


    /**
     * Adds an item secondary spec to a category, optionally limited to catalogs. An unknown spec
     * name throws with the name in the message.
     */
    public static Object addItemSecondarySpecToCategory(HashMap hmContext, ICategory category, String sSpecName, Object ctgs,  AustinContext ctx)
    {
        ArrayList ctgList = new ArrayList();
        int spec_id = ctx.getCatalogMgr().getSpecIdByName(sSpecName);
        if (spec_id == Checks.SPEC_ID_DEFAULT_VALUE){
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NO_SPEC_FOR_MAPPING,
                                                                                        new Object[]{sSpecName,}));
        }
        // ctgs may be one catalog or a map whose values are catalogs; null or any other type
        // leaves the list empty. Ids are stored as strings.
        if (null != ctgs){
            if(ctgs instanceof ICatalog) {
                ctgList.add(((ICatalog)ctgs).getId()  + "");
            }
            else if (ctgs instanceof HashMap){
                for(Iterator i = ((HashMap)ctgs).values().iterator(); i.hasNext();)
                {
                    String id  = ((ICatalog)i.next()).getId() + "";

                    ctgList.add(id);
                }
            }
        }
        category.addItemSpecById(spec_id, ctgList);
        return null;
    }

    public static Object removeItemSecondarySpecFromCategory(HashMap hmContext, ICategory category, String sSpecName, AustinContext ctx)
    {
        // The id is passed on as returned, without the unknown-name check that the add operation
        // makes.
        int spec_id = ctx.getCatalogMgr().getSpecIdByName(sSpecName);
        category.removeItemSpecById(spec_id);
        return null;
    }

    /**
     * With a catalog, returns the item specs for that catalog; without one, bulk-loads all item
     * spec ids of the category at its version.
     */
    public static Object getItemSecondarySpecsForCategory(HashMap hmContext, ICategory category, ICatalog ctg, AustinContext ctx)
    {
        if (ctg != null){
            boolean mutable = true;
            return ScriptUtils.buildHashMapFromArray(category.getItemSpecs(ctg, true));
        }
        ArrayList specs = ctx.getCatalogMgr().bulkGetSpecs(category.getItemSpecIds().toArrayInt(), category.getVersionId());
        return ScriptUtils.buildHashMapFromArray(specs);
    }

    /**
     * Returns the entry's position under the parent for a catalog, or null for any null argument
     * or any exception.
     */
    public static Object getEntryPosition(HashMap hmContext, ICategory parent, ICatalog ctg, IEntry child) {
        if ((parent == null)||(ctg == null)||(child == null)){
            return null;
        }
        try {
            return new Integer(parent.getEntryPosition(ctg, child));
        }catch (Exception e){
            return null;
        }

    }

    /**
     * Adds a secondary spec that defines the category's own attributes; the add-to-picture flag
     * defaults to true.
     */
    public static Object addSecondarySpecToCategory(HashMap hmContext, ICategory category, String sSpecName, Boolean bAddToPicture, AustinContext ctx)
    {
        int spec_id = ctx.getCatalogMgr().getSpecIdByName(sSpecName);
        boolean bAdd = true;
        if (null != bAddToPicture){
            bAdd = bAddToPicture.booleanValue();
        }
        category.addSecondarySpecDefiningMyAttrById(spec_id, bAdd);
        // When the flag is false the category is repopulated right away with an EntryPopulator
        // built with the flags shown.
        if (!bAdd){
            EntryPopulator entryPopulator = new EntryPopulator(false,
                                                                    false,
                                                                    false,
                                                                    false,
                                                                    true,
                                                                    true);
            entryPopulator.populateEntry(category, null);
        }
        return null;
    }

    public static Object removeSecondarySpecFromCategory(HashMap hmContext, ICategory category, String sSpecName, AustinContext ctx)
    {
        int spec_id = ctx.getCatalogMgr().getSpecIdByName(sSpecName);
        category.removeSecondarySpecDefiningMyAttrsById(spec_id);
        return null;
    }


    public static Object getSecondarySpecsForCategory(HashMap hmContext, ICategory category, AustinContext ctx)
    {
        // Loads mutable specs for the category's secondary spec ids at the category's version.
        ArrayList specs = ctx.getCatalogMgr().bulkGetMutableSpecs(category.getSecondarySpecIdsDefiningMyAttrs().toArrayInt(), category.getVersionId());
        return ScriptUtils.buildHashMapFromArray(specs);

    }

    public static Object getCategoryTreeMap(HashMap hmContext, ICategoryTree ctr1, ICategoryTree ctr2, AustinContext ctx){
        return ctr1.getCategoryTreeMap(ctr2);
    }

    /**
     * Replaces the mapping list of categ1 with its current destinations plus categ2. Existing ids
     * are reloaded as categories from the map's destination tree. No duplicate check is made, so
     * categ2 is appended even when already mapped.
     */
    public static Object addCategoryTreeMapping(HashMap hmContext, ICategoryTreeMap cm, ICategory  categ1, ICategory categ2){
        MultiTypeList alDstCatIds = cm.getDstCategoryIdList(categ1.getId());
        ArrayList alDstCats = new ArrayList();
        for (int j = 0;j<alDstCatIds.size(); j++){
           alDstCats.add(cm.getDst().getCategory(alDstCatIds.getInt(j)));
        }
        alDstCats.add(categ2);
        cm.setMappings(categ1, alDstCats);
        return null;
    }

    /**
     * Rebuilds the destination list without any entry whose id equals categ2's; if categ2 was not
     * mapped, the same list is set again.
     */
    public static Object removeCategoryTreeMapping(HashMap hmContext, ICategoryTreeMap cm, ICategory  categ1, ICategory categ2){
        MultiTypeList alDstCatIds = cm.getDstCategoryIdList(categ1.getId());
        ArrayList alDstCats = new ArrayList();
        for (int j = 0;j<alDstCatIds.size(); j++){
            if (categ2.getId() != alDstCatIds.getInt(j)){
                alDstCats.add(cm.getDst().getCategory(alDstCatIds.getInt(j)));
            }

        }
        cm.setMappings(categ1, alDstCats);
        return null;
    }

    public static Object saveCategoryTreeMap(HashMap hmContext, ICategoryTreeMap cm){
        return null;
    }

    /**
     * Looks up the map between the source category's tree and dstCtr at the source tree's version,
     * then loads each mapped destination category from dstCtr, keyed by position.
     */
    public static Object getMappedCategories(HashMap hmContext, ICategory srcCateg, ICategoryTree dstCtr, AustinContext ctx) {
        ICategoryTree srcCtr = srcCateg.getCategoryTree();
        ICategoryTreeMap map = srcCtr.getCategoryTreeMapByVersion(dstCtr, srcCtr.getVersionId());
        MultiTypeList dstCategsIds = map.getDstCategoryIdList(srcCateg.getId());
        HashMap hmRes = new HashMap();
        for (int i=0;i<dstCategsIds.size();i++){
            hmRes.put("" + i, dstCtr.getCategory(dstCategsIds.getInt(i)));
        }
        return hmRes;
    }

    public static Object getCategoryHasChildren(HashMap hmContext, ICategory category, AustinContext ctx){
        // Wraps the flag in a Boolean object for the script.
        return new Boolean(category.hasChildren());
    }


    /**
     * Same cache rule as getCategoryParent, but all parents are returned as a position-keyed map;
     * null parents are passed on as null.
     */
    public static Object getCategoryParentsUsingCache(HashMap hmContext, ICategory category, ICategoryCache cat_cache){
        Map parents = null;
        if (null != cat_cache && cat_cache.getCategoryTree().getId() == category.getCategoryTreeId()) {
            parents = category.getParents(cat_cache);
        } else {
            parents = category.getParents();
        }
        return ScriptUtils.buildHashMapFromCollection
                ((null != parents) ? parents.values() : null);
    }

    public static Object getCategoryChildrenUsingCache(HashMap hmContext, ICategory category, ICategoryCache cache){
        Map children;
        // only use the cache when it belongs to the same tree
        if (null != cache  && cache.getCategoryTree().getId() == category.getCategoryTreeId()) {
            // Children are loaded through the cache when it matches and without it otherwise, then
            // returned as a position-keyed map.
            children = category.getChildren(cache);
        } else {
            children = category.getChildren();
        }
        return ScriptUtils.buildHashMapFromCollection
                (children != null ? children.values() : null);
    }

    /**
     * Lists a category's children: the first catalog argument wins, the second is used only when
     * it is null, and both Boolean flags default to false.
     */
    public static Object getCategoryChildren(HashMap hmContext, ICategory category, Boolean b, ICatalog catalog,
                                             Boolean c, ICatalog ctg){
        ICatalog catalog_to_use = catalog;
        if (null == catalog_to_use)
        {
            catalog_to_use = ctg;
        }

        ArrayList alChildren = category.getChildren((null == b) ? false : b.booleanValue(),
                            catalog_to_use, (null == c) ? false : c.booleanValue());

        // A null child list is returned as null, not as an empty map.
        if (null == alChildren)
        {
                return null;
        }
        return ScriptUtils.buildHashMapFromCollection(alChildren);
    }

    public static Object getCategoryAttrib(HashMap hmContext, IEntry entry, String sEntryAttribPath,  AustinContext ctx){
        // Reads the value at the attribute path; resolveNullObject maps the library's null marker
        // into a form scripts can handle.
        Object attr = entry.getGlobalValueUsingPathForScriptOperation(sEntryAttribPath, true);
        return DBTypeUtility.resolveNullObject(attr);
    }

    public static Object setCategoryAttrib(HashMap hmContext, IEntry entry, String sEntryAttribPath, Object value, AustinContext ctx){
        // Any value is stored as its toString form, and that string is returned; null stays null.
        String sEntryAttribValue = ((value != null) ? value.toString() : null);
        entry.setGlobalAttributeValueUsingPathFromScript(sEntryAttribPath, sEntryAttribValue);
        return sEntryAttribValue;
    }

    /**
     * ----------------
     * ---  ICategorySet
     * ----------------
     */
    public static Object getCategorySetSize(HashMap hmContext, ICategorySet categorySet)
    {
        // Wraps the set size in an Integer for the script.
        return new Integer(categorySet.getSize());
    }

    /**
     * ---------------------
     * --- ICategory Mutate
     * ---------------------
     */

    public static Object addChildCategory(HashMap hmContext, ICategory parentCat, ICategory childCat)
    {
        // Links childCat under parentCat; an AustinException yields false, while other exceptions
        // propagate.
        try
        {
            parentCat.addChild(childCat);
            return Boolean.TRUE;
        }
        catch (AustinException e)
        {
            return Boolean.FALSE;
        }
    }

    public static Object removeChildCategory(HashMap hmContext, ICategory parentCat, String name)
    {
        try
        {
            // build the path to the child
            String childPath = parentCat.getFullPaths("\uf8ff", true).get(0) +
                               "\uf8ff" +
                               name;
            // find the child
            ICategory childCat = parentCat.getCategoryTree().getCategoryByPath
                (childPath, "\uf8ff");
            // remove the link between the parent and the child if there are multiple
            // parents otherwise fail
            if (null != childCat && childCat.getParentIds().size() > 1)
            {
                parentCat.removeChild(childCat);
                return Boolean.TRUE;
            }
            else
            {
                return Boolean.FALSE;
            }
        }
        catch (AustinException e)
        {
            return Boolean.FALSE;
        }
    }

    public static Object deleteCategory(HashMap hmContext, ICategory category)
    {
        // A checked-out category, or one in a collaboration area, throws instead of returning
        // false.
        if (category.isCheckedOut())
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_DELETECATEGORY_CANNOT_BE_INVOKED));
        }
        if (category.getContainer().isCollaborationArea())
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_DELETECATEGORY_CANNOT_BE_INVOKED2));
        }
        // An AustinException from the delete itself yields false.
        try
        {
            category.delete();
            return Boolean.TRUE;
        }
        catch (AustinException e)
        {
            return Boolean.FALSE;
        }
    }


    public static Object getCategoryOrganizations(HashMap hmContext, ICategory category)
    {
        // Returns the category's organizations as a position-keyed map.
        return ScriptUtils.buildHashMapFromArray(category.getOrganizations());
    }

    public static Object mapCategoryToOrganizations(HashMap hmContext, ICategory category, HashMap list, Boolean bAdd)
    {

        ArrayList my_list = ScriptUtils.buildArrayListFromHashMap(list);
        // bAdd defaults to false when absent; the converted list and flag are passed to
        // mapToCategories.
        category.mapToCategories(my_list, (null == bAdd) ? false : bAdd.booleanValue() );
        return null;
    }

}
