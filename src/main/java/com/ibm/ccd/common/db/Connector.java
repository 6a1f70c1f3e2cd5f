/*
 * Opens JDBC connections by loading a driver class by name and asking DriverManager for a
 * connection, closes them, and adds jar files to the system class loader at runtime. Failures are
 * logged through MessageUtils rather than thrown: openDBConnection returns null and loadJar
 * returns false.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Handles database connection opens and closes.
 */
public class Connector {
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static Logger logger = Logger.getLogger(Connector.class.getName());

  /**
   * Opens a database connection using the supplied values
   */
  public static Connection openDBConnection(String dbDriver, String dbURL,
      String userid, String passwd) {
    Connection conn = null;
    try {
      // Loading the class runs its static initializer, which for a JDBC driver registers it with
      // DriverManager so that getConnection below can find it.
      Class.forName(dbDriver).newInstance();
      conn = DriverManager.getConnection(dbURL, userid, passwd);
    } catch (ClassNotFoundException cnfe) {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_LOADING_DRIVER,
          new Object[] { dbDriver }), cnfe);
    } catch (InstantiationException ie) {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_INSTANTIATING_DRIVER,
          new Object[] { dbDriver }), ie);
    } catch (IllegalAccessException iae) {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_ILLEGAL_ACCESS_TO_DRIVER,
          new Object[] { dbDriver }), iae);
    } catch (SQLException se) {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_SQL_EXCEPTION_LOADING_DRIVER,
          new Object[] { dbURL }), se);
    } // end block
    // Stays null if any caught exception occurred, so callers must check for null before use.
    return conn;
  }

  /**
   * Closes the specified database connection
   */
  public static void releaseDBConnection(Connection conn) {
    try {
      // Only SQLException is caught and logged here; a null conn makes this line throw a
      // NullPointerException to the caller.
      conn.close();
    } catch (SQLException se) {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION), se);
    } // end try/catch
  }

  /**
   * Load the specified jar file into the system classloader.
   * 
   * @param filename
   *          the complete filename
   * @return true if the file is on the system classpath afterwards
   */
  public static boolean loadJar(String filename) {
    URL url = null;
    File file = new File(filename);
    if (file.exists()) {
      try {
        // The same existing file gives an equal URL on each call, which lets the loop below detect
        // a jar that was already added.
        url = file.toURL();
      } catch (MalformedURLException murle) {
        logger.error(MessageUtils.getErrorMessage(
            ResourceList.COMMON_ERROR_LOADING_FILE,
            new Object[] { filename }), murle);
        return false;
      } // end block
    } else {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_LOADING_FILE,
          new Object[] { filename }));
      return false;
    } // end if/else

    // The cast runs outside any try block, so a system class loader that is not a URLClassLoader
    // makes this method throw a ClassCastException instead of returning false.
    URLClassLoader sysloader = (URLClassLoader) ClassLoader
        .getSystemClassLoader();
    URL[] urls = sysloader.getURLs();
    // don't load the same url again
    for (int i = 0; i < urls.length; i++) {
      // url cannot be null here, because both earlier failure paths have already returned.
      if (urls[i].equals(url)) {
        return true;
      } // end if
    } // end for

    Class sysclass = URLClassLoader.class;
    try {
      // addURL is protected on URLClassLoader, so it is looked up reflectively and made accessible
      // before it is invoked on the system loader.
      Method method = sysclass.getDeclaredMethod("addURL", parameters);
      method.setAccessible(true);
      method.invoke(sysloader, new Object[] { url });
    } catch (IllegalAccessException iae) {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_LOADING_FILE,
          new Object[] { filename }), iae);
      return false;
    } catch (InvocationTargetException ite) {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_LOADING_FILE,
          new Object[] { filename }), ite);
      return false;
    } catch (NoSuchMethodException nsme) {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_LOADING_FILE,
          new Object[] { filename }), nsme);
      return false;
    } catch (Throwable t) {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_LOADING_FILE,
          new Object[] { filename }), t);
      return false;
    } // end try/catch
    return true;
  }

  /**
   * Declaring this field last does not matter: static fields are set when the class is
   * initialized, before loadJar can run.
   */
  private static final Class[] parameters = new Class[] { URL.class };
}
