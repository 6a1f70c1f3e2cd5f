/*
 * Builds a drop-down of a catalog's selections for a web form and stores the user's choice.
 * getCtgSelections queries the catalog's visible static, search-result and dynamic selections and
 * turns each row into a display text and a "type|id" value, with an entire-catalog option at the
 * head. getCurrent loads those arrays into the inherited drop-down fields, sets up the select,
 * edit and new form mappings, and renders through the superclass. doSelect reads the chosen id
 * back from the request and puts the matching selection on the SelectionBean.
 * getAccessibleCtgSelections runs the same query but keeps only the rows the current user may
 * list, returning them as AccessibleCtgSelectionInfo records; each public member also calls
 * tracing hooks on entry, on return and on throw.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.SelectionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SelectCtgSelection extends DropDownSelectBean {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Catalog whose selections are offered; set once in the constructor and read by getCurrent and
	 * doSelect to query and resolve selections.
	 */
	private CatalogBean m_ctgBean;

	// AspectJ Statics
	private static final JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * Join point descriptors, one per traced member (constructor, getCurrent, doSelect and the two
	 * static queries), handed to the tracing aspects so they can identify the call being traced.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;

	static {
		try {
			// Class.forName declares a checked exception, so the catch below sends any failure
			// through rethrow unchecked, and class initialisation fails instead of leaving the
			// descriptors unset.
			Factory ajc$factory = new Factory("SelectCtgSelection.java",
					Class.forName("com.ibm.ccd.common.selectBeans.SelectCtgSelection"));
			ajc$tjp_0 = ajc$factory.makeSJP("constructor-execution",
					ajc$factory.makeConstructorSig("1", "com.ibm.ccd.common.selectBeans.SelectCtgSelection",
					"com.ibm.ccd.common.austinBeans.CatalogBean:com.ibm.ccd.common.austinBeans.SelectionBean:",
					"ctgBean:selBean:", ""), 42);
			ajc$tjp_1 = ajc$factory.makeSJP("method-execution",
					ajc$factory.makeMethodSig("1", "getCurrent", "com.ibm.ccd.common.selectBeans.SelectCtgSelection",
					"javax.servlet.http.HttpServletRequest:", "request:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.StringBuffer"), 54);
			ajc$tjp_2 = ajc$factory.makeSJP("method-execution",
					ajc$factory.makeMethodSig("1", "doSelect", "com.ibm.ccd.common.selectBeans.SelectCtgSelection",
					"javax.servlet.http.HttpServletRequest:", "request:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 75);
			ajc$tjp_3 = ajc$factory.makeSJP("method-execution",
					ajc$factory.makeMethodSig("9", "getCtgSelections", "com.ibm.ccd.common.selectBeans.SelectCtgSelection",
					"com.ibm.ccd.content.interfaces.ICatalog:", "ctg:", "com.ibm.ccd.common.error.AustinException:",
					"[[Ljava.lang.String;"), 83);
			ajc$tjp_4 = ajc$factory.makeSJP("method-execution",
					ajc$factory.makeMethodSig("9", "getAccessibleCtgSelections",
					"com.ibm.ccd.common.selectBeans.SelectCtgSelection", "com.ibm.ccd.content.interfaces.ICatalog:",
					"ctg:", "com.ibm.ccd.common.error.AustinException:",
					"[Lcom.ibm.ccd.common.selectBeans.SelectCtgSelection$AccessibleCtgSelectionInfo;"), 128);
		} catch (Throwable ajc$initFailureCauseAsThrowable) {
			throw rethrow(ajc$initFailureCauseAsThrowable);
		}
	}

	/**
	 * Immutable record of one selection the current user may list, filled from a single query row
	 * by getAccessibleCtgSelections.
	 */
	public static class AccessibleCtgSelectionInfo {
		public final int    selId;
		public final String selName;
		public final SelectionTypeEnum selType;
		public final int    selCtrId;
		public final int selAcgId;
		private static final JoinPoint.StaticPart ajc$tjp_0;

		static {
			try {
				Factory ajc$factory = new Factory("SelectCtgSelection.java",
						Class.forName("com.ibm.ccd.common.selectBeans.SelectCtgSelection$AccessibleCtgSelectionInfo"));
				ajc$tjp_0 = ajc$factory.makeSJP("constructor-execution",
						ajc$factory.makeConstructorSig("1",
						"com.ibm.ccd.common.selectBeans.SelectCtgSelection$AccessibleCtgSelectionInfo",
						"int:java.lang.String:com.ibm.ccd.common.enums.gen.SelectionTypeEnum:int:int:",
						"selId:selName:selType:selCtrId:selAcgId:", ""), 117);
			} catch (Throwable ajc$initFailureCauseAsThrowable) {
				throw rethrow(ajc$initFailureCauseAsThrowable);
			}
		}

		/**
		 * @param selId Id
		 * @param selName Name
		 * @param selType Type
		 * @param selCtrId Control Id
		 * @param selAcgId Access Group Id
		 */
		public AccessibleCtgSelectionInfo(int selId, String selName, SelectionTypeEnum selType, int selCtrId, int selAcgId) {
			// The argument array is only built when the tracing guard is on; the int arguments are
			// boxed because the join point takes an Object[].
			if (WPCAllTracing.ajc$if_1()) {
				Object[] args = new Object[5];
				args[0] = Conversions.intObject(selId);
				args[1] = selName;
				args[2] = selType;
				args[3] = Conversions.intObject(selCtrId);
				args[4] = Conversions.intObject(selAcgId);
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP(ajc$tjp_0, this, this, args));
			}
			// Plain assignment with no checks, so a null name or type is stored as given.
			this.selId   = selId;
			this.selName = selName;
			this.selType = selType;
			this.selCtrId = selCtrId;
			this.selAcgId = selAcgId;
		}

		/**
		 * Throws any Throwable, checked or not, without declaring it: the cast to T is erased at
		 * runtime, so the static initialiser can rethrow its failure unchanged.
		 */
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Edit form mapping whose check rejects the entire catalog.
	 */
	private static class CustomFormMapping extends FormMapping {
		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;

		static {
			try {
				Factory ajc$factory = new Factory("SelectCtgSelection.java",
						Class.forName("com.ibm.ccd.common.selectBeans.SelectCtgSelection$CustomFormMapping"));
				ajc$tjp_0 = ajc$factory.makeSJP("constructor-execution",
						ajc$factory.makeConstructorSig("1",
						"com.ibm.ccd.common.selectBeans.SelectCtgSelection$CustomFormMapping",
						"java.lang.String:int:[Ljava.lang.String;:", "selectBeanString:nextSequence:mapping:", ""), 170);
				ajc$tjp_1 = ajc$factory.makeSJP("method-execution",
						ajc$factory.makeMethodSig("1", "getJS",
						"com.ibm.ccd.common.selectBeans.SelectCtgSelection$CustomFormMapping",
						"java.lang.String:java.lang.String:", "formName:selectFormName:", "", "java.lang.StringBuffer"),
						176);
			} catch (Throwable ajc$initFailureCauseAsThrowable) {
				throw rethrow(ajc$initFailureCauseAsThrowable);
			}
		}

		/**
		 * @param selectBeanString the select bean string
		 * @param nextSequence the next sequence
		 * @param mapping the mappings
		 */
		public CustomFormMapping(String selectBeanString, int nextSequence, String[] mapping) {
			// The superclass constructor has to run first, so the mapping is built before tracing
			// sees it; the URL comes from Tools.getURL(144).
			super(Tools.getURL(144), selectBeanString, nextSequence, mapping);
			if (WPCAllTracing.ajc$if_1()) {
				Object[] args = new Object[3];
				args[0] = selectBeanString;
				args[1] = Conversions.intObject(nextSequence);
				args[2] = mapping;
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP(ajc$tjp_0, this, this, args));
			}
		}

		/**
		 * Returns the custom JavaScript for Selection Content Form. The check fails when the entire catalog is selected,
		 * otherwise it passes.
		 * @param formName for Selection Content form
		 * @param selectFormName is the name of the form that contains the select form that the user uses to select the selection for processing
		 * @return the custom JS
		 */
		@Override
		public StringBuffer getJS(String formName, String selectFormName) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP(ajc$tjp_1, this, this, formName, selectFormName));
			}
			StringBuffer sbJS;
			sbJS = new StringBuffer(5000);
			// The generated function is named check_ plus the form name, so a form "edit" yields
			// check_edit().
			sbJS.append("function check_" + formName + "() {\n");
			// The option text and value are joined and split on '|'; for text "Spring" and value
			// "T|17" selectValues becomes ["Spring","T","17"], so index 1 is the type and index 2
			// the id.
			sbJS.append("  var fSelect = document." + selectFormName + ";\n"
					+ "  var fThis = document." + formName + ";\n"
					+ "  var selectValue = getSelectedValue(fSelect.dd_sel).value;\n"
					+ "  var selectTxt = getSelectedValue(fSelect.dd_sel).text;\n"
					+ "  var selectValues = (selectTxt + '|' + selectValue).split('|');\n");
			// Each mapping entry i copies selectValues[i] into the form field it names; null or
			// empty entries are skipped, but their index still counts, so the positions stay
			// aligned.
			for (int i = 0; i < mapping.length; i++)
				if ((mapping[i] != null) && (!"".equals(mapping[i])))
					sbJS.append(" fThis." + mapping[i] + ".value = selectValues[" + i + "];\n");
			// Rejects the pick when the type part equals the entire-catalog code, showing the
			// localized message and returning false; any other type passes.
			sbJS.append("  if (selectValues[1] == '" + SelectionTypeEnum.ENTIRECATALOG_ENUM.db + "') {\n"
					+ "     showError(\"" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_CANNOT_EDIT_THE_ENTIRE_CATALOG) + "\");\n"
					+ "     return false;\n"
					+ " } else {\n"
					+ "     return true;\n"
					+ " }\n");
			sbJS.append("}\n");
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sbJS, ajc$tjp_1);
			}
			// The buffer is returned after the afterReturning trace, which receives the same
			// instance.
			return sbJS;
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * @param ctgBean the catalog bean
	 * @param selBean the selection bean
	 */
	public SelectCtgSelection(CatalogBean ctgBean, SelectionBean selBean) {
		// The selection bean goes to the superclass; getCurrent and doSelect later cast the
		// inherited bean field back to SelectionBean.
		super(selBean);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_0, this, this, ctgBean, selBean));
		}
		m_ctgBean = ctgBean;

		// Inherited rendering settings, set after super(selBean) so these values are the ones in
		// effect.
		prefix = "selection";
		sort = true;
	}

	/**
	 * Sets up the form mappings and the catalog's selections, then returns the HTML of the drop-down.
	 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// The inner catch reports to the tracing aspect only when the guard is on; the outer catch
		// always reports to the exception tracer. Both rethrow the same exception.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_1, this, this, request));
				}
				// With no selection on the bean, the preselected value is the entire-catalog value
				// with id -1. Otherwise it is the bare selection id, e.g. "17", with the
				// entire-catalog value passed as the second argument to StringUtils.checkString.
				initialValue = (((SelectionBean)bean).getBean() == null) ? SelectionTypeEnum.ENTIRECATALOG_ENUM.db + "|" + "-1" :
						StringUtils.checkString(Integer.toString(((SelectionBean)bean).getBean().getId()), SelectionTypeEnum.ENTIRECATALOG_ENUM.db + "|" + "-1");

				// The third field, sel_selection_id, is the same request parameter that doSelect
				// reads back.
				fmSelect = new FormMapping(url,
				                           getSelectBeanString(),
				                           nextSequence,
				                           new String[] {"select_text", "sel_selection_type", "sel_selection_id"});
				AustinContext.getCurrentContext();
				// The edit form uses CustomFormMapping so its generated check refuses the
				// entire-catalog option.
				fmEdit   = new CustomFormMapping("edit",
				                                 0,
				                                 new String[] {"select_text", "selection_type", "selection_id"});
				// The new-item form gets a fixed URL, a "dummy" bean string, sequence 0 and no
				// field mapping.
				fmNew    = new FormMapping(Tools.getURL(142),
				                           "dummy",
				                           0,
				                           null);
				fmView   = null;

				// versions[0] holds display texts and versions[1] holds "type|id" values,
				// index-aligned and headed by the entire-catalog entry.
				String[][] versions = getCtgSelections(m_ctgBean.getBean());
				selectTxts   = versions[0];
				selectValues = versions[1];
				// A bare selection id is matched to its "type|id" option so it is preselected.
				for (int i = 0; i < selectValues.length; i++)
					if (selectValues[i] != null && selectValues[i].endsWith("|" + initialValue))
						initialValue = selectValues[i];
				// The superclass renders the drop-down only after every inherited field above is
				// assigned. The loop's "|" prefix makes id "7" match "T|7" but not "T|17".
				StringBuffer ret = super.getCurrent(request);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_1);
				}
				return ret;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		} catch (Exception e) {
			// Reached for every exception, whether or not the inner tracing fired.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Stores the selection chosen in the request on the selection bean.
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_2, this, this, request));
				}
				// The request is handed on first; the parameter is then passed through
				// Checks.checkSelectionId, and the resolved selection, looked up in this catalog,
				// replaces whatever the bean held.
				setRequest(request);

				((SelectionBean)bean).setBean(AustinContext.getCurrentContext().getCatalogMgr().
						getSelectionById(m_ctgBean.getBean(),
						                 Checks.checkSelectionId(request.getParameter("sel_selection_id"))));
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Retrieve a list of the selections that exists under the provided catalog, headed by the entire catalog
	 *
	 * @param ctg
	 *            Catalog that contains the selections
	 * @return the selection texts and the selection values ("type|id")
	 * @throws AustinException
	 *             AustinException
	 */
	public static String[][] getCtgSelections(ICatalog ctg) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3,
							null, null, ctg));
				}
				// The context supplies both the company id for the query and the localized
				// entire-catalog label.
				AustinContext context = AustinContext.getCurrentContext();
				// Each returned row is read here as column 0 = name, 1 = id, 2 = type code; the
				// query is given the visible-selection code, the catalog id and version, and the
				// three selection type codes.
				String[][] res = QueryExec.getValidSelectionsForHiddenCmpCtgVer(ThreadResource.getResourceForCurrentThread().getDBContext(),
						context.getCompanyId(),
						SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
						ctg.getId(),
						SelectionTypeEnum.STATICSELECTION_ENUM.db,
						SelectionTypeEnum.SEARCHRESULTSELECTION_ENUM.db,
						SelectionTypeEnum.DYNAMICSELECTION_ENUM.db,
						ctg.getVersionId());
				// One extra slot so index 0 can hold the entire-catalog entry; with no rows the
				// result still has that one entry.
				String[] selectTxts   = new String[res.length+1];
				String[] selectValues = new String[res.length+1];
				selectTxts[0]   = context.getMessage(ResourceList.CONTENT_INFO_ENTIRE_CATALOG);
				// Id -1 marks the whole catalog rather than a stored selection.
				selectValues[0] = SelectionTypeEnum.ENTIRECATALOG_ENUM.db + "|" + "-1";

				// Row i lands at i+1; a row {"Spring","17","T"} gives text "Spring" and value
				// "T|17".
				for (int i = 0;i < res.length;i++) {
					selectTxts[i+1]   = res[i][0];
					selectValues[i+1] = res[i][2] + "|" + res[i][1];
				}
				// Row 0 of the result is the texts and row 1 the values.
				String[][] ret = new String[][] {selectTxts, selectValues};
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_3);
				}
				return ret;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Retrieve a list of the selections under the provided catalog that the current user may list
	 *
	 * @param ctg
	 *            Catalog that contains the selections
	 * @return list of accessible selections under given catalog
	 * @throws AustinException
	 *             AustinException
	 */
	public static AccessibleCtgSelectionInfo[] getAccessibleCtgSelections(ICatalog ctg) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4,
							null, null, ctg));
				}
				AustinContext context = AustinContext.getCurrentContext();
				// Same query as getCtgSelections; here columns 3 and 4 are also read.
				String[][] res = QueryExec.getValidSelectionsForHiddenCmpCtgVer(ThreadResource.getResourceForCurrentThread().getDBContext(),
						context.getCompanyId(),
						SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
						ctg.getId(),
						SelectionTypeEnum.STATICSELECTION_ENUM.db,
						SelectionTypeEnum.SEARCHRESULTSELECTION_ENUM.db,
						SelectionTypeEnum.DYNAMICSELECTION_ENUM.db,
						ctg.getVersionId());

				// Keeps whole rows that pass the access check, in query order.
				ArrayList alValidSelections = new ArrayList(res.length);

				for (int i = 0;i < res.length;i++) {
					// Column 3 must be numeric; Integer.parseInt throws NumberFormatException
					// otherwise, which propagates through the catch blocks below.
					int obgId = Integer.parseInt(res[i][3]);

					// Only rows allowed the Selection__list action for that column-3 id are kept.
					if (context.getSecurityContext().hasAccess(ObjectActionInfo.Selection__list, obgId)) {
						alValidSelections.add(res[i]);
					}
				}

				// The typed array argument makes toArray return String[][], so the cast holds; res
				// now holds only the kept rows.
				res = (String[][]) alValidSelections.toArray(new String[0][0]);

				AccessibleCtgSelectionInfo[] selections = new AccessibleCtgSelectionInfo[res.length];

				String name;
				int id;
				int acgId;
				int ctrId;
				SelectionTypeEnum type;

				// Columns map to id (1), type (2, through SelectionTypeEnum.getEnumFromDbName),
				// selAcgId (3) and selCtrId (4); a non-numeric id, column 3 or column 4 ends the
				// call with NumberFormatException.
				for (int i = 0;i < res.length;i++) {
					name = res[i][0];
					id   = Integer.parseInt(res[i][1]);
					type = SelectionTypeEnum.getEnumFromDbName(res[i][2]);
					acgId = Integer.parseInt(res[i][3]);
					ctrId = Integer.parseInt(res[i][4]);
					selections[i] = new AccessibleCtgSelectionInfo(id,
							name,
							type,
							ctrId,
							acgId);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selections,
							ajc$tjp_4);
				}
				// Unlike getCtgSelections there is no entire-catalog entry; if nothing passes the
				// check, the array is empty.
				return selections;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_4);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Same unchecked rethrow helper as in the nested classes, used by the outer static
	 * initialiser.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
