package com.ibm.ccd.element.common;

import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Spec backed by a database specification, with caches of its nodes by
 * full path and by id.
 */
public class Spec implements ISpec
{
  // Class Constants
  public static final String CLASSNAME = Spec.class.getName();
  public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
  private static Logger logger = Logger.getLogger("common.element");

  // Instance Members
  protected GenCtgSpcSpecification    m_dbSpec;
  protected int _order;

  /**
   * No access modifier, so only classes in this package can reach this map directly.
   */
  HashMap               m_hmAttributeValuesByAttributeNames;
  protected HashMap     m_hmNodeObjectByNodeFullPath;
  /**
   * Keyed by primitive int node ids, unlike the path cache, which takes object keys.
   */
  protected FastIntObjectHashMap      m_hmNodeObjectByNodeId;

  protected INode       m_rootNode;
  public int                   m_browsingVersion;
  /**
   * Private, unlike the other version fields, so subclasses cannot read or set it directly.
   */
  private int m_instantiationTimeVerId;
  protected int         m_lastModificationVersionId;
  /**
   * Boxed Boolean rather than boolean, so null can stand apart from true and false in these cached
   * flags.
   */
  protected    Boolean m_cachedLocalized;
  protected    Boolean m_cachedLocalizeable;
  
  // computed flag for RTS nodes
  boolean m_computedRTSNodeIds =false;
  // ids of the ancestors of RTS nodes
  FastIntHashSet m_ancestorIdsForRTSNodes;
  
  // reference to the primary key node
  protected     INode m_cachedPrimaryKeyNode;
  
  private ArrayList m_requiredNodes;
  // remembers the node positions inside their parent in a path
  private Map m_posPathCache;

  public static final int DEFAULT_SPEC_NODE_CACHE_SIZE = 32;
}
