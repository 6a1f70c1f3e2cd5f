package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;

/**
 * Checks on ccd.connectivity.data_source types.
 */
public class DataSource {

    /**
     * The copyright Info ...
     */
    public static final String copyright = "Licensed Material - Property of Example Company , 5724-I68. Copyright Example Company 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.";

    /**
     * The cvsHeader - made use of the SCCS string stuff ...
     */
    private static final String cvsHeader = "$" + "Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/common/DataSource.java#1 $";

    /**
     * The cvsTagName - made use of the SCCS string stuff ...
     */
    private static final String cvsTagName = "$" + "Name:  $";

    /**
     * Is this type schedulable.
     *
     * @param dsType String - enum code for the type to check
     * @return boolean - true IFF the data source type can be scheduled
     */
  public static boolean isTypeScheduleable(String dsType) {

    // A null dsType throws NullPointerException here; only the PUSH_WWW type is excluded, so any
    // other code, including unknown ones, counts as schedulable.
    if (dsType.equals(DataSourceTypeEnum.PUSH_WWW_ENUM.db)) {
      return false;
    }

    // Default is true, so a newly added data source type is schedulable unless it is listed above.
    return true;
  } // end of the isTypeScheduleable - method

} // end of the DataSource - class
