package com.ibm.ccd.content.view;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;

public class CatalogExplorerServer {

  protected static Logger logger = Logger.getLogger(CatalogExplorerServer.class.getName());
  /**
   * Read once at class load; only a case-insensitive "true" disables, and any other value keeps
   * counts enabled.
   */
  public static final boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED = Configuration.getValue("category_item_count_disabled", "false").equalsIgnoreCase("true");
}
