package com.ibm.ccd.common.db;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.File;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Base class for DB managers: sets up the shared connection broker from the
 * configuration and reports its status.
 */
public abstract class AbstractDBManager implements com.ibm.ccd.common.db.DBManager
{
	public static final String copyright =
		"Licensed Material - Property of Example Corp , 5724-I68. " +
			"Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	protected static Logger logger = Logger.getLogger("DBManager"); //$NON-NLS-1$

	protected static DbConnectionBroker m_broker;
	protected static final String m_sClassName;
	protected static final String m_sUrl;
	protected static final String m_sUserName;
	protected static final String m_sPassword;
	protected static final double m_dMaxConnTime;
	protected static final String m_sConnLogFile;
	protected static String m_sDbInstance;

	protected static final int m_minConnectionsForJVM;
	private static final int m_maxConnectionsForJVM;
	protected static String m_sSvcType;

	/**
	 * This method gets a connection using the broker.
	 *
	 * @throws AustinException
	 */
	public abstract Connection getConnection()
		throws AustinException;


	/**
	 * This method closes the connection with broker.
	 *
	 * @param prm_dbConn
	 */
	public abstract void closeConnection(Connection prm_dbConn);


	/**
	 * Register a thread with the pool
	 */
	public abstract void registerThreadWithPool(String prm_sThreadName,
											String prm_sPoolName,
											boolean prm_bBlock);

    /**
     * Remove a thread from the registration table
     */
    public abstract void unregisterThreadWithPool(String prm_sThreadName);

    /**
	 * check if the thread has already registered itself with the pool
	 */
	public abstract boolean isThreadRegistered(String prm_sThreadId);

    /**
	 *
	 * for the given thread, free up the connection
	 */
	public abstract void freeAllConnectionsForThread(String prm_sThreadId);

    /**
     *
     * indicate how many threads are registered currently
     */
    public abstract int getRegisteredThreadCount();

	static
	{
		m_sClassName = Configuration.getValue("db_class_name"); //$NON-NLS-1$
		m_sUrl = Configuration.getValue("db_url"); //$NON-NLS-1$
		m_sUserName = Configuration.getValue("db_userName"); //$NON-NLS-1$
		m_sPassword = Configuration.getValue("db_password"); //$NON-NLS-1$
		// A missing or non-numeric db_maxConnTime fails class initialisation with an exception.
		m_dMaxConnTime = Double.parseDouble(Configuration.getValue("db_maxConnTime")); //$NON-NLS-1$

		// Everything after the last colon names the instance; a URL with no colon is taken whole
		// as the instance name.
		int iIndex = m_sUrl.lastIndexOf(":"); //$NON-NLS-1$
		if (-1 == iIndex)
		{
			m_sDbInstance = m_sUrl;
		}
		else
		{
			m_sDbInstance = m_sUrl.substring(iIndex + 1);
		}

		String sSvcType = SvcUtils.getCurrentSvcType();
		String sSvcShortName = SvcUtils.getCurrentSvcShortName();
		// The default service type adds no suffix to the configuration keys read below.
		if ("default".equals(sSvcType)) //$NON-NLS-1$
		{
			m_sSvcType = "";
		}
		else
		{
			System.err.println("DBManager: using service type '" + StringUtils.checkString(sSvcType) + "'"); //$NON-NLS-1$
			m_sSvcType = "_" + sSvcType; //$NON-NLS-1$
		}
		String sBaseFile = Const.TOP + "/logs/" + sSvcShortName + "/db_pool/db_pool.txt"; //$NON-NLS-1$
		// The pool log lives under logs/<service short name>/db_pool, and createNewFile below
		// cannot create missing directories.
		new File(sBaseFile).getParentFile().mkdirs(); //make sure directory exists
		String sConnLogFile = null;
		// Loops until createNewFile succeeds, so two JVMs sharing a log directory never share a
		// pool log. The name has one-second resolution plus a random 0..999 suffix, so a clash
		// just retries. If creating the file throws, class initialisation fails with that error.
		while (true)
		{
			try
			{
				sConnLogFile = sBaseFile + '.' + getRandomName();
				File f = new File(sConnLogFile);
				if (f.createNewFile())
					break;
			}
			catch (Exception e)
			{
				throw new IllegalStateException("Cannot create pool log file " + sConnLogFile, e); //$NON-NLS-1$
			}
		}
		m_sConnLogFile = sConnLogFile;

		// Pool sizes are looked up per service type, e.g. "db_minConnection_scheduler" for service
		// type "scheduler", or plain "db_minConnection" for the default type.
		String sMinConnection = Configuration.getValue("db_minConnection" + m_sSvcType);
		String sMaxConnection = Configuration.getValue("db_maxConnection" + m_sSvcType);

		// Missing pool sizes end the JVM here, because the final fields cannot be left unset and
		// no broker could be built.
		if (sMaxConnection == null || sMinConnection == null)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GETTING_DBMINMAX_CONNECTION, new Object[] { m_sSvcType }));
			System.exit(0);
		}

		// A non-numeric value throws NumberFormatException, which fails class initialisation
		// instead of exiting.
		m_minConnectionsForJVM = Integer.parseInt(sMinConnection);
		m_maxConnectionsForJVM = Integer.parseInt(sMaxConnection);
		try
		{
			// This runs once per class load, so all subclasses in this JVM share one broker and
			// one pool log file.
			m_broker = new DbConnectionBroker(m_sClassName, m_sUrl, m_sUserName, m_sPassword,
				m_minConnectionsForJVM, m_maxConnectionsForJVM, m_sConnLogFile, m_dMaxConnTime, false, 3);
		}
		catch (Exception e)
		{
			// The JVM exits when the broker cannot be built, so m_broker is never left null after
			// a class load that completes.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INITIALIZING_BROKER), e);
			System.exit(0);
		}
	}

	/**
	 * Returns the date down to the second, upper-cased, plus an underscore and a random 0..999
	 * number, e.g. "05-MAR_14_02_09_417".
	 */
	protected static String getRandomName()
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM_HH_mm_ss"); //$NON-NLS-1$
		String sDate = dateFormat.format(new Date()).toUpperCase();
		return sDate + "_" + (int) (Math.random() * 1000);
	}


	/**
	 * Returns "broker not yet created" while m_broker is null; otherwise wraps the _getStatus list
	 * in an outer <ul>.
	 */
	public String getStatus()
	{
		//make an attempt to trigger garbage collection, good for reporting
		System.gc();
		if (m_broker == null)
		{
			return "broker not yet created"; //$NON-NLS-1$
		}
		else
		{
			StringBuffer sb = new StringBuffer(5 * 1000);
			sb.append("<ul>\n"); //$NON-NLS-1$
			sb.append(_getStatus());
			sb.append("</ul>\n"); //$NON-NLS-1$
			return sb.toString();
		}
	}

	public static void logError(String msg)
	{
		logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { msg }));
	}

	public static void logWarn(String msg)
	{
		logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, new Object[] { msg }));
	}


	/**
	 * Builds one <li> holding a nested list; getStatus supplies the enclosing <ul>. It reads
	 * m_broker directly, so callers must have checked it for null.
	 */
	protected StringBuffer _getStatus()
	{
		StringBuffer sb = new StringBuffer(5 * 1000);
		AustinContext ctx = AustinContext.getCurrentContext();
		sb.append("<li>" + ctx.getMessage(ResourceList.COMMON_INFO_CONNECTION_POOL_STATUS)+ "\t\n"); //$NON-NLS-1$

		sb.append("<ul>\n"); //$NON-NLS-1$
		sb.append("<li>" + ctx.getMessage(ResourceList.COMMON_INFO_LOCAL_DATE) + new Date() + "</li>\n");
		// The HTML line shows memory divided by 1000; the comment line below gives raw bytes for
		// tools that parse the #trigo_ops# markers.
		sb.append("<li>" + ctx.getMessage(ResourceList.COMMON_INFO_MEMORY_IN_KB) + " " + ctx.getMessage(ResourceList.COMMON_INFO_USED) + (int) ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1000)
			+ ", " + ctx.getMessage(ResourceList.COMMON_INFO_FREE) + (int) (Runtime.getRuntime().freeMemory() / 1000) + ", " + ctx.getMessage(ResourceList.COMMON_INFO_TOTAL) + (int) (Runtime.getRuntime().totalMemory() / 1000)
			+ "</li>\n");
		// The casts to int overflow once heap sizes pass Integer.MAX_VALUE bytes.
		sb.append("\n<!-- #trigo_ops#mem_stats# " + ctx.getMessage(ResourceList.COMMON_INFO_USED) + (int) (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory())
			+ ", " + ctx.getMessage(ResourceList.COMMON_INFO_FREE) + (int) Runtime.getRuntime().freeMemory() + ", " + ctx.getMessage(ResourceList.COMMON_INFO_TOTAL)
			+ (int) Runtime.getRuntime().totalMemory() + ", -->\n"); //$NON-NLS-1$
		sb.append("<li>" + ctx.getMessage(ResourceList.COMMON_INFO_SERVICE_TYPE) + SvcUtils.getCurrentSvcType() + "</li>\n"); //$NON-NLS-1$
		sb.append("<li>" + ctx.getMessage(ResourceList.COMMON_INFO_DB_INSTANCE) + m_sDbInstance + "</li>\n"); //$NON-NLS-1$
		sb.append("<li>" + ctx.getMessage(ResourceList.COMMON_INFO_DB_USER) + m_sUserName + "</li>\n"); //$NON-NLS-1$
		sb.append("<li>" + ctx.getMessage(ResourceList.COMMON_INFO_BROKER_SIZE) + m_broker.getSize() + "</li>\n"); //$NON-NLS-1$
		sb.append("<li>" + ctx.getMessage(ResourceList.COMMON_INFO_BROKER_IN_USE) + m_broker.getUseCount() + "</li>\n"); //$NON-NLS-1$
		sb.append("\n<!-- #trigo_ops#broker# size: " + m_broker.getSize() + ", in-use: " + m_broker.getUseCount() + ", -->\n"); //$NON-NLS-1$
		// The pool log path goes into a link to the tail page, which shows the whole file.
		sb.append("<li>" + ctx.getMessage(ResourceList.COMMON_INFO_CONN_FILE) + " <a href='/administration/proc_tail.jsp?filename=" + m_sConnLogFile + "&entire_file=true' target=_new>" //$NON-NLS-1$
			+ m_sConnLogFile + "</a></li>\n"); //$NON-NLS-1$
		sb.append("</ul>\n"); //$NON-NLS-1$
		sb.append("</li>\n"); //$NON-NLS-1$
		return sb;
	}

    /**
 	 * get maxConnectionsForJVM
 	 * @return maxConnections
 	 */
 	public static int getMaxConnectionsForJVM()
  	{
  		return m_maxConnectionsForJVM;

  	}
}
