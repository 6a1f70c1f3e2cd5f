/*
 * Hands out unique integers in blocks of CHUNK_SIZE: getNext increments a static counter shared by
 * all instances and, once it reaches the block's upper limit, resetFromDB maps a database sequence
 * value to a new block.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;

/**
 * A thread safe Sequence Generator which uses a database sequence query to determine the next unique integer.
 */
public final class DBDrivenSequenceGenerator implements ISequenceGenerator {
	public static final String copyright = "Licensed Material - Property of Example Corp, 0000-000. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	public static final int CHUNK_SIZE = 99991;
	/**
	 * Both start at 0, so the first getNext call loads a block from the database.
	 */
	private static int m_sequence = 0;
	private static int m_upperLimit= 0;


	public DBDrivenSequenceGenerator() {
	}

	public int getNext() {
		// the sequence state is static, so lock on the class
		synchronized ( DBDrivenSequenceGenerator.class ) {
			if ( m_sequence>=m_upperLimit ) {
				resetFromDB();
			}
			return DBDrivenSequenceGenerator.m_sequence++;
		}
	}


	private void resetFromDB() {
		IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GEN_CTG_MSQ_MULTI_SEQUENCE_GETSEQUENCE,null,null);
		int[] ns = (int[])q.execute(Int1DProcessor.inst());
		int folds = Integer.MAX_VALUE/CHUNK_SIZE;
		// The remainder by folds (21476) keeps every block within int range; for example
		// ns[0]=21477 gives nextSeq 1, so numbers 99991 through 199981 are issued.
		int nextSeq = ns[0]%folds;
		m_sequence = nextSeq*CHUNK_SIZE;
		m_upperLimit = m_sequence+CHUNK_SIZE;
	}

	public AustinContext getCtx() {
		return AustinContext.getCurrentContext();
	}
	
}
