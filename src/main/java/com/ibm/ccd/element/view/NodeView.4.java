package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.NumberUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.MutableSpec;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INodeView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;

public class NodeView implements INodeView
{

    /** The node */
    protected IMutableNode m_node;  

    boolean errorOccurred;
    

    /**
     * Deals with the modification of the node properties and attributes
     * 
     * @param request
     * @return status message
     * @throws AustinException 
     */
    public String updateAttributes(HttpServletRequest request) throws AustinException
    {
        // Messages build up in ret, and the method returns them wrapped by showResult. Validation
        // failures return at once, so attributes later in the sorted order are not processed.
        String ret = "";
        String doit = StringUtils.checkString(request.getParameter("doit"), "");
        
        boolean isCurrencySymbolChanged = false;
        boolean isDefaultCurrencyPrecisionChanged = false;
        String changedCurrencySymbol = "";
	String defaultPrecision="2";
        

        if (isRoot())
        {
            // Call to handle all of the fields for the Spec
            ret += handleSpecAttributes(request);
        }

        // READ DEFINITION ATTRIBUTES
        HashMap hmNodeAttr = getINode().getAttributes();
        
        boolean typeChanged = false;
        
        // See if we are changing the name
        String newNodeName = request.getParameter("_FIELD_name");
        AustinContext currentContext = AustinContext.getCurrentContext();
        // check if data was actually entered in the name field
        if ((newNodeName != null) && (!"".equals(newNodeName)))
        {
            IMutableNode node = getINode();
            // check if the new name is the same as the old name
            if (!node.getName().equals(newNodeName))
            {
                // Store old name for potential error message
                String oldName = node.getName();
                try
                {
                    // check if the new name is valid or not.
                    String msg = Node.isNameValid(newNodeName);
                    if (msg != null)
                        throw new AustinException(msg);
                    // set the new name.
                    node.setName(newNodeName);
            
            ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_NAME_MODIFIED, new Object[]
            { StringUtils.escapeForHTML(newNodeName), StringUtils.escapeForHTML(oldName) });
                }
                catch (AustinException e)
                {
                    // A failed rename is reported, but processing of the other attributes
                    // continues.
                    errorOccurred = true;
                    ret += currentContext.getMessage(ResourceList.ELEMENT_ERROR_FAILED_TO_RENAME, new Object[]
                    { StringUtils.escapeForHTML(newNodeName), StringUtils.escapeForHTML(oldName) }) + "<BR>" + e.getMessage() + "<BR>";
                }
            }
        }
        
        // Check that the precision and fraction digits fields are numeric
        int precision = 0;
    // The precision and fraction digits from the request are checked before any attribute is
    // written, so non-numeric input ends the update without changes. When a field is missing, the
    // node's current value is used.
    String requestPrecision = request.getParameter("_FIELD_PRECISION");
        try
        {
             // check if the precision field is numeric.

        if ( !StringUtils.isEmpty(requestPrecision) )
        {
            precision = Integer.parseInt(requestPrecision);
        }
        else
                precision = getINode().getPrecision();        	
        }  
        catch( java.lang.NumberFormatException e )
        {
             return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR));
        }
    	int fractiondigits = 0;

    	String requestFractionDigits = request.getParameter("_FIELD_FRACTION_DIGITS");

    	try
    	{


    		if( !StringUtils.isEmpty(requestFractionDigits) )
    		{
    			fractiondigits = Integer.parseInt(requestFractionDigits);
    		}
    		else
    			fractiondigits  = getINode().getFractionDigits();  

    	}
    	catch( java.lang.NumberFormatException e )
    	{
    		return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_FRACTION_DIGITS_TYPE_RANGE_ERROR));
    	}

        // Loop on the attributes and set them on the node
        String[] aAttribNames = (String[]) hmNodeAttr.keySet().toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        
        // Sorting gives a fixed processing order; the PRECISION handling relies on CURRENCY having
        // been handled earlier in the same pass.
        Arrays.sort(aAttribNames);
        
        for (int i=0; i< aAttribNames.length; i++)
        {
            String sAttribName = aAttribNames[i];
            // Cleanup various attribs on request string to make sure 
            // we have right values
            String sAttribNameString = null;
            SchemaFacetEnum sfe = SchemaFacetEnum.getEnumFromDbName(sAttribName);
            Collection ctemp = (Collection)hmNodeAttr.get(sAttribName);  
            HashSet origValueSet = ctemp != null ? new HashSet(ctemp) : new HashSet();
            
            if (!StringUtils.isEmpty(sAttribName))
            {
                if (sfe != null)
                    sAttribNameString = sfe.toString();                
                else    
                    sAttribNameString = sAttribName;
            }    
            
            String oldValue = "";
            
            // check if enumerated value exceed the values precision.
            if((sfe != null) && (sfe.num == 15))
            {
                int ienumprecision;
                ArrayList attributeValues = getINode().getAttributeValues(sAttribName);
                int size = attributeValues.size();
                for(int enumNo=0;enumNo<size;enumNo++)
                {                   
                    ienumprecision = NumberUtils.getPrecision(((String)attributeValues.get(enumNo)));
                    if(ienumprecision > precision)
                    {
                         errorOccurred = true;
                         ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ERROR_NUM_ENUM_PRECISION, new Object[]
                         { Integer.toString(precision) });    
                         return StringUtils.isEmpty(ret) ? "" : UtilBean.showResult(ret);
                    }
                }
            }
            String fieldName = "_FIELD_" + sAttribName;
            String value = request.getParameter(fieldName);
            if(sAttribName.equals("CURRENCY"))
            {
            	// CURRENCY keeps only the first three characters of a non-empty value, as in "USD
            	// - Dollar" giving "USD"; input shorter than three characters makes substring
            	// throw StringIndexOutOfBoundsException. An empty or missing value becomes the
            	// marker "NONE" so that it passes the emptiness check below.
            	if((!"".equals(value))&&(value != null))
            	{
            		String temValue;
            		temValue=value;
            		value=temValue.substring(0,3);
            	}
            	else
            	{
            		value="NONE";
            	}
            }

            // Set default value if empty for certain attributes
            if((sAttribName.equals("DATEONLY")||sAttribName.equals("SINGLE_LINE_STRING")) && ("".equals(value) || value==null)) {
            	value="FALSE";
            }
            if((sAttribName.equals("TOTAL_DIGITS")) && ("".equals(value) || value==null)) {
            	value="30";
            }
            if((sAttribName.equals("MIN_EXCLUSIVE")) && ("".equals(value) || value==null)) {
            	value="0";
            }
            if((sAttribName.equals("MIN_INCLUSIVE")) && ("".equals(value) || value==null)) {
            	value="0";
            }
            if((sAttribName.equals("MAX_EXCLUSIVE")) && ("".equals(value) || value==null)) {
            	value="0";
            }
            if((sAttribName.equals("MAX_INCLUSIVE")) && ("".equals(value) || value==null)) {
            	value="0";
            }

            // If the value cannot be determined, don't write it.
            if (!StringUtils.isEmpty(value))
            {   
            // "NONE" is turned back into an empty string only after the emptiness check, so
            // clearing the currency still reaches the currency branch and is stored as an empty
            // value.
            if( sAttribName.equals("CURRENCY") && "NONE".equals(value))
            {
            	value="";
            }    
            // Removing a node resets its type to Grouping; that reset is skipped so the existing
            // type is kept.
            if ("rem_node".equals(doit) && SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName)
                && BasicTypeEnum.GROUPING_ENUM.db.equals(value)) {
                // don't change the type when removing a node and resetting it to Grouping
                continue;
            }
            oldValue = getINode().getAttributeValue(sAttribName);
            
                        
            if ("rem_node".equals(doit) && SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName)
                && BasicTypeEnum.GROUPING_ENUM.db.equals(value)) {
                // don't change a string type when removing a node and resetting it to Grouping
                if ("rem_node".equals(doit) && SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName)
                    && BasicTypeEnum.GROUPING_ENUM.db.equals(value)
                    && BasicTypeEnum.STRING_ENUM.db.equals(oldValue))
                    continue;
            }
            
              // validate the input values.
        boolean changed = false;
                 if(SchemaFacetEnum.CURRENCY_ENUM.num == sfe.num)
                 {
              String strSymbolvalue = LocaleUtils.getStrCompanyCurrency();
              // An unknown currency only adds a warning; the value is still stored below.
              if(strSymbolvalue.indexOf(value) == -1)
              {
                     ret +=currentContext.getMessage(ResourceList.ELEMENT_INFO_CURRENCY_ERROR, new Object[]
                     { value });
              }
              
              if(oldValue == null)
             	oldValue ="";
              // The currency is only written when it differs from the stored value, and changed
              // stays false otherwise. Only the write is guarded by the if; the block below runs
              // in both cases.
              if(!oldValue.equals(value))
             		changed = getINode().addToAttributeValues(sAttribName, value);
             		if(changed)
             		{
                  if (!"".equals(value)) {
                   // The default precision comes from the ISO 4217 currency, for example "JPY"
                   // gives 0 and "USD" gives 2. A code the JDK does not know makes getInstance
                   // throw IllegalArgumentException, which is not caught here.
                   Currency currency = Currency.getInstance(value);
                   if (currency != null)
                      defaultPrecision = Integer.toString(currency.getDefaultFractionDigits());  
            }
                isCurrencySymbolChanged=true;
               changedCurrencySymbol = value;
             		}
                 }
           else if(SchemaFacetEnum.DEFAULT_VALUE_ENUM.num == sfe.num)
                 {                    
              try
              {
                       String _value = "";
                       if((m_node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM) || (m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM))
                       {
                         _value = (NumberGlobalizationHelper.parseLocalizedNumberString(value, precision, currentContext.getLocaleContext().getLocale()))
                              .toString();
                       }
                       else if(m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM)
                       {
                            // A number with both total digits and fraction digits set is parsed to
                            // the fraction-digit scale; otherwise the precision is used.
                            if((m_node.hasTotalDigits()) && (m_node.hasFractionDigits()))
              {
                                _value = (NumberGlobalizationHelper.parseLocalizedNumberString(value, fractiondigits,
                                                                        currentContext.getLocaleContext().getLocale()))
                                         .toString();
              }
              else
              {
                                _value = (NumberGlobalizationHelper.parseLocalizedNumberString(value, precision,
                                                                        currentContext.getLocaleContext().getLocale()))
                                         .toString();
              }
                       }
                       else if(m_node.getBasicType() == BasicTypeEnum.INTEGER_ENUM)
                       {
                              _value = (NumberGlobalizationHelper.parseLocalizedIntegarString(value,
                                                         currentContext.getLocaleContext().getLocale())).toString();
              }
                       else 
              {  
                          _value = value;                      
              }
                       changed = getINode().addToAttributeValues(sAttribName, _value);
              }
              catch(Exception e)
              {
                    // Any parse failure puts the old default value back and ends the update, so
                    // nothing after this attribute is applied.
                    getINode().setAttributeValue(sAttribName, oldValue);
                    return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_ERROR_INPUT_TYPE, new Object[]
                    { StringUtils.escapeForHTML(sAttribNameString), StringUtils.escapeForHTML(value), StringUtils.escapeForHTML(getPath()) }));                     
              }                  
                 }
           else if(SchemaFacetEnum.PRECISION_ENUM.num == sfe.num)
                 {                     
              if(oldValue == null)
                    oldValue = "";
              if(value == null)
                    value = "";
              // When the currency changed earlier in this loop, the precision typed in the request
              // is replaced by the new currency's default fraction digits. This only works because
              // the names are sorted and CURRENCY is handled before PRECISION; changing the sort
              // or the loop order would drop the currency default.
              if(isCurrencySymbolChanged)
              {
              	isDefaultCurrencyPrecisionChanged =getINode().addToAttributeValues(sAttribName, defaultPrecision);
              	value = defaultPrecision;
              }
              if(!oldValue.equals(value))
              {
              try
              {
                    int iPrecision = Integer.parseInt(value);
                    if(iPrecision < 0)
                    {
                          getINode().setAttributeValue(sAttribName, oldValue);
                          return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR));                         
                    }
                    // check if old Value != Empty i.e. not a fresh addNode case, validate new Precision is less than old precision.
                    else if(!"".equals(oldValue) && (iPrecision < Integer.parseInt(oldValue))&& (getINode().getId() != -1))
                    {
                         // check if the the spec is used or not.
                         MutableSpec spc = (MutableSpec)getSpec();
                         if(spc != null && spc.isUsed())
                         {
                              getINode().setAttributeValue(sAttribName, oldValue);
                              // When the lowered precision came from a currency change, the
                              // message names the currency and its default precision instead of
                              // the general used-spec message.
                              if( isDefaultCurrencyPrecisionChanged )
                              {
                              ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_DEFAULT_PRECISION_CHANGED_ERROR, new Object[]
                              { changedCurrencySymbol,defaultPrecision });
                              return UtilBean.showResult(ret);
                              }
                              else
                              {
                              return UtilBean.showResult(ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_USED_SPEC));                              
                              }                               
                         }                    
                    }
                    if( isCurrencySymbolChanged )
                    {
                    // The new precision was already written when the currency changed, so its
                    // result is reused instead of writing the value a second time.
                    changed = isDefaultCurrencyPrecisionChanged;
                    }
                    else
                    {
                    changed = getINode().addToAttributeValues(sAttribName, value);
                    }
              }
              catch(NumberFormatException e)
              {
                     getINode().setAttributeValue(sAttribName, oldValue);
                     return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR));                     
              }
              }
                 }
      else if(SchemaFacetEnum.FRACTION_DIGITS_ENUM.num == sfe.num)
      {        
        if(oldValue == null)
           oldValue = "";
        if(value == null)
           value = "";
        if(!oldValue.equals(value))
        {
              try
              {
                    int ifracdig = Integer.parseInt(value);
                    if(ifracdig < 0)
                    {
                          getINode().setAttributeValue(sAttribName, oldValue);
                          return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_FRACTION_DIGITS_TYPE_RANGE_ERROR));                         
                    }
                    // check if old Value != Empty i.e. not a fresh addNode case, validate new fraction digits is less than old fraction digits.
                    else if(!"".equals(oldValue) && ifracdig < Integer.parseInt(oldValue) && (getINode().getId() != -1))
                    {
                         // check if the the spec is used or not.
                         MutableSpec spc = (MutableSpec)getSpec();
                         if(spc != null && spc.isUsed())
                         {
                              getINode().setAttributeValue(sAttribName, oldValue);
                              return UtilBean.showResult(ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_USED_SPEC_FRACTION));                              
                         }
                    }
                    changed = getINode().addToAttributeValues(sAttribName, value);
              }
              catch(NumberFormatException e)
              {
                     getINode().setAttributeValue(sAttribName, oldValue);
                     return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_FRACTION_DIGITS_TYPE_RANGE_ERROR));                    
              }
               }
        }
           else
           {
                 changed = getINode().addToAttributeValues(sAttribName, value);
           }
            
            if (changed)
            {            
               if (SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName))
               {
                   // Type and lookup table values are shown by their display names in the message
                   // instead of the stored codes.
                   value = BasicTypeEnum.getEnumFromDbName(value).toString(); 
            typeChanged = true;
               }
               else if(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db.equals(sAttribName))
               {
            // A lookup id that cannot be read falls back to the default catalog id. A lookup that
            // is not found keeps the raw id as the new value, while the old one is shown as
            // "undefined".
            int id = StringUtils.checkInt(value, Checks.CATALOG_ID_DEFAULT_VALUE);
            DbContainer genLkp = GenCtgCtgCatalogTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext() ,
                     currentContext.getCompanyId() , id);
            if(genLkp!=null)
            value = genLkp.getName();
            if (oldValue != null) 
                    {
                int oldIntValue = StringUtils.checkInt(oldValue, Checks.CATALOG_ID_DEFAULT_VALUE);
                DbContainer genCtg = GenCtgCtgCatalogTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext() ,
                   currentContext.getCompanyId() , oldIntValue);
                if(genCtg == null)
                {
                    oldValue = "undefined";
                }
                else
                {
                    oldValue = genCtg.getName();
                }
            }
               }
               ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_MODIFIED_FOR_PATH,
                              new Object[] { StringUtils.escapeForHTML(sAttribNameString), StringUtils.escapeForHTML(value),
                                     StringUtils.escapeForHTML(oldValue), StringUtils.escapeForHTML(getPath()) });
            }
            }
        }
        // Add some checks for the attributes: 
        if (typeChanged)
        {
            if(BasicTypeEnum.NUMBER_ENUMERATION_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if(getINode().getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db).size() == 0)
                    ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.NUMBER_ENUMERATION_ENUM.toString(), StringUtils.escapeForHTML(getPath()) });
            }
            if(BasicTypeEnum.STRING_ENUMERATION_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if(getINode().getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db).size() == 0)
                    ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.STRING_ENUMERATION_ENUM.toString(), StringUtils.escapeForHTML(getPath()) });
            }
            if(BasicTypeEnum.LOOKUP_TABLE_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if (getINode().getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db) == null)
                    ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.LOOKUP_TABLE_ENUM.toString(), StringUtils.escapeForHTML(getPath()) });
            }
      if(BasicTypeEnum.CURRENCY_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if (getINode().getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) == null)
                    ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.CURRENCY_ENUM.toString(), StringUtils.escapeForHTML(getPath()) });
            }
        }
        
        // Localization fields are handled only for localized specs, after all attributes have been
        // processed.
        if (getINode().getSpec().isLocalized())
        {
        	handleNodeLocalizationInformation (request);
        }
        
        if (StringUtils.isEmpty(ret))
            return "";
        else
            return UtilBean.showResult(ret);
    }
}
