package com.ibm.ccd.rendering.widgets;

/**
 * A CheckBox for use in the rows of a table.
 * <P>
 * The id of the visible checkbox is built from the row number, so that a
 *   column header widget can check and uncheck the checkboxes of all rows.
 */
public class CheckBoxForMultiEditWidget extends CheckBoxWidget
{
    public final static String copyright = "Licensed Material - Property of IBM , " +
                                           "5724-I68. Copyright IBM Corp. 2000, 2007 - " +
                                           "All Rights Reserved. US Government Users " +
                                           "Restricted Rights - Use, duplication or " +
                                           "disclosure restricted by GSA ADP Schedule " +
                                           "Contract with IBM Corp.";

    /**
     * Logger for this class
     */
     private static com.ibm.ccd.common.logger.Logger logger =
                       com.ibm.ccd.common.logger.Logger.getLogger(CheckBoxForMultiEditWidget.class.getName());

   /**
    *  PROPERTIES
    */
   public final static IPropertyName PROPERTY_ROW_NBR = new PropertyName("rowNumber");


  /**
   * Constructor
   */
   public CheckBoxForMultiEditWidget()
   {
      super();
   }


   /**
    * Get the HTML String for this widget.  The id of the visible checkbox is
    * built from the row number property.
    *
    * @return the HTML string representing this widget.
    */
   @Override
   protected String getHtmlString()
   {
      // The row number is the only per-row part of the id, so rows that share a row number would
      // share a visible checkbox id.
      String sRowNbr = getPropertyAsString(PROPERTY_ROW_NBR);
      // Row 3 gives the id "CheckBoxForMultiEditRowHeader_3". Header widgets rely on this prefix
      // plus row number to find each row's checkbox.
      String sCheckboxId = new String("CheckBoxForMultiEditRowHeader_"+sRowNbr);

      // note that the hidden input element carries the value of the checked property,
      // under the absolute path of that property.  The visible input element has no name,
      // thus it is browser side only.
      String htmlString = new StringBuilder().append("<input type='hidden'  name='").append(computeAbsolutePath(PROPERTY_CHECKED)).append("' ")
                                        .append(" onchange=' getElement(\"").append(sCheckboxId).append("\").checked")
                                        .append(" = (\"true\" == \"\" + this.value); '").append(" ")
                                        .append(">")
                                        // note that this element reconstitutes the id property, so that headers can
                                        // act on the entire checkbox list by checking and
                                        // unchecking the entire list
                                        .append("<input type=checkbox ")
                                        .append(" id='").append(sCheckboxId).append("' ")
                                        .append(getPropertyAsString(PROPERTY_EXTRA)).append(" ")
                                        .append(" onclick='getElement(\"").append(computeAbsolutePath(PROPERTY_CHECKED)).append("\").value = this.checked; ")  // keep it synchronized with the actual properties-tree structure...
                                        .append(getPropertyAsJSSafeString(PROPERTY_ONCLICK) ).append("; '")
                                        .append(">")
                                        .append("<script>")
                                        .append("setEltValue('").append(computeAbsolutePath(PROPERTY_CHECKED)).append("', 'value', ").append(getPropertyAsString(PROPERTY_CHECKED)).append(");")
                                        .append("setEltValue('").append(sCheckboxId).append("', 'checked', ").append(getPropertyAsString(PROPERTY_CHECKED)).append("); ")
                                        .append("setEltValue('").append(sCheckboxId).append("', 'disabled', ").append(!getPropertyAsBoolean(PROPERTY_ENABLED)).append(");")
                                        .append("</script>")
                                        .toString();
      // The enclosing table, tooltip map and shortcut script are added by the base class's
      // _render, not here.
      return htmlString;
   }

}
