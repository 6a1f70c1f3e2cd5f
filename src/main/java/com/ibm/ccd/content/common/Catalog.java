/*
 * Represents one catalog container and moves its state between memory and the database. That state
 * is string-keyed, multi-valued attributes, the category trees the catalog uses, its links to
 * other catalogs, and access to its items. The constructors and getAttributesFromDb load the
 * attribute rows of one browsing version. populateUsingGenCAAs then drops every lazily built
 * cache, so trees, orderings and linked-catalog maps are re-read on demand for that version.
 * Tree-list and link edits stay in memory until toDB inserts or updates the catalog. Item and
 * category-spec lookups build SQL bounded by company, catalog id and an inclusive version range,
 * and several results are cached per session under the catalog name.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.perf.common.MemoryMonitor;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import java.util.Date;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.gendb.GenCtgOrdOrderingTable;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.List;

/**
 * A Catalog container (primary responsibility is movement of attributes to/from Db).
 */
public class Catalog extends AbstractContainer implements ICatalog {

	/** the primary category tree of this catalog */
	ICategoryTree m_primary_category_tree;

  /**
   * Cached category trees with the primary tree first, built by getCategoryTreeList(false) at the
   * browsing version. Anything that changes the tree ids or the primary tree sets it back to null
   * so it is rebuilt.
   */
  ArrayList m_category_tree_list = null;

	/**
	 * Category tree nodes added to this catalog.
	 */
	java.util.HashSet m_addedCtrs;
	/**
	 * Category tree nodes removed from this catalog.
	 */
	java.util.HashSet m_removedCtrs;

	/**
	 * Set when the category tree relationships have changed and need to be
	 * written out to Db.
	 */
	boolean m_needToUpdateCtr;

	/**
	 * Lazily loaded by getLinkedCatalogsFromDb, which fills this and the three maps below from the
	 * same link rows. Every key is a string: a source node id here and in m_hmNodeIdToGenCgm, a
	 * catalog id or a catalog name in the others. A null m_hmCtgIdToCtgObj is the signal that none
	 * of them has been loaded yet.
	 */
	java.util.HashMap m_hmNodeIdToCtgObj;
	/**
	 * Link rows by source node id; toDB re-inserts exactly these rows, so adding or deleting a
	 * link only reaches the database through this map.
	 */
	java.util.HashMap m_hmNodeIdToGenCgm;
	java.util.HashMap m_hmCtgNameToCtgObj;
	java.util.HashMap m_hmCtgIdToCtgObj;
	/**
	 * Ordering rows by category tree id string. Because getOrdering uses containsKey, a null
	 * result from the database is cached too.
	 */
	java.util.HashMap m_hmCtrToOrdering;

	/**
	 * Starts true in every constructor.
	 */
	boolean m_mergeInDbDuringAggregation;

	/**
	 * Cached entry build script of this catalog, with its name.
	 */
	com.ibm.ccd.common.interpreter.engine.Script m_cachedEntryBuildScript;
	/**
	 * Cached value of the entry build script attribute; null means it must be read again, which
	 * also happens whenever the attribute itself is unset.
	 */
	String m_cachedEntryBuildScriptName;
	/**
	 * Lazily computed collaboration-area flag. A null value means not yet computed, and
	 * setCatalogTypeEnum resets it to null because the answer depends on the container type.
	 */
	Boolean m_cachedIsCollab;

	/**
	 * Cached mapping of categories to their specs.
	 */
	java.util.HashMap m_cachedCategorySpecMapping;

	/**
	 * Join point descriptors for the tracing aspects, one per traced constructor or method, all
	 * built by the static initializer at the end of the class.
	 */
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

	/**
	 * Retrieve the name from a specified id
	 * 
	 * @param id:
	 *            of the catalog
	 * @return name of the requested catalog (null if not found)
	 */
	public static String getNameById(final int id) throws AustinException
	{
		// The inner try reports a failure to the non-sensitive tracing aspect and rethrows it. The
		// outer try then reports the same exception to the exception-tracing aspect and rethrows
		// again, so each failure passes both hooks before reaching the caller.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_0, null,
							null, Conversions.intObject(id)));
				}
				final String ret_val;
				// Looks the catalog row up by id within the company of the current context, using
				// the thread's database context, so a catalog of another company is never found.
				final DbContainer db_cnt = GenCtgCtgCatalogTable.getById(ThreadResource
						.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), id);

				// A missing row gives null rather than an exception, so callers must check the
				// result.
				if (db_cnt != null) {
					ret_val = db_cnt.getName();
				} else {
					ret_val = null;
				}

				// The return value is handed to the after-returning trace before it is returned.
				final String traced_ret = ret_val;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									traced_ret, ajc$tjp_0);
				}
				return ret_val;
			} catch (final Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733((ex),
							ajc$tjp_0);
				}
				throw ex;
			}
		} catch (final Exception ex) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Retrieve the id from a specified name
	 * 
	 * @param name:
	 *            of the catalog
	 * @return id of the requested catalog ('-1' if not found)
	 */
	public static int getIdByName(final String name) throws AustinException
	{
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null,
							null, name));
				}
				final int ret_val;
				// Looks the catalog up by exact name within the current company; a missing name
				// yields -1, never an exception.
				final DbContainer db_cnt = GenCtgCtgCatalogTable.getByName(ThreadResource
						.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), name);

				if (db_cnt != null) {
					ret_val = db_cnt.getId();
				} else {
					ret_val = -1;
				}

				final int traced_ret = ret_val;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
							.intObject(traced_ret), ajc$tjp_1);
				}
				return ret_val;
			} catch (final Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733((ex),
							ajc$tjp_1);
				}
				throw ex;
			}
		} catch (final Exception ex) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Constructor
	 */
	public Catalog() {
		// Each catalog gets its own attribute-group data gatherer, passed to the inherited
		// container.
		super(new AttrGroupDataGatherer());
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
					.makeJP(ajc$tjp_2, this, this));
		// These fields are reset explicitly in every constructor, so a new catalog starts with no
		// pending tree writes and with empty script, collaboration and spec-map caches.
		this.m_needToUpdateCtr = false;
		this.m_mergeInDbDuringAggregation = true;
		this.m_cachedEntryBuildScript = null;
		this.m_cachedEntryBuildScriptName = null;
		this.m_cachedIsCollab = null;
		this.m_cachedCategorySpecMapping = null;

		// _init runs before the container is built, so the memory-monitor count includes catalogs
		// that are never saved.
		_init();
		final AustinContext context = AustinContext.getCurrentContext();
		// Builds an unsaved container: the company of the current context, the catalog id Checks
		// yields for null, the name "-1", the plain catalog type and the context's default object
		// group. isEmpty treats that id as a catalog with no items, and toDB later replaces it
		// with a sequence value on insert.
		this.m_dbContainer = new DbContainer(context.getCompanyId(), Checks.checkCatalogId(null), "-1",
				com.ibm.ccd.common.enums.gen.CatalogTypeEnum.CATALOG_ENUM.db, context.getSecurityContext()
						.getDefaultObjectGroupId());
	}

	/**
	 * Constructor - with a database container - This constructor creates a
	 * container for the catalog, and populates it with the current/live
	 * attribute values.
	 * 
	 * @param cnt:
	 *            DbContainer which holds the catalog information
	 * @throws AustinException
	 */
	public Catalog(final DbContainer cnt) throws AustinException {
		// Delegates to the versioned constructor with Const.MAX_VERSION, so the live attribute
		// values are loaded. Only after that does this constructor's own entry trace fire, which
		// makes the trace for the one-argument form appear after the loading work.
		this(cnt, Const.MAX_VERSION);
		final DbContainer cntArg = cnt;
		try {
			try {
				final DbContainer container = cntArg;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
							.makeJP(ajc$tjp_3, this, this, container));
				}
				return;
			} catch (final Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733((ex),
							ajc$tjp_3);
				}
				throw ex;
			}
		} catch (final Exception ex) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Constructor - with a database container - This constructor creates a
	 * container for the catalog, and populates it with the record specified
	 * version of the attribute values.
	 * 
	 * @param cnt:
	 *            DbContainer which holds the catalog information
	 * @param version_id:
	 *            the specific version of the catalog whose value of
	 *            attributes need to be retrieved.
	 * @throws AustinException
	 */
	public Catalog(final DbContainer cnt, final int version_id) throws AustinException {
		// Loads the attributes of one stored version of an existing catalog.
		super(new AttrGroupDataGatherer());
		final DbContainer cntArg = cnt;
		final int versionArg = version_id;
		try {
			try {
				final DbContainer gen = cntArg;
				final int browsing_version = versionArg;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
							.makeJP(ajc$tjp_4, this, this, gen, Conversions.intObject(browsing_version)));
				}
				this.m_needToUpdateCtr = false;
				this.m_mergeInDbDuringAggregation = true;
				this.m_cachedEntryBuildScript = null;
				this.m_cachedEntryBuildScriptName = null;
				this.m_cachedIsCollab = null;
				this.m_cachedCategorySpecMapping = null;
				// _init must run before any attribute is loaded, so the object is counted even if
				// loading later fails.
				_init();

				/* if container null (i.e. catalog does not exist), create error */
				Assertion.failIfNot((gen != null),ResourceList.CONTENT_ERROR_CATALOG_NOT_FOUND.getIndex(), 
						new Object[] { "", AustinContext.getCurrentContext().getCompanyId()+"", browsing_version+"" });
				// The browsing version must be set before getAttributesFromDb, because that method
				// queries with getVersionId(), which returns this field.
				this.m_browsing_version = browsing_version;
				// Replaces the container and attribute map and then clears every cached tree,
				// ordering and link map, so they are all fetched lazily for this version.
				getAttributesFromDb(gen);
			} catch (final Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733((ex),
							ajc$tjp_4);
				}
				throw ex;
			}
		} catch (final Exception ex) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Return type of container
	 * 
	 * @return ContainerTypeEnum.CATALOG_ENUM
	 */
	@Override
	public ContainerTypeEnum getContainerType() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
					.makeJP(ajc$tjp_5, this, this));
		// Always the catalog container type, whatever the catalog type stored in the container is;
		// getCatalogTypeEnum gives that finer distinction.
		final ContainerTypeEnum ret_val = ContainerTypeEnum.CATALOG_ENUM;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret_val, ajc$tjp_5);
		}
		return ret_val;
	}

	/**
	 * Re-Load attribute values from database - for the catalog represented by
	 * the specified container.
	 * 
	 * @param cnt:
	 *            the catalog container which contains the catalog whose
	 *            attributes values need to be retrieved.
	 * @param version_id:
	 *            The version of the attributes that we will retrieve
	 * @throws AustinException
	 */
	public void getAttributesFromDb(final DbContainer cnt, final int version_id) throws AustinException {
		final DbContainer cntArg = cnt;
		final int versionArg = version_id;
		try {
			try {
				final DbContainer container = cntArg;
				final int version = versionArg;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
							.makeJP(ajc$tjp_6, this, this, container, Conversions.intObject(version)));
				}
				// The version must be assigned before reloading, because the single-argument
				// getAttributesFromDb reads getVersionId() for both query bounds. For example,
				// passing 5 loads only the attribute rows whose range covers version 5.
				m_browsing_version = version_id;
				this.getAttributesFromDb(cnt);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
				}
				return;
			} catch (final Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733((ex),
							ajc$tjp_6);
				}
				throw ex;
			}
		} catch (final Exception ex) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * This constructor creates a catalog object that has the specified
	 * attributes.
	 * 
	 * @param cnt:
	 *            DbContainer which holds the catalog information
	 * @param genCAAs:
	 *            takes an array of GenCtgCaaCatalogAttributes
	 * @param version_id
	 *            the specific version for which the calling class wants to get
	 *            the attributes.
	 */
	public Catalog(final DbContainer cnt, final GenCtgCaaCatalogAttributes[] genCAAs, final int version_id)
			throws AustinException {
		// Builds a catalog from attribute rows the caller already holds, so no attribute query is
		// run.
		super(new AttrGroupDataGatherer());
		final DbContainer cntArg = cnt;
		final GenCtgCaaCatalogAttributes[] attributesArg = genCAAs;
		final int versionArg = version_id;
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
							.makeJP(ajc$tjp_7, this, this, new Object[] { cntArg, attributesArg, Conversions
									.intObject(versionArg),}));
				// Same field reset as in the other constructors; populateUsingGenCAAs later clears
				// the tree and link caches.
				this.m_needToUpdateCtr = false;
				this.m_mergeInDbDuringAggregation = true;
				this.m_cachedEntryBuildScript = null;
				this.m_cachedEntryBuildScriptName = null;
				this.m_cachedIsCollab = null;
				this.m_cachedCategorySpecMapping = null;

				/* if container null (i.e. catalog does not exist), create error */
				Assertion.failIfNot((cnt != null),ResourceList.CONTENT_ERROR_CATALOG_NOT_FOUND.getIndex(), 
						new Object[] { "",AustinContext.getCurrentContext().getCompanyId()+"" });

				_init();

				// The container is taken as given and the browsing version assigned before the
				// rows are added, so later lazy lookups use this version.
				this.m_dbContainer = cnt;
				this.m_browsing_version = version_id;
				// Rows go through addToAttributeValues as generic values, so reserved system
				// attribute names are accepted from the array.
				populateUsingGenCAAs(genCAAs);
			} catch (final Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733((ex),
							ajc$tjp_7);
				}
				throw ex;
			}
		} catch (final Exception ex) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Initialise the instance and count it in the memory monitor.
	 */
	@Override
	protected void _init()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
					.makeJP(ajc$tjp_8, this, this));
		}
		// The inherited initialisation runs first, then this catalog is counted under the class
		// name in the memory monitor.
		super._init();
		MemoryMonitor.getAustinCounter().increment(Catalog.class.getName());
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8);
		}
	}

	/**
	 * Load attribute values from database - for the catalog represented by the
	 * specified container.
	 * 
	 * @param ctg:
	 *            the catalog container which contains the catalog whose
	 *            attributes values need to be retrieved.
	 * @throws AustinException
	 */
	public void getAttributesFromDb(final DbContainer ctg) throws AustinException {

		final DbContainer ctgArg = ctg;
		try {
			try {
				final DbContainer container = ctgArg;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
							.makeJP(ajc$tjp_9, this, this, container));
				}
				// The attribute map is replaced before the query runs, so values from an earlier
				// version never survive a reload.
				this.m_dbContainer = ctg;
				this.m_attributes = new HashMap();

				final GenCtgCaaCatalogAttributes[] res;

				/*
				 * The lower and upper version ids of the query are both set to
				 * the version id of this catalog.
				 */
				res = GenCtgCaaCatalogAttributesTable.getByCatalogVersion(ThreadResource
						.getResourceForCurrentThread().getDBContext(), ctg.getCompanyId(), ctg.getId(), this.getVersionId(), this
						.getVersionId());
				// A version with no stored attributes leaves the map empty but still clears all
				// cached tree and link data.
				populateUsingGenCAAs(res);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
				}
				return;
			} catch (final Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733((ex),
							ajc$tjp_9);
				}
				throw ex;
			}
		} catch (final Exception ex) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Private method used to populate the attribute values and reset the
	 * cached category tree data.
	 * 
	 * @param genCAAs:
	 *            Array of GenCtgCaaCatalogAttributes
	 * @throws AustinException
	 */
	private void populateUsingGenCAAs(final GenCtgCaaCatalogAttributes[] genCAAs) throws AustinException {
		final GenCtgCaaCatalogAttributes[] attributesArg = genCAAs;
		try {
			try {
				final GenCtgCaaCatalogAttributes[] attributes = attributesArg;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
							.makeJP(ajc$tjp_10, this, this, attributes));
				}
				// Add each record as an attribute value
				for (int index = 0; index < genCAAs.length; index++) {
					// Each row is passed with isGeneric true, so system names are not rejected. A
					// name and value pair already present is skipped, so two identical rows leave
					// one value. A null array fails here on its length.
					addToAttributeValues(genCAAs[index].getName(), genCAAs[index].getValue(), true);
				} // end of for loop
				// The cached trees, pending tree changes, orderings and linked-catalog maps all
				// depend on the attributes or version just loaded, so they are cleared and rebuilt
				// lazily. Any unsaved tree or link edits are discarded by this reset.
				this.m_primary_category_tree = null;
				this.m_category_tree_list = null;
				this.m_addedCtrs = null;
				this.m_removedCtrs = null;
				this.m_needToUpdateCtr = false;
				this.m_hmNodeIdToGenCgm = null;
				this.m_hmNodeIdToCtgObj = null;
				this.m_hmCtgIdToCtgObj = null;
				this.m_hmCtgNameToCtgObj = null;
				this.m_hmCtrToOrdering = null;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_10);
				}
				return;
			} catch (final Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733((ex),
							ajc$tjp_10);
				}
				throw ex;
			}
		} catch (final Exception ex) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * the logger
	 */
	private static Logger logger = Logger.getLogger(Catalog.class.getName());
	
	/**
	 * Saves this entity to the database into the container table.
	 * The mode argument can be one of:
	 * <ul>
	 * 	<li>0 -- inserts in a new row in the container table
	 *  <li>2 -- updates an existing row in the container table
	 * </ul>
	 */
	
    public void toDB(int action) throws AustinException	{
		// The current version is read once at the start, so every row written below is stamped
		// with the same version.
		int current_version = getCurrentVersion();
		AustinContext catctx = AustinContext.getCurrentContext();
		
        if (action == DatabaseActionEnum.INSERT)
        {
			// Insert is refused when the catalog manager already knows a catalog with this name.
			Object obj = catctx.getCatalogMgr().getCatalogByName(this.getName());
			Assertion.failIfNot(obj==null, ResourceList.CONTENT_ERROR_DUPLICATE_CATALOG_NAME.getIndex(), null);
	
            // A fresh id from the catalog table's sequence replaces the unsaved id before any row
            // referencing it is written.
            int new_ctg_id = GenCtgCtgCatalogTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			m_dbContainer.setId(new_ctg_id);

			/** insert into ctg_catalog table */
			GenCtgCtgCatalogTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbContainer);
				
			// check specification prior to inserting attributes
			if (getAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db) == null && 
				this.getCatalogTypeEnum() != CatalogTypeEnum.ORGANIZATION_ENUM) {
				// A catalog without a spec id attribute can't be saved unless it is an
				// organization catalog. Then the attributes, linked catalogs, the first version
				// record and the lock record are written in that order, all keyed by the new id.
				throw new AustinException(catctx.getErrorMessage(ResourceList.CONTENT_ERROR_COULD_NOT_SAVE_CATALOG_WITH_NO_SPEC));
			}
			
			/** insert attributes */
			insertAttributes(current_version);

			/** insert linked catalogs */
			insertLinkedCatalogs(current_version);
			
			/** insert the first catalog version to CTG_CATALOG_VERSION table */
			catctx.getCatalogMgr().insertNewVersion(this, CtgVersionEnum.FIRST_VERSION_ENUM.db, CtgVersionEnum.FIRST_VERSION_ENUM.toString()).getId();

			/** initiate the lock record */
			ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(LockObjectEnum.CATALOG_ENUM, getId(), false);
		}
        else if (DatabaseActionEnum.UPDATE == action) // catalog update
        {
			// An update is only allowed while browsing the latest version, because the rows below
			// are rewritten from the current version onward.
			Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
			// A failure while writing the name and object group row is logged, and the rest of the
			// update still runs.
			try
			{
				// now continue with catalog update processing
				GenCtgCtgCatalogTable.updCtgNameObgById(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbContainer);

			} catch (Exception exp) {
				// The message comes from the resource list, with the exception attached to the log
				// entry.
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_ON_UPDATING_CTG), exp);
			}

			// now close off current version of attribute table entries
			GenCtgCaaCatalogAttributesTable.delByCatalogVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), this.getCompanyId(), this.getId(), current_version, Const.MAX_VERSION);
			// Attribute rows from the current version onward are deleted. The rows still open at
			// MAX_VERSION are given current_version - 1 as their end, so with current version 7
			// they stay valid through 6. The inclusive version-range queries in this class then
			// never see the old and the re-inserted rows at the same version.
			QueryExec.updateCaaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), current_version - 1, this.getCompanyId(), this.getId(), Const.MAX_VERSION);

			// now insert current attribute values
			insertAttributes(current_version);
			
			// Remove all linked catalogs and re-insert linked catalogs
			if (null==m_hmCtgIdToCtgObj)
				getLinkedCatalogsFromDb();
			
			// now close off current version of linked catalog entries
			GenCtgCgmCatalogCatalogMapTable.delBySrcCtgVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), this.getCompanyId(), this.getId(), current_version, Const.MAX_VERSION);
			// Same close-off for the link rows. The link maps were loaded just before this, so the
			// links re-inserted next are taken from memory rather than from rows that have just
			// been deleted.
			QueryExec.updateCgmNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), current_version - 1, this.getCompanyId(), this.getId(), Const.MAX_VERSION);

			// Re-inserts every link in m_hmNodeIdToGenCgm with the range from the current version
			// to MAX_VERSION.
			insertLinkedCatalogs(current_version);
			
			// apply the pending category tree changes
			if (m_needToUpdateCtr) {
				// Only the update path writes the pending tree sets. Removed trees have their
				// item-category mapping deleted at the current version, and added trees get a new
				// mapping row carrying -3, the version range, the company and this catalog. Both
				// sets are then cleared.
				if (m_removedCtrs != null) {
					Iterator iter = m_removedCtrs.iterator();
					while(iter.hasNext()) {
						int id = ((Integer)iter.next()).intValue();
						ItemCategoryMapDb.deleteByCategoryTreeIdCatalogId(id, this.getId(), current_version);
					}
				}
				if (m_addedCtrs != null) {				
					Iterator iter = m_addedCtrs.iterator();
					while(iter.hasNext()) {
						int id = ((Integer)iter.next()).intValue();
						String sql = SQLCommonConst.getInsertIcmItmCatMapStr(id, -3, current_version, Const.MAX_VERSION, this.getCompanyId(), this.getId());
						ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);
					}
				}
				m_removedCtrs = null;
				m_addedCtrs = null;
			}
		}
    }
    
    /** 
     * Returns true if the current catalog can be deleted in the latest version.
     * This is only possible if the catalog has no collaboration areas.
     * 
     * @return true if catalog can be deleted, false if it can not
     */
    public boolean checkIfCanDelete(){
    	// A null array and an empty array both count as having no collaboration areas.
    	ICollaborationArea[] colAreas = getCollaborationAreas();
        	
    	if (colAreas != null && (colAreas.length > 0))
    	{
    		return false;
    	}
    	
    	return true;
    }
    
    /**
     * Deletes this catalog from the latest version.
     * This is only possible if the catalog has no collaboration areas.
     * 
     * @return true if catalog works successfully, 
     * 			false if the catalog has collaboration arear and cannot be delete
     * @throws AustinException anything fails from the catalog delete works
     */
	public boolean deleteCatalog() throws AustinException {
		// Returns false without touching the database when a collaboration area still uses this
		// catalog.
		if (!checkIfCanDelete()) return false;
		CatalogDelete ctgdel = new CatalogDelete();
		HashMap params = new HashMap();
		// CatalogDelete receives the catalog id as a string under the key "catalog_id", and its
		// result is returned unchanged.
		params.put("catalog_id", String.valueOf(this.getId()));
		return ctgdel.execute(params);
	}
	
    
    
    /**
     * Writes one row per value of every attribute, each valid from current_version to MAX_VERSION.
     * An attribute holding the values a and b becomes two rows, and a name mapped to a null list
     * writes nothing.
     */
    private void insertAttributes(int current_version) throws AustinException 
    {
		Iterator iter = getAttributes().keySet().iterator();
		while (iter.hasNext()) {
			String attr_name = (String)iter.next();
			ArrayList attr_list = (ArrayList)getAttributes().get(attr_name);
			if (attr_list != null) {
				for (int i = 0; i < attr_list.size(); i++) {
					GenCtgCaaCatalogAttributes attr = new GenCtgCaaCatalogAttributes(
						this.getCompanyId(),
						this.getId(),
						attr_name,
						(String)attr_list.get(i),
						current_version,
						Const.MAX_VERSION);
					GenCtgCaaCatalogAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), attr);
				}
			}
		}
    }
    
    /**
     * Loads the link maps first when they were never loaded, so links already stored are carried
     * forward. The cached link objects themselves are restamped with the new version range before
     * each insert.
     */
    private void insertLinkedCatalogs(int current_version) throws AustinException
    {
		if (null==m_hmCtgIdToCtgObj)
			getLinkedCatalogsFromDb();
		
		Iterator cgmIter = m_hmNodeIdToGenCgm.keySet().iterator();
		while (cgmIter.hasNext()) {
			String thisNodeId = (String)cgmIter.next();
			GenCtgCgmCatalogCatalogMap cgm_to_insert = (GenCtgCgmCatalogCatalogMap)m_hmNodeIdToGenCgm.get(thisNodeId);
			cgm_to_insert.setVersionId(current_version);
			cgm_to_insert.setNextVersionId(Const.MAX_VERSION);
			GenCtgCgmCatalogCatalogMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), cgm_to_insert);
		}
    }

    /**
     * Gets the primary category tree associated with the catalog.
     * 
     * @return reference of the category tree
     * @throws AustinException 
     * 			error happened when retrieving primary category tree from
     * 			database for the catalog
     */
	public ICategoryTree getPrimaryCategoryTree() throws AustinException {
		// if not set, then set it  
		if (m_primary_category_tree == null) {
			// The primary tree is resolved once and cached until attributes are reloaded or
			// replaced, or the primary tree is set.
			AustinContext catctx = AustinContext.getCurrentContext();
			// A lookup table gets a new, empty tree object from the catalog manager instead of a
			// stored one.
			if(isLookupTable()) {
				// kind of a hack to get it to work for a lookup table.
				m_primary_category_tree = catctx.getCatalogMgr().newCategoryTree();
			} else if (getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db) == null) {
				// A missing primary tree attribute on a non-lookup catalog goes to the
				// tree-not-found assertion, with the catalog id as its argument.
				Assertion.failIfNot(false,ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND_FOR_CATALOG.getIndex(),new Object[]{String.valueOf(getId())});
			} else {
				// The stored id is validated by Checks and resolved at the browsing version, so an
				// older catalog version sees its tree as of that version.
				m_primary_category_tree = catctx.getCatalogMgr().getCategoryTreeByIdVersion(Checks.checkCategoryTreeId(getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db)), getVersionId());
			}
		}
		return m_primary_category_tree;
	}
	
	/**
	 * Gets the id of the primary category tree associated with the catalog.
	 * 
	 * @return primary category tree id
	 * @throws AustinException attribute value is not correct for the category tree, 
	 * 		e.g. does not have attribute or not positive integer
	 */
    public int getPrimaryCategoryTreeId() throws AustinException {
    	// Not cached, unlike getPrimaryCategoryTree. A missing or invalid attribute value is
    	// handled by Checks rather than returning a default.
    	return Checks.checkCategoryTreeId(getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db));
    }
    
    /**
     * Sets the version of metadata in attributes
     * 
     * @param v version id to be set
     * @throws AustinException 
     * 				This method will throw an AustinException if getAttributesFromDB fails.
     */
    void setVersionId( int v ) throws AustinException {
    	// Reloads only when the version actually changes, because reloading also discards every
    	// cached tree and link and any pending edits.
    	if( m_browsing_version != v ) {
    		this.getAttributesFromDb(this.m_dbContainer, v );
    	}
    }
 
  public IItemSet getItemSetByAttributeValue(String node_path, String sSearchValue, boolean readOnly) throws AustinException {

    // The node is found by path in the catalog's spec. It must exist and be indexed, otherwise the
    // call fails with the path in the message.
    INode node = getSpec().getINode(node_path);

    // check if its the indexed attribute
    if (node == null)
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_NOT_FOUND, new Object[] { node_path }));
    if (!node.isIndexed())
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED, new Object[] { node_path }));

    BasicTypeEnum basicType = node.getBasicType();
    // The column is chosen from the database type that belongs to the node's basic type.
    String sColumnName = DBTypeUtility.getColumnNameForType(DBTypeUtility.getDbTypeForBasicType(basicType));

    DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(basicType);
    String sSearchData;
    boolean bNumeric;

    // Each supported type decides how the search value is written into SQL and whether it is
    // compared as a number.
    switch(dbType.num) {
      // numeric db types
      case DbTypeEnum.NUMBER:
      case DbTypeEnum.INTEGER:
        // Numbers and integers are escaped for an exact SQL match and compared numerically.
        sSearchData = (sSearchValue == null) ? null : StringUtils.escapeSqlExact(sSearchValue);
        bNumeric = true;
        break;
      // string db type, searched case-insensitively
      case DbTypeEnum.VARCHAR2:
        // Strings are upper-cased and matched against the case-insensitive copy of the column, so
        // a VARCHAR2 column named X is searched as X_ignorecase.
        sSearchData = (sSearchValue == null) ? null : StringUtils.toSqlUpperCase(sSearchValue);
        bNumeric = false;
        sColumnName = sColumnName + "_ignorecase";
        break;
      // date db type, stored as milliseconds
      case DbTypeEnum.DATE:
        // Dates are parsed with the basic type in the context's locale and searched by their
        // millisecond value. A value that doesn't parse becomes an AustinException wrapping the
        // conversion error.
        if (sSearchValue != null) {
          Date d = null;
          try {
            d = (Date)DBTypeUtility.convertStringToValueWithBasicTypeEnum(sSearchValue, basicType, AustinContext.getCurrentContext().getLocaleContext().getLocale());
            sSearchData = d.getTime() + "";
          } catch (TypeConversionException e) {
            throw new AustinException(e);
          }
        } else {
          sSearchData = null;
        }
        bNumeric = true;
        break;
      default:
        // Any other database type can't be searched this way, and the error names its type number.
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVLID_DB_TYPE, new Object[] { Integer.valueOf(dbType.num) }));
    }

    // if no search data find items with no attribute value for this node
    SearchPredicateEnum sPredEnum = (sSearchData == null || sSearchData.length() == 0) ? SearchPredicateEnum.EMPTY_ENUM : SearchPredicateEnum.EQ_ENUM;

    // A null or empty search value makes the condition test for an empty value instead of
    // equality.
    String sValue = AbstractSearchCriteria.getSQLForCondition(sPredEnum.num, sSearchData, false, bNumeric);
    String sQuery;
    // A string primary key is matched in the item table against the upper-cased key, restricted to
    // rows open at MAX_VERSION rather than the browsing version.
    if (node.isPrimaryKey() && !bNumeric){
      sQuery = "select itm_id from tctg_itm_item \n" + " where itm_company_id = " + getCompanyId() + "\n" + "   and itm_container_id = " + getId() + "\n" + "   and itm_version_id <= " + Const.MAX_VERSION + "\n" + "   and itm_next_version_id >= " + Const.MAX_VERSION+"\n"+"   and upper(itm_primary_key) "+sValue;
    } else if (sPredEnum.num == SearchPredicateEnum.EMPTY_ENUM.num) {
      // For an empty search, every item of the catalog at the browsing version is returned that
      // has no numeric or string value row for this node.
      sQuery = "select distinct itm1.itm_id as c1 " + " from itm itm1" + " where itm1.itm_container_id = " + getId() + "\n" + "   and itm1.itm_version_id <= " + getVersionId() + "\n" + "   and itm_next_version_id >= " + getVersionId() + " and not exists (select 1 from ita ita1" + " where ita1.ita_item_id = itm1.itm_id" + "\n" + "   and ita1.ita_version_id <= " + getVersionId() + "\n" + "   and ita1.ita_next_version_id >= " + getVersionId() + " and ita1.ita_node_id = " + node.getId() + " and (ita1.ita_value_numeric is not null or ita1.ita_value_string is not null))";
    } else {
      // Otherwise the match is made on the node's value column in the item attribute table, at the
      // browsing version.
      sQuery = "\nselect distinct ita_item_id \n " + " from tctg_ita_item_attributes \n" + " where ita_company_id = " + getCompanyId() + "\n" + "   and ita_catalog_id = " + getId() + "\n" + "   and ita_node_id = " + node.getId() + "\n" + "   and ita_version_id <= " + getVersionId() + "\n" + "   and ita_next_version_id >= " + getVersionId() + "\n" + "   and " + sColumnName + " " + sValue;
    }
    String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sQuery);
    // No matching rows give null rather than an empty item set.
    if (res != null && res.length > 0)
      return new ItemSet(this, res, readOnly);
    else
      return null;
  }

  // returns all categories that the catalog points to as an array of Strings where each string can be cast to an int 
  public ArrayList getCategoryTreeListIds() throws AustinException {
    // Returns the stored tree id strings as they are; no tree objects are loaded.
    ArrayList alIds = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
    
    return alIds;
  }

  // returns all categories that the catalog points to, location hierarchies included
  public ArrayList getCategoryTreeList() throws AustinException {
    return getCategoryTreeList(false );
  }
  
  // returns the categories that the catalog points to, optionally without location hierarchies
  public ArrayList getCategoryTreeList(boolean bExcludeLocationHierarchies) throws AustinException {
    
    // The cached list serves only the full list. Excluding location hierarchies always rebuilds
    // and never touches the cache.
    if (m_category_tree_list == null || bExcludeLocationHierarchies){
      //get the value of this property
      ArrayList alIds =  getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
  
      // A missing id list is created and stored under the tree id attribute, so later additions go
      // to the same list.
      if (alIds==null){
        alIds = new ArrayList();
        getAttributes().put(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, alIds);
      }

      // if we need to exclude location hierarchies remove the ids of associated hierarchies from the array
      if (bExcludeLocationHierarchies){
        // A copy is filtered so the stored ids aren't changed. The id of each relation container's
        // hierarchy is removed as a string, for example "12".
        alIds = new ArrayList(alIds);
        RelationContainer[] aRelationContainers = this.getRelationContainers();
        for(int i=0; i < aRelationContainers.length; i++){
          alIds.remove(aRelationContainers[i].getHierarchy().getId()+"");
        }
      }
      
      // if we have any category trees attached to us then move the primary category tree to the first position
      int ctr_index = alIds.indexOf(this.getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db));
  
      // The primary tree is placed first and the remaining ids follow in stored order. With ids 5,
      // 9 and 12 and primary 9 the result is trees 9, 5, 12. If the primary id is not in the list,
      // it is left out entirely.
      ArrayList returnTree = new ArrayList();
  
      if (ctr_index != -1)
        returnTree.add(this.getPrimaryCategoryTree());
  
      for (int i=0; i < alIds.size(); i++){
        // Each tree is resolved at the browsing version; the index of the primary is skipped so it
        // is not added twice.
        if (i != ctr_index)
          returnTree.add(AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(Checks.checkCategoryTreeId((String)alIds.get(i)), this.getVersionId()));
      }
      
      // only the full list is cached, and it is created once
      if (bExcludeLocationHierarchies)
        return returnTree;
      // Only the full list is cached, and it is built once until an edit clears the cache.
      m_category_tree_list = returnTree;
    }
    return m_category_tree_list;
  }

  // convenience method 
  public String[][] getCategoryTreeListIdsAndNamesOrderedByName() throws AustinException{
    
    //get the value of this property
    ArrayList alIds =  getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);

    // A missing id list is created and stored, as in getCategoryTreeList.
    if (alIds==null){
      alIds = new ArrayList();
      getAttributes().put(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, alIds);
    }
    
    String[][] res = null;
    
    // Returns null when there are no ids; otherwise each row is a tree id and its name, sorted by
    // name.
    String ids = StringUtils.getCommaSeperatedList(alIds);
    if (ids!=null && ids.trim().length()>0){
      String sql = " SELECT ctr_id, ctr_name\n" + " FROM tctg_ctr_category_tree\n" + " WHERE ctr_id IN ("+ids+")\n" + " ORDER BY ctr_name\n";
      res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sql);
    }
    
    return res;
  }

  /**
   * Scans the cached full tree list for the id; no match gives null.
   */
  public ICategoryTree getCategoryTree(int ctr_id) throws AustinException {
    for (int i=0; i< getCategoryTreeList().size(); i++){
      if (ctr_id == ((ICategoryTree) getCategoryTreeList().get(i)).getId()){
        return (ICategoryTree) getCategoryTreeList().get(i); 
      }
    }
    return null;
  }
  
  public void setEntryBuildScript(String sScriptName){
    setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, sScriptName);
    // Both script caches are dropped so the next read picks up the new name and loads its script
    // again.
    this.m_cachedEntryBuildScriptName = null;
    this.m_cachedEntryBuildScript = null;
  }
  
  public String getEntryBuildScriptName() throws AustinException {
    // An unset name stays null and is read from the attributes again on every call.
    if (this.m_cachedEntryBuildScriptName == null){
      this.m_cachedEntryBuildScriptName = getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
    }
    return this.m_cachedEntryBuildScriptName;
  }

	/**
	 * Get all of the category spec ids related to a specified set of item
	 * Ids - aka item specs
	 * 
	 * @param itemIds
	 *            list of item Ids
	 * @return array of category spec ids
	 * @throws AustinException
	 */
	public int[] getCategorySpecIdsForItems(int[] itemIds) throws AustinException {

		String this_function = "Catalog::getCategorySpecIdsForItems(int[] itemIds)"; //$NON-NLS-1$

		// Every return, including the early one for an empty id array, closes the performance-log
		// iteration opened here.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		if (itemIds.length == 0) {

			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

			// No item ids means no query at all.
			return new int[0];
		}

		StringBuffer itmIdList = new StringBuffer();

		// Builds the id list for an SQL IN clause: the ids 4, 7 and 9 become "4, 7, 9".
		itmIdList.append(Integer.toString(itemIds[0]));

		for (int i = 1; i < itemIds.length; i++) {

			itmIdList.append(", " + itemIds[i]); //$NON-NLS-1$
		}

		// the catalog itself and the default filter catalog (-3)
		String inCatIds = getId() + ", " + "-3"; //$NON-NLS-1$ //$NON-NLS-2$

		// The query is restricted to this catalog, the browsing version and the filter catalog ids
		// in inCatIds.
		String catSpecIdsQry = SQLCommonConst.getCatSpecIdStr(getCompanyId(),
				getId(), itmIdList.toString(), getVersionId(), inCatIds);

		IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(catSpecIdsQry);

		// The single-column result is read as an int array by the one-dimensional integer
		// processor.
		int[] specIds = (int[]) qry.execute(Int1DProcessor.inst());

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return specIds;
	}

	/**
	 * Gets specifications categories - wrapper to main get cat specs - -1 for
	 * ctr_id means ALL treees
	 * 
	 * @return array of strings (specification category list)
	 * @throws AustinException
	 */
	public String[][] getCategorySpecs() throws AustinException {

		// -1 selects every tree of the catalog rather than a single tree.
		String[][] categorySpecs = getCategorySpecs(-1);

		return categorySpecs;
	}

	/**
	 * Gets specification categories
	 * 
	 * @return array of strings (specification category list)
	 * @throws AustinException
	 */
	public String[][] getCategorySpecs(int ctr_id) throws AustinException {

		String this_function = "Catalog::getCategorySpecs"; //$NON-NLS-1$

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		String[][] res = null;

		// The cache key joins the function name, the catalog name and the tree id, with nothing
		// added for -1. Catalog Books and tree 12 therefore give
		// "Catalog::getCategorySpecs::Books12".
		String extra = (ctr_id == -1) ? "" : ctr_id + ""; //$NON-NLS-1$

		String cache_key = this_function + "::" + getName() + extra; //$NON-NLS-1$

		// Results live in the session's short-term cache. A null result is stored as well, but
		// because the lookup tests for null, it is queried again next time.
		res = (String[][]) AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(cache_key);

		if (res == null) {

			String tree_ids = ""; //$NON-NLS-1$

			ArrayList trees = new ArrayList();

			if (ctr_id == -1) {

				// All of the catalog's tree ids are joined with ", ", so trees 5 and 9 give "5,
				// 9".
				trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);

				for (int i = 0; i < trees.size(); i++) {

					tree_ids += (i > 0 ? ", " : "") + ((String) trees.get(i)); //$NON-NLS-1$//$NON-NLS-2$
				}
			} else {

				tree_ids += ctr_id;
			}

			// Spec mappings of this catalog and of the -3 filter catalog are both included.
			String infilterCatIds = getId() + ", " + "-3"; //$NON-NLS-1$ //$NON-NLS-2$

			String query = SQLCommonConst.getCatSpecStr(getVersionId(), tree_ids, infilterCatIds);

			logger.debug("category spec get query is [" + query + "]"); //$NON-NLS-1$//$NON-NLS-2$

			res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);

			AustinContext.getCurrentContext().getSessionContext().putInShortTermCache(cache_key, res);
		}

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return res;
	}

	/**
	 * Gets a sql query to return category secondary attributes. It will return
	 * list of all child nodes with the attribute names in nodeAttributesToReturn
	 * 
	 * @param nodeAttributesToRetrieve
	 *            list of SchemaFacetEnums to retreive
	 * @return select from where object
	 * @throws AustinException
	 */
	public SelectFromWhere getCategorySecondaryAttributesQuery(
			ArrayList nodeAttributesToRetrieve) throws AustinException {

		ArrayList trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);

		// The list starts with -1 so the IN clause is never empty: trees 5 and 9 give "-1, 5, 9",
		// and no trees give just "-1".
		String tree_ids = "-1"; //$NON-NLS-1$

		for (int i = 0; i < trees.size(); i++) {

			tree_ids += ", " + ((String) trees.get(i)); //$NON-NLS-1$
		}

		StringBuffer selectClause = new StringBuffer();

		// Unlike the category-specific query, the tree id and name are returned as well.
		selectClause.append("\n        nod_id, " + "\n        spc_name, " + "\n        nod_name, " //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
				+ "\n        noa_name, " + "\n        noa_value, " + "\n        nod_spec_id, " //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
				+ "\n        ctr_id , " + "\n        ctr_name "); //$NON-NLS-1$ //$NON-NLS-2$

		StringBuffer fromClause;

		StringBuffer whereClause;

		// The list starts with an empty quoted string so it stays valid with no facets. Each
		// facet's db name is then added quoted, and null entries are skipped.
		StringBuffer attrList = new StringBuffer("''"); //$NON-NLS-1$

		// compose the list of attributes to return
		for (int i = 0; i < nodeAttributesToRetrieve.size(); i++) {
			SchemaFacetEnum sfe = (SchemaFacetEnum) nodeAttributesToRetrieve.get(i);
			if (sfe != null) {
				attrList.append(", '" + sfe.db + "'"); //$NON-NLS-1$//$NON-NLS-2$
			}
		}

		// retrieve the attribute nodes of the category specs of the catalog's trees
		// and include the attributes with the names in nodeAttributesToRetrieve
		fromClause = new StringBuffer("\n        " //$NON-NLS-1$
				+ "tctg_nod_node"
				+ ", " + "\n        " + "tctg_noa_node_attributes"
				+ ", " + "\n        " + "tctg_noh_node_hierarchy" + ", " + "\n        "
				+ "(select \n" + "         " + "spc_name" + ", " + "\n         " + "spc_id" + ", "
				+ "\n         " + "ctr_name" + ", " + "\n         " + "ctr_id" + " \n"
				+ "         from " + "tctg_spc_specification" + ", " + "\n              " + "tctg_ctr_category_tree" + " " + "\n"
				+ "         where " + "ctr_id" + " in ( " + tree_ids + " ) " + "\n" + "           and "
				+ "char" + "(" + "spc_id" + ") in " + "\n" + "           (select "
				+ "csa_value" + " " + "\n" + "              from " + "tctg_csa_cat_sys_attr" + " " + "\n"
				+ "              where " + "csa_name" + " = '" + CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db + "'" + "\n"
				+ "                and " + "csa_cat_tree_id" + " = " + "ctr_id" + " " + "\n"
				+ "                and " + "csa_version_id" + " <= " + getVersionId() + "\n"
				+ "                and " + "csa_next_version_id" + " >= " + getVersionId() + "\n"
				+ "            ) " + "\n" + "        ) "
				+ "AS DUMMY_ALIAS_01"); //$NON-NLS-1$

		// Keeps only attribute nodes in the hierarchies of the selected specs, with their node
		// attribute rows. Node, hierarchy and attribute rows must all cover the browsing version,
		// and the result is sorted by spec name and node name.
		whereClause = new StringBuffer("\n        " //$NON-NLS-1$
				+ "noh_spec_id"
				+ " = " + "spc_id" + " \n"
				+ "    and " + "noh_child_node_id" + " = " + "nod_id" + " \n"
				+ "    and " + "nod_type" + " = '" + NodeTypeEnum.ATTRIBUTE_ENUM.db + "' " + "\n"
				+ "    and " + "noa_spec_id" + " = " + "nod_spec_id" + " " + "\n"
				+ "    and " + "noa_node_id" + " = " + "nod_id" + " " + "\n"
				+ "    and " + "nod_version_id" + " <= " + getVersionId() + "\n"
				+ "    and " + "nod_next_version_id" + " >= " + getVersionId() + "\n"
				+ "    and " + "noh_version_id" + " <= " + getVersionId() + "\n"
				+ "    and " + "noh_next_version_id" + " >= " + getVersionId() + "\n"
				+ "    and " + "noa_version_id" + " <= " + getVersionId() + "\n"
				+ "    and " + "noa_next_version_id" + " >= " + getVersionId() + "\n"
				+ "    and " + "noa_name" + " in ( " + attrList + " ) " + "\n"
				+ "  order by spc_name, nod_name "); //$NON-NLS-1$

		// The parts are kept separate so callers can assemble or reuse the select, from and where
		// clauses.
		SelectFromWhere query = new SelectFromWhere(
				selectClause.toString(), fromClause.toString(),
				whereClause.toString());

		logger.debug("category secondary spec get query is [" + query.getQuery() + "]"); //$NON-NLS-1$//$NON-NLS-2$

		return query;
	}

	/**
	 * Gets specification categories secondary attribute values
	 * 
	 * @return list of category spec attributes, cached per session
	 * @throws AustinException
	 */
	public ArrayList getCategorySecondaryAttributes() throws AustinException {

		String this_function = "Catalog::getCategorySecondaryAttributes"; //$NON-NLS-1$

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		ArrayList al_csas = null;

		// Cached per session under the function and catalog name, regardless of version. A catalog
		// browsed at two versions in one session therefore shares this entry.
		String cache_key = this_function + "::" + getName(); //$NON-NLS-1$

		al_csas = (ArrayList) AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(cache_key);

		if (al_csas == null) {

			SelectFromWhere query = getCategorySecondaryAttributesQuery(CategorySpecAttrib
					.attributesToRetrieve());

			String query_str = query.getQuery();

			IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);

			// The row processor is built for this catalog and turns each result row into the list
			// returned.
			al_csas = (ArrayList) query_obj.execute(CategorySpecAttrib
					.inst(this));

			AustinContext.getCurrentContext().getSessionContext().putInShortTermCache(cache_key, al_csas);
		}

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return al_csas;
	}

	/**
	 * Gets a sql query to return category specific attributes. It will return
	 * list of all child nodes with the attribute names in nodeAttributesToReturn
	 * 
	 * @param nodeAttributesToRetrieve
	 *            list of SchemaFacetEnums to retreive
	 * @return select from where object
	 * @throws AustinException
	 */
	public SelectFromWhere getCategorySpecificAttributesQuery(
			ArrayList nodeAttributesToRetrieve) throws AustinException {

		ArrayList trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);

		// Starts at -1 for the same reason as the secondary query: the IN clause can't be empty.
		String tree_ids = "-1"; //$NON-NLS-1$

		for (int i = 0; i < trees.size(); i++) {

			tree_ids += ", " + ((String) trees.get(i)); //$NON-NLS-1$
		}

		StringBuffer selectClause = new StringBuffer(
				"\n        " //$NON-NLS-1$
						+ "nod_id"
						+ ", " + "\n        " + "spc_name" + ", " + "\n        " + "nod_name" + ", "
						+ "\n        " + "noa_name" + ", " + "\n        " + "noa_value" + ", "
						+ "\n        " + "nod_spec_id"); //$NON-NLS-1$

		StringBuffer fromClause;

		StringBuffer whereClause;

		StringBuffer attrList = new StringBuffer("''"); //$NON-NLS-1$

		// compose the list of attributes to return
		for (int i = 0; i < nodeAttributesToRetrieve.size(); i++) {
			SchemaFacetEnum sfe = (SchemaFacetEnum) nodeAttributesToRetrieve.get(i);
			if (sfe != null) {
				attrList.append(", '" + sfe.db + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		// retrieve the attribute nodes of the specs mapped to the catalog's trees
		// and include the attributes with the names in nodeAttributesToRetrieve
		fromClause = new StringBuffer(
				"\n        " //$NON-NLS-1$
						+ "tctg_nod_node"
						+ ", " + "\n        " + "tctg_noa_node_attributes" + ", " + "\n        " + "tctg_noh_node_hierarchy"
						+ ", "
						+ "\n        (select \n"
						+ "         "
						+ "spc_name"
						+ ", " + "\n         " + "spc_id" + " \n"
						+ "         from " + "tctg_spc_specification" + " " + "\n"
						+ "         where " + "spc_id" + " in (\n" + "                           select "
						+ "csm_spec_id" + " \n" + "                           from " + "tctg_csm_category_spec_map"
						+ "\n"
						+ "                           where " + "csm_cat_tree_id" + " in ( " + tree_ids + " ) " + "\n"
						+ "                             and " + "csm_version_id"
						+ " <= " + getVersionId() + "\n" + "                             and "
						+ "csm_next_version_id" + " >= " + getVersionId() + "\n"
						+ "                             and " + "csm_filter_catalog_id"
						+ " in ( " + getId() + ", " + "-3" + " ) " + "\n"
						+ "                         ) " + "\n" + "        ) "
						+ "AS DUMMY_ALIAS_01"); //$NON-NLS-1$

		whereClause = new StringBuffer(
				"\n        " //$NON-NLS-1$
						+ "noh_spec_id"
						+ " = " + "spc_id" + " \n"
						+ "    and " + "noh_child_node_id" + " = " + "nod_id" + " \n"
						+ "    and " + "nod_type" + " = '" + NodeTypeEnum.ATTRIBUTE_ENUM.db + "' " + "\n"
						+ "    and " + "noa_spec_id" + " = " + "nod_spec_id" + " " + "\n"
						+ "    and " + "noa_node_id" + " = " + "nod_id" + " " + "\n"
						+ "    and " + "nod_version_id" + " <= " + getVersionId() + "\n"
						+ "    and " + "nod_next_version_id" + " >= " + getVersionId() + "\n"
						+ "    and " + "noh_version_id" + " <= " + getVersionId() + "\n"
						+ "    and " + "noh_next_version_id" + " >= " + getVersionId() + "\n"
						+ "    and " + "noa_version_id" + " <= " + getVersionId() + "\n"
						+ "    and " + "noa_next_version_id" + " >= " + getVersionId() + "\n"
						+ "    and " + "noa_name" + " in ( " + attrList + " ) " + "\n"
						+ "  order by spc_name, nod_name "); //$NON-NLS-1$

		SelectFromWhere query = new SelectFromWhere(
				selectClause.toString(), fromClause.toString(),
				whereClause.toString());

		logger.debug("category spec get query is [" + query.getQuery() + "]"); //$NON-NLS-1$//$NON-NLS-2$

		return query;
	}

  public int getId() {
    return m_dbContainer.getId();
  }

  public String getName() {
    return m_dbContainer.getName();
  }

  public int getVersionId() {
    // The browsing version fixed at construction or by setVersionId; every versioned query in this
    // class uses it for both bounds.
    return m_browsing_version;
  }

  public ScriptContextEnum getScriptContextType() {
    return ScriptContextEnum.CURRENT_CATALOG_ENUM;
  }

  public SessionBeanEnum getTypeEnum() {
    return SessionBeanEnum.CTG_ENUM;
  }

  /** The lock type of the entries of the catalog: its items. */
  public LockObjectEnum getLockEntityType() {
    return LockObjectEnum.ITEM_ENUM;
  }

  public CatalogTypeEnum getCatalogTypeEnum() {
    // Maps the container's stored type string to its enum.
    return CatalogTypeEnum.getEnumFromDbName(m_dbContainer.getType());
  }

  public boolean isCatalog() throws AustinException {
    return CatalogTypeEnum.CATALOG_ENUM.db.equals(m_dbContainer.getType());
  }

  public boolean isLookupTable() {
    return CatalogTypeEnum.LOOKUP_TABLE_ENUM.db.equals(m_dbContainer.getType());
  }

  public boolean isCollaborationArea() {
    // Computed once from the container type, then served from the cache until setCatalogTypeEnum
    // resets it.
    if (m_cachedIsCollab == null)
      m_cachedIsCollab = Boolean.valueOf(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db.equals(m_dbContainer.getType()));
    return m_cachedIsCollab.booleanValue();
  }

  public boolean isLocked() throws AustinException {
    // Asks the thread's lock manager about the master lock on the catalog entity with this id.
    return ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(LockObjectEnum.CATALOG_ENUM, getId());
  }

  public boolean isSystemAttribute(String attributeName) {
    // A name is reserved when either the catalog attribute enum or the container attribute enum
    // knows it.
    return (CatalogAttributeEnum.getEnumFromDbName(attributeName) != null)
        || (ContainerAttributeEnum.getEnumFromDbName(attributeName) != null);
  }

  public void setName(String catalog_name) throws AustinException {
    // Names with characters that fail the check are rejected. The message argument lists the
    // characters, and the container is only renamed when the check passes.
    if (!StringUtils.checkValidChars(catalog_name)) {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.COMMON_ERROR_INVALID_NAME, new String[] {"catalog", "[]{}:\\/\"'#@<>,*|" }));
    }
    m_dbContainer.setName(catalog_name);
  }

  public void setCatalogType(String catalogType_StrVal) throws AustinException {
    // An unknown type string fails with a message naming the string and the catalog.
    CatalogTypeEnum type = CatalogTypeEnum.getEnumFromDbName(catalogType_StrVal);
    if (type == null) {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.CONTENT_ERROR_INVALID_CATALOG_TYPE, new String[] {catalogType_StrVal, getName() }));
    }
    setCatalogTypeEnum(type);
  }

  public void setCatalogTypeEnum(CatalogTypeEnum catType_enum) throws AustinException {
    // Changing the type invalidates the cached collaboration-area flag.
    m_dbContainer.setType(catType_enum.db);
    m_cachedIsCollab = null;
  }

  public void setObjectGroupId(int id) {
    // -1 is ignored, so the current object group stays.
    if (-1 != id)
      m_dbContainer.setObjectGroupId(id);
  }

  public int getObjectGroupId() throws AustinException {
    return m_dbContainer.getObjectGroupId();
  }

  public void setAttributes(HashMap attributes) {
    // Replacing the whole map invalidates the cached and primary trees, which depend on attribute
    // values. The link maps and pending tree sets are left as they are.
    m_attributes = attributes;
    m_category_tree_list = null;
    m_primary_category_tree = null;
  }

  public void addToAttributeValues(String sAttrName, String sAttrValue, boolean isGeneric) {
    // Reserved names can only be set as generic values, which is how the database load passes them.
    if (!isGeneric && isSystemAttribute(sAttrName)) {
      // Non-generic callers may not use a reserved system name.
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.CONTENT_ERROR_SPECIFIED_NAME_IS_RESERVED, new String[] { sAttrName }));
    }
    // Values are added once per name. Adding value x twice leaves one x, and a new name first gets
    // an empty list stored under it.
    ArrayList al = (ArrayList) getAttributes().get(sAttrName);
    if (al == null) {
      al = new ArrayList();
      getAttributes().put(sAttrName, al);
    }
    if (!al.contains(sAttrValue))
      al.add(sAttrValue);
  }

  public void deleteAttribute(String sAttrName) {
    getAttributes().remove(sAttrName);
  }

  public HashMap getUserVisibleAttributes() {
    // A new map with the same keys, but each value list is the same list object as in the catalog,
    // so changing a list changes the catalog.
    return new HashMap(getAttributes());
  }

  public void setPrimaryCategoryTree(ICategoryTree categoryTree) throws AustinException {
    // Stores the id, makes sure the tree is in the tree list, and caches it. The list cache is
    // dropped so it is rebuilt with this tree first.
    setAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db, String.valueOf(categoryTree.getId()));
    addToCategoryTreeList(categoryTree);
    m_primary_category_tree = categoryTree;
    m_category_tree_list = null;
  }

  public void addToCategoryTreeList(ICategoryTree categoryTree) throws AustinException {
    String sId = String.valueOf(categoryTree.getId());
    // the stored list itself (getAttributeValues gives a detached empty one when there is none)
    ArrayList alIds = (ArrayList) getAttributes().get(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
    if (alIds == null) {
      alIds = new ArrayList();
      getAttributes().put(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, alIds);
    }
    // A tree already in the list changes nothing, not even the pending sets.
    if (alIds.contains(sId))
      return;
    alIds.add(sId);
    Integer id = Integer.valueOf(categoryTree.getId());
    // A tree pending removal is taken out of that set instead of being recorded as added. Removing
    // tree 5 and adding it back therefore writes nothing for it.
    if (m_removedCtrs != null && m_removedCtrs.remove(id)) {
      // the tree was only pending removal, so its mapping rows are still there
    } else {
      if (m_addedCtrs == null)
        m_addedCtrs = new HashSet();
      m_addedCtrs.add(id);
    }
    // Any accepted change marks the tree mapping for the next update and drops the cached list.
    m_needToUpdateCtr = true;
    m_category_tree_list = null;
  }

  public void removeFromCategoryTreeList(ICategoryTree categoryTree) throws AustinException {
    ArrayList alIds = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
    // A tree not in the list changes nothing and returns.
    if (alIds == null || !alIds.remove(String.valueOf(categoryTree.getId())))
      return;
    Integer id = Integer.valueOf(categoryTree.getId());
    // Removing a tree that was only pending addition cancels the addition, so toDB neither inserts
    // nor deletes anything for it.
    if (m_addedCtrs != null && m_addedCtrs.remove(id)) {
      // the tree was only pending addition, nothing was written for it
    } else {
      if (m_removedCtrs == null)
        m_removedCtrs = new HashSet();
      m_removedCtrs.add(id);
    }
    m_needToUpdateCtr = true;
    m_category_tree_list = null;
  }

  /** Adds the category trees of the given ids (as in getCategoryTreeListIds). */
  public void addToCategoryTreeList(List ctgTreeList) {
    // Each string is parsed as an integer tree id, so a non-numeric entry throws
    // NumberFormatException and stops the loop part way through.
    for (Iterator it = ctgTreeList.iterator(); it.hasNext();)
      addToCategoryTreeList(AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(Integer.parseInt((String) it.next())));
  }

  /** Removes the category trees of the given ids (as in getCategoryTreeListIds). */
  public void removeFromCategoryTreeList(List ctgTreeList) {
    for (Iterator it = ctgTreeList.iterator(); it.hasNext();)
      removeFromCategoryTreeList(AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(Integer.parseInt((String) it.next())));
  }

  public boolean getOrdered() throws AustinException {
    // Any value under the ordered attribute, even an empty one, counts as ordered.
    return getAttributes().get(CatalogAttributeEnum.ORDERED_ENUM.db) != null;
  }

  public void setOrdered(boolean ordered) throws AustinException {
    if (ordered) {
      // The attribute stores its own db name as its value; only its presence matters.
      setAttributeValue(CatalogAttributeEnum.ORDERED_ENUM.db, CatalogAttributeEnum.ORDERED_ENUM.db);
      // the primary category tree needs an ordering object for the catalog
      ICategoryTree ctr = getPrimaryCategoryTree();
      // An ordering row is inserted for the primary tree only if none exists yet.
      if (getOrdering(ctr) == null) {
        GenCtgOrdOrdering ord = new GenCtgOrdOrdering(getCompanyId(), GenCtgOrdOrderingTable.ID_DEFAULT_VALUE, getName(), getId(), ctr.getId());
        GenCtgOrdOrderingTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ord);
        // getOrdering cached the missing row as null. Dropping that entry makes the next call read
        // the row just inserted.
        m_hmCtrToOrdering.remove(String.valueOf(ctr.getId()));
      }
    } else {
      deleteAttribute(CatalogAttributeEnum.ORDERED_ENUM.db);
    }
  }

  public GenCtgOrdOrdering getOrdering(ICategoryTree ctgTree) throws AustinException {
    if (ctgTree == null)
      return null;
    // The cache map is created on first use; a null tree returns null before it is touched.
    if (m_hmCtrToOrdering == null)
      m_hmCtrToOrdering = new HashMap();
    String key = String.valueOf(ctgTree.getId());
    if (!m_hmCtrToOrdering.containsKey(key)) {
      // The database result is stored even when null, so a missing ordering is looked up only once
      // until its entry is removed.
      m_hmCtrToOrdering.put(key, GenCtgOrdOrderingTable.getByCatalogAndCategoryTree(ThreadResource.getResourceForCurrentThread().getDBContext(),
          getCompanyId(), getId(), ctgTree.getId()));
    }
    return (GenCtgOrdOrdering) m_hmCtrToOrdering.get(key);
  }

  public IItem newItem() throws AustinException {
    return (IItem) Item.addNewItem(this);
  }

  public IItem newItem(boolean inherit_defaults, boolean inherit_required, boolean inherit_edithints) throws AustinException {
    return Item.addNewItem(this, inherit_defaults, inherit_required, inherit_edithints);
  }

  public IItem getItemById(int itemId) throws AustinException {
    // Items are read at the browsing version, so an older catalog version returns items as they
    // were then.
    return Item.getByIdVersion(this, itemId, getVersionId());
  }

  public IEntry getEntryById(int in_Id) {
    return getItemById(in_Id);
  }

  public IEntry getEntryByPrimaryKey(String code) {
    // The key is converted to its database form before the versioned lookup.
    return Item.getByPrimaryKeyVersion(this, convertPrimaryKeyStringForDB(code), getVersionId());
  }

  public String getEntryCollabInfoByPrimaryKey(String code) {
    // Reads only the item row at the browsing version and returns its collaboration info, or null
    // when there is no row.
    DbEntry row = GenCtgItmItemTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
        getCompanyId(), getId(), convertPrimaryKeyStringForDB(code), getVersionId(), getVersionId());
    return (row == null) ? null : row.getCollabInfo();
  }

  public IItemSet getItemSet(boolean includeInactive) throws AustinException {
    // The entry set views below always exclude inactive items.
    return new ItemSet(this, includeInactive);
  }

  public IEntrySet getEntrySet() throws AustinException {
    return getItemSet(false);
  }

  public IEntrySet getEntrySet(int[] entry_ids) throws AustinException {
    return new ItemSet(this, entry_ids, false);
  }

  public int getItemIdByPrimaryKey(String PrimaryAttrKeyValue) throws AustinException {
    DbEntry row = GenCtgItmItemTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
        getCompanyId(), getId(), convertPrimaryKeyStringForDB(PrimaryAttrKeyValue), getVersionId(), getVersionId());
    // A missing item gives Checks.ITEM_ID_DEFAULT_VALUE, which containsByPrimaryKey compares
    // against.
    return (row == null) ? Checks.ITEM_ID_DEFAULT_VALUE : row.getId();
  }

  public boolean containsByPrimaryKey(String PrimaryAttributeKeyValue) throws AustinException {
    return getItemIdByPrimaryKey(PrimaryAttributeKeyValue) != Checks.ITEM_ID_DEFAULT_VALUE;
  }

  public boolean isEmpty() {
    // a catalog that was never saved holds no items
    if (getId() == Checks.checkCatalogId(null))
      return true;
    // A saved catalog is empty when no item id is found at its browsing version.
    int[] ids = (int[]) QueryExec.getCatalogItemIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
        getCompanyId(), getId(), getVersionId(), getVersionId()).execute(Int1DProcessor.inst());
    return ids == null || ids.length == 0;
  }

  public ArrayList getCategorySpecificAttributes() throws AustinException {
    String this_function = "Catalog::getCategorySpecificAttributes"; //$NON-NLS-1$
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
    // Same per-session caching by catalog name as getCategorySecondaryAttributes, with its own
    // key.
    String cache_key = this_function + "::" + getName(); //$NON-NLS-1$
    ArrayList al_csas = (ArrayList) AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(cache_key);
    if (al_csas == null) {
      SelectFromWhere query = getCategorySpecificAttributesQuery(CategorySpecAttrib.attributesToRetrieve());
      IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query.getQuery());
      al_csas = (ArrayList) query_obj.execute(CategorySpecAttrib.inst(this));
      AustinContext.getCurrentContext().getSessionContext().putInShortTermCache(cache_key, al_csas);
    }
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    return al_csas;
  }

  public ArrayList getCategoryTreeSpecificAttributes() throws AustinException {
    ArrayList al = new ArrayList();
    // Uses the cached full list, so the primary tree's stand-alone nodes come first. Trees that
    // return null add nothing.
    ArrayList trees = getCategoryTreeList();
    for (int i = 0; i < trees.size(); i++) {
      ArrayList treeAttrs = ((ICategoryTree) trees.get(i)).getSecondaryAttributeStandAloneNodes();
      if (treeAttrs != null)
        al.addAll(treeAttrs);
    }
    return al;
  }

  public ArrayList getSecondaryNodes() throws AustinException {
    ArrayList orderedSecondaryNodes = new ArrayList();
    // Each row's first column is the spec id.
    String[][] catSpecRes = getCategorySpecs();
    if (null != catSpecRes) {
      // Spec ids are collected in a set, so repeated specs are fetched once in one bulk call at
      // the browsing version. The loop below then reads them one by one.
      HashSet prefetchSpecs = new HashSet();
      for (int i = 0; i < catSpecRes.length; ++i)
        prefetchSpecs.add(Checks.checkSpecId(catSpecRes[i][0]) + "");
      AustinContext currentContext = AustinContext.getCurrentContext();
      currentContext.getCatalogMgr().bulkGetSpecs(prefetchSpecs, getVersionId());
      // Nodes are appended in the row order of the category spec query, and specs that can't be
      // found are skipped.
      for (int i = 0; i < catSpecRes.length; ++i) {
        ISpec spc = currentContext.getCatalogMgr().getSpecById(Checks.checkSpecId(catSpecRes[i][0]));
        if (null != spc)
          orderedSecondaryNodes.addAll(spc.getOrderedNodeList());
      }
    }
    return orderedSecondaryNodes;
  }

  public com.ibm.ccd.common.interpreter.engine.Script getEntryBuildScript() throws AustinException {
    String scriptName = getEntryBuildScriptName();
    // A blank or missing script name means the catalog has no build script.
    if ((scriptName == null) || (scriptName.trim().length() == 0))
      return null;
    if (m_cachedEntryBuildScript == null) {
      // The docstore path is the entry build scripts directory followed by the script name.
      String scriptPath = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str + scriptName;
      try {
        m_cachedEntryBuildScript = com.ibm.ccd.common.interpreter.engine.Script.getScriptFromDocstore(null, scriptPath, true);
      } catch (Exception e) {
        // A load failure is logged with the script name and null is returned. Since the cache
        // stays null, the load is tried again on the next call.
        logger.error(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG, new Object[] { scriptName }), e);
      }
    }
    return m_cachedEntryBuildScript;
  }

  public String[] getScriptNames() throws AustinException {
    String[] fullPaths = AustinContext.getCurrentContext().getDocStoreMgr().getSubTree(DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str);
    // Lists the whole catalog scripts subtree of the docstore and keeps the paths that
    // filterScriptPathsForThisContainer accepts.
    return filterScriptPathsForThisContainer(fullPaths);
  }

  protected DirectoriesEnum getDirectoriesEnum() {
    return DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM;
  }

  protected DocAttrsEnum getDocAttrsEnum() {
    return DocAttrsEnum.CATALOG_ID_ENUM;
  }

  protected int getScriptRetrievalError() {
    return ResourceList.CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG.getIndex();
  }

  /**
   * Loads the catalog-to-catalog links of this catalog's version and fills the lookup maps,
   * all keyed by strings: link node id, linked catalog id and linked catalog name.
   */
  void getLinkedCatalogsFromDb() throws AustinException {
    // All four maps are replaced together, so links added in memory but not saved are discarded.
    m_hmNodeIdToGenCgm = new HashMap();
    m_hmNodeIdToCtgObj = new HashMap();
    m_hmCtgIdToCtgObj = new HashMap();
    m_hmCtgNameToCtgObj = new HashMap();
    GenCtgCgmCatalogCatalogMap[] res = GenCtgCgmCatalogCatalogMapTable.getBySrcCtgId(ThreadResource.getResourceForCurrentThread().getDBContext(),
        getCompanyId(), getId(), getVersionId(), getVersionId());
    // A null result from the table is treated as no links.
    for (int i = 0; res != null && i < res.length; i++)
      putLinkedCatalog(res[i]);
  }

  private void putLinkedCatalog(GenCtgCgmCatalogCatalogMap cgm) throws AustinException {
    String sNodeId = String.valueOf(cgm.getSrcNodeId());
    String sCtgId = String.valueOf(cgm.getDstCtgId());
    // Each destination catalog is resolved once and then reused for every node that links to it.
    ICatalog ctg = (ICatalog) m_hmCtgIdToCtgObj.get(sCtgId);
    if (ctg == null) {
      ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(cgm.getDstCtgId(), getVersionId());
      // A link whose destination catalog can't be found at the browsing version is dropped and not
      // recorded in any map.
      if (ctg == null)
        return;
      m_hmCtgIdToCtgObj.put(sCtgId, ctg);
      m_hmCtgNameToCtgObj.put(ctg.getName(), ctg);
    }
    // A second link on the same source node replaces the first.
    m_hmNodeIdToGenCgm.put(sNodeId, cgm);
    m_hmNodeIdToCtgObj.put(sNodeId, ctg);
  }

  private void loadLinkedCatalogs() throws AustinException {
    // Loads only when the id map was never filled or was cleared by an attribute reload.
    if (null == m_hmCtgIdToCtgObj)
      getLinkedCatalogsFromDb();
  }

  public HashMap getLinkedCatalogs() throws AustinException {
    loadLinkedCatalogs();
    // These getters return the catalog's own maps, not copies, so changes made by callers alter
    // the link state that toDB saves.
    return m_hmNodeIdToCtgObj;
  }

  public HashMap getLinkedCatalogsWithId() throws AustinException {
    loadLinkedCatalogs();
    return m_hmCtgIdToCtgObj;
  }

  public HashMap getLinkedCatalogsWithName() throws AustinException {
    loadLinkedCatalogs();
    return m_hmCtgNameToCtgObj;
  }

  public boolean hasLinkedCatalogs() throws AustinException {
    loadLinkedCatalogs();
    // Any recorded link row counts.
    return !m_hmNodeIdToGenCgm.isEmpty();
  }

  public ICatalog getLinkedCatalogForNode(int nodeId) throws AustinException {
    loadLinkedCatalogs();
    return (ICatalog) m_hmNodeIdToCtgObj.get(String.valueOf(nodeId));
  }

  public ICatalog getLinkedCatalogById(int nodeId) throws AustinException {
    // Takes a node id, like getLinkedCatalogForNode, and returns the same result.
    return getLinkedCatalogForNode(nodeId);
  }

  public ICatalog getLinkedCatalogByName(String catalogName) throws AustinException {
    loadLinkedCatalogs();
    return (ICatalog) m_hmCtgNameToCtgObj.get(catalogName);
  }

  public ArrayList getLinkingNodes(ICatalog linkedCatalog) throws AustinException {
    loadLinkedCatalogs();
    ArrayList nodes = new ArrayList();
    for (Iterator it = m_hmNodeIdToGenCgm.values().iterator(); it.hasNext();) {
      GenCtgCgmCatalogCatalogMap cgm = (GenCtgCgmCatalogCatalogMap) it.next();
      // Collects every source node whose link points at the given catalog id. HashMap iteration
      // order decides the order of the nodes.
      if (cgm.getDstCtgId() == linkedCatalog.getId())
        nodes.add(getSpec().getINode(cgm.getSrcNodeId()));
    }
    return nodes;
  }

  public INode getLinkingNode(ICatalog linkedCatalog) throws AustinException {
    ArrayList nodes = getLinkingNodes(linkedCatalog);
    // Returns whichever linking node the map yields first, or null when there is none.
    return nodes.isEmpty() ? null : (INode) nodes.get(0);
  }

  public void addLinkedCatalog(int catId, int nodeId, int attrGroupId) throws AustinException {
    // Existing links are loaded before the new one is added, so it is merged into them instead of
    // being wiped by a later load. The new link runs from the browsing version to MAX_VERSION and
    // is only written by toDB.
    loadLinkedCatalogs();
    // the third value is the node of the linked catalog the link points at
    putLinkedCatalog(new GenCtgCgmCatalogCatalogMap(getCompanyId(), getId(), nodeId, catId, attrGroupId, getVersionId(), Const.MAX_VERSION));
  }

  public void addLinkedCatalog(int catId, String nodeName, String nodePath) throws AustinException {
    ICatalog linkedCtg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(catId);
    // Only a catalog of the plain catalog type may be linked, and a missing catalog fails in the
    // same way.
    if (linkedCtg == null || !linkedCtg.isCatalog())
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_YOU_MAY_ONLY_LINK_A_CTG));
    // Both paths are resolved to node ids: the first in this catalog's spec, the second in the
    // linked catalog's spec.
    addLinkedCatalog(catId, getSpec().getNodeIdFromPath(nodeName), linkedCtg.getSpec().getNodeIdFromPath(nodePath));
  }

  public void deleteLinkedCatalog(int linkedCatalogId) throws AustinException {
    loadLinkedCatalogs();
    // Entries are removed through the iterator so the map can be changed while it is being walked;
    // each matching node also leaves the node-to-catalog map.
    for (Iterator it = m_hmNodeIdToGenCgm.entrySet().iterator(); it.hasNext();) {
      java.util.Map.Entry e = (java.util.Map.Entry) it.next();
      if (((GenCtgCgmCatalogCatalogMap) e.getValue()).getDstCtgId() == linkedCatalogId) {
        m_hmNodeIdToCtgObj.remove(e.getKey());
        it.remove();
      }
    }
    // The id and name entries are removed once, after every link to that catalog is gone.
    ICatalog ctg = (ICatalog) m_hmCtgIdToCtgObj.remove(String.valueOf(linkedCatalogId));
    if (ctg != null)
      m_hmCtgNameToCtgObj.remove(ctg.getName());
  }

  public HashMap getCatalogMap() throws AustinException {
    HashMap hm = new HashMap();
    // Maps this catalog to its spec's root node, then adds every catalog reachable through links.
    hm.put(this, getSpec().getRootNode());
    addLinkedCatalogsToMap(this, hm);
    return hm;
  }

  private static void addLinkedCatalogsToMap(ICatalog ctg, HashMap hm) throws AustinException {
    HashMap links = ctg.getLinkedCatalogs();
    for (Iterator it = links.keySet().iterator(); it.hasNext();) {
      ICatalog linked = (ICatalog) links.get(it.next());
      // Each catalog is visited once, so a cycle such as A linking B and B linking A ends instead
      // of recursing forever.
      if (!hm.containsKey(linked)) {
        hm.put(linked, linked.getSpec().getRootNode());
        addLinkedCatalogsToMap(linked, hm);
      }
    }
  }

  public INode getLinkedNode(INode triggeringNode) {
    loadLinkedCatalogs();
    GenCtgCgmCatalogCatalogMap cgm = (GenCtgCgmCatalogCatalogMap) m_hmNodeIdToGenCgm.get(String.valueOf(triggeringNode.getId()));
    // A node without a link is returned unchanged.
    if (cgm == null)
      return triggeringNode;
    ICatalog linked = (ICatalog) m_hmNodeIdToCtgObj.get(String.valueOf(triggeringNode.getId()));
    INode node = linked.getSpec().getINode(cgm.getDstNodeId());
    // Returns the destination node in the linked catalog's spec, or the original node if that spec
    // has no such node.
    return (node == null) ? triggeringNode : node;
  }

  public INode getLinkedNode(INode triggeringNode, int index) {
    // index is the id of the catalog linking to this one through triggeringNode
    GenCtgCgmCatalogCatalogMap cgm = GenCtgCgmCatalogCatalogMapTable.getBySrcCtgNodeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
        getCompanyId(), index, triggeringNode.getId(), getVersionId(), getVersionId());
    // The link must come from catalog index's node and point at this catalog; otherwise the
    // triggering node is returned unchanged.
    if (cgm == null || cgm.getDstCtgId() != getId())
      return triggeringNode;
    INode node = getSpec().getINode(cgm.getDstNodeId());
    return (node == null) ? triggeringNode : node;
  }

  public boolean bLockCategoriesForItemSave() {
    ArrayList trees = getCategoryTreeList();
    boolean locked = true;
    for (int i = 0; i < trees.size(); i++) {
      ICategoryTree ctr = (ICategoryTree) trees.get(i);
      // Every tree is tried even after a failure, and any failure makes the result false. No trees
      // gives true.
      locked &= ThreadResource.getResourceForCurrentThread().getLockMgr().acquireSlaveLock(LockObjectEnum.CATEGORY_TREE_ENUM, ctr.getId());
    }
    return locked;
  }

  /*
   * The local attributes spec of each hierarchy is held as "hierarchyId:specId" values of the
   * CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES attribute.
   */
  public int getLocalAttrsSpecIdForHierarchy(int hierarchyId) {
    // Each stored "hierarchyId:specId" value is split into a pair. With values 12:40 and 15:41,
    // hierarchy 15 yields 41.
    int[][] info = getLocalAttrsSpecIdInfo();
    for (int i = 0; i < info.length; i++) {
      if (info[i][0] == hierarchyId)
        return info[i][1];
    }
    // An unknown hierarchy gives the spec id Checks yields for null.
    return Checks.checkSpecId(null);
  }

  public void setLocalAttrsSpecIdForHierarchy(int hierarchyId, int localAttrsSpecId) {
    ArrayList al = getAttributeValues(CatalogAttributeEnum.CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM.db);
    ArrayList newValues = new ArrayList();
    for (int i = 0; al != null && i < al.size(); i++) {
      String value = (String) al.get(i);
      // The prefix includes the colon, so setting hierarchy 1 drops "1:40" but keeps "12:40".
      if (!value.startsWith(hierarchyId + ":"))
        newValues.add(value);
    }
    // The new pair is appended, replacing any previous value for the hierarchy.
    newValues.add(hierarchyId + ":" + localAttrsSpecId);
    setAttributeValues(CatalogAttributeEnum.CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM.db, newValues);
  }

  public int[][] getLocalAttrsSpecIdInfo() {
    ArrayList al = getAttributeValues(CatalogAttributeEnum.CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM.db);
    if (al == null)
      return new int[0][];
    int[][] info = new int[al.size()][];
    for (int i = 0; i < al.size(); i++) {
      String value = (String) al.get(i);
      int sep = value.indexOf(':');
      // A value without a colon makes indexOf return -1, and substring then throws.
      info[i] = new int[] { Integer.parseInt(value.substring(0, sep)), Integer.parseInt(value.substring(sep + 1)) };
    }
    return info;
  }

  public void setCategorySpecMap(HashMap categorySpecMap) {
    // A plain holder set by callers; reloading attributes doesn't clear it.
    m_cachedCategorySpecMapping = categorySpecMap;
  }

  public HashMap getCategorySpecMap() {
    return m_cachedCategorySpecMapping;
  }


	static
	{
		try
		{
			// Builds the join point descriptors used by the tracing calls. The last argument of
			// each is a source position recorded for tracing.
			Factory factory = new Factory("Catalog.java", Class.forName("com.ibm.ccd.content.common.Catalog"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNameById", "com.ibm.ccd.content.common.Catalog", "int:", "id:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 125);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getIdByName", "com.ibm.ccd.content.common.Catalog", "java.lang.String:", "name:", "com.ibm.ccd.common.error.AustinException:", "int"), 175);
			ajc$tjp_2 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.content.common.Catalog", "", "", ""), 219);
			ajc$tjp_3 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.content.common.Catalog", "com.ibm.ccd.element.common.DbContainer:", "cnt:", "com.ibm.ccd.common.error.AustinException:"), 254);
			ajc$tjp_4 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.content.common.Catalog", "com.ibm.ccd.element.common.DbContainer:int:", "cnt:version_id:", "com.ibm.ccd.common.error.AustinException:"), 295);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContainerType", "com.ibm.ccd.content.common.Catalog", "", "", "", "com.ibm.ccd.common.enums.gen.ContainerTypeEnum"), 344);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttributesFromDb", "com.ibm.ccd.content.common.Catalog", "com.ibm.ccd.element.common.DbContainer:int:", "cnt:version_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 368);
			ajc$tjp_7 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.content.common.Catalog", "com.ibm.ccd.element.common.DbContainer:[Lcom.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;:int:", "cnt:genCAAs:version_id:", "com.ibm.ccd.common.error.AustinException:"), 413);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.content.common.Catalog", "", "", "", "void"), 462);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttributesFromDb", "com.ibm.ccd.content.common.Catalog", "com.ibm.ccd.element.common.DbContainer:", "ctg:", "com.ibm.ccd.common.error.AustinException:", "void"), 488);
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateUsingGenCAAs", "com.ibm.ccd.content.common.Catalog", "[Lcom.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;:", "genCAAs:", "com.ibm.ccd.common.error.AustinException:", "void"), 540);
		}
		catch (Throwable throwable)
		{
			// Any failure in building them is rethrown unchanged through rethrow$, even though a
			// static initializer can't declare checked exceptions.
			throw rethrow$(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast to T lets any throwable escape without being declared. The
		// RuntimeException return type lets callers write throw rethrow$(...), so the compiler
		// sees that the block always ends there.
		throw (T) thrown;
	}
}
