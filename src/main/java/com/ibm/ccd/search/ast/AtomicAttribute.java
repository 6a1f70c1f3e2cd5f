/*
 * Base for attribute nodes in the search tree, holding a special flag and an optional join clause
 * type, and leaving each subclass to say whether it is SQL based. Only setJoinOp changes the join
 * state, recording both that a join is present and its type, which hasJoinOp and getJoinClauseType
 * then read.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;

public abstract class AtomicAttribute implements ISearchNode
{
  public static final String copyright = "Licensed Material - Property of Initech , 5724-I68. " + //$NON-NLS-1$
                                         "Copyright Initech Inc. 2000, 2007 - All Rights Reserved. " + //$NON-NLS-1$
                                         "US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
                                         "by GSA ADP Schedule Contract with Initech Inc.";//$NON-NLS-1$
                                         

  private boolean m_isSpecial = false;
  private boolean m_hasJoinOp = false;
  /**
   * Stays null until setJoinOp is called.
   */
  private JoinClauseTypeEnum m_joinClauseTypeEnum = null;

  /**
   * @see com.ibm.ccd.search.ast.ISearchAttribute#isSpecial()
   */
  public boolean isSpecial()
  {
    return m_isSpecial;
  }

  /**
   * @see com.ibm.ccd.search.ast.ISearchAttribute#setSpecial(boolean)
   */
  public void setSpecial(boolean isSpecial)
  {
    m_isSpecial = isSpecial;
  }

  /**
   * @see com.ibm.ccd.search.ast.ISearchAttribute#setJoinOp(com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum)
   */
  public void setJoinOp(JoinClauseTypeEnum joinType)
  {
    // No method resets this flag, so later calls only replace the stored type; a null joinType
    // still makes hasJoinOp return true while getJoinClauseType returns null.
    m_hasJoinOp = true;
    m_joinClauseTypeEnum = joinType;
  }

  /**
   * @see com.ibm.ccd.search.ast.ISearchAttribute#hasJoinOp()
   */
  public boolean hasJoinOp()
  {
    return m_hasJoinOp;
  }

  /**
   * @see com.ibm.ccd.search.ast.ISearchAttribute#getJoinClauseType()
   */
  public JoinClauseTypeEnum getJoinClauseType()
  {
    return m_joinClauseTypeEnum;
  }

  abstract public boolean isSqlBased();
}
