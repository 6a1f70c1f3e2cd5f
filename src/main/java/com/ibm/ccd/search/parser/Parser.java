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
    protected static final short[][] _production_table;
    protected static final short[][] _action_table;
    protected static final short[][] _reduce_table;
    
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
    
    protected CUPParseractions action_obj;
    private QuerySchemaObject m_currObj;
    private boolean m_isCategoryPath;
    private int m_lastLine;
    private int m_lastChar;
    
    public Parser() {
        this.m_isCategoryPath = false;
    }
    
    public Parser(final Scanner s) {
        super(s);
        this.m_isCategoryPath = false;
    }
    
    protected void init_actions() {
        this.action_obj = new CUPParseractions(this);
    }
    
    public Symbol do_action(final int act_num, final lr_parser parser, final Stack stack, final int top) throws Exception {
        return this.action_obj.CUPParserdo_action(act_num, parser, stack, top);
    }
    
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
    
    public static void main(final String[] args) throws Exception {
        try {
            final SearchLexer Slex = SearchLexer.newSearchLexer(args[0]);
            final Parser Spar = new Parser(Slex);
            final SearchAST result = (SearchAST)Spar.parse().value;
            System.err.println(result);
        }
        catch (SearchQueryParsingException e) {
            final SimpleSearchQueryParsingErrorFormater formater = new SimpleSearchQueryParsingErrorFormater();
            System.err.println(formater.formatError(e));
        }
    }
    
    @Override
    public Symbol scan() throws Exception {
        this.m_lastLine = this.getLine();
        this.m_lastChar = this.getChar();
        return super.scan();
    }
    
    public int getLine() {
        return ((SearchLexer)this.getScanner()).getLine();
    }
    
    public int getChar() {
        return ((SearchLexer)this.getScanner()).getChar();
    }
    
    public String getQueryString() {
        return ((SearchLexer)this.getScanner()).getQueryString();
    }
    
    @Override
    public void report_error(final String sError, final Object info) {
        throw new SearchQueryParsingParserException(this.getQueryString(), this.getLine(), this.getChar(), (Symbol)info);
    }
    
    public static SearchAttribute qaFromAa(final List atomicAttributes) {
        final AtomicAttribute[] attributeArray = new AtomicAttribute[atomicAttributes.size()];
        atomicAttributes.toArray(attributeArray);
        return new SearchAttribute(attributeArray);
    }
    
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
    
    public void errorGeneric(final int type, final Throwable rootCause) {
        throw new SearchQueryParsingGenericException(this.getQueryString(), this.getLine(), this.getChar(), type, rootCause);
    }
    
    public boolean isCategoryPath() {
        return this.m_isCategoryPath;
    }
    
    public List addSpecDriven(final List l, final Object sd) {
        if (!this.m_currObj.isSpecDriven()) {
            this.errorNotSpecDriven(this.m_currObj);
        }
        l.add(sd);
        this.m_currObj = QuerySchema.getInstance().getObject("item");
        return l;
    }
    
    public List addNamedAttribute(List l, final String ident) {
        if (l == null) {
            l = new ArrayList();
            if ((this.m_currObj = QuerySchema.getInstance().getObject(ident)) == null) {
                this.errorInvalidObject(ident);
            }
        }
        else if (this.m_currObj == null) {
            this.errorNotAnObject(ident);
        }
        else {
            final QuerySchemaProperty property = this.m_currObj.getProperty(ident);
            if (property != null) {
                this.m_currObj = property.getSchemaObject();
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
        l.add(NamedAttribute.newNamedAttribute(ident));
        return l;
    }
    
    public List makeSelectableFunction(final List l, final String ident) {
        if (l == null) {
            this.errorGeneric(8, new SearchFunctionException(2, ident));
        }
        else if (ident.equalsIgnoreCase("upper")) {
            final int size = l.size();
            final AtomicAttribute aa = (AtomicAttribute)l.get(size - 1);
            if (aa instanceof SpecDrivenAttribute) {
                final SpecDrivenAttribute sda = (SpecDrivenAttribute)aa;
                sda.setCaseSensitive(false);
            }
            else {
                this.errorGeneric(8, new SearchFunctionException(2, ident));
            }
        }
        else if (ident.equalsIgnoreCase("inner_join")) {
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
    
    static SelectClause buildSelectClause(final List selectables) {
        final SearchAttribute[] attributeArray = new SearchAttribute[selectables.size()];
        selectables.toArray(attributeArray);
        return new SelectClause(attributeArray);
    }
    
    public JoinClause getCombinedJoinClause(JoinClause left, final JoinClause right) {
        JoinCompoundPredicate pred = null;
        ISearchPredicate rightPred = null;
        if (right != null) {
            rightPred = right.getSearchPredicate();
        }
        if (rightPred != null) {
            pred = new JoinCompoundPredicate(left.getSearchPredicate(), 19, rightPred);
            left = new JoinClause(pred);
        }
        return left;
    }
    
    public JoinClause getJoinClausePart(final ISearchPredicate queryPredicate, final JoinClauseTypeEnum joinClauseType) {
        JoinCompoundPredicate ijcp = null;
        ISearchPredicate secondPredicate = null;
        if (queryPredicate instanceof JoinPredicate) {
            ((JoinPredicate)queryPredicate).setJoinOp(true);
            ((JoinPredicate)queryPredicate).setJoinClauseType(joinClauseType);
            ijcp = new JoinCompoundPredicate(queryPredicate, 19, secondPredicate);
            ijcp.setJoinClauseType(joinClauseType);
        }
        else if (queryPredicate instanceof CompoundPredicate) {
            final ISearchPredicate lhs = ((CompoundPredicate)queryPredicate).getLhs();
            if (lhs instanceof JoinPredicate) {
                ((JoinPredicate)lhs).setJoinOp(true);
            }
            ijcp = new JoinCompoundPredicate(queryPredicate, 19, secondPredicate);
            ijcp.setJoinClauseType(joinClauseType);
        }
        final JoinClause combinedJoinClause = new JoinClause(ijcp);
        return combinedJoinClause;
    }
    
    public JoinPredicate getJoinClauseInnerPart_isNotOp(final List s, final Boolean notOp, final Integer unaryOp, final JoinClauseTypeEnum joinClauseType) {
        final SearchAttribute lhs = qaFromAa(s);
        final ConstAttribute rhs = null;
        final int op = unaryOp;
        final boolean not = (boolean) notOp;
        final JoinPredicate pred = new JoinPredicate(lhs, op, rhs, not);
        pred.setJoinClauseType(joinClauseType);
        return pred;
    }
    
    public JoinPredicate getJoinClauseInnerPart_notOp(final List s, final Boolean notOp, final Integer unaryOp, final JoinClauseTypeEnum joinClauseType) {
        return getJoinClauseInnerPart_isNotOp(s, notOp, unaryOp, joinClauseType);
    }
    
    public JoinPredicate getJoinClauseInnerPart_binOp(final List s, final Integer binOp, final ConstAttribute e, final JoinClauseTypeEnum joinClauseType) {
        final SearchAttribute lhs = qaFromAa(s);
        final ConstAttribute rhs = e;
        final int op = binOp;
        final boolean not = false;
        final JoinPredicate pred = new JoinPredicate(lhs, op, rhs, not);
        pred.setJoinClauseType(joinClauseType);
        return pred;
    }
    
    public JoinPredicate getJoinClauseInnerPart_likeOp(final List s, final Boolean notOp, final ConstAttribute rhs, final JoinClauseTypeEnum joinClauseType) {
        final SearchAttribute lhs = qaFromAa(s);
        final int op = 28;
        final boolean not = (boolean) notOp;
        final JoinPredicate pred = new JoinPredicate(lhs, op, rhs, not);
        pred.setJoinClauseType(joinClauseType);
        return pred;
    }
    
    public JoinPredicate getJoinClauseInnerPart_inOp(final List s, final Boolean notOp, final List el, final JoinClauseTypeEnum joinClauseType) {
        final SearchAttribute lhs = qaFromAa(s);
        final ConstAttribute rhs = new ConstAttribute(el);
        final int op = 18;
        final boolean not = (boolean) notOp;
        final JoinPredicate pred = new JoinPredicate(lhs, op, rhs, not);
        pred.setJoinClauseType(joinClauseType);
        return pred;
    }
    
    public CompoundPredicate getJoinClauseCombinedInnerPart(final ISearchPredicate left, final int op, final ISearchPredicate right, final JoinClauseTypeEnum joinClauseType) {
        CompoundPredicate pred = null;
        if (left instanceof JoinPredicate) {
            ((JoinPredicate)left).setJoinOp(true);
        }
        pred = new CompoundPredicate(left, op, right);
        return pred;
    }
    
    static {
        _production_table = unpackFromStrings(new String[] { "" });
        _action_table = unpackFromStrings(new String[] { "" });
        _reduce_table = unpackFromStrings(new String[] { "" });
    }
}
