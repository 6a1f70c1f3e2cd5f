/*
 * Loads a category tree's categories on demand, in ranges, for the inherited entry-set machinery.
 * The constructors only record which category ids belong to the set. Those ids come from a query
 * over the whole container, from primary keys, or from ids or categories the caller passes in. The
 * rows themselves are read later, when fetchEntries is called with a range of positions in
 * m_idSource. For that range fetchEntries runs five queries: one on the category table and four on
 * the detail, system attribute, full path and hierarchy tables, all limited to the container's
 * version. It then joins the results by category id into category entries in m_trigoObjectArray,
 * while guarded tracing calls around each member record entry, return and thrown exceptions.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds category entries of one container. The inherited m_idSource lists the set's category ids
 * by position, and m_container supplies the id and version id that bound every fetch query.
 */
public class CategorySet extends com.ibm.ccd.element.common.AbstractEntrySet implements ICategorySet{
	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * Shared by all instances and used only to log query failures in populateGenCAT and
	 * populateCHIParentsChildrenHashMap before they rethrow.
	 */
	private static Logger logger = Logger.getLogger(CategorySet.class.getName());

	// tracing join points for the constructors and methods of this class
	private static final JoinPoint.StaticPart jpCtorContainer;
	private static final JoinPoint.StaticPart jpCtorContainerIds;
	private static final JoinPoint.StaticPart jpCtorTreeIntIds;
	private static final JoinPoint.StaticPart jpCtorTreeIdSource;
	private static final JoinPoint.StaticPart jpCtorTreeIdList;
	private static final JoinPoint.StaticPart jpCtorTreeCategories;
	private static final JoinPoint.StaticPart jpGetCategorySetForPrimaryKeys;
	private static final JoinPoint.StaticPart jpPopulateGenCAT;
	private static final JoinPoint.StaticPart jpPopulateCAD;
	private static final JoinPoint.StaticPart jpPopulateCSA;
	private static final JoinPoint.StaticPart jpPopulateCFP;
	private static final JoinPoint.StaticPart jpPopulateCHI;
	private static final JoinPoint.StaticPart jpFetchEntries;

	static {
		// Runs once at class load. Each static part pairs a member kind with that member's
		// signature strings: declaring type, parameter types and names, declared exceptions and,
		// for methods, the return type. Factory.makeJP later combines it with the live arguments
		// of a single call.
		Factory factory = new Factory("CategorySet.java", CategorySet.class);
		jpCtorContainer = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.element.interfaces.IContainer:boolean:", "container:readOnly:",
				"com.ibm.ccd.common.error.AustinException:"), 68);
		jpCtorContainerIds = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.element.interfaces.IContainer:[[Ljava.lang.String;:boolean:",
				"container:categoryIds:readOnly:", "com.ibm.ccd.common.error.AustinException:"), 85);
		jpCtorTreeIntIds = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.content.interfaces.ICategoryTree:[I:boolean:", "ctr:categoryIds:readOnly:",
				"com.ibm.ccd.common.error.AustinException:"), 91);
		jpCtorTreeIdSource = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.content.interfaces.ICategoryTree:com.ibm.ccd.element.interfaces.IIdSource:boolean:",
				"ctr:idSource:readOnly:", "com.ibm.ccd.common.error.AustinException:"), 97);
		jpCtorTreeIdList = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.content.interfaces.ICategoryTree:java.util.ArrayList:boolean:",
				"ctr:categoryIds:readOnly:", "com.ibm.ccd.common.error.AustinException:"), 103);
		jpCtorTreeCategories = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.content.interfaces.ICategoryTree:[Lcom.ibm.ccd.content.interfaces.ICategory;:boolean:",
				"ctr:aCategories:readOnly:", "com.ibm.ccd.common.error.AustinException:"), 108);
		// This is the only static part for a static method, so its join points are later made with
		// null this and target.
		jpGetCategorySetForPrimaryKeys = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getCategorySetForPrimaryKeys", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.content.interfaces.ICategoryTree:java.util.Collection:boolean:",
				"ctr:pkValues:readOnly:", "", "com.ibm.ccd.content.common.CategorySet"), 119);
		jpPopulateGenCAT = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateGenCAT", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.element.interfaces.IContainer:java.lang.String:[I:", "ctr:strCategoryIds:ids:",
				"com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.element.common.DbEntry;"), 162);
		jpPopulateCAD = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateCADHashMap", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.element.interfaces.IContainer:java.lang.String:", "ctr:strCategoryIds:",
				"com.ibm.ccd.common.error.AustinException:", "java.util.HashMap"), 216);
		jpPopulateCSA = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateCSAHashMap", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.element.interfaces.IContainer:java.lang.String:", "ctr:strCategoryIds:",
				"com.ibm.ccd.common.error.AustinException:", "java.util.HashMap"), 251);
		jpPopulateCFP = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateCFPHashMap", "com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.element.interfaces.IContainer:java.lang.String:", "ctr:strCategoryIds:",
				"com.ibm.ccd.common.error.AustinException:", "java.util.HashMap"), 264);
		// The exception list is empty here because populateCHIParentsChildrenHashMap declares no
		// checked exception and reports failures as RuntimeException.
		jpPopulateCHI = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateCHIParentsChildrenHashMap",
				"com.ibm.ccd.content.common.CategorySet",
				"com.ibm.ccd.element.interfaces.IContainer:java.lang.String:", "ctr:strCategoryIds:", "",
				"[Ljava.util.HashMap;"), 277);
		jpFetchEntries = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "fetchEntries", "com.ibm.ccd.content.common.CategorySet", "int:int:",
				"start:end:", "com.ibm.ccd.common.error.AustinException:", "void"), 344);
	}
	
	/**
	 * Constructor to get all categories under a tree. When this categoryset will be fetched 
	 * a new query is issued on the database. This constructor lazily fetches category data. 
	 */
	public CategorySet(IContainer container, boolean readOnly) throws AustinException{
		// Java requires the superclass call to come first, so it runs before and outside the
		// tracing handlers below, and a failure inside it is not traced by this class.
		super(container, readOnly);
		// The inner handler reports a failure against this constructor's join point, then the
		// outer handler reports it to the exception-tracing aspect, so each failure is recorded
		// twice before being rethrown unchanged.
		try {
			try {
				// Tracing calls happen only when WPCAllTracing.ajc$if_1() returns true. Primitive
				// arguments are boxed with Conversions so the join point can carry them as
				// objects.
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpCtorContainer, this, this, container, Conversions.booleanObject(readOnly)));
				
				AustinContext ctx = AustinContext.getCurrentContext();
				// Reads every category id of the container in the order the query returns them.
				// The container's version id is passed four times and PATH_FULL_PATH_ENUM.db once,
				// in the argument order that query method takes.
				IQuery qry = QueryExec.getCategoryTreeCategoryIdsOrderedQ(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						ctx.getCompanyId(), 
						container.getId(), 
						container.getVersionId(), 
						container.getVersionId(),
						CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db,
						container.getVersionId(),
						container.getVersionId());
				
				// Only the ids are stored here. fetchEntries reads the category rows later and
				// treats positions in this array as its start and end.
				m_idSource = new ArrayIdSource( (int[]) qry.execute(Int1DProcessor.inst()));
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpCtorContainer);
				// Precise rethrow: e keeps only the checked types the try block can throw, which
				// lets it pass the throws AustinException clause.
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}	

	/**
	 * Constructor to fetch only the given categorysetIds. When this categoryset will be fetched 
	 * a new query is issued on the database. This constructor lazily fetches category data. 
	 */
	public CategorySet(IContainer container, String[][] categoryIds, boolean readOnly) throws AustinException{
		// The ids go to the superclass as given and nothing is queried, so category data is read
		// lazily through fetchEntries.
		super(container, categoryIds, readOnly);
		try {
			try {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpCtorContainerIds, this, this, new Object[] { container, categoryIds, Conversions.booleanObject(readOnly) }));
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpCtorContainerIds);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Constructor to fetch only the given categorySetIds. When this categoryset will be fetched 
	 * a new query is issued on the database. This constructor lazily fetches category data. 
	 */
	public CategorySet(ICategoryTree ctr, int[] categoryIds, boolean readOnly) throws AustinException{
		// getCategorySetForPrimaryKeys builds its result through this constructor, passing the
		// cat_id values it found.
		super(ctr, categoryIds, readOnly);
		try {
			try {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpCtorTreeIntIds, this, this, new Object[] { ctr, categoryIds, Conversions.booleanObject(readOnly) }));
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpCtorTreeIntIds);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Constructor to fetch only the given categorySetIds. When this categoryset will be fetched 
	 * a new query is issued on the database. This constructor lazily fetches category data. 
	 */
	public CategorySet(ICategoryTree ctr, IIdSource idSource, boolean readOnly) throws AustinException{
		// The id source is handed over as is, and its positions become the ranges fetchEntries is
		// later asked for.
		super(ctr, idSource, readOnly);
		try {
			try {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpCtorTreeIdSource, this, this, new Object[] { ctr, idSource, Conversions.booleanObject(readOnly) }));
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpCtorTreeIdSource);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Constructor to fetch only the given categorySetIds. When this categoryset will be fetched 
	 * a new query is issued on the database. This constructor lazily fetches category data. 
	 */
	public CategorySet(ICategoryTree ctr, ArrayList categoryIds, boolean readOnly) throws AustinException{
		super(ctr, categoryIds, readOnly);
		try {
			try {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpCtorTreeIdList, this, this, new Object[] { ctr, categoryIds, Conversions.booleanObject(readOnly) }));
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpCtorTreeIdList);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Constructor to fetch only the given categorysetIds. When this categoryset will be fetched 
	 * a new query is issued on the database. This constructor lazily fetches category data. 
	 */
	public CategorySet(ICategoryTree ctr, ICategory[] aCategories, boolean readOnly) throws AustinException{
		super(ctr, aCategories, readOnly);
		try {
			try {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpCtorTreeCategories, this, this, new Object[] { ctr, aCategories, Conversions.booleanObject(readOnly) }));
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpCtorTreeCategories);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Returns a categoryset based on the list of primary key values provided.
	 *
	 * @param ctr 		The container
	 * @param pkValues	The list of primary key values
	 * @return a categoryset
	 * 
	 */
	public static CategorySet getCategorySetForPrimaryKeys( ICategoryTree ctr, Collection pkValues, boolean readOnly ) 
	{
		// This static method has no this or target, so the join point is made with nulls. No
		// handler wraps the body, so a failing query here is not reported to the tracing aspects.
		if  (WPCAllTracing.ajc$if_1())
		   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetCategorySetForPrimaryKeys, null, null, new Object[] { ctr, pkValues, Conversions.booleanObject(readOnly) }));
		
		StringBuffer query = new StringBuffer();

		// Passed as the last flag to fixInStatementMaxExpression, which turns pkValues into the
		// condition on cat_primary_key.
		boolean fixInStmt = true;

		int[] catIds = null;

		// A null or empty pkValues gives an empty id array without touching the database, so the
		// caller gets an empty set rather than null.
		if( pkValues != null && !pkValues.isEmpty() ){

			// query the database
			query.append( "  select cat_id \n");
			query.append( "  FROM tctg_cat_category \n" );
			// Only the container id filters the tree here; unlike the fetch queries, no company id
			// or container version is applied.
			query.append( "  WHERE cat_container_id = " ).append( ctr.getId() ).append( "\n" );
			String pkInClause = DelimitedStringTools.fixInStatementMaxExpression( "cat_primary_key in", pkValues, false, fixInStmt );
			query.append("  AND " ).append( pkInClause );
			// These fixed bounds take the place of the container version used elsewhere: a row is
			// kept only when its version range spans this value.
			query.append("    AND cat_version_id <= 999999999");
			query.append("    AND cat_next_version_id >= 999999999");

			// populate the catIds array
			IQuery q = new Query( query.toString());
			q.setErrMsg( "Failed to execute query" );
			// Int2DProcessor yields one int row per result row and only column 0, cat_id, is kept.
			// For example, three matching rows give a catIds array of length three, in result
			// order.
			int[][] res =  (int[][])q.execute( Int2DProcessor.inst() );
			catIds = new int[res.length];
			for( int i = 0; i < res.length; i++ ){
				catIds[i] = res[i][0];
			}
		}else{	
			catIds = new int[0];
		}

		// Delegates to the int[] constructor, so the categories themselves are still read lazily.
		CategorySet set = new CategorySet(ctr, catIds, readOnly);
		if  (WPCAllTracing.ajc$if_1())
		   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(set, jpGetCategorySetForPrimaryKeys);
		return set;
	}	
	/**
	 * returns category data from tctg_cat_category table for the given ids
	 * @throws AustinException 
	 */
	private DbEntry[] populateGenCAT(IContainer ctr, String strCategoryIds, int[] ids) throws AustinException{
		try {
			try {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpPopulateGenCAT, this, this, new Object[] { ctr, strCategoryIds, ids }));
				
				DbEntry[] categoryList = null;
				try{
					AustinContext currentContext = AustinContext.getCurrentContext();
					// A row qualifies when it is valid at the container's version v, meaning
					// version_id <= v and next_version_id >= v. With v = 7, a row spanning 5 to 9
					// is read, while one starting at 8 or ending at 6 is not. strCategoryIds must
					// be a non-empty comma-separated list for the IN clause to be well formed.
					String query = " SELECT cat_id, cat_primary_key, cat_version_id, cat_next_version_id, cat_status, cat_collab_info "+
						" FROM tctg_cat_category "+
						" WHERE cat_id in "+
						" ( "+ strCategoryIds +" ) "+
						" AND cat_version_id <= "+ctr.getVersionId() +
						" AND cat_next_version_id >= "+ctr.getVersionId()+
						" AND cat_container_id = "+ ctr.getId() +
						" AND cat_company_id = "+currentContext.getCompanyId();
					// Rows come back as strings, so each numeric column is parsed below. A
					// non-numeric value throws NumberFormatException, which the catch below
					// handles.
					String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( query );
					categoryList = new DbEntry[res.length];
					int[] categoryIds = new int[res.length];
					for(int i = 0; i < res.length; i++){
						int categoryId = Integer.parseInt(res[i][0]);
						categoryIds[i] = categoryId;
						// Columns map by position: 1 is the primary key, 2 and 3 are the version
						// bounds parsed as int, 4 is status and 5 is collab info. Company and
						// container come from the context and ctr, not from the row.
						DbEntry cat = new DbEntry(currentContext.getCompanyId(), categoryId, ctr.getId(), res[i][1],
								Integer.parseInt(res[i][2]), Integer.parseInt(res[i][3]), res[i][4], res[i][5], EntryTypeEnum.CATEGORY_ENUM.db);
						categoryList[i] = cat;
					}
					// When some requested ids have no valid row, m_idSource is replaced by the ids
					// actually found, so later positions match categoryList. For example, asking
					// for 4,5,6 and finding only 4 and 6 leaves an id source of {4, 6}. The
					// replacement covers the whole source, not just this range.
					if ( ids.length != res.length )
						m_idSource = new ArrayIdSource(categoryIds);		  
				}catch( Exception e ){
					// The failure is printed, logged, then rethrown as AustinException with the
					// populating-map message, keeping the cause.
					e.printStackTrace();
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_CATEGORY_SET), e);
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_POPULATING_THE_CAT_HASHMAP),e);
				}
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(categoryList, jpPopulateGenCAT);
				return categoryList;
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpPopulateGenCAT);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Reads the detail row of each requested category valid at the container's version and maps it
	 * under the category id as a string, so id 42 goes under key "42". If two rows share a
	 * category id, the later one replaces the earlier. Categories with no detail row are absent,
	 * so fetchEntries passes a null detail for them.
	 */
	private HashMap populateCADHashMap(IContainer ctr, String strCategoryIds) throws AustinException{
		try {
			try {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpPopulateCAD, this, this, ctr, strCategoryIds));
				 
				String query = " SELECT cad_company_id, cad_category_id, cad_container_id, cad_blob, "+ 
				" cad_version_id, cad_next_version_id, cad_bit_varchar"+
				" FROM TCTG_CAD_CATEGORY_DETAIL "+
				" WHERE CAD_CATEGORY_ID IN ( "+ strCategoryIds +" ) "+
				"    AND CAD_NEXT_VERSION_ID >= "+ctr.getVersionId()+
				" AND CAD_VERSION_ID <= " +ctr.getVersionId() +
				"    AND CAD_CONTAINER_ID = "+ ctr.getId() +
				"    AND CAD_COMPANY_ID = "+AustinContext.getCurrentContext().getCompanyId();
				
				IQuery queryObj = new Query(query);
				String error = "Failed to execute 'populateCADHashMap' from CATEGORYSET.";
				queryObj.setErrMsg(error);
				
				HashMap idToDataMap = new HashMap();
				// The row processor returns typed detail objects, so no column parsing is done
				// here, unlike populateGenCAT.
				GenCtgCadCategoryDetail[] res = (GenCtgCadCategoryDetail[])queryObj.execute( GenCtgCadCategoryDetailTable.inst());
				for ( int i = 0; i < res.length; i++ ){
					idToDataMap.put( res[i].getCategoryId() + "", res[i] );
				}
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(idToDataMap, jpPopulateCAD);
				return idToDataMap;
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpPopulateCAD);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	

	/**
	 * Reads system attribute rows for the requested categories at the container's version,
	 * filtered by tree id and company. GetCsaByCategoryIdProcessor does the grouping; fetchEntries
	 * reads each value as an ArrayList under the category id string, so the processor's keys and
	 * values must keep that shape.
	 */
	private HashMap populateCSAHashMap(IContainer ctr, String strCategoryIds) throws AustinException{
		try {
			try {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpPopulateCSA, this, this, ctr, strCategoryIds));
				 
				String query = " SELECT * "+ 
				" FROM tctg_csa_cat_sys_attr "+
				" WHERE csa_category_id in "+
				" ( "+ strCategoryIds +" ) "+
				" AND csa_next_version_id >= "+ ctr.getVersionId()+ 
				" AND csa_version_id <= "+ ctr.getVersionId()+ 
				" AND csa_cat_tree_id = "+ ctr.getId() +
				" AND csa_company_id = " + AustinContext.getCurrentContext().getCompanyId();

				IQuery queryObj = new Query(query);
				String error = "Failed to execute 'populateCSAHashMap' from CATEGORYSET.";
				queryObj.setErrMsg(error);
				HashMap map = (HashMap)queryObj.execute( GetCsaByCategoryIdProcessor.inst());
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(map, jpPopulateCSA);
				return map;
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpPopulateCSA);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
		
	/**
	 * Reads full path rows for the requested categories at the container's version, filtered by
	 * tree id and company. GetCfpByCategoryIdProcessor groups them; fetchEntries expects each
	 * value to be an ArrayList stored under the category id string.
	 */
	private HashMap populateCFPHashMap(IContainer ctr, String strCategoryIds) throws AustinException{
		try {
			try {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpPopulateCFP, this, this, ctr, strCategoryIds));
				 
				String query = " SELECT * "+ 
				" FROM tctg_cfp_cat_full_paths "+
				" WHERE cfp_category_id in "+
				" ( "+ strCategoryIds +" ) "+
				" AND cfp_next_version_id >= "+ ctr.getVersionId()+ 
				" AND cfp_version_id <= "+ ctr.getVersionId()+ 
				" AND cfp_cat_tree_id = "+ ctr.getId() +
				" AND cfp_company_id = " + AustinContext.getCurrentContext().getCompanyId();

				IQuery queryObj = new Query(query);
				String error = "Failed to execute 'populateCFPHashMap' from CATEGORYSET.";
				queryObj.setErrMsg(error);
				
				HashMap map = (HashMap)queryObj.execute( GetCfpByCategoryIdProcessor.inst());
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(map, jpPopulateCFP);
				return map;
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpPopulateCFP);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	 /**
	  * to populate category child and category parent hashMaps.  
	  * The first map is parents, indexed by child_id, and the second is children, indexed by parent_id.
	  */
	private HashMap[] populateCHIParentsChildrenHashMap(IContainer ctr, String strCategoryIds){
		if  (WPCAllTracing.ajc$if_1())
		   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpPopulateCHI, this, this, ctr, strCategoryIds));
		 
		HashMap[] ret = null;
		// getFetchSize() sets the initial capacity. Both maps are placed in ret before the query,
		// so the loop fills ret[0] and ret[1] in place.
		HashMap myParents = new HashMap(getFetchSize());
		HashMap myChildren = new HashMap(getFetchSize());		
		ret = new HashMap[2];
		ret[0] = myParents;
		ret[1] = myChildren;
		
		try{
			// Takes every hierarchy link valid at the container's version where either end is a
			// requested id. A requested category therefore gets both its parent links and its
			// child links, even when the other end lies outside the range.
			String query = " SELECT chi_parent_id, chi_child_id, chi_version_id, chi_next_version_id "+
						" FROM tctg_chi_category_hierarchy "+
						" WHERE chi_next_version_id >= " +ctr.getVersionId()+
						" AND chi_version_id <= " +ctr.getVersionId()+ 
						" AND chi_cat_tree_id = "+ ctr.getId() +
						" AND chi_company_id = "+AustinContext.getCurrentContext().getCompanyId()+
						" AND (chi_parent_id in "+
						" ( "+ strCategoryIds +" ) "+
						"      OR chi_child_id in "+
						" ( "+ strCategoryIds +" ) )"; 
			String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( query );
			
			for(int i = 0; i < res.length; i++){
				int parentCategoryId = Integer.parseInt(res[i][0]);
				int childCategoryId = Integer.parseInt(res[i][1]);
				// The same link object is filed in both maps.
				GenCtgChiCategoryHierarchy chi = new GenCtgChiCategoryHierarchy(AustinContext.getCurrentContext().getCompanyId(), 
						ctr.getId(), parentCategoryId, childCategoryId, Integer.parseInt(res[i][2]), Integer.parseInt(res[i][3]));
				ArrayList alist = null;
				
				// parent hash map contains CHI with children id as key
				alist = (ArrayList)myParents.get( childCategoryId+"" );
				if( alist == null ){
					alist = new ArrayList(5);
					myParents.put(childCategoryId+"", alist);
				}
				alist.add(chi);
				
				// children hash map contains CHI with parent id as key
				alist = (ArrayList)myChildren.get( parentCategoryId+"" );
				if( alist == null ){
					alist = new ArrayList(5);
					myChildren.put(parentCategoryId+"", alist);
				}
				alist.add(chi);
			}
		}catch( Exception e ){
			// This method declares no checked exception, so failures leave as RuntimeException;
			// fetchEntries catches them and wraps them in AustinException.
			e.printStackTrace();
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_CATEGORY_SET), e);
			throw new RuntimeException(e);
		}
		
		if  (WPCAllTracing.ajc$if_1())
		   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, jpPopulateCHI);
		return ret;
	}

	/**
	 * Fetch the categories from DB and store them. The start and end variable here refer to the 
	 * position indexes of the category ids available in the id source. Here we fetch the 
	 * objects in the given range and populate m_trigoObjectArray with them.
	 */
	@Override
	protected void fetchEntries(int start, int end) throws AustinException{
		try {
			try {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpFetchEntries, this, this, Conversions.intObject(start), Conversions.intObject(end)));
				
				// start and end are positions in m_idSource, not category ids.
				int[] ids = m_idSource.getIds(start, end);
				// The same comma-separated list feeds all five queries below.
				String strCategoryIds = StringUtils.getCommaSeperatedList(ids);
				try{
					// populateGenCAT runs first because it decides which categories exist at the
					// container's version and may reset m_idSource. Its array length also fixes
					// the size of m_trigoObjectArray. The other maps are looked up only for its
					// ids, so extra keys in them, such as hierarchy ends outside the range, are
					// ignored.
					DbEntry[] categoryList = populateGenCAT(m_container, strCategoryIds, ids);
					HashMap hmCFP = populateCFPHashMap(m_container, strCategoryIds); // cfp
					HashMap hmCAD = populateCADHashMap(m_container, strCategoryIds); // cad
					HashMap hmCSA = populateCSAHashMap(m_container, strCategoryIds); // csa
					HashMap[] hmParentsChildren = populateCHIParentsChildrenHashMap(m_container, strCategoryIds); // chi
					HashMap hmMyParents = hmParentsChildren[0];
					HashMap hmMyChildren = hmParentsChildren[1];
					
					// Each call drops the previous page and replaces m_trigoObjectArray with
					// entries for this range only, in categoryList order.
					m_trigoObjectArray = null;
					m_trigoObjectArray = new Object[categoryList.length];
					for(int idx=0; idx < categoryList.length; idx++){

						// Every map is keyed by the id as a string, so each lookup builds the same
						// string; a missing key yields null.
						GenCtgCadCategoryDetail entryDetail = (GenCtgCadCategoryDetail)hmCAD.get( categoryList[idx].getId()+"" );
						ArrayList alCSA =(ArrayList)hmCSA.get( categoryList[idx].getId()+"" );
						ArrayList alCFP =(ArrayList)hmCFP.get( categoryList[idx].getId()+"" );
						ArrayList alMyParentsCHI = (ArrayList)hmMyParents.get( categoryList[idx].getId()+"" );
						ArrayList alMyChildrenCHI = (ArrayList)hmMyChildren.get( categoryList[idx].getId()+"" );
						// m_container must be a CategoryTree; any other container throws
						// ClassCastException, which the catch below wraps.
						CategoryTree  ctr = (CategoryTree)m_container;

						// Null lists become shared empty arrays, so newCategory is always given
						// arrays. Note the argument order: the children links are passed before
						// the parent links.
						IEntry category = ctr.newCategory(ctr, categoryList[idx],entryDetail,
								( alCSA == null ? GenCtgCsaCatSysAttr.EMPTY_ARRAY : (GenCtgCsaCatSysAttr[])alCSA.toArray( GenCtgCsaCatSysAttr.EMPTY_ARRAY ) ), // CsaCatSysAttr
										( alCFP == null ? GenCtgCfpCatFullPaths.EMPTY_ARRAY : (GenCtgCfpCatFullPaths[])alCFP.toArray( GenCtgCfpCatFullPaths.EMPTY_ARRAY ) ), // CfpCatFullPaths
										( alMyChildrenCHI == null ? GenCtgChiCategoryHierarchy.EMPTY_ARRAY : (GenCtgChiCategoryHierarchy[])alMyChildrenCHI.toArray( GenCtgChiCategoryHierarchy.EMPTY_ARRAY ) ),// CatHeriarchyMyChildren 
										( alMyParentsCHI == null ? GenCtgChiCategoryHierarchy.EMPTY_ARRAY : (GenCtgChiCategoryHierarchy[])alMyParentsCHI.toArray( GenCtgChiCategoryHierarchy.EMPTY_ARRAY ) ),// CatHeriarchyMyParent 
										isReadOnly());
						m_trigoObjectArray[idx] = category;		
					}
				}catch(Exception e){
					// Any failure in the queries or the loop is wrapped again with the
					// fetch-entries message. This covers the RuntimeException from the hierarchy
					// query and the AustinException from populateGenCAT. m_trigoObjectArray may
					// then hold the previous page, or a new array filled only up to the failing
					// entry.
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_FECTH_ENTRIES),e);
				}
				
				// The method returns void, so the return tracing call takes only the join point
				// and no value.
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpFetchEntries);
			} catch (Exception e) {
				if  (WPCAllTracing.ajc$if_1())
				   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpFetchEntries);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}	

}
