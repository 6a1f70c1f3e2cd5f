/*
 * Serves the home-page actions of the web UI: choosing which start page to show, listing the
 * custom tools a user may open, and listing collaboration areas with their checked-out counts. The
 * dispatcher is expected to call setRequest first, because every handler reads the AustinContext
 * stored under the session attribute "ctx" and makes it the current context before doing any work.
 * getHomePage returns a page name directly. The two JSON handlers return null and leave their
 * result in responseContent, which getResponseContent then exposes and getContentType labels as
 * json. Because that result is kept in an instance field, one instance serves one request at a
 * time.
 */
package com.ibm.ccd.ui.homepage;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.ui.infrastructure.dispatcher.AsyncEnabled;
import com.ibm.ccd.ui.infrastructure.dispatcher.RequestResponseEnabled;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.json.java.OrderedJSONObject;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HomePageCommand implements RequestResponseEnabled,
		                                AsyncEnabled {

	HttpServletRequest request;
	HttpServletResponse response;
	/**
	 * Holds the last JSON built by a handler; it stays empty until getCustomLinks or
	 * getCollaborationAreaEntries runs.
	 */
	String responseContent;

	public HomePageCommand( ) {
		responseContent = "";
	}

	public void setRequest( HttpServletRequest request ) {
		this.request = request;
	}

	public void setResponse( HttpServletResponse response ) {
		this.response = response;
	}

	public String getHomePage( ) {
		AustinContext austinContext = (AustinContext)request.getSession( )
		                                                    .getAttribute( "ctx" );
		AustinContext.setCurrentContext( austinContext );
		// The user setting is read for the instance "DEFAULT_INSTANCE", and checkString supplies
		// "" as the default value, so a missing setting takes the classic branch.
		String start_page_url = StringUtils.checkString( austinContext.getSecurityContext( )
		                                                              .getUserSettingValue( UserSettingEnum.TRIGO_APPLICATIONS_AS_START_PAGE_ENUM.db,
		                                                                                    "DEFAULT_INSTANCE" ),
		                                                 "" );

		String pageName = "classic";

		/*
		 * What to show for the start page? If Classic or empty, the classic
		 * homepage; if NEWUI, the new home page; otherwise a custom home page
		 * whose script id ends the setting value.
		 */
		if ( ( "CLASSIC".equalsIgnoreCase( start_page_url ) ) || ( "".equalsIgnoreCase( start_page_url ) ) ) {
			pageName = "classic";
		} else if ( "NEWUI".equalsIgnoreCase( start_page_url ) ) {
			pageName = "newhomepage";
		} else {
			// get the script ID
			String script_id = start_page_url.substring( start_page_url.lastIndexOf( "=" ) + 1 );
			// Passed as a request attribute so the custom home page that is rendered next can load
			// this script.
			request.setAttribute( "script_id", script_id );
			pageName = "customhomepage";
		}

		return pageName;
	}

	public String getCustomLinks( ) throws Exception {
		AustinContext austinContext = (AustinContext)request.getSession( )
		                                                    .getAttribute( "ctx" );
		AustinContext.setCurrentContext( austinContext );

		boolean isAdminRole = austinContext.getSecurityContext( )
		                                   .isAdmin( );

		int userId = austinContext.getSecurityContext( )
		                          .getUserId( );

		int companyId = austinContext.getCompanyId( );

		// Script names that the user's roles are mapped to; a name shared by several roles is
		// counted once.
		HashSet mappedScripts = new HashSet( );

		GenSecRolRole[] roles = austinContext.getSecurityContext( )
		                                     .getRolesForUser( userId,
		                                                       companyId );

		// Admins skip the mapping lookup entirely, because the filter below admits every script
		// for them.
		if ( !isAdminRole ) {
			// Get the roles to script mapping here

			if ( roles != null ) {
				for ( int y = 0; y < roles.length; y++ ) {
					int rol_id = roles[y].getRoleId( );
					// One query per role, each scoped to the current company.
					GenSecRsmRoleToScriptMap[] res = GenSecRsmRoleToScriptMapTable.getByRoleId( ThreadResource.getResourceForCurrentThread( )
					                                                                                          .getDBContext( ),
					                                                                            companyId,
					                                                                            rol_id );
					if ( res != null ) {
						for ( int x = 0; x < res.length; x++ ) {
							mappedScripts.add( res[x].getScriptName( ) );
						}
					}
				}
			}

		}

		ScriptManager scriptMgr = new ScriptManager( );
		JSONArray customToolList = new JSONArray( );

		// Each row is expected to hold the script name at index 0 and its id at index 1.
		String scriptNamesAndIds[][] = scriptMgr.getScriptNamesAndIds( ScriptTypeEnum.TRIGO_APP_ENUM );
		if ( ( scriptNamesAndIds != null )
		     && ( scriptNamesAndIds.length > 0 ) ) {
			for ( int j = 0; j < scriptNamesAndIds.length; j++ ) {

				String scriptName = scriptNamesAndIds[j][0];
				String scriptId = scriptNamesAndIds[j][1];

				// Mapping is by name, so two scripts with the same name are both shown if either
				// is mapped.
				if ( isAdminRole
				     || mappedScripts.contains( scriptName ) ) {
					JSONObject obj = new JSONObject( );
					obj.put( "Name",
					         scriptName );
					obj.put( "Value",
					         scriptId );

					customToolList.add( obj );
				}
			}
		}
		JSONObject customTools = new JSONObject( );
		customTools.put( "CustomTools",
		                 customToolList );
		// Passing true asks the JSON library for indented output; the result is sent back through
		// getResponseContent.
		responseContent = customTools.serialize( true );
		// null signals that no page is to be rendered, because the output is the JSON in
		// responseContent.
		return null;
	}

	public String getCollaborationAreaEntries( ) throws Exception {
		JSONArray collaborationAreas = new JSONArray( );

		AustinContext austinContext = (AustinContext)request.getSession( )
		                                                    .getAttribute( "ctx" );
		try {

			AustinContext.setCurrentContext( austinContext );

			Context apiContext = PIMContextFactory.getCurrentContext( );
			CollaborationAreaManager collbMgr = apiContext.getCollaborationAreaManager( );

			// get collaboration areas list
			Collection coll = collbMgr.getCollaborationAreasWithNoACGFilter( );

			CollaborationArea collArea = null;
			for ( Iterator it = coll.iterator( ); it.hasNext( ); ) {
				collArea = (CollaborationArea)it.next( );

				OrderedJSONObject obj = new OrderedJSONObject( );

				int entityCount = 0;
				if ( collArea instanceof ItemCollaborationArea ) {
					entityCount = ( (ItemCollaborationArea)collArea ).getNumberOfCheckedOutItems( );
				} else {
					// Any area that is not an item area is cast to a category area, so a third
					// area type would raise ClassCastException, which the catch below turns into
					// an error entry.
					entityCount = ( (CategoryCollaborationArea)collArea ).getNumberOfCheckedOutCategories( );
				}

				obj.put( "name",
				         collArea.getName( ) );

				// show blank instead of 0
				if ( entityCount > 0 ) {
					obj.put( "count",
					         new Integer( entityCount ) );
				} else {
					obj.put( "count",
					         "" );
				}

				collaborationAreas.add( obj );

			}

		}
		catch ( RuntimeException e ) {
			// A runtime failure adds one entry whose name starts with "ERROR__" and holds a
			// localized message. Entries added before the failure are kept, and the response is
			// still sent.
			OrderedJSONObject obj = new OrderedJSONObject( );
			obj.put( "name",
			         "ERROR__" + austinContext.getMessage( ResourceList.COMMON_INFO_NEWUI_ERROR_LOADING ) );
			obj.put( "count",
			         "" );
			collaborationAreas.add( obj );

			e.printStackTrace( );
		}

		// This wraps the list in an identifier, label and items structure, with "name" as the key,
		// so area names are expected to be unique.
		OrderedJSONObject collablist = new OrderedJSONObject( );
		collablist.put( "identifier",
		                "name" );
		collablist.put( "label",
		                "name" );
		collablist.put( "items",
		                collaborationAreas );

		responseContent = collablist.serialize( true );

		return null;
	}

	public String getContentType( ) {

		return "json";
	}

	public String getResponseContent( ) {

		return responseContent;
	}

}
