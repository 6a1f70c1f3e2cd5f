package com.ibm.ccd.element.common;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for containers: holds database state, node and attribute caches, relation
 * containers, scripts, and the validators and populator used on entries.
 */
public abstract class AbstractContainer extends AbstractVersioned implements IContainer{


  public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  protected static Logger logger;

  protected DbContainer m_dbContainer;

  /**
   * Used as the default capacity for the node caches; the declared fields do not set it
   * themselves.
   */
  static final int DEFAULT_SIZE_OF_CONTAINER_NODE_CACHE = 50;

  // Caches of container nodes, looked up by id and by path.
  FastIntObjectHashMap m_hmIdToNodeCache;
  HashMap m_hmPathToNodeCache;

  /**
   * Version the container is browsed at.
   */
  protected int m_browsing_version;

  protected AttributeCache m_AttributeCache;

  protected HashMap m_attributes;

  private RelationContainer[] m_relationContainers;

  private HashMap m_relationContainerToSpec;

  private ProcessingOptions m_validation_value_processing_options;

  /**
   * Read-only flag; package-private so other classes in this package can read and set it.
   */
  boolean m_readOnly;

  AttrGroupDataGatherer m_attrGroupDataGatherer;

  private Map m_catalogScripts;

  private ISpec m_cachedSpec;

  EntryValidator m_validator;
  EntryValidator m_location_validator;
  EntryPopulator m_populator;
}
