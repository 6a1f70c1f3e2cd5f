package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Represents search data criteria specifically for restricting search based on
 * categories. Used to provide an interface for the category selector widget to
 * the Category search user interface.
 * <p>
 * In addition, it also contains a list of the path(s) of the category nodes
 * selected so that the widget can be populated when passed back in if the
 * criteria are redisplayed and so that the query specification can be reported.
 */
public class CategoryRestrictionSearchCriteria extends AbstractEntrySearchCriteria {

    public static final String copyright =
            "Licensed Material - Property of Example Vendor "
                    + ", 5724-I68. Copyright Example Vendor Corp. 2000, 2007 "
                    + "- All Rights Reserved. US Government Users Restricted Rights - Use, "
                    + "duplication or disclosure restricted by GSA ADP Schedule Contract " + "with Example Vendor Corp.";

    /** any level */
    public static final int LEVEL_ANY = -1;

    /** category tree id to restrict search to */
    private int m_ctrId;
    /** category tree name to restrict search to */
    private String m_ctrName;
    /** category tree to restrict search to */
    private ICategoryTree m_ctr;
    /** selected category ids for CategorySelector serialization format */
    private String m_sSelectedCategoriesIds;
    /** selected category paths for Search services (path) format */
    private List<String> m_listSelectedCategoriesPaths;
    /**
     * Index of the single category path to generate the query for, or -1 to
     * generate the query for all selected paths.
     */
    private int indexOfCategoryPathToGenerateQuery = -1;
    /** include subtree? */
    private boolean m_bIncludeSubTree;
    /** level to restrict search to */
    private int m_iLevel;
    /** include unassigned data? */
    private boolean m_bIncludeUnassigned;
    /** is this a location tree, or a category tree? */
    private boolean m_bIsLocationTree = false;

    /**
     * Construct category restriction search criteria.
     * 
     * @param container The container where this search will be saved.
     * @param ctrId The category tree id to restrict the search to.
     * @param ctrName The category tree name for displaying.
     */
    public CategoryRestrictionSearchCriteria(IContainer container, int ctrId, String ctrName,
            boolean bIsLocationTree) {
        super(container, AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_CATEGORY_RESTRICTION));

        m_ctrId = ctrId;
        m_ctrName = ctrName;
        m_bIsLocationTree = bIsLocationTree;

        // This must run after m_ctrId is set, because the selection setters may look up the tree
        // by that id. It is also what first gives m_listSelectedCategoriesPaths a non-null value,
        // which areAllCategoriesSelected and getQuery dereference.
        setDefaultValues();
    }

    /**
     * Construct category restriction search criteria.
     * 
     * @param container The container where this search will be saved.
     * @param ctr The category tree to restrict the search to.
     */
    public CategoryRestrictionSearchCriteria(IContainer container, ICategoryTree ctr,
            boolean bIsLocationTree) {
        super(container, AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_CATEGORY_RESTRICTION));
        m_ctr = ctr;

        // When ctr is null, m_ctrId keeps its default of 0 and m_ctrName stays null. Any later
        // lazy lookup then uses id 0.
        if (ctr != null) {
            m_ctrId = ctr.getId();
            m_ctrName = ctr.getName();
        }

        m_bIsLocationTree = bIsLocationTree;

        setDefaultValues();
    }

    /**
     * Set default values.
     */
    public void setDefaultValues() {
        setSelectedCategoriesIds("");
        setIncludeSubTree(true);
        setLevel(LEVEL_ANY);
        setIncludeUnassigned(true);
    }

    /**
     * Set the ids of the currently selected categories in the category selector
     * widget.
     * 
     * @param sSelectedCategoriesIds ids of the currently selected categories
     *        (serialized).
     */
    public void setSelectedCategoriesIds(String sSelectedCategoriesIds) {
        m_sSelectedCategoriesIds = sSelectedCategoriesIds;

        // Build list
        List paths = new ArrayList();
        // The ids arrive as a '|'-separated string in the category selector's format. The string
        // is stored as given, and the paths below are rebuilt from it each time.
        List listCatIds = StringUtils.deserialize(sSelectedCategoriesIds, "|");

        // The tree is looked up only when there are ids, because the loop below dereferences
        // m_ctr. An empty selection never triggers a lookup.
        if (listCatIds.size() > 0) {
            if (getCategoryTree() == null) {
                m_ctr = CategoryTree.getById(m_ctrId);
            }
        }

        for (int i = 0; i < listCatIds.size(); i++) {
            int catId = StringUtils.checkInt((String) listCatIds.get(i), -1);

            List displayPathsForCategory =
                    m_ctr.getDisplayPathsForCategory(catId, m_ctr.getVersionId(),
                            "\uf8ff", "\uf8ff", "/");
            String rawPath = ((String[]) displayPathsForCategory.get(0))[1];
            String displayPathWithoutCtrName =
                    rawPath.substring(rawPath.indexOf("\uf8ff") + 1);
            paths.add(displayPathWithoutCtrName);
        }

        // Update state
        setSelectedCategoriesPaths(paths);
    }

    /**
     * Set whether or not sub trees of the selected categories should be
     * selected too.
     * 
     * @param bIncludeSubTree true if sub trees should be included in search,
     *        false otherwise.
     */
    public void setIncludeSubTree(boolean bIncludeSubTree) {
        m_bIncludeSubTree = bIncludeSubTree;
    }

    /**
     * Set the level within categories (either selected categories or sub trees
     * thereof) to search to.
     * 
     * @param iLevel level within category to search to or <code>LEVEL_ANY</code>
     *        if any level is valid.
     */
    public void setLevel(int iLevel) {
        m_iLevel = iLevel;
    }

    /**
     * Set whether or not unassigned entries should be included in the search.
     * 
     * @param bIncludeUnassigned true if unassigned entries should be included,
     *        false otherwise.
     */
    public void setIncludeUnassigned(boolean bIncludeUnassigned) {
        m_bIncludeUnassigned = bIncludeUnassigned;
    }

    /**
     * Returns whether all categories are selected with no modifier specified,
     * i.e. no category is selected and all options have their default values.
     * 
     * @return <code>true</code> if the criteria are in their default state,
     *         <code>false</code> otherwise.
     */
    public boolean areAllCategoriesSelected() {
        // If we are simply selecting all categories with no modifier specified, there is no need to include this in the query.
        return m_listSelectedCategoriesPaths.size() == 0 && m_sSelectedCategoriesIds.equals("")
                && m_bIncludeSubTree && m_iLevel == LEVEL_ANY && m_bIncludeUnassigned;
    }

    /**
     * Get the category ids (serialized form)for remembering currently selected
     * categories in the category selector.
     * 
     * @return serialized form of category ids to be passed to category sepector
     *         tool.
     */
    public String getSelectedCategoriesIds() {
        return m_sSelectedCategoriesIds;
    }

    /**
     * Return whether or not sub categories of the categories selected should be
     * selected.
     * 
     * @return <code>true</code> if sub categories should be selected (if they
     *         exist), <code>false</code> otherwise.
     */
    public boolean includeSubTree() {
        return m_bIncludeSubTree;
    }

    /**
     * Get the level used to restrict the search.
     * 
     * @return level within category to search to.
     */
    public int getLevel() {
        return m_iLevel;
    }

    /**
     * Get whether or not search results should include data which is not
     * associated with a category or not.
     * 
     * @return <code>true</code> if search results should include unassigned
     *         data, <code>false</code> otherwise.
     */
    public boolean includeUnassigned() {
        return m_bIncludeUnassigned;
    }

    /**
     * Return the id of the category tree to restrict the search to.
     * 
     * @return category tree id.
     */
    public int getCategoryTreeId() {
        return m_ctrId;
    }

    /**
     * Return the name of the category tree to restrict the search to.
     * 
     * @return category tree name.
     */
    public String getCategoryTreeName() {
        return m_ctrName;
    }

    /**
     * Return the category tree to restrict the search to. If the tree has not
     * been set or loaded yet, then 'null' is returned.
     * 
     * @return category tree or 'null'.
     */
    public ICategoryTree getCategoryTree() {
        return m_ctr;
    }

    /**
     * Return if the category tree to restrict the search to is actually a
     * location tree.
     * 
     * @return <code>true</code> if it is a location tree, <code>false</code>
     *         otherwise.
     */
    public boolean isLocationTree() {
        return m_bIsLocationTree;
    }

    /**
     * Returns whether or not the user has modified the default values. This is
     * the opposite of <code>areAllCategoriesSelected()</code> of course.
     * 
     * @return return value from <code>!areAllCategoriesSelected()</code>.
     */
    @Override
    public boolean isIncluded() {
        return !areAllCategoriesSelected();
    }

    /**
     * Return the query string which can be passed to the search service taking
     * into account all the options selected in this criteria.
     * 
     * @return query string which represents this search criteria which can be
     *         passed to the search service.
     */
    @Override
    public String getQuery() {
        // This gives the object prefix followed by ".location" for a location tree or ".category"
        // otherwise. The hierarchy, path and like clauses below all use it.
        String categoryObjectForQueryString =
                getObjectForQueryString() + (isLocationTree() ? ".location" : ".category");

        String queryForSelectedCategories =
                getQueryForSelectedCategories(categoryObjectForQueryString);

        StringBuffer sb = new StringBuffer();

        // Always restrict by category tree name.
        if (getCategoryTree() == null) {
            m_ctr = CategoryTree.getById(m_ctrId);
        }

        // For one selected path with subtrees, the result looks like: obj.category.hierarchy.name
        // = 'Tree' and (obj.category.path = 'Tree/A' or obj.category.path like 'Tree/A/%').
        sb.append(categoryObjectForQueryString + ".hierarchy.name = '"
                + StringUtils.escapeSqlExact(getCategoryTree().getName()) + "'");
        if (queryForSelectedCategories.length() > 0) {
            sb.append(" and ");
        }
        sb.append(queryForSelectedCategories);
        buildClauseForLevelSpecification(sb, categoryObjectForQueryString);

        return sb.toString();
    }

    /**
     * Construct clause to limit query to particular level of hierarchy within
     * the category tree.
     * 
     * @param sb string buffer to append clause to.
     * @param categoryObjectForQueryString The object name in the category tree
     */
    private void buildClauseForLevelSpecification(StringBuffer sb, String categoryObjectForQueryString) {
        // LEVEL_ANY adds nothing. Any other value appends, for example, " and obj.category.level =
        // '2'", with the level quoted as a string.
        if (getLevel() != LEVEL_ANY) {
            sb.append(" and ");
            sb.append(categoryObjectForQueryString + ".level = '" + getLevel() + "'");
        }
    }

    /**
     * Return the category specifcation portion of query string for query.
     * 
     * @param categoryObjectForQueryString The object name in the category tree
     * 
     * @return The portion of the query string pertaining the specif. of of
     *         categories from the user and the category tree selected.
     */
    private String getQueryForSelectedCategories(String categoryObjectForQueryString) {
        StringBuffer sb = new StringBuffer();
        List categoriesPaths = getSelectedCategoriesPaths();
        int numberPaths = categoriesPaths.size();

        if (includeSubTree()) // Using the "like" construct
        {
            sb.append(numberPaths > 0 ? "(" : "");

            for (int i = 0; i < numberPaths; i++) {
                // A non-negative index keeps only that one path. Earlier paths are skipped, the
                // loop stops right after it, and no " or " is emitted.
                if (indexOfCategoryPathToGenerateQuery != -1) {
                    if (indexOfCategoryPathToGenerateQuery < i) {
                        break;
                    } else if (indexOfCategoryPathToGenerateQuery > i) {
                        continue;
                    }
                }

                // With several paths, the parenthesised pairs are joined by " or ". For example:
                // (p = 'Tree/A' or p like 'Tree/A/%' or p = 'Tree/B' or p like 'Tree/B/%').
                if (i > 0 && indexOfCategoryPathToGenerateQuery == -1) {
                    sb.append(" or ");
                }

                String sPath = (String) categoriesPaths.get(i);
                // This must be tested before the separators are rewritten. After the rewrite every
                // separator is '/', and a node whose name contains '/' could no longer be told
                // apart from a separator.
                boolean pathContainsNodeWithForwardSlash = sPath.indexOf("/") > -1;
                boolean pathContainsNodeWithBackslash = sPath.indexOf("\\") > -1;
                boolean pathContainsNodeWithUnderscoreOrPercentSign =
                        sPath.indexOf("_") > -1 || sPath.indexOf("%") > -1;

                String tmpPath;
                // If the path does not contain any nodes with a "/" in their names...
                if (!pathContainsNodeWithForwardSlash) {
                    // Convert the separators to regular (i.e. "/") for the search service...
                    sPath = sPath.replace('\uf8ff', "/".charAt(0));
                }

                tmpPath = StringUtils.escapeSqlExact(sPath);

                // Quoting comes after exact escaping, so the surrounding quotes themselves are not
                // escaped.
                tmpPath = "\'" + tmpPath + "\'";
                // If the path contains nodes with a "/" in their names, use the path function
                if (pathContainsNodeWithForwardSlash) {
                    tmpPath = convertSearchStringToPathFunction(tmpPath);
                }
                // In subtree mode each path yields an equality plus a like, so the selected node
                // itself and everything below it both match.
                sb.append(categoryObjectForQueryString);
                sb.append(".path = ");
                sb.append(tmpPath);
                sb.append(" or ");

                tmpPath = StringUtils.escapeSqlLike(sPath);

                // escapeSqlLike runs on the path alone, before the separator and '%' are added, so
                // the trailing wildcard stays live. The appended separator matches the one the
                // path keeps, so 'Tree/A' gives like 'Tree/A/%'. That matches descendants of A but
                // not a sibling such as 'Tree/AB'.
                tmpPath = "\'" + tmpPath
                        + (pathContainsNodeWithForwardSlash ? "\uf8ff" : "/") + "%\'";
                // If the path contains nodes with a "/" in their names, use the path function
                if (pathContainsNodeWithForwardSlash) {
                    tmpPath = convertSearchStringToPathFunction(tmpPath);
                }
                sb.append(categoryObjectForQueryString);
                sb.append(".path like ");
                sb.append(tmpPath);

                // Declare the escape character when the path contains
                // characters that were escaped for the "like" pattern.
                if (pathContainsNodeWithBackslash || pathContainsNodeWithUnderscoreOrPercentSign) {
                    sb.append(" ESCAPE '\\'");
                }
            }

            sb.append(numberPaths > 0 ? ")" : "");
        }
        else // Using exact path matches
        {
            // Only 1 path: a single equality condition.
            if (numberPaths == 1) {
                // Clean up the string
                String sPath = (String) categoriesPaths.get(0);
                boolean pathContainsNodeWithForwardSlash = sPath.indexOf("/") > -1;
                String tmpPath;

                // If the path does not contain any nodes with a "/" in their names...
                if (!pathContainsNodeWithForwardSlash) {
                    // Convert the separators to regular (i.e. "/") for the search service...
                    sPath = sPath.replace('\uf8ff', "/".charAt(0));
                }

                tmpPath = StringUtils.escapeSqlExact(sPath);

                tmpPath = "\'" + tmpPath + "\'";
                // If the path contains nodes with a "/" in their names, use the path function
                if (pathContainsNodeWithForwardSlash) {
                    tmpPath = convertSearchStringToPathFunction(tmpPath);
                }
                sb.append(categoryObjectForQueryString);
                sb.append(".path = ");
                sb.append(tmpPath);
            }
            else if (numberPaths > 1) // Using the "in" construct
            {
                // Each path is quoted, and path-wrapped if needed, before the list is joined. For
                // example: obj.category.path in ('Tree/A', 'Tree/B').
                List tmpCategoryPaths = new LinkedList();

                // The same index filter as the subtree branch applies, so a non-negative index
                // leaves a one-element list.
                for (int i = 0; i < numberPaths; i++) {
                    if (indexOfCategoryPathToGenerateQuery != -1) {
                        if (indexOfCategoryPathToGenerateQuery < i) {
                            break;
                        } else if (indexOfCategoryPathToGenerateQuery > i) {
                            continue;
                        }
                    }

                    // Clean up the string
                    String sPath = (String) categoriesPaths.get(i);
                    boolean pathContainsNodeWithForwardSlash =
                            sPath.indexOf("/") > -1;
                    String tmpPath;
                    if (!pathContainsNodeWithForwardSlash) {
                        sPath = sPath.replace('\uf8ff', "/".charAt(0));
                    }

                    tmpPath = StringUtils.escapeSqlExact(sPath);

                    tmpPath = "\'" + tmpPath + "\'";
                    // If the path contains nodes with a "/" in their names, use the path function
                    if (pathContainsNodeWithForwardSlash) {
                        tmpPath = convertSearchStringToPathFunction(tmpPath);
                    }
                    tmpCategoryPaths.add(tmpPath);

                }

                String selectedCategoriesPaths = StringUtils.serialize(
                        tmpCategoryPaths, ", ");
                sb.append(categoryObjectForQueryString);
                sb.append(".path in (");
                sb.append(selectedCategoriesPaths);
                sb.append(")");
            }
        }

        return sb.toString();
    }

    /**
     * Wraps a quoted path literal in the query's path function, choosing a
     * node separator that does not occur in the path.
     */
    private static String convertSearchStringToPathFunction(
            String path) {
        String result;
        boolean pathContainsNodeWithVerticalBar =
                path.indexOf("|") > -1;
        if (pathContainsNodeWithVerticalBar) {
            result = "path(" + path + ", '" + '\uf8ff' + "')";
        }
        else {
            result = path.replace('\uf8ff', '|');
            result = "path(" + result + ", '|')";
        }
        return result;
    }

    /**
     * Category restriction criteria are always considered to have search data.
     */
    @Override
    public int isSearchDataSpecified() {
        return 1;
    }

    /**
     * Getter for category paths.
     * 
     * @return Returns the list of selected category paths.
     */
    public List<String> getSelectedCategoriesPaths() {
        return m_listSelectedCategoriesPaths;
    }

    /**
     * Setter for category paths.
     * 
     * The paths are relative to the category tree; the name of the category
     * tree is prepended to each of them.
     * 
     * @param listSelectedCategoriesPaths The listSelectedCategoriesPaths to set
     */
    public void setSelectedCategoriesPaths(List<String> listSelectedCategoriesPaths) {
        // The tree is loaded lazily here because the loop needs its name. With no paths there is
        // no lookup.
        if (listSelectedCategoriesPaths.size() > 0) {
            if (getCategoryTree() == null) {
                m_ctr = CategoryTree.getById(m_ctrId);
            }
        }
        // A new list always replaces the old one, so the caller's list is not retained.
        this.m_listSelectedCategoriesPaths = new LinkedList<String>();
        for (int i = 0; i < listSelectedCategoriesPaths.size(); i++) {
            String path = getCategoryTree().getName() + '\uf8ff';
            path += listSelectedCategoriesPaths.get(i);
            this.m_listSelectedCategoriesPaths.add(path);
        }

    }

    /**
     * @param indexOfCategoryPathToGenerateQuery the indexOfCategoryPathToGenerateQuery to set
     */
    public void setIndexOfCategoryPathToGenerateQuery(int indexOfCategoryPathToGenerateQuery) {
        this.indexOfCategoryPathToGenerateQuery = indexOfCategoryPathToGenerateQuery;
    }

    @Override
    public boolean isLocationSearchCriteria() {
        return isLocationTree();
    }

}
