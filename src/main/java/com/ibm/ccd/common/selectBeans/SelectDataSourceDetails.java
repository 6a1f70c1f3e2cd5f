/*
 * Renders the HTML and JavaScript for a page that shows and edits one data source's connection
 * details, and writes the posted values back into a DataSourceBean. getBefore returns fixed intro
 * text. getCurrent loads the bean's stored values into fields, picks a form by the source type
 * number, and returns the validation script followed by that form. doSelect copies the posted
 * fields into the bean, and getAfter summarizes the chosen settings. getAfter's database case
 * reads dbSelectionType, which only getCurrent assigns, so getCurrent has to run before getAfter
 * for a database source.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * This is the SelectBean used to find out some information about (or, set) a data source
 * (e.g. server name, server port)
 *
 * @package com.ibm.ccd.common.selectBeans
 */
public class SelectDataSourceDetails extends ISelectBeanAdapter {

  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDataSourceDetails.java#1 $";
private static final String cvsTagName = "$Name$";
  
  
  /**
   * Bean that every method reads from and that doSelect overwrites. It is set once, in the
   * constructor.
   */
  private DataSourceBean dataSource;
  /**
   * Database name of the source type. It drives the switch in both getCurrent and getAfter. The
   * constructor sets it, and each getCurrent call sets it again with an empty-string fallback.
   */
  private String sourceType;
  private String directory; 
  private String filename; 
  /**
   * Expected to be "T" (table) or "Q" (query) as posted by the database form. getAfter prints a
   * summary only for these two values.
   */
  private String dbSelectionType; 
  private String dbQuery; 
  private String dbInstance; 
  /**
   * Stays -1 until getCurrent copies the company id from the current AustinContext.
   */
  private int companyId;
  
  /**
   * Snapshot of the bean's connection settings. Each getCurrent call refreshes it, and the form
   * inputs are prefilled from it.
   */
  private String username;
  private String password;
  private String serverAddress;
  private String serverPort;
  
  
  /**
   * SelectBean to select details about a data source.
   *
   * @param dataSource The DataSource that these details are related to
   */
  public SelectDataSourceDetails(DataSourceBean dataSource) {
    // Every field is cleared first, so no state survives from field initializers. The later
    // assignments then fill only what the constructor needs.
    this.dataSource = null;
    sourceType = null;
    directory = null;
    filename = null;
    dbSelectionType = null;
    dbQuery = null;
    dbInstance = null;
    this.companyId = -1;
    username = null;
	password = null;
    serverAddress = null;
    serverPort = null;

    setAustinContext();
    // Reads from the parameter, not this.dataSource, because the field is still null at this
    // point.
    sourceType= dataSource.get(DataSourceEnum.SOURCE_TYPE_ENUM.db);
    this.dataSource = dataSource;
    prefix = "data_source_details";
  }

  /**
   * Instructions on what to do with this DataSource.
   *
   * @return Instructions on what to do with this DataSource.
   */
  @Override
  public StringBuffer getBefore() {
    // The intro is one localized message in a one-row table. It is the same for every source type
    // and every stored value.
    StringBuffer currentHTML = new StringBuffer("\n<table border=0>\n");
    currentHTML.append("<tr><td>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DETAILS_ABOUT_DATA_SOURCE) + "</td></tr>\n");
    
    currentHTML.append("</table>\n");
    return currentHTML;
  }

  /**
   * Get details of this DataSource.
   *
   * @param request A request object
   * @return Details of this DataSource
   * @throws AustinException general exception if DataSource details can not be retreivied
   */
  @Override
  public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
    AustinContext austinContext = AustinContext.getCurrentContext();
    
    companyId = austinContext.getCompanyId();
    // Two buffers are used: curHTML collects the form and jsHTML collects the script blocks. At
    // the end the form is appended after the script, so the check and default-port functions are
    // defined before the form's buttons and onsubmit can call them.
    StringBuffer curHTML = new StringBuffer("\n<table border=0>\n");
    StringBuffer jsHTML = new StringBuffer("");
    
    
    // these will be used in a number of places;
    // Saves me calling dS.get(...); all the time...
    sourceType = StringUtils.checkString(dataSource.get(DataSourceEnum.SOURCE_TYPE_ENUM.db), "");
    // Values are re-read from the bean on every call, so a render after doSelect shows the newly
    // posted values. Each read goes through checkString with an empty-string fallback.
    dbSelectionType = StringUtils.checkString(dataSource.get(DataSourceEnum.DB_SELECTION_TYPE_ENUM.db), "");
    dbQuery = StringUtils.checkString(dataSource.get(DataSourceEnum.DB_QUERY_ENUM.db), "");
    dbInstance = StringUtils.checkString(dataSource.get(DataSourceEnum.DB_INSTANCE_ENUM.db), "");
    
    serverAddress = StringUtils.checkString(dataSource.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db), "");
    serverPort = StringUtils.checkString(dataSource.get(DataSourceEnum.SERVER_PORT_ENUM.db), "");
    username = StringUtils.checkString(dataSource.get(DataSourceEnum.USERNAME_ENUM.db), "");
    password = StringUtils.checkString(dataSource.get(DataSourceEnum.PASSWORD_ENUM.db), "");
    filename = StringUtils.checkString(dataSource.get(DataSourceEnum.FILENAME_ENUM.db), "");
    directory = StringUtils.checkString(dataSource.get(DataSourceEnum.DIRECTORY_ENUM.db), "");
    
    // The type number picks one of five layouts: 0 FTP, 1 database, 2 a no-input notice, 3
    // document store, 4 staging area. A type number outside 0 to 4 matches no case, so the result
    // is an empty script buffer plus an empty table.
    switch(DataSourceTypeEnum.getEnumFromDbName(sourceType).num) {
      case 0: // FTP
        jsHTML.append("<script language=\"JavaScript\">\n");
        // For FTP the default-port button fills in a fixed 21, no matter what the other inputs
        // hold.
        jsHTML.append("function set_default_port() {\n"
        + "   document.sel_data_form.i_server_port.value = \"21\";\n}\n");
        
        // search returns the index of the first match, so an address passes only if a
        // word-character run followed by at least one dot and word character starts at index 0.
        // For example, "ftp.host" matches at 0 and passes. "localhost" has no dot, gives -1 and
        // fails. "-a.b" first matches at index 1 and fails. The checks then run in order: port,
        // username, password, filename. The first failure shows one error and returns false, which
        // stops the submit.
        jsHTML.append(
          "function check_sel_data_form() {\n"
        + "   var f = document.sel_data_form;\n"
        + "   var serverIndex = f.i_server_address.value.search(/[\\w]+(\\.[\\w])+/);\n"
        + "   var username = f.i_username.value;\n"
        + "   var password = f.i_password.value;\n"
        + "   var address = f.i_server_address.value;\n"
        + "   var args = new Array();\n"
        + "   args[0] = address;     \n"
        + "   if (serverIndex != 0) {\n"
        + "      showError(formatMessage('" + austinContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_INVALID_SERVER_ADDRESS) + "',args)+\"\\n" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_ENTER_SERVER_ADDRESS) + "\");\n"
        + "   } else if (f.i_server_port.value == null || f.i_server_port.value == \"\") {\n"
        + "      showError(formatMessage('" + austinContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_PORT_NO_FOR_FTP_SERVER) + "',args)+\"\\n" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_USE_DEFAULT_PORT_NO) + "\");\n"
        + "   } else if (username == null || username == \"\") {"
        + "      showError(formatMessage('" + austinContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_USERNAME_FOR_FTP_SERVER) + "',args));\n"
        + "   } else if (password == null || password == \"\") {\n"
        + "      args[1] = username; \n"
        + "      showError(formatMessage('" + austinContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_PASSWORD) + "',args));\n"
        + "   } else if (f.i_filename.value == null || f.i_filename.value == \"\") {\n"
        + "      showError(\"" + austinContext.getMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_FILENAME) + "\");\n"
        + "   } else {\n"
        + "      return true;\n"
        + "   }\n"
        + "   return false;\n"
        + "}\n"
        );
        jsHTML.append("</script>\n");
                
        // The form posts to the inherited url. The hidden doit field carries
        // getSelectBeanString(), and currentBackLinks adds its own form fields, so the handling
        // side can identify this bean and its return path.
        curHTML.append("<form method=post name=\"sel_data_form\" action=\"" + this.url + "\" onsubmit='return check_sel_data_form()'>\n"
        + "<input type=hidden name=\"doit\" value=\"" + this.getSelectBeanString() + "\">\n"
        + currentBackLinks.getIntoForm() + "\n" );
        
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILL_INFO) + "</td>\n"
        + "</tr>\n");
        
        // The stored address goes through escapeHtml so quotes or angle brackets inside it cannot
        // end the value attribute early.
        curHTML.append("<tr>\n"
        + "   <td>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_ADDRESS) + " </td>\n"
        + "   <td><input class=\"form\" type=text name=\"i_server_address\" value=\"" + escapeHtml(this.serverAddress) + "\"></td>\n"
        + "</tr>\n");
        // Five characters is enough for the largest TCP port, 65535.
        curHTML.append("<tr>\n"
        + "   <td>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_PORT) + " </td>\n"
        + "   <td>\n"   
        + "      <table border=0><tr>\n"
        + "         <td><input class=\"form\" type=text name=\"i_server_port\" size=\"5\" maxlength=\"5\" value=\"" + escapeHtml(this.serverPort) + "\"> </td>\n"
        + "         <td>" + dataSource.defaultPortBTN() + "</td>\n"
        + "      </tr></table>\n"
        + "   </td>\n"
        + "</tr>\n");
        
        // The stored password is written into the password input's value, so saving the form again
        // without retyping it posts the same password back.
        curHTML.append("<tr>\n"
        + "   <td>" + austinContext.getMessage(ResourceList.COMMON_INFO_USERNAME) + " </td>\n"
        + "   <td><input class=\"form\" type=text name=\"i_username\" value=\"" + escapeHtml(this.username) + "\"> </td>\n"
        + "</tr>\n"
        + "<tr>\n"
        + "   <td>" + austinContext.getMessage(ResourceList.COMMON_INFO_ADMINISTRATION_PASSWORD) + " </td>\n"
        + "   <td><input class=\"form\" type=password name=\"i_password\" value=\"" + escapeHtml(this.password) + "\"> </td>\n"
        + "</tr>\n");
        
        // Filename and directory are posted separately. getAfter joins them into one path for its
        // summary.
        curHTML.append("<tr>\n"
        + "   <td>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILENAME) + " </td>\n"
        + "   <td><input class=\"form\" type=text name=\"i_filename\" value=\"" + escapeHtml(this.filename) + "\">  </td>\n"
        + "</tr>\n"
        + "<tr>\n"
        + "   <td>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_DIRECTORY) + " </td>\n"
        + "   <td><input class=\"form\" type=text name=\"i_directory\" value=\"" + escapeHtml(this.directory) + "\"> </td>\n"
        + "</tr>\n");
        
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + UtilBean.getSubmitButton(
                                                  austinContext.getImage(1591),
                                                  austinContext.getMessage(ResourceList.WORKFLOW_INFO_SAVE), "sel_data_form", true, null)
        + "</td>\n"
        + "</tr>\n");
        
        curHTML.append("</form>\n");
        break;
        
      // The database form adds a server type, a database instance, and a choice between a table
      // and an SQL query, which is tracked in the hidden selected_type field.
      case 1: // DATABASE
        // table & SQL stuff!
        if (!dbSelectionType.equals("T") && !dbSelectionType.equals("Q")) {
          // default settings (show table name)
        }
        
        jsHTML.append("<script language=\"JavaScript\">\n");
        
        // function to add the default port no into the port input
        jsHTML.append("function set_default_port() {\n"
        + "   var f = document.sel_data_form;\n"
        + "   var selectedType = f.i_server_type.options[f.i_server_type.selectedIndex].value;\n"
        + "   if (selectedType == \"Oracle\") {\n"
        + "      f.i_server_port.value = \"1521\";\n"
        + "   } else if (selectedType == \"Informix\") {\n"
        + "      f.i_server_port.value = \"\";\n" // what is default?
        + "   } else if (selectedType == \"Sybase\") {\n"
        + "      f.i_server_port.value = \"\";\n" // what is default?
        + "   } else if (selectedType == \"IBM DB2\") {\n"
        + "      f.i_server_port.value = \"\";\n" // what is default?
        + "   } else if (selectedType == \"Microsoft SQL Server\") {\n"
        + "      f.i_server_port.value = \"\";\n" // what is default?
        + "   } else if (selectedType == \"PostgreSQL\") {\n"
        + "      f.i_server_port.value = \"5432\"\n"
        + "   } else {\n"
        + "      showError(\"" + austinContext.getMessage(ResourceList.CONNECTIVITY_ERROR_ERROR_OCCURED) + "\");\n"
        + "   }\n"
        + "}\n");
        
        
        // Uses the same address rule and check order as the FTP script, with two additions.
        // selected_type must be non-empty, and the matching input must be filled: i_tables for
        // "T", i_query for "Q". After that, the instance name is required.
        jsHTML.append(
          "function check_sel_data_form() {\n"
        + "   var f = document.sel_data_form;\n"
        + "   var serverIndex = f.i_server_address.value.search(/[\\w]+(\\.[\\w])+/);\n"
        + "   var username = f.i_username.value;\n"
        + "   var password = f.i_password.value;\n"
        + "   var address = f.i_server_address.value;\n"
        + "   var args = new Array();\n"
        + "   args[0] = address;    \n"
        + "   if (serverIndex != 0) {\n"
        + "      showError(formatMessage('" + austinContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_INVALID_SERVER_ADDRESS) + "',args)+\"\\n" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_ENTER_SERVER_ADDRESS) + "\");\n"
        + "   } else if (f.i_server_port.value == null || f.i_server_port.value == \"\") {\n"
        + "      showError(formatMessage('" + austinContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_PORT_NO_FOR_DB_SERVER) + "',args)+\"\\n" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_USE_DEFAULT_PORT_NO) + ".\");\n"
        + "   } else if (username == null || username == \"\") {"
        + "      showError(formatMessage('" + austinContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_USERNAME_FOR_DB_SERVER) + "',args));\n"
        + "   } else if (password == null || password == \"\") {\n"
        + "      args[1] = username; \n"
        + "      showError(formatMessage('" + austinContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_PASSWORD) + "',args));\n"
        + "   } else if (f.selected_type.value == null || f.selected_type.value == \"\") {\n"
        + "      showError(\"" + austinContext.getMessage(ResourceList.CONNECTIVITY_ERROR_SQL_OR_TABLE) + "\");\n"
        + "   } else if (f.selected_type.value == \"T\" && (f.i_tables.value == null || f.i_tables.value == \"\")) {\n"
        + "      showError(\"" + austinContext.getMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_TABLE) + "\");\n"
        + "   } else if (f.selected_type.value == \"Q\" && (f.i_query.value == null || f.i_query.value == \"\")) {\n"
        + "      showError(\"" + austinContext.getMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_SQL) + "\");\n"
        + "   } else if (f.i_instance.value == null || f.i_instance.value == \"\") {\n"
        + "      showError(\"" + austinContext.getMessage(ResourceList.CONNECTIVITY_ERROR_INDICATE_DB) + "\");\n"
        + "   } else {\n"
        + "      return true;\n"
        + "   }\n"
        + "   return false;\n"
        + "}\n"     
        );
        
        // function to change the selected_type hidden variable as one of the radiobox options is changed
        jsHTML.append("function radio_block(button) {\n"
        + "   var f = document.sel_data_form;\n"
        + "   if (button == \"T\") {\n"
        + "      f.i_query.value = \"\";\n"
        + "      f.i_tables.focus();\n"
        + "      f.selected_type.value = \"T\";\n"
        + "   } else if (button == \"Q\") {\n"
        + "      f.i_tables.value = \"\";\n"
        + "      f.i_query.focus();\n"
        + "      f.selected_type.value = \"Q\";\n"
        + "   }\n"
        + "}\n");
        // Besides the two checks, this block defines radio_block. It switches selected_type
        // between "T" and "Q", clears the other choice's input, and moves focus.
        jsHTML.append("</script>\n");
        
        
        // selected_type starts as "Q", so until radio_block switches it, validation requires the
        // SQL query textarea to be filled.
        curHTML.append("<form method=post name=\"sel_data_form\" action=\"" + this.url + "\" onsubmit='return check_sel_data_form()'>\n"
        + "<input type=hidden name=\"doit\" value=\"" + this.getSelectBeanString() + "\">\n"
        + "<input type=hidden name=\"selected_type\" value=\"Q\">\n"
        + currentBackLinks.getIntoForm() );
        
        curHTML.append("<tr>\n"
        + "   <td colspan=3>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILL_DB_INFO)+ " " +
                                austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_QUERY_RESULT_MATCH) + "</td>\n"
        + "</tr>\n");
        
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_TYPE) + " </td>\n"
        + "   <td>" + dataSource.typeOfServerDD() + "</td>\n"
        + "</tr>\n");
        
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_ADDRESS) + " </td>\n"
        + "   <td><input class=\"form\" type=text name=\"i_server_address\" value=\"" + escapeHtml(this.serverAddress) + "\"></td>\n"
        + "</tr>\n");
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_PORT) + " </td>\n"
        + "   <td>\n"   
        + "      <table border=0><tr>\n"
        + "         <td><input class=\"form\" type=text name=\"i_server_port\" size=\"5\" maxlength=\"5\" value=\"" + escapeHtml(this.serverPort) + "\"> </td>\n"
        + "         <td>" + dataSource.defaultPortBTN() + "</td>\n"
        + "      </tr></table>\n"
        + "   </td>\n"
        + "</tr>\n");
        
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + austinContext.getMessage(ResourceList.COMMON_INFO_USERNAME) + " </td>\n"
        + "   <td><input class=\"form\" type=text name=\"i_username\" value=\"" + escapeHtml(this.username) + "\"> </td>\n"
        + "</tr>\n"
        + "<tr>\n"
        + "   <td colspan=2>" + austinContext.getMessage(ResourceList.COMMON_INFO_ADMINISTRATION_PASSWORD) + " </td>\n"
        + "   <td><input class=\"form\" type=password name=\"i_password\" value=\"" + escapeHtml(this.password) + "\"> </td>\n"
        + "</tr>\n");
        

        // The textarea's onfocus blurs it while selected_type is "T", so the query cannot be
        // edited in table mode. The stored query is escaped as textarea content.
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_DB_INSTANCE) + " </td>\n"
        + "   <td><input class=\"form\" type=text name=\"i_instance\" value=\"" + escapeHtml(this.dbInstance) + "\"> </td>\n"
        + "</tr>\n"
        + "<tr>\n"
        + "   <td colspan=2 valign=\"top\">" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_SQL_QUERY) + " </td>\n"
        + "   <td><textarea class=\"form\" cols=40 rows=4 name=\"i_query\" onfocus='if (document.sel_data_form.selected_type.value==\"T\") blur();'>" + escapeHtml(this.dbQuery) + "</textarea> </td>\n"
        + "</tr>\n"
        );

        curHTML.append("<tr>\n"
        + "   <td colspan=3>" + UtilBean.getSubmitButton(
                                                      austinContext.getImage(1591),
                                                      "sel_data_form", true, null)
        + "</td>\n"   
        + "</tr>\n");
        curHTML.append("<input type=hidden name=\"select_type\" value=\"T\"><input type=hidden name=\"i_tables\" value=\"\">");
        curHTML.append("</form>\n");
        break;
        
      // This type needs no input: the check function always returns true, and the form holds only
      // a notice and the submit button.
      case 2:
        jsHTML.append("<script language=\"JavaScript\">\n");
        jsHTML.append(
          "function check_sel_data_form() {\n"
        + "   var f = document.sel_data_form;\n"
        + "   return true;\n}\n");
        jsHTML.append("</script>\n");
        
        curHTML.append("<form method=post name=\"sel_data_form\" action=\"" + this.url + "\" onsubmit='return check_sel_data_form()'>\n"
                     + "<input type=hidden name=\"doit\" value=\"" + this.getSelectBeanString() + "\">\n"
                     + currentBackLinks.getIntoForm() );
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + austinContext.getMessage(ResourceList.COMMON_INFO_NO_ADDITIONAL_INFORMATION_NEEDED) + " </td>\n"
        + "</tr>\n");
        
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + UtilBean.getSubmitButton(
                                                 austinContext.getImage(1591),
                                                 "sel_data_form", true, null)
        + "</td>\n"   
        + "</tr>\n");
        curHTML.append("</form>\n");
        break;
        
      case 3: // DOC STORE
        jsHTML.append("<script language=\"JavaScript\">\n");
        // Validation for the document store form tests only the path input before allowing the
        // submit.
        jsHTML.append("function check_sel_data_form() {\n"
        + "   var f = document.sel_data_form;\n"
        + "   if (f.i_doc_store_path.value == null) {\n"
        + "      showError(\"" + austinContext.getMessage(ResourceList.CONNECTIVITY_ERROR_INDICATE_DOCSTORE) + "\");\n"
        + "   } else {\n"
        + "      return true;\n"
        + "   }\n"
        + "   return false;\n}\n");
        jsHTML.append("</script>\n");
        
        curHTML.append("<form method=post name=\"sel_data_form\" action=\"" + this.url + "\" onsubmit='return check_sel_data_form()'>\n"
                     + "<input type=hidden name=\"doit\" value=\"" + this.getSelectBeanString() + "\">\n"
                     + currentBackLinks.getIntoForm() );
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILL_INFO_FILE) + "</td>\n"
        + "</tr>\n");
        
        // The document store path is read here directly rather than being kept in a field, because
        // only this case and getAfter use it.
        String inputValue = StringUtils.checkString(dataSource.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db), "");
        curHTML.append("<tr>\n"
        + "   <td>\n"
        + "      <table border=0>\n"
        + "         <tr>\n"
        + "            <td>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_DOCSTORE_PATH) + "</td>\n"
        + "            <td>\n"
        + "               <input class=\"form\" type=text name=\"i_doc_store_path\" value=\"" + escapeHtml(inputValue) + "\">\n"
        + "            </td>\n"
        + "         </tr>\n"
        + "      </table>\n"
        + "   </td>\n"
        + "</tr>\n");
        
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + UtilBean.getSubmitButton(
                                                 austinContext.getImage(1591),
                                                 "sel_data_form", true, null)
        + "</td>\n"   
        + "</tr>\n");
        curHTML.append("</form>\n");
        break;
        
      case 4: // STAGING AREA!
        // The staging area is view-only: there is no script and no input. Only a notice row is
        // added.
        curHTML.append("<tr>\n"
        + "   <td colspan=2>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_VIEW_ONLY_STAGING_AREA) + "</td>\n"
        + "</tr>\n");
        curHTML.append("</form>\n");
        break;  
        
    }
    curHTML.append("</table>\n");
    // Script first, then form, as one buffer.
    jsHTML.append(curHTML);
    return jsHTML;
  }

  /**
   * Any instructions to do after this DataSource has been set.
   *
   * @return Any instructions to do after this DataSource has been set.
   */
  @Override
  public StringBuffer getAfter() {
    StringBuffer currentHTML = new StringBuffer("\n<table border=0>\n");
	  
	// Uses the sourceType field, which holds the constructor's value or the one from the latest
	// getCurrent call, not a fresh read from the bean.
	DataSourceTypeEnum type = DataSourceTypeEnum.getEnumFromDbName(sourceType);
	int typeNum = type.num;
	
	AustinContext austinContext = AustinContext.getCurrentContext();
	
    switch(typeNum) {
      case 0: // FTP
      	// Re-reads from the bean, so after doSelect the summary reflects the posted filename and
      	// directory.
      	filename = StringUtils.checkString(dataSource.get(DataSourceEnum.FILENAME_ENUM.db), "");
      	directory = StringUtils.checkString(dataSource.get(DataSourceEnum.DIRECTORY_ENUM.db), "");
      	// With no directory, only the filename is shown. For example, directory "in" and filename
      	// "a.csv" give "in/a.csv", while directory "" gives "a.csv".
      	String filepath = "".equals(directory) ? filename : (directory + "/" + filename);
      	currentHTML.append("<tr><td>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_SELECTED_FILE, new Object[] {escapeHtml(filepath)}) + "</td></tr>\n");
      	break;
      	
      case 1: // DATABASE
      	
        // Compares the field that getCurrent loaded, not the bean. Any value other than "T" or "Q"
        // adds no row, leaving an empty table.
        if (dbSelectionType.equals("T")) {
        	// The table name is read from the bean here because no field holds it.
        	String dbTables = StringUtils.checkString(dataSource.get(DataSourceEnum.DB_TABLES_ENUM.db), "");
        	currentHTML.append("<tr><td>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_SELECTED_TABLE , new Object[] {escapeHtml(dbTables)}) + "</td></tr>\n");
        } 
        else if (dbSelectionType.equals("Q")) {
        	currentHTML.append("<tr><td>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_USE_SQL_PROVIDED) + "</td></tr>\n");
        }

        break;
        
      case 2:
      	currentHTML.append("<tr><td>" + austinContext.getMessage(ResourceList.COMMON_INFO_NO_SETTINGS_REQUIRED) + "</td></tr>\n");
        break;

      case 3: // DOC STORE
      	String docStorePath = StringUtils.checkString(dataSource.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db), "");
      	currentHTML.append("<tr><td>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_USE_DOCSTORE, new Object[] {escapeHtml(docStorePath)}) + "</td></tr>\n");
        break;
        
      case 4: //STAGING AREA
      	// The staging area summary reads the same document-store-path key that the document store
      	// case uses.
      	String path = StringUtils.checkString(dataSource.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db), "");
      	currentHTML.append("<tr><td>" + austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_USE_STAGE_AREA, new Object[] {escapeHtml(path)}) + "</td></tr>\n");
        break;
    }
    
    currentHTML.append("</table>\n");
    return currentHTML;
  }

  /**
   * Replaces the five HTML-special characters with entities and copies every other character
   * unchanged. A null input gives "". For example, a"<b becomes a&quot;&lt;b.
   */
  private static String escapeHtml(String value) {
    if (value == null) {
      return "";
    }
    // The initial capacity is the input length. The buffer grows on its own when entities make the
    // output longer.
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // Both quote kinds are escaped, so the result can be placed inside a double- or
        // single-quoted attribute.
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Any instructions to do when this DataSource is selected.
   *
   * @param request A request object
   * @throws AustinException general exception if info about the DataSource cannt be retrieved
   */
  @Override
  public void doSelect(HttpServletRequest request) throws AustinException {
    // The request is handed to the inherited setRequest before the parameters are read.
    setRequest(request);

    // All twelve keys are written whatever the source type, so a key the posted form lacks is
    // overwritten as well. For such a key, getParameter returns null, which goes to checkString
    // with the empty-string fallback.
    dataSource.set(DataSourceEnum.SERVER_ADDRESS_ENUM.db, StringUtils.checkString(request.getParameter("i_server_address"), ""));
    dataSource.set(DataSourceEnum.SERVER_PORT_ENUM.db, StringUtils.checkString(request.getParameter("i_server_port"), ""));
    dataSource.set(DataSourceEnum.USERNAME_ENUM.db,StringUtils.checkString(request.getParameter("i_username"), ""));
    dataSource.set(DataSourceEnum.PASSWORD_ENUM.db,StringUtils.checkString(request.getParameter("i_password"), ""));
    // The server type is stored from i_server_type, the same name that the database
    // set_default_port script reads its selection from.
    dataSource.set(DataSourceEnum.DB_SERVER_TYPE_ENUM.db,StringUtils.checkString(request.getParameter("i_server_type"), ""));
    dataSource.set(DataSourceEnum.FILENAME_ENUM.db,StringUtils.checkString(request.getParameter("i_filename"), ""));
    dataSource.set(DataSourceEnum.DIRECTORY_ENUM.db,(StringUtils.checkString(request.getParameter("i_directory"), "")));
    dataSource.set(DataSourceEnum.DOC_STORE_PATH_ENUM.db,(StringUtils.checkString(request.getParameter("i_doc_store_path"), "")));
    // In the database form, i_tables comes from a hidden input that the form writes as "".
    dataSource.set(DataSourceEnum.DB_TABLES_ENUM.db,(StringUtils.checkString(request.getParameter("i_tables"), "")));
    dataSource.set(DataSourceEnum.DB_QUERY_ENUM.db,(StringUtils.checkString(request.getParameter("i_query"), "")));
    // Stored so that the next getCurrent loads it into dbSelectionType, which getAfter's database
    // case then compares with "T" and "Q".
    dataSource.set(DataSourceEnum.DB_SELECTION_TYPE_ENUM.db,(StringUtils.checkString(request.getParameter("selected_type"), "")));
    dataSource.set(DataSourceEnum.DB_INSTANCE_ENUM.db,(StringUtils.checkString(request.getParameter("i_instance"), "")));
    
  }
}
