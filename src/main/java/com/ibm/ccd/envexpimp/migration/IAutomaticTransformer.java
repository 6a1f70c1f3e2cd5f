package com.ibm.ccd.envexpimp.migration;

import com.ibm.ccd.common.error.AustinException;

import org.w3c.dom.Node;

/**
 * Changes an exported object's XML in place during migration, after the stylesheets have run.
 */
interface IAutomaticTransformer
{
  /**
   * The data a transformer works from, built once per migration run and shared by the
   * transformers the factory hands out.
   */
  interface IAutomaticTransformerContext
  {
  }

  /**
   * Changes the node in place and returns nothing, so the caller keeps using the same node.
   */
  public void tranform(IAutomaticTransformerContext ctx, Node node) throws AustinException;
}
