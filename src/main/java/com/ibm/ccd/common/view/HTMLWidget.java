package com.ibm.ccd.common.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;
import com.ibm.ccd.common.web.webobjects.controls.BinaryInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.ExternalContentReferenceCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.URLInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.controls.LookupTableEntryInputCtrl;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.parser.SerializedSearchUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * Helper class to produce the HTML code for various input widgets.
 * 
 */
public class HTMLWidget {

   public static final String copyright =
    	   "Licensed Material - Property of Example Corp , 5724-I68."
    	   + " Copyright Example Corp. 2000, 2007 - All Rights Reserved."
    	   + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static Logger logger = Logger.getLogger(HTMLWidget.class.getName());

    /** indicates whether the select input should include a "" blank option */
    public static boolean ADD_IS_EMPTY_SELECT = true;
    public static boolean DONT_ADD_IS_EMPTY_SELECT = false;
    
    private static String CMP_DOC_STORE_URL = "doc_store_url"; //$NON-NLS-1$
    
    /**
     * Constants used by getInputWidget method. Each signifies whether the
     * widget is getting used for editing, bulk assignment, or aggregate 
     * search.
     */
    public static int EDIT_VIEW = 0;
    public static int AGG_SEARCH_VIEW = 1;
    public static int BULK_VIEW = 2;
    
    /** Retrieves the base URL of the document store for the current company,
     *  cached in the session after the first lookup.
     */
    public static String getImageBaseURL(DirectoriesEnum anEnum) 
    		throws AustinException {
        String currentAppServerURL;

        AustinContext ctx = AustinContext.getCurrentContext();
        ISessionContext sc = ctx.getSessionContext();
        // The session key does not depend on anEnum, so the first URL stored in a session is
        // returned for every later directory until the session ends.
        currentAppServerURL = (String) sc.getFromSession(CMP_DOC_STORE_URL);
        if (currentAppServerURL == null) {
            currentAppServerURL = FileUtils.getWebDirOffSupplierBase(ctx.getCompanyId(), anEnum.str);
            sc.saveIntoSession(CMP_DOC_STORE_URL, currentAppServerURL);
        }
        return currentAppServerURL;
    }
    
    /**
     * Gets the predicate select input for a particular BasicTypeEnum
     * @param type  The BasicTypeEnum of interest.
     * @param predName  The name of the generated control.
     * @param predValue  The value of the generated control (may be null).
     * @param addEmpty Not used.
     * @return The SelectInputCtrl object for the predicate input.
     */
    public static SelectInputCtrl getPredicateWidgetForType(
    		BasicTypeEnum type,
    		String predName,
    		String predValue,
    		boolean addEmpty) {
        SelectInputCtrl res = null;
        // One option per predicate valid for the type, in the order returned.
        SearchPredicateEnum[] searchPredicates = SerializedSearchUtils.getSearchPredicatesValidForBasicType(type);
        String[] labels = new String[searchPredicates.length];
        String[] values = new String[searchPredicates.length];
        for (int i = 0; i < searchPredicates.length; i++) {
            labels[i] = searchPredicates[i].toString();
            values[i] = searchPredicates[i].db;
        }
        res = new SelectInputCtrl(predName, labels);
        if (res != null) {
        	res.setValue(predValue);
        }
        return res;
    }

    public static InputCtrl getInputWidget(
    	    BasicTypeEnum type,
    	    String formName,
    	    String name,
    	    String value,
    	    int length,
    	    String[] values,
    	    int iViewType,
    	    DirectoriesEnum anEnum)
    	    throws AustinException {
    	// Passes no lookup table and maxLength 0, so no maximum length is set.
    	return HTMLWidget.getInputWidget(type, formName, name, value, length, values, iViewType, anEnum, null /*lkpTableName */, 0);
    }

    public static InputCtrl getInputWidget(
    	    BasicTypeEnum type,
    	    String formName,
    	    String name,
    	    String value,
    	    int length,
    	    String[] values,
    	    int iViewType,
    	    DirectoriesEnum anEnum,
    	    String lkpTableName)
    	    throws AustinException {
    	// maxLength 0 leaves the text input limit untouched.
    	return HTMLWidget.getInputWidget(type, formName, name, value, length, values, iViewType, anEnum, lkpTableName, 0);
    }

    /**
     * Gets the widget for editing an attribute.
     *
     * @param type  The BasicTypeEnum for the node.
     * @param formName  The name of the form the widget will reside in.
     * @param name  The name of the widget, should differentiate between instances of same attributes.
     * @param value  The current value.
     * @param length  The length of the field.
     * @param values  The values for non-textual attributes.
     * @param iViewType  Indicates how the widget will be used, valid values are EDIT_VIEW, AGG_SEARCH_VIEW, BULK_VIEW.
     * @param anEnum  The directory used to resolve the image base URL.
     * @param lkpTableName  The lookup table name, or null.
     * @param maxLength  The maximum input length for text inputs; ignored if not positive.
     * @return The input control, or null for unsupported types.
     */
    public static InputCtrl getInputWidget(
        BasicTypeEnum type,
        String formName,
        String name,
        String value,
        int length,
        String[] values,
        int iViewType,
        DirectoriesEnum anEnum,
        String lkpTableName,
        int maxLength)
        throws AustinException {
        InputCtrl res;
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // Any view type other than the three constants is reported through
        // Assertion.fellThroughSwitch before a widget is built.
        if ((iViewType != EDIT_VIEW) && (iViewType != AGG_SEARCH_VIEW) &&
        	(iViewType != BULK_VIEW)) {
        	Assertion.fellThroughSwitch(iViewType);
        }
        // Type numbers not listed here, such as 6 and 14, produce null.
        switch (type.num) {
            case 0:
            case 7:
            case 18:
            {
                // EDIT and BULK views have to use actual Binary Input
                if ((iViewType == EDIT_VIEW) || (iViewType == BULK_VIEW)) {
                	res = new BinaryInputCtrl(
                			type, name, value, HTMLWidget.getImageBaseURL(anEnum), 
                			formName, anEnum.str);
                } else {
                	// Aggregate search gets a plain 40-column text box, so getImageBaseURL is not
                	// called in that view.
                	res = new TextInputCtrl(name, value, 40);
                }
                break;
            }
            case 1:
                res = new TextInputCtrl(name, value, 40);
                break;
            case 2:
            case 11:
                res = new TextInputCtrl(name, value, 20);
                break;
            case 3:
                // The control is built with a null value; the current value reaches it only
                // through init.
                res = new DateInputCtrl(name, null);
                res.init(new String[] { value });
                break;
            case 4:
            	res = TimezoneEnum.newDropDown(name, value);
            	((SelectInputCtrl) res).setNoneOptionIncluded(true);
                break;
            case 5:
            	 // extract whether flag attributes as drop down or check box
            	boolean isFlagAChkBox =
            		"false".equalsIgnoreCase(Configuration.getValue("display_flag_attributes_as_dropdown_list","true")); //$NON-NLS-1$ //$NON-NLS-2$
             if(isFlagAChkBox) {
            	 res = makeCheckboxWidget(name, value, "");
             } else {	
            	 res = new SelectInputCtrl(
                    name,
                    new String[] {
                        ctx.getMessage(ResourceList.COMMON_INFO_FALSE),
                        ctx.getMessage(ResourceList.COMMON_INFO_TRUE)},
                    new String[] { "false", "true" });
                ((SelectInputCtrl) res).setNoneOptionIncluded(true);
             }
                    	
                break;
            case 8:
            case 19:
            case 20:
                // EDIT and BULK views have to use actual URL Input
            	if ((iViewType == EDIT_VIEW) || (iViewType == BULK_VIEW)) {
                	res = new URLInputCtrl(name, value, null, formName);
                } else {
                    res = new TextInputCtrl(name, value, 40);
                }
                break;
            case 9:
                res =
                    new TextInputCtrl(
                        name,
                        WebWidgetRenderer.formatAsInteger(value),
                        20);
                break;
            case 10:
            {
            	// A null lookup table name gives a plain select over values; either way the
            	// current value is set afterwards.
            	if (lkpTableName == null) {
                    res = new SelectInputCtrl(name, values);
            	} else {
            		res = LookupTableEntryInputCtrl.newCtrl(lkpTableName, formName, name, values, false);
            	}
                res.setValue(value);
                break;
            }
            case 12:
            case 17:
                res = new SelectInputCtrl(name, values);
                ((SelectInputCtrl) res).setValue(value);
                break;
            case 13:
                res = new TextInputCtrl(name, value, length, true);
                break;
            case 15:
            	// Counters are shown formatted as integers and cannot be edited.
            	TextInputCtrl ctrl = new TextInputCtrl(name, WebWidgetRenderer.formatAsInteger(value), 40);
            	ctrl.setDisabled(true);
                res = ctrl;
                break;
            case 16:
            	res = new TextInputCtrl(name, value, length);
                break;
            case 21:
            	res = new TextInputCtrl(name, value, length);
            	break;
            case 22:
            {
                // EDIT and BULK views have to use actual external content reference input
            	if ((iViewType == EDIT_VIEW) || (iViewType == BULK_VIEW)) {
            		res = new ExternalContentReferenceCtrl(
            				name, value, 
            				HTMLWidget.getImageBaseURL(anEnum), formName);
                } else {
                	res = new TextInputCtrl(name, value, 40);
                }
            	break;
            }
            default:
                res = null;
                break;
        }
        if (res != null) {
        	// The maximum length reaches only TextInputCtrl instances, including the plain text
        	// boxes used in search view; zero or a negative value leaves the control's own limit.
        	if ((res instanceof TextInputCtrl) && (maxLength > 0)) {
        		((TextInputCtrl) res).setMaxLength(maxLength);
        	}
        }
        return res;
    } 

    /**
     * Creates the checkbox widget. This is added to allow flag attributes
     * to display as checkbox when said property is set to false
     * @param name
     * @param value
     * @param extra
     * @return CheckboxInputCtrl
     */
    private static CheckboxInputCtrl makeCheckboxWidget(
    		String name, String value, String extra) {
	boolean isChecked = false;

	// Only "true" in any case ticks the box; "yes", which the view side accepts, leaves it
	// unticked here. A ticked box submits "TRUE".
	if ( ( value != null ) && ( value.toUpperCase().equals( "TRUE" ) ) ) { //$NON-NLS-1$
		isChecked = true;
	}
	
	CheckboxInputCtrl ctrl = 
		new CheckboxInputCtrl( name, "TRUE", isChecked ); //$NON-NLS-1$
	
	return ctrl;
}

/** Gets the viewable string equivalent for an attribute
  *
  * @param type  The BasicTypeEnum of interest.
  * @param value  Same string used for edit widget.
  * @param extra  Extra HTML appended to the generated markup.
  * @param anEnum  The directory enum; not used for rendering.
  * @return Text string representing the given attribute.
  *
  */
public static String getViewWidget(
	INode node,
	BasicTypeEnum type,
	String value,
	String extra,
	DirectoriesEnum anEnum)
	throws AustinException {
	// Defaults to two decimals for number-type values.
	return getViewWidget (node, type, value, extra, anEnum, 2);
}

/** Gets the viewable string equivalent for an attribute
 *
 * @param type  The BasicTypeEnum of interest.
 * @param value  Same string used for edit widget.
 * @param extra  Extra HTML appended to the generated markup.
 * @param anEnum  The directory enum; not used for rendering.
 * @param precision The number of decimals to display on a number-type widget.
 * @return Text string representing the given attribute.
 *
 */
public static String getViewWidget(
	INode node,
	BasicTypeEnum type,
	String value,
	String extra,
	DirectoriesEnum anEnum,
	int precision)
	throws AustinException {
	String res;
	AustinContext ctx = AustinContext.getCurrentContext();
	switch (type.num) {
		case 0 :
			if (StringUtils.checkString(value, null) == null)
				res = "";
			else {
				// The same value is encoded twice: for the JavaScript string in onClick and,
				// separately, escaped for the visible HTML text.
				String jsValue = encodeForJavaScript(value);
				res = "<table border='0' cellspacing='0' cellpadding='0'><tr><td nowrap>"+StringUtils.escapeForHTML(value)+"</td><td>";
				res += UtilBean.getSubmitButtonJS(ctx.getImage(1589),
						ctx.getMessage(ResourceList.CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW), 
						new StringBuilder().append("onClick='if (\"").append(jsValue).append("\" != \"\") ")
						.append(" {")
                          .append("   var image_win = openTrigoPopupWin( encodeURI(\"" + //$NON-NLS-1$
                                  "/ccd_connectivity/file_download.jsp?file_name=") //$NON-NLS-1$
                                  .append(jsValue) //$NON-NLS-1$
                                  .append("\"));") //$NON-NLS-1$
                          .append(" }; return false;'").toString(), //$NON-NLS-1$
                      true, null); 

				res += "</td></tr></table>";
			}
			break;
		case 1 :
			res = "";
			break;
		case 2 :
			// Format currency with the given number of decimal places
			String price = CurrencyHelper.formatCurrencyForWidget(value, precision, ctx.getLocaleContext().getLocale());
			if ("".equals(price))
				res = "";
			else
				res = price;
			break;
		case 3 :
			if ( StringUtils.checkString(value, null, true) == null) {
				res = "";
			} else {

                try {
                	//Parse the value assuming US locale first.
                	Date dateValue = DateGlobalizationHelper.parseDate(
                			value,DateInputCtrl.get_dateTimeOutputFormat(
                					node.isDateOnly()? DateInputCtrl.DATE_ONLY : DateInputCtrl.DATE_TIME),
                			Locale.US, false);
					if (dateValue == null) {
						dateValue = DateGlobalizationHelper.parseDate(
								value, "EEE MMM dd HH:mm:ss zzz yyyy", //$NON-NLS-1$
								Locale.US, false);
					}
                	if (dateValue == null) {                		
                    	//Parsing assuming US locale failed; reparse using the locale of the caller.
                		dateValue = DateGlobalizationHelper.parseDate(
								value,
								ctx.getLocaleContext().getLocale());
                    }
                    String dateOut;
                    if (node.isDateOnly()) {
                    	dateOut = DateGlobalizationHelper.formatDate(dateValue,
                    			DateInputCtrl.get_dateTimeOutputFormat(DateInputCtrl.DATE_ONLY),
                    			ctx.getLocaleContext().getLocale());
                    } else {
                    	dateOut = DateGlobalizationHelper.formatDate(dateValue,
                    			DateInputCtrl.get_dateTimeOutputFormat(DateInputCtrl.DATE_TIME),
                    			ctx.getLocaleContext().getLocale());
                    }
                    String tooltip = DateGlobalizationHelper.getDateToolTip(dateValue, ctx.getLocaleContext().getLocale());
                    res = "<span title='" + tooltip + "'>" + dateOut + "</span>";
                } catch (TypeConversionException tce) {
                	//Cannot be formatted based upon locale specific date formatting.
                    res = StringUtils.escapeForHTML(value);
                } catch (ParseException pe) {
                	//Cannot be formatted based upon locale specific date formatting.
                    res = StringUtils.escapeForHTML(value);
                }
            }
            break;
            
        case 4 :
        	if ( StringUtils.checkString(value, null, true) == null) {
        		res = "";
        	} else {
        		res = TimezoneEnum.getEnumFromDbName(value).toString();
        	}
            break;
        case 5 :
        	
        	// extract whether flag attributes as drop down or check box
        	boolean isFlagAChkBox =
        		"false".equalsIgnoreCase(Configuration.getValue("display_flag_attributes_as_dropdown_list","true")); //$NON-NLS-1$ //$NON-NLS-2$
        	if(isFlagAChkBox) {
        		// Checkbox mode ticks the box for "true" or "yes" in any case; null and anything
        		// else show unticked. Dropdown mode localizes only the exact lowercase "true" and
        		// "false" and shows other values as they are, escaped.
        		if ( value != null && ( "true".equalsIgnoreCase( value.toUpperCase() ) || "yes".equalsIgnoreCase( value.toUpperCase() ) ) ) {
        			res = "<input type=checkbox "+extra+" checked disabled>";
        		} else {
        			res = "<input type=checkbox "+extra+" disabled>";
        		}
        	} else if (value == null) {
        		res = "";
        	} else {
        		if ("true".equals(value.toString())) { //$NON-NLS-1$
        			value = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
        		} else if ("false".equals(value.toString())) { //$NON-NLS-1$
        			value = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
        		}	
        		res = StringUtils.escapeForHTML(value);
        	}
            break;
        case 7 :
        case 18 :
        {
        	if (StringUtils.checkString(
                    value,
                    null)
                    == null) {
                // An empty value shows the fixed 30 by 30 image instead of a link.
                res = "<img alt=\"" + ctx.getImageAlt(1562)+"\" "
                		+ " src=\"" + ctx.getImageSrc(1562)+"\" "
                		+ " border=0 align=absmiddle width=30 height=30>";
        	} else {
            	// URL-encode the file name
            	String imageNameEncode = null;
                try {
                    // URLEncoder turns a space into '+', so "my file.jpg" becomes "my+file.jpg".
                    // If the encoding is rejected, the raw name is used and an error is logged.
                    imageNameEncode = 
                        URLEncoder.encode(value, "UTF8"); //$NON-NLS-1$
            	}
            	catch (UnsupportedEncodingException e) {
            	    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNSUPPORTED_ENCODING));
            	    imageNameEncode = value;
            	}
            	
            	// Now construct the URL for the file download servlet
            	String filePath = 
            	    "/ccd_connectivity/file_download.jsp?file_name=" //$NON-NLS-1$
            	    + imageNameEncode;
            	// One encoded value fills both alt attributes, the double-quoted and the
            	// single-quoted one.
            	String attrValue = encodeForHTMLAttribute(value);
            	res = "<img alt=\"" + attrValue +"\" "
                        + " src=\"" + filePath + extra +"\" "
                        + " border=0 align=absmiddle alt='[ "+attrValue+" ]' "
                        + " onError='this.src=\""+ctx.getImageSrc(1560)+"\";this.alt=\""+ctx.getImageAlt(1560)+": "+encodeForJavaScript(value)+"\"'>";
            }
            break;
        }
        case 8 :
        case 19 :
            if (StringUtils.checkString(
                    value,
                    null)
                    == null) {
                res = "<img alt=\"" + ctx.getImageAlt(1562)+"\" "
                		+ " src=\"" + ctx.getImageSrc(1562)+"\" "
                		+ " border=0 align=absmiddle width=30 height=30>";
        	} else {
        		// For URL types the value itself is the image source, with extra placed after a
        		// space inside the src attribute.
        		String attrValue = encodeForHTMLAttribute(value);
        		res = "<img alt=\"" + attrValue +"\" "
        	       + " src=\"" + attrValue +" "+ extra +"\" "
        	       + " border=0 align=absmiddle alt='[ "+attrValue+" ]' "
                   + " onError='this.src=\""+ctx.getImageSrc(1560)+"\"; this.alt=\""+ctx.getImageAlt(1560)+": "+encodeForJavaScript(value)+"\"'>";
        	}
            break;
        case 9 :
            // A null value yields null here, not an empty string.
            res = (value == null) ? null : StringUtils.escapeForHTML(value);
            break;
        case 10 :
            String val = LookupTable.getKeyFromIdIfLookupTable(node, value);
            res = StringUtils.escapeForHTML(val);
            // Newlines become <BR> only after escaping; the other order would escape the inserted
            // tags into visible text.
            res = StringUtils.replaceString(res, "\n", "<BR>"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
        case 11 :
		case 12 :
			if (StringUtils.checkString(value, null, true) == null) {
				res = "";
			} else {
				// A value that is not numeric throws NumberFormatException out of this method.
				res =
					NumberGlobalizationHelper.formatNumberToLocalizedString(
						new Double(value),
						precision,
				ctx.getLocaleContext().getLocale());
			}
			break;
		case 13 :
			// One asterisk per character, so "abc" shows as "***" and only the length is revealed.
			res = StringUtils.padString("", value.length(), '*', false); //$NON-NLS-1$
			break;
		case 14 :
		{
			// The relationship control is keyed by the node id as a string and the node's current
			// version.
			RelationshipCtrl relnCtrl = new RelationshipCtrl(new StringBuilder().append(node.getId()).toString(), node.getCurrentVersion());
			relnCtrl.init(new String[] {value});
			res = relnCtrl.getDisplayString(false);
			break;
		}
		case 15 :
			if (value == null || value.length() <= 0)
				res = "";
			else {
				// BigInteger keeps counters wider than a long; text that is not an integer throws
				// NumberFormatException.
				BigInteger counter =
					new BigInteger(value);
				res =
					NumberGlobalizationHelper.formatIntegerToLocalizedString(
						counter,
						ctx.getLocaleContext().getLocale());				
			}
			break;
		case 16 :
			res = StringUtils.escapeForHTML(value);
			res = StringUtils.replaceString(res, "\n", "<BR>"); //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case 17 :
			res = StringUtils.escapeForHTML(value);
			break;
		case 20 :
		{
			if (StringUtils.checkString(
                value,
                null)
                == null) {
				// An empty URL shows a message instead of a link.
				res = ctx.getMessage(ResourceList.COMMON_INFO_NO_URL, null);
			} else {
				// The link goes nowhere by itself; the popup opens from onclick with the
				// JavaScript-encoded URL, while the link text is HTML-escaped.
				res = "<a href='#'" + " onclick='javascript:var image_win = openTrigoPopupWin(\"" + encodeForJavaScript(value) + "\")'"
						+ " border='0'" + extra + ">" + StringUtils.escapeForHTML(value) + "</a>";
        	}
            break;
		}
		case 22 :
			res = getViewWidgetForCMSImage(value, extra);
			break;
		default :
			res = null;
			break;
	}
	return res;
}

/** Gets the viewable HTML for an image served through the file download page.
 *
 * @param value  Same string used for edit widget.
 * @param extra  Extra text appended to the image URL.
 * @return Text string representing the given attribute.
 *
 */
public static String getViewWidgetForImage (
		String value, String extra) 
{
	String res = "";
	AustinContext ctx = AustinContext.getCurrentContext();

	// An empty value gives the fixed 30 by 30 image instead of a download link.
	if (StringUtils.checkString(value, null) == null) {
		res = 
			ctx.getImageString(1562, 
							   30, 
							   30,
							   "absmiddle");
	} else {

		// URL-encode the file name
		String imageNameEncode = null;
		try {
			imageNameEncode = URLEncoder.encode(value, "UTF8");
		}
		catch (UnsupportedEncodingException e) {
			logger.error(MessageUtils
					.getErrorMessage(ResourceList.COMMON_ERROR_UNSUPPORTED_ENCODING));
			imageNameEncode = value;
		}

		// Now construct the URL for the file download servlet
		String filePath = "/ccd_connectivity/file_download.jsp?file_name="
				+ imageNameEncode;
		// extra is appended unencoded after the encoded file name.
		filePath = filePath + extra;
        MessageBundle.Image image = 
    	   MessageBundle.newDynImage(
    		   filePath,
    		   value,
    		   -1, -1,
    		   "absmiddle",
    		   "",
    		   ctx.getImageSrc(1560),
	           ctx.getImageAlt(1560));
		res = image.toString();
	}
	return res;
}

public static String getViewWidgetForCMSImage (String value, String extra){
	String res = "";
	AustinContext ctx = AustinContext.getCurrentContext();

	if (StringUtils.checkString(value, null) == null) {
		res = 
			ctx.getImageString(1562, 
							   30, 
							   30,
							   "absmiddle");
	} else {

		String imageNameEncode = null;
		imageNameEncode = StringUtils.checkString(value, "");
		
		// Now construct the URL for the CMS file download page
		String filePath = "\"/ccd_integration/cms_file_download.jsp?file_urn="
				+ imageNameEncode + "\"";
		filePath = filePath + extra;
        MessageBundle.Image image = 
    	   MessageBundle.newDynImage(
    		   filePath,
    		   value,
    		   -1, -1,
    		   "absmiddle",
    		   "",
    		   ctx.getImageSrc(1560),
	           ctx.getImageAlt(1560));
    		
		// CMS images render as thumbnails, unlike the full image in getViewWidgetForImage.
		res = image.toThumbnail();
	}	
	return res;
}

/**
 * Each character is handled once, so existing entities are escaped again: "&amp;" becomes
 * "&amp;amp;" and a"b becomes a&quot;b. Escaping both quote kinds lets one result fill either a
 * double- or a single-quoted attribute. A null argument throws NullPointerException.
 */
private static String encodeForHTMLAttribute(String s) {
	StringBuilder sb = new StringBuilder(s.length());
	for (int i = 0; i < s.length(); i++) {
		char c = s.charAt(i);
		switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c); break;
		}
	}
	return sb.toString();
}

private static String encodeForJavaScript(String s) {
	StringBuilder sb = new StringBuilder(s.length());
	for (int i = 0; i < s.length(); i++) {
		char c = s.charAt(i);
		if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
				|| c == '.' || c == '_' || c == '-' || c == '/') {
			sb.append(c);
		} else {
			sb.append(String.format("\\u%04x", (int) c));
		}
	}
	return sb.toString();
}

public static String getViewWidgetForImageURL (
		String value, String extra) 
{
	String res = "";
	AustinContext ctx = AustinContext.getCurrentContext();

	if (StringUtils.checkString(value, null) == null) {
		res = ctx.getImageString(1562, 
									     30, 
									     30,
								         "absmiddle");
	} else {
        // The value serves as both source and alt text, unchanged.
        MessageBundle.Image image = 
        	   MessageBundle.newDynImage(
        		   value,
        		   value,
        		   -1, -1,
        		   "absmiddle",
        		   "",
        		   ctx.getImageSrc(1560),
    	           ctx.getImageAlt(1560));
		res = image.toString();		
	}
	return res;
}
}
