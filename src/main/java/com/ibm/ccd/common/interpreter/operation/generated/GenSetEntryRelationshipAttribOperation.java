/*
 * Runs a script step that sets a relationship attribute on an entry from four argument operations:
 * the entry, an attribute path, a related-item catalog and that item's primary key. `_init` stores
 * the four child operations by position. `_invoke` evaluates each child against the context map
 * and hands the results to the static `execute`, which delegates to
 * `ScriptOperationsEntry.setEntryRelationshipAttrib`. `getJava` emits a source expression calling
 * that same `execute`, so interpreted and emitted code reach one shared path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

public class GenSetEntryRelationshipAttribOperation extends com.ibm.ccd.common.interpreter.operation.COperation {
    private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribOperation.class.getName());
    
    /**
     * All four children start null and stay so until `_init` runs; `_invoke` and `getJava` both
     * accept null children.
     */
    public GenSetEntryRelationshipAttribOperation() {
        m_iopEntry = null;
        m_iopSEntryAttribPath = null;
        m_iopRelatedItemCtg = null;
        m_iopSRelatedItemPrimaryKey = null;
        
    }
    
    /**
     * The list must hold at least four elements in the order entry, path, catalog, key. A shorter
     * list throws `IndexOutOfBoundsException`, and extra elements are ignored. A null element is
     * kept and later yields a null argument.
     */
    protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException {
        m_iopEntry = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
        m_iopSEntryAttribPath = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(1);
        m_iopRelatedItemCtg = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(2);
        m_iopSRelatedItemPrimaryKey = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(3);
    }
    
    protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
        com.ibm.ccd.element.interfaces.IEntry entry;
        java.lang.String sEntryAttribPath;
        com.ibm.ccd.content.interfaces.ICatalog relatedItemCtg;
        java.lang.String sRelatedItemPrimaryKey;
        
        // Children are evaluated in argument order. A child whose result has the wrong runtime
        // type fails here with `ClassCastException`, before `execute` runs.
        entry = ((m_iopEntry != null)?(com.ibm.ccd.element.interfaces.IEntry)m_iopEntry.invoke(hmContext):null);
        sEntryAttribPath = ((m_iopSEntryAttribPath != null)?(java.lang.String)m_iopSEntryAttribPath.invoke(hmContext):null);
        relatedItemCtg = ((m_iopRelatedItemCtg != null)?(com.ibm.ccd.content.interfaces.ICatalog)m_iopRelatedItemCtg.invoke(hmContext):null);
        sRelatedItemPrimaryKey = ((m_iopSRelatedItemPrimaryKey != null)?(java.lang.String)m_iopSRelatedItemPrimaryKey.invoke(hmContext):null);
        
        
        return GenSetEntryRelationshipAttribOperation.execute (hmContext  , (com.ibm.ccd.element.interfaces.IEntry)entry  , (java.lang.String)sEntryAttribPath  , (com.ibm.ccd.content.interfaces.ICatalog)relatedItemCtg  , (java.lang.String)sRelatedItemPrimaryKey  );
    }
    
    /**
     * This method is static so the emitted Java can call it without an instance. The context is
     * read under the `CTX_ENUM.db` key; if the map lacks it, `ctx` is passed on as null.
     */
    public static Object execute (java.util.HashMap hmContext  , com.ibm.ccd.element.interfaces.IEntry entry  , java.lang.String sEntryAttribPath  , com.ibm.ccd.content.interfaces.ICatalog relatedItemCtg  , java.lang.String sRelatedItemPrimaryKey  ) throws com.ibm.ccd.common.error.AustinException {
        com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
        Object returnValue = null;
        returnValue = com.ibm.ccd.common.script.ScriptOperationsEntry.setEntryRelationshipAttrib(hmContext, entry , sEntryAttribPath , relatedItemCtg , sRelatedItemPrimaryKey , ctx);
        return returnValue;
    }
    
    /**
     * This method always returns null.
     */
    public java.lang.String getReturnType() {
        java.lang.String retType = null;
        return retType;
    }
    
    public java.lang.String getJava() {
        java.lang.String retJava = null;
        java.lang.String JavaEntry = null;
        java.lang.String JavaSEntryAttribPath = null;
        java.lang.String JavaRelatedItemCtg = null;
        java.lang.String JavaSRelatedItemPrimaryKey = null;
        
        // A missing child is written as the literal `null`, so the call text stays well formed.
        // For example, with no key child the output ends in `(String) null)`.
        JavaEntry = (m_iopEntry==null?"null":m_iopEntry.getJava());
        JavaSEntryAttribPath = (m_iopSEntryAttribPath==null?"null":m_iopSEntryAttribPath.getJava());
        JavaRelatedItemCtg = (m_iopRelatedItemCtg==null?"null":m_iopRelatedItemCtg.getJava());
        JavaSRelatedItemPrimaryKey = (m_iopSRelatedItemPrimaryKey==null?"null":m_iopSRelatedItemPrimaryKey.getJava());
        
        
        StringBuffer sb = new StringBuffer();
        // The casts mirror those in `_invoke`. The emitted call expects a variable named
        // `hmContext` in scope where it is placed.
        sb.append("GenSetEntryRelationshipAttribOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) ");
        sb.append(JavaEntry);
        sb.append(", (String) ");
        sb.append(JavaSEntryAttribPath);
        sb.append(", (com.ibm.ccd.content.interfaces.ICatalog) ");
        sb.append(JavaRelatedItemCtg);
        sb.append(", (String) ");
        sb.append(JavaSRelatedItemPrimaryKey);
        sb.append(")");
        retJava = sb.toString();
        return retJava;
    }
    
    /**
     * Extends the parent's import set with two class names for the emitted source.
     */
    public java.util.HashSet getImports() {
        java.util.HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.content.controls.RelationshipCtrl");
        imports.add("com.ibm.ccd.common.util.Checks");
        return imports;
    }
    
    /**
     * Child operations set by `_init`, one per argument of `execute`.
     */
    protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopEntry;
    protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSEntryAttribPath;
    protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopRelatedItemCtg;
    protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSRelatedItemPrimaryKey;
    
}
