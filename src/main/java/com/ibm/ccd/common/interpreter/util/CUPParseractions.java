/*
 * Runs the action for each reduction of a java_cup LR parser. The parser passes a reduction
 * number, its own instance, the symbol stack and the index of the stack top, and
 * CUPParserdo_action returns the Symbol that replaces the matched right-hand side. Each case reads
 * the string values of the matched symbols at fixed offsets below the top and joins or rewrites
 * them into a new value. The reductions that build symbol number 10 return no value and instead
 * write their text into the res field of the Parser given to the constructor. Case 1 ends parsing,
 * and unknown reduction numbers throw.
 */
package com.ibm.ccd.common.interpreter.util;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

//Class containing the action code of the CUP parser
class CUPParseractions {

	/**
	 * Shared with the reductions that build symbol 10, namely cases 0, 2, 3, 4, 5 and 6. Each of
	 * them overwrites res rather than appending to it, so after a parse res holds whatever the
	 * last of them wrote.
	 */
	private final Parser parser;

    /** Constructor */
    CUPParseractions(Parser parser) {
	this.parser = parser;
    }

    /** Method with the actual generated action code. */
    public final Symbol CUPParserdo_action(
	int                        CUPParseract_num,
	lr_parser CUPParserparser,
	Stack              CUPParserstack,
	int                        CUPParsertop)
	throws Exception {

          /* Symbol object for return from actions */
          Symbol CUPParserresult;

          /* select the action based on the action number */
          switch (CUPParseract_num)
          {
          // CUPParsertop is the stack index of the top symbol, so elementAt(CUPParsertop-k) is the
          // k-th symbol counted back from the right end of the matched production. A production of
          // n symbols therefore spans CUPParsertop-(n-1) up to CUPParsertop. Every value read is
          // cast to String, so a symbol carrying any other type would raise ClassCastException.
          // Case 0 matches two symbols and copies the first one's string into parser.res.
          case 0:
            {
              String RESULT = null;
		int protleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int protright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String prot = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 parser.res = prot;
              // The new symbol's left position comes from the leftmost matched symbol and its
              // right position from the top one, so it covers the whole matched text. Its value
              // stays null, because this reduction reports only through parser.res.
              CUPParserresult = new Symbol(10, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches two symbols and passes the first one's string on unchanged as the value of
          // symbol 0. It is the only case that calls done_parsing.
          case 1:
            {
              Object RESULT = null;
		int start_valleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int start_valright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String start_val = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = start_val;
              CUPParserresult = new Symbol(0, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              // Comes after the result is built, because once done_parsing is set the parser stops
              // reading input and returns this symbol as the outcome of the parse.
              CUPParserparser.done_parsing();
            }
          return CUPParserresult;

          // Matches three symbols, since the span starts at CUPParsertop-2, and reads only the
          // middle one. For example, a middle value of "void" sets res to "return VOID". A null
          // middle value would make toUpperCase throw NullPointerException.
          case 2:
            {
              String RESULT = null;
		int nonterminalleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int nonterminalright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String nonterminal = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 parser.res = "return " + nonterminal.toUpperCase(); 
              CUPParserresult = new Symbol(10, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches six symbols, CUPParsertop-5 through CUPParsertop, and reads none of their
          // values. The text placed in res is always the same fixed literal.
          case 3:
            {
              String RESULT = null;
		 parser.res="[break|continue]"; 
              CUPParserresult = new Symbol(10, ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches ten symbols, CUPParsertop-9 through CUPParsertop, but uses only the fifth from
          // the top and the one just below the top. For example, condition "i<n" and statements
          // "{X}" give res "for(INIT-STATEMENT;i<n;EACH-STATEMENT){X}". The init and step parts
          // are fixed placeholder words, not text taken from the input.
          case 4:
            {
              String RESULT = null;
		int conditionleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left;
		int conditionright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).right;
		String condition = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-5)).value;
		int statementsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int statementsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String statements = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		parser.res = "for(INIT-STATEMENT;"+condition+";EACH-STATEMENT)" + statements;
              CUPParserresult = new Symbol(10, ((Symbol)CUPParserstack.elementAt(CUPParsertop-9)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches three symbols. The first is read into x, but only the middle symbol's string
          // reaches parser.res, so the result is the same as in case 0 with one more leading
          // symbol.
          case 5:
            {
              String RESULT = null;
		int xleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int xright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String x = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int protleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int protright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String prot = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 parser.res = prot;
              CUPParserresult = new Symbol(10, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches four symbols and joins the first and third with a bar, for example "a" and "b"
          // give res "a|b". The second and fourth symbols' values are not read.
          case 6:
            {
              String RESULT = null;
		int p1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int p1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String p1 = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int p2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int p2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String p2 = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 parser.res = p1 + "|" + p2; 
              CUPParserresult = new Symbol(10, ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // From here through case 14 the reductions build symbol 8 and return their text as the
          // value instead of touching parser.res. This one matches a single symbol and passes its
          // string through.
          case 7:
            {
              String RESULT = null;
		int opnameleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int opnameright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String opname = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = opname; 
              CUPParserresult = new Symbol(8, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches three symbols. The value is the top symbol's string alone, while the span
          // still starts at the first symbol, so terms affects only the position and not the text.
          case 8:
            {
              String RESULT = null;
		int termsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int termsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String terms = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int opnameleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int opnameright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String opname = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = opname; 
              CUPParserresult = new Symbol(8, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Same as case 8 but with two symbols: the value is the top symbol's string, and the
          // span runs from the symbol below it.
          case 9:
            {
              String RESULT = null;
		int termsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int termsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String terms = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int opnameleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int opnameright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String opname = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = opname; 
              CUPParserresult = new Symbol(8, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches four symbols, CUPParsertop-3 through CUPParsertop. The value is only the top
          // symbol's string. terms1 and terms2 are read, but they fix nothing except the left
          // position.
          case 10:
            {
              String RESULT = null;
		int terms1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int terms1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String terms1 = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int terms2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int terms2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String terms2 = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int opnameleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int opnameright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String opname = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = opname; 
              CUPParserresult = new Symbol(8, ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches two symbols and takes its value from the top one, for example "abc" gives
          // "abc". The span still begins at the first symbol.
          case 11:
            {
              String RESULT = null;
		int statementsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int statementsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String statements = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = statements; 
              CUPParserresult = new Symbol(8, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches two symbols and concatenates them with no separator, for example "a" and "b"
          // give "ab". A null value would appear as the text "null".
          case 12:
            {
              String RESULT = null;
		int instatementsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int instatementsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String instatements = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int outstatementsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int outstatementsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String outstatements = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = instatements + outstatements; 
              CUPParserresult = new Symbol(8, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches two symbols and concatenates opname and statements in that order with nothing
          // between, for example "x" and "y" give "xy".
          case 13:
            {
              String RESULT = null;
		int opnameleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int opnameright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String opname = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int statementsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int statementsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String statements = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = opname+statements; 
              CUPParserresult = new Symbol(8, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches four symbols. It appends the third symbol's string in square brackets to the
          // first's, for example "x" and "y" give "x[y]". The second and fourth symbols supply
          // only position.
          case 14:
            {
              String RESULT = null;
		int statementsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int statementsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String statements = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int followleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int followright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String follow = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = statements +"["+follow+"]"; 
              CUPParserresult = new Symbol(8, ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Builds symbol 6 from four symbols. The result is name plus args in parentheses, for
          // example "f" and "a, b" give "f(a, b)". env is read but left out of the text.
          case 15:
            {
              String RESULT = null;
		int nameleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int nameright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String name = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int envleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int envright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String env = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int argsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int argsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String args = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = name+"("+args+")"; 
              CUPParserresult = new Symbol(6, ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches three symbols and appends empty parentheses to the first one's string, for
          // example "f" gives "f()".
          case 16:
            {
              String RESULT = null;
		int nameleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nameright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String name = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		 RESULT = name+"()"; 
              CUPParserresult = new Symbol(6, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Symbol 4 from a single symbol, always with an empty-string value whatever was matched.
          case 17:
            {
              String RESULT = null;
		 RESULT = ""; 
              CUPParserresult = new Symbol(4, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Two-symbol form of symbol 4. e1 is read, but the value is still the empty string, so
          // nothing matched here reaches later text.
          case 18:
            {
              String RESULT = null;
		int e1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int e1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String e1 = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = ""; 
              CUPParserresult = new Symbol(4, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Same shape and outcome as case 18: two symbols and an empty-string value.
          case 19:
            {
              String RESULT = null;
		int e1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int e1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String e1 = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = ""; 
              CUPParserresult = new Symbol(4, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Symbol 3 from one symbol, passing its string through unchanged. Cases 21 and 22 then
          // grow this value one item at a time.
          case 20:
            {
              String RESULT = null;
		int argleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int argright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String arg = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = arg; 
              CUPParserresult = new Symbol(3, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches three symbols and joins them in order with no added text, so the separator
          // must carry its own spacing. For example "A", ", " and "B" give "A, B".
          case 21:
            {
              String RESULT = null;
		int argsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int argsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String args = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int sepleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int sepright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String sep = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int argleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int argright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String arg = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = args+sep+arg; 
              CUPParserresult = new Symbol(3, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches three symbols. It joins the first and third with a slash, for example "A" and
          // "B" give "A/B". The middle symbol's value is not read.
          case 22:
            {
              String RESULT = null;
		int argsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int argsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String args = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int argleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int argright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String arg = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = args+"/"+arg; 
              CUPParserresult = new Symbol(3, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Symbol 5 from one symbol, with the fixed value ", " (comma and space).
          case 23:
            {
              String RESULT = null;
		 RESULT = ", "; 
              CUPParserresult = new Symbol(5, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Two-symbol form of symbol 5. arg1 is read, but the value is still ", ".
          case 24:
            {
              String RESULT = null;
		int arg1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int arg1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String arg1 = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = ", "; 
              CUPParserresult = new Symbol(5, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Same as case 24 with a different matched symbol: two symbols and the fixed value ", ".
          case 25:
            {
              String RESULT = null;
		int arg2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int arg2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String arg2 = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = ", "; 
              CUPParserresult = new Symbol(5, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Two symbols, with the span starting at CUPParsertop-1, and a fixed ", ..., " value. No
          // symbol value is read.
          case 26:
            {
              String RESULT = null;
		 RESULT = ", ..., "; 
              CUPParserresult = new Symbol(5, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // One symbol, giving symbol 5 the fixed value " | " with spaces on both sides.
          case 27:
            {
              String RESULT = null;
		 RESULT = " | "; 
              CUPParserresult = new Symbol(5, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Symbol 2 from two symbols. The value is the upper-cased second string, for example
          // "string" gives "STRING". argname is read but dropped.
          case 28:
            {
              String RESULT = null;
		int argnameleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int argnameright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String argname = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int typeleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int typeright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String type = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = type.toUpperCase(); 
              CUPParserresult = new Symbol(2, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Same as case 28 with a prefix symbol in front: only the upper-cased type string is
          // kept.
          case 29:
            {
              String RESULT = null;
		int prefixleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int prefixright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String prefix = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int typeleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int typeright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String type = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = type.toUpperCase(); 
              CUPParserresult = new Symbol(2, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // One symbol, with the fixed value "ELEMENTS". No matched value is read.
          case 30:
            {
              String RESULT = null;
		 RESULT = "ELEMENTS"; 
              CUPParserresult = new Symbol(2, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Two symbols. Unlike cases 28 and 29, this passes the first symbol's string through
          // without changing its case.
          case 31:
            {
              String RESULT = null;
		int typeleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int typeright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String type = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = type; 
              CUPParserresult = new Symbol(2, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Same as case 31: two symbols, and the first symbol's string is kept as is.
          case 32:
            {
              String RESULT = null;
		int typeleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int typeright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String type = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = type; 
              CUPParserresult = new Symbol(2, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // One symbol, with the fixed value "...".
          case 33:
            {
              String RESULT = null;
		 RESULT = "..."; 
              CUPParserresult = new Symbol(2, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Symbol 1 from one symbol, passing its string through. Cases 35 and 36 extend it.
          case 34:
            {
              String RESULT = null;
		int typeleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int typeright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String type = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = type; 
              CUPParserresult = new Symbol(1, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches three symbols and appends "[]" to the first one's string, for example "INT"
          // gives "INT[]". Repeated reductions stack up, as in "INT[][]".
          case 35:
            {
              String RESULT = null;
		int typeleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int typeright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String type = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		 RESULT = type + "[]"; 
              CUPParserresult = new Symbol(1, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Matches three symbols and joins the first and third with a slash, for example "A" and
          // "B" give "A/B". The middle symbol's value is not read.
          case 36:
            {
              String RESULT = null;
		int typeleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int typeright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String type = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int tevleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int tevright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String tev = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 RESULT = type + "/" + tev; 
              CUPParserresult = new Symbol(1, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Symbol 7 from three symbols. The middle string is upper-cased and wrapped in braces,
          // for example "abc" gives "{ABC}". A null middle value would make toUpperCase throw
          // NullPointerException.
          case 37:
            {
              String RESULT = null;
		int statementsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int statementsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String statements = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = "{"+statements.toUpperCase()+"}"; 
              CUPParserresult = new Symbol(7, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Identical action to case 37 for a different production: the middle symbol's string is
          // upper-cased and wrapped in braces.
          case 38:
            {
              String RESULT = null;
		int statementsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int statementsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String statements = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 RESULT = "{"+statements.toUpperCase()+"}"; 
              CUPParserresult = new Symbol(7, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

          // Symbol 9 from three symbols, with the fixed value "(deprecated)". No matched value is
          // read.
          case 39:
            {
              String RESULT = null;
		 RESULT = "(deprecated)"; 
              CUPParserresult = new Symbol(9, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
              
            }
          return CUPParserresult;

    
          // Reached for any reduction number outside 0 to 39. The exception leaves
          // CUPParserdo_action and goes to its caller, so a parse table that does not match these
          // cases fails at once.
          default:
                throw new Exception("Invalid action number found in internal parse table");
                
          }
    }
}
