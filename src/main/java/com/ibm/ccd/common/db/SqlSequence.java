/*
 * Wraps a named database sequence so it can be created and dropped through the database context
 * bound to the calling thread. The constructor fixes the name and builds the creation statement
 * once. create runs that statement and, when replacement is requested, drops and recreates after a
 * first failure. drop builds its own statement from the name and either returns false or rethrows
 * on failure, depending on its flag.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DBConst;

import java.text.MessageFormat;

public class SqlSequence extends SqlEntity {

	public final static String copyright = "Licensed Material - Property of Example Vendor "
		+ ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US "
		+ "Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static Logger EPLogger = 
		Logger.getLogger(SqlSequence.class.getName());
	
	/**
	 * Both are set only in the constructor, and _createSql already contains the substituted name.
	 */
	private String _createSql, _sequencename;

	
	public SqlSequence(String sequencename, String createSql) {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		if (ctx == null || sequencename == null || createSql == null) {
			throw new IllegalArgumentException( 
				AustinContext.getCurrentContext().getMessage( 
					ResourceList.COMMON_ERROR_CTX_SEQUENCENAME, 
				    new Object[]{ctx, sequencename, createSql } ) );
		}
		
		_sequencename = sequencename;
		// MessageFormat replaces {0} with the name, so "CREATE SEQUENCE {0}" with "ORD_SEQ"
		// becomes "CREATE SEQUENCE ORD_SEQ"; single quotes in the template are MessageFormat
		// quoting, so a literal quote must be written twice.
		_createSql = MessageFormat.format(createSql, sequencename);
	}	
	
	@Override
	public String getName() {
		return _sequencename;
	}

	/**
	 * @see
	 * com.ibm.ccd.common.db.SqlEntity#create(boolean)
	 */
	@Override
	public void create(boolean createOrReplace) throws AustinException {
		
		if(_sequencename == null)
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
				ResourceList.COMMON_ERROR_SEQUENCENAME_NOT,
				new Object[] { this }));
		try{
			ThreadResource.getResourceForCurrentThread().getDBContext()
			.executeUpdate(_createSql);
		
		}catch (AustinException ex){
			// When replacement is requested, a failed first create is only logged as a warning;
			// the same statement is then run once more after the drop, and a second failure
			// propagates.
			if(createOrReplace){
				
				EPLogger.warn(MessageUtils.getWarnMessage(
						ResourceList.COMMON_WARN_ERROR_TRYING_TO_CREATING_SEQUENCE, new Object[]{_sequencename}),ex);
				
				// drop the existing sequence and create it again
				try{
					drop();
					ThreadResource.getResourceForCurrentThread().getDBContext()
					.executeUpdate(_createSql);
					
				}catch(AustinException e){
					EPLogger.error( MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_SEQUENCE,new Object[] {getName(), createOrReplace}),ex);
					throw e;
				}
								
			}else{
				
				EPLogger.error( MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_SEQUENCE,new Object[] {getName(), createOrReplace}),ex);
				throw ex;
			}
		}
	}

	/**
	 * @see
	 * com.ibm.ccd.common.db.SqlEntity#drop(boolean)
	 */
	@Override
	public boolean drop(boolean dropIfExists) throws AustinException {
		
		if(_sequencename == null)
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
				ResourceList.COMMON_ERROR_SEQUENCENAME_NOT,
				new Object[] { this }));
			
		// Stays false when dropIfExists absorbs the error, so callers can tell a real drop from a
		// tolerated failure.
		boolean dropped = false;
		
		try{
			String dropSql = DBConst.getDropSequenceStr(_sequencename);
			ThreadResource.getResourceForCurrentThread().getDBContext()
			.executeUpdate(dropSql);
			
			dropped = true;
			
		}catch (AustinException ex){
			// Any AustinException from the drop yields false here, not only one caused by a
			// missing sequence.
			if(dropIfExists){
				dropped = false;
			}else{
				EPLogger.error( MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DROPPING_SEQUENCE), ex );
				throw ex;
			}
		}

		return dropped;
	}
	
	
	/**
	 * Looked up on every call, so it returns the calling thread's context.
	 */
	public AustinContext getContext(){
		return AustinContext.getCurrentContext();
	}

	public String toString(){
		return 
			"[[id: " + super.toString() + "]\n" +
			"[_sequencename: " + _sequencename + "]\n" +
			"[_createSql: "+ _createSql +"]]"; 
	}

}
