package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INodeView;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class NodeView implements INodeView {


    /**
     * Add a node attribute.
     * @param request
     * @return String
     */
    public String addNodeAttribute(HttpServletRequest request) {
        //
        //--Get the node attribute name.
        String new_type = StringUtils.checkString(request.getParameter("node_attr_name"), "");
        //
        //--Add the node attribute to the node.
        this.getINode().resetAttribute(new_type);
        //
        //--Create result message.
        String nodeAttrDisplayName = SchemaFacetEnum.getEnumFromDbName(new_type).toString();
        // The display name and path are HTML-escaped because they are inserted into the result
        // markup.
        String result = UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_ADDED_TO_PATH, new Object[] {StringUtils.escapeForHTML(nodeAttrDisplayName), StringUtils.escapeForHTML(this.getPath())}));
            return result;
    }


    /**
      * Apply changes from the Create/Edit spec attributes form.
     * @param request
      * @return String
      * @throws AustinException
      */
    public String handleSpecAttributes(HttpServletRequest request) throws AustinException {

        // Change messages are appended here, so the result stays empty when nothing differed.
        String ret = "";
        String new_value = null;
        //
        //get the spec
        IMutableSpec spec = this.getSpec();
        //
        //apply the locales, then the default_locale attribute
        LocaleUtils.handleLocalesForSpec(request, spec);
        String default_locale = request.getParameter("default_locale");
        if (default_locale!= null) {
            spec.setAttributeValue(SpecAttributeEnum.DEFAULT_LOCALE_ENUM.db, default_locale);
        }
        //
        //process the file type
        new_value = request.getParameter("file_type");

        String old_value = null;
        if (new_value != null) {
            old_value = (String) spec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db);
            spec.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db, new_value);
            // Calling equals on new_value keeps the comparison working when the attribute had no
            // previous value and old_value is null.
            if (! new_value.equals(old_value)) {
                ret += AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_MODIFIED_FOR_PATH, new Object[] {SpecAttributeEnum.FILE_TYPE_ENUM.toString(), SpecFileTypeEnum.getEnumFromDbName(new_value).toString(), SpecFileTypeEnum.getEnumFromDbName(old_value).toString(), StringUtils.escapeForHTML(this.getPath())});
            }
        }
        //
        //ignore header
        new_value = request.getParameter("ignore_header");
        if ( new_value != null ) {
            old_value = (String) spec.getAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db);
            spec.setAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db, new_value);
            // Non-numeric input counts as 0 for the comparison only; the raw text is what gets
            // stored.
            int i = StringUtils.checkInt(new_value, 0);
            // A change is reported only when the integer form of the new value differs from the
            // stored text, so new "05" against old "5" stores "05" without a message.
            if( ! Integer.toString(i).equals(old_value)) {
                ret += AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_MODIFIED_FOR_PATH, new Object[] {SpecAttributeEnum.IGNORE_HEADER_ENUM.toString(), StringUtils.escapeForHTML(new_value), old_value == null ? null : StringUtils.escapeForHTML(old_value), StringUtils.escapeForHTML(this.getPath())});
            }
        }
        return ret;
      }

    /**
     * Get the ISpec for the current node.
     * 
     * @return IMutableSpec
     */
    private IMutableSpec getSpec(){
        // The cast requires the node's spec to be an IMutableSpec; otherwise it throws
        // ClassCastException.
        return (IMutableSpec) this.getINode().getSpec();
    }

    /**
      * Set the node localization information
     * @param request
      * @return String
      * @throws AustinException
      */
    public String handleNodeLocalizationInformation(HttpServletRequest request) throws AustinException {

        //
        //for each locale get the associated display name parameter and apply it
        Set locales = this.getINode().getLocales();
        if ( locales != null) {
            Iterator loc_iter = locales.iterator();
            while (loc_iter.hasNext()) {
                Locale loc = (Locale) loc_iter.next();
                if ( loc != null ) {
                    // The parameter name is built from the locale, e.g. en_US gives
                    // "en_US_display_name", and the same string is used as the node attribute
                    // name.
                    String param = loc.toString() + "_display_name";
                    String display_name = request.getParameter(param);
                    if (display_name != null) {
                        // A submitted but empty display name clears the attribute instead of
                        // storing an empty value. A missing parameter (null) leaves the attribute
                        // untouched.
                        if (StringUtils.isEmpty(display_name)) {
                            this.getINode().resetAttribute(param);
                        }
                        else {
                            this.getINode().addToAttributeValues(param, display_name);
                        }

                    }
                }
            }
        }
        // This method always returns null; it gives no result message.
        return null;

    }

}
