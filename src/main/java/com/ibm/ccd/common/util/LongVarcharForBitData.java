package com.ibm.ccd.common.util;

/**
 * Type with no data or behaviour of its own.
 */
public class LongVarcharForBitData
{
     public static final String copyright = "Licensed Material - "+
     "Property of Example Vendor , 5724-I68." +
     " Copyright Example Vendor 2000, 2007 - All Rights Reserved." +
     " US Government Users Restricted Rights - Use, duplication or disclosure " +
     "restricted by GSA ADP Schedule Contract with Example Vendor.";


     /**
      * Creating an instance runs no code and sets no fields.
      */
     public LongVarcharForBitData() {
     }
}
