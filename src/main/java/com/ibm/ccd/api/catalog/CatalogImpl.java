package com.ibm.ccd.api.catalog;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.AbstractContainerImpl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.Batchable;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.PrimarySpec;

/**
 * Adapts an ICatalog to the public Catalog API and also implements PIMIDResolver and Batchable, so
 * one instance carries catalog state, batch mode and processing options together.
 */
public class CatalogImpl extends AbstractContainerImpl implements Catalog, PIMIDResolver, Batchable
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private ICatalog m_catalog;
  private ProcessingOptions processingOptions;
  /**
   * Tracks whether this instance is currently in batch mode; starts false by default.
   */
  private boolean m_isInBatch;

  /**
   * Cached primary hierarchy and spec; null until assigned.
   */
  private Hierarchy m_primaryHierarchy;
  private PrimarySpec m_primarySpec;

  //parameter with name
  private static final String PARAM_NAME_NAME = "name";
  //parameter with view name
  private static final String PARAM_NAME_VIEW_NAME = "viewName";
  //parameter for org hierarchy
  private static final String PARAM_NAME_ORGHIERARCHY = "orgHierarchy";
}
