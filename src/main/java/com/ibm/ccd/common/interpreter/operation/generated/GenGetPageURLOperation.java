/*
 * Builds a link string for a named page kind from a script call's arguments. `_init` stores two
 * argument sub-operations, and `_invoke` evaluates them against the context map. It then hands the
 * page name and options map to the static `execute`, which picks a branch by page name and reads
 * its objects from string keys "0", "1" and "2". Each case that `execute` handles returns a
 * message string rather than throwing. `getJava` and `getImports` emit source that calls `execute`
 * directly with the same arguments.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetPageURLOperation extends COperation
{
	private static Logger					logger						= Logger.getLogger ( GenGetPageURLOperation.class.getName () );
	/**
	 * Sub-operation whose result is cast to the page name; it stays null until `_init` runs.
	 */
	protected IOperation					m_iopPageName;
	/**
	 * Sub-operation whose result is cast to the options map, keyed by string indexes.
	 */
	protected IOperation					m_iopAOptions;


	/**
	 * Both argument operations start null, so `_invoke` before `_init` passes nulls to `execute`.
	 */
	public GenGetPageURLOperation ()
	{
		super ();
		m_iopPageName = null;
		m_iopAOptions = null;
	}

	/**
	 * The list must hold at least two entries, or `get` throws `IndexOutOfBoundsException`.
	 */
	@Override
	protected void _init ( ArrayList al ) throws AustinException
	{
		// first parameter page name
		m_iopPageName = ( IOperation )al.get ( 0 );
		// second parameter options
		m_iopAOptions = ( IOperation )al.get ( 1 );
	}

	/**
	 * A null argument operation leaves its value null; a null page name makes `execute` return
	 * "ERROR". A result of another type throws `ClassCastException` at the cast.
	 */
	@Override
	protected Object _invoke ( HashMap hmContext ) throws AustinException
	{
		String m_sPageName = null;
		HashMap m_mhOptions = null;
	
		if ( null != m_iopPageName )
		{
			m_sPageName = ( String )m_iopPageName.invoke ( hmContext );
		}
		if ( null != m_iopAOptions )
		{
			m_mhOptions = ( HashMap )m_iopAOptions.invoke ( hmContext );
		}
		
		return execute ( hmContext, m_sPageName, m_mhOptions );
	}

	/**
	 * Static so the source emitted by `getJava` can call it without an operation instance. The
	 * result is built by string concatenation in one branch per page name. Every return path
	 * yields a String: a link, an error message, "Not yet supported" or "ERROR".
	 */
	public static Object execute ( HashMap hmContext, String m_sPageName, HashMap m_mhOptions ) throws AustinException
	{
		String url = "";
		
		AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		
		try {
		    if (null != m_sPageName && !m_sPageName.equals(""))
		    {
		        // First see if we are dealing with an item list
		        //
		        if ("ITEM_LIST".equals(m_sPageName))
		        {
		            // Check to see if we got what we wanted
		            ICatalog ctg = null;
		            ICategory cat = null;
		            ICategoryTree ctr = null;
		            // Reads keys "0" through size-1 in order, so a later object of a type
		            // overwrites an earlier one. A missing key gives null, which matches no type.
		            for (int i = 0; i < m_mhOptions.size(); i++)
		            {
	                    Object obj = m_mhOptions.get("" + i);
	                    if (obj instanceof ICategoryTree)
	                    {
	                        ctr = (ICategoryTree) obj;
	                    }
	                    else if (obj instanceof ICategory)
	                    {
	                        cat = (ICategory) obj;
	                    }
	                    // A separate check rather than part of the else-if chain, so one object
	                    // that is also an `ICatalog` is recorded as both.
	                    if (obj instanceof ICatalog)
	                    {
	                        ctg = (ICatalog) obj;
	                    }

		            }
		            
		            // All three objects are required; options holding only a catalog and a
		            // category fall through to the error string.
		            if (null != cat && null != ctg && null != ctr)
		            {
                        // Generate link
                        //
		                    String fulllink = "";
                            // For catalog id 5, tree id 7 and category id 9, this yields the base
                            // URL followed by "?ctg_id=5&ctr_id=7&cat_id=9".
                            fulllink = Tools.getURL(157)+"?";
            			    fulllink = fulllink + "ctg_id=" + ctg.getId();
            				fulllink = fulllink + "&ctr_id=" + ctr.getId();
                            fulllink = fulllink + "&cat_id=" + cat.getId();
		            	url = fulllink;
		            }
		            else
		            {
		            	url = "Error -- Object must be an item list";
		            }
		        }
		        // Support for item view
		        //
                else if ("ITEM".equals(m_sPageName))
                {
                    // Check to see if we got what we wanted
                    ICatalog ctg = null;
                    IItem item = null;
                    
                    Object obj = m_mhOptions.get("0");
                    // Concatenating with "" turns the value into a string, so a missing key "1"
                    // becomes the literal text "null" and is looked up as a primary key.
                    String sSku = m_mhOptions.get("1") + "";

                    if (obj instanceof ICatalog)
                    {
                        ctg = (ICatalog) obj;
                        // The item is looked up only when key "0" holds a catalog; otherwise
                        // `item` stays null and the error string is returned.
                        item = (IItem) ctg.getEntryByPrimaryKey(sSku);
                    }

                    if (null != ctg && null != item)
                    {
                        // Generate link
                        //
                        String fulllink = "";
                        // For catalog id 3 and item id 42, this builds
                        // "...?doit=modify_item_in_data_entry&catalog_id=3&item_id=42&version_id=999999999&ctg_version_id=0".
                        fulllink = Tools.getURL(129)+ "?";
						fulllink = fulllink + "doit=modify_item_in_data_entry";
						fulllink = fulllink + "&catalog_id=" + ctg.getId();
						fulllink = fulllink + "&item_id=" + item.getId();
						fulllink = fulllink + "&version_id=999999999";
						fulllink = fulllink + "&ctg_version_id=0";
                        url = fulllink;
                    }
                    else
                    {
                    	url = "Error -- Object must be an Item";
                    }
                }
		        // Support for collaboration area step
		        //
                else if ("COLAREA_STEP".equals(m_sPageName))
                {
                    // Check to see if we got what we wanted
                    ICollaborationArea ca = null;
                    IStepAtPath stepPath = null;
                    
                    Object obj = m_mhOptions.get("0");
                    if (obj instanceof ICollaborationArea)
                    {
                        ca = (ICollaborationArea) obj;
                    }
                    // Key "1" holds the step's text path; it is resolved against the workflow of
                    // the collaboration area.
                    String path = m_mhOptions.get("1") + "";
                    if (null != ca)
                    {
                        // Exceptions from this lookup are not caught here and leave `execute`.
                        stepPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), path);
                    }

                    // Both the area and a resolved step are needed for the link. The link carries
                    // the step id and area id.
                    if (null != ca && null != stepPath)
                    {
                        // Generate link
                        //
                        String fulllink = "";
                        fulllink = Tools.getURL(287)+ "?";
						fulllink = fulllink + "doit=edit_col_area_items";
						fulllink = fulllink + "&wfl_step_id=" + stepPath.getId();
						fulllink = fulllink + "&ca_id=" + ca.getId();
                        url = fulllink;
                    }
                    else
                    {
                    	url = "Error -- Object must be an Item";
                    }
                }	
                // Never reached: same page name as the branch above
                //
                else if ("COLAREA_STEP".equals(m_sPageName))
                {
                    // Check to see if we got what we wanted
                    ICollaborationArea ca = null;
                    IStepAtPath stepPath = null;
                    Object obj = m_mhOptions.get("0");
                    
                    if ( ! (obj instanceof ICollaborationArea) )
                    {
                    	url = "Error -- Object must be a collaboration area";
                    }
                    else {
                    	ca = (ICollaborationArea) obj;
                    	String sStepPath = m_mhOptions.get("1") + "";
                        try {
                        	stepPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), sStepPath);
                        }
                        catch (Exception e)
                        { 
                        	
                        }
                        if (null == stepPath)
                        {
                        	url = "Error -- Invalid Step";
                        }
                        else
                        {
		                    // Generate link
		                    //
		                    String fulllink = "";
		                    fulllink = Tools.getURL(287)+ "?";
		                    fulllink += "doit=edit_col_area_items";
							fulllink += "&wfl_step_id=" + stepPath.getId();
							fulllink += "&ca_id=" + ca.getId();
							url = fulllink;                   
                        }
                    }

                    
                }
                else if ("COLAREA_ENTRY".equals(m_sPageName))
                {
                    // Check to see if we got what we wanted
                    ICollaborationArea ca = null;
                    IStepAtPath stepPath = null;
                    IEntry entry = null;
                    
                    Object obj = m_mhOptions.get("0");
                    
                    // Keys are read in order: "0" the collaboration area, "1" the step path, "2"
                    // the entry's primary key. Each missing piece gives its own error message.
                    if ( ! (obj instanceof ICollaborationArea) )
                    {
                    	url = "Error -- Object must be a collaboration area";
                    }
                    else {
                    	ca = (ICollaborationArea) obj;
                    	String sStepPath = m_mhOptions.get("1") + "";
                    	try {
                    		// The step is built from the path and workflow id. Any exception
                    		// leaves `stepPath` null, which gives the "Invalid step" message.
                    		stepPath = new StepAtPath(sStepPath,ca.getWorkflow().getId());
                    	}
                    	catch (Exception e)
                    	{
                    		
                    	}
                    	if (null == stepPath)
                    	{
                    		url = "Error -- Invalid step";
                    	}
                    	else {
                	        String sSku = m_mhOptions.get("2") + "";
	                        // The entry is looked up in the area's own container, so the key must
	                        // belong to an entry held in that area.
	                        IContainer container = ca.getContainer();
	                        try {
	                        	// Any exception from the lookup leaves `entry` null, reported as
	                        	// an invalid item.
	                        	entry = container.getEntryByPrimaryKey(sSku);
	                        }
	                        catch (Exception e)
	                        {
	                        	
	                        }
	                        if (null == entry)
	                        {
	                        	url = "Error -- Invalid item";
	                        }
	                        else
	                        {
			                    // Generate link
			                    //
			                    String fulllink = "";
			                    // Uses the same base as the step link, but with doit
			                    // "edit_col_area_item" and an extra entry_id. For step 4, area 8
			                    // and entry 15, the query is
			                    // "?doit=edit_col_area_item&wfl_step_id=4&ca_id=8&entry_id=15".
			                    fulllink = Tools.getURL(287)+ "?";
			                    fulllink += "doit=edit_col_area_item";
								fulllink += "&wfl_step_id=" + stepPath.getId();
								fulllink += "&ca_id=" + ca.getId();
								fulllink += "&entry_id=" + entry.getId();
								url = fulllink;                   
	                        }
                    	}
                    }
                    
                    
                }
                // Support for category view
                //
		        else if ("CATEGORY".equals(m_sPageName))
		        {
					Object obj = m_mhOptions.get("0");
					ICategory category = null;
					if ( ! (obj instanceof ICategory) )
					{
						url = "Error -- Object supplied must be a category";
					}
					else
					{
						category = (ICategory) obj;
        				// The category's container is cast to a category tree to supply ctr_id;
        				// any other container type throws `ClassCastException`.
        				ICategoryTree ctr = ((ICategoryTree)category.getContainer());
	                    // Generate link
	                    //
	                    String fulllink = Tools.getURL(130)
	                    + "?name=popup_category"
	                    + "&bStandAlone=true"
						+ "&doit=view_category"
						+ "&category_id=" + category.getId()
						+ "&version_id=" + category.getVersionId()
						+ "&ctr_id=" + ctr.getId();
	                    // For category 12, version 2 and tree 7, the link ends in
	                    // "&category_id=12&version_id=2&ctr_id=7", after the popup parameters.
	                    url = fulllink;
					}
                }
		        // Support for catalog search
		        //
                else if ("SEARCH".equals(m_sPageName))
                {
                    // Check to see if we got what we wanted
                    ICatalog ctg = null;
                    
                    Object obj = m_mhOptions.get("0");
                    // Only a catalog at key "0" is needed; any other keys are ignored.
                    if (obj instanceof ICatalog)
                    {
                        ctg = (ICatalog) obj;
                    }

                    if (null != ctg )
                    {
                        // Generate link
                        //
                        String fulllink = "";
                        fulllink = Tools.getURL(129)+ "?";
						fulllink = fulllink + "doit=search_catalog_in_data_entry";
						fulllink = fulllink + "&ctg_id=" + ctg.getId();
                        url = fulllink;
                    }
                    else
                    {
                    	url = "Error -- Object must be an Catalog";
                    }
                }
		        else
		        {
		        	// Any page name other than those handled above reaches this branch.
		        	url = "Not yet supported";
		        }
		    }
		    else
		    {
		    	// Reached when the page name is null or the empty string.
		    	url = "ERROR";
		    }
		}
		finally
		{
		}
		return url;
	}

	/**
	 * Declared as String because every path of `execute` returns a String.
	 */
	@Override
	public String getReturnType ()
	{
		return "java.lang.String";
	}

	@Override
	public String getJava ()
	{
		// A missing argument operation is written as the literal null in the emitted source.
		String sPageName = m_iopPageName == null ? "null" : m_iopPageName.getJava ();
		String sAOptions = m_iopAOptions == null ? "null" : m_iopAOptions.getJava ();
		StringBuffer sb = new StringBuffer ();
		// For arguments that emit "\"ITEM\"" and "opts", this builds
		// "GenGetPageURLOperation.execute(hmContext , (String) \"ITEM\", (HashMap) opts)". The
		// emitted code therefore needs a variable named `hmContext` in scope.
		sb.append ( "GenGetPageURLOperation.execute(hmContext , (String) " + sPageName + ", (HashMap) " + sAOptions
						+ ")" );
		return sb.toString ();
	}

	@Override
	public HashSet getImports ()
	{
		// Adds package wildcards to the base class's set, so emitted code that names these
		// interfaces can resolve them. Because it is a set, duplicate entries collapse.
		HashSet hs = super.getImports ();
		hs.add ( "com.ibm.ccd.content.interfaces.*" );
		hs.add ( "com.ibm.ccd.element.interfaces.*" );
		hs.add ( "com.ibm.ccd.workflow.common.steps.*" );		
		hs.add ( "com.ibm.ccd.workflow.interfaces.*" );		
		hs.add ( "com.ibm.ccd.common.locale.*" );
		hs.add ( "com.ibm.ccd.common.menu.*" );
		hs.add ( "com.ibm.ccd.common.util.*" );
		return hs;
	}

}
