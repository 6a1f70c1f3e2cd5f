package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;

import org.aspectj.runtime.reflect.Factory;

/**
 *
 * This class is an event handler that checks a check box.
 */
public class CheckboxEventHandler extends JSEventHandler {

	/****************************************************************************/
	/* Class Level Constants */
	/****************************************************************************/
	
	/** Standard copyright notice. */
	
	public static final String copyright = 
		"Licensed Material - Property of Example , 5724-I68. "
		+ "Copyright Example Corp. 2000, 2007 "
		+ "- All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
		+ "Schedule Contract with Example Corp.";
	  
	
	/** RCS revision information */
	
	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/CheckboxEventHandler.java#1 $";
	
	/** RCS tag information */

	private static final String cvsTagName = "$Name$";
	
	/** The check box which this event handler controls. */
	
	private CheckboxInputCtrl _checkbox;
	
    /** Generated debug output statement. WPC Annotation */
    static{try{Factory t=new Factory("CheckboxEventHandler.java",Class.forName("com.ibm.ccd.common.web.webobjects.CheckboxEventHandler"));
    // The type and name strings must match the signature they describe, or the trace output
    // mislabels the arguments.
    jpConstructor=t.makeSJP("constructor-execution",
                    t.makeConstructorSig("1", "com.ibm.ccd.common.web.webobjects.CheckboxEventHandler", "com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl:", "checkbox:", ""), 30);
    jpRender=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "render", "com.ibm.ccd.common.web.webobjects.CheckboxEventHandler", "java.lang.StringBuffer:", "buf:", "", "void"), 35);}
    catch(Throwable e){throw rethrowUnchecked(e);}}

    /**
     * Assigned only in the static block above. Its catch always throws, so these blank finals
     * count as definitely assigned.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart jpConstructor;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpRender;

	/****************************************************************************/
	/* Constructors */
	/****************************************************************************/
	
	
	/**
	 * Creates a default event handler for the passed check box.
	 *
	 * @param checkbox The check box to be handled.
	 */
	
	public CheckboxEventHandler(CheckboxInputCtrl checkbox) {
		
		 CheckboxInputCtrl  checkboxJP = checkbox;
       // This is traced before _checkbox is assigned, so anything the trace reads from this object
       // still sees the field as null.
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor,this,this,checkboxJP));
       
		_checkbox = checkbox;
	
	}

	/****************************************************************************/
	/* Public Methods */
	/****************************************************************************/
	
	
	/**
	 * Generates the Javascript response.
	 *
	 * @param buf The javascript is generated into this string buffer.
	 *
	 */
	
	public void render(StringBuffer buf) {
		
		 StringBuffer  bufJP = buf;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpRender,this,this,bufJP));
       
		// Appends one statement that sets the box's checked property to true; nothing here ever
		// clears it. With a handle of document.f.cb the text added is "document.f.cb.checked =
		// true;" with no separator after it, so successive handlers run together. A null _checkbox
		// throws here, and the after-returning trace below is then skipped.
		buf.append(_checkbox.getJSHandle() + ".checked = true;");
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRender);
		    
	}

    /** Rethrows the passed throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked at run time, so the original throwable leaves unchanged, checked
        // or not. Nothing is ever returned; the return type only lets callers write throw
        // rethrowUnchecked(e).
        throw (T) thrown;
    }

}
