/*
 * Builds an HTML table that counts the current user's new alerts by event group and by level (ERR,
 * INF, SYS, WAR), and passes it to the parent nav bean to show. set() first gives every group in
 * EventXML.groups a zero count for each level. It then lays the counts from the alert query over
 * those zeros and renders one header row plus one row per group through displayAlertGroup.
 * display() hands the finished rows to LinksNavBean, so set must run first; until then the
 * constructor's placeholder row is shown.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class AlertsLinkNavBean extends LinksNavBean
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Holds a single entry that set() fills with the whole table HTML; display() passes the array
	 * as the rows to render.
	 */
	protected String[] m_asRows;

	// type of the links
	protected static final String TYPE_ALERT_LINKS = "alerts_display";
	
	public AlertsLinkNavBean()
	{
		super();
		// The inherited link list starts empty, and the constructor gives the alerts row a plain
		// placeholder.
		m_asLinks = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		m_asRows = new String[]
		{	
			"Alerts <br>"
		};
	}
	/**
	 * Define the signature for the request and
	 * the highlighted sub menu
	 * @param request
	 * @param nSubMenu
	 */
	public void set(HttpServletRequest request, int nSubMenu)
	{
		AustinContext austinContext = AustinContext.getCurrentContext();
		int sUserId = austinContext.getSecurityContext().getUserId();
		int	effCmpId = austinContext.getCompanyId();
		// A missing action parameter becomes an empty string before it reaches super.set.
		String sAction = StringUtils.checkString(request.getParameter("alerts_display_doit"),"");
		try {
			HashMap hmEvtInfo;
			// Maps each group id to its own level-to-count map, sized to the number of groups.
			HashMap hmGroup = new HashMap(EventXML.groups.length);
			int i;
			for(i=0; i<EventXML.groups.length; i++)
			{
				// Every level is seeded with "0" so a group or level the query does not return
				// still renders, and displayAlertGroup can parse a number for it.
				hmEvtInfo = new HashMap(4);
				hmEvtInfo.put("ERR","0");
				hmEvtInfo.put("INF","0");
				hmEvtInfo.put("SYS","0");
				hmEvtInfo.put("WAR","0");
				hmGroup.put(EventXML.groups[i],hmEvtInfo);
			}
			// Each result row is read as group id, level, count, for this company, the user
			// recipient type, this user id and the deleted status value.
			String[][] data = QueryExec.evtGetNewUserAlerts(ThreadResource.getResourceForCurrentThread().getDBContext(),effCmpId, RecipientTypeEnum.USER_ENUM.db, sUserId, ActionableStatusEnum.DELETED_ENUM.db);
			for(i=0; i<data.length; i++)
			{
				// A group id must be one of EventXML.groups, or the lookup gives null. For
				// example, the row {g, "ERR", "3"} replaces g's ERR seed of "0" with "3".
				hmEvtInfo = (HashMap)hmGroup.get(data[i][0]);
				hmEvtInfo.put(data[i][1],data[i][2]);
			}
			//begin: table
			m_asRows[0] = "";
			// The table background colour comes from the current look; the header cells follow.
			m_asRows[0]+="<table width='100%' border=0 bgcolor='" + austinContext.getGUIContext().getLook().getTableBackGroundColor()+ "' cellpadding=0 cellSpacing=1>";
			m_asRows[0]+="<tr bgcolor='#a4a4a4'>";
			m_asRows[0]+="<td> <font color='#000000' size='1'><b> "+austinContext.getMessage(ResourceList.COMMON_INFO_ALERTS_GROUP)+" </b></font></td>";
			// These four image header cells sit above the four count columns that
			// displayAlertGroup appends in ERR, INF, SYS, WAR order.
			m_asRows[0]+="<td align=center> "+austinContext.getImageString(1536, -1, -1, "center")+" </td>";
			m_asRows[0]+="<td align=center> "+austinContext.getImageString(1538, -1, -1, "center")+" </td>";
			m_asRows[0]+="<td align=center> "+austinContext.getImageString(1544, -1, -1, "center")+" </td>";
			m_asRows[0]+="<td align=center> "+austinContext.getImageString(1546, -1, -1, "center")+" </td>";
			m_asRows[0]+="</tr>";
			for(i=0; i<EventXML.groups.length; i++)
			{
				m_asRows[0]+="<tr>";
				// groups and groupsAbbr are read by the same index, so the abbreviation passed as
				// the label must match the group id.
				m_asRows[0]+= displayAlertGroup((HashMap)hmGroup.get(EventXML.groups[i]), EventXML.groups[i], EventXML.groupsAbbr[i]);
				m_asRows[0]+="</tr>";
			}
			m_asRows[0]+="</table>";
			// end: table
		}
		catch (AustinException austinException)
		{
			// When the alert query fails, the table is replaced by this link markup, and super.set
			// below still runs.
			m_asRows[0]=Tools.displayLink(264);
		}
		String lookName = austinContext.getGUIContext().getLook().getName();
		// menu images: the professional look uses a different "open" image
		int imgOver = 1749;
    	int imgOut = 1753;
    	if (lookName.equals(LookEnum.PROF_LOOK_ENUM.toString())) 
    	{
    		imgOver = 1750;
    	}
		super.set(nSubMenu, imgOver, imgOut, sAction);
	}

	/**
	 * Build the html for alert groups. 
	 * 
	 * @param hmLevel alert information
	 * @param group_id group to display
	 * @param label label for the group
	 * @return html for the alert groups
	 */
	private static String displayAlertGroup(HashMap hmLevel, String group_id, String label)
	{
		AustinContext.getCurrentContext();
		String grpname = "";
		// Turns the group abbreviation into the shown name; if no branch matches, grpname stays
		// empty and the name cell is blank.
		if(label == "IMP")
			grpname = "IMPORT";
		else if(label == "PRO")
			grpname = "CATALOG";
		else if(label == "EXP")
			grpname = "EXPORT";
		else if(label == "GAT")
			grpname = "GATEWAY";
		else if(label == "UTI")
			grpname = "UTILITIES";
		else if(label == "WOR")
			grpname = "WORKFLOW";

		String tmp = "<td bgcolor='#b4b4b4'><font color='#000000' size='1'><b>"+grpname+"</b></font></td>";
		// Counts are strings, either from the query or from the "0" seed, so each is parsed here;
		// a non-numeric value throws NumberFormatException.
		int nerr = Integer.parseInt(hmLevel.get("ERR").toString());
		int ninf = Integer.parseInt(hmLevel.get("INF").toString());
		int nsys = Integer.parseInt(hmLevel.get("SYS").toString());
		int nwar = Integer.parseInt(hmLevel.get("WAR").toString());
		// A positive count becomes a link carrying the level and group id; zero shows a blank
		// cell. For example, nerr=3 for group g gives link text 3 with
		// alert_level=ERR&alert_group_id=g. Cell shades alternate between columns.
		tmp += (nerr>0
				? "<td bgcolor='#d4d4d4' align=center><a href='"+Tools.getURL(264)+"?doit=display&alert_level=ERR&alert_group_id="+group_id+"'> " + nerr + " </a></td>"
				: "<td bgcolor='#d4d4d4' align=center> &nbsp; </td>"
			   );
		tmp += (ninf>0
				? "<td bgcolor='#c4c4c4' align=center><a href='"+Tools.getURL(264)+"?doit=display&alert_level=INF&alert_group_id="+group_id+"'> "+ ninf + " </a></td>"
				: "<td bgcolor='#c4c4c4' align=center> &nbsp; </td>"
			   );
		tmp += (nsys>0
				? "<td bgcolor='#d4d4d4' align=center><a href='"+Tools.getURL(264)+"?doit=display&alert_level=SYS&alert_group_id="+group_id+"'> "+ nsys + " </a></td>"
				: "<td bgcolor='#d4d4d4' align=center> &nbsp; </td>"
			   );
		tmp += (nwar>0
				? "<td bgcolor='#c4c4c4' align=center><a href='"+Tools.getURL(264)+"?doit=display&alert_level=WAR&alert_group_id="+group_id+"'> "+ nwar + " </a></td>"
				: "<td bgcolor='#c4c4c4' align=center> &nbsp; </td>"
			   );

		return tmp;
		
	}
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.jspTools.LinksNavBean#display()
	 */
	@Override
	public String display()
	{
		return super.display(m_asRows);
	}
}
