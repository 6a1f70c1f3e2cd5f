package com.ibm.ccd.search.sql;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the set of SQL tables available in the database.  A Table Type is not just a
 * string identifying a table -- it also provides additional information about the table, such as what columns
 * can be used to join to other tables.
 *
 */


public class SqlTableType {
    public final static String copyright = 
        "Licensed Material - Property of Example Vendor , 5724-I68. " +
        "Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    //===========================================================================================
    // ATTRIBUTES
    //===========================================================================================

    /**
     * toString string representation of this TableType. This is used like the name of the table.
     */
    public final String type;

    /**
     * Does this table contain temporal (versioned) data.
     */
    public final boolean isVersioned;

    //===========================================================================================
    // PRIVATE STATIC ATTRIBUTES
    //===========================================================================================

    /**
     * This map keys table-type strings to SqlTableType instances.
     * @see #getByType(String)
     */
    private final static Map<String,SqlTableType> m_map = new HashMap<String,SqlTableType>();

    //===========================================================================================
    // PUBLIC STATIC ATTRIBUTES
    //===========================================================================================

    public final static SqlTableType ITM = new SqlTableType("itm", true);
    public final static SqlTableType CAT = new SqlTableType("cat", true);
    public final static SqlTableType ITA = new SqlTableType("ita", true);
    public final static SqlTableType CAB = new SqlTableType("cab", true);
    /**
     * Several constants share one type string ("icm", "chi", "ita", "cab"). They are told apart
     * only by reference identity, which is why every check in this class uses == rather than
     * comparing type.
     */
    public final static SqlTableType ICM_FOR_ITEM = new SqlTableType("icm", true);
    public final static SqlTableType ICM_FOR_CATEGORY = new SqlTableType("icm", true);
    public final static SqlTableType CHI_FOR_PARENT = new SqlTableType("chi", true);
    public final static SqlTableType CHI_FOR_CHILD = new SqlTableType("chi", true);
    public final static SqlTableType CSM = new SqlTableType("csm", true);
    public final static SqlTableType CCM = new SqlTableType("ccm", true);
    public final static SqlTableType CTG = new SqlTableType("ctg", false);
    public final static SqlTableType CTR = new SqlTableType("ctr", false);
    public final static SqlTableType SPC = new SqlTableType("spc", false);
    public final static SqlTableType SPA = new SqlTableType("spa", true);
    public final static SqlTableType CFP = new SqlTableType("cfp", true);
    public final static SqlTableType CSA = new SqlTableType("csa", true);
    public final static SqlTableType CAE = new SqlTableType("cae", false);
    public final static SqlTableType SPT = new SqlTableType("spt", false);
    public final static SqlTableType CEL = new SqlTableType("cel", false);
    public final static SqlTableType JAVA = new SqlTableType("java", false);
    public final static SqlTableType NOD = new SqlTableType("nod", true);
    public final static SqlTableType SCU = new SqlTableType("scu", false);
    public final static SqlTableType ITA_FOR_LINK_STR = new SqlTableType("ita", true);
    public final static SqlTableType ITA_FOR_LINK_INT = new SqlTableType("ita", true);
    public final static SqlTableType ITA_FOR_REL = new SqlTableType("ita", true);
    public final static SqlTableType ITA_FOR_LKP = new SqlTableType("ita", true);
    public final static SqlTableType CAB_FOR_LKP = new SqlTableType("cab", true);

    //===========================================================================================
    // CONSTRUCTOR
    //===========================================================================================

    /**
     * Creates the table type and registers it under its type string.
     *
     * @param type this type's name
     * @param isVersioned does this table contain versioned data?
     */
    private SqlTableType(String type, boolean isVersioned) {
        this.type = type;
        this.isVersioned = isVersioned;

        // This relies on m_map being initialized before the constants below. Static initializers
        // run in textual order, so moving the map declaration after them would make this put throw
        // a NullPointerException.
        m_map.put(type, this);
    }

    //===========================================================================================
    // STATIC METHODS
    //===========================================================================================

    /**
     * Get the SqlTableType instance associated with a table-type string.
     *
     * @param type table-type string
     *
     * @return SqlTableType instance, or null if the string has not been declared yet
     */
    public static SqlTableType getByType(String type) {
        // Shared type strings are overwritten in the map, so the last declared constant wins.
        // "icm" maps to ICM_FOR_CATEGORY, "chi" to CHI_FOR_CHILD, "ita" to ITA_FOR_LKP and "cab"
        // to CAB_FOR_LKP. The other variants cannot be reached through this lookup.
        return m_map.get(type);
    }

    //===========================================================================================
    // PUBLIC METHODS
    //===========================================================================================

    /**
     * Get the column name that can be used to join to a parent Sql Table. Assumes we're the
     * child node in the relation.
     *
     * @param parentSqlTableType parent table we want to join to
     *
     * @return column name to be used in the join
     */
    public String getColumnNameJoinToParent(SqlTableType parentSqlTableType) {
        // Branches are tested in order and the first match wins. This case must stay ahead of the
        // hasItemId branch, because ITA_FOR_LINK_STR and ITA_FOR_LINK_INT also report an item id
        // and would otherwise join on itm_id. A null parent always ends in a NullPointerException,
        // either in a has* call or in the error branch.
        if (this == ITM && (parentSqlTableType == ITA_FOR_LINK_STR || parentSqlTableType == ITA_FOR_LINK_INT)) {
            return "itm_primary_key";
        } else if (this == ITM && parentSqlTableType.hasItemId()) {
            return "itm_id";
        } else if (this == ITM && parentSqlTableType.hasCatalogId()) {
            return "itm_container_id";
        } else if (this == ITA && parentSqlTableType.hasItemId()) {
            return "ita_item_id";
        } else if (this == ICM_FOR_ITEM && parentSqlTableType == ICM_FOR_CATEGORY) {
            return "icm_item_id";
        } else if (this == ICM_FOR_CATEGORY && parentSqlTableType == ICM_FOR_ITEM) {
            return "icm_category_id";
        } else if (this == ICM_FOR_ITEM && parentSqlTableType.hasItemId()) {
            return "icm_item_id";
        } else if (this == ICM_FOR_CATEGORY && parentSqlTableType.hasCategoryId()) {
            return "icm_category_id";
        } else if (this == CAB && parentSqlTableType.hasCategoryId()) {
           return "cab_category_id";
        } else if (this == CAT && parentSqlTableType.hasCategoryId()) {
            return "cat_id";
        } else if (this == CAT && parentSqlTableType.hasCategoryTreeId()) {
            return "cat_container_id";
        } else if (this == CHI_FOR_PARENT && parentSqlTableType.hasCategoryId()) {
            return "chi_child_id";
        } else if (this == CHI_FOR_CHILD && parentSqlTableType.hasCategoryId()) {
            return "chi_parent_id";
        } else if (this == CSM && parentSqlTableType.hasCategoryId()) {
            return "csm_category_id";
        } else if (this == CFP && parentSqlTableType.hasCategoryId()) {
            return "cfp_category_id";
        } else if (this == CSA && parentSqlTableType.hasCategoryId()) {
            return "csa_category_id";
        } else if (this == CTG && parentSqlTableType.hasCatalogId()) {
            return "ctg_id";
        } else if (this == CTR && parentSqlTableType.hasCategoryTreeId()) {
            return "ctr_id";
        } else if (this == CCM && parentSqlTableType.hasCategoryId()) {
            return "ccm_src_category_id";
        } else if (this == SPC && parentSqlTableType.hasSpecId()) {
            return "spc_id";
        } else if (this == SPA && parentSqlTableType.hasSpecId()) {
            return "spa_spec_id";
        } else if (this ==NOD && parentSqlTableType.hasSpecId()) {
            return "nod_spec_id";
        } else if (this == CAE && parentSqlTableType.hasItemId()) {
            return "cae_entry_id";
        } else if (this == CAE && parentSqlTableType.hasCategoryId()) {
            return "cae_entry_id";
        } else if (this == SPT && parentSqlTableType.hasStepPathId()) {
            return "spt_id";
        } else if (this == CEL && parentSqlTableType.hasStepPathId()) {
            return "cel_step_path_id";
        } else if (this == SCU && parentSqlTableType.hasUserId()) {
           return "scu_user_id";
        } else if (this == ITA_FOR_LKP && parentSqlTableType.hasItemId()) {
            return "ita_item_id";
        } else if (this == CAB_FOR_LKP && parentSqlTableType.hasCategoryId()) {
            return "cab_category_id";
        } else if (this == ITA_FOR_LINK_STR && parentSqlTableType.hasItemId()) {
            return "ita_item_id";
        } else if (this == ITA_FOR_LINK_INT && parentSqlTableType.hasItemId()) {
            return "ita_item_id";
        } else if (this == ITA_FOR_REL && parentSqlTableType.hasItemId()) {
            return "ita_item_id";
        } else {
            // this is bad. we don't know how to join between these two tables.
            // throw an exception
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SEARCH_ERROR_INVALID_JOIN_BETWEEN_PARENT,
                    new Object[] {
                        this.type,
                        parentSqlTableType.type
                    }
                )
            );
        }
    }

    /**
     * Get the column name that can be used to join to a child SQL table. Assumes we're the
     * parent node in the relation.
     *
     * @param childSqlTableType child table we want to join to
     *
     * @return column name to be used in the join
     */
    public String getColumnNameJoinToChild(SqlTableType childSqlTableType) {
        // The first match wins here too. The ITM cases are checked before all others, so any child
        // that reports an item id joins ITM on itm_id.
        if (this == ITM && childSqlTableType.hasItemId()) {
            return "itm_id";
        } else if (this == ITM && childSqlTableType.hasCatalogId()) {
            return "itm_container_id";
        } else if (this == ITM && childSqlTableType.hasPrimaryKey()) {
            return "itm_id";
        } else if (this == ITA_FOR_LINK_STR && childSqlTableType.hasPrimaryKey()) {
            return "ita_value_string";
        } else if (this == ITA_FOR_LINK_INT && childSqlTableType.hasPrimaryKey()) {
            return "ita_value_numeric";
        } else if (this == ITA && childSqlTableType == ITA) {
            return "ita_item_id";
        } else if (this == ITA && childSqlTableType == ICM_FOR_ITEM) {
            return "ita_item_id";
        } else if (this == ITA && childSqlTableType.hasItemId()) {
            return "ita_item_id";
        } else if (this == ITA && childSqlTableType.hasCatalogId()) {
            return "ita_catalog_id";
        } else if (this == ICM_FOR_CATEGORY && childSqlTableType == ICM_FOR_ITEM) {
            return "icm_item_id";
        } else if (this == ICM_FOR_ITEM && childSqlTableType == ICM_FOR_CATEGORY) {
            return "icm_category_id";
        } else if (this == ICM_FOR_ITEM && childSqlTableType.hasItemId()) {
            return "icm_item_id";
        } else if (this == ICM_FOR_ITEM && childSqlTableType.hasCategoryId()) {
            return "icm_category_id";
        } else if (this == ICM_FOR_ITEM && childSqlTableType.hasCategoryTreeId()) {
            return "icm_cat_tree_id";
        } else if (this == ICM_FOR_CATEGORY && childSqlTableType.hasCategoryId()) {
            return "icm_category_id";
        } else if (this == ICM_FOR_CATEGORY && childSqlTableType.hasItemId()) {
            return "icm_item_id";
        } else if (this == ICM_FOR_CATEGORY && childSqlTableType.hasCategoryTreeId()) {
            return "icm_cat_tree_id";
        } else if (this == ICM_FOR_CATEGORY && childSqlTableType.hasCatalogId()) {
            return "icm_catalog_id";
        } else if (this == CAB && childSqlTableType.hasCategoryId()) {
           return "cab_category_id";
        } else if (this == CAT && childSqlTableType.hasCategoryId()) {
            return "cat_id";
        } else if (this == CAT && childSqlTableType.hasCategoryTreeId()) {
            return "cat_container_id";
        } else if (this == CHI_FOR_PARENT && childSqlTableType.hasCategoryId()) {
            return "chi_parent_id";
        } else if (this == CHI_FOR_CHILD && childSqlTableType.hasCategoryId()) {
            return "chi_child_id";
        } else if (this == CSM && childSqlTableType.hasCategoryId()) {
            return "csm_category_id";
        } else if (this == CSM && childSqlTableType.hasSpecId()) {
            return "csm_spec_id";
        } else if (this == CTG && childSqlTableType.hasCatalogId()) {
            return "ctg_id";
        } else if (this == CTR && childSqlTableType.hasCategoryTreeId()) {
            return "ctr_id";
        } else if (this == CCM && childSqlTableType.hasCategoryId()) {
            return "ccm_dst_category_id";
        } else if (this == CCM && childSqlTableType.hasCategoryTreeId()) {
            return "ccm_dst_cat_tree_id";
        } else if (this == CAE && childSqlTableType.hasStepPathId()) {
            return "cae_step_path_id";
        } else if (this == CEL && childSqlTableType.hasUserId()) {
            return "cel_user_id";
        } else if (this == ITA_FOR_LKP && childSqlTableType.hasItemId()) {
            return "ita_value_numeric";
        } else if (this == CAB_FOR_LKP && childSqlTableType.hasItemId()) {
            return "cab_value_numeric";
        } else if (this ==ITA_FOR_REL && childSqlTableType.hasItemId()) {
            return "ita_value_numeric";
        } else {
            // this is bad. we don't know how to join between these two tables.
            // throw an exception
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SEARCH_ERROR_INVALID_JOIN_BETWEEN_CHILD,
                    new Object[] {
                        this.type,
                        childSqlTableType.type
                    }
                )
            );
        }
    }

    /**
     * Does this table have a primary key?
     *
     * @return true==yes, false==no
     */
    private boolean hasPrimaryKey() {
        // This set decides the downward link-join branches above. ITM and the two link variants
        // are the only members.
        return this == ITM || this == ITA_FOR_LINK_STR || this == ITA_FOR_LINK_INT;
    }

    /**
     * Does this table have a step_path_id?
     *
     * @return true==yes, false==no
     */
    private boolean hasStepPathId() {
        // Each has* method below lists table types by identity. A new constant takes part in joins
        // only if it is added to the relevant sets and branches.
        return this == CAE || this == SPT || this == CEL;
    }

    /**
     * Does this table have an item_id?
     *
     * @return true==yes, false==no
     */
    private boolean hasItemId() {
        // Both ICM variants are listed in this method and in hasCategoryId, so ICM matches generic
        // branches of either kind unless an earlier explicit branch catches it.
        return this == ITM
            || this == ITA
            || this == ICM_FOR_ITEM
            || this == ICM_FOR_CATEGORY
            || this == CAE
            || this == CEL
            || this == ITA_FOR_LKP
            || this == CAB_FOR_LKP
            || this == ITA_FOR_LINK_STR
            || this == ITA_FOR_LINK_INT
            || this == ITA_FOR_REL
            ;

    }

    /**
     * Does this table have a category_id?
     *
     * @return true==yes, false==no
     */
    private boolean hasCategoryId() {
        // CAE and CEL appear in this list as well as in hasItemId, so they match either kind of
        // branch.
        return this == CAT
            || this == CAB
            || this == CSM
            || this == CCM
            || this == CFP
            || this == CSA
            || this == CHI_FOR_PARENT
            || this == CHI_FOR_CHILD
            || this == CAE
            || this == CEL
            || this == CAB_FOR_LKP
            || this == ICM_FOR_ITEM
            || this == ICM_FOR_CATEGORY
        ;
    }

    /**
     * Does this table have a category_tree_id?
     *
     * @return true==yes, false==no
     */
    private boolean hasCategoryTreeId() {
        return this == CAT || this == CAB || this == CTR || this == ICM_FOR_CATEGORY || this == ICM_FOR_ITEM || this == CAB_FOR_LKP || this == CCM;
    }

    /**
     * Does this table have a catalog_id?
     *
     * @return true==yes, false==no
     */
    private boolean hasCatalogId() {
        return this == ITM || this == ITA || this == CTG || this == ICM_FOR_ITEM || this == ICM_FOR_CATEGORY || this == ITA_FOR_LKP || this == ITA_FOR_LINK_STR || this == ITA_FOR_LINK_INT || this == ITA_FOR_REL;
    }

    /**
     * Does this table have a spec_id?
     *
     * @return true==yes, false==no
     */
    private boolean hasSpecId() {
        return this == SPC || this == CSM || this == SPA || this == NOD;
    }

    /**
     * Does this table have a user_id?
     *
     * @return true==yes, false==no
     */
    private boolean hasUserId() {
        return this == CEL || this == SCU;
    }

    /**
     * For searching by node_id
     *
     * @return column name to be used in qualifier, or null if this table has no node_id
     */
    public String getColumnNameForNodeId() {
        // Every ITA variant shares one node column, and both CAB variants share theirs.
        if (this == ITA || this == ITA_FOR_LKP || this == ITA_FOR_LINK_STR || this == ITA_FOR_LINK_INT || this == ITA_FOR_REL) {
            return "ita_node_id";
        } else if (this == CAB || this == CAB_FOR_LKP) {
            return "cab_node_id";
        } else {
            // we don't seem to have a node_id on this table.
            return null;
        }
    }

    //===========================================================================================
    // OBJECT METHODS
    //===========================================================================================

    /**
     * @see java.lang.Object#toString()
     */
    @Override
	public String toString() {
        return "SqlTableType{" +
                 "type='" + type + "'" +
                 ", isVersioned=" + isVersioned +
                 "}";
    }

}
