/*
 * Holds one related entry, made up of an item's id and primary key, its category's id and name, an
 * optional display name and a null-display flag. Plain getters and setters expose these fields,
 * and toString joins them into one » separated label.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.util.StringUtils;

public class RelatedEntry {
	private int itemId;

	private String itmPk;

	private int ctgId;

	private String ctgName;

	private String displayName;
	
	private boolean bPopulatedDisplay;
	
	/**
	 * Neither constructor sets this flag, so it stays false until setNullDisplay is called,
	 * whatever displayName holds.
	 */
	private boolean isNullDisplay;

	public RelatedEntry(int itemId, String itmPk, int ctgId, String ctgName, String displayName) {
		this.itemId = itemId;
		this.itmPk = itmPk;
		this.ctgId = ctgId;
		this.ctgName = ctgName;
		this.displayName = displayName;
	}

	/**
	 * Leaves displayName null, so toString emits only the category name and primary key until
	 * setDisplayName is called.
	 */
	public RelatedEntry(int itemId, String itmPk, int ctgId, String ctgName) {
		this.itemId = itemId;
		this.itmPk = itmPk;
		this.ctgId = ctgId;
		this.ctgName = ctgName;
	}

	public int getCtgId() {
		return ctgId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setCtgId(int ctgId) {
		this.ctgId = ctgId;
	}

	public String getCtgName() {
		return ctgName;
	}

	public void setCtgName(String ctgName) {
		this.ctgName = ctgName;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public String getItmPk() {
		return itmPk;
	}

	public void setItmPk(String itmPk) {
		this.itmPk = itmPk;
	}

	public String toString() {
		// Adds the display name only when StringUtils.checkString of it does not equal the empty
		// string, so category "Shoes", key "A1" and display "Red" give "Shoes»A1»Red".
		return ctgName + "»" + itmPk
				+ (StringUtils.checkString(displayName).equals("") ? "" : ("»" + displayName));
	}

	/**
	 * @return Returns the isNullDisplay.
	 */
	public boolean isNullDisplay() {
		return isNullDisplay;
	}

	/**
	 * @param isNullDisplay
	 *            The isNullDisplay to set.
	 */
	public void setNullDisplay(boolean isNullDisplay) {
		this.isNullDisplay = isNullDisplay;
	}
}
