package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.PopUpInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectCountryCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectLanguageCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.common.web.webobjects.validators.StringValidator;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INodeView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class NodeView implements INodeView
{
    protected int subMenu;

    public String removeNode( IMutableNode node ) throws AustinException
    {      
        return (UtilBean.showResult( _removeNode( node ) ) );
    }
    
    /**
     * A node is deleted only when no cta row with name PATH_ATTRIBUTE holds its id as the value.
     * Otherwise a message is returned and the spec is left unchanged. A null node yields an empty
     * string.
     */
    protected String _removeNode( IMutableNode node ) throws AustinException
    {
        
        // Nodes that are used as path attributes are not deleted
        String              output   = "";
        
        if ( node != null ) {
            int                 nodeID = node.getId();
            IMutableSpec        spec   = (IMutableSpec)node.getSpec();
            
            String sql =  "select cta_value from cta where cta_name='PATH_ATTRIBUTE' and cta_value='" + nodeID + "'";
            String []           results             = (String[])ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql).execute(String1DProcessor.inst());
            
            // Any matching row blocks the removal, whatever the count.
            if (results.length > 0){
                output = "Cannot delete " + node.getPath() + " as it is associated as a path attribute.";
            }
            else {
                spec.removeNode(node.getPath());
                // The node path is HTML-escaped before it goes into the success message.
                output = AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_REMOVED_THE_NODE) + StringUtils.escapeForHTML(node.getPath()) + "<br>" + "";
            }
        }
        return output;
    }
    
    /**
     * Builds the add-attribute row for this node: a name field, a submit button, and, for some
     * spec types, a popup for choosing a sub-spec. Hidden fields carry the node's id and path.
     */
    public String getAddNode(HttpServletRequest request)
    {
        AustinContext   context = AustinContext.getCurrentContext();
        String []   headings={" "+context.getMessage(ResourceList.COMMON_INFO_ACG_NAME),
                " "+context.getMessage(ResourceList.CONTENT_INFO_CATALOG_ACTION)};
        String caption = context.getMessage(ResourceList.ELEMENT_INFO_ADD_ATTRIBUTE, new Object[] { StringUtils.escapeForHTML(getINode().getName())});
        TableBean attributes_table=new TableBean(request,subMenu,caption,headings.length, null, null, null);

        Form form=new Form("node_action_form");
        // name for add-node item chosen by the user
        InputCtrl add_node=new TextInputCtrl("node_attr_value","",50);
        form.addCtrl(add_node);
        add_node.addValidator(new RequiredValidator(add_node, context.getMessage(ResourceList.ELEMENT_INFO_FIELD_MUST_HAVE_VALUE)));
        // The name must be non-empty and must contain none of the listed characters. The message
        // shows the same set, minus the doubled backslash, to the user.
        add_node.addValidator(new StringValidator(add_node, context.getMessage(ResourceList.COMMON_ERROR_INVALID_NAME, new String[] { context.getMessage(ResourceList.WORKFLOW_INFO_NODE), "[]{}:\\/\"'#@<>,*|" }), "[]{}:\\/\"'#@<>,*|\\\\"));
        
        InputCtrl deref_popup = null; 
        try
        {
            // The path is entity-escaped and then URL-encoded, so the popup receives it as one
            // query value.
            deref_popup = new PopUpInputCtrl("?nodepath="+URLEncoder.encode( StringUtils.escapeWithEntities( getPath() ), Const.CHARSET_VALUE),"x",100);
        }
        catch ( UnsupportedEncodingException e )
        {
            e.printStackTrace();
        }
        ((PopUpInputCtrl)deref_popup).setSizes(400,400,50,50,true,true);
        form.addCtrl(deref_popup);
        
        String []row={"<input type=hidden name'node_attr_name' value='new_node_name'>\n"+add_node.toString()," "};
        SpecTypeEnum  ste;
        
        ste = this.getINode().getSpec().getSpecType();

        // The submit button runs the form's client-side check first. It calls add_new_node with
        // this node's path only when the check passes.
        row[1]=UtilBean.getSubmitButtonJS(context.getImage(8438),"",-1,-1,"absmiddle",
                "onclick='if ("+form.getJSCheckFunction()+") { add_new_node(\""+StringUtils.escapeForHTMLNoPreserve( getPath() )+"\") }; return false;'",false,null);
            
        // The sub-spec popup is offered only when the configuration value enable_subspecs is
        // exactly "yes", and only for spec types other than sub, script input, lookup, market and
        // file specs.
        if ((SpecTypeEnum.SUB_SPEC_ENUM != ste) && (SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM != ste) && (SpecTypeEnum.LKP_SPEC_ENUM != ste) && (SpecTypeEnum.MKT_SPEC_ENUM != ste) && (SpecTypeEnum.FILE_SPEC_ENUM != ste) && "yes".equals(Configuration.getValue("enable_subspecs"))) {
            row[1]+=((PopUpInputCtrl)deref_popup).toString(context.getImage(8439).toString(-1,-1,"absmiddle"));
        }

        attributes_table.addRow(row);
        StringBuffer script = new StringBuffer();
        script.append("<script language=\"JavaScript\">\n");
        script.append(form.getJSValidationCode());
        script.append("</script>\n");
        
        // sub_spec_id starts empty and is filled from the popup. detail_node_id and
        // detail_node_path identify the parent node of the new attribute.
        return attributes_table.displayTable()+
                script.toString()           +
                "\n"                        + 
                "<input type=hidden name='sub_spec_id' value=''>"   +
                "\n"    +
                "<input type=hidden name='detail_node_id' value='"+this.getId()+"'>"   +
                "\n"    +
                "<input type=hidden name='detail_node_path' value='"+StringUtils.escapeForHTML( getPath() )+"'>" ;
    }

    public TableBean displayLocalizationTable(HttpServletRequest request, Form form) throws AustinException 
    {
        // Each locale becomes one option, with the same index in the texts and values arrays. Null
        // entries are skipped, so those slots stay null at the end of both arrays.
        Set                 locale_set              = this.getINode().getLocales();
        String              selected_locales_str    = "";
        String[]            selectedLocalesTexts    = new String[locale_set.size()]; 
        String[]            selectedLocalesValues   = new String[locale_set.size()];
        int                 i                       = 0;
        Iterator            it                      = null;
        
        // Collect display texts and values of the node's locales
        if ( locale_set != null )
        {
            for (it = locale_set.iterator(); it.hasNext(); )
            {
                Locale  locale = (Locale)it.next();
                if ( locale != null )
                {
                    selectedLocalesTexts[i] =             // Display
                    locale.getDisplayLanguage() + " - " + 
                    locale.getDisplayCountry()  +
                    " (" + locale.toString() + ")";
                    
                    selectedLocalesValues[i] = locale.toString();   // Value

                    // Builds a comma-separated list of locale strings, for example "en_US,fr_FR",
                    // with no leading comma. This has the same shape the client-side flatten(...,
                    // ",") writes back into the selected_locales hidden field.
                    selected_locales_str += ( ( StringUtils.isEmpty( selected_locales_str ) ? "" : ",") + locale.toString() ); 
                    ++i;
                }
            }
        }
        
        // Single-column table holding the localization layout
        TableBean  table = new TableBean( request, this.subMenu, "", 1, null,
            null, "width=100%" );
        table.setType( 1 );

        String[]        cols = new String[1];
        AustinContext   context = AustinContext.getCurrentContext();
        StringBuilder   template_buffer = new StringBuilder();

        // The read-only template has a single placeholder, {0}, for the disabled selection list.
        // The editable template uses {0} through {7}.
        if ( this.isReadOnly() ) {
        	template_buffer.append( "\n" );
        	template_buffer.append( "<table width='100%'>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "   <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "       <td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           <table width='100%'>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>" + context.getMessage(ResourceList.ELEMENT_INFO_SELECTED_BOLD) + "</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>{0}</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           </table>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "      </td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "   </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "</table>" );
        }
        else {
        	template_buffer.append( "\n" );
        	template_buffer.append( "<table width='100%'>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "   <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "       <td valign=top>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           <table width='100%'>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>" + context.getMessage(ResourceList.ELEMENT_INFO_LANGUAGES_BOLD) + "</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>" + context.getMessage(ResourceList.ELEMENT_INFO_COUNTRIES_BOLD) + "</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>{0}</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>{1}</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           </table>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "       </td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "       <td><center>{2}</center><br><center>{3}</center><br><center>{4}</center></td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "       <td valign=top>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           <table width='100%' border=\"0\" cellspacing=\"0\" cellpadding=\"0\">" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>" + context.getMessage(ResourceList.ELEMENT_INFO_SELECTED_BOLD) + "</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );	        
        	template_buffer.append( "                  <td><center>{5}</center><br>" + context.getMessage(ResourceList.ELEMENT_INFO_DEFAULT_LOCALE_COLON) + "<br>{6}<br><center>{7}</center></td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           </table>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "      </td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "   </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "</table>" );
        }
    	
        // The order in which controls are added here decides which template placeholder each one
        // fills. In the editable layout the order is: {0} languages, {1} countries, {2} remove
        // button, {3} add button, {4} make-default button, {5} selection list, {6} default
        // display, {7} hidden inputs. In read-only mode only the selection list is added, so it
        // becomes {0}. Reordering any add breaks the layout.
        ArrayList           arrayList = new ArrayList(8);
        SelectInputCtrl     languages;
        SelectInputCtrl     countries;
        SelectInputCtrl     selectedLocales;
        TextInputCtrl       defaultLocaleDisplay;
        String              default_locale_text;
        Locale              default_locale = null;
        
        languages = new SelectLanguageCtrl("languages");
        languages.setStyle(2);
        languages.setSorted(false);
        languages.setSize(10);
        languages.setWidth( "200 px" );
        if ( !this.isReadOnly() ) arrayList.add(languages);

        countries = new SelectCountryCtrl("countries");
        countries.setStyle(2);
        countries.setSorted(false);
        countries.setSize(10);
        countries.setWidth( "200 px" );
        if ( !this.isReadOnly() ) arrayList.add(countries);

        String  find_button;
        
        // The remove button drops the selected options from locale_selection. If the current
        // default is among them, it first clears both the default display and the default value.
        // It then rewrites selected_locales so the hidden field matches the list.
        if ( !this.isReadOnly() ) {
        	find_button = UtilBean.getSubmitButtonJS( context.getMap( 8000 ),
        		"onclick='" +
        		"  if (anyOptionsSelected(document." + form.getName() + ".locale_selection)) " +
        		" {" +
        		"    if (valueSelected(document." + form.getName() + ".locale_selection, " +
        		"                      document." + form.getName() + ".default_locale.value)) " +
        		"    {" +
        		"       document." + form.getName() + ".default_locale_display.value = \"\"; " +
        		"       document." + form.getName() + ".default_locale.value = \"\"; " +
        		"    }" +
        		"    removeMultipleSelectedOption(document." + form.getName() + ".locale_selection); " +
        		" }" +
        		" document." + form.getName() + ".selected_locales.value = " +
        		"    flatten(document." + form.getName() + ".locale_selection, \",\"); " +
        		" return false' ",
        		false );

        	arrayList.add( find_button );
        }

        if ( !this.isReadOnly() ) {
        	// The add button builds a locale from the chosen language and country and copies it
        	// into locale_selection. It then refreshes selected_locales.
        	String  find_button_enable = UtilBean.getSubmitButtonJS( context.getMap( 7998 ),
        		"onclick='" +
        		"  copyOptionHorizLocalization( " +
        		"     document." + form.getName() + ".languages, " +
        		"     document." + form.getName() + ".countries, " +
        		"     document." + form.getName() + ".locale_selection); " +
        		" document." + form.getName() + ".selected_locales.value = " +
        		"    flatten(document." + form.getName() + ".locale_selection, \",\"); " +
        		" return false' ",
        		false );

        	arrayList.add( find_button_enable );
        }


        if ( !this.isReadOnly() ) {
        	// The make-default button adds the locale the same way and then copies the text and
        	// value of the selected option into the default fields. This relies on the selection
        	// list having a selectedIndex after the copy.
        	String makeDefaultButton = UtilBean.getSubmitButtonJS( context.getMap( 8755 ),
                "onclick='" +
                "  copyOptionHorizLocalization( " +
                "     document." + form.getName() + ".languages, " +
                "     document." + form.getName() + ".countries, " +
                "     document." + form.getName() + ".locale_selection); " +
                " document." + form.getName() + ".default_locale_display.value = " +
                "     document." + form.getName() + ".locale_selection.options[" +
                		"document." + form.getName() + ".locale_selection.selectedIndex].text;" +
                " document." + form.getName() + ".default_locale.value = " +
                "     document." + form.getName() + ".locale_selection.options[" +
                		"document." + form.getName() + ".locale_selection.selectedIndex].value;" +
                " document." + form.getName() + ".selected_locales.value = " +
                "    flatten(document." + form.getName() + ".locale_selection, \",\"); " +
                " return false' ",
                false );

        	arrayList.add( makeDefaultButton );
        }
        
        // Create the select box for containing the locales that the content is translated to
        
        selectedLocales = new SelectInputCtrl("locale_selection", selectedLocalesTexts, selectedLocalesValues );
        // This list is disabled, rather than left out, in read-only mode, so the chosen locales
        // stay visible.
        selectedLocales.setDisplayNoOptionsMessage(false);
        selectedLocales.setStyle(2);
        selectedLocales.setSorted(false);
        selectedLocales.setSize(8);
        selectedLocales.setWidth( "100%" );
        selectedLocales.setDisabled( this.isReadOnly() );
        arrayList.add(selectedLocales);
        
        // Yields null when the spec has no default locale. In that case the display field starts
        // empty and the required validator blocks submitting until a default is chosen.
        default_locale_text   = StringUtils.checkString( this.getINode().getSpec().getAttributeValue( SpecAttributeEnum.DEFAULT_LOCALE_ENUM.db ), null );
        default_locale = ( default_locale_text != null ) ? LocaleUtils.getLocaleFromLocaleString( default_locale_text ) : null;
        defaultLocaleDisplay = new TextInputCtrl("default_locale_display", (default_locale != null) ? default_locale.getDisplayLanguage() + " - " + default_locale.getDisplayCountry() : "" , 40 );
        defaultLocaleDisplay.setMaxLength( 100 );
        defaultLocaleDisplay.setEditable(false);
        form.addCtrl( defaultLocaleDisplay );
        defaultLocaleDisplay.addValidator( new RequiredValidator( defaultLocaleDisplay, context.getMessage( ResourceList.ELEMENT_INFO_FIELD_MUST_HAVE_VALUE ) ) );
        defaultLocaleDisplay.addValidator( new StringValidator( defaultLocaleDisplay, context.getMessage( ResourceList.COMMON_ERROR_INVALID_NAME, new String[] { context.getMessage( ResourceList.ELEMENT_INFO_DEFAULT_LOCALE ), "[]{}:\\/\"'#@<>,*|" } ), "[]{}:\\/\"'#@<>,*|" ) );
        
        // In read-only mode the display field is still registered with the form, but it is not
        // placed into the template.
        if ( !this.isReadOnly() ) arrayList.add( defaultLocaleDisplay );
        
        StringBuilder   inputs_buffer = new StringBuilder();
        inputs_buffer.append( "\n" );
        inputs_buffer.append( "<input name=\"default_locale\" type=\"hidden\" value=\"" + default_locale_text + "\">" );
        inputs_buffer.append( "\n" );
        inputs_buffer.append( "<input name=\"selected_locales\" type=\"hidden\" value=\"" + selected_locales_str + "\">" );
      
        // These hidden fields carry the default locale and the comma list of selected locales back
        // to the server. The buttons above keep them in step with the visible controls.
        if ( !this.isReadOnly() ) arrayList.add( inputs_buffer.toString() );
        
        // Fill the template with the controls
        cols[0] = MessageFormat.format( template_buffer.toString(), arrayList.toArray(new Object[0]) );

        // Add the layout row to the table
        table.addRow( cols );

        return table;
    }
}
