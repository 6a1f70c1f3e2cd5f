package com.ibm.ccd.content.view;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import java.util.HashMap;

/**
 * Abstract base that holds the shared state of an entry view; this class declares fields only, so
 * subclasses supply all behaviour.
 */
public abstract class EntryNodeView
	{
	public static final String	copyright						= "Licensed Material - Property of Example Vendor , 5724-I68. "
																		+ "Copyright Example Vendor 2000, 2007 - All Rights Reserved. "
																		+ "US Government Users Restricted Rights - Use, duplication or "
																		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 	//$NON-NLS-1$

	/**
	 * Static and never assigned in this class, so it stays null until code elsewhere sets it.
	 */
	protected static Logger			logger;

	/**
	 * Prefix for input field names of extra attributes.
	 */
	protected static final String INPUT_FIELD_PREFIX_EXTRA_ATTRIBUTE = "ita"; //$NON-NLS-1$

	/**
	 * These action names are compile-time constants, so classes using them inline the value;
	 * changing one needs those classes recompiled.
	 */
	public static final String		sDOIT_PREVIEW_ENTRY				= "preview_entry"; //$NON-NLS-1$
	public static final String		sDOIT_ADD_ATTR					= "add_item_attr"; //$NON-NLS-1$
	public static final String		sDOIT_DEL_ATTR					= "del_item_attr"; //$NON-NLS-1$
	public static final String		sDOIT_INHERIT_OVERIDE			= "inherit_overide_toggle"; //$NON-NLS-1$
	public static final String		sDOIT_CHANGE_TAB				= "change_tab"; //$NON-NLS-1$
	public static final String		sDOIT_SWITCH_CTG_VIEW			= "switch_ctg_view"; //$NON-NLS-1$

	// declare instance variables
	boolean							_clone, _bulkrow;
	Form							m_form;								//the form that contains this panel
	String							m_sPrefix;
	IEntry							m_entry;							//entry model object
	StringBuffer					m_sbFormHidden;
	int								m_maxDepth;							//the number of levels to go for this entry node

	int								rowCounter;

	String							m_currentTempDoit;
	String							m_doit;
	String							m_preview_script_path;
	// any validation errors that occurred while validating the fields on this panel
	EntryValidationErrors			invalidAttribs;

	// The main HTML snippet used to flesh out this panel.
	StringBuffer					m_sbMainStuff;

	// HTML extras for the entry's information box
	StringBuffer					m_sbEntryPaneTopExtra;
	StringBuffer					m_sbEntryPaneUOMExtra;
	StringBuffer					m_sbEntryPaneFullpathInfo;

	IContainer						m_container;

	ICtgView						m_ctgView;

	int								m_iActiveTab;

	/**
	 * Raw HashMap, so key and value types are not checked when compiling.
	 */
	HashMap							m_hmDisplayedAttributes;

	/**
	 * Whether attribute help text is always displayed.
	 */
	boolean							m_alwaysDisplayHelpText;

	/**
	 * Private, unlike the other fields, so package classes and subclasses cannot reach it
	 * directly.
	 */
	private boolean					m_hasError;
	}
