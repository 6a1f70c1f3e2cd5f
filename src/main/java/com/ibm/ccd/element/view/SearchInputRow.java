package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.ILinearDataSource;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.common.CategorySpecAttrib;

/**
 * 
 * Array like functionality for a single search row, so that the table control is happy
 * 
 * 
 */
class SearchInputRow implements ILinearDataSource
{
	// the CategorySpecAttribute for this row
	CategorySpecAttrib csa;

	// the label of this input row

	String label;

	// the type of this specattrib

	BasicTypeEnum type;

	// the predicate combo

	SelectInputCtrl predicateCtrl;

	// the data input control

	InputCtrl searchDataCtrl;

	// negate checkbox

	CheckboxInputCtrl negateCtrl;

	// checkbox to include

	CheckboxInputCtrl includeCtrl;

	// ====================================================================================
	/**
	 * Default constructor
	 * 
	 * @param csa
	 *            the CategorySpecAttribute for this row
	 */
	// ====================================================================================
	SearchInputRow(CategorySpecAttrib csa)
	{
		// Only csa is set here. The label, type and controls stay null until assigned directly by
		// code in this package.
		this.csa = csa;
	}

	// ====================================================================================
	/**
	 * get number of entries in this row
	 */
	// ====================================================================================
	public int size()
	{
		// Always 5, whether or not the fields are still null.
		return toArray().length;
	}

	// ====================================================================================
	/**
	 * get the entry at the given index of this row.
	 */
	// ====================================================================================
	public Object get(int i) throws AustinException
	{
		// Only the upper bound is checked. A negative index reaches the array access below and
		// throws ArrayIndexOutOfBoundsException rather than AustinException.
		if(i >= size())
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_OUT_OF_BOUNDS_ACCESS,new Object[]{Integer.valueOf(i)}));
		return toArray()[i];
	}

	// ====================================================================================
	/**
	 * get the entries of this row
	 */
	// ====================================================================================
	public Object[] toArray()
	{
		// Column order is include, label, negate, predicate, data. The table control reads cells
		// by index, so reordering moves columns. A new array is built on every call.
		return new Object[]
		{ includeCtrl, label, negateCtrl, predicateCtrl, searchDataCtrl };
	}

	// ====================================================================================
	/**
	 * Sorting is not applied to a single row.
	 */
	// ====================================================================================
	public void setSortProperty(String str, boolean res)
	{
	}
	
}
