package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Implementation of {@link AbstractRsProcessor}. This processor delegates the processing of each record to
 * a given {@link IRecordProcessor} instance.
 */
public class RsProcessor extends AbstractRsProcessor {
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/db/RsProcessor.java#1 $";
  private static final String cvsTagName = "$Name$";

  private IRecordProcessor m_recordProcessor;

  public RsProcessor(IRecordProcessor rp) {
    m_recordProcessor = rp;
  }

  //avoid creation with default ctor
  private RsProcessor() {}

  /**
   * Implementation of {@link AbstractRsProcessor#processRecord(ResultSet)}.<br>
   * This delegates the processing to the {@link IRecordProcessor#processRecord(ResultSet) } method of
   * the record processor instance this processor was created with.
   * @see com.ibm.ccd.common.db.AbstractRsProcessor#processRecord(java.sql.ResultSet)
   */
  public Object processRecord(ResultSet rs) throws AustinException, SQLException
  {
    return m_recordProcessor.processRecord(rs);
  }

}
