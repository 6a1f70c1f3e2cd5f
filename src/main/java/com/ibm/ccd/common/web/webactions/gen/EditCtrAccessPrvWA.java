/*
 * Builds the HTML and JavaScript for a web action that sends a category tree id, a role id and a
 * role name to the server with the action code "edit_access" and number 63. An instance holds the
 * three values in one of two ways: as plain fields set by a constructor or setter, or as Exp
 * objects put into the inherited _expMap, which take priority whenever an onclick call is
 * rendered. getJsSubmit and the three getSubmit overloads turn the values into a call to
 * editctraccessprv_webaction with the form and the three arguments in that order. The static
 * getForm, getJSAction and getFormAndJS methods produce the matching form and function through
 * WebAction helpers, passing the parameter names in the same order, so the rendered argument order
 * and the name arrays must change together. When WPCAllTracing.ajc$if_1() is true, each
 * constructor and public method reports its arguments and result to the tracing aspect, using join
 * point descriptions prepared once by the static initializer.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Relies on inherited state it does not declare: _expMap, _imageMap, _alt, _tabIdx and _btnStr,
 * along with getConfirm, getContextMenu, setIcon and setAlt.
 */
public class EditCtrAccessPrvWA extends WebAction
{
	/**
	 * Appears twice: inside rendered onclick code as document.<FORM_NAME>, and as the name given
	 * to WebAction.getForm. Both uses must agree, or the click handler looks up a form that does
	 * not exist.
	 */
	public static final String FORM_NAME = "editctraccessprv_webaction_form";
	/**
	 * The function the onclick code calls. getJSAction and getFormAndJS define a function under
	 * this name, so a rename must reach both sides.
	 */
	public static final String JS_FCT_NAME = "editctraccessprv_webaction";
	/**
	 * Public and not final, so any code can reassign it. getForm reads the value at call time, and
	 * that value is what the emitted form carries.
	 */
	public static String DOIT = "edit_access";
	/**
	 * Like DOIT, a mutable public static that getForm reads each time it runs rather than a fixed
	 * constant.
	 */
	public static int ACTION = 63;
	private static String ALT = "";
	private static String BUTTON_STRING = "null";
	/**
	 * Passed as the target by the one-argument getForm. The two-argument overload lets the caller
	 * supply a target instead.
	 */
	private static String TARGET = null;
	/**
	 * Each of the three names is used three ways: as a request parameter read by the request
	 * constructor, as a key into _expMap, and as an element of the name arrays given to the static
	 * form and JavaScript helpers. Those arrays always list category tree id, role id, role name,
	 * matching the argument order in the rendered call.
	 */
	private static final String CATEGORY_TREE_ID_PARAM_NAME = "category_tree_id";
	private static final String ROLEID_PARAM_NAME = "roleid";
	private static final String ROLENAME_PARAM_NAME = "rolename";
	/**
	 * The plain values. Rendering uses one only when _expMap has no entry under the matching
	 * parameter name.
	 */
	private int _categoryTreeId;
	private int _roleid;
	private String _rolename;

	// tracing join points, one per traced constructor and method
	private static final JoinPoint.StaticPart jpCtorFields;
	/**
	 * Each StaticPart describes one traced member. The before and after-returning reports for a
	 * member share the same field, so both sides of a call are tied to one description.
	 */
	private static final JoinPoint.StaticPart jpCtorRequest;
	private static final JoinPoint.StaticPart jpGetCategoryTreeId;
	private static final JoinPoint.StaticPart jpSetCategoryTreeIdInt;
	private static final JoinPoint.StaticPart jpSetCategoryTreeIdExp;
	private static final JoinPoint.StaticPart jpGetRoleid;
	private static final JoinPoint.StaticPart jpSetRoleidInt;
	private static final JoinPoint.StaticPart jpSetRoleidExp;
	private static final JoinPoint.StaticPart jpGetRolename;
	private static final JoinPoint.StaticPart jpSetRolenameString;
	private static final JoinPoint.StaticPart jpSetRolenameExp;
	private static final JoinPoint.StaticPart jpGetJsSubmit;
	private static final JoinPoint.StaticPart jpGetSubmitBoolean;
	private static final JoinPoint.StaticPart jpGetSubmitImageMap;
	private static final JoinPoint.StaticPart jpGetSubmitText;
	private static final JoinPoint.StaticPart jpGetForm;
	private static final JoinPoint.StaticPart jpGetFormTarget;
	private static final JoinPoint.StaticPart jpGetJSAction;
	private static final JoinPoint.StaticPart jpGetJSActionBoolean;
	private static final JoinPoint.StaticPart jpGetFormAndJS;
	private static final JoinPoint.StaticPart jpGetFormAndJSTarget;
	private static final JoinPoint.StaticPart jpGetFormAndJSBoolean;

	/**
	 * The join point fields are final, so every one must be assigned here or class initialization
	 * must fail. The catch makes any problem while building them abort loading the class instead
	 * of leaving a field unset.
	 */
	static
	{
		try
		{
			// The Factory is keyed to this class so each signature below is reported as belonging
			// to it.
			Factory factory = new Factory("EditCtrAccessPrvWA.java",
					Class.forName("com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA"));
			// Signature strings list parameter types, and then parameter names, joined and ended
			// with colons. "1" is the public modifier bit; the static helpers further down use
			// "9", which is public plus static (1 | 8). These strings only describe the member to
			// the tracer, so they should follow any change to the real signature.
			jpCtorFields = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"int:int:java.lang.String:", "categoryTreeId:roleid:rolename:", ""), 56);
			jpCtorRequest = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"javax.servlet.http.HttpServletRequest:", "request:", ""), 64);
			jpGetCategoryTreeId = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCategoryTreeId",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA", "", "", "", "int"), 73);
			jpSetCategoryTreeIdInt = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setCategoryTreeId",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA", "int:", "categoryTreeId:", "", "void"),
					76);
			jpSetCategoryTreeIdExp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setCategoryTreeId",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"com.ibm.ccd.common.web.webactions.Exp:", "categoryTreeId:", "", "void"), 80);
			jpGetRoleid = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRoleid", "com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"", "", "", "int"), 85);
			jpSetRoleidInt = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRoleid", "com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"int:", "roleid:", "", "void"), 88);
			jpSetRoleidExp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRoleid", "com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"com.ibm.ccd.common.web.webactions.Exp:", "roleid:", "", "void"), 92);
			jpGetRolename = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRolename",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA", "", "", "", "java.lang.String"), 97);
			jpSetRolenameString = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRolename",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA", "java.lang.String:", "rolename:", "",
					"void"), 100);
			jpSetRolenameExp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRolename",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"com.ibm.ccd.common.web.webactions.Exp:", "rolename:", "", "void"), 104);
			jpGetJsSubmit = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getJsSubmit",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA", "", "", "", "java.lang.String"), 111);
			jpGetSubmitBoolean = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"boolean:", "bButton:", "", "java.lang.String"), 117);
			jpGetSubmitImageMap = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"com.ibm.ccd.common.locale.MessageBundle$ImageMapLink:boolean:", "imgMap:bButton:", "",
					"java.lang.String"), 121);
			jpGetSubmitText = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"java.lang.String:", "text:", "", "java.lang.String"), 125);
			// "9" marks getForm as public static, so its reports are made without an instance,
			// matching the null this and target used in the static methods.
			jpGetForm = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 129);
			jpGetFormTarget = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:target:", "", "java.lang.String"),
					132);
			jpGetJSAction = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getJSAction",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA", "", "", "", "java.lang.String"), 135);
			jpGetJSActionBoolean = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getJSAction",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA", "boolean:", "setUpBackLink:", "",
					"java.lang.String"), 138);
			jpGetFormAndJS = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getFormAndJS",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 141);
			jpGetFormAndJSTarget = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getFormAndJS",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:jsSubmitFunction:", "",
					"java.lang.String"), 144);
			jpGetFormAndJSBoolean = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getFormAndJS",
					"com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA",
					"com.ibm.ccd.common.selectBeans.BackLink:boolean:", "bl:setUpBackLink:", "", "java.lang.String"),
					147);
		}
		catch (Throwable thrown)
		{
			// rethrow's type parameter is inferred as an unchecked type here, so a checked
			// exception can be rethrown from the initializer without wrapping. The throw keyword
			// tells the compiler this path never completes normally.
			throw rethrow(thrown);
		}
	}
	
	
	/**
	 * Takes the three values directly. The two constructors differ only in where the values come
	 * from; both then set the same icon and alt text.
	 */
	public EditCtrAccessPrvWA(int categoryTreeId,int roleid,String rolename)
	{
    	// The guard means the argument array, the boxing and the JoinPoint are only built while
    	// tracing is on, so with tracing off the constructor costs just the field stores and the
    	// icon lookup.
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpCtorFields;
	      // Primitive ints are boxed through Conversions.intObject because the JoinPoint carries
	      // its arguments as an Object array.
	      Object[] args = new Object[3];
	      args[0] = 
	      Conversions.intObject(categoryTreeId);args[1] = 
	      Conversions.intObject(roleid);
	      args[2] = rolename;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, args));
	    }
		// Fields are assigned after the before-report, so a tracing failure there stops the object
		// from being filled in.
		_categoryTreeId = categoryTreeId;_roleid = roleid;_rolename = rolename;
		// A current AustinContext must be available when the constructor runs, because its image
		// is used straight away without a null check.
		AustinContext ctx = AustinContext.getCurrentContext();
		this.setIcon(ctx.getImage(1586));
		// The alt text is copied from the icon just set, so setIcon must come first; reversing the
		// two lines would read the icon before it is assigned.
		this.setAlt(getIcon().getAlt());
	}
	
	// Reads the parameters from the request, falling back to -1 or "" when missing
	public EditCtrAccessPrvWA(HttpServletRequest request)
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpCtorRequest;
	      Object[] args = new Object[1];
	      args[0] = request;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, args));
	    }
		// If the id parameter is missing, the field becomes -1, which differs from any id a caller
		// would pass in explicitly.
		_categoryTreeId = StringUtils.checkInt(request.getParameter(CATEGORY_TREE_ID_PARAM_NAME), -1);
		_roleid = StringUtils.checkInt(request.getParameter(ROLEID_PARAM_NAME), -1);
		// A missing role name becomes an empty string rather than null. That keeps the later HTML
		// and JavaScript escaping of _rolename working on a value.
		_rolename = StringUtils.checkString(request.getParameter(ROLENAME_PARAM_NAME), "");
		AustinContext ctx = AustinContext.getCurrentContext();
		this.setIcon(ctx.getImage(1586));
		this.setAlt(getIcon().getAlt());
	}

	/**
	 * Reports only the plain field. An Exp set through setCategoryTreeId(Exp) is not visible here,
	 * even though it overrides the field when rendering.
	 */
	public int getCategoryTreeId ()
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetCategoryTreeId;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this));
	    }
		// The value is copied into a local so the after-returning report, which boxes it with
		// Conversions.intObject, sees exactly what is returned.
		int localVar = 
		      _categoryTreeId;
		if (WPCAllTracing.ajc$if_1())
		{
		    WPCTracing tracing = 
		      (WPCAllNonSensitiveTracing.aspectOf());
		      JoinPoint.StaticPart jp = 
		      jpGetCategoryTreeId;
		      Object conversionRetVal = 
		      Conversions.intObject(localVar);
		      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(conversionRetVal, jp);
		}
		return localVar;
	}
	/**
	 * Changes only the plain field. If an Exp is already stored under category_tree_id, rendering
	 * keeps using the Exp, and this value has no effect there.
	 */
	public void setCategoryTreeId(int categoryTreeId)
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpSetCategoryTreeIdInt;
	      Object[] args = new Object[1];
	      args[0] = 
	      Conversions.intObject(categoryTreeId);
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, args));
	    }
		_categoryTreeId = categoryTreeId;
		if (WPCAllTracing.ajc$if_1())
		{
		    WPCTracing tracing = 
		      (WPCAllNonSensitiveTracing.aspectOf());
		      JoinPoint.StaticPart jp = 
		      jpSetCategoryTreeIdInt;
		      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jp);
		}
	}
	/**
	 * Registers an expression rather than a value. Rendering then inserts its toString result in
	 * place of _categoryTreeId.
	 */
	public void setCategoryTreeId(Exp categoryTreeId)
	{
		if (WPCAllTracing.ajc$if_1())
		{
		  WPCTracing tracing = 
		    (WPCAllNonSensitiveTracing.aspectOf());
		  JoinPoint.StaticPart jp = 
		    jpSetCategoryTreeIdExp;
		  tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, categoryTreeId));
		}
		// Replaces any earlier Exp stored under the same key. Nothing here removes an entry, so
		// once set, the Exp overrides the int field for the rest of the object's life; putting
		// null makes the map lookup return null again, so the field is used once more.
		_expMap.put(CATEGORY_TREE_ID_PARAM_NAME, categoryTreeId);
		if (WPCAllTracing.ajc$if_1())
		{
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpSetCategoryTreeIdExp;
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jp);
		}
	}
	
	/**
	 * Returns the plain role id and ignores any Exp stored for it.
	 */
	public int getRoleid ()
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetRoleid;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this));
	    }
		int localVar = 
		      _roleid;
		if (WPCAllTracing.ajc$if_1())
		{
		    WPCTracing tracing = 
		      (WPCAllNonSensitiveTracing.aspectOf());
		      JoinPoint.StaticPart jp = 
		      jpGetRoleid;
		      Object conversionRetVal = 
		      Conversions.intObject(localVar);
		      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(conversionRetVal, jp);
		}
		return localVar;
	}
	/**
	 * Updates the plain role id. It is used in rendering only while _expMap has no entry under
	 * roleid.
	 */
	public void setRoleid(int roleid)
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpSetRoleidInt;
	      Object[] args = new Object[1];
	      args[0] = 
	      Conversions.intObject(roleid);
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, args));
	    }
		_roleid = roleid;
		if (WPCAllTracing.ajc$if_1())
		{
		    WPCTracing tracing = 
		      (WPCAllNonSensitiveTracing.aspectOf());
		      JoinPoint.StaticPart jp = 
		      jpSetRoleidInt;
		      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jp);
		}
	}
	/**
	 * Stores the expression under roleid, where all the rendering methods look for it before
	 * falling back to _roleid.
	 */
	public void setRoleid(Exp roleid)
	{
		if (WPCAllTracing.ajc$if_1())
		{
		  WPCTracing tracing = 
		    (WPCAllNonSensitiveTracing.aspectOf());
		  JoinPoint.StaticPart jp = 
		    jpSetRoleidExp;
		  tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, roleid));
		}
		_expMap.put(ROLEID_PARAM_NAME, roleid);
		if (WPCAllTracing.ajc$if_1())
		{
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpSetRoleidExp;
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jp);
		}
	}
	
	/**
	 * Returns the raw, unescaped name. Escaping happens only while onclick code is being built.
	 */
	public String getRolename ()
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetRolename;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this));
	    }
		String localVar = 
		      _rolename;
		if (WPCAllTracing.ajc$if_1())
		{
		    WPCTracing tracing = 
		      (WPCAllNonSensitiveTracing.aspectOf());
		      JoinPoint.StaticPart jp = 
		      jpGetRolename;
		      
		      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
		}
		return localVar;
	}
	/**
	 * Accepts null. If a null name is later rendered, the escaping helpers receive null, and the
	 * shown code does not check what they do with it.
	 */
	public void setRolename(String rolename)
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpSetRolenameString;
	      
	      
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, rolename));
	    }
		_rolename = rolename;
		if (WPCAllTracing.ajc$if_1())
		{
		    WPCTracing tracing = 
		      (WPCAllNonSensitiveTracing.aspectOf());
		      JoinPoint.StaticPart jp = 
		      jpSetRolenameString;
		      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jp);
		}
	}
	/**
	 * An Exp name is rendered without the single quotes that surround a plain name, so its text
	 * becomes part of the JavaScript call rather than a string literal.
	 */
	public void setRolename(Exp rolename)
	{
		if (WPCAllTracing.ajc$if_1())
		{
		  WPCTracing tracing = 
		    (WPCAllNonSensitiveTracing.aspectOf());
		  JoinPoint.StaticPart jp = 
		    jpSetRolenameExp;
		  tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, rolename));
		}
		_expMap.put(ROLENAME_PARAM_NAME, rolename);
		if (WPCAllTracing.ajc$if_1())
		{
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpSetRolenameExp;
	      
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jp);
		}
	}
	

    /**
     * Returns only the script for the onclick body, without an HTML attribute around it. With no
     * confirm text, no Exps, and values 5, 7 and "Admin", the result is: return
     * editctraccessprv_webaction(document.editctraccessprv_webaction_form,5,7,'Admin'); provided
     * the escaping leaves those characters as they are.
     */
    public String getJsSubmit()
    {
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetJsSubmit;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this));
	    }
        
		// A non-null confirm message adds a guard that returns false when the user cancels, so the
		// submit call is never reached. The message is placed inside single quotes as it is,
		// without the escaping the arguments get.
		String localVar = 
		      (getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;") +
                "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
                (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "") +
	                StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ?
  	                    Integer.toString(_categoryTreeId) :
  	                    _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())  +
                (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "") + "," + 
                (_expMap.get(ROLEID_PARAM_NAME) == null ? "" : "") +
	                StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME) == null ?
  	                    Integer.toString(_roleid) :
  	                    _expMap.get(ROLEID_PARAM_NAME).toString())  +
                (_expMap.get(ROLEID_PARAM_NAME) == null ? "" : "") + "," + 
                (_expMap.get(ROLENAME_PARAM_NAME) == null ? "'" : "") +
	                StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME) == null ?
  	                    String.valueOf(StringUtils.escapeForHTMLNoPreserve(_rolename))  :
  	                    _expMap.get(ROLENAME_PARAM_NAME).toString())  +
                (_expMap.get(ROLENAME_PARAM_NAME) == null ? "'" : "") +
                ");";
		// The rendered string is reported only after it is complete, so a failure while building
		// it produces a before-report with no matching after-report.
		if (WPCAllTracing.ajc$if_1())
		{
		    WPCTracing tracing = 
		      (WPCAllNonSensitiveTracing.aspectOf());
		      JoinPoint.StaticPart jp = 
		      jpGetJsSubmit;
		      
		      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
		}
		return localVar;
    }

    

    /**
     * Wraps the same call as getJsSubmit in tabindex, oncontextmenu and onclick attributes, and
     * hands them to UtilBean.getSubmitButtonJS with the inherited image map, alt text and button
     * string. bButton is passed through unchanged.
     */
    @Override
    public String getSubmit(boolean bButton)
    {
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetSubmitBoolean;
	      Object[] args = new Object[1];
	      args[0] = 
	      Conversions.booleanObject(bButton);
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, args));
	    }
		// A _tabIdx of 32768 leaves out the tabindex attribute; any other value is written as
		// tabindex=<value>. A non-null context menu value is written inside single quotes within
		// the oncontextmenu attribute.
		String localVar = 
		 UtilBean.getSubmitButtonJS(_imageMap, _alt, (_tabIdx == 32768 ? "" : ("tabindex=" + _tabIdx + " ")) +
		         " oncontextmenu=\"" + (getContextMenu() == null ? "" : ("'" + getContextMenu() + "'")) +
		         "\" onclick=\"" + (getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;") + "return " + JS_FCT_NAME +
		         "(document." + FORM_NAME + "," + 
	                (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "") +
	                    StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ?
			                Integer.toString(_categoryTreeId) :
			                _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())  +
	                (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "") + "," + 
	                (_expMap.get(ROLEID_PARAM_NAME) == null ? "" : "") +
	                    StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME) == null ?
			                Integer.toString(_roleid) :
			                _expMap.get(ROLEID_PARAM_NAME).toString())  +
	                (_expMap.get(ROLEID_PARAM_NAME) == null ? "" : "") + "," + 
	                (_expMap.get(ROLENAME_PARAM_NAME) == null ? "'" : "") +
	                    StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME) == null ?
			                String.valueOf(StringUtils.escapeForHTMLNoPreserve(_rolename))  :
			                _expMap.get(ROLENAME_PARAM_NAME).toString())  +
	                (_expMap.get(ROLENAME_PARAM_NAME) == null ? "'" : "") +
		         ");\"", bButton, _btnStr);
	     if (WPCAllTracing.ajc$if_1())
		 {
		      WPCTracing tracing = 
		        (WPCAllNonSensitiveTracing.aspectOf());
		      JoinPoint.StaticPart jp = 
		        jpGetSubmitBoolean;
		      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
		 }
		 return localVar;
	}

    /**
     * Same as getSubmit(boolean), except the caller's imgMap replaces the inherited _imageMap, so
     * one action can be drawn with different images without changing its state.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetSubmitImageMap;
	      Object[] args = new Object[2];
	      args[0] = imgMap;
	      args[1] = 
	      Conversions.booleanObject(bButton);
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, args));
	    }
		String localVar = 
		UtilBean.getSubmitButtonJS(imgMap, _alt, (_tabIdx == 32768 ? "" : ("tabindex=" + _tabIdx + " ")) +
		        " oncontextmenu=\"" + (getContextMenu() == null ? "" : ("'" + getContextMenu() + "'")) +
		        "\" onclick=\"" + (getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;") + "return " + JS_FCT_NAME +
		        "(document." + FORM_NAME + "," + 
	            (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "") +
		         StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ?
				     Integer.toString(_categoryTreeId) :
				     _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())  +
                    (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "") + "," + 
	            (_expMap.get(ROLEID_PARAM_NAME) == null ? "" : "") +
		         StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME) == null ?
				     Integer.toString(_roleid) :
				     _expMap.get(ROLEID_PARAM_NAME).toString())  +
                    (_expMap.get(ROLEID_PARAM_NAME) == null ? "" : "") + "," + 
	            (_expMap.get(ROLENAME_PARAM_NAME) == null ? "'" : "") +
		         StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME) == null ?
				     String.valueOf(StringUtils.escapeForHTMLNoPreserve(_rolename))  :
				     _expMap.get(ROLENAME_PARAM_NAME).toString())  +
                    (_expMap.get(ROLENAME_PARAM_NAME) == null ? "'" : "") +
		        ");\"", bButton, _btnStr);
	    if (WPCAllTracing.ajc$if_1())
		{
		      WPCTracing tracing = 
		        (WPCAllNonSensitiveTracing.aspectOf());
		      JoinPoint.StaticPart jp = 
		        jpGetSubmitImageMap;
		      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
		}
		return localVar;

    }

    /**
     * Renders an anchor instead of a button. The onclick code is the same as in the button
     * variants, and the caller's text becomes the link body after StringUtils.preserveSpaceRuns.
     */
    @Override
    public String getSubmit(String text)
    {
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetSubmitText;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jp, this, this, text));
	    }
		
		
		// The href is empty, so following the link depends on the onclick code returning; whether
		// a click then navigates depends on what editctraccessprv_webaction returns.
		String localVar = 
		"<a href=''" + (_tabIdx == 32768 ? "" : ("tabindex=" + _tabIdx + " ")) +
			         " oncontextmenu=\"" + (getContextMenu() == null ? "" : ("'" + getContextMenu() + "'")) +
			         "\" onclick=\"" + (getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;") + "return " + JS_FCT_NAME +
			         "(document." + FORM_NAME + "," + 
	                (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "") +
	                    StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ?
			                Integer.toString(_categoryTreeId) :
			                _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())  +
	                (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "") + "," + 
	                (_expMap.get(ROLEID_PARAM_NAME) == null ? "" : "") +
	                    StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME) == null ?
			                Integer.toString(_roleid) :
			                _expMap.get(ROLEID_PARAM_NAME).toString())  +
	                (_expMap.get(ROLEID_PARAM_NAME) == null ? "" : "") + "," + 
	                (_expMap.get(ROLENAME_PARAM_NAME) == null ? "'" : "") +
	                    StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME) == null ?
			                String.valueOf(StringUtils.escapeForHTMLNoPreserve(_rolename))  :
			                _expMap.get(ROLENAME_PARAM_NAME).toString())  +
	                (_expMap.get(ROLENAME_PARAM_NAME) == null ? "'" : "") +
		         ");\">"  +
		         StringUtils.preserveSpaceRuns(text) + "</a>";
		if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetSubmitText;
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
	    }
		return localVar;
	}


    /*********************************  Static stuff  **********************************/

	public static String getForm(BackLink bl)
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetForm;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jp, null, null, bl));
	    }
		// Uses TARGET, so forms from this overload get whatever target that static field holds
		// when the call is made.
		String localVar = 
		WebAction.getForm(new String[]{CATEGORY_TREE_ID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
		if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetForm;
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
	    }
		return localVar;
	}
	/**
	 * Same form as the one-argument overload, but with the caller's target in place of TARGET.
	 */
	public static String getForm(BackLink bl, String target)
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetFormTarget;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jp, null, null, bl, target));
	    }
		String localVar = 
		WebAction.getForm(new String[]{CATEGORY_TREE_ID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
		if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetFormTarget;
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
	    }
		return localVar;
	}
	public static String getJSAction()
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetJSAction;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jp, null, null));
	    }
		// The helper gets the three parameter names in the order the onclick code passes the
		// values, so the function it defines maps each argument to the right field.
		String localVar = 
		WebAction.getJSAction(new String[]{CATEGORY_TREE_ID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, JS_FCT_NAME);
		if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetJSAction;
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
	    }
		return localVar;
	}
	/**
	 * Passes setUpBackLink through to the WebAction helper, whose effect is defined there.
	 */
	public static String getJSAction(boolean setUpBackLink)
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetJSActionBoolean;
	      Object[] args = new Object[1];
	      args[0] = 
	      Conversions.booleanObject(setUpBackLink);
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jp, null, null, args));
	    }
		String localVar = 
		WebAction.getJSAction(new String[]{CATEGORY_TREE_ID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
		if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetJSActionBoolean;
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
	    }
		return localVar;
	}
	

 	/**
 	 * getForm(bl) here resolves to this class's traced static method, so tracing reports a nested
 	 * getForm call and TARGET is used. The unqualified getJSAction call with a name array matches
 	 * neither overload declared in this class, so it resolves to the inherited WebAction helper.
 	 */
 	public static String getFormAndJS(BackLink bl)
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetFormAndJS;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jp, null, null, bl));
	    }
		String localVar = 
		getForm(bl) + getJSAction(new String[]{CATEGORY_TREE_ID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, JS_FCT_NAME);
		if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetFormAndJS;
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
	    }
		return localVar;
	}

	/**
	 * The same form as getFormAndJS(BackLink), with jsSubmitFunction passed to the inherited
	 * getJSAction as an extra argument.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetFormAndJSTarget;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jp, null, null, bl, jsSubmitFunction));
	    }
		String localVar = 
		getForm(bl) + getJSAction(new String[]{CATEGORY_TREE_ID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
		if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetFormAndJSTarget;
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
	    }
		return localVar;
	}
	
	/**
	 * The same form as getFormAndJS(BackLink), with setUpBackLink passed as the extra argument to
	 * the inherited getJSAction.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
    	if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetFormAndJSBoolean;
	      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jp, null, null, bl, Conversions.booleanObject(setUpBackLink)));
	    }
		String localVar = 
		getForm(bl) + getJSAction(new String[]{CATEGORY_TREE_ID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
		if (WPCAllTracing.ajc$if_1())
	    {
	      WPCTracing tracing = 
	        (WPCAllNonSensitiveTracing.aspectOf());
	      JoinPoint.StaticPart jp = 
	        jpGetFormAndJSBoolean;
	      tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localVar, jp);
	    }
		return localVar;
	}

	// Rethrows any throwable unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at runtime, so the original throwable, checked or
		// not, leaves the method unchanged and the declared RuntimeException return is never
		// produced.
		throw (T) thrown;
	}
}
