/*
 * Supplies the hierarchical node view for file spec nodes. It limits the schema facets and basic
 * attribute types offered for such a node, and hides min/max occurrence and unrecognised facet
 * names. It also renders the spec-level file type drop-down and the ignore-header input as rows of
 * a detail table. The readOnly flag given to the constructor disables both controls and, through
 * the base view, stops children being added.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.TypeValidator;
import com.ibm.ccd.element.interfaces.IMutableNode;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class FileNodeView extends HierarchalNodeView {

        public static final String copyright = "Licensed Material - Property of Example Vendor " //$NON-NLS-1$
                + ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved." //$NON-NLS-1$
                + " US Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
                + " disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

        /**
         * Creates a new FileNodeView
         * @param node IMutableNode for this nodeview
         * @param readOnly - Indicates whether the document should be opened readonly or not
         */
        public FileNodeView(IMutableNode node, boolean readOnly) {
               super(node, readOnly);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SchemaFacetEnum[] getValidNodeAttr() {
               // A fresh array is returned each call. Compared with DestNodeView, this list adds
               // precision and lookup table and drops default value, Excel date format and string
               // enumeration rule.
               return new SchemaFacetEnum[] {
                             SchemaFacetEnum.CATEGORY_DELIMITER_ENUM,
                             SchemaFacetEnum.DATE_FORMAT_ENUM,
                             SchemaFacetEnum.NUMBER_FORMAT_ENUM,
                             SchemaFacetEnum.LOCALE_ENUM,
                             SchemaFacetEnum.BIDI_NUMSHAPES_ENUM,
                             SchemaFacetEnum.BIDI_ORIENTATION_ENUM,
                             SchemaFacetEnum.BIDI_SWAP_ENUM,
                             SchemaFacetEnum.BIDI_TEXTSHAPES_ENUM,
                             SchemaFacetEnum.BIDI_TYPEOFTEXT_ENUM,
                             SchemaFacetEnum.MINLENGTH_ENUM,
                             SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
                             SchemaFacetEnum.PATTERN_ENUM,
                             SchemaFacetEnum.STRING_ENUMERATION_ENUM,
                             SchemaFacetEnum.PRECISION_ENUM,
                             SchemaFacetEnum.LOOKUP_TABLE_ENUM,
                             SchemaFacetEnum.TOTAL_DIGITS_ENUM,
                             SchemaFacetEnum.FRACTION_DIGITS_ENUM,
                             SchemaFacetEnum.MAX_INCLUSIVE_ENUM,
                             SchemaFacetEnum.MAX_EXCLUSIVE_ENUM,
                             SchemaFacetEnum.MIN_INCLUSIVE_ENUM,
                             SchemaFacetEnum.MIN_EXCLUSIVE_ENUM };
        }
        
        
        /**
         * {@inheritDoc}
         */
        public BasicTypeEnum [] getValidNodeAttrType(){

               // A raw list is filled in a fixed order, and that order becomes the order of the
               // returned array of eighteen types.
               ArrayList al = new ArrayList();
               al.add(BasicTypeEnum.BINARY_ENUM);
               al.add(BasicTypeEnum.CATEGORY_ENUM);
               al.add(BasicTypeEnum.CURRENCY_ENUM);
               al.add(BasicTypeEnum.DATE_ENUM);
               al.add(BasicTypeEnum.TIMEZONE_ENUM);
               al.add(BasicTypeEnum.FLAG_ENUM);
               al.add(BasicTypeEnum.IMAGE_ENUM);
               al.add(BasicTypeEnum.IMAGE_URL_ENUM);
               al.add(BasicTypeEnum.INTEGER_ENUM);
               al.add(BasicTypeEnum.LOOKUP_TABLE_ENUM);
               al.add(BasicTypeEnum.NUMBER_ENUM);
               al.add(BasicTypeEnum.NUMBER_ENUMERATION_ENUM);
               al.add(BasicTypeEnum.PASSWORD_ENUM);
               al.add(BasicTypeEnum.STRING_ENUM);
               al.add(BasicTypeEnum.STRING_ENUMERATION_ENUM);
               al.add(BasicTypeEnum.THUMBNAIL_IMAGE_ENUM);
               al.add(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM);
               al.add(BasicTypeEnum.URL_ENUM);

               // Passing a zero-length typed array lets toArray allocate a BasicTypeEnum array of
               // the right size. The cast holds because only BasicTypeEnum values are added.
               return (BasicTypeEnum[]) al.toArray(new BasicTypeEnum[0]);
        }
        
       /**
        * Determine whether this attribute should be visible
        * 
        * @param attrName the name of the attribute
        * @return true if this attribute is visible
        */
       public boolean isAttributeVisible(String attrName) {
              // The name is matched against the facets' database names, and a null result is
              // treated as an unrecognised name.
              SchemaFacetEnum sfe = SchemaFacetEnum.getEnumFromDbName(attrName);
              if (null == sfe
                           || SchemaFacetEnum.MAX_OCCURRENCE_ENUM == sfe || SchemaFacetEnum.MIN_OCCURRENCE_ENUM == sfe) {
                  //filter out unknown facets and min/max occurrence in file spec
                  return false;
              }
              
              // Names that pass this filter still go through the parent's visibility rules, which
              // may hide them too.
              return super.isAttributeVisible(attrName);
              
       }
/**
 * Appends up to two label/control rows to detailTable, built from the attributes of the node's
 * spec. The file type row appears only when that attribute is set, and the ignore-header row
 * follows it. Any AustinException stops the remaining rows, but rows already added stay in the
 * table.
 */
public void _getSpecDetails(TableBean detailTable, HttpServletRequest request) {
    // One two-cell array is reused for both rows. Its cells are overwritten after the first addRow
    // call.
    String[] row = new String[2];
    String ignore_header_value = null;
    try {
        String ftype = getINode().getSpec().getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db);
        AustinContext ctx = AustinContext.getCurrentContext();

        // A null file type means the spec has none recorded, so no drop-down row is rendered.
        if (null != ftype) {
            SpecFileTypeEnum sfte = SpecFileTypeEnum.getEnumFromDbName(ftype);
            SpecFileTypeEnum[] enums = SpecFileTypeEnum.getEnums();
            // leave the file type numbered 6 out of the drop down
            ArrayList ar = new ArrayList(enums.length-1);
            // For example, if getEnums returns seven types and one of them has num equal to
            // GENERATED_DURING_FEED, the drop-down gets six options.
            for(int i = 0; i < enums.length; i++){
            	if(enums[i].num != SpecFileTypeEnum.GENERATED_DURING_FEED)
            		ar.add(enums[i]);
            }
            // The drop-down's current selection is the database name of the spec's stored file
            // type.
            SelectInputCtrl fileTypeDropDown = SpecFileTypeEnum.newEnumDropDown("file_type",  //$NON-NLS-1$
                        (SpecFileTypeEnum[])ar.toArray(new SpecFileTypeEnum[0]), sfte.db);
	        if (fileTypeDropDown != null)
	            fileTypeDropDown.setDisabled(isReadOnly());
	        row[0] = ctx.getMessage(ResourceList.ELEMENT_INFO_FILE_TYPE);
	        // An empty cell is emitted if no drop-down could be built, which keeps the row at two
	        // cells.
	        row[1] = (fileTypeDropDown != null ? fileTypeDropDown.toString() : ""); //$NON-NLS-1$
	        detailTable.addRow(row);
        }
        
        ignore_header_value = getINode().getSpec().getAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db);
        TextInputCtrl ignoreHeaderTextBox = new TextInputCtrl("ignore_header",  //$NON-NLS-1$
               WebWidgetRenderer.formatAsInteger(ignore_header_value), 5);
        // The validator rejects non-integer input. Its message comes from the invalid-field-data
        // resource with the localised ignore-header label filled in as its argument.
        ignoreHeaderTextBox.addValidator(new TypeValidator(ignoreHeaderTextBox,
           BasicTypeEnum.INTEGER_ENUM,ctx.getMessage(ResourceList.CONTENT_ERROR_INVALID_FIELD_DATA,
           new Object [] {ctx.getMessage(ResourceList.ELEMENT_INFO_IGNORE_HEADER)})));
        if (ignoreHeaderTextBox != null)
            ignoreHeaderTextBox.setDisabled(isReadOnly());
        row[0] = ctx.getMessage(ResourceList.ELEMENT_INFO_IGNORE_HEADER);
        row[1] = ignoreHeaderTextBox.toString();
        detailTable.addRow(row);
    }
   
    catch (AustinException urE) {
        // The error is only printed to standard error, and the method returns normally with
        // whatever rows were already added.
        urE.printStackTrace();
    }
}}
