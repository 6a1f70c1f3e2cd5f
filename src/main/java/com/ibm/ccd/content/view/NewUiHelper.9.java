package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.ArrayList;
import java.util.Date;

public class NewUiHelper
{
    private static Logger logger;

    /** Sets the Date attribute. If the value cannot be parsed, it is recorded
     * as a failed type conversion on the entry node.
     * @param en the EntryNode to set.
     * @param val the string representation of the date. */
    private static void setDateAttribute(EntryNode en, String val)
    {
        // A null or empty value leaves the entry untouched, so it cannot clear an existing date.
        if (val != null && !"".equals(val))
        {
            try {
                // Check if the node is date only and pick the format type accordingly.
                Date date = DateInputCtrl.parseDateByFormatType(en.getNode().isDateOnly() ? 2 : 1, val, 2);
                en.setValue(date);
            } catch (AustinException e) {
                en.setFailedTypeConversionLastSetAttempt(val);
            }
        }
    }

    /** Sets the lookup table attribute.
     * @param n the INode corresponding to the lookup table.
     * @param en the EntryNode to set.
     * @param val the string representation of the attribute. */
    private static void setLookupTableAttribute(INode n, EntryNode en, String val)
    {
        // A null or empty value leaves the entry unchanged.
        if (val != null && !"".equals(val))
        {
            // A lookup-table facet that is not an integer yields -1 as the table id.
            int lkpId = StringUtils.checkInt(
                    n.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db),
                    -1);
            ILookupTable lkp = AustinContext.getCurrentContext().getLkpMgr().getById(lkpId);
            
            // convert the UI value into DB value before looking up key
            try {
                Object obj = G11NHelper.convertUIValueToDBValue(lkp.getSpec().getPrimaryKeyNode(), val);
                if (obj != null)
                {
                    INode primaryKeyNode = lkp.getSpec().getPrimaryKeyNode();
                    // For a key of basic type 11, the converted value is rewritten through Double,
                    // so "5" is looked up as "5.0". Other types use the converted value's
                    // toString.
                    if (primaryKeyNode.getBasicType().num == 11)
                    {
                        val = new Double(obj.toString()).toString();
                    }
                    else
                    {
                        val = obj.toString();
                    }
                }
            } catch (TypeConversionException t) {
                // do not throw this exception, just use the val as is
            }
            
            ILookupTable.ILkpValues entry = lkp.getValuesForKey(val);
            if (entry != null)
            {
                int entryId = entry.getItemId();
                // The entry stores the lookup row's item id as a decimal string, not the key that
                // was typed.
                String val1=new StringBuilder(String.valueOf(entryId)).toString();
                en.setValue(val1);
            }
            else
            {
                // The value recorded here is the converted key, not necessarily the original
                // input.
                en.setFailedTypeConversionLastSetAttempt(val);
            }
        }
    }

    /** Sets the relationship attribute. We expect a value of the form
     * catalogName/primaryKey, which is resolved to the id of the related item.
     * @param en the EntryNode to set.
     * @param val the string representation of the relationship. */
    private static void setRelationshipAttribute(EntryNode en, String val)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        Integer valInteger = null;
        if (val != null)
        {
            // Only the first slash splits the value, so "Ctg/a/b" looks up key "a/b" in catalog
            // "Ctg". A value with no slash, with nothing after the slash, or a null value falls
            // through to a failed conversion.
            int idx = val.indexOf('/');
            if (idx != -1)
            {
                String ctgName = val.substring(0, idx);
                if (val.length() > idx + 1)
                {
                    String itemPk = val.substring(idx + 1);
                    ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
                    if (ctg != null)
                    {
                        // if the primary key value is numeric, we need to fix up the decimal separator
                        // before the relationship lookup is done in the database
                        BasicTypeEnum type = ctg.getSpec().getPrimaryKeyNode().getBasicType();
                        // Primary keys of basic type 11 or 2 are parsed in the user's locale. For
                        // example, "12,5" in a comma-decimal locale becomes "12.5" before the
                        // database lookup. If parsing fails, only a log entry is written and the
                        // raw text is used.
                        if (type.num == 11 || type.num == 2)
                        {
                        		try
                        		{
                        			Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(itemPk, ctx.getLocaleContext().getLocale());
                        			if (nm != null) 
                        			{
                        				itemPk = nm.toString();
                        			}
                        		}
                        		catch (TypeConversionException e)
                        		{
                        			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER, new Object[] {itemPk}), e);
                        		}
                        }
                        // The relation type and precision are recorded on the entry even when no
                        // item is found below.
                        en.getEntry().setRelationType(type.num);
                        // Fraction digits are used as precision only for a NUMBER key that
                        // declares both total and fraction digits. Any other key uses its plain
                        // precision.
                        if (ctg.getSpec().getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM
                                && ctg.getSpec().getPrimaryKeyNode().hasTotalDigits()
                                && ctg.getSpec().getPrimaryKeyNode().hasFractionDigits())
                        {
                            en.getEntry().setRelationPrecision(ctg.getSpec().getPrimaryKeyNode().getFractionDigits());
                        }
                        else
                        {
                            en.getEntry().setRelationPrecision(ctg.getSpec().getPrimaryKeyNode().getPrecision());
                        }

                        // The same 999999999 value is passed for both version arguments.
                        DbEntry genItm = GenCtgItmItemTable.getByPrimaryKeyVersion(
                                ThreadResource.getResourceForCurrentThread().getDBContext(),
                                ctx.getCompanyId(),
                                ctg.getId(), itemPk,
                                999999999,
                                999999999);
                        if (genItm != null)
                            valInteger = new Integer(genItm.getId());
                    }
                }
            }
        }
        // A resolved item id is stored as an Integer. Otherwise the original input text is kept as
        // the failed attempt, not the number-normalized key.
        if (valInteger != null)
            en.setValue(valInteger);
        else
            en.setFailedTypeConversionLastSetAttempt(val);
    }

    /** Format the validation errors as a string, ready for rendering to the browser.
     * @param invalidAttrs the ArrayList of invalid attributes.
     * @return a string with info about the errors. */
    public static String formatValidationErrors(ArrayList invalidAttrs) throws AustinException
    {

        AustinContext ctx = AustinContext.getCurrentContext();
        int invalidCnt = invalidAttrs.size();

        if (invalidCnt > 1)
        {
            // Two or more invalid attributes get the plural message with the count filled in. Both
            // branches start with the same error icon markup, so the result is HTML to be inserted
            // as is.
            return new StringBuilder("<img align=absmiddle valign=absmiddle src='/images/newlook/alert_error_leftbar_icon.gif'>")
                        .append(ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_ATTRIBUTES, new Object[] { String.valueOf(invalidCnt) })).toString();
        }
        else
        {

            return new StringBuilder("<img align=absmiddle valign=absmiddle src='/images/newlook/alert_error_leftbar_icon.gif'>")
                        .append(ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_ATTRIBUTE)).toString();
       
        }

    }


    /** Save the item to DB2 and report the status via an EntryValidationErrors object.
     * @return EntryValidationErrors result. */
    public static EntryValidationErrors saveToDB2(IItem item)
    {
    	EntryValidationErrors result = null;
    	EntryValidationErrors errors = null;
    	
        boolean success = false;
    	try
    	{
            // The whole save runs in one transaction. It commits whenever saveEntry returns, even
            // if errors then holds validation failures. The caller must inspect the returned
            // object.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            
            errors = new EntryValidationErrors();
            ItemSaveEntryProcessor.saveEntry(null, false, null, null,  item, errors, SaveEventTypeEnum.DATA_ENTRY_ENUM, "");
            success = true;
            result = errors;
        }
        finally
        {
        	// success is set only after saveEntry returns normally. An exception therefore rolls
        	// back and propagates, and no result is returned.
        	if ( success)
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        	}
        	else
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        	}
        }

        return result;
    }

    /** Save the item into the workflow and report the status via an EntryValidationErrors object.
     * @return EntryValidationErrors result. */
    public static EntryValidationErrors saveItemIntoWorkflow( 
    				    ICollaborationArea colArea,
                        IItem item,
                        IStepAtPath stepAtPath,
                        AbstractStep step)
    {
    	EntryValidationErrors result = null;
    	EntryValidationErrors errors = null;

        boolean success = false;
    	try
    	{
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    		
        	errors = new EntryValidationErrors();
            // This differs from saveToDB2 only in passing the collaboration area, step and step
            // path, and an empty comment.
            ItemSaveEntryProcessor.saveEntry(colArea, false, step, stepAtPath,  item, errors, SaveEventTypeEnum.DATA_ENTRY_ENUM, "");
            success = true;
            result = errors;
    	}
        finally
        {
        	if ( success)
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        	}
        	else
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
           	}
        }

        return result;
    }

    /** Save the item into the workflow with a comment and report the status via an EntryValidationErrors object.
     * @return EntryValidationErrors result. */
    public static EntryValidationErrors saveItemIntoWorkflow( 
    				    ICollaborationArea colArea,
                        IItem item,
                        IStepAtPath stepAtPath,
      					AbstractStep step,
                        String comment)
    {
    	EntryValidationErrors result = null;
    	EntryValidationErrors errors = null;

        boolean success = false;
    	try
    	{
    		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

        	errors = new EntryValidationErrors();
            // This is the same as the overload above, but the caller's comment is passed to the
            // save event instead of an empty string.
            ItemSaveEntryProcessor.saveEntry(colArea, false, step, stepAtPath,  item, errors, SaveEventTypeEnum.DATA_ENTRY_ENUM, comment);
            success = true;
            result = errors;
    	}
        finally
        {
        	if ( success)
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        	}
        	else
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
           	}
        }

        return result;
    }


    /** Save the category to DB2 and report the status via an EntryValidationErrors object.
     * The transaction is committed only when validation errors were returned and hold no errors.
     * @param category the category to commit to the db
     * @param number unused
     * @return EntryValidationErrors result. */
    public static EntryValidationErrors saveCategoryToDB2(ICategory category, int number)
    {
    	EntryValidationErrors result = null;
    	// This starts as an empty, non-null object, so the finally block can test it even if the
    	// session lookup or cast throws first.
    	EntryValidationErrors errors = new EntryValidationErrors();

    	try
    	{
    		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            AustinContext ctx = AustinContext.getCurrentContext();
	        IEntry entry = (IEntry) ctx.getSessionContext().getFromSession("entry");
	        if (entry != null)
    	    {
	        	Category cat = (Category) category;
	        	int current_version = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
		    	errors = new EntryValidationErrors();
		    	// Validation is skipped when the category is written straight from the session
		    	// entry. Any errors then come only from toDB itself.
		    	boolean doNotValidate = (true);
	            cat.toDB(current_version, errors, doNotValidate, SaveEventTypeEnum.DATA_ENTRY_ENUM, true, true, null, null);
    	    }
	        else
	        {
		        ICategoryTree ctr = (ICategoryTree) category.getContainer();
		        CategoryTree catTree = (CategoryTree) ctr;

	        		CategoryWorkEntryList workEntryList = new CategoryWorkEntryList(catTree);
			        // Wrap the category in a work entry and save it through the entry processor
			        IWorkEntry workEntry = new WorkEntry(category, true);
			        workEntryList.add(workEntry);
	
	            	// The half-open range 0 to 1 makes the processor handle exactly the single
	            	// work entry added above.
	            	int start = 0;
	            	int end = 1;
	            	CategorySaveEntryProcessor entryProc =
	                	    	new CategorySaveEntryProcessor(workEntryList, start, end,
	                	    			DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, null, null, null, false);
	            	entryProc.processEntries(null, null, true, true);
	            	// For this branch the outcome is read back from the work entry, and it may be
	            	// null. The finally block then treats null as a rollback.
	            	errors = workEntry.getValidationErrors();
        	    
	        }
            // Without validation errors an empty result is returned, but the transaction is rolled back
            if ( errors != null)
            {
	            result = errors;
            }
            else
            {
	            result = new EntryValidationErrors();
            }
        }
        finally
        {
        	
			// Commit or rollback depends only on the content of errors, not on whether the try
			// block finished. A null errors or one that holds errors rolls back. An
			// EntryValidationErrors with no errors commits.
			if (errors == null || errors.hasErrors())
	    	{
	             ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
	    	}
	    	else
	    	{
	            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	    	}
       	}

        return result;
    }

}
