package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Get a preview of an entry's text for a specific AttrPath. This will
 * depend on view. 
 */
public class GenPreviewEntryAttribOperation extends COperation {

      private final static Logger logger = Logger.getLogger(GenPreviewEntryAttribOperation.class.getName());

      /**
       * Entry.
       * Default Role:null
       * Valid Types:[com.ibm.ccd.element.interfaces.IEntry]
       */
      protected IOperation m_iopEntry;

      /**
       * Entry attribute path with view info.
       * Default Role:null
       * Valid Types:[java.lang.String]
       */
      protected IOperation m_iopSEntryAttribPath;

      /**
       * Constructor; the operands are set later in _init().
       *
       */
      public GenPreviewEntryAttribOperation()
      {
          super();

          this.m_iopEntry = null ;
          this.m_iopSEntryAttribPath = null ;

      }  // end of ctor

      /**
       * Initialise this operation.  The args are what
       * have been found and should match any expectation
       * of arg number and type.
       */
      protected void _init(final ArrayList al)
              throws AustinException
      {

          // Argument order is fixed: index 0 is the entry and index 1 the path. A list with fewer
          // than two items throws IndexOutOfBoundsException.
          m_iopEntry = (IOperation)al.get(0);

          m_iopSEntryAttribPath = (IOperation)al.get(1);


      }  // end of _init()


      @Override
      protected Object _invoke(final HashMap hmContext)
            throws AustinException
      {

        /** Declare variable for Entry this is the one of the args **/
        IEntry entry  = null;

        /** Declare variable for Entry attribute path with view info this is the one of the args **/
        String sEntryAttribPath  = null;

        /** The Entry operand is evaluated only if it is set **/
        if ( m_iopEntry != null)
        {
          // The cast fails with ClassCastException if the operand yields anything other than an
          // IEntry. A null result passes through unchanged.
          entry = (IEntry)m_iopEntry.invoke(hmContext );
        } // end of if ( m_iopEntry != null)


        /** The Entry attribute path with view info operand is evaluated only if it is set **/
        if ( m_iopSEntryAttribPath != null)
        {
          sEntryAttribPath = (String)m_iopSEntryAttribPath.invoke(hmContext );
        } // end of if ( m_iopSEntryAttribPath != null)


        // Interpreted and generated runs both go through the static execute, so they behave the
        // same.
        return execute(hmContext, entry, sEntryAttribPath );



      } // end of invoke()


      /**
       * The actual method is in this static one
       *  which models the Java code created.
       */
      public static Object execute(final HashMap hmContext, IEntry entry, String sEntryAttribPath)
            throws AustinException
      {
           Object rc = null;

           // The context is read from the map under the db key. If that key is absent, null is
           // passed on.
           AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
           rc = ScriptOperationsEntry.previewEntryAttrib(hmContext, entry, sEntryAttribPath, ctx);

           return rc;
        
    } // end of execute()


      public String getReturnType() {
        String result = null;
        
        return result;
      }


      public String getJava() {
        /**
         * Generate the java code for this operation from its expression
         * representation. This is what it will do & should map to the
         * expression.
         */
        // Generate code as optional value or null
        String sEntry  = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
        // An unset operand becomes the literal null, the same value _invoke passes when that
        // operand is missing.
        String sAttribPath  = (m_iopSEntryAttribPath == null) ? "null" : m_iopSEntryAttribPath.getJava();

        StringBuffer sb = new StringBuffer();
        // The text must match the execute signature and argument order, since generated code calls
        // it in place of _invoke. With operands "e" and "p" it reads:
        // GenPreviewEntryAttribOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IEntry) e, (String) p).
        sb.append("GenPreviewEntryAttribOperation.execute(hmContext");
        sb.append(" , (com.ibm.ccd.element.interfaces.IEntry) ");
        sb.append(sEntry +", (String) "+sAttribPath+"");
        sb.append(")");
        return sb.toString();

      }


      public HashSet getImports() {

        // These are added to the superclass imports. The HashSet keeps each name only once.
        HashSet hs = super.getImports();

        hs.add("com.ibm.ccd.element.common.AbstractEntry");
        hs.add("com.ibm.ccd.element.common.AttrPath");
        hs.add("com.ibm.ccd.element.interfaces.INode");
        hs.add("com.ibm.ccd.element.view.AttrView");
        hs.add("com.ibm.ccd.common.enums.gen.BasicTypeEnum");

        // No more imports
        return hs;

      }

}  // end of class
