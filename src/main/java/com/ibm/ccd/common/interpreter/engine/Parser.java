package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.OperationInfo;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;

import java.util.ArrayList;
import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public class Parser extends lr_parser {

  /** constructor with default symbol factory. */
  public Parser() { super(); }

  /** constructor with existing scanner. */
  public Parser(Scanner s) { super(s); }

  /** Production table. */
  protected static final short[][] _production_table = 
  unpackFromStrings(new String[] {
    ""}
  );

  public short[][] production_table() {return _production_table;}

  protected static final short[][] _action_table =
  unpackFromStrings(new String[] {
    ""}
  );

  public short[][] action_table() {return _action_table;}

  protected static final short[][] _reduce_table =
  unpackFromStrings(new String[] {
    ""}
  );

  public short[][] reduce_table() {return _reduce_table;}

  protected CUPParseractions action_obj;

  protected void init_actions() {
    action_obj = new CUPParseractions(this);
  }

  public Symbol do_action(
    int act_num,
    lr_parser parser,
    Stack stack,
    int top)
  throws java.lang.Exception {
   return action_obj.CUPParserdo_action(act_num, parser, stack, top);
  }

  public int start_state() {return 0;}
  public int start_production() {return 1;}

  public int EOF_sym() {return 0;}
  public int error_sym() {return 1;}

//Common Code //////////////////////////////////////////////////////////////////////////////////////
  protected Script m_script=null;
  protected ArrayList m_alNonFatalErrors=new ArrayList();
  protected CompileTimeContext m_ctv=new CompileTimeContext();
  protected ScriptError m_seFatalError=null;

  public Script getScript() {
    if (null==m_script) {
      m_script=new Script(((Lexer)getScanner()).getJspMode());
    }
    return m_script;
  }

  public int getLine() {
    return ((Lexer)getScanner()).getLine()+1;
  }

  public void syntax_error(Symbol cur_token) {
    ScriptError se=new ScriptError("Syntax Error: ",getLine(),cur_token.left,cur_token.right);
    se.setMsg(ResourceList.COMMON_INFO_SCRIPT_SYNTAX_ERROR.getIndex(),new Object[] {""+getLine()});
    m_alNonFatalErrors.add(se);
    report_error(se.toString(),cur_token);
  }

  public ArrayList getNonFatalErrors() {
    return m_alNonFatalErrors;
  }

  public ScriptError getFatalError() {
    return m_seFatalError;
  }


  public void report_fatal_error(String message,Object info) throws AustinException {
	done_parsing();
    report_error(message,info);
    m_seFatalError=new ScriptError("Fatal Parsing Error: "+message,getLine(),((Symbol)info).left,((Symbol)info).right);
    m_seFatalError.setMsg(ResourceList.COMMON_INFO_SCRIPT_FATAL_ERROR.getIndex(),new Object[] {""+getLine()});
  }

  public void pushScope() {
    m_ctv.pushScope();
  }

  public void popScope() {
    m_ctv.popScope();
  }

  public void createVariable(String sVariableName) {
    m_ctv.createVariable(sVariableName);
  }

  public void checkVariable(String sVariableName) {
    if (Const.SCRIPT_CHECK_VARIABLES) {
      if (!m_ctv.checkVariable(sVariableName)) {
        ScriptError se=new ScriptError("Undeclared variable: "+sVariableName,getLine(),cur_token.left,cur_token.right);
        se.setMsg(ResourceList.COMMON_INFO_SCRIPT_UNDECLARED_VARIABLE.getIndex(),new Object [] { sVariableName, ""+getLine() });
        m_alNonFatalErrors.add(se);
        report_error(se.toString(),cur_token);
      }
    }
  }

  public void setVariableType(String sVariableName,String sType) {
    m_ctv.setVariableType(sVariableName,sType);
  }

  public CompileTimeContext.Variable getVariable(String sVariableName) {
    return m_ctv.getVariable(sVariableName);
  }

  public COperation getOperationOrFunctionFromAlias(String sAlias) {

    COperation cop=getScript().getFunctionFromAlias(sAlias);

    if (null==cop) {
      cop=OperationInfo.getOperationFromAlias(sAlias);
      if (cop == null) {
        done_parsing();
        throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_OPERATION_UNDEFINED,new Object[] { sAlias }));
      }

      if (getScript().isExecutionModeCompiledOnly() && !OperationInfo.isOperationCompilable(sAlias)) {
        reportNonFatalError(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_OPERATION_UNCOMPILABLE,new Object [] {sAlias}));
      }
    }
    cop.setScript(getScript());
    return cop;
  }

  public void reportNonFatalError(String sError) {
    ScriptError se=new ScriptError(sError,getLine(),cur_token.left,cur_token.right);
    m_alNonFatalErrors.add(se);
    report_error(se.toString(),cur_token);
  }

}
