package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomization;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomizationTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class CustomizePage
{
	// CVS tag name and header
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/common2/CustomizePage.java#1 $";
    private static final String cvsTagName = "$Name$";
 	
	/**
	 * Gets the name of the page, or the "new page" message if the page does not exist yet.
	 * @return the page name.
	 */
	private static String getPageName( int page_id ) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		GenPgcPgcPageCustomization dbRes =
			GenPgcPgcPageCustomizationTable.getByPageId( ThreadResource.getResourceForCurrentThread().getDBContext(),
														 ctx.getCompanyId(), page_id );

		String s = "";
		// When the page has no stored customization, a localized "new page" message is shown in
		// place of a name.
		if( dbRes != null ) s = dbRes.getPageName();
		else s = ctx.getMessage( ResourceList.CUSTOMIZATION_INFO_NEW_PAGE, null );

		return s;
	}

	/**
	 * Return all the modules associated with the company.
	 */
	private static String[][] getAllModules() throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		String[][] res =
			QueryExec.getAllModules( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId() );
		return res;

	}

	/**
	 * Return all the modules associated with the page.
	 */
	private static String[][] getPageModule( int page_id ) throws AustinException
	{
		// The order of the fields are as follow:
		//	1. gen_pgm_page_module.module_instance_id
		// 	2. gen_ism_instance.instance_name
		//	3. gen_ism_module.module_name
		//	4. gen_ism_module.module_class
		//	5. gen_pgm_page_module.location
		//	6. gen_ism_parameters.param_name
		//  7. gen_ism_param_values.param_value

		String[][] temp =
			QueryExec.getPageModules2( ThreadResource.getResourceForCurrentThread().getDBContext(),
									   AustinContext.getCurrentContext().getCompanyId(), page_id );
		return temp;

	}

	/**
	 * Return the texts and values for the select input within pgc_display, which
	 * holds the modules associated with the page.
	 */
	private static String[][] getUserListValuesTexts( int page_id, int subMenu, int effCmpId, int user_id )
													  throws AustinException
	{
		ArrayList values = new ArrayList();
		ArrayList texts  = new ArrayList();
		String[] valuesArray = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		String[] textsArray  = Const.JAVA_LANG_STRING_EMPTY_ARRAY;

		// the first entry = "" and "Selected Modules"
		values.add ( "" );
		// The padded header entry with an empty value always comes first, so the list is never
		// empty and has one more entry than there are distinct module instances.
		texts.add ( "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
					AustinContext.getCurrentContext().getMessage( ResourceList.CUSTOMIZATION_INFO_SELECTED_MODULES, null ) +
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" );

		// compute each for the rest
		String[][] dbRes = getPageModule( page_id );
		for( int iRow = 0; iRow < dbRes.length; iRow++ )
		{
			// compute the parameter names and values for each rows
			// dbRes[iRow][5] includes the parameter name and dbRes[iRow][6] includes the parameter value
			HashMap modParams = new HashMap();

			// The order of the fields are as follow:
			//	1. gen_pgm_page_module.module_instance_id
			// 	2. gen_ism_instance.instance_name
			//	3. gen_ism_module.module_name
			//	4. gen_ism_module.module_class
			//	5. gen_pgm_page_module.location
			//	6. gen_ism_parameters.param_name
			//  7. gen_ism_param_values.param_value

			// iRow and iNames are for the same module (e.g. content)
			int iNames = 0;
			// Rows arrive grouped by module instance id (column 0); this loop walks one instance's
			// run of rows, starting at iRow, and stops at the first row with a different id.
			for( iNames = iRow; ( iNames < dbRes.length ) && ( dbRes[iNames][0].equals( dbRes[iRow][0] ) );  iNames++ )
			{
				// at this point, dbRes[iRow][0] == dbRes[iNames][0] (instance id is the same)
				// assume the query always give us parameter names and values which are in the
				// right order

				// find the parameter values for each rows
				ArrayList modParamValues = new ArrayList();
				int iValues = 0;
				// Collects consecutive rows that share both the instance id and the parameter name
				// (column 5) as values of one multi-valued parameter; a null name is read as ""
				// here, so it only groups with rows whose name is exactly "".
				for( iValues = iNames;
					 ( iValues < dbRes.length ) &&
					 ( dbRes[iValues][0].equals( dbRes[iRow][0] ) ) &&
					 ( StringUtils.checkString( dbRes[iValues][5], "" ).equals( dbRes[iNames][5] ) );
					 iValues++ )
				{
					modParamValues.add( StringUtils.checkString( dbRes[iValues][6] ) );
				}
				// iValues points to the element after the last parameter values
				iNames = ( (iValues > iNames ) ? ( iValues - 1 ) : iNames );

				// add the parameter name and its' values
				modParams.put( dbRes[iNames][5], modParamValues );
			}
			// iNames points to the element after the last rows for the same module
			iRow = ( (iNames > iRow ) ? ( iNames - 1 ) : iRow );

			// add the module instance id (dbRes[iRow][0]) to the UserModuleParms
			// USE module instance id here because one module with two different instances will have the same module class
			ArrayList modParamValues = new ArrayList();
			modParamValues.add( dbRes[iRow][0] );
			// Reserved keys with double underscores are added after the query parameters, so a
			// stored parameter of the same name is overwritten.
			modParams.put( "__instance_id__", modParamValues );

			// add the subMenu (id) to the UserModuleParms
	        modParamValues = new ArrayList();
	        modParamValues.add( "" + subMenu );
			modParams.put( "__subMenu__", modParamValues );

			// add the effective company id to the UserModuleParms
	        modParamValues = new ArrayList();
	        modParamValues.add( Integer.toString ( effCmpId ) );
			modParams.put( "__effCmpId__", modParamValues );

			// add the user id to the UserModuleParms
	        modParamValues = new ArrayList();
	        modParamValues.add( Integer.toString ( user_id ) );
			modParams.put( "__user_id__", modParamValues );

			String modInstanceName = null;
			try
			{
				// Column 4 holds gen_pgm_page_module.location, not module_class (column 3), so the
				// class loaded here is whatever name that column carries; it must be a UserModule
				// with a public no-arg constructor.
				Class moduleClass = Class.forName( dbRes[iRow][4] );
				UserModule moduleClassObj = (UserModule) moduleClass.newInstance();
				modInstanceName = moduleClassObj.getModuleName( modParams );
			}
			catch( Exception e )
			{
				modInstanceName = "";
			}

			values.add( dbRes[iRow][0] );
			texts.add( modInstanceName );
		}

		// transform the ArrayLists to arrays for the return
		valuesArray = ( String[] ) values.toArray( valuesArray );
		textsArray  = ( String[] ) texts.toArray( textsArray );

		// Index 0 holds the values and index 1 the texts; getScreenHTML passes them to
		// SelectInputCtrl in the reverse order (texts, values).
		return ( new String[][]{ valuesArray, textsArray } );
	}


	/**
	 * Gets the GUI of the Create Page (rows of modules).
	 * @return String containing HTML.
	 */
	public static String getScreenHTML( HttpServletRequest request, int page_id, int subMenu, int effCmpId, int user_id ) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		TableBean pgcTable = new TableBean( request, subMenu,
											ctx.getMessage( ResourceList.CUSTOMIZATION_INFO_CUSTOMIZE_PAGE_PREFERENCES, null ),
											4, null, null );
		String page_name = getPageName( page_id );

		// Page title and delete link.
		String[] cols = new String[ 2 ];
		int[] colSpan = new int[ 2 ];
		// Single quotes become &#39; and getRidOfLessThan is applied before the name goes into the
		// HTML cell.
		cols[0] = "<center>" + ctx.getMessage( ResourceList.CUSTOMIZATION_INFO_PAGE_NAME, new Object[] { StringUtils.getRidOfLessThan ( StringUtils.replaceString( page_name, "\'", "&#39;" ) ) } ) + "</center>";
		cols[1] = UtilBean.getSubmitButtonJS( ctx.getImage( 1582 ),
			ctx.getMessage( ResourceList.CUSTOMIZATION_INFO_DELETE_PAGE, null ),
			"onclick='deletePage(); return false'",
			true, ctx.getMessage( ResourceList.CONTENT_INFO_BUTTON_STRING_DELETE ) );
		// Title spans three of the table's four columns and the delete button takes the last,
		// matching the four-column width given to TableBean.
		colSpan[ 0 ] = 3;
		colSpan[ 1 ] = 1;
		pgcTable.addRow( cols, colSpan );

		// Push lists
		// HTML looks like this so if we ever redo it:
		// 		Pg Object to Insert      [Up][Down]
		// 		<page object list>
		//		   --< [Add ->]
		//       <   --     [<- Remove]
		//			 [< Remove from page] 
		cols = new String[ 4 ];
		String[][] resAll = getAllModules();
		// Proggie expects each array to be the same length.  Values must always be the same length as texts
		// so we don't have to add another conditional check troughout the loops.
		String[] values = new String[ resAll.length + 1 ];
		String[] texts = new String[ resAll.length + 1 ];
		values[0] = "";
		texts[0] = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
				ctx.getMessage( ResourceList.CUSTOMIZATION_INFO_AVAILABLE_MODULES, null ) +
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
		for ( int i4 = 0; i4 < resAll.length; i4++ )
		{
			values[i4+1] = resAll[i4][0];
			// Text shows column 1 with column 2 in parentheses; value is column 0.
			texts[i4+1] = resAll[i4][1] + " (" + resAll[i4][2] + ")";
		}
		// put em in a selectInputCtrl
		SelectInputCtrl ctrl = new SelectInputCtrl( "availableList", texts, values );
		ctrl.setSize( 10 );
		ctrl.setStyle( 2 );
		ctrl.addJSEventHandler( 1, new JSEventHandler( "copyOptionHoriz(document.pgc_form.availableList, document.pgc_form.userList); return false;" ));
		cols[0] = ctrl.toString();
		cols[1] = "<center>" +
				  UtilBean.getSubmitButtonJS( ctx.getMap( 7998 ),
				  	  						  "onclick='copyOptionHoriz(document.pgc_form.availableList, document.pgc_form.userList); return false'",
											  true ) + "</center>" +
				  "<br><center>" +
				  UtilBean.getSubmitButtonJS( ctx.getMap( 8000 ),
				  	  						  "onclick='removeSelectedOption(document.pgc_form.userList); return false'",
											  true ) + "</center>";
		// retrieve the user list pulldowns values and text
		String[][] userListValuesTexts = getUserListValuesTexts ( page_id, subMenu, effCmpId, user_id );
		SelectInputCtrl ctrl1 = new SelectInputCtrl( "userList", userListValuesTexts[1], userListValuesTexts[0] );
		ctrl1.setSize( 10 );
		ctrl1.setStyle( 2 );
		// Sorting is turned off so the user list keeps the saved page order, which the up and down
		// buttons then change.
		ctrl1.setSorted ( false );
		cols[2] = ctrl1.toString();
		cols[3] = "<center>" +
				  UtilBean.getSubmitButtonJS( ctx.getImage( 1606 ),
				  	  						  "onclick='moveOptionVert(document.pgc_form.userList, \"up\"); return false'",
											  true, null ) +
				  "<br>" +
				  UtilBean.getSubmitButtonJS( ctx.getImage( 1608 ),
				  	  						  "onclick='moveOptionVert(document.pgc_form.userList, \"down\"); return false'",
											  true, null ) + "</center>";
		pgcTable.addRow( cols );
		
		// Buttons
		cols = new String[ 1 ];
		colSpan = new int[ 1 ];
		cols[0] = "<center>" +
			UtilBean.getSubmitButton( ctx.getImage( 1591 ),
				ctx.getMessage( ResourceList.CUSTOMIZATION_INFO_SAVE_CHANGES_TO_PAGE, null), "pgc_form", true,
				null ) +
			"</center>";
		// The save button spans all four columns.
		colSpan[ 0 ] = 4;
		pgcTable.addRow( cols, colSpan );

		return pgcTable.displayTable();
	}
}
