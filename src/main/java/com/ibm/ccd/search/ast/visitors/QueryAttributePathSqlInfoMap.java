/*
 * Keeps the SQL details chosen for each attribute path of a search query, keyed by the path's
 * string form and held in insertion order. Callers fill it through putSqlInfo. They may then call
 * optimize, which points the root item or category entry at the table of a matching two-segment
 * path, and validate, which rejects case-insensitive searches that the attribute cannot support.
 * The item-or-category flag is true by default and selects the root key and table type these steps
 * use.
 */
package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.sql.SqlTableType;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class QueryAttributePathSqlInfoMap {

	private static final long serialVersionUID = 6494081349659278145L;

	private Map<String, SqlInfo> m_map;

	private boolean m_isItemQuery;

	public QueryAttributePathSqlInfoMap() {
		m_map = new LinkedHashMap<String, SqlInfo>();
		// if query is not specified, assume item query
		m_isItemQuery = true;
	}

	public void setItemQuery(boolean isItemQuery) {
		m_isItemQuery = isItemQuery;
	}

	public boolean isItemQuery() {
		return m_isItemQuery;
	}

	public SqlInfo getContainerSqlInfo() {
		SqlInfo sqlInfo = null;
		if (isItemQuery()) {
			sqlInfo = getContainerSqlInfo("item", SqlTableType.ITA, 2);
		} else {
			sqlInfo = getContainerSqlInfo("category", SqlTableType.CAB, 2);
		}
		return sqlInfo;
	}

	/**
	 * Returns the entry stored under the root path itself. Only when there is none does it fall
	 * back to the first entry with the given table type and path length, and the result may still
	 * be null.
	 */
	private SqlInfo getContainerSqlInfo(String path, SqlTableType sqlTableType, int pathLength) {
		SqlInfo sqlInfo = m_map.get(path);
		if (sqlInfo == null) {
			sqlInfo = getSqlInfoForTableType(sqlTableType, pathLength);
		}
		return sqlInfo;
	}

	private SqlInfo getSqlInfoForKey(String key) {
		return m_map.get(key);
	}

	private SqlInfo getSqlInfoForTableType(SqlTableType sqlTableType, int len) {
		// Scans in insertion order, so the earliest matching put wins. A null table type skips
		// every entry and the result is null.
		for (Iterator iterator = m_map.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String path = (String) entry.getKey();
			SqlInfo sqlInfo = (SqlInfo) entry.getValue();
			if (null == sqlTableType) {
				continue;
			}

			int pathLen = new QueryAttributePath(path).getLength();

			if (sqlInfo.getTableType() == sqlTableType && pathLen == len) {
				return sqlInfo;
			}
		}
		return null;
	}

	public int size() {
		return m_map.size();
	}

	public Set<Map.Entry<String, SqlInfo>> entrySet() {
		return m_map.entrySet();
	}

	public boolean containsKey(QueryAttributePath path) {
		return m_map.containsKey(path.toString());
	}

	public SqlInfo getSqlInfo(QueryAttributePath path) {
		return getSqlInfo(path.toString());
	}

	public SqlInfo getSqlInfo(String pathStr) {
		return m_map.get(pathStr);
	}

	public void putSqlInfo(QueryAttributePath path, SqlInfo sqlInfo) {
		m_map.put(path.toString(), sqlInfo);
	}

	/**
	 * <p>
	 * Optimize some paths in nested searching.
	 * 
	 * </p>
	 * 
	 */
	public void optimize() {
		// Runs only when no pk path for the root container is stored; otherwise the map stays
		// unchanged.
		if (isItemQuery()) {
			if (getSqlInfoForKey("item.pk") == null) {
				optimize("item", SqlTableType.ITA, 2);
			}
		} else {
			if (getSqlInfoForKey("category.pk") == null) {
				optimize("category", SqlTableType.CAB, 2);
			}
		}
	}

	private void optimize(String path, SqlTableType sqlTableType, int pathLength) {
		SqlInfo sqlInfo1 = getSqlInfoForKey(path);
		SqlInfo sqlInfo2 = getSqlInfoForTableType(sqlTableType, pathLength);
		// Both the root entry and a matching length-two entry must exist, and the matching
		// attribute must not be special.
		if (sqlInfo1 != null && sqlInfo2 != null && !sqlInfo2.getAtomicAttribute().isSpecial()) {
			// Changes the stored root SqlInfo in place. The put that follows stores the same
			// object under its existing key, so its place in the order is kept.
			sqlInfo1.setTableName(sqlInfo2.getTableName());
			sqlInfo1.setTableType(sqlInfo2.getTableType());
			sqlInfo1.setNode(sqlInfo2.getNode());
			m_map.put(path, sqlInfo1);
		}
	}

	@SuppressWarnings("rawtypes")
	public void validate() {
		Set set = this.entrySet();
		for (Iterator iterator = set.iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			SqlInfo sqlInfo = (SqlInfo) entry.getValue();
			// Only case-insensitive entries are checked, and the first failing entry throws. The
			// checks run in order: missing node, unindexed node, then a basic type that cannot
			// ignore case.
			if (!sqlInfo.isCaseSensitive()) {
				final INode node = sqlInfo.getNode();
				if (node == null) {
					throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_UNSUPPORTED_SEARCH_SPEC_DRIVEN),
							null, null);

				}
				if (!node.isIndexed())
					throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_UNSUPPORTED_SEARCH_INDEXED),
							null, null);
				else if (!SearchUtils.canIgnoreCaseForBasicType(node.getBasicType())) {
					throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_UNSUPPORTED_SEARCH_ATTRIBUTE,
							new Object[] { node.getBasicType().db }),
							null, null);
				}
			}
		}
	}

}
