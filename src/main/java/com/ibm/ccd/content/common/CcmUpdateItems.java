/*
 * Runs a job that copies item-to-category links from each category of a source category tree into
 * the destination categories it maps to. It then writes default values for the required attributes
 * of those destination categories' item specs. execute reads two string tree ids, resolves the
 * tree map into m_map, and every private getter reads the company id, tree ids and trees from that
 * map, so they work only after execute has set it. The work runs in one database transaction:
 * master locks on the hierarchies and catalogs returned by queries, then the nested update loops,
 * then a single commit; an exception that escapes rolls back, and cleanUp runs on every exit.
 * m_returnValue holds the caller's message, moving from a processing note to an HTML reschedule
 * form and finally to a success message.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A job that maps the items of a source category tree onto the mapped
 * destination categories and fills in default values of required attributes.
 */

public class CcmUpdateItems implements IExecutable {

	/**
	 * constant for class copyright string
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * <pre>
	 * Class-level Logger
	 * </pre>
	 */
	private static Logger logger = Logger.getLogger(CcmUpdateItems.class.getName());

	/**
	 * executor's progress counter
	 */
	private IProgress m_progress = null;

	/**
	 * executor's return message
	 */
	private String m_returnValue;
	
	/**
	 * Map between the two trees named in execute's parameters; null until execute resolves it, and
	 * read by every private getter below.
	 */
	private ICategoryTreeMap m_map = null;

	public CcmUpdateItems() {
		super();
	} // CcmUpdateItems

	/**
	 * @see com.ibm.ccd.common.util.IExecutable#getProgress()
	 */
	public int getProgress() {
		// With no progress object the job reports 0 percent.
		if (m_progress == null) {
			return 0;
		}

		// Reads the percentage while holding the progress object's monitor, so the read is ordered
		// with other code that synchronizes on the same object.
		synchronized (m_progress) {
			return m_progress.getPercentCompleted();
		}
	} // getProgress

	/**
	 * Progress updates are not tracked by this job.
	 */
	private void setPercentCompleted(int iPercent) {
	} // setPercentCompleted

	/**
	 * @see com.ibm.ccd.common.util.IExecutable#_kill()
	 */
	public boolean _kill() {
		// not implemented

		return false;
	} // _kill
	/**
	 * @see com.ibm.ccd.common.util.IExecutable#getRequiredParams()
	 */
	public String[] getRequiredParams() {
		// execute reads both ids as strings and compares the parameter count with this array's
		// length, so a map with an extra key fails even when both ids are present.
		final String[] req_params = { "src_cat_tree_id", "dst_cat_tree_id" };

		return req_params;
	} // getRequiredParams
	
	/**
	 * @see com.ibm.ccd.common.util.IExecutable#getAddedParams()
	 */
	public String[] getAddedParams() {
		final String[] add_params = {};

		return add_params;
	} // getAddedParams
	
	/**
	 * @see com.ibm.ccd.common.util.IExecutable#getDescription()
	 */
	public String getDescription() {
		return AustinContext.getCurrentContext().getMessage(
				ResourceList.CONTENT_INFO_UPDATE_THE_ITEMS);
	} // getDescription

	/**
	 * @return the company id for the object
	 */
	private int getCompanyId() {
		return m_map.getCompanyId();
	} // getCompanyId

	/**
	 * gets the source id
	 * 
	 * @return the source id
	 */
	private int getSrcId() {
		return m_map.getSrcId();
	} // getSrcId

	/**
	 * gets the dst id
	 * 
	 * @return the dst id
	 */
	private int getDstId() {
		return m_map.getDstId();
	} // getDstId

	/**
	 * get the src category tree
	 * 
	 * @return the src ctr
	 */
	private ICategoryTree getSrc() {
		return m_map.getSrc();
	} // getSrc

	/**
	 * return the dst cat tree
	 * 
	 * @return the dst ctr
	 */
	private ICategoryTree getDst() {
		return m_map.getDst();
	} // getDst

	/**
	 * @see com.ibm.ccd.common.util.IExecutable#execute(java.util.HashMap)
	 */
	public boolean execute(HashMap parameters) throws AustinException {

		AustinContext currentContext = AustinContext.getCurrentContext();
		// Set before the try so that both the parameter check and the catch block can append to
		// it.
		m_returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING);
		try {

			// The count must match exactly: a map with three entries against two required names
			// returns false, and the message quotes "2" and "3".
			if (parameters.size() != this.getRequiredParams().length) {
				m_returnValue += currentContext.getMessage(
						ResourceList.CONTENT_INFO_NOT_ENOUGH_PARAMETERS_PASSED,
						new Object[] { "" + this.getRequiredParams().length, "" + parameters.size() });
				return false;
			}

			currentContext.getCompanyId();
			int current_version = currentContext.getCatalogMgr().getCurrentVersion();
			// Values are cast to String; any other value type throws ClassCastException, which the
			// outer catch turns into a rollback and a false result.
			int src_cat_tree_id = Checks.checkCategoryTreeId((String) parameters.get("src_cat_tree_id"));
			int dst_cat_tree_id = Checks.checkCategoryTreeId((String) parameters.get("dst_cat_tree_id"));
			ICategoryTree src_cat_tree = currentContext.getCatalogMgr().getCategoryTreeById(src_cat_tree_id);
			ICategoryTree dst_cat_tree = currentContext.getCatalogMgr().getCategoryTreeById(dst_cat_tree_id);
			m_map = src_cat_tree.getCategoryTreeMap(dst_cat_tree);
			// Replaces the processing text with a form that posts the source and destination tree
			// ids, plus a link that resubmits it. If a later step fails, the catch appends its
			// error to this text, so the user sees the reschedule link; success overwrites it.
			m_returnValue = "<script language='JavaScript'>function reschedule() { go_category_tree_map_form.submit(); }</script>" +
												 "<form method=post name=go_category_tree_map_form action=" + Tools.getURL(125) + " " +
																 "onsubmit='return true;'>" +
												 "<input type=hidden name=src_ctr_id value=" + getSrcId() + "><input type=hidden name=dst_ctr_id value=" + getDstId() + ">" +
												 "</form>" + currentContext.getMessage(ResourceList.CONTENT_INFO_ERROR_WHILE_RUNNING_JOB) + 
												 "<a href='' onClick='go_category_tree_map_form.submit(); return false'>" + 
												 currentContext.getMessage(ResourceList.CONTENT_INFO_RESCHEDULE_JOB) + "</a>. ";
			//Start a new data base resource
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

			// Locking part
			logger.debug("Start locking hierarchies");
			// Column 0 of each row is a category tree id, and each tree is master-locked before
			// any item changes; the first refused lock throws, ending the job through the outer
			// catch.
			String[][] ctr_res = QueryExec.ccmRunGetLockCtrIds(ThreadResource.getResourceForCurrentThread().getDBContext(), 
			                                                   getCompanyId(), getSrcId());
			for (int i = 0; i < ctr_res.length; i++) {
				logger.debug("Locking hierarchy ->" + ctr_res[i][0]);
				if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(
						LockObjectEnum.CATEGORY_TREE_ENUM, Checks.checkCategoryTreeId(ctr_res[i][0]))) {
					throw new AustinException(currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_TREE_ALREADY_IN_USE, null));
				}
			}
			logger.debug("Done locking hierarchies");
			logger.debug("Start locking catalogs");
			// Same pattern for catalogs; the query receives the company id in two separate
			// positions.
			String[][] ctg_res = QueryExec.ccmRunGetLockCtgIds(ThreadResource
					.getResourceForCurrentThread().getDBContext(), getCompanyId(), 
					                                           getCompanyId(), getSrcId());
			for (int i = 0; i < ctg_res.length; i++) {
				logger.debug("Locking catalog ->" + ctg_res[i][0]);
				if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATALOG_ENUM, Checks.checkCatalogId(ctg_res[i][0]))) 
					       {
					     throw new AustinException(currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_CATALOG_IN_USE, null));
				}
			}
			logger.debug("Done locking catalogs");
			// end of locking section


			logger.debug("Start update items");
			// Column 0 of each row is a source category id.
			String[][] src_cats = QueryExec.ccmRunGetSrcCategories(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getSrcId());  		
			for (int i = 0; i < src_cats.length; i++) {
				// An AustinException for one source category skips only that category; other
				// exception types still reach the outer catch and abort the whole job.
				try {
					ICategory src_cat = getSrc().getCategory(Checks.checkCategoryId(src_cats[i][0]));
					
					// Each row gives a destination tree id in column 0 and a destination category
					// id in column 1.
					String[][] dst_cats = QueryExec.ccmRunGetDstCategoriesForSrc(ThreadResource.getResourceForCurrentThread().getDBContext(), 
					                                                             getCompanyId(),
							                                                     getSrcId(),
							                                                     src_cat.getId());
					for (int w = 0; w < dst_cats.length; w++) {
						try {
							ICategoryTree dstCtr = getDst();
							// A mapped category may live in a tree other than the job's
							// destination tree; that tree is then loaded by id so the category
							// lookup and later queries use it.
							if (Checks.checkCategoryTreeId(dst_cats[w][0]) != dstCtr.getId()) {
								dstCtr = currentContext.getCatalogMgr().getCategoryTreeById(
										Checks.checkCategoryTreeId(dst_cats[w][0]));
							}
							ICategory dst_cat = dstCtr.getCategory(Checks.checkCategoryId(dst_cats[w][1]));
							
							//do item to item mapping From Src
							String[][] icms = QueryExec.ccmRunGetItemsInSrcWithSecondCtr(
									ThreadResource.getResourceForCurrentThread().getDBContext(), 
									getCompanyId(), getSrcId(), src_cat.getId(), getCompanyId(), dstCtr.getId()+"");
									
							// Each row holds a catalog id in column 0 and an item id in column 1;
							// every pair is linked to the destination category at the current
							// version.
							for (int j = 0; j < icms.length; j++) {
								ItemCategoryMapDb.checkAndInsertIcm(getCompanyId(), 
										                            dstCtr.getId(), 
										                            dst_cat.getId(),
										                            Checks.checkCatalogId(icms[j][0]), 
										                            Checks.checkItemId(icms[j][1]), 
										                            current_version);
							}

							//Pump Up attributes
							ArrayList specs = dst_cat.getItemSpecs();
							// For every item spec of the destination category, walks its
							// attributes in their stored order.
							for (Iterator z = specs.iterator(); z.hasNext();) {
								ISpec spc = (ISpec) z.next();
								logger.debug("get spec->" + spc.getName());
								ArrayList node_ids = spc.getOrderedAttributeList();
								logger.debug("getting nodes->" + node_ids);
								for (int x = 0; x < node_ids.size(); x++) {
									// Node ids come back as strings; a non-numeric entry throws
									// NumberFormatException, which is not an AustinException and
									// so aborts the job.
									int node_id = Integer.parseInt((String) node_ids.get(x));
									logger.debug("process node->" + node_ids);
									// Only required nodes get values, and only when their default
									// is not null.
									if (spc.getINode(node_id).isRequired()) {
										String value = spc.getINode(node_id).getDefaultValue();
										//Set up default data
										double numeric_entry = GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
										// Both columns start from the table's defaults, so a type
										// that fills one column leaves the other at its default.
										String string_entry = GenCtgItaItemAttributesTable.VALUE_STRING_DEFAULT_VALUE;
										Date date_entry = null;
										logger.debug("Default value " + value + " found");
										if (null != value) {
											INode spc_node = spc.getINode(node_id);
											BasicTypeEnum type = spc_node.getBasicType();
											// With a null basic type both columns keep the table
											// defaults, but rows are still inserted.
											if (null != type) {
												// Currency and number defaults may have decimals,
												// integers are whole numbers; type 3 is parsed as a
												// date with seconds; everything else is kept as text.
												switch (type.num) {
													case BasicTypeEnum.CURRENCY:
														numeric_entry = Double.parseDouble(value);
														break;
													case BasicTypeEnum.INTEGER:
														// Integer.parseInt rejects decimal text: "12.5" on
														// an INTEGER node throws NumberFormatException,
														// while the same text on a CURRENCY node becomes
														// 12.5.
														numeric_entry = Integer.parseInt(value);
														break;
													case BasicTypeEnum.NUMBER:
														numeric_entry = Double.parseDouble(value);
														break;
													case BasicTypeEnum.DATE:
														date_entry = ThreadResource.getResourceForCurrentThread().getDateContext().
														             getDatefromDateTimeWithSeconds(value);
														// The date is stored as epoch milliseconds in the
														// numeric column; if parsing returns null, the
														// numeric default stays.
														if (date_entry != null) numeric_entry = date_entry.getTime();
														break;
													case BasicTypeEnum.STRING:
														string_entry = value;
														break;
													default:
														// Types not listed keep the default as text, the
														// same as strings.
														string_entry = value;
														break;
												} //end switch
											} //end if not null type

											logger.debug("Get items to update \n ctid->" + getSrcId() + "\n cmpid->" + getCompanyId()
													+ "\n cat_id->" + src_cat.getId() + "\n node_id->" + node_id);
											// Columns 0 and 1 of each row are parsed as the two
											// integer ids of the attribute row; column 1 is logged
											// as the item id.
											String[][] res = QueryExec.
        									ccmGetItemsForMod(ThreadResource.getResourceForCurrentThread().getDBContext(),
													getCompanyId(), dstCtr.getId(), dst_cat.getId(), getCompanyId(), node_id);
											logger.debug("Found default value to add for node-> " + node_id + " totalling " + res.length
													+ " ita added");
											// Inserts for this node are batched and flushed at the
											// commitBatch below.
											ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();
											for (int y = 0; y < res.length; y++) {
												logger.debug("Add Value for item id-> " + res[y][1]);
												// The new attribute row is valid from
												// current_version up to Const.MAX_VERSION, and it
												// carries an uppercase copy of the string value for
												// search.
												GenCtgItaItemAttributes entry = new GenCtgItaItemAttributes(
														getCompanyId(), Integer.parseInt(res[y][0]), Integer
																.parseInt(res[y][1]), node_id, numeric_entry,
														string_entry, current_version,
														Const.MAX_VERSION, -1,
														SearchUtils.toUpperCaseForSearchString(string_entry));
												GenCtgItaItemAttributesTable.insert(ThreadResource.getResourceForCurrentThread()
														.getDBContext(), entry);
											} //end for item y
											// Flushes this node's batch; the transaction itself
											// commits only after all categories are processed.
											ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();
										} //end if default value not null
									} //end if required
								} //end for lists of nodes
							} //end for treeItem specs		
						} //end for dst
						catch (AustinException e){
						}
					}
				}	 //end for dst_categories	
				catch (AustinException e){
				}
			}
			// Single commit after every category, so the work since useTransaction is committed
			// together.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			m_returnValue = currentContext.getMessage(
					                    ResourceList.CONTENT_INFO_ITEMS_MAPPED_TO_HIERARCHY, new Object[] { getSrc().getName() });

			return true;
		} catch (Exception e) {
			// Rolls back the open transaction, then appends the error text and the exception to
			// whatever m_returnValue held, usually the reschedule form.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			m_returnValue += currentContext.getMessage(ResourceList.CONTENT_INFO_ERROR_WHILE_EXECUTING) + e;
		} finally {
			// Runs on success, on failure and on the early return from the parameter check.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}

		return false;
	} // execute

	/**
	 * @see com.ibm.ccd.common.util.IExecutable#getReturnValue()
	 */
	public String getReturnValue() {
		// Before execute sets a value, callers see the processing message.
		if (m_returnValue == null) {
			return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING);
		}
		return m_returnValue;
	} // getReturnValue

	/**
	 * test client
	 * 
	 * @param argv
	 */
	public static void main(String[] argv) throws AustinException {
		// Hard-coded tree ids and company settings exercise execute once.
		HashMap paramsMap = new HashMap();
		paramsMap.put("src_cat_tree_id", "4");
		paramsMap.put("dst_cat_tree_id", "2");
		AustinContext.getCurrentContext().getSecurityContext().setCompanyId(1);
		boolean bSucc = AustinContext.getCurrentContext().getSecurityContext().setEffCmpUsingCode("acme");
		if (!bSucc) {
			System.err.println("--- Unknown company code <acme>");
		}  
		CcmUpdateItems exe = new CcmUpdateItems();
		try {
			// execute
			exe.execute(paramsMap);
		} catch (Exception e) {
			System.err.println("Caught exception: " + e);
		}

		// Exits with status 1 whatever the outcome.
		System.exit(1);
	} // main
} // CcmUpdateItems
