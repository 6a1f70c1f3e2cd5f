package com.ibm.ccd.search.sql;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;

/**
 * This class represents a specific object/column combination in the SQL query structure.  An
 * AtomicAttribute maps to one or more SqlInfo objects.  Multiple objects will be needed
 * if the Atomic Attribute spans a series of tables.  For example, a link is defined via ITM
 * joined to ITA (Item Attribute Table).
 * 
 *  SqlInfo is mainly an interpretative class, analyzing the atomic attribute and the table and
 *  column types to derive the table and column names used in the query.
 *  
 *  The SqlInfo objects for an atomic attribute are modeled as a linked set, each object
 *  referring to its parent and to the next object in the chain.
 */
public class SqlInfo {
    
    private SqlTableType   m_sqlTableType;
    private String m_sqlTableName;
    private SqlColumnType  m_sqlColumnType;
    private INode          m_node;
    private AtomicAttribute         m_atomicAttribute;
    private SqlInfo        m_nextSqlInfo;
    private SqlInfo        m_parentSqlInfo;
    /**
     * Creates an object for a SQL combo that represents a column (or set of columns) for a
     * SELECT or a predicate.
     * 
     * @param parentSqlInfo the previous object in the chain
     * @param atomicAttribute the source definition for this information
     * @param linkParent links this instance as the next object of the parent
     */
    public SqlInfo(SqlInfo parentSqlInfo, AtomicAttribute atomicAttribute, boolean linkParent ) {
        // Setting linkParent replaces whatever next object the parent already had, so that earlier
        // object drops out of the parent's chain. Without linkParent, this object still records
        // its parent, but getFinalSqlInfo on the parent never reaches it.
        m_nextSqlInfo = null;
        m_parentSqlInfo = null;
        m_parentSqlInfo = parentSqlInfo;
        if (linkParent && m_parentSqlInfo != null) {
            m_parentSqlInfo.m_nextSqlInfo = this;
        }
        m_atomicAttribute = atomicAttribute;
    }
    
    public SqlInfo getParentSqlInfo() {
        return m_parentSqlInfo;
    }
    
    /**
     * @return AtomicAttribute
     */
    public AtomicAttribute getAtomicAttribute() {
        return m_atomicAttribute;
    }

    /**
     * @return SqlColumnType
     */
    public SqlColumnType getColumnType() {
        return m_sqlColumnType;
    }

    /**
     * @param columnType sets the type of column being selected in this SqlInfo
     */
    public void setColumnType(SqlColumnType columnType) {
        m_sqlColumnType = columnType;
    }

    /**
     * @return String returns the table name for this SqlInfo object
     */
    public String getTableName() {
        return m_sqlTableName;
    }

    /**
     * @param tableName the physical table name identified by this SqlInfo object
     */
    public void setTableName(String tableName) {
        m_sqlTableName = tableName;
    }

    /**
     * @return SqlTableType
     */
    public SqlTableType getTableType() {
        return m_sqlTableType;
    }

    /**
     * @param tableType sets the table type of this SqlInfo
     */
    public void setTableType(SqlTableType tableType) {
        m_sqlTableType = tableType;
    }

    /**
     * Capture the source node object for this SqlInfo
     * @param node source object
     */
    public void setNode(INode node) {
        m_node = node;
    }
    
    /**
     * Get the INode for this SqlInfo.  This should be the node from the resource whose metadata is used
     * to derive this SqlInfo.
     * 
     * @return INode
     */
    public INode getNode() {
        return m_node;
    }
    /**
     * Returns the full column name to be considered within a predicate.  The full column name
     * is identified by tablename.columnName.  For a predicate, the case-sensitivity of the
     * attribute may select a different source columnName.
     * 
     * @return the column name that should be used in conjunction with this sql object
     */
    public String getFullColumnName(boolean forPredicate) {
        // The table and column are taken from the last object in the chain, while case sensitivity
        // comes from this object's own attribute.
        String columnName = null;
        SqlInfo lastSqlInfo = getFinalSqlInfo();
        SqlTableType sqlTableType = lastSqlInfo.getTableType();
        // JAVA-typed tables have no physical column, so any request for a full column name fails
        // here. The failure happens before the table name or column mapping is looked up.
        if (SqlTableType.JAVA == sqlTableType) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_CAN_NOT_GET_FULL_COLUMN));
        }
        String tableName = lastSqlInfo.getTableName();

        columnName = lastSqlInfo.getColumnName(sqlTableType);
        // A null name means getColumnName has no mapping for this table type and column type pair,
        // so the pair is reported as invalid.
        if (columnName == null) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SEARCH_ERROR_INVALID_TABLE_COLUMN_COMBINATION_BETWEEN,new Object[]{sqlTableType.type,lastSqlInfo.getColumnType().type}));
        }
        // The ignore-case substitution applies only to predicates. A SELECT list always gets the
        // stored column. For example, an ITA last object with a STRING column type and a
        // case-insensitive attribute gives "T.ita_value_string_ignorecase" when forPredicate is
        // true, and "T.ita_value_string" otherwise, where T is the table name.
        if ( forPredicate ) {
            columnName = applyCaseSensitive(columnName);
        }
        // String.valueOf renders an unset table name as the text "null" instead of throwing.
        return new StringBuilder(String.valueOf(tableName)).append(".").append(columnName).toString();
    }
    /**
     * Only the two string value columns have ignore-case counterparts. Every other column name
     * comes back unchanged, even for case-insensitive attributes.
     */
    private String applyCaseSensitive(String columnName) {
        if (! isCaseSensitive() ) {
            // The comparison ignores case, so mixed-case spellings of the column name are also
            // replaced with the lower-case ignore-case name.
            if ( columnName.equalsIgnoreCase("ita_value_string") ) {
                columnName = "ita_value_string_ignorecase";
            }
            else if ( columnName.equalsIgnoreCase("cab_value_string") ) {
                columnName = "cab_value_string_ignorecase";
            }
        }
        return columnName;
    }
    public boolean isCaseSensitive() {
        // Attributes that are not spec driven, including a null attribute, count as case sensitive
        // and keep the stored string columns.
        boolean caseSensitive = true;        
        if (m_atomicAttribute instanceof SpecDrivenAttribute) {
            SpecDrivenAttribute attribute = (SpecDrivenAttribute)m_atomicAttribute;
            caseSensitive = attribute.isCaseSensitive();
        }
        return caseSensitive;
    }    
    /**
     * The next SqlInfo in the list of objects that describe the full set of tables/columns 
     * required for the AtomicAttribute context that is the source for this object.
     * 
     * @return the next SqlInfo for the AtomicAttribute
     */
    public SqlInfo getNextSqlInfo() {
        return m_nextSqlInfo;
    }

    /**
     * This walks the chain recursively, so stack depth grows with chain length. A chain that loops
     * back on itself would never end. With no next object, this object is the final one.
     */
    public SqlInfo getFinalSqlInfo() {
        SqlInfo lastSqlInfo = null;
        if ( m_nextSqlInfo != null ) {
            lastSqlInfo = m_nextSqlInfo.getFinalSqlInfo();
        }
        else {
            lastSqlInfo = this;
        }
        return lastSqlInfo;
    }
    /**
     * Returns the column name to be considered for this atomic relationship.  The column name
     * that is returned is based on the combination of table and column.
     * If this is not supported, null is returned.
     * 
     * @return the column name that should be used in conjunction with this sql object
     */
    public String getColumnName(SqlTableType sqlTableType) {
        // The mapping pairs the table type passed in with this object's own column type. Any table
        // type not listed here, including JAVA and null, yields null, which callers treat as an
        // unsupported combination.
        String columnName = null;
        if ( sqlTableType == SqlTableType.ITM ) {
            columnName = getItmColumnName();
        }
        else if ( sqlTableType == SqlTableType.CAT ) {
            columnName = getCatColumnName();
        }
        else if ( sqlTableType == SqlTableType.ICM_FOR_ITEM ) {
            columnName = getIcmColumnName();
        }
        else if ( sqlTableType == SqlTableType.ICM_FOR_CATEGORY ) {
            columnName = getIcmColumnName();
        }
        else if ( sqlTableType == SqlTableType.ITA ) {
            columnName = getItaColumnName();
        }
        else if ( sqlTableType == SqlTableType.CAB ) {
            columnName = getCabColumnName();
        }
        else if ( sqlTableType == SqlTableType.CTG ) {
            columnName = getCtgColumnName();
        }
        else if ( sqlTableType == SqlTableType.CTR ) {
            columnName = getCtrColumnName();
        }
        else if ( sqlTableType == SqlTableType.CSM ) {
            columnName = getCsmColumnName();
        }
        else if ( sqlTableType == SqlTableType.SPC ) {
            columnName = getSpcColumnName();
        }
        else if ( sqlTableType == SqlTableType.CHI_FOR_PARENT ) {
            columnName = getChiParentColumnName();
        }
        else if ( sqlTableType == SqlTableType.CHI_FOR_CHILD ) {
            columnName = getChiChildColumnName();
        }
        else if ( sqlTableType == SqlTableType.CFP ) {
            columnName = getCfpColumnName();
        }
        else if ( sqlTableType == SqlTableType.CSA ) {
            columnName = getCsaColumnName();
        }
        else if ( sqlTableType == SqlTableType.CCM ) {
            columnName = getCcmColumnName();
        }
        else if ( sqlTableType == SqlTableType.SPA ) {
            columnName = getSpaColumnName();
        }
        else if ( sqlTableType == SqlTableType.CAE ) {
            columnName = getCaeColumnName();
        }
        else if ( sqlTableType == SqlTableType.SPT ) {
            columnName = getSptColumnName();
        }
        else if ( sqlTableType == SqlTableType.NOD ) {
            columnName = getNodColumnName();
        }
        else if ( sqlTableType == SqlTableType.SCU ) {
            columnName = getScuColumnName();
        }
        else if ( sqlTableType == SqlTableType.ITA_FOR_REL ) {
            columnName = getItaColumnName();
        }
        else if ( sqlTableType == SqlTableType.ITA_FOR_LINK_STR ) {
            columnName = getItaColumnName();
        }
        else if ( sqlTableType == SqlTableType.ITA_FOR_LINK_INT ) {
            columnName = getItaColumnName();
        }
        else if ( sqlTableType == SqlTableType.ITA_FOR_LKP ) {
            columnName = getItaColumnName();
        }
        else if ( sqlTableType == SqlTableType.CAB_FOR_LKP ) {
            columnName = getCabColumnName();
        }
        return columnName;
    }
    /**
     * get the column name for a NOD table.
     * @return column name or null if unsupported
     */
    private String getNodColumnName() {
        String columnName = null;
        SqlColumnType columnType = m_sqlColumnType;
        if ( columnType == SqlColumnType.ATTRIBUTE_PATH) {
            columnName = "nod_name";
        }
        return columnName;
    }
    /**
     * get the column name for a SPT table.
     * @return column name or null if unsupported
     */
    private String getSptColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.PATH) {
            columnName = "spt_leaf_step_text_path";
        }
        return columnName;
    }
    
    /**
     * get the column name for a CAE table.
     * @return column name or null if unsupported
     */
    private String getCaeColumnName() {
        String columnName = null;
        // Items and categories both resolve to the same entry id column.
        if ( m_sqlColumnType == SqlColumnType.ITEM) {
            columnName = "cae_entry_id";
        }
        else if ( m_sqlColumnType == SqlColumnType.CATEGORY) {
            columnName = "cae_entry_id";
        }
        else if ( m_sqlColumnType == SqlColumnType.STEP) {
            columnName = "cae_step_path_id";
        }
        return columnName;
    }
    /**
     * get the column name for a SPA table.
     * @return column name or null if unsupported
     */
    private String getSpaColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.TYPE) {
            columnName = "spa_value";
        }
        return columnName;
    }
    /**
     * get the column name for a CCM table.
     * @return column name or null if unsupported
     */
    private String getCcmColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.CATEGORY) {
            columnName = "ccm_dst_category_id";
        }
        else if ( m_sqlColumnType == SqlColumnType.HIERARCHY) {
            columnName = "ccm_dst_cat_tree_id";
        }
        return columnName;
    }
    /**
     * get the column name for a CSA table.
     * @return column name or null if unsupported
     */
    private String getCsaColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.LEVEL) {
            columnName = "csa_value";
        }
        return columnName;
    }
    /**
     * get the column name for a CFP table.
     * @return column name or null if unsupported
     */
    private String getCfpColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.PATH) {
            columnName = "cfp_full_path";
        }
        return columnName;
    }
    /**
     * get the column name for a CHI table.
     * @return column name or null if unsupported
     */
    private String getChiParentColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.CATEGORY) {
            columnName = "chi_parent_id";
        }
        else if ( m_sqlColumnType == SqlColumnType.HIERARCHY) {
            columnName = "chi_cat_tree_id";
        }
        return columnName;
    }
    /**
     * get the column name for a CHI table.
     * @return column name or null if unsupported
     */
    private String getChiChildColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.CATEGORY) {
            columnName = "chi_child_id";
        }
        else if ( m_sqlColumnType == SqlColumnType.HIERARCHY) {
            columnName = "chi_cat_tree_id";
        }
        return columnName;
    }
    /**
     * get the column name for a SPC table.
     * @return column name or null if unsupported
     */
    private String getSpcColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.NAME) {
            columnName = "spc_name";
        }
        return columnName;
    }
    /**
     * get the column name for a CSM table.
     * @return column name or null if unsupported
     */
    private String getCsmColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.HIERARCHY) {
            columnName = "csm_category_id";
        }
        else if ( m_sqlColumnType == SqlColumnType.SPEC) {
            columnName = "csm_spec_id";
        }
        return columnName;
    }
    /**
     * get the column name for a CTR table.
     * @return column name or null if unsupported
     */
    private String getCtrColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.NAME) {
            columnName = "ctr_name";
        }
        return columnName;
    }
    /**
     * get the column name for a CTG table.
     * @return column name or null if unsupported
     */
    private String getCtgColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.NAME) {
            columnName = "ctg_name";
        }
        return columnName;
    }
    /**
     * get the column name for a CAB table.
     * @return column name or null if unsupported
     */
    private String getCabColumnName() {
        String columnName = null;
        // LOOKUP_TABLE values are matched on the numeric value column, alongside NUMBER and DATE.
        if ( m_sqlColumnType == SqlColumnType.NUMBER
                || m_sqlColumnType == SqlColumnType.DATE
                || m_sqlColumnType == SqlColumnType.LOOKUP_TABLE ) {
            columnName = "cab_value_numeric";
        }
        else if ( m_sqlColumnType == SqlColumnType.STRING
                || m_sqlColumnType == SqlColumnType.BOOL ) {
            columnName = "cab_value_string";
        }
        else if ( m_sqlColumnType == SqlColumnType.CATEGORY) {
            columnName = "cab_category_id";
        }
        return columnName;
    }
    /**
     * get the column name for an item attribute table.
     * @return column name or null if unsupported
     */
    private String getItaColumnName() {
        String columnName = null;
        // RELATIONSHIP, LOOKUP_TABLE and LINK_INT_ITEM are matched on the numeric value column,
        // alongside NUMBER and DATE.
        if ( m_sqlColumnType == SqlColumnType.NUMBER
                || m_sqlColumnType == SqlColumnType.DATE
                || m_sqlColumnType == SqlColumnType.RELATIONSHIP
                || m_sqlColumnType == SqlColumnType.LOOKUP_TABLE
                || m_sqlColumnType == SqlColumnType.LINK_INT_ITEM ) {
            columnName = "ita_value_numeric";
        }
        else if ( m_sqlColumnType == SqlColumnType.STRING
                || m_sqlColumnType == SqlColumnType.BOOL
                || m_sqlColumnType == SqlColumnType.LINK_STR_ITEM  ) {
            columnName = "ita_value_string";
        }
        else if (m_sqlColumnType == SqlColumnType.CATALOG ) {
            columnName = "ita_catalog_id";
        }
        else if (m_sqlColumnType == SqlColumnType.ITEM ) {
            columnName = "ita_item_id";
        }
        else if (m_sqlColumnType == SqlColumnType.PK ) {
            columnName = "ita_value_numeric";
        }
        return columnName;
    }
    /**
     * get the column name for an ICM table.
     * @return column name or null if unsupported
     */
    private String getIcmColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.ITEM ) {
            columnName = "icm_item_id";
        }
        else if ( m_sqlColumnType == SqlColumnType.CATEGORY) {
            columnName = "icm_category_id";
        }
        else if ( m_sqlColumnType == SqlColumnType.HIERARCHY) {
            columnName = "icm_cat_tree_id";
        }
        return columnName;
    }
    /**
     * get the column name for a category table.
     * @return column name or null if unsupported
     */
    private String getCatColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.CATEGORY) {
            columnName = "cat_id";
        }
        else if ( m_sqlColumnType == SqlColumnType.PK) {
            columnName = "cat_primary_key";
        }
        else if ( m_sqlColumnType == SqlColumnType.HIERARCHY) {
            columnName = "cat_container_id";
        }
        return columnName;
    }
    /**
     * get the column name for an item table.
     * @return column name or null if unsupported
     */
    private String getItmColumnName() {
        String columnName = null;
        // RELATIONSHIP targets the item id, whereas the PK and link column types target the
        // primary key column.
        if ( m_sqlColumnType == SqlColumnType.ITEM  
                || m_sqlColumnType == SqlColumnType.RELATIONSHIP) {
            columnName = "itm_id";
        }
        else if ( m_sqlColumnType == SqlColumnType.PK
                || m_sqlColumnType == SqlColumnType.LOOKUP_TABLE
                || m_sqlColumnType == SqlColumnType.LINK_STR_ITEM
                || m_sqlColumnType == SqlColumnType.LINK_INT_ITEM ) {
            columnName = "itm_primary_key";
        }
        else if ( m_sqlColumnType == SqlColumnType.RESERVED_BY ) {
            columnName = "itm_status";
        }
        else if (m_sqlColumnType == SqlColumnType.CATALOG ) {
            columnName = "itm_container_id";
        }
        return columnName;
    }
    /**
     * get the column name for a SCU table.
     * @return column name or null if unsupported
     */
    private String getScuColumnName() {
        String columnName = null;
        if ( m_sqlColumnType == SqlColumnType.USERNAME) {
            columnName = "scu_username";
        }
        return columnName;
    }

}
