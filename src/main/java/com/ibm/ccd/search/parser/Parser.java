/*
 * Turns a search query string into a SearchAST with an LR parser that runs on three packed tables
 * and hands grammar actions to CUPParseractions. Tokens arrive through scan, which records the
 * lexer position before each token so that object-model errors can point at it. While a dotted
 * attribute path is parsed, addNamedAttribute and addSpecDriven walk the QuerySchema through the
 * shared m_currObj field, so each path must begin with a call on a null list before later segments
 * are added. The other helpers build select clauses, attribute lists and join predicates for the
 * actions, and every error helper throws rather than returns.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.JoinClause;
import com.ibm.ccd.search.ast.JoinCompoundPredicate;
import com.ibm.ccd.search.ast.JoinPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.exceptions.SearchFunctionException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingGenericException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingObjectModelException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingParserException;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public class Parser extends lr_parser
{
    /**
     * Packed parse tables, unpacked once in the static initializer and shared by every Parser
     * instance; the lr_parser engine reads them through the three accessors below.
     */
    protected static final short[][] _production_table;
    protected static final short[][] _action_table;
    protected static final short[][] _reduce_table;
    
    /**
     * Returns the shared production table rather than a copy, so callers must not modify it.
     */
    public short[][] production_table()
    {
        return Parser._production_table;
    }
    
    public short[][] action_table() {
        return Parser._action_table;
    }
    
    public short[][] reduce_table() {
        return Parser._reduce_table;
    }
    
    /**
     * Holds the grammar action code; it stays null until init_actions runs, which lr_parser does
     * before parsing begins.
     */
    protected CUPParseractions action_obj;
    /**
     * Current schema object reached by the attribute path being parsed, or null after a segment
     * whose property has no schema object; addNamedAttribute and addSpecDriven advance it segment
     * by segment.
     */
    private QuerySchemaObject m_currObj;
    /**
     * Set by addNamedAttribute when the most recent path segment is a "path" property owned by
     * "location" or "category", and cleared by any other resolved property.
     */
    private boolean m_isCategoryPath;
    /**
     * Lexer line and character captured just before the latest token was scanned, so object-model
     * errors point at where that token began rather than where the lexer stands now.
     */
    private int m_lastLine;
    private int m_lastChar;
    
    /**
     * Leaves the scanner unset, so one must be supplied before parse, getLine, getChar or
     * getQueryString are used.
     */
    public Parser() {
        this.m_isCategoryPath = false;
    }
    
    /**
     * The scanner must be a SearchLexer, because the position and query-string accessors cast it
     * to that type.
     */
    public Parser(final Scanner s) {
        super(s);
        this.m_isCategoryPath = false;
    }
    
    /**
     * Binds a fresh action object to this parser, so actions can call the helper methods below
     * through it.
     */
    protected void init_actions() {
        this.action_obj = new CUPParseractions(this);
    }
    
    /**
     * Dispatches each reduction to the action object, which builds the semantic value for
     * production act_num from the symbols on the stack.
     */
    public Symbol do_action(final int act_num, final lr_parser parser, final Stack stack, final int top) throws Exception {
        return this.action_obj.CUPParserdo_action(act_num, parser, stack, top);
    }
    
    /**
     * These four values must agree with the symbol and state numbering the packed tables were
     * built with; changing one without the tables breaks parsing.
     */
    public int start_state() {
        return 0;
    }
    
    public int start_production() {
        return 1;
    }
    
    public int EOF_sym() {
        return 0;
    }
    
    public int error_sym() {
        return 1;
    }
    
    /**
     * Parses the query given as the first argument and prints the resulting AST to standard error;
     * a missing argument or any exception other than SearchQueryParsingException escapes.
     */
    public static void main(final String[] args) throws Exception {
        try {
            final SearchLexer Slex = SearchLexer.newSearchLexer(args[0]);
            final Parser Spar = new Parser(Slex);
            final SearchAST result = (SearchAST)Spar.parse().value;
            System.err.println(result);
        }
        catch (SearchQueryParsingException e) {
            // Parse failures are rendered as a readable message instead of a stack trace.
            final SimpleSearchQueryParsingErrorFormater formater = new SimpleSearchQueryParsingErrorFormater();
            System.err.println(formater.formatError(e));
        }
    }
    
    /**
     * lr_parser calls scan for every token, so the position saved here always refers to the start
     * of the most recently read token.
     */
    @Override
    public Symbol scan() throws Exception {
        this.m_lastLine = this.getLine();
        this.m_lastChar = this.getChar();
        return super.scan();
    }
    
    /**
     * Position of the lexer now, which may already be past the token that caused a problem;
     * compare m_lastLine and m_lastChar.
     */
    public int getLine() {
        return ((SearchLexer)this.getScanner()).getLine();
    }
    
    public int getChar() {
        return ((SearchLexer)this.getScanner()).getChar();
    }
    
    public String getQueryString() {
        return ((SearchLexer)this.getScanner()).getQueryString();
    }
    
    /**
     * Syntax errors abort parsing by throwing instead of letting lr_parser attempt recovery; info
     * is cast to Symbol, so it must be a Symbol or null.
     */
    @Override
    public void report_error(final String sError, final Object info) {
        throw new SearchQueryParsingParserException(this.getQueryString(), this.getLine(), this.getChar(), (Symbol)info);
    }
    
    /**
     * Copies a list of atomic attributes into an array and wraps it as one SearchAttribute; an
     * element that is not an AtomicAttribute makes toArray throw, and an empty list yields an
     * attribute with an empty array.
     */
    public static SearchAttribute qaFromAa(final List atomicAttributes) {
        final AtomicAttribute[] attributeArray = new AtomicAttribute[atomicAttributes.size()];
        atomicAttributes.toArray(attributeArray);
        return new SearchAttribute(attributeArray);
    }
    
    /**
     * The four object-model errors below differ only in the kind code and in which of the schema
     * object or identifier they carry; each reports the saved token-start position.
     */
    public void errorNotSpecDriven(final QuerySchemaObject obj) {
        throw new SearchQueryParsingObjectModelException(this.getQueryString(), this.m_lastLine, this.m_lastChar, 1, obj, null);
    }
    
    public void errorInvalidObject(final String ident) {
        throw new SearchQueryParsingObjectModelException(this.getQueryString(), this.m_lastLine, this.m_lastChar, 3, null, ident);
    }
    
    public void errorNotAnObject(final String ident) {
        throw new SearchQueryParsingObjectModelException(this.getQueryString(), this.m_lastLine, this.m_lastChar, 2, null, ident);
    }
    
    public void errorInvalidProperty(final QuerySchemaObject obj, final String ident) {
        throw new SearchQueryParsingObjectModelException(this.getQueryString(), this.m_lastLine, this.m_lastChar, 0, obj, ident);
    }
    
    /**
     * Unlike the object-model errors, generic errors report the current lexer position.
     */
    public void errorGeneric(final int type, final Throwable rootCause) {
        throw new SearchQueryParsingGenericException(this.getQueryString(), this.getLine(), this.getChar(), type, rootCause);
    }
    
    public boolean isCategoryPath() {
        return this.m_isCategoryPath;
    }
    
    /**
     * Appends a spec-driven segment to an attribute path; the current object must allow
     * spec-driven attributes, otherwise parsing stops with an error.
     */
    public List addSpecDriven(final List l, final Object sd) {
        if (!this.m_currObj.isSpecDriven()) {
            this.errorNotSpecDriven(this.m_currObj);
        }
        l.add(sd);
        // After a spec-driven segment, resolution continues from the "item" schema object, so the
        // next named segment is looked up as an item property.
        this.m_currObj = QuerySchema.getInstance().getObject("item");
        return l;
    }
    
    /**
     * Adds one named segment to an attribute path and advances m_currObj through the schema. A
     * null list starts a new path whose first identifier must name a schema object; later calls
     * look the identifier up as a property of the current object. For example, a path a.b first
     * resolves object a, then property b of a, and m_currObj becomes b's schema object.
     */
    public List addNamedAttribute(List l, final String ident) {
        if (l == null) {
            l = new ArrayList();
            // The assignment both resolves the root object and stores it for the following
            // segments.
            if ((this.m_currObj = QuerySchema.getInstance().getObject(ident)) == null) {
                this.errorInvalidObject(ident);
            }
        }
        else if (this.m_currObj == null) {
            // The previous segment resolved to a property with no schema object, so nothing can
            // follow it in the path.
            this.errorNotAnObject(ident);
        }
        else {
            final QuerySchemaProperty property = this.m_currObj.getProperty(ident);
            if (property != null) {
                this.m_currObj = property.getSchemaObject();
                // Only the path property of location or category marks a category path; every
                // other resolved property clears the flag, so it reflects just the last segment.
                if (property.getName().equals("path") && (property.getOwner().getName().equals("location") || property.getOwner().getName().equals("category"))) {
                    this.m_isCategoryPath = true;
                }
                else {
                    this.m_isCategoryPath = false;
                }
            }
            else {
                this.errorInvalidProperty(this.m_currObj, ident);
            }
        }
        // The segment is appended only after its check passes, because each error helper throws.
        l.add(NamedAttribute.newNamedAttribute(ident));
        return l;
    }
    
    /**
     * Applies a function named by ident to an attribute list, matching the name without regard to
     * case, and returns the same list. A null list or any name other than the two handled ones
     * ends parsing with a generic error.
     */
    public List makeSelectableFunction(final List l, final String ident) {
        if (l == null) {
            this.errorGeneric(8, new SearchFunctionException(SearchFunctionException.INVALID_ARGUMENT, ident));
        }
        else if (ident.equalsIgnoreCase("upper")) {
            final int size = l.size();
            final AtomicAttribute aa = (AtomicAttribute)l.get(size - 1);
            if (aa instanceof SpecDrivenAttribute) {
                final SpecDrivenAttribute sda = (SpecDrivenAttribute)aa;
                sda.setCaseSensitive(false);
            }
            else {
                this.errorGeneric(8, new SearchFunctionException(SearchFunctionException.INVALID_ARGUMENT, ident));
            }
        }
        else if (ident.equalsIgnoreCase("inner_join")) {
            // Every attribute in the list gets the inner join operation, not only the last one.
            final AtomicAttribute[] attributes = (AtomicAttribute[])l.toArray(new AtomicAttribute[0]);
            for (int i = 0; i < attributes.length; ++i) {
                attributes[i].setJoinOp(JoinClauseTypeEnum.INNER_JOIN_ENUM);
            }
        }
        else {
            this.errorGeneric(1, new SearchFunctionException(ident));
        }
        return l;
    }
    
    /**
     * Every selectable must be a SearchAttribute, otherwise toArray throws; the list order becomes
     * the select clause order.
     */
    static SelectClause buildSelectClause(final List selectables) {
        final SearchAttribute[] attributeArray = new SearchAttribute[selectables.size()];
        selectables.toArray(attributeArray);
        return new SelectClause(attributeArray);
    }
    
    /**
     * If right is null or carries no predicate, left is returned unchanged; otherwise both
     * predicates are joined with sym.OP_AND in a new clause. For example, left P1 and right P2
     * give a clause over (P1 AND P2), and chaining again with P3 nests it as ((P1 AND P2) AND P3).
     */
    public JoinClause getCombinedJoinClause(JoinClause left, final JoinClause right) {
        JoinCompoundPredicate pred = null;
        ISearchPredicate rightPred = null;
        if (right != null) {
            rightPred = right.getSearchPredicate();
        }
        if (rightPred != null) {
            pred = new JoinCompoundPredicate(left.getSearchPredicate(), sym.OP_AND, rightPred);
            left = new JoinClause(pred);
        }
        return left;
    }
    
    /**
     * Wraps a predicate in a join clause and tags it with the join type. A single JoinPredicate is
     * flagged as a join operation and tagged itself; for a CompoundPredicate only its left operand
     * is flagged, and only the wrapper gets the type. Any other predicate type leaves ijcp null,
     * so the clause wraps null.
     */
    public JoinClause getJoinClausePart(final ISearchPredicate queryPredicate, final JoinClauseTypeEnum joinClauseType) {
        JoinCompoundPredicate ijcp = null;
        ISearchPredicate secondPredicate = null;
        if (queryPredicate instanceof JoinPredicate) {
            ((JoinPredicate)queryPredicate).setJoinOp(true);
            ((JoinPredicate)queryPredicate).setJoinClauseType(joinClauseType);
            ijcp = new JoinCompoundPredicate(queryPredicate, sym.OP_AND, secondPredicate);
            ijcp.setJoinClauseType(joinClauseType);
        }
        else if (queryPredicate instanceof CompoundPredicate) {
            final ISearchPredicate lhs = ((CompoundPredicate)queryPredicate).getLhs();
            if (lhs instanceof JoinPredicate) {
                ((JoinPredicate)lhs).setJoinOp(true);
            }
            ijcp = new JoinCompoundPredicate(queryPredicate, sym.OP_AND, secondPredicate);
            ijcp.setJoinClauseType(joinClauseType);
        }
        return new JoinClause(ijcp);
    }
    
    /**
     * Builds a join predicate with no right operand, for unary operators; unaryOp and notOp are
     * unboxed, so a null value for either throws.
     */
    public JoinPredicate getJoinClauseInnerPart_isNotOp(final List s, final Boolean notOp, final Integer unaryOp, final JoinClauseTypeEnum joinClauseType) {
        final SearchAttribute lhs = qaFromAa(s);
        final ConstAttribute rhs = null;
        final int op = unaryOp;
        final boolean not = (boolean) notOp;
        final JoinPredicate pred = new JoinPredicate(lhs, op, rhs, not);
        pred.setJoinClauseType(joinClauseType);
        return pred;
    }
    
    /**
     * Delegates to getJoinClauseInnerPart_isNotOp with the same arguments, so both build identical
     * predicates.
     */
    public JoinPredicate getJoinClauseInnerPart_notOp(final List s, final Boolean notOp, final Integer unaryOp, final JoinClauseTypeEnum joinClauseType) {
        return getJoinClauseInnerPart_isNotOp(s, notOp, unaryOp, joinClauseType);
    }
    
    /**
     * Binary comparisons are never negated here; the not flag is always false.
     */
    public JoinPredicate getJoinClauseInnerPart_binOp(final List s, final Integer binOp, final ConstAttribute e, final JoinClauseTypeEnum joinClauseType) {
        final SearchAttribute lhs = qaFromAa(s);
        final ConstAttribute rhs = e;
        final int op = binOp;
        final boolean not = false;
        final JoinPredicate pred = new JoinPredicate(lhs, op, rhs, not);
        pred.setJoinClauseType(joinClauseType);
        return pred;
    }
    
    /**
     * The operator is the fixed code 28 rather than a value supplied by the grammar, while
     * negation still comes from notOp.
     */
    public JoinPredicate getJoinClauseInnerPart_likeOp(final List s, final Boolean notOp, final ConstAttribute rhs, final JoinClauseTypeEnum joinClauseType) {
        final SearchAttribute lhs = qaFromAa(s);
        final int op = 28;
        final boolean not = (boolean) notOp;
        final JoinPredicate pred = new JoinPredicate(lhs, op, rhs, not);
        pred.setJoinClauseType(joinClauseType);
        return pred;
    }
    
    /**
     * The value list is wrapped as a single ConstAttribute right operand, and the operator is the
     * fixed code 18.
     */
    public JoinPredicate getJoinClauseInnerPart_inOp(final List s, final Boolean notOp, final List el, final JoinClauseTypeEnum joinClauseType) {
        final SearchAttribute lhs = qaFromAa(s);
        final ConstAttribute rhs = new ConstAttribute(el);
        final int op = 18;
        final boolean not = (boolean) notOp;
        final JoinPredicate pred = new JoinPredicate(lhs, op, rhs, not);
        pred.setJoinClauseType(joinClauseType);
        return pred;
    }
    
    /**
     * Only the left operand is flagged as a join operation; the right operand is passed through
     * unchanged and the result is a plain CompoundPredicate.
     */
    public CompoundPredicate getJoinClauseCombinedInnerPart(final ISearchPredicate left, final int op, final ISearchPredicate right, final JoinClauseTypeEnum joinClauseType) {
        CompoundPredicate pred = null;
        if (left instanceof JoinPredicate) {
            ((JoinPredicate)left).setJoinOp(true);
        }
        pred = new CompoundPredicate(left, op, right);
        return pred;
    }
    
    static {
        // Each table is packed as strings and expanded by lr_parser.unpackFromStrings when the
        // class loads; the contents must match the action code and the symbol numbering used
        // above.
        _production_table = unpackFromStrings(new String[] {
            "\000\106\000\002\004\005\000\002\002\004\000\002\004" +
            "\005\000\002\004\003\000\002\003\010\000\002\005\003" +
            "\000\002\010\004\000\002\010\003\000\002\011\006\000" +
            "\002\011\005\000\002\011\005\000\002\011\005\000\002" +
            "\011\010\000\002\011\005\000\002\011\005\000\002\011" +
            "\005\000\002\036\003\000\002\036\003\000\002\036\003" +
            "\000\002\036\003\000\002\037\003\000\002\037\005\000" +
            "\002\032\003\000\002\033\003\000\002\034\003\000\002" +
            "\034\003\000\002\034\003\000\002\034\003\000\002\034" +
            "\003\000\002\034\003\000\002\035\003\000\002\035\003" +
            "\000\002\023\003\000\002\023\005\000\002\026\005\000" +
            "\002\024\005\000\002\024\004\000\002\024\006\000\002" +
            "\024\003\000\002\025\003\000\002\027\006\000\002\030" +
            "\005\000\002\030\003\000\002\030\003\000\002\031\003" +
            "\000\002\006\004\000\002\007\004\000\002\007\003\000" +
            "\002\014\003\000\002\013\006\000\002\013\005\000\002" +
            "\013\005\000\002\013\005\000\002\013\010\000\002\013" +
            "\005\000\002\013\005\000\002\013\005\000\002\012\006" +
            "\000\002\021\005\000\002\022\004\000\002\022\003\000" +
            "\002\015\005\000\002\015\003\000\002\016\003\000\002" +
            "\016\005\000\002\017\004\000\002\020\003\000\002\020" +
            "\003\000\002\020\003\000\002\040\002" });
        // The action table tells the parser, for each state and lookahead symbol, whether to
        // shift, reduce or report an error.
        _action_table = unpackFromStrings(new String[] {
            "\000\201\000\004\004\006\001\002\000\010\002\ufffe\010" +
            "\ufffe\011\202\001\002\000\006\002\200\010\177\001\002" +
            "\000\004\052\012\001\002\000\006\005\ufffc\046\175\001" +
            "\002\000\004\005\026\001\002\000\006\005\uffe1\046\uffe1" +
            "\001\002\000\066\002\uffdb\005\uffdb\006\uffdb\010\uffdb\011" +
            "\uffdb\013\uffdb\014\uffdb\016\uffdb\017\uffdb\022\uffdb\024\uffdb" +
            "\025\uffdb\026\uffdb\027\uffdb\030\uffdb\031\uffdb\032\uffdb\033" +
            "\uffdb\034\uffdb\035\uffdb\036\uffdb\041\023\042\uffdb\043\uffdb" +
            "\044\uffdb\046\uffdb\001\002\000\064\002\uffda\005\uffda\006" +
            "\uffda\010\uffda\011\uffda\013\uffda\014\uffda\016\uffda\017\uffda" +
            "\022\uffda\024\uffda\025\uffda\026\uffda\027\uffda\030\uffda\031" +
            "\uffda\032\uffda\033\uffda\034\uffda\035\uffda\036\uffda\042\uffda" +
            "\043\016\044\014\046\uffda\001\002\000\004\050\021\001" +
            "\002\000\064\002\uffdd\005\uffdd\006\uffdd\010\uffdd\011\uffdd" +
            "\013\uffdd\014\uffdd\016\uffdd\017\uffdd\022\uffdd\024\uffdd\025" +
            "\uffdd\026\uffdd\027\uffdd\030\uffdd\031\uffdd\032\uffdd\033\uffdd" +
            "\034\uffdd\035\uffdd\036\uffdd\042\uffdd\043\uffdd\044\uffdd\046" +
            "\uffdd\001\002\000\004\052\017\001\002\000\064\002\uffde" +
            "\005\uffde\006\uffde\010\uffde\011\uffde\013\uffde\014\uffde\016" +
            "\uffde\017\uffde\022\uffde\024\uffde\025\uffde\026\uffde\027\uffde" +
            "\030\uffde\031\uffde\032\uffde\033\uffde\034\uffde\035\uffde\036" +
            "\uffde\042\uffde\043\uffde\044\uffde\046\uffde\001\002\000\004" +
            "\045\022\001\002\000\004\045\uffd5\001\002\000\064\002" +
            "\uffdf\005\uffdf\006\uffdf\010\uffdf\011\uffdf\013\uffdf\014\uffdf" +
            "\016\uffdf\017\uffdf\022\uffdf\024\uffdf\025\uffdf\026\uffdf\027" +
            "\uffdf\030\uffdf\031\uffdf\032\uffdf\033\uffdf\034\uffdf\035\uffdf" +
            "\036\uffdf\042\uffdf\043\uffdf\044\uffdf\046\uffdf\001\002\000" +
            "\004\052\012\001\002\000\010\042\025\043\016\044\014" +
            "\001\002\000\064\002\uffdc\005\uffdc\006\uffdc\010\uffdc\011" +
            "\uffdc\013\uffdc\014\uffdc\016\uffdc\017\uffdc\022\uffdc\024\uffdc" +
            "\025\uffdc\026\uffdc\027\uffdc\030\uffdc\031\uffdc\032\uffdc\033" +
            "\uffdc\034\uffdc\035\uffdc\036\uffdc\042\uffdc\043\uffdc\044\uffdc" +
            "\046\uffdc\001\002\000\004\052\030\001\002\000\016\002" +
            "\uffbc\006\uffbc\010\uffbc\011\uffbc\013\uffbc\014\uffbc\001\002" +
            "\000\004\041\130\001\002\000\014\002\uffbc\010\uffbc\011" +
            "\uffbc\013\033\014\uffbc\001\002\000\012\002\uffbc\010\uffbc" +
            "\011\uffbc\014\113\001\002\000\012\021\uffbc\027\035\041" +
            "\042\052\012\001\002\000\012\002\ufffa\010\ufffa\011\ufffa" +
            "\014\ufffa\001\002\000\012\020\uffe3\021\uffe3\024\uffe3\036" +
            "\uffe3\001\002\000\016\002\ufffb\010\ufffb\011\ufffb\014\ufffb" +
            "\025\044\026\046\001\002\000\004\021\110\001\002\000" +
            "\026\022\060\024\uffbc\027\035\030\051\031\054\032\053" +
            "\033\057\034\052\035\056\036\uffbc\001\002\000\012\020" +
            "\uffe2\021\uffe2\024\uffe2\036\uffe2\001\002\000\012\021\uffbc" +
            "\027\035\041\042\052\012\001\002\000\010\025\044\026" +
            "\046\042\045\001\002\000\012\021\uffbc\027\035\041\042" +
            "\052\012\001\002\000\020\002\ufff4\010\ufff4\011\ufff4\014" +
            "\ufff4\025\ufff4\026\ufff4\042\ufff4\001\002\000\012\021\uffbc" +
            "\027\035\041\042\052\012\001\002\000\020\002\ufff3\010" +
            "\ufff3\011\ufff3\014\ufff3\025\044\026\ufff3\042\ufff3\001\002" +
            "\000\020\002\ufff2\010\ufff2\011\ufff2\014\ufff2\025\ufff2\026" +
            "\ufff2\042\ufff2\001\002\000\012\047\uffe8\050\uffe8\051\uffe8" +
            "\052\uffe8\001\002\000\012\047\uffe5\050\uffe5\051\uffe5\052" +
            "\uffe5\001\002\000\012\047\uffe6\050\uffe6\051\uffe6\052\uffe6" +
            "\001\002\000\012\047\uffe9\050\uffe9\051\uffe9\052\uffe9\001" +
            "\002\000\012\047\065\050\071\051\070\052\030\001\002" +
            "\000\012\047\uffe4\050\uffe4\051\uffe4\052\uffe4\001\002\000" +
            "\012\047\uffe7\050\uffe7\051\uffe7\052\uffe7\001\002\000\006" +
            "\020\uffbc\027\035\001\002\000\006\024\063\036\064\001" +
            "\002\000\020\002\ufff6\010\ufff6\011\ufff6\014\ufff6\025\ufff6" +
            "\026\ufff6\042\ufff6\001\002\000\004\041\076\001\002\000" +
            "\012\047\065\050\071\051\070\052\030\001\002\000\030" +
            "\002\ufff0\006\ufff0\010\ufff0\011\ufff0\013\ufff0\014\ufff0\023" +
            "\ufff0\025\ufff0\026\ufff0\042\ufff0\046\ufff0\001\002\000\030" +
            "\002\uffee\006\uffee\010\uffee\011\uffee\013\uffee\014\uffee\023" +
            "\uffee\025\uffee\026\uffee\042\uffee\046\uffee\001\002\000\026" +
            "\002\uffbc\006\uffbc\010\uffbc\011\uffbc\013\uffbc\014\uffbc\023" +
            "\072\025\uffbc\026\uffbc\042\uffbc\001\002\000\030\002\ufff1" +
            "\006\ufff1\010\ufff1\011\ufff1\013\ufff1\014\ufff1\023\ufff1\025" +
            "\ufff1\026\ufff1\042\ufff1\046\ufff1\001\002\000\030\002\uffef" +
            "\006\uffef\010\uffef\011\uffef\013\uffef\014\uffef\023\uffef\025" +
            "\uffef\026\uffef\042\uffef\046\uffef\001\002\000\004\050\075" +
            "\001\002\000\024\002\uffc7\006\uffc7\010\uffc7\011\uffc7\013" +
            "\uffc7\014\uffc7\025\uffc7\026\uffc7\042\uffc7\001\002\000\024" +
            "\002\uffc5\006\uffc5\010\uffc5\011\uffc5\013\uffc5\014\uffc5\025" +
            "\uffc5\026\uffc5\042\uffc5\001\002\000\024\002\uffc6\006\uffc6" +
            "\010\uffc6\011\uffc6\013\uffc6\014\uffc6\025\uffc6\026\uffc6\042" +
            "\uffc6\001\002\000\012\047\065\050\071\051\070\052\030" +
            "\001\002\000\006\042\uffed\046\uffed\001\002\000\006\042" +
            "\102\046\101\001\002\000\012\047\065\050\071\051\070" +
            "\052\030\001\002\000\020\002\ufff5\010\ufff5\011\ufff5\014" +
            "\ufff5\025\ufff5\026\ufff5\042\ufff5\001\002\000\006\042\uffec" +
            "\046\uffec\001\002\000\004\020\105\001\002\000\024\002" +
            "\uffea\006\uffea\010\uffea\011\uffea\013\uffea\014\uffea\025\uffea" +
            "\026\uffea\042\uffea\001\002\000\020\002\ufff9\010\ufff9\011" +
            "\ufff9\014\ufff9\025\ufff9\026\ufff9\042\ufff9\001\002\000\020" +
            "\002\ufff7\010\ufff7\011\ufff7\014\ufff7\025\ufff7\026\ufff7\042" +
            "\ufff7\001\002\000\004\052\uffeb\001\002\000\004\052\012" +
            "\001\002\000\020\002\ufff8\010\ufff8\011\ufff8\014\ufff8\025" +
            "\ufff8\026\ufff8\042\ufff8\001\002\000\004\015\116\001\002" +
            "\000\010\002\ufffd\010\ufffd\011\ufffd\001\002\000\010\002" +
            "\uffc3\010\uffc3\011\uffc3\001\002\000\004\052\012\001\002" +
            "\000\012\002\uffc2\010\uffc2\011\uffc2\046\uffc2\001\002\000" +
            "\012\002\uffc4\010\uffc4\011\uffc4\046\126\001\002\000\016" +
            "\002\uffbc\010\uffbc\011\uffbc\016\122\017\123\046\uffbc\001" +
            "\002\000\012\002\uffbe\010\uffbe\011\uffbe\046\uffbe\001\002" +
            "\000\012\002\uffbd\010\uffbd\011\uffbd\046\uffbd\001\002\000" +
            "\012\002\uffc0\010\uffc0\011\uffc0\046\uffc0\001\002\000\012" +
            "\002\uffbf\010\uffbf\011\uffbf\046\uffbf\001\002\000\004\052" +
            "\012\001\002\000\012\002\uffc1\010\uffc1\011\uffc1\046\uffc1" +
            "\001\002\000\010\042\uffbc\046\uffbc\050\132\001\002\000" +
            "\006\042\uffd6\046\uffd6\001\002\000\006\042\uffd7\046\uffd7" +
            "\001\002\000\006\042\135\046\134\001\002\000\004\050" +
            "\136\001\002\000\030\002\uffd9\006\uffd9\010\uffd9\011\uffd9" +
            "\013\uffd9\014\uffd9\023\uffd9\025\uffd9\026\uffd9\042\uffd9\046" +
            "\uffd9\001\002\000\006\042\uffd8\046\uffd8\001\002\000\016" +
            "\002\uffd4\006\142\010\uffd4\011\uffd4\013\uffd4\014\uffd4\001" +
            "\002\000\016\002\uffd2\006\uffd2\010\uffd2\011\uffd2\013\uffd2" +
            "\014\uffd2\001\002\000\016\002\uffd1\006\uffd1\010\uffd1\011" +
            "\uffd1\013\uffd1\014\uffd1\001\002\000\004\007\144\001\002" +
            "\000\016\002\uffd3\006\uffd3\010\uffd3\011\uffd3\013\uffd3\014" +
            "\uffd3\001\002\000\004\012\145\001\002\000\012\021\uffbc" +
            "\027\035\041\150\052\012\001\002\000\004\021\110\001" +
            "\002\000\026\022\161\024\uffbc\027\035\030\051\031\054" +
            "\032\053\033\057\034\052\035\056\036\uffbc\001\002\000" +
            "\012\021\uffbc\027\035\041\150\052\012\001\002\000\022" +
            "\002\uffc8\006\uffc8\010\uffc8\011\uffc8\013\uffc8\014\uffc8\025" +
            "\152\026\153\001\002\000\012\021\uffbc\027\035\041\150" +
            "\052\012\001\002\000\012\021\uffbc\027\035\041\150\052" +
            "\012\001\002\000\024\002\uffca\006\uffca\010\uffca\011\uffca" +
            "\013\uffca\014\uffca\025\152\026\uffca\042\uffca\001\002\000" +
            "\024\002\uffc9\006\uffc9\010\uffc9\011\uffc9\013\uffc9\014\uffc9" +
            "\025\uffc9\026\uffc9\042\uffc9\001\002\000\010\025\152\026" +
            "\153\042\157\001\002\000\024\002\uffcb\006\uffcb\010\uffcb" +
            "\011\uffcb\013\uffcb\014\uffcb\025\uffcb\026\uffcb\042\uffcb\001" +
            "\002\000\012\047\065\050\071\051\070\052\030\001\002" +
            "\000\006\020\uffbc\027\035\001\002\000\006\024\164\036" +
            "\064\001\002\000\024\002\uffcd\006\uffcd\010\uffcd\011\uffcd" +
            "\013\uffcd\014\uffcd\025\uffcd\026\uffcd\042\uffcd\001\002\000" +
            "\004\041\165\001\002\000\012\047\065\050\071\051\070" +
            "\052\030\001\002\000\006\042\167\046\101\001\002\000" +
            "\024\002\uffcc\006\uffcc\010\uffcc\011\uffcc\013\uffcc\014\uffcc" +
            "\025\uffcc\026\uffcc\042\uffcc\001\002\000\004\020\105\001" +
            "\002\000\024\002\uffd0\006\uffd0\010\uffd0\011\uffd0\013\uffd0" +
            "\014\uffd0\025\uffd0\026\uffd0\042\uffd0\001\002\000\024\002" +
            "\uffce\006\uffce\010\uffce\011\uffce\013\uffce\014\uffce\025\uffce" +
            "\026\uffce\042\uffce\001\002\000\004\052\012\001\002\000" +
            "\024\002\uffcf\006\uffcf\010\uffcf\011\uffcf\013\uffcf\014\uffcf" +
            "\025\uffcf\026\uffcf\042\uffcf\001\002\000\004\052\012\001" +
            "\002\000\006\005\uffe0\046\uffe0\001\002\000\004\004\006" +
            "\001\002\000\004\002\000\001\002\000\006\002\001\010" +
            "\001\001\002\000\004\004\006\001\002\000\006\002\uffff" +
            "\010\177\001\002" });
        // The reduce table gives the state to enter after a reduction, indexed by state and the
        // nonterminal just produced.
        _reduce_table = unpackFromStrings(new String[] {
            "\000\201\000\006\003\003\004\004\001\001\000\002\001" +
            "\001\000\002\001\001\000\012\005\007\023\006\024\012" +
            "\025\010\001\001\000\002\001\001\000\002\001\001\000" +
            "\002\001\001\000\002\001\001\000\004\026\014\001\001" +
            "\000\004\031\017\001\001\000\002\001\001\000\002\001" +
            "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
            "\000\002\001\001\000\004\024\023\001\001\000\004\026" +
            "\014\001\001\000\002\001\001\000\006\006\030\027\026" +
            "\001\001\000\006\007\136\040\137\001\001\000\002\001" +
            "\001\000\006\010\031\040\033\001\001\000\006\015\113" +
            "\040\114\001\001\000\014\011\035\024\012\025\037\035" +
            "\036\040\040\001\001\000\002\001\001\000\002\001\001" +
            "\000\002\001\001\000\004\032\110\001\001\000\010\034" +
            "\054\035\060\040\040\001\001\000\002\001\001\000\014" +
            "\011\042\024\012\025\037\035\036\040\040\001\001\000" +
            "\002\001\001\000\014\011\047\024\012\025\037\035\036" +
            "\040\040\001\001\000\002\001\001\000\014\011\046\024" +
            "\012\025\037\035\036\040\040\001\001\000\002\001\001" +
            "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
            "\002\001\001\000\002\001\001\000\006\027\065\036\106" +
            "\001\001\000\002\001\001\000\002\001\001\000\006\035" +
            "\103\040\040\001\001\000\004\021\061\001\001\000\002" +
            "\001\001\000\002\001\001\000\006\027\065\036\066\001" +
            "\001\000\002\001\001\000\002\001\001\000\006\022\072" +
            "\040\073\001\001\000\002\001\001\000\002\001\001\000" +
            "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
            "\001\001\000\010\027\065\036\076\037\077\001\001\000" +
            "\002\001\001\000\002\001\001\000\006\027\065\036\102" +
            "\001\001\000\002\001\001\000\002\001\001\000\004\033" +
            "\105\001\001\000\002\001\001\000\002\001\001\000\002" +
            "\001\001\000\002\001\001\000\006\024\012\025\111\001" +
            "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
            "\000\002\001\001\000\012\016\117\017\116\024\012\025" +
            "\120\001\001\000\002\001\001\000\002\001\001\000\006" +
            "\020\123\040\124\001\001\000\002\001\001\000\002\001" +
            "\001\000\002\001\001\000\002\001\001\000\010\017\126" +
            "\024\012\025\120\001\001\000\002\001\001\000\006\030" +
            "\132\040\130\001\001\000\002\001\001\000\002\001\001" +
            "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
            "\002\001\001\000\006\012\140\014\142\001\001\000\002" +
            "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
            "\001\000\002\001\001\000\014\013\150\024\012\025\146" +
            "\035\145\040\040\001\001\000\004\032\172\001\001\000" +
            "\010\034\157\035\161\040\040\001\001\000\014\013\155" +
            "\024\012\025\146\035\145\040\040\001\001\000\002\001" +
            "\001\000\014\013\154\024\012\025\146\035\145\040\040" +
            "\001\001\000\014\013\153\024\012\025\146\035\145\040" +
            "\040\001\001\000\002\001\001\000\002\001\001\000\002" +
            "\001\001\000\002\001\001\000\006\027\065\036\171\001" +
            "\001\000\006\035\167\040\040\001\001\000\004\021\162" +
            "\001\001\000\002\001\001\000\002\001\001\000\010\027" +
            "\065\036\076\037\165\001\001\000\002\001\001\000\002" +
            "\001\001\000\004\033\170\001\001\000\002\001\001\000" +
            "\002\001\001\000\006\024\012\025\173\001\001\000\002" +
            "\001\001\000\006\024\012\025\175\001\001\000\002\001" +
            "\001\000\006\003\003\004\200\001\001\000\002\001\001" +
            "\000\002\001\001\000\006\003\003\004\202\001\001\000" +
            "\002\001\001" });
    }
}
