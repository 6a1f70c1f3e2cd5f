package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewUiHelper {
	
	/**
	 * Builds a script snippet that creates a select control through UI.ms.
	 */
	private static String renderJSSelect(String rootDomId, String rootName, String defVal, INode node, String type, String optionNames[], String[] optionValues) {
		// A null default becomes an empty string so the script never holds the text "null".
		if (defVal == null)
			defVal = "";
		StringBuffer buf = new StringBuffer();
		buf.append("<script>");
		buf.append("UI.ms(\"");
		buf.append(rootDomId);
		buf.append("\",");
		buf.append(node.getId());
		buf.append(", '");
		buf.append(getTypeStrFor(node.getBasicType()));
		buf.append("',");
		buf.append("{labels: ");
		buf.append(toJSArray(optionNames));
		buf.append(", values: ");
		buf.append(toJSArray(optionValues));
		buf.append("},");
		buf.append("'");
		// Names, defaults and types are escaped for a single-quoted JS string; option arrays are
		// formatted by toJSArray.
		buf.append(StringUtils.escapeForJS(rootName));
		buf.append("',");
		buf.append("'");
		buf.append(StringUtils.escapeForJS(defVal));
		buf.append("'");
		buf.append(", '");
		buf.append(StringUtils.escapeForJS(type));
		buf.append("');");
		buf.append("</script>");
		return buf.toString();
	}

	private static String buildTimezoneCtrl(INode node, EntryNode ebean, String defVal, String rootDomId, String extra,  Info info) {
		String rootName = getPathForUI(info, node, ebean);
		String optionNames[] = TimezoneEnum.getStrValues();
		String optionValues[] = TimezoneEnum.getDbNames();
		// The option labels and db values come from two TimezoneEnum arrays, which must stay the
		// same length and order so each label matches its value.
		return renderJSSelect(rootDomId, rootName, (String)defVal, node, extra, optionNames, optionValues);
	}
	
	/**
	 * Get the collaboration area by id. If the id is -1, return null.
	 */
	public static ICollaborationArea getCollaborationArea(int collabId) {
		AustinContext ctx = AustinContext.getCurrentContext();
		ICollaborationArea collArea = null;
		// -1 means no collaboration area; any other id is looked up, and an unknown id may still
		// give null.
		if (collabId != -1) {
			collArea = ctx.getWorkflowMgr().getCollaborationAreaById(collabId);
		} else {
			collArea = null;
		}
		return collArea;
	}
	/**
	 * Resolves the view by its URL-encoded name, falling back to the container's default view.
	 */
	public static ICtgView getView(IContainer cnr, String viewName) {
		String sViewName = "";
		try {
			// A name that fails to decode leaves sViewName empty, so the default view is used
			// instead of raising an error.
			sViewName = URLDecoder.decode(viewName,"UTF-8");
		} catch (Exception e) {
			// do nothing
		}
		AustinContext ctx = AustinContext.getCurrentContext();
		int[] iAttrGroupIds = new int[] { cnr.getDefaultCoreAttributeGroupId(), cnr.getUserDefinedCoreAttributeGroupId() };
		CatalogViewEnum enumCatViewEnum;
		if (cnr instanceof ICatalog) {
			enumCatViewEnum = CatalogViewEnum.ITEM_EDIT_ENUM;
		} else {
			enumCatViewEnum = CatalogViewEnum.CATEGORY_EDIT_ENUM;
		}
		// The core attribute groups must be set before the view is loaded; the view's own groups
		// are then added on top of them.
		cnr.setAttributeGroupsToProcess(iAttrGroupIds);
		ICtgView ctgView = null;
		CtgSubView subView = null;
		if (sViewName == null || "".equals(sViewName)) {
			// no view name given: use the default db view name,
			// or the system default view if there is none
			GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(cnr.getId(), cnr.getTypeEnum());
			if (dbView == null) {
				sViewName = "[System Default]";
			} else {
				sViewName = dbView.getViewName();
			}
			subView = new CtgSubView(enumCatViewEnum, 0);
			ctgView = ctx.getCtgViewMgr().getByName(cnr, sViewName, subView);
		} else {
			// The localized system-default label comes from the view lists below, so it is mapped
			// back to the internal "[System Default]" name before lookup.
			if (sViewName.equals(ctx.getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT))) {
				subView = new CtgSubView(enumCatViewEnum, 0);
				ctgView = ctx.getCtgViewMgr().getByName(cnr, "[System Default]", subView);
			} else {
				subView = new CtgSubView(enumCatViewEnum, 0);
				ctgView = ctx.getCtgViewMgr().getByName(cnr, sViewName, subView);
			}
			
		}
		
		// Throws NullPointerException if getByName finds no view with this name.
		cnr.addToAttributeGroupsToProcess(ctgView.getListofAttrGroupIds());

		return ctgView;
	}
	


	public static String[] getScripts(int docId, String typeId, String docPath) {
		HashMap m_docIdToDocPathMapPreview = new HashMap();
		ArrayList m_docIdsListPreview = new ArrayList();
		
		// A path with no leading slash, or an empty one, is given one so it lines up with the
		// stored hierarchy paths.
		if (docPath.length() == 0 || docPath.charAt(0) != '/')
			docPath = '/' + docPath;
		
		StringBuffer qb = new StringBuffer();
		qb.append("SELECT DISTINCT dhi_doc_id, dhi_doc_path from tdoc_dhi_doc_hierarchy");
		qb.append(" WHERE dhi_cmp_id="+AustinContext.getCurrentContext().getCompanyId());
		// Single quotes are doubled so the path stays inside the SQL literal; the trailing %
		// matches the path and everything below it, e.g. "/a" also matches "/ab" and "/a/b".
		qb.append("   AND dhi_doc_path like "+" '"+docPath.replace("'", "''")+"%'");
		IQuery dhiQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(qb.toString());
		String[][] dhiRows = (String[][]) dhiQuery.execute(String2DProcessor.inst());
		for (int i = 0; dhiRows != null && i < dhiRows.length; i++) {
			m_docIdToDocPathMapPreview.put(dhiRows[i][0],dhiRows[i][1]);
			m_docIdsListPreview.add(dhiRows[i][0]);
		}

		String[] retDocPaths = {};
		
		// With no document under the path the attribute query is skipped and an empty array is
		// returned, never null.
		if (m_docIdsListPreview.size() != 0) {
			StringBuffer sbQuery = new StringBuffer();
			sbQuery.append("SELECT t0.doa_doc_id FROM tdoc_doa_doc_attributes t0, tdoc_doa_doc_attributes t1");
			sbQuery.append(" WHERE t0.doa_doc_id = t1.doa_doc_id");

			sbQuery.append(" AND t0.doa_name = 'CONTAINER_ID'");
			// A container id of -2 is matched as well as docId, so documents stored under -2 are
			// returned for every container of this type.
			sbQuery.append(" AND t0.doa_value in  ('"+docId+"' , '"+(-2)+"')");

			sbQuery.append(" AND t1.doa_name = 'CONTAINER_TYPE'");
			sbQuery.append(" AND t1.doa_value = '"+String.valueOf(typeId).replace("'", "''") +"'");

			sbQuery.append(" AND t0.doa_cmp_id = "+AustinContext.getCurrentContext().getCompanyId());
			// Both aliases are limited to the ids found under the path, so only documents under
			// docPath can come back; the helper builds the IN list from the collected ids.
			sbQuery.append(" AND "+DelimitedStringTools.fixInStatementMaxExpression("t0.doa_doc_id in", m_docIdsListPreview, false));
			sbQuery.append(" AND t1.doa_cmp_id = "+AustinContext.getCurrentContext().getCompanyId());
			sbQuery.append(" AND "+DelimitedStringTools.fixInStatementMaxExpression("t1.doa_doc_id in", m_docIdsListPreview, false));
			IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sbQuery.toString());
			int[] docIds = (int[]) q.execute(Int1DProcessor.inst());
			
			if (docIds != null) {
				retDocPaths = new String[docIds.length];
				for (int j=0; j < docIds.length; j++) {
					// Hierarchy rows keep ids as strings, so the int id is turned back into a
					// string for the lookup; an id with no hierarchy row gives a null entry.
					retDocPaths[j] = (String) m_docIdToDocPathMapPreview.get(docIds[j]+"");
				}
			}
		}
		return retDocPaths;
	}

	/**
	 * Gets all catalog views names and ids.
	 */
	public static Map listCatalogViews(int catalogId) {
		GenSecCviCtgView[] viewsList = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), catalogId, SessionBeanEnum.CTG_ENUM.db);
		// Sized for all views plus the system default entry.
		Map hmOptions = new HashMap(viewsList.length + 1);
		// add the system default view
		hmOptions.put("[System Default]", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT));
		for (int i = 0; i < viewsList.length; i++) {
			GenSecCviCtgView viewCatalog = viewsList[i];
			// A stored view named "[System Default]" would replace the system default entry, and
			// views that share a name keep only the last id.
			hmOptions.put(viewCatalog.getViewName(), viewCatalog.getViewId());
		}
		return hmOptions;
	}
	
	/**
	 * Gets all the category views name and ids.
	 */
	public static Map listCategoryViews(int ctrId) {
		GenSecCviCtgView[] viewsList = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), ctrId, SessionBeanEnum.CATTREE_ENUM.db);
		Map hmOptions = new HashMap(viewsList.length + 1);
		// add the system default view
		hmOptions.put("[System Default]", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT));
		for (int i = 0; i < viewsList.length; i++) {
			GenSecCviCtgView viewCatalog = viewsList[i];
			hmOptions.put(viewCatalog.getViewName(), viewCatalog.getViewId());
		}
		return hmOptions;

	}

	/**
	 * Resolves the view for the container, using the workflow step's view when a step and
	 * collaboration area are given.
	 */
	public static ICtgView getViewInWorkflow(IContainer cnr, IStepAtPath stepAtPath, ICollaborationArea colab) {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		int ctgId = cnr.getId();
		int[] iAttrGroupIds = new int[] { cnr.getDefaultCoreAttributeGroupId(), cnr.getUserDefinedCoreAttributeGroupId() };
		cnr.setAttributeGroupsToProcess(iAttrGroupIds);
		String sViewName = null;
		CatalogViewEnum enumCatViewEnum;
		if (cnr instanceof ICatalog) {
			enumCatViewEnum = CatalogViewEnum.ITEM_EDIT_ENUM;
		} else {
			enumCatViewEnum = CatalogViewEnum.CATEGORY_EDIT_ENUM;
		}
		// get default db view name; if that is null use the
		// system default view name.
		GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(ctgId, cnr.getTypeEnum());
		if (dbView == null)
			sViewName = "[System Default]";
		else
			sViewName = dbView.getViewName();
		
		ICtgView ctgView = null;
		CtgSubView subView = null;
		// A container id of -1 skips the workflow step view and always uses the default view.
		if(ctgId == -1) {
		    subView = new CtgSubView(enumCatViewEnum, 0);
		    ctgView = ctx.getCtgViewMgr().getByName(cnr, sViewName, subView);
		} else {
		    if (stepAtPath != null && colab != null) {
		    	IWorkflowStep step = stepAtPath.getStep();
		        // The step view replaces the default name worked out above; the step is also
		        // passed to getByName.
		        sViewName = ctx.getCtgViewMgr().getCollAreaWflStepViewName(colab, step, true);
		        subView = new CtgSubView(enumCatViewEnum, 0);
	            ctgView = ctx.getCtgViewMgr().getByName(cnr, sViewName, subView, step);
		    } else {
		        subView = new CtgSubView(enumCatViewEnum, 0);
		        ctgView = ctx.getCtgViewMgr().getByName(cnr, sViewName, subView);
			}
		}
		//  also add additional attributes information using
		// ctgView's specified attributes to be added.
		cnr.addToAttributeGroupsToProcess(ctgView.getListofAttrGroupIds());
		return ctgView;
	}
}
