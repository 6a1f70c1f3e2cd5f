package com.ibm.ccd.envexpimp.common;

import java.util.Collection;
import java.util.Iterator;

/**
 * Helper object to manage an object name and its corresponding action mode (CREATE,UPDATE,DELETE,CREATE_OR_UPDATE) as a single unit.
 * Also provides utility helper functions for processing collections of ObjNameAndActionMode.
 */

public class ObjNameAndActionMode {


    /**
     * No check is made on either value. An entry whose name is null makes the collection helpers
     * throw NullPointerException when they reach it, because hasName calls equals on the stored
     * name.
     */
    public ObjNameAndActionMode (Object objName, String sActionMode)
    {
       this.objName = objName;
       this.sActionMode = sActionMode;
    }
    
    public Object getObjName()
    {
      return objName;
    }
    
    public void setObjName(Object objName)
    {
       this.objName = objName;
    }
    
    public String getActionMode()
    {
      return sActionMode;
    }
    
    public void setActionMode(String sActionMode)
    {
      this.sActionMode = sActionMode;
    }    
    
    
    /**
     * Helper function to determine whether a collection of ObjNameAndActionMode objects contains an object name. 
     * Assume collection contains zero or more entries 
     * Examine each ObjNameAndActionMode entry using hasName()
     * @param colObjNameAndMode collection of ObjNameAndActionMode objects
     * @param object object name 
     * @return true if object name is found in collection of names and modes, else false.
     */
    public static boolean contains (Collection colObjNameAndMode, Object object)
    {
      boolean found = false;
      if (colObjNameAndMode != null)
      {
        Iterator itObjNamesAndModes = colObjNameAndMode.iterator();
        ObjNameAndActionMode objNameAndMode;
        while (itObjNamesAndModes.hasNext())
        {
          // Every element must be an ObjNameAndActionMode, or the cast throws ClassCastException.
          // A null collection gives false.
          objNameAndMode =
                           (ObjNameAndActionMode)itObjNamesAndModes.next();
          if (hasName(objNameAndMode,object))
          {
            found = true;
            break;
          }
        }        
      }
      return found;
    }

    /**
     * Helper function to retrieve the action mode for an object name from a collection of ObjNameAndActionMode objects. 
     * Assume collection contains zero or more entries 
     * Returns the action mode of the first entry whose name is either "*" or the supplied name.
     * If none, return null
     * @param colObjNameAndMode collection of ObjNameAndActionMode objects
     * @param name object name 
     * @return the action mode of the first matching entry, else null.
     */
    public static String getActionModeForObjectName (Collection colObjNameAndMode, Object name)
    {
      String sActionMode = null;
      ObjNameAndActionMode objNameAndMode;
      if (colObjNameAndMode != null)
      {
        Iterator itObjNamesAndModes = colObjNameAndMode.iterator();
        // The first entry in the collection's iteration order wins. A "*" entry matches every
        // name, so it hides any entry for a specific name that comes after it.
        while (itObjNamesAndModes.hasNext())
        {
          objNameAndMode = ((ObjNameAndActionMode)itObjNamesAndModes.next());
          // The wildcard check comes before the exact-name check, but both run against the same
          // entry, so the result does not depend on which one matches.
          if (hasName(objNameAndMode,"*") || 
              hasName(objNameAndMode,name))
          {
            sActionMode = objNameAndMode.getActionMode();
            break;
          }
        }  
      }
      return sActionMode;
    }
    
    /**
     * Question: is the name in the ObjNameAndActionMode equal to the supplied name
     * @param objNameAndMode  ObjNameAndActionMode object
     * @param name object name 
     * @return true if object name is same as name in ObjNameAndActionMode
     */
    private static boolean hasName(ObjNameAndActionMode objNameAndMode, Object name)
    {
      // equals is called on the stored name, so the supplied name may be null and then gives
      // false.
      return (objNameAndMode.getObjName().equals(name));
    }
     /**
     * Validates a supplied action mode string
     * @param sActionMode
     * @return false if action mode is null or an invalid string
     */
    public static boolean isValidActionMode (String sActionMode)
    {
      boolean bIsValid;
      // The match is exact and case-sensitive. For example, "create" is not valid.
      if (sActionMode == null) bIsValid = false;
      else if (sActionMode.equals("CREATE") ||
               sActionMode.equals("UPDATE") ||
               sActionMode.equals("DELETE") ||
               sActionMode.equals("CREATE_OR_UPDATE") )
      {
         bIsValid = true;
      }
      else bIsValid = false;
      return bIsValid;
    }    
            
    /**
     * Retrieves an object with a given name from a collection of ObjNameAndActionMode objects. 
     * Assume collection contains zero or more entries 
     * Examine each ObjNameAndActionMode entry using hasName()
     * @param colObjNameAndMode collection of ObjNameAndActionMode objects
     * @param object object name 
     * @return ObjNameAndActionMode object when a match is found in collection of names and modes, else null.
     */
    private static ObjNameAndActionMode getObjectWithName (Collection colObjNameAndMode, Object object)
    {
      ObjNameAndActionMode objNameAndModeFound = null;
      if (colObjNameAndMode != null)
      {
        Iterator itObjNamesAndModes = colObjNameAndMode.iterator();
        ObjNameAndActionMode objNameAndMode;
        while (itObjNamesAndModes.hasNext())
        {
          objNameAndMode =
                           (ObjNameAndActionMode)itObjNamesAndModes.next();
          if (hasName(objNameAndMode,object))
          {
            objNameAndModeFound = objNameAndMode;
            break;
          }
        }        
      }
      return objNameAndModeFound;
    }
    
    /**
     * removes an object name and mode from a collection of ObjNameAndActionMode objects.  Compares name only
     * @param colObjNameAndActionMode   collection of ObjNameAndActionMode (w/names and modes)
     * @param sObjName   object name to remove     
     * assumes zero or more entries in collection
     * @returns true if an entry was removed, else false
     * @internal uses getObjectWithName() to locate the ObjNameAndActionMode to remove.
     */
    
    public static boolean remove(Collection colObjNameAndActionMode, Object sObjName)
    {
       boolean bRemoved = false;
       if (colObjNameAndActionMode == null) 
       {
         bRemoved = false;
       }
       else
       {
          ObjNameAndActionMode objNameAndMode;
          // Only the first matching entry is removed, and later entries with the same name stay.
          // The class does not override equals, so remove finds this exact instance. When no name
          // matches, null is passed to remove, and the result then depends on how the collection
          // treats a null argument.
          objNameAndMode = getObjectWithName (colObjNameAndActionMode,sObjName);
          bRemoved = colObjNameAndActionMode.remove(objNameAndMode);
       }
       return bRemoved;
    }
    
    
    /**
     * replaces an action mode for an object name from a collection of ObjNameAndActionMode objects.  Compares name only
     * @param colObjNameAndActionMode   collection of ObjNameAndActionMode (w/names and modes)
     * @param sObjName   object name to look up     
     * @param sActionMode new action mode
     * assumes zero or more entries in collection
     * @returns true if an entry name was found, else false
     * @internal uses getObjectWithName() to locate the ObjNameAndActionMode to update.
     */
    
    public static boolean replace(Collection colObjNameAndActionMode, Object sObjName, String sActionMode)
    {
       boolean bReplaced = false;
       if (colObjNameAndActionMode == null) 
       {
         bReplaced = false;
       }
       else
       {
          try {
            ObjNameAndActionMode objNameAndMode;
            // When no name matches, the lookup returns null and the next line throws
            // NullPointerException. The catch turns this into false. Only the first matching entry
            // is changed, and the new mode is not checked with isValidActionMode.
            objNameAndMode = getObjectWithName(colObjNameAndActionMode,sObjName);
            objNameAndMode.sActionMode = sActionMode;
            bReplaced = true;
          }
          catch (Exception e)
          {
            bReplaced = false;
          }
       }
       return bReplaced;
    }
     private Object objName;
    private String sActionMode;
}
