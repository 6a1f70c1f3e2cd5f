package com.ibm.ccd.common.db;

/**
 * Exception specific to pooling database connections.
 */
public class DbPoolException extends Exception {

  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Constructs an DbPoolException with <code>null</code>
   * as its error detail message.
   */
  public DbPoolException() {
    super();
  }

  /**
   * Constructs an DbPoolException with the specified detail message.
   *
   * @param s the detail message
   */
  public DbPoolException(String s) {
    // Checked exception, so callers must catch or declare it; the message may be null.
    super(s);
  }
}
