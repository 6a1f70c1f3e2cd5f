/*
 * Builds a drop-down of a catalog's versions and applies the user's choice back to the catalog
 * bean. Each constructor funnels into one of two full constructors, which mark the version bean as
 * a version type. getCurrent fills the option texts and values from getCtgVersions and then lets
 * the parent render them. doSelect later reads the chosen id and name from the request and reloads
 * the catalog at that version, so the two calls share ctgBean and the version bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.text.MessageFormat;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SelectCtgVersion extends DropDownSelectBean {
	public static final String copyright = "Licensed Material - Property of Example " +
     ", 5724-I68." +
     " Copyright Example Corp. 2000, 2007 - All Rights Reserved." +
     " US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
     " GSA ADP Schedule Contract with Example Corp.";
	/**
	 * header for source control
	 */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectCtgVersion.java#1 $";	
	
	/**
	 * tag name for source control
	 */
	private static final String cvsTagName = "$Name$";
				
	/**
	 * Catalog whose versions are listed; doSelect replaces its inner bean with the catalog loaded
	 * at the chosen version.
	 */
	private CatalogBean ctgBean = null;
	/**
	 * When set, only versions whose id is strictly lower than this one's are offered.
	 */
	private CatalogVersionBean avoidThisOne = null;
	private boolean showLatest = true;
	/**
	 * Extra script mappings kept from the last getCurrent(request, extramapping) call and reused
	 * by every later plain getCurrent call.
	 */
	private String extra[] = null;
	private CatalogVersionBean ctgver = null;
	
	public SelectCtgVersion(CatalogBean ctgBean)throws AustinException {
		this(ctgBean, SessionBeanBasket.getCtgVer(), null, null, true);
	}

	public SelectCtgVersion(CatalogBean ctgBean, String initialValue)throws AustinException {
		this(ctgBean, SessionBeanBasket.getCtgVer(), null, initialValue, true);
	}

	public SelectCtgVersion(CatalogBean ctgBean, boolean showLatest) throws AustinException {
		this(ctgBean, SessionBeanBasket.getCtgVer(), null, null, showLatest);
	}

	public SelectCtgVersion(CatalogBean ctgBean, CatalogVersionBean ctgver) throws AustinException {
		this(ctgBean, ctgver, null, null, true);
	}

	public SelectCtgVersion(CatalogBean ctgBean, CatalogVersionBean ctgver, CatalogVersionBean avoidThisOne) throws AustinException {
		this(ctgBean, ctgver, avoidThisOne, null, true);
	}

	public SelectCtgVersion(CatalogBean ctgBean, CatalogVersionBean ctgver, String dispname) throws AustinException {
		this(ctgBean, ctgver, null, null, true, dispname);
	}

	public SelectCtgVersion(CatalogBean ctgBean, CatalogVersionBean ctgver, CatalogVersionBean avoidThisOne, String dispname) throws AustinException {
		this(ctgBean, ctgver, avoidThisOne, null, true, dispname);
	}
	
	/**
	 * ctgver must be non-null, since its getWhichString and setType are called here; the prefix
	 * joins "version" with that string.
	 */
	public SelectCtgVersion(CatalogBean ctgBean, CatalogVersionBean ctgver, CatalogVersionBean avoidThisOne, String initialValue, boolean showLatest) throws AustinException {
		super(ctgver);
		this.ctgver = ctgver;
		this.ctgBean = ctgBean;
		this.avoidThisOne = avoidThisOne;
		this.initialValue = initialValue;
		this.showLatest = showLatest;
		this.prefix = "version" + ctgver.getWhichString();
		this.ctgver.setType(AvailableBeanTypes.TYPE_VERSION);
	}
	
	
	public SelectCtgVersion(CatalogBean ctgBean, CatalogVersionBean ctgver, CatalogVersionBean avoidThisOne, String initialValue, boolean showLatest, String dispname) throws AustinException {
		super(ctgver, dispname);
		this.ctgver = ctgver;
		this.ctgBean = ctgBean;
		this.avoidThisOne = avoidThisOne;
		this.initialValue = initialValue;
		this.showLatest = showLatest;
		this.prefix = "version" + ctgver.getWhichString();
		this.ctgver.setType(AvailableBeanTypes.TYPE_VERSION);
	}
	
		
	public void setCtgVerType(String type) {
		ctgver.setType(type);
	}
	
	/**
	 * Stores extramapping in the field, so it persists beyond this call.
	 */
	public StringBuffer getCurrent(HttpServletRequest request, String extramapping[]) throws AustinException {
	    extra = extramapping;
	    return getCurrent(request);
	}
	
	/**
	 * Generates the select widget listing the versions of the catalog.
	 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// The select posts two fields, ctg_ver_name and ctg_ver_id, which doSelect reads back by
		// the same names.
		fmSelect 					= new FormMapping(url, getSelectBeanString(), this.nextSequence, new String[] {"ctg_ver_name", "ctg_ver_id"});
		if (extra != null) {
		    fmSelect.setExtraJS(extra);
		}
		fmEdit 						= null;
		fmView 						= null;
		fmNew 						= null;
		viewOnly 					= false;
		sort 						= false;
		// res[0] holds the display texts and res[1] the matching version ids, index for index.
		String res[][] = SelectCtgVersion.getCtgVersions(ctgBean.getBean(), avoidThisOne, showLatest);
		this.selectTxts		= res[0];
		this.selectValues	= res[1];
		return super.getCurrent(request);
	}
	
	
	/**
	 * Makes a select sequence from request.
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		// A missing or non-numeric id falls back to Const.MAX_VERSION, and a missing name falls
		// back to "-1".
		int ctg_ver_id = StringUtils.checkInt(request.getParameter("ctg_ver_id"), Const.MAX_VERSION);
		String ctg_ver_name = StringUtils.checkString(request.getParameter("ctg_ver_name"), "-1");
		((CatalogVersionBean)(this.bean)).setName(ctg_ver_name);
		((CatalogVersionBean)(this.bean)).setId(ctg_ver_id);
		// Reloads the catalog by its own id and the chosen version id, so ctgBean reflects the
		// selection after this call.
		ctgBean.setBean(AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(ctgBean.getBean().getId(), ctg_ver_id));		
	}

	/**
	 * Checks whether instance of the bean was created but not selected using sequence action.
	 */
	@Override
	public boolean hasToBeSequenced() {
		// Always true, so each instance must go through doSelect.
		return true;
	}

	
	
	
	
	public static String[][] getCtgVersions(ICatalog ctg) throws AustinException {
	    return getCtgVersions(ctg, null, true);
	}

	/**
	 * Returns two parallel arrays, texts then ids; both are empty when the catalog has no matching
	 * versions.
	 */
	private static String[][] getCtgVersions(ICatalog ctg, CatalogVersionBean avoidThisOne, boolean showLatest) throws AustinException {
		String[] selectTxts		= Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		String[] selectValues	= Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		ArrayList res = AustinContext.getCurrentContext().getCatalogMgr().getVersionSummaryForObject(ctg);
		// The filter keeps only entries with an id below avoidThisOne's; for example, ids 5, 4 and
		// 3 with avoidThisOne id 4 leave only id 3.
		if (avoidThisOne != null) {
			ArrayList tmpRes = res;
			res = new ArrayList();
			for (int i = 0; i < tmpRes.size(); ++i) {
				GenCtgVerVersion tmp = (GenCtgVerVersion)tmpRes.get(i);
				if (avoidThisOne.getId() > tmp.getId()) {
					res.add(tmpRes.get(i));
				}
			}
		}
		if (res.size() != 0) {
		    GenCtgVerVersion genObj;
		    int j;
		    // With showLatest false the entry at index 0 is skipped: three entries give arrays of
		    // length 2 filled from indexes 1 and 2, and a single entry gives empty arrays.
		    if (showLatest) {
		        j = 0;
		        selectTxts 		= new String[res.size()];
		        selectValues 	= new String[res.size()]; 
		    } else {
		        j = 1;
		        selectTxts 		= new String[res.size() - 1];
		        selectValues 	= new String[res.size() - 1];
		    }
		    for (int i = 0; i < selectTxts.length; ++i, ++j) {
		    	genObj = (GenCtgVerVersion)res.get(j);
		    	// Only index 0 with no avoidThisOne shows the plain name; other names are escaped
		    	// and used as a MessageFormat pattern whose first argument is the version date in
		    	// the user's format.
		    	selectTxts[i] 	= j == 0 && avoidThisOne == null ? genObj.getName() : MessageFormat.format(StringUtils.escapeForMessage(genObj.getName()), new Object[]{ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(genObj.getDate(), true)});
		    	// The value is the version id as a decimal string, which doSelect parses back from
		    	// ctg_ver_id.
		    	selectValues[i] = Integer.toString(genObj.getId());
		    }
		}
		return new String[][]{selectTxts, selectValues}; 
	}	

}
