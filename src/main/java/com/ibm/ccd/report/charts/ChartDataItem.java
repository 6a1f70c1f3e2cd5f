package com.ibm.ccd.report.charts;

/**
 * <p>Represents one piece of chart data: a name and a numeric value.
 */
public class ChartDataItem {

    /**
     * Copyright ID.
     */
    public static final String copyright =  "Licensed Material - Property of IBM , 5724-I68. " +
                                            "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
                                            "US Government Users Restricted Rights - Use, duplication " +
                                            "or disclosure restricted by GSA ADP Schedule Contract " +
                                            "with IBM Corp.";

    /**
     * CVSHeader ID
     */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/ChartDataItem.java#1 $";

    /**
     * CVSName ID.
     */
    private static final String cvsTagName = "$Name:  $";

    /**
     * Name of the data item.
     */
    private String name;

    /**
     * The numeric value of the data item.
     */
    private double value;

    /**
     * Constructs a chart data item with a numeric value.
     *
     * @param itemName Name of the data item
     * @param itemValue The numeric value of the data item
     */
    public ChartDataItem(String itemName, double itemValue) {

        // Both values are stored as given, with no checks. A null name or a negative or NaN value
        // is accepted.
        name = itemName;
        value = itemValue;
    }

    /**
     * <p>This method gets the name of the data item.
     * @return A String value representing the name of the data item.
     */
    public String getName() {

        return (this.name);
    }

    /**
     * <p>This method gets the numeric value of the data item.
     *
     * @return A double value representing the numeric value of the data item.
     */
    public double getValue() {

        // BarChart scales this value by the group chart's Y scale and draws a bar only when the
        // result is positive.
        return (this.value);
    }
}
