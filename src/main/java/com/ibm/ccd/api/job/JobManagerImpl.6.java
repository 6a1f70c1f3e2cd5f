package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.spec.ScriptInputSpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.DistributionImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.enums.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.job.Export;
import com.ibm.pim.job.ItemImport;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.job.Report;
import com.ibm.pim.spec.ScriptInputSpec;
import com.ibm.pim.utils.CharSet;
import com.ibm.pim.utils.Distribution;

/**
 * This class implements the JobManager API interface for
 * interactions with the WPC core related to jobs.
 *
 */
public class JobManagerImpl extends AbstractManager implements JobManager {
	
	
	@Override
	public Report createReport(String reportName, Document reportScript,
			ScriptInputSpec reportInputSpec, Distribution distribution) {

		// The null and empty checks come before the casts, so a missing argument is reported under
		// its parameter name rather than surfacing as a cast or state error.
		APIUtils.checkParameterForNullOrEmpty(reportName, "reportName");
		APIUtils.checkParameterForNull(reportScript, "reportScript");
		APIUtils.checkParameterForNull(reportInputSpec, "reportInputSpec");
		APIUtils.checkParameterForNull(distribution, "distribution");
				
		// The casts assume every argument is this API's own implementation class. Any other
		// implementation of Document, ScriptInputSpec or Distribution fails here with a
		// ClassCastException before the state check runs.
		APIUtils.checkParameterForIllegalObjectState((DocumentImpl)reportScript, "reportScript");
		APIUtils.checkParameterForIllegalObjectState((ScriptInputSpecImpl)reportInputSpec, "reportInputSpec");
		APIUtils.checkParameterForIllegalObjectState((DistributionImpl)distribution, "distribution");
	
		try {
			
			// The report is built with the current manager's context, so it belongs to the same
			// session as this manager.
			Report newReport =  new ReportImpl(getContext(), reportName, reportScript, reportInputSpec,distribution);
		
			return newReport;
		} catch (AustinException  ae) {
			
			// The checked AustinException from the core is rethrown as the unchecked
			// PIMInternalException with a localized generic message. The original exception is
			// kept as the cause so the core failure stays traceable.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	
	/**
	 * This method takes the JAPI semantics enum as a parameter
	 * and returns a WPC string of how the semantics should be
	 * represented within the core.
	 */
	private String convertAPIImportSemanticsToInternalType(
			ItemImport.ImportSemantics semantics) {
		
		String result = null;
		
		// A null semantics value throws a NullPointerException from the switch. A constant with no
		// case falls to the default branch, and the method returns null.
		switch (semantics) {
		
		
		case UPDATE:
			
			// The .db field is the string form the core stores for this feed semantics, so the
			// result can be passed straight to internal calls.
			result = ItmFeedSemanticsEnum.FEED_UPDATE_ENUM.db;
			break;

		case REPLACE:
			
			result = ItmFeedSemanticsEnum.FEED_REPLACE_ENUM.db;
			break;
			
		case DELETE:
			
			result = ItmFeedSemanticsEnum.FEED_DELETE_ENUM.db;
			break;
			
		// The result is left null here, so callers must handle a null return for unmapped
		// semantics.
		default:
			
		}
		
		return result;
	}
	
	
	/**
	 * Converts the JAPI Export.Type enum into the corresponding
	 * internal WPC export type string.
	 */
	private String convertAPIExportTypeToInternalType(
			Export.Type exportType) {
		
		String result = null;
		
		// The same null rules apply here: a null exportType throws from the switch, and an
		// unmapped constant returns null.
		switch (exportType) {
		
		case CONTENT_ALL:
			
			// Each API export type maps one to one onto the SyndicationTypeEnum entry with the
			// same name, returned in its stored .db form.
			result = SyndicationTypeEnum.CONTENT_ALL_ENUM.db;
			break;
		
		case CONTENT_DIFF_SYND:
			
			result = SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM.db;
			break;
			
		case CONTENT_DIFF_VERS:
			
			result = SyndicationTypeEnum.CONTENT_DIFF_VERS_ENUM.db;
			break;
			
		case IMAGES_ALL:
			
			result = SyndicationTypeEnum.IMAGES_ALL_ENUM.db;
			break;
			
		case IMAGES_DIFF_SYND:
			
			result = SyndicationTypeEnum.IMAGES_DIFF_SYND_ENUM.db;
			break;
			
		case IMAGES_DIFF_VERS:
			
			result = SyndicationTypeEnum.IMAGES_DIFF_VERS_ENUM.db;
			break;
		default: 
			
			// we should never get here, but just in case do nothing.
		}
		
		return result;
	}
	
	/**
	 * Converts the JAPI Export.ContentDiffType to the corresponding
	 * internal WPC DiffTypeEnum.
	 */
	private String convertAPIContentDiffTypeToInternalType(
			Export.ContentDiffType contentDiffType) {
		
		String result = null;
		
		// A null contentDiffType throws from the switch, and any constant without a case yields
		// null.
		switch (contentDiffType) {
		
		case ALL:
			
			result = DiffTypeEnum.ALL_ENUM.db;
			break;
		
		case ADDED:
			
			result = DiffTypeEnum.ADDED_ENUM.db;
			break;
			
		case DELETED:
			
			result = DiffTypeEnum.DELETED_ENUM.db;
			break;
			
		case MODIFIED:
			
			result = DiffTypeEnum.MODIFIED_ENUM.db;
			break;
			
		case UNCHANGED:
			
			result = DiffTypeEnum.UNCHANGED_ENUM.db;
			break;
			
		case MODIFIED_ATTRIBUTES:
			
			// The API name MODIFIED_ATTRIBUTES maps to the shorter internal MODIFIED_ATTRS_ENUM.
			// This is the one pair here where the names differ.
			result = DiffTypeEnum.MODIFIED_ATTRS_ENUM.db;
			break;
			
		case MODIFIED_ICMS:
			
			// MODIFIED_ICMS keeps its name unchanged on the internal side.
			result = DiffTypeEnum.MODIFIED_ICMS_ENUM.db;
			break;
			
		default: 
			
			//we should never get here, but just in case do nothing.
		}
				
		// The result is a DiffTypeEnum .db string, not the enum itself, or null if no case
		// matched.
		return result;
	}
	
	
	
	/**
	 * Maps the JAPI CharSet enum to the charset name used by WPC.
	 */
	protected String convertJAPICharSetEnumToWPCCharSetStr(CharSet enumValue) {
		
		String result = null;
		
		// Java throws a NullPointerException when switching on a null enum, so a null CharSet
		// never reaches the default branch.
		switch (enumValue) {
		
		case ASCII:
			
			// The returned names are given to WPC as charset identifiers, so each string must
			// match a name the runtime recognises exactly, including case.
			result = "ASCII"; 
			break;
			
		case Big5:		
			result = "Big5";							
			break;
		
		case Big5_HKSCS:		
			result = "Big5_HKSCS";							
			break;
		
		case Cp037:		
			result = "Cp037";							
			break;
		
		case Cp273:		
			result = "Cp273";							
			break;
		
		case Cp277:		
			result = "Cp277";							
			break;
		
		case Cp278:		
			result = "Cp278";							
			break;
		
		case Cp280:		
			result = "Cp280";							
			break;
		
		case Cp284:		
			result = "Cp284";							
			break;
		
		case Cp285:		
			result = "Cp285";							
			break;
		
		case Cp297:		
			result = "Cp297";							
			break;
		
		case Cp420:		
			result = "Cp420";							
			break;
		
		case Cp424:		
			result = "Cp424";							
			break;
		
		case Cp437:		
			result = "Cp437";							
			break;
		
		case Cp500:		
			result = "Cp500";							
			break;
		
		case Cp737:		
			result = "Cp737";							
			break;
		
		case Cp775:		
			result = "Cp775";							
			break;
		
		case Cp838:		
			result = "Cp838";							
			break;
		
		case Cp850:		
			result = "Cp850";							
			break;
		
		case Cp852:		
			result = "Cp852";							
			break;
		
		case Cp855:		
			result = "Cp855";							
			break;
		
		case Cp856:		
			result = "Cp856";							
			break;
		
		case Cp857:		
			result = "Cp857";							
			break;
		
		case Cp858:		
			result = "Cp858";							
			break;
		
		case Cp860:		
			result = "Cp860";							
			break;
		
		case Cp861:		
			result = "Cp861";							
			break;
		
		case Cp862:		
			result = "Cp862";							
			break;
		
		case Cp863:		
			result = "Cp863";							
			break;
		
		case Cp864:		
			result = "Cp864";							
			break;
		
		case Cp865:		
			result = "Cp865";							
			break;
		
		case Cp866:		
			result = "Cp866";							
			break;
		
		case Cp868:		
			result = "Cp868";							
			break;
		
		case Cp869:		
			result = "Cp869";							
			break;
		
		case Cp870:		
			result = "Cp870";							
			break;
		
		case Cp871:		
			result = "Cp871";							
			break;
		
		case Cp874:		
			result = "Cp874";							
			break;
		
		case Cp875:		
			result = "Cp875";							
			break;
		
		case Cp918:		
			result = "Cp918";							
			break;
		
		case Cp921:		
			result = "Cp921";							
			break;
		
		case Cp922:		
			result = "Cp922";							
			break;
		
		case Cp930:		
			result = "Cp930";							
			break;
		
		case Cp933:		
			result = "Cp933";							
			break;
		
		case Cp935:		
			result = "Cp935";							
			break;
		
		case Cp937:		
			result = "Cp937";							
			break;
		
		case Cp939:		
			result = "Cp939";							
			break;
		
		case Cp942:		
			result = "Cp942";							
			break;
		
		case Cp942C:		
			result = "Cp942C";							
			break;
		
		case Cp943:		
			result = "Cp943";							
			break;
		
		case Cp943C:		
			result = "Cp943C";							
			break;
		
		case Cp948:		
			result = "Cp948";							
			break;
		
		case Cp949:		
			result = "Cp949";							
			break;
		
		case Cp949C:		
			result = "Cp949C";							
			break;
		
		case Cp950:		
			result = "Cp950";							
			break;
		
		case Cp964:		
			result = "Cp964";							
			break;
		
		case Cp970:		
			result = "Cp970";							
			break;
		
		case Cp1006:		
			result = "Cp1006";							
			break;
		
		case Cp1025:		
			result = "Cp1025";							
			break;
		
		case Cp1026:		
			result = "Cp1026";							
			break;
		
		case Cp1046:		
			result = "Cp1046";							
			break;
		
		case Cp1097:		
			result = "Cp1097";							
			break;
		
		case Cp1098:		
			result = "Cp1098";							
			break;
		
		case Cp1112:		
			result = "Cp1112";							
			break;
		
		case Cp1122:		
			result = "Cp1122";							
			break;
		
		case Cp1123:		
			result = "Cp1123";							
			break;
		
		case Cp1124:		
			result = "Cp1124";							
			break;
		
		case Cp1140:		
			result = "Cp1140";							
			break;
		
		case Cp1141:		
			result = "Cp1141";							
			break;
		
		case Cp1142:		
			result = "Cp1142";							
			break;
		
		case Cp1143:		
			result = "Cp1143";							
			break;
		
		case Cp1144:		
			result = "Cp1144";							
			break;
		
		case Cp1145:		
			result = "Cp1145";							
			break;
		
		case Cp1146:		
			result = "Cp1146";							
			break;
		
		case Cp1147:		
			result = "Cp1147";							
			break;
		
		case Cp1148:		
			result = "Cp1148";							
			break;
		
		case Cp1149:		
			result = "Cp1149";							
			break;
		
		case Cp1250:		
			result = "Cp1250";							
			break;
		
		case Cp1251:		
			result = "Cp1251";							
			break;
		
		case Cp1252:		
			result = "Cp1252";							
			break;
		
		case Cp1253:		
			result = "Cp1253";							
			break;
		
		case Cp1254:		
			result = "Cp1254";							
			break;
		
		case Cp1255:		
			result = "Cp1255";							
			break;
		
		case Cp1256:		
			result = "Cp1256";							
			break;
		
		case Cp1257:		
			result = "Cp1257";							
			break;
		
		case Cp1258:		
			result = "Cp1258";							
			break;
		
		case Cp1381:		
			result = "Cp1381";							
			break;
		
		case Cp1383:		
			result = "Cp1383";							
			break;
		
		case Cp33722:		
			result = "Cp33722";							
			break;
		
		case EUC_CN:		
			result = "EUC_CN";							
			break;
		
		case EUC_JP:		
			result = "EUC_JP";							
			break;
		
		case EUC_JP_LINUX:		
			result = "EUC_JP_LINUX";							
			break;
		
		case EUC_KR:		
			result = "EUC_KR";							
			break;
		
		case EUC_TW:		
			result = "EUC_TW";							
			break;
		
		case GBK:		
			result = "GBK";							
			break;
		
		case GB18030:		
			result = "GB18030";							
			break;
		
		case ISO_2022_JP:		
			// Most cases return the constant's own name, but a few use the hyphenated spelling:
			// ISO_2022_JP gives "ISO-2022-JP", and UTF8 and UTF16 give "UTF-8" and "UTF-16". Keep
			// these spellings when editing, because the constant name is not always the string WPC
			// expects.
			result = "ISO-2022-JP";							
			break;
		
		case ISO_2022_KR:		
			result = "ISO-2022-KR";							
			break;
		
		case ISO8859_1:		
			result = "ISO8859_1";							
			break;
		
		case ISO8859_2:		
			result = "ISO8859_2";							
			break;
		
		case ISO8859_3:		
			result = "ISO8859_3";							
			break;
		
		case ISO8859_4:		
			result = "ISO8859_4";							
			break;
		
		case ISO8859_5:		
			result = "ISO8859_5";							
			break;
		
		case ISO8859_6:		
			result = "ISO8859_6";							
			break;
		
		case ISO8859_7:		
			result = "ISO8859_7";							
			break;
		
		case ISO8859_8:		
			result = "ISO8859_8";							
			break;
		
		case ISO8859_9:		
			result = "ISO8859_9";							
			break;
		
		case ISO8859_13:		
			result = "ISO8859_13";							
			break;
		
		case ISO8859_15_FDIS:		
			result = "ISO8859_15_FDIS";							
			break;
		
		case JIS0201:		
			result = "JIS0201";							
			break;
		
		case JIS0208:		
			result = "JIS0208";							
			break;
		
		case JIS0212:		
			result = "JIS0212";							
			break;
		
		case Johab:		
			result = "Johab";							
			break;
		
		case KOI8_R:		
			result = "KOI8_R";							
			break;
		
		case MS874:		
			result = "MS874";							
			break;
		
		case MS932:		
			result = "MS932";							
			break;
		
		case MS936:		
			result = "MS936";							
			break;
		
		case MS949:		
			result = "MS949";							
			break;
		
		case MS950:		
			result = "MS950";							
			break;
		
		case MacArabic:		
			result = "MacArabic";							
			break;
		
		case MacCentralEurope:		
			result = "MacCentralEurope";							
			break;
		
		case MacCroatian:		
			result = "MacCroatian";							
			break;
		
		case MacCyrillic:		
			result = "MacCyrillic";							
			break;
		
		case MacDingbat:		
			result = "MacDingbat";							
			break;
		
		case MacGreek:		
			result = "MacGreek";							
			break;
		
		case MacHebrew:		
			result = "MacHebrew";							
			break;
		
		case MacIceland:		
			result = "MacIceland";							
			break;
		
		case MacRoman:		
			result = "MacRoman";							
			break;
		
		case MacRomania:		
			result = "MacRomania";							
			break;
		
		case MacSymbol:		
			result = "MacSymbol";							
			break;
		
		case MacThai:		
			result = "MacThai";							
			break;
		
		case MacTurkish:		
			result = "MacTurkish";							
			break;
		
		case MacUkraine:		
			result = "MacUkraine";							
			break;
		
		case SJIS:		
			result = "SJIS";							
			break;
		
		case TIS620:		
			result = "TIS620";							
			break;
		
		case UnicodeBig:		
			result = "UnicodeBig";							
			break;
		
		case UnicodeBigUnmarked:		
			result = "UnicodeBigUnmarked";							
			break;
		
		case UnicodeLittle:		
			result = "UnicodeLittle";							
			break;
		
		case UnicodeLittleUnmarked:		
			result = "UnicodeLittleUnmarked";							
			break;
		
		// UTF8 maps to "UTF-8", not "UTF8". Both spellings differ from the enum constant name.
		case UTF8:		
			result = "UTF-8";							
			break;
		
		case UTF16:		
			result = "UTF-16";							
			break;
		
		// A CharSet constant without a case here returns null. A new constant added to the enum
		// needs its own case, or callers receive null instead of a charset name.
		default:
			
			break;
				
		}
		
		return result;
	}
}
