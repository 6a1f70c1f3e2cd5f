package com.ibm.ccd.common.interpreter.util;

import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public class Parser  extends java_cup.runtime.lr_parser {

    public Parser() {
		super();
	}

	public Parser(Scanner s) {
		super(s);
	}

    /** Production table. */
    protected final static short _production_table[][] =
            unpackFromStrings(new String[]{""});
    /** {@inheritDoc} */
    public short[][] production_table() {
        return _production_table;
    }

    /** Parse action table. */
    protected final static short _action_table[][] =
            unpackFromStrings(new String[]{""});
    /** {@inheritDoc} */
    public short[][] action_table() {
        return _action_table;
    }

    /** Reduce-goto table. */
    protected final static short _reduce_table[][] =
            unpackFromStrings(new String[]{""});
    /** {@inheritDoc} */
    public short[][] reduce_table() {
        return _reduce_table;
    }

    /**
     * Instance of action encapsulation class.
     */
    protected CUPParseractions action_obj;
    /**
     * Action encapsulation object initializer.
     */
    protected void init_actions() {
        action_obj = new CUPParseractions(this);
    }

    /**
     * Invoke a user supplied parse action.
     *
     * @param act_num an <code>int</code>.
     * @param parser a <code>lr_parser</code>.
     * @param stack a <code>Stack</code>.
     * @param top an <code>int</code>.
     * @exception java.lang.Exception if an error occurs.
     */
    public java_cup.runtime.Symbol do_action(int act_num, lr_parser parser, Stack stack, int top)
            throws java.lang.Exception {
        /* call code in generated class */
        return action_obj.CUPParserdo_action(act_num, parser, stack, top);
    }

    /**
     * Index of the start state.
     */
    public int start_state() {return 0;}

    /**
     * Index of the start production.
     */
    public int start_production() {return 1;}

    /**
     * Symbol index of the end-of-file terminal.
     */
    public int EOF_sym() {return 0;}

    /**
     * Symbol index of the error terminal.
     */
    public int error_sym() {return 1;}


    /**
     * Result of the parse.
     */    
    String res;
    
    /**
     * Returns the result of the parse.
     *
     * @return a <code>String</code> value
     */
    public String getResult() {
    	return res;
    }
}
