/*
 * Keeps a user's export choices as a map from object type to a list of name/action-mode pairs,
 * where a "*" entry means the whole type with one action mode. Type-level and object-level updates
 * edit this map in place, and a type whose list ends up empty is dropped. Before object-level
 * edits, a "*" entry is replaced by the explorer's listing for that type, so single objects can
 * then be changed. Docstore updates also work on folder paths, inherit an action mode from the
 * nearest selected parent folder and walk up to "/" to mark each enclosing folder PARTIAL.
 */
package com.ibm.ccd.envexpimp.view;

import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * @class UserSelection 
 */
class UserSelection
{
	// CONSTANTS
	final static String UNCHECKED = "no";
	/**
	 * A value of UNCHECKED in an incoming selection map removes the entry, and any other value is
	 * stored as the action mode; PARTIAL is the mode given to a docstore folder on behalf of its
	 * parent.
	 */
	final static String CHECKED = "yes"; 
	final static String PARTIAL = "PARTIAL"; 

	    static int i = 0;

	// ATTRIBUTES
	HashMap/*<String,Collection<ObjNameAndActionMode>>*/ hmUserSelection;
	
	/**
	 * @constructor UserSelection
	 */
	UserSelection()
	{				
		// A type missing from the map means nothing of that type is selected.
		hmUserSelection = new HashMap();	
	}
	
	/**
	 * @method getSelectionForType
	 * @param String sType
	 * @return Collection<ObjNameAndActionMode>
	 */
	Collection/*<ObjNameAndActionMode>*/ getSelectionForType(String sType){
			
		// Returns null for a type with no selection.
		return (Collection/*<ObjNameAndActionMode>*/)hmUserSelection.get(sType) ;
	}
	
	/**
	 * @method updateTypeSelection
	 * @param HashMap hmTypeSelection
	 * @return boolean
	 */
	boolean updateTypeSelection(HashMap/*<String,String>*/ hmTypeSelection){	
		
		boolean ok = true;
		
		try {
			for(Iterator itTypeNames=hmTypeSelection.keySet().iterator();itTypeNames.hasNext();){
				String sTypeName = (String)itTypeNames.next();
				String sActionMode = (String) hmTypeSelection.get(sTypeName);				
				// A null value throws here, and the catch returns false, but types handled before
				// it keep their changes.
				if(sActionMode.equals(UNCHECKED)){
					hmUserSelection.remove(sTypeName);
				}else{
					ArrayList alObjNameAndActionMode = new ArrayList();
					// The single "*" entry replaces any per-object list held for the type.
					alObjNameAndActionMode.add(new ObjNameAndActionMode("*",sActionMode));
					hmUserSelection.put(sTypeName, alObjNameAndActionMode);
				}
			}
		}catch (Exception e) {
			ok = false;		
		}
		
		return ok;
	}
	
	
	/**
	 * @method updateObjectSelection
	 * @param IExplorer explorer
	 * @param String sObjType
	 * @param HashMap hmObjSelection
	 * @return boolean
	 */
	@SuppressWarnings("unchecked")
	boolean updateObjectSelection(IExplorer explorer, String sObjType, HashMap/*<String,String>*/ hmObjSelection){
		
		boolean ok = true;
		
		try {			
	
			String sActionMode = null;
			Object sObjName = null;
			
			ArrayList alCurrentSelection = (ArrayList)hmUserSelection.get(sObjType);
			if(alCurrentSelection==null)alCurrentSelection = new ArrayList/*<ObjNameAndActionMode>*/();
			// A "*" entry means the whole type was selected, so it is swapped for the explorer's
			// listing of that type before single names are edited.
			boolean bExportAll = ObjNameAndActionMode.contains(alCurrentSelection,"*") ;
						
			if(bExportAll){
				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(alCurrentSelection,"*");			
				alCurrentSelection = explorer.getObjectNamesByType(sObjType);
			}  
			
		
			if(hmObjSelection!=null){
				for(Iterator itTypeNames=hmObjSelection.keySet().iterator();itTypeNames.hasNext();){
					sObjName = itTypeNames.next();					
					sActionMode = (String)hmObjSelection.get(sObjName);	
					
					// A present name is updated or removed, and an absent name is added only when
					// its mode is not UNCHECKED.
					if(ObjNameAndActionMode.contains(alCurrentSelection,sObjName))
					{
							if(!sActionMode.equals(UNCHECKED)){
								ObjNameAndActionMode.replace(alCurrentSelection,sObjName, sActionMode );
							}else{								
								ObjNameAndActionMode.remove(alCurrentSelection,sObjName);
							}					
					}else{
						if(!sActionMode.equals(UNCHECKED)){							
							alCurrentSelection.add(new ObjNameAndActionMode(sObjName, sActionMode));
						}
					}				
				}			
			}
			
			if(alCurrentSelection.size()==0){
					hmUserSelection.remove(sObjType);
			}else{
					hmUserSelection.put(sObjType, alCurrentSelection);
			}
			
		} catch (Exception e) {
			ok = false;
		}
		return ok;
	}

	
	
	/**
	 * @method getObjectTypes
	 * @return Collection<String>
	 */
	Collection/*<String>*/ getObjectTypes(){
		// The key set is a live view of the map, and getUserSelection returns the map itself, so
		// callers see later updates.
		return hmUserSelection.keySet();
		
	}
	
	/**
	 * @method getUserSelection
	 * @return HashMap<String,Collection<ObjNameAndActionMode>>
	 */
	HashMap/*<String,Collection<ObjNameAndActionMode>>*/ getUserSelection(){
		return hmUserSelection;
	}
	
	
	
	/**
	 * @method updateDocstoreSelection
	 * @param IExplorer explorer
	 * @param HashMap hmObjSelection
	 * @param String sDocstoreDir
	 * @return boolean
	 */
	@SuppressWarnings("unchecked")
	boolean updateDocstoreSelection(IExplorer explorer, HashMap hmObjSelection,String sDocstoreDir){

		boolean ok = true;
		
		try {			
			
			// Docstore entries are folder and file paths stored under one fixed type key.
			String sObjType = ExportTypeEnum.DOCSTORE_ENUM.db;
			// Currently selected items
			ArrayList alCurrentSelection = (ArrayList)hmUserSelection.get(sObjType);
			String sActionMode = null;
			Object sObjName = null;
							
			if(alCurrentSelection==null){
				alCurrentSelection = new ArrayList/*<ObjNameAndActionMode>*/();
			}
			
			boolean bExportAll =  ObjNameAndActionMode.contains(alCurrentSelection,"*");
     		
			if(bExportAll){
				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(alCurrentSelection,"*");			

				// When not at the root, the root is added to the incoming map with the "*" mode,
				// which also changes the caller's map.
				if(!sDocstoreDir.equals("/")){
					hmObjSelection.put("/", sActionMode);
				}
				explorer.setDocstoreDir(sDocstoreDir);
				alCurrentSelection = explorer.getObjectNamesByType(sObjType); 
				
			}  else {
				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(alCurrentSelection,sDocstoreDir);			
				// With no entry for this folder, parents are tried one level at a time, for
				// example "/a/b/" then "/a/" then "/", until one has a mode or the root is
				// reached.
				if(sActionMode==null || (sDocstoreDir.equals("/") && sActionMode!=null) ){
					String sParentDir = sDocstoreDir;
					while(sActionMode==null && !sParentDir.equals("/")){		
						sParentDir = getParentDirectory(sParentDir);
						sActionMode = ObjNameAndActionMode.getActionModeForObjectName(alCurrentSelection,sParentDir);
					}
				}		

				// Only a folder that has, or inherits, a valid mode gets its contents appended, so
				// they can be edited one by one.
				if(ObjNameAndActionMode.isValidActionMode(sActionMode)){
					explorer.setDocstoreDir(sDocstoreDir);
					alCurrentSelection.addAll(explorer.getObjectNamesByType(sObjType)); 						
				}				
			}
		
			if(hmObjSelection!=null){
			
				for(Iterator itTypeNames=hmObjSelection.keySet().iterator();itTypeNames.hasNext();){
					sObjName = itTypeNames.next();					
					sActionMode = (String)hmObjSelection.get(sObjName);	
					
					if(ObjNameAndActionMode.contains(alCurrentSelection,sObjName))
					{
							if(!sActionMode.equals(UNCHECKED)){
								ObjNameAndActionMode.replace(alCurrentSelection,sObjName, sActionMode );
							} else {	
								ObjNameAndActionMode.remove(alCurrentSelection,sObjName);
							}							
												
							// A full check or uncheck overrides anything chosen inside: every
							// other entry whose path starts with this name is removed. The loop
							// walks a copy because entries are removed from the list itself.
							if(!sActionMode.equals(PARTIAL)){
								ArrayList alSelection = new ArrayList(alCurrentSelection) ;
								for(int i=0;i<alSelection.size();i++){
									String sObjNameAndActionMode = ((ObjNameAndActionMode)alSelection.get(i)).getObjName().toString();
									if(!sObjNameAndActionMode.equals(sObjName) && 
											sObjNameAndActionMode.startsWith(sObjName.toString()) ){
									ObjNameAndActionMode.remove(alCurrentSelection,sObjNameAndActionMode);
									}
								}		
							}					
					}else{
						if(!sActionMode.equals(UNCHECKED)){							
							alCurrentSelection.add(new ObjNameAndActionMode(sObjName, sActionMode));
						}
					}				
				}			
			}
			
			if(alCurrentSelection.size()==0){
					hmUserSelection.remove(sObjType);
			}else{					
					// The "../" listing entry, and "/" when the current folder is the root, are
					// kept out of the stored selection.
					ObjNameAndActionMode.remove(alCurrentSelection,"../");
					if(sDocstoreDir.equals("/")) {
						ObjNameAndActionMode.remove(alCurrentSelection,"/");
					}
					hmUserSelection.put(sObjType, alCurrentSelection);
			}
			
			
			// mark the current folder as "PARTIAL" in its parent folder
			if(!sDocstoreDir.equals("/") ){				
				// Recursion goes up one folder per call and stops at the root or at a folder
				// already marked PARTIAL, for example "/a/b/" marks itself in "/a/", and then
				// "/a/" marks itself in "/".
				if( ! ( ObjNameAndActionMode.contains(alCurrentSelection, sDocstoreDir) && 
			    ObjNameAndActionMode.getActionModeForObjectName(alCurrentSelection,sDocstoreDir).equals(PARTIAL))
			    ){
					HashMap hmForParent= new HashMap();
					hmForParent.put(sDocstoreDir,PARTIAL);					
					String sParentDir = getParentDirectory(sDocstoreDir);
					updateDocstoreSelection(explorer, hmForParent, sParentDir);
				}							    
			}				
			
		}catch (Exception e) {
			ok = false;		
			e.printStackTrace();
		}
		
		return ok;
	}
	
	
	
	/**
	 * @method getParentDirectory
	 * @param String sDocstoreDir
	 */		
	private String getParentDirectory(String sDocstoreDir){
	
		String sParentDir = null;
		if(sDocstoreDir.endsWith("/")){
			sParentDir =sDocstoreDir.substring(0,sDocstoreDir.length()-1) ;				
		}
		
		// The trailing slash is removed before asking for the parent and added back afterwards, so
		// each result ends in "/" like the root test above expects.
		sParentDir = StringUtils.getParentPath(sParentDir) + "/";
	
		return sParentDir;
	}


}
