/*
 * Describes the tctg_msq_multi_sequence table, which has one integer column, msq_sequence, and
 * turns its rows into GenCtgMsqMultiSequence objects. Through IGenDBTable it exposes the column
 * list and the drop, create and synonym DDL held in static maps. Through IRsProcessor it maps
 * result sets: execDynQuery runs a query with the shared inst() object, process walks the rows,
 * and processRecord builds one object from each row's first column. insert takes its value from
 * getSequence, which hands out numbers from a batch kept in two static fields and refills the
 * batch through getNextBatchFromDB. Every method runs optional tracing calls, gated by
 * WPCAllTracing.ajc$if_1(), before it returns.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>This class is the DB Table Implementation corresponding to <b><i>tctg_msq_multi_sequence</i></b> table.</p>
  * <p>This class implements the following DB Table interfaces.
 *  <p><li>{@link com.ibm.ccd.common.db.IRsProcessor IRsProcessor}
 *  <p><li>{@link com.ibm.ccd.common.db.IGenDBTable IGenDBTable}
  */
public class GenCtgMsqMultiSequenceTable implements IRsProcessor, IGenDBTable
{

    // tracing join points; initialized before the singleton instance is created
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;

    /**
     * Builds one AspectJ static join-point description for each traced constructor and method.
     * Each ajc$tjp_N field belongs to the member named in its signature, not to source order; for
     * example, ajc$tjp_10 is getSynonymSql. The block must run before _inst is created, because
     * the constructor passes ajc$tjp_0 to Factory.makeJP.
     */
    static
    {
        Factory factory = new Factory("GenCtgMsqMultiSequenceTable.java", GenCtgMsqMultiSequenceTable.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable", "", "", ""),
                143);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "", "", "", "java.lang.String"), 50);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "", "", "", "java.lang.String"), 115);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexDropSql",
                "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable", "java.lang.String:", "indexName:", "",
                "java.lang.String"), 123);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexCreateSql",
                "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable", "java.lang.String:", "indexName:", "",
                "java.lang.String"), 133);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable", "", "",
                "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:",
                "java.lang.Object"), 183);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:",
                "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequence"), 205);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:",
                "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgMsqMultiSequence;"),
                223);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgMsqMultiSequence:",
                "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 246);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "insertAll", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgMsqMultiSequence:",
                "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 277);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("29", "getSequence", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 305);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable", "",
                "", "", "java.util.ArrayList"), 58);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getNextBatchFromDB",
                "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 325);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable", "",
                "", "", "java.util.HashMap"), 64);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "", "", "", "java.util.ArrayList"), 70);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "java.lang.String:", "indexName:", "", "boolean"), 85);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexColumns",
                "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable", "java.lang.String:", "indexName:", "",
                "java.util.ArrayList"), 92);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable", "",
                "", "", "java.lang.String"), 97);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable",
                "", "", "", "java.lang.String"), 106);
    }

    /**
     * The log variable.
     */
    private static Logger logger = Logger.getLogger(GenCtgMsqMultiSequenceTable.class.getName());

	// sequence table indexes.
	public static HashMap indexes;
	// ordered list of index names
	public static ArrayList indexList;
	// list of columns
	public static ArrayList tableColumns;
	// table info (get DDL statements for the table (table name, creation DDL, DROP DDL, SYNONYM statement, etc.)
	// can be null or empty if not set
	public static HashMap tableInfo;
	// Index Info (getting creation/drop statement for an index)
	// usage:
	//    HashMap indexHm =   (HashMap)GenCtgMsqMultiSequenceTable.indexInfo.get(indexKey);
	//    if (indexHm != null) sql = (String)indexHm.get("DROP_STMT");
	//	  if (indexHm != null) sql = (String)indexHm.get("CREATE_STMT");
	public static HashMap indexInfo;

    /**
     * Both counters start at this value. Because they are equal, the first getSequence call always
     * goes to the database instead of incrementing.
     */
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last value handed out by getSequence. It is private and is written only in getSequence and
     * in getNextBatchFromDB, which is called only from getSequence. So every write happens under
     * that method's class-level lock.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Highest value in the current batch. When m_currentValue reaches it, the next getSequence
     * call fetches a new batch.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Step between consecutive values, and between the stored last value and the first value of a
     * new batch.
     */
    final static int SEQUENCE_INCREMENT = 1;

    /**
     * Typed empty array given to ArrayList.toArray in process. It sets the runtime element type of
     * the array that process returns.
     */
    private Object[] _arrayTypeObj;
    /**
     * Created during static initialization, after the join-point block and the counter
     * initializers above but before the static block below. If the constructor ever read
     * tableColumns, tableInfo or the index maps, it would find them still null.
     */
    private static GenCtgMsqMultiSequenceTable _inst = new GenCtgMsqMultiSequenceTable();

    /**
     * processRecord substitutes this for an SQL NULL in the sequence column. The field is public
     * and not final, so reassigning it changes how later rows are mapped.
     */
    public static int SEQUENCE_DEFAULT_VALUE = -1;

    /**
     * Fills the metadata maps once per class load. Only tableColumns and tableInfo receive
     * entries. indexes, indexList and indexInfo stay empty, so every index lookup in this class
     * returns null unless entries are added to these public fields.
     */
    static
    {
    	indexes = new HashMap();
    	indexList = new ArrayList();
    	tableColumns = new ArrayList();
    	tableInfo = new HashMap();
    	indexInfo = new HashMap();

// table columns
HashMap tmpHm;
// Each column entry is a map with NAME, TYPE and LENGTH keys, in the format getColumns documents.
// "9, 0" reads as length 9 with 0 decimal places.
tmpHm = new HashMap();
tmpHm.put("NAME", "msq_sequence");
tmpHm.put("TYPE", "integer");
tmpHm.put("LENGTH", "9, 0");
tableColumns.add(tmpHm);

// table creation
tableInfo.put("DROP_STMT", "\n drop table tctg_msq_multi_sequence;");
// The literal {0} stays in the stored text. getCreateSql returns the string exactly as stored
// here, with the placeholder unfilled.
tableInfo.put("CREATE_STMT", 
	 	"\n create table tctg_msq_multi_sequence" +
		"\n ( \n     msq_sequence                  integer" +
		"\n ) {0};" +
		"\n \n ");
// One string holds two statements: it drops synonym msq, then recreates it pointing at
// tctg_msq_multi_sequence. Callers get both from getSynonymSql.
tableInfo.put("SYNONYM_STMT", "\n drop synonym msq;" + "\n create synonym msq" + " for tctg_msq_multi_sequence;" + "\n \n ");

    }

    public GenCtgMsqMultiSequenceTable()
    {
        // Shared tracing pattern used by every method: when the gate is true, the before advice
        // receives a join point built from this member's static part. When it is false, no join
        // point object is built. Later, the after-returning advice receives the value about to be
        // returned.
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_0, this, this));}
				  
        // process passes this array to toArray. The instance method process reads no other
        // instance state.
        _arrayTypeObj = GenCtgMsqMultiSequence.EMPTY_ARRAY;
    }

    /**
     * This method returns the table name.
     * @return String The name of the table
     */
    public String getTableName()
    {
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_1, this, this));}
				  
        // The same table name is hard-coded in the DROP_STMT, CREATE_STMT and SYNONYM_STMT
        // strings, so renaming the table means changing all four places.
        String retVal = "tctg_msq_multi_sequence";
        
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (retVal,ajc$tjp_1);}
				  
        return retVal;
      	  
        }

   /**
     * This method returns the columns in this table
     * @return A list of maps with the following keys:
     * NAME: identifies the name of the column
     * TYPE: identifies the data type for this column
     * LENGTH: identifies the field length of this column in decimal format
     * Example: 10 length, 6 decimal places  would be represented as 10, 6
     */
    public ArrayList getColumns()
    {
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_2, this, this));}
				  
        // Returns the shared static list itself, not a copy. A caller that modifies it changes the
        // result of every later getColumns call on any instance.
        ArrayList retVal = tableColumns;
        
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (retVal,ajc$tjp_2);}
				  
        return retVal;
      	  
        }


   /**
     * This method returns a map which contains the indexes that exist for this table. 
     * The name of each index is the key of the map and its value is  list of columns 
     * involved in the index 
     */
    public HashMap getIndexes()
    {
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_3, this, this));}
				  
        // Returns the shared static map, which the static block leaves empty, so getIndexColumns
        // finds no entries unless other code adds them.
        HashMap retVal = indexes;
        
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (retVal,ajc$tjp_3);}
				  
        return retVal;
      	  
        }

   /**
     * This method returns an ordered list of the index names defined for this table. 
     */
	public ArrayList getIndexList()
	{
		if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_4, this, this));}
				  
		ArrayList retVal = indexList;
		
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (retVal,ajc$tjp_4);}
				  
		return retVal;

    }

	
   /**
     * This method returns the type of an index (the indexName will be the value stored in our properties).
     */
	public String getIndexType(String indexName)
	{
		
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_5, this, this, indexName));}
				  
		String retVal = null;	   		
		
		// A name with no entry yields null, and so does a null indexName, since HashMap accepts a
		// null key and finds nothing under it. Either way the method returns null.
		HashMap indexHm =   (HashMap)indexInfo.get(indexName);
		
		if (indexHm != null)
		{
			retVal = (String)indexHm.get("TYPE");
		}

	String result = retVal;
	
	if (WPCAllTracing.ajc$if_1())
			 { 
		
         WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (result,ajc$tjp_5);}
				  
        return result;
      	
  
    }
    
    
   /**
     * @param indexName  Name of the index to check
     * @return Returns <code>true</code> if the given index is unique 
     */
	public boolean isIndexUnique(String indexName)
	{
		
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_6, this, this, indexName));}
				  
		boolean retVal = false;	   		
		
		// Relies on getIndexType. For an unknown index the type is null, and both equals calls on
		// the string literals then return false rather than throwing.
		String type = this.getIndexType(indexName);
		
		// Only these two type strings count as unique. Any other TYPE value, including one in
		// different letter case, gives false.
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
		{
			retVal = true;
		}
		
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (Conversions.booleanObject(retVal),ajc$tjp_6);}
				  
        return retVal;
      	
      	  
    }
          

   /**
     * This method returns the columns in an index
     */
    public ArrayList getIndexColumns(String indexName)
    {
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_7, this, this, indexName));}
				  
        // Looks the name up in the map from getIndexes, so an index with no entry there returns
        // null.
        ArrayList retVal = (ArrayList)getIndexes().get(indexName);
        
	        if (WPCAllTracing.ajc$if_1())
			 { 
		
         WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (retVal,ajc$tjp_7);}
				  
        return retVal;
      	  
        }
	

   /**
     * This method returns the SQL needed to drop this table.
     *
     * The statements for the related synonym are available under the tag SYNONYM_STMT.
     */
	public String getDropSql()
	{
		
		if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_8, this, this));}
				  
        String retVal = null;
    	
    	// tableInfo is public and not final. If it is reassigned to null, this method returns null
    	// instead of failing; the same guard appears in getCreateSql and getSynonymSql.
    	if (tableInfo != null)
    	{
    		retVal = (String)tableInfo.get("DROP_STMT");
    	}
    	
        String result = retVal;
        
        if (WPCAllTracing.ajc$if_1())
			 { 
		
         WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (result,ajc$tjp_8);}
				  
        return result;
      	  
   
    }
    
   /**
     * This method returns the SQL to create this table
     */
	public String getCreateSql()
	{
		
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_9, this, this));}
				  
    	String retVal = null;
    	
    	if (tableInfo != null)
    	{
    		retVal = (String)tableInfo.get("CREATE_STMT");
    	}
      
        String result = retVal;
        
        if (WPCAllTracing.ajc$if_1())
			 { 
		
         WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (result,ajc$tjp_9);}
				  
        return result;
      	  
   
    }

   /**
     * This method returns the SQL to create a synonym for this table
     */
	public String getSynonymSql()
	{
		
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_10, this, this));}
				  
    	String retVal = null;
    	
    	if (tableInfo != null)
    	{
    		retVal = (String)tableInfo.get("SYNONYM_STMT");
    	}
      
        String result = retVal;
        
         if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (result,ajc$tjp_10);}
				  
        return result;
      	  
     
    }


   /**
     * This method returns the SQL to drop an index for this table
     */
	public String getIndexDropSql(String indexName)
	{
		
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_11, this, this, indexName));}
				  
		String retVal = null;	   		
		
		// Uses the same per-index map from indexInfo as getIndexType, read here under the
		// DROP_STMT key. A missing entry gives null.
		HashMap indexHm =   (HashMap)indexInfo.get(indexName);
		
		if (indexHm != null)
		{
			retVal = (String)indexHm.get("DROP_STMT");
		}
		
	   String result = retVal;
		
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
         WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (result,ajc$tjp_11);}
				  
        return result;
    	
    }	
    
   /**
     * This method returns the SQL to create an index for this table
     */
	public String getIndexCreateSql(String indexName)
	{
		
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_12, this, this, indexName));}
				  
		String retVal = null;	   		
		
		// Same lookup as getIndexDropSql but under the CREATE_STMT key. A missing entry gives
		// null.
		HashMap indexHm =   (HashMap)indexInfo.get(indexName);
		
		if (indexHm != null)
		{
			retVal = (String)indexHm.get("CREATE_STMT");
		}
		
	String result = retVal;
		
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
         WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (result,ajc$tjp_12);}
				  
        return result;
    	
    }	
    
	
    public static IRsProcessor inst()
    {
        
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162
				 (Factory.makeJP(ajc$tjp_13, null, null));}
				  
        // Every query run through execDynQuery shares this one instance. process keeps its row
        // list and counters in locals, so concurrent calls do not share mutable state through it.
        IRsProcessor retVal = _inst;
        
         if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (retVal,ajc$tjp_13);}
				  
        return retVal;
      	  
    } // inst


    public Object process (ResultSet rs) throws AustinException, SQLException
    {
        Object[] ret_val = null;
        
      // Two nested handlers. The inner one gives the exception to the non-sensitive tracing advice
      // only when tracing is on. The outer one always gives it to WPCAllExceptionTracing. Both
      // rethrow the same exception object, so the caller sees the original exception type.
      try {
      		try {
		
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e
				 (this,Factory.makeJP(ajc$tjp_14, this, this, rs));}
				  
        Object retVal = null;
        
        ArrayList tmpLs = new ArrayList();
        int counter = 0;

        // Marks the start of the result-set read in the thread's performance log. The matching
        // endIteration below is reached only when the loop finishes without an exception.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next())

        {

            counter++;

            // Each row becomes at most one element in the result, in result-set order.
            GenCtgMsqMultiSequence tmpVal = processRecord(rs);

            if (tmpVal != null)

            {

                tmpLs.add(tmpVal);

            }

        }

        // Because toArray is given _arrayTypeObj, the returned array has that array's runtime
        // type. execDynQuery relies on this when it casts the result to GenCtgMsqMultiSequence[].
        ret_val = tmpLs.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        retVal = ret_val;
        
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (retVal,ajc$tjp_14);}
				  
        return retVal;     
      	  
      			}
		catch (Exception exception)
		{
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733
				 (exception,ajc$tjp_14);}
				  
			throw exception;
		}
      }
      catch (Exception exception)
      {
        WPCAllExceptionTracing.aspectOf().
                  ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26
                 (exception);
            throw exception;
      }
	
    } // process

    public static GenCtgMsqMultiSequence processRecord(ResultSet rs) throws AustinException, SQLException
    {     	
      try {
      		try {
		
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162
				 (Factory.makeJP(ajc$tjp_15, null, null, rs));}
				  
    		int tmpInt = 0;
            // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A
            // NULL becomes SEQUENCE_DEFAULT_VALUE (-1 unless reassigned), a stored 0 stays 0, and
            // a stored 42 stays 42.
            GenCtgMsqMultiSequence retVal = new GenCtgMsqMultiSequence(((tmpInt = rs.getInt(1)) == 0)? ((rs.wasNull())? SEQUENCE_DEFAULT_VALUE : tmpInt) : tmpInt);
        
        GenCtgMsqMultiSequence result = retVal;
        
        if (WPCAllTracing.ajc$if_1())
			 { 
		
         WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (result,ajc$tjp_15);}
				  
        return result;
      	  
      			}
		catch (Exception exception)
		{
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733
				 (exception,ajc$tjp_15);}
				  
			throw exception;
		}
      }
      catch (Exception exception)
      {
        WPCAllExceptionTracing.aspectOf().
                  ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26
                 (exception);
            throw exception;
      }
	
    } // processRecord(ResultSet rs)

    public static GenCtgMsqMultiSequence[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
      try {
      		try {
		
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162
				 (Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));}
				  
	    	GenCtgMsqMultiSequence[] retVal = null;
	        
	      	// Runs the query text as given, with no parameters. The shared processor's process
	      	// method turns the rows into the returned array. Any failure is reported through both
	      	// tracing handlers and then rethrown.
	      	retVal = (GenCtgMsqMultiSequence[])dbCtx.newQuery(query).execute(
	    	inst());
	        
		    GenCtgMsqMultiSequence[] result = retVal;
			 
	        if (WPCAllTracing.ajc$if_1())
			 { 
		
         WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (result,ajc$tjp_16);}
				  
	        return result;
      	  
      			}
		catch (Exception exception)
		{
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733
				 (exception,ajc$tjp_16);}
				  
			throw exception;
		}
      }
      catch (Exception exception)
      {
        WPCAllExceptionTracing.aspectOf().
                  ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26
                 (exception);
            throw exception;
      }
	
    } // execDynQuery

    public static int insert(IDBContext dbCtx, GenCtgMsqMultiSequence argVal) throws AustinException
    {
      try {
      		try {
		
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162
				 (Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));}
				  
	        // The localized failure message is built before the update. It serves both as the
	        // error text passed to executeUpdate and as the message of the AustinException thrown
	        // on a zero result.
	        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object [] { "GenCtgMsqMultiSequence" }).toString();
	        // The only parameter of the insert is the next value from getSequence. That value is
	        // consumed even if the insert then fails, and a later call receives the following
	        // number.
	        int[] aiParams = {getSequence(dbCtx), };
	        String[] asParams = null;
	        Object[] aoParams = null;
	        int retVal = 0;
	        
	            retVal = dbCtx.executeUpdate(QueryXML.GEN_CTG_MSQ_MULTI_SEQUENCE_INSERT, aiParams, asParams, aoParams, error);
	        // A zero return from executeUpdate is treated as nothing inserted and raised as an
	        // AustinException. Any other count is returned to the caller.
	        if (retVal == 0)
	        {
	            throw new AustinException(error);
	        }
	        
        int result = retVal;
        
         if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (Conversions.intObject(result),ajc$tjp_17);}
				  
        return result;
      	  
      			}
		catch (Exception exception)
		{
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733
				 (exception,ajc$tjp_17);}
				  
			throw exception;
		}
      }
      catch (Exception exception)
      {
        WPCAllExceptionTracing.aspectOf().
                  ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26
                 (exception);
            throw exception;
      }
	
    } // insert(IDBContext, GenCtgMsqMultiSequence)

    public static int insertAll(IDBContext dbCtx, GenCtgMsqMultiSequence argVal) throws AustinException
    {
      try {
      		try {
		
        if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162
				 (Factory.makeJP(ajc$tjp_18, null, null, dbCtx, argVal));}
				  
	        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object [] { "GenCtgMsqMultiSequence" }).toString();
	        int tmpVal = 0;
	        // Either branch of the conditional yields tmpVal, so the object's own sequence value
	        // is sent as the only parameter, SEQUENCE_DEFAULT_VALUE included. A null argVal throws
	        // at this point, before any update runs.
	        int[] aiParams = {
	
	        	    ((tmpVal = argVal.getSequence()) ==  SEQUENCE_DEFAULT_VALUE)? tmpVal : tmpVal};
	        String[] asParams = null;
	        Object[] aoParams = null;
	        int retVal = 0;
	        
	            retVal = dbCtx.executeUpdate(QueryXML.GEN_CTG_MSQ_MULTI_SEQUENCE_INSERTALL, aiParams, asParams, aoParams, error);
	        // As in insert, a zero return from executeUpdate becomes an AustinException carrying
	        // the insertAll-specific message.
	        if (retVal == 0)
	        {
	            throw new AustinException(error);
	        }
	        
        int result = retVal;
        
         if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (Conversions.intObject(result),ajc$tjp_18);}
				  
        return result;
      	  
      			}
		catch (Exception exception)
		{
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733
				 (exception,ajc$tjp_18);}
				  
			throw exception;
		}
      }
      catch (Exception exception)
      {
        WPCAllExceptionTracing.aspectOf().
                  ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26
                 (exception);
            throw exception;
      }
	
    } // insertAll(IDBContext, GenCtgMsqMultiSequence)

	
   /**
     * Returns the next sequence value, reading a new batch of values from the
     * database when the current batch is used up.
     * @param dbCtx Database context.
     */
	public static synchronized int getSequence(IDBContext dbCtx)
	{
	
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162
				 (Factory.makeJP(ajc$tjp_19, null, null, dbCtx));}
				  
		int value = 0;
		
		// The counters are equal both at start (both UNSET_OWN_CURRENT_VALUE) and when the current
		// batch is used up. In both cases the next value comes from a fresh batch read from the
		// database.
		if(m_currentValue == m_lastAllocatedValue)
		{
			value = getNextBatchFromDB(dbCtx);
		}
		else
		{	
			// Within a batch, each call advances by SEQUENCE_INCREMENT without touching the
			// database. For example, with a batch of 101 to 110, a call after 104 returns 105.
			m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
			value = m_currentValue;
		}
        
		int result = value;
		
		if (WPCAllTracing.ajc$if_1())
			 { 
		
         WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (Conversions.intObject(result),ajc$tjp_19);}
				  
        return result;
      	

	}
	

	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
	
		 if (WPCAllTracing.ajc$if_1())
			 { 
		
        WPCAllNonSensitiveTracing.aspectOf().
				  ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162
				 (Factory.makeJP(ajc$tjp_20, null, null, dbCtx));}
				  
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		int currentValue;

        // query for getting the last allocated value
        try 
		{
          
			// Builds the query that reads the stored last value. The error message set on it is
			// the same one used if the row count check below fails.
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_MSQ_MULTI_SEQUENCE_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			int[] res = (int[])q.execute(Int1DProcessor.inst());
         
           // Exactly one value must come back. An empty or larger result raises an error here. A
           // null result would throw when its length is read, and the catch below wraps that
           // failure too.
           if (res.length != 1)
            {
                throw new AustinException(error);
            }

                int previousLastAllocatedValue = res[0];
                
                // Worked example: the database returns 100 and the batch size is 10, so
                // m_currentValue becomes 101 and m_lastAllocatedValue becomes 101 + 9 * 1 = 110.
                // This call returns 101, later getSequence calls return 102 to 110, and the call
                // after 110 reads the database again.
                m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
                
                // With a batch size of 1, the two fields are equal right away, so every
                // getSequence call reads the database. With a size below 1, m_lastAllocatedValue
                // ends up below m_currentValue. Increments then never make the two equal, so no
                // later call refetches.
                m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
                
                currentValue = m_currentValue;

        }
        catch (Exception ae)
        {
            // Every failure, including the AustinException thrown above, is wrapped in a new
            // AustinException that keeps the cause. The two counter fields are assigned only after
            // the result is checked, so a failed fetch leaves them unchanged and the next
            // getSequence call tries the database again.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae); 
        }

                int result = currentValue;
		
		        if (WPCAllTracing.ajc$if_1())
			 { 
		
         WPCAllNonSensitiveTracing.aspectOf().
				  ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed
				 (Conversions.intObject(result),ajc$tjp_20);}
				  
                // Returns the first value of the new batch, which equals the updated
                // m_currentValue, so getSequence can hand it out directly.
                return currentValue;

	}


	
}
