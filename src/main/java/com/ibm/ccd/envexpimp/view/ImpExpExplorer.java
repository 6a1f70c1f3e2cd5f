/*
 * Wraps one export or import explorer, chosen by the constructor argument, and feeds it the user's
 * choices made in the selection screens. A caller usually lists types and object names, saves type
 * and object selections, prunes unmet dependencies with resolveDependency and then builds an
 * export script with generateScript. Selection strings from the bean are parsed into name-to-mode
 * maps before the explorer stores them, and generateScript and resolveDependency later read the
 * stored selection back through getUserSelection. The docstore directory being browsed is kept in
 * sDocstoreDir between calls, so a docstore object selection is saved against the directory set by
 * the most recent listing. The zip and control-file methods work only when the wrapped explorer is
 * the import implementation.
 */
package com.ibm.ccd.envexpimp.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;
import com.ibm.ccd.envexpimp.common.ObjTypeAndNames;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class ImpExpExplorer
{
	/**
	 * Every public method delegates to this explorer; it is set once by a constructor and never
	 * replaced.
	 */
	private IExplorer explorer;
	
	/**
	 * Separates the "name=mode" entries in a bean's selection string, for example
	 * "Spec1=yes~~~~~Spec2=DELETE".
	 */
	public final static String SEPARATOR = "~~~~~";
	/**
	 * Joins the two hierarchy names of one hierarchy map entry, as in "H1------H2".
	 */
	public final static String HIERMAP_NAME_SEPARATOR = "------";
	/**
	 * Action mode given to an object when the map-based saveObjSelection receives a plain String
	 * name with no mode of its own.
	 */
	private final static String CHECKED = "yes";				
	/**
	 * Current docstore directory, shared between getObjectNamesByType and both saveObjSelection
	 * variants; null until one of those docstore paths assigns it.
	 */
	private String sDocstoreDir;
	
	/**
	 * Only the exact, case-sensitive values "EXPORT" and "IMPORT" are accepted; any other value,
	 * including null, throws an AustinException with a localized message.
	 */
	public ImpExpExplorer (final String sExpImp)
	{		
		explorer = null;		
		sDocstoreDir = null;
        if ("EXPORT".equals (sExpImp))
        	explorer = new ExportExplorerImpl ();
		else if ("IMPORT".equals (sExpImp))
			explorer = new ImportExplorerImpl ();
		else
			throw new AustinException (AustinContext.getCurrentContext ().getErrorMessage (ResourceList.ENVEXPIMP_ERROR_INVALID_ARGUMENT_TO_IMPEXPEXPLORER_CONSTRUCTOR));
	}
	
	/**
	 * This variant accepts only "EXPORT" and passes fromJavaAPI on to the export implementation;
	 * "IMPORT" throws here just like any unknown value.
	 */
	public ImpExpExplorer (final String sExpImp, boolean fromJavaAPI)
	{		
		explorer = null;		
		sDocstoreDir = null;
		if ("EXPORT".equals (sExpImp))
			explorer = new ExportExplorerImpl (fromJavaAPI);
		else
			throw new AustinException (AustinContext.getCurrentContext ().getErrorMessage (ResourceList.ENVEXPIMP_ERROR_INVALID_ARGUMENT_TO_IMPEXPEXPLORER_CONSTRUCTOR));
	}
	
	/**
	 * Returns the list of all the exportable types
	 */
	public ArrayList getObjectTypes ()
	{
		return explorer.getObjectTypes ();
	}

	/**
	 * Gets the object names and action modes for the object type held by the bean
	 */
	public ArrayList getObjectNamesByType (SelImpExpBean exportBean)
	{		
		// For the docstore type the bean's directory drives navigation: "../" moves up one level
		// from sDocstoreDir, any other non-null value replaces it, and null resets it to the root
		// "/".
		if (exportBean.getObjectType ().equals (ExportTypeEnum.DOCSTORE_ENUM.db))
		{
			String sDocDir =  exportBean.getDirName ();
			if (sDocDir != null)
			{
 				if (sDocDir.equals ("../"))
				{
					System.out.println (sDocDir + "  " + sDocstoreDir);
					// The trailing slash is removed before the parent lookup and a slash is added
					// back afterwards; for "/a/b/", getParentPath receives "/a/b", and if it
					// returns "/a" the stored directory becomes "/a/".
					if (sDocstoreDir.endsWith ("/"))
						sDocstoreDir = sDocstoreDir.substring (0, sDocstoreDir.length () - 1);
					
					sDocstoreDir = StringUtils.getParentPath (sDocstoreDir) + "/";
					// The bean gets the resolved path so that later requests carry a real
					// directory instead of "../".
					exportBean.setDirName (sDocstoreDir);
				}
 				else
	 				sDocstoreDir = sDocDir;
			}
			else
				sDocstoreDir = "/";
			
			// The explorer must know the directory before the listing call below, because docstore
			// names are listed from that directory.
			explorer.setDocstoreDir (sDocstoreDir);
		}
        
		return explorer.getObjectNamesByType (exportBean.getObjectType ());
	}

	/**
	 * Unlike the bean variant, this one neither reads nor updates sDocstoreDir, so the explorer
	 * keeps whatever directory it was last given.
	 */
	public ArrayList<ObjNameModeAndStatus> getObjectNamesByType (final String type)
	{
		// NOTE: This API should not be used when docstore is involved.
		return explorer.getObjectNamesByType (type);
	}
	
	public boolean saveTypeSelection (final SelImpExpBean exportBean)
	{
		System.out.println ("Calling saveTypeSeleciton");		
		
		// The selection string becomes a name-to-mode map through formHashMapFromString, which
		// throws if any entry is not exactly one name and one mode.
		final String sUserSelection = exportBean.getUserSelection ();
		HashMap hmTypeSelection = formHashMapFromString (sUserSelection);
		
		return explorer.saveTypeSelection (hmTypeSelection);
	}
	
	public boolean saveTypeSelection (final HashMap hmTypeSelection)
	{
		return explorer.saveTypeSelection (hmTypeSelection);
	}
	
	public boolean saveObjSelection (final SelImpExpBean exportBean)
	{
		System.out.println ("Calling saveObjSeleciton");		
		
		final String sUserSelection = exportBean.getUserSelection ();
		final String sObjType = exportBean.getObjectType ();
		HashMap hmObjSelection = formHashMapFromString (sUserSelection);
		
		// Each "H1------H2" key is turned into a single-entry map {H1=H2}, and that map is used as
		// the object name; generateScript later reads the two hierarchy names back from it.
		if (sObjType.equals (ExportTypeEnum.HIERARCHYMAPS_ENUM.db))
		{
			HashMap hmHierSelection = new HashMap ();
			String sHierMapName, sActionMode;
			for (Iterator it = hmObjSelection.keySet ().iterator (); it.hasNext (); )
			{
				sHierMapName = (String) it.next ();
				sActionMode = (String) hmObjSelection.get (sHierMapName);				
				HashMap hmHierMapName = getHierMapNameAsHashMap (sHierMapName);
				hmHierSelection.put (hmHierMapName, sActionMode);
			}
			hmObjSelection = hmHierSelection;
		}
		
		System.out.println ("From ImpExpExplorer docstore dir: " + sDocstoreDir);
		// Docstore objects are saved against the directory left by the last getObjectNamesByType
		// call, so that call has to come first.
		if (sObjType.equals (ExportTypeEnum.DOCSTORE_ENUM.db))
			explorer.setDocstoreDir (sDocstoreDir);
		
		return explorer.saveObjSelection (sObjType, hmObjSelection);
	}
	
	/**
	 * Only the first key of the map is used, so the map is expected to hold a single type mapped
	 * to a single selection; an empty map makes next() throw NoSuchElementException. A value of
	 * any type other than ObjNameAndActionMode or String leaves the selection empty.
	 */
	public boolean saveObjSelection (final HashMap hmObjSelections)
	{
		String sObjType = (String) (hmObjSelections.keySet ().iterator ().next ());
		HashMap hmObjSelection = new HashMap ();
		Object obj = hmObjSelections.get (sObjType);
		if (obj instanceof ObjNameAndActionMode)
			hmObjSelection.put (((ObjNameAndActionMode) obj).getObjName (), ((ObjNameAndActionMode) obj).getActionMode ());
		
		if (obj instanceof String)
			hmObjSelection.put (obj.toString (), CHECKED);
		
		// The docstore directory is the object name up to and including its last "/": "/a/b/c.txt"
		// gives "/a/b/", and a name with no slash gives "" because lastIndexOf returns -1.
		if (sObjType.equals (ExportTypeEnum.DOCSTORE_ENUM.db))
		{
			String name = (obj instanceof ObjNameAndActionMode) ? ((ObjNameAndActionMode) obj).getObjName ().toString () : obj.toString ();
			if (name != null)
				sDocstoreDir = name.substring (0, name.lastIndexOf ("/") + 1);
			
			explorer.setDocstoreDir (sDocstoreDir);
		}
		
		return explorer.saveObjSelection (sObjType, hmObjSelection);		
	}
	
	/**
	 * Takes the explorer's map of type to (object name to list of ObjTypeAndNames dependencies)
	 * and trims it in place. Dependent names that the user selected, or that are defaults, are
	 * removed; a dependency entry with no names left is dropped; an object whose every entry was
	 * covered is dropped; and a type with no objects left is dropped. The returned map is the same
	 * object the explorer returned, and it is null when that was null.
	 */
	public HashMap resolveDependency ()
	{
		HashMap hmDependents = explorer.getDependentObjects ();
		// Caches the full object list per dependent type, so each type fetched for a partial "*"
		// selection is loaded at most once per call.
		HashMap hmAllObjForImport = new HashMap ();
		
		if (hmDependents != null)
		{			
			final HashMap hmUserSelection = explorer.getUserSelection (); 
			Iterator itTypes = hmDependents.keySet ().iterator ();
			Iterator itNames, itDepNames;
			Set setRmTypes = new ArraySet (), setRmNames;
			while (itTypes.hasNext ())
			{				
				final String sType = (String) itTypes.next ();				
				setRmNames = new ArraySet ();
				
				// Get all the object names and their dependent objects for the curr type
				final HashMap hmNameAndDeps = (HashMap) hmDependents.get (sType);
				itNames = hmNameAndDeps.keySet ().iterator ();								
				while (itNames.hasNext ())				
				{
					final Object sName = itNames.next ();
					final ArrayList alDepObjects = (ArrayList) hmNameAndDeps.get (sName);
					// Starts as true and turns false at the first dependency entry that still has
					// uncovered names after the check below.
					boolean allDependentsSelected = true;
					Set setAllDepOfCurrTypeSel = new ArraySet ();
					for (int i = 0; i < alDepObjects.size (); ++i)
					{
						final ObjTypeAndNames depTypeAndName = (ObjTypeAndNames) alDepObjects.get (i);
						final String sDepType = depTypeAndName.getType ();
						
						ArrayList alObjsOfDepType = (ArrayList) hmUserSelection.get (sDepType);
						// When the user chose "*" with mode PARTIAL for the dependent type, the
						// user's list is replaced by every existing object of that type, and each
						// dependent name is checked against that full list instead.
						if (ObjNameAndActionMode.contains (alObjsOfDepType, "*") && ObjNameAndActionMode.getActionModeForObjectName (alObjsOfDepType, "*").equals ("PARTIAL"))
						{
							// get all the objects for DepType and save it in hashmap hmAllObjForImport
							alObjsOfDepType = (ArrayList) hmAllObjForImport.get (sDepType);
							if (alObjsOfDepType == null)
							{
								alObjsOfDepType = explorer.getObjectNamesByType (sDepType);
								hmAllObjForImport.put (sDepType, alObjsOfDepType);
							}
						}
						
						final Set depNames = depTypeAndName.getNames ();						
						
						/* Now check against the user selection & and delete all the selected
						 * names from depNames Set.
						 * If it gets empty then all the depOfNames are selected.
						 */						
						itDepNames = depNames.iterator ();
						final Set selectedNames = new ArraySet ();
						while (itDepNames.hasNext ())
						{
							final String sDepName = (String) itDepNames.next ();
							// A default object counts as covered even when the user did not select
							// it, so it never shows up as a missing dependency.
							if (isDefault (sDepType, sDepName))
								selectedNames.add (sDepName);							
							
							// A name also counts as covered when it is listed with any mode except
							// DELETE, or when "*" is listed with any mode except DELETE. For
							// example, with names {A, B} and a list holding only A=yes, B stays
							// uncovered.
							if (ObjNameAndActionMode.contains (alObjsOfDepType, sDepName) && !ObjNameAndActionMode.getActionModeForObjectName (alObjsOfDepType, sDepName).equals ("DELETE"))
								selectedNames.add (sDepName);
							else if (ObjNameAndActionMode.contains (alObjsOfDepType, "*") && !ObjNameAndActionMode.getActionModeForObjectName (alObjsOfDepType, "*").equals ("DELETE"))
								selectedNames.add (sDepName);
						}
						// This mutates the Set returned by getNames, so the returned map
						// afterwards holds only the names still uncovered.
						depNames.removeAll (selectedNames);												
						if (allDependentsSelected && depNames.size () != 0)
							allDependentsSelected = false;
						
						// Remove those dependent objects from alDepObjects all of which are selected
						if (depNames.size () == 0)
							setAllDepOfCurrTypeSel.add (alDepObjects.get (i));
					}
					// Fully covered entries are removed after the index loop has finished, because
					// removing them inside it would shift the positions that i walks over.
					alDepObjects.removeAll (setAllDepOfCurrTypeSel);
					
					// If there are no unselected object for any of the dependent types remove it
					// from the hash map
					if (allDependentsSelected)
						setRmNames.add (sName);
				}
				
				// Remove all the names from names hash map
				for (itNames = setRmNames.iterator (); itNames.hasNext (); )
					hmNameAndDeps.remove (itNames.next ());
				
				// If the map corresponding to typeKey is empty after removing objects which 
				// are already selected then remove the key otherwise go to next key
				if (((HashMap) hmDependents.get (sType)).keySet ().size () == 0)
					setRmTypes.add (sType);				
			}
			
			// Types are removed only after the keySet iteration ends, since removing HashMap keys
			// while iterating that keySet throws ConcurrentModificationException.
			for (itTypes = setRmTypes.iterator (); itTypes.hasNext (); )
				hmDependents.remove (itTypes.next ());
		}
		return hmDependents;
	}
	
	/**
	 * Builds script text with one block of envObjList calls per selected type. An empty selection
	 * returns "" and stores nothing. Otherwise the method appends an exportEnv call and saves the
	 * script as a new docstore document on every call.
	 */
	public String generateScript ()
	{
		HashMap hmUserSelection = explorer.getUserSelection ();
		final StringBuffer sbScript = new StringBuffer ();
		String sObjType, sObjName = null, sActionMode = null;
		ArrayList alObjNameAndMode;
		Iterator itTypeNames;
		int i;
		
		if ((itTypeNames = hmUserSelection.keySet ().iterator ()).hasNext ())
		{
			sbScript.append ("\nvar envObjList = new EnvObjectList();\n");
			
			while (itTypeNames.hasNext ())
			{
				sObjType = (String) itTypeNames.next ();				
				alObjNameAndMode = (ArrayList) hmUserSelection.get (sObjType);
				// The name "*" in a type's list means the whole type was chosen, which takes
				// precedence over every per-type branch below.
				boolean bExportAll = ObjNameAndActionMode.contains (alObjNameAndMode, "*");
				
				// If all the objects of a type are selected, a single addAllObjectsToExport
				// statement is recorded instead of one add statement per object
				if (bExportAll)							
				{	
					// For the five content types the bulk call carries only the type. Every other
					// type also passes the action mode stored with its "*" entry.
					if (sObjType.equals (ExportTypeEnum.CTGCONTENT_ENUM.db) || sObjType.equals (ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db) || sObjType.equals (ExportTypeEnum.HIERCONTENT_ENUM.db) || sObjType.equals (ExportTypeEnum.LKPTBLCONTENT_ENUM.db) || sObjType.equals (ExportTypeEnum.UDL_CONTENT_ENUM.db))
						sbScript.append ("envObjList.addAllObjectsToExport(\"" + escapeScriptString (sObjType) + "\");\n");
					else	
					{
						sActionMode = ObjNameAndActionMode.getActionModeForObjectName (alObjNameAndMode, "*");
						sbScript.append ("envObjList.addAllObjectsToExport(\"" + escapeScriptString (sObjType) + "\", \"" + escapeScriptString (sActionMode) + "\");\n");
					}
				}
				else if (sObjType.equals (ExportTypeEnum.HIERARCHYMAPS_ENUM.db))
				{
					for (i = 0; i < alObjNameAndMode.size (); ++i)
					{
						// Hierarchy map names are the single-entry maps built by
						// getHierMapNameAsHashMap, so the first entry's key and value are the two
						// hierarchy names.
						HashMap hmObjName = (HashMap) ((ObjNameAndActionMode) alObjNameAndMode.get (i)).getObjName ();
						Map.Entry entry = (Map.Entry) hmObjName.entrySet ().iterator ().next ();
						String sHierName1 = (String) entry.getKey (), sHierName2 = (String) entry.getValue ();
						sActionMode = ((ObjNameAndActionMode) alObjNameAndMode.get (i)).getActionMode ();						
												
						sbScript.append ("envObjList.setHierarchyMapToExport(\"" + escapeScriptString (sHierName1) + "\", \"" + escapeScriptString (sHierName2) + "\", \"" + escapeScriptString (sActionMode) + "\");\n");
					}
				}
				else if (sObjType.equals (ExportTypeEnum.CTGCONTENT_ENUM.db))
				{
					// Catalog content emits a by-name selection followed by a no-argument
					// addAllObjectsToExport for each catalog, so every listed catalog is exported
					// in full.
					sbScript.append ("envObjList.setTypeToExport(\"" + ExportTypeEnum.CTGCONTENT_ENUM.db + "\");\n");
					for (i = 0; i < alObjNameAndMode.size (); ++i)
					{
						sObjName = (String) ((ObjNameAndActionMode) alObjNameAndMode.get (i)).getObjName ();
						sbScript.append ("envObjList.setCatalogByNameToExport(\"" + escapeScriptString (sObjName) + "\");\n");
						sbScript.append ("envObjList.addAllObjectsToExport();\n");
					}
				}
				else if (sObjType.equals (ExportTypeEnum.HIERCONTENT_ENUM.db) || sObjType.equals (ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db))
				{
					// Hierarchy and organization hierarchy content follow the same pattern as
					// catalogs, selecting each hierarchy by name and then adding all its objects.
					sbScript.append ("envObjList.setTypeToExport(\"" + escapeScriptString (sObjType) + "\");\n");
					for (i = 0; i < alObjNameAndMode.size (); ++i)
					{
						sObjName = (String) ((ObjNameAndActionMode) alObjNameAndMode.get (i)).getObjName ();
						sbScript.append ("envObjList.setHierarchyByNameToExport(\"" + escapeScriptString (sObjName)  + "\");\n");
						sbScript.append ("envObjList.addAllObjectsToExport();\n");
					}
				}
				else if (sObjType.equals (ExportTypeEnum.LKPTBLCONTENT_ENUM.db) || sObjType.equals (ExportTypeEnum.UDL_CONTENT_ENUM.db))
				{
					// Lookup table and UDL content add each object by name with no action mode.
					sbScript.append ("envObjList.setTypeToExport(\"" + escapeScriptString (sObjType) + "\");\n");
					for (i = 0; i < alObjNameAndMode.size (); ++i)
					{
						sObjName = (String) ((ObjNameAndActionMode) alObjNameAndMode.get (i)).getObjName ();
						sbScript.append ("envObjList.addObjectByNameToExport(\"" + escapeScriptString (sObjName)  + "\");\n");
					}
				}
				else
				{
					// Every remaining type adds each object with null as the second argument and
					// the object's own action mode as the third.
					sbScript.append ("envObjList.setTypeToExport(\"" + escapeScriptString (sObjType) + "\");\n");
					for (i = 0; i < alObjNameAndMode.size (); ++i)
					{
						sObjName = (String) ((ObjNameAndActionMode) alObjNameAndMode.get (i)).getObjName ();
						sActionMode = ((ObjNameAndActionMode) alObjNameAndMode.get (i)).getActionMode ();
											
						if (sObjType.equals (ExportTypeEnum.DOCSTORE_ENUM.db))
						{							
							// Partially selected docstore entries are not added
							if(!sActionMode.equals ("PARTIAL"))
								sbScript.append("envObjList.addObjectByNameToExport(\"" + escapeScriptString (sObjName) + "\", null, \"" + escapeScriptString (sActionMode) + "\");\n");
						}
						else
							sbScript.append ("envObjList.addObjectByNameToExport(\"" + escapeScriptString (sObjName) + "\", null, \"" + escapeScriptString (sActionMode) + "\");\n");
					}
				}
			}
			
			// The same timestamp names both the zip in the exportEnv call and the stored script
			// document, which ties the two together.
			final String sDateTime = ThreadResource.getResourceForCurrentThread ().getDateContext ().formatAustinFilename (new Date ());
			sbScript.append ("var result = exportEnv(envObjList, \"export_" + sDateTime + ".zip\");\n");
			sbScript.append ("out.println(\"result: \" + result);\n");
						
			// The document is created through the current context's docstore manager, so
			// generating a script always writes this side file in addition to returning the text.
			final IDoc doc = AustinContext.getCurrentContext ().getDocStoreMgr ().create ("generated_export_scripts/export_script_" + sDateTime + ".wpcs");
			doc.setContent (sbScript.toString ());
		}
		return sbScript.toString ();
	}	
		
	/**
	 * Escapes the characters that would end or break a double-quoted script string literal:
	 * backslash, both quote kinds, CR, LF, and the line and paragraph separators U+2028 and
	 * U+2029. For example, a"b\c becomes a\"b\\c. Null input returns null.
	 */
	private static String escapeScriptString (final String sValue)
	{
		if (sValue == null)
			return null;
		final StringBuffer sb = new StringBuffer (sValue.length ());
		for (int i = 0; i < sValue.length (); ++i)
		{
			final char c = sValue.charAt (i);
			switch (c)
			{
				case '\\': sb.append ("\\\\"); break;
				case '"': sb.append ("\\\""); break;
				case '\'': sb.append ("\\'"); break;
				case '\n': sb.append ("\\n"); break;
				case '\r': sb.append ("\\r"); break;
				case '\u2028': sb.append ("\\u2028"); break;
				case '\u2029': sb.append ("\\u2029"); break;
				default: sb.append (c);
			}
		}
		return sb.toString ();
	}
	
	/**
	 * Decides whether a dependent object is built in and therefore needs no explicit selection.
	 * Attribute collections qualify when the name contains "[*]", ACGs when the name equals
	 * ExpImpConstants.defaultACG, users when the name is "Admin", and roles or role locale access
	 * when the name is the company's admin role. Hierarchies qualify when they match either
	 * localized default hierarchy name, and specs when they are generated or carry the default
	 * hierarchy spec name. Every other type returns false.
	 */
	private boolean isDefault (String sType, String sName)
	{
		boolean isDefault = false;
		
		if (sType.equals (ExportTypeEnum.ATTR_COLS_ENUM.db))
		{
			if (sName.indexOf ("[*]") != -1)
				isDefault = true;
		}
		else if (sType.equals (ExportTypeEnum.ACG_ENUM.db))
		{
			if (ExpImpConstants.defaultACG.equals (sName))
				isDefault = true;										
		}			
		else if (sType.equals (ExportTypeEnum.USERS_ENUM.db))
		{
			if (sName.equals ("Admin"))
				isDefault = true;
		}
		else
		{
			final AustinContext currentContext = AustinContext.getCurrentContext (); 
			if (sType.equals (ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db) || sType.equals (ExportTypeEnum.ROLES_ENUM.db))
			{				
				// The admin role name is the effective company code plus "_admin"; for a code
				// "acme" the match is "acme_admin".
				final String adminRoleName = currentContext.getSecurityContext ().getEffCmpCode () + "_admin";				
				if (adminRoleName.equals (sName))
					isDefault = true;
			}
			else if (sType.equals (ExportTypeEnum.HIERARCHY_ENUM.db))
			{
				final String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
				// Default names are read in the default locale rather than the user's locale, so
				// the comparison does not depend on who is logged in.
				final String defaultOrgHierachyName = currentContext.getMessageByNameAndLocale (msgIndex, 
					LocaleContext.getDefaultLocale ());
			
				final String msgIndex2 = "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";
				final String defaultLTHierachyName = currentContext.getMessageByNameAndLocale (msgIndex2, 
					LocaleContext.getDefaultLocale ());
				
				if (sName.equals (defaultOrgHierachyName) || sName.equals (defaultLTHierachyName))
					isDefault = true;
			}
			else if (sType.equals (ExportTypeEnum.SPEC_ENUM.db))
			{				
				final String msgIndex = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME";		
				final String defaultSpecName = currentContext.getMessageByNameAndLocale (msgIndex, LocaleContext.getDefaultLocale ());
				
				// The spec is looked up by name within the current company, and a name that finds
				// no spec is treated as not default.
				final ISpec spec = currentContext.getCatalogMgr ().getSpecByName (sName, currentContext.getCompanyId ());
				if (spec != null && (spec.isGenerated () || spec.getName ().equals (defaultSpecName)))
					isDefault = true;
			}
		}
		
		return isDefault;
	}
	
	public HashMap createZip ()
	{
		// Works only with the import explorer; on an export instance the cast throws
		// ClassCastException.
		return ((ImportExplorerImpl) explorer).createFile ();		
	}
	
	public String[] unZip(String sPath) throws IOException
	{				
		// The extraction directory is the path without its last extension, so "/tmp/env.zip"
		// unpacks into "/tmp/env". A path without any '.' returns null without calling the
		// explorer.
		final int iIndexExt = sPath.lastIndexOf('.');
		String m_dir = null;

		String zipPath[] = null;
		if (-1 != iIndexExt)
		{
			m_dir = sPath.substring(0, iIndexExt);
			zipPath = ((ImportExplorerImpl) explorer).unZip (sPath, m_dir);
		}
		return zipPath;
	}
	
	public HashMap parseControlFile (String dirPath, String sControlFile) throws AustinException
	{
		HashMap controlMap = null;

		// An export explorer yields null here instead of an exception.
		if (explorer instanceof ImportExplorerImpl)
			controlMap = ((ImportExplorerImpl) explorer).parseControlFile (dirPath, sControlFile);
		
		return controlMap;
	}
	
	private HashMap formHashMapFromString (final String sSelection)
	{
		// Splits the string into entries on SEPARATOR, and each entry must tokenize on "=" into
		// exactly two tokens or the method throws. "Spec1=yes~~~~~Spec2=no" gives {Spec1=yes,
		// Spec2=no}. "a=b=c" fails with three tokens, and "a=" fails with one, because
		// StringTokenizer skips empty tokens. An empty string fails too, and a repeated name keeps
		// its last mode.
		String sSelectionTokens[] = sSelection.split (SEPARATOR);
		HashMap hmSelection = new HashMap ();
		
		for (int i = 0; i < sSelectionTokens.length; ++i)
		{
			final StringTokenizer stNameAndMode = new StringTokenizer (sSelectionTokens[i], "=");
			
			if (stNameAndMode.countTokens () == 2)
				hmSelection.put (stNameAndMode.nextToken (), stNameAndMode.nextToken ());
			else
				throw new AustinException (AustinContext.getCurrentContext ().getErrorMessage (ResourceList.ENVEXPIMP_ERROR_ONLY_TWO_TOKENS_EXPECTED));
		}
		
		return hmSelection;
	}
	
	public String getTranslatedObjectType (final String sObjType)
	{				
		String sType;
		
		// The type string is mapped to its ExportTypeEnum number, and the switch picks the
		// localized label. Some labels come from getInfoMessage and others from getMessage, and a
		// number with no case returns null.
		final int num = ExportTypeEnum.getEnumFromStrValue (sObjType).num;
		final AustinContext ctx = AustinContext.getCurrentContext ();
		switch (num)
		{							
			case ExportTypeEnum.COMPANYATTR: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_COMPANYATTR).toString(); break;			
			case ExportTypeEnum.SPEC: sType = ctx.getMessage (ResourceList.COMMON_INFO_SPEC);	break;
			case ExportTypeEnum.LOOKUPTABLE: sType = ctx.getMessage (ResourceList.CONTENT_INFO_LOOKUP_TABLE);	break;
			case ExportTypeEnum.ACG: sType = ctx.getMessage (ResourceList.COMMON_INFO_ACG); break;
			case ExportTypeEnum.ROLES: sType = ctx.getMessage (ResourceList.COMMON_INFO_GENERAL_ROLE); break;
			case ExportTypeEnum.ORG_HIERARCHY: sType = ctx.getMessage (5660); break;
			case ExportTypeEnum.ORG_HIERARCHY_CONTENT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_ORGHIERCONTENT).toString(); break;
			case ExportTypeEnum.USERS: sType = ctx.getMessage (ResourceList.DOCSTORE_INFO_USER); break;			
			case ExportTypeEnum.ATTR_COLS: sType = ctx.getMessage (ResourceList.ELEMENT_INFO_ATTRIBUTE_COLLECTION); break;
			case ExportTypeEnum.HIERARCHY: sType = ctx.getMessage (5683); break;						
			case ExportTypeEnum.CATALOG: sType = ctx.getMessage (ResourceList.COMMON_INFO_AUSTINBEANS_CATALOG); break;
			case ExportTypeEnum.CONTAINERACCESSPRV: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_CONTAINERACCESSPRV).toString(); break;
			case ExportTypeEnum.DOCSTORE: sType = ctx.getMessage (ResourceList.COMMON_INFO_DOCUMENT_STORE); break;
			case ExportTypeEnum.WORKFLOW: sType = ctx.getMessage (2623); break;
			case ExportTypeEnum.COLLABAREA: sType = ctx.getMessage (ResourceList.WORKFLOW_INFO_COLLABORATION_AREA); break;
			case ExportTypeEnum.MAPS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_MAPS).toString(); break;
			case ExportTypeEnum.DATASOURCE: sType = ctx.getMessage (588); break;
			case ExportTypeEnum.FEEDS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_FEEDS).toString(); break;						
			case ExportTypeEnum.LKPTBLCONTENT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_LKPTBLCONTENT).toString(); break;
			case ExportTypeEnum.HIERCONTENT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_HIERCONTENT).toString(); break;		
			case ExportTypeEnum.CTGCONTENT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_CTGCONTENT).toString(); break;
			case ExportTypeEnum.HIERARCHYMAPS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_HIERARCHYMAPS).toString(); break;		
			case ExportTypeEnum.JOBS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_JOBS).toString(); break;
			case ExportTypeEnum.DISTRIB: sType = ctx.getMessage (ResourceList.CONNECTIVITY_INFO_DISTRIBUTION); break;
			case ExportTypeEnum.EXPORTS: sType = ctx.getMessage (4648); break;
			case ExportTypeEnum.REPORTS: sType = ctx.getMessage (ResourceList.REPORT_INFO_SCHEDULE_MESSAGE); break;									
			case ExportTypeEnum.HIERVIEW: sType = ctx.getMessage (ResourceList.COMMON_INFO_HIERARCHY_VIEW); break;
			case ExportTypeEnum.CATALOGVIEW: sType = ctx.getMessage (ResourceList.CONTENT_INFO_CATALOG_VIEW); break;
			case ExportTypeEnum.MYSETTINGS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_MYSETTINGS).toString(); break;
			case ExportTypeEnum.WEBSERVICE: sType = ctx.getMessage (ResourceList.CONNECTIVITY_INFO_WEB_SERVICE); break;
			case ExportTypeEnum.SELECTION: sType = ctx.getMessage (2533); break;
			case ExportTypeEnum.DISTRIB_GROUP: sType = ctx.getMessage (ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_GROUP); break;
			case ExportTypeEnum.ALERT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_ALERT).toString(); break;
			case ExportTypeEnum.QUEUE: sType = ctx.getMessage (ResourceList.CONNECTIVITY_INFO_QUEUE); break;
			case ExportTypeEnum.SEARCH_TEMPLATES: sType = ctx.getMessage (ResourceList.SEARCH_INFO_SEARCH_TEMPLATE); break;
			case ExportTypeEnum.UDL: sType = ctx.getMessage (ResourceList.CONTENT_INFO_CATALOG_USER_DEFINED_LOGS); break;
			case ExportTypeEnum.UDL_CONTENT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_UDL_CONTENT).toString(); break;
			case ExportTypeEnum.ROLE_LOCALE_ACCESS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS).toString(); break;
			default: sType = null;		
		}
		
		return sType;
	}
	
	public String getTranslatedObjectSaveStatus (final String sObjType)
	{
		String sType;
		
		// Works the same way as getTranslatedObjectType, but returns the localized "selection
		// saved" message for the type, or null for a number with no case.
		final int num = ExportTypeEnum.getEnumFromStrValue (sObjType).num;
		final AustinContext ctx = AustinContext.getCurrentContext ();		
		switch (num)
		{							
			case ExportTypeEnum.COMPANYATTR: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_COMPANYATTR_SELECTION_SAVED_SUCCESSFULLY).toString();	break;			
			case ExportTypeEnum.SPEC: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_SPEC_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.LOOKUPTABLE: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_LOOKUPTABLE_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.ACG: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_ACG_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.ROLES: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_ROLES_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.ORG_HIERARCHY: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_ORG_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.ORG_HIERARCHY_CONTENT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_ORG_HIERARCHY_CONTENT_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.USERS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_USERS_SELECTION_SAVED_SUCCESSFULLY).toString();	break;			
			case ExportTypeEnum.ATTR_COLS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_ATTR_COLS_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.HIERARCHY: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY).toString();	break;						
			case ExportTypeEnum.CATALOG: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_CATALOG_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.CONTAINERACCESSPRV: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_CONTAINERACCESSPRV_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.DOCSTORE: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_DOCSTORE_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.WORKFLOW: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_WORKFLOW_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.COLLABAREA: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_COLLABAREA_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.MAPS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_MAPS_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.DATASOURCE: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_DATASOURCE_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.FEEDS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_FEEDS_SELECTION_SAVED_SUCCESSFULLY).toString();	break;						
			case ExportTypeEnum.LKPTBLCONTENT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_LKPTBLCONTENT_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.HIERCONTENT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_HIERCONTENT_SELECTION_SAVED_SUCCESSFULLY).toString();	break;		
			case ExportTypeEnum.CTGCONTENT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_CTGCONTENT_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.HIERARCHYMAPS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_HIERARCHYMAPS_SELECTION_SAVED_SUCCESSFULLY).toString();	break;		
			case ExportTypeEnum.JOBS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_JOBS_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.DISTRIB: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_DISTRIB_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.EXPORTS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_EXPORTS_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.REPORTS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_REPORTS_SELECTION_SAVED_SUCCESSFULLY).toString();	break;										
			case ExportTypeEnum.HIERVIEW: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_HIERVIEW_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.CATALOGVIEW: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_CATALOGVIEW_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.MYSETTINGS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_MYSETTINGS_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.WEBSERVICE: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_WEBSERVICE_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.SELECTION: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_SELECTION_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.DISTRIB_GROUP: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_DISTRIB_GROUP_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.ALERT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_ALERT_SELECTION_SAVED_SUCCESSFULLY).toString();	break;						
			case ExportTypeEnum.QUEUE: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_QUEUE_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.SEARCH_TEMPLATES: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_SEARCH_TEMPLATES_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.UDL: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_UDL_SELECTION_SAVED_SUCCESSFULLY).toString();	break;	
			case ExportTypeEnum.UDL_CONTENT: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_UDL_CONTENT_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			case ExportTypeEnum.ROLE_LOCALE_ACCESS: sType = ctx.getInfoMessage (ResourceList.ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS_SELECTION_SAVED_SUCCESSFULLY).toString();	break;
			default: sType = null;		
		}
		
		return sType;
	}
	
	private HashMap getHierMapNameAsHashMap (final String sHierMapName)
	{
		// "H1------H2" becomes {H1=H2}. Input without the separator throws
		// ArrayIndexOutOfBoundsException on sHierNames[1], and any third part is ignored.
		final String[] sHierNames = sHierMapName.split (HIERMAP_NAME_SEPARATOR);
		final String sHier1 = sHierNames[0], sHier2 = sHierNames[1];
		HashMap hmHierMap = new HashMap ();
		hmHierMap.put (sHier1, sHier2);
		return hmHierMap;
	}
	
	public void zipFile ()
	{
		// Does nothing when the explorer is the export implementation.
		if (explorer instanceof ImportExplorerImpl)
			((ImportExplorerImpl) explorer).zipFile ();
	}
	
	public String[] getZipFilePath ()
	{
		String[] zipPath = null;

		// Returns null for an export explorer.
		if (explorer instanceof ImportExplorerImpl)
			zipPath = ((ImportExplorerImpl) explorer).getZipFilePath ();
		
		return zipPath;
	}
	
	public HashMap getUserSelection ()
	{
		// This is the same map that resolveDependency and generateScript read, so it reflects
		// every selection saved so far.
		return explorer.getUserSelection ();
	}
}
