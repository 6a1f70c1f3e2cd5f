/*
 * Script-callable static operations for catalog views. They create, delete and update views, read
 * and set the default view of a catalog or category tree, and edit a view's tabs and tab rows.
 * Each method takes a context map first and returns an Object for the script layer. Collections
 * pass in and out as HashMaps keyed by decimal index strings ("0", "1", …). Many methods catch any
 * exception, log it, and return null or false, while deleteCtgView and getCtgViewType report
 * failure by throwing AustinException.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgTabRow;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScriptOperationsCtgview
{
	// *****************
	// *** CONSTANTS ***
	// *****************
	
	// Copyright
    public final static String copyright = "Copyright Example Corp. All Rights Reserved.";    
    // static logger
	private static Logger logger = Logger.getLogger(ScriptOperationsCtgview.class.getName());
	// *********************
	// *** PUBLIC METHOD ***
	// *********************

	
	
	/** Constructor
	 * 
	 */
	public ScriptOperationsCtgview(){
	}
	
	/**
	 * Builds an item-edit view for the container with no parent subview data and an empty
	 * attribute group holder map; no toDB call is made here, so storing it is left to later calls
	 * such as saveCtgView.
	 */
	public static Object newCtgView(HashMap hmContext, IContainer container, String sViewName, AustinContext ctx)
	{
		return new CtgView(sViewName,container,CatalogViewEnum.ITEM_EDIT_ENUM,null,new HashMap());
	}
	/**
	 * Removes a stored view by its id; a null view is a no-op and every path that does not throw
	 * returns null.
	 */
	public static Object deleteCtgView(HashMap hmContext, ICtgView ctgView, AustinContext ctx){
		if(ctgView!=null)
		{
			// Opens a transaction only when the thread has none, so a caller already inside a
			// transaction keeps control of commit and rollback.
			boolean startTransaction = !ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
			String token=null;
			if(startTransaction)
				token=ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction("ScriptOperationsCtgview.deleteCtgView");
			try{
				//delete the ctgview from the db
				ctx.getCtgViewMgr().delById(ctgView.getViewId());
				
				// Commits only the transaction this method opened; otherwise the delete becomes
				// part of the caller's unit of work.
				if(startTransaction)
					ThreadResource.getResourceForCurrentThread().getDBContext().commit(token);
			}
			catch(Exception e)
			{
				// On failure the owned transaction is rolled back first, then the error, naming
				// the view, is logged and rethrown so the script sees the delete fail.
				if(startTransaction)
					ThreadResource.getResourceForCurrentThread().getDBContext().rollback(token);
				//report an error
				ErrorMessage errMsg = MessageUtils.getErrorMessage( (ResourceList.COMMON_ERROR_DELETING_CATALOG_VIEW), new Object[]{ctgView.getName()});
		        logger.error( errMsg, e );
			    throw new AustinException(errMsg.toString(), e);
			}
			finally
			{
				// Releases the transaction resources only when this method opened them, whether
				// the delete succeeded or threw.
				if(startTransaction)
					ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			}
		}
		return null;
	}
	/**
	 * Rebuilds a stored view with a new subview type and a new set of attribute groups with
	 * permissions, writes it as an update, and returns the rebuilt view, or null on any failure.
	 */
	public static Object setCtgView(
			HashMap hmContext,
			ICtgView ctgView,
			String viewType,
			HashMap groupNames,
			HashMap permissions,
			AustinContext ctx
		)
	{
		ICtgView newCtgView=null;
		try{
			// A type name that matches no known view type falls back to item edit rather than
			// failing.
			CatalogViewEnum subview = CatalogViewEnum.getEnumFromDbName(viewType);
			if (subview == null){
				subview = CatalogViewEnum.ITEM_EDIT_ENUM;
			}
			if (ctgView != null){
				//Assumption is that there are an equal number of group ids and permissions
				HashMap hmAttrGroupHolder = new HashMap();
				// groupNames and permissions are parallel maps keyed "0".."n-1", where entry x of
				// one pairs with entry x of the other. If either is null or their sizes differ,
				// the view is rebuilt with an empty holder map.
				if (groupNames != null && permissions != null && groupNames.size() == permissions.size()){
					int[] ids = new int[groupNames.size()];
					for (int x=0;x<groupNames.size();x++){
						String attrGroupName = (String)groupNames.get(x+"");
						// Each group name is resolved to its id, so for groupNames
						// {"0":"A","1":"B"} the ids array holds the ids of A and B in that order.
						ids[x] = new AttrGroupDataGatherer().getIdByName(attrGroupName);
					}
					String[] strPermissions = new String[permissions.size()];
					for (int x=0;x<permissions.size();x++){
						strPermissions[x] = (String)permissions.get(x+"");
					}
					// Ids and permissions are joined into comma-separated strings and handed to
					// buildAttrGroupHolderHashMap, which receives them position by position.
					String csvIds = StringUtils.getCommaSeperatedList(ids);
					String csvPermissions = StringUtils.getCommaSeperatedList(strPermissions);
					hmAttrGroupHolder = AttrGroupCtrl.buildAttrGroupHolderHashMap(csvIds, csvPermissions);
				}
				// The new object keeps the original view's id, name and container, so the update
				// below overwrites that same stored view. The ctgView argument itself is not
				// changed by this method.
				newCtgView =
					new CtgView(
						ctgView.getViewId(),
						ctgView.getName(),
						ctgView.getContainer(),
						subview,
						null,
						hmAttrGroupHolder
					);

				newCtgView.toDB(DatabaseActionEnum.UPDATE);

			}
		}
		catch(Exception e){
			System.out.println("newctgview Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenSetCtgViewOperation");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
			// Any failure, including one during the database update, is logged and turns the
			// result into null.
			newCtgView=null;
		}
		return newCtgView;
	}
	/**
	 * Returns the names of the views stored for the catalog, indexed for the script, with the
	 * system default view always first.
	 */
	public static Object getListOfCtgViewNames(HashMap hmContext, ICatalog ctg, AustinContext ctx)
	{
		//select all the ctgviews for the current catalog
		GenSecCviCtgView[] aViews=GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId(),ctg.getId(),SessionBeanEnum.CTG_ENUM.db);
		HashMap hm=new HashMap();
		// always include the system view
		hm.put("0",ctx.getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT));
		
		// add the catalog views
		if(aViews!=null)
		{
			for(int i=0;i<aViews.length;i++)
			{
				// Key i+1 leaves "0" for the system view: with two stored views the result is
				// {"0": system default label, "1": first name, "2": second name}.
				GenSecCviCtgView view=aViews[i];
				//put the view name under its position, after the system view
				hm.put((i+1)+"",view.getViewName());
			}
		}
		
		return hm;
	}

	public static Object getDefaultCtgViewName(HashMap hmContext, ICatalog ctg, AustinContext ctx)
	{
		ctx.getCompanyId();
		ctx.getSecurityContext().getUserId();
		int iCtgId=ctg.getId();
		SessionBeanEnum iCtgType=ctg.getTypeEnum();
		
		// get the default ctg view for this catalog
		
		GenSecCviCtgView dbView=ctx.getCtgViewMgr().getDefaultDbView(iCtgType,iCtgId);
		// A catalog with no stored default view reports the localized system default label instead
		// of null.
		String sDefault=(dbView==null?ctx.getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT):dbView.getViewName());
		
		return sDefault;
	}

	public static Object setDefaultCtgView(HashMap hmContext, ICatalog ctg, ICtgView ctgView, AustinContext ctx)
	{
		ctx.getCtgViewMgr().setDefault(ctg,ctgView);
		return null;
	}

	/**
	 * Same lookup as getDefaultCtgViewName, applied to a category tree's id and type.
	 */
	public static Object getDefaultCtrViewName(HashMap hmContext, ICategoryTree ctr, AustinContext ctx)
	{
		ctx.getCompanyId();
		ctx.getSecurityContext().getUserId();
		int iCtrId=ctr.getId();
		SessionBeanEnum iCtrType=ctr.getTypeEnum();
		
		// get the default ctr view for this ctr
		
		GenSecCviCtgView dbView=ctx.getCtgViewMgr().getDefaultDbView(iCtrType,iCtrId);
		String sDefault=(dbView==null?ctx.getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT):dbView.getViewName());
		
		return sDefault;
	}

	public static Object setDefaultCtrView(HashMap hmContext, ICategoryTree ctr, ICtgView ctrView, AustinContext ctx)
	{
		ctx.getCtgViewMgr().setDefault(ctr,ctrView);
		return null;
	}

	/**
	 * Looks up a view by name and subview type, or the container's default view when no name is
	 * given.
	 */
	public static Object getCtgViewByName(HashMap hmContext, IContainer container, String sViewName, String sViewType, AustinContext ctx)
	{
		CatalogViewEnum viewTypeEnum = null;
		
		if(sViewType != null)
		{
			// get the enum object associated with the type
			viewTypeEnum = CatalogViewEnum.getEnumFromDbName(sViewType);
		}
		// Without a recognizable type, a catalog defaults to item edit and any other container to
		// category edit.
		if(viewTypeEnum == null)
		{
			if(container instanceof ICatalog)
			{
				viewTypeEnum = CatalogViewEnum.ITEM_EDIT_ENUM;
			}
			else
			{
				viewTypeEnum = CatalogViewEnum.CATEGORY_EDIT_ENUM;
			}
		}
		
		if(sViewName != null)
		{
			// The subview is built with 0 as its second argument for both the named and the
			// default lookup.
			return ctx.getCtgViewMgr().getByName(container,sViewName, new CtgSubView(viewTypeEnum,0));
		}
		else
		{
			return ctx.getCtgViewMgr().getDefault(container, new CtgSubView(viewTypeEnum,0));
		}

	}
	/**
	 * Returns the database name of the view's subview type. A view without a subview throws
	 * AustinException instead of returning null.
	 */
	public static Object getCtgViewType(HashMap hmContext, ICtgView ctgView, AustinContext ctx){
		// get its sub view
		CtgSubView subView = ctgView.getSubView();

		// assert subview is non null
		if (subView == null){
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SUB_VIEW_WAS_NOT_PRESENT));
		}
		// get its type
		return subView.getType().db;	
	}
	/**
	 * Converts the view's attribute path array into an index-keyed map via
	 * ScriptUtils.buildHashMapFromArray.
	 */
	public static Object getCtgViewAttribsList(HashMap hmContext, ICtgView ctgView)
	{
		// get the attub path array
		String[] aPaths = ctgView.getAttribPaths();
	
		// build a string/string hash map
		HashMap hmAttribList = ScriptUtils.buildHashMapFromArray(aPaths);
		
		return hmAttribList;
	}
	/**
	 * Resolves the view's attribute group ids to names and returns them as an index-keyed map, in
	 * the order getNamesByIds and IdName.getNames give them.
	 */
	public static Object getCtgViewAttrGroupsList(HashMap hmContext, ICtgView ctgView, AustinContext ctx){
		//Get all the attrGroups displayed in the ctgView, using the ctgview attrGroup Ids
		int[] agIds = ctgView.getListofAttrGroupIds();
		AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
		ArrayList alIdNames = gatherer.getNamesByIds(agIds);
		List alNames = IdName.getNames(alIdNames);
		//construct a hashMap from eh array list of attrGroupnames
		return ScriptUtils.buildHashMapFromCollection(alNames);
	}
	public static Object getCurrentCtgViewName(HashMap hmContext, AustinContext ctx, String sCtgViewName)
	{
		String sCtgViewNameOut = StringUtils.checkString(sCtgViewName);

		return sCtgViewNameOut;	
	}
	/**
	 * Returns the viewable flag of one attribute group in the view as a string, "true" or "false",
	 * or null when none can be read.
	 */
	public static Object getCtgViewPermission(HashMap hmContext, ICtgView ctgView, String path, AustinContext ctx){
		String returnVal=null;
		try{
			// The path argument is looked up as an attribute group name. An empty path skips the
			// lookup and yields null.
			if(!"".equals(path)){
				AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
				int id = gatherer.getIdByName(path);
				HashMap hmAttrGroupHolder=ctgView.getHmAttrGroupHolder();
				// Holders are keyed by the group id as a string. If the view holds no entry for
				// that id, the failure is caught, logged, and null is returned.
				AttrGroupHolder agh=(AttrGroupHolder)hmAttrGroupHolder.get(id+"");
				returnVal = agh.getViewable()+"";
			}
		}
		catch(Exception e){
			System.out.println("getctgviewpermission Exception thrown->" + e);
			Logger logger = Logger.getLogger("GEnGetCtgViewPermission");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
		}
		return returnVal;
	}
	/**
	 * Writes the view as an update and returns the Boolean result from toDB; an exception is
	 * logged and reported as false.
	 */
	public static Object saveCtgView(HashMap hmContext, ICtgView ctgView, AustinContext ctx){
		boolean saved=false;
		try{
			saved=ctgView.toDB(DatabaseActionEnum.UPDATE);
		}
		catch(Exception e){
			System.out.println("savectgview Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenSaveCtgView");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
			saved=false;
		}
		return new Boolean(saved);
	}
	/**
	 * Returns the view's tabs as an index-keyed map; a null view or a failure gives an empty map,
	 * not null.
	 */
	public static Object getCtgTabs(HashMap hmContext, ICtgView ctgView)
	{
		HashMap hm = new HashMap();
		try{
			if(ctgView!=null){
				ArrayList aTabs=ctgView.getTabs();
				hm = ScriptUtils.buildHashMapFromArray(aTabs);
			}
		}
		catch(Exception e){
			System.out.println("getctgtabs Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenGetCtgTabs");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
		}
		return hm;
	}
	/**
	 * Stores the view's current tabs; a null view is skipped, and errors are logged rather than
	 * thrown.
	 */
	public static Object saveCtgTabs(HashMap hmContext, ICtgView ctgView)
	{
		try{
			if(ctgView!=null){
				ctgView.tabsToDB();
			}
		}
		catch(Exception e){
			System.out.println("savectgtabs Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenSaveCtgTabs");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
		}
		return null;
	}
	/**
	 * Adds the tab only when the view has an id that Checks.isCtgViewIdValid accepts; otherwise
	 * the call does nothing.
	 */
	public static Object addCtgTab(HashMap hmContext, ICtgView ctgView, CtgTab tab)
	{
		try{
			if((ctgView!=null)&&(Checks.isCtgViewIdValid(ctgView.getViewId()))){
				ctgView.addCtgTab(tab);
			}
		}
		catch(Exception e){
			System.out.println("Addctgtab Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenAddCtgTab");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
		}
		return null;
	}
	/**
	 * Inserts the tab at the given position, under the same view-id check as addCtgTab.
	 */
	public static Object insertCtgTabAt(HashMap hmContext, ICtgView ctgView, CtgTab tab, Integer index)
	{
		try{
			if((ctgView!=null)&&(Checks.isCtgViewIdValid(ctgView.getViewId()))){
				ctgView.getTabs();
				ctgView.insertCtgTabAt(tab,index);
			}
		}
		catch(Exception e){
			System.out.println("insertctgtabsat Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenInsertCtgTabAt");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
		}
		return null;
	}
	/**
	 * Removes the tab at the given position; unlike add and insert, no view-id check is made.
	 */
	public static Object removeCtgTabAt(HashMap hmContext, ICtgView ctgView, Integer index)
	{
		try{
			if(ctgView!=null){
				ctgView.removeCtgTabAt(index);
			}
		}
		catch(Exception e){
			System.out.println("removectgtabat Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenRemoveCtgTabAt");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
		}
		return null;
	}
	
	/**
	 * Creates a tab for the view and sets its attribute group order from rows, a map keyed
	 * "0".."n-1" of AttrGroup objects.
	 */
	public static Object getNewCtgTab(
		HashMap hmContext,
		ICtgView ctgView,
		String name,
		HashMap rows, //HashMap of AttrGroups
		AustinContext ctx
	)
	{
		CtgTab tab=null;
		try{
			// An empty name yields no tab and returns null. A null name fails inside the try and
			// also yields null.
			if(!name.equals(""))
			{
				tab=new CtgTab(name,ctgView);
				if(rows!=null){

					ArrayList alAttrGroupIds=new ArrayList(rows.size());
					// Entries are read by position, so rows {"0":G1,"1":G2} give the ordered id
					// list ["id of G1","id of G2"] as strings.
					for(int x=0;x<rows.size();x++){
						AttrGroup ag=(AttrGroup)rows.get(x+"");
						alAttrGroupIds.add(ag.getId()+"");
					}
				    tab.setOrderedAttrGroupList(alAttrGroupIds);
				}
			}
		}
		catch(Exception e){
			System.out.println("getnewctgtab Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenGetNewCtgTab");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
			tab=null;
		}
		return tab;
	}
	/**
	 * Replaces the tab's ordered attribute group list from rows, read the same way as in
	 * getNewCtgTab, and returns the tab; a null rows map leaves the tab unchanged.
	 */
	public static Object setCtgTabRow(
			HashMap hmContext,
			CtgTab tab,
			HashMap rows,//array of ctgtabrow attrgroups
			AustinContext ctx
		)
	{
		try{
				if(rows!=null){
					ArrayList alAttrGroupIds=new ArrayList(rows.size());
					for(int x=0;x<rows.size();x++){
						AttrGroup ag=(AttrGroup)rows.get(x+"");
						alAttrGroupIds.add(ag.getId()+"");
					}
				    tab.setOrderedAttrGroupList(alAttrGroupIds);
					
				}
		}
		catch(Exception e){
			System.out.println("setctgtabrow Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenSetCtgTabRow");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
			// A failure, such as a missing index key or a null tab, makes the method return null
			// instead of the tab.
			tab=null;
		}
		return tab;
	}
	public static Object getCtgTabName(HashMap hmContext, CtgTab tab, AustinContext ctx)
	{
		String tabName=null;
		try{
				if(tab!=null){
					tabName=tab.getTabName();
				}
		}
		catch(Exception e){
			System.out.println("getctgtabname Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenGetCtgTabRow");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
		}
		return tabName;
	}
	/**
	 * Maps the tab's ordered attribute group ids to their names and returns them as an index-keyed
	 * map.
	 */
	public static Object getCtgTabAttrGroupsList(HashMap hmContext, CtgTab ctgTab, AustinContext ctx)
	{
		ArrayList alAttrGroupIds=ctgTab.getOrderedAttrGroupList();
		AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
		ArrayList alIdNames = gatherer.getNamesByIds(alAttrGroupIds);
		List alNames = IdName.getNames(alIdNames);
		//construct a hashMap from eh array list of attrGroupnames
		return ScriptUtils.buildHashMapFromCollection(alNames);
	}
	/**
	 * Returns the tab's ordered rows as an index-keyed map. A null tab gives an empty map and a
	 * failure gives null.
	 */
	public static Object getCtgTabRow(
			HashMap hmContext,
			CtgTab tab,
			AustinContext ctx
	)
	{
		HashMap map=null;
		try{
				map=new HashMap();
				if(tab!=null){
					ArrayList rows=tab.getOrderedTabRow();
					map=ScriptUtils.buildHashMapFromArray(rows);
				}
		}
		catch(Exception e){
			System.out.println("getctgtabrow Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenGetCtgTabRow");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
			map=null;
		}
		return map;
	}
	/**
	 * Builds a tab row from an attribute path. The spec is the one named by the root of the path
	 * split on "/", and the node is the one at the full path. The result is null if either cannot
	 * be found or the lookup fails.
	 */
	public static Object newCtgTabRow(
			HashMap hmContext,
			String path,
			AustinContext ctx
	)
	{
		CtgTabRow row=null;
		try{
			String specName=StringUtils.getRootNameFromPath(path,"/");
			IMutableSpec spc=ctx.getCatalogMgr().getMutableSpecByName(specName,ctx.getCompanyId());
			if(spc!=null)
			{
				INode nod=spc.getINode(path);
				if(nod!=null){
					row=new CtgTabRow(spc.getId(),nod.getId(),false);
				}
			}
		}
		catch(Exception e){
			System.out.println("newctgtabrow Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenNewCtgTabRow");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
			row=null;
		}
		return row;
	}
	/**
	 * Sets whether a grouping row displays as a table: "T" turns it on and any other string turns
	 * it off.
	 */
	public static Object setTabular(
			HashMap hmContext,
			CtgTabRow tabRow,
			String str,
			AustinContext ctx
	)
	{
		try{
			IMutableSpec spc=ctx.getCatalogMgr().getMutableSpecById(tabRow.getSpecId());
			if(spc!=null){
				INode nod=spc.getINode(tabRow.getNodeId());
				if(nod!=null)
				{
					// Rows whose node is not a grouping are left unchanged.
					if(nod.isGrouping()){
						tabRow.setDisplayTabular(str.equals("T"));
					}
				}
			}
		}
		catch(Exception e){
			System.out.println("settabular Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenSetTabular");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
		}
		return null;
	}
	/**
	 * The inverse of newCtgTabRow: finds the row's spec and node by id and returns the node's
	 * path, or null if either is missing.
	 */
	public static Object getTabRowPath(
			HashMap hmContext,
			CtgTabRow tabRow,
			AustinContext ctx
	)
	{
		String path=null;
		try{
			ISpec spc=ctx.getCatalogMgr().getSpecById(tabRow.getSpecId());
			if(spc!=null)
			{
				INode nod=spc.getINode(tabRow.getNodeId());
				if(nod!=null){
					path=nod.getPath();
				}
			}
		}
		catch(Exception e){
			System.out.println("getTabRowPath Exception thrown->" + e);
			Logger logger = Logger.getLogger("GenSetTabular");
			
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
			logger.error( errMsg, e );
		}
		return path;
	}
	/**
	 * Returns the tab with the given name from the view passed as ctgTab, whatever getTabByName
	 * yields.
	 */
	public static Object getCtgTabByName(
			HashMap hmContext,
			CtgView ctgTab,
			String ctgName
	)
	{
		return ctgTab.getTabByName(ctgName);
	}

}
