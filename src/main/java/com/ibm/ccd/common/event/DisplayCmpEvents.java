/*
 * Computes day-by-day running usage totals for one company and one month, then reduces them to
 * daily values, weekly and monthly averages, or a monthly maximum. Each day's total is the
 * previous day's total plus that day's net count. The net count adds the counts of "increment"
 * events and subtracts the counts of "decrement" events, taking the events mapped to the usage in
 * the UsageXML arrays and reading the counts from CountUsage. The first day starts from
 * getCarryVal, a previous-month figure read from the database. The instance fields carryVal and
 * itemMtd hold the running state, and each reducer overwrites them.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;

import java.util.Vector;

/**
 * <code>DisplayCmpEvents</code> computes daily, weekly and monthly counter values of the events
 * that drive a company usage.
 *
 */

public class DisplayCmpEvents {
	public static final String copyright = "Licensed Material - Property of Example Corp , "
			+ "5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/event/DisplayCmpEvents.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	/**
	 * Both constructors assign cu, and all usage lookups go through it.
	 */
	CountUsage cu;

	public DisplayCmpEvents() {
		super();
		carryVal = 0;
		itemMtd = 0;
		this.cu = new CountUsage();
	}

	/**
	 * public constructor for the DisplayCmpEvents class
	 */
	public DisplayCmpEvents(int cmpId, String usage, String mon, String year) {
		super();

		carryVal = 0;
		itemMtd = 0;

		this.cu = new CountUsage();
	}

	/**
	 * Groups days 1–7, 8–14, 15–21 and 22–28 into four blocks, plus a fifth block of the remaining
	 * days when the month is longer than 28 days; each Float element is the mean of the running
	 * totals in its block. The running total carries across block boundaries, so for example a
	 * 31-day month yields five elements, the last divided by 3.
	 */
	public Vector avgWeek(int cmpId, String usage, String mon, String year) {

		carryVal = 0;

		carryVal = getCarryVal(cmpId, usage, mon, year);

		Vector exportVector = new Vector();

		int count = 0;
		int week = 0;

		int nrdays = CountUsage.getMaxDays(mon, year);
		for (count = 1; count <= 7; count++) {
			String day = count + "-" + mon + "-" + year;
			itemMtd = netCtgMtndPerDay(cmpId, usage, day, carryVal);
			week = week + itemMtd;
			carryVal = itemMtd;
		}
		// Dividing by 7.0f keeps the fraction, which integer division would drop.
		Float avg = new Float(week / 7.0f);
		exportVector.addElement(avg);

		week = 0;
		for (count = 8; count <= 14; count++) {
			String day = count + "-" + mon + "-" + year;
			itemMtd = netCtgMtndPerDay(cmpId, usage, day, carryVal);
			week = week + itemMtd;
			carryVal = itemMtd;
		}
		avg = new Float(week / 7.0f);
		exportVector.addElement(avg);

		week = 0;
		for (count = 15; count <= 21; count++) {
			String day = count + "-" + mon + "-" + year;
			itemMtd = netCtgMtndPerDay(cmpId, usage, day, carryVal);
			week = week + itemMtd;
			carryVal = itemMtd;
		}
		avg = new Float(week / 7.0f);
		exportVector.addElement(avg);

		week = 0;
		for (count = 22; count <= 28; count++) {
			String day = count + "-" + mon + "-" + year;
			itemMtd = netCtgMtndPerDay(cmpId, usage, day, carryVal);
			week = week + itemMtd;
			carryVal = itemMtd;
		}
		avg = new Float(week / 7.0f);
		exportVector.addElement(avg);

		if (nrdays > 28) {
			week = 0;
			for (count = 29; count <= nrdays; count++) {
				String day = count + "-" + mon + "-" + year;
				itemMtd = netCtgMtndPerDay(cmpId, usage, day, carryVal);
				week = week + itemMtd;
				carryVal = itemMtd;
			}
			// The cast makes this a float division over the 1 to 3 leftover days, for example
			// dividing by 2 in a 30-day month.
			avg = new Float(((float) week) / (nrdays - 28));
			exportVector.addElement(avg);
		}

		return exportVector;
	}

	/**
	 * Despite the name, each Integer element is that day's running total, not an average, with one
	 * element per day of the month.
	 */
	public Vector avgDay(int cmpId, String usage, String mon, String year) {

		carryVal = 0;

		carryVal = getCarryVal(cmpId, usage, mon, year);
		Vector exportVector = new Vector();

		int nrdays = CountUsage.getMaxDays(mon, year);

		for (int count = 1; count <= nrdays; count++) {
			String day = count + "-" + mon + "-" + year;
			itemMtd = netCtgMtndPerDay(cmpId, usage, day, carryVal);
			carryVal = itemMtd;
			Integer averageDay = new Integer(itemMtd);
			exportVector.addElement(averageDay);
		}

		return exportVector;
	}

	/**
	 * Averages the daily running totals over the month, so with a carry of 10 and nets of +2 then
	 * 0 the totals are 12 and 12 and the result is 12.0.
	 */
	public float avgMon(int cmpId, String usage, String mon, String year) {

		carryVal = 0;	

		carryVal = getCarryVal(cmpId, usage, mon, year);		
			
		int count;
		int month = 0;
	
		int nrdays = CountUsage.getMaxDays(mon, year);
	
		for (count = 1; count <= nrdays; count++) {
			String day = count + "-" + mon + "-" + year;
			itemMtd = netCtgMtndPerDay(cmpId, usage, day, carryVal);
			month = month + itemMtd;
			carryVal = itemMtd;
		}
		return (float) month / nrdays;
	}

	public int maxMon(int cmpId, String usage, String mon, String year) {
		int count;
		// This tiny positive sentinel is replaced only by a total of at least 1, so when no day's
		// total is positive (for example totals of -3 and 0) the method returns 0.
		double maxValue = 0.000000001;
	
		int nrdays = CountUsage.getMaxDays(mon, year);
	
		// starts from the carry value of the previous month
		carryVal = getCarryVal(cmpId, usage, mon, year);
		for (count = 1; count <= nrdays; count++) {
			String day = count + "-" + mon + "-" + year;
			itemMtd = netCtgMtndPerDay(cmpId, usage, day, carryVal);
			if (itemMtd > maxValue) {
				maxValue = itemMtd;
			}
			carryVal = itemMtd;
		}
		int finalReturnValue = 0;
		if (maxValue != 0.000000001) {
			finalReturnValue = (int) maxValue;
		}
		return finalReturnValue;
	}

	/**
	 * Each evtAttMap entry that starts with an event name of the usage is read as that name, one
	 * separator character, then a type. Increment entries add the day's count and decrement
	 * entries subtract it. Other types add nothing.
	 */
	public int netCtgMgdPerDay(int cmpId, String usage, String day) {

		String evtType = "";
		int ctgmgd = 0;
		//get events associated to the selected usage
		String[] evtTypeAray = UsageXML.evtAttMap;
		Vector evtvect = getEvtVector(usage);
		//iterating on the events
		for (int i = 0; i < evtvect.size(); i++) {
			String evt_name ="";
			for (int j = 0; j < evtTypeAray.length; j++) {
				evt_name = (String) evtvect.elementAt(i);
				String evtTemp = evtTypeAray[j];
				if(evtTemp.startsWith(evt_name)){
					evtType= evtTemp.substring(evt_name.length()+1,evtTemp.length());
					if (evtType.equals("increment")) {
						ctgmgd = ctgmgd + cu.getUsageForDay(cmpId, evt_name, day);
						
					} else if (evtType.equals("decrement")) {
						ctgmgd = ctgmgd - cu.getUsageForDay(cmpId, evt_name, day);
						
					}
				}
			}

		}
		return ctgmgd;

	}

	/**
	 * Returns the running total for one day, which is preValue plus that day's net.
	 */
	public int netCtgMtndPerDay(int cmpId, String usage, String day, int preValue) {

		int ctgMtdDay = preValue;
		ctgMtdDay = ctgMtdDay + netCtgMgdPerDay(cmpId, usage, day);

		return ctgMtdDay;
	}

	public static Vector getEvtVector(String usage) {

		// A null usage fails here with a NullPointerException.
		usage = usage.trim();

		// prepare a vector for filling it with event names
		Vector evts = new Vector();

		//get the mapping between usages and events
		String[] usgEvtMap = UsageXML.usgEvtMap;
		String evt_name = "";

		// if the usage is NOT -1
		if (!usage.equals("-1")) {
			//get the usage ID by name
			int usgId = UsageXML.getUsageId(usage);
			//get what the usage is driven by
			String drivenBy = UsageXML.drivenByArray[usgId];
			//if one exist
			if (drivenBy != null) {
				//iterate on the mapping array
				for (int i = 0; i < usgEvtMap.length; i++) {
					if (usgEvtMap[i].startsWith(usage)) {
						// Keeps the text after the usage name and one separator character as the
						// event name.
						evt_name = usgEvtMap[i].substring(usage.length() + 1, usgEvtMap[i].length());
						evts.addElement(evt_name);						
					}

				}

			}
		}
		return evts;
	}

	/**
	 * Sums the weekly counts of all events for the usage without the increment or decrement sign
	 * used by the daily net.
	 */
	public int netOpsPerWeek(int cmpId, String usage, String dayStart, String dayEnd) {
		Vector evtvect = getEvtVector(usage);
		int opsWeek= 0;
		for (int i = 0; i < evtvect.size(); i++) {
			String evt_name = (String) evtvect.elementAt(i);
			opsWeek = opsWeek + cu.getUsageForWeek(cmpId, evt_name, dayStart,dayEnd);
		}
		return opsWeek;
	}

	/**
	 * Return carry-over value - that is monthly total of previous month
	 */

	public int getCarryVal(int cmpId, String usage, String mon, String year) {
		
		int val = 0;
		
		int act = CountUsage.getMonth(mon);
		
		int prev = 0;

		// When getMonth returns 0, no lookup is made and the carry stays 0.
		if (act != 0) {
			//get previous month
			prev = act - 1;
			
			String monprev= CountUsage.getMonth(prev);
			
			// Wraps the previous month name and the two-digit year in % wildcards, so the year
			// "2007" gives "%" + monprev + "-07%".
			String day = "%"+monprev+ "-"+year.substring(2, 4)+"%";
			
			try {
				String[][] cVal = QueryExec.getPrevValMonth(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, usage, 
						ThreadResource.getResourceForCurrentThread().getDateContext().parseJava2DBDate(day));

				// Only the first column of the first row is used, and an empty result gives 0.
				if (cVal.length != 0) {
					val = Integer.parseInt(cVal[0][0]);

				} else {
					val = 0;
				}

			} catch (Exception e) {

				// Any failure, including a value that is not numeric, falls back to a carry of 0.
				val = 0;
			}
		}
		return val;
	}

	/**
	 * carryVal is used for storing the value of carry over
	 */

	int carryVal;

	/**
	 * itemMtd temporary variable storing month to date value
	 * 
	 */

	int itemMtd;
}
