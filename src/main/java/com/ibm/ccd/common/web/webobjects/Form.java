package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.web.webobjects.controls.CtrlGroup;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.runtime.reflect.Factory;

/**
 *
 * This class represents the HTML form for a view.
 * <P>
 * When an instance of this class is constructed with an HTTP request, the form
 * is populated with values from the request.
 */
public class Form {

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
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/Form.java#1 $";
		
	/** RCS tag information */

	private static final String cvsTagName = "$Name:  $";
	
	/** The name of the form. */
	
	private String _name;

	/** A map from input control names to the corresponding control objects. */
	
	private Map _nameToCtrlMap;
	
	/** A list of all input controls. */
	
	private List _ctrls;
	
	/** A list of all form validators. */
	
	private List _formValidators;
	
	/** The next id to use for automatically generating a name. */
	
	private int autoname;

    /** Generated debug output statement. WPC Annotation */
    static{try{Factory t=new Factory("Form.java",Class.forName("com.ibm.ccd.common.web.webobjects.Form"));
    // Each static part records one signature for tracing. The type and name strings must match the
    // member they describe, or the trace output mislabels the arguments.
    jpConstructorName=t.makeSJP("constructor-execution",
                    t.makeConstructorSig("1", "com.ibm.ccd.common.web.webobjects.Form", "java.lang.String:", "name:", ""), 37);
    jpConstructorRequest=t.makeSJP("constructor-execution",
                    t.makeConstructorSig("1", "com.ibm.ccd.common.web.webobjects.Form", "javax.servlet.http.HttpServletRequest:java.lang.String:[Lcom.ibm.ccd.common.web.webobjects.controls.InputCtrl;:", "request:name:ctrls:", ""), 50);
    jpGetName=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "getName", "com.ibm.ccd.common.web.webobjects.Form", "", "", "", "java.lang.String"), 71);
    jpSetName=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "setName", "com.ibm.ccd.common.web.webobjects.Form", "java.lang.String:", "name:", "", "void"), 76);
    jpAddFormValidator=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "addFormValidator", "com.ibm.ccd.common.web.webobjects.Form", "com.ibm.ccd.common.web.webobjects.IFormValidator:", "fv:", "", "void"), 81);
    jpGetHidden=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "getHidden", "com.ibm.ccd.common.web.webobjects.Form", "", "", "", "java.lang.String"), 87);
    jpGetJSCheckFunction=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "getJSCheckFunction", "com.ibm.ccd.common.web.webobjects.Form", "", "", "", "java.lang.String"), 98);
    jpGetJSValidationCode=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "getJSValidationCode", "com.ibm.ccd.common.web.webobjects.Form", "", "", "", "java.lang.String"), 103);
    jpAddCtrl=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "addCtrl", "com.ibm.ccd.common.web.webobjects.Form", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl:", "ctrl:", "", "void"), 151);
    jpGetCtrls=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "getCtrls", "com.ibm.ccd.common.web.webobjects.Form", "", "", "", "java.util.List"), 187);
    jpGetCtrl=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "getCtrl", "com.ibm.ccd.common.web.webobjects.Form", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl"), 192);
    jpPopulateCtrls=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "populateCtrls", "com.ibm.ccd.common.web.webobjects.Form", "javax.servlet.http.HttpServletRequest:", "request:", "", "void"), 198);
    jpAddCtrls=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "addCtrls", "com.ibm.ccd.common.web.webobjects.Form", "[[Ljava.lang.Object;:", "ctrls:", "", "void"), 232);
    jpRegisterCtrls=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "registerCtrls", "com.ibm.ccd.common.web.webobjects.Form", "[Lcom.ibm.ccd.common.web.webobjects.controls.InputCtrl;:", "ctrls:", "", "void"), 248);
    jpGenNextCtrlName=t.makeSJP("method-execution",
                    t.makeMethodSig("1", "genNextCtrlName", "com.ibm.ccd.common.web.webobjects.Form", "", "", "", "java.lang.String"), 260);}
    catch(Throwable e){throw rethrowUnchecked(e);}}

    /**
     * Assigned only in the static block above. Its catch always throws, so these blank finals
     * count as definitely assigned.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart jpConstructorName;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpConstructorRequest;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetName;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpSetName;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpAddFormValidator;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetHidden;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetJSCheckFunction;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetJSValidationCode;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpAddCtrl;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetCtrls;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetCtrl;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpPopulateCtrls;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpAddCtrls;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpRegisterCtrls;

    private static final org.aspectj.lang.JoinPoint.StaticPart jpGenNextCtrlName;

	/****************************************************************************/
	/* Constructors */
	/****************************************************************************/
	
	/**
	 * Constructs an instance with the specified name that will be
	 * used for the HTML Form tag.
	 *
	 * @param name The name given for the HTML Form tag.
	 *
	 */
	
	public Form(String name) {
		
		 String  nameJP = name;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructorName,this,this,nameJP));
       
		
		_nameToCtrlMap = new HashMap();
		_ctrls = new ArrayList();
		_formValidators = new ArrayList();
		autoname = 0;
		_name = name;
		
	}
	
	
	/**
	 * Constructs an instance with the specified name that will be used for
	 * the HTML Form tag.
	 * <p>
	 * This constructor will add all passed input controls to the new form,
	 * and then populate all the input controls from the passed HTTP request
	 * object.
	 *
	 * @param request The HTTP request associated with this form.
	 * @param name The name given for the HTML Form tag.
	 * @param ctrls The input controls on this form.
	 *
	 */
	
	public Form(HttpServletRequest request, String name, InputCtrl []ctrls) {
		
		// The name constructor runs first, including its own before-trace, so this constructor
		// emits two traces.
		this(name);
		 HttpServletRequest  requestJP = request;  String  nameJP = name;  InputCtrl []  ctrlsJP = ctrls;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructorRequest,this,this,new Object[]{requestJP, nameJP, ctrlsJP}));
       
		
		// Registration must come first, because populateCtrls only reaches controls already in the
		// map. A null ctrls array throws inside registerCtrls.
		registerCtrls(ctrls);
		populateCtrls(request);
		
	}
	
	
	/****************************************************************************/
	/* Public Methods */
	/****************************************************************************/
	
	/**
	 * Return the name of the HTML form.
	 *
	 * @return The name of the form.
	 *
	 */
	
	public String getName() {
		
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetName,this,this));
		String  ret$JP = _name;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret$JP, jpGetName);
       return ret$JP;
		
		
	}


	/**
	 * Set the name of the HTML form.
	 *
	 * @param name The name of the form.
	 *
	 */
	
	public void setName(String name) {
		
		 String  nameJP = name;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpSetName,this,this,nameJP));
       
		
		_name = name;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetName);
		
	}
	
	
	/**
	 * Add a form level validator to this form.  Form level validators are 
	 * executed in the order that they were added.
	 *
	 * @param fv The form validator to be added.
	 *
	 * @see IFormValidator
	 * 
	 */
	
	public void addFormValidator(IFormValidator fv) {
		
		 IFormValidator  fvJP = fv;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpAddFormValidator,this,this,fvJP));
       
		
		// Null is accepted here and skipped later when the validation code is written. The order
		// of addition is the order of execution.
		_formValidators.add(fv);
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddFormValidator);
		
	}
	
	
	/**
	 * Generate the HTML for all of the hidden fields associated with
	 * the input controls.  These input controls are then added to the content
	 * of the HTML form tag.
	 *
	 * @return The HTML for all hidden fields.
	 *
	 * @see InputCtrl#getHidden()
	 * 
	 */
	
	public String getHidden() {
		
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetHidden,this,this));
		StringBuffer   buf = new StringBuffer();
		String  ret$JP;
		for (int i = 0; i < _ctrls.size(); i++) {
			InputCtrl  c = (InputCtrl)_ctrls.get(i);
			// Concatenated in _ctrls order with no separator, so a form with no controls yields an
			// empty string. A group and each of its members all contribute.
			buf.append(c.getHidden());
		}
		
		 ret$JP =  buf.toString();
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret$JP, jpGetHidden);
		return ret$JP;
	}
	
	
	/**
	 * Return the string sequence needed to invoke the Javascript form
	 * validation function.
	 * 
	 * @return The Javascript string needed to invoke form validation.
	 *
	 * @see #getJSValidationCode()
	 * 
	 */
	
	public String getJSCheckFunction() {
		
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJSCheckFunction,this,this));
		// Built from getName() like the function header in getJSValidationCode. If setName is
		// called between rendering the two, the call names a function that was never written.
		String  ret$JP =  "check_" + getName() + "()";
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret$JP, jpGetJSCheckFunction);
       return ret$JP;
	}
	
	
	/**
	 * Generate the Javascript code needed to validate the form.  Form level
	 * and input control level validators are all included.  This form validation
	 * code is stored in a function named check_&lt;formName&gt;.  For example,
	 * if the form name was HFP, then the validation function will be named
	 * check_HFP.
	 *
	 * @return The validation code for the form.
	 *
	 * @see IFormValidator
	 * @see InputCtrl#getCtrlValidator()
	 * 
	 */
	
	public String getJSValidationCode() {
		
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJSValidationCode,this,this));
       
		
		StringBuffer   jsCode = new StringBuffer();
		
		// The form name is spliced into a JavaScript identifier without escaping, so it has to be
		// valid there. For form HFP with one control validator the output is: function
		// check_HFP(){ var res = ""; var errStr = ""; res = <rendered expression>; if(res != "")
		// errStr += res + "\n"; if(errStr == "") return true; showFormError(errStr); return false;
		// }
		jsCode.append("function check_" + getName() + "(){\n");
		jsCode.append("  var res = \"\";\n");
		jsCode.append("  var errStr = \"\";\n");
		
		/* write input control validation routines */
		
		Iterator  it = _ctrls.iterator();
		
		while (it.hasNext()) {
			
			InputCtrl  ctrl = (InputCtrl)it.next();
			IInputValidator   ctrlValidator = ctrl.getCtrlValidator();
			
			// Each rendered validator must evaluate to a string, with empty meaning valid.
			// Non-empty messages are joined with newlines. Controls without a validator add
			// nothing.
			if (ctrlValidator != null) {
				
				jsCode.append("  res = ");
				ctrlValidator.render(jsCode);
				jsCode.append(";\n");
			
				jsCode.append("  if(res != \"\") errStr += res + \"\\n\";\n");
				
			}
			
		}
		
		/* write form validation routines */
		
		it = _formValidators.iterator();
		
		// Form validators come after all control validators, in the order they were added. Null
		// entries are skipped.
		while (it.hasNext()) {
			
			IFormValidator   formValidator = (IFormValidator)it.next();
			
			if (formValidator != null) {
				
				jsCode.append("  res = ");
				formValidator.render(jsCode);
				jsCode.append(";\n");
			
				jsCode.append("  if(res != \"\") errStr += res + \"\\n\";\n");
				
			}
			
		}
		
		// Returns true only when every validator yielded an empty string. Otherwise all messages
		// go to showFormError at once, and that function has to exist on the page.
		jsCode.append("  if(errStr == \"\") return true;\n");
		jsCode.append("  showFormError(errStr);\n");
		jsCode.append("  return false;\n");
		jsCode.append("}\n");
		
		String  ret$JP =  jsCode.toString();
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret$JP, jpGetJSValidationCode);
       return ret$JP;
		
	}
	
	
	/**
	 * Add a new input control to the form.
	 * <P>
	 * A control without a name gets a generated one.  Controls sharing a
	 * name are collected in a {@link CtrlGroup}.
	 *
	 * @param ctrl The new control to be added.
	 */
	
	public void addCtrl(InputCtrl ctrl) {

      InputCtrl  ctrlJP = ctrl;
      if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpAddCtrl,this,this,ctrlJP));
      
      Object         cll = null;
		// A null control is ignored without error.
		if (ctrl!=null) {
			
			ctrl.setForm(this);
			// Generated names share the namespace of explicit ones. If two unnamed controls got 0
			// and 1, a later control explicitly named 1 is grouped with the second of them.
			if (null==ctrl.getName()) {
				ctrl.setName(genNextCtrlName()); // without a name a control cannot be registered
			}
		 	// Every non-null control joins _ctrls in call order, even when it is also folded into
		 	// a group below. A grouped control is therefore listed both on its own and inside its
		 	// group.
		 	_ctrls.add(ctrl);
			cll = _nameToCtrlMap.get(ctrl.getName());
						
			if (cll!=null) {
				
			   
			    // Only the second control with a given name creates a group. The group wraps the
			    // first control, is appended to _ctrls and replaces that control in the map. A
			    // third control with the name finds the group and is only added to it. For three
			    // controls named a, _ctrls ends as a1, a2, group, a3.
			    if (!(cll instanceof CtrlGroup)) {
			        CtrlGroup  cg = new CtrlGroup((InputCtrl)cll);
					cg.setForm(this);
			        _ctrls.add(cg);
					_nameToCtrlMap.put(ctrl.getName(), cg);
					cll = cg;
			    }
			    ((CtrlGroup)cll).addCtrl(ctrl);
			}
			else {
			    _nameToCtrlMap.put(ctrl.getName(), ctrl);
			}
		}
		 if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddCtrl);
		
	}

	
	/**
	 * Return the list of all the controls.
	 *
	 * @return The list of all controls
	 */
	
	public List getCtrls() {
		
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetCtrls,this,this));
		// The live internal list is returned, so changes made by the caller change what this form
		// renders and validates.
		List   ret$JP = _ctrls;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret$JP, jpGetCtrls);
       return ret$JP;
		
	}
	
	
	/**
	 * This method will return a control with the indicated name
	 *
	 * @param name The name to find.
	 *
	 * @return The control with the indicated name
	 */
	
	public InputCtrl getCtrl(String name) {
		
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetCtrl,this,this,name));
		// Returns the CtrlGroup for a name shared by several controls, and null for an unknown
		// name.
		InputCtrl   ret$JP = (InputCtrl)_nameToCtrlMap.get(name);
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret$JP, jpGetCtrl);
       return ret$JP;
		
	}
	
	
	/**
	 * Populate all controls with the passed HTTP request.
	 *
	 * @param request The HTTP request used to populate all the controls.
	 *
	 */
	
	public void populateCtrls(HttpServletRequest request) {
		
		 HttpServletRequest  requestJP = request;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpPopulateCtrls,this,this,requestJP));
       
		String[]   ctrlParameters = null;
		String      param         = null;
		String[]   values        = null;
		InputCtrl  ctrl          = null;
		String      value         = null;
		
		String  cn = null;
				
		// Walks the map, not _ctrls, so each name is populated once, and a shared name is
		// populated through its CtrlGroup rather than through its members. HashMap order is
		// unspecified, so the order of init calls across controls is unspecified too.
		for (Iterator it = _nameToCtrlMap.keySet().iterator(); it.hasNext();) {
		    cn = (String) it.next();
			ctrl = (InputCtrl)_nameToCtrlMap.get(cn);
			if (ctrl!=null) {
				ctrlParameters = ctrl.getParameterNames();
				for (int i = 0; i < ctrlParameters.length; i++) {
					param  = ctrlParameters[i];
					values = request.getParameterValues(param);
					if (values == null){
						 value = request.getParameter(param);
						if ( value != null)
							values = new String[] {value};
					}
					// A parameter absent from the request leaves the control's current value
					// untouched. init is only called with a non-null array, once for each
					// parameter name found.
					if ( values != null)
					    ctrl.init(param, values);
				}
			}
		}
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpPopulateCtrls);
		
	}
	
	
	/**
	 * Add a set of controls to this form.  Every entry of the passed
	 * two-dimensional array that is an input control is added; null rows and
	 * other entries are skipped.
	 *
	 * @param ctrls A 2D array whose inner entries are input controls.
	 *
	 * @see com.ibm.ccd.common.web.webobjects.controls.CtrlGroup
	 */
	public void addCtrls(Object[][] ctrls){
		
		 Object[][]  ctrlsJP = ctrls;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpAddCtrls,this,this,ctrlsJP));
       
		// A null outer array throws. Null rows are skipped, and within a row any entry that is not
		// an InputCtrl, null included, is skipped.
		for (int i = 0; i < ctrls.length; i++) {
			if (ctrls[i]!=null)
				for (int j = 0; j < ctrls[i].length; j++) {
					if (ctrls[i][j] instanceof InputCtrl){
						addCtrl(((InputCtrl)ctrls[i][j]));
					}
				}
		}
		
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddCtrls);
		
	}
	
	
	/**
	 * This method adds all non-null controls of the passed array to the form.
	 *
	 * @param ctrls The array of controls to register.
	 */
	
	public void registerCtrls(InputCtrl[] ctrls) {
		
		 InputCtrl[]  ctrlsJP = ctrls;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpRegisterCtrls,this,this,ctrlsJP));
       
		for (int i = 0; i < ctrls.length; i++) {
			// Null entries are skipped; the other controls get the naming and grouping of addCtrl.
			if (ctrls[i]!=null)
				addCtrl(ctrls[i]);
		}
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRegisterCtrls);
		
	}
	
	
	/**
	 * Generates the next control name. This string
	 * is the number of the counter. Generated name is only unique
	 * on this form.
	 *
	 * @return The generated name.
	 */
	
	public String genNextCtrlName(){
		
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGenNextCtrlName,this,this));
		// Post-increment: the first call yields "0" and the next "1". Past Integer.MAX_VALUE the
		// counter wraps, and names turn negative starting at "-2147483648".
		String  ret$JP =  Integer.toString(autoname++);
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret$JP, jpGenNextCtrlName);
       return ret$JP;
	
	}

    /** Rethrows the passed throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked at run time, so the original throwable leaves unchanged. Nothing
        // is ever returned; the return type only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
	
}
