package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICatalog;

/** **************************************************************************
 * This class represents the privileges for Items in a Catalog.                                            <br>
 *************************************************************************** **/
public class CtgItemPrivilege
{
	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. " +
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";
	//
	// Public Fields
	//
	public boolean bView;
	/**
	 * These fields are public and the setters assign without any check, so values changed after
	 * getCtgItemPrivileges no longer reflect its access checks.
	 */
	public boolean bAdd;
	public boolean bClone;
	public boolean bEdit;
	public boolean bDel;

	//
	// Constructor.
	//
	public CtgItemPrivilege()
	{
		// These match the Java defaults for boolean fields, so a new instance grants nothing until
		// a flag is set.
		bView = false;
		bAdd = false;
		bClone = false;
		bEdit = false;
		bDel = false;
	}  // Constructor

	//
	// Static Methods
	//
	//
	// ******************************************************
	// Get the Item Privileges for the given Catalog.
	// ******************************************************
	//
	public static CtgItemPrivilege getCtgItemPrivileges(
		ICatalog ctg )
		throws AustinException
	{
		//
		// Obtain a reference to the current Context and
		// create an Item Privilege object.
		//
		AustinContext ctx = AustinContext.getCurrentContext();
		// Every flag starts false, so a check that fails or is skipped leaves that privilege
		// denied, and a denied check does not throw. A null ctg raises NullPointerException when
		// its object group id is read.
		CtgItemPrivilege ctgPriv = new CtgItemPrivilege();

		//
		// Get the Object Group ID for this Catalog.
		//
		int obgId = ctg.getObjectGroupId();

		//
		// Is the Catalog modifiable?
		//
		boolean bIsModifiable = ctg.isModifiable();
			
		//
		// Obtain this users privileges for this Catalog.
		//
		if ((ctg.isLookupTable()) || (ctg.isCollaborationArea()))
		{
			//
			// Lookup tables and collaboration areas are not checked
			// against the object group; all privileges are granted
			// if the catalog is modifiable, view always.
			//
			if (bIsModifiable)
			{
				ctgPriv.bEdit = true;
				ctgPriv.bDel = true;
				ctgPriv.bAdd = true;
				ctgPriv.bClone = true;
			}
			// View is granted to lookup tables and collaboration areas even when the catalog is
			// not modifiable, and no access check is made for them.
			ctgPriv.bView = true;
		}
		else
		{
			//
			// Get the Edit privilege for this Catalogs Object Group.
			//
			if (ctx.getSecurityContext().hasAccess(
				ObjectActionInfo.Catalog__modify_items, obgId) ==
				true)
			{
				//
				// The current user has Edit privilege to the
				// object group.  Set the privilege based on
				// whether the catalog is modifiable.
				//
				if (bIsModifiable)
				{
					// Edit needs both the object group access and a modifiable catalog, and either
					// one alone leaves it false. Delete, Add and Clone below follow the same rule,
					// while View depends on access only.
					ctgPriv.bEdit = true;
				}
			}  // end if


			//
			// Get the Delete privilege for this Catalogs Object Group.
			//
			if (ctx.getSecurityContext().hasAccess(
					ObjectActionInfo.Catalog__delete_items, obgId) ==
					true)
			{
				//
				// The current user has Delete privilege to the
				// object group.
				//
				if (bIsModifiable)
				{
					ctgPriv.bDel = true;
				}
			}  // end if

			//
			// Get the Add privilege for this Catalogs Object Group.
			//
			if (ctx.getSecurityContext().hasAccess(
					ObjectActionInfo.Catalog__add_items, obgId) ==
					true)
			{

				//
				// The current user has Add privilege to the
				// object group.
				//
				if (bIsModifiable)
				{
					ctgPriv.bAdd = true;
				}
			}  // end if

			//
			// Get the Clone privilege for this Catalogs Object Group.
			//
			if (ctx.getSecurityContext().hasAccess(
					ObjectActionInfo.Catalog__clone_items, obgId) ==
					true)
			{

				//
				// The current user has Clone privilege to the
				// object group.
				//
				if (bIsModifiable)
				{
					ctgPriv.bClone = true;
				}
			}  // end if

			//
			// Get the View privilege for this Catalogs Object Group.
			//
			if (ctx.getSecurityContext().hasAccess(
					ObjectActionInfo.Catalog__view_items, obgId) ==
					true)
			{
				//
				// The current user has View privilege to the
				// object group.
				//
				ctgPriv.bView = true;
			}  // end if
		} // end else

		// A new object is built on every call, so setters used on it change only this copy, and
		// later calls run the access checks again.
		return ctgPriv;
	}  // getCtgItemPrivileges

	//
	// General Methods
	//
	//
	// ******************************************************
	// Get the View privilege for the Catalog.
	// ******************************************************
	//
	public boolean getViewPrivilege()
	{
		return bView;
	}  // getViewPrivilege

	//
	// ******************************************************
	// Set the View privilege for the Catalog.
	// ******************************************************
	//
	public void setViewPrivilege( boolean val )
	{
		bView = val;
	}  // setViewPrivilege


	//
	// ******************************************************
	// Get the Add privilege for the Catalog.
	// ******************************************************
	//
	public boolean getAddPrivilege()
	{
		return bAdd;
	}  // getAddPrivilege

	//
	// ******************************************************
	// Set the Add privilege for the Catalog.
	// ******************************************************
	//
	public void setAddPrivilege( boolean val )
	{
		bAdd = val;
	}  // setAddPrivilege


	//
	// ******************************************************
	// Get the Clone privilege for the Catalog.
	// ******************************************************
	//
	public boolean getClonePrivilege()
	{
		return bClone;
	}  // getClonePrivilege

	//
	// ******************************************************
	// Set the Clone privilege for the Catalog.
	// ******************************************************
	//
	public void setClonePrivilege( boolean val )
	{
		bClone = val;
	}  // setClonePrivilege


	//
	// ******************************************************
	// Get the Edit privilege for the Catalog.
	// ******************************************************
	//
	public boolean getEditPrivilege()
	{
		return bEdit;
	}  // getEditPrivilege

	//
	// ******************************************************
	// Set the Edit privilege for the Catalog.
	// ******************************************************
	//
	public void setEditPrivilege( boolean val )
	{
		bEdit = val;
	}  // setEditPrivilege


	//
	// ******************************************************
	// Get the Delete privilege for the Catalog.
	// ******************************************************
	//
	public boolean getDelPrivilege()
	{
		return bDel;
	}  // getDelPrivilege

	//
	// ******************************************************
	// Set the Delete privilege for the Catalog.
	// ******************************************************
	//
	public void setDelPrivilege( boolean val )
	{
		bDel = val;
	}  // setDelPrivilege

}  // CtgItemPrivilege
