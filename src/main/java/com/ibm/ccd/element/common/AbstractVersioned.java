/*
 * Checks whether a versioned element is the latest version by comparing the version id that the
 * subclass supplies with a fixed maximum constant.
 */
package com.ibm.ccd.element.common;

/**
 * Subclasses provide getVersionId through the IVersioned contract, and isLatest relies on that
 * value alone.
 */
public abstract class AbstractVersioned implements com.ibm.ccd.element.interfaces.IVersioned {
   public static final String copyright =
      "Licensed Material - Property of Example Corp , 5724-I68. " +
      "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " + 
      "US Government Users Restricted Rights - Use, duplication or " + 
      "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   private static final String cvsHeader =
      "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/element/common/AbstractVersioned.java#1 $";
   private static final String cvsTagName = "$Name:  $";

   public AbstractVersioned( ) {}

   // The latest version carries the highest possible version id
   public boolean isLatest( ) { return getVersionId() == com.ibm.ccd.common.util.Const.MAX_VERSION; }
}
