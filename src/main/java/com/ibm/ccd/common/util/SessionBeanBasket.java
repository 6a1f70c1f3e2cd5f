/*
 * Keeps one working bean per kind in the current user's session and hands it out on demand,
 * creating it the first time it is asked for. Each public getter passes an integer code to getBean
 * and casts the result to the type it returns. The shorter getBean overloads fill the missing
 * arguments with null, and all of them end in the five-argument version. That version reads the
 * session through AustinContext.getCurrentContext() and switches on the code. It returns the
 * stored bean when there is one, and otherwise builds a new bean, saves it and returns it. Some
 * codes add a qualifier string to the session key so several beans of one kind can exist side by
 * side, and clearContainerInfo resets three default entries.
 */
package com.ibm.ccd.common.util;
import com.ibm.ccd.common.austinBeans.CatalogCatalogExportTypeBean;
import com.ibm.ccd.common.austinBeans.MapBean;
import com.ibm.ccd.common.austinBeans.MktBean;
import com.ibm.ccd.common.austinBeans.MktCategTreeBean;
import com.ibm.ccd.common.austinBeans.MktsBean;
import com.ibm.ccd.common.austinBeans.RemoteDataBean;
import com.ibm.ccd.common.austinBeans.RoleBean;
import com.ibm.ccd.common.austinBeans.ScriptTypeBean;
import com.ibm.ccd.common.austinBeans.ServerBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.austinBeans.SyndicationTypeBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.common.austinBeans.AttrGroupBean;
import com.ibm.ccd.common.austinBeans.BooleanBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.austinBeans.WorkflowBean;
import com.ibm.ccd.common.austinBeans.WorkflowInstanceBean;
import com.ibm.ccd.common.austinBeans.WorkflowStepBean;
import com.ibm.ccd.common.austinBeans.ZipPathBean;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.CollaborationAreaBean;
import com.ibm.ccd.common.austinBeans.ContainerTypeBean;
import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.austinBeans.DateBean;
import com.ibm.ccd.common.austinBeans.DiffCatItemsBean;
import com.ibm.ccd.common.austinBeans.DiffTypeBean;
import com.ibm.ccd.common.austinBeans.DistributionGroupBean;
import com.ibm.ccd.common.austinBeans.EventConditionsBean;
import com.ibm.ccd.common.austinBeans.EventGroupBean;
import com.ibm.ccd.common.austinBeans.EventTypeBean;
import com.ibm.ccd.common.austinBeans.FileBean;
import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.austinBeans.NameValuePairBean;
import com.ibm.ccd.common.austinBeans.ObjectBean;
import com.ibm.ccd.common.austinBeans.ObjectGroupBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.austinBeans.SearchBean;
import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.austinBeans.SelectionBean;
import com.ibm.ccd.common.austinBeans.SpecAttributeBean;
import com.ibm.ccd.common.austinBeans.SpecMapTypeBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.austinBeans.UniqueObjectVersionBean;
import com.ibm.ccd.common.austinBeans.UserIdsBean;
import com.ibm.ccd.common.austinBeans.WorkflowStepObjectBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.content.common.EntireCatalogSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * Has only static methods and no fields, so every bean is held in the session context and not in
 * this class. Two calls in the same session that build the same key reach the same stored object.
 */
public class SessionBeanBasket
{
  //------------------------------------ Maps --------------------------------------------
  
  /**
   * Get specification map based on spec type.
   * @param oSpecType - spec type id
   * @param oPage - page number adminview, adminedit, editpage9, editpage10.
   */
  public static MapBean getSpecMap(Object oSpecType, Object oPage) throws AustinException
  {
    // Passes oSpecType and oPage as o1 and o2 of code 65, which treats both as INamed beans and
    // picks the map kind from their runtime classes. For example, a SpecBean followed by a
    // CatalogBean yields a file-spec-to-catalog map, and the same two beans in the opposite order
    // take a different branch and a different key.
    return (MapBean)getBean(65, oSpecType, oPage);
  }

  
  //------------------------------------ Markets ------------------------------------------
  
  public static MktBean getMkt() throws AustinException
  {
    // Code 65 is not the only shared path: code 36 reads and fills the MKT_ENUM entry, creating a
    // MktBean with its no-argument constructor the first time.
    return (MktBean)getBean(36);
  }

  
  public static MktCategTreeBean getMktCategTree() throws AustinException
  {
    // Code 37 reads and fills the single unqualified MKTCATEGTREE_ENUM entry.
    return (MktCategTreeBean)getBean(37);
  }

  
  public static MktsBean getMkts() throws AustinException
  {
    // Code 38 reads and fills the single unqualified MKTS_ENUM entry.
    return (MktsBean)getBean(38);
  }

  
  public static SpecBean getMktSpec() throws AustinException
  {
    // Code 39 wraps a new spec from the catalog manager and sets its type to MKT_SPEC_ENUM, but
    // only when the bean is first created.
    return (SpecBean)getBean(39);
  }

  
  //--------------------------------Others-------------------------------------------------
  
  public static RemoteDataBean getRemoteData() throws AustinException
  {
    // Code 50 reads and fills the unqualified REMOTEDATA_ENUM entry.
    return (RemoteDataBean)getBean(50);
  }

  public static RoleBean getRoleBean() throws AustinException
  {
    // Code 52 reads and fills the unqualified ROLE_ENUM entry.
    return (RoleBean)getBean(52);
  }

  public static Schedule getSchedule() throws AustinException
  {
    // Code 53 stores a scheduler Schedule object rather than a bean class, under SCHEDULE_ENUM.
    return (Schedule)getBean(53);
  }

  
  public static ServerBean getServerInfo() throws AustinException
  {
    // Code 60 reads and fills the unqualified SERVERINFO_ENUM entry.
    return (ServerBean)getBean(60);
  }

  
  public static SpecTypeBean getSpecType() throws AustinException
  {
    // Code 67 reads and fills the unqualified SPECTYPE_ENUM entry.
    return (SpecTypeBean)getBean(67);
  }

  
  public static SyndicationTypeBean getSynType() throws AustinException
  {
    // Code 70 reads and fills the unqualified SYNTYPE_ENUM entry.
    return (SyndicationTypeBean)getBean(70);
  }

  
  public static CatalogCatalogExportTypeBean getExportType() throws AustinException
  {
    // Code 71 reads and fills the unqualified EXPORTTYPE_ENUM entry.
    return (CatalogCatalogExportTypeBean)getBean(71);
  }

  
  public static ScriptTypeBean getScriptTypeBean() throws AustinException
  {
    // Code 55 reads and fills the unqualified SCRIPT_TYPE_BEAN_ENUM entry.
    return (ScriptTypeBean)getBean(55);
  }

	
	//Each getter passes its bean enum to getBean
	public static CtgViewBean getCtgViewBean()throws AustinException{
				// Code 13 reads and fills the unqualified CTG_VIEW_ENUM entry.
				return (CtgViewBean) getBean(13);
			}

	
	
	public static AttrGroupBean getAttrGroupBean()throws AustinException{
				// Code 1 reads and fills the unqualified ATTR_GROUP_ENUM entry.
				return (AttrGroupBean) getBean(1);
			}

	public static BooleanBean getBooleanBean()throws AustinException{
				// Passes null as the qualifier, which case 2 runs through StringUtils.checkString
				// with "" as the fallback before it builds the key.
				return (BooleanBean) getBean(2);
			}

	
	public static BooleanBean getBooleanBean(String whichBean)throws AustinException{
				// whichBean is added to BOOLEAN_BEAN_ENUM.db, so getBooleanBean("a") and
				// getBooleanBean("b") keep two separate BooleanBeans.
				return (BooleanBean) getBean(2, whichBean);
			}

	
	public static WorkflowBean getWorkflowBean()throws AustinException{
				// Code 74 reads and fills the unqualified WORKFLOW_ENUM entry.
				return (WorkflowBean) getBean(74);
			}

	
	public static WorkflowStepBean getWorkflowStepBean()throws AustinException{
				// Code 75 reads and fills the unqualified WORKFLOW_STEP_ENUM entry.
				return (WorkflowStepBean) getBean(75);
			}

	
	public static WorkflowInstanceBean getWorkflowInstanceBean()throws AustinException{
				// Reaches code 77 with a null workflow, so if no instance bean is stored yet, the
				// first call creates WorkflowInstanceBean(null).
				return (WorkflowInstanceBean) getBean(77);
			}

	public static WorkflowInstanceBean getWorkflowInstanceBean(Object one)throws AustinException{
		// Case 77 casts one to WorkflowBean and uses it only when no instance bean is stored yet.
		// Its key has no qualifier, so once an instance bean exists, this returns that bean
		// whatever workflow is passed.
		return (WorkflowInstanceBean) getBean(77, one, null);
	}

	
	public static ZipPathBean getZipPathBean()throws AustinException{
				// Code 78 reads and fills the unqualified ZIP_PATH_BEAN_ENUM entry.
				return (ZipPathBean) getBean(78);
			}

	

	

	public static CategoryTreeBean getCatTree()throws AustinException{
				// Code 4 with no qualifier builds a CategoryTreeBean around a new category tree
				// from the catalog manager. clearContainerInfo writes null under CATTREE_ENUM.db,
				// the key reached here when the qualifier falls back to "".
				return (CategoryTreeBean) getBean(4);
			}

	public static ContainerTypeBean getContainerTypeBean()throws AustinException{
				// Code 7 uses the single key CONTAINER_TYPE_ENUM.db, which clearContainerInfo also
				// resets.
				return (ContainerTypeBean) getBean(7);
			}

	public static CatalogBean getCtg()throws AustinException{
				// Code 8 with a null qualifier wraps a new catalog from the catalog manager.
				return (CatalogBean) getBean(8);
			}

	/**
	 * whichBean names a separate session entry, so a source and a destination catalog can be
	 * kept side by side.
	 */
	public static CatalogBean getCtg(String whichBean)throws AustinException{
				// For example, getCtg("dest") uses the key CTG_ENUM.db + "dest".
				// clearContainerInfo resets only the unqualified key, so an entry like this one
				// survives it.
				return (CatalogBean) getBean(8, whichBean);
			}

	public static SpecBean getPkSpec()throws AustinException{
				// Code 9 sets the new spec's type to PRIMARY_SPEC_ENUM, and only in the creation
				// branch.
				return (SpecBean) getBean(9);
			}

	public static CatalogVersionBean getCtgVer()throws AustinException{
				// Code 12 passes the qualifier into the CatalogVersionBean constructor and into
				// its key.
				return (CatalogVersionBean) getBean(12);
			}

	public static SpecBean getFileSpec()throws AustinException{
				// Code 29 gives the new spec the FILE_SPEC_ENUM type when the bean is created.
				return (SpecBean) getBean(29);
			}

	public static ScriptBean getScriptBean(int nType)throws AustinException{
				// nType is boxed because getBean takes Objects; case 54 unboxes it again and puts
				// it in the key. For example, nType 3 gives SCRIPT_ENUM.db + "3" + qualifier, so
				// each script type gets its own ScriptBean.
				return (ScriptBean) getBean(54, Integer.valueOf(nType));
			}

	public static SpecBean getSpec(String whichBean)throws AustinException{
				// Code 61 differs from codes 9, 29 and 39 because it never calls setType, so the
				// spec keeps the type the new spec was created with.
				return (SpecBean) getBean(61, whichBean);
			}

	public static UniqueObjectVersionBean getUniqueObjectVersion()throws AustinException{
				// Code 72 passes the qualifier into the UniqueObjectVersionBean constructor; with
				// no qualifier here, case 72 applies its "" fallback.
				return (UniqueObjectVersionBean) getBean(72);
			}

	/**
	 * Drops the session's catalog, category tree and container type beans, so the next getter
	 * call starts from new ones.
	 */
	public static void clearContainerInfo()throws AustinException{
				// The context is fetched once and used for all three writes.
				AustinContext ctx = AustinContext.getCurrentContext();
				// Writing null makes the next getBean read for this key come back null, so that
				// getter builds and saves a new bean instead of reusing the old one.
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.CTG_ENUM.db, null);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.CATTREE_ENUM.db, null);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.CONTAINER_TYPE_ENUM.db, null);
			}

	private static Object getBean(int sBeanEnum)throws AustinException{
		// Fills o1 and o2 with null; most cases read no arguments at all.
		return getBean(sBeanEnum, null, null);
	}

	
	private static Object getBean(int sBeanEnum, Object oExtra)throws AustinException{
		// Used by getters that pass one qualifier or one value, such as whichBean or the boxed
		// script type.
		return getBean(sBeanEnum, oExtra, null);
	}

	
	/**
	 * Called directly by getSpecMap and getWorkflowInstanceBean(Object); it fills o3 and o4 with
	 * null, which only case 66 reads.
	 */
	private static Object getBean(int bean, Object oExtra, Object oExtra2)throws AustinException{
		return getBean(bean, oExtra, oExtra2, null, null);
	}


	// Returns the session-scoped bean of the given type, creating and storing it on first use.
	private static Object getBean(int byype, Object o1, Object o2, Object o3, Object o4) throws AustinException {
		// Each listed case assigns this before its break; the default case throws instead of
		// returning.
		Object toReturn = null;
		
		// Every case reads the session through this context, so a current context must exist when
		// any getter runs.
		AustinContext ctx = AustinContext.getCurrentContext();
		// Only case 16 uses the company id, passing it to the DataSourceBean constructor when that
		// bean is first created.
		int eff_comp_id = ctx.getCompanyId();
		
		// Each case follows the same order: read the key, and if the result is null, construct a
		// bean, save it under the same key and return it. A code with no case, such as 3 or 5,
		// falls to the default branch.
		switch (byype) {
		case 1:
			// The cast on read throws ClassCastException if the session holds an object of another
			// type under this key.
			toReturn = (AttrGroupBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.ATTR_GROUP_ENUM.db);
			if (toReturn == null) {
				toReturn = new AttrGroupBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.ATTR_GROUP_ENUM.db, toReturn);
			}
			break;
		case 2:
			// Any non-null o1 must be a String for this cast to succeed; the qualifier becomes
			// part of both the read key and the write key, so the two always match.
			String whichbool = StringUtils.checkString((String) o1, "");
			toReturn = (BooleanBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.BOOLEAN_BEAN_ENUM.db
					+ whichbool);
			if (toReturn == null) {
				toReturn = new BooleanBean();
				ctx.getSessionContext().saveIntoSession(
						SessionBeanEnum.BOOLEAN_BEAN_ENUM.db + whichbool, toReturn);
			}
			break;
		case 4:
			String whichtree = StringUtils.checkString((String) o1, "");
			
			toReturn = (CategoryTreeBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.CATTREE_ENUM.db + whichtree);
			if(toReturn == null){
				// The bean wraps a new category tree from the catalog manager and also keeps the
				// qualifier it was stored under.
				toReturn = new CategoryTreeBean(ctx.getCatalogMgr().newCategoryTree(), whichtree);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.CATTREE_ENUM.db + whichtree, toReturn);
			}
			break;
		case 6:
			String whichcol = StringUtils.checkString((String) o1, "");
			toReturn = (CollaborationAreaBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.COLLABORATION_AREA_ENUM.db + whichcol);
			if(toReturn == null) {
				// A new collaboration area comes from the workflow manager rather than the catalog
				// manager.
				ICollaborationArea col = ctx.getWorkflowMgr().newCollaborationArea();
				toReturn = new CollaborationAreaBean(col, whichcol);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.COLLABORATION_AREA_ENUM.db + whichcol, toReturn);
			}
			break;
		case 7:
				toReturn = (ContainerTypeBean) ctx.getSessionContext().getFromSession(
						SessionBeanEnum.CONTAINER_TYPE_ENUM.db);
				if (toReturn == null) {
					toReturn = new ContainerTypeBean();
					ctx.getSessionContext().saveIntoSession(SessionBeanEnum.CONTAINER_TYPE_ENUM.db,
							toReturn);
				}
				break;
		case 8:
			String whichctg = StringUtils.checkString((String) o1, "");
			toReturn = (CatalogBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.CTG_ENUM.db+whichctg);
			if(toReturn == null) {
				// The CatalogBean gets a new catalog object and the qualifier, for example "dest"
				// for getCtg("dest").
				toReturn = new CatalogBean(ctx.getCatalogMgr().newCatalog(), whichctg);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.CTG_ENUM.db + whichctg, toReturn);
			}
			break;
		case 9:
			String whichpk = StringUtils.checkString((String) o1, "");
			toReturn = (SpecBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.PK_SPEC_ENUM.db+whichpk);
			if(toReturn == null) {
				// The bean wraps a new spec; setType below runs only in this creation branch, so
				// later calls return the stored bean with whatever type it has then.
				toReturn = new SpecBean(ctx.getCatalogMgr().newSpec());
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.PK_SPEC_ENUM.db + whichpk, toReturn);
				((SpecBean)toReturn).setType(SpecTypeEnum.PRIMARY_SPEC_ENUM.db); 
			}
			break;
		case 11:
			toReturn = (SpecAttributeBean) ctx.getSessionContext().getFromSession(
					SessionBeanEnum.CTGSPECATTRIBUTEBEAN_ENUM.db);
			if (toReturn == null) {
				// The attribute bean wraps a node named "" on a brand-new spec, which is not
				// shared with any spec bean in the session.
				toReturn = new SpecAttributeBean(ctx.getCatalogMgr().newSpec().newNode(""));
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.CTGSPECATTRIBUTEBEAN_ENUM.db,
						toReturn);
			}
			break;
		case 12:
			String whichctgver = StringUtils.checkString((String) o1, "");
			toReturn = (CatalogVersionBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.CTGVER_ENUM.db+whichctgver);
			if(toReturn == null) {
				toReturn = new CatalogVersionBean(whichctgver);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.CTGVER_ENUM.db + whichctgver, toReturn);
			}
			break;
		case 13:
			toReturn = (CtgViewBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.CTG_VIEW_ENUM.db);
			if(toReturn == null) {
				toReturn = new CtgViewBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.CTG_VIEW_ENUM.db, toReturn);
			}
			break;
		case 15:
			toReturn = (DataFeedBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.DATAFEED_ENUM.db);
			if(toReturn == null) {
				toReturn = new DataFeedBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.DATAFEED_ENUM.db, toReturn);
			}
			break;
		case 16:
			toReturn = (DataSourceBean) ctx.getSessionContext().getFromSession(
					SessionBeanEnum.DATASOURCE_ENUM.db);
			if (toReturn == null) {
				// The company id is fixed into the bean when it is created; a later change of
				// company in the same session does not replace this stored bean.
				toReturn = new DataSourceBean(eff_comp_id); 
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.DATASOURCE_ENUM.db, toReturn);
			}
			break;
		case 17:
			String whichdate = StringUtils.checkString((String) o1, "");
			toReturn = (DateBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.DATE_ENUM.db+whichdate);
			if(toReturn == null) {
				// The DateBean starts with null as its first argument and records its qualifier.
				toReturn = new DateBean(null, whichdate);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.DATE_ENUM.db + whichdate, toReturn);
			}
			break;
		case 18:
			toReturn = (DiffCatItemsBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.DIFF_ENUM.db);
			if(toReturn == null) {
				toReturn = new DiffCatItemsBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.DIFF_ENUM.db, toReturn);
			}
			break;
		case 19:
			toReturn = (DiffTypeBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.DIFFTYPE_ENUM.db);
			if(toReturn == null) {
				toReturn = new DiffTypeBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.DIFFTYPE_ENUM.db, toReturn);
			}
			break;
		case 20:
			// Distribution is a connectivity class rather than a bean, but it is cached the same
			// way under DISTRIBUTION_ENUM.
			toReturn = (Distribution) ctx.getSessionContext().getFromSession(SessionBeanEnum.DISTRIBUTION_ENUM.db);
			if(toReturn == null) {
				toReturn = new Distribution();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.DISTRIBUTION_ENUM.db, toReturn);
			}
			break;
		case 21:
			toReturn = (DistributionGroupBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.DISTRIBUTIONGROUP_ENUM.db);
			if(toReturn == null) {
				toReturn = new DistributionGroupBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.DISTRIBUTIONGROUP_ENUM.db, toReturn);
			}
			break;
		case 23:
			toReturn = (EventConditionsBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.EVENTCONDITION_ENUM.db);
			if(toReturn == null) {
				toReturn = new EventConditionsBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.EVENTCONDITION_ENUM.db, toReturn);
			}
			break;
		case 24:
			toReturn = (EventGroupBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.EVENTGROUP_ENUM.db);
			if(toReturn == null) {
				toReturn = new EventGroupBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.EVENTGROUP_ENUM.db, toReturn);
			}
			break;
		case 25:
			toReturn = (EventTypeBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.EVENTTYPE_ENUM.db);
			if(toReturn == null) {
				toReturn = new EventTypeBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.EVENTTYPE_ENUM.db, toReturn);
			}
			break;
		case 27:
			toReturn = (NameValuePairBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.FEED_CHARSET_ENUM.db);
			if(toReturn == null) {
				// The charset pair starts with three empty strings.
				toReturn = new NameValuePairBean("", "", "");
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.FEED_CHARSET_ENUM.db, toReturn);
			}
			break;
		case 28:
			toReturn = (FileBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.FILE_ENUM.db);
			if (toReturn == null) {
				toReturn = new FileBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.FILE_ENUM.db, toReturn);
			}
			break;
		case 29:
			toReturn = (SpecBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.FILESPEC_ENUM.db);
			if(toReturn == null) {
				toReturn = new SpecBean(ctx.getCatalogMgr().newSpec());
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.FILESPEC_ENUM.db, toReturn);
				((SpecBean)toReturn).setType(SpecTypeEnum.FILE_SPEC_ENUM.db);
			}
			break;
		case 31:
			toReturn = (InputParamsDocBean) ctx.getSessionContext().getFromSession(
					SessionBeanEnum.INPUTPARAMSDOC_ENUM.db);
			if (toReturn == null) {
				toReturn = new InputParamsDocBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.INPUTPARAMSDOC_ENUM.db,
						toReturn);
			}
			break;
		case 35:
			toReturn = (LookupTableBean) ctx.getSessionContext().getFromSession(
					SessionBeanEnum.LOOKUPTABLE_ENUM.db);
			if (toReturn == null) {
				toReturn = new LookupTableBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.LOOKUPTABLE_ENUM.db,
						toReturn);
			}
			break;
		case 36:
			toReturn = (MktBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.MKT_ENUM.db);
			if(toReturn == null) {
				toReturn = new MktBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.MKT_ENUM.db, toReturn);
			}
			break;
		case 37:
			toReturn = (MktCategTreeBean) ctx.getSessionContext().getFromSession(
					SessionBeanEnum.MKTCATEGTREE_ENUM.db);
			if (toReturn == null) {
				toReturn = new MktCategTreeBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.MKTCATEGTREE_ENUM.db,
						toReturn);
			}
			break;
		case 38:
			toReturn = (MktsBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.MKTS_ENUM.db);
			if (toReturn == null) {
				toReturn = new MktsBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.MKTS_ENUM.db, toReturn);
			}
			break;
		case 39:
			toReturn = (SpecBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.MKTSPEC_ENUM.db);
			if(toReturn == null) {
				toReturn = new SpecBean(ctx.getCatalogMgr().newSpec());
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.MKTSPEC_ENUM.db, toReturn);
				((SpecBean)toReturn).setType(SpecTypeEnum.MKT_SPEC_ENUM.db);
			}
			break;
		case 41:
			String whichobj = StringUtils.checkString((String) o1, "");
			toReturn = (ObjectBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.OBJECT_ENUM.db + whichobj);
			if (toReturn == null) {
				toReturn = new ObjectBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.OBJECT_ENUM.db + whichobj, toReturn);
			}
			break;
		case 42:
			toReturn = (ObjectGroupBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.OBJECT_GROUP_ENUM.db);
			if (toReturn == null) {
				toReturn = new ObjectGroupBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.OBJECT_GROUP_ENUM.db, toReturn);
			}
			break;
		case 43:
			toReturn = (ObjectTypeBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.OBJECT_TYPE_ENUM.db);
			if (toReturn == null) {
				toReturn = new ObjectTypeBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.OBJECT_TYPE_ENUM.db, toReturn);
			}
			break;
		case 50:
			toReturn = (RemoteDataBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.REMOTEDATA_ENUM.db);
			if (toReturn == null) {
				toReturn = new RemoteDataBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.REMOTEDATA_ENUM.db, toReturn);
			}
			break;
		case 52:
			toReturn = (RoleBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.ROLE_ENUM.db);
			if (toReturn == null) {
				toReturn = new RoleBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.ROLE_ENUM.db, toReturn);
			}
			break;
		case 53:
			toReturn = (Schedule) ctx.getSessionContext().getFromSession(SessionBeanEnum.SCHEDULE_ENUM.db);
			if(toReturn == null) {
				toReturn = new Schedule();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SCHEDULE_ENUM.db, toReturn);
			}
			break;
		case 54:
			// o1 must be a non-null Integer; null throws NullPointerException when it is unboxed,
			// and another type throws ClassCastException.
			int nType = (Integer) o1;
			String whichscript = StringUtils.checkString((String) o2, "");
			// The int is turned into text by string concatenation, so nType 12 with qualifier "x"
			// gives SCRIPT_ENUM.db + "12x".
			toReturn = (ScriptBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SCRIPT_ENUM.db+nType+whichscript);
			if(toReturn == null) {
				toReturn = new ScriptBean(nType);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SCRIPT_ENUM.db + nType + whichscript, toReturn);
			}
			break;
		case 55:
			toReturn = (ScriptTypeBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SCRIPT_TYPE_BEAN_ENUM.db);
			if(toReturn == null) {
				toReturn = new ScriptTypeBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SCRIPT_TYPE_BEAN_ENUM.db, toReturn);
			}
			break;
		case 56:
			toReturn = (SearchBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SEARCHBEAN_ENUM.db);
			if(toReturn == null) {
				toReturn = new SearchBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SEARCHBEAN_ENUM.db, toReturn);
			}
			break;
		case 57:
			// o1 must be a non-null SearchBean because getSearchType is called on it to build the
			// key.
			SearchBean search = (SearchBean) o1;
			CatalogBean nCtg = (CatalogBean) o2;
			// The key depends only on the search type; nCtg is used only when a new bean is
			// created, so a stored bean is returned whatever catalog is passed.
			toReturn = (SearchParametersBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SEARCH_PARAMETERS_ENUM.db+search.getSearchType());
			if(toReturn == null) {
				toReturn = new SearchParametersBean(search, nCtg);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SEARCH_PARAMETERS_ENUM.db + search.getSearchType(), toReturn);
			}
			break;
		case 58:
			String whichselect = StringUtils.checkString((String) o1, "");
			toReturn = (SelectionBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SELECTION_ENUM.db+whichselect);
			if(toReturn == null) {
				// The selection starts as an EntireCatalogSelection over a new catalog, tagged
				// with the qualifier.
				toReturn = new SelectionBean(new EntireCatalogSelection(ctx.getCatalogMgr().newCatalog()), whichselect);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SELECTION_ENUM.db + whichselect, toReturn);
			}
			break;
		case 60:
			toReturn = (ServerBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SERVERINFO_ENUM.db);
			if (toReturn == null) {
				toReturn = new ServerBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SERVERINFO_ENUM.db, toReturn);
			}
			break;
		case 61:
			String whichspec = StringUtils.checkString((String) o1, "");
			toReturn = (SpecBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SPEC_ENUM.db+whichspec);
			if(toReturn == null) {
				toReturn = new SpecBean(ctx.getCatalogMgr().newSpec());
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SPEC_ENUM.db + whichspec, toReturn);
			}
			break;
		case 62:
			String whichspecdisplay = StringUtils.checkString((String) o1, "");
			toReturn = (SpecAttributeBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SPEC_DISPLAY_ATTRIBUTE_ENUM.db+ whichspecdisplay);
			if(toReturn == null) {
				toReturn = new SpecAttributeBean(ctx.getCatalogMgr().newSpec().newNode(""));
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SPEC_DISPLAY_ATTRIBUTE_ENUM.db + whichspecdisplay, toReturn);
			}
			break;
		case 63:
			toReturn = (SpecAttributeBean) ctx.getSessionContext().getFromSession(
					SessionBeanEnum.SPEC_PATH_ATTRIBUTE_ENUM.db);
			if (toReturn == null) {
				toReturn = new SpecAttributeBean(ctx.getCatalogMgr().newSpec().newNode(""));
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SPEC_PATH_ATTRIBUTE_ENUM.db,
						toReturn);
			}
			break;
		case 65:
			// The cache key is built from the runtime class names and the names of o1 and o2, so
			// each pair of specs or catalogs has its own MapBean per session. Both o1 and o2 must
			// be non-null named beans or building the key throws.
			String key = o1.getClass().getName()+"_"+((INamed)o1).getName()+"_"+o2.getClass().getName()+"_"+((INamed)o2).getName();
			// For example, a SpecBean named A and a CatalogBean named B give SPECMAP_ENUM.db plus
			// the SpecBean class name, "_A_", the CatalogBean class name and "_B". Swapping the
			// two arguments builds a different key.
			toReturn = (MapBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SPECMAP_ENUM.db+key);
			if(toReturn == null) {	
				// The order of o1 and o2 decides the branch: a spec first with a catalog second
				// gives the file-spec map, and a catalog first with a spec second gives the
				// market-spec map.
				if (o1 instanceof SpecBean && o2 instanceof CatalogBean) {
					//FileSpec/CatalogMap
					ISpec spec = ((SpecBean)o1).getBean();
					ICatalog catalog = ((CatalogBean)o2).getBean();
					toReturn = new MapBean(ctx.getCatalogMgr().newSpecMap(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db, spec, catalog),
							(INamed)o1, (INamed)o2);
				} else if (o1 instanceof CatalogBean && o2 instanceof SpecBean) {
					//Market Spec/CatalgMap
					ICatalog catalog = ((CatalogBean)o1).getBean();
					ISpec spec = ((SpecBean)o2).getBean();
					toReturn = new MapBean(ctx.getCatalogMgr().newSpecMap(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db, catalog, spec),
							(INamed)o1, (INamed)o2);
				} else if (o1 instanceof CatalogBean && o2 instanceof CatalogBean) {
					//Catalog/Catalog Map
					ICatalog catalog1 = ((CatalogBean)o1).getBean();
					ICatalog catalog2 = ((CatalogBean)o2).getBean();
					toReturn = new MapBean(ctx.getCatalogMgr().newSpecMap(SpecMapType.CATALOG_CATALOG_MAP_ENUM.db, catalog1, catalog2),
							(INamed)o1, (INamed)o2);
				} else if (o1 instanceof SpecBean && o2 instanceof SpecBean) {
					//Spec/Spec Map
					ISpec spec1 = ((SpecBean)o1).getBean();
					ISpec spec2 = ((SpecBean)o2).getBean();
					
					// The map type follows the types of spec1 and spec2; any other pairing leaves
					// toReturn null for a spec/spec pair.
					if(SpecTypeEnum.FILE_SPEC_ENUM.db.equals(spec1.getType()) &&
							SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(spec2.getType())){
						//File Spec/Catalog Spec Map
						toReturn = new MapBean(ctx.getCatalogMgr().newSpecMap(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db, spec1,spec2),
								(INamed)o1, (INamed)o2);
					} else if(SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(spec1.getType()) &&
							SpecTypeEnum.MKT_SPEC_ENUM.db.equals(spec2.getType())){
						//Catalog Spec/Market Spec Map
						toReturn = new MapBean(ctx.getCatalogMgr().newSpecMap(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db, spec1,spec2),
								(INamed)o1, (INamed)o2);
					}
				}
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SPECMAP_ENUM.db+key, toReturn);
			}
			break;
		case 66:
			toReturn = (SpecMapTypeBean) ctx.getSessionContext().getFromSession(
					SessionBeanEnum.SPECMAPTYPE_ENUM.db);
			if (toReturn == null) {
				// o1 to o4 are cast to SpecBean, SpecBean, CatalogBean and CatalogBean and are
				// used only on creation. The key is unqualified, so later calls get the stored
				// bean whatever arguments they pass.
				toReturn = new SpecMapTypeBean((SpecBean)o1, (SpecBean)o2, (CatalogBean)o3, (CatalogBean)o4);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SPECMAPTYPE_ENUM.db,
						toReturn);
			}
			break;
		case 67:
			toReturn = (SpecTypeBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SPECTYPE_ENUM.db);
			if(toReturn == null) {
				toReturn = new SpecTypeBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SPECTYPE_ENUM.db, toReturn);
			}
			break;
		case 68:
			String whichstrbean = StringUtils.checkString((String) o1, "");
			toReturn = (StringBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.STRINGBEAN_ENUM.db+whichstrbean);
			if(toReturn == null) {
				// The StringBean takes its qualifier as the first value and "" as the second.
				toReturn = new StringBean(whichstrbean, "");
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.STRINGBEAN_ENUM.db + whichstrbean, toReturn);
			}
			break;
		case 70:
			toReturn = (SyndicationTypeBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.SYNTYPE_ENUM.db);
			if(toReturn == null) {
				toReturn = new SyndicationTypeBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SYNTYPE_ENUM.db, toReturn);
			}
			break;
		case 71:
			toReturn = (CatalogCatalogExportTypeBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.EXPORTTYPE_ENUM.db);
			if(toReturn == null) {
				toReturn = new CatalogCatalogExportTypeBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.EXPORTTYPE_ENUM.db, toReturn);
			}
			break;
		case 72:
			String whichunique = StringUtils.checkString((String) o1, "");
			toReturn = (UniqueObjectVersionBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.UNIQUE_OBJECT_VERSION_ENUM.db+whichunique);
			if(toReturn == null) {
				toReturn = new UniqueObjectVersionBean(whichunique);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.UNIQUE_OBJECT_VERSION_ENUM.db + whichunique, toReturn);
			}
			break;
		case 73:
			toReturn = (UserIdsBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.USERIDS_ENUM.db);
			if (toReturn == null) {
				toReturn = new UserIdsBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.USERIDS_ENUM.db, toReturn);
			}
			break;
		case 74:
			toReturn = (WorkflowBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.WORKFLOW_ENUM.db);
			if(toReturn == null) {
				toReturn = new WorkflowBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.WORKFLOW_ENUM.db, toReturn);
			}
			break;
		case 75:
			toReturn = (WorkflowStepBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.WORKFLOW_STEP_ENUM.db);
			if(toReturn == null) {
				toReturn = new WorkflowStepBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.WORKFLOW_STEP_ENUM.db, toReturn);
			}
			break;
		case 76:
			toReturn = (WorkflowStepObjectBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.WORKFLOW_STEP_OBJECT_ENUM.db);
			if(toReturn == null) {
				toReturn = new WorkflowStepObjectBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.WORKFLOW_STEP_OBJECT_ENUM.db, toReturn);
			}
			break;
		case 77:
			WorkflowBean wf = (WorkflowBean)o1;
			// The key has no qualifier, so only one workflow instance bean is kept per session; wf
			// is read here but applied only in the creation branch.
			toReturn = (WorkflowInstanceBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.WORKFLOW_INSTANCE_ENUM.db);
			if(toReturn == null) {
				toReturn = new WorkflowInstanceBean(wf);
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.WORKFLOW_INSTANCE_ENUM.db, toReturn);
			}
			break;
		case 78:
			toReturn = (ZipPathBean) ctx.getSessionContext().getFromSession(SessionBeanEnum.ZIP_PATH_BEAN_ENUM.db);
			if(toReturn == null) {
				toReturn = new ZipPathBean();
				ctx.getSessionContext().saveIntoSession(SessionBeanEnum.ZIP_PATH_BEAN_ENUM.db, toReturn);
			}
			break;
		default:
			// reportError only builds the exception, so the throw sits here. For example, code 99
			// throws "Type 99 not supported yet".
			throw reportError(byype);
		}
		return toReturn;
	}

	/**
	 * Returns the exception instead of throwing it, so the caller writes throw reportError(...)
	 * and the compiler sees that the default branch does not fall through to the return.
	 */
	private static AustinException reportError(int byype) {
		AustinException toReport;
		toReport = new AustinException("Type " + byype + " not supported yet");
		return toReport;
	}
}
