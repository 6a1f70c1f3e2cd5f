/*
 * Walks a parsed search tree and assembles one SELECT DISTINCT statement from it, using a map from
 * attribute paths to SqlInfo records that give each path's table, table type, parent table and
 * next table. visit(SearchAST) fills the from-table lists, the join text and the where predicate.
 * visit(SelectClause) and visit(OrderByClause) collect the columns and metadata. toSQL then joins
 * these pieces, so it must run after the visits. Tables are tracked as "type name" strings in
 * three lists that keep a table from being added twice, and predicates are chained through a
 * null-absorbing combine.
 */
package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.JoinClause;
import com.ibm.ccd.search.ast.JoinCompoundPredicate;
import com.ibm.ccd.search.ast.JoinPredicate;
import com.ibm.ccd.search.ast.OrderByClause;
import com.ibm.ccd.search.ast.Orderable;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.sql.AtomicSqlPredicate;
import com.ibm.ccd.search.sql.CompoundSqlPredicate;
import com.ibm.ccd.search.sql.ISqlPredicate;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.sql.SqlTableType;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

public class SqlGenerationVisitor extends AbstractSearchNodeVisitor {
   public static final String copyright = "Licensed Material - Property of Northwind , 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";
   /**
    * Select-list column expressions set by visit(SelectClause), one plain string per SQL-based
    * selectable; aliases are only attached when toSQL formats them.
    */
   private ArrayList m_selectColumns;
   /**
    * Tables for the comma-separated FROM list, each stored as the table type string, a space and
    * the table name. toSQL sorts this list in place before printing it.
    */
   private ArrayList m_fromTables;
   /**
    * Tables already placed in join text. Every later from-list or join step skips a table found
    * here. It is replaced by an empty list when a single join clause is folded into the where
    * clause.
    */
   private ArrayList m_joinTables;
   /**
    * Tables appended as comma entries after the join text. generatePredicatesForAttribute checks
    * this list so that such a table is not put into the from list a second time.
    */
   private ArrayList m_fromTablesDuringJoin;
   /**
    * Join text printed directly after the from list. Several helpers test whether it is null to
    * decide whether their predicates go into the where clause or are left out.
    */
   private ISqlPredicate m_joinClause;
   /**
    * Where predicate; every helper adds to it through addNewPredicate, so null means no condition
    * yet.
    */
   private ISqlPredicate m_whereClause;
   private FromClause m_fromClause;
   /**
    * OrderByColumnInfo entries set by visit(OrderByClause); an empty list makes toSQL print no
    * ORDER BY.
    */
   private ArrayList m_orderbyColumns;
   /**
    * SQL strings of object join predicates already emitted; getObjectJoinPredicate and
    * populateFromTablesDuringJoin consult it so that the same equality is not written twice.
    */
   private ArrayList m_objectJoinPredicates;
   private QueryAttributePathSqlInfoMap m_pathToSqlInfo;
   /**
    * Column types for the select list, one per selectable including non-SQL ones marked JAVA, so
    * its length can exceed the number of SQL columns.
    */
   private SqlColumnType[] m_metaData;
   /**
    * Optional SQL subquery; when set, container restrictions become an id IN (subquery) test
    * instead of a container id equality.
    */
   private String m_sqlInitializer;
   /**
    * Path of the first join predicate with a join operator; its predicate is kept in
    * m_mainJoinPredicate.
    */
   private String m_mainJoinAttrPath;
   /**
    * Path of the next join predicate met after the main one; while null after the join scan, the
    * query has a single join clause.
    */
   private String m_secondJoinAttrPath;
   /**
    * Main join predicate; its original SqlInfo anchors the object join predicates built for the
    * other joined and comma tables.
    */
   private JoinPredicate m_mainJoinPredicate;
   private boolean m_singleJoinClause;
   /**
    * Counter for generated aliases c1, c2 and so on. It starts at 1 and is not reset, so a second
    * toSQL call continues the numbering.
    */
   private int m_selectColumnCount;
   /**
    * Join and where predicates converted from the source tree before being merged into
    * m_joinClause and m_whereClause; m_sqlWherePredicate is also the base that
    * populateFromTablesDoJoin passes to getJoinPredicates.
    */
   ISqlPredicate m_sqlJoinPredicate;
   ISqlPredicate m_sqlWherePredicate;
   /**
    * Set by visit(SearchAST) when the tree has a join clause or a where clause.
    */
   boolean m_hasJoinClause;
   boolean m_hasWhereClause;

   /**
    * Starts with empty lists and alias counter 1. A non-null map is validated and then optimized
    * before any visit reads it; the visit methods call into the map, so they need it non-null.
    */
   public SqlGenerationVisitor(QueryAttributePathSqlInfoMap pathToSqlInfo, String sqlInitializer) {
      this.m_selectColumns = new ArrayList();
      this.m_fromTables = new ArrayList();
      this.m_joinTables = new ArrayList();
      this.m_fromTablesDuringJoin = new ArrayList();
      this.m_orderbyColumns = new ArrayList();
      this.m_objectJoinPredicates = new ArrayList();
      this.m_pathToSqlInfo = null;
      this.m_singleJoinClause = false;
      this.m_selectColumnCount = 1;
      this.m_sqlJoinPredicate = null;
      this.m_sqlWherePredicate = null;
      this.m_hasJoinClause = false;
      this.m_hasWhereClause = false;
      this.m_sqlInitializer = sqlInitializer;
      this.m_pathToSqlInfo = pathToSqlInfo;
      if(this.m_pathToSqlInfo != null) {
         this.m_pathToSqlInfo.validate();
         this.m_pathToSqlInfo.optimize();
      }

   }

   /**
    * Builds the join phase in three steps: the main join path first, which can put its table into
    * the still-empty from list, then every attribute with a join operator as a joined table, and
    * last the remaining attributes as comma tables. The join pass has to come first because
    * populateFromTablesDuringJoin appends its comma entries after the join text already built.
    */
   private void populateJoinSelectablesAndFromTables() {
      this.generatePredicatesForAttributeDuringJoin(this.m_mainJoinAttrPath);
      this.populateJoinAndNonJoinSelectables(true);
      this.populateJoinAndNonJoinSelectables(false);
   }

   /**
    * Scans every mapped path and skips those the DuringJoin filter rejects. With
    * onlyJoinSelectables true, only attributes with a join operator become joined tables; with
    * false, only those without one become comma tables. A table already in the join or from list
    * is skipped in both passes.
    */
   private void populateJoinAndNonJoinSelectables(boolean onlyJoinSelectables) {
      Iterator iterKeyToSqlInfo = this.m_pathToSqlInfo.entrySet().iterator();

      while(true) {
         SqlInfo theSqlInfo;
         String fromTableIdentifier;
         do {
            if(!iterKeyToSqlInfo.hasNext()) {
               return;
            }

            Entry entry = (Entry)iterKeyToSqlInfo.next();
            String key = (String)entry.getKey();
            theSqlInfo = this.generatePredicatesForAttributeDuringJoin(key);
         } while(theSqlInfo == null);

         // For table type string t and table name t1 this gives "t t1", the key form used by all
         // table lists.
         fromTableIdentifier = new StringBuilder(String.valueOf(theSqlInfo.getTableType().type)).append(" ").append(theSqlInfo.getTableName()).toString();
         if(!this.m_joinTables.contains(fromTableIdentifier) && !this.m_fromTables.contains(fromTableIdentifier)) {
            if(onlyJoinSelectables) {
               if(theSqlInfo.getAtomicAttribute().hasJoinOp()) {
                  this.populateJoinSelectables(theSqlInfo);
               }
            } else if(!theSqlInfo.getAtomicAttribute().hasJoinOp()) {
               this.populateFromTablesDuringJoin(theSqlInfo);
            }
         }
      }
   }

   /**
    * Same scan as the join pass of populateJoinAndNonJoinSelectables: each SQL-based, non-special
    * path with a join operator whose table is in neither list becomes a joined table.
    */
   private void populateSelectables() {
      Iterator iterKeyToSqlInfo = this.m_pathToSqlInfo.entrySet().iterator();

      while(true) {
         SqlInfo theSqlInfo;
         String fromTableIdentifier;
         do {
            if(!iterKeyToSqlInfo.hasNext()) {
               return;
            }

            Entry entry = (Entry)iterKeyToSqlInfo.next();
            String key = (String)entry.getKey();
            theSqlInfo = this.generatePredicatesForAttributeDuringJoin(key);
         } while(theSqlInfo == null);

         fromTableIdentifier = new StringBuilder(String.valueOf(theSqlInfo.getTableType().type)).append(" ").append(theSqlInfo.getTableName()).toString();
         if(!this.m_joinTables.contains(fromTableIdentifier) && !this.m_fromTables.contains(fromTableIdentifier) && theSqlInfo.getAtomicAttribute().hasJoinOp()) {
            this.populateJoinSelectables(theSqlInfo);
         }
      }
   }

   /**
    * Appends one join for this attribute's table to m_joinClause: a newline, spacing for the join
    * type, the join keyword, the table and an ON condition. The condition ANDs the object join
    * between the main join's original table and this table with this table's special predicates.
    * m_joinClause must already be non-null, since its text is read first.
    */
   private void populateJoinSelectables(SqlInfo theSqlInfo) {
      String fromTableIdentifier = new StringBuilder(String.valueOf(theSqlInfo.getTableType().type)).append(" ").append(theSqlInfo.getTableName()).toString();
      this.m_joinTables.add(fromTableIdentifier);
      SqlInfo parentSqlInfo = this.m_mainJoinPredicate.getOriginalSqlInfo();
      ISqlPredicate predicate = this.getObjectJoinPredicate(parentSqlInfo, theSqlInfo);
      ISqlPredicate specialPredicates = this.getSpecialPredicatesForJoinPredicate(theSqlInfo);
      predicate = this.addNewPredicate(predicate, sym.OP_AND, specialPredicates);
      JoinClauseTypeEnum joinType = theSqlInfo.getAtomicAttribute().getJoinClauseType();
      String clause = new StringBuilder(String.valueOf(this.m_joinClause.toSQL())).append("\n").append(JoinPredicate.getJoinPrefixSpaces(joinType)).append(joinType.db).append(" ").append(theSqlInfo.getTableType().type).append(" ").append(theSqlInfo.getTableName()).append("\n      on ").append(predicate.toSQL()).toString();
      this.m_joinClause = new AtomicSqlPredicate(clause);
   }

   /**
    * Adds a table as a comma entry after the join text and puts its link to the main join's
    * original table into the where clause. The link is built without registering it and then
    * deduplicated here by its SQL string, so a repeated link adds neither the table nor the
    * condition. When no link can be built, the table is only remembered.
    */
   private void populateFromTablesDuringJoin(SqlInfo theSqlInfo) {
      String fromTableIdentifier = new StringBuilder(String.valueOf(theSqlInfo.getTableType().type)).append(" ").append(theSqlInfo.getTableName()).toString();
      if(!this.m_fromTablesDuringJoin.contains(fromTableIdentifier)) {
         this.m_fromTablesDuringJoin.add(fromTableIdentifier);
         SqlInfo parentSqlInfo = this.m_mainJoinPredicate.getOriginalSqlInfo();
         ISqlPredicate predicate = this.getObjectJoinPredicate(theSqlInfo, parentSqlInfo, false, false);
         if(predicate != null) {
            String predStr = predicate.toSQL();
            if(!this.m_objectJoinPredicates.contains(predStr)) {
               this.m_objectJoinPredicates.add(predStr);
               String joinStr = new StringBuilder(String.valueOf(this.m_joinClause.toSQL())).append(", ").append(theSqlInfo.getTableType().type).append(" ").append(theSqlInfo.getTableName()).toString();
               this.m_joinClause = new AtomicSqlPredicate(joinStr);
               this.m_whereClause = this.addNewPredicate(this.m_whereClause, sym.OP_AND, predicate);
            }
         }
      }

   }

   /**
    * For each mapped path, registers its tables through generatePredicatesForAttribute. Unless the
    * table was already joined, it then ANDs into the where clause the predicates that tie that
    * table to its parent and next tables, starting from m_sqlWherePredicate as the base.
    */
   private void populateFromTablesDoJoin() {
      Iterator iterKeyToSqlInfo = this.m_pathToSqlInfo.entrySet().iterator();

      while(true) {
         String tableIdentifier = null;
         SqlInfo info;
         do {
            if(!iterKeyToSqlInfo.hasNext()) {
               return;
            }

            Entry entry = (Entry)iterKeyToSqlInfo.next();
            String key = (String)entry.getKey();
            info = this.generatePredicatesForAttribute(key);
            if(info != null) {
               tableIdentifier = new StringBuilder(String.valueOf(info.getTableType().type)).append(" ").append(info.getTableName()).toString();
            }
         } while(info == null || this.m_joinTables.contains(tableIdentifier));

         this.m_whereClause = this.addNewPredicate(this.m_whereClause, sym.OP_AND, this.getJoinPredicates(this.m_sqlWherePredicate, info));
      }
   }

   /**
    * Returns null for an unmapped path, a non-SQL attribute, a JAVA table or a special path, and
    * the SqlInfo otherwise. Its only side effect is that an attribute without a join operator puts
    * its table into the from list while that list is empty, so this method adds at most one table.
    */
   private SqlInfo generatePredicatesForAttributeDuringJoin(String path) {
      SqlInfo retSqlInfo = this.m_pathToSqlInfo.getSqlInfo(path);
      if(retSqlInfo == null) {
         retSqlInfo = null;
      } else if(!retSqlInfo.getAtomicAttribute().isSqlBased()) {
         retSqlInfo = null;
      } else {
         SqlTableType tableType = retSqlInfo.getTableType();
         if(tableType == SqlTableType.JAVA) {
            retSqlInfo = null;
         } else if(new QueryAttributePath(path).isSpecial()) {
            retSqlInfo = null;
         } else if(!retSqlInfo.getAtomicAttribute().hasJoinOp()) {
            String tableName = retSqlInfo.getTableName();
            String fromTableIdentifier = new StringBuilder(String.valueOf(tableType.type)).append(" ").append(tableName).toString();
            if(this.m_fromTables.size() == 0) {
               this.m_fromTables.add(fromTableIdentifier);
            }
         }
      }

      return retSqlInfo;
   }

   /**
    * Returns the SqlInfo, or null for the same rejected cases as the DuringJoin variant. The first
    * time a table is seen, it goes to the from list unless it is already a comma table from the
    * join phase, and its additional predicate goes into the where clause. The immediate next table
    * in the chain gets the same treatment. A path whose table is already registered still returns
    * its SqlInfo but adds nothing.
    */
   private SqlInfo generatePredicatesForAttribute(String path) {
      SqlInfo retSqlInfo = this.m_pathToSqlInfo.getSqlInfo(path);
      if(retSqlInfo == null) {
         retSqlInfo = null;
      } else if(!retSqlInfo.getAtomicAttribute().isSqlBased()) {
         retSqlInfo = null;
      } else {
         SqlTableType tableType = retSqlInfo.getTableType();
         if(tableType == SqlTableType.JAVA) {
            retSqlInfo = null;
         } else if(new QueryAttributePath(path).isSpecial()) {
            retSqlInfo = null;
         } else {
            String tableName = retSqlInfo.getTableName();
            String fromTableIdentifier = new StringBuilder(String.valueOf(tableType.type)).append(" ").append(tableName).toString();
            if(!this.m_fromTables.contains(fromTableIdentifier) && !this.m_joinTables.contains(fromTableIdentifier)) {
               if(!this.m_fromTablesDuringJoin.contains(fromTableIdentifier)) {
                  this.m_fromTables.add(fromTableIdentifier);
               }

               // Where predicates are added only when a where clause already exists or no join
               // text has been built; with join text and an empty where clause they are left out.
               if(this.m_whereClause != null || this.m_joinClause == null) {
                  ISqlPredicate additionalPredicate = this.getAdditionalPredicate(retSqlInfo);
                  this.m_whereClause = this.addNewPredicate(this.m_whereClause, sym.OP_AND, additionalPredicate);
               }

               SqlInfo nextSqlInfo = retSqlInfo.getNextSqlInfo();
               if(nextSqlInfo != null) {
                  String nextTableName = nextSqlInfo.getTableName();
                  String nextTableIdentifier = new StringBuilder(String.valueOf(nextSqlInfo.getTableType().type)).append(" ").append(nextTableName).toString();
                  if((this.m_whereClause != null || this.m_joinClause == null) && !this.m_fromTables.contains(nextTableIdentifier) && !this.m_joinTables.contains(nextTableIdentifier)) {
                     this.m_fromTables.add(nextTableIdentifier);
                     ISqlPredicate nextPred = this.getAdditionalPredicate(nextSqlInfo);
                     this.m_whereClause = this.addNewPredicate(this.m_whereClause, sym.OP_AND, nextPred);
                  }
               }

               return retSqlInfo;
            }
         }
      }

      return retSqlInfo;
   }

   /**
    * Join predicates for a path outside any OR.
    */
   private ISqlPredicate getJoinPredicates(ISqlPredicate sqlPredicate, SqlInfo sqlInfo) {
      return this.getJoinPredicates(sqlPredicate, sqlInfo, false);
   }

   /**
    * Returns null when the SqlInfo has no parent or shares its parent's table name, since no link
    * is needed then. Outside an OR, the given predicate is kept, or replaced by the
    * child-to-parent object join while the where or join clause is still null. With isOrIncluded
    * true, the object join goes straight into m_whereClause instead, so it holds for the whole
    * query and not for one OR branch. Version predicates and the predicates for the next table in
    * the chain are then ANDed on.
    */
   private ISqlPredicate getJoinPredicates(ISqlPredicate sqlPredicate, SqlInfo sqlInfo, boolean isOrIncluded) {
      SqlInfo parentSqlInfo = sqlInfo.getParentSqlInfo();
      ISqlPredicate retSqlPredicate = null;
      if(parentSqlInfo != null && !parentSqlInfo.getTableName().equals(sqlInfo.getTableName())) {
         retSqlPredicate = sqlPredicate;
         if(isOrIncluded) {
            if(this.m_whereClause != null || this.m_joinClause == null) {
               this.m_whereClause = this.addNewPredicate(this.m_whereClause, sym.OP_AND, this.getObjectJoinPredicate(sqlInfo, parentSqlInfo));
            }
         } else if(this.m_whereClause == null || this.m_joinClause == null) {
            retSqlPredicate = this.getObjectJoinPredicate(sqlInfo, parentSqlInfo);
         }

         ISqlPredicate versionPredicate = this.getVersionPredicates(sqlInfo);
         retSqlPredicate = this.addNewPredicate(retSqlPredicate, sym.OP_AND, versionPredicate);
         ISqlPredicate nextJoinPredicate = this.getChildPredicate(retSqlPredicate, sqlInfo);
         retSqlPredicate = this.addNewPredicate(retSqlPredicate, sym.OP_AND, nextJoinPredicate);
      }

      return retSqlPredicate;
   }

   /**
    * Recurses into the next SqlInfo of the chain, or returns null at its end; the current
    * predicate is passed down so getJoinPredicates can keep it as its base.
    */
   private ISqlPredicate getChildPredicate(ISqlPredicate sqlPredicate, SqlInfo sqlInfo) {
      ISqlPredicate childPredicate = null;
      SqlInfo nextSqlInfo = sqlInfo.getNextSqlInfo();
      if(nextSqlInfo != null) {
         childPredicate = this.getJoinPredicates(sqlPredicate, nextSqlInfo);
      }

      return childPredicate;
   }

   /**
    * Builds the ON-condition extras for a joined table: its additional predicate, its version
    * range, its container restriction, then the join predicates for the next table in its chain.
    * Each step goes through addNewPredicate, so a part that is null is simply left out.
    */
   private ISqlPredicate getSpecialPredicatesForJoinPredicate(SqlInfo sqlInfo) {
      ISqlPredicate retSqlPredicate = null;
      ISqlPredicate nextJoinPredicate = null;
      ISqlPredicate additionalPredicates = this.getAdditionalPredicate(sqlInfo);
      retSqlPredicate = this.addNewPredicate(retSqlPredicate, sym.OP_AND, additionalPredicates);
      ISqlPredicate versionPredicates = this.getVersionPredicates(sqlInfo);
      retSqlPredicate = this.addNewPredicate(retSqlPredicate, sym.OP_AND, versionPredicates);
      retSqlPredicate = this.getContainerPredicateInfo(sqlInfo, retSqlPredicate);
      SqlInfo nextSqlInfo = sqlInfo.getNextSqlInfo();
      if(nextSqlInfo != null) {
         nextJoinPredicate = this.getJoinPredicates(retSqlPredicate, nextSqlInfo);
         retSqlPredicate = this.addNewPredicate(retSqlPredicate, sym.OP_AND, nextJoinPredicate);
      }

      return retSqlPredicate;
   }

   /**
    * Builds the WHERE of an inner subquery for one attribute: the object join to its parent, the
    * version range, the additional predicate, a value not-null check, then the join predicates for
    * its next table, which start from the current where clause. The result is null only when every
    * part is null.
    */
   private ISqlPredicate getSpecialPredicates(SqlInfo sqlInfo) {
      ISqlPredicate retSqlPredicate = null;
      SqlInfo parentSqlInfo = sqlInfo.getParentSqlInfo();
      retSqlPredicate = this.getObjectJoinPredicate(sqlInfo, parentSqlInfo);
      ISqlPredicate versionPredicate = this.getVersionPredicates(sqlInfo);
      retSqlPredicate = this.addNewPredicate(retSqlPredicate, sym.OP_AND, versionPredicate);
      ISqlPredicate additionalPredicate = this.getAdditionalPredicate(sqlInfo);
      retSqlPredicate = this.addNewPredicate(retSqlPredicate, sym.OP_AND, additionalPredicate);
      ISqlPredicate notNullPredicate = this.getNotNullPredicates(sqlInfo);
      retSqlPredicate = this.addNewPredicate(retSqlPredicate, sym.OP_AND, notNullPredicate);
      SqlInfo nextSqlInfo = sqlInfo.getNextSqlInfo();
      if(nextSqlInfo != null) {
         ISqlPredicate nextJoinPredicate = this.getJoinPredicates(this.m_whereClause, nextSqlInfo);
         retSqlPredicate = this.addNewPredicate(retSqlPredicate, sym.OP_AND, nextJoinPredicate);
      }

      return retSqlPredicate;
   }

   /**
    * Registers the predicate in m_objectJoinPredicates, so a second request for the same link
    * returns null.
    */
   private ISqlPredicate getObjectJoinPredicate(SqlInfo sqlInfo, SqlInfo parentSqlInfo) {
      return this.getObjectJoinPredicate(sqlInfo, parentSqlInfo, true, false);
   }

   /**
    * Builds "child.col = parent.col", taking each column name from the rules each table type has
    * for joining the other type. A null sqlInfo gives null; otherwise parentSqlInfo must be
    * non-null. With deduplication on, a string already emitted returns null before any extra
    * condition is added, so the whole link is dropped.
    */
   private ISqlPredicate getObjectJoinPredicate(SqlInfo sqlInfo, SqlInfo parentSqlInfo, boolean accessObjectJoinPredicateInfo, boolean reverse) {
      ISqlPredicate retSqlPredicate = null;
      if(sqlInfo != null) {
         String childTableName = sqlInfo.getTableName();
         String columnName = sqlInfo.getTableType().getColumnNameJoinToParent(parentSqlInfo.getTableType());
         String childColumnName = new StringBuilder(String.valueOf(childTableName)).append(".").append(columnName).toString();
         String parentTableName = parentSqlInfo.getTableName();
         String parentName = parentSqlInfo.getTableType().getColumnNameJoinToChild(sqlInfo.getTableType());
         String parentColumnName = new StringBuilder(String.valueOf(parentTableName)).append(".").append(parentName).toString();
         // Only for a LINK_INT_ITEM parent column is the child column passed through
         // DBConst.getCharToDecimal; other pairs compare the columns unchanged.
         if(parentSqlInfo.getColumnType() == SqlColumnType.LINK_INT_ITEM) {
            childColumnName = DBConst.getCharToDecimal(childColumnName);
         }

         String objectJoinPredicate = !reverse?new StringBuilder(String.valueOf(childColumnName)).append(" = ").append(parentColumnName).toString():new StringBuilder(String.valueOf(parentColumnName)).append(" = ").append(parentColumnName).toString();
         if(accessObjectJoinPredicateInfo) {
            // each object join predicate is emitted only once
            if(this.m_objectJoinPredicates.contains(objectJoinPredicate)) {
               return null;
            }

            this.m_objectJoinPredicates.add(objectJoinPredicate);
         }

         ISqlPredicate commonPredicate = new AtomicSqlPredicate(objectJoinPredicate);
         // A CEL child under a CAE parent must also match on entry id, so the link becomes the AND
         // of both equalities.
         if(sqlInfo.getTableType() == SqlTableType.CEL && parentSqlInfo.getTableType() == SqlTableType.CAE) {
            String commonString = new StringBuilder(String.valueOf(sqlInfo.getTableName())).append(".cel_entry_id").append(" = ").append(parentSqlInfo.getTableName()).append(".cae_entry_id").toString();
            commonPredicate = new CompoundSqlPredicate(commonPredicate, sym.OP_AND, new AtomicSqlPredicate(commonString));
         }

         // An ITM child under a link ITA parent whose node is a link is also restricted to the
         // linked container id of the parent's spec attribute, tested on the final table of the
         // child's chain. The parent's attribute is cast to SpecDrivenAttribute, so it must be
         // one.
         if(sqlInfo.getTableType() == SqlTableType.ITM && (parentSqlInfo.getTableType() == SqlTableType.ITA_FOR_LINK_STR || parentSqlInfo.getTableType() == SqlTableType.ITA_FOR_LINK_INT)) {
            INode node = parentSqlInfo.getNode();
            if(node != null && node.isLink()) {
               SpecDrivenAttribute specAttr = (SpecDrivenAttribute)parentSqlInfo.getAtomicAttribute();
               String containerClause = new StringBuilder(String.valueOf(sqlInfo.getFinalSqlInfo().getTableName())).append(".itm_container_id").append(" = ").append(specAttr.getLinkedContainerId()).toString();
               AtomicSqlPredicate atomicPredicate = new AtomicSqlPredicate(containerClause);
               commonPredicate = new CompoundSqlPredicate(commonPredicate, sym.OP_AND, atomicPredicate);
            }
         }

         retSqlPredicate = commonPredicate;
      }

      return retSqlPredicate;
   }

   /**
    * Returns the fixed restriction a table type needs, or null for other types and for a null
    * SqlInfo. Attribute-value tables are tied to their node id; lookup variants also pin the final
    * ITM table's container to the node's lookup-table facet; some category and spec tables are
    * pinned to one enum value, and ICM_FOR_ITEM excludes one category id. The node-based branches
    * need a non-null node.
    */
   private ISqlPredicate getAdditionalPredicate(SqlInfo sqlInfo) {
      ISqlPredicate retSqlPredicate = null;
      if(sqlInfo != null) {
         SqlTableType tableType = sqlInfo.getTableType();
         String tableName = sqlInfo.getTableName();
         INode node = sqlInfo.getNode();
         if(tableType != SqlTableType.ITA && tableType != SqlTableType.CAB && tableType != SqlTableType.ITA_FOR_LINK_STR && tableType != SqlTableType.ITA_FOR_LINK_INT && tableType != SqlTableType.ITA_FOR_REL) {
            if(tableType != SqlTableType.ITA_FOR_LKP && tableType != SqlTableType.CAB_FOR_LKP) {
               if(tableType == SqlTableType.CFP) {
                  String commonString = new StringBuilder(String.valueOf(tableName)).append(".cfp_full_path_type").append(" = '").append(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db).append("'").toString();
                  retSqlPredicate = new AtomicSqlPredicate(commonString);
               } else if(tableType == SqlTableType.CSA) {
                  String commonString = new StringBuilder(String.valueOf(tableName)).append(".csa_name").append(" = '").append(CategoryAttributeEnum.LEVEL_ENUM.db).append("'").toString();
                  retSqlPredicate = new AtomicSqlPredicate(commonString);
               } else if(tableType == SqlTableType.SPA) {
                  String commonString = new StringBuilder(String.valueOf(tableName)).append(".spa_name").append(" = '").append(SpecAttributeEnum.TYPE_ENUM.db).append("'").toString();
                  retSqlPredicate = new AtomicSqlPredicate(commonString);
               } else if(tableType == SqlTableType.ICM_FOR_ITEM) {
                  String commonString = new StringBuilder(String.valueOf(tableName)).append(".icm_category_id").append(" != ").append("-3").toString();
                  retSqlPredicate = new AtomicSqlPredicate(commonString);
               } else {
                  retSqlPredicate = null;
               }
            } else {
               // Example: node-id column n, table v1 and node id 12 give "v1.n = 12"; if the chain
               // ends in an ITM table i1, this is ANDed with "i1.<type>_container_id = " followed
               // by the node's lookup-table facet value.
               String nodeCommonString = new StringBuilder(String.valueOf(tableName)).append(".").append(tableType.getColumnNameForNodeId()).append(" = ").append(node.getId()).toString();
               ISqlPredicate nodePredicate = new AtomicSqlPredicate(nodeCommonString);
               String catId = node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
               SqlInfo finalSqlInfo = sqlInfo.getFinalSqlInfo();
               SqlTableType finalTableType = finalSqlInfo.getTableType();
               if(finalTableType == SqlTableType.ITM) {
                  String itmCommonString = new StringBuilder(String.valueOf(finalSqlInfo.getTableName())).append(".").append(finalTableType.type).append("_container_id").append(" = ").append(catId).toString();
                  ISqlPredicate itmPredicate = new AtomicSqlPredicate(itmCommonString);
                  retSqlPredicate = new CompoundSqlPredicate(nodePredicate, sym.OP_AND, itmPredicate);
               } else {
                  retSqlPredicate = nodePredicate;
               }
            }
         } else {
            String commonString = new StringBuilder(String.valueOf(tableName)).append(".").append(tableType.getColumnNameForNodeId()).append(" = ").append(node.getId()).toString();
            retSqlPredicate = new AtomicSqlPredicate(commonString);
         }
      }

      return retSqlPredicate;
   }

   /**
    * Returns a check that the row carries a numeric or a string value, only for attribute-value
    * table types; other types get null. The column prefix is the first three characters of the
    * table name, so a shorter name throws. Example: table abc1 gives (abc1.abc_value_numeric is
    * not null or abc1.abc_value_string is not null).
    */
   private ISqlPredicate getNotNullPredicates(SqlInfo sqlInfo) {
      AtomicSqlPredicate atomicSqlPredicate = null;
      if(sqlInfo != null) {
         SqlTableType tableType = sqlInfo.getTableType();
         String tableName = sqlInfo.getTableName();
         if(tableType != SqlTableType.ITA && tableType != SqlTableType.CAB && tableType != SqlTableType.ITA_FOR_LINK_STR && tableType != SqlTableType.ITA_FOR_LINK_INT && tableType != SqlTableType.ITA_FOR_REL && tableType != SqlTableType.ITA_FOR_LKP && tableType != SqlTableType.CAB_FOR_LKP) {
            atomicSqlPredicate = null;
         } else {
            String commonString = new StringBuilder("(").append(tableName).append(".").append(tableName.substring(0, 3)).append("_value_numeric").append(" is not null or ").append(tableName).append(".").append(tableName.substring(0, 3)).append("_value_string").append(" is not null)").toString();
            atomicSqlPredicate = new AtomicSqlPredicate(commonString);
         }
      }

      return atomicSqlPredicate;
   }

   /**
    * For a versioned table type, keeps only rows whose version range covers Const.MAX_VERSION:
    * version id at most that value and next version id at least that value. Non-versioned types
    * return null, which addNewPredicate drops. sqlInfo must be non-null.
    */
   private ISqlPredicate getVersionPredicates(SqlInfo sqlInfo) {
      CompoundSqlPredicate compoundSqlPredicate = null;
      SqlTableType tableType = sqlInfo.getTableType();
      String tableName = sqlInfo.getTableName();
      String tableString = tableType.type;
      if(tableType.isVersioned) {
         String atomicCommonStringVersion = new StringBuilder(String.valueOf(tableName)).append(".").append(tableString).append("_version_id <= ").append(Const.MAX_VERSION).toString();
         ISqlPredicate atomicPredicate1 = new AtomicSqlPredicate(atomicCommonStringVersion);
         String atomicCommonStringNextVersion = new StringBuilder(String.valueOf(tableName)).append(".").append(tableString).append("_next_version_id >= ").append(Const.MAX_VERSION).toString();
         ISqlPredicate atomicPredicate2 = new AtomicSqlPredicate(atomicCommonStringNextVersion);
         compoundSqlPredicate = new CompoundSqlPredicate(atomicPredicate1, sym.OP_AND, atomicPredicate2);
      }

      return compoundSqlPredicate;
   }

   /**
    * Fills the join and where state in a fixed order: join processing, then the container
    * restriction from populateFromClause, then the where clause, then occurrence linking. An OR
    * anywhere in the where clause switches both join and where handling to the branch-local
    * conversion of populateCompoundPredicate.
    */
   @Override
   public void visit(SearchAST tree) {
      boolean isOrIncluded = false;
      this.m_fromClause = tree.getFromClause();
      JoinClause joinClause = this.m_fromClause.getJoinClause();
      if(joinClause != null) {
         this.m_hasJoinClause = true;
      }

      WhereClause whereClause = tree.getWhereClause();
      if(whereClause != null) {
         isOrIncluded = this.isOrIncluded(whereClause.getSearchPredicate());
         this.m_hasWhereClause = true;
      }

      if(joinClause != null) {
         // With an OR, the join tree is converted like a where tree. Paths it did not touch are
         // only registered through the DuringJoin filter, and the result is ANDed into the join
         // text.
         if(isOrIncluded) {
            HashMap pathInWhereClause = new HashMap();
            ISqlPredicate predicate = this.populateCompoundPredicate((CompoundPredicate)joinClause.getSearchPredicate(), pathInWhereClause);
            this.m_sqlJoinPredicate = this.addNewPredicate(this.m_sqlJoinPredicate, sym.OP_AND, predicate);
            Iterator iterKeyToSqlInfo = this.m_pathToSqlInfo.entrySet().iterator();

            while(iterKeyToSqlInfo.hasNext()) {
               Entry entry = (Entry)iterKeyToSqlInfo.next();
               String key = (String)entry.getKey();
               if(!pathInWhereClause.containsKey(key)) {
                  this.generatePredicatesForAttributeDuringJoin(key);
               }
            }

            if(this.m_sqlJoinPredicate != null) {
               this.m_joinClause = this.addNewPredicate(this.m_joinClause, sym.OP_AND, this.m_sqlJoinPredicate);
            }
         } else {
            // Without an OR, the join tree is scanned first to choose the main and second join
            // predicates; a main with no second means a single join clause.
            this.processConditionalJoinPredicate(joinClause.getSearchPredicate(), false);
            if(this.m_mainJoinAttrPath != null && this.m_secondJoinAttrPath == null) {
               this.m_mainJoinPredicate.setAsSingleJoinClause(true);
               this.m_singleJoinClause = true;
            }

            // Several join predicates: the converted join tree goes into the join text, then the
            // remaining tables are joined by populateJoinSelectablesAndFromTables.
            if(!this.m_singleJoinClause) {
               ISqlPredicate joinSqlPredicate = this.convertConditionalJoinPredicateToSqlPredicate(joinClause.getSearchPredicate(), (JoinCompoundPredicate)null, (CompoundPredicate)null);
               if(joinSqlPredicate != null) {
                  this.m_joinClause = this.addNewPredicate(this.m_joinClause, sym.OP_AND, joinSqlPredicate);
               }

               this.populateJoinSelectablesAndFromTables();
            } else {
               // a single join clause is folded into the where clause
               JoinCompoundPredicate joinCompoundPredicate = (JoinCompoundPredicate)joinClause.getSearchPredicate();
               // The first join predicate is rebuilt as a plain AtomicPredicate with the same
               // sides, operator and negation, and ANDed before any existing where predicate. The
               // join-table list is emptied so that these tables can enter the from list later.
               JoinPredicate firstJoinPredicate = (JoinPredicate)joinCompoundPredicate.getLhs();
               AtomicPredicate joinPredicate = new AtomicPredicate(firstJoinPredicate.getLhs(), firstJoinPredicate.getOp(), firstJoinPredicate.getRhs(), firstJoinPredicate.isNot());
               ISearchPredicate tempPredicate = joinPredicate;
               if(whereClause != null) {
                  tempPredicate = new CompoundPredicate(tempPredicate, sym.OP_AND, whereClause.getSearchPredicate());
               }

               whereClause = new WhereClause(tempPredicate);
               this.m_hasWhereClause = true;
               this.m_joinTables = new ArrayList();
            }
         }
      }

      // Runs before the where predicate is converted, so its choice between the where clause and
      // the join text rests on the state left by join processing.
      this.populateFromClause();
      if(whereClause != null) {
         // With an OR, each atomic condition carries its own table links inside its branch; paths
         // not named in the where clause get their links ANDed outside the tree.
         if(isOrIncluded) {
            HashMap pathInWhereClause = new HashMap();
            ISqlPredicate wherePredicate = this.populateCompoundPredicate((CompoundPredicate)whereClause.getSearchPredicate(), pathInWhereClause);
            this.m_sqlWherePredicate = this.addNewPredicate(this.m_sqlWherePredicate, sym.OP_AND, wherePredicate);
            Iterator iterKeyToSqlInfo = this.m_pathToSqlInfo.entrySet().iterator();

            while(iterKeyToSqlInfo.hasNext()) {
               Entry entry = (Entry)iterKeyToSqlInfo.next();
               String key = (String)entry.getKey();
               if(!pathInWhereClause.containsKey(key)) {
                  SqlInfo theSqlInfo = this.generatePredicatesForAttribute(key);
                  if(theSqlInfo != null) {
                     this.m_sqlWherePredicate = this.addNewPredicate(this.m_sqlWherePredicate, sym.OP_AND, this.getJoinPredicates(null, theSqlInfo, true));
                  }
               }
            }

            if(this.m_sqlWherePredicate != null) {
               this.m_whereClause = this.addNewPredicate(this.m_whereClause, sym.OP_AND, this.m_sqlWherePredicate);
            }
         } else {
            // Without an OR, the whole tree is converted at once and the table links for every
            // path are ANDed on after it.
            ISqlPredicate whereSqlPredicate = this.convertToSqlPredicate(whereClause.getSearchPredicate());
            if(whereSqlPredicate != null) {
               this.m_whereClause = this.addNewPredicate(this.m_whereClause, sym.OP_AND, whereSqlPredicate);
            }

            this.populateFromTablesDoJoin();
         }
      } else if(this.m_whereClause != null || this.m_joinClause == null) {
         // No where clause: table links are still added unless only join text exists.
         this.populateFromTablesDoJoin();
      }

      // Occurrence linking runs only when no join text was built.
      if(this.m_joinClause == null) {
         this.scanForAttributeConcurrence();
      }

   }

   /**
    * Converts a compound where tree while keeping its shape: each atomic side becomes its
    * condition ANDed with its own table links, nested compounds recurse, and the two sides are
    * combined with this node's operator. Each left-hand path met is recorded in pathInWhere. A
    * side that yields null drops out through addNewPredicate.
    */
   private ISqlPredicate populateCompoundPredicate(CompoundPredicate searchPredicate, HashMap pathInWhere) {
      ISqlPredicate compoundSqlPredicate = null;
      ISqlPredicate lhsCompoundSqlPredicate = null;
      ISqlPredicate rhsCompoundSqlPredicate = null;
      int op = searchPredicate.getOp();
      ISearchPredicate lhsSearchAtomicPredicate = searchPredicate.getLhs();
      if(lhsSearchAtomicPredicate != null) {
         if(lhsSearchAtomicPredicate instanceof AtomicPredicate) {
            lhsCompoundSqlPredicate = this.populateAtomicPredicate((AtomicPredicate)lhsSearchAtomicPredicate, op, pathInWhere);
         } else {
            lhsCompoundSqlPredicate = this.populateCompoundPredicate((CompoundPredicate)lhsSearchAtomicPredicate, pathInWhere);
         }
      }

      ISearchPredicate rhsSearchAtomicPredicate = searchPredicate.getRhs();
      if(rhsSearchAtomicPredicate != null) {
         if(rhsSearchAtomicPredicate instanceof AtomicPredicate) {
            rhsCompoundSqlPredicate = this.populateAtomicPredicate((AtomicPredicate)rhsSearchAtomicPredicate, op, pathInWhere);
         } else {
            rhsCompoundSqlPredicate = this.populateCompoundPredicate((CompoundPredicate)rhsSearchAtomicPredicate, pathInWhere);
         }
      }

      compoundSqlPredicate = this.addNewPredicate(lhsCompoundSqlPredicate, op, rhsCompoundSqlPredicate);
      return compoundSqlPredicate;
   }

   /**
    * Converts one atomic condition and ANDs to it the links of its attribute's table chain, built
    * with isOrIncluded set so that the link to the parent goes to the global where clause. The
    * path is recorded in pathInWhere even when it yields no SQL.
    */
   private ISqlPredicate populateAtomicPredicate(AtomicPredicate ap, int op, HashMap pathInWhere) {
      ISqlPredicate compoundSqlPredicate = this.convertToSqlPredicate(ap);
      SearchAttribute lhsSearchAtomicPredicate = ap.getLhs();
      String lhsPath = lhsSearchAtomicPredicate.getPath();
      pathInWhere.put(lhsPath, "");
      SqlInfo lhsSqlInfo = this.generatePredicatesForAttribute(lhsPath);
      if(lhsSqlInfo != null) {
         ISqlPredicate sqlPred = this.getJoinPredicates(null, lhsSqlInfo, true);
         if(sqlPred != null) {
            compoundSqlPredicate = this.addNewPredicate(compoundSqlPredicate, sym.OP_AND, sqlPred);
         } else {
            this.m_pathToSqlInfo.getContainerSqlInfo();
            lhsSqlInfo.getParentSqlInfo();
         }
      }

      return compoundSqlPredicate;
   }

   /**
    * Returns true as soon as one selectable's SqlInfo has a parent with the same node as
    * containerSqlInfo. Selectables without a SqlInfo or a parent are passed over, and an empty
    * array gives false.
    */
   private boolean isIncludedInSearchAttributes(SqlInfo containerSqlInfo, SearchAttribute[] selectables) {
      boolean foundAttribute = false;

      for(int i = 0; i < selectables.length; ++i) {
         SearchAttribute lhsSearchAtomicPredicate = selectables[i];
         String lhsPath = lhsSearchAtomicPredicate.getPath();
         SqlInfo lhsSqlInfo = this.m_pathToSqlInfo.getSqlInfo(lhsPath);
         if(lhsSqlInfo != null) {
            SqlInfo parentSqlInfo = lhsSqlInfo.getParentSqlInfo();
            if(parentSqlInfo != null && containerSqlInfo.getNode() == parentSqlInfo.getNode()) {
               foundAttribute = true;
               break;
            }
         }
      }

      return foundAttribute;
   }

   /**
    * Returns true if any compound node in the tree uses OR; an atomic or null predicate gives
    * false. Every non-atomic predicate is cast to CompoundPredicate. Example: (a AND (b OR c))
    * returns true through the right-hand branch.
    */
   private boolean isOrIncluded(ISearchPredicate searchPredicate) {
      boolean isOrIncluded = false;
      if(searchPredicate != null && !(searchPredicate instanceof AtomicPredicate)) {
         CompoundPredicate cp = (CompoundPredicate)searchPredicate;
         if(cp.getOp() == sym.OP_OR) {
            isOrIncluded = true;
         } else {
            isOrIncluded = this.isOrIncluded(cp.getLhs()) || this.isOrIncluded(cp.getRhs());
         }
      }

      return isOrIncluded;
   }

   /**
    * Keeps SQL column names for the select list and records metadata for all selectables.
    */
   @Override
   public void visit(SelectClause selectClause) {
      SearchAttribute[] attrs = selectClause.getSelectables();
      this.m_selectColumns = this.populateColumnNames(attrs, true);
   }

   /**
    * ANDs onto sqlPredicate a container restriction. Without an initializer it is
    * "<table>.<type>_container_id = <id>", with catalog_id for ITA and cat_tree_id for CAB. With
    * one, the map's item or category SqlInfo replaces the given one and the test becomes
    * "<table>.<type>_id in (<initializer>)", using item_id or category_id. Example: type t, table
    * t1 and container id 7 give t1.t_container_id = 7.
    */
   private ISqlPredicate getContainerPredicateInfo(SqlInfo sqlInfo, ISqlPredicate sqlPredicate) {
      String initialJoinSql = null;
      SqlInfo containerSqlInfo;
      if(this.m_sqlInitializer == null) {
         containerSqlInfo = sqlInfo;
         String containerCol = "container_id";
         if(containerSqlInfo != null) {
            if(containerSqlInfo.getTableType() == SqlTableType.ITA) {
               containerCol = "catalog_id";
            }

            if(containerSqlInfo.getTableType() == SqlTableType.CAB) {
               containerCol = "cat_tree_id";
            }
         }

         initialJoinSql = new StringBuilder(String.valueOf(containerCol)).append(" = ").append(this.m_fromClause.getContainer().getId()).toString();
      } else {
         String containerCol = null;
         if(this.m_fromClause.isItemClause()) {
            containerSqlInfo = this.m_pathToSqlInfo.getSqlInfo("item");
         } else {
            containerSqlInfo = this.m_pathToSqlInfo.getSqlInfo("category");
         }

         containerCol = "id";
         if(containerSqlInfo != null) {
            if(containerSqlInfo.getTableType() == SqlTableType.ITA) {
               containerCol = "item_id";
            }

            if(containerSqlInfo.getTableType() == SqlTableType.CAB) {
               containerCol = "category_id";
            }
         }

         initialJoinSql = new StringBuilder(String.valueOf(containerCol)).append(" in (").append(this.m_sqlInitializer).append(")").toString();
      }

      if(containerSqlInfo != null) {
         String fromString = containerSqlInfo.getTableName();
         String finalCol = containerSqlInfo.getTableType().type;
         String commonString = new StringBuilder(String.valueOf(fromString)).append(".").append(finalCol).append("_").append(initialJoinSql).toString();
         ISqlPredicate atomicSqlPredicate = new AtomicSqlPredicate(commonString);
         sqlPredicate = this.addNewPredicate(sqlPredicate, sym.OP_AND, atomicSqlPredicate);
      }

      return sqlPredicate;
   }

   /**
    * Adds the container restriction and version range for the map's container table, unless that
    * table is already joined or listed. With join text but no where clause, they go into the join
    * text, and only when the container attribute has a join operator; otherwise they go into the
    * where clause. Returns the container SqlInfo, or null when there is none.
    */
   private SqlInfo populateFromClause() {
      SqlInfo containerSqlInfo = null;
      String initialJoinSql = null;
      if(this.m_sqlInitializer == null) {
         containerSqlInfo = this.m_pathToSqlInfo.getContainerSqlInfo();
         String containerCol = "container_id";
         if(containerSqlInfo != null) {
            if(containerSqlInfo.getTableType() == SqlTableType.ITA) {
               containerCol = "catalog_id";
            }

            if(containerSqlInfo.getTableType() == SqlTableType.CAB) {
               containerCol = "cat_tree_id";
            }
         }

         initialJoinSql = new StringBuilder(String.valueOf(containerCol)).append(" = ").append(this.m_fromClause.getContainer().getId()).toString();
      } else {
         String containerCol = null;
         if(this.m_fromClause.isItemClause()) {
            containerSqlInfo = this.m_pathToSqlInfo.getSqlInfo("item");
         } else {
            containerSqlInfo = this.m_pathToSqlInfo.getSqlInfo("category");
         }

         containerCol = "id";
         if(containerSqlInfo != null) {
            if(containerSqlInfo.getTableType() == SqlTableType.ITA) {
               containerCol = "item_id";
            }

            if(containerSqlInfo.getTableType() == SqlTableType.CAB) {
               containerCol = "category_id";
            }
         }

         initialJoinSql = new StringBuilder(String.valueOf(containerCol)).append(" in (").append(this.m_sqlInitializer).append(")").toString();
      }

      if(containerSqlInfo != null) {
         String fromString = containerSqlInfo.getTableName();
         String finalCol = containerSqlInfo.getTableType().type;
         String tableIdentifier = new StringBuilder(String.valueOf(finalCol)).append(" ").append(fromString).toString();
         if(!this.m_joinTables.contains(tableIdentifier) && !this.m_fromTables.contains(tableIdentifier)) {
            if(this.m_whereClause == null && this.m_joinClause != null) {
               if(containerSqlInfo.getAtomicAttribute().hasJoinOp()) {
                  this.m_joinClause = this.addNewPredicate(this.m_joinClause, sym.OP_AND, new AtomicSqlPredicate(new StringBuilder(String.valueOf(fromString)).append(".").append(finalCol).append("_").append(initialJoinSql).toString()));
                  this.m_joinClause = this.addNewPredicate(this.m_joinClause, sym.OP_AND, this.getVersionPredicates(containerSqlInfo));
               }
            } else {
               this.m_whereClause = this.addNewPredicate(this.m_whereClause, sym.OP_AND, new AtomicSqlPredicate(new StringBuilder(String.valueOf(fromString)).append(".").append(finalCol).append("_").append(initialJoinSql).toString()));
               this.m_whereClause = this.addNewPredicate(this.m_whereClause, sym.OP_AND, this.getVersionPredicates(containerSqlInfo));
            }
         }
      }

      return containerSqlInfo;
   }

   @Override
   public void visit(OrderByClause orderbyClause) {
      SearchAttribute[] attrs = orderbyClause.getOrderables();
      this.m_orderbyColumns = this.populateColumnNames(attrs, false);
   }

   /**
    * Combines two predicates with null treated as absent: null with P gives P, P with null gives
    * P, two nulls give null, and only two non-null predicates are wrapped in a
    * CompoundSqlPredicate. Callers rely on this to chain optional pieces without null checks.
    */
   private ISqlPredicate addNewPredicate(ISqlPredicate existingPredicate, int op, ISqlPredicate newPredicate) {
      Object retPredicate = null;
      if(existingPredicate == null) {
         retPredicate = newPredicate;
      } else if(newPredicate == null) {
         retPredicate = existingPredicate;
      } else {
         retPredicate = new CompoundSqlPredicate(existingPredicate, op, newPredicate);
      }

      return (ISqlPredicate)retPredicate;
   }

   /**
    * Links attributes that share an occurrence variable name by occurrence id. Paths are grouped
    * by name in map iteration order, and each new path is linked to every earlier path in its
    * group. Example: paths a, b and c with one name give b=a, then c=a and c=b, three predicates
    * in all.
    */
   private void scanForAttributeConcurrence() {
      HashMap occurNameToPathsMap = new HashMap();
      Iterator iterKeyToSqlInfo = this.m_pathToSqlInfo.entrySet().iterator();

      while(iterKeyToSqlInfo.hasNext()) {
         Entry entry = (Entry)iterKeyToSqlInfo.next();
         String firstPath = (String)entry.getKey();
         SqlInfo firstSqlInfo = (SqlInfo)entry.getValue();
         AtomicAttribute atomicAttribute = firstSqlInfo.getAtomicAttribute();
         if(atomicAttribute instanceof SpecDrivenAttribute) {
            SpecDrivenAttribute sda = (SpecDrivenAttribute)atomicAttribute;
            String occurName = sda.getOccurrenceVariableName();
            if(occurName != null) {
               ArrayList concurrentPathList = (ArrayList)occurNameToPathsMap.get(occurName);
               if(concurrentPathList != null) {
                  Iterator iter = concurrentPathList.iterator();

                  while(iter.hasNext()) {
                     String secondPath = (String)iter.next();
                     SqlInfo secondSqlInfo = this.m_pathToSqlInfo.getSqlInfo(secondPath);
                     ISqlPredicate sqlPred = this.makeConCurrent(firstPath, firstSqlInfo, secondPath, secondSqlInfo);
                     if(sqlPred != null) {
                        if(this.m_joinClause != null) {
                           this.m_joinClause = this.addNewPredicate(this.m_joinClause, sym.OP_AND, sqlPred);
                        }

                        if(this.m_whereClause != null || this.m_joinClause == null) {
                           this.m_whereClause = this.addNewPredicate(this.m_whereClause, sym.OP_AND, sqlPred);
                        }
                     }
                  }
               } else {
                  concurrentPathList = new ArrayList();
                  occurNameToPathsMap.put(occurName, concurrentPathList);
               }

               concurrentPathList.add(firstPath);
            }
         }
      }

   }

   /**
    * Example: table t1 of type x and table t2 of type y give "t1.x_occurrence_id =
    * t2.y_occurrence_id".
    */
   private ISqlPredicate makeConCurrent(String path1, SqlInfo sqlInfo1, String path2, SqlInfo sqlInfo2) {
      String atomicCommonStringOccurrenceId = new StringBuilder(String.valueOf(sqlInfo1.getTableName())).append(".").append(sqlInfo1.getTableType().type).append("_occurrence_id").append(" = ").append(sqlInfo2.getTableName()).append(".").append(sqlInfo2.getTableType().type).append("_occurrence_id").toString();
      return new AtomicSqlPredicate(atomicCommonStringOccurrenceId);
   }

   /**
    * True only for a plain CompoundPredicate; a JoinCompoundPredicate, an atomic predicate or null
    * gives false.
    */
   private boolean isCompoundPredicateOnly(ISearchPredicate compoundPredicate) {
      boolean retVal = false;
      if(compoundPredicate instanceof CompoundPredicate && !(compoundPredicate instanceof JoinCompoundPredicate)) {
         retVal = true;
      }

      return retVal;
   }

   /**
    * Walks the join tree left to right before any SQL is built, to assign roles: the first join
    * predicate with a join operator becomes main, and the next eligible one becomes second and
    * hands its SqlInfo to the main as the join table. Each eligible leaf is told whether it sits
    * below a plain compound predicate. Leaves with Java or inner-query attributes are skipped, and
    * an invalid leaf throws SearchQueryGenerationException.
    */
   private void processConditionalJoinPredicate(ISearchPredicate queryPredicate, boolean isIncludedInCompoundPredicate) {
      if(queryPredicate != null) {
         if(!(queryPredicate instanceof JoinPredicate)) {
            CompoundPredicate compoundPredicate = (CompoundPredicate)queryPredicate;
            boolean isCompoundPredicate = isIncludedInCompoundPredicate;
            if(this.isCompoundPredicateOnly(compoundPredicate)) {
               isCompoundPredicate = true;
            }

            ISearchPredicate left = compoundPredicate.getLhs();
            this.processConditionalJoinPredicate(left, isCompoundPredicate);
            ISearchPredicate right = compoundPredicate.getRhs();
            this.processConditionalJoinPredicate(right, isCompoundPredicate);
         } else if(!queryPredicate.hasJavaAttributes()) {
            JoinPredicate atomicPredicate = (JoinPredicate)queryPredicate;
            if(!atomicPredicate.isValid(this.m_pathToSqlInfo)) {
               throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_PREDICATE, new Object[]{atomicPredicate}), (String)null, (Throwable)null);
            }

            SearchAttribute lhsSearchAtomicAttribute = atomicPredicate.getLhs();
            if(!lhsSearchAtomicAttribute.useInnerQuery()) {
               String lhsPath = lhsSearchAtomicAttribute.getPath();
               SqlInfo sqlInfo = this.m_pathToSqlInfo.getSqlInfo(lhsPath);
               SqlTableType tableType = sqlInfo.getTableType();
               String tableName = sqlInfo.getTableName();
               String fromString = new StringBuilder(String.valueOf(tableType.type)).append(" ").append(tableName).toString();
               if(this.m_mainJoinAttrPath == null && atomicPredicate.hasJoinOp()) {
                  atomicPredicate.setAsMainJoinClause(true);
                  this.m_mainJoinPredicate = atomicPredicate;
                  this.m_mainJoinAttrPath = lhsSearchAtomicAttribute.getPath();
               } else if(this.m_secondJoinAttrPath == null) {
                  atomicPredicate.setAsSecondJoinClause(true);
                  this.m_mainJoinPredicate.setJoinTableSqlInfo(sqlInfo);
                  this.m_secondJoinAttrPath = lhsSearchAtomicAttribute.getPath();
               }

               atomicPredicate.setIsIncludedInCompoundPredicate(isIncludedInCompoundPredicate);
            }
         }
      }

   }

   /**
    * Turns the join tree into SQL and fills the JoinCompoundPredicate parents with their prefix,
    * object-join and rest predicates along the way. A JoinCompoundPredicate with a missing side
    * becomes the parent for its subtree, and a plain compound becomes the immediate parent.
    * processConditionalJoinPredicate must run first, because the main and second flags and the
    * main predicate's SqlInfo it sets are read here.
    */
   private ISqlPredicate convertConditionalJoinPredicateToSqlPredicate(ISearchPredicate queryPredicate, JoinCompoundPredicate parentPredicate, CompoundPredicate immediateParent) {
      ISqlPredicate retSqlPredicate = null;
      boolean isIncludedInCompoundPredicate = false;
      if(queryPredicate == null) {
         retSqlPredicate = null;
      } else {
         if(!(queryPredicate instanceof JoinPredicate)) {
            CompoundPredicate compoundPredicate = (CompoundPredicate)queryPredicate;
            ISearchPredicate lhsSearchPredicate = compoundPredicate.getLhs();
            ISearchPredicate rhsSearchPredicate = compoundPredicate.getRhs();
            JoinCompoundPredicate tempParent = parentPredicate;
            CompoundPredicate tempImmediateParent = immediateParent;
            if((lhsSearchPredicate == null || rhsSearchPredicate == null) && compoundPredicate instanceof JoinCompoundPredicate) {
               tempParent = (JoinCompoundPredicate)compoundPredicate;
            }

            if(this.isCompoundPredicateOnly(compoundPredicate)) {
               tempImmediateParent = compoundPredicate;
            }

            ISqlPredicate lhsCompoundSqlPredicate = this.convertConditionalJoinPredicateToSqlPredicate(lhsSearchPredicate, tempParent, tempImmediateParent);
            ISqlPredicate rhsCompoundSqlPredicate = this.convertConditionalJoinPredicateToSqlPredicate(rhsSearchPredicate, tempParent, tempImmediateParent);
            // Two join-compound sides are joined as text with no separator, while plain compounds
            // keep the node's operator. A missing left side returns the right side as is and skips
            // the parent bookkeeping below; a missing right side on a join compound takes the
            // node's own SQL.
            if(lhsCompoundSqlPredicate != null && rhsCompoundSqlPredicate != null) {
               if(queryPredicate instanceof JoinCompoundPredicate) {
                  retSqlPredicate = new AtomicSqlPredicate(new StringBuilder(String.valueOf(lhsCompoundSqlPredicate.toSQL())).append(rhsCompoundSqlPredicate.toSQL()).toString());
               } else {
                  retSqlPredicate = new CompoundSqlPredicate(lhsCompoundSqlPredicate, compoundPredicate.getOp(), rhsCompoundSqlPredicate);
               }
            } else if(lhsCompoundSqlPredicate == null) {
               return rhsCompoundSqlPredicate;
            } else if(queryPredicate instanceof JoinCompoundPredicate) {
               retSqlPredicate = new AtomicSqlPredicate(((JoinCompoundPredicate)queryPredicate).toSQL());
            } else {
               retSqlPredicate = lhsCompoundSqlPredicate;
            }
         } else {
            if(queryPredicate.hasJavaAttributes()) {
               return null;
            }

            JoinPredicate atomicPredicate = (JoinPredicate)queryPredicate;
            if(!atomicPredicate.isValid(this.m_pathToSqlInfo)) {
               throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_PREDICATE, new Object[]{atomicPredicate}), (String)null, (Throwable)null);
            }

            String sqlString = "";
            SearchAttribute lhsSearchAtomicAttribute = atomicPredicate.getLhs();
            if(!lhsSearchAtomicAttribute.useInnerQuery()) {
               String lhsPath = lhsSearchAtomicAttribute.getPath();
               SqlInfo sqlInfo = this.m_pathToSqlInfo.getSqlInfo(lhsPath);
               SqlInfo parentSqlInfo = this.m_mainJoinPredicate.getOriginalSqlInfo();
               // For the main join, the table to link against is the main predicate's join table,
               // and the main's original SqlInfo becomes this one, so later leaves link to the
               // main's own table.
               if(atomicPredicate.isMainJoinClause()) {
                  parentSqlInfo = this.m_mainJoinPredicate.getJoinTableSqlInfo();
                  this.m_mainJoinPredicate.setOriginalSqlInfo(sqlInfo);
               }

               if(atomicPredicate.hasJoinOp()) {
                  atomicPredicate.setOriginalSqlInfo(sqlInfo);
               }

               ISqlPredicate specialPredicates = this.getSpecialPredicatesForJoinPredicate(sqlInfo);
               atomicPredicate.setSpecialPredicates(specialPredicates);
               String fromString = new StringBuilder(String.valueOf(sqlInfo.getTableType().type)).append(" ").append(sqlInfo.getTableName()).toString();
               // The object join and parent bookkeeping happen only the first time a table is
               // seen; a repeated table still yields its SQL from getSql. For the main join the
               // arguments are swapped, so the join table is on the child side.
               if(!this.m_joinTables.contains(fromString) && !this.m_fromTables.contains(fromString)) {
                  this.m_joinTables.add(fromString);
                  ISqlPredicate joinPredicates = null;
                  if(atomicPredicate.isMainJoinClause()) {
                     joinPredicates = this.getObjectJoinPredicate(parentSqlInfo, sqlInfo);
                  } else {
                     joinPredicates = this.getObjectJoinPredicate(sqlInfo, parentSqlInfo);
                  }

                  atomicPredicate.setObjectJoinPredicate(joinPredicates);
                  if(parentPredicate != null) {
                     if(atomicPredicate.hasJoinOp()) {
                        String prefixPredicates = atomicPredicate.getJoinPrefix(this.m_pathToSqlInfo);
                        if(prefixPredicates != null && !prefixPredicates.equals("")) {
                           AtomicSqlPredicate atomicSqlPredicate1 = new AtomicSqlPredicate(prefixPredicates);
                           parentPredicate.setJoinPrefixPredicate(atomicSqlPredicate1);
                        }
                     } else {
                        this.convertNonJoinOpJoinPredicateToSql(parentPredicate, atomicPredicate, sqlInfo);
                     }
                  }
               }

               sqlString = atomicPredicate.getSql(this.m_pathToSqlInfo);
            }

            retSqlPredicate = new AtomicSqlPredicate(sqlString);
         }

         boolean setValue;
         // Appends the result to the parent's rest predicate unless an enclosing compound will do
         // so: a leaf inside a plain compound is skipped, and a plain compound nested in another
         // plain compound is skipped, so the outermost plain compound adds the whole expression
         // once.
         if(parentPredicate != null) {
            setValue = true;
            if(queryPredicate instanceof JoinPredicate) {
               JoinPredicate joinOp = (JoinPredicate)queryPredicate;
               isIncludedInCompoundPredicate = joinOp.isIncludedInCompoundPredicate();
               setValue = !isIncludedInCompoundPredicate;
            } else if(this.isCompoundPredicateOnly(queryPredicate) && this.isCompoundPredicateOnly(immediateParent)) {
               setValue = false;
            }

            if(setValue) {
               ISqlPredicate tempSqlPredicate = parentPredicate.getJoinRestPredicate();
               if(tempSqlPredicate != null) {
                  tempSqlPredicate = this.addNewPredicate(tempSqlPredicate, sym.OP_AND, retSqlPredicate);
               } else {
                  tempSqlPredicate = retSqlPredicate;
               }

               parentPredicate.setJoinRestPredicate(tempSqlPredicate);
            }
         }
      }

      return retSqlPredicate;
   }

   /**
    * Records the object join of a leaf without a join operator on its JoinCompoundPredicate
    * parent. If the parent holds no object join predicates, the second join clause stores " and
    * <link>" there, and any other leaf becomes a full join line, with join keyword, table and ON
    * link, placed after the existing prefix. Otherwise the link is ANDed into the parent's rest
    * predicate.
    */
   private void convertNonJoinOpJoinPredicateToSql(JoinCompoundPredicate parentPredicate, JoinPredicate atomicPredicate, SqlInfo sqlInfo) {
      ISqlPredicate tempSqlPredicate = parentPredicate.getObjectJoinPredicates();
      if(tempSqlPredicate == null) {
         tempSqlPredicate = atomicPredicate.getObjectJoinPredicate();
         if(tempSqlPredicate != null) {
            if(atomicPredicate.isSecondJoinClause()) {
               tempSqlPredicate = new AtomicSqlPredicate(new StringBuilder(" and ").append(tempSqlPredicate.toSQL()).toString());
               parentPredicate.setObjectJoinPredicates(tempSqlPredicate);
            } else {
               JoinClauseTypeEnum joinType = atomicPredicate.getJoinClauseType();
               String clause = new StringBuilder(String.valueOf(JoinPredicate.getJoinPrefixSpaces(joinType))).append(joinType.db).append(" ").append(sqlInfo.getTableType().type).append(" ").append(sqlInfo.getTableName()).append("\n      on ").append(tempSqlPredicate.toSQL()).toString();
               ISqlPredicate prefixSqlPredicate = null;
               String prefixPredicates = "";
               if(parentPredicate.getJoinPrefixPredicate() != null) {
                  prefixPredicates = new StringBuilder(String.valueOf(parentPredicate.getJoinPrefixPredicate().toSQL())).append("\n").toString();
               }

               prefixSqlPredicate = new AtomicSqlPredicate(new StringBuilder(String.valueOf(prefixPredicates)).append(clause).toString());
               parentPredicate.setJoinPrefixPredicate(prefixSqlPredicate);
            }
         }
      } else {
         tempSqlPredicate = parentPredicate.getJoinRestPredicate();
         tempSqlPredicate = this.addNewPredicate(tempSqlPredicate, sym.OP_AND, atomicPredicate.getObjectJoinPredicate());
         parentPredicate.setJoinRestPredicate(tempSqlPredicate);
      }

   }

   /**
    * Converts a where tree to SQL. Atomic leaves with Java attributes give null and drop out of
    * their compound, and an invalid leaf throws. Inner-query leaves become a subquery over every
    * table on their chain. Compound nodes keep their operator, join compounds are joined as text
    * on separate lines, and a side that gives null leaves only the other side.
    */
   private ISqlPredicate convertToSqlPredicate(ISearchPredicate queryPredicate) {
      ISqlPredicate retSqlPredicate = null;
      if(queryPredicate instanceof AtomicPredicate) {
         if(queryPredicate.hasJavaAttributes()) {
            return null;
         }

         AtomicPredicate atomicPredicate = (AtomicPredicate)queryPredicate;
         if(!atomicPredicate.isValid(this.m_pathToSqlInfo)) {
            throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_PREDICATE, new Object[]{atomicPredicate}), (String)null, (Throwable)null);
         }

         String sqlString = "";
         SearchAttribute lhsSearchAttribute = atomicPredicate.getLhs();
         if(lhsSearchAttribute.useInnerQuery()) {
            ArrayList fromTables = new ArrayList();
            String lhsPath = lhsSearchAttribute.getPath();
            SqlInfo sqlInfo = this.m_pathToSqlInfo.getSqlInfo(lhsPath);
            ISqlPredicate innerSqlPredicate = this.getSpecialPredicates(sqlInfo);
            // An inner query with no conditions at all is reported as an error.
            if(innerSqlPredicate == null) {
               throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_SPECIAL, new Object[]{atomicPredicate}), (String)null, (Throwable)null);
            }

            String opType = SearchUtils.convertSpecialOpTypeToSqlString(atomicPredicate.getOp(), atomicPredicate.isNot());

            // Walks the chain from this attribute through each next SqlInfo, listing every table
            // for the subquery's FROM.
            for(; sqlInfo != null; sqlInfo = sqlInfo.getNextSqlInfo()) {
               String tableName = sqlInfo.getTableName();
               String tableType = sqlInfo.getTableType().type;
               String fromString = new StringBuilder(String.valueOf(tableType)).append(" ").append(tableName).toString();
               fromTables.add(fromString);
            }

            String fromList = StringUtils.getCommaSeperatedList(fromTables);
            // Example: operator text E, tables "a a1" and "b b1" and condition P give E followed
            // by a parenthesised select 1 from those two tables where P, spread over four lines.
            sqlString = new StringBuilder(String.valueOf(opType)).append(" (\n").append("  select 1\n").append("    from ").append(fromList).append("\n").append("   where ").append(innerSqlPredicate.toSQL()).append(")").toString();
            retSqlPredicate = new AtomicSqlPredicate(sqlString);
         } else {
            sqlString = atomicPredicate.getSql(this.m_pathToSqlInfo);
            retSqlPredicate = new AtomicSqlPredicate(sqlString);
         }
      } else {
         CompoundPredicate compoundPredicate = (CompoundPredicate)queryPredicate;
         ISearchPredicate lhsSearchPredicate = compoundPredicate.getLhs();
         ISqlPredicate lhsSqlPredicate = null;
         lhsSqlPredicate = this.convertToSqlPredicate(lhsSearchPredicate);
         ISearchPredicate rhsSearchPredicate = compoundPredicate.getRhs();
         ISqlPredicate rhsSqlPredicate = null;
         rhsSqlPredicate = this.convertToSqlPredicate(rhsSearchPredicate);
         if(lhsSqlPredicate != null && rhsSqlPredicate != null) {
            if(queryPredicate instanceof JoinCompoundPredicate) {
               retSqlPredicate = new AtomicSqlPredicate(new StringBuilder(String.valueOf(lhsSqlPredicate.toSQL())).append("\n").append(rhsSqlPredicate.toSQL()).toString());
            } else {
               retSqlPredicate = new CompoundSqlPredicate(lhsSqlPredicate, compoundPredicate.getOp(), rhsSqlPredicate);
            }
         } else if(lhsSqlPredicate != null) {
            retSqlPredicate = lhsSqlPredicate;
         } else if(rhsSqlPredicate != null) {
            retSqlPredicate = rhsSqlPredicate;
         } else {
            retSqlPredicate = null;
         }
      }

      return retSqlPredicate;
   }

   /**
    * Non-SQL selectables produce a JAVA metadata entry but no column, and non-SQL orderables are
    * dropped. Only a select call replaces m_metaData. Each SQL-based path must have a SqlInfo in
    * the map, and order-by attributes are cast to Orderable.
    */
   private ArrayList populateColumnNames(SearchAttribute[] attrs, boolean forSelect) {
      ArrayList columnNames = new ArrayList();
      ArrayList columnType = new ArrayList();

      for(int i = 0; i < attrs.length; ++i) {
         if(attrs[i].isSqlBased()) {
            String path = attrs[i].getPath();
            SqlInfo sqlInfo = this.m_pathToSqlInfo.getSqlInfo(path);
            String sqlName = sqlInfo.getFullColumnName(false);
            if(forSelect) {
               columnType.add(sqlInfo.getColumnType());
               columnNames.add(sqlName);
            } else {
               columnNames.add(new SqlGenerationVisitor.OrderByColumnInfo(sqlName, ((Orderable)attrs[i]).isAscending()));
            }
         } else {
            columnType.add(SqlColumnType.JAVA);
         }
      }

      if(forSelect) {
         this.m_metaData = (SqlColumnType[])columnType.toArray(new SqlColumnType[0]);
      }

      return columnNames;
   }

   /**
    * Returns c1 on the first call, c2 on the next, and so on.
    */
   private String getNextColumnVarName() {
      return "c" + this.m_selectColumnCount++;
   }

   /**
    * Builds the select list: each select column aliased, then each order-by column not already
    * selected appended with the next alias, so every ordered expression is also selected, as
    * SELECT DISTINCT generally requires. Example: selects x and y with order by y and z give x as
    * c1, y as c2, z as c3.
    */
   private ArrayList getSelectColumnNames(ArrayList selects, ArrayList orderby) {
      ArrayList returnColumns = this.getSelectColumnNames(selects);
      Iterator iter = orderby.iterator();

      while(iter.hasNext()) {
         SqlGenerationVisitor.OrderByColumnInfo item = (SqlGenerationVisitor.OrderByColumnInfo)iter.next();
         String columnName = item.columnName;
         if(!selects.contains(columnName)) {
            returnColumns.add(new StringBuilder(String.valueOf(columnName)).append(" as ").append(this.getNextColumnVarName()).toString());
         }
      }

      return returnColumns;
   }

   /**
    * Formats a list of columns: order-by entries become the name followed by asc or desc, and
    * anything else becomes "name as cN" with a fresh alias. toSQL uses it for both the select list
    * and the ORDER BY list.
    */
   private ArrayList getSelectColumnNames(ArrayList selects) {
      ArrayList returnColumns = new ArrayList();
      Iterator iter = selects.iterator();

      while(iter.hasNext()) {
         Object currentObject = iter.next();
         if(currentObject instanceof SqlGenerationVisitor.OrderByColumnInfo) {
            SqlGenerationVisitor.OrderByColumnInfo orderbyItem = (SqlGenerationVisitor.OrderByColumnInfo)currentObject;
            returnColumns.add(new StringBuilder(String.valueOf(orderbyItem.columnName)).append(orderbyItem.isAscending?" asc":" desc").toString());
         } else {
            returnColumns.add(currentObject + " as " + this.getNextColumnVarName());
         }
      }

      return returnColumns;
   }

   /**
    * Assembles the statement from the state set by the visits. The from list is sorted in place
    * first, so it stays in alphabetical identifier order afterwards. The join text is appended
    * right after the from list with no separator added here, and the where and order-by parts
    * appear only when present. Aliases keep counting up on each call.
    */
   public String toSQL() {
      StringBuffer buf = new StringBuffer();
      buf.append("  select distinct ");
      buf.append(StringUtils.getCommaSeperatedList(this.getSelectColumnNames(this.m_selectColumns, this.m_orderbyColumns)));
      Collections.sort(this.m_fromTables);
      buf.append("\n    from ");
      buf.append(StringUtils.getCommaSeperatedList(this.m_fromTables));
      if(this.m_joinClause != null) {
         buf.append((new StringBuilder()).append(this.m_joinClause.toSQL()).toString());
      }

      if(this.m_whereClause != null) {
         buf.append("\n   where ");
         buf.append(this.m_whereClause.toSQL());
      }

      if(!this.m_orderbyColumns.isEmpty()) {
         buf.append("\norder by ");
         buf.append(StringUtils.getCommaSeperatedList(this.getSelectColumnNames(this.m_orderbyColumns)));
      }

      return buf.toString();
   }

   /**
    * Column types gathered by visit(SelectClause); null until that visit has run.
    */
   public SqlColumnType[] getMetaData() {
      return this.m_metaData;
   }

   /**
    * One ORDER BY entry: its full column name and its direction.
    */
   private class OrderByColumnInfo {
      String columnName;
      boolean isAscending;

      OrderByColumnInfo(String columnName, boolean isAscending) {
         this.columnName = columnName;
         this.isAscending = isAscending;
      }
   }
}
