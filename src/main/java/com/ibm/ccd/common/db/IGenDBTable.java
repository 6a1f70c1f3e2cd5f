package com.ibm.ccd.common.db;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Structure of a generated database table (a com.ibm.ccd.common.gendb Gen*Table class): its
 * columns, its indexes and the SQL that drops and creates the table, its synonym and its indexes.
 * The create statements hold a "{0}" placeholder for the tablespace clause.
 */
public interface IGenDBTable
{
	public String getTableName();

	/** The columns in table order, each a map of NAME, TYPE and LENGTH. */
	public ArrayList getColumns();

	/** Index columns keyed by index name. */
	public HashMap getIndexes();

	/** The index names in order. */
	public ArrayList getIndexList();

	/** The type of the index (e.g. PRIMARY_KEY, UNIQUE_INDEX), null if the index is not of this table. */
	public String getIndexType(String indexName);

	/**
	 * Whether the index is unique. getIndexType gives the finer kind, such as PRIMARY_KEY or
	 * UNIQUE_INDEX.
	 */
	public boolean isIndexUnique(String indexName);

	/** The columns of the index in index order, null if the index is not of this table. */
	public ArrayList getIndexColumns(String indexName);

	public String getDropSql();

	public String getCreateSql();

	public String getSynonymSql();

	public String getIndexDropSql(String indexName);

	/**
	 * Like getCreateSql, this holds the "{0}" tablespace placeholder, which must be filled in
	 * before running. Index names come from getIndexList.
	 */
	public String getIndexCreateSql(String indexName);
}
