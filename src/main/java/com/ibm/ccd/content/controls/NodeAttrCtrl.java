/*
 * Turns one schema facet of a node into a form control. The constructor only stores the form,
 * field name, node view, facet type and values. buildInputCtrl must be called next: it picks the
 * concrete inner control for the facet type and registers it on the form. init and toString pass
 * through to that inner control, so before buildInputCtrl runs, or after it failed, init does
 * nothing and toString shows a localized message. Every branch reads only the first element of the
 * values collection, and the precision and fraction-digits facets also write their defaulted value
 * back onto the node.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.BidiNumShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiOrientationEnum;
import com.ibm.ccd.common.enums.gen.BidiSwapEnum;
import com.ibm.ccd.common.enums.gen.BidiTextShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiTypeOfTextEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.excel.impl.hssf.ExcelCellStyle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.PopUpInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.common.web.webobjects.validators.TypeValidator;
import com.ibm.ccd.element.interfaces.INodeView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Display a Node Attribute Control based on the type passed in
 */

public class NodeAttrCtrl extends InputCtrl
{
   /**
    * Facet values supplied by the caller; the constructor guarantees this is non-null, and
    * buildInputCtrl reads only its first element as the field value.
    */
   private Collection             _values;
   private String                 _fieldName;
   private SchemaFacetEnum        _type;
   /**
    * Supplies the read-only, primary and link-mapping flags that decide whether a built control is
    * disabled or fixed, plus the path used in popup URLs.
    */
   private INodeView             _nodeView;
   /**
    * The concrete control chosen by buildInputCtrl; it is null until that method runs, or again
    * after it caught an exception, and init and toString check for that.
    */
   private InputCtrl              _inputCtrl;
   
   /**
    * Creates the control for one facet of a node; a null collection of values is treated as empty.
    */
   public NodeAttrCtrl(Form form, String fieldName, INodeView nodeView, SchemaFacetEnum enm, Collection values)
   {
      super(fieldName);

      // The form must be set here, before buildInputCtrl, because every branch of that method
      // registers its control through getForm().
      super.setForm(form);
      
      _fieldName = fieldName;
      _type      = enm;
      _values    = values;
      _nodeView  = nodeView;
      
      // Replacing null with an empty list means buildInputCtrl sees size 0 and uses an empty field
      // value instead of failing on the collection.
      if (_values == null)
      {
         _values = new ArrayList();
      }
   }

   /**
    * Builds the input control matching the facet type and adds it to the form
    * @return error message text, empty if there is none
    * @throws java.io.UnsupportedEncodingException 
    */
   public String buildInputCtrl() throws UnsupportedEncodingException {
      // Holds the error text returned to the caller; only the currency branch appends to it, so
      // every other facet returns "".
      String ret = "";
      try 
      { 
         String fieldValue  = "";
         // With an empty collection fieldValue stays "", which several branches below treat as
         // unset and replace with a default.
         if (_values != null && _values.size() > 0)
         {
            fieldValue = (String)_values.iterator().next();
         }
         // Width shared by every text field this method creates, including the read-only
         // replacements for dropdowns.
         int    length      = 20;
         String localeTypeValue = "";
   
         AustinContext currentContext = AustinContext.getCurrentContext();
         
         // Each case assigns _inputCtrl and adds it to the form; most cases also disable it when
         // the node view is read-only.
         switch (_type.num) 
         {
         case SchemaFacetEnum.DEFAULT_VALUE:
         case SchemaFacetEnum.LOCALE_IDENTIFIER:
            _inputCtrl = new TextInputCtrl(_fieldName, fieldValue, length);
            // The locale identifier is always disabled, while a default value is disabled only for
            // a read-only view; both still get the required-value check.
            if (_nodeView.isReadOnly() || _type.num == SchemaFacetEnum.LOCALE_IDENTIFIER)
            {
               ((TextInputCtrl)_inputCtrl).setDisabled(true);
            }
            getForm().addCtrl(_inputCtrl);
            _inputCtrl.addValidator(new RequiredValidator(_inputCtrl,currentContext.getMessage(ResourceList.CONTENT_INFO_COMMON_FIELD_MUST_HAVE_VALUE)));
            break;
         case SchemaFacetEnum.DEFAULT_VALUE_RULE:
         case SchemaFacetEnum.VALIDATION_RULE:
         case SchemaFacetEnum.VALUE_RULE:
         case SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE:
         case SchemaFacetEnum.STRING_ENUMERATION_RULE:
            // The popup URL carries the mode (view when read-only, otherwise edit), the node path
            // and the facet's db name, each escaped with StringUtils and then URL-encoded with the
            // configured charset so separators in a path cannot break the query string.
            _inputCtrl = new PopUpInputCtrl(
                    "?doit=" + (_nodeView.isReadOnly()?"view":"edit") + 
                    "&nodepath=" + java.net.URLEncoder.encode(StringUtils.escapeWithEntities(_nodeView.getPath()),Const.CHARSET_VALUE) +
                    "&type=" + java.net.URLEncoder.encode(StringUtils.escapeWithEntities(_type.db),Const.CHARSET_VALUE),
                    _fieldName,178);
            ((PopUpInputCtrl)_inputCtrl).setSizes(850,700,50,50,true,true);
            getForm().addCtrl(_inputCtrl);
            break;
         case SchemaFacetEnum.MAXLENGTH:
         case SchemaFacetEnum.MAX_EXCLUSIVE:
         case SchemaFacetEnum.MAX_INCLUSIVE:
         case SchemaFacetEnum.MAX_OCCURRENCE:
         case SchemaFacetEnum.MINLENGTH:
         case SchemaFacetEnum.MIN_EXCLUSIVE:
         case SchemaFacetEnum.MIN_INCLUSIVE:
         case SchemaFacetEnum.MIN_OCCURRENCE:
         case SchemaFacetEnum.OCCURRENCES_TO_DISPLAY:
         case SchemaFacetEnum.TOTAL_DIGITS:
            // All numeric facets share one text field and a number TypeValidator, so non-numeric
            // input is rejected with the localized message.
            _inputCtrl = new TextInputCtrl(_fieldName, fieldValue, length);
            getForm().addCtrl(_inputCtrl);
   
            SpecTypeEnum specTypeEnum = _nodeView.getINode().getSpec().getSpecType();
                
            //min and max occurs of a primary node are not editable
            boolean tempReadonly = false;
            // Locking from the primary-node rule and from the lookup-spec rule below is combined
            // with the view's own read-only flag before the field is disabled.
            if (_nodeView.isPrimary() && (SchemaFacetEnum.MIN_OCCURRENCE_ENUM == _type || SchemaFacetEnum.MAX_OCCURRENCE_ENUM == _type))
            {
               tempReadonly = true;
            }
            
            //max occurs of a lookup table spec is not editable
            if (SchemaFacetEnum.MAX_OCCURRENCE_ENUM == _type && SpecTypeEnum.LKP_SPEC_ENUM == specTypeEnum)
            {
               tempReadonly = true;
            }
            
            if (_nodeView.isReadOnly() || tempReadonly)
            {
               ((TextInputCtrl)_inputCtrl).setDisabled(true);
            }
            _inputCtrl.addValidator(new TypeValidator(_inputCtrl,BasicTypeEnum.NUMBER_ENUM,currentContext.getMessage(ResourceList.CONTENT_INFO_COMMON_ONLY_NUMBER_ALLOWED)));
            if (SchemaFacetEnum.TOTAL_DIGITS_ENUM == _type && (fieldValue == null || "".equals(fieldValue)))
            {
               fieldValue = "3000";
            }
            break;
         // Enumeration facets also open a popup, but a smaller one, and for a read-only view the
         // mode parameter is readonly rather than the view used by the rule facets.
         case SchemaFacetEnum.NUMBER_ENUMERATION:
         case SchemaFacetEnum.STRING_ENUMERATION:
            //edited in a popup window
            
            _inputCtrl = new PopUpInputCtrl(
                    "?doit=" + (_nodeView.isReadOnly()?"readonly":"edit") + 
                    "&nodepath=" + java.net.URLEncoder.encode(StringUtils.escapeWithEntities(_nodeView.getPath()),Const.CHARSET_VALUE) +
                    "&type=" + java.net.URLEncoder.encode(StringUtils.escapeWithEntities(_type.db),Const.CHARSET_VALUE), 
                    _fieldName , 99);
            _form.addCtrl(_inputCtrl);
            ((PopUpInputCtrl)_inputCtrl).setSizes(400,300,50,50,true,true);
            break;
         case SchemaFacetEnum.PRECISION:
            // An unset precision defaults to "2", so a new attribute shows 2, and the node stores
            // 2 as well even if the user never edits the field.
            if (fieldValue == null || "".equals(fieldValue))
            {
               fieldValue = "2";
            }   
            _inputCtrl = new TextInputCtrl(_fieldName, fieldValue, length);
             
            // store the value on the node under the precision facet
            _nodeView.getINode().setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, fieldValue);
            
            getForm().addCtrl(_inputCtrl);
            _inputCtrl.setValue(fieldValue);
       
            if (_nodeView.isReadOnly())
            {
               ((TextInputCtrl)_inputCtrl).setDisabled(true);
               _inputCtrl.addValidator(new TypeValidator(_inputCtrl,BasicTypeEnum.NUMBER_ENUM,currentContext.getMessage(ResourceList.CONTENT_INFO_COMMON_ONLY_NUMBER_ALLOWED)));
            }
            break;
         case SchemaFacetEnum.FRACTION_DIGITS:
            // Same default as precision: an empty value becomes "2", and the next steps write it
            // onto the node and into the field.
            if (fieldValue == null || "".equals(fieldValue))
            {
               fieldValue = "2"; 
            }
            _inputCtrl = new TextInputCtrl(_fieldName, fieldValue, length);
            
            // store the value on the node under the fraction digits facet
            _nodeView.getINode().setAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db, fieldValue);
            
            getForm().addCtrl(_inputCtrl);
            _inputCtrl.setValue(fieldValue);
       
            if (_nodeView.isReadOnly())
            {
               ((TextInputCtrl)_inputCtrl).setDisabled(true);
               _inputCtrl.addValidator(new TypeValidator(_inputCtrl,BasicTypeEnum.NUMBER_ENUM,currentContext.getMessage(ResourceList.CONTENT_INFO_COMMON_ONLY_NUMBER_ALLOWED)));
            }
            break;
         case SchemaFacetEnum.TYPE: //the user chooses the data type from a drop down list
            // The value is read again from the collection so that this branch starts from the
            // first stored data type, or "" when there is none.
            fieldValue = "";
            if (_values != null && _values.size() > 0)
            {
               //should only be one datatype in the collection
               fieldValue = (String)_values.iterator().next();
            }
            // The type is fixed when the view is read-only, when the value is the grouping type,
            // when the node is primary or when it is link-mapped; in those cases a one-option
            // disabled dropdown is shown instead of a choice.
            if (_nodeView.isReadOnly()|| BasicTypeEnum.GROUPING_ENUM.db.equals(fieldValue) || _nodeView.isPrimary() || _nodeView.isLinkAttrMapped())
            {
               if (fieldValue != null && !"".equals(fieldValue))
               {
                  // The db name is turned into its display text; an empty value skips this, so the
                  // single option gets an empty label.
                  localeTypeValue = BasicTypeEnum.getEnumFromDbName(fieldValue).toString();
               }
         
               String[] strSymbolvalue = new String[1];
               String[] selDbNames = new String[1];
               // The display text goes in the second array and the db name in the third, the same
               // order the editable branch below uses.
               strSymbolvalue[0] = fieldValue;
               selDbNames[0] = localeTypeValue;
         
               //Create a dropdown init with data type and disabled
               _inputCtrl = new SelectInputCtrl(_fieldName, selDbNames, strSymbolvalue);
               getForm().addCtrl(_inputCtrl);
               ((SelectInputCtrl)_inputCtrl).setDisabled(true);
            }
            else
            {
               //Add a dropdown with valid possible values
               BasicTypeEnum[] allowedTypes = _nodeView.getValidNodeAttrType();
               String[] values = new String[allowedTypes.length];
               String[] dd_names = new String[allowedTypes.length];
               for (int z=0; z<allowedTypes.length;z++)
               {
                  values[z] = allowedTypes[z].toString();
                  dd_names[z] = allowedTypes[z].db;
               }

               _inputCtrl = new SelectInputCtrl(_fieldName, values, dd_names);
               _form.addCtrl(_inputCtrl);
               ((SelectInputCtrl)_inputCtrl).setNoneOptionIncluded(false);
               _inputCtrl.setValue(fieldValue);
            }

            break;  
         case SchemaFacetEnum.LOOKUP_TABLE:
         {
            fieldValue = "";
            if (_values != null && _values.size() > 0)
            {
               fieldValue = (String)_values.iterator().next();
            }
            // Display a dropdown of the lookup tables of the current company.
            String[][] lookups = QueryExec.getLookupsByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId());
            int nbLkps = lookups.length;
            String[] lkpValues = new String[nbLkps];
            String[] lkpTexts = new String[nbLkps];
            for (int j = 0; j < nbLkps; j++)
            {
               lkpValues[j] = lookups[j][0];
               lkpTexts[j] = lookups[j][1];
            }
            _inputCtrl = new SelectInputCtrl(_fieldName, lkpValues, lkpTexts);
            ((SelectInputCtrl)_inputCtrl).setNoneOptionIncluded(false);
            // The value is set before the read-only check so that getSelectedValue and
            // getSelectedLabel below reflect the stored lookup table.
            _inputCtrl.setValue(fieldValue);
            
            //if readonly only, replace the dropdown by a disabled text field
            if (_nodeView.isReadOnly())
            {
               // For a read-only view the dropdown is thrown away and replaced by a disabled text
               // field that shows the selected label and keeps the selected value as its hidden
               // value; only that replacement is added to the form.
               String selectedValue = ((SelectInputCtrl)_inputCtrl).getSelectedValue();
               _inputCtrl = new TextInputCtrl(_fieldName, ((SelectInputCtrl)_inputCtrl).getSelectedLabel(), length);
               ((TextInputCtrl)_inputCtrl).setHiddenValue(selectedValue);
               getForm().addCtrl(_inputCtrl);
               ((TextInputCtrl)_inputCtrl).setDisabled(true);
               _inputCtrl.addValidator(new TypeValidator(_inputCtrl,BasicTypeEnum.NUMBER_ENUM,currentContext.getMessage(ResourceList.CONTENT_INFO_COMMON_ONLY_NUMBER_ALLOWED)));
            }
            else
            {
               getForm().addCtrl(_inputCtrl);
            }
            break;
         }
         case SchemaFacetEnum.CURRENCY:
            // A null first element would make the substring test below fail, so it is replaced
            // with "".
            if (fieldValue == null)
            {
                  fieldValue = "";
            }
            // Display a dropdown.
            String[] strSymbolvalue = null;
            // Options come from the company's configured currencies: db names as submitted values
            // and their symbols as labels.
            String[] selDbNames = LocaleUtils.getCompanyDbCurrencies();
            strSymbolvalue = LocaleUtils.getCompanyCurrenciesSymbol(selDbNames);
            String strValidSymbolsInConfig = LocaleUtils.getStrCompanyCurrency();
            
            _inputCtrl = new SelectInputCtrl(_fieldName, strSymbolvalue, selDbNames);
            ((SelectInputCtrl)_inputCtrl).setNoneOptionIncluded(true);
            getForm().addCtrl(_inputCtrl);   
            //Set values
            ((SelectInputCtrl)_inputCtrl).setSelectStr(fieldValue);
            _inputCtrl.setValue(fieldValue);
            
            //error if not in list
            if (strValidSymbolsInConfig.indexOf(fieldValue) == -1)
            {
               // The error text is added to the result but does not stop the method; the control
               // is still built and returned normally.
               ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_CURRENCY_ERROR, new Object[]{fieldValue});
            }
         
            //if readonly only
            if (_nodeView.isReadOnly())
            {
               //look for the symbol
               String selValue = ((SelectInputCtrl)_inputCtrl).getSelectedLabel();
            
               //Replace the dropdown
               _inputCtrl = new TextInputCtrl(_fieldName, selValue, length);
               getForm().addCtrl(_inputCtrl);
               ((TextInputCtrl)_inputCtrl).setDisabled(true);
               _inputCtrl.addValidator(new TypeValidator(_inputCtrl,BasicTypeEnum.NUMBER_ENUM,currentContext.getMessage(ResourceList.CONTENT_INFO_ONLY_CURRENCY_ALLOWED)));
            }
            break;  
         case SchemaFacetEnum.DATEONLY:
         case SchemaFacetEnum.SINGLE_LINE_STRING:
         {
            boolean isChecked = false;
            // The box starts checked only for a case-insensitive "true"; empty or any other text
            // leaves it unchecked, and a checked box carries "TRUE".
            if (fieldValue != null && fieldValue.toUpperCase().equals("TRUE"))
            {
               isChecked = true;
            }
            _inputCtrl = new CheckboxInputCtrl(_fieldName, "TRUE", isChecked);
            if (_nodeView.isReadOnly())
            {
               ((CheckboxInputCtrl)_inputCtrl).setDisabled(true);
            }
            getForm().addCtrl(_inputCtrl);
            break;
         }
         // The bidi facets share one pattern: when checkString finds no usable value it returns
         // the null fallback, the enum's default db value is used, and that enum's own dropdown is
         // built preselected.
         case SchemaFacetEnum.BIDI_TYPEOFTEXT:
            if (StringUtils.checkString(fieldValue, null) == null)
            {
               fieldValue = BidiTypeOfTextEnum.IMPLICIT_ENUM.db;
            }
            _inputCtrl = BidiTypeOfTextEnum.newDropDown(_fieldName, fieldValue);
            if (_nodeView.isReadOnly())
            {
               ((SelectInputCtrl)_inputCtrl).setDisabled(true);
            }
            getForm().addCtrl(_inputCtrl);
            break;
         case SchemaFacetEnum.BIDI_ORIENTATION:
            if (StringUtils.checkString(fieldValue, null) == null)
            {
               fieldValue = BidiOrientationEnum.LTR_ENUM.db;
            }
            _inputCtrl = BidiOrientationEnum.newDropDown(_fieldName, fieldValue);
            if (_nodeView.isReadOnly())
            {
               ((SelectInputCtrl)_inputCtrl).setDisabled(true);
            }
            getForm().addCtrl(_inputCtrl);
            break;
         // The swap facet defaults to YES, unlike the other bidi facets, whose defaults are
         // implicit, LTR and nominal shaping.
         case SchemaFacetEnum.BIDI_SWAP:
            if (StringUtils.checkString(fieldValue, null) == null)
            {
               fieldValue = BidiSwapEnum.YES_ENUM.db;
            }
            _inputCtrl = BidiSwapEnum.newDropDown(_fieldName, fieldValue);
            if (_nodeView.isReadOnly())
            {
               ((SelectInputCtrl)_inputCtrl).setDisabled(true);
            }
            getForm().addCtrl(_inputCtrl);
            break;
         case SchemaFacetEnum.BIDI_NUMSHAPES:
            if (StringUtils.checkString(fieldValue, null) == null)
            {
               fieldValue = BidiNumShapesEnum.NOMINAL_ENUM.db;
            }
            _inputCtrl = BidiNumShapesEnum.newDropDown(_fieldName, fieldValue);
            if (_nodeView.isReadOnly())
            {
               ((SelectInputCtrl)_inputCtrl).setDisabled(true);
            }
            getForm().addCtrl(_inputCtrl);
            break;
         case SchemaFacetEnum.BIDI_TEXTSHAPES:
            if (StringUtils.checkString(fieldValue, null) == null)
            {
               fieldValue = BidiTextShapesEnum.NOMINAL_ENUM.db;
            }
            _inputCtrl = BidiTextShapesEnum.newDropDown(_fieldName, fieldValue);
            if (_nodeView.isReadOnly())
            {
               ((SelectInputCtrl)_inputCtrl).setDisabled(true);
            }
            getForm().addCtrl(_inputCtrl);
            break;
         case SchemaFacetEnum.LOCALE:
            // An unset locale defaults to the locale of the current context, so the dropdown opens
            // on the user's own locale.
            if (StringUtils.checkString(fieldValue, null) == null)
            {
               fieldValue = currentContext.getLocaleContext().getLocale().toString();
            }
            _inputCtrl = LocaleUtils.newDropDown(_fieldName, fieldValue);
            if (_nodeView.isReadOnly())
            {
               ((SelectInputCtrl)_inputCtrl).setDisabled(true);
            }
            getForm().addCtrl(_inputCtrl);
            break;
         case SchemaFacetEnum.TIMEZONE_DEFAULT:
            String timeZone;
            // A stored time zone wins; otherwise the user's time zone setting is read, and
            // checkString turns a missing setting into "".
            if (StringUtils.checkString(fieldValue, null) != null)
            {
               timeZone = fieldValue;
            }
            else
            {
               //default it to the user
               timeZone = StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), "");
            }
            _inputCtrl = TimezoneEnum.newDropDown(_fieldName, timeZone);
            if (_nodeView.isReadOnly())
            {
               ((SelectInputCtrl)_inputCtrl).setDisabled(true);
            }
            getForm().addCtrl(_inputCtrl);
            break;   
         case SchemaFacetEnum.EXCEL_DATE_FORMAT:
            // Display a dropdown.
            Map excelDates = ExcelCellStyle.getDateFormatsForDisplay();
            Iterator excelDatesIter = excelDates.keySet().iterator();
            String[] validExcelDateFormats = new String[excelDates.size()];
            String[] validExcelDateFormatsDisplay = new String[excelDates.size()];
            int i = 0;
            while (excelDatesIter.hasNext())
            {
               String nextKey = (String)excelDatesIter.next();
               validExcelDateFormats[i] = nextKey;
               validExcelDateFormatsDisplay[i] = (String)excelDates.get(nextKey);
               i++;
            }
            
            // Dropdown will return datetime format
            _inputCtrl = new SelectInputCtrl(_fieldName, validExcelDateFormatsDisplay, validExcelDateFormats);
            // The stored format is preselected before the control is disabled and added, so a
            // read-only view still shows the current choice.
            _inputCtrl.setValue(fieldValue);
            
            //if readonly only
            if (_nodeView.isReadOnly())
            {
               ((SelectInputCtrl) _inputCtrl).setDisabled(true);
            }
            getForm().addCtrl(_inputCtrl);
            
            break;
         default:
            // Unlisted facets fall back to a required single text field.
            _inputCtrl = new TextInputCtrl(_fieldName, fieldValue, length);
            getForm().addCtrl(_inputCtrl);
            if (_nodeView.isReadOnly())
            {
               ((TextInputCtrl)_inputCtrl).setDisabled(true);
            }
            _inputCtrl.addValidator(new RequiredValidator(_inputCtrl, currentContext.getMessage(ResourceList.CONTENT_INFO_COMMON_FIELD_MUST_HAVE_VALUE)));
            break;
        }
        // Whichever branch ended with a text field, that field is kept as a single-line input
        // rather than a text area.
        if (_inputCtrl instanceof TextInputCtrl)
        {
           ((TextInputCtrl)_inputCtrl).setTextAreaAllowed(false);
        }
      }
      catch (Exception e)
      {
         // Any exception, such as an encoding failure or a missing spec on the node, is printed
         // and the control cleared, so toString shows the null-control message; the declared
         // UnsupportedEncodingException is caught here and never reaches the caller.
         e.printStackTrace();
         _inputCtrl = null;
      }
      return ret;
   }
   
   /**
    *
    * @param values String[]
    */
   @Override
   public void init(String[] values)
   {
      // Calls made before buildInputCtrl, or after it failed, are ignored rather than failing on a
      // null control.
      if (_inputCtrl != null)
      {
         _inputCtrl.init(values);
      }
   }
   
   /** Returns the javascript name of any web form object that should be passed to the init function on event change
    *  needed for event change
    *  @return String
    */
   @Override
   public String getJSName()
   {
       // Every instance returns the same fixed name, whatever its field or facet.
       return "node_attr_input_ctrl";
   }

   /**
    * display the input ctrl
    */
   @Override
   public String toString()
   {
      // Rendering is entirely that of the inner control built by buildInputCtrl.
      if (_inputCtrl != null)
      {
         return _inputCtrl.toString();
      }
      else
      {
         return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NULL_INPUT_CONTROL);
      }
   }
}
