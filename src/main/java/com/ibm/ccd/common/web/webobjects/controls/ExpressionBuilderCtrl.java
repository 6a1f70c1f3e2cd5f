/*
 * Builds a form control for composing a script expression: the user picks a category (constants,
 * implicit variables, operations or operators) in one list, then a value from a second list that
 * is filled for that category. The constructor creates both lists and two labels and attaches
 * client-side JavaScript handlers that link them. The handlers clear the labels, refill the value
 * list and, for operations, show a prototype and a description. setForm must run before rendering
 * so the four child controls join the form. toString then lays them out in an HTML table, and
 * getValueExp yields a JavaScript expression for the chosen value.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.OperationInfo;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;

import java.text.MessageFormat;

public class ExpressionBuilderCtrl extends InputCtrl {
    public static final String copyright = "Licensed Material - Property of IBM "
        + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government "
        + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
        + "ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/ExpressionBuilderCtrl.java#1 $";

    private static final String cvsTagName = "$Name$";

    /**
     * The localized category labels serve as display text, as the keys given to staticPopulate and
     * as the literal compared in the generated JavaScript, so each must stay identical across all
     * three uses.
     */
    private String SCRIPT_CONSTANTS = "";
    private String SCRIPT_IMPLICIT_VARIABLES = "";
    private String SCRIPT_OPERATIONS = "";
    private String SCRIPT_OPERATORS = "";

    /**
     * The database names of six script context entries, used as both option text and option value
     * in the implicit-variables list.
     */
    private static final String[] script_implicit_variables = { ScriptContextEnum.CURRENT_ITEM_ENUM.db,
            ScriptContextEnum.ERR_ENUM.db, ScriptContextEnum.RULE_VALUE_ENUM.db, ScriptContextEnum.RULE_RESULT_ENUM.db,
            ScriptContextEnum.CURRENT_CATEGORY_ENUM.db, ScriptContextEnum.FEED_DOC_PATH_ENUM.db };

    private String[] buildingBlocks = null;
    private SelectInputCtrl buildingBlocksCtrl;
    private DynamicSelectInputCtrl buildingBlockValuesCtrl;
    private LabelCtrl prototypeCtrl;
    private LabelCtrl descriptionCtrl;

    /**
     *  Creates a ExpressionBuilderCtrl object with the specified name and value.
     *
     *@param  name          set the name property
     *@param  value         set the value property
     */
    public ExpressionBuilderCtrl(final String name, final String value) {
        super(name);
   
        SCRIPT_CONSTANTS = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_CONSTANTS);
        SCRIPT_IMPLICIT_VARIABLES = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_IMPLICIT_VARIABLES);
        SCRIPT_OPERATIONS = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_OPERATIONS);
        SCRIPT_OPERATORS = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_OPERATORS);

        // This array fixes the option order in the category list: constants, implicit variables,
        // operations, operators.
        buildingBlocks = new String[] { SCRIPT_CONSTANTS, SCRIPT_IMPLICIT_VARIABLES, SCRIPT_OPERATIONS, SCRIPT_OPERATORS };

        setValue(value);
        // The same array is passed twice, so a selected category's value is its localized label;
        // the JavaScript comparisons against SCRIPT_OPERATIONS rely on this.
        buildingBlocksCtrl = new SelectInputCtrl("NAME", buildingBlocks, buildingBlocks, false, false);
        buildingBlockValuesCtrl = new DynamicSelectInputCtrl("NAME2");

        // Each call registers the entries for one category label. For constants, implicit
        // variables and operators the second and third arguments are the same array. For
        // operations they come from two separate OperationInfo calls, so the shown text and the
        // selected value can differ.
        buildingBlockValuesCtrl.staticPopulate(SCRIPT_CONSTANTS, Script.CONSTANTS, Script.CONSTANTS);
        buildingBlockValuesCtrl.staticPopulate(SCRIPT_IMPLICIT_VARIABLES, script_implicit_variables,
                script_implicit_variables);
        buildingBlockValuesCtrl.staticPopulate(SCRIPT_OPERATORS, Script.OPERATORS, Script.OPERATORS);
        buildingBlockValuesCtrl.staticPopulate(SCRIPT_OPERATIONS, OperationInfo.getScriptOperationNames(), OperationInfo
                .getScriptOperationValues());
        // Together with setSize(6) below, this sets both lists to a size of six rather than
        // treating the value list as a drop-down.
        buildingBlockValuesCtrl.setDropDown(false);

        buildingBlocksCtrl.setWidth("200 px ");
        buildingBlockValuesCtrl.setWidth("275 px ");
        buildingBlocksCtrl.setSize(6);
        buildingBlockValuesCtrl.setSize(6);

        prototypeCtrl = new LabelCtrl("prototype", "prototype");
        prototypeCtrl.setSpan("100%");

        descriptionCtrl = new LabelCtrl("description", "description");
        descriptionCtrl.setSpan("100%");

        // Clears the description and prototype labels.
        buildingBlocksCtrl.addJSEventHandler(0, new JSEventHandler() {
            /**
             * @see com.ibm.ccd.common.web.webobjects.JSEventHandler#render(java.lang.StringBuffer)
             */
            @Override
            public void render(StringBuffer buf) {
                // Emptying both labels on every category change keeps an earlier operation's
                // prototype and description from showing under another category.
                buf.append(new StringBuilder().append(descriptionCtrl.getJSHandle()).append(".value='';").append(
                        prototypeCtrl.getJSHandle()).append(".value='';").toString());
            }
        });

        // Repopulates the value list for the selected building block.
        buildingBlocksCtrl.addJSEventHandler(0, new JSEventHandler() {
            /**
             * @see com.ibm.ccd.common.web.webobjects.JSEventHandler#render(java.lang.StringBuffer)
             */
            @Override
            public void render(StringBuffer buf) {
                // Three statements are emitted in order. The loading-row call runs first, then the
                // value list's populate function with the new category, then the details-row call,
                // so both row helpers see the same current category and the operations label.
                buf.append(new StringBuilder().append(" showScriptOpsLoadingRow(").append(
                        buildingBlocksCtrl.getJSHandle()).append(".value, \'").append(SCRIPT_OPERATIONS).append(
                        "\'); ").toString());

                buf.append(new StringBuilder().append(buildingBlockValuesCtrl.getStaticPopulateJsName()).append(
                        "(this.value);").toString());

                buf.append(new StringBuilder().append(" showScriptOpsDetailsRow(").append(
                        buildingBlocksCtrl.getJSHandle()).append(".value, \'").append(SCRIPT_OPERATIONS).append("\');")
                        .toString());
            }
        });

        // Runs when a value is picked. Only under the operations category does it copy the value
        // into the prototype label and look up the description in the JavaScript object mapper by
        // that value. For other categories the labels stay as the category change left them.
        buildingBlockValuesCtrl.addJSEventHandler(0, new JSEventHandler() {
            @Override
            public void render(StringBuffer buf) {
                buf.append(new StringBuilder()
                        .append("if(")
                        .append(buildingBlocksCtrl.getJSHandle())
                        .append(".value == \'")
                        .append(SCRIPT_OPERATIONS)
                        .append("\') {\n")
                        .append(" ")
                        .append(prototypeCtrl.getJSHandle())
                        .append(".value=this.value;\n")
                        .append(" ")
                        .append(descriptionCtrl.getJSHandle())
                        .append(".value=mapper[this.value];\n").append("}\n").toString());
            }
        });

    }


    @Override
    public void init(String[] values) {
        // Delegates entirely to the inherited defaultInit.
        defaultInit(values);
    }

    @Override
    public String getJSName() {
        // The name is a constant, so every instance reports the same JavaScript name.
        return "script_builder_ctrl";
    }

    @Override
    public void addJSEventHandler(int event, JSEventHandler handler) {
        // Only event code 2 is accepted, and it is registered on the value list as event code 1.
        // Handlers for any other code are discarded, and none are attached to this control itself.
        if (event == 2) {
            buildingBlockValuesCtrl.addJSEventHandler(1, handler);
        }
    }

    public Exp getValueExp() {
        // Produces a JavaScript conditional. If the category list holds the operations label, the
        // result is parsedPrototypes indexed by the selected value; otherwise it is the selected
        // value itself. For example, with constants chosen and a constant selected, the expression
        // evaluates to that constant's option value.
        return new Exp(new StringBuilder().append("(").append(buildingBlocksCtrl.getJSHandle()).append(".value == \'")
                .append(SCRIPT_OPERATIONS).append("\' ? parsedPrototypes[").append(
                        buildingBlockValuesCtrl.getJSHandle()).append(".value] : ").append(
                        buildingBlockValuesCtrl.getJSHandle()).append(".value)").toString());
    }

    @Override
    public void setForm(Form f) {
        // The superclass call comes first so that getForm returns f when the children are added.
        // Without this override the four child controls would not be part of the form.
        super.setForm(f);
        getForm().addCtrl(buildingBlockValuesCtrl);
        getForm().addCtrl(buildingBlocksCtrl);
        getForm().addCtrl(prototypeCtrl);
        getForm().addCtrl(descriptionCtrl);
    }

    @Override
    public String toString() {
        // This is a MessageFormat pattern, so the single quotes are quoting marks. They are
        // removed from the output, and text between a pair is taken literally, so a placeholder
        // must never sit inside a quoted attribute. The localized messages are passed as
        // arguments {5} to {7}, so they are not parsed as pattern text.
        String tableStr = new StringBuilder()
                .append("\n")
                .append("<table width='100%'>").append("\n")
                .append("    <tr><td colspan='2'><b>{0}</b></td></tr>").append("\n")
                .append("    <tr>").append("\n")
                .append("        <td colspan='2'>").append("\n")
                .append("            <table cellpadding=0 cellspacing=0>").append("\n")
                .append("              <tr>").append("\n")
                .append("                  <td>{1}</td>").append("\n")
                .append("                  <td>{2}</td>").append("\n")
                .append("              </tr>").append("\n")
                .append("            </table>").append("\n")
                .append("").append("\n")
                .append("        </td>").append("\n")
                .append("    </tr>").append("\n")
                .append("    <tr id='script_ops_msg_row' style='display:none;'><td colspan='2' style='color:#cc0000; padding:3px;'><b>")
                .append("{5}</b></td></tr>")
                .append("\n")
                .append("    <tr id='script_ops_prototype_row' style='display:none;'>").append("\n")
                .append("        <td width='50%'><b>").append("{6}").append("</b><br>{3}</td>").append("\n")
                .append("        <td width='50%'><b>").append("{7}").append("</b><br>{4}</td>").append("\n")
                .append("    </tr>").append("\n")
                .append("</table>").toString();

        // The OperationInfo JavaScript map is emitted ahead of the table. MessageFormat renders
        // arguments one to four, the child controls, through their toString output. Argument zero
        // is the localized title, and arguments five to seven are the loading, prototype and
        // description messages. The message row and the prototype row both start with
        // display:none.
        return new StringBuilder().append(OperationInfo.getMs_objectInfoJavascriptMap()).append(
                MessageFormat.format(tableStr,
                		AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_EXPRESSION_BUILDER),
                    buildingBlocksCtrl, buildingBlockValuesCtrl,
                    prototypeCtrl, descriptionCtrl,
                    AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_LOADING_SCRIPT_OPERATIONS),
                    AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_PROTOTYPE),
                    AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ACG_DESCRIPTION))).toString();
    }
}
