/*
 * Implements an interpreter operation that sets the height of an Excel cell font, and can also
 * write itself out as an equivalent Java call. _init takes two child operations in a fixed order:
 * the cell font first, then the height. _invoke evaluates those children against the shared
 * context map and passes the results to the static execute, which checks them and applies the
 * height. getJava builds the same call as Java source text from each child's own getJava output,
 * and getImports passes the parent's import set through. Each method reports entry, return and
 * thrown exceptions to the tracing aspects through the join-point descriptors built when the class
 * loads.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Operation that sets the font height of an Excel cell font.
 * It takes the cell font and the font height as parameters and returns nothing useful.
 */
public class GenSetFontHeightOperation extends COperation
{
    // Operation data members
    protected IOperation        m_iopCellFont;
    /**
     * Second child, which supplies the height. Like the cell font child, it stays null until _init
     * runs. A null child makes _invoke pass null to execute and makes getJava write the text null.
     */
    protected IOperation        m_iopIheight;
    
    // Static join points used for tracing
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * There is one descriptor per traced member: 0 the constructor, 1 _init, 2 _invoke, 3 execute,
     * 4 getReturnType, 5 getJava, 6 getImports. Each hook call below must pass the descriptor of
     * its own member, or its traces are credited to a different member.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    
    /**
     * Runs once when the class loads, so every descriptor exists before any instance is built or
     * the static execute is first called.
     */
    static
    {
        Factory factory = new Factory ( "GenSetFontHeightOperation.java", GenSetFontHeightOperation.class );
        ajc$tjp_0 = factory.makeSJP ( "constructor-execution",
                factory.makeConstructorSig ( "1",
                "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontHeightOperation", "", "", "" ), 29 );
        ajc$tjp_1 = factory.makeSJP ( "method-execution",
                factory.makeMethodSig ( "4", "_init",
                "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontHeightOperation",
                "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void" ), 34 );
        ajc$tjp_2 = factory.makeSJP ( "method-execution",
                factory.makeMethodSig ( "4", "_invoke",
                "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontHeightOperation",
                "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object" ),
                45 );
        ajc$tjp_3 = factory.makeSJP ( "method-execution",
                factory.makeMethodSig ( "9", "execute",
                "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontHeightOperation",
                "java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelCellFont:java.lang.Integer:",
                "hmContext:cellFont:iheight:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object" ), 59 );
        ajc$tjp_4 = factory.makeSJP ( "method-execution",
                factory.makeMethodSig ( "1", "getReturnType",
                "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontHeightOperation", "", "", "",
                "java.lang.String" ), 92 );
        ajc$tjp_5 = factory.makeSJP ( "method-execution",
                factory.makeMethodSig ( "1", "getJava",
                "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontHeightOperation", "", "", "",
                "java.lang.String" ), 97 );
        ajc$tjp_6 = factory.makeSJP ( "method-execution",
                factory.makeMethodSig ( "1", "getImports",
                "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontHeightOperation", "", "", "",
                "java.util.HashSet" ), 111 );
    }
    
    // Constructor
    public GenSetFontHeightOperation ()
    {
        //Trace start
        if ( WPCAllTracing.ajc$if_1 ( ) )
        {
            
        // A hook runs only when WPCAllTracing.ajc$if_1 returns true. The check is repeated at
        // every hook, so switching tracing on during a call can record an exit with no matching
        // entry.
        WPCAllNonSensitiveTracing.aspectOf ( ).ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e ( this, Factory.makeJP ( ajc$tjp_0, this, this ) ) ;
        }
        // Init operation data members to null
        m_iopCellFont = null;
        // Both children start as null, so an operation that never went through _init calls execute
        // with nulls and fails with its AustinException.
        m_iopIheight = null;
    }
    
    // Initialize this operation
    @SuppressWarnings( "unchecked" )
    protected void _init ( ArrayList al ) throws AustinException
    {
        try
        {
            try
            {
                //Trace start
                if ( WPCAllTracing.ajc$if_1 ( ) )
                {
                    
                WPCAllNonSensitiveTracing.aspectOf ( ).ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e ( this, Factory.makeJP ( ajc$tjp_1, this, this, al ) ) ;
                }
                // Store the operation data members
                m_iopCellFont = (IOperation) al.get ( 0 );
                // The list must hold at least two entries, in this order: cell font at index 0 and
                // height at index 1. A shorter list throws IndexOutOfBoundsException, and an entry
                // that is not an IOperation throws ClassCastException; the catches below report
                // both and rethrow them. Extra entries are ignored.
                m_iopIheight = (IOperation) al.get ( 1 );
                // Trace end
                
                if ( WPCAllTracing.ajc$if_1 ( ) )
                {
                    
                WPCAllNonSensitiveTracing.aspectOf ( ).ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058 ( ajc$tjp_1 ) ;
                }
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1 ( ) )
                {
                    
                WPCAllNonSensitiveTracing.aspectOf ( ).ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 ( e, ajc$tjp_1 ) ;
                }
                // The inner catch reports to per-method tracing only when tracing is on. It then
                // rethrows, so the outer catch also hands the exception to exception tracing.
                throw e;
            }
        }
        catch ( Exception e )
        {
            // Exception tracing runs for every failure, whether or not regular tracing is on, and
            // the same exception then propagates unchanged.
            WPCAllExceptionTracing.aspectOf ( ).ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 ( e ) ;
            throw e;
        }
    }
    
    // Invoke this operation using the given context
    protected Object _invoke ( HashMap hmContext ) throws AustinException
    {
        try
        {
            try
            {
                //Trace start
                if ( WPCAllTracing.ajc$if_1 ( ) )
                {
                    
                WPCAllNonSensitiveTracing.aspectOf ( ).ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e ( this, Factory.makeJP ( ajc$tjp_2, this, this, hmContext ) ) ;
                }
                // Get the function parameters
                IExcelCellFont cellFont = null;
                // The children run in this order, cell font then height, both against the same
                // context map. Any change the first makes to the map is seen by the second.
                if ( m_iopCellFont != null )
                    cellFont = (IExcelCellFont) m_iopCellFont.invoke ( hmContext );
                Integer iheight = null;
                // If the height child returns something other than an Integer, this line fails
                // with ClassCastException. A null child or a null result leaves iheight null, and
                // execute then rejects it.
                if ( m_iopIheight != null )
                    iheight = (Integer) m_iopIheight.invoke ( hmContext );
                // Execute this operation
                
                Object ret = execute ( hmContext, cellFont, iheight );
                // Trace end
                
                if ( WPCAllTracing.ajc$if_1 ( ) )
                {
                    
                WPCAllNonSensitiveTracing.aspectOf ( ).ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed ( ret, ajc$tjp_2 ) ;
                }
                // This is always null on success, because execute returns null whenever it does
                // not throw.
                return ret;
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1 ( ) )
                {
                    
                WPCAllNonSensitiveTracing.aspectOf ( ).ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 ( e, ajc$tjp_2 ) ;
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf ( ).ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 ( e ) ;
            throw e;
        }
    }
    
    /**
     * Executes the operation.
     * @param hmContext The context for this operation.  Never used.
     * @param cellFont The cell font for which to set the font height.
     * @param iheight The font height.
     * @return Nothing useful, as denoted by the return type.
     * @throws AustinException if the cell font or the height is null.
     */
    public static Object execute (HashMap hmContext, IExcelCellFont cellFont, Integer iheight )
                throws AustinException
    {
        try
        {
            try
            {
                //Trace start
                if ( WPCAllTracing.ajc$if_1 ( ) )
                {
                    
                // execute is static and has no instance, so the join point carries null for this
                // and for target, with the three arguments passed as an array.
                WPCAllNonSensitiveTracing.aspectOf ( ).ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 ( Factory.makeJP ( ajc$tjp_3, null, null, new Object[] { hmContext, cellFont, iheight } ) ) ;
                }
                // Both checks run before the font is touched, so a rejected call leaves the font
                // unchanged. The font is checked first, so when both values are null the message
                // names the font.
                if ( cellFont == null )
                {
                    throw new AustinException ( "ExcelCellFont::setFontHeight was called on a null ExcelCellFont object" );
                }
                if ( iheight == null )
                {
                    throw new AustinException ( "ExcelCellFont::setFontHeight was called with a null height." );
                }
                // Sets the font height for the given font
                cellFont.setFontHeight( new Short( (short) iheight.intValue() ) );
                
                // The cast to short above keeps only the low 16 bits of the int, with no range
                // check. 300 stays 300, 40000 becomes 40000 - 65536 = -25536, and 70000 becomes
                // 70000 - 65536 = 4464. After a successful set, execute always returns null.
                Object ret = null;
                // Trace exit
                if ( WPCAllTracing.ajc$if_1 ( ) )
                {
                    
                WPCAllNonSensitiveTracing.aspectOf ( ).ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed ( ret, ajc$tjp_3 ) ;
                }
                return ret;
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1 ( ) )
                {
                    
                WPCAllNonSensitiveTracing.aspectOf ( ).ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 ( e, ajc$tjp_3 ) ;
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf ( ).ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 ( e ) ;
            throw e;
        }
    }
    
    /**
     * Returns null whether tracing is on or off; the surrounding hooks only report that null.
     */
    public String getReturnType ()
    {
        //Trace start
        if ( WPCAllTracing.ajc$if_1 ( ) )
        {
            
        WPCAllNonSensitiveTracing.aspectOf ( ).ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e ( this, Factory.makeJP ( ajc$tjp_4, this, this ) ) ;
        }
        String ret = null;
        
        // Trace end
        if ( WPCAllTracing.ajc$if_1 ( ) )
        {
            
        WPCAllNonSensitiveTracing.aspectOf ( ).ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed ( ret, ajc$tjp_4 ) ;
        }
        return ret;
    }
    
    public String getJava ()
    {
        //Trace start
        if ( WPCAllTracing.ajc$if_1 ( ) )
        {
            
        WPCAllNonSensitiveTracing.aspectOf ( ).ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e ( this, Factory.makeJP ( ajc$tjp_5, this, this ) ) ;
        }
        // A missing child is written as the text null, so the generated call still has all three
        // arguments.
        String strCellFont = "null";
        if ( m_iopCellFont != null )
        {
            strCellFont = m_iopCellFont.getJava();
        }
        String strIheight = "null";
        if ( m_iopIheight != null )
        {
            strIheight = m_iopIheight.getJava();
        }
        StringBuffer sbReturn = new StringBuffer();
        // The context argument is written as the literal name hmContext, so the Java code that
        // receives this text must declare a variable with that name. For children that write a and
        // b, the result is GenSetFontHeightOperation.execute(hmContext ,
        // (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) a, (java.lang.Integer) b), with a
        // space before the first comma only.
        sbReturn.append ( "GenSetFontHeightOperation.execute(" + "hmContext" );
        sbReturn.append ( " , " );
        // The explicit casts make each written argument match the parameter type of execute,
        // whatever static type the child's expression has.
        sbReturn.append ( "(" + "com.ibm.ccd.common.excel.interfaces.IExcelCellFont" + ") " );
        sbReturn.append ( strCellFont );
        sbReturn.append ( ", " );
        sbReturn.append ( "(" + "java.lang.Integer" + ") " );
        sbReturn.append ( strIheight );
        
        sbReturn.append( ")" );
        
        String ret = sbReturn.toString();
        
        // Trace end
        if ( WPCAllTracing.ajc$if_1 ( ) )
        {
            
        WPCAllNonSensitiveTracing.aspectOf ( ).ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed ( ret, ajc$tjp_5 ) ;
        }
        return ret;
    }
    
    public HashSet getImports() {
        //Trace start
        if ( WPCAllTracing.ajc$if_1 ( ) )
        {
            
        WPCAllNonSensitiveTracing.aspectOf ( ).ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e ( this, Factory.makeJP ( ajc$tjp_6, this, this ) ) ;
        }
        // Nothing is added to the set from COperation. The cast types in getJava are fully
        // qualified; only GenSetFontHeightOperation itself is written by its simple name.
        HashSet imports = super.getImports();
        
        HashSet ret = imports;
        
        // Trace end
        if ( WPCAllTracing.ajc$if_1 ( ) )
        {
            
        WPCAllNonSensitiveTracing.aspectOf ( ).ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed ( ret, ajc$tjp_6 ) ;
        }
        return ret;
    }
    
    // Used for logging
    private static Logger logger = Logger.getLogger ( GenSetFontHeightOperation.class.getName ( ) );
}
