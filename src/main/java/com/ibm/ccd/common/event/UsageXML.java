/*
 * Holds static lookup tables for usage counters. usages, drivenByArray and resetArray are parallel
 * arrays that share one position per usage, so the index from getUsageId selects the matching
 * entry in each of them.
 */
package com.ibm.ccd.common.event;

public class UsageXML {
	public static String[] usages ={
		"NO_OF_SYNDICATIONS",
		"NO_OF_PURCHASE_ORDERS",
		"NO_OF_CATALOGS_MANAGED",
		"NO_OF_ITEMSKUS_MANAGED"		
	};


	//direct is for direct update 
	//schedular is for update when schedular is run
	//mulitple is special case 
	public static String[] drivenByArray= {
		"direct",
		"direct",
		"multiple",
		"scheduler"
	};

	public static boolean[] resetArray = {true,true,false,false};
	
	/**
	 * Each entry is a usage|event pair, and one usage may appear with several events, as
	 * NO_OF_CATALOGS_MANAGED does here.
	 */
	public static String usgEvtMap[]={
		"NO_OF_SYNDICATIONS|SYNDICATION_ADDED",
		"NO_OF_PURCHASE_ORDERS|PROCESS_PO",
		"NO_OF_CATALOGS_MANAGED|CATALOG_ADDED",
		"NO_OF_CATALOGS_MANAGED|CATALOG_DELETED",
	};

	public static String evtAttMap[]={
		"SYNDICATION_ADDED|",
		"PROCESS_PO|",
		"CATALOG_ADDED|increment",
		"CATALOG_DELETED|decrement"
	};
	
	public static String[] executables ={
		"NO_OF_ITEMSKUS_MANAGED|com.ibm.ccd.connectivity.common.CtgToDb|daily|0|0"
	};

	public UsageXML(){

	}

	public static int getUsageId(String name){
		for(int i =0;i<usages.length;i++){
			if(usages[i].equals(name)){
				return i;
			}
		}
		// Any unmatched name returns -1, including null, because equals on a non-null entry is
		// false for null.
		return -1;
	}

}
