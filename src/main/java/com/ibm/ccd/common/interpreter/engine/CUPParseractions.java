/*
 * Turns each grammar reduction of a java_cup LR parser into part of the script's operation tree.
 * The parser runtime calls CUPParserdo_action with the number of the rule it is reducing. The
 * matching case reads that rule's symbols from the top of the parse stack, builds or extends an
 * operation, and returns a new Symbol carrying it, which the runtime pushes in place of those
 * symbols. Values grow bottom-up: literals and variable reads become expressions, expressions
 * become statements, statements are appended to sequences, and the top sequence is installed as
 * the script's root. All shared state sits behind the one Parser: the script with its execution
 * mode and function table, a scope stack, and a variable table that declarations, reads and
 * assignments consult, so scope pushes and pops made in separate reductions must stay balanced.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.AutoIncDecOperation;
import com.ibm.ccd.common.interpreter.operation.BinaryOperation;
import com.ibm.ccd.common.interpreter.operation.BreakContinueOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.operation.ChooseOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantBooleanOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantMapOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantNumberOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantStringOperation;
import com.ibm.ccd.common.interpreter.operation.ForOperation;
import com.ibm.ccd.common.interpreter.operation.FunctionOperation;
import com.ibm.ccd.common.interpreter.operation.GetAttrOperation;
import com.ibm.ccd.common.interpreter.operation.GetOperation;
import com.ibm.ccd.common.interpreter.operation.IfElseOperation;
import com.ibm.ccd.common.interpreter.operation.NullOperation;
import com.ibm.ccd.common.interpreter.operation.ReturnOperation;
import com.ibm.ccd.common.interpreter.operation.SequenceOperation;
import com.ibm.ccd.common.interpreter.operation.SetAttrOperation;
import com.ibm.ccd.common.interpreter.operation.SetOperation;
import com.ibm.ccd.common.interpreter.operation.ToNumberOperation;
import com.ibm.ccd.common.interpreter.operation.ToStringOperation;
import com.ibm.ccd.common.interpreter.operation.UnaryOperation;
import com.ibm.ccd.common.interpreter.operation.WhileOperation;
import com.ibm.ccd.common.interpreter.operation.WriteOperation;
import com.ibm.ccd.common.util.Const;

import java.util.ArrayList;
import java.util.HashMap;

import java_cup.runtime.Symbol;

/**
 * Keeps no state besides the Parser passed in; every case reaches the script, the scopes and the
 * variables through it.
 */
class CUPParseractions
{

    /**
     * The parser whose script, scope stack and variable table every action reads and changes; set
     * once in the constructor.
     */
    private final Parser parser;

    CUPParseractions(Parser parser)
    {
    	this.parser=parser;
    }

	/**
	 * Runs the action for rule number CUPParseract_num. A rule of n symbols occupies stack
	 * positions CUPParsertop-(n-1) up to CUPParsertop-0, the last symbol on top. Each case returns
	 * a Symbol whose first argument is the id of the reduced symbol, whose left position is the
	 * left of the first rule symbol, whose right position is the right of the last, and whose
	 * value is RESULT. Example: case 57 reads operands at top-2 and top-0 and spans from top-2's
	 * left to top-0's right.
	 */
	public final java_cup.runtime.Symbol CUPParserdo_action(
		int                        CUPParseract_num,
		java_cup.runtime.lr_parser CUPParserparser,
		java.util.Stack            CUPParserstack,
		int                        CUPParsertop)
        throws java.lang.Exception
		{
			/* Symbol object for return from actions */
			java_cup.runtime.Symbol CUPParserresult;
			// Every case ends in a return, so none falls through to the next; a number with no
			// case reaches the default and throws.
			switch (CUPParseract_num)
			{
			case 0: 
				{
				Object RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		// The root sequence is the last of the rule's two symbols; the first symbol's value is not
		// used.
		SequenceOperation sq = (SequenceOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	 		
		  	// this is the root operation, at the highest level of the script 
		  	// set it in the script class
		  	parser.getScript().setRootOperation(sq);

		// The resulting Symbol carries null; the tree is reached through the script's root
		// operation, not through this parse value.
		CUPParserresult = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 1: 
				{
				Object RESULT =null;
		int start_valleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int start_valright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		// Accept rule: the value at top-1 is passed on unchanged as the start symbol's value.
		Object start_val = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		RESULT = start_val;
		// Only this case returns symbol id 0 and only this case calls done_parsing, which tells
		// the runtime to stop its parse loop.
		CUPParserresult = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
		// end accepting the input
		CUPParserparser.done_parsing();
		return CUPParserresult;
			
				}
			case 2: 
				{
				Object RESULT =null;
   		
		  	// Reads no symbol values. Both positions are the right of the current top, a
		  	// zero-width span; cases 8, 22 and 28 use the same form.
		  	CUPParserresult = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 3: 
				{
				Object RESULT =null;
	
		  // Cases 3 to 7 all reduce to symbol id 3, and each sets the script's execution mode in
		  // its own way; this one sets "not_compiled" with no check of the global setting.
		  parser.getScript().setExecutionMode("not_compiled");

			

		CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 4: 
				{
				Object RESULT =null;
	
		  // The global Const.SCRIPT_EXECUTION_MODE takes precedence when it is "not_compiled": the
		  // script's request is then ignored and its mode stays whatever it was before this
		  // reduction. Otherwise the mode becomes "compiled_if_available".
		  if(!(Const.SCRIPT_EXECUTION_MODE.equals("not_compiled"))){
		  			parser.getScript().setExecutionMode("compiled_if_available");
		  }

		CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 5: 
				{
				Object RESULT =null;
	
		  // Same precedence as case 4: with the global mode "not_compiled" this rule leaves the
		  // script's mode unchanged; otherwise it becomes "compiled_only".
		  if(!(Const.SCRIPT_EXECUTION_MODE.equals("not_compiled"))){
		  			parser.getScript().setExecutionMode("compiled_only");
		  }

			

		CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 6: 
				{
				Object RESULT =null;
		int vleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int vright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		// The string at the top of the stack, the last of two symbols, is the value later handed
		// to setJavaAPIURL.
		String v = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
		  	// Unlike cases 4 and 5, this rule sets "compiled_only" without consulting the global
		  	// mode, and it also records the string.
		  	parser.getScript().setExecutionMode("compiled_only");
		  	parser.getScript().setJavaAPIURL(v);

			

		CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 7: 
				{
				Object RESULT =null;
		int Nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int Nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		// The matched symbol's value is read but not used; only the global default decides the
		// mode.
		Object N = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
		  		// Copies the global default into the script, taking Const.SCRIPT_EXECUTION_MODE as
		  		// it stands when this reduction runs.
		  		parser.getScript().setExecutionMode(Const.SCRIPT_EXECUTION_MODE);

			

		CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 8: 
				{
				Object RESULT =null;
	 // Opens a scope before the enclosed statements reduce, so variables they create are made
	 // while it is open. A later reduction must pop it; case 9 pops after the enclosed sequence
	 // has reduced.
	 parser.pushScope();
    	    CUPParserresult = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
		return CUPParserresult;

		
		
				}
			case 9: 
				{
				SequenceOperation RESULT =null;
		// The value at top-2 is read into RESULT and then overwritten before use, so only the
		// inner sequence reaches the result.
		RESULT = (SequenceOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		SequenceOperation sq = (SequenceOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		
		  // popScope runs only after the inner sequence has fully reduced, so every declaration
		  // inside it happened while the inner scope was open; it balances one earlier pushScope.
		  parser.popScope(); 
		  RESULT = sq;

			// The Symbol spans four stack entries, top-3 to top-0; its value is the inner sequence
			// itself, with no new node around it.
			CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		}
			
			
			
				case 10: 
				{
				SequenceOperation RESULT =null;
		int sqleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int sqright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		SequenceOperation sq = (SequenceOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		// The list grows left-recursively: the same SequenceOperation object is extended and
		// returned, and its offset widens from the list's start to the new statement's end.
		// Example: a list starting at 10 and a statement ending at 42 get offsets 10 and 42 on the
		// current line.
		sq.add(e); sq.setOffset(parser.getLine(), sqleft,eright);RESULT = sq;

			CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		}
			
			
			
				case 11: 
				{
				SequenceOperation RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		// The single matched symbol's value is read as Object and is not added to the new
		// sequence; only its span is used for the offset.
		Object e = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	 
		  	// A fresh empty sequence starts each list; case 10 then appends to this same object as
		  	// later statements reduce.
		  	SequenceOperation sq = new SequenceOperation();
		  	sq.setScript(parser.getScript());
		  	sq.setOffset(parser.getLine(), eleft,eright);
		  	RESULT = sq;

		  			

		CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 12: 
				{
				IOperation RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation op = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
			
		  	// Passes the operation through after stamping it again with this symbol's span and the
		  	// line read at reduction time.
		  	op.setOffset(parser.getLine(),sleft,sright); RESULT = op;

			CUPParserresult = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		}
				case 13: 
				{
				IOperation RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		// A bare string literal used as a statement becomes a write of that string to the script's
		// output variable.
		String s = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  	ConstantStringOperation sop = new ConstantStringOperation(s);
	  	sop.setScript(parser.getScript());
	  	sop.setOffset(parser.getLine(), sleft, sright);
	  	
	  	// The output variable is looked up in the parser's variable table by the name held in
	  	// ScriptContextEnum.OUT_ENUM.db.
	  	String outName = ScriptContextEnum.OUT_ENUM.db;
	  	// The read of the output variable gets the script but no offset; the write node carries
	  	// the literal's span.
	  	GetOperation gop = new GetOperation(parser.getVariable(outName));
        gop.setScript(parser.getScript());
	  	WriteOperation wo = new WriteOperation(gop,sop);
	  	wo.setScript(parser.getScript());
	  	wo.setOffset(parser.getLine(), sleft, sright);
	  	RESULT = wo;

		CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 14: 
				{
				IOperation RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		// The expression is the first of the rule's two symbols; the second one's value is not
		// read.
		IOperation e = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		
	  	String outName = ScriptContextEnum.OUT_ENUM.db;
	  	// Same shape as case 13 but writes an arbitrary expression, with the output-variable read
	  	// built inline.
	  	WriteOperation wop = new WriteOperation(new GetOperation(parser.getVariable(outName)),e);
	  	wop.setScript(parser.getScript());
	  	// Offsets -1, -1 are used instead of the expression's span, as in cases 17, 18, 27 and 32.
	  	wop.setOffset(parser.getLine(), -1, -1);
	  	RESULT = wop;
	  	

		CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 15: 
				{
				IOperation RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		IOperation e = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
 
	  	// An expression statement is passed through unchanged, keeping the offsets already set on
	  	// it; an assignment in parentheses is no value here, so Java takes it without them.
	  	if (e instanceof SetOperation) ((SetOperation) e).setGrouped(false);
	  	RESULT = e;

		// Spans two symbols like case 14; cases 13 to 27 all return symbol id 14, so each of them
		// yields the same kind of parse value.
		CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 16: 
				{
				IOperation RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		// The returned expression is the middle of three symbols.
		IOperation e = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	 
	 	// The return node takes the expression's span as its own offset.
	 	ReturnOperation ro = new ReturnOperation(e);
	 	ro.setScript(parser.getScript());
	 	ro.setOffset(parser.getLine(), eleft, eright);
	 	RESULT = ro;

		CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 17: 
				{
				IOperation RESULT =null;
	 	// Cases 17 and 18 differ only in the code, 1 or 2, given to BreakContinueOperation;
	 	// neither reads a value from the stack.
	 	BreakContinueOperation bco = new BreakContinueOperation(1);
	 	bco.setScript(parser.getScript());
	 	bco.setOffset(parser.getLine(), -1, -1);
	 	RESULT = bco;

		CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 18: 
				{
				IOperation RESULT =null;
	 	BreakContinueOperation bco = new BreakContinueOperation(2);
	 	bco.setScript(parser.getScript());
	 	bco.setOffset(parser.getLine(), -1, -1);
	 	RESULT = bco;

		CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 19: 
				{
				IOperation RESULT =null;
	   	int name_left3 = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int name_right3 = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		// The first of the three symbols is read but unused; the variable's name is the middle
		// one.
		Object name3 = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String n = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	
		    	// Declaration without a value: the variable is assigned a NullOperation, with true
		    	// as the third argument as in case 80. In both declaring cases the variable is
		    	// looked up before createVariable runs, so keep the two in the same order.
		    	SetOperation so = new SetOperation(parser.getVariable(n), new NullOperation(),true);
		    	parser.createVariable(n);
		    	
		    	// tell parser what type of variable this is
		    	String returnType = so.getReturnType();
    			// The recorded type is whatever the NullOperation assignment reports, possibly
    			// null; case 46 later compares each assigned value's type with it.
    			parser.setVariableType(n,returnType);
		    	
		    	so.setScript(parser.getScript());
		    	so.setOffset(parser.getLine(), nleft,nright);
		    	
		    	RESULT = so;

			CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 20: 
				{
				IOperation RESULT =null;
		int ifleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int ifright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		// Condition at top-3, then-sequence at top-1, else part at top-0; the other three of the
		// six symbols carry no value used here.
		IOperation if1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int thenleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int thenright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		SequenceOperation then = (SequenceOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int elseleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int elseright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation els = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	    
	   		IfElseOperation ieo = new IfElseOperation(if1, then, els);
	   		ieo.setScript(parser.getScript());
	   		// The node's offset is the condition's span, while the returned Symbol spans all six
	   		// symbols, top-5 to top-0.
	   		ieo.setOffset(parser.getLine(), ifleft, ifright);
	   		RESULT = ieo;

				CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 21: 
				{
				IOperation RESULT =null;
		int ifwhileleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int ifwhileright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		// Condition at top-2 and body sequence at top-0, of five symbols in all.
		IOperation if1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int doleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int doright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		SequenceOperation sq = (SequenceOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	   	WhileOperation wo = new WhileOperation(if1,sq);
	   	wo.setScript(parser.getScript());
	   	// As with the if node, the loop is located by its condition's span.
	   	wo.setOffset(parser.getLine(), ifwhileleft, ifwhileright);
	   	RESULT = wo;

				CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
		
		return CUPParserresult;

		
		}
			
			
			case 22: 
				{
				Object RESULT =null;
	 // Opens a scope for a loop; a later reduction must pop it, and case 23 does so once the whole
	 // loop has reduced.
	 parser.pushScope();
    	CUPParserresult = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
		return CUPParserresult;

		
		
				}
			case 23: 
				{
				IOperation RESULT =null;
		// Ten symbols, top-9 to top-0. The value at top-8 is read into RESULT and then replaced by
		// the new node; the first, condition and step parts sit at top-6, top-4 and top-2, and the
		// body at top-0.
		RESULT = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-8)).value;
		int f1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-6)).left;
		int f1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-6)).right;
		IOperation forfirst = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-6)).value;
		int f2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int f2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		IOperation forcond = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int f3left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int f3right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation foreach = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int bleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int bright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		SequenceOperation sq = (SequenceOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 
		    ForOperation fop = new ForOperation(forfirst,forcond,foreach,sq);
		    fop.setScript(parser.getScript());
		    // The loop node takes the condition's span as its offset.
		    fop.setOffset(parser.getLine(),f2left, f2right);
		    // The pop comes only after every part of the loop has reduced and the node is built,
		    // balancing one earlier pushScope.
		    parser.popScope();
		    RESULT = fop;

			CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-9)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		}
				case 24: 
				{
				IOperation RESULT =null;
		int lleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int lright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		// The function node at top-1 was built and registered when its header reduced in case 29;
		// only the body is added now.
		FunctionOperation fop = (FunctionOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		SequenceOperation sq = (SequenceOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;

			 // The body is attached to the node built in case 29; setFunction is not called again
			 // here.
			 fop.setBody(sq);
			 // Balances the push made for the function's scope (case 28 pushes one), after the
			 // header and body have reduced.
			 parser.popScope();
			 RESULT = fop;

			CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 25: 
				{
				IOperation RESULT =null;
		int tleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int tright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String t = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int final1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int final1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		SequenceOperation final1 = (SequenceOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
  
  			// The operation is chosen by the alias string t through the parser; the sequence at
  			// top-0 is its only argument.
  			COperation cop = parser.getOperationOrFunctionFromAlias(t);
  			ArrayList al = new ArrayList();
  			al.add(final1);
  			// init receives a list holding exactly one element, the sequence.
  			cop.init(al);  
  			RESULT = cop;

		CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 26: 
				{
				IOperation RESULT =null;
		int tleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int tright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		String t = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int aleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int aright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		// The sequence at top-0 is appended to the argument list from top-2 itself, so it becomes
		// the last argument. Example: arguments a and b with sequence s give init with [a, b, s].
		ArrayList al = (ArrayList)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		SequenceOperation sq = (SequenceOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
  			COperation cop = parser.getOperationOrFunctionFromAlias(t);
  			al.add(sq);
  			cop.init(al);  
  			RESULT = cop;

				CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 27: 
				{
				IOperation RESULT =null;

  			// An empty-string constant with no position; the two matched symbols contribute no
  			// value.
  			ConstantStringOperation cso = new ConstantStringOperation("");
  			cso.setScript(parser.getScript());
  			cso.setOffset(parser.getLine(), -1, -1);
  			RESULT = cso;

		CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 28: 
				{
				Object RESULT =null;
	 // Opens the scope used by a function; case 24 pops it after the body is attached.
	 parser.pushScope();
    	CUPParserresult = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
		return CUPParserresult;

		
		
				}
			case 29: 
				{
				FunctionOperation RESULT =null;
		// The value at top-4 is overwritten before use; the function's name is at top-3 and its
		// parameter list at top-1, of six symbols.
		RESULT = (FunctionOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String name = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int plleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int plright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		ArrayList pl = (ArrayList)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
  
  	    // The parameter names in pl were already passed to createVariable by the list reductions,
  	    // cases 39 and 40, before this header reduced.
  	    FunctionOperation fop = new FunctionOperation(name, pl);
  	    // The function is registered under its name as soon as the header reduces, before case 24
  	    // attaches the body; a second definition with the same name calls setFunction again with
  	    // its own node.
  	    parser.getScript().setFunction(name,fop);
  	    fop.setScript(parser.getScript());
  	    fop.setOffset(parser.getLine(),nleft, nright);
  	    RESULT = fop;

			CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		}
				case 30: 
				{
				IOperation RESULT =null;
		int ifleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int ifright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		// Same layout as case 20 with one more leading symbol: seven in all, condition at top-3,
		// then-sequence at top-1, else part at top-0.
		IOperation if1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int then_left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int then_right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		SequenceOperation thensq = (SequenceOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int else_left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int else_right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation els = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	    
	   		IfElseOperation ieo = new IfElseOperation(if1, thensq, els);
	   		ieo.setScript(parser.getScript());
	   		ieo.setOffset(parser.getLine(), ifleft, ifright);
	   		RESULT = ieo;

				// Returns symbol id 12, as cases 31 and 32 do, whereas case 20 builds the same
				// node but returns id 14.
				CUPParserresult = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-6)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 31: 
				{
				IOperation RESULT =null;
		int tleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int tright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		// The sequence at top-0 is returned unchanged; the symbol before it carries no value used
		// here.
		SequenceOperation t = (SequenceOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	      RESULT = t;

			CUPParserresult = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		}
				case 32: 
				{
				IOperation RESULT =null;
	     	// No sequence is read from the stack; an empty sequence with offsets -1, -1 is
	     	// returned, so a consumer of this symbol gets a non-null operation.
	     	SequenceOperation sqx = new SequenceOperation();
	     	sqx.setScript(parser.getScript());
	     	sqx.setOffset(parser.getLine(), -1,-1);
	     	RESULT = sqx;

		CUPParserresult = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 33: 
				{
				HashMap RESULT =null;
		int hleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-6)).left;
		int hright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-6)).right;
		// Map under construction at top-6; the key at top-3 and the value at top-1 are both
		// strings, seven symbols in all.
		HashMap h = (HashMap)((Symbol) CUPParserstack.elementAt(CUPParsertop-6)).value;
		int key_left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int key_right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String key = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int value_left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int value_right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String value = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	
		    	// HashMap.put replaces an existing key, so a repeated key keeps its last value:
		    	// pairs a to 1 then a to 2 leave a mapped to 2.
		    	h.put(key, value);
		    	RESULT = h;

			CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-6)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 34: 
				{
				HashMap RESULT =null;
		int keyleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int keyright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String key3 = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int value2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int value2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String value2 = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	
		    	// Starts a map with its first pair; case 33 adds further pairs to this same map
		    	// object.
		    	HashMap hm = new HashMap();
			    hm.put(key3,value2);
			    RESULT = hm;

			// The Symbol spans five entries, top-4 to top-0.
			CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 35: 
				{
				HashMap RESULT =null;
	
		  		// An empty map, for a literal with no pairs.
		  		HashMap hn = new HashMap();
		  		RESULT = hn;

			CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 36: 
				{
				ArrayList RESULT =null;
		int p1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int p1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		ArrayList p1 = (ArrayList)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int p2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int p2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation p2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		// Appends to the existing list object and returns it, so arguments keep source order: a,
		// b, c reduce to [a, b, c].
		p1.add(p2); RESULT = p1;

			CUPParserresult = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 37: 
				{
				ArrayList RESULT =null;
		int pleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int pright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation p = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
		    	// Starts an argument list with its first operation.
		    	ArrayList al = new ArrayList();
		    	al.add(p);
		    	RESULT = al;

			CUPParserresult = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 38: 
				{
				ArrayList RESULT =null;
	
		  		// An empty list, so consumers of this symbol get an ArrayList rather than null
		  		// even when there are no arguments.
		  		ArrayList al = new ArrayList();
		  		RESULT = al;

			CUPParserresult = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 39: 
				{
				ArrayList RESULT =null;
		int plleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int plright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		ArrayList pl = (ArrayList)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int pleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int pright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String p = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
	  		// Each parameter name is both added to the list and passed to createVariable, in
	  		// source order; a repeated name is added and passed twice.
	  		pl.add(p);
	  		parser.createVariable(p);
	  		RESULT = pl;

			CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 40: 
				{
				ArrayList RESULT =null;
		int pleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int pright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String p = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
		    	// First parameter: starts the list and creates the variable, as case 39 does for
		    	// each later one.
		    	ArrayList al2 = new ArrayList();
		    	al2.add(p);
		    	parser.createVariable(p);
		    	RESULT = al2;

			CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 41: 
				{
				ArrayList RESULT =null;
	
		  		// No parameters: an empty list, and no variable is created.
		  		ArrayList agl = new ArrayList();
		  		RESULT = agl;

			CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 42: 
				{
				IOperation RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	   		// Stamps the span and the script on the operation and passes it on; both are set again
	   		// here even if the operation was given them when built.
	   		e.setOffset(parser.getLine(), eleft, eright);
	   		e.setScript(parser.getScript());
	    	RESULT = e;

			CUPParserresult = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 43: 
				{
				GetAttrOperation RESULT =null;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		// Object expression at top-2 and attribute name at top-0, three symbols in all.
		IOperation name = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int al_left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int al_right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String al = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
		    	// The name string becomes a constant operation, so GetAttrOperation receives two
		    	// operations, the same shape case 44 builds from a computed key.
		    	ConstantStringOperation cop = new ConstantStringOperation(al);
		    	cop.setScript(parser.getScript());
		    	cop.setOffset(parser.getLine(), al_left, al_right);
		    	GetAttrOperation gapt = new GetAttrOperation(name,cop);
		    	gapt.setScript(parser.getScript());
		    	// Both nodes take the attribute name's span, not the object's.
		    	gapt.setOffset(parser.getLine(), al_left, al_right);
		    	RESULT = gapt;

			CUPParserresult = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 44: 
				{
				GetAttrOperation RESULT =null;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		IOperation name = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int aleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int aright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		// Object at top-3 and key expression at top-1, four symbols in all; the key is used as
		// built, with no conversion.
		IOperation a = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;

		    GetAttrOperation gaoi = new GetAttrOperation(name,a);
		    gaoi.setScript(parser.getScript());
		    gaoi.setOffset(parser.getLine(), aleft, aright);
		    RESULT = gaoi;

			CUPParserresult = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 45: 
				{
				IOperation RESULT =null;
		int gseftnleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int gseftnright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		// The left side arrives as a GetAttrOperation, the kind cases 43 and 44 build; only its
		// object and attribute parts are reused here.
		GetAttrOperation gapt = (GetAttrOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	 
		    // The read node itself is dropped, and a write node is made from its parts and the
		    // value at top-0.
		    SetAttrOperation sao = new SetAttrOperation(gapt.getObj(),gapt.getAttr(),e);
		    sao.setScript(parser.getScript());
		    // The offset is the assigned value's span.
		    sao.setOffset(parser.getLine(), eleft, eright);
		    RESULT = sao;

				CUPParserresult = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
		
		return CUPParserresult;

		
		}
			
			
			case 46: 
				{
				IOperation RESULT =null;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String n = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	   		// checkVariable runs before the lookup, whereas the declaring cases 19 and 80 call
	   		// createVariable instead.
	   		parser.checkVariable(n);
		    // Built without the third constructor argument that the declaring cases pass.
		    SetOperation so = new SetOperation(parser.getVariable(n), e);
		    so.setScript(parser.getScript());
		    so.setOffset(parser.getLine(), eleft, eright);
		    // Example: if the recorded type is T, a value whose type is T keeps T and is recorded;
		    // a value of type U, or of null type, clears the type. Once getType() returns null,
		    // equals is false for every value, so each later assignment clears it again.
		    String returnType = so.getReturnType();
		    // The recorded type is kept while each new value has it. Every read of the variable is
		    // emitted with its last recorded type, so a value of another or of an unknown type
		    // leaves it unknown and the reads are not cast. A value kept is checked again when the
		    // type is read, as it may lose its type later in the text.
		    if (returnType == null || !returnType.equals(parser.getVariable(n).getType()))
		    	parser.setVariableType(n, null);
		    else
		    	parser.getVariable(n).addValue(e);
		    RESULT = so;

			CUPParserresult = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		}
				case 47: 
				{
				IOperation RESULT =null;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		// The name is the first of the two symbols here and in case 48, and the second in cases 49
		// and 50; the third AutoIncDecOperation argument follows that position, false here and in
		// 48, true in 49 and 50.
		String n = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;

	  		parser.checkVariable(n);
	  		// The second argument is true in cases 47 and 49 and false in cases 48 and 50.
	  		AutoIncDecOperation aidc = new AutoIncDecOperation(parser.getVariable(n),true,false);
	  		aidc.setScript(parser.getScript());
	  		// The offset covers the name only, while the Symbol spans both symbols.
	  		aidc.setOffset(parser.getLine(), nleft, nright);
	  		RESULT = aidc;

			CUPParserresult = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 48: 
				{
				IOperation RESULT =null;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String n = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	
	  		// checkVariable runs before each lookup, as in every case that reads or updates an
	  		// existing name: cases 46 to 50 and 76.
	  		parser.checkVariable(n);
	  		AutoIncDecOperation aidc = new AutoIncDecOperation(parser.getVariable(n),false,false);
	  		aidc.setScript(parser.getScript());
	  		aidc.setOffset(parser.getLine(), nleft, nright);
	  		RESULT = aidc;

			CUPParserresult = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 49: 
				{
				IOperation RESULT =null;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		// The name is at top-0, after the other symbol; the returned Symbol still spans both.
		String n = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
	  		parser.checkVariable(n);
	  		AutoIncDecOperation aidc = new AutoIncDecOperation(parser.getVariable(n),true,true);
	  		aidc.setScript(parser.getScript());
	  		aidc.setOffset(parser.getLine(), nleft, nright);
	  		RESULT = aidc;

			CUPParserresult = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
				case 50: 
				{
				IOperation RESULT =null;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String n = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
	  		parser.checkVariable(n);
	  		AutoIncDecOperation aidc = new AutoIncDecOperation(parser.getVariable(n),false,true);
	  		aidc.setScript(parser.getScript());
	  		aidc.setOffset(parser.getLine(), nleft, nright);
	  		RESULT = aidc;

			CUPParserresult = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 51: 
				{
				IOperation RESULT =null;
	
		    	// The null literal gets neither script nor offset here, unlike the other constant
		    	// cases.
		    	RESULT = new NullOperation();

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 52: 
				{
				IOperation RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String s = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
		    	// String literal used as an expression; case 13 builds the same constant but wraps
		    	// it in a write when it stands alone as a statement.
		    	COperation cop = new ConstantStringOperation(s);
		    	cop.setScript(parser.getScript());
		    	cop.setOffset(parser.getLine(), sleft,sright);
		    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 53: 
				{
				IOperation RESULT =null;
		int ileft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int iright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Integer i = (Integer)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	    // Integer literal; case 54 passes a Double to the same ConstantNumberOperation class, so
	    // both number forms share one node type.
	    COperation cop = new ConstantNumberOperation(i);
	    cop.setScript(parser.getScript());
	    cop.setOffset(parser.getLine(), ileft, iright);
		RESULT = cop;

		CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 54: 
				{
				IOperation RESULT =null;
		int dleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int dright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Double d = (Double)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
		    	COperation cop = new ConstantNumberOperation(d);
		    	cop.setScript(parser.getScript());
		    	cop.setOffset(parser.getLine(), dleft,dright);
		    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 55: 
				{
				IOperation RESULT =null;
		int bleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int bright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Boolean b = (Boolean)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
		    	// Boolean literal, taken as the Boolean object carried by the matched symbol.
		    	COperation cop = new ConstantBooleanOperation(b);
		    	cop.setScript(parser.getScript());
		    	cop.setOffset(parser.getLine(), bleft, bright);
		    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 56: 
				{
				IOperation RESULT =null;
		int mapleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int mapright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		// The HashMap at top-1 sits between two other symbols; the node takes the map's span while
		// the Symbol spans all three.
		HashMap map = (HashMap)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	
		    	// The map object is handed to the node as it is; no copy is made here.
		    	COperation cop = new ConstantMapOperation(map);
		    	cop.setScript(parser.getScript());
		    	cop.setOffset(parser.getLine(), mapleft, mapright);
		    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 57: 
				{
				IOperation RESULT =null;
		int e1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int e1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation e1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int e2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int e2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	    	// Binary operator nodes: the left operand is at top-2, the right at top-0, and the
	    	// offset runs from the left's start to the right's end. Operands at 4..9 and 13..20
	    	// give offsets 4 and 20.
	    	COperation cop = new BinaryOperation(4,e1,e2);
	    	cop.setScript(parser.getScript());
	    	cop.setOffset(parser.getLine(), e1left, e2right);
	    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 58: 
				{
				IOperation RESULT =null;
		int oleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int oright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation o1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int oleft2 = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int oright2 = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation o2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	   		// Same layout as case 57 with code 5; only the variable names differ.
	   		COperation cop = new BinaryOperation(5,o1,o2);
	   		cop.setScript(parser.getScript());
	   		cop.setOffset(parser.getLine(), oleft, oright2);
	   		RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 59: 
				{
				IOperation RESULT =null;
		int ene1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int ene1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation ene1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int ene2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int ene2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation ene2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	   	// Operands are read from the same positions, top-2 and top-0, as in every binary case.
	   	COperation cop = new BinaryOperation(7,ene1,ene2);
	   	cop.setScript(parser.getScript());
	   	cop.setOffset(parser.getLine(), ene1left, ene2right);
	   	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 60: 
				{
				IOperation RESULT =null;
		int e1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int e1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation e1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int e2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int e2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	   		// Code 9; offsets and the resulting symbol id 15 follow the same rule as the other
	   		// binary cases.
	   		COperation cop = new BinaryOperation(9,e1,e2);
	   		cop.setScript(parser.getScript());
	   		cop.setOffset(parser.getLine(), e1left, e2right);
	   		RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 61: 
				{
				IOperation RESULT =null;
		int e1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int e1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation e1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int e2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int e2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	   		// Code 6, same operand positions and span rule.
	   		COperation cop = new BinaryOperation(6,e1,e2);
	   		cop.setScript(parser.getScript());
	   		cop.setOffset(parser.getLine(), e1left, e2right);
	   		RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 62: 
				{
				IOperation RESULT =null;
		int e1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int e1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation e1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int e2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int e2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	   		// Code 8, same operand positions and span rule.
	   		COperation cop = new BinaryOperation(8,e1,e2);
	   		cop.setScript(parser.getScript());
	   		cop.setOffset(parser.getLine(), e1left, e2right);
	   		RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 63: 
				{
				IOperation RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		// The operand is at top-1 of four symbols; the other three carry no value used here.
		IOperation e = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	 
	    	// Wraps the operand in ToStringOperation, which takes the operand's span, while the
	    	// Symbol spans all four symbols.
	    	COperation cop = new ToStringOperation(e);
	    	cop.setScript(parser.getScript());
	    	cop.setOffset(parser.getLine(), eleft, eright);
	    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 64: 
				{
				IOperation RESULT =null;
		int e1aleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int e1aright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation e1a = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int e2aleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int e2aright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e2a = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	    	// Each binary case passes a distinct code: case 64 passes 0, 65 passes 1, 66 passes 2,
	    	// 67 passes 3, 57 passes 4, 58 passes 5, 61 passes 6, 59 passes 7, 62 passes 8, 60
	    	// passes 9, 71 passes 10 and 72 passes 11.
	    	COperation cop = new BinaryOperation(0,e1a,e2a);
	    	cop.setScript(parser.getScript());
	    	cop.setOffset(parser.getLine(), e1aleft, e2aright);
	    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 65: 
				{
				IOperation RESULT =null;
		int e1sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int e1sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation e1s = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int e2sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int e2sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e2s = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	    	// Code 1, same operand positions and span rule.
	    	COperation cop = new BinaryOperation(1,e1s,e2s);
	    	cop.setScript(parser.getScript());
	    	cop.setOffset(parser.getLine(), e1sleft, e2sright);
	    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 66: 
				{
				IOperation RESULT =null;
		int gleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int gright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation g1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int g2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int g2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation g2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	    	// Code 2, same operand positions and span rule.
	    	COperation cop = new BinaryOperation(2,g1,g2);
	    	cop.setScript(parser.getScript());
	    	cop.setOffset(parser.getLine(), gleft, g2right);
	    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 67: 
				{
				IOperation RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation s1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int s2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int s2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation s2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	    	// Code 3, same operand positions and span rule.
	    	COperation cop = new BinaryOperation(3,s1,s2);
	    	cop.setScript(parser.getScript());
	    	cop.setOffset(parser.getLine(), sleft, s2right);
	    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 68: 
				{
				IOperation RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		// The operand is at top-0, after the symbol at top-1; the node's offset covers the operand
		// only, while the Symbol spans both. Case 73 is the same with code 1 instead of 0.
		IOperation e = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;

	    		COperation cop = new UnaryOperation(0,e);
	    		cop.setScript(parser.getScript());
	    		cop.setOffset(parser.getLine(), eleft, eright);
	    		RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 69: 
				{
				IOperation RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		IOperation n = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
 
	    	// Same four-symbol layout as case 63; cases 69 and 70 differ only in the first
	    	// ToNumberOperation argument, 0 or 1.
	    	COperation cop = new ToNumberOperation(0,n);
	    	cop.setScript(parser.getScript());
	    	cop.setOffset(parser.getLine(), eleft, eright);
	    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 70: 
				{
				IOperation RESULT =null;
		int fssleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int fssright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		IOperation s = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	 
	    	// Code 1 of the two conversion forms; the operand and span are taken exactly as in
	    	// case 69.
	    	COperation cop = new ToNumberOperation(1,s);
	    	cop.setScript(parser.getScript());
	    	cop.setOffset(parser.getLine(), fssleft, fssright);
	    	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 71: 
				{
				IOperation RESULT =null;
		int e1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int e1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation e1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int e2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int e2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	   		// Code 10, same operand positions and span rule.
	   		COperation cop = new BinaryOperation(10,e1,e2);
	   		cop.setScript(parser.getScript());
	   		cop.setOffset(parser.getLine(), e1left, e2right);
	   		RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 72: 
				{
				IOperation RESULT =null;
		int mleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int mright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation m1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int m2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int m2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation m2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	   		// Code 11, the highest code any binary case passes.
	   		COperation cop = new BinaryOperation(11,m1,m2);
	   		cop.setScript(parser.getScript());
	   		cop.setOffset(parser.getLine(), mleft, m2right);
	   		RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 73: 
				{
				IOperation RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation e = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;

	    		// Same as case 68 with UnaryOperation code 1.
	    		COperation cop = new UnaryOperation(1,e);
	    		cop.setScript(parser.getScript());
	    		cop.setOffset(parser.getLine(), eleft, eright);
	    		RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 74: 
				{
				IOperation RESULT =null;
		int p1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int p1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		IOperation p1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;

	    	// Parentheses only group: the inner node is returned as is, with no new node. An
	    	// assignment is marked, so that its Java keeps the parentheses around its value.
	    	if (p1 instanceof SetOperation) ((SetOperation) p1).setGrouped(true);
	    	RESULT = p1;

			// The Symbol widens to include the symbols at top-2 and top-0, but the node's own
			// offset is left as it was.
			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 75: 
				{
				IOperation RESULT =null;
		int con1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left;
		int con1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).right;
		// Seven symbols: condition at top-5, the two choices at top-3 and top-1; the outermost
		// symbols, top-6 and top-0, carry no value used here.
		IOperation con1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-5)).value;
		int v1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int v1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		IOperation v1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int v2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int v2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		IOperation v2 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
 
	   	ChooseOperation co = new ChooseOperation(con1,v1,v2);
	   	co.setScript(parser.getScript());
	   	// The offset runs from the condition's start to the second choice's end; the Symbol is
	   	// wider, starting at top-6.
	   	co.setOffset(parser.getLine(), con1left, v2right);
	   	RESULT = co;

		CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-6)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 76: 
				{
				IOperation RESULT =null;
		int vnleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int vnright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String vn = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
		   	// A name used as an expression is checked, then read through a GetOperation on the
		   	// variable the parser returns.
		   	parser.checkVariable(vn);
		    GetOperation go = new GetOperation(parser.getVariable(vn));
		    go.setScript(parser.getScript());
		    go.setOffset(parser.getLine(), vnleft, vnright);
		    RESULT = go;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 77: 
				{
				IOperation RESULT =null;
		int f1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left;
		int f1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).right;
		// Receiver at top-5, operation alias at top-3 and arguments at top-1, six symbols in all.
		IOperation f1 = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-5)).value;
		int tleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int tright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String t = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int aleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int aright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		ArrayList al = (ArrayList)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
  
  			COperation cop = parser.getOperationOrFunctionFromAlias(t);
  			// A new list is built with the receiver first and the arguments after it, so the
  			// argument list itself stays as it was: receiver r with arguments [a, b] gives init
  			// with [r, a, b].
  			ArrayList alr = new ArrayList();
  			alr.add(f1);
  			alr.addAll(al);
  			cop.init(alr);  
  			RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 78: 
				{
				IOperation RESULT =null;
		int tletft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int tletright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String tl = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int aleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int aright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		ArrayList al = (ArrayList)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;

  		// The alias selects the operation, and the argument list is passed as is, with no
  		// receiver.
  		COperation cop = parser.getOperationOrFunctionFromAlias(tl);
  		cop.init(al);  
  		RESULT = cop;

		CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 79: 
				{
				IOperation RESULT =null;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String name = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int tref_left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int tref_right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		ArrayList tref = (ArrayList)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;

	   	// The alias is the type name prefixed with "new$", so name X looks up "new$X"; the
	   	// argument list is passed unchanged.
	   	COperation cop = parser.getOperationOrFunctionFromAlias("new$"+name);
	   	cop.init(tref);
	   	RESULT = cop;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 80: 
				{
				IOperation RESULT =null;
		int nleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int nright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		// Four symbols: top-3 is read but unused, the name is at top-2 and the initial value at
		// top-0.
		Object n = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int vleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int vright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String v = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int value_assignleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int value_assignright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation value_assign = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	
		    // Declaration with a value: built with the same third argument true as case 19, and
		    // the lookup again comes before createVariable.
		    SetOperation so = new SetOperation(parser.getVariable(v), value_assign,true);
		    parser.createVariable(v);
		    	
		    // tell parser what type of variable this is
		    String returnType = so.getReturnType();
		    parser.setVariableType(v,returnType);
		    // Unlike case 19, the initial value is recorded; case 46 adds further values only
		    // while their type matches the one set here.
		    parser.getVariable(v).addValue(value_assign);
		    	
		    so.setScript(parser.getScript());
		    // The offset is the name's span.
		    so.setOffset(parser.getLine(), vleft, vright);
		    RESULT = so;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 81: 
				{
				IOperation RESULT =null;
		int pleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int pright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		IOperation p = (IOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	     	// Passes the operation through untouched; no offset or script is set here.
	     	RESULT = p;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
			
				case 82: 
				{
				IOperation RESULT =null;
		int pgpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int pgpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		GetAttrOperation pgp = (GetAttrOperation)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
 
	     	// An attribute read used as an expression is passed through unchanged; case 45 is
	     	// where such a node is taken apart into a write.
	     	RESULT = pgp;

			CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
			return CUPParserresult;

			
		
		}
			
			
		
			default:
			// Reached only for an action number with no case; the exception is thrown out of this
			// method.
			throw new Exception("Invalid action number found in internal parse table");
			}
		}
		
}
