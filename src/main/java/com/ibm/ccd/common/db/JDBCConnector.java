package com.ibm.ccd.common.db;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

////////////////////////////////////////////////////////////////////////////////
/**
 * JDBCConnector handles the interaction with the assumed JDBC 2.0 driver
 */
public class JDBCConnector
{
  /**
   * Copyright Notice
   */
  public static final String copyright = "Licensed Material - Property of Acme Systems , 5724-I68. Copyright Acme Systems 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

  private static Logger logger = Logger.getLogger(JDBCConnector.class.getName());

  ////////////////////////////////////////////////////////////////////////////////
  /**
   * Basic constructor.
   */
  public JDBCConnector()
  {
  }

  ////////////////////////////////////////////////////////////////////////////////
  /**
   * 
   * openDBConnection - Open a database connection using the parameters supplied
   * <p>
   * We will log the information if there is an error loading the driver
   * 
   * @param dbDriver
   * @param dbURL
   * @param userid
   * @param passwd
   * 
   * @return the newly opened Connection if all goes well, otherwise we return null
   */
  public static Connection openDBConnection(final String dbDriver,
                                            final String dbURL,
                                            final String userid,
                                            final String passwd)
  {
    Connection conn = null;
    try
    {
      // Loading the class runs the driver's static initializer, which is where JDBC 2.0 drivers
      // register themselves with DriverManager before the getConnection call below.
      Class.forName(dbDriver).newInstance();
      conn = DriverManager.getConnection(dbURL, userid, passwd);
    }
    catch (ClassNotFoundException cnfe)
    {
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_LOADING_DRIVER,
                                                new Object[] { dbDriver }),
                   cnfe);
    }
    catch (InstantiationException ie)
    {
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INSTANTIATING_DRIVER,
                                                new Object[] { dbDriver }),
                   ie);
    }
    catch (IllegalAccessException iae)
    {
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_ILLEGAL_ACCESS_TO_DRIVER,
                                                new Object[] { dbDriver }),
                   iae);
    }
    catch (SQLException se)
    {
      // The URL is logged rather than the driver name, because at this point the driver loaded and
      // the connect itself failed.
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SQL_EXCEPTION_LOADING_DRIVER,
                                                new Object[] { dbURL }),
                   se);
    }

    // Stays null whenever any of the caught exceptions happened, so callers must null-check before
    // use. Other runtime exceptions are not caught and reach the caller.
    return conn;
  }

  ////////////////////////////////////////////////////////////////////////////////
  /**
   * Release the database connection we are given
   * <p>
   * This just acts as a buffer around the actual release so we can log exceptions.
   * 
   * @param conn
   */
  public static void releaseDBConnection(final Connection conn)
  {
    try
    {
      // conn must not be null, because the NullPointerException is not caught here. A failed close
      // is only logged and never reaches the caller.
      conn.close();
    }
    catch (SQLException se)
    {
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION), se);
    }
  }

}
