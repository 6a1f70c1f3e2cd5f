/*
 * Builds the HTML cells of a role's privilege grid: for each object type and each of its actions,
 * one checkbox per access control group that holds privileges for the role. getView reads the
 * role, the group rows assigned to it and all of the company's groups, then adds rows to one of
 * two caller-supplied TableBeans. Types flagged as default-group types go to the two-column table;
 * all others go to the wide table. Checkbox names come from getCheckBoxName and action labels from
 * getDisplayNameForObjectAction. The object_group_id, table1 and table2 fields are overwritten on
 * every getView call.
 */
package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoView;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

/**
 * $Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/gui/common/ObjectTypeActionsView.java#1 $
 * $Name$
 * 
 * ObjectTypeActionsView - View all object types and associated actions
 */

public class ObjectTypeActionsView 
	implements 		ISecurityAccessInfoView 
{
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/gui/common/ObjectTypeActionsView.java#1 $";
	private static final String cvsTagName = "$Name$";

	/** The logger */

	private static Logger	logger	=
		Logger.getLogger(ObjectTypeActionsView.class.getName());

	/**
	 * Holds -1 until getView runs; getView copies data[2] here and replaces -1 with the security
	 * context's default group id.
	 */
	int object_group_id;
	TableBean table;
	/**
	 * table1 receives rows for object types without the default-group flag; table2 receives rows
	 * for flagged types. Both come from the data array passed to getView.
	 */
	TableBean table1;
	TableBean table2;
	
	/**
	 * Prefix to the checkbox managed by this object action
	 */
	static final String sPREFIX = "obg_cb";
	
	/**
	 * Starts with -1, the value getView treats as "no group chosen".
	 */
	public ObjectTypeActionsView() { 
		object_group_id = -1;
	}

	/** 
	 * Get the name for the checkbox.
	 * 
	 * @param oac_name
	 * @param sObgId
	 * @return String  checkbox name 
	 */              
	static String getCheckBoxName(String oac_name, String sObgId) {
	 	// For example, ("Screen__view", "5") gives "obg_cb_5_Screen__view". The group id comes
	 	// before the action name, and the literal "new" is passed for the drop-down column.
	 	return sPREFIX+"_"+sObgId+"_"+oac_name;
 	}

	/**
	 * Encodes a value for use inside a quoted JavaScript string literal
	 * that is itself placed in an HTML attribute.
	 *
	 * @param value  the value to encode
	 * @return String  the encoded value
	 */
	private static String escapeForJavaScript(String value) {
		// A null value becomes an empty string, so it cannot raise an exception when concatenated
		// into the script.
		if (value == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| c == ' ' || c == '_' || c == '-' || c == '.' || c == ',') {
				sb.append(c);
			}
			else {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int p = hex.length(); p < 4; p++) {
					sb.append('0');
				}
				sb.append(hex);
			}
		}
		return sb.toString();
	}
 	
	/**
	 *	Returns a String that is an HTML map tag that contains:
	 *		the displayable object action name
	 *		a title string with information about the map
	 * 
	 * @param oac_name   Object action name
	 */                  
	public static String getDisplayNameForObjectAction(String oac_name) {

		AustinContext ctx = AustinContext.getCurrentContext();

    	// The action record is looked up first only to supply the stored description when no
    	// localized description exists.
    	GenSecOacObjectAction oac = ObjectActionInfo.getObjectAction(
    			ObjectActionInfo.getObjectActionId(oac_name));
    			
		// The position of "__" separates the object type part from the action part of the name.
		// For "Screen__view", loc is 6.
		int loc = oac_name.indexOf("__");

		String displayName= "";
		try {
			// The key is the name in upper case, for example OBJECT_TYPES_INFO_SCREEN__VIEW. Any
			// exception from the lookup falls back to the name itself.
			String msgName = "OBJECT_TYPES_INFO_" + oac_name.toUpperCase();
			
			displayName = ctx.getMessage(ResourceList.getId(msgName));
		} catch (Exception e) {
			// The fallback keeps the text after "__" and turns underscores into spaces, so
			// "Screen__view" yields "view".
			displayName = oac_name.substring(loc + 2, oac_name.length());
			displayName = displayName.replace('_',' ');
 		}
		
		String desc = "";
		try {
			// The same key with a _DESC suffix supplies the tooltip; if it fails, the action's
			// stored description is used.
			String msgName = "OBJECT_TYPES_INFO_" + oac_name.toUpperCase() + "_DESC";
			
			desc = ctx.getMessage(ResourceList.getId(msgName));
		} catch (Exception e) {
			desc = oac.getDesc();
		}
		
		// The description becomes the map element's title tooltip; a null description gives an
		// empty title.
		displayName =
		"<map title=\""+((desc==null?"":desc))+"\">"+displayName+"</map>";

		return displayName;
	}


	/*
	 * Fills the two table beans passed in data with the object types and
	 * actions of the role; the returned string is always empty.
	 */
	 public String getView(Object[] data) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// Expected layout: [0] request mode string, [1] role id, [2] group id or -1, [3] wide
		// table, [4] two-column table. These casts run before the try block, so a malformed array
		// throws out of the method.
		String		doit				= (String)data[0];
		int 		roleIDField    		= ((Integer)data[1]).intValue();
		object_group_id	    			= ((Integer)data[2]).intValue();
		table1							= (TableBean)data[3];
		table2							= (TableBean)data[4];

		ArrayList al_object_type_ids = null;

		boolean has_access;
		// Checkboxes are rendered disabled when the role being shown has admin access, or when the
		// current user lacks the modify-roles privilege.
		boolean isAdminRole =
			ctx.getSecurityContext().hasAccessToObjectActionForRole(
					roleIDField, ObjectActionInfo.Admin__access);

		boolean editable =
			ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access) && !isAdminRole;

 		// set up dropdown for ACGs
		// there may an appended ACG that was "re-assigned" that is not in resource list
		// so we have to find it
		int eff_comp_id = ctx.getCompanyId();
		try {
			int default_obg_id = ctx.getSecurityContext().getDefaultObjectGroupId();
			
	   		if (object_group_id == -1) {
	   			object_group_id = default_obg_id;
	   		}

            // get the role
            GenSecRolRole role = GenSecRolRoleTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), roleIDField );
			// An unknown role id leaves the name and description empty rather than failing.
			String roleNameField="";
			String roleDescField="";
			if( role != null ) {
				roleNameField = role.getRoleName();
				roleDescField = role.getRoleDesc();
			}
			{
				// Each row of res is read as [group id, group name, privilege string]. A group can
				// span several consecutive rows, and the duplicate handling below relies on those
				// rows being adjacent.
				String[][] res = QueryExec.getOrmByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(), roleIDField, eff_comp_id);
				
				// get the fully dressed access for a role (include appended groups)
				
				// Now, get the obgs that this role doesn't know about yet
				int iNbObgs = res.length;
				// One entry per res row, duplicates included, so the header has one column per
				// row.
				int[] aObgId = new int[iNbObgs];
				
				for (int i = 0; i < res.length; ++i) {
					aObgId[i] = Checks.checkObjectGroupId(res[i][0]);					
				}
								
				GenSecObgObjectGroup aAllObgs[] = GenSecObgObjectGroupTable.getAll(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						eff_comp_id);
				
				ArrayList alNewObgs = new ArrayList(aAllObgs.length);
				// Collects the company's groups whose id matches no res row; these feed the
				// drop-down for adding a group.
				for (int i = 0; i < aAllObgs.length; ++i) {
					GenSecObgObjectGroup obg = aAllObgs[i];
					
					int iObgId = obg.getId();
					
					boolean bContainsObg = false;				
					for (int j = 0; j < iNbObgs; ++j) {						
						if (aObgId[j] == iObgId) {
							bContainsObg = true;
						}
					}
					
					if (! bContainsObg) {
						logger.debug("iObgId = "+iObgId);
						logger.debug("default_obg_id = "+default_obg_id);
						alNewObgs.add(obg);
					}
				}
								
				int iNbNewObgs = alNewObgs.size();
				
				boolean bNewObgs = (iNbNewObgs != 0);
				
				logger.debug("bNewObgs="+bNewObgs);
				
				// 1 extra for object type column, and perhaps one for the new obg drop down
				int iNbCols = 1+iNbObgs+(bNewObgs?1:0);

				String[] row1 = new String[iNbCols];
				// Rows of the default-group table have only a label and one checkbox column.
				String[] row2 = new String[2];
				String sDropDownACGs = "";

				if (bNewObgs) {
					// One extra slot holds a blank first entry. In the add_new_role and new_role
					// modes, the arrays are reallocated without that blank.
					String[] selectTxts  = new String[iNbNewObgs+1];
					String[] selectValues = new String[iNbNewObgs+1];
	
					// start with default if add_new_role or new_role
					if (doit.equals("add_new_role") || doit.equals("new_role")) {
						selectTxts  = new String[iNbNewObgs];
						selectValues = new String[iNbNewObgs];
	
						for (int index = 0; index < iNbNewObgs; index++) {
							GenSecObgObjectGroup obg  = (GenSecObgObjectGroup)alNewObgs.get(index);							
							selectTxts[index]  = obg.getName();
							selectValues[index] = obg.getId()+"";
						}
	
					}
					else {
						selectTxts[0] = "";
						selectValues[0] = GenSecObgObjectGroupTable.ID_DEFAULT_VALUE+"";
						for (int index = 0; index < iNbNewObgs; index++) {
							GenSecObgObjectGroup obg  = (GenSecObgObjectGroup)alNewObgs.get(index);							
							selectTxts[index+1]  = obg.getName();
							selectValues[index+1] = obg.getId()+"";
						}
					}
					// The drop-down starts on the table's default id value. For a new role, it
					// preselects the default group instead.
					String initialValue = GenSecObgObjectGroupTable.ID_DEFAULT_VALUE + "";

					if (doit.equals("add_new_role") || doit.equals("new_role")) {
						initialValue = (default_obg_id)+"";
					}
			        sDropDownACGs = ctx.getMessage(ResourceList.CONTENT_INFO_ACCESS_CONTROL_GROUP_TXT)
				        +" "+
				        UtilBean.dropDown("new_obg",
						   selectValues,
						   selectTxts,
						   initialValue,
										  "");
				}
				for (int k = 0; k< iNbObgs; k++) {
	
					// Group names are HTML-escaped both in the cell text and inside the localized
					// tooltip message.
					row1[k+1] = "<map title=\""+
					(res[k][1] ==null?"":ctx.getMessage(ResourceList.COMMON_INFO_PRIVILEGES_FOR_ACG_AND_ROLE, 
							new Object []{StringUtils.escapeForHTML(res[k][1]), StringUtils.escapeForHTML(roleNameField)}))
					+"\">"+StringUtils.escapeForHTML(res[k][1])+"</map>";
	
				}
	
				if (!sDropDownACGs.equals("")) {
					// The drop-down always occupies the last column of the wide header.
					row1[iNbCols-1] = sDropDownACGs;
				}
								
				for (int k = 0; k< iNbObgs; k++) {
					if ( k < 1 ) {
						row2[k+1] = res[k][1];
					}
					if  (k == 1) {
						break;
					}
	
				}
				if (!sDropDownACGs.equals("")) {
					row2[1] = "";
				}
	
				al_object_type_ids = ObjectTypeInfo.getObjectTypeIds();
				
				boolean bDefaultObt = false;
				String obtName = "";
				outer:
				for (int index = 0; index < al_object_type_ids.size(); index++)
				{
					row2 = new String[2];
	
					int obt_id = ((Integer)al_object_type_ids.get(index)).intValue();
					
					// Admin and object-type types are skipped, as are unknown ids and, below,
					// names starting with PAGE_OBJ_.
					if ( 
							obt_id == ObjectTypeInfo.Admin ||
							obt_id == ObjectTypeInfo.ObjectType  ) { continue outer; }
	
					GenSecObtObjectType object_type = ObjectTypeInfo.getObjectType(obt_id);
					
					if (object_type == null)
					{
						continue outer;
					}
					
					
					// A "Y" or "y" flag sends this type to the two-column table; any other value
					// sends it to the wide table.
					if ((object_type.getDefaultObg().equals("Y")) ||
						(object_type.getDefaultObg().equals("y"))) {
						bDefaultObt = true;
						
					}
					else {
						bDefaultObt = false;
					}
					obtName= object_type.getName();
	
					if ((obtName.indexOf("PAGE_OBJ_")) == 0) {
						// object types of back-end pages are not shown
						continue outer; 
					}
				
					String desc = "";
					// Both lookups share one try block. If the description key fails, the name key
					// is not tried, and the raw type name is kept with the stored description.
					try {
						String msgDesc = "OBJECT_TYPES_INFO_" + obtName.toUpperCase() + "_DESC";
						
						desc = ctx.getMessage(ResourceList.getId(msgDesc));

						String msgName = "OBJECT_TYPES_INFO_" + obtName.toUpperCase();
						
						obtName = ctx.getMessage(ResourceList.getId(msgName));
					} catch (Exception e) {
						desc = object_type.getDesc();
					}
					obtName=
						"<map title=\""+
					     (desc ==null?"":desc)+"\">"+
					     obtName+"</map>";
					if (bDefaultObt) {
						row2[0] = obtName;
					}
					else {
						row1[0] = obtName;
					}
					// The first entry of the type list gets no header messages; the others may get
					// an edit-screens link per group column.
					if (index != 0) {
		
						String msg = "";
						/* We have to set the message regarding what obg has access asscoiated with this object type
						 */
						String accPrivs = "";
						for (int k = 0; k < iNbObgs; k++) {
				
							String sObgName = "";
							String sObgDesc = "";
							int iObgId = -1;
							for (int l = 0; l < aAllObgs.length; l++) {
								GenSecObgObjectGroup obg = aAllObgs[l];
								iObgId = obg.getId();
								if (iObgId == aObgId[k]) {
									sObgName = obg.getName();
									sObgDesc = obg.getDescription();
								}
							}
							// Only the Screen type gets a link in its header cells; for every
							// other type, msg stays empty and the cells are left as set.
							if (obt_id == ObjectTypeInfo.Screen) {
								// get the msg 
								String sObgId = res[k][0];
								int iObgId2 = Checks.checkObjectGroupId(sObgId);
				
 								String sObgId2 = "-1";
 				// Cheap and dirty way to skip duplicates
 				
 								String viewPrivs = accPrivs + res[k][2];
 				
 								// Consecutive rows with the same group id have their privilege
 								// strings concatenated, and only the last row of the run is
 								// processed. For ids [2, 2, 5], k=0 is skipped, k=1 checks
 								// res[0][2]+res[1][2], and k=2 checks res[2][2].
 								if (k < (iNbObgs-1)) {
 									sObgId2 = res[k+1][0];
 									if (sObgId.equals(sObgId2)) {
 										accPrivs = viewPrivs;
 										continue;
 									}
 								}
 								accPrivs = "";
 								
 								has_access = ctx.getSecurityContext().hasAccessToObjectAction(viewPrivs, ObjectActionInfo.Screen__view);
								roleDescField = StringUtils.removeCarriageReturnsAndLineFeeds(roleDescField);
				
								// The link reads the default group's Screen__view checkbox at
								// click time and passes the mode, role name and description as
								// escaped strings to edit_screens. Line breaks were already
								// removed from the description.
								msg = "<u><a href='' onclick='var view_all_screens = (document.chk_role_privileges_form."+getCheckBoxName("Screen__view", default_obg_id+"")+".checked); edit_screens(\"" + escapeForJavaScript(doit) + "\", \"" + roleIDField + "\", \"" + escapeForJavaScript(roleNameField)+"\", \"" + escapeForJavaScript(roleDescField) + "\", view_all_screens); return false;'>" +
								ctx.getMessage(ResourceList.COMMON_INFO_ACG_EDIT_SCREENS) + "</a></u>";
							}
							if (msg.equals("")) 	continue;
							if( bDefaultObt ) {
								if( k < 1 ) {
									row2[k+1] = msg;
								}
							}
							else {
								// The bound stops the link from overwriting the drop-down in the
								// last column.
								if( k < row1.length-1 ) {// don't edit the dropdown added above
									row1[k+1] = msg;
								}
							}
						}

					}
					if (bDefaultObt) {
						// The header row is added before this type's action rows.
						table2.addHeader(row2);
					}
					else {
						table1.addHeader(row1);
					}
					ArrayList al_object_action_ids = ObjectTypeInfo.getObjectActionsForObjectType(obt_id);
					String act_name_disp = "";
					for ( int j = 0; j < al_object_action_ids.size(); j++) {
						int oac_id = ((Integer)al_object_action_ids.get(j)).intValue();
						GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id);
						if (object_action == null) {
							continue;
						}
	
						String oac_name = object_action.getName();
	
	 					act_name_disp = ObjectTypeActionsView.getDisplayNameForObjectAction(oac_name);
						if (bDefaultObt) {
							row2[0] = act_name_disp;
						}
						else {
							row1[0] = act_name_disp;
						}
		
						// Now check to see which ACGs have this privilege
						// and put the string in row1
						String accPrivs = "";
						// Duplicate group rows are merged exactly as in the header loop. The
						// checkbox therefore lands in the column of the last row of each run.
						for (int k=0; k < iNbObgs; k++)
						{
							// get the list of entries for this object group,		
							// loop until ANDing all that match
				
							String sObgId = res[k][0];
							int iObgId = Checks.checkObjectGroupId(sObgId);
							
							// Cheap and dirty way to skip duplicates
							String sObgId2 = "-1";
							String viewPrivs = accPrivs + res[k][2];
							boolean skipCheckBox = false;
							if (k < (iNbObgs-1)) {
								sObgId2 = res[k+1][0];
								if (sObgId.equals(sObgId2)) {
									accPrivs = viewPrivs;
									skipCheckBox = true;
								}
							}
							if (skipCheckBox) continue;
							accPrivs = "";
							
							has_access = ctx.getSecurityContext().hasAccessToObjectAction(viewPrivs, oac_id);
 			 	    		String sCbName = getCheckBoxName(oac_name, sObgId);

 			 	    		
 			 	    		// Default-group types fill only their single checkbox column. Access
 			 	    		// is checked against the role directly, and the checkbox is named with
 			 	    		// the default group id rather than with res[0][0].
 			 	    		if (bDefaultObt && k < 1) {
 			 	    			has_access = ctx.getSecurityContext().hasAccessToObjectActionForRole(
		                                  roleIDField, oac_id);
                                sCbName = ObjectTypeActionsView.getCheckBoxName(oac_name,
                               		default_obg_id+"");
 			 	    			// Non-editable views keep the checked state but add "disabled".
 			 	    			if (editable) {
									row2[k+1] = "<input type=checkbox name="+sCbName+
											(has_access == true? " checked": "") + ">";
 			 	    			}
 			 	    			else {
 			 	    				row2[k+1] = "<input type=checkbox name="+sCbName+
											(has_access == true? " checked": "") + " disabled>";
 			 	    			}
 			 	    		}
 			 	    		else if (!bDefaultObt) {		 			 	    		
	 			 	    		if (editable) {
	 			 	    			row1[k+1] = "<input type=checkbox name="+sCbName+
	 			 	    					(has_access == true? " checked": "") + ">";
	 			 	    		}
	 			 	    		else {
 			 	    				row1[k+1] = "<input type=checkbox name="+sCbName+
 			 	    						(has_access == true? " checked": "") + " disabled>";
 			 	    			}
 			 	    		}
						}
	
	 	    		// The new-group column gets an unchecked box named with "new". For
	 	    		// default-group types this happens only when iNbCols is below 3, that is, when
	 	    		// the role has no group rows and index 1 exists in row2.
	 	    		if (bNewObgs) {
						String sCbName = getCheckBoxName(oac_name, "new");
		 	    		// add the check box
		 	    		
		 	    		if (bDefaultObt && iNbCols < 3) {
		 	    			sCbName = 
		 	    				getCheckBoxName(
		 	    				oac_name, ctx.getSecurityContext().getDefaultObjectGroupId()+"");
		 	    			row2[iNbCols - 1] = "<input type=checkbox name="+sCbName+">";

		 	    		}
		 	    		else if (!bDefaultObt) {
			 	    		 row1[iNbCols - 1] = "<input type=checkbox name="+sCbName+">";			
		 	    		}
			 	    }
		 	    	if( bDefaultObt) {
		 	    		// A fresh array is started after each addRow, so later writes go to a new
		 	    		// array rather than to the one just added.
		 	    		table2.addRow(row2);
						row2 = new String[2];
		 	    	}
		 	    	else {
	 	    			table1.addRow(row1);
	 					row1 = new String[iNbCols];
	 	    		}
					}
				}
			}
		} catch( Exception e ) { e.printStackTrace(); }

	    // The result lives in the two TableBeans; the returned string is always empty, even after
	    // a caught exception.
	    return "";
	}


	

	 public static void main( String[] args ) {
    	// the system company's root user, whose role 1 and access control group 1 are shown
    	AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
    	
	    int subMenu = 213;
		String doit = "test";

		// The sub-menu id and "Object Details" are passed only to the TableBean constructor.
		TableBean table = new TableBean( null, subMenu, "Object Details", 2, null, null, "");
		TableBean table1 = new TableBean( null, subMenu, "Object Details", 2, null, null, "");
		TableBean table2 = new TableBean( null, subMenu, "Object Details", 2, null, null, "");

		ObjectTypeActionsView otav = new ObjectTypeActionsView();

		Object[] data = new Object[5];
		data[0] = doit;
		// Role 1 and an explicit group 1, so the -1 default substitution is not exercised.
		data[1] = new Integer(1);
		data[2] = new Integer(1);
		data[3] = table1;
		data[4] = table2;

		// Only the empty return value is printed; the filled tables are not written out.
		try{System.err.println(otav.getView( data ));}catch(Exception e){e.printStackTrace();}
		
		System.exit( 0 );
	}

}
