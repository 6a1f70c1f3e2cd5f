/*
 * Builds the SQL that lists every item id sitting at one step of a collaboration area, using the
 * area and step kept by the parent class. toSql either returns the rows themselves or wraps them
 * in a count. getIdSource hands this selection to an id source.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public class 
EntireWorkflowStepItemSelection
extends EntireWorkflowStepEntrySelection
{
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Alias given to CAE_ENTRY_ID, so consumers read each id from the column "itm_id".
   */
  public static final String COLUMN_NAME_FOR_ENTRYITERATOR = "itm_id";

  public EntireWorkflowStepItemSelection(ICollaborationArea collaborationArea
                                          ,IStepAtPath step)
  throws AustinException
  {
    super(collaborationArea, step);
  }

  /**
   * @return String, SQL representing this selection
   */
  public String toSql(boolean getCount) throws AustinException
  {
    StringBuffer sqlb = new StringBuffer();
    // With getCount the row query becomes a subquery, so the result is one count row.
    if (getCount)
    {
      sqlb.append("\n SELECT COUNT(1) FROM ( ");
    }

    sqlb.append("\n");

    // With company 5, area 12 and step 7 this yields SELECT CAE_ENTRY_ID itm_id FROM
    // TWFL_CAE_COLL_AREA_ENTRY WHERE CAE_CMP_ID = 5 AND CAE_CA_ID = 12 AND CAE_STEP_PATH_ID = 7.
    sqlb.append("SELECT CAE_ENTRY_ID ")
        .append(COLUMN_NAME_FOR_ENTRYITERATOR)
        .append("\n")
        .append("  FROM TWFL_CAE_COLL_AREA_ENTRY ")
        .append("\n")
        .append(" WHERE CAE_CMP_ID = ").append(
                                             AustinContext.
                                             getCurrentContext()
                                             .getCompanyId())
        .append("\n")
        .append("   AND CAE_CA_ID = ").append(
                                            m_collaborationArea.getId())
        .append("\n")
        .append("   AND CAE_STEP_PATH_ID = ").append(m_step.getId());

    // Closes the parenthesis opened for the count, so both checks must stay together.
    if (getCount)
    {
      sqlb.append("\n ) ");
    }

    return sqlb.toString();
  }

  /**
   *  @return SelectFromWhere
   */
  public com.ibm.ccd.common.db.SelectFromWhere toSqlQuery() throws AustinException
  {
    return null;
  }

  /**
   * @return IIdSource
   */
  public IIdSource getIdSource()
  {
    // Each call returns a new source tied to this selection.
    return new ItemSelectionIdSource(this);
  }
}
