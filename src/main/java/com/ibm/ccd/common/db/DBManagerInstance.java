/*
 * Holds a single DBManager, a ThinPoolDBManager created when the class is initialized, and
 * getInstance returns it on each call.
 */
package com.ibm.ccd.common.db;

/**
 * Holds the shared DBManager instance.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public class DBManagerInstance {

  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/db/DBManagerInstance.java#1 $";
  private static final String cvsTagName = "$Name$";

  // This field is package-private and not final, so code in the same package can replace it, and
  // getInstance then returns the replacement.
  static DBManager instance;

  /** 
   * This method returns the shared instance of DBManager, which is a ThinPoolDBManager
   **/
	public static DBManager getInstance() {
		return instance;
	}

  public static final boolean PROFILE_DB_CONNECTIONS = true;

  static {
	  instance = new ThinPoolDBManager();
  }
}
