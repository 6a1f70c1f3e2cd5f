/*
 * Holds five integer ids as one mutable value object with a getter and setter per id, plus a text
 * dump and a field-by-field copy. Both constructors and every accessor first ask
 * WPCAllTracing.ajc$if_1() whether tracing is on, and only then build a join point and pass it to
 * the WPCAllNonSensitiveTracing aspect before the body runs; getters and setters report again
 * after the body. The static initializer builds the twelve join point descriptors these calls use,
 * and class initialization finishes before any constructor or accessor can run. A shared
 * zero-length EMPTY_ARRAY lets callers return no instances without allocating.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementing Cloneable is what lets Object.clone in clone() copy an instance instead of throwing
 * CloneNotSupportedException.
 */
public class GenCtgScaSelectedCategory implements java.lang.Cloneable 
{
		/** Empty GenCtgScaSelectedCategory array */
		public static final GenCtgScaSelectedCategory[] EMPTY_ARRAY = new GenCtgScaSelectedCategory[]{};
    
	/**
	 * Each of the five ids is a plain int with no range check; the constructors start them at -1,
	 * not Java's default 0.
	 */
	protected int m_companyId;
	protected int m_selectionId;
	protected int m_catalogId;
	protected int m_catTreeId;
	protected int m_categoryId;

	/**
	 * Leaves all five ids at -1, so a fresh instance can be told apart from one whose ids were set
	 * to zero.
	 */
	public GenCtgScaSelectedCategory()
	{
	    // The guard keeps the join point allocation off the path when tracing is disabled; the
	    // constructor body runs either way.
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
	    }
	
		m_companyId = -1;
		m_selectionId = -1;
		m_catalogId = -1;
		m_catTreeId = -1;
		m_categoryId = -1;
	}
	
	/**
	 * Accepts any int for every id, negatives included, and keeps the argument order companyId,
	 * selectionId, catalogId, catTreeId, categoryId.
	 */
	public GenCtgScaSelectedCategory(int companyId, int selectionId, int catalogId, int catTreeId, int categoryId)
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        // The ids are boxed into an Object array only inside the guard, so the aspect can show
	        // argument values without untraced calls paying for boxing.
	        Object[] args = new Object[5];
	        args[0] = Conversions.intObject(companyId);
	        args[1] = Conversions.intObject(selectionId);
	        args[2] = Conversions.intObject(catalogId);
	        args[3] = Conversions.intObject(catTreeId);
	        args[4] = Conversions.intObject(categoryId);
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, args));
	    }
	
		m_companyId = -1;
		m_selectionId = -1;
		m_catalogId = -1;
		m_catTreeId = -1;
		m_categoryId = -1;

		// The arguments replace the -1 values just written, so the finished object holds exactly
		// what the caller passed.
		this.m_companyId = companyId;
		this.m_selectionId = selectionId;
		this.m_catalogId = catalogId;
		this.m_catTreeId = catTreeId;
		this.m_categoryId = categoryId;
	}
	
	/**
	 * Returns the stored company id; the value is kept in a local first so the after-returning
	 * trace can report it before it is returned.
	 */
	public int getCompanyId()
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
	    }
		
		// Every getter below follows this shape: trace on entry, read the field into
		// tmp_return_value, trace the result, then return it.
		int tmp_return_value;
	
	    tmp_return_value = this.m_companyId; 
		
	    // The flag is read again rather than cached from the entry check, so a change in tracing
	    // state between the two calls can give an exit trace without an entry trace or the
	    // reverse.
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(tmp_return_value), ajc$tjp_2);
	    }
		
		return tmp_return_value;
	}
	

	/**
	 * Stores any int with no validation; the after-returning advice gets only the descriptor,
	 * since a void method has no value to report.
	 */
	public void setCompanyId( int companyId)
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this, (Object) Conversions.intObject(companyId)));
	    }
		
	    this.m_companyId = companyId;
		
	    // The exit trace fires only when the assignment completes, which for an int field
	    // assignment is every time.
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
	    }
    }	

	/**
	 * Same traced read as getCompanyId, using the ajc$tjp_4 descriptor.
	 */
	public int getSelectionId()
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
	    }
		
		int tmp_return_value;
	
	    tmp_return_value = this.m_selectionId; 
		
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(tmp_return_value), ajc$tjp_4);
	    }
		
		return tmp_return_value;
	}
	

	/**
	 * Same traced write as setCompanyId, using the ajc$tjp_5 descriptor.
	 */
	public void setSelectionId( int selectionId)
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, (Object) Conversions.intObject(selectionId)));
	    }
		
	    this.m_selectionId = selectionId;
		
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
	    }
    }	

	/**
	 * Each accessor passes its own descriptor field, so traces name the method that ran; pairing a
	 * method with the wrong descriptor would mislabel its traces.
	 */
	public int getCatalogId()
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
	    }
		
		int tmp_return_value;
	
	    tmp_return_value = this.m_catalogId; 
		
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(tmp_return_value), ajc$tjp_6);
	    }
		
		return tmp_return_value;
	}
	

	public void setCatalogId( int catalogId)
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, (Object) this, (Object) this, (Object) Conversions.intObject(catalogId)));
	    }
		
	    this.m_catalogId = catalogId;
		
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
	    }
    }	

	public int getCatTreeId()
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
	    }
		
		int tmp_return_value;
	
	    tmp_return_value = this.m_catTreeId; 
		
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(tmp_return_value), ajc$tjp_8);
	    }
		
		return tmp_return_value;
	}
	

	public void setCatTreeId( int catTreeId)
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, (Object) Conversions.intObject(catTreeId)));
	    }
		
	    this.m_catTreeId = catTreeId;
		
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
	    }
    }	

	/**
	 * The last accessor pair uses ajc$tjp_10 and ajc$tjp_11.
	 */
	public int getCategoryId()
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
	    }
		
		int tmp_return_value;
	
	    tmp_return_value = this.m_categoryId; 
		
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(tmp_return_value), ajc$tjp_10);
	    }
		
		return tmp_return_value;
	}
	

	public void setCategoryId( int categoryId)
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this, (Object) Conversions.intObject(categoryId)));
	    }
		
	    this.m_categoryId = categoryId;
		
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
	    }
    }	

	/**
	 * Reads the fields directly, so building the text fires no accessor traces. With companyId 5
	 * and the rest at -1 the result starts "<== object 'GenCtgScaSelectedCategory'", then puts
	 * each field on its own line indented four spaces, such as "m_companyId = '5'", and ends with
	 * a line "==>".
	 */
	public String toString()
	{
		return (new StringBuilder()).  
			        append("<== object 'GenCtgScaSelectedCategory'\n    ").
		            append("m_companyId = '").append(m_companyId).append("'\n    ").
		            append("m_selectionId = '").append(m_selectionId).append("'\n    ").
		            append("m_catalogId = '").append(m_catalogId).append("'\n    ").
		            append("m_catTreeId = '").append(m_catTreeId).append("'\n    ").
		            append("m_categoryId = '").append(m_categoryId).append("'\n").
		            append("==>\n").toString();
	}

	/**
	 * Object.clone copies the five int fields one by one, so the copy shares no state with the
	 * original and changing one never changes the other.
	 */
	public Object clone() throws CloneNotSupportedException
	{
	    try
        {
	        // The class implements Cloneable, so this call does not hit the not-cloneable case of
	        // Object.clone.
	        return super.clone();
        }
	    catch(Exception e)
        {
	        // The exception is passed to the exception-tracing aspect before it is rethrown.
	        WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        // Only CloneNotSupportedException or unchecked exceptions can arrive here, so
	        // rethrowing the caught Exception still fits the declared throws clause.
	        throw e;    
	    }
	}
	
	/**
	 * Each descriptor is final and is set once in the static initializer, and the tracing calls
	 * hand it to Factory.makeJP or straight to the aspect.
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

    // Join point descriptors passed to the tracing aspects
    static
    {
        try
        {
            // Class.forName can throw a checked ClassNotFoundException, which is why the whole
            // setup sits in a try that catches Throwable.
            Factory factory = new Factory("GenCtgScaSelectedCategory.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory"));
            // Each makeSJP call pairs a join point kind with a signature in which parameter types
            // and names are colon-separated lists and the return type is given as text; the final
            // integer is passed on as given.
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "", "", ""), 43);
            ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "int:int:int:int:int:", "companyId:selectionId:catalogId:catTreeId:categoryId:", ""), 49);
            // The order of these assignments does not matter, since nothing reads the descriptors
            // until the class is initialized.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryId", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "", "", "", "int"), 122);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryId", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "int:", "categoryId:", "", "void"), 129);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "", "", "", "int"), 66);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "int:", "companyId:", "", "void"), 73);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectionId", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "", "", "", "int"), 80);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSelectionId", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "int:", "selectionId:", "", "void"), 87);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatalogId", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "", "", "", "int"), 94);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatalogId", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "int:", "catalogId:", "", "void"), 101);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatTreeId", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "", "", "", "int"), 108);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatTreeId", "com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory", "int:", "catTreeId:", "", "void"), 115);
        }
        catch (Throwable thrown)
        {
            // A static initializer cannot throw a checked exception directly; sneakyThrow gets the
            // original throwable past that rule unchanged, and the JVM then fails class
            // initialization, wrapping any non-Error throwable in an ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so no check takes place and the original throwable
        // is thrown as-is; the declared return type only lets callers write "throw
        // sneakyThrow(...)", and the method never returns normally.
        throw (T) thrown;
    }
}
