package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.Orderable;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.sql.SqlTableType;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.HashMap;
import java.util.Map;

public class SqlAttributeVisitor extends AbstractSearchNodeVisitor
{
	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	//----------------------------------------------------------------------------
	// The following arrays describe the state transition tables used to map an
	// attribute to the correct path type.  For the current path type, the
	// transition tables give the path type the next attribute moves to.  Using
	// the resulting path type, the SQL translation lists can be used to determine
	// which table type should be used in the element path map.
	//-----------------------------------------------------------------------------

	// The enumerations below define the attribute path types
	private static final int T_ITMINI = 0;  // Item attribute, same as in search clause
	private static final int T_ITM1ST = 1;  // Item attribute under an entity, first attribute under an empty operator
	private static final int T_CATITM = 2;  // Category search for item attribute
	private static final int T_ITMITM = 3;  // Item search for item attribute
	private static final int T_ITMREL = 4;  // Item search for relationship attribute
	private static final int T_LK_STR = 5;  // Item search for string link lookup table attribute
	private static final int T_LK_INT = 6;  // Item search for integer link lookup table attribute
	private static final int T_CATINI = 7;  // Category attribute, same as first attribute in the search criteria
	private static final int T_CAT1ST = 8;  // Category search for category attribute, same as first attribute in the search clause
	private static final int T_ITMCAT = 9;  // Item search for category attribute
	private static final int T_CATCAT = 10; // Category search for category attribute
	private static final int T_CAT_UP = 11; // Category hierarchy parent
	private static final int T_CAT_DN = 12; // Category hierarchy child
	private static final int T_SPEC = 13;   // Spec search for Spec Attribute
	private static final int T_STEP = 14;   // Step operator for Attribute
	private static final int T_LOC = 15;    // Location search for location attribute
	private static final int T_CTG = 16;    // Catalog search for catalog attribute
	private static final int T_CTR = 17;    // Hierarchy search for hierarchy attribute
	private static final int T_LKPITM = 18; // Item search for lookup table attribute
	private static final int T_LKPCAT = 19; // Category search for lookup table attribute
	private static final int T_TERM = 20;   // Term attribute, same as in attribute in the search clause
	private static final int T_NOIMPL = 21; // Not implemented
	private static final int T_ERROR = 22;  // Error state, should not occur

	/**
	 * Each row is indexed by the current path type and gives the path type after this named
	 * attribute. Rows hold 18 entries, covering T_ITMINI through T_CTR only, so every row must
	 * keep exactly that length and order. Only T_ITMINI (column 0) and T_CATINI (column 7) are
	 * starting states; ITEM moves them to T_ITM1ST and CATEGORY to T_CAT1ST.
	 */
	private static final Map<NamedAttributeType, int[]> NAMED_ATTRIBUTE_TRANSITION_TABLE =
		new HashMap<NamedAttributeType, int[]>();
	static
	{
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.ITEM,
			new int[] { T_ITM1ST, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_CATITM,
			T_CATITM, T_CATITM, T_CATITM, T_CATITM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.CATEGORY,
			new int[] { T_ERROR, T_ITMCAT, T_ITMCAT, T_ITMCAT, T_ITMCAT, T_ITMCAT, T_ITMCAT, T_CAT1ST, T_CATCAT,
			T_CATCAT, T_CATCAT, T_CATCAT, T_CATCAT, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.LOCATION,
			new int[] { T_ERROR, T_LOC, T_LOC, T_LOC, T_LOC, T_LOC, T_LOC, T_ERROR, T_ERROR,
			T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.CATALOG,
			new int[] { T_ERROR, T_CTG, T_CTG, T_CTG, T_CTG, T_CTG, T_CTG, T_ERROR, T_ERROR,
			T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.PK,
			new int[] { T_ERROR, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_TERM,
			T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.PATH,
			new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM,
			T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.LEVEL,
			new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM,
			T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.HIERARCHY,
			new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_CTR,
			T_CTR, T_CTR, T_CTR, T_CTR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.PARENT,
			new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_CAT_UP,
			T_CAT_UP, T_CAT_UP, T_CAT_UP, T_CAT_UP, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.CHILD,
			new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_CAT_DN,
			T_CAT_DN, T_CAT_DN, T_CAT_DN, T_CAT_DN, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.SPEC,
			new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_SPEC,
			T_SPEC, T_SPEC, T_SPEC, T_SPEC, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.STEP,
			new int[] { T_ERROR, T_STEP, T_STEP, T_STEP, T_STEP, T_STEP, T_STEP, T_ERROR, T_STEP,
			T_STEP, T_STEP, T_STEP, T_STEP, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.NAME,
			new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR,
			T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_TERM, T_TERM });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.TYPE,
			new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR,
			T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.ATTRIBUTE_PATH,
			new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR,
			T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.RESERVED_BY,
				new int[] { T_ERROR, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_TERM,
				T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_ERROR });
	}

	/**
	 * Same layout as the named attribute table: 18 entries per row, indexed by current path type
	 * T_ITMINI through T_CTR, keyed by the column type of the spec node. Rows for UNKNOWN and
	 * CATEGORY hold only T_ERROR, so those column types are always rejected.
	 */
	private static final Map<SqlColumnType, int[]> SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE =
		new HashMap<SqlColumnType, int[]>();

	/*
	 * SQL Column Types defined in the SqlColumnType class that map to
	 * the Spec Attribute Definition Enumeration DATA_TYPES. The...
	 * NUMBER_DATA_TYPE
	 * DATE_DATA_TYPE
	 * TEXT_DATA_TYPE
	 * MULTIPLE_CHOICE_DATA_TYPE
	 * 
	 * ...map to...
	 * 
	 * NUMBER
	 * DATE
	 * STRING
	 * BOOL
	 * 
	 * ...in the SqlColumnType class
	 */
	static
	{
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.UNKNOWN,
			new int[] { T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR });

		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.NUMBER,
			new int[] { T_ERROR,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_ERROR,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_ERROR,
			T_ERROR,
			T_TERM,
			T_ERROR,
			T_ERROR });

		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.DATE,
			new int[] { T_ERROR,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_ERROR,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_ERROR,
			T_ERROR,
			T_TERM,
			T_ERROR,
			T_ERROR });

		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.STRING,
			new int[] { T_ERROR,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_ERROR,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_ERROR,
			T_ERROR,
			T_TERM,
			T_ERROR,
			T_ERROR });

		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.BOOL,
			new int[] { T_ERROR,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_ERROR,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_TERM,
			T_ERROR,
			T_ERROR,
			T_TERM,
			T_ERROR,
			T_ERROR });

		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.LOOKUP_TABLE,
			new int[] { T_ERROR,
			T_LKPITM,
			T_LKPITM,
			T_LKPITM,
			T_LKPITM,
			T_LKPITM,
			T_LKPITM,
			T_ERROR,
			T_LKPCAT,
			T_LKPCAT,
			T_LKPCAT,
			T_LKPCAT,
			T_LKPCAT,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR });

		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.ITEM,
			new int[] { T_ERROR,
			T_ITMITM,
			T_ITMITM,
			T_ITMITM,
			T_ITMITM,
			T_ITMITM,
			T_ITMITM,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR });

		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.LINK_STR_ITEM,
			new int[] { T_ERROR,
			T_LK_STR,
			T_LK_STR,
			T_LK_STR,
			T_LK_STR,
			T_LK_STR,
			T_LK_STR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR });

		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.LINK_INT_ITEM,
			new int[] { T_ERROR,
			T_LK_INT,
			T_LK_INT,
			T_LK_INT,
			T_LK_INT,
			T_LK_INT,
			T_LK_INT,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR });

		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.RELATIONSHIP,
			new int[] { T_ERROR,
			T_ITMREL,
			T_ITMREL,
			T_ITMREL,
			T_ITMREL,
			T_ITMREL,
			T_ITMREL,
			T_ERROR,
			T_NOIMPL,
			T_NOIMPL,
			T_NOIMPL,
			T_NOIMPL,
			T_NOIMPL,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR });

		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.CATEGORY,
			new int[] { T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR,
			T_ERROR });
	}

	// Note: The elements in the array represent the table type to join in for
	// each path type, indexed by the path type.
	private static final SqlTableType[] SQL_TABLE_TRANSLATION_LIST =
		new SqlTableType[]
		{
			null,               // T_ITMINI
			SqlTableType.ITM,   // T_ITM1ST
			SqlTableType.ICM_FOR_CATEGORY, // T_CATITM
			SqlTableType.ITA,   // T_ITMITM
			SqlTableType.ITA_FOR_REL,// T_ITMREL
			SqlTableType.ITA_FOR_LINK_STR,// T_LK_STR
			SqlTableType.ITA_FOR_LINK_INT,// T_LK_INT
			null,               // T_CATINI
			SqlTableType.CAT,   // T_CAT1ST
			SqlTableType.ICM_FOR_ITEM, // T_ITMCAT
			SqlTableType.CCM,   // T_CATCAT
			SqlTableType.CHI_FOR_PARENT,   // T_CAT_UP
			SqlTableType.CHI_FOR_CHILD,   // T_CAT_DN
			SqlTableType.CSM,  // T_SPEC         
			SqlTableType.CAE,  // T_STEP         
			SqlTableType.JAVA,  // T_LOC          
			null,               // T_CTG
			null,               // T_CTR
			null,               // T_LKPITM
			null,               // T_LKPCAT
			null,               // T_TERM
			null,               // T_NOIMPL
			null,               // T_ERROR
		};

	/**
	 * Indexed by path type like SQL_TABLE_TRANSLATION_LIST, with 23 entries. For terminal spec
	 * attributes it is indexed by the current path type, the one before the attribute, except for
	 * T_LKPITM and T_LKPCAT, which use the new path type.
	 */
	private static final SqlTableType[] SQL_TABLE_TRANSLATION_LIST_FOR_TERM_SPEC_ATTR =
		new SqlTableType[]
		{
			null,                     // T_ITMINI
			SqlTableType.ITA,         // T_ITM1ST
			SqlTableType.ITA,         // T_CATITM
			null,                     // T_ITMITM
			SqlTableType.ITA,         // T_ITMREL
			SqlTableType.ITA,         // T_LK_STR
			SqlTableType.ITA,         // T_LK_INT
			null,                     // T_CATINI
			SqlTableType.CAB,         // T_CAT1ST
			SqlTableType.CAB,         // T_ITMCAT
			SqlTableType.CAB,         // T_CATCAT
			SqlTableType.CAB,         // T_CAT_UP
			SqlTableType.CAB,         // T_CAT_DN
			null,                     // T_SPEC
			null,                     // T_STEP
			SqlTableType.JAVA,        // T_LOC
			null,                     // T_CTG
			null,                     // T_CTR
			SqlTableType.ITA_FOR_LKP, // T_LKPITM
			SqlTableType.CAB_FOR_LKP, // T_LKPCAT
			null,                     // T_TERM
			null,                     // T_NOIMPL
			null,                     // T_ERROR
		};

	/**
	 * Keyed by attribute path. Entries are only added, never replaced, so the first attribute to
	 * reach a path fixes its SqlInfo for all later attributes sharing that prefix.
	 */
	private QueryAttributePathSqlInfoMap m_pathToSqlInfo;
	/**
	 * Kept in step with m_pathToSqlInfo, keyed by the path string. Every path put in one map is
	 * put in the other, because a later hit on m_pathToSqlInfo unboxes this map's value directly.
	 */
	private Map<String, Integer> m_pathToPathType;
	private int m_initialPathType;
	/**
	 * Per table type counter used to number table aliases. The first alias for a type ends in 1,
	 * the next in 2, and so on.
	 */
	private Map<String, Integer> m_tableTypeToCouter;
	
	/**
	 * Instantiates a SqlAttributeVisitor instance.
	 * 
	 * @param clause the {@link FromClause} being visited
	 */
	public SqlAttributeVisitor(FromClause clause)
	{
		m_pathToSqlInfo = new QueryAttributePathSqlInfoMap();
		m_pathToPathType = new HashMap<String, Integer>();
		m_initialPathType = T_ITMINI;
		m_tableTypeToCouter = new HashMap<String, Integer>();
		// Item clauses start in T_ITMINI and category clauses in T_CATINI. These are the only
		// columns in the transition tables that accept a first ITEM or CATEGORY attribute.
		m_initialPathType = clause.isItemClause() ? T_ITMINI : T_CATINI; // Item / Category ?
		m_pathToSqlInfo.setItemQuery(clause.isItemClause());
	}

	/**
	 * @see com.ibm.ccd.search.ast.visitors.AbstractSearchNodeVisitor#visit(com.ibm.ccd.search.ast.Orderable)
	 */
	@Override
	public void visit(Orderable orderable)
	{
		visit((SearchAttribute)orderable);
	}

	/**
	 * @see com.ibm.ccd.search.ast.visitors.AbstractSearchNodeVisitor#visit(com.ibm.ccd.search.ast.SearchAttribute)
	 */
	@Override
	public void visit(SearchAttribute attribute)
	{
		if (attribute.isSqlBased())
		{
			AtomicAttribute[] attrs = attribute.getAtomicAttributes();
			QueryAttributePath path = new QueryAttributePath("");
			SqlInfo sqlInfo = null;
			int currentPathType = m_initialPathType;

			for (int i = 0; i < attrs.length; i++)
			{
				AtomicAttribute attr = attrs[i];

				// Append the next attribute onto the path, and make special
				// if this is an inner query.
				path.append(attr);
				// Only the last atomic attribute of an inner query path is marked special. Its
				// path then differs from the same path used without an inner query, so the two get
				// separate SqlInfo entries.
				if ((i == attrs.length - 1) && attribute.useInnerQuery())
					path.makeSpecial();

				// If the path is already in the map, then we only need to retrieve the
				// existing SqlInfo for use in the next attribute.
				if (m_pathToSqlInfo.containsKey(path))
				{
					// Reusing a shared prefix also restores its path type, so the next attribute
					// transitions from the same state as when the prefix was first built.
					currentPathType = m_pathToPathType.get(path.toString()).intValue();
					sqlInfo = m_pathToSqlInfo.getSqlInfo(path).getFinalSqlInfo();

					// If the inner most attribute diverges on sensitivity, reflect the
					// inner most attribute in the SqlInfo instance.
					if (attr instanceof SpecDrivenAttribute)
					{
						SpecDrivenAttribute sda = (SpecDrivenAttribute)attr;
						// Sensitivity is only ever lowered. A case-insensitive use turns the
						// shared SqlInfo insensitive, but a case-sensitive use never turns it
						// back.
						if (!sda.isCaseSensitive())
						{
							AtomicAttribute attr2 = sqlInfo.getAtomicAttribute();
							if (attr2 instanceof SpecDrivenAttribute)
							{
								SpecDrivenAttribute sda2 = (SpecDrivenAttribute)attr2;
								sda2.setCaseSensitive(sda.isCaseSensitive());
							}
						}
					}
				}

				// Otherwise the attribute path needs to be added to the SqlInfo map,
				// and the path type needs to be adjusted when required.
				else
				{
					INode node = null;
					SqlColumnType columnType = null;
					int newPathType = T_ERROR;

					//-----------------------------------------------------------
					// Named Attributes
					//    Using the path type transition table for named attributes
					//    and the current path type, to find the next path type
					//    in the table.
					//-----------------------------------------------------------
					if (attr instanceof NamedAttribute)
					{
						NamedAttribute namedAttr = (NamedAttribute)attr;
						columnType = namedAttr.getType().toColumnType();
						// Each transition row has 18 entries, one per current path type from
						// T_ITMINI to T_CTR, so the current path type must be below T_LKPITM when
						// this lookup runs.
						newPathType = NAMED_ATTRIBUTE_TRANSITION_TABLE.get(namedAttr.getType())[currentPathType];
					}

					//-----------------------------------------------------------
					// Spec Driven Attribtues
					//    Using the path type transition table for spec driven
					//    attributes and the current flow type, to find the next
					//    path type in the table.  Only the supported SQL column
					//    types for spec driven attributes have been defined.
					//    Use the data type provided by the attribute to determine
					//    the column type.
					//-----------------------------------------------------------
					else
					{
						SpecDrivenAttribute specAttr = (SpecDrivenAttribute)attr;
						node = specAttr.getNode();
						columnType = SearchUtils.getSqlColumnTypeForNode(node);
						// The row is chosen by the column type derived from the node, not by the
						// attribute itself. Column types with no row in the spec-driven table get
						// no lookup here.
						newPathType = SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.get(columnType)[currentPathType];
					}

					// Do pre cleanup
					sqlInfo = getPreSqlInfo(sqlInfo, currentPathType);

					// Add an SqlInfo to the map for the current attribute
					sqlInfo = getSqlInfoForAttributePath(attr, path, currentPathType, newPathType, sqlInfo, columnType);
					sqlInfo.setNode(node);
					// The map stores the attribute's own SqlInfo. Any extra join added by
					// getPostSqlInfo is chained after it and only carried forward as the parent
					// for the next attribute.
					m_pathToSqlInfo.putSqlInfo(path, sqlInfo);
					m_pathToPathType.put(path.toString(), new Integer(newPathType));

					// Do post cleanup, used to do special attribute handling.
					sqlInfo = getPostSqlInfo(sqlInfo, newPathType, attr, node, attribute);
					// Assigned only after the SqlInfo is stored, because both the SqlInfo and the
					// post step use the old and new path types separately.
					currentPathType = newPathType;
				}
			}
		}
	}

	/**
	 * Performs post attribute processing.
	 * 
	 * @param sqlInfo the {@link SqlInfo} instance related to the current
	 *        {@link AtomicAttribute}
	 * @param newPathType the {@link AtomicAttribute} path type
	 * @param attr the {@link AtomicAttribute} being evaluated
	 * @param node the {@link INode} related to the current {@link AtomicAttribute}
	 * @param searchAttribute the {@link SearchAttribute} owning the current
	 * {@link AtomicAttribute}
	 * 
	 * @return the {@link SqlInfo} instance related to the current
	 * {@link AtomicAttribute}
	 */
	private SqlInfo getPostSqlInfo(SqlInfo sqlInfo, int newPathType, AtomicAttribute attr, INode node, SearchAttribute searchAttribute)
	{
		// For lookup table attributes the item primary key needs to be added on,
		// unless the attribute is under an empty operator.
		if (newPathType == T_LKPITM ||
			newPathType == T_LKPCAT)
		{
			// Under an empty operator the lookup attribute keeps no ITM primary-key join, so the
			// next attribute hangs directly off the lookup SqlInfo.
			if (!searchAttribute.isEmptyOp())
			{
				// The new SqlInfo is chained from the current one and given a fresh ITM alias, so
				// it never shares an alias with an earlier ITM join.
				sqlInfo = new SqlInfo(sqlInfo, attr, true);
				sqlInfo.setColumnType(SqlColumnType.PK);
				sqlInfo.setTableType(SqlTableType.ITM);
				sqlInfo.setTableName(getNextTableVar(SqlTableType.ITM));
				sqlInfo.setNode(node);
			}
		}

		// Add join to UserName table to handle reservedBy named attribute.
		else if (attr instanceof NamedAttribute)
		{
			NamedAttribute namedAttribute = (NamedAttribute) attr;
			NamedAttributeType type = namedAttribute.getType();
			if (type == NamedAttributeType.RESERVED_BY)
			{
				// The reserved-by attribute gets an extra SCU join chained after its CEL SqlInfo,
				// and that join takes a fresh SCU alias.
				sqlInfo = new SqlInfo(sqlInfo, attr, true);
				sqlInfo.setColumnType(SqlColumnType.USERNAME);
				sqlInfo.setTableType(SqlTableType.SCU);
				sqlInfo.setTableName(getNextTableVar(SqlTableType.SCU));
				sqlInfo.setNode(node);
			}
		}
		
		return sqlInfo;
	}

	/**
	 * Performs pre attribute processing.
	 * 
	 * @param sqlInfo the {@link SqlInfo} instance related to the current
	 *        {@link AtomicAttribute}
	 * @param currentPathType the current path type
	 * 
	 * @return the {@link SqlInfo} instance related to the current
	 * {@link AtomicAttribute}
	 */
	private SqlInfo getPreSqlInfo(SqlInfo sqlInfo, int currentPathType)
	{
		// For relationship and link attributes we need to verify whether the item table
		// has already been joined in, and if not add it.
		if (currentPathType == T_ITMREL || currentPathType == T_LK_STR ||
			currentPathType == T_LK_INT)
		{
			SqlInfo nextSqlInfo = sqlInfo.getNextSqlInfo();
			// An ITM join is added only when the last table in the chain is not already ITM, so
			// repeated relationship or link steps never join the item table twice in a row.
			if ( (nextSqlInfo == null && sqlInfo.getTableType() != SqlTableType.ITM) ||
			     (nextSqlInfo != null && nextSqlInfo.getTableType() != SqlTableType.ITM) )
			{
				INode parentNode = sqlInfo.getNode();
				AtomicAttribute parentAttr = sqlInfo.getAtomicAttribute();
				// The inserted SqlInfo reuses the parent's attribute and node, so it belongs to
				// the parent path and not to the attribute being added.
				sqlInfo = new SqlInfo(sqlInfo, parentAttr, true);
				sqlInfo.setColumnType(SqlColumnType.ITEM);
				sqlInfo.setTableType(SqlTableType.ITM);
				sqlInfo.setTableName(getNextTableVar(SqlTableType.ITM));
				sqlInfo.setNode(parentNode);
			}
		}

		return sqlInfo;
	}

	/**
	 * Generate the SqlInfo instance related to the current attribute.
	 * 
	 * @param attr the {@link AtomicAttribute} being evaluated
	 * @param path the {@link QueryAttributePath} to the current attribute
	 * @param currentPathType the current path type
	 * @param newPathType the new path type
	 * @param parentSqlInfo the parent {@link SqlInfo} related to the current
	 * attribute
	 * @param columnType the the column type to use
	 * 
	 * @return the SqlInfo instance related to the current attribute
	 */
	private SqlInfo getSqlInfoForAttributePath(AtomicAttribute attr, QueryAttributePath path,
		int currentPathType, int newPathType, SqlInfo parentSqlInfo, SqlColumnType columnType)
	{
		SqlTableType tableType = null;
		String tableName = null;

		// Error handling
		if (newPathType == T_ITMINI ||
			newPathType == T_CATINI ||
			newPathType == T_ERROR)
		{
			throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
					ResourceList.SEARCH_ERROR_INVALID_ATTRIBUTE_IN, new Object[] { path.getDisplayPath() }), null, null);
		}

		// Error handling
		if (newPathType == T_NOIMPL)
		{
			throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(
					ResourceList.SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED_IN, new Object[] { path.getDisplayPath() }), null, null);
		}

		// Based on the path type find the next table SQL type.
		// Note on Spec Driven terminal attributes ------------------------------------------
		// In order to match up values correctly we have to drive off the value BEFORE
		// the terminal spec attribute, so its table type is looked up using the
		// current path type.
		if (newPathType == T_LKPITM || newPathType == T_LKPCAT)
		{
			tableType = SQL_TABLE_TRANSLATION_LIST_FOR_TERM_SPEC_ATTR[newPathType];
		}
		//--------------------------------------------------------------------
		// Terminal attributes
		//--------------------------------------------------------------------
		else if (newPathType == T_TERM)
		{
			if (attr instanceof NamedAttribute)
			{
				NamedAttribute namedAttr = (NamedAttribute)attr;
				// Terminal named attributes that denote an object, not a value, cannot end a path.
				if (namedAttr.isObjectType())
				{
					throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(
						ResourceList.SEARCH_ERROR_TERMINAL_NAMED_ATTRIBUTE_NOT_SUPPORTED, new Object[] { path.getDisplayPath() }), null, null);
				}

				NamedAttributeType namedAttrType = namedAttr.getType();
				// A terminal named attribute keeps the parent's alias only when the parent's
				// top-level table equals the parent's own table type. Otherwise a new alias of the
				// top-level type is numbered below.
				if (parentSqlInfo != null)
				{
					tableType = getTopLevelType(parentSqlInfo.getColumnType());
					if (tableType == parentSqlInfo.getTableType())
					{
						tableName = parentSqlInfo.getTableName();
					}
				}

				//---------------------------------------------------------------------
				// For specific terminal named attributes, override the default column
				// type and table type.
				//---------------------------------------------------------------------
				if (namedAttrType == NamedAttributeType.PK)
				{
					columnType = SqlColumnType.PK;
				}
				else if (namedAttrType == NamedAttributeType.NAME)
				{
					columnType = SqlColumnType.NAME;
				}
				else if (namedAttrType == NamedAttributeType.TYPE)
				{
					columnType = SqlColumnType.TYPE;
					// TYPE, PATH, LEVEL, ATTRIBUTE_PATH and RESERVED_BY each read from a dedicated
					// table, so any parent alias chosen above is dropped and a fresh one is
					// numbered.
					tableType = SqlTableType.SPA;
					tableName = null;
				}
				else if (namedAttrType == NamedAttributeType.PATH)
				{
					// An activity path name search, e.g. ITEM STEP PATH STARTS_WITH '/fba2/'
					if (currentPathType == T_STEP)
					{
						tableType = SqlTableType.SPT;
					}
					// A category path name search, e.g. ITEM CATEGORY PATH STARTS_WITH '/fba2/'
					else
					{
						tableType = SqlTableType.CFP;
					}
					columnType = SqlColumnType.PATH;
					tableName = null;
				}
				else if (namedAttrType == NamedAttributeType.LEVEL)
				{
					columnType = SqlColumnType.LEVEL;
					tableType = SqlTableType.CSA;
					tableName = null;
				}
				else if (namedAttrType == NamedAttributeType.ATTRIBUTE_PATH)
				{
					columnType = SqlColumnType.ATTRIBUTE_PATH;
					tableType = SqlTableType.NOD;
					tableName = null;
				}
				else if (namedAttrType == NamedAttributeType.RESERVED_BY)
				{
					columnType = SqlColumnType.RESERVED_BY;
					tableType = SqlTableType.CEL;
					tableName = null;
				}
			}
			else
			{
				// Terminal spec attributes are stored on the table of the attribute before them,
				// so the lookup uses the current path type, not T_TERM.
				tableType = SQL_TABLE_TRANSLATION_LIST_FOR_TERM_SPEC_ATTR[currentPathType];
			}
		}
		else
		{
			tableType = SQL_TABLE_TRANSLATION_LIST[newPathType];
		}

		// If there is a table type, get a new table name unless the parent's
		// table name is being reused.
		if (tableType != null)
		{
			// A non-null tableName here means the parent's alias is being reused, so no counter is
			// consumed.
			if (tableName == null)
				tableName = getNextTableVar(tableType);
		}
		// If there is no table type then use the table type from the parent sql attribute.
		// Use table name rather than getting new next table name.
		else
		{
			// Path types with no table of their own stay on the parent's table and alias. This
			// needs a parent SqlInfo; first attributes reach only T_ITM1ST or T_CAT1ST, which
			// always have a table.
			tableType = parentSqlInfo.getTableType();
			tableName = parentSqlInfo.getTableName();
		}

		// Generate the SqlInfo for the current attribute and return.
		SqlInfo sqlInfo = new SqlInfo(parentSqlInfo, attr, false);
		sqlInfo.setColumnType(columnType);
		sqlInfo.setTableType(tableType);
		sqlInfo.setTableName(tableName);
		return sqlInfo;
	}

	/**
	 * Get the top level table type from column based on the column type.
	 * 
	 * @param columnType the {@link SqlColumnType}
	 * 
	 * @return the top level table type related to the given column type
	 *
	 */
	private SqlTableType getTopLevelType(SqlColumnType columnType)
	{
		SqlTableType tableType = null;
		if (columnType == SqlColumnType.ITEM)
		{
			tableType = SqlTableType.ITM;
		}
		else if (columnType == SqlColumnType.CATEGORY)
		{
			tableType = SqlTableType.CAT;
		}
		else if (columnType == SqlColumnType.SPEC)
		{
			tableType = SqlTableType.SPC;
		}
		else if (columnType == SqlColumnType.CATALOG)
		{
			tableType = SqlTableType.CTG;
		}
		else if (columnType == SqlColumnType.HIERARCHY)
		{
			tableType = SqlTableType.CTR;
		}

		return tableType;
	}

	/**
	 * This returns the SqlInfoMap instance containing the element paths and
	 * their related SqlInfo instances tree.
	 * 
	 * @return the SqlInfoMap instance containing the element paths and
	 * their related SqlInfo instances tree
	 */
	public QueryAttributePathSqlInfoMap getPathToSqlInfo()
	{
		return m_pathToSqlInfo;
	}

	/**
	 * Returns the next table variable name (e.g. ITM1) to use for the given
	 * table type.
	 * 
	 * @param tableType the table type to get a the table name for
	 */
	private String getNextTableVar(SqlTableType tableType)
	{
		// Throw exception if tableType is JAVA
		if (tableType == SqlTableType.JAVA)
		{
			throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
				ResourceList.SEARCH_ERROR_INVALID_TABLE_TYPE, new Object[] { tableType }), null, null);
		}
		
		int counter = 1;
		// Counters are keyed by the type string and shared for the visitor's whole lifetime. For
		// example, three ITM requests across different attributes yield ITM1, ITM2 and ITM3.
		Integer counterInt = m_tableTypeToCouter.get(tableType.type);
		
		if (counterInt != null)
		{
			counter = counterInt.intValue() + 1;
		}
		
		m_tableTypeToCouter.put(tableType.type, new Integer(counter));
		return tableType.type + counter;
	}
}
