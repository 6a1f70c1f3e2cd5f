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

import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A Catalog container (primary responsibility is movement of attributes to/from Db).
 */
public class Catalog extends AbstractContainer implements ICatalog {

	ICategoryTree m_primary_category_tree;

	java.util.ArrayList m_category_tree_list;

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

	java.util.HashMap m_hmNodeIdToCtgObj;
	java.util.HashMap m_hmNodeIdToGenCgm;
	java.util.HashMap m_hmCtgNameToCtgObj;
	java.util.HashMap m_hmCtgIdToCtgObj;
	java.util.HashMap m_hmCtrToOrdering;

	boolean m_mergeInDbDuringAggregation;

	/**
	 * Cached entry build script of this catalog, with its name.
	 */
	com.ibm.ccd.common.interpreter.engine.Script m_cachedEntryBuildScript;
	String m_cachedEntryBuildScriptName;
	Boolean m_cachedIsCollab;

	/**
	 * Cached mapping of categories to their specs.
	 */
	java.util.HashMap m_cachedCategorySpecMapping;

	private static final JoinPoint$StaticPart ajc$tjp_0;
	private static final JoinPoint$StaticPart ajc$tjp_1;
	private static final JoinPoint$StaticPart ajc$tjp_2;
	private static final JoinPoint$StaticPart ajc$tjp_3;
	private static final JoinPoint$StaticPart ajc$tjp_4;
	private static final JoinPoint$StaticPart ajc$tjp_5;
	private static final JoinPoint$StaticPart ajc$tjp_6;
	private static final JoinPoint$StaticPart ajc$tjp_7;
	private static final JoinPoint$StaticPart ajc$tjp_8;
	private static final JoinPoint$StaticPart ajc$tjp_9;
	private static final JoinPoint$StaticPart ajc$tjp_10;

	/**
	 * Retrieve the name from a specified id
	 * 
	 * @param id:
	 *            of the catalog
	 * @return name of the requested catalog (null if not found)
	 */
	public static String getNameById(final int id) throws AustinException
	{
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_0, null,
							null, Conversions.intObject(id)));
				}
				final String ret_val;
				// The lookup is scoped to the company of the current context, so the same id in
				// another company is not found.
				final DbContainer db_cnt = GenCtgCtgCatalogTable.getById(ThreadResource
						.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), id);

				if (db_cnt != null) {
					ret_val = db_cnt.getName();
				} else {
					// Returns null when no catalog with this id exists in the current company.
					ret_val = null;
				}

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
				// Name lookup is scoped to the current company as well.
				final DbContainer db_cnt = GenCtgCtgCatalogTable.getByName(ThreadResource
						.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), name);

				if (db_cnt != null) {
					ret_val = db_cnt.getId();
				} else {
					// -1 signals that no catalog with this name exists in the current company.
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
		super(new AttrGroupDataGatherer());
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
					.makeJP(ajc$tjp_2, this, this));
		// These defaults are repeated in each non-delegating constructor; a new field default must
		// be added to all three.
		this.m_needToUpdateCtr = false;
		this.m_mergeInDbDuringAggregation = true;
		this.m_cachedEntryBuildScript = null;
		this.m_cachedEntryBuildScriptName = null;
		this.m_cachedIsCollab = null;
		this.m_cachedCategorySpecMapping = null;

		// _init() must run before m_dbContainer is assigned so the superclass initialisation and
		// the memory counter increment happen first.
		_init();
		final AustinContext context = AustinContext.getCurrentContext();
		// A new, unsaved catalog starts with the id from Checks.checkCatalogId(null), the name
		// "-1", the catalog type, and the default object group of the current security context;
		// all ids come from the thread's current context.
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
		// Delegates with version 999999999, used here as the version to browse for the
		// current/live values; the tracing below runs only after the delegated constructor has
		// already loaded the attributes, so a failure there is reported under that constructor's
		// join point, not this one.
		this(cnt, 999999999);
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
				// _init() runs before the null check, so the memory counter is incremented even
				// when the container is missing and construction then fails.
				_init();

				/* if container null (i.e. catalog does not exist), create error */
				Assertion.failIfNot((gen != null),ResourceList.CONTENT_ERROR_CATALOG_NOT_FOUND.getIndex(), 
						new Object[] { "", AustinContext.getCurrentContext().getCompanyId()+"", browsing_version+"" });
				// Set before getAttributesFromDb, which reads the version through getVersionId()
				// when querying attribute rows.
				this.m_browsing_version = browsing_version;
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
		// Always the catalog type, whichever constructor built the instance.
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
				// The version must be set before the single-argument load, because that load
				// queries by this.getVersionId() rather than taking a version parameter.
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

				// The container and supplied attribute records are taken as given; no database
				// query is made, so the caller is responsible for the records matching this
				// catalog and version.
				this.m_dbContainer = cnt;
				this.m_browsing_version = version_id;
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
		super._init();
		// Every call counts one more Catalog instance under this class name; constructors call
		// this once each, and the delegating live-value constructor counts once through the
		// constructor it delegates to.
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
				// The container is replaced and the attribute map emptied before the query, so a
				// failure in the query or population leaves this object with no attributes rather
				// than the previous ones.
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
					// The third argument is passed as true for every database record; duplicate
					// names in the array are each handed to addToAttributeValues in array order.
					addToAttributeValues(genCAAs[index].getName(), genCAAs[index].getValue(), true);
				} // end of for loop
				// Every cached category tree structure is dropped after the attribute values are
				// loaded, so trees, added/removed node sets and the lookup maps are rebuilt lazily
				// from the new data; keeping them would pair fresh attributes with stale tree
				// relationships.
				this.m_primary_category_tree = null;
				this.m_category_tree_list = null;
				this.m_addedCtrs = null;
				this.m_removedCtrs = null;
				// Pending category tree changes are discarded along with the caches; anything not
				// yet written out is lost when attributes are reloaded.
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
}
