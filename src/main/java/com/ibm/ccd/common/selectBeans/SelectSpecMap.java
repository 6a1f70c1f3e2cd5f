package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.MapBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SelectSpecMap extends DropDownSelectBean
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSpecMap.java#1 $";
	private static final String cvsTagName = "$Name$";

    private String map_type;

   /**
     * constructor 
     * 
     * @param MapBean       map spec map bean
     * @param INamed        source element of the spec map
     * @param INamed        destination element of the spec map
     * 
     * @exception  com.ibm.ccd.common.error.AustinException an Austin Exception is thrown if there is error
     *                    accessing the data
     */
    public SelectSpecMap(MapBean map, INamed srcspec, INamed dstspec) throws AustinException
    {
	this(map,srcspec,dstspec,"");
    }
    /**
     * constructor 
     * 
     * @param MapBean       map spec map bean
     * @param INamed        source element of the spec map
     * @param INamed        destination element of the spec map
     * @param String        a decorator for the form bean property names
     * 
     * @exception  com.ibm.ccd.common.error.AustinException an Austin Exception is thrown if there is error
     *                    accessing the data
     */
    public SelectSpecMap(MapBean map, INamed srcspec, INamed dstspec,String whichBean) throws AustinException
    {
	super(map);
	map_type = "";
	// A null decorator is treated like an empty one, giving the plain "src_dst_map" prefix.
	prefix = "src_dst_map" + (whichBean != null ? whichBean : "");
    }

   /**
     *Get the current spec map type and return the setforms string buffer
     * 
     * @param HttpServletRequest Request
     * @return StringBuffer Setform information
     * 
     * @exception  com.ibm.ccd.common.error.AustinException an Austin Exception is thrown if there is error
     *                    accessing the data
     */
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
    {
	MapBean mBean = (MapBean)bean;
	ArrayList types = new ArrayList();
	ArrayList src_ids = new ArrayList();
	ArrayList dst_ids = new ArrayList();

	SpecMapType e = SpecMapType.getEnumFromDbName(mBean.getMapType());

	// Each branch fills types, src_ids and dst_ids in parallel: entry j names a map type to query
	// and the source and destination ids a listed map must have. Any other map type leaves all
	// three lists empty, so no maps are offered.
	if(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM == e){
	    types.add(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM);
	    types.add(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM);
	    // For a file spec to catalog map, the same source spec is checked first against the
	    // catalog's spec, then against the catalog itself.
	    src_ids.add(new Integer(((SpecBean)mBean.getBean(0)).getBean().getId()));
	    src_ids.add(new Integer(((SpecBean)mBean.getBean(0)).getBean().getId()));
	    dst_ids.add(new Integer(((CatalogBean)mBean.getBean(1)).getBean().getSpec().getId()));
	    dst_ids.add(new Integer(((CatalogBean)mBean.getBean(1)).getBean().getId()));
	}else if(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM == e){
	    types.add(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM);
	    types.add(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM);
	    src_ids.add(new Integer(((CatalogBean)mBean.getBean(0)).getBean().getSpec().getId()));
	    src_ids.add(new Integer(((CatalogBean)mBean.getBean(0)).getBean().getId()));
	    dst_ids.add(new Integer(((SpecBean)mBean.getBean(1)).getBean().getId()));
	    dst_ids.add(new Integer(((SpecBean)mBean.getBean(1)).getBean().getId()));
	}else if(SpecMapType.CATALOG_CATALOG_MAP_ENUM == e){
	    types.add(SpecMapType.CATALOG_CATALOG_MAP_ENUM);
	    src_ids.add(new Integer(((CatalogBean)mBean.getBean(0)).getBean().getId()));
	    dst_ids.add(new Integer(((CatalogBean)mBean.getBean(1)).getBean().getId()));
	} 
	AustinContext currentContext = AustinContext.getCurrentContext();
	// Users without the modify spec map permission see the list read-only.
	viewOnly = ! currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec_map);
	fmSelect = new FormMapping(url,getSelectBeanString(),nextSequence, 
				   new String[]{"","spec_map_id"});
	fmEdit = new FormMapping(Tools.getURL(97),"edit_map",4, 
				 new String[]{"","spec_map_id"});
	fmView = new FormMapping(Tools.getURL(97),"view_map",4, 
				 new String[]{"","spec_map_id"});
	
	fmNew = new FormMapping(Tools.getURL(97), "new_map_with_type_and_beans", 5, null); 
	// The new-map form is handed the current map type, so a map created from here has the same
	// type.
	fmNew.setExtraJS(new String[]{"map_type",mBean.getMapType()});
	ArrayList texts = new ArrayList();
	ArrayList values = new ArrayList();

	for(int j = 0; j < types.size(); j++){
	    SpecMapType current_type = (SpecMapType)types.get(j);
	    String maps[][] = QueryExec.getSpecMapListByType(ThreadResource.getResourceForCurrentThread().getDBContext(), 
							     eff_comp_id, current_type.db,
							     Const.MAX_VERSION,Const.MAX_VERSION);
	    
	    if (maps.length != 0){
		for (int i = 0; i < maps.length; i++) {
		    // -1 is passed as the default for each id column.
		    int object_map_id = StringUtils.checkInt(maps[i][0], -1);
		    String object_map_name = maps[i][1];
		    int src_object_id = StringUtils.checkInt(maps[i][2],-1);
		    int dst_object_id = StringUtils.checkInt(maps[i][3],-1);
		    
		    // A row is kept only when both its ids equal the expected pair at index j, so types,
		    // src_ids and dst_ids must stay the same length.
		    if(src_ids.size() == 0 && dst_ids.size() == 0 ||
		       (src_object_id == ((Integer)src_ids.get(j)).intValue() &&
			dst_object_id == ((Integer)dst_ids.get(j)).intValue())){
			// Values and texts grow together, so option i pairs a map id with its name.
			values.add("" + object_map_id);
			texts.add(object_map_name);
		    }
		}
	    }
	 
	}
	selectTxts = (String[])texts.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
	selectValues = (String[])values.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        
	return super.getCurrent(request);
    }
   /**
     * Sets the post spec-map service text
     *
     * @return Service info
     */
    public StringBuffer getAfter()
    {
        StringBuffer sb = new StringBuffer("<table> <tr>\n");
        // The map name is HTML-escaped before it is placed in the table cell.
        sb.append("<td>"+getAfterMsg(bean.getType(),StringUtils.escapeForHTML(((MapBean)bean).getName()))+" </td>\n");
        sb.append("</tr></table>\n");
        return sb;
    }
	/**
     * Process the request
     *
     * @param HttpServletRequest Request
     * 
     * @exception  com.ibm.ccd.common.error.AustinException is thrown if there
     *                    are any errors getting the data
     */
    public void doSelect(HttpServletRequest request) throws AustinException
    {
	setRequest(request);
	String sSpecMapId = request.getParameter("spec_map_id");
	int iSpecMapId = Checks.checkCatalogId(sSpecMapId); 
	ISpecMap oNewMap = AustinContext.getCurrentContext().getCatalogMgr().getSpecMapById(iSpecMapId);
        
	((MapBean)bean).setBean(oNewMap);
    }
}
