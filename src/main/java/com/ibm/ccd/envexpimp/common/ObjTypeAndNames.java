package com.ibm.ccd.envexpimp.common;

import java.util.Set;

/**
 * Helper object to manage an object type and its corresponding collection of names as a single unit.
 */
public class ObjTypeAndNames {

   /**
    * constructor for object type and a collection names
    * @param sType object type
    * @param objNames collection of zero or more names
    */
    public ObjTypeAndNames(String sType, Set objNames) 
    {
       this.sType = sType;
       // The set is kept as given, not copied. Changes made through getNames or by the caller are
       // seen by both.
       this.objNames = objNames;
    }
    
    /**
     * returns the type 
     */
    public String getType()
    {
      return sType;
    }
    
    /**
     * returns the set of names
     */
    public Set getNames()
    {
      return objNames;
    }   
    
    private String sType;
    private Set objNames;
}
