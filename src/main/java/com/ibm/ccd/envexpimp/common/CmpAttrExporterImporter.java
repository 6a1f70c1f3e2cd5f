package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CmpAttrExporterImporter extends AbstractExporterImporter {

	public static final String copyright;
	
	static { copyright = "Licensed Material - Property of Sample Vendor , "
			+ "5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Sample Vendor."; }
	
	private static final String XML_CMPATTRS="CompanyAttributes";
	private static final String XML_CMPATTR = ExportTypeEnum.COMPANYATTR_ENUM.db;
	private static final String XML_VALUE = "Value";
	private static final String XML_LANGUAGE = "Language";
	private static final String XML_COUNTRY = "Country";
	private static final String XML_CODE = "Code";
	private static final String XML_SYMBOL = "Symbol";
	private static final String XML_CURRENCY = "Currency";
	
	private ExportImportLogger expimpLogger;
	private static Logger logger = Logger.getLogger(CmpAttrExporterImporter.class.getName());
	
	public CmpAttrExporterImporter() {
		// No specific logic needed
	}

	@Override
	protected String getExportImportType() {
		return XML_CMPATTRS;
	}

	@Override
	protected String getEntityType() {
		return XML_CMPATTR;
	}

	@Override
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException {
		
		// The logger is kept in a field so the private write and build helpers can report through
		// it. That makes each instance hold the state of one run at a time.
		expimpLogger = impLogger;
		
		AustinNode[] cmpAttrs = anRoot.getNodes(XML_CMPATTR);
		buildCmpAttrFromXML(cmpAttrs);
	}
	
	@Override
	protected void _export(Writer writer, Collection colNames, ExportImportLogger expLogger) 
	throws AustinException {
		
		AustinContext austinCtx = AustinContext.getCurrentContext();
		
		// Set the export import logger
		expimpLogger = expLogger;
		
		// If all objects are selected,
		// there is no need to do this; we'll just get them all.
		boolean bExportAll = ObjNameAndActionMode.contains(colNames, "*");
		ObjNameAndActionMode objNameActionMode = null;
		if (bExportAll) {
			ObjNameAndActionMode.getActionModeForObjectName(colNames, "*");
		}
		
		// Get all company locales and currency defined
		Set companyLocalesSet = austinCtx.getCompanyLocales();
		String[] companyDBCurrency = LocaleUtils.getCompanyDbCurrencies();
		
		// Get a sorted array of company locales
		Locale[] sortedCompanyLocales = LocaleUtils.convertLocaleSetToSortedArray(companyLocalesSet);
		
		// A null currency list is treated as empty, so the length checks and the loop below can
		// run without a null check.
		if (companyDBCurrency == null) {
			companyDBCurrency = new String[] {};
		}
		
		// total locales + currencies
		int totalNumCmpAttrs = 
			bExportAll ? 
							sortedCompanyLocales.length + companyDBCurrency.length :
							colNames.size();
		
		int currentNumCmpAttr = 1;
		
		ArrayList alValidObjs = new ArrayList();
		String nextObjectName = null;
		List alValidCurrencies = new ArrayList();		
		
		// This stays true until at least one locale or currency is written successfully. So an
		// export where every selected item fails, or nothing matches, leaves it set.
		abortXML = true;
		
		// Locales are written before currencies. When neither exists, only the informational
		// message is logged and nothing is written.
		if (sortedCompanyLocales.length != 0 || companyDBCurrency.length != 0) {
			// Loop through locales and write out the cmpattrs
			for (int k = 0; k < sortedCompanyLocales.length; ++k) {
				
				// The object name is language and country joined by an underscore, such as
				// "en_US". A requested name must match this exact form to select a locale. A
				// locale with no country gives "en_", not "en".
				nextObjectName = sortedCompanyLocales[k].getLanguage() + "_" + 
								sortedCompanyLocales[k].getCountry();
					
				if (!bExportAll) {
					boolean bLocaleMatch = ObjNameAndActionMode.contains(colNames, nextObjectName);
					if (!bLocaleMatch) {
						// skip this locale, because it is not one of the specified
						// objects to export
						continue;
					}
					
					// locale matched
					alValidObjs.add(nextObjectName);
					
					// get the object-level action mode
					ObjNameAndActionMode.getActionModeForObjectName(colNames, nextObjectName);
				}
				
				// if we get to this point, then export all or a matching locale name
				// was found
				
				// CmpAttr Export Perf log: [CompanyAttribute Export: [objname]] 
				// indicates the time spent on export for the current company attribute object.

				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CompanyAttribute Export: [" + nextObjectName + "]");
				if (writeCmpAttrToXML(writer, sortedCompanyLocales[k])) {
					// indicate export success
					expimpLogger.logMessage( austinCtx.getInfoMessage(
							ResourceList.ENVEXPIMP_INFO_EXPORTED, 
					new Object[] {nextObjectName}).toString(), currentNumCmpAttr++, totalNumCmpAttrs );
					abortXML = false;
				}
				else {
					expimpLogger.logError( 
							austinCtx.getErrorMessage(
									ResourceList.ENVEXPIMP_ERROR_EXPORTING_COMPANY_ATTRIBUTE,
					new Object[] {nextObjectName}).toString());
				}
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CompanyAttribute Export: [" + nextObjectName + "]");
			}
						
			// Loop through currencies and write out the cmpattrs
			for (int k = 0; k < companyDBCurrency.length; ++k) {
				String currencyName = companyDBCurrency[k];
				
				// Check to see if this currency is one that we need to export
				if (!bExportAll) {
					boolean bCurrencyMatch = ObjNameAndActionMode.contains(colNames, currencyName);
					if (!bCurrencyMatch) {
						// skip this currency, because it is not one of the specified
						// objects to export
						continue;
					}
					
					// currency matched
					alValidCurrencies.add(currencyName);
					
					// get the object-level action mode
					ObjNameAndActionMode.getActionModeForObjectName(colNames, currencyName);
				}
				
				// if we get to this point, then export all or a matching 
				// currency name was found
				
				// CmpAttr Export Perf log: [CompanyAttribute Export: [objname]] 
				// indicates the time spent on export for the current object.

				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CompanyAttribute Export: [" + currencyName + "]");
				if (writeCurrencyToXML(writer, currencyName)) {
					// indicate export success
					expimpLogger.logMessage( austinCtx.getInfoMessage(
							ResourceList.ENVEXPIMP_INFO_EXPORTED, 
					new Object[] {currencyName}).toString(), currentNumCmpAttr++, totalNumCmpAttrs );
					abortXML = false;
				}
				else {
					expimpLogger.logError( 
							austinCtx.getErrorMessage(
									ResourceList.ENVEXPIMP_ERROR_EXPORTING_CURRENCY_CODE_FOR_COMPANY_ATTRIBUTE,
					new Object[] {currencyName}).toString());
				}
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CompanyAttribute Export: [" + currencyName + "]");
			}
				
			// Report each requested name that matched no locale or currency
			if (!bExportAll) {
				Iterator iterator = colNames.iterator();
				while (iterator.hasNext()) {
					// The selection collection is expected to hold only ObjNameAndActionMode
					// elements. Any other element type fails this cast.
					objNameActionMode = (ObjNameAndActionMode) iterator.next();
					nextObjectName = (String) objNameActionMode.getObjName();
						
					if ((!alValidObjs.contains(nextObjectName)) && (!alValidCurrencies.contains(nextObjectName))) {
						expimpLogger.logError(AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_INVALID_COMPANY_ATTRIBUTE_NAME, 
								new Object[] {nextObjectName}).toString());
					}
				}
			}	
		}
		else {
			expimpLogger.logInfo( austinCtx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_COMPANY_ATTRIBUTES_DEFINED).toString());
		}
		

		
	}
	
	/*
	 * Export single company attribute
	 */
	private boolean writeCmpAttrToXML(Writer writer, Locale nextLocale){
		AustinContext austinCtx = AustinContext.getCurrentContext();
		boolean bSuccess = false;
		try {
			//value
			String cmpAttrValue = nextLocale.getLanguage() + "_" + nextLocale.getCountry();
			
			//language
			String cmpAttrLanguage = nextLocale.getDisplayLanguage(austinCtx.getLocaleContext().getLocale());
			
			//country
			String cmpAttrCountry = nextLocale.getDisplayCountry(austinCtx.getLocaleContext().getLocale());
			
			// write header
			writeEntityHeader(writer);
			// output attribute with value
			writeEntityAttribute(writer, XML_VALUE, cmpAttrValue);
			// output attribute with language
			writeEntityAttribute(writer, XML_LANGUAGE, cmpAttrLanguage);
			// output attribute with country 
			writeEntityAttribute(writer, XML_COUNTRY, cmpAttrCountry);
			writeEntityFooter(writer);
			bSuccess = true;
			
		} catch (Exception e) {
			bSuccess = false;
		}
		return bSuccess;

	}
	
	/*
	 * Export single currency code
	 */
	private boolean writeCurrencyToXML(Writer writer, String currCode){
		AustinContext austinCtx = AustinContext.getCurrentContext();
		boolean bSuccess = false;
		try {
			//currency symbol for currency code
			String currSymbol = CurrencyHelper.getCurrencySymbol(currCode, austinCtx.getLocaleContext().getLocale());
			// A missing symbol is logged, but the currency entity is still written, with a null
			// passed as the symbol value.
			if (currSymbol == null) {
				expimpLogger.logError( 
						austinCtx.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_CANNOT_FIND_CURRENCY_SYMBOL_FOR_COMPANY_ATTRIBUTE,
				new Object[] {currCode}).toString());
			}
			else {
				currSymbol = currSymbol.trim();
			}
			
			// write header
			writer.write( "<" + getEntityType() + " " + "type" + "=\"" + XML_CURRENCY +"\">" + "\n");
			// output attribute with code
			writeEntityAttribute(writer, XML_CODE, currCode);
			// output attribute with symbol
			writeEntityAttribute(writer, XML_SYMBOL, currSymbol);
			writeEntityFooter(writer);
			bSuccess = true;
			
		} catch (Exception e) {
			bSuccess = false;
		}
		return bSuccess;

	}
	
	private void buildCmpAttrFromXML(AustinNode[] an){
		
		// The locale and currency saves run in one transaction, so both are committed or rolled
		// back together.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

		try {
			String cmpAttrValue = null;
			// Both buffers start with a lone comma and each value adds a trailing one, so two
			// values give ",en_US,fr_FR,". A buffer still equal to "," means no entity of that
			// kind was seen, and the save step for it is skipped.
			StringBuffer sbLocaleBuffer = new StringBuffer(",");
			StringBuffer sbCurrencyBuffer = new StringBuffer(",");
			int currNum = 1;
			
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CompanyAttribute Import: ALL ");
			// A null or empty node array writes nothing and logs no per-entity messages. The perf
			// iteration is still begun and ended.
			if (an != null && an.length != 0) {
				//process all entities
				for (int i = 0; i < an.length; i++) {
					// An entity whose type attribute is not "Currency", including one with no type
					// attribute, is read as a locale through its Value child.
					String anType = an[i].getValue("@type",false);
					if (XML_CURRENCY.equals(anType)) {
						// currency code 
						cmpAttrValue = an[i].getValue(XML_CODE);
						// A null code is appended as the text "null", because string concatenation
						// turns null into "null".
						sbCurrencyBuffer.append(cmpAttrValue + ",");
					}
					else {
						// value
						cmpAttrValue = an[i].getValue(XML_VALUE);
						sbLocaleBuffer.append(cmpAttrValue + ",");
					}
								
					// message when importing an entity 
					AustinContext austinCtx = AustinContext.getCurrentContext();
					expimpLogger.logMessage(austinCtx.getInfoMessage(
							ResourceList.ENVEXPIMP_INFO_IMPORTED, 
					new Object[] {cmpAttrValue}).toString(), currNum++, an.length);
				}
				
				boolean commit = false;
				//Save global language_country strings
				if (!sbLocaleBuffer.toString().equals(",")) {
					LocaleUtils.saveCompanyLocales(sbLocaleBuffer.toString());
					commit = true;
				}
				//Save currency string
				if (!sbCurrencyBuffer.toString().equals(",")) {
					LocaleUtils.saveCompanyCurrency(sbCurrencyBuffer.toString());
					commit = true;
				}
				if (commit) {
					// The commit runs only when at least one save ran. With no entities, or only
					// empty buffers, the transaction is just cleaned up in the finally block.
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				}
			}		
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CompanyAttribute Import: ALL ");
			
		} catch (Exception e) {
			// Any failure while reading nodes or saving rolls back both the locale and the
			// currency saves together. It reports one general import error, not one error per
			// entity.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

			AustinContext austinCtx = AustinContext.getCurrentContext();
			// log error message
			expimpLogger.logError(
				austinCtx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_IMPORTING_COMPANY_ATTRIBUTES).toString());

		} finally{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
	
	}

	public List getDependentsForExport(String sObjType, Object sACGName) { return null; }
	
	public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException { return null; }
	
}
