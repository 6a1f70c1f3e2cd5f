package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Enumeration;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is design to manage backlinks. A backlink is a piece of information that is sent
 * across pages. When this backlink renders as a back button, the receiver is able to bring you
 * back where you came from.
 */
public class BackLink
{
	/**
	 * Version de la classe
	 */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/BackLink.java#1 $";
    private static final String cvsTagName = "$Name$";

	/**
	 * Copyright Message.
	 */
	public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. "
		+ "Copyright Examplesoft Ltd. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
		+ "by GSA ADP Schedule Contract with Examplesoft Ltd.";
	
	/**
	 * Nom de la backLink (field)
	 */
	public static final String sBL_NAME="sBackLink";

	// Counter used to build unique form names
	private static int seq = 0;
	
	// Encoding and decoding:
	private static final char cDELIM = '$';
	private static final char cINNER_DELIM = '|';
	/**
	 * Separators are doubled characters. encodeTxt puts a backslash before every single '$' and
	 * '|', so encoded text never holds "$$" or "||" itself.
	 */
	private static final String sDELIM = cDELIM+""+cDELIM+"";
	private static final String sINNER_DELIM = cINNER_DELIM+""+cINNER_DELIM+"";
	
	// Attributes:
	private String sLink; // Contains the encoded sequence of request
	private String sFormName;
	
	/**
	 * This class contains an URL, an information message and
	 * HTML text that would eventually need
	 */
	public class UrlMsgHtmlRest {
		public String sUrl; // URL of the page
		public String sMsg; // Text shown in the button
		public String sHtml; // Hidden fields for cancel or send data back to the page.
		public String sRest; // Rest of the sequence.
		
		/**
		 * Reads the enclosing instance's sLink on every construction, so each getFirstLink call
		 * parses the current chain again.
		 */
		public UrlMsgHtmlRest ()
		{
			this.sUrl=null;
			this.sMsg=null;
			this.sHtml=null;
			this.sRest=null;
			// Decoding.
			Separator sepDelim=new Separator(sLink,sDELIM);
			// First element.
			String sFirst=sepDelim.sBefore;
			// sBefore is taken as the newest link and sAfter as the older links. For
			// "g||h||i$$d||e||f", sRest is "d||e||f".
			this.sRest=sepDelim.sAfter;
			// Decoding First Element:
			Separator sepInner=new Separator(sFirst,sINNER_DELIM);
			this.sUrl=decodeTxt(sepInner.sBefore);
			// The message is the text up to the next "||" and the HTML is the rest, giving "h" and
			// "i" in the example above.
			Separator sepInnerLast=new Separator(sepInner.sAfter,sINNER_DELIM);
			this.sMsg=decodeTxt(sepInnerLast.sBefore);
			this.sHtml=decodeTxt(sepInnerLast.sAfter);
		}
	}
	
	/**
	 * Constructs a BackLink with a sequence of links that has previousely been built.
	 * @param sLink
	 */
	public BackLink(String sLink)
	{
		// Keeps link:
		this.sLink=StringUtils.replaceString(StringUtils.checkString(sLink,""),"\"","&quot;");
		// Each instance gets its own form name (form0, form1, ...) so several back buttons on one
		// page each submit their own form.
		this.sFormName="form"+(seq++);
	} // End of Constructor.
	
	/**
	 * Create a new backlink with a specific request
	 * @param request
	 */
	public BackLink(HttpServletRequest request)
	{
		// A non-empty parameter has each "$$$" turned into "&" before use. An empty or absent one
		// is passed through, and the other constructor turns null into "".
		this("".equals(StringUtils.checkString(request.getParameter(sBL_NAME),""))?request.getParameter(sBL_NAME):StringUtils.replaceString(request.getParameter(sBL_NAME),"$$$","&"));
	} // End of Constructor.
	
	/**
	 * Gives the encoded chain of links.
	 * @return encoded chain of links
	 */
	public String getCurrent()
	{
		return sLink;
	} // End of getCurrent method.

	/**
	 * Adds a link before the current link in the chain.
	 */
	public BackLink addNewLink(String sUrl,String sMsg,String sHtml)
	{
		// Encodes URL, Message and HTML
		// Creates a new link when you don't push a back button.
		String sNewLinkStr=encodeTxt(sUrl)+sINNER_DELIM+encodeTxt(sMsg)+sINNER_DELIM+encodeTxt(sHtml);
		BackLink blReturn=null;
		// An empty chain gets no leading "$$", so the new link is not followed by an empty entry.
		// For example, "a||b||c" plus ("d","e","f") gives "d||e||f$$a||b||c". This instance is
		// left unchanged.
		if (sLink.equals(""))
			blReturn=new BackLink(sNewLinkStr);
		else
			blReturn=new BackLink(sNewLinkStr+sDELIM+sLink);
		return blReturn;
	} // End of addNewLink method

	/**
	 * Builds hidden fields out of all the request parameters, to be put back in a HTML
	 * form.
	 */
	public static String makeHiddenOutOfRequestParameters(ServletRequest request)
	{
		String sRetour="";
		StringBuffer sbRetour=new StringBuffer();
		// Enumere les parametres
		Enumeration e=request.getParameterNames();
		String sKeyParam="";
		// On les met dans des parametres hidden
		while (e.hasMoreElements())
		{
			sKeyParam=(String)e.nextElement();
			String[] sValParams=request.getParameterValues(sKeyParam);
			if (sValParams!=null)
			{
				for (int i=0;i<sValParams.length;i++)
				{
					sbRetour.append("<input type=\"hidden\" name=\""+escapeAttribute(sKeyParam)+"\" value=\""+escapeAttribute(sValParams[i])+"\">");
				}
			}
		}
		sRetour=sbRetour.toString();
		return sRetour;
	} // End of makeHiddenOutOfRequestParameters method

	/**
	 * Builds hidden fields out of the request parameters, but excludes sBackLink
	 */
	public static String makeHiddenOutOfRequestParameters2(ServletRequest request)
	{
		String sRetour="";
		StringBuffer sbRetour=new StringBuffer();
		// Enumere les parametres
		Enumeration e=request.getParameterNames();
		String sKeyParam="";
		// On les met dans des parametres hidden
		while (e.hasMoreElements())
		{
			sKeyParam=(String)e.nextElement();
			String[] sValParams=request.getParameterValues(sKeyParam);
			// sBackLink is left out so the caller can add its own chain field, for example with
			// getIntoForm, without sending two values.
			if ((sValParams!=null)&&(!sBL_NAME.equals(sKeyParam)))
			{
				for (int i=0;i<sValParams.length;i++)
				{
					sbRetour.append("<input type=\"hidden\" name=\""+escapeAttribute(sKeyParam)+"\" value=\""+escapeAttribute(sValParams[i])+"\">");
				}
			}
		}
		sRetour=sbRetour.toString();
		return sRetour;
	} // End of makeHiddenOutOfRequestParameters2 method

	/**
	 * Escapes a text so that it can be placed in a double-quoted HTML attribute.
	 */
	private static String escapeAttribute(String sTxt)
	{
		if (sTxt==null)
		{
			return null;
		}
		// '&' must be replaced first; otherwise the '&' in the &quot; produced next would be
		// escaped again.
		String sRes=StringUtils.replaceString(sTxt,"&","&amp;");
		sRes=StringUtils.replaceString(sRes,"\"","&quot;");
		return sRes;
	} // End of escapeAttribute method

	/**
	 * Displays a back button html code corresponding to the first link in the chain.
	 */
	public String displayBackButton()
	{
		String sRetour="";
		// An empty chain renders nothing, and displayBackTable then wraps an empty row.
		if (sLink.equals(""))
		{
			// Displays nothing when there is no link
		}
		else
		{
			getFirstLink();
			sRetour=getBackButtonForm()+"<td>"+getBackButtonWithoutFormWithoutTable()+"</td>";
		} // End when there is a link
		return sRetour;
	} // End of displayBackButton method

	/**
	 * Displays a back button html code corresponding to the first link in the chain.
	 */
	public String getBackButtonWithoutFormWithoutTable()
	{
		UrlMsgHtmlRest umhr=getFirstLink();
		return UtilBean.getBackLinkButton(umhr.sMsg,sFormName);
	} // End of getBackButtonWithoutFormWithoutTable method

	/**
	 * Return the name of the form
	 */
	public String getBackButtonFormName()
	{
		return sFormName;
	} // End of getBackButtonFormName method

	/**
	 * Displays a back button html code corresponding to the first link in the chain.
	 */
	public String getBackButtonForm()
	{
		// Get the bouton :
		UrlMsgHtmlRest umhr=getFirstLink();
		// Make a form:
		String sRetour="<form method=post name='"+sFormName+"' action=\""+escapeAttribute(umhr.sUrl)+"\" onsubmit='return true'>\n"+
			umhr.sHtml+"\n"+
			"<input type=hidden name="+sBL_NAME+" value=\""+umhr.sRest+"\">\n"+
			"</form>\n";
		return sRetour;
	} // End of getBackButtonForm method
	

	/**
	 * Displays a hidden field to insert to a form.
	 */
	public String getIntoForm()
	{
		// Creation of an hidden field:
		return "<input type=hidden name="+sBL_NAME+" value=\""+sLink+"\">";
	} // End of getIntoForm method

	/**
	 * Displays a back button html code corresponding to the first link in the chain.
	 */
	public String displayBackTable()
	{
		String sRetour="";
		sRetour="<table border=0 cellspacing=0 cellpadding=0><tr>"+displayBackButton()+"</tr></table>";
		return sRetour;
	} // End of displayBackTable method

	/**
	 * Encodes a document. To encode it :
	 * 1) replaces all the characters \  with the sequence '\'+ '\'
	 * 2) replaces all the characters $  with the sequence '\'+ '$'
	 * 3) replaces all the characters |  with the sequence '\'+ '|'
	 * 4) replaces all the characters "  with the sequence '&quot;'
	 * 5) replaces all the characters '  with the sequence '\'+ '\''
	 */
	private static String encodeTxt(String sTxt)
	{
		String sRes="";
		// Null and empty text both encode to "", so an absent URL, message or HTML gives an empty
		// field between the "||" separators.
		if (sTxt==null)
		{
			return "";
		} // End of handling null text
		else if (sTxt.length()==0)
		{
			return "";
		} // End of handling text with no length
		else
		{
			sRes=sTxt;
			// Escape '\':
			sRes=StringUtils.replaceString(sRes,"\\","\\\\");
			// Escape '$':
			sRes=StringUtils.replaceString(sRes,""+cDELIM,"\\"+cDELIM);
			// Escape '|':
			sRes=StringUtils.replaceString(sRes,""+cINNER_DELIM,"\\"+cINNER_DELIM);
			// Escape "
			sRes=StringUtils.replaceString(sRes,"\"","&quot;");
			// Escape '
			sRes=StringUtils.replaceString(sRes,"'","\\'");
		} // End of handling real HTML
		return sRes;
	} // End of encodeTxt method

	/**
	 * Decodes a document encoded by encodeTxt. To decode it :
	 * 1) replaces all the sequence '\' + '\'' with the character  '
	 * 2) replaces all the sequence '&quot;' with the character  "
	 * 3) replaces all the sequence '\' + '|' with the character  |
	 * 4) replaces all the sequence '\' + '$' with the character  $
	 * 5) replaces all the sequence '\' + '\' with the character  \
	 */
	private static String decodeTxt(String sTxt)
	{
		String sRes="";
		if (sTxt==null)
		{
			return "";
		} // End of handling null text
		else if (sTxt.length()==0)
		{
			return "";
		} // End of handling text with no length
		else
		{
			sRes=sTxt;
			// Escape \'
			sRes=StringUtils.replaceString(sRes,"\\'","'");
			// Escape "
			sRes=StringUtils.replaceString(sRes,"&quot;","\"");
			// Escape '|':
			sRes=StringUtils.replaceString(sRes,"\\"+cINNER_DELIM,""+cINNER_DELIM);
			// Escape '$':
			sRes=StringUtils.replaceString(sRes,"\\"+cDELIM,""+cDELIM);
			// Escape '\':
			sRes=StringUtils.replaceString(sRes,"\\\\","\\");

		} // End of handling real HTML
		return sRes;
	} // End of decodeTxt method

	/**
	 * Returns the first back link (url,message,html) of the sequence.
	 */
	public BackLink.UrlMsgHtmlRest getFirstLink()
	{
		return new BackLink.UrlMsgHtmlRest();
	} // End of getFirstLink method

	public static void main(String[] args)
	{
		try
		{
			BackLink bl=new BackLink("");
			bl=bl.addNewLink("a","b","<input onsubmit='$$hello||world'>");
			bl=bl.addNewLink("d","e","f");
			bl=bl.addNewLink("g","h","onsubmit=\"i='$i'; b=\\\"alex $$ sample ||\\\"\"");
			// Prints the encoded chain, newest link first.
			System.out.println(bl.sLink);
		} // End of try catch statement
	catch (Exception e)
		{
			e.printStackTrace();
		}
		System.exit(0);
	} // End of main method
	
} // End of class
