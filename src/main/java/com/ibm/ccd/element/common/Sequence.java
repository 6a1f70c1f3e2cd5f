package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSeqSequence;
import com.ibm.ccd.common.gendb.GenCtgSeqSequenceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IUnique;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class represents a sequence that can be used to generate new sequence values.
 *
 * @see com.ibm.ccd.element.interfaces.ISpec
 */
public class Sequence implements ISequence {
   public final static String	copyright	= "Licensed Material - Property of Acme , 5724-I68. "
														               + "Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. "
														               + "US Government Users Restricted Rights - "
														               + "Use, duplication or disclosure restricted "
														               + "by GSA ADP Schedule Contract with Acme Ltd.";
	
	private static Logger logger = Logger.getLogger(Sequence.class.getName());

	/**
	 * For each sequence we'll keep only one reference of this class.
	 */
	private static HashMap m_sequenceNameToSequence = new HashMap();
	
	private static final boolean DEFAULT_SEQUENCE_SEQUENTIAL_VALUE = false;
	
	private static final int DEFAULT_BATCH_SIZE = 200;
	
	String 	m_name;
	
	/**
	 * This is the id of the lookup or container in which this sequence was defined, and it is part
	 * of the database key along with the name and type.
	 */
	int 	m_objId;          // lookup or container in which this sequence was defined
	String 	m_objType;        // lookup or container in which this sequence was defined
	IUnique m_obj;
	INode m_node;            // spec node the sequence belongs to
	int 	m_increment = -1; // increment for the sequence values - we leave it to -1 so that we 
							  // know when we're actually reading the increment from the DB

	boolean m_sequential = DEFAULT_SEQUENCE_SEQUENTIAL_VALUE;  //defaults to not sequential
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	// keep track of the last allocated value so that if the user does addNewContent->Save->Save
	// we don't end up duplicating those ids
	int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	
	
	/**
	 * Private constructor for Sequence.  Use getSequence() to create an instance of this class.
	 * 
	 * @param node the Node we are associated with
	 * @param obj the Object that will use this sequence (e.g. ILookup or ICategoryTree)
	 */
	private Sequence (INode node, IUnique obj) {
		m_obj = obj;
		m_node = node;
		m_objId = m_obj.getId();
		m_objType = m_obj.getType();
		String [] nameIncrementStartIsSequential = getNameIncrementStartIsSequential (node, obj);
		m_name = nameIncrementStartIsSequential[0];
		// Only the name, increment and sequential flag are kept. The start value is read again by
		// startSequence when the row is created.
		m_increment = StringUtils.checkInt(nameIncrementStartIsSequential[1], 1);
		m_sequential = StringUtils.checkBoolean(nameIncrementStartIsSequential[3], DEFAULT_SEQUENCE_SEQUENTIAL_VALUE);
	}
	
	/**
	 * This constructor builds an instance from a database row only. It leaves the node and object
	 * unset and the increment at -1 until a batch is read.
	 */
	private Sequence (GenCtgSeqSequence db_seq) {
		m_name = db_seq.getName();
		m_objId = db_seq.getObjectId();
		m_objType = db_seq.getObjectType();
	}
	
	/**
	 * @see com.ibm.ccd.element.interfaces.INOAHolder#getScriptContextType()
	 */
	public ScriptContextEnum getScriptContextType(){
		return ScriptContextEnum.CURRENT_SEQUENCE_ENUM;
	}
	
	/**
	 * @see com.ibm.ccd.element.interfaces.ISequence#getType()
	 */
	public String getType() {
		return SessionBeanEnum.SEQUENCE_ENUM.db;
	}
	
	/**
	 * @see com.ibm.ccd.element.interfaces.ISequence#getName()
	 */
	public String getName() {
		return m_name;
	}
	
	/**
	 * @see com.ibm.ccd.element.interfaces.ISequence#getId()
	 */
	public int getId() {
		// Sequences have no numeric id of their own and are identified by name.
		return -1;
	}
	
	/**
	 * Used to get an instance of a Sequence class.
	 * 
	 * @param node INode for which this sequence will be used
	 * @param obj IUnique object that will use this sequence (e.g. ILookup or ICategoryTree)
	 * 
	 * @return ISequence sequence object
	 * 
	 * @throws AustinException
	 */
	public static synchronized Sequence getSequence (INode node, IUnique obj) throws AustinException {
		// The cache key is the same string as the sequence name. It is built from the company id,
		// object name, object type and node path, so one instance is shared per node and container
		// within a company.
		String sequenceHash = getSequenceNameFromNodeObj(node, obj);
		// The map is a plain HashMap. It is only read and filled here under the class lock, while
		// removeSequenceRowForNodeObject removes entries without taking that lock.
		Sequence seq = (Sequence ) m_sequenceNameToSequence.get(sequenceHash);
		if ( seq == null){
			seq = new Sequence (node, obj);
			m_sequenceNameToSequence.put(sequenceHash, seq);
		}
		return seq;
	}
	
	
	/**
	 * @see ISequence#getSequenceByName(String)
	 */
	public static ISequence getSequenceByName (String seq_name)  throws AustinException {
		Object [] nodeContainer = getSequenceNodeUniqueObjByName (seq_name);
		return getSequence ((INode)nodeContainer[0], (IUnique)nodeContainer[1]);	
	}
	
	/**
	 * Returns the INode and IUnique object from the sequence name.
	 * 
	 * @param name name of the sequence
	 * @return Object[] containing the INode and IUnique object
	 */
	static Object [] getSequenceNodeUniqueObjByName (String name) {
		AustinContext ctx = AustinContext.getCurrentContext();
		String ctgFlag;
		boolean isCtg = true;
		String ctrFlag = null;
		ctgFlag = "_"+SessionBeanEnum.CTG_ENUM.db + "_";
		// The catalog flag is searched for first and the category tree flag only if it is absent.
		// Everything before the flag is the container name and everything after it is the node
		// path.
		int i = name.indexOf (ctgFlag);
		if (i < 0){
			isCtg = false;
			ctrFlag = "_"+SessionBeanEnum.CATTREE_ENUM.db + "_";
			i = name.indexOf (ctrFlag);
		}
		if (i < 0) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_SEQUENCE_GETS_THE));
		}
		String containerFlag = isCtg ? ctgFlag : ctrFlag;
		// A second occurrence of the flag makes the split ambiguous, so it is rejected. As a
		// result, names whose container or node path contains the flag text cannot be resolved.
		int j = name.indexOf(containerFlag, i+1); 
		if (j >= 0) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_FOUND_SECOND_INSTANCE_OF_FLAG, new Object [] {containerFlag, name}));
		}
		i += containerFlag.length();
		// The container name here is taken from the start of the string. A name built by
		// getSequenceNameFromNodeObj starts with the company id, so the container is looked up
		// without that prefix first and then by the name as given.
		String containerName = name.substring(0, i - containerFlag.length());
		String companyPrefix = ctx.getCompanyId() + "_";
		String nodePath = name.substring(i);
		AbstractContainer container = null;
		String[] containerNames = containerName.startsWith(companyPrefix)
			? new String[] { containerName.substring(companyPrefix.length()), containerName } : new String[] { containerName };
		for (int k = 0; container == null && k < containerNames.length; k++) {
			if(isCtg)
				container = (AbstractContainer ) ctx.getCatalogMgr().getCatalogByName(containerNames[k]);
			else
				container = (AbstractContainer ) ctx.getCatalogMgr().getCategoryTreeByName(containerNames[k]);
		}
		if (container == null) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_COULD_NOT_FIND_CONTAINER_BY, new Object [] { containerName }));
		}
		INode node = container.getCachedNodeByPath(nodePath);
		if (node == null) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_COULD_NOT_FIND_NODE_BY, new Object [] {nodePath, container.getName() }));
		}
		return new Object [] { node, container };
	}

	
	/**
	 * @see ISequence#getObject()
	 */
	public IUnique getObject() {
		// The object is resolved lazily from the stored id and type. An unknown type leaves it
		// null and returns null.
		if(m_obj == null) {
			AustinContext ctx = AustinContext.getCurrentContext();
			if(CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(m_objType))
				m_obj = ctx.getLkpMgr().getById(m_objId);
			if(SessionBeanEnum.CTG_ENUM.db.equals(m_objType))
				m_obj = ctx.getCatalogMgr().getCatalogById(m_objId);
			if(SessionBeanEnum.CATTREE_ENUM.db.equals(m_objType))
				m_obj = ctx.getCatalogMgr().getCategoryTreeById(m_objId);
		}
		return m_obj;
	}
	
	
	/**
	 * This method will return the last allocated value from the database.
	 * 
	 * @return int last allocated currentValue
	 * @throws AustinException
	 */
	public int getDbLastAllocatedValue() throws AustinException {
 		GenCtgSeqSequence db_seq = GenCtgSeqSequenceTable.getByNameObjectIdType(ThreadResource.getResourceForCurrentThread().getDBContext(), 
 				AustinContext.getCurrentContext().getCompanyId(),m_name,  m_objId, m_objType);
		//we may not find the value in the db if no lookups or categories on the spec node have a sequence specified
		if ( null != db_seq){
			long seqValue = db_seq.getValue();
			//precaution to make sure the value doesn't exceed java int
			if (seqValue > Integer.MAX_VALUE){
				throw new AustinException (
					AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.ELEMENT_ERROR_SEQUENCE_VALUE_IS_TOO, new Object []
								{ new Long (seqValue)}));
			}
			return (int)seqValue;
		} else {
			// No row exists yet, so this creates it and returns the first value of the new
			// sequence instead of a stored value.
			return startSequence(m_node, m_obj); // no row in the DB yet, so start the sequence
		}
	}
		
	/**
	 * This method is responsible for returning the next value in the current cached value and not go get 
	 * a bunch of values from the DB all the ties.  Only when the 'batch' has been released from the last
	 * large-batch DB grab should we grab a large batch again.
	 * 
	 * @return int next value in the sequence
	 */
	public synchronized int getNextValue() {
		// Both fields start at UNSET_OWN_CURRENT_VALUE, so the first call on a new instance always
		// goes to the database. After that, the database is hit again only when the cached batch
		// has been handed out up to its last value.
		if (m_currentValue == m_lastAllocatedValue) {
			// force a new sequence batch to be taken from the database and m_currentValue will be set
			return getNextBatchFromDB();
		} else {
			// we have values cached so let's increment the currentValue
			m_currentValue += m_increment;
			return m_currentValue;
		}
	}

	/**
	 * This method is called by getCurrentValue() to read the last allocated value of this sequence from the DB.
	 * @return int last allocated value from the DB, or UNSET_OWN_CURRENT_VALUE if there is none
	 */
	int getLastAllocatedValueFromDB() {
		IQuery query = QueryExec.getSeqValQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(), m_name,  m_objId, m_objType);
		// Only the first row is used. An empty result means the sequence has not been started yet.
		int [] result = (int [])query.execute(Int1DProcessor.inst());
		if (result.length>0)
			return result[0];
		else
			return UNSET_OWN_CURRENT_VALUE;
	}
	
 		
	/**
	 * This method will initiate a DB call to grap the next batch of sequence values from the 
	 *  DB and set this sequence's currentValue to the first value (which is the next value the
	 *  user will be requesting.  The method will also set m_lastAllocatedValue to have the last
	 *  value in this batch that belongs to this sequence object so that the cached values can be
	 *  used before a next DB call is initiated.
	 *  
	 *  In the case where there's no sequence row in the DB, we will initiate one in the DB.  
	 *  
	 * @return int the value of the first value in the reserved block of values
	 */
	private int getNextBatchFromDB() {
		
		Connection _con = null;
		PreparedStatement getSeqValStmt = null, updSeqValStmt = null;
		boolean sequenceRowExists = false;
		
		try
		{
			// set the scope connection
				_con = ThreadResource.getResourceForCurrentThread().getDBContext().getNewConnection();
		        
		        int res;
		        AustinContext currentContext = AustinContext.getCurrentContext();
		        int[] aiParams =
		             new int[]
		             {
		                currentContext.getCompanyId(),
		                m_objId
		                };
		        String[] asParams =
		        {
		            m_name,
		            m_objType,
		        };

				// The read and the update run in one transaction on a dedicated connection.
				// Together with the FOR UPDATE select, this makes concurrent allocators of the
				// same sequence wait for each other instead of reserving overlapping batches.
				_con.setAutoCommit(false);
				
				getSeqValStmt = Query.getStatement( QueryXML.GET_SEQ_VAL_FOR_UPDATE, _con);
				Query.populateStmt(getSeqValStmt,aiParams, asParams, null,  QueryXML.GET_SEQ_VAL_FOR_UPDATE);
				//get the last currentValue from the db
				ResultSet rs = getSeqValStmt.executeQuery();
				
				int previousLastAllocatedValue;
				int seqIncrement;
								
				sequenceRowExists = rs.next();
				
				if ( sequenceRowExists ){		
					//first column, current sequence currentValue
					long seqValueAsLong = rs.getLong(1);
					if (seqValueAsLong > Integer.MAX_VALUE){
						throw new AustinException (
								AustinContext.getCurrentContext().getErrorMessage(
											ResourceList.ELEMENT_ERROR_SEQUENCE_VALUE_IS_TOO, new Object [] 
											{ new Long (seqValueAsLong)}));
					}
					// The value is cast before the null check. A SQL NULL reads as 0 through
					// getLong, and wasNull must be called right after that getLong, before the
					// next column is read.
					previousLastAllocatedValue = (int)seqValueAsLong;
					// check for null values for a sequence currentValue
				   if (rs.wasNull()){
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_GOT_NULL_FOR_SEQUENCE_VALUE));
                }
				   //second column, current currentValue of the sequence increment
				   seqIncrement = (int)rs.getLong(2);
				
					//always close a result set after we are done with the result
					rs.close();
				
					//precaution to make sure the value doesn't exceed the max allowed by an int
					if (seqIncrement > Integer.MAX_VALUE) {
						throw new AustinException (
								AustinContext.getCurrentContext().getErrorMessage(
											ResourceList.ELEMENT_ERROR_SEQUENCE_INCREMENT_IS_TOO, new Object []
											{ new Integer(seqIncrement)}));			}
					//----------------------------UPDATE OUR SEQUENCE VARIABLES!
					m_increment = seqIncrement;
					// The stored value is the last value any instance has reserved, so this batch
					// starts one increment past it. For example, a stored 400 with increment 2
					// gives a first value of 402.
					m_currentValue = previousLastAllocatedValue + seqIncrement;  //set it to the new increment
					//set the new last allocated value
					m_lastAllocatedValue = computeLastAllocatedValue (m_currentValue, m_increment);//each batch is getSequenceBatchSize() * increment
				
					asParams = 
					        new String[]
					         {
							   			m_lastAllocatedValue + "",
							            m_objType,
							            m_name,
							            };
					aiParams =
					         new int[]
					         {
							            currentContext.getCompanyId(),
							            m_objId,
							            };			
					updSeqValStmt = Query.getStatement( QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, _con);
					Query.populateStmt(updSeqValStmt,aiParams, asParams, null,  QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE);			

					// perform the update, 
					res = updSeqValStmt.executeUpdate();
				
					// Exactly one row must match the company, object id, type and name. Any other
					// count aborts the transaction, and the in-memory values set above are then
					// reset.
					if (res != 1) {
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_COULD_NOT_UPDATE_NEXT_VALUE, new Object [] {m_name }));
					}
				}
				
			// The commit also covers the path where no row was found. In that case nothing was
			// changed, and the row is created after the connection is released.
			_con.commit();
						
		}
		catch (Exception ae)
		{
			m_currentValue = UNSET_OWN_CURRENT_VALUE;
			m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
			try
			{
				// Any failure, including the AustinExceptions thrown above, rolls back, so the
				// stored value stays as it was.
				_con.rollback();
			}
			catch (SQLException e)
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION), e);
			} 
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE, new Object [] {ae.getMessage() }), ae);

		}
		finally  
		{
			if  (_con != null)
			{
				closeStatement(getSeqValStmt);
				closeStatement(updSeqValStmt);
				try
				{
					// Auto-commit is restored before the connection goes back to the DB context,
					// so the next user of that connection gets the default mode.
					_con.setAutoCommit(true);
				}
				catch (SQLException e)
				{
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION), e);
				}
				finally
				{
						ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(_con);
						_con = null;
				}
			}
		}
		
		// no sequence row in the DB: create it, which also sets up the first batch
		if (!sequenceRowExists){
			// Instances built from a database row through getAllSequences have no node or object.
			// For them, a missing row cannot be created and is reported as an illegal call.
			if(null != m_node && null != m_obj)
				return startSequence(m_node, m_obj);
			else {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_ILLEGAL_CALL_TO_GETNEXTVALUE_FOR));
			}
		}  else {
			return m_currentValue;
		}  
		
	} 		
	/**
	 * Closes the Statement object
	 * 
	 * @param stmt Statement object to close
	 */
	private static void closeStatement(Statement stmt)
	{
		if (stmt != null)
		{
			try
			{
				stmt.close();
			}
			catch (SQLException e2)
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION), e2);
			}
		}
	}

	
	/**
	 * Returns all the sequences of the current company.
	 * @return list of ISequence objects
	 */
	public static ArrayList getAllSequences (){
		GenCtgSeqSequence [] dbSeqs = GenCtgSeqSequenceTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext(), 
					AustinContext.getCurrentContext().getCompanyId());
		ArrayList seqs = new ArrayList(dbSeqs.length);
		// Each instance built here comes from a database row only, so it has no node or object. It
		// can hand out values only while its database row exists.
		for (int i = 0; i < dbSeqs.length; i++) {
			ISequence seq = new Sequence (dbSeqs[i]);
			if (null != seq)
				seqs.add(seq);
		}
		return seqs;
	}
	
	/**
	 * Used only for auto-migration.  This sets the value in the database.
	 */
	public void setSequenceValueForMigration(long newValue) {
		Connection _con =  ThreadResource.getResourceForCurrentThread().getDBContext().getNewConnection();
		PreparedStatement prep = null;
		ResultSet rs = null;
		AustinContext currentContext = AustinContext.getCurrentContext();
		try {
			
			int[] aiParams =
	             new int[]
	             {
	                currentContext.getCompanyId(),
	                m_objId
	                };
	        String[] asParams =
	        {
	            m_name,
	            m_objType,
	        };

			_con.setAutoCommit(false);
			
				prep = Query.getStatement( QueryXML.GET_SEQ_VAL_FOR_UPDATE, _con);
				Query.populateStmt(prep,aiParams, asParams, null,  QueryXML.GET_SEQ_VAL_FOR_UPDATE);
				//get the last currentValue from the db
				rs = prep.executeQuery();
				// The new value is written whether or not a row exists. If no row matches, the
				// update changes nothing and no error is raised.
				long seq_value = newValue;
				// make sure the stored sequence value is not null
				if ( rs.next() ){	
					// The value is read only so that wasNull can detect a stored NULL. The NULL
					// check is the only reason the row is read here.
					rs.getLong(1);		
				    if (rs.wasNull()) {
				    	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_GOT_NULL_FOR_SEQUENCE_VALUE));
				    }
				}
				asParams = 
						        new String[]
						         {
								   			seq_value + "",
								            m_objType,
								            m_name,
								            };
						aiParams =
						         new int[]
						         {
								            currentContext.getCompanyId(),
								            m_objId,
								            };			
						 // The select statement is replaced without being closed first. Only the
						 // update statement is closed after the commit.
						 prep = Query.getStatement( QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, _con);
						Query.populateStmt(prep,aiParams, asParams, null,  QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE);			

						// perform the update, 
						prep.executeUpdate();
						
						_con.commit();
						  if (prep != null)
					         {
					            prep.close();
					         }
			} catch (Exception ae) {
				try
				{
					_con.rollback();
				}
				catch (SQLException e)
				{
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION), e);
				} 
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE, new Object [] {ae.getMessage() }), ae);

			}
			finally  
			{
				if  (_con != null)
				{
					try {
						_con.setAutoCommit(true);
					}catch (SQLException e) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION), e);
					}
					finally
					{							
						if (rs != null)
						{
							try
							{
								rs.close();
							}
							catch (SQLException e)
							{
								logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_UNEXPECTED_SQL_EXCEPTION_CLOSING_RESULT_SET), e);
							}
						}
						ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(_con);
						_con = null;
					}
				}
			}
		
	}

	
		
	/**
	 * returns the name, increment, start and whether or not it's sequential optional attribute from the node.
	 * 
	 * @param node The currently active node of the migrator or of the page being created.
	 * @param obj The current object
	 */
	public static String [] getNameIncrementStartIsSequential (INode node, IUnique obj) throws AustinException{
		
		String seq_name 	= Sequence.getSequenceNameFromNodeObj(node, obj);
		long seq_increment 	= 1;
		long seq_start 		= 1;
		String obj_seq_start = null;
		if (obj instanceof ICatalog)
			obj_seq_start 	= ((ICatalog)obj).getAttributeValue(ContainerAttributeEnum.SEQUENCE_START_ENUM.db);
		else if (obj instanceof ICategoryTree)
			obj_seq_start 	= ((ICategoryTree)obj).getAttributeValue(ContainerAttributeEnum.SEQUENCE_START_ENUM.db);
		
		long spec_seq_increment = StringUtils.checkLong(
										node.getAttributeValue(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db),
										1);
		long spec_seq_start = StringUtils.checkLong(
										node.getAttributeValue(SchemaFacetEnum.SEQUENCE_START_ENUM.db),
										1);
		boolean seq_sequential = StringUtils.checkBoolean(
										node.getAttributeValue(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db),
										DEFAULT_SEQUENCE_SEQUENTIAL_VALUE);
			
		//now we just prefer whatever we got from the spec node for the increment
		seq_increment = spec_seq_increment;
		//the start value of the container wins; if it's missing or invalid, the spec node's start value is used
		seq_start = StringUtils.checkLong(obj_seq_start, spec_seq_start);
				
		return new String [] {seq_name, seq_increment+"", seq_start+"", Boolean.toString(seq_sequential)};
		
	}

	
	private static String getSequenceNameFromNodeObj(INode node, IUnique obj) {
		// For example, company 7, object "Shoes" of type T and node path "Spec/Id" give
		// "7_Shoes_T_Spec/Id".
		return AustinContext.getCurrentContext().getCompanyId()+"_"+obj.getName()+"_"+obj.getType()+"_"+node.getPath();	
	}

	/**
	 * Doubles single quotes so that a value can be embedded in an SQL string literal.
	 */
	private static String escapeSqlLiteral(String value) {
		// A null value stays null and would be embedded in the query text as the word null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Used only for auto-migration.  This starts the value in the database.
	 */
	public static void startSequenceForMigration(String name, String objName, String objType) {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		IUnique obj = null;
		String nodePath = null;
		
		String delim = "_";
		
 		Separator sepDelim = new Separator(name, delim);
 		Separator sepDelim2 = new Separator(sepDelim.sAfter, delim);
 		nodePath = sepDelim2.sAfter;
		if(CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(objType))
			obj = ctx.getLkpMgr().getByName(objName);
		else if(SessionBeanEnum.CTG_ENUM.db.equals(objType))
			obj = ctx.getCatalogMgr().getCatalogByName(objName);
		else if(SessionBeanEnum.CATTREE_ENUM.db.equals(objType))
			obj = ctx.getCatalogMgr().getCategoryTreeByName(objName);

		//a generated seq name starts with the object name and type, the rest is the node path
		String prefix = objName+delim+objType+delim;
		// When the name begins with "objName_objType_", the node path is everything after that
		// prefix. This replaces the path from the two-separator split above, which breaks when the
		// object name itself contains underscores.
		boolean bGeneratedName = name.startsWith(prefix);
		if(bGeneratedName)
			nodePath = name.substring(prefix.length());
		
		// The first path segment is the spec name and the rest is the node name. Both are used in
		// the second half of the query below.
		String nodeName = null == nodePath ? "" : StringUtils.getRidOfRootNameInPath (nodePath, "/");
		String spcName = null == nodePath ? "" : StringUtils.getRootNameFromPath (nodePath, "/");
		int companyId = ctx.getCompanyId();

		// The node is found either through a node attribute holding this sequence name or through
		// the spec and node names taken from the path. UNION removes duplicates, so both branches
		// finding the same node still count as one row.
		IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
		"   SELECT    noa_spec_id,           noa_node_id " + 
		"     FROM    tctg_noa_node_attributes " +
		"    WHERE    noa_next_version_id = 999999999 " +  
		"      AND    noa_name = '"+SchemaFacetEnum.SEQUENCE_NAME_ENUM.db +"'" + 
		"      AND    noa_value = '"+escapeSqlLiteral(name) +"'" + 
		"      AND    noa_company_id ="+companyId + 
		"    UNION " +
		"   SELECT nod_spec_id, " +  
		"          nod_id " +
		"     FROM tctg_nod_node, " +
		"          tctg_spc_specification " +  
		"    WHERE nod_name = '"+escapeSqlLiteral(nodeName)+"'" +
		"      AND spc_name = '"+escapeSqlLiteral(spcName)+"'" +
		"      AND nod_spec_id = spc_id " +
		"      AND nod_company_id = "+companyId +
		"      AND spc_company_id = "+companyId + 
		"      AND nod_next_version_id = "+Const.MAX_VERSION);

		int[][] specIdAndNodeId =  (int[][])q.execute(Int2DProcessor.inst());
		int specId;
		int nodeId;
		if (null == specIdAndNodeId) {
			throw new AustinException (
					AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.ELEMENT_ERROR_COULD_NOT_FIND_NODE_THE, new Object [] 
								{ name }));
		} else {
			// The result must identify exactly one node. Both zero and several rows are reported
			// under the "too many nodes" message.
			if(specIdAndNodeId.length != 1){
				throw new AustinException (
					AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.ELEMENT_ERROR_TOO_MANY_NODES_MATCH_THE, new Object []
								{ name }));
			} else {
				specId = specIdAndNodeId[0][0];
				nodeId = specIdAndNodeId[0][1];
			}
		}
		
		// get spec using spec id
		  ISpec spc = ctx.getCatalogMgr().getSpecById(specId);
		// throw an exception if we couldn't find the spec

		 if (null == spc) {
		     throw new AustinException(
		        AustinContext.getCurrentContext().getErrorMessage(
		           ResourceList.ELEMENT_ERROR_DID_NOT_FIND_SPEC_FOR, new Object [] 
		           { name }));
		     }
		 INode nod = spc.getINode(nodeId);
		// If the node or object cannot be resolved, the method returns without creating a row and
		// without an error.
		if(null != nod && null != obj) {
			Sequence sequence = Sequence.getSequence(nod, obj);
			// getSequence may return a cached instance. startSequence then overwrites its current
			// and last allocated values with a fresh start.
			sequence.startSequence(nod, obj);
		}
		
	}

	
	
	
	/**
	 * This function creates the row in the seq_sequence table for the initial
	 * connection between a parameter and a seq_seq row.
	 * We need the node at which this sequence is starting because once we start a sequence,
	 * we know everytime that we need to grab the name from the node and object we don't have to keep it
	 * and use up more memory on the server (caching of properties).
	 * @param node spec node of the sequence
	 * @param obj object that the sequence is for
	 * @return the first value of the new sequence
	 */
	public int startSequence(INode node, IUnique obj) throws AustinException {
		
		// The name, increment and start value are read from the node and object each time instead
		// of being cached on the instance.
		String [] params 		 = getNameIncrementStartIsSequential (node, obj);
		String seq_name			 = params[0];
		int sequenceIncrement	 = StringUtils.checkInt(params[1], 1);
		int currentValue       	 = StringUtils.checkInt(params[2], 1);
		
		//okay now I set up the next value for the next local caller
		m_currentValue = currentValue;
		//set the last allocated (in memory wise- nothing is yet assumed to be on the DB at this point)
		m_lastAllocatedValue = computeLastAllocatedValue (currentValue, sequenceIncrement);
		// lastly, create the sequence record in the DB - this also throws an exception
		
		
		Connection _con =  ThreadResource.getResourceForCurrentThread().getDBContext().getNewConnection();
		PreparedStatement prep = null;
		try {
			
			String[] asParams =
	        new String[]
	         {
					obj.getType(),
		            seq_name,
		            sequenceIncrement+"",
		            m_lastAllocatedValue + "",
			            };
	        int[] aiParams =
	         new int[]
	         {
		       AustinContext.getCurrentContext().getCompanyId(),
		       obj.getId()
		            };

			// The insert uses auto-commit on its own connection. If a row with this key already
			// exists, the failure is wrapped in an AustinException, and the in-memory values set
			// above are reset.
			prep = Query.getStatement (QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT, _con);
			Query.populateStmt(prep,aiParams, asParams, null,  QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT);
			int res = prep.executeUpdate();
			if (res != 1) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_ERROR_IN_CREATING_SEQUENCE, new Object [] {seq_name }));
			}
			if (prep != null)
	         {
	            prep.close();
	         }
		} catch (Exception ae) {
			m_currentValue = UNSET_OWN_CURRENT_VALUE;
			m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_ERROR_COULD_NOT_CREATE_SEQUENCE, new Object [] {seq_name, ae.getMessage() }), ae);

		}
		finally  
		{
			if  (_con != null)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(_con);
				_con = null;
			}
		}

		//get the current value of the new sequence
		return currentValue;
	}

	/**
	 * Compute the end of a batch based on the new current value and the increment
	 * @param currentValue first value of the batch
	 * @param sequenceIncrement increment between values
	 * @return the last value of the batch
	 */
	private int computeLastAllocatedValue(int currentValue,
			int sequenceIncrement) {
		// This is the last value of a batch that starts at currentValue. For example, start 1,
		// increment 1 and batch 200 give 200. For a sequential sequence the batch size is 1, so
		// the result equals currentValue and every getNextValue goes to the database.
		return currentValue + (getSequenceBatchSize() - 1) * sequenceIncrement;
	}
	
	/**
	 * Return the size of a batch of sequence values
	 * @return 1 for sequential sequences, otherwise the default batch size
	 */
	public int getSequenceBatchSize () {
		int seqBatchSize;
		// Sequential sequences reserve one value at a time, so values are not skipped when cached
		// batches are dropped, at the cost of one database round trip per value.
		if (m_sequential){
			seqBatchSize = 1;
		} else {
			seqBatchSize = DEFAULT_BATCH_SIZE;
		}
		return seqBatchSize;
	}
	
	/**
	 * Returns the last value allocated in memory for this sequence.
	 * @return the last allocated value
	 */
	public int getLastAllocatedValue() {
		return m_lastAllocatedValue;
	}
	
	/**
	 * Returns the current value of this sequence; if it's not set yet, the last allocated value
	 * from the DB is returned.
	 * @return the current value
	 */
	public int getCurrentValue() {
		// Before any value is taken, the value stored in the database is reported. If no row
		// exists, the result is UNSET_OWN_CURRENT_VALUE.
		if(m_currentValue == UNSET_OWN_CURRENT_VALUE)
			return getLastAllocatedValueFromDB();
		else
			return m_currentValue;
		
	}
	
	/**
	 * Remove the seq row of the the given definition and drop it from the cache.
	 * 
	 * @param node - The spc node
	 * @param obj - The object (catalog, category tree...)
	 * 
	 * @return the num of rows removed
	 */
	public static int removeSequenceRowForNodeObject (INode node, IUnique obj){
		String seqName = getSequenceNameFromNodeObj(node, obj);
		// The cached instance is dropped first, so the next getSequence builds a new one and does
		// not keep handing out values from a batch of the deleted row.
		m_sequenceNameToSequence.remove(seqName);
		// The delete runs in the thread's shared DB context transaction and is committed here,
		// unlike the dedicated connections used for allocation.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		int numUpdated = GenCtgSeqSequenceTable.delByObjectIdTypeName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				AustinContext.getCurrentContext().getCompanyId(), obj.getId(), obj.getType(), seqName);
		ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		return numUpdated;
	}

}
