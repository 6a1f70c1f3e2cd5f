/*
 * Builds selection-expression objects during an LR parse. The java_cup lr_parser calls
 * CUPParserdo_action once per reduction, passing the production number, its symbol stack and the
 * index of the top element. Each case reads its right-hand-side symbols from that stack, combines
 * their values, and returns a new Symbol whose value the parser pushes for the enclosing
 * production. Reductions happen innermost first, so operators, literals and attribute paths are
 * built before the simple and compound expressions that consume them. Some cases also store the
 * finished expression in the owning Parser's selectionExpr field, the only state shared with it,
 * and one case ends parsing.
 */
package com.ibm.ccd.content.selections;

import com.ibm.ccd.common.enums.gen.SelectionExprEnum;
import com.ibm.ccd.element.common.AttrPath;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/***************************************************************************************************
 * This class is the actions class for the parser. 
 ***************************************************************************************************/
 /**
 --- Aspects that apply to this class: WPCAllTracing and WPCAllExceptionTracing.
 */
class CUPParseractions {

    /** The Parser that instantiated this class. **/
    private final Parser parser;

    /**
     * Keeps the Parser reference so that reductions can hand the finished expression back through
     * its selectionExpr field; the reference is fixed for the life of this object.
     */
    CUPParseractions(Parser parser) {
        this.parser = parser;
    }

    /**
     Runs the semantic action for the given production number.
    */
    public final Symbol CUPParserdo_action(
        int                        CUPParseract_num,
        lr_parser                  CUPParserparser,
        Stack                      CUPParserstack,
        int                        CUPParsertop
    	)
        throws java.lang.Exception
    {
      /* return value */
      Symbol CUP$SelectionParser$result = null;

      /* select the action based on the action number */
      switch (CUPParseract_num)
	{
	// Reduces a one-symbol right-hand side. The expression is the value at CUPParsertop, and the
	// returned Symbol with id 5 reuses that symbol's left and right positions, so its span equals
	// the child's.
	case 0:
	  {
	    // the expression is stored on the parser; the symbol itself carries no value
	    SelectionExpr RESULT =null;
	  int cleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int cright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExpr expr = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  // Overwrites any expression stored by an earlier reduction, so after a parse the field holds
	  // the one from whichever of cases 0, 2 or 3 ran last.
	  parser.selectionExpr = expr;
		CUP$SelectionParser$result = new Symbol(5,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  // Each case returns directly from inside the switch, so no case falls through into the
		  // next one.
		  return CUP$SelectionParser$result;

	// Reduces a two-symbol production whose value sits one below the top, at CUPParsertop-1. The
	// top symbol contributes only its right position, so the resulting Symbol with id 0 spans both
	// children.
	case 1:
	  {
	    Object RESULT =null;
	  int start_valleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
	  int start_valright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
	  SelectionExpr start_val = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	  RESULT = start_val;
	  CUP$SelectionParser$result = new Symbol(0,((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	  // done_parsing tells the lr_parser to end its parse loop after this reduction instead of
	  // reading further input, so the Symbol built just above carries the final value.
	  CUPParserparser.done_parsing();
	    }
		  return CUP$SelectionParser$result;

	// Same steps as case 0: the single child expression is stored on the parser, while the
	// returned Symbol with id 5 carries a null value.
	case 2:
	  {
	    SelectionExpr RESULT =null;
	  int cleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int cright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExpr expr = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  parser.selectionExpr = expr;
		CUP$SelectionParser$result = new Symbol(5,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Identical to cases 0 and 2; only the production number that selects it differs.
	case 3:
	  {
	    SelectionExpr RESULT =null;
	  int cleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int cright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExpr expr = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  parser.selectionExpr = expr;
		CUP$SelectionParser$result = new Symbol(5,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Empty production, so nothing is taken from the stack. Both positions of the returned Symbol
	// with id 6 come from the right edge of the current top symbol, giving a zero-width span at
	// the point where the empty match occurs.
	case 4:
	  {
	    SelectionExpr RESULT =null;
	   // Uses the shared SelectionExpr.EMPTY value rather than null, so whatever consumes this
	   // symbol receives an object even when nothing was matched.
	   RESULT = SelectionExpr.EMPTY; 
	  CUP$SelectionParser$result = new Symbol(6,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Three-symbol binary form: left operand at CUPParsertop-2, operator at CUPParsertop-1, right
	// operand at CUPParsertop. For example, with CUPParsertop at 9 the operands come from indices
	// 7 and 9 and the operator from 8. The result then spans from the left of index 7 to the right
	// of index 9.
	case 5:
	  {
	    SelectionExpr RESULT =null;
	  int cfleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
	  int cfright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
	  SelectionExpr cf = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
	  int opleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
	  int opright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
	  SelectionExprEnum op = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	  int cs2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int cs2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExpr cs2 = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  // The operator is passed first, then the operands in source order, so input read as A op B
	  // becomes CompoundSelectionExpr(op, A, B). Deeper nesting follows the order in which the
	  // parser reduces.
	  RESULT = new CompoundSelectionExpr(op, cf, cs2); 
	  CUP$SelectionParser$result = new Symbol(3,((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Same construction as case 5. Both return a Symbol with id 3, so later reductions receive
	// their results as the same kind of symbol.
	case 6:
	  {
	    SelectionExpr RESULT =null;
	  int cfleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
	  int cfright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
	  SelectionExpr cf = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
	  int opleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
	  int opright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
	  SelectionExprEnum op = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	  int cs2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int cs2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExpr cs2 = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = new CompoundSelectionExpr(op, cf, cs2); 
	  CUP$SelectionParser$result = new Symbol(3,((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Two-symbol unary form: the operator sits just below the top and the single operand is on
	// top. The two-argument CompoundSelectionExpr constructor is used because there is no second
	// operand.
	case 7:
	  {
	    SelectionExpr RESULT =null;
	  int oleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
	  int oright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
	  SelectionExprEnum o = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	  int cleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int cright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExpr c = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = new CompoundSelectionExpr(o, c); 
	  CUP$SelectionParser$result = new Symbol(3,((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Three symbols where only the middle one, at CUPParsertop-1, carries a value. That value is
	// passed through unchanged, while the outer two supply only the left and right positions,
	// widening the span to cover them.
	case 8:
	  {
	    SelectionExpr RESULT =null;
	  int rxleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
	  int rxright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
	  SelectionExpr rx = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	  RESULT = rx;
	  CUP$SelectionParser$result = new Symbol(3,((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Same pass-through as case 8. It reduces to the same symbol id 3 as the compound forms in
	// cases 5 to 7.
	case 9:
	  {
	    SelectionExpr RESULT =null;
	  int rxleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
	  int rxright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
	  SelectionExpr rx = (SelectionExpr)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	  RESULT = rx;
	  CUP$SelectionParser$result = new Symbol(3,((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Cases 10 to 18 each reduce a single operator symbol to a Symbol with id 1, passing its
	// SelectionExprEnum value through unchanged. The cast throws ClassCastException if the
	// symbol's value is some other type.
	case 10:
	  {
	    SelectionExprEnum RESULT =null; int boleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int borright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum bo = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = bo; 
	  CUP$SelectionParser$result = new Symbol(1,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	case 11:
	  {
	    SelectionExprEnum RESULT =null; int boleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int borright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum bo = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = bo; 
	  CUP$SelectionParser$result = new Symbol(1,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	case 12:
	  {
	    SelectionExprEnum RESULT =null; int boleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int borright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum bo = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = bo; 
	  CUP$SelectionParser$result = new Symbol(1,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	case 13:
	  {
	    SelectionExprEnum RESULT =null; int boleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int borright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum bo = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = bo; 
	  CUP$SelectionParser$result = new Symbol(1,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	case 14:
	  {
	    SelectionExprEnum RESULT =null; int boleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int borright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum bo = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = bo; 
	  CUP$SelectionParser$result = new Symbol(1,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	case 15:
	  {
	    SelectionExprEnum RESULT =null; int boleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int borright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum bo = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = bo; 
	  CUP$SelectionParser$result = new Symbol(1,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	case 16:
	  {
	    SelectionExprEnum RESULT =null; int boleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int borright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum bo = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = bo; 
	  CUP$SelectionParser$result = new Symbol(1,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	case 17:
	  {
	    SelectionExprEnum RESULT =null; int boleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int borright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum bo = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = bo; 
	  CUP$SelectionParser$result = new Symbol(1,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	case 18:
	  {
	    SelectionExprEnum RESULT =null; int boleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int borright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum bo = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = bo; 
	  CUP$SelectionParser$result = new Symbol(1,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Same pass-through as cases 10 to 18, but this one returns id 2, so this operator reduces to
	// a different symbol than those nine.
	case 19:
	  {
	    SelectionExprEnum RESULT =null; int boleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int borright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum bo = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	  RESULT = bo; 
	  CUP$SelectionParser$result = new Symbol(2,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Four-symbol comparison: attribute path at CUPParsertop-3, operator at CUPParsertop-1,
	// literal on top. The symbol at CUPParsertop-2 is not read for a value and only lies inside
	// the span.
	case 20:
	  {
	    SelectionExpr RESULT =null;
	  int attrPathleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
	  int attrPathright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
	  AttrPath attrPath = (AttrPath)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
	  int opleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
	  int opright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
	  SelectionExprEnum op = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	  int litleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int litright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionLiteral lit = (SelectionLiteral)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	   // Passes notFlag as true to the four-argument SimpleSelectionExpr constructor, whereas case
	   // 21 uses the three-argument constructor with no flag.
	   boolean notFlag = true; 
	                	     RESULT = new SimpleSelectionExpr(op, attrPath, lit, notFlag); 
	  CUP$SelectionParser$result = new Symbol(4,((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Three-symbol comparison with the operator between path and literal. For example, with
	// CUPParsertop at 5, the path is read from index 3, the operator from 4 and the literal from
	// 5. The span runs from the left of index 3 to the right of index 5.
	case 21:
	  {
	    SelectionExpr RESULT =null;
	  int attrPathleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
	  int attrPathright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
	  AttrPath attrPath = (AttrPath)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
	  int reloperatorleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
	  int reloperatorright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
	  SelectionExprEnum reloperator = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	  int litleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int litright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionLiteral lit = (SelectionLiteral)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	   RESULT = new SimpleSelectionExpr(reloperator, attrPath, lit); 
	  CUP$SelectionParser$result = new Symbol(4,((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Three symbols with the operator on top and no literal, so null is passed in the literal
	// position together with notFlag true. The middle symbol at CUPParsertop-1 only lies inside
	// the span.
	case 22:
	  {
	    SelectionExpr RESULT =null;
	  int attrPathleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
	  int attrPathright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
	  AttrPath attrPath = (AttrPath)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
	  int opleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int opright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum op = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	   boolean notFlag = true; RESULT = new SimpleSelectionExpr(op, attrPath, null, notFlag); 
	  CUP$SelectionParser$result = new Symbol(4,((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Two-symbol form: path, then operator. It passes null as the literal and uses the
	// three-argument constructor, mirroring case 22 without the flag.
	case 23:
	  {
	    SelectionExpr RESULT =null;
	  int attrPathleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
	  int attrPathright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
	  AttrPath attrPath = (AttrPath)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	  int opleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	  int opright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	  SelectionExprEnum op = (SelectionExprEnum)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	   RESULT = new SimpleSelectionExpr(op, attrPath, null); 
	  CUP$SelectionParser$result = new Symbol(4,((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Builds an AttrPath from the String value of the middle one of three symbols. The outer two
	// add only positions, so the Symbol with id 7 spans all three.
	case 24:
	  {
	    AttrPath RESULT =null;
	  int ccmtauleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
	  int ccmtauright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
	  String ccmtau = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
	   RESULT = new AttrPath(ccmtau); 
	  CUP$SelectionParser$result = new Symbol(7,((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Cases 25 to 27 take no value from the stack. Each creates a SelectionLiteral from a fixed
	// kind code alone (1, 2 or 0), copies the span from the single top symbol, and returns id 8,
	// as cases 28 and 29 also do.
	case 25:
	  {
	    SelectionLiteral RESULT =null;
	 RESULT = SelectionLiteral.newSelectionLiteral(1); 
	CUP$SelectionParser$result = new Symbol(8,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	case 26:
	  {
	    SelectionLiteral RESULT =null;
	 RESULT = SelectionLiteral.newSelectionLiteral(2); 
	CUP$SelectionParser$result = new Symbol(8,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	case 27:
	  {
	    SelectionLiteral RESULT =null;
	 RESULT = SelectionLiteral.newSelectionLiteral(0); 
	CUP$SelectionParser$result = new Symbol(8,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Wraps the top symbol's String value as a literal with kind code 3. The cast throws
	// ClassCastException if that value is not a String.
	case 28:
	  {
	    SelectionLiteral RESULT =null;
	int ccmtauleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	int ccmtauright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	String ccmtau = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	String s =ccmtau; RESULT = SelectionLiteral.newSelectionLiteral(3,s); 
	CUP$SelectionParser$result = new Symbol(8,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Wraps the top symbol's Double value with kind code 4. A null value passes the cast and
	// reaches newSelectionLiteral unchanged.
	case 29:
	  {
	    SelectionLiteral RESULT =null;
	int ccmtauleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
	int ccmtauright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
	Double ccmtau = (Double)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
	Double n = (Double)ccmtau; RESULT = SelectionLiteral.newSelectionLiteral(4,n); 
	CUP$SelectionParser$result = new Symbol(8,((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
	    }
		  return CUP$SelectionParser$result;

	// Any action number outside 0 to 29 aborts the reduction with a checked Exception. The
	// exception propagates out of this method to the lr_parser and its caller.
	default:
	  throw new Exception(
		     "Invalid action number found in internal parse table");

	}
    }
}
