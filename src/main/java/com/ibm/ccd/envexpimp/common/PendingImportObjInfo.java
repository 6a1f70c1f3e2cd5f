/*
 * Pairs a file path with an object name for a pending import, holding both as public fields that
 * callers can change directly.
 */
package com.ibm.ccd.envexpimp.common;

/**
 * Helper object holding the file path and object name of an object
 * whose import is pending.
 */
class PendingImportObjInfo {
  
   public static final String copyright =   "Licensed Material - Property of Northwind Ltd"
                                         + " , 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights "
                                         + "Reserved. US Government Users Restricted Rights - Use, duplication "
                                         + "or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";


    public PendingImportObjInfo (String sFilePath, String sObjName)
    {
       this.sFilePath = null;
       this.sObjName = null;
       this.sFilePath = sFilePath;
       this.sObjName = sObjName;
    }
    
    /**
     * Only the object name is returned, so the file path never shows when an instance is printed
     * or concatenated; a null name gives null.
     */
    public String toString()
    {
      return sObjName;
    }
    
    public String sFilePath;
    public String sObjName;
}
