package com.ibm.ccd.envexpimp.view;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An export or import explorer: lists the object types and objects that can be chosen, and keeps
 * the user's selection of them.
 */
public interface IExplorer
{
	/**
	 * Returns the names of all the types the explorer handles.
	 */
	public ArrayList getObjectTypes ();

	/**
	 * Returns the objects of one type, each as an ObjNameModeAndStatus.
	 */
	public ArrayList getObjectNamesByType (String sObjectType);

	/**
	 * Sets the docstore directory that the docstore objects are listed from.
	 */
	public void setDocstoreDir (String sDocstoreDir);

	/**
	 * Saves the selected types, given as type name to action mode.
	 */
	public boolean saveTypeSelection (HashMap hmTypeSelection);

	/**
	 * Saves the selected objects of one type, given as object name to action mode.
	 */
	public boolean saveObjSelection (String sObjType, HashMap hmObjSelection);

	/**
	 * Returns, per type, a map from each selected object name to the list of objects it depends
	 * on, or null when there is none to report.
	 */
	public HashMap getDependentObjects ();

	/**
	 * Returns the user selection, type name to list of ObjNameAndActionMode.
	 */
	public HashMap getUserSelection ();
}
