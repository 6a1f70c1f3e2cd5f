package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.controls.RelationshipInputCtrl;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewUiHelper {

	private static Logger logger;
	
	 public static Map buildPathToErrorMap( ICategory category, EntryValidationErrors errs )
	{
		List invalidAttrs = errs.getGlobals();
		Map pathToError = new HashMap();

		if( null != invalidAttrs ) {
			Iterator it = invalidAttrs.iterator();

			while( it.hasNext() ) {
				ValidationError ve = (ValidationError) it.next();
				EntryNode en = ve.getEntryNode();

				// Errors are recorded only for nodes that are not already flagged invalid; the
				// same path appearing twice keeps the later error.
				if( null != en && !en.isInvalid() ) {

					try {
						pathToError.put( en.getExactPath(), ve );
					} catch( AustinException ae ) {}
				}

			}
		}

		return pathToError;
	}

	 public static void renderError( Writer out, int error )
			throws IOException
	{
		switch( error ) {
			// Zero means no error, and codes other than 1 also write nothing.
			case 0: break;
			case 1:
				String message = AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_INFO_LOCATION_UNAVAILABLE );
				out.write( message );
				break;
		}
	}

	 public static String getMultiValueBasePath( String enPath )
	{

		if( null != enPath ) {
			int lastInstDelimIdx = enPath.lastIndexOf( '#' );
			int lastPathDelimIdx = enPath.lastIndexOf( '/' );

			// A '#' after the last '/' marks an instance index on the final segment, so "a/b#2"
			// becomes "a/b", while "a#1/b" stays unchanged.
			if( lastInstDelimIdx > lastPathDelimIdx ) {
				enPath = enPath.substring( 0, lastInstDelimIdx );
			}
		}

		return enPath;
	}

	private static String buildRelationship( EntryNode en, INode n, Object val, String id, String classInput, Info info, String value ) {
		int nid		 = n.getId();
		StringBuffer buf = new StringBuffer();
		String itmPK = "";		// pass the values to HTML code and return the modified HTML String
		String itmDisplayName = "";
		String ctgName = "";
		String relAttrValue = "";
		String failedValue = value;				// if there was a failed type conversion attempt
		// A failed relationship value takes priority over the stored one; it is split at the first
		// '/', so "Books/A/12" yields category "Books" and key "A/12".
		if ((null != failedValue) && (failedValue.indexOf("/")!=-1)){
			int indexOf1st = failedValue.indexOf("/");
			ctgName = failedValue.substring(0,indexOf1st);
			itmPK = failedValue.substring(indexOf1st+1);
			// The visible value joins category and key with the '»' character, with the display
			// name appended the same way when there is one.
			relAttrValue = ctgName+"\u00bb"+itmPK;
		} else if( null != val ) {
			RelatedEntry relEntry = en.getEntry().getRelatedEntryInfo( (Integer) val );
			if(relEntry != null){
				itmPK = relEntry.getItmPk();
				itmDisplayName = relEntry.getDisplayName();
				ctgName = relEntry.getCtgName();
				relAttrValue = (ctgName+"\u00bb"+itmPK) +(StringUtils.isEmpty(itmDisplayName)? "" : "\u00bb"+itmDisplayName);
			} else {
				// With no related entry info for the id, only the numeric id is available to
				// format.
				relAttrValue = formatRelationshipAttribute(((Integer) val).toString());
			}	
		}
		String strName = StringUtils.escapeForHTML( getPathForUI( info, n, en ) );
		
		buf.append("<input nid='").append(nid).append("' t='").append( getTypeStrFor( BasicTypeEnum.RELATIONSHIP_ENUM ) ).append("' ");
		buf.append("name='").append(strName).append("' readonly  ");
		buf.append("id='").append(id).append("' ");
		buf.append("class='").append(classInput).append("' ");
		buf.append(" itmDisplayValue='").append(StringUtils.escapeForHTML(itmDisplayName)).append("' ");
		buf.append(" itmPk='").append(StringUtils.escapeForHTML(itmPK)).append("' ");
		buf.append(" ctgName='").append(StringUtils.escapeForHTML(ctgName)).append("' ");
		buf.append(" value='").append(StringUtils.escapeForHTML(relAttrValue)).append("' ");
		buf.append(" onfocus='LightUI.showEditor()'");
		buf.append(" onchange='LightUI.oc()'");		
		buf.append("/>");
		
		buf.append( RelationshipInputCtrl.getHiddenRelationshipElementHTML( strName, ctgName, itmPK) );
		return buf.toString();

	}
	 public static String buildDate( EntryNode en, INode n, Object val, String id, String className, Info info )
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		int nid		 = n.getId();
		StringBuffer buf = new StringBuffer();
		// 2 = date only, 1 = date and time
		int mode = n.isDateOnly() ? 2 : 1;
		String strVal			= "";
		String strFullDateVal	= "";
		String inputFormat		= DateInputCtrl.get_dateTimeInputFormat( mode );
		String outputFormat		= DateInputCtrl.get_dateTimeOutputFormat( mode );

		// A value that is not a Date, including null, renders as an empty field.
		if( null != val && val instanceof Date ) {
			strVal 			= DateInputCtrl.formatDate( mode, (Date) val );
			strFullDateVal	= DateInputCtrl.formatFullDate( mode, (Date) val );
		}
		String strName = StringUtils.escapeForHTML( getPathForUI( info, n, en ) );
		buf.append("<input nid='").append(nid).append("' t='").append( getTypeStrFor( BasicTypeEnum.DATE_ENUM ) ).append("' ");
		buf.append("style='behavior:url(/editors/dateinput.htc);' ");
		buf.append("name='").append(strName).append("' ");
		buf.append("onvaluechange='UI.oc();' onblur='UI.cD(this, true);' onkeyup='UI.cD(this);' onkeydown='UI.kd();' onfocus='UI.fc();' ");
		buf.append("id='").append(id).append("' ");  		

		buf.append("class='").append(className).append("' ");
		buf.append("type='text' value='").append(strVal).append("' ");
		buf.append("time='").append(mode == 1 ? "true" : "false").append("' ");
		buf.append("inputformat='").append(inputFormat).append("' ");
		buf.append("outputformat='").append(outputFormat).append("' ");
		buf.append("alt='").append( StringUtils.escapeForHTML( ctx.getMessage( ResourceList.COMMON_INFO_SHOW_CALENDAR ) ) ).append("' ");
		buf.append("hideicon='true' ");
		// The image id selects the calendar icon shown by the date editor.
		buf.append("imageSrc='").append( ctx.getImage( 1671 ).getSrc() ).append("' ");
		buf.append("OnShowCalendar='LightUI.showEditor()' ");
		buf.append("/>\n");
		buf.append( DateInputCtrl.getFullDateElementHTML( strName, strFullDateVal, DateInputCtrl.getFullDateFormat( mode ) ) );

		return buf.toString();
	}

	 public static void populateHelpUrlMap( Writer out, Info info )
			throws IOException
	{
		out.write( "<script>\n" );
		// Get set of nodes processed so far.
		Set nodesProcessed = info.nodesProcessed;

		// Process nodes for help URLs.
		for( Iterator it = nodesProcessed.iterator(); it.hasNext(); ) {
			INode n 	  = (INode)it.next();
			String helpUrl = n.getHelpURL();
			// Nodes without a help URL get no map entry, so the script block may be empty.
			if( null != helpUrl && !"".equals( helpUrl ) ) {
				StringBuffer strb = new StringBuffer( "helpUrlMap['" );
				// Build js code for help url map.
				strb.append( n.getId() ).append( "'] = \"" );
				// The URL is escaped for a JavaScript string because it is written inside double
				// quotes in the script.
				strb.append( StringUtils.escapeForJS( helpUrl ) );
				strb.append( "\";\n" );
				out.write( strb.toString() );
			}
		}

		out.write( "</script>\n" );
	}
	
	 /**
	  * Returns false only when a numeric parse fails; other rejected values are recorded as failed
	  * attempts yet still return true.
	  */
	 private static boolean setEntryNodeValue( String val, boolean inherited, EntryNode en )
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		INode inode = en.getNode();
		BasicTypeEnum type = inode.getBasicType();

		boolean retval = true;
		// An inherited value is not stored locally; unsetting the node lets the inherited value
		// apply.
		if( !inherited ) {
			if( "".equals( val ) ) {
				// When value is empty string, we use either an UnsetObject or NullOverrideObject corresponding to that basic type.
				Object v;
				// Entries that support inheritance need an explicit null override, otherwise
				// clearing would fall back to the inherited value.
				if( en.supportsInheritance()) {
					v = NullOverrideObject.getNullObjectForBasicType( type );
				} else {
					v = UnsetObject.getUnsetObjectForBasicType( type );
				}
				en.setValue( v );
			} else {
				Object convertedValue = null;
				switch( type.num ) {
					case 0: // Test on only allowed characters
							// Text containing any of these characters is kept only as a failed
							// attempt, so the value already set is not overwritten.
							if( !StringUtils.checkValidChars( val, "!@$%^&()=+" ) ) {
								en.setFailedTypeConversionLastSetAttempt( val );
							} else {
								en.setValue( val );
							}
							break;
					case 14:
							setRelationshipAttribute(en, val);
							break;
					case 3:
							setDateAttribute(en,val);
							break;
					case 9:
							try {
								convertedValue = NumberGlobalizationHelper.parseLocalizedIntegarString( val, ctx.getLocaleContext().getLocale() );
								en.setValue( convertedValue );
							} catch( TypeConversionException tce ) {
								en.setFailedTypeConversionLastSetAttempt( val );
								logger.error( MessageUtils.getErrorMessage( ResourceList.CONTENT_ERROR_IN_CONVERSION, new Object[] { val } ), tce );
								retval = false;
							}
							break;
					case 7:
					case 18:
							try {
								// Taking the last four characters needs at least four; a shorter
								// value throws IndexOutOfBoundsException, which is caught below
								// and recorded as a failed conversion instead of being stored.
								String sExtension = val.substring( val.length() - 4 );
								// Only the extensions .jpg, .gif and .png are accepted, in any
								// letter case; for example "photo.PNG" is stored, while
								// "photo.jpeg" is kept only as a failed attempt.
								if( !sExtension.equalsIgnoreCase( ".JPG" ) && !sExtension.equalsIgnoreCase( ".GIF" ) && !sExtension.equalsIgnoreCase( ".PNG" ) ) {
									en.setFailedTypeConversionLastSetAttempt( val );
								} else {
									en.setValue( val );
								}
							} catch( IndexOutOfBoundsException ine ) {
								en.setFailedTypeConversionLastSetAttempt( val );
							}
							break;
					case 5:
							// Input matching neither localized word stores an empty string rather
							// than a Boolean.
							convertedValue = "";
							// Comparison is against the localized labels and is case sensitive, so
							// the input must match the current locale's text exactly.
							if(val.equals(ctx.getMessage(ResourceList.COMMON_INFO_FALSE))){
								convertedValue = Boolean.FALSE;
							}else if(val.equals(ctx.getMessage(ResourceList.COMMON_INFO_TRUE))){
								convertedValue = Boolean.TRUE;
							}
							en.setValue( convertedValue );
							break;
					case 10:
							setLookupTableAttribute(inode, en, val);
							break;
					case 11:
							try {
								// The fraction digit count is used only when both total and
								// fraction digits are defined; otherwise the node precision sets
								// the scale.
								if(en.getNode().hasTotalDigits() && en.getNode().hasFractionDigits()){
									convertedValue = NumberGlobalizationHelper.parseLocalizedNumberString( val, en.getNode().getFractionDigits(), ctx.getLocaleContext().getLocale() );
								}else{
									convertedValue = NumberGlobalizationHelper.parseLocalizedNumberString( val, en.getNode().getPrecision(), ctx.getLocaleContext().getLocale() );
								}
								en.setValue( convertedValue );
							} catch( TypeConversionException tce ) {
								en.setFailedTypeConversionLastSetAttempt( val );
								logger.error( MessageUtils.getErrorMessage( ResourceList.CONTENT_ERROR_IN_CONVERSION, new Object[] { val } ), tce );
								retval = false;
							}
							break;
					case 2:
					case 12:
							try {
								convertedValue = NumberGlobalizationHelper.parseLocalizedNumberString( val, en.getNode().getPrecision(), ctx.getLocaleContext().getLocale() );
								en.setValue( convertedValue );
								// Breaking inside the try skips the error handling once the value
								// is stored.
								break;
							} catch( TypeConversionException tce ) {
								en.setFailedTypeConversionLastSetAttempt( val );
								logger.error( MessageUtils.getErrorMessage( ResourceList.CONTENT_ERROR_IN_CONVERSION, new Object[] { val } ), tce );
								retval = false;
							}
							break;							
					default:
							en.setValue( val );
							break;
				}// Switch
			}
		} else {
			en.unset();
		}
		return retval;
	}
}
