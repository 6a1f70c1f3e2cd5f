/*
 * Runs the semantic actions of an LR search-query parser. The java_cup runtime calls
 * CUPParserdo_action once per reduction, passing an action number and its symbol stack. The
 * matching case reads the values of the reduced symbols at fixed offsets below the stack top,
 * builds one piece of the query tree, and returns it in a new Symbol with a non-terminal id and a
 * source span. Pieces are built bottom-up: lists, attributes, constants and predicates come first,
 * then select, from, where and order-by clauses, then a SearchAST or CompoundAST. Error reporting,
 * category-path mode and join building all go through one shared Parser.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.CompoundAST;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.ISearchAST;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.JoinClause;
import com.ibm.ccd.search.ast.OrderByClause;
import com.ibm.ccd.search.ast.Orderable;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SearchFunction;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.exceptions.SearchFunctionException;
import com.ibm.ccd.search.javaquery.LikePredicate;
import com.ibm.ccd.search.javaquery.LikePredicateException;
import com.ibm.ccd.search.util.SearchUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/** Holds the semantic action code of the CUP parser. */
class CUPParseractions {

    /**
     * Parser whose state and helpers every action shares. Its category-path flag changes how
     * string constants are stored. Its errorGeneric reports semantic errors with a numeric code,
     * and its methods build attribute lists, selectable functions and join clauses. The reference
     * is fixed at construction, so one actions object serves exactly one Parser.
     */
    final private Parser parser;

    /** Constructor */
    CUPParseractions(Parser parser) {
      // Only keeps the reference; nothing is parsed until the runtime starts calling
      // CUPParserdo_action.
      this.parser = parser;
    }

    /** Method with the actual generated action code. */
    public final Symbol CUPParserdo_action(int CUPParseract_num,
                                           lr_parser CUPParserparser,
                                           Stack CUPParserstack,
                                           int CUPParsertop)
        throws java.lang.Exception
        {
          /* Symbol object for return from actions */
          Symbol result;

          /* select the action based on the action number */
          switch (CUPParseract_num)
            {
              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 0: // combines two queries
                {
                  // In every case, offset 0 from CUPParsertop is the rightmost symbol of the
                  // reduced production, offset 1 the one before it, and so on. Here the production
                  // has three symbols, and only the outer two, both queries, carry values; the
                  // middle one is matched but never read.
                  Object RESULT =null;
		int q1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int q1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object q1 = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int q2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int q2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object q2 = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Both operands are typed as ISearchAST, so either may already be a CompoundAST from an
		 // earlier reduction. The code 6 is stored as given and is what distinguishes this
		 // combination from the code 7 used by the other combining rule.
		 RESULT = new CompoundAST((ISearchAST)q1, (ISearchAST)q2, 6); 
                  // Non-terminal id 2 is shared with the other combining rule and the single-query
                  // rule. The span runs from the first operand's left position to the second
                  // operand's right position, so the reduced symbol covers the whole combined
                  // text.
                  result = new Symbol(2, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 1: // start symbol accepted
                {
                  Object RESULT =null;
		int start_valleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int start_valright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		// The accepted value lies one below the top. The topmost symbol contributes only the right
		// end of the span.
		Object start_val = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		RESULT = start_val;
                  result = new Symbol(0, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }
          /* ACCEPT */
          CUPParserparser.done_parsing();
          // done_parsing tells the lr_parser loop to stop after this reduction, so the value of
          // the returned Symbol becomes the parse result. Only the accept case reaches this call,
          // because every other case returns from inside its own block.
          return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 2: // combines a query with a further query
                {
                  Object RESULT =null;
		int q1left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int q1right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object q1 = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int q2left = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int q2right = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object q2 = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Unlike the first combining rule, the left operand is cast to SearchAST rather than
		 // ISearchAST. It must therefore be a single query, not a CompoundAST, or a
		 // ClassCastException is thrown. The right operand may be any ISearchAST, and code 7 marks
		 // this kind of combination.
		 RESULT = new CompoundAST((SearchAST)q1, (ISearchAST)q2, 7); 
                  result = new Symbol(2, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 3: // single query
                {
                  Object RESULT =null;
		int qleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int qright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object q = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                 // A lone query passes through unchanged under id 2. Whatever consumes that id
                 // therefore receives either a SearchAST or a CompoundAST.
                 RESULT = q; 
                  result = new Symbol(2, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 4: // select, from, where and order by clauses
                {
                  Object RESULT =null;
		int scleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int scright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		Object sc = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int fcleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int fcright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object fc = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int wcleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int wcright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object wc = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int ocleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int ocright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object oc = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Values are read at offsets 4, 2, 1 and 0; the symbol at offset 3 carries nothing used
		 // here. The where and order-by values are null when their empty alternatives were
		 // reduced, and SearchAST receives those nulls as they are.
		 RESULT = new SearchAST((SelectClause)sc, (FromClause)fc, (WhereClause)wc, (OrderByClause)oc); 
                  // The span starts at offset 5, the leftmost of six right-hand symbols, even
                  // though that symbol's value is never read.
                  result = new Symbol(1, ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 5: // select clause
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                // The list value is handed to the static Parser.buildSelectClause, which needs no
                // per-parse state from the shared parser field. The value must be a List, or the
                // cast fails.
                RESULT =  Parser.buildSelectClause((List) s); 
                  result = new Symbol(3, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 6: // where clause
                {
                  Object RESULT =null;
		int queryPredicateleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int queryPredicateright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object queryPredicate = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // The predicate at the top becomes the where clause. The symbol below it carries
                  // no value but sets the left end of the span.
                  RESULT = new WhereClause((ISearchPredicate)queryPredicate);
                  result = new Symbol(6, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 7: // empty where clause
                {
                  Object RESULT =null;

                  // An empty production has no symbols of its own, so both ends of the span are
                  // copied from the symbol currently on top. The value stays null, and SearchAST
                  // then gets a null where clause.
                  result = new Symbol(6, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 8: // attribute, negation, unary operator
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int notOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int notOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object notOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int unaryOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int unaryOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object unaryOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // Parser.qaFromAa turns the raw attribute list into one SearchAttribute. This
                  // rule reads offsets 3, 1 and 0, so the symbol at offset 2 is matched but
                  // unused.
                  SearchAttribute lhs = Parser.qaFromAa((List) s);
                  // A unary operator has no constant on its right, so AtomicPredicate is given
                  // null as its right side for this form.
                  ConstAttribute rhs = (ConstAttribute) null;
                  // The operator and the negation flag arrive boxed from earlier reductions. A
                  // null in either would throw a NullPointerException when unboxed here.
                  int op = ((Integer) unaryOp).intValue();
                  boolean not = ((Boolean) notOp).booleanValue();
                  RESULT = new AtomicPredicate(lhs, op, rhs, not);

                  result = new Symbol(7, ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 9: // negation, unary operator, attribute
                {
                  Object RESULT =null;
		int notOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int notOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object notOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int unaryOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int unaryOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object unaryOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // Same predicate as the previous rule, with negation and operator written before
                  // the attribute. For the same attribute, operator and flag, both rules produce
                  // equal-shaped AtomicPredicate objects.
                  SearchAttribute lhs = Parser.qaFromAa((List) s);
                  ConstAttribute rhs = (ConstAttribute) null;
                  int op = ((Integer) unaryOp).intValue();
                  boolean not = ((Boolean) notOp).booleanValue();
                  RESULT = new AtomicPredicate(lhs, op, rhs, not);

                  // The span starts at the negation symbol, two below the top, because it is the
                  // leftmost symbol here.
                  result = new Symbol(7, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 10: // attribute, binary operator, constant
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int binOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int binOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object binOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object e = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  SearchAttribute lhs = Parser.qaFromAa((List) s);
                  // e is cast to ConstAttribute, so it must be one of the constant values built
                  // under id 28 by the boolean, number, string or function rules.
                  ConstAttribute rhs = (ConstAttribute) e;
                  int op = ((Integer) binOp).intValue();
                  // This form has no negation symbol, so the predicate is always built with not
                  // set to false.
                  boolean not = false;
                  RESULT = new AtomicPredicate(lhs, op, rhs, not);
                  result = new Symbol(7, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 11: // attribute, negation, like pattern
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int notOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int notOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object notOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int rhsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int rhsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object rhs = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  SearchAttribute lhs = Parser.qaFromAa((List) s);
                  // The operator code is fixed at 28 by this rule instead of coming from an
                  // operator symbol. rhs is cast to ConstAttribute when the predicate is built, so
                  // it must hold a constant, such as the LikePredicate wrapper made by the
                  // like-pattern action.
                  int op = 28;
                  boolean not = ((Boolean) notOp).booleanValue();
                  RESULT = new AtomicPredicate(lhs, op, (ConstAttribute) rhs, not);
                  result = new Symbol(7, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 12: // attribute, negation, value list
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-5)).value;
		int notOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int notOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		Object notOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int elleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int elright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object el = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		
                  SearchAttribute lhs = Parser.qaFromAa((List) s);
                  // The whole value list becomes one ConstAttribute, and this rule fixes the
                  // operator code at 18. Offsets 3, 2 and 0 are matched but not read; only the
                  // attribute, the negation flag and the list carry values.
                  ConstAttribute rhs = new ConstAttribute((List) el);
                  boolean not = ((Boolean) notOp).booleanValue();
                  RESULT = new AtomicPredicate(lhs, 18, rhs, not);
                  // The span reaches back five symbols to the attribute, so it covers the full
                  // list form.
                  result = new Symbol(7, ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 13: // parenthesized predicate
                {
                  Object RESULT =null;
		int wleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int wright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object w = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		
                  // Parentheses only group. The inner predicate is returned unchanged, and only
                  // the span widens to include both parentheses.
                  RESULT = w;
                  result = new Symbol(7, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 14: // two predicates combined with operator 20
                {
                  Object RESULT =null;
		int lPredleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lPredright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object lPred = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rPredleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int rPredright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object rPred = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // Joins two built predicates with operator code 20. Since each side is an
                  // ISearchPredicate, either may already be compound, so each reduction adds one
                  // more nesting level.
                  RESULT = new CompoundPredicate(
                        (ISearchPredicate) lPred, 20,
                        (ISearchPredicate) rPred);
                  
                  result = new Symbol(7, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 15: // two predicates combined with operator 19
                {
                  Object RESULT =null;
		int lPredleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lPredright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object lPred = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rPredleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int rPredright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object rPred = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // Same shape as the previous rule but with code 19. The parse tables decide
                  // which of the two rules reduces first, and so how mixed chains of 19 and 20
                  // nest.
                  RESULT = new CompoundPredicate(
                        (ISearchPredicate) lPred, 19,
                        (ISearchPredicate) rPred);
                  
                  result = new Symbol(7, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 16: // boolean constant
                {
                  Object RESULT =null;
		int literalleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int literalright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Boolean literal = (Boolean)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // The scanner's Boolean is wrapped directly. If the scanner delivered any other type
		 // here, the cast on the read above fails instead.
		 RESULT = new ConstAttribute(literal); 
                  result = new Symbol(28, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 17: // numeric constant
                {
                  Object RESULT =null;
		int literalleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int literalright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object literal = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // The literal is cast to Double, so the scanner must deliver every number as a Double.
		 // For example, an integer written as 5 must arrive as 5.0 or a ClassCastException is
		 // thrown.
		 RESULT = new ConstAttribute((Double) literal); 
                  result = new Symbol(28, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 18: // string constant, converted to an internal path for category paths
                {
                  Object RESULT =null;
		int literalleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int literalright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String literal = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // The parser's category-path flag decides the stored form. In normal mode the
                  // string is kept verbatim; in category-path mode it is converted by
                  // SearchUtils.internalPathFromPath.
                  if (!parser.isCategoryPath()) {
                    RESULT = new ConstAttribute(literal);
                  }
                  else {
                    String path = literal;
                    // The separator is fixed at '/' here, unlike the path function below, which
                    // lets the query choose a one-character separator.
                    String wpcPath = SearchUtils.internalPathFromPath( path, '/' );
                    RESULT = new ConstAttribute( wpcPath );
                  }
                  result = new Symbol(28, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 19: // function call evaluated to a constant
                {
                  Object RESULT =null;
		int fleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int fright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object f = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // f must be a SearchFunction, and its schema function's name decides how it is
                  // turned into a constant at parse time.
                  SearchFunction fc = (SearchFunction) f;

                  // Any function needs to be evaluated at this point and the
                  // corresponding value stored in the constant.
                  String fcName = fc.getQuerySchemaFunction().getName();
                  // Names are compared with equals, so matching is case-sensitive. Only the exact
                  // names date and path are evaluated; any other name falls through to error code
                  // 1.
                  if (fcName.equals("date")) {
                    // args[0] is the date text and args[1] the SimpleDateFormat pattern. Both are
                    // read directly and cast to String, so this branch relies on at least two
                    // string arguments.
                    Object[] args = fc.getArgs();
                    String sDate = (String)args[0];
                    String sFormat = (String)args[1];
                    SimpleDateFormat formatObj = null;
                    try
                    {
                      // SimpleDateFormat throws IllegalArgumentException for a malformed pattern,
                      // which is reported as error code 6.
                      formatObj = new SimpleDateFormat(sFormat);
                    }
                    catch (IllegalArgumentException e)
                    {
                      parser.errorGeneric(6, null);
                    }
                    Date d = null;
                    try
                    {
                      // first try the format produced by Date.toString()
                      SimpleDateFormat JavaToString = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
                      d = JavaToString.parse(sDate);
                    }
                    catch (Exception e)
                    {
                      // fall back to the supplied format below
                    }
                    // d is still null only when the Date.toString pattern failed. The caller's
                    // pattern is then used, and a ParseException from it is reported as error code
                    // 7.
                    if (d == null)
                    {
                      try
                      {
                        d = formatObj.parse(sDate);
                      }
                      catch (ParseException e)
                      {
                        parser.errorGeneric(7, null);
                      }
                    }
                    // The parsed Date is stored as a plain constant. The function is evaluated
                    // once here, and the query tree never holds the call itself.
                    RESULT = new ConstAttribute(d);
                  }
                  else if (fcName.equals("path")) {
                    // path functions are evaluated at compile time
                    Object[] args = fc.getArgs();
                    String path = (String) args[0];
                    // The delimiter argument is optional and defaults to '/'.
                    char pathDelim = '/';
                    if( args.length > 1 )
                    {
                        String delim = (String) args[1];
                        // An empty or multi-character delimiter, such as an empty string or "::",
                        // reports error code 3. A single character such as "|" becomes the
                        // separator instead.
                        if( delim.equals( "" ) || delim.length() > 1 )
                        {
                            parser.errorGeneric( 3, null );
                        }
                        else
                        {
                            pathDelim = delim.charAt(0);
                        }
                    }
                    // Converts with the chosen separator, using the same helper that string
                    // constants go through in category-path mode.
                    String wpcPath = SearchUtils.internalPathFromPath( path, pathDelim );
                    RESULT = new ConstAttribute( wpcPath );
                  }
                  else {
                    // Any other function cannot be reduced to a constant here. Error code 1 is
                    // reported, and RESULT is still null when the Symbol is built below.
                    parser.errorGeneric(1, null);
                  }
                  result = new Symbol(28, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 20: // first element of a value list
                {
                  Object RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object e = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		// Starts a new mutable list holding the first element. Later elements are appended to this
		// same list object by the next rule.
		List list = new ArrayList(); list.add(e); RESULT = list; 
                  result = new Symbol(29, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 21: // further element of a value list
                {
                  Object RESULT =null;
		int listleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int listright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object list = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object e = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 ((List)list).add(e); RESULT = list; 
                  // The existing list is extended in place and returned again. For values a, b, c,
                  // one ArrayList is created on the first reduction and grows to [a, b, c] over
                  // two more. The span runs from the list's start to the new element.
                  result = new Symbol(29, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 22:
                {
                  Object RESULT =null;
		 // Each of these one-symbol rules maps a matched token to a fixed Integer code under a
		 // non-terminal id. The predicate actions later unbox that code as their operator.
		 RESULT = new Integer(15);
                  result = new Symbol(24, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 23:
                {
                  Object RESULT =null;
		 RESULT = new Integer(14);
                  // Code 14 is the only value produced under id 25, so that id always yields the
                  // same operator.
                  result = new Symbol(25, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 24:
                {
                  Object RESULT =null;
		 // The six rules sharing id 26 each yield a different code: 23, 22, 25, 24, 26 or 27. A
		 // rule consuming id 26 learns which alternative matched from the value alone.
		 RESULT = new Integer(23);
                  result = new Symbol(26, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 25:
                {
                  Object RESULT =null;
		 RESULT = new Integer(22);
                  result = new Symbol(26, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 26:
                {
                  Object RESULT =null;
		 RESULT = new Integer(25);
                  result = new Symbol(26, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 27:
                {
                  Object RESULT =null;
		 RESULT = new Integer(24);
                  result = new Symbol(26, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 28:
                {
                  Object RESULT =null;
		 RESULT = new Integer(26);
                  result = new Symbol(26, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 29:
                {
                  Object RESULT =null;
		 RESULT = new Integer(27);
                  result = new Symbol(26, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 30:
                {
                  Object RESULT =null;
		 // TRUE and FALSE come from two alternatives of the same id 27. Consumers that cast this
		 // value to Boolean can rely on it being non-null.
		 RESULT = Boolean.TRUE;
                  result = new Symbol(27, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 31:
                {
                  Object RESULT =null;
		 // The FALSE alternative of id 27, mirroring the TRUE rule above.
		 RESULT = Boolean.FALSE;
                  result = new Symbol(27, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 32: // first selectable
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // Each selectable is converted by Parser.qaFromAa as soon as it is reduced. The
                  // select list therefore holds the converted attributes rather than the raw
                  // attribute lists.
                  List selectables = new ArrayList();
                  selectables.add(Parser.qaFromAa((List) s));
                  RESULT = selectables; 
                  result = new Symbol(17, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 33: // further selectable
                {
                  Object RESULT =null;
		int listleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int listright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object list = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 ((List)list).add(Parser.qaFromAa((List) s)); 
                  // Same in-place growth as the value list: the list created for the first
                  // selectable is reused, extended and returned.
                  RESULT = list; 
                  result = new Symbol(17, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 34: // spec driven attribute by path
                {
                  Object RESULT =null;
		int pathleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int pathright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object path = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		
                  // The path string sits at offset 1, between two other symbols, and must be a
                  // String or the cast fails. The result is a single AtomicAttribute, not a list.
                  AtomicAttribute aa = new SpecDrivenAttribute((String) path); 
                  RESULT = aa; 
                  result = new Symbol(20, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 35: // named attribute appended to an attribute list
                {
                  Object RESULT =null;
		int lleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object l = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int identleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int identright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String ident = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // The existing attribute list and the new name go to parser.addNamedAttribute.
                  // Its return value is carried forward as the list, so whether it extends the
                  // given list or builds another is decided there.
                  RESULT = parser.addNamedAttribute((List) l, ident); 
                  result = new Symbol(18, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 36: // spec driven part appended to an attribute list
                {
                  Object RESULT =null;
		int lleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int lright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object l = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int sdleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sdright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object sd = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // sd is passed on typed only as Object. The list returned by
                  // parser.addSpecDriven becomes the new attribute list.
                  RESULT = parser.addSpecDriven((List) l, sd); 
                  result = new Symbol(18, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 37: // selectable function
                {
                  Object RESULT =null;
		int identleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int identright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String ident = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int lleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int lright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object l = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		
                  // The function name is at offset 3 and its attribute list at offset 1; offsets 2
                  // and 0 are matched but unused. parser.makeSelectableFunction builds the
                  // selectable value from both.
                  RESULT = parser.makeSelectableFunction((List) l, ident); 
                  result = new Symbol(18, ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 38: // single named attribute
                {
                  Object RESULT =null;
		int identleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int identright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String ident = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // The first name has no earlier list, so null is passed where the appending rule
                  // passes its list.
                  RESULT = parser.addNamedAttribute(null, ident);
                  result = new Symbol(18, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 39:
                {
                  Object RESULT =null;
		int lleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int lright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object l = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Pass-through: the list value is relabelled as id 19 without change.
		 RESULT = l; 
                  result = new Symbol(19, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 40: // search function with arguments
                {
                  Object RESULT =null;
		int identleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int identright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String ident = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int argsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int argsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object args = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		
                  try {
                    // The argument strings are turned into an Object array; an empty list gives a
                    // zero-length array. A SearchFunctionException from the constructor is
                    // reported as error code 5 with the exception attached.
                    RESULT = new SearchFunction(ident, ((List) args).toArray());
                  }
                  catch (SearchFunctionException e) {
                    parser.errorGeneric(5, e);
                  }
                  // The span covers the function name at offset 3 through the last symbol,
                  // including the argument list.
                  result = new Symbol(21, ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 41: // further function argument
                {
                  Object RESULT =null;
		int lleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object l = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String s = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 ((List)l).add(s); RESULT = l; 
                  // Appends the next string argument to the existing list in place and returns
                  // that same list.
                  result = new Symbol(22, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 42: // first function argument
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String s = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Starts a new argument list holding the first string argument.
		 List l = new ArrayList(); l.add(s); RESULT = l; 
                  result = new Symbol(22, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 43: // no function arguments
                {
                  Object RESULT =null;
		 // A call with no arguments still gets an empty list, so the function rule can always call
		 // toArray on its argument value.
		 RESULT = new ArrayList(); 
                  result = new Symbol(22, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 44:
                {
                  Object RESULT =null;
		int lsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int lsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String ls = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Pass-through of a string token under id 23.
		 RESULT = ls; 
                  result = new Symbol(23, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 45: // from clause with optional joins
                {
                  Object RESULT =null;
		int fcleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int fcright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object fc = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int jcleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int jcright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object jc = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // fc must be a SearchFunction naming the source. jc is the join clause built so
                  // far, or null when the empty join-list rule was reduced, and
                  // FromClause.newFromClause receives it as is.
                  RESULT = FromClause.newFromClause((SearchFunction)fc, (JoinClause)jc); 
                  result = new Symbol(4, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 46: // join list extended by a join
                {
                  Object RESULT =null;
		int listleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int listright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object list = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int addleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int addright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object add = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  // Joins accumulate through parser.getCombinedJoinClause, which merges the clause
                  // built so far with the new one. When the list so far comes from the empty
                  // join-list rule, its value is null.
                  RESULT = parser.getCombinedJoinClause((JoinClause)list, (JoinClause)add); 
                  result = new Symbol(5, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 47: // empty join list
                {
                  Object RESULT =null;

                  // Empty alternative: the value is null, and the span is copied from the symbol
                  // currently on top.
                  result = new Symbol(5, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 48:
                {
                  Object RESULT =null;
		int pleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int pright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object p = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Only relabels a join clause as id 10. The cast makes a wrong value type fail here
		 // rather than later.
		 RESULT = (JoinClause) p; 
                  result = new Symbol(10, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 49: // join part: attribute, negation, unary operator
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int notOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int notOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object notOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int unaryOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int unaryOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object unaryOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Join predicates are built by parser helpers rather than directly as in the where
		 // clause. Every join action in this method passes INNER_JOIN_ENUM, so these rules produce
		 // no other join type. The symbol at offset 2 is not read.
		 RESULT =  parser.getJoinClauseInnerPart_isNotOp((List) s, (Boolean) notOp, (Integer) unaryOp, JoinClauseTypeEnum.INNER_JOIN_ENUM); 
                  result = new Symbol(9, ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 50: // join part: negation, unary operator, attribute
                {
                  Object RESULT =null;
		int notOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int notOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object notOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int unaryOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int unaryOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object unaryOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Same inputs as the previous rule but written negation-first, and sent to
		 // getJoinClauseInnerPart_notOp instead of getJoinClauseInnerPart_isNotOp.
		 RESULT =  parser.getJoinClauseInnerPart_notOp((List) s, (Boolean) notOp, (Integer) unaryOp, JoinClauseTypeEnum.INNER_JOIN_ENUM); 
                  result = new Symbol(9, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 51: // join part: attribute, binary operator, constant
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int binOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int binOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object binOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object e = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // There is no negation flag in this form. The operator code and the constant go to
		 // getJoinClauseInnerPart_binOp.
		 RESULT = parser.getJoinClauseInnerPart_binOp((List) s, (Integer) binOp, (ConstAttribute) e, JoinClauseTypeEnum.INNER_JOIN_ENUM); 
                  result = new Symbol(9, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 52: // join part: attribute, negation, like pattern
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int notOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int notOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object notOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int rhsleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int rhsright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object rhs = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // The constant and the negation flag go to getJoinClauseInnerPart_likeOp. No operator
		 // code is passed here, unlike the where-clause rule, which fixes code 28 itself.
		 RESULT = parser.getJoinClauseInnerPart_likeOp((List) s, (Boolean) notOp, (ConstAttribute) rhs, JoinClauseTypeEnum.INNER_JOIN_ENUM); 
                  result = new Symbol(9, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 53: // join part: attribute, negation, value list
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-5)).value;
		int notOpleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int notOpright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		Object notOp = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int elleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int elright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object el = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 // The raw value list is passed on directly, not wrapped in a ConstAttribute as the
		 // where-clause rule does. The symbols at offsets 3, 2 and 0 are matched but not read.
		 RESULT =  parser.getJoinClauseInnerPart_inOp((List) s, (Boolean) notOp, (List) el, JoinClauseTypeEnum.INNER_JOIN_ENUM); 
                  result = new Symbol(9, ((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 54: // parenthesized join part
                {
                  Object RESULT =null;
		int wleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int wright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object w = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 // Parentheses around a join part only widen the span; the inner value is returned
		 // unchanged.
		 RESULT = w; 
                  result = new Symbol(9, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 55: // two join parts combined with operator 20
                {
                  Object RESULT =null;
		int lPartleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lPartright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object lPart = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rPartleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int rPartright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object rPart = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Both parts are cast to ISearchPredicate and merged by
		 // parser.getJoinClauseCombinedInnerPart with code 20, the same code the where-clause rule
		 // uses for CompoundPredicate.
		 RESULT = parser.getJoinClauseCombinedInnerPart(
                        (ISearchPredicate)lPart, 20,
                        (ISearchPredicate)rPart, JoinClauseTypeEnum.INNER_JOIN_ENUM); 
                  result = new Symbol(9, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 56: // two join parts combined with operator 19
                {
                  Object RESULT =null;
		int lPartleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lPartright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object lPart = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rPartleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int rPartright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object rPart = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Same as the previous rule with code 19, matching the code 19 where-clause rule.
		 RESULT = parser.getJoinClauseCombinedInnerPart(
                        (ISearchPredicate)lPart, 19,
                        (ISearchPredicate)rPart, JoinClauseTypeEnum.INNER_JOIN_ENUM); 
                  result = new Symbol(9, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 57: // join clause from a predicate
                {
                  Object RESULT =null;
		int queryPredicateleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int queryPredicateright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object queryPredicate = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // Of four right-hand symbols only the last carries a value. parser.getJoinClausePart
		 // turns that predicate into a join clause.
		 RESULT = parser.getJoinClausePart((ISearchPredicate)queryPredicate, JoinClauseTypeEnum.INNER_JOIN_ENUM); 
                  // The span starts three symbols below the top, so it covers the leading symbols
                  // of the join as well as its predicate.
                  result = new Symbol(8, ((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 58: // like pattern with optional escape character
                {
                  Object RESULT =null;
		int eleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int eright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object e = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int escapeCharleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int escapeCharright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object escapeChar = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		
                  ConstAttribute ca = (ConstAttribute) e;
                  // Only a constant of type code 38 can become a like pattern. Any other type
                  // reports error code 2 and leaves RESULT null.
                  if (ca.getType() == 38) {
                    Character escape = null;
                    // escapeChar is null when the no-escape rule was reduced, and escape then
                    // stays null.
                    if( escapeChar != null ) {
                      // A one-character string becomes the escape; for example "!" gives '!'. An
                      // empty string also means no escape. Two or more characters, such as "ab",
                      // report error code 4 with a LikePredicateException carrying code 2.
                      if( ((String) escapeChar).length() == 1 ) {
                        escape = new Character(((String) escapeChar).charAt(0));
                      }
                      else if( ((String) escapeChar).length() == 0 ) {
                        escape = null;
                      }
                      else {
                        parser.errorGeneric(
                            4,
                            new LikePredicateException(2));
                      }
                    }
                    LikePredicate lp = null;
                    try {
                      // Builds the pattern from the constant's string value and the chosen escape.
                      // If newLikePredicate rejects them, error code 4 is reported with that
                      // exception attached.
                      lp = LikePredicate.newLikePredicate(
                          (String) ca.getValue(), escape);
                    }
                    catch (LikePredicateException ee) {
                      parser.errorGeneric(4, ee);
                    }
                    // The LikePredicate is wrapped as a ConstAttribute so the predicate rules can
                    // use it as their right side like any other constant.
                    RESULT = new ConstAttribute(lp);
                  }
                  else {
                    parser.errorGeneric(2, null);
                  }

                  // The span runs from the pattern two symbols below the top through the optional
                  // escape part.
                  result = new Symbol(15, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 59: // escape character
                {
                  Object RESULT =null;
		int escapeCharleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int escapeCharright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		String escapeChar = (String)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // The span begins one symbol earlier, so it includes the symbol in front of the escape
		 // string.
		 RESULT = escapeChar; 
                  result = new Symbol(16, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 60: // no escape character
                {
                  Object RESULT =null;

                  // No escape given: a null value, which the like-pattern rule reads as no escape
                  // character.
                  result = new Symbol(16, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 61: // order by clause
                {
                  Object RESULT =null;
		int listleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int listright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object list = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // The sort elements are copied into an Orderable array. Every element must be an
		 // Orderable, or toArray throws ArrayStoreException.
		 Orderable[] orderables = (Orderable[]) ((List) list).toArray(new Orderable[0]);
                  RESULT = new OrderByClause(orderables); 
                  // The span starts two symbols before the list, so it includes the leading
                  // symbols of the clause.
                  result = new Symbol(11, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 62: // empty order by clause
                {
                  Object RESULT =null;

                  // No order-by: a null value, which SearchAST receives as is.
                  result = new Symbol(11, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 63: // first sort element
                {
                  Object RESULT =null;
		int eleleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eleright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object ele = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		// Starts the sort-element list with its first element.
		List list = new ArrayList(); list.add(ele); RESULT = list; 
                  result = new Symbol(12, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 64: // further sort element
                {
                  Object RESULT =null;
		int listleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int listright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object list = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int eleright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object ele = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 ((List)list).add(ele); RESULT = list; 
                  // Appends in place to the existing list and returns it, as the other list rules
                  // do.
                  result = new Symbol(12, ((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 65: // sort key with optional direction, ascending by default
                {
                  Object RESULT =null;
		int sleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int sright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object s = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int dleft = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left;
		int dright = ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right;
		Object d = (Object)((Symbol) CUPParserstack.elementAt(CUPParsertop-0)).value;
		 // The attribute list becomes an AtomicAttribute array. Every element must be an
		 // AtomicAttribute, or toArray throws ArrayStoreException.
		 AtomicAttribute[] aa = (AtomicAttribute[]) ((List) s).toArray(new AtomicAttribute[0]);
                  // A null direction comes from the no-direction rule and falls back to
                  // Orderable.ASCENDING. Otherwise the Boolean from the ascending or descending
                  // rule is unboxed; for example, the descending rule's value gives
                  // Orderable.DESCENDING.
                  boolean order = (d == null)?Orderable.ASCENDING:((Boolean) d).booleanValue();
                  RESULT = new Orderable(aa, order); 
                  result = new Symbol(13, ((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 66: // no direction
                {
                  Object RESULT =null;

                   // The null value here is what makes the sort element default to ascending.
                   result = new Symbol(14, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 67: // ascending
                {
                  Object RESULT =null;
		 // Boxes Orderable.ASCENDING so it can travel as a Symbol value and be unboxed by the
		 // sort-element rule.
		 RESULT =   new Boolean(Orderable.ASCENDING); 
                  result = new Symbol(14, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 68: // descending
                {
                  Object RESULT =null;
		 // Boxes Orderable.DESCENDING the same way for the sort-element rule.
		 RESULT =   new Boolean(Orderable.DESCENDING); 
                  result = new Symbol(14, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . */
              case 69: // empty production
                {
                  Object RESULT =null;

                  // Both span ends use the right position of the top symbol, so this empty symbol
                  // has zero width just after it. The other empty rules instead copy that symbol's
                  // full span.
                  result = new Symbol(30, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
                }

                return result;

              /* . . . . . .*/
              default:
                // Any action number without a case ends here, so an out-of-range number fails with
                // an exception instead of returning null.
                throw new Exception("Invalid action number found in internal parse table");

            }
        }

}
