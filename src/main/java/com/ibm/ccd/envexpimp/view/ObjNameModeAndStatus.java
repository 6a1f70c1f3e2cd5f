package com.ibm.ccd.envexpimp.view;

import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;

/**
 * An object name and its action mode as listed by an explorer, together with whether the object
 * is currently selected by the user. It is an ObjNameAndActionMode, so lists of these work with
 * the ObjNameAndActionMode collection helpers.
 */
public class ObjNameModeAndStatus extends ObjNameAndActionMode
{
	private boolean bStatus;

	public ObjNameModeAndStatus (Object objName, String sActionMode, boolean bStatus)
	{
		// The name and mode are kept by ObjNameAndActionMode.
		super (objName, sActionMode);
		// There is no setter, so a change of selection needs a new object.
		this.bStatus = bStatus;
	}

	/**
	 * True when the object is selected for export or import.
	 */
	public boolean getStatus ()
	{
		return bStatus;
	}
}
