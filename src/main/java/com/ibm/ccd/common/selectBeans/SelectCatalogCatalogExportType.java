package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogCatalogExportTypeBean;
import com.ibm.ccd.common.enums.gen.CatalogCatalogExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * This select bean holds all catalog export types, which will show up in the select bean, as well as be used to select them.
 */
public class SelectCatalogCatalogExportType extends DropDownSelectBean {

	public static final String copyright = "Licensed Material - Property of Acme Systems , 5724-I68."
		+ " Copyright Acme Systems 2000, 2007 - All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure"
		+ " restricted by GSA ADP Schedule Contract with Acme Systems.";

	private final static String cvsHeader = 
			"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectCatalogCatalogExportType.java#1 $";
	private final static String cvsTagName = "$Name$";

	/**
	 * Creates a new SelectCatalogCatalogExportType object.
	 * 
	 * @param export
	 *            A bean representing catalog catalog export types to be used in this list
	 * @throws AustinException
	 *             if the select bean cannot be created
	 */
	public SelectCatalogCatalogExportType(CatalogCatalogExportTypeBean export)
			throws AustinException {
		super(export);
		this.prefix = "export_type";
	}

	/**
	 * Creates a new SelectCatalogCatalogExportType object.
	 * 
	 * @param export
	 *            A bean representing catalog catalog export types to be used in this list
	 * @param dispname 
	 * 			the display name of what this select box is for
	 * @throws AustinException
	 *             if the select bean cannot be created
	 */
	public SelectCatalogCatalogExportType(CatalogCatalogExportTypeBean export, String dispname)
	throws AustinException {
		super(export, dispname);
		this.prefix = "export_type";
	}
	
	/**
	 * Returns the current bean for this select bean
	 * 
	 * @return return the catalog catalog export bean
	 */
	public CatalogCatalogExportTypeBean getBean() {
		return (CatalogCatalogExportTypeBean) this.bean;
	}

	/**
	 * Returns the html for this select bean listing all export types
	 * 
	 * @param request
	 *            the HTTP request
	 * @return the html for the display
	 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request)
			throws AustinException {
		// getExportType() must not be null, because toString is called on it before the
		// empty-string default can apply.
		this.initialValue = StringUtils.checkString(this.getBean()
				.getExportType().toString(), "");
		// Sorting is off so the entries keep the order the enum supplies them in.
		this.sort = false;
		this.fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {
				"", "sel_export_type" });
		this.fmEdit = null;
		this.fmView = null;
		this.fmNew = null;
		this.viewOnly = false;
		// Texts and values are parallel arrays: text k is shown for db name k, so both must come
		// from the enum with the same order and length.
		this.selectTxts = CatalogCatalogExportTypeEnum.getStrValues();
		this.selectValues = CatalogCatalogExportTypeEnum.getDbNames();
		return super.getCurrent(request);
	}

	/**
	 * Sets the current selected catalog export types value
	 * 
	 * @param request
	 *            the HTTP request
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		String export_type = StringUtils.checkString(request
				.getParameter(this.getSelectBeanString()), "");
		// The posted value must be a db name the enum knows, since the result is dereferenced
		// right after.
		CatalogCatalogExportTypeEnum enExportType = CatalogCatalogExportTypeEnum
				.getEnumFromDbName(export_type);
		this.getBean().setExportType(enExportType);
		// The export name is derived from the chosen enum, so type and name are set together here.
		this.getBean().setExportName(enExportType.toString());
	}
}
