/*
 * Keeps an in-memory map from categories of one source category tree to categories of one
 * destination tree at a fixed version, and writes changes back to the mapping table. getMap
 * returns a session-cached instance, or builds one, checks it, and loads its rows through
 * getFromDb into m_Mapping. addMapping, removeMapping, removeMappings and removeAllMappings change
 * only m_Mapping and record each touched source category id in m_hsSrcCatIdsChanged. toDB later
 * calls setMappings for the recorded ids. setMappings closes the old rows, inserts new ones,
 * rebuilds item links in the destination tree, and adds default attribute values for required
 * nodes.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractVersioned;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * isLatest(), which the editing methods assert before changing m_Mapping, is not declared here and
 * so comes from AbstractVersioned or one of its ancestors.
 */
public class CategoryTreeMap extends AbstractVersioned implements ICategoryTreeMap {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted " + "by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/common/CategoryTreeMap.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	/**
	 * Assigned once in the static block below; checkAndInsertCcm and setMappings use it only for
	 * debug messages.
	 */
	private static Logger logger;
	/**
	 * Source and destination trees, set only by getMap; getSrcId and getDstId dereference them, so
	 * an instance must come from getMap before any method that needs tree ids is called.
	 */
	private ICategoryTree m_ctrSrc;
	private ICategoryTree m_ctrDst;
	/**
	 * Version whose rows getFromDb and revertMappingsFromCategory read; getMap replaces the
	 * Const.MAX_VERSION default. Writes use getCurrentVersion instead, not this value.
	 */
	private int m_versionId = Const.MAX_VERSION;
	/**
	 * Raw set of Integer source category ids whose entry in m_Mapping has not yet been written.
	 * Edit methods add to it, toDB and setMappings drain it, and revertMappingsFromCategory
	 * removes a single id from it.
	 */
	private HashSet m_hsSrcCatIdsChanged;
	/**
	 * Key is an Integer source category id and value is a MultiTypeList of int destination ids;
	 * every insertion checks containsInt first, so a list holds no duplicates. removeAllMappings
	 * swaps in a new HashMap rather than clearing this one.
	 */
	private HashMap m_Mapping;

	/**
	 * Package-private and leaves both trees null; getMap is the only code shown that fills in the
	 * trees and version afterwards.
	 */
	CategoryTreeMap() {
		if (WPCAllTracing.ajc$if_1()) {
			// Each method here follows the same tracing pattern: a before-call when
			// WPCAllTracing.ajc$if_1() is true, an after-returning call just before returning, and
			// in the catch an after-throwing call followed by rethrowing the same exception.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_ctrSrc = null;
		m_ctrDst = null;
		m_hsSrcCatIdsChanged = new HashSet();
		m_Mapping = new HashMap();
	}

	/**
	 * Returns one instance per session for a tree pair and version, for example key
	 * "CategoryTreeMap:A:B:3" for trees named A and B at version 3. On a cache hit the stored
	 * object is returned as is, including any edits not yet written, and none of the checks below
	 * run again.
	 */
	public static CategoryTreeMap getMap(ICategoryTree src, ICategoryTree dst, int versionId) throws AustinException {
		CategoryTreeMap ajc$result = null;
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, new Object[] { src, dst, Conversions.intObject(versionId) }));
			}
			final AustinContext ctx = AustinContext.getCurrentContext();
			CategoryTreeMap myReturnedCategoryTreeMap = (CategoryTreeMap) ctx.getSessionContext().getFromShortTermCache("CategoryTreeMap:" + src.getName() + ":" + dst.getName() + ":" + versionId);
			if (myReturnedCategoryTreeMap == null) {
				// Both trees must already be at the requested version, or Assertion fails with the
				// version-mismatch resource index.
				Assertion.failIfNot(src.getVersionId() == versionId && dst.getVersionId() == versionId, ResourceList.CONTENT_ERROR_VERSION_NUMBERS_DO_NOT_MATCH.getIndex(), null);
				// Mapping a tree onto itself is refused, compared by tree id rather than by name.
				Assertion.failIfNot(src.getId() != dst.getId(), ResourceList.CONTENT_ERROR_CANNOT_MAP_BETWEEN_THE_SAME_TREE.getIndex(), null);

				// Arguments are passed with dst before src, so this counts rows in the reverse
				// direction; a non-zero count makes the assertion below fail, and no reverse
				// mapping can coexist with this one.
				final int res = QueryExec.countCcm(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), dst.getId(), src.getId(), versionId, versionId);

				Assertion.failIfNot(res == 0, ResourceList.CONTENT_ERROR_MAP_EXISTS_FROM_DESTINATION_TO_SOURCE.getIndex(), null);

				myReturnedCategoryTreeMap = new CategoryTreeMap();
				myReturnedCategoryTreeMap.m_ctrSrc = src;
				myReturnedCategoryTreeMap.m_ctrDst = dst;
				myReturnedCategoryTreeMap.m_versionId = versionId;
				// Loading happens before caching, so a failed load throws before anything is put
				// in the cache, and a later call retries from scratch.
				myReturnedCategoryTreeMap.getFromDb();
				// The key must be built exactly as on the lookup above, or every call would miss
				// the cache and reload.
				ctx.getSessionContext().putInShortTermCache("CategoryTreeMap:" + src.getName() + ":" + dst.getName() + ":" + versionId, myReturnedCategoryTreeMap);
			}
			ajc$result = myReturnedCategoryTreeMap;
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_1);
			}
			return ajc$result;
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			// The original exception object is rethrown after tracing, so callers see the same
			// error type and message.
			throw ex;
		}
	}

	/**
	 * Discards unsaved edits for one source category: its in-memory list is dropped, rebuilt from
	 * the stored rows for this pair and version, and its pending mark removed so toDB will not
	 * write it. Unlike the editing methods, it does not assert isLatest().
	 */
	public void revertMappingsFromCategory(ICategory category) throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, category));
			}
			final int srcCategoryId = category.getId();
			// Removing first makes the reload replace the list rather than merge into edited
			// contents.
			m_Mapping.remove(new Integer(srcCategoryId));

			// Fetches every row for the tree pair and version and filters in the loop, so the cost
			// grows with the whole map, not with one category.
			final DbEntryToEntryMap[] res = GenCtgCcmCategoryCategoryMapTable.getBySrcDstCtrVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getSrcId(), getDstId(), getVersionId(), getVersionId());

			for (int i = 0; i < res.length; i++) {
				// Rows for other source categories are skipped, leaving their in-memory lists and
				// pending marks untouched.
				if (res[i].getSrcEntryId() != srcCategoryId) {
					continue;
				}
				MultiTypeList myMap = (MultiTypeList) m_Mapping.get(new Integer(res[i].getSrcEntryId()));
				if (myMap == null) {
					m_Mapping.put(new Integer(res[i].getSrcEntryId()), myMap = new MultiTypeList());
				}
				// Repeated stored rows for the same destination are collapsed into a single entry.
				if (!myMap.containsInt(res[i].getDstEntryId())) {
					myMap.addInt(res[i].getDstEntryId());
				}
			}
			// Unmarked only after the reload succeeds; if the query throws, the category stays
			// pending with its entry already removed.
			m_hsSrcCatIdsChanged.remove(new Integer(srcCategoryId));
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Merges the stored rows for this pair and version into m_Mapping without clearing it first;
	 * getMap calls it only on a new instance, so in practice this is a full load. For example,
	 * rows (5,7), (5,7) and (5,9) yield key 5 mapped to [7, 9].
	 */
	private void getFromDb() throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
			}
			final String this_function = "CategoryTreeMap::getFromDb";

			// Brackets the load in the thread's performance log under the name above;
			// beginIteration and endIteration use the same string so they pair up.
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

			final DbEntryToEntryMap[] res = GenCtgCcmCategoryCategoryMapTable.getBySrcDstCtrVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getSrcId(), getDstId(), getVersionId(), getVersionId());

			for (int i = 0; i < res.length; i++) {
				MultiTypeList myMap = (MultiTypeList) m_Mapping.get(new Integer(res[i].getSrcEntryId()));
				if (myMap == null) {
					// The new list is created and stored in the same expression, so the addInt
					// below always writes into the list held by the map.
					m_Mapping.put(new Integer(res[i].getSrcEntryId()), myMap = new MultiTypeList());
				}
				if (!myMap.containsInt(res[i].getDstEntryId())) {
					myMap.addInt(res[i].getDstEntryId());
				}
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_3);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Fails unless the category's tree id equals the source tree id; addMapping uses it to stop
	 * categories from other trees being mapped.
	 */
	private void assertSrc(ICategory src) throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, src));
			}
			Assertion.failIfNot(src.getCategoryTreeId() == getSrcId(), ResourceList.CONTENT_ERROR_CATEGORY_NOT_FROM_SOURCE_TREE.getIndex(), null);
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_4);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Same check as assertSrc, against the destination tree id.
	 */
	private void assertDst(ICategory dst) throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, dst));
			}
			Assertion.failIfNot(dst.getCategoryTreeId() == getDstId(), ResourceList.CONTENT_ERROR_CATEGORY_NOT_FROM_DESTINATION_TREE.getIndex(), null);
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_5);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Records srcCategory to dstCategory in memory only; nothing reaches the table until toDB or
	 * setMappings. Adding a pair that is already present leaves the list unchanged but still marks
	 * the source pending.
	 */
	public void addMapping(ICategory srcCategory, ICategory dstCategory) throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, srcCategory, dstCategory));
			}
			// Edits are allowed only on the latest version; the tree checks run after this, so a
			// non-latest map fails first with the version error.
			Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
			assertSrc(srcCategory);
			assertDst(dstCategory);
			// Both categories are checked above; the unnumbered call after the add casts
			// srcCategory to Category, so any other ICategory implementation fails there with a
			// ClassCastException.
			MultiTypeList myMap = (MultiTypeList) m_Mapping.get(new Integer(srcCategory.getId()));
			if (myMap == null) {
				m_Mapping.put(new Integer(srcCategory.getId()), myMap = new MultiTypeList());
			}
			if (!myMap.containsInt(dstCategory.getId())) {
				myMap.addInt(dstCategory.getId());
			}
			((Category) srcCategory).trackCCMChange(this);
			m_hsSrcCatIdsChanged.add(new Integer(srcCategory.getId()));
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_6);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Works on bare ids, so, unlike addMapping, it does no tree check and calls no trackCCMChange.
	 * A missing pair leaves m_Mapping unchanged but still marks the source pending, and toDB then
	 * rewrites its stored rows.
	 */
	public void removeMapping(int srcCategoryId, int dstCategoryId) throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(srcCategoryId), Conversions.intObject(dstCategoryId)));
			}
			Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
			MultiTypeList myMap = (MultiTypeList) m_Mapping.get(new Integer(srcCategoryId));
			if (myMap != null && myMap.containsInt(dstCategoryId)) {
				// indexOfInt finds the position and removeInt removes by position; containsInt has
				// already shown the value is present, so the index is valid.
				myMap.removeInt(myMap.indexOfInt(dstCategoryId));
			}
			m_hsSrcCatIdsChanged.add(new Integer(srcCategoryId));
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_7);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Clears every destination for the category through the int overload, then reports the change
	 * to the category; the cast requires a Category instance.
	 */
	public void removeMappings(ICategory category) throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this, category));
			}
			removeMappings(category.getId());
			((Category) category).trackCCMChange(this);
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_8);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Drops the whole entry for the source; once marked pending, toDB passes an empty destination
	 * list to setMappings, which closes the stored rows and inserts none.
	 */
	public void removeMappings(int srcCategoryId) throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(srcCategoryId)));
			}
			Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
			m_Mapping.remove(new Integer(srcCategoryId));
			m_hsSrcCatIdsChanged.add(new Integer(srcCategoryId));
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_9);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Empties the map while marking every currently mapped source, so the next full toDB closes
	 * all their rows. Ids already pending without an entry stay pending.
	 */
	public void removeAllMappings() throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
			}
			Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
			// Must run before the map is replaced; afterwards the old key set is gone and those
			// sources would never be written.
			m_hsSrcCatIdsChanged.addAll(m_Mapping.keySet());
			m_Mapping = new HashMap();
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_10);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_10);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Returns the live key view of the current HashMap, so later addMapping and removeMapping
	 * calls show through it. After removeAllMappings it still views the old, replaced map.
	 */
	public Set getSrcCategoryIdSet() throws AustinException {
		Set ajc$result = null;
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this));
			}
			ajc$result = m_Mapping.keySet();
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_11);
			}
			return ajc$result;
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_11);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * When the source has an entry, the stored list itself is returned, so a caller that changes
	 * it changes m_Mapping without marking anything pending. Otherwise a fresh empty list is
	 * returned and not stored.
	 */
	public MultiTypeList getDstCategoryIdList(int srcCategoryId) throws AustinException {
		MultiTypeList ajc$result = null;
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(srcCategoryId)));
			}
			MultiTypeList myReturnedDstCategoryIdList;
			final MultiTypeList myMap = (MultiTypeList) m_Mapping.get(new Integer(srcCategoryId));
			if (myMap != null) {
				myReturnedDstCategoryIdList = myMap;
			} else {
				myReturnedDstCategoryIdList = new MultiTypeList();
			}
			ajc$result = myReturnedDstCategoryIdList;
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_12);
			}
			return ajc$result;
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_12);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Passes straight through to QueryExec.updateCcmNextVersion, which takes the new value before
	 * the ids and the filter value last, and returns the count that query gives back; delete uses
	 * it to close rows whose next version is Const.MAX_VERSION.
	 */
	private static int updateCcmNextVersion(int companyId, int srcCtrId, int dstCtrId, int updateNextVersionIdTo, int forNextVersionIdEqualTo) throws AustinException {
		int ajc$result = 0;
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null, new Object[] { Conversions.intObject(companyId), Conversions.intObject(srcCtrId), Conversions.intObject(dstCtrId), Conversions.intObject(updateNextVersionIdTo), Conversions.intObject(forNextVersionIdEqualTo) }));
			}
			final int updated = QueryExec.updateCcmNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), updateNextVersionIdTo, companyId, srcCtrId, dstCtrId, forNextVersionIdEqualTo);
			ajc$result = updated;
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$result), ajc$tjp_13);
			}
			return ajc$result;
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_13);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Looks up the row for this category pair with both version arguments Const.MAX_VERSION and
	 * inserts only when none is found, so repeated calls for the same pair add one row at most. A
	 * new row runs from currentVersion to Const.MAX_VERSION with the CCM map type.
	 */
	private static void checkAndInsertCcm(int companyId, Integer srcCtrId, Integer srcCatId, Integer dstCtrId, Integer dstCatId, int currentVersion) throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_14, null, null, new Object[] { Conversions.intObject(companyId), srcCtrId, srcCatId, dstCtrId, dstCatId, Conversions.intObject(currentVersion) }));
			}
			DbEntryToEntryMap ccm = GenCtgCcmCategoryCategoryMapTable.getByAll(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, srcCatId, dstCatId, Const.MAX_VERSION, Const.MAX_VERSION);
			if (ccm == null) {
				ccm = new DbEntryToEntryMap(companyId, srcCatId.intValue(), srcCtrId.intValue(), dstCatId.intValue(), dstCtrId.intValue(), currentVersion, Const.MAX_VERSION, MapTypeEnum.CCM_ENUM.db);
				GenCtgCcmCategoryCategoryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ccm);
				// Logged only when a row was actually inserted, not when an existing row was
				// found.
				logger.debug("Inserting association: company = " + companyId + " src ctr id = " + srcCtrId + " src category id = " + srcCatId + " dst ctr id = " + dstCtrId + " dst category id = " + dstCatId);
			}
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_14);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_14);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Writes the pending source categories through setMappings. A null argument commits every
	 * pending id; otherwise only ids present as Integer keys of hmCategoriesToCommit are written,
	 * and the rest stay pending.
	 */
	public void toDB(HashMap hmCategoriesToCommit) throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_15, this, this, hmCategoriesToCommit));
			}
			// Iterates over a copy because setMappings removes ids from m_hsSrcCatIdsChanged
			// during the loop, which would break an iterator over the set itself.
			for (final Iterator iterator = new HashSet(m_hsSrcCatIdsChanged).iterator(); iterator.hasNext();) {
				// The Integer is turned into text, for example "12", and checked by
				// Checks.checkCategoryId, which returns the int id used below.
				final int iCatId = Checks.checkCategoryId(iterator.next() + "");
				// Looked up for every pending id, including ones the filter below then skips.
				final ICategory srcCat = m_ctrSrc.getCategory(iCatId);
				if (hmCategoriesToCommit == null || hmCategoriesToCommit.containsKey(new Integer(iCatId))) {

					// The destination ids are turned into category objects of the destination tree
					// so that setMappings can check them and read their item specs.
					final MultiTypeList alDstCatIds = getDstCategoryIdList(iCatId);
					final ArrayList alDstCats = new ArrayList();
					for (int j = 0; j < alDstCatIds.size(); j++) {
						alDstCats.add(m_ctrDst.getCategory(alDstCatIds.getInt(j)));
					}
					setMappings(srcCat, alDstCats);
				}
			}
			// With no filter every pending mark is dropped; with a filter only the committed keys
			// are removed, so uncommitted edits survive for a later call.
			if (hmCategoriesToCommit == null) {
				m_hsSrcCatIdsChanged = new HashSet();
			} else {
				m_hsSrcCatIdsChanged.removeAll(hmCategoriesToCommit.keySet());
			}
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_15);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_15);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Replaces the stored mappings of srcCat with dstCats and mirrors the change in memory. Every
	 * dstCat must belong to the destination tree, srcCat must be a Category, and isLatest() must
	 * hold, because the removeMappings and addMapping calls below check these.
	 */
	public void setMappings(ICategory srcCat, ArrayList dstCats) throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_16, this, this, srcCat, dstCats));
			}
			// Every row and attribute written below is stamped with the catalog manager's current
			// version, not with m_versionId.
			final int currentVersion = getCurrentVersion();
			// Passes currentVersion - 1 and Const.MAX_VERSION in the same positions that
			// updateCcmNextVersion uses for its update-to and filter values, scoped to this source
			// category; with a current version of 10 the value written is 9.
			QueryExec.updateCcmNextVersionForSrcCategory(ThreadResource.getResourceForCurrentThread().getDBContext(), currentVersion - 1, getCompanyId(), getSrcId(), srcCat.getId(), getDstId(), Const.MAX_VERSION);

			// Clears the in-memory list first; the loop then re-adds each destination, so
			// m_Mapping ends up equal to dstCats with duplicates removed.
			removeMappings(srcCat.getId());
			for (int i = 0; i < dstCats.size(); i++) {
				final ICategory dstCat = (ICategory) dstCats.get(i);
				addMapping(srcCat, dstCat);
				checkAndInsertCcm(getCompanyId(), new Integer(getSrcId()), new Integer(srcCat.getId()), new Integer(getDstId()), new Integer(dstCat.getId()), currentVersion);
			}
			// get items of the source category
			final String[][] icms = QueryExec.ccmRunGetItemsInSrcWithSecondCtr(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getSrcId(), srcCat.getId(), getCompanyId(), getDstId() + "");
			if (icms != null) {
				for (int j = 0; j < icms.length; j++) {
					// Removes each found item's link in the destination tree before new links are
					// made for the new destination categories.
					QueryExec.deleteIcmItemIcmCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getDstId(), Checks.checkItemId(icms[j][1]));
				}
			}
			// Outer loop over destination categories; for each one, items are linked again and
			// default values are filled for required nodes of its item specs.
			for (int w = 0; w < dstCats.size(); w++) {
				final ICategory dstCat = (ICategory) dstCats.get(w);
				if (icms != null) {
					for (int j = 0; j < icms.length; j++) {
						// Rows whose catalog or item id fails validation get no new link, although
						// their old link was removed above.
						if (Checks.isCatalogIdValid(icms[j][0]) && Checks.isItemIdValid(icms[j][1])) {
							// checkAndInsertIcm is given currentVersion, the same version stamp
							// used for the new mapping rows above.
							ItemCategoryMapDb.checkAndInsertIcm(getCompanyId(), getDstId(), dstCat.getId(), Checks.checkCatalogId(icms[j][0]), Checks.checkItemId(icms[j][1]), currentVersion);
						}
					}
				}
				// update itas with node default value
				final ArrayList specs = dstCat.getItemSpecs();
				final Iterator z = specs.iterator();
				while (z.hasNext()) {
					final ISpec spc = (ISpec) z.next();
					logger.debug("get spec->" + spc.getName());
					// Entries are strings holding node ids; a non-numeric entry makes
					// Integer.parseInt throw NumberFormatException and stops the whole call.
					final ArrayList node_ids = spc.getOrderedAttributeList();
					logger.debug("getting nodes->" + node_ids);
					for (int x = 0; x < node_ids.size(); x++) {
						int node_id = Integer.parseInt((String) node_ids.get(x));
						logger.debug("process node->" + node_ids);
						// Only required nodes with a non-null default value lead to attribute
						// inserts; other nodes are skipped.
						if (spc.getINode(node_id).isRequired()) {
							String value = spc.getINode(node_id).getDefaultValue();
							// Both entries start from the table's column defaults; the switch
							// below overwrites only the one that matches the node type.
							double numeric_entry = GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
							String string_entry = GenCtgItaItemAttributesTable.VALUE_STRING_DEFAULT_VALUE;
							if (value != null) {
								logger.debug("Default value " + value + " found");
								// transforming value according to type
								INode spc_node = spc.getINode(node_id);
								BasicTypeEnum type = spc_node.getBasicType();
								// A node with no basic type keeps both column defaults even though
								// a default value exists.
								if (type != null) {
									// basic type codes
									switch (type.num) {
									case BasicTypeEnum.CURRENCY:
									case BasicTypeEnum.INTEGER:
									case BasicTypeEnum.NUMBER:
										// For example, "42" gives numeric_entry 42.0 and "1.5"
										// gives 1.5, leaving string_entry at its default.
										numeric_entry = Double.parseDouble(value);
										break;
									case BasicTypeEnum.DATE:
										// The default is parsed as a date-time with seconds, and
										// numeric_entry becomes milliseconds since 1970; if
										// parsing returns null, the numeric default stays.
										Date date_entry = ThreadResource.getResourceForCurrentThread().getDateContext().getDatefromDateTimeWithSeconds(value);
										if (date_entry != null) numeric_entry = date_entry.getTime();
										break;
									case BasicTypeEnum.STRING:
									// STRING and every unlisted type store the raw default text.
									default:
										string_entry = value;
									}
								}
								logger.debug("Get items to update \n ctid->" + getSrcId() + "\n cmpid->" + getCompanyId() + "\n cat_id->" + srcCat.getId() + "\n node_id->" + node_id);
								// Queries the destination tree and category for this node; the
								// first two columns of each row are parsed as ints and become the
								// second and third constructor arguments below.
								String res[][] = QueryExec.ccmGetItemsForMod(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getDstId(), dstCat.getId(), getCompanyId(), node_id);
								logger.debug("Found default value to add for node-> " + node_id + " totalling " + res.length + " ita added");
								// batch the inserts
								ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();
								for (int y = 0; y < res.length; y++) {
									logger.debug("Add Value for item id-> " + res[y][1]);
									// Each attribute row runs from currentVersion to
									// Const.MAX_VERSION, and an upper-cased copy of string_entry
									// is added for searching.
									GenCtgItaItemAttributes entry = new GenCtgItaItemAttributes(getCompanyId(), Integer.parseInt(res[y][0]), Integer.parseInt(res[y][1]), node_id, numeric_entry, string_entry,
											currentVersion, Const.MAX_VERSION, -1, SearchUtils.toUpperCaseForSearchString(string_entry));
									GenCtgItaItemAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), entry);
								}
								// commit the batched inserts
								ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();
							}
						}
					}
				}
			}
			// Clears only srcCat's pending id. This includes the one added by
			// removeMappings and addMapping above.
			m_hsSrcCatIdsChanged.remove(new Integer(srcCat.getId()));
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_16);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_16);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Removes this pair's stored rows matching the current version and Const.MAX_VERSION, then
	 * sets every remaining row still at Const.MAX_VERSION to end at currentVersion - 1. m_Mapping,
	 * the pending set and the session cache entry are left as they were.
	 */
	public void delete() throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_17, this, this));
			}
			final int currentVersion = getCurrentVersion();
			// Delete runs before the update, so rows removed here are not also rewritten by the
			// version update that follows.
			GenCtgCcmCategoryCategoryMapTable.delBySrcCtrDstCtrVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getSrcId(), getDstId(), getCurrentVersion(), Const.MAX_VERSION);
			updateCcmNextVersion(getCompanyId(), getSrcId(), getDstId(), currentVersion - 1, Const.MAX_VERSION);
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_17);
			}
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_17);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Returns the tree set by getMap; null on an instance built only by the constructor.
	 */
	public ICategoryTree getSrc() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_18, this, this));
		}
		final ICategoryTree ajc$result = m_ctrSrc;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_18);
		}
		return ajc$result;
	}

	public ICategoryTree getDst() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_19, this, this));
		}
		final ICategoryTree ajc$result = m_ctrDst;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_19);
		}
		return ajc$result;
	}

	/**
	 * Dereferences m_ctrSrc, so it throws NullPointerException until getMap has set the tree.
	 */
	public int getSrcId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_20, this, this));
		}
		final int ajc$result = m_ctrSrc.getId();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$result), ajc$tjp_20);
		}
		return ajc$result;
	}

	/**
	 * Dereferences m_ctrDst, with the same precondition as getSrcId.
	 */
	public int getDstId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_21, this, this));
		}
		final int ajc$result = m_ctrDst.getId();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$result), ajc$tjp_21);
		}
		return ajc$result;
	}

	/**
	 * Read from the calling thread's current context on each call rather than stored, so the
	 * result depends on which context is active.
	 */
	public int getCompanyId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_22, this, this));
		}
		final int ajc$result = AustinContext.getCurrentContext().getCompanyId();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$result), ajc$tjp_22);
		}
		return ajc$result;
	}

	/**
	 * The version the map was loaded at; writes use getCurrentVersion instead.
	 */
	public int getVersionId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_23, this, this));
		}
		final int ajc$result = m_versionId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$result), ajc$tjp_23);
		}
		return ajc$result;
	}

	/**
	 * Current version from the context's catalog manager; setMappings and delete stamp their rows
	 * with it and close old rows at one less.
	 */
	public int getCurrentVersion() throws AustinException {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_24, this, this));
			}
			final int currentVersion = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(currentVersion), ajc$tjp_24);
			}
			return currentVersion;
		} catch (Exception ex) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_24);
			}
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	static {
		// Logger named after this class, shared by all instances.
		logger = Logger.getLogger(CategoryTreeMap.class.getName());
	}
	/**
	 * Static join-point descriptors, one per traced member, filled by the static block below and
	 * passed to the tracing calls in each method.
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
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_23;
	private static final JoinPoint.StaticPart ajc$tjp_24;

	static {
		try {
			// If the class lookup fails, the ClassNotFoundException is wrapped in
			// ExceptionInInitializerError, so the class cannot be initialized or used.
			Factory factory = new Factory("CategoryTreeMap.java", Class.forName("com.ibm.ccd.content.common.CategoryTreeMap"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", ""), 70);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMap", "com.ibm.ccd.content.common.CategoryTreeMap", "com.ibm.ccd.content.interfaces.ICategoryTree:com.ibm.ccd.content.interfaces.ICategoryTree:int:", "src:dst:versionId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.common.CategoryTreeMap"), 81);
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAllMappings", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "com.ibm.ccd.common.error.AustinException:", "void"), 224);
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSrcCategoryIdSet", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "com.ibm.ccd.common.error.AustinException:", "java.util.Set"), 237);
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDstCategoryIdList", "com.ibm.ccd.content.common.CategoryTreeMap", "int:", "srcCategoryId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.util.MultiTypeList"), 243);
			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "updateCcmNextVersion", "com.ibm.ccd.content.common.CategoryTreeMap", "int:int:int:int:int:", "companyId:srcCtrId:dstCtrId:updateNextVersionIdTo:forNextVersionIdEqualTo:", "com.ibm.ccd.common.error.AustinException:", "int"), 252);
			ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "checkAndInsertCcm", "com.ibm.ccd.content.common.CategoryTreeMap", "int:java.lang.Integer:java.lang.Integer:java.lang.Integer:java.lang.Integer:int:", "companyId:srcCtrId:srcCatId:dstCtrId:dstCatId:currentVersion:", "com.ibm.ccd.common.error.AustinException:", "void"), 263);
			ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDB", "com.ibm.ccd.content.common.CategoryTreeMap", "java.util.HashMap:", "hmCategoriesToCommit:", "com.ibm.ccd.common.error.AustinException:", "void"), 299);
			ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMappings", "com.ibm.ccd.content.common.CategoryTreeMap", "com.ibm.ccd.content.interfaces.ICategory:java.util.ArrayList:", "srcCat:dstCats:", "com.ibm.ccd.common.error.AustinException:", "void"), 338);
			ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "com.ibm.ccd.common.error.AustinException:", "void"), 496);
			ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSrc", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "", "com.ibm.ccd.content.interfaces.ICategoryTree"), 516);
			ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDst", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "", "com.ibm.ccd.content.interfaces.ICategoryTree"), 521);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "revertMappingsFromCategory", "com.ibm.ccd.content.common.CategoryTreeMap", "com.ibm.ccd.content.interfaces.ICategory:", "category:", "com.ibm.ccd.common.error.AustinException:", "void"), 114);
			ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSrcId", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "", "int"), 526);
			ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDstId", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "", "int"), 531);
			ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "", "int"), 536);
			ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionId", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "", "int"), 541);
			ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentVersion", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "com.ibm.ccd.common.error.AustinException:", "int"), 546);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFromDb", "com.ibm.ccd.content.common.CategoryTreeMap", "", "", "com.ibm.ccd.common.error.AustinException:", "void"), 139);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "assertSrc", "com.ibm.ccd.content.common.CategoryTreeMap", "com.ibm.ccd.content.interfaces.ICategory:", "src:", "com.ibm.ccd.common.error.AustinException:", "void"), 162);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "assertDst", "com.ibm.ccd.content.common.CategoryTreeMap", "com.ibm.ccd.content.interfaces.ICategory:", "dst:", "com.ibm.ccd.common.error.AustinException:", "void"), 168);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addMapping", "com.ibm.ccd.content.common.CategoryTreeMap", "com.ibm.ccd.content.interfaces.ICategory:com.ibm.ccd.content.interfaces.ICategory:", "srcCategory:dstCategory:", "com.ibm.ccd.common.error.AustinException:", "void"), 181);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeMapping", "com.ibm.ccd.content.common.CategoryTreeMap", "int:int:", "srcCategoryId:dstCategoryId:", "com.ibm.ccd.common.error.AustinException:", "void"), 197);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeMappings", "com.ibm.ccd.content.common.CategoryTreeMap", "com.ibm.ccd.content.interfaces.ICategory:", "category:", "com.ibm.ccd.common.error.AustinException:", "void"), 208);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeMappings", "com.ibm.ccd.content.common.CategoryTreeMap", "int:", "srcCategoryId:", "com.ibm.ccd.common.error.AustinException:", "void"), 214);
		} catch (ClassNotFoundException ex) {
			throw new ExceptionInInitializerError(ex);
		}
	}
}
