package com.ibm.ccd.common.db;

import com.ibm.ccd.common.cache.ObjectQueryCache;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

/**
 * Query Object used for database transactions.
 * <br>
 * The Query Object is a dual-mode object: it can run dynamic "free form" SQL
 * as well as static/reusable SQL taken from the statement repository. To use
 * either of them you can use:<br>
 *
 * <ol>
 * <li>new Query(String dynamicSQL)</li>
 * <li>new Query(int statementId, int[] intParams, String[]
 * stringParams)</li>
 * </ol>
 *
 * or <br>
 *
 * <ol>
 * <li>new Query(String statement, byte[] byteParam, int cmpID, int docID)</li>
 * </ol>
 *
 */
public class Query implements IQuery
{
	public static final String copyright = "Licensed Material - Property of IBM " + ", 5724-I68. Copyright IBM Corp. 2000, 2007" + " - All Rights Reserved. US Government Users Restricted Rights"
			+ " - Use, duplication or disclosure restricted by GSA ADP" + " Schedule Contract with IBM Corp.";

	private static Logger logger = Logger.getLogger(Query.class.getName());
	/**
	 * Per-connection statement arrays keyed by Connection, filled only by getStatementCache.
	 */
	private static Hashtable m_hmNonCall = new Hashtable(10);
	private static Hashtable m_hmIsCall = new Hashtable(10);

	private String _topWithClause = null;

	/**
	 * Defaults to true when unset. When true, profile names carry the statement name.
	 */
	static final boolean bDetails = "true".equals(Configuration.getValue("profiling_info_unique_db_names", "true"));
	/**
	 * Sets the delay warning threshold in milliseconds, used only by the repository executeUpdate.
	 * 1000 is the default handed to checkInt.
	 */
	static final int delayThreshold = StringUtils.checkInt(Configuration.getValue("profiling_query_delay_threshold"), 1000);

	// Query string for dynamic SQL Queries...
	private String _dynQuery;

	// Query Id and Query Params for Static (reusable) queries...
	private int _stmtId;
	private int[] _aiParams;
	private String[] _asParams;
	private Object[] _aoParams;

	protected String _errMsg; // optional err msg - if not set, default is used

	/**
	 * Set only by the blob constructor. cmpID is part of the hash, and docID enters the hash key
	 * only when byteParam is set.
	 */
	private String statement;
	byte[] byteParam;
	int cmpID;
	int docID;

	private static final char HASHKEY_DELIM = ':';

	// store computed hashcode, to avoid re-computing each time
	private int _hashCode = -1;

	static boolean m_doCountQueries = false;
	static int m_queryCount = 0;

	private static final int HASHCODE_NOT_COMPUTED = -1;
	protected static final int FETCH_SIZE_NOT_SET = -1;
	
	public static synchronized void setDoCountQueries(boolean doCountQueries){
		m_doCountQueries = doCountQueries;
	}
	
	public static void clearQueryCount(){
		m_queryCount = 0;
	}
	
	public static int getQueryCount(){
		return m_queryCount;
	}
	
	/**
	 * The flag is read outside the lock. The increment is locked so concurrent queries do not lose
	 * counts.
	 */
	public static void incrementQueryCount(){
		if(m_doCountQueries){
			synchronized(Query.class){
				m_queryCount++;
			}
		}
	}

	/**
	 * Note: this equals() method will return false only "for sure" if it can
	 * detect invalid cases. It will not return true unless it "knows for sure"
	 * that it is true. This could happen for cases where the same instance of
	 * the query is re-used but has modified values in between calls. Warning:
	 * if used in Hashing collections like Hashtable, Dictionary, HashMap etc,
	 * do not change the parameter values after putting it in the collection:
	 * this will cause the object to be stored in a different hashcode "bucket"
	 * and the slot will "get lost" inside the hashcode thingie.
	 *
	 * @param obj
	 *            Object to compare
	 *
	 * @return true if it can determine that the objects are equal, false
	 *         otherwise.
	 */
	public boolean equals(Object obj)
	{
		// same instance -> will certainly be equal, no checks needed
		if (obj == this)
		{
			return true;
		}

		// if not the same class, bail out
		if (!(obj instanceof Query))
		{
			return false;
		}

		Query cmpQry = (Query) obj;

		// if hashcodes are different, queries will never be same?
		if (_hashCode != -1 && cmpQry._hashCode != -1 && _hashCode != cmpQry._hashCode)
		{
			return false;
		}

		// for dynamic queries, should compare entire query text
		if (_dynQuery != null)
		{
			// Dynamic queries compare the text and the bound object values. The dynamic
			// constructors never set the int or string arrays.
			return _dynQuery.equals(cmpQry.getDynQuery()) && java.util.Arrays.equals(_aoParams, cmpQry._aoParams);
		}

		// static query case: check the query ids
		if (_stmtId != cmpQry.getStatementID())
		{
			return false;
		}

		// check if null status of the input arrays are same; if one of them
		// are null but other is not, the queries will never be same?

		int[] cmpAiParams = cmpQry.getAiParams();
		String[] cmpAsParams = cmpQry.getAsParams();
		Object[] cmpAOParams = cmpQry._aoParams;

		// A null array and an empty array count as different, so the null-ness of each array must
		// match.
		if ((((_aiParams == null) && (cmpAiParams != null)) || ((_aiParams != null) && (cmpAiParams == null))) || (((_asParams == null) && (cmpAsParams != null)) || ((_asParams != null) && (cmpAsParams == null))) || (((_aoParams == null) && (cmpAOParams != null)) || ((_aoParams != null) && (cmpAOParams == null))))
		{
			return false;
		}

		// deep compare input arguments
		boolean bothIntParamsNotNull = ((_aiParams != null) && (cmpAiParams != null));
		boolean bothStringParamsNotNull = ((_asParams != null) && (cmpAsParams != null));
		boolean bothObjectParamsNotNull = ((_aoParams != null) && (cmpAOParams != null));

		if (((bothIntParamsNotNull) && (_aiParams.length != cmpAiParams.length)) || ((bothStringParamsNotNull) && (_asParams.length != cmpAsParams.length)) || ((bothObjectParamsNotNull) && (_aoParams.length != cmpAOParams.length)))
		{ // quick check dimensions
			return false;
		}

		// compare values
		if (bothIntParamsNotNull)
		{
			// both int arrays
			int count = _aiParams.length;

			for (int i = 0; i < count; i++)
			{
				if (_aiParams[i] != cmpAiParams[i])
				{
					return false;
				}
			}
		}

		if (bothStringParamsNotNull)
		{
			// both string arrays
			int count = _asParams.length;

			for (int i = 0; i < count; i++)
			{
				// Two null entries at the same position count as equal.
				if (_asParams[i] == null && cmpAsParams[i] == null)
				{
					continue;
				}
				else if ((_asParams[i] == null && cmpAsParams[i] != null) || (_asParams[i] != null && cmpAsParams[i] == null))
				{
					return false;
				}
				else if (_asParams[i].equals(cmpAsParams[i]) == false)
				{
					return false;
				}
			}
		}

		// compare the object params
		if (bothObjectParamsNotNull)
		{
			int count = _aoParams.length;
			for (int i = 0; i < count; i++)
			{
				if ((_aoParams[i] == null && cmpAOParams[i] == null))
				{
					continue;
				}
				else if ((_aoParams[i] == null && cmpAOParams[i] != null) || (_aoParams[i] != null && cmpAOParams[i] == null))
				{
					return false;
				}
				else if (_aoParams[i].equals(cmpAOParams[i]) == false)
				{
					return false;
				}
			}
		}

		return true;
	}

	private String getDynQuery()
	{
		return _dynQuery;
	}

	private int getStatementID()
	{
		return _stmtId;
	}

	private int[] getAiParams()
	{
		return _aiParams;
	}

	private String[] getAsParams()
	{
		return _asParams;
	}

	/**
	 * A plain sum that ignores order. For example, statement 5 with ints {2,3} gives 10, and so
	 * does {3,2}. equals still tells the two apart. The sum wraps on overflow, and null strings or
	 * objects add nothing.
	 */
	private int getFastHashCode()
	{

		int total = _stmtId;
		total += cmpID;

		if (_dynQuery != null)
		{
			total += _dynQuery.hashCode();
		}

		if (_aiParams != null)
		{
			int iParamCount = _aiParams.length;
			for (int i = 0; i < iParamCount; i++)
			{
				int aiParam = _aiParams[i];
				total += aiParam;
			}
		}

		if (_asParams != null)
		{
			int iParamCount = _asParams.length;
			for (int i = 0; i < iParamCount; i++)
			{
				String asParam = _asParams[i];
				if (asParam != null)
				{
					total += asParam.hashCode();
				}
			}
		}

		if (_aoParams != null)
		{
			int iParamCount = _aoParams.length;
			for (int i = 0; i < iParamCount; i++)
			{
				Object aoParam = _aoParams[i];
				if (aoParam != null)
				{
					total += aoParam.hashCode();
				}
			}
		}
		return total;
	}

	/**
	 * Builds a colon-delimited key. For example, statement 7, cmpID 0 and ints {1,2} give
	 * "7:0:1:2:". A null string is appended as "null". docID is added only when byteParam is set.
	 */
	private String getHashKey()
	{
		StringBuffer sb = new StringBuffer();

		sb.append(_stmtId).append(HASHKEY_DELIM);
		sb.append(cmpID).append(HASHKEY_DELIM);

		if (_dynQuery != null)
		{
			sb.append(_dynQuery).append(HASHKEY_DELIM);
		}

		if (_aiParams != null)
		{
			int iParamCount = _aiParams.length;
			for (int i = 0; i < iParamCount; i++)
			{
				int aiParam = _aiParams[i];
				sb.append(aiParam).append(HASHKEY_DELIM);
			}
		}

		if (_asParams != null)
		{
			int iParamCount = _asParams.length;
			for (int i = 0; i < iParamCount; i++)
			{
				String asParam = _asParams[i];
				sb.append(asParam).append(HASHKEY_DELIM);
			}
		}

		if (_aoParams != null)
		{
			int iParamCount = _aoParams.length;
			for (int i = 0; i < iParamCount; i++)
			{
				Object aoParam = _aoParams[i];
				sb.append(aoParam).append(HASHKEY_DELIM);
			}
		}

		if (byteParam != null)
		{
			sb.append(docID).append(HASHKEY_DELIM);
		}

		return sb.toString();
	}

	public int hashCode()
	{
		// Computed on the first call and then frozen. Later changes to the parameter arrays are
		// not reflected.
		if (_hashCode == HASHCODE_NOT_COMPUTED)
		{
			_hashCode = getFastHashCode();
		}
		return _hashCode;
	}

	public static PreparedStatement getStatement(int iStatement, Connection conn) throws SQLException
	{
		return getStatement(iStatement, conn, false);
	}

	/**
	 * Makes a fresh array sized to the repository and replaces any array already stored for this
	 * connection.
	 */
	private static PreparedStatement[] getStatementCache(Connection conn, boolean bIsCallable)
	{
		PreparedStatement[] aStmt;

		if (bIsCallable)
		{
			aStmt = new PreparedStatement[ProcXML.LAST];
			m_hmIsCall.put(conn, aStmt);
		}
		else
		{
			aStmt = new PreparedStatement[QueryXML.LAST];
			m_hmNonCall.put(conn, aStmt);
		}

		return aStmt;
	}

	/**
	 * Prepares a new statement on each call, and the caller must close it. iStatement must be a
	 * valid index into callStubs or statements.
	 */
	public static PreparedStatement getStatement(int iStatement, Connection conn, boolean bIsCallable) throws SQLException
	{
		PreparedStatement prep = null;

		if (bIsCallable)
		{
			prep = conn.prepareCall(ProcXML.callStubs[iStatement]);
		}
		else
		{
			prep = conn.prepareStatement(QueryXML.statements[iStatement]);
		}

		return prep;
	}

	/**
	 * Binds the parameters described by the descriptor at descriptorIndex. Each int, string and
	 * object array has its own cursor. JDBC positions are one-based. For example, descriptor
	 * {0,1,0} with aiParams {4,9} and asParams {"x"} binds 4, "x" and 9 to positions 1, 2 and 3.
	 * Each array must hold at least as many entries as the descriptor has of that kind. A
	 * descriptor code outside 0 to 3 leaves its position unbound.
	 */
	public static void populateStmt(PreparedStatement prep, int[] aiParams, String[] asParams, Object[] aoParams, int descriptorIndex) throws SQLException
	{

		int integerParam = 0;
		int stringParam = 0;
		int objectParam = 0;

		int[] paramsDescriptor = QueryExec.paramsDescriptors[descriptorIndex];

		// if there is no descriptor that means there are no
		// parameters, like "SELECT * FROM ...
		if (paramsDescriptor != null)
		{
			ParameterMetaData metaData = null;

			// Parameter metadata is fetched only for the DB2 driver. The string case below reads
			// it only under the same driver condition, so metaData is never used while null.
			if (Configuration.getValue("db_class_name").equals("com.ibm.db2.jcc.DB2Driver"))
			{
				metaData = prep.getParameterMetaData();
			}

			for (int paramIndex = 0; paramIndex < paramsDescriptor.length; paramIndex++)
			{

				switch (paramsDescriptor[paramIndex])
				{
				case 0: // int parameter, Integer.MIN_VALUE stands for SQL NULL
					// Integer.MIN_VALUE is reserved as the null marker, so that value itself can
					// never be bound as an int.
					int val = aiParams[integerParam++];
					if (val == Integer.MIN_VALUE)
					{
						prep.setNull(paramIndex + 1, Types.INTEGER);
					}
					else
					{
						prep.setInt(paramIndex + 1, val);
					}
					break;
				case 1: // string parameter
					// on DB2, a parameter typed as "Long" is set as a long value; a null string stays SQL NULL
					if (Configuration.getValue("db_class_name").equals("com.ibm.db2.jcc.DB2Driver") && asParams[stringParam] != null
						&& metaData.getParameterClassName(paramIndex + 1).equals("java.lang.Long"))
					{
						// The string cursor advances once in either branch. The value must parse
						// as a long, or a NumberFormatException leaves the statement half-bound.
						prep.setLong(paramIndex + 1, Long.parseLong(asParams[stringParam++]));
					}
					else
					{ // we set as a string
						prep.setString(paramIndex + 1, asParams[stringParam++]);
					}

					break;
				case 2: // varbinary parameter
					prep.setBytes(paramIndex + 1, (byte[]) aoParams[objectParam++]);
					break;
				case 3: // blob parameter
					{
						byte[] blobData = (byte[]) aoParams[objectParam++];
						if (blobData != null)
						{
							// An empty array still binds a zero-length stream. Only a null array
							// binds SQL NULL.
							prep.setBinaryStream(paramIndex + 1, new ByteArrayInputStream(blobData), blobData.length);
						}
						else
						{
							prep.setNull(paramIndex + 1, Types.BLOB);
						}
						break;
					}
				}
			}
		}
	}

	public static int executeUpdate(int iStatement, int[] aiParams, String[] asParams, Connection conn) throws SQLException
	{
		return executeUpdate(iStatement, aiParams, asParams, null, conn);
	}

	public static int executeUpdate(int iStatement, int[] aiParams, String[] asParams, Object[] aoParams, Connection conn) throws SQLException
	{
		int res;
		long start;
		long end;
		String stmt;
		PreparedStatement prep;

		String sIteration = getProfileName("Update", QueryXML.QueryName[iStatement]);

		prep = getStatement(iStatement, conn);
		populateStmt(prep, aiParams, asParams, aoParams, iStatement);
		res = -1;
		// Timing starts after binding, so it covers execution only.
		start = System.currentTimeMillis();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
		stmt = QueryXML.statements[iStatement];
		try
		{
			// Statements that contain FOR UPDATE, in any case, are run as queries. The result is
			// then the number of rows read, not an update count.
			if (("db2".equalsIgnoreCase("db2")) && (stmt.toUpperCase().indexOf("FOR UPDATE") != -1))
			{
				ResultSet res1 = prep.executeQuery();
				for (res = 0; res1.next(); res++)
				{
					;
				}
				if (res1 != null)
					res1.close();
			}
			else
			{
				res = prep.executeUpdate();
			}

			end = System.currentTimeMillis();

			AustinPerformance.updateDB(iStatement, QueryExec.getParamsAsStringArray(iStatement, aiParams, asParams), end - start);

			logger.debug("Time: (" + (end - start) + " ms)\n" + new Query(iStatement, aiParams, asParams));
			if (end - start > delayThreshold)
			{
				logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_DELAYED_QUERY, new Object[] { Long.valueOf(end - start), new Query(iStatement, aiParams, asParams) }));
			}
		}
		catch (SQLException e)
		{
			end = System.currentTimeMillis();
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_QUERY_FAILED, new Object[] { Long.valueOf(end - start), new Query(iStatement, aiParams, asParams) }), e);
			throw e;
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sIteration);
			if (prep != null)
			{
				prep.close();
				prep = null;
			}
		}
		return res;
	}

	// This is used where a Blob (byte array) column is updated internally.
	public static int executeUpdate(String statement, byte[] byteParam, int cmpID, int docID, Connection conn) throws SQLException
	{
		int res;
		long start;
		long end;

		PreparedStatement prep = conn.prepareStatement(statement);

		if (byteParam.length != 0)
		{
			InputStream is = new ByteArrayInputStream(byteParam);

			// For a ByteArrayInputStream, available() is the array length. Integer.MAX_VALUE stays
			// only if that call throws.
			int available = Integer.MAX_VALUE;
			try
			{
				available = is.available();
			}
			catch (Exception e)
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_OBTAINING_AVAILABLE_LENGTH), e);
			}

			prep.setBinaryStream(1, is, available);
		}
		else
		{
			prep.setNull(1, Types.BLOB);
		}

		prep.setInt(2, cmpID);
		prep.setInt(3, docID);

		res = -1;
		start = System.currentTimeMillis();
		String sIteration = getProfileName("Update", statement);
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
		res = prep.executeUpdate();
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sIteration);
		end = System.currentTimeMillis();

		if (prep != null)
		{
			prep.close();
			prep = null;
		}

		return res;
	}

	/**
	 * Runs the text unbound. This path warns at a fixed 1000 ms rather than at delayThreshold.
	 */
	public static int executeUpdate(String statement, Connection conn) throws SQLException
	{

		Statement stmt = null;
		long start = System.currentTimeMillis();
		String sIteration = getProfileName("Update::DynStatement", null);
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
		try
		{
			stmt = conn.createStatement();
			int res = stmt.executeUpdate(statement);
			long end = System.currentTimeMillis();
			logger.debug("Time: (" + (end - start) + " ms)\n" + new Query(statement));
			if (end - start > 1000)
			{
				logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_DELAYED_QUERY, new Object[] { Long.valueOf(end - start), new Query(statement) }));
			}
			return res;
		}
		catch (SQLException e)
		{
			long end = System.currentTimeMillis();
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_QUERY_FAILED, new Object[] { Long.valueOf(end - start), new Query(statement) }), e);
			throw e;
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sIteration);
			if (stmt != null)
			{
				stmt.close();
			}
			stmt = null;
		}

	}

	/**
	 * Runs a dynamic update whose values are bound, in order, to its '?' markers, on the
	 * connection of the current thread's DB context.
	 */
	public static int executeUpdate(String statement, Object[] aoParams) throws AustinException
	{
		// The connection is always released in the finally block, even on failure. SQL failures
		// reach the caller wrapped in AustinException.
		Connection conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
		PreparedStatement prep = null;
		try
		{
			prep = conn.prepareStatement(statement);
			setDynParams(prep, aoParams);
			return prep.executeUpdate();
		}
		catch (SQLException e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_QUERY, new Object[] { statement }), e);
			throw new AustinException(e);
		}
		finally
		{
			try
			{
				if (prep != null)
				{
					prep.close();
				}
			}
			catch (SQLException e)
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().releaseConnection(conn);
		}
	}

	/**
	 * There must be one value per '?' marker, in order. setObject leaves the SQL type to the
	 * driver, and a null array fails.
	 */
	private static void setDynParams(PreparedStatement prep, Object[] aoParams) throws SQLException
	{
		for (int i = 0; i < aoParams.length; i++)
		{
			prep.setObject(i + 1, aoParams[i]);
		}
	}

	/**
	 * Runs a repository stored procedure. asParams fill the first markers in order. callSemantics
	 * gives one code per marker: 0 for in, 1 for a VARCHAR out parameter. Any other code throws a
	 * RuntimeException.
	 */
	public static StoredProcRes executeStoredProc(int iStatement, String[] asParams, Connection conn) throws SQLException
	{
		CallableStatement prep = (CallableStatement) getStatement(iStatement, conn, true);

		if (asParams != null)
		{
			for (int i = 1; i < asParams.length + 1; i++)
			{
				prep.setString(i, asParams[i - 1]);
			}
		}

		int[] callSemantics = ProcXML.callSemantics[iStatement];
		for (int i = 0; i < callSemantics.length; i++)
		{
			switch (callSemantics[i])
			{
			case 0: // in parameter
				// Skip. These have already been set above.
				break;
			case 1: // out parameter
				prep.registerOutParameter(i + 1, Types.VARCHAR);
				break;
			default:
				throw new RuntimeException();
			}
		}

		long start = System.currentTimeMillis();
		String sIteration = getProfileName("StoredProc", QueryXML.QueryName[iStatement]);
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
		boolean res = prep.execute();

		logger.debug(new Query(iStatement, null, asParams));
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sIteration);
		long end = System.currentTimeMillis();
		AustinPerformance.updateDB(iStatement, QueryExec.getParamsAsStringArray(iStatement, null, asParams), end - start);

		List outParamValues = new LinkedList();
		for (int i = 0; i < callSemantics.length; i++)
		{
			switch (callSemantics[i])
			{
			case 0: // in parameter
				// Skip. These have already been set above.
				break;
			case 1: // out parameter
				// Out values are read after execute, in marker order.
				outParamValues.add(prep.getString(i + 1));
				break;
			default:
				throw new RuntimeException();
			}
		}

		List resSets = new LinkedList();
		List updateCnts = new LinkedList();
		// An update count of -1 is used when the first result is a result set.
		int updateCnt = res ? -1 : prep.getUpdateCount();
		do
		{
			if (res)
			{
				resSets.add(prep.getResultSet());
			}
			else
			{
				updateCnts.add("" + updateCnt);
			}
			res = prep.getMoreResults();
			if (!res)
			{
				updateCnt = prep.getUpdateCount();
			}
		}
		while (res || updateCnt != -1);

		return new StoredProcRes(resSets, updateCnts, outParamValues);
	}

	public Object execute() throws AustinException
	{
		return execute(String2DProcessor.inst());
	}

	public Object execute(IRsProcessor processor) throws AustinException
	{
		return execute(null, processor);
	}

	public Object execute(Connection conn) throws AustinException
	{
		return execute(conn, String2DProcessor.inst());
	}

	public Object execute(Connection conn, IRsProcessor processor) throws AustinException
	{
		return execute(conn, processor, false, false, 0, 0);
	}

	/*
	 * Create an updateable cursor, process the results and close the
	 * statement. By default a read only cursor is obtained in the execute
	 * method.
	 */
	public Object executeUpdateableCursor(IRsProcessor processor, boolean rowsInCursorLimited, int maxRowsInCursor, int resultSetType) throws AustinException
	{
		return execute(null, processor, true, rowsInCursorLimited, maxRowsInCursor, resultSetType);
	}

	/**
	 * throwAustinException is passed as true, so query failures arrive as AustinException. If a
	 * SQLException still reaches the catch, the result is null.
	 */
	private Object execute(Connection conn, IRsProcessor processor, boolean updateableCursor, boolean limitRowsInCursor, int maxRowsInCursor, int resultSetType) throws AustinException
	{
		Object o = null;
		try
		{
			o = execute(conn, processor, true, updateableCursor, limitRowsInCursor, maxRowsInCursor, resultSetType);
		}
		catch (SQLException e)
		{
			//hopefully we won't get here, as execute should have thrown an AustinException
		}

		return o;
	}

	/**
	 * The connection comes from the thread's DB context and is released in every case. It is
	 * passed on non-null, so no second connection is taken.
	 */
	public Object execute(boolean throwAustinException) throws AustinException, SQLException
	{
		Connection conn = null;
		try
		{
			conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
			return execute(conn, throwAustinException);
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().releaseConnection(conn);
		}
	}

	public Object execute(Connection conn, boolean throwAustinException) throws AustinException, SQLException
	{
		return execute(conn, String2DProcessor.inst(), throwAustinException);
	}

	public Object execute(Connection conn, IRsProcessor processor, boolean throwAustinException) throws AustinException, SQLException
	{
		return execute(conn, processor, throwAustinException, false, false, 0, 0);
	}

	/**
	 * Runs the query, using a cached result of the current root object cache
	 * when there is one, and caches the result otherwise.
	 * @param conn The connection on which to execute the query, or null to
	 * obtain one from the current DB context
	 * @param processor The resultSet processor
	 * @param throwAustinException Whether a failing SQL statement is reported
	 * as an AustinException instead of the SQLException
	 * @param updateableCursor Whether the cursor is updateable
	 * @param limitRowsInCursor Whether the number of rows returned by the
	 * cursor is limited
	 * @param maxRowsInCursor The maximum number of rows which should be
	 * returned by the cursor. Only used if limitRowsInCursor is true
	 * @param resultSetType the type of result set used for a limited
	 * updateable cursor
	 * @return The results of the query
	 * @throws AustinException If the query fails and throwAustinException is
	 * set, or if closing the statement fails
	 * @throws SQLException If the query fails and throwAustinException is not
	 * set
	 */
	private Object execute(Connection conn, IRsProcessor processor, boolean throwAustinException, boolean updateableCursor, boolean limitRowsInCursor, int maxRowsInCursor, int resultSetType) throws AustinException, SQLException
	{
		//Look for a cached version of the query
		ObjectQueryCache objectQueryCache = ThreadResource.getResourceForCurrentThread().getDBContext().getCurrentRootObjectCache();
		// The cached result is looked up before any connection is taken, with this Query as the
		// key, so equals and hashCode decide hits. A stored result of null cannot be told apart
		// from a miss, so such a query runs again each time.
		if (objectQueryCache != null)
		{
			Object ret = objectQueryCache.getQueryResult(this);
			if (ret != null)
			{
				return ret;
			}
		}

		// Only a connection taken here is released in the outer finally. A connection passed in by
		// the caller stays open.
		boolean getConnection = (conn == null);

		try
		{
			if (getConnection)
			{
				conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
			}

			ResultSet rs = null;
			Statement stmt = null;
			PreparedStatement prep = null;
			String sIteration = null;

			try
			{
				AustinTimer tm = new AustinTimer();
				tm.start();
				// The counter is bumped before the statement runs, so failed queries are counted
				// too.
				Query.incrementQueryCount();
				if (_dynQuery == null)
				{
					sIteration = getProfileName("Query::PreparedStatement", QueryXML.QueryName[_stmtId]);
					ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
					prep = getStatement(_stmtId, conn);
					populateStmt(prep, _aiParams, _asParams, _aoParams, _stmtId);
					if (_fetchSize != FETCH_SIZE_NOT_SET)
					{
						prep.setFetchSize(_fetchSize);
					}
					rs = prep.executeQuery();
				}
				else
				{
					sIteration = "DB::Query::DynStatement";
					ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
					// An updateable cursor is only built for dynamic queries. Static queries
					// ignore updateableCursor, limitRowsInCursor and resultSetType.
					if (updateableCursor)
					{
						if (limitRowsInCursor)
						{
							// resultSetType is honoured only when the row count is limited.
							// Otherwise the cursor is always scroll-sensitive.
							stmt = conn.createStatement(resultSetType, ResultSet.CONCUR_UPDATABLE);
							stmt.setMaxRows(maxRowsInCursor);
						}
						else
						{
							stmt = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
						}
					}
					else if (_aoParams != null)
					{
						prep = conn.prepareStatement(_dynQuery);
						setDynParams(prep, _aoParams);
					}
					else
					{
						stmt = conn.createStatement();
					}

					if (_fetchSize != FETCH_SIZE_NOT_SET)
					{
						(prep != null ? prep : stmt).setFetchSize(_fetchSize);
					}
					rs = (prep != null) ? prep.executeQuery() : stmt.executeQuery(_dynQuery);
				}
				// The processor must finish with the result set here, because the finally block
				// closes it right after.
				Object ret = processor.process(rs);
				tm.stop();

				if (_dynQuery == null)
				{
					AustinPerformance.updateDB(_stmtId, QueryExec.getParamsAsStringArray(_stmtId, _aiParams, _asParams), tm.getDiff());
				}

				logger.debug("Time: (" + tm.getDiff() + " ms)\n" + this);
				// Uses a fixed 1000 ms, not delayThreshold.
				if (tm.getDiff() > 1000)
				{
					logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_DELAYED_QUERY, new Object[] { Long.valueOf(tm.getDiff()), this }));
				}
				if (null != sIteration)
				{
					ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sIteration);
				}

				//Cache the query
				if (objectQueryCache != null)
				{
					objectQueryCache.setQueryResult(this, ret);
				}

				return ret;
			}
			catch (SQLException e)
			{
				//Either wrap the exception or re-throw it so it can be caught by caller
				if (throwAustinException)
				{
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_QUERY, new Object[] { this.toString() }), e);
					logger.logDBError(this);
					// A message set through setErrMsg replaces the default localized message.
					if (_errMsg != null)
					{
						throw new AustinException(_errMsg, e);
					}
					throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_QUERY_FAILED), ResourceList.COMMON_INFO_QUERY_FAILED, null, e);
				}
				else
				{
					throw e;
				}
			}
			finally
			{
				// Resources close in the order result set, statement, prepared statement. An
				// exception thrown here replaces any exception already leaving the try block.
				try
				{
					if (rs != null)
					{
						rs.close();
						rs = null;
					}
					if (stmt != null)
					{
						stmt.close();
						stmt = null;
					}
					if (prep != null)
					{
						prep.close();
						prep = null;
					}
				}
				catch (Exception e)
				{
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
					throw new AustinException(e);
				}
			}
		}
		finally
		{
			if (getConnection)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().releaseConnection(conn);
			}
		}
	}

	protected int _fetchSize = FETCH_SIZE_NOT_SET;

	/**
	 * The size must be at least 1. While unset, the driver default applies.
	 */
	public void setFetchSize(int size)
	{
		if (size < 1)
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FETCH_SIZE_CANNOT_BE_LESS, new Object[] { Integer.valueOf(size) }));
		}
		_fetchSize = size;
	}

	/**
	 * Return a query object that can be used to execute the count query.
	 */
	public IQuery getCountQuery()
	{
		String dynSql = SQLConstJava.getCountQuery(getSQL());
		return new Query(dynSql);
	}

	/**
	 * Return a query object that can be used to execute the query with some
	 * extra filtering.
	 * @param searchColumn
	 *            The name of the column to filter on
	 * @param negateSearchFunction
	 *            whether to invert the result of the search function
	 * @param searchFunction
	 *            The type of filtering to apply in the query.
	 * @param searchString
	 *            The string to search for
	 * @return IQuery query to execute
	 */
	public IQuery getSelectionQuery(String searchColumn, boolean negateSearchFunction, int searchFunction, String searchString)
	{
		if ((searchString == null) || (searchString.equals("")))
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_CRITERIA, new Object[] { searchColumn }));
		}
		if (searchFunction == -1)
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_INVALID_SEARCH_FUNCTION_ID, new Object[] { searchColumn }));
		}
		if ((searchColumn == null) || (searchColumn.length() == 0))
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NON_POSITIVE_INT, new Object[] { searchColumn }));
		}

		String dynSql = " select * from (" + getSQL() + ")\n" + " where " + searchColumn + " " + AbstractSearchCriteria.getSQLForCondition(searchFunction, searchString, negateSearchFunction);

		return new Query(dynSql);
	}

	/**
	 * Return a query object that can be used to execute the query with some
	 * extra filtering and ordering.
	 *
	 * @param searchColumn
	 *            The column to filter on
	 * @param negateSearchFunction
	 *            Whether to invert the result of the search function
	 * @param searchFunction
	 *            The type of filter to apply
	 * @param searchString
	 *            The string that denotes the subset
	 * @param orderByExpression
	 *            The expression by which the result shall be ordered.
	 * @param isOrderByAscending
	 *            The sort order
	 *
	 * @return IQuery query to execute
	 */
	public IQuery getSelectionOrderByQuery(String searchColumn, boolean negateSearchFunction, int searchFunction, String searchString, String orderByExpression, boolean isOrderByAscending)
	{
		if ((searchString == null) || (searchString.equals("")))
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_CRITERIA, new Object[] { searchColumn }));
		}

		if ((orderByExpression == null) || ("".equals(orderByExpression)))
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_EMPTY_ORDERING_EXPRESSION_TO, new Object[] { orderByExpression }));
		}

		if ((searchColumn == null) || (searchColumn.length() == 0))
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NON_POSITIVE_INT, new Object[] { searchColumn }));
		}

		String dynSql = " select * from (" + getSQL() + ")\n" + " where " + searchColumn + " " + AbstractSearchCriteria.getSQLForCondition(searchFunction, searchString, negateSearchFunction) + "\n" + " order by " + orderByExpression + ((isOrderByAscending) ? "" : " desc");

		return new Query(dynSql);
	}

	/**
	 * Return a query object that can be used to execute the row number query
	 * with some extra filtering.
	 *
	 * @param searchColumns
	 *            The columns to be exposed in the result
	 * @param searchExpression
	 *            The expression passed on to the row number query
	 *
	 * @return IQuery query to execute
	 */
	public IQuery getRowNumberQuery(String[] searchColumns, String searchExpression)
	{
		if ((searchColumns == null) || (searchColumns.length == 0))
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_COL));
		}
		if ((searchExpression == null) || (searchExpression.equals("")))
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_EXPR));
		}

		String dynSql = "";
		// Each column is prefixed with ", ", so {"A","B"} gives ", A, B from ( ... ) ".
		for (int i = 0; i < searchColumns.length; i++)
		{
			dynSql += ", " + searchColumns[i];
		}
		dynSql += " from ( " + getSQL() + " ) ";
		dynSql = SQLConstJava.getRowNumberQuery(dynSql, searchExpression);

		return new Query(dynSql);
	}

	/**
	 * Return a query object that can be used to execute the row range query.
	 */
	public IQuery getRangeQuery(int start, int end)
	{
		// Requires 0 <= start <= end. A start of 0 uses the row-number-less-than form with end
		// alone.
		if ((start < 0) || (start > end))
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_INVALID_RESULT_RANGE, new Object[] { Integer.valueOf(start), Integer.valueOf(end) }));
		}
		String dynSql;
		if (start == 0)
		{
			dynSql = SQLConstJava.getRowNumLessThanClause(getSQL(), end);
		}
		else
		{
			dynSql = SQLConstJava.getRowNumQuery(getSQL(), start, end);
		}
		return new Query(dynSql);
	}

	public IQuery getRangeQuery(int start, int end, boolean withQuery)
	{
		IQuery qry;

		if (!withQuery)
		{
			qry = getRangeQuery(start, end);
		}
		else
		{
			if ((start < 0) || (start > end))
			{
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_INVALID_RESULT_RANGE, new Object[] { Integer.valueOf(start), Integer.valueOf(end) }));
			}

			String dynSql;
			if (start == 0)
			{
				dynSql = SQLConstJava.appendRowNumLessThanClause(getSQL(), end);
			}
			else
			{
				dynSql = SQLConstJava.getRowNumQuery(getSQL(), start, end);
			}

			qry = new Query(dynSql);
		}

		return qry;
	}

	/**
	 * Return a query object that can be used to execute the query with some
	 * extra ordering
	 *
	 * @param orderByColumn
	 *            The column to sort on
	 * @param isOrderByAscending
	 *            whether the ordering is ascending
	 *
	 * @return IQuery query to execute
	 */
	public IQuery getOrderByQuery(int orderByColumn, boolean isOrderByAscending)
	{
		return getOrderByQuery(new int[] { orderByColumn }, isOrderByAscending);
	}

	public IQuery getOrderByQuery(int[] columns, boolean isOrderByAscending)
	{
		StringBuffer dynSql = new StringBuffer(getSQL());
		dynSql.append(" order by ");
		for (int i = 0; i < columns.length; i++)
		{
			if (i > 0)
			{
				dynSql.append(",");
			}
			int column = columns[i];
			if (column < 0)
			{
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_INT_AS_COLUMN, new Object[] { Integer.valueOf(column) }));
			}
			// Column indexes are zero-based here and written as one-based SQL positions, so {0,2}
			// gives "order by 1,3". " desc" follows the whole list and so applies only to the last
			// key.
			dynSql.append(column + 1);
		}
		dynSql.append(isOrderByAscending ? "" : " desc");
		return new Query(dynSql.toString());
	}

	public IQuery getOrderByQuery(String orderByExpression, boolean isOrderByAscending)
	{
		StringBuffer dynSql = new StringBuffer(getSQL());
		dynSql.append(" order by ");

		if ((orderByExpression == null) || ("".equals(orderByExpression)))
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_EMPTY_ORDERING_EXPRESSION_TO, new Object[] { orderByExpression }));

		}

		dynSql.append(orderByExpression);
		dynSql.append(isOrderByAscending ? "" : " desc");

		return new Query(dynSql.toString());
	}

	public void setErrMsg(String errMsg)
	{
		_errMsg = errMsg;
	}

	/**
	 * The arrays are stored by reference. Changing them afterwards changes both execution and
	 * hashing.
	 */
	public Query(int stmtId, int[] aiParams, String[] asParams)
	{
		this(stmtId, aiParams, asParams, null);
	}

	public Query(int stmtId, int[] aiParams, String[] asParams, Object[] aoParams)
	{
		_stmtId = stmtId;
		_aiParams = aiParams;
		_asParams = asParams;
		_aoParams = aoParams;
	}

	public Query(String dynQuery)
	{
		_dynQuery = dynQuery;
	}

	/**
	 * A dynamic query whose values are bound, in order, to its '?' markers. The derived queries
	 * (range, count, order by ...) are built from the text alone and do not carry the values.
	 */
	public Query(String dynQuery, Object[] aoParams)
	{
		_dynQuery = dynQuery;
		_aoParams = aoParams;
	}

	public Query(String statement, byte[] byteParam, int cmpID, int docID)
	{
		this.statement = statement;
		this.byteParam = byteParam;
		this.cmpID = cmpID;
		this.docID = docID;
	}

	protected Query()
	{
	}

	/**
	 * dbctx is not used. This is the same as passing an empty with clause.
	 */
	public Query(String dynQuery, int start, int end, DBContext dbctx)
	{
		this("", dynQuery, start, end);
	}

	/**
	 * Construct a Query to return the data in the range specified. Also adds
	 * specified topWithClause to query.
	 *
	 * @param topWithClause
	 *            The 'with' clause of the 'top' level select query, may be an
	 *            empty string
	 * @param dynQuery
	 *            The 'SQL Query' around which the range select query is built.
	 * @param start
	 *            The starting value of the results range in the full set
	 * @param end
	 *            The ending value of the results range in the full range
	 */
	public Query(String topWithClause, String dynQuery, int start, int end)
	{
		// There is no range check here, unlike in getRangeQuery.
		if (start == 0)
		{
			_dynQuery = topWithClause + "\n " + SQLConstJava.getRowNumLessThanClause(dynQuery, end);
		}
		else
		{
			_dynQuery = topWithClause + "\n " + SQLConstJava.getRowNumQuery(dynQuery, start, end);
		}
	}

	/**
	 * For a static query this builds the statement text with each value written in place of its
	 * marker. Values are taken in order, and each one replaces the first '?' still left in the
	 * text. The statement must hold at least as many markers as there are values. For example,
	 * "select * from t where a = ? and b = ?" with values "5" and "'x'" gives "select * from t
	 * where a = 5 and b = 'x' \n". The derived queries (count, range, order by) run this text as
	 * dynamic SQL.
	 */
	public String getSQL()
	{
		if (_dynQuery != null)
		{
			return _dynQuery;
		}

		StringBuffer buf = new StringBuffer();
		ArrayList params = QueryExec.getParamsAsSqlStringArrayList(_stmtId, _aiParams, _asParams);
		String displayString = QueryXML.statements[_stmtId];

		if (params != null)
		{
			int size = params.size();
			for (int i = 0; i < size; i++)
			{
				String cur = (String) params.get(i);
				// the statement has parameters, therefore must have a question mark char for each parameter
				int indexOf = displayString.indexOf('?');
				// fix the string so that it doesn't break the translate method
				// and we also display the string that would actually be used
				// against the database
				displayString = displayString.substring(0, indexOf) + escapeForSQL(cur) + displayString.substring(indexOf + 1);
				
			}
		}

		buf.append(displayString + " \n");
		return buf.toString();
	}

	/**
	 * Escape the string for use in a SQL Statement -> if the string starts and
	 * ends with a single quote character (') it will escape all instances of
	 * the single quote character in between.
	 * @param text the parameter text
	 * @return the escaped text
	 */
	private String escapeForSQL(String text)
	{
		// if this is considered a string we need to make sure there are no other single quotes
		// otherwise we know it is something else
		if (text.startsWith("'") && text.endsWith("'"))
		{
			String value = text.substring(1, text.length() - 1);
			return ("'" + value.replaceAll("'", "''") + "'");
		}
		return text;
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		if (_dynQuery != null)
		{
			buf.append("Dynamic Query [" + getSQL() + "]");
		}
		else
		{
			String msg = "Static Query [name: " + QueryXML.QueryName[_stmtId] + "]\n" + "[id: " + _stmtId + "]\n";
			buf.append(msg);
			buf.append(getSQL());
		}
		return buf.toString();
	}

	/**
	 * For example, ("Update","X") gives "DB::Update::X" when bDetails is true, and "DB::Update"
	 * otherwise or when stmt is null.
	 */
	private static String getProfileName(String kind, String stmt)
	{
		String sIteration = "";
		if (bDetails && stmt != null)
		{
			sIteration = "DB::" + kind + "::" + stmt;
		}
		else
		{
			sIteration = "DB::" + kind;
		}
		return sIteration;
	}
}
