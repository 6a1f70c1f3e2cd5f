/*
 * Turns grammar reductions of a query language into predicate objects: the CUP runtime calls
 * CUPParserdo_action with the index of the rule being reduced, and the matching case reads that
 * rule's right-hand-side symbols from the parse stack, builds the left-hand-side value and returns
 * it wrapped in a new Symbol. Leaf rules wrap token values into ConstExpr, PathElement, Integer
 * codes or Parser.FullOp. Middle rules build TextPath objects and option or path lists. Upper
 * rules combine these into SimpleBinOpPredicate, SimpleAndOrPredicate and SimpleLocCatPredicate
 * trees. Beyond the stack, the only shared state is parser.m_query, which the start rules set to
 * the finished predicate or to null before the accepting rule stops the parse.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Holds the semantic actions for a CUP parser. Each case of CUPParserdo_action maps one grammar
 * rule to the value its left-hand side carries. The case numbers and the symbol ids passed to each
 * new Symbol must match the parse tables that the calling parser uses.
 */
class CUPParseractions {

    /* member variable for the parser */
    private final Parser parser;

    /* constructor */
    CUPParseractions(Parser parser) {
         // The stored Parser is the object whose m_query field the start-rule actions (cases 0 and
         // 2) write the parse result into.
         this.parser = parser;
    }

    /* Method which performs grammar actions. */
    public final java_cup.runtime.Symbol CUPParserdo_action(
            int                        act_num,
            java_cup.runtime.lr_parser CUPParserparser,
            java.util.Stack            stack,
            int                        top)
            throws java.lang.Exception
    {
      /* Symbol object for return from actions */
      java_cup.runtime.Symbol CUPParserresult;

      /* select the action based on the action number */
      switch (act_num)
      {
        case 0:
          {
            // The value of this symbol is always null; the predicate is published through
            // parser.m_query rather than passed up the stack.
            ISimplePredicate RESULT =null;
		int start_valleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int start_valright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		ISimplePredicate start_val = (ISimplePredicate)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		
                    // Publishes the whole parsed predicate on the owning parser so callers can
                    // read it after parsing finishes.
                    parser.m_query = start_val;

              CUPParserresult = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 1:
          {
            // Accepting rule with two right-hand symbols: the start value sits one below the top,
            // and the topmost symbol only extends the span.
            Object RESULT =null;
		int start_valleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int start_valright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		ISimplePredicate start_val = (ISimplePredicate)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		// Passes the start value through unchanged as the value of the accepted symbol.
		RESULT = start_val;
              CUPParserresult = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
             /* accept */
             CUPParserparser.done_parsing();
          // done_parsing ends the runtime's parse loop, so no further actions run after this
          // return.
          return CUPParserresult;

        case 2:
          {
            ISimplePredicate RESULT =null;
		 // Alternative start rule that yields no predicate: m_query is cleared, so a query whose
		 // start symbol takes this form leaves the parser with a null result.
		 parser.m_query = null; 
              CUPParserresult = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 3:
          {
            // Three-symbol comparison: path at top-2, operator at top-1, constant at top-0. The
            // FullOp is unpacked into its negation flag and operator code, and the final argument
            // false is the only difference from case 4.
            ISimplePredicate RESULT =null;
		int pleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
		int pright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
		TextPath p = (TextPath)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
		int oleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int oright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		Parser.FullOp op = (Parser.FullOp)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		int cleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int cright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		ConstExpr e = (ConstExpr)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		// The ConstExpr argument e may be null when the constant came from case 52.
		RESULT = new SimpleBinOpPredicate( p, op.m_bNegated, op.m_op, e, false);
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 4:
          {
            // Four-symbol comparison: path at top-3, operator at top-2, constant at top-1, and a
            // trailing symbol at the top that only extends the span. It builds the same predicate
            // as case 3 but passes true as the last argument.
            ISimplePredicate RESULT =null;
		int oleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
		int oright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
		Parser.FullOp op = (Parser.FullOp)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
		int pright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
		TextPath p = (TextPath)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
		int cleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int cright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		ConstExpr e = (ConstExpr)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		RESULT = new SimpleBinOpPredicate( p, op.m_bNegated, op.m_op, e, true);
              // The span starts at the path, top-3, not at the operator read first above, so
              // reading order does not affect positions.
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 5:
          {
            // Binary combination: left predicate at top-2, an Integer connective code at top-1,
            // right predicate at top-0. The code is passed on as given, so which Integer values
            // stand for which connective is decided where the tokens are created and in
            // SimpleAndOrPredicate.
            ISimplePredicate RESULT =null;
		int p1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
		int p1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
		ISimplePredicate p1 = (ISimplePredicate)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
		int oleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int oright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		Integer op = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		int p2left = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int p2right = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		ISimplePredicate p2 = (ISimplePredicate)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = new SimpleAndOrPredicate( p1, op, p2);
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 6:
          {
            // Grouped predicate: the inner predicate sits at top-1 between two enclosing symbols.
            // It is returned as the same object, so grouping adds no node and only widens the span
            // to top-2 through top-0.
            ISimplePredicate RESULT =null;
		int pleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int pright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		ISimplePredicate p = (ISimplePredicate)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		 RESULT = p; 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 7:
          {
            // Eight-symbol rule: an Integer type at top-7, a String name at top-5, a list at top-3
            // and a second list at top-1. The symbols at even offsets are separators whose values
            // are ignored.
            ISimplePredicate RESULT =null;
		int cleft = ((java_cup.runtime.Symbol)stack.elementAt(top-7)).left;
		int cright = ((java_cup.runtime.Symbol)stack.elementAt(top-7)).right;
		Integer type = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-7)).value;
		int lnleft = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).left;
		int lnright = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).right;
		String name = (String)((java_cup.runtime.Symbol) stack.elementAt(top-5)).value;
		int flleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
		int flright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
		ArrayList fol = (ArrayList)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
		int pleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int pright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		ArrayList pl = (ArrayList)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		// Both lists are handed over as the same ArrayList objects built by cases 27–30, not
		// copies.
		RESULT = new SimpleLocCatPredicate( type, name, fol, pl);
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top-7)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 8:
          {
            // Shorter six-symbol form of case 7 without the second list: type at top-5, name at
            // top-3, list at top-1, and the predicate is built with null for the missing list.
            ISimplePredicate RESULT =null;
		int cleft = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).left;
		int cright = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).right;
		Integer type = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-5)).value;
		int lnleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
		int lnright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
		String name = (String)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
		int flleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int flright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		ArrayList fol = (ArrayList)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		RESULT = new SimpleLocCatPredicate( type, name, fol, null);
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top-5)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 9:
          {
            // Cases 9 and 10 pass an Integer token value through unchanged as left-hand-side
            // symbol 12; cases 11 and 12 do the same for symbol 10. Only the symbol id changes,
            // not the value.
            Integer RESULT =null;
		int exleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int exright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 10:
          {
            Integer RESULT =null;
		int exleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int exright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 11:
          {
            Integer RESULT =null;
		int exleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int exright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 12:
          {
            Integer RESULT =null;
		int exleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int exright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 13:
          {
            // Cases 13 and 14 wrap a plain Integer operator code in a fresh Parser.FullOp, which
            // case 15 may later mark as negated.
            Parser.FullOp RESULT =null;
		int opleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int opright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = new Parser.FullOp(e);
              CUPParserresult = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 14:
          {
            Parser.FullOp RESULT =null;
		int opleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int opright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = new Parser.FullOp(e);
              CUPParserresult = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 15:
          {
            // Negated operator: the FullOp at top-0 is changed in place rather than copied, and
            // its span widens to include the preceding symbol at top-1.
            Parser.FullOp RESULT =null;
		int opleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int opright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Parser.FullOp e = (Parser.FullOp)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		// Assigns true rather than toggling, so however many times this rule applies to one
		// operator, the flag ends up true.
		e.m_bNegated=true; RESULT=e;
              CUPParserresult = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 16:
          {
            // Passes an Integer through unchanged as left-hand-side symbol 9.
            Integer RESULT =null;
		int opleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int opright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 17:
          {
            // Cases 17 to 26 are ten single-symbol rules that each pass the token's Integer value
            // through unchanged as left-hand-side symbol 8. The rules differ only in which token
            // they accept, so the distinguishing information must already be in the Integer value.
            Integer RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 18:
          {
            Integer RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 19:
          {
            Integer RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 20:
          {
            Integer RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 21:
          {
            Integer RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 22:
          {
            Integer RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 23:
          {
            Integer RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 24:
          {
            Integer RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 25:
          {
            Integer RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 26:
          {
            Integer RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer e = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 27:
          {
            // First item of a list: a new ArrayList is created holding just this Integer. Case 28
            // then grows this same list object for each following item.
            ArrayList RESULT =null;
		int oleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int oright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer o = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		ArrayList alOptions = new ArrayList(); alOptions.add(o); RESULT=alOptions;
              CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 28:
          {
            ArrayList RESULT =null;
		int olleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
		int olright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
		// List continuation: the existing list at top-2, a separator at top-1 whose value is
		// ignored, and the new Integer at top-0. The list is appended to and returned as the same
		// object. For example, three items reduce once through case 27 and twice through case 28,
		// giving one list of size 3 in source order.
		ArrayList alOptions = (ArrayList)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
		int oleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int oright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Integer o = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		alOptions.add(o); RESULT = alOptions;
              CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 29:
          {
            // Same pattern as cases 27 and 28 but for TextPath values under symbol 15: case 29
            // starts a one-element list and case 30 appends to it in place, keeping source order.
            ArrayList RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int sright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		TextPath s = (TextPath)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		ArrayList alPaths = new ArrayList(); alPaths.add(s); RESULT = alPaths;
              CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 30:
          {
            ArrayList RESULT =null;
		int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
		int fright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
		ArrayList alPaths = (ArrayList)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int pright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		TextPath p = (TextPath)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		alPaths.add(p); RESULT = alPaths;
              CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 31:
          {
            // Four-symbol rule with a numeric token at top-1. The Double is converted with
            // intValue, which truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2. Values
            // beyond the int range become Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN becomes
            // 0.
            Integer RESULT =null;
		int dleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int dright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		Double e = (Double)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		RESULT = new Integer(e.intValue());
              CUPParserresult = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 32:
          {
            Integer RESULT =null;
		 // Four-symbol rule that reads no values and yields the fixed code
		 // ISimplePredicate.LEVEL_ALL under the same symbol id 13 as case 31, so both forms reach
		 // the same place in the grammar.
		 RESULT = ISimplePredicate.LEVEL_ALL; 
              CUPParserresult = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 33:
          {
            Integer RESULT =null;
		int dleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int dright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		// The token value is read but not used; the rule yields the constant
		// ISimplePredicate.SUBTREE regardless of what the token carries.
		Integer value = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = ISimplePredicate.SUBTREE; 
              CUPParserresult = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 34:
          {
            Integer RESULT =null;
		int dleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int dright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		// Like case 33, it ignores the token value and yields ISimplePredicate.NOSUBTREE.
		Integer value = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = ISimplePredicate.NOSUBTREE; 
              CUPParserresult = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 35:
          {
            Integer RESULT =null;
		int dleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int dright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		// Like case 33, it ignores the token value and yields ISimplePredicate.UNASSIGNED.
		Integer value = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = ISimplePredicate.UNASSIGNED; 
              CUPParserresult = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 36:
          {
            Integer RESULT =null;
		int dleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int dright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		// Like case 33, it ignores the token value and yields ISimplePredicate.NOUNASSIGNED. Cases
		// 31 to 36 all produce symbol 13, so the consumer sees one Integer whatever form was
		// written.
		Integer value = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = ISimplePredicate.NOUNASSIGNED; 
              CUPParserresult = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 37:
          {
            String RESULT =null;
		// Enclosed string: the String at top-1 becomes the value, and the enclosing symbols at
		// top-2 and top-0 only set the span.
		int cleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int cright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		String e = (String)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		RESULT = e;
              CUPParserresult = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 38:
          {
            TextPath RESULT =null;
		// Enclosed path: the TextPath at top-1 is passed through as the same object, with the span
		// widened to the enclosing symbols.
		int peleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int peright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		TextPath pel = (TextPath)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		RESULT = pel;
              CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 39:
          {
            TextPath RESULT =null;
		// Five-symbol form: the path at top-3, a String at top-1, and the remaining symbols as
		// delimiters. The span starts at top-4, one symbol before the path.
		int peleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
		int peright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
		TextPath pel = (TextPath)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
		int cnleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int cnright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		String ctr_name = (String)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		// setCtrName changes the TextPath built by cases 40 and 41 in place, and that same object
		// is returned.
		pel.setCtrName(ctr_name); RESULT = pel;
              CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)stack.elementAt(top-4)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 40:
          {
            TextPath RESULT =null;
		int peleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
		int peright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
		// Path continuation: the path so far at top-2, a separator at top-1, and the next element
		// at top-0. The result is whatever add returns, so this rule depends on add returning a
		// TextPath. For elements e1, e2 and e3, case 41 reduces e1 first and case 40 then runs for
		// e2 and then e3, so elements are added left to right.
		TextPath pel = (TextPath)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
		int p0left = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int p0right = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		PathElement pe = (PathElement)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = pel.add( pe);
              CUPParserresult = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 41:
          {
            TextPath RESULT =null;
		int peleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int peright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		PathElement pe = (PathElement)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		// First element of a path: a new empty TextPath receives the single element, and case 40
		// extends it.
		RESULT = new TextPath().add( pe);
              CUPParserresult = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 42:
          {
            // Three forms build a PathElement from a name String, and they differ only in the int
            // passed. Here the name is at top-2, and the number at top-0 is truncated with
            // intValue, so 3.7 becomes 3.
            PathElement RESULT =null;
		int l1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
		int l1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
		String e = (String)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
		int i2left = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int i2right = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Double i2 = (Double)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = new PathElement( e, i2.intValue());
              CUPParserresult = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 43:
          {
            PathElement RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
		int lright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
		String e = (String)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
		// Three-symbol form without a number: the name at top-2 and Integer.MAX_VALUE as the int.
		RESULT = new PathElement( e, Integer.MAX_VALUE);
              CUPParserresult = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 44:
          {
            PathElement RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int lright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		String e = (String)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		// Bare name as a single symbol, with -1 as the int.
		RESULT = new PathElement( e, -1);
              CUPParserresult = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 45:
          {
            // Empty rule: it reads no symbols and produces a zero-width span, since both ends use
            // the right edge of the symbol currently on top. The value is null.
            Object RESULT =null;

              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 46:
          {
            ConstExpr RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int bright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		// Cases 46 to 49 wrap one literal in a ConstExpr, with the ConstExpr constructor chosen by
		// the value's type: Boolean, Double or String.
		Boolean e = (Boolean)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = new ConstExpr( e);
              CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 47:
          {
            ConstExpr RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int nright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Double e = (Double)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		// Negative number: the Double at top-0 is negated, and the span widens to the sign symbol
		// at top-1. For example, a token value of 3.5 yields a constant of -3.5.
		RESULT = new ConstExpr( new Double( -e.doubleValue()));
              CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 48:
          {
            ConstExpr RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int nright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		Double e = (Double)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = new ConstExpr( e);
              CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 49:
          {
            ConstExpr RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left;
		int sright = ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right;
		String e = (String)((java_cup.runtime.Symbol) stack.elementAt(top-0)).value;
		RESULT = new ConstExpr( e);
              CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 50:
          {
            ConstExpr RESULT =null;
		// Six-symbol date constant: the date text at top-3, the pattern at top-1, and the rest
		// delimiters.
		int sDateleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
		int sDateright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
		String sDate = (String)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
		int sFormatleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int sFormatright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		String sFormat = (String)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		// SimpleDateFormat uses the default locale and time zone and is lenient by default. An
		// invalid pattern throws IllegalArgumentException, and text that cannot be parsed throws
		// ParseException. Both propagate out of this method, which declares throws Exception.
		RESULT = new ConstExpr( (new SimpleDateFormat(sFormat)).parse(sDate));
              CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top-5)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 51:
          {
            ConstExpr RESULT =null;
		// Six-symbol form with two strings, at top-3 and top-1, passed to the two-argument
		// ConstExpr constructor in that order.
		int sCatalogleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
		int sCatalogright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
		String sCatalog = (String)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
		int sKeyleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
		int sKeyright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
		String sKey = (String)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
		RESULT = new ConstExpr( sCatalog, sKey);
              CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top-5)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        case 52:
          {
            ConstExpr RESULT =null;
		 // Yields a null constant instead of a ConstExpr, so cases 3 and 4 can build comparisons
		 // whose constant argument is null.
		 RESULT=null; 
              CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top-0)).right, RESULT);
            }
          return CUPParserresult;

        default:
          // Reached only when act_num matches no rule, which means the parse tables and these
          // cases do not agree.
          throw new Exception(
             "Invalid action number found in internal parse table");

      }
    }

}
