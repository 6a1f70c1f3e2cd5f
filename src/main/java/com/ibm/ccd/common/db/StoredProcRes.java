/*
 * Bundles what one stored procedure call returned: its result sets, its update counts and its
 * output parameter values, each as a list supplied at construction and read back through a
 * matching getter.
 */
package com.ibm.ccd.common.db;

import java.util.List;

/**
 * Encapsulation of results from a stored procedure execution.
 */
public class StoredProcRes {

    public final static String copyright =
        "Licensed Material - Property of Northwind Systems , 5724-I68. " +
        "Copyright Northwind Systems 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/db/StoredProcRes.java#1 $";
    private final static String cvsTagName = "$Name:  $";
    

    // ------------------------------- Fields --------------------------------
    
    private List _resSets;
    private List _updateCnts;
    private List _outParamValues;

    //------------------- Public Constructer ----------------------------------
    
    public StoredProcRes(List resSets, List updateCnts, List outParamValues) {
        // The lists are kept by reference without copying or null checks, so a null argument comes
        // back as null and later changes made through the caller's list show in the getters.
        _resSets = resSets;
        _updateCnts = updateCnts;
        _outParamValues = outParamValues;
    }

    //------------------- Public Methods --------------------------------------

	public List getResultSets() {
		return _resSets;
	}

	public List getUpdateCnts() {
		return _updateCnts;
	}	
	
	public List getOutParamValues() {
		return _outParamValues;
	}	
	
}
