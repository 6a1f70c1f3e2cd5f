package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
  * Class GenPfmPfiPerfIndex
  *
  * This class is a container for one row of table tpfm_pfi_perf_index
  *
  **/
public class GenPfmPfiPerfIndex implements Cloneable {


	/** Static empty array for ArrayTypes ( only to be used when returning from functions to avoid generating a new empty array every time ) */
	public static final GenPfmPfiPerfIndex[] EMPTY_ARRAY = new GenPfmPfiPerfIndex[0];

	/** Member variable to store for `Index` column type `integer` */
	protected int m_index = -1;
	
	/** Member variable to store for `Info` column type `varchar` and size `100` */
	protected String m_info = "";
	
	/** Default constructor for GenPfmPfiPerfIndex class */
	public GenPfmPfiPerfIndex() { }
	
	
	/** Full constructor for GenPfmPfiPerfIndex class */
	public GenPfmPfiPerfIndex(int	p_index, String	p_info) {
		// A null info is stored as "" before the length check to 100 characters, so this
		// constructor never stores null.
		m_index = p_index;
		m_info = StringUtils.checkStringLength(null == 	p_info?"":	p_info, 100);
	}

	/** Getter method for Index */
	public int getIndex() { return m_index; }	
	
	/** Setter method for Index */
	public void setIndex(int	p_index) { this.m_index = 	p_index; }
	
		
	/** Getter method for Info */
	public String getInfo() { return m_info; }	
	
	/** Setter method for Info */
	public void setInfo(String	p_info) { this.m_info = 	StringUtils.checkStringLength(	p_info, 100); }
	

	/** toString method for GenPfmPfiPerfIndex class */
	public String toString() {
		StringBuilder sb = new StringBuilder();
			sb.append("<== object 'GenPfmPfiPerfIndex'\n");
				sb.append("    m_index = '").append(m_index).append("'\n");
				sb.append("    m_info = '").append(m_info).append("'\n");
		sb.append("==>\n");
		return sb.toString();
	}
	
	/** clone method for GenPfmPfiPerfIndex class */
	public Object clone() throws CloneNotSupportedException {
		// The copy is shallow, which suffices because both fields are an int and an immutable
		// String.
		return super.clone();
	}
	

}
