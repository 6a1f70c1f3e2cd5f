/*
 * Builds a table-driven LR parser on the java_cup runtime, which reads tokens from a Scanner and
 * walks the packed production, action and reduce-goto tables loaded once in the static
 * initializer. Each reduction is handed to a CUPParseractions object created by init_actions, so
 * the runtime must call init_actions before any do_action call. Every method wraps its real work
 * in tracing hooks that run only while WPCAllTracing.ajc$if_1() returns true; the hooks receive
 * the join point built for that method plus its arguments or result. Error messages are printed
 * with a one-based line taken from the scanner, which must be a Lexer.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/** CUP generated parser.
  */
public class Parser extends lr_parser {
    /** Default constructor. */
    public Parser() {
        // The before-hook runs only when the tracing guard is true; with tracing off the
        // constructor does nothing beyond the lr_parser default constructor, so a scanner must be
        // supplied some other way before parsing.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this));
        }
    }

    /** Constructor which sets the default scanner. */
    public Parser(Scanner s) {
        // The super call stores the scanner first, so any tracing hook and any later getLine call
        // can already see it.
        super(s);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_1, this, this, s));
        }
    }

    /** Production table. */
    protected static final short[][] _production_table;

    /**
     * The lr_parser runtime calls this to fetch the production table; every caller gets the same
     * static array rather than a copy, so changing its contents would affect every Parser
     * instance.
     */
    public short[][] production_table() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_2, this, this));
        }
        // The value is held in a local so the after-returning hook and the return statement report
        // the same array; action_table and reduce_table follow this pattern too.
        short[][] table = _production_table;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(table, ajc$tjp_2);
        }
        return table;
    }

    /** Action table. */
    protected static final short[][] _action_table;

    /**
     * Supplies the packed action table that the runtime uses to pick shift, reduce or error for
     * each state and lookahead token; the array is shared by all instances.
     */
    public short[][] action_table() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_3, this, this));
        }
        short[][] table = _action_table;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(table, ajc$tjp_3);
        }
        return table;
    }

    /** Reduce-goto table. */
    protected static final short[][] _reduce_table;

    /**
     * Supplies the reduce-goto table that the runtime uses, after a reduction, to find the next
     * state from the exposed state and the reduced nonterminal; the array is shared by all
     * instances.
     */
    public short[][] reduce_table() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_4, this, this));
        }
        short[][] table = _reduce_table;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(table, ajc$tjp_4);
        }
        return table;
    }

    /** Instance of action encapsulation class. */
    protected CUPParseractions action_obj;

    /**
     * Nothing in this class reads or writes this field; being public, it can be set and read by
     * code outside the class, such as the action object that receives this parser.
     */
    public ISimplePredicate m_query;

    /** Action encapsulation object initializer. */
    protected void init_actions() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_5, this, this));
        }
        // A fresh action object is bound to this parser on each call, so it can reach the parser's
        // public state such as m_query; do_action fails with a NullPointerException if this has
        // not run yet.
        action_obj = new CUPParseractions(this);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
        }
    }

    /** Invoke a user supplied parse action. */
    public Symbol do_action(int act_num, lr_parser parser, Stack stack, int top) throws Exception {
        // Two nested try blocks report a failure twice: the inner catch calls the non-sensitive
        // after-throwing hook only while tracing is on, and the outer catch always calls the
        // exception-tracing hook; both rethrow the same exception unchanged.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    Object[] args = new Object[4];
                    args[0] = Conversions.intObject(act_num);
                    args[1] = parser;
                    args[2] = stack;
                    args[3] = Conversions.intObject(top);
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_6, this, this, args));
                }
                // All grammar actions are delegated; act_num selects the production being reduced,
                // and stack with top give the action access to the symbols on the parse stack.
                Symbol result = action_obj.CUPParserdo_action(act_num, parser, stack, top);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                            ajc$tjp_6);
                }
                return result;
            } catch (Exception e) {
                // This hook is guarded like the others, so with tracing off an exception passes
                // straight to the outer handler.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_6);
                }
                // The rethrow hands the original exception to the outer catch, so the
                // exception-tracing hook sees it even after the inner hook has run.
                throw e;
            }
        } catch (Exception e) {
            // This call has no tracing guard, so every exception from an action reaches the
            // exception-tracing aspect whether or not general tracing is enabled.
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            // The exception is rethrown unchanged, so lr_parser.parse and its caller still see the
            // failure after both hooks have run.
            throw e;
        }
    }

    /** Indicates start state. */
    public int start_state() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_7, this, this));
        }
        // State 0 is where the runtime begins, so it must be the first row of the packed action
        // and reduce tables.
        int state = 0;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(state),
                    ajc$tjp_7);
        }
        return state;
    }

    /** Indicates start production. */
    public int start_production() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_8, this, this));
        }
        // Production 1 is reported as the start production; this index must agree with the row
        // layout of the production table, or acceptance would be decided on the wrong rule.
        int start = 1;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(start),
                    ajc$tjp_8);
        }
        return start;
    }

    /** Indicates end-of-file symbol. */
    public int EOF_sym() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_9, this, this));
        }
        // Symbol 0 marks end of input; the Lexer must return this number at end of stream for the
        // parser to reach its accept action.
        int eof = 0;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(eof),
                    ajc$tjp_9);
        }
        return eof;
    }

    /** Indicates error symbol. */
    public int error_sym() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_10, this, this));
        }
        // Symbol 1 is the error symbol that the runtime pushes during error recovery; it must not
        // collide with any token number the Lexer returns.
        int error = 1;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(error),
                    ajc$tjp_10);
        }
        return error;
    }

    /** One-based line number of the scanner's current position. */
    public int getLine() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_11, this, this));
        }
        int line = ((Lexer) getScanner()).getLine() + 1;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(line),
                    ajc$tjp_11);
        }
        return line;
    }

    /** Prints the error message with the current line to standard output. */
    @Override
    public void report_error(String sError, Object info) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_12, this, this, sError, info));
        }
        System.out.println(sError + " at line " + getLine());
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_12);
        }
    }

    /**
     * Static join-point descriptors, one per traced constructor or method, created once in the
     * static initializer and passed to Factory.makeJP or directly to after-returning and
     * after-throwing hooks at run time.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;

    static {
        try {
            // Class.forName can throw a checked ClassNotFoundException, which is why the whole
            // initializer sits in a try block ending in sneakyThrow.
            Factory factory = new Factory("Parser.java", Class.forName("com.ibm.ccd.serialized.parser.Parser"));
            // Each join-point descriptor is built from the member's modifier string, name,
            // declaring type, parameter types and names, thrown types and return type, as passed
            // to makeConstructorSig or makeMethodSig.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.serialized.parser.Parser", "", "", ""), 20);
            ajc$tjp_1 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.serialized.parser.Parser", "java_cup.runtime.Scanner:",
                    "", ""), 23);
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "error_sym", "com.ibm.ccd.serialized.parser.Parser", "", "", "", "int"),
                    218);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLine", "com.ibm.ccd.serialized.parser.Parser", "", "", "", "int"),
                    224);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "report_error", "com.ibm.ccd.serialized.parser.Parser",
                    "java.lang.String:java.lang.Object:", "sError:info:", "", "void"), 229);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "production_table", "com.ibm.ccd.serialized.parser.Parser", "", "", "",
                    ""), 47);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "action_table", "com.ibm.ccd.serialized.parser.Parser", "", "", "",
                    ""), 145);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "reduce_table", "com.ibm.ccd.serialized.parser.Parser", "", "", "",
                    ""), 186);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "init_actions", "com.ibm.ccd.serialized.parser.Parser", "", "", "",
                    "void"), 192);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "do_action", "com.ibm.ccd.serialized.parser.Parser",
                    "int:java_cup.runtime.lr_parser:java.util.Stack:int:", "act_num:parser:stack:top:",
                    "java.lang.Exception:", "java_cup.runtime.Symbol"), 198);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "start_state", "com.ibm.ccd.serialized.parser.Parser", "", "", "", "int"),
                    210);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "start_production", "com.ibm.ccd.serialized.parser.Parser", "", "", "",
                    "int"), 212);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "", "com.ibm.ccd.serialized.parser.Parser", "", "", "", "int"),
                    215);
            // unpackFromStrings is the lr_parser helper that expands packed string data into
            // short[][]; the strings are in a form only it reads, so they must be replaced as a
            // whole, never edited by hand.
            _production_table = unpackFromStrings(new String[]{
                "\000\065\000\002\007\003\000\002\002\004\000\002\007" +
                "\003\000\002\006\005\000\002\006\006\000\002\006\005" +
                "\000\002\006\005\000\002\006\012\000\002\006\010\000" +
                "\002\016\003\000\002\016\003\000\002\014\003\000\002" +
                "\014\003\000\002\015\003\000\002\015\003\000\002\015" +
                "\004\000\002\013\003\000\002\012\003\000\002\012\003" +
                "\000\002\012\003\000\002\012\003\000\002\012\003\000" +
                "\002\012\003\000\002\012\003\000\002\012\003\000\002" +
                "\012\003\000\002\012\003\000\002\020\003\000\002\020" +
                "\005\000\002\021\003\000\002\021\005\000\002\017\006" +
                "\000\002\017\006\000\002\017\003\000\002\017\003\000" +
                "\002\017\003\000\002\017\003\000\002\022\005\000\002" +
                "\005\005\000\002\005\007\000\002\004\005\000\002\004" +
                "\003\000\002\003\005\000\002\003\005\000\002\003\003" +
                "\000\002\010\002\000\002\011\003\000\002\011\004\000" +
                "\002\011\003\000\002\011\003\000\002\011\010\000\002" +
                "\011\010\000\002\011\003"});
            // Built the same way as the production table; its rows must line up with the state
            // numbers used by start_state and the reduce-goto table.
            _action_table = unpackFromStrings(new String[]{
                "\000\134\000\014\002\uffd4\024\014\027\004\037\007\040" +
                "\012\001\002\000\004\051\123\001\002\000\004\002\uffff" +
                "\001\002\000\004\024\070\001\002\000\004\024\ufff6\001" +
                "\002\000\032\004\040\005\033\006\034\007\030\012\024" +
                "\013\025\014\041\015\037\016\035\017\032\020\026\021" +
                "\027\001\002\000\004\002\023\001\002\000\004\024\ufff5" +
                "\001\002\000\010\002\001\010\016\011\021\001\002\000" +
                "\012\024\014\027\004\037\007\040\012\001\002\000\010" +
                "\010\016\011\021\025\017\001\002\000\012\024\ufff8\027" +
                "\ufff8\037\ufff8\040\ufff8\001\002\000\012\002\ufffb\010\ufffb" +
                "\011\ufffb\025\ufffb\001\002\000\012\024\014\027\004\037" +
                "\007\040\012\001\002\000\012\024\ufff7\027\ufff7\037\ufff7" +
                "\040\ufff7\001\002\000\012\002\ufffc\010\ufffc\011\ufffc\025" +
                "\ufffc\001\002\000\004\002\000\001\002\000\030\002\uffec" +
                "\010\uffec\011\uffec\023\uffec\025\uffec\036\uffec\041\uffec\042" +
                "\uffec\052\uffec\053\uffec\054\uffec\001\002\000\030\002\uffeb" +
                "\010\uffeb\011\uffeb\023\uffeb\025\uffeb\036\uffeb\041\uffeb\042" +
                "\uffeb\052\uffeb\053\uffeb\054\uffeb\001\002\000\030\002\ufff1" +
                "\010\ufff1\011\ufff1\023\ufff1\025\ufff1\036\ufff1\041\ufff1\042" +
                "\ufff1\052\ufff1\053\ufff1\054\ufff1\001\002\000\032\004\040" +
                "\005\033\006\034\007\030\012\024\013\025\014\041\015" +
                "\037\016\035\017\032\020\026\021\027\001\002\000\030" +
                "\002\uffed\010\uffed\011\uffed\023\uffed\025\uffed\036\uffed\041" +
                "\uffed\042\uffed\052\uffed\053\uffed\054\uffed\001\002\000\030" +
                "\002\ufff4\010\ufff4\011\ufff4\023\ufff4\025\ufff4\036\ufff4\041" +
                "\ufff4\042\ufff4\052\ufff4\053\ufff4\054\ufff4\001\002\000\030" +
                "\002\uffe7\010\uffe7\011\uffe7\023\uffe7\025\uffe7\036\uffe7\041" +
                "\uffe7\042\uffe7\052\uffe7\053\uffe7\054\uffe7\001\002\000\030" +
                "\002\uffef\010\uffef\011\uffef\023\uffef\025\uffef\036\uffef\041" +
                "\uffef\042\uffef\052\uffef\053\uffef\054\uffef\001\002\000\030" +
                "\002\uffee\010\uffee\011\uffee\023\uffee\025\uffee\036\uffee\041" +
                "\uffee\042\uffee\052\uffee\053\uffee\054\uffee\001\002\000\030" +
                "\002\uffe8\010\uffe8\011\uffe8\023\uffe8\025\uffe8\036\uffe8\041" +
                "\uffe8\042\uffe8\052\uffe8\053\uffe8\054\uffe8\001\002\000\030" +
                "\002\uffd4\010\uffd4\011\uffd4\023\uffd4\025\uffd4\036\045\041" +
                "\052\042\046\052\043\053\051\054\047\001\002\000\030" +
                "\002\uffe9\010\uffe9\011\uffe9\023\uffe9\025\uffe9\036\uffe9\041" +
                "\uffe9\042\uffe9\052\uffe9\053\uffe9\054\uffe9\001\002\000\030" +
                "\002\ufff0\010\ufff0\011\ufff0\023\ufff0\025\ufff0\036\ufff0\041" +
                "\ufff0\042\ufff0\052\ufff0\053\ufff0\054\ufff0\001\002\000\030" +
                "\002\uffea\010\uffea\011\uffea\023\uffea\025\uffea\036\uffea\041" +
                "\uffea\042\uffea\052\uffea\053\uffea\054\uffea\001\002\000\030" +
                "\002\ufff3\010\ufff3\011\ufff3\023\ufff3\025\ufff3\036\ufff3\041" +
                "\ufff3\042\ufff3\052\ufff3\053\ufff3\054\ufff3\001\002\000\014" +
                "\002\uffd1\010\uffd1\011\uffd1\023\uffd1\025\uffd1\001\002\000" +
                "\014\002\ufffe\010\ufffe\011\ufffe\023\066\025\ufffe\001\002" +
                "\000\004\052\065\001\002\000\004\024\060\001\002\000" +
                "\014\002\uffd3\010\uffd3\011\uffd3\023\uffd3\025\uffd3\001\002" +
                "\000\014\002\uffcd\010\uffcd\011\uffcd\023\uffcd\025\uffcd\001" +
                "\002\000\014\002\uffd0\010\uffd0\011\uffd0\023\uffd0\025\uffd0" +
                "\001\002\000\004\024\053\001\002\000\004\053\054\001" +
                "\002\000\004\034\055\001\002\000\004\053\056\001\002" +
                "\000\004\025\057\001\002\000\014\002\uffcf\010\uffcf\011" +
                "\uffcf\023\uffcf\025\uffcf\001\002\000\004\053\061\001\002" +
                "\000\004\034\062\001\002\000\004\053\063\001\002\000" +
                "\004\025\064\001\002\000\014\002\uffce\010\uffce\011\uffce" +
                "\023\uffce\025\uffce\001\002\000\014\002\uffd2\010\uffd2\011" +
                "\uffd2\023\uffd2\025\uffd2\001\002\000\012\002\ufffd\010\ufffd" +
                "\011\ufffd\025\ufffd\001\002\000\030\002\ufff2\010\ufff2\011" +
                "\ufff2\023\ufff2\025\ufff2\036\ufff2\041\ufff2\042\ufff2\052\ufff2" +
                "\053\ufff2\054\ufff2\001\002\000\004\027\071\001\002\000" +
                "\004\051\121\001\002\000\004\034\073\001\002\000\014" +
                "\043\074\044\076\045\102\047\075\050\100\001\002\000" +
                "\010\025\uffe0\034\uffe0\035\uffe0\001\002\000\010\025\uffde" +
                "\034\uffde\035\uffde\001\002\000\010\025\uffdf\034\uffdf\035" +
                "\uffdf\001\002\000\010\025\uffe6\034\uffe6\035\uffe6\001\002" +
                "\000\010\025\uffdd\034\uffdd\035\uffdd\001\002\000\010\025" +
                "\111\034\110\035\112\001\002\000\004\024\103\001\002" +
                "\000\006\046\105\052\104\001\002\000\004\025\107\001" +
                "\002\000\004\025\106\001\002\000\010\025\uffe1\034\uffe1" +
                "\035\uffe1\001\002\000\010\025\uffe2\034\uffe2\035\uffe2\001" +
                "\002\000\004\027\004\001\002\000\012\002\ufff9\010\ufff9" +
                "\011\ufff9\025\ufff9\001\002\000\014\043\074\044\076\045" +
                "\102\047\075\050\100\001\002\000\010\025\uffe5\034\uffe5" +
                "\035\uffe5\001\002\000\006\025\116\035\117\001\002\000" +
                "\006\025\uffe4\035\uffe4\001\002\000\012\002\ufffa\010\ufffa" +
                "\011\ufffa\025\ufffa\001\002\000\004\027\004\001\002\000" +
                "\006\025\uffe3\035\uffe3\001\002\000\004\030\122\001\002" +
                "\000\004\034\uffdc\001\002\000\012\026\134\030\uffd5\031" +
                "\uffd5\032\uffd5\001\002\000\010\030\uffd8\031\uffd8\032\uffd8" +
                "\001\002\000\010\030\127\031\130\032\126\001\002\000" +
                "\004\051\132\001\002\000\036\004\uffdb\005\uffdb\006\uffdb" +
                "\007\uffdb\012\uffdb\013\uffdb\014\uffdb\015\uffdb\016\uffdb\017" +
                "\uffdb\020\uffdb\021\uffdb\025\uffdb\035\uffdb\001\002\000\004" +
                "\051\123\001\002\000\010\030\uffd9\031\uffd9\032\uffd9\001" +
                "\002\000\004\030\133\001\002\000\036\004\uffda\005\uffda" +
                "\006\uffda\007\uffda\012\uffda\013\uffda\014\uffda\015\uffda\016" +
                "\uffda\017\uffda\020\uffda\021\uffda\025\uffda\035\uffda\001\002" +
                "\000\006\033\136\052\135\001\002\000\010\030\uffd7\031" +
                "\uffd7\032\uffd7\001\002\000\010\030\uffd6\031\uffd6\032\uffd6" +
                "\001\002"});
            // The reduce-goto table is unpacked last; if any earlier step throws, none of the
            // three tables is assigned and the class fails to initialize.
            _reduce_table = unpackFromStrings(new String[]{
                "\000\134\000\014\005\007\006\012\007\010\010\004\014" +
                "\005\001\001\000\006\003\123\004\124\001\001\000\002" +
                "\001\001\000\002\001\001\000\002\001\001\000\010\012" +
                "\030\013\041\015\035\001\001\000\002\001\001\000\002" +
                "\001\001\000\004\016\017\001\001\000\010\005\007\006" +
                "\014\014\005\001\001\000\004\016\017\001\001\000\002" +
                "\001\001\000\002\001\001\000\010\005\007\006\021\014" +
                "\005\001\001\000\002\001\001\000\004\016\017\001\001" +
                "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
                "\002\001\001\000\010\012\030\013\041\015\066\001\001" +
                "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
                "\002\001\001\000\002\001\001\000\002\001\001\000\006" +
                "\010\047\011\043\001\001\000\002\001\001\000\002\001" +
                "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
                "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
                "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
                "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
                "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
                "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
                "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
                "\001\001\000\004\022\071\001\001\000\002\001\001\000" +
                "\002\001\001\000\006\017\076\020\100\001\001\000\002" +
                "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
                "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
                "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
                "\002\001\001\000\002\001\001\000\006\005\114\021\113" +
                "\001\001\000\002\001\001\000\004\017\112\001\001\000" +
                "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
                "\001\001\000\004\005\117\001\001\000\002\001\001\000" +
                "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
                "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
                "\001\000\004\003\130\001\001\000\002\001\001\000\002" +
                "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
                "\001\000\002\001\001"});
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check. Any Throwable, checked ones included, leaves the initializer, where the JVM
            // wraps an Exception in ExceptionInInitializerError and later uses of the class fail.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pairs an operator code with a negation flag; both fields are package-private, so code in
     * this package can set m_bNegated after construction.
     */
    public static class FullOp {
        /**
         * Always false after construction; the only way it changes is a direct field write.
         */
        boolean m_bNegated;
        /**
         * Holds the operator code passed to the constructor as an Integer.
         */
        int m_op;
        private static final JoinPoint.StaticPart ajc$tjp_0;

        static {
            try {
                Factory factory = new Factory("Parser.java",
                        Class.forName("com.ibm.ccd.serialized.parser.Parser$FullOp"));
                ajc$tjp_0 = factory.makeSJP("constructor-execution",
                        factory.makeConstructorSig("1", "com.ibm.ccd.serialized.parser.Parser$FullOp",
                        "java.lang.Integer:", "", ""), 242);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Carries its own join-point descriptor and static initializer because it is a separate
         * class with its own tracing.
         */
        public FullOp(Integer op) {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf()
                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                        Factory.makeJP(ajc$tjp_0, this, this, op));
            }
            m_bNegated = false;
            // Auto-unboxing the Integer throws a NullPointerException if op is null, after the
            // before-hook has already run.
            m_op = op;
        }

        /** Rethrows any throwable without declaring it. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because T is inferred as an unchecked type at the call site, the cast is unchecked
            // and erased, so the original Throwable is thrown as is without a throws clause; the
            // RuntimeException return type only lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Works like the copy in FullOp: erasure makes the cast a no-op, so any Throwable, checked
        // or not, propagates unchanged to the static initializer's caller.
        throw (T) thrown;
    }
}
