/*
 * Builds a drop-down control that lists the specifications of one spec type for the current
 * company, querying the database once when the control is constructed. Every other constructor
 * delegates to the three-argument one. That constructor sets "-1" as the none value, includes a
 * none option, and turns each query row into an option. The other constructors supply either the
 * localized default prompt or null, and some then preselect a value.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

public class SpecsCtrl extends SelectInputCtrl {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/controls/SpecsCtrl.java#1 $";

	private static final String cvsTagName = "$Name:  $";

	/**
	 * Reads the localized "select specification" prompt through the current thread's context, so a
	 * context must be active.
	 */
	private static String getDefaultSelectString() {
		AustinContext ac = AustinContext.getCurrentContext();
		return ac.getMessage(ResourceList.CONNECTIVITY_INFO_SELECT_SPECIFICATION, null);
	}

	public SpecsCtrl(String name, SpecTypeEnum type, String selectStr) throws AustinException {
		super(name);
		if (name == null) {
			name = "specsList";
		}
		setLegacyNoneValue("-1");
		setNoneOptionIncluded(true);
		// The query is scoped to the current company's id and filtered by the given spec type's
		// database code.
		String[][] res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(),
			-2, SpecAttributeEnum.TYPE_ENUM.db, type.db);
		setSelectStr(selectStr);
		String[] labels = new String[res.length];
		String[] values = new String[res.length];
		// Column 0 of each row becomes the submitted value and column 1 the shown label, so option
		// i shows res[i][1] and submits res[i][0]. An empty result adds no options beyond the none
		// option.
		for (int i = 0; i < res.length; i++) {
			values[i] = res[i][0];
			labels[i] = res[i][1];
		}
		setOptions(labels, values);
	}

	public static final boolean USE_DEFAULT_SELECT_STR = true;

	public SpecsCtrl(String name, SpecTypeEnum type) throws AustinException {
		this(name, type, getDefaultSelectString());
	}

	public SpecsCtrl(String name, String value, SpecTypeEnum type) throws AustinException {
		this(name, type, getDefaultSelectString());
		// The value is set only after the delegated constructor has loaded the options.
		setValue(value);
	}

	public SpecsCtrl(String name, SpecTypeEnum type, boolean useDefaultSelectStr) throws AustinException {
		// When the flag is false, null is passed as the select string.
		this(name, type, useDefaultSelectStr? getDefaultSelectString() : null);
	}

	public SpecsCtrl(String name, String value, SpecTypeEnum type, boolean useDefaultSelectStr) throws AustinException {
		this(name, type, useDefaultSelectStr? getDefaultSelectString() : null);
		setValue(value);
	}
}
