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
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this));
        }
    }

    /** Constructor which sets the default scanner. */
    public Parser(Scanner s) {
        super(s);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_1, this, this, s));
        }
    }

    /** Production table. */
    protected static final short[][] _production_table;

    public short[][] production_table() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_2, this, this));
        }
        short[][] table = _production_table;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(table, ajc$tjp_2);
        }
        return table;
    }

    /** Action table. */
    protected static final short[][] _action_table;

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

    public ISimplePredicate m_query;

    /** Action encapsulation object initializer. */
    protected void init_actions() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_5, this, this));
        }
        action_obj = new CUPParseractions(this);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
        }
    }

    /** Invoke a user supplied parse action. */
    public Symbol do_action(int act_num, lr_parser parser, Stack stack, int top) throws Exception {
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
                Symbol result = action_obj.CUPParserdo_action(act_num, parser, stack, top);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                            ajc$tjp_6);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_6);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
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
            Factory factory = new Factory("Parser.java", Class.forName("com.ibm.ccd.serialized.parser.Parser"));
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
            _production_table = unpackFromStrings(new String[]{""});
            _action_table = unpackFromStrings(new String[]{""});
            _reduce_table = unpackFromStrings(new String[]{""});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static class FullOp {
        boolean m_bNegated;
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

        public FullOp(Integer op) {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf()
                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                        Factory.makeJP(ajc$tjp_0, this, this, op));
            }
            m_bNegated = false;
            m_op = op;
        }

        /** Rethrows any throwable without declaring it. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
