/*
 * Holds one event record (ids, message, user and company ids, timestamp) plus a map from parameter
 * name to an EventParams holding its type, value and viewable flag. Parameters are added with
 * addParam and read back by name, and a lookup on an absent name returns "" or false rather than
 * failing. sixthDay builds a new event by re-adding each parameter, and the nested test main fills
 * an event, copies it and prints the copy.
 */
package com.ibm.ccd.common.event;

import java.util.Date;
import java.util.HashMap;

/**
* An event with a set of named, typed parameters.
* 
*/


public class Event {
	
	/**
     * Constant for COPYRIGHT.
     */
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    
    /**
	 * cvsHeader is used to precisely identify this revision 
	 */
	@SuppressWarnings("unused")
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/event/Event.java#1 $";
    /**
	 * cvsTagName is used to identify the release this revision belongs to
	 * 
	 */
	@SuppressWarnings("unused")
    private static final String cvsTagName = "$Name:  $";

	
	public int _db_id;
	public int id; // event type id, index into the EventXML tables
	public String message;
	public int userId;
	public int cmpId;
	public Date timeStamp;
	/**
	 * Keys are parameter names and values are EventParams; HashMap iteration order is unspecified,
	 * so names come back in no set order.
	 */
	public HashMap vars;
	
	public Event(int db_id, int id, String message, int userId, int cmpId, Date timeStamp) {
		_db_id = db_id;
		this.id = id;
		this.message = message;
		this.userId = userId;
		this.cmpId = cmpId;
		this.timeStamp = timeStamp;
		vars = new HashMap();		
	}
	
	
	public Event sixthDay()
	{
		Event x = new Event(this._db_id, this.id, this.message, this.userId, this.cmpId, this.timeStamp);
		Object key[] = vars.keySet().toArray();
		for (int i =0; i< key.length; i++)
		{
			// The view boolean is turned back into "true" or "false" because addParam takes the
			// flag as a string, and each parameter gets a new EventParams.
			EventParams p = (EventParams)vars.get(key[i]+"");
			x.addParam(key[i]+"",p.type,p.value,(p.view)?"true":"false");
		}
		
		return x;
	}
	
	public String[] getParamNames()
	{
		Object name[] = vars.keySet().toArray();
		String ret[] = new String[name.length];
		for (int i =0; i< name.length; i++)
		{
			ret[i] = (String)name[i];
		}
		
		return ret;
	}	
	
	
	public String getNameValueString()
	{
		Object name[] = vars.keySet().toArray();
		String ret = "";
		for (int i =0; i< name.length; i++)
		{
			// A separator goes before every entry except the first, so a=1 and b=2 give "a|1|b|2"
			// in map order, and no parameters give "".
			ret += (i>0)?"|":"";
			ret += (String)name[i];
			ret += "|"+((EventParams)vars.get(name[i])).value;
		}
		
		return ret;
	}	
	
	
	
	public boolean containsName (String n)
	{
		return vars.containsKey(n);
	}
	
	public void addParam(String n, String t, String v, String vw)
	{
		// Adding a name that already exists replaces its earlier entry.
		vars.put(n, new EventParams(t,v,vw));
	}
	
	public String getParamValue(String n)
	{
		Object v = vars.get(n);
		if (v == null ) return "";
		else return ((EventParams)v).value;		
	}
	
	public String getParamType(String n)
	{
		Object v = vars.get(n);
		if (v == null) return "";
		else return ((EventParams)v).type;
		
	}
	
	public boolean isParamViewable(String n)
	{
		Object v = vars.get(n);
		
		if (v == null) return false;
		else return ((EventParams)v).view;
	}
	
	
	/*
	 * type, value and viewable flag of a single parameter
	 */
	public class EventParams
	{
		public String type;
		public String value;
		public boolean view;
		
		public EventParams(String t, String v, String vw)
		{
			type = t;
			value = v;
			// Only the exact string "true" sets the flag, so "TRUE" gives false, and a null flag
			// throws NullPointerException.
			if (vw.equals("true"))
				view = true;
			else
				view = false;
		}
	}
	
	public static class UnitTest01
	{
		public static void main (String arg[]) 
		{
			final  int TOTAL= 10;
			
			System.out.println ("Starting");
			Event x = new Event(1, 1, "This is just a friendly (userfriendly.org) test", 2220011, 2220001, new Date() );
			
			
			int i=0;
			for (i = 0; i< TOTAL; i++)
				x.addParam(("foo"+i), "int", ""+i, "true");
			for (i = 0; i< TOTAL; i++)
				x.addParam(("bar"+i), "string", "number"+i, "true");
			// The original is dropped right after copying, so everything printed comes from the
			// copy.
			Event y = x.sixthDay();
			x = null;
			System.out.println(y.message+" "+y.timeStamp+" "+y.userId+" "+y.cmpId);
			
			String[] n = y.getParamNames();
			for (i=0; i< n.length; i++)
				System.out.println(n[i]+" "+y.getParamType(n[i])+" "+y.getParamValue(n[i]));
			
			System.exit(1);
		}
	}
	
	
}
