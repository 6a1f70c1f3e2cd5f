package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class LocationAttributesUiHelper
{
  
  public static int CHAR_CNT_FOR_RO_VIEW;

  /**
   * Returns null for null input and "[]" for an empty array; each value is escaped for JS and
   * wrapped in single quotes, e.g. {"a","b"} gives ['a','b'].
   */
  private static String toJSArray(String[] optionValues)
  {
    String optionData = null;
    if(optionValues != null)
    {
      StringBuffer buf = new StringBuffer("[");
      for (int i = 0; i < optionValues.length; i++)
      {
        if ( i > 0 )
          buf.append(",");
        buf.append("'")
           .append(
               StringUtils.escapeForJS(optionValues[i]))
               .append("'");
      }
      buf.append("]");	
      optionData = buf.toString();
    }
    return optionData;
  }

  private static String buildSelect(
      INode node, EntryNode en, String value, int id, String extra, ILookupTable lkp,Info info)
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    Set possibleValues = new HashSet();
    final BasicTypeEnum basicType;
    if (lkp != null)
    {
      
      ILookupTable.ILkpValues[] lkpValues = lkp.getValues();
      // The sort below depends on this type, so a lookup table is never sorted numerically, even
      // with a numeric key.
      basicType=lkp.getSpec().getPrimaryKeyNode().getBasicType();
      if(lkpValues != null)
      {
        for(int i=0; i<lkpValues.length; i++)
        {
          ILookupTable.ILkpValues lkpValue=lkpValues[i];
          // The possible values are the lookup rows' UI keys, taken from the primary key node;
          // duplicates are collapsed by the set.
          possibleValues.add(lkpValue.getUIKey(lkp.getSpec().getPrimaryKeyNode()));
        }

      }
    }
    else    
    {
      
      basicType =  en.getNode().getBasicType();
        // failures are not rethrown; an error entry is offered instead
        try
        {
          if (basicType == BasicTypeEnum.FLAG_ENUM) 
          {
            possibleValues = new ArraySet();
            possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_FALSE));
            possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_TRUE));
            // A null value becomes "" so the comparisons below need no null check; unknown text is
            // kept as it is.
            value = StringUtils.checkString(value, "", true);
            // The stored "true"/"false" are swapped for the localized labels so the current value
            // matches one of the offered options.
            if ("true".equals(value))
              value = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
            else if ("false".equals(value))
              value = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
          }
          else if (basicType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
          {
             possibleValues =PossibleValueValidator.getPossibleValuesAsString(node, en,true);
          }
          else
          {
            possibleValues =PossibleValueValidator.getPossibleValuesAsString(node, en);
          }            
        }
        catch(Throwable e)
        {
         // The exception is constructed but never thrown, so control continues and the error
         // message becomes the only option offered.
         new AustinException("getPossibleValuesAsString failed",e);
         possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_ENUMERATION_RULE_ERROR));
        }

    }

    // Only number-enumeration values are compared numerically; flags, lookup keys and other
    // enumerations use the locale collator.
    final boolean numericSort = (basicType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM);

    // The anonymous comparator below can only capture effectively final locals, hence this copy of
    // the context.
    final AustinContext ctxCopy =ctx;
    // Options come out of a HashSet or ArraySet in no dependable order, so they are always sorted
    // before rendering.
    String[] optionValues = (String[])possibleValues.toArray(new String[possibleValues.size()]);
    Arrays.sort(optionValues,new Comparator(){
      public int compare(Object o1, Object o2)
      {
        int result = 0;
        String leftString = (String)o1;
        String rightString = (String)o2;
        // A null on either side leaves the result at 0, treating it as equal to everything.
        if (leftString != null && rightString != null)
        {
          if(numericSort)
          {
            try {
              // Values are parsed with the current locale because getPossibleValuesAsString
              // returns them localized, e.g. "1,5" in a German locale is 1.5.
              double leftNum = NumberGlobalizationHelper.parseLocalizedNumberString(leftString,ctxCopy.getLocaleContext().getLocale()).doubleValue();
              double rightNum =NumberGlobalizationHelper.parseLocalizedNumberString(rightString,ctxCopy.getLocaleContext().getLocale()).doubleValue(); 
              if(leftNum<rightNum)
                result=-1;
              else if(leftNum==rightNum)
                result=0;
              else
                result=1;
            } catch (TypeConversionException tce) {
              // A single unparseable value makes that one pair fall back to collator order, so the
              // list can end up only partly numeric.
              logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER_STRING), tce);
              // Couldnt parse numeric values, so just compare as regular strings.
              result = SortingHelper.getCollator(ctxCopy.getLocaleContext().getLocale())
              .compare(leftString.toUpperCase(), rightString.toUpperCase());
            }   
          }
          else
          {
            // Upper-casing both sides before collating makes the order ignore case, so "apple" and
            // "Apple" sort as equal.
            result = SortingHelper.getCollator(ctxCopy.getLocaleContext().getLocale())
            .compare(leftString.toUpperCase(), rightString.toUpperCase());
          }
        }
        return result; 
      }

      @Override
      public boolean equals(Object obj)
      {
        if (obj == this)
          return true;
        
        return false;
      }
    });
    String name = getPathForUI(info,node,en);
    return renderJSSelect(id,name,value,
        node, extra, (String[])null, optionValues);
    
  }
  
  public static String getViewCtrl(EntryNode en) throws AustinException
  {
    return getViewCtrl(en,false);
  }
  
  public static String getViewCtrl(EntryNode en, boolean useInheritedValue) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    String res = "";
    // use the inherited value when requested, otherwise the entry's own value
    Object raw = null;
    if (useInheritedValue) {
      InheritanceValue iv = en.getInheritedValue();
      if (iv != null) {
        raw = iv.getValue();
      }
    } else {
      raw = en.getValue(); 
    }
    if (raw == null) {
      res = "";
    }
    else {
      String value = raw.toString();
      // Long values are cut to CHAR_CNT_FOR_RO_VIEW characters plus " ..."; with a limit of 5,
      // "abcdefgh" shows as "abcde ...".
      if (value.length() > CHAR_CNT_FOR_RO_VIEW)
      {
        res = value.substring(0,CHAR_CNT_FOR_RO_VIEW) + " ...";
      }
      else
        res =  value;
      // This escaped, shortened text is the default; the type branches below replace it with their
      // own rendering.
      res =  StringUtils.escapeForHTML(res);
      BasicTypeEnum type = en.getNode().getBasicType();
      if (type == BasicTypeEnum.DATE_ENUM) 
      {
        // A date attribute is expected to hold a Date; any other value type fails this cast.
        Date dateValue= (Date)raw;  
        // 2: date only, 1: date and time
        int displType = en.getNode().isDateOnly()?
            2:1;
        String shortDate = DateInputCtrl.formatDate(displType, dateValue);
        String tooltip = DateGlobalizationHelper.getDateToolTip(dateValue,
            ctx.getLocaleContext().getLocale());
        res = "<span title='" + tooltip + "'>" + shortDate + "</span>";        
      }
      else if (type == BasicTypeEnum.FLAG_ENUM)
      {
        // The checkbox is used only when the setting is explicitly "false"; a missing setting
        // keeps the dropdown-style text.
        boolean isFlagAChkBox = "false".equalsIgnoreCase(Configuration.getValue(
                  "display_flag_attributes_as_dropdown_list", "true")) ?
                     true : false;
        if(isFlagAChkBox)
        {
          // Both "true" and "yes" in any case count as checked; every other value renders
          // unchecked.
          if (raw != null && ("true".equalsIgnoreCase(raw.toString()) ||
               "yes".equalsIgnoreCase(raw.toString())))
            res = "<input type=checkbox checked disabled>";
          else
            res = "<input type=checkbox disabled>";
        }
        else
        {
          if ("true".equals(raw.toString()))
            raw = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
          else if ("false".equals(raw.toString()))
            raw = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
          res = StringUtils.escapeForHTML(raw.toString());
        }
      }
      else if ( type == BasicTypeEnum.LOOKUP_TABLE_ENUM)
      {
        // raw is taken to be the lookup row id, in the form that getLkpGlobalizedKeyById parses as
        // an int.
        res = getLkpGlobalizedKeyById(en, raw + "");
      }
      else if(DBTypeUtility.getDbTypeForBasicType(type) == DbTypeEnum.NUMBER_ENUM) 
      {
        if(type == BasicTypeEnum.NUMBER_ENUM)
        {
          if (en.getNode().hasTotalDigits()&&en.getNode().hasFractionDigits()) {
            // Total and fraction digits together take precedence over the node precision for the
            // number of decimals.
            res =NumberGlobalizationHelper.formatNumberToLocalizedString((Double)raw,
                en.getNode().getFractionDigits(), ctx.getLocaleContext().getLocale());
          } else {
            res =NumberGlobalizationHelper.formatNumberToLocalizedString((Double)raw,
                en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
          }
        }
        else
          res =NumberGlobalizationHelper.formatNumberToLocalizedString((Double)raw,
             en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
      }
      else if(type == BasicTypeEnum.RELATIONSHIP_ENUM) {
        res =formatRelationshipAttribute(raw.toString());
      }
      else if (type == BasicTypeEnum.TIMEZONE_ENUM) 
      {
        TimezoneEnum tz = TimezoneEnum.getEnumFromDbName(raw.toString());
        if (tz != null)
          res = tz.toString();
        else		    
          res = "";		    
      }
      else if (type == BasicTypeEnum.PASSWORD_ENUM) {
        // Only a run of asterisks as long as the password is shown, never its characters.
        res =  StringUtils.padString("", raw.toString().length(), '*', false);
      }        
      else if (type == BasicTypeEnum.URL_ENUM) 
      {
        if(StringUtils.checkString(raw, null)== null) {
          res = ctx.getMessage(ResourceList.COMMON_INFO_NO_URL , null);
        }
        else {
          // The URL is escaped for JS first and then for HTML because it sits in a JS string
          // inside a single-quoted HTML attribute.
          res = "<a href='#' onclick='javascript:var image_win = openTrigoPopupWin(\""+ StringUtils.escapeForHTML(StringUtils.escapeForJS(value)) +"\")' border='0'>"
              +StringUtils.escapeForHTML(value)+"</a>";     
        } 
      }      
    }    
    return res;
  }
  
  private static String getLkpGlobalizedKeyById(EntryNode en, String value){
    String res = "";
    if (value != null && !"".equals(value)) {
      ILookupTable lkp = LookupTable.getLookupTable(en.getNode());
      // Integer.parseInt throws NumberFormatException for a non-numeric id; an empty or null id
      // returns "" before this point.
      String key = lkp.getKeyForId(Integer.parseInt(value)) ;
      if (key != null) {
        INode primaryKeyNode = lkp.getSpec().getPrimaryKeyNode();
        BasicTypeEnum primaryKeyNodeType = primaryKeyNode.getBasicType();
        // prefix the key with the currency symbol when the key type carries one
        if (primaryKeyNode.getBasicType().num == 2 && primaryKeyNode.getCurrencySymbol() != null) {
      		key = primaryKeyNode.getCurrencySymbol() +"_"+ key;
      	}
        String widget = null;
    	  
    	if  (primaryKeyNode.getBasicType().num == 11)
        {
	  		if (primaryKeyNode.hasTotalDigits()&&primaryKeyNode.hasFractionDigits()) {
	  			widget = HTMLWidget.getViewWidget(en.getNode(),primaryKeyNodeType, key,
	  				"",DirectoriesEnum.CATALOG_DIR_ENUM,primaryKeyNode.getFractionDigits());
	  		} else {
	  			widget = HTMLWidget.getViewWidget(en.getNode(),primaryKeyNodeType, key,
	  				"",DirectoriesEnum.CATALOG_DIR_ENUM,primaryKeyNode.getPrecision());
	  		}
        } else  {
        	widget = HTMLWidget.getViewWidget(en.getNode(),primaryKeyNodeType, key, 
        		"",DirectoriesEnum.CATALOG_DIR_ENUM,primaryKeyNode.getPrecision());
        }
        if (widget != null) {
          res = widget ;
        }
      }
    }
    return res;
  }
  
  public static String makeInputCtrl(String className, 
      String inputType, String value, int id, String name, BasicTypeEnum type, int maxSize, String extra,int nid) {
    // -1 means no limit, in which case neither maxSize nor maxLength is emitted.
    String maxSizeStr = maxSize != -1 ? " maxSize=\""+maxSize+"\" maxLength=\""+maxSize+"\"" : "";
    return           "<input"+maxSizeStr+
                        " nid=\"" + nid +  "\" " + 
                        "onkeydown='UI.kd();' "+ 
                        "onactivate='UI.oa();' "+ 
                        "onfocus='UI.fc();'"+        
                        "onchange='UI.oc();setDirty();'" +        
                        name + 
                        " class=\"" + className + 
                        "\" t=\"" + getTypeStrFor(type) +
                        "\" id=\"" + id + "\" type=\"" + inputType +     
                        "\" " + "value=\"" + (value != null ? StringUtils.escapeForHTML(value) : value) + "\"" + extra + ">";
  }
}
